import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

//***************************************************************************************
//***************************************************************************************
//*** class DrvComp_130
//***************************************************************************************
//***************************************************************************************
/**
 * Inherited drive component for single phase infeed units (rectifier units).
 *
 */
public class DrvComp_130 extends DrvComp {
	
	//***************************************************************************************
	//*** Constants
	//***************************************************************************************
	
	// specific drive component data
	private final int TYPE = 130;
	private final String DRV_COMP_PICT_NAME = "rectifier_1AC.png";
	private final String DRV_COMP_DETAIL_PICT_NAME = "rectifier_1AC_details.png";
	private final String DRV_COMP_DIAGRAM_NAME = "rectifier_1AC_diagram.png";
	private final String TEMPLATE_FILE_NAME = "templ_130.htm";
	private final String DATABASE_FILE_NAME = "rectifier_1AC.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_130.txt";
	// specific drive component data
	
	private final String[][] NOM_DATA_NAMES = { 
		{"Min. Eingangsspannung U1_min", "Max. Eingangsspg. U1_max", "Bemessungsfrequenz f_b", "Max. Ausgangsspg. U2_max", "Wirkungsgrad η", "Bemessungsleistung P_b", "Max. Leistung P_max", "Bemessungsbremsleistung Pr_b", "Max. Bremsleistung Pr_max", "Kapazität C"}, 
		{"Min. input voltage U1_min", "Max. input voltage. U1_max", "Rated frequency f_b", "Max. output voltage. U2_max", "Efficiency η", "Rated power P_b", "Max. power P_max", "Rated braking power Pr_b", "Max. braking power Pr_max", "Capacity C"}
	};
	private final String[] NOM_DATA_UNITS = {"V", "V", "Hz", "V", "", "kW", "kW", "kW", "kW", "mF"};
	private final int[] NOM_DATA_DISPLAY_CONFIG = {3, 3, 1, 3, 1, 3, 3, 2, 2, 1};
	
