import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Class for a real inverter.<br>
 * This module consists of drive component properties, nominal data values in text fields and load data<br>
 * values in a graphics panel.<br>
 * The load drive panel includes load diagram and fault table.<br>
 * The diagram shows the operational points for the output current depending on the speed.<br>
 * The fault table shows fails if the values of the inverter are not part of the operational points.<br>
 * This inverter has input fields for minimum allowed input voltage, max. allowed input voltage, rated frequency,<br>
 * efficiency, rated output current, max. output current, rated braking power, max. braking power.<br>
 */
public class DrvComp_110 extends DrvComp {

  // type of drive component object <br>
  protected final int TYPE = 110;
  // filename of drive component picture
  protected final String DRV_COMP_PICT_NAME        = "inv_1AC.png";
  // filename of picture with details for inputfields
  protected final String DRV_COMP_DETAIL_PICT_NAME = "inv_1AC_details.png";
  // filename of diagram
  protected final String DRV_COMP_DIAGRAM_NAME     = "inv_1AC_diagram.png";
  // filename of template
  protected final String TEMPLATE_FILE_NAME        = "templ_110.htm";
  // filename of internal database
  protected final String DATABASE_FILE_NAME        = "inv_1AC.txt";
  // filename of database configuration
  protected final String DATABASE_CONFIG_FILE_NAME = "configDB_110.txt";



  // data names for fields of independent parameters <br>
  protected final String[][] NOM_DATA_NAMES = { { "Min. Eingangsspannung U_min", "Max. Eingangsspannung U_max",
                                                  "Bemessungsfrequenz f_b", "Wirkungsgrad \u03B7",
                                                  "Bemessungsausgangsstrom I_b", "Max. Ausgangsstrom I_max",
                                                  "Bemessungsbremsleistung Pr_b", "Max. Bremsleistung Pr_max" },
                                                { "Min. input voltage U_min", "Max. input voltage U_max",
                                                  "Rated frequency f_b", "Efficiency \u03B7",
                                                  "Rated output current I_b", "Max. output current I_max",
                                                  "Rated braking power Pr_b", "Max. braking power Pr_max" } };
  // data units for fields of independent parameters
  protected final String[] NOM_DATA_UNITS                 = { "V", "V", "Hz", "", "A", "A", "kW", "kW" };
  // data display modes for fields of independent parameter
  protected final int[]    NOM_DATA_DISPLAY_CONFIG        = { 3, 3, 1, 1, 3, 3, 2, 2 };


  // axis names in diagram
  protected final String[] AXIS_NAMES_CHART               = { "n", "I" };
  // comments for fault table
  protected final String[][][] MESSAGE_TABLE_DATA = { { {"<html>Umrichterdaten sind plausibel.<html>",
    "Nicht erforderlich."},
  {"<html>Umrichter wird nicht überlastet.<html>",
  "Nicht erforderlich."},
  {"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>",
  "<html>Wert größer 0 eingeben.<html>"},
  {"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>",
  "<html>Wert größer 0 eingeben.<html>"},
  {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>",
  "<html>Wert größer 0 eingeben.<html>"},
  {"<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>",
  "<html>Wert größer 0 eingeben.<html>"},
  {"<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>",
  "<html>Wert größer 0 eingeben.<html>"},
  {"<html>Min. zulässige Eingangsspannung U_min ist größer als Netzspannung.<html>",
  "<html>Umrichter mit kleinerer zulässiger Eingangsspannung wählen,"+
  " Umrichter an anderes Netz anschließen.<html>"},
  {"<html>Max. zulässige Eingangsspannung U_max ist kleiner als Netzspannung,"+
  " Umrichter wird spannungsmäßig überlastet.<html>",
  "<html>Umrichter mit größerer zulässiger Eingangsspannung wählen,"+
  " Umrichter an anderes Netz anschließen.<html>"},
  {"<html>Arbeitspunkt liegt nicht im Nennbereich,"+
  " Umrichter wird thermisch überlastet.<html>",
  "<html>"+
  "Größeren Umrichter wählen,"+
  " Lastmoment reduzieren,"+
  " Beschleunigungen reduzieren,"+
  " Bewegungsgesetz im Lastspiel anpassen."+
  "<html>"},
  {"<html>Geforderter Spitzenstrom I_max kann nicht aufgebracht werden,"+
  " Umrichter wird strommäßig überlastet.<html>",
  "<html>"+
  "Größeren Umrichter wählen,"+
  " Lastmoment reduzieren,"+
  " Beschleunigungen reduzieren,"+
  " Bewegungsgesetz im Lastspiel anpassen,"+
  " Getriebeübersetzung erhöhen."+
  "<html>"},
  {"<html>Geforderte Bremsleistung Pr kann nicht aufgebracht werden.<html>",
  "<html>"+
  "Umrichter mit Bremschopper wählen,"+
  " Lastmoment reduzieren,"+
  " Beschleunigungen reduzieren,"+
  " Bewegungsgesetz im Lastspiel anpassen."+
  "<html>"} },

  { {"<html>Inverter data are feasible.<html>",
  "Not needed."},
  {"<html>Inverter isn't overloaded.<html>",
  "Not needed."},
  {"<html>Max. input voltage U_max can't be 0.<html>",
  "<html>Value greater 0 has to be inserted.<html>"},
  {"<html>Rated frequency f_b can't be 0.<html>",
  "<html>Value greater 0 has to be inserted.<html>"},
  {"<html>Efficiency \u03B7 can't be 0.<html>",
  "<html>Value greater 0 has to be inserted.<html>"},
  {"<html>Rated output current I_b can't be 0.<html>",
  "<html>Value greater 0 has to be inserted.<html>"},
  {"<html>Max. output current I_max can't be 0.<html>",
  "<html>Value greater 0 has to be inserted.<html>"},
  {"<html>Min. allowed input voltage U_min lies above the mains voltage.<html>",
  "<html>"+
  "Inverter with lower allowed min. input voltage has to be selected."+
  " Inverter has to be connected to other mains."+
  "<html>"},
  {"<html>"+
  "Max. allowed input voltage U_max is smaller than mains voltage,"+
  " inverter will be overloaded by voltage."+
  "<html>",
  "<html>"+
  "Inverter with higher allowed max. input voltage has to be selected."+
  " Inverter has to be connected to other mains."+
  "<html>"},
  {"<html>"+
  "Operational point lies above nominal range,"+
  " inverter will be overloaded by high temperature."+
  "<html>",
  "<html>"+
  "Larger inverter has to be selected."+
  " Load has to be reduced."+
  " Acceleration has to be reduced."+
  " Motion function of load has to be adapted."+
  "<html>"},
  {"<html>"+
  "Needed max output current I_max can't be applied,"+
  " inverter will be overloaded by high current."+
  "<html>",
  "<html>"+
  "Larger inverter has to be selected."+
  " Load has to be reduced."+
  " Acceleration has to be reduced."+
  " Motion function of load has to be adapted."+
  " Gear factor has to be increased."+
  "<html>"},
  {"<html>Needed braking power Pr can't be applied.<html>",
  "<html>"+
  "Inverter with chopper has to be selected."+
  ", Load has to be reduced."+
  " Acceleration has to be reduced."+
  " Motion function of load has to be adapted."+
  "<html>"} } };
  // voltage factor for calculation of consumed voltages by a bunch of inverters
  protected final double VOLTAGE_FACTOR = 1.0;

