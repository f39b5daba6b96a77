/*
 * Models a feed rate gear as one drive component in a chain. It holds the gear's nominal data,
 * turns the load cycle arrays of its right neighbour into input-side arrays for its left
 * neighbour, and checks the result against the nominal data. getLoadCycleData processes a whole
 * cycle at once. getLoadCycleDataSingleStep handles one sample, asks the right neighbour for its
 * torque and writes into the same dataValue arrays, so the full pass must have sized them first.
 * Both passes refresh the occurring extremes and averages, then call setLoadDataValueFields,
 * checkOverload and reworkValidFaultsArray in that order, because the fault array reads the
 * overload flags. Nominal data reach the parameters from the dialog fields, from a database row
 * through takeOverDataset, or from the wizard state machines, and drawLoadDiagram plots limits and
 * load path from the same parameters.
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
import java.util.Timer;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

//-----------------------------------------------------------------------------

public class DrvComp_260 extends DrvComp // Feed rate gear
{
	// /////////////////////////////////////////////////////////////////////////
	// General parameters and objects
	// /////////////////////////////////////////////////////////////////////////

	// Final parameters
	// /////////////////////////////////////////////////////////////////////////

	protected final int TYPE = 260; // Type of drive component

	/**
	 * The constructor copies all three picture names into inherited fields and itself loads only
	 * the detail picture, through getClass().getResource, so the file is looked up relative to
	 * this class's package.
	 */
	protected final String DRV_COMP_PICT_NAME = "gear.png"; // Picture of
																													// feed rate gear
	protected final String DRV_COMP_DETAIL_PICT_NAME = "gear_details.png"; // Detail
																																					// picture
																																					// of
																																					// feed
																																					// rate
																																					// gear
	protected final String DRV_COMP_DIAGRAM_NAME = "gear_2_diagram.png"; // Name
																																				// of
																																				// graphics
																																				// with
																																				// dimensions

	protected final String TEMPLATE_FILE_NAME = "templ_260.htm"; // Name of HTML
																																// template file
	protected final String DATABASE_FILE_NAME = "gear_2.txt"; // Name of internal database file
	/**
	 * Template, database and database configuration names are copied into inherited fields in the
	 * constructor; the column keys used with the database are NOM_DATA_KEYS.
	 */
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_260.txt"; // Name of configuration
																																					// file for database

	protected final String[][] NOM_DATA_NAMES = { // Names of nominal data in
																								// different languages
	{ "Getriebefaktor i", "Trägheitsmoment J", "Wirkungsgrad η", "Bemessungsdrehzahl n1_b", "Max. Drehzahl n1_max",
			"Min. Drehzahl n1_min", "Bemessungsdrehmoment M2_b", "Max. Drehmoment M2_max", "Min. Drehmoment M2_min" }, // german
	{ "Gear factor i", "Inertia J", "Efficiency η", "Rated speed n1_b", "Max. speed n1_max", "Min. speed n1_min",
			"Rated torque M2_b", "Max. torque M2_max", "Min. torque M2_min" } }; // english

	/**
	 * One unit per row of NOM_DATA_NAMES, in the same order; each string is handed to the
	 * UnitLabel of that row, whose active divisor scales the displayed value.
	 */
	protected final String[] NOM_DATA_UNITS = { // Units of nominal data
	"", "kgm²", "", "1/min", "1/min", "1/min", "Nm", "Nm", "Nm" };

	/**
	 * One entry per nominal data row, in the same order as NOM_DATA_NAMES; this class only hands
	 * the array on as dataDisplayConfig.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = { // Number formatting of
																										// nominal data
	1, 1, 1, 3, 3, 2, 3, 3, 2 };

	/**
	 * Axis captions for drawLoadDiagram: the first is drawn under the last x tick (input speed),
	 * the second beside the top y tick (output torque).
	 */
	protected final String[] axisNamesChart = // Names of axes for chart
	{ "n1", "M2" };

	/**
	 * Indexed as [language][row][0 = fault text, 1 = countermeasure]; row k belongs to
	 * validFaults[k], so rows 0 and 1 are the all-clear texts, 2 to 7 the zero checks of nominal
	 * data, 8 the thermal check, 9 torque overload and 10 speed overload. The wizard strips the
	 * html tags from the same rows for its message boxes, so the row order must stay aligned with
	 * reworkValidFaultsArray and both wizards.
	 */
	protected final String[][][] MESSAGE_TABLE_DATA = { // Faults and suggested
																											// countermeasures in
																											// different languages
	{ { "<html>Getriebedaten sind plausibel.<html>", "Nicht erforderlich." },
			{ "<html>Getriebe wird nicht überlastet.<html>", "Nicht erforderlich." },
			{ "<html>Getriebefaktor i kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
			{ "<html>Trägheitsmoment J kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
			{ "<html>Bemessungsdrehzahl n1_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
			{ "<html>Max. Drehzahl n1_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
			{ "<html>Bemessungsdrehmoment M2_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
			{ "<html>Max. Drehmoment M2_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
			{ "<html>Arbeitspunkt liegt nicht im Nennbereich, Getriebe wird thermisch überlastet.<html>",
					"Größeres Getriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen." },
			{
					"<html>Gefordertes Spitzendrehmoment M2_max kann nicht aufgebracht werden, Getriebe wird mechanisch überlastet.<html>",
					"Größeres Getriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen." },
			{
					"<html>Geforderte Spitzendrehzahl n1_max kann nicht aufgebracht werden, Getriebe wird mechanisch überlastet.<html>",
					"Größeres Getriebe wählen, Bewegungsgesetz im Lastspiel anpassen." } }, // german
	{ { "<html>Gear data are feasible.<html>", "Not needed." }, { "<html>Gear isn't overloaded.<html>", "Not needed." },
			{ "<html>Gear factor i can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
			{ "<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
			{ "<html>Rated speed n1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
			{ "<html>Max. speed n1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
			{ "<html>Rated torque M2_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
			{ "<html>Max. torque M2_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
			{
					"<html>Operational point lies above nominal range, gear will be overloaded by high temperature.<html>",
					"<html>Larger gear has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" },
			{
					"<html>Needed max. torque M2_max  can't be applied, gear will be overloaded mechanically.<html>",
					"<html>Larger gear has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" },
			{ "<html>Needed max. speed n1_max can't be applied, gear will be overloaded mechanically.<html>",
					"<html>Larger gear has to be selected. Motion function of load has to be adapted. <html>" } } }; // english

	/**
	 * Column keys of a database row: index 0 carries the component name and 1 to 7 the seven
	 * nominal parameters. The key index is one above the text field index up to n1_max and two
	 * above after it, because text field 5 (n1_min) has no key; takeOverDataset and the database
	 * wizard rely on this mapping.
	 */
	protected final String[] NOM_DATA_KEYS = { // Database keys of nominal data
	"Type_260", "i", "J", "eta", "n1_b", "n1_max", "M2_b", "M2_max" };

	/**
	 * Copied into sortItem_1 and sortItem_2 by the constructor, so database proposals are ordered
	 * by gear factor first and rated output torque second.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = { // Database keys of
																										// proposal
																										// data, ordered
																										// by priority
	"i", "M2_b" };

	/**
	 * Created with both entries 0; the constructor copies these values into sortOrder_1 and
	 * sortOrder_2.
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[2]; // Order (ascending /
																										// descending) of
																										// proposal data

	// Configurable parameters
	// /////////////////////////////////////////////////////////////////////////

	// Nominal data
	protected Parameter gearFactor = new Parameter("Getriebefaktor i", // Feed
																																			// rate
																																			// gear:
																																			// gear
																																			// factor
			"Gear factor i", 1, 0, Double.MAX_VALUE, "", SAVE, USE_FOR_OPT);
	/**
	 * Inertia refers to the input side, so the load cycle multiplies it with the input
	 * acceleration, not with the output acceleration.
	 */
	protected Parameter gearInertia = new Parameter("Trägheit J", // Feed rate
																																// gear:
																																// inertia
																																// (related to
																																// input side)
			"Inertia J", 0, 0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT);
	/**
	 * Bounded to 0 .. 1 by the parameter; the torque formulas divide by it when the input drives
	 * the output and multiply by it when the output drives back.
	 */
	protected Parameter gearEfficiency = new Parameter("Wirkungsgrad", // Feed
																																			// rate
																																			// gear:
																																			// efficiency,
																																			// 0
																																			// ..
																																			// 1
			"Efficiency", 1, 0, 1, "", SAVE, NO_USE_FOR_OPT);
	/**
	 * Rated input speed is the thermal limit: the time-averaged absolute input speed is compared
	 * with it, while gearMaxInputSpeed bounds the peak values.
	 */
	protected Parameter gearNomInputSpeed = new Parameter("Bemessungsdrehzahl n1_b", // Feed
																																										// rate
																																										// gear:
																																										// rated
																																										// speed
																																										// (input)
			"Nominal speed n1_b", 0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
	/**
	 * Peak input speed limit; reworkNomDataValueFields and takeOverDataset raise it to
	 * gearNomInputSpeed when a lower value is given.
	 */
	protected Parameter gearMaxInputSpeed = new Parameter("Max. Drehzahl n1_max", // Feed
																																								// rate
																																								// gear:
																																								// maximum
																																								// speed
																																								// (input)
			"Max. speed n1_max", 0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
	/**
	 * Rated output torque is compared with the RMS output torque, not with the peaks, and together
	 * with gearNomInputSpeed and gearFactor it yields gearNomPower.
	 */
	protected Parameter gearNomOutputTorque = new Parameter("Bemessungsdrehmoment M2_b", // Feed
																																											// rate
																																											// gear:
																																											// rated
																																											// torque
																																											// (output)
			"Nominal torque M2_b", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
	/**
	 * Peak output torque limit; checkOverload compares the larger absolute value of the maximum
	 * and minimum occurring output torque with it, and it is raised to the rated torque when set
	 * lower.
	 */
	protected Parameter gearMaxOutputTorque = new Parameter("Max. Drehmoment M2_max", // Feed
																																										// rate
																																										// gear:
																																										// maximum
																																										// torque
																																										// (output)
			"Max. torque M2_max", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);

	// Load data
	protected Parameter gearMaxOccuredInputSpeed = new Parameter("Max. Drehzahl n1_max", // Maximum
																																												// occurring
																																												// speed
																																												// (input)
			"Max. speed n1_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Load values are not saved and may be negative, because a reversing cycle drives the input
	 * speed below zero; each load cycle pass rewrites them.
	 */
	protected Parameter gearMinOccuredInputSpeed = new Parameter("Min. Drehzahl n1_min", // Minimum
																																												// occurring
																																												// speed
																																												// (input)
			"Min. speed n1_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Time-averaged absolute input speed, integrated with the trapezoid rule over the cycle so
	 * that forward and reverse motion both count towards it.
	 */
	protected Parameter gearAverageOccuredInputSpeed = new Parameter("Mittlere abs. Drehzahl", // Time-averaged
																																															// absolute
																																															// speed
																																															// (input)
			"Average abs. speed", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	/**
	 * Signed extremes of the output torque; checkOverload, the load data colors and the diagram
	 * take absolute values where direction does not matter.
	 */
	protected Parameter gearMaxOccuredOutputTorque = new Parameter("Max. Drehmoment M2_max", // Maximum
																																														// occurring
																																														// torque
																																														// (output)
			"Max. torque M2_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	/**
	 * The minimum is compared by absolute value wherever it is checked, so a large braking torque
	 * counts against the same limit as a driving one.
	 */
	protected Parameter gearMinOccuredOutputTorque = new Parameter("Min. Drehmoment M2_min", // Minimum
																																														// occurring
																																														// torque
																																														// (output)
			"Min. torque M2_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
	/**
	 * Root mean square of the output torque over the cycle time, compared with gearNomOutputTorque
	 * in the thermal check.
	 */
	protected Parameter gearEffectiveOutputTorque = new Parameter("Effektivmoment", // Time-averaged
																																													// effective
																																													// torque
																																													// (output)
			"RMS torque", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);

	/**
	 * Derived in getLoadCycleData as M2_b · n1_b / i converted to kW. Example: 100 Nm, 3000 1/min
	 * and i = 10 give 100 · 3000 / 10 = 30000, then / 60 · 2π ≈ 3141.6 W, then / 1000 ≈ 3.14 kW.
	 */
	protected Parameter gearNomPower = new Parameter("Bemessungsleistung", // Nominal
																																				// power
																																				// of
																																				// gear
		"Rated power", 0, 0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);

	/**
	 * Set by checkOverload and read by reworkValidFaultsArray and drawLoadDiagram, so
	 * checkOverload has to run before those two to make them see the current cycle.
	 */
	protected boolean gearOvertorque = false; // Status if gear is overloaded
																						// by torque
	protected boolean gearOverspeed = false; // Status if gear is overloaded by
																						// speed

	protected final String[][] CALCULATED_DATA_ATTR_0 = // Names and units of
																											// time used for
																											// calculation of
																											// data values
	{ { Settings.getDrvCompGroupName(260)[0], "Zeit", "s" },
			{ Settings.getDrvCompGroupName(260)[1], "Time", "s" } };

	/**
	 * Each CALCULATED_DATA_ATTR array is indexed [language][group name, quantity name, unit];
	 * arrays 1 to 5 describe dataValue_1 to dataValue_5 and are added to the chart list in that
	 * order.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 = // Names and units of
																											// calculated data values that are
																											// transferred to
																											// chart
	{ { Settings.getDrvCompGroupName(260)[0], "Ausgangsposition", "rad" },
			{ Settings.getDrvCompGroupName(260)[1], "Output position", "rad" } };
	/**
	 * The group name is picked per language from Settings by this component's type number 260, the
	 * same lookup the constructor uses for drvCompGroupName.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_2 = { { Settings.getDrvCompGroupName(260)[0], "Ausgangsdrehzahl",
			"1/min" }, { Settings.getDrvCompGroupName(260)[1], "Output speed", "1/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_3 = { { Settings.getDrvCompGroupName(260)[0],
			"Ausgangsbeschleunigung", "rad/s²" }, { Settings.getDrvCompGroupName(260)[1], "Output acceleration", "rad/s²" } };
	protected final String[][] CALCULATED_DATA_ATTR_4 = { { Settings.getDrvCompGroupName(260)[0], "Ausgangsdrehmoment",
			"Nm" }, { Settings.getDrvCompGroupName(260)[1], "Output torque", "Nm" } };
	protected final String[][] CALCULATED_DATA_ATTR_5 = { { Settings.getDrvCompGroupName(260)[0], "Ausgangsleistung",
			"kW" }, { Settings.getDrvCompGroupName(260)[1], "Output power", "kW" } };

	/**
	 * Arrays 6 to 12 describe the input-side arrays dataValue_6 to dataValue_12, which are passed
	 * to the left neighbour in the same order.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_6 = // Names and units of
																											// calculated data values that are
																											// transferred to
																											// left neighbour
																											// component
	{ { Settings.getDrvCompGroupName(260)[0], "Eingangsposition", "rad" },
			{ Settings.getDrvCompGroupName(260)[1], "Input position", "rad" } };
	protected final String[][] CALCULATED_DATA_ATTR_7 = { { Settings.getDrvCompGroupName(260)[0], "Eingangsdrehzahl",
			"1/min" }, { Settings.getDrvCompGroupName(260)[1], "Input speed", "1/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_8 = { { Settings.getDrvCompGroupName(260)[0],
			"Eingangsbeschleunigung", "rad/s²" }, { Settings.getDrvCompGroupName(260)[1], "Input acceleration", "rad/s²" } };
	protected final String[][] CALCULATED_DATA_ATTR_9 = { { Settings.getDrvCompGroupName(260)[0], "Eingangsdrehmoment",
			"Nm" }, { Settings.getDrvCompGroupName(260)[1], "Input torque", "Nm" } };
	protected final String[][] CALCULATED_DATA_ATTR_10 = { { Settings.getDrvCompGroupName(260)[0], "Eingangsleistung",
			"kW" }, { Settings.getDrvCompGroupName(260)[1], "Input power", "kW" } };
	/**
	 * Pairs with dataValue_11, which is copied unchanged from the right neighbour.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_11 = { { Settings.getDrvCompGroupName(260)[0], "Ein/Aus", "" },
			{ Settings.getDrvCompGroupName(260)[1], "On/Off", "" } };
	/**
	 * Pairs with dataValue_12, the right neighbour's start speed multiplied by the gear factor.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_12 = { { Settings.getDrvCompGroupName(260)[0], "Anfangsdrehzahl",
			"1/min" }, { Settings.getDrvCompGroupName(260)[1], "Start speed", "1/min" } };

	/**
	 * Per-sample arrays shared by getLoadCycleData, getLoadCycleDataSingleStep and
	 * drawLoadDiagram: 0 time, 1 to 5 output position, speed, acceleration, torque and power, 6 to
	 * 10 the same quantities on the input side, 11 on/off and 12 input start speed. They stay null
	 * until the first call of getLoadCycleData.
	 */
	double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4, dataValue_5, dataValue_6, dataValue_7,
			dataValue_8, dataValue_9, dataValue_10, dataValue_11, dataValue_12;
	// -------------------------------------------------------------------------
	// Constructor
	// -------------------------------------------------------------------------

	public DrvComp_260(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
	{
		// ---------------------------------------------------------------------
		// Initialisations (mandatory)
		super(_project, _axis, _mainDrvComp, _language);

		// The type has to be set first, because the group and component names below are looked up
		// by drvCompType.
		drvCompType.setActValue(TYPE);

		// These assignments bind the component's constant tables to the inherited fields that the
		// rest of this class reads, for example dataNames for the size of the GUI arrays.
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;

		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;

		nomDataKeys = NOM_DATA_KEYS;
		// faultTexts later sizes validFaults, one flag per message row.
		faultTexts = MESSAGE_TABLE_DATA;

		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

		// Proposal sorting is preset from PROPOSAL_DATA_KEYS and PROPOSAL_DATA_ORDER; sortItem_0
		// and sortOrder_0 are not touched here.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

		// Extract German and English denomination from string array
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		// Both names are picked by the language index, so language must already hold a valid index
		// at this point.
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

		// Configurable parameters of drive component
		parameterList.add(gearFactor);
		// The insertion order fixes each parameter's index in parameterList: gearFactor 0 through
		// gearMaxOutputTorque 6, load data 7 to 12, dataSource 13. isEqual reads these indices, so
		// reordering the adds changes what it compares.
		parameterList.add(gearInertia);
		parameterList.add(gearEfficiency);
		parameterList.add(gearNomInputSpeed);
		parameterList.add(gearMaxInputSpeed);
		parameterList.add(gearNomOutputTorque);
		parameterList.add(gearMaxOutputTorque);

		// Load cycle data
		parameterList.add(gearMaxOccuredInputSpeed);
		parameterList.add(gearMinOccuredInputSpeed);
		parameterList.add(gearAverageOccuredInputSpeed);
		parameterList.add(gearMaxOccuredOutputTorque);
		parameterList.add(gearMinOccuredOutputTorque);
		parameterList.add(gearEffectiveOutputTorque);

		// More global data
		parameterList.add(dataSource);
		// The sort items and sort orders follow dataSource at indices 14 to 19, and gearNomPower
		// ends the list at index 20.
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);

		// Global data
		parameterList.add(gearNomPower);

		// The detail picture is shown through a label on the input data panel; its image is set
		// right after from the resource URL.
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);

		URL temp_URL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		// ---------------------------------------------------------------------

		// Instantiate GUI elements for dialog
		dataNameLabels = new JLabel[dataNames[0].length];
		// Every GUI array is sized by the number of nominal data rows, nine, including rows 5 and
		// 8, which have no editable parameter behind them.
		dataUnitLabels = new UnitLabel[dataNames[0].length];

		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];

		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];

		for (int i = 0; i < dataNames[0].length; i++)
		{
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);

			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);

			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// Nominal fields start unmarked; the wizard state machines set this flag for the field
			// they are currently asking for.
			wizardEnabledNomDataFields[i] = false;
			// Edits in a nominal field are reported to valueFieldListener both on Enter and on
			// focus changes.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);

			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields only display results, so they are read-only.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}

		// Both fill methods need the labels and fields created in the loop, so they must come
		// after it.
		setNomDataValueFields();
		setLoadDataValueFields();

		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null); // no order predefined, location is
																				// set manually -> setBounds

		// ---------------------------------------------------------------------
		// Inialisations (mandatory)

		// Rework text for GUI
		initParameterAndGUIText();

		// Check overload
		checkOverload();

		// Rework array of valid faults and choose button image
		reworkValidFaultsArray();
	}

	// //////////////////////////////////////////////////////////////////////////
	// Public methods
	// //////////////////////////////////////////////////////////////////////////

	// Fill text fields on nominal data panel with values
	@Override
	public void setNomDataValueFields()
	{
		// Each field shows the stored value divided by its unit label's active divisor, formatted
		// with four digits in the current language; reworkNomDataValueFields reverses this by
		// multiplying. Example: 0.002 kgm² with a divisor of 0.001 is shown as 2.
		dataSourceLabel.setText(dataSource.getActText());
		nomDataValueFields[0].setText(
				Settings.formatDouble(gearFactor.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		nomDataValueFields[1].setText(
				Settings.formatDouble(gearInertia.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		nomDataValueFields[2].setText(
				Settings.formatDouble(gearEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		nomDataValueFields[3].setText(
				Settings.formatDouble(gearNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		nomDataValueFields[4].setText(
				Settings.formatDouble(gearMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		// Row 5 (n1_min) and row 8 (M2_min) have no nominal parameter, so their fields get a fixed
		// 0 here.
		nomDataValueFields[5].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
		nomDataValueFields[6].setText(
				Settings.formatDouble(gearNomOutputTorque.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		nomDataValueFields[7].setText(
				Settings.formatDouble(gearMaxOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
	}

	// Fill text fields on load data panel with values
	@Override
	public void setLoadDataValueFields()
	{
		// Rows 0 to 2 (i, J, efficiency) have no load value and are blanked.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		// The speed row 3 shows the averaged input speed, not a peak, because it is compared with
		// the rated speed.
		loadDataValueFields[3].setText(
				Settings.formatDouble(gearAverageOccuredInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		// Green when within the limit, red otherwise; equal values count as within. Example: an
		// average of 2800 1/min against a rated 3000 1/min gives green.
		if (gearAverageOccuredInputSpeed.getActValue() <= gearNomInputSpeed.getActValue())
		{
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[4].setText(
				Settings.formatDouble(gearMaxOccuredInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		// The maximum is compared with its sign, while the minimum below is compared by absolute
		// value so that reverse speed counts against the same limit. Example: a minimum of -3500
		// 1/min with a limit of 3000 1/min turns red.
		if (gearMaxOccuredInputSpeed.getActValue() <= gearMaxInputSpeed.getActValue())
		{
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[5].setText(
				Settings.formatDouble(gearMinOccuredInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		if (Math.abs(gearMinOccuredInputSpeed.getActValue()) <= gearMaxInputSpeed.getActValue())
		{
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		// Row 6 shows the RMS output torque against the rated torque, matching the thermal check
		// in reworkValidFaultsArray.
		loadDataValueFields[6].setText(
				Settings.formatDouble(gearEffectiveOutputTorque.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		if (gearEffectiveOutputTorque.getActValue() <= gearNomOutputTorque.getActValue())
		{
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[7].setText(
				Settings.formatDouble(gearMaxOccuredOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		// Peak torques are checked against the maximum torque, the minimum by absolute value as
		// for speed.
		if (gearMaxOccuredOutputTorque.getActValue() <= gearMaxOutputTorque.getActValue())
		{
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[8].setText(
				Settings.formatDouble(gearMinOccuredOutputTorque.getActValue() / dataUnitLabels[8].getActiveUnitDividor(),
						language.getActIntValue(), 4));
		if (Math.abs(gearMinOccuredOutputTorque.getActValue()) <= gearMaxOutputTorque.getActValue())
		{
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else
		{
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
	}

	// Process and return array data from the right (parameter) to the left side
	// (return value) of component
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
	{
		// Drive component inherits data from right neighbour component
		calcDataFromRightNeighbourValuesList = _inputDataValueList;

		// The previous sample count is kept so that the arrays below are only reallocated when the
		// count changes.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		// An empty input list yields zero samples: the arrays become empty, the loop is skipped
		// and the load values keep what initActValue set.
		if (calcDataFromRightNeighbourValuesList.size() > 0)
		{
			// All input arrays are taken to have the length of the time array at index 0.
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}

		// Each _0/_1 pair holds the previous and current sample for the trapezoid sums; starting
		// them at 0 makes the first interval run from time 0 to the first sample, with the earlier
		// speed and torque taken as 0.
		double temp_Time_0 = 0;
		double temp_Time_1 = 0;
		double temp_OutputSpeed = 0;
		double temp_OutputTorque_0 = 0;
		double temp_OutputTorque_1 = 0;
		double temp_InputSpeed_0 = 0;
		double temp_InputSpeed_1 = 0;
		double temp_InputAcc = 0;
		double temp_InputTorque = 0;
		double temp_SumSpeed = 0;
		double temp_SumQuadOutputTorque = 0;

		// Reset maximum, minimum and avraged values
		gearMaxOccuredInputSpeed.initActValue();
		gearMinOccuredInputSpeed.initActValue();
		gearAverageOccuredInputSpeed.initActValue();
		gearMaxOccuredOutputTorque.initActValue();
		gearMinOccuredOutputTorque.initActValue();
		gearEffectiveOutputTorque.initActValue();

		// Calculate nominal power of gear
		gearNomPower.setActValue((gearNomOutputTorque.getActValue() * gearNomInputSpeed.getActValue() / gearFactor
				.getActValue()) / 60 * 2 * Math.PI / 1000);

		// Arrays are reused when the sample count is unchanged; the lists built at the end hold
		// these same array objects, so a later call overwrites their contents in place.
		if (numberOfValues_new != numberOfValues_old || dataValue_0 == null)
		{
			dataValue_0 = new double[numberOfValues_new]; // Time
			dataValue_1 = new double[numberOfValues_new]; // OutputPos
			dataValue_2 = new double[numberOfValues_new]; // OutputSpeed
			dataValue_3 = new double[numberOfValues_new]; // OutputAcc
			dataValue_4 = new double[numberOfValues_new]; // OutputTorque
			dataValue_5 = new double[numberOfValues_new]; // OutputPower
			dataValue_6 = new double[numberOfValues_new]; // InputPos
			dataValue_7 = new double[numberOfValues_new]; // InputSpeed
			dataValue_8 = new double[numberOfValues_new]; // InputAcc
			dataValue_9 = new double[numberOfValues_new]; // InputTorque
			dataValue_10 = new double[numberOfValues_new]; // InputPower
			dataValue_11 = new double[numberOfValues_new]; // Start
			dataValue_12 = new double[numberOfValues_new]; // Inputstartspeed
		}

		// Input list layout read here: 0 time, 1 position, 2 speed, 3 acceleration, 4 torque, 5
		// power, 6 on/off, 7 start speed, all on the output side of this gear.
		for (int i = 0; i < numberOfValues_new; i++)
		{
			// Shift data from right neighbour and write to own data value array
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // Time
			// Shifting before reading keeps temp_Time_0 one sample behind, which gives the
			// interval length for the sums.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i]; // Time

			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // OutputPos

			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // OutputSpeed
			temp_OutputSpeed = dataValue_2[i];

			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; // OutputAcc

			dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i]; // OutputTorque
			temp_OutputTorque_0 = temp_OutputTorque_1;
			temp_OutputTorque_1 = dataValue_4[i]; // OutputTorque

			dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i]; // OutputPower

			// Calculate new values for all data values depending on gear calculated
			dataValue_6[i] = dataValue_1[i] * gearFactor.getActValue(); // InputPos
			// Input-side kinematics are the output values times the gear factor: with i = 10 an
			// output speed of 300 1/min becomes 3000 1/min at the input, and position and
			// acceleration scale the same way.
			temp_InputSpeed_0 = temp_InputSpeed_1;
			temp_InputSpeed_1 = calcDataFromRightNeighbourValuesList.get(2)[i] * gearFactor.getActValue(); // InputSpeed
			dataValue_7[i] = temp_InputSpeed_1; // InputSpeed
			temp_InputAcc = dataValue_3[i] * gearFactor.getActValue(); // InputAcc
			dataValue_8[i] = temp_InputAcc; // InputAcc

			// InputTorque
			if (temp_OutputSpeed * temp_OutputTorque_1 == 0) // Speed or torque
																												// is zero
			{
				// Zero speed or torque means no power flows, so efficiency is left out and the
				// input torque is the inertia term plus the reflected output torque.
				temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1
						/ gearFactor.getActValue();
			}
			else if (temp_OutputSpeed * temp_OutputTorque_1 > 0) // Speed and
																														// torque are same
																														// orientation
			{
				// Same sign: the input drives the output, so losses raise the needed input torque
				// by dividing by efficiency. Example: J = 0.01 kgm², input acceleration 100
				// rad/s², output torque 50 Nm, i = 5 and efficiency 0.9 give 0.01 · 100 + 50 / 5 /
				// 0.9 = 1 + 11.11 = 12.11 Nm.
				temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue()
						/ gearEfficiency.getActValue();
			}
			else
// < 0, speed and torque are different orientation
			{
				// Opposite sign: the output feeds power back, so losses lower the reflected torque
				// by multiplying with efficiency; the same numbers give 1 + 50 / 5 · 0.9 = 10 Nm.
				temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue()
						* gearEfficiency.getActValue();
			}

			dataValue_9[i] = temp_InputTorque; // InputTorque
			// Input power in kW from torque in Nm and speed in 1/min, P = M · n · 2π / 60 / 1000;
			// 12.11 Nm at 3000 1/min give about 3.8 kW.
			dataValue_10[i] = temp_InputTorque * temp_InputSpeed_1 * 2 * Math.PI / 60 / 1000; // InputPower
			// The on/off track is passed on unchanged, while the start speed is scaled like any
			// other speed.
			dataValue_11[i] = calcDataFromRightNeighbourValuesList.get(6)[i]; // Start
			dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(7)[i] * gearFactor.getActValue(); // InputStartSpeed

			// Average, maximum and minimum speed
			// Time-averaged value
			temp_SumSpeed = temp_SumSpeed
					+ Math.abs((temp_InputSpeed_0 + temp_InputSpeed_1) / 2)
					* (temp_Time_1 - temp_Time_0);
			// Each pass stores running sum / current time, so the value left after the loop is the
			// trapezoid average over the whole cycle. Example: 0 and 1000 1/min at 0 s and 0.1 s
			// add |(0 + 1000) / 2| · 0.1 = 50, giving 50 / 0.1 = 500 1/min. The absolute value is
			// taken of each interval mean, so a sign change inside one interval partly cancels.
			gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / temp_Time_1);
			// Maximum and minimum
			if (i == 0)
			{
				// The first sample seeds the maximum and minimum, so the values set by
				// initActValue never take part in the comparison.
				gearMaxOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			}
			else
			{
				gearMaxOccuredInputSpeed.setActValue(Math.max(gearMaxOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			}
			if (i == 0)
			{
				gearMinOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			}
			else
			{
				gearMinOccuredInputSpeed.setActValue(Math.min(gearMinOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			}

			// Time-averaged effective torque
			temp_SumQuadOutputTorque = temp_SumQuadOutputTorque
					+ (temp_OutputTorque_0 + temp_OutputTorque_1)
					* (temp_OutputTorque_0 + temp_OutputTorque_1)
					/ 4 * (temp_Time_1 - temp_Time_0);
			// The mean of each interval, (T0 + T1) / 2, is squared and weighted by the interval
			// length; the root of sum / time is the RMS torque. Example: 10 Nm and 30 Nm over 1 s
			// give 40² / 4 · 1 = 400 and √(400 / 1) = 20 Nm.
			gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / temp_Time_1));
			// Maximum and minimum torque
			if (i == 0)
			{
				gearMaxOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			}
			else
			{
				gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(),
						temp_OutputTorque_1));
			}
			if (i == 0)
			{
				gearMinOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			}
			else
			{
				gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(),
						temp_OutputTorque_1));
			}
		}

		// Displays, overload flags and fault array are refreshed in this order, since
		// reworkValidFaultsArray reads the flags set by checkOverload.
		setLoadDataValueFields(); // Fill load data panel with values
		checkOverload(); // Check overload and reset validFault arrays
		reworkValidFaultsArray();

		// Fill lists with data that are attached to charts
		calculatedDataAttributesList.clear();
		// Only the output-side arrays 1 to 5 go to the chart; attributes and values are added in
		// matching order, entry k of one list belonging to entry k of the other.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);

		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);

		// With _transferToChart false the lists are still rebuilt but not handed to the chart
		// panel.
		if (_transferToChart)
		{
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}

		// All data have to be saved and transferred to left neighbour component
		calcDataToLeftNeighbourValuesList.clear();
		// The list for the left neighbour keeps the layout this method read: time, position,
		// speed, acceleration, torque, power, on/off and start speed, now on the input side.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_6);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		calcDataToLeftNeighbourValuesList.add(dataValue_9);
		calcDataToLeftNeighbourValuesList.add(dataValue_10);
		calcDataToLeftNeighbourValuesList.add(dataValue_11);
		calcDataToLeftNeighbourValuesList.add(dataValue_12);

		// The same list object is returned on every call and is cleared before it is refilled on
		// the next call.
		return calcDataToLeftNeighbourValuesList;
	}

	// Process and return array data from the right (parameter) to the left side
	// (return value) of component
	@Override
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1,
			boolean _setDataValueEnabled)
	{
		// Computes sample _i for an input speed step from _speed_0 to _speed_1 (1/min) that starts
		// at _time_0, returns the input torque in element 0 and, when _setDataValueEnabled is set,
		// writes the sample into the shared arrays. It reads dataValue_0 and
		// calcDataFromRightNeighbourValuesList, so getLoadCycleData must have run first.
		double temp_InputAcceleration = 0;
		double temp_OutputTorque = 0;
		double temp_InputTorque = 0;

		// Calculate values for all data values depending on gear calculated
		// InputAcc
		if (dataValue_0[_i] - _time_0 == 0)
		{
			// A zero time step gives zero acceleration instead of dividing by zero.
			temp_InputAcceleration = 0;
		}
		else
		{
			// The speed change in 1/min is turned into rad/s and divided by the step. Example: 0
			// to 600 1/min in 0.1 s give 600 · 2π / 60 = 62.83 rad/s and 628.3 rad/s².
			temp_InputAcceleration = (_speed_1 - _speed_0) * 2 * Math.PI / 60 / (dataValue_0[_i] - _time_0);
		}

		// OutputTorque
		temp_OutputTorque = rightNeighbourDrvComp.getLoadCycleDataSingleStep(_i, _time_0, _speed_0 / gearFactor.getActValue(),
				_speed_1 / gearFactor.getActValue(), _setDataValueEnabled)[0];

		// InputTorque
		if (_speed_1 * temp_OutputTorque == 0) // Speed or torque is zero
		{
			// The right neighbour is asked first, with both speeds divided by the gear factor, and
			// its element 0 is the output torque used here. The three branches match
			// getLoadCycleData but test the sign with the new input speed _speed_1.
			temp_InputTorque = gearInertia.getActValue() * temp_InputAcceleration + temp_OutputTorque
					/ gearFactor.getActValue();
		}
		else if (_speed_1 * temp_OutputTorque > 0) // Speed and torque are same
																								// orientation
		{
			temp_InputTorque = gearInertia.getActValue() * temp_InputAcceleration + temp_OutputTorque
					/ gearFactor.getActValue() / gearEfficiency.getActValue();
		}
		else
// < 0, speed and torque are different orientation
		{
			temp_InputTorque = gearInertia.getActValue() * temp_InputAcceleration + temp_OutputTorque
					/ gearFactor.getActValue() * gearEfficiency.getActValue();
		}

		// With _setDataValueEnabled false the call only evaluates the torque and leaves the arrays
		// and load values untouched.
		if (_setDataValueEnabled) // Calculation and writing of data to array lists
		{
			// InputPos
			if (_i == 0)
			{
				// The first position is the right neighbour's value at index 1 times the gear
				// factor rather than 0, so an offset start position is kept.
				dataValue_6[_i] = calcDataFromRightNeighbourValuesList.get(1)[_i] * gearFactor.getActValue(); // InputPos(t = 0)
																																						// is not equal to
																																						// 0
			}
			else
			{
				// InputPos(k+1) = InputPos(k) + 0.5 * (v(k+1) + v(k)) * (t(k+1) -
				// t(k)); Attention: speed has to be in 1/s!
				dataValue_6[_i] = dataValue_6[_i - 1] + (dataValue_7[_i - 1] + _speed_1) * Math.PI / 60 * (dataValue_0[_i] - dataValue_0[_i - 1]);
			}

			// The position step just computed works with speeds in 1/min: 600 1/min at both ends
			// over 0.1 s add (600 + 600) · π / 60 · 0.1 = 2π rad, one input revolution.
			dataValue_7[_i] = _speed_1; // InputSpeed

			// OutputPos
			dataValue_1[_i] = dataValue_6[_i] / gearFactor.getActValue();
			// Output-side values follow from the input side by dividing by the gear factor, the
			// reverse of the direction used in getLoadCycleData.
			dataValue_2[_i] = dataValue_7[_i] / gearFactor.getActValue(); // OutputSpeed

			// Output acceleration is derived from the input acceleration, not taken from the
			// neighbour.
			dataValue_3[_i] = temp_InputAcceleration / gearFactor.getActValue(); // OutputAcc

			dataValue_4[_i] = temp_OutputTorque; // OutputTorque
			// Output power uses the output speed stored just before it and is in kW, like the
			// input power.
			dataValue_5[_i] = temp_OutputTorque * dataValue_2[_i] * 2 * Math.PI / 60 / 1000; // OutputPower

			dataValue_8[_i] = temp_InputAcceleration; // InputAcc
			dataValue_9[_i] = temp_InputTorque; // InputTorque
			dataValue_10[_i] = temp_InputTorque * _speed_1 * 2 * Math.PI / 60 / 1000; // InputPower

			// Average, maximum and minimum speed and torque after the last step
			if (calcDataFromRightNeighbourValuesList.size() > 0
					&& _i == calcDataFromRightNeighbourValuesList.get(0).length - 1)
			{
				// Statistics are rebuilt only when the last sample of the cycle is written, by a
				// full sweep over the arrays. Unlike getLoadCycleData, the intervals start at
				// sample 0, so no interval from time 0 to the first sample is added.
				double temp_SumSpeed = 0;
				double temp_SumQuadOutputTorque = 0;

				// Reset maximum, minimum and averaged values
				gearMaxOccuredInputSpeed.initActValue();
				gearMinOccuredInputSpeed.initActValue();
				gearAverageOccuredInputSpeed.initActValue();
				gearMaxOccuredOutputTorque.initActValue();
				gearMinOccuredOutputTorque.initActValue();
				gearEffectiveOutputTorque.initActValue();

				for (int i = 0; i < calcDataFromRightNeighbourValuesList.get(0).length; i++)
				{
					// Time-averaged value
					if (i > 0)
					{
						temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_7[i - 1] + dataValue_7[i]) / 2)
								* (dataValue_0[i] - dataValue_0[i - 1]);
					}
					// At i = 0 the sum is still 0; each later pass overwrites the stored average,
					// leaving sum / last time.
					gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / dataValue_0[i]);

					// Maximum and minimum
					if (i == 0)
					{
						gearMaxOccuredInputSpeed.setActValue(dataValue_7[i]);
					}
					else
					{
						gearMaxOccuredInputSpeed.setActValue(Math.max(gearMaxOccuredInputSpeed.getActValue(), dataValue_7[i]));
					}
					if (i == 0)
					{
						gearMinOccuredInputSpeed.setActValue(dataValue_7[i]);
					}
					else
					{
						gearMinOccuredInputSpeed.setActValue(Math.min(gearMinOccuredInputSpeed.getActValue(), dataValue_7[i]));
					}

					// Time-averaged effective torque
					if (i > 0)
					{
						temp_SumQuadOutputTorque = temp_SumQuadOutputTorque
								+ (dataValue_4[i - 1] + dataValue_4[i])
								* (dataValue_4[i - 1] + dataValue_4[i])
								/ 4 * (dataValue_0[i] - dataValue_0[i - 1]);
						// The RMS value is only written from the second sample on; with a single
						// sample it keeps what initActValue set.
						gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / dataValue_0[i]));
					}
					// Maximum and minimum torque
					if (i == 0)
					{
						gearMaxOccuredOutputTorque.setActValue(dataValue_4[i]);
					}
					else
					{
						gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(),
								dataValue_4[i]));
					}
					if (i == 0)
					{
						gearMinOccuredOutputTorque.setActValue(dataValue_4[i]);
					}
					else
					{
						gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(),
								dataValue_4[i]));
					}
				}

				// Refreshed once per cycle here rather than on every step, in the same order as in
				// getLoadCycleData.
				setLoadDataValueFields(); // Fill load data panel with values
				checkOverload(); // Check overload and reset validFault arrays
				reworkValidFaultsArray();
			}
		}

		// Wrapped in an array to match the neighbour call above, where element 0 is read as the
		// torque.
		double[] temp_Value = { temp_InputTorque };

		return temp_Value;
	}

	// Check if drive component is overloaded
	@Override
	public void checkOverload()
	{
		// The larger absolute extreme is compared, so a reverse peak counts too. Example:
		// occurring torques of 80 Nm and -120 Nm against a 100 Nm limit give 120 > 100 and set the
		// flag; equality does not set it.
		if (Math.max(Math.abs(gearMaxOccuredOutputTorque.getActValue()),
				Math.abs(gearMinOccuredOutputTorque.getActValue())) > gearMaxOutputTorque
				.getActValue())
		{
			gearOvertorque = true;
		}
		else
		{
			gearOvertorque = false;
		}

		// Speed follows the same rule against gearMaxInputSpeed.
		if (Math.max(Math.abs(gearMaxOccuredInputSpeed.getActValue()),
				Math.abs(gearMinOccuredInputSpeed.getActValue())) > gearMaxInputSpeed.getActValue())
		{
			gearOverspeed = true;
		}
		else
		{
			gearOverspeed = false;
		}
	}

	// Take over data from text fields on display into configurable parameters and
	// reformat displayed data
	@Override
	public void reworkNomDataValueFields()
	{
		// Each field's text is parsed in the current language, multiplied by the unit divisor into
		// the base unit and stored, then written back formatted, so the field shows the value as
		// stored.
		gearFactor.setActValue(dataUnitLabels[0].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(gearFactor.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));

		gearInertia.setActValue(dataUnitLabels[1].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(gearInertia.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));

		gearEfficiency.setActValue(dataUnitLabels[2].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(gearEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));

		gearNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(gearNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));

		gearMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));

		// Check if maximum speed is higher than rated speed -> change values
		if (gearMaxInputSpeed.getActValue() < gearNomInputSpeed.getActValue())
		{
			// The maximum is raised to the rated value, and its field rewritten, when it was
			// entered lower: a rated 3000 1/min with a maximum of 2500 1/min leaves 3000 in both.
			// This depends on the rated value being read before the maximum.
			gearMaxInputSpeed.setActValue(gearNomInputSpeed.getActValue());
			nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		}

		gearNomOutputTorque.setActValue(dataUnitLabels[6].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(gearNomOutputTorque.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

		gearMaxOutputTorque.setActValue(dataUnitLabels[7].getActiveUnitDividor()
				* Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));

		// Check if maximum torque is higher than rated torque -> change values
		if (gearMaxOutputTorque.getActValue() < gearNomOutputTorque.getActValue())
		{
			// Torque follows the same rule, so the maximum output torque is not left below the
			// rated one after this method.
			gearMaxOutputTorque.setActValue(gearNomOutputTorque.getActValue());
			nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
	}

	// Rework array validFaults depending on drive component and show fitting
	// button background
	@Override
	public boolean[] reworkValidFaultsArray()
	{
		// A new array is built on each call, one flag per message row; flag k selects row k of
		// MESSAGE_TABLE_DATA. Flags 0 and 1 start true and are cleared by any failed data check
		// (0) or load check (1).
		validFaults = new boolean[faultTexts[0].length];

		// Initially set
		validFaults[0] = true;
		validFaults[1] = true;

		// Check nominal data
		if (gearFactor.getActValue() == 0)
		{
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[2] = false;
		}

		// Rows 2 to 7 test six nominal values for exact zero; efficiency has no row of its own and
		// is not tested here.
		if (gearInertia.getActValue() == 0)
		{
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[3] = false;
		}

		if (gearNomInputSpeed.getActValue() == 0)
		{
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[4] = false;
		}

		if (gearMaxInputSpeed.getActValue() == 0)
		{
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[5] = false;
		}

		if (gearNomOutputTorque.getActValue() == 0)
		{
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[6] = false;
		}

		if (gearMaxOutputTorque.getActValue() == 0)
		{
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[7] = false;
		}

		// Check if system's operating point lies within nominal range considering
		// time-averaged values
		if (gearNomOutputTorque.getActValue() < gearEffectiveOutputTorque
				.getActValue()
				|| gearNomInputSpeed.getActValue() < gearAverageOccuredInputSpeed.getActValue())
		{
			// Thermal check: an RMS output torque above the rated torque or an averaged input
			// speed above the rated speed sets row 8; equal values pass.
			validFaults[8] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[8] = false;
		}

		// Check if gear is overloaded by maximum torque
		if (gearOvertorque)
		{
			// Rows 9 and 10 reuse the flags from checkOverload, so they reflect its last call
			// rather than anything computed here.
			validFaults[9] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[9] = false;
		}

		// Check if gear is overloaded by maximum speed
		if (gearOverspeed)
		{
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[10] = false;
		}

		// URLs of button points
		URL temp_URL;
		// Image number 0 stands for the green and 1 for the red picture chosen below; it is handed
		// to the axis.
		int temp_ButtonImageNumber;

		// Green only when both the data check and the load check passed.
		if (validFaults[0] && validFaults[1])
		{
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else
		{
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}

		// Choose button image in AxisCompsPosPanel
		if (!databaseRepresentative)
		{
			// Skipped for database representatives; the check button picture below is set in both
			// cases.
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}

		// Graphics for AxisCompsPosPanel
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// Set parameter drvCompAbility
		if (validFaults[1])
		{
			// drvCompAbility ends as 1 with no load fault, 0 with a load fault and -1 with a data
			// fault; the data fault takes precedence because it is applied last.
			drvCompAbility = 1;
		}
		else
		{
			drvCompAbility = 0;
		}

		if (!validFaults[0])
		{
			drvCompAbility = -1;
		}

		// The same array stays in validFaults, which the database wizard reads after the dialog in
		// axis mode 1.
		return validFaults;
	}

	// Update diagram for optimal drive component
	@Override
	protected void drawLoadDiagram(Graphics _g)
	{
		// Cast to Graphics 2D for double coordinates
		Graphics2D g2 = (Graphics2D) _g;

		// All layout is read from the bounds of chartArea on each paint, so the diagram follows
		// the current size.
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();

		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();

		// Java2D y grows downwards, so the origin sits at the bottom-left corner and values are
		// drawn by subtracting from temp_ZeroPtY.
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;

		// Antialiasing is switched off for the whole drawing, including the curves.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

		// Set up drawing attributes
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1));
		g2.setFont(Settings.STANDARD_FONT);

		// x-axis
		int temp_GridLines_X = (int) temp_Width / 25;
		// One tick per 25 px, rounded down to an even count. Example: a width of 330 gives 13,
		// reduced to 12; a width of 310 gives 12 directly.
		if (temp_GridLines_X % 2 != 0)
		{
			temp_GridLines_X--;
		}
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2));

		for (int i = 0; i <= temp_GridLines_X; i++)
		{
			// Ticks are spread over width - 10 px, leaving 10 px at the right end; the axis
			// caption is drawn only under the last tick.
			g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - 10)
					/ temp_GridLines_X, temp_MaxY + 0, temp_MinX + i * (temp_Width - 10) / temp_GridLines_X, temp_MaxY + 5
					+ 0));
			if (i == temp_GridLines_X)
			{
				g2.drawString(axisNamesChart[0], (int) (temp_MinX - 4 + i * (temp_Width - 10) / temp_GridLines_X),
						(int) temp_MaxY + 12 + 5 + 0);
			}
		}
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));

		// y-axis
		int temp_GridLines_Y = (int) temp_Height / 25;
		if (temp_GridLines_Y % 2 != 0)
		{
			temp_GridLines_Y--;
		}
		// y ticks start 10 px below the top and are spread over height - 10 px; the torque caption
		// is drawn next to the topmost tick.
		for (int i = 0; i <= temp_GridLines_Y; i++)
		{
			g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + i * (temp_Height - 10)
					/ temp_GridLines_Y, temp_MinX - 5 - 0,
					temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y));
			if (i == 0)
			{
				g2.drawString(axisNamesChart[1], (int) (temp_MinX - 25),
						(int) (temp_MinY + 4 + 10 + i * (temp_Height - 20) / temp_GridLines_Y));
			}
		}
		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));

		// Determine maximum speed and torque
		double temp_maxSpeed = Math.max(gearAverageOccuredInputSpeed.getActValue(), Math.max(gearNomInputSpeed.getActValue(), Math
				.max(gearMaxInputSpeed.getActValue(), Math.max(Math.abs(gearMinOccuredInputSpeed.getActValue()),
						Math.abs(gearMaxOccuredInputSpeed.getActValue())))));
		// The x scale maps the largest of average, rated, maximum and absolute occurring speeds
		// onto width - 10 px, so every drawn point fits. Example: width 310 and a largest speed of
		// 3000 1/min give 0.1 px per 1/min; when all speeds are 0 the scale stays 1.
		double temp_xNorm = 1.0;
		if (temp_maxSpeed != 0)
		{
			temp_xNorm = (temp_Width - 10) / temp_maxSpeed;
		}

		double temp_maxTorque = Math.max(gearEffectiveOutputTorque.getActValue(), Math.max(gearNomOutputTorque.getActValue(),
				Math.max(gearMaxOutputTorque.getActValue(),
						Math.max(Math.abs(gearMinOccuredOutputTorque.getActValue()), Math.abs(gearMaxOccuredOutputTorque.getActValue())))));
		// The torque scale is built the same way from height - 10 px and the largest torque value.
		double temp_yNorm = 1.0;
		if (temp_maxTorque != 0)
		{
			temp_yNorm = (temp_Height - 10) / temp_maxTorque;
		}

		// Draw continous and maximum gear torque over according speed
		// Thermic-limit
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);

		// The thermal limit is drawn as two sides of a rectangle: horizontal at rated torque up to
		// rated speed, then straight down to the speed axis.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - gearNomOutputTorque.getActValue() * temp_yNorm);
		thermalDataPath.lineTo(temp_ZeroPtX + gearNomInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY
				- gearNomOutputTorque.getActValue() * temp_yNorm);
		thermalDataPath.lineTo(temp_ZeroPtX + gearNomInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);

		// Ultimate-limit
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// Dashed stroke, 10 px on and 10 px off, for the maximum limit, which is drawn the same
		// way at the peak values.
		g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, new float[] { 10, 10 }, 0));

		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - gearMaxOutputTorque.getActValue() * temp_yNorm);
		maxDataPath.lineTo(temp_ZeroPtX + gearMaxInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY
				- gearMaxOutputTorque.getActValue() * temp_yNorm);
		maxDataPath.lineTo(temp_ZeroPtX + gearMaxInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);

		// Load data
		if (dataValue_0.length > 0)
		{
			// Draw loaded gear torque
			loadDataPath.reset();
			// The load path takes the warning color when either overload flag is set. It reads
			// dataValue_0, so getLoadCycleData must have run before the first paint.
			if (gearOvertorque || gearOverspeed)
			{
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			}
			else
			{
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			}
			g2.setStroke(new BasicStroke(1));

			for (int i = 0; i < dataValue_0.length; i++)
			{
				if (i == 0)
				{
					// Absolute values fold all four quadrants into the first one, so reverse
					// motion and braking are compared with the same limit lines.
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm, temp_ZeroPtY
							- Math.abs(dataValue_4[i]) * temp_yNorm);
				}
				else
				{
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm, temp_ZeroPtY
							- Math.abs(dataValue_4[i]) * temp_yNorm);
				}
			}
			g2.draw(loadDataPath);

			// Draw time-averaged values of speed and torque
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			// A filled 8 px circle marks the thermal operating point, averaged speed against RMS
			// torque, centered by subtracting half its width.
			g2.fillArc(
					(int) (temp_ZeroPtX + gearAverageOccuredInputSpeed.getActValue() * temp_xNorm) - temp_WidthArc / 2,
					(int) (temp_ZeroPtY - gearEffectiveOutputTorque.getActValue() * temp_yNorm) - temp_WidthArc / 2, temp_WidthArc,
					temp_WidthArc, 0, 360);
		}

		// Draw legend
		int temp_LegendPosX = (int) (temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X);
		// The legend starts 20 px right of the last x tick, at minX + 20 + (width - 10), and its
		// rows are 16 px apart.
		int temp_LegendPosY = (int) (temp_MinY + 10 + 10);

		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString(
				"—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0],
				temp_LegendPosX, temp_LegendPosY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString(
				"—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1],
				temp_LegendPosX, temp_LegendPosY + 16);
		// The third legend row names the load path with the same color choice as the path itself.
		if (gearOvertorque || gearOverspeed)
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString(
					"—  " + CHART_LEGEND_NAMES[language.getActIntValue()][4],
					temp_LegendPosX, temp_LegendPosY + 32);
		}
		else
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString(
					"—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2],
					temp_LegendPosX, temp_LegendPosY + 32);
		}
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString(
				"•  " + CHART_LEGEND_NAMES[language.getActIntValue()][5],
				temp_LegendPosX, temp_LegendPosY + 48);
	}

	// Take over data set into configuration of drive component
	@Override
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray,
			String _databaseFileName)
	{
		// The database file name is stored as the data source; then each column of the row is
		// matched by key, and columns with unknown keys are ignored.
		dataSource.setActValue(_databaseFileName);
		for (int i = 0; i < _compDataNameArray.length; i++)
		{
			if (_compDataNameArray[i].equals(nomDataKeys[0]))
			{
				// Key 0 holds the component name rather than a numeric value.
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			if (_compDataNameArray[i].equals(nomDataKeys[1]))
			{
				// A value that setActValueAsString rejects resets the parameter with initActValue,
				// and the field is rewritten in either case.
				if (!gearFactor.setActValueAsString(_compDataValueArray[i]))
				{
					gearFactor.initActValue();
				}
				nomDataValueFields[0].setText(Settings.formatDouble(gearFactor.getActValue()
						/ dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[2]))
			{
				if (!gearInertia.setActValueAsString(_compDataValueArray[i]))
				{
					gearInertia.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble(gearInertia.getActValue()
						/ dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[3]))
			{
				if (!gearEfficiency.setActValueAsString(_compDataValueArray[i]))
				{
					gearEfficiency.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble(gearEfficiency.getActValue()
						/ dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[4]))
			{
				if (!gearNomInputSpeed.setActValueAsString(_compDataValueArray[i]))
				{
					gearNomInputSpeed.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble(gearNomInputSpeed.getActValue()
						/ dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[5]))
			{
				if (!gearMaxInputSpeed.setActValueAsString(_compDataValueArray[i]))
				{
					gearMaxInputSpeed.initActValue();
				}
				// Maximum value must not be lower than rated value
				if (gearMaxInputSpeed.getActValue() < gearNomInputSpeed.getActValue())
				{
					// The clamp compares with the rated speed held at this moment, so it only sees
					// the row's rated value when that column comes earlier in the row.
					gearMaxInputSpeed.setActValue(gearNomInputSpeed.getActValue());
				}
				nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue()
						/ dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[6]))
			{
				if (!gearNomOutputTorque.setActValueAsString(_compDataValueArray[i]))
				{
					gearNomOutputTorque.initActValue();
				}
				nomDataValueFields[6].setText(Settings.formatDouble(gearNomOutputTorque.getActValue()
						/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[7]))
			{
				if (!gearMaxOutputTorque.setActValueAsString(_compDataValueArray[i]))
				{
					gearMaxOutputTorque.initActValue();
				}
				// Maximum value must not be lower than rated value
				if (gearMaxOutputTorque.getActValue() < gearNomOutputTorque.getActValue())
				{
					// Same clamp for torque, with the same dependence on the rated torque column
					// coming first.
					gearMaxOutputTorque.setActValue(gearNomOutputTorque.getActValue());
				}
				nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue()
						/ dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
		}
	}

	// Check if drive component has equal internal data
	@Override
	public boolean isEqual(ArrayList<String> _parameterAsStringList)
	{
		// Comparison first of used data, followed by some safety data
		boolean temp_IsEqual = true;

		// Compares string forms at fixed indices of parameterList, which follow the add order in
		// the constructor, so the list passed in must use the same order. Gear factor, inertia,
		// efficiency, the maximum values and the rated torque are not compared, and the && chain
		// stops comparing after the first difference.
		temp_IsEqual = temp_IsEqual && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3)); // gearNomInputSpeed
		temp_IsEqual = temp_IsEqual && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7)); // gearMaxOccuredInputSpeed
		temp_IsEqual = temp_IsEqual && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8)); // gearMinOccuredInputSpeed

		temp_IsEqual = temp_IsEqual && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9)); // gearAverageOccuredInputSpeed
		temp_IsEqual = temp_IsEqual && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10)); // gearMaxOccuredOutputTorque
		temp_IsEqual = temp_IsEqual && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11)); // gearMinOccuredOutputTorque
		temp_IsEqual = temp_IsEqual && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12)); // gearEffectiveOutputTorque
		temp_IsEqual = temp_IsEqual && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13)); // dataSource

		return temp_IsEqual;
	}

	// Get drive component's nominal power
	@Override
	public double getNomPower()
	{
		// Returns the value last computed in getLoadCycleData, not a fresh one.
		return gearNomPower.getActValue();
	}

	// /<editor-fold defaultstate="collapsed" desc="Wizard (sequential input) elements, methods and variables">
	// -------------------------------------------------------------------------
	// Wizard (sequential input) elements, methods and variables
	// -------------------------------------------------------------------------

	// Texts
	private final String[][] WIZARD_CONFIG_TEXT =
	{
			{ "Wählen Sie eine Datenbankdatei zur Auswahl des Getriebes aus.", "Please choose a database file for selection of gear." },
			{ "Das Programm wählt aus der Datenbank das optimale Getriebe aus.", "The program selects the optimal gear from database." },
			{ "Bitte geben Sie den Getriebefaktor ein.", "Please insert gear factor." },
			{ "Bitte geben Sie das Trägheitsmoment des Getriebes bezogen auf die Antriebsseite ein.",
					"Please insert gear inertia related to input side." },
			{ "Bitte geben Sie den Wirkungsgrad des Getriebes ein.", "Please insert gear efficiency." },
			{ "Bitte geben Sie die Bemessungsdrehzahl des Getriebes auf der Antriebsseite ein.",
					"Please insert gear rated speed related to input side." },
			{ "Bitte geben Sie die maximale Drehzahl des Getriebes auf der Antriebsseite ein.",
					"Please insert gear maximum speed related to input side." },
			{ "Bitte geben Sie das Bemessungsdrehmoment des Getriebes auf der Abtriebsseite ein.",
					"Please insert gear rated torque related to output side." },
			{ "Bitte geben Sie das maximale Drehmoment des Getriebes auf der Abtriebsseite ein.",
					"Please insert gear maximum torque related to output side." },
			{ "Bitte wählen Sie ein Getriebe aus.", "Please select a gear." } };

	/**
	 * Indexed [message][language]: 0 file not found, 1 invalid name, 2 open failure, 3 no suitable
	 * gear, 4 selected gear unsuitable; WIZARD_CONFIG_TEXT above is indexed [step][language] the
	 * same way.
	 */
	private final String[][] WIZARD_FAILURE_TEXT =
	{
			{
					"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
					"File was not found.\nCorrective: Please check the file name." },
			{
					"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
					"File name is not valid.\nCorrective: Please check the file name." },
			{
					"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
					"File couldn't be opend.\nCorrective: Please check if the file is used by another program." },
			{
					"Es konnte kein geeignetes Getriebe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
					"No suitable gear was found.\nCorrective: Please use if possible a different database or reduce load." },
			{
					"Das gewählte Getriebe ist nicht geeignet.\nAbhilfe: Wählen Sie ein anderes Getriebe oder reduzieren Sie die Last.",
					"The selected gear isn't suitable.\nCorrective: Please select a different gear or reduce load." } };

	// Methods
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Sequential input of machine data
		boolean temp_WizardFinished = false;

		// Whether a database exists for this type decides between database selection and
		// step-by-step input; both return true when the wizard is done for this component or is
		// left backwards.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
		{
			// Database available for selection of component
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else
		{
			// No database available: nominal parameters are IN-PUT parameters
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}

		return temp_WizardFinished;
	}

	/**
	 * Two states: 0 opens a database file and selects a gear, 1 waits for the user to confirm with
	 * next or to go back.
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Sequential input of machine data
		boolean temp_WizardFinished = false;

		// _start resets to state 0, so a restart discards earlier progress.
		if (_start)
		{
			wizardState = 0;
		}

		switch (wizardState)
		{
			case 0: // Choose database file and determine optimim component
				// State 0 does its work on start or next; back from here ends with true to return
				// to the previous dialog.
				if (_start || _next)
				{
					boolean databaseValid = true;

					// First show instruction text
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

					// Create database dialog in "wizard mode"
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp,
							language.getActIntValue(), true);

					// FileNotFoundException and MalformedURLException are subclasses of
					// IOException, so their catches must precede it, which the compiler enforces.
					// Each failure shows its text and keeps state 0, and IllegalArgumentException
					// shows the exception's own message.
					try
					{
						wizardDatabaseDialog.openDatabaseFile();
					}
					catch (FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					catch (MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					catch (IOException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					catch (IllegalArgumentException e)
					{
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}

					if (databaseValid)
					{
						// Load time cycle
						if (axis.getAxisOpMode() == 1)
						{
							// Show result
							_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
							// Axis mode 1: the database dialog GUI is opened for a manual choice,
							// then the current fault flags decide whether the wizard may finish.
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);

							// Initialise database dialog GUI
							wizardDatabaseDialog.initGUI();
							// Check if gear is valid
							if (validFaults[0] && validFaults[1])
							{
								// Wizard finished
								temp_WizardFinished = true;
								wizardState = 1;
							}
							else
							{
								_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[4][language.getActIntValue()]);
								temp_WizardFinished = false;
								wizardState = 0;
							}
						}
						else if (axis.getAxisOpMode() == 2)
						{
							// Instruction text
							_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
							// Axis mode 2: the gear is selected automatically from the database
							// rows.
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

							// Search optimal dataset from data set array
							String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
							String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
							String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
							String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
							// Column indices of i, n1_b and M2_b are found by key and stay -1
							// until found; the search below expects all three columns in the file.
							int temp_Index_i = -1;
							int temp_Index_n1_b = -1;
							int temp_Index_M2_b = -1;
							for (int i = 0; i < temp_CompDataKeyArray.length; i++)
							{
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[1]))
								{
									temp_Index_i = i;
								}
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[4]))
								{
									temp_Index_n1_b = i;
								}
								if (temp_CompDataKeyArray[i].equals(nomDataKeys[6]))
								{
									temp_Index_M2_b = i;
								}
							}
							// Find suitable dataset with lowest nominal power
							String[] temp_Dataset;
							// The chosen row is the suitable one with the smallest n1_b / i ·
							// M2_b, a value proportional to rated output power. Example: rows (i
							// 10, n1_b 3000, M2_b 100) and (i 5, n1_b 3000, M2_b 40) give 30000
							// and 24000, so the second wins if its ability is above 0.
							int temp_IndexMin_P2 = -1;
							double temp_Min_P2 = 0, temp_i, temp_n1_b, temp_M2_b, temp_Ability;

							for (int i = 0; i < temp_CompDataValuesArray.length; i++)
							{
								temp_Dataset = temp_CompDataValuesArray[i];
								// 1st entry is ability: > 0 if component is suitable
								temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
								// Replace ',' by '.' so that both decimal separators are accepted
								temp_i = Double.parseDouble((temp_Dataset[temp_Index_i]).replace(",", "."));
								temp_n1_b = Double.parseDouble((temp_Dataset[temp_Index_n1_b]).replace(",", "."));
								temp_M2_b = Double.parseDouble((temp_Dataset[temp_Index_M2_b]).replace(",", "."));

								if (temp_IndexMin_P2 < 0) // No valid entry found yet for this component
																					// data set
								{
									if (temp_Ability > 0)
									{
										temp_IndexMin_P2 = i;
										temp_Min_P2 = temp_n1_b / temp_i * temp_M2_b;
									}
								}
								else if (temp_Ability > 0 && temp_n1_b / temp_i * temp_M2_b < temp_Min_P2)
								{
									temp_IndexMin_P2 = i;
									temp_Min_P2 = temp_n1_b / temp_i * temp_M2_b;
								}
							}

							// A found row is taken over, manual input is switched off and the
							// whole axis is recalculated; the wizard then moves to state 1 without
							// finishing, and a later next ends it.
							if (temp_IndexMin_P2 >= 0)
							{
								// Take over database to selected component
								takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray,
										temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
								manualInput.setActValue(false);
								// Calculate axis
								axis.calcLoadCycleAxis();

								// Wizard not yet finished
								temp_WizardFinished = false;
								wizardState = 1;
							}
							else
// No valid set found
							{
								_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
								temp_WizardFinished = false;
								wizardState = 0;
							}
						}
					}
				}

				// Back is checked after the work above, so back in the same call overrides its
				// state and result.
				if (_back)
				{
					// Go back to axis component position dialog
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;

			// State 1 only waits: next finishes and stays in 1, back finishes and resets to 0;
			// both return true.
			case 1: // Wait for next or back
				if (_next)
				{
					temp_WizardFinished = true;
					wizardState = 1;
				}

				if (_back)
				{
					// Go back to axis dialog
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
	 * Walks through the editable nominal fields in a fixed order: states 0 to 6 ask for i, J,
	 * efficiency, n1_b, n1_max, M2_b and M2_max, and 7 is the finished state. Each step unlocks
	 * one field, focuses it and marks it in wizardEnabledNomDataFields; next checks the stored
	 * parameter value, locks the field and unlocks the following one, and back reopens the
	 * previous field.
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Sequential input of machine data
		boolean temp_WizardFinished = false;

		if (_start)
		{
			wizardState = 0;
		}

		switch (wizardState)
		{
			case 0: // Input of "gearFactor"
				if (_start)
				{
					// Start shows the first instruction, unlocks the gear factor field and starts
					// a new blink timer; a java.util.Timer cannot be scheduled again once
					// cancelled, so each start creates a fresh one.
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
					nomDataValueFields[0].setEditable(true);
					wizardEnabledNomDataFields[0] = true;
					nomDataValueFields[0].requestFocus();
					// Start blink timer of wizard
					wizardBlinkTimer = new Timer();
					// The task runs at once and then every WIZARD_BLINKING_TIME milliseconds.
					wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);

					temp_WizardFinished = false;
					wizardState = 0;
				}

				if (_next)
				{
					// Next is accepted only for a positive gear factor; otherwise the row 2
					// message is shown without html tags, joined with the countermeasure headline,
					// and the state stays 0.
					if (gearFactor.getActValue() > 0)
					{
						// Every step that is left locks its field, clears its wizard mark and
						// rewrites it from the stored parameter, so text that was not taken over
						// is replaced.
						nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
						nomDataValueFields[0].setEditable(false);
						wizardEnabledNomDataFields[0] = false;
						nomDataValueFields[0].setText(Settings.formatDouble(gearFactor.getActValue()
								/ dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
						nomDataValueFields[1].setEditable(true);
						wizardEnabledNomDataFields[1] = true;
						nomDataValueFields[1].requestFocus();

						temp_WizardFinished = false;
						wizardState = 1;
					}
					else
					{
						_wizardPanel.setFailureMessageBox(
								MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "") + "\n"
										+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
										+ MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
						nomDataValueFields[0].requestFocus();

						temp_WizardFinished = false;
						wizardState = 0;
					}
				}

				if (_back)
				{
					nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
					nomDataValueFields[0].setEditable(false);
					wizardEnabledNomDataFields[0] = false;
					nomDataValueFields[0].setText(Settings.formatDouble(gearFactor.getActValue()
							/ dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
					// Leaving backwards from the first step cancels the blink timer and clears the
					// field background.
					wizardBlinkTimer.cancel();
					nomDataValueFields[0].setBackground(null);

					// Go back to axis dialog
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;

			case 1: // Input of inertia
				if (_next)
				{
					// Inertia must be positive, matching the zero check of row 3.
					if (gearInertia.getActValue() > 0)
					{
						nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
						nomDataValueFields[1].setEditable(false);
						wizardEnabledNomDataFields[1] = false;
						nomDataValueFields[1].setText(Settings.formatDouble(gearInertia.getActValue()
								/ dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
						nomDataValueFields[2].setEditable(true);
						wizardEnabledNomDataFields[2] = true;
						nomDataValueFields[2].requestFocus();

						temp_WizardFinished = false;
						wizardState = 2;
					}
					else
					{
						_wizardPanel.setFailureMessageBox(
								MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") + "\n"
										+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
										+ MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
						nomDataValueFields[1].requestFocus();

						temp_WizardFinished = false;
						wizardState = 1;
					}
				}

				if (_back)
				{
					nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
					nomDataValueFields[1].setEditable(false);
					wizardEnabledNomDataFields[1] = false;
					nomDataValueFields[1].setText(Settings.formatDouble(gearInertia.getActValue()
							/ dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
					nomDataValueFields[0].setEditable(true);
					wizardEnabledNomDataFields[0] = true;
					nomDataValueFields[0].requestFocus();

					temp_WizardFinished = false;
					wizardState = 0;
				}
				break;

			case 2: // Input of efficiency
				// State 2 has no validity check: on any call in this state the efficiency field is
				// first locked and reformatted, then next moves on to rated speed and back returns
				// to inertia.
				nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
				nomDataValueFields[2].setEditable(false);
				wizardEnabledNomDataFields[2] = false;
				nomDataValueFields[2].setText(Settings.formatDouble(gearEfficiency.getActValue()
						/ dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
				temp_WizardFinished = false;

				if (_next)
				{
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
					nomDataValueFields[3].setEditable(true);
					wizardEnabledNomDataFields[3] = true;
					nomDataValueFields[3].requestFocus();

					wizardState = 3;
				}

				if (_back)
				{
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
					nomDataValueFields[1].setEditable(true);
					wizardEnabledNomDataFields[1] = true;
					nomDataValueFields[1].requestFocus();

					temp_WizardFinished = false;
					wizardState = 1;
				}
				break;

			case 3: // Input of gearNomInputSpeed
				if (_next)
				{
					// Rated speed must be positive and at least the averaged input speed of the
					// last load cycle; on failure each violated rule calls setFailureMessageBox
					// with its own row, 4 or 8.
					if ((gearNomInputSpeed.getActValue() > 0) && (gearNomInputSpeed.getActValue() >= gearAverageOccuredInputSpeed.getActValue()))
					{
						nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
						nomDataValueFields[3].setEditable(false);
						wizardEnabledNomDataFields[3] = false;
						nomDataValueFields[3].setText(Settings.formatDouble(gearNomInputSpeed.getActValue()
								/ dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
						nomDataValueFields[4].setEditable(true);
						wizardEnabledNomDataFields[4] = true;
						nomDataValueFields[4].requestFocus();

						temp_WizardFinished = false;
						wizardState = 4;
					}
					else
					{
						if (gearNomInputSpeed.getActValue() <= 0)
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
						}
						if (gearNomInputSpeed.getActValue() < gearAverageOccuredInputSpeed.getActValue())
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));
						}
						nomDataValueFields[3].requestFocus();

						temp_WizardFinished = false;
						wizardState = 3;
					}
				}

				if (_back)
				{
					nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
					nomDataValueFields[3].setEditable(false);
					wizardEnabledNomDataFields[3] = false;
					nomDataValueFields[3].setText(Settings.formatDouble(gearNomInputSpeed.getActValue()
							/ dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
					nomDataValueFields[2].setEditable(true);
					wizardEnabledNomDataFields[2] = true;
					nomDataValueFields[2].requestFocus();

					temp_WizardFinished = false;
					wizardState = 2;
				}
				break;

			case 4: // Input of gearMaxInputSpeed
				if (_next)
				{
					// Maximum speed must be positive and at least the absolute maximum occurring
					// input speed; the occurring minimum is not part of this check.
					if (gearMaxInputSpeed.getActValue() > 0
							&& gearMaxInputSpeed.getActValue() >= Math.abs(gearMaxOccuredInputSpeed.getActValue()))
					{
						nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
						nomDataValueFields[4].setEditable(false);
						wizardEnabledNomDataFields[4] = false;
						nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue()
								/ dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
						nomDataValueFields[6].setEditable(true);
						wizardEnabledNomDataFields[6] = true;
						nomDataValueFields[6].requestFocus();

						temp_WizardFinished = false;
						wizardState = 5;
					}
					else
					{
						if (gearMaxInputSpeed.getActValue() <= 0)
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
						}
						if (gearMaxInputSpeed.getActValue() < Math.abs(gearMaxOccuredInputSpeed.getActValue()))
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][10][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][10][1].replaceAll("<html>", ""));
						}
						nomDataValueFields[4].requestFocus();

						temp_WizardFinished = false;
						wizardState = 4;
					}
				}

				if (_back)
				{
					nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
					nomDataValueFields[4].setEditable(false);
					wizardEnabledNomDataFields[4] = false;
					nomDataValueFields[4].setText(Settings.formatDouble(gearMaxInputSpeed.getActValue()
							/ dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
					nomDataValueFields[3].setEditable(true);
					wizardEnabledNomDataFields[3] = true;
					nomDataValueFields[3].requestFocus();

					temp_WizardFinished = false;
					wizardState = 3;
				}
				break;

			case 5: // Input of gearNomOutputTorque
				if (_next)
				{
					// Rated torque must be positive and at least the RMS output torque; a failed
					// load check reuses the thermal row 8.
					if (gearNomOutputTorque.getActValue() > 0
							&& gearNomOutputTorque.getActValue() >= gearEffectiveOutputTorque.getActValue())
					{
						nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
						nomDataValueFields[6].setEditable(false);
						wizardEnabledNomDataFields[6] = false;
						nomDataValueFields[6].setText(Settings.formatDouble(gearNomOutputTorque.getActValue()
								/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
						nomDataValueFields[7].setEditable(true);
						wizardEnabledNomDataFields[7] = true;
						nomDataValueFields[7].requestFocus();

						temp_WizardFinished = false;
						wizardState = 6;
					}
					else
					{
						if (gearNomOutputTorque.getActValue() <= 0)
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));
						}
						if (gearNomOutputTorque.getActValue() < gearEffectiveOutputTorque.getActValue())
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));
						}
						nomDataValueFields[6].requestFocus();

						temp_WizardFinished = false;
						wizardState = 5;
					}
				}

				if (_back)
				{
					nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
					nomDataValueFields[6].setEditable(false);
					wizardEnabledNomDataFields[6] = false;
					nomDataValueFields[6].setText(Settings.formatDouble(gearNomOutputTorque.getActValue()
							/ dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
					nomDataValueFields[4].setEditable(true);
					wizardEnabledNomDataFields[4] = true;
					nomDataValueFields[4].requestFocus();

					temp_WizardFinished = false;
					wizardState = 4;
				}
				break;

			case 6: // Input of gearMaxOutputTorque
				if (_next)
				{
					// Maximum torque must be positive and at least the absolute maximum occurring
					// output torque; passing finishes the wizard, stops the blink timer and moves
					// to state 7.
					if (gearMaxOutputTorque.getActValue() > 0
							&& gearMaxOutputTorque.getActValue() >= Math.abs(gearMaxOccuredOutputTorque.getActValue()))
					{
						nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
						nomDataValueFields[7].setEditable(false);
						wizardEnabledNomDataFields[7] = false;
						nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue()
								/ dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
						wizardBlinkTimer.cancel();
						nomDataValueFields[7].setBackground(null);

						// Wizard finished
						temp_WizardFinished = true;
						wizardState = 7;
					}
					else
					{
						if (gearMaxOutputTorque.getActValue() <= 0)
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));
						}
						if (gearMaxOutputTorque.getActValue() < Math.abs(gearMaxOccuredOutputTorque.getActValue()))
						{
							_wizardPanel.setFailureMessageBox(
									MESSAGE_TABLE_DATA[language.getActIntValue()][9][0].replaceAll("<html>", "") + "\n"
											+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "
											+ MESSAGE_TABLE_DATA[language.getActIntValue()][9][1].replaceAll("<html>", ""));
						}
						nomDataValueFields[7].requestFocus();

						temp_WizardFinished = false;
						wizardState = 6;
					}
				}

				if (_back)
				{
					nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
					nomDataValueFields[7].setEditable(false);
					wizardEnabledNomDataFields[7] = false;
					nomDataValueFields[7].setText(Settings.formatDouble(gearMaxOutputTorque.getActValue()
							/ dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
					nomDataValueFields[6].setEditable(true);
					wizardEnabledNomDataFields[6] = true;
					nomDataValueFields[6].requestFocus();

					temp_WizardFinished = false;
					wizardState = 5;
				}
				break;

			// State 7 waits: next ends again with true, while back reopens the maximum torque
			// field in state 6 and restarts blinking with a new timer, since the old one was
			// cancelled when state 6 finished.
			case 7: // Wait for next or back
				if (_next)
				{
					// Wizzard finished
					temp_WizardFinished = true;
					wizardState = 7;
				}

				if (_back)
				{
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
					nomDataValueFields[7].setEditable(true);
					wizardEnabledNomDataFields[7] = true;
					nomDataValueFields[7].requestFocus();
					// Start blink timer of wizard
					wizardBlinkTimer = new Timer();
					wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);

					temp_WizardFinished = false;
					wizardState = 6;
				}
				break;

			default:
				break;
		}

		return temp_WizardFinished;
	}

	// -------------------------------------------------------------------------
	// End of Wizard (sequential input) elements, methods and variables
	// ///</editor-fold>
}
