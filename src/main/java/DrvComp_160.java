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

/**
class representing converters, is sub class of component DrvComp*/
public class DrvComp_160 extends DrvComp
{
	/**
	 * Type code used for drvCompType and for the group-name lookups in Settings; the type column
	 * filled in loadCycleCalculationProcedure writes the literal 160 instead of reading this
	 * field, so the two are independent.
	 */
	private final int                     TYPE                        = 160;
	
	/**
	 * Resource names resolved through getClass().getResource and the base class; the detail
	 * picture is loaded in the constructor relative to this class's location on the classpath.
	 */
	private final String                  DRV_COMP_PICT_NAME          = "conv_DCDC.png";
	private final String                  DRV_COMP_DETAIL_PICT_NAME   = "conv_DCDC_details.png";
	private final String				  DRV_COMP_DIAGRAM_NAME		  = "conv_DCDC_diagram.png";
	/**
	 * Template and database names are handed to base-class fields in the constructor; this class
	 * only stores them there.
	 */
	private final String                  TEMPLATE_FILE_NAME          = "templ_160.htm";
	private final String                  DATABASE_FILE_NAME          = "conv_DCDC.txt";
	/**
	 * Copied into databaseConfigFileName by the constructor.
	 */
	protected final String                DATABASE_CONFIG_FILE_NAME   = "configDB_160.txt";
	/**
	 * Indexed [language][row]: language 0 is German and 1 English, as the constructor
	 * documentation states, and rows 0 to 4 line up with nomDataValueFields, loadDataValueFields
	 * and the units below; the constructor sizes every field array from the length of the German
	 * row, so both rows must keep five entries.
	 */
	private final String[][]              DATA_NAMES                  = {{"Max. Eingangsspannung U_max",
	                                                                      "Wirkungsgrad \u03B7",
	                                                                      "Bemessungsausgangsstrom I_b",
	                                                                      "Max. Ausgangsstrom I_max", 
	                                                                      "Kapazit\u00E4t C"},
	                                                                     {"Max. input voltage U_max",
	                                                                      "Efficiency \u03B7",
	                                                                      "Rated output current I_b",
	                                                                      "Max. output current I_max",
	                                                                      "Capacity C"}};
	/**
	 * One unit per row, in the same order as DATA_NAMES; each becomes a UnitLabel whose active
	 * divisor scales values between the stored parameter and the displayed text, and efficiency
	 * has no unit.
	 */
	private final String[]                DATA_UNITS                  = {"V", "", "A", "A", "mF"};
	/**
	 * One entry per data row, assigned to the base field dataDisplayConfig.
	 */
	private final int[]                   DATA_DISPLAY_CONFIG         = {3, 1, 3, 3, 1};
	
