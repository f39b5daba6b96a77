/*
 * Models a DC/AC inverter stage of a drive axis. It holds six rated values, which come either from
 * a bilingual input panel or from a database dataset, and checks them against the load seen in a
 * calculated load cycle. Data flows right to left: getLoadCycleData takes time, speed, current and
 * output power arrays from the right neighbour, and loadCycleCalculationProcedure derives input
 * power, RMS current and peak current. The result list goes on to the left neighbour, while
 * current and output power go to the chart. Voltages travel the other way through the two
 * getSet...FromLeftNeighbour methods, which feed the occurred input voltages used in the next
 * calculation. drawLoadDiagram plots current over speed from the last calculation, and the
 * database wizard picks the qualifying dataset with the smallest U_max times I_b.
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
import javax.swing.JTextField;

/**
 * The component type number is written into drvCompType in the constructor and also into every
 * sample of dataValue_7, so the left neighbour receives the sender's type with the data.
 */
public class DrvComp_150 extends DrvComp {
	/* **********************************************************
	 * fields
	 * **********************************************************/
	protected final int TYPE = 150;
	
	/* general values */
	private final String DRV_COMP_PICT_NAME = "conv_DCAC.png";
	private final String DRV_COMP_DETAIL_PICT_NAME = "conv_DCAC_details.png";
	private final String DRV_COMP_DIAGRAM_NAME = "conv_DCAC_diagram.png";
	/**
	 * Built from TYPE, so it reads "templ_150.htm"; changing TYPE renames this file and the
	 * database config file below it.
	 */
	private final String TEMPLATE_FILE_NAME = "templ_" + TYPE + ".htm";
	private final String DATABASE_FILE_NAME = "conv_DCAC.txt";
	/**
	 * Evaluates to "configDB_150.txt" for this type number.
	 */
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_" + TYPE + ".txt";
	/**
	 * Indexed [language][field], with row 0 German and row 1 English. The six field positions
	 * match NOM_DATA_UNITS and the nomDataValueFields and loadDataValueFields arrays, whose length
	 * the constructor takes from row 0.
	 */
	private final String[][] NOM_DATA_NAMES = {
			{"Min. Eingangsspannung U_min", 
			 "Max. Eingangsspannung U_max", 
			 "Wirkungsgrad \u03B7",	
			 "Bemessungsausgangsstrom I_b",
			 "Max. Ausgangsstrom I_max",
			 "Kapazität C"},
			{"Min. input voltage U_min",
			 "Max. input voltage U_max",
			 "Efficiency \u03B7",	
			 "Rated output current I_b",
			 "Max. output current I_max",
			 "Capacity C"}};
	/**
	 * Units per field, in the same order as the names; efficiency has no unit and capacity is kept
	 * in mF.
	 */
	private final String[] NOM_DATA_UNITS = {"V", "V", "", "A", "A", "mF"};
	private final int[] NOM_DATA_DISPLAY_CONFIG = {3, 3, 1, 3, 3, 1};
	/**
	 * Indexed [language][fault][0 message, 1 remedy]. Fault positions line up with validFaults in
	 * reworkValidFaultsArray, which takes its length from this table. Entries 0 and 1 are the
	 * all-is-well texts, 2 to 5 flag zero rated values, and 6 to 9 flag overloads.
	 */
	private final String[][][] MESSAGE_TABLE_DATA = { 
			{{"<html>Wechselrichterdaten sind plausibel.<html>", 
			  "Nicht erforderlich."},
			 {"<html>Wechselrichter wird nicht überlastet.<html>", 
			  "Nicht erforderlich."},
			 {"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>", 
			  "<html>Wert größer 0 eingeben.<html>"},
			 {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>", 
			  "<html>Wert größer 0 eingeben.<html>"},
			 {"<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>", 
			  "<html>Wert größer 0 eingeben.<html>"},
			{"<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>", 
			  "<html>Wert größer 0 eingeben.<html>"},
			 {"<html>Min. zulässige Eingangsspannung U_min ist größer als Versorgungsspannung.<html>", 
			  "<html>Wechselrichter mit kleinerer zulässiger Eingangsspannung U_min wählen, Wechselrichter an andere Einspeisung anschließen.<html>"},
			 {"<html>Max. zulässige Eingangsspannung U_max ist kleiner als Versorgungsspannung, Wechselrichter wird spannungsmäßig überlastet.<html>", 
			  "<html>Wechselrichter mit größerer zulässiger Eingangsspannung U_max wählen, Wechselrichter an andere Einspeisung anschließen.<html>"},
			 {"<html>Arbeitspunkt liegt nicht im Nennbereich, Wechselrichter wird thermisch überlastet.<html>", 
			  "<html>Größeren Wechselrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
			 {"<html>Geforderter Spitzenstrom kann nicht aufgebracht werden, Wechselrichter wird strommäßig überlastet.<html>", 
			  "<html>Größeren Wechselrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"}},
			{{"<html>Inverter data are feasible.<html>",
			  "Not needed."},
			 {"<html>Inverter isn't overloaded.<html>",
			  "Not needed."},
			 {"<html>Max. input voltage U_max can't be 0.<html>",
			  "<html>Value greater 0 has to be inserted.<html>"},
			 {"<html>Efficiency \u03B7 can't be 0.<html>",
			  "<html>Value greater 0 has to be inserted.<html>"},
			 {"<html>Rated output current I_b can't be 0.<html>",
			  "<html>Value greater 0 has to be inserted.<html>"},
			 {"<html>Max. output current I_max can't be 0.<html>",
			  "<html>Value greater 0 has to be inserted.<html>"},
			 {"<html>Min. allowed input voltage U_min is above the occured input voltage.<html>",
			  "<html>Inverter with lower allowed input voltage U_min has to be selected. Inverter has to be connected to other infeed.<html>"},
			 {"<html>Max. allowed input voltage U_max is smaller than occured input voltage, inverter will be overloaded by voltage.<html>",
			  "<html>Inverter with higher allowed input voltage U_max has to be selected. Inverter has to be connected to other infeed.<html>"},
			 {"<html>Operational point lies above nominal range, inverter will be overloaded by high temperature.<html>",
			  "<html>Larger inverter infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
			 {"<html>Needed max. current I_max can't be applied, inverter will be overloaded by high current.<html>",
			  "<html>Larger inverter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"}}};
	/* effective voltage from infeed to inverter output */
	private final double VOLTAGE_FACTOR = 0.7407407407407407;
	/**
	 * Axis captions for drawLoadDiagram: speed on the x axis, current on the y axis.
	 */
	protected final String[] AXIS_NAMES_CHART = {"n", "I"};
	/* distinct values */
	protected final String[] NOM_DATA_KEYS = {"Type_150", "U_min", "U_max", "Eff", "I_b", "I_max", "C"};

	/* processing values for automatic dataset selection from database */
	/* sorting hierarchy within database */
	protected static String[] PROPOSAL_DATA_KEYS = {"I_b", "U_max"};
	/* sorting order within database: 0-ascending; 1-descending) */
	protected int[] PROPOSAL_DATA_ORDER = new int[2];
	
	/* nominal values */
	protected Parameter inverterMinInputVoltage = new Parameter("Min. Eingangsspannung", "Min. input voltage", 0.0, 0.0, 1500.0, "V", SAVE, NO_USE_FOR_OPT);
	/**
	 * Rated values are kept in the units of NOM_DATA_UNITS and saved with the project.
	 * reworkNomDataValueFields keeps U_max at or above U_min and I_max at or above I_b.
	 */
	protected Parameter inverterMaxInputVoltage = new Parameter("Max. Eingangsspannung", "Max. input voltage", 600.0, 0.0, 1500.0, "V", SAVE, NO_USE_FOR_OPT);
	/**
	 * Used in the input-power step: positive output power is divided by it and negative output
	 * power is multiplied by it.
	 */
	protected Parameter inverterEfficiency = new Parameter("Wirkungsgrad", "Efficiency", 1.0, 0.5, 1.0, "", SAVE, NO_USE_FOR_OPT);
	/**
	 * I_b feeds both the rated power formula and the RMS current check (fault 8).
	 */
	protected Parameter inverterNomOutputCurrent = new Parameter("Bemessungsausgangsstrom I_b", "Rated output current I_b", 0.0, 0.0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
	protected Parameter inverterMaxOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", "Max. output current I_max", 0.0, 0.0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
	/**
	 * Copied unchanged into every sample of dataValue_5, which is handed to the left neighbour as
	 * the DC intermediate circuit capacity.
	 */
	protected Parameter inverterCapacity = new Parameter("Kapazität C", "Capacity C", 0.01, 0.01, Double.MAX_VALUE, "mF", SAVE, NO_USE_FOR_OPT);
	/* real occured values (for overload check) */
	protected Parameter inverterMinOccuredInputVoltage = new Parameter("Min. Eingangsspannung U_min", "Min. input voltage U_min", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
	/**
	 * Occurred values are not saved and are rebuilt on each calculation run. The input voltages
	 * come from the left neighbour; the RMS and peak output currents come from the right
	 * neighbour's current array.
	 */
	protected Parameter inverterMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U_max", "Max. input voltage U_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
	/**
	 * RMS output current over the cycle so far. It is compared with I_b for fault 8 and for the
	 * colour of load field 3.
	 */
	protected Parameter inverterEffectiveOutputCurrent = new Parameter("Effektiver Ausgangsstrom", "RMS output current", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
	/**
	 * Largest absolute output current of the cycle; checkOverload compares it with I_max.
	 */
	protected Parameter inverterMaxOccuredOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", "Max. output current I_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
	/**
	 * Derived in loadCycleCalculationProcedure as U_max times VOLTAGE_FACTOR times I_b times the
	 * square root of 3, divided by 1000 to give kW, and returned by getNomPower.
	 */
	protected Parameter inverterNomPower = new Parameter("Bemessungsleistung", "Rated power", 0.0, 0.0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	/**
	 * Time-weighted mean of the absolute speed, used only for the x position of the
	 * operating-point dot in drawLoadDiagram.
	 */
	protected double motorAverageOccuredSpeed;
	/**
	 * Largest absolute speed of the cycle; it sets the x scale of the load diagram.
	 */
	protected double motorMaxOccuredSpeed;
	/**
	 * Set by checkOverload and read by reworkValidFaultsArray (fault 9) and by drawLoadDiagram
	 * (path and legend colour), so checkOverload has to run before those.
	 */
	protected boolean invOvercurrent;

	/* component-specific values (2 Strings as names: 0-German, 1-English) */
	protected final String[][] CALCULATED_DATA_ATTR_0  = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"}, {Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}};
	/**
	 * Each attribute table is [language][group name, quantity, unit], and the number in its name
	 * matches the dataValue array it describes. Only attributes 2 and 3 are sent to the chart.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1  = {{Settings.getDrvCompGroupName(TYPE)[0], "Drehzahl", "1/min"}, {Settings.getDrvCompGroupName(TYPE)[1], "Speed", "1/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_2  = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsstrom", "A"}, {Settings.getDrvCompGroupName(TYPE)[1], "Output current", "A"}};
	protected final String[][] CALCULATED_DATA_ATTR_3  = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_4  = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"}, {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_5  = {{Settings.getDrvCompGroupName(TYPE)[0], "Kapazität", "mF"}, {Settings.getDrvCompGroupName(TYPE)[1], "Capacity", "mF"}};
	protected final String[][] CALCULATED_DATA_ATTR_6  = {{Settings.getDrvCompGroupName(TYPE)[0], "Zwischenkreisspannung", "V"}, {Settings.getDrvCompGroupName(TYPE)[1], "DC-Link voltage", "V"}};
	/**
	 * Pairs with dataValue_7, which carries TYPE as a double in every sample.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_7  = {{Settings.getDrvCompGroupName(TYPE)[0], "Typ", ""}, {Settings.getDrvCompGroupName(TYPE)[1], "Type", ""}};	
	
	/* data value arrays */
	protected double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4, dataValue_5, dataValue_6, dataValue_7;

	/* wizard values */
	private final String[][] WIZARD_CONFIG_TEXT = {
			{"Wählen Sie eine Datenbankdatei zur Auswahl des Wechselrichters aus.", "Please choose a database file for selection of converter."},
			{"Das Programm wählt aus der Datenbank den optimalen Wechselrichter aus.", "The program selects the optimal converter from database."}
	};
	/**
	 * Rows by failure: 0 file not found, 1 malformed file name, 2 file could not be opened, 3 no
	 * dataset with positive ability. Columns are German, then English.
	 */
	private final String[][] WIZARD_FAILURE_TEXT = {
			{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."},
			{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name."},			
			{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
			{"Es konnte kein geeigneter Wechselrichter gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable converter was found.\nCorrective: Please use if possible a different database or reduce load."}
	};
	
	
	/* **********************************************************
	 * constructors
	 * **********************************************************/
	public DrvComp_150 (Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		// The superclass constructor supplies the inherited fields written below, such as
		// parameterList, the sort items, dataSourceLabel and the language parameter.
		super(_project, _axis, _mainDrvComp, _language);
		/* set drive component values */
		this.drvCompType.setActValue(TYPE);
		// These assignments hand the component's tables to inherited fields. dataNames and
		// faultTexts must be set before the field arrays and reworkValidFaultsArray read their
		// lengths.
		this.dataNames = NOM_DATA_NAMES;
		this.dataUnits = NOM_DATA_UNITS;
		this.dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		this.templateFileName = TEMPLATE_FILE_NAME;
		this.internalDBFileName = DATABASE_FILE_NAME;
		this.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		this.nomDataKeys = NOM_DATA_KEYS;
		this.faultTexts = MESSAGE_TABLE_DATA;
		this.drvCompPictName = DRV_COMP_PICT_NAME;
		this.drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		this.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		/* set properties for sorting hierarchy within input data dialog */   
		this.sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		// Sort keys come from PROPOSAL_DATA_KEYS, first I_b and then U_max. PROPOSAL_DATA_ORDER is
		// zero-filled by Java, so both orders are 0, which the field comment defines as ascending.
		this.sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);		
		this.sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		this.sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		// Group and type names are looked up by the type number just set and picked by the
		// language index.
		this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		this.drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		/* add parameters */
		this.parameterList.add(inverterMinInputVoltage);
		// The order of these adds fixes each parameter's position in parameterList, which isEqual
		// reads by index. Inserting or reordering entries here shifts what isEqual compares.
		this.parameterList.add(inverterMaxInputVoltage);
		this.parameterList.add(inverterEfficiency);
		this.parameterList.add(inverterNomOutputCurrent);
		this.parameterList.add(inverterMaxOutputCurrent);
		this.parameterList.add(inverterMinOccuredInputVoltage);
		this.parameterList.add(inverterMaxOccuredInputVoltage);
		this.parameterList.add(inverterEffectiveOutputCurrent);
		this.parameterList.add(inverterMaxOccuredOutputCurrent);
		this.parameterList.add(inverterCapacity);
		this.parameterList.add(dataSource);
		this.parameterList.add(sortItem_0);
		this.parameterList.add(sortItem_1);
		this.parameterList.add(sortItem_2);
		this.parameterList.add(sortOrder_0);
		this.parameterList.add(sortOrder_1);
		this.parameterList.add(sortOrder_2);
		this.parameterList.add(inverterNomPower);
		/* set component picture in input data panel */
		this.inputDataPict = new ImageIcon();
		// The detail picture is resolved relative to this class's resource location and loaded
		// through the default toolkit.
		this.inputDataPicLabel = new JLabel(inputDataPict);
		URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
		this.inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		/* create JTextFields for input data values */
		this.dataNameLabels = new JLabel[dataNames[0].length];
		// All five per-field arrays are sized from the number of field names (six here), so every
		// table indexed by field must have that many entries.
		this.dataUnitLabels = new UnitLabel [dataNames[0].length];
		this.nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		this.wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		this.loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		for (int i = 0; i < dataNames[0].length; i++) {
			this.dataNameLabels[i] = new JLabel();
			this.dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			this.dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			this.dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			this.nomDataValueFields[i] = new JTextFieldExtd();
			this.nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			this.nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
			// No rated-value field starts out enabled for the wizard.
			this.wizardEnabledNomDataFields[i] = false;
			// One listener receives both Enter presses and focus changes on each rated-value
			// field.
			this.nomDataValueFields[i].addActionListener(valueFieldListener);
			this.nomDataValueFields[i].addFocusListener(valueFieldListener);
			this.loadDataValueFields[i] = new JTextFieldExtd();
			this.loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields only display results; setLoadDataValueFields tints them green or red.
			this.loadDataValueFields[i].setEditable(false);
			this.loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		}
		// setNomDataValueFields needs the unit labels created above, because it divides each value
		// by its label's active unit divisor.
		setNomDataValueFields();
		setLoadDataValueFields();
		/* diagram panel */
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		/* set names, units and texts according to language */
		initParameterAndGUIText();
		// checkOverload runs before reworkValidFaultsArray so that fault 9 sees a current
		// invOvercurrent. If I_b and I_max are still 0 at this point, faults 4 and 5 are set and
		// the component starts with ability -1 and a red check button.
		checkOverload();
		reworkValidFaultsArray();
	}

	
	/* **********************************************************
	 * methods
	 * **********************************************************/
	@Override
	public void setNomDataValueFields() { 
		// Each stored value is divided by its unit label's active divisor before formatting, so a
		// divisor of 1000 shows 1500 V as 1.5. reworkNomDataValueFields multiplies by the same
		// divisor on the way back.
		this.dataSourceLabel.setText(dataSource.getActText());	
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));  
		nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4)); 
		nomDataValueFields[2].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(inverterCapacity.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));  		
	}

	
	/**
	 * Writes the occurred load values into the read-only load fields and colours each one against
	 * its rated limit. The minimum input voltage must be at least U_min; the maximum input
	 * voltage, RMS current and peak current must be at most U_max, I_b and I_max. Equality counts
	 * as green. Efficiency and capacity have no load counterpart, so fields 2 and 5 are blanked.
	 */
	@Override
	public void setLoadDataValueFields() {
		loadDataValueFields[0].setText(Settings.formatDouble(inverterMinOccuredInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Example: an occurred minimum of 380 V against a U_min of 400 V turns field 0 red.
		if (inverterMinOccuredInputVoltage.getActValue() >= inverterMinInputVoltage.getActValue()) 
			{loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
		else 
			{loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);}
		loadDataValueFields[1].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue()) 
			{loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
		else 
			{loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);}	
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText(Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		// The RMS current, not the peak, is judged against I_b here; the peak is judged against
		// I_max just below.
		if (inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue()) 
			{loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
		else 
			{loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);}
		loadDataValueFields[4].setText(Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue()) 
			{loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
		else 
			{loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);}
		loadDataValueFields[5].setText("");
	}
	
	
	/**********************************************************
	 * getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour):
	 * - scales the given minimum voltage with VOLTAGE_FACTOR
	 * - stores the given frequency and passes on frequency 0
	 **********************************************************/	
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour (double[] _minVoltageAndFrequencyFromLeftNeighbour) {
		// The array is changed in place and the same object is returned, so the caller's array
		// then holds the values for the next component. Example: 560 V in is stored as 560 and
		// passed on as 560 times VOLTAGE_FACTOR, about 414.8 V.
		this.minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		_minVoltageAndFrequencyFromLeftNeighbour[0] = this.minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;	// normalized AC voltage. Effective value
		this.minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0;
		return _minVoltageAndFrequencyFromLeftNeighbour; 
	}
		
	
	/**********************************************************
	 * getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour):
	 * - stores the given maximum voltage as max. occured input voltage
	 * - returns the minimum voltage scaled with VOLTAGE_FACTOR
	 **********************************************************/
	@Override
	public double getSetMaxVoltageFromLeftNeighbour (double _maxVoltageFromLeftNeighbour) {
		// The raw, unscaled maximum kept here is what loadCycleCalculationProcedure copies back
		// into the occurred maximum on each run.
		this.maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
		inverterMaxOccuredInputVoltage.setActValue(this.maxVoltageFromLeftNeighbour);
		// The return value is built from the minimum stored by
		// getSetMinVoltageAndFrequencyFromLeftNeighbour, so that call has to come first for this
		// result to be current.
		return (this.minVoltageFromLeftNeighbour * VOLTAGE_FACTOR);		// returns DC voltage for inverter output. Effective value
	}
	
	
	/**********************************************************
	 * getLoadCycleData():
	 * - transfers load cycle information for DC intermediate circuit from inverter to main axis (for chart) 
	 * 
	 * The number of an data array object has to equal the array index of the corresponding name and unit
	 *
	 * Additional information: Additional component-specific data can be added in additional array objects
	 **********************************************************/	
	@Override
	public ArrayList<double[]> getLoadCycleData (ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		// The right neighbour's list is kept by reference. It must hold at least four arrays
		// (time, speed, current and output power), each at least as long as the time array.
		this.calcDataFromRightNeighbourValuesList = _inputDataValueList;
		loadCycleCalculationProcedure();
		/* chart data */
		this.calculatedDataAttributesList.clear();
		// Attributes and values are added in the same order, current then output power, so each
		// attribute pairs with the array at the same position.
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2); 
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3); 
		this.calculatedDataValuesList.clear(); 
		this.calculatedDataValuesList.add(dataValue_2);  
		this.calculatedDataValuesList.add(dataValue_3); 
		// With _transferToChart false, the lists are still refreshed but the chart panel is left
		// unchanged.
		if(_transferToChart){
			this.project.getChartPanel().addChartDataAttributes(this.calculatedDataAttributesList);
			this.project.getChartPanel().addChartDataValues(this.calculatedDataValuesList);
		}
		/* calculated data for left neighboured component */
		this.calcDataToLeftNeighbourValuesList.clear();
		this.calcDataToLeftNeighbourValuesList.add(dataValue_0);   // time data
		this.calcDataToLeftNeighbourValuesList.add(dataValue_4);   // power at inverter input (needed in supply unit)
		this.calcDataToLeftNeighbourValuesList.add(dataValue_5);   // capacity of DC intermediate circuit
		this.calcDataToLeftNeighbourValuesList.add(dataValue_6);   // voltage value of DC intermediate circuit
		this.calcDataToLeftNeighbourValuesList.add(dataValue_7);   // type selection (via number) of right neighbouring axis component (for data exchange)
		// Refreshing these after the calculation keeps the coloured load fields, the check button
		// and drvCompAbility in step with the arrays just handed on.
		setLoadDataValueFields();
		checkOverload();
		reworkValidFaultsArray();
		// The returned list holds the dataValue arrays themselves, so a later calculation with the
		// same sample count overwrites what the left neighbour received.
		return this.calcDataToLeftNeighbourValuesList;
	}
	
	
    /***********************************************************
     * loadCycleCalculationProcedure, used by getLoadCycleData()
     ***********************************************************/
	protected void loadCycleCalculationProcedure() {
		// The previous count is kept so the arrays are reallocated only when the count changes.
		this.numberOfValues_old = this.numberOfValues_new;
		this.numberOfValues_new = 0;
		// With an empty input list the count is 0, the loop below does nothing, and the results
		// keep the reset values set in this method.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			this.numberOfValues_new = this.calcDataFromRightNeighbourValuesList.get(0).length;
		}
		double temp_Time_0 = 0.0;
		double temp_Time_1 = 0.0;
		double temp_OutputPower = 0.0;
		double temp_InputPower = 0.0;
		double temp_OutputCurrent_0 = 0.0;
		double temp_OutputCurrent_1 = 0.0;
		double temp_SumQuadOutputCurrent = 0.0;
		double temp_MotorSpeed_0 = 0.0;
		double temp_MotorSpeed_1 = 0.0;
		double temp_MotorSumSpeed = 0.0;
		// The min and max occurred input voltage are set to the left neighbour's minimum and
		// maximum here, on each calculation run.
		inverterMinOccuredInputVoltage.setActValue(this.minVoltageFromLeftNeighbour);
		inverterMaxOccuredInputVoltage.setActValue(this.maxVoltageFromLeftNeighbour);
		// Peak and RMS currents are reset with initActValue so that nothing from an earlier run
		// carries into the maximum below.
		inverterEffectiveOutputCurrent.initActValue(); 
		inverterMaxOccuredOutputCurrent.initActValue(); 
		// Example: U_max 600 V and I_b 10 A give 600 times VOLTAGE_FACTOR (about 444.4) times 10
		// times 1.732, divided by 1000, about 7.70 kW. It depends only on rated values, not on the
		// load data.
		inverterNomPower.setActValue(inverterMaxInputVoltage.getActValue() * VOLTAGE_FACTOR 
									 * inverterNomOutputCurrent.getActValue() * Math.sqrt(3) / 1e3);
		// The speed results are plain fields and are reset to 0 here.
		motorAverageOccuredSpeed = 0.0;
		motorMaxOccuredSpeed = 0.0;
		// Arrays are reused when the sample count is unchanged, so their contents are overwritten
		// in place; the null check covers the first run.
		if (this.numberOfValues_new != this.numberOfValues_old || this.dataValue_0 == null) {
			this.dataValue_0 = new double[this.numberOfValues_new];
			this.dataValue_1 = new double[this.numberOfValues_new];
			this.dataValue_2 = new double[this.numberOfValues_new];
			this.dataValue_3 = new double[this.numberOfValues_new];
			this.dataValue_4 = new double[this.numberOfValues_new];
			this.dataValue_5 = new double[this.numberOfValues_new];
			this.dataValue_6 = new double[this.numberOfValues_new];
			this.dataValue_7 = new double[this.numberOfValues_new];
		}
		/* calculation */
		for (int i=0; i < this.numberOfValues_new; i++) {
			this.dataValue_0[i] = this.calcDataFromRightNeighbourValuesList.get(0)[i];                  // time
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = this.dataValue_0[i];
			this.dataValue_1[i] = this.calcDataFromRightNeighbourValuesList.get(1)[i];                  // rotatory speed
			temp_MotorSpeed_0 = temp_MotorSpeed_1;
			temp_MotorSpeed_1 = this.dataValue_1[i];
			this.dataValue_2[i] = this.calcDataFromRightNeighbourValuesList.get(2)[i];                  // current 
			temp_OutputCurrent_0 = temp_OutputCurrent_1;
			temp_OutputCurrent_1 = this.dataValue_2[i];
			this.dataValue_3[i] = this.calcDataFromRightNeighbourValuesList.get(3)[i];                  // output power
			temp_OutputPower = this.dataValue_3[i];
			/* calculation of power at inverter input (output of supply unit) */
			if (temp_OutputPower > 0) {
				temp_InputPower = temp_OutputPower / inverterEfficiency.getActValue();
			} else {
				temp_InputPower = temp_OutputPower * inverterEfficiency.getActValue();
			}
			this.dataValue_4[i] = temp_InputPower;                                                // input power for left neighbouring supply unit                                                                                  
			this.dataValue_5[i] = inverterCapacity.getActValue();                                 // capacity
			this.dataValue_6[i] = 0.0;                                                            // DC intermediate circuit voltage value						
			this.dataValue_7[i] = (double)(TYPE);                                                 // set type selection
			/* parameter determination */
			temp_SumQuadOutputCurrent += 0.25 * (temp_OutputCurrent_0 + temp_OutputCurrent_1) 
										 * (temp_OutputCurrent_0 + temp_OutputCurrent_1)
			                             * (temp_Time_1-temp_Time_0);
			// Rewritten on every pass, so only the value after the last sample remains.
			inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent / temp_Time_1));
			// Absolute values make the peak independent of sign: samples of -15 A and 12 A give 15
			// A.
			inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()), 
																 Math.abs(temp_OutputCurrent_1)));
			// The mean absolute speed uses the same trapezoid step and the same division by the
			// latest time stamp.
			temp_MotorSumSpeed += Math.abs(0.5 * (temp_MotorSpeed_0 + temp_MotorSpeed_1)) * (temp_Time_1 - temp_Time_0);
			motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;
			motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
		}
	}
	
	
	/**
	 * Only the peak current is checked here, and the comparison is strict: an occurred peak of 20
	 * A against an I_max of 20 A is not overcurrent. Voltage and RMS limits are judged in
	 * reworkValidFaultsArray.
	 */
	@Override
	public void checkOverload() {
		if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue()) {
			invOvercurrent = true;
		} else {
			invOvercurrent = false;
		}
	}
	
	
	/**
	 * Reads each rated-value field back, multiplies it by the unit label's active divisor and
	 * stores it. The field is then rewritten from the stored value, so it shows exactly what the
	 * Parameter kept after parsing.
	 */
	@Override
	public void reworkNomDataValueFields() {
		inverterMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		inverterMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		// U_max is raised to U_min when it is lower: with U_min 400 V and a typed U_max of 300 V,
		// both end at 400 V. U_min is processed first so this comparison sees its new value.
		if (inverterMaxInputVoltage.getActValue() < inverterMinInputVoltage.getActValue()) {
			inverterMaxInputVoltage.setActValue(inverterMinInputVoltage.getActValue());
			nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		inverterEfficiency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		inverterNomOutputCurrent.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		inverterMaxOutputCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Likewise I_max is lifted to I_b when it is smaller, so field 4 never shows a peak below
		// the rated current.
		if (inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue()) {
			inverterMaxOutputCurrent.setActValue(inverterNomOutputCurrent.getActValue());
			nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		}	
		inverterCapacity.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(inverterCapacity.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));		
	} 
	
	
	/**********************************************************
	 * reworkValidFaultsArray():
	 * - sets faults to false, if data is valid
	 * - sets use to false, if data is not valid
	 **********************************************************/
	@Override
	public boolean[] reworkValidFaultsArray() {					
		// The array is rebuilt on each call with one slot per fault text (ten here). Slots 0 and 1
		// start true; any internal data fault (2 to 5) clears slot 0, and any load fault (6 to 9)
		// clears slot 1.
		this.validFaults = new boolean[faultTexts[0].length];	// set array length
		
		/* Fault possibilities */
		/* other checks */
		this.validFaults[0] = true;
		/* overload */
		this.validFaults[1] = true;
		/* drive component internal */
		if (inverterMaxInputVoltage.getActValue() == 0) {
			// Zero checks use exact equality, so only a value of exactly 0 counts. U_min is not
			// checked and may be 0 without a fault.
			this.validFaults[2] = true;
			this.validFaults[0] = false;
		} else {
			this.validFaults[2] = false;
		}
		if (inverterEfficiency.getActValue() == 0) {
			this.validFaults[3] = true;
			this.validFaults[0] = false;
		} else {
			this.validFaults[3] = false;
		}
		if (inverterNomOutputCurrent.getActValue() == 0) {
			this.validFaults[4] = true;
			this.validFaults[0] = false;
		} else {
			this.validFaults[4] = false;
		}
		if (inverterMaxOutputCurrent.getActValue() == 0) {
			this.validFaults[5] = true;
			this.validFaults[0] = false;
		} else {
			this.validFaults[5] = false;
		}
		/* disregarded drive component values */	
		if (inverterMinInputVoltage.getActValue() > inverterMinOccuredInputVoltage.getActValue()) { 
			// Load faults compare the rated limits with the occurred values of the last
			// calculation: a rated U_min above the supplied minimum, a U_max below the supplied
			// maximum, an RMS current above I_b, or the overcurrent flag.
			this.validFaults[6] = true;
			this.validFaults[1] = false;
		} else {
			this.validFaults[6] = false;
		}	
		if (inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue()) { 
			this.validFaults[7] = true;
			this.validFaults[1] = false;
		} else {
			this.validFaults[7] = false;
		}
		// Fault 8 uses the RMS current; the peak is covered by fault 9 through invOvercurrent.
		if (inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue()) {  
			this.validFaults[8] = true;
			this.validFaults[1] = false;
		} else {
			this.validFaults[8] = false;
		}
		if (invOvercurrent == true) {
			this.validFaults[9] = true;
			this.validFaults[1] = false;
		} else {
			this.validFaults[9] = false;
		}
		/* change checkButton picture */
		int temp_ButtonImageNumber = 0;
		URL temp_URL;
		// The point is green only when both summary slots are true; any fault gives the red point,
		// which is image number 1.
		if (this.validFaults[0] == true && this.validFaults[1] == true) { 
			temp_URL = getClass().getResource("greenPoint.png"); 
			temp_ButtonImageNumber = 0;
		} else {                             	
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// A component that only stands for a database entry updates its own check image but leaves
		// the axis selection button alone.
		if (this.databaseRepresentative == false) {
			this.axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
		this.checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));		
		/* set axis component ability */
		if (this.validFaults[1] == true) {this.drvCompAbility = 1;} else {this.drvCompAbility = 0;}  
		// Ability ends as 1 with no fault, 0 with only load faults, and -1 whenever the rated data
		// are invalid, because this line overrides the one before it.
		if (this.validFaults[0] == false) {this.drvCompAbility = -1;}
		return validFaults;
	}
	
	
	/**
	 * Plots output current over speed: a solid line at I_b, a dashed line at I_max, the cycle's
	 * path of absolute speed against absolute current, and a dot at the mean speed and RMS
	 * current. Both axes are scaled so that the largest value fills the chart area less a 10-pixel
	 * margin.
	 */
	@Override
	protected void drawLoadDiagram(Graphics _g) {
		Graphics2D g2 = (Graphics2D)_g;
		/* Note: no antialiasing for chart lines */
		double temp_Width = this.chartArea.getBounds2D().getWidth();
		double temp_Height = this.chartArea.getBounds2D().getHeight();
		double temp_MinX = this.chartArea.getBounds2D().getMinX();
		double temp_MaxX = this.chartArea.getBounds2D().getMaxX();
		double temp_MinY = this.chartArea.getBounds2D().getMinY();
		double temp_MaxY = this.chartArea.getBounds2D().getMaxY();
		/* zero points */
		double temp_ZeroPtX = temp_MinX;
		// Pixel y grows downward, so the zero point sits at the bottom edge and scaled values are
		// subtracted from it.
		double temp_ZeroPtY = temp_Height + temp_MinY;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor( Color.white );
		g2.setStroke( new BasicStroke(1.0f) );
		g2.setFont(Settings.STANDARD_FONT);
	    /* draw x-axis grid including text */
		int temp_GridLines_X = (int)temp_Width / 25;
		if (temp_GridLines_X % 2 != 0) {
			temp_GridLines_X--;
		}
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke( new BasicStroke(2.0f) );
		// Ticks are spread over the width less 10 pixels, the same span the data are scaled to.
		// The speed caption is drawn only under the last tick.
		for (int i = 0; i <= temp_GridLines_X; i++ ) {
			g2.draw(new Line2D.Double(temp_MinX + i*(temp_Width-10)/temp_GridLines_X,
	    			                  temp_MaxY + 0, 
	                                  temp_MinX + i*(temp_Width-10)/temp_GridLines_X, 
	                                  temp_MaxY + 5 + 0));
			if (i == temp_GridLines_X) {
				g2.drawString(AXIS_NAMES_CHART[0], 
						      (int)((temp_MinX - 4) + i * (temp_Width - 10) / temp_GridLines_X),
	                          (int)temp_MaxY + 12 + 5 + 0);
			}
		}
	    /* draw x-axis */
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
	    /* draw y-axis grid including text */
		int temp_GridLines_Y = (int)temp_Height / 25;
		if (temp_GridLines_Y % 2 != 0) {
			temp_GridLines_Y--;
		}
		for (int i = 0; i <= temp_GridLines_Y; i++ ) {
			g2.draw(new Line2D.Double(temp_MinX - 0, 
					                  temp_MinY + 10 + i*(temp_Height-10)/temp_GridLines_Y, 
					                  temp_MinX - 5 - 0, 
					                  temp_MinY + 10 + i*(temp_Height-10)/temp_GridLines_Y));
			if (i == 0) {
				g2.drawString(AXIS_NAMES_CHART[1], 
						      (int)(temp_MinX - 25), 
	                          (int)((temp_MinY + 4 + 10) + i * (temp_Height - 20) / temp_GridLines_Y));
			}
		}
	    /* draw y-axis */
		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
		/* draw data */
		double temp_maxSpeed = motorMaxOccuredSpeed;
		double temp_xNorm = 1;
		if (temp_maxSpeed == 0) {
			temp_maxSpeed = 1;  // temp_max has to be not 0 for normalization
		}
		// Example: a width of 310 and a top speed of 3000 1/min give 300/3000, or 0.1 pixel per
		// 1/min, so the top speed lands at the right end of the plotting span.
		temp_xNorm = (temp_Width-10)/temp_maxSpeed;     // normalization factor
		// The y scale fits the largest of the RMS, rated, max and occurred peak currents, so both
		// limit lines and the whole load path stay inside the chart. If all four are 0, the factor
		// stays 1.
		double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(),
			  							  Math.max(inverterNomOutputCurrent.getActValue(),
			  									   Math.max(inverterMaxOutputCurrent.getActValue(), inverterMaxOccuredOutputCurrent.getActValue())));
		double temp_yNorm = 1;
		if (temp_maxCurrent != 0) {
			temp_yNorm = (temp_Height-10) / temp_maxCurrent;  // normalization factor.
		}
		/* thermally allowed data */
		this.thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		this.thermalDataPath.moveTo(temp_ZeroPtX, 
				                    temp_ZeroPtY - inverterNomOutputCurrent.getActValue()*temp_yNorm); // normalized
		// The limit lines run from the zero x position to the top-speed position, each at the
		// height of its current.
		this.thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed*temp_xNorm, 
			                        temp_ZeroPtY - inverterNomOutputCurrent.getActValue()*temp_yNorm); // normalized
		g2.draw(this.thermalDataPath);
		/* max. allowed data (dashed pattern) */
		this.maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke((new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,  1.0f, new float[] {10, 10}, 0.0f)));
		this.maxDataPath.moveTo(temp_ZeroPtX, 
				                temp_ZeroPtY - (inverterMaxOutputCurrent.getActValue()*temp_yNorm)); // normalized
		this.maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed*temp_xNorm, 
			                    temp_ZeroPtY - (inverterMaxOutputCurrent.getActValue()*temp_yNorm)); // normalized
		g2.draw(this.maxDataPath);
		/* actual loading data */
		if (dataValue_0.length > 0) {
			this.loadDataPath.reset();
			// The path switches to the overcurrent colour whenever checkOverload flagged the peak.
			if (invOvercurrent == true) {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			} else {
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			}
			g2.setStroke( new BasicStroke(1.0f) );
			for (int i=0; i < dataValue_0.length; i++) {
				if (i == 0) {
					// Absolute values fold braking and reverse motion into the positive quadrant.
					this.loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_1[i])*temp_xNorm, 
							                 temp_ZeroPtY - Math.abs(dataValue_2[i])*temp_yNorm); // normalized
				} else {
					this.loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_1[i])*temp_xNorm, 
		                                     temp_ZeroPtY - Math.abs(dataValue_2[i])*temp_yNorm); // normalized
				}
			}
			g2.draw(this.loadDataPath);
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			// The 8-pixel dot is centred on the mean absolute speed and RMS current by shifting
			// its box back by half its width.
			g2.fillArc((int)(temp_ZeroPtX + motorAverageOccuredSpeed * temp_xNorm) - temp_WidthArc/2, (int)(temp_ZeroPtY - inverterEffectiveOutputCurrent.getActValue() * temp_yNorm) - temp_WidthArc/2, 
					   temp_WidthArc, temp_WidthArc, 0, 360);
		}
		/* chart legends */
		int temp_LegendPosX = (int)(temp_MinX + 20 + temp_GridLines_X*(temp_Width-10)/temp_GridLines_X);
		int temp_LegendPosY = (int)(temp_MinY + 10 + 1*10);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY+16);
		// The third legend row names the overcurrent path when the peak is flagged and the normal
		// load path otherwise; the fourth row names the operating-point dot.
		if (invOvercurrent == true) {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY+1*16*2);
		} else {
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1); 
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY+1*16*2);
		}
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY+1*16*3);
	}
	
	
	/**
	 * Records the database file as data source, then walks the dataset's key names and copies each
	 * value whose key is in NOM_DATA_KEYS. Key 0 sets the component name, and keys 1 to 6 set the
	 * six rated values and their fields. Unknown keys are skipped, and a repeated key leaves the
	 * last value.
	 */
	@Override
	public void takeOverDataset (String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
		this.dataSource.setActValue(_databaseFileName);
		for (int i = 0; i < _compDataNameArray.length; i++) {		
			/* constant axis component values */
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {this.drvCompName.setActValue(_compDataValueArray[i]);}			
			/* nominal values */
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
				// A value that setActValueAsString rejects resets the parameter with initActValue
				// instead of keeping the old value.
				if (this.inverterMinInputVoltage.setActValueAsString(_compDataValueArray[i]) == false) {this.inverterMinInputVoltage.initActValue();}
				nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
				if (this.inverterMaxInputVoltage.setActValueAsString(_compDataValueArray[i]) == false) {this.inverterMaxInputVoltage.initActValue();}
				nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
				if (this.inverterEfficiency.setActValueAsString(_compDataValueArray[i]) == false) {this.inverterEfficiency.initActValue();}
				nomDataValueFields[2].setText(Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
				if (this.inverterNomOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false) {this.inverterNomOutputCurrent.initActValue();}
				nomDataValueFields[3].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
				if (this.inverterMaxOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false) {this.inverterMaxOutputCurrent.initActValue();}
				nomDataValueFields[4].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
				if (this.inverterCapacity.setActValueAsString(_compDataValueArray[i]) == false) {this.inverterCapacity.initActValue();}
				nomDataValueFields[5].setText(Settings.formatDouble(inverterCapacity.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
		}
	}
	
	
	/**
	 * Compares the string form of seven parameters, picked by position in parameterList, with the
	 * same positions in the given list. The && chain stops calling getAsString after the first
	 * mismatch.
	 */
	@Override
	public boolean isEqual (ArrayList<String> _parameterAsStringList) {
		boolean temp_IsEqual = true;
        // For the comparison to reach position 16, the given list needs at least 17 entries.
        temp_IsEqual = temp_IsEqual && this.parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));
        temp_IsEqual = temp_IsEqual && this.parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));
        temp_IsEqual = temp_IsEqual && this.parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));
   		temp_IsEqual = temp_IsEqual && this.parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));
        temp_IsEqual = temp_IsEqual && this.parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10));
        temp_IsEqual = temp_IsEqual && this.parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11));
        temp_IsEqual = temp_IsEqual && this.parameterList.get(16).getAsString().equals(_parameterAsStringList.get(16));
		return temp_IsEqual;
	}	
	
	
	/**
	 * Returns the kW value last set in loadCycleCalculationProcedure, so changes to rated values
	 * show up here only after a new calculation.
	 */
	@Override
	public double getNomPower() {
		return this.inverterNomPower.getActValue();
	}
	
	
	/**********************************************************
	 * reworkWizardStateMachine(start, next, back)
	 * - called when clicking wizard control buttons
	 * - returns true if wizard is finished
	 **********************************************************/
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		// The database branch is chosen when Settings reports a database for this type number;
		// otherwise the non-database branch finishes at once.
		if (Settings.getDrvCompDBAvailability(this.drvCompType.getActIntValue()) == true) { 
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		} else {
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);			
		}
		return temp_WizardFinished;
	}

		
	/**
	 * State 0 opens a database, loads the best dataset and moves to state 1; state 1 waits for
	 * next or back. A return of true tells the caller the wizard is finished, which happens on
	 * back in either state or on next in state 1.
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		// A start press always restarts from state 0, ignoring any state left by an earlier run.
		if (_start == true) {this.wizardState = 0;}
		switch (wizardState) {
		/* open database and automatically assign parameters from selected database dataset */
		case 0:
			if (_start == true || _next == true) {
				/* open wizard dialog window for database selection */
				boolean databaseValid = true;
				_wizardPanel.setHeadline_1_Text(this.drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]);
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][this.language.getActIntValue()]);
				/* open wizard dialog for automatic parameter selection from database */  
				this.wizardDatabaseDialog = new DatabaseDialog(this.drvComp, this.project, this.axis, this.mainDrvComp, this.language.getActIntValue(), true);
				// FileNotFoundException and MalformedURLException are subclasses of IOException,
				// so they must be caught before it. Each failure shows its own text and leaves the
				// wizard in state 0.
				try {
					this.wizardDatabaseDialog.openDatabaseFile();
				} catch (FileNotFoundException e) {
					/* exception will be shown in wizard dialog by message dialog window */
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][this.language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					this.wizardState = 0;
				} catch (MalformedURLException e) {
					/* exception will be shown in wizard dialog by message dialog window */
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][this.language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					this.wizardState = 0;
				} catch (IOException e) {
					/* exception will be shown in wizard dialog by message dialog window */
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][this.language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					this.wizardState = 0;
				} catch (IllegalArgumentException e) {
					/* exception will be shown in wizard dialog by message dialog window */
					_wizardPanel.setFailureMessageBox(e.getMessage());
					databaseValid = false;
					temp_WizardFinished = false;
					this.wizardState = 0;
				}
				if (databaseValid == true) {
					_wizardPanel.setHeadline_1_Text(this.drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][this.language.getActIntValue()]);
					/* find proper drive component for given dataset */
					String[] temp_CompDataKeyArray = this.wizardDatabaseDialog.getCompDataKeyArray();
					String[][] temp_CompDataValuesArray = this.wizardDatabaseDialog.getCompDataValuesArray();
					String[] temp_CompDataUnitArray = this.wizardDatabaseDialog.getCompDataUnitArray();
					String temp_DatabaseFileName = this.wizardDatabaseDialog.getDatabaseFileName();
					// Column positions of U_max and I_b in the dataset rows are looked up by key
					// name rather than assumed.
					int temp_Index_U_max = -1;
					int temp_Index_I_b = -1;
					for (int i = 0; i < temp_CompDataKeyArray.length; i++) {
						// The key names at nomDataKeys[2] and [4] are the ones matched here. If a
						// key is missing, its index stays -1 and the dataset lookup below throws
						// ArrayIndexOutOfBoundsException.
						if (temp_CompDataKeyArray[i].equals(this.nomDataKeys[2])) {temp_Index_U_max = i;}
						if (temp_CompDataKeyArray[i].equals(this.nomDataKeys[4])) {temp_Index_I_b = i;}
					}
					// Only rows whose first column parses to a value above 0 qualify. Among them
					// the row with the smallest U_max times I_b wins, and a tie keeps the earlier
					// row because the comparison is strict. Example: rows (1, 600, 10), (0, 400,
					// 5) and (1, 400, 12) give 6000, skipped and 4800, so the third row is chosen.
					int temp_IndexMin_P2 = -1;
					double temp_Min_P2 = 0.0;
					double temp_U_max = 0.0;
					double temp_I_b = 0.0;
					double temp_Ability = 0.0;
					for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
						String[] temp_Dataset = temp_CompDataValuesArray[i];
						// Commas are turned into dots so that values written with a decimal comma
						// parse with Double.parseDouble.
						temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
						temp_U_max = Double.parseDouble(temp_Dataset[temp_Index_U_max].replace(",", "."));
						temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",", "."));
						if (temp_IndexMin_P2 < 0) {
							if (temp_Ability > 0) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_U_max * temp_I_b;
							}
						} else {
							if (temp_Ability > 0 && temp_U_max * temp_I_b < temp_Min_P2) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_U_max * temp_I_b;
							}
						}
					}
					// When no row qualifies, the index stays -1 and failure text 3 is shown while
					// the wizard stays in state 0.
					if (temp_IndexMin_P2 >= 0) {
						/* load automatically dataset values into drive component parameters */
						this.takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
						/* set manual input to false */
						this.manualInput.setActValue(false);
						/* calculate inverter load cycle data */
						this.axis.calcLoadCycleAxis();
						temp_WizardFinished = false;
						this.wizardState = 1;
					} else {
						/* exception will be shown in wizard dialog by message dialog window */
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][this.language.getActIntValue()]);
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
				}
			}
			// Back in state 0 ends the wizard and keeps state 0. It is checked after the
			// start/next block, so back wins when both flags arrive together.
			if (_back == true) {
				temp_WizardFinished = true;
				this.wizardState = 0;
			}		
			break;
		/* do nothing. Inverter is selected. */
		case 1:
			// In state 1, next finishes the wizard while staying in state 1; back also finishes it
			// but returns to state 0.
			if (_next == true) {
				temp_WizardFinished = true;
				this.wizardState = 1;
			}
			if (_back == true) {
				/* temp_WizardFinished = true to notify that wizard is finished */
				temp_WizardFinished = true;
				this.wizardState = 0;
			}		
			break;
		}
		return temp_WizardFinished;
	}

	
	/**
	 * Without a database there is nothing to select, so the wizard finishes on every call; a start
	 * press still resets the state.
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		/* reset wizard states to initial state */
		if (_start == true) {this.wizardState = 0;}
		
		/* return true to finish wizard */
		return true;
	}
	
}
