/*
 * Models an amplifier stage (type 115) in a drive chain. It holds the amplifier's rated data as
 * Parameter objects and takes load-cycle samples from its right neighbour. From these it derives
 * input power, input current, braking power and the RMS output current, and passes time, input
 * current and input power on to its left neighbour. reworkValidFaultsArray checks the computed
 * values against the rated data and sets the message table, the status image and drvCompAbility.
 * Calls follow the chain: getSetMaxVoltageFromLeftNeighbour must supply the input voltage that
 * loadCycleCalculationProcedure divides by, and checkOverload must run before the fault check
 * reads amplifierOvercurrent.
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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Klasse, welche die Eingangsdaten, Berechnungen und Bewertungen der Endstufe
 * (Typ 115) realisiert.
 */
public class DrvComp_115 extends DrvComp {

	// Konstanten:
	// -----------
	protected final int TYPE = 115;
	/**
	 * The constructor hands these file names to inherited fields. The detail picture is then
	 * loaded with getResource relative to this class, so it must lie in the same package on the
	 * classpath.
	 */
	protected final String DRV_COMP_PICT_NAME = "step_ampl_1AC.png";
	protected final String DRV_COMP_DETAIL_PICT_NAME =
			"step_ampl_1AC_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "step_ampl_1AC_diagram.png";
	protected final String TEMPLATE_FILE_NAME = "templ_115.htm";
	protected final String DATABASE_FILE_NAME = "step_ampl_1AC.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_115.txt";
	/**
	 * Indexed [language][field]. The nine fields per language set the size of every GUI array
	 * built in the constructor, and their order must match NOM_DATA_UNITS, NOM_DATA_DISPLAY_CONFIG
	 * and the field indices used in setNomDataValueFields, setLoadDataValueFields and
	 * reworkNomDataValueFields.
	 */
	protected final String[][] NOM_DATA_NAMES = { {
			"Min. Eingangsspannung U_min", "Max. Eingangsspannung U_max",
			"Bemessungsfrequenz f_b", "Wirkungsgrad η",
			"Bemessungsausgangsspg. U_b", "Bemessungsausgangsstrom I_b",
			"Motorwicklungen", "Bemessungsbremsleistung Pr_b",
			"Max. Bremsleistung Pr_max" },
			{ "Min. input voltage U_min", "Max. input voltage U_max",
					"Rated frequency f_b", "Efficiency η",
					"Rated output voltage U_b", "Rated output current I_b",
					"Motor windings", "Rated braking power Pr_b",
					"Max. braking power Pr_max" } };
	/**
	 * One unit per field, in NOM_DATA_NAMES order. Empty strings mark the dimensionless efficiency
	 * and winding count. Each unit goes into a UnitLabel, whose active divisor scales a value when
	 * it is shown and when it is read back.
	 */
	protected final String[] NOM_DATA_UNITS = { "V", "V", "Hz", "", "V", "A", "", "kW", "kW" };
	/**
	 * One entry per nominal field, nine in all, parallel to NOM_DATA_NAMES. It is handed to the
	 * base class as dataDisplayConfig.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = { 3, 3, 1, 1, 3, 3, 3, 2, 2 };
	/**
	 * Axis captions for drawLoadDiagram: index 0 labels the horizontal speed axis and index 1 the
	 * vertical current axis.
	 */
	protected final String[] AXIS_NAMES_CHART = { "n", "I" };
	/**
	 * Indexed [language][message][0 = message text, 1 = remedy]. The fourteen rows line up one to
	 * one with validFaults in reworkValidFaultsArray: rows 0 and 1 are the positive summaries, and
	 * rows 2 to 13 are single faults. A new row needs a matching check at the same index, because
	 * validFaults is sized from this table.
	 */
	protected final String[][][] MESSAGE_TABLE_DATA = {
			{
					{ "<html>Daten der Endstufe sind plausibel.<html>",
							"Nicht erforderlich." },
					{ "<html>Endstufe wird nicht überlastet.<html>",
							"Nicht erforderlich." },
					{ "<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Wirkungsgrad η kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Bemessungsausgangsspannung U_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Bemessungsausgangsstrom I_b kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Phasenzahl kann nicht 0 sein.<html>",
							"<html>Wert größer 0 eingeben.<html>" },
					{ "<html>Min. zulässige Eingangsspannung U_min ist größer als Netzspannung.<html>",
							"<html>Endstufe mit kleinerer zulässiger Eingangsspannung wählen, Endstufe an anderes Netz anschließen.<html>" },
					{ "<html>Max. zulässige Eingangsspannung U_max ist kleiner als Netzspannung, Endstufe wird spannungsmäßig überlastet.<html>",
							"<html>Endstufe mit größerer zulässiger Eingangsspannung wählen, Endstufe an anderes Netz anschließen.<html>" },
					{ "<html>Bemessungsausgangsspannung U_b passt nicht zur Motorspannung.<html>",
							"<html>Endstufe mit passender Bemessungsausgangsspannung oder anderen Motor wählen.<html>" },
					{ "<html>Arbeitspunkt liegt nicht im Nennbereich, Endstufe wird thermisch überlastet.<html>",
							"<html>Größere Endstufe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" },
					{ "<html>Endstufe passt bezüglich der Anzahl an Wicklungen nicht zum Motor.<html>",
							"<html>Passende Endstufe oder anderen Motor wählen.<html>" },
					{ "<html>Geforderte Bremsleistung Pr kann nicht aufgebracht werden.<html>",
							"<html>Endstufe mit Bremschopper wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" } },
					{ { "<html>amplifier data are feasible.<html>", "Not needed." },
							{ "<html>amplifier isn't overloaded.<html>", "Not needed." },
							{ "<html>Max. input voltage U_max can't be 0.<html>",
									"<html>Value greater 0 has to be inserted.<html>" },
							{ "<html>Rated frequency f_b can't be 0.<html>",
									"<html>Value greater 0 has to be inserted.<html>" },
							{ "<html>Efficiency η can't be 0.<html>",
									"<html>Value greater 0 has to be inserted.<html>" },
							{ "<html>Rated output voltage U_b can't be 0.<html>",
									"<html>Value greater 0 has to be inserted.<html>" },
							{ "<html>Rated output current I_b can't be 0.<html>",
									"<html>Value greater 0 has to be inserted.<html>" },
							{ "<html>Number of phases can't be 0.<html>",
									"<html>Value greater 0 has to be inserted.<html>" },
							{ "<html>Min. allowed input voltage U_min lies above the mains voltage.<html>",
									"<html>Amplifier with lower allowed min. input voltage has to be selected. amplifier has to be connected to other mains.<html>" },
							{ "<html>Max. allowed input voltage U_max is smaller than mains voltage, amplifier will be overloaded by voltage.<html>",
									"<html>Amplifier with higher allowed max. input voltage has to be selected. amplifier has to be connected to other mains.<html>" },
							{ "<html>Rated output voltage U_b and motor rated input voltage don't match.<html>",
									"<html>Amplifier with right rated output voltage or other motor have to be selected.<html>" },
							{ "<html>Operational point lies above nominal range, amplifier will be overloaded by high temperature.<html>",
									"<html>Larger amplifier has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" },
							{ "<html>Windings number of amplifier and motor don't match.<html>",
									"<html>Amplifier with right number of supported windings or other motor have to be selected.<html>" },
							{ "<html>Needed braking power Pr can't be applied.<html>",
									"<html>Amplifier with chopper has to be selected., Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" } } };
	/**
	 * Multiplier for the voltages passed on to the left neighbour. With 1.0 a voltage leaves this
	 * stage unchanged, so 230 V in gives 230 V out.
	 */
	protected final double VOLTAGE_FACTOR = 1.0;
	/**
	 * Database column keys. Index 0 matches the name column, and indices 1 to 7 map in order to
	 * nominal fields 0 to 6 in takeOverDataset. The wizard looks up U_max at index 2 and I_b at
	 * index 6. The two braking-power fields have no key here, so a database record never sets
	 * them.
	 */
	protected final String[] NOM_DATA_KEYS = { "Type_115", "U_min", "U_max", "f_b",
			"Eff", "U_b", "I_b", "Windings" };
	/**
	 * Default sort columns for database proposals, copied into sortItem_1 and sortItem_2 by the
	 * constructor.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = { "I_b", "U_max" };
	/**
	 * Never filled, so both sort orders are 0 when the constructor copies them into sortOrder_1
	 * and sortOrder_2.
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[2];

	// Eigenschaften:
	// --------------

	// Parameterlisteneinträge:
	protected Parameter amplifierMinInputVoltage = new Parameter(
			NOM_DATA_NAMES[0][0], NOM_DATA_NAMES[1][0], 200.0, 0.0, 1000.0,
			NOM_DATA_UNITS[0], SAVE, NO_USE_FOR_OPT);
	/**
	 * The rated-data parameters down to amplifierMaxRegenerativePower carry SAVE and
	 * NO_USE_FOR_OPT. The computed load parameters after them carry NO_SAVE and USE_FOR_OPT.
	 * reworkNomDataValueFields raises U_max to U_min when it is entered below it, and a zero U_max
	 * raises message 2.
	 */
	protected Parameter amplifierMaxInputVoltage = new Parameter(
			NOM_DATA_NAMES[0][1], NOM_DATA_NAMES[1][1], 230.0, 0.0, 1000.0,
			NOM_DATA_UNITS[1], SAVE, NO_USE_FOR_OPT);
	/**
	 * A zero frequency raises message 2's neighbour, message 3, in reworkValidFaultsArray. The
	 * left neighbour never receives this value: the frequency passed on is always 0.
	 */
	protected Parameter amplifierNomFrequency = new Parameter(
			"Bemessungsfrequenz f", "Rated frequency f", 50.0, 0.0, 60.0,
			NOM_DATA_UNITS[2], SAVE, NO_USE_FOR_OPT);
	/**
	 * Efficiency divides positive output power to give input power, and multiplies reversed
	 * negative output power to give braking power, in loadCycleCalculationProcedure. A zero value
	 * raises message 4.
	 */
	protected Parameter amplifierEfficiency = new Parameter("Wirkungsgrad",
			"Efficiency", 1.0, 0.5, 1.0, NOM_DATA_UNITS[3], SAVE,
			NO_USE_FOR_OPT);
	/**
	 * Must equal the needed output voltage reported by the right neighbour exactly. Any
	 * difference, even in the last bit of a double, raises message 10 and turns load field 4 red.
	 */
	protected Parameter amplifierNomOutputVoltage =
			new Parameter(NOM_DATA_NAMES[0][4], NOM_DATA_NAMES[1][4], 0.0, 0.0,
					Double.MAX_VALUE, NOM_DATA_UNITS[4], SAVE, NO_USE_FOR_OPT);
	/**
	 * The rated output current acts as the thermal limit. checkOverload compares the RMS output
	 * current against it, and drawLoadDiagram draws it as a horizontal line across the speed
	 * range.
	 */
	protected Parameter amplifierNomOutputCurrent =
			new Parameter(NOM_DATA_NAMES[0][5], NOM_DATA_NAMES[1][5], 0.0, 0.0,
					Double.MAX_VALUE, NOM_DATA_UNITS[5], SAVE, NO_USE_FOR_OPT);
	/**
	 * Rated field 6, the winding count of the amplifier. It is compared as an int against
	 * amplifierNeededMotorWindings, which comes from the right neighbour, and a mismatch raises
	 * message 12.
	 */
	protected Parameter motorWindings = new Parameter(NOM_DATA_NAMES[0][6],
			NOM_DATA_NAMES[1][6], 2.0, 2.0, Integer.MAX_VALUE, NOM_DATA_UNITS[6], SAVE,
			NO_USE_FOR_OPT);
	/**
	 * Shown in nominal fields 7 and 8. Neither takeOverDataset nor reworkNomDataValueFields writes
	 * these two braking-power values.
	 */
	protected Parameter amplifierNomRegenerativePower =
			new Parameter("Bemessungsbremsleistung Pr_b", "Rated regenerative power Pr_b", 0.0, 0.0, 0.0,
					NOM_DATA_UNITS[7], SAVE, NO_USE_FOR_OPT);
	protected Parameter amplifierMaxRegenerativePower =
			new Parameter("Max. Bremsleistung Pr_max", "Max. regenerative power Pr_max", 0.0, 0.0, 0.0,
					NOM_DATA_UNITS[8], SAVE, NO_USE_FOR_OPT);
	/**
	 * Occurring input voltage. getSetMaxVoltageFromLeftNeighbour sets it, and each run of
	 * loadCycleCalculationProcedure sets it again from maxVoltageFromLeftNeighbour. It is compared
	 * with U_min and U_max, and it is the divisor for the input current.
	 */
	protected Parameter amplifierMaxOccuredInputVoltage = new Parameter(
			"Max. Eingangsspannung U", "Max. input voltage U", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
	/**
	 * RMS of the output current over the whole load cycle. checkOverload compares it with
	 * amplifierNomOutputCurrent.
	 */
	protected Parameter amplifierEffectiveOutputCurrent = new Parameter(
			"Effektiver Ausgangsstrom", "RMS output current", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
	/**
	 * Each loop iteration overwrites this from row 4 of the right neighbour's data, so after a
	 * cycle it holds the last sample's value.
	 */
	protected Parameter amplifierNeededMotorWindings =
			new Parameter("Wicklungen", "Windings", 0.0, 0.0, Integer.MAX_VALUE, "",
					NO_SAVE, USE_FOR_OPT);
	/**
	 * Overwritten each iteration from row 5, so only the last sample's needed output voltage is
	 * compared with the rated one.
	 */
	protected Parameter amplifierNeededOutputVoltage =
			new Parameter("Erforderliche Ausgangsspannung",
					"Needed output voltage", 0.0, 0.0, Double.MAX_VALUE, "V", NO_SAVE,
					USE_FOR_OPT);
	/**
	 * Trapezoidal time average of the braking power in kW. It is reset before each cycle. A value
	 * above zero raises message 13.
	 */
	protected Parameter amplifierAvarageOccuredRegenerativePower =
			new Parameter("Mittlere Bremsleistung", "Average regenerative power", 0.0,
					-Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	/**
	 * Peak braking power over the cycle, starting from its initial value and raised with Math.max
	 * sample by sample.
	 */
	protected Parameter amplifierMaxOccuredRegenerativePower =
			new Parameter("Max. Bremsleistung", "Max. regenerative power", 0.0,
					-Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);

	/**
	 * Time-averaged and peak absolute motor speed. Only drawLoadDiagram uses them, to scale the
	 * speed axis and to place the operating-point dot.
	 */
	protected double motorAverageOccuredSpeed = 0.0;
	protected double motorMaxOccuredSpeed = 0.0;

	// sonstiges:
	protected boolean amplifierOvercurrent = false;    // Thermische Überlast

	/**
	 * Chart attribute rows, indexed [language][group, quantity, unit], with the group name taken
	 * from Settings for type 115. getLoadCycleData sends only ATTR_2, ATTR_3 and ATTR_6 to the
	 * chart.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_0 = {
			{ Settings.getDrvCompGroupName(115)[0], "Zeit", "s" },
			{ Settings.getDrvCompGroupName(115)[1], "Time", "s" } };
	protected final String[][] CALCULATED_DATA_ATTR_1 = {
			{ Settings.getDrvCompGroupName(115)[0], "Drehzahl", "1/min" },
			{ Settings.getDrvCompGroupName(115)[1], "Speed", "1/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_2 = {
			{ Settings.getDrvCompGroupName(115)[0], "Ausgangsstrom", "A" },
			{ Settings.getDrvCompGroupName(115)[1], "Output current", "A" } };
	protected final String[][] CALCULATED_DATA_ATTR_3 = {
			{ Settings.getDrvCompGroupName(115)[0], "Ausgangsleistung", "kW" },
			{ Settings.getDrvCompGroupName(115)[1], "Output power", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_4 = {
			{ Settings.getDrvCompGroupName(115)[0], "Eingangsstrom", "A" },
			{ Settings.getDrvCompGroupName(115)[1], "Input current", "A" } };
	protected final String[][] CALCULATED_DATA_ATTR_5 = {
			{ Settings.getDrvCompGroupName(115)[0], "Eingangsleistung", "kW" },
			{ Settings.getDrvCompGroupName(115)[1], "Input power", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_6 = {
			{ Settings.getDrvCompGroupName(115)[0], "Bremsleistung", "kW" },
			{ Settings.getDrvCompGroupName(115)[1], "Braking power", "kW" } };
	/**
	 * Sample arrays filled by loadCycleCalculationProcedure: 0 time, 1 speed, 2 output current, 3
	 * output power, 4 input current, 5 input power, 6 braking power. They are reused while the
	 * sample count stays the same, so any list holding them sees the next cycle's values.
	 */
	protected double[] dataValue_0;
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	protected double[] dataValue_5;
	protected double[] dataValue_6;

	/**
	 * Indexed [step][language]: step 0 is shown while the database file is chosen, step 1 while
	 * the record is selected.
	 */
	private final String[][] WIZARD_CONFIG_TEXT = {
			{
					"Wählen Sie eine Datenbankdatei zur Auswahl der Endstufe aus.",
					"Please choose a database file for selection of amplifier." },
			{
					"Das Programm wählt aus der Datenbank die optimale Endstufe aus.",
					"The program selects the optimal amplifier from database." } };
	/**
	 * Indexed [cause][language]: 0 file not found, 1 malformed file name, 2 any other I/O error, 3
	 * no qualifying record. reworkDBWizardStateMachine picks the row from the exception it
	 * catches.
	 */
	private final String[][] WIZARD_FAILURE_TEXT = {
			{
					"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
					"File was not found.\nCorrective: Please check the file name." },
			{
					"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
					"File name is not valid.\nCorrective: Please check the file name." },
			{
					"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
					"File couldn't be opend.\nCorrective: Please check if the file is "
							+ "used by another program." },
			{
					"Es konnte keine geeignete Endstufe gefunden werden.\nAbhilfe: Wählen "
							+ "Sie wenn möglich eine andere Datenbank oder reduzieren Sie die "
							+ "Last.",
					"No suitable amplifier was found.\nCorrective: Please use if possible a "
							+ "different database or reduce load." } };

	// Konstruktor:
	// ------------

	/**
	 * Konstruktor.
	 *
	 * @param _project       Referenz auf das Projekt, zu dem die Komponente gehört.
	 * @param _axis          Referenz auf die Achse, an der die Komponente sitzt.
	 * @param _mainDrvComp   Referenz auf die Hauptkomponente.
	 * @param _language      Sprache.
	 */
	public DrvComp_115(Project _project, Axis _axis, DrvComp _mainDrvComp,
					   int _language) {

		// Java runs this class's field initializers only after super returns, so the base
		// constructor cannot see the tables and parameters above. The assignments that follow
		// point the inherited fields at this type's tables.
		super(_project, _axis, _mainDrvComp, _language);

		// Initialisiere Eigenschaften:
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
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

		// Werte zur Sortierung vorbesetzen:
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		// Default sort keys I_b and U_max for database proposals.
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);

		// Both orders are 0, because PROPOSAL_DATA_ORDER is never filled.
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

		// Initialisiere Namen:
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType
				.getActIntValue())[language.getActIntValue()]);
		// Both names are looked up by type and language index. takeOverDataset may later replace
		// drvCompName with the name from a database record.
		drvCompName.setActValue(Settings.getDrvCompTypeName(
				drvCompType.getActIntValue())[language.getActIntValue()]);

		// Initialisiere den Parameterarray:
		parameterList.add(amplifierMinInputVoltage);
		// The order of parameterList matters. isEqual compares by index: 3 is the efficiency, 7 to
		// 14 are the braking and computed values, and 15 is the data source. Inserting or
		// reordering entries shifts those comparisons.
		parameterList.add(amplifierMaxInputVoltage);
		parameterList.add(amplifierNomFrequency);
		parameterList.add(amplifierEfficiency);
		parameterList.add(amplifierNomOutputVoltage);
		parameterList.add(amplifierNomOutputCurrent);
		parameterList.add(motorWindings);
		parameterList.add(amplifierNomRegenerativePower);
		parameterList.add(amplifierMaxRegenerativePower);
		parameterList.add(amplifierMaxOccuredInputVoltage);
		parameterList.add(amplifierEffectiveOutputCurrent);
		parameterList.add(amplifierNeededOutputVoltage);
		parameterList.add(amplifierNeededMotorWindings);
		parameterList.add(amplifierAvarageOccuredRegenerativePower);
		parameterList.add(amplifierMaxOccuredRegenerativePower);
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);

