import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Toolkit;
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

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** DrvComp_271.java - Declaration of class DrvComp_271 based on DrvComp
*   Implements drive-component of type 271 (spindle)
*/

public class DrvComp_271 extends DrvComp {
// Basisdaten dieses Antriebsbauteil-Typs

    private final int TYPE = 271; // Typnummer dieses Antriebsbauteils
    
	private final String DRV_COMP_PICT_NAME = "spindle.png"; // Dateiname des Bildes dieses Antriebsbauteils
	private final String DRV_COMP_DETAILS_PICT_NAME = "spindle_details.png"; // Dateiname des detaillierteren Bildes dieses Antriebsbauteils

	private final String TEMPLATE_FILE_NAME = "templ_271.htm"; // Dateiname der Template-Datei dieses Bauteils für den Export
	/**
	 * An empty name means this type has no internal database file.
	 */
	private final String DATABASE_FILE_NAME = ""; // Keine interne Datenbankdatei
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_271.txt"; // Konfigurationsdatei der Bauteil-Datenbank

	// Namen der Betriebsdatenwerte (deutsch, englisch)
	private final String[][] NOM_DATA_NAMES = {
	{ "Trägheitsmoment Spindel J", "Steigung Spindel p", "Wirkungsgrad \u03B7 ", "Reibwert Führung \u03BC ",
			"Neigung \u03B2", "Masse Last m", "Lastkraft FL", "Lastausgleich m_A", "Kraftausgleich F_A" },
	{ "Inertia spindle J", "Pitch spindle p", "Efficiency \u03B7 ", "Friction coeff. guidance \u03BC ", "Incline \u03B2",
			"Mass load m", "Force load FL", "Load compensation m_A", "Force compensation F_A" } };

	// Einheiten der Betriebsdatenwerte, wie oben.
	private final String[] NOM_DATA_UNITS = { "kgm\u00B2", "m", "", "", "grd", "kg", "N", "kg", "N" };

	// Anzeigeoptionen der Betriebsdatenwerte
	private final int[] NOM_DATA_DISPLAY_CONFIG = { 1, 1, 1, 1, 1, 1, 1, 1, 1 };

