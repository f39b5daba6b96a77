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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

//------------------------------------------------------------------------------------------------
//    LoadCycleEditor used with DriveCompGroups
//------------------------------------------------------------------------------------------------

public class LCE_38410
  implements UnitChangerInterface {

  /**
   * Resource name of the HTML template filled by getExportData. The constructor copies it into
   * templateFileName, and getExportData only opens a template when that name is not empty.
   */
  private final String      TEMPLATE_FILE_NAME                                = "templ_38410_LCE.htm";
  private final int         DEC_DIG_3                                         = 3;            // Decimal digits


  /**
   * Flags handed to every Parameter constructor. getParAsStringList writes a parameter only when
   * its save flag is set; the optimisation flag is passed on but not read in this class.
   */
  protected boolean                  SAVE                                                       = true;
  protected boolean                  NO_SAVE                                                    = false;
  protected boolean                  USE_FOR_OPT                                                = true;
  protected boolean                  NO_USE_FOR_OPT                                             = false;

  private Parameter                  version                                                    = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
  /**
   * The integer value is the first index into every two-language table in this class, such as
   * checkButtonText or SEQ_PAR_NAMES, so it has to stay within 0..1. It is not added to
   * parameterList, so it is neither saved nor reachable from a template.
   */
  private Parameter                  language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);   // 0 => German, 1 => English
  /**
   * Kept equal to sequencesList.size() after every insert, delete and split. It sits at position 1
   * of parameterList, and setParAsString rebuilds the whole row list when that position is read
   * back from a file.
   */
  private Parameter                  sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
  private Parameter                  loadCycleName = new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);

  /**
   * These outer sequence parameters are created with NO_SAVE. Each Sequence row builds and saves
   * its own copies; the ones here are reachable only through their positions 3 to 17 in
   * parameterList, for example from template placeholders in getExportData.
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
  private Parameter                  sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE
    , "kg", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "kN", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE
    , "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0
    , Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter                  sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE
    , "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);

  /**
   * Written by setDurationMachineCycle. The value fields and the closing row read the cycle
   * duration from mainDrvComp instead of from this parameter.
   */
  private Parameter                  machineCycleDuration = new Parameter("Maschinenzyklus", "Machine cycle", 0.0, 0.0, Double.MAX_VALUE
    , "s", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * Number of subcycles the machine cycle is divided into, declared with a minimum of 1.
   * calcSequenceData divides mainDrvComp's cycle duration by its integer value, so a 1.0 s cycle
   * with 4 subcycles gives the closing row an end time of 0.25 s.
   */
  private Parameter                  machineSubCycleNumber = new Parameter("Anzahl Subzyklen", "Number of subcycles", 1.0, 1.0
    , Integer.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  /**
   * Start position and start speed of the first row, copied in reworkLoadCycleEditorPanel and
   * getLoadCycleData. The closing row takes them as its end values, so the cycle ends in the state
   * it started from.
   */
  private Parameter                  loadCycle_s_start = new Parameter("Anfangsweg", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE
    , "m", SAVE, NO_USE_FOR_OPT);
  private Parameter                  loadCycle_v_start = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE
    , Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);

  private Parameter                  sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);

  /**
   * The position of each entry is its parameter number in saved lines and template placeholders: 0
   * version, 1 sequencesNumber, 2 loadCycleName, 3 to 17 the sequence parameters in the order
   * added in the constructor, 18 machineCycleDuration, 19 machineSubCycleNumber, 20
   * sequence_Comment. Reordering the adds changes what existing files and templates refer to.
   */
  protected ArrayList<Parameter>     parameterList = new ArrayList<Parameter>(0);

  /**
   * project supplies the chart panel and the editor panel whose width sizes the comment column.
   * axis is asked to recalculate after each change. mainDrvComp owns the machine cycle duration.
   * drvComp gives the group name shown in the headline and receives the chart request.
   */
  private Project                    project;
  private Axis                       axis;
  private DrvComp                    mainDrvComp;
  private DrvComp                    drvComp;
  /**
   * Set by reworkLoadCycleEditorPanel, so it stays null until the editor has been shown once.
   */
  private LoadCycleEditorPanel       loadCycleEditorPanel;

  private String                     templateFileName = "";

  /**
   * Layout sizes in pixels. initGUI also uses the same numbers as literals (100, 16, 2, 6, 30,
   * 70), so changing a constant here does not move those elements unless the matching literal is
   * changed too.
   */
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
  private final int                  ENABLE_BUTTON_SPACE_X = 1; // Space between enable button and column headline label

  protected JButtonExtd              checkButton;
  protected JButtonExtd              viewButton;
  /**
   * Resource names of the two status icons. initGUI and reworkLoadCycleEditorPanel load the same
   * names as string literals.
   */
  protected final String             GREEN_POINT = "greenPoint.png";    // green point icon
  protected final String             RED_POINT = "redPoint.png";        // red point icon
  /**
   * One ImageIcon shared with the check button. Replacing its image in place switches the button
   * between red and green without creating a new button.
   */
  protected ImageIcon                checkButtonImage = new ImageIcon();

  /**
   * Both tables are indexed by the language value, 0 German and 1 English.
   */
  protected String[]                 checkButtonText = {"     Pr\u00fcfen", "     Check"};
  protected String[]                 viewButtonText = {"     Darstellen", "     Display"};

  /**
   * Column headings passed to FaultDialog together with FAULT_TEXTS and validFaults.
   */
  protected String[][]               FAULT_TABLE_HEADLINES = {{"Meldung", "Abhilfe"}, {"Message", "Corrective"}};
  protected String[][]               validMessageTableData;

  /**
   * Label texts for the two machine-cycle rows, one per language. MACH_CYCLE_UNIT is the base unit
   * given to the duration's UnitLabel.
   */
  private final String               MACH_CYCLE_DURATION_NAMES[] = {"Dauer Maschinenzyklus", "Duration machine cycle"};
  private final String               MACH_SUB_CYCLE_NUMBER_NAMES[] = {"Anzahl Subzyklen Zylinder", "Number subcycles cylinder"};
  private final String               MACH_CYCLE_UNIT = "s";
  private JLabel                     machineCycleDurationLabel = new JLabel();
  private JLabel                     machineSubCycleNumberLabel = new JLabel();
  /**
   * Receives this editor, which implements UnitChangerInterface through reworkValueFieldsWithUnit.
   * Its active unit divisor converts between stored seconds and the shown value: setValueFields
   * divides by it and ValueFieldListener multiplies by it.
   */
  private UnitLabel                  machineCycleDurationUnitLabel = new UnitLabel(this, MACH_CYCLE_UNIT);
  private JTextFieldExtd             machineCycleDurationValueField = new JTextFieldExtd();
  private JTextFieldExtd             machineSubCycleNumberValueField = new JTextFieldExtd();

  /**
   * Widths of the label, value field and unit label in each machine-cycle row, each followed by a
   * 2 px gap. Starting at x 151, the field sits at 151 + 135 + 2 = 288 and the unit label at 288 +
   * 57 + 2 = 347.
   */
  private final int[]                ELEMENTS_WIDTH = {135, 57, 40};

  private JLabel                     loadCycleEditorHeadlineLabel = new JLabel();
  private JLabel[]                   sequenceParameterHeadlineLabels;
  private JLabel[]                   sequenceParameterNamesLabels;
  private JLabel[]                   sequenceParameterUnitsLabels;

  /**
   * Sixteen columns whose index matches the row's component slots: 0 to 2 delete, insert-before
   * and insert-after buttons, 3 index, 4 start time, 5 start position, 6 profile box, 7 duration,
   * 8 distance, 9 and 10 start and end speed, 11 and 12 start and end acceleration, 13 mass, 14
   * force, 15 comment. Headline text exists only at 9, 11 and 15, and those labels span the
   * following column.
   */
  private final String               SEQ_PAR_HEADLINES[][] = {{"", "", "", "", "", "", "", "", "", "Geschwindigkeit", "", "Beschleunigung"
    , "", "", "", "Kommentar"}, {"", "", "", "", "", "", "", "", "", "Speed", "", "Acceleration", "", "", "", "Comment"}};
  private final String               SEQ_PAR_NAMES[][] = {{"", "", "", "Nr.", "Zeit", "Position", "Profil", "Dauer", "Weg", "Anfang"
    , "Ende", "" + "Anfang", "Ende", "Masse", "Lastkraft", ""}, {"", "", "", "Nr.", "Time", "Position", "Profile", "Duration", "Distance"
    , "Start", "End", "Start", "End", "Mass", "Force", ""}};
  /**
   * Displayed units differ from stored ones for speed and acceleration. The parameters hold m/s
   * and m/s², and the row fields show them multiplied by 1000.
   */
  private final String               SEQUENCE_PAR_UNITS[] = {"", "", "", "", "[s]", "[mm]", "", "[s]", "[mm]", "[mm/s]", "[mm/s]"
    , "[mm/s\u00b2]", "[mm/s\u00b2]", "[kg]", "[kN]", ""};

  /**
   * Column widths in pixels. The header labels and every row's fields are placed with these widths
   * and a 2 px gap, so each field lines up under its header column.
   */
  private final int[]                SEQUENCE_PAR_NAME_LABELS_WIDTH = {16, 16, 16, 25, 52, 52, 80, 52, 68, 52, 68, 68, 68, 52, 52, 64};
  /**
   * The speed headline spans columns 9 and 10 plus one gap (52 + 68 + 2 = 122), acceleration spans
   * 11 and 12 (68 + 68 + 2 = 138), and columns 13 and 14 give 52 + 52 + 2 = 106. The spanned
   * columns get width 0, so no headline label shows there.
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
   * Widths of the three machine-limit name labels in a row's second line: 25 + 52 + 52 + 2 * 2 =
   * 133, then 68 + 68 + 2 + 1 = 139, then 68. The unit label widths below take 80, 68 and 52 from
   * columns 6, 11 and 14.
   */
  private final int[] MASCHINE_PAR_LABELS_WIDTH =
    {SEQUENCE_PAR_NAME_LABELS_WIDTH[3] + SEQUENCE_PAR_NAME_LABELS_WIDTH[4] + SEQUENCE_PAR_NAME_LABELS_WIDTH[5]
      + SEQUENCE_FIELDS_SPACE_X * 2, SEQUENCE_PAR_NAME_LABELS_WIDTH[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH[10]
      + SEQUENCE_FIELDS_SPACE_X + ENABLE_BUTTON_SPACE_X, SEQUENCE_PAR_NAME_LABELS_WIDTH[12]};
  private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH =
    {SEQUENCE_PAR_NAME_LABELS_WIDTH[6], SEQUENCE_PAR_NAME_LABELS_WIDTH
      [11], SEQUENCE_PAR_NAME_LABELS_WIDTH[14]};

  /**
   * Working copies of the width tables. initGUI replaces both with new arrays whose last (comment)
   * entry is stretched to the panel width, and every Sequence lays out its fields from these
   * copies.
   */
  private int[]                      sequenceParameterNameLabelsWidth;
  private int[]                      sequenceParameterHeadlinesLabelsWidth;
  /**
   * Indexed [language][profile], with profile 0 trapeze, 1 extended trapeze and 2 polynomial.
   * Profiles are stored as text and compared against both language rows, so a row keeps its
   * profile after a language switch.
   */
  private String[][]                 SEQUENCE_PROFIL_NAMES = {{"Trapez", "Trapez erw.", "Polynom"}, {"Trapeze", "Trapeze ext."
    , "Polynomial"}};

  /**
   * List order is sequence order. Only the first row accepts a start position and start speed, and
   * the constructor and setParAsString build the last row with class 1 as the closing row.
   */
  private ArrayList<Sequence>        sequencesList;

  /**
   * Filled by createLoadCycleDataList with one array per data column. getLoadCycleData returns
   * this same list object, so what a caller holds changes with the next calculation.
   */
  private ArrayList<double[]>        calculatedDataValueList = new ArrayList<double[]>(0);
  /**
   * One entry per output column, each indexed [language][source, name, unit]. Its size, six, also
   * sets the length of every data line built in calcSequenceData.
   */
  private ArrayList<String[][]>      calculatedDataAttributesList = new ArrayList<String[][]>(0);

  /**
   * Column 0 is time in seconds. Columns 1 to 3 are position in m, speed and acceleration, which
   * is why calcSequenceData divides positions held in mm by 1000.
   */
  private final String               CALCULATED_DATA_ATTR_0[][] = {{"Editor", "Zeit", "s"}, {"Editor", "Time", "s"}};
  private final String               CALCULATED_DATA_ATTR_1[][] = {{"Editor", "Eingangsposition", "m"}, {"Editor", "Input position", "m"}};
  private final String               CALCULATED_DATA_ATTR_2[][] = {{"Editor", "Eingangsgeschwindigkeit", "m/s"}, {"Editor", "Input speed", "m/s"}};
  private final String               CALCULATED_DATA_ATTR_3[][] =
    {{"Editor", "Eingangsbeschleunigung", "m/s\u00b2"}, {"Editor", "Input acceleration", "m/s\u00b2"}};
  private final String               CALCULATED_DATA_ATTR_4[][] = {{"Editor", "Zusatzmasse", "kg"}, {"Editor", "Add. mass", "kg"}};
  private final String               CALCULATED_DATA_ATTR_5[][] = {{"Editor", "Zusatzlast", "N"}, {"Editor", "Add. load", "N"}};

  /**
   * One listener instance of each kind is shared by several components; each listener compares the
   * event source to tell them apart.
   */
  private ValueFieldListener         valueFieldEnterListener = new ValueFieldListener();
  private ButtonPressedListener      buttonPressedListener = new ButtonPressedListener();



  /**
   * Outer wizard state: 0 outside the wizard, 1 subcycle field shown, 2 stepping through a row's
   * own wizard, 3 all rows done.
   */
  private int                        wizardState = 0;
  /**
   * Index of the row whose wizard is active while wizardState is 2. deleteSequence lowers it and
   * keeps it at 0 or above.
   */
  private int                        wizardSequenceCounter = 0;
  private final String               WIZARD_HEADLINE_TEXT_1[] = {"Lastpieleditor", "Load cycle editor"};
  private final String               WIZARD_CONFIG_TEXT[][] =
                                         {{"Bitte geben Sie die Anzahl der Subzyklen ein, aus denen der Maschinenzyklus bestehen soll."
                                               , "Please insert number of subcycles, the machine cycle shall consist of."}};
  /**
   * Field the outer wizard highlights. reworkGUI enables, blinks and focuses it, and freezeGUI and
   * unFreezeGUI clear it.
   */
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
   * validFaults[i] true means FAULT_TEXTS[language][i] applies; index 0 means no fault and turns
   * the check button green. Only the closing row's calcSequenceData writes it.
   */
  protected boolean[]                validFaults = new boolean[FAULT_TEXTS[0].length];

  //------------------------------------------------------------------------------------------------

  public LCE_38410(Project _project, Axis _axis, DrvComp _mainDrvComp, DrvComp _drvComp, int _language) {

    // The references must be stored before initGUI runs, since initGUI reads the editor panel
    // width from project and initGUIText reads the group name from drvComp and the cycle duration
    // from mainDrvComp.
    project = _project;
    axis = _axis;
    mainDrvComp = _mainDrvComp;
    drvComp = _drvComp;
    // Set before any text is built, so initGUIText picks the right table row.
    language.setActValue(_language);

    templateFileName = TEMPLATE_FILE_NAME;

    // The order of these adds defines the parameter numbers used in files and templates.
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
    parameterList.add(sequence_AddMass);
    parameterList.add(sequence_AddForce);
    parameterList.add(sequence_v_max);
    parameterList.add(sequence_a_max);
    parameterList.add(sequence_j_max);

    parameterList.add(machineCycleDuration);
    parameterList.add(machineSubCycleNumber);
    parameterList.add(sequence_Comment);

    // The attribute list is cleared and refilled in column order; its size fixes the six values of
    // each data line.
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);


    // These assignments are replaced by fresh arrays inside initGUI, which runs next.
    sequenceParameterNameLabelsWidth = SEQUENCE_PAR_NAME_LABELS_WIDTH;
    sequenceParameterHeadlinesLabelsWidth = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH;

    // initGUI must come before initGUIText, which writes texts into the labels and buttons initGUI
    // creates. Both must run before any Sequence is built, because a Sequence lays itself out from
    // sequenceParameterNameLabelsWidth as prepared by initGUI.
    initGUI();
    initGUIText();

    sequencesList = new ArrayList<Sequence>(0);
    // Starts with two blank rows: an editable first row of class 0 and the closing row of class 1,
    // both with zero duration and no profile text, so both keep the default polynomial profile.
    sequencesList.add(new Sequence(0, 0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
    sequencesList.add(new Sequence(1, 1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
    sequencesNumber.setActValue(sequencesList.size());

    // The new rows have not been calculated, so their validDataAvailable is still false and
    // calculatedDataValueList stays empty until getLoadCycleData runs.
    createLoadCycleDataList();

  }

  class ButtonPressedListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {

      // Both buttons are ignored while the wizard is active.
      if(Settings.getWizardNotActive()) {
        Object temp_SourceField = e.getSource();

        // Check Button pressed
        if(temp_SourceField == checkButton) {
          // Creates the fault dialog with the flags left by the closing row's last calculation.
          new FaultDialog(drvComp.getDrvCompGroupName(), FAULT_TABLE_HEADLINES[language.getActIntValue()], FAULT_TEXTS, validFaults, language
            .getActIntValue());

        }

        // View Button pressed
        else if(temp_SourceField == viewButton) {

          // Hands the project's chart panel to the drive component so it can show its selected
          // signals there.
          drvComp.setSelectedSignalsInChartPanel(project.getChartPanel());
        }
      }

    }

  }

	/*****************************************************************************************************************
	 *	Initializes the GUI.
	 ****************************************************************************************************************/
	private void initGUI()
	{
		// Creates the check and view buttons and sets the bounds of the machine-cycle elements and
		// of the three stacked header labels per column. It runs in the constructor and again from
		// reworkLoadCycleEditorPanel, so the buttons and header labels are new objects each time
		// while the machine-cycle labels and fields are reused.
		int temp_x_Position, temp_y_Position;
		int temp_loadCycleEditorPanelWidth;
		URL temp_URL;
		
		temp_x_Position = 6;
		temp_y_Position = 30;
		
		//_______________________________________________________________________________ check button
		
		temp_URL = this.getClass().getResource("redPoint.png");
		// The button starts with the red point; reworkLoadCycleEditorPanel swaps the shared image
		// according to validFaults[0].
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		checkButton = new JButtonExtd("", checkButtonImage);
		checkButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		checkButton.setHorizontalTextPosition(SwingConstants.LEFT);
		checkButton.setHorizontalAlignment(SwingConstants.LEFT);
		checkButton.addActionListener(buttonPressedListener);
		checkButton.setBounds(temp_x_Position, temp_y_Position, 100, 16);
		
		//_______________________________________________________________________________ view button
			  
		temp_x_Position = 6;
		// The view button sits one row below the check button, at y 30 + 16 + 2 = 48.
		temp_y_Position = temp_y_Position + 16 + 2;
		
		viewButton = new JButtonExtd();
		viewButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		viewButton.setHorizontalAlignment(SwingConstants.LEFT);
		viewButton.addActionListener(buttonPressedListener);
		viewButton.setBounds(temp_x_Position, temp_y_Position, 100, 16);
				  
		// The machine-cycle block starts at x 151, right of the 100 px buttons, and uses the same
		// two rows at y 30 and 48.
		temp_x_Position = MACH_CYCLE_START_X;
		temp_y_Position = 30;

		//_______________________________________________________________________________ machineCycleDurationLabel
		
		machineCycleDurationLabel.setFont(Settings.STANDARD_FONT);
		machineCycleDurationLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[0], 16);
		machineCycleDurationLabel.setOpaque(true);
		machineCycleDurationLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + 2;  
		
		//_______________________________________________________________________________ machineCycleDurationValueField
		
		machineCycleDurationValueField.setFont(Settings.STANDARD_FONT);
		machineCycleDurationValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		machineCycleDurationValueField.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[1], 16);
		// The duration field is editable only while the wizard is inactive, and its background
		// colour shows whether it can be edited.
		machineCycleDurationValueField.setEnabled(Settings.getWizardNotActive());
		
		if (machineCycleDurationValueField.isEnabled())
		{
			machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		}
		else
		{
			machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}
			
		// Enter and focus loss both go to ValueFieldListener, which reads both machine-cycle
		// fields together.
		machineCycleDurationValueField.addActionListener(valueFieldEnterListener);
		machineCycleDurationValueField.addFocusListener(valueFieldEnterListener);

		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[1] + 2;  
		
		//_______________________________________________________________________________ machineCycleDurationUnitLabel
		
		machineCycleDurationUnitLabel.setFont(Settings.STANDARD_FONT);
		machineCycleDurationUnitLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[2], 16);
		machineCycleDurationUnitLabel.setOpaque(true);
		machineCycleDurationUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					  
		temp_x_Position = MACH_CYCLE_START_X;
		temp_y_Position = temp_y_Position + 16 + 2;
		
		//_______________________________________________________________________________ machineSubCycleNumberLabel
		
		machineSubCycleNumberLabel.setFont(Settings.STANDARD_FONT);
		machineSubCycleNumberLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[0], 16);
		machineSubCycleNumberLabel.setOpaque(true);
		machineSubCycleNumberLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + 2;  

		//________________________________________________________________________________ machineSubCycleNumberValueField
		
		machineSubCycleNumberValueField.setFont(Settings.STANDARD_FONT);
		machineSubCycleNumberValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		machineSubCycleNumberValueField.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[1], 16);
		// While the wizard runs, the subcycle field stays enabled only when it is the field the
		// wizard is highlighting.
		if (Settings.getWizardNotActive() || (!Settings.getWizardNotActive() && machineSubCycleNumberValueField == blinkingValueField))
		{
			machineSubCycleNumberValueField.setEnabled(true);
		}
		else
		{
			machineSubCycleNumberValueField.setEnabled(false);
		}
		machineSubCycleNumberValueField.addActionListener(valueFieldEnterListener);
		machineSubCycleNumberValueField.addFocusListener(valueFieldEnterListener);

		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[1] + 2;
		
		//_______________________________________________________________________________ create sequence elements
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		// One headline, name and unit label per column, sixteen in all, sized from the German
		// headline table.
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		
		// Copies every width except the last; the last entry stays 0 here and is computed below
		// from the panel width.
		sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH.length];
		for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length-1; i++)
		{
		  sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH[i];
		}
		
		sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH.length];
		for (int i = 0; i < sequenceParameterNameLabelsWidth.length-1; i++)
		{
			sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH[i];
		}
		
		// Starts from the editor panel's width and subtracts each of the first fifteen columns
		// plus its 2 px gap. Those add up to 767 px, so a 1000 px panel leaves 233 px.
		temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();		
		for (int i = 0; i < sequenceParameterNameLabelsWidth.length-1; i++) temp_loadCycleEditorPanelWidth -= sequenceParameterNameLabelsWidth[i] + 2;

		// The comment column takes the leftover width less 12 px but never less than its table
		// width of 64 px; with 233 px left it becomes 221 px.
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1] = Math.max(
			sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1], temp_loadCycleEditorPanelWidth-12);
		// The comment's name and unit labels take the same stretched width as its headline.
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length-1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1];
			
		// set position for first sequence element
		temp_x_Position = 6;
		// The header block starts at x 6, y 70.
		temp_y_Position = 70;
			
		// Each column stacks three 16 px labels at y 70, 86 and 102. After each column y is set
		// back by 32, and x moves right by the column width plus 2 px unless that width is 0.
		for (int i=0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			//________________________________________________________________________________________ sequenceParameterHeadlineLabel
			  
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
		    sequenceParameterHeadlineLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterHeadlinesLabelsWidth[i], 16);
		    sequenceParameterHeadlineLabels[i].setOpaque(true);
		    sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			
		    temp_y_Position += 16;
		      
			//________________________________________________________________________________________ sequenceParameterNamesLabel
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], 16);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);

			temp_y_Position += 16;
		      
			//_______________________________________________________________________________________ sequenceParameterUnitsLabels
			
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], 16);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);

			// position for next sequence element
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				temp_x_Position = temp_x_Position + sequenceParameterNameLabelsWidth[i] + 2;
			}
			temp_y_Position -= 32;
		}
	}	
	
	/*****************************************************************************************************************
	 *	Initializes the language specific GUI texts.
	 ****************************************************************************************************************/
	private void initGUIText()
	{
		// Every text here depends on the language, so setLanguage calls this method again after
		// changing it.
		loadCycleEditorHeadlineLabel.setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()] + " " + drvComp.getDrvCompGroupName());
		checkButton.setText(checkButtonText[language.getActIntValue()]);
		viewButton.setText(viewButtonText[language.getActIntValue()]);
		machineCycleDurationLabel.setText(" " + MACH_CYCLE_DURATION_NAMES[language.getActIntValue()]);
		machineSubCycleNumberLabel.setText(" " + MACH_SUB_CYCLE_NUMBER_NAMES[language.getActIntValue()]);
		
		for (int i=0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}	
		
		// Refreshes the two machine-cycle values after the texts.
		setValueFields();
	}
	
	/*****************************************************************************************************************
	 *	Sets all the values of the value fields of the upper part of the load profile with information
	 *	from the main drive.
	 ****************************************************************************************************************/
	public void setValueFields()
	{
		// Shows mainDrvComp's cycle duration divided by the unit label's active divisor, with
		// three decimals; with a divisor of 0.001, a 0.5 s cycle shows as 500.
		machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle()/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), 3));
		// The subcycle count is shown with three decimals like every other number.
		machineSubCycleNumberValueField.setText(Settings.formatDouble(machineSubCycleNumber.getActIntValue(), language.getActIntValue(), 3));
	}
	
	/*****************************************************************************************************************
	 *	Displays a new or changed load cycle editor panel and allocates the sequences to the new GUI.
	 *	@param _loadCycleEditorPanel The panel of the load cycle editor. This panel has to be new or reset.
	 ****************************************************************************************************************/
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel)
	{
		// Rebuilds the editor content on the given panel: headline, header and machine-cycle
		// elements, then every row stacked below the header, and finally the panel's preferred
		// height so all rows fit.
		int temp_y;
		Dimension temp_Dimension;
		URL temp_URL;
		Sequence temp_Sequence;
		
		// Set this panel on the actual loadCycleEditorPanel.
		loadCycleEditorPanel = _loadCycleEditorPanel;
		
		// Clears whatever the panel held before, so this editor's components can be added fresh.
		loadCycleEditorPanel.removeAll();
		
		// Headline of the load cycle editor
		loadCycleEditorHeadlineLabel.setFont(Settings.HEADLINE_FONT);
		// The headline spans a fixed 2000 px so it covers any panel width.
		loadCycleEditorHeadlineLabel.setBounds(0, 0, 2000, 16);
		loadCycleEditorHeadlineLabel.setBackground(Settings.HEADLINE_BACKGROUND_COLOR);
		loadCycleEditorHeadlineLabel.setForeground(Settings.HEADLINE_TEXT_COLOR);
		loadCycleEditorHeadlineLabel.setOpaque(true);
		
		loadCycleEditorPanel.add(loadCycleEditorHeadlineLabel);
		
		// Rebuilding the header here lets the comment column follow the current panel width.
		initGUI();
		initGUIText();
		
		//____________________________________________________________ Set the correct status of the error
		//	LED of the check button.
		if (validFaults[0])
		{
			temp_URL = this.getClass().getResource("greenPoint.png");
		}
		else
		{
			temp_URL = this.getClass().getResource("redPoint.png");
		}
		// Changing the shared icon's image also changes the new check button, which initGUI just
		// created with that icon.
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		//____________________________________________________________ add elements to the panel
		loadCycleEditorPanel.add(checkButton);
		loadCycleEditorPanel.add(viewButton);
		loadCycleEditorPanel.add(machineCycleDurationLabel);
		loadCycleEditorPanel.add(machineCycleDurationValueField);
		loadCycleEditorPanel.add(machineCycleDurationUnitLabel);
		loadCycleEditorPanel.add(machineSubCycleNumberLabel);
		loadCycleEditorPanel.add(machineSubCycleNumberValueField);
		
		for (int i=0; i < SEQ_PAR_NAMES[0].length; i++)
  		{
			loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);		
			loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
			loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
  		}
		
		// load the sequences and the loadCycle_s_start and loadCycle_v_start
		temp_y = 54; // y offset of the first sequence below the table header
		
		for (int i=0; i < sequencesList.size(); i++)
		{
			temp_Sequence = sequencesList.get(i);
			if (i == 0)
			{
				// Records the first row's start position (data index 3, in mm) and start speed
				// (index 5); the closing row later takes them as its end values.
				loadCycle_s_start.setActValue(temp_Sequence.getSequenceData()[3]);
				loadCycle_v_start.setActValue(temp_Sequence.getSequenceData()[5]);
			}
			
			// Each row rebuilds its widgets first, so its height is known before it is placed: 16
			// px for a polynomial row, 32 px with the machine-limit line. The next row starts that
			// height plus 2 px lower.
			temp_Sequence.reworkSequenceGUI();			
			temp_Sequence.setBounds(6, 70 + temp_y, temp_Sequence.getWidth(), temp_Sequence.getHeight());
			temp_y = temp_y + temp_Sequence.getHeight() + 2;
			
			loadCycleEditorPanel.add(sequencesList.get(i));			
		}
		
		// adopt the preferredSize of the loadCycleEditorPanel 
		temp_Dimension = new Dimension(0, 0);
		// The height follows the real bottom of the last sequence row (70 + temp_y) plus one
		// 18 px row of margin, so taller rows are covered. For example, 5 sequences of 16 px give
		// 70 + 54 + 5 * 18 + 18 = 232 px.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, 70 + temp_y + 18);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
		
		_loadCycleEditorPanel.repaint();
		
		// Records which drive component last filled the shared panel.
		loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}
	
	/*****************************************************************************************************************
	 *	Sets the value of durationMachineCycle.
	 *<BR>
	 *	@param _durationMachineCycle The new time of a machine cycle in seconds.
	 ****************************************************************************************************************/
	public void setDurationMachineCycle(double _durationMachineCycle)
	{
		this.machineCycleDuration.setActValue(_durationMachineCycle);
	}
	
	/*****************************************************************************************************************
	 *	Adds a new empty sequence before another.
	 ****************************************************************************************************************/
	public void addSequenceBefore(int _sequenceNumber)
	{
	    // The blank row is inserted at the given position and pushes that row and all later ones
	    // down by one. The index stored in each later row keeps its old value until
	    // getLoadCycleData renumbers every row after the first by its list position.
	    sequencesList.add(_sequenceNumber, new Sequence(0, _sequenceNumber, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	}
	
	/*****************************************************************************************************************
	 *	Adds a new empty sequence after another.
	 ****************************************************************************************************************/
	public void addSequenceAfter(int _sequenceNumber)
	{
	    // Inserting after row n puts the blank row at n + 1. The editor buttons that call this
	    // exist only on class 0 rows, so the closing row stays last.
	    sequencesList.add(_sequenceNumber+1, new Sequence(0, _sequenceNumber+1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	}
	
	/*****************************************************************************************************************
	 *	Deletes a sequence.
	 ****************************************************************************************************************/
	public void deleteSequence(int _sequenceNumber)
	{
	    // The removed row's data is read before removal so its end values can seed the new first
	    // row.
	    double[] temp_SequenceData = sequencesList.get(_sequenceNumber).getSequenceData();
	    sequencesList.remove(_sequenceNumber);
	    // When the first row goes and at least two rows remain, the new first row starts at time 0
	    // with the removed row's end position and end speed. Deleting a first row that ran from 0
	    // to 50 mm leaves the next row starting at 50 mm.
	    if (_sequenceNumber == 0 && sequencesList.size() > 1)
	    {
	      temp_SequenceData[0] = 0.0;
	      temp_SequenceData[1] = 0.0;
	      temp_SequenceData[3] = temp_SequenceData[4];
	      temp_SequenceData[5] = temp_SequenceData[6];

	      sequencesList.get(0).setSequenceInitData(temp_SequenceData);
	    }
	    else if (sequencesList.size() == 1)
	    {
	      // When a deletion leaves a single row, a blank class 0 row is put ahead of it, so two
	      // rows remain.
	      sequencesList.add(0, new Sequence(0, 0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
	    }

	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	    // Moves the wizard's row pointer back with the deletion and keeps it at 0 or above.
	    wizardSequenceCounter--;
	    if (wizardSequenceCounter < 0) {
	      wizardSequenceCounter = 0;
	    }
	}
	
	/*****************************************************************************************************************
	 *	Replaces a sequence by one new sequence for each following motion of positive duration in _motionData.
	 *	If there is no such motion, the original sequence is kept.
	 ****************************************************************************************************************/
	public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, double _sequence_AddMass, double _sequence_AddForce)
	{
	 	
		// _motionData is the phase table from the row's last rounded-trapeze calculation: row 0 is
		// the start state, and each later row is a phase with its duration in column 0,
		// acceleration in column 2, speed in column 3 and position in m in column 4. Zero-length
		// phases are dropped, and each remaining phase after row 0 becomes a polynomial row whose
		// start values come from the previous kept phase and whose end values come from its own.
		int temp_motionNumber = -1;							// offset of the last added sequence
		double temp_StartTime = 0.0;							// the start time of the current motion
		Sequence temp_sequence;								// for reinstallation
		ArrayList<double[]> temp_MotionDataList;

	    // With a null table nothing is split; the row count and the axis are still refreshed.
	    if (_motionData != null)
	    {
	    	// save sequence to be splitted
		    temp_sequence = sequencesList.get(_sequenceNumber);
		    
		    // The original row is taken out so the new rows can be inserted at its position, and
		    // it is kept so it can be put back.
		    sequencesList.remove(_sequenceNumber);
		    
			// keep out motions with zero length
		    temp_MotionDataList = new ArrayList<double[]>(0);			// ArrayList with motions only with positive length
		    
		    for (int i=0; i < _motionData.length; i++)
	    	{
		    	// Row 0 is always kept because it holds the start state; only later phases need a
		    	// positive duration.
		    	if (i == 0)
		    	{
		    		temp_MotionDataList.add(_motionData[0]);
		    	}
		    	else
		    	{
			    	if (_motionData[i][0] > 0.0)
			    	{
			    		temp_MotionDataList.add(_motionData[i]);
			    	}		    	
		    	}
	    	}
		    
		    // one new sequence for each following motion
		    for (int i = 1; i < temp_MotionDataList.size(); i++)
		    {
		      // The first new row goes to the original position and the following ones behind it
		      // in order.
		      temp_motionNumber++;
		      // Start times are the running sum of column 0 over the kept phases before this one.
		      // With kept durations 0, 0.2 and 0.3, the two new rows start at 0 and 0.2.
		      temp_StartTime += (temp_MotionDataList.get(i-1))[0];

		      // Positions go from m to mm. The distance is this phase's position minus the
		      // previous one, and the start and end acceleration come from the previous and the
		      // current phase, so the acceleration can ramp across the new row.
		      sequencesList.add(_sequenceNumber + temp_motionNumber, new Sequence(0, _sequenceNumber + temp_motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
		      		temp_StartTime, (temp_MotionDataList.get(i))[0], temp_MotionDataList.get(i-1)[4]*1000.0, 
		      		(temp_MotionDataList.get(i)[4]-temp_MotionDataList.get(i-1)[4])*1000.0, (temp_MotionDataList.get(i-1))[3], 
		      		(temp_MotionDataList.get(i))[3], temp_MotionDataList.get(i-1)[2], 
		      		(temp_MotionDataList.get(i))[2], _sequence_AddMass, _sequence_AddForce));
		      // Setting all four enable flags makes the new polynomial row treat the given end
		      // distance, end speed and both accelerations as inputs instead of deriving them.
		      sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
		    }
		    
		    // No new row was added when fewer than two phases were kept, so the original row goes
		    // back to its old place.
		    if (temp_motionNumber == -1)
		    {
		    	sequencesList.add(_sequenceNumber, temp_sequence);
		    }		    
	    }
	    
	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	}

//	with this function one specific sequence (_sequenceNumber) of the y-axis
//	is split into a specific number of sequences.
//	if _motionData length is 1, nothing to do; the patching is 	therefore not necessary
//	if _motionData length > 1, we have at least 2 sequences
	public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, double _sequence_AddMass, double _sequence_AddForce){
		// Same procedure as splitSequenceTrapezeRounded, except that each new row gets the current
		// phase's acceleration (column 2) as both its start and end acceleration, since a plain
		// trapeze keeps acceleration constant within a phase.
		if (_motionData != null){
			int temp_motionNumber							= -1;
			double temp_StartTime							= 0.0;
			
//			kill the original sequence '_sequenceNumber' from the list
			Sequence temp_sequence							= sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			
			ArrayList<double[]> temp_MotionDataList			= new ArrayList<double[]>(0);

			for (int i = 0; i < _motionData.length; i++){
				if (i == 0){
					temp_MotionDataList.add(_motionData[0]);
				}else if (_motionData[i][0] > 0){
					temp_MotionDataList.add(_motionData[i]);
				}
			}

			// Three phases of positive duration after the start row give three new rows at
			// positions n, n + 1 and n + 2.
			for (int i = 1; i < temp_MotionDataList.size(); i++){
				temp_motionNumber					= temp_motionNumber + 1;
				temp_StartTime						+= temp_MotionDataList.get(i - 1)[0];

				sequencesList.add(_sequenceNumber + temp_motionNumber,
						new Sequence(0,
								_sequenceNumber + temp_motionNumber,
								SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2],
								temp_StartTime,
								temp_MotionDataList.get(i)[0],
								temp_MotionDataList.get(i - 1)[4] * 1000.0,
								(temp_MotionDataList.get(i)[4] - temp_MotionDataList.get(i - 1)[4]) * 1000.0,
								temp_MotionDataList.get(i - 1)[3],
								temp_MotionDataList.get(i)[3],
								temp_MotionDataList.get(i)[2],
								temp_MotionDataList.get(i)[2],
								_sequence_AddMass,
								_sequence_AddForce));

				sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
			}

			if (temp_motionNumber == -1){
//			   no splitting yet; we need to restore the old sequence 'temp_sequence'
				sequencesList.add(_sequenceNumber, temp_sequence);
			}
		}
		
		sequencesNumber.setActValue(sequencesList.size());

//		recalculate the full motion data array of the sequences list
		axis.calcLoadCycleAxis();
	}

//	create complete load cycle data array out of the sequence data array
	public void createLoadCycleDataList(){
		// The result is cleared first, so it stays empty when the closing row has no valid data.
		calculatedDataValueList.clear();

//		for a valid data array the sequences list has to calculate the final values (sequencesList.getValidDataAvailable is true)
		if (sequencesList.get(sequencesList.size() - 1).getValidDataAvailable()){
			ArrayList<double[]> temp_DataValueList	= new ArrayList<double[]>(0);

			for (int i = 0; i < sequencesList.size(); i++){
				// Rows without lines, such as zero-length ones, are skipped and remove no line
				// from their neighbour.
				if (sequencesList.get(i).getSequenceLoadCycleData().size() > 0){
					// A row's first line repeats the previous row's last point, so dropping that
					// point keeps one line per instant: rows of 101 and 201 lines join to 301.
					if (temp_DataValueList.size() > 0){
//						cut off the last entry of the ArrayList
						temp_DataValueList.remove(temp_DataValueList.size() - 1);
					}

//					add the current data - this connects of course the now redundant information of 1 data point
					temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
				}
			}

			// Transposes lines into columns: array i holds value i of every line, so 301 lines of
			// six values become six arrays of 301 values, in the order of
			// calculatedDataAttributesList.
			if (temp_DataValueList.size() > 0){
//				synchronous list to array; of course only for data availably
				for (int i = 0; i < temp_DataValueList.get(0).length; i++){
					double[] temp_DataValues		= new double[temp_DataValueList.size()];
					for (int j = 0; j < temp_DataValueList.size(); j++){
						temp_DataValues[j]			= temp_DataValueList.get(j)[i];
					}
					calculatedDataValueList.add(temp_DataValues);
				}
			}
		}
	}

//	reworkValueFieldsWithUnit is needed for the unit changer interface
	@Override
	public void reworkValueFieldsWithUnit(){
		// The UnitChangerInterface method; it redraws only the duration field with the unit
		// label's current divisor.
		machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle() / machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), 3));
	}

	public ArrayList<double[]> getLoadCycleData(){
		// Chains and calculates all rows in list order and returns the joined column arrays. Each
		// row after the first receives the previous row's freshly computed end values as its start
		// values, so the rows must be calculated strictly in order.
		int temp_y										= 54;
		for (int i = 0; i < sequencesList.size();i++){
			double[] temp_SequenceData;
			Sequence temp_Sequence						= sequencesList.get(i);

			// The first row's start values are recorded and left as entered, since they are the
			// cycle's inputs.
			if (i == 0){
				loadCycle_s_start.setActValue(temp_Sequence.getSequenceData()[3]);
				loadCycle_v_start.setActValue(temp_Sequence.getSequenceData()[5]);
			}else{
				// getSequenceData of the previous sequence is changed in place, so its end values
				// (indices 2, 4, 6, 8) become the start values (1, 3, 5, 7) of this one.
				temp_SequenceData						= sequencesList.get(i - 1).getSequenceData();
				// Each row's index is reset to its list position here, which renumbers the rows
				// after inserts and deletes.
				temp_SequenceData[0]					= i;
				temp_SequenceData[1]					= temp_SequenceData[2];
				temp_SequenceData[3]					= temp_SequenceData[4];
				temp_SequenceData[5]					= temp_SequenceData[6];
				temp_SequenceData[7]					= temp_SequenceData[8];


				// The closing row also gets the first row's start position and speed as its end
				// values; its calcSequenceData then forces distance and end speed from
				// loadCycle_s_start and loadCycle_v_start.
				if (i == sequencesList.size() - 1){
					temp_SequenceData[4]				= loadCycle_s_start.getActValue();
					temp_SequenceData[6]				= loadCycle_v_start.getActValue();
				}

				temp_Sequence.setSequenceInitData(temp_SequenceData);
			}

			// Calculating now, before the next iteration, lets the following row read this row's
			// updated end values through getSequenceData.
			temp_Sequence.calcSequenceData();
		}

		// Joins the lines only after every row has been recalculated.
		createLoadCycleDataList();
		return calculatedDataValueList;
	}