		// Lädt das Detailbild:
		inputDataPict = new ImageIcon();
		// The label wraps the icon before the image is set. Toolkit.getImage loads lazily, so the
		// label shows the picture once loading completes.
		inputDataPicLabel = new JLabel(inputDataPict);
		URL url = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(url));

		// Erzeugt die Textfelder der GUI:
		dataNameLabels = new JLabel[dataNames[0].length];
		// All five arrays get one slot per nominal field (nine), so a load field's index always
		// matches the nominal field it is judged against.
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		// Nominal fields are editable and report edits through valueFieldListener, both on Enter
		// and on focus loss. Load fields are read-only result displays.
		for (int i = 0; i < dataNames[0].length; i++) {
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			wizardEnabledNomDataFields[i] = false;
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}

		// Must run after the loop above. Both methods divide by the unit labels' active divisors
		// and write into the text fields created there.
		setNomDataValueFields();
		setLoadDataValueFields();

		// Einbinden der graphischen Elemente:
		chartGraphicsPanel = new ChartGraphicsPanel();
		// With a null layout, any children of the chart panel are placed by absolute bounds.
		chartGraphicsPanel.setLayout(null);

		// Initialisiere Parameter- und GUI-Texte:
		initParameterAndGUIText();

		// Prüft, ob die Last die Nennwerte übersteigt:
		checkOverload();

		// Bearbeitet die Meldungstabelle:
		reworkValidFaultsArray();

	}

	// Methoden:
	// ---------

	/**
	 * Methode, die in die Textfelder der GUI die Nenndaten einbringt.
	 */
	@Override
	public void setNomDataValueFields() {

		// Textfelder neu setzen:
		dataSourceLabel.setText(dataSource.getActText());
		// Each field shows the stored value divided by its unit label's active divisor, the
		// inverse of the scaling in reworkNomDataValueFields. For example, 230 V with a divisor of
		// 1 shows 230. The text is formatted for the current language with a 4 as the last
		// formatDouble argument, the same for every field.
		nomDataValueFields[0].setText(Settings.formatDouble(
				amplifierMinInputVoltage.getActValue() / dataUnitLabels[0].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(
				amplifierMaxInputVoltage.getActValue() / dataUnitLabels[1].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(
				amplifierNomFrequency.getActValue() / dataUnitLabels[2].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(
				amplifierEfficiency.getActValue() / dataUnitLabels[3].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(
				amplifierNomOutputVoltage.getActValue() / dataUnitLabels[4].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(
				amplifierNomOutputCurrent.getActValue() / dataUnitLabels[5].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		// Unlike the other fields, the winding count is read through getActIntValue before it is
		// divided and formatted.
		nomDataValueFields[6].setText(Settings.formatDouble(
				motorWindings.getActIntValue() / dataUnitLabels[6].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(
				amplifierNomRegenerativePower.getActValue() / dataUnitLabels[7].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(
				amplifierMaxRegenerativePower.getActValue() / dataUnitLabels[8].
				getActiveUnitDividor(), language.getActIntValue(), 4));

		return;

	}

	/**
	 * Methode, die die minimale Spannung und Frequenz des linken Nachbarn übernimmt
	 * und die daraus folgenden Werte zurückgibt.
	 *
	 * @param _minVoltageAndFrequencyFromLeftNeighbour
	 *            Minimale Spannung und Frequenz des linken Nachbarn.
	 * @return Minimale Spannung und Frequenz (Frequenz 0).
	 */
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
		// Writes into the caller's array and returns that same array. The voltage is scaled by
		// VOLTAGE_FACTOR and the frequency is forced to 0, so {230, 50} becomes {230, 0}. The
		// received values are first kept in the inherited fields.
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		_minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0;
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}

	/**
	 * Methode, die die maximale Spannung des linken Nachbarn übernimmt
	 * und die daraus folgende Spannung zurückgibt.
	 *
	 * @param _maxVoltageFromLeftNeighbour
	 *            Maximale Spannung des linken Nachbarn.
	 * @return Maximale Spannung.
	 */
	@Override
	public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
		// Stores the voltage for loadCycleCalculationProcedure, which copies it into
		// amplifierMaxOccuredInputVoltage on every run, and shows it at once as the occurring
		// input voltage. The left neighbour receives it scaled by VOLTAGE_FACTOR.
		maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
		amplifierMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
		return maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
	}

	/**
	 * Methode, die in die Textfelder der GUI die Ergebniswerte einbringt.
	 */
	@Override
	public void setLoadDataValueFields() {

		// Textfelder neu setzen:
		loadDataValueFields[0].setText(Settings.formatDouble(
				amplifierMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		// Load fields 0 and 1 show the same occurring input voltage against different limits.
		// Field 0 is green when the voltage is at or above U_min, field 1 when it is at or below
		// U_max. With U_min 200 V and U_max 230 V, 230 V makes both green and 240 V turns field 1
		// red.
		if (amplifierMaxOccuredInputVoltage.getActValue()
				>= amplifierMinInputVoltage.getActValue()) {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[1].setText(Settings.formatDouble(
				amplifierMaxOccuredInputVoltage.getActValue() / dataUnitLabels[1].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		if (amplifierMaxOccuredInputVoltage.getActValue()
				<= amplifierMaxInputVoltage.getActValue()) {
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		// Frequency and efficiency have no load-side value, so their load fields are cleared.
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText(Settings.formatDouble(
				amplifierNeededOutputVoltage.getActValue() / dataUnitLabels[4].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		// Exact double equality: green only when the needed output voltage matches the rated one
		// bit for bit, the same rule as message 10.
		if (amplifierNeededOutputVoltage.getActValue()
				== amplifierNomOutputVoltage.getActValue()) {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[5].setText(Settings.formatDouble(
				amplifierEffectiveOutputCurrent.getActValue() / dataUnitLabels[5].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		if (amplifierEffectiveOutputCurrent.getActValue()
				<= amplifierNomOutputCurrent.getActValue()) {
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[6].setText(Settings.formatDouble(
				amplifierNeededMotorWindings.getActIntValue() / dataUnitLabels[6].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		// Compares the needed windings as a double with the int winding count, so a needed value
		// of 2.0 matches a count of 2.
		if (amplifierNeededMotorWindings.getActValue()
				== motorWindings.getActIntValue()) {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[7].setText(Settings.formatDouble(
				amplifierAvarageOccuredRegenerativePower.getActValue() / dataUnitLabels[7].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		// The colour here follows the rated braking values. Message 13 in reworkValidFaultsArray
		// instead reacts to any positive braking power.
		if (amplifierAvarageOccuredRegenerativePower.getActValue()
				<= amplifierNomRegenerativePower.getActValue()) {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[8].setText(Settings.formatDouble(
				amplifierMaxOccuredRegenerativePower.getActValue() / dataUnitLabels[8].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		if (amplifierMaxOccuredRegenerativePower.getActValue()
				<= amplifierMaxRegenerativePower.getActValue()) {
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		return;

	}

	/**
	 * Methode, welche aus den Werten eines Lastspiels die Eingangsgrößen sowie
	 * den Effektivwert des Ausgangsstroms bestimmt.
	 *
	 * @param _inputDataValueList
	 *              Ausgangswerte (eines Lastspiels) der Antriebskomponente.
	 * @param _transferToChart
	 *              Flag, ob die Werte an das Chart-Panel weitergegeben werden sollen.
	 * @return Ergebniswerte an Eingang der Antriebskomponente.
	 */
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList,
												boolean _transferToChart) {

		// Eingangswerte übernehmen:
		calcDataFromRightNeighbourValuesList = _inputDataValueList;

		// Ausgangswerte berechnen:
		loadCycleCalculationProcedure();

		// Berechnete Werte an Chart übergeben:
		calculatedDataAttributesList.clear();
		// Only output current, output power and braking power go to the chart; time and speed stay
		// internal. The lists are cleared and refilled on every call and hold references to the
		// dataValue arrays.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_6);
		// When _transferToChart is false, the lists are still rebuilt but the chart panel is not
		// updated.
		if (_transferToChart) {
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}

		// Berechnete Werte an linken Nachbarn weiterreichen:
		calcDataToLeftNeighbourValuesList.clear();
		// The left neighbour gets time, input current and input power, in that order. This same
		// list object is returned and is cleared and refilled on the next call. The later steps
		// must keep their order, because checkOverload sets amplifierOvercurrent, which
		// reworkValidFaultsArray then reads.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_4);
		calcDataToLeftNeighbourValuesList.add(dataValue_5);

		// Werte an GUI-Komponente übergeben:
		setLoadDataValueFields();

		// Prüft, ob die Last die Nennwerte übersteigt:
		checkOverload();

		// Bearbeitet die Meldungstabelle:
		reworkValidFaultsArray();

		// Rückgabe der Rechenergebnisse:
		return calcDataToLeftNeighbourValuesList;

	}

	/**
	 * Methode, die aus den Werten des rechten Nachbarn Eingangsleistung, Eingangsstrom,
	 * Bremsleistung und die Kenngrößen des Lastspiels berechnet.
	 */
	protected void loadCycleCalculationProcedure() {

		// Parametervariablen:
		double previousTime;
		// Each previous/current pair carries the last sample, so every step can integrate over
		// currentTime - previousTime by the trapezoidal rule. All start at zero, so the first
		// interval runs from time 0 to the first sample's time with 0 as its left value.
		double currentTime;
		double outputPower;
		double inputPower;
		double previousGenerativePower;
		double generativePower;
		double previousOutputCurrent;
		double outputCurrent;
		double inputCurrent;
		double sumQuadOutputCurrent;
		double sumGenerativePower;
		double previousMotorSpeed;
		double motorSpeed;
		double motorSumSpeed;

		// Lese Anzahl an Werten:
		numberOfValues_old = numberOfValues_new;
		// The sample count is the length of the time row. An empty input list gives 0 samples and
		// skips the loop, leaving every result at its reset value.
		numberOfValues_new = 0;
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			// The loop reads rows 0 to 5, so the list needs at least six rows, each at least as
			// long as row 0.
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		previousTime = 0.0;
		currentTime = 0.0;
		outputPower = 0.0;
		inputPower = 0.0;
		previousGenerativePower = 0.0;
		generativePower = 0.0;
		previousOutputCurrent = 0.0;
		outputCurrent = 0.0;
		inputCurrent = 0.0;
		sumQuadOutputCurrent = 0.0;
		sumGenerativePower = 0.0;
		previousMotorSpeed = 0.0;
		motorSpeed = 0.0;
		motorSumSpeed = 0.0;

		// Setze Parameter-Anfangswerte:
		amplifierMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
		amplifierEffectiveOutputCurrent.initActValue();
		amplifierAvarageOccuredRegenerativePower.initActValue();
		amplifierMaxOccuredRegenerativePower.initActValue();
		motorAverageOccuredSpeed = 0.0;
		motorMaxOccuredSpeed = 0.0;

		// Initialisiere Array:
		if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
			dataValue_0 = new double[numberOfValues_new];
			dataValue_1 = new double[numberOfValues_new];
			dataValue_2 = new double[numberOfValues_new];
			dataValue_3 = new double[numberOfValues_new];
			dataValue_4 = new double[numberOfValues_new];
			dataValue_5 = new double[numberOfValues_new];
			dataValue_6 = new double[numberOfValues_new];
		}

		// Fülle die Ausgangswerte:
		for (int i = 0; i < numberOfValues_new; i++) {

			// Lese interpolierte Werte des Lastspiels aus
			// (nicht alle werden für die Berechnung benötigt):

			// Zeit:
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // s
			previousTime = currentTime;
			currentTime = dataValue_0[i];

			// Drehzahl:
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // 1/min
			previousMotorSpeed = motorSpeed;
			motorSpeed = dataValue_1[i];

			// Ausgangsstrom übernehmen:
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // A

			// Ausgangsstrom merken für effektiven Ausgangsstrom:
			previousOutputCurrent = outputCurrent;
			outputCurrent = dataValue_2[i];

			// Ausgangsleistung übernehmen:
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			outputPower = dataValue_3[i];

			// Bremsleistung merken für mittlere Bremsleistung:
			previousGenerativePower = generativePower;

			// Eingangsleistung berechnen aus der Ausgangsleistung mit Wirkungsgrad:
			if (outputPower > 0.0) {
				// Positive output power P means motoring: input power is P/η and braking power is
				// 0. Zero or negative P gives input power 0 and braking power -P·η. With η = 0.9,
				// P = 2 kW gives 2.222 kW input, and P = -2 kW gives 1.8 kW braking.
				inputPower = outputPower / amplifierEfficiency.getActValue();
				generativePower = 0.0;
			}
			else {
				inputPower = 0.0;
				generativePower = (-1) * outputPower * amplifierEfficiency.getActValue();
			}
			dataValue_5[i] = inputPower;
			dataValue_6[i] = generativePower;

			// Eingangsstrom aus Eingangsleistung (kW) und Eingangsspannung (V):
			inputCurrent = (inputPower * 1000.0) / amplifierMaxOccuredInputVoltage.getActValue();
			// Input power is in kW, hence the factor 1000 to get amperes from volts. For example,
			// 2.222 kW at 230 V gives about 9.66 A.
			dataValue_4[i] = inputCurrent;

			// Berechne interessierende Zwischengrößen aus den Eingangswerten:

			// Effektiver Ausgangsstrom:
			sumQuadOutputCurrent = sumQuadOutputCurrent +
					((previousOutputCurrent + outputCurrent) *
							(previousOutputCurrent + outputCurrent)) / 4.0 *
					(currentTime - previousTime);
			// Trapezoidal RMS: the square of each interval's mean current times its duration is
			// summed, then divided by the elapsed time and rooted. For samples of 2 A at 0 s and 4
			// A at 1 s, the first step adds nothing (duration 0). The second adds ((2+4)/2)² · 1 =
			// 9, giving √(9/1) = 3 A. The value after the last sample is the cycle RMS.
			amplifierEffectiveOutputCurrent.setActValue(
					Math.sqrt(sumQuadOutputCurrent / currentTime));

			// Übernimmt die erforderliche Anzahl an Motorwicklungen:
			amplifierNeededMotorWindings.setActValue(
					calcDataFromRightNeighbourValuesList.get(4)[i]); // dimensionslos

			// Übernimmt die erforderliche Ausgangsspannung:
			amplifierNeededOutputVoltage.setActValue(
					calcDataFromRightNeighbourValuesList.get(5)[i]); // V

			// Durchschnittliche Bremsleistung
			sumGenerativePower = sumGenerativePower + (previousGenerativePower + generativePower) / 2.0 *
					(currentTime - previousTime);
			// Running time average of braking power. For 0 kW at 0 s and 1.8 kW at 2 s, the sum
			// grows by (0+1.8)/2 · 2 = 1.8 kW·s, giving 0.9 kW after 2 s.
			amplifierAvarageOccuredRegenerativePower.setActValue(sumGenerativePower / currentTime);

			// Maximale Bremsleistung
			amplifierMaxOccuredRegenerativePower.setActValue(
					Math.max(amplifierMaxOccuredRegenerativePower.getActValue(), generativePower));

			// Mittlere und maximale Motordrehzahl:
			motorSumSpeed = motorSumSpeed + Math.abs((previousMotorSpeed + motorSpeed) / 2.0) *
					(currentTime - previousTime);
			// Takes the absolute value of each interval's mean speed, so reversing motion still
			// adds to the sum. The mean of +100 and -300 1/min is -100 and counts as 100 per
			// second. It is not the mean of absolute values.
			motorAverageOccuredSpeed = motorSumSpeed / currentTime;
			// Peak absolute speed, so the extreme in either direction sets the speed axis range of
			// the diagram.
			motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(motorSpeed));

		}

		return;

	}

	/**
	 * Methode, welche prüft, ob der effektive Ausgangsstrom den Bemessungsstrom übersteigt.
	 */
	@Override
	public void checkOverload() {

		// Prüfung:
		if (amplifierNomOutputCurrent.getActValue()
				< amplifierEffectiveOutputCurrent.getActValue()) {
			// Only an RMS current strictly above the rated current counts: 5 A against 5 A stays
			// within rating. The flag feeds message 11 and the colour of the load curve and its
			// legend.
			amplifierOvercurrent = true;
		}
		else {
			amplifierOvercurrent = false;
		}

		return;

	}

	/**
	 * Methode, die die eingegebenen Nenndaten entgegennimmt und formatiert
	 * wieder ausgibt.
	 */
	@Override
	public void reworkNomDataValueFields() {

		// Empfängt die Daten der Textfelder:
		amplifierMinInputVoltage.setActValue(dataUnitLabels[0].
				getActiveUnitDividor() * Settings.formatString(
				nomDataValueFields[0].getText(), language.getActIntValue()));
		// Each field is parsed with Settings.formatString for the current language, multiplied by
		// the unit divisor, stored, and then rewritten from the stored value. The text therefore
		// shows what was actually accepted, including any value the Parameter itself changed.
		nomDataValueFields[0].setText(Settings.formatDouble(
				amplifierMinInputVoltage.getActValue() / dataUnitLabels[0].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		amplifierMaxInputVoltage.setActValue(dataUnitLabels[1].
				getActiveUnitDividor() * Settings.formatString(
				nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(
				amplifierMaxInputVoltage.getActValue() / dataUnitLabels[1].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		// Keeps U_max at least as high as U_min. With U_min 200 V and an entered U_max of 180 V,
		// the stored and shown U_max becomes 200 V. Only U_max is adjusted; U_min is never
		// lowered.
		if (amplifierMaxInputVoltage.getActValue() < amplifierMinInputVoltage.getActValue()) {
			amplifierMaxInputVoltage.setActValue(amplifierMinInputVoltage.getActValue());
			nomDataValueFields[1].setText(Settings.formatDouble(
					amplifierMaxInputVoltage.getActValue() / dataUnitLabels[1].
					getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		amplifierNomFrequency.setActValue(dataUnitLabels[2].
				getActiveUnitDividor() * Settings.formatString(
				nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(
				amplifierNomFrequency.getActValue() / dataUnitLabels[2].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		amplifierEfficiency.setActValue(dataUnitLabels[3].
				getActiveUnitDividor() * Settings.formatString(
				nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(
				amplifierEfficiency.getActValue() / dataUnitLabels[3].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		amplifierNomOutputVoltage.setActValue(dataUnitLabels[4].
				getActiveUnitDividor() * Settings.formatString(
				nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(
				amplifierNomOutputVoltage.getActValue() / dataUnitLabels[4].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		amplifierNomOutputCurrent.setActValue(dataUnitLabels[5].
				getActiveUnitDividor() * Settings.formatString(
				nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(
				amplifierNomOutputCurrent.getActValue() / dataUnitLabels[5].
				getActiveUnitDividor(), language.getActIntValue(), 4));
		// The winding count is read through the same double parsing as the other fields and passed
		// to setActValue as a double.
		motorWindings.setActValue(dataUnitLabels[6].
				getActiveUnitDividor() * Settings.formatString(
				nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(
				motorWindings.getActIntValue() / dataUnitLabels[6].
				getActiveUnitDividor(), language.getActIntValue(), 4));

		return;

	}

	/**
	 * Methode, welche die Werte der Meldungen zurückgibt und bearbeitet.
	 *
	 * @return Array mit Einträgen, die die Gültigkeit der geprüften Parameter angibt.
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {

		// Gibt Meldestruktur aus:
		validFaults = new boolean[faultTexts[0].length];

		// Ausgangswerte übernehmen:
		validFaults[0] = true;    // Daten gut
		// Entries 0 and 1 start true, and each failing check clears one of them. Checks 2 to 7
		// clear entry 0 (implausible data); checks 8 to 13 clear entry 1 (outside rated
		// operation). A fresh array sized from the message table is built on every call, and
		// several faults may be raised together.
		validFaults[1] = true;    // Dauerbetrieb im Nennbereich
		// Each zero check raises its own message, so a record with both U_max and f_b at zero
		// shows messages 2 and 3 together.
		if (amplifierMaxInputVoltage.getActValue() == 0.0) {
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[2] = false;
		}
		if (amplifierNomFrequency.getActValue() == 0.0) {
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[3] = false;
		}
		if (amplifierEfficiency.getActValue() == 0.0) {
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[4] = false;
		}
		if (amplifierNomOutputVoltage.getActValue() == 0.0) {
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[5] = false;
		}
		if (amplifierNomOutputCurrent.getActValue() == 0.0) {
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[6] = false;
		}
		// The winding count is compared with the int literal 0, using the double value from
		// getActValue.
		if (motorWindings.getActValue() == 0) {
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else {
			validFaults[7] = false;
		}

		// Prüfung:
		if (amplifierMinInputVoltage.getActValue()
				> amplifierMaxOccuredInputVoltage.getActValue()) {
			// Supply voltage below U_min raises message 8. For example, 180 V against U_min 200 V
			// fails, while equal values pass.
			validFaults[8] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[8] = false;
		}
		if (amplifierMaxInputVoltage.getActValue()
				< amplifierMaxOccuredInputVoltage.getActValue()) {
			// Supply voltage above U_max raises message 9. For example, 240 V against U_max 230 V
			// fails, while equal values pass.
			validFaults[9] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[9] = false;
		}
		if (amplifierNomOutputVoltage.getActValue()
				!= amplifierNeededOutputVoltage.getActValue()) {
			// Exact double inequality: any difference between rated and needed output voltage
			// raises message 10.
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[10] = false;
		}
		if (amplifierOvercurrent) {
			validFaults[11] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[11] = false;
		}
		if (amplifierNeededMotorWindings.getActIntValue()
				!= motorWindings.getActIntValue()) {
			validFaults[12] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[12] = false;
		}
		// Any positive average or peak braking power raises message 13, independent of the rated
		// braking values.
		if (amplifierAvarageOccuredRegenerativePower.getActValue() > 0 ||
				amplifierMaxOccuredRegenerativePower.getActValue() > 0) {
			validFaults[13] = true;
			validFaults[1] = false;
		}
		else {
			validFaults[13] = false;
		}

		// Bildergebnis:
		URL url;
		int buttonImageNumber;
		// Green only when both summary entries stay true. The axis selection button is updated
		// only for components that are not database representatives, but checkButtonImage is
		// always updated.
		if (validFaults[0] && validFaults[1]) {
			url = this.getClass().getResource("greenPoint.png");
			buttonImageNumber = 0;
		}
		else {
			url = this.getClass().getResource("redPoint.png");
			buttonImageNumber = 1;
		}
		if (!databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this, buttonImageNumber);
		}
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(url));

		// Fähigkeit eintragen:
		if (validFaults[1]) {
			// drvCompAbility is 1 when operation fits the ratings and 0 when it does not. It is -1
			// whenever the data are implausible, and this overrides the other two because it is
			// checked last. A zero efficiency with an otherwise fine load therefore gives -1.
			drvCompAbility = 1.0;
		}
		else {
			drvCompAbility = 0.0;
		}
		if (!validFaults[0]) {
			drvCompAbility = -1.0;
		}

		// Rückgabe:
		return validFaults;

	}

	/**
	 * Methode, die das Bild des Lastspiels malt.
	 *
	 * @param _g Graphics-Element.
	 */
	@Override
	protected void drawLoadDiagram(Graphics _g) {

		// Übergibt das Graphics2D-Objekt.
		Graphics2D g2 = (Graphics2D)_g;

		// Rechenvariablen:
		double xNorm;
		double yNorm;

		// Abmessungen des Darstellungsbereichs:
		double width = chartArea.getBounds2D().getWidth();
		double height = chartArea.getBounds2D().getHeight();

		// Grenzen des Diagrammbereichs:
		double minX = chartArea.getBounds2D().getMinX();
		double maxX = chartArea.getBounds2D().getMaxX();
		double minY = chartArea.getBounds2D().getMinY();
		double maxY = chartArea.getBounds2D().getMaxY();

		// Ursprungspunkte des Achsenkreuzes (inkl. Pfadnullpunkt):
		double zeroPtX = minX;
		// height + minY equals the bottom edge of the chart area. Screen y grows downward, so
		// currents are drawn upward by subtracting their scaled value from this origin.
		double zeroPtY = height + minY;

		// Kantenglättung ausschalten:
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

		// Grundeinstellungen für Farbe, Linie und Schrift:
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0f));
		g2.setFont(Settings.STANDARD_FONT);

		// Zeichnet die Skalenstriche und Achsen:
		int gridLinesX = (int)width / 25;
		// One tick per 25 px, rounded down to an even count. A width of 285 gives 11, reduced to
		// 10, spaced (285 - 10)/10 = 27.5 px apart. The speed caption is drawn under the last
		// tick.
		if (gridLinesX % 2 != 0) {
			gridLinesX = gridLinesX - 1;
		}
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0f));
		for (int i = 0; i <= gridLinesX; i++) {
			g2.draw(new Line2D.Double(
					minX + i * (width - 10) / gridLinesX, maxY + 0.0,
					minX + i * (width - 10) / gridLinesX, maxY + 5 + 0.0));
			if (i == gridLinesX) {
				g2.drawString(AXIS_NAMES_CHART[0],
						(int)(minX - 4 + i * (width - 10) / gridLinesX),
						(int)maxY + 12 + 5 + 0);
			}
		}
		g2.draw(new Line2D.Double(minX, maxY + 0.0, maxX, maxY + 0.0));
		// The vertical ticks follow the same even-count rule. They start 10 px below the top, and
		// the current caption sits beside the top tick.
		int gridLinesY = (int)height / 25;
		if (gridLinesY % 2 != 0) {
			gridLinesY = gridLinesY - 1;
		}
		for (int i = 0; i <= gridLinesY; i++) {
			g2.draw(new Line2D.Double(minX - 0.0, minY + 10 + i * (height - 10) / gridLinesY,
					minX - 5 - 0.0, minY + 10 + i * (height - 10) / gridLinesY));
			if (i == 0) {
				g2.drawString(AXIS_NAMES_CHART[1], (int)(minX - 25.0),
						(int)(minY + 4.0 + 10.0 + i * (height - 20) / gridLinesY));
			}
		}
		g2.draw(new Line2D.Double(minX - 0.0, minY, minX - 0.0, maxY));

		// normiert die Daten.
		// Drehzahl:
		double maxSpeed = motorMaxOccuredSpeed;
		xNorm = 1.0;
		if (maxSpeed == 0.0) {
			maxSpeed = 1.0;
		}
		// A zero peak speed is replaced by 1 to keep the scale finite, and the speed range maps
		// onto the width minus 10 px. A width of 285 and a peak of 3000 1/min give about 0.0917 px
		// per 1/min.
		xNorm = (width - 10.0) / maxSpeed;

		// Strom:
		double maxCurrent = Math.max(amplifierEffectiveOutputCurrent.getActValue(),
				amplifierNomOutputCurrent.getActValue());
		// The current scale covers the larger of the RMS and rated current, so the rated line
		// always fits. If both are zero, yNorm stays 1.
		yNorm = 1.0;
		if (maxCurrent != 0.0) {
			yNorm = (height - 10.0) / maxCurrent;
		}

		// zeichnet die thermische Grenzkurve ein:
		thermalDataPath.reset();
		// The thermal limit and the maximum curve are both drawn at the rated output current
		// across the whole speed range. The second uses a 10 px dash pattern, so they coincide and
		// differ only in style and colour.
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		thermalDataPath.moveTo(zeroPtX,
				zeroPtY - amplifierNomOutputCurrent.getActValue() * yNorm);
		thermalDataPath.lineTo(zeroPtX + (maxSpeed * xNorm),
				zeroPtY - amplifierNomOutputCurrent.getActValue() * yNorm);
		g2.draw(thermalDataPath);

		// zeichnet die Maximalkurve des Stroms ein:
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_BEVEL, 1.0f,
				new float[] { 10.0f, 10.0f }, 0.0f));
		maxDataPath.moveTo(zeroPtX,
				zeroPtY - amplifierNomOutputCurrent.getActValue() * yNorm);
		maxDataPath.lineTo(zeroPtX + (maxSpeed * xNorm),
				zeroPtY - amplifierNomOutputCurrent.getActValue() * yNorm);
		g2.draw(maxDataPath);

		// Überprüft, ob Daten vorhanden sind:
		if (dataValue_0.length > 0) {

			// Zeichnet den Strom über der Drehzahl:
			loadDataPath.reset();
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			// The colour signals overload. Each sample plots absolute current against absolute
			// speed, so negative speeds and currents fold into the visible quadrant.
			if (amplifierOvercurrent) {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			}
			else {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			}
			g2.setStroke(new BasicStroke(1.0f));
			for (int i = 0; i < dataValue_0.length; i++) {
				if (i == 0) {
					loadDataPath.moveTo(zeroPtX + (Math.abs(dataValue_1[i]) * xNorm),
							zeroPtY - (Math.abs(dataValue_2[i]) * yNorm));
				}
				else {
					loadDataPath.lineTo(zeroPtX + (Math.abs(dataValue_1[i]) * xNorm),
							zeroPtY - (Math.abs(dataValue_2[i]) * yNorm));
				}
			}
			g2.draw(loadDataPath);

			// Zeichnet einen Punkt für die Dauerbetriebsanforderung:
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			// An 8 px dot centred at the average speed and the RMS current marks the continuous
			// operating point, to be compared with the rated current line.
			int arcWidth = 8;
			g2.fillArc((int)(zeroPtX + (motorAverageOccuredSpeed * xNorm)) - arcWidth / 2,
					(int)(zeroPtY - (amplifierEffectiveOutputCurrent.getActValue() * yNorm)) -
							arcWidth / 2,
					arcWidth, arcWidth, 0, 360);

		}

		// Legende zeichnen:
		int legendPosX =
				(int)(minX + 20.0 + gridLinesX * (width - 10) / gridLinesX);
		// gridLinesX cancels out, so the legend starts 20 px right of minX + width - 10, just past
		// the last tick, with entries 16 px apart. Legend index 4 or 2 labels the load curve as
		// overloaded or normal.
		int legendPosY = (int)(minY + 10.0 + 10.0);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], legendPosX,
				legendPosY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], legendPosX,
				legendPosY + 16);
		if (amplifierOvercurrent) {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], legendPosX,
					legendPosY + 32);
		}
		else {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], legendPosX,
					legendPosY + 32);
		}
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("•  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], legendPosX,
				legendPosY + 48);

		return;

	}

	/**
	 * Methode, welche die Komponentendaten aus einem Datenblock überschreibt.
	 *
	 * @param _compDataNameArray
	 *            Namen der Daten für die Antriebskomponente.
	 * @param _compDataUnitArray
	 *            Einheiten der Daten für die Antriebskomponente.
	 * @param _compDataValueArray
	 *            Werte der Daten für die Antriebskomponente.
	 * @param _databaseFileName
	 *            Name der Datenbankdatei, aus der die Komponentendaten entnommen werden.
	 */
	@Override
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray,
								String[] _compDataValueArray, String _databaseFileName) {

		// Setze Datenbankdateinamen:
		dataSource.setActValue(_databaseFileName);

		// Ableseroutine:
		for (int i = 0; i < _compDataNameArray.length; i++) {

			// Endstufenname:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
				// Each column name is compared with every key, and a matching column updates its
				// parameter and text field at once. Columns with no matching key are ignored, as
				// are the two braking-power fields, which have no key.
				drvCompName.setActValue(_compDataValueArray[i]);
			}

			// Min. Eingangsspannung:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
				// If setActValueAsString reports failure, the parameter is reset to its initial
				// value with initActValue instead of keeping the previous one.
				if (!amplifierMinInputVoltage.setActValueAsString(_compDataValueArray[i])) {
					amplifierMinInputVoltage.initActValue();
				}
				nomDataValueFields[0].setText(Settings.formatDouble(
						amplifierMinInputVoltage.getActValue() / dataUnitLabels[0].
						getActiveUnitDividor(), language.getActIntValue(), 4));
			}

			// Max. Eingangsspannung:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
				if (!amplifierMaxInputVoltage.setActValueAsString(_compDataValueArray[i])) {
					amplifierMaxInputVoltage.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble(
						amplifierMaxInputVoltage.getActValue() / dataUnitLabels[1].
						getActiveUnitDividor(), language.getActIntValue(), 4));
			}

			// Bemessungsfrequenz:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
				if (!amplifierNomFrequency.setActValueAsString(_compDataValueArray[i])) {
					amplifierNomFrequency.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble(
						amplifierNomFrequency.getActValue() / dataUnitLabels[2].
						getActiveUnitDividor(), language.getActIntValue(), 4));
			}

			// Wirkungsgrad:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
				if (!amplifierEfficiency.setActValueAsString(_compDataValueArray[i])) {
					amplifierEfficiency.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble(
						amplifierEfficiency.getActValue() / dataUnitLabels[3].
						getActiveUnitDividor(), language.getActIntValue(), 4));
			}

			// Bemessungsausgangsspannung:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
				if (!amplifierNomOutputVoltage.setActValueAsString(_compDataValueArray[i])) {
					amplifierNomOutputVoltage.initActValue();
				}
				nomDataValueFields[4].setText(Settings.formatDouble(
						amplifierNomOutputVoltage.getActValue() / dataUnitLabels[4].
						getActiveUnitDividor(), language.getActIntValue(), 4));
			}

			// Bemessungsausgangsstrom:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
				if (!amplifierNomOutputCurrent.setActValueAsString(_compDataValueArray[i])) {
					amplifierNomOutputCurrent.initActValue();
				}
				nomDataValueFields[5].setText(Settings.formatDouble(
						amplifierNomOutputCurrent.getActValue() / dataUnitLabels[5].
						getActiveUnitDividor(), language.getActIntValue(), 4));
			}

			// Motorwicklungen:
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
				if (!motorWindings.setActValueAsString(_compDataValueArray[i])) {
					motorWindings.initActValue();
				}
				// Unlike setNomDataValueFields, this field is formatted from getActValue, not
				// getActIntValue.
				nomDataValueFields[6].setText(Settings.formatDouble(
						motorWindings.getActValue() / dataUnitLabels[6].
						getActiveUnitDividor(), language.getActIntValue(), 4));
			}

		}

		return;

	}

	/**
	 * Methode, welche zurückgibt, ob die gegebenen Parameter mit den aktuell gespeicherten
	 * Parametern übereinstimmen.
	 *
	 * @param _parameterAsStringList Liste an Parametern der Komponente.
	 * @return True bei Übereinstimmung.
	 */
	@Override
	public boolean isEqual(ArrayList<String> _parameterAsStringList) {

		// Übereinstimmungsprüfung:
		boolean equal = true;

		// Vergleicht ausgewählte Parameter:
		equal = equal && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));
		// Only index 3 (efficiency) and indices 7 to 15 are compared; the input voltages,
		// frequency, rated output voltage and current, windings and sort entries are not. The &&
		// stops comparing after the first mismatch. Both lists need at least sixteen entries.
		equal = equal && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));
		equal = equal && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));
		equal = equal && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));
		equal = equal && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10));
		equal = equal && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11));
		equal = equal && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12));
		equal = equal && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13));
		equal = equal && parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14));
		equal = equal && parameterList.get(15).getAsString().equals(_parameterAsStringList.get(15));

		// Rückgabe:
		return equal;

	}

	/**
	 * Methode, die die Steuerung für den Wizard übernimmt.
	 *
	 * @param _wizardPanel
	 *           Referenz auf das Panel mit den Wizard-Elementen.
	 * @param _start
	 *           Gibt an, ob der Wizard von Beginn an durchlaufen werden soll.
	 * @param _next
	 *           Gibt an, ob der Wizard auf den nächsten Schritt gestellt werden soll.
	 * @param _back
	 *           Gibt an, ob der Wizard auf den vorherigen Schritt gestellt werden soll.
	 *
	 * @return Flag, ob der Wizard beendet wird oder nicht.
	 */
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
											boolean _start, boolean _next,
											boolean _back) {

		// Lokale Variable:
		boolean wizardFinished = false;

		// Auswahl entsprechenden Algorithmus:
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
			// Uses the database wizard when Settings reports a database for type 115, otherwise
			// the variant without one.
			wizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else {
			wizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}

		// Rückgabe:
		return wizardFinished;

	}

	/**
	 * Steuerung des Wizard mit Datenbankanbindung.
	 *
	 * @param _wizardPanel
	 *           Referenz auf das Panel mit den Wizard-Elementen.
	 * @param _start
	 *           Gibt an, ob der Wizard von Beginn an durchlaufen werden soll.
	 * @param _next
	 *           Gibt an, ob der Wizard auf den nächsten Schritt gestellt werden soll.
	 * @param _back
	 *           Gibt an, ob der Wizard auf den vorherigen Schritt gestellt werden soll.
	 *
	 * @return Flag, ob der Wizard beendet wird oder nicht.
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel,
											   boolean _start, boolean _next,
											   boolean _back) {

		// Lokale Variable:
		boolean wizardFinished = false;

		// Start des Wizard:
		if (_start) {
			// _start forces state 0 before the switch, so a restart always reopens the database.
			wizardState = 0;
		}

		// Verarbeite die einzelnen Zustände:
		switch (wizardState) {

			// Wizard am Anfang (Auswahl aus der Datenbank):
			case 0:
				// In state 0, start or next opens the database. Each caught exception shows its
				// failure text and leaves the wizard unfinished in state 0, so the user can retry.
				// An IllegalArgumentException shows its own message instead.
				if (_start || _next) {
					// Datenbankdatei öffnen:
					boolean databaseValid = true;
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					// A new DatabaseDialog is built on every attempt, so no earlier file selection
					// is reused.
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis,
							mainDrvComp, language.getActIntValue(), true);
					try {
						wizardDatabaseDialog.openDatabaseFile();
					} catch (FileNotFoundException e) {
						_wizardPanel.setFailureMessageBox(
								WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						databaseValid = false;
						wizardFinished = false;
						wizardState = 0;
					} catch (MalformedURLException e) {
						_wizardPanel.setFailureMessageBox(
								WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						databaseValid = false;
						wizardFinished = false;
						wizardState = 0;
					} catch (IOException e) {
						_wizardPanel.setFailureMessageBox(
								WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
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
						// Auswahl aus der Datenbank:
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() +
								WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						String[] compDataKeyArray;
						String[] compDataUnitArray;
						String[][] compDataValuesArray;
						String databaseFileName;
						compDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
						compDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
						compDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
						databaseFileName = wizardDatabaseDialog.getDatabaseFileName();
						// Sucht die Spalten von U_max und I_b:
						int indexUMax = -1;
						int indexIb = -1;
						for (int i = 0; i < compDataKeyArray.length; i++) {
							if (compDataKeyArray[i].equals(nomDataKeys[2])) {
								indexUMax = i;
							}
							if (compDataKeyArray[i].equals(nomDataKeys[6])) {
								indexIb = i;
							}
						}
						// Wählt die geeignete Endstufe mit dem kleinsten Produkt U_max * I_b:
						int indexMinP2 = -1;
						// Rows qualify when their column 0 value is above 0. Among them, the
						// smallest U_max·I_b wins, and the first row wins a tie because the
						// comparison is strict. Qualifying rows of 230 V·5 A = 1150 and 400 V·2 A
						// = 800 select the second. Decimal commas become points before parsing, so
						// "2,5" reads as 2.5.
						double minP2 = 0.0;
						double uMax;
						double ib;
						double ability = 0.0;
						for (int i = 0; i < compDataValuesArray.length; i++) {
							String[] dataset = compDataValuesArray[i];
							ability = Double.parseDouble(dataset[0].replace(",", "."));
							uMax = Double.parseDouble(dataset[indexUMax].replace(",", "."));
							ib = Double.parseDouble(dataset[indexIb].replace(",", "."));
							if (indexMinP2 < 0) {
								if (ability > 0.0) {
									indexMinP2 = i;
									minP2 = uMax * ib;
								}
							}
							else {
								if (ability > 0.0) {
									if ((uMax * ib) < minP2) {
										indexMinP2 = i;
										minP2 = uMax * ib;
									}
								}
							}
						}
						// Übernimmt den ausgewählten Datensatz:
						if (indexMinP2 >= 0) {
							// Loads the chosen record and marks the data as not manually entered.
							// It then recalculates the whole axis so the new ratings are checked
							// against the load, and moves to state 1 without finishing.
							takeOverDataset(compDataKeyArray, compDataUnitArray,
									compDataValuesArray[indexMinP2], databaseFileName);
							manualInput.setActValue(false);
							axis.calcLoadCycleAxis();
							wizardFinished = false;
							wizardState = 1;
						}
						else {
							// No row qualifies: failure text 3 is shown and the wizard stays in
							// state 0.
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
							wizardFinished = false;
							wizardState = 0;
						}
					}
				}
				// Back in state 0 ends the wizard, whether or not a record was loaded.
				if (_back) {
					wizardFinished = true;
					wizardState = 0;
				}
				break;

			// Wizard am Ende (alles vollzogen):
			case 1:
				// State 1 is the last step. Next or back ends the wizard; back also resets the
				// state to 0, while next keeps it at 1.
				if (_next) {
					wizardFinished = true;
					wizardState = 1;
				}
				if (_back) {
					wizardFinished = true;
					wizardState = 0;
				}
				break;

			default:
				break;

		}

		// Rückgabe:
		return wizardFinished;

	}

	/**
	 * Steuerung des Wizard ohne Datenbankanbindung.
	 *
	 * @param _wizardPanel
	 *           Referenz auf das Panel mit den Wizard-Elementen.
	 * @param _start
	 *           Gibt an, ob der Wizard von Beginn an durchlaufen werden soll.
	 * @param _next
	 *           Gibt an, ob der Wizard auf den nächsten Schritt gestellt werden soll.
	 * @param _back
	 *           Gibt an, ob der Wizard auf den vorherigen Schritt gestellt werden soll.
	 *
	 * @return Flag, ob der Wizard beendet wird oder nicht.
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel,
												  boolean _start, boolean _next,
												  boolean _back) {

		// Lokale Variable:
		boolean wizardFinished = false;

		// Start des Wizard:
		if (_start) {
			// The state is reset on start, but the method always returns true, so the wizard ends
			// at once.
			wizardState = 0;
		}

		// Ende:
		return true;

	}

}
