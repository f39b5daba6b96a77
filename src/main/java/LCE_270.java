import java.util.ArrayList;
import javax.swing.JLabel;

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
   protected boolean USE_FOR_OPT                            = true;
   protected boolean NO_USE_FOR_OPT                         = false;
   
   //*********************************************************************************************
   //*** GLOBAL DATA (global for this class)                                                   ***
   //*********************************************************************************************
   private Parameter version =
      new Parameter("Version","Version","01.00.00",
                    SAVE,NO_USE_FOR_OPT);
   /**
    * 0 selects the German texts and 1 the English ones. It is the first index of every two-row
    * text array in this class.
    */
   private Parameter language =
      new Parameter("Deutsch","English",
                    0,0,1,SAVE,NO_USE_FOR_OPT);
   /**
    * The range starts at 0 and is kept equal to sequencesList.size(); the constructor sets it to
    * 1.
    */
   private Parameter sequencesNumber =
      new Parameter("Sequenzen","Sequences",
                    0,0,Integer.MAX_VALUE,SAVE,NO_USE_FOR_OPT);
   private Parameter loadCycleName =
      new Parameter("Lastspielname","Load cycle Name","Lastspiel/Load cycle",
                    SAVE,NO_USE_FOR_OPT);
   
   /**
    * The per-sequence parameters below use NO_SAVE. They appear to describe the sequence currently
    * being edited, while sequencesList holds the stored data.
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
   /**
    * Angles, speeds and accelerations may be negative. Times, durations and additional loads may
    * not.
    */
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
   
   /**
    * The range 0..2 matches the three state names per language. 0 = off, 1 = clockwise, 2 =
    * counterclockwise.
    */
   private Parameter sequence_OnOffState =
       new Parameter("Ein/Aus","On/Off",
                     0,0,2,new String[][]
                          {{"Aus","Ein Rechtslauf","Ein Linkslauf"},
                           {"Off","On clockwise","On counterclockwise"}},
                     NO_SAVE,NO_USE_FOR_OPT);
   /**
    * Unlike the per-sequence parameters, this one is saved with the load cycle.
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
    * Indexed by language first (German, English), then by field.
    */
   private final String LCE_PRE_SETTINGS_NAMES[][]        = {{"Anfangsdrehzahl"},
                                                             {"Start speed"}};
   private final String SEQ_PRE_SETTINGS_UNITS[]          = {"1/min"};
   /**
    * Three widths, presumably for the start speed name label, value field and unit label.
    */
   private final int LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[] = {135,57,50};
   // sequence selection objects
   private JLabel[] sequenceParameterHeadlineLabels;
   private JLabel[] sequenceParameterNamesLabels;
   private JLabel[] sequenceParameterUnitsLabels;
   
   /**
    * Index 0 is German and index 1 is English, matching the language parameter range 0..1. Each
    * row has 18 entries, one per sequence column. A headline sits only above the columns it spans.
    */
   private final String[][] SEQ_PAR_HEADLINES           =
      {{"","","","","","","","","","","Drehzahl","","Beschleunigung","","Zusatz-","Zusatz-","Zusatz-",""},
       {"","","","","","","","","","","Speed","","Acceleration","","Additional","Additional","Additional",""}};
   /**
    * Column order is shared with SEQUENCE_PAR_UNITS and the width arrays. Reordering a column here
    * means reordering it in all of them.
    */
   private final String[][] SEQ_PAR_NAMES                =
      {{"","","","Nr.","Zeit","Ein/Aus","Position","Profil","Dauer","Winkel",
        "Anfang","Ende","Anfang","Ende","trägheit","masse","last",""},
       {"","","","Nr.","Time","On/Off","Position","Profile","Duration","Angle",
        "Start","End","Start","End","inertia","mass","load",""}};
   
   /**
    * Units are not per language, so this is a single row of 18 entries.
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
    * One width per column, in the same 18-column order as SEQ_PAR_NAMES and SEQUENCE_PAR_UNITS. A
    * width of 0 gives that column no space in this layout.
    */
   private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED  =
       {16,16,16,25,52,0,52,80,52,68,52,68,68,68,52,52,52,100};
   /**
    * Speed and acceleration headlines each span a start and an end column. The extra 2 matches
    * SEQUENCE_FIELDS_SPACE_X, so the span also covers the gap between the two columns. Speed: 52 +
    * 68 + 2 = 122; acceleration: 68 + 68 + 2 = 138. The end slots that follow are 0 because the
    * span already covers them.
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
    * Value field widths reuse sequence column widths, giving 16, 52, 52 and 52.
    */
   private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED = 
       {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};
   /**
    * Name label widths are sums of sequence columns plus their gaps. Entry 1: 25 + 52 + 0 + 52 + 4
    * = 133. Entry 2: 68 + 68 + 2 + 1 = 139. Entry 3: 68.
    */
   private final int[] MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED  = 
       {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4] +
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6] + 4,
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 2 + 1,
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13]};
   /**
    * Unit label widths are 0, 80, 68 and 52. The first entry has no unit label.
    */
   private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED  = 
       {0,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12],SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};

   /**
    * All-zero arrays of the same length (4) as the variable-speed width arrays, so both layouts
    * can be indexed alike.
    */
   private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED = new int[4];
   private final int[] MASCHINE_PAR_LABELS_WIDTH_CST_SPEED       = new int[4];
   private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED  = new int[4];
   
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
   private int wizardSequenceCounter = 0;
   /**
    * Two entries, German then English, indexed by language.
    */
   private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor","Load cycle editor"};
   /**
    * Each inner array holds the German text first, then the English one.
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
      // The language is set before initGUIText() runs, so the texts come out in the requested
      // language.
      language.setActValue(_language);
      
      // The order in which parameters are added here is the order of parameterList. Code that
      // walks the list sees them in this order.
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
      
      // Clearing first keeps the list at exactly nine attribute entries. Entry i labels output
      // quantity i: time, position, speed, acceleration, inertia, mass, load, on/off, start speed.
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
      
      // The GUI is built before sequencesList exists. Anything initGUI or initGUIText does must
      // not depend on the sequence list.
      initGUI();
      initGUIText();
      
      // A new editor always starts with exactly one sequence, number 0, with a null second
      // argument and every numeric value 0.0.
      sequencesList = new ArrayList<Sequence>(0);
      sequencesList.add(new Sequence(0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
      // This keeps the sequence count parameter in step with the list. Any later add or remove has
      // to update it the same way.
      sequencesNumber.setActValue(sequencesList.size());
   }
   
}
