/*
 * Models a braking chopper as one component of an axis's drive chain. It holds four rated values
 * (step-in voltage, rated and maximum braking power, capacity), which the user edits in text
 * fields or through a step-by-step wizard. Load data comes in from the right neighbour through
 * getLoadCycleData, which passes time, power, summed capacity, the step-in voltage and the type
 * code on to the left neighbour. setRegenerativePower then supplies the braking power profile,
 * from which the average and peak values are derived. Both paths end by refreshing the load
 * fields, then checkOverload, then reworkValidFaultsArray, so the fault flags, button colour and
 * drvCompAbility follow the newest values. getLoadCycleData must run before setRegenerativePower
 * in a cycle, because it sizes the arrays the latter fills and resets the peak values.
 */
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Chopper.
 */
public class DrvComp_141 extends DrvComp {

  // TYPE must be the same number as it is written in the file name
  private final int TYPE = 141;
  /**
   * The overview, detail and diagram picture names are handed to base-class fields in the
   * constructor; the detail picture is also loaded there into inputDataPict.
   */
  private final String DRV_COMP_PICT_NAME = "chopper.png";
  private final String DRV_COMP_DETAIL_PICT_NAME = "chopper_details.png";
  private final String DRV_COMP_DIAGRAM_NAME = "chopper_diagram.png";
  /**
   * Evaluates to "templ_141.htm" because TYPE is 141.
   */
  private final String TEMPLATE_FILE_NAME = "templ_" + TYPE + ".htm";
  private final String DATABASE_FILE_NAME = "";  // "" if there's no database file
  /**
   * Evaluates to "configDB_141.txt" for the same reason.
   */
  protected final String DATABASE_CONFIG_FILE_NAME = "configDB_" + TYPE + ".txt";

  /**
   * Row 0 is German and row 1 English, picked by the language index. The column order fixes the
   * field indexes 0 to 3 used throughout: step-in voltage, rated power, maximum power, capacity.
   * The length of row 0 sizes every label and field array built in the constructor.
   */
  private final String NOM_DATA_NAMES[][] = {{"Einsatzspannung U_c", "Bemessungsbremsleistung P_b", "Max. Bremsleistung P_max", "Kapazit\u00e4t C"},
                                             {"Step in voltage U_c", "Rated braking power P_b", "Max. braking power P_max", "Capacity C"}};
  /**
   * One unit per column, in the same order; each is wrapped in a UnitLabel whose active divisor
   * converts between the stored value and the displayed text.
   */
  private final String NOM_DATA_UNITS[] = {"V", "kW", "kW", "mF"};
  /**
   * One entry per column, handed to the base class unchanged.
   */
  private final int NOM_DATA_DISPLAY_CONFIG[] = {3, 3, 3, 1};

