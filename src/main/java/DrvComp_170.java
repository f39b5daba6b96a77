/*
 * Models a stepper-motor power amplifier as one link in a chain of drive components, checked
 * against its nominal data. getSetMaxVoltageFromLeftNeighbour stores the supply voltage from the
 * left neighbour. getLoadCycleData then takes sample arrays from the right neighbour: time, speed,
 * output current, output power, needed windings and needed output voltage. From these it derives
 * input power, input current, braking power, RMS output current and speed figures, and hands time,
 * input current and input power to the left neighbour. checkOverload must run before
 * reworkValidFaultsArray, which reads the overcurrent flag and sets the fault flags, status image
 * and suitability value. The speed-current chart and the database wizard read the same fields.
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
 * Klasse für einen Schrittmotor Leistungsverstärker.
 */
public class DrvComp_170 extends DrvComp {

	/** Typ des Antriebskomponenten Objektes. */
	private final int TYPE = 170;

	/** Dateiname des Bildes des Schrittmotor Leistungsverstärkers. */
	private final String DRV_COMP_PICT_NAME = "step_ampl_DC.png";

	/** Dateiname des Detailbildes des Schrittmotor Leistungsverstärkers. */
	private final String DRV_COMP_DETAIL_PICT_NAME = "step_ampl_DC_details.png";

	/** Dateiname des Blockschaltbildes des Schrittmotor Leistungsverstärkers. */
	private final String DRV_COMP_DIAGRAM_NAME = "step_ampl_DC_diagram.png";

	/** Dateiname der Berechnungsprotokolldatei. */
	private final String TEMPLATE_FILE_NAME = "templ_170.htm";

	/** Dateiname der Datenbankdatei. */
	private final String DATABASE_FILE_NAME = "step_ampl_DC.txt";

	/** Dateiname der Datenbank Konfigurationsdatei. */
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_170.txt";

	// Antriebskomponentendaten:

	/** Bezeichnungen der Antriebskomponentendaten. */
	protected final String[][] NOM_DATA_NAMES = new String[][] {
	        // Deutsch:
	        { "Min. Eingangsspannung U_min",
	                "Max. Eingangsspannung U_max",
	                "Wirkungsgrad \u03b7",
	                "Bemessungsausgangsspg. U_b",
	                "Bemessungsausgangsstrom I_b",
	                "Motorwicklungen",
	                "Bemessungsbremsleistung Pr_b",
	                "Max. Bremsleistung Pr_max" },

	        // English:
	        { "Min. input voltage U_min",
	                "Max. input voltage U_max",
	                "Efficiency \u03b7",
	                "Rated output voltage U_b",
	                "Rated output current I_b",
	                "Motor windings",
	                "Rated braking power Pr_b",
	                "Max. braking power Pr_max" } };

	/** Einheiten der Antriebskomponentendaten. */
	protected final String[] NOM_DATA_UNITS = new String[] { "V", "V", "", "V",
	        "A", "", "kW", "kW" };

	/**
	 * Konfigurationsdaten für die Darstellung der Einheiten der
	 * Antriebskomponentendaten.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = new int[] { 3, 3, 1, 3, 3,
	        3, 2, 2 };

	/** Achsenbezeichnungen im Lastspieldiagramm. */
	protected final String[] AXIS_NAMES_CHART = new String[] { "n", "I" };

	/** Fehlermeldungstexte. */
	protected final String[][][] MESSAGE_TABLE_DATA = new String[][][] {
	        { // Deutsch:
	                { "<html>Daten der Endstufe sind plausibel.<html>",
	                        "Nicht erforderlich." },
	                { "<html>Endstufe wird nicht \u00FCberlastet.<html>",
	                        "Nicht erforderlich." },
	                { "<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>",
	                        "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>" },
	                { "<html>Wirkungsgrad \u03b7 kann nicht 0 sein.<html>",
	                        "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>" },
	                { "<html>Bemessungsausgangsspannung U_b kann nicht 0 sein.<html>",
	                        "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>" },
	                { "<html>Bemessungsausgangsstrom I_b kann nicht 0 sein.<html>",
	                        "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>" },
	                { "<html>Phasenzahl kann nicht 0 sein.<html>",
	                        "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>" },
	                { "<html>Min. zul\u00E4ssige Eingangsspannung U_min ist"
	                        + " gr\u00F6\u00DFer als Netzspannung.<html>",
	                        "<html>Endstufe mit kleinerer zul\u00E4ssiger Eingangsspannung"
	                                + " w\u00E4hlen, Endstufe an anderes Netz anschlie\u00DFen.<html>" },
	                { "<html>Max. zul\u00E4ssige Eingangsspannung U_max ist"
	                        + " kleiner als Netzspannung, Endstufe wird spannungsm\u00E4\u00DFig "
	                        + "\u00FCberlastet.<html>",
	                        "<html>Endstufe mit gr\u00F6\u00DFerer zul\u00E4ssiger "
	                                + "Eingangsspannung w\u00E4hlen, Endstufe an anderes Netz anschlie\u00DFen.<html>" },
	                { "<html>Bemessungsausgangsspannung U_b"
	                        + " passt nicht zur Motorspannung.<html>",
	                        "<html>Endstufe mit passender Bemessungsausgangsspannung oder anderen"
	                                + " Motor w\u00E4hlen.<html>" },
	                { "<html>Arbeitspunkt liegt nicht im Nennbereich,"
	                        + " Endstufe wird thermisch \u00FCberlastet.<html>",
	                        "<html>Gr\u00F6\u00DFere Endstufe w\u00E4hlen,"
	                                + " Lastmoment reduzieren, Beschleunigungen"
	                                + " reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" },
	                { "<html>Endstufe passt bez\u00FCglich der Anzahl an"
	                        + " Wicklungen nicht zum Motor.<html>",
	                        "<html>Passende Endstufe oder anderen Motor"
	                                + " w\u00E4hlen.<html>" },
	                { "<html>Geforderte Bremsleistung Pr kann nicht"
	                        + " aufgebracht werden.<html>",
	                        "<html>Endstufe mit Bremschopper w\u00E4hlen,"
	                                + " Lastmoment reduzieren, Beschleunigungen"
	                                + " reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" } },

	        { // English:
	                { "<html>amplifier data are feasible.<html>",
	                        "Not needed." },
	                { "<html>amplifier isn\'t overloaded.<html>",
	                        "Not needed." },
	                { "<html>Max. input voltage U_max can\'t be 0."
	                        + "<html>",
	                        "<html>Value greater 0 has to be inserted."
	                                + "<html>" },
	                { "<html>Efficiency \u03b7 can\'t"
	                        + " be 0.<html>",
	                        "<html>Value greater 0 has to be inserted."
	                                + "<html>" },
	                { "<html>Rated output voltage U_b can\'t"
	                        + " be 0.<html>",
	                        "<html>Value greater 0 has to be inserted."
	                                + "<html>" },
	                { "<html>Rated output current I_b can\'t"
	                        + " be 0.<html>",
	                        "<html>Value greater 0 has to be inserted."
	                                + "<html>" },
	                { "<html>Number of phases can\'t be 0.<html>",
	                        "<html>Value greater 0 has to be inserted."
	                                + "<html>" },
	                { "<html>Min. allowed input voltage U_min lies above"
	                        + " the mains voltage.<html>",
	                        "<html>Amplifier with lower allowed min. input"
	                                + " voltage has to be selected. amplifier has to be connected to other"
	                                + " mains.<html>" },
	                { "<html>Max. allowed input voltage U_max is"
	                        + " smaller than mains voltage, amplifier "
	                        + "will be overloaded by voltage.<html>",
	                        "<html>Amplifier with higher allowed max."
	                                + " input voltage has to be selected. amplifier has to be"
	                                + " connected to other mains.<html>" },
	                { "<html>Rated output voltage U_b and motor rated"
	                        + " input voltage don\'t match.<html>",
	                        "<html>Amplifier with right rated output voltage"
	                                + " or other motor have to be selected.<html>" },
	                { "<html>Operational point lies above nominal"
	                        + " range, amplifier will be overloaded by high"
	                        + " temperature.<html>",
	                        "<html>Larger amplifier has to be selected."
	                                + " Load has to be reduced. Acceleration has"
	                                + " to be reduced. Motion function of load has"
	                                + " to be adapted.<html>" },
	                { "<html>Windings number of amplifier and motor don\'t"
	                        + " match.<html>",
	                        "<html>Amplifier with right number of supported"
	                                + " windings or other motor have to be selected.<html>" },
	                { "<html>Needed braking power Pr can\'t be applied."
	                        + "<html>",
	                        "<html>Amplifier with chopper has to be selected.,"
	                                + " Load has to be reduced. Acceleration has"
	                                + " to be reduced. Motion function of load has"
	                                + " to be adapted.<html>" } }
	};