//	this function returns the number of subcycles
	public int getNumberSubCycles(){
		// Integer value of the subcycle parameter, declared with a minimum of 1.
		return machineSubCycleNumber.getActIntValue();
	}

//	returns the parameters from the axis class
	public ArrayList<String> getParAsStringList(){
		// Device lines come first and each row's lines follow with the row index prepended. On
		// reload, setParAsString rebuilds the row list when it reads sequencesNumber, so that line
		// has to come before any row line.
		ArrayList<String> temp_ParAsStringList_0	= new ArrayList<String>(0);
//		string elements:
//
//		0 / 1		<device class><-1>: -1 : device specific parameter; >=0 : sequence specific parameter
//		1 / 2		<parameter ID>
//		2 / 3		<parameter Name>
//		3 / 4		<parameter Value>
//		4 / 5		<parameter corrected Value>
//		5 / 6		<not used Min-Value>
//		6 / 7		<not used Max-Value>


//		get parameters of the device
		for (int i = 0; i < parameterList.size(); i++){
//			only those parameters are to save, for which the SAVE flag is set
			if (parameterList.get(i).getSave()){
				// Only version, sequencesNumber, loadCycleName and machineSubCycleNumber are
				// created with SAVE, so four device lines are written, for example "-1", tab, "1",
				// tab, then the row count's string.
				temp_ParAsStringList_0.add(-1 + "\t" + i + "\t" + parameterList.get(i).getAsString()+ "\n");
			}
		}

//		get all parameters of the sequences
		for (int i = 0; i < sequencesList.size(); i++){
			// Each row line already starts with "-1" and a tab from Sequence.getParAsStringList,
			// so a full line reads row index, -1, parameter number, then the parameter's own
			// fields.
			ArrayList<String> temp_ParAsStringList_1		= sequencesList.get(i).getParAsStringList();
			for (int j = 0; j < temp_ParAsStringList_1.size(); j++ ){
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
			}
		}
		return temp_ParAsStringList_0;
	}

