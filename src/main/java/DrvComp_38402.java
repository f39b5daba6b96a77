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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.TimerTask;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

public class DrvComp_38402 extends DrvComp{
  /**
   * Group and type names are looked up in Settings with this value, and the constructor writes it
   * into drvCompType before those lookups run.
   */
  final protected int TYPE = 38402; // Antriebskomponentenauswahl
  final private int MODULARITY = 0; // Einzelkomponente
  /**
   * Main picture name, handed to the base class through drvCompPictName.
   */
  final protected String DRV_COMP_PICT_NAME = "pump_SP_hyd_PH.png";
  /**
   * Detail picture for a fixed-displacement pump; the constructor and reworkNomDataEditorPanel
   * pick this one when variableDisplacementPump is false and the next one when it is true, and
   * getExportData copies whichever is current into the export folder.
   */
  final protected String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_SP_hyd_PH_details.png"; //linke Seite: Informationen
  final protected String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_SP_hyd_PH_var_details.png"; //linke Seite: Informationen
  /**
   * File name under which getExportData writes the rendered load diagram as a PNG.
   */
  final protected String DRV_COMP_DIAGRAM_NAME = "pump_SP_hyd_PH_load.png"; //rechte Seite: Lastkenndiagramm
  /**
   * Template scanned by getExportData for {number:kind} placeholders; an empty name makes the
   * export return an empty byte array.
   */
  final protected String TEMPLATE_FILE_NAME = "templ_38402.htm";
  final protected String DATABASE_FILE_NAME = "pump_SP_PH.txt";
  final protected String DATABASE_CONFIG_FILE_NAME = "configDB_38402.txt";
  /**
   * Row 0 holds German and row 1 English labels, chosen by language. The nine entries fix how many
   * label, unit, nominal and load fields the constructor builds, and their order matches the field
   * indices used in setNomDataValueFields, setLoadDataValueFields and reworkNomDataValueFields: 0
   * displacement, 1 rated pressure, 2 maximum pressure, 3 to 5 rated, maximum and minimum speed, 6
   * acceleration, 7 inertia, 8 energy loss.
   */
  protected final String[][] NOM_DATA_NAMES = {{"Schluckvolumen V", "Bemessungsdruck p_b", "Max. Druck p_max",
      "Bemessungsdrehzahl n_b", "Max. Drehzahl n_max", "Min. Drehzahl n_min",
      "Max. Beschleunigung", "Trägheitsmoment J","Verlustenergie"},
      {"Displacement V", "Rated pressure p_b", "Max. pressure p_max",
          "Rated speed n_b", "Max. Speed n_max", "Min. Speed n_max",
          "Max. Acceleration", "Inertia J","Energy loss"}};
  /**
   * Unit strings parallel to NOM_DATA_NAMES; each becomes a UnitLabel whose active divisor
   * converts between the stored parameter value and the number shown in the text field.
   */
  protected final String[] NOM_DATA_UNITS = {"cm³", "bar", "bar", "1/min", "1/min", "1/min", "1/s²", "kgm²",
      "kWs"};
  /**
   * One entry per row of NOM_DATA_NAMES, passed to the base class as dataDisplayConfig.
   */
  protected final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 3, 1, 3, 3, 3, 1, 2};
  /**
   * Index 0 is drawn at the end of the pressure axis, index 1 at the top of the left axis that
   * flow and power share.
   */
  protected final String[] axisNamesChart = {"p", "Q,P"};
  /**
   * Legend texts per language in drawing order: dashed maximum rectangle, nominal rectangle, load
   * cycle path and average operating point of the flow curves.
   */
  protected final String[][] CHART_LEGEND_NAMES_1 = {{"Überlast Q(p)", "Nennlast Q(p)", "Lastspiel Q(p)",
      "Arbeitspunkt Q(p)"},
      {"Overload Q(p)", "Nominal Load Q(p)", "Load cycle Q(p)",
          "Operating point Q(p)"}};
  /**
   * Same layout as CHART_LEGEND_NAMES_1 for the power curves, drawn 64 pixels below the flow
   * legend.
   */
  protected final String[][] CHART_LEGEND_NAMES_2 = {{"Überlast P(p)", "Nennlast P(p)", "Lastspiel P(p)",
      "Arbeitspunkt P(p)"},
      {"Overload P(p)", "Nominal Load P(p)", "Load cycle P(p)",
          "Operating point P(p)"}};
  /**
   * Indexed [language][fault][0 message, 1 remedy]. The fault index is the position in the
   * validFaults array built by reworkValidFaultsArray: 0 and 1 are the all-clear texts for rated
   * data and for load, 2 to 8 report a rated value of zero, and 9 to 12 report load limits that
   * the last load cycle exceeded.
   */
  protected final String[][][] MESSAGE_TABLE_DATA = {{
      {"<html>Pumpendaten sind plausibel.<html>", "Nicht erforderlich."},
      {"<html>Pumpe wird nicht überlastet.<html>", "Nicht erforderlich."},
      {"<html>Schluckvolumen V kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
      {"<html>Bemessungsdruck p_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
      {"<html>Max. Druck p_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
      {"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
      {"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
      {"<html>Max. Beschleunigung kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
      {"<html>Trägheit J kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
      {"<html>Geforderter max. Druck p_max kann nicht aufgebracht werden.<html>",
        "Größere Pumpe wählen, Druck im Lastspiel anpassen."},
      {"<html>Geforderte Spitzendrehzahl n_max kann nicht aufgebracht werden, Pumpe wird mechanisch überlastet.<html>",
        "Größere Pumpe wählen oder Föderstrom im Lastspiel absenken."},
      {"<html>Geforderte min. Drehzahl n_min kann nicht aufgebracht werden.<html>",
        "Kleinere Pumpe wählen oder Föderstrom im Lastspiel erhöhen."},
      {"<html>Geforderte max. Beschleunigung übersteigt zulässige Beschleunigung.<html>",
        "Andere Pumpe wählen oder Beschleunigung der Zylinder im Lastspiel reduzieren."}},
      {{"<html>Pump data are feasible.<html>", "Not needed."},
        {"<html>Pump isn't overloaded.<html>", "Not needed."},
        {"<html>Displacement V can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
        {"<html>Nominal pressure p_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
        {"<html>Max. pressure p_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
        {"<html>Rated speed n_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
        {"<html>Max. speed n_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
        {"<html>Max. acceleration can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
        {"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
        {"<html>Needed max. pressure p_max can't be applied.<html>",
            "<html>Larger pump has to be selected. Pressure of load has to be adapted.<html>"},
        {"<html>Needed max. speed n_max can't be applied, pump will be overloaded mechanically.<html>",
            "<html>Larger pump has to be selected or volume flow has to be reduced.<html>"},
        {"<html>Needed min. speed n_min can't be applied.<html>",
            "<html>Smaller pump has to be selected or volume flow has to be enlarged.<html>"},
        {"<html>Needed max. acceleration exceeds allowed acceleration.<html>",
            "Different pump has to be selected or acceleration of cylinders has to be reduced."}}};
  /**
   * Column names that takeOverDataset matches against a database row: index 0 sets the component
   * name, 1 the variable-displacement flag, 2 to 9 the rated values in field order, and 10 to 26
   * the loss coefficients a0 to h3.
   */
  final protected String[] NOM_DATA_KEYS = {"Type_38302", "VarDisplPump", "V", "p_b", "p_max", "n_b", "n_max",
      "n_min", "a_max", "J", "k_a0", "k_a1", "k_a2", "k_a3", "k_b1", "k_c1", "k_d1", "k_d2", "k_e1", "k_e2",
      "k_f1", "k_g1", "k_g2", "k_h0", "k_h1", "k_h2", "k_h3"}; // für die Übernahme von Daten aus einer Datenbank
  /**
   * Database columns written into sortItem_1 and sortItem_2 by the constructor;
   * PROPOSAL_DATA_ORDER gives the matching sort orders in the same positions.
   */
  static protected String[] PROPOSAL_DATA_KEYS = {"V", "VarDisplPump"}; // für die Bauteilvorschläge
  protected int [] PROPOSAL_DATA_ORDER = {0, 1};

  // Datenfelder für die Anzeige
  protected Parameter variableDisplacementPump = new Parameter("Verstellpumpe", "Variable displacement pump", false, SAVE, NO_USE_FOR_OPT);
  /**
   * A value of zero makes every calculation path give zero flow, zero power loss and zero delivery
   * power, and reworkValidFaultsArray reports it as fault 2.
   */
  protected Parameter pumpDisplacement = new Parameter("Schluckvolumen V", "Displacement V", 0.0, 0.0, Double.MAX_VALUE, "cm³", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpNomPressure = new Parameter("Bemessungsdruck p_b", "Nominal pressure p_b", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpMaxPressure = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpNomInputSpeed = new Parameter("Bemessungsdrehzahl n_b", "Nominal speed n_b", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpMaxInputSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpMinInputSpeed = new Parameter("Min. Drehzahl n_min", "Max. speed n_min", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpMaxAcceleration = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "1/s²", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpInertia = new Parameter("Trägheitsmoment J", "Inertia J", 0.0, 0.0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpTotalEfficiency = new Parameter("Gesamtwirkungsgrad", "Total efficiency", 0.8, 0.0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  /**
   * Coefficients a0 to d2 build the leakage flow in l/min from speed, pressure, their product and
   * the displacement factor; e1 to h3 build the power loss in kW the same way. The range admits
   * negative values, and each total is cut off at zero before use.
   */
  protected Parameter pumpLossConstant_a0 = new Parameter("Konstante a0", "Constant a0", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_a1 = new Parameter("Konstante a1", "Constant a1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_a2 = new Parameter("Konstante a2", "Constant a2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_a3 = new Parameter("Konstante a3", "Constant a3", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_b1 = new Parameter("Konstante b1", "Constant b1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_c1 = new Parameter("Konstante c1", "Constant c1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_d1 = new Parameter("Konstante d1", "Constant d1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_d2 = new Parameter("Konstante d2", "Constant d2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_e1 = new Parameter("Konstante e1", "Constant e1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_e2 = new Parameter("Konstante e2", "Constant e2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_f1 = new Parameter("Konstante f1", "Constant f1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_g1 = new Parameter("Konstante g1", "Constant g1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_g2 = new Parameter("Konstante g2", "Constant g2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_h0 = new Parameter("Konstante h0", "Constant h0", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_h1 = new Parameter("Konstante h1", "Constant h1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_h2 = new Parameter("Konstante h2", "Constant h2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter pumpLossConstant_h3 = new Parameter("Konstante h3", "Constant h3", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
  /**
   * The parameters from here on are not saved; calculateLoadData rewrites them after every load
   * cycle run as extremes and time-weighted averages of the sample arrays, and
   * reworkValidFaultsArray, setLoadDataValueFields and drawLoadDiagram read them.
   */
  protected Parameter pumpMaxOccuredDisplacement = new Parameter("Max. Schluckvolumen V_max", "Max. displacement V_max", 0.0, 0.0, Double.MAX_VALUE, "cm³", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMinOccuredDisplacement = new Parameter("Min. Schluckvolumen V_min", "Min. displacement V_min", 0.0, 0.0, Double.MAX_VALUE, "cm³", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMaxOccuredPressure = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpAverageOccuredPressure = new Parameter("Mittlerer abs. Druck", "Average abs. pressure", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMaxOccuredVolumeFlow = new Parameter("Max. Volumenstrom Q_max", "Max. volume flow Q_max", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMinOccuredVolumeFlow = new Parameter("Min. Volumenstrom Q_min", "Min. volume flow Q_min", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpAverageOccuredVolumeFlow = new Parameter("Mittlerer abs. Volumenstrom", "Average abs. volume flow", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMaxOccuredSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMinOccuredSpeed = new Parameter("Min. Drehzahl n_min", "Min. speed n_min", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpAverageOccuredSpeed = new Parameter("Mittlere abs. Drehzahl", "Average abs. speed", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMaxOccuredAcceleration = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "1/s²", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpMaxOccuredDeliveryPower = new Parameter("Max. Förderleistung P_max", "Max. delivery power P_max", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpAverageOccuredDeliveryPower = new Parameter("Mittlere abs. Förderleistung", "Average abs. delivery power", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
  /**
   * Trapezoidal time integrals in kWs of the total power loss and of the mechanical input power,
   * summed in calculateLoadData; the loss is what reworkValidFaultsArray turns into the
   * suitability score.
   */
  protected Parameter pumpEnergyLoss = new Parameter("Verlustenergie", "Energy loss", 0.0, 0.0, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT);
  protected Parameter pumpEnergyConsumption = new Parameter("Energieverbrauch", "Energy consumption", 0.0, 0.0, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT);
  /**
   * Rated hydraulic power from displacement, rated speed and rated pressure, set by
   * calcPumpDiagrams and returned by getNomPower.
   */
  protected Parameter pumpNomPower = new Parameter("Bemessungsleistung", "Rated power", 0.0, 0.0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
  /**
   * Below this speed magnitude the input torque is not obtained by dividing power by speed; it is
   * interpolated linearly between the theoretical torque p·V/(20π) at standstill and the torque
   * computed at this reference speed. At 250 1/min the result lies halfway between the two, plus
   * the inertia term.
   */
  final double TEMP_FIXED_SPEED = 500.0; // Referenzdrehzahl für die Momentenberechnung bei niedrigen Drehzahlen
  /**
   * Mirrors variableDisplacementPump: setNomDataValueFields and takeOverDataset push the parameter
   * into it, and reworkNomDataValueFields reads its selection back into the parameter.
   */
  protected JCheckBoxExtd variableDisplacementPumpCheckBox;
  /**
   * Set by the wizard to let the checkbox be enabled and to make Task blink it; unFreezeGUI clears
   * it again.
   */
  protected boolean wizardEnabledCheckBox = false;
  protected String[] VARIABLE_CAPACITY_PUMP_TEXT = {"Verstellpumpe", "Var. displ. pump"};
  protected JLabel variableCapacityPumpLabel = new JLabel();
  /**
   * Flows in l/min and maximum power in kW cached by calcPumpDiagrams for drawLoadDiagram; they
   * are plain fields, not saved, and are rebuilt after every change of rated values.
   */
  protected double pumpNomVolumeFlow = 0;
  protected double pumpMaxVolumeFlow = 0;
  protected double pumpMinVolumeFlow = 0;
  protected double pumpMaxPower = 0;
  /**
   * Shared CheckBoxListener instance registered on the variable-displacement checkbox.
   */
  protected ActionListener checkBoxListener;

  // Berechnete Größen: Attribute und Werte
    final protected String[][]
      CALCULATED_DATA_ATTR_0 = {{"", "Zeit", "s"},{"", "Time", "s"}},
      CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Förderleistung (Sollwert)", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (setpoint)", "kW"}},
      CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Förderleistung (Istwert)", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (actual value)", "kW"}},
      CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad"},{Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad"}},
      CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min"},{Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min"}},
      CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s\u00b2"},{Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s\u00b2"}},
      CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm"},{Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm"}},
      CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}},
      CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(TYPE)[0], "Druck", "bar"},{Settings.getDrvCompGroupName(TYPE)[1], "Pressure", "bar"}},
      CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(TYPE)[0], "Schluckvolumen", "cm\u00b3"},{Settings.getDrvCompGroupName(TYPE)[1], "Displacement", "cm\u00b3"}},
      CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},{Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}},
      CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW"}},
      CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom (Sollwert)", "l/min"},{Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (setpoint)", "l/min"}},
      CALCULATED_DATA_ATTR_13 = {{Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom (Istwert)", "l/min"},{Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (actual value)", "l/min"}},
      CALCULATED_DATA_ATTR_14 = {{Settings.getDrvCompGroupName(TYPE)[0], "Überförderleistung", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Over delivery power", "kW"}},
      CALCULATED_DATA_ATTR_15 = {{Settings.getDrvCompGroupName(TYPE)[0], "Gesamtverlustleistung", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Over all power loss", "kW"}},
      CALCULATED_DATA_ATTR_16 = {{Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min"}, {Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min"}};

  // Arrays für vom Lastspieleditor übergebene Daten
  double[] LCETimeData;
  /**
   * Time column taken from the caller's list in getLoadCycleData; combineInputData sizes its
   * output arrays to it and aligns the editor samples onto it.
   */
  double[] combinedTimeData;
  /**
   * Output of the load cycle editor for one sub-cycle: index 0 is time, indices 1 to 4 are the
   * signals that combineInputData merges into the grid.
   */
  protected ArrayList<double[]> calcDataFromLoadCycleEditor = new ArrayList(0);

  // Werte für den Chart
  protected final int CHART_NUMBER_POINTS = 20; // Anzahl der Stützstellen zum Plotten des Kennfeldes
  /**
   * The dataValue arrays are replaced in getLoadCycleData by new arrays sized to the time grid;
   * loadCycleCalculationProcedure, setLoadCycleDataVarSpeedDrive, getLoadCycleDataSingleStep,
   * calculateLoadData and drawLoadDiagram index them up to that length, while getLoadCycleTimeData
   * replaces dataValue_0 alone.
   */
  protected double[] dataValue_0; // Zeit
  protected double[] dataValue_1; // Förderleistung (Sollwert)
  protected double[] dataValue_2; // Förderleistung (Istwert)
  protected double[] dataValue_3; // Eingangsposition
  protected double[] dataValue_4; // Eingangsdrehzahl
  protected double[] dataValue_5; // Eingangsbeschleunigung
  protected double[] dataValue_6; // Eingangsdrehmoment
  protected double[] dataValue_7; // Eingangsleistung
  protected double[] dataValue_8; // Druck
  protected double[] dataValue_9; // Schluckvolumen
  protected double[] dataValue_10; // Ein/Aus
  protected double[] dataValue_11; // Verlustleistung
  protected double[] dataValue_12; // Volumenstrom (Sollwert)
  protected double[] dataValue_13; // Volumenstrom (Istwert)
  protected double[] dataValue_14; // Überförderleistung
  protected double[] dataValue_15; // Gesamtverlustleistung
  protected double[] dataValue_16; // Anfangsdrehzahl

  // Texte für WizardPanel
  private final String[][] WIZARD_CONFIG_TEXT = {
    {"Wählen Sie eine Datenbankdatei zur Auswahl der Pumpe aus.","Please choose a database file for selection of pump."},
    {"Das Programm wählt aus der Datenbank die optimale Pumpe aus.","The program selects the optimal pump from database."},
    {"Bitte wählen Sie, ob das Schluckvolumen der Pumpe regelbar ist.","Please select if displacement of pump is controlled."},
    {"Bitte geben Sie das maximale Schluckvolumen der Pumpe ein.", "Please insert pump maximum displacement."},
    {"Bitte geben Sie das minimale Schluckvolumen der Pumpe ein.", "Please insert pump minimum displacement."},
    {"Bitte geben Sie den Bemessungsdruck der Pumpe ein.", "Please insert pump nominal pressure."},
    {"Bitte geben Sie den maximalen Druck der Pumpe ein.", "Please insert pump maximum pressure."},
    {"Bitte geben Sie die Bemessungsdrehzahl der Pumpe ein.", "Please insert pump nominal speed."},
    {"Bitte geben Sie die maximale Drehzahl der Pumpe ein.", "Please insert pump maximum speed."},
    {"Bitte geben Sie die minimale Drehzahl der Pumpe ein.", "Please insert pump minimum speed."},
    {"Bitte geben Sie das Trägheitsmoment der Pumpe ein.", "Please insert pump inertia."},
    {"Bitte geben Sie den Gesamtwirkungsgrad der Pumpe ein.", "Please insert pump efficiency."}
  };
  /**
   * Rows 0 to 2 answer FileNotFoundException, MalformedURLException and any other IOException when
   * the wizard opens the database; row 3 answers a database without any row of positive
   * suitability. The column is the language.
   */
  private final String[][] WIZARD_FAILURE_TEXT = {
    {"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."},
    {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name."},
    {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
    {"Es konnte kein geeignete Pumpe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable pump was found.\nCorrective: Please use if possible a different database or reduce load."}
  };
  /**
   * Component-specific load cycle editor; it holds the operating data for this pump and receives
   * delegated calls for sub-cycles, cycle duration, saving, export, language, freezing and the
   * first wizard step.
   */
  private LCE_38402 loadCycleEditor_38402;

  /**
   * Wires the base-class fields to this pump's constants, registers the parameters, builds the
   * checkbox, picture and data fields, and creates the load cycle editor before
   * reworkLoadCycleEditorPanel and initParameterAndGUIText, which both call into it. A first
   * validity check ends construction.
   */
  public DrvComp_38402(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    super(_project, _axis, _mainDrvComp, _language);

    // Festlegung von Datenfeldern in der Basisklasse
    drvCompType.setActValue(TYPE); // Typ muss gesetzt werden
    modularity = MODULARITY;
    dataNames = NOM_DATA_NAMES;
    dataUnits = NOM_DATA_UNITS;
    dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
    templateFileName = TEMPLATE_FILE_NAME;
    internalDBFileName = DATABASE_FILE_NAME;
    databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
    nomDataKeys = NOM_DATA_KEYS;
    faultTexts = MESSAGE_TABLE_DATA;
    drvCompPictName = DRV_COMP_PICT_NAME;
    drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
    // Proposal sorting uses displacement first and the variable-displacement flag second.
    sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
    sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
    sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
    sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
    // Renaming the component triggers a bill-of-materials rework through
    // ParameterValueChangeListener, unless this instance only represents a database entry.
    drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());

    // Festlegung von Komponentengruppe und Typ für die Anzeige
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
    drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
    // Festlegung der Parameterliste
    parameterList.add(variableDisplacementPump);
    parameterList.add(pumpDisplacement);
    parameterList.add(pumpNomPressure);
    parameterList.add(pumpMaxPressure);
    parameterList.add(pumpNomInputSpeed);
    parameterList.add(pumpMaxInputSpeed);
    parameterList.add(pumpMinInputSpeed);
    parameterList.add(pumpInertia);
    parameterList.add(pumpTotalEfficiency);
    parameterList.add(pumpMaxOccuredDisplacement);
    parameterList.add(pumpMinOccuredDisplacement);
    parameterList.add(pumpMaxOccuredPressure);
    parameterList.add(pumpMaxOccuredSpeed);
    parameterList.add(pumpMinOccuredSpeed);
    parameterList.add(pumpAverageOccuredSpeed);
    parameterList.add(pumpAverageOccuredPressure);
    parameterList.add(pumpEnergyLoss);
    parameterList.add(pumpLossConstant_a0);
    parameterList.add(pumpLossConstant_a1);
    parameterList.add(pumpLossConstant_a2);
    parameterList.add(pumpLossConstant_a3);
    parameterList.add(pumpLossConstant_b1);
    parameterList.add(pumpLossConstant_c1);
    parameterList.add(pumpLossConstant_d1);
    parameterList.add(pumpLossConstant_e1);
    parameterList.add(pumpLossConstant_e2);
    parameterList.add(pumpLossConstant_f1);
    parameterList.add(pumpLossConstant_g1);
    parameterList.add(pumpLossConstant_h0);
    parameterList.add(pumpLossConstant_h1);
    parameterList.add(pumpLossConstant_h2);
    parameterList.add(pumpLossConstant_h3);
    parameterList.add(pumpEnergyConsumption);
    parameterList.add(dataSource);
    parameterList.add(pumpMaxAcceleration);
    parameterList.add(pumpMaxOccuredAcceleration);
    parameterList.add(sortItem_0);
    parameterList.add(sortItem_1);
    parameterList.add(sortItem_2);
    parameterList.add(sortOrder_0);
    parameterList.add(sortOrder_1);
    parameterList.add(sortOrder_2);
    parameterList.add(pumpLossConstant_g2);
    parameterList.add(pumpLossConstant_d2);
    parameterList.add(pumpNomPower);

    checkBoxListener = new CheckBoxListener();
    // The checkbox starts in the state of variableDisplacementPump; its listener later copies user
    // clicks back through reworkNomDataValueFields.
    boolean variableCapacityPump = true;
    if(variableDisplacementPump.getActState()){
      variableCapacityPump = true;
    }
    else {
      variableCapacityPump = false;
    }
    variableDisplacementPumpCheckBox = new JCheckBoxExtd("", variableCapacityPump);
    variableDisplacementPumpCheckBox.addActionListener(checkBoxListener);

    // The detail picture depends on the pump kind; reworkNomDataEditorPanel repeats this choice so
    // the picture follows later changes of the flag.
    if(variableDisplacementPump.getActState()){
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
    }
    else {
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
    }
    // The picture is loaded as a resource relative to this class.
    URL url = getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(url));

    // Aufbau der EinAusgabeInterfaces (gehört zu Basisklasse)
    dataNameLabels = new JLabel[dataNames[0].length];
    dataUnitLabels = new UnitLabel[dataNames[0].length];
    nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
    wizardEnabledNomDataFields = new boolean[dataNames[0].length];
    loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
    for (int i = 0; i < dataNames[0].length; i++) { // globale Labelarrays
      dataNameLabels[i] = new JLabel();
      dataNameLabels[i].setFont(Settings.STANDARD_FONT);
      dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
      dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i] = new JTextFieldExtd();
      nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i].setHorizontalAlignment(JTextFieldExtd.RIGHT);
      // Fields start outside the wizard's blinking set; Task and unFreezeGUI read this flag.
      wizardEnabledNomDataFields[i] = false;
      // Edits in a nominal field are handled by the base class's valueFieldListener both on Enter
      // and on loss of focus.
      nomDataValueFields[i].addActionListener(valueFieldListener);
      nomDataValueFields[i].addFocusListener(valueFieldListener);
      loadDataValueFields[i] = new JTextFieldExtd();
      loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
      // Load fields only show calculated results and cannot be edited.
      loadDataValueFields[i].setEditable(false);
      loadDataValueFields[i].setHorizontalAlignment(JTextFieldExtd.RIGHT);
    }
    // Fields are filled here so they show the initial parameter values before any load cycle has
    // been computed.
    setNomDataValueFields();
    setLoadDataValueFields();

    // Aufbau des Lastdiagramms und Zeichnen mit eigener draw-Methode (gehört zur Basisklasse)
    chartGraphicsPanel = new ChartGraphicsPanel();
    chartGraphicsPanel.setLayout(null);

    // Lastspieleditor der Komponente
    loadCycleEditor_38402 = new LCE_38402(_project, _axis, mainDrvComp, this, language.getActIntValue());
    reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());

    initParameterAndGUIText();
    reworkValidFaultsArray();

  }

  /**
   * Divides each stored value by the active unit divisor of its row's label and formats it for the
   * current language, so the field shows the value in the unit the user picked. Row 8 gets no
   * nominal text here, and the checkbox is synced from variableDisplacementPump last.
   */
  @Override
  public void setNomDataValueFields() {
    dataSourceLabel.setText(dataSource.getActText());
    nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    variableDisplacementPumpCheckBox.setSelected(variableDisplacementPump.getActState());
  }

  /**
   * Shows results of the last load cycle only for rows with an occurred value: maximum pressure,
   * maximum speed and maximum acceleration turn green when at or below the rated limit and red
   * above it, minimum speed is shown without colour, and row 8 shows the energy loss. The other
   * rows are cleared.
   */
  @Override
  public void setLoadDataValueFields() {
    loadDataValueFields[0].setText(""); // cm³
    loadDataValueFields[1].setText(""); // bar
    loadDataValueFields[2].setText(Settings.formatDouble(pumpMaxOccuredPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4)); // bar
    if (pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue()) {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[3].setText(""); // 1/min
    loadDataValueFields[4].setText(Settings.formatDouble(pumpMaxOccuredSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4)); // 1/min
    if (pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()) {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[5].setText(Settings.formatDouble(pumpMinOccuredSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4)); // 1/min
    loadDataValueFields[6].setText(Settings.formatDouble(pumpMaxOccuredAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4)); // 1/s²
    if (pumpMaxOccuredAcceleration.getActValue() <= pumpMaxAcceleration.getActValue()) {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    } else {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[7].setText(""); // kgm²
    loadDataValueFields[8].setText(Settings.formatDouble(pumpEnergyLoss.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4)); // kWs
  }

  /**
   * The cycle duration is kept by the load cycle editor.
   */
  @Override
  public void setDurationMachineCycle(double _durationMachineCycle) {
    loadCycleEditor_38402.setDurationMachineCycle(_durationMachineCycle);
  }

  /**
   * Returns the editor's time column repeated for every sub-cycle. The list read from the editor
   * is also stored in calcDataFromRightNeighbourValuesList, replacing what that field held.
   * Without editor data the result is an empty array.
   */
  @Override
  public double[] getLoadCycleTimeData() {
    calcDataFromRightNeighbourValuesList = loadCycleEditor_38402.getLoadCycleData();
    int numberOfValues = 0;
    dataValue_0 = new double[numberOfValues];
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      numberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
      dataValue_0 = new double[numberOfValues];
      for (int i = 0; i < numberOfValues; i++) {
        dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
      }
      // Zeitwerte werden für alle Teilzyklen fortgeschrieben
      if (loadCycleEditor_38402.getNumberSubCycles() > 1) {
        // Consecutive sub-cycles share their boundary sample, so the length is 1 + (n − 1) ·
        // subcycles. For times {0, 1, 2} and three sub-cycles the result has 7 entries, 0 to 6:
        // sub-cycle k is shifted by k times the last time (2) and starts at index 2k, overwriting
        // the previous end with the same value.
        double[] extendedTimes = new double[1 + ((dataValue_0.length - 1) * loadCycleEditor_38402.getNumberSubCycles())];
        double timeOffset = 0;
        int indexOffset = 0;
        int index = 0;
        for (int k = 0; k < loadCycleEditor_38402.getNumberSubCycles(); k++) {
          timeOffset = k * dataValue_0[dataValue_0.length - 1];
          indexOffset = k * (dataValue_0.length - 1);
          for (int i = 0; i < dataValue_0.length; i++) {
            index = indexOffset + i;
            extendedTimes[index] = timeOffset + dataValue_0[i];
          }
        }
        dataValue_0 = extendedTimes;
      }
    }
    return dataValue_0;
  }

  /**
   * Expects _inputDataValueList with the time column at index 0 and the volume flow setpoint at
   * index 1. That list is extended and then used as the input of loadCycleCalculationProcedure, so
   * the caller's list is changed in place. _transferToChart only decides whether the computed
   * series are handed to the chart panel.
   */
  @Override
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {

    // Daten werden vom Lastspieleditor der Komponente geholt
    calcDataFromLoadCycleEditor = loadCycleEditor_38402.getLoadCycleData();


    // Daten vom rechten Nachbarn werden vom Parameter übernommen
    calcDataFromRightNeighbourValuesList = _inputDataValueList;

    int numberOfValues = 0;

    // The neighbour's time column is the grid onto which the editor data are merged and on which
    // all results are computed.
    combinedTimeData = _inputDataValueList.get(0);

    // Daten vom Lastspieleditor werden zusammengefasst
    ArrayList<double[]> combinedLCEArrayList = new ArrayList(0);
    combinedLCEArrayList = combineInputData();

    // Die zusammengefassten Daten in die Liste der Daten vom rechten Nachbarn einfügen
    calcDataFromRightNeighbourValuesList.add(1, combinedLCEArrayList.get(0)); //betriebsart
    calcDataFromRightNeighbourValuesList.add(3, combinedLCEArrayList.get(1)); //druck
    calcDataFromRightNeighbourValuesList.add(4, combinedLCEArrayList.get(2)); //anfangsdrehzahl
    calcDataFromRightNeighbourValuesList.add(5, combinedLCEArrayList.get(3)); //lastfall

    // Arrays für Parameter in denen die berechneten Werte gespeichert werden
    numberOfValues = combinedTimeData.length;
    dataValue_0 = new double[numberOfValues];
    dataValue_1 = new double[numberOfValues];
    dataValue_2 = new double[numberOfValues];
    dataValue_3 = new double[numberOfValues];
    dataValue_4 = new double[numberOfValues];
    dataValue_5 = new double[numberOfValues];
    dataValue_6 = new double[numberOfValues];
    dataValue_7 = new double[numberOfValues];
    dataValue_8 = new double[numberOfValues];
    dataValue_9 = new double[numberOfValues];
    dataValue_10 = new double[numberOfValues];
    dataValue_11 = new double[numberOfValues];
    dataValue_12 = new double[numberOfValues];
    dataValue_13 = new double[numberOfValues];
    dataValue_14 = new double[numberOfValues];
    dataValue_15 = new double[numberOfValues];
    dataValue_16 = new double[numberOfValues];

    // Lastspielberechnung wird durchgeführt
    loadCycleCalculationProcedure(false, null);
    setLoadDataValueFields();
    reworkValidFaultsArray();

    // ********************************************************************************************************
    // Schaffung von Feldern für den Transfer von Daten zum Diagramm
    // ********************************************************************************************************
    calculatedTimeAttributesList.clear();
    calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedTimeValuesList.clear();
    calculatedTimeValuesList.add(dataValue_0);
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_13);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_14);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_15);
    calculatedDataValuesList.clear();
    calculatedDataValuesList.add(dataValue_12);
    calculatedDataValuesList.add(dataValue_13);
    calculatedDataValuesList.add(dataValue_1);
    calculatedDataValuesList.add(dataValue_2);
    calculatedDataValuesList.add(dataValue_14);
    calculatedDataValuesList.add(dataValue_8);
    calculatedDataValuesList.add(dataValue_9);
    calculatedDataValuesList.add(dataValue_11);
    calculatedDataValuesList.add(dataValue_15);
    // Only data attributes and values go to the chart panel; the time lists stay in the base-class
    // fields.
    if(_transferToChart){
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      // Daten der aktuellen Komponente werden nun im Chart-Panel gesetzt
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);

    }

    // Daten die an den linken Nachbarn weitergegeben werden
    calcDataToLeftNeighbourValuesList.clear();
    calcDataToLeftNeighbourValuesList.add(dataValue_0); // Zeit
    calcDataToLeftNeighbourValuesList.add(dataValue_3); // rad
    calcDataToLeftNeighbourValuesList.add(dataValue_4); // 1/min
    calcDataToLeftNeighbourValuesList.add(dataValue_5); // rad/s²
    calcDataToLeftNeighbourValuesList.add(dataValue_6); // Nm
    calcDataToLeftNeighbourValuesList.add(dataValue_7); // kW
    calcDataToLeftNeighbourValuesList.add(dataValue_8); // bar
    calcDataToLeftNeighbourValuesList.add(dataValue_10); // -
    calcDataToLeftNeighbourValuesList.add(dataValue_16); // 1/min

    return calcDataToLeftNeighbourValuesList;
  }

  /**
   * Maps the editor's four signals onto combinedTimeData and returns them as mode, pressure, start
   * speed and load case, each as long as the grid. combinedTimeData,
   * calcDataFromRightNeighbourValuesList and calcDataFromLoadCycleEditor must be set first, as
   * getLoadCycleData does. An empty neighbour list gives an empty result list; empty editor data,
   * or a grid time that cannot be placed, give four arrays of zeros.
   */
  public ArrayList<double[]> combineInputData(){
    boolean dataValid = true;
    ArrayList<double[]> combinedLCEArrayList = new ArrayList(0);
    double[] combinedLceData1 = new double[combinedTimeData.length];
    double[] combinedLceData2 = new double[combinedTimeData.length];
    double[] combinedLceData3 = new double[combinedTimeData.length];
    double[] combinedLceData4 = new double[combinedTimeData.length];

    for (int i = 0; i < combinedTimeData.length; i++) {
      combinedLceData1[i] = 0;
      combinedLceData2[i] = 0;
      combinedLceData3[i] = 0;
      combinedLceData4[i] = 0;
    }

    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      if (calcDataFromLoadCycleEditor.size() > 0) { // Lastspieldaten sind vorhanden

        // Lastspieldaten werden für alle Teilzyklen fortgeschrieben
        int dataLength = calcDataFromLoadCycleEditor.get(0).length;
        double[] extLceData0 = new double[1 + ((dataLength - 1) * loadCycleEditor_38402.getNumberSubCycles())];
        double[] extLceData1 = new double[1 + ((dataLength - 1) * loadCycleEditor_38402.getNumberSubCycles())];
        double[] extLceData2 = new double[1 + ((dataLength - 1) * loadCycleEditor_38402.getNumberSubCycles())];
        double[] extLceData3 = new double[1 + ((dataLength - 1) * loadCycleEditor_38402.getNumberSubCycles())];
        double[] extLceData4 = new double[1 + ((dataLength - 1) * loadCycleEditor_38402.getNumberSubCycles())];
        double timeOffset = 0;
        int indexOffset = 0;
        int index = 0;
        for (int k = 0; k < loadCycleEditor_38402.getNumberSubCycles(); k++) {
          timeOffset = k * calcDataFromLoadCycleEditor.get(0)[calcDataFromLoadCycleEditor.get(0).length - 1];
          indexOffset = k * (calcDataFromLoadCycleEditor.get(0).length - 1);
          for (int i = 0; i < calcDataFromLoadCycleEditor.get(0).length; i++) {
            index = indexOffset + i;
            extLceData0[index] = timeOffset + calcDataFromLoadCycleEditor.get(0)[i];
            extLceData1[index] = calcDataFromLoadCycleEditor.get(1)[i];
            extLceData2[index] = calcDataFromLoadCycleEditor.get(2)[i];
            extLceData3[index] = calcDataFromLoadCycleEditor.get(3)[i];
            extLceData4[index] = calcDataFromLoadCycleEditor.get(4)[i];

          }
        }

        // Two-pointer merge: k walks the grid, l the extended editor samples. Equal times copy the
        // sample and advance both. A grid time before the editor time lies in the interval l−1..l:
        // mode, start speed and load case hold the earlier sample, pressure is interpolated
        // linearly. Example: editor times 0 and 2 with pressures 100 and 200, grid time 1, gives
        // 100 + (100 / 2) · 1 = 150. This branch reads index l−1, so the first grid time is
        // expected to equal the first editor time.
        if (combinedTimeData.length > 0) { // Daten des rechten Nachbar Arrays mit > 0 Werten

          int k = 0;
          int l = 0;
          while ((k < combinedTimeData.length) && (l < extLceData0.length)) {
            if (combinedTimeData[k] == extLceData0[l]) {
              combinedLceData1[k] = extLceData1[l];
              combinedLceData2[k] = extLceData2[l];
              combinedLceData3[k] = extLceData3[l];
              combinedLceData4[k] = extLceData4[l];
              k++;
              l++;
            } else if (combinedTimeData[k] < extLceData0[l]) {
              combinedLceData1[k] = extLceData1[l - 1];
              combinedLceData2[k] = extLceData2[l - 1] + ((extLceData2[l] - extLceData2[l - 1]) / (extLceData0[l] - extLceData0[l - 1]) * (combinedTimeData[k] - extLceData0[l - 1]));
              combinedLceData3[k] = extLceData3[l - 1];
              combinedLceData4[k] = extLceData4[l - 1];
              k++;
            } else if (combinedTimeData[k] == mainDrvComp.getDurationMachineCycle()) { // Zeitwert am Ende des Maschinenzyklus
              combinedLceData1[k] = extLceData1[l];
              combinedLceData2[k] = extLceData2[l];
              combinedLceData3[k] = extLceData3[l];
              combinedLceData4[k] = extLceData4[l];
              k++;
              l++;
              break;
            } else {
              // Any other order of times cannot be mapped; the merge stops and all output is
              // zeroed further down.
              System.out.println("Fehler beim Zusammenführen der Lastspieldaten in DrvComp_38402!");
              dataValid = false;
              break;
            }
          }
          // Grid entries left after the merge repeat the last merged value, so the signals stay
          // constant up to the end of the grid.
          while (k < combinedTimeData.length) { // lceArray endet früher als rechtes Nachbar Array -> letzter Wert wird beibehalten
            combinedLceData1[k] = combinedLceData1[k - 1];
            combinedLceData2[k] = combinedLceData2[k - 1];
            combinedLceData3[k] = combinedLceData3[k - 1];
            combinedLceData4[k] = combinedLceData4[k - 1];
            k++;
          }
          // Editor samples left over are written one after another into the last grid slot, so
          // that slot ends with the final editor sample.
          while (l < extLceData0.length) { // lceArray endet später
            combinedLceData1[combinedLceData1.length - 1] = extLceData1[l];
            combinedLceData2[combinedLceData2.length - 1] = extLceData2[l];
            combinedLceData3[combinedLceData3.length - 1] = extLceData3[l];
            combinedLceData4[combinedLceData4.length - 1] = extLceData4[l];
            l++;
          }

        }

      } else { // Lastspieldaten sind leer: führt zu combinedLceData = 0
        dataValid = false;
      }

      // Invalid or missing editor data reset all four signals to zero instead of leaving a
      // half-merged result.
      if(dataValid == false){
        for (int i = 0; i < combinedTimeData.length; i++) {
          combinedLceData1[i] = 0;
          combinedLceData2[i] = 0;
          combinedLceData3[i] = 0;
          combinedLceData4[i] = 0;
        }
      }
      combinedLCEArrayList.add(combinedLceData1);
      combinedLCEArrayList.add(combinedLceData2);
      combinedLCEArrayList.add(combinedLceData3);
      combinedLCEArrayList.add(combinedLceData4);
    }
    return combinedLCEArrayList;
  }

  /**
   * For each grid sample, finds the input speed and displacement factor that deliver the flow
   * setpoint at the given pressure, then derives actual flow, power loss, delivery and input
   * power, angle, acceleration and torque, and finally calls calculateLoadData. It reads
   * calcDataFromRightNeighbourValuesList in the layout built by getLoadCycleData and writes the
   * dataValue arrays, which must be at least as long as the grid. _optimizationSpeed supplies
   * per-sample speeds for load case 3 and may be null.
   */
  @Override
  public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double[] _optimizationSpeed) {
    double time0 = 0;
    double time1 = 0;
    double volFlowSetpoint = 0;
    double speedPressure = 0;
    double q0ItpDelivery = 0;
    double q1ItpDelivery = 0;
    double q0ItpIdeal = 0;
    double q1ItpIdeal = 0;
    double q0ItpLeak = 0;
    double q1ItpLeak = 0;
    double qDelivery = 0;
    double qIdeal = 0;
    double qLeak = 0;
    double displacementFactor = 1; // defaultwerte
    double alpha = 0; // 1/s²
    double pressure = 0;
    double actDeliveryPower = 0;
    double inputPosition = 0;
    double minInputSpeed = 0;
    double inputSpeed0 = 0;
    double inputSpeed1 = 0;
    double optimizationSpeed = 0;
    int numberOfValues = 0;

    // An empty input list leaves numberOfValues at zero, so no sample is computed and
    // calculateLoadData changes nothing.
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      numberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
    }
    for (int i = 0; i < numberOfValues; i++) {

      // Eingangsdaten festlegen
      dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];

      // Previous and current time shift by one each pass; the pair feeds the angle integration and
      // the acceleration.
      time0 = time1;
      time1 = dataValue_0[i];

      dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
      volFlowSetpoint = calcDataFromRightNeighbourValuesList.get(2)[i]; //l/min
      dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; //l/min
      dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; //l/min
      pressure = calcDataFromRightNeighbourValuesList.get(3)[i];
      dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
      dataValue_16[i] = calcDataFromRightNeighbourValuesList.get(4)[i];

      // A fixed pump's minimum speed is scaled by pressure relative to the rated maximum pressure:
      // a minimum of 600 1/min at 100 bar with p_max 300 bar becomes 200 1/min. A variable pump
      // keeps the rated minimum.
      if(variableDisplacementPump.getActState() == false){
        minInputSpeed = pumpMinInputSpeed.getActValue() *pressure / pumpMaxPressure.getActValue();
      }
      else{
        minInputSpeed = pumpMinInputSpeed.getActValue();
      }

      // Sollförderleistung
      dataValue_1[i] = volFlowSetpoint / 1000 / 60 * pressure * 100000 / 1000; //kW

      // Istförderleistung
      dataValue_2[i] = dataValue_1[i]; //kW

      // Schluckvolumen
      dataValue_9[i] = pumpDisplacement.getActValue();

      // Beaufschlagungsart
      inputSpeed0 = inputSpeed1;
      // Load case codes choose the speed a variable pump is held at: 0 the minimum speed, 1 rated,
      // 2 maximum, 3 the caller's per-sample value, falling back to rated when _optimizationSpeed
      // is null; any other code also gives rated speed. The result is then limited to the maximum
      // and afterwards raised to the minimum, so the minimum wins if it exceeds the maximum.
      if(calcDataFromRightNeighbourValuesList.get(5)[i] == 0){ //abgewürgt
        optimizationSpeed = minInputSpeed;
      } else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 1) { //nenndrehzahl
        optimizationSpeed = pumpNomInputSpeed.getActValue();
      } else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 2) { //maximaldrehzahl
        optimizationSpeed = pumpMaxInputSpeed.getActValue();
      } else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 3) { //vorgegebene Optimierungsdrehzahl
        try{
          optimizationSpeed = _optimizationSpeed[i];
        } catch (NullPointerException npe){ // ohne übergebene Optimierungsdrehzahlen -> nenndrehzahl
          optimizationSpeed = pumpNomInputSpeed.getActValue();
        }
      } else {
        optimizationSpeed = pumpNomInputSpeed.getActValue();
      }
      optimizationSpeed = Math.min(optimizationSpeed, pumpMaxInputSpeed.getActValue());
      optimizationSpeed = Math.max(optimizationSpeed, minInputSpeed);

      // Arbeitspunkt
      if (pumpDisplacement.getActValue() == 0) {
        // Without displacement the pump delivers nothing: speed, actual power, power loss and
        // actual flow are zero for this sample.
        inputSpeed1 = 0;
        dataValue_2[i] = 0;
        dataValue_11[i] = 0;
        dataValue_13[i] = 0;
      } else {
        // The factor restarts at full displacement for each sample; only the variable-pump branch
        // below lowers it.
        displacementFactor = 1.0;

        // untere Grenze des Arbeitsbereiches (n=0)
        q0ItpIdeal = 0;
        // At zero speed only the speed-independent leakage remains, so the net delivery there is
        // its negative.
        q0ItpLeak = pumpLossConstant_d1.getActValue()*pressure + pumpLossConstant_d2.getActValue()*pressure*pressure + pumpLossConstant_a0.getActValue();
        q0ItpDelivery = q0ItpIdeal - q0ItpLeak;

        // obere Grenze des Arbeitsbereiches (n=nmax)
        q1ItpIdeal = (pumpDisplacement.getActValue()/1000)*pumpMaxInputSpeed.getActValue(); //l/min
        // At maximum speed the leakage adds the speed-proportional part n_max · (b1·p + c1) to the
        // same constant part.
        q1ItpLeak = pumpMaxInputSpeed.getActValue() * (pumpLossConstant_b1.getActValue()* pressure + pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()* pressure + pumpLossConstant_d2.getActValue()*pressure *pressure+ pumpLossConstant_a0.getActValue(); //l/min
        q1ItpDelivery = q1ItpIdeal - q1ItpLeak;

        // Drehzahl, bei der sich der gewünschte Förderstrom einstellt (lineare Interpolation)
        inputSpeed1 = (volFlowSetpoint - q0ItpDelivery) * pumpMaxInputSpeed.getActValue() / (q1ItpDelivery - q0ItpDelivery);

        // The speed from the line through (0, q0) and (n_max, q1) is (Q_set − q0) · n_max / (q1 −
        // q0); without losses, 100 cm³ and n_max 3000 give q1 = 300 l/min, so 60 l/min needs 600
        // 1/min. A variable pump that would run slower than the chosen speed is held at that speed
        // and its displacement factor is lowered instead; the negated comparison also takes this
        // branch when the interpolated speed is NaN.
        if (variableDisplacementPump.getActState() && !(inputSpeed1 >= optimizationSpeed)) {
          inputSpeed1 = optimizationSpeed;

          // Berechnung des Verstellwinkels
          displacementFactor = calculateOptimalDisplacementAngle(inputSpeed1, volFlowSetpoint, pressure);
        } else {
          // Berechnung der Drehzahl
          q1ItpLeak = inputSpeed1 * (pumpLossConstant_b1.getActValue()* pressure + pumpLossConstant_c1.getActValue())+ pumpLossConstant_d1.getActValue()* pressure + pumpLossConstant_d2.getActValue()*pressure *pressure+pumpLossConstant_a0.getActValue(); //l/min
          // negativer Leckstrom: Drehzahl aus idealem Förderstrom
          if (q1ItpLeak < 0) {
            // With negative leakage at the interpolated speed, the speed comes from the ideal flow
            // alone: 60 l/min at 100 cm³ gives 600 1/min.
            inputSpeed1 = volFlowSetpoint / (pumpDisplacement.getActValue() / 1000);
          }
          // A fixed pump is not run below the pressure-scaled minimum speed; the surplus flow this
          // may cause shows up as over-delivery further down.
          if (inputSpeed1 < minInputSpeed) {
            inputSpeed1 = minInputSpeed;
          }
        }

        // Berechnung des Leistungsverlusts
        speedPressure = inputSpeed1 * pressure;
        // Ideal flow is speed times displacement times factor, in l/min because cm³ is divided by
        // 1000. The leakage terms with (factor − 1) vanish at full displacement, so a fixed pump
        // only sees b1·n·p, d1·|p|, d2·p², c1·n and a0; a negative total is cut to zero.
        qIdeal = inputSpeed1 * pumpDisplacement.getActValue() * displacementFactor / 1000; // l/min
        qLeak = pumpLossConstant_a1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * Math.abs(pressure) + pumpLossConstant_d2.getActValue()*pressure *pressure+
            pumpLossConstant_c1.getActValue() * inputSpeed1 + pumpLossConstant_a0.getActValue(); //l/min
        //Reset bei negativem Leckstrom
        qLeak = Math.max(0,qLeak);
        // Actual flow becomes the flow actual value; the power loss after it uses the h, f, g and
        // e coefficients and is cut to zero like the leakage.
        qDelivery = qIdeal - qLeak; // l/min
        dataValue_13[i] = qDelivery;
        dataValue_11[i] = Math.max(0,pumpLossConstant_h1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_h2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_h3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_f1.getActValue() * speedPressure + pumpLossConstant_g1.getActValue() * pressure+pumpLossConstant_g2.getActValue()*pressure*pressure +
            pumpLossConstant_e1.getActValue() * inputSpeed1+pumpLossConstant_e2.getActValue()*inputSpeed1*inputSpeed1+pumpLossConstant_h0.getActValue()); // kW

        // Istförderleistung
        actDeliveryPower = dataValue_13[i] / 1000 / 60 * pressure * 100000 / 1000; //kW
        // Same conversion as for the setpoint power: l/min divided by 1000 and 60 gives m³/s, bar
        // times 100000 gives Pa, and the last division by 1000 gives kW, so 60 l/min at 100 bar
        // gives 0.001 · 10^7 / 1000 = 10 kW.
        dataValue_2[i] = actDeliveryPower; //kW
      }
      // For zero displacement this is zero whatever factor remains from an earlier sample.
      dataValue_9[i] = pumpDisplacement.getActValue()*displacementFactor;
      dataValue_4[i] = inputSpeed1;

      // The angle integrates the mean of the two speeds over the step in radians: 0 and 600 1/min
      // over 1 s add 0.5 · 600 · 1 · 2π / 60 = 10π rad, and the acceleration for that step is 600
      // · 2π / 60 / 1 = 20π rad/s².
      if (i == 0) { // alpha wird für den ersten Zeitwert  = 0 gesetzt
        inputPosition = 0;
        alpha = 0;
      } else {

        inputPosition += 0.5 * (inputSpeed1 + inputSpeed0) * (time1 - time0) * 2 * Math.PI / 60;

        // Beschleunigung
        alpha = (inputSpeed1 - inputSpeed0) * 2 * Math.PI / 60 / (time1 - time0);
      }

      dataValue_3[i] = inputPosition;
      dataValue_5[i] = alpha;
      // Over-delivery counts only for a fixed pump, as the part of actual power above the setpoint
      // power; a variable pump meets the setpoint through its factor and gets zero.
      if (variableDisplacementPump.getActState() == false) {
        dataValue_14[i] = Math.max(0, dataValue_2[i] - dataValue_1[i]); // kW
      }
      else{
        dataValue_14[i] = 0; // kW
      }
      // Total loss adds power loss and over-delivery; calculateLoadData integrates it into the
      // energy loss that decides suitability.
      dataValue_15[i] = dataValue_11[i] + dataValue_14[i]; // kW
      // Provisional input power of delivery plus loss, used only by the high-speed torque branch
      // and then replaced by torque times speed.
      dataValue_7[i] = dataValue_2[i] + dataValue_11[i]; // kW

      // Bestimmung des Eingangsdrehmoments
      if (dataValue_4[i] == 0) {
        // At standstill the torque is zero, without an inertia term.
        dataValue_6[i] = 0;
      } else if (Math.abs(dataValue_4[i]) < TEMP_FIXED_SPEED) { // Berechnung über die Referenzdrehzahl für niedrige Drehzahlen

        // Low-speed branch: flow, loss and power are recomputed at the reference speed to get a
        // torque there, which is then blended with the standstill torque.
        speedPressure = TEMP_FIXED_SPEED * pressure;

        qIdeal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() * displacementFactor / 1000; // l/min

        qLeak = pumpLossConstant_a1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * Math.abs(pressure) + pumpLossConstant_d2.getActValue()*pressure *pressure+
            pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue(); //l/min
        qLeak = Math.max(0,qLeak);
        qDelivery = qIdeal - qLeak; // l/min

        double powerLoss500 = Math.max(0,pumpLossConstant_h1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_h2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_h3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_f1.getActValue() * speedPressure + pumpLossConstant_g1.getActValue() * pressure+pumpLossConstant_g2.getActValue()*pressure*pressure +
            pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED +pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED + pumpLossConstant_h0.getActValue()); // kW

        actDeliveryPower = qDelivery / 1000 / 60 * pressure * 100000 / 1000; // kW
        double torque500 = (actDeliveryPower + powerLoss500) * 1000 / (2 * Math.PI * TEMP_FIXED_SPEED / 60); // Nm
        // Theoretical torque p · V / (20π) in Nm for p in bar and V in cm³: 100 bar and 100 cm³
        // give 1000 / (2π) ≈ 159 Nm.
        double torqueTheoretical = dataValue_8[i] * dataValue_9[i] / 10 / 2 / Math.PI;

        // Linear blend by speed plus inertia times acceleration: at 250 1/min the torque is
        // halfway between theoretical and reference torque.
        dataValue_6[i] = torqueTheoretical + (torque500 - torqueTheoretical) / TEMP_FIXED_SPEED * dataValue_4[i] + pumpInertia.getActValue() * dataValue_5[i];
      } else {
        // Eingangsmoment ergibt sich aus der Eingangsleistung und der Eingangsdrehzahl
        dataValue_6[i] = dataValue_7[i] * 1000 / (dataValue_4[i] * 2 * Math.PI / 60) + pumpInertia.getActValue() * dataValue_5[i]; // Nm
      }

      // Berechnung der mechanischen Eingangsleistung: Antriebsdrehmoment * Drehzahl
      dataValue_7[i] = dataValue_6[i] * dataValue_4[i] / 60 * 2 * Math.PI / 1000; //kW

    }

    // Statistics run once all samples are done, since averages and energies need the complete
    // series including the input power recomputed from torque.
    calculateLoadData(numberOfValues);
  }

  /**
   * Computes only the input torque at sample _i for a given speed and returns it as a one-element
   * array. Pressure and flow setpoint come from dataValue_8 and dataValue_12 of the last full
   * calculation, so getLoadCycleData must have run on the same grid. No dataValue array is
   * written, whatever _setDataValueEnabled holds.
   */
  @Override
  public double[] getLoadCycleDataSingleStep(int _i, double _prevTime, double _prevSpeed, double _speed, boolean _setDataValueEnabled) {
    // _prevTime, _prevSpeed dienen nur der Berechnung der Beschleunigung
    double pressureCorr = 0; //bar
    double speedCorr = 0; // 1/min
    double speedPressure = 0;
    double displacementFactor = 1; // defaultwerte
    double qAct = 0; // l/min
    double qIdeal = 0; // l/min
    double qLeak = 0; // l/min
    double pAct = 0; // kW
    double powerLoss = 0; // kW
    double alpha = 0; // 1/s²
    double torque = 0;  // Nm

    // Berechnung der Istförderleistung
    if (pumpDisplacement.getActValue() == 0) {
      pAct = 0;
    } else {

      // Flow and loss use speed and pressure clamped at zero, so negative values give no ideal
      // flow.
      speedCorr = Math.max(0, _speed);
      pressureCorr = Math.max(0, dataValue_8[_i]);
      speedPressure = speedCorr * pressureCorr;

      // Full displacement is used for a fixed pump, for speeds at or below zero, and when speed /
      // speed is not 1, which is the case for NaN and infinite speed.
      if (variableDisplacementPump.getActState() == false || _speed <= 0 || _speed / _speed != 1) {
        displacementFactor = 1;
      } else {
        displacementFactor = calculateOptimalDisplacementAngle(speedCorr, dataValue_12[_i], pressureCorr);
      }
      // Istwert der Volumenströme
      qIdeal = speedCorr * pumpDisplacement.getActValue() * displacementFactor / 1000; // l/min
      qLeak = pumpLossConstant_a1.getActValue() * speedPressure * (displacementFactor - 1)
          + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * Math.abs(pressureCorr) + pumpLossConstant_d2.getActValue()*pressureCorr *
          pressureCorr+pumpLossConstant_c1.getActValue() * speedCorr + pumpLossConstant_a0.getActValue(); //l/min
      //Reset bei negativem Leckstrom
      qLeak = Math.max(0,qLeak);
      qAct = qIdeal - qLeak; // l/min

      powerLoss = Math.max(0,pumpLossConstant_h1.getActValue() * speedPressure * (displacementFactor - 1)
          + pumpLossConstant_h2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_h3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_f1.getActValue() * speedPressure + pumpLossConstant_g1.getActValue() * pressureCorr+pumpLossConstant_g2.getActValue()*pressureCorr*pressureCorr +
          pumpLossConstant_e1.getActValue() * speedCorr+pumpLossConstant_e2.getActValue()*speedCorr*speedCorr+pumpLossConstant_h0.getActValue()); // kW

      // Istförderleistung
      pAct = qAct / 1000 / 60 * pressureCorr * 100000 / 1000; //kW

      // Antriebsleistung: bei negativer Förderleistung nur die Verlustleistung
      if (pAct > 0) {
        // Drive power adds the loss to a positive delivery power; when delivery is zero or
        // negative, only the loss is drawn.
        pAct += powerLoss;
      } else {
        pAct = powerLoss;
      }
    }

    // Equal times give zero acceleration, avoiding a division by a zero step.
    if (dataValue_0[_i] - _prevTime == 0) {
      alpha = 0; // 1/s²
    } else {
      alpha = (_speed - _prevSpeed) * 2 * Math.PI / 60 / (dataValue_0[_i] - _prevTime);
    }

    // Same three torque branches as in loadCycleCalculationProcedure, but the low-speed
    // theoretical torque uses the clamped pressure and the displacement factor found here.
    if (_speed == 0) {
      torque = 0; // Nm
    } else if (Math.abs(_speed) < TEMP_FIXED_SPEED) {
      // Berechnung über die Referenzdrehzahl für niedrige Drehzahlen
      speedPressure = TEMP_FIXED_SPEED * pressureCorr;

      qIdeal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() * displacementFactor / 1000; // l/min

      qLeak = pumpLossConstant_a1.getActValue() * speedPressure * (displacementFactor - 1)
          + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * Math.abs(pressureCorr)  + pumpLossConstant_d2.getActValue()*pressureCorr *
          pressureCorr+
          pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue(); //l/min
      qLeak = Math.max(0,qLeak);
      qAct = qIdeal - qLeak; // l/min

      double powerLoss500 = Math.max(0,pumpLossConstant_h1.getActValue() * speedPressure * (displacementFactor - 1)
          + pumpLossConstant_h2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_h3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
          + pumpLossConstant_f1.getActValue() * speedPressure + pumpLossConstant_g1.getActValue() * pressureCorr+pumpLossConstant_g2.getActValue()*pressureCorr*pressureCorr +
          pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()); // kW

      pAct = qAct / 1000 / 60 * pressureCorr * 100000 / 1000; // kW

      double torque500 = (pAct + powerLoss500) * 1000 / (2 * Math.PI * TEMP_FIXED_SPEED / 60);

      double torqueTheoretical = pressureCorr * pumpDisplacement.getActValue() * displacementFactor / 10 / 2 / Math.PI;

      torque = torqueTheoretical + (torque500 - torqueTheoretical) / TEMP_FIXED_SPEED * _speed + pumpInertia.getActValue() * alpha;
    } else {
      // Eingangsmoment ergibt sich aus der Eingangsleistung und der Eingangsdrehzahl
      torque = pAct * 1000 / (_speed * 2 * Math.PI / 60) + pumpInertia.getActValue() * alpha; // Nm
    }
    double[] value = {torque};
    return value;
  }

  /**
   * Recomputes all per-sample results for a speed profile imposed from outside instead of the
   * speed derived from the flow setpoint. It reads pressure, flow setpoint and setpoint power from
   * dataValue_8, dataValue_12 and dataValue_1 of the previous getLoadCycleData run and overwrites
   * speed, flows, losses, angle, acceleration, torque and power, so _time must not be longer than
   * those arrays. Ends with calculateLoadData over _time.length samples.
   */
  @Override
  public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _speed) { // Lastspieldaten bei vorgegebener Drehzahl
    int numberOfValues = _time.length;
    double time0 = 0;
    double time1 = 0;
    double actDeliveryPower = 0;
    double inputPosition = 0;
    double inputSpeed0 = 0;
    double inputSpeed1 = 0;
    double pressureCorr = 0; //bar
    double speedCorr = 0; // 1/min
    double speedPressure = 0;
    double displacementFactor = 1.1; // defaultwerte
    double qDelivery = 0; // l/min
    double qIdeal = 0; // l/min
    double qLeak = 0; // l/min
    double inputPower = 0; // kW
    double alpha = 0; // rad/s²

    for (int i = 0; i < numberOfValues; i++) {
      // Zeitwerte
      time0 = time1;
      time1 = _time[i];

      // Drehzahlwerte
      inputSpeed0 = inputSpeed1;
      inputSpeed1 = _speed[i];
      // The first sample uses its own speed as the previous speed, so it starts without a speed
      // jump.
      if (i == 0) {
        inputSpeed0 = inputSpeed1;
      }
      dataValue_4[i] = inputSpeed1;

      // Berechnung der Istförderleistung
      if (pumpDisplacement.getActValue() == 0) {
        dataValue_2[i] = 0;
        dataValue_11[i] = 0;
        dataValue_13[i] = 0;
      } else {

        speedCorr = Math.max(0, inputSpeed1);
        pressureCorr = Math.max(0, dataValue_8[i]);
        speedPressure = speedCorr * pressureCorr;

        // Same full-displacement rule as in getLoadCycleDataSingleStep: fixed pump, speed at or
        // below zero, or NaN or infinite speed.
        if (variableDisplacementPump.getActState() == false || inputSpeed1 <= 0 || inputSpeed1 / inputSpeed1 != 1) {
          displacementFactor = 1;
        } else {
          displacementFactor = calculateOptimalDisplacementAngle(speedCorr, dataValue_12[i], pressureCorr);
        }

        // Istwert der Volumenströme
        qIdeal = speedCorr * pumpDisplacement.getActValue() * displacementFactor / 1000; // l/min
        qLeak = pumpLossConstant_a1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * Math.abs(pressureCorr)  + pumpLossConstant_d2.getActValue()*pressureCorr*
            pressureCorr+
            pumpLossConstant_c1.getActValue() * speedCorr + pumpLossConstant_a0.getActValue(); //l/min
        //Reset bei negativem Leckstrom
        qLeak = Math.max(0,qLeak);
        qDelivery = qIdeal - qLeak; // l/min
        dataValue_13[i] = qDelivery;
        dataValue_11[i] = Math.max(0,pumpLossConstant_h1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_h2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_h3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_f1.getActValue() * speedPressure + pumpLossConstant_g1.getActValue() * pressureCorr+pumpLossConstant_g2.getActValue()*pressureCorr*pressureCorr +
            pumpLossConstant_e1.getActValue() * speedCorr+pumpLossConstant_e2.getActValue()*speedCorr*speedCorr+pumpLossConstant_h0.getActValue()); // kW

        // Istförderleistung
        actDeliveryPower = qDelivery / 1000 / 60 * dataValue_8[i] * 100000 / 1000; //kW
        // Delivery power here uses the pressure as given, while flow and loss used the pressure
        // clamped at zero.
        dataValue_2[i] = actDeliveryPower; //kW

      }
      dataValue_9[i] = pumpDisplacement.getActValue() * displacementFactor;

      // Überförderleistung
      if (variableDisplacementPump.getActState() == false) {
        // Over-delivery compares with the setpoint power that the last full calculation left in
        // dataValue_1.
        dataValue_14[i] = Math.max(0, actDeliveryPower - dataValue_1[i]); // kW
      }
      else{
        dataValue_14[i] = 0; // kW
      }

      dataValue_15[i] = dataValue_11[i] + dataValue_14[i]; // kW

      // Eingangsposition
      if (i == 0) { // alpha wird für den ersten Zeitwert  = 0 gesetzt
        inputPosition = 0;
        alpha = 0;
      } else {
        inputPosition += 0.5 * (inputSpeed1 + inputSpeed0) * (time1 - time0) * 2 * Math.PI / 60;

        // Beschleunigung
        alpha = (inputSpeed1 - inputSpeed0) * 2 * Math.PI / 60 / (time1 - time0);
      }

      dataValue_3[i] = inputPosition;
      dataValue_5[i] = alpha;

      // Antriebsleistung: bei negativer Förderleistung nur die Verlustleistung
      if (actDeliveryPower > 0) {
        // Drive power counts delivery only when positive, as in getLoadCycleDataSingleStep; it is
        // used for the torque from the reference speed upward.
        inputPower = actDeliveryPower + dataValue_11[i];
      } else {
        inputPower = dataValue_11[i];
      }

      // Bestimmung des Eingangsdrehmoments
      if (inputSpeed1 == 0) {
        dataValue_6[i] = 0;
      } else if (Math.abs(dataValue_4[i]) < TEMP_FIXED_SPEED) {
        // Berechnung über die Referenzdrehzahl für niedrige Drehzahlen
        speedPressure = TEMP_FIXED_SPEED * pressureCorr;

        qIdeal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() * displacementFactor / 1000; // l/min

        qLeak = pumpLossConstant_a1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * Math.abs(pressureCorr)   + pumpLossConstant_d2.getActValue()*pressureCorr*
            pressureCorr+
            pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue(); //l/min
        //Reset bei negativem Leckstrom
        qLeak = Math.max(0,qLeak);
        qDelivery = qIdeal - qLeak; // l/min

        double powerLoss500 = Math.max(0,pumpLossConstant_h1.getActValue() * speedPressure * (displacementFactor - 1)
            + pumpLossConstant_h2.getActValue() * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_h3.getActValue() * speedPressure * speedPressure * speedPressure * (displacementFactor - 1) * (displacementFactor - 1)
            + pumpLossConstant_f1.getActValue() * speedPressure  + pumpLossConstant_g1.getActValue() * pressureCorr+pumpLossConstant_g2.getActValue()*pressureCorr*pressureCorr +
            pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()); // kW

        actDeliveryPower = qDelivery / 1000 / 60 * pressureCorr * 100000 / 1000; // kW

        double torque500 = (actDeliveryPower + powerLoss500) * 1000 / (2 * Math.PI * TEMP_FIXED_SPEED / 60);

        double torqueTheoretical = dataValue_8[i] * dataValue_9[i] / 10 / 2 / Math.PI;

        dataValue_6[i] = torqueTheoretical + (torque500 - torqueTheoretical) / TEMP_FIXED_SPEED * dataValue_4[i] + pumpInertia.getActValue() * dataValue_5[i];
      } else {
        // Eingangsmoment ergibt sich aus der Eingangsleistung und der Eingangsdrehzahl
        dataValue_6[i] = inputPower * 1000 / (inputSpeed1 * 2 * Math.PI / 60) + pumpInertia.getActValue() * alpha; // Nm
      }

      // Input power follows from torque and speed and therefore contains the inertia share.
      dataValue_7[i] = dataValue_6[i] * inputSpeed1 * 2 * Math.PI / 60 / 1000; //kW
    }

    calculateLoadData(numberOfValues);
  }

  /**
   * Walks the first _numberOfValues samples and writes extremes, time-weighted averages and
   * energies into the unsaved parameters. Each average is the trapezoidal integral of the absolute
   * interval mean divided by the current time dataValue_0[i], so after the last sample it is the
   * mean since time zero: flows 10 and 20 l/min at 0 s and 1 s give 15 l/min. The first sample
   * sets every extreme and average to its own value and both energies to zero; with zero samples
   * nothing changes.
   */
  private void calculateLoadData(int _numberOfValues){
    // Schleife für charakteristische Größen der Lastfälle

    double sumVolumeFlow = 0; // für Mittelwertbildung
    double sumPressure = 0; // für Mittelwertbildung
    double sumSpeed = 0; // für Mittelwertbildung
    double sumDeliveryPower = 0; // für Mittelwertbildung

    double deltaTime = 0;

    for (int i = 0; i < _numberOfValues; i++) {

      // Bestimmung der Zeit
      if (i == 0) {
        deltaTime = 0;
      } else {
        // Step width for the trapezoid rule; zero for the first sample.
        deltaTime = dataValue_0[i] - dataValue_0[i - 1];
      }

      // Max. und min. Schluckvolumen
      if (i == 0) { // speichert den ersten Wert
        pumpMaxOccuredDisplacement.setActValue(dataValue_9[i]);
        pumpMinOccuredDisplacement.setActValue(dataValue_9[i]);

      } else {
        pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(), dataValue_9[i]));
        pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(), dataValue_9[i]));
      }

      // Mittlerer abs. Volumenstrom
      if (i == 0) { // speichert den ersten Wert
        sumVolumeFlow = 0;
        pumpAverageOccuredVolumeFlow.setActValue(dataValue_13[i]);
        pumpMaxOccuredVolumeFlow.setActValue(dataValue_13[i]);
        pumpMinOccuredVolumeFlow.setActValue(dataValue_13[i]);
      } else {

        // Berechnung des mittleren abs. Volumenstroms unter Berücksichtigung der Zeitabhängigkeit
        sumVolumeFlow += Math.abs((dataValue_13[i-1] + dataValue_13[i])/2) * deltaTime;

        pumpAverageOccuredVolumeFlow.setActValue(sumVolumeFlow / dataValue_0[i]);

        pumpMaxOccuredVolumeFlow.setActValue(Math.max(pumpMaxOccuredVolumeFlow.getActValue(), dataValue_13[i]));
        pumpMinOccuredVolumeFlow.setActValue(Math.min(pumpMinOccuredVolumeFlow.getActValue(), dataValue_13[i]));
      }

      // Mittlerer abs. Druck
      if (i == 0) { // speichert den ersten Wert
        sumPressure = 0;
        pumpAverageOccuredPressure.setActValue(dataValue_8[i]);
      } else {

        // Berechnung des mittleren abs. Drucks unter Berücksichtigung der Zeitabhängigkeit
        sumPressure += Math.abs((dataValue_8[i-1] + dataValue_8[i])/2) * deltaTime;

        pumpAverageOccuredPressure.setActValue(sumPressure / dataValue_0[i]);
      }

      // Max. Druck
      if (i == 0) { // speichert den ersten Wert
        pumpMaxOccuredPressure.setActValue(dataValue_8[i]);
      } else {
        pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(), dataValue_8[i]));
      }

      // Drehzahl und Beschleunigung
      if (i == 0) { // speichert den ersten Wert
        sumSpeed = 0;
        pumpAverageOccuredSpeed.setActValue(dataValue_4[i]);
        pumpMaxOccuredSpeed.setActValue(dataValue_4[i]);
        pumpMinOccuredSpeed.setActValue(dataValue_4[i]);
        // Acceleration is stored divided by 2π, turning rad/s² into revolutions per second
        // squared, and is compared with the rated acceleration in that form.
        pumpMaxOccuredAcceleration.setActValue(dataValue_5[i] / (2 * Math.PI));
      } else {

        // Berechnung der mittleren abs. Drehzahl unter Berücksichtigung der Zeitabhängigkeit
        sumSpeed += Math.abs((dataValue_4[i-1] + dataValue_4[i])/2) * deltaTime;

        pumpAverageOccuredSpeed.setActValue(sumSpeed / dataValue_0[i]);

        pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(), dataValue_4[i]));
        pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(), dataValue_4[i]));
        pumpMaxOccuredAcceleration.setActValue(Math.max(pumpMaxOccuredAcceleration.getActValue(), dataValue_5[i] / (2 * Math.PI)));
      }

      // Mittlere abs. Förderleistung
      if (i == 0) { // speichert den ersten Wert
        sumDeliveryPower = 0;
        pumpAverageOccuredDeliveryPower.setActValue(dataValue_2[i]);
        pumpMaxOccuredDeliveryPower.setActValue(dataValue_2[i]);
      } else {

        // Berechnung der mittleren abs. Förderleistung unter Berücksichtigung der Zeitabhängigkeit
        sumDeliveryPower += Math.abs((dataValue_2[i-1] + dataValue_2[i])/2) * deltaTime;

        pumpAverageOccuredDeliveryPower.setActValue(sumDeliveryPower / dataValue_0[i]);

        pumpMaxOccuredDeliveryPower.setActValue(Math.max(pumpMaxOccuredDeliveryPower.getActValue(), dataValue_2[i]));
      }

      // Verlustenergie und Energieverbrauch
      if (i == 0) {
        pumpEnergyLoss.setActValue(0); // für den ersten Wert
        pumpEnergyConsumption.setActValue(0); // für den ersten Wert
      } else {
        // Energies grow by the trapezoid of power over the step, giving kWs: 2 kW and 4 kW over
        // 0.5 s add 1.5 kWs.
        pumpEnergyLoss.setActValue(pumpEnergyLoss.getActValue() + ((dataValue_15[i - 1] + dataValue_15[i]) * 0.5 * deltaTime));
        pumpEnergyConsumption.setActValue(pumpEnergyConsumption.getActValue() + ((dataValue_7[i - 1] + dataValue_7[i]) * 0.5 * deltaTime));
      }
    }
  }

  // Berechnung des optimalen Verstellfaktors (0...1) mit einer Schrittweitensuche
  public double calculateOptimalDisplacementAngle(double _speed, double _volFlowSetpoint, double _pressure){
    // Searches the displacement factor in 0..1 whose actual flow (ideal flow minus leakage clipped
    // at zero) comes closest to the setpoint at the given speed and pressure. It starts at 1 with
    // step −0.5; a step that does not reduce the flow error is reversed and shortened by
    // multiplying it with −0.4, a better one is accepted. The search ends when the step magnitude
    // is at most 0.00001, which takes 12 reversals, or when an error becomes NaN. A setpoint of
    // zero or below gives factor 0.
    double speed = 0;
    double volFlowSetpoint = 0;
    double pressure = 0;
    double speedPressure = 0;
    double q0ItIdeal = 0;
    double q1ItIdeal = 0;
    double q0ItLeak = 0;
    double q1ItLeak = 0;
    double q0It = 0;
    double q1It = 0;
    double maxDisplacementFactor = 1;
    double y0 = 0;
    double y1 = 0;
    double yD = 0;

    speed = _speed;
    volFlowSetpoint = _volFlowSetpoint;
    pressure = _pressure;

    if (volFlowSetpoint > 0) {

      maxDisplacementFactor = 1; // Maximaler Wert für den Verstellfaktor
      y0 = maxDisplacementFactor; // Anfangspunkt der Suche
      // Speed times pressure stays fixed during the search; only the factor changes the ideal flow
      // and the (y − 1) leakage terms.
      speedPressure = speed * pressure;

      q0ItIdeal = (pumpDisplacement.getActValue() / 1000) * y0 * speed; //l/min
      q0ItLeak = pumpLossConstant_a1.getActValue() * speedPressure * (y0 - 1)
          + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (y0 - 1) * (y0 - 1)
          + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (y0 - 1) * (y0 - 1)
          + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * pressure + pumpLossConstant_d2.getActValue()*pressure*pressure+
          pumpLossConstant_c1.getActValue() * speed + pumpLossConstant_a0.getActValue(); //l/min
      //falls -Leckstrom -> kein Leckstrom
      q0ItLeak=Math.max(0,q0ItLeak);
      q0It = q0ItIdeal - q0ItLeak;

      // From 1 the first trial is 0.5; if it is closer it becomes the new point and 0 is tried
      // next. Otherwise the step becomes +0.2, whose trial is clamped back to 1, fails with the
      // same error and turns into −0.08, so the next trial is 0.92.
      yD = -0.5 * maxDisplacementFactor; // Anfangsschrittweite
      do {
        y1 = y0 + yD; // neue Position
        // Position wird auf 0...1 begrenzt
        y1 = Math.min(maxDisplacementFactor, y1);
        y1 = Math.max(0, y1);

        // Istförderstrom bei der neuen Position
        q1ItIdeal = (pumpDisplacement.getActValue()/1000) * y1*speed ; //l/min
        q1ItLeak =  pumpLossConstant_a1.getActValue() * speedPressure * (y1 - 1)
            + pumpLossConstant_a2.getActValue() * speedPressure * speedPressure * (y1 - 1) * (y1 - 1)
            + pumpLossConstant_a3.getActValue() * speedPressure * speedPressure * speedPressure * (y1 - 1) * (y1 - 1)
            + pumpLossConstant_b1.getActValue() * speedPressure + pumpLossConstant_d1.getActValue() * pressure  + pumpLossConstant_d2.getActValue()*pressure*pressure+
            pumpLossConstant_c1.getActValue() * speed + pumpLossConstant_a0.getActValue(); //l/min

        //falls -Leckstrom -> kein Leckstrom
        q1ItLeak=Math.max(0,q1ItLeak);
        q1It = q1ItIdeal - q1ItLeak;

        // Vergleich zwischen der neuen und der vorherigen Position
        if (Math.abs(volFlowSetpoint - q1It) >= Math.abs(volFlowSetpoint - q0It)) {
          // keine Verbesserung: Schrittweite wird umgekehrt und verkleinert
          yD *= -0.4;
        } else {
          // neue Position entspricht einer Verbesserung -> neue bessere Werte gelten
          q0It = q1It;
          y0 = y1;
        }
        // stoppt, wenn die Schrittweite gering ist
      } while (!Double.isNaN(Math.abs(volFlowSetpoint - q1It)) && !Double.isNaN(Math.abs(volFlowSetpoint - q0It)) && Math.abs(yD) > 0.00001);

      // Verstellfaktor muss zwischen 0 ....1 liegen
      y0 = Math.min(1, y0);
      y0 = Math.max(0, y0);

    }
    else{
      y0 = 0;
    }

    return y0;
  }

  @Override
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
    // The editor lays out its own part of the shared load cycle editor panel.
    loadCycleEditor_38402.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
  }

  /**
   * Refreshes the detail picture for the current pump kind, lets the base class build the nominal
   * data panel, then places the checkbox and its label on it. The checkbox can be used only with
   * manual input, when Settings allows manual configuration of this type, and when no wizard is
   * active or the wizard has released the checkbox.
   */
  @Override
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {

    if(variableDisplacementPump.getActState()){
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
    }
    else {
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
    }
    URL url = getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
    
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);

    // Checkbox für Verstellpumpe
    variableDisplacementPumpCheckBox.setBounds(261, 25, 16, 16);
    variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    variableDisplacementPumpCheckBox.setEnabled(manualInput.getActState() && (Settings.getDrvCompManConfig(drvCompType.getActIntValue())) && (Settings.getWizardNotActive() || wizardEnabledCheckBox));
    _nomDataEditorPanel.add(variableDisplacementPumpCheckBox);
    variableCapacityPumpLabel.setBounds(283, 25, 170, 16);
    _nomDataEditorPanel.add(variableCapacityPumpLabel);
  }

  @Override
  public void setParameterList(ArrayList<String> _parameterList) {
    // Derived flows and powers are recomputed after the base class has applied the saved
    // parameters.
    super.setParameterList(_parameterList);
    calcPumpDiagrams();
  }

  /**
   * Rebuilds the project's bill of materials when the component name changes, except for database
   * representatives or when no system tabbed pane exists yet.
   */
  class ParameterValueChangeListener implements ParameterValueChangedListenerInterface {

    @Override
    public void parameterValueChanged(ParameterValueChangedEvent _event) {
      Parameter parameter = (Parameter) _event.getSource();
      if (parameter == drvCompName) {
        if (!databaseRepresentative
            && project.getSystemTabbedPane() != null) {
          project.getSystemTabbedPane().reworkBOM();
        }
      }
    }
  }

  /**
   * On a checkbox click the component name returns to the type's generic name from Settings, all
   * nominal fields including the checkbox are read back into parameters, and the axis load cycle
   * is recalculated so the results follow the new pump kind.
   */
  class CheckBoxListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
      drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
      reworkNomDataValueFields();
      axis.calcLoadCycleAxis(); // Neuberechnung des Lastspiels
    }
  }

  /**
   * Reads each nominal field into its parameter by multiplying with the unit divisor, writes the
   * normalised number back, and enforces p_max ≥ p_b, n_max ≥ n_b and n_min ≤ n_b. Rated values
   * are read before the limits they constrain, so a typed maximum speed of 1000 with rated speed
   * 1500 becomes 1500. Acceleration and inertia get no such check. Derived flows and powers are
   * refreshed at the end.
   */
  @Override
  public void reworkNomDataValueFields() {

    if(variableDisplacementPumpCheckBox.isSelected()){
      variableDisplacementPump.setActValue(true);
    }
    else{
      variableDisplacementPump.setActValue(false);
    }
    
    pumpDisplacement.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue())); // cm³
    nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    pumpNomPressure.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
    nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    pumpMaxPressure.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
    nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMaxPressure.getActValue() < pumpNomPressure.getActValue()) {
      pumpMaxPressure.setActValue(pumpNomPressure.getActValue());
      nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    pumpNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue())); // 1/min
    nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    pumpMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue())); // 1/min
    nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()) {
      pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    pumpMinInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue())); // 1/min
    nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue()) {
      pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    pumpMaxAcceleration.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue())); // 1/s²
    nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

    pumpInertia.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue())); // kgm²
    nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));

    calcPumpDiagrams();

  }

  /**
   * Computes rated, maximum and minimum flow as displacement in litres times speed, and rated and
   * maximum hydraulic power with the l/min·bar to kW conversion: 100 cm³ at 1500 1/min gives 150
   * l/min, and at 250 bar 150 / 60000 · 250 · 100000 / 1000 = 62.5 kW.
   */
  protected void calcPumpDiagrams() {
    //Berechnung der Nominalvolumenströme
    pumpNomVolumeFlow = pumpDisplacement.getActValue() / 1000 * pumpNomInputSpeed.getActValue(); //l/min
    pumpMaxVolumeFlow = pumpDisplacement.getActValue() / 1000 * pumpMaxInputSpeed.getActValue(); //l/min
    pumpMinVolumeFlow = pumpDisplacement.getActValue() / 1000 * pumpMinInputSpeed.getActValue(); //l/min

    //Berechnung der Nominalleistung
    pumpNomPower.setActValue(pumpNomVolumeFlow / 1000 / 60 * pumpNomPressure.getActValue() * 100000 / 1000); //kW
    pumpMaxPower = pumpMaxVolumeFlow / 1000 / 60 * pumpMaxPressure.getActValue() * 100000 / 1000; //kW

  }

  /**
   * Rebuilds validFaults with one flag per row of faultTexts. Index 0 stays true only if none of
   * displacement, rated and maximum pressure, rated and maximum speed, acceleration and inertia is
   * zero (flags 2 to 8); index 1 stays true only if the last load cycle stays within maximum
   * pressure (9), maximum speed for both occurred speed extremes (10) and acceleration (12).
   * Suitability drvCompAbility and the status image follow from these two flags.
   */
  @Override
  public boolean [] reworkValidFaultsArray() {
    validFaults = new boolean [faultTexts[0].length];

    // Komp. valid - Parameter gesetzt
    validFaults[0] = true;
    // Komp. ohne Überlast - Lastspiel
    validFaults[1] = true;

    // Fehlerwerte ermitteln & prüfen
    if (pumpDisplacement.getActValue() == 0) { // Schluckvolumen > 0 - Prüfen
      validFaults[2] = true;
      validFaults[0] = false;
    } else {
      validFaults[2] = false;
    }

    if (pumpNomPressure.getActValue() == 0) { // Bemessungsdruck p_b > 0 - Prüfen
      validFaults[3] = true;
      validFaults[0] = false;
    } else {
      validFaults[3] = false;
    }

    if (pumpMaxPressure.getActValue() == 0) { // Max. Druck p_max > 0 - Prüfen
      validFaults[4] = true;
      validFaults[0] = false;
    } else {
      validFaults[4] = false;
    }

    if (pumpNomInputSpeed.getActValue() == 0) { // Bemessungsdrehzahl n_b > 0 - Prüfen
      validFaults[5] = true;
      validFaults[0] = false;
    } else {
      validFaults[5] = false;
    }

    if (pumpMaxInputSpeed.getActValue() == 0) { // Max. Drehzahl n_max > 0 - Prüfen
      validFaults[6] = true;
      validFaults[0] = false;
    } else {
      validFaults[6] = false;
    }

    if (pumpMaxAcceleration.getActValue() == 0) { // Max. Beschleunigung > 0 - Prüfen
      validFaults[7] = true;
      validFaults[0] = false;
    } else {
      validFaults[7] = false;
    }

    if (pumpInertia.getActValue() == 0) { // Trägheit > 0 - Prüfen
      validFaults[8] = true;
      validFaults[0] = false;
    } else {
      validFaults[8] = false;
    }

    // Pumpenauslegung p_max
    if (pumpMaxPressure.getActValue() < Math.abs(pumpMaxOccuredPressure.getActValue())) { // Max. Druck- Prüfen
      validFaults[9] = true;
      validFaults[1] = false;
    } else {
      validFaults[9] = false;
    }

    // Speed is over the limit when the magnitude of either occurred extreme exceeds n_max, which
    // also covers large negative speeds.
    if ((pumpMaxInputSpeed.getActValue() < Math.abs(pumpMaxOccuredSpeed.getActValue())) | (pumpMaxInputSpeed.getActValue() < Math.abs(pumpMinOccuredSpeed.getActValue()))) { // Max. Drehzahl -Max. lastfall Prüfen
      validFaults[10] = true;
      validFaults[1] = false;
    } else {
      validFaults[10] = false;
    }

    if (pumpMaxAcceleration.getActValue() < Math.abs(pumpMaxOccuredAcceleration.getActValue())) { // Max. Beschleunigung - Max. lastfall Prüfen
      validFaults[12] = true;
      validFaults[1] = false;
    } else {
      validFaults[12] = false;
    }

    // Eignung: Kehrwert der Verlustenergie
    if (validFaults[1]) {
      // Suitability is the inverse energy loss, so 50 kWs gives 0.02; a loss that is not positive
      // gives Double.MAX_VALUE, an overloaded pump 0, and invalid rated data −1, which the
      // wizard's search for a positive value passes over.
      if (pumpEnergyLoss.getActValue() > 0) { 
        drvCompAbility = Math.abs(1 / pumpEnergyLoss.getActValue());        
      } else {
        drvCompAbility = Double.MAX_VALUE;
      }
    } else {
      drvCompAbility = 0;
    }
    if (!validFaults[0]) {
      drvCompAbility = -1; // ungültige Komponenten werden von der Auswahl ausgeschlossen
    }

    URL url;
    int buttonImageNumber;
    // Green status needs both the parameter and the load check; the axis button image is changed
    // only for real components, not for database representatives.
    if (validFaults[0] && validFaults[1]) {
      url = this.getClass().getResource("greenPoint.png");
      buttonImageNumber = 0;
    } else {
      url = this.getClass().getResource("redPoint.png");
      buttonImageNumber = 1;
    }
    if (!databaseRepresentative) {
      axis.setAxisCompPosSelectButtonImage(this, buttonImageNumber);
    }
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(url));
    return validFaults;
  }

  /**
   * Draws on the base-class chartArea the flow and power characteristics over pressure: a solid
   * nominal and a dashed maximum rectangle for flow, the same limits as lines from the origin for
   * power, the load cycle path from absolute pressure and flow or power per sample, and a dot at
   * average pressure with average flow or power. Pressure scales to the larger of occurred and
   * rated maximum, each vertical quantity likewise; a zero maximum leaves the scale at 1.
   */
  @Override
  protected void drawLoadDiagram(Graphics _g) {
    Graphics2D g2 = (Graphics2D) _g;

    double width = chartArea.getBounds2D().getWidth();
    double height = chartArea.getBounds2D().getHeight();
    double minX = chartArea.getBounds2D().getMinX();
    double maxX = chartArea.getBounds2D().getMaxX();
    double minY = chartArea.getBounds2D().getMinY();
    double maxY = chartArea.getBounds2D().getMaxY();
    double zeroPtX = minX;
    double zeroPtY = height + minY;

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(Settings.chartDataGridColor);
    g2.setColor(Color.white);
    g2.setStroke(new BasicStroke(1.0f));
    g2.setFont(Settings.STANDARD_FONT);

    int i;
    // x-Achse
    int gridLinesX = ((int) width) / 25;
    // About one tick every 25 pixels, rounded down to an even count: a width of 340 gives 13,
    // which becomes 12.
    if (gridLinesX % 2 != 0) {
      gridLinesX--;
    }

    g2.setColor(Settings.chartDataGridColor);
    g2.setStroke(new BasicStroke(2.0f));
    for (i = 0; i <= gridLinesX; i++) {
      g2.draw(new Line2D.Double(minX + i * (width - 10) / gridLinesX, maxY + 0, minX + i * (width - 10) / gridLinesX, maxY + 5 + 0));
      if (i == gridLinesX) {
        g2.drawString(axisNamesChart[0], (int) (minX - 4 + i * (width - 10) / gridLinesX), (int) maxY + 12 + 5 + 0);
      }
    }

    g2.draw(new Line2D.Double(minX, maxY + 0, maxX, maxY + 0));


    // linke Achse
    int gridLinesY = ((int) height) / 25;
    // Same even tick count for the vertical axis.
    if (gridLinesY % 2 != 0) {
      gridLinesY--;
    }

    for (i = 0; i <= gridLinesY; i++) {
      g2.draw(new Line2D.Double(minX - 0, minY + 10 + i * (height - 10) / gridLinesY, minX - 5 - 0, minY + 10 + i * (height - 10) / gridLinesY));
      if (i == 0) {
        g2.drawString(axisNamesChart[1], (int) (minX - 25), (int) (minY + 4 + 10 + i * (height - 20) / gridLinesY));
      }
    }

    g2.draw(new Line2D.Double(minX - 0, minY, minX - 0, maxY));

    double absMaxPressure = Math.max(pumpMaxOccuredPressure.getActValue(), pumpMaxPressure.getActValue());
    double xNorm;
    xNorm = 1;
    // Pixels per bar over the usable width minus 10: 310 pixels and 300 bar give 1 pixel per bar.
    if (absMaxPressure != 0) {
      xNorm = (width - 10) / absMaxPressure;//der X-Wert in der Achse ist maximaldruck
    }

    double absMaxVolumeFlow = Math.max(pumpMaxOccuredVolumeFlow.getActValue(), pumpMaxVolumeFlow);
    double yNormQ;
    yNormQ = 1;
    if (absMaxVolumeFlow != 0) {
      yNormQ = (height - 10) / absMaxVolumeFlow;//der Y-Wert in der Achse ist max. volumenstrom
    }

    // Kennlinie Nennpunkt Q
    thermalDataPath.reset();
    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
    // The nominal flow curve runs from the flow axis horizontally to rated pressure and then
    // straight down to the pressure axis.
    thermalDataPath.moveTo(zeroPtX, zeroPtY - pumpNomVolumeFlow * yNormQ);
    thermalDataPath.lineTo(zeroPtX + pumpNomPressure.getActValue() * xNorm, zeroPtY - pumpNomVolumeFlow * yNormQ);
    thermalDataPath.lineTo(zeroPtX + pumpNomPressure.getActValue() * xNorm, zeroPtY);
    g2.draw(thermalDataPath);

    // Kennlinie Maximalpunkt Q
    maxDataPath.reset();
    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
    g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, new float[]{10, 10}, 0));
    maxDataPath.moveTo(zeroPtX, zeroPtY - pumpMaxVolumeFlow * yNormQ);
    maxDataPath.lineTo(zeroPtX + pumpMaxPressure.getActValue() * xNorm, zeroPtY - pumpMaxVolumeFlow * yNormQ);
    maxDataPath.lineTo(zeroPtX + pumpMaxPressure.getActValue() * xNorm, zeroPtY);
    g2.draw(maxDataPath);

    // Lastspiel Q
    if (dataValue_0.length > 0) {
      // The load path needs the sample arrays of the last calculation; absolute values fold
      // negative pressure or flow into the drawn quadrant.
      loadDataPath.reset();
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      g2.setStroke(new BasicStroke(1.0f));

      for (i = 0; i < dataValue_0.length; i++) {
        if (i == 0) {
          loadDataPath.moveTo(zeroPtX + Math.abs(dataValue_8[i]) * xNorm, zeroPtY - Math.abs(dataValue_13[i]) * yNormQ);
        } else {
          loadDataPath.lineTo(zeroPtX + Math.abs(dataValue_8[i]) * xNorm, zeroPtY - Math.abs(dataValue_13[i]) * yNormQ);
        }
      }
      g2.draw(loadDataPath);

      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      int widthArc = 8; // Durchmesser des Kreises
      // The average operating point is an 8-pixel disc centred on average pressure and average
      // flow.
      g2.fillArc((int) (zeroPtX + pumpAverageOccuredPressure.getActValue() * xNorm) - widthArc / 2, (int) (zeroPtY - pumpAverageOccuredVolumeFlow.getActValue() * yNormQ) - widthArc / 2, widthArc, widthArc, 0, 360);
    }

    // ========== P ==========

    double absMaxPower = Math.max(pumpMaxOccuredDeliveryPower.getActValue(), pumpMaxPower);
    double yNormP;
    yNormP = 1;
    if (absMaxPower != 0) {
      yNormP = (height - 10) / absMaxPower;//der Y-Wert in der Achse ist max. Förderleistung
    }

    // Kennlinie Nennpunkt P
    thermalDataPath.reset();
    g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
    g2.setStroke(new BasicStroke(2.0f));    
    // Power curves start at the origin because hydraulic power at fixed flow grows linearly with
    // pressure.
    thermalDataPath.moveTo(zeroPtX, zeroPtY);
    thermalDataPath.lineTo(zeroPtX + pumpNomPressure.getActValue() * xNorm, zeroPtY - pumpNomPower.getActValue() * yNormP);
    thermalDataPath.lineTo(zeroPtX + pumpNomPressure.getActValue() * xNorm, zeroPtY);
    g2.draw(thermalDataPath);

    // Kennlinie Maximalpunkt P
    maxDataPath.reset();
    g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
    g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, new float[]{10, 10}, 0));
    maxDataPath.moveTo(zeroPtX, zeroPtY);
    maxDataPath.lineTo(zeroPtX + pumpMaxPressure.getActValue() * xNorm, zeroPtY - pumpMaxPower * yNormP);
    maxDataPath.lineTo(zeroPtX + pumpMaxPressure.getActValue() * xNorm, zeroPtY);
    g2.draw(maxDataPath);

    // Lastspiel P
    if (dataValue_0.length > 0) {
      loadDataPath.reset();
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
      g2.setStroke(new BasicStroke(1.0f));

      for (i = 0; i < dataValue_0.length; i++) {
        if (i == 0) {
          loadDataPath.moveTo(zeroPtX + Math.abs(dataValue_8[i]) * xNorm, zeroPtY - Math.abs(dataValue_2[i]) * yNormP);
        } else {
          loadDataPath.lineTo(zeroPtX + Math.abs(dataValue_8[i]) * xNorm, zeroPtY - Math.abs(dataValue_2[i]) * yNormP);
        }
      }
      g2.draw(loadDataPath);

      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
      int widthArc = 8; // Durchmesser des Kreises
      g2.fillArc((int) (zeroPtX + pumpAverageOccuredPressure.getActValue() * xNorm) - widthArc / 2, (int) (zeroPtY - pumpAverageOccuredDeliveryPower.getActValue() * yNormP) - widthArc / 2, widthArc, widthArc, 0, 360);
    }

    // Legende Q
    int legendPosXQ = (int) (minX + 20 + gridLinesX * (width - 10) / gridLinesX);
    int legendPosYQ = (int) (minY + 10 + 10);

    // Legends start 20 pixels right of the last pressure tick with 16 pixels per line, flow
    // entries first and power entries 64 pixels lower, each line in the colour of its curve.
    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][0], legendPosXQ, legendPosYQ);

    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][1], legendPosXQ, legendPosYQ + 16);
    
    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][2], legendPosXQ, legendPosYQ + 32);
    g2.drawString("\u2022  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][3], legendPosXQ, legendPosYQ + 48);
    
    // Legende P
    int legendPosXP = legendPosXQ;
    int legendPosYP = legendPosYQ + 64;

    g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][0], legendPosXP, legendPosYP);

    g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][1], legendPosXP, legendPosYP + 16);
    
    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
    g2.drawString("\u2014  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][2], legendPosXP, legendPosYP + 32);
    g2.drawString("\u2022  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][3], legendPosXP, legendPosYP + 48);

  }

  @Override
  public void setSelectedSignalsInChartPanel(ChartPanel _chartPanel) {

    // Preselects only the pressure signal; the database wizard calls this at its start.
    ArrayList<String[][]> signalList = new ArrayList(0);
    signalList.add(CALCULATED_DATA_ATTR_8);
    _chartPanel.setSelectedSignalsPerAttribute(signalList);

  }

  @Override
  public ArrayList<String> getParAsStringList() {
    // Saved parameters become lines "-1<TAB>index<TAB>value"; the index is the position in
    // parameterList, counting unsaved parameters too. Editor lines follow with the prefix
    // "0<TAB>", the same format setParAsString reads back.
    ArrayList<String> parAsStringList = new ArrayList(0);

    for (int i = 0; i < parameterList.size(); i++) {
      if (parameterList.get(i).getSave()) {
        parAsStringList.add("-1\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
      }
    }

    ArrayList<String> lceParAsStringList = loadCycleEditor_38402.getParAsStringList();
    for (int j = 0; j < lceParAsStringList.size(); j++) {
      parAsStringList.add("0\t" + lceParAsStringList.get(j));
    }

    return parAsStringList;
  }

  @Override
  public boolean setParAsString(ArrayList<String> _parElementsList) {
    // Takes one saved line split into elements. A first element of −1 addresses this component's
    // parameters: the second-to-last element is the parameterList index, the last one the value. 0
    // strips the prefix and passes the rest to the editor; other non-negative prefixes report
    // failure. Any parse error or out-of-range index is caught and reported as false.
    boolean parWriteOk = true;

    try {
      int lceIndex = Integer.parseInt(_parElementsList.get(0)); // 0 kennzeichnet den Lastspieleditor, -1 die eigenen Parameter
      if (lceIndex >= 0) { // Lastspieleditor
        _parElementsList.remove(0);
        if (lceIndex == 0) {
          parWriteOk = loadCycleEditor_38402.setParAsString(_parElementsList);
        } else {
          parWriteOk = false;
        }
      } else {

        int parNumber = Integer.parseInt(_parElementsList.get(_parElementsList.size() - 2));
        parWriteOk = parameterList.get(parNumber).setActValueAsString(_parElementsList.get(_parElementsList.size() - 1));

        setNomDataValueFields();
      }
    } catch (Exception e) {
      parWriteOk = false;
      e.printStackTrace();
    }

    // Derived flows and powers are recomputed after every line, also after a failed one.
    calcPumpDiagrams();

    return parWriteOk;
  }

  @Override
  public void finishParSetting() {
    super.finishParSetting();
    loadCycleEditor_38402.finishParSetting();
  }

  /**
   * Copies the template while replacing placeholders {number:kind}. A negative number selects an
   * object: "object" inserts the editor's export bytes, "icon" copies the detail picture into
   * _absPicPathName and inserts its path, "diagram" renders the load diagram there as PNG and
   * inserts its path, "chart" inserts the chart panel's export. A non-negative number inserts
   * name, value or unit of that parameter, or nothing when out of range. On an IOException the
   * bytes produced so far are dropped and an empty array is returned.
   */
  @Override
  public byte[] getExportData(String _type, String _absPicPathName) {
    String absPicPathName = _absPicPathName;
    byte[] outputByteArray = new byte[0];

    if (templateFileName.equals("")){
        return outputByteArray;
    }

    try {
      URL url = getClass().getResource(templateFileName);
      InputStream inputStream = url.openStream();
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      int readValue;

      // State 0 copies characters, state 1 collects a placeholder until the closing brace; a brace
      // never closed leaves its collected text unwritten.
      int state = 0;
      StringBuffer stringBuffer = new StringBuffer(0);
      // Platzhalter der Form {Nummer:Typ} in der Vorlage werden ersetzt
      while ( (readValue = reader.read()) != -1) {
        switch (state) {
          case 0:
            if (readValue == '{') {
              state = 1;
              stringBuffer.setLength(0);
            } else {
              outputStream.write( (char) readValue);
            }
            break;
          case 1:
            if (readValue == '}') {
              state = 0;
              // Text before the first colon must be an integer and a kind must follow; otherwise a
              // NumberFormatException or ArrayIndexOutOfBoundsException leaves this method, since
              // only IOException is caught.
              String[] parts = stringBuffer.toString().split(":");
              stringBuffer.setLength(0);
              int parNumber = Integer.parseInt(parts[0]); // negative Nummer: Objekt, Bild, Diagramm oder Chart; sonst Parameternummer
              if (parNumber < 0) {
                if (parts[1].equals("object")) {
                  byte[] bytes = loadCycleEditor_38402.getExportData(_absPicPathName);
                  for (int j = 0; j < bytes.length; j++) {
                    outputStream.write( (char) bytes[j]);
                  }
                } else if (parts[1].equals("icon")) {
                  // The copy target is the picture folder plus the current detail picture name; a
                  // failed copy prints the stack trace and the path is inserted all the same.
                  String absDestinationPath = absPicPathName + File.separator + drvCompDetailPictName;
                  String relDestinationPath;
                  // For htm the path is relative: the last folder name of _absPicPathName plus the
                  // file name, so a folder ending in pics gives pics/<picture name> once
                  // backslashes become slashes; for pdf the path is absolute; other types insert
                  // an empty path.
                  if (_type.equals("htm")) {
                    relDestinationPath = absPicPathName.substring(absPicPathName.lastIndexOf(File.separator) + 1) + File.separator + drvCompDetailPictName;
                  } else if (_type.equals("pdf")) {
                    relDestinationPath = absPicPathName + File.separator + drvCompDetailPictName;
                  } else {
                    relDestinationPath = "";
                  }
                  FileOutputStream pictOutputStream = null;
                  InputStream pictInputStream = null;
                  try {
                    URL pictUrl = getClass().getResource(drvCompDetailPictName);
                    pictInputStream = pictUrl.openStream();
                    pictOutputStream = new FileOutputStream(absDestinationPath);
                    while ( (readValue = pictInputStream.read()) != -1) {
                      pictOutputStream.write(readValue);
                    }
                  } catch (IOException e) {
                    e.printStackTrace();
                  } finally {
                    if (pictInputStream != null) {
                      try {
                        pictInputStream.close();
                      } catch (IOException e) {
                      }
                    }
                    if (pictOutputStream != null) {
                      try {
                        pictOutputStream.close();
                      } catch (IOException e) {
                      }
                    }
                  }
                  char[] chars = relDestinationPath.toCharArray();
                  for (int i = 0; i < chars.length; i++) {
                    if (chars[i] == '\\')
                      chars[i] = '/';
                  }
                  relDestinationPath = String.valueOf(chars);
                  stringBuffer.append(relDestinationPath);
                } else if (parts[1].equals("diagram")) {
                  String absDestinationPath;
                  String relDestinationPath;
                  // The diagram is drawn off screen by the same drawLoadDiagram code onto a fixed
                  // 330 × 150 image.
                  BufferedImage diagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
                  Graphics2D g2 = diagramImage.createGraphics();
                  drawLoadDiagram(g2);
                  absDestinationPath = absPicPathName + File.separator + drvCompDiagramName;
                  // A write error is an IOException and ends the export through the outer handler
                  // with an empty result.
                  ImageIO.write(diagramImage, "png", new File(absDestinationPath));

                  if (_type.equals("htm")) {
                    relDestinationPath = absPicPathName.substring(absPicPathName.lastIndexOf(File.separator) + 1) + File.separator + drvCompDiagramName;
                  } else if (_type.equals("pdf")) {
                    relDestinationPath = absPicPathName + File.separator + drvCompDiagramName;
                  } else {
                    relDestinationPath = "";
                  }

                  char[] chars = relDestinationPath.toCharArray();
                  for (int i = 0; i < chars.length; i++) {
                    if (chars[i] == '\\') {
                      chars[i] = '/';
                    }
                  }
                  relDestinationPath = String.valueOf(chars);
                  stringBuffer.append(relDestinationPath);
                } else if (parts[1].equals("chart")) {
                  // The chart panel produces its own export bytes for the same type and folder.
                  byte[] bytes = project.getChartPanel().getExportData(_type, absPicPathName, "");
                  for (int j = 0; j < bytes.length; j++) {
                    outputStream.write( (char) bytes[j]);
                  }
                }

              } else {
                if (parNumber < parameterList.size()) {
                  String s;
                  if (parts[1].equals("name")) {
                    s = parameterList.get(parNumber).getName()[language.getActIntValue()];
                  } else if (parts[1].equals("value")) {
                    s = parameterList.get(parNumber).getAsFormattedString(language.getActIntValue());
                  } else if (parts[1].equals("unit")) {
                    s = parameterList.get(parNumber).getUnit();
                  } else {
                    s = "";
                  }
                  stringBuffer.append(s);
                }
              }
              // Ausgabe
              for (int i = 0; i < stringBuffer.length(); i++) {
                // For object and chart the bytes were already written and the buffer is empty;
                // otherwise the collected replacement text is written here.
                outputStream.write(stringBuffer.charAt(i));
              }
            } else {
              stringBuffer.append( (char) readValue);
            }
            break;
        }

      }

      outputByteArray = outputStream.toByteArray();

    } catch (IOException ioe) {
      ioe.printStackTrace();
    }

    return outputByteArray;
  }

  @Override
  protected void initParameterAndGUIText() {
    super.initParameterAndGUIText();
    // Besides the base texts, the checkbox label and the editor follow the current language.
    variableCapacityPumpLabel.setText(VARIABLE_CAPACITY_PUMP_TEXT[language.getActIntValue()]);
    loadCycleEditor_38402.setLanguage(language.getActIntValue());
  }

  /**
   * Copies one database row into the parameters by matching each column name against nomDataKeys;
   * unknown columns are ignored. A value that cannot be parsed resets that parameter with
   * initActValue. The variable flag is false for the text "0" and true for anything else. Maximum
   * and minimum speed are clamped against the rated speed as it stands when their column is
   * reached, so the rated column must come earlier for the clamp to use the new value. Derived
   * values are recomputed after every column.
   */
  @Override
  public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
    dataSource.setActValue(_databaseFileName);
    for (int i = 0; i < _compDataNameArray.length; i++) {
      if (_compDataNameArray[i].equals(nomDataKeys[0])) {
        drvCompName.setActValue(_compDataValueArray[i]);


      }
      if (_compDataNameArray[i].equals(nomDataKeys[1])) {
        
      if (_compDataValueArray[i].equals("0")){
        variableDisplacementPump.setActValue(false);
        variableDisplacementPumpCheckBox.setSelected(false);
      } 
      else{
        variableDisplacementPump.setActValue(true);
        variableDisplacementPumpCheckBox.setSelected(true);
      }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[2])) {
        if (! (pumpDisplacement.setActValueAsString(_compDataValueArray[i]))) {
          pumpDisplacement.initActValue();
        }
        nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[3])) {
        if (! (pumpNomPressure.setActValueAsString(_compDataValueArray[i]))) {
          pumpNomPressure.initActValue();
        }
        nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[4])) {
        if (! (pumpMaxPressure.setActValueAsString(_compDataValueArray[i]))) {
          pumpMaxPressure.initActValue();
        }
        nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[5])) {
        if (! (pumpNomInputSpeed.setActValueAsString(_compDataValueArray[i]))) {
          pumpNomInputSpeed.initActValue();
        }
        nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[6])) {
        if (! (pumpMaxInputSpeed.setActValueAsString(_compDataValueArray[i]))) {
          pumpMaxInputSpeed.initActValue();
        }
        if (pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()) { // falls max Drehzahl < Nenndrehzahl: Wert wird verändert
          pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
        }
        nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[7])) {
        if (! (pumpMinInputSpeed.setActValueAsString(_compDataValueArray[i]))) {
          pumpMinInputSpeed.initActValue();
        }
        if (pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue()) { // falls min Drehzahl > Nenndrehzahl: Wert wird verändert
          pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
        }
        nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[8])) {
        if (! (pumpMaxAcceleration.setActValueAsString(_compDataValueArray[i]))) {
          pumpMaxAcceleration.initActValue();
        }
        nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[9])) {
        if (! (pumpInertia.setActValueAsString(_compDataValueArray[i]))) {
          pumpInertia.initActValue();
        }
        nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[10])) { // a0
        if (! (pumpLossConstant_a0.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_a0.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[11])) { // a1
        if (! (pumpLossConstant_a1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_a1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[12])) { // a2
        if (! (pumpLossConstant_a2.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_a2.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[13])) { // a3
        if (! (pumpLossConstant_a3.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_a3.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[14])) { // b1
        if (! (pumpLossConstant_b1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_b1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[15])) { // c1
        if (! (pumpLossConstant_c1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_c1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[16])) { // d1
        if (! (pumpLossConstant_d1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_d1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[17])) { // d2
        if (! (pumpLossConstant_d2.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_d2.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[18])) { // e1
        if (! (pumpLossConstant_e1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_e1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[19])) { // e2
        if (! (pumpLossConstant_e2.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_e2.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[20])) { // f1
        if (! (pumpLossConstant_f1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_f1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[21])) { // g1
        if (! (pumpLossConstant_g1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_g1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[22])) { // g2
        if (! (pumpLossConstant_g2.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_g2.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[23])) { // h0
        if (! (pumpLossConstant_h0.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_h0.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[24])) { // h1
        if (! (pumpLossConstant_h1.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_h1.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[25])) { // h2
        if (! (pumpLossConstant_h2.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_h2.initActValue();
        }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[26])) { // h3
        if (! (pumpLossConstant_h3.setActValueAsString(_compDataValueArray[i]))) {
          pumpLossConstant_h3.initActValue();
        }
      }
      calcPumpDiagrams();
    }
  }

  @Override
  public double getNomPower() {
    return pumpNomPower.getActValue();
  }

  @Override
  public void freezeGUI() {
    // Makes checkbox and nominal fields read-only with the component background and freezes the
    // editor as well.
    variableDisplacementPumpCheckBox.setEnabled(false);
    if (nomDataValueFields != null) {
      for (int i = 0; i < nomDataValueFields.length; i++) {
        nomDataValueFields[i].setEditable(false);
        nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
    }
    loadCycleEditor_38402.freezeGUI();
  }

  @Override
  public void unFreezeGUI() {
    // Stops the wizard blink timer, re-enables the checkbox, and makes nominal fields editable
    // only when manual input is on and Settings allows manual configuration of this type, white
    // when editable. All wizard release flags are cleared and the editor is unfrozen too.
    wizardBlinkTimer.cancel();
    variableDisplacementPumpCheckBox.setEnabled(true);
    wizardEnabledCheckBox = false;
    variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    if (nomDataValueFields != null) {
      for (int i = 0; i < nomDataValueFields.length; i++) {
        nomDataValueFields[i].setEditable((manualInput.getActState()) && (Settings.getDrvCompManConfig(drvCompType.getActIntValue())));
        nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
        if (nomDataValueFields[i].isEditable()) {
          nomDataValueFields[i].setBackground(Color.WHITE);
        } else {
          nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
        }
      }
    }
    if (wizardEnabledNomDataFields != null) {
      for (int i = 0; i < nomDataValueFields.length; i++) {
        wizardEnabledNomDataFields[i] = false;
      }
    }
    loadCycleEditor_38402.unFreezeGUI();
  }

  // Blinken der vom Wizard freigegebenen Eingabefelder
  class Task extends TimerTask {

    @Override
    public void run() {
      // Each tick toggles every wizard-released field between blink colour and white and resets
      // the others to the component colour; the checkbox toggles between blink and component
      // colour while wizardEnabledCheckBox is set. The test compares the current background with
      // the blink colour object by reference.
      for (int i = 0; i < nomDataValueFields.length; i++) {
        if (wizardEnabledNomDataFields[i]) {
          if ( (nomDataValueFields[i]).getBackground() == Settings.WIZARD_BLINKING_COLOR) {
            nomDataValueFields[i].setBackground(Color.WHITE);
          } else {
            nomDataValueFields[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
          }
        } else {
          nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
        }
      }

      if (wizardEnabledCheckBox) {
        if (variableDisplacementPumpCheckBox.getBackground() == Settings.WIZARD_BLINKING_COLOR) {
          variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        } else {
          variableDisplacementPumpCheckBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
        }
      } else {
        variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
    }
  }

  @Override
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // Uses the database wizard when Settings reports a database for this type, otherwise the
    // manual path, which reports finished at once.
    boolean wizardFinished = false;
    if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
      wizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    } else {
      wizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    }
    return wizardFinished;
  }

  /**
   * State 0 runs the editor's own wizard and moves to state 1 when it finishes. In state 1, Next
   * opens the database, takes over the row with the highest positive suitability, switches off
   * manual input, recalculates the axis and moves to state 2; errors show a message and return to
   * state 0. In state 2 Next reports finished and Back returns to state 0. The return value tells
   * whether this component's part is finished for the current step.
   */
  private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    boolean wizardFinished = false;
    boolean subWizardFinished = false;
    // Start restarts at state 0 and preselects the pressure signal in the chart.
    if (_start) { // Anfangsbedingung
      wizardState = 0;
      setSelectedSignalsInChartPanel(project.getChartPanel());
    }
    switch (wizardState) {
      case 0: // Lastspieleditor
        if (_start || _next) {
          if (_start) {
            subWizardFinished = loadCycleEditor_38402.reworkWizardStateMachine(_wizardPanel, true, false, false);
          } else if (_next) {
            subWizardFinished = loadCycleEditor_38402.reworkWizardStateMachine(_wizardPanel, false, true, false);
          }
          if (subWizardFinished) {
            wizardFinished = true;
            wizardState = 1;
          } else {
            wizardFinished = false;
            wizardState = 0;
          }
        } else if (_back) {
          subWizardFinished = loadCycleEditor_38402.reworkWizardStateMachine(_wizardPanel, false, false, true);
          if (subWizardFinished) {
            wizardFinished = true;
            wizardState = 0;
          } else {
            wizardFinished = false;
            wizardState = 0;
          }
        }
        break;
      case 1: // Datenbankauswahl
        if (_next) {
          boolean databaseValid = true;
          _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
          wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
          // The two specific exceptions are caught before IOException, which they extend, so each
          // keeps its own WIZARD_FAILURE_TEXT row; an IllegalArgumentException shows its own
          // message. Each failure sends the wizard back to state 0.
          try {
            wizardDatabaseDialog.openDatabaseFile();
          } catch (FileNotFoundException e) {
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
            databaseValid = false;
            wizardFinished = false;
            wizardState = 0;
          } catch (MalformedURLException e) {
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
            databaseValid = false;
            wizardFinished = false;
            wizardState = 0;
          } catch (IOException e) {
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
            databaseValid = false;
            wizardFinished = false;
            wizardState = 0;
          } catch (IllegalArgumentException e) {
            _wizardPanel.setFailureMessageBox(e.getMessage());
            databaseValid = false;
            wizardFinished = false;
            wizardState = 0;
          }
          if (databaseValid) {
            _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
            String[] compDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
            String[][] compDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
            String[] compDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
            String databaseFileName = wizardDatabaseDialog.getDatabaseFileName();

            int indexAbility = 0;
            int indexMaxAbility = -1;
            double maxAbility = 0;
            // Datensatz mit der größten positiven Eignung wird gesucht
            for (int i = 0; i < compDataValuesArray.length; i++) {
              String[] dataset = compDataValuesArray[i];
              double ability = Double.parseDouble(dataset[indexAbility].replace(",", ".")); // Dezimalkomma wird durch Punkt ersetzt
              if (indexMaxAbility < 0) {
                if (ability > 0) {
                  indexMaxAbility = i;
                  maxAbility = ability;
                }
              } else {
                if (ability > 0) {
                  if (ability > maxAbility) {
                    indexMaxAbility = i;
                    maxAbility = ability;
                  }
                }
              }
            }
            // A chosen row is applied and manual input switched off; the wizard stays unfinished
            // until Next in state 2.
            if (indexMaxAbility >= 0) {
              takeOverDataset(compDataKeyArray, compDataUnitArray, compDataValuesArray[indexMaxAbility], databaseFileName);
              manualInput.setActValue(false);
              axis.calcLoadCycleAxis();
              wizardFinished = false;
              wizardState = 2;
            } else {
              _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
              wizardFinished = false;
              wizardState = 0;
            }
          }
        } else if (_back) {
          // Back from the database step hands Back to the editor's wizard and returns to state 0.
          subWizardFinished = loadCycleEditor_38402.reworkWizardStateMachine(_wizardPanel, false, false, true);
          if (subWizardFinished) {
            wizardFinished = true;
            wizardState = 0;
          } else {
            wizardFinished = false;
            wizardState = 0;
          }
        }
        break;
      case 2:
        if (_next) {
          wizardFinished = true;
          wizardState = 2;
        }
        if (_back) {
          wizardFinished = true;
          wizardState = 0;
        }
        break;
    }
    return wizardFinished;
  }

  private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // The manual path has no steps of its own here, so it reports finished at once.
    return true;
  }
}