  // names of keys in database file for nominal data
  protected final String[] NOM_DATA_KEYS = { "Type_110", "U_min", "U_max", "f_b", "Eff", "I_b", "I_max" };

  // database keys to sort the possible proposal data
  protected static String[]     PROPOSAL_DATA_KEYS  = new String[] {"I_b", "U_max"};
  // sort order for database keys to sort the possible proposal data
  protected int[]               PROPOSAL_DATA_ORDER = new int[2];


  // parameter here: inverterMinInputVoltage
  protected Parameter inverterMinInputVoltage = new Parameter(
                                                              "Min. Eingangsspannung U_min", // german name
                                                              "Min. input voltage U_min", // english name
                                                              200, // actual value
                                                              0, // minimal allowed value
                                                              1000, // maximal allowed value
                                                              "V", // unit of the parameter
                                                              SAVE, // parameter will be saved
                                                              NO_USE_FOR_OPT); // can't be optimized
  // parameter here: inverterMaxInputVoltage
  protected Parameter inverterMaxInputVoltage = new Parameter(
                                                              "Max. Eingangsspannung U_max",
                                                              "Max. input voltage U_max",
                                                              230,
                                                              0,
                                                              1000,
                                                              "V",
                                                              SAVE,
                                                              NO_USE_FOR_OPT);
  // parameter here: inverterNomFrequency
  protected Parameter inverterNomFrequency = new Parameter(
                                                           "Bemessungsfrequenz f",
                                                           "Rated frequency f",
                                                           50,
                                                           0,
                                                           60,
                                                           "Hz",
                                                           SAVE,
                                                           NO_USE_FOR_OPT);
  // parameter here: inverterEfficiency
  protected Parameter inverterEfficiency = new Parameter(
                                                         "Wirkungsgrad",
                                                         "Efficiency",
                                                         1,
                                                         0.5,
                                                         1,
                                                         "",
                                                         SAVE,
                                                         NO_USE_FOR_OPT);
  // parameter here: inverterNomOutputCurrent
  protected Parameter inverterNomOutputCurrent = new Parameter(
                                                               "Bemessungsausgangsstrom I_b",
                                                               "Rated output current I_b",
                                                               0,
                                                               0,
                                                               Double.MAX_VALUE,
                                                               "A",
                                                               SAVE,
                                                               NO_USE_FOR_OPT);
  // parameter here: inverterMaxOutputCurrent
  protected Parameter inverterMaxOutputCurrent = new Parameter(
                                                               "Max. Ausgangsstrom I_max",
                                                               "Max. output current I_max",
                                                               0,
                                                               0,
                                                               Double.MAX_VALUE,
                                                               "A",
                                                               SAVE,
                                                               NO_USE_FOR_OPT);
  // parameter here: inverterNomRegenerativePower
  protected Parameter inverterNomRegenerativePower = new Parameter(
                                                                   "Bemessungsbremsleistung Pr_b",
                                                                   "Rated regenerative power Pr_b",
                                                                   0,
                                                                   0,
                                                                   0,
                                                                   "kW",
                                                                   SAVE,
                                                                   NO_USE_FOR_OPT);
  // parameter here: inverterMaxRegenerativePower
  protected Parameter inverterMaxRegenerativePower = new Parameter(
                                                                   "Max. Bremsleistung Pr_max",
                                                                   "Max. regenerative power Pr_max",
                                                                   0,
                                                                   0,
                                                                   0,
                                                                   "kW",
                                                                   SAVE,
                                                                   NO_USE_FOR_OPT);

  // parameter here: inverterMaxOccuredInputVoltage (calculated)
  protected Parameter inverterMaxOccuredInputVoltage = new Parameter(
                                                                     "Max. Eingangsspannung U",
                                                                     "Max. input voltage U",
                                                                     0,
                                                                     -Double.MAX_VALUE,
                                                                     Double.MAX_VALUE,
                                                                     "V",
                                                                     NO_SAVE,
                                                                     USE_FOR_OPT); // used for optimization
  // parameter here: inverterEffectiveOutputCurrent (calculated)
  protected Parameter inverterEffectiveOutputCurrent = new Parameter(
                                                                     "Effektiver Ausgangsstrom",
                                                                     "RMS output current",
                                                                     0,
                                                                     -Double.MAX_VALUE,
                                                                     Double.MAX_VALUE,
                                                                     "A",
                                                                     NO_SAVE,
                                                                     USE_FOR_OPT);
  // parameter here: inverterMaxOccuredOutputCurrent (calculated)
  protected Parameter inverterMaxOccuredOutputCurrent = new Parameter(
                                                                      "Max. Ausgangsstrom I_max",
                                                                      "Max. output current I_max",
                                                                      0,
                                                                      -Double.MAX_VALUE,
                                                                      Double.MAX_VALUE,
                                                                      "A",
                                                                      NO_SAVE,
                                                                      USE_FOR_OPT); // used for optimization
  // parameter here: inverterAvarageOccuredRegenerativePower (calculated)
  protected Parameter inverterAvarageOccuredRegenerativePower = new Parameter(
                                                                              "Mittlere Bremsleistung",
                                                                              "Average regenerative power",
                                                                              0,
                                                                              -Double.MAX_VALUE,
                                                                              Double.MAX_VALUE,
                                                                              "kW",
                                                                              NO_SAVE,
                                                                              USE_FOR_OPT);
  // parameter here: inverterMaxOccuredRegenerativePower (calculated)
  protected Parameter inverterMaxOccuredRegenerativePower = new Parameter(
                                                                          "Max. Bremsleistung",
                                                                          "Max. regenerative power",
                                                                          0,
                                                                          -Double.MAX_VALUE,
                                                                          Double.MAX_VALUE,
                                                                          "kW",
                                                                          NO_SAVE,
                                                                          USE_FOR_OPT); // used for optimization
  // parameter here: inverterNomPower (calculated)
  protected Parameter inverterNomPower = new Parameter(
                                                       "Bemessungsleistung",
                                                       "Rated power",
                                                       0,
                                                       0,
                                                       Double.MAX_VALUE,
                                                       "kW",
                                                       NO_SAVE,
                                                       USE_FOR_OPT); // used for optimization