//	set the parameter from the axis class with these parameters read from file
//	set sequence specific or device specific parameter
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList){
		// Any parsing or index failure lands in the catch below, which prints the stack trace and
		// returns false.
		boolean temp_ParWriteOk							= true;

		try{
			// The first element tells a row line (0 or above) from a device line (negative).
			int temp_SequenceIndex						= Integer.parseInt(_temp_ParElementsList.get(0));

			if (temp_SequenceIndex >= 0){
//				sequence specific parameter; kill first item of the ArrayList
				_temp_ParElementsList.remove(0);
				// Passing on the rest leaves the "-1" first, which Sequence.setParAsString
				// requires.
				temp_ParWriteOk						= sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			}else{
				// The parameter number is the second-to-last element and the value the last one;
				// any elements between are ignored.
				int temp_ParNumber					= Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
				temp_ParWriteOk						= parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));

//				the number (amount) of sequences has changed
				if (temp_ParNumber == 1){
					// Reading the row count replaces the row list with count - 1 blank class 0
					// rows plus one blank class 1 closing row; a count of 3 gives rows 0 and 1 and
					// closing row 2. The row lines that follow then fill them.
					sequencesList					= new ArrayList<Sequence>(0);

					for (int i = 0; i < parameterList.get(temp_ParNumber).getActIntValue() - 1; i++){
						sequencesList.add(
								new Sequence(
										0,												// _sequenceClass
										i,												// _number
										null,											// _Type
										0.0,											// _s_Start
										0.0,											// _s_Delta
										0.0,											// _v_start
										0.0,											// _v_Delta
										0.0,											// _a_start
										0.0,											// _a_end
										0.0,											// _j_start
										0.0,											// _j_end
										0.0,											// _sequence_addMass
										0.0));											// _sequence_addForce
					}

//					only the last sequence gets a different sequence class
					sequencesList.add(
							new Sequence(
									1,												// _sequenceClass
									parameterList.get(temp_ParNumber).getActIntValue() - 1,// _number
									null,											// _Type
									0.0,											// _s_Start
									0.0,											// _s_Delta
									0.0,											// _v_start
									0.0,											// _v_Delta
									0.0,											// _a_start
									0.0,											// _a_end
									0.0,											// _j_start
									0.0,											// _j_end
									0.0,											// _sequence_addMass
									0.0));											// _sequence_addForce
				}
			}
		}catch (Exception ex){
			temp_ParWriteOk							= false;
			ex.printStackTrace();
		}
		return temp_ParWriteOk;							
	}

//	this function is called after all parameter of the axis class and of the load cycle sequences are set. 
	public void finishParSetting(){
		// Lets every row rebuild its widgets from the values just loaded.
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).finishParSetting();
		}
	}
	
//	this function returns the filled html template as byte array
	public byte[] getExportData(String _temp_PicPathName){
		// Copies the template to the output and replaces each "{n:attr}" placeholder. A negative n
		// with attr "object" inserts every row's own export in list order. For n inside
		// parameterList, attr name, value, meaning or unit writes that parameter's text in the
		// current language, so "{1:value}" gives the row count. Any other attr writes nothing.
		String temp_PicPathName						= _temp_PicPathName;
		byte[] outputByteArray						= new byte[0];

		// An empty template name yields an empty array.
		if (!templateFileName.equals("")){
			try{
				URL temp_URL							= getClass().getResource(templateFileName);
				InputStream temp_InputStream			= temp_URL.openStream();
				BufferedReader temp_BufferedReader		= new BufferedReader(new InputStreamReader(temp_InputStream));
				ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				int temp_Int;
				int temp_State							= 0;
				StringBuffer temp_StringBuffer 			= new StringBuffer(0);

				// Two-state reader: state 0 copies characters, state 1 collects placeholder text
				// until the closing brace. A "{" that is never closed collects the rest of the
				// template and writes none of it.
				while ((temp_Int = temp_BufferedReader.read()) != -1){
					switch (temp_State){
					case 0:
//						collect all characters between '{' and the following '}' - these are placeholders for parameters
						if (temp_Int == '{'){
							temp_State					= 1;
							temp_StringBuffer.setLength(0);
						}else{
							tempByteArrayOutputStream.write((char)temp_Int);
						}
						break;
					case 1:
						if (temp_Int == '}'){
							temp_State				= 0;
							
							// Splits "n:attr" at colons. A non-numeric n throws
							// NumberFormatException from parseInt, which the IOException handler
							// below does not catch.
							String[] temp_ParString = temp_StringBuffer.toString().split(":");
							
							for (int i=0; i<temp_ParString.length;i++){
							}
							
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							
							if (temp_ParNumber < 0){
								if (temp_ParString[1].equals("object")){
									for (int i=0; i<sequencesList.size(); i++){
										byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
										for (int j = 0; j < temp_ByteArray.length; j++){
											tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
										}
									}
								}
							}else{
								// Numbers at or beyond the list size write nothing.
								if (temp_ParNumber < parameterList.size()){
									String temp_String = "";
									if (temp_ParString[1].equals("name")){
										temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
									}else if (temp_ParString[1].equals("value")){
										temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									}else if (temp_ParString[1].equals("meaning")){
										temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
									}else if (temp_ParString[1].equals("unit")){
										temp_String = parameterList.get(temp_ParNumber).getUnit();									
									}
									
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);

				
									for (int i = 0; i < temp_StringBuffer.length(); i++){
										tempByteArrayOutputStream.write((temp_StringBuffer.charAt(i)));
									}									
								}
							}
						}else{
							temp_StringBuffer.append((char)temp_Int);
						}
					}
				}

				// The result is filled only after a full pass; an IOException leaves the empty
				// array.
				outputByteArray								= tempByteArrayOutputStream.toByteArray();
			}catch (IOException IOe){
				IOe.printStackTrace();
			}
		}

		return outputByteArray;
	}

	public void setLanguage(int _language){
		// The language parameter changes before the texts are rebuilt, then each row refreshes its
		// own texts.
		language.setActValue(_language);
		initGUIText();
		
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).setLanguage();
		}
	}