  /**
   * Fault messages and advices, German first and English second.
   * Index 0 and 1 are the "no fault" entries for data input and load data.
   */
  private final String MESSAGE_TABLE_DATA[][][] =
      {{{"<html>Daten des Choppers sind plausibel.<html>", "Nicht erforderlich."},
         {"<html>Chopper wird nicht \u00fcberlastet.<html>", "Nicht erforderlich."},
         {"<html>Einsatzspannung U_c kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
         {"<html>Bemessungsbremsleistung Pb_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
         {"<html>Max. Bremsleistung Pb_max kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
         {"<html>Einsatzspannung U_c ist kleiner als Eingangsspannung.<html>", "<html>Chopper mit gr\u00f6\u00dferer Einsatzspannung w\u00e4hlen, Chopper an andere Einspeisung anschlie\u00dfen.<html>"},
         {"<html>Geforderte mittlere Bremsleistung kann nicht aufgebracht werden, Chopper wird thermisch "
          + "\u00fcberlastet.<html>",
          "<html>Gr\u00f6\u00dferen Chopper w\u00e4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
         {"<html>Geforderte max. Bremsleistung kann nicht aufgebracht werden, Chopper wird stromm\u00e4\u00df"
          + "ig \u00fcberlastet.<html>",
          "<html>Gr\u00f6\u00dfere Chopper w\u00e4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}},
       {{"<html>Chopper data are feasible.<html>", "Not needed."},
         {"<html>Chopper isn't overloaded.<html>", "Not needed."},
         {"<html>Step in voltage U_c can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
         {"<html>Rated braking power Pb_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
         {"<html>Max. braking power Pb_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
         {"<html>Step in voltage U_c is smaller than input voltage.<html>", "<html>Chopper with higher step in voltage has to be selected. Chopper has to be connected to other infeed.<html>"},
         {"<html>Needed average braking power can't be applied, chopper will be overloaded by high temperature.<html>",
          "<html>Larger chopper has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
         {"<html>Needed max. braking power can't be applied, chopper will be overloaded by high current.<html>", "<html>Larger chopper has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}}};

  //========================================================================================================================================
  // Component variables
  //========================================================================================================================================

  private Parameter chopperStepInVoltage = new Parameter("Einsatzspannung U_c", "Step in voltage U_c", 600.0, 0.0, 1000.0, "V", SAVE, NO_USE_FOR_OPT);
  /**
   * Rated braking power, compared with the average occurred braking power for fault 6 and returned
   * by getNomPower.
   */
  private Parameter chopperNomRegenerativePower = new Parameter("Bemessungsbremsleistung P_b", "Rated generative power P_b", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, USE_FOR_OPT);
  /**
   * Maximum braking power. reworkNomDataValueFields raises it to the rated power when it is
   * entered lower, and checkOverload compares it with the peak occurred power.
   */
  private Parameter chopperMaxRegenerativePower = new Parameter("Max. Bremsleistung P_max", "Max. generative power P_max", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, NO_USE_FOR_OPT);
  /**
   * Added to the capacity received from the right neighbour in getLoadCycleData; the load-data
   * field for this column stays empty.
   */
  private Parameter chopperCapacity = new Parameter("Kapazit\u00e4t C", "Capacity C", 0.01, 0.01, Double.MAX_VALUE, "mF", SAVE, NO_USE_FOR_OPT);
  /**
   * Set from the left neighbour's maximum voltage in getSetMaxVoltageFromLeftNeighbour and
   * compared with the step-in voltage for fault 5 and in the wizard. Unlike the rated values it is
   * flagged NO_SAVE, and its range admits negatives.
   */
  private Parameter chopperMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U", "Max. input voltage U", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
  /**
   * Absolute mean braking power over the cycle, from the trapezoidal integral in
   * setRegenerativePower; reset in getLoadCycleData.
   */
  private Parameter chopperAvarageOccuredRegenerativePower = new Parameter("Mittlere Bremsleistung", "Average regenerative power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
  /**
   * Largest absolute braking power sample seen since the last reset in getLoadCycleData.
   */
  private Parameter chopperMaxOccuredRegenerativePower = new Parameter("Max. Bremsleistung", "Max. regenerative power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);

  // Set when the max. occurred braking power exceeds the max. braking power of the chopper
  protected boolean chopperOverpower = false;

  // Attributes of the calculated data values: group name, German/English name and unit.
  // The first String array is the German, the second the English text.
  protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(141)[0], "Zeit", "s"}, {Settings.getDrvCompGroupName(141)[1], "Time", "s"}};
  /**
   * Index n of these attribute arrays labels dataValue_n; setRegenerativePower sends ATTR_1 and
   * ATTR_3 to the chart together with dataValue_1 and dataValue_3.
   */
  protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(141)[0], "Ausgangsleistung", "kW"}, {Settings.getDrvCompGroupName(141)[1], "Output power", "kW"}};
  protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(141)[0], "Eingangsleistung", "kW"}, {Settings.getDrvCompGroupName(141)[1], "Input power", "kw"}};
  protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(141)[0], "Bremsleistung", "kW"}, {Settings.getDrvCompGroupName(141)[1], "Braking power", "kW"}};
  protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(141)[0], "Kapazit\u00e4t", "mF"}, {Settings.getDrvCompGroupName(141)[1], "Capacity", "mF"}};
  protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(141)[0], "Zwischenkreisspannung", "V"}, {Settings.getDrvCompGroupName(141)[1], "DC-Link voltage", "V"}};
  /**
   * The type column holds TYPE as a number, so its unit is empty.
   */
  protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(141)[0], "Typ", ""}, {Settings.getDrvCompGroupName(141)[1], "Type", ""}};

  /**
   * Per-sample arrays for one load cycle, reallocated only when the sample count changes. The
   * arrays put into the left-neighbour list are these same instances, so refilling them on a later
   * call changes what that list holds.
   */
  protected double[] dataValue_0;
  protected double[] dataValue_1;
  protected double[] dataValue_2;
  /**
   * Zero-filled in getLoadCycleData, then overwritten with braking power by setRegenerativePower.
   */
  protected double[] dataValue_3;
  protected double[] dataValue_4;
  protected double[] dataValue_5;
  protected double[] dataValue_6;

  /**
   * Rows 2 to 5 prompt for the four rated values in field order and are used by the non-database
   * wizard; the column is chosen by the language index.
   */
  private final String WIZARD_CONFIG_TEXT[][] =
      {{"W\u00e4hlen Sie eine Datenbankdatei zur Auswahl des Getriebes aus.", "Please choose a database file for selection of gear."},
        {"Das Programm w\u00e4hlt aus der Datenbank das optimale Getriebe aus.", "The program selects the optimal gear from database."}, {"Bitte geben Sie die Einsatzspannung des Bremschoppers ein.", "Please insert chopper step in voltage."}, {"Bitte geben Sie die Bemessungsbremsleistung des Bremschoppers ein.", "Please insert chopper rated braking power."}, {"Bitte geben Sie die maximale Bremsleistung des Bremschoppers ein.", "Please insert chopper maximum braking power."}, {"Bitte geben Sie die Kapazit\u00e4t des Bremschoppers ein.", "Please insert chopper capacity."}};

  /**
   * Copies this class's tables into the base-class fields, registers the parameters, builds one
   * name label, unit label, rated field and load field per rated value, and finally computes the
   * initial fault state.
   */
  public DrvComp_141(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    super(_project, _axis, _mainDrvComp, _language);

    drvCompType.setActValue(TYPE);
    dataNames = NOM_DATA_NAMES;
    dataUnits = NOM_DATA_UNITS;
    dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
    templateFileName = TEMPLATE_FILE_NAME;
    internalDBFileName = DATABASE_FILE_NAME;
    databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
    faultTexts = MESSAGE_TABLE_DATA;
    drvCompPictName = DRV_COMP_PICT_NAME;
    drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
    drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
    // Group and type names come from Settings, keyed by the type code and indexed by language.
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
    drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

    // Add the component parameters to the parameterList
    parameterList.add(chopperStepInVoltage);
    parameterList.add(chopperNomRegenerativePower);
    parameterList.add(chopperMaxRegenerativePower);
    parameterList.add(chopperMaxOccuredInputVoltage);
    parameterList.add(chopperAvarageOccuredRegenerativePower);
    parameterList.add(chopperMaxOccuredRegenerativePower);
    parameterList.add(chopperCapacity);

    parameterList.add(dataSource);  // The dataSource must be inserted in the parameterList of the components!
    parameterList.add(sortItem_0);
    parameterList.add(sortItem_1);
    parameterList.add(sortItem_2);
    parameterList.add(sortOrder_0);
    parameterList.add(sortOrder_1);
    parameterList.add(sortOrder_2);

    // The detail picture is looked up relative to this class and shown through inputDataPicLabel.
    inputDataPict = new ImageIcon();
    inputDataPicLabel = new JLabel(inputDataPict);
    URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

    // Every per-column array takes its size from the German names row, which has four entries.
    dataNameLabels = new JLabel[dataNames[0].length];
    dataUnitLabels = new UnitLabel[dataNames[0].length];
    nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
    wizardEnabledNomDataFields = new boolean[dataNames[0].length];
    loadDataValueFields = new JTextFieldExtd[dataNames[0].length];

    for (int i = 0; i < dataNames[0].length; i++) {
      dataNameLabels[i] = new JLabel();
      dataNameLabels[i].setFont(Settings.STANDARD_FONT);

      dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
      dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i] = new JTextFieldExtd();
      nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
      // Fields start unmarked for the wizard; the wizard state machine flips these flags as it
      // unlocks one field at a time.
      wizardEnabledNomDataFields[i] = false;
      // The shared valueFieldListener reacts both to Enter and to focus changes on every
      // rated-value field.
      nomDataValueFields[i].addActionListener(valueFieldListener);
      nomDataValueFields[i].addFocusListener(valueFieldListener);

      loadDataValueFields[i] = new JTextFieldExtd();
      loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
      // Load fields are display-only; setLoadDataValueFields writes and colours them.
      loadDataValueFields[i].setEditable(false);
      loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
    }

    // Fill fields with start values
    setNomDataValueFields();
    setLoadDataValueFields();

    // With a null layout, the chart panel's children are placed by absolute bounds.
    chartGraphicsPanel = new ChartGraphicsPanel();
    chartGraphicsPanel.setLayout(null);

    initParameterAndGUIText();

    // checkOverload has to run before reworkValidFaultsArray, which reads chopperOverpower for
    // fault 7.
    checkOverload();

    reworkValidFaultsArray();
  }

