import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.JLabel;

/**
 * Nominal data, chart labels and table messages are held as parallel arrays indexed by position,
 * so their order and lengths must stay in step.
 */
public class DrvComp_38404 extends DrvComp {
    
    /**
     * TYPE is 38404, yet the first entry of NOM_DATA_KEYS reads "Type_38304"; these two values are
     * independent, so changing one does not update the other.
     */
    protected final int TYPE = 38404;
    /**
     * Declared private and final, so subclasses cannot read or override it, unlike the protected
     * constants.
     */
    private final int MODULARITY = 0;
    
    /**
     * Resource names are held as plain strings, and a mismatch with the actual file names shows up
     * only at load time. Note the diagram name uses "D2P" while the others use "DP2".
     */
    protected final String DRV_COMP_PICT_NAME = "pump_DP2_hyd_PH.png";
    protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_DP2_hyd_PH_details.png";
    protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_DP2_hyd_PH_var_details.png";
    protected final String DRV_COMP_DIAGRAM_NAME = "pump_D2P_hyd_PH_load.png";
    
    protected final String TEMPLATE_FILE_NAME = "templ_38404.htm";
    protected final String DATABASE_FILE_NAME = "pump_DP2_PH.txt";
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38404.txt";
    
    // Nominal data
    // Names of the nominal data (German, English); same order as NOM_DATA_UNITS and NOM_DATA_DISPLAY_CONFIG
    protected final String[][] NOM_DATA_NAMES = { {"Schluckvolumen V",
            "Bemessungsdruck p_b",
            "Max. Druck p_max",
            "Bemessungsdrehzahl n_b",
            "Max. Drehzahl n_max",
            "Min. Drehzahl n_min",
            "Max. Beschleunigung",
            "Trägheitsmoment J" },
            {"Displacement V", 
            "Rated pressure p_b", 
            "Max. pressure p_max", 
            "Rated speed n_b", 
            "Max. Speed n_max", 
            "Min. Speed n_min", 
            "Max. Acceleration", 
            "Inertia J"} }; 
    /**
     * One unit per nominal value, so this array and NOM_DATA_DISPLAY_CONFIG must stay as long as
     * each language row of NOM_DATA_NAMES (eight entries) and in the same order. Adding a value
     * means extending all three, or the display code will read past or misalign entries.
     */
    protected final String[] NOM_DATA_UNITS = {"cm³", "bar", "bar", "1/min", "1/min", "1/min", "1/s²", "kgm²"};
    /** 0 = without display after calculation, 1 = with display after calculation, 3 = display after wizard calculation or manual load cycle */
    protected final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 3, 1, 3, 3, 3, 1};
    /**
     * The first name labels the pressure axis; the second is shared by volume flow Q and power P,
     * which are drawn in the two legend sets below.
     */
    protected final String[] axisNamesChart = {"p","Q,P"};
    /**
     * The outer index is the language (0 German, 1 English), as in NOM_DATA_NAMES. Within a
     * language the four entries keep the order overload, nominal load, load cycle, operating
     * point, and CHART_LEGEND_NAMES_2 must follow the same order.
     */
    protected final String[][] CHART_LEGEND_NAMES_1 = { {"Überlast Q(p)", 
        "Nennlast Q(p)", 
        "Lastspiel Q(p)", 
        "Arbeitspunkt Q(p)" },
        {"Overload Q(p)", 
        "Nominal Load Q(p)", 
        "Load cycle Q(p)", 
        "Operating point Q(p)" } }; 
    protected final String[][] CHART_LEGEND_NAMES_2 = { {"Überlast P(p)", 
        "Nennlast P(p)", 
        "Lastspiel P(p)", 
        "Arbeitspunkt P(p)" },
        {"Overload P(p)", 
        "Nominal Load P(p)", 
        "Load cycle P(p)", 
        "Operating point P(p)" } }; 
    
  
    // data table messages
    protected final String[][][] MESSAGE_TABLE_DATA = { 
    // Daten plausibel
    { {"<html>Pumpendaten sind plausibel.<html>","Nicht erforderlich."},
    // Pumpe wird nicht überlastet
    {"<html>Pumpe wird nicht überlastet.<html>","Nicht erforderlich."},
    // V plausibel
    {"<html>Schluckvolumen V kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
    // P_b plausibel
    {"<html>Bemessungsdruck p_b kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
    // P_max plausibel
    {"<html>Max. Druck p_max kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
    // n_b plausibel
    {"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
    // n_max plausibel
    {"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
    // a_max plausibel
    {"<html>Max. Beschleunigung kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
    // J plausibel
    {"<html>Trägheit J kann nicht 0 sein.<html>","Wert größer 0 eingeben."},
    // gefordertes P_max kann mit dieser Pumpe nicht aufgebracht werden
    {"<html>Geforderter max. Druck p_max kann nicht aufgebracht werden.<html>",
     "Größere Pumpe wählen, Druck im Lastspiel anpassen."},
    // gefordertes n_max kann mit dieser Pumpe nicht aufgebracht werden
    {"<html>Geforderte Spitzendrehzahl n_max kann nicht aufgebracht werden, Pumpe wird mechanisch überlastet.<html>",
     "Größere Pumpe wählen oder Föderstrom im Lastspiel absenken."},
    // gefordertes n_min kann mit dieser Pumpe nicht aufgebracht werden
    {"<html>Geforderte min. Drehzahl n_min kann nicht aufgebracht werden.<html>",
     "Kleinere Pumpe wählen oder Föderstrom im Lastspiel erhöhen."},
    // zul. Beschleunigung
    {"<html>Geforderte max. Beschleunigung übersteigt zulässige Beschleunigung.<html>",
     "Andere Pumpe wählen oder Beschleunigung der Zylinder im Lastspiel reduzieren."} 
     },
    // English
    // data feasible
    { {"<html>Pump data are feasible.<html>","Not needed."},
    // pump not overloaded
    {"<html>Pump isn't overloaded.<html>","Not needed."},
    // V plausibel
    {"<html>Displacement V can't be 0.<html>",
    "<html>Value greater 0 has to be inserted.<html>"},
    // P_b plausibel
    {"<html>Nominal pressure p_b can't be 0.<html>",
    "<html>Value greater 0 has to be inserted.<html>"},
    // P_max plausibel
    {"<html>Max. pressure p_max can't be 0.<html>",
    "<html>Value greater 0 has to be inserted.<html>"},
    // n_b plausibel
    {"<html>Rated speed n_b can't be 0.<html>",
    "<html>Value greater 0 has to be inserted.<html>"},
    // n_max plausibel
    {"<html>Max. speed n_max can't be 0.<html>",
    "<html>Value greater 0 has to be inserted.<html>"},
    // a_max plausibel
    {"<html>Max. acceleration can't be 0.<html>",
    "<html>Value greater 0 has to be inserted.<html>"},
    // J plausibel
    {"<html>Inertia J can't be 0.<html>",
    "<html>Value greater 0 has to be inserted.<html>"},
    // gefordertes P_max kann mit dieser Pumpe nicht aufgebracht werden
    {"<html>Needed max. pressure p_max can't be applied.<html>",
    "<html>Larger pump has to be selected. Pressure of load has to be adapted.<html>"},
    // gefordertes n_max kann mit dieser Pumpe nicht aufgebracht werden
    {"<html>Needed max. speed n_max can't be applied, pump will be overloaded mechanically.<html>",
    "<html>Larger pump has to be selected or volume flow has to be reduced.<html>"},
    // gefordertes n_min kann mit dieser Pumpe nicht aufgebracht werden
    {"<html>Needed min. speed n_min can't be applied.<html>",
    "<html>Smaller pump has to be selected or volume flow has to be enlarged.<html>"},
    // zul. Beschleunigung
    {"<html>Needed max. acceleration exceeds allowed acceleration.<html>",
    "Different pump has to be selected or acceleration of cylinders has to be reduced."} } };
    
    // Keys to access data hash table. Use this order for design parameter tables
    // The first entry specifies the object type, the second one the used object class.
    protected final String[] NOM_DATA_KEYS = {"Type_38304", "VarDisplPump", 
        "V", "p_b", "p_max", "n_b", "n_max", "n_min",
        "a_max", "J",
        "k_a0", "k_a1", "k_a2", "k_a3", "k_b1", "k_c1", "k_d1", "k_d2", "k_e1", "k_e2", 
        "k_f1", "k_g1", "k_g2", "k_h0", "k_h1", "k_h2", "k_h3", }; 
    // needed nominal data for user proposal functionality        
    protected static String[] PROPOSAL_DATA_KEYS = {"V", "VarDisplPump"};
    /**
     * Expected to hold, for each entry of PROPOSAL_DATA_KEYS, its position in NOM_DATA_KEYS, so
     * its length must match PROPOSAL_DATA_KEYS.
     */
    protected int[] PROPOSAL_DATA_ORDER;
    
    // objects
    // Drive component parameters for part specific calculation 
    protected Parameter variableDisplacementPump;
    protected Parameter pumpDisplacement;
    protected Parameter pumpNomPressure;
    protected Parameter pumpMaxPressure;
    protected Parameter pumpNomInputSpeed;
    protected Parameter pumpMaxInputSpeed;
    protected Parameter pumpMinInputSpeed;
    protected Parameter pumpMaxAcceleration;
    protected Parameter pumpInertia;
    // pump calculation constants
    protected Parameter pumpTotalEfficiency;
    protected Parameter pumpLossConstant_a0;
    protected Parameter pumpLossConstant_a1;
    protected Parameter pumpLossConstant_a2;
    protected Parameter pumpLossConstant_a3;    
    protected Parameter pumpLossConstant_b1;
    protected Parameter pumpLossConstant_c1;
    protected Parameter pumpLossConstant_d1;
    protected Parameter pumpLossConstant_d2;
    protected Parameter pumpLossConstant_e1;
    protected Parameter pumpLossConstant_e2;
    protected Parameter pumpLossConstant_f1;
    protected Parameter pumpLossConstant_g1;
    protected Parameter pumpLossConstant_g2;
    protected Parameter pumpLossConstant_h0;
    protected Parameter pumpLossConstant_h1;
    protected Parameter pumpLossConstant_h2;
    protected Parameter pumpLossConstant_h3;
    // second parameter set (_P1)
    protected Parameter variableDisplacementPump_P1;
    protected Parameter pumpDisplacement_P1;
    protected Parameter pumpNomPressure_P1;
    protected Parameter pumpMaxPressure_P1;
    protected Parameter pumpNomInputSpeed_P1;
    protected Parameter pumpMaxInputSpeed_P1;
    protected Parameter pumpMinInputSpeed_P1;
    protected Parameter pumpMaxAcceleration_P1;
    protected Parameter pumpInertia_P1;
    // pump calculation constants
    protected Parameter pumpTotalEfficiency_P1;
    protected Parameter pumpLossConstant_a0_P1;
    protected Parameter pumpLossConstant_a1_P1;
    protected Parameter pumpLossConstant_a2_P1;
    protected Parameter pumpLossConstant_a3_P1;
    protected Parameter pumpLossConstant_b1_P1;
    protected Parameter pumpLossConstant_c1_P1;
    protected Parameter pumpLossConstant_d1_P1;
    protected Parameter pumpLossConstant_d2_P1;
    protected Parameter pumpLossConstant_e1_P1;
    protected Parameter pumpLossConstant_e2_P1;
    protected Parameter pumpLossConstant_f1_P1;
    protected Parameter pumpLossConstant_g1_P1;
    protected Parameter pumpLossConstant_g2_P1;
    protected Parameter pumpLossConstant_h0_P1;
    protected Parameter pumpLossConstant_h1_P1;
    protected Parameter pumpLossConstant_h2_P1;
    protected Parameter pumpLossConstant_h3_P1;
    // additional parameters for control and display of result and calculated data
    protected Parameter pumpMaxOccuredDisplacement;
    protected Parameter pumpMinOccuredDisplacement;
    protected Parameter pumpMaxOccuredPressure;
    protected Parameter pumpAverageOccuredPressure;
    protected Parameter pumpMaxOccuredVolumeFlow;
    protected Parameter pumpMinOccuredVolumeFlow;
    protected Parameter pumpAverageOccuredVolumeFlow;
    protected Parameter pumpMaxOccuredSpeed;
    protected Parameter pumpMinOccuredSpeed;
    protected Parameter pumpAverageOccuredSpeed;
    protected Parameter pumpMaxOccuredAcceleration;
    protected Parameter pumpMaxOccuredDeliveryPower;
    protected Parameter pumpAverageOccuredDeliveryPower;
    protected Parameter pumpEnergyLoss;
    protected Parameter pumpEnergyConsumption;
    protected Parameter pumpNomPower;
    /**
     * A blank final field, so every constructor must assign it exactly once or the class will not
     * compile.
     */
    final double TEMP_FIXED_SPEED;
    
    // GUI components
    protected JCheckBoxExtd variableDisplacementPumpCheckBox;
    protected boolean wizardEnabledCheckBox;
    protected String[] VARIABLE_CAPACITY_PUMP_TEXT;
    protected JLabel variableCapacityPumpLabel;
    
    // calculation variables & constants
    protected double pumpNomVolumeFlow;
    protected double pumpMaxVolumeFlow;
    protected double pumpMinVolumeFlow;
    protected double pumpMaxPower;
    protected ActionListener checkBoxListener;
    
   
    // 2D Data as arrays
    protected final String CALCULATED_DATA_ATTR_0[][];
    protected final String CALCULATED_DATA_ATTR_1[][];
    protected final String CALCULATED_DATA_ATTR_2[][];
    protected final String CALCULATED_DATA_ATTR_3[][];
    protected final String CALCULATED_DATA_ATTR_4[][];
    protected final String CALCULATED_DATA_ATTR_5[][];
    protected final String CALCULATED_DATA_ATTR_6[][];
    protected final String CALCULATED_DATA_ATTR_7[][];
    protected final String CALCULATED_DATA_ATTR_8[][];
    protected final String CALCULATED_DATA_ATTR_9[][];
    protected final String CALCULATED_DATA_ATTR_10[][];
    protected final String CALCULATED_DATA_ATTR_11[][];
    protected final String CALCULATED_DATA_ATTR_12[][];
    protected final String CALCULATED_DATA_ATTR_13[][];
    protected final String CALCULATED_DATA_ATTR_14[][];
    protected final String CALCULATED_DATA_ATTR_15[][];
    protected final String CALCULATED_DATA_ATTR_16[][];
    protected final String CALCULATED_DATA_ATTR_17[][];
    protected final String CALCULATED_TEST_ATTR_1[][];
    protected final String CALCULATED_TEST_ATTR_2[][];
    
    double[] LCETimeData;
	double[] combinedTimeData;
    protected ArrayList<double[]> calcDataFromLoadCycleEditor;

    /**
     * Final, so it must be set in every constructor.
     */
    protected final int CHART_NUMBER_POINTS;
    
    /**
     * Number n holds the values for CALCULATED_DATA_ATTR_n, so the numbering of the two groups
     * must stay aligned.
     */
    protected double[] dataValue_0;
    protected double[] dataValue_1;
    protected double[] dataValue_2;
    protected double[] dataValue_3;
    protected double[] dataValue_4;
    protected double[] dataValue_5;
    protected double[] dataValue_6;
    protected double[] dataValue_7;
    protected double[] dataValue_8;
    protected double[] dataValue_9;
    protected double[] dataValue_10;
    protected double[] dataValue_11;
    protected double[] dataValue_12;
    protected double[] dataValue_13;
    protected double[] dataValue_14;
    protected double[] dataValue_15;
    protected double[] dataValue_16;
    protected double[] dataValue_17;
    protected double[] testValue_1;
    protected double[] testValue_2;
    
    /**
     * Blank finals, so each constructor must assign them.
     */
    private final String WIZARD_CONFIG_TEXT[][];
    private final String WIZARD_FAILURE_TEXT[][];
    
	private LCE_38404 loadCycleEditor_38404;


}