  // average speed of motor for speed axis
  protected double motorAverageOccuredSpeed = 0;
  // maximum speed of motor for speed axis
  protected double motorMaxOccuredSpeed     = 0;

  // true, if the max. occurred output current exceeds the max. output current
  protected boolean invOvercurrent = false;


  // attribute for resultant curve: Time
  protected final String[][] CALCULATED_DATA_ATTR_0 = { { Settings.getDrvCompGroupName(110)[0], "Zeit", "s" },
                                                        { Settings.getDrvCompGroupName(110)[1], "Time", "s" } };
  // attribute for resultant curve: Speed
  protected final String[][] CALCULATED_DATA_ATTR_1 = { { Settings.getDrvCompGroupName(110)[0], "Drehzahl", "1/min" },
                                                        { Settings.getDrvCompGroupName(110)[1], "Speed", "1/min" } };
  // attribute for resultant curve: Output feeding current (feed into motor)
  protected final String[][] CALCULATED_DATA_ATTR_2 = { { Settings.getDrvCompGroupName(110)[0], "Ausgangsstrom", "A"},
                                                        { Settings.getDrvCompGroupName(110)[1], "Output current", "A" } };
  // attribute for resultant curve: Output power (feed into motor)
  protected final String[][] CALCULATED_DATA_ATTR_3 = { { Settings.getDrvCompGroupName(110)[0], "Ausgangsleistung", "kW"},
                                                        { Settings.getDrvCompGroupName(110)[1], "Output power", "kW" } };
  // attribute for resultant curve: Input current (taken from net)
  protected final String[][] CALCULATED_DATA_ATTR_4 = { { Settings.getDrvCompGroupName(110)[0], "Eingangsstrom", "A"},
                                                        { Settings.getDrvCompGroupName(110)[1], "Input current", "A"} };
  // attribute for resultant curve: Input power (taken from net)
  protected final String[][] CALCULATED_DATA_ATTR_5 = { { Settings.getDrvCompGroupName(110)[0], "Eingangsleistung", "kW"},
                                                        { Settings.getDrvCompGroupName(110)[1], "Input power", "kW" } };
  // attribute for resultant curve: Regenerative power (feed back into net)
  protected final String[][] CALCULATED_DATA_ATTR_6 = { { Settings.getDrvCompGroupName(110)[0], "Bremsleistung", "kW" },
                                                        { Settings.getDrvCompGroupName(110)[1], "Braking power", "kW"} };

  // calculated data by right neighbour (time)
  protected double[] dataValue_0;
  // calculated data by right neighbour (speed)
  protected double[] dataValue_1;
  // calculated data by right neighbour (output current)
  protected double[] dataValue_2;
  // calculated data by right neighbour (output power)
  protected double[] dataValue_3;
  // calculated data for left neighbour (input current)
  protected double[] dataValue_4;
  // calculated data for left neighbour (input power)
  protected double[] dataValue_5;
  // calculated data (regenerative power)
  protected double[] dataValue_6;

  // configuration texts for wizard
  private final String[][] WIZARD_CONFIG_TEXT = { { "Wählen Sie eine Datenbankdatei zur Auswahl des Umrichters aus.",
                                                    "Please choose a database file for selection of inverter." },
                                                  { "Das Programm wählt aus der Datenbank den optimalen Umrichter aus.",
                                                    "The program selects the optimal inverter from database." } };

  // texts for failure message-box of wizard
  private final String[][] WIZARD_FAILURE_TEXT = { { "Die Datei konnte nicht gefunden werden.\n"+
                                                     "Abhilfe: Bitte überprüfen Sie den Dateinamen.",
     "File was not found.\n"+
     "Corrective: Please check the file name."},
     { "Der Dateiname ist nicht korrekt.\n"+
     "Abhilfe: Bitte überprüfen Sie den Dateinamen.",
     "File name is not valid.\n"+
     "Corrective: Please check the file name."},
     { "Die Datei konnte nicht geöffnet werden.\n"+
     "Abhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
     "File couldn't be opend.\n"+
     "Corrective: Please check if the file is used by another program."},
     { "Es konnte kein geeigneter Umrichter gefunden werden.\n"+
     "Abhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
     "No suitable inverter was found.\n"+
     "Corrective: Please use if possible a different database or reduce load."} };



