/*
 * Models a linear axis stage that turns a load-cycle motion profile into the force, speed and
 * power that the drive component to its left must deliver. It also presents its nominal data,
 * faults, export and setup wizard inside the inherited DrvComp framework. The constructor puts six
 * Parameter objects into parameterList and builds one label, unit label, editable field and
 * read-only field per nominal value, then creates an LCE_lin load cycle editor that owns the
 * motion profile. getLoadCycleData takes the profile from that editor and, per sample, adds
 * friction, gravity, inertia, extra load force and compensation. It stores the results in shared
 * dataValue arrays, updates maxOccuredAcceleration and the fault flags, and passes time, position,
 * speed, acceleration, force, power, incline and friction onward. Saving, loading, freezing the
 * GUI, export and the wizard all also call the editor, so its state and this class's parameters
 * stay together.
 */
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
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 *
 * <p> Modulares Antriebsdimensionierungsprogramm: Klasse für
 * lineare Antriebskomponente / linear drive component. </p>
 *
 * <p> Modular drive dimension program: class for linear
 * drive component. </p>
 *
 */

public class DrvComp_275 extends DrvComp{
    
    //-------Membership variables-----------------------------------//
    
    private final int TYPE = 275;
    /**
     * Picture file names are resolved with getClass().getResource, so the files must sit beside
     * this class on the classpath; the details picture is also copied into the export folder by
     * the icon placeholder in getExportData.
     */
    private final String DRV_COMP_PICT_NAME = "linear.png";
    private final String DRV_COMP_DETAILS_PICT_NAME ="linear_details.png";
    /**
     * Loaded by getExportData through templateFileName; if that field is empty, the export returns
     * an empty byte array instead of reading any template.
     */
    private final String TEMPLATE_FILE_NAME ="templ_275.htm";
    private final String DATABASE_FILE_NAME ="";
    /**
     * Handed to the inherited databaseConfigFileName in the constructor; nothing else in this
     * class reads it directly.
     */
    protected final String DATABASE_CONFIG_FILE_NAME ="configDB_275.txt";
    
    //Namen, Einheiten und Anzeigekonfiguration für die nominellen Daten
    //Names, units and display configuration for nominal data
    protected final String[][] NOM_DATA_NAMES = {{"Reibwert Führung \u03bc ",
                                                  "Neigung \u03b2",
                                                  "Masse Last mL",
                                                  "Lastkraft FL",
                                                  "Lastausgleich m_A",
                                                  "Kraftausgleich F_A"},
                                                 {"Friction coeff. guidance \u03bc ",
                                                  "Incline \u03b2",
                                                  "Mass load mL",
                                                  "Force load FL",
                                                  "Load compensation m_A",
                                                  "Force compensation F_A"}};
    /**
     * One unit per nominal field, in the same order as NOM_DATA_NAMES; each string becomes the
     * starting unit of the UnitLabel at that index, whose active divisor converts between the
     * stored value and the value shown.
     */
    protected final String[] NOM_DATA_UNITS = {"",
                                               "grd",
                                               "kg",
                                               "N",
                                               "kg",
                                               "N"};
    /**
     * One display flag per nominal field, in the same order as the names; assigned to the
     * inherited dataDisplayConfig in the constructor.
     */
    protected final int[] NOM_DATA_DISPLAY_CONFIG = {   1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1};
    
    //Message-Tabelle
    //Meldungen sind im Array [Sprache][Nr.] enthalten.
    //[..][0] = Meldung, [..][1] = Hinweis
    
    //Message table
    //Messages are set in the array [language][nr.].
    //[..][0] = message, [..][1] = hint
    protected final String[][][] MESSAGE_TABLE_DATA ={{{"<html>Lastdaten sind plausibel.<html>", "Nicht erforderlich."},
                                                       {"<html>Mechanik wird nicht überlastet.<html>", "Nicht erforderlich."},
                                                       {"<html>Maximale Beschleunigung kann nicht größer Erdbeschleunigung g sein.<html>", "<html>Lastausgleich auf 0 setzen oder Beschleunigung reduzieren.<html>"}},
                                                      {{"<html>Load data are feasible.<html>", "Not needed."},
                                                       {"<html>Mecanical system isn't overloaded.<html>", "Not needed."},
                                                       {"<html>Maximum acceleration can't be larger than earth acceleration g.<html>", "<html>Load compensation has to be set to 0 or acceleration has to be reduced.<html>"}}};
    
    //Parameter für die Übernahme aus der Datenbank.
    //Specify which nominal data are taken from database
    protected static String[] NOM_DATA_KEYS = new String[]{"Type_191", "kT", "kE", "U_b", "J", "Eff", "n_b", "n_max", "M1_0", "M1_b", "M1_max", "Ttherm", "T_max"};
    
    //Parameter, die bei Auswahlvorschlag ermittelt werden.
    //Specify which nominal data are determined within selection proposal
    protected static String[] PROPOSAL_DATA_KEYS = new String[]{"M1_b", "J"};
    /**
     * Sized for the two entries of PROPOSAL_DATA_KEYS, one sort order for each proposal key.
     */
    protected int[] PROPOSAL_DATA_ORDER = new int[2];  //Zwei Sortierungen nötig
                                                       //Two order numbers necessary
                                            