//	subclass for each sequence; this contains the data and the gui for the sequence
	class Sequence extends JPanel implements UnitChangerInterface{
//		helper variables for reading templates
			private Sequence						thisSequence					= this;
			/**
			 * Each Sequence is one table row: a null-layout panel with its own parameters, fields
			 * placed under the header columns, and a second line of machine limits for trapeze
			 * profiles. Its class is fixed at construction; class 1 rows get no delete, insert,
			 * split or enable buttons and no input listeners on duration, distance, speed or
			 * acceleration. The three template names match profiles 0, 1 and 2.
			 */
			private final String[]					TEMPLATE_FILE_NAME				= {"templ_274_seq_tr.htm",
																					   "templ_274_seq_tr_ext.htm",
																					   "templ_274_seq_poly.htm",};
			/**
			 * Set by the row's getExportData from the profile; it keeps its previous value when
			 * the profile matches none of the three names.
			 */
			private String							templateFileName				= "";
			// 0=original sequence, with input fields (from error line), 1=split sequence, without input fields
			private int								sequenceType;
		
			/**
			 * Toggle buttons exist only in slots 8, 10, 11 and 12, the columns whose value can be
			 * switched between input and computed result; the other slots stay null.
			 */
			private JToggleButtonExtd[]				sequenceValueEnableButton;
			private ImageIcon						sequenceValueEnableButtonPict;
			private ImageIcon						sequenceValueEnableButtonBlkPict;
			private final String 					ENABLE_BUTTON_PICT_NAME					= "on_off.png";
		private final String ENABLE_BUTTON_BLK_PICT_NAME   = "on_off_blk.png";
		private final String[] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabe freigeben", "Enable Input"};

		// Texteingabefelder
		private JTextFieldExtd[] sequenceValueField;
	
		// Buttons
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;

		// Grafiken
		private ImageIcon deleteButtonPict;
		private ImageIcon deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		private ImageIcon splitButtonPict;
		private ImageIcon splitButtonPict_blk;

		private final String DELETE_BUTTON_PICT_NAME 		= "delete.png";
		private final String DELETE_BUTTON_BLK_PICT_NAME 	= "delete_blk.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_BEFORE_BUTTON_BLK_PICT_NAME = "insert_before_blk.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME 	= "insert_after.png";
		private final String INSERT_AFTER_BUTTON_BLK_PICT_NAME 	= "insert_after_blk.png";
		private final String SPLIT_BUTTON_PICT_NAME		    = "split.png";
		private final String SPLIT_BUTTON_BLK_PICT_NAME		= "split_blk.png";

		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT      = {"Sequenz l\u00f6schen", "Delete sequence"};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einf\u00fcgen", "Insert sequence before"};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT  = {"Sequenz danach einf\u00fcgen", "Insert sequence after"};
		private final String[] SPLIT_BUTTON_TOOL_TIP_TEXT         = {"Sequenz teilen", "Split sequence"};
	
		// Combo Boxen
		private JComboBoxExtd motionProfileSelectBox;
	
		// Komponenten für die Eingabe der Grenzparameter der Maschine
		// Labels
		private JLabel[] maschineParNameLabel = new JLabel[3];
		private final String[][] MASCHINE_PAR_LABEL_TEXT = { {"Max. Geschwindigkeit", "Max. Beschleunigung", "Max. Ruck"}, 
															 {"Max. speed",           "Max. acceleration",   "Max. jerk"} };
		/**
		 * Each unit label gets this row, whose reworkValueFieldsWithUnit rebuilds the row so the
		 * limit fields show values with the new divisor.
		 */
		protected UnitLabel[] maschineParUnitLabel = new UnitLabel[3];
		/**
		 * Parameters store v_max, a_max and j_max in these base units. The fields show them
		 * divided by the label's active divisor, with the mm-based units below set as the starting
		 * display unit.
		 */
		private final String[] MASCHINE_PAR_UNITS         = {"m/s", "m/s\u00b2", "m/s\u00b3"};
		private final String[] MASCHINE_PAR_START_UNITS = {"mm/s", "mm/s\u00b2", "mm/s\u00b3"};
		// Textfelder
		private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[3];

		/**
		 * Phase table from the last trapeze calculation, passed to the split methods by the split
		 * button; it stays null until a trapeze profile has been calculated.
		 */
		private double[][] sequenceTrapezeMotionData;
		private int numberOfPolynomCoefficients = 1;
		// Ergebnis-Datenzeilen
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
		/**
		 * Output of calcSequenceData goes to loadCycleCalculatedDataLineList above, one line per
		 * sample: time, position in m, speed, acceleration, added mass, added force. This flag
		 * stays false until calcSequenceData runs, and createLoadCycleDataList checks it on the
		 * closing row.
		 */
		private boolean validDataAvailable = false;

		/**
		 * The row number is put between these words and WRONG_T_DELTA_TEXT in the message shown
		 * for a zero duration.
		 */
		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
													 "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
	
		//******************************************************************************************************
		//* Listener
		//******************************************************************************************************
	
		// Buttonlistener
		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		private ButtonClickListener_2 buttonClickListener_2 = new ButtonClickListener_2();
	
		// Combobox-Listener
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
	
		// TextfeldListener
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();

		private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
	
		/**
		 * Created in the constructor with the save flag, unlike the outer fields of the same
		 * names.
		 */
		private Parameter sequenceIndex; 
		private Parameter sequenceProfile;
		private Parameter sequence_t_0; 				// t_0
		private Parameter sequence_t_delta; 			// t_delta = t_end - t_0
		private Parameter sequence_s_0; 				// s_0
		private Parameter sequence_s_delta; 			// s_delta = s_end - s_0
		private Parameter sequence_v_0; 				// v_0
		private Parameter sequence_v_1; 				// v_1
		private Parameter sequence_a_0; 				// a_0
		private Parameter sequence_a_1; 				// a_1
		private Parameter sequence_AddMass;				// AddMass
		private Parameter sequence_AddForce;			// AddForce
	
		/**
		 * When a flag is set, the matching value is an input to the polynomial calculation; when
		 * it is clear, calcSequenceData overwrites the value with the computed result.
		 */
		private Parameter sequence_s_delta_en;			// s_delta enable
		private Parameter sequence_v_1_en; 	        	// v_1 enable
		private Parameter sequence_a_0_en; 	        	// a_0 enable
		private Parameter sequence_a_1_en; 	        	// a_1 enable
		
		/**
		 * Limits for the trapeze profiles, passed to SeqCalc. The polynomial profile hides these
		 * fields and does not pass them on.
		 */
		private Parameter sequence_v_max;				// v_max
		private Parameter sequence_a_max;				// a_max
		private Parameter sequence_j_max;				// j_max
		
		private Parameter sequence_Comment;
	
		/**
		 * Positions in this list are the row's parameter numbers: 0 version, 1 index, 2 profile, 3
		 * to 6 the four enable flags, 7 to 14 t_0, t_delta, s_0, s_delta, v_0, v_1, a_0, a_1, 15
		 * mass, 16 force, 17 to 19 v_max, a_max, j_max, and 20 comment.
		 */
		private ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

		//******************************************************************************************************
		//* Attribute für den Wizard
		//******************************************************************************************************
		// Der Zustand, in dem sich der Wizard gerade befindet
		private int wizardState = 0;
		// Das Textfeld oder der Button, das/der im Wizard-Fall blinkend angezeigt wird
		private JTextFieldExtd blinkingValueField;
		/**
		 * Each wizard step sets at most one of the four highlight references and nulls the others.
		 */
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;

		private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor", "Load cycle editor"};

		/**
		 * The row wizard (states 0 to 21, plus 1000 offering deletion and 1002 asking again for a
		 * positive duration) picks its text here: state 1 uses entry 0, states 2 to 11 entries 1
		 * to 10, 13 and 14 entries 12 and 13, 16 to 18 entries 14 to 16, 19 entry 17, 1000 entry
		 * 18, 21 entry 19, 15 entry 20, and 1002 reuses entry 1. Entry 11 is empty and no state
		 * uses it.
		 */
		private final String[][] WIZARD_CONFIG_TEXT = {
			{"Bitte w\u00e4hlen Sie ein Bewegungsprofil aus.", "Please select a motion profile."},
			{"Bitte geben Sie die Dauer der Sequenz ein.", "Please insert the duration of the sequence."},
			{"Wenn Sie den Weg, der innerhalb der Sequenz zur\u00fcckgelegt werden soll, eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the distance covered by the sequence, please press the enable button."},
			{"Bitte geben Sie den Weg ein, der innerhalb der Sequenz zur\u00fcckgelegt werden soll.", "Please insert the distance covered by the sequence."},
			{"Bitte geben Sie die Geschwindigkeit zu Beginn der Sequenz ein.", "Please insert the speed at the beginning of the sequence."},
			{"Wenn Sie die Geschwindigkeit am Ende der Sequenz eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the speed at the end of the sequence, please press the enable button."},
			{"Bitte geben Sie die Geschwindigkeit am Ende der Sequenz ein.", "Please insert the speed at the end of the sequence."},
			{"Wenn Sie die Beschleunigung am Anfang der Sequenz eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the beginning of the sequence, please press the enable button."},
			{"Bitte geben Sie die Beschleunigung am Anfang der Sequenz ein.", "Please insert the acceleration at the beginning of the sequence."},
			{"Wenn Sie die Beschleunigung am Ende der Sequenz eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the end of the sequence, please press the enable button."},
			{"Bitte geben Sie die Beschleunigung am Ende der Sequenz ein.", "Please insert the acceleration at the end of the sequence."},
			{"", ""},
			{"Bitte geben Sie die zus\u00e4tzliche Masse, die f\u00fcr die Dauer der Sequenz wirkt, ein.", "Please insert the additional mass valid for the sequence."},
			{"Bitte geben Sie die zus\u00e4tzliche Lastkraft, die f\u00fcr die Dauer der Sequenz wirkt, ein.", "Please insert the additional load force valid for the sequence."},
			{"Bitte geben Sie die maximale Geschwindigkeit, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.", "Please insert the maximum speed valid for the sequence."},
			{"Bitte geben Sie die maximale Beschleunigung, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.", "Please insert the maximum acceleration valid for the sequence."},
			{"Bitte geben Sie den maximalen Ruck, der f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.", "Please insert the maximum jerk valid for the sequence."},
			{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.", "If you want to define another sequence, please press the insert button."},
			{"Wenn Sie die Sequenz l\u00f6schen wollen, dr\u00fccken Sie bitte den L\u00f6schtaster.", "If you want to delete the sequence, please press the delete button."},
			{"Bitte geben Sie die Startposition des Zylinders ein.", "Please insert the start position of the cylinder."},
			{"Bitte geben Sie einen Kommentar zur Sequenz ein.", "Please insert a comment for the sequence."}
		};

		//******************************************************************************************************
		//* Methoden der Klasse Sequence
		//******************************************************************************************************

		public Sequence(int _sequenceType, 
						int _sequenceIndex,
						String _sequenceProfile, 
						double _sequence_t_0, 
						double _sequence_t_delta, 
						double _sequence_s_0, 
						double _sequence_s_delta, 
						double _sequence_v_0, 
						double _sequence_v_1, 
						double _sequence_a_0, 
						double _sequence_a_1, 
						double _sequence_AddMass, 
						double _sequence_AddForce) {
			
			// Builds a row from the given values, registers its parameters and creates its
			// widgets. Numeric values are stored as given; the profile is kept only if its text
			// matches a known name in either language.
			sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT); 
			sequenceProfile = new Parameter("Profil", "Profile", "Polynom", SAVE, NO_USE_FOR_OPT);
			sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT); // t_0
			sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT); // t_delta = t_end - t_0
			sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT); // s_0
			sequence_s_delta = new Parameter("Weg", "Distance", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT); // s_delta = s_end - s_0
			sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT); // v_0
			sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT); // v_1
			sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", SAVE, NO_USE_FOR_OPT); // a_0
			sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", SAVE, NO_USE_FOR_OPT); // a_1
			sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE, "kg", SAVE, NO_USE_FOR_OPT); // AddMass
			sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kN", SAVE, NO_USE_FOR_OPT); // AddForce
			
			sequence_s_delta_en = new Parameter("Freigabe Positions\u00e4nderung", "Enable delta position", false, SAVE, NO_USE_FOR_OPT);
			sequence_v_1_en = new Parameter("Freigabe Endgeschwindigkeit", "Enable final speed", false, SAVE, NO_USE_FOR_OPT);
			sequence_a_0_en = new Parameter("Freigabe Anfangsbeschleunigung", "Enable start acceleration", false, SAVE, NO_USE_FOR_OPT);
			sequence_a_1_en = new Parameter("Freigabe Endbeschleunigung", "Enable final acceleration", false, SAVE, NO_USE_FOR_OPT);

			sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT); // v_max
			sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b2", SAVE, NO_USE_FOR_OPT); // a_max
			sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b3", SAVE, NO_USE_FOR_OPT); // j_max

			sequence_Comment = new Parameter("Kommentar", "Comment", " ", SAVE, NO_USE_FOR_OPT);

			sequenceType = _sequenceType;
			
			sequenceIndex.setActValue(_sequenceIndex);
	
			//  Festlegen des aktiven Profils
			if (_sequenceProfile != null)
			{
				// A null or unknown profile text leaves the default "Polynom"; the split methods
				// pass the polynomial name in the current language.
				for (int i = 0; i < SEQUENCE_PROFIL_NAMES.length; i++)
				{
					for (int j = 0; j < SEQUENCE_PROFIL_NAMES[0].length; j++)
					{
						if ( _sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j]))
						{
							sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
						}
					}
				}
			}
			
			//  Festlegen der Parameter
			if (!sequence_t_0.equals(null))
			{
				sequence_t_0.setActValue(_sequence_t_0);
			}
			if (!sequence_t_delta.equals(null))
			{
				sequence_t_delta.setActValue(_sequence_t_delta);
			}
			if (!sequence_s_0.equals(null))
			{
				sequence_s_0.setActValue(_sequence_s_0);
			}
			if (!sequence_s_delta.equals(null))
			{
				sequence_s_delta.setActValue(_sequence_s_delta);
			}
			if (!sequence_v_0.equals(null))
			{
				sequence_v_0.setActValue(_sequence_v_0);
			}
			if (!sequence_v_1.equals(null))
			{
				sequence_v_1.setActValue(_sequence_v_1);
			}
			if (!sequence_a_0.equals(null))
			{
				sequence_a_0.setActValue(_sequence_a_0);
			}
			if (!sequence_a_1.equals(null))
			{
				sequence_a_1.setActValue(_sequence_a_1);
			}
			if (!sequence_AddMass.equals(null))
			{
				sequence_AddMass.setActValue(_sequence_AddMass);
			}
			if (!sequence_AddForce.equals(null))
			{
				sequence_AddForce.setActValue(_sequence_AddForce);
			}
	
			//  Befüllen der Parameterliste (Speicherrelevante Parameter)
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
	
			parameterList.add(sequence_AddMass);
			parameterList.add(sequence_AddForce);
			parameterList.add(sequence_v_max);
			parameterList.add(sequence_a_max); 
			parameterList.add(sequence_j_max); 
	
			parameterList.add(sequence_Comment);
			
			setLayout(null);    // Kein automatisches Anordnen der Elemente
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			// Arrays der Buttons und Textfelder zur Eingabe der Sequenzparameter erzeugen
			sequenceValueEnableButton = new JToggleButtonExtd[SEQ_PAR_NAMES[0].length]; 
			// Schalterbild erzeugen
			URL temp_URL;
			// Bild für aktiven Schalter
			temp_URL = this.getClass().getResource("on_off.png");
			sequenceValueEnableButtonPict= new ImageIcon();
			sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			// Bild für deaktiven Schalter
			temp_URL = this.getClass().getResource(ENABLE_BUTTON_BLK_PICT_NAME);
			sequenceValueEnableButtonBlkPict= new ImageIcon();
			sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			// Both arrays have sixteen slots like the header; slots without a widget of that kind
			// stay null.
			sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
	
			// Sequenztyp 1: Weg und Endgeschwindigkeit freigeben
			if (sequenceType == 1) {
				sequence_s_delta_en.setActValue(true);
				sequence_v_1_en.setActValue(true);
			}

			// Creates all widgets; the button and field arrays stay empty until this runs.
			reworkSequenceGUI();

		}

		/**
		 * Lays out the first line at y 0 with the header's column widths and 2 px gaps, so each
		 * widget lines up under its column, and puts the split button and machine limits on a
		 * second line at y 16. Buttons, toggles and input listeners for duration, distance, speed
		 * and acceleration are wired only on class 0 rows; mass, force, comment and limit fields
		 * take input on every row.
		 */
		private void initGUI(){	
            URL temp_URL;
			int temp_x = 0;
			int temp_y = 0;
			int temp_x_max = 0;
			
			// delete-button
            temp_URL = getClass().getResource("delete.png");
            deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("delete_blk.png");
            deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);	
			// Slots 0 to 2 hold buttons, so the matching sequenceValueField slots stay null.
			deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], 16);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				deleteButton.addActionListener(buttonClickListener_1);
				this.add(deleteButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + 2; 

			// insert_before-button
            temp_URL = getClass().getResource("insert_before.png");
            insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("insert_before_blk.png");
            insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);	
			insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				insertBeforeButton.addActionListener(buttonClickListener_1);
				this.add(insertBeforeButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + 2; 

			// insert_after-button
            temp_URL = getClass().getResource("insert_after.png");
            insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("insert_after_blk.png");
            insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);	
			insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], 16);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				insertAfterButton.addActionListener(buttonClickListener_1);
				this.add(insertAfterButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + 2; 

			// sequenceIndex
			sequenceValueField[3] = new JTextFieldExtd();
			sequenceValueField[3].setFont(Settings.STANDARD_FONT);
			sequenceValueField[3].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], 16);
			sequenceValueField[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[3].setDisabledTextColor(Color.BLACK);
			// Index and start time are display-only; reworkSequenceGUI disables them.
			this.add(sequenceValueField[3]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + 2; 
			
			// actOrder
			sequenceValueField[4] = new JTextFieldExtd();
			sequenceValueField[4].setFont(Settings.STANDARD_FONT);
			sequenceValueField[4].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], 16);
			sequenceValueField[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[4].setDisabledTextColor(Color.BLACK);
			this.add(sequenceValueField[4]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + 2; 
			
			// sequenceProfile
			sequenceValueField[5] = new JTextFieldExtd();
			sequenceValueField[5].setFont(Settings.STANDARD_FONT);
			sequenceValueField[5].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[5].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[5], 16);
			sequenceValueField[5].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[5].setDisabledTextColor(Color.BLACK);
			// The start position takes input only in the first row of class 0; later rows get
			// theirs from their predecessor.
			if (sequenceIndex.getActIntValue() == 0 && sequenceType == 0) {  // original sequence, only for error line
				sequenceValueField[5].addFocusListener(parameterValueFieldListener);
				sequenceValueField[5].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[5]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + 2; 
			
			// motion-profile-selected-box
			motionProfileSelectBox = new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], 16);
			for (int j = 0; j < SEQUENCE_PROFIL_NAMES[0].length; j++) {
				motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][j], j);
			}
			// The profile is matched by text in either language; an unmatched text falls back to
			// index 0.
			int temp_ProfileIndex = 0;
			for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])) {  // profile is identified by its German or English name
					temp_ProfileIndex = i;
				}
			}
			motionProfileSelectBox.setSelectedIndex(temp_ProfileIndex);  
			motionProfileSelectBox.addItemListener(comboBoxListener);
			this.add(motionProfileSelectBox);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + 2; 
			
			// tTotal
			sequenceValueField[7] = new JTextFieldExtd();
			sequenceValueField[7].setFont(Settings.STANDARD_FONT);
			sequenceValueField[7].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[7].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], 16);
			sequenceValueField[7].setDisabledTextColor(Color.BLACK);
			// The duration takes input only on class 0 rows; the closing row's duration comes from
			// the subcycle end.
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[7].addFocusListener(parameterValueFieldListener);
				sequenceValueField[7].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[7]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + 2; 

			// tA, activate/deactivate-button
			sequenceValueEnableButton[8] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			// Each enable toggle takes 15 px plus a 1 px gap out of its column, and the value
			// field gets the rest: in the 68 px distance column the field is 68 - 15 - 1 = 52 px
			// wide.
			sequenceValueEnableButton[8].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[8].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[8].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[8]);
			}
			temp_x = temp_x + 15 + 1; 
			// tA, value
			sequenceValueField[8] = new JTextFieldExtd();
			sequenceValueField[8].setFont(Settings.STANDARD_FONT);
			sequenceValueField[8].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8] - 15 - 1, 16);
			sequenceValueField[8].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[8].addFocusListener(parameterValueFieldListener);
				sequenceValueField[8].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[8]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[8] - 15 - 1 + 2; 

			// posB
			sequenceValueField[9] = new JTextFieldExtd();
			sequenceValueField[9].setFont(Settings.STANDARD_FONT);
			sequenceValueField[9].setHorizontalAlignment(JTextField.RIGHT);
			// The start speed column has no enable toggle, so its field keeps the full width.
			sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9], 16);
			sequenceValueField[9].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[9].addFocusListener(parameterValueFieldListener);
				sequenceValueField[9].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[9]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[9] + 2; 
			
			// tB, activate/deactivate-button
			sequenceValueEnableButton[10] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			sequenceValueEnableButton[10].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[10].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[10].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[10]);
			}
			temp_x = temp_x + 15 + 1; 
			// tB, value
			sequenceValueField[10] = new JTextFieldExtd();
			sequenceValueField[10].setFont(Settings.STANDARD_FONT);
			sequenceValueField[10].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10] - 15 - 1, 16);
			sequenceValueField[10].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[10].addFocusListener(parameterValueFieldListener);
				sequenceValueField[10].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[10]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[10] - 15 - 1 + 2; 
			
			// tT, activate/deactivate-button
			sequenceValueEnableButton[11] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			sequenceValueEnableButton[11].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[11].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[11].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[11]);
			}
			temp_x = temp_x + 15 + 1; 
			// tT, value
			sequenceValueField[11] = new JTextFieldExtd();
			sequenceValueField[11].setFont(Settings.STANDARD_FONT);
			sequenceValueField[11].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11] - 15 - 1, 16);
			sequenceValueField[11].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[11].addFocusListener(parameterValueFieldListener);
				sequenceValueField[11].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[11]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[11] - 15 - 1 + 2; 
			
			// vQs, activate/deactivate-button
			sequenceValueEnableButton[12] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			sequenceValueEnableButton[12].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[12].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[12].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[12]);
			}
			temp_x = temp_x + 15 + 1; 
			// vQs, value
			sequenceValueField[12] = new JTextFieldExtd();
			sequenceValueField[12].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
			sequenceValueField[12].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[12].addFocusListener(parameterValueFieldListener);
				sequenceValueField[12].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[12]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2; 
			
			// order_old
			sequenceValueField[13] = new JTextFieldExtd();
			sequenceValueField[13].setFont(Settings.STANDARD_FONT);
			sequenceValueField[13].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13], 16);
			sequenceValueField[13].setDisabledTextColor(Color.BLACK);
			// Mass, force and comment listeners are added on every row, including the closing row.
			sequenceValueField[13].addFocusListener(parameterValueFieldListener);
			sequenceValueField[13].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[13]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[13] + 2;
			
			// order_new
			sequenceValueField[14] = new JTextFieldExtd();
			sequenceValueField[14].setFont(Settings.STANDARD_FONT);
			sequenceValueField[14].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[14].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);
			sequenceValueField[14].setDisabledTextColor(Color.BLACK);
			sequenceValueField[14].addFocusListener(parameterValueFieldListener);
			sequenceValueField[14].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[14]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[14] + 2;
			
			// error-text-field
			sequenceValueField[15] = new JTextFieldExtd();
			sequenceValueField[15].setFont(Settings.STANDARD_FONT);
			sequenceValueField[15].setHorizontalAlignment(JTextField.LEFT);
			sequenceValueField[15].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[15], 16);
			sequenceValueField[15].setDisabledTextColor(Color.BLACK);
			sequenceValueField[15].addFocusListener(parameterValueFieldListener);
			sequenceValueField[15].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[15]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[15] + 2;
			temp_x_max = temp_x;  // size is set later; the maschine parameters of the second line are not taken into account
			
			// split-button, second line
			temp_x = 2 * (sequenceParameterNameLabelsWidth[0] + 2); 
			// The split button sits on the second line at x 2 * (16 + 2) = 36, under the
			// insert-after button.
			temp_y = 16;
            temp_URL = getClass().getResource("split.png");
            splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("split_blk.png");
            splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			splitButton = new JButtonExtd(splitButtonPict, splitButtonPict_blk);	
			splitButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
			splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				splitButton.addActionListener(buttonClickListener_1);
				this.add(splitButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + 2; 

			// maschine parameter labels (e. g. max. velocity), value fields and unit labels in the second line
			for (int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
				// Each limit gets a right-aligned name label, a field as wide as the force column
				// (52 px) and a unit label. The first triple starts at x 54 and ends at 54 + 133 +
				// 2 + 52 + 2 + 80 + 2 = 325.
				maschineParNameLabel[i] = new JLabel();
				maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParNameLabel[i].setBounds(temp_x, temp_y, MASCHINE_PAR_LABELS_WIDTH[i], 16);
				maschineParNameLabel[i].setOpaque(true);
				maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParNameLabel[i].setHorizontalAlignment(JLabel.RIGHT);
				this.add(maschineParNameLabel[i]);
				temp_x = temp_x + MASCHINE_PAR_LABELS_WIDTH[i] + 2; 
				// value field
				maschineParValueField[i] = new JTextFieldExtd();
				maschineParValueField[i].setFont(Settings.STANDARD_FONT);
				maschineParValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				maschineParValueField[i].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);  // maschineParameter always as large as order_new
				maschineParValueField[i].setDisabledTextColor(Color.BLACK);
				maschineParValueField[i].addFocusListener(parameterValueFieldListener);
				maschineParValueField[i].addActionListener(parameterValueFieldListener);
				this.add(maschineParValueField[i]);
				temp_x = temp_x + sequenceParameterNameLabelsWidth[14] + 2; 
				// unit label
				maschineParUnitLabel[i] = new UnitLabel(this, MASCHINE_PAR_UNITS[i]);  // this = belonging sequence
				maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
				// Display starts in the mm-based unit, while the parameter keeps its base unit.
				maschineParUnitLabel[i].setActiveUnit(MASCHINE_PAR_START_UNITS[i]);
				maschineParUnitLabel[i].setBounds(temp_x, temp_y, MASCHINE_PAR_UNIT_LABELS_WIDTH[i], 16);
				maschineParUnitLabel[i].setOpaque(true);
				maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParUnitLabel[i].setHorizontalAlignment(JLabel.LEFT);
				this.add(maschineParUnitLabel[i]);
				temp_x = temp_x + MASCHINE_PAR_UNIT_LABELS_WIDTH[i] + 2; 
			}
			// The width covers the first line only; reworkSequenceGUI sets the height to 16 or 32.
			this.setSize(temp_x_max, 16); 
		}

    	/***************************************************************************************************************
         * Fenstertexte initialisieren/setzen.
         **************************************************************************************************************/
    	private void initGUIText() {
    		// Tooltips der Buttons in der aktiven Sprache setzen.
    		deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		// Tooltips follow the current language; all four enable toggles share one tooltip
    		// text.
    		insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		splitButton.setToolTipText(SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		
    		// Beschriftung von Enable-Buttons.
    		sequenceValueEnableButton[8].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		sequenceValueEnableButton[10].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		sequenceValueEnableButton[11].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		sequenceValueEnableButton[12].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		
    		setSequenceValueFields();

        } // private void initGUIText()

    	
    	/***************************************************************************************************************
         * Profilauswahl, Beschriftungen und Wertefelder füllen.
         **************************************************************************************************************/
    	private void setSequenceValueFields() {
    		// MotionProfil-Selectbox.
    		motionProfileSelectBox.removeItemListener(comboBoxListener);
    		// The listener is removed while the items are rebuilt, so refilling and reselecting
    		// the box does not fire ComboBoxListener and start a recalculation; it is added back
    		// at the end.
    		motionProfileSelectBox.removeAllItems();   
    		for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
    			// MotionProfil-Liste.
                motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);   
                if(SEQUENCE_PROFIL_NAMES[0][i].equals(sequenceProfile.getActText()) ||
                   SEQUENCE_PROFIL_NAMES[1][i].equals(sequenceProfile.getActText())) {   
                	// Aktives Profil selektieren.
                    motionProfileSelectBox.setSelectedIndex(i);   
                }
            } // for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
    		motionProfileSelectBox.addItemListener(comboBoxListener);
    		
    		// Maschinenparameter.
    		for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
    			maschineParNameLabel[i].setText(MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
    		}
    		
    		// Enable-Buttons nach den Freigaben setzen.
    		sequenceValueEnableButton[8].setSelected(sequence_s_delta_en.getActState());
    		sequenceValueEnableButton[10].setSelected(sequence_v_1_en.getActState());
    		sequenceValueEnableButton[11].setSelected(sequence_a_0_en.getActState());
    		sequenceValueEnableButton[12].setSelected(sequence_a_1_en.getActState());

    		// Textfelder mit Parametern füllen.
    		sequenceValueField[3].setText(Settings.formatDouble(sequenceIndex.getActIntValue(),        language.getActIntValue(), 3));	
    		sequenceValueField[4].setText(Settings.formatDouble(sequence_t_0.getActValue(),           language.getActIntValue(), 3));
    		sequenceValueField[5].setText(Settings.formatDouble(sequence_s_0.getActValue(),           language.getActIntValue(), 3));
    		sequenceValueField[7].setText(Settings.formatDouble(sequence_t_delta.getActValue(),       language.getActIntValue(), 3));
    		sequenceValueField[8].setText(Settings.formatDouble(sequence_s_delta.getActValue(),       language.getActIntValue(), 3));
    		// Speeds and accelerations are stored in m/s and m/s² and shown multiplied by 1000 to
    		// match the mm-based header units, so 0.25 m/s shows as 250.
    		sequenceValueField[9].setText(Settings.formatDouble((sequence_v_0.getActValue()*1000),    language.getActIntValue(), 3));
    		sequenceValueField[10].setText(Settings.formatDouble((sequence_v_1.getActValue()*1000),   language.getActIntValue(), 3));
    		sequenceValueField[11].setText(Settings.formatDouble((sequence_a_0.getActValue()*1000),   language.getActIntValue(), 3));
    		sequenceValueField[12].setText(Settings.formatDouble((sequence_a_1.getActValue()*1000),   language.getActIntValue(), 3));
    		sequenceValueField[13].setText(Settings.formatDouble(sequence_AddMass.getActValue(),      language.getActIntValue(), 3));
    		sequenceValueField[14].setText(Settings.formatDouble(sequence_AddForce.getActValue(),     language.getActIntValue(), 3));
    		sequenceValueField[15].setText(sequence_Comment.getActText());
    		
    		// Limits are shown divided by their unit label's active divisor; focusLost multiplies
    		// by the same divisor when reading them back.
    		maschineParValueField[0].setText(Settings.formatDouble((sequence_v_max.getActValue()/maschineParUnitLabel[0].getActiveUnitDividor()), language.getActIntValue(), 3));
    		maschineParValueField[1].setText(Settings.formatDouble((sequence_a_max.getActValue()/maschineParUnitLabel[1].getActiveUnitDividor()), language.getActIntValue(), 3));
    		maschineParValueField[2].setText(Settings.formatDouble((sequence_j_max.getActValue()/maschineParUnitLabel[2].getActiveUnitDividor()), language.getActIntValue(), 3));
        } // private void setSequenceValueFields()

    	
        
    	/***************************************************************************************************************
	     * GUI für Motion-Sequenzen anpassen. Zum Beispiel bei Aktivierung der Programmierhilfe.
	     **************************************************************************************************************/
		public void reworkSequenceGUI() {
			// The panel is torn down and rebuilt from scratch, so every enable, blink and
			// visibility state below must be set again after initGUI; the wizard's widgets are
			// taken again from the rebuilt panel at the same index.
			int temp_ValueFieldIndex = getComponentZOrder(blinkingValueField);
			int temp_ToggleButtonIndex = getComponentZOrder(blinkingToggleButton);
			int temp_ButtonIndex = getComponentZOrder(blinkingButton);
			int temp_ComboBoxIndex = getComponentZOrder(blinkingComboBox);
			// The indexes were read before removeAll. getComponentZOrder gives -1 for null or for
			// a component not in this row, so only a highlight that belongs to this row is carried
			// over.
			removeAll();
            initGUI();
            // The casts rely on initGUI adding this row's components in the same order on every
            // rebuild.
            if (temp_ValueFieldIndex >= 0) blinkingValueField = (JTextFieldExtd) getComponent(temp_ValueFieldIndex);
            if (temp_ToggleButtonIndex >= 0) blinkingToggleButton = (JToggleButtonExtd) getComponent(temp_ToggleButtonIndex);
            if (temp_ButtonIndex >= 0) blinkingButton = (JButtonExtd) getComponent(temp_ButtonIndex);
            if (temp_ComboBoxIndex >= 0) blinkingComboBox = (JComboBoxExtd) getComponent(temp_ComboBoxIndex);
            initGUIText();
            setSequenceValueFields();
            
        	// While the wizard runs, every control is disabled and stops blinking; the highlighted
        	// one is switched back on at the end.
        	deleteButton.setEnabled(Settings.getWizardNotActive());
            deleteButton.setBlinkingEnabled(false);
            insertBeforeButton.setEnabled(Settings.getWizardNotActive());
            insertBeforeButton.setBlinkingEnabled(false);
            insertAfterButton.setEnabled(Settings.getWizardNotActive());
            insertAfterButton.setBlinkingEnabled(false);
            splitButton.setEnabled(Settings.getWizardNotActive());      
            splitButton.setBlinkingEnabled(false); 
            sequenceValueEnableButton[8].setEnabled(Settings.getWizardNotActive());  //endPoint
            sequenceValueEnableButton[8].setBlinkingEnabled(false);               //endPoint
            sequenceValueEnableButton[10].setEnabled(Settings.getWizardNotActive()); //v_1
            sequenceValueEnableButton[10].setBlinkingEnabled(false);               //v_1
            sequenceValueEnableButton[11].setEnabled(Settings.getWizardNotActive()); //a_0
            sequenceValueEnableButton[11].setBlinkingEnabled(false);               //a_0
            sequenceValueEnableButton[12].setEnabled(Settings.getWizardNotActive()); //a_1
            sequenceValueEnableButton[12].setBlinkingEnabled(false);               //a_1
            motionProfileSelectBox.setEnabled(Settings.getWizardNotActive() && (sequenceType == 0));
            motionProfileSelectBox.setBlinkingEnabled(false);
            
            for(int i = 0; i < sequenceValueField.length; i++) {
            	if(sequenceValueField[i] != null) {
            		sequenceValueField[i].setBlinkingEnabled(false);
            	}
            }
            for(int i = 0; i < maschineParValueField.length; i++) {
            	if(maschineParValueField[i] != null) {
            		maschineParValueField[i].setBlinkingEnabled(false);
            	}
            }
            // Index and start time are never edited directly; getLoadCycleData sets them.
            sequenceValueField[3].setEnabled(false); // für Index.
            sequenceValueField[4].setEnabled(false); // für tStart.
            // The start position is editable only in the first row.
            if(sequenceIndex.getActIntValue() == 0) {    //N
            	sequenceValueField[5].setEnabled(Settings.getWizardNotActive()); // für Anfangsposition.
    		}
    		else sequenceValueField[5].setEnabled(false); // für Anfangsposition.

            sequenceValueField[13].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[14].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[15].setEnabled(Settings.getWizardNotActive());
        

            // Edit-Felder aktivieren je nachdem, welches Profil gewählt ist.
            if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || 
               sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            	// Polynomial: the duration is entered directly; distance and end speed need their
            	// enable flag and a class 0 row, the start speed only the first row, the
            	// accelerations their flags, and the limit fields are off.
            	sequenceValueField[7].setEnabled(Settings.getWizardNotActive() && (sequenceType == 0));  // Zeit.
            	sequenceValueField[8].setEnabled(sequence_s_delta_en.getActState() && Settings.getWizardNotActive() && (sequenceType == 0));  // Endposition hinzu.
            	sequenceValueField[9].setEnabled(Settings.getWizardNotActive() && sequenceIndex.getActIntValue() == 0); // V0 nur für die erste Sequenz
            	sequenceValueField[10].setEnabled(sequence_v_1_en.getActState() && Settings.getWizardNotActive() && (sequenceType == 0)); // V1 zus.
            	sequenceValueField[11].setEnabled(sequence_a_0_en.getActState() && Settings.getWizardNotActive()); // a0 zus.
            	sequenceValueField[12].setEnabled(sequence_a_1_en.getActState() && Settings.getWizardNotActive()); // a1 zus.
            	maschineParValueField[0].setEnabled(false);
            	maschineParValueField[1].setEnabled(false);
            	maschineParValueField[2].setEnabled(false);
            }
            else if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
                    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            	// Plain trapeze: duration, end speed and end acceleration are computed, so their
            	// fields are off; the distance is an input, start speed and start acceleration
            	// only in the first row, and the jerk limit is not used.
            	sequenceValueField[7].setEnabled(false); // Zeit.
            	sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); // Position.
            	
            	if(sequenceIndex.getActIntValue() == 0) {   //for N=0	
            		sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // for a0	
            	}
            	else {
            		sequenceValueField[9].setEnabled(false); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(false); // for a0
            	}
            	
            	sequenceValueField[10].setEnabled(false); // V1
            	sequenceValueField[12].setEnabled(false); // a1
            	maschineParValueField[0].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[2].setEnabled(false);
            }
            else { // rest
            	// Extended trapeze: as the plain trapeze, with the jerk limit editable too.
            	sequenceValueField[7].setEnabled(false); // Zeit.
                sequenceValueField[8].setEnabled(Settings.getWizardNotActive());  // Endpoint
                
                if(sequenceIndex.getActIntValue() == 0) {   //for N=0	
            		sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // for a0	
            	}
            	else {
            		sequenceValueField[9].setEnabled(false); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(false); // for a0
            	}
                sequenceValueField[10].setEnabled(false); // v1
                sequenceValueField[12].setEnabled(false); // a1
                maschineParValueField[0].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[2].setEnabled(Settings.getWizardNotActive());
            }
          
            // Den GUI-Feldern ihre Hintergrundfarbe zuweisen.
            for(int i = 0; i < sequenceValueField.length; i++) {
            	// Background colour marks editability: colour 1 for enabled fields, colour 2 for
            	// disabled ones.
            	if(sequenceValueField[i] != null) {
            		if(sequenceValueField[i].isEnabled()) sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            	}
            }
            for(int i = 0; i < maschineParValueField.length; i++) {
            	if(maschineParValueField[i] != null) {
            		if(maschineParValueField[i].isEnabled()) maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            	}
            }

            // The wizard's field is enabled even if the profile rules above disabled it, and it
            // takes the focus.
            if(blinkingValueField != null) {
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
            
            /*************************************************************************************************************
             * Sichtbarkeit der Elemente und Höhe des Panels je nach Profil anpassen.
             ************************************************************************************************************/
            int temp_y_max = 0;
            // Polynomial rows are one line high, with enable toggles and without split button or
            // limits. Trapeze rows show the split button and limits on a second line and are 32 px
            // high, the jerk limit only for the extended trapeze.
            if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || 
            	sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            	splitButton.setVisible(false);
            	sequenceValueEnableButton[8].setVisible(true);   //endPoint Check
            	sequenceValueEnableButton[10].setVisible(true);  //v_1 Check
            	sequenceValueEnableButton[11].setVisible(true);  //a_0 Check
            	sequenceValueEnableButton[12].setVisible(true);  //a_1 Check
            	for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
            		maschineParNameLabel[i].setVisible(false);
            		maschineParValueField[i].setVisible(false);
            		maschineParUnitLabel[i].setVisible(false);
            	}
            	temp_y_max = 16;
            }
            else {
            	splitButton.setVisible(true);
            	sequenceValueEnableButton[8].setVisible(false);   //endPoint Check
            	sequenceValueEnableButton[10].setVisible(false);  //v_1 Check
            	sequenceValueEnableButton[11].setVisible(false);  //a_0 Check
            	sequenceValueEnableButton[12].setVisible(false);  //a_1 Check
            	if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || 
                   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            		for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length-1; i++) {
                		maschineParNameLabel[i].setVisible(true);
                		maschineParValueField[i].setVisible(true);
                		maschineParUnitLabel[i].setVisible(true);
                	}
            		maschineParNameLabel[2].setVisible(false);
            		maschineParValueField[2].setVisible(false);
            		maschineParUnitLabel[2].setVisible(false);
            	}
            	else {
            		for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
                		maschineParNameLabel[i].setVisible(true);
                		maschineParValueField[i].setVisible(true);
                		maschineParUnitLabel[i].setVisible(true);
                	}
            	}
            	temp_y_max = 32;
            }
            
            // reworkLoadCycleEditorPanel reads this height to stack the rows.
            setSize(getWidth(), temp_y_max);
		} // public void reworkSequenceGUI()

		
		@Override
		public void reworkValueFieldsWithUnit() {
			// A unit change on a limit label redraws the whole row with the new divisor.
			reworkSequenceGUI();
		}
		
		
		/***************************************************************************************************************
	     * Setzt Initialisierungswerte der Sequenz.
	     * _sequenceData[0]    = Sequenznummer.
	     * _sequenceData[1]    = t0.
	     * _sequenceData[3]    = s0.
	     * _sequenceData[5]    = v0.
	     * _sequenceData[6]    = v1.
	     * _sequenceData[7]    = a0.
	     **************************************************************************************************************/
	    public void setSequenceInitData(double[] _sequenceData) {	    	
	    	// Called by getLoadCycleData and deleteSequence with an array from getSequenceData
	    	// whose end values were moved into the start slots. The fields are updated directly,
	    	// without rebuilding the row.
	    	sequenceIndex.setActValue((int)_sequenceData[0]);
	    	sequenceValueField[3].setText(Settings.formatDouble(sequenceIndex.getActIntValue(), language.getActIntValue(), 3));
	    	
	    	sequence_t_0.setActValue(_sequenceData[1]);
	    	sequenceValueField[4].setText(Settings.formatDouble(sequence_t_0.getActValue(), language.getActIntValue(), 3)); 

	    	sequence_s_0.setActValue(_sequenceData[3]);
    		sequenceValueField[5].setText(Settings.formatDouble(sequence_s_0.getActValue(), language.getActIntValue(), 3));
    		
    		sequence_v_0.setActValue(_sequenceData[5]);
    		sequenceValueField[9].setText(Settings.formatDouble((sequence_v_0.getActValue()*1000), language.getActIntValue(), 3));
	    	
	    	// Closing rows also take distance and end speed from the array; calcSequenceData
	    	// overrides both afterwards.
	    	if(sequenceType == 1) {
	    		sequence_s_delta.setActValue(_sequenceData[5] - _sequenceData[4]);
	    		sequenceValueField[8].setText(Settings.formatDouble(sequence_s_delta.getActValue(), language.getActIntValue(), 3));
	    		
	    		sequence_v_1.setActValue(_sequenceData[6]);
                sequenceValueField[10].setText(Settings.formatDouble((sequence_v_1.getActValue()*1000),   language.getActIntValue(), 3));
	    	} 
	    	// The start acceleration is taken from the array unless the row is polynomial with its
	    	// start acceleration enabled, in which case the entered value is kept.
	    	if((!sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) && !sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) ||
               !sequence_a_0_en.getActState()) {	         
	    	       sequence_a_0.setActValue(_sequenceData[7]);
	            }
	    	
	    	sequenceValueField[11].setText(Settings.formatDouble((sequence_a_0.getActValue()*1000),   language.getActIntValue(), 3));
	    } // public void setSequenceInitData(double[] _sequenceData)
	    
	    
	    /***************************************************************************************************************
	     * Aktiviert alle Eingabefelder der Sequenz.
	     **************************************************************************************************************/
	    private void enableAllValueFields() {
	    	// Sets the four enable flags only; the toggles show them after the next rebuild.
	    	sequence_s_delta_en.setActValue(true);
	    	sequence_v_1_en.setActValue(true);
	        sequence_a_0_en.setActValue(true);
	        sequence_a_1_en.setActValue(true);
	    } // private void enableAllValueFields()

		public double[] getSequenceData() {
			// Fills a new nine-value array on each call, so callers may change it freely: 0 index,
			// 1 start time, 2 end time, 3 start position in mm, 4 end position, 5 and 6 start and
			// end speed, 7 and 8 start and end acceleration. With t_0 1.0, duration 0.5, s_0 10
			// and distance 40 it gives end time 1.5 and end position 50.
			double[] temp_SequenceData = new double[9];
			temp_SequenceData[0] = sequenceIndex.getActIntValue();
			temp_SequenceData[1] = sequence_t_0.getActValue();
			temp_SequenceData[2] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
			temp_SequenceData[3] = sequence_s_0.getActValue();

			// A zero-length row ends where it starts, whatever its distance holds.
			if (sequence_t_delta.getActValue() > 0) {
				temp_SequenceData[4] = sequence_s_0.getActValue() + sequence_s_delta.getActValue();
			} else {
				temp_SequenceData[4] = sequence_s_0.getActValue();
			}

			temp_SequenceData[5] = sequence_v_0.getActValue();
			temp_SequenceData[6] = sequence_v_1.getActValue();
			temp_SequenceData[7] = sequence_a_0.getActValue();
			temp_SequenceData[8] = sequence_a_1.getActValue();
			return temp_SequenceData;
		}

		private void calcSequenceData() {
			// Clears the old lines and assumes valid data. Closing rows first force their values
			// and run the fault checks; then the profile branch builds the lines and writes
			// computed results back into the parameters.
			loadCycleCalculatedDataLineList.clear();
			validDataAvailable = true;

			if (sequenceType == 1) {

				// Check if duration is the same as machine cycle and if climb is right:
				double temp_subCycleDuration = mainDrvComp.getDurationMachineCycle() / machineSubCycleNumber.getActIntValue();
				// Before flooring by Settings.floorTimeValue, a 1.0 s machine cycle with 4
				// subcycles gives 0.25 s, so a closing row starting at 0.2 s gets 0.25 - 0.2 as
				// its duration.
				temp_subCycleDuration = Settings.floorTimeValue(temp_subCycleDuration);
				sequence_t_delta.setActValue(temp_subCycleDuration - sequence_t_0.getActValue());
				// Distance and end speed are chosen so the cycle ends at the first row's start
				// position and start speed.
				sequence_s_delta.setActValue(loadCycle_s_start.getActValue() - sequence_s_0.getActValue());
				sequence_v_1.setActValue(loadCycle_v_start.getActValue());
				// Starts with no fault; each failing check below clears validFaults[0] and the
				// valid flag.
				validFaults[0] = true;

				if (mainDrvComp.getDurationMachineCycle() <= 0) {
					validFaults[1] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[1] = false;
				}
				// Fault 2 applies when the earlier rows already run past the subcycle: a 0.3 s
				// start with a 0.25 s subcycle gives -0.05.
				if ((mainDrvComp.getDurationMachineCycle() / machineSubCycleNumber.getActIntValue() - sequence_t_0.getActValue()) < 0) {
					validFaults[2] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[2] = false;
				}
				// Faults 3 and 4 mean the closing row has no time left while position or speed
				// still differ from the start, so the cycle would end with a jump; they are not
				// raised when fault 2 already applies.
				if ((sequence_t_delta.getActValue() == 0) && (!validFaults[2]) && (sequence_s_0.getActValue() != loadCycle_s_start.getActValue())) {
					validFaults[3] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[3] = false;
				}
				if ((sequence_t_delta.getActValue() == 0) && (!validFaults[2]) && (sequence_v_0.getActValue() != loadCycle_v_start.getActValue())) {
					validFaults[4] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[4] = false;
				}
			}

			
			if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
				// Polynom

				if (sequence_t_delta.getActValue() == 0) {
					// A zero-length polynomial row is flat: no distance, and end speed and
					// acceleration equal to the start values.
					sequence_s_delta.setActValue(0);
					sequence_v_1.setActValue(sequence_v_0.getActValue());
					sequence_a_1.setActValue(sequence_a_0.getActValue());
				}

				// Input for SeqCalc: start time, duration, start position and distance in m, start
				// and end speed, start and end acceleration.
				double[] temp_startAndEndValues = { sequence_t_0.getActValue(), sequence_t_delta.getActValue(), sequence_s_0.getActValue() / 1000.0, // aus
																																						// "mm"
																																						// in
																																						// "m"
						sequence_s_delta.getActValue() / 1000.0, sequence_v_0.getActValue(), sequence_v_1.getActValue(),
						sequence_a_0.getActValue(), sequence_a_1.getActValue() };
				// Flags for distance, end speed, start and end acceleration, with the second slot
				// always passed as true.
				boolean[] temp_enabledValues = { sequence_s_delta_en.getActState(), true, sequence_v_1_en.getActState(), sequence_a_0_en.getActState(),
						sequence_a_1_en.getActState() };

				ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);
				// A null result returns at once and leaves the row without lines.
				if (temp_ArrayList != null) {
					for (int i = 0; i < temp_ArrayList.size(); i++) {
						double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[0] = temp_ArrayList.get(i)[0];
						temp_DataLine[1] = temp_ArrayList.get(i)[1];
						temp_DataLine[2] = temp_ArrayList.get(i)[2];
						temp_DataLine[3] = temp_ArrayList.get(i)[3];
						temp_DataLine[4] = sequence_AddMass.getActValue();
						temp_DataLine[5] = sequence_AddForce.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
						// The line is already in the list, but the list holds the same array, so
						// zeroing the position here still changes the stored line.
						if (Math.abs(temp_DataLine[1]) < 0.000001d) { // sehr kleine Positionswerte als Rundungsfehler auf 0 setzen
							temp_DataLine[1] = 0;
						}
					}
					// Values that are not inputs are replaced by computed ones; a run from 0.010 m
					// to 0.060 m stores a distance of 50 mm.
					if (!sequence_s_delta_en.getActState()) {
						sequence_s_delta.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1]
								- loadCycleCalculatedDataLineList.get(0)[1]) * 1000);
					}
					if (!sequence_v_1_en.getActState()) {
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
					}
					if (!sequence_a_0_en.getActState()) {
						sequence_a_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
					}
					if (!sequence_a_1_en.getActState()) {
						sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					}
					validDataAvailable = true;
				} else {
					return;
				}

			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
				// "Trapez"

				double[] temp_startValues;
				double[] temp_maxValues;
				double temp_AbsTime;
				double temp_RelTime;
				double temp_TimeStep;
				double[] temp_DataLine;
				boolean temp_validMotion;

				// Start state for SeqCalc: slot 0 is zero, then start acceleration, start speed,
				// start position in m and start time.
				temp_startValues = new double[5];
				temp_startValues[0] = 0.0d;
				temp_startValues[1] = sequence_a_0.getActValue();
				temp_startValues[2] = sequence_v_0.getActValue();
				temp_startValues[3] = sequence_s_0.getActValue() / 1000.0; // aus "mm" in "m"
				temp_startValues[4] = sequence_t_0.getActValue();

				// Limits in the order jerk, acceleration, speed, then the target distance in m.
				temp_maxValues = new double[4];
				temp_maxValues[0] = sequence_j_max.getActValue();
				temp_maxValues[1] = sequence_a_max.getActValue();
				temp_maxValues[2] = sequence_v_max.getActValue();
				temp_maxValues[3] = sequence_s_delta.getActValue() / 1000.0; // aus "mm" in "m"
				sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);

				temp_AbsTime = sequence_t_0.getActValue();
				temp_validMotion = false;
				// Row 0 of the phase table is the start state and gives the first line at the
				// start time; each later phase of positive duration adds 100 equally spaced lines.
				for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
					if (k == 1) {
						temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
						temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
						temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
						temp_DataLine[0] = temp_AbsTime;
						temp_DataLine[4] = sequence_AddMass.getActValue();
						temp_DataLine[5] = sequence_AddForce.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}
					if (sequenceTrapezeMotionData[k][0] > 0) {
						temp_validMotion = true;
						temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100; // Motions-Daten wurden in 100 Schritte
																				// unterteilt
						for (int i = 1; i <= 100; i++) {
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							// Within a phase the acceleration is constant: speed = a * t + v_prev
							// and position = a / 2 * t² + v_prev * t + s_prev. A 0.2 s phase with
							// a = 1, v_prev = 0 and s_prev = 0 ends at t = 0.2 with speed 0.2 and
							// position 0.02.
							temp_RelTime = i * temp_TimeStep;
							temp_DataLine[3] = sequenceTrapezeMotionData[k][2];
							temp_DataLine[2] = sequenceTrapezeMotionData[k][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[k][2] / 2.0d * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]
									* temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
							temp_DataLine[0] = temp_AbsTime + temp_RelTime;
							if (Math.abs(temp_DataLine[1]) < 0.000001d) { // sehr kleine Positionswerte als Rundungsfehler auf 0 setzen
								temp_DataLine[1] = 0;
							}
							if ((k == (sequenceTrapezeMotionData.length - 1)) && (i == 100)) { // beim letzten
																								// Punkt Geschwindigkeit
																								// und Beschleunigung
																								// auf 0.0 setzen
								temp_DataLine[3] = 0.0d;
								temp_DataLine[2] = 0.0d;
							}
							temp_DataLine[4] = sequence_AddMass.getActValue();
							temp_DataLine[5] = sequence_AddForce.getActValue();
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						// Phases of zero duration add neither lines nor time.
						temp_AbsTime += sequenceTrapezeMotionData[k][0];
					}
				}
				// Duration, end speed and end acceleration follow from the lines; three positive
				// phases give 1 + 3 * 100 = 301 lines.
				if (temp_validMotion) {
					sequence_t_delta.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList
							.get(0)[0]));
					sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
					sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					validDataAvailable = true;
				} else {
					// Without any positive phase the row is empty and invalid, with end values
					// equal to its start values.
					sequence_t_delta.setActValue(0.0d);
					sequence_v_1.setActValue(sequence_v_0.getActValue());
					sequence_a_1.setActValue(sequence_a_0.getActValue());
					loadCycleCalculatedDataLineList.clear();
					validDataAvailable = false;
				}

			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
				// "Trapez gerundet"

				double[] temp_startValues;
				double[] temp_maxValues;
				double temp_AbsTime;
				double temp_RelTime;
				double temp_TimeStep;
				double[] temp_DataLine;
				boolean temp_validMotion;

				temp_startValues = new double[5];
				temp_startValues[0] = 0.0d;
				temp_startValues[1] = sequence_a_0.getActValue();
				temp_startValues[2] = sequence_v_0.getActValue();
				temp_startValues[3] = sequence_s_0.getActValue() / 1000.0; // aus "mm" in "m"
				temp_startValues[4] = sequence_t_0.getActValue();

				temp_maxValues = new double[4];
				temp_maxValues[0] = sequence_j_max.getActValue();
				temp_maxValues[1] = sequence_a_max.getActValue();
				temp_maxValues[2] = sequence_v_max.getActValue();
				temp_maxValues[3] = sequence_s_delta.getActValue() / 1000.0; // aus "mm" in "m"
				sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);

				loadCycleCalculatedDataLineList.clear();
				temp_AbsTime = sequence_t_0.getActValue();
				temp_validMotion = false;
				for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
					if (k == 1) {
						temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
						temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
						temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
						temp_DataLine[0] = temp_AbsTime;
						temp_DataLine[4] = sequence_AddMass.getActValue();
						temp_DataLine[5] = sequence_AddForce.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}
					if (sequenceTrapezeMotionData[k][0] > 0) {
						temp_validMotion = true;
						temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100; // Motions-Daten wurden in 100 Schritte
																				// unterteilt
						for (int i = 1; i <= 100; i++) {
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							temp_RelTime = i * temp_TimeStep;
							// Within a phase the acceleration changes linearly at rate j from
							// column 1: acceleration = j * t + a_prev, speed = j / 2 * t² + a_prev
							// * t + v_prev, position = j / 6 * t³ + a_prev / 2 * t² + v_prev * t +
							// s_prev, with a_prev, v_prev and s_prev from columns 2, 3 and 4 of
							// the previous phase.
							temp_DataLine[3] = sequenceTrapezeMotionData[k][1] * temp_RelTime + sequenceTrapezeMotionData[k - 1][2];
							temp_DataLine[2] = sequenceTrapezeMotionData[k][1] / 2.0d * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2]
									* temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[k][1] / 6.0d * temp_RelTime * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2]
									/ 2.0d * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
							temp_DataLine[0] = temp_AbsTime + temp_RelTime;
							if (Math.abs(temp_DataLine[1]) < 0.000001d) { // sehr kleine Positionswerte als Rundungsfehler auf 0 setzen
								temp_DataLine[1] = 0;
							}
							if ((k == (sequenceTrapezeMotionData.length - 1)) && (i == 100)) { // beim letzten
																								// Punkt Geschwindigkeit
																								// und Beschleunigung
																								// auf 0.0 setzen
								temp_DataLine[3] = 0.0d;
								temp_DataLine[2] = 0.0d;
							}
							temp_DataLine[4] = sequence_AddMass.getActValue();
							temp_DataLine[5] = sequence_AddForce.getActValue();
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						temp_AbsTime += sequenceTrapezeMotionData[k][0];
					}
				}
				if (temp_validMotion) {
					sequence_t_delta.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList
							.get(0)[0]));
					sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
					sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					validDataAvailable = true;
				} else {
					sequence_t_delta.setActValue(0.0d);
					sequence_v_1.setActValue(sequence_v_0.getActValue());
					sequence_a_1.setActValue(sequence_a_0.getActValue());
					loadCycleCalculatedDataLineList.clear();
					validDataAvailable = false;
				}

			} else {
				// An unknown profile text leaves the row without lines.
				return;
			}
		}

		public boolean getValidDataAvailable() {
			return validDataAvailable;
		}

		public ArrayList<double[]> getSequenceLoadCycleData() {
			return loadCycleCalculatedDataLineList;
		}

		class ButtonClickListener_1 implements ActionListener {
			public void actionPerformed(ActionEvent e) {
				// Every button acts on this row's current index. The split uses the phase table
				// from the row's last calculation, so a split before any trapeze calculation
				// passes null and only refreshes the row count and the axis.
				Object temp_SourceButton = e.getSource();
				if (temp_SourceButton == insertBeforeButton) {
					addSequenceBefore(sequenceIndex.getActIntValue());
				}
				if (temp_SourceButton == insertAfterButton) {
					addSequenceAfter(sequenceIndex.getActIntValue());
				}
				if (temp_SourceButton == deleteButton) {
					deleteSequence(sequenceIndex.getActIntValue());
				}
				if (temp_SourceButton == splitButton) {
					// Polynomial rows hide the split button, so only the two trapeze profiles are
					// handled.
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])
							|| sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
						// "Trapez"
						splitSequenceTrapeze(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData,
								sequence_AddMass.getActValue(), sequence_AddForce.getActValue());
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])
							|| sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
						// "Trapez gerundet"
						splitSequenceTrapezeRounded(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData,
								sequence_AddMass.getActValue(), sequence_AddForce.getActValue());
					}
				}
			}
		}

										// Listener: toogle button listener
	class ButtonClickListener_2 implements ActionListener {
		/***********************************************************************
		* actionPerformed()
		*
		* toggl button listener (sequence value enable button)
		***********************************************************************/
		public void actionPerformed(ActionEvent e) {
										// variable: source for action
			Object temp_SourceButton = e.getSource();

										// if duration is positive
			if (sequence_t_delta.getActValue() > 0) {
				// The toggles count only for a row with positive duration. All four flags are
				// copied from the buttons together, whichever one was clicked.
				sequence_s_delta_en.setActValue(
						sequenceValueEnableButton[8].isSelected());
				sequence_v_1_en.setActValue(
						sequenceValueEnableButton[10].isSelected());
				sequence_a_0_en.setActValue(
						sequenceValueEnableButton[11].isSelected());
				sequence_a_1_en.setActValue(
						sequenceValueEnableButton[12].isSelected());
										// if isSelected: set focus
				if ((temp_SourceButton == sequenceValueEnableButton[8]) &&
						sequenceValueEnableButton[8].isSelected() &&
						Settings.getWizardNotActive()) {
					// A newly enabled value gets the focus, except while the wizard runs.
					sequenceValueField[8].requestFocus();
				} else if ((temp_SourceButton == sequenceValueEnableButton[10]) &&
						sequenceValueEnableButton[10].isSelected() &&
						Settings.getWizardNotActive()) {
					sequenceValueField[10].requestFocus();
				} else if ((temp_SourceButton == sequenceValueEnableButton[11]) &&
						sequenceValueEnableButton[11].isSelected() &&
						Settings.getWizardNotActive()) {
					sequenceValueField[11].requestFocus();
				} else if ((temp_SourceButton == sequenceValueEnableButton[12]) &&
						sequenceValueEnableButton[12].isSelected() &&
						Settings.getWizardNotActive()) {
					sequenceValueField[12].requestFocus();
				}
			} else {
										// set value false
				sequence_s_delta_en.setActValue(false);
				// With zero duration all four flags are cleared, since calcSequenceData gives a
				// zero-length polynomial row fixed end values anyway.
				sequence_v_1_en.setActValue(false);
				sequence_a_0_en.setActValue(false);
				sequence_a_1_en.setActValue(false);
										// set disable message
				if (Settings.getWizardNotActive()) {
					JOptionPane.showMessageDialog(null,
						SEQ_NUMBER_TEXT [language.getActIntValue()] +
						" " + sequenceIndex.getActIntValue() + ": " +
						WRONG_T_DELTA_TEXT [language.getActIntValue()]);
				}
			}
										// update data
			axis.calcLoadCycleAxis();
		}
	}

										// Listener: combo box listener
	class ComboBoxListener implements ItemListener {
		/***********************************************************************
		* itemStateChanged()
		*
		* acction for moving through the combo box
		***********************************************************************/
		public void itemStateChanged(ItemEvent ie) {
										// if an item was selected
			if (ie.getStateChange() == 1) {
										// temp profile index
				int temp_oldProfileIndex = 0;
				// Only ItemEvent.SELECTED, value 1, gets here; the old profile index is found by
				// its text in either language.
				for (int i = 0 ; i < SEQUENCE_PROFIL_NAMES [0].length ; i++) {
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][i]) ||
						sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][i])) {
						temp_oldProfileIndex = i;
					}
				}
										// update profile
				if (motionProfileSelectBox.getItemCount() > 0) {
					// The box lists names in the current language, so the stored profile text is
					// in that language from now on.
					sequenceProfile.setActValue(
							(String)motionProfileSelectBox.getSelectedItem());
				}
										// if sequence profile has changed
				if (temp_oldProfileIndex !=
						motionProfileSelectBox.getSelectedIndex()) {
					// Selecting the profile the row already had starts no recalculation.
					axis.calcLoadCycleAxis();
				}
			}
		}
	}

										// Listener: focus listener
										// Listener: action listener
	class ParameterValueFieldListener implements FocusListener, ActionListener {
		/***********************************************************************
		* focusGained()
		*
		* focusListener: checks focus
		***********************************************************************/
		public void focusGained(FocusEvent event) {
										// string: source textfield
			JTextFieldExtd temp_SourceField = (JTextFieldExtd)event.getSource();
			// Re-setting the text and selecting it all lets typing replace the whole value.
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}

		/***********************************************************************
		* actionPerformed()
		*
		* actionListener : checks focus, if enter is given
		***********************************************************************/
		public void actionPerformed(ActionEvent e) {
			// Enter requests focus for the row panel; any focus change away from a field runs
			// focusLost, which applies the edits.
			thisSequence.requestFocus();
		}

	   	/***********************************************************************
		* focusLost()
		*
		* focusListener : update data if focus lost
		***********************************************************************/
		public void focusLost(FocusEvent e) {
										// boolean: values changed
			boolean temp_ValuesChanged = false;
										// double: temp value
			double temp_Value = 0;

										// update sequence t_delta
			temp_Value = sequence_t_delta.getActValue();
			// Reads every field of the row back, whichever one lost focus, and records a change
			// when any stored value differs. Speeds and accelerations are divided by 1000, and
			// limits are multiplied by their unit divisor.
			sequence_t_delta.setActValue(Settings.formatString(
						sequenceValueField[7].getText(),
						language.getActIntValue()));
			// The duration is floored with Settings.floorTimeValue before it is compared; a
			// polynomial row left with zero duration then loses all four enable flags and shows
			// the duration message.
			sequence_t_delta.setActValue(Settings.floorTimeValue(sequence_t_delta.getActValue()));
										// if value is changed
			if (temp_Value != sequence_t_delta.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// if profile 2 and t-delta is <= 0
			if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][2]) ||
					sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][2])) &&
					(sequence_t_delta.getActValue() <= 0.0)) {
										// disable s delta end value
				sequence_s_delta_en.setActValue(false);
										// disable end speed value
				sequence_v_1_en.setActValue(false);
										// disable begin acceleration value
				sequence_a_0_en.setActValue(false);
										// disable end acceleration value
				sequence_a_1_en.setActValue(false);
										// update data
				axis.calcLoadCycleAxis();
										// set disable message
				if (Settings.getWizardNotActive()) {
					JOptionPane.showMessageDialog(null,
						SEQ_NUMBER_TEXT [language.getActIntValue()] +
						" " + sequenceIndex.getActIntValue() + ": " +
						WRONG_T_DELTA_TEXT [language.getActIntValue()]);
				}
			}
										// if first sequence
			if (sequenceIndex.getActIntValue() == 0) {
										// check value for begin position
				temp_Value = sequence_s_0.getActValue();
				// The start position is read only for the first row; other rows get it from their
				// predecessor.
				sequence_s_0.setActValue(Settings.formatString(
						sequenceValueField[5].getText(),
						language.getActIntValue()));
				if (temp_Value != sequence_s_0.getActValue()) {
										// update, if changed
					temp_ValuesChanged = true;
				}
			}
										// check value for delta position
			temp_Value = sequence_s_delta.getActValue();
			sequence_s_delta.setActValue(Settings.formatString(
					sequenceValueField[8].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_s_delta.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for begin speed
			temp_Value = sequence_v_0.getActValue();
			// Fields show mm-based values, so typing 250 for the start speed stores 0.25 m/s.
			sequence_v_0.setActValue(Settings.formatString(
					sequenceValueField[9].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_v_0.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for end speed
			temp_Value = sequence_v_1.getActValue();
			sequence_v_1.setActValue(Settings.formatString(
					sequenceValueField[10].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_v_1.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for begin acceleration
			temp_Value = sequence_a_0.getActValue();
			sequence_a_0.setActValue(Settings.formatString(
					sequenceValueField[11].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_a_0.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for end acceleration
			temp_Value = sequence_a_1.getActValue();
			sequence_a_1.setActValue(Settings.formatString(
					sequenceValueField[12].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_a_1.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for additional mass
			temp_Value = sequence_AddMass.getActValue();
			sequence_AddMass.setActValue(Settings.formatString(
					sequenceValueField[13].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_AddMass.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for additional force
			temp_Value = sequence_AddForce.getActValue();
			sequence_AddForce.setActValue(Settings.formatString(
					sequenceValueField[14].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_AddForce.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// update comment
			String temp_SequenceComment = sequenceValueField[15].getText();
										// delete tab-signs
			temp_SequenceComment = temp_SequenceComment.replaceAll("\t"," ");
			// Tabs become spaces because saved lines are tab separated, and comments are cut to
			// their first 50 characters.
			if (temp_SequenceComment.length() > 50) {
										// if text is longer, than 50 chars
				sequence_Comment.setActValue(temp_SequenceComment.substring(0,50));
			} else {
										// text from textfield
				sequence_Comment.setActValue(temp_SequenceComment);
			}
										// set new text to field
			sequenceValueField [15].setText(sequence_Comment.getActText());

										// calc maximum axis values
			temp_Value = sequence_v_max.getActValue();
			// Limits are read back in base units: the typed number times the unit label's divisor.
			sequence_v_max.setActValue(maschineParUnitLabel [0].getActiveUnitDividor()*
					Settings.formatString(maschineParValueField [0].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_v_max.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for max acceleration
			temp_Value = sequence_a_max.getActValue();
			sequence_a_max.setActValue(maschineParUnitLabel [1].getActiveUnitDividor()*
					Settings.formatString(maschineParValueField [1].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_a_max.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for max jerk
			temp_Value = sequence_j_max.getActValue();
			sequence_j_max.setActValue(maschineParUnitLabel [2].getActiveUnitDividor()*
					Settings.formatString(maschineParValueField [2].getText(),
					language.getActIntValue()));
			// After this last comparison, any changed value starts a recalculation; otherwise the
			// fields are refilled from the parameters, discarding text that altered no value.
			if (temp_Value != sequence_j_max.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}

										// if values are changed
			if (temp_ValuesChanged) {
										// update data
				axis.calcLoadCycleAxis();
			} else {
										// reset values
				setSequenceValueFields();
			}
		}
	}

	/***************************************************************************
	* getParAsStringList()
	*
	* get parameter as strings for saving to file
	***************************************************************************/
	public ArrayList<String> getParAsStringList() {
										// string list: list of active parameters
		ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
										// get active parameters of save-action
		for (int i = 0 ; i < parameterList.size() ; i++) {
										// if parameter is activated for saving
			if (parameterList.get(i).getSave()) {
										// add parameter to list
				temp_ParAsStringList.add("-1" + "\t" + i + "\t" +
						parameterList.get(i).getAsString() + "\n");
			}
		}
		// Every row parameter is created with the save flag, so all 21 are written as -1, the
		// parameter number and its string, tab separated; the outer getParAsStringList prepends
		// the row index.
		return temp_ParAsStringList;
	}

	/***************************************************************************
	* setParAsString()
	*
	* set parameter values by given string
	* returns: true if reading was correct
	***************************************************************************/
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
										// boolean: reading was ok
		boolean temp_ParWriteOk = true;

		// The outer method strips the row index first, so a row line must still start with a
		// negative value; the parameter number is the second-to-last element and the value the
		// last one.
		try {
										// get parameter combination index
			int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
										// only negative indices are accepted here
			if (temp_Index >= 0) {
				// A non-negative first element is refused.
				temp_ParWriteOk = false;
			} else {
										// check for parameter number
				int temp_ParNumber = Integer.parseInt(
						_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
										// transmit text to parameter
				temp_ParWriteOk &= parameterList.get(temp_ParNumber).setActValueAsString(
						_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
										// return boolean
		return temp_ParWriteOk;
	}

	/***************************************************************************
	* finishParSetting()
	*
	* finish parameter setting
	***************************************************************************/
	public void finishParSetting() {
		// Rebuilds the widgets from the values just loaded.
		reworkSequenceGUI();
	}

	/***************************************************************************
	* getExportData()
	*
	* fill the profile's template with parameter data and return it
	***************************************************************************/
	public byte [] getExportData(String _temp_PicPathName) {
										// byte array output
		byte [] outputByteArray  = new byte[0];
										// load gui template
		if ( sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][0]) ||
				sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][0])) {
										// set sequence 0 file
			templateFileName = TEMPLATE_FILE_NAME [0];
		} else if ( sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][1]) ||
				sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][1])) {
										// set sequence 1 file
			templateFileName = TEMPLATE_FILE_NAME [1];
		} else if ( sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][2]) ||
				sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][2])) {
										// set sequence 2 file
			templateFileName = TEMPLATE_FILE_NAME [2];
		}
										// if template file name is not set
		if (templateFileName.equals("")) {
										// return empty array
			return outputByteArray;
		}

		// The template follows the profile. Placeholders with attr name, value or unit and n
		// inside parameterList write that text; any other attr writes an empty string.
		try {
										// URL: location of template file
			URL temp_URL = getClass().getResource(templateFileName);
			InputStream temp_InputStream = temp_URL.openStream();
										// buffered reader for file input
			BufferedReader temp_BufferedReader =
				new BufferedReader(new InputStreamReader(temp_InputStream));
										// array of output data
			ByteArrayOutputStream tempByteArrayOutputStream =
				new ByteArrayOutputStream();
										// temp integer for buffered reader output
			int temp_Int;
										// state of finite state machine
			int temp_State = 0;
										// string buffer for parameters
			StringBuffer temp_StringBuffer = new StringBuffer(0);
										// process whole file
			while((temp_Int = temp_BufferedReader.read()) != (-1)) {
										// using finite state matchine for parsing template file
				switch (temp_State) {
										// normal mode
				case 0:
										// found begin of parameter
					if (temp_Int == (int)'{') {
										// enter parameter mode
						temp_State = 1;
										// clear temporary parameter string
						temp_StringBuffer.setLength(0);
					} else {
										// simply copy data
						tempByteArrayOutputStream.write((char)temp_Int);
					}
					break;
										// parameter mode
				case 1:
										// if end of parameter is found
					if (temp_Int == (int)'}') {
										// switch back to original mode
						temp_State = 0;
										// read parameter definitions from string
										// variable
						String temp_String;
										// spilt string for parameter definition
						String [] temp_ParString = temp_StringBuffer.toString().split(":");
						for (int i = 0 ; i < temp_ParString.length ; i++) {
						}
										// if number is valid
						int temp_ParNumber = Integer.parseInt(temp_ParString [0]);
						// Negative or out-of-range numbers, including an "object" placeholder,
						// write nothing in a row template.
						if ((temp_ParNumber >= 0) && (temp_ParNumber < parameterList.size())) {
										// if value is a name
							if (temp_ParString [1].equals("name")) {
										// get temp string
								temp_String = 
										parameterList.get(temp_ParNumber).getName() [language.getActIntValue()];
									} else if (temp_ParString [1].equals("value")) {
										// get temp string 
										temp_String = 
										parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									} else if (temp_ParString [1].equals("unit")) {
										// get temp string
								temp_String = 
										parameterList.get(temp_ParNumber).getUnit();
									} else {
										// no output
										temp_String = "";
									}
										// clear temp string buffer
								temp_StringBuffer.setLength(0);
										// add read value
								temp_StringBuffer.append(temp_String);
										// write data to array
								for (int i = 0 ; i < temp_StringBuffer.length() ; i++) {
									tempByteArrayOutputStream.write((temp_StringBuffer.charAt(i)));
								}
							}
						} else {
										// write parameter character to string
						temp_StringBuffer.append((char)temp_Int);
					}
					break;
				}
			}
										// write filed data to output field
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		} catch (IOException IOe) {
			IOe.printStackTrace();
		}
										// return output array
		return outputByteArray;
	}

	/*******************************************************************************
	* setLanguage()
	*
	* set language specific elements
	*******************************************************************************/
	public void setLanguage() {
		// Rebuilds tooltips, profile names, limit labels and field texts in the current language.
		initGUIText();
	}

	/*******************************************************************************
	* freezeGUI()
	*
	* state freeze modifier
	*******************************************************************************/
	public void freezeGUI() {
		// Rebuilds the row with its current wizard highlight kept.
		reworkSequenceGUI();
	}

	/*******************************************************************************
	* unFreezeGUI()
	*
	* state unfreeze modifier
	*******************************************************************************/
	public void unFreezeGUI() {
		// Drops all four highlights before the rebuild, so nothing stays blinking.
		blinkingValueField = null;
		blinkingToggleButton = null;
		blinkingButton = null;
		blinkingComboBox = null;
		reworkSequenceGUI();
	}

/**
 * Moves the row's wizard one step and shows it, returning true when the row is done; closing rows
 * report done at once. The first switch picks the next state from the flags and current values,
 * and the second shows that state's text and highlights one widget. A polynomial first row runs 1,
 * 2, 21, 3, (4), 5, 6, (7), 8, (9), 10, (11), 13, 14, 15, 19, 20, and a trapeze first row runs 1,
 * 21, 4, 5, 9, 13, 14, 15, 16, 17, (18), 19, 20.
 */
public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // Eigene Wizardland
    if (sequenceType == 1)
        return true;
    boolean temp_WizardFinished = false;
    // _start always restarts at state 0, which the first case then moves to 1.
    if (_start)
        wizardState = 0;
    switch (wizardState) {
        // WizardLand
        case 0: if (_start)
                    wizardState = 1;
                else if (_back)
                    wizardState = 0;
                break;
        // Profil
        case 1: if (_next) {
                    // From the profile step a polynomial row goes to its duration, a first trapeze
                    // row to its start position, and later trapeze rows straight to the distance;
                    // back from a later row offers its deletion in state 1000.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 2;
                    else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 21;
                    else if (sequenceIndex.getActIntValue() > 0)
                        wizardState = 4;
                } else if (_back && sequenceIndex.getActIntValue() == 0)
                    wizardState = 0;
                else if (_back && sequenceIndex.getActIntValue() > 0)
                    wizardState = 1000;
                break;
        // Zeitszenarien
        case 2: if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() == 0)
                    wizardState = 21;
                else if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() > 0)
                    wizardState = 3;
                else if (_next && sequence_t_delta.getActValue() <= 0)
                    wizardState = 1002;
                else if (_back)
                    wizardState = 1;
                break;
        // s-Delta-En
        case 3: if (_next && sequence_s_delta_en.getActState())
                    wizardState = 4;
                else if (_next && !sequence_s_delta_en.getActState() && sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if (_next && !sequence_s_delta_en.getActState() && sequenceIndex.getActIntValue() != 0)
                    wizardState = 6;
                else if (_back && sequenceIndex.getActIntValue() == 0)
                    wizardState = 21;
                else if (_back && sequenceIndex.getActIntValue() > 0)
                    wizardState = 2;
                break;
        // s-Delta-Ena-Value
        case 4: if (_next) {
                    // After the distance, a first row asks for the start speed; later polynomial
                    // rows go on to the end-speed toggle and later trapeze rows jump to the added
                    // mass.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2])) {
                        if (sequenceIndex.getActIntValue() == 0)
                            wizardState = 5;
                        else
                            wizardState = 6;
                    } else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 5;
                    else
                        wizardState = 13;
                } else if (_back) {
                    // Back must mirror the forward route. Column 2 profiles came here from the
                    // enable toggle (state 3), other profiles from the time-scenario page (state
                    // 21) for the first sequence and from the profile choice (state 1) otherwise.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 3;
                    else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 21;
                    else
                        wizardState = 1;
                }
                break;
        // Startgech
        case 5: if (_next) {
                    // After the start speed, a polynomial row asks for the end-speed toggle and a
                    // first trapeze row for its start acceleration.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                        sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 6;
                    else if (sequenceIndex.getActIntValue() == 0)
                            wizardState = 9;
                    else
                            wizardState = 13;
                } else if (_back) {
                    // Back goes to the distance value if it was enabled and to its toggle
                    // otherwise; trapeze rows always return to the distance.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2])) {
                        if (sequence_s_delta_en.getActState())
                            wizardState = 4;
                        else
                            wizardState = 3;
                    } else
                        wizardState = 4;
                } else if (_back && sequence_s_delta_en.getActState())
                    wizardState = 4;
                else if (_back && !sequence_s_delta_en.getActState())
                    wizardState = 3;
                break;
        // V1-En
        case 6: if (_next && sequence_v_1_en.getActState())
                    wizardState = 7;
                else if (_next && !sequence_v_1_en.getActState())
                    wizardState = 8;
                else if (_back && sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if (_back && sequenceIndex.getActIntValue() != 0 && sequence_s_delta_en.getActState())
                    wizardState = 4;
                else if (_back && sequenceIndex.getActIntValue() != 0 && !sequence_s_delta_en.getActState())
                    wizardState = 3;
                break;
        // V1
        case 7: if (_next)
                    wizardState = 8;
                else if (_back)
                    wizardState = 6;
                break;
        // A0-En
        case 8: if (_next && sequence_a_0_en.getActState())
                    wizardState = 9;
                else if (_next && !sequence_a_0_en.getActState())
                    wizardState = 10;
                else if (_back && sequence_v_1_en.getActState())
                    wizardState = 7;
                else if (_back && !sequence_v_1_en.getActState())
                    wizardState = 6;
                break;
        // A0
        case 9: if (_next) {
                    // After the start acceleration, a polynomial row asks for the end-acceleration
                    // toggle and a trapeze row moves to the added mass.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 10;
                    else
                        wizardState = 13;
                } else if (_back) {
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 8;
                    else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 5;
                    else
                        wizardState = 4;
                }
                break;
        // A1-En
        case 10:if (_next && sequence_a_1_en.getActState())
                    wizardState = 11;
                else if (_next && !sequence_a_1_en.getActState())
                    wizardState = 13;
                else if (_back && sequence_a_0_en.getActState())
                    wizardState = 9;
                else if (_back && !sequence_a_0_en.getActState())
                    wizardState = 8;
                break;
        // A1
        case 11:if (_next)
                    wizardState = 13;
                else if (_back)
                    wizardState = 10;
                break;
        case 13:if (_next)
                    wizardState = 14;
                else if (_back) {
                    // Back from the mass retraces the profile's own path: end acceleration value
                    // or toggle for polynomial rows, start acceleration for a first trapeze row,
                    // distance for later ones.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2])) {
                        if (sequence_a_1_en.getActState())
                            wizardState = 11;
                        else
                            wizardState = 10;
                    } else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 9;
                    else
                        wizardState = 4;
                }
                break;
        case 14:if (_next)
                    wizardState = 15;
                else if (_back)
                    wizardState = 13;
                break;
        // Extra-Profil
        case 15:if (_next) {
                    // After the comment, polynomial rows skip the limits; trapeze rows ask for
                    // speed and acceleration limits, the extended trapeze also for jerk in state
                    // 18.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 19;
                    else
                        wizardState = 16;
                } else if (_back)
                    wizardState = 14;
                break;
        // Par1
        case 16:if (_next)
                    wizardState = 17;
                else if (_back)
                    wizardState = 15;
                break;
        // Par2
        case 17:if (_next) {
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][0]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 19;
                    else
                        wizardState = 18;
                } else if (_back)
                    wizardState = 16;
                break;
        // Par3
        case 18:if (_next)
                    wizardState = 19;
                else if (_back)
                    wizardState = 17;
                break;
        // Verkettung
        case 19:if (_next)
                    wizardState = 20;
                else if (_back) {
                    // Back from the chaining step returns to the profile's last limit step, or to
                    // the comment for polynomial rows.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][0]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 17;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][1]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 18;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 15;
                }
                break;
        // State 20 is final: next keeps it, and the second switch reports the row as done.
        case 20:if (_next)
                    wizardState = 20;
                else if (_back) {
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][0]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 17;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][1]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 18;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 15;
                }
                break;
        // t-Szenarien an
        case 21:if (_next) {
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 3;
                    else
                        wizardState = 4;
                } else if (_back) {
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 2;
                    else
                        wizardState = 1;
                }
                break;
        // Next from the deletion offer returns to the profile step; back leaves the row in state
        // 0, reported as done.
        case 1000:if (_next)
                    wizardState = 1;
                  else if (_back)
                    wizardState = 0;
                break;
        // State 1002 repeats the duration step with a failure message until a positive duration is
        // entered.
        case 1002:if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() == 0)
                        wizardState = 21;
                  else if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() > 0)
                        wizardState = 3;
                  else if (_next && sequence_t_delta.getActValue() <= 0)
                        wizardState = 1002;
                  else if (_back)
                        wizardState = 1;
                  break;
    }
    // Shows headline, text and highlighted widget for the new state; states 0 and 20 clear the
    // wizard panel and report the row as done.
    switch (wizardState) {
        // WizardLand
        case 0: reworkWizardComponents(_wizardPanel,
                                       "", "",
                                       null,
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = true;
                break;
        // Profilauswahl
        case 1: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
                                       null,
                                       null,
                                       null,
                                       motionProfileSelectBox);
                temp_WizardFinished = false;
                break;
        // Zeitszenarien I
        case 2: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                                       sequenceValueField[7],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // s-Delta-En
        case 3: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[8],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // s-Delta-Ena-Value
        case 4: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                                       sequenceValueField[8],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Startgech
        case 5: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                                       sequenceValueField[9],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // V1-En
        case 6: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[10],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // V1-Value
        case 7: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                                       sequenceValueField[10],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A0-En
        case 8: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[11],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A0-Value
        case 9: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
                                       sequenceValueField[11],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A1-En
        case 10:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[12],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A1-Value
        case 11:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[10][language.getActIntValue()],
                                       sequenceValueField[12],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        case 13:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[12][language.getActIntValue()],
                                       sequenceValueField[13],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        case 14:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[13][language.getActIntValue()],
                                       sequenceValueField[14],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Extra-Profil
        case 15:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[20][language.getActIntValue()],
                                       sequenceValueField[15],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Par1
        case 16:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[14][language.getActIntValue()],
                                       maschineParValueField[0],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Par2
        case 17:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[15][language.getActIntValue()],
                                       maschineParValueField[1],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Par3
        case 18:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[16][language.getActIntValue()],
                                       maschineParValueField[2],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Verkettung
        case 19:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[17][language.getActIntValue()],
                                       null,
                                       null,
                                       insertAfterButton,
                                       null);
                temp_WizardFinished = false;
                break;
        case 20:reworkWizardComponents(_wizardPanel,
                                       "", "",
                                       null,
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = true;
                break;
        // t-Szenarien an
        case 21:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[19][language.getActIntValue()],
                                       sequenceValueField[5],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        case 1000:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[18][language.getActIntValue()],
                                       null,
                                       null,
                                       deleteButton,
                                       null);
                temp_WizardFinished = false;
                break;
        // The failure message is set before the duration field is highlighted again.
        case 1002:_wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                  reworkWizardComponents(_wizardPanel,
                                         WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                         WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                                         sequenceValueField[7],
                                         null,
                                         null,
                                         null);
                  temp_WizardFinished = false;
                  break;
    }
    return temp_WizardFinished;
}

        private void reworkWizardComponents(WizardPanel _wizardPanel, String _headline, String _configText,
                JTextFieldExtd _blinkingValueField, JToggleButtonExtd _blinkingToggleButton, JButtonExtd _blinkingButton,
                JComboBoxExtd _blinkingComboBox) {

            // The texts go to the wizard panel; empty strings and null widgets clear it.
            _wizardPanel.setHeadline_1_Text(_headline);
            _wizardPanel.setConfigText(_configText);

            // The four widgets are stored before reworkSequenceGUI runs, which takes the rebuilt
            // ones at the same index.
            blinkingValueField = _blinkingValueField;
            blinkingToggleButton = _blinkingToggleButton;
            blinkingButton = _blinkingButton;
            blinkingComboBox = _blinkingComboBox;

            reworkSequenceGUI();
        }
	} // Ende der Sequence-Klasse

