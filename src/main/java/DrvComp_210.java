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
 * 
 * Direct Current Machine, Separate excitation
 * 
 */

public class DrvComp_210 extends DrvComp {

	protected final int TYPE = 210;

	protected final String DRV_COMP_PICT_NAME = "gsm_fe.png";

	protected final String DRV_COMP_DETAILS_PICT_NAME = "gsm_fe_details.png";

	protected final String DRV_COMP_DIAGRAM_NAME = "gsm_fe_diagram.png";

	protected final String TEMPLATE_FILE_NAME = "templ_" + TYPE + ".htm";

	protected final String DATABASE_FILE_NAME = "gsm_fe.txt";

	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_" + TYPE
			+ ".txt";

	// Names of axis in Chart
	protected final String[] axisNamesChart = { "n", "M1" };

	// Names of Chart Results
	protected final String[] legendNamesChart = { "Überlast", "Nennlast",
			"Lastspiel", "Arbeitspunkt" };

	protected final String[][] NOM_DATA_NAMES = {
			// German names
			{ "Bemessungsspg. Anker Ua_b", // V
					"Bemessungsstrom Anker Ia_b", // A
					"Ankerwiderstand", // Ohm
					"Bemessungsstrom Erregung Ie_b", // A
					"Trägheitsmoment J", // kgm2
					"Wirkungsgrad η", //
					"Bemessungsdrehzahl n_b", // 1/min
					"Max. Drehzahl n_max", // 1/min
					"Min. Drehzahl n_min", // 1/min
					"Bemessungsdrehmoment M1_b", // Nm
					"Max. Drehmoment M1_max", // Nm
					"Min. Drehmoment M1_min", // Nm
					"Thermische Zeitkonstante", // min
					"Max. Übertemperatur" }, // K
			// English names
			{ "Rated armature voltage Ua_b", // V
					"Rated armature current Ia_b", // A
					"Armature resistance", // Ohm
					"Rated excitation current Ie_b", // A
					"Inertia J", // kgm2
					"Efficiency η", //
					"Rated speed n_b", // 1/min
					"Max. speed n_max", // 1/min
					"Min. speed n_min", // 1/min
					"Rated torque M1_b", // Nm
					"Max. torque M1_max", // Nm
					"Min. torque M1_min", // Nm
					"Thermal time constant", // min
					"Max. over temperature" } // K
	};

	protected final String[] NOM_DATA_UNITS = { "V", "A", "Ohm", "A", "kgm²",
			"", "1/min", "1/min", "1/min", "Nm", "Nm", "Nm", "min", "K" };

	// Display configuration of nominal data fields
	protected final int[] NOM_DATA_DISPLAY_CONFIG = { 1, // Bemessungsspannung Anker
			1, // Bemessungsstrom Anker
			1, // Ankerwiderstand
			1, // Bemessungsstrom Erregung
			1, // Trägheitsmoment
			1, // Wirkungsgrad
			3, // Bemessungsdrehzahl
			3, // Max. Drehzahl
			2, // Min. Drehzahl
			3, // Bemessungsdrehmoment
			3, // Max. Drehmoment
			2, // Min. Drehmoment
			1, // Thermische Zeitkonstante
			3 }; // Max. Übertemperatur

	protected final String[][][] MESSAGE_TABLE_DATA = {
			// German: Fault messages, Corrective messages
			{
					{
							"<html>Motordaten sind plausibel.<html>",
							"Nicht erforderlich." },
					{
							"<html>Motor wird nicht überlastet.<html>",
							"Nicht erforderlich." },
					{
							"<html>Bemessungsspannung Anker Ua_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{
							"<html>Bemessungsstrom Anker Ia_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Ankerwiderstand kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{
							"<html>Bemessungsstrom Erregung Ie_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Trägheitsmoment J kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Wirkungsgrad η kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{
							"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{
							"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{
							"<html>Bemessungsdrehmoment M1_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{
							"<html>Max. Drehmoment M1_max kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{
							"<html>Arbeitspunkt liegt nicht im Nennbereich, Motor wird thermisch überlastet.<html>",
							"<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" },
					{
							"<html>Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
							"<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>" },
					{
							"<html>Geforderte Spitzendrehzahl kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
							"<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung verringern.<html>" },
					{ "<html>Thermische Zeitkonstante kann nicht 0 sein.<html>",
							"Wert größer 0 eingeben." },
					{ "<html>Max. Übertemperatur kann nicht 0 sein.<html>",
							"Wert größer 0 eingeben." },
					{
							"<html>Max. Übertemperatur wird überschritten, Motor wird thermisch überlastet.<html>",
							"Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.",
					} },

			// English: Fault messages, Corrective messages
			{
					{ "<html>Motor data are feasible.<html>", "Not needed." },
					{ "<html>Motor isn't overloaded.<html>", "Not needed." },
					{ "<html>Rated armature voltage Ua_b can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Rated armature current Ia_b can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Armature resistance can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{
							"<html>Rated excitation current Ie_b can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Inertia J can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Efficiency η can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Rated speed n_b can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Max. speed n_max can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Rated torque M1_b can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Max. torque M1_max can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{
							"<html>Operational point lies above nominal range, motor will be overloaded by high temperature.<html>",
							"<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" },
					{
							"<html>Needed max. torque can't be applied, motor will be overloaded mechanically.<html>",
							"<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>" },
					{
							"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>",
							"<html>Larger motor has to be selected. Motion function of load has to be adapted. Gear factor has to be decreased.<html>" },
					{ "<html>Thermal time constant can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{ "<html>Max. over temperature can't be 0.<html>",
							"<html>Value greater 0 has to be inserted.<html>" },
					{
							"<html>Max. over temperature is exceeded, motor will be overloaded by high temperature.<html>",
							"<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. <html>", } } };

	// Internal name of data in database file, ORDER IS IMPORTANT!
	protected static String[] NOM_DATA_KEYS = { "Type_210", // Type of drive
			"Ua_b", // Nominal armature voltage
			"Ia_b", // Nominal armature current
			"Ra", // Armature resistance
			"Ie_b", // Nominal excitation current
			"J", // Inertia
			"Eff", // Efficiency
			"n_b", // Nominal speed
			"n_max", // Max. speed
			"M1_b", // Nominal torque
			"M1_max", // Max. torque
			"Ttherm", // Thermal time constant
			"T_max" }; // Max. over temperature

	protected static String[] PROPOSAL_DATA_KEYS = { "M1_b", "J" }; // 0: Torque, 1: Inertia

	// Sort order for best solutions
	protected int[] PROPOSAL_DATA_ORDER = new int[2];

