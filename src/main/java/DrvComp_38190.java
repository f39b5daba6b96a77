/*
 * Models a three-phase asynchronous motor as one link in a chain of drive components.
 * calcTorqueDiagrams turns nameplate values from the GUI, a project file or a database row into
 * equivalent-circuit values, thermal and maximum torque curves over speed, nominal power and
 * thermal resistance. It has to run again whenever those values change, or the supply voltage and
 * frequency stored by getSetMinVoltageAndFrequencyFromLeftNeighbour. getLoadCycleData takes the
 * right neighbour's cycle, simulates speed, torque, currents, losses and heating, and passes time,
 * speed, current, input power, on/off and frequency to the left. checkOverload and
 * reworkValidFaultsArray turn the results into fault flags and a ranking, and drawLoadDiagram
 * plots them.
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Data component for asynchronous motor with own cooling
*/

public class DrvComp_38190 extends DrvComp
{
	/**
	 * Type number written into drvCompType and used to look up group and type names in Settings,
	 * including in the CALCULATED_DATA_ATTR tables and in the check box listener that resets the
	 * component name.
	 */
	protected final int TYPE = 38190;
	/**
	 * Copied into the inherited modularity field by the constructor.
	 */
	private final int MODULARITY = 0;
	/**
	 * Plain resource names. The detail picture is resolved with getClass().getResource, so it is
	 * looked up relative to this class's package. DRV_COMP_DETAILS_PICT_NAME_1 is shown while self
	 * cooling is on and _2 otherwise.
	 */
	protected final String DRV_COMP_PICT_NAME = "asm_3AC.png";
	protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "asm_3AC_SC_details.png";
	protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "asm_3AC_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "asm_3AC_diagram.png";
	/**
	 * Template, internal database and database configuration file names; the constructor only
	 * hands them to the inherited fields.
	 */
	protected final String TEMPLATE_FILE_NAME = "templ_38190.htm";
	protected final String DATABASE_FILE_NAME = "PH_ASM.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38190.txt";
	/**
	 * Axis captions for drawLoadDiagram: index 0 is written at the last tick of the speed axis,
	 * index 1 at the top of the torque axis.
	 */
	protected final String[] axisNamesChart = {"n","M"};
	/**
	 * The row index is the language number (0 German, 1 English). Within a row, entry i labels
	 * nomDataValueFields[i] and loadDataValueFields[i] and uses NOM_DATA_UNITS[i], so all three
	 * tables must keep 16 entries in the same order. The length of row 0 sizes every GUI array
	 * built in the constructor.
	 */
	protected final String[][] NOM_DATA_NAMES =
	{
		{"Bemessungsspannung U_b", "Bemessungsstrom I_b", "Leistungsfaktor cos(phi)",
			"Bemessungsleistung P_b", "Trägheitsmoment J", "Bemessungsfrequenz f_b", "Bemessungsdrehzahl n_b",
			"Max. Drehzahl n_max", "Min. Drehzahl n_min", "Bemessungsdrehmoment M1_b", "Kippmoment M1_k",
			"Max. Drehmoment M1_max", "Min. Drehmoment M1_min", "Thermische Zeitkonstante", "Max. Übertemperatur",
			"Verlustenergie"},
		{"Rated voltage U_b", "Rated current I_b", "Power factor cos(phi)",
			"Rated power P_b", "Inertia J", "Rated frequency f_b", "Rated speed n_b",
			"Max. speed n_max", "Min. speed n_min", "Rated torque M1_b", "Stalling Torque M1_k",
			"Max. torque M1_max", "Min. torque M1_min", "Thermal time constant",
			"Max. over temperature", "Energy loss"}
	};

