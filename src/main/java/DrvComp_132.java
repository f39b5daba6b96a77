/*
 * Models a power supply that feeds a DC link, plus the Swing fields and wizard used to edit it.
 * Rated values live in Parameter objects, and the text fields mirror them in both directions.
 * getLoadCycleData takes the load cycle from the right neighbour and computes input power, braking
 * power, DC-link voltage and input current for each sample. It records peaks and averages,
 * compares them with the ratings to set the fault flags and status icon, and hands time, current
 * and input power on to the left neighbour. Two wizards fill in the ratings: one picks a database
 * row, the other walks the user through the fields one at a time.
 */
import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Extends DrvComp and fills the inherited names, units, texts, pictures and parameter list in its
 * constructor, so the base class works from these tables for this component type.
 */
public class DrvComp_132 extends DrvComp
{
    /**
     * Stored in drvCompType and used as the key for the Settings lookups of group and type names,
     * including the chart attribute rows below.
     */
    private final int TYPE = 132;
    private final String DRV_COMP_PICT_NAME = "infeed_1AC.png";
    /**
     * The only picture this class loads itself; the constructor fetches it as a class-relative
     * resource for the input-data label.
     */
    private final String DRV_COMP_DETAIL_PICT_NAME = "infeed_1AC_details.png";
    private final String DRV_COMP_DIAGRAM_NAME = "infeed_1AC_diagram.png";
    private final String TEMPLATE_FILE_NAME = "templ_132.htm";
    private final String DATABASE_FILE_NAME = "";
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_132.txt";
    /**
     * Indexed as [language][field]: row 0 is German and row 1 is English, as selected by
     * language.getActIntValue(). The eleven columns size every per-field GUI array built in the
     * constructor. The column order is the field index used in setNomDataValueFields,
     * setLoadDataValueFields and reworkNomDataValueFields, so all of them must be changed
     * together.
     */
    private final String[][] NOM_DATA_NAMES =
    {
        {"Min. Eingangsspannung U1_min", "Max. Eingangsspg. U1_max", "Bemessungsfrequenz f_b", "Bemessungsausgangsspg. U2_b", "Max. Ausgangsspg. U2_max", "Wirkungsgrad \u03b7", "Bemessungsleistung P_b", "Max. Leistung P_max", "Bemessungsbremsleistung Pr_b", "Max. Bremsleistung Pr_max", "Kapazit\u00e4t C"},
        {"Min. input voltage U1_min", "Max. input voltage U1_max", "Rated frequency f_b", "Rated output voltage U2_b", "Max. output voltage. U2_max", "Efficiency \u03b7", "Rated power P_b", "Max. power P_max", "Rated braking power Pr_b", "Max. braking power Pr_max", "Capacity C"}
    };
    /**
     * Parallel to the field columns. Each unit string goes to the matching UnitLabel, whose active
     * divisor converts between stored and displayed values. Efficiency (index 5) has no unit.
     */
    private final String[] NOM_DATA_UNITS =
    {
        "V", "V", "Hz", "V", "V", "", "kW", "kW", "kW", "kW", "mF"
    };
    /**
     * One integer per nominal field, in the same column order as the names, handed to the
     * inherited dataDisplayConfig.
     */
    private final int[] NOM_DATA_DISPLAY_CONFIG =
    {
        3, 3, 1, 1, 3, 1, 3, 3, 2, 2, 1
    };
    /**
     * Indexed as [language][fault][0 = message, 1 = remedy], with sixteen fault rows in each
     * language. The row number matches the validFaults index set in reworkValidFaultsArray. Row 0
     * ("data plausible") and row 1 ("not overloaded") are the all-clear rows. Rows 2 to 9 report
     * zero ratings and rows 10 to 15 report load violations. The non-database wizard reuses rows 3
     * to 9 for its error states.
     */
    private final String[][][] MESSAGE_TABLE_DATA =
    {
        {
            {
                "<html>Daten der Einspeisung sind plausibel.<html>", "Nicht erforderlich."
            },
            {
                "<html>Einspeisung wird nicht \u00fcberlastet.<html>", "Nicht erforderlich."
            },
            {
                "<html>Bemessungseingangsspannung U1_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Bemessungssfrequenz f_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Bemessungsausgangsspannung U2_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Max. Ausgangsspannung U2_max kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Wirkungsgrad \u03b7 kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Bemessungsleistung P_b kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Max. Leistung P_max kann nicht 0 sein.<html>", "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"
            },
            {
                "<html>Bemessungseingangsspannung U1_b ist gr\u00f6\u00dfer als Netzspannung, Einspeisung wird eventuell thermisch \u00fcberlastet.<html>", "<html>Einspeisung mit kleinerer Bemessungseingangsspannung U1_b w\u00e4hlen, Einspeisung an anderes Netz anschlie\u00dfen.<html>"
            },
            {
                "<html>Max. zul\u00e4ssige Eingangsspannung U1_max ist kleiner als Netzspannung, Einspeisung wird spannungsm\u00e4\u00dfig \u00fcberlastet.<html>", "<html>Einspeisung mit gr\u00f6\u00dferer zul\u00e4ssiger Eingangsspannung U1_max w\u00e4hlen, Einspeisung an anderes Netz anschlie\u00dfen.<html>"
            },
            {
                "<html>Max. zul\u00e4ssige Ausgangsspannung U2_max ist kleiner als aufgetretene Ausgangsspannung, Einspeisung wird spannungsm\u00e4\u00dfig \u00fcberlastet.<html>", "<html>Einspeisung mit gr\u00f6\u00dferer zul\u00e4ssiger Ausgangsspannung U2_max w\u00e4hlen, Chopper mit niedrigerer Einsatzspannung w\u00e4hlen.<html>"
            },
            {
                "<html>Arbeitspunkt liegt nicht im Nennbereich, Einspeisung wird thermisch \u00fcberlastet.<html>", "<html>Gr\u00f6\u00dfere Einspeisung w\u00e4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"
            },
            {
                "<html>Geforderte Spitzenleistung P_max kann nicht aufgebracht werden, Einspeisung wird stromm\u00e4\u00dfig \u00fcberlastet.<html>", "<html>Gr\u00f6\u00dfere Einspeisung w\u00e4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebe\u00fcbersetzung erh\u00f6hen.<html>"
            },
            {
                "<html>Geforderte Bremsleistung Pr kann nicht aufgebracht werden.<html>", "<html>Ein-/R\u00fcckspeisung w\u00e4hlen, Bremschopper verwenden, Kapazit\u00e4t C im Zwischenkreis erh\u00f6hen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"
            }
        },
        {
            {
                "<html>Infeed data are feasible.<html>", "Not needed."
            },
            {
                "<html>Infeed isn't overloaded.<html>", "Not needed."
            },
            {
                "<html>Rated input voltage U1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Max. input voltage U1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Rated frequency f_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Rated output voltage U2_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Max. output voltage U2_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Efficiency \u03b7 can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Rated power P_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Max. power P_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"
            },
            {
                "<html>Rated input voltage U1_b is higher than mains voltage, Infeed may be overloaded by high temperature.<html>", "<html>Infeed with smaller rated input voltage U1_b has to be selected. Infeed has to be connected to other mains.<html>"
            },
            {
                "<html>Max. allowed input voltage U1_max is smaller than mains voltage, infeed will be overloaded by voltage.<html>", "<html>Infeed with higher allowed max. input voltage U1_max has to be selected. Infeed has to be connected to other mains.<html>"
            },
            {
                "<html>Max. allowed output voltage U2_max is smaller than occured output voltage, infeed will be overloaded by voltage.<html>", "<html>Infeed with higher allowed max. output voltage U2_max has to be selected. Chopper with lower step in voltage has to be selected.<html>"
            },
            {
                "<html>Operational point lies above nominal range, infeed will be overloaded by high temperature.<html>", "<html>Larger infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"
            },
            {
                "<html>Needed max. power P_max can't be applied, infeed will be overloaded by high current.<html>", "<html>Larger infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"
            },
            {
                "<html>Needed braking power Pr can't be applied.<html>", "<html>Regenerative infeed has to be selected. Chopper has to be selected. DC-Link capacity has to be increased. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"
            }
        },};
    /**
     * Constructor arguments are German label, English label, default, lower bound, upper bound,
     * unit, save flag and optimisation flag. The defaults of 230 V minimum and 250 V maximum input
     * voltage pass the mains checks for any occurred input voltage within that band.
     */
    private Parameter infeedMinInputVoltage = new Parameter("Min. Eingangsspannung U1_min", "Min. input voltage U1_min", 230.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
    private Parameter infeedMaxInputVoltage = new Parameter("Max. Eingangsspannung U1_max", "Max. input voltage U1_max", 250.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
    /**
     * Bounded from 0 to 60 Hz. Only the zero check in reworkValidFaultsArray and the wizard gate
     * read it; the load-cycle calculation never uses frequency.
     */
    private Parameter infeedNomFrequency = new Parameter("Bemessungsfrequenz f_b", "Rated frequency f_b", 50.0, 0.0, 60.0, "Hz", SAVE, NO_USE_FOR_OPT);
    /**
     * Written into element 0 of the voltage request array in
     * getSetMinVoltageAndFrequencyFromLeftNeighbour. It also sets the lower bound of the voltage
     * returned by getSetMaxVoltageFromLeftNeighbour.
     */
    private Parameter infeedNomOutputVoltage = new Parameter("Bemessungsausgangsspannung U2_b", "Rated output voltage U2_b", 24.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
    /**
     * The upper limit for the DC-link energy window in getLoadCycleData, where E_max =
     * ½·C·U2_max². Fault 12 compares the occurred output voltage against it.
     */
    private Parameter infeedMaxOutputVoltage = new Parameter("Max. Ausgangsspannung U2_max", "Max. output voltage U2_max", 30.0, 0.0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
    /**
     * Bounded between 0.5 and 1.0 with a default of 1.0. Motoring power is divided by it to get
     * input power, and regenerative power is multiplied by it, so values below 1 raise the power
     * drawn and lower the power fed back.
     */
    private Parameter infeedEfficiency = new Parameter("Wirkungsgrad", "Efficiency", 1.0, 0.5, 1.0, "", SAVE, NO_USE_FOR_OPT);
    /**
     * The only rated value created with USE_FOR_OPT. It is compared with the average output power
     * (fault 13), returned by getNomPower, and used as the selection key in the database wizard.
     */
    private Parameter infeedNomOutputPower = new Parameter("Bemessungsleistung P_b", "Rated power P_b", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, USE_FOR_OPT);
    private Parameter infeedMaxOutputPower = new Parameter("Max. Leistung P_max", "Max. power P_max", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, NO_USE_FOR_OPT);
    /**
     * Both bounds of this rating and of the next one are 0.0. Fault 15 is raised by any positive
     * average or peak regenerative power, independent of these two ratings.
     */
    private Parameter infeedNomRegenerativePower = new Parameter("Bemessungsbremsleistung Pr_b", "Rated generative power Pr_b", 0.0, 0.0, 0.0, "kW", SAVE, NO_USE_FOR_OPT);
    private Parameter infeedMaxRegenerativePower = new Parameter("Max. Bremsleistung Pr_max", "Max. generative power Pr_max", 0.0, 0.0, 0.0, "kW", SAVE, NO_USE_FOR_OPT);
    /**
     * Stored in millifarads, with both the default and the lower bound at 0.01 mF.
     * getLoadCycleData adds it to the right neighbour's capacitance and divides by 1000 to get
     * farads for the energy formulas.
     */
    private Parameter infeedCapacity = new Parameter("Kapazit\u00e4t C", "Capacity C", 0.01, 0.01, Double.MAX_VALUE, "mF", SAVE, NO_USE_FOR_OPT);
    /**
     * Not saved and unbounded. Set only by getSetMaxVoltageFromLeftNeighbour, it serves as the
     * voltage divisor for input current and as the mains value in faults 10 and 11.
     */
    private Parameter infeedMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U1_max", "Max. input voltage U1_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
    /**
     * This and the following occurred values are reset at the start of getLoadCycleData and
     * rebuilt from the samples. They keep their last values between calls, which
     * getSetMaxVoltageFromLeftNeighbour and the display methods read.
     */
    private Parameter infeedMaxOccuredOutputVoltage = new Parameter("Max. Ausgangsspannung U2_max", "Max. output voltage U2_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
    private Parameter infeedAverageOutputPower = new Parameter("Mittlere Leistung", "Average power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    private Parameter infeedMaxOccuredOutputPower = new Parameter("Max. Leistung P_max", "Max. power P_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    private Parameter infeedAvarageOccuredRegenerativePower = new Parameter("Mittlere Bremsleistung", "Average regenerative power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    private Parameter infeedMaxOccuredRegenerativePower = new Parameter("Max. Bremsleistung", "Max. regenerative power", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    /**
     * Written only by checkOverload and read by reworkValidFaultsArray for fault 14. checkOverload
     * must therefore run first, as it does in the constructor and at the end of getLoadCycleData.
     */
    protected boolean infeedOverpower = false;
    /**
     * Chart attribute rows shaped as [language][group name, quantity, unit]. The group name comes
     * from Settings for this type.
     */
    protected final String[][] CALCULATED_DATA_ATTR_0 =
    {
        {
            Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"
        },
        {
            Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"
        }
    };
    /**
     * Describes dataValue_1 (output power) and is the first of the three attribute sets passed to
     * the chart list.
     */
    protected final String[][] CALCULATED_DATA_ATTR_1 =
    {
        {
            Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"
        },
        {
            Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"
        }
    };
    protected final String[][] CALCULATED_DATA_ATTR_2 =
    {
        {
            Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A"
        },
        {
            Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A"
        }
    };
    protected final String[][] CALCULATED_DATA_ATTR_3 =
    {
        {
            Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"
        },
        {
            Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"
        }
    };
    /**
     * Paired with dataValue_4. That array holds braking power with its sign flipped, so
     * regenerated power plots as positive.
     */
    protected final String[][] CALCULATED_DATA_ATTR_4 =
    {
        {
            Settings.getDrvCompGroupName(TYPE)[0], "Bremsleistung", "kW"
        },
        {
            Settings.getDrvCompGroupName(TYPE)[1], "Braking power", "kW"
        }
    };
    /**
     * Paired with dataValue_5. That array holds the DC-link voltage, either copied from the right
     * neighbour or computed from the bus energy.
     */
    protected final String[][] CALCULATED_DATA_ATTR_5 =
    {
        {
            Settings.getDrvCompGroupName(TYPE)[0], "Zwischenkreisspannung", "V"
        },
        {
            Settings.getDrvCompGroupName(TYPE)[1], "DC-Link voltage", "V"
        }
    };
    /**
     * Per-sample results: 0 time, 1 output power, 2 input current, 3 input power, 4 braking power,
     * 5 DC-link voltage. They are reallocated only when the sample count changes. Otherwise they
     * are overwritten in place, so the lists handed out by an earlier call see the new values.
     */
    protected double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4, dataValue_5;
    /**
     * Shared by both wizard state machines. The database wizard uses states 0 and 1. The field
     * wizard uses 0 to 10 plus error states 1002 to 1008.
     */
    private int wizardState = 0;
    /**
     * The text field the field wizard is asking for, or null. reworkGUI enables it, makes it blink
     * and focuses it. unFreezeGUI and the wizard's closing states set it back to null.
     */
    private JTextFieldExtd blinkingValueField;
    /**
     * Rows 0 and 1 are the database wizard's prompts. Rows 2 to 10 prompt for the nominal fields
     * in order; state k of the field wizard shows row k+1, and row 10 belongs to the capacity
     * field.
     */
    private final String[][] WIZARD_CONFIG_TEXT =
    {
        {"W\u00e4hlen Sie eine Datenbankdatei zur Auswahl der Einspeisung aus.", "Please choose a database file for selection of infeed."},
        {"Das Programm w\u00e4hlt aus der Datenbank die optimale Einspeisung aus.", "The program selects the optimal infeed from database."},
        {"Bitte geben Sie die minimale Eingangsspannung ein.", "Please insert minimum input voltage."},
        {"Bitte geben Sie die maximale Eingangsspannung ein.", "Please insert maximum input voltage."},
        {"Bitte geben Sie die Bemessungsfrequenz ein.", "Please insert rated frequency."},
        {"Bitte geben Sie die Bemessungsausgangsspannung ein.", "Please insert rated output voltage."},
        {"Bitte geben Sie die maximale Ausgangsspannung ein.", "Please insert maximum output voltage."},
        {"Bitte geben Sie den Wirkungsgrad ein.", "Please insert efficiency."},
        {"Bitte geben Sie die Bemessungsleistung ein.", "Please insert rated power."},
        {"Bitte geben Sie die maximale Leistung ein.", "Please insert maximum power."},
        {"Bitte geben Sie die Kapazit\u00e4t ein.", "Please insert capacity."}
    };
    /**
     * Row 0 is file not found, row 1 is a malformed name, row 2 is any other I/O error and row 3
     * is no usable database row. Column order is German, then English.
     */
    private final String[][] WIZARD_FAILURE_TEXT =
    {
        {"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte \u00fcberpr\u00fcfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."},
        {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte \u00fcberpr\u00fcfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name."},
        {"Die Datei konnte nicht ge\u00f6ffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
        {"Es konnte keine geeignete Einspeisung gefunden werden.\nAbhilfe: W\u00e4hlen Sie wenn m\u00f6glich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable infeed was found.\nCorrective: Please use if possible a different database or reduce load."}
    };
    
    /**
     * Order matters here: the inherited table references are assigned before the GUI arrays, which
     * are sized from dataNames[0].length. The fields are filled before checkOverload, and
     * checkOverload runs before reworkValidFaultsArray so the initial icon and ability reflect the
     * defaults.
     */
    public DrvComp_132(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
    {
        super(_project, _axis, _mainDrvComp, _language);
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
        // Both lookups use the type number set two statements earlier and pick the entry for the
        // current language.
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
        // The seventeen component parameters go first, then the inherited data-source and three
        // sort-key/sort-order pairs. Whatever the base class does with parameterList follows this
        // order.
        parameterList.add(infeedMinInputVoltage);
        parameterList.add(infeedMaxInputVoltage);
        parameterList.add(infeedNomFrequency);
        parameterList.add(infeedNomOutputVoltage);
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
        URL temp_URL;
        // Resolved relative to this class, so the detail picture must sit beside the class file on
        // the classpath.
        temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        /* Initialisieren der Labels und der Text-Felder (values). */
        dataNameLabels = new JLabel[dataNames[0].length];
        // This and the arrays below have one slot per nominal field, so index i in each refers to
        // the same quantity.
        dataUnitLabels = new UnitLabel[dataNames[0].length];
        nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
        wizardEnabledNomDataFields = new boolean[dataNames[0].length];
        loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
        // Builds each field's row: a name label, a unit label, an editable nominal field with
        // listeners, and a read-only load field. The wizard flag starts false for every field.
        for (int i = 0; i < dataNames[0].length; i++)
        {
            dataNameLabels[i] = new JLabel();
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);
            dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
            wizardEnabledNomDataFields[i] = false;
            // The same listener receives both Enter presses and focus changes, so a typed value is
            // handled whether the user confirms it or just leaves the field.
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            // Load fields only show computed results, so they are created read-only and
            // setLoadDataValueFields colours them green or red.
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
        }
        setNomDataValueFields();
        setLoadDataValueFields();
        // A null layout means anything placed on this panel must be positioned by explicit bounds.
        chartGraphicsPanel = new ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);
        initParameterAndGUIText();
        // Runs the checks on the default values so the status icon and drvCompAbility are set
        // before any load cycle has run.
        checkOverload();
        reworkValidFaultsArray();
    }

    /**
     * Schreiben der Maschinendaten in die Text-Felder (values).
     */
    @Override
    public void setNomDataValueFields()
    {
        // Each nominal value is divided by its unit label's active divisor, so parameters stay in
        // their base unit while the field shows the chosen unit. For example, a divisor of 1000
        // shows a stored 230.0 V as 0.23.
        dataSourceLabel.setText(dataSource.getActText());
        nomDataValueFields[0].setText(Settings.formatDouble(infeedMinInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[2].setText(Settings.formatDouble(infeedNomFrequency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble(infeedNomOutputVoltage.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble(infeedMaxOutputVoltage.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[5].setText(Settings.formatDouble(infeedEfficiency.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[6].setText(Settings.formatDouble(infeedNomOutputPower.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[7].setText(Settings.formatDouble(infeedMaxOutputPower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[8].setText(Settings.formatDouble(infeedNomRegenerativePower.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[9].setText(Settings.formatDouble(infeedMaxRegenerativePower.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[10].setText(Settings.formatDouble(infeedCapacity.getActValue() / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    /**
     * Schreiben der errechneten Max-Werte in die Text-Felder (values).
     */
    @Override
    public void setLoadDataValueFields()
    {
        loadDataValueFields[0].setText(Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredInputVoltage.getActValue() >= infeedMinInputVoltage.getActValue())
        {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else
        {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[1].setText(Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredInputVoltage.getActValue() <= infeedMaxInputVoltage.getActValue())
        {
            loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else
        {
            loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Frequency and rated output voltage have no occurred counterpart, so their load fields
        // are blanked. Efficiency (5) and capacity (10) are blanked below for the same reason.
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        loadDataValueFields[4].setText(Settings.formatDouble(infeedMaxOccuredOutputVoltage.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredOutputVoltage.getActValue() <= infeedMaxOutputVoltage.getActValue())
        {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else
        {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[5].setText("");
        // The average output power is compared with the rated power. This is the same test fault
        // 13 applies in reworkValidFaultsArray.
        loadDataValueFields[6].setText(Settings.formatDouble(infeedAverageOutputPower.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedAverageOutputPower.getActValue() <= infeedNomOutputPower.getActValue())
        {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else
        {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[7].setText(Settings.formatDouble(infeedMaxOccuredOutputPower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredOutputPower.getActValue() <= infeedMaxOutputPower.getActValue())
        {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else
        {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Both regenerative values are compared against the regenerative ratings. With those
        // ratings at 0.0, any positive regenerative value turns the field red.
        loadDataValueFields[8].setText(Settings.formatDouble(infeedAvarageOccuredRegenerativePower.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedAvarageOccuredRegenerativePower.getActValue() <= infeedNomRegenerativePower.getActValue())
        {
            loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else
        {
            loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[9].setText(Settings.formatDouble(infeedMaxOccuredRegenerativePower.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOccuredRegenerativePower.getActValue() <= infeedMaxRegenerativePower.getActValue())
        {
            loadDataValueFields[9].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else
        {
            loadDataValueFields[9].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[10].setText("");
    }

    /**
     * Aktualisieren der GUI-Elemente.
     */
    public void reworkGUI()
    {
        // While the wizard is active, the buttons and every nominal field are disabled. Later in
        // this method only the wizard's current field is turned back on.
        checkButton.setEnabled(Settings.getWizardNotActive());
        databaseButton.setEnabled(Settings.getWizardNotActive());
        inputButton.setEnabled(Settings.getWizardNotActive());
        // Resets every field before the blinking field is handled. This clears the previous step's
        // highlight, so only one field is active at a time.
        for (int i = 0; i < nomDataValueFields.length; i++)
        {
            if (nomDataValueFields[i] != null)
            {
                wizardEnabledNomDataFields[i] = false;
                nomDataValueFields[i].setBlinkingEnabled(false);
                nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
                // Editable only when manual input is on and Settings allows manual configuration
                // for this type. The background then marks enabled-and-editable fields apart from
                // the rest.
                nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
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
        // Marks the wizard's field in wizardEnabledNomDataFields and forces it enabled, editable
        // and blinking. This overrides the reset above even while the wizard is active. The focus
        // request puts the caret in it for typing.
        if (blinkingValueField != null)
        {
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
    }

    /**
     * Bestimmung der Spannung und Frequenz-Sollwerte, die für einen Simulationszyklus benötigt werden.
     * Übergeben werden die Sollwerte der Maschine. Bei verzweigtem Versorgungsstrang werden
     * für alle linken Nachbarn die selben Sollwerte übergeben. Daher müssen die übergebenen Sollwerte
     * in der Klasse für den weiteren Vergleich gespeichert werden. Danach werden die Sollwerte
     * geändert und zurückgegeben.
     *
     * @param _minVoltageAndFrequencyFromLeftNeighbour Minimal benötigte Spannung und Frequenz.
     * @return _minVoltageAndFrequencyFromLeftNeighbour Die Maschine fordert die eigenen Spannungs- und Frequenz-Sollwerte.
     */
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour)
    {
        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        _minVoltageAndFrequencyFromLeftNeighbour[0] = infeedNomOutputVoltage.getActValue();
        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
        return _minVoltageAndFrequencyFromLeftNeighbour;
    }

    /**
     * Übergabe der maximal auftretenden Spannung von allen verbundenen linken Nachbarn.
     * Danach erfolgt die Bestimmung der maximalen Spannung die für diesen Simulationszyklus
     * an alle linken Nachbarn geschickt wird.
     *
     * @param _maxVoltageFromLeftNeighbour Das Maximum der anderen Spannungsforderungen der linken Nachbarn.
     * @return Die an alle linken Nachbarn weitergegebene Spannung.
     */
    @Override
    public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
    {
        // The voltage from the left side becomes the occurred input voltage. The return value is
        // the larger of the rated output voltage and the last computed occurred output voltage.
        // For example, 24 V rated and 27.5 V occurred return 27.5. The occurred value comes from
        // the previous getLoadCycleData call, so calling order affects the result.
        maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
        infeedMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        return Math.max(infeedNomOutputVoltage.getActValue(), infeedMaxOccuredOutputVoltage.getActValue());
    }

    /**
     * Übergibt alle Eingangsdaten der Komponente (alle abhängige freien Parameter, die für die Berechnung
     * der Antriebsachse für die geforderten Maschinendaten nötig sind).
     * @return Eingangsdaten der Maschine
     */
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
    {
        double temp_Time_0 = 0.0;
        double temp_Time_1 = 0.0;
        double temp_OutputPower_0 = 0.0;
        double temp_OutputPower_1 = 0.0;
        double temp_InputPower_0 = 0.0;
        double temp_InputPower_1 = 0.0;
        double temp_DCBusEnergy = 0.0;
        double temp_minDCBusEnergy = 0.0;
        double temp_maxDCBusEnergy = 0.0;
        double temp_EnergyFromRightNeighbour = 0.0;
        double temp_DCBusVoltage = 0.0;
        double temp_RegenerativePower_0 = 0.0;
        double temp_RegenerativePower_1 = 0.0;
        double temp_InputCurrent = 0.0;
        double temp_SumOutputPower = 0.0;
        double temp_Capacity = 0.0;
        double temp_SumRegenerativePower = 0.0;
        // The caller's list is kept by reference, not copied.
        calcDataFromRightNeighbourValuesList = _inputDataValueList;
        // The sample count comes from the length of the time array. An empty list gives 0, which
        // skips every calculation and leaves the occurred values at their reset state.
        numberOfValues_old = numberOfValues_new;
        numberOfValues_new = 0;
        if (calcDataFromRightNeighbourValuesList.size() > 0)
        {
            numberOfValues_new = (calcDataFromRightNeighbourValuesList.get(0)).length;
        }
        // Resets the occurred peaks and averages before accumulating. Without this, values from an
        // earlier cycle would survive in the maxima.
        infeedMaxOccuredOutputVoltage.initActValue();
        infeedAverageOutputPower.initActValue();
        infeedMaxOccuredOutputPower.initActValue();
        infeedAvarageOccuredRegenerativePower.initActValue();
        infeedMaxOccuredRegenerativePower.initActValue();
        /* Sind numberOfValues_new und numberOfValues_old ungleich, muss das Daten-Array neu initialisiert werden. */
        if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null))
        {
            dataValue_0 = new double[numberOfValues_new];
            dataValue_1 = new double[numberOfValues_new];
            dataValue_2 = new double[numberOfValues_new];
            dataValue_3 = new double[numberOfValues_new];
            dataValue_4 = new double[numberOfValues_new];
            dataValue_5 = new double[numberOfValues_new];
        }
        // With zero samples the output arrays have length 0 but are still published to the chart
        // and to the left neighbour.
        if (numberOfValues_new > 0)
        {
            // Total DC-link capacitance in mF is the right neighbour's first sample plus this
            // component's own. The energy window below is built from this value.
            temp_Capacity = calcDataFromRightNeighbourValuesList.get(2)[0] + infeedCapacity.getActValue();
            // When the first marker value equals 141.0, the DC-link voltage is copied from array 3
            // and no bus energy is modelled. Every other value takes the energy-buffer branch.
            if (calcDataFromRightNeighbourValuesList.get(4)[0] == 141.0)
            {
                // Integrates with the trapezoid rule. For example, with times 0, 1, 2 s, powers 2,
                // 2, −1 kW and efficiency 0.9, the output-energy sum reaches 2.5 kJ, so the
                // average is 2.5/2 = 1.25 kW. Regenerative power at the last sample is −0.9 kW,
                // giving an average of |−0.45/2| = 0.225 kW and a peak of 0.9 kW.
                for (int i = 0; i < numberOfValues_new; i++)
                {
                    temp_Time_0 = temp_Time_1;
                    temp_Time_1 = calcDataFromRightNeighbourValuesList.get(0)[i];
                    dataValue_0[i] = temp_Time_1;
                    temp_OutputPower_0 = temp_OutputPower_1;
                    temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];
                    dataValue_1[i] = temp_OutputPower_1;
                    temp_InputPower_0 = temp_InputPower_1;
                    temp_RegenerativePower_0 = temp_RegenerativePower_1;
                    // Positive output power is drawn through the infeed, so input power = output /
                    // efficiency. For example, 2 kW at 0.9 needs 2.222 kW. Zero or negative power
                    // counts as regenerative and is scaled by the efficiency.
                    if (temp_OutputPower_1 > 0.0)
                    {
                        temp_InputPower_1 = temp_OutputPower_1 / infeedEfficiency.getActValue();
                        temp_RegenerativePower_1 = 0.0;
                    }
                    else
                    {
                        temp_InputPower_1 = 0.0;
                        temp_RegenerativePower_1 = temp_OutputPower_1 * infeedEfficiency.getActValue();
                    }
                    dataValue_3[i] = temp_InputPower_1;
                    // The sign is flipped so fed-back power appears as a positive braking power in
                    // the chart.
                    dataValue_4[i] = -temp_RegenerativePower_1;
                    dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
                    // Converts kW to W and divides by the occurred input voltage. For example,
                    // 2.222 kW at 230 V gives 9.66 A. If that voltage is 0, the double division
                    // gives an infinite current, or NaN at zero power.
                    temp_InputCurrent = temp_InputPower_1 * 1000.0 / infeedMaxOccuredInputVoltage.getActValue();
                    dataValue_2[i] = temp_InputCurrent;
                    infeedMaxOccuredOutputVoltage.setActValue(Math.max(infeedMaxOccuredOutputVoltage.getActValue(), calcDataFromRightNeighbourValuesList.get(3)[i]));
                    temp_SumOutputPower = temp_SumOutputPower + ((temp_OutputPower_0 + temp_OutputPower_1) / 2.0) * (temp_Time_1 - temp_Time_0);
                    // The running sum is divided by the current time, so after the last sample the
                    // average covers the whole cycle up to its final time stamp.
                    infeedAverageOutputPower.setActValue(temp_SumOutputPower / temp_Time_1);
                    // The stored peak is taken as an absolute value before comparing with the
                    // current sample.
                    infeedMaxOccuredOutputPower.setActValue(Math.max(Math.abs(infeedMaxOccuredOutputPower.getActValue()), temp_OutputPower_1));
                    temp_SumRegenerativePower = temp_SumRegenerativePower + ((temp_RegenerativePower_0 + temp_RegenerativePower_1) / 2.0) * (temp_Time_1 - temp_Time_0);
                    infeedAvarageOccuredRegenerativePower.setActValue(Math.abs(temp_SumRegenerativePower / temp_Time_1));
                    infeedMaxOccuredRegenerativePower.setActValue(Math.max(infeedMaxOccuredRegenerativePower.getActValue(), Math.abs(temp_RegenerativePower_1)));
                }
            }
            else
            {
                double temp_Energy = 0.0;
                double temp_Time_old = 0.0;
                double temp_Time_new = 0.0;
                // Sums net energy over the cycle in joules, using each sample's power times its
                // interval. Only the sign of the total is used below, to choose where the bus
                // energy starts.
                for (int j = 0; j < numberOfValues_new; j++)
                {
                    temp_Time_old = temp_Time_new;
                    temp_Time_new = calcDataFromRightNeighbourValuesList.get(0)[j];
                    // Zweimaliges Durchlaufen des kompletten Lastzyklus notwendig, um die tatsächlichen DC-Bus Spannungen am Anfang und am Ende zu bestimmen.
                    temp_Energy = temp_Energy + (calcDataFromRightNeighbourValuesList.get(1)[j] * 1000.0) * (temp_Time_new - temp_Time_old); // lastseitige Energien werden mit positivem Vorzeichen angegeben, regenerative mit negativem
                }
                // E = ½·C·U², with C converted from mF to F. The lower bound uses the right
                // neighbour's first voltage sample and the upper bound uses U2_max. For example, C
                // = 2 mF, 500 V and 550 V give 250 J and 302.5 J.
                temp_minDCBusEnergy = 0.5 * (temp_Capacity / 1000.0) * (calcDataFromRightNeighbourValuesList.get(3)[0] * calcDataFromRightNeighbourValuesList.get(3)[0]);
                temp_maxDCBusEnergy = 0.5 * (temp_Capacity / 1000.0) * infeedMaxOutputVoltage.getActValue() * infeedMaxOutputVoltage.getActValue();
                // Clamps the window so it can never be inverted when the neighbour's voltage
                // exceeds U2_max. The window then collapses to a single energy level.
                if (temp_maxDCBusEnergy < temp_minDCBusEnergy)
                {
                    temp_maxDCBusEnergy = temp_minDCBusEnergy;
                }
                // The start energy depends on the net balance. Zero starts midway (276.25 J in the
                // example), a net draw starts at the floor, and a net feed-back starts at the
                // ceiling. Exactly one of the three tests matches any number that is not NaN.
                if (temp_Energy == 0.0)
                {
                    temp_DCBusEnergy = 0.5 * (temp_minDCBusEnergy + temp_maxDCBusEnergy); // DC-Bus-Energie für den ersten Simulationsschritt
                }
                if (temp_Energy > 0.0)
                {
                    temp_DCBusEnergy = temp_minDCBusEnergy;
                }
                if (temp_Energy < 0.0)
                {
                    temp_DCBusEnergy = temp_maxDCBusEnergy;
                }
                temp_DCBusVoltage = Math.sqrt(2.0 * temp_DCBusEnergy / (temp_Capacity / 1000.0)); // DC-Bus-Spannung für die Ausgabe
                // Runs the cycle once without recording to carry the bus energy to its
                // end-of-cycle state. The capacitance stays at the first-sample value from above,
                // while the recorded pass reads it per sample.
                for (int i = 0; i < numberOfValues_new; i++)
                {
                    temp_Time_0 = temp_Time_1;
                    temp_Time_1 = calcDataFromRightNeighbourValuesList.get(0)[i];
                    temp_OutputPower_0 = temp_OutputPower_1;
                    temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];
                    temp_InputPower_0 = temp_InputPower_1;
                    temp_RegenerativePower_0 = temp_RegenerativePower_1;
                    temp_EnergyFromRightNeighbour = (temp_OutputPower_1 * 1000.0) * (temp_Time_1 - temp_Time_0);
                    // If drawing this step's energy would drop the bus below its floor, the infeed
                    // supplies the shortfall and the bus sits at the floor. For example, starting
                    // at 250 J, 5 kW for 0.01 s takes 50 J. The 50 J deficit over 0.01 s is 5 kW,
                    // which becomes 5.556 kW at efficiency 0.9.
                    if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour < temp_minDCBusEnergy)
                    {
                        temp_RegenerativePower_1 = 0.0;
                        temp_InputPower_1 = (temp_minDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0) / 1000.0 / infeedEfficiency.getActValue();
                        temp_DCBusEnergy = temp_minDCBusEnergy;
                    }
                    else if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour > temp_maxDCBusEnergy)
                    {
                        // If fed-back energy would lift the bus above its ceiling, the excess
                        // leaves as regenerative power, which comes out negative. For example, at
                        // 302.5 J, −3 kW for 0.01 s raises the target to 332.5 J. The 30 J excess
                        // over 0.01 s is −3 kW, scaled to −2.7 kW at efficiency 0.9.
                        temp_RegenerativePower_1 = infeedEfficiency.getActValue() * (temp_maxDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0) / 1000.0;
                        temp_InputPower_1 = 0.0;
                        temp_DCBusEnergy = temp_maxDCBusEnergy;
                    }
                    else
                    {
                        // Inside the window the capacitor buffers the whole step, so the infeed
                        // neither supplies nor takes back power.
                        temp_RegenerativePower_1 = 0.0;
                        temp_InputPower_1 = 0.0;
                        temp_DCBusEnergy = temp_DCBusEnergy - temp_EnergyFromRightNeighbour;
                    }
                    temp_DCBusVoltage = Math.sqrt(2.0 * temp_DCBusEnergy / (temp_Capacity / 1000.0)); // DC-Bus-Spannung für die Ausgabe
                }
                // Time and power are reset for the recorded pass; the DC bus energy is kept from the first pass.
                temp_Time_0 = 0.0;
                // Input and regenerative power are not reset here. The first trapezoid of the
                // recorded pass pairs sample 0 with the warm-up pass's last values, weighted by
                // the interval from time 0 to the first time stamp.
                temp_Time_1 = 0.0;
                temp_OutputPower_0 = 0.0;
                temp_OutputPower_1 = 0.0;
                // Repeats the warm-up step rules starting from the carried-over bus energy. This
                // time every per-sample result is written into the output arrays.
                for (int i = 0; i < numberOfValues_new; i++)
                {
                    temp_Time_0 = temp_Time_1;
                    temp_Time_1 = calcDataFromRightNeighbourValuesList.get(0)[i];
                    dataValue_0[i] = temp_Time_1;
                    temp_OutputPower_0 = temp_OutputPower_1;
                    temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];
                    dataValue_1[i] = temp_OutputPower_1;
                    // Capacitance is read per sample here and only affects the voltage conversion.
                    // The energy floor and ceiling keep the values computed from the first sample.
                    temp_Capacity = calcDataFromRightNeighbourValuesList.get(2)[i] + infeedCapacity.getActValue();
                    // temp_Capacity darf nicht 0 sein, da sonst die Division durch 0 den temp_DCBusEnergy auf NaN setzt.
                    // In diesem Fall wird die Kapazität allerdings nicht gebraucht, da Energie von -Inf auf 0 oder +Inf geht.
                    // Wenn Kapazität ungleich 0, dann sind immer endliche Energiewerte gegeben.
                    temp_Capacity = Math.max(Double.MIN_VALUE, temp_Capacity);
                    temp_InputPower_0 = temp_InputPower_1;
                    temp_RegenerativePower_0 = temp_RegenerativePower_1;
                    // The energy taken by the load over this interval is in joules, since kW·1000
                    // gives W and the interval is in seconds. A negative value means energy
                    // returned to the bus.
                    temp_EnergyFromRightNeighbour = (temp_OutputPower_1 * 1000.0) * (temp_Time_1 - temp_Time_0);
                    if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour < temp_minDCBusEnergy)
                    {
                        temp_RegenerativePower_1 = 0.0;
                        temp_InputPower_1 = (temp_minDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0) / 1000.0 / infeedEfficiency.getActValue();
                        temp_DCBusEnergy = temp_minDCBusEnergy;
                    }
                    else if (temp_DCBusEnergy - temp_EnergyFromRightNeighbour > temp_maxDCBusEnergy)
                    {
                        temp_RegenerativePower_1 = infeedEfficiency.getActValue() * (temp_maxDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) / (temp_Time_1 - temp_Time_0) / 1000.0;
                        temp_InputPower_1 = 0.0;
                        temp_DCBusEnergy = temp_maxDCBusEnergy;
                    }
                    else
                    {
                        temp_RegenerativePower_1 = 0.0;
                        temp_InputPower_1 = 0.0;
                        temp_DCBusEnergy = temp_DCBusEnergy - temp_EnergyFromRightNeighbour;
                    }
                    dataValue_3[i] = temp_InputPower_1;
                    dataValue_4[i] = -temp_RegenerativePower_1;
                    temp_DCBusVoltage = Math.sqrt(2.0 * temp_DCBusEnergy / (temp_Capacity / 1000.0)); // DC-Bus-Spannung für die Ausgabe
                    // The voltage follows from the clamped bus energy via U = √(2E/C). At the
                    // floor it therefore equals the neighbour's first voltage sample, as long as
                    // the capacitance is unchanged.
                    dataValue_5[i] = temp_DCBusVoltage;
                    // Uses the same current formula as the copy branch. Only steps where the bus
                    // hit its floor produce a non-zero input current.
                    temp_InputCurrent = temp_InputPower_1 * 1000.0 / infeedMaxOccuredInputVoltage.getActValue();
                    dataValue_2[i] = temp_InputCurrent;
                    // The first sample seeds each maximum instead of comparing against whatever
                    // initActValue left, so the results depend only on this cycle's samples.
                    if (i == 0)
                    {
                        infeedMaxOccuredOutputVoltage.setActValue(temp_DCBusVoltage);
                    }
                    else
                    {
                        infeedMaxOccuredOutputVoltage.setActValue(Math.max(infeedMaxOccuredOutputVoltage.getActValue(), temp_DCBusVoltage));
                    }
                    // The average output power uses the trapezoid rule over the recorded pass
                    // only. It is divided by the current time, as in the copy branch.
                    temp_SumOutputPower = temp_SumOutputPower + ((temp_OutputPower_0 + temp_OutputPower_1) / 2.0) * (temp_Time_1 - temp_Time_0);
                    infeedAverageOutputPower.setActValue(temp_SumOutputPower / temp_Time_1);
                    if (i == 0)
                    {
                        infeedMaxOccuredOutputPower.setActValue(temp_OutputPower_1);
                    }
                    else
                    {
                        infeedMaxOccuredOutputPower.setActValue(Math.max(infeedMaxOccuredOutputPower.getActValue(), temp_OutputPower_1));
                    }
                    temp_SumRegenerativePower = temp_SumRegenerativePower + ((temp_RegenerativePower_0 + temp_RegenerativePower_1) / 2.0) * (temp_Time_1 - temp_Time_0);
                    infeedAvarageOccuredRegenerativePower.setActValue(Math.abs(temp_SumRegenerativePower / temp_Time_1));
                    if (i == 0)
                    {
                        infeedMaxOccuredRegenerativePower.setActValue(Math.abs(temp_RegenerativePower_1));
                    }
                    else
                    {
                        infeedMaxOccuredRegenerativePower.setActValue(Math.max(infeedMaxOccuredRegenerativePower.getActValue(), Math.abs(temp_RegenerativePower_1)));
                    }
                }
            }
        }
        // Only output power, braking power and DC-link voltage go to the chart lists. Attributes
        // and values are added in the same order, so entry k of one describes entry k of the
        // other.
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_1);
        calculatedDataValuesList.add(dataValue_4);
        calculatedDataValuesList.add(dataValue_5);
        // The chart only receives data when the caller asks, so callers can run the calculation
        // without updating the plot.
        if (_transferToChart)
        {
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }
        // The left neighbour receives time, input current and input power, in that order, as its
        // load cycle. The list object is reused, so earlier receivers see the new contents.
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_2);
        calcDataToLeftNeighbourValuesList.add(dataValue_3);
        // Order matters: the load fields are refreshed first, then checkOverload sets the
        // overpower flag that reworkValidFaultsArray reads for fault 14.
        setLoadDataValueFields();
        checkOverload();
        reworkValidFaultsArray();
        return calcDataToLeftNeighbourValuesList;
    }

    /**
     * Prüfung auf Überlast der maximalen Leistung.
     */
    @Override
    public void checkOverload()
    {
        // Strictly greater means overload. For example, P_max 10 kW with an occurred 10 kW is not
        // overloaded, while 10.1 kW is.
        if (infeedMaxOutputPower.getActValue() < infeedMaxOccuredOutputPower.getActValue())
        {
            infeedOverpower = true;
        }
        else
        {
            infeedOverpower = false;
        }
    }

    /**
     * Bearbeiten der Anzeige der nominellen Maschinendaten.
     */
    @Override
    public void reworkNomDataValueFields()
    {
        infeedMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(infeedMinInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        infeedMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        // A maximum below its minimum is raised to the minimum and shown again. For example, min
        // 230 V with max typed as 200 V stores and shows 230 V. The same rule pairs U2_max with
        // U2_b, P_max with P_b and Pr_max with Pr_b.
        if (infeedMaxInputVoltage.getActValue() < infeedMinInputVoltage.getActValue())
        {
            infeedMaxInputVoltage.setActValue(infeedMinInputVoltage.getActValue());
            nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        }
        infeedNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(infeedNomFrequency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        infeedNomOutputVoltage.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(infeedNomOutputVoltage.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        infeedMaxOutputVoltage.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(infeedMaxOutputVoltage.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOutputVoltage.getActValue() < infeedNomOutputVoltage.getActValue())
        {
            infeedMaxOutputVoltage.setActValue(infeedNomOutputVoltage.getActValue());
            nomDataValueFields[4].setText(Settings.formatDouble(infeedMaxOutputVoltage.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        }
        infeedEfficiency.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
        nomDataValueFields[5].setText(Settings.formatDouble(infeedEfficiency.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        infeedNomOutputPower.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
        nomDataValueFields[6].setText(Settings.formatDouble(infeedNomOutputPower.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        infeedMaxOutputPower.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
        nomDataValueFields[7].setText(Settings.formatDouble(infeedMaxOutputPower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxOutputPower.getActValue() < infeedNomOutputPower.getActValue())
        {
            infeedMaxOutputPower.setActValue(infeedNomOutputPower.getActValue());
            // After the clamp the maximum equals the rated power, so showing the rated value here
            // shows the same number.
            nomDataValueFields[7].setText(Settings.formatDouble(infeedNomOutputPower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
        }
        infeedNomRegenerativePower.setActValue(dataUnitLabels[8].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
        nomDataValueFields[8].setText(Settings.formatDouble(infeedNomRegenerativePower.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
        infeedMaxRegenerativePower.setActValue(dataUnitLabels[9].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
        nomDataValueFields[9].setText(Settings.formatDouble(infeedMaxRegenerativePower.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
        if (infeedMaxRegenerativePower.getActValue() < infeedNomRegenerativePower.getActValue())
        {
            infeedMaxRegenerativePower.setActValue(infeedNomRegenerativePower.getActValue());
            nomDataValueFields[9].setText(Settings.formatDouble(infeedMaxRegenerativePower.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
        }
        infeedCapacity.setActValue(dataUnitLabels[10].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[10].getText(), language.getActIntValue()));
        nomDataValueFields[10].setText(Settings.formatDouble(infeedCapacity.getActValue() / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    /**
     * Bearbeitung der Anzeige von Fehlermeldungen.
     */
    @Override
    public boolean[] reworkValidFaultsArray()
    {
        URL temp_URL;
        int temp_ButtonImageNumber;
        // A new array is built on each call, one flag per fault row (sixteen). Index 0 starts true
        // and any zero rating (2 to 9) clears it. Index 1 starts true and any load violation (10
        // to 15) clears it. Capacity and the regenerative ratings have no zero check.
        validFaults = new boolean[faultTexts[0].length];
        validFaults[0] = true;
        validFaults[1] = true;
        if (infeedMinInputVoltage.getActValue() == 0.0)
        {
            validFaults[2] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[2] = false;
        }
        if (infeedMaxInputVoltage.getActValue() == 0.0)
        {
            validFaults[3] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[3] = false;
        }
        if (infeedNomFrequency.getActValue() == 0.0)
        {
            validFaults[4] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[4] = false;
        }
        if (infeedNomOutputVoltage.getActValue() == 0.0)
        {
            validFaults[5] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[5] = false;
        }
        if (infeedMaxOutputVoltage.getActValue() == 0.0)
        {
            validFaults[6] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[6] = false;
        }
        if (infeedEfficiency.getActValue() == 0.0)
        {
            validFaults[7] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[7] = false;
        }
        if (infeedNomOutputPower.getActValue() == 0.0)
        {
            validFaults[8] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[8] = false;
        }
        if (infeedMaxOutputPower.getActValue() == 0.0)
        {
            validFaults[9] = true;
            validFaults[0] = false;
        }
        else
        {
            validFaults[9] = false;
        }
        // Fault 10 fires when the supplied input voltage is below U1_min, and fault 11 when it
        // exceeds U1_max. Both use the value stored by getSetMaxVoltageFromLeftNeighbour.
        if (infeedMinInputVoltage.getActValue() > infeedMaxOccuredInputVoltage.getActValue())
        {
            validFaults[10] = true;
            validFaults[1] = false;
        }
        else
        {
            validFaults[10] = false;
        }
        if (infeedMaxInputVoltage.getActValue() < infeedMaxOccuredInputVoltage.getActValue())
        {
            validFaults[11] = true;
            validFaults[1] = false;
        }
        else
        {
            validFaults[11] = false;
        }
        if (infeedMaxOutputVoltage.getActValue() < infeedMaxOccuredOutputVoltage.getActValue())
        {
            validFaults[12] = true;
            validFaults[1] = false;
        }
        else
        {
            validFaults[12] = false;
        }
        // Fault 13 compares the cycle's average output power with the rated power. Peak power is
        // handled separately through the overpower flag in fault 14.
        if (infeedNomOutputPower.getActValue() < infeedAverageOutputPower.getActValue())
        {
            validFaults[13] = true;
            validFaults[1] = false;
        }
        else
        {
            validFaults[13] = false;
        }
        if (infeedOverpower)
        {
            validFaults[14] = true;
            validFaults[1] = false;
        }
        else
        {
            validFaults[14] = false;
        }
        // Any regenerative power at all raises fault 15, whatever the regenerative ratings say.
        if ((infeedAvarageOccuredRegenerativePower.getActValue() > 0.0) || (infeedMaxOccuredRegenerativePower.getActValue() > 0.0))
        {
            validFaults[15] = true;
            validFaults[1] = false;
        }
        else
        {
            validFaults[15] = false;
        }
        // Green only when both all-clear flags hold. The image number (0 green, 1 red) goes to the
        // axis button unless this instance is a database representative, while the local
        // check-button image is always updated.
        if (validFaults[0] && validFaults[1])
        {
            temp_URL = getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber = 0;
        }
        else
        {
            temp_URL = getClass().getResource("redPoint.png");
            temp_ButtonImageNumber = 1;
        }
        if (!databaseRepresentative)
        {
            axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
        }
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
        // Ability is 1.0 when not overloaded and 0.0 when overloaded. Invalid input data overrides
        // both with −1.0, so a zero frequency together with an overload still yields −1.0.
        if (validFaults[1])
        {
            drvCompAbility = 1.0;
        }
        else
        {
            drvCompAbility = 0.0;
        }
        if (!validFaults[0])
        {
            drvCompAbility = -1.0;
        }
        return validFaults;
    }

    /**
     * Der in der Maschine gespeicherte Wert der Bemessungsleistung wird ausgelesen.
     * @return Bemessungsleistung der Maschine
     */
    @Override
    public double getNomPower()
    {
        // Returns the stored rated output power in its base unit (kW), not the displayed, divided
        // value.
        return infeedNomOutputPower.getActValue();
    }

    /**
     * Finite-State-Machine für den Wizard, welcher die Maschinendaten anhand der Lastdaten vorschlägt.
     *
     * @param _wizardPanel            WizardPanel
     * @param _start                  Starten des Wizards
     * @param _next                   Vorwärts durch den Wizard
     * @param _back                   Rückwärts durch den Wizard
     * @return TRUE: Wizard muss geschlossen werden.  FALSE: Wizard bleibt offen.
     */
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
    {
        boolean temp_WizardFinished = false;
        // Settings decides per component type whether a database exists. That chooses between
        // automatic row selection and the field-by-field wizard.
        if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
        {
            temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
        }
        else
        {
            temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
        }
        return temp_WizardFinished;
    }

    /**
     * Finite-State-Machine eines Wizards, welcher zum Bestimmen der Maschinendaten die Daten einer
     * Datenbank vorschlägt.
     *
     * @param _wizardPanel WizardPanel
     * @param _start Starten des Wizards
     * @param _next Vorwärts durch den Wizard
     * @param _back Rückwärts durch den Wizard
     * @return TRUE: Wizard muss geschlossen werden.  FALSE: Wizard bleibt offen.
     */
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
    {
        boolean temp_WizardFinished = false;
        // Start always restarts from state 0, whatever state a previous run left.
        if (_start)
        {
            wizardState = 0;
        }
        switch (wizardState)
        {
            case 0:
                if (_start || _next)
                {
                    boolean databaseValid = true;
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    // A new dialog is created on each attempt, and the rows, keys, units and file
                    // name below are all read from it.
                    wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
                    try
                    {
                        // FileNotFoundException and MalformedURLException are caught before
                        // IOException because they are subclasses of it. Java rejects a subclass
                        // catch placed after its superclass. Each failure shows its text and stays
                        // in state 0 so Next can retry.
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
                        // The exception message is shown as is, so whatever text the dialog put in
                        // it reaches the user untranslated.
                        _wizardPanel.setFailureMessageBox(e.getMessage());
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    }
                    if (databaseValid)
                    {
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                        String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                        String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                        String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                        int temp_Index_P_b = -1;
                        int temp_Index_I_b = -1;
                        // Finds the column whose key equals the key of nominal field 6 (rated
                        // power). If no key matches, the index stays −1.
                        for (int i = 0; i < temp_CompDataKeyArray.length; i++)
                        {
                            if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) // P_b
                            {
                                temp_Index_P_b = i;
                            }
                        }
                        int temp_IndexMin_P2 = -1;
                        double temp_Min_P2 = 0.0;
                        double temp_P_b = 0.0;
                        double temp_Ability = 0.0;
                        // Picks the row with the smallest rated power among rows whose first
                        // column is above 0. Commas are turned into points so decimal commas
                        // parse. Ties keep the earlier row because the test is strict. For
                        // example, (ability, P_b) rows (0, 1.0), (1, 3.0), (1, 2.2), (1, 2.2) pick
                        // index 2.
                        for (int i = 0; i < temp_CompDataValuesArray.length; i++)
                        {
                            String[] temp_Dataset = temp_CompDataValuesArray[i];
                            temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
                            temp_P_b = Double.parseDouble(temp_Dataset[temp_Index_P_b].replace(",", "."));
                            if (temp_IndexMin_P2 < 0)
                            {
                                if (temp_Ability > 0.0)
                                {
                                    temp_IndexMin_P2 = i;
                                    temp_Min_P2 = temp_P_b;
                                }
                            }
                            else
                            {
                                if ((temp_Ability > 0.0) && (temp_P_b < temp_Min_P2))
                                {
                                    temp_IndexMin_P2 = i;
                                    temp_Min_P2 = temp_P_b;
                                }
                            }
                        }
                        if (temp_IndexMin_P2 >= 0)
                        {
                            // The chosen row becomes the component data, and manual input is
                            // switched off so the fields show database values. The axis load cycle
                            // is then recalculated at once, and state 1 waits for the user to
                            // confirm.
                            takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
                            manualInput.setActValue(false);
                            // Lastzyklus wird sofort neu berechnet.
                            axis.calcLoadCycleAxis();
                            temp_WizardFinished = false;
                            wizardState = 1;
                        }
                        else
                        {
                            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
                            temp_WizardFinished = false;
                            wizardState = 0;
                        }
                    }
                }
                // Back in state 0 closes the wizard. This test runs after the start/next block, so
                // it applies even after a failed load.
                if (_back)
                {
                    temp_WizardFinished = true;
                    wizardState = 0;
                }
                break;
            case 1:
                // In state 1 both Next and Back close the wizard. Back also returns the state to
                // 0, while the recalculated data stays in place.
                if (_next)
                {
                    temp_WizardFinished = true;
                    wizardState = 1;
                }
                if (_back)
                {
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
     * GUI wird währen einer Simulation eingefroren.
     */
    @Override
    public void freezeGUI()
    {
        // Refreshes the GUI but keeps blinkingValueField, so the wizard's current field stays
        // active during a simulation.
        reworkGUI();
    }

    /**
     * GUI wird nach einer Simulation wieder "aufgetaut".
     */
    @Override
    public void unFreezeGUI()
    {
        // Clears the wizard field before refreshing, so every field returns to its normal enabled
        // state.
        blinkingValueField = null;
        reworkGUI();
    }

    /**
     * Finite-State-Machine eines Wizards, welcher zum Bestimmen der Maschinendaten
     * die Daten des Lastzykluses verwendet.
     *
     * @param _wizardPanel            WizardPanel
     * @param _start                  Starten des Wizards
     * @param _next                   Vorwärts durch den Wizard
     * @param _back                   Rückwärts durch den Wizard
     * @return TRUE: Wizard muss geschlossen werden.  FALSE: Wizard bleibt offen.
     */
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
    {
        boolean temp_WizardFinished = false;
        if (_start)
        {
            wizardState = 0;
        }
        // First switch: works out the next state from the current state and the pressed button.
        // The second switch then shows that state. States 2 to 8 advance only when their field's
        // value is above 0. A value of exactly 0 moves to error state 1000+k, and a negative value
        // leaves the state unchanged.
        switch (wizardState)
        {
            case 0:
                // Start has already forced state 0, so it moves to state 1. Any other call in
                // state 0 stays there, and the display switch then closes the wizard.
                if (_start)
                {
                    wizardState = 1;
                }
                else if (_back)
                {
                    wizardState = 0;
                }
                break;
            case 1:
                // State 1 (minimum input voltage) and state 9 (capacity) advance on Next without
                // checking their value.
                if (_next)
                {
                    wizardState = 2;
                }
                else if (_back)
                {
                    wizardState = 0;
                }
                break;
            case 2:
                if (_next && (infeedMaxInputVoltage.getActValue() > 0.0))
                {
                    wizardState = 3;
                }
                else if (_next && (infeedMaxInputVoltage.getActValue() == 0.0))
                {
                    wizardState = 1002;
                }
                else if (_back)
                {
                    wizardState = 1;
                }
                break;
            case 3:
                if (_next && (infeedNomFrequency.getActValue() > 0.0))
                {
                    wizardState = 4;
                }
                else if (_next && (infeedNomFrequency.getActValue() == 0.0))
                {
                    wizardState = 1003;
                }
                else if (_back)
                {
                    wizardState = 2;
                }
                break;
            case 4:
                if (_next && (infeedNomOutputVoltage.getActValue() > 0.0))
                {
                    wizardState = 5;
                }
                else if (_next && (infeedNomOutputVoltage.getActValue() == 0.0))
                {
                    wizardState = 1004;
                }
                else if (_back)
                {
                    wizardState = 3;
                }
                break;
            case 5:
                if (_next && (infeedMaxOutputVoltage.getActValue() > 0.0))
                {
                    wizardState = 6;
                }
                else if (_next && (infeedMaxOutputVoltage.getActValue() == 0.0))
                {
                    wizardState = 1005;
                }
                else if (_back)
                {
                    wizardState = 4;
                }
                break;
            case 6:
                if (_next && (infeedEfficiency.getActValue() > 0.0))
                {
                    wizardState = 7;
                }
                else if (_next && (infeedEfficiency.getActValue() == 0.0))
                {
                    wizardState = 1006;
                }
                else if (_back)
                {
                    wizardState = 5;
                }
                break;
            case 7:
                if (_next && (infeedNomOutputPower.getActValue() > 0.0))
                {
                    wizardState = 8;
                }
                else if (_next && (infeedNomOutputPower.getActValue() == 0.0))
                {
                    wizardState = 1007;
                }
                else if (_back)
                {
                    wizardState = 6;
                }
                break;
            case 8:
                if (_next && (infeedMaxOutputPower.getActValue() > 0.0))
                {
                    wizardState = 9;
                }
                else if (_next && (infeedMaxOutputPower.getActValue() == 0.0))
                {
                    wizardState = 1008;
                }
                else if (_back)
                {
                    wizardState = 7;
                }
                break;
            case 9:
                if (_next)
                {
                    wizardState = 10;
                }
                else if (_back)
                {
                    wizardState = 8;
                }
                break;
            // Next in the final state stays at 10, and the display switch closes the wizard there.
            case 10:
                if (_next)
                {
                    wizardState = 10;
                }
                else if (_back)
                {
                    wizardState = 9;
                }
                break;
            // Each error state applies the same guard as the plain state it mirrors: a positive
            // value advances, zero stays in the error state, and Back goes to the state before it.
            case 1002:
                if (_next && (infeedMaxInputVoltage.getActValue() > 0.0))
                {
                    wizardState = 3;
                }
                else if (_next && (infeedMaxInputVoltage.getActValue() == 0.0))
                {
                    wizardState = 1002;
                }
                else if (_back)
                {
                    wizardState = 1;
                }
                break;
            case 1003:
                if (_next && (infeedNomFrequency.getActValue() > 0.0))
                {
                    wizardState = 4;
                }
                else if (_next && (infeedNomFrequency.getActValue() == 0.0))
                {
                    wizardState = 1003;
                }
                else if (_back)
                {
                    wizardState = 2;
                }
                break;
            case 1004:
                if (_next && (infeedNomOutputVoltage.getActValue() > 0.0))
                {
                    wizardState = 5;
                }
                else if (_next && (infeedNomOutputVoltage.getActValue() == 0.0))
                {
                    wizardState = 1004;
                }
                else if (_back)
                {
                    wizardState = 3;
                }
                break;
            case 1005:
                if (_next && (infeedMaxOutputVoltage.getActValue() > 0.0))
                {
                    wizardState = 6;
                }
                else if (_next && (infeedMaxOutputVoltage.getActValue() == 0.0))
                {
                    wizardState = 1005;
                }
                else if (_back)
                {
                    wizardState = 4;
                }
                break;
            case 1006:
                if (_next && (infeedEfficiency.getActValue() > 0.0))
                {
                    wizardState = 7;
                }
                else if (_next && (infeedEfficiency.getActValue() == 0.0))
                {
                    wizardState = 1006;
                }
                else if (_back)
                {
                    wizardState = 5;
                }
                break;
            case 1007:
                if (_next && (infeedNomOutputPower.getActValue() > 0.0))
                {
                    wizardState = 8;
                }
                else if (_next && (infeedNomOutputPower.getActValue() == 0.0))
                {
                    wizardState = 1007;
                }
                else if (_back)
                {
                    wizardState = 6;
                }
                break;
            case 1008:
                if (_next && (infeedMaxOutputPower.getActValue() > 0.0))
                {
                    wizardState = 9;
                }
                else if (_next && (infeedMaxOutputPower.getActValue() == 0.0))
                {
                    wizardState = 1008;
                }
                else if (_back)
                {
                    wizardState = 7;
                }
                break;
            default:
                break;
        }
        // Second switch: shows the current state. States 0 and 10 clear the prompt and field and
        // return true to close. Other states leave the wizard open with a headline, a prompt and
        // one blinking field.
        switch (wizardState)
        {
            case 0:
                reworkWizardComponents(_wizardPanel, "", "", null);
                temp_WizardFinished = true;
                break;
            case 1:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[2][language.getActIntValue()], nomDataValueFields[0]);
                temp_WizardFinished = false;
                break;
            case 2:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[3][language.getActIntValue()], nomDataValueFields[1]);
                temp_WizardFinished = false;
                break;
            case 3:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[4][language.getActIntValue()], nomDataValueFields[2]);
                temp_WizardFinished = false;
                break;
            case 4:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[5][language.getActIntValue()], nomDataValueFields[3]);
                temp_WizardFinished = false;
                break;
            case 5:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[6][language.getActIntValue()], nomDataValueFields[4]);
                temp_WizardFinished = false;
                break;
            case 6:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[7][language.getActIntValue()], nomDataValueFields[5]);
                temp_WizardFinished = false;
                break;
            case 7:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[8][language.getActIntValue()], nomDataValueFields[6]);
                temp_WizardFinished = false;
                break;
            case 8:
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[9][language.getActIntValue()], nomDataValueFields[7]);
                temp_WizardFinished = false;
                break;
            case 9:
                // The last prompt goes to field 10 (capacity), so the wizard never asks for the
                // regenerative ratings in fields 8 and 9.
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[10][language.getActIntValue()], nomDataValueFields[10]);
                temp_WizardFinished = false;
                break;
            case 10:
                reworkWizardComponents(_wizardPanel, "", "", null);
                temp_WizardFinished = true;
                break;
            case 1002:
                // Error state 100k shows fault row k+1 with its "<html>" tags removed, joined to
                // the remedy by a headline from FAULT_TABLE_HEADLINES. It then shows state k's
                // prompt and field again. For example, state 1002 in English reads "Max. input
                // voltage U1_max can't be 0." followed by a line with the headline and "Value
                // greater 0 has to be inserted."
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[3][language.getActIntValue()], nomDataValueFields[1]);
                temp_WizardFinished = false;
                break;
            case 1003:
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[4][language.getActIntValue()], nomDataValueFields[2]);
                temp_WizardFinished = false;
                break;
            case 1004:
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[5][language.getActIntValue()], nomDataValueFields[3]);
                temp_WizardFinished = false;
                break;
            case 1005:
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[6][language.getActIntValue()], nomDataValueFields[4]);
                temp_WizardFinished = false;
                break;
            case 1006:
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[7][language.getActIntValue()], nomDataValueFields[5]);
                temp_WizardFinished = false;
                break;
            case 1007:
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[8][language.getActIntValue()], nomDataValueFields[6]);
                temp_WizardFinished = false;
                break;
            case 1008:
                _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][9][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][9][1].replaceAll("<html>", ""));
                reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[9][language.getActIntValue()], nomDataValueFields[7]);
                temp_WizardFinished = false;
                break;
            default:
                break;
        }
        return temp_WizardFinished;
    }

    /**
     * Aktualisierung des WizardPanels.
     *
     * @param _wizardPanel WizardPanel
     * @param _headlineText Text der Überschrift
     * @param _configText Konfigurationstext
     * @param _blinkingValueField Blinkendes Textfeld zur Eingabe des gesuchten Wertes
     */
    private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText, JTextFieldExtd _blinkingValueField)
    {
        _wizardPanel.setHeadline_1_Text(_headlineText);
        _wizardPanel.setConfigText(_configText);
        // Must be set before reworkGUI, which reads it to choose the one field to enable, blink
        // and focus. Passing null clears the highlight.
        blinkingValueField = _blinkingValueField;
        reworkGUI();
    }
}
