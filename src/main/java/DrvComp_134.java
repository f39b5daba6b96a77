/*
 * Models a regenerative infeed drive component. It holds nominal ratings entered by hand or taken
 * from a database, takes a power-versus-time load cycle from its right neighbour, and derives
 * mains-side power, input current, average power and power extremes from it. Voltage runs the
 * other way: getSetMaxVoltageFromLeftNeighbour stores the supply voltage and passes on only the
 * nominal output voltage, and getLoadCycleData later divides by that stored voltage. After each
 * load-cycle pass, setLoadDataValueFields, checkOverload and reworkValidFaultsArray run in that
 * order. Two wizard state machines, one picking a database entry and one prompting field by field,
 * drive the nominal fields through reworkGUI.
 */
import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Concrete component whose constructor copies the tables below into inherited DrvComp fields;
 * these tables are read by index in parallel, so rows in one must stay aligned with rows in the
 * others.
 */
public class DrvComp_134 extends DrvComp
  {
    /**
     * Type code written into drvCompType and into the template and database-configuration file
     * names, so TEMPLATE_FILE_NAME evaluates to "templ_134.htm"; it also selects the group name
     * used in the dashboard attribute tables.
     */
    private final int TYPE = 134;
    /**
     * Picture resources resolved relative to this class; only the detail picture is loaded here,
     * in the constructor, while the other two names are handed to inherited fields.
     */
    private final String DRV_COMP_PICT_NAME         = "re_infeed_1AC.png";
    private final String DRV_COMP_DETAIL_PICT_NAME  = "re_infeed_1AC_details.png";
    private final String DRV_COMP_DIAGRAM_NAME      = "re_infeed_1AC_diagram.png";
    private final String TEMPLATE_FILE_NAME         = "templ_" + TYPE + ".htm";
    private final String DATABASE_FILE_NAME         = "";
    /**
     * Evaluates to "configDB_134.txt" and is assigned to the inherited databaseConfigFileName in
     * the constructor.
     */
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_" + TYPE + ".txt";
    
    /**
     * Labels of the eight nominal rows, indexed [language][row], where language 0 holds the German
     * and 1 the English texts as selected by language.getActIntValue(); row i pairs with
     * NOM_DATA_UNITS[i] and with the i-th label, unit label, nominal field and load field that the
     * constructor builds from this table's length.
     */
    private final String[][] NOM_DATA_NAMES =
        {
            {"Min. Eingangsspannung U_min", "Max. Eingangsspg. U1_max", "Bemessungsfrequenz f_b", "Bemessungsausgangsspg. U2_b", 
                    "Wirkungsgrad \u03B7", "Bemessungsleistung P_b", "Max. Leistung P_max", "Min. Leistung P_min"},
            {"Min. input voltage U_min", "Max. input voltage U1_max", "Rated frequencyz f_b" , "Rated output voltage U2_b", 
                "Efficiency \u03B7", "Rated power P_b", "Max. power P_max", "Min. power P_min"}
        };
  
    /**
     * Unit strings per row, each given to the UnitLabel of the same index; the three power rows
     * are in kW, which is why the input-current formula in getLoadCycleData multiplies power by
     * 1000 before dividing by volts.
     */
    private final String[] NOM_DATA_UNITS = 
        {
            "V", "V", "Hz" , "V", 
            "", "kW", "kW", "kW"
        };
    
    // Anzeigekonfiguration für Bemessungsdaten
    private final int[] NOM_DATA_DISPLAY_CONFIG =
        {
            3, 3, 1, 1,
            1, 3, 3, 2
        };
    
    /**
     * Texts indexed [language][row][0 = message, 1 = remedy]; row i is shown when validFaults[i]
     * is true, and reworkValidFaultsArray sizes validFaults from the row count here, 13. Rows 0
     * and 1 are the two summary entries, rows 2 to 8 report a nominal value of zero, rows 9 to 12
     * report load violations. The non-database wizard also reads rows 3 to 8 directly and strips
     * the <html> tags for its message box.
     */
    private final String[][][] MESSAGE_TABLE_DATA =
        {
            {                                                                                       
                {"<html>Daten der Ein-/R\u00fcckspeisung sind plausibel.<html>", "Nicht erforderlich."},
                {"<html>Ein-/R\u00fcckspeisung wird nicht \u00fcberlastet.<html>", "Nicht erforderlich."},
                {"<html>Bemessungseingangsspannung U1_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
                {"<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"}, 
                {"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"}, 
                {"<html>Bemessungsausgangsspannung U2_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"}, 
                {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
                {"<html>Bemessungsleistung P_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
                {"<html>Max. Leistung P_max kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},
                {"<html>Bemessungseingangsspannung U1_b ist gr\u00f6\u00dfer als Netzspannung, Ein-/R\u00fcckspeisung wird eventuell thermisch \u00fcberlastet.<html>", 
                    "<html>Ein-/R\u00fcckspeisung mit kleinerer Bemessungseingangsspannung U1_b w\u00e4hlen, Ein-/R\u00fcckspeisung an anderes Netz anschlie\u00dfen" + ".<html>"},
                {"<html>Max. zul\u00e4ssige Eingangsspannung U1_max ist kleiner als Netzspannung, Ein-/R\u00fcckspeisung wird spannungsm\u00e4\u00dfig \u00fcberlastet" + ".<html>", 
                    "<html>Ein-/R\u00fcckspeisung mit gr\u00f6\u00dferer zul\u00e4ssiger Eingangsspannung U1_max w\u00e4hlen, Ein-/R\u00fcckspeisung an anderes Netz anschlie\u00dfen" + ".<html>"},
                {"<html>Arbeitspunkt liegt nicht im Nennbereich, Ein-/R\u00fcckspeisung wird thermisch \u00fcberlastet" + ".<html>", 
                    "<html>Gr\u00f6\u00dfere Ein-/R\u00fcckspeisung w\u00e4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen" + ".<html>"},
                {"<html>Geforderte Spitzenleistung kann nicht aufgebracht werden, Ein-/R\u00fcckspeisung wird stromm\u00e4\u00dfig \u00fcberlastet" + ".<html>", 
                    "<html>Gr\u00f6\u00dfere Ein-/R\u00fcckspeisung w\u00e4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen" + ".<html>"}
            },
            {
                {"<html>Regenerative infeed data are feasible.<html>", "Not needed."},
                {"<html>Regenerative infeed isn't overloaded.<html>", "Not needed."},
                {"<html>Rated input voltage U1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                {"<html>Max. input voltage U1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                {"<html>Rated frequency f_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                {"<html>Rated output voltage U2_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                {"<html>Efficiency \u03B7 can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                {"<html>Rated power P_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                {"<html>Max. power P_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                {"<html>Rated input voltage U1_b is higher than mains voltage, Regenerative infeed may be overloaded by high temperature" + ".<html>", 
                    "<html>Regenerative infeed with smaller rated input voltage U1_b has to be selected. Regenerative infeed has to be connected to other mains" + ".<html>"},
                {"<html>Max. allowed input voltage U1_max is smaller than mains voltage, regenerative infeed will be overloaded by voltage" + ".<html>", 
                    "<html>Regenerative infeed with higher allowed max. input voltage U1_max has to be selected. Regenerative infeed has to be connected to other mains" + ".<html>"},
                {"<html>Operational point lies above nominal range, regenerative infeed will be overloaded by high temperature" + ".<html>", 
                    "<html>Larger regenerative infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted" + ".<html>"},
                {"<html>Needed max. power P_max can't be applied, regenerative infeed will be overloaded by high current" + ".<html>", 
                    "<html>Larger regenerative infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted" + ".<html>"}
            }
        };

    // Weitere Konstanten
    private final double VOLTAGE_FACTOR = 0.9;
    
    // Parameter, welche den Antrieben zugeordnet werden
    private Parameter infeedMinInputVoltage = new Parameter("Min. Eingangsspannung U1_min", "Min. input voltage U1_min",
                    230, 0, Double.MAX_VALUE, "V", 
                    SAVE, NO_USE_FOR_OPT);
                
    /**
     * Upper limit of the supply voltage; reworkNomDataValueFields raises it to the minimum input
     * voltage when a smaller value is entered, and the load display and fault check 9 compare it
     * with the highest voltage received from the left neighbour.
     */
    private Parameter infeedMaxInputVoltage = new Parameter("Max. Eingangsspannung U1_max", "Max. input voltage U1_max",
                    250, 0, Double.MAX_VALUE, "V", 
                    SAVE, NO_USE_FOR_OPT);
            
    /**
     * Nominal frequency; apart from display it enters only the zero check and the wizard, since
     * the load-cycle calculation does not read it and the frequency passed downstream is 0.0.
     */
    private Parameter infeedNomFrequency = new Parameter("Bemessungsfrequenz f_b", "Rated frequency f_b",
                    50, 0, 60, "Hz", 
                    SAVE, NO_USE_FOR_OPT);
            
    /**
     * Output voltage the infeed imposes on everything to its right: both voltage propagation
     * methods return it instead of the incoming voltage, and getLoadCycleData copies it into every
     * sample of the DC-link voltage curve.
     */
    private Parameter infeedNomOutputVoltage = new Parameter("Bemessungsausgangsspannung U2_b", "Rated output voltage U2_b",
                    300, 0, Double.MAX_VALUE, "V", 
                    SAVE, NO_USE_FOR_OPT);
            
    /**
     * Efficiency used in getLoadCycleData to convert output power into mains-side power, dividing
     * by it for positive power and multiplying by it otherwise.
     */
    private Parameter infeedEfficiency = new Parameter("Wirkungsgrad", "Efficiency",
                    1.0, 0.5, 1.0, "", 
                    SAVE, NO_USE_FOR_OPT);
        
    /**
     * Rated output power, the only nominal value flagged USE_FOR_OPT; fault check 10 compares it
     * with the average cycle power and getNomPower returns it.
     */
    private Parameter infeedNomOutputPower = new Parameter("Bemessungsleistung P_b", "Rated power P_b",
                    0.0, 0, Double.MAX_VALUE, "kW",         // subject of optimization userform
                    SAVE, USE_FOR_OPT);
            
    /**
     * Peak power limit; reworkNomDataValueFields never leaves it below the rated power, and
     * checkOverload compares it with the larger magnitude of the highest and lowest power in the
     * cycle.
     */
    private Parameter infeedMaxOutputPower = new Parameter("Max. Leistung P_max", "Max. power P_max",
                    0.0, 0, Double.MAX_VALUE, "kW",
                    SAVE, NO_USE_FOR_OPT);
            
    /**
     * This and the next three are calculation results rather than inputs and carry NO_SAVE. This
     * one holds the voltage last handed in by getSetMaxVoltageFromLeftNeighbour and is the divisor
     * of the input-current calculation.
     */
    private Parameter infeedMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U1_max", "Max. input voltage U1_max",
                    0.0, -(Double.MAX_VALUE), Double.MAX_VALUE, "V", 
                    NO_SAVE, USE_FOR_OPT);
    /**
     * Time-weighted mean of the absolute output power, rewritten on every sample in
     * getLoadCycleData so that only the value after the last sample remains.
     */
    private Parameter infeedAverageOutputPower = new Parameter("Mittlere Leistung", "Average power",
                    0.0, -(Double.MAX_VALUE), Double.MAX_VALUE, "kW", 
                    NO_SAVE, USE_FOR_OPT);
    /**
     * Largest signed output power of the cycle, seeded from the first sample, so a cycle with only
     * negative samples leaves it negative.
     */
    private Parameter infeedMaxOccuredOutputPower = new Parameter("Max. Leistung P_max", "Max. power P_max",
                    0.0, -(Double.MAX_VALUE), Double.MAX_VALUE, "kW", 
                    NO_SAVE, USE_FOR_OPT);
    /**
     * Smallest signed output power of the cycle, seeded from the first sample; it is negative when
     * power is fed back, and setLoadDataValueFields and checkOverload compare its magnitude with
     * the peak limit.
     */
    private Parameter infeedMinOccuredOutputPower = new Parameter("Max. Leistung P_max", "Max. power P_max",
                    0.0, -(Double.MAX_VALUE), Double.MAX_VALUE, "kW", 
                    NO_SAVE, USE_FOR_OPT);
    
    /* --------------------------------------- */
    /* Berechnungsgrößen/Ergebnisgrößen        */
    /* --------------------------------------- */
    protected boolean infeedOverpower = false;

    /* ---------------------------------------------- */
    /* Anzeigewerte für das Armaturenbrett            */
    /* ---------------------------------------------- */
    protected final String[][] CALCULATED_DATA_ATTR_0 = 
                                                        {
                                                                {Settings.getDrvCompGroupName(TYPE)[0], "Zeit",                     "s"},
                                                                {Settings.getDrvCompGroupName(TYPE)[1], "Time",                     "s"}
                                                        };
        
    /**
     * Each attribute table gives group name, quantity label and unit per language, with the group
     * name looked up from Settings for this type; getLoadCycleData passes tables 1 and 4 to the
     * chart, paired by position with dataValue_1 and dataValue_4.
     */
    protected final String[][] CALCULATED_DATA_ATTR_1 = 
                                                        {
                                                                {Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung",         "kW"},
                                                                {Settings.getDrvCompGroupName(TYPE)[1], "Output power",             "kW"}
                                                        };
        
    protected final String[][] CALCULATED_DATA_ATTR_2 = 
                                                        {
                                                                {Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom",            "A"},
                                                                {Settings.getDrvCompGroupName(TYPE)[1], "Input current",            "A"}
                                                        };
        
    protected final String[][] CALCULATED_DATA_ATTR_3 = 
                                                        {
                                                                {Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung",         "kW"},
                                                                {Settings.getDrvCompGroupName(TYPE)[1], "Input power",              "kW"}
                                                        };
        
    protected final String[][] CALCULATED_DATA_ATTR_4 = 
                                                        {
                                                                {Settings.getDrvCompGroupName(TYPE)[0], "Zwischenkreisspannung",    "V"},
                                                                {Settings.getDrvCompGroupName(TYPE)[1], "DC-Link voltage",          "V"}
                                                        };
        
    /**
     * Per-sample result curves: 0 time, 1 output power, 2 input current, 3 input power, 4 DC-link
     * voltage. They are reallocated only when the sample count changes and otherwise overwritten
     * in place, so any holder of these arrays from an earlier call sees the new values.
     */
    protected double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4;
    
    /* --------------------------------------- */
    /* Wizard-Konfigurationsdaten              */
    /* --------------------------------------- */
    private int wizardState = 0;
    /**
     * Nominal field the wizard is currently asking for; reworkGUI forces it enabled, editable,
     * blinking and focused, and null means no field is highlighted.
     */
    private JTextFieldExtd blinkingValueField;
    
    /**
     * Prompts indexed [prompt][language], the reverse order of NOM_DATA_NAMES; prompts 0 and 1
     * serve the database wizard, prompts 2 to 8 the non-database wizard, one per nominal field 0
     * to 6.
     */
    private final String[][] WIZARD_CONFIG_TEXT =
    {                                                                                                                 
        {
                "W\u00e4hlen Sie eine Datenbankdatei zur Auswahl der Einspeisung aus" + ".",  
                "Please choose a database file for selection of infeed.",
        },
        {
                "Das Programm w\u00e4hlt aus der Datenbank die optimale Einspeisung aus" + ".",  
                "The program selects the optimal infeed from database.",
        },
        {
                "Bitte geben Sie die minimale Eingangsspannung ein" + ".",  
                "Please insert minimum input voltage.",
        },
        {                                                               
                "Bitte geben Sie die maximale Eingangsspannung ein" + ".",  
                "Please insert maximum input voltage.",
        },
        {                                                              
                "Bitte geben Sie die Bemessungsfrequenz ein" + ".",  
                "Please insert rated frequency.",
        },
        {                                                                
                "Bitte geben Sie die Bemessungsausgangsspannung ein" + ".",  
                "Please insert rated output voltage.",
        },
        {
                "Bitte geben Sie den Wirkungsgrad ein" + ".",  
                "Please insert efficiency.",
        },
        {
                "Bitte geben Sie die Bemessungsleistung ein" + ".",  
                "Please insert rated power.",
        },
        {
                "Bitte geben Sie die maximale Leistung ein" + ".",  
                "Please insert maximum power.",
        }
    };

    /**
     * Database wizard error texts indexed [case][language]: 0 file not found, 1 malformed file
     * name, 2 other I/O failure, 3 no entry with positive ability.
     */
    private final String[][] WIZARD_FAILURE_TEXT =
    {                                                                                                                 
        {
                "Die Datei konnte nicht gefunden werden"+ ".\n" + "Abhilfe: Bitte \u00FCberpr\u00FCfen Sie den Dateinamen" + ".",  
                "File was not found" + ".\n" + "Corrective: Please check the file name" + ".",
        },
        {
                "Der Dateiname ist nicht korrekt" + ".\n" + "Abhilfe: Bitte \u00FCberpr\u00FCfen Sie den Dateinamen" + ".",  
                "File name is not valid" + ".\n" + "Corrective: Please check the file name" + ".",
        },
        {
                "Die Datei konnte nicht ge\u00F6ffnet werden" + ".\n" + "Abhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird" + ".",  
                "File couldn't be opend" + ".\n" + "Corrective: Please check if the file is used by another program" + ".",
        },
        {                                                               
                "Es konnte keine geeignete Einspeisung gefunden werden" + ".\n" + "Abhilfe: W\u00E4hlen Sie wenn m\u00F6glich eine andere Datenbank oder reduzieren Sie die Last" + ".",  
                "No suitable infeed was found" + ".\n" + "Corrective: Please use if possible a different database or reduce load" + ".",
        }
    };
    

    /* ************************************* */
    /* Konstruktor des Antriebskomponentes   */
    /* dependencies: setNomDataValueFields,  */
    /*               setLoadDataValueFields, */
    /*               checkOverload           */
    /* ************************************* */
    public DrvComp_134(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
      {
        // Java requires this to be the first statement; the type is set immediately afterwards
        // because the Settings lookups further down read it back through drvCompType.
        super(_project, _axis, _mainDrvComp, _language);
    
        drvCompType.setActValue(TYPE);
        
        // Hands the static tables to the inherited fields; faultTexts has to be assigned before
        // reworkValidFaultsArray runs at the end of the constructor, because that method sizes
        // validFaults from it.
        dataNames = NOM_DATA_NAMES;
        dataUnits = NOM_DATA_UNITS;
        // Weitere Initialisierungen
        dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;        
        templateFileName = TEMPLATE_FILE_NAME;
        internalDBFileName = DATABASE_FILE_NAME;
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        faultTexts = MESSAGE_TABLE_DATA;
        drvCompPictName = DRV_COMP_PICT_NAME;
        drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
        drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
        
        // Both lookups return one string per language and the current language index picks the
        // entry.
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
        
        /****************************************************/
        /* Parameterlist */
        /****************************************************/
        parameterList.add(infeedMinInputVoltage);
        parameterList.add(infeedMaxInputVoltage);
        parameterList.add(infeedNomFrequency);
        parameterList.add(infeedNomOutputVoltage);
        parameterList.add(infeedEfficiency);
        parameterList.add(infeedNomOutputPower);
        parameterList.add(infeedMaxOutputPower);
        parameterList.add(infeedMaxOccuredInputVoltage);
        parameterList.add(infeedAverageOutputPower);
        parameterList.add(infeedMaxOccuredOutputPower);
        parameterList.add(infeedMinOccuredOutputPower);
        
        /* Defaulteinstellungen für Datenbank */
        parameterList.add(dataSource);
        // The inherited data source and three sort keys with their orders are registered in the
        // same parameter list as the component's own values.
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);
        
        /****************************************************/
        /* Komponentenspezifische Inits und Instantiierungen*/
        /****************************************************/
        //Array für Beschriftung und Anzeige
        inputDataPict = new ImageIcon();
        // The label wraps the shared ImageIcon, so setting the image on the icon afterwards is
        // enough for the label to show the detail picture found as a resource next to this class.
        inputDataPicLabel = new JLabel(inputDataPict);
        /*Holen des Bildes über die URL in desen Ressourcen-Verzeichnis*/
        URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
        //Zuweisen des Bildes aus der URL in Toolkit, dann in Icon, dann in Label
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        
        // Every per-row array takes its length from the German name row, eight entries, and the
        // loop below also reads dataUnits[i], so NOM_DATA_UNITS must have at least as many entries
        // as NOM_DATA_NAMES.
        dataNameLabels = new JLabel[dataNames[0].length];
        dataUnitLabels = new UnitLabel[dataNames[0].length];
        nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
        loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
        wizardEnabledNomDataFields = new boolean[dataNames[0].length];
        
        for (int i = 0; i < dataNames[0].length; i++)
          {
            dataNameLabels[i] = new JLabel();
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);
            
            // The unit label holds the display unit whose divisor the set and rework methods use
            // to convert between stored and shown values.
            dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
            
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
            // Wizard flags start cleared; reworkGUI later sets only the flag of the field that is
            // blinking.
            wizardEnabledNomDataFields[i] = false;
            // Nominal fields register the same listener for both action events and focus events.
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
        
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            // Load fields only display results of getLoadCycleData and are never editable.
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
          }
  
        // Both fill methods write into every field array, so they must run after the loop has
        // created all elements.
        setNomDataValueFields();
        setLoadDataValueFields();
        
                // Grafische Darstellung Antriebsmoment
        chartGraphicsPanel = new ChartGraphicsPanel();       
        // A null layout means any children are placed by explicit bounds rather than by a layout
        // manager.
        chartGraphicsPanel.setLayout(null);
        
        initParameterAndGUIText();
        // checkOverload runs before reworkValidFaultsArray because the fault array reads
        // infeedOverpower, so the component starts with a fault state and button picture matching
        // its initial values.
        checkOverload();
        reworkValidFaultsArray();
       
        return;
      }


    /* *************************** */
    /* Methode setNomDataValueFields */
    /* dependencies:               */
    /* *************************** */
    // Die Methode zeigt in den Feldern die Bemessungsdaten in der Display-Einheit an.
    @Override
    public void setNomDataValueFields()
      {
        // Shows where the current nominal data came from, as held in the inherited dataSource
        // parameter.
        dataSourceLabel.setText(dataSource.getActText());
        
        // Each stored value is divided by its row's active unit divisor and formatted for the
        // current language, e.g. 230 with a divisor of 1000 is shown as 0.23. Rows 0 to 6 are
        // written; row 7, the minimum power, gets no nominal value here and only its load field is
        // filled.
        nomDataValueFields[0].setText(Settings.formatDouble((infeedMinInputVoltage.getActValue()) / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[1].setText(Settings.formatDouble((infeedMaxInputVoltage.getActValue()) / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[2].setText(Settings.formatDouble((infeedNomFrequency.getActValue()) / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble((infeedNomOutputVoltage.getActValue()) / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble((infeedEfficiency.getActValue()) / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[5].setText(Settings.formatDouble((infeedNomOutputPower.getActValue()) / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[6].setText(Settings.formatDouble((infeedMaxOutputPower.getActValue()) / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        return;
      }
    
    
    /* *********************************** */
    /* Methode setLoadDataValueFields */
    /* dependencies:                       */
    /* *********************************** */
    // Die Methode zeigt in den Feldern die Lastdaten in der Display-Einheit an. Zusätzlich
    // wird der Farbwert der Felder entsprechend eingestellt.
    @Override
    public void setLoadDataValueFields()
      {
        // Rows 0 and 1 both display the highest supply voltage; row 0 is green when it reaches at
        // least the minimum input voltage and row 1 when it stays at or below the maximum, so
        // together they show whether the supply lies inside the band, e.g. 400 V against 380 to
        // 420 V turns both green.
        loadDataValueFields[0].setText(Settings.formatDouble((infeedMaxOccuredInputVoltage.getActValue()) / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredInputVoltage.getActValue() >= infeedMinInputVoltage.getActValue())
          {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
          }
        else
          {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
        
        loadDataValueFields[1].setText(Settings.formatDouble((infeedMaxOccuredInputVoltage.getActValue()) / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredInputVoltage.getActValue() <= infeedMaxInputVoltage.getActValue())
          {
            loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
          }
        else
          {
            loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR); 
          }
        
        // Frequency, output voltage and efficiency have no load-side value, so their load fields
        // are blanked.
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        loadDataValueFields[4].setText("");
        
        // Average absolute power against rated power, e.g. a 45 kW average with 50 kW rated is
        // green and 55 kW is red.
        loadDataValueFields[5].setText(Settings.formatDouble((infeedAverageOutputPower.getActValue()) / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedAverageOutputPower.getActValue() <= infeedNomOutputPower.getActValue())
          {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
          }
        else
          {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
        
        // Positive peak against the peak limit, compared with signs.
        loadDataValueFields[6].setText(Settings.formatDouble((infeedMaxOccuredOutputPower.getActValue()) / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredOutputPower.getActValue() <= infeedMaxOutputPower.getActValue())
          {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
          }
        else
          {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR); 
          }
        
        loadDataValueFields[7].setText(Settings.formatDouble((infeedMinOccuredOutputPower.getActValue()) / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
        // The lowest power is negative when energy is fed back, so both sides are compared by
        // magnitude: -120 kW against a 100 kW limit is red, -80 kW is green.
        if (Math.abs(infeedMinOccuredOutputPower.getActValue()) <= Math.abs(infeedMaxOutputPower.getActValue()))
          {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
          }
        else
          {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
        
        return;
      }

    
    /* *************************** */
    // Methode reworkGUI
    // dependencies:
    /* *************************** */
    // Methode setzt Enabled-, Editable- und Hintergrundwerte der Bedienelemente
    // abhängig vom Wizard-Zustand und aktiviert ggf. das blinkende Datenfeld.
    public void reworkGUI()
      {
        // ------------------------------------
        // Enables setzen
        // ------------------------------------
          {
            // Check, database and input buttons are enabled only when Settings reports that no
            // wizard is active.
            checkButton.setEnabled(Settings.getWizardNotActive());
            databaseButton.setEnabled(Settings.getWizardNotActive());
            inputButton.setEnabled(Settings.getWizardNotActive());
            for (int i = 0; i < nomDataValueFields.length; i++)
              {
                // Null entries are skipped; each existing field first loses its wizard flag and
                // blinking, so after the block below only the current blinking field is
                // highlighted.
                if (nomDataValueFields[i] != null)
                  {
                    wizardEnabledNomDataFields[i] = false;
                    nomDataValueFields[i].setBlinkingEnabled(false);
                    nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
                    // A field is editable only when manual input is selected and Settings allows
                    // manual configuration for this component type.
                    nomDataValueFields[i].setEditable(manualInput.getActState()
                           && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
                    // Editable and enabled fields get the normal background, all others the
                    // selected-component color, so the color tells the user whether typing has any
                    // effect.
                    if (nomDataValueFields[i].isEnabled() && nomDataValueFields[i].isEditable())
                      {
                        nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                      }
                    else
                      {
                        nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
                      }
                  }
              }

            // Wenn es ein DatenfeldWert gibt, wo das Aufmerksamkeitsblinken
            // aktiviert werden soll, dann wird dieses Datenfeld hier abgearbeitet.
            // Für Anpassung des State-Wertes für Auswertung durch Wizard.
            if (blinkingValueField != null)
              {
                // The matching index is flagged for the wizard; the field is then forced enabled
                // and editable even while the wizard is active, overriding what the loop above
                // just set, and receives focus, so this block has to stay after that loop.
                for (int i = 0; i < nomDataValueFields.length; i++)
                  {
                    if (nomDataValueFields[i].equals(blinkingValueField))
                      {
                        wizardEnabledNomDataFields[i] = true;
                      }
                  }
                blinkingValueField.setEnabled(true);
                blinkingValueField.setEditable(true);
                blinkingValueField.setBlinkingEnabled(true);
                blinkingValueField.requestFocus();
              }
            else
              {
                return;
              }
          }
      }
 
    
    /* ************************************* */
    /* getSetMinVoltageAndFrequencyFromLeftNeighbour */
    /* ************************************* */
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour)
      {
        // The incoming array carries minimum voltage at index 0 and frequency at index 1; both are
        // stored before being overwritten in place, and the same array object is returned, so the
        // caller's array is modified.
        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        _minVoltageAndFrequencyFromLeftNeighbour[0] = infeedNomOutputVoltage.getActValue();    // Einspeisung hat definierte Ausgangsspannung
        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        // Frequency 0.0 is passed on, matching the output being the DC-link voltage charted in
        // getLoadCycleData; e.g. {400, 50} comes back as {300, 0.0} when the output voltage is 300
        // V.
        _minVoltageAndFrequencyFromLeftNeighbour[1] =  0.0;
        return _minVoltageAndFrequencyFromLeftNeighbour;
      }
    
    
    /* ************************************* */
    /* getSetMaxVoltageFromLeftNeighbour */
    /* ************************************* */
    @Override
    public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
      {
        // The voltage arriving from the left is stored as the highest supply voltage, which the
        // current calculation and the voltage-band checks use afterwards; the caller receives the
        // nominal output voltage instead of the incoming value.
        maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
        infeedMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);              // Auslegung der Einspeisung erfolgt mit maximal aufretentender anliegender Spannung am Einspeiseeingang
        return infeedNomOutputVoltage.getActValue();                                        // an Einspeisung wird als Eingangsspannung NUR die Ausgangsspannung weiterpropagiert
      }
    
    
    /* ************************************* */
    /* getLoadCycleData(Value)              */
    /* ************************************* */
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
      {
        // Aus dem rechten Nachbarn übernommene Daten.
        // Es wird angenommen, dass die entsprechenden Werte dann
        // in der korrekten Reihenfolge anliegen.
        // Die Reihenfolge wird im Aufbau der Methode festgelegt.
        this.calcDataFromRightNeighbourValuesList = _inputDataValueList;
        
        // The previous count is kept only to decide whether the result arrays need reallocating;
        // an empty input list yields zero samples and the loop is skipped.
        numberOfValues_old = numberOfValues_new;
        // Achtung: Es wird angenommen, dass innerhalb der Liste immer die gleichen Längen sind.
        numberOfValues_new = 0;
        if (calcDataFromRightNeighbourValuesList.size() > 0)
          {
            // The count comes from entry 0, the time axis; the loop also reads entry 1, the output
            // power, at the same index, so a non-empty list needs at least two entries and entry 1
            // must be at least as long as entry 0.
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
          }
        
        double temp_Time_0 = 0, temp_Time_1 = 0;
        double temp_OutputPower_0 = 0, temp_OutputPower_1 = 0;
        double temp_InputPower_0 = 0, temp_InputPower_1 = 0;
        double temp_InputCurrent = 0;
        double temp_SumOutputPower = 0;
        
        // The three cycle results are reset before the loop so values from a previous cycle cannot
        // survive into this one.
        infeedAverageOutputPower.initActValue();
        infeedMaxOccuredOutputPower.initActValue();
        infeedMinOccuredOutputPower.initActValue();

        // Reallocation happens on the first call or when the count changes; otherwise the existing
        // arrays are overwritten.
        if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null))
          {
            dataValue_0 = new double[numberOfValues_new];
            dataValue_1 = new double[numberOfValues_new];
            dataValue_2 = new double[numberOfValues_new];
            dataValue_3 = new double[numberOfValues_new];
            dataValue_4 = new double[numberOfValues_new];
          }
        
        if (numberOfValues_new > 0)
          {            
            // Each pass shifts the current sample into the _0 variables before reading the next,
            // so every integration step spans the previous and the current sample. On the first
            // pass the previous time and power are the initial zeros, so the first step runs from
            // time 0 at zero power up to the first sample.
            for (int i = 0; i < numberOfValues_new; i++)
              {
                /*****************************/
                /* Zeit                      */
                /*****************************/
                temp_Time_0 = temp_Time_1;
                temp_Time_1 = calcDataFromRightNeighbourValuesList.get(0)[i];
                dataValue_0[i] = temp_Time_1;                
                
                /*****************************/
                /* Eigene Berechnungen       */
                /*****************************/                
                // Ausgangsleistung, vom rechten Nachbarn übernommen
                temp_OutputPower_0 = temp_OutputPower_1;
                temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];                
                dataValue_1[i] = temp_OutputPower_1;                                
                
                // Berechnung Eingangsleistung
                // Diese Berechnung geschieht, um zu wissen, welche elektrische Leistung aus dem Netz entnommen wird.
                // Die Berechnung erfolgt mit dem eingegebenen Wirkungsgrad.
                temp_InputPower_0 = temp_InputPower_1;
                // Positive power is divided by the efficiency and zero or negative power
                // multiplied by it, so the mains side always sees the larger magnitude when
                // drawing and the smaller when feeding back: with 0.9, 90 kW becomes 100 kW and
                // -100 kW becomes -90 kW.
                if (temp_OutputPower_1 > 0)
                  {
                    temp_InputPower_1 = temp_OutputPower_1 / (infeedEfficiency.getActValue()); // Bspw. [300kW/(0,95)] = 315,8 kW
                  }
                else
                  {
                    temp_InputPower_1 = temp_OutputPower_1 * (infeedEfficiency.getActValue()); // Bspw. [-500 kW * (0,95)] = -475 kW
                  }
                
                dataValue_3[i] = temp_InputPower_1;
                
                // Ausgangsspannung (Zwischenkreisspannung) zur Darstellung im Chart
                dataValue_4[i] = infeedNomOutputVoltage.getActValue();
                
                // Berechnung Eingangsstrom
                temp_InputCurrent = (Math.abs(temp_InputPower_1) * 1000.0) / infeedMaxOccuredInputVoltage.getActValue();
                // The current uses the magnitude of the input power, kW times 1000 over volts, so
                // it is never negative: 100 kW at 400 V gives 250 A. The divisor is the voltage
                // stored by getSetMaxVoltageFromLeftNeighbour, so that call has to precede this
                // one for the current to match the present supply.
                dataValue_2[i] = temp_InputCurrent;
                
                // ! Wir benötigen im folgenden den Zeitpunkt der vorigen Iteration
                // ==> Wir starten mit i = 0...
                
                // Berechnung der mittleren Ausgangsleistung über Trapezintegration der Leistungsbeträge
                // (bei Vorzeichenwechsel über die Flächen beider Dreiecke)
                if ((Math.abs(temp_OutputPower_0) + Math.abs(temp_OutputPower_1)) > 0)
                  {
                    // Samples of the same sign form one trapezoid of 0.5 times |P0 + P1| times the
                    // time step, e.g. 10 and 20 kW over 2 s add 30; when both samples are zero the
                    // enclosing test skips the step and nothing is added.
                    if ((temp_OutputPower_0 * temp_OutputPower_1) > 0)
                      {
                        temp_SumOutputPower = temp_SumOutputPower + 
                              0.5 * Math.abs(temp_OutputPower_0 + temp_OutputPower_1) * 
                              (temp_Time_1 - temp_Time_0);
                      }
                    else
                      {
                        // On a sign change, or when one sample is zero, the power is taken to
                        // cross zero linearly and the two triangle areas are added, which equals
                        // 0.5 times (P0 squared plus P1 squared) over (|P0| + |P1|) times the
                        // step. E.g. 10 then -30 kW over 4 s gives 0.5 times (10 + (900 - 300) /
                        // 40) times 4 = 50, the sum of triangles 5 and 45.
                        temp_SumOutputPower = temp_SumOutputPower + 0.5 *
                                  ((Math.abs(temp_OutputPower_0)) +
                                  ((temp_OutputPower_1*temp_OutputPower_1) -
                                  Math.abs(temp_OutputPower_0*temp_OutputPower_1)) /
                                  (Math.abs(temp_OutputPower_0)+Math.abs(temp_OutputPower_1))) *
                                  (temp_Time_1 - temp_Time_0);
                      }
                  }
                // The mean is recomputed from the running sum divided by the current absolute
                // time, so the final value is the average over the span from time 0 to the last
                // sample.
                infeedAverageOutputPower.setActValue(temp_SumOutputPower / temp_Time_1);
                
                // Maximum and minimum are seeded from the first sample instead of from 0, so a
                // cycle of only positive power still ends with a positive minimum.
                if (i == 0)
                  {
                    infeedMaxOccuredOutputPower.setActValue(temp_OutputPower_1);
                  }
                else
                  {
                    infeedMaxOccuredOutputPower.setActValue(Math.max(infeedMaxOccuredOutputPower.getActValue(), temp_OutputPower_1));
                  }
                
                if (i == 0)
                  {
                    infeedMinOccuredOutputPower.setActValue(temp_OutputPower_1);
                  }
                else
                  {
                    infeedMinOccuredOutputPower.setActValue(Math.min(infeedMinOccuredOutputPower.getActValue(), temp_OutputPower_1));
                  }                
              }            
          }
  
        /******************************************/
        /* Darstellung neuer Daten im Armaturenbrett  */
        /******************************************/
        calculatedDataAttributesList.clear();               // Löschung der Liste notwendig, da die Länge entscheidend ist.
        // Only output power and DC-link voltage are listed, and the attribute and value lists are
        // cleared and refilled together so that position n in one describes position n in the
        // other.
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataValuesList.clear();                   // Löschung der Liste notwendig, da die Länge entscheidend ist.
        calculatedDataValuesList.add(dataValue_1);          // Ausgangsleistung
        calculatedDataValuesList.add(dataValue_4);          // Ausgangsspannung
        
        // Datenübergabe an Chart nur, wenn auch Boolean wahr ist.
        if (_transferToChart)
          {
            // The lists reach the project's chart panel only when _transferToChart is true; the
            // calculated values and the returned list are the same either way.
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
          }
        
        /******************************************/
        /* Rückgabe der Daten an den linken Nachbarn */
        /******************************************/
        calcDataToLeftNeighbourValuesList.clear();
        // Reihenfolge ist relevant
        calcDataToLeftNeighbourValuesList.add(dataValue_0);   // Zeit
        // Position matters: time at 0, input current at 1, input power at 2, mirroring how this
        // method reads time and output power from positions 0 and 1 of its own input.
        calcDataToLeftNeighbourValuesList.add(dataValue_2);   // Eingangsstrom
        calcDataToLeftNeighbourValuesList.add(dataValue_3);   // Eingangsleistung
        
        // The load fields and the overload flag are refreshed from the new results first, and then
        // the fault array reads that flag.
        setLoadDataValueFields();
        checkOverload();
        reworkValidFaultsArray();
               
        return calcDataToLeftNeighbourValuesList;
      }
    
    
    /* **************************** */
    /* Methode checkOverload         */
    /* dependencies: Parameter      */
    /* **************************** */
    @Override
    public void checkOverload()
      {
        // The test uses the larger magnitude of the highest and lowest cycle power, so feeding
        // back counts like drawing: a 100 kW limit with extremes of 80 and -120 kW gives 120 > 100
        // and sets infeedOverpower.
        if (infeedMaxOutputPower.getActValue() < Math.max(Math.abs(infeedMaxOccuredOutputPower.getActValue()), Math.abs(infeedMinOccuredOutputPower.getActValue())))
          {
            infeedOverpower = true;
          }
        else
          {
            infeedOverpower = false;
          }
      }
    
    
    /* *************************************** */
    /* Methode reworkNomDataValueFields         */
    /* dependencies:                          */
    /* *************************************** */
    @Override
    public void reworkNomDataValueFields()
      {
        // Each field is parsed in the current language's number format, multiplied by its unit
        // divisor to get back the stored unit, and immediately rewritten from the stored value, so
        // the field shows the normalized form of what was accepted. Rows 0 to 6 are handled; row 7
        // has no nominal input.
        infeedMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));        
        nomDataValueFields[0].setText(Settings.formatDouble((infeedMinInputVoltage.getActValue()) / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        infeedMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));        
        nomDataValueFields[1].setText(Settings.formatDouble((infeedMaxInputVoltage.getActValue()) / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        // Tested only after both voltages are parsed: a maximum below the minimum is raised to it,
        // e.g. a 400 V minimum with 380 V typed as maximum leaves 400 V in both.
        if (infeedMaxInputVoltage.getActValue() < infeedMinInputVoltage.getActValue())
          {
            infeedMaxInputVoltage.setActValue(infeedMinInputVoltage.getActValue());
            nomDataValueFields[1].setText(Settings.formatDouble((infeedMaxInputVoltage.getActValue()) / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
          }
        
        infeedNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));        
        nomDataValueFields[2].setText(Settings.formatDouble((infeedNomFrequency.getActValue()) / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        infeedNomOutputVoltage.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));        
        nomDataValueFields[3].setText(Settings.formatDouble((infeedNomOutputVoltage.getActValue()) / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
                
        infeedEfficiency.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));        
        nomDataValueFields[4].setText(Settings.formatDouble((infeedEfficiency.getActValue()) / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        infeedNomOutputPower.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));        
        nomDataValueFields[5].setText(Settings.formatDouble((infeedNomOutputPower.getActValue()) / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        infeedMaxOutputPower.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));        
        nomDataValueFields[6].setText(Settings.formatDouble((infeedMaxOutputPower.getActValue()) / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

        // Check, ob nicht außerhalb Bereichsgrenzen eingelesen
        if (infeedMaxOutputPower.getActValue() < infeedNomOutputPower.getActValue())
          {
            // A peak limit below the rated power is raised to the rated power and its field
            // rewritten, e.g. 40 kW typed with 50 kW rated becomes 50 kW.
            infeedMaxOutputPower.setActValue(infeedNomOutputPower.getActValue());
            nomDataValueFields[6].setText(Settings.formatDouble((infeedNomOutputPower.getActValue()) / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
          }
      }
    
    
    /* ************************************* */
    /* Methode reworkValidFaultsArray          */
    /* ************************************* */
    @Override
    public boolean[] reworkValidFaultsArray()
      {
        // A new array is built on each call, 13 entries from the fault table, and entry i selects
        // row i of MESSAGE_TABLE_DATA. Entries 0 and 1 start true as the summaries for plausible
        // data and no overload, and each failed check sets its own entry and clears the matching
        // summary.
        validFaults = new boolean[faultTexts[0].length];   // Je nach Inhalt der Fehlertabelle der Komponente
        // Allgemeine Hinweise:
        validFaults[0] = true;
        validFaults[1] = true;

        // Validierungen:
        // Check 1:
        if (infeedMinInputVoltage.getActValue() == 0)
          {
            // Checks 1 to 7 test the nominal values for exactly zero and clear summary 0; a
            // negative value does not trigger them.
            validFaults[2] = true;
            validFaults[0] = false;
          }
        else
          {
            validFaults[2] = false;
          }
        
        // Check 2:
        if (infeedMaxInputVoltage.getActValue() == 0)
          {
            validFaults[3] = true;
            validFaults[0] = false;
          }
        else
          {
            validFaults[3] = false;
          }
        
        
        // Check 3:
        if (infeedNomFrequency.getActValue() == 0)
          {
            validFaults[4] = true;
            validFaults[0] = false;
          }
        else
          {
            validFaults[4] = false;
          }
        
        
        // Check 4:
        if (infeedNomOutputVoltage.getActValue() == 0)
          {
            validFaults[5] = true;
            validFaults[0] = false;
          }
        else
          {
            validFaults[5] = false;
          }
        
        // Check 5:
        if (infeedEfficiency.getActValue() == 0)
          {
            validFaults[6] = true;
            validFaults[0] = false;
          }
        else
          {
            validFaults[6] = false;
          }
        
        // Check 6:
        if (infeedNomOutputPower.getActValue() == 0)
          {
            validFaults[7] = true;
            validFaults[0] = false;
          }
        else
          {
            validFaults[7] = false;
          }
        
        // Check 7:
        if (infeedMaxOutputPower.getActValue() == 0)
          {
            validFaults[8] = true;
            validFaults[0] = false;
          }
        else
          {
            validFaults[8] = false;
          }
        
        // Check 8:
        if (infeedMinInputVoltage.getActValue() > infeedMaxOccuredInputVoltage.getActValue())
          {
            // Checks 8 to 11 compare ratings with load results and clear summary 1 instead:
            // highest supply voltage below the minimum, above the maximum, average power above the
            // rated power, and the overload flag, which checkOverload must already have brought up
            // to date.
            validFaults[9] = true;
            validFaults[1] = false;
          }
        else
          {
            validFaults[9] = false;
          }
                
        // Check 9:
        if (infeedMaxInputVoltage.getActValue() < infeedMaxOccuredInputVoltage.getActValue())
          {
            validFaults[10] = true;
            validFaults[1] = false;
          }
        else
          {
            validFaults[10] = false;
          }
        
        // Check 10:
        if (infeedNomOutputPower.getActValue() < infeedAverageOutputPower.getActValue())
          {
            validFaults[11] = true;
            validFaults[1] = false;
          }
        else
          {
            validFaults[11] = false;
          }
                
        // Check 11:
        if (infeedOverpower)
          {
            validFaults[12] = true;
            validFaults[1] = false;
          }
        else
          {
            validFaults[12] = false;
          }
                
        // Bildwechsellogik:
        URL temp_URL;
        int temp_ButtonImageNumber;
        // Green needs both summaries true; any single fault turns the picture red and selects
        // button image 1 instead of 0.
        if (validFaults[0] && validFaults[1])
          {
            // Dann grünes Bild, Buttonbild 0.
            temp_URL = getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber = 0;
          }
        else
          {
            // Dann rotes Bild, Buttonbild 1.
            temp_URL = getClass().getResource("redPoint.png");
            temp_ButtonImageNumber = 1;
          }
                
        if (!databaseRepresentative)
          {
            // The axis button image is not set for instances flagged as database representatives;
            // the check button picture is set in both cases.
            axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
          }
                    
        //Zuweisen des Bildes aus der URL in Toolkit, dann in Icon  
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        
        // Komponentenleistung in Statuswert übergeben
        if (validFaults[1])
          {
            // Ability is 1 when nothing is overloaded and 0 otherwise, but an implausible nominal
            // value then overrides either result with -1 because that test comes last; e.g. a zero
            // efficiency together with an overload yields -1.
            drvCompAbility = 1.0;       // Komponente ist OK.
          }
        else
          {
            drvCompAbility = 0.0;       // Komponente ist nicht OK.
          }
        // Wenn irgendwas mit Feasability nicht stimmt, dann haben wir einen negativen Wert für Komponentenleistung
        if (validFaults[0] == false)
          {
            drvCompAbility = -1.0;      // Rückgabewert ist auf -1 zu stellen, da Komponente gar nicht beurteilbar.
          }
            
        return validFaults;
      }
    
    
    /* ************************************* */
    /* Methode getNomPower                */
    /* ************************************* */
    @Override
    public double getNomPower()
      {
        // Returned in the stored unit, kW according to the parameter definition.
        return infeedNomOutputPower.getActValue();
      }
    
    
    /* ************************************************* */
    /* Methode reworkWizardStateMachine                */
    /* ************************************************* */
    @Override    
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
            boolean _start, boolean _next, boolean _back)
      {
        boolean temp_WizardFinished = false;
        // The choice between the database wizard and the field-by-field wizard is made per
        // component type from Settings on every call, and the wizard counts as finished when the
        // chosen machine returns true.
        if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
          {
            // Hier gehts an Datenbank-Wizard-Statemachine zur Übergabe
            temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
          }
        else
          {
            // Hier gehts an Nicht-Datenbank-Wizard-Statemachine zur Übergabe
            temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
          }

        return temp_WizardFinished;
      }
    
    
    /* ****************************************************** */
    /* Methode reworkDBWizardStateMachine                   */
    /* ****************************************************** */
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, 
            boolean _start, boolean _next, boolean _back)
      {
        boolean temp_WizardFinished = false;
        // Start always resets to state 0, wherever a previous run stopped.
        if (_start)
          {
            wizardState = 0;
          }
   
        switch(wizardState)
          {
            case 0:                
              // On start or next, state 0 opens a new database dialog and, when the file loads,
              // selects an entry at once; any load error shows its text and keeps state 0, so the
              // next Next retries from the beginning.
              if (_start || _next)
                {
                  // Definition der Headline und des Konfigurationstextes
                  boolean databaseValid = true;
                  _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                  wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
                  // FileNotFoundException and MalformedURLException are subclasses of IOException
                  // and must be caught before it, or the compiler rejects the later catch; an
                  // IllegalArgumentException shows its own message.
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

                  // Auswahl der Einspeisung mit kleinster Bemessungsleistung unter den geeigneten Datensätzen
                  if (databaseValid)
                    {
                      _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                      // Once the file has loaded, the prompt changes from asking for a file to
                      // reporting the automatic selection.
                      _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                                           
                      // Keys, units and value rows come from the dialog; each value row is one
                      // entry whose columns follow the key order, which is why a key index can
                      // address a value column.
                      String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                      String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                      String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                      String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                      
                      
                      int temp_Index_P_b = -1;
                      int temp_Index_I_b = -1;
                      // The rated-power column is found by comparing each key with the inherited
                      // nomDataKeys[6]; if several keys match, the last one is used.
                      for (int i = 0; i < temp_CompDataKeyArray.length; i++)
                        {
                          if (temp_CompDataKeyArray[i].equals(nomDataKeys[6]))      // Bemessungsleistung
                            {
                              temp_Index_P_b = i;
                            }
                        }
                        
                      int temp_IndexMin_P2 = -1;
                      double temp_Min_P2 = 0.0;
                      double temp_Ability = 0.0;
                      // Column 0 of each entry is read as its ability and the rated-power column
                      // as P_b, both accepting a comma as decimal separator. The first entry with
                      // ability above 0 seeds the minimum and later ones replace it only with a
                      // strictly smaller P_b, so ties keep the earlier entry: entries (0, 5), (1,
                      // 10), (1, 7.5) as ability and P_b select the third.
                      for (int i = 0; i < temp_CompDataValuesArray.length; i++)
                        {
                          String[] temp_Dataset = temp_CompDataValuesArray[i];
                          temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
                          double temp_P_b = Double.parseDouble(temp_Dataset[temp_Index_P_b].replace(",", "."));
                          if (temp_IndexMin_P2 < 0)
                            {
                              if (temp_Ability > 0)
                                {
                                  temp_IndexMin_P2 = i;
                                  temp_Min_P2 = temp_P_b;
                                }
                            }
                          else
                            {
                              if ((temp_Ability > 0) && (temp_P_b < temp_Min_P2))
                                {
                                  temp_IndexMin_P2 = i;
                                  temp_Min_P2 = temp_P_b;
                                }
                            }
                        }
                      // Taking over the entry switches off manual input and recomputes the whole
                      // axis load cycle before moving to state 1, so the new ratings are evaluated
                      // against the current load.
                      if (temp_IndexMin_P2 >= 0)
                        {
                          takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
                          manualInput.setActValue(false);
                          axis.calcLoadCycleAxis(); 
                          temp_WizardFinished = false;
                          wizardState = 1;
                        }
                      else
                        {
                          // No entry has positive ability: the error is shown and the machine
                          // stays in state 0.
                          _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
                          temp_WizardFinished = false;
                          wizardState = 0;   
                        }
                    }
                }
              // Back from state 0 ends the wizard.
              if (_back)
                {
                  temp_WizardFinished = true;
                  wizardState = 0;
                }
              break;
              
            case 1:                
              // State 1 ends the wizard on both Next and Back, but only Back resets to state 0;
              // Next leaves it at 1.
              if (_next) 
                {
                  // Zurück zum Hauptmenü
                  temp_WizardFinished = true;
                  wizardState = 1;
                }
              if (_back)
                {
                  temp_WizardFinished = true;
                  wizardState = 0;
                }
              break;
          }
  
        return temp_WizardFinished;
      }
    
    
    /* *************************************************** */
    /* Methode freezeGUI für Grafische Eingabeoberflöche      */
    /* *************************************************** */
    @Override
    public void freezeGUI()
      {
        // Anpassung von Enabled- und Editable-Werten
        reworkGUI();
      }
        
      
    /* ***************************************************** */
    /* Methode unFreezeGUI für Grafische Eingabeoberflöche   */
    /* ***************************************************** */
    @Override
    public void unFreezeGUI()
      {
        // Blinkendes Wizard-Datenfeld zurücksetzen
        blinkingValueField = null;
        // blinkingValueField is cleared before reworkGUI so that the redraw does not highlight and
        // re-enable the last wizard field again.
        reworkGUI();                        // Für Anpassung von Enabled- und Editable-Werten
      }
    
    
    /* ****************************************************** */
    /* Methode reworkNonDBWizardStateMachine                */
    /* ****************************************************** */
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, 
            boolean _start, boolean _next, boolean _back)
      {
        boolean temp_WizardFinished = false;
        // Start resets to state 0, whose start branch then moves to state 1 in the same call. The
        // first switch only computes the next state; the second switch shows the prompt for the
        // state it lands in.
        if (_start)
          {
            wizardState = 0;
          }
   
        // Abarbeitung Statemachine
        switch(wizardState)
          {
            case 0:                
              // In state 0 only start advances; Back keeps the state and Next does nothing.
              if (_start) 
                {
                  // Start des Wizards ==> Eingabe der minimalen Eingangsspannung
                  wizardState = 1;
                }
              else if (_back)
                {
                  // Kein Zurück mehr möglich ==> Bleibe im selben State
                  wizardState = 0;
                }
              break;
              
            case 1:                
              // The minimum input voltage is not tested here, so Next always moves on to the
              // maximum voltage.
              if (_next) 
                {
                  // Weiter zur Eingabe der maximalen Eingangsspannung
                  wizardState = 2;
                }
              else if (_back)
                {
                  // Zurückblättern zum Menu ==> Back. 
                  wizardState = 0;
                }             
              break;
              
            case 2:
              // From here each Next tests the value just prompted for: above zero advances,
              // exactly zero jumps to error state 1000 plus this state number, and a negative
              // value matches neither branch, so the state and prompt stay as they are. The test
              // reads the stored parameter, not the field text.
              if (_next && (infeedMaxInputVoltage.getActValue() > 0))
                {
                  wizardState = 3;
                }
              else if (_next && (infeedMaxInputVoltage.getActValue() == 0))
                {
                  wizardState = 1002;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 1;
                }
              break;
              
            case 3:
              if (_next && (infeedNomFrequency.getActValue() > 0))
                {
                  wizardState = 4;
                }
              else if (_next && (infeedNomFrequency.getActValue() == 0))
                {
                  wizardState = 1003;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 2;
                }
              break;
              
            case 4:
              if (_next && (infeedNomOutputVoltage.getActValue() > 0))
                {
                  // There is no state 5: output voltage in state 4 leads straight to efficiency in
                  // state 6, and Back from 6 returns to 4.
                  wizardState = 6;
                }
              else if (_next && (infeedNomOutputVoltage.getActValue() == 0))
                {
                  wizardState = 1004;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 3;
                }
              break;
              
            case 6:
              if (_next && (infeedEfficiency.getActValue() > 0))
                {
                  wizardState = 7;
                }
              else if (_next && (infeedEfficiency.getActValue() == 0))
                {
                  wizardState = 1006;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 4;
                }
              break;
              
            case 7:
              if (_next && (infeedNomOutputPower.getActValue() > 0))
                {
                  wizardState = 8;
                }
              else if (_next && (infeedNomOutputPower.getActValue() == 0))
                {
                  wizardState = 1007;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 6;
                }
              break;
              
            case 8:
              if (_next && (infeedMaxOutputPower.getActValue() > 0))
                {
                  wizardState = 9;
                }
              else if (_next && (infeedMaxOutputPower.getActValue() == 0))
                {
                  wizardState = 1008;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 7;
                }
              break;
              
            case 9:
              // State 9 is final; Next keeps it and the display part reports the wizard as
              // finished.
              if (_next)
                {
                  // Letzter State, Wizard ist beendet
                  wizardState = 9;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 8;
                }
              break;  
              
            // Error states repeat the test of the state they came from: above zero continues as
            // that state would, zero stays in the error state, and Back returns to the state
            // before the originating one, e.g. 1002 goes back to 1, not to 2.
            case 1002:
              if (_next && (infeedMaxInputVoltage.getActValue() > 0))
                {
                  wizardState = 3;
                }
              else if (_next && (infeedMaxInputVoltage.getActValue() == 0))
                {
                  wizardState = 1002;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 1;
                }
              break;
              
            case 1003:
              if (_next && (infeedNomFrequency.getActValue() > 0))
                {
                  wizardState = 4;
                }
              else if (_next && (infeedNomFrequency.getActValue() == 0))
                {
                  wizardState = 1003;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 2;
                }
              break;
              
            case 1004:
              if (_next && (infeedNomOutputVoltage.getActValue() > 0))
                {
                  wizardState = 6;
                }
              else if (_next && (infeedNomOutputVoltage.getActValue() == 0))
                {
                  wizardState = 1004;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 3;
                }
              break;
              
            case 1006:
              if (_next && (infeedEfficiency.getActValue() > 0))
                {
                  wizardState = 7;
                }
              else if (_next && (infeedEfficiency.getActValue() == 0))
                {
                  wizardState = 1006;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 4;
                }
              break;
              
            case 1007:
              if (_next && (infeedNomOutputPower.getActValue() > 0))
                {
                  wizardState = 8;
                }
              else if (_next && (infeedNomOutputPower.getActValue() == 0))
                {
                  wizardState = 1007;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 6;
                }
              break;
              
            case 1008:
              if (_next && (infeedMaxOutputPower.getActValue() > 0))
                {
                  wizardState = 9;
                }
              else if (_next && (infeedMaxOutputPower.getActValue()== 0))
                {
                  wizardState = 1008;
                }
              else if (_back)
                {
                  // Zurückblättern ==> Back. 
                  wizardState = 7;
                }
              break;
          }

        // Wizard-Darstellungsteil
        switch(wizardState)
          {
            // States 0 and 9 clear headline and prompt and pass a null field, which removes any
            // highlight, and report the wizard as finished.
            case 0:
              reworkWizardComponents(_wizardPanel, "", "", null);        
              temp_WizardFinished = true;
              break;
              
            // Prompt states pair a WIZARD_CONFIG_TEXT entry with the nominal field being asked
            // for: state 1 uses prompt 2 and field 0, state 2 prompt 3 and field 1, and so on up
            // to state 8 with prompt 8 and field 6.
            case 1:
              reworkWizardComponents(_wizardPanel, 
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[2][language.getActIntValue()], nomDataValueFields[0]);         
              temp_WizardFinished = false;
              break;
              
            case 2:
              reworkWizardComponents(_wizardPanel, 
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[3][language.getActIntValue()], nomDataValueFields[1]);        
              temp_WizardFinished = false;
              break;
              
            case 3:
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[4][language.getActIntValue()], nomDataValueFields[2]);         
              temp_WizardFinished = false;
              break;
              
            case 4:
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[5][language.getActIntValue()], nomDataValueFields[3]);        
              temp_WizardFinished = false;
              break;
              
            case 6:
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[6][language.getActIntValue()], nomDataValueFields[4]);         
              temp_WizardFinished = false;
              break;
              
            case 7:
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[7][language.getActIntValue()], nomDataValueFields[5]);         
              temp_WizardFinished = false;
              break;
              
            case 8:
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[8][language.getActIntValue()], nomDataValueFields[6]);         
              temp_WizardFinished = false;
              break;

            case 9:
              reworkWizardComponents(_wizardPanel, "", "", null);     
              temp_WizardFinished = true;
              break;
              
            case 1002:
              // Error states build a plain-text message from the fault-table row for the zero
              // value with every <html> tag removed, followed by the remedy after the second
              // fault-table headline; 1002 uses row 3, 1003 row 4, 1004 row 5, 1006 row 6, 1007
              // row 7 and 1008 row 8. The prompt and field of the originating state are then shown
              // again.
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") + "\n"
                      + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
              reworkWizardComponents(_wizardPanel, 
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[3][language.getActIntValue()], nomDataValueFields[1]);         
              temp_WizardFinished = false;
              break;
              
            case 1003:
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "") + "\n"
                      + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[4][language.getActIntValue()], nomDataValueFields[2]);         
              temp_WizardFinished = false;
              break;
              
            case 1004:
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "") + "\n"
                      + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[5][language.getActIntValue()], nomDataValueFields[3]);         
              temp_WizardFinished = false;
              break;
              
            case 1006:
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "") + "\n"
                      + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[6][language.getActIntValue()], nomDataValueFields[4]);         
              temp_WizardFinished = false;
              break;
              
            case 1007:
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "") + "\n"
                      + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[7][language.getActIntValue()], nomDataValueFields[5]);         
              temp_WizardFinished = false;
              break;
              
            case 1008:
              _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "") + "\n"
                      + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));
              reworkWizardComponents(_wizardPanel,  
                      drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], 
                      WIZARD_CONFIG_TEXT[8][language.getActIntValue()], nomDataValueFields[6]);         
              temp_WizardFinished = false;
              break;
          }
  
        return temp_WizardFinished;
      }
    
    
    /* ********************************************************** */
    /* Methode reworkWizardComponents                             */
    /* dependencies:                                            */
    /* ********************************************************** */
    private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, 
            String _configText, JTextFieldExtd _blinkingValueField)
      {
        // Texts are set and the field stored before reworkGUI, which reads blinkingValueField to
        // decide which field to highlight; passing null clears any highlight.
        _wizardPanel.setHeadline_1_Text(_headlineText);
        _wizardPanel.setConfigText(_configText);
        blinkingValueField = _blinkingValueField;
        reworkGUI();                      // Für Anpassung von Enabled- und Editable-Werten
        return;
      }
  }
