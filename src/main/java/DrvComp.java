/*
 * Models one drive component of an axis: its settings live as bilingual Parameter objects in an
 * ordered parameterList, which is written out and read back as strings and filled into export
 * templates. reworkNomDataEditorPanel builds the nominal-data editor from label, field and
 * display-code arrays that subclasses fill in, then localises it. Field and button listeners feed
 * edits back, either into the axis load-cycle recalculation or into the database dialog when the
 * component only stands for a database entry. The language parameter's value, 0 or 1, picks the
 * German or English column of every two-entry text array. Calculation hooks here are empty or
 * return defaults, and subclasses can override them.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public abstract class DrvComp
   implements UnitChangerInterface {
  /**
   * Named flags passed to the Parameter constructors. getParAsStringList only writes parameters
   * whose save flag is set, and getOptimizerParList only returns those whose optimization flag is
   * set.
   */
  protected boolean SAVE = true;
  protected boolean NO_SAVE = false;
  protected boolean USE_FOR_OPT = true;
  protected boolean NO_USE_FOR_OPT = false;
  protected Parameter version = 
                        new Parameter("Version","Version","01.00.00",SAVE,NO_USE_FOR_OPT);
  /**
   * Its integer value is the language index used throughout: 0 picks the German entry and 1 the
   * English entry of each two-entry text array.
   */
  protected Parameter language = 
                        new Parameter("Deutsch","English",0,0,1,SAVE,NO_USE_FOR_OPT);
  protected Parameter drvCompIndex = 
                 new Parameter("Komponentenindex","Component index",0,0,0,SAVE,NO_USE_FOR_OPT);
  /**
   * Not saved, so getParAsStringList skips it. Its value is the key for the group name, type name,
   * database availability and manual-config lookups in Settings.
   */
  protected Parameter drvCompType = 
                   new Parameter("Typ","Type",0,0,Integer.MAX_VALUE,NO_SAVE,NO_USE_FOR_OPT);
  protected Parameter drvCompGroupName = new Parameter("Gruppe","Group","",SAVE,NO_USE_FOR_OPT);
  protected Parameter drvCompName = new Parameter("Bezeichnung","Name","",SAVE,NO_USE_FOR_OPT);
  protected Parameter manualInput = new Parameter("manuelle Eingabe","manual Input",true,SAVE,NO_USE_FOR_OPT);
  protected Parameter dataSource = new Parameter("Datenquelle","Data source","",SAVE,NO_USE_FOR_OPT);
  /**
   * The three sort items and orders are read by getSortItems and getSortOrder and set together by
   * setSortItemsAndSortOrder.
   */
  protected Parameter sortItem_0 = new Parameter("Sortierkriterium 0","Sort item 0"," ",SAVE,NO_USE_FOR_OPT);
  protected Parameter sortItem_1 = new Parameter("Sortierkriterium 1","Sort item 1"," ",SAVE,NO_USE_FOR_OPT);
  protected Parameter sortItem_2 = new Parameter("Sortierkriterium 2","Sort item 2"," ",SAVE,NO_USE_FOR_OPT);
  protected Parameter sortOrder_0 = new Parameter("Sortierreihenfolge 0","Sort order 0",0.0,0.0,2.147483647E09,"",SAVE,NO_USE_FOR_OPT);
  protected Parameter sortOrder_1 = new Parameter("Sortierreihenfolge 1","Sort order 1",0.0,0.0,2.147483647E09,"",SAVE,NO_USE_FOR_OPT);
  protected Parameter sortOrder_2 = new Parameter("Sortierreihenfolge 2","Sort order 2",0.0,0.0,2.147483647E09,"",SAVE,NO_USE_FOR_OPT);
  /**
   * A parameter's position in this list is its number in the saved string lines, in setParAsString
   * and in export placeholders, so existing positions must not shift. The constructor fills
   * positions 0 to 6.
   */
  protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
  protected ArrayList<double[]> calculatedTimeValuesList = new ArrayList<double[]>(0);
  protected ArrayList<String[][]> calculatedTimeAttributesList = new ArrayList<String[][]>(0);
  protected ArrayList<double[]> calculatedDataValuesList = new ArrayList<double[]>(0);
  protected ArrayList<String[][]> calculatedDataAttributesList = new ArrayList<String[][]>(0);
  protected ArrayList<double[]> calcDataToLeftNeighbourValuesList = new ArrayList<double[]>(0);
  /**
   * Returned as the live list, not a copy, by getLoadCycleIntputData.
   */
  protected ArrayList<double[]> calcDataFromRightNeighbourValuesList = new ArrayList<double[]>(0);
  /**
   * These three values are stored by getSetMinVoltageAndFrequencyFromLeftNeighbour and
   * getSetMaxVoltageFromLeftNeighbour, and are read back through the getMin and getMax input
   * getters.
   */
  protected double minFrequencyFromLeftNeighbour = 0;
  protected double minVoltageFromLeftNeighbour = 0;
  protected double maxVoltageFromLeftNeighbour = 0;
  protected double dc_LinkCapacityFromLeftNeighbour = 0;
  /**
   * Set to this in the constructor, so the inner listener classes can pass the outer component to
   * FaultDialog and DatabaseDialog.
   */
  protected DrvComp drvComp; 
  protected DrvComp parentDrvComp;
  protected DrvComp mainDrvComp;
  protected DrvComp rightNeighbourDrvComp;
  protected DatabaseDialog databaseDialog;
  protected int modularity;
  protected Project project;
  protected Axis axis;
  protected double drvCompAbility = 0.0;
   // Anzahl der simulierten Werte
  protected int numberOfValues_old = 0;
  protected int numberOfValues_new = 0;
   // Labelbeschriftungen und Werte etc.
  protected final String[] DATA_SOURCE_NAME_LABEL_TEXT = {"Datenquelle: ","Data source: "};
  protected JLabel dataSourceNameLabel;
  protected JLabel dataSourceLabel;
  /**
   * Row 0 holds the initial-values text and row 1 the manual-input text, with the column chosen by
   * language. initParameterAndGUIText recognises all four strings when it translates the data
   * source.
   */
  protected String[][] DATA_SOURCE_TEXT = {{"Initialwerte","Initial values"},{"Manuelle Eingabe","Manual input"}};
  /**
   * When true, Enter and focus-loss events on value fields go to databaseDialog rather than to the
   * project panel and axis, and the input button stays hidden.
   */
  protected boolean databaseRepresentative = false;
  protected String internalDBFileName = "";
  protected String databaseConfigFileName = "";
  protected String[][] loadCycleInputData;
  protected String[] nomDataKeys;
  protected String drvCompPictName = "";
  protected JLabel inputDataPicLabel;
  protected ImageIcon inputDataPict;
  protected String drvCompDetailPictName = "";  // für Export-Baugruppen-Icon
  protected final String[][] CHART_LEGEND_NAMES = 
              {{"Überlast","Nennlast","Lastspiel","Mittlerer Arbeitspunkt","Lastspiel unzulässig","Effektiver Arbeitspunkt"},
               {"Overload","Nominal Load","Load cycle","Av. operating point","Load cycle forbidden","RMS operating point"}};
  protected ChartGraphicsPanel chartGraphicsPanel;
  protected GeneralPath thermalDataPath = new GeneralPath();
  protected GeneralPath maxDataPath = new GeneralPath();
  protected GeneralPath loadDataPath = new GeneralPath();
   // Schaublid für die Nennlast-Eingabe
  protected final int CHART_PANEL_WIDTH = 330;
  protected final int CHART_PANEL_HEIGHT = 150;
  protected final int CHART_TOP_MARGIN = 10;
  protected final int CHART_LEFT_MARGIN = 25;
  protected final int CHART_RIGHT_MARGIN = 130;
  protected final int CHART_BOTTOM_MARGIN = 20;
  protected final int CHART_SPACE = 10;  // Randabstand zwischen Diagramm und Legende
  protected final int MIN_GRID_SPACE_X = 25;
  protected final int MIN_GRID_SPACE_Y = 25;
  protected final int MARKER_LENGTH = 5;
  protected final int MARKER_SPACE = 0;
  protected final int TEXT_X_AXIS_SHIFT_X = 4;
  protected final int TEXT_X_AXIS_SHIFT_Y = 12;
  protected final int TEXT_Y_AXIS_SHIFT_X = 25;
  protected final int TEXT_Y_AXIS_SHIFT_Y = 4;
  protected final int TEXT_LEGEND_SHIFT_X = 20;
  protected final int TEXT_LEGEND_SHIFT_Y = 10;
  protected final int TEXT_LEGEND_HEIGHT = 16;
  /**
   * The plot rectangle inside the chart panel. With the constants it starts at x 25, y 10, is
   * 330-(25+130) = 175 wide and 150-(10+20) = 120 high, leaving 130 pixels on the right for the
   * legend.
   */
  protected Shape chartArea = 
           new Rectangle2D.Double(CHART_LEFT_MARGIN,CHART_TOP_MARGIN,
                                  (CHART_PANEL_WIDTH-(CHART_LEFT_MARGIN+CHART_RIGHT_MARGIN)),
                                  (CHART_PANEL_HEIGHT-(CHART_TOP_MARGIN+CHART_BOTTOM_MARGIN)));
   // Prüfmeldungen
  protected String drvCompDiagramName;
  /**
   * Passed unchanged to FaultDialog together with validFaults when the check button is pressed.
   */
  protected String[][][] faultTexts = {{{""},{""}},{{""},{""}}};
  protected boolean[] validFaults;
  protected String templateFileName = "";  // Dateiname des HTM und PDF-Exporttemplates
  protected String[][] dataNames;
  protected String[] dataUnits;
  /**
   * A display code for each data row. The nominal field is shown for codes 1 and above 2. It
   * follows manualInput for 1 and 3, is editable regardless of manualInput for 4 and 5, and is
   * read-only for 6 and 7. The load field is shown for 2, 3, 5 and 7. dataNameLabels,
   * nomDataValueFields, loadDataValueFields, dataUnitLabels and this array must be at least as
   * long as dataNames[0].
   */
  protected int[] dataDisplayConfig;
   // Wertefelder, Labels, Buttons etc.
  protected JLabel[] dataNameLabels;
  protected JTextFieldExtd[] nomDataValueFields;
  protected JTextFieldExtd[] loadDataValueFields;
  protected UnitLabel[] dataUnitLabels;
  protected JLabel drvCompNameLabel;
  protected JLabel ratedDataHeadlineLabel;  // Nenngrössen
  protected JLabel loadDataHeadlineLabel;   // Lastgrössen
  protected JLabel loadCycleEditorHeadlineLabel;
  protected JButtonExtd checkButton;    // Button für Prüfmeldungen
   // Zustände der FehlerAnzeigeButtons
  protected final String GREEN_POINT = "greenPoint.png";
  protected final String RED_POINT = "redPoint.png";
  protected ImageIcon checkButtonImage = new ImageIcon();
  protected JButtonExtd databaseButton; // Button für Datenbankaufruf
  protected JButtonExtd inputButton;    // Button für manuelle Eingabe
  protected String[] checkButtonText = {"Prüfen","Check"};
  protected String[] databaseButtonText = {"Datenbank","Database"};
  protected String[] inputButtonText = {"Eingabe","Input"};
   // Darstellungsparameter DRV-Komponenten
  protected String[][] FAULT_TABLE_HEADLINES = {{"Meldung","Abhilfe"},{"Message","Corrective"}};
  protected String[][] validMessageTableData;
   // Listener
  protected ValueFieldListener valueFieldListener;
  protected ButtonPressedListener buttonPressedListener;
   // Darstellungsparameter für GUI
  protected final int X_START = 8;
  protected final int Y_START = 5;
  protected final int X_CHECK_BUTTON = 250;
  protected final int ELEMENT_HEIGHT = 16;
  protected final int HEADLINE_LABEL_LENGTH = 250;
  protected final int NAME_LABEL_LENGTH = 170;
  protected final int DATA_SOURCE_NAME_LABEL_LENGTH_1 = 80;
  protected final int DATA_SOURCE_NAME_LABEL_LENGTH_2 = 260;
  protected final int SELECT_BOX_LABEL_LENGTH = 160;
  protected final int VALUE_FIELD_LENGTH = 60;
  protected final int UNIT_LABEL_LENGTH = 40;
  protected final int X_SPACE = 3;
  protected final int Y_SPACE = 2;
  protected final int PICT_WIDTH = 300;
  protected final int PICT_HEIGHT= 130;
  protected final int BUTTON_WIDTH = 100;
   // Inbetriebnahmeassistent
  protected final int WIZARD_BLINKING_TIME = 500;
  protected int wizardState = 0;   // Status der State-Machine
  /**
   * After unFreezeGUI calls cancel on this java.util.Timer, the Timer accepts no further tasks.
   */
  protected Timer wizardBlinkTimer = new Timer();
  /**
   * One flag for each nominal field. While the wizard is active, reworkNomDataEditorPanel lets
   * only flagged fields be edited and Task blinks only flagged fields. Both index it by field
   * number, so it must be non-null and long enough at that time.
   */
  protected boolean[] wizardEnabledNomDataFields;
  protected DatabaseDialog wizardDatabaseDialog;
  protected final String[] WIZARD_HEADLINE_TEXT_1 = {": Nominaldaten eingeben",": Edit nominal data"};
  protected final String[] WIZARD_HEADLINE_TEXT_2 = {": Aus Datenbank auswählen",": Select from database"};

  /**
   * Runs before any subclass constructor body, so drvCompType still holds its initial value 0 when
   * the group and component names are looked up here. project must already provide a nom data
   * editor panel, because initGUITextCommon writes to its headline.
   */
  public DrvComp(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    project = _project;
    axis = _axis;
    mainDrvComp = _mainDrvComp;
    drvComp = this;
    language.setActValue(_language);
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);  // Gruppenname
    drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);        // Komponentenname
    dataSource.setActValue(DATA_SOURCE_TEXT[0][0]);
     // Parameterliste erstellen
    parameterList.add(0,version);
    parameterList.add(1,language);
    parameterList.add(2,drvCompIndex);
    parameterList.add(3,drvCompType);
    parameterList.add(4,drvCompGroupName);
    parameterList.add(5,drvCompName);
    parameterList.add(6,manualInput);
     // common components
    dataSourceNameLabel = new JLabel();   dataSourceNameLabel.setFont(Settings.STANDARD_FONT);
    dataSourceLabel = new JLabel();       dataSourceLabel.setFont(Settings.STANDARD_FONT);
    ratedDataHeadlineLabel = new JLabel();
    ratedDataHeadlineLabel.setFont(Settings.STANDARD_FONT);   ratedDataHeadlineLabel.setHorizontalAlignment(JLabel.CENTER);
    loadDataHeadlineLabel = new JLabel();
    loadDataHeadlineLabel.setFont(Settings.STANDARD_FONT);    loadDataHeadlineLabel.setHorizontalAlignment(JLabel.CENTER);
    drvCompNameLabel = new JLabel();      drvCompNameLabel.setFont(Settings.STANDARD_FONT);
    inputDataPict = new ImageIcon();
    inputDataPicLabel = new JLabel(inputDataPict);
     // create listeners
    valueFieldListener = new ValueFieldListener();
    buttonPressedListener = new ButtonPressedListener();
     // check button
    URL temp_URL = getClass().getResource(RED_POINT);
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    checkButton = new JButtonExtd("",checkButtonImage);
    checkButton.setFont(Settings.STANDARD_FONT);
    checkButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    checkButton.setHorizontalTextPosition(SwingConstants.LEFT);
    checkButton.addActionListener(buttonPressedListener);
     // database button
    databaseButton = new JButtonExtd("");
    databaseButton.setFont(Settings.STANDARD_FONT);
    databaseButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    databaseButton.addActionListener(buttonPressedListener);
     // input button
    inputButton = new JButtonExtd("");
    inputButton.setFont(Settings.STANDARD_FONT);
    inputButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    inputButton.addActionListener(buttonPressedListener);
     // load cycle editor
    loadCycleEditorHeadlineLabel = new JLabel();
     // nut data editor
    initGUITextCommon();
  }

  /**
   * Sets the language-dependent texts of the shared headline, column headings, name label and the
   * three buttons from the current language index. It needs the buttons and labels already
   * created, which is why the constructor calls it last.
   */
  protected void initGUITextCommon() {
    project.getNomDataEditorPanel().getNomDataHeadlineLabel().setText(" "+Settings.dataEditorHeadline[language.getActIntValue()]);
    ratedDataHeadlineLabel.setText(Settings.nomDataHeadline[language.getActIntValue()]);
    loadDataHeadlineLabel.setText(Settings.loadDataHeadline[language.getActIntValue()]);
    drvCompNameLabel.setText(Settings.nomDataDrvCompName[language.getActIntValue()]);
    checkButton.setText(checkButtonText[language.getActIntValue()]);     // "Prüfen" : "Check" -Anzeige
    databaseButton.setText(databaseButtonText[language.getActIntValue()]);   // "Datenbank" : "Database" -Anzeige
    inputButton.setText(inputButtonText[language.getActIntValue()]);     // "Eingabe" : "Input" -Anzeige
  }

  /**
   * Localises a name only if it is still one of the two default type names. For example, "Motor"
   * set in German becomes the English default after a switch, but a name the user typed is kept.
   * The data source text is translated the same way, any other text is left as it is, and then the
   * row labels are relabelled.
   */
  protected void initParameterAndGUIText() {
    if ( drvCompName.getActText().equals(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[0]) ||
         drvCompName.getActText().equals(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[1]) ) {
      drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
    }
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
    initGUITextCommon();
    // Replaces the headline text set by initGUITextCommon one line above, so that the group name
    // follows it.
    project.getNomDataEditorPanel().getNomDataHeadlineLabel().setText(" "+Settings.dataEditorHeadline[language.getActIntValue()]+" "+drvCompGroupName.getActText());
    drvCompNameLabel.setText(drvCompName.getActText());
    dataSourceNameLabel.setText(DATA_SOURCE_NAME_LABEL_TEXT[language.getActIntValue()]);
    if (dataSource.getActText().equals(DATA_SOURCE_TEXT[0][0])) {             // "Initialwerte" : "Initial values"
      dataSource.setActValue(DATA_SOURCE_TEXT[0][language.getActIntValue()]);
    } else if (dataSource.getActText().equals(DATA_SOURCE_TEXT[0][1])) {      // "Initial values" : "Initialwerte"
      dataSource.setActValue(DATA_SOURCE_TEXT[0][language.getActIntValue()]);
    } else if (dataSource.getActText().equals(DATA_SOURCE_TEXT[1][0])) {      // "Manuelle Eingabe" : "Manual input"
      dataSource.setActValue(DATA_SOURCE_TEXT[1][language.getActIntValue()]);
    } else if (dataSource.getActText().equals(DATA_SOURCE_TEXT[1][1])) {      // "Manual input" : "Manuelle Eingabe"
      dataSource.setActValue(DATA_SOURCE_TEXT[1][language.getActIntValue()]);
    }
    dataSourceLabel.setText(dataSource.getActText());
    // The row count comes from dataNames[0], the German row, so both language rows must have the
    // same length.
    if (dataNames != null) {
      for (int i=0; i<dataNames[0].length; i++) {
        dataNameLabels[i].setText(dataNames[language.getActIntValue()][i]);
      }
    }
  }

  public int getDrvCompType() {
    return drvCompType.getActIntValue();
  }

  public String getDrvCompGroupName() {
    return drvCompGroupName.getActText();
  }

  public String getDrvCompName() {
    return drvCompName.getActText();
  }

  public String getDrvCompPict() {
    return drvCompPictName;
  }

  public String getDrvCompInternalDBFileName() {
    return internalDBFileName;
  }

  public String getDrvCompDatabaseConfigFileName() {
    return databaseConfigFileName;
  }

  /**
   * The empty methods here and below are hooks that do nothing in this class.
   * setNomDataValueFields, for example, is still called after every parameter restore and language
   * change.
   */
  public void setDrvCompNumber(int _drvCompNumber) {}

  public void setNomDataValueFields() {}

  public void setDatabaseDialog(DatabaseDialog _databaseDialog) {
    databaseDialog = _databaseDialog;
  }

  public int getModularity() {
      return modularity;
  }

  public void reworkSubPositions(int _indexSubPosition, String _selectedItem) {}

  /**
   * Index 0 must hold the minimum voltage and index 1 the minimum frequency, so the array needs at
   * least two elements. The same array object is returned unchanged.
   */
  public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
    minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
    minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
    return _minVoltageAndFrequencyFromLeftNeighbour;
  }

  public void setRightNeighbourDrvComp(DrvComp _rightNeigbourDrvComp) {
    rightNeighbourDrvComp = _rightNeigbourDrvComp;
  }

  public DrvComp getRightNeighbourDrvComp() {
    return rightNeighbourDrvComp;
  }

  /**
   * Stores the value and returns it unchanged.
   */
  public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
    maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
    return _maxVoltageFromLeftNeighbour;
  }

  public double getMinInputVoltage() {
    return minVoltageFromLeftNeighbour;
  }

  public double getMinInputFrequency() {
    return minFrequencyFromLeftNeighbour;
  }

  public double getMaxInputVoltage() {
    return maxVoltageFromLeftNeighbour;
  }

  public ArrayList<double[]> getLoadCycleIntputData() {
    return calcDataFromRightNeighbourValuesList;
  }

  public double[] getLoadCycleTimeData() {
    return new double[0];
  }

  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
     return new ArrayList<double[]>(0);
  }

  public double getDurationMachineCycle() {
    return 0.0;
  }

  public void setDurationMachineCycle(double _machineNumberDuration) {}

  public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double[] temp_ReducedSpeed) {}

  public void calcLoadCycleData() {}

  /**
   * The default returns a one-element array holding 0.
   */
  public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
    double[] temp_Value = {0};
    return temp_Value;
  }

  public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _outputSpeed) {}

  public void insertDataPointBefore(int _i) {}

  /**
   * Rebuilds the whole panel from scratch with absolute bounds, stacking rows downward. With the
   * constants the name label sits at y 25, the data source at 43, the picture at 61, the buttons
   * at 197, the column headings at 219 and the first data row at 237, with each further row 18
   * lower. The columns start at x 8, 181, 244 and 307.
   */
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
    // removeAll also drops the shared headline label, so it is added back first.
    _nomDataEditorPanel.removeAll();
     // headline
    _nomDataEditorPanel.getNomDataHeadlineLabel().setBounds(0,0,2000,ELEMENT_HEIGHT);
    _nomDataEditorPanel.getNomDataHeadlineLabel().setBackground(Settings.HEADLINE_BACKGROUND_COLOR);
    _nomDataEditorPanel.getNomDataHeadlineLabel().setForeground(Settings.HEADLINE_TEXT_COLOR);
    _nomDataEditorPanel.getNomDataHeadlineLabel().setOpaque(true);
    _nomDataEditorPanel.add(_nomDataEditorPanel.getNomDataHeadlineLabel());
     // Name der Komponente
    int temp_y = Y_START+ELEMENT_HEIGHT+2*Y_SPACE;
    drvCompNameLabel.setBounds(X_START,temp_y,HEADLINE_LABEL_LENGTH,ELEMENT_HEIGHT);
    _nomDataEditorPanel.add(drvCompNameLabel);
     // Datenquelle
    temp_y += ELEMENT_HEIGHT+Y_SPACE;
    dataSourceNameLabel.setBounds(X_START,temp_y,DATA_SOURCE_NAME_LABEL_LENGTH_1,ELEMENT_HEIGHT);
    _nomDataEditorPanel.add(dataSourceNameLabel);
    dataSourceLabel.setBounds(X_START+DATA_SOURCE_NAME_LABEL_LENGTH_1+X_SPACE,temp_y,DATA_SOURCE_NAME_LABEL_LENGTH_2,ELEMENT_HEIGHT);
    _nomDataEditorPanel.add(dataSourceLabel);
     // Komponentenbild
    temp_y += ELEMENT_HEIGHT+Y_SPACE;
    inputDataPicLabel.setBounds(X_START,temp_y,PICT_WIDTH,PICT_HEIGHT);
    _nomDataEditorPanel.add(inputDataPicLabel);
     // Prüfen und Datenbankbutton
    temp_y +=  PICT_HEIGHT+3*Y_SPACE;
    checkButton.setBounds(X_START,temp_y,BUTTON_WIDTH,ELEMENT_HEIGHT);
    _nomDataEditorPanel.add(checkButton);
    // The buttons sit side by side at x 8, 111 and 214, each 100 wide with a 3 pixel gap.
    databaseButton.setBounds(X_START+BUTTON_WIDTH+X_SPACE,temp_y,BUTTON_WIDTH,ELEMENT_HEIGHT);
    databaseButton.setVisible(Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()));
    _nomDataEditorPanel.add(databaseButton);
    inputButton.setBounds(X_START+2*BUTTON_WIDTH+2*X_SPACE,temp_y,BUTTON_WIDTH,ELEMENT_HEIGHT);
    inputButton.setVisible( !manualInput.getActState() && !databaseRepresentative && Settings.getDrvCompManConfig(drvCompType.getActIntValue()) );
    _nomDataEditorPanel.add(inputButton);
     // Daten
    temp_y += ELEMENT_HEIGHT+3*Y_SPACE;
    ratedDataHeadlineLabel.setBounds(X_START+NAME_LABEL_LENGTH+X_SPACE,temp_y,VALUE_FIELD_LENGTH,ELEMENT_HEIGHT);
    _nomDataEditorPanel.add(ratedDataHeadlineLabel);
    loadDataHeadlineLabel.setBounds(X_START+NAME_LABEL_LENGTH+VALUE_FIELD_LENGTH+2*X_SPACE,temp_y,
                                    VALUE_FIELD_LENGTH,ELEMENT_HEIGHT);
    _nomDataEditorPanel.add(loadDataHeadlineLabel);
     // Datentabelle
    if (dataNames != null) {
      for (int i=0; i<dataNames[0].length; i++) {
        temp_y += Y_SPACE+ELEMENT_HEIGHT;
        dataNameLabels[i].setBounds(X_START,temp_y,NAME_LABEL_LENGTH,ELEMENT_HEIGHT);
        dataNameLabels[i].setVisible(true);
        _nomDataEditorPanel.add(dataNameLabels[i]);
         // in der richtigen Reihenfolge hinzufügen für korrekte Texteingabe
        nomDataValueFields[i].setBounds(X_START+NAME_LABEL_LENGTH+X_SPACE,temp_y,VALUE_FIELD_LENGTH,ELEMENT_HEIGHT);
        // Code 2 rows never add the nominal field, so they show only the load value.
        if ((dataDisplayConfig[i] == 1) ||
            (dataDisplayConfig[i] > 2)) {
          nomDataValueFields[i].setVisible(true);
          _nomDataEditorPanel.add(nomDataValueFields[i]);
        }
        if ((dataDisplayConfig[i] == 1) ||
            (dataDisplayConfig[i] == 3)) {
          // Editable only when manual input is on, the type allows manual configuration, and
          // either the wizard is inactive or the wizard has enabled this particular field.
          nomDataValueFields[i].setEditable(manualInput.getActState() &&
                                            Settings.getDrvCompManConfig(drvCompType.getActIntValue()) &&
                                            ((Settings.getWizardNotActive()) || wizardEnabledNomDataFields[i]));
        } else if ((dataDisplayConfig[i] == 4) ||
                   (dataDisplayConfig[i] == 5)) {
          nomDataValueFields[i].setEditable(Settings.getDrvCompManConfig(drvCompType.getActIntValue()) &&
                                            ((Settings.getWizardNotActive()) || wizardEnabledNomDataFields[i]));
        } else if ((dataDisplayConfig[i] == 6) ||
                   (dataDisplayConfig[i] == 7)) {
          nomDataValueFields[i].setEditable(false);
        }
        // Editable fields get white. A null background makes Swing fall back to the parent's
        // background.
        if (nomDataValueFields[i].isEditable()) {
          nomDataValueFields[i].setBackground(Color.WHITE);
        } else {
          nomDataValueFields[i].setBackground(null);
        }
        loadDataValueFields[i].setBounds(X_START+NAME_LABEL_LENGTH+VALUE_FIELD_LENGTH+2*X_SPACE,temp_y,
                                         VALUE_FIELD_LENGTH,ELEMENT_HEIGHT);
        if ((dataDisplayConfig[i] == 2) ||
            (dataDisplayConfig[i] == 3) ||
            (dataDisplayConfig[i] == 5) ||
            (dataDisplayConfig[i] == 7)) {
          loadDataValueFields[i].setVisible(true);
          loadDataValueFields[i].setBackground(null);
          _nomDataEditorPanel.add(loadDataValueFields[i]);
        }
        dataUnitLabels[i].setBounds(X_START+NAME_LABEL_LENGTH+2*VALUE_FIELD_LENGTH+3*X_SPACE,temp_y,UNIT_LABEL_LENGTH,ELEMENT_HEIGHT);
        dataUnitLabels[i].setVisible(true);
        _nomDataEditorPanel.add(dataUnitLabels[i]);
      }
    }
     // Diagramm für Nennlast
    temp_y += 4*Y_SPACE+ELEMENT_HEIGHT;
    if (chartGraphicsPanel != null) {
      chartGraphicsPanel.setBounds(X_START,temp_y,CHART_PANEL_WIDTH,CHART_PANEL_HEIGHT);
      _nomDataEditorPanel.add(chartGraphicsPanel);
    }
     // Panel mit den richtigen Strings beschriften
    initParameterAndGUIText();
    _nomDataEditorPanel.repaint();
  }

  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {}

  /**
   * Handles the check, database and input buttons, and ignores all of them while the wizard is
   * active.
   */
  class ButtonPressedListener
    implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      if (Settings.getWizardNotActive()) {
        Object temp_SourceField =  e.getSource();
        if (temp_SourceField ==  checkButton) {
          new FaultDialog(drvComp.getDrvCompGroupName(),FAULT_TABLE_HEADLINES[language.getActIntValue()], faultTexts, validFaults, language.getActIntValue());
        } else if (temp_SourceField ==  databaseButton) {
           new DatabaseDialog(drvComp,project,axis,mainDrvComp,language.getActIntValue(),false);
        } else if (temp_SourceField ==  inputButton) {
          // Switching to manual input also resets the name to the type default, because a database
          // entry's name would no longer apply. The panel is then rebuilt so the editability rules
          // give editable fields and the input button stays hidden.
          manualInput.setActValue(true);
          drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
          inputButton.setVisible(false);
          reworkNomDataEditorPanel(project.getNomDataEditorPanel());
        }
      }
    }

  }

  /**
   * Pressing Enter in a field only moves focus to the surrounding panel. That triggers focusLost,
   * where the actual update happens, so Enter and tabbing away take the same path.
   */
  class ValueFieldListener
     implements ActionListener,FocusListener {

    public void actionPerformed( ActionEvent e ) {
      if (!databaseRepresentative) {
        project.getNomDataEditorPanel().requestFocus();
      } else {
        databaseDialog.getNomDataViewerPanel().requestFocus();
      }
    }

    public void focusGained(FocusEvent e ) {
      JTextFieldExtd temp_SourceField = (JTextFieldExtd)e.getSource();
      temp_SourceField.setText(temp_SourceField.getText());
      temp_SourceField.selectAll();
    }

    public void focusLost(FocusEvent e) {
      // Every focus loss marks the data source as manual input, whether or not the text changed.
      // Values are then reworked and the load cycle recalculated, either for the axis or in the
      // database dialog.
      dataSource.setActValue(DATA_SOURCE_TEXT[1][language.getActIntValue()]); // "Manuelle Eingabe" : "Manual input"
      reworkNomDataValueFields();
      if (!databaseRepresentative) {
        axis.calcLoadCycleAxis();
      } else {
        databaseDialog.recalcLoadCycles();
      }
    }
  }

  public void reworkNomDataValueFields() {}

  public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {}

  /**
   * Assigns the strings by position, from parameter 0 upward. A list longer than parameterList
   * throws IndexOutOfBoundsException, and a shorter one leaves the remaining parameters unchanged.
   */
  public void setParameterList(ArrayList<String> _parameter) {
    for (int i=0; i<_parameter.size(); i++) {
      parameterList.get(i).setActValueAsString(_parameter.get(i));
    }
    setNomDataValueFields();
  }

  /**
   * Returns every parameter, including those not marked for saving, as opposed to
   * getParAsStringList.
   */
  public ArrayList<String> getParameterList() {
    ArrayList<String> temp_parameterList = new ArrayList<String>(0);
    for (int i=0; i<parameterList.size(); i++) {
      temp_parameterList.add(parameterList.get(i).getAsString());
    }
    return temp_parameterList;
  }

  public ArrayList<Parameter> getOptimizerParList() {
    ArrayList<Parameter> temp_parameterList = new ArrayList<Parameter>(0);
    for (int i=0; i<parameterList.size(); i++) {
      if (parameterList.get(i).getUseForOptimization()) {
        temp_parameterList.add(parameterList.get(i));
      }
    }
    return temp_parameterList;
  }

  public double getNomPower() {
    return 0.0;
  }

  public double getDrvCompAbility() {
    return drvCompAbility;
  }

  public void checkOverload() {}

  /**
   * Builds one line for each saved parameter in the form "-1", tab, position, tab, getAsString
   * text, newline. For example, the component name at position 5 gives "-1\t5\t" followed by its
   * text. The leading -1 is what setParAsString expects for this component.
   */
  public ArrayList<String> getParAsStringList() {
    ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
    for (int i=0; i<parameterList.size(); i++) {
      if (parameterList.get(i).getSave()) {  // nur zu speichernde Parameter    
        temp_ParAsStringList.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
      }
    }
    return temp_ParAsStringList;
  }

  /**
   * Expects the sub-component index first, the parameter number second-to-last and the value text
   * last. A non-negative first element returns false and changes nothing. For example,
   * ["-1","5","Axis drive"] sets the name at position 5. Number parse errors or a number outside
   * parameterList are caught, printed and reported as false.
   */
  public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
    boolean temp_ParWriteOk = true;
    try {
      int temp_DrvSubCompIndex = Integer.parseInt(_temp_ParElementsList.get(0));
      if (temp_DrvSubCompIndex >= 0) {
        temp_ParWriteOk = false;
      } else {
        int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
        // Because the flag starts true, the result is whatever setActValueAsString reports.
        temp_ParWriteOk = temp_ParWriteOk &&
                          parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
        setNomDataValueFields();
      }
    }  catch (Exception e) {
      temp_ParWriteOk = false;
      e.printStackTrace();
    }
    return temp_ParWriteOk;
  }

  public void finishParSetting() {}

  /**
   * Copies the template resource character by character and replaces each "{number:kind}"
   * placeholder. An empty templateFileName returns an empty array. A failing IOException is
   * printed and yields whatever array was last assigned, here the empty one.
   */
  public byte[] getExportData(String _type, String _temp_AbsPicPathName){   // übergebene Pfadangabe
    String temp_AbsPicPathName = _temp_AbsPicPathName;
    byte[] outputByteArray = new byte[0];
    if (templateFileName.equals("")) {
      return outputByteArray;
    }
    try{
      URL temp_URL = getClass().getResource(templateFileName);
      InputStream temp_InputStream = temp_URL.openStream();
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
      int temp_Int;
      int temp_State = 0;
      StringBuffer temp_StringBuffer = new StringBuffer(0);
      String[] temp_ParString;
      while ((temp_Int = temp_BufferedReader.read()) != -1) {
        switch (temp_State) {
          case 0:  // normal Daten
            // Opening brace: start collecting a placeholder. The brace itself is not copied.
            if (temp_Int == 123) {  // if("{")
              temp_State = 1;
              temp_StringBuffer.setLength(0);
            } else {
              tempByteArrayOutputStream.write((char)temp_Int);
            }
            break;
          case 1:  // Parameter
            if (temp_Int == 125) {  // if("}")
              temp_State = 0;
               // Parameter aufbereiten
              temp_ParString = temp_StringBuffer.toString().split(":");
              temp_StringBuffer.setLength(0);
              int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
              String temp_AbsDestinationPath;
              String temp_RelDestinationPath;
              // Negative numbers select image kinds, which write a file into the given picture
              // directory and emit its path.
              if (temp_ParNumber < 0) {   // negativ: spezielle Daten
                if (temp_ParString[1].equals("object")) {    // Objekt / Komponente
                } else if (temp_ParString[1].equals("icon")) {    // Bild der Komponente
                  // The destination path is built with the platform separator (File.separator).
                  temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;
                  FileOutputStream temp_PictOutputStream = null;
                  InputStream temp_PictInputStream = null;
                  try {
                    URL temp_PictURL = getClass().getResource(drvCompDetailPictName);
                    temp_PictInputStream = temp_PictURL.openStream();
                    temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
                    int temp_PictInt;
                    while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
                        temp_PictOutputStream.write(temp_PictInt);
                    }
                  } catch (IOException e) {
                    e.printStackTrace();
                  } finally {
                    if (temp_PictInputStream != null) {
                      try {
                        temp_PictInputStream.close();
                      } catch (IOException e) {}
                    }
                    if (temp_PictOutputStream != null){
                      try {
                        temp_PictOutputStream.close();
                      } catch (IOException e) {}
                    }
                  }
                   // "\\" durch "/" ersetzen
                  if (_type.equals("htm")) {         // html-Dokument
                    // For htm only the last directory name and the file name are kept. For
                    // example, pictures in "C:\out\pics" give "pics/a.png", while pdf gives
                    // "C:/out/pics/a.png" and any other type gives an empty string.
                    temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDetailPictName;
                  } else if (_type.equals("pdf")) {  // pdf-Dokument
                    temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;
                  } else {
                    temp_RelDestinationPath = "";              
                  }
                  char[] temp_char = temp_RelDestinationPath.toCharArray();
                  for (int i=0; i<temp_char.length; i++) {
                    if (temp_char[i] == '\\') {
                      temp_char[i] = '/';
                    }
                  }
                  temp_RelDestinationPath = String.valueOf(temp_char);
                  temp_StringBuffer.append(temp_RelDestinationPath);
                } else if (temp_ParString[1].equals("diagram")) {    // Schaublid für die Nenn-Ausgangsdaten
                  // Renders the same drawing as the on-screen chart and saves it as a PNG under
                  // drvCompDiagramName.
                  BufferedImage temp_DiagramImage = getDiagramImage();
                  temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;
                  ImageIO.write(temp_DiagramImage,"png",new File(temp_AbsDestinationPath));
                   // "\\" durch "/" ersetzen
                  if (_type.equals("htm")) {         // html-Dokument
                    temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDiagramName;
                  } else if (_type.equals("pdf")) {  // pdf-Dokument
                    temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;
                  } else {
                    temp_RelDestinationPath = "";              
                  }
                  char[] temp_char = temp_RelDestinationPath.toCharArray();
                  for (int i=0; i<temp_char.length; i++) {
                    if (temp_char[i] == '\\') {
                      temp_char[i] = '/';
                    }
                  }
                  temp_RelDestinationPath = String.valueOf(temp_char);
                  temp_StringBuffer.append(temp_RelDestinationPath);
                }
              } else if (temp_ParNumber < parameterList.size()) {  // positiv: Parameterwert
                if (temp_ParString[1].equals("name")) {           // Parametername
                  temp_AbsDestinationPath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                } else if (temp_ParString[1].equals("value")) {   // Parameterwert
                  temp_AbsDestinationPath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                } else if (temp_ParString[1].equals("meaning")) {  // Parameterwertbedeutung
                  temp_AbsDestinationPath = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
                } else if (temp_ParString[1].equals("unit")) {    // Parametereinheit
                  temp_AbsDestinationPath = parameterList.get(temp_ParNumber).getUnit();
                } else {
                  temp_AbsDestinationPath = "";
                }
                temp_StringBuffer.append(temp_AbsDestinationPath);
              }
               // schreibe Parameter als String in Ausgabestream
              for (int i=0; i<temp_StringBuffer.length(); i++) {
                tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
              }
            } else {  // if("}")
              // The characters between the braces accumulate here. A template ending before the
              // closing brace drops them.
              temp_StringBuffer.append((char)temp_Int);
            }
            break;
        }
      }
      outputByteArray = tempByteArrayOutputStream.toByteArray();
    } catch(IOException IOe) {
      IOe.printStackTrace();
    }
    return outputByteArray;
  }

  /**
   * The language is set first, because the following text and field refreshes all read its index.
   */
  public void setLanguage(int _language) {
     language.setActValue(_language);
     initParameterAndGUIText();
     setNomDataValueFields();
     setLoadDataValueFields();
  }

  /**
   * Returns an image of the chart panel's size, 330 by 150. Its pixels stay transparent wherever
   * drawLoadDiagram draws nothing.
   */
  protected BufferedImage getDiagramImage() {
    BufferedImage temp_DiagramImage = new BufferedImage(CHART_PANEL_WIDTH, CHART_PANEL_HEIGHT, BufferedImage.TYPE_INT_ARGB);
     // Grafik erstellen
    Graphics2D g2 = temp_DiagramImage.createGraphics();
    drawLoadDiagram(g2);
    return temp_DiagramImage;
  }

  /**
   * The one drawing routine, shared by the on-screen ChartGraphicsPanel and the exported diagram
   * image.
   */
  protected void drawLoadDiagram(Graphics g) {}

  protected class ChartGraphicsPanel extends JPanel {

    public ChartGraphicsPanel() {
    }

    protected void paintComponent(Graphics g) {
      drawLoadDiagram(g);
    }
  }

  public void reworkValueFieldsWithUnit() {
    setNomDataValueFields();
    setLoadDataValueFields();
  }

  public boolean isEqual(ArrayList<String> arrayList) {
    return false;
  }

  public String[] getProposalDataKeys() {
    return null;
  }

  public int[] getProposalDataOrder() {
    return null;
  }

  public String[] getSortItems() {
    String[] temp_SortItems = {sortItem_0.getActText(), sortItem_1.getActText(), sortItem_2.getActText()};
    return temp_SortItems;
  }

  /**
   * Each sort order is stored as a double parameter and returned through its integer value.
   */
  public int[] getSortOrder() {
    int[] temp_SortOrder = {sortOrder_0.getActIntValue(), sortOrder_1.getActIntValue(), sortOrder_2.getActIntValue()};
    return temp_SortOrder;
  }

  public ArrayList<Parameter> getLoadCycleParameterList() {
    return null;
  }

  public boolean importLoadCycle(String[][] _tableDataValuesArray) {
    return false;
  }

  public String[] getNomDataKeys() {
    return nomDataKeys;
  }

  public void setLoadDataValueFields() {}

  public boolean[] reworkValidFaultsArray() {
    return validFaults;
  }

  public void setRegenerativePower(double[] _time, double[] _outputPower, double[] _renerativePower, boolean _transferToChart) {}

  public void setSelectedSignalsInChartPanel(ChartPanel _chartPanel) {}

  /**
   * Both arrays must have at least three elements. Elements 0 to 2 go to the matching sort
   * parameters.
   */
  public void setSortItemsAndSortOrder(String[] _sortItemsArray, int[] _sortOrderArray) {
    sortItem_0.setActValue(_sortItemsArray[0]);
    sortItem_1.setActValue(_sortItemsArray[1]);
    sortItem_2.setActValue(_sortItemsArray[2]);
    sortOrder_0.setActValue(_sortOrderArray[0]);
    sortOrder_1.setActValue(_sortOrderArray[1]);
    sortOrder_2.setActValue(_sortOrderArray[2]);
  }

  /**
   * Returns true by default without touching the panel.
   */
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    return true;
  }

  /**
   * Makes every nominal field read-only and gives it the selected-component colour, without
   * reading manualInput or the wizard flags.
   */
  public void freezeGUI() {
    if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        nomDataValueFields[i].setEditable(false);
        nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
    }
  }

  /**
   * Stops the blinking and restores editability from manualInput and the type's manual-config
   * setting alone. It moves each caret to the end of its text and clears every wizard field flag,
   * so later rebuilds while a wizard is active enable no fields until new flags are set.
   */
  public void unFreezeGUI() {
    wizardBlinkTimer.cancel();    
    if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
        nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
        if (nomDataValueFields[i].isEditable()) {
          nomDataValueFields[i].setBackground(Color.WHITE);
        } else {
          nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
        }
      }
    }
    if (wizardEnabledNomDataFields != null) {
      for (int i=0; i<wizardEnabledNomDataFields.length; i++) {
        wizardEnabledNomDataFields[i] = false;
      }
    }
  }

  /**
   * Each run toggles every wizard-enabled field between the blinking colour and white, and sets
   * every other field to the selected-component colour. The toggle tests reference identity with
   * ==, which matches because the same Settings colour object is the one it set.
   */
  class Task extends TimerTask {
    public void run() {
      for (int i=0; i<nomDataValueFields.length; i++) {
        if (wizardEnabledNomDataFields[i] ) {
          if (nomDataValueFields[i].getBackground() == Settings.WIZARD_BLINKING_COLOR) {
            nomDataValueFields[i].setBackground(Color.WHITE);
          } else {
            nomDataValueFields[i].setBackground(Settings.WIZARD_BLINKING_COLOR);            
          }
        } else {
          nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);            
        }
      }
    }
  }
}