	// Die Fehlertexte dieses Bauteils
	private final String[][][] MESSAGE_TABLE_DATA = {
			// Deutsche Fehler/Warnungs-Beschreibungen und Handlungsanweisungen
			{ { "<html>Lastdaten sind plausibel.<html>", "Nicht erforderlich." },
					{ "<html>Mechanik wird nicht überlastet.<html>", "Nicht erforderlich." },
					{ "<html>Trägheitsmoment der Spindel J kann nicht 0 sein.<html>",
							"<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>" },
					{ "<html>Masse der Last m kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>" },
					{ "<html>Steigung der Spindel p kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>" },
					{ "<html>Maximale Beschleunigung kann nicht gr\u00f6\u00dfer Erdbeschleunigung g sein.<html>",
							"<html>Lastausgleich auf 0 setzen oder Beschleunigung reduzieren.<html>" } },

			// Englische Fehler/Warnungs-Beschreibungen und Handlungsanweisungen
			{ { "<html>Load data are feasible.<html>", "Not needed." },
					{ "<html>Mecanical system isn't overloaded.<html>", "Not needed." },
					{ "<html>Spindle inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Mass load m can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Pitch spindle p can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
					{
							"<html>Maximum acceleration can't be larger than earth acceleration g.<html>",
							"<html>Load compensation has to be set to 0 or acceleration has to be reduced.<html>" } } };

	// Parameter dieses Antriebsbauteils
	private Parameter spindleInertia = new Parameter("Trägheitsmoment Spindel J", "Inertia J", 0.0, 0.0,
			Double.MAX_VALUE, "kgm\u00B2", SAVE, NO_USE_FOR_OPT);
	private Parameter loadForce = new Parameter("Lastkraft FL", "Load force FL", 0.0, 0.0, Double.MAX_VALUE, "N", SAVE,
			NO_USE_FOR_OPT);
	private Parameter spindleIncline = new Parameter("Neigung beta", "Incline beta", 0.0, 0.0, 360.0, "grd", SAVE,
			NO_USE_FOR_OPT);
	private Parameter loadMass = new Parameter("Masse Last m", "Mass m", 0.0, 0.0, Double.MAX_VALUE, "kg", SAVE,
			NO_USE_FOR_OPT);
	private Parameter spindlePitch = new Parameter("Steigung Spindel p", "Pitch spindle p", 0.0, 0.0, Double.MAX_VALUE,
			"m", SAVE, NO_USE_FOR_OPT);
	private Parameter spindleEfficiency = new Parameter("Wirkungsgrad Spindel", "Efficiency spindle", 1.0, 0.0, 1.0, "",
			SAVE, NO_USE_FOR_OPT);
	private Parameter frictionCoefficient = new Parameter("Reibwert Führung", "Friction coefficient", 0.0, 0.0,
			Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private Parameter loadCompensation = new Parameter("Lastausgleich m_A", "Load compensation m_A", 0.0, 0.0,
			Double.MAX_VALUE, "kg", SAVE, NO_USE_FOR_OPT);
	private Parameter forceCompensation = new Parameter("Kraftausgleich F_A", "Force compensation F_A", 0.0, 0.0,
			Double.MAX_VALUE, "N", SAVE, NO_USE_FOR_OPT);

	// Type specific variables
	double maxOccuredAcceleration = 0.0;
	/**
	 * g in m/s², used for weight, friction and the limit in the acceleration check.
	 */
	private final double EARTH_ACCELEARTION = 9.81;

	// Attribute der berechneten Zeitwerte und der berechneten Daten (Gruppe, Name, Einheit)
	protected final String[][] CALCULATED_DATA_ATTR_0 = { { "", "Zeit", "s" }, { "", "Time", "s" } };
	/**
	 * The group name depends on TYPE, so it is set before these fields are initialised.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "m" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output position", "m" } };
	protected final String[][] CALCULATED_DATA_ATTR_2 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsgeschwindigkeit", "m/s" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "m/s" } };
	protected final String[][] CALCULATED_DATA_ATTR_3 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "m/s\u00B2" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "m/s\u00B2" } };
	protected final String[][] CALCULATED_DATA_ATTR_4 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangskraft", "N" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output force", "N" } };
	protected final String[][] CALCULATED_DATA_ATTR_5 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_6 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad" } };
	protected final String[][] CALCULATED_DATA_ATTR_7 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_8 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s\u00B2" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s\u00B2" } };
	protected final String[][] CALCULATED_DATA_ATTR_9 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm" } };
	protected final String[][] CALCULATED_DATA_ATTR_10 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_11 = { { Settings.getDrvCompGroupName(TYPE)[0], "Ein Rechtslauf", "" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "On counterclockwise", "" } };
	protected final String[][] CALCULATED_DATA_ATTR_12 = { { Settings.getDrvCompGroupName(TYPE)[0], "Ein Linkslauf", "" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "On clockwise", "" } };
	protected final String[][] CALCULATED_DATA_ATTR_13 = { { Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", "" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "On/Off", "" } };
	protected final String[][] CALCULATED_DATA_ATTR_14 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min" } };

	// Berechnete Zeitwerte und berechnete Daten
	double[] timeValues, outputPositions, outputSpeeds, outputAccelerations, outputForces, outputPowers, inputPositions,
			inputSpeeds, inputAccelerations, inputTorques, inputPowers, spareValues11, spareValues12, operationStates, zeroValues;

	// Texte des Wizards für die einzelnen Betriebsdatenwerte (deutsch, englisch)
	private final String[][] WIZARD_CONFIG_TEXT = {
			{ "Bitte geben Sie das Trägheitsmoment der Spindel ein.", "Please insert spindle inertia." },
			{ "Bitte geben Sie die Steigung der Spindel ein.", "Please insert spindle pitch." },
			{ "Bitte geben Sie den Wirkungsgrad der Spindel ein.", "Please insert spindle efficiency." },
			{ "Bitte geben Sie den Reibwert der Führung ein.", "Please insert friction coefficient of the guidance." },
			{ "Bitte geben Sie die Neigung der Spindel bezogen auf die Horizontale ein.",
					"Please insert incline of spindle in relation to horizontal position." },
			{ "Bitte geben Sie die Masse der Last ein.", "Please insert load mass." },
			{ "Bitte geben Sie, falls vorhanden, die zusätzlich wirkende Lastkraft ein.",
					"Please insert if existent the additionally acting load force." },
			{ "Bitte geben Sie, falls vorhanden, die Masse des Lastausgleiches ein.",
					"Please insert if existent the mass of load compensation." },
			{ "Bitte geben Sie, falls vorhanden, die Kraft des Kraftausgleiches ein.",
					"Please insert if existent the force of force compensation." } };

	// Lastzyklus-Editor dieses Bauteils
	private LCE_lin loadCycleEditor_linear;

	/***********************/
	/* Construction Method */
	/***********************/
	public DrvComp_271(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		// The base class must exist first, because its parameter and GUI fields are filled in
		// here.
		super(_project, _axis, _mainDrvComp, _language);
		drvCompType.setActValue(TYPE);

		// ========================================================
		// SET OTHER CONSTANTS OF THIS DRIVE-COMP
		// ========================================================
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		faultTexts = MESSAGE_TABLE_DATA;
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;

		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language
				.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

		// ========================================================
		// ADD OWN PARAMETERS TO THE PARAMETERLIST
		// ========================================================
		parameterList.add(spindleInertia);
		// The order fixes the parameter indices used by setParAsString, getParAsStringList and the
		// export tags.
		parameterList.add(loadForce);
		parameterList.add(spindleIncline);
		parameterList.add(loadMass);
		parameterList.add(spindlePitch);
		parameterList.add(spindleEfficiency);
		parameterList.add(frictionCoefficient);
		parameterList.add(loadCompensation);
		parameterList.add(forceCompensation);

		// add general parameters as data source
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);

		// ========================================================
		// CREATE THE GUI-COMPONENTS FOR NOMINAL DATA VIEW
		// ========================================================
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		// The detail image is loaded as a resource next to this class.
		URL imageUrl = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(imageUrl));

		// One label, unit, value field and load field per nominal value, all sized by the names of
		// the first language.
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
			nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
			wizardEnabledNomDataFields[i] = false;
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		}

		// Display the nominal datafields
		setNomDataValueFields();

		// Reset the load data fields
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText("");
		loadDataValueFields[5].setText("");
		loadDataValueFields[6].setText("");
		loadDataValueFields[7].setText("");
		loadDataValueFields[8].setText("");

		// ========================================================
		// CREATE OWN LOADCYCLE-EDITOR (a "LCE_lin" in this case)
		// ========================================================
		loadCycleEditor_linear = new LCE_lin(_project, _axis, this, language.getActIntValue());

		// =============================================================
		// INIT PARAMETER AND GUI TEXT
		// =============================================================
		initParameterAndGUIText();

