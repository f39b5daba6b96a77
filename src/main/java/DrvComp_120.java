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
 * This class represents a converter for the DC machine.
 */
public class DrvComp_120 extends DrvComp {

    /* Is used to identify the current type of a DrvComp-Object very fast. */
    private final int TYPE = 120;
    /* Put here the name of the file where the graphic of the converter is saved. */
    private final String DRV_COMP_PICT_NAME = "dc_conv_1AC.png";
    /* Put here the name of the file where the detail graphic of the converter is saved. */
    private final String DRV_COMP_DETAIL_PICT_NAME = "dc_conv_1AC_details.png";
    /* Put here the name of the file where the diagram of the converter is saved. */
    private final String DRV_COMP_DIAGRAM_NAME = "dc_conv_1AC_diagram.png";
    /* Put here the name of the template file for calculation sheet information. */
    private final String TEMPLATE_FILE_NAME = "templ_120.htm";
    /* Put here the name of the default database file. */
    private final String DATABASE_FILE_NAME = "";
    /* Put here the name of the configuration file for the default database. */
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_120.txt";

    /******************************************** NOMINAL DATA ********************************************************/
    /* Here are the names of data and labels for the Parameter-Data-Array. */
    private final String[][] NOM_DATA_NAMES = {{"Max. Eingangsspannung U1_max", "Bemessungsfrequenz f_b",
        "Wirkungsgrad \u03B7", "Bemessungsausgangsstrom Ia_b",
        "Max. Ausgangsstrom Ia_max", "Min. Ausgangsstrom Ia_min", "Bemessungserregerstrom Ie_b"},
        {"Max. input voltage U1_max", "Rated frequency f_b", "Efficiency \u03B7",
        "Rated output current Ia_b", "Max. output current Ia_max", "Min. output current Ia_min",
        "Rated exc. current Ie_b"}};
    /* Here are the units of data and labels for the Parameter-Data-Array. */
    private final String[] NOM_DATA_UNITS = {"V", "Hz", "", "A", "A", "A", "A"};
    /* Here are the display configurations for the Parameter-Data-Array. */
    private final int[] NOM_DATA_DISPLAY_CONFIG = {3, 1, 1, 3, 3, 2, 3};
    /* This object holds the axis names of the chart. */
    private final String[] axisNamesChart = {"n", "I"};

