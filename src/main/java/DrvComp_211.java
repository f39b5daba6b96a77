/*
 * Models a DC motor as one link in a chain of drive components.
 * getSetMinVoltageAndFrequencyFromLeftNeighbour stores the supply voltage and rebuilds
 * torqueCurves, a speed/torque limit table. getLoadCycleData turns the right neighbour's time,
 * speed, acceleration and torque arrays into motor torque, armature current, input power and
 * over-temperature, and passes them to the left neighbour. checkOverload reads those arrays and
 * torqueCurves to set the overtorque and overspeed flags, which reworkValidFaultsArray turns into
 * fault flags, a green or red image and an ability score. Rated data come from the text fields, a
 * database row, or the wizard.
 */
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
import javax.swing.JTextField;

///////////////////////////////////////////////////////////////////////////////////////
/// Drive component class DrvComp_211: DC motor
///////////////////////////////////////////////////////////////////////////////////////
public class DrvComp_211 extends DrvComp {
	/**
	 * Written into drvCompType in the constructor and used by CheckBoxListener to look up the type
	 * name in Settings.
	 */
	protected final int TYPE = 211;
	
	/**
	 * The constructor loads the detail picture with getClass().getResource, so that name must
	 * resolve relative to this class; the others are handed to inherited fields.
	 */
	protected final String DRV_COMP_PICT_NAME = "gsm_pe.png",
	                         DRV_COMP_DETAILS_PICT_NAME = "gsm_pe_details.png",
	                         DRV_COMP_DIAGRAM_NAME = "gsm_pe_diagram.png",
	                         TEMPLATE_FILE_NAME = "templ_211.htm",
	                         DATABASE_FILE_NAME = "gsm_pe.txt",
	                         DATABASE_CONFIG_FILE_NAME = "configDB_211.txt";
	/**
	 * Axis captions for drawLoadDiagram: index 0 labels the last tick of the speed axis and index
	 * 1 the top of the torque axis.
	 */
	protected final String[] axisNamesChart = {"n", "M1"};
	
// ----------------------------------------------------------------------------
//   Interchangeable data of the drive component
// ----------------------------------------------------------------------------
	protected final String[][]   NOM_DATA_NAMES = {{"Bemessungsspg. Anker Ua_b", "Bemessungsstrom Anker Ia_b", "Ankerwiderstand", "Trägheitsmoment J", "Wirkungsgrad η", "Bemessungsdrehzahl n_b", "Max. Drehzahl n_max", "Min. Drehzahl n_min", "Bemessungsdrehmoment M1_b", "Max. Drehmoment M1_max", "Min. Drehmoment M1_min", "Thermische Zeitkonstante", "Max. Übertemperatur"},
			                                       {"Rated armature voltage Ua_b", "Rated armature current Ia_b", "Armature resistance", "Inertia J", "Efficiency η", "Rated speed n_b", "Max. speed n_max", "Min. speed n_min", "Rated torque M1_b", "Max. torque M1_max", "Min. torque M1_min", "Thermal time constant", "Max. over temperature"}};
	/**
	 * One unit per row of NOM_DATA_NAMES, 13 in all; the constructor builds one UnitLabel per
	 * entry, and its divisor scales that row's text field.
	 */
	protected final String[]     NOM_DATA_UNITS = {"V", "A", "Ohm", "kgm²", "", "1/min", "1/min", "1/min", "Nm", "Nm", "Nm", "min", "K"};
	/**
	 * One entry per data row, in the same order as NOM_DATA_NAMES; the constructor hands it to
	 * dataDisplayConfig.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 1, 1, 1, 3, 3, 2, 3, 3, 2, 1, 3};
	/**
	 * Indexed as [language][fault][message, remedy], and the fault index matches validFaults in
	 * reworkValidFaultsArray: 0 data feasible, 1 not overloaded, 2 to 10 and 14 to 15 zero-value
	 * faults, 12 overtorque, 13 overspeed, 16 over-temperature exceeded.
	 */
	protected final String[][][] MESSAGE_TABLE_DATA = {{{"<html>Motordaten sind plausibel.<html>", "Nicht erforderlich."},
			                                            {"<html>Motor wird nicht überlastet.<html>", "Nicht erforderlich."},
			                                            {"<html>Bemessungsspannung Anker Ua_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Bemessungsstrom Anker Ia_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Ankerwiderstand kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Trägheitsmoment J kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Wirkungsgrad η kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Bemessungsdrehmoment M1_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Max. Drehmoment M1_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
			                                            {"<html>Arbeitspunkt liegt nicht im Nennbereich, Motor wird thermisch überlastet.<html>", "<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, bei Motoren mit Eigenkühlung auf Fremdkühlung umstellen.<html>"},
			                                            {"<html>Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>", "<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"},
			                                            {"<html>Geforderte Spitzendrehzahl kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>", "<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung verringern.<html>"},
			                                            {"<html>Thermische Zeitkonstante kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
			                                            {"<html>Max. Übertemperatur kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
			                                            {"<html>Max. Übertemperatur wird überschritten, Motor wird thermisch überlastet.<html>", "Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."}},
			                                           {{"<html>Motor data are feasible.<html>", "Not needed."},
			                                               {"<html>Motor isn't overloaded.<html>", "Not needed."},
			                                               {"<html>Rated armature voltage Ua_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Rated armature current Ia_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Armature resistance can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Efficiency η can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Rated speed n_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Max. speed n_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Rated torque M1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Max. torque M1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Operational point lies above nominal range, motor will be overloaded by high temperature.<html>", "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
			                                               {"<html>Needed max. torque can't be applied, motor will be overloaded mechanically.<html>", "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"},
			                                               {"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>", "<html>Larger motor has to be selected. Motion function of load has to be adapted. Gear factor has to be decreased.<html>"},
			                                               {"<html>Thermal time constant can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Max. over temperature can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
			                                               {"<html>Max. over temperature is exceeded, motor will be overloaded by high temperature.<html>", "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. <html>"}}};
	/**
	 * Column keys of a database row. Index 0 is the name, and 1 to 11 feed the rated parameters in
	 * takeOverDataset. There are 12 keys but 13 field rows, so from "n_max" on the key index and
	 * the field index differ: key 7 fills field 6 and key 10 fills field 11.
	 */
	protected static String[] NOM_DATA_KEYS  = {"Type_211",    "Ua_b",   "Ia_b",      "Ra",     "J",   "Eff",      "n_b",  "n_max",   "M1_b",   "M1_max",     "Ttherm",           "T_max"};
	/**
	 * Sort columns for database proposals: rated torque first, then inertia; the constructor
	 * copies them into sortItem_1 and sortItem_2.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = {"M1_b", "J"};
    /**
     * Java fills a new int array with zeros, so both sort orders handed to sortOrder_1 and
     * sortOrder_2 are 0.
     */
    protected int[] PROPOSAL_DATA_ORDER = new int[2];
	/**
	 * The eleven values from motorNomArmVoltage to motorThermTimeConstant are rated data that the
	 * user, a database row or the wizard fills in, and they are flagged SAVE and NO_USE_FOR_OPT.
	 * Those from motorAverageOccuredSpeed on are results that getLoadCycleData writes, and they
	 * are flagged NO_SAVE and USE_FOR_OPT. The signed speed and torque results accept values down
	 * to -Double.MAX_VALUE.
	 */
	protected Parameter motorNomArmVoltage = new Parameter("Bemessungsspannung Anker Ua_b", "Nominal armature voltage Ua_b", 0.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT),
	                    motorNomArmCurrent = new Parameter("Bemessungsstrom Anker Ia_b", "Nominal armature current Ia_b", 0.0, 0.0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT),
	                    motorArmResistance = new Parameter("Ankerwiderstand", "Armature resistancea", 0.0, 0.0, Double.MAX_VALUE, "Ohm", SAVE, NO_USE_FOR_OPT),
	                    motorInertia = new Parameter("Trägheitsmoment J", "Inertia J", 0.0, 0.0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT),
	                    motorEfficiency = new Parameter("Wirkungsgrad", "Efficiency", 1.0, 0.0, 1.0, "", SAVE, NO_USE_FOR_OPT),
	                    motorNomSpeed = new Parameter("Bemessungsdrehzahl n_b", "Nominal speed n_b", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT),
	                    motorMaxSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT),
				        motorNomTorque = new Parameter("Bemessungsdrehmoment M1_b", "Nominal torque M1_b", 0.0, 0.0, 10000.0, "Nm", SAVE, NO_USE_FOR_OPT),
				        motorMaxTorque = new Parameter("Max. Drehmoment M1_max", "Max. torque M1_max", 0.0, 0.0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT),
				        motorMaxOverTemp = new Parameter("Max. Übertemperatur", "Max. over temperature", 0.0, 0.0, Double.MAX_VALUE, "K", SAVE, NO_USE_FOR_OPT),
				        motorThermTimeConstant = new Parameter("Thermische Zeitkonstante", "Thermal time constant", 0.0, 0.0, Double.MAX_VALUE, "min", SAVE, NO_USE_FOR_OPT),
				        motorAverageOccuredSpeed = new Parameter("Mittlere abs. Drehzahl", "Average abs. speed", 0.0, - Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT),
				        motorMaxOccuredSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0.0, - Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT),
				        motorMinOccuredSpeed = new Parameter("Min. Drehzahl n_min", "Min. speed n_min", 0.0, - Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT),
				        motorAverageOccuredTorque = new Parameter("Mittleres abs. Drehmoment", "Average abs. torque", 0.0, - Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT),
				        motorMaxOccuredTorque = new Parameter("Max. Drehmoment M1_max", "Max. torque M1_max", 0.0, - Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT),
				        motorMinOccuredTorque = new Parameter("Min. Drehmoment M1_min", "Min. torque M1_min", 0.0, - Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT),
				        motorMaxOccuredOverTemp = new Parameter("Max. Übertemperatur", "Max. over temperature", 0.0, 0.0, Double.MAX_VALUE, "K", NO_SAVE, USE_FOR_OPT),
				        motorNomPower = new Parameter("Bemessungsleistung", "Rated power", 0.0, 0.0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    /**
     * Set by checkOverload and read by reworkValidFaultsArray (faults 12 and 13) and by
     * drawLoadDiagram to pick the load curve colour and legend text.
     */
    protected boolean mechOvertorque = false,
                      mechOverspeed = false;
    /**
     * Both are 0 until calcTorqueDiagrams first runs. getLoadCycleData divides by motorConstant_4
     * only when it is positive.
     */
    protected double motorConstant_3,  // Back-EMF constant
                     motorConstant_4;  // Torque constant
    /**
     * Created in the constructor. When it fires, it refreshes the name, reparses the rated fields
     * and recalculates the whole axis.
     */
    protected ActionListener checkBoxListener;
    /**
     * Each entry is indexed [language][group name, quantity, unit]. getLoadCycleData sends only
     * entries 1 to 6 and 9 to the chart, in the same order as the value arrays it adds.
     */
    protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(211)[0], "Zeit", "s"}, {Settings.getDrvCompGroupName(211)[1], "Time", "s"}},
                               CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(211)[0], "Ausgangsposition", "rad"}, {Settings.getDrvCompGroupName(211)[1], "Output position", "rad"}},
                               CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(211)[0], "Ausgangsdrehzahl", "1/min"}, {Settings.getDrvCompGroupName(211)[1], "Output speed", "1/min"}},
                               CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(211)[0], "Ausgangsbeschleunigung", "rad/s²"}, {Settings.getDrvCompGroupName(211)[1], "Output acceleration", "rad/s²"}},
                               CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(211)[0], "Ausgangsdrehmoment", "Nm"}, {Settings.getDrvCompGroupName(211)[1], "Output torque", "Nm"}},
                               CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(211)[0], "Ausgangsleistung", "kW"}, {Settings.getDrvCompGroupName(211)[1], "Output power", "kW"}},
                               CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(211)[0], "Drehmoment", "Nm"}, {Settings.getDrvCompGroupName(211)[1], "Torque", "Nm"}},
                               CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(211)[0], "Eingangsstrom", "A"}, {Settings.getDrvCompGroupName(211)[1], "Input current", "A"}},
                               CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(211)[0], "Eingangsleistung", "kW"}, {Settings.getDrvCompGroupName(211)[1], "Input power", "kW"}},
                               CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(211)[0], "Übertemperatur", "K"}, {Settings.getDrvCompGroupName(211)[1], "Over temperature", "K"}};
    /**
     * Result arrays, one value per sample. They are added by reference to the chart and
     * left-neighbour lists, so a later getLoadCycleData with the same sample count overwrites in
     * place the values those lists hold.
     */
    protected double[] dataValue_0,
                       dataValue_1,
                       dataValue_2,
                       dataValue_3,
                       dataValue_4,
                       dataValue_5,
                       dataValue_6,
                       dataValue_7,
                       dataValue_8,
                       dataValue_9;
    /**
     * Wires the class constants into the inherited fields, registers the parameters, builds one
     * label, unit label, editable field and read-only load field per data row, and finally
     * evaluates the faults.
     */
    public DrvComp_211(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        super(_project, _axis, _mainDrvComp, _language);

        // Must come before the Settings lookups below, which read the type back from drvCompType.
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
        // Sets the database proposal sort to rated torque, then inertia, each with the order value
        // from PROPOSAL_DATA_ORDER.
        sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

        // The group and type names are picked from Settings arrays by the current language index.
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

        // isEqual compares parameterList entries by position, so inserting or reordering these add
        // calls changes which values it compares.
        parameterList.add(motorNomArmVoltage);
        parameterList.add(motorNomArmCurrent);
        parameterList.add(motorArmResistance);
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

        // Only creates the listener; nothing in this constructor attaches it to a component.
        checkBoxListener = new CheckBoxListener();

        // The label wraps the icon before the image is set; the image is then fetched through
        // Toolkit from the class resource named by drvCompDetailPictName.
        inputDataPict = new ImageIcon();
        inputDataPicLabel = new JLabel(inputDataPict);
        URL temp_URL = getClass().getResource(drvCompDetailPictName);
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

        // All per-row arrays are sized by the number of names in the first language, 13, matching
        // the 13 units and display entries.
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
            // The rated fields are editable and report both Enter and focus events to the
            // inherited valueFieldListener.
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
            wizardEnabledNomDataFields[i] = false;
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            // The load fields are read-only; only setLoadDataValueFields writes them.
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
        }
        // Fills both columns from the current parameter values, so the fields show numbers before
        // any load cycle is calculated.
        setNomDataValueFields();
        setLoadDataValueFields();

        // A null layout means any child placed on this panel needs explicit bounds.
        chartGraphicsPanel = new ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);

        // reworkValidFaultsArray comes last because it reads the parameters and sets
        // checkButtonImage. While the rated values are still 0, their zero faults are raised,
        // validFaults[0] is false, and the component starts with the red point and ability -1.0.
        initParameterAndGUIText();
        reworkValidFaultsArray();
    }

