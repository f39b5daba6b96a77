import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Line2D;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.TimerTask;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Pump model with loss constants.
 * <br>
 * Implemented parameters:
 * <ul>
 * <li>Variable displacement pump
 * <li>Displacement <i>V</i>
 * <li>Nominal pressure <i>p<sub>b</sub></i>
 * <li>Max. pressure <i>p</i><sub>max</sub>
 * <li>Nominal speed <i>n<sub>1b</sub></i>
 * <li>Max. speed <i>n<sub>1max</sub></i>
 * <li>Min. speed <i>n<sub>1min</sub></i>
 * <li>Max. acceleration <i>&alpha;*</i><sub>max</sub>
 * <li>Inertia <i>J</i>
 * <li>Loss constants <i>a<sub>0..3</sub>, b<sub>1</sub>, c<sub>1</sub>, d<sub>1..2</sub>, e<sub>1..2</sub>, f<sub>1</sub>, g<sub>1..2</sub>, h<sub>0..3</sub></i>
 * </ul>
 * @see DrvComp
 */
public class DrvComp_38303 extends DrvComp {
	
	/**
	 * TYPE of drivecomponent - Pump: 38303
	 */
	protected final int TYPE = 38303;
	
	/**
	 * Modularity of drivecomponent: 0
	 */
	private final int MODULARITY = 0;
	
	protected final String DRV_COMP_PICT_NAME = "pump_DP1_PH.png";	
	protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_DP1_PH_details.png";
	protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_DP1_PH_var_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "pump_DP1_PH_load.png";
	
	/**
	 * Name of HTML template file
	 */
	protected final String TEMPLATE_FILE_NAME = "templ_38303.htm";
	protected final String DATABASE_FILE_NAME = "PH_Pumps_P1.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38303.txt";
	
	/**
	 * Array to load component data names shown on GUI (names are bi-lingual = first index): "displacement", "nominal pressure", "max. pressure", "nominal speed", "max. speed", "min. speed", "max. acceleration", "inertia", "energy loss" 
	 */
	protected final String[][] NOM_DATA_NAMES = {{"Schluckvolumen V", "Bemessungsdruck p_b", "Max. Druck p_max", "Bemessungsdrehzahl n_b", "Max. Drehzahl n_max", "Min. Drehzahl n_min", "Max. Beschleunigung", "Trägheitsmoment J", "Verlustenergie"},
																   {"Displacement V", "Rated pressure p_b", "Max. pressure p_max", "Rated speed n_b", "Max. Speed n_max", "Min. Speed n_max", "Max. Acceleration", "Inertia J", "Energy loss"}};
	
	/**
	 * Array to load component data units shown on GUI: cm³, bar, bar, 1/min, 1/min, 1/min, 1/s², kg*m², kWs
	 */
	protected final String[] NOM_DATA_UNITS = { "cm³", "bar",  "bar",  "1/min", "1/min", "1/min", "1/s²", "kgm²", "kWs"};
	
	/**
	 * Configuration information of displayed nominal data
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {  1,  1,  3,  1,  3,  3,  3,  1, 2};
	
	/**
	 * String array to load axis names of diagrams: "p", "Q,P"
	 */
	protected final String[] axisNamesChart = {"p", "Q,P"};
	
	/**
	 * String array to load chart legend names (first index = language, second = "overload", "nominal", "load cycle", "operating point")
	 */
	protected final String[][] CHART_LEGEND_NAMES_1 = {{"Überlast Q(p)", "Nennlast Q(p)", "Lastspiel Q(p)", "Arbeitspunkt Q(p)"},
													   {"Overload Q(p)", "Nominal Load Q(p)", "Load cycle Q(p)", "Operating point Q(p)"}};
	protected final String[][] CHART_LEGEND_NAMES_2 = {{"Überlast P(p)", "Nennlast P(p)", "Lastspiel P(p)", "Arbeitspunkt P(p)"},
													   {"Overload P(p)", "Nominal Load P(p)", "Load cycle P(p)", "Operating point P(p)"}};
	