//	this function is called from the main program in order to put the wizard
//	ahead and to highlight and 'activate' the configuration fields
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back){
		// Outer wizard: state 1 highlights the subcycle field, state 2 forwards each step to the
		// row at wizardSequenceCounter, and state 3 means all rows are done. Rows that report done
		// at once, such as the closing row, are passed over in both directions.
		boolean temp_WizardFinished						= false;
		boolean temp_subWizardFinished					= false;

//		start the wizard
		if (_start){
			wizardState									= 0;
		}

//		handle the different states of the wizard
		switch (wizardState){
		case 0:
//			only 2 cases: start the axis wizard (_start) or skip the axis (_back)
			if (_start){
//				wizard is NOT finished
				temp_WizardFinished						= false;
				wizardState								= 1;
			}else if (_back){
//				we have been in wizard only for one step - so we can leave the axis - wizard
				temp_WizardFinished						= true;
				wizardState								= 0;
			}
			break;
		case 1:
//			enter the wizard
			if (_next){
//				enter in configure machine cycle
				reworkWizardComponents(_wizardPanel, "", "", null);

//				enter proper state in sequences
				wizardSequenceCounter					= 0;
				temp_subWizardFinished					= true;
				// Starts each row's wizard in turn until one stays open; the counter ends one past
				// that row, so it is stepped back below.
				while((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished){
					temp_subWizardFinished				= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
					wizardSequenceCounter++;
				}

//				check for the sequences
				if (!temp_subWizardFinished){
					wizardSequenceCounter--;
					temp_WizardFinished					= false;
					wizardState							= 2;
				}else{
					temp_WizardFinished					= true;
					wizardState							= 3;
				}
			}else if (_back){
//				we have been in wizard only for one step - so we can leave the axis - wizard
				temp_WizardFinished						= true;
				wizardState								= 0;
			}
			break;
		case 2:
//			inside the sequences
			if(_next){
				// Forward step inside the current row.
				temp_subWizardFinished					= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, true, false);

//				the current sequence has not finished its wizard yet
				if (!temp_subWizardFinished){
					temp_WizardFinished					= false;
					wizardState							= 2;
				}else{
//					continue with the next sequence
					wizardSequenceCounter++;
					temp_subWizardFinished				= true;

					// After a row finishes, the following rows are started as in state 1; when all
					// report done, the outer wizard is done too.
					while((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished){
						temp_subWizardFinished			= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
						wizardSequenceCounter++;
					}

					if (!temp_subWizardFinished){
						wizardSequenceCounter--;
						temp_WizardFinished				= false;
						wizardState						= 2;
					}else{
//						wizard all sequences have been done
						temp_WizardFinished				= true;
						wizardState						= 3;
					}
				}
			}else if (_back){
				temp_subWizardFinished					= true;

				// Back steps go through the current row and then earlier ones until one does not
				// finish. A row reports done on back only after returning to its state 0, and
				// going back past the first row returns to the subcycle field.
				while((wizardSequenceCounter >= 0) && temp_subWizardFinished){
					temp_subWizardFinished				= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					wizardSequenceCounter--;
				}

				if (!temp_subWizardFinished){
					wizardSequenceCounter++;
//					remain in the sequence which has not finished going back
					temp_WizardFinished					= false;
					wizardState							= 2;
				}else{
//					all stuff for the sequences has been done and we wanted to have 'back', thus reenter the configuration of the axis
					temp_WizardFinished					= false;
					wizardState							= 1;
				}
			}
			break;
		case 3:
//			all sequences have been done
			if(_next){
				temp_WizardFinished						= true;
				wizardState								= 3;
			}else if (_back){
				// Back from the end starts at the last row.
				wizardSequenceCounter					= sequencesList.size()-1;
				temp_subWizardFinished					= true;

				while((wizardSequenceCounter >= 0) && temp_subWizardFinished){
					temp_subWizardFinished				= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					wizardSequenceCounter--;
				}

				if (!temp_subWizardFinished){
					wizardSequenceCounter++;
//					remain in the sequence which has not finished going back
					temp_WizardFinished					= false;
					wizardState							= 2;

				}else{
//					all stuff for the sequences has been done and we wanted to have 'back', thus reenter the configuration of the axis
					temp_WizardFinished					= false;
					wizardState							= 1;
					}
			}
			break;
		}

		// Only states 0 and 1 change the wizard panel here; in states 2 and 3 the rows have
		// already set it.
		switch (wizardState){
		case 0:
//			enter the state information to the wizard
			reworkWizardComponents(_wizardPanel, "", "", null);
			break;
		case 1:
//			enter the state information to the wizard
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()], machineSubCycleNumberValueField);
			break;
		}

		return temp_WizardFinished;
	}

	public void freezeGUI(){
		// Rows keep their highlight when frozen, while the outer highlight is dropped by both
		// freezeGUI and unFreezeGUI.
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).freezeGUI();
		}

		blinkingValueField								= null;
		reworkGUI();
	}

	public void unFreezeGUI(){
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).unFreezeGUI();
		}

		blinkingValueField								= null;
		reworkGUI();
	}