	/** Faktor zur Eigangsspannungs-Skalierung. */
	protected final double VOLTAGE_FACTOR = 1.0;

	/** Konfigurationsdaten. */
	protected final String[] NOM_DATA_KEYS = new String[] { "Type_170",
	        "U_min", "U_max", "Eff", "U_b", "I_b", "Windings" };

	/** Vorschlagdaten. */
	protected static String[] PROPOSAL_DATA_KEYS = new String[] { "I_b", "U_max" };

	/** Reihenfolge für Vorschlagdaten aus Datenbank. */
	protected int[] PROPOSAL_DATA_ORDER = new int[2];

	/** Minimale Eingangsspannung. */
	protected Parameter amplifierMinInputVoltage = new Parameter(
	        "Min. Eingangsspannung U_min", "Min. input voltage U_min", 20, 0,
	        1E3, "V", SAVE, NO_USE_FOR_OPT);

	/** Maximale Eingangsspannung. */
	protected Parameter amplifierMaxInputVoltage = new Parameter(
	        "Max. Eingangsspannung U_max", "Max. input voltage U_max", 30, 0,
	        1E3, "V", SAVE, NO_USE_FOR_OPT);

	/** Wirkungsgrad. */
	protected Parameter amplifierEfficiency = new Parameter("Wirkungsgrad",
	        "Efficiency", 1.0, 0.5, 1.0, "", SAVE, NO_USE_FOR_OPT);

	/** Bemessungsausgangsspannung. */
	protected Parameter amplifierNomOutputVoltage = new Parameter(
	        "Bemessungsausgangsspg. U_b", "Rated output voltage U_b", 0, 0,
	        Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);

	/** Bemessungsausgangsstrom. */
	protected Parameter amplifierNomOutputCurrent = new Parameter(
	        "Bemessungsausgangsstrom I_b", "Rated output current I_b", 0, 0,
	        Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);

	/** Motorwicklungen. */
	protected Parameter motorWindings = new Parameter("Motorwicklungen",
	        "Motor windings", 2.0, 2.0, Integer.MAX_VALUE, "", SAVE,
	        NO_USE_FOR_OPT);

	/** Bemessungsbremsleistung. */
	protected Parameter amplifierNomRegenerativePower = new Parameter(
	        "Bemessungsbremsleistung Pr_b", "Rated regenerative power Pr_b", 0,
	        0, 0, "kW", SAVE, NO_USE_FOR_OPT);

	/** Maximale Bremsleistung. */
	protected Parameter amplifierMaxRegenerativePower = new Parameter(
	        "Max. Bremsleistung Pr_max", "Max. regenerative power Pr_max", 0, 0,
	        0, "kW", SAVE, NO_USE_FOR_OPT);

	/** Maximale vorgelagerte Eingangsspannung. */
	protected Parameter amplifierMaxOccuredInputVoltage = new Parameter(
	        "Max. Eingangsspannung U", "Max. input voltage U", 0,
	        -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);

	/** Effektiver Ausgangsstrom. */
	protected Parameter amplifierEffectiveOutputCurrent = new Parameter(
	        "Effektiver Ausgangsstrom", "RMS output current", 0,
	        -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);

	/** Erforderliche Motorwicklungen. */
	protected Parameter amplifierNeededMotorWindings = new Parameter(
	        "Wicklungen", "Windings", 0, 0, Integer.MAX_VALUE, "", NO_SAVE,
	        USE_FOR_OPT);

	/** Erforderliche Ausgangsspannung. */
	protected Parameter amplifierNeededOutputVoltage = new Parameter(
	        "Erforderliche Ausgangsspannung", "Needed output voltage", 0, 0,
	        Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);

	/** Mittlere vorgelagerte Bremsleistung. */
	protected Parameter amplifierAvarageOccuredRegenerativePower = new Parameter(
	        "Mittlere Bremsleistung", "Average regenerative power", 0,
	        -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);

	/** Maximale vorgelagerte Bremsleistung. */
	protected Parameter amplifierMaxOccuredRegenerativePower = new Parameter(
	        "Max. Bremsleistung", "Max. regenerative power", 0, -Double.MAX_VALUE,
	        Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);

	/** Mittlere vorgelagerte Geschwindigkeit. */
	protected double motorAverageOccuredSpeed = 0;

	/** Maximale vorgelagerte Geschwindigkeit. */
	protected double motorMaxOccuredSpeed = 0;

	/** Überlaststatus. */
	protected boolean amplifierOvercurrent = false;

	// Last Datenattribute:

	/** Array für Attribute für Lastspieldiagramm ausgehende Daten. */
	protected final String[][] CALCULATED_DATA_ATTR_0 = new String[][] {
	        { Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s" },
	        { Settings.getDrvCompGroupName(TYPE)[1], "Time", "s" } };

	/** Array für Attribute für Lastspieldiagramm ausgehende Daten. */
	protected final String[][] CALCULATED_DATA_ATTR_1 = new String[][] {
	        { Settings.getDrvCompGroupName(TYPE)[0], "Drehzahl", "1/min" },
	        { Settings.getDrvCompGroupName(TYPE)[1], "Speed", "1/min" } };

	/** Array für Attribute für Lastspieldiagramm ausgehende Daten. */
	protected final String[][] CALCULATED_DATA_ATTR_2 = new String[][] {
	        { Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsstrom", "A" },
	        { Settings.getDrvCompGroupName(TYPE)[1], "Output current", "A" } };

	/** Array für Attribute für Lastspieldiagramm ausgehende Daten. */
	protected final String[][] CALCULATED_DATA_ATTR_3 = new String[][] {
	        { Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW" },
	        { Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW" } };

	/** Array für Attribute für Lastspieldiagramm ausgehende Daten. */
	protected final String[][] CALCULATED_DATA_ATTR_4 = new String[][] {
	        { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A" },
	        { Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A" } };

	/** Array für Attribute für Lastspieldiagramm ausgehende Daten. */
	protected final String[][] CALCULATED_DATA_ATTR_5 = new String[][] {
	        { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW" },
	        { Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW" } };

	/** Array für Attribute für Lastspieldiagramm ausgehende Daten. */
	protected final String[][] CALCULATED_DATA_ATTR_6 = new String[][] {
	        { Settings.getDrvCompGroupName(TYPE)[0], "Bremsleistung", "kW" },
	        { Settings.getDrvCompGroupName(TYPE)[1], "Braking power", "kW" } };

	/** Array für diagramminterne Berechnungsdaten. */
	protected double[] dataValue_0;

	/** Array für diagramminterne Berechnungsdaten. */
	protected double[] dataValue_1;

	/** Array für diagramminterne Berechnungsdaten. */
	protected double[] dataValue_2;

	/** Array für diagramminterne Berechnungsdaten. */
	protected double[] dataValue_3;

	/** Array für diagramminterne Berechnungsdaten. */
	protected double[] dataValue_4;

	/** Array für diagramminterne Berechnungsdaten. */
	protected double[] dataValue_5;

	/** Array für diagramminterne Berechnungsdaten. */
	protected double[] dataValue_6;

	// Assistent:

	/** Untertitel für Assistenten. */
	private final String[][] WIZARD_CONFIG_TEXT = new String[][] {
	        // Eingabe:
	        { "W\u00E4hlen Sie eine Datenbankdatei zur Auswahl der "
	                + "Endstufe aus.",
	                "Please choose a database file for selection of amplifier." },

	        // Ausgabe:
	        { "Das Programm w\u00E4hlt aus der Datenbank die optimale "
	                + "Endstufe aus.",
	                "The program selects the optimal amplifier from database." } };

	/** Untertitel für Fehler im Wizard. */
	private final String[][] WIZARD_FAILURE_TEXT = new String[][] {
	        { "Die Datei konnte nicht gefunden werden.\nAbhilfe: "
	                + "Bitte \u00FCberpr\u00FCfen Sie den Dateinamen.",
	                "File was not found.\nCorrective: "
	                        + "Please check the file name." },

	        { "Der Dateiname ist nicht korrekt.\nAbhilfe: "
	                + "Bitte \u00FCberpr\u00FCfen Sie den Dateinamen.",
	                "File name is not valid.\nCorrective: "
	                        + "Please check the file name." },

	        { "Die Datei konnte nicht ge\u00F6ffnet werden.\nAbhilfe: "
	                + "Bitte stellen Sie sicher, dass die Datei nicht von einem "
	                + "anderen Programm benutzt wird.",
	                "File couldn\'t be opend.\nCorrective: "
	                        + "Please check if the file is used by "
	                        + "another program." },

	        { "Es konnte keine geeignete Endstufe gefunden werden."
	                + "\nAbhilfe: W\u00E4hlen Sie wenn m\u00F6glich eine andere Datenbank "
	                + "oder reduzieren Sie die Last.",
	                "No suitable amplifier was found.\nCorrective: "
	                        + "Please use if possible a different database "
	                        + "or reduce load." } };

	/**
	 * Konstruktor des Objektes für einen Schrittmotor Leistungsverstärker.
	 * 
	 * @param _project
	 *            Projekt
	 * @param _axis
	 *            Eltern-Achse
	 * @param _mainDrvComp
	 *            Eltern-Antriebskomponente
	 * @param _language
	 *            Sprachauswahl
	 */
	public DrvComp_170(final Project _project, final Axis _axis,
	        final DrvComp _mainDrvComp, final int _language) {
		// The base constructor runs first, so that the inherited members used below (drvCompType,
		// parameterList, the sort items, language and the field listener) exist before this body
		// fills them in.
		super(_project, _axis, _mainDrvComp, _language);

		// Typnummer setzen:

		drvCompType.setActValue(TYPE);

		// Antriebskomponentendaten übergeben:

		dataNames = NOM_DATA_NAMES;
		// Names, units and display configuration are parallel arrays: index i of each describes
		// the same row, and each has eight entries, one per row.
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;

		templateFileName = TEMPLATE_FILE_NAME; // Dateiname der Berechnungs-
		                                       // protokoll-Vorlagendatei for-
		                                       // mieren

		internalDBFileName = DATABASE_FILE_NAME; // interner Dateiname für
		                                         // Stützstellendatenbank

		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME; // Dateiname der
		                                                    // Datenbank Konfi-
		                                                    // gurationsdatei
		                                                    // für diese Endst-
		                                                    // ufe

		nomDataKeys = NOM_DATA_KEYS;

		// reworkValidFaultsArray sizes its flag array from faultTexts[0].length, which is 13 here,
		// so flag index k always pairs with message row k in either language.
		faultTexts = MESSAGE_TABLE_DATA;

		// drvCompDetailPictName must be set before the picture label is built further down,
		// because that step resolves this file name as a class resource.
		drvCompPictName = DRV_COMP_PICT_NAME;

		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;

		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

		// Proposal sorting uses I_b first and U_max second. PROPOSAL_DATA_ORDER is a freshly
		// created int array, so both sort orders are 0 at this point.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

		// Komponentenname setzen:

		drvCompGroupName.setActValue(Settings
		        .getDrvCompGroupName(drvCompType.getActIntValue())[language
		        .getActIntValue()]);
		// Group and type names are looked up by type number and language index. takeOverDataset
		// later replaces drvCompName with the value of the database column keyed "Type_170".
		drvCompName.setActValue(Settings
		        .getDrvCompTypeName(drvCompType.getActIntValue())[language
		        .getActIntValue()]);

		// Neue Parameterlisten erstellen und mit Parametern bestücken:

		parameterList.add(amplifierMinInputVoltage);
		// isEqual reads this list by position. Counting from the first entry added here, index 3
		// is the rated output voltage, 7 to 13 are the maximum braking power and the six computed
		// values, and 14 is dataSource. Reordering these adds changes what isEqual compares.
		parameterList.add(amplifierMaxInputVoltage);
		parameterList.add(amplifierEfficiency);
		parameterList.add(amplifierNomOutputVoltage);
		parameterList.add(amplifierNomOutputCurrent);
		parameterList.add(motorWindings);
		parameterList.add(amplifierNomRegenerativePower);
		parameterList.add(amplifierMaxRegenerativePower);
		parameterList.add(amplifierMaxOccuredInputVoltage);
		parameterList.add(amplifierEffectiveOutputCurrent);
		// The needed output voltage is added before the needed windings, the reverse of the field
		// order, and isEqual relies on this position order.
		parameterList.add(amplifierNeededOutputVoltage);
		parameterList.add(amplifierNeededMotorWindings);
		parameterList.add(amplifierAvarageOccuredRegenerativePower);
		parameterList.add(amplifierMaxOccuredRegenerativePower);
		// Data source and sort settings follow the parameters and are stored together with them in
		// the same list.
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);

		// Bild und Ortslabel für Antriebskomponentendaten:

		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		// getResource resolves the name relative to this class. Toolkit.getImage may load the
		// picture lazily, so the label can show it only after loading finishes.
		URL temp_URL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// Label, Textfelder und Aktivierungsstatus für Antriebskomponentendaten
		// definieren und formatieren:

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
			// No nominal data row is enabled for the wizard by default.
			wizardEnabledNomDataFields[i] = false;
			// The same listener receives both Enter presses and focus loss, so leaving a field has
			// the same effect as confirming it.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);

			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields show computed values only and are never typed into.
			// setLoadDataValueFields writes them and colours them green or red.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}

		// The fields are filled only after the loop has created every label and text field,
		// because both fill methods index dataUnitLabels and the value fields.
		setNomDataValueFields();
		setLoadDataValueFields();
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);

		initParameterAndGUIText();

		// checkOverload must come before reworkValidFaultsArray, because fault flag 10 is read
		// from the amplifierOvercurrent value that checkOverload sets.
		checkOverload();

		reworkValidFaultsArray();

	}

	// GUI:

	@Override
	public void setNomDataValueFields() {

		// dataSource holds the database file name once takeOverDataset has copied a dataset, so
		// this label shows where the current data came from.
		dataSourceLabel.setText(dataSource.getActText());

		// Each stored value is divided by the active divisor of its unit label before it is
		// formatted. reworkNomDataValueFields multiplies by the same divisor when reading text
		// back, so a stored 24 with divisor 1000 shows as 0.024 and returns to 24.
		nomDataValueFields[0].setText(Settings.formatDouble(
		        amplifierMinInputVoltage.getActValue()
		                / dataUnitLabels[0].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		nomDataValueFields[1].setText(Settings.formatDouble(
		        amplifierMaxInputVoltage.getActValue()
		                / dataUnitLabels[1].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		nomDataValueFields[2].setText(Settings.formatDouble(
		        amplifierEfficiency.getActValue()
		                / dataUnitLabels[2].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		nomDataValueFields[3].setText(Settings.formatDouble(
		        amplifierNomOutputVoltage.getActValue()
		                / dataUnitLabels[3].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		nomDataValueFields[4].setText(Settings.formatDouble(
		        amplifierNomOutputCurrent.getActValue()
		                / dataUnitLabels[4].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// The windings row uses the integer value; dividing it by the double divisor promotes the
		// result to double before formatting.
		nomDataValueFields[5].setText(Settings.formatDouble(
		        motorWindings.getActIntValue()
		                / dataUnitLabels[5].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		nomDataValueFields[6].setText(Settings.formatDouble(
		        amplifierNomRegenerativePower.getActValue()
		                / dataUnitLabels[6].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		nomDataValueFields[7].setText(Settings.formatDouble(
		        amplifierMaxRegenerativePower.getActValue()
		                / dataUnitLabels[7].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

	}

	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(
	        double[] _minVoltageAndFrequencyFromLeftNeighbour) {

		// Records the neighbour's minimum voltage and frequency, then overwrites the caller's own
		// array in place and returns it. The voltage is scaled by VOLTAGE_FACTOR and the frequency
		// is set to 0, so an input of {24, 50} is stored as 24 and 50 and comes back as {24.0, 0}.
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];

		_minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour
		        * VOLTAGE_FACTOR;

		// The frequency is kept only in minFrequencyFromLeftNeighbour; the component further along
		// the chain always receives 0 from this amplifier.
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];

		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0;

		// The returned array is the same object the caller passed in, not a copy.
		return _minVoltageAndFrequencyFromLeftNeighbour;

	}

	@Override
	public double getSetMaxVoltageFromLeftNeighbour(
	        double _maxVoltageFromLeftNeighbour) {

		// maxVoltageFromLeftNeighbour is shared with loadCycleCalculationProcedure, which copies
		// it into the occurred input voltage again and divides input power by it. This setter must
		// therefore run before getLoadCycleData for the input current to use the current supply
		// voltage.
		maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;

		// The occurred input voltage is updated at once, so load fields and fault checks that run
		// before the next calculation already see the new supply voltage.
		amplifierMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);

		// VOLTAGE_FACTOR is 1.0, so the voltage is passed on unchanged.
		return maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR;

	}

	@Override
	public void setLoadDataValueFields() {

		// Rows 0 and 1 both show the same occurred maximum input voltage. Row 0 compares it with
		// U_min and row 1 with U_max.
		loadDataValueFields[0].setText(Settings.formatDouble(
		        amplifierMaxOccuredInputVoltage.getActValue()
		                / dataUnitLabels[0].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// Green needs the occurred voltage to be at least U_min. With U_min 20 and U_max 30, an
		// occurred 24 V turns both rows green; 36 V leaves row 0 green and turns row 1 red.
		if (amplifierMaxOccuredInputVoltage.getActValue() >= amplifierMinInputVoltage
		        .getActValue()) {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[1].setText(Settings.formatDouble(
		        amplifierMaxOccuredInputVoltage.getActValue()
		                / dataUnitLabels[1].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// Green needs the occurred voltage to be no more than U_max; equality still counts as
		// green.
		if (amplifierMaxOccuredInputVoltage.getActValue() <= amplifierMaxInputVoltage
		        .getActValue()) {
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		// Efficiency has no load-side value, so its load field is cleared.
		loadDataValueFields[2].setText("");

		loadDataValueFields[3].setText(Settings.formatDouble(
		        amplifierNeededOutputVoltage.getActValue()
		                / dataUnitLabels[3].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// Only an exact double match of needed and rated output voltage is green; 24.0 against
		// 24.0001 is red.
		if (amplifierNeededOutputVoltage.getActValue() == amplifierNomOutputVoltage
		        .getActValue()) {
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[4].setText(Settings.formatDouble(
		        amplifierEffectiveOutputCurrent.getActValue()
		                / dataUnitLabels[4].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		if (amplifierEffectiveOutputCurrent.getActValue() <= amplifierNomOutputCurrent
		        .getActValue()) {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[5].setText(Settings.formatDouble(
		        amplifierNeededMotorWindings.getActIntValue()
		                / dataUnitLabels[5].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// The needed windings are compared as a double against the integer winding count, so only
		// a whole-number needed value can match and turn green.
		if (amplifierNeededMotorWindings.getActValue() == motorWindings
		        .getActIntValue()) {
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[6].setText(Settings.formatDouble(
		        amplifierAvarageOccuredRegenerativePower.getActValue()
		                / dataUnitLabels[6].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// The average braking power is compared with the rated braking power Pr_b; equality counts
		// as green.
		if (amplifierAvarageOccuredRegenerativePower.getActValue() <= amplifierNomRegenerativePower
		        .getActValue()) {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

		loadDataValueFields[7].setText(Settings.formatDouble(
		        amplifierMaxOccuredRegenerativePower.getActValue()
		                / dataUnitLabels[7].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// The peak braking power is compared with the maximum braking power Pr_max in the same
		// way.
		if (amplifierMaxOccuredRegenerativePower.getActValue() <= amplifierMaxRegenerativePower
		        .getActValue()) {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}

	}

	@Override
	public ArrayList<double[]> getLoadCycleData(
	        final ArrayList<double[]> _inputDataValueList,
	        final boolean _transferToChart) {

		// The incoming list is kept by reference, not copied. loadCycleCalculationProcedure reads
		// its arrays by fixed position: 0 time, 1 speed, 2 output current, 3 output power, 4
		// needed windings, 5 needed output voltage.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;

		loadCycleCalculationProcedure();

		// The chart gets output current, output power and braking power, and attribute entry k
		// describes value array k, so both lists must keep the same order.
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_6);

		// The lists are built on every call, but they reach the project chart only when requested.
		if (_transferToChart) {
			project.getChartPanel()
			        .addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel()
			        .addChartDataValues(calculatedDataValuesList);
		}

		// The left neighbour receives time, input current and input power in this order, and its
		// reader depends on these positions. The arrays are refilled in place when the sample
		// count does not change, so any earlier holder of them sees the new values.
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_4);
		calcDataToLeftNeighbourValuesList.add(dataValue_5);

		// Load fields are refreshed after the calculation so that their colours reflect the new
		// computed values.
		setLoadDataValueFields();

		// The overcurrent flag must be updated before the fault flags, which read it.
		checkOverload();

		reworkValidFaultsArray();

		return calcDataToLeftNeighbourValuesList;

	}

	/**
	 * Ausführung der Lastspielberechnungen.
	 */
	protected void loadCycleCalculationProcedure() {

		// Laufvariablen:

		numberOfValues_old = numberOfValues_new;
		// The sample count comes from the length of the first array, the time. Every other array
		// up to index 5 must be at least as long.
		numberOfValues_new = 0;
		// An empty list gives 0 samples: the loop is skipped and the computed values keep the
		// starting values restored below.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}

		// The _0 and _1 variables hold the previous and the current sample for trapezoid
		// integration. They all start at 0, so the first step integrates from time 0 with zero
		// previous values.
		double temp_Time_0 = 0;
		double temp_Time_1 = 0;
		double temp_OutputPower = 0;
		double temp_InputPower = 0;
		double temp_GenerativePower_0 = 0;
		double temp_GenerativePower_1 = 0;
		double temp_OutputCurrent_0 = 0;
		double temp_OutputCurrent_1 = 0;
		double temp_InputCurrent = 0;
		double temp_SumQuadOutputCurrent = 0;
		double temp_SumGenerativePower = 0;
		double temp_MotorSpeed_0 = 0;
		double temp_MotorSpeed_1 = 0;
		double temp_MotorSumSpeed = 0;

		// Resets the occurred voltage to the neighbour's maximum and clears the accumulated
		// results, so no value from an earlier load cycle leaks into this one.
		amplifierMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
		// The maximum braking power is found below with Math.max, so its reset value is the floor
		// it starts from.
		amplifierEffectiveOutputCurrent.initActValue();
		amplifierAvarageOccuredRegenerativePower.initActValue();
		amplifierMaxOccuredRegenerativePower.initActValue();
		motorAverageOccuredSpeed = 0;
		motorMaxOccuredSpeed = 0;

		// Berechnung:

		if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
			dataValue_0 = new double[numberOfValues_new];
			dataValue_1 = new double[numberOfValues_new];
			dataValue_2 = new double[numberOfValues_new];
			dataValue_3 = new double[numberOfValues_new];
			dataValue_4 = new double[numberOfValues_new];
			dataValue_5 = new double[numberOfValues_new];
			dataValue_6 = new double[numberOfValues_new];
		}

		// Several computed values are overwritten at every sample, so the final values are those
		// at the last sample, which hold the result for the whole cycle.
		for (int i = 0; i < numberOfValues_new; i++) {

			// Zeit:

			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// Shifting the current sample into the _0 slot before reading the new one gives the
			// interval (temp_Time_0, temp_Time_1) used by every integral below.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];

			// Motordrehzahl:

			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			temp_MotorSpeed_0 = temp_MotorSpeed_1;
			temp_MotorSpeed_1 = dataValue_1[i];

			// Ausgangsstrom:

			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			temp_OutputCurrent_0 = temp_OutputCurrent_1;
			temp_OutputCurrent_1 = dataValue_2[i];

			// Ausgangsleistung:

			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			temp_OutputPower = dataValue_3[i];
			temp_GenerativePower_0 = temp_GenerativePower_1;
			// Positive output power counts as motoring: input power is output divided by
			// efficiency, and braking is 0. Otherwise braking power is minus output times
			// efficiency. With efficiency 0.8, 0.4 kW out needs 0.5 kW in, and -0.4 kW gives 0.32
			// kW braking.
			if (temp_OutputPower > 0) {
				// An efficiency of 0 is reported separately as fault flag 3 in
				// reworkValidFaultsArray.
				temp_InputPower = temp_OutputPower
				        / amplifierEfficiency.getActValue();
				temp_GenerativePower_1 = 0;
			} else {
				temp_InputPower = 0;
				// The sign flip makes regenerative power positive, so braking power is never
				// negative.
				temp_GenerativePower_1 = -1 * temp_OutputPower
				        * amplifierEfficiency.getActValue();
			}

			// Eingangsleistung:

			dataValue_5[i] = temp_InputPower;

			// Bremsleistung:

			dataValue_6[i] = temp_GenerativePower_1;

			// Eingangsstrom:

			temp_InputCurrent = temp_InputPower * 1E3
			        / amplifierMaxOccuredInputVoltage.getActValue();
			// Input current is input power in kW times 1E3 divided by the supply voltage in V, so
			// 0.5 kW at 24 V gives about 20.83 A. With a voltage of 0 the double division yields
			// Infinity, or NaN for zero power.
			dataValue_4[i] = temp_InputCurrent;

			// Effektiver Ausganstrom:

			temp_SumQuadOutputCurrent += 1.0 / 4.0
			        * (temp_OutputCurrent_0 + temp_OutputCurrent_1)
			        * (temp_OutputCurrent_0 + temp_OutputCurrent_1)
			        * (temp_Time_1 - temp_Time_0);
			// The sum adds the squared interval mean current times the interval length, and the
			// RMS value divides by the latest time. With times 0, 1, 2 and currents 2, 2, 4: the
			// first step is 0/0, so NaN; the second gives sqrt(4/1) = 2; the third gives
			// sqrt(13/2), about 2.55. This equals the elapsed span only when the first time is 0.
			amplifierEffectiveOutputCurrent.setActValue(Math
			        .sqrt(temp_SumQuadOutputCurrent / temp_Time_1));

			// Restliche berechnete Parameter abfragen:

			amplifierNeededMotorWindings.setActValue(calcDataFromRightNeighbourValuesList
			        .get(4)[i]);

			// The needed windings and output voltage are set at every sample, so only the last
			// sample's values remain after the loop.
			amplifierNeededOutputVoltage.setActValue(calcDataFromRightNeighbourValuesList
			        .get(5)[i]);

			// Mittlere Bremsleistung:

			temp_SumGenerativePower += 0.5
			        * (temp_GenerativePower_0 + temp_GenerativePower_1)
			        * (temp_Time_1 - temp_Time_0);
			// The average braking power is a trapezoid integral divided by the latest time. The
			// maximum braking power keeps the largest per-sample braking value seen.
			amplifierAvarageOccuredRegenerativePower
			        .setActValue(temp_SumGenerativePower / temp_Time_1);

			// Max. Bremsleistung:

			amplifierMaxOccuredRegenerativePower
			        .setActValue(Math.max(amplifierMaxOccuredRegenerativePower
			                .getActValue(), temp_GenerativePower_1));

			// Mittlere Drehzahl:

			temp_MotorSumSpeed += Math.abs(0.5
			        * (temp_MotorSpeed_0 + temp_MotorSpeed_1))
			        * (temp_Time_1 - temp_Time_0);
			// The average speed integrates the absolute interval mean speed, so reversing counts
			// as positive. The maximum speed is the largest absolute sample speed and sets the x
			// scale of the chart.
			motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;

			// Max Drehzahl:

			motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math
			        .abs(temp_MotorSpeed_1));

		}

	}

	/**
	 * Überprüfung auf Überlastung.
	 */
	@Override
	public void checkOverload() {

		// Strictly less: an RMS current equal to the rated current is not an overcurrent. Rated
		// 2.0 A against an RMS value of 2.55 A sets the flag.
		if (amplifierNomOutputCurrent.getActValue() < amplifierEffectiveOutputCurrent
		        .getActValue()) {
			amplifierOvercurrent = true;
		} else {
			amplifierOvercurrent = false;
		}

	}

	@Override
	public void reworkNomDataValueFields() {

		// Text is parsed with language-specific formatting and multiplied by the unit divisor to
		// get the stored value. The field is then rewritten from the stored value, so what is
		// shown always matches what the parameter accepted.
		amplifierMinInputVoltage.setActValue(dataUnitLabels[0]
		        .getActiveUnitDividor()
		        * Settings.formatString(nomDataValueFields[0].getText(),
		                language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(
		        amplifierMinInputVoltage.getActValue()
		                / dataUnitLabels[0].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// U_min is read before U_max, so the comparison below uses the newly entered minimum.
		amplifierMaxInputVoltage.setActValue(dataUnitLabels[1]
		        .getActiveUnitDividor()
		        * Settings.formatString(nomDataValueFields[1].getText(),
		                language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(
		        amplifierMaxInputVoltage.getActValue()
		                / dataUnitLabels[1].getActiveUnitDividor(), language
		                .getActIntValue(), 4));
		// U_max is raised to U_min when it would fall below it, so typing 15 with U_min at 20
		// leaves U_max at 20.
		if (amplifierMaxInputVoltage.getActValue() < amplifierMinInputVoltage
		        .getActValue()) {
			amplifierMaxInputVoltage.setActValue(amplifierMinInputVoltage
			        .getActValue());
			nomDataValueFields[1].setText(Settings.formatDouble(
			        amplifierMaxInputVoltage.getActValue()
			                / dataUnitLabels[1].getActiveUnitDividor(),
			        language.getActIntValue(), 4));
		}

		// Efficiency is read and rewritten the same way. An efficiency of 0 is not blocked here;
		// it is flagged by fault 3.
		amplifierEfficiency.setActValue(dataUnitLabels[2]
		        .getActiveUnitDividor()
		        * Settings.formatString(nomDataValueFields[2].getText(),
		                language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(
		        amplifierEfficiency.getActValue()
		                / dataUnitLabels[2].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		amplifierNomOutputVoltage.setActValue(dataUnitLabels[3]
		        .getActiveUnitDividor()
		        * Settings.formatString(nomDataValueFields[3].getText(),
		                language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(
		        amplifierNomOutputVoltage.getActValue()
		                / dataUnitLabels[3].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		amplifierNomOutputCurrent.setActValue(dataUnitLabels[4]
		        .getActiveUnitDividor()
		        * Settings.formatString(nomDataValueFields[4].getText(),
		                language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(
		        amplifierNomOutputCurrent.getActValue()
		                / dataUnitLabels[4].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

		// The windings row is stored from the double product, while its display uses the integer
		// value.
		motorWindings.setActValue(dataUnitLabels[5].getActiveUnitDividor()
		        * Settings.formatString(nomDataValueFields[5].getText(),
		                language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(
		        motorWindings.getActIntValue()
		                / dataUnitLabels[5].getActiveUnitDividor(), language
		                .getActIntValue(), 4));

	}

	/**
	 * Rebuilds all 13 flags on each call. Flag 0 means the nominal data are valid and is cleared
	 * by data faults 2 to 6. Flag 1 means no overload and is cleared by application faults 7 to
	 * 12. Each flag index matches a message row in faultTexts.
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {

		// Array erzeugen:

		validFaults = new boolean[faultTexts[0].length];

		// Einträge im Array auf Indizes 0 und 1 vorbereiten:

		validFaults[0] = true;
		// Both summary flags start true and are only ever cleared by the checks below, so any
		// single fault is enough to make them false.
		validFaults[1] = true;

		// Fehlermeldungen in Fehlerarray übertragen:
		// Hinweis: Index der Fehlermeldung im Nachrichtentext entspricht dem
		// Index im Fehlerarray

		if (amplifierMaxInputVoltage.getActValue() == 0) {
			// Faults 2 to 6 each test a nominal value for exactly 0 and clear flag 0; negative
			// values do not trigger them.
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		}

		if (amplifierEfficiency.getActValue() == 0) {
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		}

		if (amplifierNomOutputVoltage.getActValue() == 0) {
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		}

		if (amplifierNomOutputCurrent.getActValue() == 0) {
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		}

		if (motorWindings.getActValue() == 0) {
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		}

		if (amplifierMinInputVoltage.getActValue() > amplifierMaxOccuredInputVoltage
		        .getActValue()) {
			// Fault 7: the supply voltage lies below the minimum allowed input voltage.
			validFaults[7] = true;
			validFaults[1] = false;
		} else {
			validFaults[7] = false;
		}

		// Fault 8: the supply voltage exceeds the maximum allowed input voltage.
		if (amplifierMaxInputVoltage.getActValue() < amplifierMaxOccuredInputVoltage
		        .getActValue()) {
			validFaults[8] = true;
			validFaults[1] = false;
		} else {
			validFaults[8] = false;
		}

		// Fault 9 uses exact double inequality, matching the red or green test on load row 3.
		if (amplifierNomOutputVoltage.getActValue() != amplifierNeededOutputVoltage
		        .getActValue()) {
			validFaults[9] = true;
			validFaults[1] = false;
		} else {
			validFaults[9] = false;
		}

		// Fault 10 depends on checkOverload having run first with the current values.
		if (amplifierOvercurrent) {
			validFaults[10] = true;
			validFaults[1] = false;
		} else {
			validFaults[10] = false;
		}

		// Here both winding counts are compared as integers, unlike the double-to-integer colour
		// test on load row 5.
		if (amplifierNeededMotorWindings.getActIntValue() != motorWindings
		        .getActIntValue()) {
			validFaults[11] = true;
			validFaults[1] = false;
		} else {
			validFaults[11] = false;
		}

		// Fault 12 is raised by any positive average or peak braking power, whatever Pr_b and
		// Pr_max hold.
		if ((amplifierAvarageOccuredRegenerativePower.getActValue() > 0)
		        || (amplifierMaxOccuredRegenerativePower.getActValue() > 0)) {
			validFaults[12] = true;
			validFaults[1] = false;
		} else {
			validFaults[12] = false;
		}

		// Statusbild im "CHECK"-Button darstellen:

		int temp_ButtonImageNumber = 0;
		URL temp_URL;

		// Green needs both summary flags; button image number 0 means green and 1 means red.
		if (validFaults[0] && validFaults[1]) {
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		} else {
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}

		// Components that only stand in for a database row do not change the axis selection
		// button.
		if (!databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}

		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// Bauteil-Eignung setzen:

		if (validFaults[1]) {
			// Suitability is 1 when nothing is overloaded and 0 otherwise. The wizard selects only
			// database rows whose first column is above 0.
			drvCompAbility = 1.0;
		} else {
			drvCompAbility = 0.0;
		}

		// Invalid nominal data override the value to -1, whatever the overload state. For example,
		// U_max = 0 always gives -1.
		if (!validFaults[0]) {
			drvCompAbility = -1.0;
		}

		return validFaults;

	}

	/**
	 * Draws an output-current-over-speed chart: a horizontal rated-current line as both the
	 * thermal and the maximum limit, the load path of absolute speed against absolute current, and
	 * a dot at average speed and RMS current.
	 */
	@Override
	protected void drawLoadDiagram(final Graphics _g) {

		Graphics2D g2 = (Graphics2D) _g;

		// The chart area's bounds give the size and position; the origin is its bottom-left
		// corner.
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		final double temp_MaxX = chartArea.getBounds2D().getMaxX();
		final double temp_MinY = chartArea.getBounds2D().getMinY();
		final double temp_MaxY = chartArea.getBounds2D().getMaxY();

		// The origin is at the bottom left, and y grows downward, so currents are subtracted from
		// temp_ZeroPtY.
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;

		// Eigenschaften für Grafikobjekt:

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
		        RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.WHITE);
		g2.setStroke(new BasicStroke(1.0f));
		g2.setFont(Settings.STANDARD_FONT);

		// Abszissenrichtung zeichnen:

		int temp_GridLines_X = (int) temp_Width / 25;

		// The width is cast to int before dividing by 25, and an odd count is reduced by one. A
		// width of 310 gives 12 lines; any width below 50 gives 0.
		if ((temp_GridLines_X % 2) != 0) {
			temp_GridLines_X--;
		}

		g2.setColor(Settings.chartDataGridColor);

		g2.setStroke(new BasicStroke(2.0f));

		// The ticks are spaced over width minus 10, so the last tick sits 10 px before the right
		// edge. The axis name "n" is drawn under the last tick.
		for (int i = 0; i <= temp_GridLines_X; i++) {
			g2.draw(new Line2D.Double(temp_MinX + (i * (temp_Width - 10))
			        / temp_GridLines_X, temp_MaxY + 0, temp_MinX
			        + (i * (temp_Width - 10)) / temp_GridLines_X, temp_MaxY + 5
			        + 0));
			if (i == temp_GridLines_X) {
				g2.drawString(AXIS_NAMES_CHART[0], (int) (temp_MinX - 4 + (i * (temp_Width - 10))
				        / temp_GridLines_X), (int) temp_MaxY + 12 + 5 + 0);
			}
		}

		// The x axis line runs across the full width, past the last tick.
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY
		        + 0));

		// Ordinatenrichtung zeichnen:

		int temp_GridLines_Y = (int) temp_Height / 25;

		// The y count is reduced to an even number in the same way; its ticks start 10 px below
		// the top edge.
		if ((temp_GridLines_Y % 2) != 0) {
			temp_GridLines_Y--;
		}

		for (int i = 0; i <= temp_GridLines_Y; i++) {
			g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10
			        + (i * (temp_Height - 10)) / temp_GridLines_Y, temp_MinX
			        - 5 - 0, temp_MinY + 10 + (i * (temp_Height - 10))
			        / temp_GridLines_Y));
			// The axis name "I" is drawn beside the topmost tick only.
			if (i == 0) {
				g2.drawString(AXIS_NAMES_CHART[1], (int) (temp_MinX - 25), (int) (temp_MinY + 4
				        + 10 + (i * (temp_Height - 20)) / temp_GridLines_Y));
			}
		}

		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));

		// A maximum speed of 0 is replaced by 1, so the scale is always defined.
		double temp_maxSpeed = motorMaxOccuredSpeed;
		double temp_xNorm = 1;
		if (temp_maxSpeed == 0) {
			temp_maxSpeed = 1;
		}
		// The maximum speed maps to width minus 10: with width 310 and 3000 as the maximum, 1500
		// lands 150 px right of the origin.
		temp_xNorm = (temp_Width - 10) / temp_maxSpeed;

		// The y scale uses the larger of RMS and rated current, so both the load point and the
		// limit line fit; if both are 0 the scale stays 1.
		double temp_maxCurrent = Math.max(amplifierEffectiveOutputCurrent.getActValue(),
		        amplifierNomOutputCurrent.getActValue());
		double temp_yNorm = 1;
		if (temp_maxCurrent != 0) {
			temp_yNorm = (temp_Height - 10) / temp_maxCurrent;
		}

		// Thermische Dauergrenze zeichnen:

		thermalDataPath.reset();
		// The thermal limit is a horizontal line at the rated current across the full speed range.
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY
		        - amplifierNomOutputCurrent.getActValue() * temp_yNorm);
		thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
		        temp_ZeroPtY - amplifierNomOutputCurrent.getActValue()
		                * temp_yNorm);
		g2.draw(thermalDataPath);

		// Maximale Dauergrenze zeichnen:

		maxDataPath.reset();
		// The maximum limit uses the same coordinates, drawn dashed 10 on 10 over the solid
		// thermal line.
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
		        BasicStroke.JOIN_BEVEL, 1.0f, new float[] { 10.0f, 10.0f },
		        0.0f));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY
		        - amplifierNomOutputCurrent.getActValue() * temp_yNorm);
		maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
		        temp_ZeroPtY - amplifierNomOutputCurrent.getActValue()
		                * temp_yNorm);
		g2.draw(maxDataPath);

		// Lastdaten zeichnen (wenn vorhanden):

		if (dataValue_0.length > 0) {

			loadDataPath.reset();

			// The load path turns to the overload colour whenever checkOverload has set the flag,
			// and the legend below follows the same choice.
			if (amplifierOvercurrent) {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			} else {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			}

			g2.setStroke(new BasicStroke(1.0f));

			for (int i = 0; i < dataValue_0.length; i++) {

				// The first sample starts the path and every later one extends it. Absolute values
				// fold negative speeds and currents into the first quadrant.
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX
					        + Math.abs(dataValue_1[i]) * temp_xNorm,
					        temp_ZeroPtY - Math.abs(dataValue_2[i])
					                * temp_yNorm);
				} else {
					loadDataPath.lineTo(temp_ZeroPtX
					        + Math.abs(dataValue_1[i]) * temp_xNorm,
					        temp_ZeroPtY - Math.abs(dataValue_2[i])
					                * temp_yNorm);
				}

			}

			g2.draw(loadDataPath);

			// An 8 px dot is centred on (average speed, RMS current) by shifting it back by half
			// its width.
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			g2.fillArc((int) (temp_ZeroPtX + motorAverageOccuredSpeed
			        * temp_xNorm) - temp_WidthArc / 2, (int) (temp_ZeroPtY
			        - amplifierEffectiveOutputCurrent.getActValue()
			                * temp_yNorm) - temp_WidthArc / 2, temp_WidthArc,
			        temp_WidthArc, 0, 360);

		}

		// Legende zeichnen:

		int temp_LegendPosX = (int) (temp_MinX + 20 + (temp_GridLines_X * (temp_Width - 10))
		        / temp_GridLines_X);
		// The legend x is minX + 20 + (width - 10), since the grid count cancels, so minX 40 and
		// width 310 put it at 370; rows are 16 px apart from minY + 20.
		int temp_LegendPosY = (int) (temp_MinY + 10 + 10);

		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString(
		        "\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0],
		        temp_LegendPosX, temp_LegendPosY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString(
		        "\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1],
		        temp_LegendPosX, temp_LegendPosY + 16);
		// Legend entry 4 or 2 is chosen by the same overcurrent flag that coloured the path.
		if (amplifierOvercurrent) {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2
			        .drawString(
			                "\u2014  "
			                        + CHART_LEGEND_NAMES[language.getActIntValue()][4],
			                temp_LegendPosX, temp_LegendPosY + 32);
		} else {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2
			        .drawString(
			                "\u2014  "
			                        + CHART_LEGEND_NAMES[language.getActIntValue()][2],
			                temp_LegendPosX, temp_LegendPosY + 32);
		}
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString(
		        "\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5],
		        temp_LegendPosX, temp_LegendPosY + 48);

	}

	/**
	 * Copies one database row into the parameters by column name, so the order of columns in the
	 * database does not matter and unknown columns are ignored.
	 */
	@Override
	public void takeOverDataset(final String[] _compDataNameArray,
	        final String[] _compDataUnitArray,
	        final String[] _compDataValueArray, final String _databaseFileName) {

		// The file name is recorded as the data source, and setNomDataValueFields later shows it
		// in dataSourceLabel.
		dataSource.setActValue(_databaseFileName);

		// Each column name is tested against every key, so a column appearing twice leaves the
		// value of its last occurrence.
		for (int i = 0; i < _compDataNameArray.length; i++) {

			// The "Type_170" column becomes the displayed component name.
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
				drvCompName.setActValue(_compDataValueArray[i]);
			}

			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
				// If the text is not accepted, the parameter is reset with initActValue. Unlike
				// reworkNomDataValueFields, U_max is not raised to U_min here.
				if (!amplifierMinInputVoltage
				        .setActValueAsString(_compDataValueArray[i])) {
					amplifierMinInputVoltage.initActValue();
				}
				nomDataValueFields[0].setText(Settings.formatDouble(
				        amplifierMinInputVoltage.getActValue()
				                / dataUnitLabels[0].getActiveUnitDividor(),
				        language.getActIntValue(), 4));
			}

			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
				if (!amplifierMaxInputVoltage
				        .setActValueAsString(_compDataValueArray[i])) {
					amplifierMaxInputVoltage.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble(
				        amplifierMaxInputVoltage.getActValue()
				                / dataUnitLabels[1].getActiveUnitDividor(),
				        language.getActIntValue(), 4));
			}

			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
				if (!amplifierEfficiency.setActValueAsString(_compDataValueArray[i])) {
					amplifierEfficiency.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble(
				        amplifierEfficiency.getActValue()
				                / dataUnitLabels[2].getActiveUnitDividor(),
				        language.getActIntValue(), 4));
			}

			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
				if (!amplifierNomOutputVoltage
				        .setActValueAsString(_compDataValueArray[i])) {
					amplifierNomOutputVoltage.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble(
				        amplifierNomOutputVoltage.getActValue()
				                / dataUnitLabels[3].getActiveUnitDividor(),
				        language.getActIntValue(), 4));
			}

			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
				if (!amplifierNomOutputCurrent
				        .setActValueAsString(_compDataValueArray[i])) {
					amplifierNomOutputCurrent.initActValue();
				}
				nomDataValueFields[4].setText(Settings.formatDouble(
				        amplifierNomOutputCurrent.getActValue()
				                / dataUnitLabels[4].getActiveUnitDividor(),
				        language.getActIntValue(), 4));
			}

			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
				if (!motorWindings.setActValueAsString(_compDataValueArray[i])) {
					motorWindings.initActValue();
				}
				nomDataValueFields[5].setText(Settings.formatDouble(
				        motorWindings.getActValue()
				                / dataUnitLabels[5].getActiveUnitDividor(),
				        language.getActIntValue(), 4));
			}

		}

	}

	/**
	 * Compares only positions 3 and 7 to 14 as strings. Positions 0 to 2 and 4 to 6 may differ and
	 * still count as equal.
	 */
	@Override
	public boolean isEqual(final ArrayList<String> _parameterAsStringList) {

		// Each && short-circuits, so comparison stops at the first mismatch and later entries of
		// the incoming list are not read.
		boolean temp_IsEqual = true;

		temp_IsEqual = temp_IsEqual
		        && parameterList.get(3).getAsString()
		                .equals(_parameterAsStringList.get(3));
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(7).getAsString()
		                .equals(_parameterAsStringList.get(7));
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(8).getAsString()
		                .equals(_parameterAsStringList.get(8));
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(9).getAsString()
		                .equals(_parameterAsStringList.get(9));
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(10).getAsString()
		                .equals(_parameterAsStringList.get(10));
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(11).getAsString()
		                .equals(_parameterAsStringList.get(11));
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(12).getAsString()
		                .equals(_parameterAsStringList.get(12));
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(13).getAsString()
		                .equals(_parameterAsStringList.get(13));
		// A match at position 14 needs equal data-source text as well, so equal values from
		// different sources are reported as unequal.
		temp_IsEqual = temp_IsEqual
		        && parameterList.get(14).getAsString()
		                .equals(_parameterAsStringList.get(14));

		return temp_IsEqual;

	}

	/**
	 * Chooses the database wizard or the plain one depending on whether Settings reports a
	 * database for this type; both return whether the wizard is finished.
	 */
	@Override
	public boolean reworkWizardStateMachine(final WizardPanel _wizardPanel,
	        final boolean _start, final boolean _next, final boolean _back) {

		boolean temp_WizardFinished = false;

		// Both variants share wizardState through the base class.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
			// Steuerung bei vorhandener Datenbank:
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel,
			        _start, _next, _back);
		} else {
			// Steuerung bei nicht vorhandener Datenbank:
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel,
			        _start, _next, _back);
		}

		return temp_WizardFinished;

	}

	/**
	 * Steuerung für die Assistenten, wenn Datenbank vorhanden.
	 * 
	 * @param _wizardPanel
	 *            Assistentenfenster
	 * @param _start
	 *            Assistent startet
	 * @param _next
	 *            Assistent macht nächsten Schritt
	 * @param _back
	 *            Assistent geht zurück
	 * 
	 * @return Assistentenstatus
	 */
	private boolean reworkDBWizardStateMachine(final WizardPanel _wizardPanel,
	        final boolean _start, final boolean _next, final boolean _back) {

		// State 0 loads the database and picks a row; state 1 waits for a final Next or Back.
		// Start always resets to state 0.
		boolean temp_WizardFinished = false;

		if (_start) {
			wizardState = 0;
		}

		switch (wizardState) {

		case 0:
			// Start and Next in state 0 both run the full selection again.
			if (_start || _next) {
				boolean databaseValid = true;
				_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
				        + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language
				        .getActIntValue()]);
				// A new dialog is created on every pass, so each run rereads the database file.
				wizardDatabaseDialog = new DatabaseDialog(drvComp, project,
				        axis, mainDrvComp, language.getActIntValue(), true);
				// FileNotFoundException and MalformedURLException extend IOException, so Java
				// requires them to be caught before it. Each failure shows its message, keeps
				// state 0 and skips the selection.
				try {
					wizardDatabaseDialog.openDatabaseFile();
				} catch (FileNotFoundException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language
					        .getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch (MalformedURLException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language
					        .getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch (IOException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language
					        .getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch (IllegalArgumentException e) {
					// Shows the exception's own message rather than one of the wizard's failure
					// texts.
					_wizardPanel.setFailureMessageBox(e.getMessage());
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}
				// The selection runs only when the file opened without an exception.
				if (databaseValid) {
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
					        + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language
					        .getActIntValue()]);
					String[] temp_CompDataKeyArray = wizardDatabaseDialog
					        .getCompDataKeyArray();
					String[][] temp_CompDataValuesArray = wizardDatabaseDialog
					        .getCompDataValuesArray();
					String[] temp_CompDataUnitArray = wizardDatabaseDialog
					        .getCompDataUnitArray();
					String temp_DatabaseFileName = wizardDatabaseDialog
					        .getDatabaseFileName();

					// Finds the column positions of U_max (key 2) and I_b (key 5) in the
					// database's key row.
					int temp_Index_U_max = -1;
					int temp_Index_I_b = -1;
					for (int i = 0; i < temp_CompDataKeyArray.length; i++) {
						if (temp_CompDataKeyArray[i].equals(nomDataKeys[2])) {
							temp_Index_U_max = i;
						}
						if (temp_CompDataKeyArray[i].equals(nomDataKeys[5])) {
							temp_Index_I_b = i;
						}
					}
					// Picks, among rows with positive suitability in column 0, the one with the
					// smallest U_max * I_b. Rows (1, 48, 2), (0, 24, 1) and (1, 24, 3) give 96, a
					// skipped row and 72, so the third is chosen.
					int temp_IndexMin_P2 = -1;
					double temp_Min_P2 = 0;
					String[] temp_Dataset;
					double temp_Ability = 0.0;
					double temp_U_max;
					double temp_I_b;

					// Geeigneten Datensatz mit kleinstem Produkt U_max * I_b suchen:
					for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
						temp_Dataset = temp_CompDataValuesArray[i];
						// Commas are turned into dots so that Double.parseDouble can read values
						// with a decimal comma.
						temp_Ability = Double.parseDouble(temp_Dataset[0]
						        .replace(",", "."));
						temp_U_max = Double.parseDouble(temp_Dataset[temp_Index_U_max]
						        .replace(",", "."));
						temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b]
						        .replace(",", "."));
						// The first suitable row sets the starting minimum; rows before it are
						// ignored even if their product is smaller.
						if (temp_IndexMin_P2 < 0) {
							if (temp_Ability > 0.0) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_U_max * temp_I_b;
							}
						} else {
							// Strictly smaller: on equal products the earlier row is kept.
							if ((temp_Ability > 0.0)
							        && ((temp_U_max * temp_I_b) < temp_Min_P2)) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_U_max * temp_I_b;
							}
						}
					}
					// A negative index means no row had positive suitability.
					if (temp_IndexMin_P2 >= 0) {
						takeOverDataset(temp_CompDataKeyArray,
						        temp_CompDataUnitArray,
						        temp_CompDataValuesArray[temp_IndexMin_P2],
						        temp_DatabaseFileName);
						// Marks the data as coming from the database, not from manual input.
						manualInput.setActValue(false);
						// The axis recalculation runs the load cycle with the new data, refreshing
						// load values and fault flags.
						axis.calcLoadCycleAxis();
						temp_WizardFinished = false;
						wizardState = 1;
					} else {
						// With no suitable row the wizard stays in state 0 and shows failure text
						// 3.
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language
						        .getActIntValue()]);
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
			}
			// Back in state 0 ends the wizard.
			if (_back) {
				temp_WizardFinished = true;
				wizardState = 0;
			}
			break;

		// State 1 is reached only after a successful selection.
		case 1: // Zwischenzustand für Zurück:
			// Next finishes and keeps state 1; Back finishes and returns to state 0.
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
	 * Steuerung für die Assistenten, wenn keine Datenbank vorhanden.
	 * 
	 * @param _wizardPanel
	 *            Assistentenfenster
	 * @param _start
	 *            Assistent startet
	 * @param _next
	 *            Assistent macht nächsten Schritt
	 * @param _back
	 *            Assistent geht zurück
	 * 
	 * @return Assistentenstatus
	 */
	private boolean reworkNonDBWizardStateMachine(
	        final WizardPanel _wizardPanel, final boolean _start,
	        final boolean _next, final boolean _back) {

		// Without a database there is no step to run: Start resets the state and the method always
		// reports the wizard as finished.
		boolean temp_WizardFinished = false;

		if (_start) {
			wizardState = 0;
		}

		return true;

	}

}
