/*
 * Models a three-phase asynchronous motor as one element of a drive train. It keeps the rated data
 * as Parameter objects. calcTorqueDiagrams derives an equivalent circuit from them and fills
 * torqueCurves, a 100-point table of speed with thermal, maximum and stalling torque.
 * getSetMinVoltageAndFrequencyFromLeftNeighbour stores the supply voltage and frequency and
 * rebuilds that table, so it has to run before a load cycle, because the thermal pass interpolates
 * in it. getLoadCycleData takes the right neighbour's time series and runs
 * loadCycleCalculationProcedure. In axis mode 2 the speed is given and the stator frequency is
 * searched; in mode 1 the speed follows from motor torque against the load torque returned by the
 * right neighbour. It then passes time, speed, current and input power to the left neighbour, and
 * reworkValidFaultsArray, checkOverload and drawLoadDiagram read the stored results and flags.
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**Die Klasse DrvComp_190 enthält 
 * die Antriebsstrang-Komponenten-spezifischen Methoden und 
 * Daten des Antriebsstrang-Elementes "Asynchronmaschine".
 * 
 */

public class DrvComp_190 extends DrvComp{
	/**
	 * Type number written into drvCompType by the constructor and passed to Settings for the group
	 * and type names; every CALCULATED_DATA_ATTR table also takes its group name from it, language
	 * index 0 for the German row and 1 for the English one.
	 */
	protected final int TYPE = 190;
			
	/**
	 * Picture name handed to the inherited drvCompPictName in the constructor.
	 */
	protected final String DRV_COMP_PICT_NAME = "asm_3AC.png";
	/**
	 * Detail picture shown while motorSelfCooling is on; the constructor and
	 * setLoadDataValueFields both choose between this name and the next one.
	 */
	protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "asm_3AC_SC_details.png";
	/**
	 * Detail picture shown while motorSelfCooling is off.
	 */
	protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "asm_3AC_details.png";
	/**
	 * Passed to the inherited drvCompDiagramName in the constructor.
	 */
	protected final String DRV_COMP_DIAGRAM_NAME = "asm_3AC_diagram.png";
	/**
	 * Template name stored in the inherited templateFileName by the constructor.
	 */
	protected final String TEMPLATE_FILE_NAME = "templ_190.htm";
	/**
	 * Database file name stored as internalDBFileName; the wizard's DatabaseDialog is created with
	 * this component and reads the motor rows.
	 */
	protected final String DATABASE_FILE_NAME = "asm_3AC.txt";
	/**
	 * Database configuration file name stored in databaseConfigFileName by the constructor.
	 */
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_190.txt";

	/* Achsen-Beschriftung des Antriebselementen-Kennlinien-Charts
	 */
	protected final String[] axisNamesChart = {"n", "M"};

	/* Bezeichner der im Fenster anzuzeigenden Komponentendaten mit 
	 * Dimension: dataNames[sprache][anzahl_daten]
	 * 
	 */
	protected final String[][] NOM_DATA_NAMES = {{
			"Bemessungsspannung U_b", 
			"Bemessungsstrom I_b", 
			"Leistungsfaktor cos(phi)", 
			"Trägheitsmoment J", 
			"Bemessungsfrequenz f_b", 
			"Bemessungsdrehzahl n_b", 
			"Max. Drehzahl n_max", 
			"Min. Drehzahl n_min", 
			"Bemessungsdrehmoment M1_b",
			"Kippmoment M1_k",
			"Max. Drehmoment M1_max", 
			"Min. Drehmoment M1_min", 			
			"Thermische Zeitkonstante",
			"Max. Übertemperatur"
		},{
			"Rated voltage U_b", 
			"Rated current I_b", 
			"Power factor cos(phi)", 
			"Inertia J", 
			"Rated frequency f_b", 
			"Rated speed n_b", 
			"Max. speed n_max", 
			"Min. speed n_min", 
			"Rated torque M1_b", 
			"Stalling Torque M1_k",
			"Max. torque M1_max", 
			"Min. torque M1_min", 			
			"Thermal time constant",
			"Max. over temperature"
	}};

	/* Maßeinheiten der im Fenster anzuzeigenden Komponentendaten
	 */
	protected final String[] NOM_DATA_UNITS = {
		"V", 
		"A", 
		"", 
		"kgm²", 
		"Hz", 
		"1/min", 
		"1/min", 
		"1/min", 
		"Nm", 
		"Nm",		
		"Nm", 
		"Nm", 
		"min",
		"K"
	};

