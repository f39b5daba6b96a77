/*
 * Models one gear stage of a drive train. It holds nominal data (ratio i, inertia J, efficiency η,
 * rated and maximum input speed, rated and maximum output torque) and converts the load-side
 * columns it gets from its right neighbour into input-side columns for its left neighbour. Either
 * getLoadCycleData (the whole cycle) or getLoadCycleDataSingleStep (one sample, which recurses
 * into the right neighbour) fills the shared dataValue arrays and the occurred peak, average and
 * RMS parameters. setLoadDataValueFields, checkOverload and reworkValidFaultsArray then run in
 * that order, because the fault array reads the overload flags. The same state also drives the
 * speed–torque chart and the database wizard.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

//###############################################################################################################################
//## Drive Train Component Model 263 (Gear)
//###############################################################################################################################
public class DrvComp_263 extends DrvComp
{

//**************************************************************************************************************************************************************************
//* CONSTANTS
//**************************************************************************************************************************************************************************
	
	protected final int TYPE = 263;
	/**
	 * These names are copied into inherited fields in the constructor. Only the detail picture is
	 * loaded here, through getClass().getResource, so it is looked up relative to this class's
	 * package on the classpath.
	 */
	protected final String DRV_COMP_PICT_NAME = "worm_gear.png";
	protected final String DRV_COMP_DETAIL_PICT_NAME = "worm_gear_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "worm_gear_diagram.png";
	protected final String TEMPLATE_FILE_NAME = "templ_263.htm";
	protected final String DATABASE_FILE_NAME = "worm_gear.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_263.txt";
	
//------ Type specific data display configuration:																									 // ** set type specific data display configuration
	
	protected final String[][] NOM_DATA_NAMES =
	{
		{"Getriebefaktor i", "Trägheitsmoment J", "Wirkungsgrad η", "Bemessungsdrehzahl n1_b", "Max. Drehzahl n1_max", "Min. Drehzahl n1_min", "Bemessungsdrehmoment M2_b", "Max. Drehmoment M2_max", "Min. Drehmoment M2_min"},					 // German
		{"Gear factor i", "Inertia J", "Efficiency η", "Rated speed n1_b", "Max. speed n1_max", "Min. speed n1_min", "Rated torque M2_b", "Max. torque M2_max", "Min. torque M2_min"}											 // English
	};
	
	/**
	 * Holds one unit per entry of a NOM_DATA_NAMES row. Index k labels both nomDataValueFields[k]
	 * and loadDataValueFields[k]. The constructor sizes every per-row array by the length of the
	 * name rows (nine), so this array must keep the same length and order.
	 */
	protected final String[] NOM_DATA_UNITS =
	{
		"", "kgm²", "", "1/min", "1/min", "1/min", "Nm", "Nm", "Nm"
	};
	
	/**
	 * Handed to dataDisplayConfig in the constructor, with one entry per display row. It must stay
	 * parallel to the nine name and unit entries.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG =
	{
		1, 1, 1, 3, 3, 2, 3, 3, 2
	};
	
	/**
	 * In drawLoadDiagram, entry 0 labels the x axis (input speed) beside its last scale mark.
	 * Entry 1 labels the y axis (output torque) beside its top mark.
	 */
	protected final String[] axisNamesChart =																													 // ** set type specific axes names
	{
		"n1", "M2"
	};