	private final String[][][] MESSAGE_TABLE_DATA = { 
		// german
		{
			{"<html>Daten des Gleichrichters sind plausibel.<html>", "Nicht erforderlich."}, 
			{"<html>Gleichrichter wird nicht überlastet.<html>", "Nicht erforderlich."}, 
			{"<html>Bemessungseingangsspannung U1_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, 
			{"<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, 
			{"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, 
			{"<html>Max. Ausgangsspannung U2_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, 
			{"<html>Wirkungsgrad η kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, 
			{"<html>Bemessungsleistung P_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, 
			{"<html>Max. Leistung P_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}, 
			{"<html>Bemessungseingangsspannung U1_b ist größer als Netzspannung, Gleichrichter wird eventuell thermisch überlastet.<html>", "<html>Gleichrichter mit kleinerer Bemessungseingangsspannung wählen, Gleichrichter an anderes Netz anschließen.<html>"}, 
			{"<html>Max. zulässige Eingangsspannung U1_max ist kleiner als Netzspannung, Gleichrichter wird spannungsmäßig überlastet.<html>", "<html>Gleichrichter mit größerer zulässiger Eingangsspannung U1_max wählen, Gleichrichter an anderes Netz anschließen.<html>"}, 
			{"<html>Max. zulässige Ausgangsspannung U2_max ist kleiner als aufgetretene Ausgangsspannung, Gleichrichter wird spannungsmäßig überlastet.<html>", "<html>Gleichrichter mit größerer zulässiger Ausgangsspannung U2_max wählen, Chopper mit niedrigerer Einsatzspannung wählen.<html>"}, 
			{"<html>Arbeitspunkt liegt nicht im Nennbereich, Gleichrichter wird thermisch überlastet.<html>", "<html>Größeren Gleichrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}, 
			{"<html>Geforderte Spitzenleistung kann nicht aufgebracht werden, Gleichrichter wird strommäßig überlastet.<html>", "<html>Größere Gleichrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}, 
			{"<html>Geforderte Bremsleistung kann nicht aufgebracht werden.<html>", "<html>Ein-/Rückspeisung wählen, Bremschopper verwenden, Kapazität C im Zwischenkreis erhöhen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}
		}, 
		// english
		{
			{"<html>Rectifier data are feasible.<html>", "Not needed."}, 
			{"<html>Rectifier isn't overloaded.<html>", "Not needed."}, 
			{"<html>Rated input voltage U1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, 
			{"<html>Max. input voltage U1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, 
			{"<html>Rated frequency f_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, 
			{"<html>Max. output voltage U2_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, 
			{"<html>Efficiency η can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, 
			{"<html>Rated power P_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, 
			{"<html>Max. power P_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}, 
			{"<html>Rated input voltage U1_b is higher than mains voltage, Rectifier may be overloaded by high temperature.<html>", "<html>Rectifier with smaller rated input voltage U1_b has to be selected. Rectifier has to be connected to other mains.<html>"}, 
			{"<html>Max. allowed input voltage U1_max is smaller than mains voltage, rectifier will be overloaded by voltage.<html>", "<html>Rectifier with higher allowed max. input voltage U1_max has to be selected. Rectifier has to be connected to other mains.<html>"}, 
			{"<html>Max. allowed output voltage U2_max is smaller than occured output voltage, rectifier will be overloaded by voltage.<html>", "<html>Rectifier with higher allowed max. output voltage U2_max has to be selected. Chopper with lower step in voltage has to be selected.<html>"}, 
			{"<html>Operational point lies above nominal range, rectifier will be overloaded by high temperature.<html>", "<html>Larger rectifier has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}, 
			{"<html>Needed max. power P_max can't be applied, rectifier will be overloaded by high current.<html>", "<html>Larger rectifier has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}, 
			{"<html>Needed braking power Pr can't be applied.<html>", "<html>Regenerative infeed has to be selected. Chopper has to be selected. DC-Link capacity has to be increased. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}
		}
	};
	
	/**
	 * Ratio of DC-link voltage to mains voltage. It scales the incoming voltage in both neighbour
	 * handshakes and sets the lower bound for U2_max in reworkNomDataValueFields, e.g. 230 V mains
	 * gives 230 * 1.35 = 310.5 V on the DC link.
	 */
	protected final double VOLTAGE_FACTOR = 1.35;
	
	// parameter keys
	protected final String[] NOM_DATA_KEYS = {"Type_130", "U_min", "U_max", "f_b", "U2_max", "Eff", "P_b", "P_max", "C"};
	// parameter keys
	
	// parameter sorting
	protected static String[] PROPOSAL_DATA_KEYS = {"P_b", "U_max"};
	protected int[] PROPOSAL_DATA_ORDER = new int[] {0, 0};
	// parameter sorting
	
	// parameter objects
	protected Parameter infeedMinInputVoltage = new Parameter("Min. Eingangsspannung U1_min", "Min. input voltage U1_min", 230.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedMaxInputVoltage = new Parameter("Max. Eingangsspannung U1_max", "Max. input voltage U1_max", 250.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedNomFrequency = new Parameter("Bemessungsfrequenz f_b", "Rated frequency f_b", 50.0, 0.0, 60.0, "Hz", SAVE,	NO_USE_FOR_OPT);
	protected Parameter infeedMaxOutputVoltage = new Parameter("Max. Ausgangsspannung U2_max", "Max. output voltage U2_max", 300.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedEfficiency = new Parameter("Wirkungsgrad", "Efficiency", 1.0, 0.5, 1.0, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedNomOutputPower = new Parameter("Bemessungsleistung P_b", "Rated power P_b", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, USE_FOR_OPT);
	protected Parameter infeedMaxOutputPower = new Parameter("Max. Leistung P_max", "Max. power P_max", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedNomRegenerativePower = new Parameter("Bemessungsbremsleistung Pr_b", "Rated generative power Pr_b", 0.0, 0.0, 0.0, "kW", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedMaxRegenerativePower = new Parameter("Max. Bremsleistung Pr_max", "Max. generative power Pr_max", 0.0, 0.0, 0.0, "kW", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedCapacity = new Parameter("Kapazität C", "Capacity C", 0.0, 0.0, Double.MAX_VALUE, "mF", SAVE, NO_USE_FOR_OPT);
	protected Parameter infeedMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U1_max", "Max. input voltage U1_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
	protected Parameter infeedMaxOccuredOutputVoltage = new Parameter("Max. Ausgangsspannung U2_max", "Max. output voltage U2_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
	protected Parameter infeedAverageOutputPower = new Parameter("Mittlere Leistung", "Average power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	protected Parameter infeedMaxOccuredOutputPower = new Parameter("Max. Leistung P_max", "Max. power P_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	protected Parameter infeedAvarageOccuredRegenerativePower = new Parameter("Mittlere Bremsleistung", "Average regenerative power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	protected Parameter infeedMaxOccuredRegenerativePower = new Parameter("Max. Bremsleistung", "Max. regenerative power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	// parameter objects
	protected boolean infeedOverpower = false;
	
	// calculated data
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},{Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}};
	protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A"},{Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A"}};
	protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Bremsleistung", "kW"},{Settings.getDrvCompGroupName(TYPE)[1], "Braking power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Zwischenkreisspannung", "V"},{Settings.getDrvCompGroupName(TYPE)[1], "DC-Link voltage", "V"}};
	
	
	protected double[] dataValue_0; // time
	protected double[] dataValue_1; // output power
	protected double[] dataValue_2; // input current
	protected double[] dataValue_3; // input power
	protected double[] dataValue_4; // regenerative power
	protected double[] dataValue_5; // DC-Link voltage
	// calculated data
	
	// specific wizard texts and parameters, indexed by [step][language]
	private final String[][] WIZARD_CONFIG_TEXT = { 
		{"Wählen Sie eine Datenbankdatei zur Auswahl des Gleichrichters aus.", "Please choose a database file for selection of rectifier."}, 
		{"Das Programm wählt aus der Datenbank den optimalen Gleichrichter aus.", "The program selects the optimal rectifier from database."}
	};
	
	// indexed by [failure][language]
	private final String[][] WIZARD_FAILURE_TEXT = { 
		{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."}, 
		{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name."}, 
		{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program."}, 
		{"Es konnte kein geeigneter Gleichrichter gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable rectifier was found.\nCorrective: Please use if possible a different database or reduce load."}
	};
	// specific wizard texts and parameters
	
	//***************************************************************************************
	//*** Constructor(s)
	//***************************************************************************************
	
	/**
	 * Creates an instance of {@code DrvComp_130}.
	 * 
	 * @param _project           the project in which the drive component is used
	 * @param _axis              the axis that contains the drive component
	 * @param _mainDrvComp       a reference to this or another drive component if it serves as the main drive component for database search, can be {@code null}
	 * @param _language          index for the current language
	 */
	public DrvComp_130(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);
		
		// specific drive component data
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
		// specific drive component data
		
		// parameter sorting
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		// parameter sorting
		
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		
		parameterList.add(infeedMinInputVoltage);
		parameterList.add(infeedMaxInputVoltage);
		parameterList.add(infeedNomFrequency);
		parameterList.add(infeedMaxOutputVoltage);
		parameterList.add(infeedEfficiency);
		parameterList.add(infeedNomOutputPower);
		parameterList.add(infeedMaxOutputPower);
		parameterList.add(infeedNomRegenerativePower);
		parameterList.add(infeedMaxRegenerativePower);
		parameterList.add(infeedCapacity);
		parameterList.add(infeedMaxOccuredInputVoltage);
		parameterList.add(infeedMaxOccuredOutputVoltage);
		parameterList.add(infeedAverageOutputPower);
		parameterList.add(infeedMaxOccuredOutputPower);
		parameterList.add(infeedAvarageOccuredRegenerativePower);
		parameterList.add(infeedMaxOccuredRegenerativePower);
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		URL temp_URL = this.getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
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
		
		setNomDataValueFields();	
		setLoadDataValueFields();	
		
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		
		initParameterAndGUIText();
		checkOverload();
		reworkValidFaultsArray();
		
	}
	
	
	//***************************************************************************************
	//*** Methods
	//***************************************************************************************
	
	/**
	 * Transfers drive component data from parameters to GUI fields.
	 */
	@Override
	public void setNomDataValueFields() {
		
		dataSourceLabel.setText(dataSource.getActText());
		
		nomDataValueFields[0].setText(Settings.formatDouble(infeedMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(infeedNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(infeedMaxOutputVoltage.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(infeedEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(infeedNomOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(infeedMaxOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(infeedNomRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(infeedMaxRegenerativePower.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[9].setText(Settings.formatDouble(infeedCapacity.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
				
	}
	
	/**
	 * Transfers drive component data from parameters to GUI fields.
	 */
	@Override
	public void setLoadDataValueFields() {	
		
		loadDataValueFields[0].setText(Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (infeedMaxOccuredInputVoltage.getActValue() >= infeedMinInputVoltage.getActValue()) {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		
		loadDataValueFields[1].setText(Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (infeedMaxOccuredInputVoltage.getActValue() <= infeedMaxInputVoltage.getActValue()) {
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		
		loadDataValueFields[2].setText("");
		
		loadDataValueFields[3].setText(Settings.formatDouble(infeedMaxOccuredOutputVoltage.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (infeedMaxOccuredOutputVoltage.getActValue() <= infeedMaxOutputVoltage.getActValue()) {
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		
		loadDataValueFields[4].setText("");
		
		loadDataValueFields[5].setText(Settings.formatDouble(infeedAverageOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (infeedAverageOutputPower.getActValue() <= infeedNomOutputPower.getActValue()) {
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		
		loadDataValueFields[6].setText(Settings.formatDouble(infeedMaxOccuredOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (infeedMaxOccuredOutputPower.getActValue() <= infeedMaxOutputPower.getActValue()) {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		
		loadDataValueFields[7].setText(Settings.formatDouble(infeedAvarageOccuredRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (infeedAvarageOccuredRegenerativePower.getActValue() <= infeedNomRegenerativePower.getActValue()) {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		
		loadDataValueFields[8].setText(Settings.formatDouble(infeedMaxOccuredRegenerativePower.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (infeedMaxOccuredRegenerativePower.getActValue() <= infeedMaxRegenerativePower.getActValue()) {
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		} else {
			loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
				
		loadDataValueFields[9].setText("");
				
	}
	
	/**
	 * Sets the minimum voltage and minimum frequency received from the left neighbour drive component and returns the corresponding values needed by the drive component.
	 * 
	 * @param _minVoltageAndFrequencyFromLeftNeighbour {@code double} array that contains the minimum voltage and frequency received from drive component on the left side
	 * @return {@code double} array that contains minimum voltage and minimum frequency needed by own drive component
	 */
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
		
		this.minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		// The left neighbour's minimum mains voltage comes back multiplied by VOLTAGE_FACTOR, so
		// callers further on see a DC-link voltage. The array passed in is overwritten in place
		// and returned, so the caller's array changes too.
		_minVoltageAndFrequencyFromLeftNeighbour[0] = this.minVoltageFromLeftNeighbour * this.VOLTAGE_FACTOR;
		this.minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		// Frequency is returned as 0.0 because the DC side has no frequency. The received
		// frequency is still kept in minFrequencyFromLeftNeighbour.
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
		return _minVoltageAndFrequencyFromLeftNeighbour;
		
	}
	
	/**
	 * Sets the maximum voltage received from left neighbour drive component and returns the corresponding value needed by the drive component.
	 * 
	 * @param  _maxVoltageFromLeftNeighbour the maximum voltage received from drive component on the left side
	 * @return                              maximum voltage needed by drive component
	 */
	@Override
	public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
		
		this.maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
		this.infeedMaxOccuredInputVoltage.setActValue(this.maxVoltageFromLeftNeighbour);
		// The stored value stays the raw mains voltage. Only the returned value is scaled, e.g.
		// 250 V returns 337.5 V.
		return this.maxVoltageFromLeftNeighbour * this.VOLTAGE_FACTOR;
		
	}
	
	/**
	 * Calculates and sets load cycle data for the drive component and passes data to its neighbour drive components.
	 * The basic calculation is done in {@code loadCycleCalculationProcedure()} which calculates the output load cycle
	 * on base of the input load cycle. Output refers to the direction to the own drive component.
	 * 
	 * @param  _inputDataValueList contains all load cycle data from right neighbour drive component (order depends on which drive component is right neighbour)
	 * @param  _transferToChart    indicates if data should be transfered to chart
	 * @return                     {@code ArrayList<double[]>} that contains the load cycle data passed to the left neighbour drive component (time, input current, input power)
	 */
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		
		// input data
		this.calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// input data
		
		// calculation
		loadCycleCalculationProcedure(_transferToChart);
		// calculation
		
		// transfer calculated data
		this.calculatedDataAttributesList.clear();
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		this.calculatedDataValuesList.clear();
		this.calculatedDataValuesList.add(dataValue_1);
		this.calculatedDataValuesList.add(dataValue_4);
		this.calculatedDataValuesList.add(dataValue_5);
		
		if (_transferToChart) {
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		// transfer calculated data
		
		// transfer data to left neighbour
		this.calcDataToLeftNeighbourValuesList.clear();
		this.calcDataToLeftNeighbourValuesList.add(dataValue_0);
		this.calcDataToLeftNeighbourValuesList.add(dataValue_2);
		this.calcDataToLeftNeighbourValuesList.add(dataValue_3);
		// transfer data to left neighbour
		
		// set load data fields
		setLoadDataValueFields();
		// set load data fields
		
		// overload check
		checkOverload();
		// overload check
		
		// fault check
		reworkValidFaultsArray();
		// fault check
		
		return this.calcDataToLeftNeighbourValuesList;
	
	}
	
	/**
	 * The calculation for the load cycle is done in this method. Irrespective of the absolute value, power in the direction of the own drive component is referred to as positive,
	 * power away from the own drive component as negative. Data are calculated with units of power (kW) instead of force or torque.
	 * 
	 * @param _transferToChart states if data should by transfered to chart
	 */
	protected void loadCycleCalculationProcedure(boolean _transferToChart) {
		
		// calculation parameters and variables
		double temp_Time_0 = 0.0;
		double temp_Time_1 = 0.0;
		double temp_OutputPower_1 = 0.0;
		double temp_OutputPower_0 = 0.0;
		double temp_InputPower_0 = 0.0;
		double temp_InputPower_1 = 0.0;
		
		double temp_DCBusEnergy = 0.0;			// unit: Ws (Watt-Second)
		double temp_minDCBusEnergy = 0.0;		// unit: Ws (Watt-Second)
		double temp_maxDCBusEnergy = 0.0;		// unit: Ws (Watt-Second)
		double temp_EnergyFromRightNeighbour = 0.0;
		double temp_DCBusVoltage = 0.0;
		double temp_RegenerativePower_0 = 0.0;
		double temp_RegenerativePower_1 = 0.0;
		double temp_InputCurrent = 0.0;
		double temp_SumOutputPower = 0.0;
		double temp_Capacity = 0.0;
		double temp_SumRegenerativePower = 0.0;
		
		// maximum received values
		infeedMaxOccuredInputVoltage.setActValue(this.maxVoltageFromLeftNeighbour);
		infeedMaxOccuredOutputVoltage.initActValue();
		infeedAverageOutputPower.initActValue();
		infeedMaxOccuredOutputPower.initActValue();
		infeedAvarageOccuredRegenerativePower.initActValue();
		infeedMaxOccuredRegenerativePower.initActValue();
		
		// copy data array length
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			numberOfValues_new = this.calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
		if (numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
			dataValue_0 = new double[numberOfValues_new];
			dataValue_1 = new double[numberOfValues_new];
			dataValue_2 = new double[numberOfValues_new];
			dataValue_3 = new double[numberOfValues_new];
			dataValue_4 = new double[numberOfValues_new];
			dataValue_5 = new double[numberOfValues_new];
		}
		// copy data array length
		
		if (numberOfValues_new > 0) {
			
			// Total DC-link capacity is the right neighbour's capacity (list entry 2, first
			// sample) plus this unit's own C. Both are in mF, which is why later formulas divide
			// by 1000 to get farads.
			temp_Capacity = this.calcDataFromRightNeighbourValuesList.get(2)[0] + infeedCapacity.getActValue();
			
			double temp_infeedMaxOutputVoltage = 0.0;
			// Entry 4 holds the right neighbour's type code. When it is 141, that neighbour's
			// voltage (entry 3) caps the DC link instead of this unit's U2_max, so the upper
			// energy limit follows the neighbour.
			if (this.calcDataFromRightNeighbourValuesList.get(4)[0] == 141.0) {
				temp_infeedMaxOutputVoltage = this.calcDataFromRightNeighbourValuesList.get(3)[0];
			} else {
				temp_infeedMaxOutputVoltage = infeedMaxOutputVoltage.getActValue();
			}	
			
			// calculate net energy of the load cycle
			double temp_Energy = 0.0;
			double temp_Time_old = 0.0;
			double temp_Time_new = 0.0;
			for (int j = 0; j < numberOfValues_new; j++) {
				
				temp_Time_old = temp_Time_new;
				temp_Time_new = this.calcDataFromRightNeighbourValuesList.get(0)[j];
				
				if (j > 0) {
					// Trapezoidal integration of the right neighbour's power (kW * 1000 = W) over
					// time gives the net cycle energy in Ws. Only its sign is used below, to pick
					// the starting DC-link energy.
					temp_Energy = temp_Energy + 0.5 * (this.calcDataFromRightNeighbourValuesList.get(1)[j] + this.calcDataFromRightNeighbourValuesList.get(1)[j-1]) * 1000.0 * (temp_Time_new - temp_Time_old);
				}
			
			}
			// calculate net energy of the load cycle
			
			// calculate initial existing energy in DC-Link circuit
			temp_minDCBusEnergy = 0.5 * (temp_Capacity/1000.0) * (this.minVoltageFromLeftNeighbour*this.VOLTAGE_FACTOR*this.minVoltageFromLeftNeighbour*this.VOLTAGE_FACTOR);
			temp_maxDCBusEnergy = 0.5 * (temp_Capacity/1000.0) * (temp_infeedMaxOutputVoltage) * (temp_infeedMaxOutputVoltage);
			// If U2_max lies below the rectified mains voltage, the upper limit is raised to the
			// lower one. This stops the band from inverting, so the clamping branches below stay
			// consistent.
			if (temp_maxDCBusEnergy < temp_minDCBusEnergy) {
				temp_maxDCBusEnergy = temp_minDCBusEnergy;
			}
			
			// Starting point of the DC-link energy. With zero net energy the run starts mid-band.
			// With net consumption it starts at the floor. With net braking it starts at the
			// ceiling. The three ifs are exclusive.
			if (temp_Energy == 0.0) {
				temp_DCBusEnergy = 0.5 * (temp_minDCBusEnergy + temp_maxDCBusEnergy);
			} 
			if (temp_Energy > 0.0) {
				temp_DCBusEnergy = temp_minDCBusEnergy;
			} 
			if (temp_Energy < 0.0) {
				temp_DCBusEnergy = temp_maxDCBusEnergy;
			}
			
			// Capacity is in mF, so dividing by 1000 gives farads. If the total capacity is 0 this
			// yields NaN or Infinity, because the Double.MIN_VALUE floor is only applied inside
			// the main loop.
			temp_DCBusVoltage = Math.sqrt(2.0 * temp_DCBusEnergy / (temp_Capacity/1000.0));		
			// calculate initial existing energy in DC-Link circuit
			
			// pre-run of the load cycle to settle the DC-Link energy
			for (int i = 0; i < numberOfValues_new; i++) {
				
				temp_Time_0 = temp_Time_1;
				temp_Time_1 = this.calcDataFromRightNeighbourValuesList.get(0)[i];
				temp_OutputPower_0 = temp_OutputPower_1;
				temp_OutputPower_1 = this.calcDataFromRightNeighbourValuesList.get(1)[i];
				temp_InputPower_0 = temp_InputPower_1;
				temp_RegenerativePower_0 = temp_RegenerativePower_1;
				
				// input energy and power 
				temp_EnergyFromRightNeighbour = temp_OutputPower_1 * 1000.0 * (temp_Time_1 - temp_Time_0);
				// Below the floor, the rectifier must feed the deficit from the mains. Dividing by
				// efficiency gives input power, and the link is clamped at the floor. If two
				// samples share a time stamp, the division by a zero interval gives Infinity or
				// NaN.
				if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour < temp_minDCBusEnergy) {
					temp_RegenerativePower_1 = 0.0;
					temp_InputPower_1 = ((temp_minDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0))/1000.0/infeedEfficiency.getActValue();
					temp_DCBusEnergy = temp_minDCBusEnergy;
				} else if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour > temp_maxDCBusEnergy) {
					temp_RegenerativePower_1 = infeedEfficiency.getActValue() * (temp_maxDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0)/1000.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_maxDCBusEnergy;
				} else {
					temp_RegenerativePower_1 = 0.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_DCBusEnergy - temp_EnergyFromRightNeighbour;	
				}
				temp_DCBusVoltage = Math.sqrt(2.0 * temp_DCBusEnergy / (temp_Capacity/1000.0));	

			}
			
			// calculate input power values
			temp_Time_0 = 0.0;                       
			temp_Time_1 = 0.0;
			temp_OutputPower_0 = 0.0;
			temp_OutputPower_1 = 0.0;
			for (int i = 0; i < numberOfValues_new; i++) {
				
				temp_Time_0 = temp_Time_1;
				temp_Time_1 = this.calcDataFromRightNeighbourValuesList.get(0)[i];
				dataValue_0[i] = temp_Time_1;
				temp_OutputPower_0 = temp_OutputPower_1;
				temp_OutputPower_1 = this.calcDataFromRightNeighbourValuesList.get(1)[i];
				dataValue_1[i] = temp_OutputPower_1;
				temp_Capacity = this.calcDataFromRightNeighbourValuesList.get(2)[i] + infeedCapacity.getActValue();
				// The floor keeps the voltage square root below from dividing by zero when the
				// total capacity is 0.
				temp_Capacity = Math.max(Double.MIN_VALUE, temp_Capacity);
				temp_InputPower_0 = temp_InputPower_1;
				temp_RegenerativePower_0 = temp_RegenerativePower_1;
				
				// input energy and power 
				temp_EnergyFromRightNeighbour = temp_OutputPower_1 * 1000.0 * (temp_Time_1 - temp_Time_0);
				if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour < temp_minDCBusEnergy) {
					temp_RegenerativePower_1 = 0.0;
					temp_InputPower_1 = ((temp_minDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0))/1000.0/infeedEfficiency.getActValue();
					temp_DCBusEnergy = temp_minDCBusEnergy;
				} else if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour > temp_maxDCBusEnergy) {
					temp_RegenerativePower_1 = infeedEfficiency.getActValue() * (temp_maxDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0)/1000.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_maxDCBusEnergy;
				} else {
					temp_RegenerativePower_1 = 0.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_DCBusEnergy - temp_EnergyFromRightNeighbour;	
				}
				dataValue_3[i] = temp_InputPower_1;
				// Sign flipped so that braking power appears positive in the chart series.
				dataValue_4[i] = -temp_RegenerativePower_1;
				
				temp_DCBusVoltage = Math.sqrt(2.0 * temp_DCBusEnergy / (temp_Capacity/1000.0));	
				dataValue_5[i] = temp_DCBusVoltage;
				
				// input current
				temp_InputCurrent = temp_InputPower_1 * 1000.0/infeedMaxOccuredInputVoltage.getActValue();
				dataValue_2[i] = temp_InputCurrent;
				
				// maximum/average values
				if (i == 0) {
					infeedMaxOccuredOutputVoltage.setActValue(temp_DCBusVoltage);
				} else {
					infeedMaxOccuredOutputVoltage.setActValue((Math.max(infeedMaxOccuredOutputVoltage.getActValue(), temp_DCBusVoltage)));
				}
				temp_SumOutputPower = temp_SumOutputPower + (temp_OutputPower_0 + temp_OutputPower_1)/2.0 * (temp_Time_1 - temp_Time_0);	
				// Running average up to the current time. At t = 0 on the first sample this
				// divides 0 by 0 and gives NaN, which later samples overwrite as long as time
				// advances.
				infeedAverageOutputPower.setActValue(temp_SumOutputPower / temp_Time_1);
				if (i == 0) {
					infeedMaxOccuredOutputPower.setActValue((temp_OutputPower_1));
				} else {
					infeedMaxOccuredOutputPower.setActValue(Math.max(infeedMaxOccuredOutputPower.getActValue(), temp_OutputPower_1));
				}
				temp_SumRegenerativePower = temp_SumRegenerativePower + (temp_RegenerativePower_0 + temp_RegenerativePower_1)/2.0 * (temp_Time_1 - temp_Time_0);
				// The absolute value is taken because regenerative power is stored negative. Any
				// nonzero result trips fault 14 in reworkValidFaultsArray.
				infeedAvarageOccuredRegenerativePower.setActValue(Math.abs(temp_SumRegenerativePower / temp_Time_1));
				if (i == 0) {
					infeedMaxOccuredRegenerativePower.setActValue(Math.abs(temp_RegenerativePower_1));
				} else {
					infeedMaxOccuredRegenerativePower.setActValue(Math.max(infeedMaxOccuredRegenerativePower.getActValue(), Math.abs(temp_RegenerativePower_1)));
				}
				
			}
			
			
		}
		// infeed mathematical model
		
		
		// pass regenerative power to right neighbour drive component on the right side
		if (this.calcDataFromRightNeighbourValuesList.size() > 0) {
			// Only a type 141 right neighbour can take braking power. It receives time, input
			// power and braking power, and this unit then no longer reports braking itself.
			if (this.calcDataFromRightNeighbourValuesList.get(4).length > 0) {
				// rightNeighbourDrvComp is used without a null check, so a non-empty input list is
				// assumed to always come with a right neighbour set.
				if (rightNeighbourDrvComp.getDrvCompType() == 141) {
					rightNeighbourDrvComp.setRegenerativePower(dataValue_0, dataValue_3, dataValue_4, _transferToChart);
					temp_SumOutputPower = 0.0;
					temp_OutputPower_0 = 0.0;
					temp_OutputPower_1 = 0.0;
					temp_Time_0 = 0.0;
					temp_Time_1 = 0.0;
					// add regenerative power to output drive power data
					for (int i = 0; i < numberOfValues_new; i++) {
						// The braking power (stored positive in dataValue_4) is added back onto
						// the output power. The braking series is then zeroed, so that in this
						// rectifier's own averages and maxima it no longer appears as braking.
						dataValue_1[i] = dataValue_1[i] + dataValue_4[i];
						dataValue_4[i] = 0.0;
						if (dataValue_2[i] < 0.0) {
							dataValue_2[i] = 0.0;
						}
						temp_OutputPower_0 = temp_OutputPower_1;
						temp_OutputPower_1 = dataValue_1[i];
						temp_Time_0 = temp_Time_1;
						temp_Time_1 = dataValue_0[i];
						// average power calculation
						temp_SumOutputPower = temp_SumOutputPower + (temp_OutputPower_0 + temp_OutputPower_1)/2.0 * (temp_Time_1 - temp_Time_0);
						infeedAverageOutputPower.setActValue(temp_SumOutputPower / temp_Time_1);
						// The maximum keeps accumulating from the value of the main loop rather
						// than being reset, so it can only grow here.
						infeedMaxOccuredOutputPower.setActValue((Math.max(Math.abs(infeedMaxOccuredOutputPower.getActValue()), temp_OutputPower_1)));
						// With a type 141 neighbour, zero braking power guarantees that fault 14
						// is not raised for this unit.
						infeedAvarageOccuredRegenerativePower.setActValue(0.0);
						infeedMaxOccuredRegenerativePower.setActValue(0.0);
						// average power calculation
					}
					// add regenerative power to drive power data
				}
			}
		}
		// pass regenerative power to right neighbour drive component on the right side
		
		
	}
	
	/**
	 * Checks whether the occurred peak output power exceeds the maximum output power of the drive component.
	 */
	@Override
	public void checkOverload() {
		
		// Only the peak power is compared here. The average against P_b is checked separately as
		// fault 12.
		if (infeedMaxOutputPower.getActValue() < infeedMaxOccuredOutputPower.getActValue()) {
			infeedOverpower = true;
		} else {
			infeedOverpower = false;
		}
		
	}
	
	/**
	 * Transfers drive component data from GUI textFields to the parameters. The parameters that are changed in this method are the nominal parameters of the drive component. The maximum values and utilization values 
	 * should be adjusted as well if the nominal parameters are changed.
	 */
	@Override
	public void reworkNomDataValueFields() {
		
		// Each field is parsed in display units and multiplied by the unit divisor to return to
		// base units. It is then written back reformatted, so the field always shows the value
		// actually stored.
		infeedMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(infeedMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		infeedMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Keeps U1_max >= U1_min.
		if (infeedMaxInputVoltage.getActValue() < infeedMinInputVoltage.getActValue()) {
			infeedMaxInputVoltage.setActValue(infeedMinInputVoltage.getActValue());
			nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		infeedNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(infeedNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		infeedMaxOutputVoltage.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(infeedMaxOutputVoltage.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Keeps U2_max at least at the rectified maximum mains voltage, e.g. with U1_max = 250 V,
		// U2_max is raised to 337.5 V.
		if (infeedMaxOutputVoltage.getActValue() < infeedMaxInputVoltage.getActValue() * VOLTAGE_FACTOR) {
			infeedMaxOutputVoltage.setActValue(infeedMaxInputVoltage.getActValue() * VOLTAGE_FACTOR);
			nomDataValueFields[3].setText(Settings.formatDouble(infeedMaxOutputVoltage.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		infeedEfficiency.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(infeedEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		infeedNomOutputPower.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(infeedNomOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		infeedMaxOutputPower.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(infeedMaxOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Keeps P_max >= P_b.
		if (infeedMaxOutputPower.getActValue() < infeedNomOutputPower.getActValue()) {
			infeedMaxOutputPower.setActValue(infeedNomOutputPower.getActValue());
			// The field is filled from P_b, which equals the raised P_max at this point.
			nomDataValueFields[6].setText(Settings.formatDouble(infeedNomOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		infeedNomRegenerativePower.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(infeedNomRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		infeedMaxRegenerativePower.setActValue(dataUnitLabels[8].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble(infeedMaxRegenerativePower.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		// The limits of both regenerative Parameters are 0 to 0, so these values are normally 0
		// and any regenerative load trips fault 14.
		if (infeedMaxRegenerativePower.getActValue() < infeedNomRegenerativePower.getActValue()) {
			infeedMaxRegenerativePower.setActValue(infeedNomRegenerativePower.getActValue());
			nomDataValueFields[8].setText(Settings.formatDouble(infeedMaxRegenerativePower.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		infeedCapacity.setActValue(dataUnitLabels[9].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
		nomDataValueFields[9].setText(Settings.formatDouble(infeedCapacity.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
		
	}

	/**
	 * Checks the drive component for faults and transfers the results to the validFaults table.
	 * 
	 * @return {@code boolean} array containing information on faults 
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {
		
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Rebuilt on each call, one flag per message row, in MESSAGE_TABLE_DATA order. Index 0
		// means that no input-data fault is present and index 1 means that no load warning is
		// present. Each is cleared by any fault in its group.
		validFaults = new boolean[faultTexts[0].length];
		
	    // input data
		// no faults
		validFaults[0] = true;
		// faults
		validFaults[1] = true;
		// fault that corresponds to input data
		// fault that results in drive comp not to be selectable
		if (infeedMinInputVoltage.getActValue() == 0.0) { // input data 1
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		}
		if (infeedMaxInputVoltage.getActValue() == 0.0) { // input data 2
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		}
		if (infeedNomFrequency.getActValue() == 0.0) { // input data 3
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		}
		if (infeedMaxOutputVoltage.getActValue() == 0.0) { // input data 4
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		}
		if (infeedEfficiency.getActValue() == 0.0) { // input data 5
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		}
		if (infeedNomOutputPower.getActValue() == 0.0) { // input data 6
			validFaults[7] = true;
			validFaults[0] = false;
		} else {
			validFaults[7] = false;
		}
		if (infeedMaxOutputPower.getActValue() == 0.0) { // input data 7
			validFaults[8] = true;
			validFaults[0] = false;
		} else {
			validFaults[8] = false;
		}
		
		// faults that result in warnings but nevertheless drive comp is selectable
		if (infeedMinInputVoltage.getActValue() > infeedMaxOccuredInputVoltage.getActValue()) { // input power limit 1
			validFaults[9] = true;
			validFaults[1] = false;
		} else {
			validFaults[9] = false;
		}
		if (infeedMaxInputVoltage.getActValue() < infeedMaxOccuredInputVoltage.getActValue()) { // input power limit 2
			validFaults[10] = true;
			validFaults[1] = false;
		} else {
			validFaults[10] = false;
		}
		if (infeedMaxOutputVoltage.getActValue() < infeedMaxOccuredOutputVoltage.getActValue()) { // input power limit 3
			validFaults[11] = true;
			validFaults[1] = false;
		} else {
			validFaults[11] = false;
		}
		if (infeedNomOutputPower.getActValue() < infeedAverageOutputPower.getActValue()) { // input power limit 4
			validFaults[12] = true;
			validFaults[1] = false;
		} else {
			validFaults[12] = false;
		}
		if (infeedOverpower) { // input power limit 5
			validFaults[13] = true;
			validFaults[1] = false;
		} else {
			validFaults[13] = false;
		}
		if (infeedAvarageOccuredRegenerativePower.getActValue() > 0 || infeedMaxOccuredRegenerativePower.getActValue() > 0) { // input power limit 6
			validFaults[14] = true;
			validFaults[1] = false;
		} else {
			validFaults[14] = false;
		}
		// faults that correspond to input data
		// faults this drive comp is responsible for
		
		// fault check
		if (validFaults[0] && validFaults[1]) {
			temp_URL = this.getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		} else {
			temp_URL = this.getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// The axis button is skipped for database representatives, which are not placed on an
		// axis.
		if (!this.databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		// faults
		// fault check
		
		if (validFaults[1]) {
			// Ability: 1 means no warning, 0 means warnings only, and -1 means invalid input data.
			// The input-data check is applied last, so it overrides the warning result.
			drvCompAbility = 1.0;
		} else {
			drvCompAbility = 0.0;
		}
		if (!validFaults[0]) {
			drvCompAbility = -1.0;
		}
		
		return validFaults;
		
	}
	
	/**
	 * Transfers a dataset to the parameters of this drive component. This dataset is provided by the DatabaseDialog used to select a drive component from a database.
	 * 
	 * @param _compDataNameArray   {@code String} array containing the names of the parameters of the drive component
	 * @param _compDataUnitArray   {@code String} array containing the units of the parameters of the drive component
	 * @param _compDataValueArray  {@code String} array containing the values of the parameters of the drive component for transfer to the parameters
	 * @param _databaseFileName    name of the database file
	 */
	@Override
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
		
		dataSource.setActValue(_databaseFileName);
		
		for (int i = 0; i < _compDataNameArray.length; i++) {
			// Keys are matched by name, in any order. Values that fail to parse fall back to the
			// Parameter's initial value. Keys not present in the dataset leave the current value
			// unchanged. The regenerative power entries have no key and are never set from a
			// database.
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
				if (!infeedMinInputVoltage.setActValueAsString(_compDataValueArray[i])) {
					infeedMinInputVoltage.initActValue();
				}
				nomDataValueFields[0].setText(Settings.formatDouble(infeedMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
				if (!infeedMaxInputVoltage.setActValueAsString(_compDataValueArray[i])) {
					infeedMaxInputVoltage.initActValue();
				}
				nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
				if (!infeedNomFrequency.setActValueAsString(_compDataValueArray[i])) {
					infeedNomFrequency.initActValue();
				}
				nomDataValueFields[2].setText(Settings.formatDouble(infeedNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
				if (!infeedMaxOutputVoltage.setActValueAsString(_compDataValueArray[i])) {
					infeedMaxOutputVoltage.initActValue();
				}
				nomDataValueFields[3].setText(Settings.formatDouble(infeedMaxOutputVoltage.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
				if (!infeedEfficiency.setActValueAsString(_compDataValueArray[i])) {
					infeedEfficiency.initActValue();
				}
				nomDataValueFields[4].setText(Settings.formatDouble(infeedEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
				if (!infeedNomOutputPower.setActValueAsString(_compDataValueArray[i])) {
					infeedNomOutputPower.initActValue();
				}
				nomDataValueFields[5].setText(Settings.formatDouble(infeedNomOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
				if (!infeedMaxOutputPower.setActValueAsString(_compDataValueArray[i])) {
					infeedMaxOutputPower.initActValue();
				}
				nomDataValueFields[6].setText(Settings.formatDouble(infeedMaxOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {
				if (!infeedCapacity.setActValueAsString(_compDataValueArray[i])) {
					infeedCapacity.initActValue();
				}
				nomDataValueFields[9].setText(Settings.formatDouble(infeedCapacity.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
		}
		
	}
	
	/**
	 * Compares the parameters at the listed parameterList indices. Index 3 and 7 onward follow the
	 * add order in the constructor. The list passed in must hold at least 17 entries in that same
	 * order.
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
		
		return temp_IsEqual;
		
	}
	
	@Override
	public double getNomPower() {
		
		return infeedNomOutputPower.getActValue();
		
	}
	
	// wizard methods
	/**
	 * Handles the WizardPanel. Offers a tool to search for a suitable drive component in a database and to apply the found data in the parameters of this drive component.
	 * 
	 * @param  _wizardPanel         WizardPanel that gets data (except for buttons) from WizardDialog
	 * @param  _start               determines if state machine should restart
	 * @param  _next                determines if the state machine should increment (must be kept {@code true} until next wizardStep is shown)
	 * @param  _back                determines if the state machine should go back one step (must be kept {@code true} until next wizardStep is shown)
	 * @return                      determines if wizard is finished
	 */
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		
		boolean temp_WizardFinished = false;
		
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		} else { 
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		
		return temp_WizardFinished;
		
	}
	
	/**
	 * Handles the WizardPanel for a drive component with internal database. Offers a tool to search for a suitable drive component in a database and to apply the found data in the parameters of this drive component.
	 * For handling see {@code reworkWizardStateMachine()}.
	 * 
	 * @param  _wizardPanel         WizardPanel that gets data (except for buttons) from WizardDialog
	 * @param  _start               determines if state machine should restart
	 * @param  _next                determines if the state machine should increment (must be kept {@code true} until next wizardStep is shown)
	 * @param  _back                determines if the state machine should go back one step (must be kept {@code true} until next wizardStep is shown)
	 * @return                      determines if wizard is finished
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		
		boolean temp_WizardFinished = false;
		
		// restart wizard
		if (_start == true) {
			wizardState = 0;
		}
		
		switch (wizardState) {
		
		case 0:	// choose rectifier from rectifier database
			if (_start || _next) {
				boolean databaseValid = true;
				_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
				// Opens the database synchronously. Each failure type shows its own message and
				// keeps the wizard at state 0, so the user can retry.
				wizardDatabaseDialog  = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
				try {
					wizardDatabaseDialog.openDatabaseFile();
				} catch(FileNotFoundException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch(MalformedURLException e) {	
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch(IOException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch(IllegalArgumentException e) {
					_wizardPanel.setFailureMessageBox(e.getMessage());
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}
				if (databaseValid) { 
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
					String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
					String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
					String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
					int temp_Index_P_b = -1;
					int temp_Index_I_b = -1;
					// Finds the column of the P_b key. If it is absent, the index stays -1 and the
					// lookup in the loop below throws.
					for (int i = 0; i < temp_CompDataKeyArray.length; i++) {
						if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) {
							temp_Index_P_b = i;
						}
					}
					// select the suitable rectifier with the smallest rated power
					int temp_IndexMin_P2 = -1;
					double temp_Min_P2 = 0.0;
					double temp_Ability = 0.0;
					// Column 0 holds each dataset's ability value. Only datasets with positive
					// ability count, and among those the one with the smallest P_b wins. Ties keep
					// the earliest row. Commas are replaced so that decimal commas parse.
					for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
						String[] temp_Dataset = temp_CompDataValuesArray[i];
						temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
						double temp_P_b = Double.parseDouble(temp_Dataset[temp_Index_P_b].replace(",", "."));
						if (temp_IndexMin_P2 < 0) {
							if (temp_Ability > 0) {
								temp_IndexMin_P2 = i;
								temp_Min_P2 = temp_P_b;
							}
						} else {
							if (temp_Ability > 0) {
								if (temp_P_b < temp_Min_P2) {
									temp_IndexMin_P2 = i;
									temp_Min_P2 = temp_P_b;
								}
							}
						}
					}			
					if (temp_IndexMin_P2 >= 0) {
						// After the takeover the axis is recalculated at once, so the load data
						// and fault state reflect the new rectifier.
						takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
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
			// Back from the first step ends the wizard.
			if (_back) {
				temp_WizardFinished = true;
				wizardState = 0;
			}
			break;
		case 1:	// rectifier taken over
			if (_next) {
				temp_WizardFinished = true;
				wizardState = 1;
			}
			if (_back) {
				temp_WizardFinished = true;
				wizardState = 0;
			}
			break;
		}
		
		return temp_WizardFinished;
		
	}
	
	/**
	 * Handles the WizardPanel for a drive component without its own database. Offers a tool to apply the own data in several steps.
	 * For handling see {@code reworkWizardStateMachine()}.
	 * 
	 * @param  _wizardPanel         WizardPanel that gets data (except for buttons) from WizardDialog
	 * @param  _start               determines if state machine should restart
	 * @param  _next                determines if the state machine should increment (must be kept {@code true} until next wizardStep is shown)
	 * @param  _back                determines if the state machine should go back one step (must be kept {@code true} until next wizardStep is shown)
	 * @return                      determines if wizard is finished
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		
		boolean temp_WizardFinished = false;
		
		// restart wizard
		if (_start == true) {
			wizardState = 0;
		}
		
		// Without a database there is nothing to configure, so the wizard always finishes
		// immediately.
		temp_WizardFinished = true;
		
		return temp_WizardFinished;
		
	}
	// wizard methods
	
}