	/* Dateninhalt-Anzeige-Konfiguration
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {
		1,					 
		1,					 
		1, 
		1, 					
		1, 
		3, 				
		3, 				
		2, 
		3,
		1, 
		3, 				
		2,
		1, 
		3		
	};

	/* Fehlertabelle [Sprache][Fehler-Nr.][Fehlertext, Lösungsvorschlag]
	 */
	protected final String[][][] MESSAGE_TABLE_DATA = {{
		{"<html>Motordaten sind plausibel.<html>", "Nicht erforderlich."},// 0
		{"<html>Motor wird nicht überlastet.<html>", "Nicht erforderlich."}, // 1
		{"<html>Bemessungsspannung U_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, // 2
		{"<html>Bemessungsstrom I_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},// 3
		{"<html>Leistungsfaktor cosφ kann nicht kleiner 0,5 sein.<html>", "<html>Wert zwischen 0,5 und 0,95 eingeben.<html>"},// 4
		{"<html>Leistungsfaktor cosφ kann nicht größer 0,98 sein.<html>", "<html>Wert zwischen 0,5 und 0,95 eingeben.<html> "},// 5
		{"<html>Trägheitsmoment J kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},// 6		
		{"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},// 7
		{"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},// 8
		{"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},// 9
		{"<html>Bemessungsdrehmoment M1_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},// 10
		{"<html>Max. Drehmoment M1_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},// 11
		{"<html>Verhältnis von Bemessungsfrequenz f_b und Bemessungsdrehzahl n_b nicht plausibel.<html>", 
			"<html>Werte für Bemessungsfrequenz und Bemessungsdrehzahl n_b überprüfen und korrigieren.<html>"},// 12
		{"<html>Berechnete elektrische Bemessungsleistung ist kleiner als berechnete mechanische Bemessungsleistung.<html>", 
			"<html>Werte für Bemessungsspannung U_b, Bemessungsstrom I_b, Leistungsfaktor cosφ ,  Bemessungsdrehzahl n_b, Bemessungsdrehmoment M1_b überprüfen und korrigieren.<html>"},// 13
			
		{"<html>Arbeitspunkt liegt nicht im Nennbereich, Motor wird thermisch überlastet.<html>", 
			"<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, "
			+ "Bewegungsgesetz im Lastspiel anpassen, bei Motoren mit Eigenkühlung auf Fremdkühlung umstellen.<html>"},// 14
		{"<html>Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>", 
			"<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, "
			+ "Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"},// 15
		{"<html>Geforderte Spitzendrehzahl kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>", 
			"<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung verringern.<html>"},// 16
 		{"<html>Thermische Zeitkonstante kann nicht 0 sein.<html>", "Wert größer 0 eingeben."}, // 17
		{"<html>Max. Übertemperatur kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},// 18
		{"<html>Max. Übertemperatur wird überschritten, Motor wird thermisch überlastet.<html>", 
			"Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},// 19
		{"<html>Motor ist gekippt.<html>",  			
		"<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, "
		+"Bewegungsgesetz im Lastspiel anpassen, Motor am Stellgerät betreiben.<html>"},	//20
		{"<html>Motor ist blockiert.<html>", 
		"<html>Größeren Motor wählen, Lastmoment reduzieren, Motor am Stellgerät betreiben.<html>"},	//21
		{"<html>Motor hat den Nenndrehzahlbereich nicht erreicht.<html>", 
		"<html>Größeren Motor wählen, Lastmoment reduzieren, Lastspiel verlängern, Motor am Stellgerät betreiben.<html>"}// 22
		},
			
		{{"<html>Motor data are feasible.<html>", "Not needed."},// 0
		{"<html>Motor isn't overloaded.<html>", "Not needed."}, // 1
		{"<html>Rated voltage U_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, // 2
		{"<html>Rated current I_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 3
		{"<html>Power factor cosφ can't be less than 0,5.<html>", "<html>Value between 0,5 and 0,95 has to be inserted.<html>"},// 4
		{"<html>Power factor cosφ can't be 0 higher than 0,98.<html>", "<html>Value between 0,5 and 0,95 has to be inserted.<html>"},// 5
		{"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 6		
		{"<html>Rated frequency f_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 7
		{"<html>Rated speed n_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 8
		{"<html>Max. speed n_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 9
		{"<html>Rated torque M1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 10
		{"<html>Max. torque M1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 11
		{"<html>Ratio of rated frequency f_b and rated speed n_b isn't plausible.<html>", 
			"<html>Values of rated frequency f_b and rated speed have to be checked and corrected.<html>"},// 12
		{"<html>Calculated electrical nominal power is smaller than calculated mechanical nominal power.<html>", 
			"<html>Values of rated voltage U_b,rated current I_b, power factor cosφ "+
			", rated speed n_b, rated torque M1_b have to be checked and corrected.<html>"},// 13		
		{"<html>Operational point lies above nominal range, motor will be overloaded by high temperature.<html>", 
			"<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. "
			+ "Motion function of load has to be adapted. If possible, use external cooled motor.<html>"},// 14
		{"<html>Needed max. torque can't be applied, motor will be overloaded mechanically.<html>", 
			"<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. "
			+ "Motion function of load has to be adapted. Gear factor has to be increased.<html>"},// 15
		{"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>", 
			"<html>Larger motor has to be selected. Motion function of load has to be adapted. "
			+ "Gear factor has to be decreased.<html>"},// 16	
		{"<html>Thermal time constant can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, // 17
		{"<html>Max. over temperature can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},// 18
		{"<html>Max. over temperature is exceeded, motor will be overloaded by high temperature.<html>", 
			"<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. "
			+"Motion function of load has to be adapted. <html>"},// 19
		{"<html>Motor dropped.<html>",  			
			"<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. "
			+"Motion function of load has to be adapted. Inverter has to be used.<html>"},	//20
		{"<html>Motor blocked.<html>", 
		"<html>Larger motor has to be selected. Load has to be reduced. Inverter has to be used.<html>"},	
		{"<html>Motor didn't run into nominal speed region.<html>", 
		"<html>Larger motor has to be selected. Load has to be reduced. Load cycle has to be extended. Inverter has to be used.<html>"}	
		}
	};		
	
	/* Schlüssel der Datenelemente
	 */
	protected final String[] NOM_DATA_KEYS = {
			"Type_190", 
			"SC", 
			"U_b", 
			"I_b", 
			"cos(phi)", 
			"J", 
			"f_b", 
			"n_b", 
			"n_max",
			"M1_b", 
			"M1_k",
			"M1_max", 
			"Ttherm",
			"T_max"
	};
	
	
	/* Schlüssel der mit Priorität zu optimierenden Datenelemente
	 */
	protected static String[] PROPOSAL_DATA_KEYS = {
		"M1_b", "J"
	};
	
	/* Maximum oder Minimum der Datenelemente
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[2];

	/* Motordaten-Parameter-Objekte mit Namen, 
	 * Einheiten und Werten
	 */
	// Selbstkühlung aktiviert
	protected Parameter motorSelfCooling = new Parameter(
			"Eigenkühlung",
			"Self cooling",
			true, SAVE, NO_USE_FOR_OPT
	);

	// Nennspannung:
	protected Parameter motorNomVoltage = new Parameter(
				"Bemessungsspannung U_b",
				"Nominal voltage U_b",
				0.0, 0.0, Double.MAX_VALUE,
				"V", SAVE, NO_USE_FOR_OPT
	);
	
	// Nennstrom
	protected Parameter motorNomCurrent = new Parameter(
				"Bemessungsstrom I_b",
				"Nominal current I_b",
				0.0, 0.0, Double.MAX_VALUE,
				"A", SAVE, NO_USE_FOR_OPT
	);
	
	// Leistungsfaktor
	protected Parameter motorNomPowerFactor = new Parameter(
				"Leistungsfaktor cos(phi)",
				"Power factor cos(phi)",
				0.0, 0.0, 1.0,
				"", SAVE, NO_USE_FOR_OPT
	);

	// Trägheitsmoment
	protected Parameter motorInertia = new Parameter(
				"Trägheitsmoment J",
				"Inertia J",
				0.0, 0.0, Double.MAX_VALUE,
				"kgm²", SAVE, NO_USE_FOR_OPT
	);

	// Nennfrequenz
	protected Parameter motorNomFrequency = new Parameter(
				"Bemessungsfrequenz f_b",
				"Nominal frequency f_b",
				0.0, 0.0, Double.MAX_VALUE,
				"Hz", SAVE, NO_USE_FOR_OPT
	);
	
	// Nenndrehzahl
	protected Parameter motorNomSpeed = new Parameter(
			"Bemessungsdrehzahl n_b",
			"Nominal speed n_b",
			0.0, 0.0, Double.MAX_VALUE,
			"1/min", SAVE, USE_FOR_OPT
	);
	
	// Maximaldrehzahl
	protected Parameter motorMaxSpeed = new Parameter(
			"Max. Drehzahl n_max",
			"Max. speed n_max",
			0.0, 0.0, Double.MAX_VALUE,
			"1/min", SAVE, NO_USE_FOR_OPT
	);
			
	// Nenndrehmoment
	protected Parameter motorNomTorque = new Parameter(
				"Bemessungsdrehmoment M1_b",
				"Nominal torque M1_b",
				0.0, 0.0, Double.MAX_VALUE,
				"Nm", SAVE, NO_USE_FOR_OPT
	);
	
	// Maximaldrehmoment
	protected Parameter motorMaxTorque = new Parameter(
				"Max. Drehmoment M1_max",
				"Max. torque M1_max",
				0.0, 0.0, Double.MAX_VALUE,
				"Nm", SAVE, NO_USE_FOR_OPT
	); 
	
	// Maximal zulässige Übertemperatur
	protected Parameter motorMaxOverTemp = new Parameter(
			"Max. Übertemperatur",
			"Max. over temperature",
			0.0, 0.0, Double.MAX_VALUE,
			"K", SAVE, NO_USE_FOR_OPT
	); 

	// Thermische Zeitkonstante
	protected Parameter motorThermTimeConstant = new Parameter(
			"Thermische Zeitkonstante",
			"Thermal time constant",
			0.0, 0.0, Double.MAX_VALUE,
			"min", SAVE, NO_USE_FOR_OPT
	); 
	
	// Kippmoment
	protected Parameter motorStallingTorque = new Parameter(
				"Kippmoment",
				"Stalling torque",
				0.0, 0.0, Double.MAX_VALUE,
				"Nm", SAVE, NO_USE_FOR_OPT
	);
	
	/* Motordaten-Parameter-Objekte mit Namen, 
	 * Einheiten und Werten
	 * "Occured" bezeichnet die im Betrieb der Komponente
	 * (innerhalb der Achse) auftretenden Extremwerte.
	 */
	// Mittlere Drehzahl
	protected Parameter motorAverageOccuredSpeed = new Parameter(
			"Mittlere abs. Drehzahl",
			"Average abs. speed",
			0.0, -Double.MAX_VALUE, Double.MAX_VALUE,
			"1/min", NO_SAVE, USE_FOR_OPT
	);

	// Maximale Drehzahl
	protected Parameter motorMaxOccuredSpeed = new Parameter(
			"Max. Drehzahl n_max",
			"Max. speed n_max",
			0.0, -Double.MAX_VALUE, Double.MAX_VALUE,
			"1/min", NO_SAVE, USE_FOR_OPT
	);
	
	// Minimale Drehzahl
	protected Parameter motorMinOccuredSpeed = new Parameter(
			"Min. Drehzahl n_min",
			"Min. speed n_min",
			0.0, -Double.MAX_VALUE, Double.MAX_VALUE,
			"1/min", NO_SAVE, USE_FOR_OPT
	);

	// Mittleres Drehmoment
	protected Parameter motorAverageOccuredTorque = new Parameter(
				"Mittleres abs. Drehmoment",
				"Average abs. torque",
				0.0, -Double.MAX_VALUE, Double.MAX_VALUE,
				"Nm", NO_SAVE, USE_FOR_OPT
	);
	
	// Maximales Drehmoment
	protected Parameter motorMaxOccuredTorque = new Parameter(
			"Max. Drehmoment M1_max",
			"Max. torque M1_max",
			0.0, -Double.MAX_VALUE, Double.MAX_VALUE,
			"Nm", NO_SAVE, USE_FOR_OPT
	);
					
	// Minimales Drehmoment
	protected Parameter motorMinOccuredTorque = new Parameter(
			"Min. Drehmoment M1_min",
			"Min. torque M1_min",
			0.0, -Double.MAX_VALUE, Double.MAX_VALUE,
			"Nm", NO_SAVE, USE_FOR_OPT
	);	

	// Maximale Übertemperatur
	protected Parameter motorMaxOccuredOverTemp = new Parameter(
			"Max. Übertemperatur",
			"Max. over temperature",
			0.0, 0.0, Double.MAX_VALUE,
			"K", NO_SAVE, USE_FOR_OPT
	);	

	// Nennleistung
	protected Parameter motorNomPower = new Parameter(
			"Bemessungsleistung",
			"Rated power",
			0.0, 0.0, Double.MAX_VALUE,
			"kW", NO_SAVE, USE_FOR_OPT
	);	
	
	// Ankreuzbox für Eigenkühlungs-Aktivierung
	protected JCheckBox motorSelfCoolingCheckBox;
	
	// Text der Selbstkühlen-Ankreuzbox
	protected String[] MOTOR_SELF_COOLING_TEXT = {"Eigenkühlung", 
		"Self cooling"};
	
	// Label der Selbstkühlen-Ankreuzbox
	protected JLabel motorSelfCoolingLabel = new JLabel();
	
	// Wirkungsgrad
	protected double motorEfficiency = 1.0;

	// Polpaarzahl
	protected double motorPolPairsNumber = 1.0;
	
	// Bemessungsschlupf
	protected double motorNomSlip = 0.03;

	// Kippschlupfverhältnis
	protected double motorStallSlipRatio = 5.0;
		
	// Drehmomentverhältnis M1_k/M1_b	
	protected double motorTorqueRatio = 1.0;	
	
	// Grenzwert des Nennschlupfes (bei überschrittenem Wert wird Motor
	// als nicht einsetzbar erklärt)
	protected final double MOTOR_MAX_NOM_SLIP = 0.2;
	
	// Rotor-Widerstand r_R und Streuinduktivität l_s
	protected double motorRotorResistance = 0.0;
	/**
	 * Leakage inductance L, set in calcTorqueDiagrams as U_b²·p/(8π²·f_b²·M1_k); every torque
	 * expression here has L² in its denominator, so a stalling torque of 0 makes L infinite and
	 * those torques collapse to 0 or NaN.
	 */
	protected double motorRotorLeakInductance = 0.0;

	// Bemessungs-Rotorwirkstrom und -blindstrom sowie Magnetisierungsstrom
	protected double motorNomRotorActiveCurrent = 0.0;
	/**
	 * Rated rotor reactive current from calcTorqueDiagrams; it is subtracted when the magnetising
	 * current is derived there.
	 */
	protected double motorNomRotorReactiveCurrent = 0.0;
	/**
	 * Magnetising current at rated point; loadCycleCalculationProcedure falls back to it when its
	 * own V/(ω·L_h) quotient is NaN and the direction flag is not 0.
	 */
	protected double motorNomMagCurrent = 0.0;

	// Hauptinduktivität
	protected double motorMainInductance = 0.0;
		
	// Thermischer Widerstand
	protected double motorThermalResistance = 0.0;	

	// Kippmommentfaktor
	protected double motorTorqueFactor_OpenLoop = 0.0;

	// Kippschlupf für Drehstrom-Original-Asynchronmaschine
	protected double motorStallSlip = 0.0;

	// Anzahl der Momentenkennlinienpunkt
	protected final int CHART_NUMBER_POINTS = 100;
	
	// Zwischengespeicherte Momentenkennlinienpunkte
	protected double[][] torqueCurves;
	
	// Mechanische Überlast-Anzeige
	protected boolean mechOvertorque = false;
	/**
	 * Set by checkOverload when the larger magnitude of the occurred maximum and minimum speed
	 * exceeds motorMaxSpeed; reworkValidFaultsArray maps it to message 16 and drawLoadDiagram
	 * switches the load curve colour on it.
	 */
	protected boolean mechOverspeed = false;	
	
	// Abgekippt-Anzeige
	protected boolean motorDropped = false;

	// Blockiert-Anzeige
	protected boolean motorBlocked = false;
	
	// Nenn-Betriebsbereich nicht erreicht-Anzeige
	protected boolean motorNomOpSpeedNotReached = false;
	
	/* Festlegungen für die Momentengleichgewichtsbestimmung
	 */
	final double NUMBER_SPEED_STEPS = 1000.0;
	
	// Drehzahl bei der der Motor als stehend und nicht als rückwärts
	// drehend bezeichnet wird
	final double OUTPUT_SPEED_NEAR_ZERO = 0.00001;
		
	/* CheckBox-Listener;
	 */
	protected ActionListener checkBoxListener;
	
	/* Darzustellende Größen:
	 * "Zeit", "Ausgangsposition", "Ausgangsdrehzahl", "Ausgangsbeschleunigung",
	 * "Ausgangsdrehmoment", "Ausgangsleistung", "Drehmoment";
	 * Fortfolgend die für Engineering-Koppelung erforderlichen Größen:
	 * "Eingangsstrom", "Eingangsleistung"
	 */
	protected final String[][] CALCULATED_DATA_ATTR_0 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}
	};
	/**
	 * Each CALCULATED_DATA_ATTR table has one row per language holding group name, quantity name
	 * and unit; getLoadCycleData adds them to calculatedDataAttributesList in the same order as
	 * the matching dataValue arrays, so a table and its array must be added at the same position.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "rad"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output position", "rad"}
	};
	/**
	 * Label for dataValue_2, the speed in 1/min.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_2 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehzahl", "1/min"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "1/min"}
	};
	/**
	 * Label for dataValue_3, the acceleration in rad/s².
	 */
	protected final String[][] CALCULATED_DATA_ATTR_3 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "rad/s²"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "rad/s²"}
	};
	/**
	 * Label for dataValue_4, the load torque arriving from or requested from the right neighbour.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_4 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehmoment", "Nm"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output torque", "Nm"}
	};
	/**
	 * Label for dataValue_5, mechanical power in kW.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_5 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}
	};
	/**
	 * Label for dataValue_6, the motor's own torque (load plus inertia in mode 2, Kloss torque in
	 * mode 1).
	 */
	protected final String[][] CALCULATED_DATA_ATTR_6 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Drehmoment", "Nm"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Torque", "Nm"}
	};
	/**
	 * Label for dataValue_7, the motor current; getLoadCycleData passes that array to the left
	 * neighbour rather than to the chart.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_7 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A"}
	};
	/**
	 * Label for dataValue_8, electrical input power in kW, also only passed to the left neighbour.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_8 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}
	};
	/**
	 * Label for dataValue_9, the simulated over-temperature in K.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_9 = {
		{Settings.getDrvCompGroupName(TYPE)[0], "Übertemperatur", "K"},
		{Settings.getDrvCompGroupName(TYPE)[1], "Over temperature", "K"}
	};
	/**
	 * Label for dataValue_10, the rotor current magnitude; getLoadCycleData puts neither this
	 * table nor its array into the chart lists.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_10 = {
			{Settings.getDrvCompGroupName(TYPE)[0], "Rotorstrom", "A"},
			{Settings.getDrvCompGroupName(TYPE)[1], "Rotor current", "A"}
		};
	
	/* Speicherung der Berechnungsergebnisse
	 */
	protected double[] dataValue_0; 
	/**
	 * Output position in rad, copied from the right neighbour's list at index 1; all eleven arrays
	 * share one length, numberOfValues_new, and are reallocated only when that length changes.
	 */
	protected double[] dataValue_1; 
	/**
	 * Speed in 1/min: in mode 2 copied from right-list index 2, in mode 1 computed by the
	 * torque-balance iteration.
	 */
	protected double[] dataValue_2;
	/**
	 * Acceleration in rad/s²: copied in mode 2, a backward difference of dataValue_2 over the
	 * sample interval in mode 1.
	 */
	protected double[] dataValue_3;
	/**
	 * Load torque in Nm, copied in mode 2 or returned by
	 * rightNeighbourDrvComp.getLoadCycleDataSingleStep in mode 1.
	 */
	protected double[] dataValue_4;
	/**
	 * Mechanical power in kW, M·n·2π/60/1000.
	 */
	protected double[] dataValue_5;
	/**
	 * Motor torque in Nm; the statistics, overload test, thermal pass and load curve all read this
	 * array rather than dataValue_4.
	 */
	protected double[] dataValue_6;
	/**
	 * Total motor current in A, combined from magnetising, rotor active and rotor reactive
	 * currents.
	 */
	protected double[] dataValue_7;
	/**
	 * Electrical input power in kW including the efficiency factor.
	 */
	protected double[] dataValue_8;
	/**
	 * Over-temperature in K per sample, written by the thermal pass at the end of
	 * loadCycleCalculationProcedure.
	 */
	protected double[] dataValue_9;
	/**
	 * Rotor current magnitude in A per sample.
	 */
	protected double[] dataValue_10;
		
	/* Texte der Konfig-Dialog-Beschriftungen der Wizard-Funktion
	 */
	private final String[][] WIZARD_CONFIG_TEXT = {
		{"Wählen Sie eine Datenbankdatei zur Auswahl des Motors aus.", 
			"Please choose a database file for selection of motor."},
		{"Das Programm wählt aus der Datenbank den optimalen Motor aus.", 
			"The program selects the optimal motor from database."},
		{"Wählen Sie einen Motor aus.", 
			"Please select a motor."}
	};
	
	/* Texte der Fehler-Dialog-Beschriftungen der Wizard-Funktion
	 */
	private final String[][] WIZARD_FAILURE_TEXT = {
		{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
			"File was not found.\nCorrective: Please check the file name."},
		{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
			"File name is not valid.\nCorrective: Please check the file name."},
		{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
			"File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		{"Es konnte kein geeigneter Motor gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank, ein anderes Getriebe oder reduzieren Sie die Last.",
			"No suitable motor was found.\nCorrective: Please use if possible a different database or gear or reduce load."},
		{"Der gewählte Motor ist nicht geeignet.\nAbhilfe: Wählen Sie einen anderen Motor, ein anderes Getriebe oder reduzieren Sie die Last.",
			"The selected motor isn't suitable.\nCorrective: Please select a different motor or gear or reduce load."}
	};

	/* Konstruktor
	 */
	public DrvComp_190(Project _project, 
			Axis _axis, 
			DrvComp _mainDrvComp, 
			int _language){
		
		/* Elternklasse-Konstruktor ausführen
		 */
		super(_project, _axis, _mainDrvComp, _language);
				
		/* Typen-Parameter initialisieren
		 */
		this.drvCompType.setActValue(TYPE);
		// Hands this motor's tables to the inherited fields; the loops below size every label and
		// field array from dataNames[0].length, which is 14, the same length as the units, display
		// codes and keys.
		this.dataNames = NOM_DATA_NAMES;
		this.dataUnits = NOM_DATA_UNITS;
		// One display code per row, 14 entries in the same row order as NOM_DATA_NAMES.
		this.dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		this.templateFileName = TEMPLATE_FILE_NAME;
		this.internalDBFileName = DATABASE_FILE_NAME;	
		this.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		this.nomDataKeys = NOM_DATA_KEYS;
		// The message table has 23 rows per language; reworkValidFaultsArray sizes validFaults
		// from faultTexts[0].length, so flag k always refers to message row k.
		this.faultTexts = MESSAGE_TABLE_DATA;
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
							
		/* Parameter initialisieren
		 */
		// Sorting-Items
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]); 
		// The preferred sort keys are rated torque M1_b and inertia J.
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]); 
		// Sorting-Order
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]); 
		// PROPOSAL_DATA_ORDER is a fresh int[2] that nothing here writes, so both sort orders are
		// set to 0.
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]); 
		
		// Group and type names are looked up by type number and language index, so they follow the
		// language chosen at construction.
		drvCompGroupName.setActValue(
				Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]
		);
		drvCompName.setActValue(
				Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]
		);
		// The order of these adds fixes each parameter's position: isEqual compares entries 3
		// (power factor), 7 to 16 (max speed, rated torque, max torque, the six occurred speed and
		// torque values, thermal time constant), 23 (sortItem_2) and 24 (sortOrder_0) by index, so
		// inserting or reordering here shifts what it compares.
		parameterList.add(motorSelfCooling);
		parameterList.add(motorNomVoltage);
		parameterList.add(motorNomCurrent);
		parameterList.add(motorNomPowerFactor);
		parameterList.add(motorInertia);
		parameterList.add(motorNomFrequency);
		parameterList.add(motorNomSpeed);
		parameterList.add(motorMaxSpeed);
		parameterList.add(motorNomTorque);
		parameterList.add(motorMaxTorque);
		parameterList.add(motorAverageOccuredSpeed);
		parameterList.add(motorMaxOccuredSpeed);
		parameterList.add(motorMinOccuredSpeed);
		parameterList.add(motorAverageOccuredTorque);
		parameterList.add(motorMaxOccuredTorque);
		parameterList.add(motorMinOccuredTorque);
		parameterList.add(motorThermTimeConstant);
		parameterList.add(motorMaxOverTemp);
		parameterList.add(motorMaxOccuredOverTemp);
		parameterList.add(motorStallingTorque);
		// dataSource, the sort items and the sort orders are inherited parameters and occupy
		// positions 20 to 26.
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		// Rated power is appended last, at position 27; loadCycleCalculationProcedure recomputes
		// it on every run.
		parameterList.add(motorNomPower);
		
		/* <Nennwertedaten-Editorfenster-Objekte> initialisieren
		 */
		// CheckBox-Listener initialisieren
		checkBoxListener = new CheckBoxListener();
		
		// Selbstkühlen-CheckBox 
		boolean temp_SelfCooling = true;
		// The checkbox starts with whatever state motorSelfCooling holds at this point.
		if(motorSelfCooling.getActState()){
			temp_SelfCooling = true;
		}
		else temp_SelfCooling = false;
		motorSelfCoolingCheckBox = new JCheckBox("", temp_SelfCooling);
		// Ticking the box runs CheckBoxListener, which reparses all rated fields and recalculates
		// the whole axis.
		motorSelfCoolingCheckBox.addActionListener(checkBoxListener);
		
		// Komponenten-Picture
		inputDataPict = new ImageIcon();
		// The label wraps inputDataPict, so the setImage calls here and in setLoadDataValueFields
		// swap the shown picture without replacing the label.
		inputDataPicLabel = new JLabel(inputDataPict);
		// The self-cooling state picks the detail picture; setLoadDataValueFields repeats this
		// choice so the picture follows later changes.
		if(motorSelfCooling.getActState()){
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}
		else drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		// The picture is loaded as a class resource next to this class.
		URL temp_URL = getClass().getResource(drvCompDetailPictName);		
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// Nennwerte-Bezeichner
		dataNameLabels = new JLabel[dataNames[0].length];
		
		// Maßeinheiten für Nennwerte
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		
		// Nennwerte-Eingabefelder
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		// No rated field is marked as wizard-enabled for this motor.
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		
		// Belastungswerte-Eingabefelder
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		
		// Label, Nennwerte- und Belastungsdatenfelder initialisieren 
		for(int i = 0; i < dataNames[0].length; i++){
			// Bezeichner-Label: 
			dataNameLabels[i] = new JLabel();
			// The loop builds one name label, unit label, rated-value field and load-value field
			// per data row, all 14 of them.
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			
			// Maßeinheitslabels: 
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			// Each UnitLabel gets this component and the row's unit; its getActiveUnitDividor is
			// used everywhere values move between parameters and text fields.
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
								
			// Nennwerte-Eingabefelder: 
			nomDataValueFields[i] = new JTextFieldExtd();
			// Rated fields are editable and right-aligned.
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// Every row starts as not wizard-enabled.
			wizardEnabledNomDataFields[i] = false;
			
			// The inherited valueFieldListener gets both Enter (action) and focus events, so a
			// value is taken over when the user presses Enter or leaves the field.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			// Focus events are registered on the same listener.
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			
			// Belastungswerte-Eingabefelder:
			loadDataValueFields[i] = new JTextFieldExtd();
			// Load fields only show computed values.
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);			
			// Read-only because they are overwritten after every load-cycle run.
			loadDataValueFields[i].setEditable(false);
			// Right alignment matches the rated-value fields.
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}		
		
		// Both fill methods index dataUnitLabels and the field arrays, so they can only run after
		// the loop above has created every element.
		setNomDataValueFields();
		// The load fields show zeros at this point because no load cycle has been computed.
		setLoadDataValueFields();
		
		// Graphik-Panel für Lastkennlinien
		chartGraphicsPanel = new ChartGraphicsPanel();
		// Null layout: the chart panel positions its children by absolute bounds.
		chartGraphicsPanel.setLayout(null);

		// Sprachevariable Texte initialisieren
		initParameterAndGUIText();
		
		/* Überprüfungs-Fehlerbedingungen für aktuelle 
		 * Komponentendatenfarben anpassen
		 */
		reworkValidFaultsArray();	
	}

	/* Methode (geschützte Instanzmethode):
	 * initParameterAndGUIText-Methode
	 */
	protected void initParameterAndGUIText(){
		// The base class sets its own texts first; only the self-cooling label is added here.
		super.initParameterAndGUIText();
		// Uses the standard font from Settings.
		motorSelfCoolingLabel.setFont(Settings.STANDARD_FONT);
		// Text index 0 is German and 1 English, the same language index used for all tables.
		motorSelfCoolingLabel.setText(MOTOR_SELF_COOLING_TEXT[language.getActIntValue()]);
	}

	/* Methode (public):
	 * setNomDataValueFields-Methode
	 */
	public void setNomDataValueFields(){
		// Herkunft anzeigen:
		dataSourceLabel.setText(dataSource.getActText());
		
		// Datenfelder setzen
		nomDataValueFields[0].setText(
				Settings.formatDouble(
						motorNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Each field shows its parameter divided by the row's active unit divisor, the inverse of
		// reworkNomDataValueFields; a stored 400 with a divisor of 1000 would show as 0.4.
		nomDataValueFields[1].setText(
				Settings.formatDouble(
						motorNomCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);	
		// Power factor row 2; its unit string is empty.
		nomDataValueFields[2].setText(
				Settings.formatDouble(
						motorNomPowerFactor.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Inertia row 3.
		nomDataValueFields[3].setText(
				Settings.formatDouble(
						motorInertia.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Frequency row 4.
		nomDataValueFields[4].setText(
				Settings.formatDouble(
						motorNomFrequency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);		
		// Rated speed row 5.
		nomDataValueFields[5].setText(
				Settings.formatDouble(
						motorNomSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Max speed row 6.
		nomDataValueFields[6].setText(
				Settings.formatDouble(
						motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Row 7 (n_min) has no rated parameter, so it always shows 0.
		nomDataValueFields[7].setText(
				Settings.formatDouble(
						0.0, 
						language.getActIntValue(), 
						4
				)
		);
		// Display rows follow NOM_DATA_NAMES, not parameterList: row 8 is rated torque.
		nomDataValueFields[8].setText(
				Settings.formatDouble(
						motorNomTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Row 9 is the stalling torque M1_k.
		nomDataValueFields[9].setText(
				Settings.formatDouble(
						motorStallingTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Row 10 is the maximum torque.
		nomDataValueFields[10].setText(
				Settings.formatDouble(
						motorMaxTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Row 11 (M1_min) has no rated parameter and always shows 0.
		nomDataValueFields[11].setText(
				Settings.formatDouble(
						0.0, 
						language.getActIntValue(), 
						4
				)
		);
		// Row 12 is the thermal time constant in minutes.
		nomDataValueFields[12].setText(
				Settings.formatDouble(
						motorThermTimeConstant.getActValue()/dataUnitLabels[12].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Row 13 is the maximum over-temperature in K.
		nomDataValueFields[13].setText(
				Settings.formatDouble(
						motorMaxOverTemp.getActValue()/dataUnitLabels[13].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		
		// Selbstkühlen-CheckBox
		motorSelfCoolingCheckBox.setSelected(motorSelfCooling.getActState());		
	}
	
	/* Methode (public):
	 * setLoadDataValueFields-Methode
	 */
	public void setLoadDataValueFields(){
		// Motor-Detail-Bild
		if(motorSelfCooling.getActState()){
			// The picture choice is repeated so a changed self-cooling state shows up after each
			// calculation.
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}
		else drvCompDetailPictName =DRV_COMP_DETAILS_PICT_NAME_2;
		// Resource lookup is relative to this class.
		URL temp_URL = getClass().getResource(drvCompDetailPictName);		
		// Replacing the image inside the shared ImageIcon updates inputDataPicLabel.
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// Beliebige Komponenten-Daten
		loadDataValueFields[0].setText("");
		// Rows 0 to 4 (voltage, current, power factor, inertia, frequency) have no load-cycle
		// counterpart and stay blank.
		loadDataValueFields[1].setText("");
		// Row 1 blank.
		loadDataValueFields[2].setText("");
		// Row 2 blank.
		loadDataValueFields[3].setText("");
		// Row 3 blank.
		loadDataValueFields[4].setText("");		
		// Row 5, opposite the rated speed, shows the average absolute speed.
		loadDataValueFields[5].setText(
				Settings.formatDouble(
						motorAverageOccuredSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Row 6 shows the highest signed speed that occurred.
		loadDataValueFields[6].setText(
				Settings.formatDouble(
						motorMaxOccuredSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Anzeigen-Darstellung mit Farbe
		if(motorMaxOccuredSpeed.getActValue() <= motorMaxSpeed.getActValue()){
			// Green while the occurred maximum stays at or below motorMaxSpeed, red otherwise.
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		// Row 7 shows the lowest signed speed, which is negative in reverse operation.
		loadDataValueFields[7].setText(
				Settings.formatDouble(
						motorMinOccuredSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Anzeigen-Darstellung mit Farbe
		if(Math.abs(motorMinOccuredSpeed.getActValue()) <= motorMaxSpeed.getActValue()){
			// The comparison uses the magnitude, so -1600 1/min against a 1500 1/min limit turns
			// red.
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		// Row 8 shows the average absolute motor torque.
		loadDataValueFields[8].setText(
				Settings.formatDouble(
						motorAverageOccuredTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Row 9 (stalling torque) has no load counterpart.
		loadDataValueFields[9].setText("");
		// Row 10 shows the highest signed motor torque.
		loadDataValueFields[10].setText(
				Settings.formatDouble(
						motorMaxOccuredTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Anzeigen-Darstellung mit Farbe
		if(motorMaxOccuredTorque.getActValue() <= motorMaxTorque.getActValue()){
			// Green while at or below motorMaxTorque.
			loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
		// Row 11 shows the lowest signed torque.
		loadDataValueFields[11].setText(
				Settings.formatDouble(
						motorMinOccuredTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Anzeigen-Darstellung mit Farbe
		if(Math.abs(motorMinOccuredTorque.getActValue()) <= motorMaxTorque.getActValue()){
			// Compared by magnitude, like the minimum speed.
			loadDataValueFields[11].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else loadDataValueFields[11].setForeground(Settings.LOAD_DATA_RED_COLOR);
		// Row 12 (time constant) stays blank.
		loadDataValueFields[12].setText("");
		// Row 13 shows the peak simulated over-temperature.
		loadDataValueFields[13].setText(
				Settings.formatDouble(
						motorMaxOccuredOverTemp.getActValue()/dataUnitLabels[13].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Anzeigen-Darstellung mit Farbe
		if(motorMaxOccuredOverTemp.getActValue() <= motorMaxOverTemp.getActValue()){
			// Green while the peak stays at or below motorMaxOverTemp.
			loadDataValueFields[13].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else loadDataValueFields[13].setForeground(Settings.LOAD_DATA_RED_COLOR);
	}

	/* Methode (public):
	 * getSetMinVoltageAndFrequencyFromLeftNeighbour
	 */
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(
			double[] _minVoltageAndFrequencyFromLeftNeighbour){
		// Spannung und Frequenz abspeichern
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		// Each slot is cleared right after it is read, so the array returned to the caller holds
		// 0.0 for voltage and frequency; the stored fields keep the values that calcTorqueDiagrams
		// and the mode-1 Kloss formulas use.
		_minVoltageAndFrequencyFromLeftNeighbour[0] = 0.0;
		// Index 1 carries the frequency in Hz.
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		// Cleared the same way as the voltage slot.
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;

		// Momenten-Kennlinie im maximal zulässigen Drehzahlbereich berechnen
		calcTorqueDiagrams();		
		
		// Returns the same array object that was passed in.
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}
	
	
	
	/* Methode (public):
	 * getLoadCycleData-Methode
	 */
	public ArrayList<double[]> getLoadCycleData(
			ArrayList<double[]> _inputDataValueList,
			boolean _transferToChart){
		
		// Stores a reference, not a copy. The calculation reads index 0 (time), 1 (position), 2,
		// 3, 4, 5 (speed, acceleration, torque, power in mode 2), 6 (direction flag: 1.0 forward,
		// 2.0 reverse, otherwise none) and 7 (start speed in mode 1).
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		
		// Antriebsberechnung
		loadCycleCalculationProcedure();
		
		/* Diagramm-Darstellung
		 */
		calculatedDataAttributesList.clear();
		// The chart gets only attribute tables 1 to 6 and 9, never 0, 7, 8 or 10; each table's
		// position must match its dataValue array in the value list below.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		// Speed label, paired with dataValue_2.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		// Acceleration label.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		// Load torque label.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		// Power label.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		// Motor torque label.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		// Over-temperature label, paired with dataValue_9.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
		
		// The list holds references to the arrays, so later runs that reuse the arrays change what
		// an earlier list shows.
		calculatedDataValuesList.clear();
		// Position.
		calculatedDataValuesList.add(dataValue_1);
		// Speed.
		calculatedDataValuesList.add(dataValue_2);
		// Acceleration.
		calculatedDataValuesList.add(dataValue_3);
		// Load torque.
		calculatedDataValuesList.add(dataValue_4);
		// Power.
		calculatedDataValuesList.add(dataValue_5);
		// Motor torque.
		calculatedDataValuesList.add(dataValue_6);
		// Over-temperature.
		calculatedDataValuesList.add(dataValue_9);
		
		// Only callers that ask for a chart transfer push these lists to the project chart panel.
		if(_transferToChart){
			// Attributes are handed over before values.
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			// Value arrays in the matching order.
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
		// Ausgabewerteliste Teil 1: Zeitwerte
		calcDataToLeftNeighbourValuesList.clear();
		// The left neighbour receives time first, then speed only in mode 2, then current and
		// input power, so the list has 3 entries in mode 1 and 4 in mode 2.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		
		// Ausgabewerteliste Teil 2: drehzahlbasierte Eingangsgrößen
		if(axis.getAxisOpMode() == 2){
			// füge Komponentendrehzahlwerte hinzu
			calcDataToLeftNeighbourValuesList.add(dataValue_2);		
		}
		
		// Ausgabewerteliste Teil 3: Eingangsstrom und Wirkleistung
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		// Input power is always the last entry.
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		
		// Überprüfungs-Fehlerbedingungen für aktuelle Komponentendatenfarben anpassen
		reworkValidFaultsArray();	

		// Für Drehzahl-Drehstrom-Antrieb: Drehzahlvorgabe an Momentengeber
		if(calcDataFromRightNeighbourValuesList.size() > 0){
			// In mode 1, and only when the rated data are plausible (flag 0), the computed time
			// and speed go back to the right neighbour; the flags were refreshed just above, so
			// they reflect this run's dropped, blocked and over-temperature results.
			if((axis.getAxisOpMode() == 1)
					&&(validFaults[0] == true)){
				// Passes the time and speed arrays themselves.
				rightNeighbourDrvComp.setLoadCycleDataVarSpeedDrive(dataValue_0, dataValue_2);
			}
		}
		
		// The same list object is cleared and refilled on every call.
		return calcDataToLeftNeighbourValuesList;
	}

	/* Methode (public):
	 * loadCycleCalculationProcedure-Methode
	 * Berechnet die Ausgangsdrehzahl, -leistung, Ströme und Übertemperatur.
	 * Die dafür erforderliche Iterationsschleife wird mit Hilfe von selbst angepassten 
	 * Runge-Kutta-Algorithmen durchlaufen.
	 */
	public void loadCycleCalculationProcedure(){
		// Anzahl der Zeitwerte:
		numberOfValues_old = numberOfValues_new;
		// The previous count is kept so the arrays are reallocated only when the number of samples
		// changes.
		numberOfValues_new = 0;
		// An empty input list leaves the count at 0, which skips both the sample loop and the
		// thermal pass.
		if(calcDataFromRightNeighbourValuesList.size() > 0){
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
		/* relevante Werte im Kalkulationsblock
		 */
		// vorheriger Zeitwert
		double temp_Time_0 = 0.0;
		
		// aktueller Zeitwert
		double temp_Time_1 = 0.0;
		
		// Anfangszeit für Iterations-Berechnung (i,j)		
		double temp_Time_It_0 = 0.0;	
		// Endzeit für Iterations-Berechnung (i,j)
		double temp_Time_It_1 = 0.0;	
		
		// Runge-Kutta-Parameter für gröbere Schrittweite
		double temp_k0 = 0.0;
		double temp_k1 = 0.0;
		// optimale Zeitschrittweite
		double temp_Delta_t_optimal = 0.0;
		// Zeitschrittweite für gröbere Schrittschätzung (endgültig)
		double temp_Delta_Time_It_Large = 0.0;
		// Zeitschrittweite für kleinere Schrittschätzung (endgültig)
		double temp_Delta_Time_It_Small = 0.0;
				
		// Drehzahldifferenz innerhalb des Intervalls
		double temp_n_delta = 0.0;
		// Ausgangsdrehzahl
		double temp_n_1 = 0.0;
		// Ausgangsdrehzahl im Iterationsschritt
		double temp_n_It_0 = 0.0;			

		// Statordrehfrequenz (Drehstrom)
		double temp_Omega_s = 0.0;
		// Statorspannungsbetrag (Drehstrom, pro Phase bei Stern-Schaltung)
		double temp_Voltage_s = 0.0;

		// Lastmoment
		double temp_M_load_0 = 0.0;
		// Load torque at the end of the current sub-step in mode 1; it holds the value at the
		// previous point until it is queried again.
		double temp_M_load_1 = 0.0;
		
		// Momentendifferenz
		double temp_M_delta_0 = 0.0;
		double temp_M_delta_1 = 0.0;
		// Motormoment
		double temp_M_mot_0 = 0.0;
		double temp_M_mot_1 = 0.0;
		
		// Ausgangsbeschleunigung
		double temp_OutputAcc = 0.0;
		
		// Aufsummierte Geschwindigkeit
		double temp_SumSpeed = 0.0;
		// Magnetisierungsstrom
		double temp_MagCurrent = 0.0;
		// Schlupf
		double temp_s= 0.0;
		// Rotorwirkstrom
		double temp_RotorActiveCurrent_1 = 0.0;
		// Rotorblindstrom
		double temp_RotorReactiveCurrent_1 =0.0;
		
		// Rotorgesamtstrom
		double temp_RotorCurrent_0 = 0.0;
		double temp_RotorCurrent_1 = 0.0;
		// Motorgesamtstrom
		double temp_MotorCurrent = 0.0;		
		// Quadr. Rotor-Strom-Summe
		double temp_SumQuadRotCurrent = 0.0;
		// Eff. Rotorstrom	
		double temp_EffRotCurrent = 0.0;		
		
		// Aufsummiertes Drehmoment
		double temp_SumTorque = 0.0;
		
		// Temperaturen
		double temp_OverTemperature_0 = 0.0;
		double temp_OverTemperature_1 = 0.0;
		
		/* Zähler für Iterationen
		 */
		double temp_Counter_It = 0.0;
		
		/*  Zustandsvariable ob Iteration-Ende erreicht wurde
		 */
		boolean temp_IterationFinished = false;
		
		// Zustandsvariable ob Daten ungültig sind (Iterationsanzahl zu hoch)
		boolean temp_DataNotValid = false;
		
		/* Drehzahl, Frequenz und Spannung für Asynchronmaschine
		 */
		double temp_Omega_m_It = 0.0;
		double temp_Omega_s_It_0 = 0.0;
		double temp_Omega_s_It_1 = 0.0;
		double temp_Omega_s_delta = 0.0;
		
		double temp_Voltage_s_It_1 = 0.0;
		double temp_Voltage_s_It_0 = 0.0;
		
		/* Drehmomente für Asynchronmaschine
		 */
		double temp_Torque_It_0 = 0.0;
		double temp_Torque_It_1 = 0.0;

		/* Variable für Überprüfung, ob das Momenten
		 * gleichgewicht erreicht wurde
		 */
		boolean temp_TorqueBalanceReached = false;
		
		/* Maximale Motor-Erreichte Drehzahl und
		 * Erreichte Motor-Mindestdrehzahl zurücksetzen
		 */
		motorMaxOccuredSpeed.initActValue();
		// Minimum and maximum start from the parameters' initial values; the sample loop then sets
		// them from sample 0 and updates them with max and min.
		motorMinOccuredSpeed.initActValue();
		// The average is rebuilt from a running integral.
		motorAverageOccuredSpeed.initActValue();
		
		/* Maximales und Minimales
		 * Antriebs-Drehmoment zurücksetzen
		 */
		motorMaxOccuredTorque.initActValue();
		// Torque statistics are reset the same way.
		motorMinOccuredTorque.initActValue();
		// Reset before the loop re-integrates it.
		motorAverageOccuredTorque.initActValue();
		
		// Nennleistung ermitteln
		motorNomPower.setActValue(motorNomTorque.getActValue()
				*motorNomSpeed.getActValue()/60*2*Math.PI/1000);
		
		// Abgekippt-Erkennungsvariable
		motorDropped = false;
		
		// Motorenblockier-Erkennungsvariable
		motorBlocked = false;
		
		// Motornennbereich erreicht-Erkennungsvariable
		motorNomOpSpeedNotReached = false;
		
		/* Zeitwerte-Arrays-Neukonstruktion bei Änderung
		 * der Zeitintervallanzahl
		 */
		if((numberOfValues_new != numberOfValues_old)||(dataValue_0 == null)){
			// Reallocated when the sample count changes or on the first run; otherwise the arrays
			// are overwritten in place.
			dataValue_0 = new double[numberOfValues_new];
			// Same length for every series.
			dataValue_1 = new double[numberOfValues_new];
			// Speed series.
			dataValue_2 = new double[numberOfValues_new];
			// Acceleration series.
			dataValue_3 = new double[numberOfValues_new];
			// Load torque series.
			dataValue_4 = new double[numberOfValues_new];
			// Power series.
			dataValue_5 = new double[numberOfValues_new];
			// Motor torque series.
			dataValue_6 = new double[numberOfValues_new];
			// Current series.
			dataValue_7 = new double[numberOfValues_new];
			// Input power series.
			dataValue_8 = new double[numberOfValues_new];
			// Over-temperature series.
			dataValue_9 = new double[numberOfValues_new];
			// Rotor current series.
			dataValue_10 = new double[numberOfValues_new];
		}

		/* Berechnungsschleife über alle Zeitwerte
		 */
		for(int i = 0; i < numberOfValues_new; i++){
			
			// 0 Zeit
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// temp_Time_0 keeps the previous sample time; at i = 0 both times start from 0, so the
			// first interval runs from 0 to the first time value.
			temp_Time_0 = temp_Time_1;
			// Sample time from right-list index 0.
			temp_Time_1 = dataValue_0[i];
						
			// Mode 2: speed, acceleration and load torque are given, and the motor torque is Ja
			// plus the load torque.
			if(axis.getAxisOpMode() == 2){
				// 1. Ausgangsposition
				dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
				
				// 2. mechanische Drehzahl (*), n
				dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
				// temp_n_1 is the speed used later for the statistics.
				temp_n_1 = dataValue_2[i];
								
				// 3. mechanische Beschleunigung (*) = Ausgang-Eingang-Kopplung, aa
				dataValue_3[i]  = calcDataFromRightNeighbourValuesList.get(3)[i];
				// Acceleration in rad/s², later used in the input power.
				temp_OutputAcc = dataValue_3[i];

				// 4. Ausgangsdrehmoment (*)
				dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i];

				// 5. mechanische Wirkleistung (*)
				dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];
				
				// 6. Motordrehmoment, Md = Ja + Ml
				dataValue_6[i] = motorInertia.getActValue()*temp_OutputAcc
					+ dataValue_4[i];		
				// Fall, dass von rechts kein Wert kommt (z. B. Riemen mit Radien 0): sonst endet die Iteration nie
				if(Double.isNaN(dataValue_6[i])) dataValue_6[i] = 0.0;

				/* Statorfrequenz und -spannung iterativ bestimmen
				 * (Startwert: mechanische Drehfrequenz)
				 */
				temp_Omega_m_It = dataValue_2[i]/60*2.0*Math.PI
					*motorPolPairsNumber;
				// The search starts at zero slip, where stator frequency equals rotor electrical
				// speed: 1440 1/min with p = 2 gives 1440/60·2π·2 ≈ 301.6 rad/s.
				temp_Omega_s_It_0 = temp_Omega_m_It;
				// At zero slip the torque is 0, which is the first value compared against the
				// demand.
				temp_Torque_It_0 = 0.0;
				// Voltage rises linearly with frequency (constant U/f): 400 V at 50 Hz is 230.9 V
				// per phase at 314.2 rad/s, so about 221.7 V at 301.6 rad/s.
				temp_Voltage_s_It_0 = motorNomVoltage.getActValue()/Math.sqrt(3.0)
						/(motorNomFrequency.getActValue()*2.0*Math.PI)*temp_Omega_s_It_0;
				// The phase voltage cannot exceed the supply voltage from the left neighbour
				// divided by √3; above that point the field is weakened.
				temp_Voltage_s_It_0 = Math.min(
						temp_Voltage_s_It_0, 
						minVoltageFromLeftNeighbour/Math.sqrt(3.0)
				);
				// First frequency step = rated angular frequency × rated slip, e.g. 314.2 × 0.04 ≈
				// 12.6 rad/s.
				temp_Omega_s_delta = motorNomFrequency.getActValue()*2.0*Math.PI
					*motorNomSlip;
				// Step search: try the next frequency and keep it if the torque gets closer to the
				// demand; otherwise reverse the step and shrink it to 40 %.
				do{
					// Candidate stator frequency.
					temp_Omega_s_It_1 = temp_Omega_s_It_0+temp_Omega_s_delta;
					// For braking torque the stator frequency is kept at or below the rotor's
					// electrical speed, and for driving torque at or above it, so the slip sign
					// always matches the torque sign.
					if(dataValue_6[i] < 0.0){
						temp_Omega_s_It_1 = Math.min(
								temp_Omega_m_It, temp_Omega_s_It_1
						);
					}
					else{
						// Driving torque: the slip stays non-negative.
						temp_Omega_s_It_1 = Math.max(
								temp_Omega_m_It, temp_Omega_s_It_1
						);
					}
					
					// Candidate voltage, again proportional to frequency.
					temp_Voltage_s_It_1 = motorNomVoltage.getActValue()/Math.sqrt(3.0)
					*temp_Omega_s_It_1
					/(motorNomFrequency.getActValue()*2.0*Math.PI);
		
					// Again limited by the supply voltage.
					temp_Voltage_s_It_1 = Math.min(
							temp_Voltage_s_It_1, 
							minVoltageFromLeftNeighbour/Math.sqrt(3.0)
					);

					// Zero slip gives zero torque and avoids a 0/0 in the general formula.
					if(temp_Omega_s_It_1-temp_Omega_m_It == 0.0){
						temp_Torque_It_1 = 0.0;
					}
					else if(Math.abs(temp_Omega_s_It_1) < 10E-11){
						// For a stator frequency within 1e-10 rad/s of zero, a separate expression
						// in rated voltage, frequency and rotor speed is used in place of the
						// general formula.
						temp_Torque_It_1 = motorNomVoltage.getActValue()*motorNomVoltage.getActValue()
									*motorPolPairsNumber*motorRotorResistance
									*(0.0-temp_Omega_m_It)
									/(motorNomFrequency.getActValue()*2.0*Math.PI*(motorNomFrequency.getActValue()*2.0*Math.PI)
											*(motorRotorResistance*motorRotorResistance+temp_Omega_m_It*temp_Omega_m_It*motorRotorLeakInductance*motorRotorLeakInductance));
							
					}
					else{
						// Torque = 3·p·U²·R·(ωs−ωm) / (R²·ωs² + (ωs−ωm)²·ωs²·L²), the single-phase
						// rotor-circuit torque times three phases.
						temp_Torque_It_1 = temp_Voltage_s_It_1*temp_Voltage_s_It_1*3.0*motorPolPairsNumber*motorRotorResistance
											*(temp_Omega_s_It_1-temp_Omega_m_It)
											/(motorRotorResistance*motorRotorResistance*temp_Omega_s_It_1*temp_Omega_s_It_1
										+(temp_Omega_s_It_1-temp_Omega_m_It)*(temp_Omega_s_It_1-temp_Omega_m_It)*temp_Omega_s_It_1*temp_Omega_s_It_1*motorRotorLeakInductance*motorRotorLeakInductance);						
					}
										
					// Any 0/0 or ∞/∞ result counts as zero torque.
					if(Double.isNaN(temp_Torque_It_1)){
						temp_Torque_It_1 = 0.0;
					}
					
					// A rejected step becomes -0.4 times itself, so it alternates sign and shrinks
					// to 40 %; from 12.6 rad/s about 16 rejections bring it under the 5e-6 rad/s
					// stop limit. Accepted steps keep their size.
					if(Math.abs(dataValue_6[i]-temp_Torque_It_1) >= Math.abs(dataValue_6[i]-temp_Torque_It_0)){
						// Reverse and shrink.
						temp_Omega_s_delta = temp_Omega_s_delta * (-0.4);
					}
					else{
						// Accepted: the candidate becomes the new reference point.
						temp_Omega_s_It_0 = temp_Omega_s_It_1;
						// Voltage moves with the accepted frequency.
						temp_Voltage_s_It_0 = temp_Voltage_s_It_1;
						// Torque of the accepted point, for the next comparison.
						temp_Torque_It_0 = temp_Torque_It_1;
					}

				}while(Math.abs(temp_Omega_s_delta) > 0.000005);
				// The best frequency and voltage found feed the current calculation below.
				temp_Omega_s = temp_Omega_s_It_0;
				// Phase voltage used for the rotor currents.
				temp_Voltage_s = temp_Voltage_s_It_0;
			}
			else if(axis.getAxisOpMode() == 1){
				/* Drehzahl aus Motor- und Lastmoment bestimmen;
				 * beim ersten Wert oder ungültigen Daten werden die Werte
				 * von rechts übernommen
				 */
				if((i == 0)||(temp_DataNotValid)){
					// 1. Ausgangsposition
					dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
					
					// 2. mechanische Drehzahl (*), n
					dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(7)[i];
					// The start speed for mode 1 comes from right-list index 7, not from index 2.
					temp_n_1 = dataValue_2[i];
									
					// 3. mechanische Beschleunigung (*) = Ausgang-Eingang-Kopplung, aa
					dataValue_3[i]  = calcDataFromRightNeighbourValuesList.get(3)[i];
					// The first acceleration is copied unchanged.
					temp_OutputAcc = dataValue_3[i];
					
					// 6. Antriebsdrehmoment (*), aus Drehzahl-Drehstrom-System bestimmt
					// Drehstrom-Asynchronmaschine: Kippmoment-Assymptotennäherung
					if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
						// Slip from the supply frequency in Hz: f = 50, n = 1440, p = 2 gives (50
						// − 48)/50 = 0.04.
						temp_s = ((minFrequencyFromLeftNeighbour
								-dataValue_2[i]/60.0*motorPolPairsNumber)
								/minFrequencyFromLeftNeighbour);
						// Kloss formula M = K/(s/s_k + s_k/s); with s_k = 0.19 and s = 0.04 the
						// denominator is 0.21 + 4.75 ≈ 4.96, so M ≈ K/4.96. The peak K/2 is
						// reached at s = s_k.
						dataValue_6[i] 
								= motorTorqueFactor_OpenLoop
								/(temp_s/motorStallSlip+motorStallSlip/temp_s);
					}
					else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
						// Reverse rotation uses the negated frequency: n = −1440 gives (−50 +
						// 48)/(−50) = 0.04, and the torque is negated.
						temp_s = ((- minFrequencyFromLeftNeighbour
								-dataValue_2[i]/60.0*motorPolPairsNumber)
								/(- minFrequencyFromLeftNeighbour));
						// Same curve, mirrored for reverse.
						dataValue_6[i] 
								= -motorTorqueFactor_OpenLoop
								/(temp_s/motorStallSlip+motorStallSlip/temp_s);
					}
					else dataValue_6[i] = 0.0;
					// Fall, dass Schlupf Null ist
					if(Double.isNaN(dataValue_6[i])) dataValue_6[i] = 0.0;
					
					/* 4. Lastmoment von rechts anfragen, 
					 * keine Berücksichtigung der Erwärmung
					 */
					dataValue_4[i] = rightNeighbourDrvComp.getLoadCycleDataSingleStep
						(
							i, 
							0.0,
							temp_n_1, 
							temp_n_1,
							!databaseRepresentative
					)[0];	
					// Lastmoment merken
					temp_M_load_1 = dataValue_4[i];
					
					// 5. mechanische Leistung
					dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];	
				}
				else{
					/* Iterative Bestimmung von Drehzahl und Moment im Zeitschritt,
					 * ausgehend von der Drehzahl des vorherigen Zeitwertes
					 */
					// partielle Anfangsdrehzahl und partiellen Zeitwert abspeichern
					temp_n_It_0 = dataValue_2[i-1];
					// Each sample starts from the previous sample's speed and first covers the
					// whole time interval; sub-steps shorten it below.
					temp_Time_It_0 = temp_Time_0;
					// End time of the interval does not move during the sub-steps.
					temp_Time_It_1 = temp_Time_1;
					
					// Sub-step loop. Each pass ends with torque balance, a standstill that holds,
					// a completed interval, or, after 2000 sub-steps, invalid data.
					do{					
						/* Antriebsdrehmoment bestimmen, 
						 * aus Drehzahl-Drehstrom-System (Per Definition Vorwärtswert positiv,
						 * Rückwärtswert negativ)
						 * Drehstrom-Asynchronmaschine: Kippmoment-Assymptotennäherung
						 */
						if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
							// Motor torque at the start speed for the forward direction.
							temp_s = ((minFrequencyFromLeftNeighbour
								- temp_n_It_0/60.0*motorPolPairsNumber)
								/minFrequencyFromLeftNeighbour);
							// Kloss torque at the start speed.
							temp_M_mot_0 = motorTorqueFactor_OpenLoop
								/(temp_s/motorStallSlip+motorStallSlip/temp_s);
							// The load is queried just above zero speed, so its breakaway torque
							// is known for the standstill tests below.
							temp_M_load_0 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									OUTPUT_SPEED_NEAR_ZERO, 
									OUTPUT_SPEED_NEAR_ZERO,
									!databaseRepresentative
							)[0];	
						}
						else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
							// Reverse-direction slip at the start speed.
							temp_s = ((- minFrequencyFromLeftNeighbour
								- temp_n_It_0/60.0*motorPolPairsNumber)
								/(-minFrequencyFromLeftNeighbour));
							// Negated Kloss torque for reverse.
							temp_M_mot_0 = -motorTorqueFactor_OpenLoop
								/(temp_s/motorStallSlip+motorStallSlip/temp_s);
							// Breakaway load just below zero speed.
							temp_M_load_0 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									-OUTPUT_SPEED_NEAR_ZERO, 
									-OUTPUT_SPEED_NEAR_ZERO,
									!databaseRepresentative
							)[0];	
						}	
						else{
							// With no direction flag the motor gives no torque, and temp_M_load_0
							// keeps its earlier value.
							temp_M_mot_0 = 0.0;	
						}
						
						/* Ist das Lastmoment gleich dem Motormoment,
						 * dann Ausgangsdrehzahl auf Anfangsdrehzahl setzen
						 * und Iteration beenden
						 */	
						temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
							(
								i, 
								temp_Time_It_0,
								temp_n_It_0, 
								temp_n_It_0,
								!databaseRepresentative
						)[0];	
						
						// Balance when motor and load differ by less than 1e-4 × rated torque,
						// i.e. 0.01 Nm at 100 Nm; the speed then stays at the start value.
						if(Math.abs(
								temp_M_mot_0
								-temp_M_load_1
						)
							< 0.0001*motorNomTorque.getActValue()
						){
							// Constant speed, so acceleration is 0 and the motor torque equals the
							// load.
							dataValue_2[i] = temp_n_It_0;
							temp_n_1 = temp_n_It_0;
							dataValue_3[i] = 0.0;
							dataValue_4[i] = temp_M_load_1;
							// kW from Nm and 1/min: 100 Nm at 1500 1/min gives 100·1500·2π/60/1000
							// ≈ 15.7 kW.
							dataValue_5[i] = dataValue_4[i]*dataValue_2[i]*2.0*Math.PI/60/1000.0;
							dataValue_6[i] = temp_M_load_1;
							
							// The sub-step counter is cleared for the next sample.
							temp_Counter_It = 0.0;
							temp_IterationFinished = true;
							// Leaves the sub-step loop for this sample.
							break;
						}
						else if((temp_n_It_0 == 0.0) 
							&& (temp_M_mot_0 >= 0.0)
							&& (temp_M_mot_0 <= temp_M_load_0))
						{
							// At rest with a non-negative motor torque no higher than the
							// breakaway load, the rotor stays still and the load takes exactly the
							// motor torque.
							dataValue_2[i] = 0.0;
							temp_n_1 = dataValue_2[i];
							dataValue_3[i] = 0.0;
							dataValue_4[i] = temp_M_mot_0;
							temp_M_load_1 = dataValue_4[i];
							dataValue_5[i] = 0.0;
							dataValue_6[i] = temp_M_mot_0;
							// The load is queried once more at exactly zero speed.
							temp_M_load_0 =  rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									0.0, 
									0.0,
									!databaseRepresentative
							)[0];	
							
							// Standstill counts as a finished sample.
							temp_Counter_It = 0.0;
							temp_IterationFinished = true;
							break;
						}
						else if((temp_n_It_0 == 0.0) 
								&& (temp_M_mot_0 <= 0.0)
								&& (temp_M_mot_0 >= temp_M_load_0))
							{
								// Mirror case for reverse: a non-positive motor torque that cannot
								// overcome a negative breakaway load.
								dataValue_2[i] = 0.0;
								temp_n_1 = dataValue_2[i];
								dataValue_3[i] = 0.0;
								dataValue_4[i] = temp_M_mot_0;
								temp_M_load_1 = dataValue_4[i];
								dataValue_5[i] = 0.0;
								dataValue_6[i] = temp_M_mot_0;
								// Zero-speed query, as in the forward case.
								temp_M_load_0 =  rightNeighbourDrvComp.getLoadCycleDataSingleStep
									(
										i, 
										temp_Time_It_0,
										0.0, 
										0.0,
										!databaseRepresentative
								)[0];	
								
								// Finished.
								temp_Counter_It = 0.0;
								temp_IterationFinished = true;
								break;
							}
						// While turning, the load at the start speed replaces the breakaway value;
						// at rest the breakaway value is kept.
						if(temp_n_It_0 != 0.0) temp_M_load_0 = temp_M_load_1;
						
						// Momentendifferenz bestimmen
						temp_M_delta_0 = (temp_M_mot_0
								-temp_M_load_0);
						
						// Initiale Drehzahl-Inkrement setzen
						temp_n_delta = (motorNomFrequency.getActValue()*60.0/motorPolPairsNumber
								/NUMBER_SPEED_STEPS);
						// Inkrement je Iteration
						if(temp_M_delta_0 > 0.0){
							// Speed step = synchronous speed / 1000: 50 Hz and p = 2 give
							// 1500/1000 = 1.5 1/min; its sign follows the torque excess.
							temp_n_delta = (motorNomFrequency.getActValue()*60.0/motorPolPairsNumber
								/NUMBER_SPEED_STEPS);
						}
						else if(temp_M_delta_0 < 0.0){
							// A negative excess gives a negative step.
							temp_n_delta = -(motorNomFrequency.getActValue()*60.0/motorPolPairsNumber
									/NUMBER_SPEED_STEPS);
						}
						else temp_n_delta = 0.0;

						/* Drehmomentgleichgewicht als Abbruchmerkmal,
						 * wurde noch nicht erreicht
						 */
						temp_TorqueBalanceReached = false;
						
						/* Momentendifferenz-Vorzeichenwechsel testen;
						 * bei einem Vorzeichenwechsel wird das Drehzahlinkrement
						 * linear interpoliert
						 */
						// 1. Iteration
						if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
							// Motor torque after one trial step.
							temp_s = ((minFrequencyFromLeftNeighbour
							- (temp_n_It_0+temp_n_delta)/60.0*motorPolPairsNumber)
							/minFrequencyFromLeftNeighbour);
							// Kloss torque at the trial speed.
							temp_M_mot_1 = motorTorqueFactor_OpenLoop
								/(temp_s/motorStallSlip+motorStallSlip/temp_s);
						}
						else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
							// Reverse-direction slip at the trial speed.
							temp_s = ((- minFrequencyFromLeftNeighbour
								- (temp_n_It_0+temp_n_delta)/60.0*motorPolPairsNumber)
								/(-minFrequencyFromLeftNeighbour));
							// Negated reverse Kloss torque.
							temp_M_mot_1 = -motorTorqueFactor_OpenLoop
							/(temp_s/motorStallSlip+motorStallSlip/temp_s);
						}
						else{
							// No direction flag: no motor torque.
							temp_M_mot_1 = 0.0;
						}
						
						// A trial step that lands exactly on zero speed asks for the load just on
						// the side it came from, so a direction-dependent load (friction) keeps
						// its sign.
						if(((temp_n_It_0+temp_n_delta) == 0.0) && (temp_n_It_0 >= 0.0)){
							temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									OUTPUT_SPEED_NEAR_ZERO, 
									OUTPUT_SPEED_NEAR_ZERO,
									!databaseRepresentative
							)[0];
						}
						else if(((temp_n_It_0+temp_n_delta) == 0.0) && (temp_n_It_0 < 0.0)){
							// Same, coming from negative speed.
							temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									-OUTPUT_SPEED_NEAR_ZERO, 
									-OUTPUT_SPEED_NEAR_ZERO,
									!databaseRepresentative
							)[0];
						}
						else{
							// Normal case: load at the trial speed.
							temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									temp_n_It_0+temp_n_delta, 
									temp_n_It_0+temp_n_delta,
									!databaseRepresentative
							)[0];	
						}						
							
						// Torque excess at the end of the trial step.
						temp_M_delta_1 = (temp_M_mot_1
								-temp_M_load_1);
						
						// 2. Iteration
						if(temp_M_delta_0*temp_M_delta_1 < 0.0){
							// The excess changes sign within the step. If the speed stays on one
							// side of zero, the step is scaled linearly to the crossing: excesses
							// 3 and −1 with a 1.5 step give 1.5·3/4 = 1.125 1/min.
							if((temp_n_It_0*(temp_n_It_0 + temp_n_delta)) > 0.0){
								// Drehzahlinkrement linear interpolieren
								temp_n_delta = temp_n_delta
									*Math.abs(temp_M_delta_0)
									/(Math.abs(temp_M_delta_0)+Math.abs(temp_M_delta_1));
								// Motormoment bei neuer Drehzahl
								if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
									// Motor torque at the interpolated speed.
									temp_s = ((minFrequencyFromLeftNeighbour
									- (temp_n_It_0+temp_n_delta)/60.0*motorPolPairsNumber)
									/minFrequencyFromLeftNeighbour);
									// Kloss torque there.
									temp_M_mot_1 = motorTorqueFactor_OpenLoop
											/(temp_s/motorStallSlip+motorStallSlip/temp_s);
								}
								else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
									// Reverse variant.
									temp_s = ((- minFrequencyFromLeftNeighbour
										- (temp_n_It_0+temp_n_delta)/60.0*motorPolPairsNumber)
										/(-minFrequencyFromLeftNeighbour));
									// Negated reverse torque.
									temp_M_mot_1 = -motorTorqueFactor_OpenLoop
											/(temp_s/motorStallSlip+motorStallSlip/temp_s);
								}
								else{
									// No direction flag.
									temp_M_mot_1 = 0.0;
								}
								
								// Load at the interpolated speed, the starting point for the
								// refinement below.
								temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
									(
										i, 
										temp_Time_It_0,
										temp_n_It_0+temp_n_delta, 
										temp_n_It_0+temp_n_delta,
										!databaseRepresentative
								)[0];	
								
								/* Für die Iterationsschleife
								 */
								// Startwert bestimmen
								double temp_M_Delta_It_0 = temp_M_mot_1
									-temp_M_load_1;
								
								// Drehzahlinkrement
								double temp_n_Step_It = motorNomFrequency.getActValue()*60.0/motorPolPairsNumber
										/NUMBER_SPEED_STEPS/10.0;
								// Momentendifferenz
								double temp_M_Delta_It_1 = 0.0;
								// Neues Drehzahldelta
								double temp_n_Delta_It = 0.0;
										
								/* Momentengleichgewicht bei reduziertem Drehzahlinkrement bestimmen
								 * (temperaturen werden nicht berücksichtigt)
								 */
								
								do{
									// Momentenbestimmung
									temp_n_Delta_It = temp_n_delta+temp_n_Step_It;
									
									// The refined step is clamped to ±one full step (±1.5 1/min in
									// the example), so it stays within the bracketed interval.
									temp_n_Delta_It = Math.min(
											temp_n_Delta_It, 
											motorNomFrequency.getActValue()*60.0/motorPolPairsNumber/NUMBER_SPEED_STEPS
									);
									// Lower clamp.
									temp_n_Delta_It = Math.max(
											temp_n_Delta_It, 
											-motorNomFrequency.getActValue()*60.0/motorPolPairsNumber/NUMBER_SPEED_STEPS
									);
									// Motormoment bei neuer Drehzahl
									if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
										// Motor torque at the refined candidate.
										temp_s = ((minFrequencyFromLeftNeighbour
												- (temp_n_It_0+temp_n_Delta_It)/60.0*motorPolPairsNumber)
												/minFrequencyFromLeftNeighbour);
										// Kloss torque.
										temp_M_mot_1 = motorTorqueFactor_OpenLoop
												/(temp_s/motorStallSlip+motorStallSlip/temp_s);
									}
									else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
										// Reverse variant.
										temp_s = ((- minFrequencyFromLeftNeighbour
											- (temp_n_It_0+temp_n_Delta_It)/60.0
											*motorPolPairsNumber)/(-minFrequencyFromLeftNeighbour));
										// Negated reverse torque.
										temp_M_mot_1 = -motorTorqueFactor_OpenLoop
												/(temp_s/motorStallSlip+motorStallSlip/temp_s);
									}
									else{
										// No direction flag.
										temp_M_mot_1 = 0.0;
									}

									// Load at the refined candidate.
									temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
										(
											i, 
											temp_Time_It_0,
											temp_n_It_0+temp_n_Delta_It, 
											temp_n_It_0+temp_n_Delta_It,
											!databaseRepresentative
									)[0];	
									
									// Remaining excess; the loop runs until it falls to 1e-4 ×
									// rated torque.
									temp_M_Delta_It_1 = temp_M_mot_1
										-temp_M_load_1;
										
									// Test der Iterationszunahme-Festlegung
									if(Math.abs(temp_M_Delta_It_1) >= Math.abs(temp_M_Delta_It_0)){
										// Same reverse-and-shrink rule as the mode-2 frequency
										// search, starting from one tenth of a full step (0.15
										// 1/min in the example).
										temp_n_Step_It = temp_n_Step_It*(-0.4);
									}
									else{
										// Accepted: this speed offset becomes the current best.
										temp_M_Delta_It_0 = temp_M_Delta_It_1;
										temp_n_delta = temp_n_Delta_It;
									}
								}while(Math.abs(temp_M_Delta_It_1) > 
									0.0001*motorNomTorque.getActValue());
							
								// Motormoment-Gleichgewicht
								temp_TorqueBalanceReached = true;
							}
							else{	
								// Drehzahl-Vorzeichenwechsel: Drehzahl auf Null setzen
								temp_n_delta = -temp_n_It_0;
							}							
						}					

						/* Zeitschrittweiten für grobe und feine Schätzung
						 */							
						temp_Delta_Time_It_Large = temp_Time_It_1-temp_Time_It_0;
						// A second estimate over half the interval gives two points for fitting
						// the time the speed step needs.
						temp_Delta_Time_It_Small = temp_Delta_Time_It_Large/2.0;	
						
						/* Ausgangsdrehzahl-Schätzung über Trägheitsmoment und 
						 * q-p-Runge-Kutta-Formel
						 * (temperaturen werden hier nicht mehr berücksichtigt!)
						 */
						if(temp_n_It_0 + temp_n_delta == 0.0){
							// Landing on zero: the end speed is taken just on the side the motion
							// comes from, −sign(Δn)·1e-5, so a deceleration from positive speed
							// ends at +1e-5.
							temp_M_load_0 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_1-temp_Delta_Time_It_Large,
									temp_n_It_0,
									-1.0*Math.signum(temp_n_delta)*OUTPUT_SPEED_NEAR_ZERO,
									!databaseRepresentative
							)[0];
						}
						else{
							// Load over the step from the start speed to the target speed.
							temp_M_load_0 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
									(
										i, 
										temp_Time_It_1-temp_Delta_Time_It_Large,
										temp_n_It_0,
										temp_n_It_0 + temp_n_delta,
										!databaseRepresentative
									)[0];
						}

						// Excess left after accelerating J by Δn within the full interval: J =
						// 0.01 kgm², Δn = 1.5 1/min, Δt = 0.01 s gives 0.01·0.157/0.01 ≈ 0.16 Nm
						// of inertia torque.
						temp_M_delta_0 = temp_M_mot_0
								-motorInertia.getActValue()*temp_n_delta*2*Math.PI/60/temp_Delta_Time_It_Large
								-temp_M_load_0;
						
						if(temp_n_It_0 + temp_n_delta == 0.0){
							// Same zero-crossing handling for the half interval.
							temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_1-temp_Delta_Time_It_Small,
									temp_n_It_0,
									-Math.signum(temp_n_delta)*OUTPUT_SPEED_NEAR_ZERO,
									!databaseRepresentative
							)[0];
						}
						else{
							// Load for the half-interval estimate.
							temp_M_load_1 = rightNeighbourDrvComp.getLoadCycleDataSingleStep
									(
										i, 
										temp_Time_It_1-temp_Delta_Time_It_Small,
										temp_n_It_0,
										temp_n_It_0 + temp_n_delta,
										!databaseRepresentative
									)[0];
						}
							
						// The excess over the half interval has twice the inertia torque.
						temp_M_delta_1 = temp_M_mot_0
								-motorInertia.getActValue()*temp_n_delta*2*Math.PI/60/temp_Delta_Time_It_Small
								-temp_M_load_1;
						
						// Krümmung der Lastkennlinie nehmen am Anfangspunkt
						temp_k1 = (temp_M_delta_1-temp_M_delta_0)
									/(1.0/temp_Delta_Time_It_Large
											-1.0/temp_Delta_Time_It_Small);
						// Bezugs-Größe
						temp_k0 = temp_M_delta_0 + temp_k1/temp_Delta_Time_It_Large;		
						// Neue Optimal-Zeitschrittweite bestimmen
						temp_Delta_t_optimal = temp_k1/temp_k0;
						// The excess is modelled as k0 − k1/Δt, and Δt_opt = k1/k0 is where it
						// vanishes (M0 = 1, M1 = −1 over 0.01 s and 0.005 s give k1 = 0.02, k0 =
						// 3, Δt_opt ≈ 0.0067 s). A result of −∞ is turned into +∞, so it counts as
						// longer than the interval.
						if(temp_Delta_t_optimal == Double.NEGATIVE_INFINITY) temp_Delta_t_optimal = Double.POSITIVE_INFINITY;
						
						/* Konsistenztest, ob optimale Zeitschrittweite >= 
						 * Zeitschrittweite des Intervalls ist;
						 * wenn ja, dann wird der Zeitschritt abgeschlossen
						 */
						if(temp_Delta_t_optimal >= temp_Delta_Time_It_Large){
							// Drehzahl bestimmen
							dataValue_2[i] = temp_n_It_0 
								+ temp_Delta_Time_It_Large/temp_Delta_t_optimal*temp_n_delta;
							// The interval is too short for the whole step, so the speed moves
							// proportionally: Δt_opt = 0.02 s, interval 0.01 s and Δn = 1.5 give
							// n0 + 0.75; Δt_opt = +∞ leaves n0 unchanged.
							temp_n_1 = dataValue_2[i];
							
							// Lastmoment bestimmen
							dataValue_4[i] = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									temp_n_It_0,
									temp_n_1,
									!databaseRepresentative
							)[0];	
							// dataValue_3 below is a backward difference over the full sample
							// interval; i ≥ 1 always holds here because sample 0 never reaches
							// this branch.
							temp_M_load_1 = dataValue_4[i];
	
							// Beschleunigung bestimmen
							dataValue_3[i] = (dataValue_2[i]-dataValue_2[i-1])
								*2*Math.PI/60
								/(dataValue_0[i]-dataValue_0[i-1]);
							
							// Leistung bestimmen
							dataValue_5[i] = dataValue_4[i]*dataValue_2[i]*2.0*Math.PI/60.0/1000.0;

							// Drehstrom-Asynchronmaschine: Kippmoment-Assymptotennäherung
							if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
								// Motor torque is recomputed at the final speed with the Kloss
								// formula.
								temp_s = ((minFrequencyFromLeftNeighbour
								-dataValue_2[i]/60.0*motorPolPairsNumber)
								/minFrequencyFromLeftNeighbour);
								// Forward torque.
								dataValue_6[i] = motorTorqueFactor_OpenLoop
										/(temp_s/motorStallSlip+motorStallSlip/temp_s);
							}
							else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
								// Reverse slip.
								temp_s = ((- minFrequencyFromLeftNeighbour
									-dataValue_2[i]/60.0*motorPolPairsNumber)
									/(-minFrequencyFromLeftNeighbour));
								// Reverse torque.
								dataValue_6[i] = -motorTorqueFactor_OpenLoop
										/(temp_s/motorStallSlip+motorStallSlip/temp_s);
							}
							else dataValue_6[i] = 0.0;
						
							// Schleife unterbrechen
							temp_Counter_It = 0.0;
							// Sample finished.
							temp_IterationFinished = true;
							break;
						}
						// Abbruch, wenn Momentengleichgewicht bereits erreicht
						else if(temp_TorqueBalanceReached){
							/* Antriebsdrehzahl bestimmen
							 */
							dataValue_2[i] = temp_n_It_0 + temp_n_delta;
							// Balance was found inside the step, so the balanced speed is taken
							// directly.
							temp_n_1 = dataValue_2[i];

							// Drehstrom-Asynchronmaschine: Kippmoment-Assymptotennäherung
							if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
								// Motor torque at the balanced speed.
								temp_s = ((minFrequencyFromLeftNeighbour
								-dataValue_2[i]/60.0*motorPolPairsNumber)
								/minFrequencyFromLeftNeighbour);
								// Kloss torque.
								dataValue_6[i] = motorTorqueFactor_OpenLoop
										/(temp_s/motorStallSlip+motorStallSlip/temp_s);
							}
							else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
								// Reverse slip.
								temp_s = ((- minFrequencyFromLeftNeighbour
									-dataValue_2[i]/60.0*motorPolPairsNumber)
									/(-minFrequencyFromLeftNeighbour));
								// Reverse torque.
								dataValue_6[i] = -motorTorqueFactor_OpenLoop
										/(temp_s/motorStallSlip+motorStallSlip/temp_s);
							}
							else dataValue_6[i] = 0.0;
							
							/* Lastmoment-Abruf
							 */
							dataValue_4[i] = rightNeighbourDrvComp.getLoadCycleDataSingleStep
								(
									i, 
									temp_Time_It_0,
									temp_n_It_0,
									temp_n_1,
									!databaseRepresentative
							)[0];	
							// Load taken over the step from start to end speed.
							temp_M_load_1 = dataValue_4[i];
	
							// Beschleunigung bestimmen
							dataValue_3[i] = (dataValue_2[i]-dataValue_2[i-1])
								*2*Math.PI/60
								/(dataValue_0[i]-dataValue_0[i-1]);
							
							// Leistung bestimmen
							dataValue_5[i] = dataValue_4[i]*dataValue_2[i]*2.0*Math.PI/60.0/1000.0;
							
							// Schleife unterbrechen
							temp_Counter_It = 0.0;
							// Sample finished.
							temp_IterationFinished = true;
							break;
						}
						// Zeitintervall neu setzen und nächste Schleife ausführen
						else{
							// The step fits within Δt_opt < interval: time advances by Δt_opt,
							// speed by Δn, and the remaining interval is tried again.
							temp_Time_It_0 += temp_Delta_t_optimal;
							temp_n_It_0 += temp_n_delta;	
							// Each sample may take at most 2000 sub-steps.
							temp_Counter_It++;
							/* Schleifen-Konsistenztest und Datenlisten-Vervollständigung,
							 * Temperatur wird nicht geändert
							 */
							if(temp_Counter_It < 2000.0){
								// Continue with the next sub-step.
								temp_IterationFinished = false;
							}							
							/* Bei zu vielen Iterationen Rechnung abbrechen
							 * und als ungültig kennzeichnen
							 */	
							else{
								// After 2000 sub-steps the sample is given up. temp_DataNotValid
								// stays set for the rest of the run, so every later sample takes
								// its speed from right-list index 7, like sample 0.
								temp_Counter_It = 0.0;
								temp_IterationFinished = true;
								temp_DataNotValid = true;
								// Position is zeroed for this sample.
								dataValue_1[i] = 0.0;
								// Speed forced to 0.
								dataValue_2[i] = 0.0;
								temp_n_1 = dataValue_2[i];
								// Acceleration forced to 0.
								dataValue_3[i] = 0.0;
								temp_OutputAcc = dataValue_3[i];
								
								// Drehstrom-Asynchronmaschine: Kippmoment-Assymptotennäherung
								if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
									// Kloss torque at s = 1 (standstill): K/(1/s_k + s_k).
									dataValue_6[i] = motorTorqueFactor_OpenLoop
											/(1.0/motorStallSlip+motorStallSlip/1.0);
								}
								else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
									// Negated for reverse.
									dataValue_6[i] = -motorTorqueFactor_OpenLoop
											/(1.0/motorStallSlip+motorStallSlip/1.0);
								}
								else dataValue_6[i] = 0.0;
								// Fall, dass Schlupf Null ist
								if(Double.isNaN(dataValue_6[i])) dataValue_6[i] = 0.0;
								
								/* 4. Lastmoment von rechts anfragen, 
								 * keine Berücksichtigung der Erwärmung
								 */
								dataValue_4[i] = rightNeighbourDrvComp.getLoadCycleDataSingleStep
									(
										i, 
										0.0,
										0.0, 
										0.0,
										!databaseRepresentative
								)[0];	
								// Lastmoment merken
								temp_M_load_1 = dataValue_4[i];
								
								// 5. mechanische Leistung
								dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];	
							}
						}
					}while(!temp_IterationFinished);	
				}

				// Strom-Drehfrequenzen und Spannungen bestimmen
				if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
					// In mode 1 the stator frequency and voltage are simply the supply values;
					// reverse negates the frequency.
					temp_Omega_s = minFrequencyFromLeftNeighbour*2.0*Math.PI;
					// Phase voltage, U/√3.
					temp_Voltage_s = minVoltageFromLeftNeighbour/Math.sqrt(3.0);
				}
				else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
					// Reverse rotating field.
					temp_Omega_s = -minFrequencyFromLeftNeighbour*2.0*Math.PI;
					// Same phase voltage.
					temp_Voltage_s = minVoltageFromLeftNeighbour/Math.sqrt(3.0);
				}
				else{
					// No direction flag: no supply, so no current below.
					temp_Omega_s = 0.0;
					temp_Voltage_s = 0.0;
				}
				// Torques below 1e-6 × rated are set to 0.
				if(Math.abs(dataValue_6[i]) < 0.000001*motorNomTorque.getActValue()){
					dataValue_6[i] = 0.0;
				}
			}	
			
			// Strom bestimmen, temperaturbedingte Festwiderstandsänderung wird nicht miteinbezogen
			temp_MagCurrent = temp_Voltage_s
						/(temp_Omega_s*motorMainInductance);
			// V/(ω·L_h) is NaN for 0/0; the flag at right-list index 6, which is read in both
			// modes, then chooses 0 A when the flag is 0 and the rated magnetising current
			// otherwise.
			if(Double.isNaN(temp_MagCurrent)){
				if(calcDataFromRightNeighbourValuesList.get(6)[i] == 0.0){
					temp_MagCurrent = 0.0;
				}
				else temp_MagCurrent = motorNomMagCurrent;
			}
			// Schlupf
			temp_s = ((temp_Omega_s-dataValue_2[i]/60.0*2.0*Math.PI*motorPolPairsNumber)
					/temp_Omega_s);
			// Rotorwirkstrom
			temp_RotorActiveCurrent_1 = temp_Voltage_s*motorRotorResistance/temp_s
						/(motorRotorResistance*motorRotorResistance/temp_s/temp_s+temp_Omega_s*temp_Omega_s*motorRotorLeakInductance*motorRotorLeakInductance);
			// NaN (e.g. from zero stator frequency making the slip NaN) gives zero active current.
			if(Double.isNaN(temp_RotorActiveCurrent_1)){
				temp_RotorActiveCurrent_1 = 0.0;
			}
			// Rotorblindstrom
			temp_RotorReactiveCurrent_1 = temp_Voltage_s*temp_Omega_s*motorRotorLeakInductance
					/(motorRotorResistance*motorRotorResistance/temp_s/temp_s+temp_Omega_s*temp_Omega_s*motorRotorLeakInductance*motorRotorLeakInductance);	
			// Same guard for the reactive current.
			if(Double.isNaN(temp_RotorReactiveCurrent_1)){
				temp_RotorReactiveCurrent_1 = 0.0;
			}
			// Rotorgesamtstrom
			temp_RotorCurrent_0 = temp_RotorCurrent_1;
			// The previous rotor current is kept for the trapezoid RMS sum below.
			temp_RotorCurrent_1 = Math.sqrt(
					temp_RotorActiveCurrent_1*temp_RotorActiveCurrent_1
					+temp_RotorReactiveCurrent_1*temp_RotorReactiveCurrent_1);		
			// Rotor current magnitude sqrt(active² + reactive²).
			dataValue_10[i] = temp_RotorCurrent_1;
			
			// Motorgesamtstrom
			temp_MotorCurrent = Math.sqrt(
					(temp_MagCurrent+temp_RotorReactiveCurrent_1)*(temp_MagCurrent+temp_RotorReactiveCurrent_1)
					+ temp_RotorActiveCurrent_1*temp_RotorActiveCurrent_1);
			// The total motor current adds the magnetising current to the reactive part; NaN
			// becomes 0.
			if(Double.isNaN(temp_MotorCurrent)) temp_MotorCurrent = 0.0;
			
			// Wert zuweisen
			dataValue_7[i] = temp_MotorCurrent;
			
			// Eingangsleistung mit Wirkungsgrad
			if(dataValue_2[i] * dataValue_4[i] == 0.0){
				// Zero speed or zero load torque gives zero input power, acceleration term
				// included.
				dataValue_8[i] = 0.0;
			}
			else if(dataValue_2[i] * dataValue_4[i] > 0.0){
				// Motoring (speed and load with the same sign) divides the load by the efficiency:
				// 100 Nm, η = 0.9, 1500 1/min, no acceleration give 111.1·157.1/1000 ≈ 17.5 kW.
				dataValue_8[i] = (
						motorInertia.getActValue()*temp_OutputAcc
						+ dataValue_4[i]/motorEfficiency
				)*dataValue_2[i]*2.0*Math.PI/60.0/1000.0;
			}
			else{
				// Braking multiplies by the efficiency, so less power flows back than the shaft
				// delivers.
				dataValue_8[i] = (
						motorInertia.getActValue()*temp_OutputAcc
						+ dataValue_4[i]*motorEfficiency
				)*dataValue_2[i]*2.0*Math.PI/60.0/1000.0;							
			}

			// Mittlere Drehzahl:
			if(i == 0){
				// The average is a trapezoid integral of |mean speed| over each interval divided
				// by the current time: 0 1/min at 0 s and 1000 1/min at 1 s give 500 1/min.
				temp_SumSpeed = 0.0;
				motorAverageOccuredSpeed.setActValue(0.0);
			}
			else{
				temp_SumSpeed += (Math.abs((dataValue_2[i - 1] +
						dataValue_2[i])/2))*(temp_Time_1 - temp_Time_0);	
				// Updated every sample, so after the loop it holds the value for the whole cycle.
				motorAverageOccuredSpeed.setActValue(
						temp_SumSpeed/temp_Time_1);
			}
			
			// Maximale Drehzahl:
			if(i == 0){
				// The first sample seeds the maximum.
				motorMaxOccuredSpeed.setActValue(dataValue_2[i]);
			}
			else{
				// Signed maximum.
				motorMaxOccuredSpeed.setActValue(Math.max(
						motorMaxOccuredSpeed.getActValue(), dataValue_2[i]));
			}
	
			// Minimale Drehzahl:
			if(i == 0){
				// The first sample seeds the minimum.
				motorMinOccuredSpeed.setActValue(dataValue_2[i]);
			}
			else{
				// Signed minimum.
				motorMinOccuredSpeed.setActValue(Math.min(
						motorMinOccuredSpeed.getActValue(), dataValue_2[i]));
			}
			
			/* Effektivrotorstrom mit Mittelwertverfahren
			 */
			if(i == 0){
				// RMS rotor current through the trapezoid of squared means: 10 A and 20 A over 1 s
				// give 30²/4 = 225, so √225 = 15 A.
				temp_SumQuadRotCurrent = 0.0;
				temp_EffRotCurrent = 0.0;
			}
			else{
				// Squared mean of the two samples times the interval.
				temp_SumQuadRotCurrent += (temp_RotorCurrent_0+temp_RotorCurrent_1)
						*(temp_RotorCurrent_0+temp_RotorCurrent_1)/4.0*(temp_Time_1 - temp_Time_0);	
				// Divided by the time elapsed since 0.
				temp_EffRotCurrent = Math.sqrt(temp_SumQuadRotCurrent/temp_Time_1);
			}
			
			// Mittleres Drehmoment:
			if(i == 0){
				// Average torque uses the same trapezoid of absolute means as the speed.
				temp_SumTorque = 0.0;
				motorAverageOccuredTorque.setActValue(0.0);
			}
			else{
				temp_SumTorque += (Math.abs((dataValue_6[i - 1] +
						dataValue_6[i])/2))*(temp_Time_1 - temp_Time_0);	
				// Running average up to this sample.
				motorAverageOccuredTorque.setActValue(
						temp_SumTorque/temp_Time_1);
			}
			
			// Maximales Drehmoment:
			if(i == 0){
				// Peak torque, seeded at sample 0.
				motorMaxOccuredTorque.setActValue(dataValue_6[i]);
			}
			else{
				// Signed maximum of dataValue_6.
				motorMaxOccuredTorque.setActValue(Math.max(
						motorMaxOccuredTorque.getActValue(), dataValue_6[i]));
			}
			
			// Minimal auftretendes Drehmoment:
			if(i == 0){
				// Lowest torque, seeded at sample 0.
				motorMinOccuredTorque.setActValue(dataValue_6[i]);
			}
			else{
				// Signed minimum.
				motorMinOccuredTorque.setActValue(Math.min(
						motorMinOccuredTorque.getActValue(), dataValue_6[i]));
			}			
		
			/* Diagnose für abgekippt:
			 * Wenn Schlupf betragsmäßig größer als Kippschlupf
			 */
			if((axis.getAxisOpMode() == 1)
					&&(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0)){
				// Pulled out in mode 1: slip beyond the stall slip and motor torque below the
				// load, e.g. s_k = 0.19 and n = 600 at 50 Hz with p = 2 give s = (50 − 20)/50 =
				// 0.6.
				if(((minFrequencyFromLeftNeighbour
					-dataValue_2[i]/60.0*motorPolPairsNumber)
					/minFrequencyFromLeftNeighbour > motorStallSlip)
					&&(dataValue_6[i] < dataValue_4[i])){
					// Once set in a run, the flag stays true until the next run clears it.
					motorDropped = true;
				}
				else if(((minFrequencyFromLeftNeighbour
						- dataValue_2[i]/60.0*motorPolPairsNumber)
						/minFrequencyFromLeftNeighbour < -motorStallSlip)
						&&(dataValue_6[i] > dataValue_4[i])){
						// Also pulled out above synchronous speed (slip below −s_k) while the
						// motor torque exceeds the load.
						motorDropped = true;		
				}	
			}
			else if((axis.getAxisOpMode() == 1)
					&&(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0)){
				// Reverse direction uses the mirrored slip and reversed torque comparisons.
				if(((-minFrequencyFromLeftNeighbour
						-dataValue_2[i]/60.0*motorPolPairsNumber)
						/(-minFrequencyFromLeftNeighbour) > motorStallSlip)
						&&(dataValue_6[i] > dataValue_4[i])){
					// Reverse, slip beyond s_k.
					motorDropped = true;
				}
				else if(((-minFrequencyFromLeftNeighbour
						- dataValue_2[i]/60.0*motorPolPairsNumber)
						/(-minFrequencyFromLeftNeighbour) < -motorStallSlip)
						&&(dataValue_6[i] < dataValue_4[i])){
					// Reverse, slip below −s_k.
					motorDropped = true;							
				}	
			}
			
			// Blockiert-Diagnose	
			if((axis.getAxisOpMode() == 1)
					&&(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0)){
				// Blocked: slip beyond the stall slip, speed not against the field, acceleration
				// exactly 0 and not the first sample.
				if(((minFrequencyFromLeftNeighbour
					-dataValue_2[i]/60.0*motorPolPairsNumber)
					/minFrequencyFromLeftNeighbour > motorStallSlip)
					&&(dataValue_2[i] >= 0.0)
					&&(dataValue_3[i] == 0.0)
					&&(i > 0)){
					// Sticky for this run.
					motorBlocked = true;
				}
			}
			else if((axis.getAxisOpMode() == 1)
					&&(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0)){
				if(((-minFrequencyFromLeftNeighbour
						-dataValue_2[i]/60.0*motorPolPairsNumber)
						/(-minFrequencyFromLeftNeighbour) > motorStallSlip)
						&&(dataValue_2[i] <= 0.0)
						&&(dataValue_3[i] == 0.0)
						&&(i > 0)){
					// Reverse counterpart.
					motorBlocked = true;
				}
			}
		
			// Test, ob Nenn-Bereich der Maschine nicht erreicht wird (zurücksetzen)
			if((axis.getAxisOpMode() == 1)&&(i == 0)){
				// Assumed true at sample 0 and cleared as soon as any later sample has a slip in
				// [0, s_k], so it survives only if the motor never reaches its stable range.
				motorNomOpSpeedNotReached = true;
			}
			else if((axis.getAxisOpMode() == 1)&&(i > 0)){
				// With a flag other than 1 or 2, temp_s keeps the last computed value.
				if(calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0){
					temp_s = ((
							minFrequencyFromLeftNeighbour
							- dataValue_2[i]/60.0*motorPolPairsNumber)
							/minFrequencyFromLeftNeighbour);
				}
				else if(calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0){
					// Reverse slip.
					temp_s = ((- minFrequencyFromLeftNeighbour
						-dataValue_2[i]/60.0*motorPolPairsNumber)
						/(-minFrequencyFromLeftNeighbour));
				}
				// Prüfe ob im Antriebsbereich
				if ((temp_s >= 0.0)&&(temp_s <= motorStallSlip)){
					// Stable range reached at least once.
					motorNomOpSpeedNotReached = false;
				}
			}
		}	

		/* Übertemperatur-Simulation auf Grundlage der Zeitschritte;
		 * Startwert aus dem quadratischen Verhältnis von Mittelmoment und Nennmoment;
		 * läuft nur, wenn mindestens ein Berechnungswert vorliegt
		 */
		if(numberOfValues_new > 0){
			// Start temperature = (average torque / rated torque)² × maximum over-temperature: 50
			// Nm against 100 Nm and 80 K give 20 K.
			temp_OverTemperature_1 = motorAverageOccuredTorque
					.getActValue()*motorAverageOccuredTorque.getActValue()
			/motorNomTorque.getActValue()/motorNomTorque.getActValue()
					*motorMaxOverTemp.getActValue();
			// Ratio of thermal time constant to sample interval.
			double temp_TimeRelation = 0.0;
			
			// Anzahl maximal zu durchlaufender Iterationen für Anlaufverhalten
			int temp_NumberLoops = 10;
			// At most 10 passes over the cycle.
			int temp_CountLoop = temp_NumberLoops;
			
			// Temporäres thermisches Grenzmoment
			double temp_ThermalTorque = 0.0;

			// Absolutwert der Drehzahl
			double temp_AbsSpeed = 0.0;

			// Anfang und Ende der Übertemperatur für Temperaturschätzung
			double temp_OverTemperature_Start = 0.0;
			double temp_OverTemperature_End = 0.0;
			double temp_OverTemperature_Estimated = 0.0;
			
		
			// Repeats the cycle to reach a periodic thermal state: at least 2 passes, then more
			// only while the first and last sample differ by more than 0.1 K, up to 10 passes.
			do{
				// Maximal auftretende Übertemperatur zurücksetzen
				motorMaxOccuredOverTemp.initActValue();	
				
				// Übertemperatur-Anfang merken
				temp_OverTemperature_Start = temp_OverTemperature_1;	
				
				// One pass over all samples with the current starting temperature.
				for(int i = 0; i < numberOfValues_new; i++){
					// Thermisches Moment bestimmen
					temp_ThermalTorque = 0.0;	
					// The thermal curve is symmetric in speed, so the magnitude is used.
					temp_AbsSpeed = Math.abs(dataValue_2[i]);
					
					// Zeit-0: Anfangstemperatur festlegen
					if(i == 0){
						// Sample 0 carries the start temperature of this pass.
						dataValue_9[i] = temp_OverTemperature_1;
					}
					if(i > 0){
						// Thermische Kennlinie interpolieren:
						if(temp_AbsSpeed >= torqueCurves[torqueCurves.length - 1][0]){
							// Above the last table speed (motorMaxSpeed) the last thermal torque
							// is used.
							temp_ThermalTorque = torqueCurves[torqueCurves.length - 1][1];
						}
						else{
							// Linear interpolation between neighbouring table points: between 90
							// Nm at 0 and 100 Nm at 30.3 1/min, a speed of 15.15 gives 95 Nm.
							for(int j = 1; j < torqueCurves.length; j++){
								if((temp_AbsSpeed >= torqueCurves[j - 1][0]) 
									&& (temp_AbsSpeed <= torqueCurves[j][0])){
									// Thermal torque interpolated in column 1.
									temp_ThermalTorque = 
									torqueCurves[j - 1][1] + (torqueCurves[j][1]
									- torqueCurves[j - 1][1])/(torqueCurves[j][0]
									- torqueCurves[j - 1][0])
									*(temp_AbsSpeed - torqueCurves[j - 1][0]);
								}
							}
						}

						// Übertemperatur
						temp_OverTemperature_0 = temp_OverTemperature_1;
						// a = τ·60/Δt with τ in minutes: 30 min and a 0.1 s step give 18000.
						temp_TimeRelation = motorThermTimeConstant.getActValue()*60/
								(dataValue_0[i] - dataValue_0[i-1]);
						// Implicit first-order step T1 = (P·ΔT_max + a·T0)/(1 + a) with P =
						// (M/M_th)²: M = M_th, ΔT_max = 80 K, T0 = 20 K and a = 18000 give (80 +
						// 360000)/18001 ≈ 20.003 K.
						temp_OverTemperature_1 = ((dataValue_6[i]
								*dataValue_6[i]/temp_ThermalTorque
								/temp_ThermalTorque*motorMaxOverTemp.getActValue()
								+ temp_TimeRelation*temp_OverTemperature_0
								)/(1+temp_TimeRelation));
						// Stored per sample for the chart.
						dataValue_9[i] = temp_OverTemperature_1;
					}
					// Maximale Übertemperatur übernehmen	
					motorMaxOccuredOverTemp.setActValue(Math.max(
							motorMaxOccuredOverTemp.getActValue(), temp_OverTemperature_1));
				}
	
				// Schleifenzähler herunterzählen
				temp_CountLoop--;
				
				// Übertemperatur-Ende merken
				temp_OverTemperature_End = temp_OverTemperature_1;	
					
				// Extrapolates how far the temperature would still move: rising from 20 to 22 K
				// over 10 s with τ = 30 min gives 22 + 0.2·1800 = 382 K.
				temp_OverTemperature_Estimated = temp_OverTemperature_End + 
						(temp_OverTemperature_End - temp_OverTemperature_Start)/temp_Time_1
						* motorThermTimeConstant.getActValue()*60;
				
				// Ersetzte die in der ersten Runde bestimmte Übertemperatur
				if(temp_NumberLoops - temp_CountLoop == 1){
					// Only the first pass's end value is replaced by the estimate; later passes
					// start from the previous pass's end temperature.
					temp_OverTemperature_1 = temp_OverTemperature_Estimated;
				}
			}while(((Math.abs(dataValue_9[numberOfValues_new - 1] - 
					dataValue_9[0]) > 0.1)) && (temp_CountLoop > 0)
					|| (temp_NumberLoops - temp_CountLoop < 2));	
		}
	}

	/* Methode (public):
	 * checkOverload-Methode
	 * Testet, ob momentan eine Überlast gegeben ist
	 */
	public void checkOverload(){
		// Überdrehzahl-Test
		if(Math.max(
				Math.abs(motorMaxOccuredSpeed.getActValue()), 
				Math.abs(motorMinOccuredSpeed.getActValue())) > motorMaxSpeed.getActValue()){

			// The faster direction decides: −1600 and +1400 1/min against 1500 sets the flag.
			mechOverspeed = true;
		}
		else mechOverspeed = false;
		/* Überdrehmoment-Test abhängig von der Achsbetriebsart
		 */
		if(axis.getAxisOpMode() == 1){
			// Mode 1 never reports over-torque.
			mechOvertorque = false;
		}
		else if(axis.getAxisOpMode() == 2){
			// Überdrehmoment-Test:
			if(Math.max(
					Math.abs(motorMaxOccuredTorque.getActValue()), 
					Math.abs(motorMinOccuredTorque.getActValue())) > motorMaxTorque.getActValue()){
				// Mode 2: the peak absolute motor torque above motorMaxTorque sets the flag.
				mechOvertorque = true;
			}
			else mechOvertorque = false;
			
			/* Test, ob der Drehzahl-Drehmomentverlauf oberhalb der
			 * Maximalmoment-Kennlinie liegt
			 */
			try{
				// If dataValue_0 or torqueCurves is still null, the NullPointerException is caught
				// and the flags set above remain.
				if(dataValue_0.length > 0){
					for(int i = 0; i < dataValue_0.length; i++){
						// Absolute speed and torque fold reverse operation into the first
						// quadrant, as in the chart.
						double temp_Speed = Math.abs(dataValue_2[i]);
						// Absolute motor torque.
						double temp_Torque = Math.abs(dataValue_6[i]);
						
						// Once either flag is set, the remaining samples are skipped.
						if(!mechOvertorque && !mechOverspeed){
							// Kennlinien-Index zur Drehzahl suchen
							int temp_IndexTorqueCurves = 0;
							// Finds the first table index from 1 whose speed is at least the
							// sample speed, capped at the last index; with n_max = 3000 the grid
							// step is 30.3 1/min, so 100 1/min gives index 4.
							do{
								// Starts at 1 so index − 1 is always valid.
								temp_IndexTorqueCurves++;						
							}while((temp_Speed > torqueCurves[temp_IndexTorqueCurves][0])
									&&(temp_IndexTorqueCurves < torqueCurves.length - 1));
							// Test, ob über Kurve hochgeschossen wird
							if(temp_Torque > (torqueCurves[temp_IndexTorqueCurves][2]
									- torqueCurves[temp_IndexTorqueCurves-1][2])
									/(motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1))
									*(temp_Speed-torqueCurves[temp_IndexTorqueCurves-1][0])
									+ torqueCurves[temp_IndexTorqueCurves-1][2]){
								// Compares against column 2 (maximum torque) interpolated over the
								// grid step n_max/99.
								mechOvertorque = true;
							}
						}					
					}
				}
			}catch(NullPointerException e){					
			}
		}	
	}
	
	/* Methode (public):
	 * reworkNomDataEditorPanel-Methode
	 * Erweitert die Nennwertdaten-Anzeige um die Eigenkühlungs-Ankreuzbox
	 */
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel){	
		// The base panel is built first; the self-cooling box is then added at fixed pixel bounds.
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);

		// Selbstkühlungs-Box
		motorSelfCoolingCheckBox.setBounds(
				261, 25, 16, 16
		);
		// Background colour from Settings.SELECTED_COMPONENT_COLOR.
		motorSelfCoolingCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		// The box can only be used while manualInput is set.
		motorSelfCoolingCheckBox.setEnabled(manualInput.getActState());
		// Checkbox at x = 261, label right of it at x = 283.
		_nomDataEditorPanel.add(motorSelfCoolingCheckBox);
		// Label bounds next to the box.
		motorSelfCoolingLabel.setBounds(
				283, 25, 170, 16
		);
		// Label added to the same panel.
		_nomDataEditorPanel.add(motorSelfCoolingLabel);
	}

	/* Action-Listener der Eigenkühlungs-Ankreuzbox
	 */
	class CheckBoxListener implements ActionListener{
		/**
		 * A toggle resets the name to the generic type name, reparses all rated fields and
		 * recalculates the whole axis.
		 */
		public void actionPerformed(ActionEvent e){
			// Replaces any catalogue name taken over by takeOverDataset.
			drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
			// Reads every field, including the checkbox, and rebuilds torqueCurves.
			reworkNomDataValueFields();
			// Recalculates the axis so the new data reach the load cycle.
			axis.calcLoadCycleAxis();
		}
	}	

	/* Methode (public):
	 * reworkNomDataValueFields-Methode
	 * Nach einer Neueingabe der Nennwerte werden die Nennwertfelder interpretiert
	 * und für die Parameter-Variablenvergabe verwendet;
	 * danach gibt die Methode die Nennwertanzeigefelder zurück;
	 * überprüft die internen Daten auf Plausibilitäten
	 */
	public void reworkNomDataValueFields(){
		/* In der Nennwertanzeige vorgenommene Änderungen werden dem
		 * Parameter übergeben, dabei Formatierung mit Überprüfung
		 */
		
		// Motor-Selbstkühlung:
		if(motorSelfCoolingCheckBox.isSelected()){
			// The checkbox is read first so calcTorqueDiagrams at the end sees the new cooling
			// mode.
			motorSelfCooling.setActValue(true);
		}
		else motorSelfCooling.setActValue(false);
		
		// Bemessungsspannung:
		motorNomVoltage.setActValue(
				dataUnitLabels[0].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[0].getText(), 
						language.getActIntValue()
				)
		);
		// Each value is parsed, multiplied by the unit divisor, stored, then written back, so the
		// field always shows the stored value in normalised format.
		nomDataValueFields[0].setText(
				Settings.formatDouble(
						motorNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		
		// Bemessungsstrom:
		motorNomCurrent.setActValue(
				dataUnitLabels[1].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[1].getText(), 
						language.getActIntValue()
				)
		);
		// Current round-trip.
		nomDataValueFields[1].setText(
				Settings.formatDouble(
						motorNomCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		
		// Leistungsfaktor:
		motorNomPowerFactor.setActValue(
				dataUnitLabels[2].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[2].getText(), 
						language.getActIntValue()
				)
		);	
		// Power factor round-trip.
		nomDataValueFields[2].setText(
				Settings.formatDouble(
						motorNomPowerFactor.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		
		// Trägheitsmoment:
		motorInertia.setActValue(
				dataUnitLabels[3].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[3].getText(), 
						language.getActIntValue()
				)
		);
		// Inertia round-trip.
		nomDataValueFields[3].setText(
				Settings.formatDouble(
						motorInertia.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		
		// Bemessungsfrequenz:
		motorNomFrequency.setActValue(
				dataUnitLabels[4].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[4].getText(), 
						language.getActIntValue()
				)
		);
		// Frequency round-trip.
		nomDataValueFields[4].setText(
				Settings.formatDouble(
						motorNomFrequency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);	
				
		// Bemessungsdrehzahl:
		motorNomSpeed.setActValue(
				dataUnitLabels[5].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[5].getText(), 
						language.getActIntValue()
				)			
		);
		// Rated speed round-trip.
		nomDataValueFields[5].setText(
				Settings.formatDouble(
						motorNomSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);

		// Maximale Drehzahl:
		motorMaxSpeed.setActValue(
				dataUnitLabels[6].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[6].getText(), 
						language.getActIntValue()
				)
		);
		// Max speed round-trip.
		nomDataValueFields[6].setText(
				Settings.formatDouble(
						motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);	
		// Prüfe, dass max. Drehzahl > als Nenndrehzahl ist
		if(motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()){
			// A maximum speed below the rated speed is raised to it: 1400 against 1440 becomes
			// 1440.
			motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
			// The field shows the raised value.
			nomDataValueFields[6].setText(
					Settings.formatDouble(
							motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}
				
		// Bemessungsdrehmoment:
		motorNomTorque.setActValue(
				dataUnitLabels[8].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[8].getText(), 
						language.getActIntValue()
				)			
		);
		// Rated torque is parsed before the stalling and maximum torque checks, which depend on
		// it.
		nomDataValueFields[8].setText(
				Settings.formatDouble(
						motorNomTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		
		// Kippmoment:
		motorStallingTorque.setActValue(
				dataUnitLabels[9].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[9].getText(), 
						language.getActIntValue()
				)			
		);
		// Stalling torque round-trip.
		nomDataValueFields[9].setText(
				Settings.formatDouble(
						motorStallingTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Prüfe, dass Kippmoment > Nenndrehmoment ist
		if(motorStallingTorque.getActValue() < motorNomTorque.getActValue()){
			// The stalling torque is raised to at least the rated torque.
			motorStallingTorque.setActValue(motorNomTorque.getActValue());
			// The field shows the raised value.
			nomDataValueFields[9].setText(
					Settings.formatDouble(
							motorStallingTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}

		// Maximales Drehmoment:
		motorMaxTorque.setActValue(
				dataUnitLabels[10].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[10].getText(), 
						language.getActIntValue()
				)			
		);
		// Max torque round-trip.
		nomDataValueFields[10].setText(
				Settings.formatDouble(
						motorMaxTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		// Prüfe, dass Maximales Drehmoment > Nenndrehmoment ist
		if(motorMaxTorque.getActValue() < motorNomTorque.getActValue()){
			// Raise to the rated torque first, then cap at the stalling torque; stalling is
			// already ≥ rated, so the result lies in [rated, stalling]. With 100 and 250 Nm, 50
			// becomes 100 and 300 becomes 250.
			motorMaxTorque.setActValue(motorNomTorque.getActValue());
			// Field follows the raise.
			nomDataValueFields[10].setText(
					Settings.formatDouble(
							motorMaxTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}
		// Prüfe, dass Maximales Drehmoment < Kippmoment ist
		if(motorMaxTorque.getActValue() > motorStallingTorque.getActValue()){
			// Cap at the stalling torque.
			motorMaxTorque.setActValue(motorStallingTorque.getActValue());
			// Field follows the cap.
			nomDataValueFields[10].setText(
					Settings.formatDouble(
							motorMaxTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}
		
		// Thermische Zeitkonstante:
		motorThermTimeConstant.setActValue(
				dataUnitLabels[12].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[12].getText(), 
						language.getActIntValue()
				)			
		);
		// Thermal time constant round-trip.
		nomDataValueFields[12].setText(
				Settings.formatDouble(
						motorThermTimeConstant.getActValue()/dataUnitLabels[12].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);
		
		// Max. Übertemperatur:
		motorMaxOverTemp.setActValue(
				dataUnitLabels[13].getActiveUnitDividor() * 
				Settings.formatString(
						nomDataValueFields[13].getText(), 
						language.getActIntValue()
				)			
		);
		// Over-temperature round-trip; calcTorqueDiagrams then runs on all new values.
		nomDataValueFields[13].setText(
				Settings.formatDouble(
						motorMaxOverTemp.getActValue()/dataUnitLabels[13].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
				)
		);

		// Motor-Drehmomentkurve bestimmen, dabei auch Kennlinie abspeichern
		calcTorqueDiagrams();
	}

	/* Methode (protected):
	 * calcTorqueDiagrams-Methode
	 * Ermittelt Parameter für den Motor, 
	 * berechnet Drehmoment-Drehzahl-Kennlinie im 
	 * zulässigen Drehzahlbereich
	 */
	protected void calcTorqueDiagrams(){										
		/* Vorbereitung: alle erforderlichen Motordaten über Gleichungen bestimmen:
		 */
		// 0. Polpaarzahl bestimmen
		motorPolPairsNumber = Math.floor(motorNomFrequency.getActValue()*60.0/motorNomSpeed.getActValue());
		// p = floor(60·f/n): 50 Hz and 1440 1/min give floor(2.08) = 2. A rated speed above
		// synchronous for p = 1 floors to 0 and falls back to p = 1, slip 0.03 and rated speed
		// 50·0.97·60 = 2910 1/min.
		if (motorPolPairsNumber <= 0) {
			// Fallback pole-pair count.
			motorPolPairsNumber = 1.0;
			// Fallback slip.
			motorNomSlip = 0.03;
			// Rated speed rewritten from the fallback slip.
			motorNomSpeed.setActValue(motorNomFrequency.getActValue()*(1-motorNomSlip)
					/motorPolPairsNumber*60.0);
			// Shows the rewritten rated speed in row 5.
			nomDataValueFields[5].setText(
					Settings.formatDouble(
							motorNomSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}				
		
		// 1 Drehmomentverhältnis
		motorTorqueRatio = motorStallingTorque.getActValue()/motorNomTorque.getActValue();
		
		// 1. Nennschlupf
		motorNomSlip = (motorNomFrequency.getActValue()-motorNomSpeed.getActValue()/60.0
				*motorPolPairsNumber)/motorNomFrequency.getActValue();
		
		// 2. Berechnung des Kippschlupfverhältnisses
		motorStallSlipRatio = (motorTorqueRatio
				+Math.sqrt(motorTorqueRatio*motorTorqueRatio-1));
		
		// 3. Streuinduktivität (l_Rs)
		motorRotorLeakInductance = 
				motorNomVoltage.getActValue()*motorNomVoltage.getActValue()*motorPolPairsNumber/(8*Math.PI*Math.PI*
						motorNomFrequency.getActValue()*motorNomFrequency.getActValue()*motorStallingTorque.getActValue());

		// 5. Rotor-Widerstand (r_r)
		motorRotorResistance = motorStallSlipRatio*motorNomSlip*
		motorNomFrequency.getActValue()*2.0*Math.PI*motorRotorLeakInductance;

		// 6. Wirkungsgrad 
		motorEfficiency = motorNomTorque.getActValue()*motorNomSpeed.getActValue()
			/60*2.0*Math.PI/(motorNomVoltage.getActValue()
					*motorNomCurrent.getActValue()*motorNomPowerFactor.getActValue()*Math.sqrt(3.0)
			);	
		// η = M·ω / (√3·U·I·cosφ): 100 Nm at 1440 1/min is 15.08 kW, and 400 V·30 A·0.85·√3 is
		// 17.67 kW, so η ≈ 0.85. x/x is 1 only for finite non-zero x, so 0, NaN and ∞ fall back to
		// 1.0.
		if((motorEfficiency/motorEfficiency) != 1){
			// Efficiency fallback value.
			motorEfficiency = 1.0;
		}
		
		// 7. Rotor-Nennwirk- und Blindstrom, ohne Berücksichtigung der Statorverluste
		motorNomRotorActiveCurrent = motorNomVoltage.getActValue()/Math.sqrt(3.0)*motorRotorResistance/motorNomSlip
					/(motorRotorResistance*motorRotorResistance/motorNomSlip/motorNomSlip
					+motorNomFrequency.getActValue()*motorNomFrequency.getActValue()*4*Math.PI*Math.PI*motorRotorLeakInductance*motorRotorLeakInductance);
		// Rated rotor currents treat R/s in series with ω·L across the phase voltage. R =
		// ratio·s_n·ω·L gives a stall slip of ratio·s_n at rated frequency (4.79·0.04 ≈ 0.19 for
		// M1_k/M1_b = 2.5). With the left neighbour at rated voltage and frequency, K works out to
		// 2·M1_k, so the Kloss curve peaks at M1_k.
		motorNomRotorReactiveCurrent = motorNomVoltage.getActValue()/Math.sqrt(3.0)*motorNomFrequency.getActValue()*2.0*Math.PI
				*motorRotorLeakInductance
				/(motorRotorResistance*motorRotorResistance/motorNomSlip/motorNomSlip
						+motorNomFrequency.getActValue()*motorNomFrequency.getActValue()*4*Math.PI*Math.PI*motorRotorLeakInductance*motorRotorLeakInductance);		
		
		// 8. Magnetisierungsstrom
		motorNomMagCurrent = Math.sqrt(
				motorNomCurrent.getActValue()*motorNomCurrent.getActValue()
				-motorNomRotorActiveCurrent*motorNomRotorActiveCurrent)-motorNomRotorReactiveCurrent;
		
		// 9. Hauptinduktivität
		motorMainInductance = motorNomVoltage.getActValue()/Math.sqrt(3.0)
					/(motorNomMagCurrent*motorNomFrequency.getActValue()*2.0*Math.PI);
			
		// 10. Kippmomentfaktor bestimmen
		motorTorqueFactor_OpenLoop = 3*motorPolPairsNumber*minVoltageFromLeftNeighbour/Math.sqrt(3.0)
				*minVoltageFromLeftNeighbour/Math.sqrt(3.0)
				/minFrequencyFromLeftNeighbour/2.0/Math.PI/minFrequencyFromLeftNeighbour/2.0/Math.PI
				/motorRotorLeakInductance;
		
		// 11. Kippschlupf
		motorStallSlip = motorRotorResistance/minFrequencyFromLeftNeighbour/2.0/Math.PI/motorRotorLeakInductance;
		
		// 12. Thermischer Widerstand bestimmen
		motorThermalResistance = motorMaxOverTemp.getActValue()/
			(motorNomRotorActiveCurrent*motorNomRotorActiveCurrent+motorNomRotorReactiveCurrent*motorNomRotorReactiveCurrent);
	
		// Kennlinienpunkte: Drehzahl, thermisches, maximales, Max.- und Kipp-Moment
		torqueCurves = new double[CHART_NUMBER_POINTS][5];
		
		// Max- und Kipp-Drehmoment-Kennlinien bestimmen (Analytisch)
		// Temporärer Feldschwächungsgeltungsbereich
		double temp_FieldWeakeningTorque = 0.0;
		// Nennflusskonstante für den Feldschwächungsbereich 
		// bei Nenndrehzahlüberschreitung
		double temp_ConstFieldWeakening = motorNomTorque.getActValue()
			*motorNomSpeed.getActValue()*(minVoltageFromLeftNeighbour
			-motorNomVoltage.getActValue()*motorNomSlip)/(motorNomVoltage.getActValue()*(1.0-motorNomSlip));
		// Temporäres thermisches Grenzmoment
		double temp_ThermTorque = 0.0;
		// Temporäres Maximalmoment und Kippmoment
		double temp_MaxTorque = 0.0;
		// Per-point stalling torque found by the frequency search below; the thermal limit is also
		// capped by the field-weakening curve C/n, which uses the supply voltage stored from the
		// left neighbour.
		double temp_StallingTorque = 0.0;

		
		/* Bestimme Motor-Momenten-Kennlinie mit der Drehzahl als Laufvariable
		 */
		for(int i = 0; i < CHART_NUMBER_POINTS; i++){
			// Point 0 (standstill) skips the search, so column 4 stays 0 there; the thermal limit
			// is half the rated torque with self cooling.
			if(i == 0){
				// thermisches Grenzmoment (temporär)
				if(motorSelfCooling.getActState()){
					// Half the rated torque with self cooling.
					temp_ThermTorque = 0.5*motorNomTorque.getActValue();
				}
				else temp_ThermTorque = motorNomTorque.getActValue();
				
				// maximales Moment
				temp_MaxTorque = Math.min(motorMaxTorque.getActValue(), motorStallingTorque.getActValue());
			}
			else{
				// thermisches Grenzmoment (temporär)
				if(motorSelfCooling.getActState()
						&&
						(
								motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1)
								*i < 0.5*motorNomSpeed.getActValue()
						)
				){
					// Self-cooled below half the rated speed: 0.5·M_b·n_b/(n_b − n); 100 Nm and
					// 1440 1/min give 85.7 Nm at 600 1/min and exactly 100 Nm at 720 1/min.
					temp_ThermTorque = 0.5*motorNomTorque.getActValue()
							*motorNomSpeed.getActValue()/(motorNomSpeed.getActValue()
							- motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1)*i);
				}
				else temp_ThermTorque = motorNomTorque.getActValue();
				
				// Feldschwächungs-Moment-Kennlinie
				temp_FieldWeakeningTorque = temp_ConstFieldWeakening/
						(motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1)*i);
				
				/* Kippmoment bei dieser Drehzahl iterativ bestimmen:
				 * Statorfrequenz wird erhöht, bis das Moment nicht mehr steigt
				 */
				
				// Kreisfrequenz-Start-Drehzahl-Kennlinie
				double temp_Omega_m = motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1)*i/60.0
				*2.0*Math.PI*motorPolPairsNumber;
				
				// Kreisfrequenz-Start-Rückführungswert
				double temp_Omega_s = temp_Omega_m;
				
				// Spannungs-Start-Potentialwert
				double temp_Voltage_s = motorNomVoltage.getActValue()/Math.sqrt(3.0)
					/(motorNomFrequency.getActValue()*2.0*Math.PI)*temp_Omega_s;
				// Start voltage at zero slip, limited by the supply.
				temp_Voltage_s = Math.min(
						temp_Voltage_s, 
						minVoltageFromLeftNeighbour/Math.sqrt(3.0)
				);
								
				// Temporärer Motormoment-Maxwert
				double temp_Torque_0 = 0.0;
				// Temporärer Motormoment-Vergleichswert
				double temp_Torque_1 = 0.0;
							
				// Raises the stator frequency in 0.0005·ω_b steps (0.157 rad/s at 50 Hz) until the
				// torque stops rising; the last rising value is the stalling torque at this speed.
				do{
					// Fixed frequency step.
					temp_Omega_s += 0.0005 * motorNomFrequency.getActValue()*2.0*Math.PI;
					// Voltage proportional to frequency.
					temp_Voltage_s = motorNomVoltage.getActValue()/Math.sqrt(3.0)
					/(motorNomFrequency.getActValue()*2.0*Math.PI)*temp_Omega_s;
					// Supply voltage limit.
					temp_Voltage_s = Math.min(
							temp_Voltage_s, 
							minVoltageFromLeftNeighbour/Math.sqrt(3.0)
					);
					
					// Drehmoment-Rückführung
					temp_Torque_0 = temp_Torque_1;
					// Same torque formula as the mode-2 search.
					temp_Torque_1 = temp_Voltage_s*temp_Voltage_s*3.0*motorPolPairsNumber
						*motorRotorResistance
						*(temp_Omega_s-temp_Omega_m)
						/(motorRotorResistance*motorRotorResistance*temp_Omega_s*temp_Omega_s
							+(temp_Omega_s-temp_Omega_m)
							*(temp_Omega_s-temp_Omega_m)
							*temp_Omega_s*temp_Omega_s
							*motorRotorLeakInductance*motorRotorLeakInductance);
				}while(temp_Torque_1 > temp_Torque_0);
				// The peak before the first non-rising value; a first result that is NaN or not
				// positive ends the loop with 0.
				temp_StallingTorque = temp_Torque_0;
								
				// Thermisches Moment auf Kipp- und Feldschwächungsmoment begrenzen
				temp_ThermTorque = Math.min(
						temp_StallingTorque, 
						Math.min(temp_ThermTorque, temp_FieldWeakeningTorque)
				);
				// NaN from any of the three limits becomes 0.
				if(Double.isNaN(temp_ThermTorque)){
					// Zero thermal torque.
					temp_ThermTorque = 0.0;
				}
				
				/* Maximales Moment auf Kippmoment begrenzen
				 */
				temp_MaxTorque = motorMaxTorque.getActValue();			
				// Maximum torque cannot exceed the stalling torque at this speed.
				temp_MaxTorque = Math.min(
						temp_MaxTorque, 
						temp_StallingTorque
				);
				// Fehlerfall: Moment Null oder ungültig
				if((temp_MaxTorque/temp_MaxTorque) != 1){
					// x/x ≠ 1 catches 0, NaN and ∞, which all become 0.
					temp_MaxTorque = 0.0;
				}				
			}
			
			// Kennlinienpunkte bilden
			torqueCurves[i][0] = motorMaxSpeed.getActValue()/(CHART_NUMBER_POINTS-1)*i;
			// Columns: 0 speed on an even grid 0…n_max, 1 thermal, 2 maximum, 3 catalogue maximum,
			// 4 stalling; negatives are clipped to 0.
			torqueCurves[i][1] = Math.max(0.0, temp_ThermTorque);
			// Clipped maximum torque.
			torqueCurves[i][2] = Math.max(0.0, temp_MaxTorque);
			// Column 3 copies motorMaxTorque unchanged at every point.
			torqueCurves[i][3] = motorMaxTorque.getActValue();
			// Clipped stalling torque.
			torqueCurves[i][4] = Math.max(0.0, temp_StallingTorque);
		}
	}

	/* Methode (public):
	 * reworkValidFaultsArray-Methode
	 * Testet, welche Parameter-Fehler für die Parameter vorliegen;
	 * arbeitet dabei mit den Maschinenparametern
	 */
	public boolean[] reworkValidFaultsArray(){
		// Booleschen Fehler-Vari-Array initialisieren
		validFaults = new boolean[faultTexts[0].length];
		// Flag 0 means plausible data and flag 1 means no overload; both start true. Rows 2–13, 17
		// and 18 clear flag 0, and rows 15, 16 and 19–22 clear flag 1. Row 14 is never set here
		// and stays false.
		validFaults[0] = true;
		validFaults[1] = true;
		
		// 1. Bemessungsspannung
		if (motorNomVoltage.getActValue() == 0){
			// Zero voltage.
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else validFaults[2] = false;
		
		// 2. Bemessungsstrom
		if (motorNomCurrent.getActValue() == 0){
			// Zero current.
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else validFaults[3] = false;
		
		// 3. Leistungsfaktor
		if (motorNomPowerFactor.getActValue() < 0.5){
			// Power factor below 0.5.
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else validFaults[4] = false;
		if (motorNomPowerFactor.getActValue() > 0.98){
			// Power factor above 0.98.
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else validFaults[5] = false;
		
		// 4. Trägheitsmoment
		if (motorInertia.getActValue() == 0){
			// Zero inertia.
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else validFaults[6] = false;
		
		// 5. Bemessungsfrequenz
		if (motorNomFrequency.getActValue() == 0){
			// Zero frequency.
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else validFaults[7] = false;
		
		// 6. Bemessungsdrehzahl
		if (motorNomSpeed.getActValue() == 0){
			// Zero rated speed.
			validFaults[8] = true;
			validFaults[0] = false;
		}
		else validFaults[8] = false;	
		
		// 7. Max. Drehzahl
		if (motorMaxSpeed.getActValue() == 0){
			// Zero maximum speed.
			validFaults[9] = true;
			validFaults[0] = false;
		}
		else validFaults[9] = false;	

		// 8. Bemessungsdrehmoment
		if (motorNomTorque.getActValue() == 0){
			// Zero rated torque.
			validFaults[10] = true;
			validFaults[0] = false;
		}
		else validFaults[10] = false;	

		// 9. Max. Drehmoment
		if (motorMaxTorque.getActValue() == 0){
			// Zero maximum torque.
			validFaults[11] = true;
			validFaults[0] = false;
		}
		else validFaults[11] = false;	

		// 10. Schlupf, darf nicht zu groß werden
		if (motorNomSlip > MOTOR_MAX_NOM_SLIP){
			// Rated slip above 0.2, e.g. 50 Hz, p = 2 and 1150 1/min give (50 − 38.3)/50 ≈ 0.23.
			validFaults[12] = true;
			validFaults[0] = false;
		}
		else validFaults[12] = false;	
		
		// 11. Wirkungsgrad
		if (motorEfficiency > 1.0){
			// η above 1 means the mechanical rated power exceeds the electrical one.
			validFaults[13] = true;
			validFaults[0] = false;
		}
		else validFaults[13] = false;	
				
		// Thermische Zeitkonstante
		if (motorThermTimeConstant.getActValue() == 0){
			// Zero thermal time constant.
			validFaults[17] = true;
			validFaults[0] = false;
		}
		else validFaults[17] = false;	

		// Max. Übertemperatur
		if (motorMaxOverTemp.getActValue() == 0){
			// Zero over-temperature limit.
			validFaults[18] = true;
			validFaults[0] = false;
		}
		else validFaults[18] = false;	
		
		// Max. Übertemperatur testen
		if (motorMaxOverTemp.getActValue() < motorMaxOccuredOverTemp.getActValue()){
			// The simulated peak exceeds the limit.
			validFaults[19] = true;
			validFaults[1] = false;
		}
		else validFaults[19] = false;	
		
		// Mechanische Überdrehmomentüberlastung
		if (mechOvertorque){
			// Set by checkOverload.
			validFaults[15] = true;
			validFaults[1] = false;
		}
		else validFaults[15] = false;	
		
		// Mechanische Überdrehzahlüberlastung
		if (mechOverspeed){
			// Set by checkOverload.
			validFaults[16] = true;
			validFaults[1] = false;
		}
		else validFaults[16] = false;	
		
		// Abgekippt-Bestimmung
		if (motorDropped){
			// From the last load-cycle run.
			validFaults[20] = true;
			validFaults[1] = false;
		}
		else validFaults[20] = false;	
		
		// Blockiert-Bestimmung
		if (motorBlocked){
			// From the last load-cycle run.
			validFaults[21] = true;
			validFaults[1] = false;
		}
		else validFaults[21] = false;	
		
		// Nenndrehzahlbereich nicht erreicht-Bestimmung
		if (motorNomOpSpeedNotReached){
			// From the last load-cycle run.
			validFaults[22] = true;
			validFaults[1] = false;
		}
		else validFaults[22] = false;	
		/* Eintrag in die Buttonmenüs
		 */
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when both summary flags hold; image number 0 is green, 1 red.
		if((validFaults[0] == true)&&(validFaults[1] == true)){
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else{
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// Database preview instances do not touch the axis buttons.
		if(!databaseRepresentative){
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
		// The check button shows the same point image.
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Eignung der Komponente festlegen
		if(validFaults[1]){
			// Ability 1 = usable, 0 = overloaded, −1 = implausible data; −1 overrides the other
			// two.
			drvCompAbility = 1.0;
		}
		else{
			drvCompAbility = 0.0;		
		}
		
		// Implausible data take precedence.
		if(!validFaults[0]) drvCompAbility = -1.0;
		
		// Returns the same array now stored in validFaults.
		return validFaults;
	}
	
	
	/* Methode (protected):
	 * drawLoadDiagram-Methode
	 * Zeichnet das Last-Diagramm für den Motor.
	 */	
	protected void drawLoadDiagram(Graphics _g){				
		// Draws axes, the thermal and maximum curves from torqueCurves, the load path and its
		// average point, and the legend.
		Graphics2D g2 = (Graphics2D)_g;
		
		// Hintergrund
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		// Origin at the bottom-left of chartArea; Java2D y grows downward, so torques are
		// subtracted from temp_ZeroPtY.
		double temp_ZeroPtX = temp_MinX;
		// Bottom edge of the chart area.
		double temp_ZeroPtY = temp_Height + temp_MinY;	
		
		// Antialiasing ausschalten
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
		RenderingHints.VALUE_ANTIALIAS_OFF);

		
		// Hintergrundfarbe
		g2.setColor(Settings.chartDataGridColor);
		// White is the colour in effect when the grid starts drawing.
		g2.setColor(Color.white);
		// Thin stroke until the grid switches to 2 px.
		g2.setStroke(new BasicStroke(1.0f));
		
		// Standartfont
		g2.setFont(Settings.STANDARD_FONT);
		
		//	X-achse: Grids
		int temp_GridLines_X = (int)temp_Width/25;
		// One tick per 25 px, forced even: 310 px gives 12.
		if(temp_GridLines_X%2 != 0){
			// An odd count is lowered by one.
			temp_GridLines_X -= 1;
		}
		
		// Grid colour for ticks and axes.
		g2.setColor(Settings.chartDataGridColor);
		// 2 px stroke for ticks and axes.
		g2.setStroke(new BasicStroke(2.0f));
		
		// Ticks every (width − 10)/N along the bottom edge, 5 px long.
		for(int i = 0; i <= temp_GridLines_X; i++){
			// Tick line below the x axis.
			g2.draw(new Line2D.Double(temp_MinX + 
				i*(temp_Width - 10.0)/temp_GridLines_X, 
				temp_MaxY + 0.0, temp_MinX + 
				i*(temp_Width - 10.0)/temp_GridLines_X, 
				temp_MaxY + 5.0 + 0.0));
			// X-Achsenbeschriftungen
			if(i == temp_GridLines_X){
				// Only the last tick carries the axis name.
				g2.drawString(axisNamesChart[0], 
					(int)(temp_MinX-4.0 + i*(temp_Width - 10.0)/temp_GridLines_X), 
					(int)temp_MaxY + 12 + 5 + 0);
			}
		}
		// X axis along the bottom.
		g2.draw(new Line2D.Double(temp_MinX,
			temp_MaxY + 0.0, temp_MaxX, temp_MaxY + 0.0));		
		
		//	Y-Achse: Grids
		int temp_GridLines_Y = (int)temp_Height/25;
		// Y ticks are also kept even.
		if(temp_GridLines_Y%2 != 0){	
			temp_GridLines_Y -= 1;
		}
		// Y ticks every (height − 10)/N from 10 px below the top.
		for(int i = 0; i <= temp_GridLines_Y; i++){
			// Tick to the left of the y axis.
			g2.draw(new Line2D.Double(temp_MinX - 0.0,
					temp_MinY + 10.0 + i*(temp_Height - 10.0)/temp_GridLines_Y,
					temp_MinX - 5.0 - 0.0, 
					temp_MinY + 10.0 + i*(temp_Height - 10.0)/temp_GridLines_Y));
			// Y-Achsenbeschriftungen
			if(i == 0){
				// The torque label sits at the top tick.
				g2.drawString(axisNamesChart[1], (int)(temp_MinX - 25.0),
					(int)(temp_MinY + 4.0 + 10.0 + i*(temp_Height - 20.0)/temp_GridLines_Y));
			}
		}
		// Y axis along the left edge.
		g2.draw(new Line2D.Double(temp_MinX - 0.0,
			temp_MinY, temp_MinX - 0.0, temp_MaxY));
		
		// Norm-Werte initialisieren
		double temp_AbsMaxSpeed = Math.max(
				 motorAverageOccuredSpeed.getActValue(), 
				 Math.max(
						 motorNomSpeed.getActValue(), 
						 Math.max(
								 motorMaxSpeed.getActValue(), 
								 Math.max(
										 Math.abs(motorMinOccuredSpeed.getActValue()), 
										 Math.abs(motorMaxOccuredSpeed.getActValue())
								 )
						 )
				 )
		 );
		// Scale = (width − 10)/largest speed among average, rated, maximum and the occurred
		// magnitudes; all zero keeps the scale at 1.
		double temp_xNorm = 1.0;
		// Avoids dividing by zero.
		if(temp_AbsMaxSpeed != 0){
			temp_xNorm = (temp_Width - 10.0)/temp_AbsMaxSpeed;
		}
		
		double temp_AbsMaxTorque = Math.max(
				 motorAverageOccuredTorque.getActValue(), 
				 Math.max(
						 motorNomTorque.getActValue(), 
						 Math.max(
								 motorMaxTorque.getActValue(), 
								 Math.max(
										 Math.abs(motorMinOccuredTorque.getActValue()), 
										 Math.abs(motorMaxOccuredTorque.getActValue())
								 )
						 )
				 )
		 );
		// Torque scale built the same way from the torque values.
		double temp_yNorm = 1.0;
		// Avoids dividing by zero.
		if(temp_AbsMaxTorque != 0){
			temp_yNorm = (temp_Height - 10.0)/temp_AbsMaxTorque;
		}		
							
		// Datenpfade: erst thermische, dann maximale Kennlinie
		thermalDataPath.reset();
		// Both paths are rebuilt from torqueCurves on every repaint.
		maxDataPath.reset();
		// One vertex per table point.
		for(int i = 0; i < CHART_NUMBER_POINTS; i++){
			// Point 0 sits at x = 0.
			if(i == 0){
				// Thermal curve, column 1.
				thermalDataPath.moveTo(temp_ZeroPtX, 
					temp_ZeroPtY - torqueCurves[i][1]*temp_yNorm);
				// Maximum curve, column 2.
				maxDataPath.moveTo(temp_ZeroPtX, 
					temp_ZeroPtY - torqueCurves[i][2]*temp_yNorm);
			}
			else{
				// Thermal vertex at the table speed.
				thermalDataPath.lineTo(
					temp_ZeroPtX + torqueCurves[i][0]*temp_xNorm,
					temp_ZeroPtY - torqueCurves[i][1]*temp_yNorm
				);
				// Maximum vertex.
				maxDataPath.lineTo(
					temp_ZeroPtX + torqueCurves[i][0]*temp_xNorm,
					temp_ZeroPtY - torqueCurves[i][2]*temp_yNorm
				);
			}
		}
		// The thermal curve is closed down to the speed axis at motorMaxSpeed.
		thermalDataPath.lineTo(
			temp_ZeroPtX + motorMaxSpeed.getActValue()*temp_xNorm,
			temp_ZeroPtY
		);	

		// Thermal-Path wird im Standard-Diagram dargestellt
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		// Solid thermal curve.
		g2.draw(thermalDataPath);
		
		// Max-Path zur Drehzahlachse abschließen
		maxDataPath.lineTo(
			temp_ZeroPtX + motorMaxSpeed.getActValue()*temp_xNorm,
			temp_ZeroPtY);	
	
		// Max-Path wird im Standard-Diagram dargestellt
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);	
		// The maximum curve is drawn dashed, 10 px on and 10 px off.
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
			BasicStroke.JOIN_BEVEL, 1.0f, new float[] {10.0f, 10.0f}, 0.0f));
		// Dashed maximum curve.
		g2.draw(maxDataPath);		
		
		// Wenn die Lastdatenliste nicht leer ist: Lastdaten darstellen
		if(dataValue_0.length > 0){
			// The load path plots |speed| against |motor torque| per sample, so reverse operation
			// appears in the same quadrant.
			loadDataPath.reset();

			// A separate colour marks overspeed or over-torque.
			if(mechOvertorque||mechOverspeed){
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			}
			else{
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			}
			// Thin stroke for the load path.
			g2.setStroke(new BasicStroke(1.0f));
			
			for(int i = 0; i < dataValue_0.length; i++){
				// Magnitude of speed.
				double temp_Speed = Math.abs(dataValue_2[i]);
				double temp_Torque = Math.abs(dataValue_6[i]);
								
				// First sample starts the path.
				if(i == 0){
					loadDataPath.moveTo(
						temp_ZeroPtX + temp_Speed*temp_xNorm,
						temp_ZeroPtY - temp_Torque*temp_yNorm
					);						
				}
				else{		
					loadDataPath.lineTo(
						temp_ZeroPtX + temp_Speed*temp_xNorm,
						temp_ZeroPtY - temp_Torque*temp_yNorm
					);							
				}
			}
			
			// Load-Path draw
			g2.draw(loadDataPath);
			// The average point always uses the normal load colour.
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			
			// Mittleren Arbeitspunkt darstellen
			int temp_WidthArc = 8;
			// 8 px dot centred on average speed and average torque.
			g2.fillArc(
					(int)(temp_ZeroPtX + motorAverageOccuredSpeed.getActValue()*temp_xNorm)-temp_WidthArc/2, 
					(int)(temp_ZeroPtY - motorAverageOccuredTorque.getActValue()*temp_yNorm)-temp_WidthArc/2,  
					temp_WidthArc, 
					temp_WidthArc, 
					0, 
					360);
		}
		
		// Legende bauen
		int temp_LegendPosX = (int)(temp_MinX + 20.0 
				+ temp_GridLines_X*(temp_Width - 10.0)/temp_GridLines_X);
		// Legend x simplifies to left edge + 20 + (width − 10), just right of the last tick; the
		// lines are 16 px apart.
		int temp_LegendPosY = (int)(temp_MinY + 10.0 + 10.0);		
		
		// Maximum curve legend, entry 0.
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString(
				"\u2014  " 
				+ CHART_LEGEND_NAMES[language.getActIntValue()][0], 
				temp_LegendPosX, 
				temp_LegendPosY);
		
		// Thermal curve legend, entry 1.
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString(
				"\u2014  " 
				+ CHART_LEGEND_NAMES[language.getActIntValue()][1], 
				temp_LegendPosX, 
				temp_LegendPosY + 16);
	
		// The third legend line and its colour follow the same overload flags as the load path.
		if(mechOvertorque||mechOverspeed){
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString(
					"\u2014  " 
					+ CHART_LEGEND_NAMES[language.getActIntValue()][4], 
					temp_LegendPosX, 
					temp_LegendPosY + 32);			
		}
		else{
			// Normal load legend, entry 2.
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString(
					"\u2014  " 
					+ CHART_LEGEND_NAMES[language.getActIntValue()][2], 
					temp_LegendPosX, 
					temp_LegendPosY + 32);			
		}
		// Average point legend, entry 3.
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2022  " 
				+ CHART_LEGEND_NAMES[language.getActIntValue()][3],temp_LegendPosX, 
				temp_LegendPosY + 48);
	}
		
	/* Methode (public):
	 * setParAsString-Methode
	 * Schreibt Parameter aus der Parameterliste auf die Parameterfelder
	 * und berechnet danach die Momentenkennlinien neu;
	 * return: Parameter wurden richtig übernommen (bei false: Schreibfehler aufgetreten)
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList){
		// The base class writes the parameters; the torque table is rebuilt so the derived motor
		// values match them.
		boolean temp_ParWriteOK = super.setParAsString(_temp_ParElementsList);
		calcTorqueDiagrams();
		// Reports the base class result unchanged.
		return temp_ParWriteOK;
	}
		
	/* Methode (public):
	 * takeOverDataset-Methode
	 * Übernimmt den übergebenen Datensatz (in Bestandteilen) in die Parameter
	 * und in den Anzeigenmodus; die Herkunftsdatenbankdatei wird als
	 * Datenherkunft übernommen.
	 */
	public void takeOverDataset(String[] _compDataNameArray,
			String[] _compDataUnitArray,
			String[] _compDataValueArray,
			String _databaseFileName){
		/* Datenherkunft übernehmen
		 */
		dataSource.setActValue(_databaseFileName);
		
		/* Übernehme alle in der Liste auftauchenden Parameterwerte
		 */
		for(int i = 0; i < _compDataNameArray.length; i++){	
			// Drv-Comp-Type-Name
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[0])){
				// The Type_190 column carries the motor's display name.
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			
			// Self cooling
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[1])){
				// "0" turns self cooling off; any other string turns it on.
				if(_compDataValueArray[i].equals("0")){
					motorSelfCooling.setActValue(false);
					motorSelfCoolingCheckBox.setSelected(false);
				}
				else{
					motorSelfCooling.setActValue(true);
					motorSelfCoolingCheckBox.setSelected(true);
				}
			}
			
			// Bemessungsspannung
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[2])){
				// A value that fails to parse resets the parameter to its initial value. Keys 2–13
				// map to display rows 0–6, 8–10, 12 and 13; rows 7 and 11 have no key.
				if(!motorNomVoltage.setActValueAsString(_compDataValueArray[i])){
					motorNomVoltage.initActValue();
				}
				// Row 0 shows the new voltage.
				nomDataValueFields[0].setText(
					Settings.formatDouble(
						motorNomVoltage.getActValue()
						/dataUnitLabels[0].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
			
			// Bemessungsstrom
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[3])){
				// Current key.
				if(!motorNomCurrent.setActValueAsString(_compDataValueArray[i])){
					motorNomCurrent.initActValue();
				}
				// Row 1.
				nomDataValueFields[1].setText(
					Settings.formatDouble(
						motorNomCurrent.getActValue()
						/dataUnitLabels[1].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
			
			// Leistungsfaktor
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[4])){
				// Power factor key.
				if(!motorNomPowerFactor.setActValueAsString(_compDataValueArray[i])){
					motorNomPowerFactor.initActValue();
				}
				// Row 2.
				nomDataValueFields[2].setText(
					Settings.formatDouble(
						motorNomPowerFactor.getActValue()
						/dataUnitLabels[2].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
			
			// Trägheitsmoment
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[5])){
				// Inertia key.
				if(!motorInertia.setActValueAsString(_compDataValueArray[i])){
					motorInertia.initActValue();
				}
				// Row 3.
				nomDataValueFields[3].setText(
					Settings.formatDouble(
						motorInertia.getActValue()
						/dataUnitLabels[3].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
			
			// Bemessungsfrequenz
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[6])){
				// Frequency key.
				if(!motorNomFrequency.setActValueAsString(_compDataValueArray[i])){
					motorNomFrequency.initActValue();
				}
				// Row 4.
				nomDataValueFields[4].setText(
					Settings.formatDouble(
						motorNomFrequency.getActValue()
						/dataUnitLabels[4].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
			
			// Bemessungsdrehzahl 
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[7])){
				// Rated speed key.
				if(!motorNomSpeed.setActValueAsString(_compDataValueArray[i])){
					motorNomSpeed.initActValue();
				}
				// Row 5.
				nomDataValueFields[5].setText(
					Settings.formatDouble(
						motorNomSpeed.getActValue()
						/dataUnitLabels[5].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
		
			// Max. Drehzahl 
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[8])){
				// Max speed key.
				if(!motorMaxSpeed.setActValueAsString(_compDataValueArray[i])){
					motorMaxSpeed.initActValue();
				}
				// Row 6.
				nomDataValueFields[6].setText(
					Settings.formatDouble(
						motorMaxSpeed.getActValue()
						/dataUnitLabels[6].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}

			// Bemessungsdrehmoment 
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[9])){
				// Rated torque key.
				if(!motorNomTorque.setActValueAsString(_compDataValueArray[i])){
					motorNomTorque.initActValue();
				}
				// Row 8.
				nomDataValueFields[8].setText(
					Settings.formatDouble(
						motorNomTorque.getActValue()
						/dataUnitLabels[8].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
			
			// Kippmoment
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[10])){
				// Stalling torque key.
				if(!motorStallingTorque.setActValueAsString(_compDataValueArray[i])){
					motorStallingTorque.initActValue();
				}
				// Row 9.
				nomDataValueFields[9].setText(
					Settings.formatDouble(
						motorStallingTorque.getActValue()
						/dataUnitLabels[9].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
		
		
			// Max. Drehmoment 
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[11])){
				// Max torque key.
				if(!motorMaxTorque.setActValueAsString(_compDataValueArray[i])){
					motorMaxTorque.initActValue();
				}
				// Row 10.
				nomDataValueFields[10].setText(
					Settings.formatDouble(
						motorMaxTorque.getActValue()
						/dataUnitLabels[10].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
			
			// Thermische Zeitkonstante
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[12])){
				// Time constant key.
				if(!motorThermTimeConstant.setActValueAsString(_compDataValueArray[i])){
					motorThermTimeConstant.initActValue();
				}
				// Row 12.
				nomDataValueFields[12].setText(
					Settings.formatDouble(
							motorThermTimeConstant.getActValue()
							/dataUnitLabels[12].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
		
			// Maximale Übertemperatur:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[13])){
				// Over-temperature key.
				if(!motorMaxOverTemp.setActValueAsString(_compDataValueArray[i])){
					motorMaxOverTemp.initActValue();
				}
				// Row 13.
				nomDataValueFields[13].setText(
					Settings.formatDouble(
							motorMaxOverTemp.getActValue()
							/dataUnitLabels[13].getActiveUnitDividor(), 
						language.getActIntValue(), 
						4
					)
				);
			}
		}

		// Prüfe, dass max. Drehzahl > als Nenndrehzahl ist
		if(motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()){
			// The same consistency rules as reworkNomDataValueFields apply after a dataset is
			// loaded, in the same order.
			motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
			// Row 6 shows the raised value.
			nomDataValueFields[6].setText(
					Settings.formatDouble(
							motorMaxSpeed.getActValue()
							/dataUnitLabels[6].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}
		// Prüfe, dass Kippmoment > Nenndrehmoment ist
		if(motorStallingTorque.getActValue() < motorNomTorque.getActValue()){
			// Stalling torque raised to the rated torque.
			motorStallingTorque.setActValue(motorNomTorque.getActValue());
			// Row 9 follows.
			nomDataValueFields[9].setText(
					Settings.formatDouble(
							motorStallingTorque.getActValue()
							/dataUnitLabels[9].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}
		// Prüfe, dass Maximales Drehmoment > Nenndrehmoment ist
		if(motorMaxTorque.getActValue() < motorNomTorque.getActValue()){
			// Max torque raised to the rated torque.
			motorMaxTorque.setActValue(motorNomTorque.getActValue());
			// Row 10 follows.
			nomDataValueFields[10].setText(
					Settings.formatDouble(
							motorMaxTorque.getActValue()
							/dataUnitLabels[10].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}
		// Prüfe, dass Maximales Drehmoment < Kippmoment ist
		if(motorMaxTorque.getActValue() > motorStallingTorque.getActValue()){
			// Max torque capped at the stalling torque.
			motorMaxTorque.setActValue(motorStallingTorque.getActValue());
			// Row 10 follows the cap.
			nomDataValueFields[10].setText(
					Settings.formatDouble(
							motorMaxTorque.getActValue()
							/dataUnitLabels[10].getActiveUnitDividor(), 
							language.getActIntValue(), 
							4
					)
			);
		}
		
		// Motor-Drehmomentkurve bestimmen, dabei auch Kennlinie abspeichern
		calcTorqueDiagrams();
	}
	
	/* Methode (public):
	 * isEqual-Methode
	 * Überprüfung auf Parameter-Gleichheit;
	 * return: Parameter sind gleich (bei false: Parameter sind ungleich)
	 */
	public boolean isEqual(ArrayList<String> _parameterAsStringList){	
		
		// Compares by position in parameterList: 3 power factor, 7 max speed, 8 rated torque, 9
		// max torque, 10–15 the occurred speed and torque values, 16 thermal time constant, 23
		// sortItem_2, 24 sortOrder_0. The argument needs at least 25 entries.
		boolean temp_IsEqual = true;

		// Once one comparison fails, && stops calling getAsString for the rest.
		temp_IsEqual = temp_IsEqual && parameterList.get(3).
			getAsString().equals(_parameterAsStringList.get(3));
		// Max speed.
		temp_IsEqual = temp_IsEqual && parameterList.get(7).
			getAsString().equals(_parameterAsStringList.get(7));
		// Rated torque.
		temp_IsEqual = temp_IsEqual && parameterList.get(8).
			getAsString().equals(_parameterAsStringList.get(8));
		// Max torque.
		temp_IsEqual = temp_IsEqual && parameterList.get(9).
			getAsString().equals(_parameterAsStringList.get(9));
		// Average occurred speed.
		temp_IsEqual = temp_IsEqual && parameterList.get(10).
			getAsString().equals(_parameterAsStringList.get(10));
		// Max occurred speed.
		temp_IsEqual = temp_IsEqual && parameterList.get(11).
			getAsString().equals(_parameterAsStringList.get(11));
		// Min occurred speed.
		temp_IsEqual = temp_IsEqual && parameterList.get(12).
			getAsString().equals(_parameterAsStringList.get(12));
		// Average occurred torque.
		temp_IsEqual = temp_IsEqual && parameterList.get(13).
			getAsString().equals(_parameterAsStringList.get(13));
		// Max occurred torque.
		temp_IsEqual = temp_IsEqual && parameterList.get(14).
			getAsString().equals(_parameterAsStringList.get(14));		
		// Min occurred torque.
		temp_IsEqual = temp_IsEqual && parameterList.get(15).
			getAsString().equals(_parameterAsStringList.get(15));
		// Thermal time constant.
		temp_IsEqual = temp_IsEqual && parameterList.get(16).
			getAsString().equals(_parameterAsStringList.get(16));		
		// Position 23 is sortItem_2.
		temp_IsEqual = temp_IsEqual && parameterList.get(23).
			getAsString().equals(_parameterAsStringList.get(23));
		// Position 24 is sortOrder_0.
		temp_IsEqual = temp_IsEqual && parameterList.get(24).
			getAsString().equals(_parameterAsStringList.get(24));
		
		// True only if every listed position matches.
		return temp_IsEqual;
	}

	/* Methode (public):
	 * getNomPower-Methode
	 * return: Nennleistung (in kW) 
	 */
	public double getNomPower(){
		// Set at the start of each load-cycle run as M·n·2π/60/1000: 100 Nm at 1440 1/min gives
		// 15.08 kW.
		return motorNomPower.getActValue();
	}

	/* Methode (public):
	 * reworkWizardStateMachine-Methode
	 * Arbeitet die Zustandsmaschine ab. Falls return=true ist, 
	 * ist der Wizard am Ende angelangt
	 */
	public boolean reworkWizardStateMachine(
			WizardPanel _wizardPanel,
			boolean _start, 
			boolean _next, 
			boolean _back){
		// Settings decides per type whether the database wizard or the plain one runs.
		boolean temp_WizardFinished = false;

		// Fall, dass es eine Zugriff auf eine DB gibt
		if(Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()) == true){
			// Database-backed wizard.
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else{
			// Plain wizard.
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}		
		// True means the wizard has ended.
		return temp_WizardFinished;
	}
	
	/* Methode (private):
	 * reworkDBWizardStateMachine-Methode
	 * Arbeitet die Zustandsmaschine ab, falls es Zugriff auf 
	 * eine Datenbank gibt. Falls return=true ist, 
	 * ist der Wizard am Ende angelangt;
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel,
			boolean _start, boolean _next, boolean _back){
		// wizardState is inherited and survives between calls.
		boolean temp_WizardFinished = false;

		// Automat zurücksetzen
		if(_start){
			// A start always begins at state 0.
			wizardState = 0;
		}

		// State 0 loads a database and chooses a motor; state 1 waits for next or back.
		switch(wizardState){
		// 0.: Datenbank wählen
		case 0: if((_start)||(_next)){
			// Headline-1-Text eintragen
			_wizardPanel.setHeadline_1_Text(
					drvCompGroupName.getActText()
					+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
			
			// Beschreibungstext eintragen
			_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);		

			/* Datenbankdialog anlegen
			*/
			boolean databaseValid = true;
			// A new dialog is created for each pass through state 0.
			wizardDatabaseDialog = new DatabaseDialog(
					drvComp, 
					project,
					axis,					
					mainDrvComp, 
					language.getActIntValue(), 
					true);

			// Dialog wird mit FileLoad-Funktion geöffnet
			try{
				// Each failure shows its message and stays in state 0. FileNotFoundException and
				// MalformedURLException must be caught before IOException because both are
				// subclasses of it.
				wizardDatabaseDialog.openDatabaseFile();
			}catch(FileNotFoundException e){
				// Missing file message.
				_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
				// Blocks the selection below.
				databaseValid = false;
				temp_WizardFinished = false;
				wizardState = 0;
			}catch(MalformedURLException e){
				// Invalid name message.
				_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
				databaseValid = false;
				temp_WizardFinished = false;
				wizardState = 0;
			}catch(IOException e){
				// Unreadable file message.
				_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
				databaseValid = false;
				temp_WizardFinished = false;
				wizardState = 0;
			}catch(IllegalArgumentException e){
				// The exception's own message is shown as the text.
				_wizardPanel.setFailureMessageBox(e.getMessage());
				databaseValid = false;
				temp_WizardFinished = false;
				wizardState = 0;
			}
			
			// Originale Datei gefunden?
			if(databaseValid){
				// Headline-1-Text eintragen
				if(axis.getAxisOpMode() == 1){
					// Mode 1: the user picks the motor in the dialog GUI.
					_wizardPanel.setHeadline_1_Text(
							drvCompGroupName.getActText()
							+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					// Config text row 2 asks for a manual pick.
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
					// Shows the dialog GUI for the pick.
					wizardDatabaseDialog.initGUI();
					
					// Prüfe, ob der Motor geeignet ist
					if((validFaults[0] == true) && (validFaults[1] == true)){
						// Uses validFaults as they stand after initGUI returns; only plausible,
						// non-overloaded data end the wizard in state 1.
						temp_WizardFinished = true;
						wizardState = 1;
					}
					else{
						// Unsuitable-motor message row 4.
						_wizardPanel.setFailureMessageBox(
								WIZARD_FAILURE_TEXT[4][language.getActIntValue()]
						);
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
				else if(axis.getAxisOpMode() == 2){
					// Mode 2: the motor is picked automatically.
					_wizardPanel.setHeadline_1_Text(
							drvCompGroupName.getActText()
							+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					// Config text row 1.
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					
					// Hole Inhalt des Wizard-Database-Objektes
					String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
					// One row per motor, one column per key.
					String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
					String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
					String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
					
					// Such-Index definieren
					int temp_Index_U_b = -1;
					int temp_Index_I_b = -1;
					int temp_Index_cosPhi = -1;
					
					// Spaltenindizes suchen
					for(int i = 0; i < temp_CompDataKeyArray.length; i++){
						// Finds the U_b, I_b and cos(phi) columns by key; the search below needs
						// all three, and a missing one leaves its index at −1.
						if(temp_CompDataKeyArray[i].equals(nomDataKeys[2])){
							temp_Index_U_b = i;
						}
						if(temp_CompDataKeyArray[i].equals(nomDataKeys[3])){
							temp_Index_I_b = i;
						}
						if(temp_CompDataKeyArray[i].equals(nomDataKeys[4])){
							temp_Index_cosPhi = i;
						}
					}
					
					// Suche Datensatz mit der geringsten elektrischen Leistung
					int temp_IndexMin_P2 = -1;
					double temp_Min_P2 = 0.0;
					
					double temp_Ability = 0.0;

					for(int i = 0; i < temp_CompDataValuesArray.length; i++){
						// Hole Auslesewerte aus Datensätzen
						String[] temp_Dataset = temp_CompDataValuesArray[i];
						
						// Column 0 is read as an ability value; only rows above 0 take part.
						// Commas become points so that German decimals parse.
						String temp_string = temp_Dataset[0];
						temp_string = temp_string.replace(",", ".");
						temp_Ability = Double.parseDouble(temp_string);						
						
						// Voltage column.
						temp_string = temp_Dataset[temp_Index_U_b];
						temp_string = temp_string.replace(",", ".");
						double temp_U_b = Double.parseDouble(temp_string);						
						
						// Current column.
						temp_string = temp_Dataset[temp_Index_I_b];
						temp_string = temp_string.replace(",", ".");
						double temp_I_b = Double.parseDouble(temp_string);	
						
						// Power factor column.
						temp_string = temp_Dataset[temp_Index_cosPhi];
						temp_string = temp_string.replace(",", ".");
						double temp_cosPhi = Double.parseDouble(temp_string);	
						
						// Picks the usable row with the lowest √3·U·I·cosφ: 400 V, 10 A, 0.8 give
						// 5543 W. Ties keep the earlier row because the test is a strict <.
						if(temp_IndexMin_P2 < 0){
							if(temp_Ability > 0.0){
								// The first usable row seeds the minimum.
								temp_IndexMin_P2 = i;
								temp_Min_P2 = (temp_U_b*temp_I_b*temp_cosPhi*Math.sqrt(3.0));
							}
						}
						else if ((temp_Ability > 0.0)&&
								((temp_U_b*temp_I_b*temp_cosPhi*Math.sqrt(3.0)) < temp_Min_P2)){
							// A smaller usable row replaces it.
							temp_IndexMin_P2 = i;
							temp_Min_P2 = (temp_U_b*temp_I_b*temp_cosPhi*Math.sqrt(3.0));
						}
					}
					
					// Übernehme Datensatz
					if(temp_IndexMin_P2 >= 0){
						// The chosen row's values go through the same parsing and clamping as any
						// dataset.
						takeOverDataset(
								temp_CompDataKeyArray, 
								temp_CompDataUnitArray, 
								temp_CompDataValuesArray[temp_IndexMin_P2],
								temp_DatabaseFileName
						);
						
						// manualInput zurücksetzen
						manualInput.setActValue(false);					

						// Lastspiel der Achse neu berechnen
						axis.calcLoadCycleAxis();
						
						// Not finished yet: state 1 waits for the next or back event.
						temp_WizardFinished = false;
						wizardState = 1;
					}
					else{
						// No-suitable-motor message row 3.
						_wizardPanel.setFailureMessageBox(
								WIZARD_FAILURE_TEXT[3][language.getActIntValue()]
						);
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
			}
		}
		// Back in state 0 ends the wizard whatever happened above.
		if(_back){
			temp_WizardFinished = true;
			wizardState = 0;
		}
		break;

		// 1.: Finish-Zustand
		case 1: if(_next){
			// Next in state 1 finishes and stays in state 1.
			temp_WizardFinished = true;
			wizardState = 1;
		}
		// Back from state 1 also ends the wizard, resetting to state 0.
		if(_back){
			temp_WizardFinished = true;
			wizardState = 0;
		}
		break;
		
		// Any other state does nothing.
		default:
			break;
		}

		return temp_WizardFinished;
	}
	
	/* Methode (private):
	 * reworkNonDBWizardStateMachine-Methode
	 * Arbeitet die Zustandsmaschine ab, falls es keinen Zugriff auf 
	 * eine Datenbank gibt. Falls return=true ist, 
	 * ist der Wizard am Ende angelangt;
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel,
			boolean _start, boolean _next, boolean _back){
		// Only resets the state on start and always returns false.
		boolean temp_WizardFinished = false;

		// Automat zurücksetzen
		if(_start){
			// Start resets the state.
			wizardState = 0;
		}

		// Always false.
		return temp_WizardFinished;
	}

}
