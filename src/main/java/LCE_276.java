/*
 * Maintains a winder load cycle as an ordered list of Sequence rows. Each row is a Swing panel
 * with its own parameters; it lays out its input fields under shared column headers and computes
 * time, position, speed, acceleration, tensile force and coil radius points for its motion
 * profile. Each row starts where its predecessor ends: reworkLoadCycleEditorPanel and
 * getCalcDataValues copy end time, position, radius and speed forward before recalculating, and
 * getCalcDataValues then joins all points into one array per column. Field edits are parsed on
 * focus loss, and inserts, deletes and splits notify the axis through calcLoadCycleAxis.
 * Parameters are saved as tab-separated lines, with the sequence count restored before any
 * sequence line, and HTML export fills {number:kind} placeholders in class-path templates. A
 * two-level wizard walks the rows, and each row's own state machine chooses which field, button or
 * box blinks.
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
import java.util.Enumeration;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Holds the shared state that every Sequence row reads through its enclosing instance: the
 * language, the winder limits, the column width tables, the profile names and the column attribute
 * list.
 */
public class LCE_276 {

  //***********************************************************************************
  //**** Fields
  private final String TEMPLATE_FILE_NAME = "templ_LCE_winder.htm";

  /**
   * Named flag values passed to each Parameter constructor so the calls read as SAVE / NO_SAVE and
   * USE_FOR_OPT / NO_USE_FOR_OPT; the nested Sequence reaches them as LCE_276.this.SAVE and so on.
   */
  protected boolean SAVE = true;
  protected boolean NO_SAVE = false;
  protected boolean USE_FOR_OPT = true;
  protected boolean NO_USE_FOR_OPT = false;

