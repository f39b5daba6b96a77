/*
 * Edits a load cycle as a list of Sequence rows inside the project's load cycle editor panel and
 * turns it into sampled time series. The outer class owns the header labels, the start speed field
 * shown only in axis mode 1 and sequencesList; each Sequence owns its own saved Parameter set, its
 * controls and a list of computed data lines of nine values. getCalcDataValues chains the
 * sequences by copying each one's end data into the next one's start data, lets each one
 * calculate, joins the valid lines and returns them transposed into the columns described by
 * calculatedDataAttributesList. Inserts, deletes, splits and value edits call
 * axis.calcLoadCycleAxis, and reworkLoadCycleEditorPanel rebuilds the panel and every sequence
 * layout from widths that initGUI recomputes. The same parameters are saved as tab-separated
 * lines, restored through setParAsString and finishParSetting, exported by filling {number:field}
 * placeholders in HTML templates, and walked through by a nested wizard state machine.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.SwingConstants;

/**
 * Class to handle the input of a load cycle for constant- and variable-speed sequence layouts
 */
public class LCE_270
{

   //*********************************************************************************************
   // private constants
   //*********************************************************************************************
   private final String TEMPLATE_FILE_NAME_CST_SPEED              = "templ_270_LCE_cst.htm";
   private final String TEMPLATE_FILE_NAME_VAR_SPEED              = "templ_270_LCE_var.htm";
      
   //*********************************************************************************************
   // protected flags
   //*********************************************************************************************
   protected boolean SAVE                                   = true;
   protected boolean NO_SAVE                                = false;
   /**
    * The SAVE/NO_SAVE and USE_FOR_OPT/NO_USE_FOR_OPT pairs are handed to every Parameter
    * constructor in this class. getParAsStringList writes a parameter only when its getSave() is
    * true, and every parameter here is built with NO_USE_FOR_OPT.
    */
   protected boolean USE_FOR_OPT                            = true;
   protected boolean NO_USE_FOR_OPT                         = false;
   
   //*********************************************************************************************
   //*** GLOBAL DATA (global for this class)                                                   ***
   //*********************************************************************************************
   private Parameter version =
      new Parameter("Version","Version","01.00.00",
                    SAVE,NO_USE_FOR_OPT);
   /**
    * Holds the active language as 0 or 1. It indexes the first dimension of every two-row text
    * table here, where row 0 holds the German text and row 1 the English text; setLanguage changes
    * it and the GUI text methods read it on each call.
    */
   private Parameter language =
      new Parameter("Deutsch","English",
                    0,0,1,SAVE,NO_USE_FOR_OPT);
   /**
    * Sits at position 1 of parameterList, and setParAsString relies on that number: loading
    * parameter 1 discards sequencesList and creates that many empty sequences. Every method that
    * changes the list length writes the new size back here.
    */
   private Parameter sequencesNumber =
      new Parameter("Sequenzen","Sequences",
                    0,0,Integer.MAX_VALUE,SAVE,NO_USE_FOR_OPT);
   private Parameter loadCycleName =
      new Parameter("Lastspielname","Load cycle Name","Lastspiel/Load cycle",
                    SAVE,NO_USE_FOR_OPT);
   
