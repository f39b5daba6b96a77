/*
 * Models a hydraulic displacement pump as one link in a chain of drive components. It turns the
 * volume flow, pressure and (for a variable pump) displacement handed over by its right neighbour
 * into input position, speed, acceleration, torque and power, and passes those on to its left
 * neighbour. getLoadCycleData computes the whole cycle at once; getLoadCycleDataSingleStep
 * recomputes one sample and reuses the arrays and editor lists the former left behind, so that
 * call must come first. Nominal values typed into the editor fields live in Parameter objects and
 * are checked against the extremes each calculation records, which feeds a fault array, a coloured
 * check icon and a pressure-over-speed diagram. Parameters are also saved as text lines, exported
 * through an HTML template, and entered step by step by a wizard state machine whose blinking
 * highlight runs on a java.util.Timer.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Line2D;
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** This class provides a displacement pump. */
public class DrvComp_302 extends DrvComp {
  
  /**
   * Type number written into drvCompType; the calculated-data headers below look up their group
   * names with the same literal 302.
   */
  protected final int TYPE = 302;
  
  /**
   * The detail pictures below are looked up with getClass().getResource, relative to this class's
   * package.
   */
  protected final String DRV_COMP_PICT_NAME = "pump_displ.png";
  /**
   * Detail picture for a fixed-displacement pump; it is chosen in the constructor and in
   * reworkNomDataEditorPanel when variableCapacityPump is off, and copied out by the icon
   * placeholder of getExportData.
   */
  protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_displ_details.png";
  /**
   * Detail picture used when variableCapacityPump is on.
   */
  protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_displ_var_details.png";
  /**
   * File name under which getExportData saves the rendered load diagram into the export picture
   * folder.
   */
  protected final String DRV_COMP_DIAGRAM_NAME = "pump_displ.png";
  /**
   * Template read by getExportData; its {number:what} placeholders refer to positions in
   * parameterList.
   */
  protected final String TEMPLATE_FILE_NAME = "templ_302.htm";
  protected final String DATABASE_FILE_NAME = "";
  protected final String DATABASE_CONFIG_FILE_NAME = "configDB_302.txt";
  /**
   * Rows are languages (row 0 German, row 1 English, selected by language.getActIntValue()) and
   * columns are the ten nominal-data fields in display order; the column index is also the index
   * into nomDataValueFields, dataUnitLabels and loadDataValueFields, and the constructor sizes
   * those arrays from the length of row 0.
   */
  protected final String[][] NOM_DATA_NAMES = { {"Max. Schluckvolumen V_max", "Min. Schluckvolumen V_min", "Bemessungsdruck p_b", "Max. Druck p_max", "Min. Druck p_min", "Bemessungsdrehzahl n_b", "Max. Drehzahl n_max", "Min. Drehzahl n_min", "Trägheitsmoment J", "Gesamtwirkungsgrad"}, 
                                                {"Max. Displacement V_max", "Min. Displacement V_min", "Rated pressure p_b", "Max. pressure p_max", "Min. pressure p_min", "Rated speed n_b", "Max. Speed n_max", "Min. Speed n_max", "Inertia J", "Total efficiency"} };
  /**
   * Unit of each of the ten fields in the same order as the names; each becomes a UnitLabel whose
   * active divisor scales the shown value. Efficiency has no unit.
   */
  protected final String[] NOM_DATA_UNITS = {"cm³", "cm³", "bar", "bar", "bar", "1/min", "1/min", "1/min", "kgm²", ""};
  /**
   * One display setting per field, handed to the base class as dataDisplayConfig;
   * reworkNomDataEditorPanel overwrites entry 1 through that shared reference depending on the
   * pump type.
   */
  protected final int[] NOM_DATA_DISPLAY_CONFIG = {3, 3, 1, 3, 3, 1, 3, 3, 1, 1};
  /**
   * Axis captions for drawLoadDiagram: entry 0 is printed at the right end of the horizontal speed
   * axis, entry 1 at the top of the vertical pressure axis.
   */
  protected final String[] axisNamesChart = {"n", "p"};