  /**
   * Only the parameters built with SAVE that are also registered in parameterList are written by
   * getParAsStringList: version, sequence count and load cycle name. Language is never added to
   * parameterList, so it is neither saved nor reachable from an export placeholder.
   */
  private Parameter version =                          new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
  /**
   * Holds 0 or 1 and is used directly as the row index into every two-language text table, row 0
   * holding the German texts and row 1 the English ones, so any other value would index past those
   * arrays.
   */
  private Parameter language =                         new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
  /**
   * Kept equal to sequencesList.size() after every insert, delete and split; when a saved line for
   * it is loaded, its value decides how many empty Sequence rows setParAsString creates.
   */
  private Parameter sequencesNumber =                  new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
  private Parameter loadCycleName =                    new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);

  /**
   * These outer per-sequence parameters are registered in parameterList with NO_SAVE. The nested
   * Sequence declares fields with the same names, so code inside Sequence works on its own copies,
   * and the outer methods do not change these copies after construction.
   */
  private Parameter sequenceIndex =                    new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequenceProfile =                  new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_t_0 =                     new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_t_delta =                 new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_s_0 =                     new Parameter("Anfangsposition", "Start position", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_s_delta =                 new Parameter("Weg", "Distance", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_r_0 =                     new Parameter("Anfangsradius", "Start radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_r_1 =                     new Parameter("Endradius", "End radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_v_0 =                     new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_v_1 =                     new Parameter("Endgeschwindigkeit", "Final speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_a_0 =                     new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0, -(Double.MAX_VALUE), Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_a_1 =                     new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -(Double.MAX_VALUE), Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_TensileForce_0 =          new Parameter("Anfangszugkraft", "Start tensile force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_TensileForce_1 =          new Parameter("Endzugkraft", "Finale tensile force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_v_max =                   new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_a_max =                   new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_j_max =                   new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);

  /**
   * A parameter's position in this list is its number in saved lines and in {number:kind} template
   * placeholders. Reordering entries or inserting one in the middle changes those numbers, and
   * setParAsString depends on sequencesNumber staying at position 1.
   */
  protected ArrayList<Parameter> parameterList =       new ArrayList<Parameter>(0);

  /**
   * Supplies the load cycle editor panel: its width sizes the last column in initGUI, and its
   * headline label receives the editor title in initGUIText.
   */
  private Project project;
  /**
   * Receives calcLoadCycleAxis after each insert, delete, split, profile change and edited value,
   * from this class and from the Sequence listeners.
   */
  private Axis axis;
  private DrvComp drvComp;

  /**
   * When true, the coil grows with conveyed distance: r = sqrt(r0^2 + d*s/pi), capped at
   * maxCoilRadius. When false, it shrinks: r = sqrt(r0^2 - d*s/pi), with minCoilRadius as floor.
   * Here d is materialThickness. Example: r0 = 0.1 m, d = 0.001 m and s = 10 m give sqrt(0.01 +
   * 0.003183) = 0.1148 m when growing.
   */
  private boolean re_un_winder =                       true;     // re = rewinder, un = unwinder
  /**
   * Radius limits and material thickness used by every row calculation; all start at 0 until
   * setWinderParameter runs. With both limits at 0, the first row's start radius is clamped to 0,
   * and a thickness of 0 keeps the radius constant across a row.
   */
  private double minCoilRadius =                       0;
  private double maxCoilRadius =                       0;
  private double materialThickness =                   0;
  /**
   * Resource name of the outer export template, looked up relative to this class; an empty name
   * makes getExportData return an empty array without reading anything.
   */
  private String templateFileName =                    "";

  /**
   * Pixel layout constants. Sequence uses the same numbers as literals (row height 16, radio width
   * 15, gaps of 1 and 2), so changing one here also means changing those literals to keep the
   * fields aligned under their headers.
   */
  private final int ELEMENT_HEIGHT =                   16;
  private final int SEQUENCE_FIELDS_START_X =          5;
  private final int SEQUENCE_FIELDS_START_Y =          30;
  private final int SEQUENCE_FIELDS_HEIGHT =           16;
  private final int SEQUENCE_FIELDS_SPACE_X =          2;
  private final int SEQUENCE_FIELDS_SPACE_Y =          2;
  private final int ENABLE_BUTTON_WIDTH =              15;
  private final int ENABLE_BUTTON_SPACE_X =            1;

  /**
   * One label per column for each of the three header rows; built once in initGUI, given text by
   * initGUIText and added to the panel again on every reworkLoadCycleEditorPanel.
   */
  private JLabel[] sequenceParameterHeadlineLabels;
  private JLabel[] sequenceParameterNamesLabels;
  private JLabel[] sequenceParameterUnitsLabels;

  /**
   * All column tables share one index: entry i of headlines, names, units and widths describes the
   * column that Sequence fills with sequenceValueField[i] or a button. Columns 0 to 2 hold the
   * delete, insert-before and insert-after buttons, 6 the profile box and 17 a trailing read-only
   * filler. The headlines at 9, 11, 13 and 15 each span their own column and the next one.
   */
  private final String[][] SEQ_PAR_HEADLINES = {{"", "", "", "", "", "", "", "", "", "Wickelradius", "", "Geschwindigkeit", "", "Beschleunigung", "", "Zugkraft", "", ""}, {"", "", "", "", "", "", "", "", "", "Coil radius", "", "Speed", "", "Acceleration", "", "Tensile force", "", ""}};
  /**
   * Outer index is the language (0 German, 1 English), inner index the column; the buttons'
   * columns and the filler column have empty names.
   */
  private final String[][] SEQ_PAR_NAMES =     {{"", "", "", "Nr.", "Zeit", "Position", "Profil", "Dauer", "Weg", "Anfang", "Ende", "Anfang", "Ende", "Anfang", "Ende", "Anfang", "Ende", ""}, {"", "", "", "Nr.", "Time", "Position", "Profile", "Duration", "Distance", "Start", "End", "Start", "End", "Start", "End", "Start", "End", ""}};
  /**
   * Units do not depend on the language, so they are set once in initGUI and are not touched by
   * initGUIText.
   */
  private final String[] SEQUENCE_PAR_UNITS =  {"", "", "", "", "[s]", "[m]", "", "[s]", "[m]", "[m]", "[m]", "[m/s]", "[m/s]", "[m/s\u00b2]", "[m/s\u00b2]", "[N]", "[N]", ""};
  /**
   * Column widths in pixels. Sequence lays out its first row with these widths plus a 2 pixel gap,
   * so header and fields stay aligned. The first seventeen widths sum to 813, which with seventeen
   * gaps gives 847 pixels before the filler column.
   */
  private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH = {16, 16, 16, 25, 51, 51, 80, 51, 67, 51, 67, 51, 67, 51, 51, 51, 51, 100};
  // headline fields spanning two name fields get the combined width, the covered field gets 0
  private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH = {  SEQUENCE_PAR_NAME_LABELS_WIDTH[0],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[1],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[2],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[3],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[4],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[5],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[6],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[7],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[8],
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[9] + SEQUENCE_PAR_NAME_LABELS_WIDTH[10] + 2,
                                                              0,
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[11] + SEQUENCE_PAR_NAME_LABELS_WIDTH[12] + 2,
                                                              0,
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[13] + SEQUENCE_PAR_NAME_LABELS_WIDTH[14] + 2,
                                                              0,
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[15] + SEQUENCE_PAR_NAME_LABELS_WIDTH[16] + 2,
                                                              0,
                                                              SEQUENCE_PAR_NAME_LABELS_WIDTH[17]
                                                            };
  /**
   * Widths of the second-row name labels for maximum speed, acceleration and jerk, built from
   * first-row columns: entry 1 is 25+51+51+4 = 131, entry 2 is 67+67+2 = 136 and entry 3 is 67.
   * Entry 0 belongs to slot 0, which the loops skip.
   */
  private final int[] MASCHINE_PAR_LABELS_WIDTH = { SEQUENCE_PAR_NAME_LABELS_WIDTH[0],
                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH[3] + SEQUENCE_PAR_NAME_LABELS_WIDTH[4] + SEQUENCE_PAR_NAME_LABELS_WIDTH[5] + 4,
                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH[10] + 2,
                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH[12]
                                                  };
  /**
   * Widths of the second-row unit labels, taken from first-row columns 6, 11 and 14 (80, 51 and 51
   * pixels). With these widths the three limit groups start at x = 54, 322 and 566 inside a
   * Sequence panel.
   */
  private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH = { 0,
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH[6],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH[11],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH[14]
                                                      };
  /**
   * Working copies of the two width tables. initGUI replaces their last entry with the space left
   * in the editor panel, and Sequence reads the name widths for its first row.
   */
  private int[] sequenceParameterNameLabelsWidth;
  private int[] sequenceParameterHeadlinesLabelsWidth;
  /**
   * Rows are languages and columns are the profiles in a fixed order: 0 trapeze, 1 extended
   * trapeze (computed with the rounded trapeze functions), 2 polynomial. Profile checks compare
   * against both rows, so a stored name in either language is recognised.
   */
  private String[][] SEQUENCE_PROFIL_NAMES = {  {"Trapez", "Trapez erw.", "Polynom"},
                                                {"Trapeze", "Trapeze ext.", "Polynomial"}
                                              };
  /**
   * The list order is the order of the load cycle. Button handlers pass a row's own sequenceIndex
   * as its list position, so the index must match the position. Rows after the first are
   * renumbered whenever reworkLoadCycleEditorPanel or getCalcDataValues chains start data.
   */
  private ArrayList<Sequence> sequencesList;
  /**
   * Result of getCalcDataValues: one array per data column, all of the same length, cleared and
   * rebuilt on each call.
   */
  private ArrayList<double[]> calculatedDataValueList =                 new ArrayList<double[]>(0);
  /**
   * One entry per column, each holding [language][group, name, unit]; the list size (6) also fixes
   * the length of every data line a Sequence computes. Sequence writes the tensile force into
   * column 4 and the coil radius into column 5.
   */
  private ArrayList<String[][]> calculatedDataAttributesList =  new ArrayList<String[][]>(0);

  private final String[][] CALCULATED_DATA_ATTR_0 =   {{"Editor", "Zeit", "s"}, {"Editor", "Time", "s"}};
  private final String[][] CALCULATED_DATA_ATTR_1 =   {{"Editor", "Eingangsposition", "m"}, {"Editor", "Input position", "m"}};
  private final String[][] CALCULATED_DATA_ATTR_2 =   {{"Editor", "Eingangsgeschwindigkeit", "m/s"}, {"Editor", "Input speed", "m/s"}};
  private final String[][] CALCULATED_DATA_ATTR_3 =   {{"Editor", "Eingangsbeschleunigung", "m/s\u00b2"}, {"Editor", "Input acceleration", "m/s\u00b2"}};
  private final String[][] CALCULATED_DATA_ATTR_4 =   {{"Editor", "Zusatzmasse", "kg"}, {"Editor", "Add. mass", "kg"}};
  private final String[][] CALCULATED_DATA_ATTR_5 =   {{"Editor", "Zusatzlast", "N"}, {"Editor", "Add. load", "N"}};

  // variables for the wizard state machine
  private int wizardState =                       0;
  /**
   * Outer wizard state: 0 while the rows are being walked, 1 once all have finished.
   * wizardSequenceCounter is the position of the row whose own state machine currently receives
   * next and back.
   */
  private int wizardSequenceCounter =             0;

  //***********************************************************************************
  //**** Constructors
  public LCE_276(Project _project, Axis _axis, DrvComp _drvComp, int _language) {
    // Construction order matters. The parameter and attribute lists are filled first, initGUI
    // needs the editor panel's current width, and the first Sequence can only be built after
    // initGUI, because its constructor lays itself out using sequenceParameterNameLabelsWidth.
    project = _project;
    axis = _axis;
    drvComp = _drvComp;
    // Set before initGUIText so the header texts appear in the requested language.
    language.setActValue(_language);
    templateFileName = TEMPLATE_FILE_NAME;

    // Registration order fixes each parameter's saved and exported number: version 0,
    // sequencesNumber 1, loadCycleName 2, then the unsaved per-sequence copies from 3
    // (sequenceIndex) to 19 (maximum jerk).
    parameterList.add(version);
    parameterList.add(sequencesNumber);
    parameterList.add(loadCycleName);
    parameterList.add(sequenceIndex);
    parameterList.add(sequenceProfile);
    parameterList.add(sequence_t_0);
    parameterList.add(sequence_t_delta);
    parameterList.add(sequence_s_0);
    parameterList.add(sequence_s_delta);
    parameterList.add(sequence_r_0);
    parameterList.add(sequence_r_1);
    parameterList.add(sequence_v_0);
    parameterList.add(sequence_v_1);
    parameterList.add(sequence_a_0);
    parameterList.add(sequence_a_1);
    parameterList.add(sequence_TensileForce_0);
    parameterList.add(sequence_TensileForce_1);
    parameterList.add(sequence_v_max);
    parameterList.add(sequence_a_max);
    parameterList.add(sequence_j_max);

    // The order gives each column of every computed data line its meaning: 0 time, 1 position, 2
    // speed, 3 acceleration, then the two columns that Sequence fills with tensile force and coil
    // radius.
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);

    initGUI();
    initGUIText();

    sequencesList = new ArrayList<Sequence>(0);
    // A new editor starts with one empty row: index 0, no profile name (so the default polynomial
    // profile stays) and all values at 0.
    sequencesList.add(new Sequence(0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    sequencesNumber.setActValue(sequencesList.size());
  }

  //***********************************************************************************
  //**** Methods
  private void initGUI() {
    // *** Initialize element width of header, names and units including space in between
    sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH.length];
    // Copies every column width except the last; the last entries stay 0 until they are set from
    // the panel width below.
    for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++) {
      sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH[i];
    }
    sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH.length];
    for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
      sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH[i];
    }
    // ** calculate total width (subtract width and space for every field from editor width, except description fields):
    int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
    // Subtracts each fixed column plus its 2 pixel gap from the panel width; with the standard
    // widths that is 813 + 34 = 847 pixels.
    for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
      temp_loadCycleEditorPanelWidth = temp_loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i] - 2;
    }
    // ** Set width for last headline field
    sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], temp_loadCycleEditorPanelWidth - 10);
    // The name and unit rows use the same width as the headline for the filler column.
    sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1];

    // The headers start at (5, 30); each column's headline, name and unit labels stack at y, y +
    // 16 and y + 32.
    int temp_x = SEQUENCE_FIELDS_START_X;
    int temp_y = SEQUENCE_FIELDS_START_Y;
    // All three arrays are sized by the column count (18), matching the name and unit tables.
    sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
      // ** Headline label **
      sequenceParameterHeadlineLabels[i] = new JLabel();
      sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
      sequenceParameterHeadlineLabels[i].setOpaque(true);
      sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
      // Headline labels use the spanning widths. For example, the radius headline over columns 9
      // and 10 is 51 + 67 + 2 = 120 pixels wide, and the covered column 10 gets a headline width
      // of 0, so it does not show.
      sequenceParameterHeadlineLabels[i].setBounds(temp_x, temp_y, sequenceParameterHeadlinesLabelsWidth[i], ELEMENT_HEIGHT);
      // ** Names label **
      sequenceParameterNamesLabels[i] = new JLabel();
      sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
      sequenceParameterNamesLabels[i].setOpaque(true);
      sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
      sequenceParameterNamesLabels[i].setBounds(temp_x, temp_y + ELEMENT_HEIGHT, sequenceParameterNameLabelsWidth[i], ELEMENT_HEIGHT);
      // ** Units label **
      sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
      sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
      sequenceParameterUnitsLabels[i].setOpaque(true);
      sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
      // The x advance below uses the name widths, not the headline widths, so spanning headlines
      // do not shift the columns that follow.
      sequenceParameterUnitsLabels[i].setBounds(temp_x, temp_y + 2 * ELEMENT_HEIGHT, sequenceParameterNameLabelsWidth[i], ELEMENT_HEIGHT);
      // Only columns with a positive width move x forward; the filler column comes last, so its
      // width affects no other position.
      if (sequenceParameterNameLabelsWidth[i] > 0) {
        temp_x = temp_x + sequenceParameterNameLabelsWidth[i] + SEQUENCE_FIELDS_SPACE_X;
      }
    }
  }

  /**
   * Called at construction and on every language change; the leading space in each text pads it
   * away from the label's left edge.
   */
  private void initGUIText() {
    project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);
    for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
      sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
      sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
    }
  }

  /**
   * Rebuilds the whole panel. Everything is removed, the headline and the three header rows are
   * added again, and then each row is chained to its predecessor, recalculated, laid out and
   * stacked below the headers. Rows added to sequencesList appear on the panel only through this
   * method.
   */
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
    _loadCycleEditorPanel.removeAll();
    _loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, _loadCycleEditorPanel.getWidth(), ELEMENT_HEIGHT);
    _loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
    // ** Headline labels **
    for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
      _loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
      _loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
      _loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
    }
    // ** Sequences **
    int temp_y = 3 * (SEQUENCE_FIELDS_HEIGHT + SEQUENCE_FIELDS_SPACE_Y);
    // The first row's top is the header start at 30 plus three header rows of 16 + 2, i.e. 30 + 54
    // = 84. Each further row starts 2 pixels below the previous row, whose height is 16 for
    // polynomial rows and 32 for trapeze rows.
    for (int i = 0; i < sequencesList.size(); i++) {
      Sequence temp_Sequence = sequencesList.get(i);
      // set start values from previous sequence
      if (i > 0) {
        // End data of the previous row: [1] end time, [2] end position, [3] end radius, [4] end
        // speed. These become this row's start values, and its index becomes i, which keeps
        // indices equal to list positions.
        double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
        temp_Sequence.setSequenceStartData(i,
                                           temp_SequenceEndData[1], temp_SequenceEndData[2],
                                           temp_SequenceEndData[3], temp_SequenceEndData[4]);
        temp_Sequence.calcSequenceData();
      }
      // Recalculating before reworkSequenceGUI lets the fields show the derived values: end speed,
      // accelerations, distance and end radius.
      temp_Sequence.calcSequenceData();
      temp_Sequence.reworkSequenceGUI();
      // Uses the size that reworkSequenceGUI just set: the width of the first-row layout and a
      // height of 16 or 32 depending on the profile.
      temp_Sequence.setBounds(SEQUENCE_FIELDS_START_X, SEQUENCE_FIELDS_START_Y + temp_y, temp_Sequence.getWidth(), temp_Sequence.getHeight());
      temp_y = temp_y + temp_Sequence.getHeight() + SEQUENCE_FIELDS_SPACE_Y;
      _loadCycleEditorPanel.add(sequencesList.get(i));
    }
    Dimension temp_Dimension = _loadCycleEditorPanel.getSize();
    // The preferred height for scrolling is estimated as 30 + (2 + n) * 34 pixels, so 3 rows give
    // 200. It is computed from the row count, not from the actual row heights.
    temp_Dimension.setSize(temp_Dimension.getWidth(), SEQUENCE_FIELDS_START_Y + (2 + sequencesList.size()) * (2 * SEQUENCE_FIELDS_HEIGHT + SEQUENCE_FIELDS_SPACE_Y));
    _loadCycleEditorPanel.setPreferredSize(temp_Dimension);
    _loadCycleEditorPanel.repaint();
    _loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
  }

  /**
   * Inserts an empty row at the given position, so the row that was there and all following rows
   * move down by one; their indices are renumbered the next time the list is chained. A position
   * above the list size makes ArrayList.add throw.
   */
  public void addSequenceBefore(int _sequenceNumber) {
    sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }

  /**
   * Inserts an empty row directly after the given position; for the last row, position + 1 equals
   * the size, so the row is appended.
   */
  public void addSequenceAfter(int _sequenceNumber) {
    sequencesList.add(_sequenceNumber + 1, new Sequence(_sequenceNumber + 1, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }

  /**
   * The end data is read before removal because the row is gone afterwards. If the first row is
   * removed, the new first row takes the removed row's end radius as its start radius, with time,
   * position and speed reset to 0. An emptied list gets one fresh empty row, so there is always at
   * least one row.
   */
  public void deleteSequence(int _sequenceNumber) {
    double[] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();
    sequencesList.remove(_sequenceNumber);
    if (_sequenceNumber == 0 && sequencesList.size() > 0) {
      // new first element of list
      sequencesList.get(0).setSequenceStartData(0, 0, 0, temp_SequenceEndData[3], 0);
    }
    if (sequencesList.size() == 0) {
      // create one empty sequence
      sequencesList.add(new Sequence(0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    }
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
    // decrease counter for wizard
    wizardSequenceCounter--;
    // Clamped at 0 so the outer wizard never points before the first row.
    if (wizardSequenceCounter < 0) {
      wizardSequenceCounter = 0;
    }
  }

  /*
   * methods split the sequence into a trapezeidal form
   */
  public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, double _sequence_TensileForce_0, double _sequence_TensileForce_1) {
    // A null phase table, as held by a row that was never computed with a trapeze profile, leaves
    // the list unchanged and only refreshes the count and the axis.
    if (_motionData != null) {
      // Counts the created pieces minus one. Each piece is inserted at the split position plus
      // this counter, so the pieces take the removed row's place in phase order.
      int temp_motionNumber = -1;
      // copy the sequence and remove it from the list
      Sequence temp_sequence = sequencesList.get(_sequenceNumber);
      // Removing the row first and inserting the pieces at the same position keeps all following
      // rows after the pieces.
      sequencesList.remove(_sequenceNumber);
      double temp_t_0 = 0;
      double temp_t_sum = 0;
      // Total duration of all phase rows after the start row, used for the tensile force slope.
      for (int i = 1; i < _motionData.length; i++) {
        temp_t_sum += _motionData[i][0];
      }
      // The force grows linearly over the whole original row. Example: 100 N to 200 N over phases
      // of 1, 2 and 1 s gives 25 N/s. If the start row's duration is 0, the 2 s piece runs from
      // 125 N to 175 N.
      double temp_m_TensileForce = (_sequence_TensileForce_1 - _sequence_TensileForce_0) / temp_t_sum;      

      for (int i = 1; i < _motionData.length; i++) {
        // Start time of phase i relative to the original start. It adds the previous row's
        // duration, so for i = 1 it adds the start row's duration column.
        temp_t_0 += _motionData[i - 1][0];
        // Phases of zero duration produce no piece.
        if (_motionData[i][0] > 0) {
          temp_motionNumber++;
          // Each piece is a polynomial row that reproduces one phase. Its duration comes from
          // column 0, its start position and distance from column 4 of the previous and current
          // rows, and its start and end speed from column 3. The phase's constant acceleration
          // from column 2 serves as both start and end acceleration, and the forces are taken at
          // the piece's start and end times.
          sequencesList.add(_sequenceNumber + temp_motionNumber, 
                            new Sequence(_sequenceNumber + temp_motionNumber, 
                                         SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
                                         temp_t_0, 
                                         _motionData[i][0], 
                                         _motionData[i - 1][4], 
                                         (_motionData[i][4] - _motionData[i - 1][4]), 
                                         _motionData[i - 1][3], 
                                         _motionData[i][3], 
                                         _motionData[i][2], 
                                         _motionData[i][2], 
                                         (_sequence_TensileForce_0 + temp_m_TensileForce * temp_t_0), 
                                         (_sequence_TensileForce_0 + temp_m_TensileForce * (temp_t_0 + _motionData[i][0])))
                                         );
          // enableAllValueFields makes end speed the entered end value and clears the distance and
          // end radius flags, so each piece is driven by its end speed.
          sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
        }
      }
      // 'temp_motionNumber'=-1 means no sub sequence could be created
      // -> insert the original sequence
      if (temp_motionNumber == -1) {
        // No phase had a positive duration, so the original row goes back unchanged at its old
        // position.
        sequencesList.add(_sequenceNumber, temp_sequence);
      } else {
        // The first piece inherits the original start radius; later pieces get theirs from their
        // predecessor's end radius when the list is next chained.
        sequencesList.get(_sequenceNumber).sequence_r_0.setActValue(temp_sequence.sequence_r_0.getActValue());
      }
    }
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }
  
  /*
   * methods split the sequence into a rounded trapezeidal form
   */
  public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, double _sequence_TensileForce_0, double _sequence_TensileForce_1) {
    // Same procedure as splitSequenceTrapeze, for the extended profile, whose phases have linearly
    // changing acceleration. Each piece starts at the previous row's acceleration (column 2) and
    // ends at its own, instead of holding one constant value.
    if (_motionData != null) {
      int temp_motionNumber = -1;
      // copy the sequence and remove it from the list
      Sequence temp_sequence = sequencesList.get(_sequenceNumber);
      sequencesList.remove(_sequenceNumber);
      double temp_t_0 = 0;
      double temp_t_sum = 0;
      for (int i = 1; i < _motionData.length; i++) {
        temp_t_sum += _motionData[i][0];
      }
      double temp_m_TensileForce = (_sequence_TensileForce_1 - _sequence_TensileForce_0) / temp_t_sum;
      
      for (int i = 1; i < _motionData.length; i++) {
        temp_t_0 += _motionData[i - 1][0];
        if (_motionData[i][0] > 0) {
          temp_motionNumber++;
          // The force at each piece boundary uses the same linear interpolation over the summed
          // phase durations as the trapeze split.
          sequencesList.add(_sequenceNumber + temp_motionNumber, 
                            new Sequence(_sequenceNumber + temp_motionNumber, 
                                         SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
                                         temp_t_0, 
                                         _motionData[i][0], 
                                         _motionData[i - 1][4], 
                                         (_motionData[i][4] - _motionData[i - 1][4]), 
                                         _motionData[i - 1][3], 
                                         _motionData[i][3], 
                                         _motionData[i - 1][2], 
                                         _motionData[i][2], 
                                         _sequence_TensileForce_0 + temp_m_TensileForce * temp_t_0, 
                                         _sequence_TensileForce_0 + temp_m_TensileForce * (temp_t_0 + _motionData[i][0]))
                                         );
          sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
        }
      }
      // 'temp_motionNumber'=-1 means no sub sequence could be created
      // -> insert the original sequence
      if (temp_motionNumber == -1) {
        sequencesList.add(_sequenceNumber, temp_sequence);
      } else {
        // The first piece keeps the original start radius, as in the trapeze split.
        sequencesList.get(_sequenceNumber).sequence_r_0.setActValue(temp_sequence.sequence_r_0.getActValue());
      }
    }
    // The count and the axis are refreshed in every case, including when nothing was split.
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }

  /*
   * method to set the winder parameters
   */
  public void setWinderParameter(boolean _re_un_winder, double _minCoilDiameter, double _maxCoilDiameter, double _materialThickness) {
    // The four values are stored without checks. The two limits go into the radius fields exactly
    // as passed and are compared directly with radii in calcSequenceData; they only affect results
    // at the next recalculation.
    re_un_winder = _re_un_winder;
    minCoilRadius = _minCoilDiameter;
    maxCoilRadius = _maxCoilDiameter;
    materialThickness = _materialThickness;
  }

  /*
   * method gets the load cycle curve as list of double arrays,
   * one array per data column
   */
  public ArrayList<double[]> getCalcDataValues() {
    // Chains all rows first. Each row after the first takes its predecessor's end time, position,
    // radius and speed, plus its list position as index, and is recalculated, so later rows see
    // the updated end data of earlier ones.
    for (int i = 0; i < sequencesList.size(); i++) { // all sequences and ...
      // update the start values of the sequence (start time, start position)
      if (i > 0) {
        double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
        sequencesList.get(i).setSequenceStartData(i, temp_SequenceEndData[1], 
                                                  temp_SequenceEndData[2],
                                                  temp_SequenceEndData[3],
                                                  temp_SequenceEndData[4]);
        sequencesList.get(i).calcSequenceData();
      }
      // ... calculate all data (s,v,a,j)
      sequencesList.get(i).calcSequenceData();
    }

    // get all sequence related load cycle data values 
    // and combine them to one list (skip endand start points which are identical)
    ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
    // Joins the point lists of rows with valid data. The junction point appears twice (end of one
    // row, start of the next), so the last collected point is dropped before the next row's points
    // are appended. Two rows of 301 points each give 301 + 301 - 1 = 601 points. Invalid rows are
    // skipped entirely.
    for (int i = 0; i < sequencesList.size(); i++) {
      if (sequencesList.get(i).getValidDataAvailable()) {
        if (temp_DataValueList.size() > 0) {
          // remove one point (which is identical with the next), since the next sequence starts there
          temp_DataValueList.remove(temp_DataValueList.size() - 1);
        }
        // Adds references to the rows' own point arrays, not copies.
        temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
      }
    }
    
    // store the acquired data in the arrays
    calculatedDataValueList.clear();
    // Transposes point rows into columns: column i gets one value per point, so the example above
    // yields six arrays of 601 values each. With no valid row the result stays empty.
    if (temp_DataValueList.size() > 0) {
      for (int i = 0; i < temp_DataValueList.get(0).length; i++) {
        double[] temp_DataValues = new double[temp_DataValueList.size()];
        for (int j = 0; j < temp_DataValueList.size(); j++) {
          temp_DataValues[j] = temp_DataValueList.get(j)[i];
        }
        calculatedDataValueList.add(temp_DataValues);
      }
    }
    
    // The same list object is returned on every call and cleared on the next one, so a caller
    // holding it sees its contents change.
    return calculatedDataValueList;
  }
  
  /*
   * Methods will get all parameters (from this class and all sequences from this class)
   */
  public ArrayList<String> getParAsStringList() {
    // first get the parameter from this class which may be saved
    ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
    // Outer parameters come first, each as '-1<TAB>number<TAB>value' followed by a newline. Only
    // SAVE parameters are written, which gives the numbers 0, 1 and 2 (version, sequence count,
    // name).
    for (int i = 0; i < parameterList.size(); i++) {
      if (parameterList.get(i).getSave()) {
        temp_ParAsStringList_0.add("-1\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
      }
    }
    // ... add the parameter from all sequences
    for (int i = 0; i < sequencesList.size(); i++) {
      // Each row's line is its own '-1<TAB>number<TAB>value' line prefixed with the row position,
      // e.g. '2<TAB>-1<TAB>7<TAB>...' for the duration of the third row. The outer lines come
      // first, so the sequence count is restored before any row line.
      ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
      for (int j = 0; j < temp_ParAsStringList_1.size(); j++) {
        temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
      }
    }
    return temp_ParAsStringList_0;
  }
  
  /**
   * Restores one saved line that has already been split into its tab-separated elements. A first
   * element of 0 or more addresses that row: it is dropped, and the rest goes to the row, whose
   * parser expects the -1 that follows. A negative first element addresses an outer parameter: its
   * number is the second-to-last element and its value the last.
   */
  public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
    boolean temp_ParWriteOk = true;
    try {
      int temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));
      if (temp_SequenceIndex >= 0) {
        // get parameters from the related sequence
        _temp_ParElementsList.remove(0);
        // The row must exist, so the sequence count line must have been processed first; a missing
        // row throws, and the catch below turns that into false.
        temp_ParWriteOk =  sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
      } else {
        // first get number of parameter from the second last element
        int temp_ParNumber =  Integer.parseInt(
            _temp_ParElementsList.get(_temp_ParElementsList.size() - 2)
            );
        // ... then set the parameter value from the last element
        temp_ParWriteOk = parameterList.get(temp_ParNumber).
            setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
        // the special handling for the sequences numbers 
          if (temp_ParNumber == 1) {
          // replace sequence list by a new one 
          sequencesList = new ArrayList<Sequence>(0);
          // and initiate it with empty sequences
          for (int i = 0; i < parameterList.get(temp_ParNumber).getActIntValue(); i++) {
            // Loading the count (number 1) discards all current rows and creates that many empty
            // ones, which the following row lines then fill. The new rows reach the panel only
            // when it is rebuilt.
            sequencesList.add(new Sequence(i, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
          }
        }
      }
    } catch (Exception e) {
      // Any failure, such as a non-numeric element or an unknown parameter number, yields false
      // without stopping the caller's loading loop.
      temp_ParWriteOk = false;
      e.printStackTrace();
    }
    return temp_ParWriteOk;
  }

  /**
   * Call this after all lines have been restored, so each row lays itself out again and shows its
   * loaded values.
   */
  public void finishParSetting() {
    for (int i = 0; i < sequencesList.size(); i++) {
      sequencesList.get(i).finishParSetting();
    }
  }


  /**
   * Builds the export text by copying the template character by character and replacing each
   * '{number:kind}' placeholder. A negative number with kind 'object' inserts the exports of all
   * rows in order. A number within parameterList with kind name, value, meaning or unit inserts
   * that text in the current language. Other kinds insert nothing, and numbers beyond the list
   * drop the placeholder.
   */
  public byte[] getExportData(String _temp_PicPathName) {
    String temp_PicPathName = _temp_PicPathName;
    byte[] outputByteArray = new byte[0];
    // return a void object if the template name ist void
    if (templateFileName.equals("")) {
      return outputByteArray;
    }
    try {
      // get the pattern html file from the package 
      URL temp_URL = this.getClass().getResource(templateFileName);
      // The template is read as a class-path resource next to this class, using the platform
      // default charset.
      InputStream temp_InputStream = temp_URL.openStream();
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));

      // the ByteArrayOutput stream is used as help to create and store temporary the output byte array
      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();       

      // States of the state machine: 0 - byte transfer, 1 - parameter acquisition 
      int temp_State = 0;  
      // Collects the characters between the braces; it is reset each time a '{' starts a
      // placeholder.
      StringBuffer temp_StringBuffer = new StringBuffer(0);
      int temp_Int = 0;
      // State 0 copies characters and state 1 collects a placeholder. An opening brace is never
      // copied, a '{' inside a placeholder is collected as an ordinary character, and a '}'
      // outside a placeholder is copied as text.
      while ((temp_Int = temp_BufferedReader.read()) != -1) {
        switch (temp_State) {
          // state 0 - byte transfer, 
          case 0:
            // switch to state 1 if '{' found 
            if (temp_Int == '{') {
              temp_State = 1;
              temp_StringBuffer.setLength(0);
            } else {
              // ... standard: only transfer byte
              tempByteArrayOutputStream.write((char) temp_Int);
            }
            break;
            // state 1 - parameter acquisition
            case 1:
              // switch to state 0 if '}' found and ...
              if (temp_Int == '}') {
                temp_State = 0;
                // extract from string the elements separated by ':'
                String[] temp_ParString = temp_StringBuffer.toString().split(":");
                for (int i = 0; i < temp_ParString.length; i++) {
                  // the first element is the parameter number, the second element 
                  // determine what to export (name, value, meaning or unit)
                }
                // Example: '{1:value}' writes the formatted sequence count, and '{-1:object}'
                // writes every row's export. The part after the first ':' selects what to write.
                int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                // parameter number negative 
                // corresponds to 'sequencesList' of this class
                if (temp_ParNumber < 0) {
                  if (temp_ParString[1].equals("object")) {
                    for (int i = 0; i < sequencesList.size(); i++) {
                      // Each row picks its own template by profile and fills it with its own
                      // parameters.
                      byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
                      for (int j = 0; j < temp_ByteArray.length; j++) {
                        // Casting a byte to char sign-extends negative bytes, and
                        // ByteArrayOutputStream.write(int) keeps only the low eight bits, so each
                        // byte comes out unchanged.
                        tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
                      }
                    }
                  }
                } else {
                  // parameter number positive
                  // ... get the string to export from the Parameter
                  if (temp_ParNumber < parameterList.size()) {
                    String temp_String;
                    if (temp_ParString[1].equals("name")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getName()[language.getActIntValue()];
                    } else if (temp_ParString[1].equals("value")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getAsFormattedString(language.getActIntValue());
                    } else if (temp_ParString[1].equals("meaning")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getActIntValueMeaning(language.getActIntValue());
                    } else if (temp_ParString[1].equals("unit")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getUnit();
                    } else {
                      temp_String = "";
                    }
                    // ... and write the string byte wise into the output byte array
                    temp_StringBuffer.setLength(0);
                    temp_StringBuffer.append(temp_String);
                    for (int i = 0; i < temp_StringBuffer.length(); i++) {
                      // ByteArrayOutputStream.write(int) writes each char as its low eight bits.
                      tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
                    }
                  }
                }
              } else {
                // transfer all byte into the parameter string buffer
                temp_StringBuffer.append((char) temp_Int);
              }
              break;
              default:
                break;
        }
      }
      // transfer the output stream into the byte array
      outputByteArray = tempByteArrayOutputStream.toByteArray();
      
    } catch (IOException IOe) {
      IOe.printStackTrace();
    }
    
    // On an I/O error the result stays the empty array, because the output is converted only after
    // the whole template has been read.
    return outputByteArray;
  }

  /*
   * method to set the language
   */
  
  public void setLanguage(int _language) {
    // set the new language 
    language.setActValue(_language);
    // set the new related GUI texts
    initGUIText();
    // set the new language also in all sequences
    for (int i = 0; i < sequencesList.size(); i++) {
      // Each row refreshes its tooltips, profile box entries and value fields from the shared
      // language parameter.
      sequencesList.get(i).setLanguage();
    }
  }
  
  /**
   * Drives the wizard across all rows and returns true when it has nothing more to show. A row's
   * own reworkWizardStateMachine returns false while it waits for input, so the loops here move to
   * the next row only when the current one reports that it is done.
   */
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, 
                                          boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;
    boolean temp_subWizardFinished = false;
    // Start resets both counters, and the finished flag is preset to true so the start loop runs
    // for the first row.
    if (_start) {
      wizardState = 0;
      wizardSequenceCounter = 0;
      // set for the case that no sequence is there
      temp_subWizardFinished = true;
    }
    switch (wizardState) {
      case 0: // sequences wizard states
        if (_start) {
          // start all sequences
          while ((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished) {
            // Starting a row always shows its profile prompt and returns false, so this loop stops
            // after row 0. The counter is incremented to 1 and then corrected back to 0, and row 0
            // receives the following next and back inputs.
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                reworkWizardStateMachine(_wizardPanel, true, false, false);
            wizardSequenceCounter++;
          }
          if (!temp_subWizardFinished) {
            wizardSequenceCounter--;
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            temp_WizardFinished = true;
            // switch to the next state for finishing of wizard
            wizardState = 1;
          }
        }
        // Next is sent to the current row. Only when that row reports finished does the counter
        // move on and the next row get started; the next row then becomes current because starting
        // it returns false.
        if (_next) {
          // finish the last sequence
          temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
              reworkWizardStateMachine(_wizardPanel, false, true, false);
          if (!temp_subWizardFinished) {
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            wizardSequenceCounter++;
            // start all remeining sequences
            temp_subWizardFinished = true;
            // Once the last row has finished, the counter equals the list size, the loop does not
            // run, and state 1 reports the whole wizard finished.
            while ((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished) {
              temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                  reworkWizardStateMachine(_wizardPanel, true, false, false);
              wizardSequenceCounter++;
            }
            if (!temp_subWizardFinished) {
              wizardSequenceCounter--;
              temp_WizardFinished = false;
              // remain in this state
              wizardState = 0;
            } else {
              temp_WizardFinished = true;
              // switch to the next state for finishing of wizard
              wizardState = 1;
            }
          }
        }
        // Back goes to the current row and, while rows report finished, to each earlier row in
        // turn; the first row that stays active becomes current again. Walking back past row 0
        // reports the whole wizard finished and keeps state 0.
        if (_back) {
          // finish all sequences
          temp_subWizardFinished = true;
          while ((wizardSequenceCounter >= 0) && temp_subWizardFinished) {
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                reworkWizardStateMachine(_wizardPanel, false, false, true);
            wizardSequenceCounter--;
          }
          if (!temp_subWizardFinished) {
            wizardSequenceCounter++;
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            temp_WizardFinished = true;
            // remain in this state (sequence wizard is the first one)
            wizardState = 0;
          }                    
        }
        break;
      case 1: // finishing of wizard
        // In the finished state, each further next keeps returning true.
        if (_next) {
          temp_WizardFinished = true;
          // remain in this state
          wizardState = 1;
        }
        if (_back) {
          // Back from the finished state resumes at the last row and walks backward in the same
          // way as the back case of state 0.
          wizardSequenceCounter = sequencesList.size() - 1;
          // finish all sequences
          temp_subWizardFinished = true;
          while ((wizardSequenceCounter >= 0) && temp_subWizardFinished) {
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                reworkWizardStateMachine(_wizardPanel, false, false, true);
            wizardSequenceCounter--;
          }
          if (!temp_subWizardFinished) {
            wizardSequenceCounter++;
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            temp_WizardFinished = true;
            // remain in this state (sequence wizard is the first one)
            wizardState = 0;
          }                    
        }
        break;
    }
    return temp_WizardFinished;
  }
  
  /**
   * Lays out every row again; each row then enables or disables its controls according to
   * Settings.getWizardNotActive.
   */
  public void freezeGUI() {
    for (int i = 0; i < sequencesList.size(); i++) {
      sequencesList.get(i).freezeGUI();
    }
  }

  /**
   * Each row drops its blinking targets before it is laid out again, so no control keeps blinking
   * after the wizard ends.
   */
  public void unFreezeGUI() {
    for (int i = 0; i < sequencesList.size(); i++) {
      sequencesList.get(i).unFreezeGUI();
    }
  }
  
/*
 *
 * Sequence class with all parameter
 * 
 */
  class Sequence extends JPanel implements UnitChangerInterface {

    /**
     * One load cycle row: a panel of fields and buttons laid out under the outer column headers,
     * with its own parameters, its computed points and its own wizard steps. Names it does not
     * redeclare, such as language, axis, sequencesList and the winder limits, refer to the
     * enclosing editor's shared state. thisSequence lets the listener classes refer to the panel,
     * since this inside them is the listener.
     */
    private Sequence thisSequence = this;

    // pattern names as full string
    private final String[] TEMPLATE_FILE_NAME = 
      {"templ_276_seq_tr.htm",
       "templ_276_seq_tr_ext.htm",
       "templ_276_seq_poly.htm"
      };
    
    /**
     * Chosen in getExportData by profile: template 0 for trapeze, 1 for extended trapeze, 2 for
     * polynomial. If the profile matches none, the previous choice is kept; the name stays empty
     * until a first match.
     */
    private String templateFileName = "";
    
    /**
     * One radio button per column, but only those for distance (8), end radius (10) and end speed
     * (12) are placed and used; their selection states mirror the three enable parameters.
     */
    private JRadioButtonExtd[] sequenceValueEnableButton;
    private ButtonGroup valueEnableButtonGroup;
    private ImageIcon sequenceValueEnableButtonPict;
    private ImageIcon sequenceValueEnableButtonBlkPict;
    private final String ENABLE_BUTTON_PICT_NAME = "on_off.png";
    private final String ENABLE_BUTTON_BLK_PICT_NAME = "on_off_blk.png";
    private final String[] 
        ENABLE_BUTTON_TOOL_TIP_TEXT =
        {"Eingabe freigeben",
         "Enable Input"
         };
    
    /**
     * One text field per column. Columns 3-5 and 7-17 are placed, columns 0-2 and 6 are taken by
     * buttons and the profile box, and 17 is a disabled filler.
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
    private final String[] 
        DELETE_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz l\u00f6schen",
         "Delete sequence"
         };
    private final String[] 
        INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz davor einf\u00fcgen",
         "Insert sequence before"
         };
    private final String[] 
        INSERT_AFTER_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz danach einf\u00fcgen",
         "Insert sequence after"
         };
    private final String[] 
        SPLIT_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz teilen",
         "Split sequence"
         };

    private JComboBoxExtd motionProfileSelectBox;
    /**
     * Index 0 is an empty placeholder: all loops over the machine parameter arrays start at 1, and
     * slot 0 of the label and field arrays stays null. Slot 1 is maximum speed, 2 maximum
     * acceleration and 3 maximum jerk.
     */
    private final String[][] MASCHINE_PAR_LABEL_TEXT =
      { 
       {"", "Max. Geschwindigkeit", "Max. Beschleunigung", "Max. Ruck"},
       {"", "Max. speed", "Max. acceleration", "Max. jerk"} 
      };
    private JLabel[] maschineParNameLabel = 
      new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
    private JTextFieldExtd[] maschineParValueField = 
      new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
    /**
     * Each unit label supplies a divisor: the fields show the stored value divided by it, and
     * parsed input is stored multiplied by it. With a divisor of 2, a stored 10 shows as 5, and
     * typing 5 stores 10.
     */
    protected UnitLabel[] maschineParUnitLabel = 
      new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
    private final String[] MASCHINE_PAR_UNITS =	
      {"","m/s","m/s\u00b2","m/s\u00b3"};    

    /**
     * Phase table from SeqCalc for trapeze profiles, kept for the split button. As used here, row
     * 0 is the start state and each later row a phase: column 0 duration, 1 jerk (extended
     * profile), 2 acceleration, 3 speed at the phase end, 4 position at the phase end. The
     * polynomial calculation does not update it.
     */
    private double[][] sequenceTrapezeMotionData;
    /**
     * The computed points of this row, each of length 6: time, position, speed, acceleration,
     * tensile force and coil radius. getSequenceLoadCycleData hands out this live list, which is
     * cleared and refilled on every successful recalculation.
     */
    private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
    
    /**
     * Set by calcSequenceData; rows without valid data are left out of the joined load cycle.
     */
    private boolean validDataAvailable = false;

    /**
     * These fields hide the outer fields of the same names inside Sequence. Names not redeclared
     * here still refer to the outer LCE_276 fields.
     */
    // list of parameters, first the sequence related parameters, second the machine parameters
    private Parameter version;
    /**
     * Position of this row in sequencesList. The buttons use it as the list position, and row 0 is
     * the only row whose start radius and start speed are editable.
     */
    private Parameter sequenceIndex;
    private Parameter sequenceProfile;
    private Parameter sequence_t_0;
    private Parameter sequence_t_delta;    
    private Parameter sequence_s_0;
    private Parameter sequence_s_delta;
    private Parameter sequence_r_0;
    private Parameter sequence_r_1;
    private Parameter sequence_v_0;
    private Parameter sequence_v_1;
    private Parameter sequence_a_0;
    private Parameter sequence_a_1;
    private Parameter sequence_TensileForce_0;
    private Parameter sequence_TensileForce_1;
    /**
     * These flags decide which end value is entered and which is derived: distance given (end
     * radius derived), end radius given (distance derived), or end speed given (polynomial only,
     * with distance and radius taken from the solution). Distance is preset.
     */
    private Parameter sequence_s_delta_en;
    private Parameter sequence_r_1_en;
    private Parameter sequence_v_1_en;
    private Parameter sequence_v_max;
    private Parameter sequence_a_max;
    private Parameter sequence_j_max;
    
    /**
     * Saved and exported numbers follow this row-local order, which differs from the outer list: 0
     * version, 1 index, 2 profile, 3-5 enable flags, 6 start time, 7 duration, 8 start position, 9
     * distance, 10-11 radii, 12-13 speeds, 14-15 accelerations, 16-17 forces, 18-20 limits.
     */
    private ArrayList<Parameter> parameterList;
    
    private final String[] SEQ_NUMBER_TEXT =
    {"Sequenz", "Sequence"
    };

    /**
     * Shown, prefixed with the row text and index, when a row gets a duration of 0 or less; the
     * wizard shows it in its failure box.
     */
    private final String[] WRONG_T_DELTA_TEXT =
    {"Dauer der Sequenz kann nicht 0 sein.\n" +
     "Abhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",

     "Sequence duration can't be 0.\n" +
     "Corrective: Insert value greater 0."
     };
    
    // listener objects

    private ButtonClickListener_1 buttonClickListener_1 = 
      new ButtonClickListener_1();

    /**
     * One listener instance per kind serves all of this row's buttons and fields; each handler
     * tells the sources apart by identity.
     */
    private ButtonClickListener_2 buttonClickListener_2 = 
     new ButtonClickListener_2();

    private ComboBoxListener comboBoxListener = new ComboBoxListener();

    private ParameterValueFieldListener parameterValueFieldListener =
      new ParameterValueFieldListener();


    // variables for the wizard state machine
    private int wizardState;
    /**
     * Controls the wizard wants highlighted. initSequenceValueFields enables and blinks whichever
     * targets are set, even when the normal rules disable them, and unFreezeGUI clears them.
     */
    private JTextFieldExtd blinkingValueField;
    private ButtonGroup blinkingRadioButtonGroup;
    private JButtonExtd blinkingButton;
    private JComboBoxExtd blinkingComboBox;
        
    private final String[] WIZARD_HEADLINE_TEXT_1;

    /**
     * Prompt texts indexed [prompt][language], the reverse of the other tables; the prompt number
     * for each state is chosen in the rendering switch of reworkWizardStateMachine.
     */
    private final String[][] WIZARD_CONFIG_TEXT;
    
		/**
		 * Builds a row with its own parameters from the given start values. The last two arguments
		 * set the start and end tensile force, while start and end radius are not arguments and
		 * begin at 0. The layout at the end reads the outer width tables, so the editor's initGUI
		 * must already have run.
		 */
		public Sequence(int _sequenceIndex, String _sequenceProfile, double _sequence_t_0, double _sequence_t_delta,
				double _sequence_s_0, double _sequence_s_delta, double _sequence_v_0, double _sequence_v_1,
				double _sequence_a_0, double _sequence_a_1, double _sequence_AddMass, double _sequence_AddForce)
		{
			// These assignments go to the Sequence's own Parameter fields, so every panel keeps
			// its own values. All of them use SAVE, so every value of the sequence is stored.
			version = new Parameter("Version", "Version", "01.00.00", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequenceProfile = new Parameter("Profil", "Profile", "Polynom", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_t_0 = new Parameter("Startzeit", "Start time", 0., 0., Double.MAX_VALUE, "s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_t_delta = new Parameter("Dauer", "Duration", 0., 0., Double.MAX_VALUE, "s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_s_delta = new Parameter("Weg", "Distance", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_r_0 = new Parameter("Anfangsradius", "Start radius", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_r_1 = new Parameter("Endradius", "End radius", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0., 0., Double.MAX_VALUE, "m/s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0., 0., Double.MAX_VALUE, "m/s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_TensileForce_0 = new Parameter("Anfangszugkraft", "Start tensile force", 0., 0., Double.MAX_VALUE, "N", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_TensileForce_1 = new Parameter("Endzugkraft", "Finale tensile force", 0., 0., Double.MAX_VALUE, "N", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_s_delta_en = new Parameter("Freigabe Positions\u00e4nderung", "Enable delta position", true, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_r_1_en = new Parameter("Freigabe Endradius", "Enable final radius", false, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_1_en = new Parameter("Freigabe Endgeschwindigkeit", "Enable final speed", false, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0., 0., Double.MAX_VALUE, "m/s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0., 0., Double.MAX_VALUE, "m/s\u00b2", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0., 0., Double.MAX_VALUE, "m/s\u00b3", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			// Each Sequence gets its own list.
			parameterList = new ArrayList<Parameter>(0);
			wizardState = 0;
			WIZARD_HEADLINE_TEXT_1 = new String[] {"Lastpieleditor", "Load cycle editor"};
			WIZARD_CONFIG_TEXT = new String[][]
			{
				{"Bitte w\u00e4hlen Sie ein Bewegungsprofil aus.",
					"Please select a motion profile."},
				{"Bitte geben Sie die Dauer der Sequenz ein.", "Please insert the duration of the sequence."},
				{"Bitte w\u00e4hlen Sie, ob Sie die Weg\u00e4nderung innerhalb der Sequenz, den Wickelradius oder die Geschwindigkeit am Ende der Sequenz eingeben wollen.",
					"Please select if you either want to define the distance covered by the sequence, the coil radius or the speed at the end of the sequence."},
				{"Bitte w\u00e4hlen Sie, ob Sie die Weg\u00e4nderung innerhalb der Sequenz oder den Wickelradius am Ende der Sequenz eingeben wollen.",
					"Please select if you either want to define the distance covered by the sequence or the coil radius at the end of the sequence."},
				{"Bitte geben Sie den Weg ein, der innerhalb der Sequenz zur\u00fcckgelegt werden soll.",
					"Please insert the distance covered by the sequence."},
				{"Bitte geben Sie den Wickelradius zu Beginn der Sequenz ein.",
					"Please insert the coil radius at the beginning of the sequence."},
				{"Bitte geben Sie den Wickelradius am Ende der Sequenz ein.",
					"Please insert the coil radius at the end of the sequence."},
				{"Bitte geben Sie die Geschwindigkeit zu Beginn der Sequenz ein.",
					"Please insert the speed at the beginning of the sequence."},
				{"Bitte geben Sie die Geschwindigkeit am Ende der Sequenz ein.",
					"Please insert the speed at the end of the sequence."},
				{"Bitte geben Sie die Zugkraft zu Beginn der Sequenz ein.",
					"Please insert the tensile force at the beginning of the sequence."},
				{"Bitte geben Sie die Zugkraft am Ende der Sequenz ein.",
					"Please insert the tensile force at the end of the sequence."},
				{"Bitte geben Sie die maximale Geschwindigkeit, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.",
					"Please insert the maximum speed valid for the sequence."},
				{"Bitte geben Sie die maximale Beschleunigung, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.",
					"Please insert the maximum acceleration valid for the sequence."},
				{"Bitte geben Sie den maximalen Ruck, der f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.",
					"Please insert the maximum jerk valid for the sequence."},
				{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.",
					"If you want to define another sequence, please press the insert button."},
				{"Wenn Sie die Sequenz l\u00f6schen wollen, dr\u00fccken Sie bitte den L\u00f6schtaster.",
					"If you want to delete the sequence, please press the delete button."}
			};
			sequenceIndex.setActValue(_sequenceIndex);
			// Accept the profile only if it matches a known profile name in any language
			if (_sequenceProfile != null)
			{
				// Only a known profile name, in either language, is accepted and stored as passed;
				// null or an unknown name keeps the default polynomial profile. For example,
				// 'Trapeze' matches the English trapeze entry.
				for (int i = 0; i < LCE_276.this.SEQUENCE_PROFIL_NAMES.length; i++)
				{
					for (int j = 0; j < LCE_276.this.SEQUENCE_PROFIL_NAMES[0].length; j++)
					{
						if (_sequenceProfile.equals(LCE_276.this.SEQUENCE_PROFIL_NAMES[i][j]))
						{
							sequenceProfile.setActValue(LCE_276.this.SEQUENCE_PROFIL_NAMES[i][j]);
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
			// The arguments named for mass and force feed the start and end tensile force.
			if (!sequence_TensileForce_0.equals(null))
			{
				sequence_TensileForce_0.setActValue(_sequence_AddMass);
			}
			if (!sequence_TensileForce_1.equals(null))
			{
				sequence_TensileForce_1.setActValue(_sequence_AddForce);
			}
			// This order fixes the row's parameter numbers for saving and export.
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
			parameterList.add(sequence_s_delta_en);
			parameterList.add(sequence_r_1_en);
			parameterList.add(sequence_v_1_en);
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			parameterList.add(sequence_s_0);
			parameterList.add(sequence_s_delta);
			parameterList.add(sequence_r_0);
			parameterList.add(sequence_r_1);
			parameterList.add(sequence_v_0);
			parameterList.add(sequence_v_1);
			parameterList.add(sequence_a_0);
			parameterList.add(sequence_a_1);
			parameterList.add(sequence_TensileForce_0);
			parameterList.add(sequence_TensileForce_1);
			parameterList.add(sequence_v_max);
			parameterList.add(sequence_a_max);
			parameterList.add(sequence_j_max);

			// No layout manager is used: every child is placed with setBounds in
			// reworkSequenceGUI.
			setLayout(null);
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			// Icons are loaded as resources next to the class, and each button gets a normal icon
			// and a second icon variant.
			URL temp_URL = getClass().getResource("delete.png");
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("delete_blk.png");
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			deleteButton.addActionListener(buttonClickListener_1);

			temp_URL = getClass().getResource("insert_before.png");
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("insert_before_blk.png");
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.addActionListener(buttonClickListener_1);

			temp_URL = getClass().getResource("insert_after.png");
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("insert_after_blk.png");
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.addActionListener(buttonClickListener_1);

			// All radio buttons share buttonClickListener_2; only three of them are ever added to
			// the panel.
			sequenceValueEnableButton = new JRadioButtonExtd[LCE_276.this.SEQ_PAR_NAMES[0].length];
			valueEnableButtonGroup = new ButtonGroup();
			temp_URL = getClass().getResource("on_off.png");
			sequenceValueEnableButtonPict = new ImageIcon();
			sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("on_off_blk.png");
			sequenceValueEnableButtonBlkPict = new ImageIcon();
			sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			for (int i = 0; i < sequenceValueEnableButton.length; i++)
			{
				sequenceValueEnableButton[i] = new JRadioButtonExtd();
				sequenceValueEnableButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				sequenceValueEnableButton[i].addActionListener(buttonClickListener_2);
			}

			temp_URL = getClass().getResource("split.png");
			splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("split_blk.png");
			splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			splitButton = new JButtonExtd(splitButtonPict, splitButtonPict_blk);
			splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			splitButton.addActionListener(buttonClickListener_1);

			sequenceValueField = new JTextFieldExtd[LCE_276.this.SEQ_PAR_NAMES[0].length];
			for (int i = 0; i < sequenceValueField.length; i++)
			{
				sequenceValueField[i] = new JTextFieldExtd();
				sequenceValueField[i].setFont(Settings.STANDARD_FONT);
				// 4 is SwingConstants.RIGHT, so numbers are right-aligned; the unit labels further
				// down use 2, SwingConstants.LEFT.
				sequenceValueField[i].setHorizontalAlignment(4);
				sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				// Black disabled text keeps read-only values, such as the derived accelerations,
				// as readable as editable ones.
				sequenceValueField[i].setDisabledTextColor(Color.BLACK);
				// Pressing Enter triggers actionPerformed, which moves focus to the panel, so both
				// ways of leaving a field end in focusLost, where all values are read back.
				sequenceValueField[i].addFocusListener(parameterValueFieldListener);
				sequenceValueField[i].addActionListener(parameterValueFieldListener);
			}

			// Slot 0 is skipped, leaving the first entries of the arrays null; the null checks in
			// initSequenceValueFields rely on this.
			for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			{
				maschineParNameLabel[i] = new JLabel();
				maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParNameLabel[i].setOpaque(true);
				maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParNameLabel[i].setHorizontalAlignment(4);
				maschineParValueField[i] = new JTextFieldExtd();
				maschineParValueField[i].setFont(Settings.STANDARD_FONT);
				maschineParValueField[i].setHorizontalAlignment(4);
				maschineParValueField[i].setDisabledTextColor(Color.BLACK);
				maschineParValueField[i].addFocusListener(parameterValueFieldListener);
				maschineParValueField[i].addActionListener(parameterValueFieldListener);
				// Each unit label gets this row as its UnitChangerInterface, so a unit change
				// calls reworkValueFieldsWithUnit.
				maschineParUnitLabel[i] = new UnitLabel(this, MASCHINE_PAR_UNITS[i]);
				maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParUnitLabel[i].setOpaque(true);
				maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParUnitLabel[i].setHorizontalAlignment(2);
			}

			// The box stays empty until initGUIText fills it with the profile names of the current
			// language.
			motionProfileSelectBox = new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			motionProfileSelectBox.addItemListener(comboBoxListener);
			// Lays out and fills the row once all components exist.
			reworkSequenceGUI();
		}

	/**
	 * <p> Ordnet die Elemente der Sequenzzeile mit den aktuellen Breiten neu an.
	 */
	public void reworkSequenceGUI()
	{
		// Lays out the first row column by column, with the same widths and 2 pixel gaps as the
		// header labels. Rows and headers both start 5 pixels in, so each field lines up under its
		// header; the columns start at x = 0, 18, 36, 54, 81, 134, 187, 269, 322 and so on.
		removeAll();
		int temp_x = 0;
		int temp_y = 0;
		int temp_x_max = 0;
		deleteButton.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[0], 16);
		add (deleteButton);
		temp_x += (sequenceParameterNameLabelsWidth[0] + 2);
		insertBeforeButton.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[1], 16);
		add (insertBeforeButton);
		temp_x += (sequenceParameterNameLabelsWidth[1] + 2);
		insertAfterButton.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[2], 16);
		add (insertAfterButton);
		temp_x += (sequenceParameterNameLabelsWidth[2] + 2);
		sequenceValueField[3].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[3], 16);
		add (sequenceValueField[3]);
		temp_x += (sequenceParameterNameLabelsWidth[3] + 2);
		sequenceValueField[4].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[4], 16);
		add (sequenceValueField[4]);
		temp_x += (sequenceParameterNameLabelsWidth[4] + 2);
		sequenceValueField[5].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[5], 16);
		add (sequenceValueField[5]);
		temp_x += (sequenceParameterNameLabelsWidth[5] + 2);
		motionProfileSelectBox.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[6], 16);
		add (motionProfileSelectBox);
		temp_x += (sequenceParameterNameLabelsWidth[6] + 2);
		sequenceValueField[7].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[7], 16);
		add (sequenceValueField[7]);
		temp_x += (sequenceParameterNameLabelsWidth[7] + 2);
		// A column with an enable radio button splits its width into 15 for the button, a 1 pixel
		// gap and the rest for the field. For the distance column that is 15 + 1 + 51 = 67, so
		// later columns keep their positions.
		sequenceValueEnableButton[8].setBounds (temp_x, temp_y, 15, 16);
		add (sequenceValueEnableButton[8]);
		temp_x += (15 + 1);
		sequenceValueField[8].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[8] - 15 - 1, 16);
		add (sequenceValueField[8]);
		temp_x += (sequenceParameterNameLabelsWidth[8] - 15 - 1 + 2);
		sequenceValueField[9].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[9], 16);
		add (sequenceValueField[9]);
		temp_x += (sequenceParameterNameLabelsWidth[9] + 2);
		sequenceValueEnableButton[10].setBounds (temp_x, temp_y, 15, 16);
		add (sequenceValueEnableButton[10]);
		temp_x += (15 + 1);
		sequenceValueField[10].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[10] - 15 - 1, 16);
		add (sequenceValueField[10]);
		temp_x += (sequenceParameterNameLabelsWidth[10] - 15 - 1 + 2);
		sequenceValueField[11].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[11], 16);
		add (sequenceValueField[11]);
		temp_x += (sequenceParameterNameLabelsWidth[11] + 2);
		sequenceValueEnableButton[12].setBounds (temp_x, temp_y, 15, 16);
		add (sequenceValueEnableButton[12]);
		temp_x += (15 + 1);
		sequenceValueField[12].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
		add (sequenceValueField[12]);
		temp_x += (sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2);
		sequenceValueField[13].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[13], 16);
		add (sequenceValueField[13]);
		temp_x += (sequenceParameterNameLabelsWidth[13] + 2);
		sequenceValueField[14].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[14], 16);
		add (sequenceValueField[14]);
		temp_x += (sequenceParameterNameLabelsWidth[14] + 2);
		sequenceValueField[15].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[15], 16);
		add (sequenceValueField[15]);
		temp_x += (sequenceParameterNameLabelsWidth[15] + 2);
		sequenceValueField[16].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[16], 16);
		add (sequenceValueField[16]);
		temp_x += (sequenceParameterNameLabelsWidth[16] + 2);
		// The filler field is disabled and detached from the value listener, so focusLost never
		// parses it; it is added only when initGUI gave it a positive width.
		sequenceValueField[17].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[17], 16);
		sequenceValueField[17].setEnabled (false);
		sequenceValueField[17].removeFocusListener (parameterValueFieldListener);
		sequenceValueField[17].removeActionListener (parameterValueFieldListener);
		/* wenn Sequenzfeldbreite 0 -> Feld wird nicht angezeigt */
		if (sequenceParameterNameLabelsWidth[17] > 0)
			{
			temp_x += (sequenceParameterNameLabelsWidth[17] + 2);
			add (sequenceValueField[17]);
			}
		// The row width covers the whole first row, including the filler when it is shown.
		temp_x_max = temp_x;
		// zweite Zeile: Teilen-Knopf und Maschinenparameter
		temp_x = 2 * (SEQUENCE_PAR_NAME_LABELS_WIDTH[0] + 2);
		temp_y = 16;
		splitButton.setBounds (temp_x, temp_y,
			SEQUENCE_PAR_NAME_LABELS_WIDTH[1], 16);
		add (splitButton);
		// Advances by column 0's width although the button has column 1's width; both are 16.
		temp_x += (SEQUENCE_PAR_NAME_LABELS_WIDTH[0] + 2);
		for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			{
			// Labelname
			maschineParNameLabel[i].setBounds (temp_x, temp_y,
				MASCHINE_PAR_LABELS_WIDTH[i], 16);
			add (maschineParNameLabel[i]);
			temp_x += (MASCHINE_PAR_LABELS_WIDTH[i] + 2);
			// Eingabefenster
			maschineParValueField[i].setBounds (temp_x, temp_y,
				SEQUENCE_PAR_NAME_LABELS_WIDTH[14], 16);
			add (maschineParValueField[i]);
			temp_x += (SEQUENCE_PAR_NAME_LABELS_WIDTH[14] + 2);
			// Einheiten Unitlabel
			maschineParUnitLabel[i].setBounds (temp_x, temp_y,
				MASCHINE_PAR_UNIT_LABELS_WIDTH[i], 16);
			add (maschineParUnitLabel[i]);
			temp_x += (MASCHINE_PAR_UNIT_LABELS_WIDTH[i] + 2);
			}
		// Height 16 is provisional: initGUIText ends in initSequenceValueFields, which sets the
		// final height from the profile.
		setSize (temp_x_max, 16);
		initGUIText();
	}

	/**
	 * <p> Setzt die sprachabhängigen Texte der Sequenzzeile.
	 */
	private void initGUIText()
	{
		// Tooltips are set only for the three radio buttons that are placed on the panel.
		deleteButton.setToolTipText (DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		insertBeforeButton.setToolTipText (INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		insertAfterButton.setToolTipText (INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		splitButton.setToolTipText (SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		sequenceValueEnableButton[8].setToolTipText (ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		sequenceValueEnableButton[10].setToolTipText (ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		sequenceValueEnableButton[12].setToolTipText (ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		// aktuelles Profil in beiden Sprachen suchen
		int temp_SelectedIndex = 0;
		// The current profile index is found in both languages before the box is refilled, because
		// reselecting fires ComboBoxListener, which writes the selected item back into the
		// profile. An unrecognised text falls back to index 0.
		for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
			{
			if (sequenceProfile.getActText().equals (SEQUENCE_PROFIL_NAMES[0][i])
					|| sequenceProfile.getActText().equals (SEQUENCE_PROFIL_NAMES[1][i]))
				temp_SelectedIndex = i;
			}
		motionProfileSelectBox.removeAllItems();
		for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
			motionProfileSelectBox.insertItemAt (SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);
		motionProfileSelectBox.setSelectedIndex (temp_SelectedIndex);
		if (temp_SelectedIndex >= 0)
			sequenceProfile.setActValue (SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
		for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			maschineParNameLabel[i].setText (MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
		initSequenceValueFields();
	}

    //-------------------Methoden--------------------------------------
    // initialisiere Sequenz Felder
    public void initSequenceValueFields() {

        // Copies the parameters into the controls, then uses the profile, the row index and the
        // wizard flag to decide which controls are editable, visible and blinking, and finally
        // sets the row height.
        sequenceValueEnableButton[8].setSelected(sequence_s_delta_en.getActState());
        sequenceValueEnableButton[10].setSelected(sequence_r_1_en.getActState());
        sequenceValueEnableButton[12].setSelected(sequence_v_1_en.getActState());

        // Values are formatted with Settings.formatDouble_5 in the current language; focusLost
        // parses them back with Settings.formatString.
        sequenceValueField[3].setText(Settings.formatDouble_5(sequenceIndex.getActIntValue(), language.getActIntValue()));
        sequenceValueField[4].setText(Settings.formatDouble_5(sequence_t_0.getActValue(), language.getActIntValue()));
        sequenceValueField[5].setText(Settings.formatDouble_5(sequence_s_0.getActValue(), language.getActIntValue()));
        sequenceValueField[7].setText(Settings.formatDouble_5(sequence_t_delta.getActValue(), language.getActIntValue()));
        sequenceValueField[8].setText(Settings.formatDouble_5(sequence_s_delta.getActValue(), language.getActIntValue()));
        sequenceValueField[9].setText(Settings.formatDouble_5(sequence_r_0.getActValue(), language.getActIntValue()));
        sequenceValueField[10].setText(Settings.formatDouble_5(sequence_r_1.getActValue(), language.getActIntValue()));
        sequenceValueField[11].setText(Settings.formatDouble_5(sequence_v_0.getActValue(), language.getActIntValue()));
        sequenceValueField[12].setText(Settings.formatDouble_5(sequence_v_1.getActValue(), language.getActIntValue()));
        sequenceValueField[13].setText(Settings.formatDouble_5(sequence_a_0.getActValue(), language.getActIntValue()));
        sequenceValueField[14].setText(Settings.formatDouble_5(sequence_a_1.getActValue(), language.getActIntValue()));
        sequenceValueField[15].setText(Settings.formatDouble_5(sequence_TensileForce_0.getActValue(), language.getActIntValue()));
        sequenceValueField[16].setText(Settings.formatDouble_5(sequence_TensileForce_1.getActValue(), language.getActIntValue()));

        // Machine limits are shown in the unit selected on their unit label.
        maschineParValueField[1].setText(Settings.formatDouble_5(sequence_v_max.getActValue() / maschineParUnitLabel[1].getActiveUnitDividor(), language.getActIntValue()));
        maschineParValueField[2].setText(Settings.formatDouble_5(sequence_a_max.getActValue() / maschineParUnitLabel[2].getActiveUnitDividor(), language.getActIntValue()));
        maschineParValueField[3].setText(Settings.formatDouble_5(sequence_j_max.getActValue() / maschineParUnitLabel[3].getActiveUnitDividor(), language.getActIntValue()));


        for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++) {
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) ||
                    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])      )
                motionProfileSelectBox.setSelectedIndex(i);
        }


        // Buttons, radio buttons and the profile box are usable only while no wizard is active.
        // Blinking is switched off for every control here and switched back on further down for
        // the wizard's current targets.
        deleteButton.setEnabled(Settings.getWizardNotActive());
        deleteButton.setBlinkingEnabled(false);

        insertBeforeButton.setEnabled(Settings.getWizardNotActive());
        insertBeforeButton.setBlinkingEnabled(false);

        insertAfterButton.setEnabled(Settings.getWizardNotActive());
        insertAfterButton.setBlinkingEnabled(false);

        splitButton.setEnabled(Settings.getWizardNotActive());
        splitButton.setBlinkingEnabled(false);


        sequenceValueEnableButton[8].setEnabled(Settings.getWizardNotActive());
        sequenceValueEnableButton[8].setBlinkingEnabled(false);

        sequenceValueEnableButton[10].setEnabled(Settings.getWizardNotActive());
        sequenceValueEnableButton[10].setBlinkingEnabled(false);

        sequenceValueEnableButton[12].setEnabled(Settings.getWizardNotActive());
        sequenceValueEnableButton[12].setBlinkingEnabled(false);


        motionProfileSelectBox.setEnabled(Settings.getWizardNotActive());
        motionProfileSelectBox.setBlinkingEnabled(false);


        for (int i=0; i<sequenceValueField.length; i++) {
            if (sequenceValueField[i] != null)
                sequenceValueField[i].setBlinkingEnabled(false);
        }
        for (int i=0; i<maschineParValueField.length; i++) {
            if (maschineParValueField[i] != null)
                maschineParValueField[i].setBlinkingEnabled(false);
        }


        // Index, start time, start position and both accelerations are always derived, so their
        // fields are not editable.
        sequenceValueField[3].setEnabled(false); // Sequenznummer
        sequenceValueField[4].setEnabled(false); // Startzeit
        sequenceValueField[5].setEnabled(false); // Anfangsposition
        sequenceValueField[13].setEnabled(false); // Anfangsbeschleunigung
        sequenceValueField[14].setEnabled(false); // Endbeschleunigung

        sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // Anfangszugkraft
        sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // Endzugkraft



        // Polynomial row: the duration is entered, and of distance, end radius and end speed only
        // the one chosen by its enable flag is editable. Start radius and start speed are editable
        // on row 0 alone, because later rows take them from the previous row's end. Machine limits
        // do not apply.
        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            sequenceValueField[7].setEnabled(Settings.getWizardNotActive()); // Dauer
            sequenceValueField[8].setEnabled(sequence_s_delta_en.getActState() && Settings.getWizardNotActive()); // Wegfeld
            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // Startradius
            else
                sequenceValueField[9].setEnabled(false);

            sequenceValueField[10].setEnabled(sequence_r_1_en.getActState() && Settings.getWizardNotActive()); // Endradius

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // Startgeschwindigkeit
            else
                sequenceValueField[11].setEnabled(false); // Startgeschwindigkeit

            sequenceValueField[12].setEnabled(sequence_v_1_en.getActState() && Settings.getWizardNotActive()); // Endgeschwindigkeit

            maschineParValueField[1].setEnabled(false); // max Geschwindigkeit
            maschineParValueField[2].setEnabled(false); // max Beschleunigung
            maschineParValueField[3].setEnabled(false); // max Ruck

        }
        else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            // Trapeze row: the duration comes from the calculation, the distance is always
            // entered, the end speed is derived, and only maximum speed and acceleration apply,
            // with no jerk limit.
            sequenceValueField[7].setEnabled(false); // Dauer
            sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); // Wegfeld

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // Startradius
            else
                sequenceValueField[9].setEnabled(false);

            sequenceValueField[10].setEnabled(sequence_r_1_en.getActState() && Settings.getWizardNotActive()); // Endradius

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // Startgeschwindigkeit
            else
                sequenceValueField[11].setEnabled(false); // Startgeschwindigkeit

            sequenceValueField[12].setEnabled(false); // Endgeschwindigkeit

            sequenceValueField[14].setEnabled(false); // Endbeschleunigung

            maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // max Geschwindigkeit
            maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // max Beschleunigung
            maschineParValueField[3].setEnabled(false); // max Ruck
        }
        else {
            // Any other profile, i.e. the extended trapeze: like trapeze, but maximum jerk is also
            // entered.
            sequenceValueField[7].setEnabled(false); // Dauer
            sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); // Wegfeld

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // Startradius
            else
                sequenceValueField[9].setEnabled(false);

            sequenceValueField[10].setEnabled(sequence_r_1_en.getActState() && Settings.getWizardNotActive()); // Endradius

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // Startgeschwindigkeit
            else
                sequenceValueField[11].setEnabled(false); // Startgeschwindigkeit

            sequenceValueField[12].setEnabled(false); // Endgeschwindigkeit

            sequenceValueField[14].setEnabled(false); // Endbeschleunigung

            maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // max Geschwindigkeit
            maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // max Beschleunigung
            maschineParValueField[3].setEnabled(Settings.getWizardNotActive()); // max Ruck
        }

        // Eventuelle Änderungen umsetzen ...
        for (int i=0; i<sequenceValueField.length; i++) {
            // Editable fields get the first background colour and read-only fields the second, so
            // their state is visible at a glance.
            if (sequenceValueField[i] != null) {
                if (sequenceValueField[i].isEnabled()) sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                else                                   sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            }
        }
        for (int i=0; i<maschineParValueField.length; i++) {
            if (maschineParValueField[i] != null) {
                if (maschineParValueField[i].isEnabled()) maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                else                                      maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            }
        }

        // falls noch ein Zahlenfeld blinkt, so soll es das weiterhin tun ...
        if (blinkingValueField != null) {
            // The wizard's target field is enabled and focused even when the rules above disabled
            // it, so the prompted value can be typed.
            blinkingValueField.setEnabled(true);
            blinkingValueField.setBlinkingEnabled(true);
            blinkingValueField.requestFocus();
        }
        if (blinkingRadioButtonGroup != null) {

            // Every button in the blinking group is enabled and set blinking.
            Enumeration<AbstractButton> temp_ButtonElements = blinkingRadioButtonGroup.getElements();
            while (temp_ButtonElements.hasMoreElements()) {
                JRadioButtonExtd temp_BlinkingButton = (JRadioButtonExtd)temp_ButtonElements.nextElement();
                temp_BlinkingButton.setEnabled(true);
                temp_BlinkingButton.setBlinkingEnabled(true);
            }
        }
        if (blinkingButton != null) {
            blinkingButton.setEnabled(true);
        }
        if (blinkingButton != null)
            blinkingButton.setBlinkingEnabled(true);

        if (blinkingComboBox != null) {
            blinkingComboBox.setEnabled(true);
        }
        if (blinkingComboBox != null)
            blinkingComboBox.setBlinkingEnabled(true);

        int temp_y_max = 0;


        // Visibility and height depend on the profile. Polynomial rows show the enable radio
        // buttons and hide the split button and machine limits (height 16). Trapeze rows show
        // split plus the speed and acceleration limits (height 32), and the other profile shows
        // all three limits (height 32).
        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            sequenceValueEnableButton[8].setVisible(true);
            sequenceValueEnableButton[10].setVisible(true);
            sequenceValueEnableButton[12].setVisible(true);
            splitButton.setVisible(false);
            sequenceValueEnableButton[12].setVisible(true);

            for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
                maschineParNameLabel[i].setVisible(false);
                maschineParValueField[i].setVisible(false);
                maschineParUnitLabel[i].setVisible(false);
            }
            temp_y_max = 16;
        }
        else if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            sequenceValueEnableButton[8].setVisible(false);
            sequenceValueEnableButton[10].setVisible(false);
            sequenceValueEnableButton[12].setVisible(false);
            splitButton.setVisible(true);
            sequenceValueEnableButton[12].setVisible(false);

            for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length-1; i++) {
                maschineParNameLabel[i].setVisible(true);
                maschineParValueField[i].setVisible(true);
                maschineParUnitLabel[i].setVisible(true);
            }
            maschineParNameLabel[3].setVisible(false);
            maschineParValueField[3].setVisible(false);
            maschineParUnitLabel[3].setVisible(false);

            temp_y_max = 32;
        }
        else {
            sequenceValueEnableButton[8].setVisible(false);
            sequenceValueEnableButton[10].setVisible(false);
            sequenceValueEnableButton[12].setVisible(false);
            splitButton.setVisible(true);
            sequenceValueEnableButton[12].setVisible(false);

            for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
                maschineParNameLabel[i].setVisible(true);
                maschineParValueField[i].setVisible(true);
                maschineParUnitLabel[i].setVisible(true);
            }

            temp_y_max = 32;
        }

        // Keeps the width set by reworkSequenceGUI; reworkLoadCycleEditorPanel stacks rows using
        // this height.
        setSize(getWidth(), temp_y_max);

    }


    @Override
    public void reworkValueFieldsWithUnit(){
        // A unit change lays out the row again, which reformats the machine limits with the new
        // divisor.
        reworkSequenceGUI();
    }



    /**
     * The index arrives as a double from end data or a loop counter and is truncated to int.
     * Callers set these values before calcSequenceData, so for rows after the first the
     * predecessor's end values replace whatever was entered.
     */
    private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_s_0, double _sequence_r_0,  double _sequence_v_0) {
        sequenceIndex.setActValue((int)_sequenceIndex);
        sequence_t_0.setActValue(_sequence_t_0);
        sequence_s_0.setActValue(_sequence_s_0);
        sequence_r_0.setActValue(_sequence_r_0);
        sequence_v_0.setActValue(_sequence_v_0);
    }


    private void enableAllValueFields() {
        // Selects end speed as the entered end value and clears the distance and end radius flags.
        sequence_s_delta_en.setActValue(false);
        sequence_r_1_en.setActValue(false);
        sequence_v_1_en.setActValue(true);
    }

    /**
     * Returns [index, end time, end position, end radius, end speed]; a row without positive
     * duration passes its start position through. Example: t_0 = 2, duration 3, s_0 = 1 and
     * distance 4 give an end time of 5 and an end position of 5.
     */
    public double[] getSequenceEndData() {

        double temp_SequenceEndData[] = new double[5];

        temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
        temp_SequenceEndData[1] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
        if (sequence_t_delta.getActValue() > 0) temp_SequenceEndData[2] = sequence_s_0.getActValue() + sequence_s_delta.getActValue();
        else                         temp_SequenceEndData[2] = sequence_s_0.getActValue();

        temp_SequenceEndData[3] = sequence_r_1.getActValue();
        temp_SequenceEndData[4] = sequence_v_1.getActValue();

        return(temp_SequenceEndData);
    }

		/**
		 * Diese Methode berechnet die Bewegungsdaten einer Sequenz auf Grund der Parametereingaben
		 */
		private void calcSequenceData(){				
			
			// Only row 0 clamps its start radius to the winder limits, first against the minimum
			// and then the maximum; later rows receive it from their predecessor. With the default
			// limits of 0 the start radius becomes 0.
			if(this.sequenceIndex.getActValue() == 0){
				if(this.sequence_r_0.getActValue() < minCoilRadius)
					this.sequence_r_0.setActValue(minCoilRadius);
				if(this.sequence_r_0.getActValue() > maxCoilRadius)
					this.sequence_r_0.setActValue(maxCoilRadius);
			}	

			
			// nutzen der Sequenzlänge und der Drahtdurchmesser um auf den Endradius zu schließen
			if(sequence_s_delta_en.getActState()){
				// Distance given: derive the end radius. Growing coil example: r0 = 0.1 m,
				// thickness 0.001 m and 10 m of material give sqrt(0.01 + 0.01/pi) = 0.1148 m,
				// capped at the maximum radius.
				if(materialThickness > 0 && re_un_winder){
					sequence_r_1.setActValue(
							Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI)));
					if(sequence_r_1.getActValue() > maxCoilRadius)
						sequence_r_1.setActValue(maxCoilRadius);
				}
				else if(materialThickness > 0 && re_un_winder == false){
					// Shrinking coil: r1 = sqrt(r0^2 - d*s/pi) while r1 stays above the minimum
					// radius, otherwise the minimum. Example: r0 = 0.2 m, d = 0.001 m and s = 20 m
					// give sqrt(0.04 - 0.006366) = 0.1834 m.
					if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
							((materialThickness *
									sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
						sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
								((materialThickness *
										sequence_s_delta.getActValue()) / Math.PI)));
					else
						sequence_r_1.setActValue(minCoilRadius);
				}
				else
					sequence_r_1.setActValue(sequence_r_0.getActValue());
			}
			else if(sequence_r_1_en.getActState()){
				
				// End radius given: keep it on the winding direction's side of the start radius
				// and within the limits, then derive the distance as |r1^2 - r0^2| * pi / d.
				// Example: r0 = 0.1 m, r1 = 0.12 m and d = 0.001 m give 0.0044 * pi / 0.001 =
				// 13.82 m; with a thickness of 0 the distance is 0.
				if(re_un_winder){
					if(sequence_r_1.getActValue() < sequence_r_0.getActValue())
						sequence_r_1.setActValue(sequence_r_0.getActValue());
					if(sequence_r_1.getActValue() > maxCoilRadius)
						sequence_r_1.setActValue(maxCoilRadius);
				}
				else if(re_un_winder == false){
					if(sequence_r_1.getActValue() < minCoilRadius)
						sequence_r_1.setActValue(minCoilRadius);
					if(sequence_r_1.getActValue() > sequence_r_0.getActValue())
						sequence_r_1.setActValue(sequence_r_0.getActValue());
				}

				if(materialThickness > 0)
					sequence_s_delta.setActValue(Math.abs(
							sequence_r_1.getActValue() * sequence_r_1.getActValue() -
							sequence_r_0.getActValue() * sequence_r_0.getActValue()) * Math.PI / materialThickness);
				else
					sequence_s_delta.setActValue(0.0);
			}
										
			// Ruhe-Modus
			if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
			   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])){		
				// Polynomial row with distance or radius given: the distance is raised to at least
				// v0 * duration / 2 (2 m/s over 3 s needs at least 3 m), and the end radius is
				// then recomputed from the possibly larger distance.
				if(sequence_s_delta_en.getActState() || sequence_r_1_en.getActState()){
					sequence_s_delta.setActValue(Math.max(sequence_s_delta.getActValue(), (sequence_v_0.getActValue() * sequence_t_delta.getActValue()) / 2));

					if(materialThickness > 0){
						if(re_un_winder){
							// Here a growing coil's end radius can only increase from the value
							// already set, and it stays at or below the maximum.
							sequence_r_1.setActValue(Math.max(sequence_r_1.getActValue(),
									Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
											(materialThickness * sequence_s_delta.getActValue()) / Math.PI)));
							
							sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
						}
						else if(re_un_winder == false){
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI)));
							else
								sequence_r_1.setActValue(minCoilRadius);
						}

					}
				}
			}
			
			// Polynomial profile: the motion comes from SeqCalc.getMotionDataPolynom, fed with the
			// start and end values in this fixed order.
			if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||							// Ruhe
			   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])){
				//Daten für Berechnung vorbereiten
				double[] temp_startAndEndValues = {
						sequence_t_0.getActValue(),																					//sequence_t_0
						sequence_t_delta.getActValue(),																				//sequence_t_delta
						sequence_s_0.getActValue(),																					//sequence_s_0
						sequence_s_delta.getActValue(),																				//sequence_s_delta
						sequence_v_0.getActValue(),																					//sequence_v_0
						sequence_v_1.getActValue(),																					//sequence_v_1 
						sequence_a_0.getActValue(),																					//sequence_a_0
						sequence_a_1.getActValue()																					//sequence_a_1
				};
				
				// The flags mirror the enable choices: the first is set when distance or end
				// radius was entered and the third when end speed was entered; the second is
				// always set and the last two never.
				boolean[] temp_enabledValues = {
						sequence_s_delta_en.getActState() ||
						sequence_r_1_en.getActState(),
						true,
						sequence_v_1_en.getActState(),
						false,
						false
				};
				//Berechnung der Werte für alle Zeitpunkte mit Hilfe eines Polynoms

				ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);
				// A null result marks the row invalid, and the row keeps the points from its
				// previous calculation.
				if(temp_ArrayList != null){
					loadCycleCalculatedDataLineList.clear();
					for(int i = 0; i < temp_ArrayList.size(); i++){
						// Each point gets the full column count: columns 0-3 are copied from the
						// solution, column 5 is filled here with the coil radius, and column 4 by
						// the tensile force loop at the end.
						double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[0] = temp_ArrayList.get(i)[0];
						temp_DataLine[1] = temp_ArrayList.get(i)[1];
						temp_DataLine[2] = temp_ArrayList.get(i)[2];
						temp_DataLine[3] = temp_ArrayList.get(i)[3];
						if(re_un_winder){
							// The radius at each point uses the distance travelled since the row
							// start, s - s0, so the first point has radius r0.
							temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
							
							temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
						}
						else if(re_un_winder == false){
							// For a shrinking coil, a negative radicand gives 0, which the
							// following max then lifts to the minimum radius.
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
								temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
							else
								temp_DataLine[5] = 0;
							temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
						}
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}

					// With end speed given, the distance is known only from the solution, as last
					// position minus first. The end radius follows from it, or equals the start
					// radius when the thickness is 0.
					if(sequence_v_1_en.getActState()){
						//wird die Endgeschwindigkeit vorgegeben, kann die Weglänge erst jetzt bestimmt werden
						sequence_s_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1] - loadCycleCalculatedDataLineList.get(0)[1]);
						if(materialThickness > 0){
							if(re_un_winder){
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
										((materialThickness * sequence_s_delta.getActValue()) / Math.PI)));

								sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
							}
							else if(re_un_winder == false){
								if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
									sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													sequence_s_delta.getActValue()) / Math.PI)));
								else
									sequence_r_1.setActValue(minCoilRadius);
							}

						}else{
							sequence_r_1.setActValue(sequence_r_0.getActValue());
						}
					}

					// Otherwise the end speed is read from the last point; both accelerations
					// always come from the first and last points.
					if(!sequence_v_1_en.getActState())
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
						
					sequence_a_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
					sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					validDataAvailable = true;

				}else{
					//error by calculating parameters from kinematik equations
					validDataAvailable = false;
				}
			}
			
			else{	// Bewegungs-Modus: Profile = "Trape" oder "Rund"
				//	Profil Grundwerte
				double[] temp_startValues = {
						0,										//sequence_t_rel
						sequence_a_0.getActValue(),				//sequence_a
						sequence_v_0.getActValue(),				//sequence_v
						sequence_s_0.getActValue(),				//sequence_s
						sequence_t_0.getActValue()				//sequence_t_0
				};
				//	Max-Werte
				double[] temp_maxValues = {
						sequence_j_max.getActValue(),	//sequence_j_max
						sequence_a_max.getActValue(),	//sequence_a_max
						sequence_v_max.getActValue(),	//sequence_v_max
						sequence_s_delta.getActValue()	//sequence_s_delta
				};
																																								
				// Trapeze profile: a first call builds a table from the limits. The entered
				// distance is raised to at least row 1 column 4 of that table and written into the
				// limits array before a second call builds the table used for the points.
				if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||							// Trape
				   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])){	// Trape
					//Daten für Berechnung vorbereiten
					sequenceTrapezeMotionData = SeqCalc.getStoppMotionDataTrapeze(temp_startValues, temp_maxValues);
					//neue Weglänge bei veränderter Seilgeschwindigkeit und Beschleunigung erzeugen
					sequence_s_delta.setActValue(Math.max(sequence_s_delta.getActValue(), sequenceTrapezeMotionData[1][4]));
					temp_maxValues[3] = sequence_s_delta.getActValue();
					//nutzen der Sequenzlänge und der Drahtdurchmesser um auf den Endradius zu schließen
					if(materialThickness > 0){
						if(re_un_winder){
							sequence_r_1.setActValue(Math.max(sequence_r_1.getActValue(),
									Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
											(materialThickness * sequence_s_delta.getActValue()) / Math.PI)));
							
							sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
						}
						else if(re_un_winder == false){
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI)));
							else
								sequence_r_1.setActValue(minCoilRadius);
						}

					}
					// The final table uses the updated distance; the order matters because
					// temp_maxValues[3] was changed just before.
					sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);
					loadCycleCalculatedDataLineList.clear();
					// Absolute time starts at the row's start time, so chained rows produce
					// continuous times.
					double temp_AbsTime = sequence_t_0.getActValue();
					boolean temp_validMotion = false;
					// One start point comes from row 0, then 100 equal time steps are sampled per
					// phase with positive duration. Within a phase a is constant, v = a*t + v_prev
					// and s = a/2*t^2 + v_prev*t + s_prev. For example, a = 0.5, v_prev = 1 and
					// s_prev = 0 over 2 s end at v = 2 m/s and s = 3 m. Three phases give 1 + 300
					// = 301 points.
					for(int k = 1; k < sequenceTrapezeMotionData.length; k++){
							double[] temp_DataLine;
						// The start point is written once, while the first phase row is processed,
						// from row 0's values.
						if(k == 1){
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
							temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
							temp_DataLine[0] = temp_AbsTime;
							if(re_un_winder){
								temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
							}
							else if(re_un_winder == false){
								if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								else
									temp_DataLine[5] = 0;
								temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
							}
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						if(sequenceTrapezeMotionData[k][0] > 0){
							temp_validMotion = true;
							// A 2 s phase, for example, gets a step of 0.02 s and samples at 0.02
							// s up to 2 s; its start coincides with the previous phase's last
							// sample.
							double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
							for(int i = 1; i <= 100 ; i++){
								temp_DataLine = new double[calculatedDataAttributesList.size()];
								double temp_RelTime = i * temp_TimeStep;
								//a;
								temp_DataLine[3] = sequenceTrapezeMotionData[k][2];
								//v;
								temp_DataLine[2] = (sequenceTrapezeMotionData[k][2] * temp_RelTime) + sequenceTrapezeMotionData[k-1][3];
								//s;
								temp_DataLine[1] = (sequenceTrapezeMotionData[k][2] / 2 * temp_RelTime * temp_RelTime) + (sequenceTrapezeMotionData[k-1][3] * temp_RelTime) + sequenceTrapezeMotionData[k-1][4];
								//t_abs
								temp_DataLine[0] = temp_AbsTime + temp_RelTime;
								// The last sample of the last phase row is set to zero speed and
								// zero acceleration.
								if((k == (sequenceTrapezeMotionData.length - 1)) && i == 100){
									temp_DataLine[3] = 0;
									temp_DataLine[2] = 0;
								}
								if(re_un_winder){
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
								}
								else if(re_un_winder == false){
									if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
										temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
												((materialThickness *
														(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									else
										temp_DataLine[5] = 0;
									temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
								}
								loadCycleCalculatedDataLineList.add(temp_DataLine);

							}
							// Absolute time advances only by phases that were sampled.
							temp_AbsTime += sequenceTrapezeMotionData[k][0];
						}
					}
					// Duration, end speed and end acceleration are taken from the points. If no
					// phase had a positive duration, the row becomes a zero-length, invalid row
					// whose end values equal its start values and whose point list is empty.
					if(temp_validMotion){
						sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
						sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
						validDataAvailable = true;
					}else{
						sequence_t_delta.setActValue(0.0);
						if(!sequence_r_1_en.getActState())
							sequence_r_1.setActValue(sequence_r_1.getActValue());
						sequence_v_1.setActValue(sequence_v_0.getActValue());
						sequence_a_1.setActValue(sequence_a_0.getActValue());
						loadCycleCalculatedDataLineList.clear();
						validDataAvailable = false;
					}
				} else if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) ||			//Rund
						  sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])){	//Rund
					//Daten für Berechnung vorbereiten
					sequenceTrapezeMotionData = SeqCalc.getStoppMotionDataTrapezeRounded(temp_startValues, temp_maxValues);
					// Extended profile: the distance is raised to at least row 3 column 4 of the
					// first table times 1.00000001, so 5 m becomes 5.00000005 m. The distance and
					// the limits array are updated before the final table is built.
					sequence_s_delta.setActValue(Math.max(sequence_s_delta.getActValue(), sequenceTrapezeMotionData[3][4] * 1.00000001));
					temp_maxValues[3] = sequence_s_delta.getActValue();
					if(materialThickness > 0){
						if(re_un_winder){
							sequence_r_1.setActValue(Math.max(sequence_r_1.getActValue(),
									Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
											(materialThickness * sequence_s_delta.getActValue()) / Math.PI)));
							
							sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
						}
						else if(re_un_winder == false){
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI)));
							else
								sequence_r_1.setActValue(minCoilRadius);
						}

					}

					// Built from the limits, including the updated distance.
					sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);
					loadCycleCalculatedDataLineList.clear();
					double temp_AbsTime = sequence_t_0.getActValue();
					boolean temp_validMotion = false;
					for(int k = 1; k < sequenceTrapezeMotionData.length; k++){
						double[] temp_DataLine;
						if(k == 1){
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
							temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
							temp_DataLine[0] = temp_AbsTime;
							if(re_un_winder){
								temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
							}
							else if(re_un_winder == false){
								if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								else
									temp_DataLine[5] = 0;
								temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
							}
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						if(sequenceTrapezeMotionData[k][0] > 0){
							temp_validMotion = true;
							double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
							for(int i = 1; i <= 100 ; i++){
								temp_DataLine = new double[calculatedDataAttributesList.size()];
								// Within a phase the jerk (column 1) is constant: a = j*t +
								// a_prev, v = j/2*t^2 + a_prev*t + v_prev and s = j/6*t^3 +
								// a_prev/2*t^2 + v_prev*t + s_prev. Example: with j = 1 and
								// starting from rest, after 1 s a = 1, v = 0.5 and s = 0.1667.
								double temp_RelTime = i * temp_TimeStep;
								//a;
								temp_DataLine[3] = (sequenceTrapezeMotionData[k][1] * temp_RelTime) + sequenceTrapezeMotionData[k-1][2];
								//v;
								temp_DataLine[2] = (sequenceTrapezeMotionData[k][1] / 2 * temp_RelTime * temp_RelTime) + (sequenceTrapezeMotionData[k-1][2] * temp_RelTime) + sequenceTrapezeMotionData[k-1][3];
								//s;
								temp_DataLine[1] = (sequenceTrapezeMotionData[k][1] / 6 * temp_RelTime * temp_RelTime * temp_RelTime) + (sequenceTrapezeMotionData[k-1][2] / 2 * temp_RelTime * temp_RelTime) + sequenceTrapezeMotionData[k-1][3] * temp_RelTime + sequenceTrapezeMotionData[k-1][4];
								//t_abs
								temp_DataLine[0] = temp_AbsTime + temp_RelTime;
								// As with the trapeze profile, the very last sample is set to zero
								// speed and zero acceleration.
								if((k == (sequenceTrapezeMotionData.length - 1)) && i == 100){
									temp_DataLine[3] = 0;
									temp_DataLine[2] = 0;
								}
								if(re_un_winder){
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
								}
								else if(re_un_winder == false){
									if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
										temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
												((materialThickness *
														(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									else
										temp_DataLine[5] = 0;
									temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
								}
								loadCycleCalculatedDataLineList.add(temp_DataLine);

							}
							temp_AbsTime += sequenceTrapezeMotionData[k][0];
						}
					}
					// Same end handling as for the trapeze profile: valid points set duration and
					// end values, and no positive phase gives an empty, invalid row.
					if(temp_validMotion){
						sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
						sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
						validDataAvailable = true;
					}else{
						sequence_t_delta.setActValue(0.0);
						if(!sequence_r_1_en.getActState())
							sequence_r_1.setActValue(sequence_r_1.getActValue());
						sequence_v_1.setActValue(sequence_v_0.getActValue());
						sequence_a_1.setActValue(sequence_a_0.getActValue());
						loadCycleCalculatedDataLineList.clear();
						validDataAvailable = false;
						}
					}
				}

				//Zugkraft berechnen
			for(int i = 0; i < loadCycleCalculatedDataLineList.size(); i++){
						// The tensile force is linear in time over the row: F = F0 + (F1 - F0) /
						// duration * (t - t0). Example: 100 N to 200 N with t0 = 2 s and a
						// duration of 4 s gives 125 N at 3 s. The last point is set to exactly F1.
						loadCycleCalculatedDataLineList.get(i)[4] = sequence_TensileForce_0.getActValue() +
								(sequence_TensileForce_1.getActValue() - sequence_TensileForce_0.getActValue()) / sequence_t_delta.getActValue()
								* (loadCycleCalculatedDataLineList.get(i)[0] - sequence_t_0.getActValue());
				
				if(i == loadCycleCalculatedDataLineList.size() - 1)
					loadCycleCalculatedDataLineList.get(i)[4] = sequence_TensileForce_1.getActValue();		
			}
		}

    public boolean getValidDataAvailable() {
      return validDataAvailable;
    }

    /**
     * Returns the live point list; getCalcDataValues adds its arrays to the joined list by
     * reference.
     */
    public ArrayList<double []> getSequenceLoadCycleData() {
      return loadCycleCalculatedDataLineList;
    }

    /**
     * Row buttons: the position passed to the outer list operations is this row's index, which
     * must equal its list position. Split acts only on trapeze and extended rows and passes the
     * phase table of the last calculation together with the row's forces.
     */
    class ButtonClickListener_1 implements ActionListener {

      @Override
      public void actionPerformed( final ActionEvent e ) {
        Object temp_SourceButton = e.getSource();
        if( temp_SourceButton == insertBeforeButton ) {
          addSequenceBefore( sequenceIndex.getActIntValue() );
        }
        if( temp_SourceButton == insertAfterButton ) {
          addSequenceAfter( sequenceIndex.getActIntValue() );
        }
        if( temp_SourceButton == deleteButton ) {
          deleteSequence( sequenceIndex.getActIntValue() );
        }
        if( temp_SourceButton == splitButton ) {
          if( ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) ) || ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) ) ) {
            splitSequenceTrapeze( sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, sequence_TensileForce_0.getActValue(), sequence_TensileForce_1.getActValue() );
          } else if( ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][1] ) ) || ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][1] ) ) ) {
            splitSequenceTrapezeRounded( sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, sequence_TensileForce_0.getActValue(), sequence_TensileForce_1.getActValue() );
          }
        }
      }

    }

    class ButtonClickListener_2 implements ActionListener {

      @Override
      public void actionPerformed( final ActionEvent e ) {
        Object temp_SourceButton = e.getSource();
        boolean temp_calcDataLoadCycle = true;
        // With a positive duration, all three flags are copied from the buttons. Selecting a
        // button outside the wizard lays the row out again, focuses the newly editable field and
        // leaves the recalculation to that field's focusLost.
        if( sequence_t_delta.getActValue() > 0 ) {
          sequence_s_delta_en.setActValue( sequenceValueEnableButton[8].isSelected() );
          sequence_r_1_en.setActValue( sequenceValueEnableButton[10].isSelected() );
          sequence_v_1_en.setActValue( sequenceValueEnableButton[12].isSelected() );
          if( ( temp_SourceButton == sequenceValueEnableButton[8] ) && sequenceValueEnableButton[8].isSelected() && Settings.getWizardNotActive() ) {
            reworkSequenceGUI();
            sequenceValueField[8].requestFocus();
            temp_calcDataLoadCycle = false;
          } else if( ( temp_SourceButton == sequenceValueEnableButton[10] ) && sequenceValueEnableButton[10].isSelected() && Settings.getWizardNotActive() ) {
            reworkSequenceGUI();
            sequenceValueField[10].requestFocus();
            temp_calcDataLoadCycle = false;
          } else if( ( temp_SourceButton == sequenceValueEnableButton[12] ) && sequenceValueEnableButton[12].isSelected() && Settings.getWizardNotActive() ) {
            reworkSequenceGUI();
            sequenceValueField[12].requestFocus();
            temp_calcDataLoadCycle = false;
          }
        } else {
          // Without a positive duration, the flags are reset through initActState and, outside the
          // wizard, a message explains why.
          sequence_s_delta_en.initActState();
          sequence_r_1_en.initActState();
          sequence_v_1_en.initActState();
          if( Settings.getWizardNotActive() ) {
            JOptionPane.showMessageDialog( null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()] );
          }
        }
        if( temp_calcDataLoadCycle ) {
          axis.calcLoadCycleAxis();
        }
      }

    }

    class ComboBoxListener implements ItemListener {

      @Override
      public void itemStateChanged( final ItemEvent ie ) {
        // Only SELECTED events matter. The old profile index is read from the stored text before
        // it is overwritten, so the axis is recalculated only when the choice really changes;
        // initGUIText reselecting the same index therefore triggers no recalculation.
        int temp_oldProfileIndex = 0;
        if( ie.getStateChange() == ItemEvent.SELECTED ) {
          for( int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++ ) {
            if( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][i] ) || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][i] ) ) {
              temp_oldProfileIndex = i;
            }
          }
          if( motionProfileSelectBox.getItemCount() > 0 ) {
            sequenceProfile.setActValue( (String)motionProfileSelectBox.getSelectedItem() );
          }
          if( temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex() ) {
            axis.calcLoadCycleAxis();
          }
        }
      }

    }

    /**
     * Handles all value fields of the row: gaining focus selects the whole text so typing replaces
     * it, Enter hands focus to the panel, and losing focus reads every field back.
     */
    class ParameterValueFieldListener implements FocusListener, ActionListener {

      @Override
      public void focusGained( final FocusEvent arg0 ) {
        JTextFieldExtd temp_SourceField = (JTextFieldExtd)arg0.getSource();
        temp_SourceField.setText( temp_SourceField.getText() );
        temp_SourceField.selectAll();
      }

      @Override
      public void actionPerformed( final ActionEvent e ) {
        // thisSequence is needed because this here is the listener; moving focus away from the
        // field fires focusLost on it.
        thisSequence.requestFocus();
      }

      @Override
      public void focusLost( final FocusEvent e ) {
        // Every field is parsed back, including disabled ones that only show derived values, and
        // compared with the stored value. Any difference triggers one axis recalculation;
        // otherwise the fields are only reformatted.
        boolean temp_ValuesChanged = false;
        double temp_Value = 0d;

        temp_Value = sequence_t_delta.getActValue();
        sequence_t_delta.setActValue( Settings.formatString( sequenceValueField[7].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_t_delta.getActValue() ) {
          temp_ValuesChanged = true;
        }

        // A polynomial row with a duration of 0 or less resets its enable flags, counts as changed
        // and, outside the wizard, shows the duration message.
        if( ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) || ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) ) && ( sequence_t_delta.getActValue() <= 0 ) ) {
          sequence_s_delta_en.initActState();
          sequence_r_1_en.initActState();
          sequence_v_1_en.initActState();
          temp_ValuesChanged = true;
          if( Settings.getWizardNotActive() ) {
            JOptionPane.showMessageDialog( null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()] );
          }
        }

        temp_Value = sequence_s_delta.getActValue();
        sequence_s_delta.setActValue( Settings.formatString( sequenceValueField[8].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_s_delta.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_r_0.getActValue();
        sequence_r_0.setActValue( Settings.formatString( sequenceValueField[9].getText(), language.getActIntValue() ) );
        // The start radius is raised to the minimum radius for both winding directions but capped
        // at the maximum only for a shrinking coil.
        if( sequence_r_0.getActValue() < minCoilRadius ) {
          sequence_r_0.setActValue( minCoilRadius );
        }
        if( ( re_un_winder == false ) && ( sequence_r_0.getActValue() > maxCoilRadius ) ) {
          sequence_r_0.setActValue( maxCoilRadius );
        }
        if( temp_Value != sequence_r_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_r_1.getActValue();
        sequence_r_1.setActValue( Settings.formatString( sequenceValueField[10].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_r_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_v_0.getActValue();
        sequence_v_0.setActValue( Settings.formatString( sequenceValueField[11].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_v_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_v_1.getActValue();
        sequence_v_1.setActValue( Settings.formatString( sequenceValueField[12].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_v_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_a_0.getActValue();
        sequence_a_0.setActValue( Settings.formatString( sequenceValueField[13].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_a_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_a_1.getActValue();
        sequence_a_1.setActValue( Settings.formatString( sequenceValueField[14].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_a_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_TensileForce_0.getActValue();
        sequence_TensileForce_0.setActValue( Settings.formatString( sequenceValueField[15].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_TensileForce_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_TensileForce_1.getActValue();
        sequence_TensileForce_1.setActValue( Settings.formatString( sequenceValueField[16].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_TensileForce_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_v_max.getActValue();
        // Machine limits are typed in the unit label's unit and stored multiplied by its divisor.
        sequence_v_max.setActValue( maschineParUnitLabel[1].getActiveUnitDividor() * Settings.formatString( maschineParValueField[1].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_v_max.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_a_max.getActValue();
        sequence_a_max.setActValue( maschineParUnitLabel[2].getActiveUnitDividor() * Settings.formatString( maschineParValueField[2].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_a_max.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_j_max.getActValue();
        sequence_j_max.setActValue( maschineParUnitLabel[3].getActiveUnitDividor() * Settings.formatString( maschineParValueField[3].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_j_max.getActValue() ) {
          temp_ValuesChanged = true;
        }

        if( temp_ValuesChanged ) {
          axis.calcLoadCycleAxis();
        } else {
          initSequenceValueFields();
        }
      }

    }

    // Each saved parameter becomes a line "-1<TAB>parameter number<TAB>value"
    public ArrayList<String> getParAsStringList() {
      // All 21 row parameters were built with SAVE, so every one is written; the outer editor
      // prefixes each line with the row's position.
      ArrayList<String> temp_ParAsStringList = new ArrayList<String>( 0 );
      for( int i = 0; i < parameterList.size(); i++ ) {
        if( parameterList.get( i ).getSave() ) {
          temp_ParAsStringList.add( "-1\t" + i + "\t" + parameterList.get( i ).getAsString() + "\n" );
        }
      }
      return temp_ParAsStringList;
    }

    // Only lines with a negative leading index belong to the sequence
    public boolean setParAsString( ArrayList<String> _temp_ParElementsList ) {
      boolean temp_ParWriteOk = true;
      try {
        int temp_Index = Integer.parseInt( _temp_ParElementsList.get( 0 ) );
        // A non-negative first element belongs to the outer format and is rejected here with
        // false.
        if( temp_Index >= 0 ) {
          temp_ParWriteOk = false;
        } else {
          // The second-to-last element is the row-local parameter number and the last element the
          // value text.
          int temp_ParNumber = Integer.parseInt( _temp_ParElementsList.get( _temp_ParElementsList.size() - 2 ) );
          temp_ParWriteOk = parameterList.get( temp_ParNumber ).setActValueAsString( _temp_ParElementsList.get( _temp_ParElementsList.size() - 1 ) );
        }
      } catch( Exception e ) {
        temp_ParWriteOk = false;
        e.printStackTrace();
      }
      return temp_ParWriteOk;
    }

    public void finishParSetting() {
      // Laying the row out again shows the loaded values and enable states.
      reworkSequenceGUI();
    }

		/**
		 * Fills the profile's template like the outer export but supports only name, value and
		 * unit; negative or out-of-range numbers and other kinds write nothing.
		 */
		public byte[] getExportData(String picPathName)
			{
			byte[] outputByteArray = new byte[0];
			final char beginChar = '{', endChar = '}';
			int c, state = 0;
			int index;
			String text, parameterInfo[];
			StringBuffer buffer = new StringBuffer(0);
			
			// select Template by sequence profile
			if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || 
			    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
				templateFileName = TEMPLATE_FILE_NAME[0];
			else 
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) ||
					sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
					templateFileName = TEMPLATE_FILE_NAME[1];
				else
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
						sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
						templateFileName = TEMPLATE_FILE_NAME[2];
			
			if (templateFileName.equals(""))
				return outputByteArray;
			
			try
				{
				URL templateUrl = this.getClass().getResource(templateFileName);
				InputStream templateStream = templateUrl.openStream();
				
				BufferedReader reader = new BufferedReader (new InputStreamReader (templateStream));
				ByteArrayOutputStream output = new ByteArrayOutputStream ();
				
				// Braces delimit placeholders; the rest of the template is copied through
				// unchanged.
				while ((c = reader.read()) != -1)
					switch (state)
						{
						case 0:
							if (c == beginChar)
								{
								state = 1;	
								buffer.setLength(0);
								}
							else output.write ((char)c);
							break;
							
						case 1:
							if (c == endChar)
								{
								state = 0;
		
								parameterInfo = buffer.toString().split (":");
								
								for (int i = 0; i < parameterInfo.length; i++)								
									{						
									}		
			
								// Example: '{7:value}' writes this row's duration, formatted in
								// the current language.
								if ((index = Integer.parseInt (parameterInfo[0])) >= 0 && index < parameterList.size())
									// index is valid
									{
									if (parameterInfo[1].equals ("name"))
										text = parameterList.get(index).getName()[language.getActIntValue()];
									else 
										if (parameterInfo[1].equals ("value"))
											text = parameterList.get(index).getAsFormattedString (language.getActIntValue());
										else
											if (parameterInfo[1].equals ("unit"))
												text = parameterList.get(index).getUnit();
											else text = "";
									
									buffer.setLength (0);
									buffer.append (text);
									for (int i = 0; i < buffer.length(); i++)
										output.write (buffer.charAt(i));
									}
								}
							else buffer.append ((char)c);
							break;
						}
						
				outputByteArray = output.toByteArray ();
				}
			
			catch (IOException e)
				{e.printStackTrace();}	
				
			return outputByteArray;
			}	
		
		//#########################################################	
		
		public void setLanguage()
			{
			// The language itself lives in the outer editor, so only the texts need refreshing.
			initGUIText();
			}
		//#########################################################	
		
		public void freezeGUI()
			{
			// Laying the row out again applies the wizard-dependent enable rules.
			reworkSequenceGUI();
			}
		
		public void unFreezeGUI()
			{
			// The blinking targets are cleared first; otherwise the new layout would enable and
			// blink them again.
			blinkingValueField       = null;
			blinkingRadioButtonGroup = null;
			blinkingButton           = null;
			blinkingComboBox         = null;
			
			reworkSequenceGUI();
			}
		//#########################################################	

        public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
            // Works in two stages: the first switch picks the next state from the input flags, and
            // the second shows that state's prompt and blinking control and sets the return value,
            // which is true only in states 0 and 16. Polynomial path: 1 profile, 2 duration, 3 end
            // value choice, 5-9 values, 10-11 forces, 15 insert-after, 16 end. Trapeze rows go 1,
            // 12, 13, 4 and extended rows 1, 12, 13, 14, 4.
            boolean temp_WizardFinished = false;
            if (_start)
                wizardState = 0; // reset wizard state
            switch (wizardState) {
                /*================================================== 0 ==========================================*/
                case 0:
                    // From 0, start enters the profile prompt; back keeps 0, which reports
                    // finished to the outer wizard.
                    if (_start) wizardState = 1;                    // Go to 1
                    else if (_back) wizardState = 0;
                    break;
                /*================================================== 1 ==========================================*/
                case 1: // profile
                    if (_next) {
                        // Polynomial rows ask for the duration next and trapeze rows for their
                        // machine limits. Back from the profile prompt goes to 1000, which offers
                        // deleting the row.
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 2; // duration
                        else
                            wizardState = 12; // mas. par. 1

                    } else if (_back)
                        wizardState = 1000;
                    break;
                /*================================================== 2 ==========================================*/
                case 2: // duration
                    // A duration of 0 or less leads to state 1002, which repeats the duration
                    // prompt with the failure message.
                    if (_next && sequence_t_delta.getActValue() > 0)
                        wizardState = 3; // Go to 3
                    else if (_next && sequence_t_delta.getActValue() <= 0)
                        wizardState = 1002; // Go to 1002
                    else if (_back)
                        wizardState = 1; // back to 1
                    break;
                /*================================================== 3 ==========================================*/
                case 3: // value enable selection
                    // Checks the flags in the order distance, end radius, end speed; the radius
                    // and speed prompts start with the start value (6, 8) only on row 0. Example:
                    // with distance chosen on row 0 and end speed not chosen, next goes 3, 5, 6,
                    // 8, 10.
                    if (_next && sequence_s_delta_en.getActState())
                        wizardState = 5; // Go to 5
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // Go to 6
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() != 0)
                        wizardState = 7; // Go to 7
                    else if (_next && sequence_v_1_en.getActState() && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // Go to 8
                    else if (_next && sequence_v_1_en.getActState() && sequenceIndex.getActIntValue() != 0)
                        wizardState = 9; // Go to 9
                    else if (_back) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 2; // back to 2
                        else
                            wizardState = 1; // back to 1
                    }
                    break;
                /*================================================== 4 ==========================================*/
                case 4: // value enable selection
                    // Trapeze variant of the choice: end speed is not offered, so without distance
                    // or radius the wizard goes straight to the forces.
                    if (_next && sequence_s_delta_en.getActState())
                        wizardState = 5; // Go to 5
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // Go to 6
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() != 0)
                        wizardState = 7; // Go to 7
                    else if (_next)
                        wizardState = 10; //  Go to 10
                    else if (_back) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                            wizardState = 13; // back to 13
                        else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
                            wizardState = 14; // Go back to 14
                    }

                    break;
                /*================================================== 5 ==========================================*/
                case 5: // sequence len
                    if (_next && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // Go to 6
                    else if (_next && sequenceIndex.getActIntValue() != 0)
                        wizardState = 10; // Go to 10
                    else if (_back) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 3; // back to 3

                        else
                            wizardState = 4; // back to 4
                    }
                    break;
                /*================================================== 6 ==========================================*/
                case 6: // sequence index=0, r1
                    if (_next && sequence_r_1_en.getActState())
                        wizardState = 7; // Go to 7
                    else if (_next && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // Go to 8
                    else if (_next && sequenceIndex.getActIntValue() != 0)
                        wizardState = 10; // Go to 10
                    else if (_back && sequence_s_delta_en.getActState())
                        wizardState = 5; // back to 5
                    else
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 7 ==========================================*/
                case 7: // r1
                    if (_next && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // Go to 8
                    else if (_next && sequenceIndex.getActIntValue() != 0)
                        wizardState = 10; // Go to 10
                    else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // back to 6
                    else
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 8 ==========================================*/
                case 8: // sequence index=0, v1
                    // The end speed is prompted (state 9) only on polynomial rows.
                    if (_next && sequence_v_1_en.getActState()) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 9; // Go to 9
                        else
                            wizardState = 10; // Go to 10
                    } else if (_next && !sequence_v_1_en.getActState())
                        wizardState = 10; // Go to 10
                    else if (_back && sequence_r_1_en.getActState())
                        wizardState = 7; // back to 7
                    else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // back to 6
                    else if (_back && sequence_s_delta_en.getActState())
                        wizardState = 5; // back to 5
                    else
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 9 ==========================================*/
                case 9:
                    if (_next)
                        wizardState = 10; // Go to 10
                    else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // back to 8
                    else if (_back && sequenceIndex.getActIntValue() != 0)
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 10 ==========================================*/
                case 10:
                    if (_next)
                        wizardState = 11; // go to 11
                    else if (_back && sequence_v_1_en.getActState()) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 9; // back to 9
                    } else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // back to 8
                    else if (_back && sequence_r_1_en.getActState())
                        wizardState = 7; // back to 7
                    else if (_back && sequence_s_delta_en.getActState())
                        wizardState = 5; // back to 5
                    break;
                /*================================================== 11 ==========================================*/
                case 11:
                    // Both profile branches continue to the insert-after prompt.
                    if (_next) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 15; // Go to 15
                        else
                            wizardState = 15; // Go to 15

                    } else if (_back)
                        wizardState = 10; // back to 10
                    break;
                /*================================================== 12 ==========================================*/
                case 12: // mas par 1
                    if (_next)
                        wizardState = 13; // Go to 13
                    else if (_back)
                        wizardState = 1; // back to 1
                    break;
                /*================================================== 13 ==========================================*/
                case 13: //  mas. par. 2
                    if (_next) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                            wizardState = 4; //  Go to 4
                        else
                            wizardState = 14; //  Go to 14
                    } else if (_back)
                        wizardState = 12; //  back to 12
                    break;
                /*================================================== 14 ==========================================*/
                case 14: //  mas. par. 3
                    if (_next)
                        wizardState = 4; //  Go to 4
                    else if (_back)
                        wizardState = 13; //  back to 13
                    break;
                /*================================================== 15 ==========================================*/
                case 15: // insert after
                    if (_next)
                        wizardState = 16;// Go to end
                    else if (_back)
                        wizardState = 11; //  Back to 11
                    break;
                /*================================================== 16 ==========================================*/
                case 16: // end
                    // Back from the end goes to 1011, which shows the end force prompt again and
                    // leads forward to 15 and back to 10.
                    if (_next)
                        wizardState = 16;// keep
                    else if (_back)
                        wizardState = 1011; //  Back to 11 rev.
                    break;
                /*================================================== 1000 ==========================================*/
                case 1000:
                    // From the delete prompt, next returns to the profile prompt and back takes
                    // the row to state 0, which reports it finished.
                    if (_next)
                        wizardState = 1; //  Go to 1
                    else if (_back)
                        wizardState = 0; //  back to 0
                    break;
                /*================================================== 1002 invalid duration ==========================================*/
                case 1002: // invalid duration
                    // State 1002 is left only with a positive duration or by going back to the
                    // profile prompt.
                    if (_next && sequence_t_delta.getActValue() > 0)
                        wizardState = 3; // Go to 3
                    else if (_next && sequence_t_delta.getActValue() <= 0)
                        wizardState = 1002; //  keep
                    else if (_back)
                        wizardState = 1; // back to 1
                    break;
                /*================================================== 1011 ==========================================*/
                case 1011:
                    if (_next)
                        wizardState = 15; // Go to 15
                    else if (_back)
                        wizardState = 10; //  back to 10
                    break;
                default:
                    break;
            }
            switch (wizardState) {
                /*________________________________________________ state 0 ____________________________________________*/
                case 0:
                    // Showing state 0 clears the prompts and blinking targets and reports the row
                    // finished.
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            "", // headline 1
                            "", // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = true;
                    break;
                /*________________________________________________ state 1 ____________________________________________*/
                case 1: // profile
                    // Each state passes its headline, its prompt and the single control to blink;
                    // reworkWizardComponents stores that control and lays out the row again.
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[0][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            motionProfileSelectBox); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 2 ____________________________________________*/
                case 2: // duration
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[1][language.getActIntValue()], // config text
                            sequenceValueField[7], // blinking parameter value field
                            null, // blinking radio button group
                            null, //  blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 3 ____________________________________________*/
                case 3: // value enable selection
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[2][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            valueEnableButtonGroup, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 4 ____________________________________________*/
                case 4: // value enable selection
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[3][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            valueEnableButtonGroup, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 5 ____________________________________________*/
                case 5: // sequence len
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[4][language.getActIntValue()], // config text
                            sequenceValueField[8], //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 6 ____________________________________________*/
                case 6: // sequence index=0,r1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[5][language.getActIntValue()], // config text
                            sequenceValueField[9], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 7 ____________________________________________*/
                case 7: // r1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[6][language.getActIntValue()], // config text
                            sequenceValueField[10], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 8 ____________________________________________*/
                case 8: // sequence index=0,v1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[7][language.getActIntValue()], // config text
                            sequenceValueField[11], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 9 ____________________________________________*/
                case 9:
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[8][language.getActIntValue()], // config text
                            sequenceValueField[12], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 10 ____________________________________________*/
                case 10:
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[9][language.getActIntValue()], // config text
                            sequenceValueField[15], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 11 ____________________________________________*/
                case 11:
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[10][language.getActIntValue()], // config text
                            sequenceValueField[16], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;

                /*________________________________________________ state 12 ____________________________________________*/
                case 12: // mas par 1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[11][language.getActIntValue()], // config text
                            maschineParValueField[1], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;

                /*________________________________________________ state 13 ____________________________________________*/
                case 13: //  mas. par. 2
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[12][language.getActIntValue()], // config text
                            maschineParValueField[2], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 14 ____________________________________________*/
                case 14: //  mas. par. 3
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[13][language.getActIntValue()], // config text
                            maschineParValueField[3], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box
                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 15 ____________________________________________*/
                case 15: // insert after
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[14][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            insertAfterButton, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 16 ____________________________________________*/
                case 16: // end
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            "", // headline 1
                            "", // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = true;
                    break;
                /*________________________________________________ state 1000 ____________________________________________*/
                case 1000:
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[15][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            deleteButton, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 1002 invalid duration ____________________________________________*/
                case 1002: // invalid duration
                    // The invalid-duration state shows the duration message in the wizard's
                    // failure box and prompts for the duration field again.
                    _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[1][language.getActIntValue()], // config text
                            sequenceValueField[7], // blinking parameter value field
                            null, // blinking radio button group
                            null, //  blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 1011 ____________________________________________*/
                case 1011: // back from end
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[10][language.getActIntValue()], // config text
                            sequenceValueField[16], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                default:
                    break;
            }

            return temp_WizardFinished;
        }

        /**
         * Writes the texts to the wizard panel, replaces all four blinking targets (null clears
         * one) and lays out the row again so that the targets are enabled and blinking.
         */
        private void reworkWizardComponents(WizardPanel _wizardPanel,
                                            String _headlineText,
                                            String _configText,
                                            JTextFieldExtd _blinkingValueField,
                                            ButtonGroup _blinkingRadioButtonGroup,
                                            JButtonExtd _blinkingButton,
                                            JComboBoxExtd _blinkingComboBox) {
            _wizardPanel.setHeadline_1_Text(_headlineText);
            _wizardPanel.setConfigText(_configText);

            blinkingValueField = _blinkingValueField;
            blinkingRadioButtonGroup = _blinkingRadioButtonGroup;
            blinkingButton = _blinkingButton;
            blinkingComboBox = _blinkingComboBox;

            reworkSequenceGUI();
        }
  }
}