		// =============================================================
		// INIT FAULT ARRAY
		// =============================================================
		reworkValidFaultsArray();
	}

	// ======================================================================================
	// Zeigt die Werte der Parameter, umgerechnet in die aktive Einheit, in den Betriebsdatenfeldern an.
	// ======================================================================================
	public void setNomDataValueFields() {
		dataSourceLabel.setText(dataSource.getActText());

		// Parameters are stored in base units and divided by the active unit divisor for display.
		// The order of the fields matches NOM_DATA_NAMES, not parameterList.
		nomDataValueFields[0].setText(Settings.formatDouble(
				spindleInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(
				spindlePitch.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(
				spindleEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(
				frictionCoefficient.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(
				spindleIncline.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(
				loadMass.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(
				loadForce.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(
				loadCompensation.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(
				forceCompensation.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
	}

	// ======================================================================================
	// Calculate the load cycle and return the calculated data as an "ArrayList<double[]>"
	// ======================================================================================
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {

		// Obtain the calculated values from the load-cycle editor
		calcDataFromRightNeighbourValuesList = loadCycleEditor_linear.getCalcDataValues();
		// The counts drive the decision below whether to reallocate the result arrays.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0; // default in case of no real calculated data
		// An empty list from the editor gives zero samples and zero-length arrays instead of an
		// exception.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}

		// Initialize Work-Variables
		double loadForceValue = 0.0;
		double linearForce = 0.0;
		double staticForceLoad = 0.0;
		double accForceLoad = 0.0;
		double staticForceLoadComp = 0.0;
		double accForceLoadComp = 0.0;
		double frictionForce;
		double outputSpeed = 0.0;
		double outputAcceleration = 0.0;
		double inputTorque = 0.0;
		double inputPower = 0.0;
		double outputPower = 0.0;
		double accTorque;
		double linForceTorque;

		// Create the value arrays only when the number of values has changed
		if ((numberOfValues_new != numberOfValues_old) || (timeValues == null)) {
			timeValues = new double[numberOfValues_new];
			outputPositions = new double[numberOfValues_new];
			outputSpeeds = new double[numberOfValues_new];
			outputAccelerations = new double[numberOfValues_new];
			outputForces = new double[numberOfValues_new];
			outputPowers = new double[numberOfValues_new];
			inputPositions = new double[numberOfValues_new];
			inputSpeeds = new double[numberOfValues_new];
			inputAccelerations = new double[numberOfValues_new];
			inputTorques = new double[numberOfValues_new];
			inputPowers = new double[numberOfValues_new];
			spareValues11 = new double[numberOfValues_new];
			spareValues12 = new double[numberOfValues_new];
			operationStates = new double[numberOfValues_new];
			zeroValues = new double[numberOfValues_new];
		}

		// =======================================================
		// CALCULATE THE LOAD CYCLE DATA
		// =======================================================
		for (int i = 0; i < numberOfValues_new; i++) {
			// Time
			timeValues[i] = calcDataFromRightNeighbourValuesList.get(0)[i];

			// Output position
			outputPositions[i] = calcDataFromRightNeighbourValuesList.get(1)[i];

			// Output speed
			// ==========================================
			outputSpeeds[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			outputSpeed = outputSpeeds[i];

			// Output acceleration
			// ==========================================
			outputAccelerations[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			outputAcceleration = outputAccelerations[i];

			// Output force
			// ==========================================
			loadForceValue = 0.0;
			// Load force always opposes motion: it takes the sign of the output speed, and at
			// standstill it is 0, so a held position adds no external load force.
			if (outputSpeed > 0.0) {
				// Column 6 of the load-cycle editor data adds to the nominal load force per
				// sample; the sum is negated when the speed is negative.
				loadForceValue = loadForce.getActValue() + calcDataFromRightNeighbourValuesList.get(6)[i];
			}
			if (outputSpeed < 0.0) {
				loadForceValue = -loadForce.getActValue() - calcDataFromRightNeighbourValuesList.get(6)[i];
			}
			outputForces[i] = loadForceValue;

			// Output power
			// ==========================================
			outputPower = loadForceValue * outputSpeed / 1000.0; // in kW
			outputPowers[i] = outputPower;

			// Input position, speed and acceleration
			// ==========================================
			if (spindlePitch.getActValue() == 0.0) {
				inputPositions[i] = 0.0;
				inputSpeeds[i] = 0.0;
				inputAccelerations[i] = 0.0;
			}
			else {
				// One pitch of travel is one revolution (2π rad). For example, 0.05 m travel with
				// a 0.01 m pitch gives 5 revolutions, about 31.4 rad.
				inputPositions[i] = (outputPositions[i] / spindlePitch.getActValue()) * 2.0 * Math.PI;
				// Result is in 1/min, with no 2π factor: 0.2 m/s with a 0.01 m pitch gives 20
				// rev/s, which is 1200 1/min.
				inputSpeeds[i] = (outputSpeeds[i] / spindlePitch.getActValue()) * 60.0;
				// Result is in rad/s². For example, 1 m/s² with a 0.01 m pitch gives 100 rev/s²,
				// about 628 rad/s².
				inputAccelerations[i] = (outputAccelerations[i] / spindlePitch.getActValue()) * 2.0 * Math.PI;
			}

			// Friction force
			// ==========================================
			frictionForce = 0.0;
			// Friction needs motion; at standstill it is left at 0 and is not treated as static
			// friction.
			if (outputSpeed != 0) // no friction is taken into account at standstill
			{
				// Normal force is (m + extra mass from column 5) * g * |cos(incline)|, where
				// column 4 adds to the incline in degrees. The abs keeps friction from changing
				// sign past 90°, and the sign is then set from the direction of travel.
				frictionForce = (loadMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i])
						* EARTH_ACCELEARTION
						* frictionCoefficient.getActValue()
						* Math.abs(Math.cos((spindleIncline.getActValue() + calcDataFromRightNeighbourValuesList
								.get(4)[i])
								* Math.PI
								/ 180.0));
				// Like the load force, friction opposes motion, so it follows the sign of the
				// speed.
				if (outputSpeed < 0.0) {
					frictionForce = -frictionForce;
				}
			}

			// Force caused by load and acceleration
			// ==========================================
			staticForceLoad = (loadMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i])
					* EARTH_ACCELEARTION
					* Math.sin((spindleIncline.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i]) * Math.PI
							/ 180.0);
			accForceLoad = (loadMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i])
					* outputAcceleration;
			// The counterweight pulls against gravity with its full weight, with no incline
			// factor. Its inertia adds to the accelerated mass, so accForceLoadComp is added, not
			// subtracted.
			staticForceLoadComp = loadCompensation.getActValue() * EARTH_ACCELEARTION;
			accForceLoadComp = loadCompensation.getActValue() * outputAcceleration;

			// Linear force
			// ==========================================
			linearForce = loadForceValue + frictionForce + staticForceLoad + accForceLoad - staticForceLoadComp
					+ accForceLoadComp - forceCompensation.getActValue();

			// Input torque
			// ==========================================
			if (calcDataFromRightNeighbourValuesList.get(9)[i] == 3.0) // Pause?
			{
				inputTorque = 0.0;
			}
			else {
				// Torque equals force times pitch / 2π. For example, 1000 N with a 0.01 m pitch
				// gives about 1.59 Nm before efficiency.
				linForceTorque = linearForce * spindlePitch.getActValue() / 2.0 / Math.PI;
				// When the force and the speed have the same sign, the motor drives, so losses
				// raise the needed torque.
				if (linearForce * outputSpeed > 0.0) // Drive?
				{
					// A spindle efficiency of 0 would give infinity here. The parameter's range
					// allows 0.
					linForceTorque = linForceTorque / spindleEfficiency.getActValue();
				}
				// When the force and the speed have opposite signs, the load feeds energy back, so
				// losses reduce the torque the motor must brake.
				if (linearForce * outputSpeed < 0.0) // Brake?
				{
					linForceTorque = linForceTorque * spindleEfficiency.getActValue();
				}
				// Only the spindle inertia is added here. The mass inertia of the load is already
				// in linearForce.
				accTorque = spindleInertia.getActValue() * inputAccelerations[i];
				inputTorque = linForceTorque + accTorque;
			}
			inputTorques[i] = inputTorque;

			// Input power
			// ==========================================
			inputPower = (inputTorque * inputSpeeds[i]) * 2.0 * Math.PI / 60.0 / 1000.0; // in kW
			inputPowers[i] = inputPower;

			// Operation states
			// ==========================================
			if ((inputSpeeds[i] == 0.0) && (inputTorques[i] == 0.0)
					&& (calcDataFromRightNeighbourValuesList.get(9)[i] == 3.0))
			// Pause?
			{
				operationStates[i] = 0.0;
			}
			else if (inputSpeeds[i] > 0.0) // On_counterclockwise?
			{
				operationStates[i] = 1.0;
			}
			else {
				operationStates[i] = 2.0;
			} // On_clockwise?

			// Zero values
			// ==========================================
			zeroValues[i] = 0.0;

			// Find Maximums for fault handling
			// =====================================
			if (i == 0) {
				maxOccuredAcceleration = outputAcceleration;
			}
			else {
				// Only the signed maximum is kept, so strong deceleration (large negative values)
				// does not trigger the check against g.
				maxOccuredAcceleration = Math.max(maxOccuredAcceleration, outputAcceleration);
			}
		}
		// =======================================================
		// END OF LOAD CYCLE CALCULATION
		// =======================================================

		// Update the fault array with the new results
		reworkValidFaultsArray();

		// Collect the calculated time values and data with their attributes
		calculatedTimeAttributesList.clear();
		calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
		calculatedTimeValuesList.clear();
		calculatedTimeValuesList.add(timeValues);
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(outputPositions);
		calculatedDataValuesList.add(outputSpeeds);
		calculatedDataValuesList.add(outputAccelerations);
		calculatedDataValuesList.add(outputForces);
		calculatedDataValuesList.add(outputPowers);
		if (_transferToChart) {
			project.getChartPanel().clearAllChartData();
			project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
			project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}

		// Fill only the time and the relevant input data into the calcDataToLeftNeighbourValuesList
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add(timeValues);
		calcDataToLeftNeighbourValuesList.add(inputPositions);
		calcDataToLeftNeighbourValuesList.add(inputSpeeds);
		calcDataToLeftNeighbourValuesList.add(inputAccelerations);
		calcDataToLeftNeighbourValuesList.add(inputTorques);
		calcDataToLeftNeighbourValuesList.add(inputPowers);
		calcDataToLeftNeighbourValuesList.add(operationStates);
		calcDataToLeftNeighbourValuesList.add(zeroValues);

		// This returns the shared member list itself, which is cleared and refilled on the next
		// call.
		return calcDataToLeftNeighbourValuesList;
	}

	// ======================================================================
	// Gibt das Lastzyklus-Editor-Panel an den Lastzyklus-Editor dieses Bauteils weiter.
	// ======================================================================
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
		loadCycleEditor_linear.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
	}

	// ======================================================================================
	// Übernimmt die neuen Inhalte der GUI-Wertefelder in die Parameter dieses Bauteils.
	// ======================================================================================
	public void reworkNomDataValueFields() {
		// Each input is converted to base units and then shown again with 4 decimals, which
		// normalises what the user typed.
		spindleInertia.setActValue(dataUnitLabels[0].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(
				spindleInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		spindlePitch.setActValue(dataUnitLabels[1].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(
				spindlePitch.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		spindleEfficiency.setActValue(dataUnitLabels[2].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(
				spindleEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		frictionCoefficient.setActValue(dataUnitLabels[3].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(
				frictionCoefficient.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		spindleIncline.setActValue(dataUnitLabels[4].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(
				spindleIncline.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadMass.setActValue(dataUnitLabels[5].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(
				loadMass.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadForce.setActValue(dataUnitLabels[6].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(
				loadForce.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadCompensation.setActValue(dataUnitLabels[7].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(
				loadCompensation.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		forceCompensation.setActValue(dataUnitLabels[8].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble(
				forceCompensation.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));

	}

	// ======================================================================================
	// Bestimmt den "validFaults"-Vektor dieses Bauteils aus den Parametern und der maximalen Beschleunigung,
	// setzt das Bild des Anwahlbuttons (grün/rot) und die Bauteilfähigkeit.
	// ======================================================================================
	public boolean[] reworkValidFaultsArray() {
		// Faults 0 and 1 are summary flags ("data ok", "mechanics ok"). Each detected fault clears
		// one of them, so checks must set them to true first.
		validFaults = new boolean[faultTexts[0].length];

		// Load data ok
		validFaults[0] = true;

		// Mechanic ok
		validFaults[1] = true;

		// Spindle inertia J has to be unequal 0
		if (spindleInertia.getActValue() == 0.0) {
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[2] = false;
		}

		// Mass of the load m has to be unequal 0
		if (loadMass.getActValue() == 0.0) {
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[3] = false;
		}

		// Pitch of the spindle p has to be unequal 0
		if (spindlePitch.getActValue() == 0.0) {
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[4] = false;
		}

		// Maximum acceleration can't be larger than earth acceleration g in case of load compensation
		if ((maxOccuredAcceleration > EARTH_ACCELEARTION) && (loadCompensation.getActValue() > 0.0)) {
			validFaults[5] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[5] = false;
		}

		// Bild des Anwahlbuttons abhängig von "validFaults" bestimmen
		URL buttonImageUrl;
		int buttonImageNumber;
		if (validFaults[0] && validFaults[1]) {
			buttonImageUrl = getClass().getResource("greenPoint.png");
			buttonImageNumber = 0;
		}
		else {
			buttonImageUrl = getClass().getResource("redPoint.png");
			buttonImageNumber = 1;
		}
		// Components shown as database entries have no axis button to update.
		if (!databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this, buttonImageNumber);
		}
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(buttonImageUrl));

		// Only the load data flag (0) decides the ability. A mechanical overload (flag 1) makes
		// the button red but leaves the ability at 1.
		if (validFaults[0] == false) {
			drvCompAbility = -1;
		}
		else {
			drvCompAbility = 1;
		}
		return validFaults;

	}

	// ==================================================================================
	// Liefert alle zu speichernden Parameter dieses Bauteils und seines Lastzyklus-Editors als StringList.
	// ==================================================================================
	public ArrayList<String> getParAsStringList() {
		// Each own-parameter line is "-1, index, value". The index is the position in
		// parameterList, so the order of the adds in the constructor fixes the saved file format.
		ArrayList<String> parList = new ArrayList<String>(0);

		// Eigene Parameter, gekennzeichnet mit "-1"
		for (int i = 0; i < parameterList.size(); i++) {
			if (parameterList.get(i).getSave() == true) {
				parList.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
			}
		}

		// Parameter des Lastzyklus-Editors, gekennzeichnet mit "0"
		ArrayList<String> loadCycleParList = loadCycleEditor_linear.getParAsStringList();
		for (int j = 0; j < loadCycleParList.size(); j++) {
			// Editor lines get the prefix "0"; setParAsString routes this index back to
			// loadCycleEditor_linear.
			parList.add("0" + "\t" + loadCycleParList.get(j));
		}

		return parList;
	}

	// ==================================================================================
	// Setzt einen Parameter aus einer Zeile der Parameterliste: eigene Parameter (Index "-1") direkt,
	// Parameter des Lastzyklus-Editors (Index "0") über diesen.
	// ==================================================================================
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		boolean parWriteOk = true; // default value

		try {
			int loadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			// A non-negative first field addresses a load cycle editor. Only index 0 exists here,
			// and any other index is rejected.
			if (loadCycleEditorIndex >= 0) // line belongs to a load cycle editor
			{
				// The editor index is removed so the sub-editor gets the line in its own format.
				_temp_ParElementsList.remove(0);
				if (loadCycleEditorIndex == 0) {
					parWriteOk = loadCycleEditor_linear.setParAsString(_temp_ParElementsList);
				}
				else {
					parWriteOk = false;
				}
			}
			else { // line belongs to an own parameter
				// The parameter index and the value are taken from the end of the line, from the
				// last two fields.
				int parNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
				parWriteOk = parameterList.get(parNumber).setActValueAsString(
						_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
				setNomDataValueFields();
			}
		} catch (Exception e) {
			parWriteOk = false;
			e.printStackTrace();
		}

		return parWriteOk;
	}

	// ======================================================================
	// Schließt das Setzen der Parameter im Lastzyklus-Editor ab.
	public void finishParSetting() {
		loadCycleEditor_linear.finishParSetting();
	}

	// ======================================================================
	// Liefert die Exportdaten dieses Bauteils als Byte-Array. Dazu wird die Template-Datei gelesen und jeder
	// Platzhalter "{Nummer:Art}" durch den entsprechenden Inhalt ersetzt.
	public byte[] getExportData(String _type, String _absPicPathName) {
		byte[] outputByteArray = new byte[0];

		// An empty template name means no export, so an empty array is returned.
		if (templateFileName.equals("")) {
			return outputByteArray;
		}

		try {
			// Laden der Template-Datei
			URL url = getClass().getResource(templateFileName);
			InputStream inputStream = url.openStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			int readChar;
			int state = 0;
			StringBuffer tagBuffer = new StringBuffer(0);

			// Two-state scanner. State 0 copies characters, and state 1 collects the text between
			// '{' and '}' as a tag of the form "number:kind".
			while ((readChar = reader.read()) != -1) {
				switch (state) {
				case 0: // Zeichen kopieren, bis ein Platzhalter beginnt
					if (readChar == '{') {
						state = 1;
						tagBuffer.setLength(0);
					}
					else {
						// Characters are written as single bytes, so only the low byte of each
						// character is kept.
						outputStream.write((char) readChar);
					}
					break;

				case 1:
					if (readChar == '}') {
						state = 0;

						// Replace the tag with the corresponding value
						String[] parts = tagBuffer.toString().split(":");
						tagBuffer.setLength(0);

						// First part is the parameter number, negative for special objects
						int parNumber = Integer.parseInt(parts[0]);

						// Negative numbers select special content by kind. Non-negative ones index
						// parameterList, and out-of-range indices produce empty text.
						if (parNumber < 0) // Special objects: load cycle editor, icon, diagram, chart
						{
							// In case of a sub-loadcycle-editor here one is found.
							if (parts[1].equals("object")) {
								// Obtain the byte-array of the sub-loadcycle-editor
								byte[] byteArray = loadCycleEditor_linear.getExportData(_absPicPathName);
								for (int j = 0; j < byteArray.length; j++) {
									outputStream.write((char) byteArray[j]);
								}
							}
							// In case of an icon the icon will be copied into the picture directory
							else if (parts[1].equals("icon")) {
								// Get the absolute name of the destination file
								String absDestinationPath = _absPicPathName + File.separator + drvCompDetailPictName;

								// Copy the file to the destination
								FileOutputStream outputStream1 = null;
								InputStream inputStream1 = null;
								try {
									URL url1 = getClass().getResource(drvCompDetailPictName);
									inputStream1 = url1.openStream();
									outputStream1 = new FileOutputStream(absDestinationPath);
									while ((readChar = inputStream1.read()) != -1) {
										outputStream1.write(readChar);
									}
								} catch (IOException e) {
									e.printStackTrace();
								} finally {
									if (inputStream1 != null) {
										try {
											inputStream1.close();
										} catch (IOException e) {
										}
									}
									if (outputStream1 != null) {
										try {
											outputStream1.close();
										} catch (IOException e) {
										}
									}
								}

								// Generate a relative name of the destination path
								String relDestinationPath;
								// For htm only the last folder of the picture path is kept, so the
								// link is relative to the document. pdf gets the absolute path,
								// and other types get an empty one.
								if (_type.equals("htm")) {
									relDestinationPath = _absPicPathName.substring(_absPicPathName.lastIndexOf(File.separator) + 1)
											+ File.separator + drvCompDetailPictName;
								}
								else if (_type.equals("pdf")) {
									relDestinationPath = _absPicPathName + File.separator + drvCompDetailPictName;
								}
								else {
									relDestinationPath = "";
								}

								// Replace all "\" with "/"
								char[] chars = relDestinationPath.toCharArray();
								for (int i = 0; i < chars.length; i++) {
									if (chars[i] == '\\') {
										chars[i] = '/';
									}
								}
								relDestinationPath = String.valueOf(chars);

								// Insert destination path into the tag
								tagBuffer.append(relDestinationPath);
							}
							// In case of a relative path to a diagram the corresponding
							// diagram is created and stored in the picture directory
							else if (parts[1].equals("diagram")) {
								// Generate the diagram as a BufferedImage
								BufferedImage diagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
								Graphics2D g2 = diagramImage.createGraphics();
								drawLoadDiagram(g2);

								// Store the diagram
								String absDestinationPath = _absPicPathName + File.separator + drvCompDiagramName;
								ImageIO.write(diagramImage, "png", new File(absDestinationPath));

								// Generate a relative name of the destination path
								String relDestinationPath;
								if (_type.equals("htm")) {
									relDestinationPath = _absPicPathName.substring(_absPicPathName.lastIndexOf(File.separator) + 1)
											+ File.separator + drvCompDiagramName;
								}
								else if (_type.equals("pdf")) {
									relDestinationPath = _absPicPathName + File.separator + drvCompDiagramName;
								}
								else {
									relDestinationPath = "";
								}

								// Replace all "\" with "/"
								char[] chars = relDestinationPath.toCharArray();
								for (int i = 0; i < chars.length; i++) {
									if (chars[i] == '\\') {
										chars[i] = '/';
									}
								}
								relDestinationPath = String.valueOf(chars);

								// Insert destination path into the tag
								tagBuffer.append(relDestinationPath);
							}
							// In case of a Chart-Panel here one is found.
							else if (parts[1].equals("chart")) {
								// Obtain the byte-array of the chart panel
								byte[] byteArray = project.getChartPanel().getExportData(_type, _absPicPathName, "");
								for (int j = 0; j < byteArray.length; j++) {
									outputStream.write((char) byteArray[j]);
								}
							}

						}
						else if (parNumber < parameterList.size()) // Parameter lies between the valid index limits
						{

							String sourceText = "";

							// Generate the "name"
							if (parts[1].equals("name")) {
								sourceText = parameterList.get(parNumber).getName()[language.getActIntValue()];
							}

							// Generate the "value"
							else if (parts[1].equals("value")) {
								sourceText = parameterList.get(parNumber).getAsFormattedString(language.getActIntValue());
							}

							// Generate the "unit"
							else if (parts[1].equals("unit")) {
								sourceText = parameterList.get(parNumber).getUnit();
							}

							tagBuffer.append(sourceText);
						}
						// The replacement text is written by character, as in state 0. Tags of
						// kind "object" and "chart" write directly and leave tagBuffer empty.
						for (int i = 0; i < tagBuffer.length(); i++) {
							outputStream.write(tagBuffer.charAt(i));
						}
					}
					else {
						tagBuffer.append((char) readChar);
					}
					break;
				} // end switch
			} // end while
			outputByteArray = outputStream.toByteArray();
		} catch (IOException IOe)
		{
			IOe.printStackTrace();
		}
		return outputByteArray;
	}

	// =======================================================
	// Initializes parameter and GUI texts, also of the load cycle editor
	// =======================================================
	protected void initParameterAndGUIText() {
		super.initParameterAndGUIText();

		loadCycleEditor_linear.setLanguage(language.getActIntValue());
	}

	// =======================================================
	// FREEZE GUI
	// =======================================================
	public void freezeGUI() {
		// Set nominal data fields to display only
		if (nomDataValueFields != null) {
			for (int i = 0; i < nomDataValueFields.length; i++) {
				nomDataValueFields[i].setEditable(false);
				nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}

		// Perform from here the freezing of the attached loadcycle editor
		loadCycleEditor_linear.freezeGUI();
	}

	// =====================================================================================
	// UNFREEZE GUI
	// =====================================================================================
	public void unFreezeGUI() {
		// This assumes a timer exists. Before the wizard has ever run, wizardBlinkTimer could
		// still be null.
		wizardBlinkTimer.cancel();

		if (nomDataValueFields != null) {
			// Set nominal data fields to edit or not dependent from "manualInput" state of this component
			for (int i = 0; i < nomDataValueFields.length; i++) {
				// Fields are editable only if manual input is active for this component and the
				// type allows manual configuration.
				nomDataValueFields[i].setEditable(manualInput.getActState()
						&& Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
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
			// The loop is bounded by the length of nomDataValueFields. Both arrays are created
			// with the same length in the constructor.
			for (int i = 0; i < nomDataValueFields.length; i++) {
				wizardEnabledNomDataFields[i] = false;
			}
		}
		// Perform from here the un-freezing of the attached loadcycle editor
		loadCycleEditor_linear.unFreezeGUI();
	}

	// =====================================================================================
	// Executes one step of the wizard: first the wizard of the load cycle editor runs,
	// then the nominal data of this component are entered one after another
	// =====================================================================================
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean wizardFinished = false;
		boolean subWizardFinished = false;

		// Start state machine
		if (_start) {
			// A start always resets to state 0, where the sub-wizard of the load cycle editor runs
			// first.
			wizardState = 0;
		}

		// State machine
		switch (wizardState) {
		// In this state the steps are forwarded to the wizard of the load cycle editor until it has finished
		case 0:
			// Start the wizard of the load cycle editor
			if (_start) {
				subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, true, false, false);
				// Stay in this state while the sub-wizard has not finished
				if (!subWizardFinished) {
					wizardFinished = false;
					wizardState = 0;
				}
				else {
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
							+ WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					// Clear the failure message
					_wizardPanel.setFailureMessageBox("");
					// Enable first nominal data input and set focus
					nomDataValueFields[0].setEditable(true); // inertia
					wizardEnabledNomDataFields[0] = true;
					nomDataValueFields[0].requestFocus();
					// One blink timer per run of this wizard, with a 500 ms period. It is
					// cancelled when the wizard is left either forwards or backwards.
					wizardBlinkTimer = new Timer();
					wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
					wizardFinished = false;
					wizardState = 1;
				}
			}
			// Forward the next step to the wizard of the load cycle editor
			if (_next) {
				subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, true, false);
				// Stay in this state while the sub-wizard has not finished
				if (!subWizardFinished) {
					wizardFinished = false;
					wizardState = 0;
				}
				else {
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
							+ WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					// Clear the failure message
					_wizardPanel.setFailureMessageBox("");
					// Enable first nominal data input and set focus
					nomDataValueFields[0].setEditable(true); // inertia
					wizardEnabledNomDataFields[0] = true;
					nomDataValueFields[0].requestFocus();
					wizardBlinkTimer = new Timer();
					wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
					wizardFinished = false;
					wizardState = 1;
				}
			}
			// Forward the back step to the wizard of the load cycle editor
			if (_back) {
				subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);
				// Stay in this state while the sub-wizard has not finished
				if (!subWizardFinished) {
					wizardFinished = false;
					wizardState = 0;
				}
				// Wizard has finished
				else {
					// Stop the blink timer
					wizardBlinkTimer.cancel();
					wizardFinished = true;
					wizardState = 0;
				}
			}

			break;

		// Inertia input: go ahead only if the input value is greater than 0, otherwise show a failure message
		case 1:
			// Go ahead
			if (_next) {
				// Enter in next wizard step only, if input value ok
				if (spindleInertia.getActValue() > 0.0)
				{
					// Disable input
					nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
					nomDataValueFields[0].setEditable(false); // inertia
					wizardEnabledNomDataFields[0] = false;
					nomDataValueFields[0].setText(Settings.formatDouble(
							spindleInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					// Do not touch the failure message input
					// Enable the next input field and set focus
					nomDataValueFields[1].setEditable(true); // pitch
					wizardEnabledNomDataFields[1] = true;
					nomDataValueFields[1].requestFocus();
					wizardFinished = false;
					wizardState = 2;
				}
				// Display failure message
				else {
					// The fault text with its "<html>" markers removed, followed by a line with
					// the action to take.
					_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll(
							"<html>", "")
							+ "\n"
							+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1]
							+ ": "
							+ MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
					nomDataValueFields[0].requestFocus();
					wizardFinished = false;
					wizardState = 1;
				}
			}
			// Go back to the wizard of the load cycle editor
			if (_back) {
				// Disable input
				nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
				nomDataValueFields[0].setEditable(false); // inertia
				wizardEnabledNomDataFields[0] = false;
				nomDataValueFields[0].setText(Settings.formatDouble(
						spindleInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
				wizardBlinkTimer.cancel();
				// The blink colour would otherwise stay on the field after the timer stops.
				nomDataValueFields[0].setBackground(null);
				// Perform a back operation on the sub-wizard
				subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);
				// Stay in this state while the sub-wizard has not finished
				if (!subWizardFinished) {
					wizardFinished = false;
					wizardState = 0;
				}
				// Wizard has finished
				else {
					wizardFinished = true;
					wizardState = 0;
				}
			}
			break;

		// Pitch input: go ahead only if the input value is greater than 0, otherwise show a failure message
		case 2:
			// Go ahead
			if (_next) {
				// Enter in next wizard step only, if input value ok
				if (spindlePitch.getActValue() > 0.0)
				{
					// Disable input
					nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
					nomDataValueFields[1].setEditable(false);
					wizardEnabledNomDataFields[1] = false;
					nomDataValueFields[1].setText(Settings.formatDouble(
							spindlePitch.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
					// Enable the next input field
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
					// Do not touch the failure message input
					nomDataValueFields[2].setEditable(true);
					wizardEnabledNomDataFields[2] = true;
					nomDataValueFields[2].requestFocus();
					wizardFinished = false;
					wizardState = 3;
				}
				// Display failure message
				else {
					_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll(
							"<html>", "")
							+ "\n"
							+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1]
							+ ": "
							+ MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
					nomDataValueFields[1].requestFocus();
					wizardFinished = false;
					wizardState = 2;
				}
			}
			// Go back
			if (_back) {
				// Disable input
				nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
				nomDataValueFields[1].setEditable(false);
				wizardEnabledNomDataFields[1] = false;
				nomDataValueFields[1].setText(Settings.formatDouble(
						spindlePitch.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[0].setEditable(true);
				wizardEnabledNomDataFields[0] = true;
				nomDataValueFields[0].requestFocus();
				wizardFinished = false;
				wizardState = 1;
			}
			break;
			// Efficiency input: disable the input field and activate the next or previous one
		case 3:
			// Disable input
			nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
			nomDataValueFields[2].setEditable(false);
			wizardEnabledNomDataFields[2] = false;
			nomDataValueFields[2].setText(Settings.formatDouble(
					spindleEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));

			wizardFinished = false;
			// Go ahead
			if (_next) {
				// Enable the next input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[3].setEditable(true);
				wizardEnabledNomDataFields[3] = true;
				nomDataValueFields[3].requestFocus();
				wizardState = 4;
			}
			// Go back
			if (_back) {
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[1].setEditable(true);
				wizardEnabledNomDataFields[1] = true;
				nomDataValueFields[1].requestFocus();
				wizardState = 2;
			}
			break;

		// Friction coefficient input: disable the input field and activate the next or previous one
		case 4:
			// Disable input
			nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
			nomDataValueFields[3].setEditable(false);
			wizardEnabledNomDataFields[3] = false;
			nomDataValueFields[3].setText(Settings.formatDouble(
					frictionCoefficient.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));

			wizardFinished = false;
			// Go ahead
			if (_next) {
				// Enable the next input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[4].setEditable(true);
				wizardEnabledNomDataFields[4] = true;
				nomDataValueFields[4].requestFocus();
				wizardState = 5;
			}
			// Go back
			if (_back) {
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[2].setEditable(true);
				wizardEnabledNomDataFields[2] = true;
				nomDataValueFields[2].requestFocus();
				wizardState = 3;
			}
			break;

		// Incline input: disable the input field and activate the next or previous one
		case 5:
			// Disable input
			nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
			nomDataValueFields[4].setEditable(false);
			wizardEnabledNomDataFields[4] = false;
			nomDataValueFields[4].setText(Settings.formatDouble(
					spindleIncline.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));

			wizardFinished = false;
			// Go ahead
			if (_next) {
				// Enable the next input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[5].setEditable(true);
				wizardEnabledNomDataFields[5] = true;
				nomDataValueFields[5].requestFocus();
				wizardState = 6;
			}
			// Go back
			if (_back) {
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[3].setEditable(true);
				wizardEnabledNomDataFields[3] = true;
				nomDataValueFields[3].requestFocus();
				wizardState = 4;
			}
			break;

		// Load mass input: go ahead only if the input value is greater than 0, otherwise show a failure message
		case 6:
			wizardFinished = false;
			// Go ahead
			if (_next) {
				// Enter in next wizard step only, if input value ok
				if (loadMass.getActValue() > 0)
				{
					// Disable input
					nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
					nomDataValueFields[5].setEditable(false);
					wizardEnabledNomDataFields[5] = false;
					nomDataValueFields[5].setText(Settings.formatDouble(
							loadMass.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
					// Enable the next input field
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
					// Do not touch the failure message input
					nomDataValueFields[6].setEditable(true);
					wizardEnabledNomDataFields[6] = true;
					nomDataValueFields[6].requestFocus();
					wizardState = 7;
				}
				// Display failure message
				else {
					_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll(
							"<html>", "")
							+ "\n"
							+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1]
							+ ": "
							+ MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
					nomDataValueFields[5].requestFocus();
					wizardState = 6;
				}
			}
			// Go back
			if (_back) {
				// Disable input
				nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
				nomDataValueFields[5].setEditable(false);
				wizardEnabledNomDataFields[5] = false;
				nomDataValueFields[5].setText(Settings.formatDouble(
						loadMass.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[4].setEditable(true);
				wizardEnabledNomDataFields[4] = true;
				nomDataValueFields[4].requestFocus();
				wizardState = 5;
			}
			break;

		// Load force input: disable the input field and activate the next or previous one
		case 7:
			// Disable input
			nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
			nomDataValueFields[6].setEditable(false);
			wizardEnabledNomDataFields[6] = false;
			nomDataValueFields[6].setText(Settings.formatDouble(
					loadForce.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

			wizardFinished = false;
			// Go ahead
			if (_next) {
				// Enable the next input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[7].setEditable(true);
				wizardEnabledNomDataFields[7] = true;
				nomDataValueFields[7].requestFocus();
				wizardState = 8;
			}
			// Go back
			if (_back) {
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[5].setEditable(true);
				wizardEnabledNomDataFields[5] = true;
				nomDataValueFields[5].requestFocus();
				wizardState = 6;
			}
			break;

		// Load compensation input: disable the input field and activate the next or previous one
		case 8:
			// Disable input
			nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
			nomDataValueFields[7].setEditable(false);
			wizardEnabledNomDataFields[7] = false;
			nomDataValueFields[7].setText(Settings.formatDouble(
					loadCompensation.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));

			wizardFinished = false;
			// Go ahead
			if (_next) {
				// Enable the next input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[8].setEditable(true);
				wizardEnabledNomDataFields[8] = true;
				nomDataValueFields[8].requestFocus();
				wizardState = 9;
			}
			// Go back
			if (_back) {
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[6].setEditable(true);
				wizardEnabledNomDataFields[6] = true;
				nomDataValueFields[6].requestFocus();
				wizardState = 7;
			}
			break;

		// Force compensation input: disable the input field
		case 9:
			// Disable input
			nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
			nomDataValueFields[8].setEditable(false);
			wizardEnabledNomDataFields[8] = false;
			nomDataValueFields[8].setText(Settings.formatDouble(
					forceCompensation.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));

			// Finish the wizard
			if (_next) {
				// Stop the blink timer
				wizardBlinkTimer.cancel();
				nomDataValueFields[8].setBackground(null);
				wizardFinished = true;
				// State 10 is the end state. Back returns to the last field and restarts the blink
				// timer.
				wizardState = 10;
			}
			// Go back
			if (_back) {
				// Enable the previous input field
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[7].setEditable(true);
				wizardEnabledNomDataFields[7] = true;
				nomDataValueFields[7].requestFocus();
				wizardFinished = false;
				wizardState = 8;
			}
			break;

		// Wizard has finished
		case 10:
			if (_next) // Wizard stays finished
			{
				wizardFinished = true;
				wizardState = 10;
			}
			// Go back on this wizard finished -> start last wizard input again
			if (_back) {
				// Enable the last input field
				_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
						+ WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
				// Do not touch the failure message input
				nomDataValueFields[8].setEditable(true);
				wizardEnabledNomDataFields[8] = true;
				nomDataValueFields[8].requestFocus();
				wizardBlinkTimer = new Timer();
				wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
				wizardFinished = false;
				wizardState = 9;
			}
			break;
		} // end switch

		return wizardFinished;
	}
}