//	this function is called from wizard to rework the GUI elements
	private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText, JTextFieldExtd _blinkingValueField){
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);
		blinkingValueField								= _blinkingValueField;

		reworkGUI();
	}
	
//	this function handles the enabling and disabling of the configurable value fields and the buttons
	public void reworkGUI(){
//		first stop blinking of the value field
		machineSubCycleNumberValueField.setBlinkingEnabled(false);

//		the value field is only enabled while the wizard is not active
		machineSubCycleNumberValueField.setEnabled(Settings.getWizardNotActive());

//		set background depending on the enabled state
		if (machineSubCycleNumberValueField.isEnabled()){
			machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		}else{
			machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}

//		then set the blinking value fields and give him the focus
		if (blinkingValueField != null){
//			blink and enable special field depending on the state of the axis
			blinkingValueField.setEnabled(true);
			blinkingValueField.setBlinkingEnabled(true);
			blinkingValueField.requestFocus();
		}
	}


//	inner class for the text fields
	class ValueFieldListener implements ActionListener, FocusListener{
		@Override
		public void focusGained(FocusEvent arg0) {
			// Re-setting the text and selecting it all lets typing replace the whole value.
			JTextFieldExtd temp_SourceField		= (JTextFieldExtd)arg0.getSource();
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}

		@Override
		public void focusLost(FocusEvent e) {
			boolean temp_ValueChanged					= false;

			// Reads both machine-cycle fields, whichever one lost focus. The typed duration times
			// the active unit divisor gives seconds.
			double temp_value							= machineCycleDurationUnitLabel.getActiveUnitDividor()
					* Settings.formatString(machineCycleDurationValueField.getText(), language.getActIntValue());

//			must be rounded because 0.1 / 8000 is e.g. 1.2499999999999998E-5 instead of 1.25E-5
			temp_value									= Settings.roundTimeValue(temp_value);
			
			// The field is rewritten with the rounded value, so the display matches what is
			// stored.
			machineCycleDurationValueField.setText(Settings.formatDouble(temp_value / machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), 3));
			if (temp_value != mainDrvComp.getDurationMachineCycle()){
				temp_ValueChanged						= true;
				// Only a changed duration is written to the main drive component.
				mainDrvComp.setDurationMachineCycle(temp_value);
			}

			temp_value									= machineSubCycleNumber.getActValue();
			// The subcycle count is parsed as a number and shown again with three decimals.
			machineSubCycleNumber.setActValue(Settings.formatString(machineSubCycleNumberValueField.getText(), language.getActIntValue()));
			machineSubCycleNumberValueField.setText(Settings.formatDouble(machineSubCycleNumber.getActValue(), language.getActIntValue(), 3));
			if (temp_value != machineSubCycleNumber.getActValue()){
				temp_ValueChanged						= true;
			}

			// A recalculation runs only when the duration or the subcycle count changed.
			if (temp_ValueChanged){
//				calculate the buffer and redraw panel; used if device class settings are changed
				axis.calcLoadCycleAxis();
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Enter requests focus for the duration label; any focus change away from a field runs
			// focusLost, which applies both values.
			machineCycleDurationLabel.requestFocus();
		}
	}

}