  /***/
  @Override
  public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
    // Keeps the incoming minimum voltage and frequency and rewrites the same array in place.
    // Element 0 becomes the smaller of the incoming voltage and the step-in voltage: 560 V in with
    // a 600 V step-in gives 560 V.
    minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
    _minVoltageAndFrequencyFromLeftNeighbour[0] = Math.min(minVoltageFromLeftNeighbour, chopperStepInVoltage.getActValue());
    minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
    // The frequency handed back is 0, whatever arrived.
    _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
    return _minVoltageAndFrequencyFromLeftNeighbour;
  }

  /***/
  @Override
  public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
    // Records the incoming maximum as the occurred input voltage, then returns the step-in voltage
    // instead of passing the incoming value on; with the defaults, the caller gets 600 V whatever
    // came in.
    maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
    chopperMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
    return chopperStepInVoltage.getActValue();
  }

  /***/
  @Override
  public void setNomDataValueFields() {
    dataSourceLabel.setText(dataSource.getActText());
    // Each rated value is shown divided by its column's active unit divisor and formatted per
    // language by Settings.formatDouble.
    nomDataValueFields[0].setText(Settings.formatDouble(chopperStepInVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(chopperNomRegenerativePower.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[2].setText(Settings.formatDouble(chopperMaxRegenerativePower.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(chopperCapacity.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
  }

  /***/
  @Override
  public void setLoadDataValueFields() {
    // Each occurred value is shown against its rated limit: green when it is at most the limit,
    // red when above, so equality counts as green. For example, 600 V occurred against a 600 V
    // step-in is green.
    loadDataValueFields[0].setText(Settings.formatDouble(chopperMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (chopperMaxOccuredInputVoltage.getActValue() <= chopperStepInVoltage.getActValue()) {
      loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[1].setText(Settings.formatDouble(chopperAvarageOccuredRegenerativePower.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (chopperAvarageOccuredRegenerativePower.getActValue() <= chopperNomRegenerativePower.getActValue()) {
      loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[2].setText(Settings.formatDouble(chopperMaxOccuredRegenerativePower.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (chopperMaxOccuredRegenerativePower.getActValue() <= chopperMaxRegenerativePower.getActValue()) {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    // Capacity has no occurred counterpart, so its load field is blanked.
    loadDataValueFields[3].setText("");
  }

  /***/
  @Override
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    // The parameter _inputDataValueList includes the output values of the right neighbour.
    // The calculated data are put into calcDataToLeftNeighbourValuesList.
    calcDataFromRightNeighbourValuesList = _inputDataValueList;

    // The previous count is kept so the arrays are reallocated only when the sample count changes.
    // The count is the length of the right neighbour's first array; an empty list gives 0 and
    // zero-length arrays.
    numberOfValues_old = numberOfValues_new;
    numberOfValues_new = 0;
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
    }

    // Peak and average are reset here because setRegenerativePower only raises the peak through
    // Math.max; without the reset, values from an earlier cycle would carry over.
    chopperAvarageOccuredRegenerativePower.initActValue();
    chopperMaxOccuredRegenerativePower.initActValue();

    if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
      dataValue_0 = new double[numberOfValues_new];
      dataValue_1 = new double[numberOfValues_new];
      dataValue_2 = new double[numberOfValues_new];
      dataValue_3 = new double[numberOfValues_new];
      dataValue_4 = new double[numberOfValues_new];
      dataValue_5 = new double[numberOfValues_new];
      dataValue_6 = new double[numberOfValues_new];
    }

    if (numberOfValues_new > 0) {
      for (int i = 0; i < numberOfValues_new; i++) {
        // The right neighbour's list is read as index 0 time, 1 output power and 2 capacity, so a
        // non-empty list needs at least these three arrays, each as long as the first.
        dataValue_0[i] = (calcDataFromRightNeighbourValuesList.get(0))[i];
        dataValue_1[i] = (calcDataFromRightNeighbourValuesList.get(1))[i];
        // Input power is copied from output power as separate values; this copy is not updated
        // when setRegenerativePower later overwrites dataValue_1.
        dataValue_2[i] = dataValue_1[i];
        // Braking power stays zero until setRegenerativePower fills it.
        dataValue_3[i] = 0.0;
        // Capacity accumulates along the chain: the right neighbour's value plus this chopper's,
        // e.g. 2.0 + 0.01 = 2.01 mF for each sample.
        dataValue_4[i] = (calcDataFromRightNeighbourValuesList.get(2))[i] + chopperCapacity.getActValue();
        // The DC-link voltage column is constant at the step-in voltage for every sample.
        dataValue_5[i] = chopperStepInVoltage.getActValue();
        dataValue_6[i] = TYPE;
      }
    }

    // The left neighbour gets five arrays in the order time, input power, capacity, voltage, type;
    // output power and braking power stay local.
    calcDataToLeftNeighbourValuesList.clear();
    calcDataToLeftNeighbourValuesList.add(dataValue_0);
    calcDataToLeftNeighbourValuesList.add(dataValue_2);
    calcDataToLeftNeighbourValuesList.add(dataValue_4);
    calcDataToLeftNeighbourValuesList.add(dataValue_5);
    calcDataToLeftNeighbourValuesList.add(dataValue_6);

    // Refresh order matters: display first, then the overload flag, then the fault array, which
    // reads that flag.
    setLoadDataValueFields();
    checkOverload();
    reworkValidFaultsArray();

    return calcDataToLeftNeighbourValuesList;
  }

  /***/
  @Override
  public void setRegenerativePower(double[] _time, double[] _outputPower, double[] _regenerativePower, boolean _transferToChart) {
    // Receives per-sample output and braking power for the current cycle and integrates braking
    // power by the trapezoidal rule, from an implicit start point at time 0 and power 0. The
    // arrays filled here were sized in getLoadCycleData, so _regenerativePower may not be longer
    // than that count, and _time and _outputPower must be at least as long.
    double temp_Time_0 = 0.0;
    double temp_Time_1 = 0.0;
    double temp_RegenerativePower_0 = 0.0;
    double temp_RegenerativePower_1 = 0.0;
    double temp_SumRegenerativePower = 0.0;

    for (int i = 0; i < _regenerativePower.length; i++) {
      dataValue_1[i] = _outputPower[i];
      dataValue_3[i] = _regenerativePower[i];
      //trapezoidal rule for integration
      temp_Time_0 = temp_Time_1;
      temp_Time_1 = _time[i];
      temp_RegenerativePower_0 = temp_RegenerativePower_1;
      temp_RegenerativePower_1 = _regenerativePower[i];
      // Each step adds the mean of two neighbouring samples times their time step. Example: times
      // 1 and 2 s with powers -4 and -2 kW add -2, then -3, for a sum of -5. The average after the
      // second sample is |-5/2| = 2.5 kW, and the peak is 4 kW.
      temp_SumRegenerativePower += (temp_RegenerativePower_0 + temp_RegenerativePower_1) / 2.0 * (temp_Time_1 - temp_Time_0);
      // The average is recomputed on every sample and divides by the current time, so the last
      // sample's time sets the averaging span. Signs cancel inside the sum before the absolute
      // value is taken.
      chopperAvarageOccuredRegenerativePower.setActValue(Math.abs(temp_SumRegenerativePower / temp_Time_1));
      // The peak compares absolute values, so the sign of the braking power does not affect it.
      chopperMaxOccuredRegenerativePower.setActValue(Math.max(chopperMaxOccuredRegenerativePower.getActValue(), Math.abs(temp_RegenerativePower_1)));
    }

    // Only output and braking power go to the chart, each label entry paired by position with its
    // value array.
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);  // add the labels telling which data are in the calculated data values
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);

    calculatedDataValuesList.clear();
    calculatedDataValuesList.add(dataValue_1);

    calculatedDataValuesList.add(dataValue_3);
    // transfer the new values of the calculated period to the chart
    if (_transferToChart) {
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);
    }

    // Same refresh order as in getLoadCycleData, now with the new average and peak.
    setLoadDataValueFields();
    checkOverload();
    reworkValidFaultsArray();
  }

  /***/
  @Override
  public void checkOverload() {
    // Overload is strict: with a 10 kW maximum, a 10 kW peak is not an overload but 10.1 kW is.
    // The flag feeds fault 7 in reworkValidFaultsArray.
    if (chopperMaxRegenerativePower.getActValue() < chopperMaxOccuredRegenerativePower.getActValue()) {
      chopperOverpower = true;
    }
    else {
      chopperOverpower = false;
    }
  }

  /***/
  @Override
  public void reworkNomDataValueFields() {
    // reads the field values and writes them formatted in the same field again
    chopperStepInVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
    // Each field is parsed, multiplied by its unit divisor and stored, then written back from the
    // stored value so the field shows the normalised format.
    nomDataValueFields[0].setText(Settings.formatDouble(chopperStepInVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    chopperNomRegenerativePower.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
    nomDataValueFields[1].setText(Settings.formatDouble(chopperNomRegenerativePower.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    chopperMaxRegenerativePower.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
    nomDataValueFields[2].setText(Settings.formatDouble(chopperMaxRegenerativePower.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Rated power is parsed before this check so the maximum can be raised to it. For example,
    // rated 5 kW with an entered maximum of 3 kW leaves both at 5 kW and rewrites the maximum
    // field.
    if (chopperMaxRegenerativePower.getActValue() < chopperNomRegenerativePower.getActValue()) {
      chopperMaxRegenerativePower.setActValue(chopperNomRegenerativePower.getActValue());
      nomDataValueFields[2].setText(Settings.formatDouble(chopperNomRegenerativePower.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    chopperCapacity.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
    nomDataValueFields[3].setText(Settings.formatDouble(chopperCapacity.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
  }

  /***/
  @Override
  public boolean[] reworkValidFaultsArray() {
    // initialisation
    validFaults = new boolean[faultTexts[0].length];
    // validFaults[0] >>> data input errors, validFaults[1] >>> load data errors

    validFaults[0] = true;
    // Indexes 0 and 1 are the no-fault flags for input data and load data. They start true, and
    // any fault in 2 to 4 or in 5 to 7 clears its group's flag. The array has one slot per message
    // row, eight with the current table.
    validFaults[1] = true;
    // Input checks test for exactly zero, while the wizard rejects any value at or below zero.
    if (chopperStepInVoltage.getActValue() == 0) {
      validFaults[2] = true;
      validFaults[0] = false;
    }
    else {
      validFaults[2] = false;
    }
    if (chopperNomRegenerativePower.getActValue() == 0) {
      validFaults[3] = true;
      validFaults[0] = false;
    }
    else {
      validFaults[3] = false;
    }
    if (chopperMaxRegenerativePower.getActValue() == 0) {
      validFaults[4] = true;
      validFaults[0] = false;
    }
    else {
      validFaults[4] = false;
    }
    // Load checks compare the rated values with what occurred: step-in voltage below the peak
    // input voltage, rated power below the average braking power, and the overpower flag from
    // checkOverload.
    if (chopperStepInVoltage.getActValue() < chopperMaxOccuredInputVoltage.getActValue()) {
      validFaults[5] = true;
      validFaults[1] = false;
    }
    else {
      validFaults[5] = false;
    }
    if (chopperNomRegenerativePower.getActValue() < chopperAvarageOccuredRegenerativePower.getActValue()) {
      validFaults[6] = true;
      validFaults[1] = false;
    }
    else {
      validFaults[6] = false;
    }
    if (chopperOverpower) {
      validFaults[7] = true;
      validFaults[1] = false;
    }
    else {
      validFaults[7] = false;
    }

    // select the button image: green if there are no faults, red otherwise
    URL temp_URL;
    int temp_ButtonImageNumber;
    // Green image and button number 0 when both groups are free of faults; red and 1 otherwise.
    if (validFaults[0] && validFaults[1]) {
      temp_URL = getClass().getResource("greenPoint.png");
      temp_ButtonImageNumber = 0;
    }
    else {
      temp_URL = getClass().getResource("redPoint.png");
      temp_ButtonImageNumber = 1;
    }

    // The axis button is left alone for a component that only represents a database entry.
    if (!databaseRepresentative) {
      axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
    }

    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

    // Ability is 1.0 with no load fault and 0.0 with a load fault. It becomes -1.0 whenever an
    // input fault exists, which overrides either; e.g. a rated power of 0 together with an
    // overload gives -1.0.
    if (validFaults[1]) {
      drvCompAbility = 1.0;
    }
    else {
      drvCompAbility = 0.0;
    }
    if (!validFaults[0]) {
      drvCompAbility = -1.0;
    }

    return validFaults;
  }

  /***/
  @Override
  public double getNomPower() {
    // The rated braking power, not the maximum, serves as the nominal power.
    return chopperNomRegenerativePower.getActValue();
  }

  /**
   * Invokes the WizardPanel associated with this component.
   *
   * @param _wizardPanel Reference to the associated WizardPanel
   * @param _start       flag that the WizardPanel is being opened
   * @param _next        flag that the next button was pressed
   * @param _back        flag that the back button was pressed
   * @return true if the wizard is finished
   */
  @Override
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;

    // The branch is chosen anew on each call, from Settings by type code.
    if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
      temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    }
    else {
      temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    }

    return temp_WizardFinished;
  }

  /**
   * Database part of the wizard state machine
   */
  private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // With a database available, the wizard reports itself finished at once, without changing the
    // panel or the fields.
    boolean temp_WizardFinished = true;

    return temp_WizardFinished;
  }

  /**
   * Implementation of the Wizard State Machine
   */
  private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;
    // Starting resets to state 0, whatever state an earlier run ended in. States 0 to 3 each
    // unlock one rated-value field in column order, and state 4 is the finished state. The flags
    // are tested one after another, not as alternatives, so a call normally carries only one of
    // them.
    if (_start) {
      wizardState = 0;
    }

    switch (wizardState) {
      case 0:
        if (_start) {
          // On start the first field is unlocked and focused, and a new Timer runs Task
          // immediately and then every WIZARD_BLINKING_TIME until the wizard is left or finished.
          _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
          nomDataValueFields[0].setEditable(true);
          wizardEnabledNomDataFields[0] = true;
          nomDataValueFields[0].requestFocus();
          wizardBlinkTimer = new Timer();
          wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
          temp_WizardFinished = false;
          wizardState = 0;
        }
        if (_next) {
          // Next is accepted only for a step-in voltage above zero that is not below the peak
          // input voltage; 600 V against 560 V passes, while 500 V against 560 V shows message 5.
          if ((chopperStepInVoltage.getActValue() > 0.0) && (chopperStepInVoltage.getActValue() >= chopperMaxOccuredInputVoltage.getActValue())) {
            // The current field is locked and reformatted and the next one unlocked; every forward
            // step follows this pattern.
            nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
            nomDataValueFields[0].setEditable(false);
            wizardEnabledNomDataFields[0] = false;
            nomDataValueFields[0].setText(Settings.formatDouble(chopperStepInVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
            nomDataValueFields[1].setEditable(true);
            wizardEnabledNomDataFields[1] = true;
            nomDataValueFields[1].requestFocus();
            temp_WizardFinished = false;
            wizardState = 1;
          }
          else {
            if (chopperStepInVoltage.getActValue() <= 0.0) {
              // The failure text removes the <html> markers from message and advice and joins them
              // with entry 1 of FAULT_TABLE_HEADLINES for the language.
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
            }
            else {
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
            }
            nomDataValueFields[0].requestFocus();
            temp_WizardFinished = false;
            wizardState = 0;
          }
        }
        // Back from the first step leaves the wizard: the blink timer stops, the field background
        // is reset and finished is reported.
        if (_back) {
          nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
          nomDataValueFields[0].setEditable(false);
          wizardEnabledNomDataFields[0] = false;
          nomDataValueFields[0].setText(Settings.formatDouble(chopperStepInVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
          wizardBlinkTimer.cancel();
          nomDataValueFields[0].setBackground(null);
          temp_WizardFinished = true;
          wizardState = 0;
        }
        break;
      case 1:
        if (_next) {
          // Rated power must be above zero and cover the average braking power; a failure shows
          // message 3 or 6.
          if ((chopperNomRegenerativePower.getActValue() > 0.0) && (chopperNomRegenerativePower.getActValue() >= chopperAvarageOccuredRegenerativePower.getActValue())) {
            nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
            nomDataValueFields[1].setEditable(false);
            wizardEnabledNomDataFields[1] = false;
            nomDataValueFields[1].setText(Settings.formatDouble(chopperNomRegenerativePower.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
            nomDataValueFields[2].setEditable(true);
            wizardEnabledNomDataFields[2] = true;
            nomDataValueFields[2].requestFocus();
            temp_WizardFinished = false;
            wizardState = 2;
          }
          else {
            if (chopperNomRegenerativePower.getActValue() <= 0.0) {
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
            }
            else {
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));
            }
            nomDataValueFields[1].requestFocus();
            temp_WizardFinished = false;
            wizardState = 1;
          }
        }
        if (_back) {
          nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
          nomDataValueFields[1].setEditable(false);
          wizardEnabledNomDataFields[1] = false;
          nomDataValueFields[1].setText(Settings.formatDouble(chopperNomRegenerativePower.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
          // Back returns to the step-in voltage prompt and field.
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
          nomDataValueFields[0].setEditable(true);
          wizardEnabledNomDataFields[0] = true;
          nomDataValueFields[0].requestFocus();
          temp_WizardFinished = false;
          wizardState = 0;
        }
        break;
      case 2:
        if (_next) {
          // The maximum must be above zero and cover the peak braking power; a failure shows
          // message 4 or 7.
          if ((chopperMaxRegenerativePower.getActValue() > 0.0) && (chopperMaxRegenerativePower.getActValue() >= chopperMaxOccuredRegenerativePower.getActValue())) {
            nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
            nomDataValueFields[2].setEditable(false);
            wizardEnabledNomDataFields[2] = false;
            nomDataValueFields[2].setText(Settings.formatDouble(chopperMaxRegenerativePower.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
            nomDataValueFields[3].setEditable(true);
            wizardEnabledNomDataFields[3] = true;
            nomDataValueFields[3].requestFocus();
            temp_WizardFinished = false;
            wizardState = 3;
          }
          else {
            if (chopperMaxRegenerativePower.getActValue() <= 0.0) {
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
            }
            else {
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));
            }
            nomDataValueFields[2].requestFocus();
            temp_WizardFinished = false;
            wizardState = 2;
          }
        }
        if (_back) {
          nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
          nomDataValueFields[2].setEditable(false);
          wizardEnabledNomDataFields[2] = false;
          nomDataValueFields[2].setText(Settings.formatDouble(chopperMaxRegenerativePower.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
          nomDataValueFields[1].setEditable(true);
          wizardEnabledNomDataFields[1] = true;
          nomDataValueFields[1].requestFocus();
          temp_WizardFinished = false;
          wizardState = 1;
        }
        break;
      case 3:
        // State 3 locks and reformats the capacity field on every call before looking at the
        // flags; capacity gets no value check on next.
        nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
        nomDataValueFields[3].setEditable(false);
        wizardEnabledNomDataFields[3] = false;
        nomDataValueFields[3].setText(Settings.formatDouble(chopperCapacity.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        temp_WizardFinished = false;
        if (_next) {
          // Next here ends the wizard: the timer stops and state 4 is reached.
          wizardBlinkTimer.cancel();
          nomDataValueFields[3].setBackground(null);
          temp_WizardFinished = true;
          wizardState = 4;
        }
        if (_back) {
          // Back reopens the maximum-power field without a new timer, since the one started
          // earlier kept running through state 3.
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
          nomDataValueFields[2].setEditable(true);
          wizardEnabledNomDataFields[2] = true;
          nomDataValueFields[2].requestFocus();
          temp_WizardFinished = false;
          wizardState = 2;
        }
        break;
      case 4:
        // Once finished, further next presses keep reporting finished.
        if (_next) {
          // nothing to be done ...
          temp_WizardFinished = true;
          wizardState = 4;
        }
        if (_back) {
          // Back from the finished state reopens the capacity field and restarts blinking with a
          // new Timer, because the old one was cancelled on leaving state 3.
          _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
          nomDataValueFields[3].setEditable(true);
          wizardEnabledNomDataFields[3] = true;
          nomDataValueFields[3].requestFocus();
          wizardBlinkTimer = new Timer();
          wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
          temp_WizardFinished = false;
          wizardState = 3;
        }
        break;
      default:
        break;
    }
    return temp_WizardFinished;
  }
}
