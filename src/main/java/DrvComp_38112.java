/*
 * Models a three-phase inverter as one component in a chain of drive components, with ratings on
 * one side and load-cycle results on the other. The left neighbour supplies voltage through the
 * two getSet…FromLeftNeighbour methods. The right neighbour supplies time series through
 * getLoadCycleData, which runs loadCycleCalculationProcedure to derive output and input current
 * and power, losses and regenerative power, then passes the input-side series on to the left.
 * Ratings come from the text fields (reworkNomDataValueFields), a database row (takeOverDataset)
 * or the wizard's automatic choice. reworkValidFaultsArray and drawLoadDiagram compare those
 * ratings with the last calculated results, so the voltage must be set and the load cycle run
 * before either gives current results.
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
 * Specialises DrvComp by filling the fields it inherits with inverter tables, parameters and
 * widgets in the constructor, and overriding the calculation, display, database and wizard hooks
 * with inverter-specific versions.
 */
public class DrvComp_38112
        extends DrvComp {
    // Different parameters depending on type of drive component
    private final int TYPE = 38112; //type of drive component
    /**
     * Copied into the inherited modularity field by the constructor.
     */
    private final int MODULARITY = 0;
    /**
     * Image resource names; the detail picture is loaded into inputDataPict in the constructor
     * through getClass().getResource, so it resolves relative to this class.
     */
    private final String DRV_COMP_PICT_NAME = "inv_3AC.png";
    private final String DRV_COMP_DETAIL_PICT_NAME = "inv_3AC_ch_details.png";
    private final String DRV_COMP_DIAGRAM_NAME = "inv_3AC_ch_diagram.png";
    private final String TEMPLATE_FILE_NAME = "templ_38112.htm"; //name of template file
    private final String DATABASE_FILE_NAME = "inv_3AC_ch_PH.txt"; //name of database containing product-specific data
    private final String DATABASE_CONFIG_FILE_NAME = "configDB_38112.txt"; //name of database configuration file
    /**
     * Row 0 holds German names and row 1 English names, selected by the language index. Its ten
     * entries fix how many name, unit, nominal and load widgets the constructor builds
     * (dataNames[0].length). Entry i labels nominal field i and load field i.
     */
    private final String[][] NOM_DATA_NAMES = { //names of nominal data
        {"Min. Eingangsspannung U_min", "Max. Eingangsspannung U_max", "Bemessungsfrequenz f_b", "Wirkungsgrad η",
            "Bemessungsausgangsstrom I_b", "Max. Ausgangsstrom I_max", "Max. Dauer Überlast", "Bemessungsbremsleistung Pr_b",
            "Max. Bremsleistung Pr_max", "Verlustenergie"},
        {"Min. input voltage U_min", "Max. input voltage U_max", "Rated frequency f_b", "Efficiency η", "Rated output current I_b",
            "Max. output current I_max", "Max. duration overload", "Rated braking power Pr_b", "Max. braking power Pr_max",
            "Energy loss"}};
    /**
     * One unit per row of NOM_DATA_NAMES, in the same order; each is handed to the UnitLabel of
     * that row, whose active divisor scales the displayed values.
     */
    private final String[] NOM_DATA_UNITS = { //units of nominal data
        "V", "V", "Hz", "", "A", "A", "s", "kW", "kW", "kWs",};
    /**
     * One entry per row of NOM_DATA_NAMES in the same order, handed unchanged to the inherited
     * dataDisplayConfig.
     */
    private final int[] NOM_DATA_DISPLAY_CONFIG = { //configuration of display style of nominal data
        3, 3, 1, 1, 3, 3, 3, 3, 3, 2,};
    /**
     * Entry 0 is drawn under the last x tick (speed axis) and entry 1 beside the top y tick
     * (current axis) in drawLoadDiagram.
     */
    protected final String[] AXIS_NAMES_CHART = {"n", "I",}; //names of axes in load diagram
    /**
     * Indexed [language][fault][0 message, 1 help text]. Each language block has thirteen entries
     * whose positions match the validFaults indices built in reworkValidFaultsArray: 0 and 1 are
     * the "all fine" texts for input data and load data, 2 to 6 the input-data faults, and 7 to 12
     * the load faults. validFaults is sized from the German block, so both blocks must keep the
     * same length and order.
     */
    private final String[][][] FAULT_TEXTS = { //failure and help texts that will be shown when plausibility check reveals invalid input data
        { //German failure and help texts
            {
                "<html>Umrichterdaten sind plausibel.<html>", "Nicht erforderlich.",},
            {
                "<html>Umrichter wird nicht überlastet.<html>", "Nicht erforderlich.",},
            {
                "<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>",},
            {
                "<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>",},
            {
                "<html>Wirkungsgrad η kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>",},
            {
                "<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>",},
            {
                "<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>",},
            {
                "<html>Min. zulässige Eingangsspannung U_min ist größer als Netzspannung.<html>", "<html>Umrichter mit kleinerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>",},
            {
                "<html>Max. zulässige Eingangsspannung U_max ist kleiner als Netzspannung, Umrichter wird spannungsmäßig überlastet.<html>", "<html>Umrichter mit größerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>",},
            {
                "<html>Arbeitspunkt liegt nicht im Nennbereich, Umrichter wird thermisch überlastet.<html>", "<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>",},
            {
                "<html>Geforderter Spitzenstrom I_max kann nicht aufgebracht werden, Umrichter wird strommäßig überlastet.<html>", "<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>",},
            {
                "<html>Geforderte Bremsleistung Pr kann nicht aufgebracht werden.<html>", "<html>Umrichter mit Bremschopper wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>",},
            {
                "<html>Zulässige Dauer der Überlast wird überschritten, Umrichter wird thermisch überlastet.<html>", "<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>",},}, {
            // English failure and help texts
            {
                "<html>Inverter data are feasible.<html>", "Not needed.",},
            {
                "<html>Inverter isn't overloaded.<html>", "Not needed.",},
            {
                "<html>Max. input voltage U_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>",},
            {
                "<html>Rated frequency f_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>",},
            {
                "<html>Efficiency η can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>",},
            {
                "<html>Rated output current I_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>",},
            {
                "<html>Max. output current I_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>",},
            {
                "<html>Min. allowed input voltage U_min lies above the mains voltage.<html>", "<html>Inverter with lower allowed min. input voltage has to be selected. Inverter has to be connected to other mains.<html>",},
            {
                "<html>Max. allowed input voltage U_max is smaller than mains voltage, inverter will be overloaded by voltage.<html>", "<html>Inverter with higher allowed max. input voltage has to be selected. Inverter has to be connected to other mains.<html>",},
            {
                "<html>Operational point lies above nominal range, inverter will be overloaded by high temperature.<html>", "<html>Larger inverter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>",},
            {
                "<html>Needed max output current I_max can't be applied, inverter will be overloaded by high current.<html>", "<html>Larger inverter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>",},
            {
                "<html>Needed braking power Pr can't be applied.<html>", "<html>Inverter with chopper has to be selected., Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>",},
            {
                "<html>Duration of overload lies above allowed range, inverter will be overloaded by high temperature.<html>", "<html>Larger inverter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>",},},};
    /**
     * Multiplier applied to the voltage passed on to the left neighbour; at 1.0 the inverter
     * passes the voltage through unchanged.
     */
    protected final double VOLTAGE_FACTOR = 1.0;
    // Keys of nominal data and proposal data
    protected final String[] NOM_DATA_KEYS = { //keys of nominal data
        "Type_38112", //type of drive component,
        "U_min", "U_max", "f_b", "Eff", "I_b", "I_max", "t_max", "Pr_b", "Pr_max", "P_b",
        "k_E", "k_F", "k_G", "k_K", "k_L", "k_O",};
    /**
     * Supplies the two sort items set in the constructor: the type key first, then the rated
     * output current.
     */
    protected static String[] PROPOSAL_DATA_KEYS = { //nominal data keys used for proposal
        "Type_38112", "I_b",};
    /**
     * Java zero-fills a new int array, so both sort orders assigned from it in the constructor are
     * 0.
     */
    protected int[] PROPOSAL_DATA_ORDER = new int[PROPOSAL_DATA_KEYS.length]; //order of sorting of corresponding data
    // Fields for parameters
    protected Parameter inverterMinInputVoltage = new Parameter("Min. Eingangsspannung U_min", "Min. input voltage U_min", 380.0,
            0.0, 1000.0, "V", SAVE, NO_USE_FOR_OPT); //minimum allowed input voltage
    /**
     * Also limits the occurred input voltage in the load check; reworkNomDataValueFields raises it
     * to U_min if it is typed lower.
     */
    protected Parameter inverterMaxInputVoltage = new Parameter("Max. Eingangsspannung", "Max. input voltage", 400.0, 0.0, 1000.0, "V",
            SAVE, NO_USE_FOR_OPT); //maximum allowed input voltage of the inverter
    protected Parameter inverterNomFrequency = new Parameter("Bemessungsfrequenz f", "Rated frequency f", 50.0, 0.0, 60.0, "Hz", SAVE,
            NO_USE_FOR_OPT); //rated output frequency of the inverter
    protected Parameter inverterEfficiency = new Parameter("Wirkungsgrad", "Efficiency", 1.0, 0.5, 1.0, "", SAVE,
            NO_USE_FOR_OPT); //efficiency of the inverter
    /**
     * Threshold for counting overload time and the limit for the RMS output current; a value of
     * exactly 0.0 marks the input data invalid.
     */
    protected Parameter inverterNomOutputCurrent = new Parameter("Bemessungsausgangsstrom I_b", "Rated output current I_b", 0.0, 0.0,
            Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT); //rated output current of the inverter
    /**
     * Limit for the peak output current; reworkNomDataValueFields never lets it fall below the
     * rated current.
     */
    protected Parameter inverterMaxOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", "Max. output current I_max", 0.0, 0.0,
            Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT); //maximum allowed output current of the inverter
    protected Parameter inverterMaxDurationOverload = new Parameter("Max. Dauer Überlast", "Max. duration over load", 0.0, 0.0,
            Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT); //maximum allowed duration of overload
    /**
     * Upper bound for the time-averaged regenerative power; the max regenerative power below is
     * the bound for its peak.
     */
    protected Parameter inverterNomRegenerativePower = new Parameter("Bemessungsbremsleistung Pr_b", "Rated regenerative power Pr_b", 0.0,
            0.0, Double.MAX_VALUE, "kW", SAVE, NO_USE_FOR_OPT); //rated (recuperative) braking power of the inverter
    protected Parameter inverterMaxRegenerativePower = new Parameter("Max. Bremsleistung Pr_max", "Max. regenerative power Pr_max", 0.0,
            0.0, Double.MAX_VALUE, "kW", SAVE, NO_USE_FOR_OPT); //maximum allowed (recuperative) braking power of the inverter
    /**
     * P_b enters the loss model through exp(-P_b / O) and is what getNomPower returns; it has no
     * nominal field and is set only from database key index 10.
     */
    protected Parameter inverterNomPower = new Parameter("Bemessungsleistung P_b", "Rated Power P_b", 0.0, 0.0, Double.MAX_VALUE, "kW",
            SAVE, NO_USE_FOR_OPT); //nominal power of the inverter
    /**
     * The six loss constants E, F, G, K, L and O are read only by the loss formula in
     * loadCycleCalculationProcedure and are loaded from database keys 11 to 16.
     */
    protected Parameter inverterLossConstant_E = new Parameter("Konstante E", "Constant E", 500.0, 0.0, Double.MAX_VALUE, "", SAVE,
            NO_USE_FOR_OPT); //constant E for power loss model of the inverter
    protected Parameter inverterLossConstant_F = new Parameter("Konstante F", "Constant F", 10.0, 0.0, Double.MAX_VALUE, "", SAVE,
            NO_USE_FOR_OPT); //constant F for power loss model of the inverter
    protected Parameter inverterLossConstant_G = new Parameter("Konstante G", "Constant G", 0.01, 0.0, Double.MAX_VALUE, "", SAVE,
            NO_USE_FOR_OPT); //constant G for power loss model of the inverter
    protected Parameter inverterLossConstant_K = new Parameter("Konstante K", "Constant K", 0.927, 0.0, Double.MAX_VALUE, "", SAVE,
            NO_USE_FOR_OPT); //constant K for power loss model of the inverter
    protected Parameter inverterLossConstant_L = new Parameter("Konstante L", "Constant L", 0.79, 0.0, Double.MAX_VALUE, "", SAVE,
            NO_USE_FOR_OPT); //constant L for power loss model of the inverter
    protected Parameter inverterLossConstant_O = new Parameter("Konstante O", "Constant O", 20.0, 0.0, Double.MAX_VALUE, "", SAVE,
            NO_USE_FOR_OPT); //constant O for power loss model of the inverter
    /**
     * Set only by getSetMaxVoltageFromLeftNeighbour and not reset by
     * loadCycleCalculationProcedure. The input current of every sample is divided by it, so the
     * left neighbour's voltage must arrive before the load cycle is calculated.
     */
    protected Parameter inverterMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U", "Max. input voltage U", 0.0,
            -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT); //maximum occured input voltage during load cycle
    /**
     * RMS output current over the load cycle, rebuilt sample by sample from a trapezoid sum of
     * squared mean currents.
     */
    protected Parameter inverterEffectiveOutputCurrent = new Parameter("Effektiver Ausgangsstrom", "RMS output current", 0.0,
            -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT); //effective output current during load cycle
    /**
     * Largest current magnitude seen in the load cycle; compared against I_max for fault 10 and
     * the chart colour.
     */
    protected Parameter inverterMaxOccuredOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", "Max. output current I_max", 0.0,
            -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT); //maximum occured output current during load cycle
    /**
     * Longest unbroken stretch of time during which the output current stayed at or above the
     * rated current.
     */
    protected Parameter inverterMaxOccuredDurationOverload = new Parameter("Max. Dauer Überlast", "Max. duration overload", 0.0, 0.0,
            Double.MAX_VALUE, "s", NO_SAVE, USE_FOR_OPT); //maximum occured duration of overload during load cycle
    /**
     * Regenerative power averaged over the elapsed time; compared against the rated regenerative
     * power for fault 11.
     */
    protected Parameter inverterAvarageOccuredRegenerativePower = new Parameter("Mittlere Bremsleistung", "Average regenerative power",
            0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT); //average (recuperative) braking power during load cycle
    protected Parameter inverterMaxOccuredRegenerativePower = new Parameter("Max. Bremsleistung", "Max. regenerative power", 0.0,
            -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT); //maximum occured (recuperative) braking power during load cycle
    /**
     * Trapezoid integral of the loss power over time; kW multiplied by seconds gives the kWs unit
     * shown in row 9.
     */
    protected Parameter inverterEnergyLoss = new Parameter("Verlustenergie", "Energy loss", 0.0, 0.0, Double.MAX_VALUE, "kWs", NO_SAVE,
            USE_FOR_OPT); //energy loss during load cycle
    // Data of drive
    protected double motorAverageOccuredSpeed = 0.0; //average speed of motor during load cycle
    /**
     * Largest speed magnitude; it scales the x axis of the load diagram so the fastest sample
     * reaches the right edge.
     */
    protected double motorMaxOccuredSpeed = 0.0; //maximum occured speed of motor during load cycle
    // Attributes of calculated data
    protected final String[][] CALCULATED_DATA_ATTR_0 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Time", "s",},};
    protected final String[][] CALCULATED_DATA_ATTR_1 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Drehzahl", "1/min",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Speed", "1/min",},};
    protected final String[][] CALCULATED_DATA_ATTR_2 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsstrom", "A",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Output current", "A",},};
    protected final String[][] CALCULATED_DATA_ATTR_3 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW",},};
    protected final String[][] CALCULATED_DATA_ATTR_4 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A",},};
    protected final String[][] CALCULATED_DATA_ATTR_5 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW",},};
    protected final String[][] CALCULATED_DATA_ATTR_6 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Bremsleistung", "kW",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Braking power", "kW",},};
    protected final String[][] CALCULATED_DATA_ATTR_7 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung", "kW",},
        {Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW",},};
    protected final String[][] CALCULATED_DATA_ATTR_8 = {
        {Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", "",},
        {Settings.getDrvCompGroupName(TYPE)[1], "On/Off", "",},};
    // Axis data for calculated and measured data
    protected double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4, dataValue_5, dataValue_6, dataValue_7, dataValue_8;
    // Specific variables needed for database wizard
    private final String[][] WIZARD_CONFIG_TEXT = { //configuration text for wizard configuration field
        {
            "Wählen Sie eine Datenbankdatei zur Auswahl des Umrichters aus.", "Please choose a database file for selection of inverter.",},
        {
            "Das Programm wählt aus der Datenbank den optimalen Umrichter aus.", "The program selects the optimal inverter from database.",},};
    /**
     * Indexed [failure][language]: 0 file not found, 1 malformed name, 2 file cannot be opened, 3
     * no dataset qualified. Each is chosen by the matching catch or branch in
     * reworkDBWizardStateMachine.
     */
    private final String[][] WIZARD_FAILURE_TEXT = { //failure text for wizard
        {
            "Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name.",},
        {
            "Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name.",},
        {
            "Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program.",},
        {
            "Es konnte kein geeigneter Umrichter gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable inverter was found.\nCorrective: Please use if possible a different database or reduce load.",},};

    /**
     * Order matters here. The tables are copied into the inherited fields first; the widget arrays
     * are then sized from dataNames; the fields are filled only after every label and text field
     * exists; and reworkValidFaultsArray runs last, since it sizes its array from faultTexts and
     * updates the check button image.
     */
    public DrvComp_38112(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        // call of constructor of super class
        super(_project, _axis, _mainDrvComp, _language);
        // set different parameters depending on type of drive component
        drvCompType.setActValue(TYPE);
        // These assignments hand the inverter-specific tables and resource names to the inherited
        // fields. faultTexts has to be set before reworkValidFaultsArray, and dataNames before the
        // widget loop below.
        modularity = MODULARITY;
        dataNames = NOM_DATA_NAMES;
        dataUnits = NOM_DATA_UNITS;
        dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
        templateFileName = TEMPLATE_FILE_NAME;
        internalDBFileName = DATABASE_FILE_NAME;
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        nomDataKeys = NOM_DATA_KEYS;
        faultTexts = FAULT_TEXTS;
        drvCompPictName = DRV_COMP_PICT_NAME;
        drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
        drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

        // The type key and I_b become the first and second sort items, each paired with the zero
        // order from PROPOSAL_DATA_ORDER.
        sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
        // Registered before the default name is assigned two statements below. The listener reacts
        // only to drvCompName and calls reworkBOM only for components that are not database
        // representatives.
        drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());
        // set name of drive component
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        // Setup invertercomponent name parameters
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]); // use default value
        // add parameters to parameter list
        // important parameters
        parameterList.add(inverterMinInputVoltage);
        parameterList.add(inverterMaxInputVoltage);
        parameterList.add(inverterNomFrequency);
        parameterList.add(inverterEfficiency);
        parameterList.add(inverterNomOutputCurrent);
        parameterList.add(inverterMaxOutputCurrent);
        parameterList.add(inverterNomRegenerativePower);
        parameterList.add(inverterMaxRegenerativePower);
        // optimization parameters
        parameterList.add(inverterMaxOccuredInputVoltage);
        parameterList.add(inverterEffectiveOutputCurrent);
        parameterList.add(inverterMaxOccuredOutputCurrent);
        parameterList.add(inverterAvarageOccuredRegenerativePower);
        parameterList.add(inverterMaxOccuredRegenerativePower);
        // additional parameters
        parameterList.add(inverterNomPower);
        parameterList.add(inverterLossConstant_E);
        parameterList.add(inverterLossConstant_F);
        parameterList.add(inverterLossConstant_G);
        parameterList.add(inverterLossConstant_K);
        parameterList.add(inverterLossConstant_L);
        parameterList.add(inverterLossConstant_O);
        parameterList.add(inverterEnergyLoss);
        // dataSource takes the database file name in takeOverDataset and is shown in
        // dataSourceLabel by setNomDataValueFields.
        parameterList.add(dataSource);
        parameterList.add(inverterMaxDurationOverload);
        parameterList.add(inverterMaxOccuredDurationOverload);
        // add parameters for proposals
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);
        // set input panel
        inputDataPict = new ImageIcon();
        inputDataPicLabel = new JLabel(inputDataPict);
        URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
        // set image to inputPicLabel
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        // set fields of nominal and load data
        dataNameLabels = new JLabel[dataNames[0].length];
        dataUnitLabels = new UnitLabel[dataNames[0].length];
        nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
        wizardEnabledNomDataFields = new boolean[dataNames[0].length];
        loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
        // Every nominal field shares valueFieldListener for both Enter and focus changes. Load
        // fields are created read-only because the load cycle fills them.
        for (int i = 0; i < dataNames[0].length; i++) {
            // data names
            dataNameLabels[i] = new JLabel();
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);
            // data units
            dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
            // nominal data
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
            // No nominal field is marked as enabled for the wizard.
            wizardEnabledNomDataFields[i] = false;
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            // load data values
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
        }
        // fill fields of nominal values
        setNomDataValueFields();
        // fill fields of load values
        setLoadDataValueFields();

        // set and configure graphics panel for drive component load diagrams
        chartGraphicsPanel = new ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);

        // initialization of parameter and GUI texts in defined language
        initParameterAndGUIText();

        // check validity of nominal data after initialization
        reworkValidFaultsArray();

    }

    // Diverse methods

    // method setting fields of nominal values in component panels
    @Override
    public void setNomDataValueFields() {
        // set data source field
        dataSourceLabel.setText(dataSource.getActText());
        // set fields of nominal inverter data
        nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue() / dataUnitLabels[0].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue() / dataUnitLabels[2].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[3].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[4].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[6].setText(Settings.formatDouble(inverterMaxDurationOverload.getActValue() / dataUnitLabels[6].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[7].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue() / dataUnitLabels[7].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[8].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue() / dataUnitLabels[8].
                getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    // method giving axis minimum voltage and minimum frequency from left neighbour to component and returning actual values
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
        // set actual voltage (minimum available voltage to be delivered to motor) to axis minimum voltage from left neighbour
        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        // output actual minimum available voltage from inverter
        _minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
        // set actual frequency (minimum available frequency to be delivered to motor) to axis minimum frequency from left neighbour
        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        // output actual minimum frequency to 0 (frequency from inverter is arbitrary)
        _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
        return _minVoltageAndFrequencyFromLeftNeighbour;
    }

    // method giving axis maximum voltage from left neighbour to component and returning actual value
    @Override
    public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
        // set actual voltage (maximum available voltage input voltage of inverter) to axis maximum voltage from left neighbour
        maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
        // set value maximum occured voltage
        inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        // output actual voltage
        return maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR; //voltage stays same
    }

    // method setting fields of load values in component panels
    @Override
    public void setLoadDataValueFields() {
        // set fields of max/effective load data
        loadDataValueFields[0].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        if (inverterMaxOccuredInputVoltage.getActValue() >= inverterMinInputVoltage.getActValue()) {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[1].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue() / dataUnitLabels[1].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        if (inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue()) {
            loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Frequency and efficiency have no load-cycle counterpart, so their load fields are
        // cleared.
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        // The RMS current is green while it is at most the rated current I_b.
        loadDataValueFields[4].setText(Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue() / dataUnitLabels[4].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        if (inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue()) {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // The peak current magnitude is checked against I_max.
        loadDataValueFields[5].setText(Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue() / dataUnitLabels[5].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        if (inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue()) {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Reaching the allowed overload duration exactly still shows green.
        loadDataValueFields[6].setText(Settings.formatDouble(inverterMaxOccuredDurationOverload.getActValue() / dataUnitLabels[6].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        if (inverterMaxOccuredDurationOverload.getActValue() <= inverterMaxDurationOverload.getActValue()) {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // The time-averaged regenerative power is checked against the rated regenerative power;
        // the peak in row 8 is checked against the maximum.
        loadDataValueFields[7].setText(Settings.formatDouble(inverterAvarageOccuredRegenerativePower.getActValue() / dataUnitLabels[7].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        if (inverterAvarageOccuredRegenerativePower.getActValue() <= inverterNomRegenerativePower.getActValue()) {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[8].setText(Settings.formatDouble(inverterMaxOccuredRegenerativePower.getActValue() / dataUnitLabels[8].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        if (inverterMaxOccuredRegenerativePower.getActValue() <= inverterMaxRegenerativePower.getActValue()) {
            loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Energy loss has no limit, so this row keeps whatever colour it already had.
        loadDataValueFields[9].setText(Settings.formatDouble(inverterEnergyLoss.getActValue() / dataUnitLabels[9].
                getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    // method to get load cycle data from right neighbour and perform load cycle calculation
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
        // set calculated data from right neighbour
        calcDataFromRightNeighbourValuesList = _inputDataValueList;
        // performs load cycle calculation
        loadCycleCalculationProcedure();
        // setting list of calculated data attributes
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_7);
        // setting list of calculated data values
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_6);
        calculatedDataValuesList.add(dataValue_7);
        // The chart panel receives the series only when the caller asks for it; the calculation
        // and the left-neighbour list are built either way.
        if (_transferToChart) {
            // transfer data to chart
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }
        // setting list of calculated data values to left neighbour
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_1);
        calcDataToLeftNeighbourValuesList.add(dataValue_4);
        calcDataToLeftNeighbourValuesList.add(dataValue_5);
        calcDataToLeftNeighbourValuesList.add(dataValue_8);
        return calcDataToLeftNeighbourValuesList;
    }

    // generic method containing load cycle calculation procedure for inverters
    protected void loadCycleCalculationProcedure() {
        int temp_NumberOfValues = 0;
        if (calcDataFromRightNeighbourValuesList.size() > 0) {
            temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
        }
        // Each _0/_1 pair holds the previous and the current sample so that integrals can use the
        // trapezoid rule per interval. At i = 0 the previous values are the 0.0 start values, so
        // the first interval runs from time 0 to the first time stamp.
        double temp_Time_0 = 0.0, temp_Time_1 = 0.0;
        double temp_OutputPower = 0.0, temp_InputPower = 0.0, temp_GenerativePower_0 = 0.0, temp_GenerativePower_1 = 0.0;
        double temp_OutputCurrent_0 = 0.0, temp_OutputCurrent_1 = 0.0, temp_InputCurrent = 0.0, temp_SumQuadOutputCurrent = 0.0;
        double temp_SumGenerativePower = 0.0, temp_MotorSpeed_0 = 0.0, temp_MotorSpeed_1 = 0.0, temp_MotorSumSpeed = 0.0;
        double temp_DurationOverload = 0.0;
        // initializing measured data
        inverterEffectiveOutputCurrent.initActValue();
        inverterMaxOccuredOutputCurrent.initActValue();
        inverterMaxOccuredDurationOverload.initActValue();
        inverterAvarageOccuredRegenerativePower.initActValue();
        inverterMaxOccuredRegenerativePower.initActValue();
        motorAverageOccuredSpeed = 0.0;
        motorMaxOccuredSpeed = 0.0;
        // preparing arrays for calculation results (one for each point of time)
        dataValue_0 = new double[temp_NumberOfValues];
        dataValue_1 = new double[temp_NumberOfValues];
        dataValue_2 = new double[temp_NumberOfValues];
        dataValue_3 = new double[temp_NumberOfValues];
        dataValue_4 = new double[temp_NumberOfValues];
        dataValue_5 = new double[temp_NumberOfValues];
        dataValue_6 = new double[temp_NumberOfValues];
        dataValue_7 = new double[temp_NumberOfValues];
        dataValue_8 = new double[temp_NumberOfValues];
        // calculation of data from right neighbour
        for (int i = 0; i < temp_NumberOfValues; i++) {
            // time
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
            temp_Time_0 = temp_Time_1;
            temp_Time_1 = dataValue_0[i];
            // enable/disable
            dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
            // motor speed
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
            temp_MotorSpeed_0 = temp_MotorSpeed_1;
            temp_MotorSpeed_1 = dataValue_1[i];
            // output current
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i] * dataValue_8[i];
            temp_OutputCurrent_0 = temp_OutputCurrent_1;
            temp_OutputCurrent_1 = dataValue_2[i];
            // output power
            dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i] * dataValue_8[i];
            temp_OutputPower = dataValue_3[i];
            // power loss (empiric approach)
            //Ptot = [kE + (Iout * (kF + kG * x5))] * (kK - kL * e^(-P_b / kO)), x5: value 5 from right neighbour
            dataValue_7[i] = (((inverterLossConstant_E.getActValue() + (dataValue_2[i] * (inverterLossConstant_F.getActValue()
                    + (inverterLossConstant_G.getActValue() * calcDataFromRightNeighbourValuesList.get(5)[i])))) * (inverterLossConstant_K.getActValue()
                    - (inverterLossConstant_L.getActValue() * Math.exp(-inverterNomPower.getActValue() / inverterLossConstant_O.getActValue())))))
                    / 1000.0; //division to convert from W to kW
            // ensuring that power is only positive (in case of negative power it is regenerative power)
            temp_GenerativePower_0 = temp_GenerativePower_1;
            // Net power is output power plus loss. A positive net is drawn from the mains as input
            // power; otherwise its magnitude becomes regenerative power. For example, -2 kW output
            // with 0.1 kW loss gives -1.9, so input power is 0 and regenerative power is 1.9 kW.
            // Neither value is ever negative.
            if ((temp_OutputPower + dataValue_7[i]) > 0.0) {
                temp_InputPower = temp_OutputPower + dataValue_7[i];
                temp_GenerativePower_1 = 0.0;
            } else {
                temp_InputPower = 0.0;
                temp_GenerativePower_1 = -1.0 * (temp_OutputPower + dataValue_7[i]);
            }
            dataValue_5[i] = temp_InputPower;
            dataValue_6[i] = temp_GenerativePower_1;
            // input current
            temp_InputCurrent = (temp_InputPower * 1000.0) / inverterMaxOccuredInputVoltage.getActValue() / Math.sqrt(3.0); //conversion from kW to W in numerator
            dataValue_4[i] = temp_InputCurrent;
            // set parameter of inverter output current
            temp_SumQuadOutputCurrent = temp_SumQuadOutputCurrent
                    + (((temp_OutputCurrent_0 + temp_OutputCurrent_1) * (temp_OutputCurrent_0 + temp_OutputCurrent_1)) / 4.0)
                    * (temp_Time_1 - temp_Time_0);
            inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent / temp_Time_1));
            // The running maximum compares the absolute stored value with the absolute current
            // sample, so negative currents raise the maximum by their magnitude.
            inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()),
                    Math.abs(temp_OutputCurrent_1)));
            // set parameter of max duration of overload
            if (temp_OutputCurrent_1 >= inverterNomOutputCurrent.getActValue()) {
                temp_DurationOverload = temp_DurationOverload + (temp_Time_1 - temp_Time_0);
            } else {
                temp_DurationOverload = 0.0;
            }
            // Only the longest run is kept, because the counter itself is wiped at the first
            // sample below I_b.
            if (temp_DurationOverload > inverterMaxOccuredDurationOverload.getActValue()) {
                inverterMaxOccuredDurationOverload.setActValue(temp_DurationOverload);
            }
            // set parameter of inverter regenerative power
            temp_SumGenerativePower = temp_SumGenerativePower
                    + ((temp_GenerativePower_0 + temp_GenerativePower_1) / 2.0) * (temp_Time_1 - temp_Time_0);
            inverterAvarageOccuredRegenerativePower.setActValue(temp_SumGenerativePower / temp_Time_1);
            inverterMaxOccuredRegenerativePower.setActValue(Math.max(inverterMaxOccuredRegenerativePower.getActValue(),
                    temp_GenerativePower_1));
            // setting motor speed data
            temp_MotorSumSpeed = temp_MotorSumSpeed
                    + Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1) / 2.0) * (temp_Time_1 - temp_Time_0);
            motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;
            motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
            // set energy loss
            if (i == 0) {
                inverterEnergyLoss.setActValue(0.0);
            } else {
                inverterEnergyLoss.setActValue(inverterEnergyLoss.getActValue()
                        + (dataValue_7[i - 1] + dataValue_7[i]) * 0.5 * (temp_Time_1 - temp_Time_0));
            }
        }
    }

    // inner class overriding value changed method for parameters
    class ParameterValueChangeListener implements ParameterValueChangedListenerInterface {

        // changed method of value changed listener
        @Override
        public void parameterValueChanged(ParameterValueChangedEvent _pvce) {
            // Only a change of the component name matters, and only for a component shown in the
            // project, since database representatives are skipped. The tabbed pane is checked for
            // null so no bill-of-materials rework is attempted before that pane exists.
            Parameter temp_Parameter = (Parameter) _pvce.getSource();
            if (temp_Parameter == drvCompName) {
                if (!databaseRepresentative) {
                    if (project.getSystemTabbedPane() != null) {
                        project.getSystemTabbedPane().reworkBOM();
                    }
                }
            }
        }
    }

    // method to take over nominal data from text fields in internal data structures of drive component
    // and set edited values in text fields afterwards
    @Override
    public void reworkNomDataValueFields() {
        inverterMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue() / dataUnitLabels[0].
                getActiveUnitDividor(), language.getActIntValue(), 4));

        inverterMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        // min and max voltage might not be inverted
        if (inverterMaxInputVoltage.getActValue() < inverterMinInputVoltage.getActValue()) {
            inverterMaxInputVoltage.setActValue(inverterMinInputVoltage.getActValue());
            nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].
                    getActiveUnitDividor(), language.getActIntValue(), 4));
        }

        inverterNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue() / dataUnitLabels[2].
                getActiveUnitDividor(), language.getActIntValue(), 4));

        inverterEfficiency.setActValue(dataUnitLabels[3].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[3].
                getActiveUnitDividor(), language.getActIntValue(), 4));

        inverterNomOutputCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[4].
                getActiveUnitDividor(), language.getActIntValue(), 4));

        inverterMaxOutputCurrent.setActValue(dataUnitLabels[5].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
        nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        // max output current can't be smaller than rated one
        if (inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue()) {
            inverterMaxOutputCurrent.setActValue(inverterNomOutputCurrent.getActValue());
            nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].
                    getActiveUnitDividor(), language.getActIntValue(), 4));
        }

        inverterMaxDurationOverload.setActValue(dataUnitLabels[6].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
        nomDataValueFields[6].setText(Settings.formatDouble(inverterMaxDurationOverload.getActValue() / dataUnitLabels[6].
                getActiveUnitDividor(), language.getActIntValue(), 4));

        inverterNomRegenerativePower.setActValue(dataUnitLabels[7].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
        nomDataValueFields[7].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue() / dataUnitLabels[7].
                getActiveUnitDividor(), language.getActIntValue(), 4));

        inverterMaxRegenerativePower.setActValue(dataUnitLabels[8].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
        nomDataValueFields[8].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue() / dataUnitLabels[8].
                getActiveUnitDividor(), language.getActIntValue(), 4));
        // max regenerative power can't be smaller than rated one
        if (inverterMaxRegenerativePower.getActValue() < inverterNomRegenerativePower.getActValue()) {
            inverterMaxRegenerativePower.setActValue(inverterNomRegenerativePower.getActValue());
            nomDataValueFields[8].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue() / dataUnitLabels[8].
                    getActiveUnitDividor(), language.getActIntValue(), 4));
        }
    }

    // method to construct array of valid component faults and to set color of indicator button
    // correspondingly; returns array of valid component faults afterwards
    @Override
    public boolean[] reworkValidFaultsArray() {
        validFaults = new boolean[faultTexts[0].length];

        // initalization of fault array for this component
        validFaults[0] = true;
        validFaults[1] = true;
        // Only an exact 0.0 marks these ratings invalid; any other value, even a tiny one, passes.
        if (inverterMaxInputVoltage.getActValue() == 0.0) {
            validFaults[2] = true;
            validFaults[0] = false;
        } else {
            validFaults[2] = false;
        }
        if (inverterNomFrequency.getActValue() == 0.0) {
            validFaults[3] = true;
            validFaults[0] = false;
        } else {
            validFaults[3] = false;
        }
        if (inverterEfficiency.getActValue() == 0.0) {
            validFaults[4] = true;
            validFaults[0] = false;
        } else {
            validFaults[4] = false;
        }
        if (inverterNomOutputCurrent.getActValue() == 0.0) {
            validFaults[5] = true;
            validFaults[0] = false;
        } else {
            validFaults[5] = false;
        }
        if (inverterMaxOutputCurrent.getActValue() == 0.0) {
            validFaults[6] = true;
            validFaults[0] = false;
        } else {
            validFaults[6] = false;
        }
        // load faults
        if (inverterMinInputVoltage.getActValue() > inverterMaxOccuredInputVoltage.getActValue()) {
            validFaults[7] = true;
            validFaults[1] = false;
        } else {
            validFaults[7] = false;
        }
        if (inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue()) {
            validFaults[8] = true;
            validFaults[1] = false;
        } else {
            validFaults[8] = false;
        }
        if (inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue()) {
            validFaults[9] = true;
            validFaults[1] = false;
        } else {
            validFaults[9] = false;
        }
        if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue()) {
            validFaults[10] = true;
            validFaults[1] = false;
        } else {
            validFaults[10] = false;
        }
        // Exceeding either the rated bound on the average or the maximum bound on the peak sets
        // the single regenerative fault 11.
        if ((inverterNomRegenerativePower.getActValue() < inverterAvarageOccuredRegenerativePower.getActValue())
                || (inverterMaxRegenerativePower.getActValue() < inverterMaxOccuredRegenerativePower.getActValue())) {
            validFaults[11] = true;
            validFaults[1] = false;
        } else {
            validFaults[11] = false;
        }
        // Only exceeding the allowed overload duration counts as a fault. In the colour
        // check in setLoadDataValueFields, reaching it exactly also shows green.
        if (inverterMaxOccuredDurationOverload.getActValue() > inverterMaxDurationOverload.getActValue()) {
            validFaults[12] = true;
            validFaults[1] = false;
        } else {
            validFaults[12] = false;
        }
        // adaption of check push button color
        URL temp_URL;
        int temp_ButtonImageNumber;
        // The check button turns green only when both groups pass; index 0 or 1 is passed to the
        // axis panel as the image number.
        if (validFaults[0] && validFaults[1]) {
            temp_URL = getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber = 0;
        } else {
            temp_URL = getClass().getResource("redPoint.png");
            temp_ButtonImageNumber = 1;
        }
        // set button image in axis panel
        if (!databaseRepresentative) {
            axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
        }
        // set button image in main component panel
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        // set drive component ability (-1: input data not valid, 0: not ok, 1: ok)
        if (validFaults[1]) {
            drvCompAbility = 1.0;
        } else {
            drvCompAbility = 0.0;
        }
        if (!validFaults[0]) {
            drvCompAbility = -1.0;
        }
        return validFaults;
    }

    // method to draw load diagram for inverter in graphics panel
    @Override
    protected void drawLoadDiagram(Graphics _g) {
        // prepare graphics object
        Graphics2D g2 = (Graphics2D) _g;
        // get dimensions
        double temp_Width = chartArea.getBounds2D().getWidth();
        double temp_Height = chartArea.getBounds2D().getHeight();
        double temp_MinX = chartArea.getBounds2D().getMinX();
        double temp_MaxX = chartArea.getBounds2D().getMaxX();
        double temp_MinY = chartArea.getBounds2D().getMinY();
        double temp_MaxY = chartArea.getBounds2D().getMaxY();
        double temp_ZeroPtX = temp_MinX;
        double temp_ZeroPtY = temp_Height + temp_MinY;
        // draw background, grid and axes
        // draw white grid, stroke and font
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setColor(Settings.chartDataGridColor);
        g2.setColor(Color.white);
        g2.setStroke(new BasicStroke(1));
        g2.setFont(Settings.STANDARD_FONT);
        // draw ground lines
        // draw x-axe and grid
        int temp_GridLines_X = ((int) temp_Width) / 25;
        if (temp_GridLines_X % 2 != 0) {
            temp_GridLines_X--;
        }
        g2.setColor(Settings.chartDataGridColor);
        g2.setStroke(new BasicStroke(2));
        for (int i = 0; i <= temp_GridLines_X; i++) {
            // draw x-axe line segment
            g2.draw(new Line2D.Double(temp_MinX + (i) * (temp_Width - 10) / temp_GridLines_X, 0 + temp_MaxY,
                    temp_MinX + (i) * (temp_Width - 10) / temp_GridLines_X, 5 + 0 + temp_MaxY));
            if (i == temp_GridLines_X) { // draw axis name by last line segment
                g2.drawString(AXIS_NAMES_CHART[0], (int) (temp_MinX - 4 + ((i) * (temp_Width - 10) / temp_GridLines_X)),
                        ((int) (temp_MaxY) + 12 + 5 + 0));
            }
        }
        // draw bounding line
        g2.draw(new Line2D.Double(temp_MinX, 0 + temp_MaxY, temp_MaxX, 0 + temp_MaxY));
        // draw y-axe and grid
        int temp_GridLines_Y = ((int) temp_Height) / 25;
        if (temp_GridLines_Y % 2 != 0) {
            temp_GridLines_Y--;
        }
        for (int i = 0; i <= temp_GridLines_Y; i++) {
            // draw y-axe line segment
            g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY + 10 + (i) * (temp_Height - 10) / temp_GridLines_Y,
                    temp_MinX - 5 - 0, temp_MinY + 10 + (i) * (temp_Height - 10) / temp_GridLines_Y));
            if (i == 0) { // draw axis name by first line segment
                g2.drawString(AXIS_NAMES_CHART[1], (int) (temp_MinX - 25), (int) (temp_MinY + 4 + 10
                        + (i) * (temp_Height - 20) / temp_GridLines_Y));
            }
        }
        // draw bounding line
        g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
        // calculating normalization factor for x data (rpm)
        double temp_maxSpeed = motorMaxOccuredSpeed;
        double temp_xNorm = 1.0; //default value to avoid dividing by zero
        if (temp_maxSpeed == 0.0) {
            temp_maxSpeed = 1.0;
        }
        temp_xNorm = ((temp_Width - 10) / temp_maxSpeed);
        // calculating normalization factor for y data (A)
        double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(),
                Math.max(inverterNomOutputCurrent.getActValue(), Math.max(inverterMaxOutputCurrent.getActValue(),
                        inverterMaxOccuredOutputCurrent.getActValue())));
        double temp_yNorm = 1.0; //default value to avoid dividing by zero
        if (temp_maxCurrent != 0.0) {
            temp_yNorm = ((temp_Height - 10) / temp_maxCurrent);
        }
        // draw rated data line as prolongation of actual rated data point
        thermalDataPath.reset();
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY
                - ((inverterNomOutputCurrent.getActValue()) * temp_yNorm));
        thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm, temp_ZeroPtY
                - ((inverterNomOutputCurrent.getActValue()) * temp_yNorm));
        g2.draw(thermalDataPath);
        // draw max data
        maxDataPath.reset();
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
        g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, new float[]{10, 10}, 0));
        maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY
                - ((inverterMaxOutputCurrent.getActValue()) * temp_yNorm));
        maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm, temp_ZeroPtY
                - ((inverterMaxOutputCurrent.getActValue()) * temp_yNorm));
        g2.draw(maxDataPath);
        // draw points of load data path
        if (dataValue_0.length > 0) {
            loadDataPath.reset();
            if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue()) {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
            } else {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            }
            g2.setStroke(new BasicStroke(1));
            for (int i = 0; i < dataValue_0.length; i++) {
                if (i == 0) {
                    loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                            temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                } else {
                    loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                            temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                }
            }
            g2.draw(loadDataPath);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            // draw operating point (average speed, effective current) with arc
            int temp_WidthArc = 8;
            g2.fillArc((int) (temp_ZeroPtX + (motorAverageOccuredSpeed
                    * temp_xNorm)) - temp_WidthArc / 2,
                    (int) (temp_ZeroPtY - (inverterEffectiveOutputCurrent.getActValue()
                    * temp_yNorm)) - temp_WidthArc / 2,
                    temp_WidthArc, temp_WidthArc, 0, 360);
        }
        // draw legend for load diagram
        int temp_LegendPosX = (int) (temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X);
        int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
        g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + 16);
        // The third legend entry follows the same peak-versus-I_max test as the load path, so its
        // colour and text match the path drawn.
        if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue()) {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
            g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY + 32);
        } else {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 32);
        }
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        g2.drawString("•  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY + 48);
    }

    // method to take over values from database
    @Override
    public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray,
            String[] _compDataValueArray, String _databaseFileName) {
        // set name of database file as datasource
        dataSource.setActValue(_databaseFileName);
        // adaption of nominal values due to taken over data
        for (int i = 0; i < _compDataNameArray.length; i++) {
            // Setting the component name goes through the listener registered in the constructor,
            // which may trigger a bill-of-materials rework.
            if (_compDataNameArray[i].equals(nomDataKeys[0])) {
                drvCompName.setActValue(_compDataValueArray[i]);
            }
            if (_compDataNameArray[i].equals(nomDataKeys[1])) {
                if (!inverterMinInputVoltage.setActValueAsString(_compDataValueArray[i])) {
                    inverterMinInputVoltage.initActValue();
                }
                nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()
                        / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[2])) {
                if (!inverterMaxInputVoltage.setActValueAsString(_compDataValueArray[i])) {
                    inverterMaxInputVoltage.initActValue();
                }
                nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()
                        / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[3])) {
                if (!inverterNomFrequency.setActValueAsString(_compDataValueArray[i])) {
                    inverterNomFrequency.initActValue();
                }
                nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()
                        / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[4])) {
                if (!inverterEfficiency.setActValueAsString(_compDataValueArray[i])) {
                    inverterEfficiency.initActValue();
                }
                nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()
                        / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[5])) {
                if (!inverterNomOutputCurrent.setActValueAsString(_compDataValueArray[i])) {
                    inverterNomOutputCurrent.initActValue();
                }
                nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()
                        / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[6])) {
                if (!inverterMaxOutputCurrent.setActValueAsString(_compDataValueArray[i])) {
                    inverterMaxOutputCurrent.initActValue();
                }
                nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()
                        / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[7])) {
                if (!inverterMaxDurationOverload.setActValueAsString(_compDataValueArray[i])) {
                    inverterMaxDurationOverload.initActValue();
                }
                nomDataValueFields[6].setText(Settings.formatDouble(inverterMaxDurationOverload.getActValue()
                        / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[8])) {
                if (!inverterNomRegenerativePower.setActValueAsString(_compDataValueArray[i])) {
                    inverterNomRegenerativePower.initActValue();
                }
                nomDataValueFields[7].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()
                        / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(nomDataKeys[9])) {
                if (!inverterMaxRegenerativePower.setActValueAsString(_compDataValueArray[i])) {
                    inverterMaxRegenerativePower.initActValue();
                }
                nomDataValueFields[8].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()
                        / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
            }
            // take over of parameter values not shown in nominal data fields
            if (_compDataNameArray[i].equals(nomDataKeys[10])) {
                if (!inverterNomPower.setActValueAsString(_compDataValueArray[i])) {
                    inverterNomPower.initActValue();
                }
            }
            if (_compDataNameArray[i].equals(nomDataKeys[11])) {
                if (!inverterLossConstant_E.setActValueAsString(_compDataValueArray[i])) {
                    inverterLossConstant_E.initActValue();
                }
            }
            if (_compDataNameArray[i].equals(nomDataKeys[12])) {
                if (!inverterLossConstant_F.setActValueAsString(_compDataValueArray[i])) {
                    inverterLossConstant_F.initActValue();
                }
            }
            if (_compDataNameArray[i].equals(nomDataKeys[13])) {
                if (!inverterLossConstant_G.setActValueAsString(_compDataValueArray[i])) {
                    inverterLossConstant_G.initActValue();
                }
            }
            if (_compDataNameArray[i].equals(nomDataKeys[14])) {
                if (!inverterLossConstant_K.setActValueAsString(_compDataValueArray[i])) {
                    inverterLossConstant_K.initActValue();
                }
            }
            if (_compDataNameArray[i].equals(nomDataKeys[15])) {
                if (!inverterLossConstant_L.setActValueAsString(_compDataValueArray[i])) {
                    inverterLossConstant_L.initActValue();
                }
            }
            if (_compDataNameArray[i].equals(nomDataKeys[16])) {
                if (!inverterLossConstant_O.setActValueAsString(_compDataValueArray[i])) {
                    inverterLossConstant_O.initActValue();
                }
            }
        }
    }

    // method to get nominal power of drive component
    @Override
    public double getNomPower() {
        // method returns rated power of inverter
        return (inverterNomPower.getActValue());
    }

    // method to rework state machine of wizard for drive component
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
        boolean temp_WizardFinished = false;
        // The wizard is selected depending on database-availability
        if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
            temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
        } else {
            temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
        }
        return temp_WizardFinished;
    }

    // method implementing state machine for DB-wizard
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
        boolean temp_WizardFinished = false;
        // handling start of wizard
        if (_start) {
            wizardState = 0;
        }
        // handling state-depending action of wizard
        switch (wizardState) {
            case 0: // ask for database file
                if (_start || _next) {
                    //initialize database file in wizard database dialog
                    boolean databaseValid = true;
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    //initialize wizard dialog for database-wizard
                    wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
                    try {
                        //open database file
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
                        _wizardPanel.setFailureMessageBox(e.getMessage());
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    }
                    if (databaseValid) {
                        //read values from database
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
                                + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                        String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                        String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                        String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                        // The U_max and I_b columns are found by matching the header keys against
                        // nomDataKeys[2] and nomDataKeys[5].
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
                        // get index of smallest inverter with satisfying ability
                        int temp_IndexMin_P2 = -1; //start value
                        double temp_Min_P2 = 0.0; //start value
                        double temp_Ability = 0.0; //start value
                        for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
                            String[] temp_Dataset = temp_CompDataValuesArray[i];
                            temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
                            double temp_U_max = Double.parseDouble(temp_Dataset[temp_Index_U_max].replace(",", "."));
                            double temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",", "."));
                            // The first qualifying row seeds the minimum. Because the comparison
                            // is strict, a later row with an equal product does not replace it.
                            if (temp_IndexMin_P2 < 0) {
                                if (temp_Ability > 0) {
                                    temp_IndexMin_P2 = i;
                                    temp_Min_P2 = temp_U_max * temp_I_b;
                                } else {
                                    //no valid inverter found yet
                                }
                            } else {
                                if (temp_Ability > 0) {
                                    if ((temp_U_max * temp_I_b) < temp_Min_P2) {
                                        temp_IndexMin_P2 = i;
                                        temp_Min_P2 = temp_U_max * temp_I_b;
                                    } else {
                                        //no smaller inverter found yet
                                    }
                                } else {
                                    //no valid inverter found yet
                                }
                            }
                        }
                        // On success the row is applied, manual input is switched off and the axis
                        // load cycle is recalculated. The wizard moves to state 1 without
                        // finishing so the result can be reviewed.
                        if (temp_IndexMin_P2 >= 0) {
                            // take values from database
                            takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray,
                                    temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
                            manualInput.setActValue(false); //Mode is set to "calculated"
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
                // Back in state 0 leaves the wizard at once, even right after a selection was made
                // in the same call.
                if (_back) {
                    temp_WizardFinished = true;
                    wizardState = 0;
                }
                break;
            // Next in state 1 finishes and stays in state 1; back finishes and returns to state 0.
            case 1: // Finish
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

    // method implementing state machine for non-DB-wizard
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
        boolean temp_WizardFinished = false;
        // handling start of wizard
        if (_start) {
            wizardState = 0;
        }
        // no wizard steps without database, wizard finishes immediately
        return true;
    }
}
