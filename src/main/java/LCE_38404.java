import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

// axis operation mode 1: constant speed, 2: variable speed
public class LCE_38404 implements UnitChangerInterface {

	
	/**
	 * getExportData picks one of these two templates from the axis operation mode and loads it as
	 * a class-relative resource, so the files must sit beside this class on the classpath.
	 */
	private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_38404_LCE_cst.htm";
	private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_38404_LCE_var.htm";

	/**
	 * Number of decimal digits passed to Settings.formatDouble for every number this editor and
	 * its sequence rows display, the integer sequence index and subcycle count included.
	 */
	private final int DEC_DIG_3 = 3;

	// constants regarding design of different parTypes
	protected boolean SAVE = true;
	/**
	 * Passed as the save flag of each Parameter; getParAsStringList writes only parameters whose
	 * getSave returns true, so NO_SAVE values are rebuilt on load rather than restored.
	 */
	protected boolean NO_SAVE = false;

	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;

	// parameter definitions (German and English name)
	private Parameter version = new Parameter("Version","Version", "01.00.00", SAVE,  NO_USE_FOR_OPT);
	/**
	 * Its value is the index into every two-element text array in this class (0 German, 1 English,
	 * per the note in initGUIText). It is not in parameterList, so it is set by the constructor or
	 * setLanguage and never saved.
	 */
	private Parameter language                = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	/**
	 * Sits at position 1 of parameterList; setParAsString treats a restored parameter number 1 as
	 * the signal to rebuild sequencesList with that many rows.
	 */
	private Parameter sequencesNumber         = new Parameter("Sequenzen", "Sequences" , 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycleName            = new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);
	