//------ Specification of error messages:																															 // ** set type specific error/advise messages
	
	protected final String[][][] MESSAGE_TABLE_DATA =
	{
		{
			{"<html>Getriebedaten sind plausibel.<html>", "Nicht erforderlich."},																				 // INDEX = 0
			{"<html>Getriebe wird nicht überlastet.<html>", "Nicht erforderlich."},																				 // INDEX = 1
			{"<html>Getriebefaktor i kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},																		 // INDEX = 2
			{"<html>Trägheitsmoment J kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},																	 // INDEX = 3
			{"<html>Bemessungsdrehzahl n1_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},																 // INDEX = 4
			{"<html>Max. Drehzahl n1_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},																	 // INDEX = 5
			{"<html>Bemessungsdrehmoment M2_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},															 // INDEX = 6
			{"<html>Max. Drehmoment M2_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},																 // INDEX = 7
			{"<html>Arbeitspunkt liegt nicht im Nennbereich, Getriebe wird thermisch überlastet.<html>", "Größeres Getriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},					 // INDEX = 8
			{"<html>Gefordertes Spitzendrehmoment M2_max kann nicht aufgebracht werden, Getriebe wird mechanisch überlastet.<html>", "Größeres Getriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},					 // INDEX = 9
			{"<html>Geforderte Spitzendrehzahl n1_max kann nicht aufgebracht werden, Getriebe wird mechanisch überlastet.<html>", "Größeres Getriebe wählen, Bewegungsgesetz im Lastspiel anpassen."},					 // INDEX = 10
		},
		{
			{"<html>Gear data are feasible.<html>", "Not needed."},																								 // INDEX = 0
			{"<html>Gear isn't overloaded.<html>", "Not needed."},																								 // INDEX = 1
			{"<html>Gear factor i can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},														 // INDEX = 2
			{"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},															 // INDEX = 3
			{"<html>Rated speed n1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},														 // INDEX = 4
			{"<html>Max. speed n1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},													 // INDEX = 5
			{"<html>Rated torque M2_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},													 // INDEX = 6
			{"<html>Max. torque M2_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},													 // INDEX = 7
			{"<html>Operational point lies above nominal range, gear will be overloaded by high temperature.<html>", "<html>Larger gear has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},					 // INDEX = 8
			{"<html>Needed max. torque M2_max  can't be applied, gear will be overloaded mechanically.<html>", "<html>Larger gear has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},					 // INDEX = 9
			{"<html>Needed max. speed n1_max can't be applied, gear will be overloaded mechanically.<html>", "<html>Larger gear has to be selected. Motion function of load has to be adapted. <html>"},					 // INDEX = 10
		}
	};
	
//------ Key strings of gear model parameters for database access:																									 // ** set database keys
	
	protected final String[] NOM_DATA_KEYS =
	{
	"Type_263", "i", "J", "eta", "n1_b", "n1_max", "M2_b", "M2_max"
	};
	
	/**
	 * The constructor reads exactly indices 0 and 1 into sortItem_1 and sortItem_2, so at least
	 * two keys are needed. The array's length also sizes PROPOSAL_DATA_ORDER just below.
	 */
	protected static String[] PROPOSAL_DATA_KEYS =																					
	{
		"i", "M2_b"																																					 // ** set data keys for gear proposal
	};
	
	/**
	 * This class assigns no element, so both entries keep Java's default 0 when the constructor
	 * copies them into sortOrder_1 and sortOrder_2.
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[PROPOSAL_DATA_KEYS.length];

//**************************************************************************************************************************************************************************
//* PARAMETERS
//**************************************************************************************************************************************************************************
	
//------ Characteristics (specified in database):
	
	protected Parameter gearFactor = new Parameter("Getriebefaktor i", "Gear factor i", 1, 0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	/**
	 * While this value is exactly 0, reworkValidFaultsArray raises message 3 and clears entry 0
	 * (data plausible). In the torque formulas it multiplies the input-side acceleration in
	 * rad/s², adding the stage's own acceleration torque in Nm.
	 */
	protected Parameter gearInertia = new Parameter("Trägheit J", "Inertia J", 0, 0, Double.MAX_VALUE, "kgm\u00b2", SAVE, NO_USE_FOR_OPT);
	/**
	 * The efficiency is applied according to the direction of power flow. Example with output
	 * torque 10 Nm and i = 5: at η = 0.8, forward flow (speed and torque of equal sign) gives
	 * 10/5/0.8 = 2.5 Nm at the input. Reverse flow with −10 Nm gives −10/5·0.8 = −1.6 Nm. With
	 * speed or torque at zero, η is not used.
	 */
	protected Parameter gearEfficiency = new Parameter("Wirkungsgrad", "Efficiency", 1.0, 0.0, 1.0, "", SAVE, NO_USE_FOR_OPT); 
	/**
	 * Serves as the thermal speed limit, compared with the average absolute input speed. It is the
	 * x position of the thermal curve's corner in the chart, and together with the rated torque it
	 * yields gearNomPower.
	 */
	protected Parameter gearNomInputSpeed = new Parameter("Bemessungsdrehzahl n1_b", "Nominal Speed n1_b", 0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);  
	/**
	 * Serves as the mechanical speed limit in checkOverload. reworkNomDataValueFields and
	 * takeOverDataset raise it to the rated speed whenever it is lower, so max ≥ rated holds after
	 * both.
	 */
	protected Parameter gearMaxInputSpeed = new Parameter("Max. Drehzahl n1_max", "Max. Speed n1_max", 0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);  
	/**
	 * Serves as the thermal torque limit, compared with the RMS output torque in
	 * reworkValidFaultsArray and in the colouring of load row 6.
	 */
	protected Parameter gearNomOutputTorque = new Parameter("Bemessungsdrehmoment M2_b", "Nominal Torque M2_b", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);  
	/**
	 * Serves as the peak torque limit. checkOverload compares it with the larger magnitude of the
	 * occurred maximum and minimum output torque.
	 */
	protected Parameter gearMaxOutputTorque = new Parameter("Max. Drehmoment M2_max", "Max. Torque M2_max", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);  
	
//------ Calculated Data (not stored in database):
	
	protected Parameter gearMaxOccuredInputSpeed = new Parameter("Max. Drehzahl n1_max", "Max. Speed n1_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * The occurred values are signed (range −MAX to +MAX) because reversing motion gives negative
	 * speeds and torques. Checks against limits use absolute values. Each full recalculation
	 * resets them with initActValue before accumulating, and none of them is saved.
	 */
	protected Parameter gearMinOccuredInputSpeed = new Parameter("Min. Drehzahl n1_min", "Min. Speed n1_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Computed as the time integral of |input speed| by the trapezoidal rule, divided by the
	 * elapsed time. Example: 0 and 1000 1/min at 0 s and 2 s give a segment of 500·2 = 1000, and
	 * 1000/2 s = 500 1/min.
	 */
	protected Parameter gearAverageOccuredInputSpeed = new Parameter("Mittlere abs. Drehzahl", "Average abs. Speed", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Tracks the load-side (output) torque read from the right neighbour, not the input torque
	 * this stage passes on.
	 */
	protected Parameter gearMaxOccuredOutputTorque = new Parameter("Max. Drehmoment M2_max", "Max. Torque M2_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	protected Parameter gearMinOccuredOutputTorque = new Parameter("Min. Drehmoment M2_min", "Min. Torque M2_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	/**
	 * Computed as sqrt(∫((T0+T1)/2)² dt / t). Example: 10 Nm and 30 Nm at 0 s and 2 s give
	 * (40²/4)·2 = 800, then 800/2 = 400 and sqrt(400) = 20 Nm.
	 */
	protected Parameter gearEffectiveOutputTorque = new Parameter("Effektivmoment", "RMS Torque", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	/**
	 * Set at the start of getLoadCycleData as M2_b·n1_b/i·2π/60/1000 in kW. Example: 100 Nm, 1500
	 * 1/min, i = 10 gives 15000/60·2π/1000 ≈ 1.571 kW. Single-step calculation does not update it.
	 */
	protected Parameter gearNomPower = new Parameter("Bemessungsleistung", "Rated power", 0, 0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT); 																		
	
	/**
	 * Written only by checkOverload. Read by reworkValidFaultsArray (message 9) and by
	 * drawLoadDiagram (load curve colour and legend), so checkOverload has to run before either of
	 * them.
	 */
	protected boolean gearOvertorque = false;																														
	/**
	 * Counterpart of gearOvertorque for speed. It feeds message 10 and the same chart colouring.
	 */
	protected boolean gearOverspeed = false;																														

//------ Calculated data attribute, for data exchange with chart:																									 // ** set calculated data attribute (calculated data for output on drive component dialog tab plot data)
	
	protected final String[][] CALCULATED_DATA_ATTR_0 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}														// English
	};
	
	/**
	 * Each attribute holds [group name, quantity, unit] per language, with the group name taken
	 * from Settings for this TYPE. Attributes 1 to 5 are added to calculatedDataAttributesList in
	 * this order and are paired by position with dataValue_1 to dataValue_5. Time (attribute 0) is
	 * not among them.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "rad"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Output position", "rad"}														// English
	};
	
	/**
	 * Output speed in 1/min, copied from the right neighbour's column 2 in the full calculation,
	 * or input speed divided by i in a single step.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_2 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehzahl", "1/min"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "1/min"}														// English
	};
	
	/**
	 * Acceleration is in rad/s² while speeds are in 1/min. The single-step path converts between
	 * them with 2π/60.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_3 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "rad/s\u00b2"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "rad/s\u00b2"}														// English
	};
	
	/**
	 * This output torque is the quantity behind the occurred peak and RMS torque parameters.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_4 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehmoment", "Nm"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Output torque", "Nm"}														// English
	};
	
	/**
	 * Output power in kW, passed through from column 5 in the full calculation. In a single step
	 * it is recomputed from output torque and output speed.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_5 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}														// English
	};

//------ Transfer data attribute, for data exchange with left neighbour component:																					 // ** set transfer data attribute (data for exchange between drive comps)
	
	protected final String[][] CALCULATED_DATA_ATTR_6 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad"}														// English
	};
	
	/**
	 * Input speed equals output speed times i. Example: 150 1/min at the output with i = 20 is
	 * 3000 1/min at the input.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_7 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min"}														// English
	};
	
	/**
	 * Input acceleration equals output acceleration times i, the same ratio as speed.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_8 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s\u00b2"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s\u00b2"}														// English
	};
	
	/**
	 * Input torque is output torque reduced by i, with efficiency applied by power direction, plus
	 * J times input acceleration.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_9 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm"}														// English
	};

	/**
	 * Input power is input torque times input speed times 2π/60/1000, in kW.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_10 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}														// English
	};
	
	/**
	 * On/off flag, passed through unchanged from the right neighbour's column 6.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_11 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},													 			 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}														 		// English
	};
	
	/**
	 * Speed at activation, read from the right neighbour's column 7 and multiplied by i like the
	 * other speeds.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_12 =
	{
			{Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min"},													 // German
			{Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min"}														// English
	};

//------ Calculated data values:																																	 // ** set calculated data arrays
	
	double dataValue_0[];
	/**
	 * Together with dataValue_0 (time) these arrays are index-aligned, one entry per sample. All
	 * are reallocated together only when the sample count changes. Otherwise the same arrays are
	 * overwritten in place, and the chart and neighbour lists hold references to them.
	 */
	double dataValue_1[];
	double dataValue_2[];
	double dataValue_3[];
	double dataValue_4[];
	double dataValue_5[];
	/**
	 * Arrays 6 to 12 are the input-side results. They go to the left neighbour after time, in the
	 * same eight-column layout this class reads from its right neighbour.
	 */
	double dataValue_6[];
	double dataValue_7[];
	double dataValue_8[];
	double dataValue_9[];
	double dataValue_10[];
	double dataValue_11[];
	double dataValue_12[];

//**************************************************************************************************************************************************************************
//* WIZARD
//**************************************************************************************************************************************************************************
	
	private final String[] WIZARD_HEADLINE_TEXT_1 =
	{ 
		"Aus Datenbank auswählen", "Select from database"								// German, English
	};
	
	/**
	 * Row 0 is shown while the database opens. Row 1 is shown when the wizard picks a gear itself
	 * (axis mode 2), and row 2 when the user picks one (axis mode 1). Each row is indexed by
	 * language.
	 */
	private final String[][] WIZARD_CONFIG_TEXT =
	{
		{"Wählen Sie eine Datenbankdatei zur Auswahl des Getriebes aus.", "Please choose a database file for selection of gear."},						// German, English
		{"Das Programm wählt aus der Datenbank das optimale Getriebe aus.", "The program selects the optimal gear from database."},						// German, English
		{"Bitte wählen Sie ein Getriebe aus.", "Please select a gear."}																// German, English
	};
	
//------ Failure text for drive component dialog wizard:																											 
	
	private final String[][] WIZARD_FAILURE_TEXT =
	{
		{
			"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",														 // German
			"File was not found.\nCorrective: Please check the file name."																	 // English
		},
		{
			"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",															 // German
			"File name is not valid.\nCorrective: Please check the file name."																 // English
		},
		{
			"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",															 // German
			"File couldn't be opend.\nCorrective: Please check if the file is used by another program."																 // English
		},
		{
			"Es konnte kein geeignetes Getriebe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",															 // German
			"No suitable gear was found.\nCorrective: Please use if possible a different database or reduce load."																 // English
		},
		{
			"Das gewählte Getriebe ist nicht geeignet.\nAbhilfe: Wählen Sie ein anderes Getriebe oder reduzieren Sie die Last.",															 // German
			"The selected gear isn't suitable.\nCorrective: Please select a different gear or reduce load."																 // English
		}
	};
	
//**************************************************************************************************************************************************************************
//* FUNCTIONS
//**************************************************************************************************************************************************************************
	
//##########################################################################################################################
//## Constructor:
//##########################################################################################################################
	
	public DrvComp_263(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
	{
		// Java requires the superclass constructor first. The lines below then overwrite inherited
		// fields with this type's tables and names.
		super(_project, _axis, _mainDrvComp, _language);																												// ** set type
		// The type must be set before the group and type name lookups further down, which read it
		// back through getActIntValue.
		drvCompType.setActValue(TYPE);																																// ** set string arrays for data output on dialog tab
		// Row 0 of the names sizes every per-row GUI array created below, so names, units and
		// display codes must stay parallel.
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		templateFileName = TEMPLATE_FILE_NAME;																														// ** set template file name for report
		internalDBFileName = DATABASE_FILE_NAME;																													// ** set database file name for report
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;																											// ** set database configuration file name for report
		
		// Key 0 names the dataset (Type_263) and keys 1 to 7 are the numeric values
		// takeOverDataset parses. The wizard looks up keys 1, 4 and 6 (i, n1_b, M2_b) to rank
		// datasets.
		nomDataKeys = NOM_DATA_KEYS;																																// ** set data keys for database access
		
		// The length of the first language row (eleven) sizes validFaults, so message index k
		// matches validFaults[k].
		faultTexts = MESSAGE_TABLE_DATA;																															// ** set message text table for drive component dialog tab output
		
		// Only the detail picture name is used by this class itself, to build the input tab image
		// further down.
		drvCompPictName = DRV_COMP_PICT_NAME;																														// ** set picture names
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		
//------ Sorting parameters:
	
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);																												 
		// sortItem_1 (set just above) and sortItem_2 take the proposal keys i and M2_b. The two
		// sort orders copy PROPOSAL_DATA_ORDER, whose elements are still 0 here.
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);																												
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
//------ Drive component group name and drive component name:
		
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);											
		// Both names index Settings tables by the type set above and the current language.
		// takeOverDataset later replaces drvCompName with the dataset's Type_263 value.
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);							
		
//------ Adding of parameter objects to parameter list:																											 // ** set drive component parameter list
		
		parameterList.add(gearFactor);
		parameterList.add(gearInertia);
		parameterList.add(gearEfficiency);
		parameterList.add(gearNomInputSpeed);
		parameterList.add(gearMaxInputSpeed);
		parameterList.add(gearNomOutputTorque);
		parameterList.add(gearMaxOutputTorque);
		// The calculated parameters follow the nominal ones. isEqual compares parameterList
		// entries by fixed index, so inserting or reordering additions here changes what it
		// compares.
		parameterList.add(gearMaxOccuredInputSpeed);
		parameterList.add(gearMinOccuredInputSpeed);
		parameterList.add(gearAverageOccuredInputSpeed);
		parameterList.add(gearMaxOccuredOutputTorque);
		parameterList.add(gearMinOccuredOutputTorque);
		parameterList.add(gearEffectiveOutputTorque);
		
		// The data source and sort settings also belong to the parameter list, so they travel with
		// the other parameters.
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		
		// gearNomPower is appended last, which leaves the indices isEqual relies on unchanged.
		parameterList.add(gearNomPower);
		
//------ Picture of drive component for drive component dialog tab input data:																						 // ** set picture label for drive component dialog tab input data
		
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		// The path is resolved relative to this class's package. Toolkit.getImage returns at once,
		// and the pixels are loaded when the image is first drawn.
		URL temp_URL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));																									
		
		// All per-row arrays share the name row length (nine), so loops below can index names,
		// units and fields with the same k.
		dataNameLabels = new JLabel [dataNames[0].length];																											 // ** initialize data value label fields for drive component dialog tab input data
		dataUnitLabels = new UnitLabel [dataNames[0].length];																										
		nomDataValueFields = new JTextFieldExtd [dataNames[0].length];																								
		// No nominal field is enabled for the wizard initially.
		wizardEnabledNomDataFields = new boolean [dataNames[0].length];
		
		// The calculated-data fields mirror the nominal rows one to one. Rows 0 to 2 stay blank
		// there.
		loadDataValueFields = new JTextFieldExtd [dataNames[0].length];																								 // ** initialize data value label fields for drive component dialog tab calculated data
	
		for (int i = 0; i < dataNames[0].length; i++)
		{
			dataNameLabels[i] = new JLabel();
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
			wizardEnabledNomDataFields[i] = false;
			// Both action events (Enter) and focus events reach valueFieldListener, so an edit is
			// handed on either way the user leaves the field.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			
			loadDataValueFields[i] = new JTextFieldExtd();
			// Load fields only display results, so they are read-only.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		}
		
		// Both setters need the field arrays created above. setLoadDataValueFields runs here with
		// the occurred parameters still at their initial values.
		setNomDataValueFields();																																	// ** set nominal data value fields of drive component dialog tab input data
		setLoadDataValueFields();																																	// ** set floating point format of calculated data value fields on drive component dialog tab calculated data
		
//------ Panel for drawing of drive component characteristic curves on drive component dialog tab calculated data:
		
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		// A null layout means anything added to this panel is placed by absolute coordinates.
		chartGraphicsPanel.setLayout(null);
		
		initParameterAndGUIText();																																	 // ** initialized GUI texts
		
		// Run in this order so the fault array, status button and drvCompAbility reflect the
		// starting values, with the overload flags settled first.
		checkOverload();																																			 // ** set boolean variables for borders of drive component characteristic curve depending upon occurred peaks
		reworkValidFaultsArray();																																	 // ** set validFault array depending upon occurred faults
	}
	
//##########################################################################################################################
//## Set nominal data value fields of drive component dialog tab input data depending upon chosen language:
//##########################################################################################################################
	
	public void setNomDataValueFields()
	{	
		// Shows where the current data came from. takeOverDataset sets this to a database file
		// name.
		dataSourceLabel.setText(dataSource.getActText());																											 // ** set data source text
		
		// Each stored value is divided by its row's active unit divisor before formatting.
		// reworkNomDataValueFields multiplies by the same divisor when reading back, so a divisor
		// of 1000 shows a stored 1500 as 1.5 and turns a typed 1.5 back into 1500.
		nomDataValueFields[0].setText(Settings.formatDouble_6(gearFactor.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));						 // ** set labels for nominal date values of drive component dialog tab input data
		nomDataValueFields[1].setText(Settings.formatDouble_6(gearInertia.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble_6(gearEfficiency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble_6(gearNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble_6(gearMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue()));
		// Rows 5 and 8 (minimum speed and torque) have no nominal value, so they always show 0.
		// reworkNomDataValueFields never reads them.
		nomDataValueFields[5].setText(Settings.formatDouble_6(0.0, language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble_6(gearNomOutputTorque.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble_6(gearMaxOutputTorque.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble_6(0.0, language.getActIntValue()));
	}

//##########################################################################################################################
//## Set calculated data value fields of drive component dialog tab calculated data depending upon chosen language:
//##########################################################################################################################
	
	public void setLoadDataValueFields()
	{
		// Rows 0 to 2 (i, J, η) are not load quantities, so their calculated fields stay empty.
		loadDataValueFields[0].setText("");																															 // ** set labels for calculated date values of drive component dialog tab calculated data
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		// Row 3 shows the average absolute input speed, green while it does not exceed the rated
		// speed. Equality still counts as green.
		loadDataValueFields[3].setText(Settings.formatDouble_6(gearAverageOccuredInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));
		if (gearAverageOccuredInputSpeed.getActValue() <= gearNomInputSpeed.getActValue()) 
		{
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{	
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		// The signed maximum input speed is compared directly with the speed limit.
		loadDataValueFields[4].setText(Settings.formatDouble_6(gearMaxOccuredInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue()));				
		if (gearMaxOccuredInputSpeed.getActValue() <= gearMaxInputSpeed.getActValue()) 
		{
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{	
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[5].setText(Settings.formatDouble_6(gearMinOccuredInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue()));				
		// The minimum is judged by magnitude, so −3200 1/min against a 3000 1/min limit turns red
		// even though it is below the limit numerically.
		if (Math.abs(gearMinOccuredInputSpeed.getActValue()) <= gearMaxInputSpeed.getActValue()) 
		{
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{	
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		// Row 6 shows the RMS output torque against the rated torque, the thermal criterion.
		loadDataValueFields[6].setText(Settings.formatDouble_6(gearEffectiveOutputTorque.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue()));				
		if (gearEffectiveOutputTorque.getActValue() <= gearNomOutputTorque.getActValue()) 
		{
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{	
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		// The peak output torque is compared with the maximum torque.
		loadDataValueFields[7].setText(Settings.formatDouble_6(gearMaxOccuredOutputTorque.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue()));				
		if (gearMaxOccuredOutputTorque.getActValue() <= gearMaxOutputTorque.getActValue()) 
		{
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{	
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[8].setText(Settings.formatDouble_6(gearMinOccuredOutputTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue()));				
		// As with speed, the minimum torque is judged by its absolute value against the maximum
		// torque.
		if (Math.abs(gearMinOccuredOutputTorque.getActValue()) <= gearMaxOutputTorque.getActValue()) 
		{
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{	
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
	}
	
//##########################################################################################################################
//## Calc input data values from right neighbour (load) data value list:
//##########################################################################################################################
	
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
	{
		// The caller's list is kept by reference so that getLoadCycleDataSingleStep can later read
		// its columns 0 and 1 and its length. Columns are 0 time, 1 position, 2 speed, 3
		// acceleration, 4 torque, 5 power, 6 on/off and 7 start speed, all assumed as long as
		// column 0.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		
//------ Get number of values:
		
		numberOfValues_old = numberOfValues_new;																													
		numberOfValues_new = 0;
		if (calcDataFromRightNeighbourValuesList.size() > 0)
		{
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
//------ Calculate driving properties and drive selection parameters:									
		
		double temp_Time_0 = 0;																																		 // ** calculate parameters of drive component
		double temp_Time_1 = 0;
		double temp_OutputSpeed = 0;
		double temp_OutputTorque_0 = 0;
		double temp_OutputTorque_1 = 0;
		double temp_InputSpeed_0 = 0;
		double temp_InputSpeed_1 = 0;
		double temp_InputAcc = 0;
		double temp_InputTorque = 0;
		double temp_SumSpeed = 0;																																 // initialization of integral of speed
		double temp_SumQuadOutputTorque = 0;																													 // initialization of integral of torque squared
		
//------ Initialize partly driving properties, drive selection parameter and integral:

		gearMaxOccuredInputSpeed.initActValue();
		gearMinOccuredInputSpeed.initActValue();
		gearAverageOccuredInputSpeed.initActValue();
		gearMaxOccuredOutputTorque.initActValue();
		gearMinOccuredOutputTorque.initActValue();
		gearEffectiveOutputTorque.initActValue();

		// Depends only on nominal data, so it is refreshed on every full calculation regardless of
		// the load.
		gearNomPower.setActValue(gearNomOutputTorque.getActValue()*gearNomInputSpeed.getActValue()/gearFactor.getActValue()/60*2*Math.PI/1000);				 // ** power calculated from nominal data (power = nominal torque * nominal speed)
		
//------ Set array length of calculated data values and old values:
		
		if (numberOfValues_new != numberOfValues_old || dataValue_0 == null)																						 // ** set new array length
		{
			dataValue_0 = new double [numberOfValues_new];
			dataValue_1 = new double [numberOfValues_new];
			dataValue_2 = new double [numberOfValues_new];
			dataValue_3 = new double [numberOfValues_new];
			dataValue_4 = new double [numberOfValues_new];
			dataValue_5 = new double [numberOfValues_new];
			dataValue_6 = new double [numberOfValues_new];
			dataValue_7 = new double [numberOfValues_new];
			dataValue_8 = new double [numberOfValues_new];
			dataValue_9 = new double [numberOfValues_new];
			dataValue_10 = new double [numberOfValues_new];
			dataValue_11 = new double [numberOfValues_new];
			dataValue_12 = new double [numberOfValues_new];
		}
		
//------ Main data calculation loop:																																 // ** main data calculation loop
		
		for (int i = 0; i < numberOfValues_new; i++)
		{
//------ Calculate data:
			
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];																					 // ** time, right neighbour = 0 -> left neighbour = 0
			// The time pair shifts before the new sample is stored, so temp_Time_1 − temp_Time_0
			// is the current segment length.
			temp_Time_0 = temp_Time_1;																															 // ** temporary time info (t0)
			temp_Time_1 = dataValue_0[i];																														 // ** temporary time info (t1)
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];																					 // ** output position, right neighbour = 1 -> left neighbour = 1
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];																					 // ** output speed, right neighbour = 2 -> left neighbour = 2
			temp_OutputSpeed = dataValue_2[i];																													 // ** temporary output speed info
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];																					 // ** output acceleration, right neighbour = 3 -> left neighbour = 3
			dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i];																					 // ** output torque, right neighbour = 4 -> left neighbour = 4
			temp_OutputTorque_0 = temp_OutputTorque_1;																											 // ** temporary torque info (t0)
			temp_OutputTorque_1 = dataValue_4[i];																												 // ** temporary torque info (t1)
			dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];																					 // ** output power, right neighbour = 5 -> left neighbour = 5
			// Positions, speeds and accelerations all scale by the same ratio. Example: i = 10 and
			// an output position of 3 rad give 30 rad at the input.
			dataValue_6[i] = dataValue_1[i]*gearFactor.getActValue();																							 // ** input positon = output position * gear factor, right neighbour = 1 -> left neighbour = 6
			temp_InputSpeed_0 = temp_InputSpeed_1;																												 // ** temporary input speed info (t0)
			// The previous input speed is kept for the speed trapezoid before the current one
			// replaces it.
			temp_InputSpeed_1 = dataValue_2[i]*gearFactor.getActValue();																						 // ** temporary input speed info (t1)
			dataValue_7[i] = temp_InputSpeed_1;																													 // ** input speed = output speed * gear factor, right neighbour = 2 -> left neighbour = 7
			temp_InputAcc = dataValue_3[i]*gearFactor.getActValue();																							 // ** input acceleration = output acceleration * gear factor, right neighbour = 3 -> left neighbour = 8
			dataValue_8[i] = temp_InputAcc;

			// The sign of speed times torque decides whether power flows from input to load
			// (divide by η), back from the load (multiply by η), or not at all (η unused). The
			// inertia term J·acceleration is added in every case.
			if (temp_OutputSpeed*temp_OutputTorque_1 == 0) 																										 // ** input torque calculation depending upon state of operation (positive power = divided by efficiency, negative power = multiplied by efficiency, at zero speed or zero torque = no usage of efficiency), right neighbour = 4 -> left neighbour = 9
			{
				temp_InputTorque = gearInertia.getActValue()*temp_InputAcc + temp_OutputTorque_1/gearFactor.getActValue();
			}
			else if (temp_OutputSpeed*temp_OutputTorque_1 > 0) 
			{
				temp_InputTorque = gearInertia.getActValue()*temp_InputAcc + temp_OutputTorque_1/gearFactor.getActValue()/gearEfficiency.getActValue();
			}
			else 
			{
				temp_InputTorque = gearInertia.getActValue()*temp_InputAcc + temp_OutputTorque_1/gearFactor.getActValue()*gearEfficiency.getActValue();
			}
			dataValue_9[i] = temp_InputTorque;
			
			// Example: 2.5 Nm at 1000 1/min gives 2.5·1000·2π/60/1000 ≈ 0.262 kW.
			dataValue_10[i] = temp_InputTorque*temp_InputSpeed_1*2*Math.PI/60/1000;																				 // ** input power = input torque * input speed * 2π / 60 / 1000, right neighbour = 4 -> left neighbour = 10
			dataValue_11[i] = calcDataFromRightNeighbourValuesList.get(6)[i];																				 // ** drive on/off, right neighbour = 6 -> left neighbour = 11
			// The start speed is a speed, so it is scaled by i like column 2.
			dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(7)[i]*gearFactor.getActValue();														 // ** input speed at time of activation, right neighbour = 7 -> left neighbour = 12
			
//------ Get drive selection parameters:
			
			temp_SumSpeed = temp_SumSpeed + Math.abs((temp_InputSpeed_0+temp_InputSpeed_1)/2)*(temp_Time_1 - temp_Time_0);										// ** update integral of speed: trapezoidal rule
			// The average is rewritten on every sample using the time since 0, and the value after
			// the last sample is the one kept.
			gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed/temp_Time_1);
		
			if (i == 0) 
			{
				// The first sample seeds the maximum so that the reset value cannot win the
				// comparison.
				gearMaxOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			}
			else
			{
				gearMaxOccuredInputSpeed.setActValue(Math.max(gearMaxOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			}	
			
			if (i == 0) 
			{
				gearMinOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			}
			else
			{
				gearMinOccuredInputSpeed.setActValue(Math.min(gearMinOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			}	
			
			// The square of the segment's mean torque is weighted by its duration, which is the
			// trapezoidal approximation used for the RMS value.
			temp_SumQuadOutputTorque = temp_SumQuadOutputTorque + ((temp_OutputTorque_0+temp_OutputTorque_1)*(temp_OutputTorque_0+temp_OutputTorque_1)/4)*(temp_Time_1 - temp_Time_0);		 // ** update integral of torque squared: trapezoidal rule
			// Updated on every sample like the average speed. Only the final value is used by the
			// checks.
			gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque/temp_Time_1));										
			
			if (i == 0) 
			{
				gearMaxOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			}
			else
			{
				gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
			}	
			
			if (i == 0) 
			{
				gearMinOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			}
			else
			{
				gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
			}
		}
		
//------ Set load data value fields of drive component dialog tab calculated data:																					 // ** data transfer to drive component dialog tab calculated data
		
		setLoadDataValueFields();
		
//------ Set boolean variables for borders of drive component characteristic curve depending upon occurred peaks:
		
		checkOverload();
		
//------ Set validFault array depending upon occurred faults:
		
		reworkValidFaultsArray();																																	 // ** data transfer to fault data list
		
//------ Create lists for export and transfer of calculated data:
		
		calculatedDataAttributesList.clear();																														 // ** data transfer to chart window
		// The attribute and value lists are rebuilt from scratch on each call and must be filled
		// in the same order, because the chart pairs them by position.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);																								 // ** set calculated data attribute (calculated data for output on drive component dialog tab plot data)
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);																												 // ** set calculated data array (calculated data for output on drive component dialog tab plot data)
		
		// The chart receives the lists only on request. The lists themselves are rebuilt either
		// way.
		if (_transferToChart)
		{
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
		// The left neighbour gets time followed by input position, speed, acceleration, torque,
		// power, on/off and start speed. This is the same eight-column layout this method reads,
		// so the next stage can use the same indices.
		calcDataToLeftNeighbourValuesList.clear();																													 // ** data transfer to left neighbour component
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_6);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		calcDataToLeftNeighbourValuesList.add(dataValue_9);
		calcDataToLeftNeighbourValuesList.add(dataValue_10);
		calcDataToLeftNeighbourValuesList.add(dataValue_11);
		calcDataToLeftNeighbourValuesList.add(dataValue_12);
		
						
		// The returned list is this object's field, so a caller holding it sees it cleared and
		// refilled on the next call.
		return calcDataToLeftNeighbourValuesList;
	
	}	
	
//##########################################################################################################################
//## Calculate single step:
//##########################################################################################################################	
	
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled)
	{
//------ Temporary values:

		double temp_InputAcceleration = 0;
		// The speeds passed in are input-side speeds in 1/min at the previous time _time_0 and at
		// sample _i. dataValue_0 must already hold the sample times, as filled by a prior
		// getLoadCycleData.
		double temp_OutputTorque = 0;
		double temp_InputTorque = 0;
		
//------ Calculate driving properties and drive selection parameters:						
		if ((dataValue_0[_i] - _time_0) == 0)																														 // ** calculate parameters of drive component
		{
			// A zero time step would divide by zero, so acceleration is taken as 0 for it.
			temp_InputAcceleration = 0;
		}
		else
		{
			// Converts the speed change to rad/s² by 2π/60 and divides by the step. Example: 0 →
			// 600 1/min in 0.5 s gives 62.83/0.5 ≈ 125.7 rad/s².
			temp_InputAcceleration = (_speed_1- _speed_0)*2*Math.PI/60/(dataValue_0[_i] - _time_0);
		}
		
		// The right neighbour receives output-side speeds (divided by i) and the same flag.
		// Element 0 of its result is its input torque, which is this stage's output torque. The
		// recursion runs down the chain to the load.
		temp_OutputTorque = rightNeighbourDrvComp.getLoadCycleDataSingleStep(_i, _time_0, _speed_0/gearFactor.getActValue(), _speed_1/gearFactor.getActValue(), _setDataValueEnabled)[0];
		
		// The direction test uses the input speed here rather than the output speed. Both have the
		// same sign whenever i is positive.
		if (_speed_1*temp_OutputTorque == 0) 
		{
			temp_InputTorque = gearInertia.getActValue()*temp_InputAcceleration + temp_OutputTorque/gearFactor.getActValue();
		}
		else if (_speed_1*temp_OutputTorque > 0) 
		{
			temp_InputTorque = gearInertia.getActValue()*temp_InputAcceleration + temp_OutputTorque/gearFactor.getActValue()/gearEfficiency.getActValue();
		}
		else 
		{
			temp_InputTorque = gearInertia.getActValue()*temp_InputAcceleration + temp_OutputTorque/gearFactor.getActValue()*gearEfficiency.getActValue();
		}
		
		// Without the flag only the torque is returned and this stage's arrays and statistics stay
		// untouched.
		if (_setDataValueEnabled)
		{
		
			if (_i == 0)
			{
				// For the first sample the start position is the right neighbour's position column
				// (index 1) times i, so the output position below gives that value back.
				dataValue_6[_i] = calcDataFromRightNeighbourValuesList.get(1)[_i]*gearFactor.getActValue();																						 // ** calculation of position of current data point
			}
			else
			{
				// Integrates position by the trapezoid of the stored previous speed and the
				// current speed, (n0+n1)/2·2π/60·dt. Example: 0 and 600 1/min over 0.1 s add
				// 600·π/60·0.1 ≈ 3.14 rad.
				dataValue_6[_i] = dataValue_6[_i-1] + (dataValue_7[(_i-1)] + _speed_1)*Math.PI/60*(dataValue_0[_i] - dataValue_0[_i-1]);		
			}
		
			// The speed is stored after the position step, so that step still reads sample _i−1's
			// speed.
			dataValue_7[_i] = _speed_1;																															 // ** input speed
			// The output side is derived by dividing the input-side values by i, the inverse of
			// the full-cycle mapping.
			dataValue_1[_i] = dataValue_6[_i]/gearFactor.getActValue();																									 // ** output position
			dataValue_2[_i] = dataValue_7[_i]/gearFactor.getActValue();																									 // ** output speed
			dataValue_3[_i] = temp_InputAcceleration/gearFactor.getActValue();																							 // ** output acceleration
			dataValue_4[_i] = temp_OutputTorque;																														 // ** output torque			
			// Output power uses the output torque from the right neighbour and the output speed
			// just derived.
			dataValue_5[_i] = temp_OutputTorque*dataValue_2[_i]*2*Math.PI/60/1000;																						 // ** output power
			dataValue_8[_i] = temp_InputAcceleration;																													 // ** input acceleration
			dataValue_9[_i] = temp_InputTorque;																															 // ** input torque
			dataValue_10[_i] = temp_InputTorque*_speed_1*2*Math.PI/60/1000;																								 // ** input pwer
					
			// Statistics are rebuilt over all samples only when the last index is written, so
			// peaks, average and RMS describe a complete cycle.
			if (calcDataFromRightNeighbourValuesList.size() > 0)
			{
				if (_i == calcDataFromRightNeighbourValuesList.get(0).length - 1)
				{		

					double temp_SumSpeed = 0;																																 // initialization of integral of speed
					double temp_SumQuadOutputTorque = 0;																													 // initialization of integral of torque squared
					
//------ Initialize partly driving properties, drive selection parameter and integral:

					gearMaxOccuredInputSpeed.initActValue();
					gearMinOccuredInputSpeed.initActValue();
					gearAverageOccuredInputSpeed.initActValue();
					gearMaxOccuredOutputTorque.initActValue();
					gearMinOccuredOutputTorque.initActValue();
					gearEffectiveOutputTorque.initActValue();
				
					for(int i = 0; i < calcDataFromRightNeighbourValuesList.get(0).length; i++)
					{
//------ Get driving properties:
						
						if (i > 0) 
						{
							// Here the integrals start at the first sample. getLoadCycleData also
							// counts a segment from time 0 to the first sample's time.
							temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_7[i-1]+dataValue_7[i])/2)*(dataValue_0[i]-dataValue_0[i-1]);			// ** update integral of speed: trapezoidal rule
						}
						// Divides by the current sample's time since 0, as the full calculation
						// does.
						gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed/dataValue_0[i]);			
					
						if (i == 0) 
						{
							gearMaxOccuredInputSpeed.setActValue(dataValue_7[i]);
						}
						else
						{
							gearMaxOccuredInputSpeed.setActValue(Math.max(gearMaxOccuredInputSpeed.getActValue(), dataValue_7[i]));
						}	
					
						if (i == 0) 
						{
							gearMinOccuredInputSpeed.setActValue(dataValue_7[i]);
						}
						else
						{
							gearMinOccuredInputSpeed.setActValue(Math.min(gearMinOccuredInputSpeed.getActValue(), dataValue_7[i]));
						}	
					
						if (i > 0) 
						{
							// RMS is updated only from the second sample on, because one sample
							// gives no segment.
							temp_SumQuadOutputTorque = temp_SumQuadOutputTorque + ((dataValue_4[i-1]+dataValue_4[i])*(dataValue_4[i-1]+dataValue_4[i])/4)*(dataValue_0[i]-dataValue_0[i-1]);		
							gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque/dataValue_0[i]));										
						}
					
						if (i == 0) 
						{
							gearMaxOccuredOutputTorque.setActValue(dataValue_4[i]);
						}
						else
						{
							gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(), dataValue_4[i]));
						}	
					
						if (i == 0) 
						{
							gearMinOccuredOutputTorque.setActValue(dataValue_4[i]);
						}
						else
						{
							gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(), dataValue_4[i]));
						}
					}
				
//------ Set load data value fields of drive component dialog tab calculated data:
			
					setLoadDataValueFields();

//------ Set boolean variables for borders of drive component characteristic curve depending upon occurred peaks:
					
					checkOverload();

//------ Set validFault array depending upon occurred faults:
		
					reworkValidFaultsArray();
				}
			}
		}
		
		
		
		double[] temp_Value = {temp_InputTorque};
		return temp_Value;	
	}

//##########################################################################################################################
//## Set boolean variables for borders of drive component characteristic curve depending upon occurred peaks:
//##########################################################################################################################
	
	public void checkOverload()
	{
		// The larger magnitude of the signed extremes is tested with a strict comparison. Example:
		// max 80 Nm, min −120 Nm, limit 100 Nm gives 120 > 100, so overtorque; exactly 100 would
		// not count.
		if (Math.max(Math.abs(gearMaxOccuredOutputTorque.getActValue()), Math.abs(gearMinOccuredOutputTorque.getActValue())) > gearMaxOutputTorque.getActValue())
		{
			gearOvertorque = true;
		}
		else
		{	
			gearOvertorque = false;
		}
		
		// Speed follows the same rule, so fast reversing motion counts toward overspeed.
		if (Math.max(Math.abs(gearMaxOccuredInputSpeed.getActValue()), Math.abs(gearMinOccuredInputSpeed.getActValue())) > gearMaxInputSpeed.getActValue())
		{
			gearOverspeed = true;
		}
		else
		{	
			gearOverspeed = false;
		}
	}
	
//##########################################################################################################################
//## Rework nominal data value fields of drive component dialog tab input data:
//##########################################################################################################################
	
	public void reworkNomDataValueFields()
	{
		// The text is parsed for the current language and multiplied by the row's unit divisor
		// into base units. It is then reformatted so the field shows the normalised value.
		gearFactor.setActValue(dataUnitLabels[0].getActiveUnitDividor()*															 						 // ** update drive component parameters 
				Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble_6((gearFactor.getActValue())/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));

		gearInertia.setActValue(dataUnitLabels[1].getActiveUnitDividor()*															 						 // ** update drive component parameters 
				Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble_6((gearInertia.getActValue())/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		
		gearEfficiency.setActValue(dataUnitLabels[2].getActiveUnitDividor()*															 					 // ** update drive component parameters 
				Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble_6((gearEfficiency.getActValue())/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		
		gearNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor()*															 					 // ** update drive component parameters 
				Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble_6((gearNomInputSpeed.getActValue())/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));

		gearMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor()*															 					 // ** update drive component parameters 
				Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble_6((gearMaxInputSpeed.getActValue())/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue()));
		
		// The maximum speed is raised to the rated speed after both are read. Example: rated 3000
		// and max 2500 leave max at 3000, and the field is rewritten.
		if (gearMaxInputSpeed.getActValue() < gearNomInputSpeed.getActValue())
		{
			gearMaxInputSpeed.setActValue(gearNomInputSpeed.getActValue());
			nomDataValueFields[4].setText(Settings.formatDouble_6((gearMaxInputSpeed.getActValue())/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue()));
		}
		
		gearNomOutputTorque.setActValue(dataUnitLabels[6].getActiveUnitDividor()*															 					 // ** update drive component parameters 
				Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble_6((gearNomOutputTorque.getActValue())/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue()));
		
		gearMaxOutputTorque.setActValue(dataUnitLabels[7].getActiveUnitDividor()*															 				     // ** update drive component parameters 
				Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble_6((gearMaxOutputTorque.getActValue())/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue()));
		
		// The same floor applies to torque: maximum torque is never left below rated torque.
		if (gearMaxOutputTorque.getActValue() < gearNomOutputTorque.getActValue())
		{
			gearMaxOutputTorque.setActValue(gearNomOutputTorque.getActValue());
			nomDataValueFields[7].setText(Settings.formatDouble_6((gearMaxOutputTorque.getActValue())/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue()));
		}
		
	}
	
//##########################################################################################################################
//## Set validFault array depending upon occurred faults:
//##########################################################################################################################	

	public boolean[] reworkValidFaultsArray()
	{
//------ Set validFaults array:
		
		validFaults = new boolean [faultTexts[0].length];
		
		// Entries 0 (data plausible) and 1 (not overloaded) start true. Data messages 2 to 7 clear
		// entry 0, and load messages 8 to 10 clear entry 1.
		validFaults[0] = true;
		validFaults[1] = true;
		
		// Tests are for exactly 0. These are the divisors and limits the load calculation and
		// checks rely on.
		if (gearFactor.getActValue() == 0)
		{
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[2] = false;
		}
		
		if (gearInertia.getActValue() == 0)
		{
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[3] = false;
		}
		
		if (gearNomInputSpeed.getActValue() == 0)
		{
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[4] = false;
		}
		
		if (gearMaxInputSpeed.getActValue() == 0)
		{
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[5] = false;
		}
		
		if (gearNomOutputTorque.getActValue() == 0)
		{
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[6] = false;
		}
		
		if (gearMaxOutputTorque.getActValue() == 0)
		{
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[7] = false;
		}
		
		// Thermal overload means either the RMS torque exceeds the rated torque or the average
		// speed exceeds the rated speed. Example: RMS 55 Nm against rated 50 Nm sets message 8
		// even at low speed.
		if (gearNomOutputTorque.getActValue() < gearEffectiveOutputTorque.getActValue() || gearNomInputSpeed.getActValue() < gearAverageOccuredInputSpeed.getActValue())
		{
			validFaults[8] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[8] = false;
		}
		
		// Reads the flag from checkOverload, so it reflects whichever occurred values were current
		// when that last ran.
		if (gearOvertorque == true)																													  
		{
			validFaults[9] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[9] = false;
		}
		
		if (gearOverspeed == true)																													  
		{
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[10] = false;
		}
		
//------ Set axisCompPosSelectButton:
		
		int temp_ButtonImageNumber;
		URL temp_URL;
		
		// Green only when both groups are fault-free. Index 0 or 1 is also passed to the axis.
		if (validFaults[0] == true && validFaults[1] == true)
		{	
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}																																				  
		else
		{
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// Database representatives do not update the axis selection button. The check button image
		// below is set either way.
		if (!databaseRepresentative)
		{
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);																							 // ** data transfer to axis component
		}
			
//------ Set checkButton:
		
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
//------ Set drive component ability:
		
		if (validFaults[1] == true)
		{
			// drvCompAbility is 1.0 when not overloaded and 0.0 when overloaded.
			drvCompAbility = 1.0;																																 // ** set drive component ability for use in objective function for algorithm optimization
		}
		else
		{
			drvCompAbility = 0.0;
		}
		
		if (validFaults[0] == false)
		{
			// Implausible data overrides both: −1.0 ranks below an overloaded gear whatever the
			// load result.
			drvCompAbility = -1.0;																																 // ** set drive component ability for use in objective function for algorithm optimization
		}
		
		// Returns the same array just stored in validFaults.
		return validFaults;
	}
	
//##########################################################################################################################
//## Draw load diagram on drive component dialog tab calculated data:
//##########################################################################################################################	
	
	protected void drawLoadDiagram(Graphics _g)																													 // ** method to draw diagram of drive component, overwritten in sub-class
	{
//------ Configure chart data zone:

		Graphics2D g2 = (Graphics2D)_g;
		
		// The chart geometry follows the current chart area bounds on every repaint.
		double temp_Width = chartArea.getBounds2D().getWidth(); 																									 // ** current width of chart area
		double temp_Height = chartArea.getBounds2D().getHeight();																									 // ** current height of chart area
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		
		double temp_ZeroPtX = temp_MinX;
		// Java2D y grows downward, so the zero point sits at the bottom-left corner, minY +
		// height.
		double temp_ZeroPtY = temp_Height + temp_MinY;
		
		
		
		// Antialiasing is switched off for the grid and curves.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				   			RenderingHints.VALUE_ANTIALIAS_OFF);
			
		g2.setColor(Settings.chartDataGridColor);																													 // ** set background color
		g2.setColor(Color.white);
		
		g2.setStroke(new BasicStroke(1));
		
//------ Draw x axis with scale marks:
		
		int temp_GridLines_X = (int) temp_Width/25;																													 // ** building x axis scale
		// The cast applies to the width before the integer division. Example: width 335 gives 13
		// marks, reduced to an even 12.
		if ((temp_GridLines_X % 2) != 0)
		{
			temp_GridLines_X = temp_GridLines_X - 1;
		}
		
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2));
		
		// Marks are spaced (width−10)/n apart, leaving 10 px at the right, and the axis name is
		// drawn under the last mark.
		for (int i = 0; i <= temp_GridLines_X; i++)
		{
			g2.draw(new Line2D.Double(temp_MinX + i*(temp_Width-10)/(temp_GridLines_X), temp_MaxY + 0, temp_MinX + i*(temp_Width-10)/(temp_GridLines_X), temp_MaxY + 5 + 0));
			if (i == temp_GridLines_X)
			{
				g2.drawString(axisNamesChart[0], (int) (temp_MinX -4 + i*(temp_Width-10)/(temp_GridLines_X)), (int) temp_MaxY + 12 + 5 + 0);
			}
		}
		
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
		
//------ Draw y axis with scale marks:
		
		int temp_GridLines_Y = (int) temp_Height/25;																												 // ** building y axis scale
		if ((temp_GridLines_Y % 2) != 0)
		{
			temp_GridLines_Y = temp_GridLines_Y - 1;
		}
		
		for (int i = 0; i <= temp_GridLines_Y; i++)
		{
			// Y marks run downward from 10 px below the top, matching the 10 px the y scale
			// reserves.
			g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + i*(temp_Height-10)/(temp_GridLines_Y), temp_MinX - 5 - 0, temp_MinY + 10 + i*(temp_Height-10)/(temp_GridLines_Y)));
			if (i == 0)
			{
				g2.drawString(axisNamesChart[1], (int) (temp_MinX -25), (int) (temp_MinY+4+10 + i*(temp_Height-20)/(temp_GridLines_Y)));
			}
		}
	
		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
		
//------ Scale drive component characteristic curve from quantities to pixels:
		
		double temp_maxSpeed = Math.max(gearAverageOccuredInputSpeed.getActValue(), Math.max(gearNomInputSpeed.getActValue(), Math.max(gearMaxInputSpeed.getActValue(), Math.max(Math.abs(gearMinOccuredInputSpeed.getActValue()), Math.abs(gearMaxOccuredInputSpeed.getActValue())))));
		double temp_xNorm = 1;
		// If every speed is 0 the factor stays 1, avoiding a division by zero.
		if (temp_maxSpeed != 0)
		{
			temp_xNorm = (temp_Width-10)/temp_maxSpeed;
		}
		
		double temp_maxTorque = Math.max(gearEffectiveOutputTorque.getActValue(), Math.max(gearNomOutputTorque.getActValue(),
				Math.max(gearMaxOutputTorque.getActValue(), Math.max(Math.abs(gearMinOccuredOutputTorque.getActValue()),
				Math.abs(gearMaxOccuredOutputTorque.getActValue())))));																								 // ** set maximum of abs of torque
			
		double temp_yNorm = 1;
		if (temp_maxTorque != 0)
		{
			temp_yNorm = (temp_Height-10)/temp_maxTorque;																												 // ** set y norm to fit torque into y axis: pixels = quantity * (height - 10 pixel) / maximum quantity
		}

//------ Draw drive component characteristic curve between zero and nominal point (thermal overload):
		
		thermalDataPath.reset();
		// The thermal limit is drawn as a horizontal line at rated torque out to rated speed, then
		// straight down to the speed axis.
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-gearNomOutputTorque.getActValue()*temp_yNorm);													 // ** draw thermal characteristic curve
		thermalDataPath.lineTo(temp_ZeroPtX + gearNomInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY-gearNomOutputTorque.getActValue()*temp_yNorm);
		thermalDataPath.lineTo(temp_ZeroPtX + gearNomInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);
		
//------ Draw drive component characteristic curve between zero and maximum points (mechanical overload):
		
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// A dash of 10 px on and 10 px off marks the maximum limit curve. It stays in effect until
		// the load curve resets the stroke.
		g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {10.0f, 10.0f}, 0.0f));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-gearMaxOutputTorque.getActValue()*temp_yNorm);														 // ** draw maximum characteristic curve
		maxDataPath.lineTo(temp_ZeroPtX + gearMaxInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY-gearMaxOutputTorque.getActValue()*temp_yNorm);
		maxDataPath.lineTo(temp_ZeroPtX + gearMaxInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);
		
//------ Draw load points between zero and maximum points:
		
		if (dataValue_0.length > 0)
		{
			// Each load point plots input speed against output torque, matching the limits drawn
			// above.
			loadDataPath.reset();
			
			// The load curve turns to the alternate colour when either peak flag is set.
			if (gearOvertorque == false && gearOverspeed == false)
			{
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			}	
			else
			{
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			}
			
			g2.setStroke(new BasicStroke(1));

			for (int i = 0; i < dataValue_0.length; i++)
			{
				if (i == 0)
				{
					// Absolute values fold reversing and braking samples into the first quadrant
					// so they are judged against the same limit curves.
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_7[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_4[i])*temp_yNorm);							 // ** draw load characteristic curve
				}
				else
				{
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_7[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_4[i])*temp_yNorm);
				}
			}
			g2.draw(loadDataPath);
			
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;																																	 // ** draw effective torque
			// The dot marks the thermal operating point (average speed, RMS torque), to be
			// compared with the thermal curve's corner.
			g2.fillArc((int)(temp_ZeroPtX + gearAverageOccuredInputSpeed.getActValue()*temp_xNorm) - temp_WidthArc/2, (int)(temp_ZeroPtY-gearEffectiveOutputTorque.getActValue()*temp_yNorm) - temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
		}
		
//------ Draw chart legend:
		
		int temp_LegendPosX = (int) (temp_MinX + 20 + (temp_GridLines_X)*(temp_Width-10)/(temp_GridLines_X));
		// Since n·(w−10)/n = w−10, the legend starts 20 px right of the last x mark.
		int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
		
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// Legend entries 0, 1, then 2 or 4 by overload state, and 5 for the dot are stacked 16 px
		// apart, indexed by language.
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY+16);

		if (gearOvertorque == false && gearOverspeed == false)
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY+32);
		}
		else
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY+32);
		}
		
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("•  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY+48);

	}
	
//##########################################################################################################################
//## Take over selected dataset (common method overwritten in sub-class with special section):
//##########################################################################################################################		
	
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName)
	{
		// The database file name becomes the displayed data source.
		dataSource.setActValue(_databaseFileName);																													 // ** set data source
			
		// Names are matched exactly against the data keys, and unmatched names are ignored. The
		// unit array is not read; values are taken as stored.
		for (int i = 0; i < _compDataNameArray.length; i++)																											 // ** set drive component features
		{
			// The dataset's Type_263 entry becomes the component name.
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0]))
			{
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1]))
			{
				try
				{
					// Commas are turned into dots so "0,85" parses as 0.85. Any unparsable value
					// falls back to initActValue.
					gearFactor.setActValue(Double.parseDouble(_compDataValueArray[i].replace(",",".")));
				}
				catch (NumberFormatException nfe)
				{
					gearFactor.initActValue();
				}
				// The input field is updated right away, converted by the row's unit divisor.
				nomDataValueFields[0].setText(Settings.formatDouble_6(gearFactor.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2]))
			{
				try
				{
					gearInertia.setActValue(Double.parseDouble(_compDataValueArray[i].replace(",",".")));
				}
				catch (NumberFormatException nfe)
				{
					gearInertia.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble_6(gearInertia.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3]))
			{
				try
				{
					gearEfficiency.setActValue(Double.parseDouble(_compDataValueArray[i].replace(",",".")));
				}
				catch (NumberFormatException nfe)
				{
					gearEfficiency.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble_6(gearEfficiency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4]))
			{
				try
				{
					gearNomInputSpeed.setActValue(Double.parseDouble(_compDataValueArray[i].replace(",",".")));
				}
				catch (NumberFormatException nfe)
				{
					gearNomInputSpeed.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble_6(gearNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5]))
			{
				try
				{
					gearMaxInputSpeed.setActValue(Double.parseDouble(_compDataValueArray[i].replace(",",".")));
				}
				catch (NumberFormatException nfe)
				{
					gearMaxInputSpeed.initActValue();
				}
				// The comparison uses whatever rated speed is set at this moment. The floor
				// therefore reflects the dataset's own n1_b only if that key comes before n1_max
				// in the arrays.
				if (gearMaxInputSpeed.getActValue() < gearNomInputSpeed.getActValue())
				{
					gearMaxInputSpeed.setActValue(gearNomInputSpeed.getActValue());
				}
				nomDataValueFields[4].setText(Settings.formatDouble_6(gearMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue()));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6]))
			{
				try
				{
					gearNomOutputTorque.setActValue(Double.parseDouble(_compDataValueArray[i].replace(",",".")));
				}
				catch (NumberFormatException nfe)
				{
					gearNomOutputTorque.initActValue();
				}
				nomDataValueFields[6].setText(Settings.formatDouble_6(gearNomOutputTorque.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue()));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7]))
			{
				try
				{
					gearMaxOutputTorque.setActValue(Double.parseDouble(_compDataValueArray[i].replace(",",".")));
				}
				catch (NumberFormatException nfe)
				{
					gearMaxOutputTorque.initActValue();
				}
				// The same order rule applies to M2_b and M2_max.
				if (gearMaxOutputTorque.getActValue() < gearNomOutputTorque.getActValue())
				{
					gearMaxOutputTorque.setActValue(gearNomOutputTorque.getActValue());
				}
				nomDataValueFields[7].setText(Settings.formatDouble_6(gearMaxOutputTorque.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue()));
			}
		}
	}
	
