/*
 * Models a drive with speed in m/s and force in N. It holds the nominal data as Parameter objects,
 * shows them in text fields and runs a load cycle through it. getLoadCycleData takes time,
 * position, speed, acceleration, load force, output power, slope angle and friction arrays from
 * the right neighbour. loadCycleCalculationProcedure turns them into motor force, current, power
 * loss, input power and over-temperature, and the method passes time, speed, current and input
 * power back to the left neighbour. calcMotConstAndTorqueDiagrams derives the constants and limit
 * curves the cycle and checkOverload read, so it must run after nominal data change. checkOverload
 * sets flags that reworkValidFaultsArray and drawLoadDiagram read.
 */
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

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class DrvComp_195 extends DrvComp {

	/**
	 * Component type number; the constructor stores it in drvCompType, and it keys the Settings
	 * lookups for group and type names.
	 */
	private final int TYPE = 195;
	private final String DRV_COMP_PICT_NAME = "lm.png";
	private final String DRV_COMP_DETAILS_PICT_NAME = "lm_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "lm_diagram.png";
	private final String TEMPLATE_FILE_NAME = "templ_195.htm";
	private final String DATABASE_FILE_NAME = "lm.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_195.txt";
	/**
	 * Row 0 holds German labels and row 1 English ones, indexed by the active language. The 14
	 * columns line up with NOM_DATA_UNITS, NOM_DATA_DISPLAY_CONFIG, the label arrays and both
	 * field arrays. Columns 7 and 11 (minimum speed and force) have no nominal parameter, so the
	 * nominal field there always shows 0.
	 */
	protected final String[][] NOM_DATA_NAMES = { {"Spannungskonstante kE", "Bemessungsspannung U_b",
			"Bemessungsstrom I_b", "Statorwiderstand R", "Masse Primärteil m", "Bemessungsgeschwindigkeit v_b",
			"Max. Geschwindigkeit v_max", "Min. Geschwindigkeit v_min", "Stillstandskraft F_0", "Bemessungskraft F_b",
			"Max. Kraft F_max", "Min. Kraft F_min", "Thermische Zeitkonstante", "Max. Übertemperatur"},
			{"Voltage constant kE", "Rated voltage U_b", "Rated current I_b", "Stator resistance R",
					"Mass primary part m", "Rated speed v_b", "Max. speed v_max", "Min. speed v_min",
					"Standstill force F_0", "Rated force F_b", "Max. force F_max", "Min. force F_min",
					"Thermal time constant", "Max. over temperature"} };
	/**
	 * One unit per row of NOM_DATA_NAMES; each string is handed to that row's UnitLabel, whose
	 * active divisor converts between stored and displayed values.
	 */
	protected final String[] NOM_DATA_UNITS = {"Vs/m", "V", "A", "Ohm", "kg", "m/s", "m/s", "m/s", "N", "N", "N", "N",
			"min", "K"};
	/**
	 * One code per row, handed to the inherited dataDisplayConfig in the constructor.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 1, 1, 1, 3, 3, 2, 1, 3, 3, 2, 1, 3};

	/**
	 * Indexed [language][fault][message, remedy]; the size of the first language block (20
	 * entries) sets the length of validFaults. Entries 0 and 1 are the all-good texts, 2 to 13 and
	 * 17 to 18 match the data checks in reworkValidFaultsArray, and 15, 16 and 19 match the
	 * overload checks.
	 */
	protected final String[][][] MESSAGE_TABLE_DATA = { {
			{"<html>Motordaten sind plausibel.<html>", "<html>Nicht erforderlich.<html>"},
			{"<html>Motor wird nicht überlastet.<html>", "<html>Nicht erforderlich.<html>"},
			{"<html>Spannungskonstante kE kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungsspannung U_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungsstrom I_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Statorwiderstand R kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Masse des Primärteils m kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungsgeschwindigkeit v_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Geschwindigkeit v_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Stillstandskraftt F_0 kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Bemessungskraft F_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Kraft F_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Verhältnis von Bemessungsspannung U_b, Spannungskonstante kE, Bemessungsgeschwindigkeit v_b,"
					+ " Bemessungsstrom I_b und Statorwiderstand R ist nicht plausibel.<html>",
					"<html>Werte überprüfen und korrigieren.<html>"},
			{"<html>Verhältnis von Bemessungskraft F_b, Spannungskonstante kE und Bemessungsstrom I_b"
					+ " ist nicht plausibel.<html>", "<html>Werte überprüfen und korrigieren.<html>"},
			{"<html>Arbeitspunkt liegt nicht im Nennbereich, Motor wird thermisch überlastet.<html>",
					"<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren,"
					+ " Bewegungsgesetz im Lastspiel anpassen.<html>"},
			{"<html>Geforderte Spitzenkraft kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
					"<html>Größeren Motor wählen, Lastkraft reduzieren, Beschleunigungen reduzieren,"
					+ " Bewegungsgesetz im Lastspiel anpassen.<html>"},
			{"<html>Gefordertes Spitzengeschwindigkeit kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
					"<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen.<html>"},
			{"<html>Thermische Zeitkonstante kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Übertemperatur kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Übertemperatur wird überschritten, Motor wird thermisch überlastet.<html>",
					"<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren,"
					+ " Bewegungsgesetz im Lastspiel anpassen.<html>"},} ,
			{{"<html>Motor data are feasible.<html>", "<html>Not needed.<html>"},
					{"<html>Motor isn't overloaded.<html>", "<html>Not needed.<html>"},
					{"<html>Voltage constant kE can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Rated voltage U_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Rated current I_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Stator resistance R can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Mass of primary part m can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Rated speed v_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Max. speed v_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Standstill force F_0 can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Rated force F_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Max. force F_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Ratio of rated voltage U_b, voltage constant kE, rated speed v_b,"
							+ " rated current I_b and stator resistance R isn't plausible.<html>",
							"<html>Values have to be checked and corrected.<html>"},
					{"<html>Ratio of rated force F_b, voltage constant kE and rated current I_b"
							+ " isn't plausible.<html>", "<html>Values of have to be checked and corrected.<html>"},
					{"<html>Operational point lies above nominal range, motor will be overloaded by high temperature.<html>",
							"<html>Larger motor has to be selected. Load has to be reduced."
							+ " Acceleration has to be reduced. Motion function of load has to be adapted. <html>"},
					{"<html>Needed max. force can't be applied, motor will be overloaded mechanically.<html>",
							"<html>Larger motor has to be selected. Load has to be reduced."
							+ " Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
					{"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>",
							"<html>Larger motor has to be selected. Motion function of"
							+ " load has to be adapted.<html>"},
					{"<html>Thermal time constant can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Max. over temperature can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
					{"<html>Max. over temperature is exceeded, motor will be overloaded by high temperature.<html>",
							"<html>Larger motor has to be selected. Load has to be reduced."
							+ " Acceleration has to be reduced. Motion function of load has to be adapted. <html>"},} };

	/**
	 * Column keys of the database files. takeOverDataset matches key 0 to the component name and
	 * keys 1 to 12 to the nominal parameters; the wizard looks up keys 5, 6 and 9 (m, v_b, F_b).
	 */
	protected static String[] NOM_DATA_KEYS = { "Type_195", "kE", "U_b", "I_b", "R_s", "m", "v_b", "v_max", "F_0",
			"F_b", "F_max", "Ttherm", "T_max"};

	/**
	 * Initial sort columns for database proposals, written into sortItem_1 and sortItem_2 by the
	 * constructor.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = {"F_b", "m"};

	/**
	 * Never filled in this class, so both orders the constructor copies into sortOrder_1 and
	 * sortOrder_2 are 0.
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[2];

	/**
	 * Nominal parameters in SI units, range 0 to Double.MAX_VALUE, flagged SAVE and
	 * NO_USE_FOR_OPT; they are entered by hand or taken from a database dataset.
	 */
	protected Parameter motorVoltageConstant = new Parameter("Spannungskonstante", "Voltage Constant", 0.0, 0.0,
			Double.MAX_VALUE, "Vs/m", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorNomVoltage = new Parameter("Bemessungsspannung U_b", "Nominal Voltage U_b", 0.0, 0.0,
			Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorNomCurrent = new Parameter("Bemessungsstrom I_b", "Nominal current I_b", 0.0, 0.0,
			Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorResistance = new Parameter("Statorwiderstand R", "Stator resistance R", 0.0, 0.0,
			Double.MAX_VALUE, "Ohm", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorPrimaryPartMass = new Parameter("Masse Primärteil m", "Mass primary part m", 0.0, 0.0,
			Double.MAX_VALUE, "kg", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorNomSpeed = new Parameter("Bemessungsgeschwindigkeit v_b", "Nominal Speed v_b", 0.0, 0.0,
			Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorMaxSpeed = new Parameter("Max. Geschwindigkeit v_max", "Max. Speed v_max", 0.0, 0.0,
			Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorStandstillForce = new Parameter("Stillstandskraft F_0", "Standstill force F_0", 0.0, 0.0,
			Double.MAX_VALUE, "N", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorNomForce = new Parameter("Bemessungskraft F_b", "Nominal force F_b", 0.0, 0.0,
			Double.MAX_VALUE, "N", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorMaxForce = new Parameter("Max. Kraft F_max", "Max. force F_max", 0.0, 0.0,
			Double.MAX_VALUE, "N", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorMaxOverTemp = new Parameter("Max. Übertemperatur", "Max. over temperature", 0.0, 0.0,
			Double.MAX_VALUE, "K", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorThermTimeConstant = new Parameter("Thermische Zeitkonstante", "Thermal time constant", 0.0,
			0.0, Double.MAX_VALUE, "min", SAVE, NO_USE_FOR_OPT);

	/**
	 * Values found by the last load cycle, flagged NO_SAVE and USE_FOR_OPT; speed and force
	 * results may be negative, so their lower bound is -Double.MAX_VALUE.
	 */
	protected Parameter motorAverageOccuredSpeed = new Parameter("Mittlere abs. Geschwindigkeit",
			"Average abs. Speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMaxOccuredSpeed = new Parameter("Max. Geschwindigkeit v_max", "Max. Speed v_max", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMinOccuredSpeed = new Parameter("Min. Geschwindigkeit v_min", "Min. Speed v_min", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorAverageOccuredForce = new Parameter("Mittlere abs. Kraft", "Average abs. force", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "N", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMaxOccuredForce = new Parameter("Max. Kraft F_max", "Max. force F_max", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "N", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMinOccuredForce = new Parameter("Min. Kraft F_min", "Min. force F_min", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "N", NO_SAVE, USE_FOR_OPT);

	/**
	 * Peak over-temperature of the last iteration pass of the thermal loop; its lower bound of 0
	 * keeps it non-negative.
	 */
	protected Parameter motorMaxOccuredOverTemp = new Parameter("Max. Übertemperatur", "Max. over temperature", 0.0,
			0.0, Double.MAX_VALUE, "K", NO_SAVE, USE_FOR_OPT);

	/**
	 * Set in each load cycle as F_b times v_b divided by 1000, e.g. 800 N at 2 m/s gives 1.6 kW;
	 * getNomPower returns it.
	 */
	protected Parameter motorNomPower = new Parameter("Bemessungsleistung", "Rated power", 0.0, 0.0, Double.MAX_VALUE,
			"kW", NO_SAVE, USE_FOR_OPT);

	/**
	 * Used for the friction force (mass times g times friction coefficient times |cos|) and the
	 * slope force (mass times g times sin) in the load cycle.
	 */
	protected final double EARTH_ACCELEARTION = 9.81; // [m/s²]

	/**
	 * Labels drawn at the end of the x axis (speed) and the top of the y axis (force) in
	 * drawLoadDiagram.
	 */
	protected String[] axisNamesChart = {"v", "F"};

	/**
	 * Derived constants, filled only by calcMotConstAndTorqueDiagrams; they stay 0 until it first
	 * runs.
	 */
	protected double motorPhaseVoltageConstant = 0.0;
	protected double motorForceConstant = 0.0;
	protected double motorMagForce = 0.0;
	protected double motorPolePairInductance = 0.0;
	protected double motorThermResistance_k0 = 0.0;
	protected double motorThermResistance_k1 = 0.0;
	protected double motorNomThermalResistance = 0.0;
	/**
	 * Sum of the power loss over the cycle in kW times s, built by trapezoids in the load cycle
	 * loop and used for the starting guess of the thermal loop.
	 */
	protected double motorEnergyLoss = 0.0;
	/**
	 * 20 points split the range 0 to v_max into 19 equal steps; checkOverload repeats that 19 as a
	 * literal, so both must change together.
	 */
	protected final int CHART_NUMBER_POINTS = 20;
	/**
	 * Rows are speed points; column 0 is speed in m/s, column 1 the continuous (thermal) force
	 * limit and column 2 the peak force limit, both in N.
	 */
	protected double[][] torqueCurves; // [CHART_NUMBER_POINTS][3]

	/**
	 * Set by checkOverload; reworkValidFaultsArray maps them to faults 15 and 16, and
	 * drawLoadDiagram uses them for the colour of the load path.
	 */
	protected boolean mechOverforce = false;
	protected boolean mechOverspeed = false;

	/**
	 * Each array is [language][group name, quantity name, unit] and describes dataValue with the
	 * same number; getLoadCycleData pairs them in the chart lists.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_0 = { {Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},
			{Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}};

	protected final String[][] CALCULATED_DATA_ATTR_1 = { {Settings.getDrvCompGroupName(TYPE)[0],
			"Ausgangsposition", "m"}, {Settings.getDrvCompGroupName(TYPE)[1], "Output position", "m"}};

	protected final String[][] CALCULATED_DATA_ATTR_2 = { {Settings.getDrvCompGroupName(TYPE)[0],
			"Ausgangsdrehzahl", "m/s"}, {Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "m/s"}};

	protected final String[][] CALCULATED_DATA_ATTR_3 = { {Settings.getDrvCompGroupName(TYPE)[0],
			"Ausgangsbeschleunigung", "m/s\u00B2"},
			{Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "m/s\u00B2"}};

	protected final String[][] CALCULATED_DATA_ATTR_4 = { {Settings.getDrvCompGroupName(TYPE)[0], "Ausgangskraft", "N"},
			{Settings.getDrvCompGroupName(TYPE)[1], "Output force", "N"}};

	protected final String[][] CALCULATED_DATA_ATTR_5 = { {Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung",
			"kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};

	protected final String[][] CALCULATED_DATA_ATTR_6 = { {Settings.getDrvCompGroupName(TYPE)[0], "Kraft", "N"},
			{Settings.getDrvCompGroupName(TYPE)[1], "Force", "N"}};

	protected final String[][] CALCULATED_DATA_ATTR_7 = { {Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A"},
			{Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A"}};

	protected final String[][] CALCULATED_DATA_ATTR_8 = { {Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung",
			"kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};

	protected final String[][] CALCULATED_DATA_ATTR_9 = { {Settings.getDrvCompGroupName(TYPE)[0], "Übertemperatur", "K"},
			{Settings.getDrvCompGroupName(TYPE)[1], "Over temperature", "K"}};

	protected final String[][] CALCULATED_DATA_ATTR_10 = { {Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung",
			"kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW"}};

	/**
	 * Result arrays of the load cycle, one value per time step. They are reallocated only when the
	 * step count changes, so arrays already handed to the chart or neighbours get overwritten in
	 * place.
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

	/**
	 * Wizard texts [step][language]: entry 0 is shown while the database file is opened and entry
	 * 1 once a dataset is being selected.
	 */
	private final String[][] WIZARD_CONFIG_TEXT = { {"Wählen Sie eine Datenbankdatei zur Auswahl"
			+ " des Motors aus.", "Please choose a database file for selection of motor."},
			{"Das Programm wählt aus der Datenbank den optimalen Motor aus.",
					"The program selects the optimal motor from database."}};

	/**
	 * Wizard error texts [case][language]: 0 file not found, 1 malformed URL, 2 other IO error, 3
	 * no dataset with positive ability in the database.
	 */
	private final String[][] WIZARD_FAILURE_TEXT = { {"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen"
			+ " Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."},
			{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
					"File name is not valid.\nCorrective: " + "Please check the file name."},
			{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher," + " dass die Datei nicht von einem anderen Programm benutzt wird.",
					"File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
			{"Es konnte kein geeigneter Motor gefunden werden.\nAbhilfe: Wählen Sie"
					+ " wenn möglich eine andere Datenbank, ein anderes Getriebe oder reduzieren Sie die Last.",
					"No suitable motor was found.\nCorrective: Please use if possible a different database or gear"
							+ " or reduce load."},};

	/**
	 * The data arrays are assigned before the field arrays are built, because those are sized from
	 * dataNames[0].length (14). The final calls fill the fields and set the first fault state:
	 * with every nominal value 0, faults 2 to 11, 17 and 18 are raised and drvCompAbility becomes
	 * -1.
	 */
	public DrvComp_195(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);

		// The type has to be set first, because the group and type name lookups below read it back
		// from drvCompType.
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
		drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		// Database proposals start sorted by rated force F_b and then by mass m.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		// Both names are looked up in the active language; takeOverDataset later replaces
		// drvCompName with the dataset name.
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

		// The order of these add calls fixes the positions in parameterList that isEqual compares
		// by index, so inserting or reordering entries shifts those comparisons.
		parameterList.add(motorVoltageConstant);
		parameterList.add(motorNomVoltage);
		parameterList.add(motorNomCurrent);
		parameterList.add(motorResistance);
		parameterList.add(motorPrimaryPartMass);
		parameterList.add(motorNomSpeed);
		parameterList.add(motorMaxSpeed);
		parameterList.add(motorStandstillForce);
		parameterList.add(motorNomForce);
		parameterList.add(motorMaxForce);
		parameterList.add(motorAverageOccuredSpeed);
		parameterList.add(motorMaxOccuredSpeed);
		parameterList.add(motorMinOccuredSpeed);
		parameterList.add(motorAverageOccuredForce);
		parameterList.add(motorMaxOccuredForce);
		parameterList.add(motorMinOccuredForce);
		parameterList.add(motorThermTimeConstant);
		parameterList.add(motorMaxOverTemp);
		parameterList.add(motorMaxOccuredOverTemp);
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		parameterList.add(motorNomPower);

		// The details picture is resolved next to this class on the classpath.
		URL temp_URL = getClass().getResource(DRV_COMP_DETAILS_PICT_NAME);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// All five arrays share the row index of NOM_DATA_NAMES, so row i of labels, units,
		// nominal field and load field describes the same quantity.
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
			wizardEnabledNomDataFields[i] = false;
			// The same listener takes both Enter and focus events of each nominal field.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields only show results of the load cycle and cannot be edited.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}
		// Runs after the loop because it reads dataUnitLabels for the divisors and writes into
		// nomDataValueFields.
		setNomDataValueFields();
		setLoadDataValueFields();
		// A null layout means the chart panel positions its children itself.
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());

		// The inherited initialisation runs after the fields and panels above exist.
		initParameterAndGUIText();

		// Also pushes the resulting button image to the axis unless this instance is a database
		// representative.
		reworkValidFaultsArray();
	}

	/**
	 * Each stored SI value is divided by its row's active unit divisor so the field shows it in
	 * the selected unit, formatted with precision 4. reworkNomDataValueFields does the reverse by
	 * multiplying.
	 */
	@Override
	public void setNomDataValueFields() {
		dataSourceLabel.setText(dataSource.getActText());
		nomDataValueFields[0].setText(Settings.formatDouble(motorVoltageConstant.getActValue()
				/ dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()
				/ dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()
				/ dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()
				/ dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(motorPrimaryPartMass.getActValue()
				/ dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()
				/ dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
				/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Row 7 (minimum speed) has no nominal parameter, so a formatted 0 is shown.
		nomDataValueFields[7].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(motorStandstillForce.getActValue()
				/ dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[9].setText(Settings.formatDouble(motorNomForce.getActValue()
				/ dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[10].setText(Settings.formatDouble(motorMaxForce.getActValue()
				/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Row 11 (minimum force) likewise has no nominal value and shows 0.
		nomDataValueFields[11].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));
		nomDataValueFields[12].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()
				/ dataUnitLabels[12].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[13].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()
				/ dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));
	}

	/**
	 * Rows with no load-cycle result are blanked. Maximum and minimum rows turn green when within
	 * the nominal limit and red otherwise; minimum values are compared by absolute value. For
	 * example, with v_max 3 m/s a minimum occurred speed of -3.5 m/s turns red. The average rows
	 * get no colour here.
	 */
	@Override
	public void setLoadDataValueFields() {
		// Rows 0 to 4 are pure motor constants with no result from the load cycle.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText("");
		loadDataValueFields[5].setText(Settings.formatDouble(motorAverageOccuredSpeed.getActValue()
				/ dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[6].setText(Settings.formatDouble(motorMaxOccuredSpeed.getActValue()
				/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		// A maximum exactly equal to the limit still counts as green.
		if (motorMaxOccuredSpeed.getActValue() <= motorMaxSpeed.getActValue()) {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[7].setText(Settings.formatDouble(motorMinOccuredSpeed.getActValue()
				/ dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		// A negative minimum means motion in reverse, so its size is tested against the same
		// v_max.
		if (Math.abs(motorMinOccuredSpeed.getActValue()) <= motorMaxSpeed.getActValue()) {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[8].setText("");
		loadDataValueFields[9].setText(Settings.formatDouble(motorAverageOccuredForce.getActValue()
				/ dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[10].setText(Settings.formatDouble(motorMaxOccuredForce.getActValue()
				/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		// The force maximum is compared signed against F_max, while the minimum below is compared
		// by absolute value.
		if (motorMaxOccuredForce.getActValue() <= motorMaxForce.getActValue()) {
			loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[11].setText(Settings.formatDouble(motorMinOccuredForce.getActValue()
				/ dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (Math.abs(motorMinOccuredForce.getActValue()) <= motorMaxForce.getActValue()) {
			loadDataValueFields[11].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[11].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[12].setText("");
		loadDataValueFields[13].setText(Settings.formatDouble(motorMaxOccuredOverTemp.getActValue()
				/ dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));
		// The temperature result is the peak over-temperature of the last thermal pass against the
		// allowed rise.
		if (motorMaxOccuredOverTemp.getActValue() <= motorMaxOverTemp.getActValue()) {
			loadDataValueFields[13].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[13].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
	}

	/**
	 * Takes the minimum voltage and frequency handed over by the left neighbour, zeroes both
	 * entries of the same array and returns it, so the caller reads zeros back. The limit curves
	 * are rebuilt at once because they depend on the stored voltage.
	 */
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(
			double[] _minVoltageAndFrequencyFromLeftNeighbour) {
		// Index 0 must hold the voltage and index 1 the frequency.
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		_minVoltageAndFrequencyFromLeftNeighbour[0] = 0.0;
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
		// The voltage limit enters the curve calculation through temp_c, so the curves must be
		// rebuilt whenever this voltage changes.
		calcMotConstAndTorqueDiagrams();
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}

	/**
	 * Input list order, as used by the cycle: 0 time, 1 position, 2 speed, 3 acceleration, 4 load
	 * force, 5 output power, 6 slope angle in degrees, 7 friction coefficient. The chart gets
	 * arrays 1 to 6 and 9. The left neighbour gets time, speed, current and input power in a list
	 * field that is cleared and refilled on each call.
	 */
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		// The input list is kept by reference; loadCycleCalculationProcedure reads it through this
		// field.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// Must run before the lists are filled, because it may reallocate the dataValue arrays
		// added below.
		loadCycleCalculationProcedure();
		// Attribute and value lists are built in the same order, so entry k of one describes entry
		// k of the other.
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);
		calculatedDataValuesList.add(dataValue_6);
		calculatedDataValuesList.add(dataValue_9);
		// The chart is fed only when asked, so calls that only pass data along do not touch it.
		if (_transferToChart) {
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		// The left neighbour reads index 0 as time, 1 as speed, 2 as current and 3 as input power.
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_2);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		return calcDataToLeftNeighbourValuesList;
	}

	/**
	 * The method has two phases. A single pass over the time steps derives force, current, loss
	 * and input power and updates the occurred averages and extremes. A thermal loop then repeats
	 * the cycle until its over-temperature ends about where it started. Needs motorForceConstant,
	 * motorMagForce and the thermal constants from calcMotConstAndTorqueDiagrams.
	 */
	protected void loadCycleCalculationProcedure() {
		// Calculation of new arrays only if number of values changed
		numberOfValues_old = numberOfValues_new;
		// An empty input list leaves the count at 0, so both phases are skipped and only the
		// parameter resets below take effect.
		numberOfValues_new = 0;
		if (calcDataFromRightNeighbourValuesList.size() > 0)
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length; // number of values
		double temp_Time_0 = 0.0; // Local time at previous simulation step
		double temp_Time_1 = 0.0; // Local time at current simulation step
		double temp_OutputSpeed_0 = 0.0; // Output speed at previous simulation step
		double temp_OutputSpeed_1 = 0.0; // Output speed at current simulation step
		double temp_LoadForce = 0.0; // Force from load in Newton
		double temp_LinearForce = 0.0; // Force, which must be produced linear drive
		// in Newton
		double temp_StaticForceLoad = 0.0; // Force from static force of load in Newton
		double temp_AccForceLoad = 0.0; // Force from mass acceleration of load in Newton
		double temp_OutputAcceleration = 0.0; // Output acceleration
		double temp_OutputPower = 0.0;
		double temp_MotorForce_0 = 0.0; // Needed motor force at previous simulation step in
		// Newton
		double temp_MotorForce_1 = 0.0; // Needed motor force at current simulation step in
		// Newton
		double temp_SumSpeed = 0.0; // Sum of speeds for average speed calculation
		double temp_Current_0 = 0.0; // Current at previous simulation step
		double temp_Current_1 = 0.0; // Current at current simulation step
		double temp_SumForce = 0.0; // Sum of forces for average force calculation
		double temp_PowerLoss_0 = 0.0; // Power loss at previous simulation step
		double temp_PowerLoss_1 = 0.0; // Power loss at current simulation step
		double temp_OverTemperature_0 = 0.0; // over temperature at previous simulation step in K
		double temp_OverTemperature_1 = 0.0; // over temperature at current simulation step in K
		double temp_ThermResistance = 0.0; // Actual thermal resistance at current simulation step in
		// K/W
		double temp_ThermTimeConstant = 0.0; // Actual thermal time constant at current simulation step
		// in min

		motorMaxOccuredSpeed.initActValue();
		// The occurred values are reset so that results from a cycle with no steps do not survive;
		// the loop sets them again at step 0.
		motorMinOccuredSpeed.initActValue();
		motorAverageOccuredSpeed.initActValue();
		motorMaxOccuredForce.initActValue();
		motorMinOccuredForce.initActValue();
		motorAverageOccuredForce.initActValue();
		// Example: F_b 800 N and v_b 2 m/s give a rated power of 1.6 kW.
		motorNomPower.setActValue(motorNomForce.getActValue() * motorNomSpeed.getActValue() / 1000.0); // [kW]

		// The null test covers the first call, when the old and new counts can both be 0 before
		// any array exists.
		if (numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
			dataValue_0 = new double[numberOfValues_new]; // Time in seconds
			dataValue_1 = new double[numberOfValues_new]; // Output position in meters
			dataValue_2 = new double[numberOfValues_new]; // Output speed in m/s
			dataValue_3 = new double[numberOfValues_new]; // Output acceleration in m/s^2
			dataValue_4 = new double[numberOfValues_new]; // Force from load in N
			dataValue_5 = new double[numberOfValues_new]; // Output power in kW
			dataValue_6 = new double[numberOfValues_new]; // Motor force in N
			dataValue_7 = new double[numberOfValues_new]; // Current in A
			dataValue_8 = new double[numberOfValues_new]; // Input power in kW
			dataValue_9 = new double[numberOfValues_new]; // over temperature in K
			dataValue_10 = new double[numberOfValues_new]; // Power loss
		}

		// Loop state is carried from step to step by shifting the _1 value of each pair into _0
		// before computing the new one.
		for (int i = 0; i < numberOfValues_new; i++) {
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // Time is copied from
			// input
			// calculate local time
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // Output position is
			// copied from input
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // Output speed is copied
			// from input
			// calculate output speed
			temp_OutputSpeed_0 = temp_OutputSpeed_1;
			temp_OutputSpeed_1 = dataValue_2[i];
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; // Output acceleration is
			// copied from input
			// calculate output acceleration
			temp_OutputAcceleration = dataValue_3[i];
			dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i]; // Force is copied from
			// input
			temp_LoadForce = dataValue_4[i];
			dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i]; // Output power is copied
			// from input
			// calculate output power
			temp_OutputPower = dataValue_5[i];

			// Calculate motor force

			// Friction force is calculated from mass, friction coefficient and inclination,
			// directed against the motion
			double temp_FrictionForce = 0.0;
			// Friction is the primary part mass times g times the friction coefficient times
			// |cos(angle)|, set against the direction of motion and zero at standstill. Example:
			// 10 kg, coefficient 0.1, angle 0 and positive speed give 9.81 N.
			if (temp_OutputSpeed_1 != 0.0) {
				temp_FrictionForce = (motorPrimaryPartMass.getActValue() * EARTH_ACCELEARTION
						* calcDataFromRightNeighbourValuesList.get(7)[i] * Math
						.abs(Math.cos(calcDataFromRightNeighbourValuesList.get(6)[i] * Math.PI / 180.0)));
				if (temp_OutputSpeed_1 < 0.0)
					temp_FrictionForce = -temp_FrictionForce;
			}

			// Static force is the force produced by the gravitation
			temp_StaticForceLoad = motorPrimaryPartMass.getActValue() * EARTH_ACCELEARTION
					* Math.sin(calcDataFromRightNeighbourValuesList.get(6)[i] * Math.PI / 180.0);

			// Acceleration force calculated proportional to mass and acceleration
			temp_AccForceLoad = motorPrimaryPartMass.getActValue() * temp_OutputAcceleration;

			// Adds load force, friction, slope force (mass times g times sin, e.g. 10 kg at 30
			// degrees gives 49.05 N) and acceleration force (mass times acceleration).
			temp_LinearForce = temp_LoadForce + temp_FrictionForce + temp_StaticForceLoad + temp_AccForceLoad;

			temp_MotorForce_0 = temp_MotorForce_1;
			temp_MotorForce_1 = temp_LinearForce;
			dataValue_6[i] = temp_MotorForce_1;

			// Calculate current

			temp_Current_0 = temp_Current_1;
			// At standstill the current is |F| divided by the force constant. While moving,
			// motorMagForce is added in the direction of motion. Example: force constant 173.2
			// N/A, force 800 N, magnet force 66 N and positive speed give 866 / 173.2 = 5 A.
			if (temp_OutputSpeed_1 == 0.0) {
				temp_Current_1 = Math.abs(temp_MotorForce_1 / motorForceConstant);
			} else {
				temp_Current_1 = Math
						.abs((temp_MotorForce_1 + Math.signum(temp_OutputSpeed_1) * motorMagForce) / motorForceConstant);
			}
			dataValue_7[i] = temp_Current_1;

			// Power loss calculation and array output
			temp_PowerLoss_0 = temp_PowerLoss_1;
			// kW = (W / 1000 = kW)
			temp_PowerLoss_1 = (3.0 * temp_Current_1 * temp_Current_1 * motorResistance.getActValue()
					+ Math.abs(motorMagForce * temp_OutputSpeed_1)) / 1000.0;
			// Input power below is mechanical power v times F in kW plus this loss; it turns
			// negative when the drive brakes with more power than it loses.
			dataValue_10[i] = temp_PowerLoss_1;

			// Input power calculation and array output
			// kW = (N * (m/s) / 1000 = kW)
			dataValue_8[i] = temp_OutputSpeed_1 * temp_MotorForce_1 / 1000.0 + temp_PowerLoss_1;

			// Average, max and min speed evaluation
			if (i == 0) {
				temp_SumSpeed = 0.0;
				motorAverageOccuredSpeed.setActValue(0.0);
			} else {
				// The average is a trapezoid integral of |v| divided by the current time value.
				// Example: speeds 0 and 2 m/s at 0 s and 1 s give a sum of 1 and an average of 1
				// m/s.
				temp_SumSpeed += Math.abs((temp_OutputSpeed_0 + temp_OutputSpeed_1) / 2.0)
						* (temp_Time_1 - temp_Time_0);
				motorAverageOccuredSpeed.setActValue(temp_SumSpeed / temp_Time_1);
			}
			// Maximum and minimum are kept signed, so a cycle that only runs backwards has a
			// negative maximum.
			if (i == 0) {
				motorMaxOccuredSpeed.setActValue(temp_OutputSpeed_1);
			} else {
				motorMaxOccuredSpeed.setActValue(Math.max(motorMaxOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			}
			if (i == 0) {
				motorMinOccuredSpeed.setActValue(temp_OutputSpeed_1);
			} else {
				motorMinOccuredSpeed.setActValue(Math.min(motorMinOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			}

			// Average, max and min force evaluation
			if (i == 0) {
				temp_SumForce = 0.0;
				motorAverageOccuredForce.setActValue(0.0);
			} else {
				// Same trapezoid rule as for speed, on the motor force array; the absolute value
				// is taken after averaging the two neighbouring forces.
				temp_SumForce += Math.abs((dataValue_6[i - 1] + dataValue_6[i]) / 2.0) * (temp_Time_1 - temp_Time_0);
				motorAverageOccuredForce.setActValue(temp_SumForce / temp_Time_1);
			}
			if (i == 0) {
				motorMaxOccuredForce.setActValue(dataValue_6[i]);
			} else {
				motorMaxOccuredForce.setActValue(Math.max(motorMaxOccuredForce.getActValue(), dataValue_6[i]));
			}
			if (i == 0) {
				motorMinOccuredForce.setActValue(dataValue_6[i]);
			} else {
				motorMinOccuredForce.setActValue(Math.min(motorMinOccuredForce.getActValue(), dataValue_6[i]));
			}

			// Calculate energy loss
			if (i == 0) {
				motorEnergyLoss = 0.0;
			} else {
				// Trapezoid integral of the loss in kW times s; the thermal loop turns it into an
				// average loss for its starting guess.
				motorEnergyLoss += (temp_PowerLoss_0 + temp_PowerLoss_1) * 0.5 * (temp_Time_1 - temp_Time_0);
			}
		}

		//
		// Max over temperature calculation with iteration loops
		//
		if (numberOfValues_new > 0) {
			// The start temperature is the steady-state guess: average loss in W times the nominal
			// thermal resistance. Example: 10 kWs over a 20 s cycle give 500 W, and 0.1 K/W then
			// gives 50 K.
			double temp_TimeRelation = 0.0;
			// Caps the extra passes; the first two passes run in any case, as described below the
			// loop.
			int temp_NumberLoops = 10; // Maximum number of loops
			int temp_CountLoop = temp_NumberLoops;
			double temp_OverTemperature_Start = 0.0;
			double temp_OverTemperature_End = 0.0;
			double temp_OverTemperature_Estimated = 0.0;
			// Initialise with estimated over temperature for steady state from energy loss and
			// nominal thermal resistance
			temp_OverTemperature_1 = ((motorEnergyLoss * 1000.0) // [kW * s = kWs]
					/ dataValue_0[numberOfValues_new - 1] // [s]
					* motorNomThermalResistance); // [K/W]
			do {
				// Reset on every pass, so the stored peak belongs to the last pass only.
				motorMaxOccuredOverTemp.initActValue();
				temp_OverTemperature_Start = temp_OverTemperature_1;
				// Step 0 keeps the start temperature of the pass; each later step advances it by
				// one implicit Euler step.
				for (int i = 0; i < numberOfValues_new; i++) {
					if (i == 0) {
						dataValue_9[i] = temp_OverTemperature_1;
					}
					if (i > 0) {
						// Thermal conductance rises linearly with speed (k0 + k1 times |v|), so
						// resistance falls as the drive moves faster. The time constant is scaled
						// by the same ratio to the nominal resistance, given in minutes.
						temp_ThermResistance = 1.0 / (motorThermResistance_k0 + motorThermResistance_k1
								* Math.abs(dataValue_2[i]));
						temp_ThermTimeConstant = motorThermTimeConstant.getActValue() * temp_ThermResistance
								/ motorNomThermalResistance;
						temp_OverTemperature_0 = temp_OverTemperature_1;
						// Calculate over temperature
						// Formula is discretisation of 0 = x' * T * d° + d° - P*R
						temp_TimeRelation = (temp_ThermTimeConstant * 60.0) / (dataValue_0[i] - dataValue_0[i - 1]);
						temp_OverTemperature_1 = (dataValue_10[i] * 1000.0 * temp_ThermResistance + temp_TimeRelation
								* temp_OverTemperature_0)
								/ (1.0 + temp_TimeRelation);
						dataValue_9[i] = temp_OverTemperature_1;
					}
					motorMaxOccuredOverTemp.setActValue(Math.max(motorMaxOccuredOverTemp.getActValue(),
							temp_OverTemperature_1));
				}
				temp_CountLoop--;
				temp_OverTemperature_End = temp_OverTemperature_1;
				// Extrapolates the drift of one pass over one thermal time constant. Example:
				// start 50 K, end 52 K, cycle 20 s and time constant 1 min give 52 + 2 / 20 × 60 =
				// 58 K.
				temp_OverTemperature_Estimated = temp_OverTemperature_End
						+ (temp_OverTemperature_End - temp_OverTemperature_Start) / temp_Time_1
						* motorThermTimeConstant.getActValue() * 60.0;
				// Only after the first pass does the estimate replace the start value; later
				// passes start from the previous end temperature.
				if ((temp_NumberLoops - temp_CountLoop) == 1)
					temp_OverTemperature_1 = temp_OverTemperature_Estimated;
			} while (Math.abs(dataValue_9[numberOfValues_new - 1] - dataValue_9[0]) > 0.1 && temp_CountLoop > 0
					|| (temp_NumberLoops - temp_CountLoop) < 2);
			// At least two loops are run. After the first loop the start over temperature is set
			// to the estimated end value. Further loops run until start and end over temperature
			// of the cycle differ by no more than 0.1 K or the maximum number of loops is reached.
		}
	}

	/**
	 * First compares the peak absolute force and speed against F_max and v_max. If both hold, each
	 * sample is checked against the peak force curve (column 2), read by linear interpolation
	 * between the two grid points around its speed. A NullPointerException (no curves or data yet)
	 * is caught, which leaves the flags from the peak checks.
	 */
	@Override
	public void checkOverload() {
		// Both extremes are taken absolute, so strong reverse force counts as much as forward
		// force.
		if (Math.max(Math.abs(motorMaxOccuredForce.getActValue()), Math.abs(motorMinOccuredForce.getActValue())) > motorMaxForce
				.getActValue()) {
			mechOverforce = true;
		} else {
			mechOverforce = false;
		}
		if (Math.max(Math.abs(motorMaxOccuredSpeed.getActValue()), Math.abs(motorMinOccuredSpeed.getActValue())) > motorMaxSpeed
				.getActValue()) {
			mechOverspeed = true;
		} else {
			mechOverspeed = false;
		}
		try {
			// The count comes from the first chart array, which has the same length as dataValue_2
			// and dataValue_6.
			if (calculatedDataValuesList.size() > 0 && calculatedDataValuesList.get(0).length > 0) {
				for (int i = 0; i < calculatedDataValuesList.get(0).length; i++) {
					double temp_Speed = Math.abs(dataValue_2[i]);
					double temp_Torque = Math.abs(dataValue_6[i]);
					// Checks first if mechanical protective values are violated
					if (!mechOverforce && !mechOverspeed) {
						// The search starts at 1 so that index - 1 is always a valid lower grid
						// point.
						int temp_IndexTorqueCurves = 0;
						// Stops at the first grid speed at or above the sample speed, or at the
						// last point (19). Example: v_max 3.8 m/s gives 0.2 m/s steps, and a speed
						// of 0.5 m/s stops at index 3 (0.6 m/s).
						do {
							temp_IndexTorqueCurves++;
						} while (temp_Speed > torqueCurves[temp_IndexTorqueCurves][0]
								&& temp_IndexTorqueCurves < torqueCurves.length - 1);
						// The slope uses the grid step v_max / 19, matching how
						// calcMotConstAndTorqueDiagrams spaced the points; only the peak curve is
						// used, the thermal limit comes from fault 19 instead.
						if (temp_Torque > ((torqueCurves[temp_IndexTorqueCurves][2] - torqueCurves[temp_IndexTorqueCurves - 1][2])
								/ (motorMaxSpeed.getActValue() / 19.0) * (temp_Speed - torqueCurves[temp_IndexTorqueCurves - 1][0])
								+ torqueCurves[temp_IndexTorqueCurves - 1][2])) {
							mechOverforce = true;
						}
					}
				}
			}
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Parses each nominal field, multiplies by the unit divisor to get the SI value, and writes
	 * the result back formatted so the field shows what was stored. Rows 7 and 11 are not read.
	 * Ends by rebuilding the constants and curves.
	 */
	@Override
	public void reworkNomDataValueFields() {
		// The text is parsed in the active language, so the decimal separator follows the UI
		// language.
		motorVoltageConstant.setActValue(dataUnitLabels[0].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(motorVoltageConstant.getActValue()
				/ dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorNomVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()
				/ dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorNomCurrent.setActValue(dataUnitLabels[2].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()
				/ dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorResistance.setActValue(dataUnitLabels[3].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()
				/ dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorPrimaryPartMass.setActValue(dataUnitLabels[4].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(motorPrimaryPartMass.getActValue()
				/ dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorNomSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()
				/ dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorMaxSpeed.setActValue(dataUnitLabels[6].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
				/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Keeps v_max at least v_b; the field is rewritten so the display matches the raised
		// value.
		if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
			motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
			nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
					/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		motorStandstillForce.setActValue(dataUnitLabels[8].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble(motorStandstillForce.getActValue()
				/ dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorNomForce.setActValue(dataUnitLabels[9].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
		nomDataValueFields[9].setText(Settings.formatDouble(motorNomForce.getActValue()
				/ dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorMaxForce.setActValue(dataUnitLabels[10].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[10].getText(), language.getActIntValue()));
		nomDataValueFields[10].setText(Settings.formatDouble(motorMaxForce.getActValue()
				/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		// F_max is raised to F_0 first and then to F_b. Example: F_0 200, F_b 150 and F_max 100
		// entered give 200, which already covers F_b.
		if (motorMaxForce.getActValue() < motorStandstillForce.getActValue()) {
			motorMaxForce.setActValue(motorStandstillForce.getActValue());
			nomDataValueFields[10].setText(Settings.formatDouble(motorMaxForce.getActValue()
					/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		if (motorMaxForce.getActValue() < motorNomForce.getActValue()) {
			motorMaxForce.setActValue(motorNomForce.getActValue());
			nomDataValueFields[10].setText(Settings.formatDouble(motorMaxForce.getActValue()
					/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		motorThermTimeConstant.setActValue(dataUnitLabels[12].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[12].getText(), language.getActIntValue()));
		nomDataValueFields[12].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()
				/ dataUnitLabels[12].getActiveUnitDividor(), language.getActIntValue(), 4));
		motorMaxOverTemp.setActValue(dataUnitLabels[13].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[13].getText(), language.getActIntValue()));
		nomDataValueFields[13].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()
				/ dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));

		// Needed because the current, loss and thermal model of the next load cycle read the
		// derived constants.
		calcMotConstAndTorqueDiagrams();
	}

	/**
	 * Derives per-phase constants, magnet drag force, an inductance and a thermal conductance that
	 * is linear in speed, then samples 20 points of the continuous and peak force limits. The
	 * examples below use kE 100 Vs/m, I_b 5 A, F_b 800 N, R 2 Ohm, v_b 2 m/s, U_b 400 V, F_0 200 N
	 * and a maximum rise of 100 K.
	 */
	protected void calcMotConstAndTorqueDiagrams() {
		// Example: 100 / sqrt(3) = 57.735 Vs/m.
		motorPhaseVoltageConstant = motorVoltageConstant.getActValue() / Math.sqrt(3); // [V*s/m]
		// Three phases times the phase constant, which is sqrt(3) times kE; example 173.2 N/A.
		motorForceConstant = 3.0 * motorPhaseVoltageConstant; // [N/A = V*s/m]
		// The part of the force at rated current that is not delivered at rated force, never below
		// 0. Example: 5 × 173.2 − 800 = 66 N.
		motorMagForce = Math.max(0.0, motorNomCurrent.getActValue() * motorForceConstant
				- motorNomForce.getActValue()); // [N]
		// Inductance from the phase voltage triangle: sqrt(U_b²/3 − (I_b R + phase constant ×
		// v_b)²) divided by I_b × 2π × v_b. Example: sqrt(53333 − 125.47²) / 62.83 = 3.09 H. When
		// the drop exceeds U_b/√3, the root gives NaN, which the checks in the curve loop turn
		// into 0.
		motorPolePairInductance = Math
				.sqrt(((motorNomVoltage.getActValue() * motorNomVoltage.getActValue()) / 3.0 // [V²]
						- (motorNomCurrent.getActValue() * motorResistance.getActValue()
						+ (motorPhaseVoltageConstant * motorNomSpeed.getActValue())) // [V]
						* (motorNomCurrent.getActValue() * motorResistance.getActValue()
								+ (motorPhaseVoltageConstant * motorNomSpeed.getActValue()))
				) // [V²]
						/ (motorNomCurrent.getActValue() // [A]
								* 2.0 * Math.PI * motorNomSpeed.getActValue() * (motorNomCurrent.getActValue()
						* 2.0 * Math.PI * motorNomSpeed.getActValue()))
				); // [H]
		// Conductance at which F_0 held at standstill just reaches the allowed rise. Example: (200
		// + 66) / 173.2 = 1.536 A, giving 3 × 1.536² × 2 = 14.15 W, and 14.15 / 100 = 0.1415 W/K.
		motorThermResistance_k0 = 3.0 * (motorStandstillForce.getActValue() + motorMagForce) // [N]
				/ motorForceConstant // [A]
				* (motorStandstillForce.getActValue() + motorMagForce) // [N]
				/ motorForceConstant //[A]
				* motorResistance.getActValue() // [Ohm]
				/ motorMaxOverTemp.getActValue(); // [W/K]
		// Conductance needed at rated force and speed, minus k0, per m/s. Example: 5 A gives 150 W
		// of copper loss plus 66 × 2 = 132 W, so (282 / 100 − 0.1415) / 2 = 1.339 W/(K·m/s).
		motorThermResistance_k1 = ((3.0 * (motorNomForce.getActValue() + motorMagForce) // [N]
				/ motorForceConstant // [A]
				* (motorNomForce.getActValue() + motorMagForce) // [N]
				/ motorForceConstant // [A]
				* motorResistance.getActValue() // [Ohm]
				+ motorMagForce * motorNomSpeed.getActValue())// [W]
				/ motorMaxOverTemp.getActValue() // [W/K]
				- motorThermResistance_k0) // [W/K]
				/ motorNomSpeed.getActValue(); // [W/(K*m/s)]
		// Conductance at rated speed inverted; example 1 / (0.1415 + 2.678) = 0.355 K/W.
		motorNomThermalResistance = 1.0 / (motorThermResistance_k0 + motorThermResistance_k1
				* motorNomSpeed.getActValue()); // [K/W]
		// The array is reallocated on every call, so checkOverload and drawLoadDiagram always read
		// curves matching the current nominal data.
		torqueCurves = new double[CHART_NUMBER_POINTS][3];
		double temp_ThermTorque = 0.0;
		double temp_MaxTorque = 0.0;
		double temp_MotorSpeed_i = 0.0;
		double temp_MotorMaxCurrent_i = 0.0;
		double temp_a = 0.0;
		double temp_b = 0.0;
		double temp_c = 0.0;
		for (int i = 0; i < CHART_NUMBER_POINTS; i++) {
			// At standstill the limits are simply F_0 and F_max; the voltage limit only applies
			// with speed.
			if (i == 0) {
				temp_ThermTorque = motorStandstillForce.getActValue();
				temp_MaxTorque = motorMaxForce.getActValue();
			} else {
				// Example: v_max 3.8 m/s gives 0.2 m/s per step.
				temp_MotorSpeed_i = (motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1)) * i;
				// a, b and c form a × I² + b × I + c = 0 from (R I + E)² + (X I)² = (U/√3)². Here
				// E is the phase back-EMF at this speed and U is the minimum voltage from the left
				// neighbour.
				temp_a = temp_MotorSpeed_i * 2.0 * Math.PI * motorPolePairInductance
						* (temp_MotorSpeed_i * 2.0 * Math.PI * motorPolePairInductance)
						+ motorResistance.getActValue() * motorResistance.getActValue(); // [Ohm^2]
				temp_b = 2.0 * motorResistance.getActValue() * temp_MotorSpeed_i * motorPhaseVoltageConstant;
				// [Ohm*m*Vs/s^2]
				temp_c = temp_MotorSpeed_i * motorPhaseVoltageConstant
						* (temp_MotorSpeed_i * motorPhaseVoltageConstant) - minVoltageFromLeftNeighbour
						* minVoltageFromLeftNeighbour / 3.0; // [m^2*V^2/s^2]
				// Takes the larger root as the voltage-limited current. If the neighbour voltage
				// is 0, c is positive for any speed above 0, so the root is negative or NaN and
				// both limits collapse to 0 beyond standstill.
				temp_MotorMaxCurrent_i = (-temp_b + Math.sqrt(temp_b * temp_b - 4.0 * temp_a * temp_c))
						/ (2.0 * temp_a); // [A]
				// Force available at that current after the magnet drag, clamped to 0 just below.
				double temp_maxVoltageTorque = (temp_MotorMaxCurrent_i * motorForceConstant - motorMagForce); // [N]
				if (temp_maxVoltageTorque < 0.0)
					temp_maxVoltageTorque = 0.0;
				// A straight line from F_0 at standstill through F_b at v_b. Example: F_0 900 N,
				// F_b 800 N and v_b 2 m/s give 850 N at 1 m/s.
				temp_ThermTorque = motorStandstillForce.getActValue()
						- (motorStandstillForce.getActValue() - motorNomForce.getActValue())
						/ motorNomSpeed.getActValue() * motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1) * i; // [N]
				temp_ThermTorque = Math.min(temp_ThermTorque, temp_maxVoltageTorque);
				if ((temp_ThermTorque / temp_ThermTorque) != 1.0) // Check for NaN, zero or infinity
					temp_ThermTorque = 0.0;
				// The peak limit is F_max at every speed, cut only by the voltage-limited force.
				temp_MaxTorque = motorMaxForce.getActValue();
				temp_MaxTorque = Math.min(temp_MaxTorque, temp_maxVoltageTorque);
				if ((temp_MaxTorque / temp_MaxTorque) != 1.0) // Check for NaN, zero or infinity
					temp_MaxTorque = 0.0;
			}
			// Negative limits are clamped to 0 so the chart and the interpolation in checkOverload
			// never go below the axis.
			torqueCurves[i][0] = (motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1)) * i; // [m/s]
			torqueCurves[i][1] = Math.max(0.0, temp_ThermTorque); // [N]
			torqueCurves[i][2] = Math.max(0.0, temp_MaxTorque); // [N]
		}
	}

	/**
	 * Index 0 (data plausible) is cleared by any data fault and index 1 (not overloaded) by faults
	 * 15, 16 or 19. drvCompAbility is 1 when not overloaded and 0 when overloaded, and -1 whenever
	 * the data are implausible, whatever the overload state. The button image is green only when
	 * both hold.
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {
		validFaults = new boolean[faultTexts[0].length];
		// All faults not existing
		validFaults[0] = true;
		// Both all-good entries start true and each check below may clear one of them.
		validFaults[1] = true;
		// Each zero test flags a value that would otherwise be divided by or would null a formula
		// in calcMotConstAndTorqueDiagrams.
		if (motorVoltageConstant.getActValue() == 0.0) {
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		}
		if (motorNomVoltage.getActValue() == 0.0) {
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		}
		if (motorNomCurrent.getActValue() == 0.0) {
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		}
		if (motorResistance.getActValue() == 0.0) {
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		}
		if (motorPrimaryPartMass.getActValue() == 0.0) {
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		}
		if (motorNomSpeed.getActValue() == 0.0) {
			validFaults[7] = true;
			validFaults[0] = false;
		} else {
			validFaults[7] = false;
		}
		if (motorMaxSpeed.getActValue() == 0.0) {
			validFaults[8] = true;
			validFaults[0] = false;
		} else {
			validFaults[8] = false;
		}
		if (motorStandstillForce.getActValue() == 0.0) {
			validFaults[9] = true;
			validFaults[0] = false;
		} else {
			validFaults[9] = false;
		}
		if (motorNomForce.getActValue() == 0.0) {
			validFaults[10] = true;
			validFaults[0] = false;
		} else {
			validFaults[10] = false;
		}
		if (motorMaxForce.getActValue() == 0.0) {
			validFaults[11] = true;
			validFaults[0] = false;
		} else {
			validFaults[11] = false;
		}
		// Rated voltage must cover back-EMF at rated speed plus the resistive drop. Example: 2 ×
		// 100 + 5 × 2 = 210 V, so U_b 200 V raises fault 12 and 400 V passes.
		if (motorNomVoltage.getActValue() < (motorNomSpeed.getActValue() * motorVoltageConstant.getActValue() + motorNomCurrent
				.getActValue() * motorResistance.getActValue())) {
			validFaults[12] = true;
			validFaults[0] = false;
		} else {
			validFaults[12] = false;
		}
		// F_b may not exceed I_b times sqrt(3) times kE, the force constant times rated current.
		// Example: 5 × 173.2 = 866 N, so F_b 900 N raises fault 13.
		if (motorNomForce.getActValue() > (motorNomCurrent.getActValue()) * Math.sqrt(3)
				* motorVoltageConstant.getActValue()) {
			validFaults[13] = true;
			validFaults[0] = false;
		} else {
			validFaults[13] = false;
		}
		if (motorThermTimeConstant.getActValue() == 0.0) {
			validFaults[17] = true;
			validFaults[0] = false;
		} else {
			validFaults[17] = false;
		}
		if (motorMaxOverTemp.getActValue() == 0.0) {
			validFaults[18] = true;
			validFaults[0] = false;
		} else {
			validFaults[18] = false;
		}
		// Uses the peak over-temperature of the last load cycle, so this check reflects only the
		// most recent run.
		if (motorMaxOverTemp.getActValue() < motorMaxOccuredOverTemp.getActValue()) {
			validFaults[19] = true;
			validFaults[1] = false;
		} else {
			validFaults[19] = false;
		}
		// Both flags come from the last checkOverload call, which has to run first for these
		// faults to be current.
		if (mechOverforce) {
			validFaults[15] = true;
			validFaults[1] = false;
		} else {
			validFaults[15] = false;
		}
		if (mechOverspeed) {
			validFaults[16] = true;
			validFaults[1] = false;
		} else {
			validFaults[16] = false;
		}

		URL temp_URL;
		int temp_ButtonImageNumber;
		// Image number 0 goes with the green point and 1 with the red one.
		if (validFaults[0] && validFaults[1]) {
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		} else {
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// Database representatives have no place on the axis, so only real components update the
		// axis button.
		if (!databaseRepresentative)
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// The implausible-data case below overrides this value, so it must stay after the overload
		// branch.
		if (validFaults[1]) {
			drvCompAbility = 1.0;
		} else {
			drvCompAbility = 0.0;
		}
		if (!validFaults[0])
			drvCompAbility = -1.0;

		return validFaults;
	}

	/**
	 * Plots force over speed with the origin at the bottom left of chartArea. It draws ticks, both
	 * limit curves closed down to 0 force at v_max, the load path and an average marker. Both axes
	 * are scaled so the largest of the nominal and occurred values fills the plot less a 10 px
	 * margin. The load path uses absolute speed and force, so reverse motion folds into the same
	 * quadrant.
	 */
	@Override
	protected void drawLoadDiagram(final Graphics _g) {
		Graphics2D g2 = (Graphics2D) _g;
		// All later coordinates are derived from the bounds of the chart area.
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		// Generate chart range
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		// The screen origin of the plot; y grows downwards, so forces are subtracted from
		// temp_ZeroPtY.
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

		// Draw grid
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0f));
		g2.setFont(Settings.STANDARD_FONT);

		// X axis
		int temp_GridLines_X = (int) temp_Width / 25;
		// The tick count is the width divided by 25 px, rounded down to an even number. Example:
		// 310 px gives 12 and 235 px gives 9, then 8.
		if (temp_GridLines_X % 2 != 0)
			temp_GridLines_X--;
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0f));

		for (int i = 0; i <= temp_GridLines_X; i++) {
			// Ticks are spaced over the width less 10 px, the same span the speed scale uses
			// below.
			g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - 10.0) / temp_GridLines_X, temp_MaxY + 0,
					temp_MinX + i * (temp_Width - 10.0) / temp_GridLines_X, temp_MaxY + 5 + 0));
			// The axis name sits under the last tick only.
			if (i == temp_GridLines_X) {
				g2.drawString(axisNamesChart[0], (int) (temp_MinX - 4 + i * (temp_Width - 10.0) / temp_GridLines_X),
						(int) temp_MaxY + 12 + 5 + 0);
			}
		}

		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));

		// Y axis
		int temp_GridLines_Y = (int) temp_Height / 25;
		// Same even-count rule as for the x axis.
		if (temp_GridLines_Y % 2 != 0)
			temp_GridLines_Y--;

		for (int i = 0; i <= temp_GridLines_Y; i++) {
			// The y ticks start 10 px below the top, matching the 10 px margin of the force scale.
			g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10.0 + i * (temp_Height - 10.0) / temp_GridLines_Y,
					temp_MinX - 5 - 0, temp_MinY + 10.0 + i * (temp_Height - 10.0) / temp_GridLines_Y));
			if (i == 0) {
				g2.drawString(axisNamesChart[1], (int) (temp_MinX - 25.0),
						(int) (temp_MinY + 4.0 + 10.0 + i * (temp_Height - 20.0) / temp_GridLines_Y));
			}
		}

		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));

		// Speed scale; falling back to 1 when every speed is 0 avoids dividing by zero.
		double temp_AbsMaxSpeed = Math.max(
				motorAverageOccuredSpeed.getActValue(),
				Math.max(motorNomSpeed.getActValue(),
						Math.max(motorMaxSpeed.getActValue(), Math.max(Math.abs(motorMinOccuredSpeed.getActValue()),
								Math.abs(motorMaxOccuredSpeed.getActValue())))));
		double temp_xNorm = 1.0;
		if (temp_AbsMaxSpeed != 0.0)
			temp_xNorm = (temp_Width - 10.0) / temp_AbsMaxSpeed;
		// Force scale, built the same way from the average, nominal, peak and occurred forces.
		double temp_AbsMaxTorque = Math.max(
				motorAverageOccuredForce.getActValue(),
				Math.max(motorNomForce.getActValue(),
						Math.max(motorMaxForce.getActValue(),
								Math.max(Math.abs(motorMinOccuredForce.getActValue()), Math.abs(motorMaxOccuredForce.getActValue())))));
		double temp_yNorm = 1.0;
		if (temp_AbsMaxTorque != 0.0)
			temp_yNorm = (temp_Height - 10.0) / temp_AbsMaxTorque;

		// Generate path for torque curves
		thermalDataPath.reset();
		// Paths are reused fields, so they must be reset before each repaint or the old curves
		// would stay in them.
		maxDataPath.reset();
		for (int i = 0; i < CHART_NUMBER_POINTS; i++) {
			if (i == 0) {
				thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - torqueCurves[i][1] * temp_yNorm);
				maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - torqueCurves[i][2] * temp_yNorm);
			} else {
				thermalDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0] * temp_xNorm,
						temp_ZeroPtY - torqueCurves[i][1] * temp_yNorm);
				maxDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0] * temp_xNorm,
						temp_ZeroPtY - torqueCurves[i][2] * temp_yNorm);
			}
		}
		// Closes the thermal curve straight down to 0 force at v_max.
		thermalDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
		// Draw thermal curve
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.draw(thermalDataPath);
		// The peak curve is closed the same way before it is drawn dashed.
		maxDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
		// Draw max point curve
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// Dashes of 10 px drawn and 10 px gap set the peak curve apart from the solid thermal
		// curve.
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f,
				new float[] {10.0f, 10.0f}, 0.0f));
		g2.draw(maxDataPath);

		// Generate path for load data
		if (dataValue_0.length > 0) {
			// Only built when the last cycle had samples.
			loadDataPath.reset();

			// Overloaded cycles get a different path colour, matching the legend entry chosen
			// below.
			if (!mechOverforce && !mechOverspeed) {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			} else {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			}
			g2.setStroke(new BasicStroke(1.0f));

			for (int i = 0; i < dataValue_0.length; i++) {
				// Absolute values place samples of reverse motion in the plotted quadrant.
				double temp_Speed = Math.abs(dataValue_2[i]);
				double temp_Torque = Math.abs(dataValue_6[i]);
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + temp_Speed * temp_xNorm, temp_ZeroPtY
							- temp_Torque * temp_yNorm);
				} else {
					loadDataPath.lineTo(temp_ZeroPtX + temp_Speed * temp_xNorm, temp_ZeroPtY
							- temp_Torque * temp_yNorm);
				}
			}
			g2.draw(loadDataPath);

			// Add average marker
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			// An 8 px filled circle centred on the average speed and force.
			int temp_WidthArc = 8;
			g2.fillArc((int) (temp_ZeroPtX + motorAverageOccuredSpeed.getActValue() * temp_xNorm) - temp_WidthArc / 2,
					(int) (temp_ZeroPtY - motorAverageOccuredForce.getActValue() * temp_yNorm) - temp_WidthArc / 2,
					temp_WidthArc, temp_WidthArc, 0, 360);
		}

		// Draw Legend
		int temp_LegendPosX = (int) (temp_MinX + 20.0 + temp_GridLines_X * (temp_Width - 10.0) / temp_GridLines_X);
		// The x term reduces to the full tick span, so the legend starts 20 px right of the last x
		// tick.
		int temp_LegendPosY = (int) (temp_MinY + 10.0 + 10.0);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// Legend entry 0 goes with the peak curve colour, 1 with the thermal curve, 2 or 4 with
		// the load path by overload state, and 3 with the average marker.
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY
				+ 16);
		if (!mechOverforce && !mechOverspeed) {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX,
					temp_LegendPosY + 32);
		} else {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX,
					temp_LegendPosY + 32);
		}
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX,
				temp_LegendPosY + 48);
	}

	/**
	 * Goes through every column name of the dataset and copies matching values into the parameters
	 * and fields. If a value fails to parse, that parameter is reset by initActValue. The limits
	 * are enforced only after the loop, so the column order in the database does not matter. Ends
	 * by rebuilding the constants and curves.
	 */
	@Override
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray,
			String[] _compDataValueArray, String _databaseFileName) {
		// The file name is recorded as the data source that setNomDataValueFields shows.
		dataSource.setActValue(_databaseFileName);
		for (int i = 0; i < _compDataNameArray.length; i++) {
			// Key 0 carries the type designation, stored as the component name.
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
				// setActValueAsString reports failure through its return value; the parameter is
				// then reset.
				if (!motorVoltageConstant.setActValueAsString(_compDataValueArray[i])) {
					motorVoltageConstant.initActValue();
				}
				nomDataValueFields[0].setText(Settings.formatDouble(motorVoltageConstant.getActValue()
						/ dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
				if (!motorNomVoltage.setActValueAsString(_compDataValueArray[i])) {
					motorNomVoltage.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()
						/ dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
				if (!motorNomCurrent.setActValueAsString(_compDataValueArray[i])) {
					motorNomCurrent.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()
						/ dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
				if (!motorResistance.setActValueAsString(_compDataValueArray[i])) {
					motorResistance.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()
						/ dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
				if (!motorPrimaryPartMass.setActValueAsString(_compDataValueArray[i])) {
					motorPrimaryPartMass.initActValue();
				}
				nomDataValueFields[4].setText(Settings.formatDouble(motorPrimaryPartMass.getActValue()
						/ dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
				if (!motorNomSpeed.setActValueAsString(_compDataValueArray[i])) {
					motorNomSpeed.initActValue();
				}
				nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()
						/ dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
				if (!motorMaxSpeed.setActValueAsString(_compDataValueArray[i])) {
					motorMaxSpeed.initActValue();
				}
				nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
						/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {
				if (!motorStandstillForce.setActValueAsString(_compDataValueArray[i])) {
					motorStandstillForce.initActValue();
				}
				nomDataValueFields[8].setText(Settings.formatDouble(motorStandstillForce.getActValue()
						/ dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[9])) {
				if (!motorNomForce.setActValueAsString(_compDataValueArray[i])) {
					motorNomForce.initActValue();
				}
				nomDataValueFields[9].setText(Settings.formatDouble(motorNomForce.getActValue()
						/ dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[10])) {
				if (!motorMaxForce.setActValueAsString(_compDataValueArray[i])) {
					motorMaxForce.initActValue();
				}
				nomDataValueFields[10].setText(Settings.formatDouble(motorMaxForce.getActValue()
						/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[11])) {
				if (!motorThermTimeConstant.setActValueAsString(_compDataValueArray[i])) {
					motorThermTimeConstant.initActValue();
				}
				nomDataValueFields[12].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()
						/ dataUnitLabels[12].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[12])) {
				if (!motorMaxOverTemp.setActValueAsString(_compDataValueArray[i])) {
					motorMaxOverTemp.initActValue();
				}
				nomDataValueFields[13].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()
						/ dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
		}
		// Same ordering rules as in reworkNomDataValueFields: v_max at least v_b, and F_max at
		// least F_0 and then F_b.
		if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
			motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
			nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
					/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		if (motorMaxForce.getActValue() < motorStandstillForce.getActValue()) {
			motorMaxForce.setActValue(motorStandstillForce.getActValue());
			nomDataValueFields[10].setText(Settings.formatDouble(motorMaxForce.getActValue()
					/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		if (motorMaxForce.getActValue() < motorNomForce.getActValue()) {
			motorMaxForce.setActValue(motorNomForce.getActValue());
			nomDataValueFields[10].setText(Settings.formatDouble(motorMaxForce.getActValue()
					/ dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		calcMotConstAndTorqueDiagrams();
	}

	/**
	 * Compares the string form of chosen parameterList entries with the list given at the same
	 * positions. The && chain stops calling getAsString after the first mismatch. The given list
	 * must have at least 25 entries.
	 */
	@Override
	public boolean isEqual(ArrayList<String> _parameterAsStringList) {
		boolean temp_IsEqual = true;
		temp_IsEqual = temp_IsEqual && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));
		temp_IsEqual = temp_IsEqual && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));
		temp_IsEqual = temp_IsEqual && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));
		temp_IsEqual = temp_IsEqual && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));
		temp_IsEqual = temp_IsEqual && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10));
		temp_IsEqual = temp_IsEqual && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11));
		temp_IsEqual = temp_IsEqual && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12));
		temp_IsEqual = temp_IsEqual && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13));
		temp_IsEqual = temp_IsEqual && parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14));
		temp_IsEqual = temp_IsEqual && parameterList.get(15).getAsString().equals(_parameterAsStringList.get(15));
		temp_IsEqual = temp_IsEqual && parameterList.get(16).getAsString().equals(_parameterAsStringList.get(16));
		temp_IsEqual = temp_IsEqual && parameterList.get(23).getAsString().equals(_parameterAsStringList.get(23));
		temp_IsEqual = temp_IsEqual && parameterList.get(24).getAsString().equals(_parameterAsStringList.get(24));
		return temp_IsEqual;
	}

	/**
	 * Returns the value set by the last load cycle, not a value computed from the current fields.
	 */
	@Override
	public double getNomPower() {
		return motorNomPower.getActValue();
	}

	/**
	 * Settings decides per component type whether the database wizard or the non-database wizard
	 * runs.
	 */
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		else
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		return temp_WizardFinished;
	}

	/**
	 * Returns true only when the wizard should close: back in either state, or next in state 1.
	 * Every error keeps state 0 and shows a message in the panel, so the user can retry.
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		// State 0: open the database and take over the suitable motor with the smallest rated power v_b * F_b.
		// State 1: finish the wizard.
		boolean temp_WizardFinished = false;
		// Start always restarts from state 0, whatever state was left over.
		if (_start) {
			wizardState = 0;
		}
		switch (wizardState) {
			case 0:
				// The database is opened and searched both on start and on next, so a retry
				// reopens the file.
				if (_start || _next) {
					boolean databaseValid = true;
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
							+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

					// A fresh dialog is created on each attempt; later steps read keys, values,
					// units and the file name from it.
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp,
							language.getActIntValue(), true);
					// Each failure type has its own text; the more specific exceptions are caught
					// before IOException.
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
						// The exception text is shown as it is, without a language lookup.
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					if (databaseValid == true) {
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
								+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
						String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
						String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
						String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
						// right database is detected now the best component data set is searched
						// in the database data is already extracted to a list
						int temp_Index_v_b = -1; // Index of v_b in dataset
						// If a key appears more than once, the last matching column wins.
						int temp_Index_F_b = -1; // Index of F_b in dataset
						int temp_Index_Eff = -1; // Index of m in dataset
						// The keys come from nomDataKeys, which the constructor set to
						// NOM_DATA_KEYS.
						for (int i = 0; i < temp_CompDataKeyArray.length; i++) {
							if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) {
								temp_Index_v_b = i;
							}
							if (temp_CompDataKeyArray[i].equals(nomDataKeys[9])) {
								temp_Index_F_b = i;
							}
							if (temp_CompDataKeyArray[i].equals(nomDataKeys[5])) {
								temp_Index_Eff = i;
							}
						}
						// -1 means no usable dataset found yet.
						int temp_IndexMin_P2 = -1;
						double temp_Min_P2 = 0.0;
						double temp_Ability = 0.0;
						for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
							String[] temp_Dataset = temp_CompDataValuesArray[i];
							// Column 0 holds the ability; commas are turned into points so decimal
							// commas parse.
							temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
							double temp_v_b = Double.parseDouble(temp_Dataset[temp_Index_v_b].replace(",", "."));
							double temp_F_b = Double.parseDouble(temp_Dataset[temp_Index_F_b].replace(",", "."));
							Double.parseDouble(temp_Dataset[temp_Index_Eff].replace(",", "."));
							// Only rows with ability above 0 count, and the one with the smallest
							// v_b times F_b wins. Example: (2, 500) = 1000 and (1.5, 600) = 900
							// with ability 1, and (1, 300) with ability 0, select the 900 row.
							if (temp_IndexMin_P2 < 0 && temp_Ability > 0.0) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_v_b * temp_F_b;
							} else if (temp_Ability > 0.0 && (temp_v_b * temp_F_b) < temp_Min_P2) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_v_b * temp_F_b;
							}
						}
						// With no positive ability in any row, the index stays -1 and failure text
						// 3 is shown.
						if (temp_IndexMin_P2 >= 0) {
							takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray,
									temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
							// Marks the data as taken from the database before the axis
							// recalculates.
							manualInput.setActValue(false);
							axis.calcLoadCycleAxis();
							temp_WizardFinished = false;
							wizardState = 1;
						} else {
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
							temp_WizardFinished = false;
							wizardState = 0;
						}
					}
				}
				// Back is checked after start/next handling, so pressing back also closes the
				// wizard after a successful selection in the same call.
				if (_back) {
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
			case 1:
				// In state 1 next closes the wizard and keeps the state, while back closes it and
				// resets to 0.
				if (_next) {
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
		}
		return temp_WizardFinished;
	}

	/**
	 * Only resets the state on start and never finishes, so this path always returns false.
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next,
			boolean _back) {
		boolean temp_WizardFinished = false;
		if (_start) {
			wizardState = 0;
		}
		return temp_WizardFinished;
	}

}
