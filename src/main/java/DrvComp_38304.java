/*
 * Models a hydraulic pump as a drive component: it holds rated data and loss-model constants as
 * Parameters, turns the volume-flow and pressure profile from its load cycle editor into speed,
 * displacement, torque, power and loss series, and flags limit violations. getLoadCycleData
 * allocates the dataValue arrays, loadCycleCalculationProcedure fills them step by step,
 * calculateLoadData reduces them to extremes, averages and energies, and reworkValidFaultsArray
 * turns those into fault flags and a ranking value. setLoadCycleDataVarSpeedDrive,
 * getLoadCycleDataSingleStep and drawLoadDiagram read the same arrays, so getLoadCycleData must
 * run before them. Database takeover, the wizard, template export and save/load all work on the
 * same Parameter objects.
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
import javax.swing.SwingConstants;

/**
 * Fills the slots the DrvComp superclass reads (names, units, keys, parameterList, validFaults,
 * sort items, wizard state) and overrides its calculation, editor and export hooks. The type
 * number 38304 also keys the Settings lookups for group name, type name, manual-configuration
 * permission and database availability.
 */
public class DrvComp_38304 extends DrvComp {
	// type
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected final int TYPE = 38304;
	
	private final int MODULARITY = 0;
	
	// file information
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected final String DRV_COMP_PICT_NAME = "pump_DP2_PH.png";
	/**
	 * The two detail pictures are alternatives: name 1 is shown for a fixed-displacement pump and
	 * name 2 for a variable one, chosen in the constructor and again in reworkNomDataEditorPanel.
	 * The diagram name becomes the file name of the PNG written for the "diagram" placeholder in
	 * getExportData.
	 */
	protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_DP2_PH_details.png";
	protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_DP2_PH_var_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "pump_DP2_PH_load.png";
	/**
	 * The template is read by getExportData; the database file and its configuration are handed to
	 * superclass fields in the constructor and are not opened here.
	 */
	protected final String TEMPLATE_FILE_NAME = "templ_38304.htm";
	protected final String DATABASE_FILE_NAME = "PH_Pumps_P2.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38304.txt";
	
	// names, units, display configuration of data model
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected final String[][] NOM_DATA_NAMES = {{"Schluckvolumen V",
		"Bemessungsdruck p_b",
		"Max. Druck p_max",
		"Bemessungsdrehzahl n_b",
		"Max. Drehzahl n_max",
		"Min. Drehzahl n_min",
		"Max. Beschleunigung",
		"Trägheitsmoment J",
		"Verlustenergie"},
		{"Displacement V",
			"Rated pressure p_b",
			"Max. pressure p_max",
			"Rated speed n_b",
			"Max. Speed n_max",
			"Min. Speed n_max",
			"Max. Acceleration",
			"Inertia J",
			"Energy loss"}};
	/**
	 * Index-aligned with each language row of NOM_DATA_NAMES, nine entries each; entry i labels
	 * dataUnitLabels[i], whose active divisor converts between stored and displayed values. Only
	 * eight rows hold a rated value; row 8 (energy loss) gets a value in the load column alone.
	 */
	protected final String[] NOM_DATA_UNITS = {"cm³","bar","bar","1/min","1/min","1/min","1/s²","kgm²","kWs"};
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {1,1,3,1,3,3,3,1,2};
	
	/**
	 * Index 0 labels the horizontal pressure axis of drawLoadDiagram, index 1 the vertical axis,
	 * which carries both volume flow and power.
	 */
	protected final String[] axisNamesChart = {"p","Q,P"};
	/**
	 * The outer index is the language (row 0 German, row 1 English). The inner order matches the
	 * legend drawn in drawLoadDiagram: overload goes with the dashed maximum outline, nominal load
	 * with the solid rated outline, then the load cycle path and the average operating point.
	 * CHART_LEGEND_NAMES_2 keeps the same order for the power curves.
	 */
	protected final String[][] CHART_LEGEND_NAMES_1 = {{"Überlast Q(p)","Nennlast Q(p)","Lastspiel Q(p)","Arbeitspunkt Q(p)"},
			{"Overload Q(p)","Nominal Load Q(p)","Load cycle Q(p)","Operating point Q(p)"}};
	protected final String[][] CHART_LEGEND_NAMES_2 = {{"Überlast P(p)","Nennlast P(p)","Lastspiel P(p)","Arbeitspunkt P(p)"},
			{"Overload P(p)","Nominal Load P(p)","Load cycle P(p)","Operating point P(p)"}};