	/**
	 * Base unit per data row. Each UnitLabel converts through getActiveUnitDividor: stored values
	 * are divided by it for display, and entered values are multiplied by it.
	 */
	protected final String[] NOM_DATA_UNITS = {"V", "A", "", "kW", "kgm²", "Hz", "1/min", "1/min",
		"1/min", "Nm", "Nm", "Nm", "Nm", "min", "K", "kWs"};
	/**
	 * One value per data row, handed to the base class as dataDisplayConfig.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {1,1,1,1,1,1,3,3,2,3,1,3,2,1,3,2};
	/**
	 * Indexed [language][fault][0 = message, 1 = remedy]. The fault index equals the index in
	 * validFaults, whose length reworkValidFaultsArray takes from the number of rows here (21).
	 * Rows 0 and 1 are the positive results for data plausibility and for load; the other rows are
	 * raised by individual checks.
	 */
	protected final String[][][] MESSAGE_TABLE_DATA =
	{
		{
			{"<html>Motordaten sind plausibel.<html>","Nicht erforderlich."},
			{"<html>Motor wird nicht überlastet.<html>","Nicht erforderlich."},
			{"<html>Bemessungsspannung U_b kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungsstrom I_b kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Leistungsfaktor cosφ kann nicht kleiner 0,5 sein.<html>","<html>Wert zwischen 0,5 und 0,95 eingeben.<html>"},
			{"<html>Leistungsfaktor cosφ kann nicht größer 0,98 sein.<html>","<html>Wert zwischen 0,5 und 0,95 eingeben.<html> "},
			{"<html>Trägheitsmoment J kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Drehzahl n_max nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungsdrehmoment M1_b kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Drehmoment M1_max kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Verhältnis von Bemessungsfrequenz f_b und Bemessungsdrehzahl n_b nicht plausibel.<html>","<html>Werte für Bemessungsfrequenz und Bemessungsdrehzahl n_b überprüfen und korrigieren.<html>"},
			{"<html>Berechnete elektrische Bemessungsleistung ist kleiner als berechnete mechanische Bemessungsleistung.<html>","<html>Werte für Bemessungsspannung U_b, Bemessungsstrom I_b, Leistungsfaktor cosφ ,  Bemessungsdrehzahl n_b, Bemessungsdrehmoment M1_b überprüfen und korrigieren.<html>"},
			{"<html>Arbeitspunkt liegt nicht im Nennbereich, Motor wird thermisch überlastet.<html>","<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, bei Motoren mit Eigenkühlung auf Fremdkühlung umstellen.<html>"},
			{"<html>Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>","<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"},
			{"<html>Geforderte Spitzendrehzahl kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>","<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung verringern.<html>"},
			{"<html>Thermische Zeitkonstante kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Übertemperatur kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Übertemperatur wird überschritten, Motor wird thermisch überlastet.<html>","<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
			{"<html>Motor ist gekippt.<html>","<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Motor am Stellgerät betreiben.<html>"}
		},
	
		{
			{"<html>Motor data are feasible.<html>","Not needed."},
			{"<html>Motor isn't overloaded.<html>","Not needed."},
			{"<html>Rated voltage U_b can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Rated current I_b can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Power factor cosφ can't be less than 0,5.<html>","<html>Value between 0,5 and 0,95 has to be inserted.<html>"},
			{"<html>Power factor cosφ can't be 0 higher than 0,98.<html>","<html>Value between 0,5 and 0,95 has to be inserted.<html>"},
			{"<html>Inertia J can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Rated frequency f_b can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Rated speed n_b can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Max. speed n_max can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Rated torque M1_b can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Max. torque M1_max can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Ratio of rated frequency f_b and rated speed n_b isn't plausible.<html>","<html>Values of rated frequency f_b and rated speed have to be checked and corrected.<html>"},
			{"<html>Calculated electrical nominal power is smaller than calculated mechanical nominal power.<html>","<html>Values of rated voltage U_b,rated current I_b, power factor cosφ , rated speed n_b, rated torque M1_b have to be checked and corrected.<html>"},
			{"<html>Operational point lies above nominal range, motor will be overloaded by high temperature.<html>","<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. If possible, use external cooled motor.<html>"},
			{"<html>Needed max. torque can't be applied, motor will be overloaded mechanically.<html>","<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"},
			{"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>","<html>Larger motor has to be selected. Motion function of load has to be adapted. Gear factor has to be decreased.<html>"},
			{"<html>Thermal time constant can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Max. over temperature can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
			{"<html>Max. over temperature is exceeded, motor will be overloaded by high temperature.<html>","<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. <html>"},
			{"<html>Motor dropped.<html>","<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Inverter has to be used.<html>"}
		}
	};

	/**
	 * takeOverDataset compares these keys by position: 0 is the component name, 1 the self cooling
	 * flag, and 2 to 18 the parameters in the order shown. The wizard also relies on 2, 3 and 4
	 * being voltage, current and power factor. Reordering the entries changes which parameter
	 * receives which database column.
	 */
	protected final String[] NOM_DATA_KEYS =
	{
		"Type_38190",		// Keys for html templates and datasets
		"SC", 
		"U_b",
		"I_b",
		"cos(phi)",
		"J",
		"f_b",
		"n_b",
		"n_max",			// maximaldrehzahl
		"M1_b",
		"M1_k",
		"M1_max",
		"Ttherm",			// Thermische Konstante
		"T_max",			//Max Übertempertur
		"f_c",				//Eckfrequenz
		"f_d",				//Absenkfrequenz
		"k_0",				//faktor der standard vwerluste
		"k_A",				//koeffizenten der zusätzlichen verluste
		"k_B"
	};
	/**
	 * The constructor writes these into sortItem_1 and sortItem_2, so database proposals are
	 * ordered by rated torque first and by self cooling second.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = {"M1_b","SC"};
	/**
	 * Sort orders for the two keys above, copied into sortOrder_1 and sortOrder_2.
	 */
	protected int[] PROPOSAL_DATA_ORDER = {0,1};
	
	/**
	 * Boolean parameter, true by default. It selects the detail picture and, in calcTorqueDiagrams
	 * and in the thermal pass of loadCycleCalculationProcedure, the derated thermal torque and
	 * raised thermal resistance below SC_DERATING_FACTOR_SPEED times nominal speed.
	 */
	protected Parameter motorSelfCooling;
	protected Parameter motorNomVoltage;
	protected Parameter motorNomCurrent;
	protected Parameter motorNomPowerFactor;
	// Motor
	protected Parameter motorInertia;
	/**
	 * calcTorqueDiagrams derives the pole pair number from nominal frequency and nominal speed as
	 * floor(f·60/n); for example, 50 Hz and 1450 1/min give floor(2.07) = 2. It also derives the
	 * nominal slip from them.
	 */
	protected Parameter motorNomFrequency;
	protected Parameter motorNomSpeed;
	/**
	 * Upper end of the speed grid of torqueCurves and of the chart. reworkNomDataValueFields and
	 * takeOverDataset raise it to the nominal speed when it is lower.
	 */
	protected Parameter motorMaxSpeed;
	protected Parameter motorNomTorque;
	/**
	 * Kept between nominal and stalling torque by the clamps in reworkNomDataValueFields and
	 * takeOverDataset. In axis mode 2, an occurred torque beyond it counts as mechanical overload.
	 */
	protected Parameter motorMaxTorque;
	/**
	 * Allowed over temperature in K. calcTorqueDiagrams divides it by the rated power loss in W to
	 * get motorThermalResistance, and reworkValidFaultsArray compares motorMaxOccuredOverTemp
	 * against it.
	 */
	protected Parameter motorMaxOverTemp;
	/**
	 * Entered in minutes; the thermal simulation multiplies it by 60 to work in seconds.
	 */
	protected Parameter motorThermTimeConstant;
	/**
	 * The ratio of stalling to nominal torque fixes the stall slip. Together with voltage and
	 * frequency, the stalling torque also fixes the rotor leakage inductance in
	 * calcTorqueDiagrams.
	 */
	protected Parameter motorStallingTorque;
	/**
	 * Frequency at which the frequency-dependent part of the loss model reaches its full value,
	 * default 50 Hz. Above it, the loss formula in loadCycleCalculationProcedure applies an extra
	 * reduction factor.
	 */
	protected Parameter motorCutOffFrequency;
	protected Parameter motorDropFrequency;
	/**
	 * Multiplies the electrical nominal input power in the loss model and in the thermal
	 * resistance; default 1.006.
	 */
	protected Parameter motorPowerLossFactor_k0;
	/**
	 * A and B are the constants of the no-load loss P0 = A/1000 · P_n · exp(1000·P_n/B) in kW.
	 * With the defaults and P_n = 4 kW this gives about 0.146 kW.
	 */
	protected Parameter motorLossConstant_A;
	protected Parameter motorLossConstant_B;
	// Derating factor for motors with self cooling
	protected final double SC_DERATING_FACTOR_SPEED = 0.6;
	/**
	 * Thermal torque of a self-cooled motor at standstill, as a fraction of nominal torque. The
	 * derating curve rises from 0.5·M_n at zero speed to M_n at 0.6·n_n.
	 */
	protected final double SC_DERATING_FACTOR_TORQUE = 0.5;
	// Values of application parameters occured during load cycle
	protected Parameter motorAverageOccuredSpeed;
	protected Parameter motorMaxOccuredSpeed;
	protected Parameter motorMinOccuredSpeed;
	protected Parameter motorAverageOccuredTorque;
	protected Parameter motorMaxOccuredTorque;
	protected Parameter motorMinOccuredTorque;
	/**
	 * Highest over temperature reached during the final thermal pass.
	 */
	protected Parameter motorMaxOccuredOverTemp;
	/**
	 * Integral of the power loss over the cycle in kWs (kW times seconds, trapezoid rule).
	 * reworkValidFaultsArray uses its reciprocal as the ability score.
	 */
	protected Parameter motorEnergyLoss;
	/**
	 * Derived by calcTorqueDiagrams as M_n·2π·n_n/60/1000 in kW; for example, 26.3 Nm at 1450
	 * 1/min gives about 4.0 kW. It is displayed but not taken from the input fields.
	 */
	protected Parameter motorNomPower;
	/**
	 * Mirrors motorSelfCooling: setNomDataValueFields copies the parameter into the box,
	 * reworkNomDataValueFields copies the box back, and CheckBoxListener starts a recalculation.
	 */
	protected JCheckBoxExtd motorSelfCoolingCheckBox;//Eigenkühlung
	protected String[] MOTOR_SELF_COOLING_TEXT = {"Eigenkühlung","Self cooling"};
	protected JLabel motorSelfCoolingLabel = new JLabel();
	
	/**
	 * Mechanical over electrical nominal power, set by calcTorqueDiagrams. A value above 1 raises
	 * fault 13, and NaN caused by incomplete data is replaced by 1.0.
	 */
	protected double motorEfficiency = 1.0;
	/**
	 * Pole pair number p. Every conversion between speed in 1/min and electrical angular speed
	 * multiplies by it.
	 */
	protected double motorPolPairsNumber = 1.0;//pole pairs of motor
	/**
	 * Nominal slip s_n = (f_n − n_n·p/60)/f_n, recomputed by calcTorqueDiagrams; 50 Hz, 1450 1/min
	 * and p = 2 give (50 − 48.33)/50 ≈ 0.033. The initial 0.03 is also the fallback slip when p
	 * comes out as zero or less.
	 */
	protected double motorNomSlip = 0.03;
	/**
	 * Ratio of stall slip to nominal slip from the Kloss relation, k + sqrt(k² − 1) with k =
	 * M_k/M_n; k = 2.5 gives about 4.79.
	 */
	protected double motorStallSlipRatio = 5.0;
	protected double motorTorqueRatio = 1.0;
	/**
	 * A nominal slip above this raises fault 12 (implausible ratio of frequency to speed).
	 */
	protected final double MOTOR_MAX_NOM_SLIP = 0.2;
	/**
	 * Per-phase equivalent-circuit values derived by calcTorqueDiagrams from nameplate data. The
	 * load-cycle calculation uses them for torque, rotor currents and magnetizing current.
	 */
	protected double motorRotorResistance;
	protected double motorRotorLeakInductance;
	protected double motorNomRotorActiveCurrent;
	protected double motorNomRotorReactiveCurrent;
	protected double motorNomMagCurrent;
	protected double motorMainInductance;
	/**
	 * Thermal resistance in K/W at full cooling: allowed over temperature divided by rated losses.
	 * The thermal pass scales it up while a self-cooled motor runs slowly.
	 */
	protected double motorThermalResistance; 
	
	/**
	 * Open-loop torque model at the supply voltage and frequency of the left neighbour: M(s) =
	 * factor/(s/s_k + s_k/s). The factor is 3p·U_ph²/(ω²·L), so the peak, reached at s = s_k, is
	 * half of it; s_k = R/(ω·L).
	 */
	protected double motorTorqueFactor_OpenLoop;
	protected double motorStallSlip_OpenLoop;

	// Number of points of the torque curves
	protected final int CHART_NUMBER_POINTS = 20;

	/**
	 * One row per grid point: [0] speed in 1/min, [1] thermal (continuous) torque and [2] maximum
	 * torque in Nm, both stored as at least 0. Recreated on every call of calcTorqueDiagrams.
	 */
	protected double[][] torqueCurves;

	/**
	 * checkOverload sets the first two flags and the load-cycle loop sets motorDropped.
	 * reworkValidFaultsArray maps them to faults 15, 16 and 20.
	 */
	protected boolean mechOverload = false;
	protected boolean mechOverspeed = false;
	protected boolean motorDropped = false;

	/**
	 * No-load power loss P0 in kW from calcTorqueDiagrams; it enters both the loss model and the
	 * thermal resistance.
	 */
	protected double motorNoLoadPowerLoss = 0.0;

	protected ActionListener checkBoxListener;
	
	// Attributes of calculated data
	protected final String[][] CALCULATED_DATA_ATTR_0 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0],"Zeit","s"},
		{Settings.getDrvCompGroupName(TYPE)[1],"Time","s"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_1 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsposition","rad"},
		{Settings.getDrvCompGroupName(TYPE)[1],"Output position","rad"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_2 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsdrehzahl","1/min"},
		{Settings.getDrvCompGroupName(TYPE)[1],"Output speed","1/min"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_3 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsbeschleunigung","rad/s²"},
		{Settings.getDrvCompGroupName(TYPE)[1],"Output acceleration","rad/s²"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_4 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehmoment", "Nm"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output torque", "Nm"}
	};

	protected final String[][] CALCULATED_DATA_ATTR_5 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_6 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Drehmoment", "Nm"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Torque", "Nm"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_7 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_8 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_9 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Übertemperatur", "K"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Over temperature", "K"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_10 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Rotorstrom", "A"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Rotor current", "A"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_11 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung", "kW"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_12 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},
		{Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}
	};
	protected final String[][] CALCULATED_DATA_ATTR_13 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsfrequenz", "Hz"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input frequency", "Hz"}
	};
	protected final String[][] CALCULATED_DATA_ATTR_14 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Testsignal 1", ""},
		{Settings.getDrvCompGroupName(TYPE)[1], "Test signal 1", ""}
	};
	protected final String[][] CALCULATED_DATA_ATTR_15 =
	{
		{Settings.getDrvCompGroupName(TYPE)[0], "Testsignal 2", ""},
		{Settings.getDrvCompGroupName(TYPE)[1], "Test signal 2", ""}
	};
	// Declaration of arrays for calculated values
	protected double[] dataValue_0; // Time
	/**
	 * loadCycleCalculationProcedure replaces all these arrays with new ones of the cycle's length
	 * on every run. Lists already handed to the chart or to the left neighbour therefore keep the
	 * arrays of the run that filled them.
	 */
	protected double[] dataValue_1; // Output position
	protected double[] dataValue_2; // Output speed
	protected double[] dataValue_3; // Output acceleration
	protected double[] dataValue_4; // Output torque
	protected double[] dataValue_5; // Output power
	protected double[] dataValue_6; // Motor Torque
	protected double[] dataValue_7; // Input current RMS
	protected double[] dataValue_8; // Input power
	protected double[] dataValue_9; // Over temperature
	protected double[] dataValue_10; // Rotor current
	protected double[] dataValue_11; // Power loss
	protected double[] dataValue_12; // Motor On/Off
	protected double[] dataValue_13; // Motor frequency
	protected double[] testValue_0;
	protected double[] testValue_1;
	
	/**
	 * Indexed [step][language], the reverse of the [language][...] layout of the other text
	 * tables. Step 0 asks for a database file; step 1 reports the automatic selection.
	 */
	private final String[][] WIZARD_CONFIG_TEXT =
	{
		{"Wählen Sie eine Datenbankdatei zur Auswahl des Motors aus.",
			"Please choose a database file for selection of motor."},
		{"Das Programm wählt aus der Datenbank den optimalen Motor aus.",
			"The program selects the optimal motor from database."}
	};
	
	/**
	 * Indexed [failure][language]: 0 file not found, 1 malformed file name, 2 file could not be
	 * opened, 3 no usable motor in the database.
	 */
	private final String[][] WIZARD_FAILURE_TEXT =
	{
		{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
			"File was not found.\nCorrective: Please check the file name."},
		{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
			"File name is not valid.\nCorrective: Please check the file name."},
		{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
			"File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		{"Es konnte kein geeigneter Motor gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank, ein anderes Getriebe oder reduzieren Sie die Last.",
			"No suitable motor was found.\nCorrective: Please use if possible a different database or gear or reduce load."}
	};
	
	/**
	 * Constructor for creating a class instance
	 * @param _project
	 * Instance of superior Project object
	 * @param _axis
	 * Instance of superior Axis object
	 * @param _mainDrvComp
	 * Main components
	 * @param _language
	 * Active language number
	 */
	public DrvComp_38190(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
	{
		// The superclass constructor has to run first. Everything below writes to inherited fields
		// (drvCompType, sortItem_*, parameterList, language, valueFieldListener), and the final
		// calls need the GUI arrays built in this constructor.
		super(_project, _axis, _mainDrvComp, _language);
		// Creating actual values for data-attributes
		// - Type component
		this.drvCompType.setActValue(TYPE);
		// - Modularity
		this.modularity = MODULARITY;
		// Names, units and display configuration must be assigned before the GUI arrays are built,
		// because their length is taken from dataNames[0].
		this.dataNames = NOM_DATA_NAMES;
		this.dataUnits = NOM_DATA_UNITS;
		this.dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		// Name of files for html template and db-file
		this.templateFileName = TEMPLATE_FILE_NAME;
		this.internalDBFileName = DATABASE_FILE_NAME;
		this.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		// Keys of parameters needed for database actions
		this.nomDataKeys = NOM_DATA_KEYS;
		// Error messages
		this.faultTexts = MESSAGE_TABLE_DATA;
		// Name of component picture
		this.drvCompPictName = DRV_COMP_PICT_NAME;
		// Name of diagram picture
		this.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		
		// Proposal order for sorting the database
		this.sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		// Overwrites the inherited sort settings so the database is ordered by PROPOSAL_DATA_KEYS
		// and PROPOSAL_DATA_ORDER.
		this.sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		this.sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		this.sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		// Rework BOM on name changes and set group and type names
		this.drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());
		// Group and type names come from Settings for this type number, in the active language.
		this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(this.drvCompType.getActIntValue())[this.language.getActIntValue()]);
		this.drvCompName.setActValue(Settings.getDrvCompTypeName(this.drvCompType.getActIntValue())[this.language.getActIntValue()]);
		
		// Specify parameters for motor
		this.motorSelfCooling = new Parameter("Eigenkühlung","Self cooling",true,SAVE,NO_USE_FOR_OPT);
		// - Voltage (for line voltage)
		this.motorNomVoltage = new Parameter("Bemessungsspannung U_b", "Nominal voltage U_b", 0.0,0.0,
			Double.MAX_VALUE, "V",SAVE,NO_USE_FOR_OPT);
		// - Current (for nominal current)
		this.motorNomCurrent = new Parameter("Bemessungsstrom I_b", "Nominal current I_b", 0.0,0.0,
			Double.MAX_VALUE, "A",SAVE,NO_USE_FOR_OPT);
		// - Power factor
		this.motorNomPowerFactor = new Parameter("Leistungsfaktor cos(phi)", "Power factor cos(phi)", 0.0,0.0,
			1.0, "",SAVE,NO_USE_FOR_OPT);
		// - Moment of inertia
		this.motorInertia = new Parameter("Trägheitsmoment J", "Inertia J", 0.0,0.0,
			Double.MAX_VALUE, "kgm²",SAVE,NO_USE_FOR_OPT);
		// - Nominal frequency
		this.motorNomFrequency = new Parameter("Bemessungsfrequenz f_b", "Nominal frequency f_b", 0.0,0.0,
			Double.MAX_VALUE, "Hz",SAVE,NO_USE_FOR_OPT);
		// - Nominal speed
		this.motorNomSpeed = new Parameter("Bemessungsdrehzahl n_b", "Nominal speed n_b", 0.0,0.0,
			Double.MAX_VALUE, "1/min",SAVE,NO_USE_FOR_OPT);
		// - Max. speed
		this.motorMaxSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0,0.0,
			Double.MAX_VALUE, "1/min",SAVE,NO_USE_FOR_OPT);
		// - Rated Torque (needed for proposal)
		this.motorNomTorque = new Parameter("Bemessungsdrehmoment M1_b", "Nominal torque M1_b", 0.0,0.0,
			 Double.MAX_VALUE, "Nm",SAVE,NO_USE_FOR_OPT);
		// - Max. torque
		this.motorMaxTorque = new Parameter("Max. Drehmoment M1_max", "Max. torque M1_max", 0.0,0.0,
			Double.MAX_VALUE, "Nm",SAVE,NO_USE_FOR_OPT);
		// - max over temp (for calculating and display)
		this.motorMaxOverTemp = new Parameter("Max. Übertemperatur", "Max. over temperature", 0.0,0.0,
			Double.MAX_VALUE, "K",SAVE,NO_USE_FOR_OPT);
		// - thermal time constant (for calculating and display)
		this.motorThermTimeConstant = new Parameter("Thermische Zeitkonstante", "Thermal time constant", 0.0,0.0,
			 Double.MAX_VALUE, "min",SAVE,NO_USE_FOR_OPT);
		// - Stalling Torque (for calculating and display)
		this.motorStallingTorque = new Parameter("Kippmoment", "Stalling torque", 0.0,0.0,
			 Double.MAX_VALUE, "Nm",SAVE,NO_USE_FOR_OPT);
		// - Cut-off-Frequency
		this.motorCutOffFrequency = new Parameter("Eckfrequenz", "Cut-off frequency", 50.0,0.0,
			 Double.MAX_VALUE, "Hz",SAVE,NO_USE_FOR_OPT);
		// Drop-down frequency, default 30 Hz; takeOverDataset fills it from the dataset key f_d.
		this.motorDropFrequency = new Parameter("Absenkfrequenz", "Drop down frequency", 30.0,0.0,
		Double.MAX_VALUE, "Hz",SAVE,NO_USE_FOR_OPT);
		// - Power loss factor k0
		this.motorPowerLossFactor_k0 = new Parameter("Verlustfaktor k0", "Loss Factor k0", 1.006,0.0,
			 Double.MAX_VALUE, "",SAVE,NO_USE_FOR_OPT);
		// Default constants of the no-load loss formula; a database row may override them through
		// the keys k_A and k_B.
		this.motorLossConstant_A = new Parameter("Konstante A", "Constant A", 36.5,0.0,
			 Double.MAX_VALUE, "",SAVE,NO_USE_FOR_OPT);
		this.motorLossConstant_B = new Parameter("Konstante B", "Constant B", 100000000.0,0.0,
			 Double.MAX_VALUE, "",SAVE,NO_USE_FOR_OPT);

		// Parameters to display calculated data to user
		this.motorAverageOccuredSpeed = new Parameter("Mittlere abs. Drehzahl", "Average abs. speed", 0.0,
			-Double.MAX_VALUE,Double.MAX_VALUE, "1/min",NO_SAVE,USE_FOR_OPT);
		// The occurred values allow negative numbers (lower bound −MAX_VALUE), because minimum
		// speed and minimum torque are signed.
		this.motorMaxOccuredSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0,
			-Double.MAX_VALUE,Double.MAX_VALUE, "1/min",NO_SAVE,USE_FOR_OPT);
		this.motorMinOccuredSpeed = new Parameter("Min. Drehzahl n_min", "Min. speed n_min", 0.0,
			-Double.MAX_VALUE,Double.MAX_VALUE, "1/min",NO_SAVE,USE_FOR_OPT);
		this.motorAverageOccuredTorque = new Parameter("Mittleres abs. Drehmoment", "Average abs. torque", 0.0,
			-Double.MAX_VALUE,Double.MAX_VALUE, "Nm",NO_SAVE,USE_FOR_OPT);
		this.motorMaxOccuredTorque = new Parameter("Max. Drehmoment M1_max", "Max. torque M1_max", 0.0,
			-Double.MAX_VALUE,Double.MAX_VALUE, "Nm",NO_SAVE,USE_FOR_OPT);
		this.motorMinOccuredTorque = new Parameter("Min. Drehmoment M1_min", "Min. torque M1_min", 0.0,
			-Double.MAX_VALUE,Double.MAX_VALUE, "Nm",NO_SAVE,USE_FOR_OPT);
		// Over temperature is bounded below by 0 K.
		this.motorMaxOccuredOverTemp = new Parameter("Max. Übertemperatur", "Max. over temperature", 0.0,
			0.0, Double.MAX_VALUE, "K",NO_SAVE,USE_FOR_OPT);
		this.motorEnergyLoss = new Parameter("Verlustenergie", "Energy loss", 0.0,0.0,
			Double.MAX_VALUE, "kWs",NO_SAVE,USE_FOR_OPT);
		
		// Not saved, because calcTorqueDiagrams recomputes it from torque and speed.
		this.motorNomPower = new Parameter("Bemessungsleistung", "Rated power", 0.0,0.0,
			Double.MAX_VALUE, "kW",NO_SAVE,USE_FOR_OPT);
		// - Add instance of parameters to list of parameters
		this.parameterList.add(this.motorSelfCooling);
		// The computed values, such as the occurred values and motorNomPower, are registered in
		// parameterList next to the entered nameplate data.
		this.parameterList.add(this.motorNomVoltage);
		this.parameterList.add(this.motorNomCurrent);
		this.parameterList.add(this.motorNomPowerFactor);
		this.parameterList.add(this.motorInertia);
		this.parameterList.add(this.motorNomFrequency);
		this.parameterList.add(this.motorNomSpeed);
		this.parameterList.add(this.motorMaxSpeed);
		this.parameterList.add(this.motorNomTorque);
		this.parameterList.add(this.motorMaxTorque);
		this.parameterList.add(this.motorAverageOccuredSpeed);
		this.parameterList.add(this.motorMaxOccuredSpeed);
		this.parameterList.add(this.motorMinOccuredSpeed);
		this.parameterList.add(this.motorAverageOccuredTorque);
		this.parameterList.add(this.motorMaxOccuredTorque);
		this.parameterList.add(this.motorMinOccuredTorque);
		this.parameterList.add(this.motorThermTimeConstant);
		this.parameterList.add(this.motorMaxOverTemp);
		this.parameterList.add(this.motorMaxOccuredOverTemp);
		this.parameterList.add(this.motorStallingTorque);
		this.parameterList.add(this.motorCutOffFrequency);
		this.parameterList.add(this.motorDropFrequency);
		this.parameterList.add(this.motorPowerLossFactor_k0);
		this.parameterList.add(this.motorLossConstant_A);
		this.parameterList.add(this.motorLossConstant_B);
		this.parameterList.add(this.motorEnergyLoss);
		this.parameterList.add(this.dataSource);
		this.parameterList.add(this.sortItem_0);
		this.parameterList.add(this.sortItem_1);
		this.parameterList.add(this.sortItem_2);
		this.parameterList.add(this.sortOrder_0);
		this.parameterList.add(this.sortOrder_1);
		this.parameterList.add(this.sortOrder_2);
		this.parameterList.add(this.motorNomPower);
		
		this.checkBoxListener = new CheckBoxListener();
		// The check box starts in the state of motorSelfCooling; setNomDataValueFields
		// synchronises it again later.
		boolean temp_SelfCooling = true;	//selfcooling
		if(this.motorSelfCooling.getActState())
			temp_SelfCooling = true;
		else
			temp_SelfCooling = false;
		this.motorSelfCoolingCheckBox = new JCheckBoxExtd("", temp_SelfCooling);
		this.motorSelfCoolingCheckBox.addActionListener(this.checkBoxListener);
		
		// Create instance of Image icons
		this.inputDataPict = new ImageIcon();
		// Create instance of JLabel
		this.inputDataPicLabel = new JLabel(this.inputDataPict);
		// Detail picture depends on self cooling
		if(this.motorSelfCooling.getActState())
			this.drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		else
			this.drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		URL temp_URL = getClass().getResource(this.drvCompDetailPictName);
		this.inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Generate labels and fields with values
		this.dataNameLabels = new JLabel[this.dataNames[0].length];
		this.dataUnitLabels = new UnitLabel[this.dataNames[0].length];
		this.nomDataValueFields = new JTextFieldExtd[this.dataNames[0].length];
		this.wizardEnabledNomDataFields = new boolean[this.dataNames[0].length];
		this.loadDataValueFields = new JTextFieldExtd[this.dataNames[0].length];
		for(int i=0; i<this.dataNames[0].length; i++)
		{
			this.dataNameLabels[i] = new JLabel();
			this.dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			this.dataUnitLabels[i] = new UnitLabel(this, this.dataUnits[i]);
			this.dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			this.nomDataValueFields[i] = new JTextFieldExtd();
			this.nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			this.nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// No row starts out marked for the wizard.
			this.wizardEnabledNomDataFields[i] = false;
			this.nomDataValueFields[i].addActionListener(this.valueFieldListener);
			this.nomDataValueFields[i].addFocusListener(this.valueFieldListener);
			this.loadDataValueFields[i] = new JTextFieldExtd();
			this.loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load data fields only display results, so they are not editable.
			this.loadDataValueFields[i].setEditable(false);
			this.loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}
		// setNomDataValueFields runs calcTorqueDiagrams first, so torqueCurves and the derived
		// values exist before the chart panel and the fault check use them.
		this.setNomDataValueFields();
		this.setLoadDataValueFields();
		// Data chart for load diagram
		this.chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		this.chartGraphicsPanel.setLayout(null);
		this.initParameterAndGUIText();
		// With the zero defaults of the nominal parameters, this raises the zero-value faults for
		// voltage, current, power factor below 0.5, inertia, frequency, both speeds, both torques,
		// time constant and over temperature. The component therefore starts with validFaults[0]
		// false and ability −1.
		this.reworkValidFaultsArray();
	}
	

	/**
	 * Initialzation of parameter labels and GUI texts
	 */
	protected void initParameterAndGUIText()
	{
		// The base class initialises its own texts first; this override only adds the self cooling
		// label.
		super.initParameterAndGUIText();
		this.motorSelfCoolingLabel.setFont(Settings.STANDARD_FONT);
		this.motorSelfCoolingLabel.setText(MOTOR_SELF_COOLING_TEXT[this.language.getActIntValue()]);
	}
	
	/**
	 * Setting text in nominal data input panel
	 */
	public void setNomDataValueFields()
	{
		// calcTorqueDiagrams runs first, so motorNomPower in row 3 matches the current nameplate
		// values. Each stored value is divided by its row's unit divisor and formatted for the
		// active language with 4 decimals (row 3 uses 2).
		calcTorqueDiagrams();
		this.dataSourceLabel.setText(this.dataSource.getActText());
		this.nomDataValueFields[0].setText(Settings.formatDouble(this.motorNomVoltage.getActValue()/this.dataUnitLabels[0].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[1].setText(Settings.formatDouble(this.motorNomCurrent.getActValue()/this.dataUnitLabels[1].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[2].setText(Settings.formatDouble(this.motorNomPowerFactor.getActValue()/this.dataUnitLabels[2].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[3].setText(Settings.formatDouble(this.motorNomPower.getActValue()/this.dataUnitLabels[3].getActiveUnitDividor(),this.language.getActIntValue(),2));//nominale leistung
		this.nomDataValueFields[4].setText(Settings.formatDouble(this.motorInertia.getActValue()/this.dataUnitLabels[4].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[5].setText(Settings.formatDouble(this.motorNomFrequency.getActValue()/this.dataUnitLabels[5].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[6].setText(Settings.formatDouble(this.motorNomSpeed.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[7].setText(Settings.formatDouble(this.motorMaxSpeed.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(),this.language.getActIntValue(),4));
		// Rows 8, 12 and 15 (minimum speed, minimum torque, energy loss) have no nominal value and
		// always show 0 on this side.
		this.nomDataValueFields[8].setText(Settings.formatDouble(0.0,this.language.getActIntValue(),4));	//Min Speed
		this.nomDataValueFields[9].setText(Settings.formatDouble(this.motorNomTorque.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[10].setText(Settings.formatDouble(this.motorStallingTorque.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[11].setText(Settings.formatDouble(this.motorMaxTorque.getActValue()/this.dataUnitLabels[11].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[12].setText(Settings.formatDouble(0.0,this.language.getActIntValue(),4));	//Min torque
		this.nomDataValueFields[13].setText(Settings.formatDouble(this.motorThermTimeConstant.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[14].setText(Settings.formatDouble(this.motorMaxOverTemp.getActValue()/this.dataUnitLabels[14].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.nomDataValueFields[15].setText(Settings.formatDouble(0.0,this.language.getActIntValue(),4));	//Energy loss
		// Brings the check box in line with the stored flag.
		this.motorSelfCoolingCheckBox.setSelected(this.motorSelfCooling.getActState());		//Self cooling
	}
	
	/**
	 * Setting text in load data display panel
	 */
	public void setLoadDataValueFields()
	{
		// Picks the detail picture again in case self cooling changed since construction.
		if(this.motorSelfCooling.getActState())
			this.drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		else
			this.drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		URL temp_URL = getClass().getResource(this.drvCompDetailPictName);
		this.inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		// Rows 0 to 5 (voltage, current, power factor, power, inertia, frequency) have no
		// load-cycle result, so their load fields stay empty.
		this.loadDataValueFields[0].setText("");
		this.loadDataValueFields[1].setText("");
		this.loadDataValueFields[2].setText("");
		this.loadDataValueFields[3].setText("");
		this.loadDataValueFields[4].setText("");
		this.loadDataValueFields[5].setText("");
		this.loadDataValueFields[6].setText(Settings.formatDouble(this.motorAverageOccuredSpeed.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.loadDataValueFields[7].setText(Settings.formatDouble(this.motorMaxOccuredSpeed.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(),this.language.getActIntValue(),4));
		// Green while the highest occurred speed stays within n_max, red otherwise.
		if(this.motorMaxOccuredSpeed.getActValue() <= this.motorMaxSpeed.getActValue())
		{
			this.loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			this.loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		this.loadDataValueFields[8].setText(Settings.formatDouble(this.motorMinOccuredSpeed.getActValue()/this.dataUnitLabels[8].getActiveUnitDividor(),this.language.getActIntValue(),4));
		// Minimum speed may be negative, so its magnitude is compared with n_max.
		if(Math.abs(this.motorMinOccuredSpeed.getActValue()) <= this.motorMaxSpeed.getActValue())
		{
			this.loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			this.loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		this.loadDataValueFields[9].setText(Settings.formatDouble(this.motorAverageOccuredTorque.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(),this.language.getActIntValue(),4));
		this.loadDataValueFields[10].setText("");
		this.loadDataValueFields[11].setText(Settings.formatDouble(this.motorMaxOccuredTorque.getActValue()/this.dataUnitLabels[11].getActiveUnitDividor(),this.language.getActIntValue(),4));
		// checkOverload does not check torque in axis mode 1, so that field is shown in black. In
		// mode 2 it turns green or red against M1_max; in any other mode its color is left as it
		// was.
		if(this.axis.getAxisOpMode() == 1)
		{
			this.loadDataValueFields[11].setForeground(Color.BLACK);
		}
		else if(this.axis.getAxisOpMode() == 2)
		{
			if(this.motorMaxOccuredTorque.getActValue() <= this.motorMaxTorque.getActValue())
			{
				this.loadDataValueFields[11].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
			}
			else
			{
				this.loadDataValueFields[11].setForeground(Settings.LOAD_DATA_RED_COLOR);
			}
		}
		this.loadDataValueFields[12].setText(Settings.formatDouble(this.motorMinOccuredTorque.getActValue()/this.dataUnitLabels[12].getActiveUnitDividor(),this.language.getActIntValue(),4));
		if(this.axis.getAxisOpMode() == 1)
		{
			this.loadDataValueFields[12].setForeground(Color.BLACK);
		}
		else if(this.axis.getAxisOpMode() == 2)
		{
			// As for the maximum, the magnitude of the signed minimum torque is compared with
			// M1_max.
			if(Math.abs(this.motorMinOccuredTorque.getActValue()) <= this.motorMaxTorque.getActValue())
			{
				this.loadDataValueFields[12].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
			}
			else
			{
				this.loadDataValueFields[12].setForeground(Settings.LOAD_DATA_RED_COLOR);
			}
		}
		// Row 13 (thermal time constant) has no occurred counterpart.
		this.loadDataValueFields[13].setText("");
		this.loadDataValueFields[14].setText(Settings.formatDouble(this.motorMaxOccuredOverTemp.getActValue()/this.dataUnitLabels[14].getActiveUnitDividor(),this.language.getActIntValue(),4));
		// Green while the thermal simulation stays within the allowed over temperature.
		if(this.motorMaxOccuredOverTemp.getActValue() <= this.motorMaxOverTemp.getActValue())
		{
			this.loadDataValueFields[14].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			this.loadDataValueFields[14].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		this.loadDataValueFields[15].setText(Settings.formatDouble(this.motorEnergyLoss.getActValue()/this.dataUnitLabels[15].getActiveUnitDividor(),this.language.getActIntValue(),4));
	}
	
	/**
	 * Setting actual values of voltage and frequency for own calculation and for right neighbour
	 * @param _minVoltageAndFrequencyFromLeftNeighbour
	 * Data array containing minimal actual voltage and frequency from left neighbour<br>
	 * [0] voltage - electric line voltage [V]<br>
	 * [1] frequency - line frequency [Hz]
	 * @return
	 * Data array with voltage and frequency reset to zero
	 */
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour)
	{
		// The motor keeps the supply voltage and frequency for itself and zeroes them in the array
		// it returns, so components further right receive 0 V and 0 Hz. The array passed in is
		// modified in place and returned.
		this.minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		_minVoltageAndFrequencyFromLeftNeighbour[0] = 0.0;
		this.minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
		// The open-loop torque factor, the stall slip at supply frequency, the field-weakening
		// limit and the stall search all depend on the supply values, so the curves are rebuilt
		// here.
		calcTorqueDiagrams();
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}
	
	/**
	 * Get calculated load cycle data (Part of recursive load cycle data calculation via drive components)
	 * @param _inputDataValueList
	 * ArrayList of arrays containing input values from right neighbour component<br>
	 * [0] time [s]<br>
	 * [1] position<br>
	 * [2] speed<br>
	 * [3] acceleration<br>
	 * [4] load torque [Nm]<br>
	 * [5] power<br>
	 * [6] On/Off<br>
	 * [7] speed used at first step of open loop calculation<br>
	 * @param _transferToChart
	 * Flag indicating if calculated data should be displayed in chart panel of super project
	 * @return
	 * ArrayList of arrays containing calculated load cycle data<br>
	 * [0] time [s]<br>
	 * [1] output speed [1/min]<br>
	 * [2] input current RMS [A]<br>
	 * [3] input power [kW]<br>
	 * [4] On/Off<br>
	 * [5] motor voltage frequency [Hz]
	 */
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
	{
		// Receive input load cycle date and process local load cycle calculation
		this.calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// Execute calculation procedure
		this.loadCycleCalculationProcedure();
		// Set attributes for chart display
		this.calculatedDataAttributesList.clear();
		// Output speed
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		// Output acceleration
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		// Output torque
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		// Output power
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		// Motor torque
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		// Over temperature
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
		// Power loss
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
		// Set values for chart display
		this.calculatedDataValuesList.clear();
		// Value arrays are added in the same order as the attributes (speed, acceleration, output
		// torque, output power, motor torque, over temperature, loss), so position k in one list
		// describes position k in the other.
		this.calculatedDataValuesList.add(dataValue_2);
		this.calculatedDataValuesList.add(dataValue_3);
		this.calculatedDataValuesList.add(dataValue_4);
		this.calculatedDataValuesList.add(dataValue_5);
		this.calculatedDataValuesList.add(dataValue_6);
		this.calculatedDataValuesList.add(dataValue_9);
		this.calculatedDataValuesList.add(dataValue_11);
		// The lists are always rebuilt, but they are passed to the project chart only when
		// requested.
		if(_transferToChart)
		{
			// Pass chart attributes and values to chart panel of super project
			this.project.getChartPanel().addChartDataAttributes(this.calculatedDataAttributesList);
			this.project.getChartPanel().addChartDataValues(this.calculatedDataValuesList);
		}
		// Prepare output data list to transfer input and own calculated data to the left side
		this.calcDataToLeftNeighbourValuesList.clear();
		// Time
		this.calcDataToLeftNeighbourValuesList.add(dataValue_0);
		// Motor speed
		this.calcDataToLeftNeighbourValuesList.add(dataValue_2);
		// Input current RMS
		this.calcDataToLeftNeighbourValuesList.add(dataValue_7);
		// Input power
		this.calcDataToLeftNeighbourValuesList.add(dataValue_8);
		// Motor On/Off
		this.calcDataToLeftNeighbourValuesList.add(dataValue_12);
		// Supply voltage frequency
		this.calcDataToLeftNeighbourValuesList.add(dataValue_13);
		// Rework fault array
		this.reworkValidFaultsArray();
		//Wenn die Motorgeschwindigkeit noch nicht von der Steuergeräteseite kommt bzw. noch nicht intialisiert ist und sich der DCAC hinter dem ASM befindet
		// soll die Zwischenkreisspannung noch nicht wie gewohnt berechnet werden
		if((this.calcDataFromRightNeighbourValuesList.size() > 0) && (this.axis.getAxisOpMode() == 1))
		{
			// Applies in axis mode 1 with a non-empty input list and plausible motor data
			// (validFaults[0], just refreshed). The speed computed from the supply frequency is
			// then handed back to the right neighbour together with the time axis.
			if(this.validFaults[0] == true)
				this.rightNeighbourDrvComp.setLoadCycleDataVarSpeedDrive(dataValue_0,dataValue_2);
		}

		// The returned list holds [0] time, [1] motor speed, [2] input current, [3] input power in
		// kW, [4] on/off and [5] supply frequency in Hz. Each entry is one of this component's own
		// arrays.
		return this.calcDataToLeftNeighbourValuesList;
	}
	

	/**
	 * Load cycle calculation for asynchronous motor
	 */
	protected void loadCycleCalculationProcedure()
	{
		// Load cycle loop variables
		int temp_NumberOfValues = 0;
		// The sample count is the length of the time array (list entry 0). With an empty list
		// every array is created with length 0, the sample loop does nothing and the thermal pass
		// is skipped.
		if(this.calcDataFromRightNeighbourValuesList.size() > 0)
			temp_NumberOfValues = this.calcDataFromRightNeighbourValuesList.get(0).length;	//Anzahl der Zeitwerte
		// Times and speeds are kept as (previous, current) pairs that shift by one position at
		// each sample.
		double temp_Time_0 = 0.0; // Time at begin of iteration
		double temp_Time_1 = 0.0; // Time att end of iteration
		double temp_Time_It_0 = 0.0; // Time at begin of iteration
		double temp_Time_It_1 = 0.0; // Time att end of iteration
		double temp_k0 = 0.0;
		double temp_k1 = 0.0;
		double temp_Delta_Time_It_Large = 0.0;
		double temp_Delta_Time_It_Small = 0.0;
		double temp_Delta_t_optimal = 0.0;
		// Default robustness parameters for calculation viablility improvement
		double NUMBER_SPEED_STEPS = 20.0;
		// Used in place of an exact zero speed when the right neighbour is asked for its torque.
		double OUTPUT_SPEED_NEAR_ZERO = 1E-5;
		// Smallest speed step still pursued: n_n·s_n/100, e.g. 1450·0.033/100 ≈ 0.48 1/min. Below
		// it the open-loop search keeps the current speed.
		double DELTA_SPEED_ABORT_LIMIT = this.motorNomSpeed.getActValue()*this.motorNomSlip/100.0;
		double temp_DeltaSpeed = 0.0;
		double temp_OutputSpeed_0 = 0.0; // Output shaft speed for iteration
		double temp_OutputSpeed_1 = 0.0; // Output shaft speed for iteration (value at the end of iteration)
		double temp_OutputSpeed_It_0 = 0.0; // Output shaft speed for frequency analysis
		double temp_Omega_s = 0.0; // Motor frequency internal model value [rad]
		double temp_Voltage_s = 0.0; // Motor voltage internal model value RMS [V]
		double temp_OutputTorque_0 = 0.0; // Output shaft torque for iteration
		double temp_OutputTorque_1 = 0.0; // Output shaft torque for iteration
		double temp_MotorTorque_It_0 = 0.0; // Torque calculated for frequency analysis
		double temp_MotorTorque_It_1 = 0.0; // Torque calculated for frequency analysis
		double temp_DeltaTorque_It_0 = 0.0; // Torque difference calculated for frequency analysis
		double temp_DeltaTorque_It_1 = 0.0; // Torque difference calculated for frequency analysis
		double temp_OutputAcc = 0.0; // Output shaft acceleration for iteration
		double temp_SumSpeed = 0.0; // Summing variable for average speed calculation
		double temp_SumTorque = 0.0; // Summing variable for avaerage torque calculation
		double temp_MagCurrent = 0.0; //calculation variable magnetization current
		double temp_Slip = 0.0; // calculation variable slip
		double temp_RotorActiveCurrent_1 = 0.0; // calculation variable rotor active current RMS transient
		double temp_RotorReactiveCurrent_1 = 0.0; // calculation variable rotor reactive current RMS transient
		double temp_RotorCurrent_0 = 0.0; // calculation variable rotor current
		double temp_RotorCurrent_1 = 0.0; // calculation variable rotor current
		double temp_MotorCurrent = 0.0; // calculation variable motor current
		double temp_SumQuadRotCurrent = 0.0; // Summing variable for effective rotor current calculation
		double temp_EffRotCurrent = 0.0; // Value of effective rotor current
		double temp_OverTemperature_0 = 0.0; // calculation variable over temperature
		double temp_OverTemperature_1 = 0.0; // calculation variable over temperature
		double temp_ThermResistance = 0.0;
		double temp_ThermTimeConstant = 0.0;
		double temp_f_s = 0.0;
		double temp_Counter_It = 0.0;
		boolean temp_IterationFinished = false;
		boolean temp_DataNotValid = false;
		double temp_Omega_m_It = 0.0; //motor speed
		double temp_Omega_s_It_0 = 0.0; // magnetic wave speed interim value
		double temp_Omega_s_It_1 = 0.0; // magnetic wave speed interim value
		double temp_Omega_s_delta = 0.0; // magnetic wave speed interim value
		double temp_Voltage_s_It_1 = 0.0; // calculation variable motor voltage interim value
		double temp_Voltage_s_It_0 = 0.0; // calculation variable motor voltage interim value
		double temp_Torque_It_0 = 0.0; // calculation variable motor torque interim value
		double temp_Torque_It_1 = 0.0; // calculation variable motor torque interim value
		// Reset parameter for load cycle calculation
		this.motorMaxOccuredSpeed.initActValue();
		this.motorMinOccuredSpeed.initActValue();
		this.motorAverageOccuredSpeed.initActValue();
		this.motorMaxOccuredTorque.initActValue();
		this.motorMinOccuredTorque.initActValue();
		this.motorAverageOccuredTorque.initActValue();
		//Reset if motor is dropped down by steep slope
		this.motorDropped = false;
		// Create arrays for calculated values
		this.dataValue_0 = new double[temp_NumberOfValues]; // Time
		this.dataValue_1 = new double[temp_NumberOfValues]; // Output position
		this.dataValue_2 = new double[temp_NumberOfValues]; // Output speed
		this.dataValue_3 = new double[temp_NumberOfValues]; // Output acceleration
		this.dataValue_4 = new double[temp_NumberOfValues]; // Output torque
		this.dataValue_5 = new double[temp_NumberOfValues]; // Output power
		this.dataValue_6 = new double[temp_NumberOfValues]; // Motor Torque
		this.dataValue_7 = new double[temp_NumberOfValues]; // Input current RMS
		this.dataValue_8 = new double[temp_NumberOfValues]; // Input power
		this.dataValue_9 = new double[temp_NumberOfValues]; // Over temperature
		this.dataValue_10 = new double[temp_NumberOfValues]; // Rotor current
		this.dataValue_11 = new double[temp_NumberOfValues]; // Power loss
		this.dataValue_12 = new double[temp_NumberOfValues]; // Motor On/Off
		this.dataValue_13 = new double[temp_NumberOfValues]; // Motor frequency
		this.testValue_0 = new double[temp_NumberOfValues]; // testwerte
		this.testValue_1 = new double[temp_NumberOfValues]; // testwerte
		// Variables for optimization of the gear input speed
		double temp_SpeedDelta = 0.0;
		double temp_Speed_0_It = 0.0;
		double temp_Speed_1_It = 0.0;
		double temp_Speed_max_It = 0.0;
		double temp_Speed_min_It = 0.0;
		double temp_EnergyConsumption_0_It = 0.0;
		double temp_EnergyConsumption_1_It = 0.0;
		int temp_OptimizationLoopCounter = 0;
		double[] temp_InputSpeed_It_0 = new double[temp_NumberOfValues];
		double[] temp_InputSpeed_It_1 = new double[temp_NumberOfValues];
		// Real time iteration
		do 	//um optimales schaltspiel des getriebes zu erzeugen
		{
			// First pass: base speed n_n and the full range [0, n_max]. The right neighbour is not
			// recalculated, so its cycle is evaluated as given.
			if(temp_OptimizationLoopCounter == 0)
			{
				temp_Speed_0_It = this.motorNomSpeed.getActValue();
				temp_SpeedDelta = 0.5*this.motorNomSpeed.getActValue();
				temp_Speed_max_It = this.motorMaxSpeed.getActValue();
				temp_Speed_min_It = 0.0;
				for(int i = 0;i < temp_NumberOfValues;i++)
				{
					temp_InputSpeed_It_0[i] = temp_Speed_0_It;
				}
			}
			else
			{
				// Later passes try the best speed so far plus the step, clamped to the bounds, and
				// let the right neighbour recompute its cycle with that constant input speed.
				temp_Speed_1_It = temp_Speed_0_It+temp_SpeedDelta;	//Nenndrehzahl +- temp_SpeedDelta
				temp_Speed_1_It = Math.min(temp_Speed_max_It, temp_Speed_1_It);
				temp_Speed_1_It = Math.max(temp_Speed_min_It, temp_Speed_1_It);
				for(int i = 0;i < temp_NumberOfValues;i++)
				{
					temp_InputSpeed_It_1[i] = temp_Speed_1_It;
				}
				// Set input speed for gear component based on new temp maximum and minimum speed values
				this.rightNeighbourDrvComp.loadCycleCalculationProcedure(true, temp_InputSpeed_It_1);
			}
			// Per sample: read time and on/off, then find speed, torque, stator frequency and
			// voltage, then currents, losses, input power and the running totals.
			for(int i = 0; i < temp_NumberOfValues; i++)
			{
				// Time
				this.dataValue_0[i] = this.calcDataFromRightNeighbourValuesList.get(0)[i];
				temp_Time_0 = temp_Time_1; 
				temp_Time_1 = this.dataValue_0[i];
				// Motor On/Off
				this.dataValue_12[i] = this.calcDataFromRightNeighbourValuesList.get(6)[i];
				// Axis mode 2: speed, acceleration and load torque are prescribed by the right
				// neighbour, and the stator frequency that produces the required torque is
				// searched.
				if(this.axis.getAxisOpMode() == 2)
				{
					// Output position
					this.dataValue_1[i] = this.calcDataFromRightNeighbourValuesList.get(1)[i];
					// Output speed
					this.dataValue_2[i] = this.calcDataFromRightNeighbourValuesList.get(2)[i];
					temp_OutputSpeed_0 = temp_OutputSpeed_1;
					temp_OutputSpeed_1 = this.dataValue_2[i];
					// Output acceleration
					this.dataValue_3[i] = this.calcDataFromRightNeighbourValuesList.get(3)[i];
					temp_OutputAcc = this.dataValue_3[i];
					// Output torque
					this.dataValue_4[i] = this.calcDataFromRightNeighbourValuesList.get(4)[i];
					temp_OutputTorque_1 = this.dataValue_4[i];
					// Output power
					this.dataValue_5[i] = this.calcDataFromRightNeighbourValuesList.get(5)[i];
					// Motor torque
					this.dataValue_6[i] = this.motorInertia.getActValue() * temp_OutputAcc + temp_OutputTorque_1;
					this.dataValue_6[i] = this.dataValue_12[i] * this.dataValue_6[i];
					// A NaN demand (e.g. a time axis whose samples all lie at t = 0) would never let the iteration end.
					if(Double.isNaN(this.dataValue_6[i])) this.dataValue_6[i] = 0.0;
					// Iteration-Process for calculation of speed and corresponding effective values
					// Calculation of motor voltage effective based on freq. [V]
					temp_Omega_m_It = this.dataValue_2[i]/60.0*2*Math.PI*this.motorPolPairsNumber;
					temp_Omega_s_It_0 = temp_Omega_m_It;
					temp_Voltage_s_It_0 = (this.motorNomVoltage.getActValue()/Math.sqrt(3))/(this.motorNomFrequency.getActValue()*2*Math.PI)*temp_Omega_s_It_1;
					temp_Voltage_s_It_0 = Math.min(temp_Voltage_s_It_1, this.minVoltageFromLeftNeighbour/Math.sqrt(3));
					temp_Torque_It_0 = 0.0;
					// The initial frequency step equals the nominal slip frequency 2π·f_n·s_n,
					// e.g. 2π·50·0.033 ≈ 10.5 rad/s.
					temp_Omega_s_delta = this.motorNomFrequency.getActValue()*2*Math.PI*this.motorNomSlip;
					// Step search over ω_s. A motoring demand keeps ω_s at or above ω_m and a
					// braking demand at or below; the voltage follows U/f up to the supply phase
					// voltage. A trial that is not closer to the demand than the previous one
					// multiplies the step by −0.4. The loop ends once |step| ≤ 5e−6 rad/s, which
					// from 10.5 rad/s takes at least 16 reversals.
					do
					{
						temp_Omega_s_It_1 = temp_Omega_s_It_0 + temp_Omega_s_delta;
						if(this.dataValue_6[i] < 0.0)
							temp_Omega_s_It_1 = Math.min(temp_Omega_m_It, temp_Omega_s_It_1);
						else
							temp_Omega_s_It_1 = Math.max(temp_Omega_m_It, temp_Omega_s_It_1);
						temp_Voltage_s_It_0 = temp_Voltage_s_It_1;
						temp_Voltage_s_It_1 = (this.motorNomVoltage.getActValue()/Math.sqrt(3))*temp_Omega_s_It_1/(this.motorNomFrequency.getActValue()*2*Math.PI);
						temp_Voltage_s_It_1 = Math.min(temp_Voltage_s_It_1, this.minVoltageFromLeftNeighbour/Math.sqrt(3));
						temp_Torque_It_0 = temp_Torque_It_1;
						// Zero slip gives zero torque and avoids 0/0 when both speeds are 0.
						if(temp_Omega_s_It_1 - temp_Omega_m_It == 0.0)
						{
							temp_Torque_It_1 = 0.0;
						}
						else if(Math.abs(temp_Omega_s_It_1) < 0.0000000001)
						{
							temp_Torque_It_1 = (this.motorNomVoltage.getActValue()*this.motorNomVoltage.getActValue())*this.motorPolPairsNumber*this.motorRotorResistance*
									(0.0 - temp_Omega_m_It)/((this.motorNomFrequency.getActValue()*2*Math.PI)*(this.motorNomFrequency.getActValue()*2*Math.PI)*(this.motorRotorResistance*this.motorRotorResistance+
									temp_Omega_m_It*temp_Omega_m_It*this.motorRotorLeakInductance*this.motorRotorLeakInductance));
						}
						else
						{
							// Equivalent-circuit torque T = 3p·U²·R·Δω / (R²·ω_s² + Δω²·ω_s²·L²)
							// with Δω = ω_s − ω_m.
							temp_Torque_It_1 = temp_Voltage_s_It_1*temp_Voltage_s_It_1*3*this.motorPolPairsNumber*this.motorRotorResistance*(temp_Omega_s_It_1 - temp_Omega_m_It)/
							(this.motorRotorResistance*this.motorRotorResistance*temp_Omega_s_It_1*temp_Omega_s_It_1+(temp_Omega_s_It_1 - temp_Omega_m_It)*(temp_Omega_s_It_1 - temp_Omega_m_It)*
							temp_Omega_s_It_1*temp_Omega_s_It_1*this.motorRotorLeakInductance*this.motorRotorLeakInductance);
						}
						// x/x differs from 1.0 only when the torque is NaN, infinite or zero; the
						// branch then sets it to 0.
						if((temp_Torque_It_1/temp_Torque_It_1) != 1.0)
							temp_Torque_It_1 = 0.0;
						// Only trials that bring the torque closer to the demand are accepted as
						// the new starting point.
						if(Math.abs(this.dataValue_6[i]-temp_Torque_It_1) >= Math.abs(this.dataValue_6[i]-temp_Torque_It_0))
							temp_Omega_s_delta *= -0.4;
						else
						{
							temp_Omega_s_It_0 = temp_Omega_s_It_1;
							temp_Torque_It_0 = temp_Torque_It_1;
						}
					}	while(Math.abs(temp_Omega_s_delta) > 0.000005);
					// The last accepted frequency becomes the operating frequency of this sample.
					temp_Omega_s = temp_Omega_s_It_0;
					temp_Voltage_s = temp_Voltage_s_It_0;
					// Reset torque value
					temp_Torque_It_0 = this.dataValue_12[i]*temp_Torque_It_0;
					// With the motor off the voltage becomes 0, which makes the rotor current
					// components computed later zero.
					temp_Voltage_s = this.dataValue_12[i]*temp_Voltage_s;
				}
				else
				{
					// Any other axis mode runs open loop: voltage and frequency are fixed by the
					// left neighbour, and speed follows from the torque balance. The first sample,
					// and every sample after the data were marked invalid, takes the speed from
					// input entry 7 instead.
					if((i != 0)&&(temp_DataNotValid == false))	//i==0 is initial value (i!=0 for every next)
					{
						// Starts from the previous sample's speed and the full time interval of
						// this sample.
						temp_OutputSpeed_It_0 = this.dataValue_2[i-1];
						temp_Time_It_0 = temp_Time_0;
						temp_Time_It_1 = temp_Time_1;
						do
						{
							// Calculation of stalling torque for frequency value [Nm]
							temp_Slip = (this.minFrequencyFromLeftNeighbour - temp_OutputSpeed_It_0/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour;
							// Kloss-type torque factor/(s/s_k + s_k/s), scaled by on/off.
							temp_MotorTorque_It_0 = this.dataValue_12[i]*this.motorTorqueFactor_OpenLoop/(temp_Slip/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/temp_Slip);
							temp_OutputTorque_0 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_0, OUTPUT_SPEED_NEAR_ZERO, OUTPUT_SPEED_NEAR_ZERO, false)[0];
							// At standstill, if the motor torque does not exceed the load torque
							// the rotor stays at rest: speed, acceleration and output power are 0,
							// and output torque is recorded as the motor torque.
							if((temp_OutputSpeed_It_0 == 0.0) && (temp_MotorTorque_It_0 <= temp_OutputTorque_0))
							{
								this.dataValue_2[i] = 0.0;
								temp_OutputSpeed_0 = temp_OutputSpeed_1;
								temp_OutputSpeed_1 = this.dataValue_2[i];
								this.dataValue_3[i] = 0.0;
								this.dataValue_4[i] = temp_MotorTorque_It_0;
								temp_OutputTorque_1 = this.dataValue_4[i];
								this.dataValue_5[i] = 0.0;
								this.dataValue_6[i] = temp_MotorTorque_It_0;
								temp_OutputTorque_0 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_0, 0.0, 0.0, false)[0];
								temp_Counter_It = 0.0;
								temp_IterationFinished = true;
							}
							else
							{
								temp_Slip = (this.minFrequencyFromLeftNeighbour - temp_OutputSpeed_It_0/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour;
								temp_MotorTorque_It_0 = this.dataValue_12[i]*this.motorTorqueFactor_OpenLoop/(temp_Slip/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/temp_Slip);
								// A zero speed is replaced by OUTPUT_SPEED_NEAR_ZERO when the
								// neighbour is queried here.
								if(temp_OutputSpeed_It_0 == 0.0)
									temp_OutputTorque_0 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_0, OUTPUT_SPEED_NEAR_ZERO, OUTPUT_SPEED_NEAR_ZERO, false)[0];
								else
									temp_OutputTorque_0 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_0, temp_OutputSpeed_It_0, temp_OutputSpeed_It_0, false)[0];
								// The torque surplus at the start speed decides the direction of
								// the trial step.
								temp_DeltaTorque_It_0 = temp_MotorTorque_It_0 - temp_OutputTorque_0;
								// Trial step = synchronous speed f_n·60/p divided by
								// NUMBER_SPEED_STEPS, with its sign reversed when the surplus is
								// negative.
								temp_DeltaSpeed = this.motorNomFrequency.getActValue()*60.0/this.motorPolPairsNumber/NUMBER_SPEED_STEPS;
								if(temp_DeltaTorque_It_0 < 0.0)
									temp_DeltaSpeed = -temp_DeltaSpeed;
								temp_Slip = (this.minFrequencyFromLeftNeighbour - (temp_OutputSpeed_It_0 + temp_DeltaSpeed)/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour;
								temp_MotorTorque_It_1 = this.motorTorqueFactor_OpenLoop/(temp_Slip/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/temp_Slip);
								temp_MotorTorque_It_1 = this.dataValue_12[i]*temp_MotorTorque_It_1;
								if((temp_OutputSpeed_It_0 + temp_DeltaSpeed) == 0.0)
									temp_OutputTorque_1 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_0, OUTPUT_SPEED_NEAR_ZERO, OUTPUT_SPEED_NEAR_ZERO, false)[0];
								else
									temp_OutputTorque_1 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_0, temp_OutputSpeed_It_0 + temp_DeltaSpeed, temp_OutputSpeed_It_0 + temp_DeltaSpeed, false)[0];
								// Surplus at the end of the trial step.
								temp_DeltaTorque_It_1 = temp_MotorTorque_It_1 - temp_OutputTorque_1;
								//if both delta torque differ different signs a cut-half method will be applied to find a good zero crossing
								if((temp_DeltaTorque_It_0 * temp_DeltaTorque_It_1) < 0.0)
								{
									// If both speeds lie on the same side of zero, the step is
									// scaled by linear interpolation of the surpluses and then
									// shrunk by 0.9 until the surplus at its end has the start
									// sign again. The step thus stops just short of equilibrium;
									// surpluses of 30 and −10 Nm turn 75 1/min into 75·30/40 =
									// 56.25 1/min before the shrinking. Otherwise the step ends
									// exactly at zero speed.
									if((temp_OutputSpeed_It_0 * (temp_OutputSpeed_It_0 + temp_DeltaSpeed)) > 0.0)
									{
										temp_DeltaSpeed = temp_DeltaSpeed * Math.abs(temp_DeltaTorque_It_0)/(Math.abs(temp_DeltaTorque_It_0)+Math.abs(temp_DeltaTorque_It_1));
										boolean temp_finish = false;
										do
										{
											temp_Slip = (this.minFrequencyFromLeftNeighbour - (temp_OutputSpeed_It_0 + temp_DeltaSpeed)/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour;
											temp_MotorTorque_It_1 = this.motorTorqueFactor_OpenLoop/(temp_Slip/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/temp_Slip);
											temp_MotorTorque_It_1 = this.dataValue_12[i]*temp_MotorTorque_It_1;
											temp_OutputTorque_1 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_0, temp_OutputSpeed_It_0 + temp_DeltaSpeed, temp_OutputSpeed_It_0 + temp_DeltaSpeed, false)[0];
											temp_DeltaTorque_It_1 = temp_MotorTorque_It_1 - temp_OutputTorque_1;
											if((temp_DeltaTorque_It_0 * temp_DeltaTorque_It_1) > 0.0)   temp_finish = true;
											else  temp_DeltaSpeed = 0.9*temp_DeltaSpeed;
										}
										while((temp_finish == false) && (Math.abs(temp_DeltaSpeed) > DELTA_SPEED_ABORT_LIMIT));
									}
									else temp_DeltaSpeed = - temp_OutputSpeed_It_0;
								}

								// The remaining interval and its half are used to test how quickly
								// the step can be completed.
								temp_Delta_Time_It_Large = temp_Time_It_1 - temp_Time_It_0;
								temp_Delta_Time_It_Small = temp_Delta_Time_It_Large/2.0;
								if((temp_OutputSpeed_It_0 + temp_DeltaSpeed) == 0.0)
									temp_OutputTorque_0 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i,temp_Time_It_1 - temp_Delta_Time_It_Large, temp_OutputSpeed_It_0, -1.00*Math.signum(temp_DeltaSpeed)*OUTPUT_SPEED_NEAR_ZERO, false)[0];
								else
									temp_OutputTorque_0 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_1 - temp_Delta_Time_It_Large, temp_OutputSpeed_It_0, temp_OutputSpeed_It_0 + temp_DeltaSpeed, false)[0];
								// Surplus left after accelerating the inertia by the step
								// (converted to rad/s) within the full interval; the second
								// surplus does the same for half the interval.
								temp_DeltaTorque_It_0 = temp_MotorTorque_It_0 - this.motorInertia.getActValue()*temp_DeltaSpeed*2*Math.PI/60.0/temp_Delta_Time_It_Large - temp_OutputTorque_0;
								if((temp_OutputSpeed_It_0 + temp_DeltaSpeed) == 0.0)
									temp_OutputTorque_1 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i,temp_Time_It_1 - temp_Delta_Time_It_Small, temp_OutputSpeed_It_0, -Math.signum(temp_DeltaSpeed)*OUTPUT_SPEED_NEAR_ZERO, false)[0];
								else
									temp_OutputTorque_1 = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, temp_Time_It_1 - temp_Delta_Time_It_Small, temp_OutputSpeed_It_0, temp_OutputSpeed_It_0 + temp_DeltaSpeed, false)[0];
								temp_DeltaTorque_It_1 = temp_MotorTorque_It_0 - this.motorInertia.getActValue()*temp_DeltaSpeed*2*Math.PI/60.0/temp_Delta_Time_It_Small - temp_OutputTorque_1;
								// Fits D(Δt) = k0 − k1/Δt through the two surpluses and solves D =
								// 0 for the time Δt = k1/k0 the motor needs for the step. An
								// interval of 0.01 s (half 0.005 s) with D = 20 and 10 Nm gives k1
								// = 0.1, k0 = 30 and Δt ≈ 0.0033 s.
								temp_k1 = (temp_DeltaTorque_It_1 - temp_DeltaTorque_It_0)/((1.0/temp_Delta_Time_It_Large - 1.0/temp_Delta_Time_It_Small));
								temp_k0 = temp_DeltaTorque_It_0 + temp_k1/temp_Delta_Time_It_Large;
								temp_Delta_t_optimal = temp_k1/temp_k0;
								// Division by −0 gives −∞, which is treated like +∞: the step is
								// then not reached at all and the speed stays where it is.
								if(temp_Delta_t_optimal == Double.NEGATIVE_INFINITY) temp_Delta_t_optimal = Double.POSITIVE_INFINITY;
								// If the step cannot be completed within the remaining interval,
								// only the fraction interval/Δt of it is applied. With Δt = 0.04 s
								// and 0.01 s remaining, a quarter of a 75 1/min step (18.75 1/min)
								// is applied.
								if((temp_Delta_t_optimal >= temp_Delta_Time_It_Large))
								{
									this.dataValue_2[i] = temp_OutputSpeed_It_0 + temp_Delta_Time_It_Large/temp_Delta_t_optimal*temp_DeltaSpeed;
									temp_OutputSpeed_0 = temp_OutputSpeed_1;
									temp_OutputSpeed_1 = this.dataValue_2[i];
									// Output acceleration
									this.dataValue_3[i] = (temp_OutputSpeed_1 - temp_OutputSpeed_0)*2*Math.PI/60.0/(this.dataValue_0[i]-this.dataValue_0[i-1]);
									// Output torque
									this.dataValue_4[i] = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i,temp_Time_It_0, temp_OutputSpeed_It_0, temp_OutputSpeed_1, false)[0];
									temp_OutputTorque_1 = this.dataValue_4[i];
									// Output power
									this.dataValue_5[i] = this.dataValue_4[i]*this.dataValue_2[i]*2*Math.PI/60.0/1000.0;									
									// Motor torque
									// Calculation of stalling torque for frequency value [Nm]
									temp_Slip = (this.minFrequencyFromLeftNeighbour - this.dataValue_2[i]/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour;
									this.dataValue_6[i] = this.motorTorqueFactor_OpenLoop/(temp_Slip/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/temp_Slip);
									this.dataValue_6[i] = this.dataValue_12[i]*this.dataValue_6[i];
									temp_Counter_It = 0.0;
									temp_IterationFinished = true;
								}
								else if(Math.abs(temp_DeltaSpeed) < DELTA_SPEED_ABORT_LIMIT)
								{
									this.dataValue_2[i] = temp_OutputSpeed_It_0;
									temp_OutputSpeed_0 = temp_OutputSpeed_1;
									temp_OutputSpeed_1 = this.dataValue_2[i];
									this.dataValue_3[i] = (temp_OutputSpeed_1 - temp_OutputSpeed_0)*2*Math.PI/60.0/(this.dataValue_0[i]-this.dataValue_0[i-1]);
									this.dataValue_4[i] = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i,temp_Time_It_0, temp_OutputSpeed_It_0, temp_OutputSpeed_1, false)[0];
									temp_OutputTorque_1 = this.dataValue_4[i];
									this.dataValue_5[i] = this.dataValue_4[i]*this.dataValue_2[i]*2*Math.PI/60.0/1000.0;
									// Calculation of stalling torque for frequency value [Nm]
									temp_Slip = (this.minFrequencyFromLeftNeighbour - this.dataValue_2[i]/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour;
									this.dataValue_6[i] = this.motorTorqueFactor_OpenLoop/(temp_Slip/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/temp_Slip);
									this.dataValue_6[i] = this.dataValue_12[i]*this.dataValue_6[i];
									temp_Counter_It = 0.0;
									temp_IterationFinished = true;
								}
								else
								{
									// The step finishes early: time advances by Δt and speed by
									// the step, and the search repeats from there for the rest of
									// the interval.
									temp_Time_It_0 += temp_Delta_t_optimal;
									temp_OutputSpeed_It_0 += temp_DeltaSpeed;
									temp_Counter_It += 1.0;
									// At most 40 sub-steps per sample. After that the sample gets
									// zero speed and acceleration and the standstill torque (slip
									// 1). temp_DataNotValid then stays set for all later samples
									// and later outer passes, which use the prescribed speed from
									// input entry 7.
									if(temp_Counter_It < 40.0)
										temp_IterationFinished = false;
									else
									{
										temp_Counter_It = 0.0;
										temp_IterationFinished = true;
										temp_DataNotValid = true;
										this.dataValue_1[i] = 0.0;
										this.dataValue_2[i] = 0.0;
										temp_OutputSpeed_0 = temp_OutputSpeed_1;
										temp_OutputSpeed_1 = this.dataValue_2[i];
										this.dataValue_3[i] = 0.0;
										temp_OutputAcc = this.dataValue_3[i];
										// Motor torque
										this.dataValue_6[i] = this.motorTorqueFactor_OpenLoop/
												(1.0/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/1.0);
										this.dataValue_6[i] = this.dataValue_12[i]*this.dataValue_6[i];
										// NaN fails every comparison, so this test replaces only
										// NaN by 0; infinite values pass through.
										if(!(this.dataValue_6[i] * this.dataValue_6[i] >= 0.0))
											this.dataValue_6[i] = 0.0;
										this.dataValue_4[i] = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i,0.0, 0.0, 0.0, false)[0];
										temp_OutputTorque_1 = this.dataValue_4[i];
										this.dataValue_5[i] = this.calcDataFromRightNeighbourValuesList.get(5)[i];
									}
								}
							}
						}
						while(temp_IterationFinished == false);
					}
					else
					{
						// Output position
						this.dataValue_1[i] = this.calcDataFromRightNeighbourValuesList.get(1)[i];
						// Output speed
						this.dataValue_2[i] = this.calcDataFromRightNeighbourValuesList.get(7)[i];
						temp_OutputSpeed_0 = temp_OutputSpeed_1;
						temp_OutputSpeed_1 = this.dataValue_2[i];
						// Output acceleration
						this.dataValue_3[i] = this.calcDataFromRightNeighbourValuesList.get(3)[i];
						temp_OutputAcc = this.dataValue_3[i];
						// Calculation of stalling torque for frequency value [Nm]
						temp_Slip = (this.minFrequencyFromLeftNeighbour - this.dataValue_2[i]/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour;
						this.dataValue_6[i] = this.dataValue_12[i]*this.motorTorqueFactor_OpenLoop/(temp_Slip/this.motorStallSlip_OpenLoop + this.motorStallSlip_OpenLoop/temp_Slip);
						if(!(this.dataValue_6[i] * this.dataValue_6[i] >= 0.0))
							this.dataValue_6[i] = 0.0;
						// Output torque
						this.dataValue_4[i] = this.rightNeighbourDrvComp.getLoadCycleDataSingleStep(i, 0.0, temp_OutputSpeed_1, temp_OutputSpeed_1, false)[0];
						temp_OutputTorque_1 = this.dataValue_4[i];
						this.dataValue_5[i] = this.calcDataFromRightNeighbourValuesList.get(5)[i];
					}

					// Motor frequency and voltage from left neighbour
					temp_Omega_s = this.minFrequencyFromLeftNeighbour*2.0*Math.PI;
					temp_Voltage_s = this.minVoltageFromLeftNeighbour/Math.sqrt(3);
				}
				// Calculation of input voltage frequency [Hz]
				this.dataValue_13[i] = temp_Omega_s/2.0/Math.PI;
				// Magnetizing current I_m = U_ph/(ω_s·L_h).
				temp_MagCurrent = temp_Voltage_s/(temp_Omega_s*this.motorMainInductance);
				// protect for division by 0 and wrong values
				// forced to know the magnetizing current as it is not received from other component
				if(temp_Omega_s == 0.0 && temp_Voltage_s == 0.0)
					temp_MagCurrent = this.motorNomMagCurrent;
				if((temp_MagCurrent/temp_MagCurrent) != 1.0)
					temp_MagCurrent = 0.0;
				//reactive rotor current is dependent from frequency
				temp_Slip = (temp_Omega_s - this.dataValue_2[i]/60.0*2*Math.PI*this.motorPolPairsNumber)/temp_Omega_s;
				// Rotor current split into an active part U·(R/s)/((R/s)² + (ω_s·L)²) and a
				// reactive part U·ω_s·L/(same denominator).
				temp_RotorActiveCurrent_1 = temp_Voltage_s*this.motorRotorResistance/temp_Slip/
				(this.motorRotorResistance*this.motorRotorResistance/temp_Slip/temp_Slip+temp_Omega_s*temp_Omega_s*this.motorRotorLeakInductance*this.motorRotorLeakInductance);
				if((temp_RotorActiveCurrent_1/temp_RotorActiveCurrent_1) != 1.0)
					temp_RotorActiveCurrent_1 = 0.0;
				temp_RotorReactiveCurrent_1 = temp_Voltage_s*temp_Omega_s*this.motorRotorLeakInductance/(this.motorRotorResistance*this.motorRotorResistance/temp_Slip/temp_Slip + temp_Omega_s*temp_Omega_s*this.motorRotorLeakInductance*this.motorRotorLeakInductance);
				if((temp_RotorReactiveCurrent_1/temp_RotorReactiveCurrent_1) != 1.0)
					temp_RotorReactiveCurrent_1 = 0.0;
				temp_RotorCurrent_0 = temp_RotorCurrent_1;
				// Magnitude of the rotor current; the previous value is kept for the RMS
				// integration.
				temp_RotorCurrent_1 = Math.sqrt(temp_RotorActiveCurrent_1*temp_RotorActiveCurrent_1 + temp_RotorReactiveCurrent_1*temp_RotorReactiveCurrent_1);
				this.dataValue_10[i] = temp_RotorCurrent_1;

				// Calculation of motor current total
				temp_MotorCurrent = Math.sqrt(((temp_MagCurrent + temp_RotorReactiveCurrent_1)*(temp_MagCurrent + temp_RotorReactiveCurrent_1))
						+ temp_RotorActiveCurrent_1*temp_RotorActiveCurrent_1);
				if((temp_MotorCurrent/temp_MotorCurrent) != 1.0)
					temp_MotorCurrent = 0.0;
				this.dataValue_7[i] = temp_MotorCurrent;
				// Calculation of losses occuring due to power and speed
				if(this.dataValue_12[i] == 0.0)
					this.dataValue_11[i] = 0.0;
				else
				{
					temp_f_s = temp_Omega_s/2.0/Math.PI;
					// Loss model: a load part (√3·U·I·cosφ·k0/1000 − P_n − P0)·(M/M_n)² plus a
					// frequency part P0·(f² + 1)/(f_c² + 1). Above f_c the frequency part is
					// multiplied by 1 + (f_c − f)/(4f), e.g. 0.958 at 60 Hz with f_c = 50 Hz. With
					// 400 V, 10 A, 0.85, k0 = 1.006, P_n = 4 kW and P0 = 0.146 kW, the load part
					// at rated torque is about 1.78 kW.
					if(temp_f_s <= this.motorCutOffFrequency.getActValue())
						this.dataValue_11[i] = (Math.sqrt(3)*this.motorNomVoltage.getActValue()*
							this.motorNomCurrent.getActValue()*this.motorNomPowerFactor.getActValue()*
							this.motorPowerLossFactor_k0.getActValue()/1000.0 - this.motorNomPower.getActValue() - this.motorNoLoadPowerLoss)*
							this.dataValue_6[i]*this.dataValue_6[i]/this.motorNomTorque.getActValue()/this.motorNomTorque.getActValue() +
							this.motorNoLoadPowerLoss*(temp_f_s*temp_f_s+1)/(this.motorCutOffFrequency.getActValue()*this.motorCutOffFrequency.getActValue()+1);
					else
						this.dataValue_11[i] = (Math.sqrt(3)*this.motorNomVoltage.getActValue()*
							this.motorNomCurrent.getActValue()*this.motorNomPowerFactor.getActValue()*
							this.motorPowerLossFactor_k0.getActValue()/1000.0 - this.motorNomPower.getActValue() - this.motorNoLoadPowerLoss)*
							this.dataValue_6[i]*this.dataValue_6[i]/this.motorNomTorque.getActValue()/this.motorNomTorque.getActValue() +
							this.motorNoLoadPowerLoss*(temp_f_s*temp_f_s+1)/(this.motorCutOffFrequency.getActValue()*this.motorCutOffFrequency.getActValue()+1)
							*(1.0+(this.motorCutOffFrequency.getActValue()-temp_f_s)/4.0/temp_f_s);
				}
				// Replaces a NaN loss by 0.
				if(!(this.dataValue_11[i] * this.dataValue_11[i] >= 0.0))
					this.dataValue_11[i] = 0.0;
				// Calculation of input power
				this.dataValue_8[i] = this.dataValue_2[i]*2*Math.PI/60.0*this.dataValue_6[i]/1000.0 + dataValue_11[i];
				// Reworking occured max. and min. parameters
				if(i == 0)
				{
					temp_SumSpeed = 0.0;
					this.motorAverageOccuredSpeed.setActValue(0.0);
				}
				else
				{
					// Mean absolute speed by the trapezoid rule, divided by the current time
					// value; it is the mean over [0, t] when the time axis starts at 0.
					temp_SumSpeed = temp_SumSpeed + Math.abs((temp_OutputSpeed_0 + temp_OutputSpeed_1)/2.0)*(temp_Time_1 - temp_Time_0);
					this.motorAverageOccuredSpeed.setActValue(temp_SumSpeed/temp_Time_1);
				}
				// Extremes are taken over signed speed, so reverse running shows up in the
				// minimum.
				if(i == 0)
					this.motorMaxOccuredSpeed.setActValue(temp_OutputSpeed_1);
				else
					this.motorMaxOccuredSpeed.setActValue(Math.max(this.motorMaxOccuredSpeed.getActValue(), temp_OutputSpeed_1));
				if(i == 0)
					this.motorMinOccuredSpeed.setActValue(temp_OutputSpeed_1);
				else
					this.motorMinOccuredSpeed.setActValue(Math.min(this.motorMinOccuredSpeed.getActValue(), temp_OutputSpeed_1));
				if(i == 0)
				{
					temp_SumQuadRotCurrent = 0.0;
					temp_EffRotCurrent = 0.0;
				}
				else
				{
					// RMS rotor current over the elapsed time, from the squared mean current of
					// each interval.
					temp_SumQuadRotCurrent = temp_SumQuadRotCurrent + (((temp_RotorCurrent_0+temp_RotorCurrent_1)*(temp_RotorCurrent_0+temp_RotorCurrent_1))/4.0)*
						(temp_Time_1 - temp_Time_0);
					temp_EffRotCurrent = Math.sqrt(temp_SumQuadRotCurrent/temp_Time_1);
				}
				if(i == 0)
				{
					temp_SumTorque = 0.0;
					this.motorAverageOccuredTorque.setActValue(0.0);
				}
				else
				{
					// Mean absolute motor torque, built the same way as the mean speed.
					temp_SumTorque = temp_SumTorque + Math.abs((this.dataValue_6[i-1]+this.dataValue_6[i])/2.0)*(temp_Time_1 - temp_Time_0);
					this.motorAverageOccuredTorque.setActValue(temp_SumTorque/temp_Time_1);
				}
				if(i == 0)
					this.motorMaxOccuredTorque.setActValue(this.dataValue_6[i]);
				else
					this.motorMaxOccuredTorque.setActValue(Math.max(this.motorMaxOccuredTorque.getActValue(), this.dataValue_6[i]));
				if(i == 0)
					this.motorMinOccuredTorque.setActValue(this.dataValue_6[i]);
				else
					this.motorMinOccuredTorque.setActValue(Math.min(this.motorMinOccuredTorque.getActValue(), this.dataValue_6[i]));
				// Energy loss by the trapezoid rule; 2 kW and 3 kW over 0.1 s add 0.25 kWs.
				if(i == 0)
					this.motorEnergyLoss.setActValue(0.0);
				else
					this.motorEnergyLoss.setActValue(this.motorEnergyLoss.getActValue() + (dataValue_11[i-1]+dataValue_11[i])*0.5*(temp_Time_1-temp_Time_0));
				// Integrated input power: the quantity the outer loop minimises.
				if(i == 0)
					temp_EnergyConsumption_1_It = 0.0;
				else
					temp_EnergyConsumption_1_It += (this.dataValue_8[i-1]+this.dataValue_8[i])*0.5*(temp_Time_1-temp_Time_0);
				
				// Check for motor dropdown --> based on abrupt slope change of diagram
				if(this.axis.getAxisOpMode() == 1)
				{
					// The motor counts as dropped (fault 20) when it is on, its slip exceeds the
					// stall slip at supply frequency, and its torque is below the output torque.
					if( (this.dataValue_12[i] == 1.0) && ((this.minFrequencyFromLeftNeighbour - temp_OutputSpeed_1/60.0*this.motorPolPairsNumber)/this.minFrequencyFromLeftNeighbour  > this.motorStallSlip_OpenLoop) &&
						(this.dataValue_6[i] < this.dataValue_4[i]) )
					{
						// If mechanical torque is greater motor is dropped
						this.motorDropped = true;
					}
				}
			}
			// Based on calculated load cycle the load cycle used for calculation of temperature is repeated (at least 2 times)
			if(temp_NumberOfValues > 0)
			{
				// The thermal pass repeats the cycle up to 10 times, and always at least twice,
				// until the over temperature at the start and end of the cycle differ by at most
				// 0.1 K.
				double temp_TimeRelation = 0.0;
				int temp_NumberLoops = 10;	//Maximale Anzahl an Wiederholungen
				int temp_CountLoop = temp_NumberLoops;
				double temp_ThermalTorque = 0.0;
				double temp_AbsSpeed = 0.0;
				double temp_OverTemperature_Start = 0.0;
				double temp_OverTemperature_End = 0.0;
				double temp_OverTemperature_Estimated = 0.0;
				// Start estimate for a slow self-cooled motor: the thermal torque is interpolated
				// in torqueCurves at the mean speed, and the thermal resistance grows by
				// (M_n/M_therm)², i.e. 1.5625-fold at 0.8·M_n.
				if(this.motorSelfCooling.getActState() && this.motorAverageOccuredSpeed.getActValue() < SC_DERATING_FACTOR_SPEED*this.motorNomSpeed.getActValue())
				{
					for(int j = 1; j < this.torqueCurves.length; j++)
						if((this.motorAverageOccuredSpeed.getActValue() >= this.torqueCurves[j-1][0]) && (this.motorAverageOccuredSpeed.getActValue() <= this.torqueCurves[j][0]))
						{
							temp_ThermalTorque = this.torqueCurves[j-1][1] + (this.torqueCurves[j][1]-this.torqueCurves[j-1][1])/(this.torqueCurves[j][0]-this.torqueCurves[j-1][0])*(this.motorAverageOccuredSpeed.getActValue()-this.torqueCurves[j-1][0]);
						}
					temp_ThermResistance = this.motorThermalResistance * this.motorNomTorque.getActValue() *
						this.motorNomTorque.getActValue()/temp_ThermalTorque/temp_ThermalTorque;
				}
				else
				{
					temp_ThermResistance = this.motorThermalResistance;
				}
				// Starting over temperature = mean loss in W (energy loss · 1000 / time at cycle
				// end) · thermal resistance; 50 kWs over 100 s is 500 W, which at 0.1 K/W gives 50
				// K.
				temp_OverTemperature_1 = this.motorEnergyLoss.getActValue()*1000.0/this.dataValue_0[temp_NumberOfValues-1]*temp_ThermResistance;
				do
				{
					// Each pass records its own maximum.
					this.motorMaxOccuredOverTemp.initActValue();
					temp_OverTemperature_Start = temp_OverTemperature_1;
					for(int i = 0; i < temp_NumberOfValues; i++)
					{
						temp_ThermalTorque = 0.0;
						temp_AbsSpeed = Math.abs(this.dataValue_2[i]);
						if(i == 0)
						{
							this.dataValue_9[i] = temp_OverTemperature_1;
						}
						if(i > 0)
						{
							// Same derating per sample at the sample's absolute speed. The time
							// constant is scaled by the same factor as the resistance, so the heat
							// capacity stays constant.
							if(this.motorSelfCooling.getActState() && temp_AbsSpeed < SC_DERATING_FACTOR_SPEED*this.motorNomSpeed.getActValue())
							{
								for(int j = 1; j < this.torqueCurves.length; j++)
									if((temp_AbsSpeed >= this.torqueCurves[j-1][0]) && (temp_AbsSpeed <= this.torqueCurves[j][0]))
									{
										temp_ThermalTorque = this.torqueCurves[j-1][1] + (this.torqueCurves[j][1]-this.torqueCurves[j-1][1])/(this.torqueCurves[j][0]-this.torqueCurves[j-1][0])*(temp_AbsSpeed-this.torqueCurves[j-1][0]);
									}
								temp_ThermResistance = this.motorThermalResistance * this.motorNomTorque.getActValue() *
									this.motorNomTorque.getActValue()/temp_ThermalTorque/temp_ThermalTorque;
								temp_ThermTimeConstant = this.motorThermTimeConstant.getActValue() * temp_ThermResistance/this.motorThermalResistance;
							}
							else
							{
								temp_ThermResistance = this.motorThermalResistance;
								temp_ThermTimeConstant = this.motorThermTimeConstant.getActValue();
							}
							temp_OverTemperature_0 = temp_OverTemperature_1;
							// Implicit Euler step of the model τ·dθ/dt = P·R − θ: θ1 = (P·R +
							// (τ/Δt)·θ0)/(1 + τ/Δt). With τ = 30 min, Δt = 1 s, P·R = 100 K and θ0
							// = 50 K this gives (100 + 1800·50)/1801 ≈ 50.03 K.
							temp_TimeRelation = temp_ThermTimeConstant*60.0/(this.dataValue_0[i] - this.dataValue_0[i-1]);
							temp_OverTemperature_1 = (this.dataValue_11[i]*1000*temp_ThermResistance + 
								temp_TimeRelation*temp_OverTemperature_0)/(1 + temp_TimeRelation);
							this.dataValue_9[i] = temp_OverTemperature_1;
						}
						this.motorMaxOccuredOverTemp.setActValue(Math.max(this.motorMaxOccuredOverTemp.getActValue(), temp_OverTemperature_1));
					}
					temp_CountLoop = temp_CountLoop - 1;
					temp_OverTemperature_End = temp_OverTemperature_1;
					// Estimate the final over temperature after the first loop
					temp_OverTemperature_Estimated = temp_OverTemperature_End +
						(temp_OverTemperature_End - temp_OverTemperature_Start)/temp_Time_1*this.motorThermTimeConstant.getActValue()*60.0;
					// Only after the first pass, the next pass starts from the extrapolated value
					// end + (end − start)/T·τ instead of the end temperature. Start 50 K, end 52
					// K, T = 100 s and τ = 1800 s give 88 K.
					if((temp_NumberLoops - temp_CountLoop) == 1)
						temp_OverTemperature_1 = temp_OverTemperature_Estimated;
				}
				// Repeat while start and end differ by more than 0.1 K and passes remain, or while
				// fewer than two passes have run.
				while(((Math.abs(this.dataValue_9[temp_NumberOfValues-1]-this.dataValue_9[0]) > 0.1) && (temp_CountLoop > 0)) ||
						(temp_NumberLoops - temp_CountLoop < 2));
			}
			if(temp_OptimizationLoopCounter != 0)
			{
				// Narrows the search range. The lower bound becomes the smallest neighbour speed
				// (input entry 2) found above the trial speed, and the upper bound the largest
				// found below it. A bound still at its start value (0 or n_max) is replaced
				// outright.
				for(int i = 0; i < temp_NumberOfValues; i++)
				{
					if(temp_InputSpeed_It_1[i] < this.calcDataFromRightNeighbourValuesList.get(2)[i])
						if(temp_Speed_min_It == 0.0) temp_Speed_min_It = this.calcDataFromRightNeighbourValuesList.get(2)[i];
						else temp_Speed_min_It = Math.min(this.calcDataFromRightNeighbourValuesList.get(2)[i], temp_Speed_min_It);
					if(temp_InputSpeed_It_1[i] > this.calcDataFromRightNeighbourValuesList.get(2)[i])
						if(temp_Speed_max_It == this.motorMaxSpeed.getActValue()) temp_Speed_max_It = this.calcDataFromRightNeighbourValuesList.get(2)[i];
						else temp_Speed_max_It = Math.max(this.calcDataFromRightNeighbourValuesList.get(2)[i], temp_Speed_max_It);
				}
				// The step is rejected when energy did not fall or the over temperature limit was
				// exceeded.
				if((temp_EnergyConsumption_1_It >= temp_EnergyConsumption_0_It) || (this.motorMaxOccuredOverTemp.getActValue() > this.motorMaxOverTemp.getActValue()))
					temp_SpeedDelta = -0.4*temp_SpeedDelta;
				else
				{
					temp_Speed_0_It = temp_Speed_1_It;
					temp_EnergyConsumption_0_It = temp_EnergyConsumption_1_It;
				}
			}
			else temp_EnergyConsumption_0_It = temp_EnergyConsumption_1_It;
			// In the first pass the measured energy only becomes the reference value.
			temp_OptimizationLoopCounter += 1;
		}
		while(Math.abs(temp_SpeedDelta) > 0.1);
	}

	
	/**
	 * Checking motor overload and generating fault messages
	 */
	public void checkOverload()
	{
		// Check for overspeed
		if( Math.max(Math.abs(this.motorMaxOccuredSpeed.getActValue()),
			Math.abs(this.motorMinOccuredSpeed.getActValue())) > this.motorMaxSpeed.getActValue())
        {
        	// Overspeed when the larger magnitude of the occurred extremes exceeds n_max.
        	this.mechOverspeed = true;
        }
		else
			this.mechOverspeed = false;
		// Checks for max. occured torque according to operation mode of axis
		if(this.axis.getAxisOpMode() == 1)
		{
			// No torque overload is checked in axis mode 1.
			this.mechOverload = false;
		}
		else if(this.axis.getAxisOpMode() == 2)
		{
	        // Check for maximal torque value for actual speed based on generated torque curves
			if(Math.max(Math.abs(this.motorMaxOccuredTorque.getActValue()),
				Math.abs(this.motorMinOccuredTorque.getActValue())) > this.motorMaxTorque.getActValue())
			{
				// First check: peak torque magnitude against M1_max.
				this.mechOverload = true;
			}
			else
				this.mechOverload = false;
			// Before the first load-cycle run the arrays may be null. The NullPointerException is
			// then caught, and mechOverload keeps the result of the peak check.
			try
			{
				if(this.dataValue_0.length > 0 )
				{
					for(int i = 0; i < this.dataValue_0.length; i++)
					{
						double temp_Speed = Math.abs(this.dataValue_2[i]);
						double temp_Torque = Math.abs(this.dataValue_6[i]);
						// Once an overload or overspeed is set, the remaining samples are skipped.
						if((this.mechOverload == false) && (this.mechOverspeed == false))
						{
							int temp_IndexTorqueCurves = 0;
							// Finds the first grid index ≥ 1 whose speed is not below the sample
							// speed, capped at the last point; with n_max = 3000 and 500 1/min
							// this is index 4 (631.6 1/min).
							do
							{
								temp_IndexTorqueCurves++;
							}
							while((temp_Speed > torqueCurves[temp_IndexTorqueCurves][0]) && (temp_IndexTorqueCurves < torqueCurves.length - 1));
							//Anstieg
							if((temp_Torque > ((torqueCurves[temp_IndexTorqueCurves][2] - torqueCurves[temp_IndexTorqueCurves-1][2])/
								(this.motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS - 1)))*(temp_Speed - torqueCurves[temp_IndexTorqueCurves-1][0]) + torqueCurves[temp_IndexTorqueCurves-1][2]))
							{
								// Overload when the torque exceeds the straight line through the
								// maximum torque curve at the two surrounding grid points.
								this.mechOverload = true;
							}
						}
					}
				}
			}
			catch(NullPointerException e){}
		}
	}
	
	
	/**
	 * Setting panel for inserting nominal data
	 * @param _nomDataEditorPanel
	 * Instance of nominal data editor panel of drive component   
	 */
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel)
	{
		// The base class builds the editor panel first; the self cooling box is enabled only while
		// manual input is active.
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		// Setting of Eigenkühlung checkbox
		this.motorSelfCoolingCheckBox.setBounds(261,25,16,16);
		this.motorSelfCoolingCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		this.motorSelfCoolingCheckBox.setEnabled(manualInput.getActState());
		_nomDataEditorPanel.add(this.motorSelfCoolingCheckBox);
		this.motorSelfCoolingLabel.setBounds(283,25,160,16);
		_nomDataEditorPanel.add(this.motorSelfCoolingLabel);
	}
	
	/**
	 * Class for parameter action listener
	 */
	class ParameterValueChangeListener implements ParameterValueChangedListenerInterface
	{
	        /**
	         * Reworks the bill of materials when the name of a component that is not a database
	         * representative changes, provided the system tabbed pane exists.
	         */
	        public void parameterValueChanged(ParameterValueChangedEvent _pvce)
	        {
	                Parameter temp_Parameter = (Parameter)_pvce.getSource();
	                if((temp_Parameter == DrvComp_38190.this.drvCompName) &&
	                	(DrvComp_38190.this.databaseRepresentative == false))
	                {
	                	// Rework BOM of active project tabbed panes
	                	if(DrvComp_38190.this.project.getSystemTabbedPane() != null)
	                		DrvComp_38190.this.project.getSystemTabbedPane().reworkBOM();
	                }
	        }
	}
	/**
	 * Class for checkbox action listener
	 */
	class CheckBoxListener implements ActionListener
	{
		  /**
		   * Toggling self cooling resets the name to the generic type name, takes over the edited
		   * values including the flag, and recalculates the whole axis.
		   */
		  public void actionPerformed(ActionEvent e)
		  {
			  DrvComp_38190.this.drvCompName.setActValue(Settings.getDrvCompTypeName(DrvComp_38190.this.TYPE)[DrvComp_38190.this.language.getActIntValue()]);
			  DrvComp_38190.this.reworkNomDataValueFields();
			  DrvComp_38190.this.axis.calcLoadCycleAxis();
		  }
	}
	/**
	 * Rework nominal data input panel
	 */
	public void reworkNomDataValueFields()
	{
		// Check for Eigenkühlung checkbox
		if(this.motorSelfCoolingCheckBox.isSelected())
			this.motorSelfCooling.setActValue(true);
		else
			this.motorSelfCooling.setActValue(false);
		// - Voltage
		this.motorNomVoltage.
				setActValue(this.dataUnitLabels[0].getActiveUnitDividor()*Settings.
					formatString(this.nomDataValueFields[0].getText(), this.language.getActIntValue()));
			// Each input field is parsed in the active language's number format and multiplied by
			// its unit divisor into the base unit. The field is then rewritten, so it shows the
			// value actually stored.
			this.nomDataValueFields[0].setText(Settings.formatDouble(this.motorNomVoltage.getActValue()/this.dataUnitLabels[0].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Current
		this.motorNomCurrent.
				setActValue(this.dataUnitLabels[1].getActiveUnitDividor()*Settings.
					formatString(this.nomDataValueFields[1].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[1].setText(Settings.formatDouble(this.motorNomCurrent.getActValue()/this.dataUnitLabels[1].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Power factor
		this.motorNomPowerFactor.
				setActValue(this.dataUnitLabels[2].getActiveUnitDividor()*Settings.
					formatString(this.nomDataValueFields[2].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[2].setText(Settings.formatDouble(this.motorNomPowerFactor.getActValue()/this.dataUnitLabels[2].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Moment of inertia
		this.motorInertia.
				setActValue(this.dataUnitLabels[4].getActiveUnitDividor()*Settings.
					formatString(this.nomDataValueFields[4].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[4].setText(Settings.formatDouble(this.motorInertia.getActValue()/this.dataUnitLabels[4].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Frequency
		this.motorNomFrequency.
				setActValue(this.dataUnitLabels[5].getActiveUnitDividor()*Settings.
					formatString(this.nomDataValueFields[5].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[5].setText(Settings.formatDouble(this.motorNomFrequency.getActValue()/this.dataUnitLabels[5].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Speed
		this.motorNomSpeed.
				setActValue(this.dataUnitLabels[6].getActiveUnitDividor()*Settings.
					formatString(this.nomDataValueFields[6].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[6].setText(Settings.formatDouble(this.motorNomSpeed.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Max. speed
		this.motorMaxSpeed.
				setActValue(this.dataUnitLabels[7].getActiveUnitDividor()*Settings.
					formatString(this.nomDataValueFields[7].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[7].setText(Settings.formatDouble(this.motorMaxSpeed.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// Check max. speed if max. speed if lower than nominal speed
		if(this.motorMaxSpeed.getActValue() < this.motorNomSpeed.getActValue())
		{
			// Maximum speed is raised to the nominal speed when lower; 1400 entered with n_n =
			// 1450 becomes 1450.
			this.motorMaxSpeed.setActValue(this.motorNomSpeed.getActValue());
			this.nomDataValueFields[7].setText(Settings.formatDouble(this.motorMaxSpeed.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		}
		// - Rated Torque
		this.motorNomTorque.
				setActValue(this.dataUnitLabels[9].getActiveUnitDividor()*Settings.
						formatString(this.nomDataValueFields[9].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[9].setText(Settings.formatDouble(this.motorNomTorque.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Stalling Torque
		this.motorStallingTorque.setActValue(this.dataUnitLabels[10].getActiveUnitDividor()*Settings.
						formatString(this.nomDataValueFields[10].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[10].setText(Settings.formatDouble(this.motorStallingTorque.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Check for torque value higher than nominal torque
		if(this.motorStallingTorque.getActValue() < this.motorNomTorque.getActValue())
		{
			// Stalling torque is raised to at least nominal torque, which keeps k ≥ 1 and the
			// square root in the stall slip formula real.
			this.motorStallingTorque.setActValue(this.motorNomTorque.getActValue());
			this.nomDataValueFields[10].setText(Settings.formatDouble(this.motorStallingTorque.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(),
				this.language.getActIntValue(),4));
		}
		// - Max. Torque
		this.motorMaxTorque.setActValue(this.dataUnitLabels[11].getActiveUnitDividor()*Settings.
						formatString(this.nomDataValueFields[11].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[11].setText(Settings.formatDouble(this.motorMaxTorque.getActValue()/this.dataUnitLabels[11].getActiveUnitDividor(),
		this.language.getActIntValue(),4));
		// - Check for torque value higher than nominal torque
		if(this.motorMaxTorque.getActValue() < this.motorNomTorque.getActValue())
		{
			// Maximum torque is held between nominal and stalling torque: with M_n = 10 Nm and M_k
			// = 25 Nm, 30 becomes 25 and 5 becomes 10.
			this.motorMaxTorque.setActValue(this.motorNomTorque.getActValue());
			this.nomDataValueFields[11].setText(Settings.formatDouble(this.motorMaxTorque.getActValue()/this.dataUnitLabels[11].getActiveUnitDividor(),
				this.language.getActIntValue(),4));
		}
		// - Check for torque value higher than stalling torque
		if(this.motorMaxTorque.getActValue() > this.motorStallingTorque.getActValue())
		{
			this.motorMaxTorque.setActValue(this.motorStallingTorque.getActValue());
			this.nomDataValueFields[11].setText(Settings.formatDouble(this.motorMaxTorque.getActValue()/this.dataUnitLabels[11].getActiveUnitDividor(),
				this.language.getActIntValue(),4));
		}
		// - Thermal time constant
		this.motorThermTimeConstant.setActValue(this.dataUnitLabels[13].getActiveUnitDividor()*Settings.
				formatString(this.nomDataValueFields[13].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[13].setText(Settings.formatDouble(this.motorThermTimeConstant.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// - Max over temperature
		this.motorMaxOverTemp.setActValue(this.dataUnitLabels[14].getActiveUnitDividor()*Settings.
				formatString(this.nomDataValueFields[14].getText(), this.language.getActIntValue()));
		this.nomDataValueFields[14].setText(Settings.formatDouble(this.motorMaxOverTemp.getActValue()/this.dataUnitLabels[14].getActiveUnitDividor(),
			this.language.getActIntValue(),4));
		// Update torque curve diagrams
		calcTorqueDiagrams();
		// Nominal power is shown only after calcTorqueDiagrams has recomputed it from the new
		// values; cut-off frequency and loss constants are not edited in this method.
		this.nomDataValueFields[3].setText(Settings.formatDouble(this.motorNomPower.getActValue()/this.dataUnitLabels[3].getActiveUnitDividor(),this.language.getActIntValue(),2));//nominale leistung
	}
	
	
	/**
	 * Calculation of torque boundaries based on motor and environment parameters
	 */
	protected void calcTorqueDiagrams()
	{
		// - Calculation of pole pairs number
		this.motorPolPairsNumber = Math.floor((this.motorNomFrequency.getActValue()*60.0)/(this.motorNomSpeed.getActValue()));
		// Check for error or invalid motor data (e.g. motor pole pairs are zero if frequency < RPM)
		// In case of invalid data motor parameters will be correctd in order to enable the safe rework of fault messages 
		if(this.motorPolPairsNumber <= 0.0)
		{
			// A pole pair number of zero or less (nominal speed above f·60) is replaced by p = 1
			// with 3 % slip, and nominal speed is rewritten to match; f = 50 Hz gives 2910 1/min.
			this.motorPolPairsNumber = 1.0;
			this.motorNomSlip = 0.03;
			this.motorNomSpeed.setActValue(this.motorNomFrequency.getActValue()*(1.0-this.motorNomSlip)/this.motorPolPairsNumber*60.0);
			this.nomDataValueFields[6].setText(Settings.formatDouble(this.motorNomSpeed.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(),
				this.language.getActIntValue(),4));
		}
		// From k = M_k/M_n the next steps derive, in order: nominal slip, stall slip ratio, rotor
		// leakage inductance L = p·U²/(8π²·f²·M_k) (the circuit's stall torque solved for L),
		// rotor resistance R = s_k·ω_n·L, and efficiency. They then derive the nominal rotor
		// active and reactive currents, the magnetizing current sqrt(I_n² − I_a²) − I_r and the
		// main inductance. For 400 V, 50 Hz, p = 2 and M_k = 65 Nm this gives L ≈ 0.025 H, and
		// with s_k ≈ 0.16, R ≈ 1.25 Ω.
		this.motorTorqueRatio = motorStallingTorque.getActValue()/motorNomTorque.getActValue();
		// - Calculation of nominal slip
		this.motorNomSlip = (this.motorNomFrequency.getActValue()-this.motorNomSpeed.getActValue()/60.0*this.motorPolPairsNumber) /
			this.motorNomFrequency.getActValue();
		// - Calculation of stalling slip s_stall
		this.motorStallSlipRatio = this.motorTorqueRatio + Math.sqrt((this.motorTorqueRatio*this.motorTorqueRatio)-1.0);
		// - Calculation of motor inductance L''_r (Rotor leakage inductance)
		this.motorRotorLeakInductance = (this.motorNomVoltage.getActValue()*
			this.motorNomVoltage.getActValue())*this.motorPolPairsNumber/
			(8.0*Math.PI*Math.PI*(this.motorNomFrequency.getActValue()*this.motorNomFrequency.getActValue())
			*this.motorStallingTorque.getActValue());
		// - Calculation of motor resistance R_r (Rotor resistance)
		this.motorRotorResistance = this.motorStallSlipRatio*this.motorNomSlip*
			this.motorNomFrequency.getActValue()*2*Math.PI*this.motorRotorLeakInductance;
		// - Calculation of motor efficiency (nominal values)
		this.motorEfficiency = this.motorNomTorque.getActValue()*this.motorNomSpeed.getActValue()/60*
			2*Math.PI/(this.motorNomVoltage.getActValue()*this.motorNomCurrent.getActValue()*
			this.motorNomPowerFactor.getActValue()*Math.sqrt(3));
		// protect for wrong results (NaN) based on ivalid user data
		if((this.motorEfficiency/this.motorEfficiency) != 1.0)
			this.motorEfficiency = 1.0;
		// - Calculation of nominal active current rotor RMS
		this.motorNomRotorActiveCurrent = ((this.motorNomVoltage.getActValue()/Math.sqrt(3))*this.motorRotorResistance/this.motorNomSlip)/
			((this.motorRotorResistance*this.motorRotorResistance)/
			(this.motorNomSlip*this.motorNomSlip) + (this.motorNomFrequency.getActValue()*this.motorNomFrequency.getActValue())*4*Math.PI*Math.PI*
			this.motorRotorLeakInductance*this.motorRotorLeakInductance);
		// - Calculation of nominal reactive current rotor RMS
		this.motorNomRotorReactiveCurrent = ((this.motorNomVoltage.getActValue()/Math.sqrt(3)) * this.motorNomFrequency.getActValue() *2*Math.PI*
			this.motorRotorLeakInductance)/((this.motorRotorResistance*this.motorRotorResistance)/
			(this.motorNomSlip*this.motorNomSlip) + (this.motorNomFrequency.getActValue()*this.motorNomFrequency.getActValue()*4*Math.PI*
			Math.PI*this.motorRotorLeakInductance*this.motorRotorLeakInductance));
		// - Calculation of nominal magnetization current
		this.motorNomMagCurrent = Math.sqrt(this.motorNomCurrent.getActValue()*this.motorNomCurrent.getActValue()
			- this.motorNomRotorActiveCurrent*this.motorNomRotorActiveCurrent) 
			- this.motorNomRotorReactiveCurrent;
		// - Calculation of main inductance L_h
		this.motorMainInductance = (this.motorNomVoltage.getActValue()/Math.sqrt(3))/
			(this.motorNomMagCurrent*this.motorNomFrequency.getActValue()*2*Math.PI);
		// Components for open loop calculation
		this.motorTorqueFactor_OpenLoop = 3.0*this.motorPolPairsNumber*minVoltageFromLeftNeighbour/Math.sqrt(3)*minVoltageFromLeftNeighbour/Math.sqrt(3)/minFrequencyFromLeftNeighbour/2.0/Math.PI/minFrequencyFromLeftNeighbour/2.0/Math.PI/motorRotorLeakInductance;
		// Stall slip at the supply frequency, R/(ω·L); at nominal frequency it equals the s_k
		// found above.
		this.motorStallSlip_OpenLoop = motorRotorResistance/minFrequencyFromLeftNeighbour/2.0/Math.PI/motorRotorLeakInductance;

		// Rebuilt completely. After the loop the method also derives nominal power, no-load loss
		// and the thermal resistance ΔT_max divided by the rated loss in W, √3·U·I·cosφ·k0 − P_n −
		// P0 + P0·(f_n² + 1)/(f_c² + 1). For the example motor with f_n = f_c and ΔT_max = 80 K
		// this is 80/1924 ≈ 0.042 K/W.
		this.torqueCurves = new double[CHART_NUMBER_POINTS][3];
		// Torque components
		double temp_FieldWeakeningTorque = 0.0;
		//für constant field weakening
		double temp_ConstFieldWeakening = this.motorNomTorque.getActValue() * this.motorNomSpeed.getActValue() * (this.minVoltageFromLeftNeighbour - this.motorNomVoltage.getActValue()*this.motorNomSlip)/(this.motorNomVoltage.getActValue() * (1.0 - this.motorNomSlip));
		double temp_ThermTorque = 0.0;
		double temp_MaxTorque = 0.0;
		double temp_StallingTorque = 0.0;
		// Grid point i lies at n_max/19·i.
		for(int i = 0; i < CHART_NUMBER_POINTS; i++)
		{
			// At standstill only the cooling limit and the smaller of maximum and stalling torque
			// apply.
			if(i == 0)
			{
				// Creating first torque value based on motor data
				if(this.motorSelfCooling.getActState()) temp_ThermTorque = SC_DERATING_FACTOR_TORQUE*this.motorNomTorque.getActValue();
				else temp_ThermTorque = this.motorNomTorque.getActValue();
				temp_MaxTorque = Math.min(this.motorMaxTorque.getActValue(), this.motorStallingTorque.getActValue());
			}
			else
			{
				// Calculation of torque components based on speed values
				if(this.motorSelfCooling.getActState() && ((this.motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1))*i) < SC_DERATING_FACTOR_SPEED*this.motorNomSpeed.getActValue())
				{
					// Self-cooled derating below 0.6·n_n: 0.5·M_n·n_n/(n_n − (0.5/0.6)·n), which
					// reaches M_n at n = 0.6·n_n. With n_n = 1450 and n ≈ 789 1/min it gives about
					// 0.92·M_n.
					temp_ThermTorque = SC_DERATING_FACTOR_TORQUE*this.motorNomTorque.getActValue()*this.motorNomSpeed.getActValue()/(this.motorNomSpeed.getActValue()-
						((SC_DERATING_FACTOR_TORQUE*this.motorMaxSpeed.getActValue())/SC_DERATING_FACTOR_SPEED/(CHART_NUMBER_POINTS-1))*i);
				}
				else
					temp_ThermTorque = this.motorNomTorque.getActValue();

				// Calculation of constant field weakening
				temp_FieldWeakeningTorque = temp_ConstFieldWeakening / ((this.motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS - 1))*i);

				// Search of the stalling torque at this speed
				double temp_Omega_m = (this.motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS - 1))*i/60.0*2*Math.PI*this.motorPolPairsNumber;
				// Searches the stall torque at this grid speed. ω_s starts at ω_m and rises in
				// steps of 0.0005·ω_n (about 0.157 rad/s at 50 Hz), with the U/f voltage capped at
				// the supply phase voltage. The search stops when torque no longer rises, and the
				// last rising value is taken.
				double temp_Omega_s = temp_Omega_m;
				double temp_Voltage_s = (this.motorNomVoltage.getActValue()/Math.sqrt(3))/(this.motorNomFrequency.getActValue()*2*Math.PI)*temp_Omega_s;
				temp_Voltage_s = Math.min(temp_Voltage_s, this.minVoltageFromLeftNeighbour/Math.sqrt(3));
				double temp_Torque_0 = 0.0;
				double temp_Torque_1 = 0.0;
				do
				{
					temp_Omega_s += 0.0005*this.motorNomFrequency.getActValue()*2*Math.PI;
					temp_Voltage_s = (this.motorNomVoltage.getActValue()/Math.sqrt(3))/(this.motorNomFrequency.getActValue()*2*Math.PI)*temp_Omega_s;
					temp_Voltage_s = Math.min(temp_Voltage_s, this.minVoltageFromLeftNeighbour/Math.sqrt(3));
					temp_Torque_0 = temp_Torque_1;
					temp_Torque_1 = temp_Voltage_s*temp_Voltage_s*3*this.motorPolPairsNumber*this.motorRotorResistance*(temp_Omega_s - temp_Omega_m)/
						(this.motorRotorResistance*this.motorRotorResistance*temp_Omega_s*temp_Omega_s+(temp_Omega_s - temp_Omega_m)*(temp_Omega_s - temp_Omega_m)*
						temp_Omega_s*temp_Omega_s*this.motorRotorLeakInductance*this.motorRotorLeakInductance);
				}
				while(temp_Torque_1 > temp_Torque_0);
				temp_StallingTorque = temp_Torque_0;
				// The thermal curve is the lowest of stall torque, cooling limit and
				// field-weakening limit C/n, with C = M_n·n_n·(U_supply − U_n·s_n)/(U_n·(1 −
				// s_n)). For a supply at U_n, C = M_n·n_n, so the limit equals M_n at nominal
				// speed and falls as 1/n above it.
				temp_ThermTorque = Math.min(temp_StallingTorque, Math.min(temp_ThermTorque,temp_FieldWeakeningTorque));
				if((temp_ThermTorque/temp_ThermTorque) != 1.0)
					temp_ThermTorque = 0.0;

				// Setting max. torque value based on main motor parameter and smallest stalling value
				temp_MaxTorque = this.motorMaxTorque.getActValue();
				// Maximum curve: the entered maximum torque, limited by the stall torque at this
				// speed.
				temp_MaxTorque = Math.min(temp_MaxTorque, temp_StallingTorque);
				if((temp_MaxTorque/temp_MaxTorque) != 1.0)
					temp_MaxTorque = 0.0;
			}
			// Saving existing data in torqueCurves-array for later use
			this.torqueCurves[i][0] = (motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1))*i;
			this.torqueCurves[i][1] = Math.max(0.0, temp_ThermTorque);
			this.torqueCurves[i][2] = Math.max(0.0, temp_MaxTorque);
		}
		// - Calculation of nominal power
		this.motorNomPower.setActValue(this.motorNomTorque.getActValue()*2*Math.PI*
			this.motorNomSpeed.getActValue()/60.0/1000.0);
		// - Calculation of no load power loss
		this.motorNoLoadPowerLoss = (this.motorLossConstant_A.getActValue()/1000.0)*this.motorNomPower.getActValue()*Math.exp((this.motorNomPower.getActValue()*1000)/this.motorLossConstant_B.getActValue());
		
		
		// - Calculate thermal resistance
		this.motorThermalResistance = this.motorMaxOverTemp.getActValue()/((Math.sqrt(3)*this.motorNomVoltage.getActValue()* 		//calculate thermal resistance
			this.motorNomCurrent.getActValue()*this.motorNomPowerFactor.getActValue()*this.motorPowerLossFactor_k0.getActValue()-	//total power loss at max output power in W
			this.motorNomPower.getActValue()*1000.0-this.motorNoLoadPowerLoss*1000.0+										//no-load power loss
			(this.motorNoLoadPowerLoss*1000.0*((this.motorNomFrequency.getActValue()*this.motorNomFrequency.getActValue()+1.0)/	//frequency dependent losses
			(this.motorCutOffFrequency.getActValue()*this.motorCutOffFrequency.getActValue()+1.0)))));
	}
	
	/**
	 * Rework of fault messages
	 * @return
	 * Array of fault flags of the motor
	 */
	public boolean[] reworkValidFaultsArray()
	{
		// One flag per row of the fault table (21). Index 0 stands for data plausibility and index
		// 1 for load; each failed check clears the one it belongs to.
		this.validFaults = new boolean[this.faultTexts[0].length];
		this.validFaults[0] = true;
		this.validFaults[1] = true;
		// - Check voltage value for zero
		if(this.motorNomVoltage.getActValue() == 0.0)
		{
			this.validFaults[2] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[2] = false;
		// - Check current value for zero
		if(this.motorNomCurrent.getActValue() == 0.0)
		{
			this.validFaults[3] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[3] = false;
		// - Check power factor if lower than 0.5
		if(this.motorNomPowerFactor.getActValue() < 0.5)
		{
			this.validFaults[4] = true;
			this.validFaults[0] = false;
		}
		else this.validFaults[4] = false;
		// - Check power factor if greater than 0.98
		if(this.motorNomPowerFactor.getActValue() > 0.98)
		{
			this.validFaults[5] = true;
			this.validFaults[0] = false;
		}
		else this.validFaults[5] = false;
		// - Check moment of inertia for zero value
		if(this.motorInertia.getActValue() == 0.0)
		{
			this.validFaults[6] = true;
			this.validFaults[0] = false;
		}
		else this.validFaults[6] = false;
		// - Check frequency for zero value
		if(this.motorNomFrequency.getActValue() == 0.0)
		{
			this.validFaults[7] = true;
			this.validFaults[0] = false;
		}
		else this.validFaults[7] = false;
		// - Check for zero nominal speed
		if(this.motorNomSpeed.getActValue() == 0.0)
		{
			this.validFaults[8] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[8] = false;
		// - Check for zero maximal speed
		if(this.motorMaxSpeed.getActValue() == 0.0)
		{
			this.validFaults[9] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[9] = false;
		// - Check nominal torque for zero value
		if(this.motorNomTorque.getActValue() == 0.0)
		{
			this.validFaults[10] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[10] = false;
		// - Check max. torque for zero value
		if(this.motorMaxTorque.getActValue() == 0.0)
		{
			this.validFaults[11] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[11] = false;
		// - Check for motor nominal slip according to max. allowed value
		if(this.motorNomSlip > this.MOTOR_MAX_NOM_SLIP)
		{
			// For example, 50 Hz with n_n = 1150 1/min gives p = 2 and s_n = (50 − 38.3)/50 ≈
			// 0.23, above the limit.
			this.validFaults[12] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[12] = false;
		// - Check if efficiency is over 100%
		if(this.motorEfficiency > 1.0)
		{
			// An efficiency above 1 means the mechanical nominal power exceeds the electrical
			// input.
			this.validFaults[13] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[13] = false;

		// - Check thermal time constant for zero
		if(this.motorThermTimeConstant.getActValue() == 0.0)
		{
			this.validFaults[17] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[17] = false;
		// - Check max over temperature for zero
		if(this.motorMaxOverTemp.getActValue() == 0.0)
		{
			this.validFaults[18] = true;
			this.validFaults[0] = false;
		}
		else
			this.validFaults[18] = false;
		// - Check if max. occured over temperature is higher than max. over temperature
		if(this.motorMaxOverTemp.getActValue() < this.motorMaxOccuredOverTemp.getActValue())
		{
			// An exceeded over temperature is a load fault, so it clears index 1 rather than 0.
			this.validFaults[19] = true;
			this.validFaults[1] = false;
		}
		else
			this.validFaults[19] = false;
		// Check for mechanical overloading based on speed and torque
		if(this.mechOverload)
		{
			this.validFaults[15] = true;
			this.validFaults[1] = false;
		}
		else
			this.validFaults[15] = false;
		if(this.mechOverspeed)
		{
			this.validFaults[16] = true;
			this.validFaults[1] = false;
		}
		else
			this.validFaults[16] = false;
		// Motor dropped and lost synchronism
		if(this.motorDropped)
		{
			this.validFaults[20] = true;
			this.validFaults[1] = false;
		}
		else
			this.validFaults[20] = false;
		
		
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when both the data and the load are in order.
		if((this.validFaults[0] == true) && (this.validFaults[1] == true))
		{
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else
		{
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// Only components that are not database representatives update the selection button on the
		// axis.
		if(this.databaseRepresentative == false)
			this.axis.setAxisCompPosSelectButtonImage(this,temp_ButtonImageNumber);
		this.checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		//if everything is okay the motors ability will be the reciprocal of motor energy loss
		//in order to be able to compare drive components with each other the ability of wrong parameters will be 0
		//high ability means a low energy loss
		if(this.validFaults[1] == true)
		{
			// Ability ranks components. It is the reciprocal of the energy loss (250 kWs gives
			// 0.004), or Double.MAX_VALUE for zero or negative loss. It is 0 on any load fault and
			// −1 for implausible data, which overrides the other cases.
			if(this.motorEnergyLoss.getActValue() > 0.0)
				this.drvCompAbility = Math.abs(1.0/this.motorEnergyLoss.getActValue());
			else
				this.drvCompAbility = Double.MAX_VALUE;
		}
		else
			this.drvCompAbility = 0.0;
		if(this.validFaults[0] == false)
		{
			this.drvCompAbility = -1.0;
		}
		return this.validFaults;
	}
	
	/**
	 * Rework of load diagram in motor panel
	 * @param _g
	 * Graphic representation of panel to be reworked 
	 */
	protected void drawLoadDiagram(Graphics _g)
	{
		// chartArea is inherited and defines the drawing rectangle.
		Graphics2D g2 = (Graphics2D) _g;
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		
		// The origin is the bottom-left corner of the chart area; torque grows upward.
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;
		// Draw actual load diagram if data is available, otherwise empty grid is drawn in panel 
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		// Draw x-axis
		g2.setStroke(new BasicStroke(1));
		g2.setFont(Settings.STANDARD_FONT);
		// Calculation of number of grid lines for x-axis
		int temp_GridLines_X = (int) ((temp_Width))/25;
		if((temp_GridLines_X%2) != 0) temp_GridLines_X = temp_GridLines_X - 1;
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2));
		for(int i = 0; i <= temp_GridLines_X; i++)
		{
			// Ticks are spread over width − 10 px; the speed caption is written at the last one.
			g2.draw(new Line2D.Double(temp_MinX + i*((temp_Width-10)/temp_GridLines_X), temp_MaxY + 0,
				temp_MinX + i*((temp_Width-10)/temp_GridLines_X), temp_MaxY + 5 + 0));
			if(i == temp_GridLines_X)
			{
				g2.drawString(this.axisNamesChart[0], (int)( temp_MinX - 4 + i*((temp_Width-10)/temp_GridLines_X)),
					(int) temp_MaxY + 12 +5 + 0);
			}
		}
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
		// Draw y-axis
		// Calculation of number of grid lines for y-axis
		int temp_GridLines_Y = (int) ((temp_Height))/25;
		// The y ticks use the same even rounding and start 10 px below the top edge.
		if((temp_GridLines_Y%2) != 0) temp_GridLines_Y = temp_GridLines_Y - 1;
		for(int i = 0; i <= temp_GridLines_Y; i++)
		{
			g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + i*((temp_Height-10)/temp_GridLines_Y),
				temp_MinX - 5 - 0, temp_MinY + 10 + i*((temp_Height-10)/temp_GridLines_Y)));
			if(i == 0)
			{
				g2.drawString(this.axisNamesChart[1], (int) (temp_MinX - 25), (int) (temp_MinY + 4 + 10 + i*((temp_Height-20)/temp_GridLines_Y)));
			}
		}
		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
		// Scale axis based on max. values
		double temp_AbsMaxSpeed = Math.max(this.motorAverageOccuredSpeed.getActValue(),
			Math.max(this.motorNomSpeed.getActValue(),
			Math.max(this.motorMaxSpeed.getActValue(),
			Math.max(Math.abs(this.motorMinOccuredSpeed.getActValue()),
			Math.abs(this.motorMaxOccuredSpeed.getActValue())))));
        // Pixels per 1/min from the largest of mean, nominal, maximum and occurred speed
        // magnitudes; the scale stays 1 when all of them are 0.
        double temp_xNorm = 1.0;
        if(temp_AbsMaxSpeed != 0.0)
        	temp_xNorm = (temp_Width-10)/temp_AbsMaxSpeed;
		double temp_AbsMaxTorque = Math.max(this.motorAverageOccuredTorque.getActValue(),
			Math.max(this.motorNomTorque.getActValue(),
		    Math.max(this.motorMaxTorque.getActValue(),
	        Math.max(Math.abs(this.motorMinOccuredTorque.getActValue()),
	        Math.abs(this.motorMaxOccuredTorque.getActValue())))));

		// Same scaling for torque, with a zero check.
		double temp_yNorm = 1.0;
		// Check max. torque value for zero
		if(temp_AbsMaxTorque != 0.0)
			temp_yNorm = (temp_Height-10)/temp_AbsMaxTorque;
		// Draw normalized diagram for speed and torque
		this.thermalDataPath.reset(); //thermische daten pfad
		this.maxDataPath.reset(); //max daten pfad
		// Both limit curves are drawn from torqueCurves: column 1 is the thermal curve, column 2
		// the maximum curve.
		for(int i = 0; i < CHART_NUMBER_POINTS; i++)
		{
			if(i == 0)
			{
				this.thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - this.torqueCurves[i][1]*temp_yNorm);
				this.maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - this.torqueCurves[i][2]*temp_yNorm);
			}
			else
			{
				this.thermalDataPath.lineTo(temp_ZeroPtX + this.torqueCurves[i][0]*temp_xNorm, temp_ZeroPtY - this.torqueCurves[i][1]*temp_yNorm);
				this.maxDataPath.lineTo(temp_ZeroPtX + this.torqueCurves[i][0]*temp_xNorm, temp_ZeroPtY - this.torqueCurves[i][2]*temp_yNorm);

			}
		}
		// Draw thermal data path
		this.thermalDataPath.lineTo(temp_ZeroPtX + this.motorMaxSpeed.getActValue()*temp_xNorm, temp_ZeroPtY);
		// Both curves are closed with a drop to zero torque at n_max.
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.draw(this.thermalDataPath);
		// Draw max. torque data path
		this.maxDataPath.lineTo(temp_ZeroPtX + this.motorMaxSpeed.getActValue()*temp_xNorm, temp_ZeroPtY);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// The maximum torque curve is dashed, 10 px on and 10 px off.
		g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, new float [] {10, 10}, 0));
		g2.draw(this.maxDataPath);
		// The load path uses magnitudes, so braking and reverse running fold into the first
		// quadrant; it is drawn in the overload color when mechOverload is set.
		if(dataValue_0.length > 0 )
		{
			this.loadDataPath.reset();
			if(this.mechOverload == true)
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			else
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke(1));
			for(int i = 0; i < dataValue_0.length; i++)
			{
				double temp_Speed = Math.abs(this.dataValue_2[i]);
				double temp_Torque = Math.abs(this.dataValue_6[i]);
				if(i == 0)
				{
					this.loadDataPath.moveTo(temp_ZeroPtX + temp_Speed*temp_xNorm,
		                temp_ZeroPtY - temp_Torque*temp_yNorm);
				}
				else
				{
					this.loadDataPath.lineTo(temp_ZeroPtX + temp_Speed*temp_xNorm,
		                temp_ZeroPtY - temp_Torque*temp_yNorm);
				}
			}
			g2.draw(this.loadDataPath);
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			// Draw operation point indication point
			int temp_WidthArc = 8;
			// An 8 px filled dot marks the mean speed and mean torque.
			g2.fillArc((int) (temp_ZeroPtX + this.motorAverageOccuredSpeed.getActValue()*temp_xNorm) - temp_WidthArc/2,
			(int) (temp_ZeroPtY - this.motorAverageOccuredTorque.getActValue()*temp_yNorm) - temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
		}
		// Draw legend of diagram
		int temp_LegendPosX = (int) (temp_MinX + 20 + temp_GridLines_X*((temp_Width-10)/temp_GridLines_X));
		// The legend sits right of the last x tick, one line every 16 px; the third line names
		// either the overload path or the normal load path.
		int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES[this.language.getActIntValue()][0], temp_LegendPosX , temp_LegendPosY);
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        g2.drawString("—  " + CHART_LEGEND_NAMES[this.language.getActIntValue()][1], temp_LegendPosX , temp_LegendPosY + 16);
        if(this.mechOverload == true)
        {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
        	g2.drawString("—  " + CHART_LEGEND_NAMES[this.language.getActIntValue()][4], temp_LegendPosX , temp_LegendPosY + 32);
        }
        else
        {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        	g2.drawString("—  " + CHART_LEGEND_NAMES[this.language.getActIntValue()][2], temp_LegendPosX , temp_LegendPosY + 32);
        }
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("•  " + CHART_LEGEND_NAMES[this.language.getActIntValue()][3], temp_LegendPosX , temp_LegendPosY + 48);
	}
	
	
	/**
	 * Read parameters of drive component from file
	 * @param _temp_ParElementsList
	 * ArrayList of String arrays <br>
	 * [0] key <br>
	 * [1] father node <br>
	 * [2] value
	 * @return
	 * True if data have been set correctly
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{
		// Read data from project file
		boolean temp_ParWriteOK = super.setParAsString(_temp_ParElementsList);
		// Setting other values based on input parameters
		this.calcTorqueDiagrams();
		// Derived values and curves are rebuilt from the loaded parameters before the result is
		// returned.
		return temp_ParWriteOK;
	}

	
	/**
	 * Writing data from database into the corresponding title fields
	 * @param _compDataNameArray
	 * Array containing the component data names from database
	 * @param _compDataUnitArray
	 * Array containing the component data units from database
	 * @param _compDataValueArray
	 * Array containing the component data value in text format (conversion of floating point numbers is done inside this method)
	 * @param _databaseFileName
	 * Name of the database
	 */
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName)
	{
		// The data source records the database file name.
		this.dataSource.setActValue(_databaseFileName);
		// Take over data components from data set into actual drive component
		for(int i=0;i<_compDataNameArray.length;i++)
		{
			// Each dataset column is matched by name against nomDataKeys. Unknown columns are
			// ignored, and a column that fails to parse resets its parameter to the initial value.
			if(_compDataNameArray[i].equals(this.nomDataKeys[0]))
				this.drvCompName.setActValue(_compDataValueArray[i]);
			// "0" switches self cooling off; any other text switches it on.
			if(_compDataNameArray[i].equals(this.nomDataKeys[1]))
				if(_compDataValueArray[i].equals("0"))
					this.motorSelfCooling.setActValue(false);
				else
					this.motorSelfCooling.setActValue(true);
			if(_compDataNameArray[i].equals(this.nomDataKeys[2]))
				if(!this.motorNomVoltage.setActValueAsString(_compDataValueArray[i]))
					this.motorNomVoltage.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[3]))
				if(!this.motorNomCurrent.setActValueAsString(_compDataValueArray[i]))
					this.motorNomCurrent.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[4]))
				if(!this.motorNomPowerFactor.setActValueAsString(_compDataValueArray[i]))
					this.motorNomPowerFactor.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[5]))
				if(!this.motorInertia.setActValueAsString(_compDataValueArray[i]))
					this.motorInertia.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[6]))
				if(!this.motorNomFrequency.setActValueAsString(_compDataValueArray[i]))
					this.motorNomFrequency.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[7]))
				if(!this.motorNomSpeed.setActValueAsString(_compDataValueArray[i]))
					this.motorNomSpeed.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[8]))
			{
				// Clamps compare with values already taken over, so they depend on column order:
				// n_max is checked against the new n_b only if n_b comes earlier in the dataset.
				if(!this.motorMaxSpeed.setActValueAsString(_compDataValueArray[i]))
					this.motorMaxSpeed.initActValue();
				// Check max. speed if max. speed if lower than nominal speed
				if(this.motorMaxSpeed.getActValue() < this.motorNomSpeed.getActValue())
				{
					this.motorMaxSpeed.setActValue(this.motorNomSpeed.getActValue());
				}
			}
			if(_compDataNameArray[i].equals(this.nomDataKeys[9]))
				if(!this.motorNomTorque.setActValueAsString(_compDataValueArray[i]))
					this.motorNomTorque.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[10]))
			{
				if(!this.motorStallingTorque.setActValueAsString(_compDataValueArray[i]))
					this.motorStallingTorque.initActValue();
				// - Check for torque value higher than nominal torque
				if(this.motorStallingTorque.getActValue() < this.motorNomTorque.getActValue())
				{
					this.motorStallingTorque.setActValue(this.motorNomTorque.getActValue());
				}
			}
			if(_compDataNameArray[i].equals(this.nomDataKeys[11]))
			{
				// Same order dependence: the maximum torque is clamped against nominal and
				// stalling torque as far as those have been read.
				if(!this.motorMaxTorque.setActValueAsString(_compDataValueArray[i]))
					this.motorMaxTorque.initActValue();
				// Check for torque value higher than nominal torque
				if(this.motorMaxTorque.getActValue() < this.motorNomTorque.getActValue())
				{
					this.motorMaxTorque.setActValue(this.motorNomTorque.getActValue());
				}
				// - Check for torque value higher than stalling torque
				if(this.motorMaxTorque.getActValue() > this.motorStallingTorque.getActValue())
				{
					this.motorMaxTorque.setActValue(this.motorStallingTorque.getActValue());
				}
			}
			if(_compDataNameArray[i].equals(this.nomDataKeys[12]))
				if(!this.motorThermTimeConstant.setActValueAsString(_compDataValueArray[i]))
					this.motorThermTimeConstant.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[13]))
				if(!this.motorMaxOverTemp.setActValueAsString(_compDataValueArray[i]))
					this.motorMaxOverTemp.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[14]))
				if(!this.motorCutOffFrequency.setActValueAsString(_compDataValueArray[i]))
					this.motorCutOffFrequency.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[15]))
				if(!this.motorDropFrequency.setActValueAsString(_compDataValueArray[i]))
					this.motorDropFrequency.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[16]))
				if(!this.motorPowerLossFactor_k0.setActValueAsString(_compDataValueArray[i]))
					this.motorPowerLossFactor_k0.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[17]))
				if(!this.motorLossConstant_A.setActValueAsString(_compDataValueArray[i]))
					this.motorLossConstant_A.initActValue();
			if(_compDataNameArray[i].equals(this.nomDataKeys[18]))
				if(!this.motorLossConstant_B.setActValueAsString(_compDataValueArray[i]))
					this.motorLossConstant_B.initActValue();
		}
		// Rework of actual value fields (to avoid wrong input)
		setNomDataValueFields();
	}

	@Override
	public double getNomPower() 
	{
		// Valid after calcTorqueDiagrams has run on the current data.
		return this.motorNomPower.getActValue();
	}
	
	
	/**
	 * Rework wizard machine for intelligent drive component selection 
	 * @param _wizardPanel
	 * Instance of wizard panel to be reworked 
	 * @param _start
	 * True starts wizard
	 * @param _next
	 * True continues wizard
	 * @param _back
	 * True returns to main panel
	 * @return
	 * True finish wizard (must be set at the end)
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		// Settings decide whether a database exists for this type number.
		if(Settings.getDrvCompDBAvailability(this.drvCompType.getActIntValue()))
		{
			// Wizard with usage of database for component selection
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else
		{
			// Wizard for component selection with user interaction
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		return temp_WizardFinished;
	}
	
	
	/**
	 * Wizard for component selection from database 
	 * @param _wizardPanel
	 * Instance of wizard panel to be reworked 
	 * @param _start
	 * True starts wizard
	 * @param _next
	 * True continues wizard
	 * @param _back
	 * True returns to main panel
	 * @return
	 * True finish wizard (must be set at the end)
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)	
	{
		boolean temp_WizardFinished = false;
		// A start always restarts from state 0.
		if(_start)
			this.wizardState = 0;
		// Rework state machine of wizard
		switch(this.wizardState)
		{
			case 0:
				// On start or next the user picks a database file. On success, the entry with the
				// lowest electrical input power among those with a positive value in column 0 is
				// taken over.
				if(_start || _next)
				{
					boolean databaseValid = true;
					_wizardPanel.setHeadline_1_Text(this.drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][this.language.getActIntValue()]);
					// Open database dialog to choose valid dataset for motor
					this.wizardDatabaseDialog = new DatabaseDialog(this.drvComp,
						this.project,this.axis,this.mainDrvComp,this.language.getActIntValue(),true);
					// FileNotFoundException and MalformedURLException are subclasses of
					// IOException, so they must be caught before it. IllegalArgumentException
					// shows the dialog's own message. Every failure keeps state 0.
					try
					{
						// User defines database file for selection of motor
						this.wizardDatabaseDialog.openDatabaseFile();
					}
					catch(FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][this.language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
					catch(MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][this.language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
					catch(IOException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][this.language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
					catch(IllegalArgumentException e)
					{
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
					if(databaseValid)
					{
						// Read best motor from database
						_wizardPanel.setHeadline_1_Text(this.drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][this.language.getActIntValue()]);
						String[] temp_CompDataKeyArray = this.wizardDatabaseDialog.getCompDataKeyArray();
						String[][] temp_CompDataValuesArray = this.wizardDatabaseDialog.getCompDataValuesArray();
						String[] temp_CompDataUnitArray = this.wizardDatabaseDialog.getCompDataUnitArray();
						String temp_DatabaseFileName = this.wizardDatabaseDialog.getDatabaseFileName();
						// Column positions of U_b, I_b and cos(phi), found by name.
						int temp_Index_U_b = -1;
						int temp_Index_I_b = -1;
						int temp_Index_cosPhi = -1;
						for(int i=0; i<temp_CompDataKeyArray.length; i++)
						{
							if(temp_CompDataKeyArray[i].equals(this.nomDataKeys[2]))
								temp_Index_U_b = i;
							if(temp_CompDataKeyArray[i].equals(this.nomDataKeys[3]))
								temp_Index_I_b = i;
							if(temp_CompDataKeyArray[i].equals(this.nomDataKeys[4]))
								temp_Index_cosPhi = i;
						}
						
						int temp_IndexMin_P2 = -1;
						double temp_Min_P2 = 0.0;
						double temp_Ability = 0.0;
						// Search for motor with lowest possible electric input power
						for(int i=0; i<temp_CompDataValuesArray.length; i++)
						{
							// Values may use a decimal comma, which is replaced by a point before
							// parsing.
							String[] temp_Dataset = temp_CompDataValuesArray[i];
							// Check if entry has valid ability
							temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",","."));
							// Compare P_2 of current entry with least P_2 up to now
							double temp_U_b = Double.parseDouble(temp_Dataset[temp_Index_U_b].replace(",","."));
							double temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",","."));
							double temp_cosPhi = Double.parseDouble(temp_Dataset[temp_Index_cosPhi].replace(",","."));
							// Electrical input power √3·U·I·cosφ; 400 V, 10 A and 0.85 give about
							// 5889 W. The first entry with a positive column-0 value sets the
							// reference, and later entries replace it only when strictly lower, so
							// ties keep the earlier one.
							if(temp_IndexMin_P2 < 0)
							{
								if(temp_Ability > 0.0)
								{
									temp_IndexMin_P2 = i;
									temp_Min_P2 = temp_U_b * temp_I_b * temp_cosPhi * Math.sqrt(3.0);
								}
							}
							else
							{
								if(temp_Ability > 0.0 && ((temp_U_b * temp_I_b * temp_cosPhi * Math.sqrt(3.0)) < temp_Min_P2))
								{
									temp_IndexMin_P2 = i;
									temp_Min_P2 = temp_U_b * temp_I_b * temp_cosPhi * Math.sqrt(3.0);
								}
							}
						}
						if(temp_IndexMin_P2 >= 0)
						{
							// Take over data from database to motor component and deactivate manual input of motor data
							takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
							// Manual input is switched off, the axis is recalculated with the new
							// motor, and the wizard moves on to state 1.
							this.manualInput.setActValue(false);
							// Start actual calculation of axis with new motor component
							this.axis.calcLoadCycleAxis();
							temp_WizardFinished = false;
							this.wizardState = 1;
						}
						else
						{
							// No suitable motor was found and wizard is unsuccessful
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][this.language.getActIntValue()]);
							temp_WizardFinished = false;
							this.wizardState = 0;
						}
					}
				}
				// Back in state 0 ends the wizard.
				if(_back)
				{
					temp_WizardFinished = true;
					this.wizardState = 0;
				}
				break;
				
			// In state 1 both next and back finish; back also resets to state 0.
			case 1:		// Successful completion of goal or canceling the wizardPanel
				if(_next)
				{
					temp_WizardFinished = true;
					this.wizardState = 1;
				}
				if(_back)
				{
					temp_WizardFinished = true;
					this.wizardState = 0;
				}
				break;
		}
		return temp_WizardFinished;
	}
	
	
	/**
	 * Wizard for component selection without using of database
	 * @param _wizardPanel
	 * Instance of wizard panel to be reworked 
	 * @param _start
	 * True starts wizard
	 * @param _next
	 * True continues wizard
	 * @param _back
	 * True returns to main panel
	 * @return
	 * True finish wizard (must be set at the end)
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Without a database the wizard only resets its state and returns false.
		boolean temp_WizardFinished = false;
		if(_start)
			this.wizardState = 0;
		return temp_WizardFinished;
	}
}