	// PARAMETER
	protected Parameter motorNomArmVoltage = new Parameter(
			"Bemessungsspannung Anker Ua_b", "Nominal armature voltage Ua_b",
			0.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorNomArmCurrent = new Parameter(
			"Bemessungsstrom Anker Ia_b", "Nominal armature current Ia_b", 0.0,
			0.0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorArmResistance = new Parameter("Ankerwiderstand",
			"Armature resistancea", 0.0, 0.0, Double.MAX_VALUE, "Ohm", SAVE,
			NO_USE_FOR_OPT);

	protected Parameter motorNomExcCurrent = new Parameter(
			"Bemessungsstrom Erregung Ie_b",
			"Nominal excitation current Ie_b", 0.0, 0.0, Double.MAX_VALUE, "A",
			SAVE, NO_USE_FOR_OPT);

	protected Parameter motorInertia = new Parameter("Trägheitsmoment J",
			"Inertia J", 0.0, 0.0, Double.MAX_VALUE, "kgm²", SAVE,
			NO_USE_FOR_OPT);

	protected Parameter motorEfficiency = new Parameter("Wirkungsgrad",
			"Efficiency", 1.0, 0.0, 1.0, "", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorNomSpeed = new Parameter(
			"Bemessungsdrehzahl n_b", "Nominal speed n_b", 0.0, 0.0,
			Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorMaxSpeed = new Parameter("Max. Drehzahl n_max",
			"Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE,
			NO_USE_FOR_OPT);

	protected Parameter motorNomTorque = new Parameter(
			"Bemessungsdrehmoment M1_b", "Nominal torque M1_b", 0.0, 0.0,
			10000.0, "Nm", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorMaxTorque = new Parameter("Max. Drehmoment M1_max",
			"Max. torque M1_max", 0.0, 0.0, Double.MAX_VALUE, "Nm", SAVE,
			NO_USE_FOR_OPT);

	protected Parameter motorMaxOverTemp = new Parameter("Max. Übertemperatur",
			"Max. over temperature", 0.0, 0.0, Double.MAX_VALUE, "K", SAVE,
			NO_USE_FOR_OPT);

	protected Parameter motorThermTimeConstant = new Parameter(
			"Thermische Zeitkonstante", "Thermal time constant", 0.0, 0.0,
			Double.MAX_VALUE, "min", SAVE, NO_USE_FOR_OPT);

	protected Parameter motorAverageOccuredSpeed = new Parameter(
			"Mittlere abs. Drehzahl", "Average abs. speed", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE,
			USE_FOR_OPT);

	protected Parameter motorMaxOccuredSpeed = new Parameter(
			"Max. Drehzahl n_max", "Max. speed n_max", 0.0, -Double.MAX_VALUE,
			Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMinOccuredSpeed = new Parameter(
			"Min. Drehzahl n_min", "Min. speed n_min", 0.0, -Double.MAX_VALUE,
			Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorAverageOccuredTorque = new Parameter(
			"Mittleres abs. Drehmoment", "Average abs. torque", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMaxOccuredTorque = new Parameter(
			"Max. Drehmoment M1_max", "Max. torque M1_max", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMinOccuredTorque = new Parameter(
			"Min. Drehmoment M1_min", "Min. torque M1_min", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorMaxOccuredOverTemp = new Parameter(
			"Max. Übertemperatur", "Max. over temperature", 0.0, 0.0,
			Double.MAX_VALUE, "K", NO_SAVE, USE_FOR_OPT);

	protected Parameter motorNomPower = new Parameter("Bemessungsleistung",
			"Rated power", 0.0, 0.0, Double.MAX_VALUE, "kW", NO_SAVE,
			USE_FOR_OPT);

	// Maximum Speed and Torque diagramms
	protected final int CHART_NUMBER_POINTS = 20;

	protected double[][] torqueCurves;

	// Mechanical overload (Torque or Speed) in load cycle
	protected boolean mechOvertorque = false;

	protected boolean mechOverspeed = false;

	// Calculation constants for field constant calculation
	protected double motorConstant_1;

	protected double motorConstant_2;

	protected ActionListener checkBoxListener;

	protected final String[][] CALCULATED_DATA_ATTR_0 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Zeit", // Data name of calculated data
					"s" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Time", // Data name of calculated data
					"s" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_1 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Ausgangsposition", // Data name of calculated data
					"rad" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Output position", // Data name of calculated data
					"rad" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_2 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Ausgangsdrehzahl", // Data name of calculated data
					"1/min" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Output speed", // Data name of calculated data
					"1/min" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_3 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Ausgangsbeschleunigung", // Data name of calculated data
					"rad/s²" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Output acceleration", // Data name of calculated data
					"rad/s²" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_4 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Ausgangsdrehmoment", // Data name of calculated data
					"Nm" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Output torque", // Data name of calculated data
					"Nm" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_5 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Ausgangsleistung", // Data name of calculated data
					"kW" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Output power", // Data name of calculated data
					"kW" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_6 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Drehmoment", // Data name of calculated data
					"Nm" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Torque", // Data name of calculated data
					"Nm" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_7 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Eingangsstrom", // Data name of calculated data
					"A" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Input current", // Data name of calculated data
					"A" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_8 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Eingangsleistung", // Data name of calculated data
					"kW" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Input power", // Data name of calculated data
					"kW" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_9 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Erregerstrom", // Data name of calculated data
					"A" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Excitation current", // Data name of calculated data
					"A" } // Data unit of calculated data
	};

	protected final String[][] CALCULATED_DATA_ATTR_10 = {
			// German
			{ Settings.getDrvCompGroupName(210)[0],
					"Übertemperatur", // Data name of calculated data
					"K" }, // Data unit of calculated data
			// English
			{ Settings.getDrvCompGroupName(210)[1],
					"Over temperature", // Data name of calculated data
					"K" } // Data unit of calculated data
	};

	// VALUES OF DATA TO CALCULATE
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

	// DRIVE COMPONENT WIZARD

	// Configuration Text
	private final String[][] WIZARD_CONFIG_TEXT = {
			// German
			{
					"Wählen Sie eine Datenbankdatei zur Auswahl des Motors aus.",
			// English
					"Please choose a database file for selection of motor." },
			// German
			{
					"Das Programm wählt aus der Datenbank den optimalen Motor aus.",
			// English
					"The program selects the optimal motor from database." } };

	// Failure Text
	private final String[][] WIZARD_FAILURE_TEXT = {
			// Error occured by opening the database file
			{
					// German
					"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
					// English
					"File was not found.\nCorrective: Please check the file name." },
			{
					// German
					"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
					// English
					"File name is not valid.\nCorrective: Please check the file name." },
			{
					// German
					"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
					// English
					"File couldn't be opend.\nCorrective: Please check if the file is used by another program." },
			// No suitable motor was found
			{
					// German
					"Es konnte kein geeigneter Motor gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank, ein anderes Getriebe oder reduzieren Sie die Last.",
					// English
					"No suitable motor was found.\nCorrective: Please use if possible a different database or gear or reduce load." } };

	// !!! CONSTRUCTOR !!!
	public DrvComp_210(Project _project, Axis _axis, DrvComp _mainDrvComp,
			int _language) {
		super(_project, _axis, _mainDrvComp, _language);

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

		// Initialize best proposal data keys and orders
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType
				.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType
				.getActIntValue())[language.getActIntValue()]);

		parameterList.add(motorNomArmVoltage);
		parameterList.add(motorNomArmCurrent);
		parameterList.add(motorArmResistance);
		parameterList.add(motorNomExcCurrent);
		parameterList.add(motorInertia);
		parameterList.add(motorEfficiency);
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
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		parameterList.add(motorNomPower);

		// Listener of CheckBox
		checkBoxListener = new CheckBoxListener();

		// !!!GUI!!!

		// Picture Label of drive component
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);

		URL temp_URL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// All per-field arrays are sized from the name table, so names, units, display config and
		// keys must keep the same 14 entries.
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

			// TextField for Nom. Data	
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);

			// Enabling of wizard 
			wizardEnabledNomDataFields[i] = false;

			// Listeners of textField for Nom. Data
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);

			// TextField for Calculated and Maximum occured data
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}

		// Setting values in TextFields
		setNomDataValueFields();
		setLoadDataValueFields();

		// Load Profile Chart Panel
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);

		// Initialize stored parameter and GUI
		initParameterAndGUIText();

		// Re-work valid Faults for calculation of load cycle
		reworkValidFaultsArray();
	}

	// SET VALUES FROM MOTOR RATED DATA INTO FIELDS
	@Override
	public void setNomDataValueFields() {
		// Stored dataSource parameter to GUI
		dataSourceLabel.setText(dataSource.getActText());

		nomDataValueFields[0].setText(Settings.formatDouble(motorNomArmVoltage
				.getActValue()
				/ dataUnitLabels[0].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(motorNomArmCurrent
				.getActValue()
				/ dataUnitLabels[1].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(motorArmResistance
				.getActValue()
				/ dataUnitLabels[2].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(motorNomExcCurrent
				.getActValue()
				/ dataUnitLabels[3].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(motorInertia
				.getActValue()
				/ dataUnitLabels[4].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(motorEfficiency
				.getActValue()
				/ dataUnitLabels[5].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(motorNomSpeed
				.getActValue()
				/ dataUnitLabels[6].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed
				.getActValue()
				/ dataUnitLabels[7].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		// The min. speed and min. torque rows have no rated value and always show 0.
		nomDataValueFields[8].setText(Settings.formatDouble(0,
				language.getActIntValue(), 4));
		nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque
				.getActValue()
				/ dataUnitLabels[9].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque
				.getActValue()
				/ dataUnitLabels[10].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[11].setText(Settings.formatDouble(0,
				language.getActIntValue(), 4));
		nomDataValueFields[12]
				.setText(Settings.formatDouble(motorThermTimeConstant
						.getActValue()
						/ dataUnitLabels[12].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		nomDataValueFields[13].setText(Settings.formatDouble(motorMaxOverTemp
				.getActValue()
				/ dataUnitLabels[13].getActiveUnitDividor(),
				language.getActIntValue(), 4));
	}

	// SET CALCULATED AND OCCURED MAXIMUM VALUES FROM LOAD CYCLE
	@Override
	public void setLoadDataValueFields() {
		// Rows without a load-cycle counterpart are left empty.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText("");
		loadDataValueFields[5].setText("");

		loadDataValueFields[6].setText(Settings
				.formatDouble(motorAverageOccuredSpeed.getActValue()
						/ dataUnitLabels[6].getActiveUnitDividor(),
						language.getActIntValue(), 4));

		loadDataValueFields[7].setText(Settings.formatDouble(
				motorMaxOccuredSpeed.getActValue()
						/ dataUnitLabels[7].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		// Green means within the limit. The min. values are compared by magnitude against the same
		// maximum.
		if (motorMaxOccuredSpeed.getActValue() <= motorMaxSpeed.getActValue()) {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[8].setText(Settings.formatDouble(
				motorMinOccuredSpeed.getActValue()
						/ dataUnitLabels[8].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		if (Math.abs(motorMinOccuredSpeed.getActValue()) <= motorMaxSpeed
				.getActValue()) {
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[9].setText(Settings
				.formatDouble(motorAverageOccuredTorque.getActValue()
						/ dataUnitLabels[9].getActiveUnitDividor(),
						language.getActIntValue(), 4));

		loadDataValueFields[10].setText(Settings.formatDouble(
				motorMaxOccuredTorque.getActValue()
						/ dataUnitLabels[10].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		if (motorMaxOccuredTorque.getActValue() <= motorMaxTorque.getActValue()) {
			loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[11].setText(Settings.formatDouble(
				motorMinOccuredTorque.getActValue()
						/ dataUnitLabels[11].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		if (Math.abs(motorMinOccuredTorque.getActValue()) <= motorMaxTorque
				.getActValue()) {
			loadDataValueFields[11].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[11].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[12].setText("");
		loadDataValueFields[13].setText(Settings.formatDouble(
				motorMaxOccuredOverTemp.getActValue()
						/ dataUnitLabels[13].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		if (motorMaxOccuredOverTemp.getActValue() <= motorMaxOverTemp
				.getActValue()) {
			loadDataValueFields[13].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[13].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
	}

	// METHOD RECEIVES CALCULATED VALUES FROM AXIS CALCULATION (ASKING LEFT
	// NEIGHBOUR)
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(
			double[] _minVoltageAndFrequencyFromLeftNeighbour) {

		// First value is Voltage
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		// The received voltage and frequency are consumed here, and zeros are passed on to the
		// left.
		_minVoltageAndFrequencyFromLeftNeighbour[0] = 0;
		// Second value is Frequency
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0;

		// Calculation of torque and speed curves for diagram
		calcTorqueDiagrams();

		return _minVoltageAndFrequencyFromLeftNeighbour;
	}

	/*
	 * METHOD PERFORMS CALCULATION FROM COMMANDED INPUTVALUES (LOAD) TO OUTPUTVALUES (ABILITY + PARAMETERS OF DRV. COMP.)
	 */
	/*
	 * Parameters: 
	 * _inputDataValueList = arrayList which includes arrays of specific output data values. 
	 * The double arrays are filled with values for every point of time. 
	 * _transferToChart = if values should be exported into the chart.
	 */
	/*
	 * Data values to calculate: 
	 * 0 = related commanded time
	 * 1 = output Position of component
	 * 2 = output Speed of component
	 * 3 = output Acceleration of component
	 * 4 = output Torque of component
	 * 5 = output Power of component
	 * 6 = Required Torque of component
	 * 7 = Required Armature Current of drive component 
	 * 8 = Required input Power of drive component
	 * 9 = Required Excitation Current of drive component
	 * 10 = Over temperature of component
	 */
	@Override
	public ArrayList<double[]> getLoadCycleData(
			ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {

		// Restore input value list
		calcDataFromRightNeighbourValuesList = _inputDataValueList;

		// Retrieve the number of values of previous load cycle
		numberOfValues_old = numberOfValues_new;

		// Retrieve new number of values from incoming arrays
		numberOfValues_new = 0;
		// With an empty input list the count is 0. The loops then run zero times and the thermal
		// block is skipped.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}

		double temp_Time_0 = 0;
		double temp_Time_1 = 0;
		double temp_OutputSpeed_0 = 0;
		double temp_OutputSpeed_1 = 0;
		double temp_OutputTorque = 0;
		double temp_MotorTorque_0 = 0;
		double temp_MotorTorque_1 = 0;
		double temp_OutputAcc = 0;
		double temp_SumSpeed = 0;
		double temp_SumQuadArmCurrent = 0;
		double temp_ExcCurrent = 0;
		double temp_ArmCurrent_0 = 0;
		double temp_ArmCurrent_1 = 0;
		double temp_QuadEffArmCurrent = 0;
		double temp_SumTorque = 0;
		double temp_OverTemperature_0 = 0;
		double temp_OverTemperature_1 = 0;

		// Reset occurred maximum speed and torque
		motorMaxOccuredSpeed.initActValue();
		motorMinOccuredSpeed.initActValue();
		motorAverageOccuredSpeed.initActValue();
		motorMaxOccuredTorque.initActValue();
		motorMinOccuredTorque.initActValue();
		motorAverageOccuredTorque.initActValue();

		// Calculation of nominal power (excluding motor efficiency)
		motorNomPower.setActValue(motorNomTorque.getActValue()
				* motorNomSpeed.getActValue() / 60
				* 2
				* Math.PI
				/ 1000);

		// Resize arrays if the number of values has changed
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
		}

		// Calculate load values and ability for all time values
		for (int i = 0; i < numberOfValues_new; i++) {
			// Commanded relative time
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// The previous and current sample are kept in _0/_1 pairs, because the trapezoid
			// integrals need both. At i == 0 the _0 values still hold 0.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];

			// Output position
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];

			// Output speed
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			temp_OutputSpeed_0 = temp_OutputSpeed_1;
			temp_OutputSpeed_1 = dataValue_2[i];

			// Output acceleration
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			temp_OutputAcc = dataValue_3[i];

			// Output torque
			dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
			temp_OutputTorque = dataValue_4[i];

			// Output power
			dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];

			// Torque of drive component
			temp_MotorTorque_0 = temp_MotorTorque_1;
			// Motor torque is the inertia J times output acceleration plus output torque. The
			// output values are assumed to be at the motor shaft, with no gear ratio applied here.
			temp_MotorTorque_1 = motorInertia.getActValue() * temp_OutputAcc
					+ temp_OutputTorque;
			dataValue_6[i] = temp_MotorTorque_1;

			// Needed excitation current
			// Temporary needed (maximum) armature voltage
			double temp_NeededArmVoltage = (temp_MotorTorque_1 * motorArmResistance
					.getActValue())
					/ (motorNomExcCurrent.getActValue() * motorConstant_2)
					+ (motorNomExcCurrent.getActValue()
							* motorConstant_1 * temp_OutputSpeed_1 * 2 * Math.PI / 60);

			// If temp. nominal armature voltage is smaller than the
			// maximum possible voltage, take nominal excitation current
			if (temp_NeededArmVoltage <= minVoltageFromLeftNeighbour) {

				temp_ExcCurrent = motorNomExcCurrent.getActValue();

				// Else, iterate for suitable excitation current
			} else {

				// Value for Excitation current iteration
				double temp_Var = (minVoltageFromLeftNeighbour
						* minVoltageFromLeftNeighbour)
						/ (4 * motorConstant_1 * temp_OutputSpeed_1 * 2 * Math.PI / 60)
						- (temp_MotorTorque_1 * motorArmResistance
								.getActValue()) / motorConstant_2;

				// If negative or zero no solution for iteration exists
				if (temp_Var <= 0) {
					temp_ExcCurrent = minVoltageFromLeftNeighbour
							/ (2 * motorConstant_1 * temp_OutputSpeed_1 * 2 * Math.PI / 60);
				} else {

					// If positive one solution for iteration exists
					temp_ExcCurrent = minVoltageFromLeftNeighbour
							/ (2 * motorConstant_1 * temp_OutputSpeed_1 * 2 * Math.PI / 60)
							+ Math
									.sqrt(temp_Var
											/ (motorConstant_1
													* temp_OutputSpeed_1 * 2 * Math.PI / 60));
				}
			}

			// Limit excitation current to be maximum nominal value
			temp_ExcCurrent = Math.min(motorNomExcCurrent.getActValue(),
					temp_ExcCurrent);

			dataValue_9[i] = temp_ExcCurrent;

			// Required armature current
			temp_ArmCurrent_0 = temp_ArmCurrent_1;
			// A non-positive armature constant, from zero or invalid rated data, yields zero
			// armature current instead of a division result.
			if (motorConstant_2 > 0) {
				temp_ArmCurrent_1 = temp_MotorTorque_1
						/ (temp_ExcCurrent * motorConstant_2);
			} else {
				temp_ArmCurrent_1 = 0;
			}
			dataValue_7[i] = temp_ArmCurrent_1;

			// Required input power
			dataValue_8[i] = (temp_MotorTorque_1
					* temp_OutputSpeed_1 * 2 * Math.PI / 60) / 1000;

			// The input power depends on the sign of the power flow. Zero speed or zero torque
			// gives zero power.
			if (temp_OutputSpeed_1 * temp_OutputTorque == 0) {

				dataValue_8[i] = 0;

			} else if (temp_OutputSpeed_1 * temp_OutputTorque > 0) {

				dataValue_8[i] = ((motorInertia.getActValue() * temp_OutputAcc + (temp_OutputTorque / motorEfficiency
						.getActValue())) * temp_OutputSpeed_1 * 2 * Math.PI / 60) / 1000;

			} else {

				dataValue_8[i] = ((motorInertia.getActValue() * temp_OutputAcc + (temp_OutputTorque * motorEfficiency
						.getActValue())) * temp_OutputSpeed_1 * 2 * Math.PI / 60) / 1000;
			}

			// Calculate maximum and average speed during load cycle
			// Calculate average speed
			if (i == 0) {
				temp_SumSpeed = 0;
				motorAverageOccuredSpeed.setActValue(0);
			} else {
				// The absolute speed is integrated with the trapezoid rule and divided by the
				// elapsed time. Example: speeds 0 and 100 over 0.5 s add 25. At time 1 s the
				// average is 25 / 1 = 25 1/min. This assumes time values start near 0.
				temp_SumSpeed = temp_SumSpeed
						+ Math.abs((temp_OutputSpeed_0 + temp_OutputSpeed_1)
								/ 2) * (temp_Time_1 - temp_Time_0);

				motorAverageOccuredSpeed.setActValue(temp_SumSpeed
						/ temp_Time_1);
			}

			// Max. speed
			if (i == 0) {
				motorMaxOccuredSpeed.setActValue(temp_OutputSpeed_1);
			} else {
				motorMaxOccuredSpeed.setActValue(Math.max(
						motorMaxOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			}

			// Min. speed
			if (i == 0) {
				motorMinOccuredSpeed.setActValue(temp_OutputSpeed_1);
			} else {
				motorMinOccuredSpeed.setActValue(Math.min(
						motorMinOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			}

			// Calculation of effective armature current
			if (i == 0) {
				temp_SumQuadArmCurrent = 0;
				temp_QuadEffArmCurrent = 0;
			} else {
				// This is a trapezoid-like integral of squared armature current for an RMS value.
				// It squares the mean of two samples: (I0 + I1)^2 / 4 * dt.
				temp_SumQuadArmCurrent = temp_SumQuadArmCurrent
						+ ((temp_ArmCurrent_0 + temp_ArmCurrent_1)
								* (temp_ArmCurrent_0 + temp_ArmCurrent_1) / 4 * (temp_Time_1 - temp_Time_0));

				temp_QuadEffArmCurrent = temp_SumQuadArmCurrent / temp_Time_1;
			}

			// Calculate maximum and average torque during load cycle
			// Calculate average torque
			if (i == 0) {
				temp_SumTorque = 0;
				motorAverageOccuredTorque.setActValue(0);
			} else {
				// The average torque uses the same trapezoid integration as the average speed, on
				// absolute motor torque.
				temp_SumTorque = temp_SumTorque
						+ Math.abs((dataValue_6[i - 1] + dataValue_6[i]) / 2)
								* (temp_Time_1 - temp_Time_0);

				motorAverageOccuredTorque.setActValue(temp_SumTorque
						/ temp_Time_1);
			}

			// Max. Torque
			if (i == 0) {
				motorMaxOccuredTorque.setActValue(dataValue_6[i]);
			} else {
				motorMaxOccuredTorque.setActValue(Math.max(
						motorMaxOccuredTorque.getActValue(), dataValue_6[i]));
			}

			// Min. Torque
			if (i == 0) {
				motorMinOccuredTorque.setActValue(dataValue_6[i]);
			} else {
				motorMinOccuredTorque.setActValue(Math.min(
						motorMinOccuredTorque.getActValue(), dataValue_6[i]));
			}

		}

		// Calculate over temperature of drive component during load cycle
		// Start over temperature for general point of time
		if (numberOfValues_new > 0) {
			// The thermal iteration starts from the steady-state over temperature of the average
			// torque. Over temperature scales with the square of torque relative to rated torque.
			// Example: average 50 Nm, rated 100 Nm and a 100 K limit give a start of 0.25 * 100 =
			// 25 K. A zero rated torque makes this value infinite or NaN.
			temp_OverTemperature_1 = ((motorAverageOccuredTorque
					.getActValue()
					* motorAverageOccuredTorque.getActValue())
					/ motorNomTorque.getActValue()
					/ motorNomTorque.getActValue() * motorMaxOverTemp
					.getActValue());

			double temp_TimeRelation = 0;
			int temp_NumberLoops = 10;
			int temp_CountLoop = temp_NumberLoops;
			double temp_ThermalTorque = 0;
			double temp_AbsSpeed = 0;
			double temp_OverTemperature_Start = 0;
			double temp_OverTemperature_End = 0;
			double temp_OverTemperature_Estimated = 0;

			// The load cycle is repeated as a periodic thermal cycle until the over temperature at
			// its end matches the start. The loop always runs at least two passes and at most ten.
			// It stops early when first and last point differ by no more than 0.1 K.
			do {
				// Reset maximum over temperature
				motorMaxOccuredOverTemp.initActValue();

				temp_OverTemperature_Start = temp_OverTemperature_1;

				// Each pass walks the whole cycle. The end temperature of one pass becomes the
				// start of the next, because temp_OverTemperature_1 carries over between passes.
				for (int i = 0; i < numberOfValues_new; i++) {

					// Reset thermal torque
					temp_ThermalTorque = 0;

					// Calculate over temperature
					temp_AbsSpeed = Math.abs(dataValue_2[i]);

					// First point of time takes the start over temperature
					if (i == 0) {
						dataValue_10[i] = temp_OverTemperature_1;
					}

					if (i > 0) {
						// A speed at or beyond the last curve point takes the thermal torque of
						// that last point. Lower speeds are linearly interpolated between the two
						// neighbouring curve points.
						if (!(temp_AbsSpeed >= torqueCurves[torqueCurves.length - 1][0])) {

							// If no segment matches, for example for NaN speed, the thermal torque
							// stays 0. The division below then yields an infinite or NaN
							// temperature.
							for (int j = 1; j < torqueCurves.length; j++) {

								if (temp_AbsSpeed >= torqueCurves[j - 1][0]
										&& (temp_AbsSpeed <= torqueCurves[j][0])) {

									// Linear interpolation between points j-1 and j. Example: 0
									// rpm -> 20 Nm and 100 rpm -> 10 Nm give 15 Nm at 50 rpm.
									temp_ThermalTorque = torqueCurves[j - 1][1]
											+ ((torqueCurves[j][1] - torqueCurves[j - 1][1]) / (torqueCurves[j][0] - torqueCurves[j - 1][0]))
											* (temp_AbsSpeed - torqueCurves[j - 1][0]);
								}
							}
						} else {
							// Speed at or above the last point of the torque curve
							temp_ThermalTorque = torqueCurves[torqueCurves.length - 1][1];
						}

						temp_OverTemperature_0 = temp_OverTemperature_1;

						// Time relation for thermal model
						temp_TimeRelation = (motorThermTimeConstant.getActValue() * 60)
								/ (dataValue_0[i] - dataValue_0[i - 1]);

						// Calculation of over temperature
						temp_OverTemperature_1 = (temp_TimeRelation * temp_OverTemperature_0 + ((dataValue_6[i] * dataValue_6[i]) / temp_ThermalTorque
								/ temp_ThermalTorque * motorMaxOverTemp
								.getActValue()))
								/ (1 + temp_TimeRelation);

						dataValue_10[i] = temp_OverTemperature_1;
					}

					// Calculate maximum occured over temperature
					motorMaxOccuredOverTemp.setActValue(Math.max(
							motorMaxOccuredOverTemp.getActValue(),
							temp_OverTemperature_1));
				}

				temp_CountLoop = temp_CountLoop - 1;

				temp_OverTemperature_End = temp_OverTemperature_1;
				// The temperature drift of the pass, per second of cycle time, is extrapolated
				// over one thermal time constant. This jumps towards the periodic steady state.
				// Example: a rise from 20 K to 22 K over a 10 s cycle with a 30 min constant gives
				// 22 + 0.2 * 1800 = 382 K.
				temp_OverTemperature_Estimated = temp_OverTemperature_End
						+ ((temp_OverTemperature_End - temp_OverTemperature_Start)
								/ temp_Time_1 * motorThermTimeConstant
								.getActValue()) * 60;

				// Use estimated over-temperature for next calculation
				if (temp_NumberLoops - temp_CountLoop == 1) {
					temp_OverTemperature_1 = temp_OverTemperature_Estimated;
				}

			} while ((Math.abs(dataValue_10[numberOfValues_new - 1]
					- dataValue_10[0]) > 0.1 && temp_CountLoop > 0)
					|| (temp_NumberLoops - temp_CountLoop < 2));
		}

		// Collect calculated data for the chart
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_10);

		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);
		calculatedDataValuesList.add(dataValue_6);
		calculatedDataValuesList.add(dataValue_10);

		// Transfer data to chart only if parameter is true
		if (_transferToChart) {
			// Export values in chart
			project.getChartPanel().addChartDataAttributes(
					calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}

		// Rebuild and return data for left neighbour
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_2);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		calcDataToLeftNeighbourValuesList.add(dataValue_9);

		return calcDataToLeftNeighbourValuesList;
	}

	// METHOD CHECKS MECHANICAL OVERLOAD BEFORE LOAD CYCLE
	@Override
	public void checkOverload() {

		// Check for mechanical overload because of torque

		// Absolute maximum torque
		if (Math.max(Math.abs(motorMaxOccuredTorque.getActValue()), Math
				.abs(motorMinOccuredTorque.getActValue())) > motorMaxTorque
				.getActValue()) {

			mechOvertorque = true;
		} else {
			mechOvertorque = false;
		}

		// Check for mechanical overload because of speed

		// Absolute maximum speed
		if (Math.max(Math.abs(motorMaxOccuredSpeed.getActValue()), Math
				.abs(motorMinOccuredSpeed.getActValue())) > motorMaxSpeed
				.getActValue()) {

			mechOverspeed = true;
		} else {
			mechOverspeed = false;
		}

		// Check every point of the load cycle against the maximum torque curve

		try {

			// Each sample is checked against the maximum-torque curve, after the plain maximum
			// checks.
			if (dataValue_0.length > 0) {

				for (int i = 0; i < dataValue_0.length; i++) {

					double temp_Speed = Math.abs(dataValue_2[i]);
					double temp_Torque = Math.abs(dataValue_6[i]);

					// Stop checking once an overload was found
					if (mechOvertorque || mechOverspeed) {
						// A single overload is enough, so the scan stops once a flag is set.
						break;
					} else {
						int temp_IndexTorqueCurves = 0;

						// Loop for finding segment between two speed points
						do {
							temp_IndexTorqueCurves = temp_IndexTorqueCurves
									+ 1;

						} while ((temp_Speed > torqueCurves[temp_IndexTorqueCurves][0])
								&& (temp_IndexTorqueCurves < torqueCurves.length - 1));

						// The curve value is linearly interpolated. n_max / 19 is the segment
						// width, matching the spacing used in calcTorqueDiagrams.
						if (temp_Torque > (torqueCurves[temp_IndexTorqueCurves][2] - torqueCurves[temp_IndexTorqueCurves - 1][2])
								/ (motorMaxSpeed.getActValue() / 19)
								* (temp_Speed - torqueCurves[temp_IndexTorqueCurves - 1][0])
								+ torqueCurves[temp_IndexTorqueCurves - 1][2]) {

							mechOvertorque = true;
						}
					}
				}
			}
		} catch (NullPointerException e) {
			// If array with data is null
		}
	}

	// LISTENER FOR CHECK BOX
	class CheckBoxListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {

			// Reset drive component name
			drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language
					.getActIntValue()]);

			// Take over values from editable fields and check overload
			reworkNomDataValueFields();

			// Re-calculation of axis calculation
			axis.calcLoadCycleAxis();
		}
	}

	// RE-WORKS MOTOR NOMINAL DATA VALUES FROM TEXT FIELDS
	@Override
	public void reworkNomDataValueFields() {

		motorNomArmVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[0].getText(),
						language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(motorNomArmVoltage
				.getActValue()
				/ dataUnitLabels[0].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorNomArmCurrent.setActValue(dataUnitLabels[1].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[1].getText(),
						language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(motorNomArmCurrent
				.getActValue()
				/ dataUnitLabels[1].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorArmResistance.setActValue(dataUnitLabels[2].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[2].getText(),
						language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(motorArmResistance
				.getActValue()
				/ dataUnitLabels[2].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorNomExcCurrent.setActValue(dataUnitLabels[3].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[3].getText(),
						language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(motorNomExcCurrent
				.getActValue()
				/ dataUnitLabels[3].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorInertia.setActValue(dataUnitLabels[4].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[4].getText(),
						language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(motorInertia
				.getActValue()
				/ dataUnitLabels[4].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorEfficiency.setActValue(dataUnitLabels[5].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[5].getText(),
						language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(motorEfficiency
				.getActValue()
				/ dataUnitLabels[5].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorNomSpeed.setActValue(dataUnitLabels[6].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[6].getText(),
						language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(motorNomSpeed
				.getActValue()
				/ dataUnitLabels[6].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorMaxSpeed.setActValue(dataUnitLabels[7].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[7].getText(),
						language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed
				.getActValue()
				/ dataUnitLabels[7].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		// Max. Speed must not be lower than nominal speed
		if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
			motorMaxSpeed.setActValue(motorNomSpeed.getActValue());

			nomDataValueFields[7]
					.setText(Settings
							.formatDouble(motorMaxSpeed.getActValue()
									/ dataUnitLabels[7].getActiveUnitDividor(),
									language.getActIntValue(), 4));
		}

		motorNomTorque.setActValue(dataUnitLabels[9].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[9].getText(),
						language.getActIntValue()));
		nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque
				.getActValue()
				/ dataUnitLabels[9].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorMaxTorque.setActValue(dataUnitLabels[10].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[10].getText(),
						language.getActIntValue()));
		nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque
				.getActValue()
				/ dataUnitLabels[10].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		// Max. Torque must not be lower than nominal torque
		if (motorMaxTorque.getActValue() < motorNomTorque.getActValue()) {
			motorMaxTorque.setActValue(motorNomTorque.getActValue());

			nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque
					.getActValue()
					/ dataUnitLabels[10].getActiveUnitDividor(),
					language.getActIntValue(), 4));
		}

		motorThermTimeConstant
				.setActValue(dataUnitLabels[12].getActiveUnitDividor()
						* Settings.formatString(nomDataValueFields[12]
								.getText(), language.getActIntValue()));
		nomDataValueFields[12].setText(Settings.formatDouble(
				motorThermTimeConstant.getActValue()
						/ dataUnitLabels[12].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		motorMaxOverTemp.setActValue(dataUnitLabels[13].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[13].getText(),
						language.getActIntValue()));
		nomDataValueFields[13].setText(Settings.formatDouble(motorMaxOverTemp
				.getActValue()
				/ dataUnitLabels[13].getActiveUnitDividor(),
				language.getActIntValue(), 4));

		// The curves come first, because checkOverload reads them. The fault array comes last,
		// because it reads the overload flags.
		calcTorqueDiagrams();

		checkOverload();

		reworkValidFaultsArray();
	}

	// CALCULATION OF SPEED TORQUE DIAGRAMS (IF INPUT OR MOTOR RELATED PARAMETERS HAVE CHANGED)
	protected void calcTorqueDiagrams() {

		// Re-initialize array with new dimensions
		torqueCurves = new double[CHART_NUMBER_POINTS][3];

		// Temporary variables for speed-torque-waypoints
		double temp_MechOptLimitArmMaxCurrent = 0;
		double temp_ThermOptLimitArmMaxCurrent = 0;
		double temp_LimitArmThermCurrent = 0;
		double temp_MechOptimalExcCurrent = 0;
		double temp_ThermOptimalExcCurrent = 0;
		double temp_ThermTorque = 0;
		double temp_MaxTorque = 0;

		// Calculation of field constant
		motorConstant_1 = ((motorNomArmVoltage.getActValue() - (motorNomArmCurrent.getActValue() * motorArmResistance
				.getActValue())) / ((motorNomExcCurrent.getActValue()
				* motorNomSpeed.getActValue() * 2 * Math.PI / 60)));

		// Calculation of armature constant
		motorConstant_2 = ((motorNomTorque.getActValue()) / (motorNomArmCurrent
				.getActValue() * motorNomExcCurrent.getActValue()));

		// Calculation of artificial fieldweak speed
		// Respect minimum input voltage
		double temp_FieldWeakSpeed = (minVoltageFromLeftNeighbour - (motorNomArmCurrent
				.getActValue() * motorArmResistance.getActValue()))
				/ (motorNomExcCurrent.getActValue() * motorConstant_1);

		// The 20 points are spaced evenly from 0 to n_max in 19 intervals. Column 0 is speed,
		// column 1 is thermal torque and column 2 is maximum torque.
		for (int i = 0; i < CHART_NUMBER_POINTS; i++) {

			// Standstill point
			if (i == 0) {

				temp_MechOptimalExcCurrent = motorNomExcCurrent
						.getActValue();

				// At standstill there is no back EMF, so the current is limited only by voltage /
				// Ra.
				temp_MechOptLimitArmMaxCurrent = minVoltageFromLeftNeighbour
						/ motorArmResistance.getActValue();

				temp_MaxTorque = Math
						.min(motorMaxTorque.getActValue(),
								temp_MechOptimalExcCurrent
										* temp_MechOptLimitArmMaxCurrent
										* motorConstant_2);

				temp_ThermOptimalExcCurrent = motorNomExcCurrent
						.getActValue();

				temp_ThermOptLimitArmMaxCurrent = minVoltageFromLeftNeighbour
						/ motorArmResistance.getActValue();

				// Maximum thermal current is nominal armature current
				temp_LimitArmThermCurrent = Math.min(motorNomArmCurrent
						.getActValue(), temp_ThermOptLimitArmMaxCurrent);

				temp_ThermTorque = temp_LimitArmThermCurrent
						* temp_ThermOptimalExcCurrent * motorConstant_2;

			} else {

				// Mechanical torque (no thermal limit)
				temp_MechOptimalExcCurrent = Math
						.min(
								motorNomExcCurrent.getActValue(),
								minVoltageFromLeftNeighbour
										/ (2
												* motorConstant_1
												* (motorMaxSpeed.getActValue()
														* 2 * Math.PI / 60) * i
												/ (CHART_NUMBER_POINTS - 1)));

				// Armature current is the remaining voltage after back EMF, divided by Ra.
				temp_MechOptLimitArmMaxCurrent = (minVoltageFromLeftNeighbour - (temp_MechOptimalExcCurrent
						* motorConstant_1
						* (motorMaxSpeed.getActValue() * 2 * Math.PI / 60) * i)
						/ (CHART_NUMBER_POINTS - 1))
						/ motorArmResistance.getActValue();

				temp_MaxTorque = Math
						.min(motorMaxTorque.getActValue(),
								temp_MechOptimalExcCurrent
										* temp_MechOptLimitArmMaxCurrent
										* motorConstant_2);

				// Thermal load box
				temp_ThermOptimalExcCurrent = Math.min(motorNomExcCurrent
						.getActValue(), motorNomExcCurrent.getActValue()
						* temp_FieldWeakSpeed
						/ (motorMaxSpeed.getActValue() * 2 * Math.PI / 60 * i
						/ (CHART_NUMBER_POINTS - 1)));

				temp_ThermOptLimitArmMaxCurrent = (minVoltageFromLeftNeighbour - (temp_ThermOptimalExcCurrent
						* motorConstant_1
						* (motorMaxSpeed.getActValue() * 2 * Math.PI / 60) * i)
						/ (CHART_NUMBER_POINTS - 1))
						/ motorArmResistance.getActValue();

				// Maximum thermal current is nominal armature current
				temp_LimitArmThermCurrent = Math.min(motorNomArmCurrent
						.getActValue(), temp_ThermOptLimitArmMaxCurrent);

				temp_ThermTorque = temp_LimitArmThermCurrent
						* temp_ThermOptimalExcCurrent * motorConstant_2;

			}

			// Add details (torque will never be lower than 0)
			torqueCurves[i][0] = (motorMaxSpeed.getActValue()) / (CHART_NUMBER_POINTS - 1) * i;
			// Negative torques, which appear when back EMF exceeds the voltage, are clamped to 0.
			torqueCurves[i][1] = Math.max(0, temp_ThermTorque);
			torqueCurves[i][2] = Math.max(0, temp_MaxTorque);
		}
	}

	// CHECK OF PARAMETER PLAUSIBILITY AND RE-WORK THE ARRAY WITH VALID FAULTS
	@Override
	public boolean[] reworkValidFaultsArray() {

		// Init array for every check again
		validFaults = new boolean[faultTexts[0].length];

		// Message 1 No fault has occured (true <=> no fault has occured)
		validFaults[0] = true;

		// Message 2 Motor is not overloaded (true <=> is not overloaded)
		validFaults[1] = true;

		// Check again for inputvalues plausibility
		// Rated voltage == 0
		if (motorNomArmVoltage.getActValue() == 0) {
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		}

		// Rated current == 0
		if (motorNomArmCurrent.getActValue() == 0) {
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		}

		// Armature resistance == 0
		if (motorArmResistance.getActValue() == 0) {
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		}

		// Rated field current == 0
		if (motorNomExcCurrent.getActValue() == 0) {
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		}

		// Inertia == 0
		if (motorInertia.getActValue() == 0) {
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		}

		// Efficieny == 0
		if (motorEfficiency.getActValue() == 0) {
			validFaults[7] = true;
			validFaults[0] = false;
		} else {
			validFaults[7] = false;
		}

		// Rated speed == 0
		if (motorNomSpeed.getActValue() == 0) {
			validFaults[8] = true;
			validFaults[0] = false;
		} else {
			validFaults[8] = false;
		}

		// Max speed == 0
		if (motorMaxSpeed.getActValue() == 0) {
			validFaults[9] = true;
			validFaults[0] = false;
		} else {
			validFaults[9] = false;
		}

		// Rated torque == 0
		if (motorNomTorque.getActValue() == 0) {
			validFaults[10] = true;
			validFaults[0] = false;
		} else {
			validFaults[10] = false;
		}

		// Max torque == 0
		if (motorMaxTorque.getActValue() == 0) {
			validFaults[11] = true;
			validFaults[0] = false;
		} else {
			validFaults[11] = false;
		}

		// Thermal time constant == 0
		if (motorThermTimeConstant.getActValue() == 0) {
			validFaults[15] = true;
			validFaults[0] = false;
		} else {
			validFaults[15] = false;
		}

		// Max over temperature == 0
		if (motorMaxOverTemp.getActValue() == 0) {
			validFaults[16] = true;
			validFaults[0] = false;
		} else {
			validFaults[16] = false;
		}

		// Check for drive component ability

		// Over Temperature limit exceeded?
		if (motorMaxOverTemp.getActValue() < motorMaxOccuredOverTemp
				.getActValue()) {
			validFaults[17] = true;
			validFaults[1] = false;
		} else {
			validFaults[17] = false;
		}

		// Check for mechanical overload because of torque
		if (mechOvertorque) {
			validFaults[13] = true;
			validFaults[1] = false;
		} else {
			validFaults[13] = false;
		}

		// Check for mechanical overload because of speed
		if (mechOverspeed) {
			validFaults[14] = true;
			validFaults[1] = false;
		} else {
			validFaults[14] = false;
		}

		// Set image for faults state
		URL temp_URL;
		int temp_ButtonImageNumber;

		// Green is shown only when the data are plausible and the motor is not overloaded.
		if (validFaults[0] && validFaults[1]) {
			temp_URL = getClass().getResource("greenPoint.png"); // Green
			// point
			temp_ButtonImageNumber = 0;
		} else {
			temp_URL = getClass().getResource("redPoint.png"); // Red point
			temp_ButtonImageNumber = 1;
		}

		// State button image (just updated drive component)
		if (!databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}

		// State flag image
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// For best proposal selection
		if (validFaults[1]) {
			// Ability is 1 when not overloaded and 0 when overloaded. Implausible data override
			// both with -1.
			drvCompAbility = 1;
		} else {
			drvCompAbility = 0;
		}

		if (!validFaults[0]) {
			drvCompAbility = -1;
		}

		return validFaults;
	}

	// Method draws Load diagram in chartGraphicPanel (and print)
	@Override
	protected void drawLoadDiagram(Graphics _g) {

		Graphics2D g2 = (Graphics2D) _g;

		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY(); // max Torque
		double temp_MaxY = chartArea.getBounds2D().getMaxY(); // Zero point

		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;

		// Turn off antialising
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);
		// Set color of X and Y axis
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0f));
		g2.setFont(Settings.STANDARD_FONT);

		int temp_GridLines_X;
		int temp_GridLines_Y;

		// Draw grid lines for X and Y axis
		// Draw X axis
		temp_GridLines_X = ((int) temp_Width) / 25;
		if (temp_GridLines_X % 2 != 0) {
			temp_GridLines_X--;
		}

		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0f));

		// Draw X line with grid
		for (int i = 0; i <= temp_GridLines_X; i++) {
			g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - 10) / temp_GridLines_X, temp_MaxY
					+ 0,
					temp_MinX + i * (temp_Width - 10) / temp_GridLines_X,
					temp_MaxY + 5 + 0));

			// Text near axis
			if (i == temp_GridLines_X) {
				g2.drawString(
						axisNamesChart[0],
						(int) (temp_MinX - 4 + i * (temp_Width - 10) / temp_GridLines_X),
						(int) temp_MaxY + 12 + 5 + 0);
			}
		}
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX,
				temp_MaxY + 0));

		// Draw Y axis
		temp_GridLines_Y = ((int) temp_Height) / 25;
		if (temp_GridLines_Y % 2 != 0) {
			temp_GridLines_Y--;
		}

		for (int i = 0; i <= temp_GridLines_Y; i++) {

			// first line is start of Y axis
			g2.draw(new Line2D.Double(temp_MinX - 0,
					temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y,
					temp_MinX - 5 - 0, temp_MinY + 10 + i * (temp_Height - 10)
							/ temp_GridLines_Y));

			// Axis name at the top of Y axis
			if (i == 0) {
				g2.drawString(
						axisNamesChart[1],
						(int) (temp_MinX - 25),
						(int) (temp_MinY + 4 + 10 + i * (temp_Height - 20) / temp_GridLines_Y));
			}
		}

		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0,
				temp_MaxY));

		// Scale each point to be shown in available diagram area
		// Determine zoom factor for x axis

		// Find max value of component parameter (including load speed profile
		// data)
		double temp_AbsMaxSpeed = Math.max(motorAverageOccuredSpeed.getActValue(), Math.max(motorNomSpeed
				.getActValue(), Math.max(motorMaxSpeed.getActValue(), Math
				.max(Math.abs(motorMinOccuredSpeed.getActValue()), Math
						.abs(motorMaxOccuredSpeed.getActValue())))));

		double temp_xNorm = 1;
		// A zero maximum keeps a scale of 1 to avoid dividing by zero.
		if (temp_AbsMaxSpeed != 0) {
			temp_xNorm = (temp_Width - 10) / temp_AbsMaxSpeed;
		}

		// Find max value of component parameter (including load torque profile
		// data)
		double temp_AbsMaxTorque = Math.max(motorAverageOccuredTorque.getActValue(), Math
				.max(motorNomTorque.getActValue(), Math.max(motorMaxTorque
						.getActValue(), Math.max(Math.abs(motorMinOccuredTorque
						.getActValue()), Math
						.abs(motorMaxOccuredTorque.getActValue())))));

		double temp_yNorm = 1;
		if (temp_AbsMaxTorque != 0) {
			temp_yNorm = (temp_Height - 10) / temp_AbsMaxTorque;
		}

		// Draw torque speed curves
		thermalDataPath.reset();
		maxDataPath.reset();

		for (int i = 0; i < CHART_NUMBER_POINTS; i++) {

			if (i == 0) {

				thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY
						- torqueCurves[i][1] * temp_yNorm);

				maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY
						- torqueCurves[i][2] * temp_yNorm);

			} else {

				thermalDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0]
						* temp_xNorm, temp_ZeroPtY - torqueCurves[i][1]
						* temp_yNorm);

				maxDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0] * temp_xNorm,
						temp_ZeroPtY - torqueCurves[i][2] * temp_yNorm);
			}
		}

		// Thermal load area under thermal torque curve
		thermalDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue()
				* temp_xNorm, temp_ZeroPtY);

		// Draw
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.draw(thermalDataPath);

		// Mechanical load area under maximum torque curve
		maxDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue()
				* temp_xNorm, temp_ZeroPtY);

		// Draw area with dashed contour
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_BEVEL, 1.0f, new float[] { 10.0f, 10.0f },
				0.0f));
		g2.draw(maxDataPath);

		// Draw load data arrays only if available
		if (dataValue_0.length > 0) {

			loadDataPath.reset();

			// depends on overload situation
			if (!mechOvertorque && !mechOverspeed) {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			} else {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			}
			g2.setStroke(new BasicStroke(1.0f));

			for (int i = 0; i < dataValue_0.length; i++) {

				double temp_Speed = Math.abs(dataValue_2[i]);
				double temp_Torque = Math.abs(dataValue_6[i]);

				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + temp_Speed
							* temp_xNorm, temp_ZeroPtY - temp_Torque
							* temp_yNorm);

				} else {
					loadDataPath.lineTo(temp_ZeroPtX + temp_Speed * temp_xNorm,
							temp_ZeroPtY - temp_Torque * temp_yNorm);
				}
			}

			g2.draw(loadDataPath);

			// Average speed-torque point
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			g2
					.fillArc(
							((int) (temp_ZeroPtX + motorAverageOccuredSpeed
									.getActValue()
									* temp_xNorm))
									- (temp_WidthArc / 2),
							((int) (temp_ZeroPtY - motorAverageOccuredTorque
									.getActValue()
									* temp_yNorm))
									- (temp_WidthArc / 2), temp_WidthArc,
							temp_WidthArc, 0, 360);
		}

		// Legend for diagram
		int temp_LegendPosX = (int) ((temp_MinX + 20 + temp_GridLines_X
				* (temp_Width - 10) / temp_GridLines_X));
		int temp_LegendPosY = (int) (temp_MinY + 10 + 10);

		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("—  "
				+ CHART_LEGEND_NAMES[language.getActIntValue()][0],
				temp_LegendPosX, temp_LegendPosY);

		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("—  "
				+ CHART_LEGEND_NAMES[language.getActIntValue()][1],
				temp_LegendPosX, temp_LegendPosY + 16);

		if (!mechOvertorque && !mechOverspeed) {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString("—  "
					+ CHART_LEGEND_NAMES[language.getActIntValue()][2],
					temp_LegendPosX, temp_LegendPosY + 32);
		} else {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("—  "
					+ CHART_LEGEND_NAMES[language.getActIntValue()][4],
					temp_LegendPosX, temp_LegendPosY + 32);
		}
	}

	// METHOD TAKES OVER DATASET FROM DATABASE
	@Override
	public void takeOverDataset(String[] _compDataNameArray,
			String[] _compDataUnitArray, String[] _compDataValueArray,
			String _databaseFileName) {

		// Set data source parameter for storing
		dataSource.setActValue(_databaseFileName);

		// Compare database key and component name
		for (int i = 0; i < _compDataNameArray.length; i++) {

			// Keys are matched by name, so the order of columns in the database does not matter
			// here. Keys that are missing leave their parameter unchanged.
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
				drvCompName.setActValue(_compDataValueArray[i]);
			}

			// Compare database key and nominal component value
			// Rated voltage
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {

				// An unparsable value resets the parameter to its initial value rather than
				// keeping the previous motor's value.
				if (!motorNomArmVoltage
						.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorNomArmVoltage.initActValue();
				}

				nomDataValueFields[0].setText(Settings
						.formatDouble(motorNomArmVoltage.getActValue()
								/ dataUnitLabels[0].getActiveUnitDividor(),
								language.getActIntValue(), 4));
			}

			// Rated current
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {

				if (!motorNomArmCurrent
						.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorNomArmCurrent.initActValue();
				}

				nomDataValueFields[1].setText(Settings
						.formatDouble(motorNomArmCurrent.getActValue()
								/ dataUnitLabels[1].getActiveUnitDividor(),
								language.getActIntValue(), 4));
			}

			// Armature resistance
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {

				if (!motorArmResistance
						.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorArmResistance.initActValue();
				}

				nomDataValueFields[2].setText(Settings
						.formatDouble(motorArmResistance.getActValue()
								/ dataUnitLabels[2].getActiveUnitDividor(),
								language.getActIntValue(), 4));
			}

			// Rated field current
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {

				if (!motorNomExcCurrent
						.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorNomExcCurrent.initActValue();
				}

				nomDataValueFields[3].setText(Settings
						.formatDouble(motorNomExcCurrent.getActValue()
								/ dataUnitLabels[3].getActiveUnitDividor(),
								language.getActIntValue(), 4));
			}

			// Inertia of drive component
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {

				if (!motorInertia.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorInertia.initActValue();
				}

				nomDataValueFields[4].setText(Settings.formatDouble(motorInertia
						.getActValue()
						/ dataUnitLabels[4].getActiveUnitDividor(),
						language.getActIntValue(), 4));
			}

			// Efficiency of drive component
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {

				if (!motorEfficiency
						.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorEfficiency.initActValue();
				}

				nomDataValueFields[5]
						.setText(Settings
								.formatDouble(motorEfficiency.getActValue()
										/ dataUnitLabels[5]
												.getActiveUnitDividor(),
										language.getActIntValue(), 4));
			}

			// Rated speed
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {

				if (!motorNomSpeed.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorNomSpeed.initActValue();
				}

				nomDataValueFields[6].setText(Settings.formatDouble(motorNomSpeed
						.getActValue()
						/ dataUnitLabels[6].getActiveUnitDividor(),
						language.getActIntValue(), 4));
			}

			// Max. speed
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {

				if (!motorMaxSpeed.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorMaxSpeed.initActValue();
				}

				nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed
						.getActValue()
						/ dataUnitLabels[7].getActiveUnitDividor(),
						language.getActIntValue(), 4));
			}

			// Rated torque
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[9])) {

				if (!motorNomTorque.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorNomTorque.initActValue();
				}

				nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque
						.getActValue()
						/ dataUnitLabels[9].getActiveUnitDividor(),
						language.getActIntValue(), 4));
			}

			// Max. torque
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[10])) {

				if (!motorMaxTorque.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorMaxTorque.initActValue();
				}

				nomDataValueFields[10]
						.setText(Settings.formatDouble(motorMaxTorque
								.getActValue()
								/ dataUnitLabels[10].getActiveUnitDividor(),
								language.getActIntValue(), 4));
			}

			// Overtemperature limits

			// Thermal time constant
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[11])) {

				if (!motorThermTimeConstant
						.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorThermTimeConstant.initActValue();
				}

				nomDataValueFields[12]
						.setText(Settings
								.formatDouble(motorThermTimeConstant
										.getActValue()
										/ dataUnitLabels[12]
												.getActiveUnitDividor(),
										language.getActIntValue(), 4));
			}