	/**
	 * Indexed [language][fault][0 = message, 1 = remedy]; the nine fault rows match the
	 * validFaults indices 0 to 8 documented at reworkValidFaultsArray, whose array length is taken
	 * from this table, and the non-database wizard shows rows 2 to 5 as its zero-value messages.
	 */
	private final String[][][]            MESSAGE_TABLE_DATA          = {{{"<html>Pulsstellerdaten sind plausibel.<html>",
																           "Nicht erforderlich."},
																          {"<html>Pulssteller wird nicht überlastet.<html>",
																           "Nicht erforderlich."},
															              {"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>",
																           "<html>Wert größer 0 eingeben.<html>"},
																          {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>",
																           "<html>Wert größer 0 eingeben.<html>"},
																		  {"<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>",
																		   "<html>Wert größer 0 eingeben.<html>"},
																		  {"<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>",
																		   "<html>Wert größer 0 eingeben.<html>"},
																	      {"<html>Max. zulässige Eingangsspannung U_max ist kleiner als Versorgungsspannung, Pulssteller wird spannungsmäßig überlastet.<html>",
																           "<html>Pulssteller mit größerer zulässiger Eingangsspannung U_max wählen, Pulssteller an andere Einspeisung anschließen.<html>"},
															              {"<html>Arbeitspunkt liegt nicht im Nennbereich, Pulssteller wird thermisch überlastet.<html>",
															               "<html>Größeren Pulssteller wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
															              {"<html>Geforderter Spitzenstrom kann nicht aufgebracht werden, Pulssteller wird strommäßig überlastet.<html>",
																       "<html>Größeren Pulssteller wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"}},
																         {{"<html>Converter data are feasible.<html>",
					                                                       "Not needed."},
					                                                      {"<html>Converter isn't overloaded.<html>",
					                                                       "Not needed."},
					                                                      {"<html>Max. input voltage U_max can't be 0.<html>",
					                                                       "<html>Value greater 0 has to be inserted.<html>"},
					                                                      {"<html>Efficiency \u03B7 can't be 0.<html>",
					                                                       "<html>Value greater 0 has to be inserted.<html>"},
					                                                      {"<html>Rated output current I_b can't be 0.<html>",
																           "<html>Value greater 0 has to be inserted.<html>"},
					                                                      {"<html>Max. output current I_max can't be 0.<html>",
					                                                       "<html>Value greater 0 has to be inserted.<html>"},
														              {"<html>Max. allowed input voltage U_max is smaller than occured input voltage, converter will be overloaded by voltage.<html>",
					                                                       "<html>Converter with higher allowed input voltage U_max has to be selected. Converter has to be connected to other infeed.<html>"},
														              {"<html>Operational point lies above nominal range, converter will be overloaded by high temperature.<html>",
														               "<html>Larger converter infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
														              {"<html>Needed max. current I_max can't be applied, converter will be overloaded by high current.<html>",
															       "<html>Larger converter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"}}};
    /**
     * Multiplies the minimum voltage passed on to the left neighbour; at 1.0 the voltage passes
     * unchanged, e.g. 24 V in, 24 V out.
     */
    private final double                  VOLTAGE_FACTOR              = 1.0;
	/**
	 * Axis captions for the load diagram: index 0 is drawn at the right end of the x axis (speed)
	 * and index 1 at the top of the y axis (current).
	 */
	private final String[]                axisNamesChart = {"n", "I"};

	/**
	 * Keys matched by exact string equality against database column names in takeOverDataset:
	 * index 0 sets the component name and indices 1 to 6 set minimum voltage, max voltage,
	 * efficiency, rated current, max current and capacity; index 4 is also the column searched by
	 * the database wizard.
	 */
	protected final String[]              NOM_DATA_KEYS               = {"Type_160",
	                                                                     "U_min",
	                                                                     "U_max",
	                                                                     "Eff",
	                                                                     "I_b",
	                                                                     "I_max",
	                                                                     "C"};
	
    /**
     * Static, so the same array is shared by every instance; the constructor copies both keys into
     * sortItem_1 and sortItem_2.
     */
    protected static String[]             PROPOSAL_DATA_KEYS          = {"I_b",
                                                                         "U_max"};
    /**
     * Freshly allocated, so both sort orders start as 0 when passed to sortOrder_1 and
     * sortOrder_2.
     */
    protected int[]                       PROPOSAL_DATA_ORDER         = new int[2];
   
	/**
	 * Filled only from the "U_min" database column in takeOverDataset; it has no GUI row and is
	 * added last to parameterList.
	 */
	protected Parameter                   inverterMinInputVoltage        = new Parameter("Min. Eingangsspannung", 
	                                                                                     "Min. input voltage", 
	                                                                                     24.0, 
	                                                                                     0.0, 
	                                                                                     1500.0, 
	                                                                                     "V",
	                                                                                     SAVE,
	                                                                                     NO_USE_FOR_OPT);
	/**
	 * Shown in row 0; load row 0 turns red and fault 6 is set when the occurred input voltage
	 * exceeds it, and fault 2 and the wizard's first step reject exactly 0.0.
	 */
	private Parameter                     inverterMaxInputVoltage        = new Parameter("Max. Eingangsspannung U_max", 
                                                                                         "Max. input voltage U_max", 
                                                                                         600.0, 
                                                                                         0.0, 
                                                                                         1000.0, 
                                                                                         "V",
                                                                                         SAVE,
                                                                                         NO_USE_FOR_OPT);
    /**
     * Divides positive output power and multiplies negative output power in
     * loadCycleCalculationProcedure, so with a value of 0.0 any positive output power yields an
     * infinite input power; fault 3 flags that value.
     */
    private Parameter                     inverterEfficiency             = new Parameter("Wirkungsgrad", 
                                                                                         "Efficiency", 
                                                                                         1.0, 
                                                                                         0.5, 
                                                                                         1.0, 
                                                                                         "",
                                                                                         SAVE,
                                                                                         NO_USE_FOR_OPT);
    /**
     * Rated current in row 1 of the fields (index 2): the RMS output current is compared against
     * it for fault 7, it sets the solid line in the diagram, and reworkNomDataValueFields raises
     * the maximum current to at least this value.
     */
    private Parameter                     inverterNomOutputCurrent       = new Parameter("Bemessungsausgangsstrom I_b", 
                                                                                         "Rated output current I_b", 
                                                                                         0.0, 
                                                                                         0.0, 
                                                                                         Double.MAX_VALUE, 
                                                                                         "A",
                                                                                         SAVE,
                                                                                         NO_USE_FOR_OPT);
    /**
     * Peak limit in row index 3; checkOverload compares the occurred peak against it to set
     * invOvercurrent, and it sets the dashed line in the diagram.
     */
    private Parameter                     inverterMaxOutputCurrent       = new Parameter("Max. Ausgangsstrom I_max", 
                                                                                         "Max. output current I_max", 
                                                                                         0.0, 
                                                                                         0.0, 
                                                                                         Double.MAX_VALUE, 
                                                                                         "A",
                                                                                         SAVE,
                                                                                         NO_USE_FOR_OPT);
    /**
     * Capacity in row index 4, copied into every element of dataValue_5 for the left neighbour.
     */
    private Parameter                     inverterCapacity               = new Parameter("Kapazit\u00E4t C", 
			                                                                             "Capacity C", 
			                                                                             0.01, 
			                                                                             0.01, 
			                                                                             Double.MAX_VALUE, 
			                                                                             "mF",
			                                                                             SAVE,
			                                                                             NO_USE_FOR_OPT);
    /**
     * Highest input voltage seen, written from the left neighbour's maximum voltage both in
     * getSetMaxVoltageFromLeftNeighbour and at the start of each load cycle calculation.
     */
    private Parameter                     inverterMaxOccuredInputVoltage  = new Parameter("Max. Eingangsspannung U", 
                                                                                          "Max. input voltage U", 
                                                                                          0.0, 
                                                                                          -Double.MAX_VALUE, 
                                                                                          Double.MAX_VALUE, 
                                                                                          "V",
                                                                                          NO_SAVE,
                                                                                          USE_FOR_OPT);
    /**
     * Running RMS of the output current, recomputed after every sample in
     * loadCycleCalculationProcedure.
     */
    private Parameter                     inverterEffectiveOutputCurrent = new Parameter("Effektiver Ausgangsstrom",
                                                                                         "RMS output current", 
                                                                                         0.0, 
                                                                                         -Double.MAX_VALUE, 
                                                                                         Double.MAX_VALUE, 
                                                                                         "A",
                                                                                         NO_SAVE,
                                                                                         USE_FOR_OPT);
    /**
     * Largest absolute output current of the last load cycle.
     */
    private Parameter                     inverterMaxOccuredOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", 
                                                                                          "Max. output current I_max", 
                                                                                          0.0, 
                                                                                          -Double.MAX_VALUE, 
                                                                                          Double.MAX_VALUE, 
                                                                                          "A",
                                                                                          NO_SAVE,
                                                                                          USE_FOR_OPT);
    /**
     * Derived in kW as max input voltage times rated output current divided by 1000; e.g. 600 V
     * and 20 A give 12 kW, returned by getNomPower.
     */
    protected Parameter                   inverterNomPower               = new Parameter("Bemessungsleistung", 
                                                                                         "Rated power", 
                                                                                         0.0, 
                                                                                         0.0, 
                                                                                         Double.MAX_VALUE, 
                                                                                         "kW", 
                                                                                         NO_SAVE,
                                                                                         USE_FOR_OPT);
    /**
     * Time-weighted mean of absolute speed, used as the x position of the dot in the load diagram.
     */
    private double                        motorAverageOccuredSpeed       = 0.0;
    /**
     * Largest absolute speed of the last cycle; it sets the x scale of the diagram.
     */
    private double                        motorMaxOccuredSpeed           = 0.0;
    private double                        sumCapacity                    = 0.0;
    /**
     * Written only by checkOverload; reworkValidFaultsArray and drawLoadDiagram read it, so
     * checkOverload has to run before them to give them current data.
     */
    protected boolean                     invOvercurrent                 = false;

	/**
	 * Each attribute block is [language][group name, quantity, unit] and describes the dataValue_
	 * array with the same index; only blocks 2 and 3 are sent to the chart by getLoadCycleData.
	 */
	protected final String[][]            CALCULATED_DATA_ATTR_0      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Zeit", 
	                                                                      "s"},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "Time", 
	                                                                      "s"}};
    protected final String[][]            CALCULATED_DATA_ATTR_1      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Drehzahl", 
	                                                                      "1/min"},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "Speed", 
	                                                                      "1/min"}};
    protected final String[][]            CALCULATED_DATA_ATTR_2      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Ausgangsstrom", 
	                                                                      "A"},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "Output current", 
	                                                                      "A"}};
    protected final String[][]            CALCULATED_DATA_ATTR_3      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Ausgangsleistung", 
	                                                                      "kW"},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "Output power", 
	                                                                      "kW"}};
    protected final String[][]            CALCULATED_DATA_ATTR_4      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Eingangsleistung", 
	                                                                      "kW"},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "Input power", 
	                                                                      "kW"}};
    protected final String[][]            CALCULATED_DATA_ATTR_5      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Kapazit\u00E4t", 
	                                                                      "mF"},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "Capacity", 
	                                                                      "mF"}};
    protected final String[][]            CALCULATED_DATA_ATTR_6      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Zwischenkreisspannung", 
	                                                                      "V"},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "DC-Link voltage", 
	                                                                      "V"}};
    protected final String[][]            CALCULATED_DATA_ATTR_7      = {{Settings.getDrvCompGroupName(TYPE)[0],
	                                                                      "Typ", 
	                                                                      ""},
								                                         {Settings.getDrvCompGroupName(TYPE)[1],
								                                          "Type", 
	                                                                      ""}};
    /**
     * Cycle arrays by index: 0 time, 1 speed, 2 output current, 3 output power, 4 input power, 5
     * capacity, 6 DC-link voltage, 7 type; they are reallocated only when the sample count
     * changes, so lists handed out earlier keep pointing at the same arrays and see their contents
     * change on the next calculation.
     */
    protected double[]                    dataValue_0;
    protected double[]                    dataValue_1;
    protected double[]                    dataValue_2;
    protected double[]                    dataValue_3;
    protected double[]                    dataValue_4;
    protected double[]                    dataValue_5;
    protected double[]                    dataValue_6;
    protected double[]                    dataValue_7;
    /**
     * Current wizard step: the database wizard uses 0 and 1, the non-database wizard uses 0 to 6
     * plus 1001 to 1004 for steps whose entered value was 0.
     */
    private   int                         wizardState                 = 0;
    /**
     * Field the wizard highlights; set by reworkWizardComponents, cleared by unFreezeGUI, and
     * re-enabled and focused at the end of reworkGUI.
     */
    private   JTextFieldExtd              blinkingValueField;
    /**
     * Indexed [text][language], the reverse order of DATA_NAMES; rows 0 and 1 belong to the
     * database wizard, rows 2 to 6 to the non-database steps for fields 0 to 4.
     */
    private   final String[][]            WIZARD_CONFIG_TEXT          = {{"W\u00e4hlen Sie eine Datenbankdatei zur Auswahl des Pulsstellers aus.",
                                                                          "Please choose a database file for selection of converter."},
                                                                         {"Das Programm w\u00e4hlt aus der Datenbank den optimalen Pulssteller aus.",
                                                                          "The program selects the optimal converter from database."},
	                                                                     {"Bitte geben Sie die maximale Eingangsspannung ein.",
                                                                          "Please insert maximum input voltage."},
	                                                                     {"Bitte geben Sie den Wirkungsgrad ein.",
                                                                          "Please insert efficiency."},
	                                                                     {"Bitte geben Sie den Bemessungsausgangsstrom ein.",
                                                                          "Please insert rated output current."},
	                                                                     {"Bitte geben Sie den maximalen Ausgangsstrom ein.",
                                                                          "Please insert maximum output current."},
	                                                                     {"Bitte geben Sie die Kapazit\u00e4t ein.",
				                                                          "Please insert capacity."}};

    /**
     * Indexed [failure][language]: rows 0, 1 and 2 answer FileNotFoundException,
     * MalformedURLException and IOException from opening the database, row 3 a database without
     * any dataset of positive ability.
     */
    private   final String[][]            WIZARD_FAILURE_TEXT         = {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
                                                                          "File was not found.\nCorrective: Please check the file name."},
                                                                         {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
                                                                          "File name is not valid.\nCorrective: Please check the file name."},
		                                                                 {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
		                                                                  "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		                                                                 {"Es konnte keine geeignete Einspeisung gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
		                                                                  "No suitable infeed was found.\nCorrective: Please use if possible a different database or reduce load."}};
  
	/**
	constructor
	@param _project reference to object representing project file
	@param _axis reference to object representing axis
	@param _mainDrvComp reference to main drive component
	@param _language 0 for German and 1 for English language*/
	public DrvComp_160(Project  _project,
	                   Axis     _axis,
                       DrvComp  _mainDrvComp,
	                   int      _language)
	{
		// Java runs the field initialisers of this class only after this call returns, so the base
		// constructor cannot see arrays such as DATA_NAMES; they are handed over to the base
		// fields explicitly below.
		super(_project,
		      _axis,
		      _mainDrvComp,
		      _language);		
	    
		// Must come before the name lookups below, which read the type back from drvCompType.
		drvCompType.setActValue(TYPE);
		
	    // These base-class references point at this class's arrays rather than copies, so the
	    // tables above define labels, units, fault texts and database keys for the inherited
	    // logic.
	    dataNames = DATA_NAMES;
	    dataUnits = DATA_UNITS;
	    dataDisplayConfig = DATA_DISPLAY_CONFIG;
	    
	    templateFileName = TEMPLATE_FILE_NAME;
	    internalDBFileName = DATABASE_FILE_NAME;
	    databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
	    
	    nomDataKeys = NOM_DATA_KEYS;
	    faultTexts = MESSAGE_TABLE_DATA;
	    
	    drvCompPictName = DRV_COMP_PICT_NAME;
	    drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
	    drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
	    
	    // Default sorting for database proposals: first by "I_b", then by "U_max", both with order
	    // 0.
	    sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		// Group and type names are looked up by type code and then indexed by the current
		// language.
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		
		//adding parameters to parameterList
        parameterList.add(inverterMaxInputVoltage);
        // The order of these adds, after whatever the base class put into parameterList, fixes the
        // indices that isEqual compares, so reordering or inserting entries changes which
        // parameters isEqual checks.
        parameterList.add(inverterEfficiency);
        parameterList.add(inverterNomOutputCurrent);
        parameterList.add(inverterMaxOutputCurrent);
        parameterList.add(inverterMaxOccuredInputVoltage);
        parameterList.add(inverterEffectiveOutputCurrent);
        parameterList.add(inverterMaxOccuredOutputCurrent);
        parameterList.add(inverterCapacity);
        parameterList.add(dataSource);
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);
        parameterList.add(inverterNomPower);
        parameterList.add(inverterMinInputVoltage);
	    
		// The label wraps the icon, so setting the image on the icon afterwards is enough to show
		// the detail picture.
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		
		// getResource resolves the name relative to this class, so the picture has to sit next to
		// the class file on the classpath.
		URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// All five field arrays are sized from the German name row, giving one label, unit label,
		// nominal field and load field per data row.
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
        
		// Builds one row per data entry: a name label, a unit label carrying the row's unit, an
		// editable right-aligned nominal field and a read-only right-aligned load field.
		for (int i = 0; i < dataNames[0].length; i++)
		{
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
		    dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
		    dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
			// No row starts enabled for the wizard; the flag array only receives its initial false
			// values here.
			wizardEnabledNomDataFields[i] = false;
			// The same listener handles both Enter and focus loss, so either action on a nominal
			// field triggers its handling.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		}
        
		// Fills the fields from the current parameter values before any load cycle has been
		// calculated, so the load rows show the initial zeros.
		setNomDataValueFields();
		setLoadDataValueFields();
		
		// Null layout means any child components must be positioned by hand.
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		// Order matters: checkOverload sets invOvercurrent before reworkValidFaultsArray reads it.
		// With the defaults, rated and max current are 0.0, so faults 4 and 5 are set,
		// validFaults[0] becomes false and drvCompAbility ends at -1.
		initParameterAndGUIText();
		checkOverload();
		reworkValidFaultsArray();
	}
	
	
	/**
  	sets all drive component configuration data in GUI*/
	@Override
	public void setNomDataValueFields()
	{
		// Each value is divided by its row's active unit divisor and formatted with four as the
		// format argument; reworkNomDataValueFields multiplies by the same divisor, so a round
		// trip keeps the stored value apart from formatting.
		dataSourceLabel.setText(dataSource.getActText());
		
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
			                                       language.getActIntValue(), 
			                                       4));
		
		nomDataValueFields[1].setText(Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
		
		nomDataValueFields[2].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
		
		nomDataValueFields[3].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
		
		nomDataValueFields[4].setText(Settings.formatDouble(inverterCapacity.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
	}
	
	
	/**
  	sets the calculated drive component load cycle data in GUI*/
	@Override
	public void setLoadDataValueFields()
	{
	    // Row 0 shows the occurred input voltage in the unit of the max input voltage row, so both
	    // columns use the same divisor.
	    loadDataValueFields[0].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
                                                             language.getActIntValue(), 
                                                             4));
	    
	    // Equal values count as green, matching fault 6, which needs the max input voltage to be
	    // strictly smaller than the occurred voltage; e.g. 600 V occurred against 600 V allowed
	    // stays green.
	    if (inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue())
	    {
	    	loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
	    }
	    else
	    {
	    	loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
	    }
	    
	    // Efficiency has no load-side counterpart, so its load field is cleared.
	    loadDataValueFields[1].setText("");
	    
	    // The RMS output current is the load counterpart of the rated current; green up to and
	    // including equality, as in fault 7.
	    loadDataValueFields[2].setText(Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), 
                                                             language.getActIntValue(), 
                                                             4));
	    
	    if (inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue())
	    {
	    	loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
	    }
	    else
	    { 
	    	loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
	    }
	    
	    // The peak output current is compared with the max output current using the same boundary
	    // as checkOverload, so the red colour here and invOvercurrent agree.
	    loadDataValueFields[3].setText(Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), 
                                                             language.getActIntValue(), 
                                                             4));
	    
	    if (inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue())
	    {
	    	loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
	    }
	    else
	    {
	    	loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
	    }
	    
	    // Capacity has no load-side value to compare, so its field stays empty.
	    loadDataValueFields[4].setText("");
	}
	
	
	/**
  	reworks overall design according to required colors (standard or selected)*/
	public void reworkGUI()
    {
        // While a wizard runs, the check, database and input buttons are disabled; each is enabled
        // exactly when Settings.getWizardNotActive() returns true.
        checkButton.setEnabled(Settings.getWizardNotActive());
        databaseButton.setEnabled(Settings.getWizardNotActive());
        inputButton.setEnabled(Settings.getWizardNotActive());
        
        // Null entries are skipped, so the loop also works on rows that were never created.
        for (int i = 0; i < nomDataValueFields.length; i++)
        {
            if (nomDataValueFields[i] != null)
            {
                // Blinking is first switched off on every row; only blinkingValueField gets it
                // back after the loop.
                nomDataValueFields[i].setBlinkingEnabled(false);
                nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
                // A row can be edited only when manual input is selected and Settings allows
                // manual configuration for this type code.
                nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
                
                // Enabled and editable rows get the basic background, every other row the
                // selected-component colour.
                if (nomDataValueFields[i].isEnabled() && nomDataValueFields[i].isEditable())
                {
                    nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                }
                else
                {
                    nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
                }
            }
        }
        
        // Runs after the loop because the loop disables and locks every field while a wizard is
        // active; this re-enables only the field of the current wizard step and gives it focus.
        if (blinkingValueField != null)
        {
            blinkingValueField.setEnabled(true);
            blinkingValueField.setEditable(true);
            blinkingValueField.setBlinkingEnabled(true);
            blinkingValueField.requestFocus();
        }
    }
	
	
	/**
	stores voltage and frequency from left neighbour and delivers an array with the voltage at position 0
	and frequency 0 at position [1]*/
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour)
	{	
		// The incoming array is changed in place and returned, so the caller's array changes too;
		// it needs at least two elements. Example: {24.0, 50.0} stores 24.0 and 50.0 and becomes
		// {24.0, 0.0}.
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		_minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		// A frequency of 0.0 is passed on to the left, whatever frequency came in.
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
				
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}
	
	
	/**
	stores the maximum voltage from left neighbour as max. occured input voltage and delivers it*/
	@Override
	public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
	{
		// Recorded before delegating; loadCycleCalculationProcedure later writes this parameter
		// again from the base field maxVoltageFromLeftNeighbour, so the shown value comes from
		// whichever of the two ran last.
		inverterMaxOccuredInputVoltage.setActValue(_maxVoltageFromLeftNeighbour);
		return super.getSetMaxVoltageFromLeftNeighbour(_maxVoltageFromLeftNeighbour);
	}
	
	
	/**
	gets calculated data from right neighbor, calculates drive train data (power at the input 
	side of the drive component), stores all local data in lists and delivers these data to the left neighbor in the chain of 
	drive train components; 
	if _transferToChart equals true, data are sent to chart
	@param _inputDataValueList: array list with data from right neighbor, elements of array list are arrays
	@return list of arrays with calculated drive component cycle data (time, input power, capacity, DC link voltage and type)*/
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList,
			                                    boolean             _transferToChart)
	{
		// The calculation reads this list by position: index 0 time, 1 speed, 2 output current, 3
		// output power. A non-empty list needs all four arrays, each at least as long as the
		// first.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		loadCycleCalculationProcedure();
		
		// Only output current and output power of this component are offered to the chart; both
		// lists are cleared first so entries from earlier calls do not accumulate.
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
			
		if (_transferToChart == true)
		{
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues (calculatedDataValuesList);
		}	
		
		// Handed to the left neighbour in this order: time, input power, capacity, DC-link voltage
		// and type; the list holds the shared dataValue_ arrays themselves.
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_4);
		calcDataToLeftNeighbourValuesList.add(dataValue_5);
		calcDataToLeftNeighbourValuesList.add(dataValue_6);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		
		// Runs after the calculation so the fields and flags reflect the new cycle; checkOverload
		// has to come before reworkValidFaultsArray because the latter reads invOvercurrent.
		setLoadDataValueFields();
		checkOverload();
		reworkValidFaultsArray();
		
		return calcDataToLeftNeighbourValuesList;
	}
	
	
	/**
	calculates drive train data (current, power, ...) at input side of converter according to its data and occured output power*/
	protected void loadCycleCalculationProcedure()
	{
		// The previous sample count is kept so the arrays are reallocated only when the new count
		// differs.
		numberOfValues_old = numberOfValues_new;
		
		numberOfValues_new = 0;
		// An empty input list gives zero samples: the arrays become empty, the loop is skipped and
		// the statistics stay at their reset values.
		if (calcDataFromRightNeighbourValuesList.size() > 0)
		{
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}

		//temporary calculation values
		double temp_Time_0 = 0.0;
		double temp_Time_1 = 0.0;
		double temp_OutputPower = 0.0;
		double temp_InputPower = 0.0;
		double temp_GenerativePower_0 = 0.0;
		double temp_GenerativePower_1 = 0.0;
		double temp_OutputCurrent_0 = 0.0;
		double temp_OutputCurrent_1 = 0.0;
		double temp_InputCurrent = 0.0;
		double temp_SumQuadOutputCurrent = 0.0;
		double temp_SumGenerativePower = 0.0;
		double temp_MotorSpeed_0 = 0.0;
	    double temp_MotorSpeed_1 = 0.0;
	    double temp_MotorSumSpeed = 0.0;
		
		//initializing data
		inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
		inverterEffectiveOutputCurrent.initActValue();
		inverterMaxOccuredOutputCurrent.initActValue();
		// Rated power in kW from max input voltage and rated current, recomputed on every pass so
		// edits to either value are picked up.
		inverterNomPower.setActValue(inverterMaxInputVoltage.getActValue() * inverterNomOutputCurrent.getActValue() / 1000.0);
		motorAverageOccuredSpeed = 0.0;
		motorMaxOccuredSpeed = 0.0;
		
		//new value arrays for calculated cycle data are only needed if the number of values has changed
		if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null))
		{
			dataValue_0 = new double[numberOfValues_new];
			dataValue_1 = new double[numberOfValues_new];
			dataValue_2 = new double[numberOfValues_new];
			dataValue_3 = new double[numberOfValues_new];
			dataValue_4 = new double[numberOfValues_new];
			dataValue_5 = new double[numberOfValues_new];
			dataValue_6 = new double[numberOfValues_new];
			dataValue_7 = new double[numberOfValues_new];
		}
		
		for (int i = 0; i < numberOfValues_new; i++)
		{
			//describes the time
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// The previous time and the current time bound each integration step; before the first
			// sample the previous time is 0.0, so integration starts at t = 0.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
			
			//describes the speed
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			// Speed and current keep the previous sample as well, so each step can use the mean of
			// its two end values.
			temp_MotorSpeed_0 = temp_MotorSpeed_1;
			temp_MotorSpeed_1 = dataValue_1[i];
						
			//describes the output current
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			temp_OutputCurrent_0 = temp_OutputCurrent_1;
			temp_OutputCurrent_1 = dataValue_2[i];
			
			//describes the output power
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			temp_OutputPower = dataValue_3[i];
			
			temp_GenerativePower_0 = temp_GenerativePower_1;
			
			//calculating the input power
			if (temp_OutputPower > 0)
			{
				temp_InputPower = temp_OutputPower / inverterEfficiency.getActValue();
			}
			else
			{
				temp_InputPower = temp_OutputPower * inverterEfficiency.getActValue();
			}
			
			dataValue_4[i] = temp_InputPower;
			// The capacity passed on is this inverter's own capacity. The DC-link voltage is always
			// passed as 0.0 and the type column is always 160.
			dataValue_5[i] = inverterCapacity.getActValue();
			dataValue_6[i] = 0.0;
			dataValue_7[i] = 160;
			
			// Each step adds the square of the mean of the two end currents times the step length.
			// Example: 10 A at t = 0 and 20 A at t = 2 s add 15 * 15 * 2 = 450, and the RMS
			// becomes sqrt(450 / 2) = 15 A.
			temp_SumQuadOutputCurrent = temp_SumQuadOutputCurrent + 
					                    (((temp_OutputCurrent_0 + temp_OutputCurrent_1) * (temp_OutputCurrent_0 + temp_OutputCurrent_1) / 4) * (temp_Time_1 - temp_Time_0));	
	        // The divisor is the latest time stamp, so after the last sample the RMS covers the
	        // whole cycle from t = 0 to its end.
	        inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent / temp_Time_1));
			// The previous maximum and the new sample are both taken as absolute values, so
			// negative currents raise the maximum as well. Example: samples -5 A then 3 A leave the
			// maximum at 5 A.
			inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));
			// The signed speeds are averaged first and the absolute value is taken afterwards, so
			// a step from -1000 to 1000 1/min adds 0, while 0 to 1000 over one second adds 500 and
			// gives an average of 500 1/min.
			temp_MotorSumSpeed = temp_MotorSumSpeed + (Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1) / 2.0) * (temp_Time_1 - temp_Time_0));
			motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;
			// Peak speed is the largest absolute sample; it later sets the x scale of the diagram.
			motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
		}
	}
	
	
	/**
	checks if specified drive train data exceed max. available drive train data and sets flags*/
	@Override
	public void checkOverload()
	{		
		// Strictly greater peaks count as overcurrent; a peak equal to the maximum, e.g. 30 A
		// against 30 A, leaves invOvercurrent false.
		if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue())
		{
			invOvercurrent = true;
		}
		else
		{
			invOvercurrent = false;
		}
	}
	
	
	/**
	check entered values and rework values to remove errors*/	
	@Override
	public void reworkNomDataValueFields()
	{
		// Each field is parsed with the language-dependent format, multiplied by the unit divisor
		// to get the stored value and written back formatted, so whatever the user typed is
		// replaced by the normalised text.
		inverterMaxInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * 
				                            Settings.formatString(nomDataValueFields[0].getText(), 
				                            		              language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
		
		inverterEfficiency.setActValue(dataUnitLabels[1].getActiveUnitDividor() * 
                                       Settings.formatString(nomDataValueFields[1].getText(), 
                                                             language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
		
		inverterNomOutputCurrent.setActValue(dataUnitLabels[2].getActiveUnitDividor() * 
                                             Settings.formatString(nomDataValueFields[2].getText(), 
                                                                   language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
		
		inverterMaxOutputCurrent.setActValue(dataUnitLabels[3].getActiveUnitDividor() * 
                                             Settings.formatString(nomDataValueFields[3].getText(), 
                                            		               language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
		
		// The maximum current is never left below the rated current: with rated 20 A and max 15 A,
		// max becomes 20 A and its field is rewritten, overriding the text set just above.
		if (inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue())
		{
			inverterMaxOutputCurrent.setActValue(inverterNomOutputCurrent.getActValue());
			nomDataValueFields[3].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), 
                                                                language.getActIntValue(), 
                                                                4));
		}
		
		// Capacity is handled last, after the current correction, and is not checked against any
		// other value.
		inverterCapacity.setActValue(dataUnitLabels[4].getActiveUnitDividor() * 
	                                 Settings.formatString(nomDataValueFields[4].getText(), 
	                                		               language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(inverterCapacity.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), 
                                                            language.getActIntValue(), 
                                                            4));
	}
	
	
	/**
	takes over all converter parameters from selected data set
	@param _compDataNameArray names of converter parameters
	@param _compDataUnitArray units of converter parameters
	@param _compDataValueArray values of converter parameters
	@param _databaseFileName name of database file from which data were taken*/
	@Override
	public void takeOverDataset(String[] _compDataNameArray,
                                String[] _compDataUnitArray,
                                String[] _compDataValueArray,
                                String   _databaseFileName)
	{
		// The database file name becomes the data source shown in dataSourceLabel by
		// setNomDataValueFields.
		dataSource.setActValue(_databaseFileName);
		
		// Values are matched to names by position, so both arrays must be parallel; columns whose
		// names match none of the keys are ignored, and a key that appears twice is applied twice,
		// the later column winning.
		for (int i = 0; i < _compDataNameArray.length; i++)
		{
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0]))
			{
				// The type column renames the component to the dataset's entry.
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1]))
			{
				// When setActValueAsString returns false, the parameter is reset with initActValue
				// instead of keeping its old value; minimum voltage has no GUI row, so no field is
				// updated.
				if (inverterMinInputVoltage.setActValueAsString(_compDataValueArray[i]) == false)
				{
					inverterMinInputVoltage.initActValue();
				}
			}
			
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2]))
			{
				// The same pattern for every GUI-backed key: on a false return the parameter is
				// reset, and the matching field is then rewritten from the parameter either way.
				if (inverterMaxInputVoltage.setActValueAsString(_compDataValueArray[i]) == false)
				{
					inverterMaxInputVoltage.initActValue();
				}
			
				nomDataValueFields[0].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()
						                                            / dataUnitLabels[0].getActiveUnitDividor(), 
                        											language.getActIntValue(), 
                        											4));
			}
			
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3]))
			{
				if (inverterEfficiency.setActValueAsString(_compDataValueArray[i]) == false)
				{
					inverterEfficiency.initActValue();
				}
			
				nomDataValueFields[1].setText(Settings.formatDouble(inverterEfficiency.getActValue()
				 	                                              / dataUnitLabels[1].getActiveUnitDividor(), 
                                                                  language.getActIntValue(), 
                                                                  4));
			}
			
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4]))
			{
				if (inverterNomOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false)
				{
					inverterNomOutputCurrent.initActValue();
				}
			
				nomDataValueFields[2].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()
					                                                / dataUnitLabels[2].getActiveUnitDividor(), 
                                                                    language.getActIntValue(), 
                                                                    4));
			}
			
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5]))
			{
				if (inverterMaxOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false)
				{
					inverterMaxOutputCurrent.initActValue();
				}
			
				nomDataValueFields[3].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()
					                                                / dataUnitLabels[3].getActiveUnitDividor(), 
                                                                    language.getActIntValue(), 
                                                                    4));
			}
			
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6]))
			{
				if (inverterCapacity.setActValueAsString(_compDataValueArray[i]) == false)
				{
					inverterCapacity.initActValue();
				}
			
				nomDataValueFields[4].setText(Settings.formatDouble(inverterCapacity.getActValue()
		                                                            / dataUnitLabels[4].getActiveUnitDividor(), 
                                                                    language.getActIntValue(), 
                                                                    4));
			}
		}
	}
	
	
	/**
	used to rework the boolean array "validFaults" which defines the validation results of converter;
	for validFaults = 0 and validFaults = 1 exists one single variable in the array,
	the others describe real faults or overloads; 
	0: converter data are valid
	1: converter is not overloaded
	2: error: max. input voltage equals 0
	3: error: efficiency equals 0
	4: error: nominal output current equals 0
	5: error: max. output current equals 0
	6: overvoltage output
	7: overcurrent 1 output
	8: overcurrent 2 output*/
	@Override
	public boolean[] reworkValidFaultsArray()
	{
		// Rebuilt on every call with one entry per fault row of the message table, i.e. nine;
		// entries 0 and 1 start true and any fault in their group clears them.
		validFaults = new boolean[faultTexts[0].length];
		validFaults[0] = true;
		validFaults[1] = true;
		
		// Only an exact 0.0 triggers faults 2 to 5; every other value passes this check.
		if (inverterMaxInputVoltage.getActValue() == 0.0) {validFaults[2] = true;  validFaults[0] = false;} else validFaults[2] = false;
		if (inverterEfficiency.getActValue() == 0.0) {validFaults[3] = true;  validFaults[0] = false;} else validFaults[3] = false;
		if (inverterNomOutputCurrent.getActValue() == 0.0) {validFaults[4] = true;  validFaults[0] = false;} else validFaults[4] = false;
		if (inverterMaxOutputCurrent.getActValue() == 0.0) {validFaults[5] = true;  validFaults[0] = false;} else validFaults[5] = false;
		
		// Overload tests use strict comparisons, so equality is not an overload: fault 6 for input
		// voltage, fault 7 for RMS against rated current, fault 8 for the peak flag from
		// checkOverload.
		if (inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue()) {validFaults[6] = true; validFaults[1] = false;} else validFaults[6] = false;
		if (inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue()) {validFaults[7] = true; validFaults[1] = false;} else validFaults[7] = false;
		if (invOvercurrent == true) {validFaults[8] = true; validFaults[1] = false;} else validFaults[8] = false;
		
		/*set green or red point in list of converters*/
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when the data are valid and nothing is overloaded; the button image number is
		// 0 for green and 1 for red.
		if ((validFaults[0] == true) && (validFaults[1] == true))
		{
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else
		{
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		
		// Instances marked as database representatives skip the axis button update; only the check
		// button image is set for them.
		if (databaseRepresentative == false)
		{
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
		
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// drvCompAbility is 1 when not overloaded and 0 when overloaded, and invalid data override
		// both with -1. Example: rated current 0.0 together with an overload still gives -1.
		if (validFaults[1] == true)
		{
			drvCompAbility = 1;
		}
		else
		{
			drvCompAbility = 0.0;
		}
		
		if (validFaults[0] == false)
		{
			drvCompAbility = -1;
		}
		
		return validFaults;
	}
	
	
	/**
	 * Draws onto the chart area given by chartArea; all coordinates derive from its bounds, so the
	 * diagram scales with the panel.
	 */
	@Override
	/**
	draws load diagram*/
	protected void drawLoadDiagram(Graphics _g)
	{
	    Graphics2D g2 = (Graphics2D)_g;
	    
	    double temp_Width = chartArea.getBounds2D().getWidth();
	    double temp_Height = chartArea.getBounds2D().getHeight();
	    double temp_MinX = chartArea.getBounds2D().getMinX();
	    double temp_MaxX = chartArea.getBounds2D().getMaxX();
	    double temp_MinY = chartArea.getBounds2D().getMinY();
	    double temp_MaxY = chartArea.getBounds2D().getMaxY();
	    // The origin is the bottom-left corner; since screen y grows downward, values are
	    // subtracted from the origin's y.
	    double temp_ZeroPtX = temp_MinX;
	    double temp_ZeroPtY = temp_MinY + temp_Height;
	    
	    int temp_GridLines_X;
	    int temp_GridLines_Y;
	    
	    //switching off anti-aliasing
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	    
	    //drawing background
	    g2.setColor(Settings.chartDataGridColor);
	    g2.setColor(Color.white);
	    
	    //setting basic stroke
	    g2.setStroke(new BasicStroke(1.0f));
	    
	    //setting font
	    g2.setFont(Settings.STANDARD_FONT);
		
	    //drawing grid X
	    temp_GridLines_X = ((int)temp_Width) / 25;
	    // Tick count is width / 25 rounded down to an even number: a width of 310 gives 12, a
	    // width of 330 gives 13 and then 12.
	    if ((temp_GridLines_X % 2) != 0) temp_GridLines_X--;
	    
	    g2.setColor(Settings.chartDataGridColor);

	    g2.setStroke(new BasicStroke(2.0f));
	    // Ticks sit below the x axis and span width - 10 pixels; the speed caption is drawn only
	    // under the last tick.
	    for (int i = 0; i <= temp_GridLines_X; i++)
	    {
	    	g2.draw(new Line2D.Double(temp_MinX + (i * (temp_Width - 10) / temp_GridLines_X), temp_MaxY + 0,
	    			                  temp_MinX + (i * (temp_Width - 10) / temp_GridLines_X), temp_MaxY + 5 + 0));
	    	
	    	if (i == temp_GridLines_X)
	    	{
	    		g2.drawString(axisNamesChart[0], (int)((temp_MinX - 4) + (i * (temp_Width - 10) / temp_GridLines_X)), (int)(temp_MaxY) + 12 + 5 + 0);
	    	}
	    }
	    // The x axis runs along the bottom edge of the chart area.
	    g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
	    
	    //drawing grid Y
	    temp_GridLines_Y = ((int)temp_Height) / 25;
	    // The y ticks use the same even rounding of height / 25.
	    if ((temp_GridLines_Y % 2) != 0) temp_GridLines_Y--;
	    
	    for (int i = 0; i <= temp_GridLines_Y; i ++)
	    {
            // Y ticks start 10 pixels below the top and span height - 10 pixels; the current
            // caption is drawn next to the first, topmost tick.
            g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + (i * (temp_Height - 10) / temp_GridLines_Y),
                                      temp_MinX - 5 - 0, temp_MinY + 10 + (i * (temp_Height - 10) / temp_GridLines_Y)));
                          
            if (i == 0)
            {
                g2.drawString(axisNamesChart[1], (int)(temp_MinX - 25), (int)((temp_MinY + 4 + 10) + (i * (temp_Height - 20) / temp_GridLines_Y)));
            }
	    }
	    g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
	    
	    // A zero peak speed is replaced by 1.0 so the x scale below has a non-zero divisor.
	    double temp_maxSpeed = motorMaxOccuredSpeed;
	    if(temp_maxSpeed == 0)
	    {
	    	temp_maxSpeed = 1.0;
	    }
	    double temp_xNorm = 1.0;
	    // Pixels per unit of speed: the peak speed lands at width - 10 from the origin.
	    temp_xNorm = (temp_Width - 10) / temp_maxSpeed;
	    
	    // The largest of RMS, rated, maximum and peak current sets the y scale so every line and
	    // load point fits. Example: height 210 and largest current 40 A give 200 / 40 = 5 pixels
	    // per ampere.
	    double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(),
	    		                Math.max(inverterNomOutputCurrent.getActValue(),
	    		                Math.max(inverterMaxOutputCurrent.getActValue(),
	    		                			 inverterMaxOccuredOutputCurrent.getActValue())));
	    double temp_yNorm = 1.0;
	    // With all four currents at 0 the scale stays 1.0, avoiding a division by zero.
	    if (temp_maxCurrent != 0)
	    {
	    	temp_yNorm = (temp_Height - 10) / temp_maxCurrent;
	    }
	    
	    //current data of converter
	    thermalDataPath.reset();
	    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
	    
	    // The rated current is drawn as a solid horizontal line across the full speed range.
	    thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - (inverterNomOutputCurrent.getActValue() * temp_yNorm));
	    thermalDataPath.lineTo(temp_ZeroPtX + (temp_maxSpeed * temp_xNorm), temp_ZeroPtY - (inverterNomOutputCurrent.getActValue() * temp_yNorm));
	    
	    g2.draw(thermalDataPath);
	    
	    //max. data of converter
	    maxDataPath.reset();
	    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
	    // The max current line is dashed: 10 pixels drawn, 10 pixels gap, with a 2-pixel width.
	    g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f, 10.0f}, 0.0f));
	    
	    // The max current line spans the same range as the rated line, from origin to peak speed.
	    maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - (inverterMaxOutputCurrent.getActValue() * temp_yNorm));
	    maxDataPath.lineTo(temp_ZeroPtX + (temp_maxSpeed * temp_xNorm), temp_ZeroPtY - (inverterMaxOutputCurrent.getActValue() * temp_yNorm));
	    
	    g2.draw(maxDataPath);

	    //drawing load course
	    if (dataValue_0.length > 0)
	    {
	    	// The trajectory uses the overcurrent colour when invOvercurrent is set, so it shows
	    	// the result of the last checkOverload call.
	    	loadDataPath.reset();
	    	if (invOvercurrent == true)
	    	{
	    		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
	    	}
	    	else
	    	{
	    		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
	    	}
	    	g2.setStroke(new BasicStroke(1.0f));
	    	
	    	for (int i = 0; i < dataValue_0.length; i++)
	    	{
	    		if (i == 0)
	    		{
	    			// Each sample becomes the point (absolute speed, absolute output current), so
	    			// motoring and braking samples fold into the same quadrant.
	    			loadDataPath.moveTo(temp_ZeroPtX + (Math.abs(dataValue_1[i]) * temp_xNorm), temp_ZeroPtY - (Math.abs(dataValue_2[i]) * temp_yNorm));
	    		}
	    		else
	    		{
	    			loadDataPath.lineTo(temp_ZeroPtX + (Math.abs(dataValue_1[i]) * temp_xNorm), temp_ZeroPtY - (Math.abs(dataValue_2[i]) * temp_yNorm));
	    		}
	    	}
	    	g2.draw(loadDataPath);
	    	
	    	// The 8-pixel dot marks the operating point (average speed, RMS current), centred by
	    	// subtracting half its width from each coordinate.
	    	g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
	    	int temp_WidthArc = 8;
		    g2.fillArc((int)((temp_ZeroPtX + (motorAverageOccuredSpeed * temp_xNorm)) - temp_WidthArc / 2), 
		    		   (int)((temp_ZeroPtY - (inverterEffectiveOutputCurrent.getActValue() * temp_yNorm)) - temp_WidthArc / 2), 
		    		   temp_WidthArc, 
		    		   temp_WidthArc, 
		    		   0, 
		    		   360);
	    }
		
		//drawing texts for load diagram
	    int temp_LegendPosX = (int)(temp_MinX + 20 + (temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X));
	    // The gridline count cancels out, so the legend starts 20 pixels right of the last tick,
	    // i.e. at MinX + width + 10; the rows are 16 pixels apart.
	    int temp_LegendPosY = (int)(temp_MinY + 10 + 10);
	    
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		
    	g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
	    g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + 16);
	    
	    // The third legend row names the trajectory with the same colour choice as the trajectory
	    // itself, so colour and caption agree.
	    if (invOvercurrent == true)
		{
	    	g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
		    g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY + 32);
		}
	    else
	    {
	    	g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		    g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 32);
	    }
    	
    	g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
    	g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY + 48);
	}
	
	
	/**
	 * Returns the rated power computed in loadCycleCalculationProcedure; before the first
	 * calculation it is still the initial 0.0.
	 */
	@Override
	public double getNomPower()
	{
		return inverterNomPower.getActValue();
	}
	
	
	/**
	compares the own, internal (nominal) data with the set of data given through the parameters;
	important for detection of changes and need for reworking axes calculation;
	used for components of type "drive component"
	@param _parameterAsStringList array list of parameters as strings in case of nominal data
	@return boolean which is true, if parameters are same*/
	@Override
	public boolean isEqual(ArrayList<String> _parameterAsStringList)
	{
		// Compares the string forms of fixed parameterList positions with the same positions of
		// the given list; the given list needs at least 24 entries, and the chain of && stops
		// comparing after the first mismatch.
		boolean temp_IsEqual = true;
		
		temp_IsEqual = temp_IsEqual && (parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3)));
        temp_IsEqual = temp_IsEqual && (parameterList.get(23).getAsString().equals(_parameterAsStringList.get(23)));
        temp_IsEqual = temp_IsEqual && (parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7)));
        temp_IsEqual = temp_IsEqual && (parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8)));
        temp_IsEqual = temp_IsEqual && (parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9)));
        temp_IsEqual = temp_IsEqual && (parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10)));
        temp_IsEqual = temp_IsEqual && (parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14)));
        
		return temp_IsEqual;
	}
	
	
	/**
	method for wizard to configurate drive component;
	@param _wizardPanel reference to wizard panel which communicates with wizard
	@param _start boolean which determines if wizard is to be started
	@param _next boolean which determines jump to next dialog
	@param _back boolean which determines jump to previous dialog
	@return boolean which determines if wizard dialog has ended*/
	@Override
	public boolean reworkWizardStateMachine (WizardPanel  _wizardPanel,
							                 boolean      _start,
							                 boolean      _next,
							                 boolean      _back)
	{
	    boolean temp_WizardFinished = false;
	    
	    // Settings decides per type code whether a database exists: the database wizard picks a
	    // dataset automatically, the other one asks field by field.
	    if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()) == true)
	    {
	        temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel,
	                                                         _start,
	                                                         _next,
	                                                         _back);
	    }    
	    else
	    {
	        temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel,
	                                                            _start,
	                                                            _next,
	                                                            _back);
	    }
	    
	    return temp_WizardFinished;
	}
	
	
	/**
	method for wizard to configurate drive component using database files;
	@param _wizardPanel reference to wizard panel which communicates with wizard
	@param _start boolean which determines if wizard is to be started
	@param _next boolean which determines jump to next dialog
	@param _back boolean which determines jump to previous dialog
	@return boolean which determines if wizard dialog has ended*/
	private boolean reworkDBWizardStateMachine (WizardPanel  _wizardPanel,
							                    boolean      _start,
							                    boolean      _next,
							                    boolean      _back)
	{
	    boolean temp_WizardFinished = false;
	    
	    //determination of start
	    if (_start == true)
	    {
	    	// Starting always resets to state 0, whatever step the wizard was in before.
	    	wizardState = 0;
	    }
	    
	    switch (wizardState)
	    {
	        case 0:          
	            // State 0 does its work on start or next; back is handled separately below and
	            // ends the wizard.
	            if ((_start == true) || (_next == true))
	            {
		            boolean databaseValid = true;
		            
		            _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
		            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);		            
		            
		            // A new dialog is created on every pass through state 0, so no database
		            // content is kept between attempts.
		            wizardDatabaseDialog = new DatabaseDialog(drvComp,
		            		                                  project,
		                                                      axis,
		                                                      mainDrvComp,
		                                                      language.getActIntValue(),
		                                                      true);
		            		            
		            // FileNotFoundException and MalformedURLException are subclasses of
		            // IOException, so their catch blocks must come before the IOException one;
		            // each failure shows its text and keeps the wizard in state 0.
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
		                // For IllegalArgumentException the exception's own message is shown
		                // instead of a fixed text.
		                _wizardPanel.setFailureMessageBox(e.getMessage());
		                databaseValid = false;
		                
		                temp_WizardFinished = false;
		                wizardState = 0;
		            }
	            
	            
		            if (databaseValid == true)
		            {
		                _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
		                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
		                
		                String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
		                String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
		                String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
		                String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
		                
		                //determining index of parameters in database field
		                int temp_Index_I_b = -1;
		                
		                // Finds the column whose key equals nomDataKeys[4]; if several match, the
		                // last one wins.
		                for (int i = 0; i < temp_CompDataKeyArray.length; i++)
		                {
		                	if (temp_CompDataKeyArray[i].equals(nomDataKeys[4]))
		                	{
		                		temp_Index_I_b = i;
		                	}
		                }
		                
		                //determining index of able converter with smallest value of the selected parameter
		                int temp_IndexMin_P2 = -1;
		                double temp_Min_P2 = 0.0;
		                double temp_Ability = 0.0;
		                
		                // Chooses the dataset with positive ability and the smallest rated
		                // current. Example: abilities 0, 1, 1 with rated currents 5, 20, 10 pick
		                // index 2; on equal currents the earlier dataset stays chosen.
		                for (int i = 0; i < temp_CompDataValuesArray.length; i++)
		                {		
		                	String[] temp_Dataset = temp_CompDataValuesArray[i];
		                	
		                	temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
		                	
		                	// temp_Index_I_b stays -1 when no database key equals nomDataKeys[4]
		                	// ("I_b"), and then temp_Dataset[-1] throws
		                	// ArrayIndexOutOfBoundsException. Column 0 of every dataset is read as
		                	// the ability value, and commas are turned into points so that decimal
		                	// commas parse.
		                	double temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",", "."));
		                	
		                	if (temp_IndexMin_P2 < 0)
		                	{
		                		if (temp_Ability > 0.0)
		                		{
		                			temp_IndexMin_P2 = i;
		                			temp_Min_P2 = temp_I_b;
		                		}
		                	}
		                	else
		                	{
		                		if ((temp_Ability > 0.0) && (temp_I_b < temp_Min_P2))
		                		{
		                			temp_IndexMin_P2 = i;
					                temp_Min_P2 = temp_I_b;
			                	}
			                }
		                }  
		                
		                // A dataset was found: it is taken over, manual input is switched off and
		                // the axis is recalculated before moving to state 1 without finishing.
		                if (temp_IndexMin_P2 >= 0)
		                {
			                takeOverDataset(temp_CompDataKeyArray, 
			                                temp_CompDataUnitArray, 
		                                    temp_CompDataValuesArray[temp_IndexMin_P2],
		                                    temp_DatabaseFileName);
			                
			                manualInput.setActValue(false);
			                axis.calcLoadCycleAxis();
			                
			                temp_WizardFinished = false;
			                wizardState = 1;
		                }
		                else
		                {
		                	// No dataset had positive ability, so the failure text is shown and
		                	// the wizard stays in state 0.
		                	_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
		                	
		                	temp_WizardFinished = false;
		                	wizardState = 0;
		                }
		            }
	            } 
	            
	            // Back from state 0 finishes the wizard and leaves it in state 0.
	            if (_back == true)
	            {
	                temp_WizardFinished = true;
	                wizardState = 0;
	            }
	            break;         
	        case 1:
		        // Next from state 1 finishes the wizard; back also finishes it but resets the
		        // state to 0.
		        if (_next == true)
		        {
		            temp_WizardFinished = true;
		            wizardState = 1;
   		        }
		        
	            if (_back == true)
	            {
	                temp_WizardFinished = true;
	                wizardState = 0;
	            }
	            break;
	        default:
	        	break;
	    }
	    
	    return temp_WizardFinished;
	}
	
	
	@Override
	public void freezeGUI()
	{
	    // Freezing only redraws the GUI state; blinkingValueField is kept, so the current wizard
	    // field stays enabled.
	    reworkGUI();
	}
	
	
	@Override
	public void unFreezeGUI()
	{
	    // Clearing the wizard field first stops reworkGUI from re-enabling and focusing it.
	    blinkingValueField = null;
	    reworkGUI();
	}
	
	
	/**
	method for wizard to configurate drive component without using database files;
	@param _wizardPanel reference to wizard panel which communicates with wizard
	@param _start boolean which determines if wizard is to be started
	@param _next boolean which determines jump to next dialog
	@param _back boolean which determines jump to previous dialog
	@return boolean which determines if wizard dialog has ended*/
	private boolean reworkNonDBWizardStateMachine (WizardPanel  _wizardPanel,
							                       boolean      _start,
							                       boolean      _next,
							                       boolean      _back)
	{
	    boolean temp_WizardFinished = false;
	    
	    //determination of start
	    if (_start == true)
	    {
	    	// Transitions come first, then the second switch below displays the new state, so each
	    	// call shows the step just reached.
	    	wizardState = 0;
	    }
	    
	    switch (wizardState)
	    {
	        case 0:
	        	if (_start == true)
	        	{
	        		// Start moves directly to the first input step; reaching state 0 any other way
	        		// makes the display switch report the wizard as finished.
	        		wizardState = 1;
	        	}
	        	else
	        	if (_back == true)
	        	{
	        		wizardState = 0;
	        	}
	        	break;
	        case 1:
	        	// Next moves on only for a positive value, exactly 0.0 goes to the error state
	        	// 1001, and a negative value with next matches no branch, so the state stays 1.
	        	if ((_next == true) && (inverterMaxInputVoltage.getActValue() > 0.0))
	        	{
	        		wizardState = 2;
	        	}
	        	else
	        	if ((_next == true) && (inverterMaxInputVoltage.getActValue() == 0.0))
	        	{
	        		wizardState = 1001;
	        	}
	        	else
	        	if (_back == true)
	        	{
	        		wizardState = 0;
	        	}
	        	break;
	        case 2:              
	       	    // Efficiency uses the same three-way test: positive continues, 0.0 goes to 1002,
	       	    // negative stays.
	       	    if ((_next == true) && (inverterEfficiency.getActValue() > 0.0))
	       	    {
	       		    wizardState = 3;
	       	    }
	            else
	            if ((_next == true) && (inverterEfficiency.getActValue() == 0.0))
	            {
	       		    wizardState = 1002;
	       	    }
	       	    else
	       	    if (_back == true)
	       	    {
	       		    wizardState = 1;
	       	    }
	       	    break;
	       	case 3:              
	       		 // Rated current: positive continues to the max current step, 0.0 goes to 1003.
	       		 if ((_next == true) && (inverterNomOutputCurrent.getActValue() > 0.0))
	       		 {
	   				wizardState = 4;
	   			}
	   			else
	   			if ((_next == true) && (inverterNomOutputCurrent.getActValue() == 0.0))
	   			{
	   				wizardState = 1003;
	   			}
	   			else
	   			if (_back == true)
	   			{
	   				wizardState = 2;
	   			}
	   			break;
	       	case 4:              
	   			// Max current: positive continues to the capacity step, 0.0 goes to 1004.
	   			if ((_next == true) && (inverterMaxOutputCurrent.getActValue() > 0.0))
	   			{
	   				wizardState = 5;
	   			}
	   			else
	   			if ((_next == true) && (inverterMaxOutputCurrent.getActValue() == 0.0))
	   			{
	   				wizardState = 1004;
	   			}
	   			else
	   			if (_back == true)
	   			{
	   				wizardState = 3;
	   			}
	   			break;  
	       	case 5:
	            // The capacity step has no value check; next always moves to the final state 6.
	            if (_next == true)
	       	    {
	       		    wizardState = 6;
	       	    }
	       		else
	            if (_back == true)
	       	    {
	       		    wizardState = 4;
	       	    }
	            break;
	        case 6:
	       		// State 6 is final: next keeps it and the display switch reports the wizard as
	       		// finished, while back returns to the capacity step.
	       		if (_next == true)
	       	    {
	       		    wizardState = 6;
	       	    }
	       	    else
	       	    if (_back == true)
	       	    {
	       		    wizardState = 5;
	       	    }
	       	    break;
	       	case 1001:
	        	// Error states repeat the test of the step they replace, so the user can correct
	        	// the value and retry; back goes to the step before, e.g. 1001 to 0 and 1002 to 1.
	        	if ((_next == true) && (inverterMaxInputVoltage.getActValue() > 0.0))
	        	{
	        		wizardState = 2;
	        	}
	        	else
	        	if ((_next == true) && (inverterMaxInputVoltage.getActValue() == 0.0))
	        	{
	        		wizardState = 1001;
	        	}
	        	else
	        	if (_back == true)
	        	{
	        		wizardState = 0;
	        	}
	        	break;       
	       	case 1002:
	            if ((_next == true) && (inverterEfficiency.getActValue() > 0.0))
	       		{
	       			wizardState = 3;
	       		}
	       		else
	       		if ((_next == true) && (inverterEfficiency.getActValue() == 0.0))
	       		{
	       			wizardState = 1002;
	       		}
	       		else
	       		if (_back == true)
	       		{
	       			wizardState = 1;
	       		}
	       		break;
	       	case 1003:
	       		if ((_next == true) && (inverterNomOutputCurrent.getActValue() > 0.0))
	       		{
	   				wizardState = 4;
	   			}
	   			else
	   			if ((_next == true) && (inverterNomOutputCurrent.getActValue() == 0.0))
	   			{
	   				wizardState = 1003;
	   			}
	   			else
	   			if (_back == true)
	   			{
	   				wizardState = 2;
	   			}
	   			break;
	        case 1004:
	   			if ((_next == true) && (inverterMaxOutputCurrent.getActValue() > 0.0))
	   			{
	   				wizardState = 5;
	   			}
	   			else
	   			if ((_next == true) && (inverterMaxOutputCurrent.getActValue() == 0.0))
	   			{
	   				wizardState = 1004;
	   			}
	   			else
	   			if (_back == true)
	   			{
	   				wizardState = 3;
	   			}
	   			break;
	       	default:
	       		break;
	    }
	    
	    switch (wizardState)
	    {
	        case 0:          
	            // States 0 and 6 clear texts and the highlighted field and report the wizard as
	            // finished.
	            reworkWizardComponents(_wizardPanel,
	                                   "",
	                                   "",
	                                   null);  
	            temp_WizardFinished = true;
	            break;
	        case 1:
	        	// Input states 1 to 5 show the prompt for field index state - 1 and highlight that
	        	// field.
	        	reworkWizardComponents(_wizardPanel,
                        		       drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        		       WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                        		       nomDataValueFields[0]);
	        	temp_WizardFinished = false;
	        	break;
	        case 2:
	        	reworkWizardComponents(_wizardPanel,
                        			   drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        			   WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                        			   nomDataValueFields[1]);
	        	temp_WizardFinished = false;
	            break;
	        case 3:              
	       		reworkWizardComponents(_wizardPanel,
                        			   drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        			   WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                        			   nomDataValueFields[2]);
	       		temp_WizardFinished = false;
	            break;
	       	case 4:              
	   	    	reworkWizardComponents(_wizardPanel,
	   	    			               drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
	   	    			               WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
	   	    			               nomDataValueFields[3]);
	   	    	temp_WizardFinished = false;
	   	    	break;
	       	case 5:
	       		reworkWizardComponents(_wizardPanel,
	       				               drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
	       				               WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
	       				               nomDataValueFields[4]);
	       		temp_WizardFinished = false;
	       		break;
	        case 6:
	       		reworkWizardComponents(_wizardPanel,
                                       "",
                                       "",
                                       null);  
	       		temp_WizardFinished = true;
	       		break;
	        case 1001:
	        	// Error states show the zero-value message from the fault table row of the same
	        	// field (rows 2 to 5) and then the same prompt and field as the step they replace.
	        	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0]);
	        	
	        	reworkWizardComponents(_wizardPanel,
                        			   drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
	   				                   WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
	   				                   nomDataValueFields[0]);
	        	temp_WizardFinished = false;
	        	break;
	       	case 1002:
	       		_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0]);
	       		
	   	    	reworkWizardComponents(_wizardPanel,
	   	    			               drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
	   	    			               WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
	   	    			               nomDataValueFields[1]);
	   	    	temp_WizardFinished = false;
	   	    	break;
	   	    case 1003:
	   	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0]);
	   	    	
	   	    	reworkWizardComponents(_wizardPanel,
	                                   drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
	                                   WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
		   	    			           nomDataValueFields[2]);
	   	    	temp_WizardFinished = false;
	   	    	break;
	   	    case 1004:
	   	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0]);
	   	    	
	   	    	reworkWizardComponents(_wizardPanel,
	   	   		    			       drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
	   	   		    			       WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
		   	    			           nomDataValueFields[3]);
	   	    	temp_WizardFinished = false;
	   	    	break;
	       	default:
	       		break;
	    }
	    
	    return temp_WizardFinished;
	}
	
	
	/**
	 * Sets the wizard texts, stores the field to highlight (null for none) and calls reworkGUI,
	 * which enables, makes blink and focuses that field.
	 */
	private void reworkWizardComponents(WizardPanel      _wizardPanel,
							            String           _headlineText,
							            String           _configText,
							            JTextFieldExtd   _blinkingValueField)
	{
	    _wizardPanel.setHeadline_1_Text(_headlineText);
	    _wizardPanel.setConfigText(_configText);
	    
	    blinkingValueField = _blinkingValueField;
	    reworkGUI();
	}
}