  /**
   * Indexed [language][fault][0 message, 1 remedy]; the fault index matches validFaults from
   * reworkValidFaultsArray, where rows 0 and 1 are the all-good messages and rows 2 to 14 the
   * individual faults. The wizard strips the <html> tags from rows 2 to 14 to show them in a plain
   * failure box.
   */
  protected final String[][][] MESSAGE_TABLE_DATA = {{{"<html>Pumpendaten sind plausibel.<html>", "Nicht erforderlich."},
                                                      {"<html>Pumpe wird nicht überlastet.<html>", "Nicht erforderlich."},
                                                      {"<html>Max. Schluckvolumen V_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
                                                      {"<html>Min. Schluckvolumen V_min kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
                                                      {"<html>Bemessungsdruck p_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
                                                      {"<html>Max. Druck p_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
                                                      {"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
                                                      {"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
                                                      {"<html>Trägheit J kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
                                                      {"<html>Gefordertes max. Schluckvolumen V_max kann nicht aufgebracht werden.<html>", "Größere Pumpe wählen, Schluckvolumen im Lastspiel anpassen."},
                                                      {"<html>Gefordertes min. Schluckvolumen V_min kann nicht aufgebracht werden.<html>", "Kleinere Pumpe wählen, Schluckvolumen im Lastspiel anpassen."},
                                                      {"<html>Geforderter max. Druck p_max kann nicht aufgebracht werden.<html>", "Andere Pumpe wählen, Druck im Lastspiel anpassen."},
                                                      {"<html>Geforderter min. Druck p_min kann nicht aufgebracht werden.<html>", "Andere Pumpe wählen, Druck im Lastspiel anpassen."},
                                                      {"<html>Geforderte Spitzendrehzahl n_max kann nicht aufgebracht werden, Pumpe wird mechanisch überlastet.<html>", "Andere Pumpe wählen, Volumenstrom oder Schluckvolumen im Lastspiel anpassen."}, 
                                                      {"<html>Geforderte min. Drehzahl n_min kann nicht aufgebracht werden.<html>", "Andere Pumpe wählen, Volumenstrom oder Schluckvolumen im Lastspiel anpassen."}},
                                                     {{"<html>Pump data are feasible.<html>", "Not needed."},
                                                      {"<html>Pump isn't overloaded.<html>", "Not needed."},
                                                      {"<html>Max. displacement V_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Min. displacement V_min can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Nominal pressure p_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Max. pressure p_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Rated speed n_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Max. speed n_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Needed max. displacement V_max  can't be applied.<html>", "<html>Larger pump has to be selected. Displacement of load has to be adapted.<html>"},
                                                      {"<html>Needed min. displacement V_min  can't be applied.<html>", "<html>Smaller pump has to be selected. Displacement of load has to be adapted.<html>"},
                                                      {"<html>Needed max. pressure p_max can't be applied.<html>", "<html>Different pump has to be selected. Pressure of load has to be adapted.<html>"},
                                                      {"<html>Needed min. pressure p_min can't be applied.<html>", "<html>Different pump has to be selected. Pressure of load has to be adapted.<html>"},
                                                      {"<html>Needed max. speed n_max can't be applied, pump will be overloaded mechanically.<html>", "<html>Different pump has to be selected. Volume flow or displacement of load have to be adapted.<html>"}, 
                                                      {"<html>Needed min. speed n_min can't be applied.<html>", "<html>Different pump has to be selected. Volume flow or displacement of load have to be adapted.<html>"}}};
  
  /**
   * Switch between fixed and variable displacement; it selects the detail picture, whether
   * displacement per sample comes from the right neighbour or is fixed at pumpMaxDisplacement,
   * whether a zero V_min counts as a fault, and whether the wizard asks for V_min.
   */
  protected Parameter variableCapacityPump = new Parameter("Verstellpumpe", "Variable displacement pump", false, SAVE, NO_USE_FOR_OPT);
  /**
   * Nominal parameters are saved (SAVE) and entered through nomDataValueFields;
   * reworkNomDataValueFields reads them back with the unit divisor applied. Displacement,
   * pressure, nominal and max speed and inertia have a lower bound of 0.
   */
  protected Parameter pumpMaxDisplacement = new Parameter("Max. Schluckvolumen V_max", "Max. displacement V_max", 0d, 0d, Double.MAX_VALUE, "cm³", SAVE, NO_USE_FOR_OPT);
  /**
   * Checked against zero only when variableCapacityPump is set, and kept at or below V_max by
   * reworkNomDataValueFields.
   */
  protected Parameter pumpMinDisplacement = new Parameter("Min. Schluckvolumen V_min", "Min. displacement V_min", 0d, 0d, Double.MAX_VALUE, "cm³", SAVE, NO_USE_FOR_OPT);
  /**
   * Nominal pressure bounds p_max from below and p_min from above in reworkNomDataValueFields, and
   * sets the height of the solid limit line in the diagram.
   */
  protected Parameter pumpNomPressure = new Parameter("Bemessungsdruck p_b", "Nominal pressure p_b", 0d, 0d, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
  /**
   * Kept at least pumpNomPressure; compared with the highest occurring pressure for fault 11 and
   * for the red or green state of load field 3.
   */
  protected Parameter pumpMaxPressure = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0d, 0d, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
  /**
   * Its range reaches into negative values, so reworkValidFaultsArray never tests it for zero.
   */
  protected Parameter pumpMinPressure = new Parameter("Min. Druck p_min", "Min. pressure p_min", 0d, -Double.MAX_VALUE, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
  /**
   * Nominal speed in 1/min; it is the corner of the solid limit line and bounds n_max from below
   * and n_min from above.
   */
  protected Parameter pumpNomInputSpeed = new Parameter("Bemessungsdrehzahl n_b", "Nominal speed n_b", 0d, 0d, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  /**
   * Compared with the highest occurring input speed for fault 13 and used as the lower floor of
   * the diagram's speed scale.
   */
  protected Parameter pumpMaxInputSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0d, 0d, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  /**
   * Lower limit for occurring speed; may be negative and is kept at or below pumpNomInputSpeed.
   */
  protected Parameter pumpMinInputSpeed = new Parameter("Min. Drehzahl n_min", "Max. speed n_min", 0d, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  /**
   * Rotating inertia in kgm²; multiplies the input acceleration in the torque of both calculation
   * methods.
   */
  protected Parameter pumpInertia = new Parameter("Trägheitsmoment J", "Inertia J", 0d, 0d, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT);
  /**
   * Defaults to 0.8 within 0..1; delivery power is divided by it to get shaft power, so at 0.8 a
   * 14 kW delivery needs 17.5 kW at the input.
   */
  protected Parameter pumpTotalEfficiency = new Parameter("Gesamtwirkungsgrad", "Total efficiency", 0.8d, 0d, 1d, "", SAVE, NO_USE_FOR_OPT);
  // optimization parameters
  protected Parameter pumpMaxOccuredDisplacement = new Parameter("Max. Schluckvolumen V_max", "Max. displacement V_max", 0d, 0d, Double.MAX_VALUE, "cm³", NO_SAVE, USE_FOR_OPT);
  /**
   * The occurring values in this group are results of the last load cycle calculation: not saved
   * (NO_SAVE) but marked for optimization, and overwritten on every getLoadCycleData run and on
   * the last stored single step.
   */
  protected Parameter pumpMinOccuredDisplacement = new Parameter("Min. Schluckvolumen V_min", "Min. displacement V_min", 0d, 0d, Double.MAX_VALUE, "cm³", NO_SAVE, USE_FOR_OPT);
  /**
   * Occurring pressures may be negative, since they are taken as received from the right
   * neighbour.
   */
  protected Parameter pumpMaxOccuredPressure = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0d, -Double.MAX_VALUE, Double.MAX_VALUE, "bar", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMinOccuredPressure = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0d, -Double.MAX_VALUE, Double.MAX_VALUE, "bar", NO_SAVE, USE_FOR_OPT);
  /**
   * Speeds are derived as flow over displacement, so they carry the sign of the volume flow.
   */
  protected Parameter pumpMaxOccuredSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0d, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMinOccuredSpeed = new Parameter("Min. Drehzahl n_min", "Min. speed n_min", 0d, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
  /**
   * Time-weighted mean of the absolute interval speed over the whole cycle; drawn as the filled
   * dot in the diagram together with the mean pressure.
   */
  protected Parameter pumpAverageOccuredSpeed = new Parameter("Mittlere abs. Drehzahl", "Average abs. speed", 0d, 0d, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
  /**
   * Same time-weighted mean for the absolute pressure.
   */
  protected Parameter pumpAverageOccuredPressure = new Parameter("Mittlerer abs. Druck", "Average abs. pressure", 0d, 0d, Double.MAX_VALUE, "bar", NO_SAVE, USE_FOR_OPT);
  
  // properties
  private int operationModeOld = 0;
  
  // swing components
  protected JCheckBox variableCapacityPumpCheckBox;
  /**
   * True while the wizard highlights the variable-pump check box; the blink Task toggles the box's
   * background only then, and reworkNomDataEditorPanel lets the box be enabled during a wizard
   * only then.
   */
  protected boolean wizardEnabledCheckBox = false;
  /**
   * Label text per language for the check box, applied in initParameterAndGUIText.
   */
  protected final String[] VARIABLE_CAPACITY_PUMP_TEXT = {"Verstellpumpe", "Variable displacement pump"};
  protected JLabel variableCapacityPumpLabel = new JLabel();
  /**
   * One listener instance for the check box; a toggle stores all field values and recalculates the
   * axis load cycle.
   */
  protected CheckBoxListener checkBoxListener;
    
  /**
   * Each header is [language][group, signal name, unit]; the time header has no group.
   * getLoadCycleData hands these to the chart in the same order as the matching value arrays.
   */
  protected final String[][] CALCULATED_DATA_ATTR_0 = {{"", "Zeit", "s"}, {"", "Time", "s"}};
  /**
   * Group names come from Settings for type 302 in both languages, so every series is listed under
   * the pump's group.
   */
  protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(302)[0], "Volumenstrom", "l/min"}, {Settings.getDrvCompGroupName(302)[1], "Volume flow", "l/min"}};
  protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(302)[0], "Förderleistung", "kW"}, {Settings.getDrvCompGroupName(302)[1], "Delivery power", "kW"}};
  protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(302)[0], "Eingangsposition", "rad"}, {Settings.getDrvCompGroupName(302)[1], "Input position", "rad"}};
  protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(302)[0], "Eingangsdrehzahl", "1/min"}, {Settings.getDrvCompGroupName(302)[1], "Input speed", "1/min"}};
  protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(302)[0], "Eingangsbeschleunigung", "rad/s²"}, {Settings.getDrvCompGroupName(302)[1], "Input acceleration", "rad/s²"}};
  protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(302)[0], "Eingangsdrehmoment", "Nm"}, {Settings.getDrvCompGroupName(302)[1], "Input torque", "Nm"}};
  protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(302)[0], "Eingangsleistung", "kW"}, {Settings.getDrvCompGroupName(302)[1], "Input power", "kW"}};
  protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(302)[0], "Druck", "bar"}, {Settings.getDrvCompGroupName(302)[1], "Pressure", "bar"}};
  protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(302)[0], "Schluckvolumen", "cm³"}, {Settings.getDrvCompGroupName(302)[1], "Displacement", "cm³"}};
  /**
   * On/off series, put into the chart only in axis operation mode 1.
   */
  protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(302)[0], "Ein/Aus", ""}, {Settings.getDrvCompGroupName(302)[1], "On/Off", ""}};
  /**
   * Start speed header; its series dataValue_11 goes to the left neighbour but not into the chart.
   */
  protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(302)[0], "Anfangsdrehzahl", "1/min"}, {Settings.getDrvCompGroupName(302)[1], "Start speed", "1/min"}};
  
  /**
   * Sample arrays of one common length: 0 time s, 1 volume flow l/min, 2 delivery power kW, 3
   * input position rad, 4 input speed 1/min, 5 input acceleration rad/s², 6 input torque Nm, 7
   * input power kW, 8 pressure bar, 9 displacement cm³, 10 on/off, 11 start speed. They stay null
   * until the first getLoadCycleData call and are reused while the sample count stays the same.
   */
  protected double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4, dataValue_5, dataValue_6, dataValue_7, dataValue_8, dataValue_9, dataValue_10, dataValue_11;
  
  /**
   * Load cycle editor for this pump; it supplies the incoming data lists, exports its own part,
   * takes the saved lines prefixed 0 and runs the first part of the wizard.
   */
  private LCE_302 loadCycleEditor_302;
  
  /**
   * Wizard prompts as [step][language]. The non-database wizard shows row 2 for the check box and
   * rows 3 to 12 for nominal fields 0 to 9 in order.
   */
  private final String[][] WIZARD_CONFIG_TEXT = {{"Wählen Sie eine Datenbankdatei zur Auswahl der Verdrängerpumpe aus.", "Please choose a database file for selection of displacement pump."}, 
                                       {"Das Programm wählt aus der Datenbank die optimale Verdrängerpumpe aus.", "The program selects the optimal displacement pump from database."}, 
                                       {"Bitte wählen Sie, ob das Schluckvolumen der Verdrängerpumpe regelbar ist.", "Please select if displacement of pump is controlled."}, 
                                       {"Bitte geben Sie das maximale Schluckvolumen der Pumpe ein.", "Please insert pump maximum displacement."}, 
                                       {"Bitte geben Sie das minimale Schluckvolumen der Pumpe ein.", "Please insert pump minimum displacement."}, 
                                       {"Bitte geben Sie den Bemessungsdruck der Pumpe ein.", "Please insert pump nominal pressure."}, 
                                       {"Bitte geben Sie den maximalen Druck der Pumpe ein.", "Please insert pump maximum pressure."}, 
                                       {"Bitte geben Sie den minimalen Druck der Pumpe ein.", "Please insert pump minimum pressure."}, 
                                       {"Bitte geben Sie die Bemessungsdrehzahl der Pumpe ein.", "Please insert pump nominal speed."}, 
                                       {"Bitte geben Sie die maximale Drehzahl der Pumpe ein.", "Please insert pump maximum speed."}, 
                                       {"Bitte geben Sie die minimale Drehzahl der Pumpe ein.", "Please insert pump minimum speed."}, 
                                       {"Bitte geben Sie das Trägheitsmoment der Pumpe ein.", "Please insert pump inertia."}, 
                                       {"Bitte geben Sie den Gesamtwirkungsgrad der Pumpe ein.", "Please insert pump efficiency."}};

  
  /**
   * Builds the component in a fixed order: base fields, parameter list, check box and field
   * widgets, the load cycle editor, then texts and faults. initParameterAndGUIText has to follow
   * the editor creation because it passes the language to the editor, and reworkValidFaultsArray
   * needs no load cycle data, so it can run here.
   */
  public DrvComp_302(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    // Field initializers of this class run right after this call, so the Parameter objects and
    // text tables above exist for the rest of the body.
    super(_project, _axis, _mainDrvComp, _language);
    
    // initialize DrvComp variables
    drvCompType.setActValue(TYPE);
    // The base class takes its names, units, display settings, template, database configuration
    // and fault texts from these fields instead of its own.
    dataNames = NOM_DATA_NAMES;
    dataUnits = NOM_DATA_UNITS;
    dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
    templateFileName = TEMPLATE_FILE_NAME;
    internalDBFileName = DATABASE_FILE_NAME;
    databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
    faultTexts = MESSAGE_TABLE_DATA;
    drvCompPictName = DRV_COMP_PICT_NAME;
    drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
    // Group and type names are looked up by type number and current language.
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
    drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
    // initialize parameter list
    // save parameters
    parameterList.add(variableCapacityPump);
    // A parameter's position in parameterList is its number in saved lines (getParAsStringList,
    // setParAsString) and in template placeholders (getExportData), so the order of these adds
    // must not change; the minimum pressure pair comes after the database attributes.
    parameterList.add(pumpMaxDisplacement);
    parameterList.add(pumpMinDisplacement);
    parameterList.add(pumpNomPressure);
    parameterList.add(pumpMaxPressure);
    parameterList.add(pumpNomInputSpeed);
    parameterList.add(pumpMaxInputSpeed);
    parameterList.add(pumpMinInputSpeed);
    parameterList.add(pumpInertia);
    parameterList.add(pumpTotalEfficiency);
    // optimization parameters
    parameterList.add(pumpMaxOccuredDisplacement);
    parameterList.add(pumpMinOccuredDisplacement);
    parameterList.add(pumpMaxOccuredPressure);
    parameterList.add(pumpMaxOccuredSpeed);
    parameterList.add(pumpMinOccuredSpeed);
    parameterList.add(pumpAverageOccuredSpeed);
    parameterList.add(pumpAverageOccuredPressure);
    // DB attributes
    parameterList.add(dataSource);
    // Database attributes inherited from the base class take positions in the same list.
    parameterList.add(sortItem_0);
    parameterList.add(sortItem_1);
    parameterList.add(sortItem_2);
    parameterList.add(sortOrder_0);
    parameterList.add(sortOrder_1);
    parameterList.add(sortOrder_2);
    // minimum pressure parameters
    parameterList.add(pumpMinPressure);
    parameterList.add(pumpMinOccuredPressure);

    // initialize check box listener
    checkBoxListener = new CheckBoxListener();
    
    // initialize components
    // variable displacement pump check box
    boolean temp_VariableCapacityPump = true;
    // Copies the saved pump type for the check box; the initial true is always overwritten.
    if (variableCapacityPump.getActState()) temp_VariableCapacityPump = true;
    else temp_VariableCapacityPump = false;
    // The check box starts with the parameter's state and is wired to checkBoxListener.
    variableCapacityPumpCheckBox = new JCheckBox("", temp_VariableCapacityPump);
    variableCapacityPumpCheckBox.addActionListener(checkBoxListener);
    inputDataPict = new ImageIcon();
    inputDataPicLabel = new JLabel(inputDataPict);
    // Fixed pumps show DRV_COMP_DETAILS_PICT_NAME_1, variable pumps the _2 picture;
    // reworkNomDataEditorPanel repeats this choice when the type changes.
    if (variableCapacityPump.getActState()) drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
    else drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
    // Toolkit.getImage loads the picture from the class-relative URL; the ImageIcon then shows it
    // in inputDataPicLabel.
    URL temp_URL = getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    // data fields  
    dataNameLabels = new JLabel[dataNames[0].length];
    dataUnitLabels = new UnitLabel[dataNames[0].length];
    nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
    wizardEnabledNomDataFields = new boolean[dataNames[0].length];
    loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
    for (int i=0; i<dataNames[0].length; i++) {
      dataNameLabels[i] = new JLabel();
      dataNameLabels[i].setFont(Settings.STANDARD_FONT);
      // Each unit label belongs to this component and gives the divisor used to convert between
      // stored and shown values.
      dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
      dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i] = new JTextFieldExtd();
      nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
      // No field is wizard-highlighted at start; the blink Task reads this array on every tick.
      wizardEnabledNomDataFields[i] = false;
      // Nominal fields report Enter and focus loss to the base class's valueFieldListener.
      nomDataValueFields[i].addActionListener(valueFieldListener);
      nomDataValueFields[i].addFocusListener(valueFieldListener);
      loadDataValueFields[i] = new JTextFieldExtd();
      loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
      // Load fields only show occurring values and are never edited.
      loadDataValueFields[i].setEditable(false);
      loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
    }
    // Fills the fields from the parameter values; the occurring values still hold their defaults
    // of zero at this point.
    setNomDataValueFields();
    setLoadDataValueFields();
    
    // initialize load cycle editor
    loadCycleEditor_302 = new LCE_302(_project, _axis, this, language.getActIntValue(), variableCapacityPump.getActState(), pumpMaxDisplacement.getActValue());
    
    // initialize parameter
    initParameterAndGUIText();
    
    // refresh fault array and check icon
    reworkValidFaultsArray();
    
    // initialize chart area
    chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
    // Null layout: children of the chart panel are placed by absolute bounds.
    chartGraphicsPanel.setLayout(null);
  }
  
  /** This method sets the text fields for nominal data.
      @see DrvComp#setNomDataValueFields */
  public void setNomDataValueFields() {
    // Besides the data source text, each field shows the stored value divided by its unit label's
    // active divisor, so switching units changes only the display; reworkNomDataValueFields
    // multiplies by the same divisor on the way back.
    dataSourceLabel.setText(dataSource.getActText());
    nomDataValueFields[0].setText(Settings.formatDouble(pumpMaxDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(pumpMinDisplacement.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[2].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[4].setText(Settings.formatDouble(pumpMinPressure.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[5].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[7].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[8].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[9].setText(Settings.formatDouble(pumpTotalEfficiency.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
    // The check box mirrors the stored type; setSelected does not fire the ActionListener, so this
    // does not trigger a recalculation.
    variableCapacityPumpCheckBox.setSelected(variableCapacityPump.getActState());
  }
  
  /** This method sets the values in the fields for load data.
      @see DrvComp#setLoadDataValueFields */
  public void setLoadDataValueFields() {
    // Load field i shows the occurring value that matches nominal field i, in the same unit and
    // divisor.
    loadDataValueFields[0].setText(Settings.formatDouble(pumpMaxOccuredDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Green while the largest displacement used stays within V_max, red above it.
    if (pumpMaxOccuredDisplacement.getActValue() <= pumpMaxDisplacement.getActValue()) loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    else loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
    loadDataValueFields[1].setText(Settings.formatDouble(pumpMinOccuredDisplacement.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    // For a fixed pump every sample uses V_max, so this effectively compares V_max with V_min.
    if (pumpMinOccuredDisplacement.getActValue() >= pumpMinDisplacement.getActValue()) loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    else loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
    // Nominal pressure, nominal speed, inertia and efficiency (fields 2, 5, 8 and 9) have no
    // occurring counterpart and stay blank.
    loadDataValueFields[2].setText("");
    loadDataValueFields[3].setText(Settings.formatDouble(pumpMaxOccuredPressure.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Maximum checks use <=: occurring 250 bar against p_max 250 bar stays green, 260 bar turns
    // the field red.
    if (pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue()) loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    else loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
    loadDataValueFields[4].setText(Settings.formatDouble(pumpMinOccuredPressure.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Minimum checks use >=, so occurring -5 bar against p_min 0 bar shows red.
    if (pumpMinOccuredPressure.getActValue() >= pumpMinPressure.getActValue()) loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    else loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
    loadDataValueFields[5].setText("");
    loadDataValueFields[6].setText(Settings.formatDouble(pumpMaxOccuredSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()) loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    else loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
    loadDataValueFields[7].setText(Settings.formatDouble(pumpMinOccuredSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Input speed turns negative with negative flow, so a negative occurring minimum against n_min
    // 0 shows red.
    if (pumpMinOccuredSpeed.getActValue() >= pumpMinInputSpeed.getActValue()) loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    else loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
    loadDataValueFields[8].setText("");
    loadDataValueFields[9].setText("");
  }
  
  /** This method receives the data values from the load cycle editor
      and marks the values as allowed or not allowed.
      @see DrvComp#getLoadCycleData(ArrayList,boolean) */
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    // The editor's list holds, by position, time, volume flow, pressure, displacement, on/off and
    // start speed arrays of equal length; all are read by index below.
    calcDataFromRightNeighbourValuesList = loadCycleEditor_302.getCalcDataValues();
    numberOfValues_old = numberOfValues_new;
    numberOfValues_new = 0;
    // An empty list gives zero samples: the arrays become empty, the loop is skipped and the
    // occurring values keep their previous contents.
    if (calcDataFromRightNeighbourValuesList.size() > 0) numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
    // The _0/_1 pairs hold the previous and current sample so each step can integrate and
    // differentiate over one interval; they start at zero, so the first sample is treated as
    // following a sample at time 0 with zero speed and pressure.
    double temp_Time_0, temp_Time_1, temp_DeliveryRate_0, temp_DeliveryRate_1, temp_Pressure_0, temp_Pressure_1, temp_SumPressure, temp_InputPosition_0, temp_InputPosition_1, temp_InputSpeed_0, temp_InputSpeed_1, temp_SumSpeed, temp_InputPower;
    temp_Time_0 = 0d;
    temp_Time_1 = 0d;
    temp_DeliveryRate_0 = 0d;
    temp_DeliveryRate_1 = 0d;
    temp_Pressure_0 = 0d;
    temp_Pressure_1 = 0d;
    temp_SumPressure = 0d;
    temp_InputPosition_0 = 0d;
    temp_InputPosition_1 = 0d;
    temp_InputSpeed_0 = 0d;
    temp_InputSpeed_1 = 0d;
    temp_SumSpeed = 0d;
    temp_InputPower = 0d;
    // New arrays are made only when the sample count changes or on the first call; otherwise the
    // existing arrays are overwritten in place.
    if (numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
      dataValue_0 = new double[numberOfValues_new];
      dataValue_1 = new double[numberOfValues_new];
      dataValue_2 = new double[numberOfValues_new];
      dataValue_3 = new double[numberOfValues_new];
      dataValue_4 = new double[numberOfValues_new];
      dataValue_5 = new double[numberOfValues_new];
      dataValue_6 = new double[numberOfValues_new];
      dataValue_7 = new double[numberOfValues_new];
      dataValue_8 = new double[numberOfValues_new];
      dataValue_9 = new double[numberOfValues_new];
      dataValue_10 = new double[numberOfValues_new];
      dataValue_11 = new double[numberOfValues_new];
    }
    for (int i=0; i<numberOfValues_new; i++) {
      dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // time
      
      // Shift the current values into the previous slot before reading the new sample.
      temp_Time_0 = temp_Time_1;
      temp_Time_1 = dataValue_0[i];
      temp_DeliveryRate_0 = temp_DeliveryRate_1;
      temp_DeliveryRate_1 = calcDataFromRightNeighbourValuesList.get(1)[i];
      dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // volume flow
      temp_Pressure_0 = temp_Pressure_1;
      temp_Pressure_1 = calcDataFromRightNeighbourValuesList.get(2)[i];
      dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // pressure
      // Delivery power in kW from l/min and bar: l/min /1000 /60 gives m³/s, bar ×100000 gives Pa,
      // and W /1000 gives kW. Example: 42 l/min at 200 bar gives 0.0007 m³/s × 2e7 Pa = 14000 W =
      // 14 kW.
      dataValue_2[i] = (dataValue_1[i]/1000d/60d)*(dataValue_8[i]*100000d)/1000d; // delivery power
      // A variable pump takes its displacement per sample from the editor's fourth list; a fixed
      // pump always runs at V_max.
      if (variableCapacityPump.getActState()) dataValue_9[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; // displacement
      else dataValue_9[i] = pumpMaxDisplacement.getActValue();
      
      temp_InputSpeed_0 = temp_InputSpeed_1;
      // Zero displacement yields zero speed instead of a division by zero.
      if (dataValue_9[i] == 0d) temp_InputSpeed_1 = 0d;
      else temp_InputSpeed_1 = dataValue_1[i]/(dataValue_9[i]/1000d);
      // Speed in 1/min is flow over displacement in litres: 42 l/min / (28 cm³ / 1000) = 1500
      // 1/min.
      dataValue_4[i] = temp_InputSpeed_1; // input speed
      temp_InputPosition_0 = temp_InputPosition_1;
      // Trapezoid rule: mean speed of the interval times its duration, turned from revolutions
      // into radians by 2π/60. Example: 0 to 1500 1/min over 0.1 s adds 0.5·1500·0.1·2π/60 ≈ 7.85
      // rad.
      temp_InputPosition_1 += 0.5d*(temp_InputSpeed_1 + temp_InputSpeed_0)*(temp_Time_1 - temp_Time_0)*2d*Math.PI/60d;
      dataValue_3[i] = temp_InputPosition_1; // input position
      // Acceleration is formed for every positive time step, also from standstill. This skips a
      // zero time step, as the first sample can have, where it would divide by zero.
      if (temp_Time_1 - temp_Time_0 > 0d) dataValue_5[i] = (temp_InputSpeed_1 - temp_InputSpeed_0)*2d*Math.PI/60d/(temp_Time_1 - temp_Time_0);
      else dataValue_5[i] = 0d; // input acceleration
      // Shaft power is delivery power divided by total efficiency: 14 kW at 0.8 gives 17.5 kW.
      temp_InputPower = dataValue_2[i]/pumpTotalEfficiency.getActValue(); 
      // Torque is inertia times acceleration plus shaft power over angular speed. Example: 17.5 kW
      // at 1500 1/min (157.08 rad/s) gives 17500 / 157.08 ≈ 111.4 Nm plus J·α. With zero power
      // only the inertia term remains.
      if (temp_InputPower != 0d) dataValue_6[i] = pumpInertia.getActValue()*dataValue_5[i] + temp_InputPower*1000d/(2d*Math.PI*dataValue_4[i]/60d);
      else dataValue_6[i] = pumpInertia.getActValue()*dataValue_5[i]; // input torque
      // Input power is recomputed from torque and speed, so it also contains the power spent on
      // acceleration: 111.4 Nm at 1500 1/min gives 111.4 · 157.08 / 1000 ≈ 17.5 kW.
      dataValue_7[i] = dataValue_6[i]*dataValue_4[i]*2d*Math.PI/60d/1000d; // input power
      // On/off and start speed pass through unchanged from the editor's fifth and sixth lists.
      dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(4)[i]; // on/off
      dataValue_11[i] = calcDataFromRightNeighbourValuesList.get(5)[i]; // start speed
                
      // determine max and min displacement
      if (i == 0) pumpMaxOccuredDisplacement.setActValue(dataValue_9[i]);
      else pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(), dataValue_9[i]));
      // The first sample seeds each maximum and minimum, so extremes from an earlier run do not
      // carry over when there is at least one sample.
      if (i == 0) pumpMinOccuredDisplacement.setActValue(dataValue_9[i]);
      else pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(), dataValue_9[i]));
      // determine max pressure, min pressure and average pressure
      temp_SumPressure = temp_SumPressure + Math.abs((temp_Pressure_0 + temp_Pressure_1)/2d)*(temp_Time_1 - temp_Time_0);
      // temp_SumPressure integrates the absolute interval-mean pressure over time; dividing by
      // elapsed time gives a running mean, and only the value written at the last sample remains.
      // Example: samples at 0, 1 and 2 s with 100, 100 and 200 bar give (100·1 + 150·1) / 2 = 125
      // bar.
      pumpAverageOccuredPressure.setActValue(temp_SumPressure/temp_Time_1);
      // Extremes use the signed pressure, unlike the mean.
      if (i == 0) pumpMaxOccuredPressure.setActValue(dataValue_8[i]);
      else pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(), dataValue_8[i]));
      if (i == 0) pumpMinOccuredPressure.setActValue(dataValue_8[i]);
      else pumpMinOccuredPressure.setActValue(Math.min(pumpMinOccuredPressure.getActValue(), dataValue_8[i]));
      // determine max speed, min speed and average speed
      temp_SumSpeed = temp_SumSpeed + Math.abs((temp_InputSpeed_0 + temp_InputSpeed_1)/2d)*(temp_Time_1 - temp_Time_0);
      // Same running time-weighted mean for the absolute input speed.
      pumpAverageOccuredSpeed.setActValue(temp_SumSpeed/temp_Time_1);
      // Speed extremes are tracked from the derived speed, not from any received array.
      if (i == 0) pumpMaxOccuredSpeed.setActValue(temp_InputSpeed_1);
      else pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(), temp_InputSpeed_1));
      if (i == 0) pumpMinOccuredSpeed.setActValue(temp_InputSpeed_1);
      else pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(), temp_InputSpeed_1));
    }
    // Load fields and fault state are refreshed only after every sample has updated the extremes.
    setLoadDataValueFields();
    // refresh fault array and check icon
    reworkValidFaultsArray();
    
    // transfer data to chart panel
    calculatedTimeAttributesList.clear();
    // The chart lists are rebuilt on every call: time first, then flow, delivery power, pressure
    // and displacement, plus on/off in axis mode 1; attribute and value lists must stay in the
    // same order.
    calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedTimeValuesList.clear();
    calculatedTimeValuesList.add(dataValue_0);
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
    if (axis.getAxisOpMode() == 1) calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_10);
    calculatedDataValuesList.clear();
    calculatedDataValuesList.add(dataValue_1);
    calculatedDataValuesList.add(dataValue_2);
    calculatedDataValuesList.add(dataValue_8);
    calculatedDataValuesList.add(dataValue_9);
    if (axis.getAxisOpMode() == 1) calculatedDataValuesList.add(dataValue_10);
    // The shared chart panel is cleared and refilled only when requested; otherwise the lists are
    // just prepared.
    if (_transferToChart) {
      project.getChartPanel().clearAllChartData();
      project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
      project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);
    }
    // set selected data series in chart
    if (axis.getAxisOpMode() == 2 && operationModeOld != 2) {
      operationModeOld = 2;
      ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
      temp_signalList.add(CALCULATED_DATA_ATTR_1);
      temp_signalList.add(CALCULATED_DATA_ATTR_2);
      if (_transferToChart) {
        project.getChartPanel().reworkDataSelectBoxes();
        project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
      }
    }
    else if (axis.getAxisOpMode() == 1 && operationModeOld != 1) {
      operationModeOld = 1;
      ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
      temp_signalList.add(CALCULATED_DATA_ATTR_10);
      temp_signalList.add(CALCULATED_DATA_ATTR_1);
      if (_transferToChart) {
        project.getChartPanel().reworkDataSelectBoxes();
        project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
      }
    }
    
    // transfer calculated data to left neighbour
    calcDataToLeftNeighbourValuesList.clear();
    calcDataToLeftNeighbourValuesList.add(dataValue_0);
    calcDataToLeftNeighbourValuesList.add(dataValue_3);
    calcDataToLeftNeighbourValuesList.add(dataValue_4);
    calcDataToLeftNeighbourValuesList.add(dataValue_5);
    calcDataToLeftNeighbourValuesList.add(dataValue_6);
    calcDataToLeftNeighbourValuesList.add(dataValue_7);
    calcDataToLeftNeighbourValuesList.add(dataValue_10);
    calcDataToLeftNeighbourValuesList.add(dataValue_11);
    // The returned list is the base-class field, cleared and refilled on each call.
    return calcDataToLeftNeighbourValuesList;
  }
  
  /** This method calculates a single load cycle step.
      The output of the method is the calculated input torque.
      @see DrvComp#getLoadCycleDataSingleStep(int,double,double,double,boolean)*/
  public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
    // Needs the arrays and editor lists left by an earlier getLoadCycleData call, and _i must be a
    // valid sample index. _time_0 and _speed_0 describe the start of the step, dataValue_0[_i] and
    // _speed_1 its end; pressure and displacement come from the editor lists at _i.
    double temp_DeliveryRate, temp_InputAcceleration, temp_InputTorque, temp_InputPower, temp_OutputPower;
    temp_DeliveryRate = 0d;
    temp_InputAcceleration = 0d;
    temp_InputTorque = 0d;
    temp_InputPower = 0d;
    temp_OutputPower = 0d;
     
    // calc values
    // input acceleration    
    if (dataValue_0[_i] - _time_0 == 0d) temp_InputAcceleration = 0d; // time step = 0 -> division by zero
    else temp_InputAcceleration = (_speed_1 - _speed_0)*2d*Math.PI/60d/(dataValue_0[_i] - _time_0);
    // delivery volume    
    temp_DeliveryRate = _speed_0*calcDataFromRightNeighbourValuesList.get(3)[_i]/1000d;
    // Flow is start speed times displacement from the editor's fourth list, whatever
    // variableCapacityPump says: 1500 1/min × 28 cm³ / 1000 = 42 l/min; power then follows the
    // same kW formula as getLoadCycleData, 14 kW at 200 bar.
    temp_OutputPower = (temp_DeliveryRate/1000d/60d)*(calcDataFromRightNeighbourValuesList.get(2)[_i]*100000d)/1000d;
    // Same efficiency division as in the full calculation.
    temp_InputPower = temp_OutputPower/pumpTotalEfficiency.getActValue(); 
    // Torque is computed only for positive shaft power, using the start speed as angular speed;
    // zero or negative power returns zero torque with no inertia term, unlike getLoadCycleData.
    if (temp_InputPower > 0d) temp_InputTorque = pumpInertia.getActValue()*temp_InputAcceleration + temp_InputPower*1000d/(_speed_0*2d*Math.PI/60d);
    else temp_InputTorque = 0d;
        
    // capture calculated values in load cycle data array
    if (_setDataValueEnabled) {
      // input position      
      if (_i == 0) dataValue_3[_i] = 0d;
      else dataValue_3[_i] = dataValue_3[_i-1] + (dataValue_4[_i-1] + _speed_1)*Math.PI/60d*(dataValue_0[_i] - dataValue_0[_i-1]);
      // Position is the trapezoid of the stored previous speed and _speed_1 over the interval, so
      // steps must be stored in index order from 0; (a+b)·π/60·dt equals 0.5·(a+b)·2π/60·dt.
      dataValue_4[_i] = _speed_1; // input speed    
      dataValue_5[_i] = temp_InputAcceleration; // input acceleration    
      // Flow and delivery power are stored from the step's start speed; torque and input power
      // (arrays 6 and 7) are not updated by this method.
      dataValue_1[_i] = temp_DeliveryRate;
      dataValue_2[_i] = temp_OutputPower;
            
      // all data received, determine occuring minima and maxima -> fill load data fields
      double temp_SumPressure, temp_SumSpeed;
      // Extremes and means are recomputed over the whole arrays only when the last index is
      // stored, so the load fields show the result once all samples have been stepped.
      if (calcDataFromRightNeighbourValuesList.size() > 0 && _i == calcDataFromRightNeighbourValuesList.get(0).length - 1) {
        temp_SumPressure = 0d;
        temp_SumSpeed = 0d;
        for (int i=0; i<calcDataFromRightNeighbourValuesList.get(0).length; i++) {
          // determine max and min displacement
          if (i == 0) pumpMaxOccuredDisplacement.setActValue(dataValue_9[i]);
          else pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(), dataValue_9[i]));
          // Displacement and pressure extremes come from arrays 9 and 8 as left by
          // getLoadCycleData, since single steps never change those arrays.
          if (i == 0) pumpMinOccuredDisplacement.setActValue(dataValue_9[i]);
          else pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(), dataValue_9[i]));
          // determine max pressure, min pressure and average pressure
          if (i > 0) {
            // Here the mean starts at the second sample and integrates only between stored
            // samples, without the leading interval from time 0 that getLoadCycleData includes.
            temp_SumPressure = temp_SumPressure + Math.abs((dataValue_8[i-1] + dataValue_8[i])/2d)*(dataValue_0[i] - dataValue_0[i-1]);
            pumpAverageOccuredPressure.setActValue(temp_SumPressure/dataValue_0[i]);
          }
          if (i == 0) pumpMaxOccuredPressure.setActValue(dataValue_8[i]);
          else pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(), dataValue_8[i]));
          if (i == 0) pumpMinOccuredPressure.setActValue(dataValue_8[i]);
          else pumpMinOccuredPressure.setActValue(Math.min(pumpMinOccuredPressure.getActValue(), dataValue_8[i]));
          // determine max speed, min speed and average speed
          if (i > 0) {
            temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_4[i-1] + dataValue_4[i])/2d)*(dataValue_0[i] - dataValue_0[i-1]);
            pumpAverageOccuredSpeed.setActValue(temp_SumSpeed/dataValue_0[i]);
          }
          if (i == 0) pumpMaxOccuredSpeed.setActValue(dataValue_4[i]);
          else pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(), dataValue_4[i]));
          if (i == 0) pumpMinOccuredSpeed.setActValue(dataValue_4[i]);
          else pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(), dataValue_4[i]));
        }
        // refresh load data fields, fault array and check icon
        setLoadDataValueFields();
        reworkValidFaultsArray();
      }
    }
    
    // The result is a one-element array holding the input torque in Nm.
    double[] temp_Value = new double[1];
    temp_Value[0] = temp_InputTorque;
    return temp_Value;
  }
  
  /** This method re-configures the load cycle editor panel.
      @see DrvComp#reworkLoadCycleEditorPanel(LoadCycleEditorPanel) */
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
    // Layout of the load cycle part is left entirely to LCE_302.
    loadCycleEditor_302.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
  }
  
  /** This method re-configures the nominal data editor panel and adds the variable displacement pump check box.
      @see DrvComp#reworkNomDataEditorPanel(NomDataEditorPanel) */
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
    // display configuration of min displacement depends on pump type
    if (variableCapacityPump.getActState()) dataDisplayConfig[1] = 3;
    else dataDisplayConfig[1] = 0;
    // For a variable pump entry 1 (V_min) gets display setting 3 like the other limits, for a
    // fixed pump 0; since dataDisplayConfig is the same array object as NOM_DATA_DISPLAY_CONFIG,
    // that array changes too. The picture is refreshed before the base layout runs so it matches
    // the current pump type.
    if (variableCapacityPump.getActState()) drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
    else drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
    URL temp_URL = getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    // The base class lays out names, fields and units; the check box and its label are added
    // afterwards.
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);
    // variable displacement pump check box and label
    variableCapacityPumpCheckBox.setBounds(181, 25, 16, 16);
    variableCapacityPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    // Enabled only with manual input on, manual configuration allowed for type 302, and either no
    // wizard active or the wizard currently asking for the pump type.
    variableCapacityPumpCheckBox.setEnabled(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()) && (Settings.getWizardNotActive() || wizardEnabledCheckBox));
    _nomDataEditorPanel.add(variableCapacityPumpCheckBox);
    variableCapacityPumpLabel.setBounds(203, 25, 170, 16);
    _nomDataEditorPanel.add(variableCapacityPumpLabel);
  }
  
  /**
   * Reacts to a check box toggle: the type name is reset from Settings, all fields including the
   * box state are stored, then the whole axis load cycle is recalculated.
   */
  class CheckBoxListener implements ActionListener{
    public void actionPerformed(ActionEvent e) {
      drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
      // take over field values and re-calculate load cycle of axis
      reworkNomDataValueFields();
      axis.calcLoadCycleAxis();
    }
  }
  
  /** This method takes over the values of the nominal data fields and the check box into the parameters
      and re-formats the data fields.
      @see DrvComp#reworkNomDataValueFields() */
  public void reworkNomDataValueFields() {
    // The box state is stored before the fields so the editor update at the end receives the new
    // type.
    if (variableCapacityPumpCheckBox.isSelected()) variableCapacityPump.setActValue(true);
    else variableCapacityPump.setActValue(false);
    // Each field is parsed for the current language and multiplied by its unit divisor to give the
    // stored value, then written back formatted, so the field shows the value as stored.
    pumpMaxDisplacement.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
    nomDataValueFields[0].setText(Settings.formatDouble(pumpMaxDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    pumpMinDisplacement.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
    nomDataValueFields[1].setText(Settings.formatDouble(pumpMinDisplacement.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Clamps keep V_min ≤ V_max, p_max ≥ p_b, p_min ≤ p_b, n_max ≥ n_b and n_min ≤ n_b by
    // overwriting the second value and its field. Example: V_max 28 with V_min typed as 40 leaves
    // V_min at 28.
    if (pumpMinDisplacement.getActValue() > pumpMaxDisplacement.getActValue()) {
      pumpMinDisplacement.setActValue(pumpMaxDisplacement.getActValue());
      nomDataValueFields[1].setText(Settings.formatDouble(pumpMinDisplacement.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    pumpNomPressure.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
    nomDataValueFields[2].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    pumpMaxPressure.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
    nomDataValueFields[3].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Example: p_b 250 bar with p_max typed as 200 bar stores 250 bar in p_max.
    if (pumpMaxPressure.getActValue() < pumpNomPressure.getActValue()) {
      pumpMaxPressure.setActValue(pumpNomPressure.getActValue());
      nomDataValueFields[3].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    pumpMinPressure.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
    nomDataValueFields[4].setText(Settings.formatDouble(pumpMinPressure.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    // p_min is clamped against p_b, not against p_max.
    if (pumpMinPressure.getActValue() > pumpNomPressure.getActValue()) {
      pumpMinPressure.setActValue(pumpNomPressure.getActValue());
      nomDataValueFields[4].setText(Settings.formatDouble(pumpMinPressure.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    pumpNomInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
    nomDataValueFields[5].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    pumpMaxInputSpeed.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
    nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()) {
      pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    pumpMinInputSpeed.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
    nomDataValueFields[7].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue()) {
      pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[7].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    pumpInertia.setActValue(dataUnitLabels[8].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
    nomDataValueFields[8].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
    pumpTotalEfficiency.setActValue(dataUnitLabels[9].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
    nomDataValueFields[9].setText(Settings.formatDouble(pumpTotalEfficiency.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
    // set variable capacity pump selection in hydraulic pump load cycle editor
    loadCycleEditor_302.setVariableCapacityPump(variableCapacityPump.getActState(), pumpMaxDisplacement.getActValue());
  }
  
  /** This method checks if all fault cases have been eliminated and returns the list of valid fault cases.
      If there are any faults marked as invalid, the check symbol is set to red. 
      @see DrvComp#reworkValidFaultsArray() */
  public boolean[] reworkValidFaultsArray() {
    // calculate fault states
    validFaults = new boolean[faultTexts[0].length];
    // pump data are feasible
    validFaults[0] = true;
    // pump isn't overloaded
    validFaults[1] = true;
    // check if max and min displacement values are <> 0
    if (pumpMaxDisplacement.getActValue() == 0d) {validFaults[2] = true; validFaults[0] = false;}
    else validFaults[2] = false;
    // A zero V_min counts as a fault only for a variable pump. Each true entry selects the
    // matching MESSAGE_TABLE_DATA row; any input fault clears entry 0 and any overload clears
    // entry 1.
    if (pumpMinDisplacement.getActValue() == 0d && variableCapacityPump.getActState()) {validFaults[3] = true; validFaults[0] = false;}
    else validFaults[3] = false;
    // check if nominal and max pressure values are <> 0
    if (pumpNomPressure.getActValue() == 0d) {validFaults[4] = true; validFaults[0] = false;}
    else validFaults[4] = false;
    if (pumpMaxPressure.getActValue() == 0d) {validFaults[5] = true; validFaults[0] = false;}
    else validFaults[5] = false;
    // check if nominal and max speed values are <> 0
    if (pumpNomInputSpeed.getActValue() == 0d) {validFaults[6] = true; validFaults[0] = false;}
    else validFaults[6] = false;
    // Minimum pressure and minimum speed are not tested for zero; their ranges allow zero and
    // negative values.
    if (pumpMaxInputSpeed.getActValue() == 0d) {validFaults[7] = true; validFaults[0] = false;}
    else validFaults[7] = false;
    // check if inertia is <> 0
    if (pumpInertia.getActValue() == 0d) {validFaults[8] = true; validFaults[0] = false;}
    else validFaults[8] = false;
    // check occured displacements against pump max/min displacement
    if (pumpMaxDisplacement.getActValue() < Math.abs(pumpMaxOccuredDisplacement.getActValue()) || pumpMaxDisplacement.getActValue() < Math.abs(pumpMinDisplacement.getActValue())) {validFaults[9] = true; validFaults[1] = false;}
    else validFaults[9] = false;
    // Faults 9 and 10 also fire when V_min exceeds V_max, besides comparing with the occurring
    // extremes; absolute values are compared, so a negative occurring displacement is judged by
    // its size. Example: V_max 28 with an occurring 30 sets fault 9.
    if (pumpMinDisplacement.getActValue() > Math.abs(pumpMinOccuredDisplacement.getActValue()) || pumpMinDisplacement.getActValue() > Math.abs(pumpMaxDisplacement.getActValue())) {validFaults[10] = true; validFaults[1] = false;}
    else validFaults[10] = false;
    // check occured pressures against pump max/min pressure
    if (pumpMaxPressure.getActValue() < pumpMaxOccuredPressure.getActValue()) {validFaults[11] = true; validFaults[1] = false;}
    else validFaults[11] = false;
    // Pressure and speed limits compare signed values. Example: p_min 0 with an occurring -5 bar
    // sets fault 12.
    if (pumpMinPressure.getActValue() > pumpMinOccuredPressure.getActValue()) {validFaults[12] = true; validFaults[1] = false;}
    else validFaults[12] = false;
    // check occured input speeds against pump max/min input speed
    if (pumpMaxInputSpeed.getActValue() < pumpMaxOccuredSpeed.getActValue()) {validFaults[13] = true; validFaults[1] = false;}
    else validFaults[13] = false;
    if (pumpMinInputSpeed.getActValue() > pumpMinOccuredSpeed.getActValue()) {validFaults[14] = true; validFaults[1] = false;}
    else validFaults[14] = false;
    
    // set fault indicator on button
    URL temp_URL;
    int temp_ButtonImageNumber;
    // The icon is green only when both the input check and the load check pass; button image
    // number 0 stands for green and 1 for red.
    if (validFaults[0] && validFaults[1]) {temp_URL = getClass().getResource("greenPoint.png"); temp_ButtonImageNumber = 0;}
    else {temp_URL = getClass().getResource("redPoint.png"); temp_ButtonImageNumber = 1;}
    // A component that only represents a database entry does not update the axis's selection
    // button.
    if (!databaseRepresentative) axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    // assess if pump is overloaded considered load cycle
    if (validFaults[1]) drvCompAbility = 1d;
    else drvCompAbility = 0d;
    // drvCompAbility ends as 1 when not overloaded and 0 when overloaded, and is -1 whenever the
    // input data are invalid, which overrides the load result.
    if (!validFaults[0]) drvCompAbility = -1d;
    
    // The same array object is kept in validFaults and returned.
    return validFaults;
  }
  
  /** This method draws the load diagram (pressure over speed).
      @see DrvComp#drawLoadDiagram(Graphics) */
  protected void drawLoadDiagram(Graphics _g) {
    // Draws into whatever Graphics it is given, so getExportData can render the same diagram into
    // an image. dataValue_0 must already exist, so getLoadCycleData has to have run first.
    Graphics2D g2 = (Graphics2D)_g;
    // chart area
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
    g2.setColor(Color.white);

    // draw grid
    // set axis stroke size
    g2.setStroke(new BasicStroke(1f));
    g2.setFont(Settings.STANDARD_FONT);
    // x-axis
    int temp_GridLines_X = (int)temp_Width/25;
    if (temp_GridLines_X%2 != 0) temp_GridLines_X--;
    g2.setColor(Settings.chartDataGridColor);
    g2.setStroke(new BasicStroke(2f));
    for (int i=0; i<=temp_GridLines_X; i++) {
      // x-axis markings
      g2.draw(new Line2D.Double(temp_MinX + i*(temp_Width-10)/temp_GridLines_X, temp_MaxY + 0, temp_MinX + i*(temp_Width-10)/temp_GridLines_X, temp_MaxY + 5 + 0));
      // show axis description
      if (i == temp_GridLines_X) g2.drawString(axisNamesChart[0], (int)(temp_MinX - 4 + i*(temp_Width-10)/temp_GridLines_X), (int)temp_MaxY + 12 + 5 + 0);
    }
    // The x axis runs along the bottom edge of the chart area.
    g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
    // y-axis
    int temp_GridLines_Y = (int)temp_Height/25;
    // Same even tick count vertically; ticks start 10 px below the top edge.
    if (temp_GridLines_Y%2 != 0) temp_GridLines_Y--;
    for (int i=0; i<=temp_GridLines_Y; i++) {
      // y-axis markings
      g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + i*(temp_Height-10)/temp_GridLines_Y, temp_MinX - 5 - 0, temp_MinY + 10 + i*(temp_Height-10)/temp_GridLines_Y));
      // show axis description
      if (i == 0) g2.drawString(axisNamesChart[1], (int)(temp_MinX - 25), (int)(temp_MinY + 4 + 10 + i*(temp_Height-20)/temp_GridLines_Y));
    }
    g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));

    // normalize diagram dimensions
    double temp_AbsMaxSpeed = Math.max(Math.abs(pumpMaxOccuredSpeed.getActValue()), Math.abs(pumpMinOccuredSpeed.getActValue()));
    // The speed scale covers the larger of the largest absolute occurring speed and n_max, so both
    // limit lines and the load path fit into the width minus 10 px. Example: n_max 3000 on a 310
    // px area gives 300 / 3000 = 0.1 px per 1/min.
    temp_AbsMaxSpeed = Math.max(temp_AbsMaxSpeed, pumpMaxInputSpeed.getActValue());
    double temp_xNorm = 1d;
    // With all speeds zero the scale stays 1, so nothing divides by zero.
    if (temp_AbsMaxSpeed != 0d) temp_xNorm = (temp_Width-10)/temp_AbsMaxSpeed;
    double temp_AbsMaxPressure = Math.max(Math.abs(pumpMaxOccuredPressure.getActValue()), Math.abs(pumpMinOccuredPressure.getActValue()));
    // Pressure uses the same rule with p_max over the height minus 10 px.
    temp_AbsMaxPressure = Math.max(temp_AbsMaxPressure, pumpMaxPressure.getActValue());
    double temp_yNorm = 1d;
    if (temp_AbsMaxPressure != 0d) temp_yNorm = (temp_Height-10)/temp_AbsMaxPressure;

    // draw nominal limit curve
    thermalDataPath.reset();
    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
    // Screen y grows downward, so a value is drawn at the zero line minus value × scale; the solid
    // line runs from the pressure axis at p_b across to n_b and down to the speed axis.
    thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpNomPressure.getActValue()*temp_yNorm);
    thermalDataPath.lineTo(temp_ZeroPtX+pumpNomInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY-pumpNomPressure.getActValue()*temp_yNorm);
    thermalDataPath.lineTo(temp_ZeroPtX+pumpNomInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY);
    g2.draw(thermalDataPath);
    // draw max limit curve
    maxDataPath.reset();
    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
    // The max limit uses a dashed stroke, 10 px on and 10 px off.
    g2.setStroke(new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f, new float[]{10,10}, 0));
    maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpMaxPressure.getActValue()*temp_yNorm);
    maxDataPath.lineTo(temp_ZeroPtX+pumpMaxInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY-pumpMaxPressure.getActValue()*temp_yNorm);
    maxDataPath.lineTo(temp_ZeroPtX+pumpMaxInputSpeed.getActValue()*temp_xNorm, temp_ZeroPtY);
    g2.draw(maxDataPath);
    
    // draw pump loading in function of speed
    if (dataValue_0.length > 0) {
      // The load path joins absolute speed and absolute pressure per sample, so operation in any
      // direction is folded into the first quadrant.
      loadDataPath.reset();
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      g2.setStroke(new BasicStroke(1f));
      for (int i=0; i<dataValue_0.length; i++) {
        if (i == 0) loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_4[i])*temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_8[i])*temp_yNorm);
        else loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_4[i])*temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_8[i])*temp_yNorm);
      }
      g2.draw(loadDataPath);
      // draw average speed and pressure
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      int temp_WidthArc = 8;
      // Filled 8 px circle centred on the mean absolute speed and mean absolute pressure.
      g2.fillArc((int)(temp_ZeroPtX + pumpAverageOccuredSpeed.getActValue()*temp_xNorm) - temp_WidthArc/2, (int)(temp_ZeroPtY - pumpAverageOccuredPressure.getActValue()*temp_yNorm) - temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
    }
    
    // draw legend
    int temp_LegendPosX = (int)(temp_MinX + 20 + temp_GridLines_X*(temp_Width-10)/temp_GridLines_X);
    // The legend starts 20 px right of the last x tick and 20 px below the top of the chart area;
    // entries are 16 px apart.
    int temp_LegendPosY = (int)(temp_MinY + 10 + 10);
    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
    // Legend order: dashed max limit, solid nominal limit, load path, mean point; the texts come
    // from the base class's CHART_LEGEND_NAMES.
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY+16);
    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY+32);
    g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY+48);
  }
  
  /** This method returns a list with all parameters to be written to the configuration file.
      The structure of the list elements is as follows:
      Load cycle editor entry: 0 [Tab] ENTRY OF LOAD CYCLE EDITOR
      Component group entry: -1 [Tab] PAR_NUMBER(k) [TAB] VALUE(k)
      @see DrvComp#getParAsStringList() */
  public ArrayList<String> getParAsStringList() {
    // Only parameters flagged SAVE are written, each as -1, TAB, its position in parameterList,
    // TAB, its value text and a newline, so the occurring values never appear.
    ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
    for (int i=0; i<parameterList.size(); i++) {
      if (parameterList.get(i).getSave()) temp_ParAsStringList_0.add("-1" + "\t" + String.valueOf(i) + "\t" + parameterList.get(i).getAsString() + "\n");
    }
    ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_302.getParAsStringList();
    // Editor lines get a leading 0 and TAB and are otherwise taken as LCE_302 returns them, with
    // no newline added here.
    for (int j=0; j<temp_ParAsStringList_1.size(); j++) temp_ParAsStringList_0.add("0" + "\t" + temp_ParAsStringList_1.get(j));
    return temp_ParAsStringList_0;
  }
  
  /** This method transfers the saved parameter values to the component.
      Parameter 0 in <CODE>_temp_ParElementsList</CODE> indicates the parameter group:
      0 = parameter is for load cycle editor
      > 0 = not supported
      < 0 = parameter is for this component
      @see DrvComp#setParAsString(ArrayList) */
  public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
    int temp_LoadCycleEditorIndex, temp_ParNumber;
    boolean temp_ParWriteOk = true;
    try {
      // The first element picks the target: 0 sends the rest, with this element removed, to the
      // editor; a positive value is rejected; a negative value marks a line written by
      // getParAsStringList.
      temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
      if (temp_LoadCycleEditorIndex >= 0) {
        _temp_ParElementsList.remove(0);
        // load cycle editor
        if (temp_LoadCycleEditorIndex == 0) temp_ParWriteOk = loadCycleEditor_302.setParAsString(_temp_ParElementsList);
        else temp_ParWriteOk = false;
      } else {
        // For component lines the last two elements are parameter number and value text, so [-1,
        // 5, 1500] sets the parameter at position 5.
        temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
        temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
        // Fields are refreshed after every single parameter, so they always match the stored
        // values.
        setNomDataValueFields();
      }
    } catch (Exception e) {
      // Any exception, such as a non-numeric group or number or a position outside parameterList,
      // yields false and a printed stack trace instead of propagating.
      temp_ParWriteOk = false;
      e.printStackTrace();
    }
    return temp_ParWriteOk;
  }
  
  /** This method finishes the parameter setting of the load cycle editor.
      @see DrvComp#finishParSetting() */
  public void finishParSetting() {
    // Runs once loading ends: the editor completes its own setting, then receives pump type and
    // max displacement, which may have been loaded after it.
    loadCycleEditor_302.finishParSetting();
    // set variable capacity pump selection in hydraulic pump load cycle editor
    loadCycleEditor_302.setVariableCapacityPump(variableCapacityPump.getActState(), pumpMaxDisplacement.getActValue());
  }
  
  /** This method returns the data for export to a data output file.
      Placeholders {PAR_NUMBER:WHAT} in the template are replaced by the corresponding content.
      @see DrvComp#getExportData(String,String) */
  public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
    String temp_AbsPicPathName = _temp_AbsPicPathName;
    byte[] outputByteArray = new byte[0];
    
    // No template name means an empty result.
    if (templateFileName.equals("")) return outputByteArray;
    
    try {
      URL temp_URL = getClass().getResource(templateFileName);
      // The template is read as characters in the platform default charset; each character is
      // written with ByteArrayOutputStream.write(int), which keeps only its low eight bits.
      InputStream temp_InputStream = temp_URL.openStream();
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
      int temp_Int;
      int temp_State = 0;
      StringBuffer temp_StringBuffer = new StringBuffer(0);
      while((temp_Int = temp_BufferedReader.read()) != -1) {
        // Two states: 0 copies characters until a '{', 1 collects the placeholder until '}'. The
        // braces are dropped, and a '{' that is never closed leaves its collected text unwritten.
        switch (temp_State) {
          case 0: if (temp_Int != (int)'{') {
                    tempByteArrayOutputStream.write((char)temp_Int);
                  }
                  else {
                    temp_State = 1;
                    temp_StringBuffer.setLength(0);
                  }
                  break;
          case 1: if (temp_Int != (int)'}') {
                    temp_StringBuffer.append((char)temp_Int);
                  }
                  else {
                    temp_State = 0;
                    // A placeholder is number:what, for example {5:value}; a non-numeric number
                    // throws NumberFormatException, which the IOException handler below does not
                    // catch, and a placeholder without a colon throws
                    // ArrayIndexOutOfBoundsException when the what part is read.
                    String[] temp_ParString = temp_StringBuffer.toString().split(":");
                    temp_StringBuffer.setLength(0);
                    
                    int temp_ParNumber;
                    String temp_SourcePath;
                    temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                    // Negative numbers name special content instead of a parameter: object, icon,
                    // diagram or chart.
                    if (temp_ParNumber < 0) {
                      // no parameter -> treat according to specified "what"
                      if (temp_ParString[1].equals("object")) {
                        // The editor's own export is inserted as raw bytes in place of the
                        // placeholder.
                        byte[] temp_ByteArray = loadCycleEditor_302.getExportData(temp_AbsPicPathName);
                        for (int j=0; j<temp_ByteArray.length; j++) tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
                      }
                      else if (temp_ParString[1].equals("icon")) {
                        // copy picture to picture path
                        String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
                        // The detail picture for the current pump type is copied byte by byte into
                        // the picture folder; a failed copy is only printed and the path is
                        // inserted anyway.
                        FileOutputStream temp_PictOutputStream = null;
                        InputStream temp_PictInputStream = null;
                        try {
                          URL temp_PictURL = getClass().getResource(drvCompDetailPictName);
                          temp_PictInputStream = temp_PictURL.openStream();
                          temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
                          int temp_PictInt;
                          while((temp_PictInt = temp_PictInputStream.read()) != -1) temp_PictOutputStream.write(temp_PictInt);
                        }
                        catch (IOException e) {
                          e.printStackTrace();
                        }
                        finally {
                          if (temp_PictInputStream != null) {
                            try {temp_PictInputStream.close();}
                            catch (IOException e) {}
                          }
                          if (temp_PictOutputStream != null) {
                            try {temp_PictOutputStream.close();}
                            catch (IOException e) {}
                          }
                        }
                        // write relative picture path for import in designated file
                        String temp_RelDestinationPath = "";
                        // HTML output gets a path relative to the document, made of the picture
                        // folder's last name plus the file name; PDF gets the absolute path, any
                        // other type an empty one. Example: folder out/pics gives
                        // pics/pump_displ_var_details.png for htm with a variable pump.
                        if (_type.equals("htm")) temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1) + File.separator + drvCompDetailPictName;
                        else if (_type.equals("pdf")) temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
                        char[] temp_char = temp_RelDestinationPath.toCharArray();
                        // Backslashes become forward slashes, so a Windows path also works inside
                        // the document.
                        for (int i=0; i<temp_char.length; i++) if (temp_char[i] == '\\') temp_char[i] = '/';
                        temp_RelDestinationPath = String.valueOf(temp_char);
                        // send destination path to string buffer
                        temp_StringBuffer.append(temp_RelDestinationPath);
                      }
                      else if (temp_ParString[1].equals("diagram")) {
                        // draw diagram and save it to picture path
                        BufferedImage temp_DiagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
                        // The diagram is rendered off-screen at 330 × 150 px with drawLoadDiagram
                        // and saved as PNG; an IOException from ImageIO.write ends the whole
                        // export with an empty array.
                        Graphics2D g2 = temp_DiagramImage.createGraphics();
                        drawLoadDiagram(g2);
                        String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
                        ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));
                        // write relative picture path for import in designated file
                        String temp_RelDestinationPath = "";
                        if (_type.equals("htm")) temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1) + File.separator + drvCompDiagramName;
                        else if (_type.equals("pdf")) temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
                        char[] temp_char = temp_RelDestinationPath.toCharArray();
                        for (int i=0; i<temp_char.length; i++) if (temp_char[i] == '\\') temp_char[i] = '/';
                        temp_RelDestinationPath = String.valueOf(temp_char);
                        // send destination path to string buffer
                        temp_StringBuffer.append(temp_RelDestinationPath);
                      }
                      else if (temp_ParString[1].equals("chart")) {
                        // The chart panel's export is inserted the same way as the editor's.
                        byte[] temp_ByteArray = project.getChartPanel().getExportData(_type, temp_AbsPicPathName, "");
                        for (int j=0; j<temp_ByteArray.length; j++) tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
                      }
                    }
                    else if (temp_ParNumber < parameterList.size()) {
                      // get name, value or unit of parameter depending on "what"
                      if (temp_ParString[1].equals("name")) temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                      else if (temp_ParString[1].equals("value")) temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                      else if (temp_ParString[1].equals("unit")) temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
                      else temp_SourcePath = "";
                      // source path to string buffer
                      temp_StringBuffer.append(temp_SourcePath);
                    }
                    // The buffer holds the replacement text: a picture path, a parameter's name,
                    // formatted value or unit, or nothing for an unknown what or a number past the
                    // end of parameterList.
                    for (int i=0; i<temp_StringBuffer.length(); i++) tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
                  }
                  break;
        }
      }
      outputByteArray = tempByteArrayOutputStream.toByteArray();
    }
    catch (IOException IOe) {
      IOe.printStackTrace();
    }
    // On an IOException the bytes gathered so far are dropped and an empty array is returned.
    return outputByteArray;
  }
  
  /** This method initializes the parameter and the GUI text.
      @see DrvComp#initParameterAndGUIText() */
  protected void initParameterAndGUIText() {
    // Base texts first, then this component's check box label and the editor's language.
    super.initParameterAndGUIText();
    variableCapacityPumpLabel.setText(VARIABLE_CAPACITY_PUMP_TEXT[language.getActIntValue()]);
    loadCycleEditor_302.setLanguage(language.getActIntValue());
  }
  
  /** This method freezes the GUI by deactivating the user inputs of this component.
      @see DrvComp#freezeGUI() */
  public void freezeGUI() {
    // Disables the check box, makes every nominal field read-only in the component colour, then
    // freezes the editor.
    variableCapacityPumpCheckBox.setEnabled(false);
    if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        nomDataValueFields[i].setEditable(false);
        nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
    }
    loadCycleEditor_302.freezeGUI();
  }
  
  /** This method unfreezes the GUI and stops the wizard blinking.
      @see DrvComp#unFreezeGUI() */
  public void unFreezeGUI() {
    // wizardBlinkTimer must be non-null here; cancelling a Timer that is already cancelled has no
    // effect.
    wizardBlinkTimer.cancel();
    variableCapacityPumpCheckBox.setEnabled(true);
    wizardEnabledCheckBox = false;
    variableCapacityPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        // Fields become editable again only with manual input on and manual configuration allowed
        // for this type; editable fields turn white.
        nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
        nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
        if (nomDataValueFields[i].isEditable()) nomDataValueFields[i].setBackground(Color.WHITE);
        else nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
    }
    // All wizard highlights are cleared; the loop uses the length of nomDataValueFields, which
    // equals this array's length.
    if (wizardEnabledNomDataFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        wizardEnabledNomDataFields[i] = false;
      }
    }
    loadCycleEditor_302.unFreezeGUI();
  }
  
  /**
   * Blink step run by wizardBlinkTimer on the timer's own thread every WIZARD_BLINKING_TIME:
   * highlighted fields alternate between the blinking colour and white, the others get the
   * component colour, and the check box alternates between blinking and component colour. Colours
   * are compared with ==, so the toggle works on the very object last set.
   */
  class Task extends TimerTask {
    public void run() {
      for (int i=0; i<nomDataValueFields.length; i++) {
        if (wizardEnabledNomDataFields[i]) {
          if (nomDataValueFields[i].getBackground() == Settings.WIZARD_BLINKING_COLOR) nomDataValueFields[i].setBackground(Color.WHITE);
          else nomDataValueFields[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
        }
        else nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
      if (wizardEnabledCheckBox) {
        if (variableCapacityPumpCheckBox.getBackground() == Settings.WIZARD_BLINKING_COLOR) variableCapacityPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        else variableCapacityPumpCheckBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
      }
      else variableCapacityPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    }
  }
  
  /** This method sets the state machine of the wizard. */
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;
    
    // Types with a database according to Settings use the database wizard; otherwise the manual
    // step-by-step wizard runs.
    if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    else temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    
    return temp_WizardFinished;
  }
  
  /** This method sets the state machine of the wizard for components with database availability.
      It finishes immediately. */
  private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // Always returns true without changing any state.
    return true;
  }
  
  /** This method sets the state machine of the wizard for components without database availability. */
  private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // Steps: 0 pump type check box, 1 load cycle editor sub-wizard, 2 V_max, 3 V_min (variable
    // pump only), 4 p_b, 5 p_max, 6 p_min, 7 n_b, 8 n_max, 9 n_min, 10 J, 11 efficiency, 12 done.
    // wizardState keeps the step between calls; the result is true only when going forward from 11
    // or 12, or back out of step 0, or back out of step 2 when the editor reports finished.
    boolean temp_WizardFinished = false;
    boolean temp_subWizardFinished = false;
    
    // set/reset wizard state
    if (_start) wizardState = 0;
    
    // A _start call always resets to step 0 before the switch, so case 0 handles it.
    switch (wizardState) {  
      // Start shows the type prompt, enables the check box and starts a blink timer for it; that
      // timer is cancelled on next, and a new one started on reaching V_max then serves all field
      // steps, since the Task reads the highlight flags on every tick.
      case 0 : if (_start) {
                 // set panel headline text
                 _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                 // enable volume controlled pump check box and start blinking
                 variableCapacityPumpCheckBox.setEnabled(true);
                 wizardEnabledCheckBox = true;
                 wizardBlinkTimer = new Timer();
                 wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
                 
                 temp_WizardFinished = false;
                 wizardState = 0;
               }
               // Next stops blinking, locks the box and starts the editor's sub-wizard; if that
               // finishes at once the wizard jumps straight to V_max with a new blink timer,
               // otherwise it waits in step 1.
               if (_next) {
                 // stop blinking, disable pump check box and start wizard of load cycle editor
                 wizardBlinkTimer.cancel();
                 variableCapacityPumpCheckBox.setEnabled(false);
                 wizardEnabledCheckBox = false;
                 variableCapacityPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
                 temp_subWizardFinished = loadCycleEditor_302.reworkWizardStateMachine(_wizardPanel, true, false, false);
                 if (!temp_subWizardFinished) {
                   temp_WizardFinished = false;
                   wizardState = 1;
                 }
                 else {
                   // set panel headline text
                   _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                   // enable max displacement, start blinking and set focus in max. displacement field
                   nomDataValueFields[0].setEditable(true);
                   wizardEnabledNomDataFields[0] = true;
                   nomDataValueFields[0].requestFocus();
                   wizardBlinkTimer = new Timer();
                   wizardBlinkTimer.schedule(new DrvComp_302.Task(), 0, WIZARD_BLINKING_TIME);
                   
                   temp_WizardFinished = false;
                   wizardState = 2;
                 }
               }
               // Back from the first step stops the timer and reports finished with the state
               // reset to 0.
               if (_back) {
                 // stop blinking
                 wizardBlinkTimer.cancel();
                 // previous wizard finished,  set wizard state to initial state of this wizard
                 temp_WizardFinished = true;
                 wizardState = 0;
               }
               break;
      // Step 1 forwards next and back to the editor until it reports finished; then next moves on
      // to V_max and back returns to the check box step, each with a fresh blink timer.
      case 1 : if (_next) {
                 // proceed with wizard state machine of load cycle editor
                 temp_subWizardFinished = loadCycleEditor_302.reworkWizardStateMachine(_wizardPanel, false, true, false);
                 if (!temp_subWizardFinished) {
                   temp_WizardFinished = false;
                   wizardState = 1;
                 }
                 else {
                   // set panel headline text
                   _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                   // enable max displacement, start blinking and set focus in max. displacement field
                   nomDataValueFields[0].setEditable(true);
                   wizardEnabledNomDataFields[0] = true;
                   nomDataValueFields[0].requestFocus();
                   wizardBlinkTimer = new Timer();
                   wizardBlinkTimer.schedule(new DrvComp_302.Task(), 0, WIZARD_BLINKING_TIME);
                   
                   temp_WizardFinished = false;
                   wizardState = 2;
                 }
               }
               if (_back) {
                 // proceed with wizard state machine of load cycle editor
                 temp_subWizardFinished = loadCycleEditor_302.reworkWizardStateMachine(_wizardPanel, false, false, true);
                 if (!temp_subWizardFinished) {
                   temp_WizardFinished = false;
                   wizardState = 1;
                 }
                 else {
                   // set panel headline text
                   _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                   // enable volume controlled pump check box and start blinking
                   variableCapacityPumpCheckBox.setEnabled(true);
                   wizardEnabledCheckBox = true;
                   wizardBlinkTimer = new Timer();
                   wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
                   
                   temp_WizardFinished = false;
                   wizardState = 0;
                 }
               }
               break;
      case 2 : if (_next) {
                 // V_max is accepted only if positive and at least both the largest absolute
                 // occurring displacement and V_min; the check reads the stored parameter, not the
                 // field text.
                 if (pumpMaxDisplacement.getActValue() > 0d && pumpMaxDisplacement.getActValue() >= Math.abs(pumpMaxOccuredDisplacement.getActValue()) && pumpMaxDisplacement.getActValue() >= Math.abs(pumpMinDisplacement.getActValue())) {
                   // disable max displacement and accept new value
                   nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
                   nomDataValueFields[0].setEditable(false);
                   wizardEnabledNomDataFields[0] = false;
                   nomDataValueFields[0].setText(Settings.formatDouble(pumpMaxDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
                   // A fixed pump skips V_min and goes straight to p_b.
                   if (variableCapacityPump.getActState()) {
                     _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
                     // enable min displacement and set focus in min. displacement field
                     nomDataValueFields[1].setEditable(true);
                     wizardEnabledNomDataFields[1] = true;
                     nomDataValueFields[1].requestFocus();
                     
                     temp_WizardFinished = false;
                     wizardState = 3;
                   }
                   else {
                     _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
                     // enable nominal pressure and set focus in nominal pressure field
                     nomDataValueFields[2].setEditable(true);
                     wizardEnabledNomDataFields[2] = true;
                     nomDataValueFields[2].requestFocus();
                     
                     temp_WizardFinished = false;
                     wizardState = 4;
                   }
                 }
                 else {
                   // On failure the step stays at 2: a zero or negative V_max shows row 2,
                   // otherwise the too-small row 9, with tags stripped and the remedy added under
                   // its table headline.
                   if (pumpMaxDisplacement.getActValue() <= 0d) _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
                   else _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][9][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][9][1].replaceAll("<html>", ""));
                   nomDataValueFields[0].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 2;
                 }
               }
               // Back from V_max stops the blinking, clears the field background and steps the
               // editor's sub-wizard back; if the editor reports finished, this wizard returns to
               // step 0 and reports finished too.
               if (_back) {
                 // disable max displacement and restore original value
                 nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
                 nomDataValueFields[0].setEditable(false);
                 wizardEnabledNomDataFields[0] = false;
                 nomDataValueFields[0].setText(Settings.formatDouble(pumpMaxDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
                 // stop blinking
                 wizardBlinkTimer.cancel();
                 nomDataValueFields[0].setBackground(null);
                 // proceed with wizard state machine of load cycle editor
                 temp_subWizardFinished = loadCycleEditor_302.reworkWizardStateMachine(_wizardPanel, false, false, true);
                 if (!temp_subWizardFinished) {
                   temp_WizardFinished = false;
                   wizardState = 1;
                 }
                 else {
                   // previous wizard finished,  set wizard state to initial state of this wizard
                   temp_WizardFinished = true;
                   wizardState = 0;
                 }
               }
               break;
      case 3 : if (_next) {
                 // V_min must be positive and no larger than the absolute smallest occurring
                 // displacement or V_max. Example: an occurring minimum of 12 cm³ accepts V_min 10
                 // but rejects 14 with row 10.
                 if (pumpMinDisplacement.getActValue() > 0d && pumpMinDisplacement.getActValue() <= Math.abs(pumpMinOccuredDisplacement.getActValue()) && pumpMinDisplacement.getActValue() <= Math.abs(pumpMaxDisplacement.getActValue())) {
                   // disable min displacement and accept new value
                   nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
                   nomDataValueFields[1].setEditable(false);
                   wizardEnabledNomDataFields[1] = false;
                   nomDataValueFields[1].setText(Settings.formatDouble(pumpMinDisplacement.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
                   // enable nominal pressure and set focus in nominal pressure field
                   nomDataValueFields[2].setEditable(true);
                   wizardEnabledNomDataFields[2] = true;
                   nomDataValueFields[2].requestFocus();
                                      
                   temp_WizardFinished = false;
                   wizardState = 4;
                 }
                 else {
                   if (pumpMinDisplacement.getActValue() <= 0d) _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
                   else _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][10][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][10][1].replaceAll("<html>", ""));
                   nomDataValueFields[1].requestFocus();

                   temp_WizardFinished = false;
                   wizardState = 3;
                 }
               }
               // Back re-opens V_max; the blink timer is still running from step 2.
               if (_back) { 
                 // disable min displacement and restore original value
                 nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
                 nomDataValueFields[1].setEditable(false);
                 wizardEnabledNomDataFields[1] = false;
                 nomDataValueFields[1].setText(Settings.formatDouble(pumpMinDisplacement.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                 // enable max displacement and set focus in max. displacement field
                 nomDataValueFields[0].setEditable(true);
                 wizardEnabledNomDataFields[0] = true;
                 nomDataValueFields[0].requestFocus();
                 
                 temp_WizardFinished = false;
                 wizardState = 2;
               }
               break;
      case 4 : if (_next) {
                 // p_b only needs to be positive; otherwise row 4 is shown.
                 if (pumpNomPressure.getActValue() > 0) {
                   // disable nominal pressure and accept new value
                   nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
                   nomDataValueFields[2].setEditable(false);
                   wizardEnabledNomDataFields[2] = false;
                   nomDataValueFields[2].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
                   // enable max pressure and set focus in max. pressure field
                   nomDataValueFields[3].setEditable(true);
                   wizardEnabledNomDataFields[3] = true;
                   nomDataValueFields[3].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 5;
                 }
                 else {
                   _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
                   nomDataValueFields[2].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 4;
                 }
               }
               if (_back) { 
                 // disable nominal pressure and restore original value
                 nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
                 nomDataValueFields[2].setEditable(false);
                 wizardEnabledNomDataFields[2] = false;
                 nomDataValueFields[2].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
                 // Back from p_b returns to V_min for a variable pump and to V_max for a fixed
                 // one, mirroring the forward skip.
                 if (variableCapacityPump.getActState()) {
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
                   // enable min displacement and set focus in min. displacement field
                   nomDataValueFields[1].setEditable(true);
                   wizardEnabledNomDataFields[1] = true;
                   nomDataValueFields[1].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 3;
                 }
                 else {
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                   // enable max displacement and set focus in max. displacement field
                   nomDataValueFields[0].setEditable(true);
                   wizardEnabledNomDataFields[0] = true;
                   nomDataValueFields[0].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 2;
                 }
               }
               break;
      case 5 : if (_next) {
                 // p_max must reach the largest occurring pressure; if it does not, a zero or
                 // negative p_max shows row 5, otherwise row 11. Example: an occurring 260 bar
                 // rejects p_max 250 with row 11.
                 if (pumpMaxPressure.getActValue() >= pumpMaxOccuredPressure.getActValue()) {
                   // disable max pressure and accept new value
                   nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
                   nomDataValueFields[3].setEditable(false);
                   wizardEnabledNomDataFields[3] = false;
                   nomDataValueFields[3].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
                   // enable min pressure and set focus in min. pressure field
                   nomDataValueFields[4].setEditable(true);
                   wizardEnabledNomDataFields[4] = true;
                   nomDataValueFields[4].requestFocus();
                 
                   temp_WizardFinished = false;
                   wizardState = 6;
                 }
                 else {
                   if (pumpMaxPressure.getActValue() <= 0d) _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
                   else _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][11][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][11][1].replaceAll("<html>", ""));
                   nomDataValueFields[3].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 5;
                 }
               }
               if (_back) { 
                 // disable max pressure and restore original value
                 nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
                 nomDataValueFields[3].setEditable(false);
                 wizardEnabledNomDataFields[3] = false;
                 nomDataValueFields[3].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
                 // enable nominal pressure and set focus in nominal pressure field
                 nomDataValueFields[2].setEditable(true);
                 wizardEnabledNomDataFields[2] = true;
                 nomDataValueFields[2].requestFocus();
                 
                 temp_WizardFinished = false;
                 wizardState = 4;
               }
               break;
      case 6 : if (_next) {
                 // p_min passes when at or below the smallest occurring pressure, which may be
                 // negative; otherwise row 12.
                 if (pumpMinPressure.getActValue() <= pumpMinOccuredPressure.getActValue()) {
                   // disable min pressure and accept new value
                   nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
                   nomDataValueFields[4].setEditable(false);
                   wizardEnabledNomDataFields[4] = false;
                   nomDataValueFields[4].setText(Settings.formatDouble(pumpMinPressure.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
                   // enable nominal input speed and set focus in nominal input speed field
                   nomDataValueFields[5].setEditable(true);
                   wizardEnabledNomDataFields[5] = true;
                   nomDataValueFields[5].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 7;
                 }
                 else {
                   _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][12][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][12][1].replaceAll("<html>", ""));
                   nomDataValueFields[4].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 6;
                }
              }
              if (_back) {
                // disable min pressure and restore original value
                nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
                nomDataValueFields[4].setEditable(false);
                wizardEnabledNomDataFields[4] = false;
                nomDataValueFields[4].setText(Settings.formatDouble(pumpMinPressure.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
                // enable max pressure and set focus in max. pressure field
                nomDataValueFields[3].setEditable(true);
                wizardEnabledNomDataFields[3] = true;
                nomDataValueFields[3].requestFocus();
                 
                temp_WizardFinished = false;
                wizardState = 5;
              }
              break;
      case 7 : if (_next) {
                 // n_b only needs to be positive; otherwise row 6.
                 if (pumpNomInputSpeed.getActValue() > 0d) {
                   // disable nominal input speed and accept new value
                   nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
                   nomDataValueFields[5].setEditable(false);
                   wizardEnabledNomDataFields[5] = false;
                   nomDataValueFields[5].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
                   // enable max input speed and set focus in max. input speed field
                   nomDataValueFields[6].setEditable(true);
                   wizardEnabledNomDataFields[6] = true;
                   nomDataValueFields[6].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 8;
                 }
                 else {
                  _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));
                  nomDataValueFields[5].requestFocus();
                  
                  temp_WizardFinished = false;
                  wizardState = 7;
                }
              }
              if (_back) {
                // disable nominal input speed and restore original value
                nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
                nomDataValueFields[5].setEditable(false);
                wizardEnabledNomDataFields[5] = false;
                nomDataValueFields[5].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
                // enable min pressure and set focus in min. pressure field
                nomDataValueFields[4].setEditable(true);
                wizardEnabledNomDataFields[4] = true;
                nomDataValueFields[4].requestFocus();
                
                temp_WizardFinished = false;
                wizardState = 6;
              }
              break;
      case 8 : if (_next) {
                 // n_max must be positive and cover both the largest and the absolute smallest
                 // occurring speed; failure shows row 7 for a non-positive value and row 13
                 // otherwise. Example: occurring -1800 and 1500 1/min need n_max of at least 1800.
                 if (pumpMaxInputSpeed.getActValue() > 0d && pumpMaxInputSpeed.getActValue() >= Math.abs(pumpMaxOccuredSpeed.getActValue()) && pumpMaxInputSpeed.getActValue() >= Math.abs(pumpMinOccuredSpeed.getActValue())) {
                   // disable max input speed and accept new value
                   nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
                   nomDataValueFields[6].setEditable(false);
                   wizardEnabledNomDataFields[6] = false;
                   nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
                   // enable min input speed and set focus in min. input speed field
                   nomDataValueFields[7].setEditable(true);
                   wizardEnabledNomDataFields[7] = true;
                   nomDataValueFields[7].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 9;
                 }
                 else {
                   if (pumpMaxInputSpeed.getActValue() <= 0d) _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));
                   else _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][13][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][13][1].replaceAll("<html>", ""));
                   nomDataValueFields[6].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 8;
                 }
               }
               if (_back) {
                 // disable max input speed and restore original value
                 nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
                 nomDataValueFields[6].setEditable(false);
                 wizardEnabledNomDataFields[6] = false;
                 nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
                 // enable nominal input speed and set focus in nominal input speed field
                 nomDataValueFields[5].setEditable(true);
                 wizardEnabledNomDataFields[5] = true;
                 nomDataValueFields[5].requestFocus();
                 
                 temp_WizardFinished = false;
                 wizardState = 7;
               }
               break;
      case 9 : if (_next) {
                 // n_min must not exceed the absolute size of either occurring extreme; otherwise
                 // row 14. Example: occurring 200 and 1500 1/min accept n_min 150 but reject 300.
                 if (pumpMinInputSpeed.getActValue() <= Math.abs(pumpMinOccuredSpeed.getActValue()) && pumpMinInputSpeed.getActValue() <= Math.abs(pumpMaxOccuredSpeed.getActValue())) {
                   // disable min input speed and accept new value
                   nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
                   nomDataValueFields[7].setEditable(false);
                   wizardEnabledNomDataFields[7] = false;
                   nomDataValueFields[7].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);
                   // enable inertia and set focus in inertia field
                   nomDataValueFields[8].setEditable(true);
                   wizardEnabledNomDataFields[8] = true;
                   nomDataValueFields[8].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 10;
                 }
                 else {
                   _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][14][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][14][1].replaceAll("<html>", ""));
                   nomDataValueFields[7].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 9;
                }
              }
              if (_back) {
                // disable min input speed and restore original value
                nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
                nomDataValueFields[7].setEditable(false);
                wizardEnabledNomDataFields[7] = false;
                nomDataValueFields[7].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
                // enable max input speed and set focus in max. input speed field
                nomDataValueFields[6].setEditable(true);
                wizardEnabledNomDataFields[6] = true;
                nomDataValueFields[6].requestFocus();
                
                temp_WizardFinished = false;
                wizardState = 8;
              }
              break;
      case 10: if (_next) {
                 // J must be positive; otherwise row 8.
                 if (pumpInertia.getActValue() > 0d) {
                   // disable Inertia and accept new value
                   nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
                   nomDataValueFields[8].setEditable(false);
                   wizardEnabledNomDataFields[8] = false;
                   nomDataValueFields[8].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][language.getActIntValue()]);
                   // enable total efficiency and set focus in total efficiency field
                   nomDataValueFields[9].setEditable(true);
                   wizardEnabledNomDataFields[9] = true;
                   nomDataValueFields[9].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 11;
                 }
                 else {
                   _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));
                   nomDataValueFields[8].requestFocus();
                   
                   temp_WizardFinished = false;
                   wizardState = 10;
                }
              }
              if (_back) {
                // disable Inertia and restore original value
                nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
                nomDataValueFields[8].setEditable(false);
                wizardEnabledNomDataFields[8] = false;
                nomDataValueFields[8].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
                // enable min input speed and set focus in min. input speed field
                nomDataValueFields[7].setEditable(true);
                wizardEnabledNomDataFields[7] = true;
                nomDataValueFields[7].requestFocus();
                
                temp_WizardFinished = false;
                wizardState = 9;
              }
              break;
      case 11: // disable total efficiency and accept new value
               // Step 11 locks the efficiency field on every call before looking at next or back,
               // so any efficiency value is accepted without a check.
               nomDataValueFields[9].setCaretPosition(nomDataValueFields[9].getText().length());
               nomDataValueFields[9].setEditable(false);
               wizardEnabledNomDataFields[9] = false;
               nomDataValueFields[9].setText(Settings.formatDouble(pumpTotalEfficiency.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
               // Next stops the blinking and ends the wizard in step 12, reporting finished.
               if (_next) {
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);
                 // stop blinking
                 wizardBlinkTimer.cancel();
                 nomDataValueFields[9].setBackground(null);
                 // wizard finished successfully
                 temp_WizardFinished = true;
                 wizardState = 12;
               }
               // Back re-opens J; the efficiency field was already locked above.
               if (_back) {
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);
                 // enable Inertia and set focus in inertia field
                 nomDataValueFields[8].setEditable(true);
                 wizardEnabledNomDataFields[8] = true;
                 nomDataValueFields[8].requestFocus();
                 
                 temp_WizardFinished = false;
                 wizardState = 10;
               }
               break;
      // Step 12 keeps reporting finished on next; back re-opens efficiency and starts a new blink
      // timer, since the previous one was cancelled on finishing.
      case 12: if (_next) {
                 // wizard finished, remain in final state
                 temp_WizardFinished = true;
                 wizardState = 12;
               }
               if (_back) {
                 // set panel headline text
                 _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][language.getActIntValue()]);
                 // enable total efficiency and set focus in total efficiency field and start blinking
                 nomDataValueFields[9].setEditable(true);
                 wizardEnabledNomDataFields[9] = true;
                 nomDataValueFields[9].requestFocus();
                 wizardBlinkTimer = new Timer();
                 wizardBlinkTimer.schedule(new DrvComp_302.Task(), 0, WIZARD_BLINKING_TIME);
                 
                 temp_WizardFinished = false;
                 wizardState = 11;
               }
               break;
    }
    // Unless a branch above set it, the result is false, also for a call with none of the three
    // flags set.
    return temp_WizardFinished;
  }
}
