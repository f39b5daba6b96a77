import java.util.ArrayList;
import javax.swing.JLabel;

public class LCE_lin{

    private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_LCE_lin_cst.htm";
    private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_LCE_lin_var.htm";

    protected boolean SAVE = true;
    protected boolean NO_SAVE = false;
    protected boolean USE_FOR_OPT = true;
    protected boolean NO_USE_FOR_OPT = false;

    /**
     * Parameters marked SAVE (version, sequence count, load cycle name, start speed) are the ones
     * flagged to be persisted. The per-sequence parameters are NO_SAVE.
     */
    private Parameter version = new Parameter("Version","Version", "01.00.00",
                                               SAVE, NO_USE_FOR_OPT);
    /**
     * The language index 0 or 1 selects the row of every two-row text table in this class, with
     * German in row 0 and English in row 1.
     */
    private Parameter language = new Parameter("Deutsch","English", 0, 0, 1,
                                               SAVE, NO_USE_FOR_OPT);
    /**
     * Kept equal to sequencesList.size(); the constructor sets it after the first sequence has
     * been added.
     */
    private Parameter sequencesNumber = new Parameter("Sequenzen","Sequences", 0, 0, Integer.MAX_VALUE,
                                                      SAVE, NO_USE_FOR_OPT);
    private Parameter loadCycleName = new Parameter("Lastspielname","Load cycle Name", "Lastspiel/Load cycle",
                                                    SAVE, NO_USE_FOR_OPT);

    /**
     * The sequence_* parameters are working fields that describe one sequence at a time, not
     * stored per sequence.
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
     * Value 0..2 indexes the row of option texts for the active language: off, clockwise,
     * counterclockwise.
     */
    private Parameter sequence_OnOffState = new Parameter("Ein/Aus","On/Off",
                                                   0, 0, 2,
                                                   new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"},{"Off", "On clockwise", "On counterclockwise"}},
                                                   NO_SAVE, NO_USE_FOR_OPT);

    private Parameter sequence_Speed_start = new Parameter("Anfangsgeschwindigkeit","Start speed",
                                                   0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);

    protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

    private Project project;
    private Axis axis;
    private DrvComp drvComp;
    private String templateFileName = "";

    private final int ELEMENT_HEIGHT = 16;

    private final int SEQUENCE_FIELDS_START_X = 5;
    private final int SEQUENCE_FIELDS_START_Y = 30;
    private final int SEQUENCE_FIELDS_HEIGHT = 16;
    private final int SEQUENCE_FIELDS_SPACE_X = 2;
    private final int SEQUENCE_FIELDS_SPACE_Y = 2;


    private final int ENABLE_BUTTON_WIDTH = 15;
    private final int ENABLE_BUTTON_SPACE_X = 1;

    private JLabel startSpeedNameLabel = new JLabel();
    private JLabel startSpeedUnitLabel = new JLabel();
    private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();

