/*
 * Edits a load cycle as a list of Sequence rows and samples them into columns of time, on/off
 * state, volume flow, pressure, start speed and optimization method. The outer class owns the
 * list, the header and the pre-setting row, and handles add, delete, import, save, load and
 * export; most edits end in axis.calcLoadCycleAxis(). Sequences read the outer widths, language
 * and shared parameters, so the outer initGUI must run before any Sequence is built.
 * getCalcDataValues chains each sequence's start onto its predecessor's end. A two-level wizard
 * walks the pre-setting, then each sequence, blinking the awaited field from a Timer.
 */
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LCE_38302 {
    
    /**
     * Chosen by getExportData: the first for axis op mode 1, the second for op mode 2. Any other
     * mode leaves templateFileName as it was, empty on the first call, and the export then yields
     * no bytes.
     */
    private final String TEMPLATE_FILE_NAME_OPEN_LOOP       = "templ_38302_LCE_cst.htm";
    private final String TEMPLATE_FILE_NAME_CLOSED_LOOP     = "templ_38302_LCE_var.htm";
    /**
     * Third argument of every Settings.formatDouble call that writes a stored value back into a
     * field, so all value fields share one display format.
     */
    private final int DEC_DIG_3                             = 3;
    
    
    
    /**
     * Passed to each Parameter; getParAsStringList writes only parameters whose getSave() is true,
     * so those built with NO_SAVE never reach a saved line.
     */
    protected boolean SAVE                                  = true;
    protected boolean NO_SAVE                               = false;
    
    protected boolean USE_FOR_OPT                           = true;
    protected boolean NO_USE_FOR_OPT                        = false;
  
    
    
    // load cycle editor parameters

    private Parameter                   version                     = new Parameter         ("Version"
                                                                                                 ,"Version"
                                                                                                 ,"01.00.00"
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
    
    /**
     * Range 0 to 1; its integer value is the row index into every two-row text table in this
     * class, row 0 holding the German and row 1 the English text. It is not added to
     * parameterList, so it is neither written by getParAsStringList nor reachable from a template
     * placeholder.
     */
    private Parameter                   language                    = new Parameter         ("Deutsch"
                                                                                                 ,"English"
                                                                                                 ,0 ,0 ,1
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
    
    /**
     * Kept equal to sequencesList.size() after every add, delete and import. It is number 1 in
     * parameterList, and setParAsString rebuilds the sequence list with that many fresh rows when
     * this number is loaded.
     */
    private Parameter                   sequencesNumber             = new Parameter         ("Sequenzen"
                                                                                                 ,"Sequences"
                                                                                                 ,0 ,0 ,Integer.MAX_VALUE
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
    
    /**
     * Saved at the top level and reachable from a template as parameter number 2, for example
     * through '{2:value}'.
     */
    private Parameter                   loadCycleName               = new Parameter         ("Lastspielname"
                                                                                                 ,"Load cycle Name"
                                                                                                 ,"Lastspiel/Load cycle"
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
    
    /**
     * Integer 0 to 3; its four meaning strings per language become the items of
     * optimizationSelectBox_Pump_1 in the same order, so the selected index equals the stored
     * value. calcSequenceData copies it into column 5 of every sample line of every sequence.
     */
    private Parameter                   pumpOptimizingMethod_1  = new Parameter         ("Optimierung"
                                                                                            ,"Optimization"
                                                                                            ,1 ,0 ,3
                                                                                            ,new String [][]{{"Min. Drehzahl der Pumpe"
                                                                                                                                        ,"Nenndrehzahl der Pumpe"
                                                                                                                                        ,"Max. Drehzahl der Pumpe"
                                                                                                                                        ,"Min. Energieverbrauch Motor und Pumpe"}
                                                                                                                        ,{"Min. speed of pump"
                                                                                                                                        ,"Nom. speed of pump"
                                                                                                                                        ,"Max. speed of pump"
                                                                                                                                        ,"Min. energy consumption of motor and pump"}}
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
    
    /**
     * Backs optimizationSelectBox_Pump_2 the same way as pump 1 and is compared with it in
     * reworkValueFields; it is not in parameterList, so it is neither saved nor addressable from a
     * template.
     */
    private Parameter                   pumpOptimizingMethod_2  = new Parameter         ("Optimierung Pumpe 2"
                                                                                            ,"Optimization pump 2"
                                                                                            ,1 ,0 ,3
                                                                                            ,new String [][]{{"Min. Drehzahl der Pumpe"
                                                                                                                                        ,"Nenndrehzahl der Pumpe"
                                                                                                                                        ,"Max. Drehzahl der Pumpe"
                                                                                                                                        ,"Min. Energieverbrauch Motor und Pumpe"}
                                                                                                                        ,{"Min. speed of pump"
                                                                                                                                        ,"Nom. speed of pump"
                                                                                                                                        ,"Max. speed of pump"
                                                                                                                                        ,"Min. energy consumption of motor and pump"}}
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
   
    /**
     * The NO_SAVE parameters at parameterList numbers 3 to 10, 12 and 14 are skipped by
     * getParAsStringList but still let a template placeholder reach their names and units; each
     * Sequence keeps its own saved copies of the same quantities.
     */
    private Parameter                   sequenceIndex               = new Parameter         ("Sequenznummer"
                                                                                                 ,"Sequence index"
                                                                                                 ,0 ,0 ,Integer.MAX_VALUE
                                                                                                 ,NO_SAVE
                                                                                                 ,NO_USE_FOR_OPT);
    
    /**
     * The value indexes the meaning pairs, so 0 reads Off and 1 reads On in either language.
     */
    private Parameter                   sequenceOnOffState          = new Parameter ("Ein/Aus"
                                                                                             ,"On/Off"
                                                                                             ,1 ,0 ,1
                                                                                             ,new String [][]{{"Aus","Ein"}
                                                                                                                         ,{"Off","On"}}
                                                                                             ,NO_SAVE
                                                                                             ,NO_USE_FOR_OPT);

    private Parameter                   sequence_t_0                = new Parameter ("Startzeit"
                                                                                             ,"Start time"
                                                                                             ,0 ,0 ,Double.MAX_VALUE
                                                                                             ,"s"
                                                                                             ,NO_SAVE
                                                                                             ,NO_USE_FOR_OPT);
 
    private Parameter               sequence_t_delta            = new Parameter             ("Dauer"
                                                                                             ,"Duration"
                                                                                             ,0 ,0 ,Double.MAX_VALUE
                                                                                             ,"s"
                                                                                             ,NO_SAVE
                                                                                             ,NO_USE_FOR_OPT);
    
    private Parameter               sequence_Q_0                    = new Parameter             ("Anfangsvolumenstrom"
                                                                                                     ,"Start volume flow"
                                                                                                     ,0 ,0 ,Double.MAX_VALUE
                                                                                                     ,"l/min"
                                                                                                     ,NO_SAVE
                                                                                                     ,NO_USE_FOR_OPT);
    
    private Parameter               sequence_Q_1                    = new Parameter             ("Endvolumenstrom"
                                                                                                     ,"Final volume flow"
                                                                                                     ,0 ,0 ,Double.MAX_VALUE
                                                                                                     ,"l/min"
                                                                                                     ,NO_SAVE
                                                                                                     ,NO_USE_FOR_OPT);
    
    private Parameter               sequence_p_0                    = new Parameter             ("Anfangsdruck"
                                                                                                     ,"Start pressure"
                                                                                                     ,0 ,0 ,Double.MAX_VALUE
                                                                                                     ,"bar"
                                                                                                     ,NO_SAVE
                                                                                                     ,NO_USE_FOR_OPT);
    
    private Parameter               sequence_p_1                    = new Parameter             ("Enddruck"
                                                                                                     ,"Final pressure"
                                                                                                     ,0 ,0 ,Double.MAX_VALUE
                                                                                                     ,"bar"
                                                                                                     ,NO_SAVE
                                                                                                     ,NO_USE_FOR_OPT);

    /**
     * Start speed in 1/min, saved once here. The same object is also added to every Sequence's
     * parameterList and read from each row's field 11 and from startSpeedValueField, so all of
     * them share one value. calcSequenceData writes it into column 4 of every sample line.
     */
    private Parameter               loadCycle_Speed_start           = new Parameter             ("Anfangsdrehzahl"
                                                                                                     ,"Start speed"
                                                                                                     ,0 ,0 ,Double.MAX_VALUE
                                                                                                     ,"1/min"
                                                                                                     ,SAVE
                                                                                                     ,NO_USE_FOR_OPT);
    
    private Parameter               sequence_Comment                = new Parameter             ("Kommentar"
                                                                                                     ,"Comment"
                                                                                                     ," "
                                                                                                     ,NO_SAVE
                                                                                                     ,NO_USE_FOR_OPT);
    
    /**
     * Number of sample points with an Integer.MAX_VALUE maximum; each Sequence sets its own copy
     * from its constructor argument, 100 for rows created in the editor and 1 for imported rows.
     */
    private Parameter                   sequence_NumOfSamplePoints      = new Parameter             ("Anzahl St\u00FCtzpunkte"
                                                                                                     ,"Number of sample points"
                                                                                                     ,0.0 ,0.0 ,Integer.MAX_VALUE
                                                                                                     ," "
                                                                                                     ,NO_SAVE
                                                                                                     ,NO_USE_FOR_OPT);
  
    /**
     * Position in this list is the parameter number used in saved lines and in template
     * placeholders. The constructor fixes the order, so inserting or reordering entries would
     * shift every number, including the 1 that setParAsString treats as the sequence count.
     */
    protected ArrayList<Parameter>          parameterList                   = new ArrayList<Parameter>  (0);
    /**
     * Returned by getLoadCycleParameterList; its order time, flow, pressure, on/off matches
     * columns 1 to 4 of each row that importLoadCycle reads, column 0 being the sequence index.
     */
    protected ArrayList<Parameter>          importLoadCycleParameterList    = new ArrayList<Parameter>  (0);

    private DrvComp                         drvComp;
    private Project                         project;
    private Axis                            axis;
    
    /**
     * Empty until getExportData picks a template from the axis op mode; the last choice is kept
     * for later calls.
     */
    private String                          templateFileName                = "";

  

    
    /**
     * Height in pixels of the pre-setting widgets and of each of the three header label lines.
     */
    private final int ELEMENT_HEIGHT                    = 16;
    
    /**
     * Y of the pre-setting row; the pump 2 row, when built, lies one field height plus spacing
     * below at y = 30 + 16 + 2 = 48.
     */
    private final int PRE_SETTINGS_FIELDS_START_Y       = 30;
    
    private final int SEQUENCE_FIELDS_START_X           = 6;

    /**
     * Y of the first of three stacked header lines; at 16 pixels each they cover 70 to 118, and
     * reworkLoadCycleEditorPanel places the first sequence row at 70 + 3 * 18 = 124.
     */
    private final int SEQUENCE_FIELDS_START_Y           = 70;
    private final int SEQUENCE_FIELDS_HEIGHT            = 16;
    /**
     * Gap added after each visible column, both in the header and inside each Sequence row, so
     * header labels and row widgets line up column by column.
     */
    private final int SEQUENCE_FIELDS_SPACE_X           = 2;
    /**
     * Together with SEQUENCE_FIELDS_HEIGHT this gives the 18-pixel pitch between sequence rows.
     */
    private final int SEQUENCE_FIELDS_SPACE_Y           = 2;
    
    
    
    private JLabel                                      optimizationNameLabel_Pump_1
                                                                                        = new JLabel();
    private JLabel                                      optimizationNameLabel_Pump_2
                                       = new JLabel();
    private JLabel                                      startSpeedNameLabel 
                                                                                        = new JLabel();
    private JLabel                                      startSpeedUnitLabel
                                                                                        = new JLabel();

    private JComboBoxExtd                                   optimizationSelectBox_Pump_1
                                                                                        = new JComboBoxExtd();
    private JComboBoxExtd                                   optimizationSelectBox_Pump_2
                                                                                        = new JComboBoxExtd();

    private JTextFieldExtd                                   startSpeedValueField        
                                                                                        = new JTextFieldExtd();

    /**
     * Indexed [language][item]: item 0 labels the optimization box, 1 the start speed, 2 the pump
     * 2 box.
     */
    private final String[][] LCE_PRE_SETTINGS_NAMES     = {{"Optimierung Schluckvolumen"
                                                                                                    ,"Anfangsdrehzahl"
                                                                                                    ,"Optimierung Schluckvolumen Pumpe 2"}
                                                                                                   ,{"Optimization displacement"
                                                                                                    ,"Start speed"
                                                                                                    ,"Optimization displacement pump 2"}};

    /**
     * Units per pre-setting item; only index 1, the 1/min of the start speed, is read in
     * initGUIText.
     */
    private final String[] SEQ_PRE_SETTINGS_UNITS       = {""
                                                                                                     ,"1/min"
                                                                                                     ,"" };
    
    
    /**
     * Widths in pixels: [0] optimization label, [1] optimization box, [2] start speed label, [3]
     * start speed field, [4] its unit label. With x starting at 6 and 2-pixel gaps the box sits at
     * 198, the speed field at 98 and its unit at 157.
     */
    private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH = {190
                                                                                                     ,230
                                                                                                     ,90
                                                                                                     ,57
                                                                                                     ,50};

    // Konstanten und Variablen fuer das Erzeugen eines Rasters von Sequenzdaten
    
    private JLabel[]    sequenceParameterHeadlineLabels;
    /**
     * One label per column for the headline, name and unit lines; initGUI creates new label
     * objects on every call.
     */
    private JLabel[]    sequenceParameterNamesLabels;
    private JLabel[]    sequenceParameterUnitsLabels;
    
    /**
     * Thirteen columns shared by the header and every Sequence row: 0 to 2 delete, insert-before
     * and insert-after buttons, 3 number, 4 start time, 5 on/off, 6 duration, 7 and 8 flow start
     * and end, 9 and 10 pressure start and end, 11 start speed, 12 comment. Headlines sit only
     * over 7, 9, 11 and 12.
     */
    private final String[][] SEQ_PAR_HEADLINES          = {{"","","","","","","","Volumenstrom","","Druck","","Drehzahl","Kommentar"}
                                                                                                      ,{"","","","","","","","Delivery rate","","Pressure","","Speed","Comment"}};
    private final String[][] SEQ_PAR_NAMES              = {{"","","","Nr.","Zeit","Ein/Aus","Dauer","Anfang","Ende","Anfang","Ende","Anfang",""}
                                                                                                      ,{"","","","Nr.","Time","On/Off","Duration","Start","End","Start","End","Start",""}};
    /**
     * Unit line per column; initGUI copies it into each unit label once, so unit texts do not
     * change with the language.
     */
    private final String[] SEQUENCE_PAR_UNITS           = {""
                                                                                                      ,""
                                                                                                      ,""
                                                                                                      ,""
                                                                                                      ,"[s]"
                                                                                                      ,""
                                                                                                      ,"[s]"
                                                                                                      ,"[l/min]"
                                                                                                      ,"[l/min]"
                                                                                                      ,"[bar]"
                                                                                                      ,"[bar]"
                                                                                                      ,"[1/min]"
                                                                                                      ,""};
    
    /**
     * Column widths for axis op mode 1: the on/off box is shown at 70 pixels and the start speed
     * column is hidden with 0. A zero width keeps the column's header labels and its Sequence
     * widget off the panel. initGUI does not copy the last entry but computes the comment width
     * from the panel.
     */
    private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED = {16,16,16,30,57,70,57,57,57,57,57,0,100};
    /**
     * Headline widths derive from the name widths: the flow headline spans start and end plus one
     * gap, 57 + 57 + 2 = 116, while the headline over the end column is 0; pressure is built the
     * same way.
     */
    private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED = {
                                                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7]+
                                                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8]+SEQUENCE_FIELDS_SPACE_X
                                                                                                 ,0
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9]+
                                                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[10]+SEQUENCE_FIELDS_SPACE_X
                                                                                                 ,0
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[11]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[12]
                                                                                                 };
                                                                                            
    /**
     * Op mode 2 differs only at column 5: the on/off box is hidden, and the start speed column
     * stays hidden as well.
     */
    private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = {16,16,16,30,57,0,57,57,57,57,57,0,100};
    private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED = {
                                                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7]+
                                                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8]+SEQUENCE_FIELDS_SPACE_X
                                                                                                 ,0
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9]+
                                                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[10]+SEQUENCE_FIELDS_SPACE_X
                                                                                                 ,0
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11]
                                                                                                 ,SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12]
                                                                                                 };
    
    /**
     * Active widths chosen by initGUI from the op mode, with the comment width fitted to the
     * panel. Every Sequence reads these same arrays to size, place and add its widgets, so they
     * must be filled before any Sequence is built or reworked.
     */
    private int[] sequenceParameterNameLabelsWidth;
    private int[] sequenceParameterHeadlinesLabelsWidth;
    
    
    // Liste aller Sequenzen, die zu einem Lastspiel zusammen gesetzt sind
    private ArrayList<Sequence> sequencesList;
    
    // Berechnete Wertelisten aller Sequenzen fuer den Mother-Editor
    private ArrayList<double[]> calculatedDataValueList = new ArrayList<double[]>(0);
    
    // Wertelistenattribute
    private ArrayList<String[][]> calculatedDataAttributesList = new ArrayList<String[][]>(0);
    
    /**
     * Attributes of one computed column, indexed [language][source, name, unit]. The constructor
     * adds ATTR_0 to ATTR_5 in order, so position i in calculatedDataAttributesList describes
     * column i written by calcSequenceData, and the list size sets the length of every sample
     * line.
     */
    private final String[][] CALCULATED_DATA_ATTR_0 =
                                                {{"Editor"        , "Zeit"              , "s"}
                                                ,{"Editor"        , "Time"              , "s"}};
                                                
    private final String[][] CALCULATED_DATA_ATTR_1 =
                                                {{"Editor"        , "Ein/Aus"           , ""}
                                                ,{"Editor"        , "On/Off"            , ""}};
                                                
    private final String[][] CALCULATED_DATA_ATTR_2 =
                                                {{"Editor"        , "Volumenstrom"        , "l/min"}
                                                ,{"Editor"        , "Volume flow"         , "l/min"}};
                                                
    private final String[][] CALCULATED_DATA_ATTR_3 =
                                                {{"Editor"        , "Druck"             , "bar"}
                                                ,{"Editor"        , "Pressure"          , "bar"}};
                                                
    private final String[][] CALCULATED_DATA_ATTR_4 =
                                                {{"Editor"        , "Anfangsdrehzahl"   , "1/min"}
                                                ,{"Editor"        , "Start speed"       , "1/min"}};
                                                
    private final String[][] CALCULATED_DATA_ATTR_5 =
                                                {{"Editor"        , "Optimierung"       , ""}
                                                ,{"Editor"        , "Optimization"      , ""}};
     
    
    
    
    
    
    /**
     * Created in the constructor before initGUI registers them on the pre-setting widgets.
     */
    private StartSpeedValueFieldListener startSpeedValueFieldListener;
    private OptimizationSelectBoxListener optimizationSelectBoxListener;
    
    
    
    // Wizard stuff
    private int                     wizardSequenceCounter                   = 0;
    /**
     * Outer wizard state: 0 while the pre-setting is being entered, 2 while a sequence's own
     * wizard runs, 3 once every sequence is done. wizardSequenceCounter holds the list position of
     * the sequence whose wizard is active.
     */
    private int                     LCE_WizardState                         = 0;
    /**
     * Replaced by a new Timer each time blinking starts, because a java.util.Timer accepts no
     * tasks after cancel(); cancel() is called when the blinking stops.
     */
    private Timer                   LCE_WizardBlinkTimer                    = new Timer();
    /**
     * Blink period in milliseconds; each tick toggles the awaited widget's background, so one full
     * on-off cycle takes one second.
     */
    private final int               WIZARD_BLINKING_TIME                    = 500;
    /**
     * Set while the wizard waits for this box; initGUI keeps the box enabled during the wizard
     * only when it is set, and LCE_TimerTask blinks it only when it is set.
     */
    private boolean                 wizardEnabledOptimizationSelectBox_Pump_1 
                                                                            ;
    /**
     * Same role for the start speed field; when it is clear LCE_TimerTask greys the field on every
     * tick.
     */
    private boolean                 wizardEnabledStartSpeedValueField       ;
    /**
     * Headline handed to the wizard panel, indexed by language.
     */
    private final String[]          WIZARD_HEADLINE_TEXT_1                  = {"Lastpieleditor"
                                                                             ,"Load cycle editor"};
    /**
     * Indexed [prompt][language]: prompt 0 asks for the optimization method in op mode 2, prompt 1
     * for the start speed in op mode 1.
     */
    private final String[][]        WIZARD_CONFIG_TEXT                      = {{"Bitte w\u00E4hlen Sie die Optimierungsmethode f\u00FCr das Schluckvolumen."
                                                                             ,"Please select optimization method for displacement."}
                                                                             ,{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht."
                                                                             ,"Please insert the speed at the beginning of the load cycle."}};
 
    
    
    
    // Constructor of LCE_38302
    public LCE_38302
    (
        Project     _project,
        Axis        _axis,
        DrvComp     _drvComp,
        int         _language
    )
    {
        super   ();

        // The axis supplies the op mode that selects layout, wizard steps and templates and
        // receives calcLoadCycleAxis() after edits; the project supplies the editor panel whose
        // width initGUI reads.
        this.project    = _project;
        this.axis       = _axis;
        this.drvComp    = _drvComp;
        
        // Set before initGUIText, which reads it to pick every label text.
        this.language.setActValue(_language);
        
        // Resulting parameter numbers: 0 version, 1 sequencesNumber, 2 loadCycleName, 3 to 10
        // sequence index through end pressure, 11 start speed, 12 comment, 13 optimization, 14
        // sample points. Saved lines and template placeholders refer to these numbers.
        parameterList.add(version);
        parameterList.add(sequencesNumber);
        parameterList.add(loadCycleName);
        parameterList.add(sequenceIndex);
        parameterList.add(sequenceOnOffState);
        parameterList.add(sequence_t_0);
        parameterList.add(sequence_t_delta);
        parameterList.add(sequence_Q_0);
        parameterList.add(sequence_Q_1);
        parameterList.add(sequence_p_0);
        parameterList.add(sequence_p_1);
        parameterList.add(loadCycle_Speed_start);
        parameterList.add(sequence_Comment);
        parameterList.add(pumpOptimizingMethod_1);
        parameterList.add(sequence_NumOfSamplePoints);

        // Same order as import columns 1 to 4.
        importLoadCycleParameterList.add(sequence_t_0);
        importLoadCycleParameterList.add(sequence_Q_0);
        importLoadCycleParameterList.add(sequence_p_0);
        importLoadCycleParameterList.add(sequenceOnOffState);
        
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
        

        // initialisieren des StartSpeedValueFieldListeners
        startSpeedValueFieldListener = new StartSpeedValueFieldListener();
        
        // initialisieren des OptimizationSelectBoxListeners
        optimizationSelectBoxListener = new OptimizationSelectBoxListener();
        
        
        // Both listeners above must exist before initGUI registers them, and initGUI must run
        // before the first Sequence below, whose constructor reads the width arrays initGUI fills.
        initGUI     ();
        initGUIText ();
        
        // Starts with one sequence at index 0 with 100 sample points and sets the count parameter
        // to 1 to match.
        sequencesList = new ArrayList<Sequence>(0);
        sequencesList.add(new Sequence(0,100));
        sequencesNumber.setActValue(sequencesList.size());
       
    }
    
 
    
    
    /**
     * Builds the pre-setting widgets and the three header label lines for the current axis op mode
     * and panel width; reworkLoadCycleEditorPanel decides which of them are actually added to the
     * panel.
     */
    private void initGUI ()
    {      
        
        int temp_x_Position = SEQUENCE_FIELDS_START_X;
        int temp_y_Position = PRE_SETTINGS_FIELDS_START_Y;
 
        
        // GUI-Elemente fuer manuelle Sollvorgabe
        // Optimierung
        optimizationNameLabel_Pump_1.       setFont                 (Settings.STANDARD_FONT);
        // Pre-setting row starts at x = 6, y = 30.
        optimizationNameLabel_Pump_1.       setBounds               (temp_x_Position , temp_y_Position          
          , LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] , ELEMENT_HEIGHT);
        optimizationNameLabel_Pump_1.       setOpaque               (true);
        optimizationNameLabel_Pump_1.       setBackground           (Settings.BASIC_BACKGROUND_COLOR_2);
        // Advances x past the label and gap: 6 + 190 + 2 = 198 for the select box.
        temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;
        
        optimizationSelectBox_Pump_1.       setFont                 (Settings.STANDARD_FONT);
        optimizationSelectBox_Pump_1.       setBounds               (temp_x_Position , temp_y_Position        
          , LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1] , ELEMENT_HEIGHT);
        // While the wizard is active the box stays disabled unless the wizard is currently waiting
        // for it.
        optimizationSelectBox_Pump_1.       setEnabled              (Settings.getWizardNotActive() ||
                                                                       wizardEnabledOptimizationSelectBox_Pump_1);
        optimizationSelectBox_Pump_1.       addActionListener       (optimizationSelectBoxListener);
        
        // Anfangsdrehzahl liegt in derselben Zeile, angezeigt wird je nach Betriebsart nur eines von beiden
        temp_x_Position = SEQUENCE_FIELDS_START_X;
   
        // Anfangsdrehzahl
        startSpeedNameLabel.            setFont                         (Settings.STANDARD_FONT);
        startSpeedNameLabel.            setBounds                       (temp_x_Position , temp_y_Position        
          , LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2] , ELEMENT_HEIGHT);
        startSpeedNameLabel.            setOpaque				(true);
	startSpeedNameLabel.		setBackground			(Settings.BASIC_BACKGROUND_COLOR_2);
        // Advances to the value field: 6 + 90 + 2 = 98.
        temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2] + SEQUENCE_FIELDS_SPACE_X;
        
        startSpeedValueField.           setFont                         (Settings.STANDARD_FONT);
        startSpeedValueField.           setHorizontalAlignment          (JTextFieldExtd.RIGHT);
        startSpeedValueField.           setBounds                       (temp_x_Position , temp_y_Position 
          , LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3] , ELEMENT_HEIGHT);
        // Same wizard rule as for the optimization box.
        startSpeedValueField.           setEnabled                      (Settings.getWizardNotActive() || 
                                                                         wizardEnabledStartSpeedValueField);
        // One listener handles both focus and Enter: Enter moves the focus away, and the focusLost
        // that follows commits the value.
        startSpeedValueField.           addFocusListener                (startSpeedValueFieldListener);
        startSpeedValueField.           addActionListener               (startSpeedValueFieldListener);
        temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3] + SEQUENCE_FIELDS_SPACE_X;  
        
        startSpeedUnitLabel.            setFont                         (Settings.STANDARD_FONT);
        startSpeedUnitLabel.            setBounds                       (temp_x_Position , temp_y_Position 
          , LCE_PRE_SETTINGS_ELEMENTS_WIDTH[4] , ELEMENT_HEIGHT);
        startSpeedUnitLabel.            setOpaque			(true);
	startSpeedUnitLabel.		setBackground			(Settings.BASIC_BACKGROUND_COLOR_2);

        // Next row for the pump 2 widgets: x back to 6, y = 30 + 16 + 2 = 48.
        temp_x_Position = SEQUENCE_FIELDS_START_X;
        temp_y_Position = 
         temp_y_Position + SEQUENCE_FIELDS_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;
        
        // Optimierung Pumpe 2

        optimizationSelectBox_Pump_2.              setFont                (Settings.STANDARD_FONT);
        // Pump 2 label and box use the same widths as pump 1, one row lower.
        optimizationNameLabel_Pump_2.              setBounds              (temp_x_Position  
          , temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0], SEQUENCE_FIELDS_HEIGHT);
        optimizationNameLabel_Pump_2.                  setOpaque               (true);
        optimizationNameLabel_Pump_2.                  setBackground           (Settings.BASIC_BACKGROUND_COLOR_2);
        temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;
        optimizationSelectBox_Pump_2.               setFont                 (Settings.STANDARD_FONT);
        optimizationSelectBox_Pump_2.               setBounds               (temp_x_Position  
          , temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1], SEQUENCE_FIELDS_HEIGHT);

        temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1]+20;
        
        
        // Jetzt folgen die Ueberschriften des Elementbilds

        sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
        sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
        sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
        
        // Betriebsart 1: konstante Drehzahl, Betriebsart 2: variable Drehzahl
        if (axis.getAxisOpMode()==1)
        {
            // Copies all widths but the last; the comment column's entry stays 0 until it is
            // computed from the panel width below.
            sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
            for (int i=0;i<sequenceParameterHeadlinesLabelsWidth.length-1;i++)
            {
                sequenceParameterHeadlinesLabelsWidth[i] = 
                 SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
            }
            sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
            for (int i=0;i<sequenceParameterNameLabelsWidth.length-1;i++)
            {
                sequenceParameterNameLabelsWidth[i] = 
                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];
            }
        }
        else if (axis.getAxisOpMode()==2)
        {
            // Same copy for op mode 2, where column 5 (on/off) is hidden.
            sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
            for (int i=0;i<sequenceParameterHeadlinesLabelsWidth.length-1;i++)
            {
                sequenceParameterHeadlinesLabelsWidth[i] = 
                 SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];
            }
            sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
            for (int i=0;i<sequenceParameterNameLabelsWidth.length-1;i++)
            {
                sequenceParameterNameLabelsWidth[i] = 
                 SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];
            }
        }
        
        // Die Spaltenbreite der Kommentarspalte ist abhaengig von der Breite des Editors
        // - 2 Pixel Mindestabstand rechts
        // - 10 Pixel fuer Scrollbar rechts
        
        int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
        // Breiten fuer die ersten 12 Felder abziehen
        for (int i=0;i<sequenceParameterNameLabelsWidth.length-1;i++)
        {
            // Subtracts each of the first twelve widths plus a 2-pixel gap. In op mode 1 those
            // widths sum to 490 and the gaps to 24, so an 800-pixel panel leaves 286.
            temp_loadCycleEditorPanelWidth = temp_loadCycleEditorPanelWidth - 
                                                sequenceParameterNameLabelsWidth[i] - SEQUENCE_FIELDS_SPACE_X;
        }
        // The comment headline gets the remainder minus the 2-pixel gap and 10 pixels, 286 - 12 =
        // 274 in that example; Math.max against the still-zero entry keeps a narrow panel from
        // producing a negative width.
        sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1] = 
            
            Math.max(
            sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1],
            temp_loadCycleEditorPanelWidth - SEQUENCE_FIELDS_SPACE_X - 10
            );
        
        // The comment name and unit labels, and each Sequence's comment field, take the same
        // width.
        sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length-1] = 
            sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1];
        
        
        temp_x_Position = SEQUENCE_FIELDS_START_X;
        temp_y_Position = SEQUENCE_FIELDS_START_Y;
 
 
        // For each column, stacks the headline, name and unit labels at y, y + 16 and y + 32.
        for (int i=0;i<SEQ_PAR_NAMES[0].length;i++)
        {
            sequenceParameterHeadlineLabels[i] = new JLabel();
               
            sequenceParameterHeadlineLabels[i].               setFont                 (Settings.STANDARD_FONT);

            // The headline width may differ from the column width: 116 over the flow pair and 0
            // over its end column.
            sequenceParameterHeadlineLabels[i].               setBounds               (temp_x_Position , temp_y_Position 
              , sequenceParameterHeadlinesLabelsWidth[i] , ELEMENT_HEIGHT);
              
            sequenceParameterHeadlineLabels[i].               setOpaque				(true);
            sequenceParameterHeadlineLabels[i].               setBackground			(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
       
            temp_y_Position = temp_y_Position + SEQUENCE_FIELDS_HEIGHT;
        
            sequenceParameterNamesLabels[i] = new JLabel();

            sequenceParameterNamesLabels[i].               setFont                 (Settings.STANDARD_FONT);
            // Name and unit lines use the plain column width.
            sequenceParameterNamesLabels[i].               setBounds               (temp_x_Position , temp_y_Position 
              , sequenceParameterNameLabelsWidth[i] , ELEMENT_HEIGHT);
              
            sequenceParameterNamesLabels[i].               setOpaque				(true);
            sequenceParameterNamesLabels[i].               setBackground			(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);

              
            temp_y_Position = temp_y_Position + SEQUENCE_FIELDS_HEIGHT;
            
            // Unit text is fixed here with a leading space; initGUIText never touches these
            // labels.
            sequenceParameterUnitsLabels[i] = new JLabel(" "+SEQUENCE_PAR_UNITS[i]);

            sequenceParameterUnitsLabels[i].               setFont                 (Settings.STANDARD_FONT);
            sequenceParameterUnitsLabels[i].               setBounds               (temp_x_Position , temp_y_Position 
              , sequenceParameterNameLabelsWidth[i] , ELEMENT_HEIGHT);
              
            sequenceParameterUnitsLabels[i].               setOpaque				(true);
            sequenceParameterUnitsLabels[i].               setBackground			(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
       

            // die Headline und zwei Zeilenbeschreibungen wieder zusammen schieben
            if (sequenceParameterNameLabelsWidth[i]>0)
            {
                // Only visible columns advance x, so hidden columns collapse and their zero-width
                // labels share the next column's x.
                temp_x_Position = temp_x_Position + sequenceParameterNameLabelsWidth[i]+SEQUENCE_FIELDS_SPACE_X;
            }
            // Returns y to the headline line for the next column.
            temp_y_Position = temp_y_Position - 2*SEQUENCE_FIELDS_HEIGHT;
        }  
    }

    
    
    /**
     * Sets every language-dependent text from the current language value and then fills the value
     * widgets through initLCEValueFields; the constructor and reworkLoadCycleEditorPanel call it
     * after initGUI, setLanguage calls it alone.
     */
    private void initGUIText ()
    {
        // The headline label belongs to the project's editor panel; its text comes from a Settings
        // table indexed by language.
        project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().
                                             setText(" "+Settings.loadCycleEditorHeadline[language.getActIntValue()]);
                                
        // A leading space pads each label text away from its left edge.
        optimizationNameLabel_Pump_1.         setText(" "+LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
             	
        startSpeedNameLabel.            	setText(" "+LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][1]);
        
        startSpeedUnitLabel.            	setText(" "+SEQ_PRE_SETTINGS_UNITS[1]);
                
        optimizationNameLabel_Pump_2.        setText(" "+LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][2]);



        // Rebuilds the box model from the meaning strings in the current language, so item j is
        // meaning j; the stored value is then selected, which keeps the choice across a language
        // change.
        Vector<String> optimizationSelectBox_1_Vector = new Vector<String>();
        
        String[][] temp_MeaningArray = pumpOptimizingMethod_1.           getValueMeaningArray ();
       for (int j=0;j<temp_MeaningArray[0].length;j++)
        {
            optimizationSelectBox_1_Vector.add              (j,temp_MeaningArray[language.getActIntValue()][j]);
        }
        optimizationSelectBox_Pump_1.               setModel                (new DefaultComboBoxModel<String> (optimizationSelectBox_1_Vector));
        // OptimizationSelectBoxListener ignores action events while the box lacks focus, so this
        // selection made in code does not start a recalculation.
        optimizationSelectBox_Pump_1.               setSelectedIndex        (pumpOptimizingMethod_1.getActIntValue());
        
        
        Vector<String> optimizationSelectBox_2_Vector = new Vector<String>();

        temp_MeaningArray = pumpOptimizingMethod_2.           getValueMeaningArray ();
        for (int j=0;j<temp_MeaningArray[0].length;j++)
        {
            optimizationSelectBox_2_Vector.add              (j,temp_MeaningArray[language.getActIntValue()][j]);
        }
        optimizationSelectBox_Pump_2.               setModel                (new DefaultComboBoxModel<String> (optimizationSelectBox_2_Vector));
        optimizationSelectBox_Pump_2.               setSelectedIndex        (pumpOptimizingMethod_2.getActIntValue());
        
        
        // Only the headline and name lines depend on the language.
        for (int i=0;i<SEQ_PAR_NAMES[0].length;i++)
        {
            sequenceParameterHeadlineLabels[i].     
                                           setText(" "+SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
            sequenceParameterNamesLabels[i].        
                                           setText(" "+SEQ_PAR_NAMES[language.getActIntValue()][i]);
        }
  
        initLCEValueFields ();
    }
    
    
    
   
    /**
     * Copies the stored start speed and optimization choices into their widgets and colours each
     * widget white when enabled and grey when disabled.
     */
    public void initLCEValueFields ()
    {	
        startSpeedValueField.                   setText         (Settings.formatDouble(loadCycle_Speed_start.getActValue()
          , language.getActIntValue(),DEC_DIG_3));
      
        // Selected indexes follow the stored values, item j standing for value j.
        optimizationSelectBox_Pump_1 .                  setSelectedIndex(pumpOptimizingMethod_1.getActIntValue());
        optimizationSelectBox_Pump_2 .                  setSelectedIndex(pumpOptimizingMethod_2.getActIntValue());
        
        // The background follows the enabled state so a locked field looks different from an
        // editable one.
        if (startSpeedValueField.isEnabled())
        {
             startSpeedValueField.setBackground(Color.WHITE);
        }
        else
        {
             startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        }

        if (optimizationSelectBox_Pump_1.isEnabled())
        {
            optimizationSelectBox_Pump_1.setBackground(Color.WHITE);
        }
        else
        {
            optimizationSelectBox_Pump_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        }
        
        if (optimizationSelectBox_Pump_2.isEnabled())
        {
            optimizationSelectBox_Pump_2.setBackground(Color.WHITE);
        }
        else
        {
            optimizationSelectBox_Pump_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        }
}
    
    
        
	
 
    /**
     * Rebuilds the whole panel content: clears it, re-adds the headline, rebuilds this class's
     * widgets so widths fit the current panel, then adds the pre-setting row, the visible header
     * columns and every sequence row, and sets the preferred height so all rows fit.
     */
    public void reworkLoadCycleEditorPanel( LoadCycleEditorPanel _loadCycleEditorPanel)
    {
        // removeAll also drops the headline label, so it is sized to the panel width and added
        // back first.
        _loadCycleEditorPanel.removeAll();
        
        // Den HeadLineLabel auf Breite skalieren
        _loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0,0
              ,_loadCycleEditorPanel.getWidth(),ELEMENT_HEIGHT);
        
        _loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
 
        
        initGUI     ();
        initGUIText ();
        

        // die Komponenten einzeln einfuegen
        
        if (axis.getAxisOpMode()==1)
        {
            // Start speed and optimization occupy the same position; only the one for the current
            // op mode is added, start speed in mode 1 and optimization in mode 2.
            _loadCycleEditorPanel.add(startSpeedNameLabel         );
            _loadCycleEditorPanel.add(startSpeedValueField        );
            _loadCycleEditorPanel.add(startSpeedUnitLabel         );
        }
        else if (axis.getAxisOpMode()==2)
        {
            _loadCycleEditorPanel.add(optimizationNameLabel_Pump_1          );
            _loadCycleEditorPanel.add(optimizationSelectBox_Pump_1);
        }
       
        // Header labels of all three lines are added column by column.
        for (int i=0;i<SEQ_PAR_NAMES[0].length;i++)
        {
            // A zero width marks a column hidden in this op mode, so its three labels stay off the
            // panel.
            if (sequenceParameterNameLabelsWidth[i]>0)
            {
                _loadCycleEditorPanel.add (sequenceParameterHeadlineLabels[i] );
                _loadCycleEditorPanel.add (sequenceParameterNamesLabels[i]);
                _loadCycleEditorPanel.add (sequenceParameterUnitsLabels[i]);
       
            }
        }      
       
        for (int i=0;i<sequencesList.size();i++)
        {
            Sequence temp_Sequence = sequencesList.get(i);
            
            // Each sequence rebuilds its widgets from the width arrays just recomputed by initGUI.
            temp_Sequence.reworkSequenceGUI();
            
            // Row i sits below the three header lines at y = 70 + (3 + i) * 18, so row 0 at 124
            // and row 2 at 160; x matches the header's start at 6.
            temp_Sequence.setBounds(
            SEQUENCE_FIELDS_START_X,SEQUENCE_FIELDS_START_Y+(3+i)*(SEQUENCE_FIELDS_HEIGHT+SEQUENCE_FIELDS_SPACE_Y),
            temp_Sequence.getWidth(),SEQUENCE_FIELDS_HEIGHT
            );
            _loadCycleEditorPanel.add(sequencesList.get(i));
        }

        
        // Das Panel muss auf die benoetigte Laenge gesetzt werden
        Dimension temp_Dimension = new Dimension(0,0);
        // The height leaves one row more than the list holds: with one sequence 70 + 5 * 18 = 160,
        // while that row ends at 140. The width keeps the current preferred width.
        temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width,
        SEQUENCE_FIELDS_START_Y+(4+sequencesList.size())*(SEQUENCE_FIELDS_HEIGHT+SEQUENCE_FIELDS_SPACE_Y));
        _loadCycleEditorPanel.setPreferredSize(temp_Dimension);
        
        _loadCycleEditorPanel.repaint();
        _loadCycleEditorPanel.setLastModifiedByDrvComp (drvComp);
        
    }   
    
    
    
    /**
     * Inserts a new 100-point sequence at list position _sequenceNumber, pushing the current one
     * and all after it down by one, then updates the count and asks the axis to recalculate. The
     * button listener passes the clicked row's own index, which relies on indexes matching list
     * positions; getCalcDataValues restores that by calling setSequenceStartData(i, …) for every i
     * above 0.
     */
    public void addSequenceBefore(int _sequenceNumber)
    {
        sequencesList.add(_sequenceNumber
            ,new Sequence(_sequenceNumber,100));
        
        // The count parameter follows the list size so a later save writes the right number of
        // rows.
        sequencesNumber.setActValue(sequencesList.size());
        
        axis.calcLoadCycleAxis();
    }
    
    
    
    /**
     * Inserts after position _sequenceNumber. The new row is constructed with the clicked row's
     * index, for example 2 for a row placed at position 3, and carries that index until
     * getCalcDataValues renumbers it.
     */
    public void addSequenceAfter(int _sequenceNumber)
    {
                sequencesList.add((_sequenceNumber+1)
            ,new Sequence(_sequenceNumber,100));
        
        sequencesNumber.setActValue(sequencesList.size());
        
        axis.calcLoadCycleAxis();
    }
    
    
    /**
     * Removes the row at _sequenceNumber, keeps the cycle continuous and the list non-empty, and
     * recalculates.
     */
    public void deleteSequence(int _sequenceNumber)
    {
        // Captured before removal, because when the first row goes its successor has to inherit
        // these end values.
        double[] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();
        
        sequencesList.remove(_sequenceNumber);
        
        // Wenn die erste Sequenz geloescht wurde, muss 
        // der nachfolgenden Sequenz vorgegeben werden,
        // mit welchen Werten die Achse weiter arbeitet!
        if (_sequenceNumber==0 && sequencesList.size()>0)
        {
            // The new first row gets index 0, start time 0 and the removed row's end flow [2] and
            // end pressure [3]; deleting a first row that ended at 20 l/min and 100 bar makes its
            // successor start at those values.
            sequencesList.get(0).setSequenceStartData(0
               ,0
               ,temp_SequenceEndData[2]
               ,temp_SequenceEndData[3]); 
        }
        
        // Es darf zu keinem Zeitpunkt eine leere Ablaufliste vorliegen!
        if (sequencesList.size()==0)
        {
            sequencesList.add(new Sequence(0,100));
        }
        sequencesNumber.setActValue(sequencesList.size());
        
        // The wizard's sequence counter follows the removal so it still points at a list position,
        // clamped at 0.
        wizardSequenceCounter -= 1;
        if (wizardSequenceCounter < 0)
        {
            wizardSequenceCounter = 0;
        }
        
        axis.calcLoadCycleAxis();
    }
    
    
    
    /**
     * Gives the parameters whose meaning matches import columns 1 to 4.
     */
    public ArrayList<Parameter> getLoadCycleParameterList()
    {
        return importLoadCycleParameterList;
    }
    
    /**
     * Builds one sequence per pair of consecutive table rows: row i gives the start values and row
     * i + 1 the end flow, end pressure and the time that fixes the duration. Rows at 0, 10 and 25
     * s yield two sequences of 10 and 15 s; the last row only closes the cycle. The current list
     * is replaced only after every row passed, so a failure leaves the loaded cycle untouched.
     */
    public boolean importLoadCycle(String[][] _tableDataValuesArray)
    {
        ArrayList<Sequence> temp_SequencesList = new ArrayList<Sequence>(0);
        
        for (int i=0;i<_tableDataValuesArray.length-1;i++)
        {
            // One sample point per imported sequence, so calcSequenceData produces only its start
            // and end lines.
            temp_SequencesList.add(i,new Sequence(i,1));
            // Sequence.importLoadCycle shows its own message on failure, so this level only
            // returns false.
            if (temp_SequencesList.get(i).importLoadCycle(_tableDataValuesArray[i] , _tableDataValuesArray[i+1])==false)
            {
                return false;
            }
        }
        
        sequencesList.clear();
        sequencesList = temp_SequencesList;
        // Count and axis are updated only after a complete import.
        sequencesNumber.setActValue(sequencesList.size());
        axis.calcLoadCycleAxis();
        
        return true;
    }
    
    
    
    /**
     * Produces the column data for the whole load cycle in three steps: chain start values,
     * concatenate the sample lines of valid rows, and transpose lines into one array per column.
     * The returned list is the calculatedDataValueList field itself, cleared and refilled on each
     * call, so a caller holding an earlier result sees it change.
     */
    public ArrayList<double[]> getCalcDataValues()
    {
        
        // bei den nachfolgenden Sequenzen die Anfangswerte entsprechend vorgeben!
        for (int i=0;i<sequencesList.size();i++)
        {
            // Row i takes index i, start time, start flow and start pressure from row i - 1's end.
            // With row 0 starting at 0 s, lasting 10 s and ending at 20 l/min and 50 bar, row 1
            // starts at 10 s, 20 l/min and 50 bar. Row 0 keeps its own start values, and rows
            // without valid data still pass their end data on.
            if (i>0)
            {
                double[] temp_SequenceEndData = sequencesList.get(i-1).getSequenceEndData();
                sequencesList.get(i).setSequenceStartData(i
                   ,temp_SequenceEndData[1]
                   ,temp_SequenceEndData[2]
                   ,temp_SequenceEndData[3]
                 
                  );
            }
            // Recomputes this row's sample lines from its updated start values.
            sequencesList.get(i).calcSequenceData();
        }
        
        ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
        
        // die Werte aller Sequenzen in der Reihenfolge eintragen
        for (int i=0;i<sequencesList.size();i++)
        {
            // Rows whose duration is 0 or less were just marked invalid and are skipped.
            if (sequencesList.get(i).getValidDataAvailable()==true)
            {
                // Allerletzten Wert der aktuellen Liste loeschen, da der nun folgende auf denselben Zeitpunkt faellt
                if (temp_DataValueList.size()>0)
                {
                    // Drops the previous last line because the next row's first line falls on the
                    // same time. Two 100-point rows give 101 + 101 - 1 = 201 lines.
                    temp_DataValueList.remove(temp_DataValueList.size()-1);
                }
                // The lines are the row's own arrays, added by reference; the transposition below
                // only reads them.
                temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
            }
        }
        
        // Jetzt noch eine Liste erzeugen, mit denen die GUI zurechtkommt
        calculatedDataValueList.clear();
        
        if (temp_DataValueList.size()>0)
        {
            // Transposes: one array per value in a line, six here, each holding one value per
            // line, for example six arrays of 201 values. An empty line list leaves the result
            // empty.
            for (int i=0;i<temp_DataValueList.get(0).length;i++)
            {
                double[] temp_DataValues = new double[temp_DataValueList.size()];
                
                for (int j=0;j<temp_DataValueList.size();j++)
                {
                    temp_DataValues[j] = temp_DataValueList.get(j)[i];
                }
                calculatedDataValueList.add(temp_DataValues);
            }
        }
        
        return calculatedDataValueList;
    }

    
    
    /**
     * Commits the start speed field when it loses focus; Enter moves the focus to the label so the
     * same commit runs.
     */
    class StartSpeedValueFieldListener implements FocusListener,ActionListener
    {
        public void focusGained(FocusEvent event)
        {
            // Selects the whole text on entry so typing replaces it.
            JTextFieldExtd temp_SourceField = (JTextFieldExtd)event.getSource();
            temp_SourceField.setText(temp_SourceField.getText());
            temp_SourceField.selectAll();
        }
        
        public void actionPerformed(ActionEvent e) 
        { 
            // The label takes the focus, which fires focusLost on the field and commits the value
            // there.
            startSpeedNameLabel.requestFocus();
        }
        
        public void focusLost(FocusEvent e)
        {
            double temp_Value = 0;
            
            // The old value is kept to detect a change.
            temp_Value = loadCycle_Speed_start.getActValue();
            
            // Parses the text for the current language into the parameter and shows the stored
            // value again, so the field always ends up showing what the parameter holds.
            loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText()
            , language.getActIntValue()));
            startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue()
            , language.getActIntValue()));
            
            // Recalculates only if the stored value actually changed, so leaving the field without
            // an edit does not trigger the axis.
            if (temp_Value!=loadCycle_Speed_start.getActValue()) axis.calcLoadCycleAxis();
            
        }
    }
    
    
    
    class OptimizationSelectBoxListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Acts only while the optimization box has focus, that is on a user choice; selections
            // made in code, such as in initGUIText, pass without a recalculation.
            if ((optimizationSelectBox_Pump_1.hasFocus()) ||
                (optimizationSelectBox_Pump_1.hasFocus())
                )
            {
                if (reworkValueFields()==true)
                {
                    axis.calcLoadCycleAxis();
                }
            }
        }
    }
    
    
    
    // Werte aus den Anzeigefeldern uebernehmen und Anzeigefelder neu belegen
    
    private boolean reworkValueFields ()
    {
        // Pulls both optimization choices and the start speed text into their parameters, rewrites
        // the speed field from the stored value, and returns true if any stored value changed; a
        // box showing index 3 while the parameter holds 1 sets the parameter to 3 and returns
        // true.
        boolean temp_ValuesChanged = false;
        double temp_Value = 0;
        
        // Index and stored value are compared so that an unchanged selection reports no change.
        if (optimizationSelectBox_Pump_1.getSelectedIndex()!=pumpOptimizingMethod_1.getActIntValue())
        {
            pumpOptimizingMethod_1.setActValue(optimizationSelectBox_Pump_1.getSelectedIndex());
            temp_ValuesChanged = true;
        }
        
         if (optimizationSelectBox_Pump_2.getSelectedIndex()!=pumpOptimizingMethod_2.getActIntValue())
        {
            pumpOptimizingMethod_2.setActValue(optimizationSelectBox_Pump_2.getSelectedIndex());
            temp_ValuesChanged = true;
        }
        
    
        temp_Value = loadCycle_Speed_start.getActValue();
        loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText()
        , language.getActIntValue()));
        startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue()
        , language.getActIntValue(), DEC_DIG_3));
        if (temp_Value!=loadCycle_Speed_start.getActValue()) temp_ValuesChanged = true;

        return temp_ValuesChanged;
    }
    
    

    /**
     * Serialises the load cycle as tab-separated lines: each saved outer parameter as '-1 TAB
     * number TAB value', then every line of every row prefixed by its list position and a tab. The
     * saved outer numbers are 0, 1, 2, 11 and 13, so the sequence count at number 1 precedes all
     * row lines and recreates the rows on load before their values arrive.
     */
    public ArrayList<String> getParAsStringList()
    {
        
        ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>  (0);
        
   
        // Alle Parameter abspeichern, die in einer Datei gespeichert werden sollen
        
        for (int i=0;i<parameterList.size();i++)
        {

            if (parameterList.get(i).getSave()==true)
            {
                // Sequenz-Index fuer Title-Parameter setzen
                temp_ParAsStringList_0.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
            }
        }
        
        // Nun die Einzelsequenzen dazuhaengen
        
        for (int i=0;i<sequencesList.size();i++)
        {
            // A row's own lines already start with -1, so a line for position 2 reads '2 TAB -1
            // TAB number TAB value'.
            ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
           
            for (int j=0;j<temp_ParAsStringList_1.size();j++)
            {
                // Sequenz-Index an Position 0 einsetzen
                temp_ParAsStringList_0.add(i+"\t"+temp_ParAsStringList_1.get(j));
            }
           
        }
        
        return temp_ParAsStringList_0;
    }
    
    
    
    
    
    /**
     * Applies the elements of one saved line. A non-negative first element addresses a row by list
     * position: it is removed and the rest, starting with -1, goes to that row. Otherwise the
     * parameter number is the second-to-last element and the value the last. For
     * ['2','-1','4','15'] row 2 receives ['-1','4','15'] and sets its parameter 4, the duration,
     * to 15.
     */
    public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
    {
        boolean temp_ParWriteOk = true;
        
        try
        {
            int temp_SequenceIndex = Integer.parseInt     (_temp_ParElementsList.get(0));
            
            if (temp_SequenceIndex>=0) // if-event: Sequenceparameter
            {
                _temp_ParElementsList.remove(0);
                temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
            }
            else // else-event: Loadcycle-parameters
            {
                int temp_ParNumber = Integer.parseInt     (_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
                // setActValueAsString reports whether the value was accepted, and that result is
                // returned as it is.
                temp_ParWriteOk    = parameterList.get(temp_ParNumber).          setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
                
                // Wenn die Anzahl der Sequenzen geaendert wird muessen neue Sequenzen erzeugt werden
                if (temp_ParNumber==1)
                {
                    // Loading parameter 1 replaces the list with that many fresh 100-point rows
                    // and discards the current ones; later row lines then fill them by position. A
                    // row line whose position lies beyond this count raises an exception caught
                    // below.
                    sequencesList = new ArrayList<Sequence>(0);
                    // The just-loaded count sets the number of rows: '3' creates rows 0, 1 and 2.
                    for (int i=0;i<parameterList.get(temp_ParNumber).getActIntValue();i++)
                    {
                        sequencesList.add(new Sequence(i,100));
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Any exception, such as a non-numeric index or a position outside the list, makes the
            // line count as not written and prints its stack trace.
            temp_ParWriteOk = false;
            e.printStackTrace();
        }
        
        return temp_ParWriteOk;
    }
    
    /**
     * Called once all lines are applied, so each row copies its loaded parameters into its fields.
     */
    public void finishParSetting()
    {
        for (int i=0;i<sequencesList.size();i++)
        {
            sequencesList.get(i).finishParSetting();
        }
    }
    
    
    
    /**
     * Fills an HTML template from the class resources by copying it character by character and
     * replacing each '{number:attribute}' placeholder; returns the result as bytes, or an empty
     * array when no template applies or reading fails.
     */
    public byte[] getExportData   (String _temp_PicPathName)
    {
        String temp_PicPathName = _temp_PicPathName;
        
        byte[] outputByteArray = new byte[0];
     
        // The op mode decides the template; an unrecognised mode keeps whatever an earlier call
        // chose, or the empty name on the first call.
        if (axis.getAxisOpMode() == 1)
        {
            templateFileName = TEMPLATE_FILE_NAME_OPEN_LOOP;
        }
        else if (axis.getAxisOpMode() == 2)
        {
            templateFileName = TEMPLATE_FILE_NAME_CLOSED_LOOP;
        }        
      
        if (templateFileName.equals(""))
        {
            return outputByteArray;
        }
        
        try
        {
            // Resolved by Class.getResource next to this class.
            URL temp_URL = getClass().getResource(templateFileName);
            InputStream temp_InputStream = temp_URL.openStream();
            // InputStreamReader without a charset decodes with the platform default.
            BufferedReader temp_BufferedReader = new 
               BufferedReader(new InputStreamReader(temp_InputStream));
            ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
            
            int temp_Int;
            // State 0 copies text; state 1 collects placeholder text after '{' until '}'. An
            // unclosed '{' at the end of the template drops the collected text.
            int temp_State = 0;
            int temp_ParNumber;
            String temp_String;
            
            StringBuffer temp_StringBuffer = new StringBuffer(0);
            

            // Platzhalter der Form {Nummer:Attribut} im Template ersetzen
            while ((temp_Int=temp_BufferedReader.read())!=-1)
            {
                switch (temp_State)
                {
                    // Outside a placeholder every character except '{' is copied.
                    case 0          : if (temp_Int=='{')
                                      {
                                          temp_State = 1;
                                          // Clears the buffer so the new placeholder starts empty.
                                          temp_StringBuffer.setLength(0);
                                      }
                                      else
                                      {
                                          // ByteArrayOutputStream.write(int) keeps only the low
                                          // eight bits of each character.
                                          tempByteArrayOutputStream.write((char)temp_Int);
                                      }
                                      break;
                    case 1          : if (temp_Int=='}')
                                      {
                                          temp_State = 0;

                                          // Splits 'number:attribute', so '2:value' gives '2' and
                                          // 'value'.
                                          String[] temp_ParString = temp_StringBuffer.toString().split(":");
                                          for (int i=0;i<temp_ParString.length;i++)
                                                {}
                                            
                                          temp_ParNumber = Integer.parseInt (temp_ParString[0]);

                                          
                                          // A negative number with the attribute 'object', as in
                                          // '{-1:object}', inserts every row's exported fragment
                                          // in list order; other negative placeholders produce
                                          // nothing.
                                          if (temp_ParNumber<0) // if-event: Sequenceparameter
                                          {
                                              // Get Sequences
                                              if (temp_ParString[1].equals("object"))
                                              {
                                                  // Each row fills its own row template, so one filled
                                                  // fragment appears per row.
                                                  for (int i=0;i<sequencesList.size();i++)
                                                  {
                                                      byte[] temp_ByteArray = 
                                                        sequencesList.get(i).getExportData(temp_PicPathName);
                                                      
                                                      for (int j=0;j<temp_ByteArray.length;j++)
                                                      {
                                                          // Bytes are widened to char and written back; write
                                                          // keeps the low eight bits, so each byte passes
                                                          // through unchanged, negative ones included.
                                                          tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
                                                      }
                                                  }
                                              }
                                          }
                                          else
                                          {
                                              // A number beyond parameterList produces nothing, so
                                              // the placeholder simply disappears.
                                              if (temp_ParNumber<parameterList.size())
                                              {
                                                  // 'name', 'value', 'meaning' and 'unit' pick the
                                                  // parameter's name in the current language, its
                                                  // formatted value, the meaning text of its current
                                                  // integer value, or its unit; any other attribute
                                                  // yields an empty string. '{2:value}' inserts the
                                                  // load cycle name and '{13:meaning}' the chosen
                                                  // optimization text.
                                                  if (temp_ParString[1].equals("name"))
                                                  {
                                                      temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                                                  }
                                                  else if (temp_ParString[1].equals("value"))
                                                  {
                                                      temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                                                  }
                                                  else if (temp_ParString[1].equals("meaning"))
                                                  {
                                                      temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
                                                  }
                                                  else if (temp_ParString[1].equals("unit"))
                                                  {
                                                      temp_String = parameterList.get(temp_ParNumber).getUnit();
                                                  }
                                                  else
                                                  {
                                                      temp_String = "";
                                                  }
                                                  // The buffer is reused to hold the replacement
                                                  // before it is written out.
                                                  temp_StringBuffer.setLength(0);
                                                  temp_StringBuffer.append(temp_String);
                                                  for (int i=0;i<temp_StringBuffer.length();i++)
                                                  {
                                                      tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
                                                  }
                                              }
                                          }
                                      }
                                      else
                                      {
                                          temp_StringBuffer.append((char)temp_Int);
                                      }
                                      break;
                    default         :;
                }
            }
            // Set only after the whole template was read, so an IOException returns the empty
            // array.
            outputByteArray = tempByteArrayOutputStream.toByteArray();
        }
        catch (IOException IOe)
        {
            IOe.printStackTrace();
        }
        return outputByteArray;
    }
    
    
    
    /**
     * Stores the new language and relabels this class and every row; values and enabled states
     * stay as they are.
     */
    public void setLanguage(int _language)
    {
        // Set before relabelling, since both initGUIText methods read it.
        language.setActValue(_language);
        initGUIText();
        for (int i=0;i<sequencesList.size();i++)
        {
            // Each row relabels its tooltips and on/off items and refreshes its fields.
            sequencesList.get(i).setLanguage        ();
        }
    }
    
    
    
    /**
     * Advances the outer wizard by one event (_start, _next or _back) and returns true when the
     * wizard is left: forward after the last row, or backward from the pre-setting step. In state
     * 2, Next and Back go to the row at wizardSequenceCounter; when that row reports it has been
     * left, the counter moves and the adjacent row is started or stepped back.
     */
    public boolean reworkWizardStateMachine(WizardPanel  _wizardPanel
                                            ,boolean  _start
                                            ,boolean  _next
                                            ,boolean  _back
                                           )
    {
        boolean temp_WizardFinished     = false;
        boolean temp_subWizardFinished  = false;
        
        // _start resets to the pre-setting step at row 0, so the switch below runs state 0.
        if (_start==true)
        {
            LCE_WizardState = 0;
            wizardSequenceCounter = 0;
        }
        
      
        switch (LCE_WizardState)
        {
            // Start: Anfangsdrehzahl vorgeben, wenn OpenLoop; Optimierung vorgeben wenn Closed-Loop
            case 0:
                if (_start==true)
                {
                    // Op mode 1 asks for the start speed, op mode 2 for the optimization method;
                    // the flag keeps the widget enabled and blinking while the wizard runs.
                    if (axis.getAxisOpMode()==1)
                    {
                        _wizardPanel.setHeadline_1_Text
                        (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        
                        _wizardPanel.
                          setConfigText(WIZARD_CONFIG_TEXT[1][language.
                          getActIntValue()]);
                        
                        // Enabled explicitly, since with the wizard active initGUI enables the
                        // field only when the flag is set.
                        startSpeedValueField.setEnabled(true);
                        wizardEnabledStartSpeedValueField = true;
                        startSpeedValueField.requestFocus();                      
                    }
                    else if (axis.getAxisOpMode()==2)
                    {
                        _wizardPanel.setHeadline_1_Text
                        (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        
                        _wizardPanel.setConfigText
                        (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                        // Same for the optimization box in op mode 2.
                        optimizationSelectBox_Pump_1.setEnabled(true);
                        wizardEnabledOptimizationSelectBox_Pump_1 = true;
                    }
                    // A fresh Timer is needed because an earlier one may already be cancelled.
                    LCE_WizardBlinkTimer = new Timer();
                    LCE_WizardBlinkTimer.schedule(
                    new LCE_TimerTask(), 0, WIZARD_BLINKING_TIME
                    );
                    
                    temp_WizardFinished = false;
                    LCE_WizardState     = 0;
                }
                
                // Next locks the pre-setting widget again and, in op mode 1, shows the stored
                // speed before handing over to the rows.
                if (_next==true)
                {
                    if (axis.getAxisOpMode()==1)
                    {
                        startSpeedValueField.setCaretPosition(
                        startSpeedValueField.getText().length());
                        
                        startSpeedValueField.setEnabled(false);
                        
                        startSpeedValueField.                       setText       
                        (
                        Settings.formatDouble(loadCycle_Speed_start.getActValue(),
                        language.getActIntValue(), DEC_DIG_3)
                        );
            
                        wizardEnabledStartSpeedValueField = false;
                        startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    }
                    else if (axis.getAxisOpMode()==2)
                    {


                        optimizationSelectBox_Pump_1.setEnabled(false);
                        wizardEnabledOptimizationSelectBox_Pump_1 = false;
                        
                    }
                    
                    // The pre-setting blinking stops before the rows start their own.
                    LCE_WizardBlinkTimer.cancel();
          
                    // Starte Sub-Wizard der Sequenzen
                    temp_subWizardFinished = true;
                    // Starts rows from the counter on. A row's start call always returns false, so
                    // the loop stops at the first one and the counter, already incremented, is
                    // stepped back to it below; only with no rows left does the outer wizard
                    // finish in state 3.
                    while (wizardSequenceCounter<sequencesList.size() && temp_subWizardFinished==true)
                    {
                        temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                        reworkWizardStateMachine(_wizardPanel,true,false,false);
                        wizardSequenceCounter++;
                    }
                    
                    // Subwizard nicht fertig, dann Mother-Wizard im aktuellen Status belassen!
                    if (temp_subWizardFinished==false)
                    {
                        wizardSequenceCounter--;
                        temp_WizardFinished = false;
                        LCE_WizardState     = 2;
                    } 
                    else
                    {
                        temp_WizardFinished = true;
                        LCE_WizardState     = 3;
                    }
                }
                
                // Back from the pre-setting step locks the widget, stops blinking and leaves the
                // wizard backwards.
                if (_back==true)
                {
                    if (axis.getAxisOpMode()==1)
                    {
                        startSpeedValueField.setCaretPosition(
                        startSpeedValueField.getText().length());
                        
                        startSpeedValueField.setEnabled(false);
                        
                        startSpeedValueField.                       setText       
                        (
                        Settings.formatDouble(loadCycle_Speed_start.getActValue(),
                        language.getActIntValue(), DEC_DIG_3)
                        );
                        
                        wizardEnabledStartSpeedValueField = false;
                        startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

                    }
                    else if (axis.getAxisOpMode()==2)
                    {

                        optimizationSelectBox_Pump_1.setEnabled(false);
                        wizardEnabledOptimizationSelectBox_Pump_1 = false;
                    }
                    
                    LCE_WizardBlinkTimer.cancel();
                    
                    temp_WizardFinished = true;
                    LCE_WizardState     = 0;
                }
                break;
            
            // Sequenz wird bereits bearbeitet
            case 2:
                // Next goes to the running row first; only if that row reports it is finished does
                // the counter move on.
                if (_next==true)
                {
                    // der Sub-Sequence-Wizard, isoliert
                    temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                    reworkWizardStateMachine(_wizardPanel,false,true,false);
                    
                    // Subwizard nicht fertig, dann Mother-Wizard im aktuellen Status belassen!
                    if (temp_subWizardFinished==false)
                    {
                        temp_WizardFinished = false;
                        LCE_WizardState     = 2;
                    }
                    else
                    {
                        // Naechste Sequenz ist dran
                        wizardSequenceCounter++;
                        
                        temp_subWizardFinished = true;
                        // Starts the following row the same way as in state 0.
                        while (wizardSequenceCounter<sequencesList.size() && temp_subWizardFinished==true)
                        {
                            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                            reworkWizardStateMachine(_wizardPanel,true,false,false);
                            wizardSequenceCounter++;
                        }
                        
                        // Subwizard nicht fertig, dann Mother-Wizard im aktuellen Status belassen!
                        if (temp_subWizardFinished==false)
                        {
                            wizardSequenceCounter--;
                            temp_WizardFinished = false;
                            LCE_WizardState     = 2;
                        } 
                        else
                        {
                            temp_WizardFinished = true;
                            LCE_WizardState     = 3;
                        }
                    }
                }
                
                if (_back==true)
                {
                    
                    temp_subWizardFinished = true;
                    // Back walks rows backwards while each reports it has been left. The counter
                    // is decremented after every call, so it ends one below the row that stopped
                    // and is incremented again below.
                    while (wizardSequenceCounter>=0 && temp_subWizardFinished==true)
                    {
                        temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                        reworkWizardStateMachine(_wizardPanel,false,false,true);
                        wizardSequenceCounter--;
                    }
                    
                    // Subwizard nicht fertig, dann Mother-Wizard im aktuellen Status belassen!
                    if (temp_subWizardFinished==false)
                    {
                        wizardSequenceCounter++;
                        temp_WizardFinished = false;
                        LCE_WizardState     = 2;
                    }
                    else
                    {
                        // Every row was left backwards, so the pre-setting prompt returns with
                        // blinking restarted and the state goes back to 0.
                        wizardSequenceCounter = 0;
                        
                        LCE_WizardBlinkTimer = new Timer();
                        LCE_WizardBlinkTimer.schedule(
                        new LCE_TimerTask(), 0, WIZARD_BLINKING_TIME
                        );
                        
                        if (axis.getAxisOpMode()==1)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        
                            startSpeedValueField.setEnabled(true);
                            wizardEnabledStartSpeedValueField = true;
                            startSpeedValueField.requestFocus();
                            
                            temp_WizardFinished = false;
                            LCE_WizardState     = 0;
                        }
                        else if (axis.getAxisOpMode()==2)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                            optimizationSelectBox_Pump_1.setEnabled(true);
                            wizardEnabledOptimizationSelectBox_Pump_1 = true;
                            
                            temp_WizardFinished = false;
                            LCE_WizardState     = 0;
                        }

                    } 
                }
                break;
                
            // Alle Sequenzen fertig; bei Zurueck wieder Abblinken starten
            case 3:
                // Once all rows are done, Next keeps reporting the wizard as finished.
                if (_next==true)
                {
                    temp_WizardFinished = true;
                    LCE_WizardState     = 3;
                }
                
                if (_back==true)
                {
                    // Wizardcounter auf den letzten Wert setzen und von rueckwaerts arbeiten
                    wizardSequenceCounter = sequencesList.size()-1;
                    
                    // Back steps the last row's wizard back from its finished state; that row
                    // normally stops there and the outer state becomes 2.
                    temp_subWizardFinished = true;
                    while (wizardSequenceCounter>=0 && temp_subWizardFinished==true)
                    {
                        temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                        reworkWizardStateMachine(_wizardPanel,false,false,true);
                        wizardSequenceCounter--;
                    }
                    
                    // Subwizard nicht fertig, dann Mother-Wizard im aktuellen Status belassen!
                    if (temp_subWizardFinished==false)
                    {
                        wizardSequenceCounter++;
                        temp_WizardFinished = false;
                        LCE_WizardState     = 2;
                    }
                    else
                    {
                        LCE_WizardBlinkTimer = new Timer();
                        LCE_WizardBlinkTimer.schedule(
                        new LCE_TimerTask(), 0, WIZARD_BLINKING_TIME
                        );
                        
                        if (axis.getAxisOpMode()==1)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        
                            startSpeedValueField.setEnabled(true);
                            wizardEnabledStartSpeedValueField = true;
                            startSpeedValueField.requestFocus();
                            
                            temp_WizardFinished = false;
                            LCE_WizardState     = 0;
                            
                        }
                        else if (axis.getAxisOpMode()==2)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                            optimizationSelectBox_Pump_1.setEnabled(true);
                            wizardEnabledOptimizationSelectBox_Pump_1 = true;
                            
                            temp_WizardFinished = false;
                            LCE_WizardState     = 0;
                            
                        }

                    } 
                }
                break;
            default: ;
        }
        return temp_WizardFinished;
    }
    
    
    
    /**
     * Locks the pre-setting widgets and every row against input.
     */
    public void freezeGUI()
    {
        optimizationSelectBox_Pump_1.setEnabled(false);
        startSpeedValueField.setEnabled(false);
        startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        
        for (int i=0;i<sequencesList.size();i++)
        {
            sequencesList.get(i).freezeGUI();
        }
    }
    
    
    
    
    /**
     * Stops blinking, clears the wizard flags and re-enables the pre-setting widgets and every
     * row; cancel() on an already cancelled Timer has no further effect.
     */
    public void unFreezeGUI()
    {
        LCE_WizardBlinkTimer.cancel();
        
        wizardEnabledOptimizationSelectBox_Pump_1 = false;
        optimizationSelectBox_Pump_1.setEnabled(true);
        optimizationSelectBox_Pump_1.setBackground(Color.white);
        
        startSpeedValueField.setEnabled(true);
        wizardEnabledStartSpeedValueField = false;
        startSpeedValueField.setBackground(Color.WHITE);
        
        for (int i=0;i<sequencesList.size();i++)
        {
            sequencesList.get(i).unFreezeGUI();
        }
    }
    
    
    
    
    /**
     * Runs on the Timer's own thread every 500 ms. A flagged widget alternates between the blink
     * colour and white; the == comparison works because the task itself sets that very Color
     * object. An unflagged widget is reset on every tick, the box to white and the speed field to
     * grey.
     */
    class LCE_TimerTask
    extends TimerTask
    {
        public void run()
        {
            if (wizardEnabledOptimizationSelectBox_Pump_1 == true)
            {
                if (optimizationSelectBox_Pump_1.getBackground()==Settings.WIZARD_BLINKING_COLOR)
                {
                    optimizationSelectBox_Pump_1.setBackground(Color.white);
                }
                else
                {
                    optimizationSelectBox_Pump_1.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else
            {
                optimizationSelectBox_Pump_1.setBackground(Color.white);
            }
            
            if (wizardEnabledStartSpeedValueField == true)
            {
                if (startSpeedValueField.getBackground()==Settings.WIZARD_BLINKING_COLOR)
                {
                    startSpeedValueField.setBackground(Color.WHITE);
                }
                else
                {
                    startSpeedValueField.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else
            {
                startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            }
        }
    }
 
    
    
    
    
    
    
    
    /**
     * One load cycle row: a null-layout panel with buttons, value fields and the on/off box in the
     * outer column layout, its own saved parameters, computed sample lines, save, load and export,
     * and its own wizard. It reads the outer language, width arrays, start speed and optimization
     * parameters directly.
     */
    class Sequence
    extends JPanel
    { 
        /**
         * Lets the inner listeners refer to the panel, since this inside them denotes the
         * listener.
         */
        private Sequence thisSequence = this;
        
 
        /**
         * Row template per op mode, used by getExportData in the same way as the outer templates.
         */
        private final String TEMPLATE_FILE_NAME_CST_SPEED          = "templ_38302_Seq_cst.htm";
        private final String TEMPLATE_FILE_NAME_VAR_SPEED          = "templ_38302_Seq_var.htm";
        private String templateFileName                             = "";

        /**
         * Indexed by column; only 3, 4 and 6 to 12 are created, because 0 to 2 are buttons and 5
         * is the on/off box, so slots 0, 1, 2 and 5 stay null and every loop over the array checks
         * for null.
         */
        private JTextFieldExtd[]                                        sequenceValueField;



        private JButtonExtd                                     deleteButton;
        private JButtonExtd                                     insertBeforeButton;
        private JButtonExtd                                     insertAfterButton;
        
        private ImageIcon                               deleteButtonPict;
        private ImageIcon                               insertBeforeButtonPict;
        private ImageIcon                               insertAfterButtonPict;
        
        /**
         * Icon files loaded next to this class through getResource.
         */
        private final String DELETE_BUTTON_PICT_NAME                = "delete.png";
        private final String INSERT_BEFORE_BUTTON_PICT_NAME         = "insert_before.png";
        private final String INSERT_AFTER_BUTTON_PICT_NAME          = "insert_after.png";
        
        private final String[] DELETE_BUTTON_TOOL_TIP_TEXT          = {"Sequenz l\u00F6schen"
                                                                                                    ,"Delete sequence"};
        private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT   = {"Sequenz davor einf\u00FCgen"
                                                                                                    ,"Insert sequence before"};
        private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT    = {"Sequenz danach einf\u00FCgen"
                                                                                                    ,"Insert sequence after"};

        /**
         * On/off selector in column 5; in op mode 2 its width is 0 and it stays off the panel.
         */
        private JComboBoxExtd    sequenceOnOffSelectBox;


        
        
        // hier werden die fuer diese Sequenz berechneten Datenzeilen abgelegt
        // Format: [<Zeit><sequenceOnOffState><Akt_Q><Akt_p><Anfangsdrehzahl><Optimierungsmethode>]
        private ArrayList<double[]> loadCycleCalculatedDataLineList  = new ArrayList<double[]>(0);
        
        /**
         * True only after calcSequenceData ran with a positive duration; getCalcDataValues skips
         * rows where it is false.
         */
        private boolean validDataAvailable=false;
        
        
        
        
       
        // Fehlermeldungstexte
        private final String[] SEQ_NUMBER_TEXT           =   {"Sequenz"
                                                                ,"Sequence"};
        
        /**
         * Shown when the duration entered is 0 or less.
         */
        private final String[] WRONG_T_DELTA_TEXT   =           {"Dauer der Sequenz kann nicht 0 sein.\n"+
                                                                 "Abhilfe: Wert gr\u00F6\u00DFer 0 eingeben."
                                                                ,"Sequence duration can't be 0.\n"+
                                                                 "Corrective: Insert value greater 0."};
     
        
        /**
         * Import messages read text 1, row index, '.', a line break, the parameter name and text
         * 2.
         */
        private final String[] COMMON_FAILURE_TEXT_1          =   {"Fehler beim Import in Sequenz "
                                                                ,"Failure at import in sequence "}; 
        
       private final String[] COMMON_FAILURE_TEXT_2          =   {" liegt nicht im zul\u00E4ssigen Wertebereich."
                                                                ," exceeds allowed range."};
        
  
        
        
        
        /**
         * Created in the constructor before reworkSequenceGUI, because initGUI registers them on
         * every new widget.
         */
        private ButtonClickListener_1               buttonClickListener_1;
        private ParameterValueFieldListener parameterValueFieldListener;
        private SelectBoxListener           selectBoxListener;
        
        

        
        
        
        
        /**
         * Every parameter of a row is built with SAVE, unlike the outer copies.
         */
        private Parameter   version                 = new Parameter         ("Version"
                                                                                                 ,"Version"
                                                                                                 ,"01.00.00"
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
       
        /**
         * Expected to equal the row's list position: the buttons pass it to the outer add and
         * delete methods, fields 7, 9 and 11 are editable only when it is 0, and getCalcDataValues
         * reassigns it.
         */
        private Parameter    sequenceIndex          = new Parameter         ("Sequenznummer"
                                                                                        ,"Sequence index"
                                                                                        ,0 ,0 ,Integer.MAX_VALUE
                                                                                        ,SAVE
                                                                                        ,NO_USE_FOR_OPT);
                                                                                
        /**
         * 0 off, 1 on, default on; calcSequenceData writes it into column 1 of every line.
         */
        private Parameter    sequenceOnOffState     = new Parameter         ("Ein/Aus"
                                                                                        ,"On/Off"
                                                                                        ,1 ,0 ,1
                                                                                        ,new String [][]{{"Aus","Ein"},{"Off","On"}}
                                                                                        ,SAVE
                                                                                        ,NO_USE_FOR_OPT);                                                                                

        /**
         * Start time, set by setSequenceStartData from the previous row's end and shown read-only
         * in field 4.
         */
        private Parameter    sequence_t_0           = new Parameter         ("Startzeit"
                                                                                         ,"Start time"
                                                                                         ,0 ,0 ,Double.MAX_VALUE
                                                                                         ,"s"
                                                                                         ,SAVE
                                                                                         ,NO_USE_FOR_OPT);
                                                
        /**
         * Duration in seconds; it must be above 0 for the row to produce data.
         */
        private Parameter    sequence_t_delta           = new Parameter         ("Dauer"
                                                                                                 ,"Duration"
                                                                                                 ,0 ,0 ,Double.MAX_VALUE
                                                                                                 ,"s"
                                                                                                 ,SAVE
                                                                                                 ,NO_USE_FOR_OPT);
        
        /**
         * Start flow and start pressure are user input in row 0; later rows receive them from
         * their predecessor in getCalcDataValues.
         */
        private Parameter    sequence_Q_0                    = new Parameter             ("Anfangsvolumenstrom"
                                                                                                         ,"Start volume flow"
                                                                                                         ,0 ,0 ,Double.MAX_VALUE
                                                                                                         ,"l/min"
                                                                                                         ,SAVE
                                                                                                         ,NO_USE_FOR_OPT);
        
        /**
         * End flow; it becomes the next row's start flow.
         */
        private Parameter    sequence_Q_1                    = new Parameter             ("Endvolumenstrom"
                                                                                                         ,"Final volume flow"
                                                                                                         ,0 ,0 ,Double.MAX_VALUE
                                                                                                         ,"l/min"
                                                                                                         ,SAVE
                                                                                                         ,NO_USE_FOR_OPT);
        
        private Parameter    sequence_p_0                    = new Parameter             ("Anfangsdruck"
                                                                                                         ,"Start pressure"
                                                                                                         ,0 ,0 ,Double.MAX_VALUE
                                                                                                         ,"bar"
                                                                                                         ,SAVE
                                                                                                         ,NO_USE_FOR_OPT);
        
        private Parameter    sequence_p_1                    = new Parameter             ("Enddruck"
                                                                                                         ,"Final pressure"
                                                                                                         ,0 ,0 ,Double.MAX_VALUE
                                                                                                         ,"bar"
                                                                                                         ,SAVE
                                                                                                         ,NO_USE_FOR_OPT);
  
        
        /**
         * Stored comment, at most 50 characters and with tabs turned into spaces by the listener
         * before storing.
         */
        private Parameter    sequence_Comment                = new Parameter             ("Kommentar"
                                                                                                         ,"Comment"
                                                                                                         ," "
                                                                                                         ,SAVE
                                                                                                         ,NO_USE_FOR_OPT);
        
        /**
         * Number of interpolation steps; the row yields one line more than this value.
         */
        private Parameter    sequence_NumOfSamplePoints      = new Parameter             ("Anzahl St\u00FCtzpunkte"
                                                                                                         ,"Number of sample points"
                                                                                                         ,0.0 ,0.0 ,Integer.MAX_VALUE
                                                                                                         ," "
                                                                                                         ,SAVE
                                                                                                         ,NO_USE_FOR_OPT);

        /**
         * Parameter numbers in this row's saved lines and template placeholders: 0 version, 1
         * index, 2 on/off, 3 start time, 4 duration, 5 and 6 flow start and end, 7 and 8 pressure
         * start and end, 9 the shared start speed, 10 comment, 11 sample points.
         */
        protected ArrayList<Parameter> parameterList= new ArrayList<Parameter>(0);
        protected ArrayList<Parameter> importLoadCycleParameterList= new ArrayList<Parameter>(0);
        
        
        
        
        // Wizard stuff
        private int             sequenceWizardState         = 0;
        /**
         * Replaced by a new Timer whenever this row's blinking starts.
         */
        private Timer           sequenceWizardBlinkTimer    = new Timer();

        /**
         * One flag per column, set while the wizard waits for that field; SequenceTimerTask blinks
         * flagged fields and initGUI keeps them enabled during the wizard.
         */
        private boolean[]       wizardEnabledSequenceValueFields
                                                            ;

        
 

        /**
         * Wizard flags for the three buttons and the on/off box, read by SequenceTimerTask; the
         * box flag is also read by initGUI.
         */
        private boolean  wizardDeleteEnabledButton          = false;
        private boolean  wizardInsertBeforeEnabledButton    = false;
        private boolean  wizardInsertAfterEnabledButton     = false;
        private boolean  wizardEnabledOnOffSelectBox        = false;
        
        
        private final String[] WIZARD_HEADLINE_TEXT_1               = {"Lastpieleditor"
                                                                             ,"Load cycle editor"};
        
        /**
         * Indexed [prompt][language]: 0 duration, 1 start flow, 2 end flow, 3 start pressure, 4
         * end pressure, 5 start speed, 6 comment, 7 insert, 8 delete, 9 on/off.
         */
        private final String[][] WIZARD_CONFIG_TEXT                 = {{"Bitte geben Sie die Dauer der Sequenz ein."
                                                                             ,"Please insert the duration of the sequence."}
                                                                 
                                                                      
                                                                      ,{"Bitte geben Sie den Volumenstrom zu Beginn der Sequenz ein."
                                                                             ,"Please insert the volume flow at the beginning of the sequence."}
                                                                      
                                                                      ,{"Bitte geben Sie den Volumenstrom am Ende der Sequenz ein."
                                                                             ,"Please insert the volume flow at the end of the sequence."}         
                                                                  
                                                                      ,{"Bitte geben Sie den Druck ein, der zu Beginn der Sequenz herrscht."
                                                                             ,"Please insert the pressure applied at the beginning of the sequence."}
                                                                  
                                                                      ,{"Bitte geben Sie den Druck ein, der am Ende der Sequenz herrscht."
                                                                             ,"Please insert the pressure applied at the end of the sequence."}      

                                                                      ,{"Bitte geben Sie die Drehzahl ein, die am Anfang der Sequenz herrscht."
                                                                             ,"Please insert the speed at the beginning of the sequence."}      

                                                                      ,{"Bitte geben Sie einen Kommentar zur Sequenz ein."
                                                                             ,"Please insert a comment for the sequence."}
                                                                  
                                                                      ,{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Einf\u00FCgetaster."
                                                                             ,"If you want to define another sequence, please press the insert button."}
                                                                       
                                                                      ,{"Wenn Sie die Sequenz l\u00F6schen wollen, dr\u00FCcken Sie bitte den L\u00F6schtaster."
                                                                             ,"If you want to delete the sequence, please press the delete button."}
                
                                                                      ,{"Bitte w\u00E4hlen Sie, ob das Netz w\u00E4hrend der Sequenz ein- oder ausgeschaltet ist."
                                                                             ,"Please select if the mains is switched on or off during the sequence."}                                                        
                                                                  };
        
        /**
         * Creates a row with the given index and number of sample points. The outer width arrays
         * must already be filled, because reworkSequenceGUI, called last, lays out the widgets
         * from them.
         */
        public Sequence
        (
        	int		_sequenceIndex,
         int        _numberOfSamplePoints
        )
        {
            super();
                  
            // The index comes from the caller; the outer code relies on it matching the row's list
            // position.
            sequenceIndex.setActValue(_sequenceIndex);
            
            sequence_NumOfSamplePoints.setActValue (_numberOfSamplePoints);
            // The initial timer is never scheduled, so its thread is ended here; the wizard creates a new one.
            sequenceWizardBlinkTimer.cancel();
            
            // loadCycle_Speed_start is the outer field, so every row saves and exports the same
            // start speed object.
            parameterList.add(version);
            parameterList.add(sequenceIndex);
            parameterList.add(sequenceOnOffState);
            parameterList.add(sequence_t_0);
            parameterList.add(sequence_t_delta);  
            parameterList.add(sequence_Q_0);
            parameterList.add(sequence_Q_1);
            parameterList.add(sequence_p_0);
            parameterList.add(sequence_p_1);
            parameterList.add(loadCycle_Speed_start);
            parameterList.add(sequence_Comment);
            parameterList.add(sequence_NumOfSamplePoints);

            // Same order as the outer import list.
            importLoadCycleParameterList.add(sequence_t_0);
            importLoadCycleParameterList.add(sequence_Q_0);
            importLoadCycleParameterList.add(sequence_p_0);
            importLoadCycleParameterList.add(sequenceOnOffState);
	                                                                                       
            // Add GUI description      
            setLayout (null);        
            setBackground                               (Settings.BASIC_BACKGROUND_COLOR_2);            
            
            sequenceValueField                            = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
            
            wizardEnabledSequenceValueFields              = new boolean[SEQ_PAR_NAMES[0].length];
            for (int i=0;i<SEQ_PAR_NAMES[0].length;i++)
            {
                wizardEnabledSequenceValueFields[i] = false;
            }
            
            // initialisieren des ButtonClickListeners
            buttonClickListener_1 = new ButtonClickListener_1();
            
            // initialisieren des ParameterValueFieldListeners
            parameterValueFieldListener = new ParameterValueFieldListener();
            
            // initialisieren des SelectBoxListeners
            selectBoxListener = new SelectBoxListener();

            reworkSequenceGUI();
        }
        
        

        /**
         * Sets this row from one import row and the next: _parValues gives index [0], start time
         * [1], start flow [2], start pressure [3] and on/off [4]; _nextParValues gives end flow
         * [2] and end pressure [3], and its time [1] fixes the duration. The first failing check
         * shows a message naming the row and parameter and returns false.
         */
        public boolean importLoadCycle(String[] _parValues,String[] _nextParValues)
        {
            
            double temp_Sequence_t_delta = 0;
            
            // A value the parameter does not accept stops the import of this row.
            if 
            (
                 sequenceIndex.setActValueAsString(_parValues[0])==false
            )
            {

                // A null parent places the modal message on its own; it blocks until closed.
                JOptionPane.showMessageDialog( null
                ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                    
                 +sequenceIndex.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
    
                return false;
            }
            
            if 
            (
                 sequenceOnOffState.setActValueAsString(_parValues[4])==false
            )
            {

                JOptionPane.showMessageDialog( null
                ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                    
                 +sequenceOnOffState.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
                
                return false;
            }
            
            if 
            (
                 sequence_t_0.setActValueAsString(_parValues[1])==false
            )
            {

                 JOptionPane.showMessageDialog( null
                ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                    
                 +sequence_t_0.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);

                return false;
            }
            
              try
              {
                  // Thousands dots are removed first, then decimal commas become points.
                  String temp_Sequence_t_0 = _parValues[1].replace(".","");
                    temp_Sequence_t_0 = temp_Sequence_t_0.replace(",",".");
                    String temp_Sequence_t_1 = _nextParValues[1].replace(".","");
                    temp_Sequence_t_1 = temp_Sequence_t_1.replace(",",".");
                    // Duration is next time minus this time; '1.250,5' becomes '1250.5', so times
                    // 10 and 25 give 15. A parse failure lands in the NumberFormatException
                    // handler, and a difference the parameter rejects makes setActValue return
                    // false.
                    temp_Sequence_t_delta = (Double.parseDouble(temp_Sequence_t_1)-Double.parseDouble(temp_Sequence_t_0));
      
                    if (sequence_t_delta.setActValue(temp_Sequence_t_delta )==false)
                    {

                         JOptionPane.showMessageDialog( null
                        ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"

                         +sequence_t_delta.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);

                        return false;
                    }
              }
              catch (NumberFormatException NFe)
              {           
                  JOptionPane.showMessageDialog( null,
                  COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                  +sequence_t_delta.getName()[language.getActIntValue()]
                  +COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
                  return false;
              }

            
            
            if 
            (
                 sequence_Q_0.setActValueAsString(_parValues[2])==false
            )
            {

                JOptionPane.showMessageDialog( null
                ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                    
                 +sequence_Q_0.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);

                return false;
            }
            
            // End flow comes from the next row's flow column.
            if 
            (
                 sequence_Q_1.setActValueAsString(_nextParValues[2])==false
            )
            {

                JOptionPane.showMessageDialog( null
                ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                    
                 +sequence_Q_1.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);

                return false;
            }

            
            if 
            (
                 sequence_p_0.setActValueAsString(_parValues[3])==false
            )
            {

                JOptionPane.showMessageDialog( null
                ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                    
                 +sequence_p_0.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);

                return false;
            }
            
            // End pressure likewise comes from the next row.
            if 
            (
                 sequence_p_1.setActValueAsString(_nextParValues[3])==false
            )
            {

                JOptionPane.showMessageDialog( null
                ,COMMON_FAILURE_TEXT_1[language.getActIntValue()]+_parValues[0]+".\n"
                    
                 +sequence_p_1.getName()[language.getActIntValue()]+COMMON_FAILURE_TEXT_2[language.getActIntValue()]);

                return false;
            }

                   
            
            // Comment and start speed are not part of the import and keep their current values.
            return true;
        }
        
        
        
        // erzeugt die GUI-Elemente dieser Sequenz
         private void initGUI ()
        {
            // Builds this row's widgets from x = 0 using the outer width arrays, advancing x only
            // for visible columns, and finally sizes the panel to the last x.
            int temp_x = 0;

            // initialierung der Buttons
            
            deleteButtonPict = new ImageIcon();
	    // Icon images come from class resources through the default Toolkit.
	    URL temp_URL = getClass().getResource(DELETE_BUTTON_PICT_NAME);
            deleteButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
            deleteButton = new JButtonExtd(deleteButtonPict);            
            // The buttons occupy columns 0 to 2, one column each.
            deleteButton.setBounds                      (temp_x
              ,0,  sequenceParameterNameLabelsWidth[0], SEQUENCE_FIELDS_HEIGHT);
            deleteButton.setBackground                  (Settings.BASIC_BACKGROUND_COLOR_2);
            // Buttons are usable only while the wizard is not active.
            deleteButton.setEnabled                     (Settings.getWizardNotActive());
            deleteButton.addActionListener              (buttonClickListener_1);
            if (sequenceParameterNameLabelsWidth[0]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[0]+SEQUENCE_FIELDS_SPACE_X;
            }
  
            insertBeforeButtonPict = new ImageIcon();
            URL temp_URL1 = getClass().getResource(INSERT_BEFORE_BUTTON_PICT_NAME);
            insertBeforeButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL1));
            insertBeforeButton = new JButtonExtd(insertBeforeButtonPict);
            insertBeforeButton.setBounds                (temp_x
              ,  0, sequenceParameterNameLabelsWidth[1], SEQUENCE_FIELDS_HEIGHT);
            insertBeforeButton.setBackground            (Settings.BASIC_BACKGROUND_COLOR_2);
            insertBeforeButton.setEnabled               (Settings.getWizardNotActive());
            insertBeforeButton.addActionListener        (buttonClickListener_1);
            if (sequenceParameterNameLabelsWidth[1]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[1]+SEQUENCE_FIELDS_SPACE_X;
            }
            
            insertAfterButtonPict = new ImageIcon();
            URL temp_URL2 = getClass().getResource(INSERT_AFTER_BUTTON_PICT_NAME);
            insertAfterButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL2));
            insertAfterButton = new JButtonExtd(insertAfterButtonPict);
            insertAfterButton.setBounds                 (temp_x
              ,  0, sequenceParameterNameLabelsWidth[2] , SEQUENCE_FIELDS_HEIGHT);
            insertAfterButton.setBackground             (Settings.BASIC_BACKGROUND_COLOR_2);
            insertAfterButton.setEnabled                (Settings.getWizardNotActive());
            insertAfterButton.addActionListener         (buttonClickListener_1);
            if (sequenceParameterNameLabelsWidth[2]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[2]+SEQUENCE_FIELDS_SPACE_X;
            }
            
            
            
            sequenceValueField[3]              = new JTextFieldExtd();

            sequenceValueField[3]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[3]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[3]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[3], SEQUENCE_FIELDS_HEIGHT);
            // Index and start time are display-only; black disabled text keeps them readable.
            sequenceValueField[3]              .setEnabled                    (false);
              
            sequenceValueField[3]              .setBackground                 (Settings.BASIC_BACKGROUND_COLOR_2);
            sequenceValueField[3]              .setDisabledTextColor          (Color.BLACK);
	               
            if (sequenceParameterNameLabelsWidth[3]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[3]+SEQUENCE_FIELDS_SPACE_X;
            }
            

            sequenceValueField[4]              = new JTextFieldExtd();
            sequenceValueField[4]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[4]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[4]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[4], SEQUENCE_FIELDS_HEIGHT);
	            
            sequenceValueField[4]              .setEnabled                    (false);
            sequenceValueField[4]              .setBackground                 (Settings.BASIC_BACKGROUND_COLOR_2);
            sequenceValueField[4]              .setDisabledTextColor          (Color.BLACK);
     
            if (sequenceParameterNameLabelsWidth[4]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[4]+SEQUENCE_FIELDS_SPACE_X;
            }

            // On/off box in column 5; its enabled state follows the same wizard rule as the
            // fields.
            sequenceOnOffSelectBox                   = new JComboBoxExtd();
            sequenceOnOffSelectBox                   .setFont                        (Settings.STANDARD_FONT);
            sequenceOnOffSelectBox                   .setBounds                      (temp_x
              ,0, sequenceParameterNameLabelsWidth[5], SEQUENCE_FIELDS_HEIGHT );
            sequenceOnOffSelectBox                   .setEnabled	                   (Settings.getWizardNotActive() || wizardEnabledOnOffSelectBox);
            sequenceOnOffSelectBox                      .addActionListener                  (selectBoxListener);        

            
            if (sequenceParameterNameLabelsWidth[5]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[5]+SEQUENCE_FIELDS_SPACE_X;
            }
            
            sequenceValueField[6]              = new JTextFieldExtd();
            sequenceValueField[6]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[6]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[6]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[6], SEQUENCE_FIELDS_HEIGHT);
            sequenceValueField[6]              .setDisabledTextColor          (Color.BLACK);
            // Duration and end values are editable in every row, subject to the wizard rule.
            sequenceValueField[6]              .setEnabled                    (Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[6]);
            sequenceValueField[6]              .addFocusListener              (parameterValueFieldListener);
            sequenceValueField[6]              .addActionListener             (parameterValueFieldListener);
            
            if (sequenceParameterNameLabelsWidth[6]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[6]+SEQUENCE_FIELDS_SPACE_X;
            }

            sequenceValueField[7]              = new JTextFieldExtd();
            sequenceValueField[7]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[7]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[7]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[7], SEQUENCE_FIELDS_HEIGHT);
            sequenceValueField[7]              .setDisabledTextColor          (Color.BLACK);
            // Start flow is editable only in row 0; later rows take it from the previous row's end
            // in getCalcDataValues.
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[7]              .setEnabled                (Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[7]);
            }
            else
            {
                sequenceValueField[7]              .setEnabled                (false);
            }
            sequenceValueField[7]              .addFocusListener              (parameterValueFieldListener);
            sequenceValueField[7]              .addActionListener             (parameterValueFieldListener);
            
            if (sequenceParameterNameLabelsWidth[7]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[7]+SEQUENCE_FIELDS_SPACE_X;
            }
            
            sequenceValueField[8]              = new JTextFieldExtd();
            sequenceValueField[8]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[8]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[8]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[8], SEQUENCE_FIELDS_HEIGHT);
            sequenceValueField[8]              .setDisabledTextColor          (Color.BLACK);
            sequenceValueField[8]              .setEnabled                    (Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[8]);
            sequenceValueField[8]              .addFocusListener              (parameterValueFieldListener);
            sequenceValueField[8]              .addActionListener             (parameterValueFieldListener);
            
            if (sequenceParameterNameLabelsWidth[8]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[8]+SEQUENCE_FIELDS_SPACE_X;
            }
            
            sequenceValueField[9]              = new JTextFieldExtd();
            sequenceValueField[9]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[9]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[9]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[9], SEQUENCE_FIELDS_HEIGHT);
            sequenceValueField[9]              .setDisabledTextColor          (Color.BLACK);
            // Same rule for the start pressure.
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[9]              .setEnabled                (Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[9]);
            }
            else
            {
                sequenceValueField[9]              .setEnabled                (false);
            }
            sequenceValueField[9]              .addFocusListener              (parameterValueFieldListener);
            sequenceValueField[9]              .addActionListener             (parameterValueFieldListener);
            
            if (sequenceParameterNameLabelsWidth[9]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[9]+SEQUENCE_FIELDS_SPACE_X;
            }
            
            sequenceValueField[10]              = new JTextFieldExtd();
            sequenceValueField[10]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[10]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[10]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[10], SEQUENCE_FIELDS_HEIGHT);
            sequenceValueField[10]              .setDisabledTextColor          (Color.BLACK);
            sequenceValueField[10]              .setEnabled                    (Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[10]);
            sequenceValueField[10]              .addFocusListener              (parameterValueFieldListener);
            sequenceValueField[10]              .addActionListener             (parameterValueFieldListener);
            
            if (sequenceParameterNameLabelsWidth[10]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[10]+SEQUENCE_FIELDS_SPACE_X;
            }

             sequenceValueField[11]              = new JTextFieldExtd();
            sequenceValueField[11]              .setFont                       (Settings.STANDARD_FONT);
            sequenceValueField[11]              .setHorizontalAlignment        (JTextField.RIGHT);
            sequenceValueField[11]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[11], SEQUENCE_FIELDS_HEIGHT);
            sequenceValueField[11]              .setDisabledTextColor          (Color.BLACK);
            // Same rule for the start speed field, which edits the one shared value.
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[11]              .setEnabled         (Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[11]);
            }
            else
            {
                sequenceValueField[11]              .setEnabled         (false);
            }
            sequenceValueField[11]              .addFocusListener               (parameterValueFieldListener);
            sequenceValueField[11]              .addActionListener              (parameterValueFieldListener);

            
            if (sequenceParameterNameLabelsWidth[11]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[11]+SEQUENCE_FIELDS_SPACE_X;
            }
                        
            sequenceValueField[12]              = new JTextFieldExtd();
            sequenceValueField[12]              .setFont                       (Settings.STANDARD_FONT);
            // The comment is left aligned while the numbers are right aligned.
            sequenceValueField[12]              .setHorizontalAlignment        (JTextField.LEFT);
            sequenceValueField[12]              .setBounds                     (temp_x
              ,0, sequenceParameterNameLabelsWidth[12], SEQUENCE_FIELDS_HEIGHT);
            sequenceValueField[12]              .setDisabledTextColor          (Color.BLACK);
            sequenceValueField[12]              .setEnabled                    (Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[12]);
            sequenceValueField[12]              .addFocusListener              (parameterValueFieldListener);
            sequenceValueField[12]              .addActionListener             (parameterValueFieldListener);
            
            // No gap follows the comment. In op mode 1 with the 274-pixel comment width from the
            // outer example, the row becomes 490 + 22 + 274 = 786 pixels wide.
            if (sequenceParameterNameLabelsWidth[12]>0)
            {
                temp_x = temp_x + sequenceParameterNameLabelsWidth[12];
            }
            
            // Setze Groesse dieser Sequence
            setSize(temp_x,SEQUENCE_FIELDS_HEIGHT);
       
        }
        

       /**
        * Sets the tooltips and on/off items for the current language, selects the stored state,
        * then refreshes the value fields.
        */
       private void initGUIText ()
       {	
           deleteButton.
               setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
           insertBeforeButton.
               setToolTipText
               (INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
           insertAfterButton.
               setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);

           // Item j is meaning j, so index 0 is off and 1 on.
           Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();

           String[][] temp_MeaningArray = sequenceOnOffState.           getValueMeaningArray ();
           for (int j=0;j<temp_MeaningArray[0].length;j++)
           {
               sequenceOnOffSelectBoxVector.add             (j,temp_MeaningArray[language.getActIntValue()][j]);
           }
           sequenceOnOffSelectBox.                 setModel            (new DefaultComboBoxModel<String> (sequenceOnOffSelectBoxVector));
           // SelectBoxListener acts only while the box has focus, so this selection does not
           // trigger a recalculation.
           sequenceOnOffSelectBox.                 setSelectedIndex    (sequenceOnOffState.getActIntValue());
           
           initSequenceValueFields ();
       }
       
       
       
       /**
        * Discards and recreates all widgets, so references held from before point at widgets no
        * longer on the panel; then adds only the columns with non-zero width.
        */
       public void reworkSequenceGUI ()
       {
           removeAll                   ();
           initGUI                     ();
           initGUIText                 ();       
          
           // Each widget is added only if its column is visible, mirroring the header.
           if (sequenceParameterNameLabelsWidth[0]>0)
           {
               add                         (deleteButton);    
           }
           if (sequenceParameterNameLabelsWidth[1]>0)
           {
               add                         (insertBeforeButton);    
           }
           if (sequenceParameterNameLabelsWidth[2]>0)
           {
               add                         (insertAfterButton); 
           } 
           if (sequenceParameterNameLabelsWidth[3]>0)
           {
               add                         (sequenceValueField[3]);
           }
           if (sequenceParameterNameLabelsWidth[4]>0)
           {
               add                         (sequenceValueField[4]);
           }
           if (sequenceParameterNameLabelsWidth[5]>0)
           {
               add                         (sequenceOnOffSelectBox);
           }
           if (sequenceParameterNameLabelsWidth[6]>0)
           {
               add                         (sequenceValueField[6]);
           }
           if (sequenceParameterNameLabelsWidth[7]>0)
           {
               add                         (sequenceValueField[7]);
           }
           if (sequenceParameterNameLabelsWidth[8]>0)
           {
               add                         (sequenceValueField[8]);
           }
           if (sequenceParameterNameLabelsWidth[9]>0)
           {
               add                         (sequenceValueField[9]);
           }
           if (sequenceParameterNameLabelsWidth[10]>0)
           {
               add                         (sequenceValueField[10]);
           }
           if (sequenceParameterNameLabelsWidth[11]>0)
           {
               add                         (sequenceValueField[11]);
           }
           if (sequenceParameterNameLabelsWidth[12]>0)
           {
               add                         (sequenceValueField[12]);
           }
       }
       
       
       /**
        * Writes every stored value into its field and colours enabled fields white and disabled
        * ones grey.
        */
       public void initSequenceValueFields ()
       {	   
	       // Even the index is shown through formatDouble, like the other numbers.
	       sequenceValueField[3]      .setText        (Settings.formatDouble(sequenceIndex.getActIntValue() 
	          , language.getActIntValue(), DEC_DIG_3));
           sequenceValueField[4]       .setText                (Settings.formatDouble(sequence_t_0.getActValue() 
           	, language.getActIntValue(), DEC_DIG_3));
	        sequenceValueField[6]        .setText           (Settings.formatDouble(sequence_t_delta.getActValue() 
	          , language.getActIntValue(), DEC_DIG_3));
	       sequenceValueField[7]        .setText           (Settings.formatDouble(sequence_Q_0.getActValue() 
	          , language.getActIntValue(), DEC_DIG_3));
	       sequenceValueField[8]        .setText           (Settings.formatDouble(sequence_Q_1.getActValue() 
	          , language.getActIntValue(), DEC_DIG_3));
	       sequenceValueField[9]        .setText           (Settings.formatDouble(sequence_p_0.getActValue() 
	          , language.getActIntValue(), DEC_DIG_3));
	       sequenceValueField[10]       .setText           (Settings.formatDouble(sequence_p_1.getActValue() 
	          , language.getActIntValue(), DEC_DIG_3));
	       sequenceValueField[11].setText                    (Settings.formatDouble(loadCycle_Speed_start.getActValue() 
	          , language.getActIntValue(), DEC_DIG_3));

	       // The comment is shown as stored text.
	       sequenceValueField[12]   .setText           (sequence_Comment.getActText());
	       
	       sequenceOnOffSelectBox       .setSelectedIndex          (sequenceOnOffState.getActIntValue());             
	   
	       // The null check skips slots 0 to 2 and 5, which hold no text field.
	       for (int i=0;i<sequenceValueField.length;i++)
	       {
                   if (sequenceValueField[i] != null)
                   {
                       if (sequenceValueField[i].isEnabled())
                       {
                           sequenceValueField[i].setBackground(Color.WHITE);
                       }
                       else
                       {
                           sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                       }
                   }
	       }

           if (sequenceOnOffSelectBox.isEnabled())
           {
                sequenceOnOffSelectBox.setBackground(Color.WHITE);
           }
           else
           {
                sequenceOnOffSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
           }
       }
       
       
        
       /**
        * Sets index, start time, start flow and start pressure from the previous row's end and
        * shows them; the start flow and pressure fields are enabled only when the new index is 0.
        */
       public void setSequenceStartData
       ( 
        double _sequenceIndex,
        double _sequence_t_0,
        double _sequence_Q_0,
        double _sequence_p_0
       )
       {
	           // The index arrives as a double and is cut to int; getCalcDataValues passes its
	           // loop counter and deleteSequence passes 0.
	           sequenceIndex.setActValue((int)_sequenceIndex);
               sequenceValueField[3]      .setText        (Settings.formatDouble(sequenceIndex.getActIntValue() 
               , language.getActIntValue(), DEC_DIG_3));
	           
	           sequence_t_0.setActValue(_sequence_t_0);
               sequenceValueField[4]       .setText                (Settings.formatDouble(sequence_t_0.getActValue() 
               , language.getActIntValue(), DEC_DIG_3));
	    
	           sequence_Q_0.setActValue(_sequence_Q_0);
	           sequenceValueField[7]        .setText           (Settings.formatDouble(sequence_Q_0.getActValue() 
	           , language.getActIntValue(), DEC_DIG_3));
	           
	           if (sequenceIndex.getActIntValue()==0)
	           {
		           sequenceValueField[7]        .setEnabled        (true);
	           }
	           else
	           {
		           sequenceValueField[7]        .setEnabled        (false);
	           }
	    
	           sequence_p_0.setActValue(_sequence_p_0);
	           sequenceValueField[9]        .setText           (Settings.formatDouble(sequence_p_0.getActValue() 
	           , language.getActIntValue(), DEC_DIG_3));
	           
	           if (sequenceIndex.getActIntValue()==0)
	           {
		           sequenceValueField[9]        .setEnabled        (true);
	           }
	           else
	           {
		           sequenceValueField[9]        .setEnabled        (false);
	           }
       }
       
       
       
       /**
        * Returns [index, end time, end flow, end pressure]; end time is start time plus duration,
        * so a start of 10 s and a duration of 15 s give 25 s.
        */
       public double[] getSequenceEndData()
       {
           double[] temp_SequenceEndData = new double[4];
       
           temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
       
           temp_SequenceEndData[1] = sequence_t_0.getActValue()+
                                      sequence_t_delta.getActValue(); 
       
           temp_SequenceEndData[2] = sequence_Q_1.getActValue();
       
           temp_SequenceEndData[3] = sequence_p_1.getActValue();
       
           return temp_SequenceEndData;
       }
       

       
       
       // hier werden die Datenzeilen fuer alle Stuetzpunkte dieser Sequenz errechnet   
       private void calcSequenceData()
       {
   	     double[] temp_DataLine;
   	    
   	     // With N sample points the duration is split into N steps and N + 1 lines are written,
   	     // both ends included. For 10 s and N = 100 the step is 0.1 s. A duration of 0 or less
   	     // leaves the previous lines in the list but marks them invalid.
   	     if (sequence_t_delta.getActValue()>0)
   	     {

             loadCycleCalculatedDataLineList.clear();

             double temp_TimeStep = sequence_t_delta.getActValue()/sequence_NumOfSamplePoints.getActIntValue();
             
             double temp_Time = 0;

       	    for (int i=0;i<=sequence_NumOfSamplePoints.getActIntValue();i++)
       	    {
       	        // The line length follows the outer attribute list, six columns.
       	        temp_DataLine = new double[calculatedDataAttributesList.size()];
       	        
                // Time offsets 0, 0.1, …, 10 s for a 10 s duration in 100 steps, added to the
                // start time.
                temp_Time = i*temp_TimeStep;

       	        
                // Zeit
                temp_DataLine[0] = sequence_t_0.getActValue()
                                      +temp_Time;
                
                // Sequenz ein /aus
                temp_DataLine[1] = sequenceOnOffState.getActIntValue();
                
	            // Volumenstrom
	            temp_DataLine[2] = sequence_Q_0.getActValue()+

	                (sequence_Q_1.getActValue() -sequence_Q_0.getActValue())
	                    * i / sequence_NumOfSamplePoints.getActIntValue();
	                
	            // Druck
	            temp_DataLine[3] = sequence_p_0.getActValue()+
	                (sequence_p_1.getActValue()-sequence_p_0.getActValue())
	                    * i / sequence_NumOfSamplePoints.getActIntValue();
	          
                // Anfangsdrehzahl
	            temp_DataLine[4] = loadCycle_Speed_start.getActValue();
                 
                // Optimierungsmethode
	            temp_DataLine[5] = pumpOptimizingMethod_1.getActIntValue();
                 
                loadCycleCalculatedDataLineList.add(temp_DataLine);
       	    }
       	    validDataAvailable = true;
   	     }
   	     else
   	     {
   	    	 // The earlier lines stay in the list but are no longer used, because the flag is
   	    	 // false.
   	    	 validDataAvailable = false;
   	     }
       }
       
       
       public boolean getValidDataAvailable()
       {
    	   return validDataAvailable;
       }
       
       // liefert die berechneten Datenzeilen dieser Sequenz
      
       public ArrayList<double[]> getSequenceLoadCycleData()
       {
           return loadCycleCalculatedDataLineList;
       }
       
       
       /**
        * Identifies the button by reference and passes this row's index as the list position to
        * the outer add or delete method.
        */
       class ButtonClickListener_1 
       extends Object
       implements ActionListener
       {
           public void actionPerformed(ActionEvent e)
           {
        	     Object temp_SourceButton = e.getSource();
        	     
        	     // The three checks are independent; only the matching button has an effect.
        	     if (temp_SourceButton == insertBeforeButton)
        	     {
        	         addSequenceBefore(sequenceIndex.getActIntValue());
        	     }
        	     if (temp_SourceButton == insertAfterButton)
        	     {
        	         addSequenceAfter(sequenceIndex.getActIntValue());
        	     }
        	     if (temp_SourceButton == deleteButton)
        	     {
           	         deleteSequence(sequenceIndex.getActIntValue());
        	     }
           }
       }
           
        
       /**
        * Commits this row's editable fields when any of them loses focus; Enter hands the focus to
        * the panel to trigger that commit.
        */
       class ParameterValueFieldListener
       extends Object
       implements FocusListener,ActionListener
       {
           public void focusGained(FocusEvent event)
           {
               JTextField temp_SourceField = (JTextField)event.getSource();
               temp_SourceField.setText(temp_SourceField.getText());
               temp_SourceField.selectAll();
           }
           
           public void actionPerformed(ActionEvent e) 
           { 
               // The row panel takes the focus, firing focusLost on the field.
               thisSequence.requestFocus();
           }
           
           public void focusLost(FocusEvent e)
           {
               // Every editable field is read again here, not only the one that lost focus.
               boolean temp_ValuesChanged = false;
               double  temp_Value         = 0;
               
               // Each field follows one pattern: remember the old value, store the parsed text,
               // flag a change if they differ.
               temp_Value = sequence_t_delta.getActValue();
               sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[6].
               getText(), language.getActIntValue()));
               if (temp_Value!=sequence_t_delta.getActValue()) temp_ValuesChanged = true;

               // For a duration of 0 or less the message appears only outside the wizard, whose
               // own duration step refuses such values.
               if (axis.getAxisOpMode()==1 &&
                   sequence_t_delta.getActValue() <= 0)
               {
                   if (Settings.getWizardNotActive())
                   {
                        JOptionPane.showMessageDialog
                        (
                        null,
                        SEQ_NUMBER_TEXT[language.getActIntValue()]+
                        " "+
                        sequenceIndex.getActIntValue()+
                        ": "+
                        WRONG_T_DELTA_TEXT[language.getActIntValue()]
                        );
                   }
               }
               else if (axis.getAxisOpMode()==2 &&    
                        sequence_t_delta.getActValue() <= 0)      
               {
                   // In op mode 2 the change flag is forced, so a recalculation follows even if
                   // the value was already non-positive.
                   temp_ValuesChanged = true;
                
                   if (Settings.getWizardNotActive())
                   {
                        JOptionPane.showMessageDialog
                        (
                        null,
                        SEQ_NUMBER_TEXT[language.getActIntValue()]+
                        " "+
                        sequenceIndex.getActIntValue()+
                        ": "+
                        WRONG_T_DELTA_TEXT[language.getActIntValue()]
                        );
                   }
               }

               temp_Value = sequence_Q_0.getActValue();
               sequence_Q_0.setActValue(Settings.formatString(sequenceValueField[7].
               getText(), language.getActIntValue()));
               if (temp_Value!=sequence_Q_0.getActValue()) temp_ValuesChanged = true;
               
               temp_Value = sequence_Q_1.getActValue();
               sequence_Q_1.setActValue(Settings.formatString(sequenceValueField[8].
               getText(), language.getActIntValue()));
               if (temp_Value!=sequence_Q_1.getActValue()) temp_ValuesChanged = true;
               
               temp_Value = sequence_p_0.getActValue();
               sequence_p_0.setActValue(Settings.formatString(sequenceValueField[9].
               getText(), language.getActIntValue()));
               if (temp_Value!=sequence_p_0.getActValue()) temp_ValuesChanged = true;
               
               temp_Value = sequence_p_1.getActValue();
               sequence_p_1.setActValue(Settings.formatString(sequenceValueField[10].
               getText(), language.getActIntValue()));
               if (temp_Value!=sequence_p_1.getActValue()) temp_ValuesChanged = true;
    
               String temp_SequenceComment = sequenceValueField[12].getText();
               
               // da Kommentare nicht mit Tabulatoren in die Datei geschrieben werden sollen,
               // muss der als Kommentar vorgegebene Text gefiltert werden auf 
               // Tabulationszeichen, bevor diese in eine Datei geschrieben werden
               temp_SequenceComment = temp_SequenceComment.replaceAll("\t", " ");

               // Keeps at most 50 characters: a 60-character comment is cut to its first 50.
               if (temp_SequenceComment.length() > 50)
	           {
                   sequence_Comment.setActValue(temp_SequenceComment.substring(0,50));
	           }
               else
	           {
                   sequence_Comment.setActValue(temp_SequenceComment);
	           }
               
               // Shows the stored, possibly shortened comment.
               sequenceValueField[12].setText(sequence_Comment.getActText());
               
               temp_Value = loadCycle_Speed_start.getActValue();
               loadCycle_Speed_start.setActValue(Settings.formatString(sequenceValueField[11].
               getText(), language.getActIntValue()));
               // The shared start speed is read from field 11 even when that column is hidden;
               // initSequenceValueFields filled its text, so an untouched field leaves the value
               // as it is.
               if (temp_Value!=loadCycle_Speed_start.getActValue()) temp_ValuesChanged = true;
               
               
               // A comment edit alone does not set the flag, so it leads to the refresh branch,
               // which rewrites every field from the stored values, rather than to a
               // recalculation.
               if (temp_ValuesChanged)
               {
                   axis.calcLoadCycleAxis();
               }
               else
               {
                   initSequenceValueFields();
               }
           }
           
        }
       
       class SelectBoxListener implements ActionListener
       {
           
           public void actionPerformed(ActionEvent e)
           {
               // Only a focused box, that is a user choice, leads to a recalculation.
               if (sequenceOnOffSelectBox.hasFocus())
               {
                   if (reworkValueFields()==true)
                   {
                       axis.calcLoadCycleAxis();
                   }
               }
           }
       }
       
       
       
       /**
        * Like focusLost, reads on/off, duration, flows, pressures and comment into the parameters,
        * but also writes each number back formatted and leaves the start speed field alone;
        * returns true on any stored change.
        */
       private boolean reworkValueFields ()
       {
           boolean temp_ValuesChanged = false;
           double  temp_Value         = 0;
           
           // On/off compared by index; a different choice is stored and flagged.
           if (sequenceOnOffSelectBox.getSelectedIndex()!=sequenceOnOffState.getActIntValue())
           {
               sequenceOnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
               temp_ValuesChanged = true;
           }

           temp_Value = sequence_t_delta.getActValue();
           sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[6].
           getText(), language.getActIntValue()));
           sequenceValueField[6]       .setText                (Settings.formatDouble(sequence_t_delta.getActValue() 
             , language.getActIntValue(), DEC_DIG_3));
           if (temp_Value!=sequence_t_delta.getActValue()) temp_ValuesChanged = true;
           
           // The warning appears only outside the wizard.
           if (sequence_t_delta.getActValue()<=0 && Settings.getWizardNotActive())
           {
               JOptionPane.showMessageDialog
               (
               null,
               SEQ_NUMBER_TEXT[language.getActIntValue()]+
               " "+
               sequenceIndex.getActIntValue()+
               ": "+
               WRONG_T_DELTA_TEXT[language.getActIntValue()]
               );
           }
         
           temp_Value = sequence_Q_0.getActValue();
           sequence_Q_0.setActValue(Settings.formatString(sequenceValueField[7].
           getText(), language.getActIntValue()));
           sequenceValueField[7]                   .setText                (Settings.formatDouble(sequence_Q_0.getActValue() 
             , language.getActIntValue(), DEC_DIG_3));
           if (temp_Value!=sequence_Q_0.getActValue()) temp_ValuesChanged = true;

           temp_Value = sequence_Q_1.getActValue();
           sequence_Q_1.setActValue(Settings.formatString(sequenceValueField[8].
           getText(), language.getActIntValue()));
           sequenceValueField[8]                   .setText                (Settings.formatDouble(sequence_Q_1.getActValue() 
             , language.getActIntValue(), DEC_DIG_3));
           if (temp_Value!=sequence_Q_1.getActValue()) temp_ValuesChanged = true;

           temp_Value = sequence_p_0.getActValue();
           sequence_p_0.setActValue(Settings.formatString(sequenceValueField[9].
           getText(), language.getActIntValue()));
           sequenceValueField[9]                   .setText                (Settings.formatDouble(sequence_p_0.getActValue() 
             , language.getActIntValue(), DEC_DIG_3));
           if (temp_Value!=sequence_p_0.getActValue()) temp_ValuesChanged = true;

           temp_Value = sequence_p_1.getActValue();
           sequence_p_1.setActValue(Settings.formatString(sequenceValueField[10].
           getText(), language.getActIntValue()));
           sequenceValueField[10]                  .setText                (Settings.formatDouble(sequence_p_1.getActValue() 
             , language.getActIntValue(), DEC_DIG_3));
           if (temp_Value!=sequence_p_1.getActValue()) temp_ValuesChanged = true;

    
           String temp_SequenceComment = sequenceValueField[12].getText();
           
           // Tabs are replaced as in focusLost before the 50-character cut.
           temp_SequenceComment = temp_SequenceComment.replaceAll("\t", " ");

           if (temp_SequenceComment.length() > 50)
	       {
               sequence_Comment.setActValue(temp_SequenceComment.substring(0,50));
	       }
           else
	       {
               sequence_Comment.setActValue(temp_SequenceComment);
	       }
           
           sequenceValueField[12].setText(sequence_Comment.getActText());
        
           return temp_ValuesChanged;
       }
       
       
        
   
        /**
         * Lines '-1 TAB number TAB value' for all saved parameters, which here are all twelve; the
         * outer method prefixes each with the row's list position.
         */
        public ArrayList<String> getParAsStringList()
        {
           ArrayList<String> temp_ParAsStringList = new ArrayList<String>  (0);
           
           
           for (int i=0;i<parameterList.size();i++)
           {

                if (parameterList.get(i).getSave()==true)
                {
                    // Sequenz-Index fuer Title-Parameter setzen  
                    temp_ParAsStringList.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
                }
           }
           
           return temp_ParAsStringList;
        }
     
     

        /**
         * Accepts only elements starting with a negative index, as left after the outer method
         * removed the row position; a non-negative first element is refused with false.
         */
        public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
        {
                boolean temp_ParWriteOk = true;
      
                try
                {
                    int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
                    
                    if (temp_Index>=0) // if-event: innerhalb einer Sequenz ungueltig
                    {

                        temp_ParWriteOk = false;
                    }
                    else // else-event: Sequenzparameter
                    {
                        // Parameter number from the second-to-last element and value from the
                        // last, so ['-1','10','Ramp'] sets the comment to 'Ramp'.
                        int temp_ParNumber = Integer.parseInt     (_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
                        temp_ParWriteOk    = parameterList.get(temp_ParNumber).          setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1)); 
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
         * Shows the values that setParAsString loaded.
         */
        public void finishParSetting()
        {
            initSequenceValueFields();
        }

	    /**
	     * Same placeholder scheme as the outer export, limited to numbers inside this row's
	     * parameterList and the attributes name, value and unit; '{4:value}' inserts the formatted
	     * duration.
	     */
	    public byte[] getExportData(String _temp_PicPathName)
	    {
   	     	byte[] outputByteArray = new byte[0];
   	      
            // Row template chosen by op mode, mirroring the outer export.
            if (axis.getAxisOpMode() == 1)
            {
   	    	   templateFileName = TEMPLATE_FILE_NAME_CST_SPEED;
            }
            else if (axis.getAxisOpMode() == 2)
            {
   	    	   templateFileName = TEMPLATE_FILE_NAME_VAR_SPEED;
            }        

   	    	if (templateFileName.equals(""))
   	    	{
   	    	    return outputByteArray;
   	    	}
   	    
            try
            {
                URL temp_URL = getClass().getResource(templateFileName);
                InputStream temp_InputStream = temp_URL.openStream();
                BufferedReader temp_BufferedReader = new 
                   BufferedReader(new InputStreamReader(temp_InputStream));
                ByteArrayOutputStream tempByteArrayOutputStream = 
                    new ByteArrayOutputStream();
                
                int temp_Int;
                int temp_State = 0;
                int temp_ParNumber;
                String temp_String;
                
                StringBuffer temp_StringBuffer = new StringBuffer(0);
                

                while ((temp_Int=temp_BufferedReader.read())!=-1)
                {
                    switch (temp_State)
                    {
                        case 0          : if (temp_Int=='{')
                                          {
                                              temp_State = 1;
                                              temp_StringBuffer.setLength(0);
                                          }
                                          else
                                          {
                                              tempByteArrayOutputStream.write((char)temp_Int);
                                          }
                                          break;
                        case 1          : if (temp_Int=='}')
                                          {
                                              temp_State = 0;
    
                                              String[] temp_ParString = temp_StringBuffer.toString().split(":");
                                               for (int i=0;i<temp_ParString.length;i++)
                                                    {}
                                                
                                              temp_ParNumber = Integer.parseInt (temp_ParString[0]);

                                              // Negative or out-of-range numbers produce nothing;
                                              // there is no 'object' or 'meaning' attribute at row
                                              // level.
                                              if (temp_ParNumber>=0 &&
                                                  temp_ParNumber<parameterList.size() )
                                              {
                                                  if (temp_ParString[1].equals("name"))
                                                  {
                                                      temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                                                  }
                                                  else if (temp_ParString[1].equals("value"))
                                                  {
                                                      temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                                                  }
                                                  else if (temp_ParString[1].equals("unit"))
                                                  {
                                                      temp_String = parameterList.get(temp_ParNumber).getUnit();
                                                  }
                                                  else
                                                  {
                                                      temp_String = "";
                                                  }
                                                  temp_StringBuffer.setLength(0);
                                                  temp_StringBuffer.append(temp_String);
                                                  for (int i=0;i<temp_StringBuffer.length();i++)
                                                  {
                                                      tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
                                                  }
                                              }
                                          }
                                          else
                                          {
                                              temp_StringBuffer.append((char)temp_Int);
                                          }
                                          break;
                        default         :;
                    }
                }  
                outputByteArray = tempByteArrayOutputStream.toByteArray();
            }
            catch (IOException IOe)
            {
                IOe.printStackTrace();
            }
            return outputByteArray;
	    }
 
       
	    public void setLanguage()
        {
            initGUIText();
        }
	   
	    
        /**
         * Disables every field, the three buttons and the on/off box.
         */
        public void freezeGUI()
        {
             
            for (int i=0;i<sequenceValueField.length;i++)
            {
               if (sequenceValueField[i] != null)
               {
                   sequenceValueField[i].setEnabled(false);
                   sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
               }
            }
            
            insertBeforeButton.setEnabled(false);
            insertAfterButton.setEnabled(false);
            deleteButton.setEnabled(false);
            sequenceOnOffSelectBox.setEnabled(false);

        }
    
        
        /**
         * Stops blinking, re-enables the buttons, the box and the editable fields, colours fields
         * by their editable and enabled state, and clears all wizard flags.
         */
        public void unFreezeGUI()
        {
            sequenceWizardBlinkTimer.cancel();
            
            insertBeforeButton.setEnabled(true);
            insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            wizardInsertBeforeEnabledButton = false;
            
            insertAfterButton.setEnabled(true);
            insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            wizardInsertAfterEnabledButton = false;
            
            deleteButton.setEnabled(true);
            deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            wizardDeleteEnabledButton = false;
            
            wizardEnabledOnOffSelectBox = false;
            sequenceOnOffSelectBox.setEnabled(true);
            sequenceOnOffSelectBox.setBackground(Color.white);

            
            sequenceValueField[6].setEnabled(true);

            // Start flow, start pressure and start speed become editable again only in row 0.
            if (sequenceIndex.getActIntValue()==0)
            {
                sequenceValueField[7].setEnabled(true);
            }
            
            sequenceValueField[8].setEnabled(true);

            if (sequenceIndex.getActIntValue()==0)
            {
                sequenceValueField[9].setEnabled(true);
            }
            
            sequenceValueField[10].setEnabled(true);

            if (sequenceIndex.getActIntValue()==0)
            {
                sequenceValueField[11].setEnabled(true);
            }
            
            sequenceValueField[12].setEnabled(true);
       	    
            for (int i=0;i<sequenceValueField.length;i++)
	       {
                   if (sequenceValueField[i] != null)
                   {
                       // The colour follows both the editable and the enabled state.
                       if (sequenceValueField[i].isEditable() && sequenceValueField[i].isEnabled())
                       {
                           sequenceValueField[i].setBackground(Color.WHITE);
                       }
                       else
                       {
                           sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                       }
                   }
	       }
            
            if (wizardEnabledSequenceValueFields!=null)
            {
                for (int i=0;i<wizardEnabledSequenceValueFields.length;i++)
                {
                    wizardEnabledSequenceValueFields[i] = false;
                }
            }
        }
        
        
        
       /**
        * Steps this row's wizard and returns true when it is left: forward from state 9 or in
        * state 10, backward from state 0 or from state 1 in row 0. States: 1 duration, 2 on/off in
        * op mode 1, 3 start flow and 5 start pressure in row 0 only, 4 end flow, 6 end pressure, 8
        * comment, 9 insert-after offer, 10 done.
        */
       public boolean reworkWizardStateMachine(WizardPanel  _wizardPanel
                                               , boolean  _start
                                               , boolean  _next
                                               , boolean  _back)
       {
           boolean temp_WizardFinished = false;
           
           if (_start==true)
           {
               // _start always begins at state 0.
               sequenceWizardState = 0;
           }
           
           switch (sequenceWizardState)
           {
               // Start
               case 0:
                  // Start enables the duration field, begins blinking and moves to state 1.
                  if (_start==true)
                  {
                      _wizardPanel.setHeadline_1_Text
                      (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                      _wizardPanel.setConfigText
                      (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                      sequenceValueField[6].setEnabled(true);
                      wizardEnabledSequenceValueFields[6] = true;
                      sequenceValueField[6].requestFocus();
                      
                      // A new Timer on each start, as a cancelled one cannot be reused.
                      sequenceWizardBlinkTimer = new Timer();
                      sequenceWizardBlinkTimer.schedule(
                      new SequenceTimerTask(), 0, WIZARD_BLINKING_TIME
                      ); 
                      temp_WizardFinished = false;
                      sequenceWizardState = 1;
                  }
                  
                  // Next in state 0 follows a Back that offered deletion; it withdraws the delete
                  // offer and returns to the duration.
                  if (_next==true)
                  {
                      _wizardPanel.setHeadline_1_Text
                      (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                      _wizardPanel.setConfigText
                      (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                      deleteButton.setEnabled(false);
                      wizardDeleteEnabledButton = false;
                                            
                      sequenceValueField[6].setEnabled(true);
                      wizardEnabledSequenceValueFields[6] = true;
                      sequenceValueField[6].requestFocus();
                      
                      temp_WizardFinished = false;
                      sequenceWizardState = 1;
                  }
                  
                  // Back in state 0 withdraws the delete offer, stops blinking and leaves the row
                  // backwards.
                  if (_back==true)
                  {
                      sequenceWizardBlinkTimer.cancel();
                    
                      deleteButton.setEnabled(false);
                      wizardDeleteEnabledButton = false;
                      deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                        
                      temp_WizardFinished = true;
                      sequenceWizardState = 0;
                  }
                  break;
                
               // Wert t_delta wird gerade bearbeitet
               case 1:
                  if (_next==true)
                  {
                        // Only a positive duration lets the wizard advance; otherwise a failure
                        // message is shown and the field keeps the focus.
                        if (sequence_t_delta.getActValue()>0)
                        {
                            // The field is locked and redrawn from the stored duration before the
                            // next step opens.
                            sequenceValueField[6].setCaretPosition(
                            sequenceValueField[6].getText().length());

                            sequenceValueField[6].setEnabled(false);
                            wizardEnabledSequenceValueFields[6] = false;                        
                            sequenceValueField[6].setText                         
                            (Settings.formatDouble(sequence_t_delta.getActValue(),
                            language.getActIntValue(), DEC_DIG_3));


                            // Forward path: op mode 1 asks for on/off next; op mode 2 goes to the
                            // start flow in row 0 or the end flow in later rows.
                            if (axis.getAxisOpMode()==1)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);

                                sequenceOnOffSelectBox.setEnabled(true);
                                wizardEnabledOnOffSelectBox = true;
                                
                                temp_WizardFinished = false;
                                sequenceWizardState = 2;
                            }
                            else if (axis.getAxisOpMode()==2)
                            {
                                if (sequenceIndex.getActIntValue()==0)
                                {
                                    _wizardPanel.setHeadline_1_Text
                                    (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                                    _wizardPanel.setConfigText
                                    (WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

                                    sequenceValueField[7].setEnabled(true);
                                    wizardEnabledSequenceValueFields[7] = true;
                                    sequenceValueField[7].requestFocus();
                                    
                                    temp_WizardFinished = false;
                                    sequenceWizardState = 3;
                                }
                                else
                                {
                                    _wizardPanel.setHeadline_1_Text
                                    (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                                    _wizardPanel.setConfigText
                                    (WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);

                                    sequenceValueField[8].setEnabled(true);
                                    wizardEnabledSequenceValueFields[8] = true;
                                    sequenceValueField[8].requestFocus();
                                    
                                    sequenceWizardState = 4;
                                }
                            }
                        }
                        else
                        {    
                            // The wizard panel shows its own message here, since focusLost shows
                            // its dialog only outside the wizard.
                            _wizardPanel.setFailureMessageBox
                            (WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                            
                            sequenceValueField[6].requestFocus(); 

                            temp_WizardFinished = false;
                            sequenceWizardState = 1;
                        }
                  }
                  
                  if (_back==true)
                  {
                        sequenceValueField[6].setCaretPosition(
                        sequenceValueField[6].getText().length());

                        sequenceValueField[6].setEnabled(false);

                        sequenceValueField[6].setText                         
                        (Settings.formatDouble(sequence_t_delta.getActValue(),
                        language.getActIntValue(), DEC_DIG_3));

                        wizardEnabledSequenceValueFields[6] = false;                                        
                        // Back from the duration offers deletion in rows after the first; in row 0
                        // it stops blinking and leaves the row.
                        if (sequenceIndex.getActIntValue()>0)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);

                            deleteButton.setEnabled(true);
                            wizardDeleteEnabledButton = true;
                        
                            temp_WizardFinished = false;
                            sequenceWizardState = 0;
                        }
                        else
                        {
                            sequenceWizardBlinkTimer.cancel();
                            sequenceValueField[6].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                            
                            temp_WizardFinished = true;
                            sequenceWizardState = 0;
                        }
                        
                 }
                  break;
                
               case 2:
                  // Leaving the on/off step in either direction locks the box first.
                  sequenceOnOffSelectBox.setEnabled(false);
                  wizardEnabledOnOffSelectBox = false;
                  temp_WizardFinished = false;
                  
                  if (_next==true)
                  {
                        // Row 0 continues to the start flow; later rows skip to the end flow
                        // because their start comes from the previous row.
                        if (sequenceIndex.getActIntValue()==0)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

                            sequenceValueField[7].setEnabled(true);
                            wizardEnabledSequenceValueFields[7] = true;
                            sequenceValueField[7].requestFocus();

                            sequenceWizardState = 3;
                        }
                        else
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                            

                            sequenceValueField[8].setEnabled(true);
                            wizardEnabledSequenceValueFields[8] = true;
                            sequenceValueField[8].requestFocus();

                            sequenceWizardState = 4;
                        }
                  }
                  
                  // Back from on/off reopens the duration.
                  if (_back==true)
                  {
                        _wizardPanel.setHeadline_1_Text
                        (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                        _wizardPanel.setConfigText
                        (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                            
                  
                        sequenceValueField[6].setEnabled(true);
                        wizardEnabledSequenceValueFields[6] = true;
                        sequenceValueField[6].requestFocus();

                        sequenceWizardState = 1;
                  }
                  break;                            

               case 3:
                        // Leaving state 3 in either direction locks the start flow field and shows
                        // its stored value.
                        sequenceValueField[7].setCaretPosition(
                        sequenceValueField[7].getText().length());

                        sequenceValueField[7].setEnabled(false);
                        sequenceValueField[7].setText                         
                        (Settings.formatDouble(sequence_Q_0.getActValue(),
                        language.getActIntValue(), DEC_DIG_3));

                        wizardEnabledSequenceValueFields[7] = false;
                              
                        temp_WizardFinished = false;

                        if (_next==true)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);

                            sequenceValueField[8].setEnabled(true);
                            wizardEnabledSequenceValueFields[8] = true;
                            sequenceValueField[8].requestFocus();

                            sequenceWizardState = 4;
                        }
                        
                        // Back from the start flow returns to on/off in op mode 1 or to the
                        // duration in op mode 2.
                        if (_back==true)
                        {
                            if (axis.getAxisOpMode()==1)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);

                                sequenceOnOffSelectBox.setEnabled(true);
                                wizardEnabledOnOffSelectBox = true;
                                
                                temp_WizardFinished = false;
                                sequenceWizardState = 2;
                            }
                            else if (axis.getAxisOpMode()==2)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                                sequenceValueField[6].setEnabled(true);
                                wizardEnabledSequenceValueFields[6] = true;
                                sequenceValueField[6].requestFocus();

                                sequenceWizardState = 1;
                            }
                        }
                  break;

               case 4:
                        sequenceValueField[8].setCaretPosition(
                        sequenceValueField[8].getText().length());

                        sequenceValueField[8].setEnabled(false);

                        sequenceValueField[8].setText                         
                        (Settings.formatDouble(sequence_Q_1.getActValue(),
                        language.getActIntValue(), DEC_DIG_3));

                        wizardEnabledSequenceValueFields[8] = false;
                        
                        temp_WizardFinished = false;

                        if (_next==true)
                        {
                            // Row 0 asks for the start pressure next; later rows skip to the end
                            // pressure.
                            if (sequenceIndex.getActIntValue()==0)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);

                                sequenceValueField[9].setEnabled(true);
                                wizardEnabledSequenceValueFields[9] = true;
                                sequenceValueField[9].requestFocus();
                                
                                sequenceWizardState = 5;
                            }
                            else
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);

                                sequenceValueField[10].setEnabled(true);
                                wizardEnabledSequenceValueFields[10] = true;
                                sequenceValueField[10].requestFocus();
                                
                                sequenceWizardState = 6;
                            }
                        }

                        // Back from the end flow: row 0 reopens the start flow; later rows go to
                        // on/off in op mode 1 or to the duration in op mode 2.
                        if (_back==true)
                        {
                            if (sequenceIndex.getActIntValue()==0)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

                                sequenceValueField[7].setEnabled(true);
                                wizardEnabledSequenceValueFields[7] = true;
                                sequenceValueField[7].requestFocus();
                                
                                sequenceWizardState = 3;
                            }
                            else if (axis.getAxisOpMode()==1)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);

                                sequenceOnOffSelectBox.setEnabled(true);
                                wizardEnabledOnOffSelectBox = true;
                                
                                temp_WizardFinished = false;
                                sequenceWizardState = 2;
                            }
                            else if (axis.getAxisOpMode()==2)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                                sequenceValueField[6].setEnabled(true);
                                wizardEnabledSequenceValueFields[6] = true;
                                sequenceValueField[6].requestFocus();
                                
                                sequenceWizardState = 1;
                            }
                            
                        }

                  break;

               case 5:
                        // Leaving the start pressure locks its field; Next opens the end pressure,
                        // Back the end flow.
                        sequenceValueField[9].setCaretPosition(
                        sequenceValueField[9].getText().length());

                        sequenceValueField[9].setEnabled(false);

                        sequenceValueField[9].setText                         
                        (Settings.formatDouble(sequence_p_0.getActValue(),
                        language.getActIntValue(), DEC_DIG_3));

                        wizardEnabledSequenceValueFields[9] = false;
                                                                                        
                        temp_WizardFinished = false;
                        
                        if (_next==true)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);

                            sequenceValueField[10].setEnabled(true);
                            wizardEnabledSequenceValueFields[10] = true;
                            sequenceValueField[10].requestFocus();
                            
                            sequenceWizardState = 6;
                        }
                        
                        if (_back==true)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);

                            sequenceValueField[8].setEnabled(true);
                            wizardEnabledSequenceValueFields[8] = true;
                            sequenceValueField[8].requestFocus();
                            
                            sequenceWizardState = 4;
                        }
                  break;

               case 6:
                        // Leaving the end pressure locks it; Next opens the comment, Back the
                        // start pressure in row 0 or the end flow otherwise.
                        sequenceValueField[10].setCaretPosition(
                        sequenceValueField[10].getText().length());

                        sequenceValueField[10].setEnabled(false);
                        sequenceValueField[10].setText                         
                        (Settings.formatDouble(sequence_p_1.getActValue(),
                        language.getActIntValue(), DEC_DIG_3));

                        wizardEnabledSequenceValueFields[10] = false;
                                                                                        
                        temp_WizardFinished = false;
                        
                        if (_next==true)
                        {
                            _wizardPanel.setHeadline_1_Text
                            (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                            _wizardPanel.setConfigText
                            (WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);

                            // The comment comes next, in state 8.
                            sequenceValueField[12].setEnabled(true);
                            wizardEnabledSequenceValueFields[12] = true;
                            sequenceValueField[12].requestFocus();
                            
                            sequenceWizardState = 8;
                        }
                        
                        if (_back==true)
                        {
                            if (sequenceIndex.getActIntValue()==0)
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);

                                sequenceValueField[9].setEnabled(true);
                                wizardEnabledSequenceValueFields[9] = true;
                                sequenceValueField[9].requestFocus();
                                
                                sequenceWizardState = 5;
                            }
                            else
                            {
                                _wizardPanel.setHeadline_1_Text
                                (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                
                                _wizardPanel.setConfigText
                                (WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);

                                sequenceValueField[8].setEnabled(true);
                                wizardEnabledSequenceValueFields[8] = true;
                                sequenceValueField[8].requestFocus();
                                
                                sequenceWizardState = 4;
                            }
                        }
                  break;

                
             case 8:
                  // Leaving the comment locks it; Next offers the insert-after button, Back
                  // reopens the end pressure.
                  sequenceValueField[12].setCaretPosition(
                  sequenceValueField[12].getText().length());

                  sequenceValueField[12].setEnabled(false);
                  sequenceValueField[12].setText(sequence_Comment.getActText());

                  wizardEnabledSequenceValueFields[12] = false;
                  
                  temp_WizardFinished = false;
                  
                  if (_next==true)
                  {
                      _wizardPanel.setHeadline_1_Text
                      (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                      _wizardPanel.setConfigText
                      (WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);

                      // The insert-after button is offered and blinks in state 9; the next Next
                      // finishes the row.
                      insertAfterButton.setEnabled(true);
                      wizardInsertAfterEnabledButton = true;
                      
                      sequenceWizardState = 9;
                  }
                        
                  if (_back==true)
                  {
                        _wizardPanel.setHeadline_1_Text
                        (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                            
                        _wizardPanel.setConfigText
                        (WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);

                        sequenceValueField[10].setEnabled(true);
                        wizardEnabledSequenceValueFields[10] = true;
                        sequenceValueField[10].requestFocus();
                            
                        sequenceWizardState = 6;
                  }
                  break;
                    
             case 9:
                  if (_next==true)
                  {
                      // Finishing stops blinking and withdraws the insert offer.
                      sequenceWizardBlinkTimer.cancel();
                    
                      insertAfterButton.setEnabled(false);
                      wizardInsertAfterEnabledButton = false;
                      insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    
                      temp_WizardFinished = true;
                      sequenceWizardState = 10;
                  }
                        
                  if (_back==true)
                  {
                      // Back from the insert offer withdraws it and the delete offer and reopens
                      // the comment.
                      insertAfterButton.setEnabled(false);
                      wizardInsertAfterEnabledButton = false;
                      
                      deleteButton.setEnabled(false);
                      wizardDeleteEnabledButton = false;
                      
                      _wizardPanel.setHeadline_1_Text
                      (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                      _wizardPanel.setConfigText
                      (WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);

                      sequenceValueField[12].setEnabled(true);
                      wizardEnabledSequenceValueFields[12] = true;
                      sequenceValueField[12].requestFocus();
                    
                      temp_WizardFinished = false;
                      sequenceWizardState = 8;
                  }
                  break;

                case 10:
                    // Once done, Next keeps reporting the row as finished.
                    if (_next==true)
                    {  
                        temp_WizardFinished = true;
                        sequenceWizardState = 10;
                    }
                    
                    if (_back==true)
                    {
                        // Back from done restarts blinking, since finishing cancelled the Timer,
                        // and reopens the comment.
                        sequenceWizardBlinkTimer = new Timer();
                        sequenceWizardBlinkTimer.schedule(
                        new SequenceTimerTask(), 0, WIZARD_BLINKING_TIME
                        ); 
                        
                        _wizardPanel.setHeadline_1_Text
                        (WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                                    
                        _wizardPanel.setConfigText
                        (WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);

                        sequenceValueField[12].setEnabled(true);
                        wizardEnabledSequenceValueFields[12] = true;
                        sequenceValueField[12].requestFocus();
                            
                        temp_WizardFinished = false;
                        sequenceWizardState = 8;
                    }
                    
                    break;

               default: ;
           }

           return temp_WizardFinished;
       }
       
       
       
       /**
        * Runs every 500 ms on the Timer thread: flagged fields alternate between blink colour and
        * white while unflagged ones are reset to grey, flagged buttons alternate with grey, and
        * the on/off box alternates with white when flagged and stays white otherwise.
        */
       class SequenceTimerTask
       extends TimerTask
       {
           public void run()
           {   
               for (int i=0;i<sequenceValueField.length;i++)
               {
                   if (sequenceValueField[i] != null)
                   {
                        // Each field's colour follows its own flag.
                        if (wizardEnabledSequenceValueFields[i] == true)
                        {
                            if (sequenceValueField[i].getBackground()==Settings.WIZARD_BLINKING_COLOR)
                            {
                                sequenceValueField[i].setBackground(Color.WHITE);
                            }
                            else
                            {
                                sequenceValueField[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
                            }
                        }
                        else
                        {
                            sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                        }
                   }
               }
               
               // Buttons alternate with grey rather than white, matching their resting colour.
               if (wizardInsertAfterEnabledButton==true)
               {
                    if (insertAfterButton.getBackground()==Settings.WIZARD_BLINKING_COLOR)
                    {
                        insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    }
                    else
                    {
                        insertAfterButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
                    }
               }
               else
               {
                    insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
               }
               
               if (wizardInsertBeforeEnabledButton==true)
               {
                    if (insertBeforeButton.getBackground()==Settings.WIZARD_BLINKING_COLOR)
                    {
                        insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    }
                    else
                    {
                        insertBeforeButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
                    }
               }
               else
               {
                    insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
               }
               
               if (wizardDeleteEnabledButton==true)
               {
                    if (deleteButton.getBackground()==Settings.WIZARD_BLINKING_COLOR)
                    {
                        deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    }
                    else
                    {
                        deleteButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
                    }
               }
               else
               {
                    deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
               }
           
                // The on/off box rests on white, like the other editable widgets.
                if (wizardEnabledOnOffSelectBox == true)
                {
                    if (sequenceOnOffSelectBox.getBackground()==Settings.WIZARD_BLINKING_COLOR)
                    {
                        sequenceOnOffSelectBox.setBackground(Color.white);
                    }
                    else
                    {
                        sequenceOnOffSelectBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
                    }
                }
                else
                {
                    sequenceOnOffSelectBox.setBackground(Color.white);
                }
               
           }
       }   
       
    }   
}
