/*
 * Edits a load cycle for a linear axis as an ordered list of motion sequences. It lays the
 * sequences out as table rows on the project's load-cycle editor panel, computes sampled time,
 * position, speed and acceleration lines from them, and exports, saves and restores them. The
 * outer object holds the header labels, the start-speed field used in op mode 1, its own Parameter
 * list and sequencesList; each inner Sequence is a JPanel row with its own Parameters, value
 * fields, buttons and motion calculation. Edits in a row change its Parameters and call
 * axis.calcLoadCycleAxis, and getCalcDataValues chains the rows by feeding each row's end data
 * into the next row's start before it joins and transposes their lines. The width arrays that
 * initGUI picks by axis op mode are shared by every Sequence, so initGUI must run before any row
 * is built or rebuilt.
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LCE_lin{

    /**
     * Template resources for the whole-cycle export in op mode 1 and op mode 2; getExportData
     * chooses between the same two names by axis.getAxisOpMode.
     */
    private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_LCE_lin_cst.htm";
    private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_LCE_lin_var.htm";

    /**
     * Flag pairs passed to every Parameter constructor in this class: the first boolean decides
     * whether getParAsStringList writes the parameter out, and the second is the NO_USE_FOR_OPT
     * value for every parameter created here.
     */
    protected boolean SAVE = true;
    protected boolean NO_SAVE = false;
    protected boolean USE_FOR_OPT = true;
    protected boolean NO_USE_FOR_OPT = false;

    /**
     * Saved header parameters: version, sequence count and load cycle name are written by
     * getParAsStringList with the -1 prefix.
     */
    private Parameter version = new Parameter("Version","Version", "01.00.00",
                                               SAVE, NO_USE_FOR_OPT);
    /**
     * Language index, 0 for German and 1 for English, used to pick the row of every two-row text
     * table here and in Sequence. It is not added to parameterList, so it is neither saved nor
     * reachable from export templates.
     */
    private Parameter language = new Parameter("Deutsch","English", 0, 0, 1,
                                               SAVE, NO_USE_FOR_OPT);
    /**
     * Kept equal to sequencesList.size() after each list change; on load it is list index 1, and
     * setParAsString rebuilds sequencesList from its value.
     */
    private Parameter sequencesNumber = new Parameter("Sequenzen","Sequences", 0, 0, Integer.MAX_VALUE,
                                                      SAVE, NO_USE_FOR_OPT);
    private Parameter loadCycleName = new Parameter("Lastspielname","Load cycle Name", "Lastspiel/Load cycle",
                                                    SAVE, NO_USE_FOR_OPT);

    /**
     * Outer copies of the per-sequence parameters, marked NO_SAVE so getParAsStringList skips
     * them. Inside Sequence the same names refer to the row's own fields, which shadow these; here
     * they are only entries of parameterList, which gives them indices 3 to 19 that export
     * templates can address.
     */
    private Parameter sequenceIndex = new Parameter("Sequenznummer","Sequence index", 0, 0, Integer.MAX_VALUE,
                                                    NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequenceProfile = new Parameter("Profil","Profile", "Polynom",
                                                      NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_0 = new Parameter("Startzeit","Start time",
                                                   0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_t_delta = new Parameter("Dauer","Duration",
                                                       0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_s_0 = new Parameter("Anfangsposition","Start position",
                                                   0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_s_delta = new Parameter("Weg","Distance",
                                                       0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_v_0 = new Parameter("Anfangsgeschwindigkeit","Start speed",
                                                   0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_v_1 = new Parameter("Endgeschwindigkeit","Final speed",
                                                   0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_a_0 = new Parameter("Anfangbeschleunigung","Start acceleration",
                                                   0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00B2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_a_1 = new Parameter("Endbeschleunigung","Final acceleration",
                                                   0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00B2", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_AddIncline = new Parameter("Zusatzneigung","Additional incline",
                                                   0.0, -180.0, 180.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_AddMass = new Parameter("Zusatzmasse","Additional mass",
                                                   0.0, 0.0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_AddForce = new Parameter("Zusatzkraft","Additional force",
                                                   0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_v_max = new Parameter("Max. Geschwindigkeit","Max. speed",
                                                   0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_a_max = new Parameter("Max. Beschleunigung","Max. acceleration",
                                                   0.0, 0.0, Double.MAX_VALUE, "m/s\u00B2", NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_j_max = new Parameter("Max. Ruck","Max. jerk",
                                                   0.0, 0.0, Double.MAX_VALUE, "m/s\u00B3", NO_SAVE, NO_USE_FOR_OPT);

    /**
     * Three-state selector: index 0 is off, 1 and 2 the two running directions. The meaning table
     * is indexed [language][state], and Sequence builds its combo box from the same table in its
     * own copy.
     */
    private Parameter sequence_OnOffState = new Parameter("Ein/Aus","On/Off",
                                                   0, 0, 2,
                                                   new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"},{"Off", "On clockwise", "On counterclockwise"}},
                                                   NO_SAVE, NO_USE_FOR_OPT);

    /**
     * Speed at the start of the load cycle, saved as parameterList index 20. It is the value
     * behind the start-speed field shown in op mode 1, and Sequence copies it into column 8 of
     * every calculated data line.
     */
    private Parameter sequence_Speed_start = new Parameter("Anfangsgeschwindigkeit","Start speed",
                                                   0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);

    /**
     * The order of the adds in the constructor fixes each parameter's index, and that index is
     * what saved lines and export template tokens refer to, so inserting an entry shifts every
     * later index.
     */
    protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

    private Project project;
    private Axis axis;
    private DrvComp drvComp;
    /**
     * Set by getExportData on each call to the template for the current op mode; an empty name
     * there means nothing is exported.
     */
    private String templateFileName = "";

    private final int ELEMENT_HEIGHT = 16;

    private final int SEQUENCE_FIELDS_START_X = 5;
    private final int SEQUENCE_FIELDS_START_Y = 30;
    private final int SEQUENCE_FIELDS_HEIGHT = 16;
    private final int SEQUENCE_FIELDS_SPACE_X = 2;
    private final int SEQUENCE_FIELDS_SPACE_Y = 2;


    /**
     * The 15 px toggle width and 1 px gap that reworkSequenceGUI places in front of columns 9, 11,
     * 12 and 13.
     */
    private final int ENABLE_BUTTON_WIDTH = 15;
    private final int ENABLE_BUTTON_SPACE_X = 1;

    /**
     * Start-speed row shown above the table only in op mode 1; the field edits
     * sequence_Speed_start through startSpeedValueFieldListener.
     */
    private JLabel startSpeedNameLabel = new JLabel();
    private JLabel startSpeedUnitLabel = new JLabel();
    private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();

    /**
     * Indexed [language][0]; the start-speed row has a single entry.
     */
    private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Anfangsgeschwindigkeit"},
                                                       {"Start speed"}
                                                      };

    private final String[] SEQ_PRE_SETTINGS_UNITS = {"m/s"};
    /**
     * Widths in pixels of the start-speed name label, value field and unit label, placed left to
     * right with 2 px gaps, which puts them at x 5, 137 and 196.
     */
    private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED = {130, 57, 50};

    /**
     * One label per table column for each of the three header rows: headline, name and unit.
     */
    private JLabel[] sequenceParameterHeadlineLabels;
    private JLabel[] sequenceParameterNamesLabels;
    private JLabel[] sequenceParameterUnitsLabels;

    /**
     * Headlines per column, indexed [language][column]. Only the start columns of speed and
     * acceleration carry text, because their headline labels are made wide enough to cover the end
     * columns as well.
     */
    private final String[][] SEQ_PAR_HEADLINES = {{"", "", "", "", "", "", "", "", "", "",
                                                   "Geschwindigkeit", "", "Beschleunigung", "","Zusatz-", "Zusatz-", "Zusatz-", ""},
                                                  {"", "", "", "", "", "", "", "", "", "",
                                                   "Speed", "", "Acceleration", "","Additional", "Additional", "Additional", ""}
                                                 };


    /**
     * Column names for the 18 columns: 0 to 2 the delete, insert-before and insert-after buttons,
     * 3 index, 4 start time, 5 on/off, 6 position, 7 profile, 8 duration, 9 distance, 10 and 11
     * speed start and end, 12 and 13 acceleration start and end, 14 to 16 additional incline, mass
     * and force, and 17 a last column whose width initGUI sets from the panel width.
     */
    private final String[][] SEQ_PAR_NAMES = {{"", "", "", "Nr.", "Zeit", "Ein/Aus", "Position", "Profil",
                                               "Dauer", "Weg", "Anfang", "Ende", "Anfang", "Ende",
                                               "neigung", "masse", "lastkraft", ""},
                                              {"", "", "", "Nr.", "Time", "On/Off", "Position", "Profile",
                                               "Duration", "Distance", "Start", "End", "Start", "End",
                                               "incline", "mass", "force", ""}
                                             };

    /**
     * Unit texts per column, the same for both languages.
     */
    private final String[] SEQUENCE_PAR_UNITS = {"", "", "", "", "[s]", "", "[m]", "",
                                                 "[s]", "[m]", "[m/s]", "[m/s]", "[m/s\u00B2]", "[m/s\u00B2]", "[grd]", "[kg]", "[N]", ""};

    /**
     * Op mode 1 widths: a width of 0 hides the column, here position, profile, distance and both
     * speeds and accelerations, while the on/off column is widened to 120 px. The final entry is
     * not copied by initGUI, which computes that column from the panel width instead.
     */
    private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED = {16,16,16,25,52,120,0,0,52,0,0,0,0,0,52,52,52,100};
    // a headline label spans the start and end columns of speed and acceleration
    private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED = {  SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[10] +
                                                            SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[11],
                                                        0,
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[12] +
                                                            SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[13],
                                                        0,
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[14],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[15],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[16],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[17]
                                                                                };
    /**
     * Op mode 2 widths: every column except on/off is shown. Column 9 and columns 11 to 13 include
     * the 15 px enable toggle and the 1 px gap placed in front of their value field.
     */
    private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = {16,16,16,25,52,0,52,80,52,68,52,68,68,68,52,52,52,100};
    /**
     * Same spanning as in op mode 1, but here the +2 covers the gap between the two spanned
     * columns, so the speed headline is 52 + 68 + 2 = 122 px wide.
     */
    private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED = {
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[10] +
                                                            SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 2,
                                                        0,
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12] +
                                                            SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13] + 2,
                                                        0,
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[14],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[16],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[17]
                                                                                };

    /**
     * Second row of a variable-speed Sequence: entry 0 sizes the split button and entries 1 to 3
     * the max speed, acceleration and jerk value fields, all taken from table column widths so the
     * second row lines up with the first.
     */
    private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED = {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};
    /**
     * Name label widths for the second row; entry 1 spans the index, time, on/off and position
     * columns, 25 + 52 + 0 + 52 + 4 = 133 px, and entry 2 spans 68 + 68 + 3 = 139 px.
     */
    private final int[] MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6] + 4,
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 3,
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13]};
    /**
     * Unit label widths; entry 0 belongs to the split button slot, which has no unit.
     */
    private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED = {0,
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12],
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};
    /**
     * All-zero arrays, so in op mode 1 reworkSequenceGUI adds neither the split button nor any
     * machine-limit widget to a row.
     */
    private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED = new int[4];
    private final int[] MASCHINE_PAR_LABELS_WIDTH_CST_SPEED = new int[4];
    private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED = new int[4];

    /**
     * Active width arrays, chosen in initGUI by op mode and read by every Sequence when it lays
     * out its row; they stay null until initGUI has run once.
     */
    private int[] sequenceParameterNameLabelsWidth;
    private int[] sequenceParameterHeadlinesLabelsWidth;
    private int[] machineParameterValueFieldsWidth;     //Werte
    private int[] machineParameterNameLabelsWidth;     //Namen
    private int[] machineParameterUnitLabelsWidth;     //Einheiten

    /**
     * Profile names indexed [language][profile]: 0 trapeze, 1 extended trapeze, 2 polynomial, 3
     * holding brake. Profiles are stored as text and compared against both rows, so a value saved
     * in either language is recognised, and the profile index is written into column 9 of each
     * calculated line.
     */
    private String[][] SEQUENCE_PROFIL_NAMES = {{"Trapez", "Trapez erw.", "Polynom", "Haltebremse"},
                                                {"Trapeze", "Trapeze ext.", "Polynomial", "Hold. brake"}};

    /**
     * Rows of the load cycle in order. A row's list position and its sequenceIndex parameter have
     * to agree, because the row buttons pass sequenceIndex to the list operations as the position.
     */
    private ArrayList<Sequence> sequencesList;

     /**
      * Result of getCalcDataValues stored column by column: entry c holds column c of every data
      * line in time order.
      */
     private ArrayList<double[]> calculatedDataValueList = new ArrayList<double[]>(0);
     /**
      * Descriptions of the data columns in the same order as the values; the list size also sets
      * the length of every data line Sequence builds.
      */
     private ArrayList<String[][]> calculatedDataAttributesList = new ArrayList<String[][]>(0);

     //["name un id","unterschrift","einheit (optinal)"]
     private final String[][] CALCULATED_DATA_ATTR_0 = {{"Editor","Zeit","s"},
                                                         {"Editor","Time","s"}
                                                        };
     /**
      * Column 1, position; columns 2 and 3 follow with speed and acceleration. Each table is
      * indexed [language][id, caption, unit].
      */
     private final String[][] CALCULATED_DATA_ATTR_1 = {{"Editor","Eingangsposition","m"},
                                                        {"Editor","Input position","m"}
                                                       };

     private final String[][] CALCULATED_DATA_ATTR_2 = {{"Editor","Eingangsgeschwindigkeit","m/s"},
                                                        {"Editor","Input speed","m/s"}
                                                       };

     private final String[][] CALCULATED_DATA_ATTR_3 = {{"Editor","Eingangsbeschleunigung","m/s\u00B2"},
                                                        {"Editor","Input acceleration","m/s\u00B2"}
                                                       };

     /**
      * Columns 4 to 6 carry the sequence's additional incline, mass and force, repeated unchanged
      * on every line of that sequence.
      */
     private final String[][] CALCULATED_DATA_ATTR_4 = {{"Editor","Zusatzneigung","\u00B0"},
                                                        {"Editor","Add. radiant","\u00B0"}
                                                       };
     private final String[][] CALCULATED_DATA_ATTR_5 = {{"Editor","Zusatzmasse","kg"},
                                                        {"Editor","Add. mass","kg"}
                                                       };

     private final String[][] CALCULATED_DATA_ATTR_6 = {{"Editor","Zusatzlast","N"},
                                                        {"Editor","Add. load","N"}
                                                       };

     /**
      * Column 7 holds the on/off state index and column 8 the load-cycle start speed, both without
      * a unit.
      */
     private final String[][] CALCULATED_DATA_ATTR_7 = {{"Editor","Ein/Aus",""},
                                                        {"Editor","On/Off",""}
                                                       };

     private final String[][] CALCULATED_DATA_ATTR_8 = {{"Editor","Anfangsgeschwindigkeit",""},
                                                        {"Editor","Start speed",""}
                                                       };

    /**
     * Column 9 holds the profile index from SEQUENCE_PROFIL_NAMES, so each line shows which
     * profile produced it.
     */
    private final String[][] CALCULATED_DATA_ATTR_9 = {{"Editor","Profilnummer",""},
                                                       {"Editor","Profile number",""}
                                                       };

    private StartSpeedValueFieldListener startSpeedValueFieldListener = new StartSpeedValueFieldListener();

    /**
     * State of the outer wizard: 0 idle, 1 start-speed page, 2 a row's sub-wizard in progress, 3
     * all rows done.
     */
    private int LCE_WizardState = 0;
    /**
     * Position of the row whose sub-wizard is current while LCE_WizardState is 2; deleteSequence
     * lowers it so it stays within the shortened list.
     */
    private int wizardSequenceCounter = 0;

    private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor", "Load cycle editor"};

    /**
     * Indexed [0][language]; the outer wizard has a single page text.
     */
    private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",
                                                    "Please insert the speed at the beginning of the load cycle."}
                                                  };





    /**
     * Stores the owners, registers the parameters in save order and the column attributes in
     * data-line order, then builds the header widgets before creating the first blank row. The
     * order matters: Sequence's constructor lays out its row with the width arrays that initGUI
     * sets, so a row created before initGUI would read null arrays.
     */
    public LCE_lin(Project _project, Axis _axis, DrvComp _drvComp, int _language){

        project = _project;
        axis = _axis;
        drvComp = _drvComp;

        // Set before initGUIText, which reads it for every label text.
        language.setActValue(_language);

        // Resulting indices: 0 version, 1 sequencesNumber, 2 loadCycleName, 3 to 19 the outer
        // sequence copies, 20 sequence_Speed_start.
        parameterList.add(version);
        parameterList.add(sequencesNumber);
        parameterList.add(loadCycleName);

        parameterList.add(sequenceIndex);
        parameterList.add(sequenceProfile);
        parameterList.add(sequence_t_0);
        parameterList.add(sequence_t_delta);
        parameterList.add(sequence_s_0);
        parameterList.add(sequence_s_delta);
        parameterList.add(sequence_v_0);
        parameterList.add(sequence_v_1);
        parameterList.add(sequence_a_0);
        parameterList.add(sequence_a_1);
        parameterList.add(sequence_AddIncline);
        parameterList.add(sequence_AddMass);
        parameterList.add(sequence_AddForce);
        parameterList.add(sequence_v_max);
        parameterList.add(sequence_a_max);
        parameterList.add(sequence_j_max);
        parameterList.add(sequence_OnOffState);
        parameterList.add(sequence_Speed_start);

        // Cleared before filling so the list ends with exactly these ten entries, which fix the
        // ten columns of every data line.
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
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);


        initGUI();
        initGUIText();

        // A load cycle always holds at least one row; deleteSequence adds a blank row back when
        // the last one is removed.
        sequencesList = new ArrayList<Sequence>(0);
        sequencesList.add(new Sequence(0,null,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0));

        sequencesNumber.setActValue(sequencesList.size());

    }

	/**
	 * Positions the start-speed row and the three table header rows and picks the width arrays for
	 * the current axis op mode. The method only creates widgets and sets their bounds; texts come
	 * from initGUIText, and adding the widgets to the panel is left to reworkLoadCycleEditorPanel.
	 * An op mode other than 1 or 2 leaves the width arrays as they were.
	 */
	private void initGUI()
	{
		//Position der Eingabe- und Ausgabeelemente innerhalb des Loaddata Panels, gemessen von dessen oberen linken Ecke
    int temp_x = 5;
    int temp_y = 30;
    
    //Startgeschwindigkeit
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedNameLabel.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0], 16);
		temp_x = temp_x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0] + 2;
    	
		startSpeedValueField.setFont(Settings.STANDARD_FONT);
		startSpeedValueField.setHorizontalAlignment(SwingConstants.RIGHT);
    startSpeedValueField.addFocusListener(startSpeedValueFieldListener);
    startSpeedValueField.addActionListener(startSpeedValueFieldListener);
		startSpeedValueField.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1], 16);
		temp_x = temp_x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1] + 2;
    	
		startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
		startSpeedUnitLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedUnitLabel.setOpaque(true);
		startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedUnitLabel.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[2], 16);

		//Tabelle
  	temp_x = 5;
  	// Op mode 1 shows the start-speed row, so the header moves down by one 16 px row plus a 10 px
  	// gap, from y 30 to y 56.
  	if (axis.getAxisOpMode() == 1)
  	{
  		temp_y = temp_y + 16 + 10;
  	}

    if (axis.getAxisOpMode() == 1)
    {
      sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
      // Copies all widths but the last one, which stays 0 here and is computed below from the
      // panel width.
      for (int i = 0; i < (sequenceParameterHeadlinesLabelsWidth.length - 1); i++)
      {
        sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
      }
      
      sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
      for (int i = 0; i < (sequenceParameterNameLabelsWidth.length - 1); i++)
      {
        sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];
      }
      
      // The arrays are shared, not copied, so every Sequence reads the same instance.
      machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED;
      machineParameterNameLabelsWidth = MASCHINE_PAR_LABELS_WIDTH_CST_SPEED;
      machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED;
      
    } else if (axis.getAxisOpMode() == 2)
    {
      sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
      for (int i = 0; i < (sequenceParameterHeadlinesLabelsWidth.length - 1); i++)
      {
        sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];
      }
      
      sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
      for (int i = 0; i < (sequenceParameterNameLabelsWidth.length - 1); i++)
      {
        sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];
      }
      
      machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED;
      machineParameterNameLabelsWidth = MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
      machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED;
    }
		
    // Remaining room for the last column: the panel width minus every other column and a 2 px gap
    // after each, including zero-width columns. In op mode 2 with a 1000 px panel the first 17
    // widths sum to 789 and the gaps to 34, which leaves 177, and the last column gets 177 - 10 =
    // 167 px.
    int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
    
    for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
    {
    	temp_loadCycleEditorPanelWidth = temp_loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i] - 2;
    }
    
    // The max with the current value, which is 0 after the copy above, keeps the width from going
    // negative on a narrow panel.
    sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = 
    	Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], temp_loadCycleEditorPanelWidth - 10);
    // Name and unit labels of the last column get the same width as its headline.
    sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1]= sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1]; 
    
    // Labels are created anew on each call; reworkLoadCycleEditorPanel removes the old ones from
    // the panel before calling this.
    sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterHeadlineLabels[i].setBounds(temp_x, temp_y, sequenceParameterHeadlinesLabelsWidth[i], 16);
			
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterNamesLabels[i].setBounds(temp_x, temp_y + 16, sequenceParameterNameLabelsWidth[i], 16);
			
			// Unit texts are fixed at creation because they do not depend on the language.
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterUnitsLabels[i].setBounds(temp_x, temp_y + 16 + 16, sequenceParameterNameLabelsWidth[i], 16);
			
			// A zero-width column takes no horizontal room, so the next visible column starts
			// where the hidden one would have been.
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				temp_x = temp_x + sequenceParameterNameLabelsWidth[i] + 2;
			}
		}
	}
	

	/**
	 * Writes the language-dependent texts: start-speed value and labels, the panel headline and
	 * the headline and name label of every column. It needs initGUI to have created the column
	 * labels first.
	 */
	private void initGUIText()
	{
		// The field shows the stored parameter formatted for the current language, replacing any
		// text typed but not yet confirmed.
		startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));

		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);
		
		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[0]);

		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		} 
	}

	
	/**
	 * Rebuilds the whole editor panel: clears it, adds the headline back, recomputes widths and
	 * header labels for the current panel width and op mode, then stacks every Sequence row below
	 * the header. Each row's own layout is redone first because its width and height depend on the
	 * new arrays and on its profile. The preferred size is set from the bottom of the last row,
	 * and the panel records drvComp as its last modifier.
	 */
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel)
	{
		_loadCycleEditorPanel.removeAll();
		
		// The headline spans the full panel width at the top.
		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, _loadCycleEditorPanel.getWidth(), 16);
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
		
		initGUI();
		initGUIText();
		
		if (axis.getAxisOpMode() == 1)
		{
			_loadCycleEditorPanel.add(startSpeedNameLabel);
			_loadCycleEditorPanel.add(startSpeedValueField);
			_loadCycleEditorPanel.add(startSpeedUnitLabel);
		}
		
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			// Only columns with a visible width are added; hidden columns keep their labels, but
			// those labels stay off the panel.
			if (sequenceParameterHeadlinesLabelsWidth[i] > 0)
			{
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
			}
			
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
			}
			
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
			}
		}

		// Rows start below the three 16 px header rows at y 84, and 26 px further down in op mode
		// 1 to match the header shift in initGUI.
		int temp_y = 84;
		if (axis.getAxisOpMode() == 1)
		{
			temp_y = temp_y + 16 + 10;
		}
		
		for (int i = 0; i < sequencesList.size(); i++)
		{
			Sequence temp_Sequence = sequencesList.get(i);
			temp_Sequence.reworkSequenceGUI();
			// Rows are 2 px apart; the height comes from the rework, 16 px for one-row profiles
			// and 32 px when the machine-limit row is shown. With two 16 px rows and one 32 px row
			// in op mode 2 the next free y is 84 + 18 + 18 + 34 = 154.
			temp_Sequence.setBounds(5, temp_y, temp_Sequence.getWidth(), temp_Sequence.getHeight());
			temp_y = temp_y +  temp_Sequence.getHeight() + 2;
			_loadCycleEditorPanel.add(sequencesList.get(i));
		}

		Dimension temp_Dimension = _loadCycleEditorPanel.getSize();
		// The preferred height is the bottom of the last laid-out sequence plus an 18 px margin, so
		// a scroll pane can size itself.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, temp_y + 18);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
		_loadCycleEditorPanel.repaint();
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}

	
	/**
	 * Inserts a blank row at the given list position, which shifts the clicked row and all later
	 * ones down by one. The new row takes that position as its index; the shifted rows keep their
	 * old sequenceIndex until getCalcDataValues rewrites the indices through setSequenceStartData.
	 */
	public void addSequenceBefore(int _sequenceNumber)
	{
		sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}


	/**
	 * Inserts a blank row directly after the given position, so row n's insert-after button
	 * creates row n + 1.
	 */
	public void addSequenceAfter(int _sequenceNumber)
	{
		sequencesList.add(_sequenceNumber + 1, new Sequence(_sequenceNumber + 1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}
	
	
	/**
	 * Removes the row at the given position. The removed row's end data is read before removal
	 * because it is needed afterwards: if the first row goes, the new first row starts at index 0,
	 * time 0 and position 0 with the removed row's final speed and zero acceleration.
	 */
	public void deleteSequence(int _sequenceNumber)
	{
		double[] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();

		sequencesList.remove(_sequenceNumber);
		
		if ((_sequenceNumber == 0) && (sequencesList.size() > 0))
		{
			sequencesList.get(0).setSequenceStartData(0.0, 0.0, 0.0, temp_SequenceEndData[3], 0.0);
		}
		
		// The list never stays empty; a blank row at index 0 takes the place of the last one
		// removed.
		if (sequencesList.size() == 0)
		{
			sequencesList.add(new Sequence(0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		}
		
		sequencesNumber.setActValue(sequencesList.size());
		// Moves the wizard's row counter back by one, stopping at 0, so it stays within the
		// shortened list.
		wizardSequenceCounter--;
		if (wizardSequenceCounter < 0)
		{
			wizardSequenceCounter = 0;
		}
		
		axis.calcLoadCycleAxis();
	}
	
	
	/**
	 * Replaces one extended-trapeze row by one polynomial row per motion segment of positive
	 * duration in _motionData. For segment i, row i - 1 gives the start and row i the end: start
	 * time from column 0 of row i - 1, duration from column 0 of row i, position from column 4,
	 * speed from column 3 and start and end acceleration from column 2 of the two rows. Each new
	 * row has all enable flags set, so calcSequenceData overwrites none of its boundary values,
	 * and each gets the passed incline, mass, force and on/off state.
	 */
	public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, 
																					double _sequence_AddIncline, double _sequence_AddMass, 
																					double _sequence_AddForce, double _sequence_OnOffState)
	{
		if (_motionData != null)
		{
			// Counts inserted rows from -1 so the first inserted row lands at the removed row's
			// position.
			int temp_motionNumber = -1;
			Sequence temp_sequence = sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			
			// Starts at 1 because each segment needs the previous row as its start, and segments
			// with zero duration are skipped. For three segments with durations 0.5, 0 and 1.0 s,
			// two rows are inserted at positions n and n + 1.
			for (int i = 1; i < _motionData.length; i++)
			{
				if (_motionData[i][0] > 0.0)
				{
					temp_motionNumber++;
					sequencesList.add(_sequenceNumber + temp_motionNumber, new Sequence(_sequenceNumber + temp_motionNumber, 
							                              SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
							                              _motionData[i - 1][0], _motionData[i][0],
							                              _motionData[i - 1][4], _motionData[i][4] - _motionData[i - 1][4],
							                              _motionData[i - 1][3], _motionData[i][3],
							                              _motionData[i - 1][2], _motionData[i][2],
							                              _sequence_AddIncline,
							                              _sequence_AddMass,
							                              _sequence_AddForce,
							                              _sequence_OnOffState));
					sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
				}
			}

			// If no segment had a positive duration, the removed row is put back at its place, so
			// the list keeps its length.
			if (temp_motionNumber == -1)
			{
				sequencesList.add(_sequenceNumber, temp_sequence);
			}
		}
		
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}


	/**
	 * Same split as splitSequenceTrapezeRounded for a trapeze row, except that the start and end
	 * acceleration of each new row both come from column 2 of the segment's own row, so every
	 * piece keeps the constant acceleration of its segment.
	 */
	public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, 
																	 double _sequence_AddIncline, double _sequence_AddMass, 
																	 double _sequence_AddForce, double _sequence_OnOffState)
	{
		if (_motionData != null)
		{
			int temp_motionNumber = -1;
			Sequence temp_sequence = sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			
			for (int i = 1; i < _motionData.length; i++)
			{
				if (_motionData[i][0] > 0.0)
				{
					temp_motionNumber++;
					sequencesList.add(_sequenceNumber + temp_motionNumber, new Sequence(_sequenceNumber + temp_motionNumber, 
							                              SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
							                              _motionData[i - 1][0], _motionData[i][0],
							                              _motionData[i - 1][4], _motionData[i][4] - _motionData[i - 1][4],
							                              _motionData[i - 1][3], _motionData[i][3],
							                              _motionData[i][2], _motionData[i][2],
							                              _sequence_AddIncline,
							                              _sequence_AddMass,
							                              _sequence_AddForce,
							                              _sequence_OnOffState));
					sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
				}
			}

			if (temp_motionNumber == -1)
			{
				sequencesList.add(_sequenceNumber, temp_sequence);
			}
		}
		
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}


	/**
	 * Recomputes every row in list order and returns all data lines as columns. Each row from the
	 * second on first receives the previous row's end time, position, speed and acceleration as
	 * its start, so the cycle is continuous. Because the previous row was recomputed one iteration
	 * earlier, values it derives, such as a trapeze's computed duration and end speed, are already
	 * in its end data.
	 */
	public ArrayList<double[]> getCalcDataValues()
	{
		//Daten aller Sequenzen berechnen
		for (int i = 0; i < sequencesList.size(); i++)
		{
			if (i > 0)
			{
				// End data layout is [index, end time, end position, end speed, end acceleration];
				// the row's index is replaced by its list position i.
				double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
				sequencesList.get(i).setSequenceStartData(i, temp_SequenceEndData[1], temp_SequenceEndData[2], temp_SequenceEndData[3], temp_SequenceEndData[4]);
				sequencesList.get(i).calcSequenceData();
			}
			sequencesList.get(i).calcSequenceData();
		}
		
		//alle Sequenzdaten in einer Liste zusammenfassen
		ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
		
		// Rows without valid data are left out entirely. Before a valid row is appended, the last
		// line collected so far is dropped because it falls at the same time as the next row's
		// first line; two valid 101-line rows give 201 lines.
		for (int i = 0; i < sequencesList.size(); i++)
		{
			if (sequencesList.get(i).getValidDataAvailable())
			{
				if (temp_DataValueList.size() > 0)
				{
					temp_DataValueList.remove(temp_DataValueList.size() - 1);
				}
				
			temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			}
		}

		// Emptied on every call and refilled, so a caller holding the list from an earlier call
		// sees the new contents.
		calculatedDataValueList.clear();
		
		// Transposes the lines: with N lines of 10 columns the result holds 10 arrays of N values,
		// array c holding column c of every line. With no valid row the result stays empty.
		if (temp_DataValueList.size() > 0)
		{
			//neue Liste aufbauen, in der SpaltenZeilenTausch durchgeführt wurde
			for (int i = 0; i < temp_DataValueList.get(0).length; i++)
			{
				double[] temp_DataValues = new double[temp_DataValueList.size()];

				for (int j = 0; j < temp_DataValueList.size(); j++)
			  {
					temp_DataValues[j] = temp_DataValueList.get(j)[i];
			  }

				calculatedDataValueList.add(temp_DataValues);
			}
		}
		return calculatedDataValueList;
	}
	
	
	
	/**
	 * Handles the op-mode-1 start-speed field: the text is parsed into sequence_Speed_start when
	 * the field loses focus, and Enter only moves the focus away so the same path runs.
	 */
	class StartSpeedValueFieldListener implements FocusListener, ActionListener
	{
    @Override
		public void focusGained(FocusEvent arg0)
		{
			// Setting the same text again and selecting all of it lets a new entry replace the old
			// value with the first keystroke.
			JTextFieldExtd temp_SourceField = (JTextFieldExtd)arg0.getSource();
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}
		
    @Override
		public void focusLost(FocusEvent e)
		{
    	// The old value decides whether the load cycle must be recomputed; the field is
    	// reformatted in any case so it shows the value actually stored.
    	double temp_Value = sequence_Speed_start.getActValue();
			sequence_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
			startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));
    	
			if (temp_Value != sequence_Speed_start.getActValue())
	    {
	    	axis.calcLoadCycleAxis();
	    }
		}

    @Override
    public void actionPerformed(ActionEvent e)
    {
  		// Moving the focus to the label fires focusLost, which does the parsing.
  		startSpeedNameLabel.requestFocus();
    }

	}

	/**
	 * Produces tab-separated lines for saving. The panel's own saved parameters come as -1, list
	 * index, value; each row's lines follow with the row's list position put in front, giving row
	 * position, -1, row parameter index, value. The header lines come first, which setParAsString
	 * relies on, because reading the sequence count rebuilds the row list.
	 */
	public ArrayList<String> getParAsStringList() {
		// This method returns the panel data as a string list
		int i, j;
		ArrayList<String> parAsStringList = new ArrayList<String>(0);
		
		for (i=0; i<parameterList.size(); i++) {
			if (parameterList.get(i).getSave()){
				// Index i counts all parameters, saved or not, so the saved start speed is written
				// with index 20.
				parAsStringList.add("-1" + '\t' + i + '\t' + parameterList.get(i).getAsString() + '\n');
			}
		}
		
		for (i=0; i<sequencesList.size(); i++) {
			ArrayList<String> sequenceParList = sequencesList.get(i).getParAsStringList(); 
			for (j=0; j<sequenceParList.size(); j++) {
				parAsStringList.add(i + "\t" + sequenceParList.get(j));
			}
		}
		return parAsStringList;
	}
	
	/**
	 * Applies one saved line split into fields. A first field of 0 or more names a row: that field
	 * is removed and the rest, which starts with -1, goes to that row. A negative first field
	 * addresses this panel's own parameters, with the parameter index in the second-to-last field
	 * and the value in the last. Any parsing or index error is caught, printed and reported as
	 * false.
	 */
	public boolean setParAsString (ArrayList<String> elementsList) {
		// This method sets the panel data by a string arrayList and returns true if OK
		
		boolean parWriteOk = true;
		
		try {
			int sequenceIndex = Integer.parseInt(elementsList.get(0));
			if (sequenceIndex >= 0) {
				elementsList.remove(0);
				parWriteOk = sequencesList.get(sequenceIndex).setParAsString(elementsList);
			}
			else {
				int parNumber = Integer.parseInt(elementsList.get(elementsList.size()-2));
				parWriteOk = parameterList.get(parNumber).setActValueAsString(elementsList.get(elementsList.size()-1));
				
				// Index 1 is sequencesNumber; restoring it replaces every row by a blank one,
				// which the row lines that follow then fill, so row lines applied before it would
				// be lost.
				if (parNumber == 1) {
		// If sequence number is manipulated, rebuild the sequence components
					int i;
					sequencesList = new ArrayList<Sequence>(0);
					
					// Blank rows get indices 0 to n - 1; a saved count of 0 leaves the list empty.
					for (i=0; i<parameterList.get(parNumber).getActIntValue(); i++) {
						sequencesList.add(new Sequence(i, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
					}
				}
			}
		}
	
		catch (Exception e) {
			parWriteOk = false;	
			e.printStackTrace();
		}
		
		return parWriteOk;
	}
	
	/**
	 * Meant to run once all lines are applied: each row rebuilds its widgets so they show the
	 * loaded values and profile.
	 */
	public void finishParSetting() {
	// This method is executed after all parameters are set	
		int i;
		
		for (i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).finishParSetting();
		}
	}
	
	/**
	 * Fills the op-mode template into bytes. Text outside braces is copied, and a brace expression
	 * of the form number:field is replaced: a negative number with field object inserts every
	 * row's own export in list order, and a number inside parameterList with name, value, meaning
	 * or unit inserts that parameter's text in the current language. Any other expression produces
	 * nothing, and an op mode other than 1 or 2 returns an empty array.
	 */
	public byte[] getExportData(String picPathName) {
		String pathName = picPathName;
		byte byteArray[] = new byte [0];
		
		if (axis.getAxisOpMode() == 1) {
			templateFileName = "templ_LCE_lin_cst.htm";
		}
		else if (axis.getAxisOpMode() == 2) {
			templateFileName = "templ_LCE_lin_var.htm";
		}
		else {
			templateFileName = "";
		}
		
		if (templateFileName.equals("")) {
			return byteArray;
		}
		
		try {
			URL 				templateUrl = getClass().getResource(templateFileName);				// Locate template file
			InputStream 		templateStream = templateUrl.openStream();							// Open template file as data stream
			BufferedReader 		templateReader = new BufferedReader(new InputStreamReader(templateStream));
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			int 				value;
			StringBuffer 		stringBuffer = new StringBuffer(0);
			String				text;
			int 				i, j;
			int					state;
			
			// State 0 copies characters; state 1 collects the expression between the braces.
			state = 0;		// Normal text mode
			
			while ((value = templateReader.read()) != -1) {
				switch (state) {
					case 0:	// Normal text mode
						if (value == '{') {
							state = 1;			// Replacing text mode
							stringBuffer.setLength(0);
						}
						else {
							outputStream.write((char) value);
						}
						break;
					case 1:	// Replacing text mode
						if (value == '}') {
							state = 0;
							String parts[] = stringBuffer.toString().split(":");
							for (i=0; i<parts.length; i++) {
							}
							// For example {20:value} inserts the formatted start speed and
							// {-1:object} the export of every row.
							int parNumber = Integer.parseInt(parts[0]);
							if (parNumber < 0) {
								if (parts[1].equals("object")) {
									for (i=0; i< sequencesList.size(); i++) {
										// Each row picks its own template by op mode and profile,
										// and its bytes are copied as they are.
										byte[] byteArrayHelper = sequencesList.get(i).getExportData(pathName);
										for (j=0; j< byteArrayHelper.length ; j++) {															
											outputStream.write((char) byteArrayHelper[j]);
										}
									}
								}
							}
							else {
								if (parNumber < parameterList.size()) {
									if (parts[1].equals("name")) {
										text = parameterList.get(parNumber).getName()[language.getActIntValue()];
									}
									else if (parts[1].equals("value")) {
										text = parameterList.get(parNumber).getAsFormattedString(language.getActIntValue());
									}
									else if (parts[1].equals("meaning")) {
										text = parameterList.get(parNumber).getActIntValueMeaning(language.getActIntValue());
									}
									else if (parts[1].equals("unit")) {
										text = parameterList.get(parNumber).getUnit();
									}
									else {
										text = "";
									}
									
									// The expression buffer is reused for the replacement text;
									// the next opening brace clears it again.
									stringBuffer.setLength(0);
									stringBuffer.append(text);
									for (i=0; i<stringBuffer.length(); i++) {															
										outputStream.write(stringBuffer.charAt(i));
									}
								}
							}
						}
						else {
							stringBuffer.append((char) value);
						}
						break;
				}
			}
			byteArray = outputStream.toByteArray();
		} 
		catch (IOException IOe) {
			IOe.printStackTrace();
		}
		
		return byteArray;
	}
		
	/**
	 * Switches the language for the header and for every row; each row also rewrites its stored
	 * profile text in the new language.
	 */
	public void setLanguage (int newLanguage) {
	// Set e.g. panel text to new language
	// And set all line components
		language.setActValue(newLanguage);
		initGUIText();
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).setLanguage();
		}
	}
	
	
	/**
	 * Advances the outer wizard by one step, given which of start, next or back was pressed, and
	 * returns true when control leaves it, forwards after the last row or backwards before the
	 * first page. In op mode 1 it first asks for the start speed; then it passes each step to the
	 * current row's own wizard and moves to the next or previous row whenever that row reports it
	 * has left its pages.
	 */
	public boolean reworkWizardStateMachine (WizardPanel wizardPanel, boolean start, boolean next, boolean back) {
	// Returns true, if sub-wizard is finished
		boolean fini = false;
		boolean subWizardFini = false;
		
		// Start resets both counters; subWizardFini starts true so the row loop below begins with
		// the first row.
		if (start) {
			LCE_WizardState = 0;
			wizardSequenceCounter = 0;
			subWizardFini = true;
		}
			
		switch (LCE_WizardState) {
			case 0:
				if (start) {								// Start subWizard
					// Op mode 1 first asks for the start speed: the field is unlocked, set
					// blinking and focused.
					if (axis.getAxisOpMode() == 1) {		// Constant line drive
						wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						
						// Make GUI ready to input appropriate values
						startSpeedValueField.setEnabled(true);
						startSpeedValueField.setBlinkingEnabled(true);
						startSpeedValueField.requestFocus();
						
						fini = false;
						LCE_WizardState = 1;
					} 
					else if (axis.getAxisOpMode() == 2) {	// Variable line drive
						wizardSequenceCounter = 0;
						// Starts rows until one stays open; a row started in op mode 2 moves to
						// its profile page and reports false, so normally only the first row is
						// started. The counter ends one past the open row and is stepped back onto
						// it.
						while ((wizardSequenceCounter < sequencesList.size()) && subWizardFini){
							subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, true, false, false);
							wizardSequenceCounter ++;
						}
						
						if (!subWizardFini) {
							wizardSequenceCounter -= 1;
							fini = false;
							LCE_WizardState = 2;
						}
						else {
							// Reached only when no row stays open, which is the case for an empty
							// list.
							fini = true;
							LCE_WizardState = 3;
						}						
					}
				} // if (start)
				
				else if (back) {
					// Back on the first page leaves the wizard.
					fini = true;
					LCE_WizardState = 0;
				}

				break;
				
				
			case 1:
				if (next) {
					// Locks the start-speed field again and shows the stored value before handing
					// over to the first row.
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					
					wizardSequenceCounter = 0;
					subWizardFini = true;
					while ((wizardSequenceCounter < sequencesList.size()) && subWizardFini){
						subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, true, false, false);
						wizardSequenceCounter ++;
					}
					
					if (!subWizardFini) {
						wizardSequenceCounter -= 1;
						fini = false;
						LCE_WizardState = 2;
					}
					else {
						fini = true;
						LCE_WizardState = 3;
					}
				}
				else if (back) {
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					fini = true;
					LCE_WizardState = 0;
				}

				break;
				
				
			case 2:
				if (next) {
					// Passes next to the open row; while that row still has pages the outer state
					// stays 2.
					subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, true, false);
					
					if (!subWizardFini) {
						fini = false;
						LCE_WizardState = 2;
					}
					else {
						// The row finished forwards, so the following rows are started in turn
						// until one stays open; past the last row the wizard is done.
						wizardSequenceCounter ++;
						subWizardFini = true;
						while ((wizardSequenceCounter < sequencesList.size()) && subWizardFini){
							subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, true, false, false);
							wizardSequenceCounter ++;
						}
						
						if (!subWizardFini) {
							wizardSequenceCounter -= 1;
							fini = false;
							LCE_WizardState = 2;
						}
						else {
							fini = true;
							LCE_WizardState = 3;
						}
					}
				}
				
				else if (back) {
					// Back goes to the open row; when it reports leaving its first page, earlier
					// rows are walked back from their last pages until one stays open.
					subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, false, true);
					
					if (!subWizardFini) {
						fini = false;
						LCE_WizardState = 2;
					}
					else {
						wizardSequenceCounter --;
						subWizardFini = true;
						while ((wizardSequenceCounter >= 0) && subWizardFini){
							subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, false, true);
							wizardSequenceCounter --;
						}
						
						if (!subWizardFini) {
							wizardSequenceCounter += 1;
							fini = false;
							LCE_WizardState = 2;
						}
						else {						
							// No row left: op mode 1 returns to the start-speed page and op mode 2
							// leaves the wizard backwards.
							if (axis.getAxisOpMode() == 1) {		// Constant line drive
								wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
								wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
								
								// Make GUI ready to input appropriate values
								startSpeedValueField.setEnabled(true);
								startSpeedValueField.setBlinkingEnabled(true);
								startSpeedValueField.requestFocus();
								
								fini = false;
								LCE_WizardState = 1;						
							}
							else if (axis.getAxisOpMode() == 2) {	// Variable line drive
							// Take back step directly to start
								fini = true;
								LCE_WizardState = 0;
							}
						} // else !subWizardFini
					}
				}

				break;
				
				
			case 3:
				// Next in the finished state keeps returning true.
				if (next) {
				// Last wizard page
					fini = true;
					LCE_WizardState = 3;
				}
				else if (back) {
					// Back from the end re-enters the last row, which steps back from its final
					// page.
					wizardSequenceCounter = sequencesList.size() - 1;
					subWizardFini = true;
					while ((wizardSequenceCounter >= 0) && subWizardFini){
						subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, false, true);
						wizardSequenceCounter --;
					}
					
					if (!subWizardFini) {
						wizardSequenceCounter += 1;
						fini = false;
						LCE_WizardState = 2;
					}
					else {						
						if (axis.getAxisOpMode() == 1) {		// Constant line drive
							wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
							wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
							
							// Make GUI ready to input appropriate values
							startSpeedValueField.setEnabled(true);
							startSpeedValueField.setBlinkingEnabled(true);
							startSpeedValueField.requestFocus();
							
							fini = false;
							LCE_WizardState = 1;						
						}
						else if (axis.getAxisOpMode() == 2) {	// Variable line drive
						// Take back step directly to start
							fini = true;
							LCE_WizardState = 0;
						}
					} // else !subWizardFini					
				}

				break;

		}
		return fini;
	}

	
	/**
	 * Rebuilds each row; whether its widgets end up disabled depends on
	 * Settings.getWizardNotActive, which initSequenceValueFields consults for every editable
	 * widget.
	 */
	public void freezeGUI() {
	// This method disables all GUI elements, so attributes can't be changed by the user
		int i;
		
		for (i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}
		
	/**
	 * Each row first forgets its wizard highlight targets and then rebuilds, so no widget stays
	 * blinking or force-enabled.
	 */
	public void unFreezeGUI() {
	// This method enables all GUI elements
		int i;
		
		for (i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}	

	/**
	 * One load-cycle row: a JPanel without layout manager holding its own saved Parameters, value
	 * fields, enable toggles, buttons and, for trapeze profiles, a second row with machine limits.
	 * Names such as version, sequenceIndex and sequence_t_0 refer to this row's own fields and
	 * shadow the outer ones, while language, sequence_Speed_start, axis and the width arrays come
	 * from the enclosing LCE_lin. calcSequenceData turns the row's values into data lines and can
	 * write derived values back into its Parameters.
	 */
	class Sequence extends JPanel implements UnitChangerInterface {	
		/**
		 * Lets the listener classes request focus on the row panel itself.
		 */
		private Sequence thisSequence = this;
		
		/** contains the names of the export templates */
		private final String [] TEMPLATE_FILE_NAME = {"templ_270_seq_tr.htm", "templ_270_seq_tr_ext.htm", "templ_270_seq_poly.htm", "templ_270_seq_brake.htm", "templ_270_seq_cst.htm"};
		/**
		 * Chosen by getExportData: entry 4 in op mode 1, otherwise the entry for the profile index
		 * 0 to 3.
		 */
		private String templateFileName = "";
			
		/**
		 * The buttons for enabling the input of sequence values.
		 */
		private JToggleButtonExtd sequenceValueEnableButton[];
			/**
			 * Normal and blinking images shared by all enable toggles of the row.
			 */
			private ImageIcon sequenceValueEnableButtonPict;
			private ImageIcon sequenceValueEnableButtonBlkPict;			
			private final String ENABLE_BUTTON_PICT_NAME = "on_off.png";
			private final String ENABLE_BUTTON_BLK_PICT_NAME = "on_off_blk.png";
			private final String [] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabe freigeben", "Enable Input"}; 			
		/**
		 * The array contains the values of the position, speed, acceleration and
		 * jerk fields of this sequence configurationlines GUI.
		 */
		private JTextFieldExtd sequenceValueField[];
				
		/**
		 * A button with the text "delete".
		 */
		private JButtonExtd deleteButton;
		/**
		 * A button with the text "insert before".
		 */
		private JButtonExtd insertBeforeButton;
		/**
		 * A button with the text "insert after".
		 */
		private JButtonExtd insertAfterButton;
		/**
		 * A button with the text "split".
		 */
		private JButtonExtd splitButton;			
			/**
			 * Normal and blinking image pairs for the delete, insert-before, insert-after and
			 * split buttons.
			 */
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
			
			/**
			 * The text of the delete button
			 */
			private final String [] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz löschen", "Delete sequence"};
			/**
			 * The text of the insert before button
			 */
			private final String [] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einfügen", "Insert sequence before"};
			/**
			 * The text of the insert after button
			 */
			private final String [] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einfügen", "Insert sequence after"};
			/**
			 * The text of the split button
			 */
			private final String [] SPLIT_BUTTON_TOOL_TIP_TEXT = {"Sequenz teilen", "Split sequence"};
				
		/**
		 * A JComboBox with the given Possibilitys for an activated sequence: Off,
		 * Rotate right, Rotate left.
		 */
		private JComboBoxExtd sequenceOnOffSelectBox;
		/**
		 * A JComboBox with the given Possibilitys for Profile.
		 */
		private JComboBoxExtd motionProfileSelectBox;
		
		/**
		 * Translations for labes of machine parameters
		 * Row 0 holds German and row 1 English texts; the first column is empty so indices 1 to 3
		 * match the machine limit fields.
		 */
		private final String [][] MASCHINE_PAR_LABEL_TEXT = {{"", "Max. Drehzahl", "Max. Beschleunigung", "Max. Ruck"}, 
														 	 {"", "Max. speed", "Max. acceleration", "Max. jerk"}};
		/**
		 * Entry 0 stays null in all three arrays; only entries 1 to 3, max speed, acceleration and
		 * jerk, are created and laid out.
		 */
		private JLabel [] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		private JTextFieldExtd [] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
		protected UnitLabel [] maschineParUnitLabel = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		/**
		 * Unit texts for the machine limits; values are shown divided by the UnitLabel's
		 * getActiveUnitDividor and stored multiplied by it.
		 */
		private final String [] MASCHINE_PAR_UNITS = {"", "m/s", "m/s²", "m/s³"};

		
		/**
		 * Segment table from the last trapeze calculation, kept so the split button can pass it to
		 * the outer split methods. Row 0 holds the start state; row k holds the duration of
		 * segment k in column 0 and the acceleration, speed and position at its end in columns 2
		 * to 4, and the extended trapeze uses column 1 as the rate of change of acceleration. It
		 * is null until a trapeze profile has been calculated.
		 */
		private double sequenceTrapezeMotionData[][];
										
		// Array-Liste für die berechneten Datenzeilen
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
				
		// Kennzeichen für gültige berechnete Daten
		private boolean validDataAvailable = false;
		
		// Für Anzeige-Text
		private final String [] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		/**
		 * Shown when a duration of 0 or less is entered for a polynomial or holding-brake row, or
		 * when a toggle is pressed with no duration.
		 */
		private final String [] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\n" +
												 	  "Abhilfe: Wert größer 0 eingeben.",
												 	  "Sequence duration can't be 0.\n" +
												 	  "Corrective: Insert value greater 0."};
		/**
		 * Shown when the holding-brake profile is chosen or calculated while the row's start speed
		 * is not 0.
		 */
		private final String [] WRONG_V0_TEXT = {"Profil \"Haltebremse\" wird überschrieben, da Anfangsgeschwindigkeit der Sequenz nicht 0 ist.\n" +
										   	 	 "Abhilfe: Antrieb erst stillsetzen.",
											 	 "Profile \"Holding brake\" will be overwritten, because start speed of sequence is not 0.\n" +
											 	 "Corrective: Drive has to be stopped first."};


		/**
		 * Listener roles: _1 for the delete, insert and split buttons, _2 for the enable toggles.
		 */
		private ButtonClickListener_1  buttonClickListener_1  = new ButtonClickListener_1();
		private ButtonClickListener_2  buttonClickListener_2  = new ButtonClickListener_2();
		private ComboBoxListener       comboBoxListener       = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();

		private Parameter version;
		private Parameter sequenceIndex;
		/**
		 * This parameter stores and represents the profile of the sequence.
		 */
		private Parameter sequenceProfile;
		private Parameter sequence_t_0;
		
		private Parameter sequence_t_delta;
		private Parameter sequence_s_0;
		private Parameter sequence_s_delta;
		private Parameter sequence_v_0;
		
		private Parameter sequence_v_1;
		private Parameter sequence_a_0;
		private Parameter sequence_a_1;
		private Parameter sequence_AddIncline;

		private Parameter sequence_AddMass;
		private Parameter sequence_AddForce;
		private Parameter sequence_s_delta_en;
		private Parameter sequence_v_1_en;

		private Parameter sequence_a_0_en;
		private Parameter sequence_a_1_en;
		private Parameter sequence_v_max;
		private Parameter sequence_a_max;

		private Parameter sequence_j_max;
		/**
		 * This parameter stores and represents if this sequence is activated or
		 * deactivated.
		 */
		private Parameter sequence_OnOffState; 
		
		/**
		 * Fixes the index of each row parameter in save lines and export templates: 0 version, 1
		 * index, 2 profile, 3 to 6 the enable flags, 7 start time, 8 duration, 9 start position,
		 * 10 distance, 11 and 12 speeds, 13 and 14 accelerations, 15 to 17 additions, 18 to 20
		 * machine limits and 21 on/off.
		 */
		private ArrayList<Parameter> parameterList;
		
		/**
		 * Page of this row's wizard: numbers 0 to 19 and 50 follow the field order, 1000 is the
		 * delete page, 1002 the duration error page and 1014 a second additional-force page.
		 */
		private int wizardState;
		
		//GUI objects that may be blinking, reset when the GUI is unfrozen
		private JTextFieldExtd blinkingValueField;
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;
		
		/**
		 * Set in the constructor; the wizard page texts are picked from WIZARD_CONFIG_TEXT by
		 * state in the second switch of reworkWizardStateMachine.
		 */
		private final String [] WIZARD_HEADLINE_TEXT_1;
		
		// Message string array, that appears in GUI wizard mode
		private final String [][] WIZARD_CONFIG_TEXT;

		/**
		 * Builds one load-cycle sequence panel from its saved values.
		 */
		public Sequence(int _sequenceIndex, String _sequenceProfile, double _sequence_t_0, double _sequence_t_delta, double _sequence_s_0, double _sequence_s_delta, double _sequence_v_0, double _sequence_v_1, double _sequence_a_0, double _sequence_a_1, double _sequence_AddIncline, double _sequence_AddMass, double _sequence_AddForce, double _sequence_OnOffState)
		{
			// These parameters are SAVE versions of the NO_SAVE outer fields of the same name. The
			// initial values and ranges stay the same as those field declarations; only the save
			// flag differs.
			version 			= new Parameter("Version", 									"Version", 						"01.00.00", 						SAVE, NO_USE_FOR_OPT);
			sequenceIndex 		= new Parameter("Sequenznummer", 							"Sequence index", 					0,				0,		Integer.MAX_VALUE, 					SAVE, NO_USE_FOR_OPT);
			sequenceProfile 	= new Parameter("Profil", 									"Profile",							"Polynom", 							SAVE, NO_USE_FOR_OPT);
			
			sequence_t_0 		= new Parameter("Startzeit", 								"Start time", 						0.0, 			0.0, 	Double.MAX_VALUE, "s", 				SAVE, NO_USE_FOR_OPT);
			sequence_t_delta 	= new Parameter("Dauer", 									"Duration", 						0.0, 			0.0, 	Double.MAX_VALUE, "s", 				SAVE, NO_USE_FOR_OPT);
				
			sequence_s_0 		= new Parameter("Anfangsposition", 							"Start position", 					0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m", 				SAVE, NO_USE_FOR_OPT);
			sequence_s_delta 	= new Parameter("Weg", 										"Distance", 						0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m", 				SAVE, NO_USE_FOR_OPT);
			sequence_v_0 		= new Parameter("Anfangsgeschwindigkeit", 					"Start speed", 						0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s", 			SAVE, NO_USE_FOR_OPT);
			sequence_v_1 		= new Parameter("Endgeschwindigkeit", 						"Final speed", 						0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s", 			SAVE, NO_USE_FOR_OPT);
			sequence_a_0 		= new Parameter("Anfangbeschleunigung", 					"Start acceleration", 				0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s\u00B2", 		SAVE, NO_USE_FOR_OPT);
			sequence_a_1 		= new Parameter("Endbeschleunigung", 						"Final acceleration", 				0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s\u00B2", 		SAVE, NO_USE_FOR_OPT);
			
			sequence_AddIncline = new Parameter("Zusatzneigung", 							"Additional incline", 				0.0, -180.0,  180.0,                 		"grd",              SAVE, NO_USE_FOR_OPT);
			sequence_AddMass 	= new Parameter("Zusatzmasse", 								"Additional mass", 					0.0, 			0.0, 	Double.MAX_VALUE, "kg", 				SAVE, NO_USE_FOR_OPT);
			sequence_AddForce 	= new Parameter("Zusatzkraft", 								"Additional force", 				0.0, 	 		0.0, 	Double.MAX_VALUE, "N",              SAVE, NO_USE_FOR_OPT);
			
			// Enable flags start false, so a new polynomial row derives distance, end speed and
			// both accelerations until the user enables them.
			sequence_s_delta_en = new Parameter("Freigabe Positions\u00E4nderung", 			"Enable delta position",			false, 										SAVE, NO_USE_FOR_OPT);
			
			sequence_v_1_en		= new Parameter("Freigabe Endgeschwindigkeit", 				"Enable final speed",				false, 										SAVE, NO_USE_FOR_OPT);
			
			sequence_a_0_en		= new Parameter("Freigabe Anfangsbeschleunigung", 			"Enable start acceleration",		false, 										SAVE, NO_USE_FOR_OPT);
			sequence_a_1_en		= new Parameter("Freigabe Endbeschleunigung", 				"Enable final acceleration",		false, 										SAVE, NO_USE_FOR_OPT);
			
			sequence_v_max 		= new Parameter("Max. Geschwindigkeit", 					"Max. speed", 						0.0, 			0.0,	Double.MAX_VALUE, "m/s", 			SAVE, NO_USE_FOR_OPT);
			sequence_a_max 		= new Parameter("Max. Beschleunigung", 						"Max. acceleration", 				0.0, 			0.0,	Double.MAX_VALUE, "m/s\u00B2", 		SAVE, NO_USE_FOR_OPT);
			sequence_j_max 		= new Parameter("Max. Ruck", 								"Max. jerk", 						0.0, 			0.0,	Double.MAX_VALUE, "m/s\u00B3", 		SAVE, NO_USE_FOR_OPT);
			
			sequence_OnOffState = new Parameter("Ein/Aus", 									"On/Off",							0, 	0, 2,  new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}},			SAVE, NO_USE_FOR_OPT);
			
			parameterList = new ArrayList<>(0);
			
			wizardState = 0;
			
			WIZARD_HEADLINE_TEXT_1 = new String[] {"Lastpieleditor",	"Load cycle editor"	};
			
			// Page texts indexed [text][language]; states 1 to 18 use text state - 1, the delete
			// page text 18 and the on/off page text 19.
			WIZARD_CONFIG_TEXT = new String[][]
		    {
		    	{"Bitte w\u00E4hlen Sie ein Bewegungsprofil aus.", "Please select a motion profile."},
		    	{"Bitte geben Sie die Dauer der Sequenz ein.", "Please insert the duration of the sequence."},
		    	{"Wenn Sie den Weg, der innerhalb der Sequenz zur\u00FCckgelegt werden soll, eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the distance covered by the sequence, please press the enable button."},
		    	{"Bitte geben Sie den Weg ein, der innerhalb der Sequenz zur\u00FCckgelegt werden soll.", "Please insert the distance covered by the sequence."},
		    	{"Bitte geben Sie die Geschwindigkeit zu Beginn der Sequenz ein.", "Please insert the speed at the beginning of the sequence."},
		    	{"Wenn Sie die Geschwindigkeit am Ende der Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the speed at the end of the sequence, please press the enable button."},
		    	{"Bitte geben Sie die Geschwindigkeit am Ende der Sequenz ein.", "Please insert the speed at the end of the sequence."},
		    	{"Wenn Sie die Beschleunigung am Anfang der Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the beginning of the sequence, please press the enable button."},
		    	{"Bitte geben Sie die Beschleunigung am Anfang der Sequenz ein.", "Please insert the acceleration at the beginning of the sequence."},
		    	{"Wenn Sie die Beschleunigung am Ende der Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the end of the sequence, please press the enable button."},
		    	{"Bitte geben Sie die Beschleunigung am Ende der Sequenz ein.", "Please insert the acceleration at the end of the sequence."},
		    	{"Bitte geben Sie die Zusatzneigung, die f\u00FCr die Dauer der Sequenz wirkt, ein.", "Please insert the additional radiant valid for the sequence."},
		    	{"Bitte geben Sie die zus\u00E4tzliche Masse, die f\u00FCr die Dauer der Sequenz wirkt, ein.", "Please insert the additional mass valid for the sequence."},
		    	{"Bitte geben Sie die zus\u00E4tzliche Lastkraft, die f\u00FCr die Dauer der Sequenz wirkt, ein.", "Please insert the additional load force valid for the sequence."},
		    	{"Bitte geben Sie die maximale Geschwindigkeit, die f\u00FCr die Dauer der Sequenz g\u00FCltig ist, ein.", "Please insert the maximum speed valid for the sequence."},
		    	{"Bitte geben Sie die maximale Beschleunigung, die f\u00FCr die Dauer der Sequenz g\u00FCltig ist, ein.", "Please insert the maximum acceleration valid for the sequence."},
		    	{"Bitte geben Sie den maximalen Ruck, der f\u00FCr die Dauer der Sequenz g\u00FCltig ist, ein.", "Please insert the maximum jerk valid for the sequence."},
		    	{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Einf\u00FCgetaster.", "If you want to define another sequence, please press the insert button."},
		    	{"Wenn Sie die Sequenz l\u00F6schen wollen, dr\u00FCcken Sie bitte den L\u00F6schtaster.", "If you want to delete the sequence, please press the delete button."},
		    	{"Bitte w\u00E4hlen Sie, ob das Netz w\u00E4hrend der Sequenz ein- oder ausgeschaltet ist.", "Please select if the mains is switched on or off during the sequence."},
		    };
			
			// Arguments come in the order index, profile, start time, duration, start position,
			// distance, start and end speed, start and end acceleration, incline, mass, force and
			// on/off state.
			sequenceIndex.setActValue(_sequenceIndex);
			
			// A null profile keeps the default Polynom; a name matching either language is stored
			// as given, and an unknown name is ignored.
			if(_sequenceProfile != null)
			{
				for(int i = 0; i<SEQUENCE_PROFIL_NAMES.length; i++)
				{
					for(int j = 0; j<SEQUENCE_PROFIL_NAMES[0].length; j++)
					{
						if(_sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j]))	sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
					}
				}
			}
			
			if(!sequence_t_0.equals(null))					sequence_t_0.setActValue(_sequence_t_0);
			if(!sequence_t_delta.equals(null))				sequence_t_delta.setActValue(_sequence_t_delta);
			
			if(!sequence_s_0.equals(null))					sequence_s_0.setActValue(_sequence_s_0);
			if(!sequence_s_delta.equals(null))				sequence_s_delta.setActValue(_sequence_s_delta);
			if(!sequence_v_0.equals(null))					sequence_v_0.setActValue(_sequence_v_0);
			if(!sequence_v_1.equals(null))					sequence_v_1.setActValue(_sequence_v_1);
			if(!sequence_a_0.equals(null))					sequence_a_0.setActValue(_sequence_a_0);
			if(!sequence_a_1.equals(null))					sequence_a_1.setActValue(_sequence_a_1);		
		
			if(!sequence_AddIncline.equals(null))			sequence_AddIncline.setActValue(	_sequence_AddIncline);
			if(!sequence_AddMass.equals(null))				sequence_AddMass.setActValue(		_sequence_AddMass);
			if(!sequence_AddForce.equals(null))				sequence_AddForce.setActValue(		_sequence_AddForce);
			
			if(!sequence_OnOffState.equals(null))			sequence_OnOffState.setActValue(	_sequence_OnOffState);

			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
			
			parameterList.add(sequence_s_delta_en);
			
			parameterList.add(sequence_v_1_en);
			
			parameterList.add(sequence_a_0_en);
			parameterList.add(sequence_a_1_en);
			
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			
			parameterList.add(sequence_s_0);
			parameterList.add(sequence_s_delta);
			parameterList.add(sequence_v_0);
			parameterList.add(sequence_v_1);
			parameterList.add(sequence_a_0);
			parameterList.add(sequence_a_1);
			
			parameterList.add(sequence_AddIncline);
			parameterList.add(sequence_AddMass);
			parameterList.add(sequence_AddForce);
			
			parameterList.add(sequence_v_max);
			parameterList.add(sequence_a_max);
			parameterList.add(sequence_j_max);
			
			parameterList.add(sequence_OnOffState);
	
			// Absolute positioning: reworkSequenceGUI sets every bound by hand.
			this.setLayout(null);
			this.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
			// Button images are loaded from resources next to this class, one normal and one
			// blinking image per button.
			URL temp_URL = this.getClass().getResource("delete.png");
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));

			temp_URL = this.getClass().getResource("delete_blk.png");
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			deleteButton		= new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			deleteButton.addActionListener(buttonClickListener_1);
	
			temp_URL = this.getClass().getResource("insert_before.png");
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("insert_before_blk.png");
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			insertBeforeButton	= new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.addActionListener(buttonClickListener_1);
			
			temp_URL = this.getClass().getResource("insert_after.png");
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("insert_after_blk.png");
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			insertAfterButton	= new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.addActionListener(buttonClickListener_1);

			// One toggle per table column so toggle i sits in front of value field i; only toggles
			// 9, 11, 12 and 13 are ever placed.
			sequenceValueEnableButton 		= new JToggleButtonExtd[SEQ_PAR_NAMES[0].length];

			temp_URL = this.getClass().getResource("on_off.png");
			sequenceValueEnableButtonPict = new ImageIcon();
			sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("on_off_blk.png");
			sequenceValueEnableButtonBlkPict = new ImageIcon();
			sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			for(int i=0; i<sequenceValueEnableButton.length; i++)
			{
				sequenceValueEnableButton[i] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);
				sequenceValueEnableButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				sequenceValueEnableButton[i].addActionListener(buttonClickListener_2);
			}
			
			temp_URL = this.getClass().getResource("split.png");
			splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("split_blk.png");
			splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			splitButton			= new JButtonExtd(splitButtonPict, splitButtonPict_blk);
			splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			splitButton.addActionListener(buttonClickListener_1);
			
			// Same indexing as the table columns; fields 3, 4 and 6 show index, start time and
			// position and are always disabled by initSequenceValueFields.
			sequenceValueField				= new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
			
			for(int i=0; i<sequenceValueField.length; i++)
			{
				sequenceValueField[i] = new JTextFieldExtd();
				sequenceValueField[i].setFont(Settings.STANDARD_FONT);	
				sequenceValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				// Disabled fields keep black text so computed values stay readable.
				sequenceValueField[i].setDisabledTextColor(Color.BLACK);
				sequenceValueField[i].addFocusListener(parameterValueFieldListener);
				sequenceValueField[i].addActionListener(parameterValueFieldListener);
			}
			
			// Starts at 1 because entry 0 of the machine arrays is left empty.
			for(int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			{
				maschineParNameLabel[i]	= new JLabel();
				maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParNameLabel[i].setOpaque(true);
				maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParNameLabel[i].setHorizontalAlignment(JLabel.RIGHT);
			
				maschineParValueField[i]	= new JTextFieldExtd();
				maschineParValueField[i].setFont(Settings.STANDARD_FONT);	
				maschineParValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				maschineParValueField[i].setDisabledTextColor(Color.BLACK);
				maschineParValueField[i].addFocusListener(parameterValueFieldListener);
				maschineParValueField[i].addActionListener(parameterValueFieldListener);
				
				// The label is given this row, which implements UnitChangerInterface;
				// reworkValueFieldsWithUnit then rebuilds the row so the value shows in the
				// label's active unit.
				maschineParUnitLabel[i]	= new UnitLabel(this, MASCHINE_PAR_UNITS[i]);
				maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParUnitLabel[i].setOpaque(true);
				maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParUnitLabel[i].setHorizontalAlignment(JLabel.LEFT);
			}
	
			sequenceOnOffSelectBox	= new JComboBoxExtd();
			sequenceOnOffSelectBox.setFont(Settings.SMALL_FONT);
			sequenceOnOffSelectBox.addItemListener(comboBoxListener);
			
			motionProfileSelectBox	= new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			motionProfileSelectBox.addItemListener(comboBoxListener);
			
			// Lays out and fills the row at once, which needs the outer width arrays to be set
			// already.
			reworkSequenceGUI();
		}	

      /**
       * Removes all children and places them again from the current width arrays: the first row
       * follows the table columns at y 0, the optional second row holds the split button and
       * machine limits at y 16. Every widget gets bounds even when hidden, but is only added, and
       * only moves x on, when its width is above 0. The width is fixed here; initGUIText and
       * initSequenceValueFields then set texts, enabling and the height for the profile.
       */
      public void reworkSequenceGUI()
      {
         removeAll();
         int temp_x = 0;
         int temp_y = 0;
         /*
          * The maximum in x of the first row.
          */         
         int temp_x_max = 0;
         
         /*
          * Translationpart for buttons:
          */         
         /*
          * The first argument is the x coordinate, the second the y coordinate and 
          * the third the width.
          * If a component is not visible its width is zero.
          */
         deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], 16);
         if (sequenceParameterNameLabelsWidth[0] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + 2;
            add(deleteButton);
         }
         insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
         if (sequenceParameterNameLabelsWidth[1] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + 2;
            add(insertBeforeButton);
         }
         insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], 16);
         if (sequenceParameterNameLabelsWidth[2] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + 2;
            add(insertAfterButton);
         }
         sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], 16);
         if (sequenceParameterNameLabelsWidth[3] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + 2;
            add(sequenceValueField[3]);
         }
         sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], 16);
         if (sequenceParameterNameLabelsWidth[4] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + 2;
            add(sequenceValueField[4]);
         }
         sequenceOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[5], 16);
         if (sequenceParameterNameLabelsWidth[5] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + 2;
            add(sequenceOnOffSelectBox);
         }
         sequenceValueField[6].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], 16);
         if (sequenceParameterNameLabelsWidth[6] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + 2;
            add(sequenceValueField[6]);
         }
         motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], 16);
         if (sequenceParameterNameLabelsWidth[7] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + 2;
            add(motionProfileSelectBox);
         }
         sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8], 16);
         if (sequenceParameterNameLabelsWidth[8] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[8] + 2;
            add(sequenceValueField[8]);
         }
         // Enable toggles take 15 px plus a 1 px gap at the start of their column and the value
         // field fills the rest, so in op mode 2 the distance field gets 68 - 16 = 52 px.
         sequenceValueEnableButton[9].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[9] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[9]);
         }
         sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[9] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[9] - 15 + 2;
            add(sequenceValueField[9]);
         }
         sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10], 16);
         if (sequenceParameterNameLabelsWidth[10] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[10] + 2;
            add(sequenceValueField[10]);
         }
         sequenceValueEnableButton[11].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[11] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[11]);
         }
         sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[11] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[11] - 15 - 1 + 2;
            add(sequenceValueField[11]);
         }
         sequenceValueEnableButton[12].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[12] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[12]);
         }
         sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[12] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2;
            add(sequenceValueField[12]);
         }
         sequenceValueEnableButton[13].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[13] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[13]);
         }
         sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[13] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[13] - 15 - 1 + 2;
            add(sequenceValueField[13]);
         }
         sequenceValueField[14].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);
         if (sequenceParameterNameLabelsWidth[14] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[14] + 2;
            add(sequenceValueField[14]);
         }
         sequenceValueField[15].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[15], 16);
         if (sequenceParameterNameLabelsWidth[15] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[15] + 2;
            add(sequenceValueField[15]);
         }
         sequenceValueField[16].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[16], 16);
         if (sequenceParameterNameLabelsWidth[16] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[16] + 2;
            add(sequenceValueField[16]);
         }
         sequenceValueField[17].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[17], 16);
         // Field 17 is given no value and kept disabled; it only fills the last column.
         sequenceValueField[17].setEnabled( false );
         if (sequenceParameterNameLabelsWidth[17] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[17] + 2;
            add(sequenceValueField[17]);
         }
         /*
          * The first row ends here; the machine parameters follow in a
          * second row.
          */
         temp_x_max = temp_x;
         // The second row starts 36 px in, under the insert-after button, one row height down.
         temp_x = 2 * (SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0]+2);
         temp_y =  16;
         
         /*
          * Translationpart for Machine Parameters:
          */
         /**
          * The split button is only drawn if its width is greater than zero.
          */
         splitButton.setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[0], 16);
         // Both entry 0 widths are 16 in op mode 2 and 0 in op mode 1, so the split button appears
         // only in op mode 2.
         if (machineParameterValueFieldsWidth[0] > 0)
         {
            temp_x = temp_x + machineParameterValueFieldsWidth[0] + 2;
            add(splitButton);
         }
         /**
          * This runs:
          * - over all maximal parameters of the maschine (Speed, acceleration, jerk)
          * - except of the first, the split button, because it is only optional
          *   visible and therefore does not belong to the maximal parameters.
          */ 
         for (int i = 1 ; i < MASCHINE_PAR_LABEL_TEXT[0].length ; i++)
         {
            /*
             * Only the parts with a width greater than zero will be drawn in the gui.
             */
            maschineParNameLabel[i].setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[i], 16);
            if (machineParameterNameLabelsWidth[i] > 0)
            {
               temp_x = temp_x + machineParameterNameLabelsWidth[i] + 2;
               add(maschineParNameLabel[i]);
            }
            maschineParValueField[i].setBounds(temp_x, temp_y, machineParameterValueFieldsWidth[i], 16);
            if (machineParameterValueFieldsWidth[i] > 0)
            {
               // Moves on by the mass column width, 52 px, which equals each machine value field
               // width in op mode 2.
               temp_x = temp_x + sequenceParameterNameLabelsWidth[15] + 2;
               add(maschineParValueField[i]);
            }
            maschineParUnitLabel[i].setBounds(temp_x, temp_y, machineParameterUnitLabelsWidth[i], 16);
            if (machineParameterNameLabelsWidth[i] > 0)
            {
               temp_x = temp_x + machineParameterUnitLabelsWidth[i] + 2;
               add(maschineParUnitLabel[i]);
            }
         }
         /*
          * Because of removeAll(); the width of the panels is regenerated
          * completely. 
          */
         setSize(temp_x_max, 16);
         initGUIText();
      } // end of reworkSequenceGUI

      
      
      /**
       * Sets tooltips and rebuilds both combo boxes in the current language, then refreshes field
       * contents and states. The profile box is refilled from SEQUENCE_PROFIL_NAMES and the stored
       * profile text rewritten in the current language, so a profile saved in German reads in
       * English after a switch. Item events fired by these changes from code are ignored by
       * ComboBoxListener while the box has no focus.
       */
      private void initGUIText()
      {
         deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         splitButton.setToolTipText(SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[9].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[11].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[12].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[13].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         /*
          * This construct is made to change the language on the fly for the
          * "sequenceOnOffSelectBox".
          */
         Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
         // Items come from the parameter's meaning table, so the item order matches the state
         // index 0 to 2.
         String[][] temp_MeaningArray = sequence_OnOffState.getValueMeaningArray();
         for (int j = 0; j < temp_MeaningArray[0].length; j++)
         {
            sequenceOnOffSelectBoxVector.add(j,
                  temp_MeaningArray[language.getActIntValue()][j]);
         }
         sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
         sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());

         // Falls back to profile 0 when the stored text matches no name.
         int temp_SelectedIndex = 0;
         for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
         {
            if ((sequenceProfile.getActText()
                  .equals(SEQUENCE_PROFIL_NAMES[0][i]))
                  || (sequenceProfile.getActText()
                        .equals(SEQUENCE_PROFIL_NAMES[1][i])))
            {
               temp_SelectedIndex = i;
            }
         }
         motionProfileSelectBox.removeAllItems();
         for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
            motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i],
                  i);
         motionProfileSelectBox.setSelectedIndex(temp_SelectedIndex);
         if (temp_SelectedIndex >= 0)
         {
            sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
         }
         for (int i = 1 ; i < MASCHINE_PAR_LABEL_TEXT[0].length ; i++)
         {
            maschineParNameLabel[i].setText(MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
         }
         initSequenceValueFields();
      }

		/**
		 * Writes every parameter into its field and decides which widgets the user may edit.
		 * Editing depends on the profile, on the enable flags for polynomial rows and on whether
		 * the row is the first one, and everything is disabled while a wizard is active except the
		 * wizard's current blinking target. Finally it sets the visibility of the toggles and the
		 * machine-limit row and the row height.
		 */
		public void initSequenceValueFields()
			{
			sequenceValueField[3].setText(Settings.formatDouble_5(sequenceIndex.getActIntValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[4].setText(Settings.formatDouble_5(sequence_t_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[6].setText(Settings.formatDouble_5(sequence_s_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[8].setText(Settings.formatDouble_5(sequence_t_delta.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[9].setText(Settings.formatDouble_5(sequence_s_delta.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[10].setText(Settings.formatDouble_5(sequence_v_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[11].setText(Settings.formatDouble_5(sequence_v_1.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[12].setText(Settings.formatDouble_5(sequence_a_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[13].setText(Settings.formatDouble_5(sequence_a_1.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[14].setText(Settings.formatDouble_5(sequence_AddIncline.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[15].setText(Settings.formatDouble_5(sequence_AddMass.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[16].setText(Settings.formatDouble_5(sequence_AddForce.getActValue(), LCE_lin.this.language.getActIntValue()));
			
			// Machine limits are stored in base units and shown divided by the label's divisor;
			// with a divisor of 1000, a stored 2500 shows as 2.5, and focusLost multiplies back.
			maschineParValueField[1].setText(Settings.formatDouble_5(sequence_v_max.getActValue()/maschineParUnitLabel[1].getActiveUnitDividor(), LCE_lin.this.language.getActIntValue()));
			maschineParValueField[2].setText(Settings.formatDouble_5(sequence_a_max.getActValue()/maschineParUnitLabel[2].getActiveUnitDividor(), LCE_lin.this.language.getActIntValue()));
			maschineParValueField[3].setText(Settings.formatDouble_5(sequence_j_max.getActValue()/maschineParUnitLabel[3].getActiveUnitDividor(), LCE_lin.this.language.getActIntValue()));
			
			sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
			
			for(int i = 0; i < LCE_lin.this.SEQUENCE_PROFIL_NAMES[0].length; i++) //die Profile
				{
				if(sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][i])) motionProfileSelectBox.setSelectedIndex(i);
				}
			
			// Buttons and boxes are usable only outside the wizard; blinking is switched off here
			// and switched on again below for the wizard's target.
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
			 
			for(int i = 0; i < sequenceValueField.length; i++)if(sequenceValueField[i] != null) sequenceValueField[i].setBlinkingEnabled(false);
			for(int i = 0; i < maschineParValueField.length; i++)if(maschineParValueField[i] != null) maschineParValueField[i].setBlinkingEnabled(false);
			
			//beim erstellen einer Sequenze diese Parameter sind nicht editierbar 
			sequenceValueField[3].setEnabled(false); //index
			sequenceValueField[4].setEnabled(false); //t_0
			sequenceValueField[6].setEnabled(false); //s_0
			
			// je nach Profil unterschiedlich
			if(sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][2]) )
				{
				// Polynomial: the duration is entered, the four optional values only when their
				// enable flag is on, and the start speed only in the first row because later rows
				// inherit it; machine limits do not apply.
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); //t_delta
				sequenceValueField[9].setEnabled(sequence_s_delta_en.getActState() && Settings.getWizardNotActive()); //s_delta
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[10].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[10].setEnabled(false); // v_0 nur bei Sequence[0] editierbar
				sequenceValueField[11].setEnabled(sequence_v_1_en.getActState() && Settings.getWizardNotActive()); //v_1
				sequenceValueField[12].setEnabled(sequence_a_0_en.getActState() && Settings.getWizardNotActive()); // a_0
				sequenceValueField[13].setEnabled(sequence_a_1_en.getActState() && Settings.getWizardNotActive()); //a_1
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive()); // AddIncline
				sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // AddMass
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // AddForce
				
				maschineParValueField[1].setEnabled(false); // v_max
				maschineParValueField[2].setEnabled(false); // a_max
				maschineParValueField[3].setEnabled(false); // j_max
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][0]) )
				{
				// Trapeze: duration, end speed and end acceleration are computed and therefore
				// locked; distance and max speed and acceleration drive the calculation, and start
				// speed and acceleration are entered only in the first row.
				sequenceValueField[8].setEnabled(false); //t_delta
				sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); //s_delta
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[10].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[10].setEnabled(false); // v_0 nur bei Sequence[0] editierbar
				sequenceValueField[11].setEnabled(false); //v_1
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[12].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[12].setEnabled(false); //a_0 nur bei Sequence[0] editierbar
				sequenceValueField[13].setEnabled(false); // a_1
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive()); // AddIncline
				sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // AddMass
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // AddForce
				
				maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // v_max
				maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // a_max
				maschineParValueField[3].setEnabled(false); // j_max
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][1]) )
				{
				// Extended trapeze: as the trapeze, plus the max jerk.
				sequenceValueField[8].setEnabled(false); //t_delta
				sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); //s_delta
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[10].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[10].setEnabled(false); // v_0 nur bei Sequence[0] editierbar
				sequenceValueField[11].setEnabled(false); //v_1
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[12].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[12].setEnabled(false); //a_0 nur bei Sequence[0] editierbar
				sequenceValueField[13].setEnabled(false); //a_1
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive()); // AddIncline
				sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // AddMass
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // AddForce
				
				maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // v_max
				maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // a_max
				maschineParValueField[3].setEnabled(Settings.getWizardNotActive()); // j_max
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][3]) )
				{
				// Holding brake: only the duration can be entered; the calculation keeps the
				// position and sets speed and acceleration to zero.
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); //t_delta
				sequenceValueField[9].setEnabled(false); //s_delta
				sequenceValueField[10].setEnabled(false); // v_0 
				sequenceValueField[11].setEnabled(false); //v_1
				sequenceValueField[12].setEnabled(false); //a_0
				sequenceValueField[13].setEnabled(false); //a_1
				sequenceValueField[14].setEnabled(false); // AddIncline
				sequenceValueField[15].setEnabled(false); // AddMass
				sequenceValueField[16].setEnabled(false); // AddForce
				
				maschineParValueField[1].setEnabled(false); // v_max
				maschineParValueField[2].setEnabled(false); // a_max
				maschineParValueField[3].setEnabled(false); // j_max
				}
					
			// Enabled fields get the input colour, disabled ones the row background.
			for(int i = 0; i < sequenceValueField.length; i++) //die Hintergrundfarben
				{
				if(sequenceValueField[i] != null)
					{
					if(sequenceValueField[i].isEnabled()) sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
					else sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
			for(int i = 0; i < maschineParValueField.length; i++) //die Hintergrundfarben
				{
				if(maschineParValueField[i] != null)
					{
					if(maschineParValueField[i].isEnabled()) maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
					else maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
	
			// The wizard's current target is enabled and set blinking although the wizard disables
			// everything else, and a value field target also gets the focus.
			if(blinkingValueField != null)
				{
				blinkingValueField.setEnabled(true);
				blinkingValueField.setBlinkingEnabled(true);
				blinkingValueField.requestFocus();
				}
			if(blinkingToggleButton != null) blinkingToggleButton.setEnabled(true);
			if(blinkingToggleButton != null) blinkingToggleButton.setBlinkingEnabled(true);
			if(blinkingButton != null) blinkingButton.setEnabled(true);
			if(blinkingButton != null) blinkingButton.setBlinkingEnabled(true);
			if(blinkingComboBox != null) blinkingComboBox.setEnabled(true);
			if(blinkingComboBox != null) blinkingComboBox.setBlinkingEnabled(true);
			
			// Height: 16 px for one row, 32 px when the machine limits appear; a profile text
			// matching no name leaves it at 0.
			int temp_y_max = 0;
			
			if(sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][2]) )
				{
				splitButton.setVisible(false);
				sequenceValueEnableButton[9].setVisible(true);
				sequenceValueEnableButton[11].setVisible(true);
				sequenceValueEnableButton[12].setVisible(true);
				sequenceValueEnableButton[13].setVisible(true);
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
					{
					maschineParNameLabel[i].setVisible(false);
					maschineParValueField[i].setVisible(false);
					maschineParUnitLabel[i].setVisible(false);
					}
				temp_y_max = 16;
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][0]) )
				{
				splitButton.setVisible(true);
				sequenceValueEnableButton[9].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				sequenceValueEnableButton[13].setVisible(false);
				// Trapeze shows max speed and acceleration only: the loop stops before entry 3,
				// and jerk is hidden below.
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length-1; i++)
					{
					maschineParNameLabel[i].setVisible(true);
					maschineParValueField[i].setVisible(true);
					maschineParUnitLabel[i].setVisible(true);
					}
				maschineParNameLabel[3].setVisible(false);
				maschineParValueField[3].setVisible(false);
				maschineParUnitLabel[3].setVisible(false);
				temp_y_max = 32;
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][1]) )
				{
				splitButton.setVisible(true);
				sequenceValueEnableButton[9].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				sequenceValueEnableButton[13].setVisible(false);
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
					{
					maschineParNameLabel[i].setVisible(true);
					maschineParValueField[i].setVisible(true);
					maschineParUnitLabel[i].setVisible(true);
					}
				temp_y_max = 32;
				}
			else if( sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][3]) )
				{
				splitButton.setVisible(true);
				sequenceValueEnableButton[9].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				sequenceValueEnableButton[13].setVisible(false);
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
					{
					maschineParNameLabel[i].setVisible(false);
					maschineParValueField[i].setVisible(false);
					maschineParUnitLabel[i].setVisible(false);
					}
				temp_y_max = 16;
				}
			// Keeps the width set by reworkSequenceGUI, so this has to run after that layout.
			setSize(getWidth(), temp_y_max);
			}

		/**
		 * Called through UnitChangerInterface; rebuilding shows the machine limits in the new
		 * unit.
		 */
		@Override
		public void reworkValueFieldsWithUnit()
			{
			reworkSequenceGUI();
			}
		/**
		 * Sets the start values taken from the previous row; the index arrives as a double and is
		 * cast back. A polynomial row whose start acceleration is enabled keeps its own entered
		 * value, every other row takes the incoming acceleration.
		 */
		private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_s_0, double _sequence_v_0, double _sequence_a_0)
			{
			sequenceIndex.setActValue((int)_sequenceIndex);
			sequence_t_0.setActValue(_sequence_t_0);
			sequence_s_0.setActValue(_sequence_s_0);
			sequence_v_0.setActValue(_sequence_v_0);
			if((sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][2])) && sequence_a_0_en.getActState()) {}
			else sequence_a_0.setActValue(_sequence_a_0);
			}
		/**
		 * Turns on all four enable flags so calcSequenceData treats distance, end speed and both
		 * accelerations as given rather than derived.
		 */
		private void enableAllValueFields()
			{
			sequence_s_delta_en.setActValue(true);
			sequence_v_1_en.setActValue(true);
			sequence_a_0_en.setActValue(true);
			sequence_a_1_en.setActValue(true);
			}
		/**
		 * Returns [index, end time, end position, end speed, end acceleration]. With start time 2
		 * s, duration 3 s, start position 1 m and distance 0.5 m it gives end time 5 s and
		 * position 1.5 m; with a duration of 0 the distance is ignored and the position stays 1 m.
		 */
		public double[] getSequenceEndData()
			{
			double[] temp_SequenceEndData = new double[5];
			temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
			temp_SequenceEndData[1] = sequence_t_0.getActValue()+sequence_t_delta.getActValue();
			if(sequence_t_delta.getActValue() > 0) temp_SequenceEndData[2] = sequence_s_0.getActValue()+sequence_s_delta.getActValue();
			else temp_SequenceEndData[2] = sequence_s_0.getActValue(); //ohne Dauer bleibt die Position unverändert
			temp_SequenceEndData[3] = sequence_v_1.getActValue();
			temp_SequenceEndData[4] = sequence_a_1.getActValue();
			return temp_SequenceEndData;
			}

    /**
     * Builds this row's data lines and sets validDataAvailable. Op mode 1 spreads motionless lines
     * over the duration; otherwise the profile chooses a polynomial, trapeze or extended-trapeze
     * calculation, whose derived values are written back into the row's parameters. A
     * holding-brake row is then overwritten by 100 standstill lines in either mode.
     */
    private void calcSequenceData() {

      // Betriebsart 2: Pause bei Anfangsgeschwindigkeit <> 0 nicht zulässig, dann Profil zurücksetzen!
      if (axis.getAxisOpMode() == 2) {
        // A holding brake needs a stopped drive; with a non-zero start speed the row is switched
        // to the polynomial profile, index 2, before calculating.
        if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3]))
            && sequence_v_0.getActValue() != 0.0) {
          JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": "
              + WRONG_V0_TEXT[language.getActIntValue()]);
          motionProfileSelectBox.setSelectedIndex(2);
          sequenceProfile.setActValue((String) motionProfileSelectBox.getSelectedItem());
        }
      }

      if (axis.getAxisOpMode() == 1) {
        // Betriebsart 1: Datenzeilen ohne Bewegung über die Dauer verteilen
        loadCycleCalculatedDataLineList.clear();

        // No duration means no lines and an invalid row, which getCalcDataValues skips.
        if (sequence_t_delta.getActValue() <= 0.0) {
          validDataAvailable = false;
        } else {
          // Zeitschritt wächst mit der Zeit, höchstens ein Hundertstel der Dauer
          double temp_MaxTimeStep = sequence_t_delta.getActValue() / 100.0;
          // The step starts at 1 ms and grows by 1 % of the elapsed time, capped at a hundredth of
          // the duration. With a 2 s duration the step is 0.001 s at the start, 0.011 s at 1 s and
          // reaches the 0.02 s cap at 1.9 s.
          double temp_MinTimeStep = 0.001;
          double temp_k = 0.01;
          double temp_TimeStep = 0.0;
          // -1 marks the first pass, which emits the line at relative time 0.
          double temp_Time = -1.0;
          boolean temp_Ready = false;
          do {
            if (temp_Time < 0.0) {
              temp_Time = 0.0;
            } else {
              temp_Time += temp_TimeStep;
            }
            // The last step is clipped so the final line falls exactly at the end of the duration.
            if (temp_Time >= sequence_t_delta.getActValue()) {
              temp_Time = sequence_t_delta.getActValue();
              temp_Ready = true;
            }
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
            // Position, speed and acceleration stay 0 in op mode 1; column 8 repeats the
            // load-cycle start speed on every line.
            temp_DataLine[1] = 0;
            temp_DataLine[2] = 0;
            temp_DataLine[3] = 0;
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. je nach Profil angehängt
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
              temp_DataLine[9] = 0;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
              temp_DataLine[9] = 1;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
              temp_DataLine[9] = 2;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
              temp_DataLine[9] = 3;
            }
            loadCycleCalculatedDataLineList.add(temp_DataLine);

            // The next step is computed from the time just emitted.
            temp_TimeStep = temp_MinTimeStep + temp_k * temp_Time;
            temp_TimeStep = Math.min(temp_TimeStep, temp_MaxTimeStep);
          } while (!temp_Ready);

          validDataAvailable = true;
        }
      } // von if Betriebsart 1

      // Polynom
      else if ((axis.getAxisOpMode() == 2 && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2])) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {

        // Bahnberechnung: Rest je nach Enable!
        double[] temp_startAndEndValues = {sequence_t_0.getActValue(), sequence_t_delta.getActValue(), sequence_s_0.getActValue(), sequence_s_delta.getActValue(), sequence_v_0.getActValue(), sequence_v_1.getActValue(),
            sequence_a_0.getActValue(), sequence_a_1.getActValue()};
        // Flag order is distance, duration, end speed, start and end acceleration; the duration is
        // always given.
        boolean[] temp_enabledValues = {sequence_s_delta_en.getActState(), true, sequence_v_1_en.getActState(), sequence_a_0_en.getActState(), sequence_a_1_en.getActState()};
        // A null result means no solution: the row is marked invalid and its earlier lines are
        // left in place but not used.
        ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);

        // Ergebnis vorhanden
        if (temp_ArrayList != null) {

          loadCycleCalculatedDataLineList.clear();

          // loadCycleCalculatedDataLineList erstellen: Zeit, Weg, Geschwindigkeit, Beschleunigung und Zusatzparameter
          for (int i = 0; i < temp_ArrayList.size(); i++) {
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            // Result rows are [time, position, speed, acceleration]; the rest of each line is
            // filled from the row's parameters.
            temp_DataLine[0] = temp_ArrayList.get(i)[0];
            temp_DataLine[1] = temp_ArrayList.get(i)[1];
            temp_DataLine[2] = temp_ArrayList.get(i)[2];
            temp_DataLine[3] = temp_ArrayList.get(i)[3];
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. angehängt
            temp_DataLine[9] = 2;
            loadCycleCalculatedDataLineList.add(temp_DataLine);
          }

          // Nicht freigegebene Parameter aus dem Ergebnis übernehmen
          if (sequence_s_delta_en.getActState() == false) {
            // Values the user did not enable are read back from the result: distance as last minus
            // first position, end speed and end acceleration from the last line, start
            // acceleration from the first.
            sequence_s_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1] - loadCycleCalculatedDataLineList.get(0)[1]);
          }
          if (sequence_v_1_en.getActState() == false) {
            sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
          }
          if (sequence_a_0_en.getActState() == false) {
            sequence_a_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
          }
          if (sequence_a_1_en.getActState() == false) {
            sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
          }

          validDataAvailable = true;
        } else { // keine Lösung
          validDataAvailable = false;
        }
      } // von elseif Polynom

      // Trapezprofil
      else if ((axis.getAxisOpMode() == 2 && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {

        // Startwerte
        double[] temp_startValues = {0.0, sequence_a_0.getActValue(), sequence_v_0.getActValue(), sequence_s_0.getActValue(), sequence_t_0.getActValue()};
        // Maximalwerte
        double[] temp_maxValues = {sequence_j_max.getActValue(), sequence_a_max.getActValue(), sequence_v_max.getActValue(), sequence_s_delta.getActValue()};

        // Start values go in as [0, a_0, v_0, s_0, t_0] and limits as [max jerk, max acceleration,
        // max speed, distance].
        sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);

        // Teilbewegungen als Punkte einer 100-feinen Aufteilung numerisch ausgeben
        loadCycleCalculatedDataLineList.clear();

        // Absolute time moves on by each segment's duration after its points are emitted.
        double temp_AbsTime = sequence_t_0.getActValue();

        // validMotion nur true, falls Bewegung ausgeführt werden muss
        boolean temp_validMotion = false;

        // k starts at 1 because row 0 only holds the start state, which is emitted once as the
        // first line.
        for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
          if (k == 1) { // Für Start
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
            temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
            temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
            temp_DataLine[0] = temp_AbsTime;
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. angehängt
            temp_DataLine[9] = 0;
            loadCycleCalculatedDataLineList.add(temp_DataLine);
          }

          // Falls Zeitintervall > 0: 100 Punkte berechnen, hinzufügen und die Zeiten aufaddieren
          if (sequenceTrapezeMotionData[k][0] > 0) {
            temp_validMotion = true;
            // Each segment of positive duration gets 100 equally spaced points after its start,
            // with constant acceleration from row k and speed and position starting from row k -
            // 1. A 1 s segment with acceleration 2, start speed 0 and position 0 ends at speed 2
            // and position 1.
            double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
            for (int i = 1; i <= 100; i++) {
              double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
              double temp_RelTime = i * temp_TimeStep;
              // Explizite Trapez-Segment-Lösung (Schrittweite dt)
              temp_DataLine[3] = sequenceTrapezeMotionData[k][2]; // a(t)
              temp_DataLine[2] = sequenceTrapezeMotionData[k][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]; // v(t)
              temp_DataLine[1] = sequenceTrapezeMotionData[k][2] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4]; // s(t)
              temp_DataLine[0] = temp_AbsTime + temp_RelTime;

              // Letzten Punkt auf Stillstand setzen
              if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                // When the last segment has positive duration, its final point is forced to
                // standstill so end speed and acceleration are exactly 0.
                temp_DataLine[3] = 0.0; // a(t)
                temp_DataLine[2] = 0.0; // v(t)
              }

              // Andere angehängte Parameter vom Parameterset!
              temp_DataLine[4] = sequence_AddIncline.getActValue();
              temp_DataLine[5] = sequence_AddMass.getActValue();
              temp_DataLine[6] = sequence_AddForce.getActValue();
              temp_DataLine[7] = sequence_OnOffState.getActValue();
              temp_DataLine[8] = sequence_Speed_start.getActValue();
              // Segment-Nr. angehängt
              temp_DataLine[9] = 0;
              loadCycleCalculatedDataLineList.add(temp_DataLine);
            }

            // Zeiten auf absoluter Zeitachse aufaddieren
            temp_AbsTime += sequenceTrapezeMotionData[k][0];
          } // Ende Falls Zeitintervall > 0
        } // Ende For k

        // With motion, duration, end speed and end acceleration come from the generated lines, the
        // duration as last time minus first time.
        if (temp_validMotion) {
          // Parameter nachjustieren
          sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
          sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
          sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
          validDataAvailable = true;
        } else { // Nur Pause, ohne Bewegung!
          // Parameter nachjustieren
          sequence_t_delta.setActValue(0.0);
          // Without motion the row is a zero-length pause: speed and acceleration pass through
          // unchanged and the row contributes no lines.
          sequence_v_1.setActValue(sequence_v_0.getActValue());
          sequence_a_1.setActValue(sequence_a_0.getActValue());
          // Daten zurücksetzen
          loadCycleCalculatedDataLineList.clear();
          validDataAvailable = false;
        }
      } // von elseif Trapezprofil

      // Trapeze rounded
      else if ((axis.getAxisOpMode() == 2 && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {

        // Startwerte
        double[] temp_startValues = {0.0, sequence_a_0.getActValue(), sequence_v_0.getActValue(), sequence_s_0.getActValue(), sequence_t_0.getActValue()};
        // Maximalwerte
        double[] temp_maxValues = {sequence_j_max.getActValue(), sequence_a_max.getActValue(), sequence_v_max.getActValue(), sequence_s_delta.getActValue()};
        // Same inputs as the trapeze; here column 1 of each row is the constant rate of change of
        // acceleration within the segment.
        sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);

        // Teilbewegungen als Punkte einer 100-feinen Aufteilung numerisch ausgeben
        loadCycleCalculatedDataLineList.clear();

        double temp_AbsTime = sequence_t_0.getActValue();

        // validMotion nur true, falls Bewegung ausgeführt werden muss
        boolean temp_validMotion = false;

        for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
          if (k == 1) { // Für Start
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
            temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
            temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
            temp_DataLine[0] = temp_AbsTime;
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. angehängt
            temp_DataLine[9] = 1;
            loadCycleCalculatedDataLineList.add(temp_DataLine);
          }

          // Falls Zeitintervall > 0: 100 Punkte berechnen, hinzufügen und die Zeiten aufaddieren
          if (sequenceTrapezeMotionData[k][0] > 0) {
            temp_validMotion = true;
            double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
            for (int i = 1; i <= 100; i++) {
              double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
              double temp_RelTime = i * temp_TimeStep;
              // Explizite Trapez-Segment-Lösung (Schrittweite dt)
              temp_DataLine[3] = sequenceTrapezeMotionData[k][1] * temp_RelTime + sequenceTrapezeMotionData[k - 1][2]; // a(t)
              temp_DataLine[2] = sequenceTrapezeMotionData[k][1] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]; // v(t)
              temp_DataLine[1] = sequenceTrapezeMotionData[k][1] / 6 * temp_RelTime * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]
                  * temp_RelTime + sequenceTrapezeMotionData[k - 1][4]; // s(t)
              temp_DataLine[0] = temp_AbsTime + temp_RelTime;
              // Letzten Punkt auf Stillstand setzen
              if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                temp_DataLine[3] = 0.0; // a(t)
                temp_DataLine[2] = 0.0; // v(t)
              }

              // Andere angehängte Parameter vom Parameterset!
              temp_DataLine[4] = sequence_AddIncline.getActValue();
              temp_DataLine[5] = sequence_AddMass.getActValue();
              temp_DataLine[6] = sequence_AddForce.getActValue();
              temp_DataLine[7] = sequence_OnOffState.getActValue();
              temp_DataLine[8] = sequence_Speed_start.getActValue();
              // Segment-Nr. angehängt
              temp_DataLine[9] = 1;
              loadCycleCalculatedDataLineList.add(temp_DataLine);

            }

            // Zeiten auf absoluter Zeitachse aufaddieren
            temp_AbsTime += sequenceTrapezeMotionData[k][0];
          } // Ende Falls Zeitintervall > 0
        } // Ende For k

        if (temp_validMotion) {
          // Parameter nachjustieren
          sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
          sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
          sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
          validDataAvailable = true;

        } else { // Nur Pause, ohne Bewegung!
          // Sequenz-Parameter nachjustieren
          sequence_t_delta.setActValue(0.0);
          sequence_v_1.setActValue(sequence_v_0.getActValue());
          sequence_a_1.setActValue(sequence_a_0.getActValue());

          loadCycleCalculatedDataLineList.clear();
          validDataAvailable = false;
        }
      } // von elseif Trapeze rounded

      // Separate from the chain above, so it also replaces the lines of a holding-brake row in op
      // mode 1.
      if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
        // Pause: 100 Punkte im Stillstand über die Dauer verteilen

        loadCycleCalculatedDataLineList.clear();

        // 100 points at i = 0 to 99, so the last point is one step short of the end: with a 2 s
        // duration it lies at start time + 1.98 s. A duration of 0 gives 100 lines at the same
        // time.
        double tempTimeStep = (sequence_t_delta.getActValue()) / 100;
        for (int i = 0; i < 100; i++) {
          double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

          temp_DataLine[0] = sequence_t_0.getActValue() + tempTimeStep * i;
          temp_DataLine[1] = sequence_s_0.getActValue();
          temp_DataLine[2] = 0;
          temp_DataLine[3] = 0;
          // Andere angehängte Parameter vom Parameterset!
          temp_DataLine[4] = sequence_AddIncline.getActValue();
          temp_DataLine[5] = sequence_AddMass.getActValue();
          temp_DataLine[6] = sequence_AddForce.getActValue();
          temp_DataLine[7] = sequence_OnOffState.getActValue();
          temp_DataLine[8] = sequence_Speed_start.getActValue();
          // Segment-Nr. angehängt
          temp_DataLine[9] = 3;
          loadCycleCalculatedDataLineList.add(temp_DataLine);
        }

        // Parameter-Korrektur
        sequence_s_delta.setActValue(0.0);
        // A braked row covers no distance and ends at rest, whatever was entered.
        sequence_v_1.setActValue(0.0);
        sequence_a_0.setActValue(0.0);
        sequence_a_1.setActValue(0.0);

        validDataAvailable = true;

      }

    } // von calcSequenceData()

		/**
		 * False until a calculation succeeds, and again after a failed or zero-duration one.
		 */
		public boolean getValidDataAvailable(){
			return this.validDataAvailable;
		}
		
		/**
		 * Returns the row's own list, not a copy; getCalcDataValues copies the line references
		 * into its result.
		 */
		public ArrayList<double[]> getSequenceLoadCycleData(){
			return loadCycleCalculatedDataLineList;
		}
		
		
		/**
		 * Routes the row buttons to the outer list operations, using this row's sequenceIndex as
		 * its list position.
		 */
		class ButtonClickListener_1 implements ActionListener {
			public void actionPerformed(ActionEvent e) {
//				 UI-Componenten, die ausgelesen werden
				Object temp_SourceButton = e.getSource(); 
				
				if (temp_SourceButton == insertBeforeButton) { // InsertBefore-Button wurde gedrückt
					addSequenceBefore(sequenceIndex.getActIntValue());
				}
				
				if (temp_SourceButton == insertAfterButton) { // InsertAfter-Button wurde gedrückt
					addSequenceAfter(sequenceIndex.getActIntValue());
				}
				
				if (temp_SourceButton == deleteButton) { // Delete-Button wurde gedrückt
					deleteSequence(sequenceIndex.getActIntValue());
				}
				
				// Only the two trapeze profiles can be split. The segment table passed is the one
				// from the last calcSequenceData, and a null table leaves the list as it was apart
				// from the recalculation.
				if (temp_SourceButton == splitButton) { // Split-Button wurde gedrückt	
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])){
						splitSequenceTrapeze(sequenceIndex.getActIntValue(),sequenceTrapezeMotionData,
								sequence_AddIncline.getActValue(),sequence_AddMass.getActValue(),sequence_AddForce.getActValue(),sequence_OnOffState.getActValue()); 
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])){ 
						splitSequenceTrapezeRounded(sequenceIndex.getActIntValue(),sequenceTrapezeMotionData,
								sequence_AddIncline.getActValue(),sequence_AddMass.getActValue(),sequence_AddForce.getActValue(),sequence_OnOffState.getActValue()); 
					}
				}	
			}
		}
		
		/**
		 * Copies the four toggle states into the enable flags whenever the row has a positive
		 * duration. Switching a toggle on outside the wizard rebuilds the row so the field becomes
		 * editable, focuses it and skips the recalculation, which then follows from the field's
		 * focusLost.
		 */
		class ButtonClickListener_2 implements ActionListener {
			public void actionPerformed(ActionEvent e) {
//				 UI-Componenten, die ausgelesen werden
				Object temp_SourceButton = e.getSource(); 
				boolean temp_calcDataLoadCycle = true;
			
				if (sequence_t_delta.getActValue() > 0) {
					sequence_s_delta_en.setActValue(sequenceValueEnableButton[9].isSelected());
					sequence_v_1_en.setActValue(sequenceValueEnableButton[11].isSelected());
					sequence_a_0_en.setActValue(sequenceValueEnableButton[12].isSelected());
					sequence_a_1_en.setActValue(sequenceValueEnableButton[13].isSelected());
					
					if (temp_SourceButton == sequenceValueEnableButton[9] && sequenceValueEnableButton[9].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI();
						sequenceValueField[9].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[11] && sequenceValueEnableButton[11].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI(); 
						sequenceValueField[11].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[12] && sequenceValueEnableButton[12].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI(); 
						sequenceValueField[12].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[13] && sequenceValueEnableButton[13].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI(); 
						sequenceValueField[13].requestFocus();
						temp_calcDataLoadCycle = false;
					}
				} else {
					// Without a duration no optional value can be enabled: all flags are cleared
					// and, outside the wizard, the user is told why.
					sequence_s_delta_en.setActValue(false);
					sequence_v_1_en.setActValue(false);
					sequence_a_0_en.setActValue(false);
					sequence_a_1_en.setActValue(false);
					
					if (Settings.getWizardNotActive() ){
						JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
					}
				}
				
				if (temp_calcDataLoadCycle) {
					axis.calcLoadCycleAxis();
				}
			}
		}
		
		class ComboBoxListener implements ItemListener {
			/**
			 * Reacts only to SELECTED events from a box that has focus, so selections made from
			 * code while the box has no focus, such as in initGUIText, trigger no recalculation.
			 */
			public void itemStateChanged(ItemEvent ie) {
				if ((motionProfileSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED)){ //change motionProfileIndex
					int temp_oldProfileIndex = 0; 
					for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length;i++){
						if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])) { 
							temp_oldProfileIndex = i;
						} 
					}
					
					// Choosing holding brake with a non-zero start speed is refused: a message is
					// shown and the previous profile is selected again before the text is stored.
					if (motionProfileSelectBox.getItemCount()>0){
						if ((motionProfileSelectBox.getSelectedItem().equals(SEQUENCE_PROFIL_NAMES[0][3])|| motionProfileSelectBox.getSelectedItem().equals(SEQUENCE_PROFIL_NAMES[1][3])) && (sequence_v_0.getActValue()!=0)){
							JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_V0_TEXT[language.getActIntValue()]);
							motionProfileSelectBox.setSelectedIndex(temp_oldProfileIndex);
						}
						sequenceProfile.setActValue((String)motionProfileSelectBox.getSelectedItem());
					}
					// Recalculates only if the profile index actually changed, so choosing the
					// same profile or a refused change leaves the load cycle alone.
					if (temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex()) {
						axis.calcLoadCycleAxis();
					}
				}	
	            if (sequenceOnOffSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED) {
	            	if (sequence_OnOffState.getActIntValue() != sequenceOnOffSelectBox.getSelectedIndex()){
	            		sequence_OnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
	            		axis.calcLoadCycleAxis();
	            	}
	            }
			}
		}
		
		/**
		 * Shared by all value fields of the row, so focusLost reads every field back, not only the
		 * one that lost focus, and recalculates once if any value changed.
		 */
		class ParameterValueFieldListener implements FocusListener,ActionListener { // auf FocusLost registrieren für Felder aus denen sich Werte ändern
			
			public void focusGained(FocusEvent arg0) {	//Wenn Feld den Focus erhält
				JTextField temp_SourceField = (JTextField)arg0.getSource();
				temp_SourceField.setText(temp_SourceField.getText());	// Feld neu formatieren
				temp_SourceField.selectAll();	// Gesamter Text in Feld markieren
			}

			public void actionPerformed(ActionEvent e) { // Enter gedrückt
				thisSequence.requestFocus(); // Focus auf die Sequenz
			}
			
			public void focusLost(FocusEvent e) {	//Wenn sich Feld vom FOCUS löst
				boolean temp_ValuesChanged = false;
				double temp_Value = 0;
				
				// The duration is read first because the checks below depend on its new value.
				temp_Value = sequence_t_delta.getActValue();
				sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[8].getText(),language.getActIntValue()));
				if(temp_Value != sequence_t_delta.getActValue()){
					temp_ValuesChanged=true;
				} 
			
				// A polynomial row needs a duration; with none, all enable flags are cleared and a
				// recalculation is forced.
				if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) && sequence_t_delta.getActValue()<=0){
					sequence_s_delta_en .setActValue(false);
					sequence_v_1_en		.setActValue(false);
					sequence_a_0_en		.setActValue(false);
					sequence_a_1_en		.setActValue(false);
					temp_ValuesChanged	= true;
					
					if (Settings.getWizardNotActive() ){
						JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
					}
				}
				// A holding-brake row with no duration only gets the warning.
				if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) && sequence_t_delta.getActValue()<=0 && Settings.getWizardNotActive() ){
					JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				}
				
				temp_Value = sequence_s_delta.getActValue();
				sequence_s_delta.setActValue(Settings.formatString(sequenceValueField[9].getText(),language.getActIntValue()));
				if(temp_Value != sequence_s_delta.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_v_0.getActValue();
				sequence_v_0.setActValue(Settings.formatString(sequenceValueField[10].getText(),language.getActIntValue()));
				if(temp_Value != sequence_v_0.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_v_1.getActValue();
				sequence_v_1.setActValue(Settings.formatString(sequenceValueField[11].getText(),language.getActIntValue()));
				if(temp_Value != sequence_v_1.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_a_0.getActValue();
				sequence_a_0.setActValue(Settings.formatString(sequenceValueField[12].getText(),language.getActIntValue()));
				if(temp_Value != sequence_a_0.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_a_1.getActValue();
				sequence_a_1.setActValue(Settings.formatString(sequenceValueField[13].getText(),language.getActIntValue()));
				if(temp_Value != sequence_a_1.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_AddIncline.getActValue();
				sequence_AddIncline.setActValue(Settings.formatString(sequenceValueField[14].getText(),language.getActIntValue()));
				if(temp_Value != sequence_AddIncline.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_AddMass.getActValue();
				sequence_AddMass.setActValue(Settings.formatString(sequenceValueField[15].getText(),language.getActIntValue()));
				if(temp_Value != sequence_AddMass.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_AddForce.getActValue();
				sequence_AddForce.setActValue(Settings.formatString(sequenceValueField[16].getText(),language.getActIntValue()));
				if(temp_Value != sequence_AddForce.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_v_max.getActValue();
				// Machine limits are entered in the label's unit and stored multiplied by its
				// divisor, the inverse of the display in initSequenceValueFields.
				sequence_v_max.setActValue(maschineParUnitLabel[1].getActiveUnitDividor()* Settings.formatString(maschineParValueField[1].getText(),language.getActIntValue()));
				if(temp_Value != sequence_v_max.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_a_max.getActValue();
				sequence_a_max.setActValue(maschineParUnitLabel[2].getActiveUnitDividor()* Settings.formatString(maschineParValueField[2].getText(),language.getActIntValue()));
				if(temp_Value != sequence_a_max.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_j_max.getActValue();
				sequence_j_max.setActValue(maschineParUnitLabel[3].getActiveUnitDividor()* Settings.formatString(maschineParValueField[3].getText(),language.getActIntValue()));
				if(temp_Value != sequence_j_max.getActValue()){
					temp_ValuesChanged=true;
				}
			
				// Unchanged input is still reformatted by initSequenceValueFields so the fields
				// show the stored values.
				if(temp_ValuesChanged){
					axis.calcLoadCycleAxis();
				} else {	// nur für Anzeigeeffekt (Zweimal den gleichen Wert eingegeben, Format wird trotzdem korrigiert)
					initSequenceValueFields();
				}
			}
		}

		/**
		 * Returns -1, index, value lines for every saved row parameter; the outer
		 * getParAsStringList puts the row position in front. Every row parameter is created with
		 * SAVE, so all 22 are written.
		 */
		public ArrayList<String> getParAsStringList(){
			ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
			
			for(int i=0;i<parameterList.size();i++){
				if(parameterList.get(i).getSave()){
					temp_ParAsStringList.add(-1+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
				};
			}
			
			return temp_ParAsStringList;
		}
		
		/**
		 * Accepts only lines with a negative first field, as getParAsStringList produces them; the
		 * parameter index is the second-to-last field and the value the last.
		 */
		public boolean setParAsString(ArrayList<String> _temp_ParElementsList){
			boolean temp_ParWriteOk = true;
			try{
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0)); 
				if (temp_Index>=0){
					temp_ParWriteOk = false;
				}else {
					int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				}
			} catch (Exception e){
				temp_ParWriteOk = false;
				e.printStackTrace();
		    }
			
			return temp_ParWriteOk;
		}

		/**
		 * Rebuilds the row after loading so its widgets match the restored parameters.
		 */
		public void finishParSetting() {
			reworkSequenceGUI();
		}

		/**
		 * Fills this row's template: op mode 1 uses the constant-speed template, op mode 2 the one
		 * for the profile index. An expression number:field accepts name, value or unit for an
		 * index inside parameterList, so {8:value} becomes the formatted duration; other numbers
		 * produce nothing and any other field an empty text. An unknown profile or op mode returns
		 * an empty array.
		 */
		public byte[] getExportData(String pathName) {
			// creates a byte array with the final template
			byte [] dummy = {};
			int actChar;
			int state = 0; //0->template, 1->expression
		    StringBuffer expression = new StringBuffer(0);
			templateFileName = "";
			if (axis.getAxisOpMode() == 1) templateFileName = TEMPLATE_FILE_NAME[4]; //"constant speed"
			else if (axis.getAxisOpMode() == 2) { //"sequence"
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) //"trapezoidal"
					templateFileName = TEMPLATE_FILE_NAME[0];
				else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) //"extended Trapezoidal"
					templateFileName = TEMPLATE_FILE_NAME[1];
			    else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) //"polynomial"
					templateFileName = TEMPLATE_FILE_NAME[2];
			    else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) //"decelerate"
					templateFileName = TEMPLATE_FILE_NAME[3];
			}
			if (templateFileName.equals("")) return dummy;
			//proceed with template file name
		    try {
			     URL templateURL=getClass().getResource(templateFileName);
			     InputStream templateInput=templateURL.openStream();
		         BufferedReader input = new BufferedReader(new InputStreamReader(templateInput));
		         ByteArrayOutputStream userOutput = new ByteArrayOutputStream();
		         while((actChar = input.read()) != -1) { 
		             switch (state) {
		               case 0: {  //html template
		                 if (actChar == '{') {
		                 		state = 1;
		                 		expression.setLength(0);
		                 }
		                 else userOutput.write((char)actChar); 
		                 break;
		               }
		               case 1: {  //expression that gives access to axis parameters
		                 if (actChar == '}') {
		               	  state = 0;
		               	  String [] parStrings = expression.toString().split(":");
				       	  for (int i=0; i<parStrings.length; i++) {}
				       	  int parNumber = Integer.parseInt(parStrings[0]);
				       	  if (parNumber >= 0 && parNumber < parameterList.size()) {
				       		  String actString = "";
				       		  if (parStrings[1].equals("name")) actString = parameterList.get(parNumber).getName()[language.getActIntValue()];
				       		  else if (parStrings[1].equals("value")) actString = parameterList.get(parNumber).getAsFormattedString(language.getActIntValue());
				       		  else if (parStrings[1].equals("unit")) actString = parameterList.get(parNumber).getUnit();
				       		  expression.setLength(0);
				   	          expression.append(actString);
				   	          for (int i = 0; i < expression.length(); i++)
				   		          //process user data
							     userOutput.write(expression.charAt(i));
				       	  }
		                 }
		                 else expression.append((char)actChar);
		           		 break;
		               }
		             }
		         }
		         return userOutput.toByteArray();
		     }
		     catch (IOException e) {e.printStackTrace();}
			return dummy;
		}
		
		/**
		 * Only texts, tooltips, combo boxes and field states change; the layout stays as it is.
		 */
		public void setLanguage() {
			initGUIText();
		}

		/**
		 * Rebuilding applies Settings.getWizardNotActive again to every widget.
		 */
		public void freezeGUI() {
			reworkSequenceGUI();
		}

		/**
		 * Clearing the targets first means the rebuild force-enables nothing.
		 */
		public void unFreezeGUI() {
			blinkingValueField = null;
			blinkingToggleButton = null;
			blinkingButton = null;
			blinkingComboBox = null;
			reworkSequenceGUI();
		}

	/**
	 * Runs this row's wizard in two steps: the first switch moves wizardState according to start,
	 * next or back and the row's profile, flags and op mode, and the second shows the page for the
	 * new state by setting headline, text and the one widget to blink. It returns true in state 0,
	 * left backwards, and state 19, finished forwards, which the outer wizard uses to move between
	 * rows.
	 */
	public boolean reworkWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back )
	{	
		//  Return true if Wizard is finished, otherwise return false
		boolean temp_WizardFinished = false;
		
		// Start always restarts from state 0, which the first switch turns into the duration page
		// in op mode 1 or the profile page in op mode 2.
		if (_start) { wizardState = 0; }
		
		
		//  State Transition
		switch ( wizardState )
		{
		    case 0:
	    		//  Nach Aufruf des Wizards:
	    		if ( _start && axis.getAxisOpMode() == 1 )
	    		{
	    			wizardState = 2;
	    			break;
	    		}
	    		
	    		if ( _start && axis.getAxisOpMode() == 2 )
	    		{
	    			wizardState = 1;
	    			break;
	    		}
	    		
	    		// Back in state 0 stays there and reports the row as left.
	    		if (_back) { wizardState = 0; }
	    		
			break; 
		    
			
		    case 1:
	    		// From the profile page, polynomial and holding brake go on to the duration page,
	    		// while the trapeze profiles skip it, since their duration is computed, and go to
	    		// the distance page.
	    		if (_next)
	    		{
	    			if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) 	{ wizardState = 2; }
	    			
	    			else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
	    				     || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) ) { wizardState = 2; }
	    			
	    			else { wizardState = 4; }
	    			break;
	    		}
	    		
	    		// Back from the first page leads to state 1000, the delete-sequence page, not to
	    		// 0.
	    		if (_back) { wizardState = 1000; }
	    		
			break; 
			
		    
		    case 2:
	    		// Duration page: a positive duration leads to the on/off page in op mode 1, to the
	    		// distance toggle for a polynomial or to the append page for a holding brake; a
	    		// duration of 0 or less leads to error page 1002.
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 1 ) { wizardState = 50; break; }
	    		
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) ) 	{ wizardState = 3; break; }  
	    		
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) ) ) 	{ wizardState = 18; break; }  
	    		
	    		if ( _next && sequence_t_delta.getActValue() <= 0.0 ) { wizardState = 1002; break; }
	    		
	    		if ( _back && axis.getAxisOpMode() == 1 ) { wizardState = 1000; break; }
	    		
	    		if ( _back && axis.getAxisOpMode() == 2 ) { wizardState = 1; }
		    			
	    		break;
	    		
		    case 3:
	    		// The distance-change switch decides whether its value page (state 4) is shown;
	    		// when off, sequence 0 goes to the start-velocity page (5) and later sequences to
	    		// the final-velocity switch (6).
	    		if ( _next && sequence_s_delta_en.getActState() )	{ wizardState = 4; break; }
	    		
	    		if ( _next && ! sequence_s_delta_en.getActState() ) 
	    		{ 
	    			if (sequenceIndex.getActIntValue() == 0)	{ wizardState = 5; }
	    			  	 
	    			else { wizardState = 6; }
	    			break;
		    	}
	    		
	    		if ( _back ) { wizardState = 2; }
	    			    			
	    		break;  


		    case 4:
	    		if ( _next )
	    		{    	
	    			// In state 4 only column-2 profiles continue through the optional-value chain;
	    			// other profiles jump to the additional-incline page 12, except for sequence 0,
	    			// which still goes through page 5.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )
	    			{
	    				if ( sequenceIndex.getActIntValue() == 0 )	{ wizardState = 5; }
	    				else										{ wizardState = 12; }
	    			}
	    			
		    		else if ( sequenceIndex.getActIntValue() == 0 )	{ wizardState = 5; }	    		  
	    			  	 
		    		else																								{ wizardState = 6; }
		    		break;
		    	}
	    		
	    		if ( _back )
	    		{    	
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   					{	wizardState = 1; }
	    			
		    		else 																									{ wizardState = 3; }	    		  
		    	}
	    		
	    			    			
	    		break;
	    		

		    case 5:
	    		if ( _next )
	    		{ 
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )  
	    			{
		    			if ( sequenceIndex.getActIntValue() == 0 )			{ wizardState = 9; }
		    			
		    			else 												{ wizardState = 12; }
	    			}
	    			else  { wizardState = 6; }
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )  
	    			{
	    				wizardState = 4;
		    		}
	    			else 
		    		{
						if ( sequence_s_delta_en.getActState() )	{ wizardState = 4; }
						else 										{ wizardState = 3; }
					}
	    			break;
	    		} 
	    		
	    		if ( _back && sequence_s_delta_en.getActState() )		{ wizardState = 4; break; }
	    		
	    		if ( _back && ! sequence_s_delta_en.getActState() )		{ wizardState = 3; }
		    		
	    		break;  
	    
	    		
		    case 6:	    		
	    		// End-speed toggle page: its value page 7 is shown only when the flag is on.
	    		if ( _next && sequence_v_1_en.getActState() )		{ wizardState = 7; break; }
	    		if ( _next && ! sequence_v_1_en.getActState() )		{ wizardState = 8; break; }
	    		
	    		if ( _back && sequenceIndex.getActIntValue() == 0 ) 		{ wizardState = 5; break; }
	    		if ( _back && sequenceIndex.getActIntValue() != 0 
	    		  && sequence_s_delta_en.getActState() )					{ wizardState = 4; break; }
	    		if ( _back && sequenceIndex.getActIntValue() != 0 
	    		  && ! sequence_s_delta_en.getActState() )					{ wizardState = 3; }
		    		
	    		break;   
		    			    		
		    		
		    case 7:
		    	if ( _next )
	    		{
		    		wizardState = 8;
		    		break;
		    	}
	    		
		    	if ( _back )
	    		{
		    		wizardState = 6;
		    	}
	    		
	    		break;
	    		
		    		
		    case 8: 	    		
	    		if ( _next )
	    		{
	    			// Start-acceleration toggle: value page 9 only when enabled, otherwise on to
	    			// the end-acceleration toggle.
	    			if     ( sequence_a_0_en.getActState() )			{ wizardState = 9; }
	    			else if( ! sequence_a_0_en.getActState() )    		{ wizardState = 10; }
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			if     ( sequence_v_1_en.getActState()  )		{ wizardState = 7; }
	    			else if( ! sequence_v_1_en.getActState() )	 	{ wizardState = 6; }
	    		}
	    		
	    		break;
	    			    		
		    case 9:
		    	// Start-acceleration value: trapeze profiles reach it only in the first row and
		    	// continue to the additional incline, while a polynomial continues with the
		    	// end-acceleration toggle.
		    	if ( _next )
	    		{ 
		    		if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   				wizardState = 12; 
		    		else																							{ wizardState = 10; } 
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
		    		  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) 
		    		{
		    			if (sequenceIndex.getActIntValue() == 0)  									{ wizardState = 5; }			    	  	
			    		else 																		{ wizardState = 4; }
		    		}
		    		else 																			{ wizardState = 8; }
		    	}
	    		break;
	    		

		    case 10:	  		
		   	   	if ( _next )
	    		{
	   	   			// End-acceleration toggle: value page 11 only when enabled, otherwise straight
	   	   			// to the additional incline.
	   	   			if ( sequence_a_1_en.getActState() )		{ wizardState = 11; }
	   	   			else										{ wizardState = 12; }
	   	   			break;
	    		} 
		   	 
		   	 	if ( _back)
		   	 	{
		   	 		if ( sequence_a_0_en.getActState()  )			{ wizardState = 9; }
		   	 		else										 	{ wizardState = 8; }
		   	 	}
		   	 	
		    	break;
	    		
		    		
		    case 11:
		    	if ( _next )
	    		{
		    		wizardState = 12;
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		wizardState = 10;
		    	}
	    		
		    	break;
	    		
		    	
		    case 12: 	    		
	    		if ( _next )
	    		{
	    			wizardState = 13;
	    			break;
	    		}
	    		
	    		// Back from the incline page follows the forward routes in reverse: op mode 1 came
	    		// from the on/off page, trapeze rows from the start acceleration or the distance,
	    		// polynomial rows from the end-acceleration pages.
	    		if ( _back && axis.getAxisOpMode() == 1 ) 			{ wizardState = 50; break; }
	    		
	    		if ( _back && axis.getAxisOpMode() == 2 )
	    		{
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
    			  		  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   
	    			{
	    				if (sequenceIndex.getActIntValue() == 0)  	{ wizardState = 9; }
	    				else 																	{ wizardState = 4; }
		    		}
		    		else 
		    		{
		    			if ( sequence_a_1_en.getActState() )		{ wizardState = 11; } 
		    			
		    			else 										{ wizardState = 10; }
		    		} 
	    		}
	    		
	    		
	    		break;
	    		
		    case 13: 	    		
	    		// Additional-mass page, between incline and force.
	    		if ( _next )
	    		{
	    			wizardState = 14;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 12;
	    		}
	    		
	    		break;
	    		
		    case 14: 	    		
	    		if ( _next )
	    		{	    			
	    			// After the additional-force value, non column-2 profiles continue to the machine
	    			// parameters (15 to 17), column-2 profiles jump to the append page.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   
	    				{ wizardState = 15; }
	    			
	    			else { wizardState = 18; } 
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 13;
	    		}
	    		
	    		break;
	    		
			case 15:
		    	if ( _next )
	    		{
		    		wizardState = 16;
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		wizardState = 14;
		    	}
	    		
		    	break;
		    	
			case 16:				
	    		if ( _next )
	    		{    	
	    			// Column-0 profiles stop after the max. acceleration page; all other profiles also
	    			// get the max. jerk page 17.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) 
		    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) )   { wizardState = 17; }
	    			
		    		else 					{ wizardState = 18; }
		    		break;
		    	}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 15;
	    		}
			
				break;
			
				
			case 17:				
	    		if ( _next )
	    		{
	    			wizardState = 18;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 16;
	    		}
			
				break;
			
			
			case 18:
		    	// Append page, where the insert-after button blinks; next finishes the row, and
		    	// back returns to the last page each profile passed through.
		    	if ( _next )
	    		{
		    		wizardState = 19;
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) 
	    			    || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) )   			{ wizardState = 16; }
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][1] ) 
	    			         || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][1] ) )   	{ wizardState = 17; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
			    			 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   	{ wizardState = 14; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
			    			 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) )   	{ wizardState =  2; } 
		    	}
	    		
		    	break;
		    	
		    	
			case 19:				
	    		// Finished state: next stays here and keeps reporting true.
	    		if ( _next )
	    		{
	    			wizardState = 19;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			// Column-2 profiles go back to 1014 rather than 14; 1014 shows the same
	    			// additional-force page and moves forward to the append page 18.
	    			if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) 
		    			|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) )   			{	wizardState = 16; }
	    			else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][1] ) 
		    			     || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][1] ) )  	{  wizardState = 17; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
				    		 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )  	{  wizardState = 1014; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
				    		 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) )  	{  wizardState = 2; } 
	    		}
			
				break;
				
					
			case 50:
	    		if ( _next )
	    		{
	    			// Op mode 1 goes from the on/off page straight to the additional-incline page,
	    			// skipping the distance, velocity and acceleration pages.
	    			wizardState = 12;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			// Back returns to the duration page.
	    			wizardState = 2;
	    		}
	    		
				break;
				
				
			case 1000:
	    		// Page 1000 offers to delete the sequence; next re-enters along the same op-mode
	    		// split as a start, back ends the wizard.
	    		if ( _next && axis.getAxisOpMode() == 1 )
	    		{
	    			wizardState = 2;
	    			break;
	    		}
	    		
	    		if ( _next && axis.getAxisOpMode() == 2 )
	    		{
	    			wizardState = 1;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 0;
	    		}
	    		
				break;
				
				
		    case 1002:
	    		// Error page for a duration of 0 or less: it routes exactly like the duration page
	    		// and repeats itself while the duration stays 0 or less.
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 1 ) { wizardState = 50; break; }
	    		
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) ) 	{ wizardState = 3; break; }  
	    		
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) ) ) 	{ wizardState = 18; break; }  
	    		
		    	if ( _next && sequence_t_delta.getActValue() <= 0.0 ) { wizardState = 1002; break; }
	    		
		    	if ( _back && axis.getAxisOpMode() == 1 ) { wizardState = 1000; break; }
		    	
		    	if ( _back && axis.getAxisOpMode() == 2 ) { wizardState = 1; }
	    			    		
	    		break;
	    		
				
			case 1014:
		    	if ( _next )
	    		{
		    		wizardState = 18;
		    		break;
		    	}
	    		
		    	if ( _back )
	    		{
		    		wizardState = 13;
		    	}
	    		
		    	break;
		    	
			default:
				break;
		}
		
		
		//  Wizardblätter aktualisieren 
		switch ( wizardState ) 
		{
			
		    // State 0 clears the wizard texts and all blinking targets and reports the row as
		    // left.
		    case 0: 
		    	reworkWizardComponents( _wizardPanel, "", "",   null, null, null, null );
		    	temp_WizardFinished = true;
   
				break;
	
		    
		    case 1: 
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[0][ language.getActIntValue() ], 
		    			null, null, null, motionProfileSelectBox ); 
		    	temp_WizardFinished = false;
     
				break;
		    
		    case 2: 
		    	
		    	// Each page passes one widget to blink; reworkWizardComponents rebuilds the row so
		    	// that widget alone is enabled.
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[1][ language.getActIntValue() ],
								sequenceValueField[8], null, null, null );
		    	temp_WizardFinished = false;

				break; 
			
  			case 3:
   	    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[2][ language.getActIntValue() ], 
						null, sequenceValueEnableButton[9], null, null );
		    	temp_WizardFinished = false;
   
				break;
			

  			case 4:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[3][ language.getActIntValue() ], 
						sequenceValueField[9], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
   

  			case 5:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[4][ language.getActIntValue() ], 
						sequenceValueField[10], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 6:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], 
		    			          WIZARD_CONFIG_TEXT[5][ language.getActIntValue() ], null,  sequenceValueEnableButton[11], null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 7:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[6][ language.getActIntValue() ], 
		    	       sequenceValueField[11], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 8:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[7][ language.getActIntValue() ], 
		    			              null, sequenceValueEnableButton[12], null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 9:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[8][ language.getActIntValue() ], 
		    			                 sequenceValueField[12], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 10:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[9][ language.getActIntValue() ], 
		    	                null,  sequenceValueEnableButton[13], null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 11:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[10][ language.getActIntValue() ], 
		    	               sequenceValueField[13], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 12:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[11][ language.getActIntValue() ], 
		    			            sequenceValueField[14], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 13:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[12][ language.getActIntValue() ], 
		    			            sequenceValueField[15], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 14:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[13][ language.getActIntValue() ], 
		    			            sequenceValueField[16], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 15:
		    		
		    	// Machine parameter fields 1 to 3 hold the maximum speed, acceleration and
		    	// jerk.
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[14][ language.getActIntValue() ], 
		    			            maschineParValueField[1], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 16:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[15][ language.getActIntValue() ], 
		    			            maschineParValueField[2], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 17:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[16][ language.getActIntValue() ], 
		    			            maschineParValueField[3], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 18:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[17][ language.getActIntValue() ], null, 
		    			            null, insertAfterButton , null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 19:
		    		
		    	// Finished: texts and blinking targets are cleared and the row reports completion.
		    	reworkWizardComponents( _wizardPanel, "", "", null, null, null, null );
		    	
		    	temp_WizardFinished = true;
				
				break;
			
  			// The on/off page uses text 19 while the delete page uses text 18, so texts do not
  			// follow state numbers here.
  			case 50:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[19][ language.getActIntValue() ], 
		    			            null, null, null, sequenceOnOffSelectBox );
		    	
		    	temp_WizardFinished = false;
				
				break;
			
  			case 1000:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[18][ language.getActIntValue() ],
		    			              null, null, deleteButton,  null );
		    	
		    	temp_WizardFinished = false;
				
				break;

 			case 1002:
			    // The failure box is shown first, then the duration page is rebuilt with the same
			    // field blinking.
			    _wizardPanel.setFailureMessageBox( WRONG_T_DELTA_TEXT[ language.getActIntValue() ] );
		    	
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[1][ language.getActIntValue() ],
	    	    			            sequenceValueField[8], null, null, null );
		    	
		    	temp_WizardFinished = false;
				
				break;

 			case 1014:
		    	// Same page as state 14 but as its own state number, so that next and back lead to
		    	// 18 and 13.
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[13][ language.getActIntValue() ], 
			    			            sequenceValueField[16], null, null, null );
			    	
		    	temp_WizardFinished = false;
					
				break;

 			default:
 				break;
		}
	
	 return temp_WizardFinished;
	  
	}

        /**
         * Shows one wizard page: writes headline and instruction to the wizard panel and records
         * the widgets that initSequenceValueFields will force-enable and set blinking.
         */
        private void reworkWizardComponents (WizardPanel _wizardPanel, String _headlineText, String _configText,
                                             JTextFieldExtd _blinkingValueField, JToggleButtonExtd _blinkingToggleButton,
                                             JButtonExtd _blinkingButton, JComboBoxExtd _blinkingComboBox)
        {
            _wizardPanel.setHeadline_1_Text(_headlineText);
            _wizardPanel.setConfigText(_configText);
            blinkingValueField = _blinkingValueField;
            blinkingToggleButton = _blinkingToggleButton;
            blinkingButton = _blinkingButton;
            blinkingComboBox = _blinkingComboBox;
            // Called only after all four blinking fields are replaced, so the rework runs
            // against the new targets; moving it above the assignments would rebuild the GUI with
            // the previous components.
            reworkSequenceGUI();
        }
	}

}