  /**
   *  Creates the inverter component with its parameters and GUI elements.
   * @param _project project to which the component belongs
   * @param _axis axis to which the component belongs
   * @param _mainDrvComp drive component to which the component belongs
   * @param _language language for labels and messages
   */
  public DrvComp_110(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    super(_project, _axis, _mainDrvComp, _language);
    // TYPE selects the group and type names from Settings and the database availability in the
    // wizard.
    drvCompType.setActValue(TYPE);
    dataNames = NOM_DATA_NAMES;
    dataUnits = NOM_DATA_UNITS;
    dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
    templateFileName = TEMPLATE_FILE_NAME;
    internalDBFileName = DATABASE_FILE_NAME;
    databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
    nomDataKeys = NOM_DATA_KEYS;
    faultTexts = MESSAGE_TABLE_DATA; 
    drvCompPictName = DRV_COMP_PICT_NAME;
    drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
    drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
    // set default sorting of database
    sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
    sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);        
    sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
    sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);        
    
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
    drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
    // initialize parameter
    parameterList.add(inverterMinInputVoltage);
    parameterList.add(inverterMaxInputVoltage);
    parameterList.add(inverterNomFrequency);
    parameterList.add(inverterEfficiency);
    parameterList.add(inverterNomOutputCurrent);
    parameterList.add(inverterMaxOutputCurrent);
    parameterList.add(inverterNomRegenerativePower);
    parameterList.add(inverterMaxRegenerativePower);
    // add calculated values
    parameterList.add(inverterMaxOccuredInputVoltage);
    parameterList.add(inverterEffectiveOutputCurrent);
    parameterList.add(inverterMaxOccuredOutputCurrent);
    parameterList.add(inverterAvarageOccuredRegenerativePower);
    parameterList.add(inverterMaxOccuredRegenerativePower);
    // add data source and database sorting
    parameterList.add(dataSource);
    parameterList.add(sortItem_0);
    parameterList.add(sortItem_1);
    parameterList.add(sortItem_2);
    parameterList.add(sortOrder_0);
    parameterList.add(sortOrder_1);
    parameterList.add(sortOrder_2);
    // add calculated rated power
    parameterList.add(inverterNomPower);

    // picture of inputfields
    inputDataPict = new ImageIcon();
    // label for picture
    inputDataPicLabel = new JLabel(inputDataPict);
    // picture for input data
    URL temp_URL = getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    // All GUI arrays are sized from the number of nominal data names, which is 8. The units,
    // display modes and field indices 0 to 7 used below rely on this count.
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
      nomDataValueFields[i].setHorizontalAlignment(SwingConstants.TRAILING);
      wizardEnabledNomDataFields[i] = false;
      nomDataValueFields[i].addActionListener(valueFieldListener);
      nomDataValueFields[i].addFocusListener(valueFieldListener);
      loadDataValueFields[i] = new JTextFieldExtd();
      loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
      loadDataValueFields[i].setEditable(false);
      loadDataValueFields[i].setHorizontalAlignment(SwingConstants.TRAILING);
    }
    // The unit labels must exist before this call, because each value is divided by the active
    // unit divisor.
    setNomDataValueFields();
    setLoadDataValueFields();
    chartGraphicsPanel = new ChartGraphicsPanel();
    chartGraphicsPanel.setLayout(null);

    initParameterAndGUIText();

    // The overload flag is set before the fault array is built, because reworkValidFaultsArray
    // reads it.
    checkOverload();
    reworkValidFaultsArray();
  }

  /**
   * Sets the values for nominal data text fields, based on the corresponding data source.
   */
  @Override
  public void setNomDataValueFields() {
    dataSourceLabel.setText(dataSource.getActText());
    nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue() /
                                                        dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[6].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
  }

  /**
   * Sets the values for minimum calculated voltage and frequency, which were calculated by a real or<br>
   * virtual left neighbour.
   * @param _minVoltageAndFrequencyFromLeftNeighbour 0: minimum occured voltage, 1: minimum occured frequency
   * @return the array with the voltage times the voltage factor at 0 and frequency 0 at 1
   */
  @Override
  public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
    // The caller's array is changed in place. Index 0 is scaled by VOLTAGE_FACTOR, and index 1 is
    // passed on as 0, because this component takes no frequency from its left neighbour.
    minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
    _minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
    minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
    _minVoltageAndFrequencyFromLeftNeighbour[1] = 0;
    return _minVoltageAndFrequencyFromLeftNeighbour;
  }

  /**
   * Sets the value for maximum calculated voltage, which was calculated by a real or virtual left neighbour.
   * @param _maxVoltageFromLeftNeighbour the maximum occured voltage
   * @return the maximum voltage times the voltage factor
   */
  @Override
  public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
    maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
    // The occurred input voltage is taken from the left neighbour, not calculated here. It is the
    // divisor for the input current in getLoadCycleData.
    inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
    return maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
  }

  /**
   * Sets the values for load data text fields, based on the corresponding calculated values.
   */
  @Override
  public void setLoadDataValueFields() {
    loadDataValueFields[0].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue() /
                                                         dataUnitLabels[0].getActiveUnitDividor(),
                                                         language.getActIntValue(),
                                                         4));
    // Green means the supplied voltage is within U_min and U_max. Fields 2 and 3, frequency and
    // efficiency, have no load value and are cleared.
    if (inverterMaxOccuredInputVoltage.getActValue() >= inverterMinInputVoltage.getActValue()) {
      loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[1].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue() /
                                                         dataUnitLabels[1].getActiveUnitDividor(),
                                                         language.getActIntValue(),
                                                         4));
    if (inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue()) {
      loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[2].setText("");
    loadDataValueFields[3].setText("");
    loadDataValueFields[4].setText(Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue()) {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[5].setText(Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue()) {
      loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[6].setText(Settings.formatDouble(inverterAvarageOccuredRegenerativePower.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (inverterAvarageOccuredRegenerativePower.getActValue() <= inverterNomRegenerativePower.getActValue()) {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[7].setText(Settings.formatDouble(inverterMaxOccuredRegenerativePower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (inverterMaxOccuredRegenerativePower.getActValue() <= inverterMaxRegenerativePower.getActValue()) {
      loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
  }

  /**
   * Calculates the resultant data from the data in the input list - this data is received from a real or<br>
   * virtual right neighbour.<br>
   * The calculated data is transferred to the chart if the boolean is set to true.
   * @param _inputDataValueList list with calculated data from drive component or axis on the right
   * @param _transferToChart flag if data shall be transfered to the chart
   * @return list with time, input current and input power for the left neighbour
   */
  @Override
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    // The list must hold time, speed, output current and output power in that order at indices 0
    // to 3, all of the same length; an empty list gives zero samples, and the loop below is
    // skipped.
    calcDataFromRightNeighbourValuesList = _inputDataValueList;
    // The previous sample count is kept so the result arrays are only reallocated when the length
    // changes.
    numberOfValues_old = numberOfValues_new;
    numberOfValues_new = 0;
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
    }
    // last and current integration time
    double temp_Time_0 = 0, temp_Time_1 = 0;
    // output power
    double temp_OutputPower = 0;
    // input power
    double temp_InputPower = 0;
    // regenerative power
    double temp_GenerativePower_0 = 0, temp_GenerativePower_1 = 0;
    // output feeding current
    double temp_OutputCurrent_0 = 0, temp_OutputCurrent_1 = 0;
    // input current
    double temp_InputCurrent = 0;
    // sum of quadratic output feeding currents
    double temp_SumQuadOutputCurrent = 0;
    double temp_SumGenerativePower = 0;
    // speed of motor
    double temp_MotorSpeed_0 = 0, temp_MotorSpeed_1 = 0;
    double temp_MotorSumSpeed = 0;
    // set values to 0 before calculation
    // output current
    inverterEffectiveOutputCurrent.initActValue();
    // max. ouput current
    inverterMaxOccuredOutputCurrent.initActValue();
    // average regenerative power
    inverterAvarageOccuredRegenerativePower.initActValue();
    // max. regenerative power
    inverterMaxOccuredRegenerativePower.initActValue();
    // rated power
    inverterNomPower.setActValue(inverterMaxInputVoltage.getActValue() * VOLTAGE_FACTOR * inverterNomOutputCurrent.getActValue() * Math.sqrt(3.) / 1000.);
    // avarage speed
    motorAverageOccuredSpeed = 0;
    // max. speed
    motorMaxOccuredSpeed = 0;
    // check if arrays for resultant data exist and generate or resize, if not
    if ( (numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
      dataValue_0 = new double[numberOfValues_new];
      dataValue_1 = new double[numberOfValues_new];
      dataValue_2 = new double[numberOfValues_new];
      dataValue_3 = new double[numberOfValues_new];
      dataValue_4 = new double[numberOfValues_new];
      dataValue_5 = new double[numberOfValues_new];
      dataValue_6 = new double[numberOfValues_new];
    }
    // transfer calculated data from neighbour
    // calculate data
    for (int i = 0; i < numberOfValues_new; i++) {
      dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
      // current integration time becomes last integration time
      temp_Time_0 = temp_Time_1;
      // set new integration time
      temp_Time_1 = dataValue_0[i];
      dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
      // current speed of motor becomes last speed of motor
      temp_MotorSpeed_0 = temp_MotorSpeed_1;
      // set new speed of motor
      temp_MotorSpeed_1 = dataValue_1[i];
      dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
      // current output feeding current becomes last output feeding current
      temp_OutputCurrent_0 = temp_OutputCurrent_1;
      // set new output feeding current
      temp_OutputCurrent_1 = dataValue_2[i];
      dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
      temp_OutputPower = dataValue_3[i];
      // current generative power becomes last generative power
      temp_GenerativePower_0 = temp_GenerativePower_1;
      // Positive output power is motoring and is drawn from the mains through the efficiency.
      // Negative output power is braking and comes back reduced by the efficiency. With an
      // efficiency of 0.8, 2 kW output needs 2.5 kW input, and -2 kW output gives 1.6 kW braking
      // power.
      if (temp_OutputPower > 0) {
        temp_InputPower = temp_OutputPower / (inverterEfficiency.getActValue());
        temp_GenerativePower_1 = 0;
      } else {
        temp_InputPower = 0;
        temp_GenerativePower_1 = -1 * temp_OutputPower * (inverterEfficiency.getActValue());
      }
      dataValue_5[i] = temp_InputPower;
      dataValue_6[i] = temp_GenerativePower_1;
      // input current
      temp_InputCurrent = (temp_InputPower * 1000) / inverterMaxOccuredInputVoltage.getActValue();
      dataValue_4[i] = temp_InputCurrent;
      // sum squared mean of 2 neighbour feeding currents over each integration time
      temp_SumQuadOutputCurrent += (temp_OutputCurrent_0 + temp_OutputCurrent_1) * (temp_OutputCurrent_0 + temp_OutputCurrent_1) / 4 * (temp_Time_1 - temp_Time_0);
      // get RMS output current
      inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent / temp_Time_1));
      // get maximum output current
      inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));
      // sum the mean values of 2 neighbour generative powers over each integration time
      temp_SumGenerativePower += (temp_GenerativePower_0 + temp_GenerativePower_1) / 2 * (temp_Time_1 - temp_Time_0);
      // get avarage generative power
      inverterAvarageOccuredRegenerativePower.setActValue( (temp_SumGenerativePower / temp_Time_1));
      // get maximum generative power 
      inverterMaxOccuredRegenerativePower.setActValue(Math.max(inverterMaxOccuredRegenerativePower.getActValue(),
                                                               temp_GenerativePower_1));
      // sum of speed of motor over each integration time
      temp_MotorSumSpeed += Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1) / 2) * (temp_Time_1 - temp_Time_0);
      // get avarage speed of motor from speed of motor
      motorAverageOccuredSpeed = (temp_MotorSumSpeed / temp_Time_1);
      // get maximum of speed of motor from speed of motor
      motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
    }
    setLoadDataValueFields();
    // This must run before reworkValidFaultsArray, which reads invOvercurrent.
    checkOverload();
    // check validity of inputs for fault table
    reworkValidFaultsArray();
    // set the calculated data for the chart
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
    calculatedDataValuesList.clear();
    calculatedDataValuesList.add(dataValue_2);
    calculatedDataValuesList.add(dataValue_3);
    calculatedDataValuesList.add(dataValue_6);
    if (_transferToChart) {
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);
    }
    // transfer calculated values to left neighbour
    calcDataToLeftNeighbourValuesList.clear();
    // add integration time
    calcDataToLeftNeighbourValuesList.add(dataValue_0);
    // add feeding input current
    calcDataToLeftNeighbourValuesList.add(dataValue_4);
    // add feeding input power
    calcDataToLeftNeighbourValuesList.add(dataValue_5);
    return calcDataToLeftNeighbourValuesList;
  }

  /**
   * Checks possible overloading by output current above the max. output current.<br>
   */
  @Override
  public void checkOverload() {
    // An overcurrent is flagged only when the occurred current is strictly above I_max, so equal
    // values pass.
    if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue()) {
      invOvercurrent = true;
    } else {
      invOvercurrent = false;
    }
  }

  /**
   * Reads and sets changes in the input fields (nomData).
   */
  @Override
  public void reworkNomDataValueFields() {
    // Field values are multiplied by the active unit divisor to get base units, then written back
    // formatted, so the field always shows the stored value.
    inverterMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() *
                                        Settings.formatString(nomDataValueFields[0].getText(),
                                                              language.getActIntValue()));
    nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue() /
                                                        dataUnitLabels[0].getActiveUnitDividor(),
                                                        language.getActIntValue(),
                                                        4));
    inverterMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() *
                                        Settings.formatString(nomDataValueFields[1].getText(),
                                                              language.getActIntValue()));
    nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() /
                                                        dataUnitLabels[1].getActiveUnitDividor(),
                                                        language.getActIntValue(),
                                                        4));
    // U_max is never left below U_min. For this reason U_min has to be read first, and the
    // corrected U_max is shown at once.
    if (inverterMaxInputVoltage.getActValue() < inverterMinInputVoltage.getActValue()) {
      inverterMaxInputVoltage.setActValue(inverterMinInputVoltage.getActValue());
      nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() /
                                                          dataUnitLabels[1].getActiveUnitDividor(),
                                                          language.getActIntValue(),
                                                          4));
    }

    inverterNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor() *
                                     Settings.formatString(nomDataValueFields[2].getText(),
                                                           language.getActIntValue()));
    nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue() /
                                                        dataUnitLabels[2].getActiveUnitDividor(),
                                                        language.getActIntValue(),
                                                        4));
    inverterEfficiency.setActValue(dataUnitLabels[3].getActiveUnitDividor() *
                                 Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
    nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue() /
                                                        dataUnitLabels[3].getActiveUnitDividor(),
                                                        language.getActIntValue(),
                                                        4));
    inverterNomOutputCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor() *
                                         Settings.formatString(nomDataValueFields[4].getText(),
                                                               language.getActIntValue()));
    nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() /
                                                        dataUnitLabels[4].getActiveUnitDividor(),
                                                        language.getActIntValue(),
                                                        4));
    inverterMaxOutputCurrent.setActValue(dataUnitLabels[5].getActiveUnitDividor() *
                                         Settings.formatString(nomDataValueFields[5].getText(),
                                                               language.getActIntValue()));
    nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() /
                                                        dataUnitLabels[5].getActiveUnitDividor(),
                                                        language.getActIntValue(),
                                                        4));
    // I_max is never left below I_b, for the same reason. I_b must be read before this check.
    if (inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue()) {
      inverterMaxOutputCurrent.setActValue(inverterNomOutputCurrent.getActValue());
      nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() /
                                                          dataUnitLabels[5].getActiveUnitDividor(),
                                                          language.getActIntValue(),
                                                          4));
    }
  }

  /**
   * Checks validity for nominal data fields and load data fields.
   * @return array with a flag for each entry of the fault table
   */
  @Override
  public boolean[] reworkValidFaultsArray() {
    // Each index matches one row of MESSAGE_TABLE_DATA. Index 0 stays true only while all nominal
    // data are non-zero, and index 1 stays true only while no load check fails.
    validFaults = new boolean[faultTexts[0].length];
    validFaults[0] = true;
    validFaults[1] = true;
    // check for max. input voltage > 0
    if ((inverterMaxInputVoltage.getActValue() == 0)) {
      validFaults[2] = true;
      validFaults[0] = false;
    } else {
      validFaults[2] = false;
    }
    // check for rated frequency > 0
    if ((inverterNomFrequency.getActValue() == 0)) {
      validFaults[3] = true;
      validFaults[0] = false;
    } else {
      validFaults[3] = false;
    }
    // check for rated efficiency > 0
    if ((inverterEfficiency.getActValue() == 0)) {
      validFaults[4] = true;
      validFaults[0] = false;
    } else {
      validFaults[4] = false;
    }
    // check for rated output current > 0
    if ((inverterNomOutputCurrent.getActValue() == 0)) {
      validFaults[5] = true;
      validFaults[0] = false;
    } else {
      validFaults[5] = false;
    }
    // check for max. output current > 0
    if ((inverterMaxOutputCurrent.getActValue() == 0)) {
      validFaults[6] = true;
      validFaults[0] = false;
    } else {
      validFaults[6] = false;
    }
    // check for min. input voltage > occurred input voltage
    if (inverterMinInputVoltage.getActValue() > inverterMaxOccuredInputVoltage.getActValue()) {
      validFaults[7] = true;
      validFaults[1] = false;
    } else {
      validFaults[7] = false;
    }
    // check for max. input voltage < occurred input voltage
    if (inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue()) {
      validFaults[8] = true;
      validFaults[1] = false;
    } else {
      validFaults[8] = false;
    }
    // check for RMS output current > rated output current
    if (inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue()) {
      validFaults[9] = true;
      validFaults[1] = false;
    } else {
      validFaults[9] = false;
    }
    // check for output current > max. output current
    if (invOvercurrent) {
      validFaults[10] = true;
      validFaults[1] = false;
    } else {
      validFaults[10] = false;
    }    
    // check for regenerative power > 0
    if ( (inverterAvarageOccuredRegenerativePower.getActValue() > 0) ||
         (inverterMaxOccuredRegenerativePower.getActValue() > 0) ) {
      validFaults[11] = true;
      validFaults[1] = false;
    } else {
      validFaults[11] = false;
    }
    
    URL temp_URL;
    int temp_ButtonImageNumber;
    if (validFaults[0] && validFaults[1]) {
      temp_URL = getClass().getResource("greenPoint.png");
      temp_ButtonImageNumber = 0;
    } else {
      temp_URL = getClass().getResource("redPoint.png");
      temp_ButtonImageNumber = 1;
    }
    // A component that only represents a database entry has no position button on the axis to
    // update.
    if (! databaseRepresentative) {
      axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
    }
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    // ability of component: 1 not overloaded, 0 overloaded, -1 invalid nominal data
    if (validFaults[1]) {
      drvCompAbility = 1;
    } else {
      drvCompAbility = 0;
    }
    if (!validFaults[0]) {
      drvCompAbility = -1;
    }
    return validFaults;
  }

  /**
   * Draws chart for the inverter: speed - output current.
   * It shows the rated and max. output current, the load curve, the operational point of average speed<br>
   * and RMS output current and a legend.
   * @param _g graphics object for diagram
   */
  @Override
  protected void drawLoadDiagram(Graphics _g) {
    Graphics2D g2 = (Graphics2D) _g;
    double temp_Width = chartArea.getBounds2D().getWidth();
    double temp_Height = chartArea.getBounds2D().getHeight();
    double temp_MinX = chartArea.getBounds2D().getMinX();
    double temp_MaxX = chartArea.getBounds2D().getMaxX();
    double temp_MinY = chartArea.getBounds2D().getMinY();
    double temp_MaxY = chartArea.getBounds2D().getMaxY();
    double temp_ZeroPtX = temp_MinX;
    double temp_ZeroPtY = temp_Height + temp_MinY;

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(Settings.chartDataGridColor);
    g2.setColor( Color.white);
    g2.setStroke(new BasicStroke(1));
    // set font for values on axis
    g2.setFont(Settings.STANDARD_FONT);
    // draw x-axis
    // horizontal grid
    int temp_GridLines_X = (int) temp_Width / 25;
    if ( (temp_GridLines_X % 2) != 0) {
      temp_GridLines_X--;
    }
    // vertical lines
    g2.setColor(Settings.chartDataGridColor);
    g2.setStroke(new BasicStroke(2));
    for (int i = 0; i <= temp_GridLines_X; i = i + 1) {
      g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - 10.) / temp_GridLines_X, temp_MaxY + 0,
                                temp_MinX + i * (temp_Width - 10.) / temp_GridLines_X, temp_MaxY + 5 + 0));
      if (i == temp_GridLines_X) {
        g2.drawString(AXIS_NAMES_CHART[0],
                      (int) (temp_MinX - 4. + i * (temp_Width - 10.) / temp_GridLines_X),
                      (int) temp_MaxY + 12 + 5 + 0);
      }
    }
    g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
    // draw y-axis
    // vertical grid
    int temp_GridLines_Y = (int) temp_Height / 25;
    if ( (temp_GridLines_Y % 2) != 0) {
      temp_GridLines_Y--;
    }
    // horizontal lines
    for (int i = 0; i <= temp_GridLines_Y; i = i + 1) {
      g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + i * (temp_Height - 10.) / temp_GridLines_Y,
                                temp_MinX - 5 - 0, temp_MinY + 10 + i * (temp_Height - 10.) / temp_GridLines_Y));
      if (i == 0) {
        g2.drawString(AXIS_NAMES_CHART[1], (int) (temp_MinX - 25.), (int) (temp_MinY + 4. + 10 + i * (temp_Height - 20.) / temp_GridLines_Y));
      }
    }
    g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
    // get norm factor for x-axis for speed axis
    double temp_maxSpeed = motorMaxOccuredSpeed;
    double temp_xNorm    = 1;
    // A zero maximum speed is replaced by 1 so the scale factor stays finite. All speeds are then
    // 0 and plot at the axis origin.
    if (temp_maxSpeed == 0) {
      temp_maxSpeed = 1;
    }
    temp_xNorm = ( (temp_Width - 10.) / (temp_maxSpeed));
    // get norm factor for y-axis from the maximum of all currents
    double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(),
                                      Math.max(inverterNomOutputCurrent.getActValue(),
                                               Math.max(inverterMaxOutputCurrent.getActValue(), 
                                                        inverterMaxOccuredOutputCurrent.getActValue())));
    double temp_yNorm = 1.;
    // When all currents are 0, a factor of 1 is used instead of dividing by zero.
    if (temp_maxCurrent != 0) {
     temp_yNorm = ( (temp_Height - 10.) / (temp_maxCurrent));
    }

    thermalDataPath.reset();
    g2.setColor( Settings.THERM_DATA_PATH_COLOR_1);
    thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - inverterNomOutputCurrent.getActValue() * temp_yNorm);
    thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm, temp_ZeroPtY - inverterNomOutputCurrent.getActValue() * temp_yNorm);
    g2.draw(thermalDataPath);

    maxDataPath.reset();
    g2.setColor( Settings.MAX_DATA_PATH_COLOR_1);
    g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, new float[] {10, 10}, 0));
    maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
    maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
    g2.draw(maxDataPath);

    // dataValue_0 must already exist. It does once getLoadCycleData has run at least once.
    if (dataValue_0.length > 0) {
      // if array is not empty, draw load curve
      loadDataPath.reset();
      if (invOvercurrent) {
        // if current is to high, change to warning color
        g2.setColor( Settings.LOAD_DATA_PATH_COLOR_3);
      } else {
        g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1);
      }
      g2.setStroke(new BasicStroke(1));
      for (int i = 0; i < dataValue_0.length; i++) {
        if (i == 0) {
          // Speeds and currents are plotted as magnitudes, so braking and reverse quadrants fold
          // into the first quadrant.
          loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
        } else {
        loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
       }
      }
      g2.draw(loadDataPath);
      g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1);
      // draw operational point dot with diameter 8
      int temp_WidthArc = 8;
      // The dot marks the average speed against the RMS current, which is the thermal operating
      // point compared with the rated-current line.
      g2.fillArc((int)(temp_ZeroPtX + motorAverageOccuredSpeed * temp_xNorm) - temp_WidthArc / 2,
                 (int) (temp_ZeroPtY - inverterEffectiveOutputCurrent.getActValue() * temp_yNorm) - temp_WidthArc / 2,
                 temp_WidthArc,
                 temp_WidthArc,
                 0,
                 360);
    }
    // draw chart label
    int temp_LegendPosX = (int) (temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10.) / temp_GridLines_X);
    int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
    g2.setColor( Settings.MAX_DATA_PATH_COLOR_1);
    g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
    g2.setColor( Settings.THERM_DATA_PATH_COLOR_1);
    g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + 16);
    // inverter current diagram
    if (invOvercurrent) {
      g2.setColor( Settings.LOAD_DATA_PATH_COLOR_3);
      g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY + 16 + 16);
    } else {
      g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1);
      g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 16 + 16);
    }
    g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1);
    g2.drawString("•  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY + 16 + 16 + 16);
  }

  /**
   * Takes over database values of a component.<br>
   * It takes over the values to the parameters and sets the nominal data text fields.
   * @param _compDataNameArray array with names of database data
   * @param _compDataUnitArray array with units of database data
   * @param _compDataValueArray array with values of database data
   * @param _databaseFileName name of database as data source
   */
  @Override
  public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
    // set database file source
    dataSource.setActValue(_databaseFileName);
    // loop through data set and get data (invalid values reset the parameter)
    for (int i = 0; i < _compDataNameArray.length; i++) {
      // set drive component name
      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
        drvCompName.setActValue(_compDataValueArray[i]);
      }
      // set input parameter "U_min" (minimum)
      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
        // A value that setActValueAsString rejects puts the parameter back to its initial value
        // rather than keeping the old one.
        if (!inverterMinInputVoltage.setActValueAsString(_compDataValueArray[i])) {
         inverterMinInputVoltage.initActValue();
        }
        nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // set input parameter "U_max" (maximum)
      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
        if (!inverterMaxInputVoltage.setActValueAsString(_compDataValueArray[i])) {
         inverterMaxInputVoltage.initActValue();
        }
        nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // set input parameter "f_b"
      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
        if (!inverterNomFrequency.setActValueAsString(_compDataValueArray[i])) {
         inverterNomFrequency.initActValue();
        }
        nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // set input parameter "Eff"
      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
        if (!inverterEfficiency.setActValueAsString(_compDataValueArray[i])) {
         inverterEfficiency.initActValue();
        }
        nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // set input parameter "I_b" (rated)
      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
        if (!inverterNomOutputCurrent.setActValueAsString(_compDataValueArray[i])) {
         inverterNomOutputCurrent.initActValue();
        }
        nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // set input parameter "I_max" (maximum)
      if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
        if (!inverterMaxOutputCurrent.setActValueAsString(_compDataValueArray[i])) {
         inverterMaxOutputCurrent.initActValue();
        }
        nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
    }
  }

  /**
   * Returns true if the parameters that are not taken from the database are equal to the given ones.
   * @return true, if element is equal to proposed element
   * @param _parameterAsStringList parameters as strings
   */
  @Override
  public boolean isEqual(ArrayList<String> _parameterAsStringList) {
    boolean temp_IsEqual = true;
    // The indices follow the order of parameterList.add calls in the constructor. Reordering those
    // calls changes what is compared here. The nominal values taken from the database are left out
    // on purpose.
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(3)).getAsString().equals(_parameterAsStringList.get(3))); // inverterEfficiency
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(7)).getAsString().equals(_parameterAsStringList.get(7))); // inverterMaxRegenerativePower
    // calculated data
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(8)).getAsString().equals(_parameterAsStringList.get(8))); // inverterMaxOccuredInputVoltage
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(9)).getAsString().equals(_parameterAsStringList.get(9))); // inverterEffectiveOutputCurrent
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(10)).getAsString().equals(_parameterAsStringList.get(10))); // inverterMaxOccuredOutputCurrent    
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(11)).getAsString().equals(_parameterAsStringList.get(11))); // inverterAvarageOccuredRegenerativePower    
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(12)).getAsString().equals(_parameterAsStringList.get(12))); // inverterMaxOccuredRegenerativePower
    // data source and database sorting
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(13)).getAsString().equals(_parameterAsStringList.get(13))); // dataSource
    temp_IsEqual = temp_IsEqual && ( (parameterList.get(14)).getAsString().equals(_parameterAsStringList.get(14))); // sortItem_0    
    return temp_IsEqual;
  }

  /**
   * Returns the nominal power.
   * @return the rated Power in kW
   */
  @Override
  public double getNomPower() {
    // This is the value from the last load-cycle pass, and it is 0 before the first one.
    return inverterNomPower.getActValue();
  }

  /**
   * Reworks the state machine of the wizard panel of this component depending on action (start, back, next).<br>
   * If the component uses a database, the database dialog is used and the best values are taken over.<br>
   * States:<br>
   * 0 - components selection<br>
   * 1 - last state<br>
   * @param _wizardPanel wizardPanel with configuration text and failure text
   * @param _start true, if start button is pressed
   * @param _next true, if next button is pressed
   * @param _back true, if back button is pressed
   * @return true, if the wizard is finished for this component, otherwise false
   */
  @Override
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;
    // check for existing database
    if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
      temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    } else {
      temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    }
    return temp_WizardFinished;
  }

  /**
   * Reworks the state machine of the wizard panel of this component depending on action (start, back, next).<br>
   * This state machine is used for a component with database.
   * States:<br>
   * 0 - components selection<br>
   * 1 - last state
   * @param _wizardPanel wizardPanel with configuration text and failure text
   * @param _start true, if start button is pressed
   * @param _next true, if next button is pressed
   * @param _back true, if back button is pressed
   * @return true, if the wizard is finished for this component, otherwise false
   */
  private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;
    // Pressing start always restarts at component selection, whatever the previous state was.
    if (_start) {
      wizardState = 0;
    }
    switch (wizardState) {
      case 0: // components selection
        if (_start || _next) {
          boolean databaseValid = true;
          _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
          wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
          try {
            wizardDatabaseDialog.openDatabaseFile();
          } catch (FileNotFoundException e) {
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          } catch (MalformedURLException e) {
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          } catch (IOException e) {
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          } catch (IllegalArgumentException e) {
            _wizardPanel.setFailureMessageBox(e.getMessage());
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          }
          if (databaseValid) {
            _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
            // search for best selection of drive components and take over the corresponding data set
            String[] temp_CompDataKeyArray     = wizardDatabaseDialog.getCompDataKeyArray();
            String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
            String[] temp_CompDataUnitArray    = wizardDatabaseDialog.getCompDataUnitArray();
            String temp_DatabaseFileName       = wizardDatabaseDialog.getDatabaseFileName();
            // find minimum P2:=U_max*I_b out of all suitable entries, the first entry wins if P2 is equal
            // first get index position of values
            int temp_Index_U_max = -1, temp_Index_I_b = -1;
            for (int i=0; i<temp_CompDataKeyArray.length; i++) {
              if (temp_CompDataKeyArray[i].equals(nomDataKeys[2])) {
                temp_Index_U_max = i;
              }
              if (temp_CompDataKeyArray[i].equals(nomDataKeys[5])) {
                temp_Index_I_b = i;
              }
            }
            String[] temp_Dataset;
            int temp_IndexMin_P2 = -1;
            double temp_Min_P2 = 0, temp_U_max = 0, temp_I_b = 0, temp_Ability = 0;
            for (int i=0; i<temp_CompDataValuesArray.length; i++) {
              temp_Dataset = temp_CompDataValuesArray[i];
              // Column 0 holds the ability of an entry, and only entries with an ability above 0
              // are candidates. Decimal commas are replaced so that parseDouble accepts entries
              // written in German format.
              temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
              // calculate P2:=U_max*I_b
              temp_U_max = Double.parseDouble(temp_Dataset[temp_Index_U_max].replace(",", "."));
              temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",", "."));
              if (temp_IndexMin_P2 < 0) {
                // first entry 
                // just update if it is a good one
                if (temp_Ability > 0) {
                  temp_IndexMin_P2 = i;
                  temp_Min_P2 = temp_U_max*temp_I_b;
                }
              } else {
                // all entries after first entry
                if (temp_Ability > 0) {
                  // A strict comparison keeps the first of equal products. For example, 230 V·10 A
                  // and 400 V·5.75 A both give 2300, so the earlier entry stays selected.
                  if (temp_U_max*temp_I_b < temp_Min_P2) {
                    temp_IndexMin_P2 = i;
                    temp_Min_P2 = temp_U_max*temp_I_b;
                  }
                }
              }
            }
            // A negative index means no entry had an ability above 0.
            if (temp_IndexMin_P2 >= 0) {
              takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
              // set manual input to false, because data have been taken from database
              manualInput.setActValue(false);
              // recalc load cycle
              axis.calcLoadCycleAxis();
              temp_WizardFinished = false;
              wizardState = 1;
            } else {
              _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
              temp_WizardFinished = false;
              wizardState = 0;
            }
          }
        } // if (_start || _next)
        // Back from the first state ends the wizard for this component and leaves the state at 0.
        if (_back) {
          temp_WizardFinished = true;
          wizardState = 0;
        }
        break;
      case 1: // last state
        if (_next) {
          // finish wizard
          temp_WizardFinished = true;
          wizardState = 1;
        }
        if (_back) {
          temp_WizardFinished = true;
          wizardState = 0;
        }
        break;
      default:
        break;
    } // switch (wizardState) 
    return temp_WizardFinished;
  }

  /**
   * Reworks the state machine of the wizard panel of this component depending on action (start, back, next).<br>
   * This state machine is used for a component without database and finishes at once.
   * @param _wizardPanel wizardPanel with configuration text and failure text
   * @param _start true, if start button is pressed
   * @param _next true, if next button is pressed
   * @param _back true, if back button is pressed
   * @return always true
   */
  private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;
    if (_start) {
      wizardState = 0;
    }
    // Without a database there is nothing to choose, so the wizard is finished at once.
    return true;
  }

} // class DrvComp_110