//##########################################################################################################################
//## Is drive component equal compared to parameter array? (for comparison of calculation results of drive components) 
//##########################################################################################################################
	
	public boolean isEqual(ArrayList<String> _parameterAsStringList)
	{
		// Compares the string form of selected parameterList entries against a list of the same
		// layout. The && chain stops comparing at the first mismatch.
		boolean temp_IsEqual = true;

		temp_IsEqual = temp_IsEqual && (parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3)));
		temp_IsEqual = temp_IsEqual && (parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7)));
		temp_IsEqual = temp_IsEqual && (parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8)));
		temp_IsEqual = temp_IsEqual && (parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9)));
		temp_IsEqual = temp_IsEqual && (parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10)));
		temp_IsEqual = temp_IsEqual && (parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11)));
		temp_IsEqual = temp_IsEqual && (parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12)));
		temp_IsEqual = temp_IsEqual && (parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13)));			// ** set data requiring reworking and comparison (regardless units)
		
		return temp_IsEqual;
	}
	
//##########################################################################################################################
//## Get rated power:
//##########################################################################################################################
	
	public double getNomPower()
	{
		// Returns the value from the last getLoadCycleData call, because the single-step path
		// never sets it.
		return gearNomPower.getActValue();
	}
	
//**************************************************************************************************************************************************************************
//* WIZARD
//**************************************************************************************************************************************************************************
	
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		
		// Database availability for this type chooses which state machine handles the wizard step.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))																						 // ** check database availability for drive component type and start wizard
		{
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else
		{
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		
		return temp_WizardFinished;
	}

//##########################################################################################################################
//## State machine for wizard of database supported gear model:
//##########################################################################################################################
	
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		
		// A start request always restarts at state 0, whatever the stored state.
		if (_start)
		{
			wizardState = 0;
		}
		
		switch(wizardState)
		{
			case 0:
				if (_start || _next)
				{
					boolean databaseValid = true;
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + ": " + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					// A fresh database dialog is created on each pass through state 0.
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);														 // ** database dialog creation for wizard
					
					// FileNotFoundException and MalformedURLException are subclasses of
					// IOException, so they must be caught before it to show their own messages
					// (failure texts 0 and 1). Other IO errors use text 2, and an
					// IllegalArgumentException's own message is shown.
					try
					{
						wizardDatabaseDialog.openDatabaseFile();
					}
					catch (FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					catch (MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;	
					}
					catch (IOException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;	
					}
					catch (IllegalArgumentException e)
					{
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;	
					}
					
					if (databaseValid)
					{
						// In axis mode 1 the user chooses a gear in the dialog. The result is
						// accepted only if the most recent validFaults shows both groups
						// fault-free; otherwise failure text 4 is shown and the state stays 0.
						if (axis.getAxisOpMode() == 1)
						{
							_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
							
							wizardDatabaseDialog.initGUI();
							
							if (validFaults[0] && validFaults[1])
							{
								temp_WizardFinished = true;
								wizardState = 1;
							}
							else
							{
								_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[4][language.getActIntValue()]);
								temp_WizardFinished = false;
								wizardState = 0;
							}
						}
						else if (axis.getAxisOpMode() == 2)
						{
							_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + ": " + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
							
							_wizardPanel.setFailureMessageBox("");
							
							// In axis mode 2 the dialog's keys, value rows, units and file name
							// feed an automatic choice.
							String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
							String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
							String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
							String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
							
							// Column indices for i, n1_b and M2_b are found by exact key match. A
							// key that appears twice keeps its last position.
							int temp_Index_i = -1;
							int temp_Index_n1_b = -1;
							int temp_Index_M2_b = -1;
							
							for (int i = 0; i < temp_CompDataKeyArray.length; i++)
							{
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[1]))														
								{
									temp_Index_i = i;
								}
								
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[4]))														
								{
									temp_Index_n1_b = i;
								}
								
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[6]))														
								{
									temp_Index_M2_b = i;
								}		
							}
							
							// -1 means no row chosen yet. The minimum is tracked only over rows
							// whose column 0 is positive.
							int temp_IndexMin_P2 = -1;
							double temp_Min_P2 = 0;
							
							double temp_Ability = 0;
							
							for (int i=0; i < temp_CompDataValuesArray.length; i++) 
							{
								String[] temp_Dataset = temp_CompDataValuesArray[i];
					
								// Column 0 of each row is parsed as that row's ability, and only
								// rows above 0 are candidates.
								temp_Ability = (Double.parseDouble(temp_Dataset[0].replace(",",".")));
								
								double temp_i = (Double.parseDouble(temp_Dataset[temp_Index_i].replace(",",".")));														// ** selection of n1_b (rated speed) and M2_b (rated torque) with smallest mechanical load factor P2 = n1_b/i*M2_b (define limiting component)
								double temp_n1_b = (Double.parseDouble(temp_Dataset[temp_Index_n1_b].replace(",",".")));
								double temp_M2_b = (Double.parseDouble(temp_Dataset[temp_Index_M2_b].replace(",",".")));
								
								if (temp_IndexMin_P2 < 0)
								{
									if (temp_Ability > 0)
									{
										temp_IndexMin_P2 = i;
										temp_Min_P2 = temp_n1_b/temp_i*temp_M2_b;
									}
								}
								else 
								{
									// Picks the smallest n1_b/i·M2_b. Example: (i 10, 3000, 50)
									// gives 15000 and (i 20, 3000, 120) gives 18000, so the first
									// row wins. Because of the strict <, a tie keeps the earlier
									// row.
									if (temp_Ability > 0 && temp_n1_b/temp_i*temp_M2_b < temp_Min_P2)
									{
										temp_IndexMin_P2 = i;
										temp_Min_P2 = temp_n1_b/temp_i*temp_M2_b;
									}
									
								}					
							}
										
							if (temp_IndexMin_P2 >= 0)
							{			
								// The chosen row replaces the nominal data, manual input is
								// switched off, and the axis recalculates its load cycle with it.
								takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName );				// ** modify parameters of drive component
					
								manualInput.setActValue(false);																											// ** data transfer to drive component and axis
								
								axis.calcLoadCycleAxis();
								// The wizard does not finish yet. State 1 makes the next press
								// finish it.
								temp_WizardFinished = false;
								wizardState = 1;
							}
							else
							{
								// No row had a positive column 0, so failure text 3 is shown and
								// the state stays 0.
								_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
								temp_WizardFinished = false;
								wizardState = 0;
							}		
						}
					}		
				}
				if (_back)
				{
					// Going back from state 0 clears the message and ends the wizard.
					_wizardPanel.setFailureMessageBox("");
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
			// In state 1 both next and back end the wizard. Back also returns the state to 0 for a
			// later start.
			case 1:
				if (_next)
				{
					temp_WizardFinished = true;
					wizardState = 1;
				}
				if (_back)
				{
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
		}	
		
		return temp_WizardFinished;
	}	
	
//##########################################################################################################################
//## State machine for wizard of non database supported gear model:
//##########################################################################################################################
	
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		
		// Only resets the state; without a database this wizard step always reports not finished.
		if (_start)
		{
			wizardState = 0;
		}
			
		return temp_WizardFinished;
	}
}
