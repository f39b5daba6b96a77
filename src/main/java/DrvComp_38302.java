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
import javax.swing.JTextField;

/**
 * Each instance holds one mutable calculation state: the dataValue arrays and the occurred-value
 * parameters are overwritten by every load-cycle calculation, so drawLoadDiagram, the load fields
 * and the fault check see the results of the latest run.
 */
public class DrvComp_38302 extends DrvComp {
    
    // Attributes
    // =======================================================================
    
    // protected final constants
    protected final int TYPE = 38302;
    
    // private final constants
    private final int MODULARITY = 0;
    
    /**
     * These resource names are handed to base-class fields in the constructor. The two detail
     * pictures are chosen between in the constructor and in reworkNomDataEditorPanel according to
     * the variable-displacement flag, and the chosen one is the picture copied out on export.
     */
    protected final String DRV_COMP_PICT_NAME = "pump_SP_PH.png";
    protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_SP_PH_details.png";
    protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_SP_PH_var_details.png";
    protected final String DRV_COMP_DIAGRAM_NAME = "pump_SP_PH_load.png";
    protected final String TEMPLATE_FILE_NAME = "templ_38302.htm";
    protected final String DATABASE_FILE_NAME = "PH_Pumps.txt";
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38302.txt";
    /**
     * Indexed [language][column], row 0 German and row 1 English, as selected by
     * language.getActIntValue(). The nine columns line up with NOM_DATA_UNITS and
     * NOM_DATA_DISPLAY_CONFIG, and their count sizes the label and field arrays built in the
     * constructor. Columns 0 to 7 are editable nominal data; column 8 only shows the computed
     * energy loss.
     */
    protected final String[][] NOM_DATA_NAMES = {
      {"Schluckvolumen V", "Bemessungsdruck p_b", "Max. Druck p_max", "Bemessungsdrehzahl n_b", "Max. Drehzahl n_max", "Min. Drehzahl n_min", "Max. Beschleunigung", "Trägheitsmoment J", "Verlustenergie"},
      {"Displacement V", "Rated pressure p_b", "Max. pressure p_max", "Rated speed n_b", "Max. Speed n_max", "Min. Speed n_max", "Max. Acceleration", "Inertia J", "Energy loss"}
    };
    /**
     * One unit string per column; each becomes a UnitLabel whose active unit divisor converts
     * between stored and displayed value. A stored value is divided by it for display, and a typed
     * value is multiplied by it before storing.
     */
    protected final String[] NOM_DATA_UNITS = {"cm\u00b3", "bar", "bar", "1/min", "1/min", "1/min", "1/s\u00b2", "kgm\u00b2", "kWs"};
    protected final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 3, 1, 3, 3, 3, 1, 2};
    /**
     * Axis captions for drawLoadDiagram. The first is drawn beside the last x tick and the second
     * beside the top y tick, since Q(p) and P(p) share one plot area with separate vertical
     * scales.
     */
    protected final String[] axisNamesChart = {"p", "Q,P"};
    /**
     * Legend texts per language, in the order drawLoadDiagram draws them: dashed maximum outline,
     * nominal outline, load-cycle path and the dot at the mean operating point.
     */
    protected final String[][] CHART_LEGEND_NAMES_1 = {
      {"Überlast Q(p)", "Nennlast Q(p)", "Lastspiel Q(p)", "Arbeitspunkt Q(p)"},
      {"Overload Q(p)", "Nominal Load Q(p)", "Load cycle Q(p)", "Operating point Q(p)"}
    };
    /**
     * Same layout as CHART_LEGEND_NAMES_1, for the delivery power curves, which are drawn on their
     * own vertical scale.
     */
    protected final String[][] CHART_LEGEND_NAMES_2 = {
     {"Überlast P(p)", "Nennlast P(p)", "Lastspiel P(p)", "Arbeitspunkt P(p)"},
     {"Overload P(p)", "Nominal Load P(p)", "Load cycle P(p)", "Operating point P(p)"}
    };
    /**
     * Message and remedy pairs per language. The row index is the index into validFaults from
     * reworkValidFaultsArray, so the table needs thirteen rows and the rows must not be reordered.
     * Rows 0 and 1 are the positive messages for nominal data and for the load. Rows 2 to 8 report
     * zero nominal entries, and rows 9 to 12 report load limits being exceeded.
     */
    protected final String[][][] MESSAGE_TABLE_DATA = {
      {{"<html>Pumpendaten sind plausibel.<html>", "Nicht erforderlich."},
       {"<html>Pumpe wird nicht überlastet.<html>", "Nicht erforderlich."},
       {"<html>Schluckvolumen V kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
       {"<html>Bemessungsdruck p_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
       {"<html>Max. Druck p_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
       {"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
       {"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
       {"<html>Max. Beschleunigung kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
       {"<html>Trägheit J kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
       {"<html>Geforderter max. Druck p_max kann nicht aufgebracht werden.<html>", "Größere Pumpe wählen, Druck im Lastspiel anpassen."},
       {"<html>Geforderte Spitzendrehzahl n_max kann nicht aufgebracht werden, Pumpe wird mechanisch überlastet.<html>", "Größere Pumpe wählen oder Föderstrom im Lastspiel absenken."},
       {"<html>Geforderte min. Drehzahl n_min kann nicht aufgebracht werden.<html>", "Kleinere Pumpe wählen oder Föderstrom im Lastspiel erhöhen."},
       {"<html>Geforderte max. Beschleunigung übersteigt zulässige Beschleunigung.<html>", "Andere Pumpe wählen oder Änderung des Volumenstroms im Lastspiel reduzieren."}},
      {{"<html>Pump data are feasible.<html>", "Not needed."},
       {"<html>Pump isn't overloaded.<html>", "Not needed."},
       {"<html>Displacement V can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
       {"<html>Nominal pressure p_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
       {"<html>Max. pressure p_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
       {"<html>Rated speed n_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
       {"<html>Max. speed n_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
       {"<html>Max. acceleration can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
       {"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
       {"<html>Needed max. pressure p_max can't be applied.<html>", "<html>Larger pump has to be selected. Pressure of load has to be adapted.<html>"},
       {"<html>Needed max. speed n_max can't be applied, pump will be overloaded mechanically.<html>", "<html>Larger pump has to be selected or volume flow has to be reduced.<html>"},
       {"<html>Needed min. speed n_min can't be applied.<html>", "<html>Smaller pump has to be selected or volume flow has to be enlarged.<html>"},
       {"<html>Needed max. acceleration exceeds allowed acceleration.<html>", "Different pump has to be selected or change of volume flow has to be reduced."}}
    };
    /**
     * Column keys of a database row, compared by position in takeOverDataset. Index 0 gives the
     * component name, 1 the variable displacement flag, 2 to 9 the nominal data, and 10 to 26 the
     * loss constants a0 to h3. Inserting or moving a key shifts every later mapping there.
     */
    protected final String[] NOM_DATA_KEYS = {"Type_" + TYPE,
                                              "VarDisplPump",
                                              "V",
                                              "p_b",
                                              "p_max",
                                              "n_b",
                                              "n_max",
                                              "n_min",
                                              "a_max",
                                              "J",
                                              "k_a0",
                                              "k_a1",
                                              "k_a2",
                                              "k_a3",
                                              "k_b1",
                                              "k_c1",
                                              "k_d1",
                                              "k_d2",
                                              "k_e1",
                                              "k_e2",
                                              "k_f1",
                                              "k_g1",
                                              "k_g2",
                                              "k_h0",
                                              "k_h1",
                                              "k_h2",
                                              "k_h3"};
    /**
     * Sort keys for the database proposal list. The constructor copies them into sortItem_1 and
     * sortItem_2, together with the matching entries of PROPOSAL_DATA_ORDER.
     */
    protected static String[] PROPOSAL_DATA_KEYS = {"V", "VarDisplPump"};
    protected int[] PROPOSAL_DATA_ORDER = {0, 1};
    
    // protected attributes
    
    protected Parameter variableDisplacementPump            = new Parameter("Verstellpumpe", "Variable displacement pump", false, SAVE, NO_USE_FOR_OPT);
    /**
     * Nominal pump data, marked SAVE and NO_USE_FOR_OPT. Each is built from a German and an
     * English name, a start value, two limits and a unit. Values are kept in base units; only the
     * text fields apply the unit divisors.
     */
    protected Parameter pumpDisplacement                    = new Parameter("Schluckvolumen V", "Displacement V", 0.0, 0.0, Double.MAX_VALUE, "cm\u00b3", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpNomPressure                     = new Parameter("Bemessungsdruck p_b", "Nominal pressure p_b", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpMaxPressure                     = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpNomInputSpeed                   = new Parameter("Bemessungsdrehzahl n_b", "Nominal speed n_b", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpMaxInputSpeed                   = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpMinInputSpeed                   = new Parameter("Min. Drehzahl n_min", "Max. speed n_min", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpMaxAcceleration                 = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "1/s\u00b2", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpInertia                         = new Parameter("Trägheitsmoment J", "Inertia J", 0.0, 0.0, Double.MAX_VALUE, "kgm\u00b2", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpTotalEfficiency                 = new Parameter("Gesamtwirkungsgrad", "Total efficiency", 0.8, 0.0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    /**
     * Constants of the loss model, all starting at 0, which gives a loss-free pump. a0, a1, a2,
     * a3, b1, c1, d1 and d2 enter the leakage flow in l/min. e1, e2, f1, g1, g2 and h0 to h3 enter
     * the power loss in kW. They alone are created with -Double.MAX_VALUE as lower limit, so they
     * may be negative.
     */
    protected Parameter pumpLossConstant_a0                 = new Parameter("Konstante a0", "Constant a0", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_a1                 = new Parameter("Konstante a1", "Constant a1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_a2                 = new Parameter("Konstante a2", "Constant a2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_a3                 = new Parameter("Konstante a3", "Constant a3", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_b1                 = new Parameter("Konstante b1", "Constant b1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_c1                 = new Parameter("Konstante c1", "Constant c1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_d1                 = new Parameter("Konstante d1", "Constant d1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_d2                 = new Parameter("Konstante d2", "Constant d2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_e1                 = new Parameter("Konstante e1", "Constant e1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_e2                 = new Parameter("Konstante e2", "Constant e2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_f1                 = new Parameter("Konstante f1", "Constant f1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_g1                 = new Parameter("Konstante g1", "Constant g1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_g2                 = new Parameter("Konstante g2", "Constant g2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_h0                 = new Parameter("Konstante h0", "Constant h0", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_h1                 = new Parameter("Konstante h1", "Constant h1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_h2                 = new Parameter("Konstante h2", "Constant h2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter pumpLossConstant_h3                 = new Parameter("Konstante h3", "Constant h3", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
    /**
     * Results of the latest load-cycle calculation, written by calculateLoadData. They are not
     * saved, since every calculation rebuilds them, and they are flagged for optimisation use.
     */
    protected Parameter pumpMaxOccuredDisplacement          = new Parameter("Max. Schluckvolumen V_max", "Max. displacement V_max", 0.0, 0.0, Double.MAX_VALUE, "cm\u00b3", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMinOccuredDisplacement          = new Parameter("Min. Schluckvolumen V_min", "Min. displacement V_min", 0.0, 0.0, Double.MAX_VALUE, "cm\u00b3", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMaxOccuredPressure              = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    /**
     * The mean values are time-weighted means of absolute values over the cycle, as computed in
     * calculateLoadData.
     */
    protected Parameter pumpAverageOccuredPressure          = new Parameter("Mittlerer abs. Druck", "Average abs. pressure", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMaxOccuredVolumeFlow            = new Parameter("Max. Volumenstrom Q_max", "Max. volume flow Q_max", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMinOccuredVolumeFlow            = new Parameter("Min. Volumenstrom Q_min", "Min. volume flow Q_min", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpAverageOccuredVolumeFlow        = new Parameter("Mittlerer abs. Volumenstrom", "Average abs. volume flow", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMaxOccuredSpeed                 = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMinOccuredSpeed                 = new Parameter("Min. Drehzahl n_min", "Min. speed n_min", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpAverageOccuredSpeed             = new Parameter("Mittlere abs. Drehzahl", "Average abs. speed", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMaxOccuredAcceleration          = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "1/s\u00b2", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpMaxOccuredDeliveryPower         = new Parameter("Max. Förderleistung P_max", "Max. delivery power P_max", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter pumpAverageOccuredDeliveryPower     = new Parameter("Mittlere abs. Förderleistung", "Average abs. delivery power", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT);
    /**
     * Energy loss in kWs: trapezoidal time integral of the overall power loss, which includes the
     * over-delivery of a fixed displacement pump. reworkValidFaultsArray takes its reciprocal as
     * the ability.
     */
    protected Parameter pumpEnergyLoss                      = new Parameter("Verlustenergie", "Energy loss", 0.0, 0.0, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT);
    /**
     * Trapezoidal time integral, in kWs, of the input power derived from torque and speed.
     */
    protected Parameter pumpEnergyConsumption               = new Parameter("Energieverbrauch", "Energy consumption", 0.0, 0.0, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT);
    /**
     * Rated power from calcPumpDiagrams: ideal flow at rated speed times rated pressure. It is
     * also returned by getNomPower and drawn as the nominal P(p) line.
     */
    protected Parameter pumpNomPower                        = new Parameter("Bemessungsleistung", "Rated power", 0.0, 0.0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    /**
     * Speed in 1/min below which torque is not taken as power over angular speed, a quotient that
     * grows without bound as speed nears zero. Instead, a straight torque-speed line runs from the
     * theoretical torque at standstill to the torque modelled at this speed.
     */
    final double TEMP_FIXED_SPEED = 500.0;
    
    /**
     * Mirrors variableDisplacementPump. setNomDataValueFields and takeOverDataset push the
     * parameter into it; CheckBoxListener and reworkNomDataValueFields read it back.
     */
    protected JCheckBoxExtd variableDisplacementPumpCheckBox;
    /**
     * While true, reworkNomDataEditorPanel enables the checkbox even with a wizard running, and
     * Task makes it blink. unFreezeGUI clears it.
     */
    protected boolean wizardEnabledCheckBox = false;
    /**
     * Label text indexed by language. initParameterAndGUIText sets it, and
     * reworkNomDataEditorPanel places the label beside the checkbox.
     */
    protected String[] VARIABLE_CAPACITY_PUMP_TEXT = {"Verstellpumpe", "Var. displ. pump"};
    protected JLabel variableCapacityPumpLabel = new JLabel();
    
    /**
     * Ideal volume flows in l/min and the maximum power in kW, from calcPumpDiagrams. They are
     * kept as plain fields for drawLoadDiagram; only the rated power is a Parameter.
     */
    protected double pumpNomVolumeFlow = 0.0;
    protected double pumpMaxVolumeFlow = 0.0;
    protected double pumpMinVolumeFlow = 0.0;
    protected double pumpMaxPower = 0.0;
    
    protected ActionListener checkBoxListener;
    
    // data legend for chart
    protected final String[][] CALCULATED_DATA_ATTR_0 = {{"", "Zeit", "s"}, {"", "Time", "s"}};
    /**
     * Chart legend entries, each [language][group name, quantity, unit], with the group name
     * looked up from Settings by TYPE. getLoadCycleData pairs them by position with the dataValue
     * arrays, so both lists must keep the same order.
     */
    protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Förderleistung (Sollwert)", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (setpoint)", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Förderleistung (Istwert)", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (actual value)", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad"}, {Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad"}};
    protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min"}, {Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min"}};
    protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s\u00b2"}, {Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s\u00b2"}};
    protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm"}, {Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm"}};
    protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(TYPE)[0], "Druck", "bar"}, {Settings.getDrvCompGroupName(TYPE)[1], "Pressure", "bar"}};
    protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(TYPE)[0], "Schluckvolumen", "cm\u00b3"}, {Settings.getDrvCompGroupName(TYPE)[1], "Displacement", "cm\u00b3"}};
    protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""}, {Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}};
    protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom (Sollwert)", "l/min"}, {Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (setpoint)", "l/min"}};
    protected final String[][] CALCULATED_DATA_ATTR_13 = {{Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom (Istwert)", "l/min"}, {Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (actual value)", "l/min"}};
    protected final String[][] CALCULATED_DATA_ATTR_14 = {{Settings.getDrvCompGroupName(TYPE)[0], "Überförderleistung", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Over delivery power", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_15 = {{Settings.getDrvCompGroupName(TYPE)[0], "Gesamtverlustleistung", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Over all power loss", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_16 = {{Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min"}, {Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min"}};
    
    protected final int CHART_NUMBER_POINTS = 20;
    
    // calculated data chart
    protected double[] dataValue_0;  // Time
    /**
     * getLoadCycleData reallocates all dataValue arrays to the number of samples delivered by the
     * load cycle editor, and every array shares index i with the time stamp dataValue_0[i]. The
     * calculation methods write them in place and drawLoadDiagram reads them, so they stay null
     * until the first getLoadCycleData call.
     */
    protected double[] dataValue_1;  // Delivery power (demand)
    protected double[] dataValue_2;  // Delivery power (actual)
    protected double[] dataValue_3;  // Position
    protected double[] dataValue_4;  // Speed
    protected double[] dataValue_5;  // Acceleration
    protected double[] dataValue_6;  // Torque
    protected double[] dataValue_7;  // Power (P_in)
    protected double[] dataValue_8;  // Pressure
    protected double[] dataValue_9;  // Displacement
    protected double[] dataValue_10; // On/Off
    protected double[] dataValue_11; // Power loss
    protected double[] dataValue_12; // Volume flow (demand)
    protected double[] dataValue_13; // Volume flow (actual value)
    protected double[] dataValue_14; // Over delivery power
    protected double[] dataValue_15; // Over all power loss
    protected double[] dataValue_16; // Start speed
    
    /**
     * Wizard hints indexed [row][language], the opposite order to the other tables here. The
     * database wizard uses rows 0 and 1.
     */
    private final String[][] WIZARD_CONFIG_TEXT = {
      {"Wählen Sie eine Datenbankdatei zur Auswahl der Pumpe aus.", "Please choose a database file for selection of pump."},
      {"Das Programm wählt aus der Datenbank die optimale Pumpe aus.", "The program selects the optimal pump from database."},
      {"Bitte wählen Sie, ob das Schluckvolumen der Pumpe regelbar ist.", "Please select if displacement of pump is controlled."},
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
     * Failure texts indexed [row][language]. Rows 0 to 2 match a missing file, a malformed
     * identifier and an unreadable file when the database is opened. Row 3 matches a database
     * without any row of positive ability.
     */
    private final String[][] WIZARD_FAILURE_TEXT = {
      {"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."},
      {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name."},
      {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
      {"Es konnte kein geeignete Pumpe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable pump was found.\nCorrective: Please use if possible a different database or reduce load."}
    };
    
    /**
     * Load cycle editor of this pump. It supplies the input samples read in getLoadCycleData and
     * receives the delegated panel, import, save, export, freeze and wizard calls.
     */
    private LCE_38302 loadCycleEditor_38302;
    
    
    // Methods
    // =======================================================================
    
    // public constructor(s)
    
    public DrvComp_38302(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
     // Base-class setup runs first, because the inherited fields used below, such as language,
     // drvCompType and parameterList, belong to it.
     super(_project, _axis, _mainDrvComp, _language);
     
     // The type is stored before the group and type name lookups further down, which read it back
     // through drvCompType.
     drvCompType.setActValue(TYPE);
     modularity = MODULARITY;
     
     // Hands this pump's tables to the base-class fields. dataNames must be set before the label
     // and field arrays are sized from it below.
     dataNames = NOM_DATA_NAMES;
     dataUnits = NOM_DATA_UNITS;
     dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
     templateFileName  = TEMPLATE_FILE_NAME;
     internalDBFileName = DATABASE_FILE_NAME;
     databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
     nomDataKeys = NOM_DATA_KEYS;
     faultTexts = MESSAGE_TABLE_DATA;
     drvCompPictName = DRV_COMP_PICT_NAME;
     drvCompDiagramName = DRV_COMP_DIAGRAM_NAME; 
     
     // set proposal list ordering
     sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
     sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
     // The sort orders pair with the sort keys above by index.
     sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
     sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
     
     // set component name specified by type number
     drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());
     // The listener is already registered, so setting the name just below triggers
     // ParameterValueChangeListener. Both names come from Settings by type number and language
     // index.
     drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
     drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
    
     // A parameter's position in parameterList is the parameter number that getParAsStringList
     // writes and setParAsString reads back, and export template placeholders such as {n:value}
     // refer to it as well. New entries therefore belong at the end, so saved strings and
     // templates keep their numbering.
     parameterList.add(variableDisplacementPump);        // No.  0
     parameterList.add(pumpDisplacement);                // No.  1
     parameterList.add(pumpNomPressure);                 // No.  2
     parameterList.add(pumpMaxPressure);                 // No.  3
     parameterList.add(pumpNomInputSpeed);               // No.  4
     parameterList.add(pumpMaxInputSpeed);               // No.  5
     parameterList.add(pumpMinInputSpeed);               // No.  6
     parameterList.add(pumpInertia);                     // No.  7
     parameterList.add(pumpTotalEfficiency);             // No.  8
     parameterList.add(pumpMaxOccuredDisplacement);      // No.  9
     parameterList.add(pumpMinOccuredDisplacement);      // No. 10
     parameterList.add(pumpMaxOccuredPressure);          // No. 11
     parameterList.add(pumpMaxOccuredSpeed);             // No. 12
     parameterList.add(pumpMinOccuredSpeed);             // No. 13
     parameterList.add(pumpAverageOccuredSpeed);         // No. 14
     parameterList.add(pumpAverageOccuredPressure);      // No. 15
     parameterList.add(pumpEnergyLoss);                  // No. 16
     parameterList.add(pumpLossConstant_a0);             // No. 17
     parameterList.add(pumpLossConstant_a1);             // No. 18
     parameterList.add(pumpLossConstant_a2);             // No. 19
     parameterList.add(pumpLossConstant_a3);             // No. 20
     parameterList.add(pumpLossConstant_b1);             // No. 21
     parameterList.add(pumpLossConstant_c1);             // No. 22
     parameterList.add(pumpLossConstant_d1);             // No. 23
     parameterList.add(pumpLossConstant_e1);             // No. 24
     parameterList.add(pumpLossConstant_e2);             // No. 25
     parameterList.add(pumpLossConstant_f1);             // No. 26
     parameterList.add(pumpLossConstant_g1);             // No. 27
     parameterList.add(pumpLossConstant_h0);             // No. 28
     parameterList.add(pumpLossConstant_h1);             // No. 29
     parameterList.add(pumpLossConstant_h2);             // No. 30
     parameterList.add(pumpLossConstant_h3);             // No. 31
     parameterList.add(pumpEnergyConsumption);           // No. 32
     // Inherited parameters such as dataSource and the sort items are interleaved with the pump's
     // own, so the numbers are not grouped by meaning.
     parameterList.add(dataSource);                      // No. 33
     parameterList.add(pumpMaxAcceleration);             // No. 34
     parameterList.add(pumpMaxOccuredAcceleration);      // No. 35
     parameterList.add(sortItem_0);                      // No. 36
     parameterList.add(sortItem_1);                      // No. 37
     parameterList.add(sortItem_2);                      // No. 38
     parameterList.add(sortOrder_0);                     // No. 39
     parameterList.add(sortOrder_1);                     // No. 40
     parameterList.add(sortOrder_2);                     // No. 41
     parameterList.add(pumpLossConstant_g2);             // No. 42
     parameterList.add(pumpLossConstant_d2);             // No. 43
     parameterList.add(pumpNomPower);                    // No. 44
     
     checkBoxListener = new CheckBoxListener();
     // Copies the current flag so the checkbox starts in step with the parameter. The detail
     // picture below is chosen from the same flag.
     boolean temp_VariableCapacityPump = true;
     if (variableDisplacementPump.getActState()) {
      temp_VariableCapacityPump = true;
     }
     else {
      temp_VariableCapacityPump = false;
     }
     variableDisplacementPumpCheckBox = new JCheckBoxExtd("", temp_VariableCapacityPump);
     variableDisplacementPumpCheckBox.addActionListener(checkBoxListener);
     if (variableDisplacementPump.getActState()) {
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
     }
     else {
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
     }
     // The picture is loaded as a class-path resource beside this class and handed to the
     // inherited inputDataPict.
     URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
     inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
     
     // One name label, unit label, editable nominal field, wizard flag and load field per column
     // of dataNames, nine in all. The load fields only show results, so they are made read-only.
     dataNameLabels = new JLabel[dataNames[0].length];
     dataUnitLabels = new UnitLabel[dataNames[0].length];
     nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
     wizardEnabledNomDataFields = new boolean[dataNames[0].length];
     loadDataValueFields = new JTextFieldExtd[dataNames[0].length];

     for (int i=0; i<dataNames[0].length; i++) {
      dataNameLabels[i] = new JLabel();
      dataNameLabels[i].setFont(Settings.STANDARD_FONT);
      dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
      dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i] = new JTextFieldExtd();
      nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
      wizardEnabledNomDataFields[i] = false;
      // Both Enter and focus loss on a nominal field go to the inherited valueFieldListener.
      nomDataValueFields[i].addActionListener(valueFieldListener);
      nomDataValueFields[i].addFocusListener(valueFieldListener);
      loadDataValueFields[i] = new JTextFieldExtd();
      loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
      loadDataValueFields[i].setEditable(false);
      loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
     }
     // Fills the fields from the current parameter values. The load fields show whatever the
     // occurred-value parameters hold at this point.
     setNomDataValueFields();
     setLoadDataValueFields();
     
     // Chart
     chartGraphicsPanel = new ChartGraphicsPanel();
     chartGraphicsPanel.setLayout(null);
     
     // Load cycle editor
     loadCycleEditor_38302 = new LCE_38302(_project, _axis, this, this.language.getActIntValue());
     // Delegated to the editor, so it must come after the editor is created just above.
     reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
     
     // initParameterAndGUIText also sets the editor's language, so it must follow the editor's
     // creation. The fault check then sets the status image and ability from the initial values.
     initParameterAndGUIText();
     reworkValidFaultsArray();
    }
    
    
    // public methods
    
    public void setNomDataValueFields() {
     // Writes every editable field from its parameter, divided by the column's active unit
     // divisor. Column 8 is left out because energy loss has no nominal value. The data source
     // label and the checkbox are refreshed too, which makes this the counterpart of
     // reworkNomDataValueFields.
     dataSourceLabel.setText(dataSource.getActText());
     nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
     nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
     nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
     nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
     nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
     nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
     nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
     nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
     variableDisplacementPumpCheckBox.setSelected(variableDisplacementPump.getActState());
    }
    
    public void setLoadDataValueFields() {
     // Only pressure (2), maximum and minimum speed (4, 5), acceleration (6) and energy loss (8)
     // have load values; the other fields are blanked. Pressure, maximum speed and acceleration
     // turn green when the occurred value stays at or below the rated limit and red otherwise: 320
     // bar occurred against a p_max of 280 bar shows red.
     loadDataValueFields[0].setText("");
     loadDataValueFields[1].setText("");
     loadDataValueFields[2].setText(Settings.formatDouble(pumpMaxOccuredPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
     if (pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue()) {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
     }
     else {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
     }
     loadDataValueFields[3].setText("");
     loadDataValueFields[4].setText(Settings.formatDouble(pumpMaxOccuredSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
     if (pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()) {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
     }
     else {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
     }
     // Minimum speed and energy loss get no colour here, so they keep whatever foreground they
     // had.
     loadDataValueFields[5].setText(Settings.formatDouble(pumpMinOccuredSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
     loadDataValueFields[6].setText(Settings.formatDouble(pumpMaxOccuredAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
     if (pumpMaxOccuredAcceleration.getActValue() <= pumpMaxAcceleration.getActValue()) {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
     }
     else {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
     }
     loadDataValueFields[7].setText("");
     loadDataValueFields[8].setText(Settings.formatDouble(pumpEnergyLoss.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    
    // Gets the input data of the actual load cycle from the load cycle editor (right side)
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
     // Takes the editor's sample lists; the sample count is the length of the first (time) list.
     // With no list at all, every array gets length 0, the calculation loops do nothing, and
     // calculateLoadData leaves the occurred values from the previous run.
     calcDataFromRightNeighbourValuesList = loadCycleEditor_38302.getCalcDataValues();
     int temp_NumberOfValues = 0;
     if (calcDataFromRightNeighbourValuesList.size() > 0) {
      temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
     }
     // Allocate arrays
     dataValue_0 = new double[temp_NumberOfValues];
     dataValue_1 = new double[temp_NumberOfValues];
     dataValue_2 = new double[temp_NumberOfValues];
     dataValue_3 = new double[temp_NumberOfValues];
     dataValue_4 = new double[temp_NumberOfValues];
     dataValue_5 = new double[temp_NumberOfValues];
     dataValue_6 = new double[temp_NumberOfValues];
     dataValue_7 = new double[temp_NumberOfValues];
     dataValue_8 = new double[temp_NumberOfValues];
     dataValue_9 = new double[temp_NumberOfValues];
     dataValue_10 = new double[temp_NumberOfValues];
     dataValue_11 = new double[temp_NumberOfValues];
     dataValue_12 = new double[temp_NumberOfValues];
     dataValue_13 = new double[temp_NumberOfValues];
     dataValue_14 = new double[temp_NumberOfValues];
     dataValue_15 = new double[temp_NumberOfValues];
     dataValue_16 = new double[temp_NumberOfValues];
     // Do the calculations 
     loadCycleCalculationProcedure(false, null);
     
     // Passing null as optimisation speeds makes samples with speed mode 3 fall back to rated
     // speed. The load fields and the fault check read the occurred values just computed, so they
     // must come after the calculation.
     setLoadDataValueFields();
     reworkValidFaultsArray();
     
     // Set calculated data into the calculated attribute and value lists
     calculatedTimeAttributesList.clear();
     // Time goes in its own list. The data attributes and values below are added in the same
     // order, so the chart pairs each array with its legend: setpoint and actual flow, demanded
     // and actual delivery power, over-delivery, pressure, displacement, power loss and overall
     // loss.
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
     // Set data into chart
     if (_transferToChart) {
      // When requested, the chart is emptied and refilled with this component's series only.
      project.getChartPanel().clearAllChartData();
      project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
      project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);
     }
     // Set calculated data into calcDataToLeftNeighbourValuesList (only "connection" data)
     calcDataToLeftNeighbourValuesList.clear();
     // The left neighbour receives the shaft-side data in a fixed order: time, position, speed,
     // acceleration, torque, input power, on/off and start speed. The returned list is the same
     // field that is cleared and refilled on each call, not a fresh copy.
     calcDataToLeftNeighbourValuesList.add(dataValue_0);
     calcDataToLeftNeighbourValuesList.add(dataValue_3);
     calcDataToLeftNeighbourValuesList.add(dataValue_4);
     calcDataToLeftNeighbourValuesList.add(dataValue_5);
     calcDataToLeftNeighbourValuesList.add(dataValue_6);
     calcDataToLeftNeighbourValuesList.add(dataValue_7);
     calcDataToLeftNeighbourValuesList.add(dataValue_10);
     calcDataToLeftNeighbourValuesList.add(dataValue_16);
     
     return calcDataToLeftNeighbourValuesList;
    }
    
    // Calculates the output data of the actual load cycle form input data of the actual load cycle
    public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double[] _optimizationSpeed) {
     // Time_0/Time_1 and InputSpeed_0/InputSpeed_1 carry the previous and the current sample
     // through the loop for integration and differentiation. The other temporaries are recomputed
     // for each sample.
     double temp_Time_0 = 0.0;
     double temp_Time_1 = 0.0;
     double temp_VolFlowSetpoint = 0.0;
     double temp_n_p = 0.0;
     double temp_Q0_Itp_delivery = 0.0;
     double temp_Q1_Itp_delivery = 0.0;
     double temp_Q0_Itp_ideal = 0.0;
     double temp_Q1_Itp_ideal = 0.0;
     double temp_Q0_Itp_leck = 0.0;
     double temp_Q1_Itp_leck = 0.0;
     double temp_Q_delivery = 0.0;
     double temp_Q_ideal = 0.0;
     double temp_Q_leck = 0.0;
     double temp_y = 1.0;
     double temp_alpha = 0.0;
     double temp_Pressure = 0.0;
     double temp_ActDeliveryPower = 0.0;
     double temp_InputPosition = 0.0;
     double temp_PumpMinInputSpeed = 0.0;
     double temp_InputSpeed_0 = 0.0;
     double temp_InputSpeed_1 = 0.0;
     double temp_OptimizationSpeed = 0.0;
     
     int temp_NumberOfValues = 0;
     // Same sample count as in getLoadCycleData; the arrays must already have that length.
     if (calcDataFromRightNeighbourValuesList.size() > 0) {
      temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
     }
     
     for (int i=0; i<temp_NumberOfValues; i++) {
      // take over data from right neighbour
      dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];

      // The previous time is shifted out before the new one is read, for the trapezoid and
      // difference quotient further down.
      temp_Time_0 = temp_Time_1;
      temp_Time_1 = dataValue_0[i];

      // Editor lists by index: 0 time, 1 on/off, 2 volume flow setpoint in l/min, 3 pressure in
      // bar, 4 start speed, 5 speed mode code.
      dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
      temp_VolFlowSetpoint = calcDataFromRightNeighbourValuesList.get(2)[i];
      dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
      dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // Initialization of actual volume flow
      temp_Pressure = calcDataFromRightNeighbourValuesList.get(3)[i];
      dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
      dataValue_16[i] = calcDataFromRightNeighbourValuesList.get(4)[i];

      // A fixed displacement pump's minimum speed is scaled by pressure over p_max: a rated n_min
      // of 600 1/min at 140 bar against a p_max of 280 bar allows 300 1/min. A variable
      // displacement pump keeps n_min unchanged.
      if (!variableDisplacementPump.getActState()) {temp_PumpMinInputSpeed = pumpMinInputSpeed.getActValue()*temp_Pressure/pumpMaxPressure.getActValue();}
      else {temp_PumpMinInputSpeed = pumpMinInputSpeed.getActValue();}

      // Demanded delivery power in kW: l/min to m³/s by /1000/60, bar to Pa by *100000, W to kW by
      // /1000. Example: 60 l/min at 100 bar gives 0.001 m³/s times 10^7 Pa, which is 10 kW.
      dataValue_1[i] = (temp_VolFlowSetpoint/1000.0/60.0*temp_Pressure*100000.0)/1000.0;
      // Initialize actual delivery power with the demanded delivery power
      dataValue_2[i] = dataValue_1[i];
      // Full displacement as a start value; it is overwritten after the model with displacement
      // times y.
      dataValue_9[i] = pumpDisplacement.getActValue();
      
      // The speed from the previous sample becomes the old speed before this sample's speed is
      // set.
      temp_InputSpeed_0 = temp_InputSpeed_1;
      // Speed mode from list 5. Code 0 picks the minimum speed above, 1 rated speed, 2 maximum
      // speed, and 3 this sample's entry of _optimizationSpeed, falling back to rated speed when
      // that array is null. Any other value gives rated speed.
      if (calcDataFromRightNeighbourValuesList.get(5)[i] == 0.0) {temp_OptimizationSpeed = temp_PumpMinInputSpeed;}
      else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 1.0) {temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();}
      else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 2.0) {temp_OptimizationSpeed = pumpMaxInputSpeed.getActValue();}
      else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 3.0) {
       try {temp_OptimizationSpeed = _optimizationSpeed[i];}
       catch (NullPointerException npe) {temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();}
      }
      else {
       temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();
      }
      // The chosen speed is clipped to n_max first and then raised to the minimum, so when the
      // minimum exceeds n_max, the minimum wins.
      temp_OptimizationSpeed = Math.min(temp_OptimizationSpeed, pumpMaxInputSpeed.getActValue());
      temp_OptimizationSpeed = Math.max(temp_OptimizationSpeed, temp_PumpMinInputSpeed);
      // Zero displacement gives no speed, flow, delivery power or loss. y stays 1, so the
      // displacement entry below becomes 0 as well.
      if (pumpDisplacement.getActValue() == 0.0) {temp_InputSpeed_1 = 0.0; dataValue_2[i] = 0.0; dataValue_11[i] = 0.0; dataValue_13[i] = 0.0;}
      else {
      // Dimensioning of drive speed
      // Iteration regarding ideal (Itp) delivery power (w.o. swashplate angle, y=1.0)
      temp_y = 1.0;
      // Two points of the full-stroke delivery line. At speed 0 the ideal flow is 0, so delivery
      // is minus the pressure-dependent leakage. At n_max, delivery is the ideal flow V/1000·n_max
      // minus leakage including its speed terms.
      temp_Q0_Itp_ideal = 0.0;
      temp_Q0_Itp_leck = pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
      temp_Q0_Itp_delivery = temp_Q0_Itp_ideal-temp_Q0_Itp_leck;
      temp_Q1_Itp_ideal = pumpDisplacement.getActValue()/1000.0*pumpMaxInputSpeed.getActValue();
      temp_Q1_Itp_leck  = pumpMaxInputSpeed.getActValue()*(pumpLossConstant_b1.getActValue()*temp_Pressure+pumpLossConstant_c1.getActValue())+pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
      temp_Q1_Itp_delivery = temp_Q1_Itp_ideal-temp_Q1_Itp_leck;
      // Interpolation and adaptation for minimum drive speed
      temp_InputSpeed_1 = (temp_VolFlowSetpoint-temp_Q0_Itp_delivery)*pumpMaxInputSpeed.getActValue()/(temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
      // A variable displacement pump whose interpolated speed is below the optimisation speed, or
      // not a number since the test is negated, runs at the optimisation speed and reduces its
      // stroke instead. y is then searched so that the modelled flow meets the setpoint.
      if (variableDisplacementPump.getActState() && !(temp_InputSpeed_1 >= (temp_OptimizationSpeed))) {
       temp_InputSpeed_1 = (temp_OptimizationSpeed);
       temp_y = calculateOptimalDisplacementAngle(temp_InputSpeed_1, temp_VolFlowSetpoint, temp_Pressure);
      }
      else {
       // Recalculation of drive speed regarding model of leakage influence
       temp_Q1_Itp_leck = temp_InputSpeed_1*(pumpLossConstant_b1.getActValue()*temp_Pressure+pumpLossConstant_c1.getActValue())+pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
       if (temp_Q1_Itp_leck < 0.0) {
        // Recalculation without leakage influence
        temp_InputSpeed_1 = temp_VolFlowSetpoint/(pumpDisplacement.getActValue()/1000.0);
       }
       // The speed is only raised to the minimum here. A speed above n_max is kept, shows up as
       // pumpMaxOccuredSpeed, and reworkValidFaultsArray flags it.
       if (temp_InputSpeed_1 < temp_PumpMinInputSpeed) {temp_InputSpeed_1 = temp_PumpMinInputSpeed;}
      }
      
      // Pump model at the final speed n and stroke y. Ideal flow is n·V·y/1000 in l/min. In the
      // leakage, a1 is scaled by (y−1) and a2, a3 by (y−1)², so these terms vanish at full stroke;
      // b1·n·p, d1·|p|, d2·p², c1·n and a0 are added, and the sum is floored at 0. Delivered flow
      // is ideal flow minus leakage.
      temp_n_p = temp_InputSpeed_1*temp_Pressure;
      temp_Q_ideal = temp_InputSpeed_1*pumpDisplacement.getActValue()*temp_y/1000.0;
      temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_Pressure)+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_c1.getActValue()*temp_InputSpeed_1+pumpLossConstant_a0.getActValue();
      temp_Q_leck = Math.max(0.0, temp_Q_leck);
      temp_Q_delivery = temp_Q_ideal-temp_Q_leck;
      dataValue_13[i] = temp_Q_delivery; // Actual volume flow
      // Power loss in kW uses the same structure, with h1 to h3, f1·n·p, g1·p, g2·p², e1·n, e2·n²
      // and h0, and is floored at 0 so it cannot turn into a gain.
      dataValue_11[i] = Math.max(0.0, (pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_Pressure+pumpLossConstant_g2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_e1.getActValue()*temp_InputSpeed_1+pumpLossConstant_e2.getActValue()*temp_InputSpeed_1*temp_InputSpeed_1+pumpLossConstant_h0.getActValue()));
      // Compute actual delivery power
      temp_ActDeliveryPower = dataValue_13[i]/1000.0/60.0*temp_Pressure*100000.0/1000.0;
      dataValue_2[i] = temp_ActDeliveryPower;
      }
      // The stored displacement is the effective one, V·y, which for a fixed pump equals V.
      dataValue_9[i] = pumpDisplacement.getActValue()*temp_y;
      dataValue_4[i] = temp_InputSpeed_1;
      // Position integrates speed with the trapezoid rule, converting 1/min to rad/s by 2π/60;
      // acceleration is the difference quotient. Example: going from 0 to 600 1/min over 0.1 s
      // adds 300·0.1·0.1047 ≈ 3.14 rad and gives ≈ 628 rad/s². The first sample gets 0 for both.
      if (i==0) {temp_InputPosition = 0.0; temp_alpha = 0.0;}
      else {
       temp_InputPosition += 0.5*(temp_InputSpeed_1+temp_InputSpeed_0)*(temp_Time_1-temp_Time_0)*2.0*Math.PI/60.0;
       temp_alpha = (temp_InputSpeed_1-temp_InputSpeed_0)*2.0*Math.PI/60.0/(temp_Time_1-temp_Time_0);
      }
      
      dataValue_3[i] = temp_InputPosition;
      dataValue_5[i] = temp_alpha;
      // Over-delivery applies only to a fixed pump: it is delivered power beyond demand, floored
      // at 0. A pump held at minimum speed that delivers 12 kW against a 10 kW demand counts 2 kW.
      // Over-delivery is added to the power loss to form the overall loss, which is integrated as
      // energy loss.
      if (!variableDisplacementPump.getActState()) {
       dataValue_14[i] = Math.max(0.0, dataValue_2[i]-dataValue_1[i]);
      }
      else { // variable displacement pump
       dataValue_14[i] = 0.0; // Delivery power exceeding is not possible
      }
      dataValue_15[i] = dataValue_11[i]+dataValue_14[i];
      // Provisional input power, delivery plus loss, needed for the torque at higher speeds. It is
      // replaced below by torque times angular speed, which also holds the inertia share.
      dataValue_7[i] = dataValue_2[i]+dataValue_11[i];      
      // Torque at zero speed is 0. Below TEMP_FIXED_SPEED it lies on a line from the theoretical
      // torque p·V·y/(10·2π) at standstill to the torque modelled at 500 1/min, plus J times
      // acceleration. For example, 100 bar and 100 cm³ give a standstill torque of ≈ 159.2 Nm.
      if (dataValue_4[i]==0.0) {dataValue_6[i] = 0.0;}
      else if (Math.abs(dataValue_4[i]) < TEMP_FIXED_SPEED) {
       // Fictive torque-speed-curve equivalent to fixed speed (regarding delivery flow and power loss and theoretical torque)
       temp_n_p = TEMP_FIXED_SPEED*temp_Pressure;
       temp_Q_ideal = TEMP_FIXED_SPEED*pumpDisplacement.getActValue()*temp_y/1000.0;
       temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_Pressure)+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED+pumpLossConstant_a0.getActValue();
       temp_Q_leck = Math.max(0.0, temp_Q_leck);
       temp_Q_delivery = temp_Q_ideal-temp_Q_leck;
       double temp_PowerLoss_500 = Math.max(0.0, (pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_Pressure+pumpLossConstant_g2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_e1.getActValue()*TEMP_FIXED_SPEED+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()));
       temp_ActDeliveryPower = temp_Q_delivery/1000.0/60.0*temp_Pressure*100000.0/1000.0;
       // Torque in Nm at 500 1/min: delivery plus loss in kW, times 1000, divided by ω = 500·2π/60
       // ≈ 52.36 rad/s.
       double temp_Torque500 = (temp_ActDeliveryPower+temp_PowerLoss_500)*1000.0/(TEMP_FIXED_SPEED*2.0*Math.PI/60.0);
       double temp_TorqueTheoretical = dataValue_8[i]*dataValue_9[i]/10.0/2.0/Math.PI;
       dataValue_6[i] = temp_TorqueTheoretical+(temp_Torque500-temp_TorqueTheoretical)/TEMP_FIXED_SPEED*dataValue_4[i]+pumpInertia.getActValue()*dataValue_5[i];
      }
      else {
       // At higher speeds, torque is input power over ω plus J times acceleration. 12 kW at 1500
       // 1/min (ω ≈ 157.1 rad/s) gives ≈ 76.4 Nm before the inertia share.
       dataValue_6[i] = (dataValue_7[i]*1000.0)/((dataValue_4[i]*2.0*Math.PI/60.0))+pumpInertia.getActValue()*dataValue_5[i];
      }
      // Input power in kW is recomputed from the final torque and speed, so it includes
      // acceleration power. 76.4 Nm at 1500 1/min gives ≈ 12 kW.
      dataValue_7[i] = dataValue_6[i]*dataValue_4[i]/60.0*2.0*Math.PI/1000.0;
     } // for
     
     // Statistics and energies over all samples, once the arrays are complete.
     calculateLoadData(temp_NumberOfValues);
    }
    
    // Calculates the input torque for a single step at the given speed
    public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
     // Computes the torque for one sample _i at a speed imposed from outside, reading that
     // sample's stored pressure, flow setpoint and time. Nothing is written into the dataValue
     // arrays, and the result is a one-element array holding the torque in Nm.
     double temp_p_korr = 0.0;
     double temp_n_korr = 0.0;
     double temp_n_p = 0.0;
     double temp_y = 1.0;
     double temp_Q_act = 0.0;
     double temp_Q_ideal = 0.0;
     double temp_Q_leck = 0.0;
     double temp_P_in = 0.0;
     double temp_P_verl = 0.0;
     double temp_alpha = 0.0;
     double temp_Torque = 0.0;
     
     // Recalculation of single step
     if (pumpDisplacement.getActValue() == 0.0) {temp_P_in = 0.0;}
     else {
      // Negative pressures are calculated as 0.0 bar --> informative data recalculation conservative   
      temp_n_korr = Math.max(0.0, _speed_1);
      temp_p_korr = Math.max(0.0, dataValue_8[_i]);
      temp_n_p = temp_n_korr*temp_p_korr;
      // The stroke is searched only for a variable pump at a positive, finite speed; x/x equals 1
      // only for finite nonzero x, since it is not a number for infinity or NaN. Otherwise full
      // stroke is used.
      if (variableDisplacementPump.getActState() && !(_speed_1 <= 0.0) && (_speed_1/_speed_1) == 1.0) {
       temp_y = calculateOptimalDisplacementAngle(temp_n_korr, dataValue_12[_i], temp_p_korr);
      }
      else {temp_y = 1.0;}
      temp_Q_ideal = temp_n_korr*pumpDisplacement.getActValue()*temp_y/1000.0;
      temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*temp_n_korr+pumpLossConstant_a0.getActValue();
      temp_Q_leck = Math.max(0.0, temp_Q_leck);
      temp_Q_act = temp_Q_ideal-temp_Q_leck;
      temp_P_verl = Math.max(0.0, (pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*temp_n_korr+pumpLossConstant_e2.getActValue()*temp_n_korr*temp_n_korr+pumpLossConstant_h0.getActValue()));
      // Input power is delivery power plus loss when delivery is positive, and the loss alone
      // otherwise, so a negative delivery does not lower the input below the loss.
      temp_P_in = temp_Q_act/1000.0/60.0*temp_p_korr*100000.0/1000.0;
      if (temp_P_in > 0.0) {
       temp_P_in = temp_P_in+temp_P_verl;
      }
      else {
       temp_P_in = temp_P_verl;
      }
     }
     
     // Acceleration comes from the previous speed and time; equal time stamps give 0 instead of a
     // division by zero.
     if (dataValue_0[_i]-_time_0 == 0.0) {temp_alpha = 0.0;}
     else {temp_alpha = (_speed_1-_speed_0)*2.0*Math.PI/60.0/(dataValue_0[_i]-_time_0);}    
     if (_speed_1 == 0.0) {temp_Torque = 0.0;}
     else {
      // Same low-speed torque line as in loadCycleCalculationProcedure, but built from the clamped
      // pressure; temp_P_in is reused here for the delivery power at 500 1/min.
      if (Math.abs(_speed_1) < TEMP_FIXED_SPEED) {
       // Fictive torque-speed-curve equivalent to fixed speed (regarding delivery flow and power loss and theoretical torque)
       temp_n_p = TEMP_FIXED_SPEED*temp_p_korr;
       temp_Q_ideal = TEMP_FIXED_SPEED*pumpDisplacement.getActValue()*temp_y/1000.0;
       temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED+pumpLossConstant_a0.getActValue();
       temp_Q_leck = Math.max(0.0, temp_Q_leck);
       temp_Q_act = temp_Q_ideal-temp_Q_leck;
       double temp_PowerLoss_500 = Math.max(0.0, (pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*TEMP_FIXED_SPEED+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()));
       temp_P_in = temp_Q_act/1000.0/60.0*temp_p_korr*100000.0/1000.0;
       double temp_Torque500 = (temp_P_in+temp_PowerLoss_500)*1000.0/(TEMP_FIXED_SPEED*2.0*Math.PI/60.0);
       double temp_TorqueTheoretical = temp_p_korr*pumpDisplacement.getActValue()*temp_y/10.0/2.0/Math.PI;
       // Calculate torque for linear fictive torque-speed-curve with recalculated temp_Torque500 at temp_TorqueTheoretical at 0 rpm
       temp_Torque = temp_TorqueTheoretical+(temp_Torque500-temp_TorqueTheoretical)/TEMP_FIXED_SPEED*_speed_1+pumpInertia.getActValue()*temp_alpha;
      }
      else {
       // Above the limit, torque is input power over angular speed plus the inertia torque.
       temp_Torque = (temp_P_in*1000.0)/((_speed_1*2.0*Math.PI/60.0))+pumpInertia.getActValue()*temp_alpha;
      }
     }
     double[] temp_Value = {temp_Torque};
     return temp_Value;
    }
    
    // Calculates the load cycle of a new time interval for variable speed drive
    public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _speed) {
     // Recomputes the shaft-side arrays for a speed profile imposed from outside. Pressure, flow
     // setpoint and demand are those stored by the last getLoadCycleData, and calculateLoadData
     // still takes its time steps from dataValue_0. _time must therefore carry the same stamps and
     // cannot be longer than the stored arrays.
     int temp_NumberOfValues = _time.length;
     double temp_Time_0 = 0.0;
     double temp_Time_1 = 0.0;
     double temp_ActDeliveryPower = 0.0;
     double temp_InputPosition = 0.0;
     double temp_InputSpeed_0 = 0.0;
     double temp_InputSpeed_1 = 0.0;
     double temp_p_korr = 0.0;
     double temp_n_korr = 0.0;
     double temp_n_p = 0.0;
     double temp_y = 1.1;
     double temp_Q_delivery = 0.0;
     double temp_Q_ideal = 0.0;
     double temp_Q_leck = 0.0;
     double temp_P_in = 0.0;
     double temp_alpha = 0.0;
     
     for (int i=0; i<temp_NumberOfValues; i++) {
      temp_Time_0 = temp_Time_1;
      temp_Time_1 = _time[i];
      temp_InputSpeed_0 = temp_InputSpeed_1;
      temp_InputSpeed_1 = _speed[i];
      // The first sample takes its own speed as the previous one, so the profile starts without a
      // jump from 0.
      if (i==0) {temp_InputSpeed_0 = temp_InputSpeed_1;}

      dataValue_4[i] = temp_InputSpeed_1;
      if (pumpDisplacement.getActValue() == 0.0) {dataValue_2[i] = 0.0; dataValue_11[i] = 0.0; dataValue_13[i] = 0.0;}
      else {
       // Negative pressures are calculated as 0.0 bar --> informative data recalculation conservative   
       temp_n_korr = Math.max(0.0, temp_InputSpeed_1);
       temp_p_korr = Math.max(0.0, dataValue_8[i]);
       temp_n_p = temp_n_korr*temp_p_korr;
       // Same finite, positive speed guard as in getLoadCycleDataSingleStep.
       if (variableDisplacementPump.getActState() && !(temp_InputSpeed_1 <= 0.0) && (temp_InputSpeed_1/temp_InputSpeed_1) == 1.0) {
        temp_y = calculateOptimalDisplacementAngle(temp_n_korr, dataValue_12[i], temp_p_korr);
       }
       else {temp_y = 1.0;}
       temp_Q_ideal = temp_n_korr*pumpDisplacement.getActValue()*temp_y/1000.0;
       temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*temp_n_korr+pumpLossConstant_a0.getActValue();
       temp_Q_leck = Math.max(0.0, temp_Q_leck);
       temp_Q_delivery = temp_Q_ideal-temp_Q_leck;
       dataValue_13[i] = temp_Q_delivery; // Actual volume flow
       dataValue_11[i] = Math.max(0.0, (pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*temp_n_korr+pumpLossConstant_e2.getActValue()*temp_n_korr*temp_n_korr+pumpLossConstant_h0.getActValue()));
       // Delivery power uses the stored pressure with its sign, while the loss model uses the
       // clamped one, so a negative pressure yields a negative delivery power here.
       temp_ActDeliveryPower = temp_Q_delivery/1000.0/60.0*dataValue_8[i]*100000.0/1000.0;
       dataValue_2[i] = temp_ActDeliveryPower;
      }
      dataValue_9[i] = pumpDisplacement.getActValue()*temp_y;
      
      // Over-delivery compares against the demand stored by the last getLoadCycleData.
      if (!variableDisplacementPump.getActState()) {
       dataValue_14[i] = Math.max(0.0, temp_ActDeliveryPower-dataValue_1[i]);
      }
      else { // variable displacement pump
       dataValue_14[i] = 0.0; // Delivery power exceeding is not possible
      }
      dataValue_15[i] = dataValue_11[i]+dataValue_14[i];
      
      if (i==0) {temp_InputPosition = 0.0; temp_alpha = 0.0;}
      else {
       temp_InputPosition += 0.5*(temp_InputSpeed_1+temp_InputSpeed_0)*(temp_Time_1-temp_Time_0)*2.0*Math.PI/60.0;
       temp_alpha = (temp_InputSpeed_1-temp_InputSpeed_0)*2.0*Math.PI/60.0/(temp_Time_1-temp_Time_0);
      }
      
      dataValue_3[i] = temp_InputPosition;
      dataValue_5[i] = temp_alpha;
      // Input power as in getLoadCycleDataSingleStep: the loss alone when delivery is not
      // positive.
      if (temp_ActDeliveryPower > 0.0) {
       temp_P_in = temp_ActDeliveryPower+dataValue_11[i];
      }
      else {
       temp_P_in = dataValue_11[i];
      }
      // Torque by the same three cases: 0 at standstill, the low-speed line below
      // TEMP_FIXED_SPEED, and power over ω above it. The low-speed branch overwrites
      // temp_ActDeliveryPower with the value at 500 1/min.
      if (temp_InputSpeed_1 == 0.0) {dataValue_6[i] = 0.0;}
      else if (Math.abs(dataValue_4[i]) < TEMP_FIXED_SPEED) {
       // Fictive torque-speed-curve equivalent to fixed speed (regarding delivery flow and power loss and theoretical torque)
       temp_n_p = TEMP_FIXED_SPEED*temp_p_korr;
       temp_Q_ideal = TEMP_FIXED_SPEED*pumpDisplacement.getActValue()*temp_y/1000.0;
       temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED+pumpLossConstant_a0.getActValue();
       temp_Q_leck = Math.max(0.0, temp_Q_leck);
       temp_Q_delivery = temp_Q_ideal-temp_Q_leck;
       double temp_PowerLoss_500 = Math.max(0.0, (pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1.0)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1.0)*(temp_y-1.0)+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*TEMP_FIXED_SPEED+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()));
       temp_ActDeliveryPower = temp_Q_delivery/1000.0/60.0*temp_p_korr*100000.0/1000.0;
       double temp_Torque500 = (temp_ActDeliveryPower+temp_PowerLoss_500)*1000.0/(TEMP_FIXED_SPEED*2.0*Math.PI/60.0);
       double temp_TorqueTheoretical = dataValue_8[i]*dataValue_9[i]/10.0/2.0/Math.PI;
       // Calculate torque for linear fictive torque-speed-curve with recalculated temp_Torque500 at temp_TorqueTheoretical at 0 rpm
       dataValue_6[i] = temp_TorqueTheoretical+(temp_Torque500-temp_TorqueTheoretical)/TEMP_FIXED_SPEED*dataValue_4[i]+pumpInertia.getActValue()*dataValue_5[i];
      }
      else {
       dataValue_6[i] = (temp_P_in*1000.0)/((temp_InputSpeed_1*2.0*Math.PI/60.0))+pumpInertia.getActValue()*temp_alpha;
      }
      // Input power from torque and speed in kW, as in loadCycleCalculationProcedure.
      dataValue_7[i] = dataValue_6[i]*temp_InputSpeed_1*2.0*Math.PI/60.0/1000.0;
     } // for
     
     // Refreshes extremes, means and energies for the new profile.
     calculateLoadData(temp_NumberOfValues);
    }
    
    /**
     * Reduces the first _temp_NumberOfValues samples to extremes, means and energies. Each sample
     * i > 0 adds the trapezoid of one interval. Means are absolute values weighted by time and
     * divided by the current time stamp, which equals elapsed time when the cycle starts at 0.
     * Example: flow 0 then 60 l/min over the first second and 60 over the second gives (30·1 +
     * 60·1)/2 = 45 l/min.
     */
    private void calculateLoadData(int _temp_NumberOfValues) {
     double temp_SumVolumeFlow = 0.0;
     double temp_SumPressure = 0.0;
     double temp_SumSpeed = 0.0;
     double temp_SumDeliveryPower = 0.0;
     double temp_deltaTime = 0.0;
     for (int i=0; i<_temp_NumberOfValues; i++) {
      // The first sample starts every statistic from its own value and resets the sums, so totals
      // do not carry over between calls.
      if (i==0) {temp_deltaTime = 0.0;} else {temp_deltaTime = dataValue_0[i]-dataValue_0[i-1];}
      if (i==0) {pumpMaxOccuredDisplacement.setActValue(dataValue_9[i]); pumpMinOccuredDisplacement.setActValue(dataValue_9[i]);}
      else {
       pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(), dataValue_9[i]));
       pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(), dataValue_9[i]));
      }
      if (i==0) {temp_SumVolumeFlow=0.0; pumpAverageOccuredVolumeFlow.setActValue(dataValue_13[i]); pumpMaxOccuredVolumeFlow.setActValue(dataValue_13[i]); pumpMinOccuredVolumeFlow.setActValue(dataValue_13[i]);}
      else {
       temp_SumVolumeFlow += Math.abs((dataValue_13[i-1]+dataValue_13[i])/2)*temp_deltaTime;
       pumpAverageOccuredVolumeFlow.setActValue(temp_SumVolumeFlow/dataValue_0[i]);
       pumpMaxOccuredVolumeFlow.setActValue(Math.max(pumpMaxOccuredVolumeFlow.getActValue(), dataValue_13[i]));
       pumpMinOccuredVolumeFlow.setActValue(Math.min(pumpMinOccuredVolumeFlow.getActValue(), dataValue_13[i]));
      }
      if (i==0) {temp_SumPressure = 0.0; pumpAverageOccuredPressure.setActValue(dataValue_8[i]);}
      else {
       temp_SumPressure += Math.abs((dataValue_8[i-1]+dataValue_8[i])/2)*temp_deltaTime;
       pumpAverageOccuredPressure.setActValue(temp_SumPressure/dataValue_0[i]);
      }
      if (i==0) {pumpMaxOccuredPressure.setActValue(dataValue_8[i]);}
      else {
       pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(), dataValue_8[i]));
      }
      if (i==0) {
       // Maximum acceleration is divided by 2π, converting rad/s² to the 1/s² unit of
       // pumpMaxAcceleration, the limit it is compared with.
       temp_SumSpeed = 0.0; pumpAverageOccuredSpeed.setActValue(dataValue_4[i]); pumpMaxOccuredSpeed.setActValue(dataValue_4[i]); pumpMinOccuredSpeed.setActValue(dataValue_4[i]); pumpMaxOccuredAcceleration.setActValue(dataValue_5[i]/(2.0*Math.PI));}
      else {
       temp_SumSpeed += Math.abs((dataValue_4[i-1]+dataValue_4[i])/2)*temp_deltaTime;
       pumpAverageOccuredSpeed.setActValue(temp_SumSpeed/dataValue_0[i]);
       pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(), dataValue_4[i]));
       pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(), dataValue_4[i]));
       pumpMaxOccuredAcceleration.setActValue(Math.max(pumpMaxOccuredAcceleration.getActValue(), dataValue_5[i]/(2.0*Math.PI)));
      }
      if (i==0) {temp_SumDeliveryPower = 0.0; pumpAverageOccuredDeliveryPower.setActValue(dataValue_2[i]); pumpMaxOccuredDeliveryPower.setActValue(dataValue_2[i]);}
      else {
       temp_SumDeliveryPower += Math.abs((dataValue_2[i-1]+dataValue_2[i])/2)*temp_deltaTime;
       pumpAverageOccuredDeliveryPower.setActValue(temp_SumDeliveryPower/dataValue_0[i]);
       pumpMaxOccuredDeliveryPower.setActValue(Math.max(pumpMaxOccuredDeliveryPower.getActValue(), dataValue_2[i]));
      }
      // Energies in kWs by the trapezoid rule on kW over seconds: the overall loss including
      // over-delivery, and the input power.
      if (i==0) {
       pumpEnergyLoss.setActValue(0.0);
       pumpEnergyConsumption.setActValue(0.0);
      }
      else {
       pumpEnergyLoss.setActValue(pumpEnergyLoss.getActValue()+(dataValue_15[i-1]+dataValue_15[i])*0.5*temp_deltaTime);
       pumpEnergyConsumption.setActValue(pumpEnergyConsumption.getActValue()+(dataValue_7[i-1]+dataValue_7[i])*0.5*temp_deltaTime);
      }
     }
    }
    
    /* Iteriert im Drehzahl-Verstellwinkel-Kennfeld zum gewünschten Volumenstrom mit zugehörigem optimalen Verstellwinkel y_It */
    public double calculateOptimalDisplacementAngle(double _speed, double _volFlowSetpoint, double _pressure) {
     // Searches the stroke y in [0, 1] so that the modelled delivery at the given speed and
     // pressure meets the setpoint. A setpoint of 0 or below returns 0 at once.
     double temp_Speed = 0.0;
     double temp_VolFlowSetpoint = 0.0;
     double temp_Pressure = 0.0;
     double temp_n_p = 0.0;
     double temp_Q0_It_ideal = 0.0;
     double temp_Q1_It_ideal = 0.0;
     double temp_Q0_It_leck = 0.0;
     double temp_Q1_It_leck = 0.0;
     double temp_Q0_It = 0.0;
     double temp_Q1_It = 0.0;
     double temp_y_max_It = 1.0; // Starting value for iteration of maximum displacement angle
     double temp_y0_It = 0.0;
     double temp_y1_It = 0.0;
     double temp_y_Delta = 0.0;
     
     temp_Speed = _speed;
     temp_VolFlowSetpoint = _volFlowSetpoint;
     temp_Pressure = _pressure;
     if (temp_VolFlowSetpoint > 0.0) {
      // Iteration of swashplate angle regarding delivery flow
      temp_y_max_It = 1.0; // Starting value for iteration
      temp_y0_It = temp_y_max_It;
      // The search starts at full stroke with a step of -0.5.
      temp_n_p = temp_Speed*temp_Pressure;
      temp_Q0_It_ideal = pumpDisplacement.getActValue()/1000.0*temp_y0_It*temp_Speed;
      temp_Q0_It_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y0_It-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y0_It-1.0)*(temp_y0_It-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y0_It-1.0)*(temp_y0_It-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_c1.getActValue()*temp_Speed+pumpLossConstant_a0.getActValue();
      temp_Q0_It_leck = Math.max(0.0, temp_Q0_It_leck);
      temp_Q0_It = temp_Q0_It_ideal-temp_Q0_It_leck;
      temp_y_Delta = -0.5*temp_y_max_It;
      // A step is kept only when it brings the flow strictly closer to the setpoint; otherwise the
      // step reverses and shrinks to 40 %. y1 is clamped to [0, 1], so stepping past a limit gives
      // y1 = y0, an equal error and a shrinking step. The loop therefore ends once the step falls
      // below 1e-5 or an error is not a number.
      do {
       temp_y1_It = temp_y0_It+temp_y_Delta;
       temp_y1_It = Math.min(temp_y_max_It, temp_y1_It);
       temp_y1_It = Math.max(0.0, temp_y1_It);
       temp_Q1_It_ideal = pumpDisplacement.getActValue()/1000.0*temp_y1_It*temp_Speed;
       temp_Q1_It_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y1_It-1.0)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y1_It-1.0)*(temp_y1_It-1.0)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y1_It-1.0)*(temp_y1_It-1.0)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_c1.getActValue()*temp_Speed+pumpLossConstant_a0.getActValue();
       temp_Q1_It_leck = Math.max(0.0, temp_Q1_It_leck);
       temp_Q1_It = temp_Q1_It_ideal-temp_Q1_It_leck;
       // Example without leakage, with V 100 cm³, n 1000 1/min and a 30 l/min setpoint: y = 0.5 is
       // kept; 0 is rejected (step +0.2); 0.7 is rejected (step -0.08); 0.42 and 0.34 are kept;
       // 0.26 is rejected as not strictly better. The steps keep narrowing toward y = 0.3.
       if (Math.abs(temp_VolFlowSetpoint-temp_Q1_It) >= Math.abs(temp_VolFlowSetpoint-temp_Q0_It)) {
        temp_y_Delta = -0.4*temp_y_Delta;
       }
       else {
        temp_y0_It = temp_y1_It;
        temp_Q0_It = temp_Q1_It;
       }
      } while (!Double.isNaN(Math.abs(temp_VolFlowSetpoint-temp_Q1_It)) && !Double.isNaN(Math.abs(temp_VolFlowSetpoint-temp_Q0_It)) && Math.abs(temp_y_Delta) > 1e-5);
      // The returned stroke is clamped to [0, 1] once more.
      temp_y0_It = Math.min(1.0, temp_y0_It);
      temp_y0_It = Math.max(0.0, temp_y0_It);
      return temp_y0_It;
     } // if
     else {
      temp_y0_It = 0.0; 
      return temp_y0_It;
     }
    }
    
    public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
     loadCycleEditor_38302.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
    }
    
    /**
     * The detail picture is set on inputDataPict before the base class reworks the panel; the
     * checkbox and its label are added afterwards at fixed pixel positions.
     */
    public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
     if (variableDisplacementPump.getActState()) {
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
     }
     else {
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
     }
     URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
     inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
     super.reworkNomDataEditorPanel(_nomDataEditorPanel);
     
     variableDisplacementPumpCheckBox.setBounds(261, 25, 16, 16);
     variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
     // The checkbox is editable only with manual input, with manual configuration allowed for this
     // type in Settings, and with either no active wizard or a wizard step that enables it.
     variableDisplacementPumpCheckBox.setEnabled((manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()) && (Settings.getWizardNotActive() || wizardEnabledCheckBox)));
     _nomDataEditorPanel.add(variableDisplacementPumpCheckBox);
     variableCapacityPumpLabel.setBounds(283, 25, 170, 16);
     _nomDataEditorPanel.add(variableCapacityPumpLabel);
    }
    
    /**
     * Loading parameters changes displacement, speeds and pressures, so the diagram values from
     * calcPumpDiagrams are refreshed afterwards.
     */
    public void setParameterList(ArrayList<String> _parameterList) {
     super.setParameterList(_parameterList);
     calcPumpDiagrams();
    }
    
    
    // inner Classes    
    
    class ParameterValueChangeListener implements ParameterValueChangedListenerInterface {
     /**
      * Reacts only to name changes. The bill of materials is reworked unless this instance is a
      * database representative or no system tabbed pane exists.
      */
     public void parameterValueChanged(ParameterValueChangedEvent _pvce) {
      Parameter temp_Parameter = (Parameter)_pvce.getSource();
      if (temp_Parameter == drvCompName) {
       if (!databaseRepresentative && project.getSystemTabbedPane() != null) {project.getSystemTabbedPane().reworkBOM();}
      }
     }
    }
    
    class CheckBoxListener implements ActionListener {
     /**
      * A toggle resets the name to the type name from Settings and reads every field and the
      * checkbox back into the parameters. It then asks the axis to recalculate its load cycle with
      * the new mode.
      */
     public void actionPerformed(ActionEvent e) {
      drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
      reworkNomDataValueFields();
      
      axis.calcLoadCycleAxis();
     }
    }
    
    /**
     * Reads each field back: the text is parsed for the current language, multiplied by the unit
     * divisor into base units, and rewritten so the field shows the normalised value. Rated values
     * are read before their limits, because p_max is raised to p_b, n_max is raised to n_b, and
     * n_min is lowered to n_b. Typing n_max 1200 with n_b 1500 stores and shows 1500.
     */
    public void reworkNomDataValueFields() {
     if (variableDisplacementPumpCheckBox.isSelected()) {variableDisplacementPump.setActValue(true);}
     else {variableDisplacementPump.setActValue(false);}
     pumpDisplacement.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
     nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
     pumpNomPressure.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
     nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
     pumpMaxPressure.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
     nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
     if (pumpMaxPressure.getActValue() < pumpNomPressure.getActValue()) {
      pumpMaxPressure.setActValue(pumpNomPressure.getActValue());
      nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
     }
     pumpNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
     nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
     pumpMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
     nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
     if (pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()) {
      pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
     }
     pumpMinInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
     nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
     if (pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue()) {
      pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
     }
     pumpMaxAcceleration.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
     nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
     pumpInertia.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
     nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
     
     // Recalculation of pump diagrams
     calcPumpDiagrams();
    }
    
    /**
     * Ideal volume flows V/1000·n in l/min and powers in kW for the diagram. For example, 100 cm³
     * at 1500 1/min gives 150 l/min, and at 250 bar that is 0.0025 m³/s times 2.5·10^7 Pa, or 62.5
     * kW.
     */
    protected void calcPumpDiagrams() {
     pumpNomVolumeFlow = pumpDisplacement.getActValue()/1000.0*pumpNomInputSpeed.getActValue();
     pumpMaxVolumeFlow = pumpDisplacement.getActValue()/1000.0*pumpMaxInputSpeed.getActValue();
     pumpMinVolumeFlow = pumpDisplacement.getActValue()/1000.0*pumpMinInputSpeed.getActValue();
     pumpNomPower.setActValue(pumpNomVolumeFlow/1000.0/60.0*pumpNomPressure.getActValue()*100000.0/1000.0);
     pumpMaxPower = pumpMaxVolumeFlow/1000.0/60.0*pumpMaxPressure.getActValue()*100000.0/1000.0;
    }
    
    /**
     * Rebuilds the message flags from scratch, one per row of faultTexts. Flags 0 and 1 start
     * true. Any nominal-data flag (2 to 8, a zero entry) clears flag 0, and any load flag (9
     * p_max, 10 n_max, 12 acceleration exceeded) clears flag 1.
     */
    public boolean[] reworkValidFaultsArray() {
     validFaults = new boolean[faultTexts[0].length];
     validFaults[0] = true;
     validFaults[1] = true;
     if (pumpDisplacement.getActValue() == 0.0) {validFaults[2] = true; validFaults[0] = false;} else {validFaults[2] = false;}
     if (pumpNomPressure.getActValue() == 0.0) {validFaults[3] = true; validFaults[0] = false;} else {validFaults[3] = false;}
     if (pumpMaxPressure.getActValue() == 0.0) {validFaults[4] = true; validFaults[0] = false;} else {validFaults[4] = false;}
     if (pumpNomInputSpeed.getActValue() == 0.0) {validFaults[5] = true; validFaults[0] = false;} else {validFaults[5] = false;}
     if (pumpMaxInputSpeed.getActValue() == 0.0) {validFaults[6] = true; validFaults[0] = false;} else {validFaults[6] = false;}
     if (pumpMaxAcceleration.getActValue() == 0.0) {validFaults[7] = true; validFaults[0] = false;} else {validFaults[7] = false;}
     if (pumpInertia.getActValue() == 0.0) {validFaults[8] = true; validFaults[0] = false;} else {validFaults[8] = false;}
     if (pumpMaxPressure.getActValue() < Math.abs(pumpMaxOccuredPressure.getActValue())) {
      // Pump size is to small regarding load cycle pressure spikes
      validFaults[9] = true; validFaults[1] = false;}
     else {validFaults[9] = false;}
     // Speed is checked in both directions by absolute value, so a reverse speed beyond n_max also
     // counts.
     if ((pumpMaxInputSpeed.getActValue() < Math.abs(pumpMaxOccuredSpeed.getActValue())) || (pumpMaxInputSpeed.getActValue() < Math.abs(pumpMinOccuredSpeed.getActValue()))) {
      // Pump size is to small regarding load cycle speed spikes
      validFaults[10] = true; validFaults[1] = false;}
     else {validFaults[10] = false;}
     if (pumpMaxAcceleration.getActValue() < Math.abs(pumpMaxOccuredAcceleration.getActValue())) {
      validFaults[12] = true; validFaults[1] = false;}
     else {validFaults[12] = false;}
          
     URL temp_URL;
     int temp_ButtonImageNumber;
     // The image is green only when both nominal data and load are fine. The button on the axis is
     // updated unless this instance is a database representative.
     if (validFaults[0] && validFaults[1]) {
      // no Faults 
      temp_URL = this.getClass().getResource("greenPoint.png");
      temp_ButtonImageNumber = 0;
     }
     else {
      // Faults exist
      temp_URL = this.getClass().getResource("redPoint.png");
      temp_ButtonImageNumber = 1;
     }
     if (!databaseRepresentative) {axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);}
     checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
     // Ability ranks pumps by low energy loss. With the load fine it is 1/loss (250 kWs gives
     // 0.004), or Double.MAX_VALUE for a loss of 0 or below. It is 0 when the load exceeds a
     // limit, and -1 whenever the nominal data are invalid, overriding the rest.
     if (validFaults[1]) {if (pumpEnergyLoss.getActValue() > 0.0) {drvCompAbility = Math.abs(1.0/pumpEnergyLoss.getActValue());} else {drvCompAbility = Double.MAX_VALUE;}}
     else {drvCompAbility = 0.0;}
     if (!validFaults[0]) {drvCompAbility = -1.0;}
     
     return validFaults;
    }
    
    protected void drawLoadDiagram(Graphics _g) {
     // Draws both the Q(p) and P(p) views into chartArea's bounds, over a common pressure axis but
     // with separate vertical scales. It reads the dataValue arrays, so getLoadCycleData must have
     // run first.
     Graphics2D g2 = (Graphics2D)_g;
     double temp_Width = chartArea.getBounds2D().getWidth();
     double temp_Height = chartArea.getBounds2D().getHeight();
     double temp_MinX = chartArea.getBounds2D().getMinX();
     double temp_MaxX = chartArea.getBounds2D().getMaxX();
     double temp_MinY = chartArea.getBounds2D().getMinY();
     double temp_MaxY = chartArea.getBounds2D().getMaxY();
     double temp_ZeroPtX = temp_MinX;
     // The zero point is the bottom-left corner; screen y grows downwards, so values are
     // subtracted from it.
     double temp_ZeroPtY = temp_Height+temp_MinY;

     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
     
     g2.setColor(Settings.chartDataGridColor);
     g2.setColor(Color.white);
     g2.setStroke(new BasicStroke(1.0f));
     g2.setFont(Settings.STANDARD_FONT);

     // draw x-axis grid and axis
     int temp_GridLines_X = (int)temp_Width/25;
     // The tick count is width/25 rounded down to an even number. The cast binds to the width
     // before the integer division, so a 330 px wide area gives 13 and then 12.
     if (temp_GridLines_X%2 != 0) {temp_GridLines_X--;}
     g2.setColor(Settings.chartDataGridColor);
     g2.setStroke(new BasicStroke(2.0f));
     for (int i=0; i<=temp_GridLines_X; i++) {
      // Ticks span the width minus 10 px, the same span the pressure scale uses, so the last tick
      // marks the largest pressure.
      g2.draw(new Line2D.Double(temp_MinX+i*(temp_Width-10.0)/temp_GridLines_X, temp_MaxY+0.0, temp_MinX+i*(temp_Width-10.0)/temp_GridLines_X, temp_MaxY+5.0+0.0));
      if (i == temp_GridLines_X) {g2.drawString(axisNamesChart[0], (int)(temp_MinX-4.0+i*(temp_Width-10.0)/temp_GridLines_X), (int)temp_MaxY+12+5+0);}
     }
     g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0.0, temp_MaxX, temp_MaxY+0.0));

     // draw y-axis grid and axis
     int temp_GridLines_Y = (int)temp_Height/25;
     if (temp_GridLines_Y%2 != 0) {temp_GridLines_Y--;}
     for (int i=0; i<=temp_GridLines_Y; i++) {
      // The y ticks are spread over the height minus 10 px, starting 10 px below the top, matching
      // the vertical scales.
      g2.draw(new Line2D.Double(temp_MinX-0.0, temp_MinY+10.0+i*(temp_Height-10.0)/temp_GridLines_Y, temp_MinX-5.0-0.0, temp_MinY+10.0+i*(temp_Height-10.0)/temp_GridLines_Y));
      if (i == 0) {g2.drawString(axisNamesChart[1], (int)(temp_MinX-25.0), (int)(temp_MinY+4.0+10.0+i*(temp_Height-20.0)/temp_GridLines_Y));}
     }
     g2.draw(new Line2D.Double(temp_MinX-0.0, temp_MinY, temp_MinX-0.0, temp_MaxY));

     // scaling
     double temp_AbsMaxPressure = Math.max(pumpMaxOccuredPressure.getActValue(), pumpMaxPressure.getActValue());
     double temp_xNorm = 1.0;
     // The pressure scale covers the larger of the occurred maximum and p_max, so the p_max
     // outline and any overload both fit. A zero maximum leaves the scale at 1 instead of dividing
     // by 0.
     if (temp_AbsMaxPressure != 0.0) {temp_xNorm = (temp_Width-10.0)/temp_AbsMaxPressure;}
     // The flow scale likewise covers the larger of the occurred maximum flow and the ideal flow
     // at n_max.
     double temp_AbsMaxVolumeFlow = Math.max(pumpMaxOccuredVolumeFlow.getActValue(), pumpMaxVolumeFlow);
     double temp_yNorm_Q = 1.0;
     if (temp_AbsMaxVolumeFlow != 0.0) {temp_yNorm_Q = (temp_Height-10.0)/temp_AbsMaxVolumeFlow;}

     // draw diagram Q(p)
     thermalDataPath.reset();
     g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
     // Nominal outline: horizontal at rated flow up to p_b, then down to the axis.
     thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpNomVolumeFlow*temp_yNorm_Q);
     thermalDataPath.lineTo(temp_ZeroPtX+(pumpNomPressure.getActValue()*temp_xNorm), temp_ZeroPtY-pumpNomVolumeFlow*temp_yNorm_Q);
     thermalDataPath.lineTo(temp_ZeroPtX+(pumpNomPressure.getActValue()*temp_xNorm), temp_ZeroPtY);
     g2.draw(thermalDataPath);

     maxDataPath.reset();
     g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
     // The maximum outline at n_max and p_max is drawn dashed, with 10 px dashes and gaps.
     g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f, 10.0f}, 0.0f));
     maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpMaxVolumeFlow*temp_yNorm_Q);
     maxDataPath.lineTo(temp_ZeroPtX+(pumpMaxPressure.getActValue()*temp_xNorm), temp_ZeroPtY-pumpMaxVolumeFlow*temp_yNorm_Q);
     maxDataPath.lineTo(temp_ZeroPtX+(pumpMaxPressure.getActValue()*temp_xNorm), temp_ZeroPtY);
     g2.draw(maxDataPath);

     // The load path plots |p| against |Q| for every sample, and the dot marks mean pressure
     // against mean flow from calculateLoadData. Both are skipped when no samples exist.
     if (dataValue_0.length > 0) {
      loadDataPath.reset();
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      g2.setStroke(new BasicStroke(1.0f));
      for (int i=0; i<dataValue_0.length; i++) {
       if (i==0) {loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_13[i])*temp_yNorm_Q);}
       else {loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_13[i])*temp_yNorm_Q);}
      }
      g2.draw(loadDataPath);

      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      int temp_WidthArc = 8;
      g2.fillArc((int)(temp_ZeroPtX+pumpAverageOccuredPressure.getActValue()*temp_xNorm)-temp_WidthArc/2, (int)(temp_ZeroPtY-pumpAverageOccuredVolumeFlow.getActValue()*temp_yNorm_Q)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
     } // if (dataValue_0.length > 0)
     
     // draw diagram P(p)-------------------------------------------------------------------------------------------------------------
     double temp_AbsMaxPower = Math.max(pumpMaxOccuredDeliveryPower.getActValue(), pumpMaxPower);
     double temp_yNorm_P = 1.0;
     if (temp_AbsMaxPower != 0.0) {temp_yNorm_P = (temp_Height-10.0)/temp_AbsMaxPower;}

     thermalDataPath.reset();
     g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
     g2.setStroke(new BasicStroke(2.0f));
     thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
     thermalDataPath.lineTo(temp_ZeroPtX+(pumpNomPressure.getActValue()*temp_xNorm), temp_ZeroPtY-pumpNomPower.getActValue()*temp_yNorm_P);
     thermalDataPath.lineTo(temp_ZeroPtX+(pumpNomPressure.getActValue()*temp_xNorm), temp_ZeroPtY);
     g2.draw(thermalDataPath);

     maxDataPath.reset();
     g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
     g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f, 10.0f}, 0.0f));
     maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
     maxDataPath.lineTo(temp_ZeroPtX+(pumpMaxPressure.getActValue()*temp_xNorm), temp_ZeroPtY-pumpMaxPower*temp_yNorm_P);
     maxDataPath.lineTo(temp_ZeroPtX+(pumpMaxPressure.getActValue()*temp_xNorm), temp_ZeroPtY);
     g2.draw(maxDataPath);

     if (dataValue_0.length > 0) {
      loadDataPath.reset();
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
      g2.setStroke(new BasicStroke(1.0f));
      for (int i=0; i<dataValue_0.length; i++) {
       if (i==0) {loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm_P);}
       else {loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm_P);}
      }
      g2.draw(loadDataPath);

      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
      int temp_WidthArc = 8;
      g2.fillArc((int)(temp_ZeroPtX+pumpAverageOccuredPressure.getActValue()*temp_xNorm)-temp_WidthArc/2, (int)(temp_ZeroPtY-pumpAverageOccuredDeliveryPower.getActValue()*temp_yNorm_P)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
     } // if (dataValue_0.length > 0)
     
     // draw legend
     int temp_LegendPosX_Q = (int)(temp_MinX+20.0+temp_GridLines_X*(temp_Width-10.0)/temp_GridLines_X);
     // The legend sits 20 px to the right of the last x tick, as four 16 px lines for Q(p), with
     // the P(p) block 64 px lower.
     int temp_LegendPosY_Q = (int)(temp_MinY+10.0+10.0);
     g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
     g2.drawString("—  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][0], temp_LegendPosX_Q, temp_LegendPosY_Q);
     g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
     g2.drawString("—  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][1], temp_LegendPosX_Q, temp_LegendPosY_Q+16);
     g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
     g2.drawString("—  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][2], temp_LegendPosX_Q, temp_LegendPosY_Q+32);
     g2.drawString("•  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][3], temp_LegendPosX_Q, temp_LegendPosY_Q+48);
     
     int temp_LegendPosX_P = temp_LegendPosX_Q;
     int temp_LegendPosY_P = temp_LegendPosY_Q+64;
     g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
     g2.drawString("—  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][0], temp_LegendPosX_P, temp_LegendPosY_P);
     g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
     g2.drawString("—  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][1], temp_LegendPosX_P, temp_LegendPosY_P+16);
     g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
     g2.drawString("—  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][2], temp_LegendPosX_P, temp_LegendPosY_P+32);
     g2.drawString("•  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][3], temp_LegendPosX_P, temp_LegendPosY_P+48);
    }
    
    public ArrayList<Parameter> getLoadCycleParameterList() {
     return (loadCycleEditor_38302.getLoadCycleParameterList());
    }
    
    public boolean importLoadCycle(String[][] _tableDataValuesArray) {
     return (loadCycleEditor_38302.importLoadCycle(_tableDataValuesArray));
    }
    
    /**
     * Serialises as tab-separated lines: each saved own parameter as -1, parameter number and
     * value, and each editor line prefixed with 0. setParAsString reads these prefixes back.
     */
    public ArrayList<String> getParAsStringList() {
     ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
     for (int i=0; i<parameterList.size(); i++) {
      if (parameterList.get(i).getSave()) {
       temp_ParAsStringList_0.add("-1\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
      }
     }

     ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_38302.getParAsStringList();
     for (int j=0; j<temp_ParAsStringList_1.size(); j++) {
      temp_ParAsStringList_0.add("0\t"+temp_ParAsStringList_1.get(j));
     }
     
     return temp_ParAsStringList_0;
    }
    
    /**
     * Reverses getParAsStringList for one split line. A first element of 0 removes that prefix
     * from the caller's list and hands the rest to the editor; other non-negative values are
     * refused. A negative one selects parameterList by the second-to-last element and sets the
     * last element as its value. Parse errors and bad indices give false, and the diagram values
     * are recomputed in every case.
     */
    public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
     boolean temp_ParWriteOk = true;
     
     try {
      int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
      
      if (temp_LoadCycleEditorIndex >= 0) {
       _temp_ParElementsList.remove(0);
       if (temp_LoadCycleEditorIndex == 0) {
        temp_ParWriteOk = loadCycleEditor_38302.setParAsString(_temp_ParElementsList);
       }
       else {temp_ParWriteOk = false;}
      }
      else {
       int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
       temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
       setNomDataValueFields();
      } 
     }
     catch (Exception e) {temp_ParWriteOk = false; e.printStackTrace();}
    
     calcPumpDiagrams();
     return temp_ParWriteOk;
    }
    
    public void finishParSetting() {
     super.finishParSetting();
     loadCycleEditor_38302.finishParSetting();
    }
    
    // Exports data to HTML or pdf using the template file
    public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
     // Fills a template resource: characters outside braces are copied, and each {number:kind}
     // placeholder is replaced. Negative numbers select embedded objects (object, icon, diagram,
     // chart); numbers below parameterList.size() insert a parameter's name, value or unit.
     // Unknown kinds or numbers produce no text, because the buffer is emptied when the
     // placeholder closes.
     String temp_AbsPicPathName = _temp_AbsPicPathName;
     String temp_RelDestinationPath;
     byte[] outputByteArray = new byte[0];  
     
     // Without a template the result is empty. An IOException also returns the empty array, since
     // the collected bytes are taken over only at the end.
     if (templateFileName.equals("")) {
      return outputByteArray;
     }
     
     try {
      URL temp_URL = this.getClass().getResource(templateFileName);
      InputStream temp_InputStream = temp_URL.openStream();
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
      
      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream(); // for HTML-exporter
      
      int temp_Int;
      int temp_State = 0;
      StringBuffer temp_StringBuffer = new StringBuffer(0);
      
      while ((temp_Int = temp_BufferedReader.read()) != -1) {
       switch (temp_State) {
        // State 0 copies text; state 1 collects placeholder text up to the closing brace.
        case 0 : if (temp_Int == '{') {temp_State = 1; temp_StringBuffer.setLength(0);}
                 else {
                  tempByteArrayOutputStream.write((char)temp_Int); // for HTML-exporter
                 }
                 break;
        case 1 : if (temp_Int == '}') {
                  temp_State = 0;
                  String[] temp_ParString = temp_StringBuffer.toString().split(":");
                  temp_StringBuffer.setLength(0);
                  int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                  
                  if (temp_ParNumber < 0) { // objects
                   if (temp_ParString[1].equals("object")) { // load cycle editor
                    // The editor's export output is inlined byte by byte.
                    byte[] temp_ByteArray = loadCycleEditor_38302.getExportData(temp_AbsPicPathName);
                    for (int j=0; j<temp_ByteArray.length; j++) {
                     tempByteArrayOutputStream.write((char)temp_ByteArray[j]); // for HTML-exporter 
                    }
                   }
                   else if (temp_ParString[1].equals("icon")) { // Insert Image-Icon                                           
                    // store file to relative position next to template file
                    String temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;
                    // The current detail picture is copied byte by byte from the class path into
                    // the picture directory. A copy error is printed and the path is still
                    // written; the finally block closes both streams.
                    FileOutputStream temp_PictOutputStream = null;
                    InputStream temp_PictInputStream = null;
                    try {                      
                     URL temp_PictURL = this.getClass().getResource(drvCompDetailPictName);
                     temp_PictInputStream = temp_PictURL.openStream();
                     temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
                     int temp_PictInt;
                     while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
                      temp_PictOutputStream.write(temp_PictInt);
                     }
                    } 
                    catch (IOException e) {
                     e.printStackTrace();
                    }
                    finally {
                     if (temp_PictInputStream != null) { try { temp_PictInputStream.close(); } catch (IOException e) {}}
                     if (temp_PictOutputStream != null) { try { temp_PictOutputStream.close(); } catch (IOException e) {}}
                    }             
                    // write relative path to template file
                    if (_type.equals("htm")) {temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDetailPictName;}
                    else if (_type.equals("pdf")) {temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;}
                    else {temp_RelDestinationPath = "";}                    
                    // For htm, the path is the picture directory's last name plus the file name,
                    // relative to the exported document; for pdf it is absolute; other types
                    // insert nothing. Backslashes become forward slashes in both cases.
                    char[] temp_char = temp_RelDestinationPath.toCharArray();
                    for (int i=0; i<temp_char.length; i++) {if (temp_char[i] == '\\') temp_char[i] = '/';}
                    temp_RelDestinationPath = String.valueOf(temp_char);
                    
                    temp_StringBuffer.append(temp_RelDestinationPath);
                   }
                   else if (temp_ParString[1].equals("diagram")) {                    
                    // The diagram is rendered off screen through drawLoadDiagram into a 330 × 150
                    // ARGB image and saved as PNG under drvCompDiagramName.
                    BufferedImage temp_DiagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
                    Graphics2D g2 = temp_DiagramImage.createGraphics();
                    drawLoadDiagram(g2);
                    // store file to relative position next to template file
                    String temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;                    
                    ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));
                    // write relative path to template file
                    if (_type.equals("htm")) {temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDiagramName;}
                    else if (_type.equals("pdf")) {temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;}
                    else {temp_RelDestinationPath = "";}                    
                    char[] temp_char = temp_RelDestinationPath.toCharArray();
                    for (int i=0; i<temp_char.length; i++) {if (temp_char[i] == '\\') temp_char[i] = '/';}
                    temp_RelDestinationPath = String.valueOf(temp_char);
                    
                    temp_StringBuffer.append(temp_RelDestinationPath);
                   } 
                   else if (temp_ParString[1].equals("chart")) { // chart
                    byte[] temp_ByteArray = project.getChartPanel().getExportData(_type, temp_AbsPicPathName, "");
                    for (int j=0; j<temp_ByteArray.length; j++) {
                     tempByteArrayOutputStream.write((char)temp_ByteArray[j]); // for HTML-exporter 
                    }
                   }
                  }
                  else if (temp_ParNumber < parameterList.size()) { // string parameters
                   // Parameter placeholders insert the name in the current language, the formatted
                   // value, or the unit.
                   String temp_SourcePath = "";
                   if (temp_ParString[1].equals("name")) {temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];}
                   else if (temp_ParString[1].equals("value")) {
                    temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                   }
                   else if (temp_ParString[1].equals("unit")) {temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();}
                   temp_StringBuffer.append(temp_SourcePath);
                  }
                  
                  // The replacement collected for the closed placeholder is written into the
                  // output here.
                  for (int i=0; i<temp_StringBuffer.length(); i++) {
                   tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i)); // for HTML-exporter 
                  }
                 }
                 else {temp_StringBuffer.append((char)temp_Int);}
                 break;
       } // switch
      } // while
      
      outputByteArray = tempByteArrayOutputStream.toByteArray(); // for HTML-exporter
     }
     catch (IOException IOe) {IOe.printStackTrace();}
     
     return outputByteArray;
    }
    
    /**
     * Base texts first, then the checkbox label and the editor's language.
     */
    protected void initParameterAndGUIText() {
     super.initParameterAndGUIText();
     variableCapacityPumpLabel.setText(VARIABLE_CAPACITY_PUMP_TEXT[language.getActIntValue()]);
     loadCycleEditor_38302.setLanguage(language.getActIntValue());
    }
    
    /**
     * Copies one database row into the parameters by matching each column name against
     * nomDataKeys; a value that cannot be parsed resets its parameter by initActValue. A flag
     * value of exactly "0" means fixed displacement, anything else variable. The limits n_max ≥
     * n_b and n_min ≤ n_b are applied as each column is met, so they hold against the new rated
     * speed only when the n_b column comes earlier in the row.
     */
    public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
     dataSource.setActValue(_databaseFileName);
     for (int i=0; i<_compDataNameArray.length; i++) {
      if (_compDataNameArray[i].equals(nomDataKeys[0])) {
       drvCompName.setActValue(_compDataValueArray[i]);
      }
      if (_compDataNameArray[i].equals(nomDataKeys[1])) {
       if (_compDataValueArray[i].equals("0")) {
        variableDisplacementPump.setActValue(false);
        variableDisplacementPumpCheckBox.setSelected(false);
       }
       else {
        variableDisplacementPump.setActValue(true);
        variableDisplacementPumpCheckBox.setSelected(true);
       }
      }
      if (_compDataNameArray[i].equals(nomDataKeys[2])) {
       if (pumpDisplacement.setActValueAsString(_compDataValueArray[i]) == false) {pumpDisplacement.initActValue();}
       nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[3])) {
       if (pumpNomPressure.setActValueAsString(_compDataValueArray[i]) == false) {pumpNomPressure.initActValue();}
       nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[4])) {
       if (pumpMaxPressure.setActValueAsString(_compDataValueArray[i]) == false) {pumpMaxPressure.initActValue();}
       nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[5])) {
       if (pumpNomInputSpeed.setActValueAsString(_compDataValueArray[i]) == false) {pumpNomInputSpeed.initActValue();}
       nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[6])) {
       if (pumpMaxInputSpeed.setActValueAsString(_compDataValueArray[i]) == false) {pumpMaxInputSpeed.initActValue();}
       if (pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()) {pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());}
       nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[7])) {
       if (pumpMinInputSpeed.setActValueAsString(_compDataValueArray[i]) == false) {pumpMinInputSpeed.initActValue();}
       if (pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue()) {pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());}
       nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[8])) {
       if (pumpMaxAcceleration.setActValueAsString(_compDataValueArray[i]) == false) {pumpMaxAcceleration.initActValue();}
       nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if (_compDataNameArray[i].equals(nomDataKeys[9])) {
       if (pumpInertia.setActValueAsString(_compDataValueArray[i]) == false) {pumpInertia.initActValue();}
       nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // The loss constants have no text field and are only stored.
      if (_compDataNameArray[i].equals(nomDataKeys[10])) {
       if (pumpLossConstant_a0.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_a0.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[11])) {
       if (pumpLossConstant_a1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_a1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[12])) {
       if (pumpLossConstant_a2.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_a2.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[13])) {
       if (pumpLossConstant_a3.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_a3.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[14])) {
       if (pumpLossConstant_b1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_b1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[15])) {
       if (pumpLossConstant_c1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_c1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[16])) {
       if (pumpLossConstant_d1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_d1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[17])) {
       if (pumpLossConstant_d2.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_d2.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[18])) {
       if (pumpLossConstant_e1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_e1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[19])) {
       if (pumpLossConstant_e2.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_e2.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[20])) {
       if (pumpLossConstant_f1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_f1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[21])) {
       if (pumpLossConstant_g1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_g1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[22])) {
       if (pumpLossConstant_g2.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_g2.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[23])) {
       if (pumpLossConstant_h0.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_h0.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[24])) {
       if (pumpLossConstant_h1.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_h1.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[25])) {
       if (pumpLossConstant_h2.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_h2.initActValue();}
      }
      if (_compDataNameArray[i].equals(nomDataKeys[26])) {
       if (pumpLossConstant_h3.setActValueAsString(_compDataValueArray[i]) == false) {pumpLossConstant_h3.initActValue();}
      }
      // Runs inside the loop, so the diagram values follow each column; the last pass sees the
      // complete row.
      calcPumpDiagrams();
     }
    }
    
    public double getNomPower() {
     return pumpNomPower.getActValue();
    }
    
    /**
     * Locks the checkbox, the nominal fields and the editor, giving the fields the
     * selected-component colour.
     */
    public void freezeGUI() {
     // not controlled by LoadCycleEditorPanel
     // inputDataPanel
     variableDisplacementPumpCheckBox.setEnabled(false);     
     if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
       nomDataValueFields[i].setEditable(false);
       nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
     }
     loadCycleEditor_38302.freezeGUI();
    }
    
    public void unFreezeGUI() {
     // Stops the inherited wizard blink timer, then restores editability from manual input and the
     // type's manual configuration: white for editable fields, the selected colour otherwise. All
     // wizard flags are cleared.
     wizardBlinkTimer.cancel();
     variableDisplacementPumpCheckBox.setEnabled(true);
     wizardEnabledCheckBox = false;
     variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
     if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
       nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
       // Moves the caret to the end so the end of each value is visible.
       nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
       if (nomDataValueFields[i].isEditable()) {
        nomDataValueFields[i].setBackground(Color.WHITE);
       }
       else {
        nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
       }
      }
     }
     if (wizardEnabledNomDataFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
       wizardEnabledNomDataFields[i] = false;
      }
     }
     loadCycleEditor_38302.unFreezeGUI();
    }
    
    class Task extends TimerTask {
            
     /**
      * One blink step. Fields flagged for the wizard alternate between the blink colour and white,
      * and the others get the selected colour. The checkbox alternates with the selected colour
      * while wizardEnabledCheckBox is set. The colour test compares by reference with the same
      * Settings object that was set.
      */
     public void run() {
      for (int i=0; i<nomDataValueFields.length; i++) {
       if (wizardEnabledNomDataFields[i]) {
        if (nomDataValueFields[i].getBackground() == Settings.WIZARD_BLINKING_COLOR) {
         nomDataValueFields[i].setBackground(Color.WHITE);
        }
        else {
         nomDataValueFields[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
        }
       }
       else {
        nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
       }
      }
      if (wizardEnabledCheckBox) {
       if (variableDisplacementPumpCheckBox.getBackground() == Settings.WIZARD_BLINKING_COLOR) {
        variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
       }
       else {
        variableDisplacementPumpCheckBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
       }
      }
      else {
       variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }
     }
    }
    
    /**
     * Runs the database wizard when Settings reports a database for this type, and the
     * non-database variant otherwise. Returns whether the wizard is finished.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
     boolean temp_WizardFinished = false;
     
     if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
      temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
     }
     else {
      temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
     }
     
     return temp_WizardFinished;
    }
    
    /**
     * Two states: state 0 runs the editor's sub-wizard and then picks a pump from the database;
     * state 1 waits for next or back. The return value is true only when the wizard ends.
     */
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
     boolean temp_WizardFinished = false;
     boolean temp_subWizardFinished = false;
     
     if (_start) {wizardState = 0;}
     
     switch (wizardState) {
      // Start or next first passes the step to the load cycle editor; the database step runs only
      // when the editor's sub-wizard reports finished.
      case 0 : if (_start || _next) {
                if (_start) {
                 temp_subWizardFinished = loadCycleEditor_38302.reworkWizardStateMachine(_wizardPanel, true, false, false);
                }
                if (_next) {
                 temp_subWizardFinished = loadCycleEditor_38302.reworkWizardStateMachine(_wizardPanel, false, true, false);
                }
                if (!temp_subWizardFinished) {
                 // Abort  
                 temp_WizardFinished = false;
                 wizardState = 0;
                }
                else {
                 boolean databaseValid = true;
                 _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                 _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                 // Each open failure shows its message and returns to state 0; an
                 // IllegalArgumentException shows its own message text.
                 wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
                 try {
                  wizardDatabaseDialog.openDatabaseFile();
                 }
                 catch (FileNotFoundException e) {
                  // File was not found
                  _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
                  databaseValid = false;
                  // Reset entire wizard to state 0
                  temp_WizardFinished = false;
                  wizardState = 0;
                 }
                 catch (MalformedURLException e) {
                  // Malformed database identifier
                  _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
                  databaseValid = false;
                  // Reset entire wizard to state 0
                  temp_WizardFinished = false;
                  wizardState = 0;
                 }
                 catch (IOException e) {
                  // File couldn't be opend
                  _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
                  databaseValid = false;
                  // Reset entire wizard to state 0
                  temp_WizardFinished = false;
                  wizardState = 0;
                 }
                 catch (IllegalArgumentException e) {
                  _wizardPanel.setFailureMessageBox(e.getMessage());
                  databaseValid = false;
                  // Reset entire wizard to state 0
                  temp_WizardFinished = false;
                  wizardState = 0;
                 }
                 if (databaseValid) {
                  // Component has database and database file is valid
                  // Choose the row with the highest ability and take over its data
                  _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                  // Search CompData for the maximum ability
                  String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();                
                  String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                  String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                  String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                  int temp_Index_Ability = 0;
                  int temp_IndexMax_Ability = -1;
                  double temp_Max_Ability = 0.0;
                  String[] temp_Dataset;
                  double temp_Ability;
                  // Picks the row with the largest positive ability from column 0, accepting comma
                  // decimals. Ties keep the earlier row because the test is strict, so abilities
                  // 0, 3.5, 3.5 and 7 select the fourth row. No positive value at all means no
                  // suitable pump.
                  for (int i=0; i<temp_CompDataValuesArray.length; i++) {
                   temp_Dataset = temp_CompDataValuesArray[i];
                   temp_Ability = Double.parseDouble(temp_Dataset[temp_Index_Ability].replace(",","."));
                   if (temp_IndexMax_Ability < 0) {
                    // No valid ability value found up to now
                    if (temp_Ability > 0.0) {
                     // First valid ability value
                     temp_IndexMax_Ability = i;
                     temp_Max_Ability = temp_Ability;
                    }
                   }
                   else {
                    // Valid ability value found
                    if (temp_Ability > 0.0) {
                     if (temp_Ability > temp_Max_Ability) {
                      // Larger ability value found
                      temp_IndexMax_Ability = i;
                      temp_Max_Ability = temp_Ability;
                     }
                    }
                   } 
                  }
                  // The chosen row is taken over, manual input is switched off and the axis is
                  // recalculated. The wizard moves to state 1 without finishing.
                  if (temp_IndexMax_Ability >= 0) {
                   takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMax_Ability], temp_DatabaseFileName);
                   manualInput.setActValue(false);
                   axis.calcLoadCycleAxis();
                   // Everything ok
                   temp_WizardFinished = false;
                   wizardState = 1;
                  }
                  else {
                   // No valid values found in database
                   _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
                   // Reset to state 0
                   temp_WizardFinished = false;
                   wizardState = 0;
                  }
                 } // if (databaseValid)
                } // else (!subWizardFinished)
               } // if (_start || _next)     
               // Back in state 0 returns to the editor's sub-wizard; the whole wizard is finished
               // only when the editor reports so.
               if (_back) {
                temp_subWizardFinished = loadCycleEditor_38302.reworkWizardStateMachine(_wizardPanel, false, false, true);
                if (!temp_subWizardFinished) {
                 // Abort  
                 temp_WizardFinished = false;
                 wizardState = 0;
                }
                else {
                 temp_WizardFinished = true;
                 wizardState = 0;
                }
               }
               break;
       // Next ends the wizard in state 1; back also ends it, but resets to state 0.
       case 1 : if (_next) {
                 temp_WizardFinished = true;
                 wizardState = 1;
                }
                if (_back) {
                 temp_WizardFinished = true; 
                 wizardState = 0;
                }
                break;
     }
     
     return temp_WizardFinished;
    }
    
    /**
     * Without a database there is nothing to ask, so the wizard counts as finished at once.
     */
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
     return true;
    }
    
}