    /* Put here all error text for the load data. */
    private final String[][][] MESSAGE_TABLE_DATA = {
        {{"<html>Stromrichterdaten sind plausibel.<html>", "Nicht erforderlich."},
            {"<html>Stromrichter wird nicht überlastet.<html>", "Nicht erforderlich."},
            {"<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Bemessungsausgangstrom Ia_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Max. Ausgangsstrom Ia_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Bemessungserregerstrom Ie_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Max. zulässige Eingangsspannung U_max ist kleiner als Netzspannung, Stromrichter wird spannungsmäßig überlastet.<html>",
                "<html>Stromrichter mit größerer zulässiger Eingangsspannung wählen, Stromrichter an anderes Netz anschließen.<html>"},
            {"<html>Arbeitspunkt liegt nicht im Nennbereich, Stromrichter wird thermisch überlastet.<html>",
                "<html>Größeren Stromrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
            {"<html>Geforderter Spitzenstrom Ia_max kann nicht aufgebracht werden, Stromrichter wird strommäßig überlastet.<html>",
                "<html>Größeren Stromrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"},
            {"<html>Geforderter Ausgangsstrom Ie kann nicht aufgebracht werden, Stromrichter wird strommäßig überlastet.<html>",
                "<html>Größeren Stromrichter wählen.<html>"}},
        {{"<html>Converter data are feasible.<html>", "Not needed."},
            {"<html>Converter isn't overloaded.<html>", "Not needed."},
            {"<html>Max. input voltage U_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
            {"<html>Rated frequency f_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
            {"<html>Efficiency \u03B7 can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
            {"<html>Rated output current I_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
            {"<html>Max. output current I_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
            {"<html>Rated excitation current Ie_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {"<html>Max. allowed input voltage U_max is smaller than mains voltage, converter will be overloaded by voltage.<html>",
                "<html>Converter with higher allowed max. input voltage has to be selected. Inverter has to be connected to other mains.<html>"
            },
            {"<html>Operational point lies above nominal range, converter will be overloaded by high temperature.<html>",
                "<html>Larger converter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
            {"<html>Needed max output current Ia_max can't be applied, converter will be overloaded by high current.<html>",
                "<html>Larger converter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"
            },
            {"<html>Needed output current Ie can't be applied, converter will be overloaded by high current.<html>",
                "<html>Larger converter has to be selected.<html>"}}};

    /* Put here all specific factors that are needed for calculation of the converter. */
    private final double VOLTAGE_FACTOR = 0.9;

    /* Put here all nominal parameters that are needed for calculation of the converter. */
    private Parameter dc_convMaxInputVoltage = new Parameter("Max. Eingangsspannung U1_max",
        "Max. input voltage U1_max", 250, 0, 1000, "V", SAVE, NO_USE_FOR_OPT);
    private Parameter dc_convNomFrequency = new Parameter("Bemessungsfrequenz f_b", "Rated frequency f_b", 50, 0, 60,
        "Hz", SAVE, NO_USE_FOR_OPT);
    private Parameter dc_convEfficiency = new Parameter("Wirkungsgrad",
        "Efficiency", 1.0, 0.5, 1.0, "", SAVE, NO_USE_FOR_OPT);
    private Parameter dc_convNomArmCurrent = new Parameter("Bemessungsausgangsstrom Ia_b",
        "Rated output current Ia_b", 0, 0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
    private Parameter dc_convMaxArmCurrent = new Parameter("Max. Ausgangsstrom Ia_max",
        "Max. output current Ia_max", 0, 0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
    private Parameter dc_convNomExcCurrent = new Parameter("Bemessungserregerstrom Ie_b",
        "Rated exc. current Ie_b", 0, 0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
    private Parameter dc_convMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U1",
        "Max. input voltage U1", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
    private Parameter dc_convEffectiveArmCurrent = new Parameter("Effektiver Ankerstrom",
        "RMS armature current", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
    private Parameter dc_convMaxOccuredArmCurrent = new Parameter("Max. Ankerstrom Ia_max",
        "Max. armature current Ia_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
    private Parameter dc_convMinOccuredArmCurrent = new Parameter("Min. Ankerstrom Ia_min",
        "Max. armature current Ia_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
    private Parameter dc_convEffectiveExcCurrent = new Parameter("Effektiver Erregerstrom",
        "RMS excitation current", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
    /* This object stores the power that can be delivered by the converter. */
    protected Parameter dc_convNomPower = new Parameter("Bemessungsleistung", "Rated power", 0, 0,
        Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    /* This object stores the average speed that occurs during the load cycle. */
    private double motorAverageOccuredSpeed = 0;
    /* This object stores the maximum speed that occurs during the load cycle. */
    private double motorMaxOccuredSpeed = 0;
    /* This object stores if the converter is overloaded because the maximum armature current is exceeded. */
    protected boolean dc_convOvercurrent = false;

    /* This array shows the diagram unit and description of the firstly transferred data values for calculations
     * and takes over these data values into the own list. (It is used for calculation of data depending on time) */
    protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(120)[0], "Zeit", "s"},
        {Settings.getDrvCompGroupName(120)[1], "Time", "s"}};
    /* This array shows the diagram unit and description of the secondly transferred data values for calculations
     * and takes over these data values into the own list. (It is used for calculation of data depending on time) */
    protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(120)[0], "Drehzahl",
        "1/min"}, {Settings.getDrvCompGroupName(120)[1], "Speed", "1/min"}};
    /* This array shows the diagram unit and description of the thirdly transferred data values for calculations
     * and takes over these data values into the own list. (It is used for calculation of data depending on time) */
    protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(120)[0],
        "Ausgangsstrom Anker", "A"}, {Settings.getDrvCompGroupName(120)[1],
        "Output current armature", "A"}};
    /* This array shows the diagram unit and description of the fourthly transferred data values for calculations
     * and takes over these data values into the own list. (It is used for calculation of data depending on time) */
    protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(120)[0],
        "Ausgangsstrom Erregung",
        "A"}, {Settings.getDrvCompGroupName(120)[1], "Output current excitation", "A"}};
    /* This array shows the diagram unit and description of the fifthly transferred data values for calculations
     * and takes over these data values into the own list. (It is used for calculation of data depending on time) */
    protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(120)[0],
        "Ausgangsleistung",
        "kW"}, {Settings.getDrvCompGroupName(120)[1], "Output power", "kW"}};
    /* This array shows the diagram unit and description of the sixthly calculated data values that are transferred
     * to the left neighbour of the drive component. (It is used for calculation of data depending on time) */
    protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(120)[0],
        "Eingangsstrom", "A"}, {Settings.getDrvCompGroupName(120)[1], "Input current", "A"}};
    /* This array shows the diagram unit and description of the seventhly calculated data values that are transferred
     * to the left neighbour of the drive component. (It is used for calculation of data depending on time) */
    protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(120)[0],
        "Eingangsleistung",
        "kW"}, {Settings.getDrvCompGroupName(120)[1], "Input power", "kW"}};
    /* This object stores data values for internal data storage (inside of drive component). */
    protected double[] dataValue_0;
    protected double[] dataValue_1;
    protected double[] dataValue_2;
    protected double[] dataValue_3;
    protected double[] dataValue_4;
    protected double[] dataValue_5;
    protected double[] dataValue_6;

    /********************************************** WIZARD **********************************************/
    /* Here is the actual state value of the wizard (state machine). */
    private int wizardState = 0;
    /* This variable stores a JTextFieldExtd-Object that is focused on and shall blink. */
    private JTextFieldExtd blinkingValueField;
    /* These arrays store the wizard text. */
    private final String[][] WIZARD_CONFIG_TEXT = {
        {"Wählen Sie eine Datenbankdatei zur Auswahl der Einspeisung aus.",
            "Please choose a database file for selection of infeed."},
        {"Das Programm wählt aus der Datenbank die optimale Einspeisung aus.",
            "The program selects the optimal infeed from database."},
        {"Bitte geben Sie die maximale Eingangsspannung ein.", "Please insert maximum input voltage."},
        {"Bitte geben Sie die Bemessungsfrequenz ein.", "Please insert rated frequency."},
        {"Bitte geben Sie den Wirkungsgrad ein.", "Please insert efficiency."},
        {"Bitte geben Sie den Bemessungsausgangsstrom ein.", "Please insert rated output current."},
        {"Bitte geben Sie den maximalen Ausgangsstrom ein.", "Please insert maximum output current."},
        {"Bitte geben Sie den Bemessungserregerstrom ein.", "Please insert rated excitation current."}};
    private final String[][] WIZARD_FAILURE_TEXT = {
        {"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
            "File was not found.\nCorrective: Please check the file name."},
        {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
            "File name is not valid.\nCorrective: Please check the file name."},
        {
            "Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
            "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
        {
            "Es konnte keine geeignete Einspeisung gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
            "No suitable infeed was found.\nCorrective: Please use if possible a different database or reduce load."}};


    /**
     * Creates an object of the class DrvComp_120 with given project reference,
     * axis reference and language.
     */
    public DrvComp_120(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        super(_project, _axis, _mainDrvComp, _language);

        /* Set all data that are required for initialisation of the drive component. */
        drvCompType.setActValue(TYPE);
        dataNames = NOM_DATA_NAMES;
        dataUnits = NOM_DATA_UNITS;
        dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
        templateFileName = TEMPLATE_FILE_NAME;
        internalDBFileName = DATABASE_FILE_NAME;
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        faultTexts = MESSAGE_TABLE_DATA;
        drvCompPictName = DRV_COMP_PICT_NAME;
        drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
        drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

        /* The parameters are initialized. */
        parameterList.add(dc_convMaxInputVoltage);
        parameterList.add(dc_convNomFrequency);
        parameterList.add(dc_convEfficiency);
        parameterList.add(dc_convNomArmCurrent);
        parameterList.add(dc_convMaxArmCurrent);
        parameterList.add(dc_convNomExcCurrent);
        parameterList.add(dc_convMaxOccuredInputVoltage);
        parameterList.add(dc_convEffectiveArmCurrent);
        parameterList.add(dc_convMaxOccuredArmCurrent);
        parameterList.add(dc_convMinOccuredArmCurrent);
        parameterList.add(dc_convEffectiveExcCurrent);
        parameterList.add(dataSource);
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);
        parameterList.add(dc_convNomPower);

        /* Here is the image for selection of the nominal data. */
        inputDataPict = new ImageIcon();
        inputDataPicLabel = new JLabel(inputDataPict);
        URL temp_URL = getClass().getResource(drvCompDetailPictName);
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

        /* Generate all GUI elements. */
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
        chartGraphicsPanel = new ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);

        initParameterAndGUIText();
        checkOverload();
        reworkValidFaultsArray();
    }