	/**
	 * Only setDurationMachineCycle writes this parameter; the duration that is displayed, checked
	 * and used for sampling is read from mainDrvComp instead.
	 */
	private Parameter machineCycleDuration            = new Parameter("Maschinenzyklus", "Machine cycle", 0., 0., Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
	/**
	 * Lower bound 1. calcSequenceData divides the machine cycle duration by this count to find
	 * where the end sequence must stop, e.g. 10 s over 4 subcycles ends the load cycle at 2.5 s.
	 */
	private Parameter machineSubCycleNumber         = new Parameter("Anzahl Subzyklen", "Number of subcycles" , 1., 1., (double)Integer.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);

	/**
	 * Start state of the whole load cycle, copied from the first sequence in getLoadCycleData. The
	 * end sequence reads it in reworkSequenceData so that the cycle closes on the values it began
	 * with. It is not saved because it is recomputed on every pass.
	 */
	private Parameter loadCycle_Pressure_P1_start     = new Parameter("Anfangsdruck Pumpe 1","Start pressure pump 1" , 0.0 , 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycle_Pressure_P2_start     = new Parameter("Anfangsdruck Pumpe 2","Start pressure pump 2" , 0.0 , 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	
	/**
	 * Holds the first sequence's bypass and on/off states as 0 or 1; reworkSequenceGUI also reads
	 * the bypass value to decide whether the end sequence's final P1 pressure may be edited.
	 */
	private Parameter loadCycle_BypassOnOff_start   = new Parameter("Bypass Start","Bypass Start" , 0.0 , 0.0, 1.0, "", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycle_OnOff_start          = new Parameter("Ein/Aus Start","On/Off Start" , 1.0 , 0.0, 1.0, "", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter pumpOptimizingMethod_1                 = new Parameter("Optimierung","Optimization" , 1, 0, 3, new String[][]{{"Min. Drehzahl der Pumpe", "Nenndrehzahl der Pumpe", "Max. Drehzahl der Pumpe", "Min. Energieverbrauch Motor und Pumpe"},{"Min. speed of pump", "Nom. speed of pump" , "Max. speed of pump" , "Min. energy consumption of motor and pump"}}, SAVE, NO_USE_FOR_OPT);
	/**
	 * Selected method for pump 2, an index 0..3 into the four meanings per language.
	 * calcSequenceData copies it into column 5 of every sampled line, and the combo box shown in
	 * operation mode 2 edits it.
	 */
	private Parameter pumpOptimizingMethod_2               = new Parameter("Optimierung Pumpe 2","Optimization pump 2"   , 1, 0, 3, new String[][]{{"Min. Drehzahl der Pumpe", "Nenndrehzahl der Pumpe", "Max. Drehzahl der Pumpe", "Min. Energieverbrauch Motor und Pumpe"},{"Min. speed of pump", "Nom. speed of pump" , "Max. speed of pump" , "Min. energy consumption of motor and pump"}}, SAVE, NO_USE_FOR_OPT);
	/**
	 * Start speed in 1/min, edited in operation mode 1; calcSequenceData writes it unchanged into
	 * column 4 of every sampled line.
	 */
	private Parameter loadCycle_Speed_start     = new Parameter("Anfangsdrehzahl","Start speed"   , 0.0 , 0.0, Double.MAX_VALUE, "1/min"    , SAVE, NO_USE_FOR_OPT);

	// sequence specific parameters ("NO_SAVE": not saved with this component)
	private Parameter sequenceIndex         = new Parameter("Sequenznummer","Sequence index" , 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * These outer copies carry no sequence data of their own. Each Sequence holds same-named saved
	 * parameters, and these entries only fill positions 3 to 13 of parameterList.
	 */
	private Parameter sequenceOnOffState    = new Parameter("Ein/Aus","On/Off" , 1, 0, 1, new String[][]{{"Aus", "Ein"},{"Off", "On"}}, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0             = new Parameter("Startzeit","Start time" , 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta         = new Parameter("Dauer","Duration" ,  0.0,  0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Pressure_P1_start   = new Parameter("Anfangsdruck Pumpe 1","Start pressure pump 1" , 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Pressure_P1_end     = new Parameter("Enddruck Pumpe 1","Final pressure pump 1" ,  0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceBypassOnOffState   = new Parameter("Bypass Ein/Aus","Bypass On/Off" , 0, 0, 1, new String[][]{{"Aus", "Ein"}, {"Off", "On"}}, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Pressure_P2_start   = new Parameter("Anfangsdruck Pumpe 2","Start pressure pump 2" , 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Pressure_P2_end     = new Parameter("Enddruck Pumpe 2","Final pressure pump 2" , 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Comment         = new Parameter("Kommentar","Comment" ,  " ", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_NumOfSamplePoints   = new Parameter("Anzahl Stützpunkte","Number of sample points" , 0., 0., (double)Integer.MAX_VALUE, " ", NO_SAVE, NO_USE_FOR_OPT);


	/**
	 * Position in this list is the parameter number written by getParAsStringList and read by
	 * setParAsString and the export template. With the constructor's order, version is 0,
	 * sequencesNumber 1, loadCycleName 2, the sequence placeholders 3..13, machineCycleDuration
	 * 14, machineSubCycleNumber 15, loadCycle_Speed_start 16 and pumpOptimizingMethod_2 17.
	 * Reordering therefore breaks saved files and templates.
	 */
	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter> (0);
	/**
	 * Returned as is by getLoadCycleParameterList; each Sequence keeps its own list of the same
	 * name.
	 */
	protected ArrayList<Parameter> importLoadCycleParameterList = new ArrayList<Parameter> (0);
	/**
	 * project only supplies the chart panel for the view button. axis supplies the operation mode
	 * (1 constant speed, 2 variable speed) and the recalculation entry point calcLoadCycleAxis.
	 */
	private Project project;
	private Axis axis;
	private DrvComp mainDrvComp;
	private DrvComp drvComp;
	/**
	 * Null until reworkLoadCycleEditorPanel is first called. importLoadCycle redraws into this
	 * stored panel, so it needs that call to have happened.
	 */
	private LoadCycleEditorPanel loadCycleEditorPanel;



	/**
	 * Stays empty when the operation mode is neither 1 nor 2, in which case getExportData returns
	 * an empty array.
	 */
	private String templateFileName = "";

	/**
	 * Every row in this editor, table rows included, is 16 pixels high; the check and view buttons
	 * are 100 pixels wide.
	 */
	private final int BUTTON_WIDTH = 100;
	private final int ELEMENT_HEIGHT = 16;

	// definition of panel areas
	private final int PRE_SETTINGS_FIELDS_START_Y = 30;	
	/**
	 * The x positions keep three column groups apart. The buttons span 6..106; the machine cycle
	 * row starts at 151 and ends at 151+135+2+57+2+40 = 387, just left of the pre-settings group
	 * at 400.
	 */
	private final int	SEQUENCE_FIELDS_START_X = 6;	
	private final int	MACH_CYCLE_START_X = 151;	
	private final int	OPTM_FIELDS_START_X = 400;	
	/**
	 * The three table header rows occupy y 70..118. Sequence rows start three row pitches of 16+2
	 * lower, at 70+3*18 = 124.
	 */
	private final int	SEQUENCE_FIELDS_START_Y = 70;	
	private final int SEQUENCE_FIELDS_HEIGHT = ELEMENT_HEIGHT;
	private final int SEQUENCE_FIELDS_SPACE_X = 2;
	private final int SEQUENCE_FIELDS_SPACE_Y = 2;

	
		
	

	// top level panel
	private JLabel loadCycleEditorHeadlineLabel = new JLabel();
	protected JButtonExtd checkButton;
	protected JButtonExtd viewButton;
	/**
	 * Status icons for the check button. reworkLoadCycleEditorPanel shows green when
	 * validFaults[0] is true, otherwise red.
	 */
	protected final String GREEN_POINT = "greenPoint.png";
	protected final String RED_POINT = "redPoint.png";
	
	protected ImageIcon checkButtonImage = new ImageIcon();
	/**
	 * The leading spaces keep the caption clear of the status icon drawn on the left of the
	 * button.
	 */
	protected String[] checkButtonText  =		{	"     Prüfen" ,"     Check" };
	protected String[] viewButtonText  =		{	"     Darstellen" ,"     Display" };
	/**
	 * Column headings of the dialog opened by the check button, indexed by language.
	 */
	protected String[][] FAULT_TABLE_HEADLINES  =  {	{"Meldung", "Abhilfe"} , {"Message" ,"Corrective"} };
	protected String[][] validMessageTableData;

	// row with pre-settings	
	private JLabel optimizationNameLabel_Pump_2 = new JLabel();
	private JLabel startSpeedNameLabel = new JLabel();
	private JLabel startSpeedUnitLabel = new JLabel();
	private JComboBoxExtd optimizationSelectBox_Pump_2 = new JComboBoxExtd();
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();
	
	/**
	 * initGUIText uses entry 1 for the start speed label and entry 2 for the pump-2 optimization
	 * label; SEQ_PRE_SETTINGS_UNITS is indexed the same way but has no language dimension.
	 */
	private final String[][] LCE_PRE_SETTINGS_NAMES  =			{  {"Optimierung Schluckvolumen", "Anfangsdrehzahl", "Optimierung Schluckvolumen Pumpe 2" } , {"Optimization displacement", "Start speed", "Optimization displacement pump 2" }};
	private final String[] SEQ_PRE_SETTINGS_UNITS  =			{  "",  "1/min" , "" };
	/**
	 * initGUI uses indices 0 and 1 for the pump-2 row and 2..4 for the start speed row. Both rows
	 * start at x 400, y 30, and reworkLoadCycleEditorPanel adds only one of them, chosen by the
	 * operation mode.
	 */
	private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH = {190, 230, 90, 57, 50}; // optimization name, optimization box, speed name, speed value, speed unit
	
	// row with machineCycleDuration	
	private final String[] MACH_CYCLE_DURATION_NAMES  = {  "Dauer Maschinenzyklus" , "Duration machine cycle" };
	private final String[] MACH_SUB_CYCLE_NUMBER_NAMES  = {  "Anzahl Subzyklen Pumpen" , "Number subcycles pumps" };
	private final String MACH_CYCLE_UNIT = "s";
	private JLabel machineCycleDurationLabel = new JLabel();
	private JLabel 	machineSubCycleNumberLabel = new JLabel();
	/**
	 * Receives this object as its UnitChangerInterface. Its getActiveUnitDividor converts between
	 * the stored duration in seconds and the shown number, e.g. a stored 120 with divider 60 is
	 * shown as 2.
	 */
	private UnitLabel machineCycleDurationUnitLabel = new UnitLabel(this, MACH_CYCLE_UNIT);
	private JTextFieldExtd machineCycleDurationValueField = new JTextFieldExtd();
	private JTextFieldExtd machineSubCycleNumberValueField = new JTextFieldExtd();
	
	/**
	 * Widths for the name, value and unit cells of the machine cycle duration row and the subcycle
	 * row below it.
	 */
	private final int[] ELEMENTS_WIDTH = {135, 57, 40}; //name, value, unit 
	
	// row with table heading for sequence parameter	
	private JLabel[] sequenceParameterHeadlineLabels;
	private JLabel[] sequenceParameterNamesLabels;
	private JLabel[] sequenceParameterUnitsLabels;

	/**
	 * The 13 table columns are: 0 delete, 1 insert before, 2 insert after, 3 index, 4 start time,
	 * 5 on/off, 6 duration, 7/8 P1 start/end, 9 bypass, 10/11 P2 start/end and 12 comment. The
	 * Sequence rows use the same column numbers for their fields.
	 */
	private final String SEQ_PAR_HEADLINES[][] =	{   {   "","","","","","","","Druck Pumpe 1","", "Bypass", "Druck Pumpe 2","","Kommentar"}  ,  
		{   "","","","","","","","Pressure pump 1","", "Bypass", "Pressure pump 2","","Comment"} }; 
	private final String SEQ_PAR_NAMES[][]     =	{   {   "", "","","Nr.","Zeit",     "Ein/Aus","Dauer","Anfang",  "Ende",  "Ein/Aus", "Anfang",  "Ende",   ""}  ,  
		{   "", "","","Nr.","Time", "On/Off",     "Duration", "Start",  "End",  "On/Off", "Start",   "End",    ""}};
	private final String SEQUENCE_PAR_UNITS[] =							{    "","","","","[s]", "",            "[s]",   "[bar]",   "[bar]",  "",     "[bar]",  "[bar]",  ""};
	/**
	 * Column widths for operation mode 1. A width of 0 hides a column: the header loop and
	 * reworkSequenceGUI leave it off the panel, and the x position does not advance past it.
	 */
	private final int SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[] =                      {       16,   16,      16,   30,   57, 70, 57,                    57,           57,           70,        57,                         57,                             100};
	// headlines of start and end pressure span both columns
	private final int SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[] = {SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8] + SEQUENCE_FIELDS_SPACE_X, 0, SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[11] + SEQUENCE_FIELDS_SPACE_X, 0, SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[12]};
	/**
	 * Operation mode 2 gives the on/off column a width of 0, so that column disappears and the
	 * table becomes 612 instead of 684 pixels wide. The headline for the two P1 columns spans
	 * 57+57+2 = 116 pixels, and the zero at index 8 hides the headline cell it covers.
	 */
	private final int SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[] =                      {       16,   16,      16,   30,   57,      0, 57,                    57,           57,           70,        57,                         57,                             100};
	private final int SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[] = {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8] + SEQUENCE_FIELDS_SPACE_X, 0, SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + SEQUENCE_FIELDS_SPACE_X, 0, SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12]};
	/**
	 * Both width arrays are chosen from the operation mode in the constructor and again in
	 * initGUI; Sequence rows read them in reworkSequenceGUI.
	 */
	private int[] sequenceParameterNameLabelsWidth;
	private int[] sequenceParameterHeadlinesLabelsWidth;

	// sequences	
	private ArrayList<Sequence> sequencesList;
	/**
	 * Output of createLoadCycleDataList: one double array per data column, each holding one value
	 * per sample. getLoadCycleData returns this same list object, which is cleared and refilled on
	 * every call.
	 */
	private ArrayList<double[]> calculatedDataValueList = new ArrayList<double[]>(0);
	/**
	 * One attribute table per data column, indexed [language][source, name, unit]. Its size (8)
	 * also fixes the length of every sampled line built in calcSequenceData.
	 */
	private ArrayList<String[][]> calculatedDataAttributesList = new ArrayList<String[][]>(0);

	/**
	 * The order of these eight entries must match the column indices calcSequenceData writes:
	 * time, on/off, P1, P2, start speed, optimization, bypass, sequence index.
	 */
	private final String[][] CALCULATED_DATA_ATTR_0 = new String[][] { {"Editor", "Zeit",               "s"   }, {"Editor", "Time",               "s"   }};		
	private final String[][] CALCULATED_DATA_ATTR_1 = new String[][] { {"Editor", "Ein/Aus",           ""   }, {"Editor", "On/Off",           ""   }};		
	private final String[][] CALCULATED_DATA_ATTR_2 = new String[][] { {"Editor", "Druck Pumpe 1",           "bar"   }, {"Editor", "Pressure pump 1",           "bar"   }};		
	private final String[][] CALCULATED_DATA_ATTR_3 = new String[][] { {"Editor", "Druck Pumpe 2",           "bar"   }, {"Editor", "Pressure pump 2",           "bar"    }};		
	private final String[][] CALCULATED_DATA_ATTR_4 = new String[][] { {"Editor", "Anfangsdrehzahl", "1/min"}, {"Editor", "Start speed", "1/min"}};		
	private final String[][] CALCULATED_DATA_ATTR_5 = new String[][] { {"Editor", "Optimierung",           ""}, {"Editor", "Optimization",           ""}};		
	private final String[][] CALCULATED_DATA_ATTR_6 = new String[][] { {"Editor", "Bypass Ein/Aus",        ""   }, {"Editor", "Bypass On/Off",        ""   }};		
	private final String[][] CALCULATED_DATA_ATTR_7 = new String[][] { {"Editor", "Sequenznrummer",        ""   }, {"Editor", "Sequence index",        ""   }};		

	/**
	 * Each listener instance serves several fields and tells them apart through the event source
	 * or through which field has focus.
	 */
	private ValueFieldListener valueFieldEnterListener = new ValueFieldListener();
	private ButtonPressedListener buttonPressedListener = new ButtonPressedListener();
	private OptimizationSelectBoxListener optimizationSelectBoxListener = new OptimizationSelectBoxListener();


	
	/**
	 * Position in sequencesList of the sequence whose own wizard is currently active.
	 */
	private int wizardSequenceCounter = 0;
	/**
	 * Outer wizard state: 0 idle or left, 1 machine cycle duration, 2 subcycle count, 3 pump-2
	 * optimization, 4 start speed, 5 inside the sequence wizards, 6 done, 1001 invalid duration.
	 */
	private int LCE_WizardState = 0;
	private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor" ,"Load cycle editor" };
	private final String[][] WIZARD_CONFIG_TEXT = {   {"Bitte geben Sie die Dauer des Maschinenzyklus ein.",  "Please insert duration of machine cycle."        },
		{"Bitte geben Sie die Anzahl der Subzyklen ein, aus denen der Maschinenzyklus bestehen soll.",  "Please insert number of subcycles, the machine cycle shall consist of."   },
		{"Bitte wählen Sie die Optimierungsmethode für das Schluckvolumen.", "Please select optimization method for displacement."               },
		{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",  "Please insert the speed at the beginning of the load cycle."        }
	};                          
	/**
	 * Indexed by language and shown in the wizard's failure box when state 1001 is entered.
	 */
	private final String[] WRONG_MACH_CYCLE_DURATION_TEXT  = {  "Dauer des Maschinenzyklus fehlerhaft, Wert größer 0 eingeben.",  "Wrong mchine cycle duration, insert value greater 0."  };
	/**
	 * Indexed [language][fault][message, corrective]. Row 0 is the all-clear and rows 1..3 match
	 * validFaults[1..3], which the end sequence sets in calcSequenceData.
	 */
	private final String[][][] FAULT_TEXTS = {{ { "<html>Daten des Lastspiels sind plausibel.<html>" ,  "<html>Nicht erforderlich.<html>"},    
		{ "<html>Die Dauer des Maschinenzyklus kann nicht 0 sein.<html>"                   , "<html>Wert größer 0 eingeben.<html>" },     
		{ "<html>Eingegebenes Lastspiel ist länger als der Subzyklus.<html>"           ,    "<html>Lastspiel verkürzen oder Anzahl der Subzyklen verringern.<html>"    },     
		{ "<html>Druck verläuft nach einer Sprungfunktion am Ende des Lastspiels.<html>" ,  "<html>Eingabewert des Enddrucks in letzter editierbarer Sequenz anpassen.<html>"}  
	} ,  
		{   { "<html>Load cycle editor data are feasible.<html>" ,                "<html>Not needed.<html>"    },      
			{ "<html>Machine cycle duration can't be 0.<html>"     ,                "<html>Value greater 0 has to be inserted.<html>" },      
			{ "<html>Edited load cycle exeeds duration of subcycle.<html>"         ,"<html>Load cycle has to be shortend or number of subcycles to decreased.<html>"  },     
			{ "<html>Pressure shows step function at the end of load cycle.<html>" ,  "<html>Modify pressure end value in last editable sequence.<html>" }   
		}
	};


	// *****************************************************************
	// method: constructor
	// parameters: _project, _axis, _mainDrvComp, _drvComp, _language
	// *****************************************************************
	public LCE_38404(Project _project, Axis _axis, DrvComp _mainDrvComp, DrvComp _drvComp, int _language) {
		// Each step below depends on the one before: the language must be set before any text is
		// built, the width arrays before the Sequence rows lay themselves out, and the rows before
		// initGUI and initGUIText.
		super();

		project = _project;
		axis = _axis;
		// store pointer to main drive component
		mainDrvComp = _mainDrvComp;
		// store pointer to local drive component
		drvComp = _drvComp;

		// Set first because every text array lookup below, including those inside the Sequence
		// constructors, indexes by this value.
		language.setActValue(_language);
		
		// fill par List
		parameterList.add(version);
		// Adding in this order defines the parameter numbers listed at the parameterList field.
		parameterList.add(sequencesNumber);
		parameterList.add(loadCycleName);
		parameterList.add(sequenceIndex);  
		parameterList.add(sequenceOnOffState);
		parameterList.add(sequence_t_0);
		parameterList.add(sequence_t_delta);
		parameterList.add(sequence_Pressure_P1_start);
		parameterList.add(sequence_Pressure_P1_end);
		parameterList.add(sequenceBypassOnOffState);
		parameterList.add(sequence_Pressure_P2_start);
		parameterList.add(sequence_Pressure_P2_end);
		parameterList.add(sequence_Comment);
		parameterList.add(sequence_NumOfSamplePoints);
		parameterList.add(machineCycleDuration);
		parameterList.add(machineSubCycleNumber);
		parameterList.add(loadCycle_Speed_start);
		parameterList.add(pumpOptimizingMethod_2);	
 
		
		// fill data attributes list for load cycle data
		calculatedDataAttributesList.clear();
		// Cleared first so the list keeps exactly these eight entries.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_7);

		
		// set label length according to operation mode
		if (axis.getAxisOpMode() == 1) {
			// These widths are needed before any Sequence is created, because each Sequence
			// constructor calls reworkSequenceGUI, which reads them.
			sequenceParameterNameLabelsWidth = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED;
			sequenceParameterHeadlinesLabelsWidth = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED;
		}
		else if (axis.getAxisOpMode() == 2) {
			sequenceParameterNameLabelsWidth = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;			
			sequenceParameterHeadlinesLabelsWidth = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED;
		}

		// already create default sequences
		sequencesList = new ArrayList<Sequence>(0);
		// The default table is one editable sequence (type 0, index 0) followed by the end
		// sequence (type 1, index 1), each sampled with 100 points.
		sequencesList.add(new Sequence(0, 0, 100));
		sequencesList.add(new Sequence(1, 1, 100));
		// The createLoadCycleDataList call that follows finds the end sequence's
		// validDataAvailable still false, because calcSequenceData has not run yet. The value list
		// therefore stays empty until getLoadCycleData is called.
		sequencesNumber.setActValue(sequencesList.size());

		// calculate load cycle data according to defined sequences
		createLoadCycleDataList();		
		
		// attached once here, as initGUI runs again on every rework of the panel
		optimizationSelectBox_Pump_2.addActionListener(optimizationSelectBoxListener);
		// Runs once here, so that the components exist before reworkLoadCycleEditorPanel places
		// them.
		initGUI();
		initGUIText();

	}



	// *****************************************************************
	// method: initGUI()
	// creates graphical elements and adds listeners
	// *****************************************************************
	private void initGUI() {

		// position on panel
		int temp_x_Position = 6;
		// Fixed start position of the check button.
		int temp_y_Position = 30;		

		// **********************************************************************************************************************************************
		// buttons - check and view
		// **********************************************************************************************************************************************
		
		URL temp_URL = this.getClass().getResource(RED_POINT);
		// The icon starts red; reworkLoadCycleEditorPanel switches it once validFaults[0] is
		// known.
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
						
		checkButton = new JButtonExtd("", checkButtonImage);
		checkButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		checkButton.setHorizontalTextPosition(SwingConstants.LEFT);
		checkButton.setHorizontalAlignment(SwingConstants.LEFT);
		checkButton.addActionListener(buttonPressedListener);
 		// The view button goes directly below the check button, one row height plus 2 pixels
 		// lower.
 		checkButton.setBounds(temp_x_Position, temp_y_Position, BUTTON_WIDTH, ELEMENT_HEIGHT);
  
		temp_x_Position = SEQUENCE_FIELDS_START_X;
		// x is reset to the table's left edge, which equals the check button's x of 6.
		temp_y_Position = temp_y_Position + ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;		

		// view button
		viewButton = new JButtonExtd();
		viewButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		viewButton.setHorizontalAlignment(SwingConstants.LEFT);
		viewButton.addActionListener(buttonPressedListener);
 		viewButton.setBounds(temp_x_Position, temp_y_Position, BUTTON_WIDTH, ELEMENT_HEIGHT);

		// **********************************************************************************************************************************************
		// row with machine cycle parameters
		// **********************************************************************************************************************************************

		temp_x_Position = MACH_CYCLE_START_X;
		// The machine cycle duration row sits at the same y as the check button, in the middle
		// column group.
		temp_y_Position = PRE_SETTINGS_FIELDS_START_Y;	

		// machine cycle duration
		machineCycleDurationLabel.setFont(Settings.STANDARD_FONT);
		machineCycleDurationLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[0], ELEMENT_HEIGHT);		
		machineCycleDurationLabel.setOpaque(true);
		machineCycleDurationLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;		

		
		machineCycleDurationValueField.setFont(Settings.STANDARD_FONT);
		machineCycleDurationValueField.setHorizontalAlignment(JTextField.RIGHT);
		machineCycleDurationValueField.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[1], ELEMENT_HEIGHT);
		// The field can be edited only while no wizard is running; a disabled field gets the
		// second background colour to show it is read-only.
		machineCycleDurationValueField.setEnabled(Settings.getWizardNotActive());
		if (machineCycleDurationValueField.isEnabled()){
			machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		}		
		else { 
			machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}
		// Enter and focus loss both lead into ValueFieldListener.focusLost, which reads and
		// commits all three pre-setting fields together.
		machineCycleDurationValueField.addActionListener(valueFieldEnterListener);
		machineCycleDurationValueField.addFocusListener(valueFieldEnterListener);
		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[1] + SEQUENCE_FIELDS_SPACE_X;		

		machineCycleDurationUnitLabel.setFont(Settings.STANDARD_FONT);
		machineCycleDurationUnitLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[2], ELEMENT_HEIGHT);
		machineCycleDurationUnitLabel.setOpaque(true);
		machineCycleDurationUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

		
		// number of subcycles
		temp_x_Position = MACH_CYCLE_START_X;
		// The subcycle row sits one row height plus 2 pixels below the duration row.
		temp_y_Position = temp_y_Position + ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;		

		machineSubCycleNumberLabel.setFont(Settings.STANDARD_FONT);
		machineSubCycleNumberLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[0], ELEMENT_HEIGHT);		
		machineSubCycleNumberLabel.setOpaque(true);
		machineSubCycleNumberLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;		

		// machine sub cycle number
		machineSubCycleNumberValueField.setFont(Settings.STANDARD_FONT);
		machineSubCycleNumberValueField.setHorizontalAlignment(JTextField.RIGHT);
		machineSubCycleNumberValueField.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[1], ELEMENT_HEIGHT);
		machineSubCycleNumberValueField.setEnabled(Settings.getWizardNotActive());
		if (machineSubCycleNumberValueField.isEnabled()){
			machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		}		
		else { 
			machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}
		machineSubCycleNumberValueField.addActionListener(valueFieldEnterListener);
		machineSubCycleNumberValueField.addFocusListener(valueFieldEnterListener);

		// **********************************************************************************************************************************************
		// row with pre settings info second pump
		// **********************************************************************************************************************************************

		temp_x_Position = OPTM_FIELDS_START_X;
		// Pump-2 optimization row, used only in operation mode 2.
		temp_y_Position = PRE_SETTINGS_FIELDS_START_Y;	

		
		// optimization name label
		optimizationNameLabel_Pump_2.setFont(Settings.SMALL_FONT);
		optimizationNameLabel_Pump_2.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0], ELEMENT_HEIGHT);				
		optimizationNameLabel_Pump_2.setOpaque(true);
		optimizationNameLabel_Pump_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;		

		// optimization name combo box (pump 2)
		optimizationSelectBox_Pump_2.setFont(Settings.SMALL_FONT);
		optimizationSelectBox_Pump_2.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1], ELEMENT_HEIGHT);


		// **********************************************************************************************************************************************
		// row with pre settings info first pump
		// **********************************************************************************************************************************************

		temp_x_Position = OPTM_FIELDS_START_X;
		// Starts at the same x and y as the pump-2 row; this row is shown only in operation mode
		// 1.
		temp_y_Position = PRE_SETTINGS_FIELDS_START_Y;	

		
		// start speed name label
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2], ELEMENT_HEIGHT);		
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		// The value field starts at x 400+90+2 = 492 and the unit label at 492+57+2 = 551.
		temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2] + SEQUENCE_FIELDS_SPACE_X;		

		
		// start speed field
		startSpeedValueField.setFont(Settings.STANDARD_FONT);
		startSpeedValueField.setHorizontalAlignment(JTextField.RIGHT);
		startSpeedValueField.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3], ELEMENT_HEIGHT);
		startSpeedValueField.setEnabled(Settings.getWizardNotActive());
		startSpeedValueField.addFocusListener(valueFieldEnterListener);
		startSpeedValueField.addActionListener(valueFieldEnterListener);
		// Unlike the other two value fields, this field's background is set in setLCEValueFields
		// and reworkGUI, not here.
		temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3] + SEQUENCE_FIELDS_SPACE_X;		

		
		// start speed unit label
		startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
		startSpeedUnitLabel.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[4], ELEMENT_HEIGHT);		
		startSpeedUnitLabel.setOpaque(true);
		startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

		// **********************************************************************************************************************************************
		// row with sequence table headlines 
		// **********************************************************************************************************************************************

		temp_x_Position = SEQUENCE_FIELDS_START_X;
		temp_y_Position = temp_y_Position + ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;		

		// All three header arrays get one label per table column (13). They are rebuilt on every
		// call, so reworkLoadCycleEditorPanel must add the new labels afterwards.
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];

		// set length of headline labels
		if (axis.getAxisOpMode() == 1) {
			// The op-mode choice is made again here, so that every rework of the panel uses widths
			// that match the axis mode.
			sequenceParameterHeadlinesLabelsWidth = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED;
			sequenceParameterNameLabelsWidth = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED;			
		}
		else if (axis.getAxisOpMode() == 2) {
			sequenceParameterHeadlinesLabelsWidth = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED;
			sequenceParameterNameLabelsWidth = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;			
		}
		
		
		// The three header rows start at y 70.
		temp_x_Position = SEQUENCE_FIELDS_START_X;
		temp_y_Position = SEQUENCE_FIELDS_START_Y;		
		// labels in 1st row (headline)
		for (int i=0; i<SEQ_PAR_NAMES[0].length;i++) {
			// Each column is built top-down through three rows (headline, name, unit); y then
			// steps back at the end of the iteration so the next column starts on the top row
			// again.
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterHeadlinesLabelsWidth[i], ELEMENT_HEIGHT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			// The name and unit rows use the single-column widths, while the headline row may span
			// two columns.
			temp_y_Position += ELEMENT_HEIGHT;

			// labels in 2nd row 
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], ELEMENT_HEIGHT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			temp_y_Position += ELEMENT_HEIGHT;
			

			// labels in 3rd row 
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i] );
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], ELEMENT_HEIGHT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			
			// Zero-width columns add no gap, matching the spacing reworkSequenceGUI uses, so
			// header cells line up over the row fields in both operation modes.
			if (sequenceParameterNameLabelsWidth[i] > 0) {
				temp_x_Position = temp_x_Position + sequenceParameterNameLabelsWidth[i]+SEQUENCE_FIELDS_SPACE_X;
			}
			
			// This brings y back to the headline row for the next column.
			temp_y_Position -= 2*ELEMENT_HEIGHT;
		}

		

	}

	// *****************************************************************
	// method: initGUIText
	// sets language dependent texts of the GUI elements
	// *****************************************************************
	private void initGUIText() {

		// languages: 0=German; 1=English
		loadCycleEditorHeadlineLabel.setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]+ " " + drvComp.getDrvCompGroupName());
	
	
		// The button captions use the same language index as all the labels below.
		checkButton.setText(checkButtonText[language.getActIntValue()]);
		viewButton.setText(viewButtonText[language.getActIntValue()]);
	
		machineCycleDurationLabel.setText(" " + MACH_CYCLE_DURATION_NAMES[language.getActIntValue()]);
		machineSubCycleNumberLabel.setText(" " + MACH_SUB_CYCLE_NUMBER_NAMES[language.getActIntValue()]);


		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][1]);
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[1]);
		optimizationNameLabel_Pump_2.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][2]);


		// fill combo box with optimizing methodes for second pump
		Vector<String> optimizationSelectBox_2_Vector = new Vector<String>();
		// The meaning array is indexed [language][value]; one string per value is taken in the
		// current language, so position j in the combo box stands for value j.
		String[][] temp_MeaningArray = pumpOptimizingMethod_2.getValueMeaningArray(); 
		for (int j=0; j<temp_MeaningArray[0].length; j++) {
			optimizationSelectBox_2_Vector.add(j, temp_MeaningArray[language.getActIntValue()][j]);					
		}
		// Replacing the model and setting the selection can fire action events.
		// OptimizationSelectBoxListener ignores them because the box does not have focus during
		// this call.
		optimizationSelectBox_Pump_2.setModel(new DefaultComboBoxModel<String>(optimizationSelectBox_2_Vector));
		optimizationSelectBox_Pump_2.setSelectedIndex(pumpOptimizingMethod_2.getActIntValue());
		

		// sequence table headlines		
		for (int i=0; i<SEQ_PAR_NAMES[0].length;i++) {
			// The header texts are refreshed here on a language change; the unit row keeps the
			// text it received in initGUI.
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}


		// Ends by refreshing the value fields, so a language change also reformats the numbers in
		// that language's style.
		setLCEValueFields();


	}


	
	// *****************************************************************
	// method: setLCEValueFields
	// put parameter values to display fields
	// *****************************************************************
	public void setLCEValueFields() {
		
		// The duration is read from mainDrvComp and divided by the unit divider, so the field
		// shows the value in the unit chosen on machineCycleDurationUnitLabel.
		machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle()/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), DEC_DIG_3));
		// The subcycle count is an integer but is formatted like the other numbers, with DEC_DIG_3
		// decimal digits.
		machineSubCycleNumberValueField.setText(Settings.formatDouble(machineSubCycleNumber.getActIntValue(), language.getActIntValue(), DEC_DIG_3));

		// The optimization selection is restored from the parameter after the start speed, so the
		// combo box matches the stored value even after a model rebuild.
		startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(), DEC_DIG_3)); 
		optimizationSelectBox_Pump_2.setSelectedIndex(pumpOptimizingMethod_2.getActIntValue());

		
		// set background colour for value fields
 		if (startSpeedValueField.isEnabled()) {
			startSpeedValueField.setBackground(Color.WHITE);			
		}
		else {
			startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);			
		}

 		if (optimizationSelectBox_Pump_2.isEnabled()) {
 			optimizationSelectBox_Pump_2.setBackground(Color.WHITE);			
		}
		else {
			optimizationSelectBox_Pump_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);			
		}
		
	}

	// *****************************************************************
	// method: reworkLoadCycleEditorPanel()
	// - rework contents of panel
	// - add graphical elements (generated by initGUI()) to panel
	// *****************************************************************
	public void reworkLoadCycleEditorPanel (LoadCycleEditorPanel _loadCycleEditorPanel) {					

		
		// set by selected component Panel where lcEditor is used
		loadCycleEditorPanel = _loadCycleEditorPanel;
		// at first: remove existing components
		loadCycleEditorPanel.removeAll();


		// The headline is 2000 pixels wide so that it spans the panel at any usual window width.
		loadCycleEditorHeadlineLabel.setFont(Settings.HEADLINE_FONT);
		loadCycleEditorHeadlineLabel.setBounds(0, 0, 2000, ELEMENT_HEIGHT);
		loadCycleEditorHeadlineLabel.setBackground(Settings.HEADLINE_BACKGROUND_COLOR);
		loadCycleEditorHeadlineLabel.setForeground(Settings.HEADLINE_TEXT_COLOR);
		loadCycleEditorHeadlineLabel.setOpaque(true);
		loadCycleEditorPanel.add(loadCycleEditorHeadlineLabel);


		// initGUI creates new button and header-label objects, so everything must be added to the
		// panel after this call, never before.
		initGUI();
		initGUIText();

		
		URL temp_URL =null;
		// The icon only shows the result of the last calcSequenceData of the end sequence. Before
		// any calculation all flags are false and the icon stays red.
		if (validFaults[0]) {
			temp_URL = this.getClass().getResource(GREEN_POINT);
		}
		else {
			temp_URL = this.getClass().getResource(RED_POINT);			
		}
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
	

		// The components are added in the fixed order of the layout; the panel has no layout
		// manager, so their positions come from the setBounds calls in initGUI.
		loadCycleEditorPanel.add(checkButton);		
		loadCycleEditorPanel.add(viewButton);		
		loadCycleEditorPanel.add(machineCycleDurationLabel);
		loadCycleEditorPanel.add(machineCycleDurationValueField);
		loadCycleEditorPanel.add(machineCycleDurationUnitLabel);

		loadCycleEditorPanel.add(machineSubCycleNumberLabel);
		loadCycleEditorPanel.add(machineSubCycleNumberValueField);

		// Operation mode 1 shows the start speed row and mode 2 shows the pump-2 optimization row;
		// both share the same place on the panel.
		if (axis.getAxisOpMode() == 1) {
			loadCycleEditorPanel.add(startSpeedNameLabel);
			loadCycleEditorPanel.add(startSpeedValueField);
			loadCycleEditorPanel.add(startSpeedUnitLabel);
		}
		else if (axis.getAxisOpMode() == 2) {
			loadCycleEditorPanel.add(optimizationNameLabel_Pump_2);
			loadCycleEditorPanel.add(optimizationSelectBox_Pump_2);
		}

		// Hidden columns (width 0) are left off the panel so that their labels do not overlap the
		// column beside them.
		for (int i=0; i<SEQ_PAR_NAMES[0].length;i++) {
			if (sequenceParameterNameLabelsWidth[i] > 0) {
				loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
				loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
				loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
			}
		}


		
		
		// add sequence fields
		for (int i = 0; i<sequencesList.size(); i++) {
			Sequence temp_Sequence = sequencesList.get(i);
			temp_Sequence.reworkSequenceGUI();
			// Row i is placed at 70 + (3+i)*18, e.g. 124 for the first row and 142 for the second.
			// Its width is what reworkSequenceGUI set with setSize.
			temp_Sequence.setBounds(SEQUENCE_FIELDS_START_X, SEQUENCE_FIELDS_START_Y + (3 + i) * (SEQUENCE_FIELDS_HEIGHT+SEQUENCE_FIELDS_SPACE_Y) , temp_Sequence.getWidth(), ELEMENT_HEIGHT);
			loadCycleEditorPanel.add(sequencesList.get(i));
		}
		
		// set dimension of loadCycleEditorPanel (used by the scroll bar)
		Dimension temp_Dimension = loadCycleEditorPanel.getSize(); 
		// The preferred height leaves room for the header and ten spare rows, e.g. 70 + (10+2)*18
		// = 286 for two sequences, so the scroll pane can reach the last row.
		temp_Dimension.setSize(temp_Dimension.getWidth(), SEQUENCE_FIELDS_START_Y + (10+sequencesList.size()) * (SEQUENCE_FIELDS_HEIGHT+SEQUENCE_FIELDS_SPACE_Y));
		loadCycleEditorPanel.setPreferredSize(temp_Dimension);

		// for revalidation
		loadCycleEditorPanel.repaint();
		// validate lays out the newly added components; setLastModifiedByDrvComp records which
		// drive component last filled this shared panel.
		loadCycleEditorPanel.validate();
		loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
		
	}


	
	// *****************************************************************
	// method: setDurationMachineCycle
	// sets the machine cycle duration parameter
	// *****************************************************************
	public void setDurationMachineCycle(double _durationMachineCycle) {
		// This parameter is separate from the value shown in the duration field, which comes from
		// mainDrvComp.
		machineCycleDuration.setActValue(_durationMachineCycle);	
	}
	
	
	// *****************************************************************
	// method: addSequenceBefore
	// - add empty sequence before passed sequenceNumber
	// *****************************************************************
	public void addSequenceBefore(int _sequenceNumber) {
		// Inserts at list position _sequenceNumber, which callers take from a row's sequence
		// index. The new row's index is corrected on the next getLoadCycleData pass, where
		// reworkSequenceData numbers each row as its predecessor's index + 1.
		sequencesList.add(_sequenceNumber, new Sequence(0, _sequenceNumber, 100));
		sequencesNumber.setActValue(sequencesList.size());
		// The count parameter is updated before recalculation so that a save after this point
		// writes the new row count.
		axis.calcLoadCycleAxis();
	}

	public void addSequenceAfter(int _sequenceNumber) {
		// Inserting at position +1 puts the new row directly below the clicked one; the end
		// sequence has no insert listener, so it stays last.
		sequencesList.add(_sequenceNumber + 1, new Sequence(0, _sequenceNumber, 100));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}
	
	public void deleteSequence(int _sequenceNumber) {
		// Removes by list position, which the caller takes from the row's sequence index.
		sequencesList.remove(_sequenceNumber);
		// if only the end sequence is left, insert empty sequence at first position
		if (sequencesList.size() == 1) {
			// Keeps at least one editable row before the end sequence, e.g. deleting A from [A,
			// End] leaves [End], which becomes [new, End].
			sequencesList.add(0, new Sequence(0, 0, 100));
		}
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
		// step back the counter for wizard, but not below 0
		wizardSequenceCounter--;
		// The counter steps back with the deleted row so that it keeps pointing at the row the
		// wizard was on, clamped at 0.
		if (wizardSequenceCounter<0) wizardSequenceCounter = 0;

	}


	
	// *****************************************************************
	// method: getLoadCycleParameterList
	// returns importLoadCycleParameterList
	// *****************************************************************
	public ArrayList<Parameter> getLoadCycleParameterList() {
		// Returns the outer list, not one of the per-sequence import lists.
		return importLoadCycleParameterList;			
	}


	
	// *****************************************************************
	// method: importLoadCycle(String[][] _tableDataValuesArray)
	// imports load cycle from table data (one row per sequence start)
	// *****************************************************************
	public boolean importLoadCycle(String[][] _tableDataValuesArray) {
		// Row i and row i+1 form sequence i: row i supplies the index, the start time and the P1
		// start pressure, and row i+1 supplies the end time and the P1 end pressure. n rows
		// therefore give n-1 editable sequences; e.g. 3 rows give 2 editable rows plus the end
		// sequence.
		ArrayList<Sequence> temp_SequencesList = new ArrayList<Sequence>(0);
		for (int i = 0; i < _tableDataValuesArray.length-1; i++) {
			temp_SequencesList.add(i, new Sequence(0, i, 1));
			// Returns at the first failing row. The Sequence has already shown a message, and the
			// current table stays as it was.
			if ( ! temp_SequencesList.get(i).importLoadCycle(_tableDataValuesArray[i], _tableDataValuesArray[i+1])) {
				return false;
			}
		}
		// transfer local list to intern list only if no error ocured
		if (temp_SequencesList.isEmpty()) {
			// Fewer than two input rows give no sequence and count as a failed import.
			return false;
		}
		// The closing sequence of type 1 is appended after the imported sequences.
		temp_SequencesList.add(new Sequence(1, temp_SequencesList.size(), 1));
		// The old list is replaced only here, after every row parsed.
		sequencesList.clear();
		sequencesList = temp_SequencesList;	

		sequencesNumber.setActValue(sequencesList.size());
		// Redraws into the panel stored by an earlier reworkLoadCycleEditorPanel call.
		reworkLoadCycleEditorPanel(loadCycleEditorPanel);
		// The new rows have not been sampled yet, so this leaves the value list empty until
		// getLoadCycleData runs.
		createLoadCycleDataList();
		return true;
	}


	
	// *****************************************************************
	// method: createLoadCycleDataList()
	// create list of double arrays that stores the sequence data of the complete load cycle
	// *****************************************************************
	public void createLoadCycleDataList() {
		// Cleared first, so an invalid end sequence leaves an empty result instead of stale
		// curves.
		calculatedDataValueList.clear();
		// The whole cycle is gated on the end sequence, whose calcSequenceData clears
		// validDataAvailable when the machine cycle duration is not positive or the cycle is
		// longer than one subcycle.
		if ( sequencesList.get(sequencesList.size()-1).getValidDataAvailable() ) {
			ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
			for (int i = 0; i < sequencesList.size(); i++) {
				// Rows with zero duration produced no samples in calcSequenceData and are skipped.
				if (sequencesList.get(i).getSequenceLoadCycleData().size() >0) { // use sequence only if sequence data available
					if (temp_DataValueList.size()>0) {
						// The last line of the previous row is dropped because the next row's
						// first line carries the same time (its t_0 is the previous end time). Two
						// rows of 100 points give 101+101-1 = 201 lines.
						temp_DataValueList.remove(temp_DataValueList.size()-1);
					}
					temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
				}
			}
			// set externally used value list (calculatedDataValueList) only if temporary list temp_DataValueList is not empty
			if (temp_DataValueList.size() >0) {
				double[] temp_DataValues;
				// Transposes the lines from [sample][column] to [column][sample], so the result
				// holds 8 arrays; in the example above each has 201 values.
				for (int i = 0; i < temp_DataValueList.get(0).length; i++) {
					temp_DataValues = new double[temp_DataValueList.size()];
					for (int j = 0; j < temp_DataValueList.size(); j++) {
						temp_DataValues[j] = temp_DataValueList.get(j)[i];
					}
					calculatedDataValueList.add(temp_DataValues);

				}					
			}
		}
	}


	
	// *****************************************************************
	//	method: reworkValueFieldsWithUnit
	// rework value fields with units, if active unit divider has changed
	// *****************************************************************
	@Override
	public void reworkValueFieldsWithUnit(){
		// Only the duration field depends on the unit divider, so it is the only field redrawn
		// when the divider changes.
		machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle()/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), DEC_DIG_3));
	}

	
	// *****************************************************************
	// method: getLoadCycleData()
	// get sequences as list of double-Arrays
	// - put sequences list into general ArrayList
	// *****************************************************************

	public ArrayList<double[]> getLoadCycleData() {
			// Rows must be processed in list order. Row 0 sets the load cycle start values that
			// the end sequence, processed last, reads, and each later row reads its predecessor's
			// getSequenceData after that predecessor has been reworked, so one pass carries a
			// change down the whole chain.
			for (int i = 0; i < sequencesList.size(); i++) {
				Sequence temp_Sequence = sequencesList.get(i);
				if ( i == 0) {
					// Indices 3, 5, 7 and 8 of getSequenceData are P1 start, P2 start, bypass
					// state and on/off state.
					loadCycle_Pressure_P1_start.setActValue(temp_Sequence.getSequenceData()[3]);
					loadCycle_Pressure_P2_start.setActValue(temp_Sequence.getSequenceData()[5]);
					loadCycle_BypassOnOff_start.setActValue(temp_Sequence.getSequenceData()[7]);
					loadCycle_OnOff_start.setActValue(temp_Sequence.getSequenceData()[8]);
					// A null argument marks the first row, which starts at time 0 and index 0.
					temp_Sequence.reworkSequenceData(null);
				}
				else {
					// Each row takes its start from its predecessor's data, e.g. a predecessor
					// ending at 4.5 s makes this row's t_0 4.5 s.
					double[] temp_SequenceData = sequencesList.get(i-1).getSequenceData();
					temp_Sequence.reworkSequenceData(temp_SequenceData);
				}
				// Sampling comes after rework so that the samples use the updated start time and
				// pressures.
				temp_Sequence.calcSequenceData();
			}
			// Joins the freshly sampled rows and hands back the shared result list.
			createLoadCycleDataList();
			return calculatedDataValueList;
	}


	public int getNumberSubCycles(){
		// Returns the stored count as an integer; the same value divides the machine cycle in
		// calcSequenceData.
		return machineSubCycleNumber.getActIntValue();
	}
	
	// *****************************************************************
	// internal classes for reading inputs
	// *****************************************************************

	// -----------------------------------------------------------------
	// classe: OptimizationSelectBoxListener
	// -----------------------------------------------------------------
	class OptimizationSelectBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The focus test separates user selections from programmatic setSelectedIndex calls in
			// initGUIText and setLCEValueFields, which fire the same event.
			if (optimizationSelectBox_Pump_2.hasFocus()) {
				// variable for checking, if at least one parameter has changed
				boolean temp_ValueChanged = false; 
				// The combo box index is the stored method value, because the box is filled in
				// value order.
				if (optimizationSelectBox_Pump_2.getSelectedIndex() != pumpOptimizingMethod_2.getActIntValue()) {
					pumpOptimizingMethod_2.setActValue(optimizationSelectBox_Pump_2.getSelectedIndex());
					temp_ValueChanged = true; 
				}

				if (temp_ValueChanged) { 
					// calculate whole load cycle
					axis.calcLoadCycleAxis();
				}						
			}	
		}	
	}



	// -----------------------------------------------------------------
	// classe: ButtonPressedListener
	// -----------------------------------------------------------------
	class ButtonPressedListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Both buttons are inert while a wizard is running.
			if (Settings.getWizardNotActive()) {
				// read out source of event (button type)
				Object temp_SourceField = e.getSource();

				if (temp_SourceField == checkButton) {
					// The dialog gets the texts of both languages together with the current fault
					// flags; validFaults is the array the end sequence fills.
					new FaultDialog(drvComp.getDrvCompGroupName(), FAULT_TABLE_HEADLINES[language.getActIntValue()], FAULT_TEXTS, validFaults, language.getActIntValue());							
				}

				else if  (temp_SourceField == viewButton) {
					// The drive component picks which signals go into the project's chart panel.
					drvComp.setSelectedSignalsInChartPanel(project.getChartPanel());
				}
			}
		}	
	}



	// -----------------------------------------------------------------
	// classe: ValueFieldListener
	// -----------------------------------------------------------------
	class ValueFieldListener implements ActionListener, FocusListener {

		/**
		 * Resetting the text to itself before selectAll selects the whole current text, so typing
		 * replaces the old value.
		 */
		public void focusGained(FocusEvent event) {
			// read out source of event (button type)
			JTextFieldExtd temp_SourceField = (JTextFieldExtd) event.getSource();

			// and select text
			temp_SourceField.setText(temp_SourceField.getText());
			// Selecting the text is the only effect of gaining focus; values are committed only in
			// focusLost.
			temp_SourceField.selectAll();


		}


		/**
		 * All three pre-setting fields are read on every focus loss, whichever field lost focus,
		 * and a single recalculation follows if any value changed.
		 */
		public void focusLost(FocusEvent e){
			// variable for checking, if at least one parameter has changed
			boolean temp_ValueChanged = false;	
			double temp_value; 
			
			// The text is parsed in the language's number format and multiplied by the divider to
			// get seconds. It is then rounded with Settings.roundTimeValue, and the rounded value
			// is written back in display units so the field shows what was stored.
			temp_value = machineCycleDurationUnitLabel.getActiveUnitDividor()*Settings.formatString(machineCycleDurationValueField.getText(), language.getActIntValue());
			temp_value = Settings.roundTimeValue(temp_value);
			machineCycleDurationValueField.setText(Settings.formatDouble(temp_value/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), DEC_DIG_3));
			// The duration is stored in mainDrvComp, not in this editor's parameter.
			if (temp_value != mainDrvComp.getDurationMachineCycle()) {
				temp_ValueChanged = true;	
				mainDrvComp.setDurationMachineCycle(temp_value);	
			}
			
			// The previous value is kept to detect a change after the new text is parsed.
			temp_value = machineSubCycleNumber.getActValue();
			machineSubCycleNumber.setActValue(Settings.formatString(machineSubCycleNumberValueField.getText(), language.getActIntValue()));
			machineSubCycleNumberValueField.setText(Settings.formatDouble(machineSubCycleNumber.getActValue(), language.getActIntValue(), DEC_DIG_3));
			if (temp_value != machineSubCycleNumber.getActValue()) temp_ValueChanged = true; 

			temp_value = loadCycle_Speed_start.getActValue();			
			loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
			startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(), DEC_DIG_3));
			// Each field is normalised and written back before the change check, so unparsable or
			// out-of-range input is replaced by what the parameter accepted.
			if (temp_value != loadCycle_Speed_start.getActValue())  temp_ValueChanged = true; 
			
			
			// Recalculation runs only when some value actually changed, so moving focus without
			// editing costs nothing.
			if (temp_ValueChanged) {
				axis.calcLoadCycleAxis();
			}				
		}

		public void actionPerformed(ActionEvent e) {
			// Pressing Enter does not commit directly; it requests focus for the duration label so
			// that the commit runs through focusLost.
			machineCycleDurationLabel.requestFocus();
		}
	}

	// *****************************************************************
	// method: getParAsStringList
	// converts all parameters to be saved (of this component and its sequences) into a list of strings 
	// *****************************************************************
	public ArrayList<String> getParAsStringList() {
		// Own parameters are written as "-1\t<number>\t<value>\n". Sequence parameters get their
		// list position in front, e.g. "2\t-1\t4\t<value>\n" for parameter 4 of the third row.
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		// take over only parameter values if parameter has active save-ID
		for (int i=0; i<parameterList.size(); i++) {
			// Own parameters are written before any sequence line, so sequencesNumber (number 1)
			// comes before the rows that need the rebuilt list when the file is read back.
			if (parameterList.get(i).getSave()) {
				temp_ParAsStringList_0.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString()  + "\n");
			}
		}
		// same for parameters of sequence
		for (int i=0; i< sequencesList.size(); i++) {
			// Row lines already begin with "-1"; prefixing the position gives setParAsString its
			// routing key.
			ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
			for (int j=0; j< temp_ParAsStringList_1.size(); j++) {
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
			}
		}

		return temp_ParAsStringList_0;
	}		

	
	// *****************************************************************
	// method: setParAsString
	// sets one parameter of this component or of one of its sequences using string converted to parameter 
	// *****************************************************************
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		// return ok
		boolean temp_ParWriteOk = true;
		try {
			// The first element routes the line. A value of 0 or more is a row position; -1 means
			// this editor. The parameter number is always the second-to-last element and the value
			// the last.
			int temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));

			if (temp_SequenceIndex >= 0) { 
				_temp_ParElementsList.remove(0);
				// The position prefix is removed, so the row sees the "-1"-prefixed line it wrote.
				// The row must already exist, which the earlier sequencesNumber line ensures.
				temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			}
			else {
				// Reading from the end of the list makes the routing independent of how many
				// prefix elements precede the number.
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));				
				// reset sequences when parameter number of sequences is changing
				if (temp_ParNumber == 1) {
					// Restoring the count rebuilds the table: a count of 4 gives rows 0, 1 and 2
					// of type 0 and row 3 of type 1. Any row values set before this point are
					// lost, which is why the count must come first.
					sequencesList = new ArrayList<Sequence>(0);
					for (int i = 0; i<(parameterList.get(temp_ParNumber).getActIntValue()-1);i++) {
						sequencesList.add(new Sequence(0,i, 100));							
					}
					// add additional sequence to have defined end.
					sequencesList.add(new Sequence(1,parameterList.get(temp_ParNumber).getActIntValue()-1, 100));
				}
			}
		}
		catch (Exception e) {

			// Parse errors, an index outside the lists, or any failure of a setter end up here and
			// report failure; the line is skipped.
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		return temp_ParWriteOk;
	}			

	
	
	// *****************************************************************
	// method: finishParSetting
	// - finish settings of imported parameters
	// - calculate the whole load cycle
	// *****************************************************************
	public void finishParSetting() {
		// finish parameter setting for all sequences  
		for (int i=0; i<sequencesList.size(); i++) {
			// Each row redraws itself from its restored parameters before one recalculation for
			// the whole cycle.
			sequencesList.get(i).finishParSetting();
		}
		// calculate whole load cycle
		axis.calcLoadCycleAxis();
	}		



	// *****************************************************************
	// method: getExportData
	// exports data in HTML form (only data written in paranthesis are used for export)
	// *****************************************************************
	public byte[] getExportData(String _temp_PicPathName) {
		// The template is copied character by character. A placeholder "{number:field}" is
		// replaced by that parameter's name, value, meaning or unit, and "{-1:object}" is replaced
		// by every row's own export in list order.
		String temp_PicPathName = _temp_PicPathName; 
		// prepare output
		byte[] outputByteArray = new byte[0];

		// Mode 1 picks the constant-speed template and mode 2 the variable-speed template.
		if (axis.getAxisOpMode() == 1) {
			templateFileName = TEMPLATE_FILE_NAME_CST_SPEED;
		}
		else if (axis.getAxisOpMode() == 2) {
			templateFileName = TEMPLATE_FILE_NAME_VAR_SPEED;
		}

		
		// use defined template file for export
		if (!templateFileName.equals("")) {
			try {
				URL temp_URL = this.getClass().getResource(templateFileName);
				InputStream temp_InputStream = temp_URL.openStream();
				BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
				ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				int temp_Int;
				int temp_State = 0;
				int temp_ParNumber;
				StringBuffer temp_StringBuffer = new StringBuffer(0);
				String temp_String;
	
				// A two-state scanner: state 0 copies text, state 1 collects placeholder
				// characters until '}'.
				while ((temp_Int = temp_BufferedReader.read()) != -1) {
					switch (temp_State) {
					case 0: 
	
						// The braces themselves are never copied to the output.
						if (temp_Int == '{'){
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						}
						else {
							tempByteArrayOutputStream.write((char)temp_Int);
						}
						break;
	
					case 1: 
						if (temp_Int == '}'){
							temp_State = 0;
							// e.g. "{16:value}" gives the formatted start speed and "{14:unit}"
							// the unit of machineCycleDuration.
							String[] temp_ParString = temp_StringBuffer.toString().split(":");
	
							for (int i = 0; i<temp_ParString.length; i++){
							}
	
							// find correct parameter in parameter list and print out name or value
							temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							// write data of internal parameters
							if (temp_ParNumber < 0) {
								// A negative number with field "object" inserts the full export of
								// each row in order; any other negative placeholder produces
								// nothing.
								if (temp_ParString[1].equals("object")){
									for (int i=0; i<sequencesList.size(); i++) {
										byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
										for (int j = 0; j < temp_ByteArray.length; j++) {
											tempByteArrayOutputStream.write((char)temp_ByteArray[j]);													
										}
									}								
								}
							}
							// write data of parameters in parameter list
							else if (temp_ParNumber < parameterList.size()) 
							{
								// The name is taken in the current language.
								if (temp_ParString[1].equals("name")) {
									temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];   
								}
								else if (temp_ParString[1].equals("value")) {
									temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());				
								}
								else if (temp_ParString[1].equals("meaning")) {
									temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());				
								}
								else if (temp_ParString[1].equals("unit")) {
									temp_String = parameterList.get(temp_ParNumber).getUnit();				
								}
								else {
									// An unknown field name gives an empty string, and a number at
									// or beyond the list size is dropped silently.
									temp_String = "";
								}
	
								// write string in output array
								temp_StringBuffer.setLength(0);
								temp_StringBuffer.append(temp_String);
								for (int i=0; i<temp_StringBuffer.length(); i++) {
									tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
								}
							}
	
	
						}
						else {
							// Characters inside braces are collected, not copied.
							temp_StringBuffer.append((char)temp_Int);
						}
						break;
					}
				}
				// The result is taken only after the whole template has been read.
				outputByteArray = tempByteArrayOutputStream.toByteArray();
			}
			catch (IOException IOe) {
				// On a read error the result stays the empty array prepared at the start, and
				// nothing collected so far is returned.
				IOe.printStackTrace();
			}
		}	
		return outputByteArray;
	}



	// *****************************************************************
	// method: setLanguage()
	// - set internal language and updates GUI text
	// *****************************************************************
	public void setLanguage(int _language){
		// Only this editor's texts are rebuilt here. The rows update their texts in their own
		// initGUIText, which runs whenever reworkSequenceGUI does.
		language.setActValue(_language);
		initGUIText();
	}



	// *****************************************************************
	// method: reworkWizardStateMachine()
	// *****************************************************************
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {


		// Each call first moves to a new state from the current state and the pressed button, then
		// shows the prompt of the new state. The return value tells the caller whether this wizard
		// is finished (true) or still needs input.
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		if (_start) {
			// Start resets both this state and the row position, so that the wizard always begins
			// at the first row.
			LCE_WizardState = 0;
			wizardSequenceCounter = 0;
		}

		// compute new state depending on current state and passed button
		switch (LCE_WizardState) {
		case 0:
			// From the idle state only start advances; back keeps the wizard idle.
			if (_start)  LCE_WizardState = 1;
			else if (_back)  LCE_WizardState = 0;
			break;
		case 1:
			// A machine cycle duration that is not positive leads to the error state 1001, which
			// repeats the same question with a failure message.
			if (_next && mainDrvComp.getDurationMachineCycle() <= 0.) {LCE_WizardState = 1001;}
			else if (_next && mainDrvComp.getDurationMachineCycle() > 0.)  {LCE_WizardState = 2;}
			// go back only to ask, if wizard shall be finished
			else if (_back) {LCE_WizardState = 0;}
			break;
		case 2:
			// Mode 1 asks for the start speed next and mode 2 for the pump-2 optimization method.
			if (_next && axis.getAxisOpMode() == 1) {LCE_WizardState = 4;}
			else if (_next && axis.getAxisOpMode() == 2) {LCE_WizardState = 3;}
			else if (_back) {LCE_WizardState = 1;}
			break;
		case 3:
			if (_next) {
				// Clears the prompt before the rows' wizards take over the panel.
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], "" , null,  null);
				temp_subWizardFinished = true;
				// Starts each row's wizard from the current position. The end sequence returns
				// true at once and is passed over, while an editable row returns false because it
				// enters its first question, and that stops the loop. With [A, End] and the
				// position at 0, A returns false and the position becomes 1.
				while (wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished)  { 
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
					wizardSequenceCounter++;
				}
				// if sub wizard not finished, stay within the sequence wizards
				if ( ! temp_subWizardFinished) { 
					// Moves the position back from one past the active row to the row itself, e.g.
					// from 1 to 0.
					wizardSequenceCounter--;
					temp_WizardFinished = false;
					LCE_WizardState = 5;				
				}
				else {
					// If no row needed input, the whole wizard is finished.
					temp_WizardFinished = true;
					LCE_WizardState = 6;
				}
			}
			else if (_back) {
				LCE_WizardState = 2;
			}
			break;
		case 4:
			if (_next) {
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], "" , null,  null);
				temp_subWizardFinished = true;
				while (wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished)  { 
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
					wizardSequenceCounter++;
				}
				// if sub wizard not finished, stay within the sequence wizards
				if ( ! temp_subWizardFinished) { 
					wizardSequenceCounter--;
					temp_WizardFinished = false;
					LCE_WizardState = 5;				
				}
				else {
					wizardSequenceCounter--;
					temp_WizardFinished = true;
					LCE_WizardState = 6;
				}
			}
			else if (_back) {
				LCE_WizardState = 2;
			}
			break;
		case 5:
			if (_next) {
				// Next is passed to the active row. True means that row has passed its last
				// question, so the loop moves on to the following rows.
				temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, true, false);
				// if sub wizard not finished, stay at same state
				if ( ! temp_subWizardFinished) { temp_WizardFinished = false;}
				else {
					// Moves past the row that just finished.
					wizardSequenceCounter++;

					temp_subWizardFinished = true;
					while (wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished)  { 
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
						wizardSequenceCounter++;
					}
					// if sub wizard not finished, stay within the sequence wizards
					if ( ! temp_subWizardFinished ) { 
						wizardSequenceCounter--;
						temp_WizardFinished = false;
					}
					else {
						wizardSequenceCounter--;
						temp_WizardFinished = true;
						LCE_WizardState = 6;
					}


				}
			}
			else if (_back) {
				// Back is passed to the active row. True means it stepped back out of its first
				// question, so earlier rows are stepped back in turn.
				temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
				// if sub wizard not finished, stay at same state
				if ( ! temp_subWizardFinished ) { 
					temp_WizardFinished = false;
				}
				else {
					// Moves to the previous row before the backward loop starts.
					wizardSequenceCounter--;
					temp_subWizardFinished = true;
					// Walks back until some row stays inside its wizard (returns false) or the
					// list start is passed.
					while ( wizardSequenceCounter >=0 && temp_subWizardFinished){
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
						wizardSequenceCounter--;
					}
					// if sub wizard not finished, stay within the sequence wizards
					if ( ! temp_subWizardFinished  ) {
						// Undoes the extra decrement so the position points at the row that kept
						// the wizard.
						wizardSequenceCounter++;
						temp_WizardFinished = false;
					}
					else {
						// if sub wizard finished, wizard goes back also one step
						if (axis.getAxisOpMode() == 1) {
							// If every row stepped out, the outer wizard returns to its last own
							// question, which depends on the operation mode.
							LCE_WizardState = 4;
						}
						else if (axis.getAxisOpMode() == 2) {
							LCE_WizardState = 3;
						}
						wizardSequenceCounter++;
						temp_WizardFinished = false;
					}
				}
			}
			break;
		case 6:
			if (_next) {
				temp_WizardFinished = true;
				LCE_WizardState = 6;
			}
			else if (_back) {
				// Back from the final state re-enters the last editable row, which sits just
				// before the end sequence; with 3 rows that is position 1.
				wizardSequenceCounter = sequencesList.size() - 2;
				temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
				// if sub wizard not finished, continue within the sequence wizards
				if ( ! temp_subWizardFinished ) {
					temp_WizardFinished = false;
					LCE_WizardState = 5;
				}
				else {
					// Same backward walk as in state 5, starting one row further back.
					wizardSequenceCounter--;
					temp_subWizardFinished = true;
					while ( wizardSequenceCounter >= 0 && temp_subWizardFinished ){
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
						wizardSequenceCounter--;
					}
					// if sub wizard not finished, stay within the sequence wizards
					if ( ! temp_subWizardFinished  ) {
						wizardSequenceCounter++;
						temp_WizardFinished = false;
					}
					else {
						// if sub wizard finished, wizard goes back also one step
						if (axis.getAxisOpMode() == 1) {
							LCE_WizardState = 4;
						}
						else if (axis.getAxisOpMode() == 2) {
							LCE_WizardState = 3;
						}
						wizardSequenceCounter++;
						temp_WizardFinished = false;
					}
				}
			}
			break;
		case 1001:
			// The error state repeats the duration check, so Next advances only once the entered
			// value is positive.
			if (_next && mainDrvComp.getDurationMachineCycle() <= 0.) {LCE_WizardState = 1001;}
			else if (_next && mainDrvComp.getDurationMachineCycle() > 0.)  {LCE_WizardState = 2;}
			// go back only to ask, if wizard shall be finished
			else if (_back) {LCE_WizardState = 0;}
			break;
		}	

		// perform output depending on new state
		switch (LCE_WizardState) {
		case 0:
			// Idle: the wizard panel texts are cleared and the call reports finished, so a back
			// press at the first question leaves the wizard.
			reworkWizardComponents(_wizardPanel, "",  ""   , null,  null);
			temp_WizardFinished = true;
			break;
		case 1:
			// Each question sets the prompt text and makes the matching field blink.
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()] , machineCycleDurationValueField,  null);
			temp_WizardFinished = false;
			break;
		case 2:
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[1][language.getActIntValue()] , machineSubCycleNumberValueField, null);
			temp_WizardFinished = false;
			break;
		case 3:
			// The optimization question marks a combo box instead of a text field.
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[2][language.getActIntValue()] , null,  optimizationSelectBox_Pump_2);
			temp_WizardFinished = false;
			break;
		case 4:
			// Shown only in operation mode 1.
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[3][language.getActIntValue()] , startSpeedValueField,  null);
			temp_WizardFinished = false;
			break;
		case 6:
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], "", null,  null);
			temp_WizardFinished = true;
			break;
		case 1001:
			// The failure box is set before the regular duration prompt, which is shown again.
			_wizardPanel.setFailureMessageBox(WRONG_MACH_CYCLE_DURATION_TEXT[language.getActIntValue()]);
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()]  , machineCycleDurationValueField, null);
			temp_WizardFinished = false;
			break;

		}

		return temp_WizardFinished;
	}		

	// *****************************************************************
	// method: freezeGUI()
	// disables all local GUI components
	// *****************************************************************
	public void freezeGUI(){
		// Clears the blink targets before reworkGUI applies the enabled states; each row then
		// redraws itself.
		blinkingValueField =  null;
		blinkingComboBox =  null;
		reworkGUI();
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}
	
	// *****************************************************************
	// method: unFreezeGUI()
	// enables all local GUI components
	// *****************************************************************
	public void unFreezeGUI(){
		// Clears the shared blink targets, and each row clears them again in its own unFreezeGUI
		// before redrawing.
		blinkingValueField =  null;
		blinkingComboBox =  null;
		reworkGUI();
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}

	// *****************************************************************
	// method: reworkWizardComponents()
	// *****************************************************************
	private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText, JTextFieldExtd _blinkingValueField, JComboBoxExtd _blinkingComboBox){
		// The prompt goes to the wizard panel and the blink targets go into the shared fields,
		// which both reworkGUI and every row's reworkSequenceGUI read.
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);
		// Passing null leaves no text field blinking.
		blinkingValueField =  _blinkingValueField;
		blinkingComboBox =  _blinkingComboBox;
		reworkGUI();
	}

	// *****************************************************************
	// method: reworkGUI()
	// *****************************************************************
	public void reworkGUI(){
		// Blinking is switched off for all fields first and then switched back on for the single
		// target below; the order matters because the target is one of these fields.
		startSpeedValueField.setBlinkingEnabled(false);
		machineCycleDurationValueField.setBlinkingEnabled(false);
		machineSubCycleNumberValueField.setBlinkingEnabled(false);
		// Fields can be edited only when no wizard is active; the blink target is re-enabled below
		// so the wizard can still write into it.
		startSpeedValueField.setEnabled(Settings.getWizardNotActive());
		machineCycleDurationValueField.setEnabled(Settings.getWizardNotActive());
		machineSubCycleNumberValueField.setEnabled(Settings.getWizardNotActive());
		if (startSpeedValueField.isEnabled()) startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		if (machineCycleDurationValueField.isEnabled()) machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		if (machineSubCycleNumberValueField.isEnabled()) machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
		optimizationSelectBox_Pump_2.setBlinkingEnabled(false);
		optimizationSelectBox_Pump_2.setEnabled(Settings.getWizardNotActive());

		// The target gets focus as well, so the user can type at once.
		if (blinkingValueField != null) { 
			blinkingValueField.setEnabled(true);
			blinkingValueField.setBlinkingEnabled(true);
			blinkingValueField.requestFocus();
		}
		// Only a text field or a combo box can be a target here; the shared button target is
		// handled by the rows.
		if (blinkingComboBox != null) blinkingComboBox.setEnabled(true);
		if (blinkingComboBox != null) blinkingComboBox.setBlinkingEnabled(true);
	}




	// *****************************************************************
	// class: Sequence
	// sequence type 0: editable sequence, 1: end sequence of the load cycle
	// *****************************************************************
	class Sequence extends JPanel {

		/**
		 * Lets the inner listener classes refer to this row panel itself, e.g. to move focus onto
		 * it.
		 */
		private Sequence thisSequence = this;
		private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_38404_Seq_cst.htm";
		private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_38404_Seq_var.htm";
		private String templateFileName = "";
		/**
		 * An end sequence (type 1) gets no button listeners and no editing listeners on most
		 * fields, and its wizard finishes at once.
		 */
		private int sequenceType;

		/**
		 * The array has one slot per table column, but slots 0..2, 5 and 9 stay null because
		 * buttons and combo boxes are kept in separate fields; the background loop in
		 * reworkSequenceGUI skips the null slots.
		 */
		private JTextFieldExtd sequenceValueField[]; 
		private JButtonExtd deleteButton;	
		private JButtonExtd insertBeforeButton;		
		private JButtonExtd insertAfterButton;		
		private ImageIcon deleteButtonPict;
		private ImageIcon deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		private final String DELETE_BUTTON_PICT_NAME = "delete.png";
		private final String DELETE_BUTTON_BLK_PICT_NAME = "delete_blk.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_BEFORE_BUTTON_BLK_PICT_NAME = "insert_before_blk.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME = "insert_after.png";
		private final String INSERT_AFTER_BUTTON_BLK_PICT_NAME = "insert_after_blk.png";
		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz löschen","Delete sequence"};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einfügen","Insert sequence before"};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einfügen","Insert sequence after"};
		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd sequenceBypassOnOffSelectBox;

		/**
		 * One line per sample, each as long as the outer attribute list (8 columns);
		 * calcSequenceData refills it.
		 */
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
		/**
		 * False until the first calcSequenceData. For the end sequence it is cleared again when a
		 * fault makes the cycle unusable, which gates createLoadCycleDataList.
		 */
		private boolean validDataAvailable = false;

		private final String[] SEQ_NUMBER_TEXT  = {"Sequenz", "Sequence"};
		private final String[] WRONG_T_DELTA_TEXT  = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.", "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
		private final String[] COMMON_FAILURE_TEXT_1  = {"Fehler beim Import in Sequenz ", "Failure at import in sequence "};
		private final String[] COMMON_FAILURE_TEXT_2  = {" liegt nicht im zulässigen Wertebereich.", " exceeds allowed range."};

		/**
		 * Bypass state of the preceding row, copied in reworkSequenceData. It decides whether this
		 * row's P1 start pressure can be edited and which question the wizard asks next.
		 */
		private int sequenceBeforeBypassOnOffState = 0;

		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1() ;
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener() ;
		private SelectBoxListener selectBoxListener = new SelectBoxListener() ;

		private Parameter version                = new Parameter("Version","Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
		/**
		 * The list position of each of these saved parameters is its number in the saved lines: 0
		 * version, 1 index, 2 on/off, 3 t_0, 4 duration, 5/6 P1 start/end, 7 bypass, 8/9 P2
		 * start/end, 10 comment, 11 sample points. The export template uses the same numbers.
		 */
		private Parameter sequenceIndex         = new Parameter("Sequenznummer","Sequence index" , 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
		private Parameter sequenceOnOffState    = new Parameter("Ein/Aus","On/Off" , 1, 0, 1, new String[][]{{"Aus", "Ein"},{"Off", "On"}}, SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_0             = new Parameter("Startzeit","Start time" , 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_delta         = new Parameter("Dauer","Duration" ,  0.0,  0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Pressure_P1_start   = new Parameter("Anfangsdruck Pumpe 1","Start pressure pump 1" , 0.0, 0.0, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Pressure_P1_end     = new Parameter("Enddruck Pumpe 1","Final pressure pump 1" ,  0.0, 0.0, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequenceBypassOnOffState   = new Parameter("Bypass Ein/Aus","Bypass On/Off" , 0, 0, 1, new String[][]{{"Aus", "Ein"}, {"Off", "On"}}, SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Pressure_P2_start   = new Parameter("Anfangsdruck Pumpe 2","Start pressure pump 2" , 0.0, 0.0, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Pressure_P2_end     = new Parameter("Enddruck Pumpe 2","Final pressure pump 2" , 0.0, 0.0, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Comment         = new Parameter("Kommentar","Comment" ,  " ", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_NumOfSamplePoints   = new Parameter("Anzahl Stützpunkte","Number of sample points" , 0., 0., (double)Integer.MAX_VALUE, " ", SAVE, NO_USE_FOR_OPT);
		//data list 
		private ArrayList<Parameter> parameterList = new ArrayList<Parameter> (0);
		private ArrayList<Parameter> importLoadCycleParameterList = new ArrayList<Parameter> (0);

		/**
		 * Row wizard state: 1 on/off, 2 duration, 3 bypass, 4/5 P1 start/end, 6/7 P2 start/end, 8
		 * comment, 9 insert prompt, 10 finished, 1000 delete prompt, 1002 invalid duration, 0
		 * idle.
		 */
		private int sequenceWizardState = 0;
		private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor" ,"Load cycle editor" };
		private final String[][] WIZARD_CONFIG_TEXT = {   {"Bitte geben Sie die Dauer der Sequenz ein.",  "Please insert the duration of the sequence."        },
			{"Bitte geben Sie den Druck der Pumpe 1 ein, der zu Beginn der Sequenz herrscht.",  "Please insert the pressure applied to pump 1 at the beginning of the sequence."   },
			{"Bitte geben Sie den Druck der Pumpe 1 ein, der am Ende der Sequenz herrscht.", "Please insert the pressure applied to pump 1 at the end of the sequence."               },
			{"Bitte wählen Sie, ob der Bypass für die Pumpe 1 während der Sequenz ein- oder ausgeschaltet ist.",  "Please select if the bypass for pump 1 is switched on or off during the sequence."        },
			{"Bitte geben Sie den Druck der Pumpe 2 ein, der zu Beginn der Sequenz herrscht.",  "Please insert the pressure applied to pump 2 at the beginning of the sequence."        },
			{"Bitte geben Sie den Druck der Pumpe 2 ein, der am Ende der Sequenz herrscht.",  "Please insert the pressure applied to pump 2 at the end of the sequence."        },
			{"Bitte geben Sie einen Kommentar zur Sequenz ein.",  "Please insert a comment for the sequence."        },
			{"Wenn Sie eine weitere Sequenz eingeben wollen, drücken Sie bitte den Einfügetaster.",  "If you want to define another sequence, please press the insert button."        },
			{"Wenn Sie die Sequenz löschen wollen, drücken Sie bitte den Löschtaster.",  "If you want to delete the sequence, please press the delete button."        },
			{"Bitte wählen Sie, ob das Netz während der Sequenz ein- oder ausgeschaltet ist.",  "Please select if the mains is switched on or off during the sequence."        }
		};                          


		// *****************************************************************
		// constructor
		// *****************************************************************
		public Sequence(int _sequenceType, int _sequenceIndex, int _numberOfSamplePoints) {

			// The type must be set before the fields are built, because the listener attachment
			// below depends on it.
			sequenceType = _sequenceType;
			sequenceIndex.setActValue(_sequenceIndex);
			sequence_NumOfSamplePoints.setActValue(_numberOfSamplePoints);

			// fill par List (intern list)
			parameterList.add(version);
			// Adding in this order defines the parameter numbers used when saving and exporting.
			parameterList.add(sequenceIndex);  
			parameterList.add(sequenceOnOffState);
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			parameterList.add(sequence_Pressure_P1_start);
			parameterList.add(sequence_Pressure_P1_end);
			parameterList.add(sequenceBypassOnOffState);
			parameterList.add(sequence_Pressure_P2_start);
			parameterList.add(sequence_Pressure_P2_end);
			parameterList.add(sequence_Comment);
			parameterList.add(sequence_NumOfSamplePoints);

			// fill par List for import
			importLoadCycleParameterList.add(sequence_t_0);
			// Only the start time and the P1 start pressure are in the import list.
			importLoadCycleParameterList.add(sequence_Pressure_P1_start);
			
			// Without a layout manager, every child is positioned by setBounds in
			// reworkSequenceGUI.
			setLayout(null);
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			// create grafic objects (buttons, etc.)
			sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];

			// Images are loaded as resources relative to this class.
			URL temp_URL = this.getClass().getResource(DELETE_BUTTON_PICT_NAME);
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(DELETE_BUTTON_BLK_PICT_NAME);
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			deleteButton = new JButtonExtd(deleteButtonPict,deleteButtonPict_blk);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			// The buttons are built for both types, but only an editable row listens to them;
			// reworkSequenceGUI also leaves them off the end sequence.
			if (sequenceType == 0) { deleteButton.addActionListener(buttonClickListener_1);}

			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_PICT_NAME);
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_BLK_PICT_NAME);
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict,insertBeforeButtonPict_blk);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) insertBeforeButton.addActionListener(buttonClickListener_1);
			
			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_PICT_NAME);
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_BLK_PICT_NAME);
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict,insertAfterButtonPict_blk);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) insertAfterButton.addActionListener(buttonClickListener_1);
		
			// The index and start time fields are display-only; reworkSequenceGUI disables them,
			// and black disabled text keeps them readable.
			sequenceValueField[3] = new JTextFieldExtd();
			sequenceValueField[3].setFont(Settings.STANDARD_FONT);
			sequenceValueField[3].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[3].setDisabledTextColor(Color.BLACK);
			
			sequenceValueField[4] = new JTextFieldExtd();
			sequenceValueField[4].setFont(Settings.STANDARD_FONT);
			sequenceValueField[4].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[4].setDisabledTextColor(Color.BLACK);
				
			// Its items and selection are set in setSequenceValueFields; SelectBoxListener commits
			// user choices.
			sequenceOnOffSelectBox = new JComboBoxExtd();
			sequenceOnOffSelectBox.setFont(Settings.SMALL_FONT);												
			sequenceOnOffSelectBox.addActionListener(selectBoxListener);				

			// The duration is editable only in type 0 rows; the end sequence's duration is
			// computed in calcSequenceData.
			sequenceValueField[6] = new JTextFieldExtd();
			sequenceValueField[6].setFont(Settings.STANDARD_FONT);
			sequenceValueField[6].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[6].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0){
				sequenceValueField[6].addFocusListener(parameterValueFieldListener);
				sequenceValueField[6].addActionListener(parameterValueFieldListener);
			}

			// This field gets its listener in both row types, unlike the other value fields.
			sequenceValueField[7] = new JTextFieldExtd();
			sequenceValueField[7].setFont(Settings.STANDARD_FONT);
			sequenceValueField[7].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[7].setDisabledTextColor(Color.BLACK);
			sequenceValueField[7].addFocusListener(parameterValueFieldListener);
			sequenceValueField[7].addActionListener(parameterValueFieldListener);
				
			sequenceValueField[8] = new JTextFieldExtd();
			sequenceValueField[8].setFont(Settings.STANDARD_FONT);
			sequenceValueField[8].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[8].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0){
				sequenceValueField[8].addFocusListener(parameterValueFieldListener);
				sequenceValueField[8].addActionListener(parameterValueFieldListener);
			}
			
			sequenceBypassOnOffSelectBox = new JComboBoxExtd();
			sequenceBypassOnOffSelectBox.setFont(Settings.SMALL_FONT);												
			sequenceBypassOnOffSelectBox.addActionListener(selectBoxListener);				

			
			sequenceValueField[10] = new JTextFieldExtd();
			sequenceValueField[10].setFont(Settings.STANDARD_FONT);
			sequenceValueField[10].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[10].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0){
				sequenceValueField[10].addFocusListener(parameterValueFieldListener);
				sequenceValueField[10].addActionListener(parameterValueFieldListener);
			}
			
			sequenceValueField[11] = new JTextFieldExtd();
			sequenceValueField[11].setFont(Settings.STANDARD_FONT);
			sequenceValueField[11].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[11].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0){
				sequenceValueField[11].addFocusListener(parameterValueFieldListener);
				sequenceValueField[11].addActionListener(parameterValueFieldListener);
			}
			
			sequenceValueField[12] = new JTextFieldExtd();
			sequenceValueField[12].setFont(Settings.STANDARD_FONT);
			// The comment is the only left-aligned field, as it holds text rather than a number.
			sequenceValueField[12].setHorizontalAlignment(JTextField.LEFT);
			sequenceValueField[12].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0){
				sequenceValueField[12].addFocusListener(parameterValueFieldListener);
				sequenceValueField[12].addActionListener(parameterValueFieldListener);
			}
				
			// Lays out the row, fills the texts and sets the enabled states in one step.
			reworkSequenceGUI();

		}

		// *****************************************************************
		// method: boolean importLoadCycle
		// *****************************************************************
		public boolean importLoadCycle (String[] _parValuesAsString_0, String[] _parValuesAsString_1) {
			// Reads columns 0, 1 and 3 of its own row and columns 1 and 3 of the next row. The
			// first value that is rejected shows a message naming the row and the parameter and
			// makes the method return false.
			double temp_Sequence_t_delta = 0.;
			// check index, return if index not set or data not available
			if ( ! sequenceIndex.setActValueAsString(_parValuesAsString_0[0])) {
				// The row's index text from the input names the failing row in the message.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] +  _parValuesAsString_0[0] + ".\n" +sequenceIndex.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}


			// calculate and set t_0 and t_delta based on values from import data

			// set t_0 -> first time value in sequence
			if ( ! sequence_t_0.setActValueAsString(_parValuesAsString_0[1])){
				// t_0 is stored from the text as given; only the duration below is computed.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] +  _parValuesAsString_0[0] + ".\n" + sequence_t_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}

			// calculate and set time duration (t_1-t_0)
			try {
				// Dots are removed and commas turned into decimal points so that
				// Double.parseDouble can read the text, e.g. "1.234,5" becomes "1234.5".
				String temp_Sequence_t_0 = _parValuesAsString_0[1].replace(".", "");
				temp_Sequence_t_0 = temp_Sequence_t_0.replace(",", ".");
				
				String temp_Sequence_t_1 = _parValuesAsString_1[1].replace(".", "");
				temp_Sequence_t_1 = temp_Sequence_t_1.replace(",", ".");
				
				// The duration is the next row's time minus this row's, e.g. "12,5" and "20" give
				// 7.5.
				temp_Sequence_t_delta =  (Double.parseDouble(temp_Sequence_t_1) - Double.parseDouble(temp_Sequence_t_0));
				// A false return from setActValue aborts the import with the duration named in the
				// message.
				if ( ! sequence_t_delta.setActValue(temp_Sequence_t_delta)) {
					JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] +  _parValuesAsString_0[0] + ".\n" + sequence_t_delta.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
					return false;					
				}
			}	
			catch (NumberFormatException NFe){
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + _parValuesAsString_0[0] + ".\n" + sequence_t_delta.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;					
			}

			// set start and end pressures sequence
			if ( ! sequence_Pressure_P1_start.setActValueAsString(_parValuesAsString_0[3])){
				// The P1 start pressure comes from this row's column 3.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] +  _parValuesAsString_0[0] + ".\n" + sequence_Pressure_P1_start.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			// The P1 end pressure comes from the next row's column 3, so the pressure ramps from
			// one sample row to the next.
			if ( ! sequence_Pressure_P1_end.setActValueAsString(_parValuesAsString_1[3])){
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] +  _parValuesAsString_0[0] + ".\n" + sequence_Pressure_P1_end.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}

			// P2 pressures, bypass and on/off are not imported and keep their current values.
			return true;

		}

		// *****************************************************************
		// method: initGUIText
		// *****************************************************************
		private void initGUIText() {		

			// Refreshes the button tooltips and then every field, so a language change reformats
			// the numbers as well.
			deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			setSequenceValueFields();

		}

		// *****************************************************************
		// method: setSequenceValueFields
		// *****************************************************************
		private void setSequenceValueFields() {

			// The integer index is formatted like the other numbers, with DEC_DIG_3 decimal
			// digits.
			sequenceValueField[3].setText(Settings.formatDouble(sequenceIndex.getActIntValue(), language.getActIntValue(), DEC_DIG_3));
			sequenceValueField[4].setText(Settings.formatDouble(sequence_t_0.getActValue(), language.getActIntValue(), DEC_DIG_3));
			sequenceValueField[6].setText(Settings.formatDouble(sequence_t_delta.getActValue(), language.getActIntValue(), DEC_DIG_3));
			sequenceValueField[7].setText(Settings.formatDouble(sequence_Pressure_P1_start.getActValue(), language.getActIntValue(), DEC_DIG_3));
			sequenceValueField[8].setText(Settings.formatDouble(sequence_Pressure_P1_end.getActValue(), language.getActIntValue(), DEC_DIG_3));
			sequenceValueField[10].setText(Settings.formatDouble(sequence_Pressure_P2_start.getActValue(), language.getActIntValue(), DEC_DIG_3));
			sequenceValueField[11].setText(Settings.formatDouble(sequence_Pressure_P2_end.getActValue(), language.getActIntValue(), DEC_DIG_3));
			sequenceValueField[12].setText(sequence_Comment.getActText()); 


			// fill combo box sequenceOnOffSelectBox
			Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
			// Items are listed in value order, so combo box index j stands for parameter value j.
			String[][] temp_MeaningArray = sequenceOnOffState.getValueMeaningArray(); 
			for (int j=0; j<temp_MeaningArray[0].length; j++) {
				sequenceOnOffSelectBoxVector.add(j, temp_MeaningArray[language.getActIntValue()][j]);					
			}
			// setModel and setSelectedIndex can fire action events; SelectBoxListener ignores them
			// because the box does not have focus during this call.
			sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
			sequenceOnOffSelectBox.setSelectedIndex(sequenceOnOffState.getActIntValue());

			
			// fill combo box sequenceBypassOnOffSelectBox
			Vector<String> sequenceBypassOnOffSelectBoxVector = new Vector<String>();
			temp_MeaningArray = sequenceBypassOnOffState.getValueMeaningArray(); 
			for (int j=0; j<temp_MeaningArray[0].length; j++) {
				sequenceBypassOnOffSelectBoxVector.add(j, temp_MeaningArray[language.getActIntValue()][j]);					
			}
			sequenceBypassOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceBypassOnOffSelectBoxVector));
			sequenceBypassOnOffSelectBox.setSelectedIndex(sequenceBypassOnOffState.getActIntValue());


			

		}


		// *****************************************************************
		// method: reworkSequenceGUI
		// *****************************************************************
		public void reworkSequenceGUI() {

			// at first remove existing components to avoid multiple adding of same component
			this.removeAll();

			// Children are placed from x 0 leftwards to rightwards in column order, each after the
			// previous one's width plus 2.
			int temp_x = 0;
			deleteButton.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[0], ELEMENT_HEIGHT);
			// Buttons are placed on the panel only for editable rows, so the end sequence shows an
			// empty space in their columns.
			if (sequenceParameterNameLabelsWidth[0]>0 && sequenceType == 0){
				add(deleteButton);
			}

			// Fixed columns always advance, even at width 0; only columns 5 and 9 advance
			// conditionally.
			temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + SEQUENCE_FIELDS_SPACE_X;

			insertBeforeButton.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[1], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[1]>0 && sequenceType == 0){
				add(insertBeforeButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + SEQUENCE_FIELDS_SPACE_X;

			
			insertAfterButton.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[2], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[2]>0 && sequenceType == 0){
				add(insertAfterButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + SEQUENCE_FIELDS_SPACE_X;

			// Fields are added only when their column is visible, but are positioned in any case.
			sequenceValueField[3].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[3], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[3]>0){
				add(sequenceValueField[3]);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + SEQUENCE_FIELDS_SPACE_X;

			sequenceValueField[4].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[4], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[4]>0 ){
				add(sequenceValueField[4]);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + SEQUENCE_FIELDS_SPACE_X;

			// The x position advances past the on/off box only when it is visible. This matches
			// the header loop, so with width 0 in mode 2 the duration field starts where the
			// on/off box would have been.
			sequenceOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[5], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[5]>0){
				temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceOnOffSelectBox);
			}
			
			// The duration field's position therefore depends on whether column 5 is shown.
			sequenceValueField[6].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[6], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[6]>0 ){
				add(sequenceValueField[6]);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + SEQUENCE_FIELDS_SPACE_X;

			sequenceValueField[7].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[7], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[7]>0 ){
				add(sequenceValueField[7]);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + SEQUENCE_FIELDS_SPACE_X;

			if (sequenceParameterNameLabelsWidth[8]>0 ){
				add(sequenceValueField[8]);
			}
			sequenceValueField[8].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[8], ELEMENT_HEIGHT);												
			temp_x = temp_x + sequenceParameterNameLabelsWidth[8] + SEQUENCE_FIELDS_SPACE_X;

		
			// The bypass box advances x only when visible, like the on/off box.
			sequenceBypassOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[9], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[9]>0){
				temp_x = temp_x + sequenceParameterNameLabelsWidth[9] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceBypassOnOffSelectBox);
			}



			sequenceValueField[10].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[10], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[10]>0 ){
				add(sequenceValueField[10]);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[10] + SEQUENCE_FIELDS_SPACE_X;

			if (sequenceParameterNameLabelsWidth[11]>0 ){
				add(sequenceValueField[11]);
			}
			sequenceValueField[11].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[11], ELEMENT_HEIGHT);												
			temp_x = temp_x + sequenceParameterNameLabelsWidth[11] + SEQUENCE_FIELDS_SPACE_X;


			// The comment column is last; no trailing gap is added after it.
			sequenceValueField[12].setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[12], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[12]>0 ){
				add(sequenceValueField[12]);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[12];



			// The row width is the sum of the columns and gaps: 660 + 12*2 = 684 in mode 1 and 590
			// + 11*2 = 612 in mode 2. reworkLoadCycleEditorPanel reads it through getWidth.
			setSize(temp_x, ELEMENT_HEIGHT);
			// The texts are refilled on every layout pass, so a language change also reaches the
			// rows.
			initGUIText();

			// The buttons work only while no wizard runs; the wizard marks them through the blink
			// target instead.
			deleteButton.setEnabled(Settings.getWizardNotActive());
			deleteButton.setBlinkingEnabled(false);
			insertBeforeButton.setEnabled(Settings.getWizardNotActive());		
			insertBeforeButton.setBlinkingEnabled(false);
			insertAfterButton.setEnabled(Settings.getWizardNotActive());
			insertAfterButton.setBlinkingEnabled(false);
			// The index and start time come from the preceding row and are never editable.
			sequenceValueField[3].setEnabled(false);
			sequenceValueField[3].setBlinkingEnabled(false);
			sequenceValueField[4].setEnabled(false);
			sequenceValueField[4].setBlinkingEnabled(false);
			// The duration is editable only in editable rows, and only while no wizard runs.
			sequenceValueField[6].setEnabled(Settings.getWizardNotActive() && sequenceType == 0);
			sequenceValueField[6].setBlinkingEnabled(false);
			
			
			sequenceValueField[7].setBlinkingEnabled(false);
			// set value field of pressure start also depending on actual bypass state
			if (sequenceBypassOnOffState.getActIntValue() == 0) {
				// With the bypass off, P1 follows P2 (see reworkSequenceData), so its start cannot
				// be edited.
				sequenceValueField[7].setEnabled(false);
			}
			else if (sequenceBypassOnOffState.getActIntValue() == 1 && sequenceIndex.getActIntValue() == 0){
				// The first row with the bypass on has no predecessor to inherit from, so its P1
				// start is entered by hand.
				sequenceValueField[7].setEnabled(Settings.getWizardNotActive());
			}
			else if (sequenceBypassOnOffState.getActIntValue() == 1 && sequenceIndex.getActIntValue() > 0 && sequenceBeforeBypassOnOffState == 1){
				// The bypass stays on from the previous row, so P1 continues from the previous P1
				// end and its start is not editable.
				sequenceValueField[7].setEnabled(false);
			}
			else if (sequenceBypassOnOffState.getActIntValue() == 1 && sequenceIndex.getActIntValue() > 0 && sequenceBeforeBypassOnOffState == 0){
				// The bypass was just switched on, so the P1 start is a new value the user sets.
				sequenceValueField[7].setEnabled(Settings.getWizardNotActive());
			}
		
			sequenceValueField[8].setBlinkingEnabled(false);
			// set value field of pressure end also depending on actual bypass state 
			if (sequenceBypassOnOffState.getActIntValue() == 0) {
				// With the bypass off, the P1 end copies the P2 end.
				sequenceValueField[8].setEnabled(false);
			}
			else if (sequenceBypassOnOffState.getActIntValue() == 1 && loadCycle_BypassOnOff_start.getActIntValue() == 1 && sequenceType == 1){
				// The end sequence closes back to the load cycle's P1 start when the bypass is on
				// at both ends, so that value is fixed.
				sequenceValueField[8].setEnabled(false);
			}
			else {
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive());
			}
		
			if (sequenceIndex.getActIntValue() == 0) {
				// Only the first editable row takes its P2 start from input; every later row
				// inherits the previous P2 end.
				sequenceValueField[10].setEnabled(Settings.getWizardNotActive() && sequenceType == 0);
			}
			else {
				// Later rows show the inherited P2 start read-only.
				sequenceValueField[10].setEnabled(false);
			}
			sequenceValueField[10].setBlinkingEnabled(false);
			// The P2 end, the comment and both combo boxes are editable only in type 0 rows
			// outside a wizard.
			sequenceValueField[11].setEnabled(Settings.getWizardNotActive() && sequenceType == 0);
			sequenceValueField[11].setBlinkingEnabled(false);
			sequenceValueField[12].setEnabled(Settings.getWizardNotActive() && sequenceType == 0);
			sequenceValueField[12].setBlinkingEnabled(false);
			sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive() && sequenceType == 0);
			sequenceOnOffSelectBox.setBlinkingEnabled(false);
			sequenceBypassOnOffSelectBox.setEnabled(Settings.getWizardNotActive() && sequenceType == 0);
			sequenceBypassOnOffSelectBox.setBlinkingEnabled(false);
			

			
			// set background colour for disable / enable text fields
			for (int i = 0 ;  i <  sequenceValueField.length ; i++) {
				// The background shows whether a field is editable: white when enabled, the second
				// background colour when disabled.
				if (sequenceValueField[i] != null){
					if (sequenceValueField[i].isEnabled()) {
						sequenceValueField[i].setBackground(Color.WHITE);			
					}
					else {
						sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);			
					}
				}
			}
			if (sequenceOnOffSelectBox.isEnabled()) {
				sequenceOnOffSelectBox.setBackground(Color.WHITE);			
			}
			else {
				sequenceOnOffSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);			
			}
			if (sequenceBypassOnOffSelectBox.isEnabled()) {
				sequenceBypassOnOffSelectBox.setBackground(Color.WHITE);			
			}
			else {
				sequenceBypassOnOffSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);			
			}
			

			// The wizard target is re-enabled after the rules above, even in a field those rules
			// disabled, so the wizard can always write into it.
			if (blinkingValueField != null) { blinkingValueField.setEnabled(true);
			blinkingValueField.setBlinkingEnabled(true);
			blinkingValueField.requestFocus();
			}
			// The button target (insert or delete) is honoured only here, not in the outer
			// reworkGUI.
			if (blinkingButton != null) blinkingButton.setEnabled(true);
			if (blinkingButton != null) blinkingButton.setBlinkingEnabled(true);
			if (blinkingComboBox != null) blinkingComboBox.setEnabled(true);
			if (blinkingComboBox != null) blinkingComboBox.setBlinkingEnabled(true);

		}




		// **************************************************************************************************************
		// internal classes
		// **************************************************************************************************************

		// **************************************************************************************************************
		// class managing actions at control buttons
		// **************************************************************************************************************

		class ButtonClickListener_1 implements ActionListener {
			public void actionPerformed(ActionEvent e) {


				// read out source of event (button type)
				Object temp_SourceButton = e.getSource();				

				// insert sequence before this one
				if ( temp_SourceButton == insertBeforeButton ){
					// The row's sequence index is used as its list position, which holds after
					// getLoadCycleData renumbers the rows.
					addSequenceBefore(sequenceIndex.getActIntValue());
				}		
				
				// insert sequence after this one
				if ( temp_SourceButton == insertAfterButton ){
					// The new row goes below this one.
					addSequenceAfter(sequenceIndex.getActIntValue());
				}					

				// delete this sequence
				if ( temp_SourceButton == deleteButton ){
					// The row deletes itself by its list position.
					deleteSequence(sequenceIndex.getActIntValue());
				}				
			}
		}


		class ParameterValueFieldListener implements FocusListener, ActionListener {

			/**
			 * Selecting the whole text lets the user type a new value over the old one.
			 */
			public void focusGained(FocusEvent event) {
				// read out source of event (button type)
				JTextFieldExtd temp_SourceField= (JTextFieldExtd) event.getSource();
				 
				// and select text
				temp_SourceField.setText(temp_SourceField.getText());
				temp_SourceField.selectAll();
									
			 	
			}

			
			/**
			 * Enter moves focus onto this row panel, so that focusLost commits the edit.
			 */
			public void actionPerformed(ActionEvent e) {
					thisSequence.requestFocus();
			}


			/**
			 * All editable fields of the row are read on every focus loss, and a single
			 * recalculation runs if any value changed.
			 */
			public void focusLost(FocusEvent e){
				
				boolean temp_ValuesChanged = false; // variable for checking, if at least one parameter has changed
				double temp_Value = 0.;

				// The old value is kept to detect the change.
				temp_Value = sequence_t_delta.getActValue(); 
				// The parsed duration is stored and then floored with Settings.floorTimeValue, and
				// the floored value is what the field shows afterwards.
				sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[6].getText(), language.getActIntValue()));
				sequence_t_delta.setActValue( Settings.floorTimeValue(sequence_t_delta.getActValue()));
				sequenceValueField[6].setText(Settings.formatDouble(sequence_t_delta.getActValue(), language.getActIntValue(), DEC_DIG_3));
				if (temp_Value != sequence_t_delta.getActValue())  temp_ValuesChanged = true; 
				// A duration that is not positive is reported by a message only outside the
				// wizard; inside it the wizard's own state 1002 reports it.
				if (sequence_t_delta.getActValue() <= 0. && Settings.getWizardNotActive()){
					JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				}


				temp_Value = sequence_Pressure_P1_start.getActValue(); 
				sequence_Pressure_P1_start.setActValue(Settings.formatString(sequenceValueField[7].getText(), language.getActIntValue()));
				sequenceValueField[7].setText(Settings.formatDouble(sequence_Pressure_P1_start.getActValue(), language.getActIntValue(), DEC_DIG_3));
				if (temp_Value != sequence_Pressure_P1_start.getActValue())  temp_ValuesChanged = true; 
				
				temp_Value = sequence_Pressure_P1_end.getActValue(); 
				sequence_Pressure_P1_end.setActValue(Settings.formatString(sequenceValueField[8].getText(), language.getActIntValue()));
				sequenceValueField[8].setText(Settings.formatDouble(sequence_Pressure_P1_end.getActValue(), language.getActIntValue(), DEC_DIG_3));
				if (temp_Value != sequence_Pressure_P1_end.getActValue())  temp_ValuesChanged = true; 

				temp_Value = sequence_Pressure_P2_start.getActValue(); 
				sequence_Pressure_P2_start.setActValue(Settings.formatString(sequenceValueField[10].getText(), language.getActIntValue()));
				sequenceValueField[10].setText(Settings.formatDouble(sequence_Pressure_P2_start.getActValue(), language.getActIntValue(), DEC_DIG_3));
				if (temp_Value != sequence_Pressure_P2_start.getActValue())  temp_ValuesChanged = true; 
				
				temp_Value = sequence_Pressure_P2_end.getActValue(); 
				sequence_Pressure_P2_end.setActValue(Settings.formatString(sequenceValueField[11].getText(), language.getActIntValue()));
				sequenceValueField[11].setText(Settings.formatDouble(sequence_Pressure_P2_end.getActValue(), language.getActIntValue(), DEC_DIG_3));
				if (temp_Value != sequence_Pressure_P2_end.getActValue())  temp_ValuesChanged = true; 

				// tabs are replaced, as they separate the saved values
				String temp_SequenceComment = sequenceValueField[12].getText();
				// Tabs separate the fields of the saved lines, so they are turned into spaces,
				// e.g. "a\tb" is stored as "a b".
				temp_SequenceComment = temp_SequenceComment.replaceAll("\t", " ");
				// The comment is cut to its first 50 characters.
				if (temp_SequenceComment.length() > 50 ) {
					sequence_Comment.setActValue(temp_SequenceComment.substring(0, 50));
				}
				else {
					sequence_Comment.setActValue(temp_SequenceComment);
				}
				sequenceValueField[12].setText(sequence_Comment.getActText());
	
				
				// recalculate load cycle, if at least one value has been changed
				if (temp_ValuesChanged) {
					// The recalculation also redraws the pressure fields that inherited values
					// from this row's neighbours.
					axis.calcLoadCycleAxis();
				}
			}			
		}		
		
	
		

		

		// *****************************************************************
		//  selectBoxListener
		// *****************************************************************
		class SelectBoxListener implements ActionListener {
			/**
			 * One listener serves both combo boxes and uses focus to tell which one the user
			 * changed. Programmatic selection in setSequenceValueFields fires the same event but
			 * is ignored because neither box has focus.
			 */
			public void actionPerformed(ActionEvent e) {

				// ..of ON-/OFF-state
				if (sequenceOnOffSelectBox.hasFocus()) {
					// Only a real change triggers recalculation.
					if (sequenceOnOffSelectBox.getSelectedIndex() != sequenceOnOffState.getActIntValue()) {
						sequenceOnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
						// recalculate load cycle, if on-/off-state is changing
							axis.calcLoadCycleAxis();

					}
				}
				// ..of bypass ON-/OFF-state
				else if (sequenceBypassOnOffSelectBox.hasFocus()) {
					// The bypass state changes which pressures are inherited, so recalculation
					// rebuilds this and the following rows.
					if (sequenceBypassOnOffSelectBox.getSelectedIndex() != sequenceBypassOnOffState.getActIntValue()) {
						sequenceBypassOnOffState.setActValue(sequenceBypassOnOffSelectBox.getSelectedIndex());
						// recalculate load cycle, if on-/off-state is changing
						axis.calcLoadCycleAxis();
					}
				}
			}
		}	

		


		// *****************************************************************
		// method: getParAsStringList
		// converts all parameters of this sequence in a list of strings 
		// (only parameters with active save-ID)
		// *****************************************************************
		public ArrayList<String> getParAsStringList() {
			// Each line starts with "-1"; the outer getParAsStringList puts the row's list
			// position in front of it.
			ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
			// take over only parameter values if parameter has active save-ID
			for (int i=0; i< parameterList.size(); i++) {
				if (parameterList.get(i).getSave()) {
					// The number written is the position in this row's parameterList, e.g. 4 for
					// the duration.
					temp_ParAsStringList.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString()  + "\n");
				}
			}
			return temp_ParAsStringList;
		}		


		// *****************************************************************
		// method: setParAsString
		// sets one parameter of this sequence using string converted to parameter 
		// *****************************************************************
		public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
			// return ok
			boolean temp_ParWriteOk = true;
			try {
				// After the outer method removed the row position, element 0 is the "-1" this row
				// wrote.
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
				// A non-negative first element would address a nested object, which a row does not
				// have, so the line is rejected.
				if (temp_Index >= 0) { 
					temp_ParWriteOk = false;
				}
				else {
					// The parameter number and value are read from the end of the list, as in the
					// outer method.
					int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				}
			
			}
			catch (Exception e) {
				temp_ParWriteOk = false;
				e.printStackTrace();
			}
			return temp_ParWriteOk;
		}		
		



		
		// *****************************************************************
		// method: finishParSetting
		// finish settings (mainly graphical elements) of imported parameters
		// ****************************************************************
		public void finishParSetting(){
			// Redraws the row from the restored parameters.
			reworkSequenceGUI();
		}		


		// *****************************************************************
		// method: getExportData
		// *****************************************************************
		public byte[] getExportData(String _temp_PicPathName) {
			// prepare output
			byte[] outputByteArray = new byte[0];

			// Works like the outer export, with row templates chosen by operation mode; the
			// supported fields are name, value and unit, and negative placeholders produce
			// nothing.
			if (axis.getAxisOpMode() == 1) {
				templateFileName = TEMPLATE_FILE_NAME_CST_SPEED;
			}
			else if (axis.getAxisOpMode() == 2) {
				templateFileName = TEMPLATE_FILE_NAME_VAR_SPEED;
			}

			
			// use defined template file for export
			if (!templateFileName.equals("")) {
				try {
					// The row template is loaded relative to this class, like the outer one.
					URL temp_URL = this.getClass().getResource(templateFileName);
					InputStream temp_InputStream = temp_URL.openStream();
					BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
					ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
					int temp_Int;
					int temp_State = 0;
					int temp_ParNumber;
					StringBuffer temp_StringBuffer = new StringBuffer(0);
					String temp_String ;
		
					while ((temp_Int = temp_BufferedReader.read()) != -1) {
						switch (temp_State) {
						case 0: 
		
							if (temp_Int == '{'){
								temp_State = 1;
								temp_StringBuffer.setLength(0);
							}
							else {
								tempByteArrayOutputStream.write((char)temp_Int);
							}
							break;
		
						case 1: 
							if (temp_Int == '}'){
								temp_State = 0;
								// e.g. "{4:value}" gives the formatted duration and "{10:value}"
								// the comment.
								String[] temp_ParString = temp_StringBuffer.toString().split(":");
		
								for (int i = 0; i<temp_ParString.length; i++){
								}
		
								// find correct parameter in parameter list and print out name or value
								temp_ParNumber = Integer.parseInt(temp_ParString[0]);
								// negative parameter numbers are ignored here
								if (temp_ParNumber < 0) {
								}
								// write data of parameters in parameter list
								else if (temp_ParNumber < parameterList.size()) 
								{
									if (temp_ParString[1].equals("name")) {
										temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];   
									}
									else if (temp_ParString[1].equals("value")) {
										temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());				
									}
									else if (temp_ParString[1].equals("unit")) {
										temp_String = parameterList.get(temp_ParNumber).getUnit();				
									}
									else {
										temp_String = "";
									}

									// write string in output array
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);									
									for (int i=0; i<temp_StringBuffer.length(); i++) {
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
									}
								}
		
		
							}
							else {
								temp_StringBuffer.append((char)temp_Int);
							}
							break;
						}
					}			
					// On a read error the empty array from the start is returned.
					outputByteArray = tempByteArrayOutputStream.toByteArray();
				}
				catch (IOException IOe) {
					IOe.printStackTrace();					
				}
			}
			return outputByteArray;
		}


		
		// *****************************************************************
		// method: setLanguage
		// updates GUI text
		// *****************************************************************
		public void setLanguage(){
			// Rebuilds the tooltips and field texts in the current language.
			initGUIText();
		}
		
		
		/**
		 * Keeps the current blink targets, unlike unFreezeGUI, which clears them first.
		 */
		public void freezeGUI() {
			reworkSequenceGUI();
		}
		
		public void unFreezeGUI() {
			// Clearing the shared targets stops any wizard marking in the outer editor as well.
			blinkingValueField =  null;
			blinkingButton =  null;
			blinkingComboBox =  null;
			reworkSequenceGUI();
		}

		// *****************************************************************
		// method: calcSequenceData
		// *****************************************************************
		private void calcSequenceData() {
			// Starts out as valid; only the end sequence's checks below can clear the flag.
			validDataAvailable = true;
			loadCycleCalculatedDataLineList.clear();
			// end sequence lasts up to the end of the machine sub cycle
			if (sequenceType == 1) {
				// The end sequence runs up to the end of the first subcycle. E.g. 10 s over 4
				// subcycles gives 2.5 s, floored with Settings.floorTimeValue, so with t_0 at 2.0
				// s the duration becomes 0.5 s.
				double temp_subCycleDuration = mainDrvComp.getDurationMachineCycle() / machineSubCycleNumber.getActIntValue();
				temp_subCycleDuration = Settings.floorTimeValue(temp_subCycleDuration);
				// The end sequence's duration is always computed here, which is why its duration
				// field is not editable.
				sequence_t_delta.setActValue(temp_subCycleDuration - sequence_t_0.getActValue());
				// validFaults is the outer array; only the end sequence writes it. Index 0 means
				// all checks passed and is cleared by faults 1, 2 and 3.
				validFaults[0] = true;
				// Fault 1: a machine cycle duration that is not positive makes the whole cycle
				// unusable.
				if (mainDrvComp.getDurationMachineCycle() <= 0.) {
					validFaults[1] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				}
				else {
					validFaults[1] = false;
				}

				// Fault 2: the edited rows run past the subcycle end. The unfloored subcycle
				// length is used, e.g. 2.5 − 3.0 < 0 flags it.
				if (mainDrvComp.getDurationMachineCycle() / machineSubCycleNumber.getActIntValue() - sequence_t_0.getActValue() < 0.) {
					validFaults[2] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				}
				else {
					validFaults[2] = false;
				}
				// Fault 3: the end sequence has zero length but P2 would have to jump back to the
				// load cycle's start value. This is a warning only; the data stay valid.
				if (sequence_t_delta.getActValue() == 0. && !validFaults[2] && sequence_Pressure_P2_start.getActValue() != loadCycle_Pressure_P2_start.getActValue()) {
					validFaults[3] = true;
					validFaults[0] = false;
				}
				else {
					validFaults[3] = false;
				}
			}
			// only calculate those sequence with duration > 0
			if ( sequence_t_delta.getActValue()  > 0 ){
				// calculate data points for each sequence
				double temp_TimeStep = sequence_t_delta.getActValue()  / sequence_NumOfSamplePoints.getActIntValue() ;
				// N sample points give N+1 lines at steps of duration/N, e.g. 5 s with N = 100
				// gives steps of 0.05 s from t_0 to t_0+5.
				double temp_Time = 0.;
				// The loop includes i = N, so the last line lands exactly on the row's end time,
				// which the next row's first line repeats.
				for (int i = 0; i <= sequence_NumOfSamplePoints.getActIntValue(); i++) {
					double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
					temp_Time =  i * temp_TimeStep;
					// Column 0 is the absolute time, the row start plus the offset.
					temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
					temp_DataLine[1] = sequenceOnOffState.getActIntValue();
					// Linear ramp from start to end pressure, e.g. 50 → 150 bar at i = 25 of 100
					// gives 75 bar.
					temp_DataLine[2] = sequence_Pressure_P1_start.getActValue() + (sequence_Pressure_P1_end.getActValue() - sequence_Pressure_P1_start.getActValue())*i/ sequence_NumOfSamplePoints.getActIntValue() ;
					temp_DataLine[3] = sequence_Pressure_P2_start.getActValue() + (sequence_Pressure_P2_end.getActValue() - sequence_Pressure_P2_start.getActValue())*i/ sequence_NumOfSamplePoints.getActIntValue() ;
					// Columns 4 and 5 copy load-cycle-wide settings into every line, so each
					// sample carries them.
					temp_DataLine[4] = loadCycle_Speed_start.getActValue();
					temp_DataLine[5] = pumpOptimizingMethod_2.getActIntValue();
					temp_DataLine[6] = sequenceBypassOnOffState.getActIntValue();
					temp_DataLine[7] = sequenceIndex.getActIntValue();
					loadCycleCalculatedDataLineList.add(temp_DataLine);
				}
			}
		}

		/**
		 * Read by createLoadCycleDataList on the last row only.
		 */
		public boolean getValidDataAvailable(){
			return validDataAvailable;
		}

		
		// *****************************************************************
		// method: getSequenceLoadCycleData
		// *****************************************************************
		public ArrayList<double[]> getSequenceLoadCycleData() {
			// Returns the live list that calcSequenceData refills, not a copy.
			return loadCycleCalculatedDataLineList;
		}


		
		// *****************************************************************
		// method: getSequenceData
		// *****************************************************************
		public double[] getSequenceData() {
			// Layout read by the next row's reworkSequenceData and by getLoadCycleData: [0] index,
			// [1] start time, [2] end time, [3]/[4] P1 start/end, [5]/[6] P2 start/end, [7]
			// bypass, [8] on/off.
			double[] temp_SequenceData = new double[9];
			temp_SequenceData[0] = sequenceIndex.getActIntValue();
			temp_SequenceData[1] =  sequence_t_0.getActValue();
			temp_SequenceData[2] =  sequence_t_0.getActValue() + sequence_t_delta.getActValue();
			temp_SequenceData[3] = sequence_Pressure_P1_start.getActValue();
			temp_SequenceData[4] =  sequence_Pressure_P1_end.getActValue();
			temp_SequenceData[5] = sequence_Pressure_P2_start.getActValue();
			temp_SequenceData[6] =  sequence_Pressure_P2_end.getActValue();
			temp_SequenceData[7] =  sequenceBypassOnOffState.getActIntValue();
			temp_SequenceData[8] =  sequenceOnOffState.getActIntValue();
			return temp_SequenceData;			
		}
		


		// *****************************************************************
		// method: reworkSequenceData
		// *****************************************************************
		public void reworkSequenceData(double[] _sequenceData) {
			// first sequence (no preceding sequence data)
			if (_sequenceData == null){
				// The first row always starts at index 0 and time 0.
				sequenceIndex.setActValue(0);
				sequence_t_0.setActValue(0.0);
				// if no bypass available, use pump pressure 2 as start 
				if (sequenceBypassOnOffState.getActIntValue() == 0 ) sequence_Pressure_P1_start.setActValue(sequence_Pressure_P2_start.getActValue());
				// With the bypass off, the P1 end also copies P2, so both pressures follow the
				// same ramp.
				if (sequenceBypassOnOffState.getActIntValue() == 0 ) sequence_Pressure_P1_end.setActValue(sequence_Pressure_P2_end.getActValue());
			}
			// for all other sequences use values based on preceding sequence
			else {
				// Remembered for the enabled rules in reworkSequenceGUI and the wizard branches.
				sequenceBeforeBypassOnOffState = (int) _sequenceData[7];
				// Renumbers the rows after inserts and deletes, e.g. the third row gets index 2
				// when its predecessor has 1.
				sequenceIndex.setActValue((int)_sequenceData[0]+1);
				// The start is the predecessor's end time, so the rows follow without gaps.
				sequence_t_0.setActValue(_sequenceData[2]);
				// P2 is continuous: the start of each row is the predecessor's P2 end.
				sequence_Pressure_P2_start.setActValue(_sequenceData[6]);
				
				// special settings for end sequence -> take over bypass state, sequence state and pressure P2 of load cycle start
				if (sequenceType == 1) {
					// The end sequence takes on the load cycle's start states so that the cycle
					// closes where it began.
					sequenceBypassOnOffState.setActValue(loadCycle_BypassOnOff_start.getActIntValue());
				}
				if (sequenceType == 1) {
					sequenceOnOffState.setActValue(loadCycle_OnOff_start.getActIntValue());
				}
				if (sequenceType == 1) {
					sequence_Pressure_P2_end.setActValue(loadCycle_Pressure_P2_start.getActValue());
				}
				
				// if no bypass used, use pump pressure 2 as start 
				if (sequenceBypassOnOffState.getActIntValue() == 0 ) {
					// With the bypass off, P1 starts at the previous row's P2 end.
					sequence_Pressure_P1_start.setActValue(_sequenceData[6]);
				}
				// if bypass stays switched on, start with end pressure P1 of preceding sequence
				else if (sequenceBypassOnOffState.getActIntValue() == 1 && _sequenceData[7] == 1) {
					// The bypass stays on, so P1 continues from the previous row's P1 end. If the
					// bypass has just been switched on, the P1 start the user entered is kept.
					sequence_Pressure_P1_start.setActValue(_sequenceData[4]);
				}

				if (sequenceBypassOnOffState.getActIntValue() == 0 ) {
					// With the bypass off, P1 ends where P2 ends.
					sequence_Pressure_P1_end.setActValue(sequence_Pressure_P2_end.getActValue());
				}
				// end sequence with bypass on: end at start pressure P1 of load cycle
				else if (sequenceBypassOnOffState.getActIntValue() == 1 && loadCycle_BypassOnOff_start.getActIntValue() == 1 && sequenceType == 1) {
					// When the bypass is on at both the start and the end of the cycle, the end
					// sequence's P1 returns to the load cycle's P1 start.
					sequence_Pressure_P1_end.setActValue(loadCycle_Pressure_P1_start.getActValue());
				}

			}
			// The fields are refreshed because inherited values may have changed.
			setSequenceValueFields();
		}			


		
		// *****************************************************************
		// method: reworkWizardStateMachine()
		// *****************************************************************
		public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {

			// the end sequence is skipped by the wizard
			if (sequenceType == 1) {
				// Reporting finished at once makes the outer wizard's loops pass over the end
				// sequence.
				return true;
			}


			boolean temp_WizardFinished = false;
			// Start resets the row's wizard before the transition below.
			if (_start) sequenceWizardState = 0;
			switch (sequenceWizardState) {
			case 0:
				// Mode 1 begins with the on/off question; mode 2, where that column is hidden,
				// begins with the duration question.
				if (_start && axis.getAxisOpMode() == 1)  sequenceWizardState = 1;
				else if (_start && axis.getAxisOpMode() == 2)  sequenceWizardState = 2;
				else if (_back)  sequenceWizardState = 0;
				break;
			case 1:
				// Back from the first question of a later row goes to the delete prompt; on row 0
				// it leaves the row's wizard instead, so row 0 cannot be deleted this way.
				if (_next)  {sequenceWizardState = 2;}
				// go back only to ask, if wizard shall be finished and do not allow to delete sequence 0
				else if (_back && sequenceIndex.getActIntValue() == 0 ) {sequenceWizardState = 0;}
				else if (_back && sequenceIndex.getActIntValue() > 0 ) {sequenceWizardState = 1000;}
				break;
			case 2:
				// A duration that is not positive leads to the error state 1002, which asks again.
				if (_next && sequence_t_delta.getActValue() > 0) {sequenceWizardState = 3;}
				else if (_next && sequence_t_delta.getActValue() <= 0) { sequenceWizardState = 1002;}
				else if (_back && axis.getAxisOpMode() == 1) {sequenceWizardState = 1;}
				else if (_back && axis.getAxisOpMode() == 2 && sequenceIndex.getActIntValue() == 0) {sequenceWizardState = 0;}
				else if (_back && axis.getAxisOpMode() == 2 && sequenceIndex.getActIntValue() > 0) {sequenceWizardState = 1000;}
				break;
			case 3:
				// The next question depends on the row and the bypass. Row 0 without bypass asks
				// P2 start (6), and row 0 with bypass asks P1 start (4). A later row without
				// bypass asks P2 end (7), because P1 follows P2 and the P2 start is inherited. A
				// later row with bypass asks P1 start (4) if the bypass was just switched on,
				// otherwise P1 end (5).
				if (_next && sequenceIndex.getActIntValue() == 0 && sequenceBypassOnOffState.getActIntValue() == 0) {sequenceWizardState = 6;}
				else if (_next && sequenceIndex.getActIntValue() == 0 && sequenceBypassOnOffState.getActIntValue() == 1 ) {sequenceWizardState = 4;}
				else if (_next && sequenceIndex.getActIntValue() > 0 && sequenceBypassOnOffState.getActIntValue() == 0) {sequenceWizardState = 7;}
				else if (_next && sequenceIndex.getActIntValue() > 0 && sequenceBypassOnOffState.getActIntValue() == 1 && sequenceBeforeBypassOnOffState == 0) {sequenceWizardState = 4;}
				else if (_next && sequenceIndex.getActIntValue() > 0 && sequenceBypassOnOffState.getActIntValue() == 1 && sequenceBeforeBypassOnOffState == 1) {sequenceWizardState = 5;}
				else if (_back) {sequenceWizardState = 2;}
				break;
			case 4:
				// After the P1 start comes the P1 end.
				if (_next ) {sequenceWizardState = 5;}
				else if (_back) {sequenceWizardState = 3;}
				break;
			case 5:
				// Row 0 still needs its P2 start (6); later rows inherit it and go to the P2 end
				// (7).
				if (_next && sequenceIndex.getActIntValue() == 0) {sequenceWizardState = 6;}
				else if (_next && sequenceIndex.getActIntValue() > 0) {sequenceWizardState = 7;}
				else if (_back && sequenceIndex.getActIntValue() == 0) {sequenceWizardState = 4;}
				else if (_back && sequenceIndex.getActIntValue() > 0 && sequenceBeforeBypassOnOffState == 0) {sequenceWizardState = 4;}
				else if (_back && sequenceIndex.getActIntValue() > 0 && sequenceBeforeBypassOnOffState == 1) {
					sequenceWizardState = 3;
				}
				break;
			case 6:
				// Back from the P2 start returns to P1 end or to the bypass question, depending on
				// which path was taken.
				if (_next )  {sequenceWizardState = 7;}
				else if (_back && sequenceBypassOnOffState.getActIntValue() == 1) {sequenceWizardState = 5;}
				else if (_back && sequenceBypassOnOffState.getActIntValue() == 0) {sequenceWizardState = 3;}
				break;
			case 7:
				// After the P2 end comes the comment.
				if (_next )  {sequenceWizardState = 8;}
				else if (_back && sequenceIndex.getActIntValue() == 0) {sequenceWizardState = 6;}
				else if (_back && sequenceIndex.getActIntValue() > 0 && sequenceBypassOnOffState.getActIntValue() == 1) {sequenceWizardState = 5;}
				else if (_back && sequenceIndex.getActIntValue() > 0 && sequenceBypassOnOffState.getActIntValue() == 0) {sequenceWizardState = 3;}
				break;
			case 8:
				// After the comment comes the insert prompt, and Next from there finishes the row.
				if (_next ) {sequenceWizardState = 9;}
				else if (_back) {sequenceWizardState = 7;}
				break;
			case 9:
				if (_next ) {sequenceWizardState = 10;}
				else if (_back) {sequenceWizardState = 8;}
				break;
			case 10:
				// The finished state stays put on Next, and Back returns to the comment.
				if (_next ) {sequenceWizardState = 10;}
				else if (_back) {sequenceWizardState = 8;}
				break;
			case 1000:
				// Next from the delete prompt resumes the row's own questions at their first step.
				if (_next && axis.getAxisOpMode() == 1)  sequenceWizardState = 1;
				else if (_next && axis.getAxisOpMode() == 2)  sequenceWizardState = 2;
				else if (_back)  sequenceWizardState = 0;
				break;
			case 1002:
				// The error state asks again until the duration is positive.
				if (_next && sequence_t_delta.getActValue() > 0) {sequenceWizardState = 3;}
				else if (_next && sequence_t_delta.getActValue() <= 0) { sequenceWizardState = 1002;}
				else if (_back) sequenceWizardState = 0;
				break;
			}

			switch (sequenceWizardState) {
			case 0:
				// Idle reports finished, so the outer wizard's back loop moves on to the previous
				// row.
				reworkWizardComponents(_wizardPanel, "",  ""   , null, null, null);
				temp_WizardFinished = true;
				break;
			case 1:
				// Each question pairs a prompt with one blink target: a text field, a button or a
				// combo box.
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[9][language.getActIntValue()] , null,  null, sequenceOnOffSelectBox);
				temp_WizardFinished = false;
				break;
			case 2:
				// The duration field is the target, even though it is disabled outside wizards.
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()] , sequenceValueField[6],  null, null);
				temp_WizardFinished = false;
				break;
			case 3:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[3][language.getActIntValue()] , null,  null, sequenceBypassOnOffSelectBox);
				temp_WizardFinished = false;
				break;
			case 4:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[1][language.getActIntValue()] , sequenceValueField[7],  null, null);
				temp_WizardFinished = false;
				break;
			case 5:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[2][language.getActIntValue()] , sequenceValueField[8],  null, null);
				temp_WizardFinished = false;
				break;
			case 6:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[4][language.getActIntValue()] , sequenceValueField[10],  null, null);
				temp_WizardFinished = false;
				break;
			case 7:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[5][language.getActIntValue()], sequenceValueField[11],  null, null);
				temp_WizardFinished = false;
				break;
			case 8:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[6][language.getActIntValue()], sequenceValueField[12], null, null);
				temp_WizardFinished = false;
				break;
			case 9:
				// The insert prompt makes the insert-after button blink, so a new row lands below
				// this one.
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[7][language.getActIntValue()], null, insertAfterButton, null);
				temp_WizardFinished = false;
				break;
			case 10:
				// Finished: the prompt text is null and nothing blinks.
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], null, null, null, null);
				temp_WizardFinished = true;
				break;
			case 1000:
				// The delete prompt makes the delete button blink.
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[8][language.getActIntValue()], null, deleteButton, null);
				temp_WizardFinished = false;
				break;
			case 1002:
				// The failure box is set before the duration prompt, which is shown again.
				_wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()], sequenceValueField[6], null, null);
				temp_WizardFinished = false;
				break;
			}

			return temp_WizardFinished;
		}
		
		
		

	
		/**************************************************************************************************************
		 * method:   reworkWizardComponents
		 * 
		 *************************************************************************************************************/
		private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText, JTextFieldExtd _blinkingValueField, JButtonExtd _blinkingButton, JComboBoxExtd _blinkingComboBox){
			// Writes the prompt and stores all three blink targets in the shared fields, then
			// redraws this row so the target is enabled and marked.
			_wizardPanel.setHeadline_1_Text(_headlineText);
			_wizardPanel.setConfigText(_configText);
			blinkingValueField =  _blinkingValueField;
			blinkingButton =  _blinkingButton;
			blinkingComboBox =  _blinkingComboBox;
			// Only this row is redrawn; the other rows pick up the shared targets on their next
			// reworkSequenceGUI.
			reworkSequenceGUI();
		}



	}	


	
	/**
	 * These targets are shared by the outer editor and every row, so only one field, button or
	 * combo box is marked at a time; each reworkWizardComponents call overwrites them.
	 */
	private JTextFieldExtd blinkingValueField;
	private JButtonExtd blinkingButton;
	private JComboBoxExtd blinkingComboBox;

	/**
	 * One flag per row of FAULT_TEXTS[0] (4). The end sequence's calcSequenceData writes it, and
	 * the check button icon and the FaultDialog read it; before the first calculation all flags
	 * are false.
	 */
	protected boolean[] validFaults = new boolean[FAULT_TEXTS[0].length];
	
}