	// message table
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected final String[][][] MESSAGE_TABLE_DATA = {{{"<html>Pumpendaten sind plausibel.<html>","Nicht erforderlich."},
		{"<html>Pumpe wird nicht überlastet.<html>","Nicht erforderlich."},
		{"<html>Schluckvolumen V kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
		{"<html>Bemessungsdruck p_b kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
		{"<html>Max. Druck p_max kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
		{"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
		{"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
		{"<html>Max. Beschleunigung kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
		{"<html>Trägheit J kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
		{"<html>Geforderter max. Druck p_max kann nicht aufgebracht werden.<html>","Größere Pumpe wählen, Druck im Lastspiel anpassen."},
		{"<html>Geforderte Spitzendrehzahl n_max kann nicht aufgebracht werden, Pumpe wird mechanisch überlastet.<html>","Größere Pumpe wählen oder Förderstrom im Lastspiel absenken."},
		{"<html>Geforderte min. Drehzahl n_min kann nicht aufgebracht werden.<html>","Kleinere Pumpe wählen oder Förderstrom im Lastspiel erhöhen."},
		{"<html>Geforderte max. Beschleunigung übersteigt zulässige Beschleunigung.<html>","Andere Pumpe wählen oder Änderung des Volumenstroms im Lastspiel reduzieren."}},
		{{"<html>Pump data are feasible.<html>","Not needed."},
			{"<html>Pump isn't overloaded.<html>","Not needed."},
			{"<html>Displacement V can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Nominal pressure p_b can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Max. pressure p_max can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Rated speed n_b can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Max. speed n_max can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Max. acceleration can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Inertia J can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Needed max. pressure p_max can't be applied.<html>","<html>Larger pump has to be selected. Pressure of load has to be adapted.<html>"},
			{"<html>Needed max. speed n_max can't be applied, pump will be overloaded mechanically.<html>","<html>Larger pump has to be selected or volume flow has to be reduced.<html>"},
			{"<html>Needed min. speed n_min can't be applied.<html>","<html>Smaller pump has to be selected or volume flow has to be enlarged.<html>"},
			{"<html>Needed max. acceleration exceeds allowed acceleration.<html>","Different pump has to be selected or change of volume flow has to be reduced."}}};

	// database: loaded data, data keys
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected final String[] NOM_DATA_KEYS = {"Type_38304",
		"VarDisplPump","V","p_b","p_max","n_b","n_max","n_min","a_max","J","k_a0","k_a1","k_a2","k_a3","k_b1","k_c1","k_d1","k_d2","k_e1","k_e2","k_f1","k_g1","k_g2","k_h0","k_h1","k_h2","k_h3"};
	/**
	 * The two keys name columns of the database rows (displacement and the variable-displacement
	 * flag); the constructor stores them as sortItem_1 and sortItem_2, paired with the orders in
	 * PROPOSAL_DATA_ORDER.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = {"V","VarDisplPump"};
	protected int[] PROPOSAL_DATA_ORDER = {0,1};
	
	// parameters
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected Parameter variableDisplacementPump = new Parameter("Verstellpumpe","Variable displacement pump",false,SAVE,NO_USE_FOR_OPT);
	/**
	 * The rated values below are stored in base units and shown divided by the active unit
	 * divisor; reworkNomDataValueFields writes them from the text fields, and takeOverDataset from
	 * NOM_DATA_KEYS entries 2 to 9 in the same order.
	 */
	protected Parameter pumpDisplacement = new Parameter("Schluckvolumen V","Displacement V",0,0,Double.MAX_VALUE,"cm³",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpNomPressure = new Parameter("Bemessungsdruck p_b","Nominal pressure p_b",0,0,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpMaxPressure = new Parameter("Max. Druck p_max","Max. pressure p_max",0,0,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpNomInputSpeed = new Parameter("Bemessungsdrehzahl n2_b","Nominal speed n2_b",0,0,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpMaxInputSpeed = new Parameter("Max. Drehzahl n2_max","Max. speed n2_max",0,0,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpMinInputSpeed = new Parameter("Min. Drehzahl n2_min","Max. speed n2_min",0,0,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpMaxAcceleration = new Parameter("Max. Beschleunigung","Max. acceleration",0,0,Double.MAX_VALUE,"1/s²",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpInertia = new Parameter("Trägheitsmoment J","Inertia J",0,0,Double.MAX_VALUE,"kgm²",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpTotalEfficiency = new Parameter("Gesamtwirkungsgrad","Total efficiency",0.8,0,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	
	/**
	 * Loss-model constants filled from NOM_DATA_KEYS entries 10 to 26. a0 to a3, b1, c1, d1 and d2
	 * enter the leakage flow; e1, e2, f1, g1, g2 and h0 to h3 enter the power loss. The a1 to a3
	 * and h1 to h3 terms are multiplied by (y-1), so they vanish at full displacement y = 1 and
	 * matter only for a variable pump running at a reduced ratio.
	 */
	protected Parameter pumpLossConstant_a0 = new Parameter("Konstante a0","Constant a0",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_a1 = new Parameter("Konstante a1","Constant a1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_a2 = new Parameter("Konstante a2","Constant a2",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_a3 = new Parameter("Konstante a3","Constant a3",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_b1 = new Parameter("Konstante b1","Constant b1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_c1 = new Parameter("Konstante c1","Constant c1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_d1 = new Parameter("Konstante d1","Constant d1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_d2 = new Parameter("Konstante d2","Constant d2",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_e1 = new Parameter("Konstante e1","Constant e1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_e2 = new Parameter("Konstante e2","Constant e2",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_f1 = new Parameter("Konstante f1","Constant f1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_g1 = new Parameter("Konstante g1","Constant g1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_g2 = new Parameter("Konstante g2","Constant g2",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h0 = new Parameter("Konstante h0","Constant h0",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h1 = new Parameter("Konstante h1","Constant h1",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h2 = new Parameter("Konstante h2","Constant h2",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpLossConstant_h3 = new Parameter("Konstante h3","Constant h3",0,-Double.MAX_VALUE,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);
	
	/**
	 * These results are marked NO_SAVE and USE_FOR_OPT: calculateLoadData rebuilds them on every
	 * calculation, and setLoadDataValueFields and reworkValidFaultsArray compare them against the
	 * rated limits above.
	 */
	protected Parameter pumpMaxOccuredDisplacement = new Parameter("Max. Schluckvolumen V_max","Max. displacement V_max",0,0,Double.MAX_VALUE,"cm³",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMinOccuredDisplacement = new Parameter("Min. Schluckvolumen V_min","Min. displacement V_min",0,0,Double.MAX_VALUE,"cm³",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMaxOccuredPressure = new Parameter("Max. Druck p_max","Max. pressure p_max",0,0,Double.MAX_VALUE,"1/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpAverageOccuredPressure = new Parameter("Mittlerer abs. Druck","Average abs. pressure",0,0,Double.MAX_VALUE,"bar",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMaxOccuredVolumeFlow = new Parameter("Max. Volumenstrom Q_max","Max. volume flow Q_max",0,0,Double.MAX_VALUE,"l/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMinOccuredVolumeFlow = new Parameter("Min. Volumenstrom Q_min","Min. volume flow Q_min",0,0,Double.MAX_VALUE,"l/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpAverageOccuredVolumeFlow = new Parameter("Mittlerer abs. Volumenstrom","Average abs. volume flow",0,0,Double.MAX_VALUE,"l/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMaxOccuredSpeed = new Parameter("Max. Drehzahl n_max","Max. speed n_max",0,0,Double.MAX_VALUE,"1/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMinOccuredSpeed = new Parameter("Min. Drehzahl n_min","Min. speed n_min",0,0,Double.MAX_VALUE,"1/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpAverageOccuredSpeed = new Parameter("Mittlere abs. Drehzahl","Average abs. speed",0,0,Double.MAX_VALUE,"1/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMaxOccuredAcceleration = new Parameter("Max. Beschleunigung","Max. acceleration",0,0,Double.MAX_VALUE,"1/s²",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpMaxOccuredDeliveryPower = new Parameter("Max. Förderleistung P_max","Max. delivery power P_max",0,0,Double.MAX_VALUE,"l/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpAverageOccuredDeliveryPower = new Parameter("Mittlere abs. Förderleistung","Average abs. delivery power",0,0,Double.MAX_VALUE,"l/min",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpEnergyLoss = new Parameter("Verlustenergie","Energy loss",0,0,Double.MAX_VALUE,"kWs",NO_SAVE,USE_FOR_OPT);
	protected Parameter pumpEnergyConsumption = new Parameter("Energieverbrauch","Energy consumption",0,0,Double.MAX_VALUE,"kWs",NO_SAVE,USE_FOR_OPT);
	/**
	 * Derived, not entered: calcPumpDiagrams computes it from displacement, rated speed and rated
	 * pressure, and getNomPower returns it.
	 */
	protected Parameter pumpNomPower = new Parameter("Bemessungsleistung","Rated power",0,0,Double.MAX_VALUE,"kW",NO_SAVE,USE_FOR_OPT);
	
	// additional important GUI elements
	//////////////////////////////////////////////////////////////////////////////////////////////
	final double TEMP_FIXED_SPEED = 500;
	/**
	 * Mirrors variableDisplacementPump; the constructor and setNomDataValueFields copy the
	 * parameter into it, and reworkNomDataValueFields copies it back before recalculating.
	 */
	protected JCheckBoxExtd variableDisplacementPumpCheckBox;
	/**
	 * Set while the wizard wants the checkbox edited; the blinking Task and the enable rule in
	 * reworkNomDataEditorPanel read it, and unFreezeGUI clears it.
	 */
	protected boolean wizardEnabledCheckBox = false;
	protected String[] VARIABLE_CAPACITY_PUMP_TEXT = {"Verstellpumpe","Var. displ. pump"};
	/**
	 * Caption beside the checkbox; initParameterAndGUIText sets its text from
	 * VARIABLE_CAPACITY_PUMP_TEXT by language index.
	 */
	protected JLabel variableCapacityPumpLabel = new JLabel();

	// additional important data
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected double pumpNomVolumeFlow = 0;
	/**
	 * Together with pumpNomVolumeFlow these are derived by calcPumpDiagrams in l/min and kW and
	 * size the outlines in drawLoadDiagram; they are plain fields, not Parameters, so they are
	 * neither saved nor exported and must be recomputed after any load or takeover.
	 */
	protected double pumpMaxVolumeFlow = 0;
	protected double pumpMinVolumeFlow = 0;
	protected double pumpMaxPower = 0;
	protected ActionListener checkBoxListener;
	
	// calculated data
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{"","Zeit","s"},
		{"","Time","s"}};
	/**
	 * Each attribute holds one row per language of {group name, signal name, unit}.
	 * CALCULATED_DATA_ATTR_n labels the series dataValue_n, and getLoadCycleData passes matching
	 * pairs to the chart.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(38304)[0],"Förderleistung (Sollwert)","kW"},
		{Settings.getDrvCompGroupName(38304)[1],"Delivery power (setpoint)","kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(38304)[0],"Förderleistung (Istwert)","kW"},
		{Settings.getDrvCompGroupName(38304)[1],"Delivery power (actual value)","kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(38304)[0],"Eingangsposition","rad"},
		{Settings.getDrvCompGroupName(38304)[1],"Input position","rad"}};
	protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(38304)[0],"Eingangsdrehzahl","1/min"},
		{Settings.getDrvCompGroupName(38304)[1],"Input speed","1/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(38304)[0],"Eingangsbeschleunigung","rad/s²"},
		{Settings.getDrvCompGroupName(38304)[1],"Input acceleration","rad/s²"}};
	protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(38304)[0],"Eingangsdrehmoment","Nm"},
		{Settings.getDrvCompGroupName(38304)[1],"Input torque","Nm"}};
	protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(38304)[0],"Eingangsleistung","kW"},
		{Settings.getDrvCompGroupName(38304)[1],"Input power","kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(38304)[0],"Druck","bar"},
		{Settings.getDrvCompGroupName(38304)[1],"Pressure","bar"}};
	protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(38304)[0],"Schluckvolumen","cm³"},
		{Settings.getDrvCompGroupName(38304)[1],"Displacement","cm³"}};
	protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(38304)[0],"Ein/Aus",""},
		{Settings.getDrvCompGroupName(38304)[1],"On/Off",""}};
	protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(38304)[0],"Verlustleistung","kW"},
		{Settings.getDrvCompGroupName(38304)[1],"Power loss","kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(38304)[0],"Volumenstrom (Sollwert)","l/min"},
		{Settings.getDrvCompGroupName(38304)[1],"Volume flow (setpoint)","l/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_13 = {{Settings.getDrvCompGroupName(38304)[0],"Volumenstrom (Istwert)","l/min"},
		{Settings.getDrvCompGroupName(38304)[1],"Volume flow (actual value)","l/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_14 = {{Settings.getDrvCompGroupName(38304)[0],"Überförderleistung","kW"},
		{Settings.getDrvCompGroupName(38304)[1],"Over delivery power","kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_15 = {{Settings.getDrvCompGroupName(38304)[0],"Gesamtverlustleistung","kW"},
		{Settings.getDrvCompGroupName(38304)[1],"Over all power loss","kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_16 = {{Settings.getDrvCompGroupName(38304)[0],"Druck Pumpe 1","bar"},
		{Settings.getDrvCompGroupName(38304)[1],"Pressure pump 1","bar"}};
	protected final String[][] CALCULATED_DATA_ATTR_17 = {{Settings.getDrvCompGroupName(38304)[0],"Volumenstrom (Sollwert) Pumpe 1","l/min"},
		{Settings.getDrvCompGroupName(38304)[1],"Volume flow (actual value) pump 1","l/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_18 = {{Settings.getDrvCompGroupName(38304)[0],"Führung",""},
		{Settings.getDrvCompGroupName(38304)[1],"Lead",""}};
	protected final String[][] CALCULATED_DATA_ATTR_19 = {{Settings.getDrvCompGroupName(38304)[0],"Anfangsdrehzahl","1/min"},
		{Settings.getDrvCompGroupName(38304)[1],"Start speed","1/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_20 = {{Settings.getDrvCompGroupName(38304)[0],"Optimierung Pumpe 1",""},
		{Settings.getDrvCompGroupName(38304)[1],"Optimization pump 1",""}};
	protected final String[][] CALCULATED_DATA_ATTR_21 = {{Settings.getDrvCompGroupName(38304)[0],"Min. Drehzahl Pumpe 2","1/min"},
		{Settings.getDrvCompGroupName(38304)[1],"Min. speed pump 2","1/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_22 = {{Settings.getDrvCompGroupName(38304)[0],"Max. Drehzahl Pumpe 2","1/min"},
		{Settings.getDrvCompGroupName(38304)[1],"Max. speed pump 2","1/min"}};
	protected final String[][] CALCULATED_TEST_ATTR_1 = {{Settings.getDrvCompGroupName(38304)[0],"Testsignal 1",""},
		{Settings.getDrvCompGroupName(38304)[1],"Test signal 1",""}};
	protected final String[][] CALCULATED_TEST_ATTR_2 = {{Settings.getDrvCompGroupName(38304)[0],"Testsignal 2",""},
		{Settings.getDrvCompGroupName(38304)[1],"Test signal 2",""}};
	/**
	 * One series per calculated signal, each with one entry per time step of the load cycle,
	 * indexed like CALCULATED_DATA_ATTR_n. getLoadCycleData replaces them with new arrays of the
	 * step count on every call, so callers that kept older arrays keep the old results.
	 */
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
	protected double[] dataValue_19;
	protected double[] dataValue_20;
	protected double[] dataValue_21;
	protected double[] dataValue_22;
	protected double[] testValue_1;
	protected double[] testValue_2;
	
	// special settings
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected final int CHART_NUMBER_POINTS = 20;
	
	// wizard
	//////////////////////////////////////////////////////////////////////////////////////////////
	private final String[][] WIZARD_CONFIG_TEXT = {{"Wählen Sie eine Datenbankdatei zur Auswahl der Pumpe aus.","Please choose a database file for selection of pump."},
		{"Das Programm wählt aus der Datenbank die optimale Pumpe aus.","The program selects the optimal pump from database."},
		{"Bitte wählen Sie, ob das Schluckvolumen der Pumpe regelbar ist.","Please select if displacement of pump is controlled."},
		{"Bitte geben Sie das maximale Schluckvolumen der Pumpe ein.","Please insert pump maximum displacement."},
		{"Bitte geben Sie das minimale Schluckvolumen der Pumpe ein.","Please insert pump minimum displacement."},
		{"Bitte geben Sie den Bemessungsdruck der Pumpe ein.","Please insert pump nominal pressure."},
		{"Bitte geben Sie den maximalen Druck der Pumpe ein.","Please insert pump maximum pressure."},
		{"Bitte geben Sie die Bemessungsdrehzahl der Pumpe ein.","Please insert pump nominal speed."},
		{"Bitte geben Sie die maximale Drehzahl der Pumpe ein.","Please insert pump maximum speed."},
		{"Bitte geben Sie die minimale Drehzahl der Pumpe ein.","Please insert pump minimum speed."},
		{"Bitte geben Sie das Trägheitsmoment der Pumpe ein.","Please insert pump inertia."},
		{"Bitte geben Sie den Gesamtwirkungsgrad der Pumpe ein.","Please insert pump efficiency."}};
	private final String[][] WIZARD_FAILURE_TEXT = {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
		"File was not found.\nCorrective: Please check the file name."},
		{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
		"File name is not valid.\nCorrective: Please check the file name."},
		{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
		"File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		{"Es konnte kein geeignete Pumpe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
		"No suitable pump was found.\nCorrective: Please use if possible a different database or reduce load."}};
	
	// load cycle editor
	//////////////////////////////////////////////////////////////////////////////////////////////
	private LCE_38304 loadCycleEditor_38304;
	
	// constructor
	//////////////////////////////////////////////////////////////////////////////////////////////
	public DrvComp_38304(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		// Java runs this class's field initialisers only after super returns, so the superclass
		// cannot see the tables above during its own construction; the lines that follow copy them
		// into the superclass slots.
		super(_project, _axis, _mainDrvComp, _language);
		
		// set superclass attributes
		drvCompType.setActValue(TYPE);
		// The arrays are shared, not copied, so the superclass reads these very tables.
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
		// Preselects the database sort columns: first by displacement, then by the
		// variable-displacement flag.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		// Registered before the name is set below; the listener reacts only to drvCompName and
		// skips database representatives and projects without a system tabbed pane.
		drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());
		// Both names are looked up by type number and picked by the current language index, so a
		// later language change needs initParameterAndGUIText to refresh the texts.
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

		// list of all parameters (copy to interface list)
		parameterList.add(variableDisplacementPump);
		// The position in parameterList is the parameter's identity: getParAsStringList writes
		// each saved value with its index, setParAsString looks it up by that index, and export
		// template placeholders name parameters by it. Here variableDisplacementPump is 0 and
		// pumpDisplacement is 1, so inserting a new entry anywhere but the end would shift every
		// later index in stored files and templates.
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
		// Superclass parameters (data source and the sort settings) are mixed into the same list,
		// so they are saved and restored by index like the pump's own values.
		parameterList.add(dataSource);
		parameterList.add(pumpMaxAcceleration);
		parameterList.add(pumpMaxOccuredAcceleration);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);

		// appended parameters (indexes of the earlier ones stay unchanged)
		parameterList.add(pumpLossConstant_g2);
		parameterList.add(pumpLossConstant_d2);
		parameterList.add(pumpNomPower);

		// create other important GUI elements
		//////////////////////////////////////////////////////////////////////////////////////////
		// checkbox
		checkBoxListener = new CheckBoxListener();
		// Starts the checkbox in the parameter's current state; at construction that is the
		// parameter's default, false.
		boolean temp_VariableCapacityPump = true;
		if (variableDisplacementPump.getActState()) {
			temp_VariableCapacityPump = true;
		} else {
			temp_VariableCapacityPump = false;
		}
		variableDisplacementPumpCheckBox = new JCheckBoxExtd("",temp_VariableCapacityPump);
		variableDisplacementPumpCheckBox.addActionListener(checkBoxListener);
		
		// input data pict
		if (variableDisplacementPump.getActState()) {
			// The picture reflects the variable-displacement state at construction;
			// reworkNomDataEditorPanel repeats this choice whenever the panel is rebuilt, so later
			// changes of the flag also change the picture.
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		} else {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}
		// getResource resolves the name relative to this class's package, so the PNG must sit
		// beside the class on the class path.
		URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// nom data
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		for (int i=0; i<dataNames[0].length; i++) {
			// nom data labels
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this,dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			
			// nom data value fields
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// No field starts in wizard mode; the blinking Task toggles only fields whose flag is
			// set and paints all others in the selected-component colour.
			wizardEnabledNomDataFields[i] = false;
			// valueFieldListener comes from the superclass; it receives both Enter and focus
			// changes, so an edit is picked up however the user leaves the field.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			
			// load data value fields
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load values are results of the calculation, so these fields are read-only and only
			// setLoadDataValueFields writes them.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}
		// Fills both columns once so the panel shows values before the first calculation; the load
		// column then shows the zero defaults of the occurred parameters.
		setNomDataValueFields();
		setLoadDataValueFields();
		
		// chart
		chartGraphicsPanel = new ChartGraphicsPanel();
		// A null layout means every child placed on the chart panel must be positioned with
		// explicit bounds.
		chartGraphicsPanel.setLayout(null);

		// load cycle editor
		loadCycleEditor_38304 = new LCE_38304(_project,_axis,this,language.getActIntValue());
		// Lets the editor rebuild the project's shared load cycle editor panel with its own
		// controls.
		reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
		
		// Gui text
		initParameterAndGUIText();
		
		// important last actions
		reworkValidFaultsArray();
	}
	
	
	// NomData panel or load data panel
	//////////////////////////////////////////////////////////////////////////////////////////////
	// fill nom data fields with values
	public void setNomDataValueFields() {
		// Divides the stored base value by the unit divisor currently chosen on the unit label and
		// formats it with 4 digits for the active language; reworkNomDataValueFields does the
		// inverse multiplication when reading the text back.
		nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
		
		// Keeps the checkbox in step with the parameter, which setParAsString and takeOverDataset
		// may have changed without touching the GUI.
		variableDisplacementPumpCheckBox.setSelected(variableDisplacementPump.getActState());
	}

	// fill load data fields with values
	public void setLoadDataValueFields() {
		// Rows 0, 1, 3 and 7 (displacement, rated pressure, rated speed, inertia) have no load
		// counterpart, so their load fields are cleared.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText(Settings.formatDouble(pumpMaxOccuredPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
		// Green when the largest pressure seen in the load cycle stays at or below the rated
		// maximum, red otherwise; speed and acceleration below follow the same rule against their
		// limits.
		if (pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue()) {
			loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText(Settings.formatDouble(pumpMaxOccuredSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
		if (pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()) {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		// The lowest speed seen is shown without colour, since this field is not compared with a
		// limit.
		loadDataValueFields[5].setText(Settings.formatDouble(pumpMinOccuredSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
		loadDataValueFields[6].setText(Settings.formatDouble(pumpMaxOccuredAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
		if (pumpMaxOccuredAcceleration.getActValue() <= pumpMaxAcceleration.getActValue()) {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[7].setText("");
		// Energy loss sits in row 8, the one row with a load value but no nominal value.
		loadDataValueFields[8].setText(Settings.formatDouble(pumpEnergyLoss.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
	}

	// Methods to get and calculate the load cycle data
	//////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		// get calculated data values from load cycle editor
		calcDataFromRightNeighbourValuesList = loadCycleEditor_38304.getCalcDataValues();
		
		// set all double[] arrays to neccessary lengths
		int temp_NumberOfValues = 0;
		// The first list from the load cycle editor is the time column; its length is the step
		// count, and an empty list leaves every series at length 0.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		// Fresh arrays on every call mean no value leaks in from a previous run with a different
		// step count.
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
		dataValue_19 = new double[temp_NumberOfValues];
		dataValue_20 = new double[temp_NumberOfValues];
		dataValue_21 = new double[temp_NumberOfValues];
		dataValue_22 = new double[temp_NumberOfValues];
		testValue_1 = new double[temp_NumberOfValues];
		testValue_2 = new double[temp_NumberOfValues];
		
		// check system limits -> write results into the corresponding arrays
		loadCycleCalculationProcedure(false,null);

		// set load data values
		setLoadDataValueFields();
		
		// refresh the message table
		reworkValidFaultsArray();
		
		// prepare ArrayLists for transferring calculated data values to chart
		// select pairs of calculated time attributes and data attributes
		calculatedTimeAttributesList.clear();
		// The four chart lists are parallel: entry i of each attribute list belongs to entry i of
		// the matching values list, so additions must be made at the same position in both.
		calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
		// select pairs of calculated time values and data values
		calculatedTimeValuesList.clear();
		calculatedTimeValuesList.add(dataValue_0);
		// select pairs of calculated data attributes
		calculatedDataAttributesList.clear();
		// Chart order is flow setpoint and actual value, delivery power setpoint and actual value,
		// over-delivery, pressure, displacement, power loss, total loss and the lead signal.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_13);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_14);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_15);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_18);
		// select pairs of calculated data values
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
		calculatedDataValuesList.add(dataValue_18);
		
		// transfer all previous calculated data to chart panel (only if desired)
		if (_transferToChart) {
			// Clearing first ensures the chart shows only this component's curves and not those of
			// a previously selected one.
			project.getChartPanel().clearAllChartData();
			project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
			project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
		// select pairs of calculated data values (to left neighbour)
		calcDataToLeftNeighbourValuesList.clear();
		// The receiving neighbour reads these series by position: 0 time, 1 input position, 2
		// speed, 3 acceleration, 4 torque, 5 input power, 6 on/off, 7 actual flow, 8 total loss, 9
		// pump 1 pressure, 10 pump 1 flow, 11 lead, 12 start speed, 13 pump 1 optimisation, 14 and
		// 15 the speed limits.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_3);
		calcDataToLeftNeighbourValuesList.add(dataValue_4);
		calcDataToLeftNeighbourValuesList.add(dataValue_5);
		calcDataToLeftNeighbourValuesList.add(dataValue_6);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_10);
		calcDataToLeftNeighbourValuesList.add(dataValue_13);
		calcDataToLeftNeighbourValuesList.add(dataValue_15);
		calcDataToLeftNeighbourValuesList.add(dataValue_16);
		calcDataToLeftNeighbourValuesList.add(dataValue_17);
		calcDataToLeftNeighbourValuesList.add(dataValue_18);
		calcDataToLeftNeighbourValuesList.add(dataValue_19);
		calcDataToLeftNeighbourValuesList.add(dataValue_20);
		calcDataToLeftNeighbourValuesList.add(dataValue_21);
		calcDataToLeftNeighbourValuesList.add(dataValue_22);

		// The returned list is a field reused on every call, so its contents change on the next
		// calculation.
		return calcDataToLeftNeighbourValuesList;
	}
	
	// check system limits -> write calculated values into the corresponding arrays
	public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double[] _optimzationSpeed) {
		// the variables with index 0 hold the values of the previous time step, the ones with index 1 those of the current step
		double temp_Time_0 = 0;
		// Each step shifts the current time and speed into the previous-step variables before
		// reading new values, which gives the differences needed for position and acceleration.
		double temp_Time_1 = 0;
		double temp_VolFlowSetpoint = 0;
		
		double temp_n_p = 0;
		double temp_Q0_Itp_delivery = 0;
		double temp_Q1_Itp_delivery = 0;
		double temp_Q0_Itp_ideal = 0;
		double temp_Q1_Itp_ideal = 0;
		double temp_Q0_Itp_leck = 0;
		double temp_Q1_Itp_leck = 0;
		double temp_Q_delivery = 0;
		double temp_Q_ideal = 0;
		double temp_Q_leck = 0;
		
		double temp_y = 1;
		double temp_alpha = 0;
		
		double temp_Pressure = 0;
		double temp_ActDeliveryPower = 0;
		
		double temp_InputPosition = 0;
		double temp_PumpMinInputSpeed = 0;
		double temp_InputSpeed_0 = 0;
		double temp_InputSpeed_1 = 0;
		double temp_OptimizationSpeed = 0;
		
		// extract data out of ArrayLists and run through all time steps
		int temp_NumberOfValues = 0;
		// Requires getLoadCycleData to have sized the dataValue arrays to at least this step
		// count, or the writes below fail.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		for (int i=0; i<temp_NumberOfValues; i++) {
			// copy data
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// calculate data
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
			// Editor columns as used here: 1 lead, 2 on/off, 3 and 4 the pump 1 flow and pressure,
			// 5 flow setpoint, 6 pressure, 7 start speed, 8 pump 1 optimisation, 9 speed mode.
			dataValue_18[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			// Flow setpoint in l/min; it seeds both the setpoint and the actual flow series, and
			// the actual value is overwritten further down when the pump has displacement.
			temp_VolFlowSetpoint = calcDataFromRightNeighbourValuesList.get(5)[i];
			dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(5)[i];
			dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(5)[i];
			temp_Pressure = calcDataFromRightNeighbourValuesList.get(6)[i];
			dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(6)[i];
			dataValue_16[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
			dataValue_17[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			dataValue_19[i] = calcDataFromRightNeighbourValuesList.get(7)[i];
			dataValue_20[i] = calcDataFromRightNeighbourValuesList.get(8)[i];
			
			// A fixed pump's lowest usable speed shrinks in proportion to pressure: with a minimum
			// of 300 1/min, 100 bar and a 300 bar maximum it is 300*100/300 = 100 1/min; a
			// variable pump keeps the rated minimum unchanged.
			if (variableDisplacementPump.getActState()==false) {
				temp_PumpMinInputSpeed = pumpMinInputSpeed.getActValue()*temp_Pressure/pumpMaxPressure.getActValue();
			} else {
				temp_PumpMinInputSpeed = pumpMinInputSpeed.getActValue();
			}
			// The limits are stored per step so the neighbour receives the pressure-dependent
			// minimum alongside the maximum.
			dataValue_21[i] = temp_PumpMinInputSpeed;
			dataValue_22[i] = pumpMaxInputSpeed.getActValue();

			// Converts l/min and bar to kW: divide by 1000 for m³/min and by 60 for m³/s, multiply
			// by 100000 for pascal, divide by 1000 for kW. For 60 l/min at 100 bar: 0.001 m³/s
			// times 10000000 Pa = 10000 W = 10 kW.
			dataValue_1[i] = (temp_VolFlowSetpoint/1000)/60*temp_Pressure*100000/1000;
			// The actual delivery power starts equal to the setpoint and keeps that value only
			// when the displacement is zero, where the next block then sets it to 0.
			dataValue_2[i]=dataValue_1[i];
			dataValue_9[i] = pumpDisplacement.getActValue();
			temp_InputSpeed_0 = temp_InputSpeed_1;
			// Column 9 chooses the preferred speed of a variable pump: 0 the current minimum, 1
			// rated, 2 maximum, 3 the caller's per-step array; any other code falls back to the
			// rated speed.
			if (calcDataFromRightNeighbourValuesList.get(9)[i]==0) {
				temp_OptimizationSpeed = temp_PumpMinInputSpeed;
			} else if (calcDataFromRightNeighbourValuesList.get(9)[i]==1) {
				temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();
			} else if (calcDataFromRightNeighbourValuesList.get(9)[i]==2) {
				temp_OptimizationSpeed = pumpMaxInputSpeed.getActValue();
			} else if (calcDataFromRightNeighbourValuesList.get(9)[i]==3) {
				// _optimzationSpeed may be null
				try {
					// A null array (as passed by getLoadCycleData) throws here and the catch falls
					// back to the rated speed.
					temp_OptimizationSpeed = _optimzationSpeed[i];
				} catch (NullPointerException npe) {
					temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();
				}
			} else {
				temp_OptimizationSpeed = pumpNomInputSpeed.getActValue();
			}
			// The preferred speed is clamped to the maximum first and then raised to the minimum,
			// so the minimum wins if the two limits cross.
			temp_OptimizationSpeed = Math.min(temp_OptimizationSpeed, pumpMaxInputSpeed.getActValue());
			temp_OptimizationSpeed = Math.max(temp_OptimizationSpeed, temp_PumpMinInputSpeed);
			// Without displacement the pump delivers nothing: speed, actual power, loss and actual
			// flow are all zero for this step.
			if (pumpDisplacement.getActValue()==0) {
				temp_InputSpeed_1 = 0;
				dataValue_2[i]=0;
				dataValue_11[i]=0;
				dataValue_13[i]=0;
			} else {
				temp_y=1;
				temp_Q0_Itp_ideal=0;
				// Point 0 of a straight line through the delivery curve: at zero speed the ideal
				// flow is 0 and only the pressure-dependent leakage remains, so delivery is
				// negative.
				temp_Q0_Itp_leck=pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
				temp_Q0_Itp_delivery=(temp_Q0_Itp_ideal-temp_Q0_Itp_leck);
			
				// Point 1 is the delivery at maximum speed with full displacement, ideal flow
				// V/1000*n in l/min minus leakage at that speed.
				temp_Q1_Itp_ideal = (pumpDisplacement.getActValue()/1000)*pumpMaxInputSpeed.getActValue();
				temp_Q1_Itp_leck=pumpMaxInputSpeed.getActValue()*(pumpLossConstant_b1.getActValue()*temp_Pressure+pumpLossConstant_c1.getActValue())+pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
				temp_Q1_Itp_delivery=(temp_Q1_Itp_ideal-temp_Q1_Itp_leck);
			
				// Linear interpolation between the two points finds the speed that meets the
				// setpoint. With no leakage, V = 10 cm³ and a 3000 1/min maximum: Q0 = 0, Q1 = 30
				// l/min, so a 15 l/min setpoint gives 15*3000/30 = 1500 1/min.
				temp_InputSpeed_1=(temp_VolFlowSetpoint-temp_Q0_Itp_delivery)*pumpMaxInputSpeed.getActValue()/(temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
				// A fixed pump always runs at the interpolated speed; a variable pump does so only
				// when that speed already reaches the preferred speed, because it cannot raise
				// flow above full displacement.
				if ((variableDisplacementPump.getActState()==false)||(temp_InputSpeed_1>=temp_OptimizationSpeed)) {
					temp_Q1_Itp_leck=temp_InputSpeed_1*(pumpLossConstant_b1.getActValue()*temp_Pressure+pumpLossConstant_c1.getActValue())+pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_a0.getActValue();
					// A negative leakage at the interpolated speed means the line model is not
					// valid there, so the speed is taken from ideal flow alone, setpoint divided
					// by V/1000.
					if (temp_Q1_Itp_leck<0) {
						temp_InputSpeed_1=temp_VolFlowSetpoint/(pumpDisplacement.getActValue()/1000);
					}
					// The speed never drops below the minimum (the pressure-scaled one for a fixed
					// pump), even if that delivers more than the setpoint.
					if (temp_InputSpeed_1<temp_PumpMinInputSpeed) {
						temp_InputSpeed_1=temp_PumpMinInputSpeed;
					}
				} else {
					// Below the preferred speed a variable pump runs at that speed and reaches the
					// setpoint by reducing its displacement ratio y below 1.
					temp_InputSpeed_1 = temp_OptimizationSpeed;
					// The variable pump reaches the flow with a reduced displacement y < 1.
					temp_y = calculateOptimalDisplacementAngle(temp_InputSpeed_1,temp_VolFlowSetpoint,temp_Pressure);
				}
			
				// n times p feeds the speed-pressure terms of both loss models; with y = 1 the
				// (y-1) terms drop out.
				temp_n_p=temp_InputSpeed_1*temp_Pressure;		
				temp_Q_ideal=(temp_InputSpeed_1*pumpDisplacement.getActValue()*temp_y)/1000;
				// Leakage model; unlike the line points above it uses the absolute pressure in the
				// d1 term.
				temp_Q_leck=pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
								+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_Pressure)+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_c1.getActValue()*temp_InputSpeed_1
								+pumpLossConstant_a0.getActValue();
				// Leakage is never negative, so actual flow never exceeds ideal flow.
				temp_Q_leck=Math.max(0,temp_Q_leck);
				temp_Q_delivery=(temp_Q_ideal-temp_Q_leck);
				dataValue_13[i]=temp_Q_delivery;
			
				// Mechanical and hydraulic power loss in kW, clamped to zero so a poorly fitted
				// constant set cannot create energy.
				dataValue_11[i]=Math.max(0,(pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
									+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_Pressure+pumpLossConstant_g2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_e1.getActValue()*temp_InputSpeed_1
									+pumpLossConstant_e2.getActValue()*temp_InputSpeed_1*temp_InputSpeed_1+pumpLossConstant_h0.getActValue()));
				// The same l/min and bar to kW conversion as the setpoint power, applied to the
				// actual flow.
				temp_ActDeliveryPower=((dataValue_13[i]/1000)/60*temp_Pressure*100000)/1000;
				dataValue_2[i]=temp_ActDeliveryPower;
			}
			// Effective displacement in cm³: full displacement times the ratio, so a fixed pump
			// always shows V.
			dataValue_9[i] = pumpDisplacement.getActValue()*temp_y;
			dataValue_4[i] = temp_InputSpeed_1;
			
			// The first step has no predecessor, so position and acceleration start at 0.
			if (i==0){
				temp_InputPosition=0;
				temp_alpha=0;
			} else {
				// Trapezoidal integration of speed into angle in radians. Two steps at 600 1/min,
				// 0.1 s apart, add 600*0.1*2π/60 = 2π rad, one full turn.
				temp_InputPosition=temp_InputPosition+0.5*(temp_InputSpeed_1+temp_InputSpeed_0)*(temp_Time_1-temp_Time_0)*2*Math.PI/60;
				// Speed difference over the time step in rad/s²; 0 to 600 1/min within 1 s gives
				// about 62.8 rad/s².
				temp_alpha=(temp_InputSpeed_1-temp_InputSpeed_0)*2*Math.PI/60/(temp_Time_1-temp_Time_0);
			}
			dataValue_3[i] = temp_InputPosition;
			dataValue_5[i] = temp_alpha;
			// A fixed pump running at its minimum speed delivers more than asked; that excess
			// power is counted as over-delivery, never as a negative value. A variable pump
			// adjusts displacement instead, so its excess is 0.
			if (variableDisplacementPump.getActState()==false) {
				dataValue_14[i] = Math.max(0,(dataValue_2[i]-dataValue_1[i]));
			} else {
				dataValue_14[i] = 0;
			}
			// Total loss (power loss plus over-delivery) feeds the energy loss integral in
			// calculateLoadData.
			dataValue_15[i] = dataValue_11[i]+dataValue_14[i];
			// This sum is only an interim value: the high-speed torque branch below divides it by
			// speed, and it is then replaced by torque times speed at the end of the step, so that
			// line must stay after the torque branches.
			dataValue_7[i] = dataValue_2[i]+dataValue_11[i]; // input power = delivery power + power loss

			// Dividing power by speed breaks down near standstill, so zero speed gives zero torque
			// and speeds under TEMP_FIXED_SPEED (500 1/min) use an interpolation.
			if (dataValue_4[i]==0) {
				dataValue_6[i] = 0;
			} else if (Math.abs(dataValue_4[i])<TEMP_FIXED_SPEED) {
				// Delivery and loss are evaluated again as if the pump ran at 500 1/min with the
				// same pressure and ratio, giving a reliable torque value at that speed.
				temp_n_p=TEMP_FIXED_SPEED*temp_Pressure;				
				temp_Q_ideal=(TEMP_FIXED_SPEED*pumpDisplacement.getActValue()*temp_y)/1000;
				temp_Q_leck=pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
									+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_Pressure)+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED
									+pumpLossConstant_a0.getActValue();
				temp_Q_leck=Math.max(0,temp_Q_leck);
				temp_Q_delivery=(temp_Q_ideal-temp_Q_leck);			

				double temp_PowerLoss_500=Math.max(0,(pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
										+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_Pressure+pumpLossConstant_g2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_e1.getActValue()*TEMP_FIXED_SPEED
										+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()));

				temp_ActDeliveryPower=((temp_Q_delivery/1000)/60*temp_Pressure*100000)/1000;
				// Torque at 500 1/min from the power it would draw there, kW times 1000 over
				// angular speed in rad/s.
				double temp_Torque500=((temp_ActDeliveryPower+temp_PowerLoss_500)*1000)/(2*TEMP_FIXED_SPEED*Math.PI/60);
				// Theoretical torque from p*V: bar times cm³ over 10 gives joules per revolution,
				// and dividing by 2π gives Nm. For 100 bar and 10 cm³: 100 J/rev, about 15.9 Nm.
				double temp_TorqueTheoretical=((dataValue_8[i]*dataValue_9[i]/10)/2/Math.PI);
				// Linear blend over speed: at 0 1/min the result is the theoretical torque, at 500
				// 1/min the torque at 500; the inertia term J times acceleration is added on top.
				dataValue_6[i]=temp_TorqueTheoretical+((temp_Torque500-temp_TorqueTheoretical)/TEMP_FIXED_SPEED)*dataValue_4[i]+pumpInertia.getActValue()*dataValue_5[i];
			} else {
				// Above 500 1/min torque is the interim input power over angular speed: 10 kW at
				// 1500 1/min is 10000/157.1, about 63.7 Nm, plus inertia torque.
				dataValue_6[i] = ((dataValue_7[i]*1000)/(dataValue_4[i]*2*Math.PI/60))+pumpInertia.getActValue()*dataValue_5[i];
			}
			// Input power is recomputed from the final torque so it includes the inertia share and
			// matches the torque series exactly.
			dataValue_7[i] = dataValue_6[i]*dataValue_4[i]/60*2*Math.PI/1000;
		}
		
		// calculate load data
		calculateLoadData(temp_NumberOfValues);		
	}
	
	/**
	 * Torque for one time step at a given speed, for callers that pick the speed themselves. It
	 * reads pressure, flow setpoint and time of step _i from the dataValue arrays, so a full
	 * calculation must have filled them first; _time_0 and _speed_0 describe the previous step.
	 * The result is a one-element array holding the torque in Nm.
	 */
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
		// These copies keep negative speed or pressure out of the loss models; the torque branches
		// below still use the signed speed.
		double temp_p_korr = 0; // non-negative pressure
		double temp_n_korr = 0; // non-negative speed
		double temp_n_p = 0;
		double temp_y = 1; // relative displacement of the pump
		double temp_Q_act = 0;
		double temp_Q_ideal = 0;
		double temp_Q_leck = 0;
		double temp_P_in = 0;
		double temp_P_verl = 0;
		double temp_alpha = 0;
		double temp_Torque = 0;
				
		// With zero displacement no flow is modelled and input power stays 0. Otherwise the
		// displacement ratio is searched only for a variable pump at a positive, finite speed: x/x
		// differs from 1 exactly when x is NaN or infinite.
		if (pumpDisplacement.getActValue()==0) {
			temp_P_in = 0;
		} else {
			// only positive speed
			temp_n_korr = Math.max(0,_speed_1);
			
			// only positive pressure
			temp_p_korr = Math.max(0,dataValue_8[_i]);
			
			// calculate n*p
			temp_n_p=temp_n_korr*temp_p_korr;
			
			// set actual displacement of pump depending on variable displacement pump
			if ((variableDisplacementPump.getActState()==false) || (_speed_1<=0) || ((_speed_1/_speed_1)!=1)) {
				//fixed or variable pump locked
				temp_y = 1;
			} else {
				// free variable pump
				temp_y = calculateOptimalDisplacementAngle(temp_n_korr,dataValue_12[_i],temp_p_korr);
			}
			
			// calculate Q_ideal
			temp_Q_ideal = (temp_n_korr*pumpDisplacement.getActValue()*temp_y)/1000;
							
			// calculate Q_leck
			temp_Q_leck=pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
						+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*temp_n_korr
						+pumpLossConstant_a0.getActValue();
						
			// calculate Q_act
			temp_Q_leck=Math.max(0,temp_Q_leck);
			// Leakage was clamped to be non-negative just above, so actual flow cannot exceed
			// ideal flow.
			temp_Q_act=temp_Q_ideal-temp_Q_leck;
			
			// calculate P_verl
			temp_P_verl=Math.max(0,(pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
							+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*temp_n_korr
							+pumpLossConstant_e2.getActValue()*temp_n_korr*temp_n_korr+pumpLossConstant_h0.getActValue()));
							
			// calculate P_in: power needed by the pump
			temp_P_in=((temp_Q_act/1000)/60*temp_p_korr*100000)/1000;
			// A pump that delivers no positive power still draws its losses, so input power never
			// falls below the loss.
			if (temp_P_in>0) {
				temp_P_in=temp_P_in+temp_P_verl;
			} else {
				temp_P_in=temp_P_verl;
			}
		}
		
		// calculate load acceleration
		if ((dataValue_0[_i]-_time_0)==0){
			// Two steps with the same time stamp would divide by zero, so acceleration is 0 then.
			temp_alpha=0;
		} else {
			temp_alpha=(_speed_1-_speed_0)*2*Math.PI/60/(dataValue_0[_i]-_time_0);
		}
		
		// calculate torque (not integrated)
		if (_speed_1==0) {
			// Same three-way torque rule as in loadCycleCalculationProcedure: zero at standstill,
			// interpolated below 500 1/min, power over speed above it.
			temp_Torque = 0;
		} else if (Math.abs(_speed_1)<TEMP_FIXED_SPEED) {
			// below the fixed speed the torque is interpolated between theoretical torque and torque at fixed speed
			// calculate n*p
			temp_n_p=TEMP_FIXED_SPEED*temp_p_korr;
			
			// calculate Q_ideal
			temp_Q_ideal = (TEMP_FIXED_SPEED*pumpDisplacement.getActValue()*temp_y)/1000;
							
			// calculate Q_leck
			temp_Q_leck=pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
						+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED
						+pumpLossConstant_a0.getActValue();
						
			// calculate Q_act
			temp_Q_leck=Math.max(0,temp_Q_leck);
			temp_Q_act=temp_Q_ideal-temp_Q_leck;
			
			// calculate P_verl
			double temp_PowerLoss_500=Math.max(0,(pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
							+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*TEMP_FIXED_SPEED
							+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()));
							
			// calculate P_in: delivery power at fixed speed
			temp_P_in=((temp_Q_act/1000)/60*temp_p_korr*100000)/1000;
			
			// calculate Torque				
			double temp_Torque500=(temp_P_in+temp_PowerLoss_500)*1000/(2*TEMP_FIXED_SPEED*Math.PI/60);
			// Uses the clamped pressure, so a negative pressure gives zero theoretical torque.
			double temp_TorqueTheoretical=(temp_p_korr*pumpDisplacement.getActValue()*temp_y/10)/2/Math.PI;
			// At _speed_1 = 0 this would equal the theoretical torque, and at 500 the torque at
			// 500 1/min; the inertia term uses this step's acceleration.
			temp_Torque=temp_TorqueTheoretical+((temp_Torque500-temp_TorqueTheoretical)/TEMP_FIXED_SPEED)*_speed_1+pumpInertia.getActValue()*temp_alpha;
		} else {
			// Above 500 1/min input power, including losses, is divided by angular speed.
			temp_Torque = (temp_P_in*1000)/(_speed_1*2*Math.PI/60)+pumpInertia.getActValue()*temp_alpha;
		}
		
		// set output double array
		double[] temp_Value = {temp_Torque};
		// Wrapped in an array so the return type matches other components' single-step results.
		return temp_Value;
	}
	
	/**
	 * Recalculates the pump for a speed profile given from outside, as with a variable-speed
	 * drive. It reads pressure, flow setpoint and setpoint power from the arrays filled by the
	 * last getLoadCycleData, so that call must come first and both arrays must be at least as long
	 * as the arrays already allocated. The time stamps given here drive position and acceleration,
	 * but calculateLoadData averages over the stored dataValue_0.
	 */
	public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _speed) {
		// sets up the arrays for a given speed profile; the load data are set up by calculateLoadData()
		
		int temp_NumberOfValues = _time.length;
		
		double temp_Time_0 = 0;
		double temp_Time_1 = 0;
		double temp_ActDeliveryPower = 0;
		double temp_InputPosition = 0;
		double temp_InputSpeed_0 = 0;
		double temp_InputSpeed_1 = 0;
		double temp_p_korr = 0; // non-negative pressure
		double temp_n_korr = 0; // non-negative speed
		double temp_n_p = 0;
		double temp_y = 1.1;	// relative displacement of the pump
		double temp_Q_delivery = 0;
		double temp_Q_ideal = 0;
		double temp_Q_leck = 0;
		double temp_P_in = 0;
		double temp_alpha = 0;
		
		// run through to setup all vector elements
		for (int i=0; i<temp_NumberOfValues; i++){
			// On the first step the previous speed is set equal to the current one, so the initial
			// acceleration is 0 rather than a jump from zero.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = _time[i];
			temp_InputSpeed_0 = temp_InputSpeed_1;
			temp_InputSpeed_1 = _speed[i];
 			if (i==0) {
				temp_InputSpeed_0 = temp_InputSpeed_1;
			}
			// The given speed replaces the speed series; its sign is kept, while the loss models
			// below use only its non-negative part.
			dataValue_4[i] = temp_InputSpeed_1;
			
			// No displacement means no flow, loss or delivery power for this step.
			if (pumpDisplacement.getActValue()==0) {
				dataValue_2[i]=0;
				dataValue_11[i]=0;
				dataValue_13[i]=0;
			} else {
				// only positive speed
				temp_n_korr = Math.max(0,temp_InputSpeed_1);

				// only positive pressure
				temp_p_korr = Math.max(0,dataValue_8[i]);
			
				// calculate n*p
				temp_n_p=temp_n_korr*temp_p_korr;
			
				// set actual displacement of pump depending on variable displacement pump
				if ((variableDisplacementPump.getActState()==false) || (temp_InputSpeed_1<=0) || ((temp_InputSpeed_1/temp_InputSpeed_1)!=1)) {
					//fixed or variable pump locked
					temp_y = 1;
				} else {
					// free variable pump
					temp_y = calculateOptimalDisplacementAngle(temp_n_korr,dataValue_12[i],temp_p_korr);
				}
			
				// calculate Q_ideal
				temp_Q_ideal = (temp_n_korr*pumpDisplacement.getActValue()*temp_y)/1000;
							
				// calculate Q_leck
				temp_Q_leck=pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
							+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*temp_n_korr
							+pumpLossConstant_a0.getActValue();
						
				// calculate Q_del
				temp_Q_leck=Math.max(0,temp_Q_leck);
				// Actual flow is ideal minus clamped leakage, stored as this step's actual volume
				// flow.
				temp_Q_delivery=temp_Q_ideal-temp_Q_leck;
				dataValue_13[i]=temp_Q_delivery;
			
				// calculate P_verl
				dataValue_11[i]=Math.max(0,(pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
								+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*temp_n_korr
								+pumpLossConstant_e2.getActValue()*temp_n_korr*temp_n_korr+pumpLossConstant_h0.getActValue()));
			
				// calculate P_del
				temp_ActDeliveryPower = ((temp_Q_delivery/1000)/60*dataValue_8[i]*100000)/1000;
				// Delivery power uses the signed pressure, so with negative pressure it becomes
				// negative and input power below falls back to the loss alone.
				dataValue_2[i]=temp_ActDeliveryPower;			
			}
			// Effective displacement for this step; it feeds the theoretical torque in the
			// low-speed branch.
			dataValue_9[i] = pumpDisplacement.getActValue()*temp_y;			
			if (i==0) {
				// calculate load input position
				temp_InputPosition=0;
				// calculate load acceleration
				temp_alpha=0;
			} else {
				// calculate load input position
					temp_InputPosition=temp_InputPosition+0.5*(temp_InputSpeed_1+temp_InputSpeed_0)*(temp_Time_1-temp_Time_0)*2*Math.PI/60;
				// calculate load acceleration
				temp_alpha=(temp_InputSpeed_1-temp_InputSpeed_0)*2*Math.PI/60/(temp_Time_1-temp_Time_0);
			}
			// Position and acceleration use the same trapezoid and difference rules as
			// loadCycleCalculationProcedure.
			dataValue_3[i] = temp_InputPosition;
			dataValue_5[i] = temp_alpha;
			
			// calculate power loss and consumption
			if (variableDisplacementPump.getActState()==false) {
				// Over-delivery compares actual delivery power with the setpoint power still
				// stored from the previous full calculation.
				dataValue_14[i] = Math.max(0,(temp_ActDeliveryPower-dataValue_1[i])); // complements to get only positive values
			} else {
				dataValue_14[i] = 0;
			}
			dataValue_15[i] = dataValue_11[i]+dataValue_14[i];
			// Negative delivery power is not credited back to the drive; the pump then draws only
			// its losses.
			if (temp_ActDeliveryPower>0) {
				temp_P_in = temp_ActDeliveryPower+dataValue_11[i]; // input power = delivery power + power loss
			} else { 
				temp_P_in = dataValue_11[i]; // input power = power loss
			}
			
			// calculate torque (not integrated)
			if (temp_InputSpeed_1==0) {
				dataValue_6[i]=0;
			} else if (Math.abs(dataValue_4[i])<TEMP_FIXED_SPEED) {								
				// Below 500 1/min the pump is evaluated as if running at 500 1/min, giving one
				// endpoint of the torque interpolation.
				temp_n_p=TEMP_FIXED_SPEED*temp_p_korr;
				temp_Q_ideal = (TEMP_FIXED_SPEED*pumpDisplacement.getActValue()*temp_y)/1000;
			
				temp_Q_leck=pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
							+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*Math.abs(temp_p_korr)+pumpLossConstant_d2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_c1.getActValue()*TEMP_FIXED_SPEED
							+pumpLossConstant_a0.getActValue();			
				temp_Q_leck=Math.max(0,temp_Q_leck);
				temp_Q_delivery=(temp_Q_ideal-temp_Q_leck);
			
				double temp_PowerLoss_500=Math.max(0,(pumpLossConstant_h1.getActValue()*temp_n_p*(temp_y-1)+pumpLossConstant_h2.getActValue()*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)+pumpLossConstant_h3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y-1)*(temp_y-1)
								+pumpLossConstant_f1.getActValue()*temp_n_p+pumpLossConstant_g1.getActValue()*temp_p_korr+pumpLossConstant_g2.getActValue()*temp_p_korr*temp_p_korr+pumpLossConstant_e1.getActValue()*TEMP_FIXED_SPEED
								+pumpLossConstant_e2.getActValue()*TEMP_FIXED_SPEED*TEMP_FIXED_SPEED+pumpLossConstant_h0.getActValue()));
				temp_ActDeliveryPower=((temp_Q_delivery/1000)/60*temp_p_korr*100000)/1000;
			
				double temp_Torque500=((temp_ActDeliveryPower+temp_PowerLoss_500)*1000)/(2*TEMP_FIXED_SPEED*Math.PI/60);
				// Theoretical torque from stored pressure and the displacement set above, bar
				// times cm³ over 10 over 2π in Nm.
				double temp_TorqueTheoretical=((dataValue_8[i]*dataValue_9[i]/10)/2/Math.PI);
				dataValue_6[i]=temp_TorqueTheoretical+((temp_Torque500-temp_TorqueTheoretical)/TEMP_FIXED_SPEED)*dataValue_4[i]+pumpInertia.getActValue()*dataValue_5[i];
			} else {
				// Above 500 1/min input power over angular speed gives torque, plus inertia times
				// acceleration.
				dataValue_6[i]=(temp_P_in*1000)/(temp_InputSpeed_1*2*Math.PI/60)+pumpInertia.getActValue()*temp_alpha;
			}
			// Input power is recomputed from torque, so it also contains the inertia share.
			dataValue_7[i]=dataValue_6[i]*temp_InputSpeed_1*2*Math.PI/60/1000; // power in kW
			
		}
		
		// calculate load data
		calculateLoadData(temp_NumberOfValues);		
	}
	
	/**
	 * Reduces the series of one calculation to extremes, time averages and integrated energies,
	 * stored in the occurred parameters. It reads dataValue_0, 2, 4, 5, 7, 8, 9, 13 and 15, so
	 * those must hold results for all _temp_NumberOfValues steps first.
	 */
	private void calculateLoadData(int _temp_NumberOfValues) {
		// calculate load data
		double temp_SumVolumeFlow = 0;
		double temp_SumPressure = 0;
		double temp_SumSpeed = 0;
		double temp_SumDeliveryPower = 0;
		double temp_deltaTime = 0;
		for (int i=0; i<_temp_NumberOfValues; i++){
			if (i==0) {
				temp_deltaTime = 0;
			} else {
				// Time step between neighbouring samples; the first sample has no interval and
				// contributes nothing to any integral.
				temp_deltaTime = dataValue_0[i]-dataValue_0[i-1];
			}
			// maximum occurred displacement
			if (i==0) {
				// The first sample seeds both extremes so that later comparisons never use the
				// zero default.
				pumpMaxOccuredDisplacement.setActValue(dataValue_9[i]);
				pumpMinOccuredDisplacement.setActValue(dataValue_9[i]);
			} else {
				pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(),dataValue_9[i]));
				pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(),dataValue_9[i]));
			}
			// average occured volume flow
			if (i==0) {
				temp_SumVolumeFlow = 0;
				pumpAverageOccuredVolumeFlow.setActValue(dataValue_13[i]);
				pumpMaxOccuredVolumeFlow.setActValue(dataValue_13[i]);
				pumpMinOccuredVolumeFlow.setActValue(dataValue_13[i]);
			} else {
				// Trapezoid of the absolute mean of two samples over the step. Flows of 10 and 20
				// l/min over 2 s add 30 l/min·s.
				temp_SumVolumeFlow = temp_SumVolumeFlow + Math.abs((dataValue_13[i-1]+dataValue_13[i])/2)*temp_deltaTime;
				// The running sum is divided by the current time stamp, not by the summed
				// intervals, so this is a true time average only when time starts at 0.
				pumpAverageOccuredVolumeFlow.setActValue(temp_SumVolumeFlow/dataValue_0[i]);
				pumpMaxOccuredVolumeFlow.setActValue(Math.max(pumpMaxOccuredVolumeFlow.getActValue(),dataValue_13[i]));
				pumpMinOccuredVolumeFlow.setActValue(Math.min(pumpMinOccuredVolumeFlow.getActValue(),dataValue_13[i]));
			}
			// average occured pressure
			if (i==0) {
				temp_SumPressure = 0;
				pumpAverageOccuredPressure.setActValue(dataValue_8[i]);
			} else {
				temp_SumPressure = temp_SumPressure + Math.abs((dataValue_8[i-1]+dataValue_8[i])/2)*temp_deltaTime;
				pumpAverageOccuredPressure.setActValue(temp_SumPressure/dataValue_0[i]);
			}
			// maximum occusred pressure
			if (i==0) {
				// Only the highest pressure is kept; the fault check compares its absolute value
				// with the rated maximum pressure.
				pumpMaxOccuredPressure.setActValue(dataValue_8[i]);
			} else {
				pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(),dataValue_8[i]));
			}
			// average occured motor speed
			if (i==0) {
				temp_SumSpeed = 0;
				pumpAverageOccuredSpeed.setActValue(dataValue_4[i]);
				pumpMaxOccuredSpeed.setActValue(dataValue_4[i]);
				pumpMinOccuredSpeed.setActValue(dataValue_4[i]);
				// Acceleration is stored in rad/s² and divided by 2π here to give revolutions per
				// s², the unit of the rated limit: 62.8 rad/s² becomes 10.
				pumpMaxOccuredAcceleration.setActValue(dataValue_5[i]/(2*Math.PI));
			} else {
				temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_4[i-1]+dataValue_4[i])/2)*temp_deltaTime;
				pumpAverageOccuredSpeed.setActValue(temp_SumSpeed/dataValue_0[i]);
				pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(),dataValue_4[i]));
				pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(),dataValue_4[i]));
				// This keeps the most positive value only, so deceleration peaks do not raise it.
				pumpMaxOccuredAcceleration.setActValue(Math.max(pumpMaxOccuredAcceleration.getActValue(),(dataValue_5[i]/(2*Math.PI))));
			}
			// average occured motor power
			if (i==0) {
				temp_SumDeliveryPower = 0;
				pumpAverageOccuredDeliveryPower.setActValue(dataValue_2[i]);
				pumpMaxOccuredDeliveryPower.setActValue(dataValue_2[i]);
			} else {
				temp_SumDeliveryPower = temp_SumDeliveryPower + Math.abs((dataValue_2[i-1]+dataValue_2[i])/2)*temp_deltaTime;			
				pumpAverageOccuredDeliveryPower.setActValue(temp_SumDeliveryPower/dataValue_0[i]);
				pumpMaxOccuredDeliveryPower.setActValue(Math.max(pumpMaxOccuredDeliveryPower.getActValue(),dataValue_2[i]));
			}

			// energy loss or consumption
			if (i==0) {
				pumpEnergyLoss.setActValue(0);
				pumpEnergyConsumption.setActValue(0);
			} else {
				// Trapezoidal energy in kWs: total losses of 2 kW and 4 kW over 0.5 s add
				// (2+4)*0.5*0.5 = 1.5 kWs. Over-delivery power counts as loss here.
				pumpEnergyLoss.setActValue(pumpEnergyLoss.getActValue()+(dataValue_15[i-1]+dataValue_15[i])*0.5*temp_deltaTime);	
				// Consumption integrates input power; negative input power in braking phases
				// lowers it.
				pumpEnergyConsumption.setActValue(pumpEnergyConsumption.getActValue()+(dataValue_7[i-1]+dataValue_7[i])*0.5*temp_deltaTime);
			}			
		}
	}
	
	// Methods related to variable displacement pumps
	//////////////////////////////////////////////////////////////////////////////////////////////
	public double calculateOptimalDisplacementAngle(double _speed, double _volFlowSetpoint, double _pressure) {
		//temporary variables
		double temp_Speed = 0;
		// Searches the displacement ratio y in [0, 1] whose delivered flow, ideal minus leakage at
		// the given speed and pressure, is closest to the setpoint.
		double temp_VolFlowSetpoint = 0;
		double temp_Pressure = 0;
		double temp_n_p = 0;
		double temp_Q0_It_ideal=0;
		double temp_Q1_It_ideal=0;
		double temp_Q0_It_leck=0;
		double temp_Q1_It_leck=0;
		double temp_Q0_It=0;
		double temp_Q1_It=0;
		double temp_y_max_It=1;
		double temp_y0_It=0;
		double temp_y1_It=0;
		double temp_y_Delta=0;
		
		// actual pump speed
		temp_Speed = _speed;
		temp_VolFlowSetpoint = _volFlowSetpoint;
		temp_Pressure = _pressure;
		
		// Zero or negative setpoints skip the search and return y = 0, zero displacement.
		if (temp_VolFlowSetpoint>0) {
			// iterative search of the displacement ratio whose delivery comes closest to the setpoint
			temp_y_max_It=1;
			temp_y0_It=temp_y_max_It; //initial value of angle range [0;1]
			temp_n_p=temp_Speed*temp_Pressure;
			// The search starts at full displacement, y = 1, where the (y-1) leakage terms vanish.
			temp_Q0_It_ideal=pumpDisplacement.getActValue()/1000*temp_y0_It*temp_Speed;
			temp_Q0_It_leck=pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y0_It-1)+pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y0_It-1)*(temp_y0_It-1)+pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y0_It-1)*(temp_y0_It-1)+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*temp_Pressure+pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+pumpLossConstant_c1.getActValue()*temp_Speed+pumpLossConstant_a0.getActValue();
			temp_Q0_It_leck = Math.max(0,temp_Q0_It_leck);
			temp_Q0_It=temp_Q0_It_ideal-temp_Q0_It_leck;
			// The first trial step halves the ratio; a negative step moves toward smaller
			// displacement.
			temp_y_Delta=-0.5*temp_y_max_It;//Delta angle, +: right, -: left
			
			// Each pass tries y0 plus the step. A better trial becomes the new y0; otherwise the
			// step reverses and shrinks to 0.4 of its size. Starting at 0.5, twelve reversals
			// bring it to about 0.0000084, below the 0.00001 stop. Without leakage, V = 10 cm³, n
			// = 1000 and a 5 l/min setpoint, the first trial y = 0.5 hits the setpoint exactly and
			// every later trial reverses.
			do {		
				temp_y1_It=temp_y0_It+temp_y_Delta;
				// Trials are kept in [0, 1]; a setpoint above full delivery keeps every trial
				// clamped at 1 until the step shrinks away, returning 1.
				temp_y1_It = Math.min(temp_y_max_It, temp_y1_It);
				temp_y1_It = Math.max(0, temp_y1_It);
				temp_Q1_It_ideal = pumpDisplacement.getActValue()/1000*temp_y1_It*temp_Speed;
        		temp_Q1_It_leck = pumpLossConstant_a1.getActValue()*temp_n_p*(temp_y1_It-1) + pumpLossConstant_a2.getActValue()*temp_n_p*temp_n_p*(temp_y1_It-1)*(temp_y1_It-1) + pumpLossConstant_a3.getActValue()*temp_n_p*temp_n_p*temp_n_p*(temp_y1_It-1)*(temp_y1_It-1) 
        				+pumpLossConstant_b1.getActValue()*temp_n_p+pumpLossConstant_d1.getActValue()*temp_Pressure + pumpLossConstant_d2.getActValue()*temp_Pressure*temp_Pressure+ pumpLossConstant_c1.getActValue()*temp_Speed+pumpLossConstant_a0.getActValue();
        		temp_Q1_It_leck = Math.max(0 , temp_Q1_It_leck);
        		temp_Q1_It = temp_Q1_It_ideal - temp_Q1_It_leck;
    			// A tie counts as no improvement, so the search reverses instead of wandering
    			// along a flat error.
    			if (Math.abs(temp_VolFlowSetpoint - temp_Q1_It) >= Math.abs(temp_VolFlowSetpoint - temp_Q0_It)) {
        			temp_y_Delta = -0.4*temp_y_Delta;//Reverse searching direction									
        		} else {
        			temp_y0_It = temp_y1_It;
        			temp_Q0_It = temp_Q1_It;
        		}			
			} while	(!(Double.isNaN(Math.abs(temp_VolFlowSetpoint - temp_Q1_It)) || Double.isNaN(Math.abs(temp_VolFlowSetpoint - temp_Q0_It)) || (Math.abs(temp_y_Delta) <=0.00001)));					
			// y0 is only ever set from clamped trials, so this final clamp only reasserts the
			// range.
			temp_y0_It = Math.min(1, temp_y0_It);
			temp_y0_It = Math.max(0, temp_y0_It);
			return temp_y0_It;
		} else {
			// pump in idle delivery
			temp_y0_It=0;
			// Idle delivery: a non-positive setpoint needs no displacement.
			return temp_y0_It;
		}		
	}


	// Methods related to the Load Cycle Editor and in- and output of parameters
	//////////////////////////////////////////////////////////////////////////////////////////////	
	// get panels of the used load cycle editors rebuilded and up to date
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
		// The pump has a single editor, so rebuilding the panel is handed to it entirely.
		loadCycleEditor_38304.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
	}
	/**
	 * Called whenever the nominal data panel is rebuilt; the detail picture is chosen again first,
	 * so a changed variable-displacement flag shows the matching picture.
	 */
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
		if (variableDisplacementPump.getActState()) {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		} else {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}
		URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		variableDisplacementPumpCheckBox.setBounds(566-305,25,16,16);
		variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		// The checkbox is editable only with manual input on, manual configuration allowed for
		// this type, and either no wizard running or the wizard explicitly asking for the
		// checkbox.
		variableDisplacementPumpCheckBox.setEnabled(manualInput.getActState()&& (Settings.getDrvCompManConfig(drvCompType.getActIntValue()))&& (Settings.getWizardNotActive()||wizardEnabledCheckBox));
		_nomDataEditorPanel.add(variableDisplacementPumpCheckBox);
		variableCapacityPumpLabel.setBounds(588-305,25,170,16);
		_nomDataEditorPanel.add(variableCapacityPumpLabel);		
	}
	
	// set the complete parameter list new
	public void setParameterList(ArrayList<String> _parameterList) {
		// The flows and powers for the diagram are not saved, so they are rebuilt from the freshly
		// loaded parameters.
		super.setParameterList(_parameterList);
		calcPumpDiagrams();
	}
	
	// class to grant that changes of the name of the drive component are written to the bill of materials in system tabbed pane
    class ParameterValueChangeListener implements ParameterValueChangedListenerInterface {
		/**
		 * Changes to the component name are pushed into the bill of materials; other parameters
		 * and database representatives are ignored, as is a project without a system tabbed pane.
		 */
		public void parameterValueChanged(ParameterValueChangedEvent _pvce) {
			Parameter temp_Parameter = (Parameter)_pvce.getSource();
			if (temp_Parameter==drvCompName && !databaseRepresentative && project.getSystemTabbedPane()!=null) {
				project.getSystemTabbedPane().reworkBOM();
			}
	    }
	}
    
    // checkBox action
    class CheckBoxListener implements ActionListener {
    	/**
    	 * Toggling the checkbox changes the pump model, so the name is reset to the generic type
    	 * name, the fields are read back, and the whole axis is recalculated.
    	 */
    	public void actionPerformed(ActionEvent e) {
    		drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
    		reworkNomDataValueFields();
    		axis.calcLoadCycleAxis();
    	}
    }

    // get the rebuilded nom data value fields in nom data editor panel and calculated graphics
    public void reworkNomDataValueFields() {
    	// set up the parameters corresponding with the written values in the text fields or standard data taken out of data set
    	if (variableDisplacementPumpCheckBox.isSelected()) {
    		// The checkbox is copied first so the following recalculation already uses the new
    		// pump kind.
    		variableDisplacementPump.setActValue(true);
    	} else {
    		variableDisplacementPump.setActValue(false);
    	}
    	// Text is parsed in the active language format and multiplied by the unit divisor to give
    	// the stored value; the field is then rewritten from that value, so unparsable or oddly
    	// formatted input is shown as the value actually stored.
    	pumpDisplacement.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(),language.getActIntValue()));
    	nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
    	pumpNomPressure.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(),language.getActIntValue()));
    	nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
    	pumpMaxPressure.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(),language.getActIntValue()));
    	nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
    	// The maximum pressure is never below the rated pressure: 250 bar rated with 200 entered
    	// as maximum stores 250.
    	if (pumpMaxPressure.getActValue()<pumpNomPressure.getActValue()) {
    		pumpMaxPressure.setActValue(pumpNomPressure.getActValue());
    		nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
    	}
    	// Rated speed is read before maximum and minimum speed so both clamps below compare with
    	// the new value.
    	pumpNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(),language.getActIntValue()));
    	nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
    	pumpMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(),language.getActIntValue()));
    	nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
    	if (pumpMaxInputSpeed.getActValue()<pumpNomInputSpeed.getActValue()) {
    		pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
    		nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
    	}
    	pumpMinInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(),language.getActIntValue()));
    	nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
    	// The minimum speed is capped at the rated speed, just as the maximum is raised to at
    	// least the rated speed.
    	if (pumpMinInputSpeed.getActValue()>pumpNomInputSpeed.getActValue()) {
    		pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
    		nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
    	}
    	pumpMaxAcceleration.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(),language.getActIntValue()));
    	nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
    	pumpInertia.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(),language.getActIntValue()));
    	nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
    	