    //Parameter
    //Parameters
    protected Parameter loadForce         = new Parameter("Lastkraft FL",
                                                    "Load force FL",
                                                    0,
                                                    0,
                                                    Double.MAX_VALUE,
                                                    "N",
                                                    SAVE,
                                                    NO_USE_FOR_OPT);
    /**
     * Incline in degrees; getLoadCycleData adds the editor's extra incline per sample and converts
     * the sum to radians before sin and cos, so the value feeds both the slope force and the
     * friction normal force.
     */
    protected Parameter incline         = new Parameter("Neigung beta",
                                                    "Incline beta",
                                                    0,
                                                    0,
                                                    360,
                                                    "grd",
                                                    SAVE,
                                                    NO_USE_FOR_OPT);
    /**
     * Mass that gravity, friction and inertia act on; each sample adds the editor's extra load
     * mass from column 5 before any of the three forces is computed.
     */
    protected Parameter loadMass         = new Parameter("Masse Last m",
                                                    "Mass m",
                                                    0,
                                                    0,
                                                    Double.MAX_VALUE,
                                                    "kg",
                                                    SAVE,
                                                    NO_USE_FOR_OPT);
    /**
     * Dimensionless coefficient multiplied by the normal force m·g·|cos β|; it is also copied
     * unchanged into dataValue_12 for every sample so the left neighbour receives it.
     */
    protected Parameter frictionCoefficient = new Parameter("Reibwert Führung",
                                                    "Friction coefficient",
                                                    0,
                                                    0,
                                                    Double.MAX_VALUE,
                                                    "",
                                                    SAVE,
                                                    NO_USE_FOR_OPT);
    /**
     * Counterweight mass: its weight m_A·g is subtracted from the linear force with no incline
     * factor, while its inertia m_A·a is added; a positive value also lets reworkValidFaultsArray
     * set flag 2 when acceleration exceeds g.
     */
    protected Parameter loadCompensationMass = new Parameter("Lastausgleich m_A",
                                                    "Load compensation m_A",
                                                    0,
                                                    0,
                                                    Double.MAX_VALUE,
                                                    "kg",
                                                    SAVE,
                                                    NO_USE_FOR_OPT);
    /**
     * Constant force subtracted from the linear force at every sample, independent of the
     * direction of speed and of the incline.
     */
    protected Parameter forceCompensation = new Parameter("Kraftausgleich F_A",
                                                    "Force compensation F_A",
                                                    0,
                                                    0,
                                                    Double.MAX_VALUE,
                                                    "N",
                                                    SAVE,
                                                    NO_USE_FOR_OPT);
            
