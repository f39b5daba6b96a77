import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.JLabel;

public class LCE_276 {

  //***********************************************************************************
  //**** Fields
  private final String TEMPLATE_FILE_NAME = "templ_LCE_winder.htm";

  /**
   * These flags are passed to Parameter to say whether a value is saved and whether it is used for
   * optimisation. Per-sequence values are not saved through these parameters.
   */
  protected boolean SAVE = true;
  protected boolean NO_SAVE = false;
  protected boolean USE_FOR_OPT = true;
  protected boolean NO_USE_FOR_OPT = false;

  private Parameter version =                          new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
  private Parameter language =                         new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
  private Parameter sequencesNumber =                  new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
  private Parameter loadCycleName =                    new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);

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

  protected ArrayList<Parameter> parameterList =       new ArrayList<Parameter>(0);

  private Project project;
  private Axis axis;
  private DrvComp drvComp;

  private boolean re_un_winder =                       true;     // re = rewinder, un = unwinder
  private double minCoilRadius =                       0;
  private double maxCoilRadius =                       0;
  private double materialThickness =                   0;
  private String templateFileName =                    "";

  private final int ELEMENT_HEIGHT =                   16;
  private final int SEQUENCE_FIELDS_START_X =          5;
  private final int SEQUENCE_FIELDS_START_Y =          30;
  private final int SEQUENCE_FIELDS_HEIGHT =           16;
  private final int SEQUENCE_FIELDS_SPACE_X =          2;
  private final int SEQUENCE_FIELDS_SPACE_Y =          2;
  private final int ENABLE_BUTTON_WIDTH =              15;
  private final int ENABLE_BUTTON_SPACE_X =            1;

  private JLabel[] sequenceParameterHeadlineLabels;
  private JLabel[] sequenceParameterNamesLabels;
  private JLabel[] sequenceParameterUnitsLabels;

  /**
   * Row 0 holds German text and row 1 English, indexed by the language parameter. Each row must
   * have the same 18 entries as SEQ_PAR_NAMES. A headline sits over a Start/End pair, and the slot
   * after it stays empty.
   */
  private final String[][] SEQ_PAR_HEADLINES = {{"", "", "", "", "", "", "", "", "", "Wickelradius", "", "Geschwindigkeit", "", "Beschleunigung", "", "Zugkraft", "", ""}, {"", "", "", "", "", "", "", "", "", "Coil radius", "", "Speed", "", "Acceleration", "", "Tensile force", "", ""}};
  private final String[][] SEQ_PAR_NAMES =     {{"", "", "", "Nr.", "Zeit", "Position", "Profil", "Dauer", "Weg", "Anfang", "Ende", "Anfang", "Ende", "Anfang", "Ende", "Anfang", "Ende", ""}, {"", "", "", "Nr.", "Time", "Position", "Profile", "Duration", "Distance", "Start", "End", "Start", "End", "Start", "End", "Start", "End", ""}};
  private final String[] SEQUENCE_PAR_UNITS =  {"", "", "", "", "[s]", "[m]", "", "[s]", "[m]", "[m]", "[m]", "[m/s]", "[m/s]", "[m/s\u00b2]", "[m/s\u00b2]", "[N]", "[N]", ""};
  /**
   * These are pixel widths of the 18 columns in the names and units rows, in the same order as
   * SEQ_PAR_NAMES and SEQUENCE_PAR_UNITS. The last entry is only a lower bound; initGUI widens it
   * to fill the panel.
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
   * These widths are built from sequence column widths so machine fields line up with the sequence
   * grid. For example, 25 + 51 + 51 + 4 = 131 covers columns 3 to 5 plus their gaps, and 67 + 67 +
   * 2 = 136 covers two columns.
   */
  private final int[] MASCHINE_PAR_LABELS_WIDTH = { SEQUENCE_PAR_NAME_LABELS_WIDTH[0],
                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH[3] + SEQUENCE_PAR_NAME_LABELS_WIDTH[4] + SEQUENCE_PAR_NAME_LABELS_WIDTH[5] + 4,
                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH[10] + 2,
                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH[12]
                                                  };
  private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH = { 0,
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH[6],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH[11],
                                                        SEQUENCE_PAR_NAME_LABELS_WIDTH[14]
                                                      };
  private int[] sequenceParameterNameLabelsWidth;
  private int[] sequenceParameterHeadlinesLabelsWidth;
  /**
   * Row 0 holds German text and row 1 English, indexed like the other text tables by the language
   * value.
   */
  private String[][] SEQUENCE_PROFIL_NAMES = {  {"Trapez", "Trapez erw.", "Polynom"},
                                                {"Trapeze", "Trapeze ext.", "Polynomial"}
                                              };
  private ArrayList<Sequence> sequencesList;
  private ArrayList<double[]> calculatedDataValueList =                 new ArrayList<double[]>(0);
  private ArrayList<String[][]> calculatedDataAttributesList =  new ArrayList<String[][]>(0);

  private final String[][] CALCULATED_DATA_ATTR_0 =   {{"Editor", "Zeit", "s"}, {"Editor", "Time", "s"}};
  private final String[][] CALCULATED_DATA_ATTR_1 =   {{"Editor", "Eingangsposition", "m"}, {"Editor", "Input position", "m"}};
  private final String[][] CALCULATED_DATA_ATTR_2 =   {{"Editor", "Eingangsgeschwindigkeit", "m/s"}, {"Editor", "Input speed", "m/s"}};
  private final String[][] CALCULATED_DATA_ATTR_3 =   {{"Editor", "Eingangsbeschleunigung", "m/s\u00b2"}, {"Editor", "Input acceleration", "m/s\u00b2"}};
  private final String[][] CALCULATED_DATA_ATTR_4 =   {{"Editor", "Zusatzmasse", "kg"}, {"Editor", "Add. mass", "kg"}};
  private final String[][] CALCULATED_DATA_ATTR_5 =   {{"Editor", "Zusatzlast", "N"}, {"Editor", "Add. load", "N"}};

  private int wizardState =                       0;
  private int wizardSequenceCounter =             0;

  //***********************************************************************************
  //**** Constructors
  public LCE_276(Project _project, Axis _axis, DrvComp _drvComp, int _language) {
    project = _project;
    axis = _axis;
    drvComp = _drvComp;
    // The language value is used directly as the row index into all text tables: 0 is German, 1 is
    // English.
    language.setActValue(_language);
    templateFileName = TEMPLATE_FILE_NAME;

    // This list fixes the order of the parameters. Language is not part of it.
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

    // The attribute order defines the column meaning of calculated data: time, position, speed,
    // acceleration, added mass, added load.
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);

    initGUI();
    initGUIText();

    // The editor always starts with one empty sequence, so the sequence count is at least 1.
    sequencesList = new ArrayList<Sequence>(0);
    sequencesList.add(new Sequence(0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    sequencesNumber.setActValue(sequencesList.size());
  }

  //***********************************************************************************
  //**** Methods
  private void initGUI() {
    // *** Initialize element width of header, names and units including space in between
    sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH.length];
    // The last slot is skipped here on purpose: its width is worked out below from the room left
    // in the editor panel, so it stays 0 until then.
    for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++) {
      sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH[i];
    }
    sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH.length];
    // As above, the last name width is set further down, after the remaining panel width is known.
    for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
      sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH[i];
    }
    // ** calculate total width (subtract width and space for every field from editor width, except description fields):
    int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
    // Each fixed field takes its width plus 2 px gap. The names row sums to 930 over the first 17
    // fields, so those fields use 930 + 17 * 2 = 964 px. On a 1200 px panel, 236 px would remain.
    for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
      temp_loadCycleEditorPanelWidth = temp_loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i] - 2;
    }
    // ** Set width for last headline field
    sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], temp_loadCycleEditorPanelWidth - 10);
    // The last name and unit column must be as wide as the last headline so the three rows line up
    // on the right.
    sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1];

    int temp_x = SEQUENCE_FIELDS_START_X;
    int temp_y = SEQUENCE_FIELDS_START_Y;
    // All three label arrays have 18 entries, one per column of the text and width tables.
    sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
      // ** Headline label **
      sequenceParameterHeadlineLabels[i] = new JLabel();
      sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
      sequenceParameterHeadlineLabels[i].setOpaque(true);
      sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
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
      sequenceParameterUnitsLabels[i].setBounds(temp_x, temp_y + 2 * ELEMENT_HEIGHT, sequenceParameterNameLabelsWidth[i], ELEMENT_HEIGHT);
      // A zero-width field would not advance x. The field after it would then start at the same
      // position.
      if (sequenceParameterNameLabelsWidth[i] > 0) {
        temp_x = temp_x + sequenceParameterNameLabelsWidth[i] + SEQUENCE_FIELDS_SPACE_X;
      }
    }
  }

  private void initGUIText() {
    // A leading space is added to every label text as left padding inside the opaque label.
    project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);
    for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
      sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
      sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
    }
  }

  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
    // Everything is removed and added again, so the panel holds exactly the headline, the 18
    // header columns and the current sequences, in that order.
    _loadCycleEditorPanel.removeAll();
    // The headline label spans the full panel width on the top row, above the column headers,
    // which start at y = 30.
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
    for (int i = 0; i < sequencesList.size(); i++) {
      Sequence temp_Sequence = sequencesList.get(i);
      // set start values from previous sequence
      if (i > 0) {
        // Each sequence after the first takes its start state from the previous sequence's end
        // data, elements 1 to 4. The list is walked in order, so a change early in the cycle
        // carries through to all later sequences.
        double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
        temp_Sequence.setSequenceStartData(i,
                                           temp_SequenceEndData[1], temp_SequenceEndData[2],
                                           temp_SequenceEndData[3], temp_SequenceEndData[4]);
        temp_Sequence.calcSequenceData();
      }
      temp_Sequence.calcSequenceData();
      temp_Sequence.reworkSequenceGUI();
      // Each sequence is placed below the previous one by its own height plus a 2 px gap, so
      // sequences may have different heights.
      temp_Sequence.setBounds(SEQUENCE_FIELDS_START_X, SEQUENCE_FIELDS_START_Y + temp_y, temp_Sequence.getWidth(), temp_Sequence.getHeight());
      temp_y = temp_y + temp_Sequence.getHeight() + SEQUENCE_FIELDS_SPACE_Y;
      _loadCycleEditorPanel.add(sequencesList.get(i));
    }
    Dimension temp_Dimension = _loadCycleEditorPanel.getSize();
    // Preferred height assumes two field rows per sequence plus two extra slots. For 3 sequences
    // this is 30 + 5 * (2 * 16 + 2) = 200 px. The width keeps the panel's current value.
    temp_Dimension.setSize(temp_Dimension.getWidth(), SEQUENCE_FIELDS_START_Y + (2 + sequencesList.size()) * (2 * SEQUENCE_FIELDS_HEIGHT + SEQUENCE_FIELDS_SPACE_Y));
    _loadCycleEditorPanel.setPreferredSize(temp_Dimension);
    _loadCycleEditorPanel.repaint();
    // Records which drive component last filled this shared panel.
    _loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
  }

  /**
   * The new sequence is inserted at the given index, so sequences from that index on shift back by
   * one. The index must lie between 0 and the list size, or ArrayList throws.
   */
  public void addSequenceBefore(int _sequenceNumber) {
    sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    sequencesNumber.setActValue(sequencesList.size());
    // The axis load cycle is recalculated after every change so derived data matches the new list.
    axis.calcLoadCycleAxis();
  }

  /**
   * The new sequence is inserted right after the given one. The given index may be at most size -
   * 1.
   */
  public void addSequenceAfter(int _sequenceNumber) {
    sequencesList.add(_sequenceNumber + 1, new Sequence(_sequenceNumber + 1, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }

  /**
   * The end data is read before removal because the removed sequence is no longer reachable
   * afterwards.
   */
  public void deleteSequence(int _sequenceNumber) {
    double[] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();
    sequencesList.remove(_sequenceNumber);
    // When the first sequence is deleted, the new first one starts from zero except for element 3
    // of the removed sequence's end data, which is kept.
    if (_sequenceNumber == 0 && sequencesList.size() > 0) {
      // new first element of list
      sequencesList.get(0).setSequenceStartData(0, 0, 0, temp_SequenceEndData[3], 0);
    }
    // The list is never left empty: deleting the only sequence replaces it with one empty
    // sequence.
    if (sequencesList.size() == 0) {
      // create one empty sequence
      sequencesList.add(new Sequence(0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    }
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
    // decrease counter for wizard
    wizardSequenceCounter--;
    if (wizardSequenceCounter < 0) {
      wizardSequenceCounter = 0;
    }
  }

}
