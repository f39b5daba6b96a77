import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

//------------------------------------------------------------------------------------------------
//    LoadCycleEditor used with DriveCompGroups
//------------------------------------------------------------------------------------------------

public class LCE_38410
  implements UnitChangerInterface {

  private final String      TEMPLATE_FILE_NAME                                = "templ_38410_LCE.htm";
  /**
   * Number of decimal digits used when values are shown.
   */
  private final int         DEC_DIG_3                                         = 3;            // Decimal digits


  /**
   * Pass these flags to Parameter to mark whether a value is saved and whether it is used for
   * optimisation.
   */
  protected boolean                  SAVE                                                       = true;
  protected boolean                  NO_SAVE                                                    = false;
  protected boolean                  USE_FOR_OPT                                                = true;
  protected boolean                  NO_USE_FOR_OPT                                             = false;

  private Parameter                  version                                                    = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
  /**
   * This index selects the row of every two-language array in this class, so only 0 and 1 are
   * valid.
   */
  private Parameter                  language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);   // 0 => German, 1 => English
  private Parameter                  sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
  private Parameter                  loadCycleName = new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);

  /**
   * The index is counted from 0 and is not saved; it selects which sequence the fields show.
   */
  private Parameter                  sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE
    , NO_USE_FOR_OPT);
  private Parameter                  sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE
    , "mm", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_s_delta = new Parameter("Weg", "Distance", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "mm", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0
    , -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * Additional mass cannot be negative, while additional force may take either sign.
   */
  private Parameter                  sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE
    , "kg", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "kN", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * The speed, acceleration and jerk limits are all bounded below by 0.
   */
  private Parameter                  sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE
    , "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0
    , Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE
    , "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);

  private Parameter                  machineCycleDuration = new Parameter("Maschinenzyklus", "Machine cycle", 0.0, 0.0, Double.MAX_VALUE
    , "s", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * The minimum is 1, so the range never admits zero subcycles.
   */
  private Parameter                  machineSubCycleNumber = new Parameter("Anzahl Subzyklen", "Number of subcycles", 1.0, 1.0
    , Integer.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  /**
   * Stored in m, while the per-sequence positions above use mm.
   */
  private Parameter                  loadCycle_s_start = new Parameter("Anfangsweg", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE
    , "m", SAVE, NO_USE_FOR_OPT);
  private Parameter                  loadCycle_v_start = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);

  private Parameter                  sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);

  protected ArrayList<Parameter>     parameterList = new ArrayList<Parameter>(0);

  private Project                    project;
  private Axis                       axis;
  private DrvComp                    mainDrvComp;
  private DrvComp                    drvComp;
  private LoadCycleEditorPanel       loadCycleEditorPanel;

  private String                     templateFileName = "";

  private final int                  BUTTON_WIDTH = 100;
  private final int                  ELEMENT_HEIGHT = 16;

  private final int                  PRE_SETTINGS_FIELDS_START_Y = 30;
  private final int                  SEQUENCE_FIELDS_START_X  = 6;
  private final int                  MACH_CYCLE_START_X = 151;
  private final int                  SEQUENCE_FIELDS_START_Y = 70;
  private final int                  SEQUENCE_FIELDS_HEIGHT = 16;
  private final int                  SEQUENCE_FIELDS_SPACE_X = 2;
  private final int                  SEQUENCE_FIELDS_SPACE_Y = 2;
  private final int                  ENABLE_BUTTON_WIDTH = 15;
  /**
   * Keeps the enable button one pixel clear of its column headline.
   */
  private final int                  ENABLE_BUTTON_SPACE_X = 1; // Space between enable button and column headline label

  protected JButtonExtd              checkButton;
  protected JButtonExtd              viewButton;
  protected final String             GREEN_POINT = "greenPoint.png";    // green point icon
  protected final String             RED_POINT = "redPoint.png";        // red point icon
  protected ImageIcon                checkButtonImage = new ImageIcon();

  /**
   * The leading spaces leave room for the status icon drawn on the button.
   */
  protected String[]                 checkButtonText = {"     Pr\u00fcfen", "     Check"};
  protected String[]                 viewButtonText = {"     Darstellen", "     Display"};

  /**
   * Indexed by language first, then column: message, then corrective action.
   */
  protected String[][]               FAULT_TABLE_HEADLINES = {{"Meldung", "Abhilfe"}, {"Message", "Corrective"}};
  protected String[][]               validMessageTableData;

  private final String               MACH_CYCLE_DURATION_NAMES[] = {"Dauer Maschinenzyklus", "Duration machine cycle"};
  private final String               MACH_SUB_CYCLE_NUMBER_NAMES[] = {"Anzahl Subzyklen Zylinder", "Number subcycles cylinder"};
  private final String               MACH_CYCLE_UNIT = "s";
  private JLabel                     machineCycleDurationLabel = new JLabel();
  private JLabel                     machineSubCycleNumberLabel = new JLabel();
  private UnitLabel                  machineCycleDurationUnitLabel = new UnitLabel(this, MACH_CYCLE_UNIT);
  private JTextFieldExtd             machineCycleDurationValueField = new JTextFieldExtd();
  private JTextFieldExtd             machineSubCycleNumberValueField = new JTextFieldExtd();

  /**
   * Column widths for the machine cycle rows: name, value and unit.
   */
  private final int[]                ELEMENTS_WIDTH = {135, 57, 40};

  private JLabel                     loadCycleEditorHeadlineLabel = new JLabel();
  private JLabel[]                   sequenceParameterHeadlineLabels;
  private JLabel[]                   sequenceParameterNamesLabels;
  private JLabel[]                   sequenceParameterUnitsLabels;

  private final String               SEQ_PAR_HEADLINES[][] = {{"", "", "", "", "", "", "", "", "", "Geschwindigkeit", "", "Beschleunigung"
    , "", "", "", "Kommentar"}, {"", "", "", "", "", "", "", "", "", "Speed", "", "Acceleration", "", "", "", "", "Comment"}};
  private final String               SEQ_PAR_NAMES[][] = {{"", "", "", "Nr.", "Zeit", "Position", "Profil", "Dauer", "Weg", "Anfang"
    , "Ende", "" + "Anfang", "Ende", "Masse", "Lastkraft", ""}, {"", "", "", "Nr.", "Time", "Position", "Profile", "Duration", "Distance"
    , "Start", "End", "Start", "End", "Mass", "Force", ""}};
  private final String               SEQUENCE_PAR_UNITS[] = {"", "", "", "", "[s]", "[mm]", "", "[s]", "[mm]", "[mm/s]", "[mm/s]"
    , "[mm/s\u00b2]", "[mm/s\u00b2]", "[kg]", "[kN]", ""};

  private final int[]                SEQUENCE_PAR_NAME_LABELS_WIDTH = {16, 16, 16, 25, 52, 52, 80, 52, 68, 52, 68, 68, 68, 52, 52, 64};
  /**
   * Each grouped headline spans two name columns plus the gap between them, and the following slot
   * is 0 so nothing is drawn there. For example, index 9 is 52 + 68 + 2 = 122, which puts "Speed"
   * over Start and End. Index 11 is 68 + 68 + 2 = 138 and index 13 is 52 + 52 + 2 = 106. If
   * SEQUENCE_PAR_NAME_LABELS_WIDTH or SEQUENCE_FIELDS_SPACE_X changes, these sums follow
   * automatically.
   */
  private final int[]                SEQUENCE_PAR_HEADLINE_LABELS_WIDTH =
                                       {SEQUENCE_PAR_NAME_LABELS_WIDTH[0], SEQUENCE_PAR_NAME_LABELS_WIDTH[1]
                                             , SEQUENCE_PAR_NAME_LABELS_WIDTH[2], SEQUENCE_PAR_NAME_LABELS_WIDTH[3]
                                             , SEQUENCE_PAR_NAME_LABELS_WIDTH[4], SEQUENCE_PAR_NAME_LABELS_WIDTH
                                             [5], SEQUENCE_PAR_NAME_LABELS_WIDTH[6], SEQUENCE_PAR_NAME_LABELS_WIDTH[7]
                                             , SEQUENCE_PAR_NAME_LABELS_WIDTH[8], SEQUENCE_PAR_NAME_LABELS_WIDTH[9]
                                             + SEQUENCE_PAR_NAME_LABELS_WIDTH[10] + SEQUENCE_FIELDS_SPACE_X
                                             , 0, SEQUENCE_PAR_NAME_LABELS_WIDTH[11] + SEQUENCE_PAR_NAME_LABELS_WIDTH
                                             [12] + SEQUENCE_FIELDS_SPACE_X, 0, SEQUENCE_PAR_NAME_LABELS_WIDTH
                                             [13] + SEQUENCE_PAR_NAME_LABELS_WIDTH[14] + SEQUENCE_FIELDS_SPACE_X
                                             , 0, SEQUENCE_PAR_NAME_LABELS_WIDTH[15]};
  /**
   * Machine labels are sized to cover runs of sequence columns so they line up with the table
   * below. The first is 25 + 52 + 52 + 2 * 2 = 133, the second is 68 + 68 + 2 + 1 = 139 including
   * the enable button gap, and the third is 68.
   */
  private final int[] MASCHINE_PAR_LABELS_WIDTH =
    {SEQUENCE_PAR_NAME_LABELS_WIDTH[3] + SEQUENCE_PAR_NAME_LABELS_WIDTH[4] + SEQUENCE_PAR_NAME_LABELS_WIDTH[5]
      + SEQUENCE_FIELDS_SPACE_X * 2, SEQUENCE_PAR_NAME_LABELS_WIDTH[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH[10]
      + SEQUENCE_FIELDS_SPACE_X + ENABLE_BUTTON_SPACE_X, SEQUENCE_PAR_NAME_LABELS_WIDTH[12]};
  /**
   * Unit label widths are borrowed from single sequence columns: 80, 68 and 52.
   */
  private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH =
    {SEQUENCE_PAR_NAME_LABELS_WIDTH[6], SEQUENCE_PAR_NAME_LABELS_WIDTH
      [11], SEQUENCE_PAR_NAME_LABELS_WIDTH[14]};

  private int[]                      sequenceParameterNameLabelsWidth;
  private int[]                      sequenceParameterHeadlinesLabelsWidth;
  /**
   * Indexed by language first, then profile.
   */
  private String[][]                 SEQUENCE_PROFIL_NAMES = {{"Trapez", "Trapez erw.", "Polynom"}, {"Trapeze", "Trapeze ext."
    , "Polynomial"}};

  private ArrayList<Sequence>        sequencesList;

  private ArrayList<double[]>        calculatedDataValueList = new ArrayList<double[]>(0);
  private ArrayList<String[][]>      calculatedDataAttributesList = new ArrayList<String[][]>(0);

  /**
   * Each entry is {group, name, unit} for each language. Entries 0 to 5 are added in this order in
   * the constructor.
   */
  private final String               CALCULATED_DATA_ATTR_0[][] = {{"Editor", "Zeit", "s"}, {"Editor", "Time", "s"}};
  private final String               CALCULATED_DATA_ATTR_1[][] = {{"Editor", "Eingangsposition", "m"}, {"Editor", "Input position", "m"}};
  private final String               CALCULATED_DATA_ATTR_2[][] = {{"Editor", "Eingangsgeschwindigkeit", "m/s"}, {"Editor", "Input speed", "m/s"}};
  private final String               CALCULATED_DATA_ATTR_3[][] =
    {{"Editor", "Eingangsbeschleunigung", "m/s\u00b2"}, {"Editor", "Input acceleration", "m/s\u00b2"}};
  private final String               CALCULATED_DATA_ATTR_4[][] = {{"Editor", "Zusatzmasse", "kg"}, {"Editor", "Add. mass", "kg"}};
  private final String               CALCULATED_DATA_ATTR_5[][] = {{"Editor", "Zusatzlast", "N"}, {"Editor", "Add. load", "N"}};

  private ValueFieldListener         valueFieldEnterListener = new ValueFieldListener();
  private ButtonPressedListener      buttonPressedListener = new ButtonPressedListener();



  /**
   * Tracks the wizard step, starting at 0.
   */
  private int                        wizardState = 0;
  private int                        wizardSequenceCounter = 0;
  private final String               WIZARD_HEADLINE_TEXT_1[] = {"Lastpieleditor", "Load cycle editor"};
  private final String               WIZARD_CONFIG_TEXT[][] =
                                         {{"Bitte geben Sie die Anzahl der Subzyklen ein, aus denen der Maschinenzyklus bestehen soll."
                                               , "Please insert number of subcycles, the machine cycle shall consist of."}};
  private JTextFieldExtd             blinkingValueField;

  // Warning / Error message texts
  // -----------------------------
  private final String[][][]         FAULT_TEXTS =
    {{{"<html>Daten des Lastspiels sind plausibel.<html>", "<html>Nicht erforderlich.<html>"}

      ,
       {"<html>Die Dauer des Maschinenzyklus kann nicht 0 sein.<html>"
          , "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},

       {"<html>Eingegebenes Lastspiel ist l\u00e4nger als der Subzyklus.<html>"
          , "<html>Lastspiel verk\u00fcrzen oder Anzahl der Subzyklen verringern.<html>"},

       {"<html>Weg verl\u00e4uft nach einer Sprungfunktion am Ende des Lastspiels.<html>"
          , "<html>Eingabewert des Weges in letzter editierbarer Sequenz anpassen.<html>"},

       {"<html>Geschwindigkeit verl\u00e4uft nach einer Sprungfunktion am Ende des Lastspiels.<html>"
          , "<html>Eingabewert der Endgeschwindigkeit in letzter editierbarer Sequenz anpassen.<html>"}}

      ,
       {{"<html>Load cycle editor data are feasible.<html>", "<html>Not needed.<html>"}, {"<html>Machine cycle duration can't be 0.<html>"
          , "<html>Value greater 0 has to be inserted.<html>"},

        {"<html>Edited load cycle exeeds duration of subcycle.<html>", "<html>Load cycle has to be shortend or number of subcycles to decreased.<html>"}
          , {"<html>Position shows step function at the end of load cycle.<html>", "<html>Modify distance value in last editable sequence.<html>"},

        {"<html>Speed shows step function at the end of load cycle.<html>", "<html>Modify end speed value in last editable sequence.<html>"}}};

  /**
   * Holds one flag per fault row, so its length is FAULT_TEXTS[0].length = 5. Both language tables
   * must keep the same number of rows in the same order, because the same index selects the text
   * in either language.
   */
  protected boolean[]                validFaults = new boolean[FAULT_TEXTS[0].length];

  //------------------------------------------------------------------------------------------------

  public LCE_38410(Project _project, Axis _axis, DrvComp _mainDrvComp, DrvComp _drvComp, int _language) {

    project = _project;
    axis = _axis;
    mainDrvComp = _mainDrvComp;
    drvComp = _drvComp;
    // The language must be set before initGUIText so the texts come from the matching row.
    language.setActValue(_language);

    templateFileName = TEMPLATE_FILE_NAME;

    // The language parameter is not put into parameterList.
    parameterList.add(version);
    parameterList.add(sequencesNumber);
    parameterList.add(loadCycleName);

    // Per-sequence parameters are created with NO_SAVE, so only the entries marked SAVE are
    // persisted directly.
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
    parameterList.add(sequence_AddMass);
    parameterList.add(sequence_AddForce);
    parameterList.add(sequence_v_max);
    parameterList.add(sequence_a_max);
    parameterList.add(sequence_j_max);

    parameterList.add(machineCycleDuration);
    parameterList.add(machineSubCycleNumber);
    parameterList.add(sequence_Comment);

    // The list is emptied first so the six attribute entries appear exactly once and in order.
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);


    // This assigns the constant arrays themselves, not copies, so writing through these fields
    // also changes SEQUENCE_PAR_NAME_LABELS_WIDTH and SEQUENCE_PAR_HEADLINE_LABELS_WIDTH.
    sequenceParameterNameLabelsWidth = SEQUENCE_PAR_NAME_LABELS_WIDTH;
    sequenceParameterHeadlinesLabelsWidth = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH;

    // The GUI is built and labelled before any sequence exists.
    initGUI();
    initGUIText();

    // The editor always starts with two zeroed sequences, numbered 0 and 1.
    sequencesList = new ArrayList<Sequence>(0);
    sequencesList.add(new Sequence(0, 0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
    sequencesList.add(new Sequence(1, 1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
    // Keeps the stored count in step with the list, which is 2 here.
    sequencesNumber.setActValue(sequencesList.size());

    // This runs last, only after sequencesList holds the initial sequences, so the data list is
    // built from them.
    createLoadCycleDataList();

  }

  /**
   * Handles the check and display buttons. Presses are ignored while the wizard is active.
   */
  class ButtonPressedListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {

      if(Settings.getWizardNotActive()) {
        // Buttons are matched by reference against the stored instances.
        Object temp_SourceField = e.getSource();

        // Check Button pressed
        if(temp_SourceField == checkButton) {
          // Passes the whole two-language FAULT_TEXTS table, but only the headline row for the
          // current language.
          new FaultDialog(drvComp.getDrvCompGroupName(), FAULT_TABLE_HEADLINES[language.getActIntValue()], FAULT_TEXTS, validFaults, language
            .getActIntValue());

        }

        // View Button pressed
        else if(temp_SourceField == viewButton) {

          // Draws the selected signals of this component in the project chart.
          drvComp.setSelectedSignalsInChartPanel(project.getChartPanel());
        }
      }

    }

  }

}
