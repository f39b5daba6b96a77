/*
 * Models one gear stage in a chain of drive components. It holds the gear's rated and maximum
 * data, turns the load cycle received from its right (output-side) neighbour into input-side
 * values for its left neighbour, and judges whether the gear is overloaded. getLoadCycleData, or
 * getLoadCycleDataSingleStep once per sample, fills the shared dataValue arrays and the
 * occurred-value parameters. checkOverload then sets the overtorque and overspeed flags,
 * reworkValidFaultsArray turns those flags and zero checks into the fault array and the ability
 * value, and drawLoadDiagram plots occurred against rated data from the same state. Rated data
 * come from the edit fields via reworkNomDataValueFields or from a database row via
 * takeOverDataset, which the database wizard calls after choosing the feasible row with the least
 * nominal power.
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

/**  This class holds the data model of a spur gear.
*
*/
public class DrvComp_262
extends DrvComp
{
	
	/**
	 * Passed through drvCompType to Settings for the group and type names, and read back to decide
	 * whether the wizard works with a database.
	 */
	protected final int TYPE = 262; // Unique type number
	
	protected final String DRV_COMP_PICT_NAME = "spur_gear.png"; // File name of the drive component's picture, which is shown at the AxisPanel
	protected final String DRV_COMP_DETAIL_PICT_NAME = "spur_gear_details.png"; // File name of the drive component's detail picture, which is shown in the AxisEditPanel
	protected final String DRV_COMP_DIAGRAM_NAME = "spur_gear_diagram.png"; // File name of the drive components picture, which is shown in the report diagram
	protected final String TEMPLATE_FILE_NAME = "templ_262.htm"; // HTML template file name for this drive component
	protected final String DATABASE_FILE_NAME = "spur_gear.txt"; // The drive components internal database file name (so this drive component includes a internal database)
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_262.txt"; // The database configuration file for this drive component type (holds a configuration of the external database)
	
	/**
	 * Row 0 is German and row 1 English, indexed by language.getActIntValue(). Each row's nine
	 * entries line up by index with NOM_DATA_UNITS, NOM_DATA_DISPLAY_CONFIG and the field arrays,
	 * and the constructor sizes those field arrays from the length of row 0.
	 */
	protected final String[][] NOM_DATA_NAMES = // Variable name for this drive component type shown at the AxisEditPannel
		{
			{"Getriebefaktor i", "Trägheitsmoment J", "Wirkungsgrad \u03b7",
		 		"Bemessungsdrehzahl n1_b", "Max. Drehzahl n1_max", "Min. Drehzahl n1_min",
		 		"Bemessungsdrehmoment M2_b", "Max. Drehmoment M2_max", "Min. Drehmoment M2_min"}, // German
		 	{"Gear factor i", "Inertia J", "Efficiency \u03b7",
		 		"Rated speed n1_b", "Max. speed n1_max", "Min. speed n1_min",
		 		"Rated torque M2_b", "Max. torque M2_max", "Min. torque M2_min"}, // English
		};
	
	protected final String[] NOM_DATA_UNITS = // Variable units for this drive component shown at the AxisEditPannel
		{
			"", "kgm\u00b2", "",
			"1/min", "1/min", "1/min",
			"Nm", "Nm", "Nm"
		};
	
	protected final int[] NOM_DATA_DISPLAY_CONFIG = // Variable & unit display configuration for this drive component
		{
			1, 1, 1,
			3, 3, 2,
			3, 3, 2
		};
	
	/**
	 * Labels drawn by drawLoadDiagram at the end of the x axis (input speed) and the top of the y
	 * axis (output torque).
	 */
	protected final String[] axisNamesChart = {"n1", "M2"};
	
	/**
	 * Indexed as [language][fault][0 = message, 1 = remedy]. The fault index matches the
	 * validFaults slots set in reworkValidFaultsArray, which sizes validFaults from
	 * faultTexts[0].length, so these eleven rows fix that length. Rows 0 and 1 are the "everything
	 * fine" entries for data and for load.
	 */
	protected final String[][][] MESSAGE_TABLE_DATA =
		{
			{ // German
				{"<html>Getriebedaten sind plausibel.<html>", "Nicht erforderlich."},
				{"<html>Getriebe wird nicht überlastet.<html>", "Nicht erforderlich."},
				{"<html>Getriebefaktor i kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
				{"<html>Trägheitsmoment J kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
				{"<html>Bemessungsdrehzahl n1_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
				{"<html>Max. Drehzahl n1_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
				{"<html>Bemessungsdrehmoment M2_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
				{"<html>Max. Drehmoment M2_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
				{"<html>Arbeitspunkt liegt nicht im Nennbereich, Getriebe wird thermisch überlastet.<html>",
						"Größeres Getriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},
				{"<html>Gefordertes Spitzendrehmoment M2_max kann nicht aufgebracht werden, Getriebe wird mechanisch überlastet.<html>",
						"Größeres Getriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},
				{"<html>Geforderte Spitzendrehzahl n1_max kann nicht aufgebracht werden, Getriebe wird mechanisch überlastet.<html>",
						"Größeres Getriebe wählen, Bewegungsgesetz im Lastspiel anpassen."}
			},
			{ // English
				{"<html>Gear data are feasible.<html>", "Not needed."},
				{"<html>Gear isn't overloaded.<html>", "Not needed."},
				{"<html>Gear factor i can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
				{"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
				{"<html>Rated speed n1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
				{"<html>Max. speed n1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
				{"<html>Rated torque M2_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
				{"<html>Max. torque M2_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
				{"<html>Operational point lies above nominal range, gear will be overloaded by high temperature.<html>", 
						"<html>Larger gear has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
				{"<html>Needed max. torque M2_max  can't be applied, gear will be overloaded mechanically.<html>", 
						"<html>Larger gear has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
				{"<html>Needed max. speed n1_max can't be applied, gear will be overloaded mechanically.<html>", 
					"<html>Larger gear has to be selected. Motion function of load has to be adapted. <html>"}
			}
		};
	
	/**
	 * Index 0 carries the component name and indices 1 to 7 the seven rated parameters.
	 * takeOverDataset and the database wizard find values only by these exact strings, so a
	 * renamed key means that column is no longer read.
	 */
	protected final String[] NOM_DATA_KEYS = // Internal variable naming of each variable (also used in database files)
		{"Type_262", "i", "J", "eta", "n1_b", "n1_max", "M2_b", "M2_max"};
	
	/**
	 * Static, so shared by all instances. Entry 0 becomes sortItem_1 and entry 1 becomes
	 * sortItem_2 in the constructor.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = {"i", "M2_b"}; // Keys for and order of proposal data items
	/**
	 * Holds Java's default of 0 in each slot and is not written anywhere in this class, so both
	 * sort orders are set to 0.
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[PROPOSAL_DATA_KEYS.length]; // Sort order for proposal data items
	
	/**
	 * Multiplies output position, speed, acceleration and start speed into input values and
	 * divides the output torque. reworkValidFaultsArray reports a value of exactly 0 as fault 2.
	 */
	protected Parameter gearFactor = // Gear factor
	      new Parameter("Getriebefaktor i", "Gear factor i", 1, 0, Double.MAX_VALUE, "", SAVE, USE_FOR_OPT);
	/**
	 * Multiplied by the input acceleration and added to the output torque reflected through the
	 * gear to give the input torque.
	 */
	protected Parameter gearInertia = // Reflected input inertia
		  new Parameter("Trägheit J", "Inertia J", 0, 0, Double.MAX_VALUE, "kgm\u00b2", SAVE, NO_USE_FOR_OPT);
	/**
	 * When output speed and torque share a sign (driving), the reflected torque is divided by this
	 * value; when the signs differ (braking), it is multiplied by it. With an efficiency below 1,
	 * losses therefore raise the driving torque and lower the braking torque.
	 */
	protected Parameter gearEfficiency = // Efficiency
		  new Parameter("Wirkungsgrad", "Efficiency", 1, 0, 1, "", SAVE, NO_USE_FOR_OPT);
	/**
	 * Compared with the average occurred input speed for the thermal fault 8 and used for the
	 * rated rectangle in the diagram.
	 */
	protected Parameter gearNomInputSpeed = // Nominal input speed
		  new Parameter("Bemessungsdrehzahl n1_b", "Nominal Speed n1_b", 0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
	/**
	 * Compared with the magnitudes of occurred maximum and minimum input speed in checkOverload.
	 * Raised to the rated speed whenever it is set below it.
	 */
	protected Parameter gearMaxInputSpeed = // Max input speed
		  new Parameter("Max. Drehzahl n1_max", "Max. Speed n1_max", 0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
	/**
	 * Compared with the RMS output torque for the thermal fault 8.
	 */
	protected Parameter gearNomOutputTorque = // Nominal output torque
		  new Parameter("Bemessungsdrehmoment M2_b", "Nominal Torque M2_b", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
	/**
	 * Compared with the magnitudes of occurred maximum and minimum output torque in checkOverload.
	 * Raised to the rated torque whenever it is set below it.
	 */
	protected Parameter gearMaxOutputTorque = // Max output torque
		  new Parameter("Max. Drehmoment M2_max", "Max. Torque M2_max", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
	
	// Parameter calculated from the load cycle
	protected Parameter gearMaxOccuredInputSpeed = // Maximum occurred input speed
		  new Parameter("Max. Drehzahl n1_max", "Max. Speed n1_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Keeps its sign, so a reverse run shows up as a negative minimum. Limit checks use its
	 * absolute value.
	 */
	protected Parameter gearMinOccuredInputSpeed = // Minimum occurred input speed (also signed)
		  new Parameter("Min. Drehzahl n1_min", "Min. Speed n1_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Trapezoidal integral of the absolute input speed over time, divided by the last sample time.
	 */
	protected Parameter gearAverageOccuredInputSpeed = // Average absolute occurred input speed
		  new Parameter("Mittlere abs. Drehzahl", "Average abs. Speed", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Signed peak of the output torque over all samples.
	 */
	protected Parameter gearMaxOccuredOutputTorque = // Maximum occured output torque
		  new Parameter("Max. Drehmoment M2_max", "Max. Torque M2_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	/**
	 * Signed lowest output torque. Limit checks compare its absolute value with the maximum
	 * torque.
	 */
	protected Parameter gearMinOccuredOutputTorque = // Minimum occured output torque (also signed)
		  new Parameter("Min. Drehmoment M2_min", "Min. Torque M2_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	/**
	 * Square root of the trapezoidal integral of the squared output torque, divided by the last
	 * sample time.
	 */
	protected Parameter gearEffectiveOutputTorque = // RMS of occured output torque
		  new Parameter("Effektivmoment", "RMS Torque", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	/**
	 * Set in getLoadCycleData as M2_b × n1_b / i × 2π / 60 / 1000. For example, 100 Nm, 3000 1/min
	 * and i = 10 give an output speed of 300 1/min = 31.42 rad/s, so 3141.6 W = 3.14 kW.
	 */
	protected Parameter gearNomPower = // Nominal power
		  new Parameter("Bemessungsleistung", "Rated power", 0, 0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	
	/**
	 * Written only by checkOverload. Read by reworkValidFaultsArray for fault 9 and by
	 * drawLoadDiagram to choose the load path colour.
	 */
	protected boolean gearOvertorque = false; // Information about an overtorque (occurred torque higher then maximum)
	protected boolean gearOverspeed = false;  // Information about an overspeed (occurred speed higher then maximum)
	
	/**
	 * Each attribute array is [language][group name, quantity name, unit], and
	 * CALCULATED_DATA_ATTR_k describes dataValue_k. Only attributes 1 to 5 are handed to the
	 * chart.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_0 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_1 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "rad"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output position", "rad"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_2 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehzahl", "1/min"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "1/min"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_3 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "rad/s\u00b2"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "rad/s\u00b2"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_4 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehmoment", "Nm"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output torque", "Nm"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_5 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_6 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_7 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_8 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s\u00b2"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s\u00b2"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_9 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_10 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_11 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},
		{Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}
	};
	protected final String[][] CALCULATED_DATA_ATTR_12 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min"}
	};
	
	/**
	 * Thirteen per-sample arrays of equal length, where index k holds the quantity described by
	 * CALCULATED_DATA_ATTR_k. getLoadCycleData reallocates them together only when the sample
	 * count changes; otherwise they are reused, so the lists passed on keep references whose
	 * contents are overwritten by the next calculation. They stay null until getLoadCycleData
	 * first runs.
	 */
	double[] dataValue_0;
	double[] dataValue_1;
	double[] dataValue_2;
	double[] dataValue_3;
	double[] dataValue_4;
	double[] dataValue_5;
	double[] dataValue_6;
	double[] dataValue_7;
	double[] dataValue_8;
	double[] dataValue_9;
	double[] dataValue_10;
	double[] dataValue_11;
	double[] dataValue_12;
	
	// Wizard data
	private final String[] WIZARD_HEADLINE_TEXT_1 = // Head line 1 text
	{"Aus Datenbank auswählen", "Select from database"};
	/**
	 * Row 0 asks for a database file, row 1 announces automatic selection (axis mode 2), and row 2
	 * asks for manual selection (axis mode 1). The column is the language.
	 */
	private final String[][] WIZARD_CONFIG_TEXT = // Array with the configuration texts for each wizard step
	{
		{"Wählen Sie eine Datenbankdatei zur Auswahl des Getriebes aus.",
			"Please choose a database file for selection of gear."},
		{"Das Programm wählt aus der Datenbank das optimale Getriebe aus.",
			"The program selects the optimal gear from database."},
		{"Bitte wählen Sie ein Getriebe aus.", "Please select a gear."}
	};
	/**
	 * Index 0 is file not found, 1 is a malformed file name, 2 is another I/O failure, 3 is no
	 * feasible row in the database, and 4 is a manually chosen gear that fails the checks.
	 */
	private final String[][] WIZARD_FAILURE_TEXT = // Array with the failure messages for each wizard step
	{
		{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
			"File was not found.\nCorrective: Please check the file name."},
		{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
			"File name is not valid.\nCorrective: Please check the file name."},
		{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von "
			+ "einem anderen Programm benutzt wird.",
			"File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		{"Es konnte kein geeignetes Getriebe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere "
			+ "Datenbank oder reduzieren Sie die Last.",
			"No suitable gear was found.\nCorrective: Please use if possible a different database or reduce load."},
		{"Das gewählte Getriebe ist nicht geeignet.\nAbhilfe: Wählen Sie ein anderes Getriebe oder reduzieren Sie "
			+ "die Last.", "The selected gear isn't suitable.\nCorrective: Please select a different gear or reduce load."}
	};

	/** Constructor.
	 * 
	 * @param _project Instance of class Project, to which this DrvComp belongs
	 * @param _axis Instance od class Axis, to which this DrvComp belongs
	 * @param _mainDrvComp Reference to the next right drive component.
	 * @param _language Item of interface Language to describe the GUI language
	 */
	public DrvComp_262(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
	{
		super(_project, _axis, _mainDrvComp, _language);
		
		// Must come before the lookups below, which read the type back through getActIntValue to
		// fetch the localized group and type names.
		drvCompType.setActValue(TYPE); // Initialize drive component type
		
		// These assignments must precede the array creation below, which sizes every label and
		// field array from dataNames[0].length.
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG; // Initialize data value configuration
		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		nomDataKeys = NOM_DATA_KEYS; // Initialize data keys
		faultTexts = MESSAGE_TABLE_DATA;
		
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		
		// The proposal keys "i" and "M2_b" become the database sort items 1 and 2.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		
		// The order of these adds fixes list positions: 0–6 rated data, 7–12 occurred values, 13
		// dataSource, 14–19 sort items and orders, and 20 nominal power. isEqual compares by these
		// positions, so reordering or inserting changes what it compares.
		parameterList.add(gearFactor);
		parameterList.add(gearInertia);
		parameterList.add(gearEfficiency);
		parameterList.add(gearNomInputSpeed);
		parameterList.add(gearMaxInputSpeed);
		parameterList.add(gearNomOutputTorque);
		parameterList.add(gearMaxOutputTorque);
		parameterList.add(gearMaxOccuredInputSpeed);
		parameterList.add(gearMinOccuredInputSpeed);
		parameterList.add(gearAverageOccuredInputSpeed);
		parameterList.add(gearMaxOccuredOutputTorque);
		parameterList.add(gearMinOccuredOutputTorque);
		parameterList.add(gearEffectiveOutputTorque);
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		
		// Appended last, so positions 0 to 19 stay as listed above.
		parameterList.add(gearNomPower);

		// Initialize images of the input data panel
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		// Resolved relative to this class's package. The detail picture is loaded into the icon
		// that inputDataPicLabel displays.
		URL temp_URL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// One name label, unit label, rated field, wizard flag and load field per row of
		// dataNames.
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		
		for (int i = 0; i < dataNames[0].length; i++)
		{
			// Initialize labels
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			// Each UnitLabel supplies getActiveUnitDividor, which every conversion between base
			// units and displayed text in this class uses.
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			
			// Initialize data value fields for nominal data
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
			// No rated field starts enabled for the wizard.
			wizardEnabledNomDataFields[i] = false;
			
			// Add listeners
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			
			// Initialize data value fields for load data
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields only display calculated values, so the user cannot edit them.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		}
		// Fills the fields before any load cycle exists, so the load column shows the occurred
		// parameters in their initial state.
		setNomDataValueFields();
		setLoadDataValueFields();
		
		// Initialize chart drawing panel
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		
		initParameterAndGUIText();
		// checkOverload must run before reworkValidFaultsArray because the latter reads
		// gearOvertorque and gearOverspeed.
		checkOverload();
		reworkValidFaultsArray();
	}

	/* (non-Javadoc)
	 * @see DrvComp#setNomDataValueFields()
	 */
	public void setNomDataValueFields()
	{
		// Shows where the current data set came from, for example a database file name set by
		// takeOverDataset.
		dataSourceLabel.setText(dataSource.getActText());
		
		// The stored base-unit value is divided by the active unit divisor and formatted for the
		// current language. reworkNomDataValueFields performs the inverse step.
		nomDataValueFields[0].setText(Settings.formatDouble(gearFactor.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(gearInertia.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(gearEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(gearNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Rows 5 and 8 are minimum values that have no rated counterpart among the parameters, so
		// the rated column shows 0 there.
		nomDataValueFields[5].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(gearNomOutputTorque.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
	}

	/* (non-Javadoc)
	 * @see DrvComp#setLoadDataValueFields()
	 */
	public void setLoadDataValueFields()
	{
		// Gear factor, inertia and efficiency have no load-cycle counterpart, so their load fields
		// stay blank.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		
		// Green while the average stays at or below the rated speed. For example, 1200 1/min
		// against n1_b = 1500 is green and 1800 is red.
		loadDataValueFields[3].setText(Settings.formatDouble(gearAverageOccuredInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (gearAverageOccuredInputSpeed.getActValue() <= gearNomInputSpeed.getActValue())
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		loadDataValueFields[4].setText(Settings.formatDouble(gearMaxOccuredInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (gearMaxOccuredInputSpeed.getActValue() <= gearMaxInputSpeed.getActValue())
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		// The minimum is signed, so its magnitude is checked against the maximum speed. For
		// example, −3200 1/min against n1_max = 3000 turns red.
		loadDataValueFields[5].setText(Settings.formatDouble(gearMinOccuredInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (Math.abs(gearMinOccuredInputSpeed.getActValue()) <= gearMaxInputSpeed.getActValue())
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		// The RMS torque, not the peak, is judged against the rated torque.
		loadDataValueFields[6].setText(Settings.formatDouble(gearEffectiveOutputTorque.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (gearEffectiveOutputTorque.getActValue() <= gearNomOutputTorque.getActValue())
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		// The signed peak torque is checked against the maximum torque. Its negative counterpart
		// is checked in the next row.
		loadDataValueFields[7].setText(Settings.formatDouble(gearMaxOccuredOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (gearMaxOccuredOutputTorque.getActValue() <= gearMaxOutputTorque.getActValue())
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		loadDataValueFields[8].setText(Settings.formatDouble(gearMinOccuredOutputTorque.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (Math.abs(gearMinOccuredOutputTorque.getActValue()) <= gearMaxOutputTorque.getActValue())
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
	}

	/* (non-Javadoc)
	 * @see DrvComp#getLoadCycleData(ArrayList, boolean)
	 */
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
	{
		// Stored so that getLoadCycleDataSingleStep can later read the right neighbour's output
		// position. Expected slots are 0 time, 1 position, 2 speed, 3 acceleration, 4 torque, 5
		// power, 6 on/off and 7 start speed, all of equal length.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		
		// The previous count is kept only to decide below whether the arrays must be reallocated.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		// An empty list gives zero samples, so the loop is skipped and the arrays have length 0.
		if (calcDataFromRightNeighbourValuesList.size() > 0)
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		
		double temp_Time_0 = 0; // Time of former calculation cycle
		double temp_Time_1 = 0; // Time of actual calculation cycle
		double temp_OutputSpeed = 0; // Output speed
		double temp_OutputTorque_0 = 0; // Output torque of former calculation cycle
		double temp_OutputTorque_1 = 0; // Output torque of actual calculation cycle
		double temp_InputSpeed_0 = 0; // Input speed of former calculation cycle
		double temp_InputSpeed_1 = 0; // Input speed of actual calculation cycle
		double temp_InputAcc = 0;  // Input acceleration of actual calculation cycle
		double temp_InputTorque = 0; // Input torque of actual calculation cycle
		double temp_SumSpeed = 0; // Sum of absolute speed values multiplied per time step (for average speed calculation)
		double temp_SumQuadOutputTorque = 0; // Sum of square output torque values multiplied per time step (for rms calculation)
		
		// Initialize parameters with zero
		gearMaxOccuredInputSpeed.initActValue();
		gearMinOccuredInputSpeed.initActValue();
		gearAverageOccuredInputSpeed.initActValue();
		gearMaxOccuredOutputTorque.initActValue();
		gearMinOccuredOutputTorque.initActValue();
		gearEffectiveOutputTorque.initActValue();
		
		// Recomputed on every call from the current rated data, independent of the samples.
		gearNomPower.setActValue(gearNomOutputTorque.getActValue() * gearNomInputSpeed.getActValue()
				/ gearFactor.getActValue() / 60 * 2 * Math.PI / 1000);
		
		// Check if new array space has to be allocated
		if (     (numberOfValues_new != numberOfValues_old)
			  || (dataValue_0 == null))
		{
			dataValue_0 = new double[numberOfValues_new]; // Time
			dataValue_1 = new double[numberOfValues_new]; // Output pos
			dataValue_2 = new double[numberOfValues_new]; // Output speed
			dataValue_3 = new double[numberOfValues_new]; // Output acc
			dataValue_4 = new double[numberOfValues_new]; // Output torque
			dataValue_5 = new double[numberOfValues_new]; // Output power
			dataValue_6 = new double[numberOfValues_new]; // Input pos
			dataValue_7 = new double[numberOfValues_new]; // Input speed
			dataValue_8 = new double[numberOfValues_new]; // Input acc
			dataValue_9 = new double[numberOfValues_new]; // Input torque
			dataValue_10 = new double[numberOfValues_new]; // Input power
			dataValue_11 = new double[numberOfValues_new]; // On/Off
			dataValue_12 = new double[numberOfValues_new]; // Start speed
		}
		
		
		for (int i = 0; i < numberOfValues_new; i++)
		{
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // Time
			// temp_Time_0 trails by one sample and starts at 0, so the first integration step
			// spans from time 0 to the first sample time.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
			
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // Output position
			
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // Output speed
			temp_OutputSpeed = dataValue_2[i];
			
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; // Output acceleration
			
			dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i]; // Output torque
			temp_OutputTorque_0 = temp_OutputTorque_1;
			temp_OutputTorque_1 = dataValue_4[i];

			dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i]; // Output power
			
			// Input values are output values times i. For example, an output speed of 300 1/min at
			// i = 10 gives 3000 1/min.
			dataValue_6[i] = dataValue_1[i] * gearFactor.getActValue(); // Input position
			
			temp_InputSpeed_0 = temp_InputSpeed_1;
			temp_InputSpeed_1 = calcDataFromRightNeighbourValuesList.get(2)[i] * gearFactor.getActValue(); // Input speed
			dataValue_7[i] = temp_InputSpeed_1;
			
			temp_InputAcc = dataValue_3[i] * gearFactor.getActValue(); // Input acceleration
			dataValue_8[i] = temp_InputAcc;
			
			// Picks the efficiency case from the sign of output speed times torque. For example,
			// with torque 50 Nm, speed > 0, i = 10, η = 0.95, J = 0.01 kgm² and input acceleration
			// 200 rad/s², the input torque is 2 + 5/0.95 = 7.263 Nm. With −50 Nm it is 2 − 5·0.95
			// = −2.75 Nm. A zero product applies no efficiency.
			if (temp_OutputSpeed * temp_OutputTorque_1 == 0)
				temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue();
			else if (temp_OutputSpeed * temp_OutputTorque_1 > 0)
				temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue() / gearEfficiency.getActValue();
			else
				temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue() * gearEfficiency.getActValue();
			dataValue_9[i] = temp_InputTorque; // Input torque
			
			// Nm × 1/min × 2π/60 gives W, and /1000 gives kW, matching the kW unit of the power
			// attributes.
			dataValue_10[i]= temp_InputTorque * temp_InputSpeed_1 * 2 * Math.PI / 60 / 1000; // Input power
			
			dataValue_11[i] = calcDataFromRightNeighbourValuesList.get(6)[i]; // On/Off
			
			// Slots 6 and 7 of the incoming list are read only here. The on/off flag passes
			// through unchanged, while the start speed is scaled like every other speed.
			dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(7)[i] * gearFactor.getActValue(); // Start speed
			
			// Sum of absolute speed multiplied with delta t for average speed calculation
			// (this is NOT an average over time!)
			temp_SumSpeed += Math.abs((temp_InputSpeed_0 + temp_InputSpeed_1) / 2) * (temp_Time_1 - temp_Time_0);
			// Dividing by the current time makes the value a running mean. After the last sample
			// it is the full mean. For speeds 0 and 1000 1/min at t = 0 and 1 s, the second step
			// adds 500 × 1 and gives 500. The mean is taken of the absolute value of neighbour
			// averages, so −1000 followed by 1000 contributes 0.
			gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / temp_Time_1);
			// Maximum speed
			if (i == 0)
				gearMaxOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			else
				gearMaxOccuredInputSpeed.setActValue(Math.max(gearMaxOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			// Minimum speed
			if (i == 0)
				gearMinOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			else
				gearMinOccuredInputSpeed.setActValue(Math.min(gearMinOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			
			// Sum of square output torque multiplied with delta t for effective torque calculation
			// (this is NOT an average over time!)
			temp_SumQuadOutputTorque += (temp_OutputTorque_0 + temp_OutputTorque_1) * (temp_OutputTorque_0 + temp_OutputTorque_1)
					/ 4.0d * (temp_Time_1 - temp_Time_0);
			// For torques 10 and 30 Nm across 2 s, the step adds 40² / 4 × 2 = 800. Over a total
			// of 2 s this gives √400 = 20 Nm.
			gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / temp_Time_1));
			// Maximum output torque
			if (i == 0)
				gearMaxOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			else
				gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
			// Minimum output torque
			if (i == 0)
				gearMinOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			else
				gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
		}
		// Display, flags and faults are refreshed in this order because each step reads what the
		// previous one wrote.
		setLoadDataValueFields();
		checkOverload();
		reworkValidFaultsArray();
		
		// Only the output-side quantities 1 to 5 are sent to the chart; time and input-side arrays
		// are not.
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);
		
		if (_transferToChart)
		{
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
		// The input-side arrays go to the left neighbour in the same eight-slot order this method
		// received, so that neighbour can treat them as its own output side. The same list object
		// is cleared and refilled on each call.
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add(dataValue_0); // Time
		calcDataToLeftNeighbourValuesList.add(dataValue_6); // Position (absolute)
		calcDataToLeftNeighbourValuesList.add(dataValue_7); // Speed (absolute)
		calcDataToLeftNeighbourValuesList.add(dataValue_8); // Acceleration (absolute)
		calcDataToLeftNeighbourValuesList.add(dataValue_9); // Torque
		calcDataToLeftNeighbourValuesList.add(dataValue_10); // Power
		calcDataToLeftNeighbourValuesList.add(dataValue_11); // On/Off
		calcDataToLeftNeighbourValuesList.add(dataValue_12); // Start speed
		
		return calcDataToLeftNeighbourValuesList;
	}

	/* (non-Javadoc)
	 * @see DrvComp#getLoadCycleDataSingleStep(int, double, double, double, boolean)
	 */
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled)
	{
		double temp_InputAcceleration = 0;
		double temp_OutputTorque = 0;
		double temp_InputTorque = 0;
		
		// Calculation of the input acceleration
		if (dataValue_0[_i] - _time_0 == 0)
			temp_InputAcceleration = 0;
		else
		{
			temp_InputAcceleration =(_speed_1 - _speed_0) * 2 * Math.PI / 60 / (dataValue_0[_i] - _time_0);
		}
		
		// Calculation of the input torque
		temp_OutputTorque = rightNeighbourDrvComp.getLoadCycleDataSingleStep(_i, _time_0, _speed_0 / gearFactor.getActValue(),
				_speed_1 / gearFactor.getActValue(), _setDataValueEnabled)[0];
		// The sign test uses the input speed _speed_1, which shares the output speed's sign
		// whenever i is positive.
		if (_speed_1 * temp_OutputTorque == 0)
			temp_InputTorque = gearInertia.getActValue() * temp_InputAcceleration + temp_OutputTorque / gearFactor.getActValue();
		else if (_speed_1 * temp_OutputTorque > 0)
			temp_InputTorque = gearInertia.getActValue() * temp_InputAcceleration + temp_OutputTorque / gearFactor.getActValue() / gearEfficiency.getActValue();
		else
			temp_InputTorque = gearInertia.getActValue() * temp_InputAcceleration + temp_OutputTorque / gearFactor.getActValue() * gearEfficiency.getActValue();
		
		// When disabled, the method only computes and returns the torque and leaves every array
		// and statistic untouched.
		if (_setDataValueEnabled)
		{
			// Input position
			if (_i == 0)
				dataValue_6[_i] = calcDataFromRightNeighbourValuesList.get(1)[_i] * gearFactor.getActValue();
			else
				dataValue_6[_i] = dataValue_6[_i - 1] + (dataValue_7[_i - 1] + _speed_1) * Math.PI / 60
					* (dataValue_0[_i] - dataValue_0[_i - 1]);
			
			// Input speed
			dataValue_7[_i] = _speed_1;
			
			// Output angle
			dataValue_1[_i] = dataValue_6[_i] / gearFactor.getActValue();
			
			// Output speed
			dataValue_2[_i] = dataValue_7[_i] / gearFactor.getActValue();
			
			// Output acceleration
			dataValue_3[_i] = temp_InputAcceleration / gearFactor.getActValue();
			
			// Output torque
			dataValue_4[_i] = temp_OutputTorque;
			
			// Output power
			dataValue_5[_i] = temp_OutputTorque * dataValue_2[_i] * 2 * Math.PI / 60 / 1000;
			
			// Input acceleration
			dataValue_8[_i] = temp_InputAcceleration;
			
			// Input torque
			dataValue_9[_i] = temp_InputTorque;
			
			// Input power
			dataValue_10[_i] = temp_InputTorque * _speed_1 * 2 * Math.PI / 60 / 1000;
			
			// Statistics are rebuilt only when the last sample index is reached, so a pass over
			// all samples in order refreshes them once at its end.
			if ((calcDataFromRightNeighbourValuesList.size() > 0)
					&& (_i == calcDataFromRightNeighbourValuesList.get(0).length - 1))
			{
				double temp_SumSpeed = 0; // Sum of absolute speed values multiplied per time step
				                          // (for average speed calculation)
				double temp_SumQuadOutputTorque = 0; // Sum of square output torque values multiplied per time step
				                                     // (for rms calculation)
				// Initialize parameters with zero
				gearMaxOccuredInputSpeed.initActValue();
				gearMinOccuredInputSpeed.initActValue();
				gearAverageOccuredInputSpeed.initActValue();
				gearMaxOccuredOutputTorque.initActValue();
				gearMinOccuredOutputTorque.initActValue();
				gearEffectiveOutputTorque.initActValue();
				for (int i = 0; i < calcDataFromRightNeighbourValuesList.get(0).length; i++)
				{
					// Starting at i = 1 means no segment from time 0 to the first sample is
					// counted, unlike in getLoadCycleData.
					if (i > 0)
					{
						// Sum of absolute speed multiplied with delta t for average speed calculation
						// (this is NOT an average over time!)
						temp_SumSpeed += Math.abs((dataValue_7[i - 1] + dataValue_7[i]) / 2.0) * (dataValue_0[i] - dataValue_0[i - 1]);
					}
					// At i = 0 the sum is still 0, and later iterations overwrite this with the
					// running mean.
					gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / dataValue_0[i]);
					// Maximum speed
					if (i == 0)
						gearMaxOccuredInputSpeed.setActValue(dataValue_7[i]);
					else
						gearMaxOccuredInputSpeed.setActValue(Math.max(gearMaxOccuredInputSpeed.getActValue(), dataValue_7[i]));
					// Minimum speed
					if (i == 0)
						gearMinOccuredInputSpeed.setActValue(dataValue_7[i]);
					else
						gearMinOccuredInputSpeed.setActValue(Math.min(gearMinOccuredInputSpeed.getActValue(), dataValue_7[i]));
					
					if (i > 0)
					{
						// Sum of square output torque multiplied with delta for effective torque calculation
						// (this is NOT an average over time!)
						temp_SumQuadOutputTorque += (dataValue_4[i - 1] + dataValue_4[i]) * (dataValue_4[i - 1] + dataValue_4[i])
								/ 4.0 * (dataValue_0[i] - dataValue_0[i - 1]);
						// Set only from i = 1 on, so with a single sample the RMS torque keeps its
						// reset value.
						gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / dataValue_0[i]));
					}
					// Maximum output torque
					if (i == 0)
						gearMaxOccuredOutputTorque.setActValue(dataValue_4[i]);
					else
						gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(), dataValue_4[i]));
					// Minimum output torque
					if (i == 0)
						gearMinOccuredOutputTorque.setActValue(dataValue_4[i]);
					else
						gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(), dataValue_4[i]));
				}
				// Same order as in getLoadCycleData: display, then flags, then faults.
				setLoadDataValueFields();
				checkOverload();
				reworkValidFaultsArray();
			}
		}
		// Wrapped in an array so a left neighbour reads this input torque from slot 0 as its own
		// output torque.
		double[] temp_Value = {temp_InputTorque};
		return temp_Value;
	}

	/* (non-Javadoc)
	 * @see DrvComp#checkOverload()
	 */
	public void checkOverload()
	{
		// Takes the larger magnitude of the signed peak and low values. For example, a maximum of
		// 80 Nm and a minimum of −120 Nm against a limit of 100 Nm set overtorque.
		if (Math.max(Math.abs(gearMaxOccuredOutputTorque.getActValue()), Math.abs(gearMinOccuredOutputTorque.getActValue()))
				> gearMaxOutputTorque.getActValue())
			gearOvertorque = true;
		else
			gearOvertorque = false;
		
		// Same rule for speed. For example, −3200 and 2800 1/min against n1_max = 3000 set
		// overspeed.
		if (Math.max(Math.abs(gearMaxOccuredInputSpeed.getActValue()), Math.abs(gearMinOccuredInputSpeed.getActValue()))
				> gearMaxInputSpeed.getActValue())
			gearOverspeed = true;
		else
			gearOverspeed = false;
	}
	
	/* (non-Javadoc)
	 * @see DrvComp#reworkNomDataValueFields()
	 */
	public void reworkNomDataValueFields()
	{
		// The text is parsed in the current language, multiplied into base units, stored, and then
		// written back formatted. The field therefore always shows the normalized stored value.
		gearFactor.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(gearFactor.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		gearInertia.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(gearInertia.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		gearEfficiency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(gearEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		gearNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(gearNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		gearMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Must follow reading the rated speed above. A maximum below the rated speed is raised to
		// it; for example, n1_b = 3000 with an entered 2500 makes n1_max 3000 and rewrites the
		// field.
		if (gearMaxInputSpeed.getActValue() < gearNomInputSpeed.getActValue())
		{
			gearMaxInputSpeed.setActValue(gearNomInputSpeed.getActValue());
			nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		
		// Row 5, the minimum speed, is skipped because no rated parameter belongs to it.
		gearNomOutputTorque.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(gearNomOutputTorque.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		gearMaxOutputTorque.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Same rule for torque: a maximum below the rated torque is raised to it and the field is
		// rewritten.
		if (gearMaxOutputTorque.getActValue() < gearNomOutputTorque.getActValue())
		{
			gearMaxOutputTorque.setActValue(gearNomOutputTorque.getActValue());
			nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
	}
	
	/* (non-Javadoc)
	 * @see DrvComp#reworkValidFaultsArray()
	 */
	public boolean[] reworkValidFaultsArray()
	{
		// A fresh array is created each call, sized from the fault texts, and every slot is
		// assigned below.
		validFaults = new boolean[faultTexts[0].length]; // Create array
		
		// Slot 0 (data valid) and slot 1 (load valid) start true. Slot 0 is cleared by any zero
		// value in slots 2–7, and slot 1 by any load fault in slots 8–10.
		validFaults[0] = true;
		validFaults[1] = true;
		if (gearFactor.getActValue() == 0)
		{
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else
			validFaults[2] = false;
		if (gearInertia.getActValue() == 0)
		{
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else
			validFaults[3] = false;
		if (gearNomInputSpeed.getActValue() == 0)
		{
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else
			validFaults[4] = false;
		if (gearMaxInputSpeed.getActValue() == 0)
		{
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else
			validFaults[5] = false;
		if (gearNomOutputTorque.getActValue() == 0)
		{
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else
			validFaults[6] = false;
		if (gearMaxOutputTorque.getActValue() == 0)
		{
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else
			validFaults[7] = false;
		// Thermal fault: either the RMS torque exceeds the rated torque or the average speed
		// exceeds the rated speed.
		if (   (gearNomOutputTorque.getActValue() < gearEffectiveOutputTorque.getActValue())
			|| (gearNomInputSpeed.getActValue() < gearAverageOccuredInputSpeed.getActValue()))
		{
			validFaults[8] = true;
			validFaults[1] = false;
		}
		else
			validFaults[8] = false;
		if (gearOvertorque)
		{
			validFaults[9] = true;
			validFaults[1] = false;
		}
		else
			validFaults[9] = false;
		if (gearOverspeed)
		{
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else
			validFaults[10] = false;
		
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when both data and load are valid. Image number 0 or 1 is passed to the axis
		// button.
		if (validFaults[0] && validFaults[1]) // Everything Okay?
		{
			temp_URL = getClass().getResource("greenPoint.png"); // Greenpoint
			temp_ButtonImageNumber = 0;
		}
		else
		{
			temp_URL = getClass().getResource("redPoint.png"); // Redpoint
			temp_ButtonImageNumber = 1;
		}
		// (Only for real axes (contained in AxisPanel))
		if (!databaseRepresentative)
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber); // Set image on button
		
		// The same green or red point is also set on this component's check button.
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Ability is 1 when the load is fine and 0 on any load fault. A data fault overrides
		// either with −1; for example, zero inertia together with overtorque gives −1.
		if (validFaults[1])
			drvCompAbility = 1;
		else
			drvCompAbility = 0;
		
		if (!validFaults[0])
			drvCompAbility = -1;
		
		return validFaults;
	}
	
	protected void drawLoadDiagram(Graphics _g)
	{	
		Graphics2D g2 = (Graphics2D) _g;
		
		// All geometry is derived from chartArea's bounds each time the method draws.
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		// AWT y grows downward, so the origin sits at the bottom-left corner, where y is the
		// height plus minY.
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;
		
		// Set drawing parameters
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
		                    RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		
		g2.setColor(Color.white);
		
		// Draw grid
		// Set grid parameters
		g2.setStroke(new BasicStroke(1));
		g2.setFont(Settings.STANDARD_FONT);
		// X-grid
		int temp_GridLines_X = (int) temp_Width / 25;
		if (temp_GridLines_X % 2 != 0)
			temp_GridLines_X--;
		g2.setColor(Settings.chartDataGridColor); // Draw grid
		g2.setStroke(new BasicStroke(2));
		for (int i = 0; i <= temp_GridLines_X; i++)
		{
			// Ticks are spread over width − 10 pixels, leaving a margin on the right.
			g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - 10) / temp_GridLines_X, temp_MaxY + 0,
					temp_MinX + i * (temp_Width - 10) / temp_GridLines_X, temp_MaxY + 5 + 0));
			if (i == temp_GridLines_X)
			{
				// Only the last tick carries the axis label.
				g2.drawString(axisNamesChart[0], (int) (temp_MinX - 4 + i * (temp_Width - 10) / temp_GridLines_X),
						(int) temp_MaxY + 12 + 5 + 0);
			}
		}
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
		
		// Y-grid
		int temp_GridLines_Y = (int) temp_Height / 25;
		if (temp_GridLines_Y % 2 != 0)
			temp_GridLines_Y--;
		for (int i = 0; i <= temp_GridLines_Y; i++)
		{
			// Y ticks start 10 pixels below the top and span height − 10.
			g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y,
					temp_MinX - 5 - 0, temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y));
			if (i == 0)
				g2.drawString(axisNamesChart[1], (int) (temp_MinX - 25),
						(int) (temp_MinY + 4 + 10 + i * (temp_Height - 20) / temp_GridLines_Y));
		}
		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
		
		// The x scale covers the largest of the rated, maximum, average and occurred speed
		// magnitudes, so every curve fits. For example, a width of 310 and a top speed of 3000
		// 1/min give 0.1 px per 1/min.
		double temp_maxSpeed = Math.max(gearAverageOccuredInputSpeed.getActValue(),
				Math.max(gearNomInputSpeed.getActValue(),
				Math.max(gearMaxInputSpeed.getActValue(),
				Math.max(Math.abs(gearMinOccuredInputSpeed.getActValue()), Math.abs(gearMaxOccuredInputSpeed.getActValue())))));
		double temp_xNorm = 1;
		// With all speeds at zero the factor stays 1, avoiding a division by zero.
		if (temp_maxSpeed != 0)
			temp_xNorm = (temp_Width - 10) / temp_maxSpeed; // Norm factor
		
		double temp_maxTorque = Math.max(gearEffectiveOutputTorque.getActValue(),
				Math.max(gearNomOutputTorque.getActValue(),
				Math.max(gearMaxOutputTorque.getActValue(),
				Math.max(Math.abs(gearMinOccuredOutputTorque.getActValue()), Math.abs(gearMaxOccuredOutputTorque.getActValue())))));
		double temp_yNorm = 1;
		if (temp_maxTorque != 0)
			temp_yNorm = (temp_Height - 10) / temp_maxTorque; // Norm factor
			
		// Nominal data
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		// Rated limit: a horizontal line at M2_b out to n1_b, then straight down to the axis.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - gearNomOutputTorque.getActValue() * temp_yNorm);
		thermalDataPath.lineTo(temp_ZeroPtX + gearNomInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY - gearNomOutputTorque.getActValue() * temp_yNorm);
		thermalDataPath.lineTo(temp_ZeroPtX + gearNomInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);
		
		// Max. data
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// Dashed with 10 pixels on and 10 off, so the maximum limit can be told apart from the
		// rated one.
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {10.0f, 10.0f}, 0.0f));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - gearMaxOutputTorque.getActValue() * temp_yNorm);
		maxDataPath.lineTo(temp_ZeroPtX + gearMaxInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY - gearMaxOutputTorque.getActValue() * temp_yNorm);
		maxDataPath.lineTo(temp_ZeroPtX + gearMaxInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);
		
		// Load cycle data
		int temp_WidthArc;
		// dataValue_0 is created only in getLoadCycleData, so this method relies on that having
		// run at least once.
		if (dataValue_0.length > 0)
		{
			loadDataPath.reset();
			if (!gearOvertorque && !gearOverspeed)
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			else
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.setStroke(new BasicStroke(1.0f));
			for (int i = 0; i < dataValue_0.length; i++)
			{
				// Magnitudes fold all four quadrants into the first one so the path compares
				// directly with the limits.
				if (i == 0)
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_4[i]) * temp_yNorm);
				else
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_4[i]) * temp_yNorm);
			}
			g2.draw(loadDataPath);
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			temp_WidthArc = 8;
			// An 8-pixel dot centred on (average speed, RMS torque), the point judged against the
			// rated rectangle.
			g2.fillArc((int)(temp_ZeroPtX + gearAverageOccuredInputSpeed.getActValue() * temp_xNorm) - temp_WidthArc / 2, 
					(int)(temp_ZeroPtY - gearEffectiveOutputTorque.getActValue() * temp_yNorm) - temp_WidthArc / 2, temp_WidthArc, temp_WidthArc, 0, 360);
		}
		
		// Draw the legend
		int temp_LegendPosX = (int) (temp_MinX + 20
				+ temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X);
		// The legend x position above reduces to minX + 20 + width − 10 whenever there are grid
		// lines, which places it right of the plot.
		int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// The legend index depends on the flags: index 2 for normal load, index 4 when overloaded,
		// and index 5 for the dot.
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + 16);
		if (!gearOvertorque && !gearOverspeed)
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 32);
		}
		else
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY + 32);
		}
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY + 48);
	}

	/* (non-Javadoc)
	 * @see DrvComp#takeOverDataset(String[], String[], String[], String)
	 */
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName)
	{
		// Records the database file as the data source shown by setNomDataValueFields.
		dataSource.setActValue(_databaseFileName);
		
		// Read data from file using the given name array
	    for (int i = 0; i < _compDataNameArray.length; i++)
	    {
	      // Each incoming name is matched against the keys, and unknown names are ignored. A value
	      // that fails to parse resets that parameter through initActValue.
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0]))
	    	drvCompName.setActValue(_compDataValueArray[i]);
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1]))
	      {
	        if (!gearFactor.setActValueAsString(_compDataValueArray[i]))
	        	gearFactor.initActValue();		
	    	// Only the rated fields are rewritten here; load values, flags and faults are left for
	    	// a later recalculation.
	    	nomDataValueFields[0].setText(Settings.formatDouble(gearFactor.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
	      }
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2]))
	      {
	        if (!gearInertia.setActValueAsString(_compDataValueArray[i]))
	        	gearInertia.initActValue();		
	    	nomDataValueFields[1].setText(Settings.formatDouble(gearInertia.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
	      }
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3]))
	      {
	        if (!gearEfficiency.setActValueAsString(_compDataValueArray[i]))
	        	gearEfficiency.initActValue();		
	    	nomDataValueFields[2].setText(Settings.formatDouble(gearEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
	      }
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4]))
	      {
	        if (!gearNomInputSpeed.setActValueAsString(_compDataValueArray[i]))
	        	gearNomInputSpeed.initActValue();		
	    	nomDataValueFields[3].setText(Settings.formatDouble(gearNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
	      }
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5]))
	      {
	        if (!gearMaxInputSpeed.setActValueAsString(_compDataValueArray[i]))
	        	gearMaxInputSpeed.initActValue();
	        
	        // The clamp uses whatever rated speed is current, so it reflects this row's n1_b only
	        // when that column comes before n1_max in the name array.
	        if (gearMaxInputSpeed.getActValue() < gearNomInputSpeed.getActValue())
				gearMaxInputSpeed.setActValue(gearNomInputSpeed.getActValue());
			nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
	      }
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6]))
	      {
	        if (!gearNomOutputTorque.setActValueAsString(_compDataValueArray[i]))
	        	gearNomOutputTorque.initActValue();		
	    	nomDataValueFields[6].setText(Settings.formatDouble(gearNomOutputTorque.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
	      } 
	      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7]))
	      {
	        if (!gearMaxOutputTorque.setActValueAsString(_compDataValueArray[i]))
	        	gearMaxOutputTorque.initActValue();		
	        
	        // The same clamp for torque depends in the same way on M2_b being read before M2_max.
	        if (gearMaxOutputTorque.getActValue() < gearNomOutputTorque.getActValue())
				gearMaxOutputTorque.setActValue(gearNomOutputTorque.getActValue());
			nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
	      }
	    }
	}
	
	/** Compares the parameters of the drive component with the provided list of parameter in string values.
	 * 
	 * @return True if all parameters are equal, false if a differences is detected.
	 */
	public boolean isEqual(ArrayList<String> _parameterAsStringList)
	{
		boolean temp_IsEqual = true;
		// Compares string forms at list positions 3 and 7 to 13: rated input speed, the six
		// occurred values, and dataSource. The argument list must have at least 14 entries.
		temp_IsEqual = temp_IsEqual && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));
		temp_IsEqual = temp_IsEqual && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));
		temp_IsEqual = temp_IsEqual && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));
		temp_IsEqual = temp_IsEqual && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));
		temp_IsEqual = temp_IsEqual && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10));
		temp_IsEqual = temp_IsEqual && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11));
		temp_IsEqual = temp_IsEqual && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12));
		temp_IsEqual = temp_IsEqual && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13));
		
		return temp_IsEqual;
	}
	
	/**
	 * Returns the value last computed in getLoadCycleData, or the initial value before the first
	 * calculation.
	 */
	public double getNomPower()
	{
		return gearNomPower.getActValue();
	}
	
	/* (non-Javadoc)
	 * @see DrvComp#reworkWizardStateMachine(WizardPanel, boolean, boolean, boolean)
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false; // Is the wizard finished? (Yes if true.)
		
		// The type's database availability, as reported by Settings, selects which state machine
		// handles the button press.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		else
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		
		return temp_WizardFinished;
	}
	
	/** State machine of the wizard if database is available. 
	 * 
	 * @param _wizardPanel Instance of WizardPanel, which is used by the wizard.
	 * @param _start Starting the wizard (from initialization of the whole project data set).
	 * @param _next "Next" button was pressed.
	 * @param _back "Back" button was pressed.
	 * @return False, if the wizard has to be continued, true if the wizard can be closed.
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		
		// A start press always restarts at state 0, regardless of the previous state.
		if (_start)
			wizardState = 0; // Restart wizard at state 0
		
		switch (wizardState)
		{
			case 0: // Wizard start
				// State 0 acts on start or next. A back press is handled after the switch-internal
				// block below.
				if (_start || _next)
				{
					boolean databaseValid = true;
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + ": "
							+ WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					// A new dialog is built on every pass through state 0.
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis,
							mainDrvComp, language.getActIntValue(), true);
					try
					{
						// Each exception is mapped to a failure text, and an
						// IllegalArgumentException shows its own message. Every failure keeps
						// state 0 so the next press retries.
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
						// Mode 1 is manual selection. After initGUI returns, the result is read
						// from validFaults, so success depends on the gear now passing both
						// checks.
						if (axis.getAxisOpMode() == 1)
						{
							_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
									+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
							wizardDatabaseDialog.initGUI();
							if (validFaults[0] && validFaults[1]) // If finisch button in Database dialog was pressed (if component is valid)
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
							// Mode 2 selects automatically and clears any previous failure
							// message.
							_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + ": "
									+ WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
							_wizardPanel.setFailureMessageBox("");
							
							// Get data of the opened database file
							String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
							String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
							String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
							String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
							
							// Column indices of i, n1_b and M2_b are located by key; −1 stays when
							// a key is missing.
							int temp_Index_i = -1;
							int temp_Index_n1_b = -1;
							int temp_Index_M2_b = -1;
							// Get the numbers to identify the variables in the array
							for (int i = 0; i < temp_CompDataKeyArray.length; i++)
							{
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[1]))
									temp_Index_i = i;
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[4]))
									temp_Index_n1_b = i;
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[6]))
									temp_Index_M2_b = i;
							}
							
							int temp_IndexMin_P2 = -1;
							double temp_Min_P2 = 0;
							double temp_Ability = 0; // DrvComp feasibility
							
							// Search for feasible component with minimal power at nominal point
							for (int i = 0; i < temp_CompDataValuesArray.length; i++)
							{
								String[] temp_Dataset = temp_CompDataValuesArray[i];
								
								// Get values of nominal data
								temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
								double temp_i = Double.parseDouble(temp_Dataset[temp_Index_i].replace(",", "."));
								double temp_n1_b = Double.parseDouble(temp_Dataset[temp_Index_n1_b].replace(",", "."));
								double temp_M2_b = Double.parseDouble(temp_Dataset[temp_Index_M2_b].replace(",", "."));
								
								// Find optimal gear for nominal point and feasible gear
								if (temp_IndexMin_P2 < 0)
								{
									if (temp_Ability > 0)
									{
										temp_IndexMin_P2 = i;
										// The criterion n1_b / i × M2_b is proportional to nominal
										// output power. For example, a row with i = 10, n1_b =
										// 3000, M2_b = 100 scores 30000 and a row with i = 5, n1_b
										// = 3000, M2_b = 40 scores 24000, so the second wins. The
										// strict comparison keeps the earlier row on ties.
										temp_Min_P2 = temp_n1_b / temp_i * temp_M2_b;
									}
								}
								else
								{
									if (temp_Ability > 0)
									{
										if ((temp_n1_b / temp_i * temp_M2_b < temp_Min_P2))
										{
											temp_IndexMin_P2 = i;
											temp_Min_P2 = temp_n1_b / temp_i * temp_M2_b;
										}
									}
								}
							}
							
							if (temp_IndexMin_P2 >= 0)
							{
								// The chosen row is copied in, then the component is marked as
								// taken from the database and the axis load cycle is recalculated
								// with the new data.
								takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
								
								manualInput.setActValue(false); // This drive component is not manually set up,
																// its data was taken from database
								axis.calcLoadCycleAxis();
								
								// Returns not finished with state 1, so the next press ends the
								// wizard through case 1.
								temp_WizardFinished = false;
								wizardState = 1;
							}
							else
							{
								_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
								temp_WizardFinished = false;
								wizardState = 0;
							}
						}
					}
				}
				
				// Back in state 0 closes the wizard and clears the message.
				if (_back) // Back button pressed
				{
					_wizardPanel.setFailureMessageBox("");
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
			// State 1 closes the wizard on either button; back also rewinds to state 0 for the
			// next start.
			case 1: // Wizard end
				if (_next) // Next button pressed
				{
					temp_WizardFinished = true;
					wizardState = 1;
				}
				if (_back) // Back button pressed
				{
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
		}
		
		return temp_WizardFinished; // Default: Wizard not finished
	}
	
	/** State machine of the wizard if no database is available. 
	 * 
	 * @param _wizardPanel Instance of WizardPanel, which is used by the wizard.
	 * @param _start Starting the wizard (from initialization of the whole project data set).
	 * @param _next "Next" button was pressed.
	 * @param _back "Back" button was pressed.
	 * @return False, if the wizard has to be continued, true if the wizard can be closed.
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Without a database, only the restart is handled and the wizard never reports itself
		// finished.
		boolean temp_WizardFinished = false;
		
		if (_start)
			wizardState = 0; // Restart wizard at state 0
		
		return temp_WizardFinished; // Default: Wizard not finished
	}

}