	/**
	 * String array to load fault message texts (first index = language, second index = number of fault, third index = {name, explanation})
	 * <ul>
	 * <li> 0: pump data are feasible
	 * <li> 1: pump isn't overloaded
	 * <li> 2..8: nominal data can't be 0
	 * <li> 9: max. pressure can't be applied
	 * <li> 10: max. speed can't be applied
	 * <li> 11: min. speed can't be applied
	 * <li> 12: max. acceleration exceeded
	 * <li> 13: max. speed of pump 2 exceeded
	 * </ul>
	 */	
	protected final String[][][] MESSAGE_TABLE_DATA = {{{"<html>Pumpendaten sind plausibel.<html>", "Nicht erforderlich."},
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
														{"<html>Geforderte max. Beschleunigung übersteigt zulässige Beschleunigung.<html>", "Andere Pumpe wählen oder Änderungsgeschwindigkeit des Volumenstroms im Lastspiel reduzieren."},
														{"<html>Geforderte max. Drehzahl n_max übersteigt max. zulässige Drehzahl der Pumpe 2.<html>", "Andere Pumpen wählen oder Volumenstrom im Lastspiel reduzieren."}},
												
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
														 {"<html>Needed max. acceleration exceeds allowed acceleration.<html>", "Different pump has to be selected or change rate of volume flow has to be reduced."},
														 {"<html>Needed max. speed n_max exceeds allowed speed of pump 2.<html>", "Different pumps have to be selected or volume flow has to be reduced."}}};
														
	/**
	 * Keys of parameterlist with nominal data of object
	 * - Type_38303: name of type
	 * - VarDisplPump: 0 / 1 (fixed = 0 / variable displacement = 1)
	 * - V: displacement [cm³]
	 * - p_b: nominal pressure [bar]
	 * - p_max: max. pressure [bar]
	 * - n_b: nominal speed [rpm]
	 * - n_max: max. speed [rpm]
	 * - n_min: minimum speed [rpm]
	 * - a_max: max. acceleration [1/s²]
	 * - J: inertia [kg*m²]
	 * - k_a0 .. k_h3: loss constants
	 */
	protected final String[] NOM_DATA_KEYS = {"Type_38303", "VarDisplPump", "V", "p_b", "p_max", "n_b", "n_max", "n_min", "a_max", "J", "k_a0", "k_a1", "k_a2", "k_a3", "k_b1", "k_c1","k_d1","k_d2", "k_e1", "k_e2", "k_f1", "k_g1", "k_g2", "k_h0", "k_h1", "k_h2", "k_h3"};
	
	protected static String[] PROPOSAL_DATA_KEYS = {"V", "VarDisplPump"};
	
	protected int[] PROPOSAL_DATA_ORDER = {0, 1};
	
	protected Parameter variableDisplacementPump   = new Parameter("Verstellpumpe"                   , "Variable displacement pump"   , false                  , SAVE, NO_USE_FOR_OPT);
	
	protected Parameter pumpDisplacement           = new Parameter("Schluckvolumen V"                , "Displacement V"               , 0.0d, 0.0d, Double.MAX_VALUE, "cm³"    , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpNomPressure            = new Parameter("Bemessungsdruck p_b"             , "Nominal pressure p_b"         , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpMaxPressure            = new Parameter("Max. Druck p_max"                , "Max. pressure p_max"          , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpNomInputSpeed          = new Parameter("Bemessungsdrehzahl n1_b"         , "Nominal speed n1_b"           , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpMaxInputSpeed          = new Parameter("Max. Drehzahl n1_max"            , "Max. speed n1_max"            , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpMinInputSpeed          = new Parameter("Min. Drehzahl n1_min"            , "Max. speed n1_min"            , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpMaxAcceleration        = new Parameter("Max. Beschleunigung"             , "Max. acceleration"            , 0.0d, 0.0d, Double.MAX_VALUE, "1/s²"   , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpInertia                = new Parameter("Trägheitsmoment J"               , "Inertia J"                    , 0.0d, 0.0d, Double.MAX_VALUE, "kgm²"   , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpTotalEfficiency        = new Parameter("Gesamtwirkungsgrad"              , "Total efficiency"             , 0.8d, 0.0d, Double.MAX_VALUE, ""       , SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_a0        = new Parameter("Konstante a0"                    , "Constant a0"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_a1        = new Parameter("Konstante a1"                    , "Constant a1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_a2        = new Parameter("Konstante a2"                    , "Constant a2"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_a3        = new Parameter("Konstante a3"                    , "Constant a3"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_b1        = new Parameter("Konstante b1"                    , "Constant b1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_c1        = new Parameter("Konstante c1"                    , "Constant c1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_d1        = new Parameter("Konstante d1"                    , "Constant d1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_d2        = new Parameter("Konstante d2"                    , "Constant d2"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_e1        = new Parameter("Konstante e1"                    , "Constant e1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_e2        = new Parameter("Konstante e2"                    , "Constant e2"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_f1        = new Parameter("Konstante f1"                    , "Constant f1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_g1        = new Parameter("Konstante g1"                    , "Constant g1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_g2        = new Parameter("Konstante g2"                    , "Constant g2"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h0        = new Parameter("Konstante h0"                    , "Constant h0"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h1        = new Parameter("Konstante h1"                    , "Constant h1"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h2        = new Parameter("Konstante h2"                    , "Constant h2"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h3        = new Parameter("Konstante h3"                    , "Constant h3"                  , 0.0d, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	
	protected Parameter pumpMaxOccuredDisplacement     = new Parameter("Max. Schluckvolumen V_max"    , "Max. displacement V_max"        , 0.0d, 0.0d, Double.MAX_VALUE, "cm³"    , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMinOccuredDisplacement     = new Parameter("Min. Schluckvolumen V_min"    , "Min. displacement V_min"        , 0.0d, 0.0d, Double.MAX_VALUE, "cm³"    , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMaxOccuredPressure         = new Parameter("Max. Druck p_max"             , "Max. pressure p_max"            , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpAverageOccuredPressure     = new Parameter("Mittlerer abs. Druck"         , "Average abs. pressure"          , 0.0d, 0.0d, Double.MAX_VALUE, "bar"    , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMaxOccuredVolumeFlow       = new Parameter("Max. Volumenstrom Q_max"      , "Max. volume flow Q_max"         , 0.0d, 0.0d, Double.MAX_VALUE, "l/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMinOccuredVolumeFlow       = new Parameter("Min. Volumenstrom Q_min"      , "Min. volume flow Q_min"         , 0.0d, 0.0d, Double.MAX_VALUE, "l/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpAverageOccuredVolumeFlow   = new Parameter("Mittlerer abs. Volumenstrom"  , "Average abs. volume flow"        , 0.0d, 0.0d, Double.MAX_VALUE, "l/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMaxOccuredSpeed            = new Parameter("Max. Drehzahl n1_max"         , "Max. speed1 n_max"              , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMinOccuredSpeed            = new Parameter("Min. Drehzahl n1_min"         , "Min. speed n1_min"              , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpAverageOccuredSpeed        = new Parameter("Mittlere abs. Drehzahl"       , "Average abs. speed"             , 0.0d, 0.0d, Double.MAX_VALUE, "1/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMaxOccuredAcceleration     = new Parameter("Max. Beschleunigung"          , "Max. acceleration"              , 0.0d, 0.0d, Double.MAX_VALUE, "1/s²"   , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpMaxOccuredDeliveryPower    = new Parameter("Max. Förderleistung P_max"    , "Max. delivery power P_max"      , 0.0d, 0.0d, Double.MAX_VALUE, "l/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpAverageOccuredDeliveryPower= new Parameter("Mittlere abs. Förderleistung" , "Average abs. delivery power"    , 0.0d, 0.0d, Double.MAX_VALUE, "l/min"  , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpEnergyLoss                 = new Parameter("Verlustenergie"               , "Energy loss"                    , 0.0d, 0.0d, Double.MAX_VALUE, "kWs"    , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpEnergyConsumption          = new Parameter("Energieverbrauch"             , "Energy consumption"             , 0.0d, 0.0d, Double.MAX_VALUE, "kWs"    , NO_SAVE, USE_FOR_OPT);
	protected Parameter pumpNomPower                   = new Parameter("Bemessungsleistung"           , "Rated power"                    , 0.0d, 0.0d, Double.MAX_VALUE, "kW"    , NO_SAVE, USE_FOR_OPT);
	
	/** Fixed speed [1/min] below which the torque is interpolated */
	final double TEMP_FIXED_SPEED = 500.0;
	
	protected JCheckBoxExtd variableDisplacementPumpCheckBox;
	protected boolean wizardEnabledCheckBox = false;
	protected String[] VARIABLE_CAPACITY_PUMP_TEXT = {"Verstellpumpe", "Var. displ. pump"};
	protected JLabel variableCapacityPumpLabel = new JLabel();
	
	protected double pumpNomVolumeFlow = 0.0d;
	protected double pumpMaxVolumeFlow = 0.0d;
	protected double pumpMinVolumeFlow = 0.0d;
	protected double pumpMaxPower      = 0.0d;
	protected double pump_2_MaxAllowedSpeed = 0.0d;
	
	protected ActionListener checkBoxListener;

	/** Calculated attributes0 and values of loadcycle-calculation: time [s] */	
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit",     "s"},
														 {Settings.getDrvCompGroupName(TYPE)[1], "Time",     "s"}};
	
	/** Calculated attributes1 and values of loadcycle-calculation: setpoint delivery power [kW] */
	protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Förderleistung (Sollwert)",    "kW"},
		 												 {Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (setpoint)",    "kW"}};
	
	/** Calculated attributes2 and values of loadcycle-calculation: actual value delivery power [kW] */
	protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Förderleistung (Istwert)", "kW"},
			 										     {Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (actual value)", "kW"}};
	
	/** Calculated attributes3 and values of loadcycle-calculation: input position [rad] */
	protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad"},
														 {Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad"}};
	
	/** Calculated attributes4 and values of loadcycle-calculation: input speed [1/min] */
	protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min"},
														 {Settings.getDrvCompGroupName(TYPE)[1], "Input speed",     "1/min"}};
	
	/** Calculated attributes5 and values of loadcycle-calculation: input acceleration [rad/s²] */
	protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s²"},
														 {Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration",     "rad/s²"}};
	
	/** Calculated attributes6 and values of loadcycle-calculation: input torque [Nm] */
	protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm"},
														 {Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm"}};
	
	/** Calculated attributes7 and values of loadcycle-calculation: input power [kW] */
	protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},
														 {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};
	
	/** Calculated attributes8 and values of loadcycle-calculation: pressure [bar] */
	protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(TYPE)[0], "Druck", "bar"},
			                                             {Settings.getDrvCompGroupName(TYPE)[1], "Pressure", "bar"}};
	
	/** Calculated attributes9 and values of loadcycle-calculation: displacement [cm³] */
	protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(TYPE)[0], "Schluckvolumen",  "cm³"},
			 											 {Settings.getDrvCompGroupName(TYPE)[1], "Displacement",  "cm³"}};
	
	/** Calculated attributes10 and values of loadcycle-calculation: on/off [ ] */
	protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},
														  {Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}};
	
	/** Calculated attributes11 and values of loadcycle-calculation: power loss [kW] */
	protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung", "kW"},
			                                              {Settings.getDrvCompGroupName(TYPE)[1], "Power loss",      "kW"}};
	
	/** Calculated attributes12 and values of loadcycle-calculation: setpoint volume flow [l/min] */
	protected final String[][] CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom (Sollwert)",    "l/min"},
														  {Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (setpoint)",    "l/min"}};
	
	/** Calculated attributes13 and values of loadcycle-calculation: actual value volume flow [l/min] */
	protected final String[][] CALCULATED_DATA_ATTR_13 = {{Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom (Istwert)", "l/min"},
			                                              {Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (actual value)", "l/min"}};
	
	/** Calculated attributes14 and values of loadcycle-calculation: over-delivery power [kW] */
	protected final String[][] CALCULATED_DATA_ATTR_14 = {{Settings.getDrvCompGroupName(TYPE)[0], "Überförderleistung", "kW"},
			                                              {Settings.getDrvCompGroupName(TYPE)[1], "Over delivery power",    "kW"}};	
	
	/** Calculated attributes15 and values of loadcycle-calculation: over all power loss [kW] */
	protected final String[][] CALCULATED_DATA_ATTR_15 = {{Settings.getDrvCompGroupName(TYPE)[0], "Gesamtverlustleistung", "kW"},
														  {Settings.getDrvCompGroupName(TYPE)[1], "Over all power loss",  "kW"}};	
	
	/** Calculated attributes16 and values of loadcycle-calculation: actual value volume flow including pump 2 [l/min] */
	protected final String[][] CALCULATED_DATA_ATTR_16 = {{Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Volumenstrom (Istwert)", "l/min"},
														  {Settings.getDrvCompGroupName(TYPE)[1], "+ 2 Volume flow (actual value)", "l/min"}};	
	
	/** Calculated attributes17 and values of loadcycle-calculation: over all power loss including pump 2 [kW] */
	protected final String[][] CALCULATED_DATA_ATTR_17 = {{Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Gesamtverlustleistung", "kW"},
			                                              {Settings.getDrvCompGroupName(TYPE)[1], "+ 2 Over all power loss",  "kW"}};	
	
	/** Calculated attributes18 and values of loadcycle-calculation: starting speed [1/min] */
	protected final String[][] CALCULATED_DATA_ATTR_18 = {{Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min"},
														  {Settings.getDrvCompGroupName(TYPE)[1], "Start speed",     "1/min"}};	

	/** Calculated attributes for testing: testsignal 1 */	
	protected final String[][] CALCULATED_TEST_ATTR_1  = {{Settings.getDrvCompGroupName(TYPE)[0], "Testsignal 1", ""},
														  {Settings.getDrvCompGroupName(TYPE)[1], "Test signal 1", ""}};

	/** Calculated attributes for testing: Testsignal 2 */
	protected final String[][] CALCULATED_TEST_ATTR_2  = {{Settings.getDrvCompGroupName(TYPE)[0], "Testsignal 2", ""},
														  {Settings.getDrvCompGroupName(TYPE)[1], "Test signal 2", ""}};
	

	/** Number of data points of charts */
	protected final int CHART_NUMBER_POINTS = 20;
	
	/** Calculated values of loadcycle-calculation (index as in CALCULATED_DATA_ATTR_x) */
	protected double[] dataValue_0;
	protected double[] dataValue_1;
	protected double[] dataValue_2; 
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	protected double[] dataValue_5;
	protected double[] dataValue_6; 
	protected double[] dataValue_7;
	protected double[] dataValue_8;
	protected double[] dataValue_9;
	
	protected double[] dataValue_10;
	protected double[] dataValue_11;
	protected double[] dataValue_12;
	protected double[] dataValue_13; 
	protected double[] dataValue_14;
	protected double[] dataValue_15;
	protected double[] dataValue_16; 
	protected double[] dataValue_17;

	protected double[] dataValue_18;
	
	/** Values of loadcycle-calculation for testing: testsignal 1 */	
	protected double[] testValue_1;

	/** Values of loadcycle-calculation for testing: testsignal 2 */	
	protected double[] testValue_2;
	
	/**
	 * String array to load texts for config-dialog of wizard (bi-lingual = second index) 
	 * <ul>
	 * <li>Choose a database</li>
	 * <li>Selection from database</li>
	 * <li>Manual input of pump data</li>
	 * </ul>
	 */	
	private final String[][] WIZARD_CONFIG_TEXT = {{"Wählen Sie eine Datenbankdatei zur Auswahl der Pumpe aus.", "Please choose a database file for selection of pump."},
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
												   {"Bitte geben Sie den Gesamtwirkungsgrad der Pumpe ein.", "Please insert pump efficiency."},};

	/**
	 * String array to load texts for recognized failure of wizard (bi-lingual = second index) 
	 * <ul>
	 * <li>Database couldn't be loaded</li>
	 * <li>No pump found in database</li>
	 * </ul>
	 */	
	private final String[][] WIZARD_FAILURE_TEXT = {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."},
											        {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name."},
											        {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
												    {"Es konnte kein geeignete Pumpe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable pump was found.\nCorrective: Please use if possible a different database or reduce load."},};

	
	//------------------------------------------------ Constructor ------------------------------------------------
		
	/**
	 * Constructor of drive component object
	 * @param _project Project containing drive component
	 * @param _axis Axis containing drive component
	 * @param _mainDrvComp Main drive component (null, if main drive component doesn't exist up to now)
	 * @param _language Language of program
	 * @see Axis, DrvComp
	 */
	public DrvComp_38303(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);

		// Init. Superclass constructors
		drvCompType.setActValue(TYPE);           // type
		modularity = MODULARITY;                 // modularity
		dataNames                = NOM_DATA_NAMES;                  // Array to load component data names shown on GUI
		dataUnits                = NOM_DATA_UNITS;
		dataDisplayConfig        = NOM_DATA_DISPLAY_CONFIG;         // configuration information of displayed nominal data		
		templateFileName         = TEMPLATE_FILE_NAME;              // name of HTML help-template file
		internalDBFileName       = DATABASE_FILE_NAME;              // name of database file
		databaseConfigFileName   = DATABASE_CONFIG_FILE_NAME;
		nomDataKeys              = NOM_DATA_KEYS;                   // Keys of parameterlist with nominal data of object		  
		faultTexts               = MESSAGE_TABLE_DATA;              // Array with error-Messages
		drvCompPictName          = DRV_COMP_PICT_NAME;
		drvCompDiagramName       = DRV_COMP_DIAGRAM_NAME;
	
		// The database proposal is sorted by displacement first and then by the variable flag.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());
		
		// Init. drivecomp-features
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);		
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		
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
		
		// Listener
		checkBoxListener = new CheckBoxListener();

		// Load nominal data panel
	      // Create and add check-box
		  boolean temp_VariableCapacityPump = true;
		  // The check box starts in the state of the parameter.
		  if(variableDisplacementPump.getActState() == true) {
			  temp_VariableCapacityPump = true;
		  }
		  else {
			  temp_VariableCapacityPump = false;
		  }
		  variableDisplacementPumpCheckBox = new JCheckBoxExtd("", temp_VariableCapacityPump);
		  variableDisplacementPumpCheckBox.addActionListener(checkBoxListener);
		
		// Change input data image
		if (variableDisplacementPump.getActState() == true) {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		} 
		else {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}   
		// The detail image depends on the displacement mode and is loaded from the class path next
		// to this class.
		URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL)); 

		
		// Create GUI-components
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields  = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		
		// One label, unit, input field and load field is created per row of data names, so
		// NOM_DATA_UNITS must have at least as many entries.
		for (int i=0; i<dataNames[0].length; i++) {
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
            wizardEnabledNomDataFields[i] = false;
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		}

		
		// Set original nominal data values of GUI objects
	    setNomDataValueFields();
		// Set original load data values of GUI objects
	    setLoadDataValueFields();
		
		// Initialize chart graphics
	    chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
	    chartGraphicsPanel.setLayout(null);
	    
		// Initialize and translate parameter-array and GUI-texts
		initParameterAndGUIText();
		
		// Initialize valid faults array
	    reworkValidFaultsArray();
	}

	//------------------------------------------------ set NOM- and LOAD- data valueFields of GUI ------------------------------------------------ 
    /*
     * Prints the current stack trace line by line.
     */
    public void showTrace() {
    	for (StackTraceElement elem : new Throwable().getStackTrace()) {
            System.out.println(elem);
        }
        System.out.println("");
    }

	/**
	 * Sets nominal data of drive component to values of GUI (valueFields)
	 * @see DrvComp
	 */
	public void setNomDataValueFields() {
		// Update data source
		dataSourceLabel.setText(dataSource.getActText());

		// Update text-fields
		nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		// update variable displacement pump state from parameter
		variableDisplacementPumpCheckBox.setSelected(variableDisplacementPump.getActState());
	}
	
	
	/**
	 * Sets loaddata data of drive component to values of GUI (valueFields)
	 * @see DrvComp
	 */
	public void setLoadDataValueFields() {		
		loadDataValueFields[0].setText("");   
		loadDataValueFields[1].setText("");
		
		// Fields 2, 4 and 6 are coloured red when the occurred value exceeds the nominal limit.
		// Fields 0, 1, 3 and 7 are left blank.
		loadDataValueFields[2].setText(Settings.formatDouble(pumpMaxOccuredPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));   
		if (pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue()) {        
			// correct
			loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {                                                  
			// greater than max. value -> wrong
			loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText(Settings.formatDouble(pumpMaxOccuredSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4)); 
		if (pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()) {        
			// correct
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {                                                  
			// greater than max. value -> wrong
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[5].setText(Settings.formatDouble(pumpMinOccuredSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4)); 
		loadDataValueFields[6].setText(Settings.formatDouble(pumpMaxOccuredAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));   
		if (pumpMaxOccuredAcceleration.getActValue() <= pumpMaxAcceleration.getActValue()) {        
			// correct
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {                                                  
			// greater than max. value -> wrong
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[7].setText("");
		
		loadDataValueFields[8].setText(Settings.formatDouble(pumpEnergyLoss.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4)); 
	}
	
    
	//------------------------------------------------ Loadcycle-calculation -----------------------------------------------------------------
	
	   /**
	    * Calculates load-cycle of drive component and returns load-values of left neighbour of drivecomponent
	    * @param _inputDataValueList ArrayList with load-values of right neighbour
	    * @param _transferToChart Switch if calculated data values are transfered to charting
	    * @return ArrayList with load-values of left neighbour of drivecomponent
	    */
       public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    	   	   
    	   // save input signals
    	   calcDataFromRightNeighbourValuesList = _inputDataValueList;
    	   
   		   // calculation of nominal and load data
    	   int temp_NumberOfValues = 0;
    	   // An empty input list gives zero-length arrays. The loops then do nothing and the
    	   // previous occurred values stay.
    	   if (calcDataFromRightNeighbourValuesList.size() > 0) {
    		   temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
    	   }
    	   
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
    	   dataValue_17 = new double[temp_NumberOfValues];
    	   
    	   dataValue_18 = new double[temp_NumberOfValues];
    	   
    	   testValue_1 = new double[temp_NumberOfValues];
    	   testValue_2 = new double[temp_NumberOfValues];
    	   
    	   // The calculation starts without recomputing the right neighbour and without an
    	   // optimization speed array. The right neighbour's data must already be in the input
    	   // list.
    	   loadCycleCalculationProcedure(false, null);
    	   
    	   // Set original load data values of GUI objects
    	   setLoadDataValueFields();
    	   
		   reworkValidFaultsArray();
		   
		   // charts are rebuild, so reset attributes of charts
		   calculatedDataAttributesList.clear();
		   
		   // Attributes and values are added in the same order, so entry k of each list describes
		   // the same curve.
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_13);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_10);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
		   
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_14);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_15);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_16);
		   calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_17);
	
		   calculatedDataValuesList.clear();
		   
		   calculatedDataValuesList.add(dataValue_12);
		   calculatedDataValuesList.add(dataValue_13);
		   calculatedDataValuesList.add(dataValue_2);
		   calculatedDataValuesList.add(dataValue_8);
		   calculatedDataValuesList.add(dataValue_9);
		   calculatedDataValuesList.add(dataValue_10);
		   calculatedDataValuesList.add(dataValue_11);
		   calculatedDataValuesList.add(dataValue_14);
		   calculatedDataValuesList.add(dataValue_15);
		   calculatedDataValuesList.add(dataValue_16);
		   calculatedDataValuesList.add(dataValue_17);
		   
		   // transfer calculated load data to charts
		   if (_transferToChart == true) {
			   project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			   project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		   }
		   
    	   // create left neighbour load cycle date array
    	   calcDataToLeftNeighbourValuesList.clear();
		   
    	   // The order here is the channel layout seen by the left neighbour: time, position,
    	   // speed, acceleration, torque, power, on/off, start speed.
    	   calcDataToLeftNeighbourValuesList.add(dataValue_0);
      	   calcDataToLeftNeighbourValuesList.add(dataValue_3);
      	   calcDataToLeftNeighbourValuesList.add(dataValue_4);
      	   calcDataToLeftNeighbourValuesList.add(dataValue_5);
      	   calcDataToLeftNeighbourValuesList.add(dataValue_6);
      	   calcDataToLeftNeighbourValuesList.add(dataValue_7);
      	   calcDataToLeftNeighbourValuesList.add(dataValue_10);
      	   calcDataToLeftNeighbourValuesList.add(dataValue_18);
    	   
    	   return calcDataToLeftNeighbourValuesList;    	   
       }
       
       /**
	    * Method comprising the load-cycle-calculation procedure along the reverse direction of energy flow.
	    * The input speed is derived from the setpoint volume flow and pressure delivered by the right neighbour;
	    * afterwards the right neighbour is recalculated with this speed and the input torque is determined.
	    * @param _calcRightNeighbour true, if the calculation procedure of the right neighbour is called first
	    * @param _optimizationSpeed rotary speed for which the pump should be optimized
	    *                           (null, if no specific speed is given)
        * */	
	   public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double[] _optimizationSpeed) {
			   			
   		  double temp_VolFlowSetpoint = 0.0d;     // setpoint volume flow delivered by pump [l/min]
   		  double temp_VolFlowSetpoint_SeqEnd = 0.0d; // setpoint volume flow delivered by pump at end of sequence [l/min]
   		  double temp_VolFlowActValue = 0.0d;     // actual value of volume flow [l/min]
   		  double temp_PumpMinInputSpeed = 0.0d;   // min. input speed of pump [1/min] 
   		  double temp_InputSpeed = 0.0d;          // input speed [1/min]
   		  double temp_InputSpeed_SeqEnd = 0.0d;   // input speed at end of sequence [1/min]
   		  double temp_InputSpeed_Delta = 0.0d;    // delta of input speed [1/min]
   		  double temp_OptimizationSpeed = 0.0d;   // optimization speed [1/min]
   		  double temp_n_korr = 0.0d;              // speed limited to values >= 0 [rpm]
   		  double temp_p_korr = 0.0d;              // pressure limited to values >= 0 [bar]
   		  double temp_n_p = 0.0d;                 // rotary speed * pressure [rpm*bar]
   		  double temp_Pressure = 0.0d;            // pressure [bar]
   		  double temp_Pressure_SeqEnd = 0.0d;     // pressure at end of sequence [bar]
   		  double temp_Q0_Itp_delivery = 0.0d;     // delivery volume flow - lower interpolation point [l/min]
   		  double temp_Q1_Itp_delivery = 0.0d;     // delivery volume flow - upper interpolation point [l/min]
   		  double temp_Q0_Itp_ideal = 0.0d;        // ideal volume flow - lower interpolation point [l/min]
   		  double temp_Q1_Itp_ideal = 0.0d;        // ideal volume flow - upper interpolation point [l/min]
   		  double temp_Q0_Itp_leck = 0.0d;         // leakage volume flow - lower interpolation point [l/min]
   		  double temp_Q1_Itp_leck = 0.0d;         // leakage volume flow - upper interpolation point [l/min]
   		  double temp_Q_delivery = 0.0d;          // delivery volume flow [l/min]
   		  double temp_Q_ideal = 0.0d;             // ideal volume flow [l/min]
   		  double temp_Q_leck = 0.0d;              // leakage volume flow [l/min]
   		  double temp_y = 1.1d;                   // relative displacement []
   		  double temp_DeliveryPower_ActValue = 0.0d; // delivery power [kW]
   		  double temp_P_in = 0.0d;                // input power [kW]
   		  double temp_P_verl = 0.0d;              // power loss [kW]
   		  int temp_LeadState_0 = 0;               // lead state of previous point
   		  int temp_LeadState_1 = 0;               // lead state
   		  int temp_IndexSequenceEnd = 0;          // index of end of sequence
 
   		  
   		  // calculation procedure in right neighbour component is called first
   		  if (_calcRightNeighbour == true) {
   			  rightNeighbourDrvComp.loadCycleCalculationProcedure(true, _optimizationSpeed);
   		  }
   	   
    	  // Get number of values of input signal
   		  int temp_NumberOfValues = 0;
   		  if (calcDataFromRightNeighbourValuesList.size() > 0) {
   			  temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
   		  }
   		  
   		  // calculate output signal 
   		  for (int i = 0; i < temp_NumberOfValues; i++) {
    		  // 0: Time [s]
    		  dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
    		  // 10: On/Off [ ]
    		  dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(6)[i];
    		  // 8: Pressure [bar]
    		  dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(9)[i];
    		  temp_Pressure = calcDataFromRightNeighbourValuesList.get(9)[i];
    		  
    		  // 12: Setpoint volume flow [l/min]
    		  dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(10)[i];
    		  temp_VolFlowSetpoint = calcDataFromRightNeighbourValuesList.get(10)[i];
    		  // 18: Start speed [1/min]
    		  dataValue_18[i] = calcDataFromRightNeighbourValuesList.get(12)[i];
    		  
    		  // Calculate min. input speed depending on pressure (is needed for fixed displacement pump)
      		  if (variableDisplacementPump.getActState() == false) { // fixed displacement pump
         		  // For a fixed displacement pump, the minimum speed scales linearly with
         		  // pressure. For example, n_min = 600 at p_max = 300 bar gives 200 1/min at 100
         		  // bar. A pressure of 0 gives a minimum of 0, and p_max = 0 gives a division by
         		  // zero.
         		  temp_PumpMinInputSpeed = (pumpMinInputSpeed.getActValue() * temp_Pressure / pumpMaxPressure.getActValue());
    		  }
    		  else { // variable displacement pump
    			  temp_PumpMinInputSpeed = pumpMinInputSpeed.getActValue();
    		  }
    		  // Channel 14 of the right neighbour carries its own minimum speed demand. The larger
    		  // of the two minimums wins.
    		  temp_PumpMinInputSpeed = Math.max(temp_PumpMinInputSpeed, calcDataFromRightNeighbourValuesList.get(14)[i]); // consider also minimum speed demanded by right neighbour
    		  
    		  // 1: Setpoint delivery power [kW]
    		  dataValue_1[i] = temp_VolFlowSetpoint/1000/60*temp_Pressure*100000/1000;   
    		  
    		  // optimization speed decision of pump
              if (calcDataFromRightNeighbourValuesList.get(13)[i] == 0) { // low-speed-optimization
    			  temp_OptimizationSpeed = temp_PumpMinInputSpeed;
    		  }
    		  else if (calcDataFromRightNeighbourValuesList.get(13)[i] == 1) { // nominal speed optimization
    			  temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();
    		  }
    		  else if (calcDataFromRightNeighbourValuesList.get(13)[i] == 2) { // high-speed-optimization
    			  temp_OptimizationSpeed = pumpMaxInputSpeed.getActValue();
    		  }
    		  else if(calcDataFromRightNeighbourValuesList.get(13)[i] == 3) { // specific speed for load cycle
    			  // Mode 3 with a null array falls back to nominal speed through the caught
    			  // NullPointerException. An array shorter than the cycle still throws an index
    			  // exception, which is not caught.
    			  try {
    				  temp_OptimizationSpeed = _optimizationSpeed[i];
    			  }
    			  catch(NullPointerException npe) { // _optimizationSpeed is null
    				  temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();
    			  }
    		  }
    		  else { // default
    			  temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();
    		  }
    		  // Max is applied after min, so when the minimum speed exceeds n_max, the minimum
    		  // speed wins.
    		  temp_OptimizationSpeed = Math.min(temp_OptimizationSpeed, pumpMaxInputSpeed.getActValue());
    		  temp_OptimizationSpeed = Math.max(temp_OptimizationSpeed, temp_PumpMinInputSpeed);
    		  
    		  // initial lead state
    		  if (i == 0) {
    			  if (calcDataFromRightNeighbourValuesList.get(11)[i] == 0) {
    				  temp_LeadState_1 = 0;
    			  }
    			  else {
    				  temp_LeadState_1 = 2;
    			  }
    		  }
    		  
    		  // Set lead state
    		  temp_LeadState_0 = temp_LeadState_1;
    		  // The lead state machine has four states. State 0 derives speed from flow. State 1
    		  // ramps into lead over 100 samples. State 2 follows the right neighbour's speed.
    		  // State 3 ramps out over 100 samples. State changes are only checked at the sequence
    		  // end index, so a lead toggle during a ramp is ignored until the ramp finishes.
    		  switch (temp_LeadState_1) {
    		  // 0: speed from setpoint volume flow, switches to 1 when the lead signal is set
    		  case 0:
    			   if (calcDataFromRightNeighbourValuesList.get(11)[i] == 1) {
    				   temp_LeadState_1 = 1;
    				   // The end of a sequence is 100 samples ahead, at most the last sample of
    				   // the cycle (an imported load cycle has one sample per sequence).
    				   temp_IndexSequenceEnd = Math.min(i + 100, temp_NumberOfValues - 1);
    			   }
    			   break;
    		  // 1: transition into the lead sequence over 100 steps
    		  case 1:
    			   if(i == temp_IndexSequenceEnd) {
    				   if (calcDataFromRightNeighbourValuesList.get(11)[i] == 1) {
        				   temp_LeadState_1 = 2;
        			   }
        			   if (calcDataFromRightNeighbourValuesList.get(11)[i] == 0) {
        				   temp_LeadState_1 = 3;
        				   temp_IndexSequenceEnd = Math.min(i + 100, temp_NumberOfValues - 1);
        			   }
    			   }
    			   break;  
    		  // 2: speed given by right neighbour
    		  case 2:
    			   if (calcDataFromRightNeighbourValuesList.get(11)[i] == 0) {
    				   temp_LeadState_1 = 3;
    				   temp_IndexSequenceEnd = Math.min(i + 100, temp_NumberOfValues - 1);
    			   }
    			   break; 
    		  // 3: transition out of the lead sequence over 100 steps
    		  case 3:
    			  if(i == temp_IndexSequenceEnd) {
    				  if (calcDataFromRightNeighbourValuesList.get(11)[i] == 0) {
       				   temp_LeadState_1 = 0;
        			  }
        			  if (calcDataFromRightNeighbourValuesList.get(11)[i] == 1) {
        				   temp_LeadState_1 = 1;
        				   temp_IndexSequenceEnd = Math.min(i + 100, temp_NumberOfValues - 1);
        			  }
    			  }
    			  break; 
    		  default:
    			   temp_LeadState_1 = 0;
    			   break;
    		  }   		  
    		  
    		  // speed calculated from setpoint volume flow
    		  if (temp_LeadState_1 == 0) {
    			  temp_y = 1.0d; // full displacement       			  			 
      			  
      			  if (pumpDisplacement.getActValue() == 0) {
         		     temp_InputSpeed = 0.0;
       		      }
         		  else {
         			  // Set input speed (linear interpolation) -> neglect displacement (y = 1)
         			  // lower point: ideal volume flow = 0
         			  temp_Q0_Itp_ideal = 0.0d;
         			  temp_Q0_Itp_leck = pumpLossConstant_d1.getActValue()*temp_Pressure + pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure + pumpLossConstant_a0.getActValue();
         			  temp_Q0_Itp_delivery = temp_Q0_Itp_ideal - temp_Q0_Itp_leck; // delivery volume flow
        			  // upper point: pump full displacement and max. input speed
         			  temp_Q1_Itp_ideal = pumpDisplacement.getActValue()/1000*pumpMaxInputSpeed.getActValue();
         			  temp_Q1_Itp_leck = pumpMaxInputSpeed.getActValue()*(pumpLossConstant_b1.getActValue()*temp_Pressure + pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure + pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
         			  temp_Q1_Itp_delivery = temp_Q1_Itp_ideal - temp_Q1_Itp_leck; // delivery volume flow
         			  
        			  // The speed is found by linear interpolation between two operating points at
        			  // full displacement. The first point is n = 0, where delivery equals minus
        			  // the leakage. The second point is n = n_max, where delivery equals ideal
        			  // flow minus leakage. For example, if Q0 = -2 l/min, Q1 = 148 l/min and
        			  // n_max = 3000, a setpoint of 73 l/min gives (73+2)*3000/150 = 1500 1/min.
        			  temp_InputSpeed = (temp_VolFlowSetpoint-temp_Q0_Itp_delivery)*pumpMaxInputSpeed.getActValue()/(temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
            			  	  		    
        			  // Search optimization point for variable displacement pumps
        			  if ((variableDisplacementPump.getActState() == true) && !(temp_InputSpeed >= temp_OptimizationSpeed)) {
        				  // correction of speed value
        				  temp_InputSpeed = temp_OptimizationSpeed;
        				  // displacement matching the setpoint volume flow at this speed
        				  temp_y = calculateOptimalDisplacementAngle(temp_InputSpeed, temp_VolFlowSetpoint, temp_Pressure);
        			  }
        			  else { //fixed displacement pumps
        			      // proof of negative leakage
        			      temp_Q1_Itp_leck = temp_InputSpeed*(pumpLossConstant_b1.getActValue()*temp_Pressure + pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure + pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
         			      if (temp_Q1_Itp_leck < 0.0d) {
         			    	  // For example, 75 l/min with V = 50 cm³ gives 75/0.05 = 1500 1/min.
         			    	  temp_InputSpeed = temp_VolFlowSetpoint / (pumpDisplacement.getActValue()/1000.0d);
         			      }      						    	     		    	  	
        				  // The minimum speed is applied last, so it overrides both the
        				  // interpolated speed and the ideal-relation speed.
        				  if (temp_InputSpeed < temp_PumpMinInputSpeed) {
        					  temp_InputSpeed = temp_PumpMinInputSpeed;
        				  }
        			  }
        		  }
    		  }	
    		  else {
    			  if (temp_LeadState_1 == 1) {
    				  // 1: ramp speed linearly to the speed at end of sequence
    				  if (temp_LeadState_0 != 1) {
    					  temp_InputSpeed_SeqEnd = calcDataFromRightNeighbourValuesList.get(2)[temp_IndexSequenceEnd]; // speed at end of sequence (at most 100 increments later)
        	      	      if (temp_InputSpeed_SeqEnd < temp_PumpMinInputSpeed) { // min. input speed 
        	      	    	  temp_InputSpeed_SeqEnd = temp_PumpMinInputSpeed;
        	      	      }
        	      	      // For example, going from 1000 to 2000 1/min gives a delta of 10 1/min
        	      	      // per sample.
        	      	      temp_InputSpeed_Delta = (temp_InputSpeed_SeqEnd - temp_InputSpeed)/Math.max(1, temp_IndexSequenceEnd - i);
    				  } 
    				  temp_InputSpeed = temp_InputSpeed + temp_InputSpeed_Delta;
    			  }
    			  if (temp_LeadState_1 == 2) {
    				  // 2: speed given by right neighbour
    				  temp_InputSpeed = calcDataFromRightNeighbourValuesList.get(2)[i];
    				  // In lead state, the neighbour's speed is still raised to this pump's
    				  // minimum speed.
    				  temp_InputSpeed = Math.max(temp_InputSpeed, temp_PumpMinInputSpeed); // min. input speed
    			  }
    		  	  if (temp_LeadState_1 == 3) {
    		  		  // 3: ramp speed linearly to the speed calculated for the end of sequence
    				  if (temp_LeadState_0 != 3) {
    					  if (pumpDisplacement.getActValue() == 0) {
        			         temp_InputSpeed_SeqEnd = 0.0;
        		          }
        		          else {
        					  temp_VolFlowSetpoint_SeqEnd = calcDataFromRightNeighbourValuesList.get(10)[temp_IndexSequenceEnd];
        					  temp_Pressure_SeqEnd = calcDataFromRightNeighbourValuesList.get(9)[temp_IndexSequenceEnd];
        					  
        					  // Set input speed (linear interpolation) -> neglect displacement (y = 1)
        		    		  // lower point: ideal volume flow = 0
         					  temp_Q0_Itp_ideal = 0.0d;            			 
               			      temp_Q0_Itp_leck = pumpLossConstant_d1.getActValue()*temp_Pressure_SeqEnd + pumpLossConstant_d2.getActValue()*temp_Pressure_SeqEnd*temp_Pressure_SeqEnd + pumpLossConstant_a0.getActValue();
         					  temp_Q0_Itp_delivery = temp_Q0_Itp_ideal - temp_Q0_Itp_leck; // delivery volume flow
        			    	  // upper point: pump full displacement and max. speed
       					      temp_Q1_Itp_ideal = pumpDisplacement.getActValue()/1000*pumpMaxInputSpeed.getActValue();
       					      temp_Q1_Itp_leck = pumpMaxInputSpeed.getActValue()*(pumpLossConstant_b1.getActValue()*temp_Pressure_SeqEnd + pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure_SeqEnd + pumpLossConstant_d2.getActValue()*temp_Pressure_SeqEnd*temp_Pressure_SeqEnd + pumpLossConstant_a0.getActValue();
         			          temp_Q1_Itp_delivery = temp_Q1_Itp_ideal - temp_Q1_Itp_leck; // delivery volume flow
         			          
         			          temp_InputSpeed_SeqEnd = (temp_VolFlowSetpoint_SeqEnd-temp_Q0_Itp_delivery)*pumpMaxInputSpeed.getActValue()/(temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
        					  
        					  // min. input speed at end of sequence
        					  double temp_PumpMinInputSpeed_SeqEnd = 0.0d;
        					  if (variableDisplacementPump.getActState() == false) { // fixed displacement pump
        						  temp_PumpMinInputSpeed_SeqEnd = (pumpMinInputSpeed.getActValue() * calcDataFromRightNeighbourValuesList.get(9)[temp_IndexSequenceEnd] / pumpMaxPressure.getActValue());
        					  }
        					  else { // variable displacement pump
        						  temp_PumpMinInputSpeed_SeqEnd = pumpMinInputSpeed.getActValue();
        					  }
        					  temp_PumpMinInputSpeed_SeqEnd = Math.max(temp_PumpMinInputSpeed_SeqEnd, calcDataFromRightNeighbourValuesList.get(14)[temp_IndexSequenceEnd]); // consider also minimum speed demanded by right neighbour
        					  
        					  // optimization speed decision of pump at end of sequence
        					  double temp_OptimizationSpeed_SeqEnd = 0.0d;
        					  if (calcDataFromRightNeighbourValuesList.get(13)[temp_IndexSequenceEnd] == 0) { // low-speed-optimization
        						  temp_OptimizationSpeed_SeqEnd = temp_PumpMinInputSpeed_SeqEnd;
        					  }
        					  else if (calcDataFromRightNeighbourValuesList.get(13)[temp_IndexSequenceEnd] == 1) { // nominal speed optimization
        						  temp_OptimizationSpeed_SeqEnd = pumpNomInputSpeed.getActValue();
        					  }
        					  else if (calcDataFromRightNeighbourValuesList.get(13)[temp_IndexSequenceEnd] == 2) { // high-speed-optimization
        						  temp_OptimizationSpeed_SeqEnd = pumpMaxInputSpeed.getActValue();
        					  }
        					  else if(calcDataFromRightNeighbourValuesList.get(13)[i] == 3) { // specific speed for load cycle
        						  try {
        							  temp_OptimizationSpeed_SeqEnd = _optimizationSpeed[temp_IndexSequenceEnd];
        						  }
        						  catch(NullPointerException npe) { // _optimizationSpeed is null
        							  temp_OptimizationSpeed_SeqEnd = pumpNomInputSpeed.getActValue();
        						  }
        					  }
        					  else { // default
        						  temp_OptimizationSpeed_SeqEnd = pumpNomInputSpeed.getActValue();
        					  }
        					  temp_OptimizationSpeed_SeqEnd = Math.min(temp_OptimizationSpeed_SeqEnd, pumpMaxInputSpeed.getActValue());
        					  temp_OptimizationSpeed_SeqEnd = Math.max(temp_OptimizationSpeed_SeqEnd, temp_PumpMinInputSpeed_SeqEnd);
        					  
        					  // Search optimization point for variable displacement pumps
        					  if ((variableDisplacementPump.getActState() == true) && !(temp_InputSpeed_SeqEnd >= temp_OptimizationSpeed_SeqEnd)) {
        						  // correction of speed value
        						  temp_InputSpeed_SeqEnd = temp_OptimizationSpeed_SeqEnd;
        					  }
        					  else { // fixed displacement pumps
        						  // proof of negative leakage
        						  temp_Q1_Itp_leck = temp_InputSpeed_SeqEnd*(pumpLossConstant_b1.getActValue()*temp_Pressure + pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure + pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
        						  if (temp_Q1_Itp_leck < 0.0d) {
        							  temp_InputSpeed_SeqEnd = temp_VolFlowSetpoint / (pumpDisplacement.getActValue()/1000.0d);
        						  }      						    	     		    	  	
        						  if (temp_InputSpeed_SeqEnd < temp_PumpMinInputSpeed_SeqEnd) {
        							  temp_InputSpeed_SeqEnd = temp_PumpMinInputSpeed_SeqEnd;
        						  }
        					  }
        				  }
        				  
        				  temp_InputSpeed_Delta = (temp_InputSpeed_SeqEnd - temp_InputSpeed)/Math.max(1, temp_IndexSequenceEnd - i);
    				  }   					  
    				  
    				  temp_InputSpeed = temp_InputSpeed + temp_InputSpeed_Delta;
    		  	  } 

    			  // Regulation of displacement for variable displacement pump
    			  if (pumpDisplacement.getActValue() == 0) {
          		      temp_y = 1.0d; // full displacement 
        		  }
    			  else {
                      // While a variable pump runs below n_max, the displacement is re-fitted to
                      // the setpoint at the actual speed. At or above n_max, full displacement is
                      // used.
                      if ((variableDisplacementPump.getActState() == true) && !(temp_InputSpeed >= pumpMaxInputSpeed.getActValue())) {
						  // displacement matching the setpoint volume flow at this speed
						  temp_y = calculateOptimalDisplacementAngle(temp_InputSpeed, temp_VolFlowSetpoint, temp_Pressure);				    							  			
    				  }
    				  else { // fixed displacement pumps -> full displacement
    					  temp_y = 1.0d;
    				  }	   
    			  }    			  
    		  }   		  
    		  // 4: Input speed [rpm]
    		  dataValue_4[i] = temp_InputSpeed;   
    		  testValue_1[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
    		  testValue_2[i] = temp_InputSpeed;
    		  // 9: Displacement [cm³]
    		  dataValue_9[i] = pumpDisplacement.getActValue() * temp_y;  
    		  
    		  // Calculation of power demand
    		  if (pumpDisplacement.getActValue() == 0) {
    			  // 13: Volume flow (actual value) [l/min]
         		  dataValue_13[i] = 0.0d;
    		      // 11: Power loss [kW]
         		  dataValue_11[i] = 0.0d;
         		  // 2: Delivery power (actual value) [kW]
         		  dataValue_2[i] = 0.0d;
    		  }
    		  else {   		    		 			  
      		      // scale speed and pressure for minimum value 0
      		      temp_n_korr = Math.max(0.0d, temp_InputSpeed);
      		      temp_p_korr = Math.max(0.0d, dataValue_8[i]);
      			  temp_n_p = temp_n_korr * temp_p_korr;      			 
      		    	 
      			  // ideal volume flow [l/min]
      			  temp_Q1_Itp_ideal = temp_n_korr * pumpDisplacement.getActValue() * temp_y / 1000;
      			  // leakage volume flow [l/min]
      			  temp_Q1_Itp_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_b1.getActValue()*temp_n_p + pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr) + pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_c1.getActValue()*temp_n_korr+pumpLossConstant_a0.getActValue();
      			  // protection of negative leakage value
      			  temp_Q1_Itp_leck = Math.max(0.0d, temp_Q1_Itp_leck);  
          		  // 13: Volume flow (actual value) [l/min]
          		  temp_VolFlowActValue = temp_Q1_Itp_ideal - temp_Q1_Itp_leck;
         		  dataValue_13[i] = temp_VolFlowActValue;
         		  
      			  // power loss [kW] of hydraulic pump            			  
        		  temp_P_verl = Math.max(0.0d, pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_f1.getActValue()*temp_n_p + pumpLossConstant_g1.getActValue()*temp_p_korr + pumpLossConstant_g2.getActValue()*temp_Pressure*temp_Pressure + pumpLossConstant_e1.getActValue()*temp_n_korr + pumpLossConstant_e2.getActValue()*temp_n_korr*temp_n_korr + pumpLossConstant_h0.getActValue());
        		  // 11: Power loss [kW]
         		  dataValue_11[i] = temp_P_verl;         		  
         		   
         		  // delivery power[kW]
         		  temp_DeliveryPower_ActValue = ((temp_VolFlowActValue)/1000/60)*dataValue_8[i]*100000/1000; 
         		  // 2: Delivery power (actual value) [kW]
         		  dataValue_2[i] = temp_DeliveryPower_ActValue;  		   		  
    		  }    		  
    		  // 14: Power of over-delivery [kW]
    		  if (variableDisplacementPump.getActState() == false) {
    			  // Only a fixed pump can over-deliver. The excess of actual over setpoint
    			  // delivery power counts as an additional loss, and a negative excess is cut to
    			  // 0.
    			  dataValue_14[i] = Math.max(0.0d, dataValue_2[i] - dataValue_1[i]);
    		  	  
    		  }
    		  else {
    			  dataValue_14[i] = 0.0;
    		  }
    		  // 15: Over all power loss [kW]
    		  dataValue_15[i] = dataValue_11[i] + dataValue_14[i];    		  
          }
    	   
    	  
    	  // Set load-cycle data of pump at right neighbour
    	  rightNeighbourDrvComp.setLoadCycleDataVarSpeedDrive(dataValue_0, dataValue_4);
    	  
    	  // Get load-cycle data from right neighbour
    	  for (int i = 0; i < temp_NumberOfValues; i++) {
    		  // 3: Input position [rad]
    		  dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
    		  // 5: Input acceleration [rad/s²]
    		  dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
    		  
    		  // Negative delivery power (motoring) is not credited. In that case the shaft
    		  // supplies only the losses.
    		  if (dataValue_2[i] > 0.0d) {
    			  temp_P_in = dataValue_2[i] + dataValue_11[i];
    		  }
    		  else {
    			  temp_P_in = dataValue_11[i];
    		  }
    		  
    		  // 6: Input torque [Nm]
          	  if (dataValue_4[i] == 0.0d) {
          		  dataValue_6[i] = 0.0d;
          		  
          	  }
          	  else {
           		   // below the fixed speed the torque is interpolated between theoretical torque and torque at fixed speed
           		   if (Math.abs(dataValue_4[i]) < TEMP_FIXED_SPEED) {
           			   // scale pressure for minimum value 0
           			   temp_p_korr = Math.max(0.0d, dataValue_8[i]);
           			   temp_n_p = TEMP_FIXED_SPEED*temp_p_korr;
           			   // relative pump displacement
           			   temp_y = dataValue_9[i] / pumpDisplacement.getActValue();
           			   
          			   // ideal volume flow [l/min]
               		   temp_Q_ideal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() * temp_y / 1000;
               		   // leakage volume flow [l/min]
               		   temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_b1.getActValue()*temp_n_p + pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr) + pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue();
               		   // protection of negative leakage value
               		   temp_Q_leck = Math.max(0.0d, temp_Q_leck);
              		   // actual delivery volume flow 
              		   temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
              		   
           			   // power loss [kW] of hydraulic pump at fixed speed
           			   double temp_PowerLoss_fS = Math.max(0.0d, pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y-1) + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y-1) * (temp_y-1) + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p *(temp_y-1) * (temp_y-1) + pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED + pumpLossConstant_h0.getActValue());
           			   
           			   // delivery power at fixed speed [kW]
           			   temp_DeliveryPower_ActValue = ((temp_Q_delivery)/1000/60) * temp_p_korr*100000/1000; 
           			   
           			   // torque at fixed speed (including power loss)
           			   double temp_Torque500 = ((temp_DeliveryPower_ActValue + temp_PowerLoss_fS )* 1000) / (TEMP_FIXED_SPEED * 2 * Math.PI / 60);
           			   // Theoretical torque in Nm is p[bar]*V[cm³]/10/(2π). For example, 100 bar
           			   // and 100 cm³ give 10000/10/6.283 ≈ 159 Nm.
           			   double temp_TorqueTheoretical = ((dataValue_8[i] * dataValue_9[i])/10/2/Math.PI);
           			   
           			   dataValue_6[i] = temp_TorqueTheoretical + ((temp_Torque500 - temp_TorqueTheoretical)/TEMP_FIXED_SPEED)*dataValue_4[i] + (pumpInertia.getActValue() * dataValue_5[i]) + calcDataFromRightNeighbourValuesList.get(4)[i];          			  
           		   }
           		   // calculation of torque with saved input power
           		   else { 
           		   	   // Torque = P/ω with ω = n*2π/60. For example, 10 kW at 1500 1/min gives
           		   	   // 10000/157.1 ≈ 63.7 Nm, plus the inertia torque and the right neighbour's
           		   	   // torque.
           		   	   dataValue_6[i] = (temp_P_in * 1000) / (dataValue_4[i] * 2 * Math.PI / 60) + (pumpInertia.getActValue() * dataValue_5[i]) + calcDataFromRightNeighbourValuesList.get(4)[i];
           		   	   
           		   }
          	  }
          	  		   
    		  // 7: Input power [kW]
    		  dataValue_7[i] = (dataValue_6[i] * dataValue_4[i] / 60.0d * 2 * Math.PI)/1000;
    		  // 16: Actual value volume flow including right neighbour [l/min]
    		  dataValue_16[i] = dataValue_13[i] + calcDataFromRightNeighbourValuesList.get(7)[i];
    		  // 17: Over all power loss including right neighbour [kW]
    		  dataValue_17[i] = dataValue_15[i] + calcDataFromRightNeighbourValuesList.get(8)[i];
    	  }
    	    		  
   		  // calculate load data (max. values, etc.)
    	  calculateLoadData(temp_NumberOfValues);

       }
	   
	   
	/**
	* Method to calculate output calculation data values of a single calculation step of load-cycle 
	* @param _i Calculation index
	* @param _time_0 Time at start of calculation-step [s]
	* @param _speed_0 Speed at start of calculation-step [1/min]
	* @param _speed_1 Input speed at end of calculation-step [1/min]
	* @param _setDataValueEnabled Switch passed by the caller
	* @return Array with input torque [Nm]
    */
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
		double temp_p_korr = 0.0d;
		double temp_n_korr = 0.0d;
		double temp_n_p = 0.0d;
		double temp_y = 1.00d;
		double temp_Q_act = 0.0d;
		double temp_Q_ideal = 0.0d;
		double temp_Q_leck = 0.0d;
		double temp_P_in = 0.0d;
		double temp_P_verl = 0.0d;
		double temp_alpha = 0.0d;
		double temp_Torque = 0.0d;
		double temp_OutputTorque = 0.0d;

		if (pumpDisplacement.getActValue() == 0) {
			// input power [kW]
			temp_P_in = 0;
		}
		else {		  
			 // scale speed and pressure for minimum value 0
			 temp_n_korr = Math.max(0.0d, _speed_1);
		 	 temp_p_korr = Math.max(0.0d, dataValue_8[_i]);
			 temp_n_p = temp_n_korr * temp_p_korr;
  			 
 			 // Regulation of displacement for variable displacement pump
 			 if ((variableDisplacementPump.getActState() == true) && !(_speed_1 <= 0.0d) && (_speed_1/_speed_1 == 1.0d)) {
	             temp_y = calculateOptimalDisplacementAngle(temp_n_korr, dataValue_12[_i], temp_p_korr);
 			 }
 			 else { 
   			     temp_y = 1.00d;
 			 }
			 
			 // ideal volume flow [l/min]
			 temp_Q_ideal = temp_n_korr * pumpDisplacement.getActValue() * temp_y / 1000;
			 // leakage volume flow [l/min]
			 temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_b1.getActValue()*temp_n_p + pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr) + pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_c1.getActValue()*temp_n_korr + pumpLossConstant_a0.getActValue();
			 // protection of negative leakage value
			 temp_Q_leck = Math.max(0.0d, temp_Q_leck);
			 // Actual delivery volume flow
			 temp_Q_act = temp_Q_ideal - temp_Q_leck;
			  		   
			 // power loss [kW] of pump
      	     temp_P_verl = Math.max(0.0d, pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_f1.getActValue()*temp_n_p + pumpLossConstant_g1.getActValue()*temp_p_korr + pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_e1.getActValue()*temp_n_korr + pumpLossConstant_e2.getActValue()*temp_n_korr*temp_n_korr + pumpLossConstant_h0.getActValue());
      		 // delivery power; negative delivery power is not added to the input power
      		 temp_P_in = (temp_Q_act / 1000 / 60) * temp_p_korr * 100000 / 1000;
      		 
      		 if (temp_P_in > 0.0d) {
       		    temp_P_in = temp_P_in + temp_P_verl;
      		 }
      		 else {
       			temp_P_in = temp_P_verl;
       		 }
			 		 
		}
		
		// A zero time step gives zero acceleration instead of a division by zero.
		if (dataValue_0[_i] - _time_0 == 0) {
			temp_alpha = 0.0d;
		}
		else {
		    // angular acceleration [rad/s²]
		    temp_alpha = ((_speed_1 -_speed_0) * 2 * Math.PI / 60.0d) / (dataValue_0[_i] - _time_0);
		}

		// torque at pump shaft
		if (_speed_1 == 0.0d) {
			temp_Torque = 0.0d;
		} 
		// below the fixed speed the torque is interpolated between theoretical torque and torque at fixed speed
		else if (Math.abs(_speed_1) < TEMP_FIXED_SPEED) {
      		  	 temp_n_p = TEMP_FIXED_SPEED * temp_p_korr;

      		  	 temp_Q_ideal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() * temp_y / 1000;
      		  	 temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_b1.getActValue()*temp_n_p + pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr) + pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue();
      		   	 // protection of negative leakage value
      		  	 temp_Q_leck = Math.max(0.0d, temp_Q_leck);
      		  	 // Actual delivery volume flow
      		   	 temp_Q_act = temp_Q_ideal - temp_Q_leck;

				 // power loss [kW] of hydraulic pump at fixed speed
      		   double temp_PowerLoss_fS = Math.max(0.0d, pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y-1) + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y-1) * (temp_y-1) + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y-1) * (temp_y-1) + pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED + pumpLossConstant_h0.getActValue());
      		   // delivery power at fixed speed [kW]
      		   temp_P_in = (temp_Q_act / 1000 / 60) * temp_p_korr * 100000 / 1000;
      		   
           		// torque at fixed speed (including power loss)
           		double temp_Torque_fS = (((temp_P_in + temp_PowerLoss_fS) * 1000) / (TEMP_FIXED_SPEED * 2 * Math.PI / 60));
                double temp_TorqueTheoretical = ((temp_p_korr * pumpDisplacement.getActValue() * temp_y)/10/2/Math.PI);			   
      		   
      		   temp_Torque = temp_TorqueTheoretical + ((temp_Torque_fS - temp_TorqueTheoretical)/TEMP_FIXED_SPEED)*_speed_1 + (pumpInertia.getActValue() * temp_alpha);
      	} 
		else {
			  // 6: Input torque [Nm]
			  temp_Torque = (temp_P_in * 1000) / (_speed_1 * 2 * Math.PI / 60) + (pumpInertia.getActValue() * temp_alpha);
		}
		
		// torque demanded by right neighbour
		temp_OutputTorque = rightNeighbourDrvComp.getLoadCycleDataSingleStep(_i, _time_0, _speed_0, _speed_1, false)[0];   
		
	    // Calculated output values
	    double [] temp_Value = {temp_Torque + temp_OutputTorque};
		
		// The method returns a one-element array holding the torque in Nm.
		return temp_Value;
	}
	
   /**
    * Sets input-values for load-cycle calculation of variable-speed drive to drive component and executes input-calculations
    * @param _time Array with time-values of load-cycle [s]
    * @param _speed Array with speed-values of load-cycle [1/min]
    * */
   public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _speed) {
	   // Get number of values of input signal
	   int temp_NumberOfValues = _time.length;
	   
	   double temp_Time_0 = 0.0d;
	   double temp_Time_1 = 0.0d;
	   double temp_ActDeliveryPower = 0.0d;
	   double temp_InputPosition = 0.0d;
	   double temp_InputSpeed_0 = 0.0d;
	   double temp_InputSpeed_1 = 0.0d;
	   double temp_p_korr = 0.0d;
       double temp_n_korr = 0.0d;
       double temp_n_p = 0.0d;
       // The value 1.1 is only an initial value. A zero displacement keeps it, and it then goes
       // into dataValue_9 as 1.1 times 0.
       double temp_y = 1.1d;
       double temp_Q_delivery = 0.0d;
       double temp_Q_ideal = 0.0d;
       double temp_Q_leck = 0.0d;
       double temp_P_in = 0.0d;
       double temp_alpha = 0.0d;

	   // calculate output signal 
	   for (int i = 0; i < temp_NumberOfValues; i++) {
		   // Time [s]
		   temp_Time_0 = temp_Time_1;
		   temp_Time_1 = _time[i];
		   // speed [1/min]
		   temp_InputSpeed_0 = temp_InputSpeed_1;
		   temp_InputSpeed_1 = _speed[i];
		   
		   // The first sample has no predecessor. Equal speeds give zero acceleration and zero
		   // position increment.
		   if (i == 0) {
			   temp_InputSpeed_0 = temp_InputSpeed_1;
		   }
		   
		   // Input speed [rpm]
   		   dataValue_4[i] = temp_InputSpeed_1;  
		   
   		   // Calculation of power demand
     	   if (pumpDisplacement.getActValue() == 0) {
         	   // Actual value delivery power [kW]
         	   dataValue_2[i] = 0.0d;
         	   // Power loss [kW]
         	   dataValue_11[i] = 0.0d;
         	   // Actual value of volume flow [l/min]
         	   dataValue_13[i] = 0.0d;
     	   }
     	   else {
  			   // scale speed and pressure for minimum value 0
  			   temp_n_korr = Math.max(0.0d, temp_InputSpeed_1);
  			   temp_p_korr = Math.max(0.0d, dataValue_8[i]);
  			   temp_n_p = temp_n_korr * temp_p_korr;
  			   
  			   // Regulation of displacement for variable displacement pump
     			   if ((variableDisplacementPump.getActState() == true) && !(temp_InputSpeed_1 <= 0.0d) && (temp_InputSpeed_1/temp_InputSpeed_1 == 1.0d)) {
     				   temp_y = calculateOptimalDisplacementAngle(temp_n_korr, dataValue_12[i], temp_p_korr);
     			   }
     			   else { 
       			       temp_y = 1.00d;
     			   }
  			   
  			   // ideal volume flow [l/min]
  			   temp_Q_ideal = temp_n_korr * pumpDisplacement.getActValue() * temp_y / 1000;
  			   // leakage volume flow [l/min]
  			   temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_b1.getActValue()*temp_n_p + pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr) + pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_c1.getActValue()*temp_n_korr + pumpLossConstant_a0.getActValue();
  			   // protection of negative leakage value
  			   temp_Q_leck = Math.max(0.0d, temp_Q_leck);
      		   // actual delivery volume flow [l/min]
      		   temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
      		   // 13: Volume flow (actual value) [l/min]
      		   dataValue_13[i] = temp_Q_delivery;       		   
      		   
      		   // power loss [kW] of hydraulic pump           			  
    		   dataValue_11[i] = Math.max(0.0d, pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_f1.getActValue()*temp_n_p + pumpLossConstant_g1.getActValue()*temp_p_korr + pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_e1.getActValue()*temp_n_korr + pumpLossConstant_e2.getActValue()*temp_n_korr*temp_n_korr + pumpLossConstant_h0.getActValue());

    	            // delivery power[kW]
    	            temp_ActDeliveryPower = ((temp_Q_delivery)/1000/60)*dataValue_8[i]*100000/1000; 
    	            // 2: Delivery power (actual value) [kW]
    	    		dataValue_2[i] = temp_ActDeliveryPower;
      		}

		   // displacement of pump [cm³]
   		   dataValue_9[i] = pumpDisplacement.getActValue() * temp_y; 
   		   
   		   
   		   if (i == 0) {
   			   temp_InputPosition = 0.0d;
   			   temp_alpha = 0.0d;
   		   }
   		   else {
   			   // Input position [rad]
      		   temp_InputPosition = temp_InputPosition + 0.5d * (temp_InputSpeed_1 + temp_InputSpeed_0) * (temp_Time_1 - temp_Time_0) * 2 * Math.PI / 60.0d;
      		   // angular acceleration [rad/s²]
    		   temp_alpha = ((temp_InputSpeed_1 -temp_InputSpeed_0) * 2 * Math.PI / 60.0d) / (temp_Time_1 - temp_Time_0);
   		   }
   		   // Input position [rad]
   		   dataValue_3[i] = temp_InputPosition;
		   // Input acceleration [rad/s²]
		   dataValue_5[i] = temp_alpha;
    	   // Power of over-delivery [kW]
    	   if (variableDisplacementPump.getActState() == false) {
    		   dataValue_14[i] = Math.max(0.0d, temp_ActDeliveryPower - dataValue_1[i]); 
    	   }
    	   else {
    		   dataValue_14[i] = 0.0;
    	   }
    	   // Over all power loss [kW]
    	   dataValue_15[i] = dataValue_11[i] + dataValue_14[i];
	   }
   	    	  
	   // Set load-cycle data of pump at right neighbour
	   rightNeighbourDrvComp.setLoadCycleDataVarSpeedDrive(dataValue_0, dataValue_4);
	   
	   // Get load-cycle data from right neighbour
	   for (int i = 0; i < temp_NumberOfValues; i++) {
		   
		   // Input power [kW]
		   if (dataValue_2[i] > 0.0d) {
			   temp_P_in = dataValue_2[i] + dataValue_11[i];
		   }
		   else {
			   temp_P_in = dataValue_11[i];
		   }
		  
		   // 6: Input torque [Nm]
         	   if (dataValue_4[i] == 0.0d) {
         		  dataValue_6[i] = 0.0d;
         		  
         	   }
         	   else {
          		   // below the fixed speed the torque is interpolated between theoretical torque and torque at fixed speed
          		   if (Math.abs(dataValue_4[i]) < TEMP_FIXED_SPEED) {
       			      // scale pressure for minimum value 0
       			      temp_p_korr = Math.max(0.0d, dataValue_8[i]);
       		  	      // calculation at fixed speed
       		  	      temp_n_p = TEMP_FIXED_SPEED * temp_p_korr;

       		  	      // relative pump displacement
       		  	      temp_y = dataValue_9[i] / pumpDisplacement.getActValue();
       		  	      temp_Q_ideal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() * temp_y / 1000;
       		  	      temp_Q_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1) + pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1) + pumpLossConstant_b1.getActValue()*temp_n_p + pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr) + pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr + pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue();
       		  	      // protection of negative leakage value
       		  	      temp_Q_leck = Math.max(0.0d, temp_Q_leck);
      		   	      // actual delivery volume flow
      		   	      temp_Q_delivery = temp_Q_ideal - temp_Q_leck;

           			  // power loss [kW] of hydraulic pump at fixed speed
           			  double temp_PowerLoss_fS = Math.max(0.0d, pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y-1) + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y-1) * (temp_y-1) + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y-1) * (temp_y-1) + pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED + pumpLossConstant_h0.getActValue());
           			  
           			  // delivery power at fixed speed [kW]
        			  temp_ActDeliveryPower = ((temp_Q_delivery)/1000/60) * temp_p_korr*100000/1000; 
        			   
           			  // torque at fixed speed (including power loss)
           			  double temp_Torque500 = (((temp_ActDeliveryPower  + temp_PowerLoss_fS ) * 1000)/ (TEMP_FIXED_SPEED * 2 * Math.PI / 60));
           			  // theoretical torque [Nm]
           			  double temp_TorqueTheoretical = ((dataValue_8[i] * dataValue_9[i])/10/2/Math.PI);
           			   
           			   dataValue_6[i] = temp_TorqueTheoretical + ((temp_Torque500 - temp_TorqueTheoretical)/TEMP_FIXED_SPEED)*dataValue_4[i] + (pumpInertia.getActValue() * dataValue_5[i]) + calcDataFromRightNeighbourValuesList.get(4)[i];          			  
           		   }
           		   // calculation of torque with saved input power
           		   else {
           			   // Input torque [Nm]
           			   dataValue_6[i] = (temp_P_in * 1000) / (dataValue_4[i] * 2 * Math.PI / 60) + (pumpInertia.getActValue() * dataValue_5[i]) + calcDataFromRightNeighbourValuesList.get(4)[i];
           		   }
          	      }
         		   
		   // 7: Input power [kW]
	       dataValue_7[i] = (dataValue_6[i] * dataValue_4[i] / 60) * 2 * Math.PI / 1000;
	       // 16: Actual value volume flow including right neighbour [l/min]
	       dataValue_16[i] = dataValue_13[i] + calcDataFromRightNeighbourValuesList.get(7)[i];
	       // 17: Over all power loss including right neighbour [kW]
	       dataValue_17[i] = dataValue_15[i] + calcDataFromRightNeighbourValuesList.get(8)[i];
	   }
	     
	   // calculate load data (max. values, etc.)
	   calculateLoadData(temp_NumberOfValues);
	
   }
	
   /**
    * Method to calculate load-data (max. occured values, etc.)
    * @param _temp_NumberOfValues Number of values 
    * */
   private void calculateLoadData(int _temp_NumberOfValues) {
	   double temp_SumVolumeFlow = 0.0d;
	   double temp_SumPressure = 0.0d;
	   double temp_SumSpeed = 0.0d;
	   double temp_SumDeliveryPower = 0.0d;
	   double temp_deltaTime = 0;
	   
  	   // With zero values the loop never runs, so all occurred-value parameters keep their
  	   // previous results.
  	   for (int i = 0; i < _temp_NumberOfValues; i++) {
  		   if (i == 0) {
  			   temp_deltaTime = 0.0d;
  		   }
  		   else {
  			   temp_deltaTime = (dataValue_0[i]-dataValue_0[i-1]);
  		   }
       	   // displacement 
  		   if (i == 0) {
       		   pumpMaxOccuredDisplacement.setActValue(dataValue_9[i]);	
       		   pumpMinOccuredDisplacement.setActValue(dataValue_9[i]);
       	   }
       	   else {
       		   pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(), dataValue_9[i]));	
       		   pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(), dataValue_9[i]));
       	   }
       	   // average absolute volume flow   		  
           if (i == 0) {
        	   temp_SumVolumeFlow = 0.0d;
        	   pumpAverageOccuredVolumeFlow.setActValue(dataValue_13[i]);
        	   pumpMaxOccuredVolumeFlow.setActValue(dataValue_13[i]);
        	   pumpMinOccuredVolumeFlow.setActValue(dataValue_13[i]);
        	   
           }
           else {
        	   // Averages are time-weighted trapezoid integrals of the absolute value, divided by
        	   // the absolute time of the sample. They are only correct when the cycle starts at t
        	   // = 0.
        	   temp_SumVolumeFlow = temp_SumVolumeFlow + Math.abs((dataValue_13[i-1] + dataValue_13[i]) / 2) * temp_deltaTime;
        	   pumpAverageOccuredVolumeFlow.setActValue(temp_SumVolumeFlow  / dataValue_0[i]);
        	   pumpMaxOccuredVolumeFlow.setActValue(Math.max(pumpMaxOccuredVolumeFlow.getActValue(), dataValue_13[i]));
        	   pumpMinOccuredVolumeFlow.setActValue(Math.min(pumpMinOccuredVolumeFlow.getActValue(), dataValue_13[i]));
           }

           
           // average absolute pressure
           if (i == 0) {
        	   temp_SumPressure = 0.0d;
        	   pumpAverageOccuredPressure.setActValue(dataValue_8[i]);
           }
           else {
        	   temp_SumPressure = temp_SumPressure + Math.abs((dataValue_8[i-1] + dataValue_8[i]) / 2) * temp_deltaTime;
        	   pumpAverageOccuredPressure.setActValue(temp_SumPressure / dataValue_0[i]);
           }
           // max. pressure loadcycle
           if (i == 0) {
        	   pumpMaxOccuredPressure.setActValue(dataValue_8[i]);
           }
           else {
        	   pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(),  dataValue_8[i]));
           }
           
           
           // average absolute speed
           if (i == 0) {
        	   temp_SumSpeed = 0.0d;
        	   pumpAverageOccuredSpeed.setActValue(dataValue_4[i]);
        	   pumpMaxOccuredSpeed.setActValue(dataValue_4[i]);
        	   pumpMinOccuredSpeed.setActValue(dataValue_4[i]);
        	   // Acceleration is stored divided by 2π, which converts rad/s² to 1/s² to match the
        	   // unit of the pump's limit.
        	   pumpMaxOccuredAcceleration.setActValue(dataValue_5[i]/(2*Math.PI));
        	   // Channel 15 of the right neighbour carries its maximum allowed speed. The largest
        	   // value over the cycle is kept for the check in fault 13.
        	   pump_2_MaxAllowedSpeed = calcDataFromRightNeighbourValuesList.get(15)[i];
        	   
           }
           else {
        	   temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_4[i-1] + dataValue_4[i]) / 2) * temp_deltaTime;
        	   pumpAverageOccuredSpeed.setActValue(temp_SumSpeed / dataValue_0[i]);
        	   // max. speed
        	   pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(), dataValue_4[i]));
        	   pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(), dataValue_4[i]));
        	   // max. acceleration
        	   pumpMaxOccuredAcceleration.setActValue(Math.max(pumpMaxOccuredAcceleration.getActValue(),  dataValue_5[i]/(2*Math.PI)));
           	   pump_2_MaxAllowedSpeed = Math.max(pump_2_MaxAllowedSpeed, calcDataFromRightNeighbourValuesList.get(15)[i]);
           }
           
           
           // average absolute delivery power
           if (i == 0) {
        	   temp_SumDeliveryPower = 0.0d;
        	   pumpAverageOccuredDeliveryPower.setActValue(dataValue_2[i]);
        	   pumpMaxOccuredDeliveryPower.setActValue(dataValue_2[i]);
        	   
           }
           else {
        	   temp_SumDeliveryPower = temp_SumDeliveryPower + Math.abs((dataValue_2[i-1] + dataValue_2[i]) / 2) * temp_deltaTime;
        	   pumpAverageOccuredDeliveryPower.setActValue(temp_SumDeliveryPower  / dataValue_0[i]);
        	   pumpMaxOccuredDeliveryPower.setActValue(Math.max(pumpMaxOccuredDeliveryPower.getActValue(), dataValue_2[i]));
           }
           
            // energy loss and energy consumption
            if (i == 0) {
            	pumpEnergyLoss.setActValue(0.0d);
            	pumpEnergyConsumption.setActValue(0.0d);
            }
            else {
            	// Energy is integrated with the trapezoid rule over power in kW and time in s,
            	// giving kWs. Loss includes the over-delivery power (dataValue_15).
            	pumpEnergyLoss.setActValue(pumpEnergyLoss.getActValue() + (dataValue_15[i-1] + dataValue_15[i]) * 0.5d * temp_deltaTime);
            	pumpEnergyConsumption.setActValue(pumpEnergyConsumption.getActValue() + (dataValue_7[i-1] + dataValue_7[i]) * 0.5d * temp_deltaTime);
            }
   	   }   
   }
	
	
    /**
	 * Searches the relative displacement at which the delivered volume flow matches the setpoint volume flow
	 * @param _speed Rotary speed [rpm]
	 * @param _volFlowSetpoint Setpoint volume flow at the operating point [l/min]
	 * @param _pressure Pressure [bar]
	 * @return Relative displacement (0..1), 0 if setpoint volume flow is not positive
     */
    public double calculateOptimalDisplacementAngle(double _speed, double _volFlowSetpoint, double _pressure) {
    	double temp_Speed = 0.0d;
    	double temp_VolFlowSetpoint = 0.0d;
    	double temp_Pressure = 0.0d;
    	double temp_n_p = 0.0d;
    	double temp_Q0_It_ideal = 0.0d;
	    double temp_Q1_It_ideal = 0.0d;
		double temp_Q0_It_leck = 0.0d;
       	double temp_Q1_It_leck = 0.0d;
       	double temp_Q0_It = 0.0d;
		double temp_Q1_It = 0.0d;
		double temp_y_max_It = 1.0d;
		double temp_y0_It = 0.0d;
		double temp_y1_It = 0.0d;
		double temp_y_Delta = 0.0d;
			
		temp_Speed = _speed;
		temp_VolFlowSetpoint = _volFlowSetpoint;
		temp_Pressure = _pressure;
			
        // check for positive delivery
		if (temp_VolFlowSetpoint > 0)
		{	        			    	 	        				        				        				       				      				        							
		    temp_y_max_It = 1.0d;
		    // start point: full displacement
		    temp_y0_It = temp_y_max_It;
			// The product n*p is formed once from the unclamped speed and pressure. Callers in
			// this class pass speed and pressure that are already clamped to >= 0, except in
			// loadCycleCalculationProcedure, which passes the raw pressure.
			temp_n_p = temp_Speed * temp_Pressure;
    						
      		// Ideal volume flow in l/min is V[cm³]/1000 * y * n[1/min]. For example, 100 cm³ at y
      		// = 1 and 1500 1/min gives 150 l/min.
      		temp_Q0_It_ideal = pumpDisplacement.getActValue() / 1000 * temp_y0_It * temp_Speed;
      		temp_Q0_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y0_It-1) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y0_It-1) * (temp_y0_It-1)
                                                                                     + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y0_It-1) * (temp_y0_It-1) + pumpLossConstant_b1.getActValue() * temp_n_p 
                                                                                     + pumpLossConstant_d1.getActValue() * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure * temp_Pressure + pumpLossConstant_c1.getActValue() * temp_Speed + pumpLossConstant_a0.getActValue();
      		// Negative leakage is cut to 0, so the delivered flow never exceeds the ideal flow.
      		temp_Q0_It_leck = Math.max(0, temp_Q0_It_leck);
      		temp_Q0_It = temp_Q0_It_ideal - temp_Q0_It_leck;
   			// initial step width
   			temp_y_Delta = -0.5d * temp_y_max_It;
  			// Bisection-like search on relative displacement y, starting at full displacement (y =
  			// 1) with a first step of -0.5. A test point that is not closer to the setpoint
  			// reverses the direction and shrinks the step to 40 %. The loop ends once the step
  			// falls below 1e-5 or either error becomes NaN. For example, the steps run -0.5, +0.2,
  			// -0.08, and so on, until about 17 reversals have passed.
  			do {
  				// next test point
  				temp_y1_It = temp_y0_It + temp_y_Delta;
  				// limitation to range 0..max
  				temp_y1_It = Math.min(temp_y_max_It, temp_y1_It);
  				// Each test point is clamped to 0..1. Without the clamp, a large step could give a
  				// negative displacement, and the leakage polynomial in (y-1) would then be
  				// evaluated outside its fitted range.
  				temp_y1_It = Math.max(0, temp_y1_It);
  				// ideal volume flow [l/min]
  				temp_Q1_It_ideal = pumpDisplacement.getActValue() / 1000 * temp_y1_It * temp_Speed;
  				// leakage volume flow [l/min]
  		   		temp_Q1_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y1_It-1) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y1_It-1) * (temp_y1_It-1)
											                              + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p* (temp_y1_It-1) * (temp_y1_It-1) + pumpLossConstant_b1.getActValue() * temp_n_p 
											                              + pumpLossConstant_d1.getActValue() * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure * temp_Pressure + pumpLossConstant_c1.getActValue() * temp_Speed + pumpLossConstant_a0.getActValue();
                
  		   		temp_Q1_It_leck = Math.max(0, temp_Q1_It_leck);
              	temp_Q1_It = temp_Q1_It_ideal - temp_Q1_It_leck;
              	// check whether the test point is closer to the setpoint
              	if (Math.abs(temp_VolFlowSetpoint - temp_Q1_It) >= Math.abs(temp_VolFlowSetpoint - temp_Q0_It))
              	{
              	    // not closer: reverse direction and reduce step width to 40%
              	    temp_y_Delta = temp_y_Delta * (-0.4d);
              	}
              	else
              	{
              		// closer: take over test point
              	    temp_y0_It = temp_y1_It;
              	    temp_Q0_It = temp_Q1_It;
              	}                	                	    
  			}
  			// Search end criterion: step width small enough or invalid values
                while ((!(Double.isNaN(Math.abs(temp_VolFlowSetpoint - temp_Q1_It))) && !(Double.isNaN(Math.abs(temp_VolFlowSetpoint - temp_Q0_It)))) && (Math.abs(temp_y_Delta)> 1e-5));
  			// limitation of result to range 0..1         	    
  			temp_y0_It = Math.min(1, temp_y0_It);
  			temp_y0_It = Math.max(0, temp_y0_It);
		}
		else
		{
		    // A setpoint of zero or below skips the search and returns y = 0, so a variable pump
		    // delivers no ideal flow while no positive flow is demanded.
		    temp_y0_It = 0.0d;        		
		}
		return temp_y0_It;
    }
	
	//-------------------------------------------- External methods --------------------------------------------
	
	/**
	 * Reworks nominal data editor panel.
	 * @param _nomDataEditorPanel Nominal data editor panel of drivecomponent object
	 */
	@Override
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
		// Change input data image
		if (variableDisplacementPump.getActState() == true) {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		} 
		else {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}   
		URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL)); 
		
		// Use members of base-class to rework source-panel
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		
		// Rework variable displacement pump CHECK-BOX
		variableDisplacementPumpCheckBox.setBounds(261, 25, 16, 16);
		variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		// The check box is editable only with manual input, with manual configuration allowed for
		// this type, and with the wizard either inactive or having enabled this box.
		variableDisplacementPumpCheckBox.setEnabled(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()) && (Settings.getWizardNotActive() || wizardEnabledCheckBox));
		_nomDataEditorPanel.add(variableDisplacementPumpCheckBox);
		variableCapacityPumpLabel.setBounds(283, 25, 170, 16);
		_nomDataEditorPanel.add(variableCapacityPumpLabel);
	}
	
	/**
	 * Sets list of parameter elements.
	 * @param _parameterList List of parameter elements
	 */
	public void setParameterList(ArrayList<String> _parameterList) {		
		super.setParameterList(_parameterList); // use original method
		
		// After parameters are loaded, the diagram limits are rebuilt from the new values.
		calcPumpDiagrams();
	}
	
	/**
	 * This listener reacts only to name changes of this component.
	 */
	class ParameterValueChangeListener implements ParameterValueChangedListenerInterface {
		
		/**
		 * Listener for value changes
		 */
		public void parameterValueChanged(ParameterValueChangedEvent _pvce) {
			Parameter temp_Parameter = (Parameter)(_pvce.getSource());     // get parameter
	        // The bill of materials is reworked only for a real component with an existing tabbed
	        // pane, not for a database representative.
	        if ((temp_Parameter == drvCompName) && (!databaseRepresentative) && (project.getSystemTabbedPane() != null)) {
	        	project.getSystemTabbedPane().reworkBOM();
	        }
		}
	}

	/**
	 * Listener class for check-box
	 */		
	class CheckBoxListener implements ActionListener {
		
		/**
		 * Action-listener for check-box
		 */
		public void actionPerformed(ActionEvent e) {
			// update name of drive component
			drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
			
			// The GUI values are read back into the parameters before the axis is recalculated, so
			// the new displacement mode is used in the load cycle.
			reworkNomDataValueFields();
			
			axis.calcLoadCycleAxis();
		}
	}
	
	//-------------------------------------------- Internal methods --------------------------------------------
	/**
	 * Takes over values of GUI (valueFields) to nominal data of drive component object
	 * @see DrvComp
	 */
	public void reworkNomDataValueFields() {		
		// Update values of parameter objects corresponding to values of GUI
		if (variableDisplacementPumpCheckBox.isSelected()) {
			variableDisplacementPump.setActValue(true);
		}
		else {
			variableDisplacementPump.setActValue(false);
		}
		
		// GUI text is converted to the stored unit by multiplying with the active unit divisor.
		// The field is then rewritten so the display shows the normalized value.
		pumpDisplacement.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		pumpNomPressure.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		pumpMaxPressure.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Max pressure is never allowed below nominal pressure. The field is rewritten so the GUI
		// shows the corrected value.
		if(pumpMaxPressure.getActValue() < pumpNomPressure.getActValue()) {
			pumpMaxPressure.setActValue(pumpNomPressure.getActValue());	
			nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		
		pumpNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		pumpMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Max speed is raised to nominal speed when it is lower.
		if(pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()) {
			pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());	
			nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		pumpMinInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Min speed is lowered to nominal speed when it is higher.
		if(pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue()) {
			pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());	
			nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		pumpMaxAcceleration.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		pumpInertia.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		// The diagram limits depend on displacement, speeds and pressures, so they must be
		// recomputed after every edit.
		calcPumpDiagrams();
	}
	
	
	/**
	 * Calculates the nominal and max. values used for the diagrams.
	 */
	protected void calcPumpDiagrams() {
		// Nominal flow in l/min is V/1000 * n. For example, 100 cm³ at 1500 1/min gives 150 l/min.
		pumpNomVolumeFlow  = pumpDisplacement.getActValue() / 1000 * pumpNomInputSpeed.getActValue();
		pumpMaxVolumeFlow  = pumpDisplacement.getActValue() / 1000 * pumpMaxInputSpeed.getActValue();
		pumpMinVolumeFlow  = pumpDisplacement.getActValue() / 1000 * pumpMinInputSpeed.getActValue();
		// Nominal power in kW uses Q/1000/60 * p*1e5/1000. For example, 150 l/min at 250 bar gives
		// 62.5 kW.
		pumpNomPower.setActValue(pumpNomVolumeFlow / 1000 / 60 * pumpNomPressure.getActValue() * 100000 / 1000);
 		pumpMaxPower  = pumpMaxVolumeFlow / 1000 / 60 * pumpMaxPressure.getActValue() * 100000 / 1000;
	}
	
	/**
	 * Reworks validity of faults for calculated load data.
	 * @return boolean array with faults
	 * @see DrvComp, faultTexts
	 */
	public boolean[] reworkValidFaultsArray() {
		// Every check is rebuilt from scratch on each call. Index 0 means nominal data is valid,
		// and index 1 means the pump is not overloaded. The other indices flag single faults.
		validFaults = new boolean[faultTexts[0].length];
		
		// Check general validity of nominal data
		validFaults[0] = true;
		
		// Check if all nominal data is feasible
		validFaults[1] = true;  // initialization
		

		// Check general validity of nominal data
		if (pumpDisplacement.getActValue() == 0) {
			validFaults[2] = true;
			validFaults[0] = false; // nominal data is faulty
		}
		else {
			validFaults[2] = false;
		}
		if (pumpNomPressure.getActValue() == 0) {
			validFaults[3] = true;
			validFaults[0] = false; // nominal data is faulty
		}
		else {
			validFaults[3] = false;
		}
		if (pumpMaxPressure.getActValue() == 0) {
			validFaults[4] = true;
			validFaults[0] = false; // nominal data is faulty
		}
		else {
			validFaults[4] = false;
		}
		if (pumpNomInputSpeed.getActValue() == 0) {
			validFaults[5] = true;
			validFaults[0] = false; // nominal data is faulty
		}
		else {
			validFaults[5] = false;
		}
		if(pumpMaxInputSpeed.getActValue() == 0) {
			validFaults[6] = true;
			validFaults[0] = false; // nominal data is faulty
		}
		else {
			validFaults[6] = false;
		}
		if(pumpMaxAcceleration.getActValue() == 0) {
			validFaults[7] = true;
			validFaults[0] = false; // nominal data is faulty
		}
		else {
			validFaults[7] = false;
		}
		if (pumpInertia.getActValue() == 0) {
			validFaults[8] = true;
			validFaults[0] = false; // nominal data is faulty
		}
		else {
			validFaults[8] = false;
		}

		// Check if all nominal data is feasible
		if(pumpMaxPressure.getActValue() < Math.abs(pumpMaxOccuredPressure.getActValue())){
			validFaults[9] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[9] = false;
		}
		if(pumpMaxInputSpeed.getActValue() < Math.abs(pumpMaxOccuredSpeed.getActValue())|| 
		   pumpMaxInputSpeed.getActValue() < Math.abs(pumpMinOccuredSpeed.getActValue())) {
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[10] = false;
		}

		if(pumpMaxAcceleration.getActValue() < Math.abs(pumpMaxOccuredAcceleration.getActValue())) {
			validFaults[12] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[12] = false;
		}

        // If the right neighbour reported no speed limit (0), any positive occurred speed sets
        // this fault.
        if(pump_2_MaxAllowedSpeed < pumpMaxOccuredSpeed.getActValue()){
			validFaults[13] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[13] = false;
		}
		// Change button-image
        
		// Set green point-image, if all values are valid
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Both the nominal check and the load check must pass for the green image.
		if (validFaults[0] && validFaults[1]) {
			temp_URL = this.getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		// Set red point-image, if a value is invalid
		else {
			temp_URL = this.getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		
		// Set new image on selection button of axis panel
		if (!databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);		
		}
		
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// set ability of drive component
		if (validFaults[1]) { // pump isn't overloaded
			if (pumpEnergyLoss.getActValue() > 0) {
				// Ability is the inverse of the energy loss, so lower loss ranks higher. Zero loss
				// gives the maximum double, overload gives 0, and faulty nominal data gives -1,
				// which overrides the other cases.
				drvCompAbility = Math.abs(1 / pumpEnergyLoss.getActValue());
			}
			else {
				drvCompAbility = Double.MAX_VALUE;
				
			}
		}
		else {
			drvCompAbility = 0.0d;
		}
		// nominal data faulty
		if (!validFaults[0]) {
			drvCompAbility = -1.0d;
		}
		
		return validFaults;
	}
	
	
	/**
	 * Draws load diagram of drive component.
	 * @param _g Graphics object for drawing
	 * @see DrvComp, ChartGraphicsPanel
	 */
	protected void drawLoadDiagram(Graphics _g) {
		Graphics2D g2 = (Graphics2D)_g;
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;
       	
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

		// draw grid
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		
		g2.setStroke(new BasicStroke(1));
		g2.setFont(Settings.STANDARD_FONT);
		int temp_GridLines_X = ((int)temp_Width)/25;
		// The number of grid lines is forced even. With fewer than 50 px the count becomes 0, and
		// the tick positions divide by zero.
		if (temp_GridLines_X % 2 != 0) temp_GridLines_X--; // force even number
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2));
		for (int i=0; i<=temp_GridLines_X; i++) {
			g2.draw(new Line2D.Double(temp_MinX + i*(temp_Width-10)/temp_GridLines_X, temp_MaxY+0, temp_MinX + i*(temp_Width-10)/temp_GridLines_X, temp_MaxY+5+0));
			
			if (i == temp_GridLines_X) {   // axis name at last tick
				g2.drawString(axisNamesChart[0], (int)(temp_MinX-4+i*(temp_Width-10)/temp_GridLines_X), (int)temp_MaxY + 12 + 5 + 0);
			}

		}
		// drawing x-axis
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0, temp_MaxX, temp_MaxY+0));
		
		int temp_GridLines_Y = ((int)temp_Height)/25;
		if(temp_GridLines_Y%2 != 0) temp_GridLines_Y--; // force even number
		
		for (int i=0; i<=temp_GridLines_Y; i++) {
			g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY+10+ i*(temp_Height-10)/temp_GridLines_Y, temp_MinX-5-0, temp_MinY+10+ i*(temp_Height-10)/temp_GridLines_Y));
			
			if (i == 0) {   // axis name at top tick
				g2.drawString(axisNamesChart[1], (int)(temp_MinX-25), (int)((temp_MinY+4+10+ i*(temp_Height-20)/temp_GridLines_Y)));
			}
		}
		// drawing y-axis
		g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY, temp_MinX-0, temp_MaxY));


		// Get max pressure
		double temp_AbsMaxPressure = Math.max(pumpMaxOccuredPressure.getActValue(), pumpMaxPressure.getActValue());
		// Determine normalization value for x-axis
		double temp_xNorm = 1;
		// A scale of 1 is kept when all maxima are 0, which avoids a division by zero.
		if (temp_AbsMaxPressure != 0) temp_xNorm = (temp_Width-10) / temp_AbsMaxPressure;

		// Get max volume flow
		double temp_AbsMaxVolumeFlow = Math.max(pumpMaxOccuredVolumeFlow.getActValue(), pumpMaxVolumeFlow);
		// Determine normalization value for y-axis (volume flow)
		double temp_yNorm_Q = 1;
		if (temp_AbsMaxVolumeFlow != 0) temp_yNorm_Q = (temp_Height-10) / temp_AbsMaxVolumeFlow;


		// Draw Diagram of nominal data (rectangular)
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpNomVolumeFlow*temp_yNorm_Q);
		thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, temp_ZeroPtY-pumpNomVolumeFlow*temp_yNorm_Q);
		thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);
		
		// Draw Diagram of max data (rectangular, dashed)
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT,
				   BasicStroke.JOIN_BEVEL, 1, new float[]{10, 10}, 0));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpMaxVolumeFlow*temp_yNorm_Q);
		maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, temp_ZeroPtY-pumpMaxVolumeFlow*temp_yNorm_Q);
		maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);

		// The load paths are drawn only after a load cycle has allocated the data arrays.
		if (dataValue_0.length > 0) {
			// Draw Diagram of load data if existent
			loadDataPath.reset();
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke(1));

			for (int i=0; i < dataValue_0.length; i++) {
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_13[i])*temp_yNorm_Q);	
				}
				else {
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_13[i])*temp_yNorm_Q);
				}		
			}

			g2.draw(loadDataPath);

			// Draw average occured data
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;      // Width of arc
			g2.fillArc((int)(temp_ZeroPtX+pumpAverageOccuredPressure.getActValue()*temp_xNorm)-temp_WidthArc/2, 
					   (int)(temp_ZeroPtY-pumpAverageOccuredVolumeFlow.getActValue()*temp_yNorm_Q)-temp_WidthArc/2, 
					   temp_WidthArc, temp_WidthArc, 0, 360);
		}
		
		// Get max power
		double temp_AbsMaxPower = Math.max(pumpMaxOccuredDeliveryPower.getActValue(), pumpMaxPower);
		// Determine normalization value for y-axis (power)
		double temp_yNorm_P = 1;
		if (temp_AbsMaxPower != 0) temp_yNorm_P = (temp_Height-10) / temp_AbsMaxPower;

		// Draw Diagram of nominal data (triangular)
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(2));
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
		thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, temp_ZeroPtY-pumpNomPower.getActValue()*temp_yNorm_P);
		thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);

		// Draw Diagram of max data (triangular, dashed)
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT,
				   BasicStroke.JOIN_BEVEL, 1, new float[]{10, 10}, 0));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
		maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, temp_ZeroPtY-pumpMaxPower*temp_yNorm_P);
		maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);

		if (dataValue_0.length > 0) {
			// Draw Diagram of load data if existent
			loadDataPath.reset();
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
			g2.setStroke(new BasicStroke(1));

			for (int i=0; i < dataValue_0.length; i++) {
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm_P);	
				}
				else {
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_8[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm_P);
				}		 
			}
			g2.draw(loadDataPath);

			// Draw average occured data
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
			int temp_WidthArc = 8;      // Width of arc
			g2.fillArc((int)(temp_ZeroPtX+pumpAverageOccuredPressure.getActValue()*temp_xNorm)-temp_WidthArc/2, 
					   (int)(temp_ZeroPtY-pumpAverageOccuredDeliveryPower.getActValue()*temp_yNorm_P)-temp_WidthArc/2, 
					   temp_WidthArc, temp_WidthArc, 0, 360);
		}

		// Diagram legend at top right
		int temp_LegendPosX_Q = (int)(temp_MinX + 20 + temp_GridLines_X * (temp_Width-10)/temp_GridLines_X );
		int temp_LegendPosY_Q = (int)(temp_MinY +10 + 10);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][0], temp_LegendPosX_Q, temp_LegendPosY_Q);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][1], temp_LegendPosX_Q, temp_LegendPosY_Q+16);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("—  "+ CHART_LEGEND_NAMES_1[language.getActIntValue()][2], temp_LegendPosX_Q, temp_LegendPosY_Q+32);
		g2.drawString("•  "+ CHART_LEGEND_NAMES_1[language.getActIntValue()][3], temp_LegendPosX_Q, temp_LegendPosY_Q+48);
		
		int temp_LegendPosX_P = temp_LegendPosX_Q;
		int temp_LegendPosY_P = temp_LegendPosY_Q + 64;
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][0], temp_LegendPosX_P, temp_LegendPosY_P);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][1], temp_LegendPosX_P, temp_LegendPosY_P+16);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
		g2.drawString("—  "+ CHART_LEGEND_NAMES_2[language.getActIntValue()][2], temp_LegendPosX_P, temp_LegendPosY_P+32);
		g2.drawString("•  "+ CHART_LEGEND_NAMES_2[language.getActIntValue()][3], temp_LegendPosX_P, temp_LegendPosY_P+48);
	}
	

	
	/**
	 * Sets parameter-array of component (with check of nominal data to avoid inconsistency with parameter-file).
	 * @param _temp_ParElementsList ArrayList<String> with lines of parameter-file
	 * @return True, if parameter-array set, false if errors occured
	 * @see DrvComp
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {   		
		// Writing to parameter-array / initialization and check act. values
		boolean temp_ParWriteOk = super.setParAsString(_temp_ParElementsList);     // use original function
		
		// Calculation of pump diagrams
		calcPumpDiagrams();
		// The result of the base class is returned, and the diagram limits are refreshed
		// regardless of that result.
		return temp_ParWriteOk;
	}
	
	/**
	 * Initializes and translates Parameter-array of drive component object.
	 * @see Parameter, DrvComp
	 */
	protected void initParameterAndGUIText() {
		super.initParameterAndGUIText();
		// Translate static text fields
		variableCapacityPumpLabel.setText(VARIABLE_CAPACITY_PUMP_TEXT[language.getActIntValue()]);
	}
	
	/**
	 * Takes over alternate dataset to data of drive component.
	 * @param _compDataNameArray Array with names of data objects
	 * @param _compDataUnitArray Array with units of data objects (idle)
	 * @param _compDataValueArray Array with values of data objects
	 * @param _databaseFileName Name of database file with data of drivecomponent
	 */
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
		// Update data-source
		dataSource.setActValue(_databaseFileName);
		
		// Update modified parameters in order of their occurence in source-file
		for (int i=0; i<_compDataNameArray.length; i++) {
			// Keys are matched by equality in any order, and unknown keys are ignored.
			if (_compDataNameArray[i].equals(nomDataKeys[0])) {
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			if (_compDataNameArray[i].equals(nomDataKeys[1])) {
				// Only the exact text "0" means fixed displacement. Any other text, including
				// "0.0", selects a variable pump.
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
				// A value that cannot be parsed resets the parameter to its initial value instead
				// of keeping the old one.
				if (!pumpDisplacement.setActValueAsString(_compDataValueArray[i])) {
					pumpDisplacement.initActValue();
				}
				nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[3])) {
				if (!pumpNomPressure.setActValueAsString(_compDataValueArray[i])) {
					pumpNomPressure.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[4])) {
				if (!pumpMaxPressure.setActValueAsString(_compDataValueArray[i])) {
					pumpMaxPressure.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[5])) {
				if (!pumpNomInputSpeed.setActValueAsString(_compDataValueArray[i])) {
					pumpNomInputSpeed.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[6])) {
				if(!pumpMaxInputSpeed.setActValueAsString(_compDataValueArray[i])) {
					pumpMaxInputSpeed.initActValue();
				}
				// Max speed is raised to nominal speed only if nominal speed was already read. The
				// order of keys in the file decides whether this check sees the new nominal value.
				if(pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()) {
					pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
				}
				nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[7])) {
				if(!pumpMinInputSpeed.setActValueAsString(_compDataValueArray[i])) {
					pumpMinInputSpeed.initActValue();
				}
				// Min speed is limited to nominal speed, which also depends on the key order in
				// the file.
				if(pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue()) {
					pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
				}
				nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[8])) {
				if(!pumpMaxAcceleration.setActValueAsString(_compDataValueArray[i])) {
					pumpMaxAcceleration.initActValue();
				}
				nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[9])) {
				if(!pumpInertia.setActValueAsString(_compDataValueArray[i])) {
					pumpInertia.initActValue();
				}
				nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			
			if (_compDataNameArray[i].equals(nomDataKeys[10])) {
				if (!pumpLossConstant_a0.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_a0.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[11])) {
				if (!pumpLossConstant_a1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_a1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[12])) {
				if (!pumpLossConstant_a2.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_a2.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[13])) {
				if (!pumpLossConstant_a3.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_a3.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[14])) {
				if (!pumpLossConstant_b1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_b1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[15])) {
				if (!pumpLossConstant_c1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_c1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[16])) {
				if (!pumpLossConstant_d1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_d1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[17])) {
				if (!pumpLossConstant_d2.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_d2.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[18])) {
				if (!pumpLossConstant_e1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_e1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[19])) {
				if (!pumpLossConstant_e2.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_e2.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[20])) {
				if (!pumpLossConstant_f1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_f1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[21])) {
				if (!pumpLossConstant_g1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_g1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[22])) {
				if (!pumpLossConstant_g2.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_g2.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[23])) {
				if (!pumpLossConstant_h0.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_h0.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[24])) {
				if (!pumpLossConstant_h1.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_h1.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[25])) {
				if (!pumpLossConstant_h2.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_h2.initActValue();
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[26])) {
				if (!pumpLossConstant_h3.setActValueAsString(_compDataValueArray[i])) {
					pumpLossConstant_h3.initActValue();
				}
			}
			
			// Calculation of pump diagrams
			calcPumpDiagrams();
		}		
	}
	
	public double getNomPower() {
		return pumpNomPower.getActValue();
	}


	// functions for wizard
	/**
	 * Freezes GUI components (for locked GUI while wizard is running).
	 */
	@Override
	public void freezeGUI() {
		variableDisplacementPumpCheckBox.setEnabled(false);
		
		if (nomDataValueFields != null) {  
			for (int i=0; i<nomDataValueFields.length; i++) {
				nomDataValueFields[i].setEditable(false);
				nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}

	}
	
	/**
	 * Unfreezes GUI components (for unlocked GUI after wizard has finished).
	 */
	@Override
	public void unFreezeGUI() {
		// The blink timer is cancelled first, so Task does not recolour fields after they are
		// restored.
		wizardBlinkTimer.cancel();
		
		variableDisplacementPumpCheckBox.setEnabled(true);
		wizardEnabledCheckBox = false;
		variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);

		if (nomDataValueFields != null) {
			for (int i=0; i<nomDataValueFields.length; i++) {
				// Fields become editable again only under the same conditions as the check box,
				// apart from the wizard condition.
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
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
	}
	
	/**
	 * Task toggles field colours for the wizard. It runs from a java.util.Timer thread, not the
	 * Swing event thread.
	 */
	class Task extends TimerTask {
	    public void run() {
	    	// Set colors of nominal data text fields
	    	for (int i=0; i<nomDataValueFields.length; i++) {
	    		if (wizardEnabledNomDataFields[i]) {
	    			// Blinking compares background colours by reference, so the toggle works only
	    			// while the stored colour objects are the same instances.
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
	    	
	    	// Set color of variable displacement check-box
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
	 * Runs state-machine of wizard (database or non-database mode)
	 * @param _wizardPanel Wizard-panel with GUI of wizard
	 * @param _start Start button is activated
	 * @param _next Next button is activated
	 * @param _back Back button is activated
	 * @return Boolean value displaying end of wizard (true = finished, false = not-finished)
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		// The database wizard runs when the type has a database. Otherwise the non-database wizard
		// finishes at once.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else {
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		return temp_WizardFinished;
	}

	
	/**
	 * Runs state-machine of wizard (only database mode)
	 * @param _wizardPanel Wizard-panel with GUI of wizard
	 * @param _start Start button is activated
	 * @param _next Next button is activated
	 * @param _back Back button is activated
	 * @return Boolean value displaying end of wizard (true = finished, false = not-finished)
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;  // default return value
		boolean temp_subWizardFinished = false;
		
		// Initialize actual state of wizard
		if (_start) wizardState = 0;
		
		// Set state of state-machine
		switch(wizardState) {
			// IDLE state ##############################################################################
			case 0: if (_start || _next) {
						// Choose db-file with pump data
						boolean databaseValid = true;
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
						try {
							wizardDatabaseDialog.openDatabaseFile();
						}
						catch (FileNotFoundException e) {
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
							databaseValid = false;
							temp_WizardFinished = false;
							wizardState = 0;
						}
						catch (MalformedURLException e) {
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
							databaseValid = false;
							temp_WizardFinished = false;
							wizardState = 0;
						}
						catch (IOException e) {
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
							databaseValid = false;
							temp_WizardFinished = false;
							wizardState = 0;
						}
						catch (IllegalArgumentException e) {
							_wizardPanel.setFailureMessageBox(e.getMessage());
							databaseValid = false;
							temp_WizardFinished = false;
							wizardState = 0;
						}
						if (databaseValid) {
							// Find appropriate dataset
							_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
							String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
							String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
							String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
							String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
							// Select dataset with max. ability (first column of dataset)
							int temp_Index_Ability = 0;   // first parameter column holds the ability
							int temp_IndexMax_Ability = -1;  // negative determines failure
							double temp_Max_Ability = 0;
							double temp_Ability;
							String[] temp_Dataset;    // tmp string-array holding actual dataset of drive component
							// Column 0 of each database row is parsed as the ability, with a comma
							// accepted as the decimal separator. Only positive values qualify, and
							// the first maximum wins on ties. A non-numeric cell throws
							// NumberFormatException.
							for (int i=0; i<temp_CompDataValuesArray.length; i++) {
								temp_Dataset = temp_CompDataValuesArray[i];
								temp_Ability = Double.parseDouble(temp_Dataset[temp_Index_Ability].replace(",", "."));
								if (temp_IndexMax_Ability < 0) {
									if (temp_Ability > 0) {  // take valid dataset
										temp_IndexMax_Ability = i;
										temp_Max_Ability = temp_Ability;
									}
								}
								else {
									if (temp_Ability > 0) {
										if (temp_Ability > temp_Max_Ability) {
											temp_IndexMax_Ability = i;
											temp_Max_Ability = temp_Ability;
										}
									}
								}
							}
							// A found dataset is copied in, manual input is turned off, and the
							// axis is recalculated so the wizard shows the loaded pump. The wizard
							// then moves to state 1.
							if (temp_IndexMax_Ability >= 0) {  // valid dataset found
								takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMax_Ability],temp_DatabaseFileName);
								manualInput.setActValue(false);
								axis.calcLoadCycleAxis();
								temp_WizardFinished = false;
								wizardState = 1;
							}
							else {
								// No valid dataset found
								_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
								temp_WizardFinished = false;
								wizardState = 0;
							}
						}
					}
					// Back in the idle state ends the wizard without loading a pump.
					if (_back) {
						temp_WizardFinished = true;
						wizardState = 0;
					}
					break;
			// COMPONENT PRESELECTED state #######################################################
			case 1: if (_next) {
						temp_WizardFinished = true;
						wizardState = 1;
					}
					if (_back) {
						temp_WizardFinished = true;
						wizardState = 0;
					}
					break;
			// Default
			default:
					break;
		}
		
		// Returning boolean value displaying end of wizard
		return temp_WizardFinished;
	}

	
	
	/**
	 * Runs state-machine of wizard (only non-database mode)
	 * @param _wizardPanel Wizard-panel with GUI of wizard
	 * @param _start Start button is activated
	 * @param _next Next button is activated
	 * @param _back Back button is activated
	 * @return Boolean value displaying end of wizard (always true)
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		// Without a database, the wizard has no steps and reports itself finished.
		return true;
	}
	
}
