/*
 * Models a mains supply stage that reports its own nominal voltage and frequency to its neighbours
 * and derives load statistics from the time, current and power samples it receives. The
 * constructor fills inherited fields with this type's names, units, fault texts and parameters. It
 * then builds one label and two text fields per data row, fills them and runs the fault check.
 * getLoadCycleData integrates the incoming samples with the trapezoid rule to get means, extremes
 * and energy, sends current and power to the chart, and returns only the time array. A three-state
 * wizard walks the user through voltage, then frequency, and will not advance past a value that is
 * not positive.
 */
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Subclass that only sets up inherited state; the base class owns the lists, fields, listeners and
 * flags that the constructor and methods below fill and read.
 */
public class DrvComp_100 extends DrvComp {


    //***** CONSTANTS AND VARIABLES *****

    //*** standard instance specific constants ***
    private final int TYPE                                              = 100;
    /**
     * Copied into the inherited modularity field by the constructor.
     */
    private final int MODULARITY                                        = 0;
    /**
     * Picture names are looked up as class resources relative to this class; the constructor loads
     * the detail picture.
     */
    private final String DRV_COMP_PICT_NAME                             = "mains_1AC.png";
    private final String DRV_COMP_DETAIL_PICT_NAME                      = "mains_1AC_details.png";
    private final String DRV_COMP_DIAGRAM_NAME                          = "mains_1AC_diagram.png";
    private final String TEMPLATE_FILE_NAME                             = "templ_100.htm";     
    private final String DATABASE_FILE_NAME                             = "";
    /**
     * Copied into the inherited databaseConfigFileName in the constructor; unlike its neighbours
     * this constant is protected rather than private.
     */
    protected final String DATABASE_CONFIG_FILE_NAME                    = "configDB_100.txt";
    /**
     * Row 0 holds German texts and row 1 English texts, chosen elsewhere by the language index.
     * The eight entries per row set the number of label and field rows the constructor builds
     * through dataNames[0].length. NOM_DATA_UNITS, NOM_DATA_DISPLAY_CONFIG and the fixed indices 0
     * to 7 used by the field setters must all keep this length and order.
     */
    private final String[][] NOM_DATA_NAMES                             = {{"Netzspannung U",
                                                                            "Netzfrequenz f",
                                                                            "Mittlerer Strom I",
                                                                            "Max. Strom I_max",
                                                                            "Mittlere Leistung P",
                                                                            "Max. Leistung P_max",
                                                                            "Min. Leistung P_min",
                                                                            "Energieverbrauch"},
                                                                          {"Mains voltage U",
                                                                            "Mains frequency f",
                                                                            "Average current I",
                                                                            "Max. current I_max",
                                                                            "Average power P",
                                                                            "Max. power P_max",
                                                                            "Min. power P_min",
                                                                            "Energy consumption"}};
    /**
     * Energy is shown in kWs because it is power in kW integrated over sample times given in
     * seconds.
     */
    private final String[] NOM_DATA_UNITS                               = {"V", "Hz", "A", "A", "kW", "kW", "kW", "kWs"};
    /**
     * Entries line up index by index with NOM_DATA_NAMES: voltage and frequency share one setting
     * and the six load figures share another.
     */
    private final int[] NOM_DATA_DISPLAY_CONFIG                         = {1, 1, 2, 2, 2, 2, 2, 2};
    /**
     * Indexed as [language][fault][0 = message, 1 = remedy]. Fault 0 is the all-valid entry, fault
     * 1 is zero voltage and fault 2 is zero frequency. reworkValidFaultsArray sizes validFaults
     * from the length of this middle dimension, so adding a fault row here also adds a slot there.
     * The wizard removes the "<html>" tags before showing a message.
     */
    private final String[][][] MESSAGE_TABLE_DATA                       = {{{"<html>Netzdaten sind plausibel.<html>",
                                                                             "Nicht erforderlich."},
                                                                            {"<html>Netzspannung kann nicht 0 sein.<html>",
                                                                             "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
                                                                            {"<html>Netzfrequenz kann nicht 0 sein.<html>",
                                                                             "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"}},
                                                                          {{"<html>Mains data are feasible.<html>",
                                                                             "Not needed."},
                                                                            {"<html>Mains voltage can't be 0.<html>",
                                                                             "<html>Value greater 0 has to be inserted.<html>"},
                                                                            {"<html>Mains frequency can't be 0.<html>",
                                                                             "<html>Value greater 0 has to be inserted.<html>"}}};

    //*** standard instance specific variables ***
    //parameters
    private Parameter mainsNomVoltage                                   = new Parameter("Netzspannung U",
                                                                                        "Mains Voltage U",
                                                                                        230,
                                                                                        0,
                                                                                        1000,
                                                                                        "V",
                                                                                        SAVE,
                                                                                        NO_USE_FOR_OPT);
    /**
     * Like the voltage above, this nominal value carries SAVE and NO_USE_FOR_OPT, while the six
     * computed results below carry NO_SAVE and USE_FOR_OPT.
     */
    private Parameter mainsNomFrequency                                 = new Parameter("Netzfrequenz f",
                                                                                        "Mains Frequency f",
                                                                                        50,
                                                                                        0,
                                                                                        60,
                                                                                        "Hz",
                                                                                        SAVE,
                                                                                        NO_USE_FOR_OPT);
    /**
     * Time-weighted mean current, recomputed on each getLoadCycleData call after initActValue
     * resets it.
     */
    private Parameter mainsAverageOutputCurrent                         = new Parameter("Mittlerer Ausgangsstrom I",
                                                                                        "Average Output Current I",
                                                                                        0,
                                                                                        -Double.MAX_VALUE,
                                                                                        Double.MAX_VALUE,
                                                                                        "A",
                                                                                        NO_SAVE,
                                                                                        USE_FOR_OPT);
    /**
     * Peak current magnitude; getLoadCycleData compares absolute values when updating it.
     */
    private Parameter mainsMaxOccuredOutputCurrent                      = new Parameter("Max. Ausgangsstrom I_max",
                                                                                        "Max. Output Current I_max",
                                                                                        0,
                                                                                        0,
                                                                                        Double.MAX_VALUE,
                                                                                        "A",
                                                                                        NO_SAVE,
                                                                                        USE_FOR_OPT);
    /**
     * Time-weighted mean power, computed the same way as the mean current.
     */
    private Parameter mainsAvarageOutputPower                           = new Parameter("Mittlere Ausgangsleistung P",
                                                                                        "Average Output Power P",
                                                                                        0,
                                                                                        -Double.MAX_VALUE,
                                                                                        Double.MAX_VALUE,
                                                                                        "kW",
                                                                                        NO_SAVE,
                                                                                        USE_FOR_OPT);
    /**
     * Largest signed power sample seen in the last load cycle.
     */
    private Parameter mainsMaxOccuredOutputPower                        = new Parameter("Max. Ausgangsleistung P_max",
                                                                                        "Max. Output Power P_max",
                                                                                        0,
                                                                                        -Double.MAX_VALUE,
                                                                                        Double.MAX_VALUE,
                                                                                        "kW",
                                                                                        NO_SAVE,
                                                                                        USE_FOR_OPT);
    /**
     * Smallest signed power sample seen in the last load cycle; negative samples lower it.
     */
    private Parameter mainsMinOccuredOutputPower                        = new Parameter("Min. Ausgangsleistung P_min",
                                                                                        "Min. Output Power P_min",
                                                                                        0,
                                                                                        -Double.MAX_VALUE,
                                                                                        Double.MAX_VALUE,
                                                                                        "kW",
                                                                                        NO_SAVE,
                                                                                        USE_FOR_OPT);
    /**
     * Trapezoid integral of power over time, accumulated from the second sample onward.
     */
    private Parameter mainsEnergyConsumption                            = new Parameter("Energieverbrauch W",
                                                                                        "Energy Consumption W",
                                                                                        0,
                                                                                        -Double.MAX_VALUE,
                                                                                        Double.MAX_VALUE,
                                                                                        "kWs",
                                                                                        NO_SAVE,
                                                                                        USE_FOR_OPT);
    //calculated data
    private final String[][] CALCULATED_DATA_ATTR_0                     = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},
                                                                           {Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}};
    /**
     * Each attribute row holds group name, quantity label and unit for one language.
     * getLoadCycleData adds ATTR_1 and ATTR_2 to the chart attribute list in the same order as
     * dataValue_1 and dataValue_2.
     */
    private final String[][] CALCULATED_DATA_ATTR_1                     = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsstrom", "A"},
                                                                           {Settings.getDrvCompGroupName(TYPE)[1], "Output current", "A"}};
    /**
     * Describes the power series in the chart; its index must match dataValue_2's index in
     * calculatedDataValuesList.
     */
    private final String[][] CALCULATED_DATA_ATTR_2                     =    {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
                                                                           {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};
    
    /**
     * Arrays are reused between calls while the sample count stays the same. Any list still
     * holding them from an earlier call sees the new values written in place.
     */
    private double[] dataValue_0;                                                              //Time
    /**
     * Current samples copied from the second incoming array; sent to the chart.
     */
    private double[] dataValue_1;                                                              //Output Current
    /**
     * Power samples copied from the third incoming array; sent to the chart.
     */
    private double[] dataValue_2;                                                              //Output Power
    
    //wizard data
    private final String[][] WIZARD_CONFIG_TEXT                         = {{"Bitte geben Sie den Effektivwert der Netzspannung ein.",
                                                                            "Please insert RMS value of mains voltage."},
                                                                          {"Bitte geben Sie die Netzfrequenz ein.",
                                                                            "Please insert mains frequency."}};


    //***** CONSTRUCTION *****/
    public DrvComp_100(Project _project,
                       Axis _axis,
                       DrvComp _mainDrvComp,
                       int _language) {
        
        //*** constructor of super class***
        super(_project, _axis, _mainDrvComp, _language);
        
        //*** type ***
        drvCompType.setActValue(TYPE);
        
        //*** modularity ***
        modularity = MODULARITY;
        
        //*** data names, units and display configuration ***
        dataNames = NOM_DATA_NAMES;
        // Names, units and display settings must be assigned before the widget arrays below are
        // sized from dataNames[0].length.
        dataUnits = NOM_DATA_UNITS;
        // Passes the per-row display settings to the base class.
        dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;

        //*** template and data base file names ***
        templateFileName = TEMPLATE_FILE_NAME;
        // Template and database file names are only stored here; the base class reads them.
        internalDBFileName = DATABASE_FILE_NAME;
        // Assigns the protected configuration name declared above to the inherited field.
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        
        //*** fault texts ***
        faultTexts = MESSAGE_TABLE_DATA;
        
        //*** names of data base picture and drive component block object ***
        drvCompPictName                   = DRV_COMP_PICT_NAME;
        // Detail picture name must be set before the getResource lookup below uses it.
        drvCompDetailPictName             = DRV_COMP_DETAIL_PICT_NAME;
        // Diagram picture name for the base class.
        drvCompDiagramName                = DRV_COMP_DIAGRAM_NAME;

        //*** names drive component group and type ***
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        // Group and type names are looked up through Settings with the type value just set, so
        // drvCompType has to be assigned before these two lines. The language index picks the text
        // column.
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
        
        //*** adding parameters ***
            //parameters
        parameterList.add(mainsNomVoltage);
        // The two nominal parameters are registered first, then the six computed results.
        parameterList.add(mainsNomFrequency);
        // Computed results are registered in the same order as their rows in NOM_DATA_NAMES.
        parameterList.add(mainsAverageOutputCurrent);
        parameterList.add(mainsMaxOccuredOutputCurrent);
        parameterList.add(mainsAvarageOutputPower);
        parameterList.add(mainsMaxOccuredOutputPower);
        parameterList.add(mainsMinOccuredOutputPower);
        parameterList.add(mainsEnergyConsumption);
            //parameters - data source, sort items, sort orders
        parameterList.add(dataSource);
        // Inherited data source and sort parameters follow this type's own entries in
        // parameterList.
        parameterList.add(sortItem_0);
        // Sort items 0 to 2 are added in index order.
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        // Sort orders 0 to 2 follow the sort items.
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);
        
        //*** create used pictures ***
        //picture for input data details panel
        URL temp_URL = getClass().getResource(drvCompDetailPictName);
        // The URL is resolved through the class loader relative to this class, then turned into an
        // image for the inherited inputDataPict.
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        
        //*** create label and text fields ***
        //labels data names
        dataNameLabels = new JLabel[dataNames[0].length];;
        //labels data units
        dataUnitLabels = new UnitLabel[dataNames[0].length];
        //text fields nominal data
        nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
        // Marks which nominal fields the wizard has unlocked. All start false and are switched on
        // and off by reworkWizardStateMachine.
        wizardEnabledNomDataFields = new boolean[dataNames[0].length];
        //text fields load cycle data
        loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
        //create labels and text fields, set fonts, add listeners
        for(int i = 0; i < dataNames[0].length; i++) {
            //create labels and text fields
            dataNameLabels[i] = new JLabel();
            // Every label and field gets the shared standard font.
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);
            // Each unit label takes its row's unit. Its active divisor converts stored values into
            // displayed ones in every setter and reworker below.
            dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
            
            // Nominal fields are right-aligned like the load fields.
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
            wizardEnabledNomDataFields[i] = false;
            // The shared valueFieldListener is attached for both action (Enter) and focus events,
            // so an edit is picked up whichever way the user leaves the field.
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            
            // Load fields form the second, display-only column.
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            // Made read-only because their text is always written from computed parameters by
            // setLoadDataValueFields.
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
        }

        //initialize text fields
        setNomDataValueFields();
        // Fills the load column before any load cycle has run, so it shows whatever the computed
        // parameters hold at construction.
        setLoadDataValueFields();
        
        //init parameter and GUI texts
        initParameterAndGUIText();
        
        //*** check data and set fault state ***
        reworkValidFaultsArray();
    }
    
    
    
    //***** SPECIFIC METHODS *****/
    //*** setters ***
    public void setNomDataValueFields() {
        //data source
        dataSourceLabel.setText(dataSource.getActText());
        //nominal data
        nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        // Each value is the stored figure divided by the row's active unit divisor. For example,
        // 50 with a divisor of 1 shows as 50, and a voltage of 400 with a divisor of 1000 shows as
        // 0.4.
        nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        // Rows 2 to 7 of the nominal column always show zero; their real values appear only in the
        // load column.
        nomDataValueFields[2].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[5].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[6].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[7].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
    }
    /**
     * Takes a two-element array {voltage, frequency} from the caller and stores both values in
     * inherited fields. It then overwrites the same array with this component's nominal voltage
     * and frequency and returns that same reference.
     */
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
        //Voltage
        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        // Element 0 must be read into minVoltageFromLeftNeighbour before it is overwritten. With
        // {400, 60} passed in, the fields become 400 and 60, and the array now holds the nominal
        // pair.
        _minVoltageAndFrequencyFromLeftNeighbour[0] = mainsNomVoltage.getActValue();
        //Frequency
        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        // Same save-then-replace order as for voltage; the caller's array is changed in place.
        _minVoltageAndFrequencyFromLeftNeighbour[1] = mainsNomFrequency.getActValue();
        return _minVoltageAndFrequencyFromLeftNeighbour;
    }
    /**
     * The argument is ignored; the result is always this component's nominal voltage.
     */
    public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
        return mainsNomVoltage.getActValue();
    }
    /**
     * Rows 0 and 1 (voltage and frequency) are left blank in the load column. Rows 2 to 7 show the
     * computed parameters scaled by their unit divisors.
     */
    public void setLoadDataValueFields() {
        //load data
        loadDataValueFields[0].setText("");
        loadDataValueFields[1].setText("");
        // With a mean current of 12.5 and a divisor of 1, the field shows 12.5.
        loadDataValueFields[2].setText(Settings.formatDouble(mainsAverageOutputCurrent.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadDataValueFields[3].setText(Settings.formatDouble(mainsMaxOccuredOutputCurrent.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadDataValueFields[4].setText(Settings.formatDouble(mainsAvarageOutputPower.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadDataValueFields[5].setText(Settings.formatDouble(mainsMaxOccuredOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadDataValueFields[6].setText(Settings.formatDouble(mainsMinOccuredOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadDataValueFields[7].setText(Settings.formatDouble(mainsEnergyConsumption.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    /**
     * Expects list index 0 to hold time in s, 1 current in A and 2 power in kW, all as long as
     * index 0. When the first array is non-empty, indices 1 and 2 must exist. The incoming list is
     * kept, the six statistics are recomputed and shown, current and power can go to the chart,
     * and a list holding only the time array is returned.
     */
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList,
                                         boolean _transferToChart) {
        //store input data value list
        calcDataFromRightNeighbourValuesList = _inputDataValueList;
        
        //transfer input data to calculated data
        numberOfValues_old = numberOfValues_new;
        // The previous sample count is kept so the arrays are reallocated only when the length
        // changes.
        numberOfValues_new = 0;
        // With an empty list the count stays 0, the loop is skipped and every statistic keeps its
        // initActValue value.
        if(calcDataFromRightNeighbourValuesList.size() > 0) {
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
        }
        // Each pair of temporaries holds the previous (_0) and current (_1) sample. All start at
        // 0, so the first step integrates from time 0 with a previous value of 0.
        double temp_Time_0 = 0;
        double temp_Time_1 = 0;
        double temp_OutputPower_0 = 0;
        double temp_OutputPower_1 = 0;
        double temp_OutputCurrent_0 = 0;
        double temp_OutputCurrent_1 = 0;
        double temp_SumOutputCurrent = 0;
        double temp_SumOutputPower = 0;
        // Results are reset before accumulating so each call depends only on the new samples.
        mainsAverageOutputCurrent.initActValue();
        mainsMaxOccuredOutputCurrent.initActValue();
        mainsAvarageOutputPower.initActValue();
        mainsMaxOccuredOutputPower.initActValue();
        mainsMinOccuredOutputPower.initActValue();
        mainsEnergyConsumption.initActValue();
        // Reallocates on the first call or when the length changes; otherwise the arrays are
        // overwritten in place.
        if((numberOfValues_new != numberOfValues_old) ||
                (dataValue_0 == null)) {
            dataValue_0 = new double[numberOfValues_new];
            dataValue_1 = new double[numberOfValues_new];
            dataValue_2 = new double[numberOfValues_new];
        }
        for(int i = 0; i < numberOfValues_new; i++) {
            //time
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
            // Shifts the time window. Current and power are shifted the same way below so all
            // three pairs describe one interval.
            temp_Time_0 = temp_Time_1;
            temp_Time_1 = dataValue_0[i];
            //output current
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
            temp_OutputCurrent_0 = temp_OutputCurrent_1;
            temp_OutputCurrent_1 = dataValue_1[i];
            //output power
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
            temp_OutputPower_0 = temp_OutputPower_1;
            temp_OutputPower_1 = dataValue_2[i];
            
            //average output current; maximum output current
            temp_SumOutputCurrent = temp_SumOutputCurrent + ((temp_OutputCurrent_0 + temp_OutputCurrent_1)/2*(temp_Time_1 - temp_Time_0));
            mainsAverageOutputCurrent.setActValue(temp_SumOutputCurrent/temp_Time_1);
            // Both the stored maximum and the new sample are taken as absolute values, so a
            // negative current peak raises I_max as well, and the value cannot drop below the
            // initial value set by initActValue.
            mainsMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(mainsMaxOccuredOutputCurrent.getActValue()),Math.abs(temp_OutputCurrent_1)));
            //average output power; maximum, minimum output power; energy consumption
            temp_SumOutputPower = temp_SumOutputPower + ((temp_OutputPower_0 + temp_OutputPower_1)/2*(temp_Time_1 - temp_Time_0));
            // Same trapezoid sum as for current, divided by the latest time to give the mean
            // power.
            mainsAvarageOutputPower.setActValue(temp_SumOutputPower/temp_Time_1);
            // Power extremes compare signed values, unlike the current peak, so only the largest
            // signed sample reaches P_max.
            mainsMaxOccuredOutputPower.setActValue(Math.max(mainsMaxOccuredOutputPower.getActValue(), temp_OutputPower_1));
            mainsMinOccuredOutputPower.setActValue(Math.min(mainsMinOccuredOutputPower.getActValue(), temp_OutputPower_1));
            // Skipping i = 0 leaves out the interval from time 0 to the first sample, which the
            // mean-power sum includes. For times 0, 1, 2 and powers 2, 2, 4 kW: 2 plus 3 gives 5
            // kWs.
            if(i > 0) mainsEnergyConsumption.setActValue(mainsEnergyConsumption.getActValue() + ((temp_OutputPower_0 + temp_OutputPower_1) * 0.5 * (temp_Time_1 - temp_Time_0)));
        }

        //set load data fields
        setLoadDataValueFields();
                
        //set calculated data attributes list
        calculatedDataAttributesList.clear();
        // Both chart lists are cleared and refilled in matching order, so entry k of the attribute
        // list describes entry k of the value list.
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        
        //set calculated data values list
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_1);
        calculatedDataValuesList.add(dataValue_2);
        
        //transfer data to chart panel
        if(_transferToChart) {
            // The chart gets data only when requested; the calculated lists are refreshed either
            // way.
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }
        
        //calculated data to dataTransferList
        calcDataToLeftNeighbourValuesList.clear();
        // Only the time array is returned, in the inherited list that is cleared on each call.
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
         
        //return data to dataTransferList
        return calcDataToLeftNeighbourValuesList;
    }
    
    //*** reworker ***
    public void reworkNomDataValueFields() {
        // Parses the field with the language-dependent formatString and multiplies by the unit
        // divisor to store base units. The field is then rewritten from the stored value, so it
        // shows the stored value in normalised form. For example, 0.4 with a divisor of 1000
        // stores 400.
        mainsNomVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        // Frequency is parsed, stored and redisplayed the same way as voltage.
        mainsNomFrequency.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    
    //*** check data and set fault state ***
    public boolean[] reworkValidFaultsArray() {
        
        //reset faults
        validFaults = new boolean[faultTexts[0].length];
        
        //initialize faults and check voltage fault
        validFaults[0] = true;
        // validFaults is rebuilt on every call. Slot 0 starts true and is cleared by any detected
        // fault. The comparison is exact, so only a value of exactly 0 sets a fault here, while
        // the wizard rejects anything not above 0.
        if(mainsNomVoltage.getActValue() == 0) {
            validFaults[1] = true;
            validFaults[0] = false;
        } else {
            validFaults[1] = false;
        }
        //check frequency fault
        if(mainsNomFrequency.getActValue() == 0) {
            // Frequency follows the same pattern in slot 2; either fault alone clears slot 0.
            validFaults[2] = true;
            validFaults[0] = false;
        } else {
            validFaults[2] = false;
        }
        
        //set image of checking button
        int temp_ButtonImageNumber;
        URL temp_URL;
        // Slot 0 alone picks the green or red status image and button image number 0 or 1.
        if(validFaults[0] == true) {
            temp_URL = getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber = 0;
        } else {
            temp_URL = getClass().getResource("redPoint.png");
            temp_ButtonImageNumber = 1;
        }
        // Only instances that are not database representatives update the axis selection button.
        if(databaseRepresentative == false) {
            axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
        }
        
        //set checkButtonImage
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        
        //set drive component ability
        if(validFaults[0] == false) {
            // Ability is -1 when any fault is set and 1 when all data are valid.
            drvCompAbility = -1;
        } else {
            drvCompAbility = 1;
        }
        
        //return valid faults
        return validFaults;
    }
    
    /**
     * State 0 edits voltage, state 1 edits frequency and state 2 means finished. Within one call
     * the start, next and back flags are handled in that order, so start and next together
     * initialise and then try to advance. Returns true after a successful final next, on next in
     * state 2, or on back from state 0.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
                                            boolean _start,
                                            boolean _next,
                                            boolean _back) {
        
        //initialisation
        boolean temp_WizardFinished = false;
        if(_start == true) {
            // Start always restarts from state 0, whatever state the wizard was in.
            wizardState = 0;
        }
        
        //work state machine
        switch(wizardState) {
            case 0:     //voltage field highlighted
                if(_start == true) {
                    //set headline and config text
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    //set voltage field editable and highlight it
                    nomDataValueFields[0].setEditable(true);
                    wizardEnabledNomDataFields[0] = true;
                    nomDataValueFields[0].requestFocus();
                    //start blink timer, set status to 0 and finished value to false
                    wizardBlinkTimer = new Timer();
                    // The blink timer starts here. It is cancelled on back from state 0 or on a
                    // successful next from state 1, and a new one is created on back from state 2.
                    wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);
                    temp_WizardFinished = false;
                    wizardState = 0;
                }
                if(_next == true) {
                    // The field text is not parsed here, so the check sees whatever value was last
                    // stored in the parameter.
                    if(mainsNomVoltage.getActValue() > 0) {
                        //set voltage field text to unhighlighted state and voltage field not editable
                        nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
                        nomDataValueFields[0].setEditable(false);
                        wizardEnabledNomDataFields[0] = false;
                        nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
                        //set frequency field editable and highlight it
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        nomDataValueFields[1].setEditable(true);
                        wizardEnabledNomDataFields[1] = true;
                        nomDataValueFields[1].requestFocus();
                        //switch to status 1
                        temp_WizardFinished = false;
                        wizardState = 1;
                    } else {
                        // Builds a plain-text message from fault row 1 of the message table with
                        // its "<html>" tags removed. The wizard stays in state 0 and refocuses the
                        // voltage field.
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][1][0].replaceAll("<html>","") + "\n" +
                                FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][1][1].replaceAll("<html>",""));
                        nomDataValueFields[0].requestFocus();
                        temp_WizardFinished = false;
                        wizardState = 0;
                    }
                }
                // Back from the first step leaves the wizard: the timer stops, the field is
                // restored and true is returned with the state reset to 0.
                if(_back == true) {
                   //stop blink timer 
                    wizardBlinkTimer.cancel();
                    //remove wizard mode highlighting
                    nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
                    nomDataValueFields[0].setEditable(false);
                    wizardEnabledNomDataFields[0] = false;
                    nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
                    //switch to finished state
                    temp_WizardFinished = true;
                    wizardState = 0;
                }
                break;
            case 1:     //frequency field highlighted
                if(_next == true) {
                    // Advancing requires a frequency above 0; on success the wizard finishes and
                    // moves to state 2.
                    if(mainsNomFrequency.getActValue() > 0) {
                        //set frequency field text to unhighlighted state and frequency field not editable
                        nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
                        nomDataValueFields[1].setEditable(false);
                        wizardEnabledNomDataFields[1] = false;
                        nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
                        //stop blink timer 
                        wizardBlinkTimer.cancel();
                        //switch to finished
                        temp_WizardFinished = true;
                        wizardState = 2;
                    } else {
                        // Same message construction as for voltage, using fault row 2 of the
                        // message table.
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>","") + "\n" +
                                                          FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>",""));
                        nomDataValueFields[1].requestFocus();
                        temp_WizardFinished = false;
                        wizardState = 1;
                    }
                }
                // Moves back to the voltage step without touching the blink timer, which is still
                // running from state 0.
                if(_back == true) {
                    //remove wizard mode highlighting
                    nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
                    nomDataValueFields[1].setEditable(false);
                    wizardEnabledNomDataFields[1] = false;
                    nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
                    //set voltage field editable and highlight it
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    nomDataValueFields[0].setEditable(true);
                    wizardEnabledNomDataFields[0] = true;
                    nomDataValueFields[0].requestFocus();
                    //switch to state 0
                    temp_WizardFinished = false;
                    wizardState = 0;
                }
                break;
            case 2:     //finished state
                // Next in the finished state changes nothing and reports finished again.
                if(_next == true) {
                    temp_WizardFinished = true;
                    wizardState = 2;
                }
                if(_back == true) {
                    //set frequency field editable and highlight it
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                    nomDataValueFields[1].setEditable(true);
                    wizardEnabledNomDataFields[1] = true;
                    nomDataValueFields[1].requestFocus();
                    //restart blink timer, set status to 1 and finished value to false
                    wizardBlinkTimer = new Timer();
                    wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);
                    temp_WizardFinished = false;
                    wizardState = 1;
                }
                break;
        }
        // False means the wizard is still active and waiting for further input.
        return temp_WizardFinished;
    }
}