    /**
     * Names, units and widths for the single start speed entry. The three widths correspond to the
     * name label, the value field and the unit label.
     */
    private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Anfangsgeschwindigkeit"},
                                                       {"Start speed"}
                                                      };

    private final String[] SEQ_PRE_SETTINGS_UNITS = {"m/s"};
    private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED = {130, 57, 50};

    private JLabel[] sequenceParameterHeadlineLabels;
    private JLabel[] sequenceParameterNamesLabels;
    private JLabel[] sequenceParameterUnitsLabels;

    /**
     * Index i of the headline, name and unit arrays all refer to the same table column, so all of
     * them must stay 18 entries long and in the same order.
     */
    private final String[][] SEQ_PAR_HEADLINES = {{"", "", "", "", "", "", "", "", "", "",
                                                   "Geschwindigkeit", "", "Beschleunigung", "","Zusatz-", "Zusatz-", "Zusatz-", ""},
                                                  {"", "", "", "", "", "", "", "", "", "",
                                                   "Speed", "", "Acceleration", "","Additional", "Additional", "Additional", ""}
                                                 };


    private final String[][] SEQ_PAR_NAMES = {{"", "", "", "Nr.", "Zeit", "Ein/Aus", "Position", "Profil",
                                               "Dauer", "Weg", "Anfang", "Ende", "Anfang", "Ende",
                                               "neigung", "masse", "lastkraft", ""},
                                              {"", "", "", "Nr.", "Time", "On/Off", "Position", "Profile",
                                               "Duration", "Distance", "Start", "End", "Start", "End",
                                               "incline", "mass", "force", ""}
                                             };

    private final String[] SEQUENCE_PAR_UNITS = {"", "", "", "", "[s]", "", "[m]", "",
                                                 "[s]", "[m]", "[m/s]", "[m/s]", "[m/s\u00B2]", "[m/s\u00B2]", "[grd]", "[kg]", "[N]", ""};

    /**
     * Column widths of the sequence table, one per column index 0..17, matching SEQ_PAR_NAMES and
     * SEQUENCE_PAR_UNITS by position. In the constant speed layout the position column (6), the
     * profile column (7), the distance column (9) and the speed and acceleration columns (10..13)
     * have width 0.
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
     * Column widths for the variable speed layout, indexed like the name and unit arrays. Here the
     * On/Off column (5) has width 0 and the position, profile, distance, speed and acceleration
     * columns are shown instead.
     */
    private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = {16,16,16,25,52,0,52,80,52,68,52,68,68,68,52,52,52,100};
    /**
     * The speed headline sits in column 10 with width 52+68+2 = 122, spanning start, end and the 2
     * pixel gap (SEQUENCE_FIELDS_SPACE_X) between them. The acceleration headline in column 12
     * gets 68+68+2 = 138. Columns 11 and 13 stay 0 so that no second label is drawn over the span.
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
     * The machine parameter field and label widths are derived from the variable speed column
     * widths, so changing a column width there also resizes these elements.
     */
    private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED = {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15],
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};
    /**
     * Second entry: 25+52+0+52+4 = 133, covering columns 3..6 plus their gaps. Third entry:
     * 68+68+3 = 139, built from columns 9 and 11.
     */
    private final int[] MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6] + 4,
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9] +
                                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 3,
                                                                     SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13]};
    private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED = {0,
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12],
                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15]};
    /**
     * Only allocated here with four zero entries; nothing in this constructor fills them.
     */
    private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED = new int[4];
    private final int[] MASCHINE_PAR_LABELS_WIDTH_CST_SPEED = new int[4];
    private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED = new int[4];

    private int[] sequenceParameterNameLabelsWidth;
    private int[] sequenceParameterHeadlinesLabelsWidth;
    private int[] machineParameterValueFieldsWidth;     //Werte
    private int[] machineParameterNameLabelsWidth;     //Namen
    private int[] machineParameterUnitLabelsWidth;     //Einheiten

    /**
     * The profile names are listed in the same order for both languages, so a profile index refers
     * to the same profile in either language.
     */
    private String[][] SEQUENCE_PROFIL_NAMES = {{"Trapez", "Trapez erw.", "Polynom", "Haltebremse"},
                                                {"Trapeze", "Trapeze ext.", "Polynomial", "Hold. brake"}};

    private ArrayList<Sequence> sequencesList;

     /**
      * The calculated data values and the attribute list are meant to be read in parallel by
      * index. Each attribute table holds one row per language in the form id, caption, unit.
      */
     private ArrayList<double[]> calculatedDataValueList = new ArrayList<double[]>(0);
     private ArrayList<String[][]> calculatedDataAttributesList = new ArrayList<String[][]>(0);

     //["name un id","unterschrift","einheit (optinal)"]
     private final String[][] CALCULATED_DATA_ATTR_0 = {{"Editor","Zeit","s"},
                                                         {"Editor","Time","s"}
                                                        };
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
      * The unit here is degrees, while the incline parameter itself uses the text "grd".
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

     private final String[][] CALCULATED_DATA_ATTR_7 = {{"Editor","Ein/Aus",""},
                                                        {"Editor","On/Off",""}
                                                       };

     private final String[][] CALCULATED_DATA_ATTR_8 = {{"Editor","Anfangsgeschwindigkeit",""},
                                                        {"Editor","Start speed",""}
                                                       };

    private final String[][] CALCULATED_DATA_ATTR_9 = {{"Editor","Profilnummer",""},
                                                       {"Editor","Profile number",""}
                                                       };

    private StartSpeedValueFieldListener startSpeedValueFieldListener = new StartSpeedValueFieldListener();

    private int LCE_WizardState = 0;
    private int wizardSequenceCounter = 0;

    private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor", "Load cycle editor"};

    private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",
                                                    "Please insert the speed at the beginning of the load cycle."}
                                                  };





    /**
     * The language index must be 0 or 1, because it selects rows of the text tables.
     */
    public LCE_lin(Project _project, Axis _axis, DrvComp _drvComp, int _language){

        project = _project;
        axis = _axis;
        drvComp = _drvComp;

        // The language is set before initGUI and initGUIText so that the GUI texts use it.
        language.setActValue(_language);

        // This order defines how the parameters are listed in parameterList. The language
        // parameter is not added to the list.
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

        // The attribute tables are added in order 0..9, so the list index equals the column index
        // of the calculated data.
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

        // The list always starts with one all-zero sequence. The sequence count is therefore 1
        // after construction and never 0.
        sequencesList = new ArrayList<Sequence>(0);
        sequencesList.add(new Sequence(0,null,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0));

        sequencesNumber.setActValue(sequencesList.size());

    }
}