// ----------------------------------------------------------------------------
//   Transfer values to nominal data text fields
// ----------------------------------------------------------------------------
    @Override
    public void setNomDataValueFields() {
        // Each rated field shows its SI parameter divided by the active divisor of its unit label.
        // For example, 24000 with a divisor of 1000 is shown as 24.
        dataSourceLabel.setText(dataSource.getActText());
        nomDataValueFields[0].setText(Settings.formatDouble(motorNomArmVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[1].setText(Settings.formatDouble(motorNomArmCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[2].setText(Settings.formatDouble(motorArmResistance.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[3].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[4].setText(Settings.formatDouble(motorEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
        // Row 7 (minimum speed) and row 10 (minimum torque) have no rated parameter, so this
        // method writes 0 into them.
        nomDataValueFields[7].setText(Settings.formatDouble(0.0,language.getActIntValue(),4));
        nomDataValueFields[8].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[9].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[10].setText(Settings.formatDouble(0.0,language.getActIntValue(),4));
        nomDataValueFields[11].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[12].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
    }

// ----------------------------------------------------------------------------
//   Transfer values to load data text fields
// ----------------------------------------------------------------------------
    @Override
    public void setLoadDataValueFields() {
        // Voltage, current, resistance, inertia and efficiency have no load value, so their load
        // fields are cleared.
        loadDataValueFields[0].setText("");
        loadDataValueFields[1].setText("");
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        loadDataValueFields[4].setText("");
        loadDataValueFields[5].setText(Settings.formatDouble(motorAverageOccuredSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
        loadDataValueFields[6].setText(Settings.formatDouble(motorMaxOccuredSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
        // Green when the highest speed in the cycle is within the rated maximum, red otherwise.
        if(motorMaxOccuredSpeed.getActValue()<=motorMaxSpeed.getActValue()) loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
        loadDataValueFields[7].setText(Settings.formatDouble(motorMinOccuredSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
        // The minimum speed may be negative, so its magnitude is tested. For example, -3200
        // against a maximum of 3000 turns red.
        if(Math.abs(motorMinOccuredSpeed.getActValue())<=motorMaxSpeed.getActValue()) loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
        loadDataValueFields[8].setText(Settings.formatDouble(motorAverageOccuredTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
        loadDataValueFields[9].setText(Settings.formatDouble(motorMaxOccuredTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
        if(motorMaxOccuredTorque.getActValue()<=motorMaxTorque.getActValue()) loadDataValueFields[9].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else loadDataValueFields[9].setForeground(Settings.LOAD_DATA_RED_COLOR);
        loadDataValueFields[10].setText(Settings.formatDouble(motorMinOccuredTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
        // Same magnitude test for the minimum torque, so a large braking torque also shows red.
        if(Math.abs(motorMinOccuredTorque.getActValue())<=motorMaxTorque.getActValue()) loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
        // The thermal time constant has no load counterpart, so its load field stays empty.
        loadDataValueFields[11].setText("");
        loadDataValueFields[12].setText(Settings.formatDouble(motorMaxOccuredOverTemp.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
        // Compares the highest over-temperature from the last thermal pass with the allowed
        // maximum.
        if(motorMaxOccuredOverTemp.getActValue()<=motorMaxOverTemp.getActValue()) loadDataValueFields[12].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else loadDataValueFields[12].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }

// ----------------------------------------------------------------------------
//   Initialization of DC machine calculation
// ----------------------------------------------------------------------------
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
        // Stores the voltage and frequency and zeroes both entries in the caller's array. The same
        // array object is returned, so the caller sees 0.0 in both places.
        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        _minVoltageAndFrequencyFromLeftNeighbour[0] = 0.0;
        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
        // The torque limits depend on the supply voltage just stored, so the table is rebuilt
        // here.
        calcTorqueDiagrams();
        return _minVoltageAndFrequencyFromLeftNeighbour;
    }

// ----------------------------------------------------------------------------
//   Calculation of DC machine operation
// ----------------------------------------------------------------------------
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList,boolean _transferToChart) {
        // Inputs by index: 0 time, 1 position, 2 speed, 3 acceleration, 4 torque, 5 power. All
        // arrays are read with the length of the first one.
        calcDataFromRightNeighbourValuesList = _inputDataValueList;
        // Keeping the previous count lets the arrays below be reused when the sample count is
        // unchanged.
        numberOfValues_old = numberOfValues_new;
        numberOfValues_new = 0;
        // An empty list leaves the count at 0, so both loops and the thermal block are skipped.
        if(calcDataFromRightNeighbourValuesList.size()>0) numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
        // The names ending in _0 hold the previous sample and those ending in _1 hold the current
        // one. Each step shifts _1 into _0 before reading the new value.
        double temp_Time_0 = 0.0,        // Get data for comfortable calculations and readings
               temp_Time_1 = 0.0,
               temp_OutputSpeed_0 = 0.0,
               temp_OutputSpeed_1 = 0.0,
               temp_OutputTorque = 0.0,
               temp_MotorTorque_0 = 0.0,
               temp_MotorTorque_1 = 0.0,
               temp_OutputAcc = 0.0,
               temp_SumSpeed = 0.0,
               temp_SumQuadArmCurrent = 0.0,
               temp_QuadEffArmCurrent = 0.0,
               temp_SumTorque = 0.0,
               temp_ArmCurrent_0 = 0.0,
               temp_ArmCurrent_1 = 0.0,
               temp_OverTemperature_0 = 0.0,
               temp_OverTemperature_1 = 0.0;
        // Results are reset before each run so that the minimum and maximum are not carried over
        // from an earlier cycle.
        motorMaxOccuredSpeed.initActValue();  // Initialization of maximum moved and calculated parameters
        motorMinOccuredSpeed.initActValue();
        motorAverageOccuredSpeed.initActValue();
        motorMaxOccuredTorque.initActValue();
        motorMinOccuredTorque.initActValue();
        motorAverageOccuredTorque.initActValue();
        // M times n, converted to rad/s and kW. For example, 10 Nm at 3000 1/min gives
        // 10*3000/60*2π/1000 ≈ 3.14 kW.
        motorNomPower.setActValue(motorNomTorque.getActValue()*motorNomSpeed.getActValue()/60.0*2.0*Math.PI/1000.0);  // Rated power for axis calculations and display
        // Arrays are reallocated on the first call or when the sample count changes; otherwise
        // they are overwritten in place.
        if(numberOfValues_new!=numberOfValues_old||dataValue_0==null) {  // Prepare array size for all calculations at once
            dataValue_0 = new double[numberOfValues_new];  // Time
            dataValue_1 = new double[numberOfValues_new];  // Output position
            dataValue_2 = new double[numberOfValues_new];  // Output speed
            dataValue_3 = new double[numberOfValues_new];  // Output acceleration
            dataValue_4 = new double[numberOfValues_new];  // Output torque
            dataValue_5 = new double[numberOfValues_new];  // Output power
            dataValue_6 = new double[numberOfValues_new];  // Motor torque
            dataValue_7 = new double[numberOfValues_new];  // Input current
            dataValue_8 = new double[numberOfValues_new];  // Input power
            dataValue_9 = new double[numberOfValues_new];  // Over temperature
        }
        for(int i=0;i<numberOfValues_new;i++) {  // Calculation of DC machine data
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];  // Copy time and position from right
            temp_Time_0 = temp_Time_1;
            temp_Time_1 = dataValue_0[i];
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];  // Copy speed from right
            temp_OutputSpeed_0 = temp_OutputSpeed_1;
            temp_OutputSpeed_1 = dataValue_2[i];
            dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
            temp_OutputAcc = dataValue_3[i];
            dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
            temp_OutputTorque = dataValue_4[i];
            dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];  // Copy output power from right
            temp_MotorTorque_0 = temp_MotorTorque_1;
            // Motor torque is the load torque plus the motor inertia times the output
            // acceleration. For example, J = 0.01 kgm², α = 100 rad/s² and 5 Nm of load give 6 Nm.
            temp_MotorTorque_1 = motorInertia.getActValue()*temp_OutputAcc+temp_OutputTorque;  // Calculate motor torque
            dataValue_6[i] = temp_MotorTorque_1;
            temp_ArmCurrent_0 = temp_ArmCurrent_1;
            // Current is the torque divided by the torque constant from calcTorqueDiagrams, for
            // example 6 Nm / 1.2 Nm/A = 5 A. While the constant is not positive, the current is 0.
            if(motorConstant_4>0.0) temp_ArmCurrent_1 = temp_MotorTorque_1/motorConstant_4;  // Calculate armature current
            else temp_ArmCurrent_1 = 0.0;
            dataValue_7[i] = temp_ArmCurrent_1;
            dataValue_8[i] = temp_MotorTorque_1 * temp_OutputSpeed_1 *2.0*Math.PI/60.0/1000.0; // Calculate input power
            // The sign of speed times load torque picks the case. A zero product gives 0 kW. The
            // same sign (motoring) divides the load torque by the efficiency, and opposite signs
            // (braking) multiply by it, while the inertia term stays unscaled. For example, 5 Nm
            // at 3000 1/min with η = 0.9 and no acceleration gives 5/0.9*314.16/1000 ≈ 1.75 kW,
            // and -5 Nm gives ≈ -1.41 kW.
            if(temp_OutputSpeed_1*temp_OutputTorque==0.0) dataValue_8[i] = 0.0;
            else if(temp_OutputSpeed_1*temp_OutputTorque>0.0) dataValue_8[i] = (motorInertia.getActValue()*temp_OutputAcc+temp_OutputTorque/motorEfficiency.getActValue()) * temp_OutputSpeed_1 *2.0*Math.PI/60.0/1000.0;
            else dataValue_8[i] = (motorInertia.getActValue()*temp_OutputAcc+temp_OutputTorque*motorEfficiency.getActValue()) * temp_OutputSpeed_1 *2.0*Math.PI/60.0/1000.0;
            // The first sample only starts the sums, because averages need a time step.
            if(i==0) {
                temp_SumSpeed = 0.0;
                motorAverageOccuredSpeed.setActValue(0.0);
            }else {
                // Trapezoid rule on |speed| divided by the current sample's absolute time, which
                // equals the elapsed time only when the cycle starts at 0. For example, times 0,
                // 1, 2 s with speeds 0, 100, 100 give (50+100)/2 = 75 1/min.
                temp_SumSpeed += ((Math.abs((temp_OutputSpeed_0+temp_OutputSpeed_1)/2.0))*(temp_Time_1-temp_Time_0));
                motorAverageOccuredSpeed.setActValue(temp_SumSpeed/temp_Time_1);
            }
            // The extremes are seeded with the first sample and then widened, and they keep their
            // sign.
            if(i==0) motorMaxOccuredSpeed.setActValue(temp_OutputSpeed_1);
            else motorMaxOccuredSpeed.setActValue(Math.max(motorMaxOccuredSpeed.getActValue(),temp_OutputSpeed_1));
            if(i==0) motorMinOccuredSpeed.setActValue(temp_OutputSpeed_1);
            else motorMinOccuredSpeed.setActValue(Math.min(motorMinOccuredSpeed.getActValue(),temp_OutputSpeed_1));
            if(i==0) {
                temp_SumQuadArmCurrent = 0.0;
                temp_QuadEffArmCurrent = 0.0;
            }else {
                // Accumulates the square of the mid-step current times the step. For example, 10 A
                // and 20 A over 1 s add 15² = 225 A²s, and dividing by time gives the mean square.
                temp_SumQuadArmCurrent += (((temp_ArmCurrent_0+temp_ArmCurrent_1)*(temp_ArmCurrent_0+temp_ArmCurrent_1)/4.0)*(temp_Time_1-temp_Time_0));
                temp_QuadEffArmCurrent = temp_SumQuadArmCurrent/temp_Time_1;
            }
            if(i==0) {
                temp_SumTorque = 0.0;
                motorAverageOccuredTorque.setActValue(0.0);
            }else {
                // The average torque uses the same trapezoid rule on the magnitude of the stored
                // motor torque, again divided by the absolute time.
                temp_SumTorque += ((Math.abs((dataValue_6[i-1]+dataValue_6[i])/2.0))*(temp_Time_1-temp_Time_0));
                motorAverageOccuredTorque.setActValue(temp_SumTorque/temp_Time_1);
            }
            // The signed torque extremes feed checkOverload and the red/green colouring of the
            // load fields.
            if(i==0) motorMaxOccuredTorque.setActValue(dataValue_6[i]);
            else motorMaxOccuredTorque.setActValue(Math.max(motorMaxOccuredTorque.getActValue(),dataValue_6[i]));
            if(i==0) motorMinOccuredTorque.setActValue(dataValue_6[i]);
            else motorMinOccuredTorque.setActValue(Math.min(motorMinOccuredTorque.getActValue(),dataValue_6[i]));
        }
        // The thermal model needs at least one sample and the torqueCurves table built by
        // calcTorqueDiagrams.
        if(numberOfValues_new>0) {  // Calculation of over temperature for thermal calculations
            // The start value is the steady temperature of the average torque: (M_avg/M1_b)² times
            // the maximum over-temperature. For example, 5 Nm against 10 Nm and 100 K gives 25 K.
            temp_OverTemperature_1 = ((motorAverageOccuredTorque.getActValue()*motorAverageOccuredTorque.getActValue())/(motorNomTorque.getActValue()*motorNomTorque.getActValue()))*motorMaxOverTemp.getActValue();  // Start value from average torque
            double temp_TimeRelation = 0.0;
            // Caps the thermal passes at 10.
            int temp_NumberLoops = 10,
                temp_CountLoop = temp_NumberLoops;
            double temp_ThermalTorque = 0.0,
                   temp_AbsSpeed = 0.0,
                   temp_OverTemperature_Start = 0.0,
                   temp_OverTemperature_End = 0.0,
                   temp_OverTemperature_Estimated = 0.0;
            // Repeats while the last and first samples of the pass differ by more than 0.1 K and
            // passes remain. At least two passes always run, and at most ten, because the counter
            // drops by one per pass.
            do {  // Repeat the load cycle until the over temperature converges
                // Reset each pass, so the reported maximum comes from the final, most settled
                // pass.
                motorMaxOccuredOverTemp.initActValue();
                // The temperature carried into this pass, used below to measure how far the pass
                // drifted.
                temp_OverTemperature_Start = temp_OverTemperature_1;
                for(int i=0;i<numberOfValues_new;i++) {
                    temp_ThermalTorque = 0.0;
                    // Only the magnitude is used for the table lookup, because the table covers 0
                    // to n_max.
                    temp_AbsSpeed = Math.abs(dataValue_2[i]);
                    // Over temperature as first-order lag of the squared ratio of motor torque to thermal torque at the actual speed
                    if(i==0) dataValue_9[i] = temp_OverTemperature_1;
                    if(i>0) {
                        // At or beyond the last table speed (n_max), the last thermal torque of
                        // the table is used.
                        if(temp_AbsSpeed >= torqueCurves[torqueCurves.length-1][0]) temp_ThermalTorque = torqueCurves[torqueCurves.length-1][1];  // Speed beyond the characteristic: last thermal torque value
                        else { // Linear interpolation between torque data point borders during thermal loading
                            // The loop does not stop at the first match, so a speed exactly on a
                            // table point takes the later segment, which gives the same value. For
                            // example, with points at 0 and 157.89 1/min holding 10 and 8 Nm, 100
                            // 1/min gives 10 - 2/157.89*100 ≈ 8.73 Nm.
                            for(int j=1;j<torqueCurves.length;j++) {
                                if(temp_AbsSpeed >= torqueCurves[j-1][0] && temp_AbsSpeed <= torqueCurves[j][0]) {
                                    temp_ThermalTorque = torqueCurves[j-1][1]+(torqueCurves[j][1]-torqueCurves[j-1][1])/(torqueCurves[j][0]-torqueCurves[j-1][0])*(temp_AbsSpeed-torqueCurves[j-1][0]);
                                }
                            }
                        }
                        temp_OverTemperature_0 = temp_OverTemperature_1;
                        // The ratio of the time constant, converted from minutes to seconds, to
                        // the step. For example, 30 min and a 0.01 s step give 1800/0.01 = 180000.
                        temp_TimeRelation = (motorThermTimeConstant.getActValue()*60.0)/(dataValue_0[i]-dataValue_0[i-1]);
                        // Implicit step of a first-order lag towards the steady value (M/M_th)² ·
                        // ΔT_max: T1 = (steady + a·T0)/(1 + a). For example, M = M_th, 100 K, a =
                        // 9 and T0 = 0 give 10 K.
                        temp_OverTemperature_1 = (((dataValue_6[i]*dataValue_6[i])/(temp_ThermalTorque*temp_ThermalTorque)*motorMaxOverTemp.getActValue())+temp_TimeRelation*temp_OverTemperature_0)/(1.0+temp_TimeRelation);
                        dataValue_9[i] = temp_OverTemperature_1;
                    } // end of if(i>0)
                    // The first sample's carried value also counts towards the maximum.
                    motorMaxOccuredOverTemp.setActValue(Math.max(motorMaxOccuredOverTemp.getActValue(),temp_OverTemperature_1));
                } // end of for-loop over all values
                // After the first pass the end temperature is extrapolated with the thermal time constant to speed up convergence
                temp_CountLoop--;
                // The end of the pass is compared with its start to estimate the drift per second
                // over the cycle length temp_Time_1.
                temp_OverTemperature_End = temp_OverTemperature_1;
                // Extrapolates that drift over one time constant. For example, a pass from 25 K to
                // 25.5 K over 60 s with τ = 10 min gives 25.5 + 0.5/60*600 = 30.5 K.
                temp_OverTemperature_Estimated = temp_OverTemperature_End+(((temp_OverTemperature_End-temp_OverTemperature_Start)/temp_Time_1))*motorThermTimeConstant.getActValue()*60.0;
                // Only after the first pass does the estimate replace the carried temperature;
                // later passes just iterate from the end value.
                if(temp_NumberLoops-temp_CountLoop==1) temp_OverTemperature_1 = temp_OverTemperature_Estimated;
            }while((Math.abs(dataValue_9[numberOfValues_new-1]-dataValue_9[0])>0.1&&temp_CountLoop>0)||(temp_NumberLoops-temp_CountLoop)<2);
        }
        // Attributes and values are added in matching order, so the chart pairs entry k of one
        // list with entry k of the other.
        calculatedDataAttributesList.clear();  // Transfer data to chart panel - comfortable manner to transfer arrays of calculated data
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
        // When chart transfer is off, the lists are still refilled so callers can read them.
        if(_transferToChart) {
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }
        // The left neighbour receives time, speed, armature current and input power, in that
        // order.
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_2);
        calcDataToLeftNeighbourValuesList.add(dataValue_7);
        calcDataToLeftNeighbourValuesList.add(dataValue_8);
        return calcDataToLeftNeighbourValuesList;
    }

// ----------------------------------------------------------------------------
//   Check mechanical overload with respect of torque and speed (not thermal)
// ----------------------------------------------------------------------------
    @Override
    public void checkOverload() {
        // Overtorque when the larger torque magnitude exceeds M1_max. For example, a minimum of
        // -25 Nm against 20 Nm counts.
        if(Math.max(Math.abs(motorMaxOccuredTorque.getActValue()),Math.abs(motorMinOccuredTorque.getActValue()))>motorMaxTorque.getActValue()) mechOvertorque = true;
        else mechOvertorque = false;
        // The same magnitude test for speed against n_max.
        if(Math.max(Math.abs(motorMaxOccuredSpeed.getActValue()),Math.abs(motorMinOccuredSpeed.getActValue()))>motorMaxSpeed.getActValue()) mechOverspeed = true;
        else mechOverspeed = false;
        // Before the first load cycle dataValue_0 is null, and the catch then leaves only the two
        // flags set above.
        try {
            if(dataValue_0.length>0) {
                for(int i=0;i<dataValue_0.length;i++) {
                    double temp_Speed = Math.abs(dataValue_2[i]),
                           temp_Torque = Math.abs(dataValue_6[i]);
                    // The curve test runs only while no flag is set; once a sample trips it, the
                    // remaining samples skip the test.
                    if(!mechOvertorque&&!mechOverspeed) {
                        int temp_IndexTorqueCurves = 0 ;
                        // Finds the first table index of at least 1 whose speed is not below the
                        // sample's, capped at the last index. For example, with n_max 3000 (steps
                        // of 157.89), 400 1/min stops at index 3 (473.68).
                        do temp_IndexTorqueCurves++; while(temp_Speed>torqueCurves[temp_IndexTorqueCurves][0]&&temp_IndexTorqueCurves<torqueCurves.length-1);
                        // Interpolates the maximum-torque column between that point and the
                        // previous one; n_max/19 equals the table step of 20 points. For example,
                        // 20 and 18 Nm at 315.79 and 473.68 give a limit of about 18.93 Nm at 400
                        // 1/min, so 19 Nm trips overtorque.
                        if(temp_Torque>(torqueCurves[temp_IndexTorqueCurves][2]-torqueCurves[temp_IndexTorqueCurves-1][2])/(motorMaxSpeed.getActValue()/19.0)*(temp_Speed-torqueCurves[temp_IndexTorqueCurves-1][0])+torqueCurves[temp_IndexTorqueCurves-1][2]) mechOvertorque = true;
                    }
                }
            }
        }catch(NullPointerException e) {}
    }

//////////////////////////////////////////////////////////////////////////////
/// Inner class CheckBoxListener
//////////////////////////////////////////////////////////////////////////////
    class CheckBoxListener implements ActionListener {
        CheckBoxListener() {}
        @Override
        public void actionPerformed(ActionEvent e) {
            // The name is reset to the type name, the rated fields are reparsed, and then the
            // whole axis is recalculated so every component sees the new data.
            drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
            reworkNomDataValueFields();
            axis.calcLoadCycleAxis();
        }
    }

// ----------------------------------------------------------------------------
//   Check and extract values from nominal data text fields
// ----------------------------------------------------------------------------
    @Override
    public void reworkNomDataValueFields() {
        // Each field is parsed with the language's number format, scaled to SI by the unit divisor
        // and written back. This shows how the input was understood and keeps field and parameter
        // in step.
        motorNomArmVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(),language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(motorNomArmVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
        motorNomArmCurrent.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(),language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(motorNomArmCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
        motorArmResistance.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(),language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(motorArmResistance.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
        motorInertia.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(),language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
        motorEfficiency.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(),language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(motorEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
        motorNomSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(),language.getActIntValue()));
        nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
        motorMaxSpeed.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(),language.getActIntValue()));
        nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
        // The maximum speed is raised to the rated speed when it is lower. For example, rated 3000
        // with 2500 entered shows 3000.
        if(motorMaxSpeed.getActValue()<motorNomSpeed.getActValue()) {
            motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
            nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
        }
        // Fields 7 and 10 (the minimum values) are not read, so typing into them has no effect.
        motorNomTorque.setActValue(dataUnitLabels[8].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[8].getText(),language.getActIntValue()));
        nomDataValueFields[8].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
        motorMaxTorque.setActValue(dataUnitLabels[9].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[9].getText(),language.getActIntValue()));
        nomDataValueFields[9].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
        // The maximum torque is raised to the rated torque in the same way.
        if(motorMaxTorque.getActValue()<motorNomTorque.getActValue()) {
        	motorMaxTorque.setActValue(motorNomTorque.getActValue());
        	nomDataValueFields[9].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
        }
        motorThermTimeConstant.setActValue(dataUnitLabels[11].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[11].getText(),language.getActIntValue()));
        nomDataValueFields[11].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
        motorMaxOverTemp.setActValue(dataUnitLabels[12].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[12].getText(),language.getActIntValue()));
        nomDataValueFields[12].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
        // The order matters: checkOverload reads the new torqueCurves, and reworkValidFaultsArray
        // reads the flags checkOverload sets. Both still use the load arrays from the last
        // load-cycle run.
        calcTorqueDiagrams();  // Necessary because of changed parameter values
        checkOverload();  // Necessary because of changed parameter values
        reworkValidFaultsArray();
    }

// -----------------------------
//   Generation of torque curves
// -----------------------------
    protected final int CHART_NUMBER_POINTS = 20;
    /**
     * Indexed [point][speed in 1/min, thermal torque Nm, maximum torque Nm]. It stays null until
     * calcTorqueDiagrams runs, and the thermal loop, checkOverload and drawLoadDiagram all read
     * it.
     */
    protected double[][] torqueCurves;
    protected void calcTorqueDiagrams()	{
        torqueCurves = new double[CHART_NUMBER_POINTS][3];  //  x-axis speed n/(1/min), y-axis thermal torque M1_b/Nm, y-axis maximum torque M1_max/Nm
        double temp_LimitArmMaxCurrent = 0.0,
			   temp_LimitArmThermCurrent = 0.0,
               temp_ThermTorque = 0.0,
               temp_MaxTorque = 0.0;
        // Back-EMF constant from the rated point: (U - I·R)/ω. For example, 220 V, 10 A, 2 Ω and
        // 1500 1/min give 200/157.08 ≈ 1.273 Vs/rad.
        motorConstant_3 = (motorNomArmVoltage.getActValue()-motorNomArmCurrent.getActValue()*motorArmResistance.getActValue())/(motorNomSpeed.getActValue()*2.0*Math.PI/60.0);
        // Torque constant from the rated point. For example, 12 Nm / 10 A = 1.2 Nm/A.
        motorConstant_4 = motorNomTorque.getActValue()/motorNomArmCurrent.getActValue();
        for(int i=0;i<CHART_NUMBER_POINTS;i++) {  // Rough torque characteristic: straight lines
            // The current the supply can drive at point i, whose speed runs from 0 to n_max in 19
            // steps: (supply voltage - back-EMF)/R. For example, 220 V, 1.273 Vs/rad and 2 Ω give
            // 110 A at standstill and 10 A at 1500 1/min. Before a voltage arrives the supply
            // voltage is 0, so the current is negative and the limits below are clamped to 0.
            temp_LimitArmMaxCurrent = (minVoltageFromLeftNeighbour-motorConstant_3*(motorMaxSpeed.getActValue()*2.0*Math.PI/60.0)*(double)i/(double)(CHART_NUMBER_POINTS-1))/motorArmResistance.getActValue();
            // Peak torque is the lower of M1_max and what the supply-limited current yields.
            temp_MaxTorque = Math.min(motorMaxTorque.getActValue(),temp_LimitArmMaxCurrent*motorConstant_4);  // Maximum torque is limited by maximum armature current
            if(temp_MaxTorque<0.0) temp_MaxTorque = 0.0;
            // Thermal torque uses the rated current unless the supply limit is lower.
            temp_LimitArmThermCurrent = Math.min(motorNomArmCurrent.getActValue(),temp_LimitArmMaxCurrent);  // Thermal limit torque is maybe earlier reached by armature current
            temp_ThermTorque = temp_LimitArmThermCurrent*motorConstant_4;
            if(temp_ThermTorque<0.0) temp_ThermTorque = 0.0;
            // This column is stored in 1/min, while the current limit above works in rad/s.
            torqueCurves[i][0] = (motorMaxSpeed.getActValue()/(double)(CHART_NUMBER_POINTS-1))*(double)i;  // Table containing speed, thermal torque and maximum torque
            torqueCurves[i][1] = Math.max(0.0,temp_ThermTorque);
            torqueCurves[i][2] = Math.max(0.0,temp_MaxTorque);
        }
    }

// ----------------------------------------------------------------------------
//   Check of maximum input values and limited values of calculation
// ----------------------------------------------------------------------------
    @Override
    public boolean[] reworkValidFaultsArray() {
        // One flag per fault row of faultTexts (17). Flags 0 and 1 start true and are cleared by
        // any data fault or overload fault respectively.
        validFaults = new boolean[faultTexts[0].length];
        validFaults[0] = true;
        validFaults[1] = true;
        // Each zero-valued rated parameter raises its own fault and marks the data as not
        // feasible.
        if(motorNomArmVoltage.getActValue()==0.0) {
            validFaults[2] = true;
            validFaults[0] = false;
        }else validFaults[2] = false;
        if(motorNomArmCurrent.getActValue()==0.0) {
            validFaults[3] = true;
            validFaults[0] = false;
        }else validFaults[3] = false;
        if(motorArmResistance.getActValue()==0.0) {
            validFaults[4] = true;
            validFaults[0] = false;
        }else validFaults[4] = false;
        if(motorInertia.getActValue()==0.0) {
            validFaults[5] = true;
            validFaults[0] = false;
        }else validFaults[5] = false;
        if(motorEfficiency.getActValue()==0.0) {
            validFaults[6] = true;
            validFaults[0] = false;
        }else validFaults[6] = false;
        if(motorNomSpeed.getActValue()==0.0)  {
            validFaults[7] = true;
            validFaults[0] = false;
        }else validFaults[7] = false;
        if(motorMaxSpeed.getActValue()==0.0) {
            validFaults[8] = true;
            validFaults[0] = false;
        }else validFaults[8] = false;
        if(motorNomTorque.getActValue()==0.0) {
            validFaults[9] = true;
            validFaults[0] = false;
        }else validFaults[9] = false;
        if(motorMaxTorque.getActValue()==0.0) {
            validFaults[10] = true;
            validFaults[0] = false;
        }else validFaults[10] = false;
        if(motorThermTimeConstant.getActValue()==0.0) {
            validFaults[14] = true;
            validFaults[0] = false;
        }else validFaults[14] = false;
        if(motorMaxOverTemp.getActValue()==0.0) {
            validFaults[15] = true;
            validFaults[0] = false;
        }else validFaults[15] = false;
        // Fault 16: the thermal model's peak exceeds the allowed over-temperature.
        if(motorMaxOverTemp.getActValue()<motorMaxOccuredOverTemp.getActValue()) {
            validFaults[16] = true;
            validFaults[1] = false;
        }else validFaults[16] = false;
        if(mechOvertorque) {
            validFaults[12] = true;
            validFaults[1] = false;
        }else validFaults[12] = false;
        if(mechOverspeed) {
            validFaults[13] = true;
            validFaults[1] = false;
        }else validFaults[13] = false;
	    URL temp_URL = null;  // Signalisation of valid or non-valid calculated values
	    int temp_ButtonImageNumber = 0;
        // Green only when the data are feasible and there is no overload.
        if(validFaults[0]&&validFaults[1]) {
            temp_URL = getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber=0;
        }else {
            temp_URL = getClass().getResource("redPoint.png");
            temp_ButtonImageNumber=1;
        }
        // A component that represents a database entry does not update the axis selection button.
        if(!databaseRepresentative) axis.setAxisCompPosSelectButtonImage(this,temp_ButtonImageNumber);
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        // The ability is 1.0 when there is no overload and 0.0 when there is one; invalid data
        // override both with -1.0.
        if(validFaults[1]) drvCompAbility = 1.0;
        else drvCompAbility = 0.0;
        if(!validFaults[0]) drvCompAbility = -1.0;
        return validFaults;
    }

// ----------------------------------------------------------------------------
//   Paint load data diagram
// ----------------------------------------------------------------------------
    @Override
    protected void drawLoadDiagram(Graphics _g) {
	    // The origin sits at the bottom-left of chartArea (MinX, Height+MinY = MaxY), and y grows
	    // downward, so torques are subtracted.
	    Graphics2D g2 = (Graphics2D)_g;
	    double
	    temp_Width  = chartArea.getBounds2D().getWidth(),
        temp_Height = chartArea.getBounds2D().getHeight(),
        temp_MinX   = chartArea.getBounds2D().getMinX(),
        temp_MaxX   = chartArea.getBounds2D().getMaxX(),
        temp_MinY   = chartArea.getBounds2D().getMinY(),
        temp_MaxY   = chartArea.getBounds2D().getMaxY(),
        temp_ZeroPtX = temp_MinX,
        temp_ZeroPtY = temp_Height+temp_MinY;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setColor(Settings.chartDataGridColor);
        g2.setColor(Color.white);
        g2.setStroke(new BasicStroke(1.0f));
        g2.setFont(Settings.STANDARD_FONT);
		// One tick every 25 px, rounded down to an even count. For example, a width of 335 gives
		// 13, which becomes 12.
		int temp_GridLines_X = (int)temp_Width/25;  // draw and label speed axis
		if((temp_GridLines_X%2)!=0) temp_GridLines_X-=1;
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0f));
		for(int i=0;i<=temp_GridLines_X;i++)  {
			// Ticks span width-10 px, the same span xNorm maps the largest speed onto; the axis
			// caption sits under the last tick.
			g2.draw(new Line2D.Double(temp_MinX+i*(temp_Width-10.0)/temp_GridLines_X,temp_MaxY+0.0,temp_MinX+i*(temp_Width-10.0)/temp_GridLines_X,temp_MaxY+5.0+0.0));
			if(i==temp_GridLines_X) g2.drawString(axisNamesChart[0],(int)(temp_MinX-4.0+i*(temp_Width-10.0)/temp_GridLines_X),(int)temp_MaxY+12+5+0);
		}
		g2.draw(new Line2D.Double(temp_MinX,temp_MaxY+0.0,temp_MaxX,temp_MaxY+0.0));
		// The torque axis uses the same even tick count, offset 10 px below the top, with its
		// caption beside the top tick.
		int temp_GridLines_Y = (int)temp_Height/25;  // draw and label torque axis
		if((temp_GridLines_Y%2)!=0) temp_GridLines_Y-=1;
		for(int i=0;i<=temp_GridLines_Y;i++) {
			g2.draw(new Line2D.Double(temp_MinX-0.0,temp_MinY+10.0+i*(temp_Height-10.0)/temp_GridLines_Y,temp_MinX-5.0-0.0,temp_MinY+10.0+i*(temp_Height-10.0)/temp_GridLines_Y));
			if(i==0) g2.drawString(axisNamesChart[1],(int)(temp_MinX-25.0),(int)(temp_MinY+4.0+10.0+i*(temp_Height-20.0)/temp_GridLines_Y));
		}
		g2.draw(new Line2D.Double(temp_MinX-0.0,temp_MinY,temp_MinX-0.0,temp_MaxY));
        // The x scale fits the largest of the average, rated, maximum and occurred speed
        // magnitudes. For example, 3000 1/min on 400 px gives 390/3000 = 0.13 px per 1/min. A zero
        // maximum keeps the scale at 1.0 and avoids a division by zero.
        double temp_AbsMaxSpeed = Math.max(motorAverageOccuredSpeed.getActValue(),
        		                  Math.max(motorNomSpeed.getActValue(),
        		                  Math.max(motorMaxSpeed.getActValue(),
                                  Math.max(Math.abs(motorMinOccuredSpeed.getActValue()),Math.abs(motorMaxOccuredSpeed.getActValue())))));
		double temp_xNorm = 1.0;
		if(temp_AbsMaxSpeed!=0.0) temp_xNorm = (temp_Width-10.0)/temp_AbsMaxSpeed;
        // The y scale fits the largest torque the same way, so neither limit curves nor load
        // points leave the area.
        double temp_AbsMaxTorque = Math.max(motorAverageOccuredTorque.getActValue(),
    		                       Math.max(motorNomTorque.getActValue(),
    		                       Math.max(motorMaxTorque.getActValue(),
                                   Math.max(Math.abs(motorMinOccuredTorque.getActValue()),Math.abs(motorMaxOccuredTorque.getActValue())))));
        double temp_yNorm = 1.0;
		if(temp_AbsMaxTorque!=0.0) temp_yNorm = (temp_Height-10.0)/temp_AbsMaxTorque;
		// Both paths are shared fields and are rebuilt from scratch on every paint.
		thermalDataPath.reset();
		maxDataPath.reset();
		for(int i=0;i<CHART_NUMBER_POINTS;i++) {
			if(i==0) {
				thermalDataPath.moveTo(temp_ZeroPtX,temp_ZeroPtY-(torqueCurves[i][1])*temp_yNorm);
				maxDataPath.moveTo(temp_ZeroPtX,temp_ZeroPtY-(torqueCurves[i][2])*temp_yNorm);
			} else {
				thermalDataPath.lineTo(temp_ZeroPtX+torqueCurves[i][0]*temp_xNorm,temp_ZeroPtY-(torqueCurves[i][1])*temp_yNorm);
				maxDataPath.lineTo(temp_ZeroPtX+(torqueCurves[i][0])*temp_xNorm,temp_ZeroPtY-(torqueCurves[i][2])*temp_yNorm);
			}
		}
		// Both curves are closed down to the speed axis at n_max.
		thermalDataPath.lineTo(temp_ZeroPtX+motorMaxSpeed.getActValue()*temp_xNorm,temp_ZeroPtY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        g2.draw(thermalDataPath);
        maxDataPath.lineTo(temp_ZeroPtX+motorMaxSpeed.getActValue()*temp_xNorm,temp_ZeroPtY);
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
        // The maximum-torque curve is drawn dashed, 10 px on and 10 px off.
        g2.setStroke(new BasicStroke(2.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL,1.0f,new float[] {10.0f, 10.0f},0.0f));
        g2.draw(maxDataPath);
        // Speed and torque magnitudes are plotted, so braking and reverse operation fold into the
        // first quadrant beside the limit curves.
        if(dataValue_0.length>0) {
            loadDataPath.reset();  // draw considered load diagram
            // The curve colour follows the mechanical flags from checkOverload; the thermal result
            // does not change it.
            if(!mechOvertorque&&!mechOverspeed) g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            else g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
            g2.setStroke(new BasicStroke(1.0f));
            for(int i=0;i<dataValue_0.length;i++) {
                double temp_Speed = Math.abs(dataValue_2[i]),
                	   temp_Torque = Math.abs(dataValue_6[i]);
                if(i==0) loadDataPath.moveTo(temp_ZeroPtX+temp_Speed*temp_xNorm,temp_ZeroPtY-(temp_Torque)*temp_yNorm);
                else loadDataPath.lineTo(temp_ZeroPtX+temp_Speed*temp_xNorm,temp_ZeroPtY-(temp_Torque)*temp_yNorm);
            }
            g2.draw(loadDataPath);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);  // Small circle at average operating point
            int temp_WidthArc = 8;
            // An 8 px dot centred on the average speed and average torque.
            g2.fillArc((int)(temp_ZeroPtX+motorAverageOccuredSpeed.getActValue()*temp_xNorm)-temp_WidthArc/2,(int)(temp_ZeroPtY-(motorAverageOccuredTorque.getActValue())*temp_yNorm)-temp_WidthArc/2,temp_WidthArc,temp_WidthArc,0,360);
        }
        // The legend starts 20 px right of the last speed tick, that is MinX + 20 + (width - 10).
        int temp_LegendPosX = (int)(temp_MinX+20.0+temp_GridLines_X*(temp_Width-10.0)/temp_GridLines_X),
            temp_LegendPosY = (int)(temp_MinY+10.0+10.0);
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1); // Legend
        // The legend colours match the curves: 0 maximum torque, 1 thermal torque, 2 or 4 load
        // curve (normal or overloaded), 3 average dot.
        g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][0],temp_LegendPosX,temp_LegendPosY);
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][1],temp_LegendPosX,temp_LegendPosY+16);
        if(!mechOvertorque&&!mechOverspeed) {
	        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
	        g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][2],temp_LegendPosX,temp_LegendPosY+32);
        }else {
	        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
	        g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][4],temp_LegendPosX,temp_LegendPosY+32);
        }
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        g2.drawString("•  "+CHART_LEGEND_NAMES[language.getActIntValue()][3],temp_LegendPosX,temp_LegendPosY+48);
	}

// ----------------------------------------------------------------------------
//   Take over complete dataset
// ----------------------------------------------------------------------------
    @Override
    public void takeOverDataset(String[] _compDataNameArray,String[] _compDataUnitArray,String[] _compDataValueArray,String _databaseFileName) {
        // Records the database file name as the data source.
        dataSource.setActValue(_databaseFileName);  // Include database file as data source
        // Each column name is matched against every key, so column order does not matter. Unknown
        // columns are ignored, and a repeated key keeps the last value.
        for(int i=0;i<_compDataNameArray.length;i++) {
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) drvCompName.setActValue(_compDataValueArray[i]);  // shared variables
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {  // specific variables
                // When setActValueAsString reports failure, the parameter is reset with
                // initActValue, and the field shows the result either way.
                if(!motorNomArmVoltage.setActValueAsString(_compDataValueArray[i])) motorNomArmVoltage.initActValue();
				nomDataValueFields[0].setText(Settings.formatDouble(motorNomArmVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
			}
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
                if(!motorNomArmCurrent.setActValueAsString(_compDataValueArray[i])) motorNomArmCurrent.initActValue();
				nomDataValueFields[1].setText(Settings.formatDouble(motorNomArmCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
                if(!motorArmResistance.setActValueAsString(_compDataValueArray[i])) motorArmResistance.initActValue();
				nomDataValueFields[2].setText(Settings.formatDouble(motorArmResistance.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
                if(!motorInertia.setActValueAsString(_compDataValueArray[i])) motorInertia.initActValue();
				nomDataValueFields[3].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
                if(!motorEfficiency.setActValueAsString(_compDataValueArray[i])) motorEfficiency.initActValue();
				nomDataValueFields[4].setText(Settings.formatDouble(motorEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
                if(!motorNomSpeed.setActValueAsString(_compDataValueArray[i])) motorNomSpeed.initActValue();
				nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
                if(!motorMaxSpeed.setActValueAsString(_compDataValueArray[i])) motorMaxSpeed.initActValue();
				nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {
                if(!motorNomTorque.setActValueAsString(_compDataValueArray[i])) motorNomTorque.initActValue();
				nomDataValueFields[8].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[9])) {
                if(!motorMaxTorque.setActValueAsString(_compDataValueArray[i])) motorMaxTorque.initActValue();
				nomDataValueFields[9].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[10])) {
                if(!motorThermTimeConstant.setActValueAsString(_compDataValueArray[i])) motorThermTimeConstant.initActValue();
				nomDataValueFields[11].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
            }
            if(_compDataNameArray[i].equals(NOM_DATA_KEYS[11])) {
                if(!motorMaxOverTemp.setActValueAsString(_compDataValueArray[i])) motorMaxOverTemp.initActValue();
				nomDataValueFields[12].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
            }
        }
        // The same clamps as for manual input: the maximum speed and maximum torque are raised to
        // the rated values.
        if(motorMaxSpeed.getActValue()<motorNomSpeed.getActValue()) {
            motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
            nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
        }
        if(motorMaxTorque.getActValue()<motorNomTorque.getActValue()) {
        	motorMaxTorque.setActValue(motorNomTorque.getActValue());
        	nomDataValueFields[9].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
        }
        // Only the table is rebuilt here. The wizard follows with axis.calcLoadCycleAxis to
        // recompute the load and faults.
        calcTorqueDiagrams();  // Necessary because of changed parameter values
    }

// ----------------------------------------------------------------------------
//   Check if dataset is equal
// ----------------------------------------------------------------------------
    @Override
    public boolean isEqual(ArrayList<String> _parameterAsStringList) {
        // Short-circuits on the first mismatch. The compared list must hold at least 24 entries in
        // the same order as parameterList.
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
        temp_IsEqual = temp_IsEqual && parameterList.get(22).getAsString().equals(_parameterAsStringList.get(22));
        temp_IsEqual = temp_IsEqual && parameterList.get(23).getAsString().equals(_parameterAsStringList.get(23));
        return temp_IsEqual;
    }

// ----------------------------------------------------------------------------
//   Return rated power of motor
// ----------------------------------------------------------------------------
	@Override
	public double getNomPower() {
		// Returns the value getLoadCycleData last stored: rated torque times rated speed, in kW.
		return motorNomPower.getActValue();
	}

// ----------------------------------------------------------------------------
//   Global defined wizard immanent structure
// ----------------------------------------------------------------------------
    private final String[][] WIZARD_CONFIG_TEXT = {
            {"Wählen Sie eine Datenbankdatei zur Auswahl des Motors aus.","Please choose a database file for selection of motor."},
            {"Das Programm wählt aus der Datenbank den optimalen Motor aus.","The program selects the optimal motor from database."}};
    /**
     * Indexed [failure][language]: 0 file not found, 1 malformed name, 2 read error, 3 no suitable
     * motor.
     */
    private final String[][] WIZARD_FAILURE_TEXT = {
            {"Die Datei konnte nicht gefunden werden.\n"+"Abhilfe: Bitte überprüfen Sie den Dateinamen.","File was not found.\n"+"Corrective: Please check the file name."},
            {"Der Dateiname ist nicht korrekt.\n"+"Abhilfe: Bitte überprüfen Sie den Dateinamen.","File name is not valid.\n"+"Corrective: Please check the file name."},
            {"Die Datei konnte nicht geöffnet werden.\n"+"Abhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.","File couldn't be opend.\n"+"Corrective: Please check if the file is used by another program."},
            {"Es konnte kein geeigneter Motor gefunden werden.\n"+"Abhilfe: Wählen Sie wenn möglich eine andere Datenbank, ein anderes Getriebe oder reduzieren Sie die Last.","No suitable motor was found.\n"+"Corrective: Please use if possible a different database or gear or reduce load."}};
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,boolean _start,boolean _next,boolean _back) {
    	// The database variant is chosen when Settings reports a database for this component type;
    	// otherwise the wizard only resets.
    	boolean temp_WizardFinished = false;  // Return value
        if(Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel,_start,_next,_back);
        else temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel,_start,_next,_back);
        return temp_WizardFinished;
    }

// -------------------------
//   Wizard dialog for DB-based wizard
// -------------------------
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel,boolean _start,boolean _next,boolean _back) {
    	boolean temp_WizardFinished = false;  // Return value
        // Start always restarts at state 0, whatever state a previous run left.
        if(_start) wizardState = 0;
        switch(wizardState) {
	        case 0: // 0: Database choice and selection of motor
	            if(_start||_next) {
                    boolean databaseValid = true;
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    // A new dialog is created on every start or next in state 0, so no earlier
                    // file choice is kept.
                    wizardDatabaseDialog = new DatabaseDialog(drvComp,project,axis,mainDrvComp,language.getActIntValue(),true);
                    // FileNotFoundException and MalformedURLException are subclasses of
                    // IOException, so they must be caught first to get their specific texts. Every
                    // failure keeps the wizard in state 0.
                    try {
                        wizardDatabaseDialog.openDatabaseFile();
                    }catch(FileNotFoundException e) {
                        _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
				        wizardState = 0;
                    }catch(MalformedURLException e) {
                        _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
				        wizardState = 0;
                    }catch(IOException e) {
                        _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
				        wizardState = 0;
                    }catch(IllegalArgumentException e) {
                        _wizardPanel.setFailureMessageBox(e.getMessage());
                        databaseValid = false;
                        temp_WizardFinished = false;
				        wizardState = 0;
                    }
                    if(databaseValid) {
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);  // Process of selection
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();  // Search drive component
                        String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                        String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                        String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                        int temp_Index_U_b = -1,
                            temp_Index_I_b = -1,
                            temp_Index_cosPhi = -1;
                        // Finds the columns holding the keys at indices 1, 2 and 5 (Ua_b, Ia_b,
                        // Eff).
                        for(int i=0;i<temp_CompDataKeyArray.length;i++) {
                            if(temp_CompDataKeyArray[i].equals(nomDataKeys[1])) temp_Index_U_b = i;
                            if(temp_CompDataKeyArray[i].equals(nomDataKeys[2])) temp_Index_I_b = i;
                            if(temp_CompDataKeyArray[i].equals(nomDataKeys[5])) temp_Index_cosPhi = i;
                        }
                        int temp_IndexMin_P2 = -1;
                        double temp_Min_P2 = 0.0;
                        double temp_Ability = 0.0;
                        // Column 0 is the ability, and decimal commas are accepted. Only rows with
                        // positive ability compete, and the smallest U·I·Eff·√3 wins, with a tie
                        // keeping the earlier row. For example, 220 V·10 A·0.9 gives ≈ 3429, so
                        // 220 V·8 A·0.9 ≈ 2744 replaces it.
                        for(int i=0;i<temp_CompDataValuesArray.length;i++) {  // Search every component
                            String[] temp_Dataset = temp_CompDataValuesArray[i];
                            temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",","."));
                            double temp_U_b = Double.parseDouble(temp_Dataset[temp_Index_U_b].replace(",",".")),
                                   temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",",".")),
                                   temp_cosPhi = Double.parseDouble(temp_Dataset[temp_Index_cosPhi].replace(",","."));
                            if(temp_IndexMin_P2<0) {  // First suitable component
                                if(temp_Ability>0.0) {
                                    temp_IndexMin_P2 = i;
                                    temp_Min_P2 = temp_U_b*temp_I_b*temp_cosPhi*Math.sqrt(3.0);
                                }
                            }else {  // Search minimum value
                                if(temp_Ability>0.0&&temp_IndexMin_P2>=0&&temp_U_b*temp_I_b*temp_cosPhi*Math.sqrt(3.0)<temp_Min_P2) {
                                    temp_IndexMin_P2 = i;
                                    temp_Min_P2 = temp_U_b*temp_I_b*temp_cosPhi*Math.sqrt(3.0);
                                }
                            }
                        }
                        // The chosen row is applied and manual input is switched off. The axis is
                        // recalculated so the chart and faults reflect the motor, and the wizard
                        // waits in state 1.
                        if(temp_IndexMin_P2>=0) {  // Transfer selected motor
                            takeOverDataset(temp_CompDataKeyArray,temp_CompDataUnitArray,temp_CompDataValuesArray[temp_IndexMin_P2],temp_DatabaseFileName);
                            manualInput.setActValue(false);
                            axis.calcLoadCycleAxis();
                            temp_WizardFinished = false;
					        wizardState = 1;
                        }else {
                            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
                            temp_WizardFinished = false;
					        wizardState = 0;
                        }
                    }
	            }
	            // Back in state 0 ends the wizard.
	            if(_back) {
	                temp_WizardFinished = true;
				    wizardState = 0;
	            }
	            break;
	        case 1:  // 1: Next and Back activated
	            // In state 1, next ends the wizard and keeps state 1; back ends it and returns to
	            // state 0.
	            if(_next) {
	                temp_WizardFinished = true;
				    wizardState = 1;
	            }
	            if(_back) {
	                temp_WizardFinished = true;
				    wizardState = 0;}
	            break;
        }
    	return temp_WizardFinished;
    }

// -------------------------
//   Wizard dialog for non-DB-based wizard
// -------------------------
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel,boolean _start,boolean _next,boolean _back) {
    	// Without a database this wizard has no steps: start resets the state and the result is
    	// always false.
    	boolean temp_WizardFinished = false;
    	if(_start) wizardState = 0;
    	return temp_WizardFinished;
    }
}