    /***************************************************************************************************************/
    /********************************************** GUI METHODS ****************************************************/
    /***************************************************************************************************************/
    /* This method sets the content of the value fields of the nominal data. */
    @Override
    public void setNomDataValueFields() {
        dataSourceLabel.setText(dataSource.getActText());
        nomDataValueFields[0].setText(Settings.formatDouble(dc_convMaxInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        nomDataValueFields[1].setText(Settings.formatDouble(dc_convNomFrequency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        nomDataValueFields[2].setText(Settings.formatDouble(dc_convEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble(dc_convNomArmCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble(dc_convMaxArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        nomDataValueFields[6].setText(Settings.formatDouble(dc_convNomExcCurrent.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
            language.getActIntValue(), 4));
    }

    /* This method sets the content of the value fields of the load data. */
    @Override
    public void setLoadDataValueFields() {
        loadDataValueFields[0].setText(Settings.formatDouble(dc_convMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        if (dc_convMaxOccuredInputVoltage.getActValue() <= dc_convMaxInputVoltage.getActValue()) {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[1].setText("");
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText(Settings.formatDouble(dc_convEffectiveArmCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        if (dc_convEffectiveArmCurrent.getActValue() <= dc_convNomArmCurrent.getActValue()) {
            loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[4].setText(Settings.formatDouble(dc_convMaxOccuredArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        if (dc_convMaxOccuredArmCurrent.getActValue() <= dc_convMaxArmCurrent.getActValue()) {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[5].setText(Settings.formatDouble(dc_convMinOccuredArmCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        if (Math.abs(dc_convMinOccuredArmCurrent.getActValue()) <= dc_convMaxArmCurrent.getActValue()) {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[6].setText(Settings.formatDouble(dc_convEffectiveExcCurrent.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        if (dc_convEffectiveExcCurrent.getActValue() <= dc_convNomExcCurrent.getActValue()) {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
    }

    /* This method reworks all GUI components of the calculation sheet depending on the 
     * actual data states of the drive component. */
    public void reworkGUI() {

        /* If the wizard is active the buttons will be disabled.*/
        checkButton.setEnabled(Settings.getWizardNotActive());
        databaseButton.setEnabled(Settings.getWizardNotActive());
        inputButton.setEnabled(Settings.getWizardNotActive());

        /* Text fields with nominal data are only enabled if the wizard is not active and only editable in manual input mode. */
        for (int i = 0; i < nomDataValueFields.length; i++) {
            if (nomDataValueFields[i] != null) {
                /* If the blinking shall start the blinkingValueField must be assigned correctly!!! */
                nomDataValueFields[i].setBlinkingEnabled(false);
                nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
                nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
                if (nomDataValueFields[i].isEnabled() && nomDataValueFields[i].isEditable()) {
                    nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                } else {
                    nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
                }
            }
        }
        if (blinkingValueField != null) {
            blinkingValueField.setEnabled(true);
            blinkingValueField.setEditable(true);
            blinkingValueField.setBlinkingEnabled(true);
            blinkingValueField.requestFocus();
        }
    }

    /************************************* COMMUNICATION WITH NEIGHBOURS ********************************************/

    /* This method overrides the corresponding method of the extended class. It sets the set value for minimum 
     * DC voltage that is delivered by the drive component to its left neighbour.
     * The method takes over a double array with the minimum voltage and minimum frequency from the right neighbour 
     * (values calculated from internal data) and replaces the voltage value by a new value calculated by internal data. 
     * Furthermore it returns this double array. */
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {

        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        // Each 100 V of minimum voltage from the neighbour passes on as 90 V, because
        // VOLTAGE_FACTOR is 0.9. The caller's array is changed in place and then returned.
        _minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;

        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        // The frequency slot handed on is always set to 0. The incoming frequency is only kept in
        // minFrequencyFromLeftNeighbour.
        _minVoltageAndFrequencyFromLeftNeighbour[1] = 0;

        return _minVoltageAndFrequencyFromLeftNeighbour;
    }

    /* This method overrides the corresponding method of the extended class. The maximum voltage from the left
     * neighbour is the occurred input voltage; it is handed on unchanged. */
    @Override
    public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
        maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
        dc_convMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        return maxVoltageFromLeftNeighbour;
    }

    /* This method overrides the corresponding method of the extended class.
     * It calculates data for self-calculation of the drive component from internal data that are transferred from the right neighbour.
     * The parameter of this method is a list object with all information about the load at the drive component, but in a cycle frame that has
     * several numbers of values and several attributes.
     * This frame is returned in corresponding form. It contains all data needed for calculation in its pure form (numerical 
     * values in the right order). The ability of the drive component is set. */
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {

        /* The input data values (updated with the minimum action range of the drive component) are stored in the global object. */
        calcDataFromRightNeighbourValuesList = _inputDataValueList;

        numberOfValues_old = numberOfValues_new;
        numberOfValues_new = 0;
        if (calcDataFromRightNeighbourValuesList.size() > 0) {
            // The sample count comes from row 0 (time). Every other row read below must have at
            // least this many entries.
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
        }

        double temp_Time_0 = 0;
        double temp_Time_1 = 0;
        double temp_OutputPower = 0;
        double temp_InputPower = 0;
        double temp_ArmCurrent_0 = 0;
        double temp_ArmCurrent_1 = 0;
        double temp_ExcCurrent_0 = 0;
        double temp_ExcCurrent_1 = 0;
        double temp_InputCurrent = 0;
        double temp_SumQuadArmCurrent = 0;
        double temp_SumQuadExcCurrent = 0;
        double temp_MotorSpeed_0 = 0;
        double temp_MotorSpeed_1 = 0;
        double temp_MotorSumSpeed = 0;

        /* Description of first index:
         *      0:  Time
         *      1:  Motor speed (n)
         *      2:  Armature current (I_a)
         *      3:  Output power (P_out)
         *      4:  Excitation current (I_e)
         */

        dc_convMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        dc_convEffectiveArmCurrent.initActValue();
        dc_convMaxOccuredArmCurrent.initActValue();
        dc_convMinOccuredArmCurrent.initActValue();
        dc_convEffectiveExcCurrent.initActValue();
        motorAverageOccuredSpeed = 0;
        motorMaxOccuredSpeed = 0;

        // Rated power is in kW. For example, 250 V * 0.9 * 40 A / 1000 gives 9 kW. With the
        // default armature current of 0 the result stays 0.
        dc_convNomPower.setActValue(dc_convMaxInputVoltage.getActValue() * VOLTAGE_FACTOR * dc_convNomArmCurrent.getActValue() / 1000);

        // The arrays are reallocated only when the sample count changes or on the first call. If
        // the count is unchanged, the old arrays are overwritten in place, so lists that still
        // hold them see the new values.
        if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
            dataValue_0 = new double[numberOfValues_new];        // time
            dataValue_1 = new double[numberOfValues_new];        // speed
            dataValue_2 = new double[numberOfValues_new];        // armature current
            dataValue_3 = new double[numberOfValues_new];        // excitation current
            dataValue_4 = new double[numberOfValues_new];        // output power
            dataValue_5 = new double[numberOfValues_new];        // input current
            dataValue_6 = new double[numberOfValues_new];        // input power
        }
        for (int i = 0; i < (numberOfValues_new); i++) {
            /* The raw times are taken from data list */
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];                            // time
            temp_Time_0 = temp_Time_1;
            temp_Time_1 = dataValue_0[i];
            /* The actual speed is taken from the data list and stored in array "dataValue_1". */
            /* If speed could be positive or negative an average value (over the time) can't be calculated correctly. Therefore only the absolute speed is considered. */
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];                            // motor speed
            temp_MotorSpeed_0 = temp_MotorSpeed_1;
            temp_MotorSpeed_1 = dataValue_1[i];
            /* The actual armature current is taken from the data list and stored in array "dataValue_2". */
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];                            // current
            temp_ArmCurrent_0 = temp_ArmCurrent_1;
            temp_ArmCurrent_1 = dataValue_2[i];
            /* The actual excitation current is taken from the data list and stored in array "dataValue_3". */
            /* Permanent-excited motors (211, 220) hand on no excitation current: it is 0. */
            dataValue_3[i] = calcDataFromRightNeighbourValuesList.size() > 4 ? calcDataFromRightNeighbourValuesList.get(4)[i] : 0; // exc_current
            temp_ExcCurrent_0 = temp_ExcCurrent_1;
            temp_ExcCurrent_1 = dataValue_3[i];
            /* The actual output power is taken from the data list and stored in array "dataValue_4". */
            dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(3)[i];                            // output power
            temp_OutputPower = dataValue_4[i];
            /* The input power is calculated considering the positive or negative sign of the outpout power (generator or motor operation). */
            if (temp_OutputPower > 0) {
                temp_InputPower = temp_OutputPower / dc_convEfficiency.getActValue();
            } else {
                temp_InputPower = temp_OutputPower * dc_convEfficiency.getActValue();
            }
            dataValue_6[i] = temp_InputPower;                                                           // input power
            /* The input current is calculated (maximum possible) and stored in array "dataValue_5". */
            temp_InputCurrent = temp_InputPower * 1000 / dc_convMaxInputVoltage.getActValue();
            dataValue_5[i] = temp_InputCurrent;
            /* Effective motor armature current is holded. */
            temp_SumQuadArmCurrent = temp_SumQuadArmCurrent + (temp_ArmCurrent_0 + temp_ArmCurrent_1) * (temp_ArmCurrent_0 + temp_ArmCurrent_1) / 4 * (temp_Time_1 - temp_Time_0);
            // The sum is divided by the latest time, which assumes time starts at 0. If the first
            // time is 0, this gives 0/0 = NaN at i=0, but later samples overwrite it.
            dc_convEffectiveArmCurrent.setActValue(Math.sqrt(temp_SumQuadArmCurrent / temp_Time_1));
            /* Maximum occured armature current is holded. */
            if (i == 0) {
                dc_convMaxOccuredArmCurrent.setActValue(temp_ArmCurrent_1);
            } else {
                dc_convMaxOccuredArmCurrent.setActValue(Math.max(dc_convMaxOccuredArmCurrent.getActValue(), temp_ArmCurrent_1));
            }
            /* Minimum occured armature current is holded. */
            if (i == 0) {
                dc_convMinOccuredArmCurrent.setActValue(temp_ArmCurrent_1);
            } else {
                dc_convMinOccuredArmCurrent.setActValue(Math.min(dc_convMinOccuredArmCurrent.getActValue(), temp_ArmCurrent_1));
            }
            /* Effective motor excitation current is holded. */
            temp_SumQuadExcCurrent = temp_SumQuadExcCurrent + (temp_ExcCurrent_0 + temp_ExcCurrent_1) * (temp_ExcCurrent_0 + temp_ExcCurrent_1) / 4 * (temp_Time_1 - temp_Time_0);
            dc_convEffectiveExcCurrent.setActValue(Math.sqrt(temp_SumQuadExcCurrent / temp_Time_1));
            /* Average motor speed. */
            temp_MotorSumSpeed = temp_MotorSumSpeed + Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1) / 2) * (temp_Time_1 - temp_Time_0);
            motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;
            motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
        }
        setLoadDataValueFields();

        /* The "fault-texts" are reworked and the overload is checked. */
        checkOverload();
        reworkValidFaultsArray();

        // Only armature current, excitation current and output power are handed to the chart. Time
        // and speed are not.
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_4);
        if (_transferToChart) {
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }

        // The left neighbour receives three rows in this order: time, input current and input
        // power. Neighbours read these rows by index.
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_5);
        calcDataToLeftNeighbourValuesList.add(dataValue_6);
        return calcDataToLeftNeighbourValuesList;
    }

    /*************************************************** DATA AND CALCULATION METHODS ***************************************************/

    /* This method checks if this drive component is overloaded. */
    @Override
    public void checkOverload() {
        // Both the positive peak and the magnitude of the negative minimum are compared with
        // Ia_max. The comparison is strict, so a peak exactly equal to the rating does not count
        // as overcurrent.
        if ((dc_convMaxArmCurrent.getActValue() < dc_convMaxOccuredArmCurrent.getActValue())
            || (dc_convMaxArmCurrent.getActValue() < Math.abs(dc_convMinOccuredArmCurrent.getActValue()))) {
            dc_convOvercurrent = true;
        } else {
            dc_convOvercurrent = false;
        }
    }

    /* This method reworks the data of the nominal value fields and updates the essential data object. */
    @Override
    public void reworkNomDataValueFields() {

        dc_convMaxInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(dc_convMaxInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        dc_convNomFrequency.setActValue(dataUnitLabels[1].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(dc_convNomFrequency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        dc_convEfficiency.setActValue(dataUnitLabels[2].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(dc_convEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        dc_convNomArmCurrent.setActValue(dataUnitLabels[3].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(dc_convNomArmCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        dc_convMaxArmCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(dc_convMaxArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
            language.getActIntValue(), 4));
        // The maximum current is raised to at least the rated current, and the field is then shown
        // again with the corrected value.
        if (dc_convMaxArmCurrent.getActValue() < dc_convNomArmCurrent.getActValue()) {
            dc_convMaxArmCurrent.setActValue(dc_convNomArmCurrent.getActValue());
            nomDataValueFields[4].setText(Settings.formatDouble(dc_convMaxArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        }
        dc_convNomExcCurrent.setActValue(dataUnitLabels[6].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
        nomDataValueFields[6].setText(Settings.formatDouble(dc_convNomExcCurrent.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
            language.getActIntValue(), 4));
    }

    /* This method reworks the validFaults-boolean-array that represents the characteristic of the data.
     * Furthermore it organizes the user interface and the internal access data at this drive component. */
    @Override
    public boolean[] reworkValidFaultsArray() {

        // Index 0 is "nominal data valid" and index 1 is "not overloaded". Both start true and are
        // cleared by any specific fault at indexes 2 to 11. The array length must match the number
        // of rows in MESSAGE_TABLE_DATA.
        validFaults = new boolean[faultTexts[0].length];

        /* Nominal data must have positive values larger zero. */
        validFaults[0] = true;
        validFaults[1] = true; // must be changed if the converter is overloaded
        /* Maximum input voltage must be positive and finite large. */
        if (dc_convMaxInputVoltage.getActValue() == 0) {
            validFaults[2] = true;
            validFaults[0] = false;
        } else {
            validFaults[2] = false;
        }
        if (dc_convNomFrequency.getActValue() == 0) {
            validFaults[3] = true;
            validFaults[0] = false;
        } else {
            validFaults[3] = false;
        }
        if (dc_convEfficiency.getActValue() == 0) {
            validFaults[4] = true;
            validFaults[0] = false;
        } else {
            validFaults[4] = false;
        }
        if (dc_convNomArmCurrent.getActValue() == 0) {
            validFaults[5] = true;
            validFaults[0] = false;
        } else {
            validFaults[5] = false;
        }
        if (dc_convMaxArmCurrent.getActValue() == 0) {
            validFaults[6] = true;
            validFaults[0] = false;
        } else {
            validFaults[6] = false;
        }
        if (dc_convNomExcCurrent.getActValue() == 0) {
            validFaults[7] = true;
            validFaults[0] = false;
        } else {
            validFaults[7] = false;
        }

        /* The converter maximum input voltage must be larger or equal than the maximum occured input voltage. */
        if (dc_convMaxInputVoltage.getActValue() < dc_convMaxOccuredInputVoltage.getActValue()) {
            validFaults[8] = true;
            validFaults[1] = false;
        } else {
            validFaults[8] = false;
        }
        /* The converter nominal current must be larger or equal than the effective armature current. */
        if (dc_convNomArmCurrent.getActValue() < dc_convEffectiveArmCurrent.getActValue()) {
            validFaults[9] = true;
            validFaults[1] = false;
        } else {
            validFaults[9] = false;
        }
        /* The converter maximum current must be larger or equal than the maximum occured current. */
        if (dc_convOvercurrent) {
            validFaults[10] = true;
            validFaults[1] = false;
        } else {
            validFaults[10] = false;
        }
        /* The converter excitation current must be larger or equal than the effective excitation current. */
        if (dc_convNomExcCurrent.getActValue() < dc_convEffectiveExcCurrent.getActValue()) {
            validFaults[11] = true;
            validFaults[1] = false;
        } else {
            validFaults[11] = false;
        }

        URL temp_URL;
        int temp_ButtonImageNumber;
        if (validFaults[0] && validFaults[1]) {     // no error exists -> green point
            temp_URL = getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber = 0;
        } else {                                    // error is given -> red point
            temp_URL = getClass().getResource("redPoint.png");
            temp_ButtonImageNumber = 1;
        }
        // Components that only stand for a database entry do not change the axis selection button
        // image.
        if (!databaseRepresentative) {
            axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
        }
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

        // Ability is 1 when there is no overload and 0 when overloaded. Invalid nominal data
        // overrides both with -1.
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

    /***************************************************************************************************************/
    /********************************************** CHART METHODS **************************************************/
    /***************************************************************************************************************/
    /* This method draws the load data diagram of the drive component into the chart area. */
    @Override
    protected void drawLoadDiagram(Graphics _g) {

        /*Variables */
        Graphics2D g2 = (Graphics2D) _g;
        double temp_Width = chartArea.getBounds2D().getWidth();
        double temp_Height = chartArea.getBounds2D().getHeight();
        double temp_MinX = chartArea.getBounds2D().getMinX();
        double temp_MaxX = chartArea.getBounds2D().getMaxX();
        double temp_MinY = chartArea.getBounds2D().getMinY();
        double temp_MaxY = chartArea.getBounds2D().getMaxY();
        double temp_ZeroPtX = temp_MinX;
        double temp_ZeroPtY = temp_Height + temp_MinY;

        /* Antialiasing of shapes is switched off. */
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        g2.setColor(Settings.chartDataGridColor);
        g2.setColor(Color.white);

        /* Ticks and axis in x-direction are drawn. */
        g2.setStroke(new BasicStroke(1f));
        // The gridline count is forced to be even. For example, a width of 330 gives 13 lines,
        // which is reduced to 12.
        int temp_GridLines_X = (int) temp_Width / 25;
        if (temp_GridLines_X % 2 != 0) {
            temp_GridLines_X--;
        }
        g2.setColor(Settings.chartDataGridColor);
        g2.setStroke(new BasicStroke(2f));
        for (int i = 0; i <= temp_GridLines_X; i++) {
            g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - 10) / temp_GridLines_X,
                temp_MaxY + 0,
                temp_MinX + i * (temp_Width - 10) / temp_GridLines_X,
                temp_MaxY + 0 + 5));
            if (i == temp_GridLines_X) {
                g2.drawString(axisNamesChart[0],
                    (int) (temp_MinX - 4 + i * (temp_Width - 10) / temp_GridLines_X),
                    (int) temp_MaxY + 12 + 5 + 0);
            }
        }
        g2.draw(new Line2D.Double(temp_MinX,
            temp_MaxY + 0,
            temp_MaxX,
            temp_MaxY + 0));

        /* Ticks and axis in y-direction are drawn. */
        int temp_GridLines_Y = (int) temp_Height / 25;
        if (temp_GridLines_Y % 2 != 0) {
            temp_GridLines_Y--;
        }
        for (int i = 0; i <= temp_GridLines_Y; i++) {
            g2.draw(new Line2D.Double(temp_MinX - 0,
                temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y,
                temp_MinX - 5 - 0,
                temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y));
            if (i == 0) {
                g2.drawString(axisNamesChart[1],
                    (int) (temp_MinX - 25),
                    (int) (temp_MinY + 4 + 10 + i * (temp_Height - 20) / temp_GridLines_Y));
            }
        }
        g2.draw(new Line2D.Double(temp_MinX - 0,
            temp_MinY,
            temp_MinX - 0,
            temp_MaxY));

        double temp_maxSpeed = motorMaxOccuredSpeed;
        double temp_xNorm = 1;
        // A maximum speed of 0 is replaced by 1 to avoid dividing by zero. The horizontal lines
        // then still run across the full width.
        if (temp_maxSpeed != 0) {
            temp_xNorm = (temp_Width - 10) / temp_maxSpeed;
        } else {
            temp_maxSpeed = 1;
            temp_xNorm = (temp_Width - 10) / temp_maxSpeed;
        }
        double temp_maxCurrent = Math.max(dc_convEffectiveArmCurrent.getActValue(),
            Math.max(dc_convNomArmCurrent.getActValue(),
            Math.max(dc_convMaxArmCurrent.getActValue(),
            dc_convMaxOccuredArmCurrent.getActValue())));
        double temp_yNorm = 1;
        if (temp_maxCurrent != 0) {
            temp_yNorm = (temp_Height - 10) / temp_maxCurrent;
        }
        /* Continuous current is drawn. */
        thermalDataPath.reset();
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        thermalDataPath.moveTo(temp_ZeroPtX,
            temp_ZeroPtY - dc_convNomArmCurrent.getActValue() * temp_yNorm);
        thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
            temp_ZeroPtY - dc_convNomArmCurrent.getActValue() * temp_yNorm);
        g2.draw(thermalDataPath);
        /* Maximum current is drawn. */
        maxDataPath.reset();
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
        g2.setStroke(new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f, new float[]{10f, 10f}, 0f));
        maxDataPath.moveTo(temp_ZeroPtX,
            temp_ZeroPtY - dc_convMaxArmCurrent.getActValue() * temp_yNorm);
        maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
            temp_ZeroPtY - dc_convMaxArmCurrent.getActValue() * temp_yNorm);
        g2.draw(maxDataPath);
        /* If load data has not been transferred, there won't be shown a power trace. */
        if ((dataValue_0 != null) && (dataValue_0.length > 0)) {
            /* The load path is drawn. */
            loadDataPath.reset();
            if (dc_convOvercurrent) {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
            } else {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            }
            g2.setStroke(new BasicStroke(1.0f));
            for (int i = 0; i < dataValue_0.length; i++) {
                if (i == 0) {
                    // The absolute speed and current are plotted, so operation in all four
                    // quadrants folds into the first quadrant.
                    loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                        temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                } else {
                    loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                        temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                }
            }
            g2.draw(loadDataPath);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            int temp_WidthArc = 8;
            /* The operation point from root mean square of the current and the average speed is drawn. */
            g2.fillArc((int) (temp_ZeroPtX + motorAverageOccuredSpeed * temp_xNorm) - temp_WidthArc / 2,
                (int) (temp_ZeroPtY - dc_convEffectiveArmCurrent.getActValue() * temp_yNorm) - temp_WidthArc / 2,
                temp_WidthArc,
                temp_WidthArc,
                0,
                360);
        }

        /* The legend is drawn to the chart. */
        int temp_LegendPosX = (int) (temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X);
        int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
        g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0],
            temp_LegendPosX,
            temp_LegendPosY);
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1],
            temp_LegendPosX,
            temp_LegendPosY + 16);
        if (dc_convOvercurrent) {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
            g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4],
                temp_LegendPosX,
                temp_LegendPosY + 32);
        } else {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2],
                temp_LegendPosX,
                temp_LegendPosY + 32);
        }
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5],
            temp_LegendPosX,
            temp_LegendPosY + 48);
    }

    /* This method overrides a corresponding method of the extended class.
     * It backs the nominal (rated) power of the drive component to the outer class. */
    @Override
    public double getNomPower() {
        return dc_convNomPower.getActValue();
    }

    /***************************************************************************************************************/
    /********************************************** WIZARD  METHODS ************************************************/
    /***************************************************************************************************************/
    /* This method overrides the corresponding method of the extended class. It controls the wizard screens depending on
     * the button states. The wizard methods are realized as separate state machines. It checks if the inserted data are ok.
     * The return value of this method signalizes if the wizard has finished its working process (not by cancel). */
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next,
        boolean _back) {

        /* A return value "true" means, that the wizard is not active any more. */
        boolean temp_WizardFinished = false;

        /* If a databse is available the database wizard shall be triggered, otherwise the manual wizard shall be triggered. */
        if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
            temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
        } else {
            temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
        }
        return temp_WizardFinished;
    }

    /* This method manages the overlying machine of the wizard that gets values from a data base. */
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next,
        boolean _back) {

        boolean temp_WizardFinished = false;

        // A start request always resets the state to 0, whatever state was reached before.
        if (_start) {
            wizardState = 0;
        }
        switch (wizardState) {
            case 0:
                if (_start || _next) {
                    boolean databaseValid = true;
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
                    try {
                        /* The file is opened. */
                        wizardDatabaseDialog.openDatabaseFile();
                    } catch (final FileNotFoundException e) {
                        _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } catch (final MalformedURLException e) {
                        _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } catch (final IOException e) {
                        _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } catch (final IllegalArgumentException e) {
                        _wizardPanel.setFailureMessageBox(e.getMessage());
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    }
                    if (databaseValid) {
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

                        /* Values from the file are stored temporarily. */
                        String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                        String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                        String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                        String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                        /* The data key array is passed through to get the correct
                         * index key for P_b.
                         */
                        int temp_Index_P_b = -1;
                        int temp_Index_I_b = -1;
                        // The P_b column is found by matching nomDataKeys[6]. If no key matches,
                        // the index stays -1 and the lookup below throws.
                        for (int i = 0; i < temp_CompDataKeyArray.length; i++) {
                            if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) {
                                temp_Index_P_b = i;
                            }
                        }
                        /* The data set with the minimum power and a positive ability is searched by iterating through the data values array. */
                        int temp_IndexMin_P2 = -1;
                        double temp_Min_P2 = 0;
                        double temp_Ability = 0;
                        for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
                            String[] temp_Dataset = temp_CompDataValuesArray[i];
                            // Column 0 of each dataset holds the ability, written with a decimal
                            // comma or point. Only entries with an ability above 0 are candidates.
                            temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
                            double temp_P_b = Double.parseDouble(temp_Dataset[temp_Index_P_b].replace(",", "."));
                            if (temp_IndexMin_P2 < 0) {
                                if (temp_Ability > 0) {
                                    temp_IndexMin_P2 = i;
                                    temp_Min_P2 = temp_P_b;
                                }
                            } else {
                                if (temp_Ability > 0) {
                                    // Among capable entries, the one with the smallest P_b wins.
                                    // On equal values, the earlier entry is kept.
                                    if (temp_P_b < temp_Min_P2) {
                                        temp_IndexMin_P2 = i;
                                        temp_Min_P2 = temp_P_b;
                                    }
                                }
                            }
                        }
                        if (temp_IndexMin_P2 >= 0) {
                            /* The double array for transfer to the current data array is generated. */
                            takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
                            /* The manual input mode of this drive component is disabled. */
                            manualInput.setActValue(false);
                            // The axis load cycle is recalculated right after the dataset is taken
                            // over, so the new ratings are checked at once.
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
                // Going back from the first screen ends the wizard.
                if (_back) {
                    temp_WizardFinished = true;
                    wizardState = 0;
                }
                break;
            case 1:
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

    /* This method asks the drive component to freeze the GUI etc. */
    @Override
    public void freezeGUI() {
        reworkGUI();
    }

    /* This method asks the drive component to release the GUI etc. */
    @Override
    public void unFreezeGUI() {
        blinkingValueField = null;
        reworkGUI();
    }

    /* This method manages the non-overlying machine of the wizard that let the user input the data set. */
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next,
        boolean _back) {

        boolean temp_WizardFinished = false;

        if (_start) {
            wizardState = 0;
        }
        switch (wizardState) {
            case 0:
                if (_start) {
                    wizardState = 1;
                } else if (_back) {
                    wizardState = 0;
                }
                break;
            case 1:
                // A value of 0 leads to failure state 1001. A negative value matches neither
                // branch, so the state stays unchanged.
                if (_next && (dc_convMaxInputVoltage.getActValue() > 0)) {
                    wizardState = 2;
                } else if (_next && (dc_convMaxInputVoltage.getActValue() == 0)) {
                    wizardState = 1001;
                } else if (_back) {
                    wizardState = 0;
                }
                break;
            case 2:
                if (_next && (dc_convNomFrequency.getActValue() > 0)) {
                    wizardState = 3;
                } else if (_next && (dc_convNomFrequency.getActValue() == 0)) {
                    wizardState = 1002;
                } else if (_back) {
                    wizardState = 1;
                }
                break;
            case 3:
                if (_next && (dc_convEfficiency.getActValue() > 0)) {
                    wizardState = 4;
                } else if (_next && (dc_convEfficiency.getActValue() == 0)) {
                    wizardState = 1003;
                } else if (_back) {
                    wizardState = 2;
                }
                break;
            case 4:
                if (_next && (dc_convNomArmCurrent.getActValue() > 0)) {
                    wizardState = 5;
                } else if (_next && (dc_convNomArmCurrent.getActValue() == 0)) {
                    wizardState = 1004;
                } else if (_back) {
                    wizardState = 3;
                }
                break;
            case 5:
                if (_next && (dc_convMaxArmCurrent.getActValue() > 0)) {
                    wizardState = 6;
                } else if (_next && (dc_convMaxArmCurrent.getActValue() == 0)) {
                    wizardState = 1005;
                } else if (_back) {
                    wizardState = 4;
                }
                break;
            case 6:
                if (_next && (dc_convNomExcCurrent.getActValue() > 0)) {
                    wizardState = 7;
                } else if (_next && (dc_convNomExcCurrent.getActValue() == 0)) {
                    wizardState = 1006;
                } else if (_back) {
                    wizardState = 5;
                }
                break;
            case 7:
                if (_next) {
                    // State 7 is the last state. Pressing next keeps it there, and the second
                    // switch reports the wizard as finished.
                    wizardState = 7;
                } else if (_back) {
                    wizardState = 6;
                }
                break;
            case 1001:
                /* Maximum voltage failure. */
                if (_next && (dc_convMaxInputVoltage.getActValue() > 0)) {
                    wizardState = 2;
                } else if (_next && (dc_convMaxInputVoltage.getActValue() == 0)) {
                    wizardState = 1001;
                } else if (_back) {
                    wizardState = 0;
                }
                break;
            case 1002:
                /* Nominal frequency failure. */
                if (_next && (dc_convNomFrequency.getActValue() > 0)) {
                    wizardState = 3;
                } else if (_next && (dc_convNomFrequency.getActValue() == 0)) {
                    wizardState = 1002;
                } else if (_back) {
                    wizardState = 1;
                }
                break;
            case 1003:
                /* Efficiency failure. */
                if (_next && (dc_convEfficiency.getActValue() > 0)) {
                    wizardState = 4;
                } else if (_next && (dc_convEfficiency.getActValue() == 0)) {
                    wizardState = 1003;
                } else if (_back) {
                    wizardState = 2;
                }
                break;
            case 1004:
                /* Nominal current failure. */
                if (_next && (dc_convNomArmCurrent.getActValue() > 0)) {
                    wizardState = 5;
                } else if (_next && (dc_convNomArmCurrent.getActValue() == 0)) {
                    wizardState = 1004;
                } else if (_back) {
                    wizardState = 3;
                }
                break;
            case 1005:
                /* Maximum current failure. */
                if (_next && (dc_convMaxArmCurrent.getActValue() > 0)) {
                    wizardState = 6;
                } else if (_next && (dc_convMaxArmCurrent.getActValue() == 0)) {
                    wizardState = 1005;
                } else if (_back) {
                    wizardState = 4;
                }
                break;
            case 1006:
                /* Nominal excitation current failure. */
                if (_next && (dc_convNomExcCurrent.getActValue() > 0)) {
                    wizardState = 7;
                } else if (_next && (dc_convNomExcCurrent.getActValue() == 0)) {
                    wizardState = 1006;
                } else if (_back) {
                    wizardState = 5;
                }
                break;
        }
        /* The state machine determines all diagram control elements depending on the actual state. */
        switch (wizardState) {
            case 0:
                /* The wizard is left. */
                reworkWizardComponents(_wizardPanel, "", "", null);
                temp_WizardFinished = true;
                break;
            case 1:
                /* Maximum voltage. */
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                    nomDataValueFields[0]);
                temp_WizardFinished = false;
                break;
            case 2:
                /* Nominal frequency. */
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                    nomDataValueFields[1]);
                temp_WizardFinished = false;
                break;
            case 3:
                /* Efficiency. */
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                    nomDataValueFields[2]);
                temp_WizardFinished = false;
                break;
            case 4:
                /* Nominal current. */
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                    nomDataValueFields[3]);
                temp_WizardFinished = false;
                break;
            case 5:
                /* Maximum current. */
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                    nomDataValueFields[4]);
                temp_WizardFinished = false;
                break;
            case 6:
                /* Nominal excitation current. */
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                    nomDataValueFields[6]);
                temp_WizardFinished = false;
                break;
            case 7:
                /* The last wizard screen. */
                reworkWizardComponents(_wizardPanel, "", "", null);
                temp_WizardFinished = true;
                break;
            /* The following states are the failure-states. */
            case 1001:
                /* Maximum voltage failure. */
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0]);
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                    nomDataValueFields[0]);
                temp_WizardFinished = false;
                break;
            case 1002:
                /* Nominal frequency failure. */
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0]);
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                    nomDataValueFields[1]);
                temp_WizardFinished = false;
                break;
            case 1003:
                /* Efficiency failure. */
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0]);
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                    nomDataValueFields[2]);
                temp_WizardFinished = false;
                break;
            case 1004:
                /* Nominal current failure. */
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0]);
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                    nomDataValueFields[3]);
                temp_WizardFinished = false;
                break;
            case 1005:
                /* Maximum current failure. */
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0]);
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                    nomDataValueFields[4]);
                temp_WizardFinished = false;
                break;
            case 1006:
                /* Nominal excitation current failure. */
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0]);
                reworkWizardComponents(_wizardPanel,
                    drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                    WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                    nomDataValueFields[6]);
                temp_WizardFinished = false;
                break;
        }
        return temp_WizardFinished;
    }

    /* This method reworks the components of the wizard (control objects, etc.) for the calculation sheet and for the wizard panel. */
    private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText,
        JTextFieldExtd _blinkingValueField) {

        /* The wizard panel is reworked. */
        _wizardPanel.setHeadline_1_Text(_headlineText);
        _wizardPanel.setConfigText(_configText);

        /* The control element that shall blink is stored. */
        blinkingValueField = _blinkingValueField;

        /* The GUI of the calculation sheet is reworked. */
        reworkGUI();
    }
}