    /**
     * Holds the largest signed acceleration of the last getLoadCycleData run. It starts at 0 and
     * keeps its previous value when a run has no samples. Because the maximum is taken on signed
     * values, a braking peak of -12 m/s² does not raise it, while +12 m/s² does.
     */
    double maxOccuredAcceleration = 0.0; //maximum acceleration of the load cycle,
                                         //checked against earth acceleration
    private final double EARTH_ACCELEARTION = 9.81;  //[m/s²]
            
            
    //Attribute der berechneten Daten für das Diagramm
    //Attributes of calculated data for the chart
    protected final String[][] CALCULATED_DATA_ATTR_0 = new String[][]{
                                                    {"", "Zeit", "s"},
                                                    {"", "Time", "s"}};
    /**
     * Chart attribute rows per language, each holding the group name from Settings for type 275,
     * the series label and the unit. ATTR_0 for time has an empty group; the chart receives ATTR_0
     * as the time axis and ATTR_1 to ATTR_5 as data series.
     */
    protected final String[][] CALCULATED_DATA_ATTR_1 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Ausgangsposition", "m"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Output position", "m"}};
    protected final String[][] CALCULATED_DATA_ATTR_2 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Ausgangsgeschwindigkeit", "m/s"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Output speed", "m/s"}};
    protected final String[][] CALCULATED_DATA_ATTR_3 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Ausgangsbeschleunigung", "m/s²"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Output acceleration", "m/s²"}};
    protected final String[][] CALCULATED_DATA_ATTR_4 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Ausgangkraft", "N"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Output force", "N"}};
    protected final String[][] CALCULATED_DATA_ATTR_5 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Ausgangsleistung", "kW"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Output power", "kW"}};
            
    /**
     * Attributes 6 to 12 describe the input-side series that match dataValue_6 to dataValue_12,
     * which go into the list for the left neighbour rather than into the chart lists.
     */
    protected final String[][] CALCULATED_DATA_ATTR_6 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Eingangsposition", "m"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Input position", "m"}};
    protected final String[][] CALCULATED_DATA_ATTR_7 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Eingangsdrehzahl", "m/s"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Input speed", "m/s"}};
    protected final String[][] CALCULATED_DATA_ATTR_8 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Eingangsbeschleunigung", "m/s²"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Input acceleration", "m/s²"}};
    protected final String[][] CALCULATED_DATA_ATTR_9 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Eingangskraft", "N"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Input force", "N"}};
    protected final String[][] CALCULATED_DATA_ATTR_10 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Eingangsleistung", "kW"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Input power", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_11 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Neigung", "grd"},
                                                    {Settings.getDrvCompGroupName(275)[1], "Incline", "grd"}};
    protected final String[][] CALCULATED_DATA_ATTR_12 = new String[][]{
                                                    {Settings.getDrvCompGroupName(275)[0], "Reibwert Führung", ""},
                                                    {Settings.getDrvCompGroupName(275)[1], "Friction coefficient", ""}};
            
    //Werte der berechneten Daten
    //Values of calculated data
    double[] dataValue_0;
    /**
     * dataValue_n matches CALCULATED_DATA_ATTR_n: 0 time; 1 to 5 output position, speed,
     * acceleration, load force and power; 6 to 8 input position, speed and acceleration; 9 linear
     * force; 10 input power; 11 total incline; 12 friction coefficient. Each array has one entry
     * per load-cycle sample and is reused between calls while the sample count stays the same, so
     * lists returned earlier show later results.
     */
    double[] dataValue_1;
    double[] dataValue_2;
    double[] dataValue_3;
    double[] dataValue_4;
    double[] dataValue_5;
    double[] dataValue_6;
    double[] dataValue_7;
    double[] dataValue_8;
    double[] dataValue_9;
    double[] dataValue_10;
    double[] dataValue_11;
    double[] dataValue_12;
           
    //Für WizardPanel
    //Related to WizardPanel
    private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie den Reibwert der Führung ein.",
                                                    "Please insert friction coefficient of the guidance."},
                                                   {"Bitte geben Sie die Neigung der Last bezogen auf die Horizontale ein.",
                                                    "Please insert incline of load in relation to horizontal position."},
                                                   {"Bitte geben Sie die Masse der Last ein.",
                                                    "Please insert load mass."},
                                                   {"Bitte geben Sie, falls vorhanden, die zusätzlich wirkende Lastkraft ein.",
                                                    "Please insert if existent the additionally acting load force."},
                                                   {"Bitte geben Sie, falls vorhanden, die Masse des Lastausgleiches ein.",
                                                    "Please insert if existent the mass of load compensation."},
                                                   {"Bitte geben Sie, falls vorhanden, die Kraft des Kraftausgleiches ein.",
                                                    "Please insert if existent the force of force compensation."}};
    
    /**
     * Owns the motion profile and its own parameters. It is created in the constructor and used by
     * getLoadCycleData, saving, loading, export, GUI freezing and the wizard, so none of these may
     * run before the constructor has assigned it.
     */
    private LCE_lin loadCycleEditor_linear;
            
    //-------Constructor, get/set-methods---------------------------------//
    
    public DrvComp_275 (Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        // The super constructor runs first and supplies language, drvCompType, parameterList and
        // the other inherited members used below.
        super(_project, _axis, _mainDrvComp, _language);
        
        //Initialisieren der ererbten Membership-Variablen
        //Initialize inherited membership variables
        drvCompType.setActValue(TYPE);
        // These inherited fields must be set before the label loop below, which sizes every array
        // from dataNames[0].length and reads dataUnits by index.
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
        // Both names are looked up by type number and picked by language index, so language must
        // already hold a valid index when this line runs.
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
                
        //Parameter in ParameterList
        parameterList.add(loadForce);
        // Order matters: a parameter's position in parameterList is the index written by
        // getParAsStringList, read back by setParAsString and used as the number in export
        // placeholders. Inserting or reordering entries changes which value a stored index refers
        // to.
        parameterList.add(incline);
        parameterList.add(loadMass);
        parameterList.add(frictionCoefficient);
        parameterList.add(loadCompensationMass);
        parameterList.add(forceCompensation);
        //Ererbte Parameter
        //Inherited parameters
        parameterList.add(dataSource);
        // The inherited data source and sort parameters follow the six own ones, so they take the
        // indices after them and are saved, loaded and exported the same way.
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);
                
        //Grafik
        URL temp_URL = this.getClass().getResource(DRV_COMP_DETAILS_PICT_NAME);
        // Toolkit.getImage loads the image asynchronously, so the picture may appear only once
        // loading has finished.
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
                
        //nomDataPanel
        dataNameLabels = new JLabel[dataNames[0].length];
        // One slot per nominal field: six labels, unit labels, editable value fields, wizard flags
        // and read-only load fields, all indexed like NOM_DATA_NAMES.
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
            // Registered as both action and focus listener, so the same handler is notified when
            // Enter is pressed and when the field gains or loses focus.
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            // Load fields are display only; setLoadDataValueFields blanks all of them.
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
        }
        // Needs the arrays just created and the unit labels' divisors, so it must come after the
        // loop.
        setNomDataValueFields();
        setLoadDataValueFields();
        
        //von ererbter Klasse DrvComp
        //from inherited class DrvComp
        chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
        // With a null layout, any child of the chart panel is placed only by the bounds set on it.
        chartGraphicsPanel.setLayout(null);
                
        //loadCycleEditor
        loadCycleEditor_linear = new LCE_lin(_project,
                                            _axis,
                                            this,
                                            language.getActIntValue());
                        
        //Languagedependent element updating of GUI and parameter
        initParameterAndGUIText();
                
        // The editor exists by now, which initParameterAndGUIText needs because the override
        // passes the language to it. The final fault check then sets the status image and
        // drvCompAbility before any load cycle has run, while maxOccuredAcceleration is still 0.
        reworkValidFaultsArray();
    }
            
            
    @Override
    public void setNomDataValueFields() {
        dataSourceLabel.setText(dataSource.getActText());
        // Each parameter holds its value in the base unit; dividing by the active unit divisor
        // shows it in the unit chosen on the label. The field order is friction, incline, mass,
        // load force, compensation mass and compensation force, which differs from the order in
        // parameterList.
        nomDataValueFields[0].setText(Settings.formatDouble(frictionCoefficient.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[1].setText(Settings.formatDouble(incline.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[2].setText(Settings.formatDouble(loadMass.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble(loadForce.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble(loadCompensationMass.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[5].setText(Settings.formatDouble(forceCompensation.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
            
            
    @Override
    public void setLoadDataValueFields() {
        // All six fields are cleared; this component writes no load values into them.
        loadDataValueFields[0].setText("");
        loadDataValueFields[1].setText("");
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        loadDataValueFields[4].setText("");
        loadDataValueFields[5].setText("");
    }
            
            
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
        // Keeps the neighbour's minimum voltage and frequency for itself, then zeroes both entries
        // in the caller's array and returns that same array object. Components further along
        // therefore see no requirement passed through this one.
        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        _minVoltageAndFrequencyFromLeftNeighbour[0] = 0;  //So linear drive has no voltage requirement on next component
        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        _minVoltageAndFrequencyFromLeftNeighbour[1] = 0;  //So linear drive has no frequency requirement on next component
        return _minVoltageAndFrequencyFromLeftNeighbour;
    }
            
            
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
        //Values from the load cycle editor:
        //0 time /s/, 1 position /m/, 2 speed /m/s/, 3 acceleration /m/s²/,
        //4 additional incline /grd/, 5 additional load mass /kg/, 6 additional load force /N/
        calcDataFromRightNeighbourValuesList = loadCycleEditor_linear.getCalcDataValues();
                
        //Status für nächsten Schleifendurchlauf
        //Status for next loop execution
        numberOfValues_old = numberOfValues_new;
        // The sample count comes from the first column, which holds time. An empty list yields
        // zero samples, so the loop below is skipped. numberOfValues_old keeps the previous count
        // so that the arrays are reallocated only when the count changes.
        if (calcDataFromRightNeighbourValuesList.size() >= 1) {
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
        } else {
            numberOfValues_new = 0;
        }
                
        //Initialize (out of If-Construction, so all variables will be initialized)
        double temp_Incline = 0;
        
        // Declared outside the loop and zeroed so that every path assigns them before use; each is
        // overwritten per sample.
        double temp_LoadForce = 0;
        double temp_LinearForce = 0;
        
        double temp_StaticForceLoad = 0;
        double temp_AccForceLoad = 0;
        double temp_StaticForceLoadComp = 0;
        double temp_AccForceLoadComp = 0;
                
        double temp_OutputSpeed = 0;
        double temp_OutputAcceleration = 0;
        
        double temp_OutputPower = 0;
                
        // Reallocation happens only when the sample count changed or on the first call. Otherwise
        // the arrays already handed to the chart and to the left neighbour are overwritten in
        // place.
        if ((numberOfValues_new != numberOfValues_old)||(dataValue_0 == null)) {
            //Erneute Einrichtung schafft leere Arrays
            //Create new array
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
            dataValue_11 = new double[numberOfValues_new];
            dataValue_12 = new double[numberOfValues_new];
        }
                
        // Every editor column read here must have at least as many entries as column 0, or the
        // indexed reads throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < numberOfValues_new; i++) {
            //Values for the chart
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
            temp_OutputSpeed = dataValue_2[i];
            dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
            temp_OutputAcceleration = dataValue_3[i];
            //Nötige Lastkraft errechnen (Initialisierung auf 0)
            //Load force acts against the direction of motion
            temp_LoadForce = 0;
            // The sign of speed picks the sign of the force: positive speed gives +(FL + extra),
            // negative speed gives -(FL + extra), and standstill gives 0. Example: FL 100 N, extra
            // 20 N and speed -0.3 m/s give -120 N.
            if (temp_OutputSpeed > 0) {
                temp_LoadForce = loadForce.getActValue()+calcDataFromRightNeighbourValuesList.get(6)[i];
            };
            if (temp_OutputSpeed < 0) {
                temp_LoadForce = -loadForce.getActValue()-calcDataFromRightNeighbourValuesList.get(6)[i];
            };
                        
            dataValue_4[i] = temp_LoadForce;
            // Dividing by 1000 turns N·m/s into kW; -120 N at -0.3 m/s gives +0.036 kW output
            // power.
            temp_OutputPower = temp_LoadForce*temp_OutputSpeed/1000;
            dataValue_5[i] = temp_OutputPower;
                        
            //ab jetzt Werte für Übertragung an linke Nachbarkomponente
            //from now on values for transfer to the left neighbour component
            dataValue_6[i] = dataValue_1[i];
            // Input position, speed and acceleration equal the output ones, so motion is handed to
            // the left neighbour unchanged and only force and power are recalculated.
            dataValue_7[i] = dataValue_2[i];
            dataValue_8[i] = dataValue_3[i];
                        
            // Total incline per sample is the nominal incline plus the editor's extra incline; for
            // example, 30 grd plus 15 grd gives 45 grd for that sample.
            dataValue_11[i] = incline.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i];
            temp_Incline = dataValue_11[i];
            dataValue_12[i] = frictionCoefficient.getActValue();
                        
            //Reibkraft der Führung, nur bei Bewegung
            //Friction force of guidance, only while moving
            double temp_FrictionForce = 0;
            // Friction uses the normal force (mL + extra mass)·g·μ·|cos β| and takes the sign of
            // speed; at standstill it is zero, so a holding force has no friction share. Example:
            // 10 kg, μ 0.1 and β 30 grd give 10·9.81·0.1·0.866 ≈ 8.50 N.
            if (temp_OutputSpeed != 0) {
                temp_FrictionForce = (loadMass.getActValue()+calcDataFromRightNeighbourValuesList.get(5)[i])*EARTH_ACCELEARTION*frictionCoefficient.getActValue()*Math.abs(Math.cos(temp_Incline*Math.PI/180));
                if (temp_OutputSpeed < 0) {
                    temp_FrictionForce = -temp_FrictionForce;
                }
            }
            // The slope share is m·g·sin β, which is zero on the horizontal and the full weight at
            // 90 grd; with 10 kg at 30 grd it is 49.05 N. The inertia share in the next line is
            // m·a, for example 20 N at 2 m/s².
            temp_StaticForceLoad = (loadMass.getActValue()+calcDataFromRightNeighbourValuesList.get(5)[i])*EARTH_ACCELEARTION*Math.sin(temp_Incline*Math.PI/180);
            temp_AccForceLoad = (loadMass.getActValue()+calcDataFromRightNeighbourValuesList.get(5)[i])*temp_OutputAcceleration;
            // The compensation mass contributes m_A·g against the load with no sin β factor, while
            // its inertia m_A·a is added like that of the load.
            temp_StaticForceLoadComp = loadCompensationMass.getActValue()*EARTH_ACCELEARTION;
            temp_AccForceLoadComp = loadCompensationMass.getActValue()*temp_OutputAcceleration;
            // Sum of all shares. With the example values above, FL 0 and no compensation, it is
            // 8.50 + 49.05 + 20 ≈ 77.55 N, and at 0.5 m/s the input power in the next line is
            // about 0.039 kW.
            temp_LinearForce = temp_LoadForce+temp_FrictionForce+temp_StaticForceLoad+temp_AccForceLoad-temp_StaticForceLoadComp+temp_AccForceLoadComp-forceCompensation.getActValue();
            dataValue_9[i] = temp_LinearForce;
            dataValue_10[i] = temp_OutputSpeed*temp_LinearForce/1000;
            
            // The first sample seeds the maximum, so a value from a previous run does not carry
            // over whenever there is at least one sample.
            if (i == 0) {
                maxOccuredAcceleration = temp_OutputAcceleration;
            } else {
                maxOccuredAcceleration = Math.max(maxOccuredAcceleration, temp_OutputAcceleration);
            }
        }
        
        // Runs after the loop so that the fault check sees this run's maximum acceleration.
        reworkValidFaultsArray();
				
        //Attribute and value lists for the chart
        calculatedTimeAttributesList.clear();
        // Only time and the output series 1 to 5 go into the chart lists; each list is cleared
        // first so that repeated calls do not pile up duplicates.
        calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
        calculatedTimeValuesList.clear();
        calculatedTimeValuesList.add(dataValue_0);
        calculatedDataAttributesList.clear();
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
                
        // When the flag is false the chart is left as it was, though the calculated lists above
        // are still refreshed.
        if (_transferToChart) {
            //Übergabe calculated Daten
            //Transfer calulated data to chart
            project.getChartPanel().clearAllChartData();
            project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
            project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }
                        
        //Values for transfer to the left neighbour:
        //time, position, speed, acceleration, linear force, input power, incline, friction coefficient
        calcDataToLeftNeighbourValuesList.clear();
        // Column order sent left: time, position, speed, acceleration, linear force, input power,
        // incline, friction. The returned list is the same inherited object on each call, cleared
        // and refilled.
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_6);
        calcDataToLeftNeighbourValuesList.add(dataValue_7);
        calcDataToLeftNeighbourValuesList.add(dataValue_8);
        calcDataToLeftNeighbourValuesList.add(dataValue_9);
        calcDataToLeftNeighbourValuesList.add(dataValue_10);
        calcDataToLeftNeighbourValuesList.add(dataValue_11);
        calcDataToLeftNeighbourValuesList.add(dataValue_12);
                
        return calcDataToLeftNeighbourValuesList;
    }
            
            
    //------Misc.-------------------------------------------
            
            
    @Override
    public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
        Settings.showTrace(0, 5);
        // The panel content comes entirely from the editor; this component adds no controls of its
        // own to it.
        loadCycleEditor_linear.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
    }
            
            
    @Override
    public void reworkNomDataValueFields() {
        // Each field's text is parsed in the current language's number format, multiplied by the
        // active unit divisor to get the base value, and written back formatted. The same divisor
        // is used for parsing and for display, so a value entered in the chosen unit reappears in
        // that unit.
        frictionCoefficient.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(frictionCoefficient.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        incline.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(incline.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadMass.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(loadMass.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadForce.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(loadForce.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadCompensationMass.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(loadCompensationMass.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        forceCompensation.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
        nomDataValueFields[5].setText(Settings.formatDouble(forceCompensation.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        
    }
            
            
    @Override
    public boolean[] reworkValidFaultsArray() {
        /*
         *Faults are checked and set in validFaults
         *0 - load data are feasible
         *1 - mechanical system isn't overloaded
         *2 - maximum acceleration larger than earth acceleration with load compensation
         */
                
        validFaults = new boolean[faultTexts[0].length];
                
        //Allgemein
        validFaults[0] = true;
                
        // Flags 0 and 1 start true, and only the acceleration check below can clear flag 1. The
        // array is sized from the message table, which has three entries per language, so index 2
        // exists.
        validFaults[1] = true;
        
        // Acceleration above g together with a positive compensation mass sets flag 2 and clears
        // flag 1; every other case leaves flag 2 false. Example: a peak of 12 m/s² with m_A 5 kg
        // sets flag 2, while the same peak with m_A 0 leaves flag 1 true.
        if (maxOccuredAcceleration > EARTH_ACCELEARTION) {
            if (loadCompensationMass.getActValue() > 0) {
                validFaults[2] = true;
                validFaults[1] = false;
            } else {
                validFaults[2] = false;
            }
        } else {
            validFaults[2] = false;
        }
                
        URL temp_URL;
        int temp_ButtonImageNumber;
        // Green status and button image 0 when flags 0 and 1 both hold, red and image 1 otherwise.
        if (validFaults[0] && validFaults[1]) {
            temp_URL = this.getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber = 0;
        } else {
            //overload
            temp_URL = this.getClass().getResource("redPoint.png");
            temp_ButtonImageNumber = 1;
        }
        // The axis button is updated only for components that are not database representatives;
        // the check image below is updated in both cases.
        if (databaseRepresentative == false) {
            axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
        }
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        
        // drvCompAbility is 1 without overload and 0 with it; a false flag 0 would override both
        // with -1.
        if (validFaults[1]) {
            drvCompAbility = 1; //No failure: enabled for operation
        } else {
            drvCompAbility = 0; //Fault exists
        }
        if (validFaults[0] == false) {
            drvCompAbility = -1;
        }
        
        return validFaults;
    } 
            
            
            
    @Override
    public ArrayList<String> getParAsStringList() {
        // Each saved own parameter becomes a line of -1, its parameterList index and its value,
        // separated by tabs and ended by a newline. The editor's lines follow, each prefixed with
        // 0 and a tab. setParAsString reads these same leading indices back.
        ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
                
        //Comp parameters
        for (int i = 0; i < parameterList.size(); i++) {
            // Parameters whose save flag is off are skipped, but the loop index still counts them,
            // so the written indices match parameterList positions.
            if (parameterList.get(i).getSave()) {
                temp_ParAsStringList_0.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
            }
        }
                
        //Parameters of the load cycle editor, prefixed with its index
        ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_linear.getParAsStringList();
        for (int j = 0; j < temp_ParAsStringList_1.size(); j++) {
            // The 0 prefix is the editor index that setParAsString routes to
            // loadCycleEditor_linear.
            temp_ParAsStringList_0.add("0"+"\t"+temp_ParAsStringList_1.get(j));
        }
                        
        return temp_ParAsStringList_0;
    }
            
            
    @Override
    public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
        // Expects the line already split into elements, the first being the editor index, with -1
        // marking this component's own parameters.
        boolean temp_ParWriteOk = true;
        //First is LCE-Index, second is Par.-DrvComp-Index
        try {
            //Parse LCE-Index
            int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
            // Any index of 0 or higher belongs to an editor; only 0 exists here, so other values
            // return false. The first element is removed from the caller's own list before it is
            // handed on, so the editor sees its own elements first.
            if (temp_LoadCycleEditorIndex >= 0) {
                //Parameter of a load cycle editor
                _temp_ParElementsList.remove(0);
                if (temp_LoadCycleEditorIndex == 0) {
                    temp_ParWriteOk = loadCycleEditor_linear.setParAsString(_temp_ParElementsList);
                } else {
                    temp_ParWriteOk = false;
                }
            } else {
                //Parameter of this DrvComp
                                
                //Parse par-Index
                int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
                // The parameter index is the second-last element and the value the last, so any
                // elements in between are ignored. Example: the elements -1, 2, 15.5 set
                // parameterList entry 2 from the text 15.5.
                temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
                                
                // Refreshes the nominal fields after each single parameter, so the GUI matches
                // what has been loaded so far.
                setNomDataValueFields();
            }
        } catch (Exception e) {
            temp_ParWriteOk = false;
            // Any exception, including NumberFormatException and IndexOutOfBoundsException, is
            // printed and mapped to false instead of propagating to the caller.
            e.printStackTrace();
        }
        return temp_ParWriteOk;
    }
            
            
    @Override
    public void finishParSetting() {
        // Delegates entirely to the editor; this component has no finishing step of its own.
        loadCycleEditor_linear.finishParSetting();
    }
            
            
    @Override
    public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
        //Returns byte array with the template (HTML etc.) filled with parameter data.
        //Picture path is necessary to store pictures into folder in picture path.
        //Picture path has to be complete, e.g. C:\Date\Projektname_XYZ\Picture directory.
                
        String temp_AbsPicPathName = _temp_AbsPicPathName;
                
        //To return nothing if no template exists
        byte[] outputByteArray = new byte[0];
        //Cancel if no template exists
        if (templateFileName.equals("")) {
            // Returns an empty array rather than null.
            return outputByteArray;
        }
                
        try {
            //Read template
            URL temp_URL = this.getClass().getResource(templateFileName);
            // InputStreamReader without a charset argument decodes the template with the platform
            // default charset.
            InputStream temp_InputStream = temp_URL.openStream();
            BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));

            int temp_Int;
            // A two-state parser: in state 0 characters are copied, and '{' switches to state 1,
            // where characters collect in temp_StringBuffer until '}' ends the placeholder.
            // Example: Mass {2:value} {2:unit} becomes the formatted value and the unit of
            // parameterList entry 2.
            int temp_State = 0;
            //State:                    0                              1
            //                      normal mode                    decoding a parameter
                        
            //For name, value and unit of parameter, temp_StringBuffer is multiple used
            StringBuffer temp_StringBuffer = new StringBuffer(0);
                        
            ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
            // The template is read one character at a time, and the output is built in memory
            // before being returned as a byte array.
            while ((temp_Int = temp_BufferedReader.read()) != -1) {
                switch (temp_State) {

                    case 0:
                        //normal mode
                        if (temp_Int == 0x7B) {
                            //Found  '{' -> get Index
                            temp_State = 1;
                            // The braces themselves are never written to the output, and a '{'
                            // without a closing '}' swallows the rest of the template.
                            temp_StringBuffer.setLength(0); //Initialize index-StringBuffer
                        } else {
                            //Normale Zeichen ans Bytearray anhängen
                            tempByteArrayOutputStream.write((char) temp_Int);
                        }
                        break;
                                    
                    case 1:
                        //decoding a parameter
                        if (temp_Int == 0x7D) {
                            //Found '}' -> decode Index-StringBuffer and return to normal mode
                            temp_State = 0;
                                    
                            //Evaluate StringBuffer (number until ':', 0 or higher: parameter, lower 0: calculated data)
                            String temp_ParString[] = (temp_StringBuffer.toString()).split(":");
                            //Initialize StringBuffer
                            temp_StringBuffer.setLength(0);
                            
                            //Read parameter number from temp_ParString
                            int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                            // Text before ':' is the number and text after it is the field.
                            // Negative numbers select a generated item, numbers from 0 to
                            // parameterList.size() - 1 select a parameter, and larger numbers
                            // write nothing.
                            if (temp_ParNumber < 0) {
                                //calculated data, temp_ParString[1] determines which:
                                //object, icon, diagram, chart
                                if (temp_ParString[1].equals("object")) {
                                    //Create Byte array with detailed data of lower object
                                    byte[] temp_ByteArray;
                                    // The editor's own exported content goes in place of the
                                    // placeholder; it gets the same picture path, so its images
                                    // land in the same folder.
                                    temp_ByteArray = loadCycleEditor_linear.getExportData(_temp_AbsPicPathName);
                                    for (int j = 0; j < temp_ByteArray.length; j++) {
                                    	tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
                                    //Convert byte to char, so all 8 Bit are written (not just 7 Bit)
                                    }
                                } else if (temp_ParString[1].equals("icon")) {
                                    //Write detail image to file and write file name as StringBuffer
                                    URL temp_PictURL;
                                    // Copies the details picture byte by byte from the classpath
                                    // into the picture folder, then builds a link path for the
                                    // document; copy errors are printed and the link is still
                                    // written.
                                    String temp_AbsDestinationPath;
                                    String temp_RelDestinationPath;
                                    FileOutputStream temp_PictOutputStream = null;
                                    InputStream temp_PictInputStream = null;
                                    //Create pict-filepath
                                    temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;
                                    try {
                                        //Open input from picture (data source)
                                        temp_PictURL = this.getClass().getResource(drvCompDetailPictName);
                                        temp_PictInputStream = temp_PictURL.openStream();
                                        //Open output to file (data target)
                                        temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
                                                        
                                        int temp_PictInt;
                                        while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
                                            temp_PictOutputStream.write(temp_PictInt);
                                        }

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } finally {
                                        // Both streams are closed separately in finally, so a
                                        // failing close on one does not skip the other; close
                                        // errors are ignored.
                                        if (temp_PictInputStream != null) {
                                            try {
                                                temp_PictInputStream.close();
                                            } catch (IOException e) {
                                            }
                                        }
                                        if (temp_PictOutputStream != null) {
                                            try {
                                                temp_PictOutputStream.close();
                                            } catch (IOException e) {
                                            }
                                        }
                                    }
                                    //Create data path from absolute picture path.
                                    //For HTML-src-path data format is different to PDF.
                                    //(for example C:\Date\Projektname_XYZ\Picture directory\xyz.gif).
                                    if (_type.equals("htm")) {
                                        //HTML path is lastFolder\file, e.g. Picture directory\xyz.gif
                                        temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDetailPictName;
                                    } else if (_type.equals("pdf")) {
                                        //For PDF the absolute path is used
                                        temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;
                                    } else {
                                        // Types other than htm and pdf get an empty link, although
                                        // the picture file has already been copied.
                                        temp_RelDestinationPath = "";
                                    }
                                    //Replace all \ by /
                                    char[] temp_char = temp_RelDestinationPath.toCharArray();
                                    // The htm branch keeps only the last folder and the file, so
                                    // D:\export\pics gives pics\linear_details.png, which this
                                    // loop turns into pics/linear_details.png. The pdf branch
                                    // keeps the full path, also with forward slashes.
                                    for (int i = 0; i < temp_char.length; i++) {
                                        if (temp_char[i] == '\\') {
                                            temp_char[i] = '/';
                                        }
                                    }
                                    temp_RelDestinationPath = String.valueOf(temp_char);

                                    //HTML/PDF filepath in StringBuffer
                                    temp_StringBuffer.append(temp_RelDestinationPath);
                                } else if (temp_ParString[1].equals("diagram")) {
                                    //Create diagram image for export
                                    BufferedImage temp_DiagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
                                    // A 330 by 150 pixel ARGB image receives the load diagram
                                    // drawn by the inherited drawLoadDiagram and is saved as PNG
                                    // under drvCompDiagramName. If ImageIO fails, the IOException
                                    // ends the whole export and the method returns the empty array
                                    // set at the start.
                                    Graphics2D g2 = temp_DiagramImage.createGraphics();
                                    //Create Diagram to g2
                                    drawLoadDiagram(g2);
                                    //Write image to file
                                    String temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;
                                    ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));
                                    //See creation of path above for detail image
                                    String temp_RelDestinationPath;
                                    if (_type.equals("htm")) {
                                        temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDiagramName;
                                    } else if (_type.equals("pdf")) {
                                        temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;
                                    } else {
                                        temp_RelDestinationPath = "";
                                    }
                                    //Replace all \ by /
                                    char[] temp_char = temp_RelDestinationPath.toCharArray();
                                    // Same link rules and slash replacement as in the icon branch
                                    // above.
                                    for (int i = 0; i < temp_char.length; i++) {
                                        if (temp_char[i] == '\\') {
                                            temp_char[i] = '/';
                                        }
                                    }
                                    temp_RelDestinationPath = String.valueOf(temp_char);
                                    //HTML/PDF filepath in StringBuffer
                                    temp_StringBuffer.append(temp_RelDestinationPath);
                                } else if (temp_ParString[1].equals("chart")) {
                                    //get chart data
                                    byte[] temp_ByteArray;
                                    // The chart panel supplies its own exported content, written
                                    // in place of the placeholder, with an empty string as the
                                    // third argument.
                                    temp_ByteArray = project.getChartPanel().getExportData(_type, temp_AbsPicPathName, "");
                                    for (int j = 0; j < temp_ByteArray.length; j++) {
                                        tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
                                    }
                                }
                            } else if (temp_ParNumber < parameterList.size()) {
                                //Real parameter, temp_ParString[1] determines name, value or unit
                                String temp_SourcePath;
                                if (temp_ParString[1].equals("name")) {
                                    // name picks the name for the current language, value the
                                    // value formatted for that language, and unit the unit string;
                                    // any other field name inserts nothing.
                                    temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                                } else if (temp_ParString[1].equals("value")) {
                                    temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                                } else if (temp_ParString[1].equals("unit")) {
                                    temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
                                } else {
                                    temp_SourcePath = "";
                                }
                                //Append to StringBuffer
                                temp_StringBuffer.append(temp_SourcePath);
                            }
                                        
                            //Write StringBuffer to output
                            for (int i = 0; i < temp_StringBuffer.length(); i++) {
                                // Writes whatever the branch appended: a link path, name, value or
                                // unit. The object and chart branches wrote directly and left the
                                // buffer empty. write(int) keeps only the low eight bits of each
                                // char.
                                tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
                            }
                        } else {
                            // Characters inside braces are buffered and never copied to the output
                            // directly.
                            temp_StringBuffer.append((char) temp_Int);
                        }
                        break;
                    default:
                }
            }
            // Reached only when reading finished without an IOException; after such an exception
            // the method returns the empty array set at the start.
            outputByteArray = tempByteArrayOutputStream.toByteArray();
                        
        } catch (IOException IOe) {
            IOe.printStackTrace();
        }
                
        return outputByteArray;
    }
            
            
    @Override
    protected void initParameterAndGUIText() {
        // The inherited part updates this component's texts, and the editor is then switched to
        // the same language index.
        super.initParameterAndGUIText();
        loadCycleEditor_linear.setLanguage(language.getActIntValue());
    }
            
            
    @Override
    public void freezeGUI() {
        // Locks every nominal field and gives it the selected colour, then freezes the editor as
        // well.
        if (nomDataValueFields != null) {
            for (int i = 0; i < nomDataValueFields.length; i++) {
                nomDataValueFields[i].setEditable(false);
                nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }
        }
        loadCycleEditor_linear.freezeGUI();
    }
            
            
    @Override
    public void unFreezeGUI() {
        // Stops any blinking started by the wizard before the fields are restored.
        wizardBlinkTimer.cancel();
        if (nomDataValueFields != null) {
            for (int i = 0; i < nomDataValueFields.length; i++) {
                // A field becomes editable only when manual input is on and Settings allows manual
                // configuration for this type; the background is then white if editable and the
                // selected colour otherwise. Moving the caret to the end removes any text
                // selection.
                nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
                nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
                if (nomDataValueFields[i].isEditable()) {
                    nomDataValueFields[i].setBackground(Color.WHITE);
                } else {
                    nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
                }
            }
        }
        if (wizardEnabledNomDataFields != null) {
            // All wizard flags are cleared, so no field stays marked as wizard-enabled after
            // unfreezing.
            for (int i = 0; i < nomDataValueFields.length; i++) {
                wizardEnabledNomDataFields[i] = false;
            }
        }
        loadCycleEditor_linear.unFreezeGUI();
    }
            
            
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
        //Returns whether wizard is finished.
        //The wizard of the load cycle editor runs first, then the own pages.
        
        boolean temp_WizardFinished = false;
        boolean temp_subWizardFinished = false;
        
        // A start call always resets to state 0 before the switch. State 0 runs the editor's
        // wizard; states 1 to 6 each edit one nominal field in the order friction, incline, mass,
        // load force, compensation mass and compensation force; state 7 means finished.
        if (_start == true) {
            wizardState = 0;
        }
        
        switch (wizardState) {

            case 0:
                //Wizard of the load cycle editor
                if (_start) {
                    // While the editor's wizard still has pages, it handles the call and the state
                    // stays 0. When it reports finished, this component shows its first page,
                    // enables field 0 and starts the blink timer.
                    temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, true, false, false);
                    if (temp_subWizardFinished == false) {
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } else {
                        //Show own first page
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                        nomDataValueFields[0].setEditable(true);
                        wizardEnabledNomDataFields[0] = true;
                        nomDataValueFields[0].requestFocus();
                                    
                        //marker for field
                        wizardBlinkTimer = new Timer();
                        // java.util.Timer runs the Task immediately and then every
                        // WIZARD_BLINKING_TIME milliseconds until cancel is called.
                        wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
                        
                        temp_WizardFinished = false;
                        wizardState = 1;
                    }
                }
                if (_next) {
                    temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, true, false);
                    if (temp_subWizardFinished == false) {
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } else {
                        //Show own first page
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                        nomDataValueFields[0].setEditable(true);
                        wizardEnabledNomDataFields[0] = true;
                        nomDataValueFields[0].requestFocus();
                                    
                        //marker for field
                        wizardBlinkTimer = new Timer();
                        wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
                        
                        temp_WizardFinished = false;
                        wizardState = 1;
                    }
                }
                if (_back) {
                    // Back in state 0 steps through the editor's pages; once the editor returns
                    // true, the timer is cancelled and the whole wizard reports finished.
                    temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);
                    if (temp_subWizardFinished == false) {
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } else {
                        wizardBlinkTimer.cancel();
                                    
                        temp_WizardFinished = true;
                        wizardState = 0;
                    }
                }
                break;

                                
            case 1:
                //first own page: friction coefficient
                if (_next) {
                    // Leaving field 0 locks it and rewrites its text from the parameter, so only
                    // what reached the parameter stays visible.
                    nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());  // caret behind text = no marking
                    nomDataValueFields[0].setEditable(false);
                    wizardEnabledNomDataFields[0] = false;
                    nomDataValueFields[0].setText(Settings.formatDouble(frictionCoefficient.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
                                
                    //new configtext for next field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                    nomDataValueFields[1].setEditable(true);
                    wizardEnabledNomDataFields[1] = true;
                    nomDataValueFields[1].requestFocus();
                                
                    temp_WizardFinished = false;
                    wizardState = 2;
                }
                if (_back) {
                    nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());  // caret behind text = no marking
                    nomDataValueFields[0].setEditable(false);
                    wizardEnabledNomDataFields[0] = false;
                    nomDataValueFields[0].setText(Settings.formatDouble(frictionCoefficient.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));

                    // Back from the first own page stops the blinking, clears the background and
                    // hands control to the editor's back step; the state returns to 0 in either
                    // outcome.
                    wizardBlinkTimer.cancel();
                    nomDataValueFields[0].setBackground(null);
                                
                    //go back to the load cycle editor wizard
                    temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);
                    if (temp_subWizardFinished == false) {
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } else {
                        temp_WizardFinished = true;
                        wizardState = 0;
                    }
                }
                break;

                                
            case 2:
                if (_next) {
                    nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());  // caret behind text = no marking
                    nomDataValueFields[1].setEditable(false);
                    wizardEnabledNomDataFields[1] = false;
                    nomDataValueFields[1].setText(Settings.formatDouble(incline.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
                                
                    //new configtext for next field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                    nomDataValueFields[2].setEditable(true);
                    wizardEnabledNomDataFields[2] = true;
                    nomDataValueFields[2].requestFocus();
                                
                    temp_WizardFinished = false;
                    wizardState = 3;
                }
                // Back locks field 1 again and reopens field 0, so exactly one field is editable
                // in each own state.
                if (_back) {
                    nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());  // caret behind text = no marking
                    nomDataValueFields[1].setEditable(false);
                    wizardEnabledNomDataFields[1] = false;
                    nomDataValueFields[1].setText(Settings.formatDouble(incline.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));

                    //configtext for previous field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    nomDataValueFields[0].setEditable(true);
                    wizardEnabledNomDataFields[0] = true;
                    nomDataValueFields[0].requestFocus();
                                
                    temp_WizardFinished = false;
                    wizardState = 1;
                }
                break;

                                
            case 3:
                //third page: load mass
                nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());  // caret behind text = no marking
                nomDataValueFields[2].setEditable(false);
                wizardEnabledNomDataFields[2] = false;
                nomDataValueFields[2].setText(Settings.formatDouble(loadMass.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
                        
                temp_WizardFinished = false;
                if (_next) {
                    //new configtext for next field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                    nomDataValueFields[3].setEditable(true);
                    wizardEnabledNomDataFields[3] = true;
                    nomDataValueFields[3].requestFocus();
                                
                    wizardState = 4;
                }
                if (_back) {
                    //configtext for previous field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                    nomDataValueFields[1].setEditable(true);
                    wizardEnabledNomDataFields[1] = true;
                    nomDataValueFields[1].requestFocus();
                                
                    wizardState = 2;
                }
                break;

                                
            case 4:
                nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());  // caret behind text = no marking
                nomDataValueFields[3].setEditable(false);
                wizardEnabledNomDataFields[3] = false;
                nomDataValueFields[3].setText(Settings.formatDouble(loadForce.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
                        
                temp_WizardFinished = false;
                if (_next) {
                    //new configtext for next field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
                    nomDataValueFields[4].setEditable(true);
                    wizardEnabledNomDataFields[4] = true;
                    nomDataValueFields[4].requestFocus();
                                
                    wizardState = 5;
                }
                if (_back) {
                    //configtext for previous field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                    nomDataValueFields[2].setEditable(true);
                    wizardEnabledNomDataFields[2] = true;
                    nomDataValueFields[2].requestFocus();
                                
                    wizardState = 3;
                }
                break;
                                
            case 5:
                nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());  // caret behind text = no marking
                nomDataValueFields[4].setEditable(false);
                wizardEnabledNomDataFields[4] = false;
                nomDataValueFields[4].setText(Settings.formatDouble(loadCompensationMass.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
                        
                temp_WizardFinished = false;
                if (_next) {
                    //new configtext for next field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
                    nomDataValueFields[5].setEditable(true);
                    wizardEnabledNomDataFields[5] = true;
                    nomDataValueFields[5].requestFocus();
                                
                    wizardState = 6;
                }
                if (_back) {
                    //configtext for previous field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                    nomDataValueFields[3].setEditable(true);
                    wizardEnabledNomDataFields[3] = true;
                    nomDataValueFields[3].requestFocus();
                                
                    wizardState = 4;
                }
                break;
                                
            case 6:
                nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());  // caret behind text = no marking
                nomDataValueFields[5].setEditable(false);
                wizardEnabledNomDataFields[5] = false;
                nomDataValueFields[5].setText(Settings.formatDouble(forceCompensation.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
                                    
                // Next on the last field stops the blinking, clears its background and reports the
                // wizard finished, moving to state 7.
                if (_next) {
                    wizardBlinkTimer.cancel();
                    nomDataValueFields[5].setBackground(null);
                                
                    temp_WizardFinished = true;
                    wizardState = 7;
                }
                if (_back) {
                    //configtext for previous field
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
                    nomDataValueFields[4].setEditable(true);
                    wizardEnabledNomDataFields[4] = true;
                    nomDataValueFields[4].requestFocus();
                                
                    temp_WizardFinished = false;
                    wizardState = 5;
                }
                break;
            
            case 7:
                // In state 7, next keeps reporting finished, while back restores the headline and
                // the text for the last field, reopens that field, starts a new blink timer and
                // returns to state 6.
                if (_next) {
                    temp_WizardFinished = true;
                                
                    wizardState = 7;
                }
                if (_back) {
                    //Back to the last own page
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
                    nomDataValueFields[5].setEditable(true);
                    wizardEnabledNomDataFields[5] = true;
                    nomDataValueFields[5].requestFocus();

                    //marker for field
                    wizardBlinkTimer = new Timer();
                    wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
                                
                    temp_WizardFinished = false;
                    wizardState = 6;
                }
                break;

            default:
        }
        
        // True only once the wizard is finished, either after the last own page or after backing
        // out through the editor's wizard.
        return temp_WizardFinished;
    }
    
}