		// Recomputes the diagram values from the new rated data; the load cycle itself is not
		// recalculated here.
		calcPumpDiagrams();
    }

    // calculate pump diagrams (delivery power and volume flow, rest is up to now directly calculated within methods)
	protected void calcPumpDiagrams() {
		// calcMaximum volume flow and oversized drive power for diagram
		pumpNomVolumeFlow = (pumpDisplacement.getActValue()/1000)*pumpNomInputSpeed.getActValue()*1;
		// Ideal flow in l/min at full displacement: V/1000 times speed. 10 cm³ at 1500 1/min gives
		// 15 l/min.
		pumpMaxVolumeFlow = (pumpDisplacement.getActValue()/1000)*pumpMaxInputSpeed.getActValue()*1;
		pumpMinVolumeFlow = (pumpDisplacement.getActValue()/1000)*pumpMinInputSpeed.getActValue()*1;
		// Rated power in kW from rated flow and rated pressure: 15 l/min at 200 bar is 0.00025
		// m³/s times 20000000 Pa, 5 kW.
		pumpNomPower.setActValue((pumpNomVolumeFlow/1000)/60*pumpNomPressure.getActValue()*100000/1000);
		// The same conversion with maximum flow and maximum pressure gives the peak of the dashed
		// outline in the power diagram.
		pumpMaxPower = (pumpMaxVolumeFlow/1000)/60*pumpMaxPressure.getActValue()*100000/1000;
	}

    // test functionality depending on important data and set valid fault array
	public boolean[] reworkValidFaultsArray() {
		// create empty array
		validFaults = new boolean[faultTexts[0].length];
		
		// set up the valid fault array with green calculation status and get back to red calculation status if it is necessary
		validFaults[0] = true;//regular status => first element has to be regular green calculation
		// Entries 0 and 1 are the two good-state messages; each detected problem below sets its
		// own entry and clears 0 (rated data) or 1 (load). The indices follow the rows of
		// MESSAGE_TABLE_DATA.
		validFaults[1] = true;
		
		// test functionality depending on important data
		if (pumpDisplacement.getActValue()==0) {
			// A zero rated value makes the data invalid and is reported under its own row; all
			// seven checks run, so several rows can be set at once.
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		}
		if (pumpNomPressure.getActValue()==0) {
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		}
		if (pumpMaxPressure.getActValue()==0) {
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		}
		if (pumpNomInputSpeed.getActValue()==0) {
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		}
		if (pumpMaxInputSpeed.getActValue()==0) {
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		}
		if (pumpMaxAcceleration.getActValue()==0) {
			validFaults[7] = true;
			validFaults[0] = false;
		} else {
			validFaults[7] = false;
		}
		if (pumpInertia.getActValue()==0) {
			validFaults[8] = true;
			validFaults[0] = false;
		} else {
			validFaults[8] = false;
		}
		
		// test functionality depending on calculated data
		if (pumpMaxPressure.getActValue()<Math.abs(pumpMaxOccuredPressure.getActValue())) {
			// Compares absolute values, so a large negative pressure in the load cycle also counts
			// as exceeding the maximum.
			validFaults[9] = true;
			validFaults[1] = false;
		} else {
			validFaults[9] = false;
		}
 		// Both the highest and the lowest occurred speed are compared by magnitude, so fast
 		// reverse rotation also counts as too high a speed.
 		if ((pumpMaxInputSpeed.getActValue()<Math.abs(pumpMaxOccuredSpeed.getActValue()))||(pumpMaxInputSpeed.getActValue()<Math.abs(pumpMinOccuredSpeed.getActValue()))) {
			validFaults[10] = true;
			validFaults[1] = false;
		} else {
			validFaults[10] = false;
		}
 		if (pumpMaxAcceleration.getActValue()<Math.abs(pumpMaxOccuredAcceleration.getActValue())) {
			// The occurred acceleration is in 1/s², the same unit as the rated limit.
			validFaults[12] = true;
			validFaults[1] = false;
		} else {
			validFaults[12] = false;
		}
 		
		// set check button image
 		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when both the rated data and the load check pass.
		if (validFaults[0]&&validFaults[1]) {
			temp_URL = this.getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0; //green
		} else {
			temp_URL = this.getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1; //red
		}
		// Database representatives are not placed on an axis, so only real components update the
		// axis selection button.
		if (!databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this,temp_ButtonImageNumber);
		}
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// set drive component ability
		if (validFaults[1]) {
			// The ranking value is the inverse of energy loss, so the pump with less loss ranks
			// higher: 50 kWs gives 0.02. A pump without loss gets the highest possible value, an
			// overloaded one 0.
			if (pumpEnergyLoss.getActValue()>0) {
				drvCompAbility = Math.abs(1/pumpEnergyLoss.getActValue()); //advanced ability, first element has to be regular green calculation/ability
			} else {
				drvCompAbility = Double.MAX_VALUE;
			}
		} else {
			drvCompAbility = 0;
		}
		// Invalid rated data override everything with -1, below any overloaded pump.
		if (!validFaults[0]) {
			drvCompAbility = -1;
		}
		
		return validFaults;
	}
	
	// draw the load diagram into a graphics context
	protected void drawLoadDiagram(Graphics _g) {
        // Draws the pressure-flow and pressure-power diagram into the chart area bounds inherited
        // from the superclass; the load paths read dataValue_0, 2, 8 and 13, so getLoadCycleData
        // must have allocated them first.
        Graphics2D g2 = (Graphics2D) _g;
				
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		
		// The origin sits at the bottom-left of the chart area, and y grows downward in screen
		// coordinates, so values are subtracted from temp_ZeroPtY.
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height+temp_MinY;

		// background  not filled, no antialiasing
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

		// grid lines
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);	
		g2.setStroke(new BasicStroke(1.0F));
		g2.setFont(Settings.STANDARD_FONT);

		// x axis
		int temp_GridLines_X = (int) (temp_Width/25);
		// One tick every 25 pixels, rounded down to an even count: a width of 330 gives 13,
		// reduced to 12.
		if (temp_GridLines_X % 2 != 0) {
			temp_GridLines_X = temp_GridLines_X-1;
		}
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0F));
		for (int i=0; i<=temp_GridLines_X; i++) {
			// Ticks are spread over width minus 10 so the last one leaves a margin; the pressure
			// label is drawn only beside the last tick.
			g2.draw(new Line2D.Double(temp_MinX+i*((temp_Width-10))/temp_GridLines_X,temp_MaxY+0,temp_MinX +i*((temp_Width-10))/temp_GridLines_X,temp_MaxY+5.0+0));
			if (i==temp_GridLines_X) {
				g2.drawString(axisNamesChart[0],(int)(temp_MinX-4.0+i*((temp_Width-10))/temp_GridLines_X), (int)temp_MaxY+12+5+0);
			}
		}
		
		// x axis line
		g2.draw(new Line2D.Double(temp_MinX,temp_MaxY+0, temp_MaxX,temp_MaxY+0));

		// left y axis, positive direction
		int temp_GridLines_Y = (int) (temp_Height/25);
		// The vertical axis uses the same 25 pixel, even-count rule, offset by 10 pixels from the
		// top, and the axis label sits near the first tick.
		if (temp_GridLines_Y % 2 != 0) {
			temp_GridLines_Y = temp_GridLines_Y-1;
		}
		for (int i=0; i<=temp_GridLines_Y; i++) {
			g2.draw(new Line2D.Double(temp_MinX-0,temp_MinY+10+i*((temp_Height-10))/temp_GridLines_Y,
					temp_MinX-5.0-0,temp_MinY+10+i*((temp_Height-10))/temp_GridLines_Y));
			if (i==0) {
				g2.drawString(axisNamesChart[1],(int)(temp_MinX-25.0), (int)(temp_MinY+4.0+10+i*((temp_Height-20))/temp_GridLines_Y));
			}
		}

		// left y axis line
		g2.draw(new Line2D.Double(temp_MinX-0,temp_MinY,temp_MinX-0,temp_MaxY));

		// data pathes for pressure/volume flow
		// calculate normalisations
		double temp_AbsMaxPressure = Math.max(pumpMaxOccuredPressure.getActValue(),pumpMaxPressure.getActValue());
		// The pressure scale fits the larger of the occurred and the rated maximum pressure into
		// width minus 10; with both zero the scale stays 1 to avoid dividing by zero.
		double temp_xNorm = 1;
		if (temp_AbsMaxPressure!=0) {
			temp_xNorm = (temp_Width-10)/temp_AbsMaxPressure;
		}
		double temp_AbsMaxVolumeFlow = Math.max(pumpMaxOccuredVolumeFlow.getActValue(),pumpMaxVolumeFlow);
		// Same rule for flow: the larger of the occurred and the maximum rated flow fills height
		// minus 10.
		double temp_yNorm_Q = 1;
		if (temp_AbsMaxVolumeFlow!=0) {
			temp_yNorm_Q = (temp_Height-10)/temp_AbsMaxVolumeFlow;
		}
		// rectangle of volume flow (worst case assumption: only nominal pressure difference for nominal speed)
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		// Rated outline in flow: a horizontal line at rated flow out to rated pressure, then down
		// to the axis, drawn solid.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpNomVolumeFlow*temp_yNorm_Q);
	    thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, (temp_ZeroPtY-pumpNomVolumeFlow*temp_yNorm_Q));
	    thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
	    g2.draw(thermalDataPath);
	    // rectangle of volume flow (assumption: only maximum pressure difference for max speed)
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// The maximum outline is dashed with 10 pixel dashes and gaps, which separates overload
		// from the solid rated outline.
		g2.setStroke(new BasicStroke(2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f ,new float[]{10.0F,10.0F},0f));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-pumpMaxVolumeFlow*temp_yNorm_Q);
	    maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, (temp_ZeroPtY-pumpMaxVolumeFlow*temp_yNorm_Q));
	    maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
	    g2.draw(maxDataPath);
	    
	    // Load paths are drawn only when a calculation produced steps.
	    if (dataValue_0.length>0) {
	    	// load path for volume flow
		    loadDataPath.reset();
		    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		    g2.setStroke(new BasicStroke(1.0F));
		    for (int i=0; i<dataValue_0.length; i++) {
		    	if (i==0) {
		    		// Each step is plotted as absolute pressure against absolute actual flow, so
		    		// both directions fold into the first quadrant.
		    		loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm,temp_ZeroPtY-Math.abs(dataValue_13[i])*temp_yNorm_Q);
		    	} else {
		    		loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm,temp_ZeroPtY-Math.abs(dataValue_13[i])*temp_yNorm_Q);
		    	}
		    }
		    g2.draw(loadDataPath);
		    // average point
		    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		    int temp_WidthArc = 8;
		    // The average operating point is an 8 pixel disc at mean pressure and mean flow,
		    // centred by subtracting half its width.
		    g2.fillArc((int)(temp_ZeroPtX+pumpAverageOccuredPressure.getActValue()*temp_xNorm)-temp_WidthArc/2,(int)(temp_ZeroPtY-pumpAverageOccuredVolumeFlow.getActValue()*temp_yNorm_Q)-temp_WidthArc/2,temp_WidthArc,temp_WidthArc,0,360);
	    }
	    
	    // data pathes for pressure/power
 	    // calculate normalisations
		double temp_AbsMaxPower = Math.max(pumpMaxOccuredDeliveryPower.getActValue(),pumpMaxPower);
		// Power uses its own vertical scale, from the larger of the maximum occurred and the
		// maximum rated power, so both diagram sets fill the height.
		double temp_yNorm_P = 1;
		if (temp_AbsMaxPower!=0) {
			temp_yNorm_P = (temp_Height-10)/temp_AbsMaxPower;
		}
		// rectangle of power (worst case assumption: only nominal pressure difference for nominal speed)
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(2.0F));
		// Power at constant flow grows linearly with pressure, so the rated power outline is a
		// line from the origin to rated pressure and power, then straight down.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
	    thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, temp_ZeroPtY-pumpNomPower.getActValue()*temp_yNorm_P);
	    thermalDataPath.lineTo(temp_ZeroPtX+pumpNomPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
	    g2.draw(thermalDataPath);
	    // rectangle of power (assumption: only maximum pressure difference for max speed)
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f ,new float[]{10.0F,10.0F},0f));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
	    // Same shape for the maximum outline, up to maximum pressure and maximum power.
	    maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, temp_ZeroPtY-pumpMaxPower*temp_yNorm_P);
	    maxDataPath.lineTo(temp_ZeroPtX+pumpMaxPressure.getActValue()*temp_xNorm, temp_ZeroPtY);
	    g2.draw(maxDataPath);
	    
	    if (dataValue_0.length>0) {
	     	// load path for power
		    loadDataPath.reset();
		    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
		    g2.setStroke(new BasicStroke(1.0F));
		    for (int i=0; i<dataValue_0.length; i++) {
		    	if (i==0) {
		    		loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm,temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm_P);
		    	} else {
		    		loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_8[i])*temp_xNorm,temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm_P);
		    	}
		    }
		    g2.draw(loadDataPath);
		    // average point
		    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
		    int temp_WidthArc = 8;
		    g2.fillArc((int)(temp_ZeroPtX+pumpAverageOccuredPressure.getActValue()*temp_xNorm)-temp_WidthArc/2,(int)(temp_ZeroPtY-pumpAverageOccuredDeliveryPower.getActValue()*temp_yNorm_P)-temp_WidthArc/2,temp_WidthArc,temp_WidthArc,0,360);
	    }
	    
	    // draw legend
	    int temp_LegendPosX_Q = (int) (temp_MinX+20.0+temp_GridLines_X*(temp_Width-10)/temp_GridLines_X);
	    // The legend starts 20 pixels right of the last horizontal tick, near the top; flow
	    // entries come first and the power entries follow 64 pixels lower, 16 pixels per line.
	    int temp_LegendPosY_Q = (int) (temp_MinY+10+10.0);
	    
	    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
	    g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES_1[language.getActIntValue()][0]).toString(),temp_LegendPosX_Q,temp_LegendPosY_Q);
	    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
	    g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES_1[language.getActIntValue()][1]).toString(),temp_LegendPosX_Q,temp_LegendPosY_Q+16);
	    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
	    g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES_1[language.getActIntValue()][2]).toString(),temp_LegendPosX_Q,temp_LegendPosY_Q+32);
	    g2.drawString(new StringBuilder("•  ").append(CHART_LEGEND_NAMES_1[language.getActIntValue()][3]).toString(),temp_LegendPosX_Q,temp_LegendPosY_Q+48);
		
	    int temp_LegendPosX_P = temp_LegendPosX_Q; //because x value stays unchanged
	    // The power legend repeats the four entries in the power colours directly below the flow
	    // legend.
	    int temp_LegendPosY_P = temp_LegendPosY_Q+64;
	    g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
	    g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES_2[language.getActIntValue()][0]).toString(),temp_LegendPosX_P,temp_LegendPosY_P);
	    g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
	    g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES_2[language.getActIntValue()][1]).toString(),temp_LegendPosX_P,temp_LegendPosY_P+16);
	    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
	    g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES_2[language.getActIntValue()][2]).toString(),temp_LegendPosX_P,temp_LegendPosY_P+32);
	    g2.drawString(new StringBuilder("•  ").append(CHART_LEGEND_NAMES_2[language.getActIntValue()][3]).toString(),temp_LegendPosX_P,temp_LegendPosY_P+48);
	    
	}

	// get list of all default editor parameter for load cycle
	public ArrayList<Parameter> getLoadCycleParameterList() {
		// The load cycle parameters belong to the editor, so the list comes from there.
		return loadCycleEditor_38304.getLoadCycleParameterList();
	}
	
	// import load cycle from a database
	public boolean importLoadCycle(String[][] _tableDataValuesArray) {
		// Importing a load cycle fills the editor only; the pump recalculates on the next
		// getLoadCycleData.
		return loadCycleEditor_38304.importLoadCycle(_tableDataValuesArray);
	}
	
	// export of parameters 
	public ArrayList<String> getParAsStringList() {
		// first write all of the drive variables (save = yes) to a string list -> one value per row
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		// Only parameters flagged for saving are written; the rest are recomputed on load.
		for (int i=0; i<parameterList.size(); i++) {
			if (parameterList.get(i).getSave()) { 
				// Each row is "-1", tab, the parameterList index, tab, the parameter's own string
				// form and a newline; setParAsString reads the leading -1 as "this component's
				// parameter".
				temp_ParAsStringList_0.add("-1\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
			}
		}
		
		// second write all of the load cycle parameter to a string list
		ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_38304.getParAsStringList();
		for (int j=0; j<temp_ParAsStringList_1.size(); j++) {
			// Editor rows are prefixed with editor index 0 so setParAsString can route them back
			// to the one editor.
			temp_ParAsStringList_0.add("0\t"+temp_ParAsStringList_1.get(j));
		}
		return temp_ParAsStringList_0;
	}
   
    // import of parameters
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		// Reverses getParAsStringList: the first element names the target (-1 for this component,
		// 0 for the editor). Any exception, such as a malformed number or an index out of range,
		// makes the result false.
		boolean temp_ParWriteOk = true;
		try {
			// Non-negative indices address an editor; only index 0 exists, so any other editor
			// index is reported as a failure.
			int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			if (temp_LoadCycleEditorIndex>=0) {
				// remove row index
				_temp_ParElementsList.remove(0);
				if (temp_LoadCycleEditorIndex==0) {
					temp_ParWriteOk = loadCycleEditor_38304.setParAsString(_temp_ParElementsList);
				} else {
					temp_ParWriteOk = false;
				}
			} else {
				// the second last element of ArrayList is the parameter ID -> the last element of ArrayList is the value
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
		        // The parameter is found by its position in parameterList, which is why that order
		        // has to stay stable.
		        temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
		        // set nom data text fields with the drive component nom data
		    	setNomDataValueFields();
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		// Runs in every case, even after a failed row, so the diagram values always match the
		// parameters.
		calcPumpDiagrams();
		return temp_ParWriteOk;
	}

	/**
	 * The superclass finishes its own setup first, then the editor finishes its parameters,
	 * keeping the pump's parts settled before the editor's.
	 */
	public void finishParSetting() {
		// finish super things (set correct dependencies to components/gui)
		super.finishParSetting();
		// finish setting of parameters in load cycle editor
		loadCycleEditor_38304.finishParSetting();
	}
	
	// export calculation results and used nominal data and charts for the AP to templete
	// set up user generated file types -> pdf, htm
 	public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
		// Copies the template, replacing each "{N:field}" placeholder. N below 0 selects a special
		// item (object, icon, diagram or chart); N within parameterList selects name, value or
		// unit of that parameter. Pictures are written into the given directory and the
		// placeholder becomes their path, relative for htm, absolute for pdf.
		String temp_AbsPicPathName = _temp_AbsPicPathName;
		byte[] outputByteArray = new byte[0]; //initialisation necessary to satisfy compiler
		
			// get the correct template file
			if (templateFileName.equals("")) {
				// An empty template name yields an empty array and no files.
				return outputByteArray; //empty array
			}
			// write correct export type file
			try {
				URL temp_URL = this.getClass().getResource(templateFileName);
				InputStream temp_InputStream = temp_URL.openStream();
				BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
				ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				int temp_Int;
				// State 0 copies text through; state 1 collects a placeholder's characters until
				// the closing brace.
				int temp_State = 0;
				StringBuffer temp_StringBuffer = new StringBuffer(0);
				while ((temp_Int=temp_BufferedReader.read())!=-1) {
					switch (temp_State) {
					case 0: //Normal Text
						if (temp_Int==(int)'{') {
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						} else {
							// ByteArrayOutputStream.write keeps only the low 8 bits, so characters
							// outside that range do not pass through unchanged.
							tempByteArrayOutputStream.write((char)temp_Int);
						}
						break;
					case 1: //Escape Sequence
						if (temp_Int==(int)'}') {
							temp_State = 0;
							// Splitting "3:value" on the colon gives the index 3 and the field
							// name "value".
							String[] temp_ParString = temp_StringBuffer.toString().split(":");
							temp_StringBuffer.setLength(0);
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							// Negative indices denote items not tied to a parameter.
							if (temp_ParNumber<0) {
								// The editor's own export bytes are inserted at the placeholder.
								if (temp_ParString[1].equals("object")) {
									byte[] temp_ByteArray = loadCycleEditor_38304.getExportData(temp_AbsPicPathName);
									for (int j=0; j<temp_ByteArray.length; j++) {
										tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
									}
								} else if (temp_ParString[1].equals("icon")) {
									// set up htm file pict
									String temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;
				    				// Copies the current detail picture from the class path into
				    				// the picture directory byte by byte; a copy failure is only
				    				// printed, and the path is written into the output anyway.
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
									} catch (IOException e) {
										e.printStackTrace();
									} finally {
										if (temp_PictInputStream != null) {
											try {
												temp_PictInputStream.close();
											} catch (IOException e) {}
										}
										if (temp_PictOutputStream != null) {
											try {
												temp_PictOutputStream.close();
											} catch (IOException e) {}
										}
									}
									// set up relative path inside of the htm file
									String temp_RelDestinationPath = "";
									// For htm the path is the picture directory's last name plus
									// the file name; a directory ending in "pics" gives
									// "pics/pump_DP2_PH_details.png" after the slash conversion
									// below. For pdf the full absolute path is kept; other types
									// give an empty path.
									if (_type.equals("htm")) {
										temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDetailPictName;
									} else if (_type.equals("pdf")) {
										temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;
									}
									// change backslashes "\" -> slashes "/" to generate a correct chart path inside of the html doc (otherwise no picture would be shown)
									char[] temp_char = temp_RelDestinationPath.toCharArray();
									// Windows separators become forward slashes so the path works
									// as a link inside HTML.
									for (int i=0; i<temp_char.length; i++) {
										if (temp_char[i]=='\\') {
											temp_char[i] = '/';
										}
									}
									temp_RelDestinationPath = String.valueOf(temp_char);
									// write relative path inside of htm-file
									temp_StringBuffer.append(temp_RelDestinationPath);									
								} else if (temp_ParString[1].equals("diagram")) {
									// set up htm file pict
									BufferedImage temp_DiagramImage = new BufferedImage(330,150,BufferedImage.TYPE_INT_ARGB);
									// The diagram is rendered off-screen into a fixed 330 by 150
									// pixel image with transparency.
									Graphics2D g2 = temp_DiagramImage.createGraphics();
									// drawLoadDiagram scales by the chart area bounds of the
									// component, not by the image size.
									drawLoadDiagram(g2);
									// save diagram picture into the picture directory
									String temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName; 
									// Written as PNG under the diagram file name; an IOException
									// here ends the whole export, keeping the empty result.
									ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));
									// set up relative path inside of the htm file
									String temp_RelDestinationPath = "";
									if (_type.equals("htm")) {
										temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDiagramName;
									} else if (_type.equals("pdf")) {
										temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;
									}
									// change backslashes "\" -> slashes "/" to generate a correct chart path inside of the html doc (otherwise no picture would be shown)
									char[] temp_char = temp_RelDestinationPath.toCharArray();
									for (int i=0; i<temp_char.length; i++) {
										if (temp_char[i]=='\\') {
											temp_char[i] = '/';
										}
									}
									temp_RelDestinationPath = String.valueOf(temp_char);
									// write relative path inside of htm-file
									temp_StringBuffer.append(temp_RelDestinationPath);
								} else if (temp_ParString[1].equals("chart")) {
									// write export data of chart into output stream
									byte[] temp_ByteArray = project.getChartPanel().getExportData(_type,temp_AbsPicPathName,"");
									// The chart panel delivers either HTML with a path or image
									// data for pdf; either way its bytes go into the output
									// unchanged.
									for (int j=0; j<temp_ByteArray.length; j++) {
										// write chart (htm path inside) or image (pdf) into outputstream
										tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
									}
								}
							} else if (temp_ParNumber<parameterList.size()) {
								// An index at or beyond the list size matches neither branch and
								// the placeholder becomes empty.
								String temp_SourcePath = "";
								if (temp_ParString[1].equals("name")) {
									temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
								} else if (temp_ParString[1].equals("value")) {
									temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
								} else if (temp_ParString[1].equals("unit")) {
									temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
								}
								temp_StringBuffer.append(temp_SourcePath);
							}
							// Whatever the placeholder produced is written in place of the braces.
							for (int i=0; i<temp_StringBuffer.length(); i++) {
								tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
							}
						} else {
							temp_StringBuffer.append((char)temp_Int);
						}
						break;
					}
				}
				// Reached only when the whole template was read; a read failure returns the empty
				// array from the start.
				outputByteArray = tempByteArrayOutputStream.toByteArray();
			} catch (IOException IOe) {
				// template file not readable
				IOe.printStackTrace();
			}
		// The result is the filled template, or an empty array if it could not be read.
		return outputByteArray;
	}
 	
 	
	// GUI communication: set Gui texts -> used mainly for getting the GUI texts for a new natural language
	//////////////////////////////////////////////////////////////////////////////////////////////
	protected void initParameterAndGUIText() {
		// The superclass refreshes its texts first; the checkbox label and the editor then follow
		// the same language index.
		super.initParameterAndGUIText();
		variableCapacityPumpLabel.setText(VARIABLE_CAPACITY_PUMP_TEXT[language.getActIntValue()]);
		loadCycleEditor_38304.setLanguage(language.getActIntValue());
	}
	
	// take over a database dataset into the nominal data parameters
	//////////////////////////////////////////////////////////////////////////////////////////////
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
		// set database file name
		dataSource.setActValue(_databaseFileName);
		// get back the drive component nominal data
		for (int i=0; i<_compDataNameArray.length; i++) {
			// Each column of the chosen row is matched against NOM_DATA_KEYS by name, so column
			// order in the database does not matter for plain assignments. Entry 0 carries the
			// component name.
			if (_compDataNameArray[i].equals(nomDataKeys[0])) {
				drvCompName.setActValue(_compDataValueArray[i]);
		    }
			if (_compDataNameArray[i].equals(nomDataKeys[1])) {
				// Only the exact string "0" means a fixed pump; any other value, blank included,
				// selects a variable pump.
				if (_compDataValueArray[i].equals("0")) {
					variableDisplacementPump.setActValue(false); 
					variableDisplacementPumpCheckBox.setSelected(false);
				} else {
					variableDisplacementPump.setActValue(true);
					variableDisplacementPumpCheckBox.setSelected(true);
				}
			}
			if (_compDataNameArray[i].equals(nomDataKeys[2])) {
				// If the text does not parse, the parameter returns to its initial value rather
				// than keeping data from the previous pump.
				if (!pumpDisplacement.setActValueAsString(_compDataValueArray[i])) {
					pumpDisplacement.initActValue();
				}
				nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[3])) {
				if (!pumpNomPressure.setActValueAsString(_compDataValueArray[i])) {
					pumpNomPressure.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[4])) {
				if (!pumpMaxPressure.setActValueAsString(_compDataValueArray[i])) {
					pumpMaxPressure.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[5])) {
				if (!pumpNomInputSpeed.setActValueAsString(_compDataValueArray[i])) {
					pumpNomInputSpeed.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[6])) {
				if (!pumpMaxInputSpeed.setActValueAsString(_compDataValueArray[i])) {
					pumpMaxInputSpeed.initActValue();
				}
				// Uses whatever rated speed is set when this column is reached, so it sees the
				// dataset's n_b only if that column came earlier in the row.
				if (pumpMaxInputSpeed.getActValue()<pumpNomInputSpeed.getActValue()) {
					pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
				}
				nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[7])) {
				if (!pumpMinInputSpeed.setActValueAsString(_compDataValueArray[i])) {
					pumpMinInputSpeed.initActValue();
				}
				// The minimum speed is capped at the rated speed currently set, with the same
				// dependence on column order.
				if (pumpMinInputSpeed.getActValue()>pumpNomInputSpeed.getActValue()) {
					pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
				}
				nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[8])) {
				if (!pumpMaxAcceleration.setActValueAsString(_compDataValueArray[i])) {
					pumpMaxAcceleration.initActValue();
				}
				nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[9])) {
				if (!pumpInertia.setActValueAsString(_compDataValueArray[i])) {
					pumpInertia.initActValue();
				}
				nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[10])) {
				// Loss constants have no text field; they are only stored and later read by the
				// loss models.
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
			// Runs after every column, so the diagram values end up matching the last columns
			// taken over.
			calcPumpDiagrams();
		}
	}
	
	// get the rated power
	//////////////////////////////////////////////////////////////////////////////////////////////
	public double getNomPower() {
		// Holds whatever calcPumpDiagrams last computed; it is zero until rated data are set.
		return pumpNomPower.getActValue();
	}
	
	// freeze and unfreeze GUI
	//////////////////////////////////////////////////////////////////////////////////////////////
	public void freezeGUI() {
		// Freezing blocks all nominal input, the checkbox included, and then freezes the editor
		// too.
		variableDisplacementPumpCheckBox.setEnabled(false);
		
		if (nomDataValueFields!=null) {
			for (int i=0; i<nomDataValueFields.length; i++) {
				nomDataValueFields[i].setEditable(false);
				nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}		
		loadCycleEditor_38304.freezeGUI();
	}
	public void unFreezeGUI() {
		// Stopping the blink timer first ensures no pending tick recolours the fields after they
		// are reset below.
		wizardBlinkTimer.cancel();
		
		variableDisplacementPumpCheckBox.setEnabled(true);
		wizardEnabledCheckBox = false;
		variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		
		if (nomDataValueFields!=null) {
			for (int i=0; i<nomDataValueFields.length; i++) {
				// Fields become editable again only with manual input on and manual configuration
				// allowed for this type; the colour shows which state applies.
				nomDataValueFields[i].setEditable(manualInput.getActState()&&(Settings.getDrvCompManConfig(drvCompType.getActIntValue())));
				nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length()); //to see the last letters
				if (nomDataValueFields[i].isEditable()) {
					nomDataValueFields[i].setBackground(Color.WHITE);
				} else {
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
				}
			}
		}	
		// Clearing every wizard flag ends blinking for all fields.
		if (wizardEnabledNomDataFields!=null) {
			for (int i=0; i<nomDataValueFields.length; i++) {
				wizardEnabledNomDataFields[i] = false;
			}
		}
		loadCycleEditor_38304.unFreezeGUI();
	}
	
	// wizard handling
	//////////////////////////////////////////////////////////////////////////////////////////////
	class Task extends TimerTask {
		/**
		 * Timer tick of the wizard blink: flagged fields alternate between the blink colour and
		 * white, the flagged checkbox between the blink colour and the selected colour, and
		 * everything else is painted in the selected colour.
		 */
		public void run() {
			// NomDataFields
			for (int i=0; i<nomDataValueFields.length; i++) {
				if (wizardEnabledNomDataFields[i]) {
					if (nomDataValueFields[i].getBackground()==Settings.WIZARD_BLINKING_COLOR) {
						nomDataValueFields[i].setBackground(Color.WHITE);
					} else {
						nomDataValueFields[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
					}
				} else {
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
				}
			}
			// CheckBox
			if (wizardEnabledCheckBox) {
				// The checkbox blinks against the selected colour instead of white, since that is
				// its resting background.
				if (variableDisplacementPumpCheckBox.getBackground()==Settings.WIZARD_BLINKING_COLOR) {
					variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
				} else {
					variableDisplacementPumpCheckBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
			} else {
				variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}
	}

    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,boolean _start,boolean _next,boolean _back) {
    	boolean temp_WizardFinished = false;
		// Types with an internal database get the two-page database wizard; all others use the
		// non-database variant.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
			// the drive component has got an internal database -> the database dialog is used for selection of suited machine -> two wizard pages
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel,_start,_next,_back);
		} else {
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel,_start,_next,_back);
		}
		return temp_WizardFinished;
    }

    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel,boolean _start,boolean _next,boolean _back) {
    	boolean temp_WizardFinished = false;
    	boolean temp_subWizardFinished = false;
		// Starting always resets to the first page, whatever state a previous run left.
		if (_start) {
			wizardState = 0;
		}		
		switch (wizardState) {
		case 0:
			if (_start || _next) {
				// Page 0 first runs the editor's nested wizard; the pump is chosen only once that
				// sub-wizard reports it has finished.
				if (_start) {
					// start nested sub wizard (load cycle editor)
					temp_subWizardFinished = loadCycleEditor_38304.reworkWizardStateMachine(_wizardPanel,true,false,false);
				}
				if (_next) {
					// continue nested sub wizard (load cycle editor)
					temp_subWizardFinished = loadCycleEditor_38304.reworkWizardStateMachine(_wizardPanel,false,true,false);
				}
				
				// While the editor is still asking questions, the pump wizard stays on page 0 and
				// is not finished.
				if (!temp_subWizardFinished) {
					// current sub wizard was not finished -> stay at same state
					temp_WizardFinished = false;
					wizardState = 0;
				} else {
				
				// current sub wizard was finished -> select a pump from the database
				// SUB STEP 0 - settings
				boolean databaseValid = true;
				_wizardPanel.setHeadline_1_Text(new StringBuilder(String.valueOf(drvCompGroupName.getActText())).append(WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]).toString());
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
				// SUB STEP 1 - create and open database file
				wizardDatabaseDialog = new DatabaseDialog(drvComp,project,axis,mainDrvComp,language.getActIntValue(),true);
				// Any failure to open the database shows its message box and stays on page 0, so
				// the user can try again.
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
					// For this exception the dialog's own message is shown in place of a fixed
					// text.
					_wizardPanel.setFailureMessageBox(e.getMessage());
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}
				if (databaseValid) {
					// SUB STEP 2 - get correct dataset
					_wizardPanel.setHeadline_1_Text(new StringBuilder(String.valueOf(drvCompGroupName.getActText())).append(WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]).toString());
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					// functional part
					String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
					// Rows of string values; keys and units are column-aligned with each row.
					String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
					String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
					String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
					// get best fit out of DB
					int temp_Index_Ability = 0; // column of the ability
					// -1 means no row qualified yet; only rows with a positive ability count.
					int temp_IndexMax_Ability = -1;
					double temp_Max_Ability = 0;
					for (int i=0; i<temp_CompDataValuesArray.length; i++) {
						// Test for max ability
						String[] temp_Dataset = temp_CompDataValuesArray[i]; //a row
						// Column 0 of each row is read as the ability, with a decimal comma
						// accepted. The row with the largest positive value wins, and the first
						// row wins a tie.
						double temp_Ability = Double.parseDouble(temp_Dataset[temp_Index_Ability].replace(",",".")); //a field in this row
						// The first positive row is taken unconditionally; later rows replace it
						// only with a strictly larger value.
						if (temp_IndexMax_Ability<0) {
							if (temp_Ability>0) {
								temp_IndexMax_Ability = i;
								temp_Max_Ability = temp_Ability;
							}
						} else {
							if (temp_Ability>0) { //a valid dataset
								if (temp_Ability>temp_Max_Ability) { //compare abilities and index indicating better value!
									temp_IndexMax_Ability = i;
									temp_Max_Ability = temp_Ability;
								}
							}
						}
					}
					if (temp_IndexMax_Ability>=0) { //a suitable dataset was found
						// SUB STEP 3 - take over parameters of the selected dataset
						takeOverDataset(temp_CompDataKeyArray,temp_CompDataUnitArray,temp_CompDataValuesArray[temp_IndexMax_Ability],temp_DatabaseFileName);
						// A pump from the database turns manual input off, and the axis is
						// recalculated with the new data.
						manualInput.setActValue(false);
						axis.calcLoadCycleAxis();
						// return value
						temp_WizardFinished = false;
						// A successful selection moves to page 1 without finishing, so the user
						// sees the result first.
						wizardState = 1;
					} else {
						// show no suited dataset -> user has to change load cycle or use a different database
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
						// Without a suitable pump the wizard stays on page 0 and tells the user to
						// change the load or the database.
						temp_WizardFinished = false;
						wizardState = 0;
					}}}}
				
			// Going back on page 0 steps back through the editor's sub-wizard; once that is left,
			// the pump wizard reports itself as finished.
			if (_back) {
				// undo all wizard executions of subwizards
				temp_subWizardFinished = loadCycleEditor_38304.reworkWizardStateMachine(_wizardPanel,false,false,true);
				if (!temp_subWizardFinished) {
					// current sub wizard was not finished -> stay at same state
					temp_WizardFinished = false;
					wizardState = 0;
				} else {
					// sub wizard was left backwards -> end wizard execution
					temp_WizardFinished = true;
					// The state returns to 0 so the next start begins cleanly.
					wizardState = 0;
				
				}
			}
			break;
		case 1:
			// On page 1 both forward and back end the wizard; back also resets the state to page
			// 0.
			if (_next) {
				// return value
				temp_WizardFinished = true;
				wizardState = 1;
			}
			if (_back) {
				// return value
				temp_WizardFinished = true;
				wizardState = 0;
			}
			break;
		default:
			break;
		}
		return temp_WizardFinished;
    }

    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel,boolean _start,boolean _next,boolean _back) {
    	// Without a database there is no page to show, so the wizard reports itself as finished at
    	// once.
    	return true;
    }


}