   /**
    * The per-sequence values from here on exist in the outer class only as NO_SAVE entries filling
    * positions 3 to 19 of parameterList. Each Sequence builds its own saved copies with the same
    * field names, and inside Sequence those copies are the ones read and written.
    */
   private Parameter sequenceIndex =
      new Parameter("Sequenznummer","Sequence index",0,0,Integer.MAX_VALUE,
                    NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequenceProfile =
      new Parameter("Profil","Profile","Polynom",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_t_0 =
      new Parameter("Startzeit","Start time",
                    0.0,0.0,Double.MAX_VALUE,"s",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_t_delta =
      new Parameter("Dauer","Duration",
                    0.0,0.0,Double.MAX_VALUE,"s",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_phi_0 =
      new Parameter("Anfangswinkel","Start angle",
                    0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"rad",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_phi_delta =
      new Parameter("Winkeländerung","Delta angle",
                    0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"rad",NO_SAVE,NO_USE_FOR_OPT);
   
   private Parameter sequence_omega_0 =
      new Parameter("Anfangsgeschwindigkeit","Start speed",
                    0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"1/min",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_omega_1 =
      new Parameter("Endgeschwindigkeit","Final speed",
                    0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"1/min",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_alpha_0 =
      new Parameter("Anfangswinkelbeschleunigung","Start acceleration",
                    0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"rad/s²",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_alpha_1 =
      new Parameter("Endwinkelbeschleunigung","Final acceleration",
                    0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"rad/s²",NO_SAVE,NO_USE_FOR_OPT);
   
   private Parameter sequence_AddInertia =
      new Parameter("Zusatzträgheit","Additional inertia",
                    0.0,0.0,Double.MAX_VALUE,"kgm²",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_AddWeight =
      new Parameter("Zusatzmasse","Additional mass",
                    0.0,0.0,Double.MAX_VALUE,"kg",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_AddTorque =
      new Parameter("Zusatzlastmoment","Additional load torque",
                    0.0,0.0,Double.MAX_VALUE,"Nm",NO_SAVE,NO_USE_FOR_OPT);
   
   private Parameter sequence_omega_max =
       new Parameter("Max. Geschwindigkeit","Max. speed",
                     0.0,0.0,Double.MAX_VALUE,"1/min",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_alpha_max =
       new Parameter("Max. Winkelbeschleunigung","Max. acceleration",
                     0.0,0.0,Double.MAX_VALUE,"rad/s²",NO_SAVE,NO_USE_FOR_OPT);
   private Parameter sequence_jerk_max =
       new Parameter("Max. Ruck","Max. jerk",
                     0.0,0.0,Double.MAX_VALUE,"rad/s³",NO_SAVE,NO_USE_FOR_OPT);
   
   private Parameter sequence_OnOffState =
       new Parameter("Ein/Aus","On/Off",
                     0,0,2,new String[][]
                          {{"Aus","Ein Rechtslauf","Ein Linkslauf"},
                           {"Off","On clockwise","On counterclockwise"}},
                     NO_SAVE,NO_USE_FOR_OPT);
   /**
    * Start speed of the whole load cycle in 1/min, saved as parameter number 20. It is edited
    * through startSpeedValueField in axis mode 1 and copied into column 8 of every data line that
    * calcSequenceData produces.
    */
   private Parameter loadCycle_Speed_start =
      new Parameter("Anfangsdrehzahl","Start speed",
                    0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
   
   //*********************************************************************************************
   // list of parameters (for this class)
   //*********************************************************************************************
   protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
   
   //*********************************************************************************************
   // objects & variables (for this class)
   //*********************************************************************************************
   private Project  project;
   private Axis axis;
   private DrvComp drvComp;
   /**
    * Working copy of the export template name, chosen again from the axis mode on each
    * getExportData call; an empty name makes that call return an empty array.
    */
   private String  templateFileName = "";
   
   //*********************************************************************************************
   //*** GUI CONSTANTS/ELEMENTS (global for this class)                                        ***
   //*********************************************************************************************
   private final int ELEMENT_HEIGHT                        = 16;
   // sequences
   private final int SEQUENCE_FIELDS_START_X               = 5;
   private final int SEQUENCE_FIELDS_START_Y               = 30;
   private final int SEQUENCE_FIELDS_HEIGHT                = 16;
   private final int SEQUENCE_FIELDS_SPACE_X               = 2;
   private final int SEQUENCE_FIELDS_SPACE_Y               = 2;
   private final int ENABLE_BUTTON_WIDTH                   = 15;
   private final int ENABLE_BUTTON_SPACE_X                 = 1;
   // start speed field
   private JLabel startSpeedNameLabel                     = new JLabel();
   private JLabel startSpeedUnitLabel                     = new JLabel();
   private JTextFieldExtd startSpeedValueField            = new JTextFieldExtd();
   /**
    * Indexed as [language][0]: the start speed row has one name entry per language and one
    * untranslated unit in SEQ_PRE_SETTINGS_UNITS.
    */
   private final String LCE_PRE_SETTINGS_NAMES[][]        = {{"Anfangsdrehzahl"},
                                                             {"Start speed"}};
   private final String SEQ_PRE_SETTINGS_UNITS[]          = {"1/min"};
   /**
    * Widths of the start speed name label, value field and unit label, placed left to right with
    * 2-pixel gaps. Starting at x = 5 the name spans 135 pixels, the field starts at 5 + 135 + 2 =
    * 142 and the unit label at 142 + 57 + 2 = 201.
    */
   private final int LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[] = {135,57,50};
   // sequence selection objects
   private JLabel[] sequenceParameterHeadlineLabels;
   private JLabel[] sequenceParameterNamesLabels;
   private JLabel[] sequenceParameterUnitsLabels;
   
   /**
    * The three tables here share one column index from 0 to 17, the same index reworkSequenceGUI
    * uses for a sequence's controls: 0 to 2 delete and insert buttons, 3 number, 4 time, 5 on/off,
    * 6 position, 7 profile, 8 duration, 9 angle, 10 and 11 start and end speed, 12 and 13 start
    * and end acceleration, 14 to 16 additional inertia, mass and load, and 17 the wide last
    * column.
    */
   private final String[][] SEQ_PAR_HEADLINES           =
      {{"","","","","","","","","","","Drehzahl","","Beschleunigung","","Zusatz-","Zusatz-","Zusatz-",""},
       {"","","","","","","","","","","Speed","","Acceleration","","Additional","Additional","Additional",""}};
   /**
    * Second header row; initGUIText writes these names with a leading space, the same way as the
    * headlines.
    */
   private final String[][] SEQ_PAR_NAMES                =
      {{"","","","Nr.","Zeit","Ein/Aus","Position","Profil","Dauer","Winkel",
        "Anfang","Ende","Anfang","Ende","trägheit","masse","last",""},
       {"","","","Nr.","Time","On/Off","Position","Profile","Duration","Angle",
        "Start","End","Start","End","inertia","mass","load",""}};
   
   /**
    * Units are not translated; initGUI sets them once when it creates the unit labels, and
    * initGUIText leaves them alone.
    */
   private final String[] SEQUENCE_PAR_UNITS           =
      {"","","","","[s]","","[rad]","","[s]","[rad]",
       "[1/min]","[1/min]","[rad/s²]","[rad/s²]","[kgm²]","[kg]","[Nm]",""};
   
   // sequence width
   private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED  =
       {16,16,16,25,52,120,0,0,52,0,0,0,0,0,52,52,52,100};
   // headline widths: speed and acceleration headlines span their start and end columns
   private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED = 
   {SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[11],
    0,
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[12] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[13],
    0,
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[14],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[15],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[16],
    SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[17]};
   
   /**
    * Column widths for axis mode 2 in column order. A width of 0 hides a column, so the on/off box
    * (5) is not shown here while position (6) and profile (7) are; in the constant-speed table
    * above it is the other way round, and the angle, speed and acceleration columns are 0 there as
    * well. The last entry is replaced in initGUI by the width left over on the panel.
    */
   private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED  =
       {16,16,16,25,52,0,52,80,52,68,52,68,68,68,52,52,52,100};
   /**
    * Besides spanning their start and end columns, the mode 2 speed and acceleration headlines
    * also include the 2-pixel gap between those columns: 52 + 68 + 2 = 122 pixels for speed and 68
    * + 68 + 2 = 138 for acceleration. That way they line up with the two data columns below them.
    */
   private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED =
       {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 2,
        0,
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13] + 2,
        0,
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[14],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[16],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[17]};
   
   /**
    * Widths of the second-row controls of a trapeze-type sequence in mode 2, by machine parameter
    * slot: slot 0 belongs to the split button, slots 1 to 3 to max speed, max acceleration and max
    * jerk. Resolved, the value fields are {16, 52, 52, 52}.
    */
   private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED = 
       {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};
   /**
    * Name label widths are chosen so the second row lines up under the first. Slot 1 covers
    * columns 3 to 6 plus gaps, 25 + 52 + 0 + 52 + 4 = 133; slot 2 is 68 + 68 + 2 + 1 = 139; slot 3
    * is 68.
    */
   private final int[] MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED  = 
       {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4] +
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6] + 4,
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 2 + 1,
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13]};
   /**
    * Unit label widths resolve to {0, 80, 68, 52}; slot 0 has no unit label.
    */
   private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED  = 
       {0,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12],SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};

   /**
    * All three constant-speed arrays stay zero-filled, so in axis mode 1 reworkSequenceGUI adds
    * neither the split button nor any machine parameter control.
    */
   private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED = new int[4];
   private final int[] MASCHINE_PAR_LABELS_WIDTH_CST_SPEED       = new int[4];
   private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED  = new int[4];
   
   /**
    * Working width arrays, selected by axis mode in initGUI and read by every Sequence's
    * reworkSequenceGUI. The two sequence arrays are fresh copies whose last element is recomputed
    * from the panel width, while the machine arrays point straight at the constants.
    */
   private int[] sequenceParameterNameLabelsWidth;
   private int[] sequenceParameterHeadlinesLabelsWidth;
   private int[] machineParameterValueFieldsWidth;
   private int[] machineParameterNameLabelsWidth;
   private int[] machineParameterUnitLabelsWidth;
   
   // profiles
   private String[][] SEQUENCE_PROFIL_NAMES = 
       {{"Trapez","Trapez erw.","Polynom"},
        {"Trapeze","Trapeze ext.","Polynomial"}};
   
   //*********************************************************************************************
   //*** LOAD CYCLE DATA (global for this class)    *** (data structures for load cycle)       ****
   //*********************************************************************************************
   // data structure for all sequences:
   private ArrayList<Sequence> sequencesList;
   // data structure for calculated results (output data)
   private ArrayList<double[]> calculatedDataValueList = new ArrayList<double[]>(0);
   /**
    * Column descriptions of the computed data, one {source, name, unit} triple per language. The
    * list order set in the constructor is the column index of every data line, and each data line
    * is allocated with this list's size.
    */
   private ArrayList<String[][]> calculatedDataAttributesList = new ArrayList<String[][]>(0);
   private final String[][] CALCULATED_DATA_ATTR_0 = 
   {{"Editor","Zeit","s"}, {"Editor","Time","s"}};
   private final String[][] CALCULATED_DATA_ATTR_1 = 
   {{"Editor","Eingangsposition","rad"}, {"Editor","Input position","rad"}};
   private final String[][] CALCULATED_DATA_ATTR_2 = 
   {{"Editor","Eingangsdrehzahl","1/min"}, {"Editor","Input speed","1/min"}};
   private final String[][] CALCULATED_DATA_ATTR_3 = 
   {{"Editor","Eingangsbeschleunigung","rad/s²"}, {"Editor","Input acceleration","rad/s²"}};
   private final String[][] CALCULATED_DATA_ATTR_4 = 
   {{"Editor","Zusatzträgheit","kgm²"}, {"Editor","Add. inertia","kgm²"}};
   private final String[][] CALCULATED_DATA_ATTR_5 = 
   {{"Editor","Zusatzmasse","kg"}, {"Editor","Add. mass","kg"}};
   private final String[][] CALCULATED_DATA_ATTR_6 = 
   {{"Editor","Zusatzlast","Nm"}, {"Editor","Add. load","Nm"}};
   private final String[][] CALCULATED_DATA_ATTR_7 = 
   {{"Editor","Ein/Aus",""}, {"Editor","On/Off",""}};
   private final String[][] CALCULATED_DATA_ATTR_8 = 
   {{"Editor","Anfangsdrehzahl",""}, {"Editor","Start speed",""}};
   
   //*********************************************************************************************
   //* EVENT HANDLING: global objects & variables                                             ****
   //*********************************************************************************************
   private StartSpeedValueFieldListener startSpeedValueFieldListener = new StartSpeedValueFieldListener();
   
   //*********************************************************************************************
   // wizard
   //*********************************************************************************************
   private int LCE_WizardState = 0;
   /**
    * Index of the sequence whose wizard is active while the outer wizard sits in state 2.
    */
   private int wizardSequenceCounter = 0;
   private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor","Load cycle editor"};
   /**
    * Indexed as [0][language]; the only outer wizard page asks for the load cycle start speed.
    */
   private final String[][] WIZARD_CONFIG_TEXT =
      {{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",
        "Please insert the speed at the beginning of the load cycle."}};
   
   /**
    * Creates the load cycle editor, registers its parameters, builds the GUI
    * and starts with a single empty sequence.
    */
   public LCE_270(Project _project, Axis _axis, DrvComp _drvComp, int _language)
   {
      project = _project;
      axis = _axis;
      drvComp = _drvComp;
      language.setActValue(_language);
      
      // A parameter's position in parameterList is its number in saved lines and in export
      // placeholders, so existing files and templates depend on this order. sequencesNumber has to
      // stay at number 1 for setParAsString.
      parameterList.add(version);
      parameterList.add(sequencesNumber);
      parameterList.add(loadCycleName);
      parameterList.add(sequenceIndex);
      parameterList.add(sequenceProfile);
      parameterList.add(sequence_t_0);
      parameterList.add(sequence_t_delta);
      parameterList.add(sequence_phi_0);
      parameterList.add(sequence_phi_delta);
      parameterList.add(sequence_omega_0);
      parameterList.add(sequence_omega_1);
      parameterList.add(sequence_alpha_0);
      parameterList.add(sequence_alpha_1);
      parameterList.add(sequence_AddInertia);
      parameterList.add(sequence_AddWeight);
      parameterList.add(sequence_AddTorque);
      parameterList.add(sequence_omega_max);
      parameterList.add(sequence_alpha_max);
      parameterList.add(sequence_jerk_max);
      parameterList.add(sequence_OnOffState);
      parameterList.add(loadCycle_Speed_start);
      
      // The attribute order here fixes the meaning of the columns 0 to 8 that calcSequenceData
      // fills: time, position, speed, acceleration, additional inertia, mass and load, on/off and
      // start speed.
      calculatedDataAttributesList.clear();
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_7);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
      
      // initGUI must run before the first Sequence is created below, because the Sequence
      // constructor calls reworkSequenceGUI, which reads sequenceParameterNameLabelsWidth and the
      // machine width arrays set there. initGUI also needs axis and project, which are assigned
      // above.
      initGUI();
      initGUIText();
      
      sequencesList = new ArrayList<Sequence>(0);
      // A null profile leaves the sequence at its default profile text "Polynom", and all numbers
      // start at 0, so a new editor opens with one zeroed sequence.
      sequencesList.add(new Sequence(0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
      sequencesNumber.setActValue(sequencesList.size());
   }
   
	/**
	 * Computes the column widths for the current axis mode and panel width and places the start
	 * speed row and the three header label rows. It creates new header label objects on every
	 * call, so reworkLoadCycleEditorPanel adds them to the panel after calling it.
	 */
	private void initGUI() {

		// Start position of the start speed row. The header rows begin at the same y, or 26 pixels
		// lower in axis mode 1 so they sit under that row.
		int x = 5;
		int y = 30;

		// Anfangsdrehzahl
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedNameLabel.setBounds(x, y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0], 16);
		x = x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0] + 2;

		startSpeedValueField.setFont(Settings.STANDARD_FONT);
		startSpeedValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		startSpeedValueField.addFocusListener(startSpeedValueFieldListener);
		startSpeedValueField.addActionListener(startSpeedValueFieldListener);
		startSpeedValueField.setBounds(x, y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1], 16);
		x = x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1] + 2;

		startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
		startSpeedUnitLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedUnitLabel.setOpaque(true);
		startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedUnitLabel.setBounds(x, y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[2], 16);

		// Ueberschriften anpassen
		x = 5; 
		// Betriebsart 1: konstante Drehzahl, 2: variable Drehzahl
		if (axis.getAxisOpMode() == 1)
			y = y + 16 + 10;

		// The sequence width arrays are copied element by element with the last slot left at 0.
		// That slot is overwritten below from the panel width, and the constants have to keep
		// their values for later calls.
		if (axis.getAxisOpMode() == 1) {

			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
			for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];

			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
			for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];

			// The machine width arrays are shared with the constants, not copied; nothing in this
			// class writes to them.
			machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED;
			machineParameterNameLabelsWidth = MASCHINE_PAR_LABELS_WIDTH_CST_SPEED;
			machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED;

		} else if (axis.getAxisOpMode() == 2) {

			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
			for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];

			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
			for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];

			machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED;
			machineParameterNameLabelsWidth = MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
			machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED;			
		}

		// Breiter der Editor-Spalten (Konturenspalte) ausrechnen und
		// Bedienelemente entsprechend setzen
		int loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth(); // Breite Panel
		// Subtracts each fixed column plus its 2-pixel gap from the panel width. In mode 2 the 17
		// fixed columns add up to 789 pixels plus 34 for gaps, so a 1000-pixel panel leaves 177,
		// and the last column below becomes 177 - 10 = 167 pixels.
		for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
			loadCycleEditorPanelWidth = loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i] - 2;
		// Editorspaltenbreite setzen
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = Math
				.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], loadCycleEditorPanelWidth - 10);
		// The last name column takes the headline width. Because the copy loops left the last
		// headline slot at 0, the Math.max above turns a negative remainder on a narrow panel into
		// a width of 0.
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1];

		// Ueberschriften erzeugen
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		// The three label arrays are sized by SEQ_PAR_HEADLINES but filled by a loop over
		// SEQ_PAR_NAMES, so both tables need the same column count, 18 here.
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];

		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {

			// Ueberschriften
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			// Headline, name and unit rows are stacked at y, y + 16 and y + 32, each 16 pixels
			// high.
			sequenceParameterHeadlineLabels[i].setBounds(x, y, sequenceParameterHeadlinesLabelsWidth[i], 16);

			// Namen
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterNamesLabels[i].setBounds(x, y + 16, sequenceParameterNameLabelsWidth[i], 16);

			// Einheiten
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterUnitsLabels[i].setBounds(x, y + 32, sequenceParameterNameLabelsWidth[i], 16);

			// Zero-width columns do not advance x, so the next visible column closes the gap. Such
			// labels still get bounds, but reworkLoadCycleEditorPanel does not add them to the
			// panel.
			if (sequenceParameterNameLabelsWidth[i] > 0) x = x + sequenceParameterNameLabelsWidth[i] + 2;			
		}	
	
	}

	/**
	 * Writes the language-dependent texts of the outer controls. It leaves the unit labels alone
	 * and needs initGUI to have created the header labels first.
	 */
	private void initGUIText() {

		// Anfangsdrehzahl formatiert anzeigen
		startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
		
		// Also sets the panel's headline label text; reworkLoadCycleEditorPanel positions that
		// label and adds it to the panel.
		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);

		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[0]);

		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {

			// Ueberschriften
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);

			// Namen
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}
	}

	/**
	 * Rebuilds the whole editor panel. It clears the panel, recomputes widths and header labels
	 * from the current panel width, adds the visible header labels, then lets each sequence lay
	 * itself out and stacks the sequences vertically. Changes to the sequence list, the axis mode
	 * or the panel size show on screen through this method.
	 */
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {

		_loadCycleEditorPanel.removeAll(); // LoadCycle - Fenster

		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, _loadCycleEditorPanel.getWidth(), 16);
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
		
		// initGUI has to run before the sequences are reworked below, because each Sequence reads
		// the width arrays it sets.
		initGUI(); // Zeilenaufbau: GUI - Position und Groesse Buttons
		initGUIText(); // Zeilenaufbau: GUI - Text in den Buttons

		// The start speed row is added only in axis mode 1. In mode 2 initGUI still lays out its
		// controls, but they stay off the panel.
		if (axis.getAxisOpMode() == 1) {
			_loadCycleEditorPanel.add(startSpeedNameLabel);
			_loadCycleEditorPanel.add(startSpeedValueField);
			_loadCycleEditorPanel.add(startSpeedUnitLabel);
		}

		// Only columns with a positive width are added. A headline of width 0, such as the second
		// half of the speed and acceleration spans, stays off the panel.
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
			if (sequenceParameterHeadlinesLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);

			if (sequenceParameterNameLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);

			if (sequenceParameterNameLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
		}

		// First sequence row below the header rows, moved down by the same 26 pixels as the
		// headers in axis mode 1.
		int y = 84;
		if (axis.getAxisOpMode() == 1)
			y = y + 16 + 10; // offset Zeile Anfangsdrehzahl
		for (int i = 0; i < sequencesList.size(); i++) {
			Sequence sequence = sequencesList.get(i);
			// reworkSequenceGUI sets the sequence's width from its first row and its height from
			// the profile (16 for one row, 32 for two), so the height must be read after this
			// call.
			sequence.reworkSequenceGUI();
			sequence.setBounds(5, y, sequence.getWidth(), sequence.getHeight()); // 2 Abstand zwischen den Sequenzen
			// Sequences are stacked with 2-pixel gaps. In mode 2 with heights 16, 32 and 16, the
			// rows start at y = 84, 102 and 136, y ends at 154, and the preferred panel height
			// below becomes 172.
			y = y + sequence.getHeight() + 2;

			_loadCycleEditorPanel.add(sequencesList.get(i));
		}

		Dimension dimension = _loadCycleEditorPanel.getSize();
		// The preferred height is the bottom of the last sequence placed above, plus an 18-pixel
		// margin, so the actual sequence heights are taken into account.
		dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, y + 18);
		_loadCycleEditorPanel.setPreferredSize(dimension);

		_loadCycleEditorPanel.repaint();

		// aktuelle Zuordnung eintragen
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);

	}

	/**
	 * Inserts an empty sequence at position _sequenceNumber, so the clicked sequence and all
	 * sequences after it move down one place. The new sequence is built with index
	 * _sequenceNumber. getCalcDataValues later rewrites the indices of the moved sequences,
	 * because it passes the list position to setSequenceStartData for every sequence after the
	 * first.
	 */
	public void addSequenceBefore(int _sequenceNumber) {
		// neue Sequenz ergaenzen

		sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

		// Sequencenanzahl einen erhoehen
		sequencesNumber.setActValue(sequencesList.size());

		// Each structural change ends with axis.calcLoadCycleAxis, after sequencesNumber has been
		// updated.
		axis.calcLoadCycleAxis();
	}

	/**
	 * Works like addSequenceBefore but inserts at _sequenceNumber + 1: clicking insert-after on
	 * sequence 2 puts the new sequence at position 3.
	 */
	public void addSequenceAfter(int _sequenceNumber) {
		// neue Sequenz ergaenzen

		sequencesList.add(_sequenceNumber + 1, new Sequence(_sequenceNumber + 1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

		// Sequencenanzahl einen erhoehen
		sequencesNumber.setActValue(sequencesList.size());

		axis.calcLoadCycleAxis();
	}

	/**
	 * Removes one sequence and keeps the list non-empty. When the first sequence is removed, its
	 * end speed becomes the start speed of the new first sequence; when the only remaining
	 * sequence is removed, a fresh zeroed sequence takes its place.
	 */
	public void deleteSequence(int _sequenceNumber) {

		// The end data has to be read before the removal; element 3 is the final speed in 1/min,
		// used below.
		double[] sequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData(); // zu loeschende	Sequence

		// --------------------------------------------------------------------------------
		// --- Sequence loeschen
		sequencesList.remove(_sequenceNumber);

		// erste Sequence geloescht => Startdaten der neuen ersten Sequence setzen
		if ((_sequenceNumber == 0) && (sequencesList.size() > 0)) {
			
			// Startdrehzahl = Enddrehzahl der geloeschten Sequence
			sequencesList.get(0).setSequenceStartData(0.0, 0.0, 0.0, sequenceEndData[3], 0.0);
		}

		// falls keine Sequence mehr existiert => eine sequence anlegen
		if (sequencesList.size() == 0){
			sequencesList.add(new Sequence(0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		}

		// Sequencenanzahl aktualisieren
		sequencesNumber.setActValue(sequencesList.size());

		// Steps the wizard counter back one place, clamped at 0, to follow the shortened list.
		wizardSequenceCounter--; 		// ggf. fuer den Wizard eins zurueck setzen
		if(wizardSequenceCounter <0){
			wizardSequenceCounter = 0;
		}

		axis.calcLoadCycleAxis();
	}

	/**
	 * Replaces one rounded-trapeze sequence with polynomial sequences, one for each row of
	 * _motionData after row 0 that has a positive value in column 0, which becomes the duration.
	 * Each new sequence takes its angle and speed from consecutive rows. Speed is converted from
	 * rad/s to 1/min by 60 / (2π), so 2π rad/s becomes 60 1/min. Start and end acceleration come
	 * from column 2 of the previous and the current row, and the additional values and on/off
	 * state are copied from the split sequence.
	 */
	public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, double _sequence_AddInertia, double _sequence_AddMass, double _sequence_AddTorque,
			double _sequence_OnOffState) {

		// A null _motionData leaves the list untouched but still updates the count and triggers
		// the recalculation below.
		if (_motionData != null) {

			// motionNumber counts the created sequences starting from -1, so _sequenceNumber +
			// motionNumber is the next free position and the new sequences keep their row order.
			// If no row qualifies, it stays -1 and the original sequence is put back.
			int motionNumber = -1;
			Sequence savedSequence = sequencesList.get(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence loeschen (nachher ggf. mit altem Eintrag wieder in
			// sequencesList rein)
			sequencesList.remove(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence in normale Sequenzen (Anfang -> Ende)
			// umwandeln
			for (int i = 1; i < _motionData.length; i++) {

				// Sequenzen mit t kleiner gleich null brauchen nicht uebernommen/generiert werden
				if (_motionData[i][0] > 0.0) {
					
					motionNumber++;

					// neue Sequence generieren
					sequencesList.add(_sequenceNumber + motionNumber, new Sequence(_sequenceNumber + motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2],
							_motionData[i - 1][0], // sequence_t_0
							_motionData[i][0], // sequence_t_1
							_motionData[i - 1][4], // sequence_phi_0
							_motionData[i][4] - _motionData[i - 1][4], // sequence_Delta_phi
							_motionData[i - 1][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_0
							_motionData[i][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_t_1
							_motionData[i - 1][2], // sequence_alpha_0
							_motionData[i][2], // sequence_alpha_t_1
							_sequence_AddInertia, _sequence_AddMass, _sequence_AddTorque, _sequence_OnOffState));

					// All four enable flags are set. The polynomial calculation then treats the
					// copied angle, end speed and both accelerations as fixed inputs, and
					// setSequenceStartData keeps the copied start acceleration.
					sequencesList.get(_sequenceNumber + motionNumber).enableAllValueFields();
				}
			}

			// keine Sequence erzeugt => Zerlegung war nicht erfolgreich
			if (motionNumber == -1) {
				// alte Sequence wieder in sequencesList einfuegen
				sequencesList.add(_sequenceNumber, savedSequence);
			}
		}

		// Sequencenanzahl aktualisieren
		sequencesNumber.setActValue(sequencesList.size());

		axis.calcLoadCycleAxis();
	}

	/**
	 * Splits a plain trapeze the same way as splitSequenceTrapezeRounded. Each segment has
	 * constant acceleration, so column 2 of the current row is used as both start and end
	 * acceleration of the new sequence.
	 */
	public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, double _sequence_AddInertia, double _sequence_AddMass, double _sequence_AddTorque,
			double _sequence_OnOffState) {

		if (_motionData != null) {

			int motionNumber = -1;
			Sequence savedSequence = sequencesList.get(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence loeschen (nachher ggf. mit altem Eintrag wieder in
			// sequencesList rein)
			sequencesList.remove(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence in normale Sequenzen (Anfang -> Ende)
			// umwandeln
			for (int i = 1; i < _motionData.length; i++) {

				// Sequenzen mit t kleiner gleich null brauchen nicht uebernommen/generiert werden
				if (_motionData[i][0] > 0.0) {
					motionNumber++;

					// neue Sequence generieren
					sequencesList.add(_sequenceNumber + motionNumber,
							new Sequence(_sequenceNumber + motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], _motionData[i - 1][0], // sequence_t_0
									_motionData[i][0], // sequence_t_1
									_motionData[i - 1][4], // sequence_phi_0
									_motionData[i][4] - _motionData[i - 1][4], // sequence_Delta_phi
									_motionData[i - 1][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_0
									_motionData[i][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_t_1
									_motionData[i][2], // sequence_alpha
									_motionData[i][2], // sequence_alpha_t_1 => alpha_1 = alpha_0
									_sequence_AddInertia, _sequence_AddMass, _sequence_AddTorque, _sequence_OnOffState));

					sequencesList.get(_sequenceNumber + motionNumber).enableAllValueFields();
				}
			}

			// keine Sequence erzeugt => Zerlegung war nicht erfolgreich
			if (motionNumber == -1) {
				// alte Sequence wieder in sequencesList einfuegen
				sequencesList.add(_sequenceNumber, savedSequence);
			}
		}

		// Sequencenanzahl aktualisieren
		sequencesNumber.setActValue(sequencesList.size());

		axis.calcLoadCycleAxis();
	}

	/**
	 * Wertermittlung ueber alle Sequenzen
	 * 
	 * @return ArrayList (Liste) mit den berechneten Datenspalten
	 */
	public ArrayList<double[]> getCalcDataValues() {

		// alle Sequenzen durchlaufen
		for (int i = 0; i < sequencesList.size(); i++) {

			// die erste Sequenz hat keinen Vorgaenger
			if (i > 0) {

				// die Sequenz vorher ergibt den Startwertesatz der nachfolgendne Sequenz
				double[] sequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
				// Sequence i starts where sequence i - 1 ends: its list position becomes its
				// index, and the end time, end angle, final speed and final acceleration become
				// its start values. If sequence 0 starts at 0 s and lasts 2 s, sequence 1 starts
				// at 2 s.
				sequencesList.get(i).setSequenceStartData(i, sequenceEndData[1], sequenceEndData[2], sequenceEndData[3], sequenceEndData[4]);
				
			sequencesList.get(i).calcSequenceData();

				
			}
			// Sequences are processed in list order because calcSequenceData can update a
			// sequence's duration, end speed and end accelerations, which the next iteration reads
			// through getSequenceEndData. Sequence 0 keeps its own start values.
			sequencesList.get(i).calcSequenceData();
		}

		// alle Sequencen durchlaufen und gueltige
		// Profildaten in einer Liste sammeln
		ArrayList<double[]> dataValueList = new ArrayList<double[]>(0);
		for (int i = 0; i < sequencesList.size(); i++) {

			// Sequences without valid data are left out of the result.
			if (sequencesList.get(i).getValidDataAvailable() == true) {

				// der letzte und der erste Punkt aufeinanderfolgender
				// Sequencen sind identisch
				// nur ein Punkt wird fuer die Profilerzeugung beruecksichtigt
				if (dataValueList.size() > 0) {
					// The last line collected so far is dropped before the next valid sequence is
					// appended, because it describes the same instant as that sequence's first
					// line. Two valid sequences of 5 and 4 lines therefore give 8 lines.
					dataValueList.remove(dataValueList.size() - 1);
				}

				// Ergebnisspalten einer Sequenz
				dataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			}
		}

		// Daten spaltenweise speichern und bereitstellen
		calculatedDataValueList.clear();
		// Transposes the rows into columns: n lines of 9 values become 9 arrays of length n, with
		// column 0 holding the times. With no valid sequence the result is an empty list.
		if (dataValueList.size() > 0) {
			for (int i = 0; i < dataValueList.get(0).length; i++) {

				double[] dataValues = new double[dataValueList.size()];
				for (int j = 0; j < dataValueList.size(); j++) {
					dataValues[j] = dataValueList.get(j)[i];
				}
				calculatedDataValueList.add(dataValues);
			}
		}

		// Returns the same list object on every call, cleared and refilled here, so a caller that
		// keeps it will see the data of the next call.
		return calculatedDataValueList;
	}

	/**
	 * Parameter actualisieren
	 */
	class StartSpeedValueFieldListener implements FocusListener, ActionListener {

		/**
		 * Setting the text again and selecting all of it makes typing replace the shown value.
		 */
		public void focusGained(FocusEvent arg0) {
			JTextFieldExtd sourceField = (JTextFieldExtd) arg0.getSource();
			sourceField.setText(sourceField.getText());
			sourceField.selectAll();
		}

		/**
		 * Commits the start speed when the field loses focus. The text is parsed for the active
		 * language, the stored value is shown again in standard format, and the load cycle is
		 * recalculated only when the stored value actually changed.
		 */
		public void focusLost(FocusEvent e) {

			// Wert wurde verändert -> dann update
			double previousValue = loadCycle_Speed_start.getActValue();

			loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
			startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));

			if (previousValue != loadCycle_Speed_start.getActValue())
				axis.calcLoadCycleAxis();
		}

		/**
		 * Enter does not commit directly; it requests focus for the name label, and the value is
		 * taken over in focusLost once the field loses focus.
		 */
		public void actionPerformed(ActionEvent e) {
			startSpeedNameLabel.requestFocus();
		}
	}

	/**
	 * Builds the save lines. Global parameters come first as "-1\tnumber\tvalue\n", then each
	 * sequence's own lines prefixed with its list position, for example "2\t-1\t8\t<value>\n" for
	 * parameter 8 of sequence 2. This way the sequence count line comes before all sequence lines.
	 */
	public ArrayList<String> getParAsStringList()
	{
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String> (0);
		
		for (int i=0; i<parameterList.size(); i++) {
			if (parameterList.get(i).getSave()) {
				// Sequenzindex -1 = globale Parameter, danach Parameternummer
				temp_ParAsStringList_0.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
			}
		}
		for (int i=0; i<sequencesList.size(); i++) {
			ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
			for (int j=0; j<temp_ParAsStringList_1.size(); j++) {
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
			}
		}
		
		return temp_ParAsStringList_0;
	}
	
	/**
	 * Applies one saved line that has already been split into elements. A first element of 0 or
	 * more is a sequence position: it is removed, and the rest, starting with "-1", goes to that
	 * sequence. Otherwise the second-last element is the parameter number and the last element the
	 * value. Unparsable numbers or positions outside the lists throw, and the catch reports this
	 * by returning false.
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{
		boolean temp_ParWriteOk = true;
		
		try {
			int temp_SequenceIndex                = Integer.parseInt(_temp_ParElementsList.get(0));
			if (temp_SequenceIndex >= 0) {
				_temp_ParElementsList.remove(0);
				temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			} else {
				int temp_ParNumber                    = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				// Parameter 1 is the sequence count. The list is replaced by that many zeroed
				// sequences, so later sequence lines have targets, and the method returns at once.
				// For example, "-1", "1", "3" leaves three empty sequences.
				if (temp_ParNumber == 1) {
					// neue Anzahl der Sequenzen
					
					// Liste neu erstellen
					sequencesList = new ArrayList<Sequence> (0);
					
					// anlegen
					for (int i=0; i<parameterList.get(temp_ParNumber).getActIntValue(); i++) {
						sequencesList.add(new Sequence(i, null,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0));
					}
					
					return temp_ParWriteOk;
				}
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		
		return temp_ParWriteOk;
	}
	/**
	 * After all lines are applied, each sequence copies its loaded parameter values into its
	 * fields.
	 */
	public void finishParSetting()
	{
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).finishParSetting();
		}
	}
	
	/**
	 * Produces the HTML export of the load cycle. It reads the template for the axis mode
	 * character by character, copies plain text and replaces each {number:field} placeholder; an
	 * unknown axis mode yields an empty array.
	 */
	public byte[] getExportData(String _temp_PicPathName)
	{
		String temp_PicPathName = _temp_PicPathName;
		
		byte[] outputByteArray = new byte[0];
		
		if (axis.getAxisOpMode() == 1) {
			templateFileName = "templ_270_LCE_cst.htm";
		} else if (axis.getAxisOpMode() == 2) {
			templateFileName = "templ_270_LCE_var.htm";			
		} else
			templateFileName = "";
		
		if (templateFileName.equals("")) return outputByteArray;
		
		try {
			
			// The template is loaded as a class resource relative to this class's package. An
			// IOException while reading is printed and leaves the empty array as the result.
			URL temp_URL = getClass().getResource(templateFileName);
			
			InputStream temp_InputStream = temp_URL.openStream();
			// InputStreamReader without a charset decodes with the platform default, and
			// ByteArrayOutputStream.write(int) keeps only the low-order byte of each character
			// written.
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
			
			ByteArrayOutputStream tempByteArrayOutputStream=new ByteArrayOutputStream();
			
			int temp_int;
			// temp_State 0 copies text and temp_State 1 collects a placeholder body until '}'. The
			// braces of the template are not copied.
			int temp_State = 0;
			
			StringBuffer temp_StringBuffer = new StringBuffer(0);
			String[] temp_ParString;
			while((temp_int=temp_BufferedReader.read()) != -1) {
				switch (temp_State) {
					case 0:
						if (temp_int == '{') {
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						} else {
							tempByteArrayOutputStream.write((char)temp_int);
						}
					break;
					
					case 1:
						if (temp_int == '}') {
							// Platzhalter vollstaendig gelesen: "Parameternummer:Feld"
							temp_State = 0;
							// The body is split at ':' into the parameter number and the field
							// name, for example "20:value".
							temp_ParString = temp_StringBuffer.toString().split(":");
							for (int i=0; i<temp_ParString.length; i++) {
							}
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							// A negative number with field "object" inserts the export of every
							// sequence in list order; other negative placeholders produce nothing.
							if (temp_ParNumber < 0) {
								// negative Nummer: Ausgabe aller Sequenzen
								if (temp_ParString[1].equals("object")) {
									for (int i=0; i<sequencesList.size(); i++) {
										byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
										for (int j=0; j<temp_ByteArray.length; j++) {
											tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
										}
									}
								} 
							} else {
								// Numbers beyond parameterList produce nothing. The known fields
								// are name, value, meaning and unit, and any other field name
								// inserts an empty string; for example {20:value} inserts
								// loadCycle_Speed_start formatted for the active language.
								if (temp_ParNumber < parameterList.size()) {
									String temp_String;
									if (temp_ParString[1].equals("name"))
										temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
									else if (temp_ParString[1].equals("value"))
										temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									else if (temp_ParString[1].equals("meaning"))
										temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
									else if (temp_ParString[1].equals("unit"))
										temp_String = parameterList.get(temp_ParNumber).getUnit();
									else
										temp_String = "";
									// The buffer that collected the placeholder is reused to hold
									// the replacement text before it is written out.
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);
									for (int i=0; i<temp_StringBuffer.length(); i++) {
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
									}
								}
							}
						} else {
							temp_StringBuffer.append((char)temp_int);
						}
					break;
					
				}
			}
			
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		} catch (IOException IOe) {
			IOe.printStackTrace();
		}
		
		return outputByteArray;
	}
	
	/**
	 * Switches the language, rewrites the outer texts and then calls setLanguage on each sequence.
	 */
	public void setLanguage(int _language)
	{
		language.setActValue(_language);
		initGUIText();
		
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).setLanguage();
		}
	}
	
	/**
	 * Runs the outer wizard one step. States: 0 idle, 1 waiting for the start speed (axis mode 1
	 * only), 2 a sequence wizard active at wizardSequenceCounter, 3 all sequences finished.
	 * _start, _next and _back are the three events, and the return value is true when the wizard
	 * gives up control, either finished going forward or left going backward.
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		
		// A start event resets the state and the counter and marks the previous sub-wizard as
		// finished, so the loop below may start the first sequence.
		if (_start) { 
			LCE_WizardState = 0;
			wizardSequenceCounter = 0;
			
			temp_subWizardFinished = true;
		}
			
		switch (LCE_WizardState) {
			case 0: // warte auf Start
				if (_start) {
					if (axis.getAxisOpMode() == 1) {
						_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]); 
						startSpeedValueField.setEnabled(true);
						startSpeedValueField.setBlinkingEnabled(true);
						startSpeedValueField.requestFocus();
						
						temp_WizardFinished = false;
						LCE_WizardState = 1;
					} else if (axis.getAxisOpMode() == 2) {
						wizardSequenceCounter = 0;
						// Starts the sequence wizards one after another until one of them keeps
						// control; in axis modes 1 and 2 a started sequence moves to a page and
						// returns false. The counter is incremented past the sequence that
						// returned false, so it is stepped back afterwards: with three sequences
						// where the first one stops, the counter goes 0, 1 and ends back at 0.
						while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished)) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
							wizardSequenceCounter++;
						}
						
						if (!temp_subWizardFinished) {
							wizardSequenceCounter--;
							
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							temp_WizardFinished = true;
							LCE_WizardState = 3;
						}					
					}					
				} else if (_back) {
					// wizard beenden
					temp_WizardFinished = true;
					LCE_WizardState = 0;
				} 
			break;
			
			case 1: // warte auf Eingabe Startdrehzahl
				// On next, the start speed field is locked again showing its stored value
				// formatted, and the sequence wizards start as in state 0.
				if(_next) {
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					
					// nächstes
					wizardSequenceCounter = 0;
					temp_subWizardFinished = true;
					while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished)) {
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
						wizardSequenceCounter++;
					}
					
					if (!temp_subWizardFinished) {
						wizardSequenceCounter--;
						
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						temp_WizardFinished = true;
						LCE_WizardState = 3;
					}					
					
				} else if (_back) {
					// On back, the field is locked the same way and the wizard gives up control,
					// resetting to state 0.
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					
					// zurück und dort von neuem starten
					temp_WizardFinished = true;
					LCE_WizardState=0;
				}
			break;
			
			case 2: // Wizard einer Sequenz ist aktiv
				// Next is forwarded to the active sequence. Only when that sequence reports
				// finished does the counter move on and the following sequences get started.
				if (_next) {
					// Übergang in anderen enthaltenen State Machine
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, true, false);
					
					if (!temp_subWizardFinished) {
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						wizardSequenceCounter++;
						// while für alle Sequenzen
						temp_subWizardFinished = true;
						while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished)) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
							wizardSequenceCounter++;
						}
						
						if (!temp_subWizardFinished) {
							wizardSequenceCounter--;
							
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							temp_WizardFinished = true;
							LCE_WizardState = 3;
						}					
					}
					
				} else if (_back) {
					// Übergang in anderen enthaltenen State Machine 
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					
					// Back is forwarded to the active sequence. When it reports that it left
					// backward, back events are sent to the earlier sequences in turn until one of
					// them keeps control.
					if (!temp_subWizardFinished) {
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						wizardSequenceCounter--;
						
						// rückwärts durch die Sequenzen, bis eine nicht fertig ist oder keine mehr übrig ist
						temp_subWizardFinished = true;
						// The counter ends one below the sequence that stopped the loop, hence the
						// increment after it. If every earlier sequence also gives up, the counter
						// ends at -1, and control goes back to the start speed page in mode 1 or
						// out of the wizard in mode 2.
						while (wizardSequenceCounter>=0 && temp_subWizardFinished) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
							wizardSequenceCounter--;
						}
						
						if (!temp_subWizardFinished) {
							wizardSequenceCounter++;
							
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							if (axis.getAxisOpMode() == 1) {
								_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
								_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]); 
								startSpeedValueField.setEnabled(true);
								startSpeedValueField.setBlinkingEnabled(true);
								startSpeedValueField.requestFocus();
								
								temp_WizardFinished = false;
								LCE_WizardState = 1;
							} else if (axis.getAxisOpMode() == 2) {
								// kein Eingabefeld -> Fenster ganz 'abgeben'
								temp_WizardFinished = true;
								LCE_WizardState = 0;
							}
						}
					}
				}
			break;
			
			// State 3: next changes nothing and keeps reporting finished; back re-enters the
			// sequences from the last one backwards, handled as in state 2.
			case 3:
				if (_next) { 
					// macht nix
					temp_WizardFinished = true;
					LCE_WizardState = 3;			
				} else if (_back) {
					wizardSequenceCounter = sequencesList.size()-1;
					temp_subWizardFinished = true;
					while (wizardSequenceCounter>=0 && temp_subWizardFinished) {
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
						wizardSequenceCounter--;
					}
					
					if (!temp_subWizardFinished) {
						wizardSequenceCounter++;
						
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						if (axis.getAxisOpMode() == 1) {
							_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]); 
							startSpeedValueField.setEnabled(true);
							startSpeedValueField.setBlinkingEnabled(true);
							startSpeedValueField.requestFocus();
							
							temp_WizardFinished = false;
							LCE_WizardState = 1;
						} else if (axis.getAxisOpMode() == 2) {
							// kein Eingabefeld -> Fenster ganz 'abgeben'
							temp_WizardFinished = true;
							LCE_WizardState = 0;
						}
					}			
				}
			break;
			
		}
		
		return temp_WizardFinished;
	}
	
	/**
	 * Locks the start speed field and lets each sequence rebuild itself; a sequence's controls are
	 * then enabled according to Settings.getWizardNotActive().
	 */
	public void freezeGUI()
	{
		startSpeedValueField.setEnabled(false);
		startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}
	
	/**
	 * Reopens the start speed field with a white background. Each sequence drops its wizard
	 * highlight references before rebuilding.
	 */
	public void unFreezeGUI()
	{
		startSpeedValueField.setEnabled(true);
		startSpeedValueField.setBackground(Color.WHITE);
		
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}
	
	/**
	 * One row of the editor for one segment of the load cycle, drawn as a panel with absolute
	 * layout. It holds its own saved Parameter set, builds and enables its controls by profile and
	 * axis mode, computes its data lines in calcSequenceData and runs its own wizard. As a
	 * UnitChangerInterface it is passed to its UnitLabel objects, and reworkValueFieldsWithUnit
	 * relays to reworkSequenceGUI.
	 */
	class Sequence extends JPanel implements UnitChangerInterface {
		
		/**
		 * Refers to the panel itself so the nested listener classes can move focus to it; inside
		 * those classes, this would be the listener.
		 */
		private Sequence thisSequence = this;
		
		/**
		 * Indexed in getExportData: 0 trapeze, 1 extended trapeze and 2 polynomial in axis mode 2,
		 * 3 for any profile in axis mode 1.
		 */
		private final String[] TEMPLATE_FILE_NAME = {"templ_270_seq_tr.htm", "templ_270_seq_tr_ext.htm", "templ_270_seq_poly.htm", "templ_270_seq_cst.htm"};
		private String templateFileName = ""; // 'Arbeitskopie'
		
		// GUI on Screen
		private JToggleButtonExtd[] sequenceValueEnableButton;
		private ImageIcon sequenceValueEnableButtonPict;
		private ImageIcon sequenceValueEnableButtonBlkPict;
		private final String ENABLE_BUTTON_PICT_NAME = "on_off.png";
		private final String ENABLE_BUTTON_BLK_PICT_NAME = "on_off_blk.png";
		private final String[] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabefeld freigeben",
														"Enable input field"};
		/**
		 * Value fields are indexed like the header columns. Fields exist for all 18 indices, but
		 * reworkSequenceGUI places only 3, 4, 6 and 8 to 17.
		 */
		private JTextFieldExtd[] sequenceValueField;
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;
		private ImageIcon deleteButtonPict;
		private ImageIcon deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		private ImageIcon splitButtonPict;
		private ImageIcon splitButtonPict_blk;
		private final String DELETE_BUTTON_PICT_NAME = "delete.png";
		private final String DELETE_BUTTON_BLK_PICT_NAME = "delete_blk.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_BEFORE_BUTTON_BLK_PICT_NAME = "insert_before_blk.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME = "insert_after.png";
		private final String INSERT_AFTER_BUTTON_BLK_PICT_NAME = "insert_after_blk.png";
		private final String SPLIT_BUTTON_PICT_NAME = "split.png";
		private final String SPLIT_BUTTON_BLK_PICT_NAME = "split_blk.png";
		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz löschen",
																"Delete sequence"};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einfügen",
																"Insert sequence before"};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einfügen",
																"Insert sequence after"};
		private final String[] SPLIT_BUTTON_TOOL_TIP_TEXT = {"Sequenz teilen",
																"Split sequence"};
		
		/**
		 * The on/off box takes the place of column 5 and the profile box the place of column 7.
		 */
		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd motionProfileSelectBox;
		/**
		 * Slot 0 is left empty: the machine-parameter control arrays keep null at index 0 and the
		 * loops over them start at 1, while slot 0 of the width arrays is used by the split
		 * button.
		 */
		private final String[][] MASCHINE_PAR_LABEL_TEXT = {{"",
													"Max. Drehzahl",
													"Max. Beschleunigung",
													"Max. Ruck"}, 
													{"",
													"Max. speed",
													"Max. acceleration",
													"Max. jerk"}};
		
		private JLabel[] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
		/**
		 * Each unit label supplies getActiveUnitDividor. The stored machine value is divided by it
		 * for display, and the typed value is multiplied by it when stored.
		 */
		protected UnitLabel[] maschineParUnitLabel = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		
		private final String[] MASCHINE_PAR_UNITS = {"", "1/min", "rad/s²", "rad/s³"};
		
		/**
		 * Segment table from the last trapeze calculation. Row 0 is the start state, and each
		 * later row is a segment whose end speed and angle serve as the start of the next one; the
		 * split button hands this table to the outer split methods.
		 */
		private double[][] sequenceTrapezeMotionData;
		/**
		 * Data lines of nine values each, cleared and refilled by calcSequenceData and handed out
		 * by reference through getSequenceLoadCycleData.
		 */
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]> (0); // Berechnung in Sequenz
		
		// globale Variablen
		private boolean validDataAvailable = false;
		
		// Texte
		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		/**
		 * Shown in a message box, prefixed with the sequence number, when a duration of 0 or less
		 * blocks an input.
		 */
		private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.",
														"Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
		
		
		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		private ButtonClickListener_2 buttonClickListener_2 = new ButtonClickListener_2();
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();
		
		private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
		
		private Parameter sequenceIndex;
		
		private Parameter sequenceProfile;
		
		private Parameter sequence_t_0;
		private Parameter sequence_t_delta;
		private Parameter sequence_phi_0;
		private Parameter sequence_phi_delta;
		private Parameter sequence_omega_0;
		private Parameter sequence_omega_1;
		private Parameter sequence_alpha_0;
		private Parameter sequence_alpha_1;
		private Parameter sequence_AddInertia;
		private Parameter sequence_AddMass;
		private Parameter sequence_AddTorque;
		
		/**
		 * Enable flags of the polynomial profile. True means the user's angle, end speed or
		 * acceleration is a fixed input; false means calcSequenceData overwrites that value with
		 * the calculated one.
		 */
		private Parameter sequence_phi_delta_en; 
		private Parameter sequence_omega_1_en; 
		private Parameter sequence_alpha_0_en;
		private Parameter sequence_alpha_1_en;
		
		/**
		 * Limits for the trapeze profiles: calcSequenceData hands max jerk, max acceleration and
		 * max speed, with the angle change as the distance, to SeqCalc.
		 */
		private Parameter sequence_omega_max; // only for trapeze motion
		private Parameter sequence_alpha_max;
		private Parameter sequence_jerk_max;
		
		private Parameter sequence_OnOffState; 
		
		/**
		 * A sequence's parameter numbers are positions in this list: 0 version, 1 index, 2
		 * profile, 3 to 6 the enable flags, 7 to 17 the motion and additional values, 18 to 20 the
		 * maxima and 21 on/off. Saved lines and export templates depend on this order.
		 */
		private ArrayList<Parameter> parameterList;
		
		// Wizard
		private int wizardState; 
		/**
		 * At most one control of each kind is highlighted by the current wizard page.
		 * initSequenceValueFields enables and blinks whichever of them are set, overriding the
		 * normal enable rules.
		 */
		private JTextFieldExtd blinkingValueField;
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;
		
		private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor" , "Load cycle editor"};
		/**
		 * Indexed as [page][language]; page 19 is the on/off question used in axis mode 1.
		 */
		private final String[][] WIZARD_CONFIG_TEXT = {
		  {"Bitte wählen Sie ein Bewegungsprofil aus." , "Please select a motion profile."},
		  {"Bitte geben Sie die Dauer der Sequenz ein." , "Please insert the duration of the sequence."},
		  {"Wenn Sie den Winkel, der innerhalb der Sequenz zurückgelegt werden soll, eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the distance covered by the sequence, please press the enable button."},
		  {"Bitte geben Sie den Winkel ein, der innerhalb der Sequenz zurückgelegt werden soll." , "Please insert the distance covered by the sequence."},
		  {"Bitte geben Sie die Drehzahl zu Beginn der Sequenz ein." , "Please insert the speed at the beginning of the sequence."},
		  {"Wenn Sie die Drehzahl am Ende der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the speed at the end of the sequence, please press the enable button."},
		  {"Bitte geben Sie die Drehzahl am Ende der Sequenz ein." , "Please insert the speed at the end of the sequence."},
		  {"Wenn Sie die Beschleunigung am Anfang der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the acceleration at the beginning of the sequence, please press the enable button."},
		  {"Bitte geben Sie die Beschleunigung am Anfang der Sequenz ein." , "Please insert the acceleration at the beginning of the sequence."},
		  {"Wenn Sie die Beschleunigung am Ende der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the acceleration at the end of the sequence, please press the enable button."},
		  {"Bitte geben Sie die Beschleunigung am Ende der Sequenz ein." , "Please insert the acceleration at the end of the sequence."},
		  {"Bitte geben Sie die Zusatzträgheit, die für die Dauer der Sequenz wirkt, ein." , "Please insert the additional inertia valid for the sequence."},
		  {"Bitte geben Sie die zusätzliche exzentrische Masse, die für die Dauer der Sequenz wirkt, ein." , "Please insert the additional excentrical mass valid for the sequence."},
		  {"Bitte geben Sie das zusätzliche Lastmoment, das für die Dauer der Sequenz wirkt, ein." , "Please insert the additional torque valid for the sequence."},
		  {"Bitte geben Sie die maximale Drehzahl, die für die Dauer der Sequenz gültig ist, ein." , "Please insert the maximum speed valid for the sequence."},
		  {"Bitte geben Sie die maximale Beschleunigung, die für die Dauer der Sequenz gültig ist, ein." , "Please insert the maximum acceleration valid for the sequence."},
		  {"Bitte geben Sie den maximalen Ruck, der für die Dauer der Sequenz gültig ist, ein." , "Please insert the maximum jerk valid for the sequence."},
		  {"Wenn Sie eine weitere Sequenz eingeben wollen, drücken Sie bitte den Einfügetaster." , "If you want to define another sequence, please press the insert button."},
		  {"Wenn Sie die Sequenz löschen wollen, drücken Sie bitte den Löschtaster." , "If you want to delete the sequence, please press the delete button."},
		  {"Bitte wählen Sie, ob das Netz während der Sequenz ein- oder ausgeschaltet ist." , "Please select if the mains is switched on or off during the sequence."}
		};

    /**
     * Builds fresh parameters, applies the given values, registers the parameters in a fixed order
     * and creates all controls; a null or unknown profile keeps the default "Polynom". The final
     * layout call reads the outer width arrays, so initGUI must already have run.
     */
    public Sequence(int _sequenceIndex, String _sequenceProfile, double _sequence_t_0, double _sequence_t_delta, double _sequence_phi_0, double _sequence_phi_delta, double _sequence_omega_0, double _sequence_omega_1, double _sequence_alpha_0, double _sequence_alpha_1, double _sequence_AddInertia, double _sequence_AddMass, double _sequence_AddTorque, double _sequence_OnOffState)
    {
      //Sequence data
      sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
      sequenceProfile = new Parameter("Profil", "Profile", "Polynom", SAVE, NO_USE_FOR_OPT);
      sequence_t_0 = new Parameter("Startzeit", "Start time",  (double)0, (double)0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
      sequence_t_delta = new Parameter("Dauer", "Duration",  (double)0, (double)0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
      sequence_phi_0 = new Parameter("Anfangswinkel", "Start angle", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", SAVE, NO_USE_FOR_OPT);
      sequence_phi_delta = new Parameter("Winkeländerung", "Delta angle", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", SAVE, NO_USE_FOR_OPT);
      sequence_omega_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
      sequence_omega_1 = new Parameter("Endgeschwindigkeit", "Final speed",  (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
      sequence_alpha_0 = new Parameter("Anfangswinkelbeschleunigung", "Start acceleration", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", SAVE, NO_USE_FOR_OPT);
      sequence_alpha_1 = new Parameter("Endwinkelbeschleunigung", "Final acceleration", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", SAVE, NO_USE_FOR_OPT);
      sequence_AddInertia = new Parameter("Zusatzträgheit", "Additional inertia", (double)0, (double)0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT); 
      sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", (double)0, (double)0, Double.MAX_VALUE, "kg", SAVE, NO_USE_FOR_OPT); 
      sequence_AddTorque = new Parameter("Zusatzlastmoment", "Additional load torque", (double)0, (double)0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
      sequence_phi_delta_en = new Parameter("Freigabe Winkeländerung", "Enable delta angle", false, SAVE, NO_USE_FOR_OPT); 
      sequence_omega_1_en = new Parameter("Freigabe Endgeschwindigkeit", "Enable final speed", false, SAVE, NO_USE_FOR_OPT); 
      sequence_alpha_0_en = new Parameter("Freigabe Anfangswinkelbeschleunigung", "Enable start acceleration", false, SAVE, NO_USE_FOR_OPT); 
      sequence_alpha_1_en = new Parameter("Freigabe Endwinkelbeschleunigung", "Enable final acceleration", false, SAVE, NO_USE_FOR_OPT);
      sequence_omega_max = new Parameter("Max. Geschwindigkeit", "Max. speed", (double)0, (double)0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT); //maximal speed possible in this sequence
      sequence_alpha_max = new Parameter("Max. Winkelbeschleunigung", "Max. acceleration", (double)0, (double)0, Double.MAX_VALUE, "rad/s²", SAVE, NO_USE_FOR_OPT); //maximal acceleration possible in this sequence
      sequence_jerk_max = new Parameter("Max. Ruck", "Max. jerk", (double)0, (double)0, Double.MAX_VALUE, "rad/s³", SAVE, NO_USE_FOR_OPT); //maximal jerk possible in this sequence
      sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2, new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}}, SAVE, NO_USE_FOR_OPT);
      parameterList = new ArrayList<Parameter>(0); 
      wizardState = 0;

      //Init Parameter
      sequenceIndex.setActValue(_sequenceIndex);
      // A profile name is accepted in either language. On a match the name is stored as given, and
      // initGUIText later converts it to the active language.
      if (_sequenceProfile!=null)
      {
        for (int i=0; i < SEQUENCE_PROFIL_NAMES.length; ++i)
        {
          for (int j=0; j < SEQUENCE_PROFIL_NAMES[0].length; ++j)
          {
            if (_sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j]))
            {
              sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
            }
          }
        }
      } 
      if (!sequence_t_0.equals(null))
      {
        sequence_t_0.setActValue(_sequence_t_0);
      }
      if (!sequence_t_delta.equals(null))
      {
        sequence_t_delta.setActValue(_sequence_t_delta);
      }
      if (!sequence_phi_0.equals(null))
      {
        sequence_phi_0.setActValue(_sequence_phi_0);
      }
      if (!sequence_phi_delta.equals(null))
      {
        sequence_phi_delta.setActValue(_sequence_phi_delta);
      }
      if (!sequence_omega_0.equals(null))
      {
        sequence_omega_0.setActValue(_sequence_omega_0);
      }
      if (!sequence_omega_1.equals(null))
      {
        sequence_omega_1.setActValue(_sequence_omega_1);
      }
      if (!sequence_alpha_0.equals(null))
      {
        sequence_alpha_0.setActValue(_sequence_alpha_0);
      }
      if (!sequence_alpha_1.equals(null))
      {
        sequence_alpha_1.setActValue(_sequence_alpha_1);
      }
      if (!sequence_AddInertia.equals(null))
      {
        sequence_AddInertia.setActValue(_sequence_AddInertia);
      }
      if (!sequence_AddMass.equals(null))
      {
        sequence_AddMass.setActValue(_sequence_AddMass);
      }
      if (!sequence_AddTorque.equals(null))
      {
        sequence_AddTorque.setActValue(_sequence_AddTorque);
      }
      if (!sequence_OnOffState.equals(null))
      {
        sequence_OnOffState.setActValue(_sequence_OnOffState);
      }   
      parameterList.add(version);
      parameterList.add(sequenceIndex);
      parameterList.add(sequenceProfile);
      parameterList.add(sequence_phi_delta_en);
      parameterList.add(sequence_omega_1_en);
      parameterList.add(sequence_alpha_0_en);
      parameterList.add(sequence_alpha_1_en);
      parameterList.add(sequence_t_0);
      parameterList.add(sequence_t_delta);
      parameterList.add(sequence_phi_0);
      parameterList.add(sequence_phi_delta);
      parameterList.add(sequence_omega_0);
      parameterList.add(sequence_omega_1);
      parameterList.add(sequence_alpha_0);
      parameterList.add(sequence_alpha_1);
      parameterList.add(sequence_AddInertia);
      parameterList.add(sequence_AddMass);
      parameterList.add(sequence_AddTorque);
      parameterList.add(sequence_omega_max);
      parameterList.add(sequence_alpha_max);
      parameterList.add(sequence_jerk_max);
      parameterList.add(sequence_OnOffState);
      
      //Init object
      setLayout(null);
      setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

      //Button
      URL temp_URL = this.getClass().getResource("delete.png"); 
      deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("delete_blk.png");    
      deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
      deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      deleteButton.addActionListener(buttonClickListener_1);
      
      temp_URL = this.getClass().getResource("insert_before.png"); 
      insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("insert_before_blk.png");    
      insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
      insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      insertBeforeButton.addActionListener(buttonClickListener_1);
      
      temp_URL = this.getClass().getResource("insert_after.png"); 
      insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("insert_after_blk.png");    
      insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
      insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      insertAfterButton.addActionListener(buttonClickListener_1);

      // A toggle button is built for every column, but only those of columns 9, 11, 12 and 13 are
      // placed; all share the same images and ButtonClickListener_2.
      sequenceValueEnableButton = new JToggleButtonExtd[SEQ_PAR_NAMES[0].length];
      temp_URL = this.getClass().getResource("on_off.png"); 
      sequenceValueEnableButtonPict = new ImageIcon();
      sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("on_off_blk.png");    
      sequenceValueEnableButtonBlkPict = new ImageIcon();
      sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      for (int i=0; i<sequenceValueEnableButton.length; ++i)
      {
        sequenceValueEnableButton[i] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);
        sequenceValueEnableButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        sequenceValueEnableButton[i].addActionListener(buttonClickListener_2);
      }
      
      temp_URL = this.getClass().getResource("split.png"); 
      splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("split_blk.png");    
      splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      splitButton = new JButtonExtd(splitButtonPict, splitButtonPict_blk);
      splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      splitButton.addActionListener(buttonClickListener_1);

      //Text fields
      sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
      for (int i=0; i<sequenceValueField.length; ++i)
      {
        sequenceValueField[i] = new JTextFieldExtd();
        sequenceValueField[i].setFont(Settings.STANDARD_FONT);
        sequenceValueField[i].setHorizontalAlignment(SwingConstants.RIGHT);
        sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        sequenceValueField[i].setDisabledTextColor(Color.BLACK);
        sequenceValueField[i].addFocusListener(parameterValueFieldListener);
        sequenceValueField[i].addActionListener(parameterValueFieldListener);
      }    
      
      //Labels, Text Fields
      for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; ++i)
      {
        //Labels
        maschineParNameLabel[i] = new JLabel();
        // Machine controls are created for slots 1 to 3 only, and each UnitLabel gets this
        // sequence and its base unit from MASCHINE_PAR_UNITS.
        maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
        maschineParNameLabel[i].setOpaque(true);
        maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        maschineParNameLabel[i].setHorizontalAlignment(SwingConstants.RIGHT);
        
        //Text Fields
        maschineParValueField[i] = new JTextFieldExtd();
        maschineParValueField[i].setFont(Settings.STANDARD_FONT);
        maschineParValueField[i].setHorizontalAlignment(SwingConstants.RIGHT);
        maschineParValueField[i].setDisabledTextColor(Color.BLACK);
        maschineParValueField[i].addFocusListener(parameterValueFieldListener);
        maschineParValueField[i].addActionListener(parameterValueFieldListener);
        
        //Unit Label
        maschineParUnitLabel[i] = new UnitLabel(this, MASCHINE_PAR_UNITS[i]);
        maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
        maschineParUnitLabel[i].setOpaque(true);
        maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        maschineParUnitLabel[i].setHorizontalAlignment(SwingConstants.LEFT);
      }

      //ComboBox
      sequenceOnOffSelectBox = new JComboBoxExtd();
      // Both combo boxes start empty; initGUIText fills their models for the active language.
      sequenceOnOffSelectBox.setFont(Settings.SMALL_FONT);
      sequenceOnOffSelectBox.addItemListener(comboBoxListener);
      
      motionProfileSelectBox = new JComboBoxExtd();
      motionProfileSelectBox.setFont(Settings.SMALL_FONT);
      motionProfileSelectBox.addItemListener(comboBoxListener);
       
      //Layout
      reworkSequenceGUI();
    }    

        /**
         * Lays out both rows of the sequence from the outer width arrays: row 1 follows the header
         * columns, and row 2 (y = 16) holds the split button and the machine parameters. Every
         * control gets bounds, but after removeAll only those with a positive width are added, so
         * hidden columns take no space. It ends with initGUIText, which also sets the height.
         */
        public void reworkSequenceGUI() {
    	    int temp_x = 0, temp_y = 0, temp_x_max = 0;
    		removeAll();
    		
    		deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], 16);
        	if(sequenceParameterNameLabelsWidth[0] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[0] + 2;
        		add(deleteButton);
        	}
    		insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
        	if(sequenceParameterNameLabelsWidth[1] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[1] + 2;
        		add(insertBeforeButton);
        	}
    		insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], 16);
        	if(sequenceParameterNameLabelsWidth[2] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[2] + 2;
        		add(insertAfterButton);
        	}
        	
            sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], 16);
        	if(sequenceParameterNameLabelsWidth[3] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[3] + 2;
        		add(sequenceValueField[3]);
        	}
        	
            sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], 16);
        	if(sequenceParameterNameLabelsWidth[4] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[4] + 2;
        		add(sequenceValueField[4]);
        	}
        	
            sequenceOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[5], 16);
        	if(sequenceParameterNameLabelsWidth[5] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[5] + 2;
        		add(sequenceOnOffSelectBox);
        	}
        	
            sequenceValueField[6].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], 16);
        	if(sequenceParameterNameLabelsWidth[6] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[6] + 2;
        		add(sequenceValueField[6]);
        	}
        	
            motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], 16);
        	if(sequenceParameterNameLabelsWidth[7] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[7] + 2;
        		add(motionProfileSelectBox);
        	}
        	
            sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8], 16);
        	if(sequenceParameterNameLabelsWidth[8] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[8] + 2;
        		add(sequenceValueField[8]);
        	}
        	
            // Columns 9, 11, 12 and 13 are split into a 15-pixel enable toggle, a 1-pixel gap and
            // a value field of the remaining width. In mode 2 column 9 is 68 wide, so the toggle
            // spans 15 pixels and the field 52, and x advances by 16 + 54 = 70, the same as 68
            // plus the usual gap.
            sequenceValueEnableButton[9].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[9] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[9]);
        	}
            sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[9] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[9] - 15 - 1 + 2;
        		add(sequenceValueField[9]);
        	}
        	
            sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10], 16);
        	if(sequenceParameterNameLabelsWidth[10] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[10] + 2;
        		add(sequenceValueField[10]);
        	}
        	
            sequenceValueEnableButton[11].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[11] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[11]);
        	}
            sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[11] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[11] - 15 - 1 + 2;
        		add(sequenceValueField[11]);
        	}
        	
            sequenceValueEnableButton[12].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[12] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[12]);
        	}
            sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[12] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2;
        		add(sequenceValueField[12]);
        	}
        	
            sequenceValueEnableButton[13].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[13] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[13]);
        	}
            sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[13] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[13] - 15 - 1 + 2;
        		add(sequenceValueField[13]);
        	}
        	
            sequenceValueField[14].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);
        	if(sequenceParameterNameLabelsWidth[14] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[14] + 2;
        		add(sequenceValueField[14]);
        	}
        	
            sequenceValueField[15].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[15], 16);
        	if(sequenceParameterNameLabelsWidth[15] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[15] + 2;
        		add(sequenceValueField[15]);
        	}
        	
            sequenceValueField[16].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[16], 16);
        	if(sequenceParameterNameLabelsWidth[16] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[16] + 2;
        		add(sequenceValueField[16]);
        	}
        	
            sequenceValueField[17].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[17], 16);
            // The last column's field is kept disabled.
            sequenceValueField[17].setEnabled(false);
        	if(sequenceParameterNameLabelsWidth[17] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[17] + 2;
        		add(sequenceValueField[17]);
        	}
        	
        	
        	// The width reached by row 1 becomes the panel width; row 2 is not measured.
        	temp_x_max = temp_x;
        	
        	
        	// Row 2 starts under the third column, at x = 2 × (16 + 2) = 36 in both modes. The
        	// split button is drawn with the name width of slot 0 but gated and advanced by the
        	// value width of slot 0; both are 16 in mode 2 and 0 in mode 1.
        	temp_x = 2 * (sequenceParameterNameLabelsWidth[0] + 2); temp_y = 16;
            splitButton.setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[0], 16);
        	if(machineParameterValueFieldsWidth[0] > 0) {
        		temp_x += machineParameterValueFieldsWidth[0] + 2;
        		add(splitButton);
        	}

        	// Each machine slot is a name label, a value field and a unit label. In mode 2, slot 1
        	// spans 54 to 187 for the name, 189 to 241 for the value and 243 to 323 for the unit,
        	// and the three slots end at x = 768.
        	for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
	            maschineParNameLabel[i].setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[i], 16);
	        	if(machineParameterNameLabelsWidth[i] > 0) {
	        		temp_x += machineParameterNameLabelsWidth[i] + 2;
	        		add(maschineParNameLabel[i]);
	        	}
	            maschineParValueField[i].setBounds(temp_x, temp_y, machineParameterValueFieldsWidth[i], 16);
	        	if(machineParameterValueFieldsWidth[i] > 0) {
	        		// The value field advance uses the width of column 15 rather than its own
	        		// width; both are 52 in mode 2.
	        		temp_x += sequenceParameterNameLabelsWidth[15] + 2;
	        		add(maschineParValueField[i]);
	        	}
	            maschineParUnitLabel[i].setBounds(temp_x, temp_y, machineParameterUnitLabelsWidth[i], 16);
	        	if(machineParameterNameLabelsWidth[i] > 0) {
	        		temp_x += machineParameterUnitLabelsWidth[i] + 2;
	        		add(maschineParUnitLabel[i]);
	        	}
	        }
        	
    	    // The height set here is provisional: initSequenceValueFields, reached through
    	    // initGUIText, sets 16 or 32 depending on the profile.
    	    setSize(temp_x_max, 16);
            initGUIText();
    	}
        
        /**
         * Writes the tooltips and rebuilds both combo boxes for the active language, then
         * refreshes all value fields.
         */
        private void initGUIText() {
            deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]); 
            insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            splitButton.setToolTipText(SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            
            sequenceValueEnableButton[9].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            sequenceValueEnableButton[11].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            sequenceValueEnableButton[12].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            sequenceValueEnableButton[13].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            
            // The on/off entries come from the parameter's meaning table row for the active
            // language, so the box index equals the stored on/off value 0 to 2.
            Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
            String[][] temp_MeaningArray = sequence_OnOffState.getValueMeaningArray();
            for(int j = 0; j < temp_MeaningArray[0].length; j++) {
            	sequenceOnOffSelectBoxVector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
            }
            sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
            sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
            
            // Finds the stored profile in either language. The index starts at 0, so an unmatched
            // text selects the trapeze entry and is then stored as that name. For example,
            // "Polynom" with English active gives index 2 and is stored as "Polynomial".
            int temp_SelectedIndex = 0;
            for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
            	if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i])
                || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))
            		temp_SelectedIndex = i;
            }
            
            // Rebuilding the items fires item events. ComboBoxListener ignores them while the box
            // has no focus, which keeps this rebuild from being taken as a user choice in that
            // case.
            motionProfileSelectBox.removeAllItems();
            for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
            	motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);
            }
            motionProfileSelectBox.setSelectedIndex(temp_SelectedIndex);
            	
            	// Profilname in der aktuellen Sprache als Parameterwert setzen
            if(temp_SelectedIndex >= 0) 
            	sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
            
	        for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
	            maschineParNameLabel[i].setText(MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
	        }
            
            initSequenceValueFields();
        }

        /**
         * Copies every parameter into its field and sets enable state, background, visibility and
         * height according to profile, sequence position and the wizard flag. It runs after each
         * layout and whenever a focus change leaves all values unchanged.
         */
        public void initSequenceValueFields() {

            sequenceValueField[3].setText(Settings.formatDouble_5(sequenceIndex.getActIntValue(), language.getActIntValue()));
            sequenceValueField[4].setText(Settings.formatDouble_5(sequence_t_0.getActValue(), language.getActIntValue()));
            sequenceValueField[6].setText(Settings.formatDouble_5(sequence_phi_0.getActValue(), language.getActIntValue()));
            
            sequenceValueField[8].setText(Settings.formatDouble_5(sequence_t_delta.getActValue(), language.getActIntValue()));
            sequenceValueField[9].setText(Settings.formatDouble_5(sequence_phi_delta.getActValue(), language.getActIntValue()));
            
            sequenceValueField[10].setText(Settings.formatDouble_5(sequence_omega_0.getActValue(), language.getActIntValue()));
            sequenceValueField[11].setText(Settings.formatDouble_5(sequence_omega_1.getActValue(), language.getActIntValue()));
            sequenceValueField[12].setText(Settings.formatDouble_5(sequence_alpha_0.getActValue(), language.getActIntValue()));
            sequenceValueField[13].setText(Settings.formatDouble_5(sequence_alpha_1.getActValue(), language.getActIntValue()));
            
            sequenceValueField[14].setText(Settings.formatDouble_5(sequence_AddInertia.getActValue(), language.getActIntValue()));
            sequenceValueField[15].setText(Settings.formatDouble_5(sequence_AddMass.getActValue(), language.getActIntValue()));
            sequenceValueField[16].setText(Settings.formatDouble_5(sequence_AddTorque.getActValue(), language.getActIntValue()));
            
            // Machine values are shown in the unit chosen on the unit label: the stored value is
            // divided by its divisor, so with a divisor of 1000 a stored 3000 shows as 3.
            maschineParValueField[1].setText(Settings.formatDouble_5(sequence_omega_max.getActValue() / maschineParUnitLabel[1].getActiveUnitDividor(), language.getActIntValue()));
            maschineParValueField[2].setText(Settings.formatDouble_5(sequence_alpha_max.getActValue() / maschineParUnitLabel[2].getActiveUnitDividor(), language.getActIntValue()));
            maschineParValueField[3].setText(Settings.formatDouble_5(sequence_jerk_max.getActValue() / maschineParUnitLabel[3].getActiveUnitDividor(), language.getActIntValue()));
            
            sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
            
            // Buttons, toggles and boxes are enabled only while Settings reports no active wizard.
            // Blinking is switched off here and switched on again below for the controls of the
            // current wizard page.
            deleteButton.setEnabled(Settings.getWizardNotActive());
            deleteButton.setBlinkingEnabled(false);
            insertBeforeButton.setEnabled(Settings.getWizardNotActive());
            insertBeforeButton.setBlinkingEnabled(false);
            insertAfterButton.setEnabled(Settings.getWizardNotActive());
            insertAfterButton.setBlinkingEnabled(false);
            splitButton.setEnabled(Settings.getWizardNotActive());
            splitButton.setBlinkingEnabled(false);
            
            sequenceValueEnableButton[9].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[9].setBlinkingEnabled(false);
            sequenceValueEnableButton[11].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[11].setBlinkingEnabled(false);
            sequenceValueEnableButton[12].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[12].setBlinkingEnabled(false);
            sequenceValueEnableButton[13].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[13].setBlinkingEnabled(false);
            
            sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive());  
            sequenceOnOffSelectBox.setBlinkingEnabled(false);
            
            motionProfileSelectBox.setEnabled(Settings.getWizardNotActive());
            motionProfileSelectBox.setBlinkingEnabled(false);
            
            for (int i = 0; i < sequenceValueField.length; i++) {
                if (sequenceValueField[i] != null)
                    sequenceValueField[i].setBlinkingEnabled(false);
            }

            for (int i = 0; i < maschineParValueField.length; i++) {
                if (maschineParValueField[i] != null)
                    maschineParValueField[i].setBlinkingEnabled(false);
            }
            
            // Index, start time and start position are never editable; for every sequence after
            // the first, getCalcDataValues fills them from the previous sequence.
            sequenceValueField[3].setEnabled(false); // nicht veränderbar
            sequenceValueField[4].setEnabled(false); // nicht veränderbar
            sequenceValueField[6].setEnabled(false); // nicht veränderbar
            
            sequenceValueField[14].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[15].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[16].setEnabled(Settings.getWizardNotActive());
            
            // Polynomial: the duration is an input, and the angle, end speed and accelerations are
            // inputs only when their enable flag is set. The start speed is an input only on
            // sequence 0, and the machine limits are not used.
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
            {
                sequenceValueField[8].setEnabled(Settings.getWizardNotActive());
                sequenceValueField[9].setEnabled(sequence_phi_delta_en.getActState() && Settings.getWizardNotActive());
                
                if (sequenceIndex.getActIntValue() == 0)
                    sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
                else
                    sequenceValueField[10].setEnabled(false);
                
                sequenceValueField[11].setEnabled(sequence_omega_1_en.getActState() && Settings.getWizardNotActive());
                sequenceValueField[12].setEnabled(sequence_alpha_0_en.getActState() && Settings.getWizardNotActive());
                sequenceValueField[13].setEnabled(sequence_alpha_1_en.getActState() && Settings.getWizardNotActive());
                maschineParValueField[1].setEnabled(false);
                maschineParValueField[2].setEnabled(false);
                maschineParValueField[3].setEnabled(false);
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
                // Trapeze: the angle is the target distance and the duration is computed. Start
                // speed and start acceleration are inputs only on sequence 0, end values are
                // computed, and max speed and max acceleration are inputs while max jerk is not.
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
                sequenceValueField[8].setEnabled(false);
                
                if (sequenceIndex.getActIntValue() == 0) {
                    sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
                    sequenceValueField[12].setEnabled(Settings.getWizardNotActive());
                } else {
                    sequenceValueField[10].setEnabled(false);
                    sequenceValueField[12].setEnabled(false);
                }
                
                sequenceValueField[11].setEnabled(false);
                sequenceValueField[13].setEnabled(false);

                maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[2].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[3].setEnabled(false);
            } else
            {
                // Extended trapeze, and any other profile text: as for the trapeze, plus max jerk
                // as an input.
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
                sequenceValueField[8].setEnabled(false);
                
                if (sequenceIndex.getActIntValue() == 0) {
                    sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
                    sequenceValueField[12].setEnabled(Settings.getWizardNotActive());
                } else {
                    sequenceValueField[10].setEnabled(false);
                    sequenceValueField[12].setEnabled(false);
                }
                
                sequenceValueField[11].setEnabled(false);
                sequenceValueField[13].setEnabled(false);

                maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[2].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[3].setEnabled(Settings.getWizardNotActive());
            }

            // The background follows the enable state, so editable fields stand out from fixed
            // ones.
            for (int i = 0; i < sequenceValueField.length; i++)
            {
                if (sequenceValueField[i] != null)
                {
                    if (sequenceValueField[i].isEnabled())
                        sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else
                        sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                }
            }

            for (int i = 0; i < maschineParValueField.length; i++)
            {
                if (maschineParValueField[i] != null)
                {
                    if (maschineParValueField[i].isEnabled())
                        maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else
                        maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                }
            }

            // The wizard's current controls are enabled and blinking even when the rules above
            // disabled them, and the text field also takes the focus.
            if (blinkingValueField != null)
            {
                blinkingValueField.setEnabled(true);
                blinkingValueField.setBlinkingEnabled(true);
                blinkingValueField.requestFocus();
            }
            
            if (blinkingToggleButton != null)
                blinkingToggleButton.setEnabled(true);
                
            if (blinkingToggleButton != null)
                blinkingToggleButton.setBlinkingEnabled(true);

            if (blinkingButton != null)
                blinkingButton.setEnabled(true);
                
            if (blinkingButton != null)
                blinkingButton.setBlinkingEnabled(true);
            
            if (blinkingComboBox != null)
                blinkingComboBox.setEnabled(true);
                
            if (blinkingComboBox != null)
                blinkingComboBox.setBlinkingEnabled(true);
            
            // Polynomial sequences hide the split button and the machine row and get one row of 16
            // pixels. Trapeze sequences hide the enable toggles, show the split button and the
            // machine row (without jerk for the plain trapeze) and get 32 pixels.
            int temp_y_max = 0;
            
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
            {
                
                splitButton.setVisible(false);
                sequenceValueEnableButton[9].setVisible(true);
                sequenceValueEnableButton[11].setVisible(true);
                sequenceValueEnableButton[12].setVisible(true);
                sequenceValueEnableButton[13].setVisible(true);
                
                for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
                {
                    maschineParNameLabel[i].setVisible(false);
                    maschineParValueField[i].setVisible(false);
                    maschineParUnitLabel[i].setVisible(false);
                }
                
                temp_y_max = 16;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
                
                splitButton.setVisible(true);
                sequenceValueEnableButton[9].setVisible(false);
                sequenceValueEnableButton[11].setVisible(false);
                sequenceValueEnableButton[12].setVisible(false);
                sequenceValueEnableButton[13].setVisible(false);

                for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length - 1; i++)
                {
                    maschineParNameLabel[i].setVisible(true);
                    maschineParValueField[i].setVisible(true);
                    maschineParUnitLabel[i].setVisible(true);
                }
                
                maschineParNameLabel[3].setVisible(false);
                maschineParValueField[3].setVisible(false);
                maschineParUnitLabel[3].setVisible(false);
                
                temp_y_max = 32;
            } else {
                
                splitButton.setVisible(true);
                sequenceValueEnableButton[9].setVisible(false);
                sequenceValueEnableButton[11].setVisible(false);
                sequenceValueEnableButton[12].setVisible(false);
                sequenceValueEnableButton[13].setVisible(false);

                for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
                {
                    maschineParNameLabel[i].setVisible(true);
                    maschineParValueField[i].setVisible(true);
                    maschineParUnitLabel[i].setVisible(true);
                }
                
                temp_y_max = 32;
            }
            
            // Only the height changes here; the width comes from reworkSequenceGUI.
            setSize(getWidth(), temp_y_max);
        }

        /**
         * Relayout requested through UnitChangerInterface; rebuilding also refreshes the machine
         * fields with the new unit divisor.
         */
        public void reworkValueFieldsWithUnit() {
            reworkSequenceGUI();
        }

        /**
         * Takes over the end state of the previous sequence. The start acceleration is kept only
         * for a polynomial sequence whose start acceleration is enabled, so a trapeze sequence
         * following one that ends at 2 rad/s² starts at 2 rad/s².
         */
        private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_phi_0, double _sequence_omega_0, double _sequence_alpha_0) {
            sequenceIndex.setActValue((int) _sequenceIndex);
            sequence_t_0.setActValue(_sequence_t_0);
            sequence_phi_0.setActValue(_sequence_phi_0);
            sequence_omega_0.setActValue(_sequence_omega_0);
            if (!(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) || !sequence_alpha_0_en.getActState())
                sequence_alpha_0.setActValue(_sequence_alpha_0);
        }

        private void enableAllValueFields() {
            sequence_phi_delta_en.setActValue(true);
            sequence_omega_1_en.setActValue(true);
            sequence_alpha_0_en.setActValue(true);
            sequence_alpha_1_en.setActValue(true);
        }

        /**
         * Returns {index, end time, end angle, final speed in 1/min, final acceleration}. With t_0
         * = 2 s and t_delta = 1.5 s the end time is 3.5 s; with a duration of 0 the end angle
         * equals the start angle and phi_delta is ignored.
         */
        public double[] getSequenceEndData() {
            double[] temp_SequenceEndData = new double[5];

            temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
            temp_SequenceEndData[1] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
            if (sequence_t_delta.getActValue() > 0.0)
                temp_SequenceEndData[2] = sequence_phi_0.getActValue() + sequence_phi_delta.getActValue();
            else
                temp_SequenceEndData[2] = sequence_phi_0.getActValue();

            temp_SequenceEndData[3] = sequence_omega_1.getActValue();
            temp_SequenceEndData[4] = sequence_alpha_1.getActValue();

            return temp_SequenceEndData;
        }

        /*****************************************************************************
         * Berechnung
         ****************************************************************************/

        private void calcSequenceData() {

            // neue Berechnung --> alte Daten löschen
            if (axis.getAxisOpMode() == 1) {  // Simulation

                // Axis mode 1 produces a time grid only: position, speed and acceleration stay 0,
                // and each line carries the additional values, the on/off state and the start
                // speed.
                loadCycleCalculatedDataLineList

                        .clear();

                if (sequence_t_delta.getActValue() <= 0) {

                    // ungültig
                    validDataAvailable = false;

                } else {

                    // Schrittweite



                    double temp_MaxTimeStep = sequence_t_delta.getActValue() / 100;
                    double temp_MinTimeStep = 1e-3;
                    double temp_k = 1e-2;

                    // The step grows with elapsed time as 0.001 s + 0.01 × t and is capped at one
                    // hundredth of the duration. For t_delta = 1 s the cap is 0.01 s, the first
                    // steps are 0.001 s and 0.00101 s, and the cap is reached at t = 0.9 s.
                    double temp_TimeStep = 0;

                    // -1 marks the first pass, which writes the line at t = 0 before any step is
                    // added.
                    double temp_Time = -1;

                    boolean temp_Ready = false;

                    do {


                        // Zeit

                        if (temp_Time < 0) {
                            temp_Time = 0;
                        } else {
                            temp_Time += temp_TimeStep;
                        }

                        // The last time is clamped to the duration, so the final line lands
                        // exactly at the end and the loop stops.
                        if (temp_Time >= sequence_t_delta.getActValue()) {
                            temp_Time = sequence_t_delta.getActValue();
                            temp_Ready = true;
                        }

                        // Berechnungszeile hinzufügen



                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                        // Column 0 is absolute time: start time plus elapsed time.
                        temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
                        temp_DataLine[1] = 0;
                        temp_DataLine[2] = 0;

                        temp_DataLine[3] = 0;
                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);

                        // Schrittweite wächst mit der Zeit, begrenzt auf die maximale Schrittweite
                        temp_TimeStep = temp_MinTimeStep + temp_k * (temp_Time);
                        temp_TimeStep = Math.min(temp_TimeStep, temp_MaxTimeStep);


                    } while (!temp_Ready);

                    validDataAvailable = true;
                }

            } else if (((axis.getAxisOpMode() == 2) && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]))  // Polynom
                    || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) { // Polynom

                // Berechnung

                // Eingangswerte
                // startValues:
                // t_0, t_delta, phi_0, phi_delta, omega_0, omega_1, alpha_0, alpha_1
                //   0    1        2       3          4        5        6        7

                double[] temp_startAndEndValues = new double[]{
                        sequence_t_0.getActValue(),
                        sequence_t_delta.getActValue(),
                        sequence_phi_0.getActValue(),
                        sequence_phi_delta.getActValue(),
                        (sequence_omega_0.getActValue()) * (2 * Math.PI / 60),
                        (sequence_omega_1.getActValue()) * (2 * Math.PI / 60),
                        sequence_alpha_0.getActValue(),
                        sequence_alpha_1.getActValue()};

                // Freigaben
                // enableValues:
                // phi_delta, t_delta, omega_1, alpha_0, alpha_1
                //     0          1       2          3         4

                boolean[] temp_enabledValues = new boolean[]{
                        sequence_phi_delta_en.getActState(),
                        true,
                        sequence_omega_1_en.getActState(),
                        sequence_alpha_0_en.getActState(),
                        sequence_alpha_1_en.getActState()};

                // SeqCalc.getMotionDataPolynom receives the eight start and end values, with
                // speeds converted from 1/min to rad/s (60 1/min is 2π rad/s), and five enable
                // flags, of which the duration flag is always true. The copy below reads each
                // returned row as time, angle, speed in rad/s and acceleration.
                ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);

                // A null result marks the sequence invalid and leaves its earlier lines in place;
                // getCalcDataValues then skips them.
                if (temp_ArrayList != null) {

                    // Berechnung hat Ergebnis geliefert

                    // Berechnung in Objektvariable umspeichern
                    // t_i, phi_i, omega_i, alpha_i, Add. Inertia,Add. Mass, Add. Torque, OnOff, Start Speed

                    // vorhandene Verlaufsdaten löschen
                    loadCycleCalculatedDataLineList.clear();

                    for (int i = 0; i < temp_ArrayList.size(); i++) {



                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                        // zu kopieren: t, phi und alpha
                        // zu berechnen: omega

                        temp_DataLine[0] = temp_ArrayList.get(i)[0];
                        temp_DataLine[1] = temp_ArrayList.get(i)[1];
                        // Speed goes back to 1/min for the output column.
                        temp_DataLine[2] = (temp_ArrayList.get(i)[2]) / (2 * Math.PI / 60);  // rad/s ---> U/min
                        temp_DataLine[3] = temp_ArrayList.get(i)[3];

                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);
                    }

                    // nicht freigegebene Werte aus der Berechnung übernehmen

                    if (!sequence_phi_delta_en.getActState()) {
                        // Values not enabled as inputs are taken from the result: the angle change
                        // is last minus first angle, the end speed is the last speed, and the
                        // accelerations are the first and last ones. These feed the next sequence
                        // through getSequenceEndData.
                        sequence_phi_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1] - loadCycleCalculatedDataLineList.get(0)[1]);
                    }

                    if (!sequence_omega_1_en.getActState()) {
                        sequence_omega_1.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]));
                    }

                    if (!sequence_alpha_0_en.getActState()) {
                        sequence_alpha_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
                    }

                    if (!sequence_alpha_1_en.getActState()) {
                        sequence_alpha_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
                    }

                    validDataAvailable = true;


                } else {
                    // keine Daten Berechnung liefert null zurück
                    validDataAvailable = false;
                }


            } else if (((axis.getAxisOpMode() == 2) && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]))  // Trapez
                    || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) { // Trapez

                // Trapezberechnung


                // Eingangswerte
                // startValues:
                // j_0, a_0, v_0, phi_0, t_0
                //   0    1     2      3     4

                double[] temp_startValues = new double[]{
                        0,
                        sequence_alpha_0.getActValue(),
                        (sequence_omega_0.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_0.getActValue(),
                        sequence_t_0.getActValue()};

                // Trapeze limits: max jerk, max acceleration, max speed in rad/s, and the angle
                // change as the distance to cover; the start values begin with jerk 0.
                double[] temp_maxValues = new double[]{
                        sequence_jerk_max.getActValue(),
                        sequence_alpha_max.getActValue(),
                        (sequence_omega_max.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_delta.getActValue()};


                // The returned table is kept in a field so the split button can reuse it after
                // this calculation.
                sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);


                // vorhandene Verlaufsdaten löschen
                loadCycleCalculatedDataLineList.clear();

                // Berechnete Daten kopieren
                // Berechnung in Objektvariable umspeichern
                // t_i, phi_i, omega_i, alpha_i, Add. Inertia,Add. Mass, Add. Torque, OnOff, Start Speed

                boolean temp_validMotion = false;

                // Absolute time advances only over segments with a positive duration.
                double temp_AbsTime = sequence_t_0.getActValue();

                for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {

                    // The start state is written once, before the first segment, at the sequence
                    // start time.
                    if (k == 1) {

                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];


                        temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
                        temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
                        temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
                        temp_DataLine[0] = temp_AbsTime;

                        temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);
                    }

                    // Segments with zero or negative duration add no lines. Each used segment adds
                    // 100 lines starting at i = 1, so its start instant, which is the end of the
                    // previous segment, is not written twice.
                    if (sequenceTrapezeMotionData[k][0] > 0) {

                        temp_validMotion = true;

                        // Abschnitt k mit konstanter Beschleunigung wird in 100 Schritte zerlegt
                        // Spalten: 0 Dauer, 1 Ruck, 2 Beschleunigung, 3 Geschwindigkeit, 4 Winkel

                        double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;

                        for (int i = 1; i <= 100; i++) {

                            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                            double temp_RelTime = (i * temp_TimeStep);  // Zeitanteil relativ zum Start des Abschnitts k

                            temp_DataLine[3] = sequenceTrapezeMotionData[k][2];  // konstante Beschleunigung im Abschnitt
                            // Speed and angle integrate the constant acceleration from the
                            // previous row's speed and angle: with a = 2 rad/s², starting at rest
                            // at 0 rad, after 0.5 s the speed is 1 rad/s and the angle 0.25 rad.
                            temp_DataLine[2] = sequenceTrapezeMotionData[k][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
                            temp_DataLine[1] = (sequenceTrapezeMotionData[k][2]) / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
                            temp_DataLine[0] = temp_AbsTime + temp_RelTime;

                            // Endwerte
                            if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                                temp_DataLine[3] = 0;  // letzter Abschnitt --> a = 0
                                temp_DataLine[2] = 0;  // letzter Abschnitt --> v = 0;
                            }

                            temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                            temp_DataLine[4] = sequence_AddInertia.getActValue();
                            temp_DataLine[5] = sequence_AddMass.getActValue();
                            temp_DataLine[6] = sequence_AddTorque.getActValue();

                            temp_DataLine[7] = sequence_OnOffState.getActValue();

                            temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                            loadCycleCalculatedDataLineList.add(temp_DataLine);
                        }

                        temp_AbsTime += sequenceTrapezeMotionData[k][0];
                    }
                }

                // The duration becomes the span between the first and last line, and the end speed
                // and acceleration are read from the last line.
                if (temp_validMotion) {
                    //  Berechnung gelungen

                    // Daten anpassen
                    // Eigener Parameter für die Dauer dieser Sequence
                    sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);

                    // Endwerte
                    sequence_omega_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
                    sequence_alpha_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);

                    validDataAvailable = true;
                } else {
                    // kein Abschnitt mit positiver Dauer

                    sequence_t_delta.setActValue(0);

                    // Without any positive segment the sequence gets zero duration and ends in its
                    // start state.
                    sequence_omega_1.setActValue(sequence_omega_0.getActValue());
                    sequence_alpha_1.setActValue(sequence_alpha_0.getActValue());

                    loadCycleCalculatedDataLineList.clear();

                    validDataAvailable = false;
                }


            } else if ((axis.getAxisOpMode() == 2) && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])  // Abgerundetes Trapez (S-Formen)
                    || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {  // Abgerundetes Trapez (S-Formen)

                // Abgerundete Trapezberechnung (S-Formen)


                // Eingangswerte
                // startValues:
                // j_0, a_0, v_0, phi_0, t_0
                //   0    1     2      3     4

                double[] temp_startValues = new double[]{
                        0,
                        sequence_alpha_0.getActValue(),
                        (sequence_omega_0.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_0.getActValue(),
                        sequence_t_0.getActValue()};

                double[] temp_maxValues = new double[]{
                        sequence_jerk_max.getActValue(),
                        sequence_alpha_max.getActValue(),
                        (sequence_omega_max.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_delta.getActValue()};

                // Rounded trapeze: same inputs, but SeqCalc.getMotionDataTrapezeRounded returns
                // segments of constant jerk.
                sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);

                // vorhandene Verlaufsdaten löschen
                loadCycleCalculatedDataLineList.clear();

                // Berechnung in Objektvariable umspeichern
                // t_i, phi_i, omega_i, alpha_i, Add. Inertia,Add. Mass, Add. Torque, OnOff, Start Speed

                boolean temp_validMotion = false;

                double temp_AbsTime = sequence_t_0.getActValue();

                for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {

                    if (k == 1) {

                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                        temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
                        temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
                        temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
                        temp_DataLine[0] = temp_AbsTime;

                        temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);
                    }

                    if (sequenceTrapezeMotionData[k][0] > 0) {

                        temp_validMotion = true;

                        // Abschnitt k mit konstantem Ruck wird in 100 Schritte zerlegt
                        // Spalten: 0 Dauer, 1 Ruck, 2 Beschleunigung, 3 Geschwindigkeit, 4 Winkel

                        double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;

                        for (int i = 1; i <= 100; i++) {

                            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                            double temp_RelTime = (i * temp_TimeStep);  // Zeitanteil relativ zum Start des Abschnitts k

                            // With constant jerk j in a segment, acceleration, speed and angle
                            // follow a = j t + a0, v = j t²/2 + a0 t + v0 and φ = j t³/6 + a0 t²/2
                            // + v0 t + φ0, starting from the previous row. With j = 6 and all
                            // start values 0, after 1 s this gives 6 rad/s², 3 rad/s and 1 rad.
                            temp_DataLine[3] = sequenceTrapezeMotionData[k][1] * temp_RelTime + sequenceTrapezeMotionData[k - 1][2];
                            temp_DataLine[2] = sequenceTrapezeMotionData[k][1] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
                            temp_DataLine[1] = sequenceTrapezeMotionData[k][1] / 6 * temp_RelTime * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
                            temp_DataLine[0] = temp_AbsTime + temp_RelTime;

                            // Endwerte
                            if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                                temp_DataLine[3] = 0;  // letzter Abschnitt --> a = 0
                                temp_DataLine[2] = 0;  // letzter Abschnitt --> v = 0;
                            }

                            temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                            temp_DataLine[4] = sequence_AddInertia.getActValue();
                            temp_DataLine[5] = sequence_AddMass.getActValue();
                            temp_DataLine[6] = sequence_AddTorque.getActValue();
                            temp_DataLine[6] = sequence_AddTorque.getActValue();

                            temp_DataLine[7] = sequence_OnOffState.getActValue();

                            temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                            loadCycleCalculatedDataLineList.add(temp_DataLine);
                        }

                        temp_AbsTime += sequenceTrapezeMotionData[k][0];
                    }
                }

                // Duration and end values are taken over the same way as for the plain trapeze.
                if (temp_validMotion) {
                    //  Berechnung gelungen

                    // Daten anpassen
                    // Eigener Parameter für die Dauer dieser Sequence
                    sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);

                    // Endwerte
                    sequence_omega_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
                    sequence_alpha_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);

                    validDataAvailable = true;
                } else {
                    // kein Abschnitt mit positiver Dauer

                    sequence_t_delta.setActValue(0);

                    sequence_omega_1.setActValue(sequence_omega_0.getActValue());
                    sequence_alpha_1.setActValue(sequence_alpha_0.getActValue());

                    loadCycleCalculatedDataLineList.clear();

                    validDataAvailable = false;
                }


            }
        }

        /**************************************************************************
         * get-Methods
         **************************************************************************/

        public boolean getValidDataAvailable() {
            return validDataAvailable;
        }

        public ArrayList<double[]> getSequenceLoadCycleData(){

            // Returns the live list, not a copy; getCalcDataValues adds its line arrays to the
            // combined list.
            return loadCycleCalculatedDataLineList;
        }

		//Create listener for many buttons
		
		class ButtonClickListener_1 implements ActionListener
		{
			/**
			 * Handles the delete, insert and split buttons of this sequence by calling the outer
			 * list methods with the sequence's stored index, which therefore has to match its list
			 * position.
			 */
			public void actionPerformed(ActionEvent e) 
			{
				//Get the Objekt that generated the event	
				Object temp_SourceButton = e.getSource();
				
				if(temp_SourceButton == insertBeforeButton)	{addSequenceBefore(sequenceIndex.getActIntValue());}
				if(temp_SourceButton == insertAfterButton)	{addSequenceAfter(sequenceIndex.getActIntValue());}						
				if(temp_SourceButton == deleteButton)		{deleteSequence(sequenceIndex.getActIntValue());}
				
				// Split passes the segment table of the last trapeze calculation. For a polynomial
				// sequence nothing happens, and its split button is hidden.
				if(temp_SourceButton == splitButton)
				{
					  if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || 
				  	     sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) //for trapeze
				  	 {
				      	 splitSequenceTrapeze(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, 
				      			 			  sequence_AddInertia.getActValue(), sequence_AddMass.getActValue(), sequence_AddTorque.getActValue(),
				      			              sequence_OnOffState.getActValue());
				  	 }
				  	 else
				  	 {
				    	 if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || 
				    	    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) //for rounded trapeze
				    	 {
				    		 splitSequenceTrapezeRounded(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, 
				    		 				    		 sequence_AddInertia.getActValue(), sequence_AddMass.getActValue(), sequence_AddTorque.getActValue(),
				    		 				    		 sequence_OnOffState.getActValue());
				    	 }
				  	 }
				}
			}
		}
		
		
		//Create listener for the sequence value enable buttons
		class ButtonClickListener_2 implements ActionListener
		{
			/**
			 * Handles the enable toggles. With a positive duration the four flags follow the
			 * toggle states. Switching a value on outside the wizard rebuilds the row and puts the
			 * focus in its field without recalculating, so the recalculation waits for focusLost
			 * after typing; any other toggle change recalculates at once.
			 */
			public void actionPerformed(ActionEvent e) 
			{					
				//Get the Objekt that generated the event	
				Object temp_SourceButton = e.getSource();
           
				boolean temp_calcDataLoadCycle = true;
				
				if(sequence_t_delta.getActValue() > 0) //available input only if t_delta > 0
            	{
					sequence_phi_delta_en.setActValue(sequenceValueEnableButton[9].isSelected());
                    sequence_omega_1_en.setActValue(sequenceValueEnableButton[11].isSelected());
                    sequence_alpha_0_en.setActValue(sequenceValueEnableButton[12].isSelected());
                    sequence_alpha_1_en.setActValue(sequenceValueEnableButton[13].isSelected());
                    
                    //newly enabled value: rework GUI and focus its field instead of recalculating
                    if(temp_SourceButton == sequenceValueEnableButton[9] && sequenceValueEnableButton[9].isSelected() && Settings.getWizardNotActive())
                    {
                           reworkSequenceGUI();
                           sequenceValueField[9].requestFocus();
                           temp_calcDataLoadCycle = false;
                    }
                    else if(temp_SourceButton == sequenceValueEnableButton[11] && sequenceValueEnableButton[11].isSelected() && Settings.getWizardNotActive())
                    {
                           reworkSequenceGUI();                          
                           sequenceValueField[11].requestFocus(); 
                           temp_calcDataLoadCycle = false;
                    }
                    else if(temp_SourceButton == sequenceValueEnableButton[12] && sequenceValueEnableButton[12].isSelected() && Settings.getWizardNotActive())
                    {
                           reworkSequenceGUI();                          
                           sequenceValueField[12].requestFocus();
                           temp_calcDataLoadCycle = false;
                    }
                    else if(temp_SourceButton == sequenceValueEnableButton[13] && sequenceValueEnableButton[13].isSelected() && Settings.getWizardNotActive())
                    {
                    	   reworkSequenceGUI();                          
                           sequenceValueField[13].requestFocus();
                           temp_calcDataLoadCycle = false;
                    }             
            	}
            	else //no sequence duration: disable all value inputs
            	{                            
            		// Without a duration no value can be an input: all flags are cleared, a
            		// message appears outside the wizard, and the load cycle is still
            		// recalculated.
            		sequence_phi_delta_en.setActValue(false);
            		sequence_omega_1_en.setActValue(false);
            		sequence_alpha_0_en.setActValue(false);
            		sequence_alpha_1_en.setActValue(false);
            		
            		if(Settings.getWizardNotActive())
            		{
            			JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
            		}
            	}
				
                //Calculate new x, y values in load cycle array and refresh the panel:
                if(temp_calcDataLoadCycle)
                {
                	axis.calcLoadCycleAxis();
                }	                                
			}
		}
		
		
		//create listener for many combo boxes
		class ComboBoxListener implements ItemListener
		{
			/**
			 * Only selection events from a box that has focus count, so changes made by code do
			 * not trigger a recalculation.
			 */
			public void itemStateChanged(ItemEvent ie) 
			{			
				//State changed handling only by true situation
				if(ie.getStateChange() == ItemEvent.SELECTED)
				{
					if(motionProfileSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED)
					{    	
		        	   // The old profile index is looked up in either language row. After the
		        	   // selected name is stored, a different index starts the recalculation;
		        	   // choosing "Trapez" instead of "Polynom" moves from index 2 to 0.
		        	   int temp_oldProfileIndex = 0;
		        
		        	   //readout old selection
		        	   for(int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++)
		        	   {
		        		   if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || 
		        			  sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))
		        		   {
		        			   temp_oldProfileIndex = i;   
		        		   }      	           
		        	   }
		        	
		        	   //only if the combo box is fill then read out
		        	   if(motionProfileSelectBox.getItemCount() > 0)
		        	   {
		        		   sequenceProfile.setActValue((String)motionProfileSelectBox.getSelectedItem()); //Selection name of profile									     	              
		        	   }
		        
		        	   //comparison between first and actual selected entry
		        	   if(temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex()) //if profile changed
		        	   {
		        		   axis.calcLoadCycleAxis(); //the x,y values of load cycle has to be new calculated
		        	   }
					}
					if(sequenceOnOffSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED)
					{    	          
						// The on/off value is stored and recalculated only when the box index
						// differs from the stored value.
						if(sequence_OnOffState.getActIntValue() != sequenceOnOffSelectBox.getSelectedIndex()) //if direction has changed
						{
							sequence_OnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());	
							axis.calcLoadCycleAxis();
						}
					}
				}
			}
		}
		
		
		//create listener for many text fields values
		class ParameterValueFieldListener implements FocusListener, ActionListener
		{	
			public void focusGained(FocusEvent e) 
	        {
	    		JTextFieldExtd temp_SourceField = (JTextFieldExtd)e.getSource(); //getSource of focusEvent!	    		
	    		
	    		temp_SourceField.setText(temp_SourceField.getText());
	    		temp_SourceField.selectAll();
	        }
	       
	        public void actionPerformed(ActionEvent e)
	        {
	        	// Enter moves focus to the sequence panel, so the values are committed in
	        	// focusLost.
	        	thisSequence.requestFocus();
	        }
	       
	        /**
	         * Reads every value field back, not only the one that lost focus, and notes whether
	         * any stored value changed. A change triggers one recalculation; otherwise the fields
	         * are reformatted from the stored values.
	         */
	        public void focusLost(FocusEvent e) 
	        {
	        	boolean temp_ValuesChanged = false;
	        	double temp_Value = 0.0;
	        	
	        	//save old value and write new value, remember if value changed
 
                temp_Value = sequence_t_delta.getActValue();
                sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[8].getText(), language.getActIntValue()));
                if(temp_Value != sequence_t_delta.getActValue()) {temp_ValuesChanged = true;}
                                
                // In axis mode 1 a duration of 0 or less only raises the message outside the
                // wizard; the value stays stored.
                if(axis.getAxisOpMode() == 1 && sequence_t_delta.getActValue() <= 0)
                {
                	if(Settings.getWizardNotActive())
                	{
                		JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                	}
                }
                else
                {
                 	//no input if no sequence duration available
                	 if(axis.getAxisOpMode() == 2 && 
                        (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || 
                    	 sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) && sequence_t_delta.getActValue() <= 0)
                     {
                     		// For a polynomial sequence in mode 2, a duration of 0 or less clears
                     		// all enable flags and forces a recalculation.
                     		sequence_phi_delta_en.setActValue(false);
                     		sequence_omega_1_en.setActValue(false);
                     		sequence_alpha_0_en.setActValue(false);
                     		sequence_alpha_1_en.setActValue(false);
                    	 
                     		temp_ValuesChanged = true;
                     		
                     		if(Settings.getWizardNotActive())
                     		{
                     			JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                     		}                    	 
                     }
                }
                
                temp_Value = sequence_phi_delta.getActValue();
                sequence_phi_delta.setActValue(Settings.formatString(sequenceValueField[9].getText(), language.getActIntValue()));
                if(temp_Value != sequence_phi_delta.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_omega_0.getActValue();
                sequence_omega_0.setActValue(Settings.formatString(sequenceValueField[10].getText(), language.getActIntValue()));
                if(temp_Value != sequence_omega_0.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_omega_1.getActValue();
                sequence_omega_1.setActValue(Settings.formatString(sequenceValueField[11].getText(), language.getActIntValue()));
                if(temp_Value != sequence_omega_1.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_alpha_0.getActValue();
                sequence_alpha_0.setActValue(Settings.formatString(sequenceValueField[12].getText(), language.getActIntValue()));
                if(temp_Value != sequence_alpha_0.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_alpha_1.getActValue();
                sequence_alpha_1.setActValue(Settings.formatString(sequenceValueField[13].getText(), language.getActIntValue()));
                if(temp_Value != sequence_alpha_1.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_AddInertia.getActValue();
                sequence_AddInertia.setActValue(Settings.formatString(sequenceValueField[14].getText(), language.getActIntValue()));
                if(temp_Value != sequence_AddInertia.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_AddMass.getActValue();
                sequence_AddMass.setActValue(Settings.formatString(sequenceValueField[15].getText(), language.getActIntValue()));
                if(temp_Value != sequence_AddMass.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_AddTorque.getActValue();
                sequence_AddTorque.setActValue(Settings.formatString(sequenceValueField[16].getText(), language.getActIntValue()));
                if(temp_Value != sequence_AddTorque.getActValue()) {temp_ValuesChanged = true;}                             
                
                temp_Value = sequence_omega_max.getActValue();
                // Machine values are converted back to the stored unit with the unit divisor: a
                // typed 3 with divisor 1000 stores 3000.
                sequence_omega_max.setActValue(maschineParUnitLabel[1].getActiveUnitDividor() * Settings.formatString(maschineParValueField[1].getText(), language.getActIntValue()));
                if(temp_Value != sequence_omega_max.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_alpha_max.getActValue();
                sequence_alpha_max.setActValue(maschineParUnitLabel[2].getActiveUnitDividor() * Settings.formatString(maschineParValueField[2].getText(), language.getActIntValue()));
                if(temp_Value != sequence_alpha_max.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_jerk_max.getActValue();
                sequence_jerk_max.setActValue(maschineParUnitLabel[3].getActiveUnitDividor() * Settings.formatString(maschineParValueField[3].getText(), language.getActIntValue()));
                if(temp_Value != sequence_jerk_max.getActValue()) {temp_ValuesChanged = true;}   
                
				if(temp_ValuesChanged) 
				{
					axis.calcLoadCycleAxis();
				}
				else
				{
					initSequenceValueFields(); //set same value
				}	
			}					        
        }	
		
		/**
		 * Returns "-1\tnumber\tvalue\n" lines for the saved parameters; the outer
		 * getParAsStringList prefixes them with the sequence position.
		 */
		public ArrayList<String> getParAsStringList()
		{
			ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
			
			for(int i=0; i<parameterList.size(); i++)
			{
				if(parameterList.get(i).getSave())
				{   
					//first element marker "-1"
					//second element is the parameter number, third element is the string value of it
					temp_ParAsStringList.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");					
				}
			}
			
			return temp_ParAsStringList;
		}
		
		/**
		 * Expects the elements after the outer class has removed the sequence position, so the
		 * first element has to be negative; otherwise it returns false. The second-last element is
		 * the parameter number in this sequence's list.
		 */
		public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
		{
			boolean temp_ParWriteOk = true;
					
			//check if first element is "-1" to identify it as a sequence parameter
			try
			{
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
				
				//only if the first element of the list is smaller than zero it's an own sequence parameter
				if(temp_Index >= 0) 
				{				
					temp_ParWriteOk = false;
				}
				else
				{
					//parameter number is the second last element of the list
					int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2)); 
					
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));  //actual value	
				}				
			}
			catch(Exception e)
			{
				temp_ParWriteOk = false;
				e.printStackTrace();
			}

			return temp_ParWriteOk;			
		}
		
		/**
		 * Called after loading to show the loaded values in the fields.
		 */
		public void finishParSetting()
		{
			initSequenceValueFields();
		}

    /**
     * Exports one sequence from its own template. Axis mode 1 uses the constant-speed template for
     * any profile, mode 2 picks the template by profile in either language, and any other mode
     * gives an empty array.
     */
    public byte[] getExportData(String picPathName) {
      int stat = 0;
      byte[] outputByteArray = {};
      int actChar;
      ByteArrayOutputStream byteArrayOutputStream = null;
      StringBuffer line = null;

      if(axis.getAxisOpMode() == 1) {
        this.templateFileName = TEMPLATE_FILE_NAME[3];
      }
      else if(axis.getAxisOpMode() == 2) {
        if((this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])) ||
           (this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))) {
          this.templateFileName = TEMPLATE_FILE_NAME[0];
        }
        else if((this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])) ||
                (this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))) {
          this.templateFileName = TEMPLATE_FILE_NAME[1];
        }
        else if((this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2])) ||
                (this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))) {
          this.templateFileName = TEMPLATE_FILE_NAME[2];
        }
        if(this.templateFileName.equals("")) {
          return outputByteArray;
        }
      }
      else {
        return outputByteArray;
      }

      try {
        URL url = this.getClass().getResource(this.templateFileName);
        InputStream inputStream = url.openStream();
        BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream));

        byteArrayOutputStream = new ByteArrayOutputStream();
        line = new StringBuffer(0);

        // copy the template, replacing each {number:field} placeholder with the parameter's data
        while((actChar = inputReader.read()) != -1) {
          switch(stat) {
            case 0    : if(actChar == '{') { stat = 1; line.setLength(0); }
                        else         { byteArrayOutputStream.write((char) actChar);  }
                        break;

            case 1    : if(actChar == '}') {
                          stat = 0;
                          // Placeholders follow the outer scheme {number:field}, with numbers
                          // counted in this sequence's parameterList. Negative or too large
                          // numbers write nothing, and unknown fields write an empty string.
                          String[] paramSubParts = line.toString().split(":");

                          for(int j=0; j<paramSubParts.length; j++) {
                          }

                          int paramNumber = Integer.parseInt(paramSubParts[0]);
                          String replacementString = "";

                          if((paramNumber >= 0) && (paramNumber < parameterList.size())) {
                            if(paramSubParts[1].equals("name"))  {replacementString = parameterList.get(paramNumber).getName()[language.getActIntValue()]; }
                            else
                            if(paramSubParts[1].equals("value")) {replacementString = parameterList.get(paramNumber).getAsFormattedString(language.getActIntValue());  }
                            else
                            if(paramSubParts[1].equals("meaning")) {replacementString = parameterList.get(paramNumber).getActIntValueMeaning(language.getActIntValue());  }
                            else
                            if(paramSubParts[1].equals("unit"))  {replacementString = parameterList.get(paramNumber).getUnit();                                         }

                            line.setLength(0);
                            line.append(replacementString);
                            for(int j=0; j<line.length(); j++) {
                              byteArrayOutputStream.write(line.charAt(j));                            }
                          }
                        }
                        else
                        {line.append((char) actChar);}
                        break;

            default   :
                        break;
          }
        }
        outputByteArray = byteArrayOutputStream.toByteArray();
      }
      catch(IOException ioe) {
        ioe.printStackTrace();
      }

      return outputByteArray;
    }

    public void setLanguage() {
      LCE_270.this.initGUIText();
    }

    /**
     * Freezing is a relayout: initSequenceValueFields enables controls only when Settings reports
     * no active wizard.
     */
    public void freezeGUI() {
      reworkSequenceGUI();
    }

    /**
     * Clears the wizard highlight references so no control stays forced on or blinking, then runs
     * the relayout.
     */
    public void unFreezeGUI() {
      this.blinkingValueField = null;
      this.blinkingToggleButton = null;
      this.blinkingButton = null;
      this.blinkingComboBox = null;
      reworkSequenceGUI();
    }

    /**
     * Runs one wizard step for this sequence in two passes: the first switch moves wizardState
     * according to the event, the second shows the page for the new state through
     * reworkWizardComponents. Pages: 1 profile, 2 and 1002 duration, 50 on/off, 3 to 11 angle,
     * speeds and accelerations with their enable toggles, 12 to 14 and 1014 additional values, 15
     * to 17 limits, 18 insert prompt, 1000 delete prompt.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
        boolean temp_WizardFinished = false;
        if(_start)
            wizardState = 0;

        // state machine
        switch(wizardState) {
            // A start jumps to the duration page in axis mode 1 and to the profile page in mode 2.
            case 0:
                if(_start && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 2; // page 0 -> page 2
                else if(_start && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                else if(_back)
                    wizardState = 0;
                break;
            // From the profile page a polynomial sequence asks for the duration, while a trapeze
            // sequence goes straight to the angle; back offers deletion.
            case 1:
                if(_next) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 2;
                    else
                        wizardState = 4;
                } else if(_back)
                    wizardState = 1000;
                break;
            // A duration of 0 or less leads to error page 1002, which repeats the duration
            // question until a positive value is present.
            case 2:
                if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 50;
                else if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 3;
                else if(_next && this.sequence_t_delta.getActValue() <= 0) /* check sequence duration is not 0 */
                    wizardState = 1002;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 1000;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                break;
            // An enabled angle leads to the angle field. Otherwise the first sequence asks for its
            // start speed, and later sequences go to the end speed toggle because their start
            // speed comes from the previous sequence.
            case 3:
                if(_next && this.sequence_phi_delta_en.getActState())
                    wizardState = 4;
                else if(_next && !this.sequence_phi_delta_en.getActState() && this.sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if(_next && !this.sequence_phi_delta_en.getActState() && this.sequenceIndex.getActIntValue() != 0)
                    wizardState = 6;
                else if(_back)
                    wizardState = 2;
                break;
            // After the angle, polynomial sequences continue as from state 3; trapeze sequences
            // ask for the start speed on sequence 0 and otherwise skip to the additional inertia.
            case 4:
                if(_next) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        if(this.sequenceIndex.getActIntValue() == 0)
                            wizardState = 5;
                        else
                            wizardState = 6;
                    else if(this.sequenceIndex.getActIntValue() == 0)
                        wizardState = 5;
                    else
                        wizardState = 12;
                } else if(_back) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 3;
                    else
                        wizardState = 1;
                }
                break;
            // For trapeze sequences the start speed is followed by the start acceleration on
            // sequence 0, and then by the inertia.
            case 5:
                if(_next) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 6;
                    else if(this.sequenceIndex.getActIntValue() == 0)
                        wizardState = 9;
                    else
                        wizardState = 12;
                } else if(_back) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        if(this.sequence_phi_delta_en.getActState())
                            wizardState = 4;
                        else
                            wizardState = 3;
                    else
                        wizardState = 4;
                } else if(_back && this.sequence_phi_delta_en.getActState())
                    wizardState = 4;
                else if(_back && !this.sequence_phi_delta_en.getActState())
                    wizardState = 3;
                break;
            case 6:
                if(_next && this.sequence_omega_1_en.getActState())
                    wizardState = 7;
                else if(_next && !this.sequence_omega_1_en.getActState())
                    wizardState = 8;
                else if(_back && this.sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if(_back && this.sequenceIndex.getActIntValue() != 0 && this.sequence_phi_delta_en.getActState())
                    wizardState = 4;
                else if(_back && this.sequenceIndex.getActIntValue() != 0 && !this.sequence_phi_delta_en.getActState())
                    wizardState = 3;
                break;
            case 7:
                if(_next)
                    wizardState = 8;
                else if(_back)
                    wizardState = 6;
                break;
            case 8:
                if(_next && this.sequence_alpha_0_en.getActState())
                    wizardState = 9;
                else if(_next && !this.sequence_alpha_0_en.getActState())
                    wizardState = 10;
                else if(_back && this.sequence_omega_1_en.getActState())
                    wizardState = 7;
                else if(_back && !this.sequence_omega_1_en.getActState())
                    wizardState = 6;
                break;
            // After the start acceleration, polynomial sequences continue to the end acceleration
            // toggle and trapeze sequences to the inertia page.
            case 9:
                if(_next) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 10;
                    else
                        wizardState = 12;
                } else if(_back) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 8;
                    else
                        if(this.sequenceIndex.getActIntValue() == 0) wizardState = 5; else wizardState = 4;
                }
                break;                              
            case 10:
                if(_next && this.sequence_alpha_1_en.getActState())
                    wizardState = 11;
                else if(_next && !this.sequence_alpha_1_en.getActState())
                    wizardState = 12;
                else if(_back && this.sequence_alpha_0_en.getActState())
                    wizardState = 9;
                else if(_back && !this.sequence_alpha_0_en.getActState())
                    wizardState = 8;
                break;
            case 11:
                if(_next)
                    wizardState = 12;
                else if(_back)
                    wizardState = 10;
                break;
            // From the inertia page, back returns to whichever page came before it, which depends
            // on axis mode, profile and enable flags.
            case 12:
                if(_next)
                    wizardState = 13;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 50;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 2)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        if(this.sequence_alpha_1_en.getActState())
                            wizardState = 11;
                        else
                            wizardState = 10;
                    else
						if(this.sequenceIndex.getActIntValue() == 0) wizardState = 9; else wizardState = 4;
                break;
            case 13:
                if(_next)
                    wizardState = 14;
                if(_back)
                    wizardState = 12;
                break;
            // After the torque, polynomial sequences go to the insert prompt and the other
            // profiles to the limits.
            case 14:
                if(_next)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 18;
                    else
                        wizardState = 15;
                else if(_back)
                    wizardState = 13;
                break;
            case 15:
                if(_next)
                    wizardState = 16;
                else if(_back)
                    wizardState = 14;
                break;
            // The plain trapeze skips max jerk. A mode 2 trapeze sequence 1 thus runs 1, 4, 12,
            // 13, 14, 15, 16, 18, 19.
            case 16:
                if(_next)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 18;
                    else
                        wizardState = 17;
                else if(_back)
                    wizardState = 15;
                break;
            case 17:
                if(_next)
                    wizardState = 18;
                else if(_back)
                    wizardState = 16;
                break;
            case 18:
                if(_next)
                    wizardState = 19;
                else if(_back)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 16;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 17;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 14;
                break;
            // State 19 keeps reporting finished on next. Back from a polynomial sequence lands on
            // 1014, the torque page whose back leads to the mass page.
            case 19:
                if(_next)
                    wizardState = 19;
                else if(_back)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 16;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 17;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 1014;
                break;
            // In mode 1 the on/off page sits between the duration and the inertia.
            case 50:
                if(_next)
                    wizardState = 12;
                else if(_back)
                    wizardState = 2;
                break;
            // Delete prompt: next returns to the first page for the axis mode, and back leaves the
            // sequence wizard through state 0.
            case 1000:
                if(_next && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 2;
                else if(_next && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                else if(_back)
                    wizardState = 0;
                break;
                case 1002:
                if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 50;
                else if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 3;
                else if(_next && this.sequence_t_delta.getActValue() <= 0) /* check sequence duration is not 0 */
                    wizardState = 1002;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 1000;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                break;
            case 1014:
                if(_next)
                    wizardState = 18;
                else if(_back)
                    wizardState = 13;
                break;

            // not possible event
            default:
                break;
        }

        // Second pass: show the page of the new state; only states 0 and 19 report finished.
        switch(wizardState) {
            // wizard finished, empty page
            case 0:
                // Empty texts and no highlighted control.
                reworkWizardComponents(
                        _wizardPanel,
                        "",
                        "",
                        null,
                        null,
                        null,
                        null);
                temp_WizardFinished = true;
                break;
            case 1:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
                        null,
                        null,
                        null,
                        this.motionProfileSelectBox);
                temp_WizardFinished = false;
                break;

            case 2:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                        this.sequenceValueField[8],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 50:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[19][language.getActIntValue()],
                        null,
                        null,
                        null,
                        this.sequenceOnOffSelectBox);
                temp_WizardFinished = false;
                break;
            case 3:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[9],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
           case 4:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                        this.sequenceValueField[9],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 5:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                        this.sequenceValueField[10],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 6:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[11],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 7:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                        this.sequenceValueField[11],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 8:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[12],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 9:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
                        this.sequenceValueField[12],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 10:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[13],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 11:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[10][language.getActIntValue()],
                        this.sequenceValueField[13],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 12:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[11][language.getActIntValue()],
                        this.sequenceValueField[14],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 13:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[12][language.getActIntValue()],
                        this.sequenceValueField[15],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 14:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[13][language.getActIntValue()],
                        this.sequenceValueField[16],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
                case 1014:
                // Same page as state 14, reached back from the end of a polynomial sequence.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[13][language.getActIntValue()],
                        this.sequenceValueField[16],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 15:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[14][language.getActIntValue()],
                        this.maschineParValueField[1],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 16:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[15][language.getActIntValue()],
                        this.maschineParValueField[2],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 17:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[16][language.getActIntValue()],
                        this.maschineParValueField[3],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 18:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[17][language.getActIntValue()],
                        null,
                        null,
                        insertAfterButton,
                        null);
                temp_WizardFinished = false;
                break;
            case 19:
                reworkWizardComponents(
                        _wizardPanel,
                        "",
                        "",
                        null,
                        null,
                        null,
                        null);
                temp_WizardFinished = true;
                break;
            case 1000:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[18][language.getActIntValue()],
                        null,
                        null,
                        deleteButton,
                        null);
                temp_WizardFinished = false;
                break;
                // Error page: the failure message is shown and the duration field is highlighted
                // again.
                case 1002:
                /* display failure message - sequence duration can't be 0 */
                _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);             	
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                        this.sequenceValueField[8],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            default:
                break;
        }
        return temp_WizardFinished;
    }

        // Takes the wizard texts and control references from the caller, then rebuilds the sequence layout.
        private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText,
                                       JTextFieldExtd _valueTextField, JToggleButtonExtd _toggleButton,
                                       JButtonExtd _valueButton, JComboBoxExtd _unitComboBox) {
            // The four control references replace those of the previous page, so after the
            // relayout below only the new page's controls blink.
            _wizardPanel.setHeadline_1_Text(_headlineText);
            _wizardPanel.setConfigText(_configText);
            blinkingValueField = _valueTextField;
            blinkingToggleButton = _toggleButton;
            blinkingButton = _valueButton;
            blinkingComboBox = _unitComboBox;
            reworkSequenceGUI();
        }
	}

}