			// Max. over temperature
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[12])) {

				if (!motorMaxOverTemp
						.setActValueAsString(_compDataValueArray[i])) {
					// Reset value if not possible
					motorMaxOverTemp.initActValue();
				}

				nomDataValueFields[13]
						.setText(Settings
								.formatDouble(motorMaxOverTemp.getActValue()
										/ dataUnitLabels[13]
												.getActiveUnitDividor(),
										language.getActIntValue(), 4));
			}
		}

		// Max. Speed must not be lower than rated speed
		if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
			motorMaxSpeed.setActValue(motorNomSpeed.getActValue());

			nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed
					.getActValue()
					/ dataUnitLabels[7].getActiveUnitDividor(),
					language.getActIntValue(), 4));
		}

		// Max. torque must not be lower than rated torque
		if (motorMaxTorque.getActValue() < motorNomTorque.getActValue()) {
			motorMaxTorque.setActValue(motorNomTorque.getActValue());

			nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque
					.getActValue()
					/ dataUnitLabels[10].getActiveUnitDividor(),
					language.getActIntValue(), 4));
		}

		// Calculation of torque and speed curves for diagram
		calcTorqueDiagrams();
	}

	// METHOD COMPARES PARAMETERS WITH THE GIVEN STRING LIST
	@Override
	public boolean isEqual(ArrayList<String> _parameterAsStringList) {
		// Only selected parameterList positions are compared, so the order of parameterList.add in
		// the constructor must be kept.
		boolean temp_IsEqual = true;

		temp_IsEqual = temp_IsEqual
				&& parameterList.get(3).getAsString().equals(
						_parameterAsStringList.get(3));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(7).getAsString().equals(
						_parameterAsStringList.get(7));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(8).getAsString().equals(
						_parameterAsStringList.get(8));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(9).getAsString().equals(
						_parameterAsStringList.get(9));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(10).getAsString().equals(
						_parameterAsStringList.get(10));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(11).getAsString().equals(
						_parameterAsStringList.get(11));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(12).getAsString().equals(
						_parameterAsStringList.get(12));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(13).getAsString().equals(
						_parameterAsStringList.get(13));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(14).getAsString().equals(
						_parameterAsStringList.get(14));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(15).getAsString().equals(
						_parameterAsStringList.get(15));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(16).getAsString().equals(
						_parameterAsStringList.get(16));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(23).getAsString().equals(
						_parameterAsStringList.get(23));
		temp_IsEqual = temp_IsEqual
				&& parameterList.get(24).getAsString().equals(
						_parameterAsStringList.get(24));

		return temp_IsEqual;
	}

	// METHOD GIVES BACK NOMINAL POWER
	@Override
	public double getNomPower() {
		return motorNomPower.getActValue();
	}

	// METHOD RETURNS RE-WORKED WIZARD STATE (new state of wizard)
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
			boolean _start, boolean _next, boolean _back) {

		// _wizardPanel is instance of wizardPanel
		// _start, has value true if wizard has been started
		// _next, has value true if next button has been pressed
		// _back, has value true if back button has been pressed

		boolean temp_WizardFinished = false;

		// The database flow is used only when a database exists for this component type.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		} else {
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}

		return temp_WizardFinished;
	}

	// METHOD RETURNS RE-WORKED WIZARD STATE (new state of wizard) (DATABASE CASE)
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel,
			boolean _start, boolean _next, boolean _back) {

		boolean temp_WizardFinished = false;

		if (_start) {
			wizardState = 0;
		}

		switch (wizardState) {

		// Database chosen
		case 0:
			if (_start || _next) {
				// true if no exception after choosing database file
				boolean databaseValid = true;

				_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
						+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
				_wizardPanel
						.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

				// Dialog for selection of database file
				wizardDatabaseDialog = new DatabaseDialog(drvComp,
						project,
						axis,
						mainDrvComp,
						language.getActIntValue(), true);

				// Any failure to open the file keeps the wizard in state 0 and shows the matching
				// message.
				try {
					wizardDatabaseDialog.openDatabaseFile();

				} catch (FileNotFoundException e) {

					_wizardPanel
							.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language
									.getActIntValue()]);

					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;

				} catch (MalformedURLException e) {

					_wizardPanel
							.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language
									.getActIntValue()]);

					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;

				} catch (IOException e) {

					_wizardPanel
							.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language
									.getActIntValue()]);

					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;

				} catch (IllegalArgumentException e) {

					_wizardPanel.setFailureMessageBox(e.getMessage());

					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}

				// If after choosing the file no suitable motor can be found
				// the wizard stays in this first state (and displays the failure message)
				// Else, the wizard continues
				if (databaseValid) {

					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
							+ WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel
							.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

					// Transfer data and select suitable motor
					// Select motor with lowest rated power
					String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
					String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
					String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
					String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();

					int temp_Index_U_b = -1;
					int temp_Index_I_b = -1;
					int temp_Index_cosPhi = -1;

					// Find proper positions of relevant parameters
					for (int i = 0; i < temp_CompDataKeyArray.length; i++) {

						if (temp_CompDataKeyArray[i].equals(nomDataKeys[1])) {
							temp_Index_U_b = i;
						}

						if (temp_CompDataKeyArray[i].equals(nomDataKeys[2])) {
							temp_Index_I_b = i;
						}

						if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) {
							temp_Index_cosPhi = i;
						}
					}

					// Position of winner dataset
					int temp_IndexMin_P2 = -1;
					double temp_Min_P2 = 0;
					double temp_Ability = 0;

					// Search for motor with lowest rated power and select it
					for (int i = 0; i < temp_CompDataValuesArray.length; i++) {

						String[] temp_Dataset = temp_CompDataValuesArray[i];
						temp_Ability = Double.parseDouble(
								temp_Dataset[0].replace(",", "."));

						double temp_U_b = Double.parseDouble(
								temp_Dataset[temp_Index_U_b].replace(",", "."));

						double temp_I_b = Double.parseDouble(
								temp_Dataset[temp_Index_I_b].replace(",", "."));

						double temp_cosPhi = Double.parseDouble(
								temp_Dataset[temp_Index_cosPhi].replace(",", "."));

						// Treat first dataset
						if (temp_IndexMin_P2 < 0) {

							if (temp_Ability > 0) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_U_b * temp_I_b * temp_cosPhi * Math.sqrt(3);
							}

							// Check if data set has lower nominal power
						} else {

							if (temp_Ability > 0 && ((temp_U_b * temp_I_b * temp_cosPhi
									* Math.sqrt(3)) < temp_Min_P2)) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_U_b * temp_I_b * temp_cosPhi
										* Math.sqrt(3);
							}
						}
					}

					// If suitable motors was found, change drive component parameters
					if (temp_IndexMin_P2 >= 0) {

						takeOverDataset(temp_CompDataKeyArray, // Keys of data
								temp_CompDataUnitArray, // Units of data
								temp_CompDataValuesArray[temp_IndexMin_P2],
								// Values of data
								temp_DatabaseFileName); // Name of database file

						// Reset manual input parameter --> input is from database!
						manualInput.setActValue(false);

						// New data --> recalculation of axis
						axis.calcLoadCycleAxis();

						temp_WizardFinished = false;
						wizardState = 1;

					} else {
						// No suitable motor found --> failure text (stay in this state)
						_wizardPanel
								.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language
										.getActIntValue()]);

						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
			}

			// Abort Wizard
			if (_back) {
				temp_WizardFinished = true;
				wizardState = 0;
			}
			break;

		case 1:
			// Finish
			if (_next) {
				temp_WizardFinished = true;
				wizardState = 1;
			}

			// Abort Wizard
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

	// METHOD RETURNS RE-WORKED WIZARD STATE (new state of wizard) (WIZARD STEP BY STEP CASE)
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel,
			boolean _start, boolean _next, boolean _back) {

		boolean temp_WizardFinished = false;

		if (_start) {
			wizardState = 0;
		}

		return temp_WizardFinished;
	}
}
