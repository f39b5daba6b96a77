/*
 * Models one hydraulic pump as a drive component. It keeps the pump's nominal data and loss-model
 * constants, turns load-cycle time series into speed, swivel angle, volume flow, losses, torque
 * and power, and checks the results against the nominal limits. getLoadCycleData merges the
 * load-cycle editor's series onto the neighbour's time base through combineInputData and allocates
 * the dataValue arrays. It then runs loadCycleCalculationProcedure, which finishes with
 * calculateLoadData, and after that refreshes the load fields and reworkValidFaultsArray. The
 * dataValue_n arrays, calcDataFromRightNeighbourValuesList and the Parameter objects are state
 * shared by every calculation, display, chart and export method, so the arrays must be allocated
 * before any calculation reads them. The class also lays out the nominal-data panel, fills export
 * templates and steps a database-driven wizard.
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
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.TimerTask;
import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JTextField;

//========================================================================================
/**
 * This class represents a hydraulic pump.
 * Rechenmodul für eine Hydraulikpumpe
 * <p><b>Überschrift:</b> DrvComp_38404</p>
 * <p><b>Beschreibung:</b> Klasse erweitert die Klasse {@link DrvComp} um die Daten für systemrelevante Komponenten
 * mit der Bauprojekt-Nr. 38404 (Pumpe)</p>
 * Pump drive component: validates its own pump parameters against the occurred load values, and
 * draws a combined chart of volume flow Q and delivery power P over pressure p.
 * Nominal data, chart labels and table messages are held as parallel arrays indexed by position,
 * so their order and lengths must stay in step.
 */
//========================================================================================
public class DrvComp_38404 extends DrvComp {
    
    /**
     * The type number 38404 also appears as a literal in the constructor, in the check-box
     * listener and in the Settings lookups for group names, so a change of type must touch all of
     * them.
     */
    protected final int TYPE = 38404;
    private final int MODULARITY = 0;
    
    /**
     * These names are resolved with getClass().getResource, so the pictures are looked up relative
     * to this class's package; the constructor and reworkNomDataEditorPanel pick between the two
     * detail pictures by the variable-displacement flag.
     */
    protected final String DRV_COMP_PICT_NAME = "pump_DP2_hyd_PH.png";
    protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_DP2_hyd_PH_details.png";
    protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_DP2_hyd_PH_var_details.png";
    protected final String DRV_COMP_DIAGRAM_NAME = "pump_D2P_hyd_PH_load.png";
    
    /**
     * getExportData reads the template through templateFileName, which the constructor sets to
     * this same name; the database and database-config names go into internalDBFileName and
     * databaseConfigFileName.
     */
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
     * Entry i is the unit of row i in NOM_DATA_NAMES, of dataUnitLabels[i] and of
     * nomDataValueFields[i]; the constructor builds eight rows from these arrays, so adding a row
     * means extending every parallel array together.
     */
    protected final String[] NOM_DATA_UNITS = {"cm³", "bar", "bar", "1/min", "1/min", "1/min", "1/s²", "kgm²"};
    /** 0 = without display after calculation, 1 = with display after calculation, 3 = display after wizard calculation or manual load cycle */
    protected final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 3, 1, 3, 3, 3, 1};
    /**
     * Entry 0 labels the x axis, pressure; entry 1 labels the single y axis that drawLoadDiagram
     * shares between volume flow and power, each scaled separately.
     */
    protected final String[] axisNamesChart = {"p","Q,P"};
    /**
     * The first index is the language, the second the legend row; drawLoadDiagram prints rows 0 to
     * 3 in the overload, nominal, load-cycle and operating-point colours of the Q(p) curves.
     */
    protected final String[][] CHART_LEGEND_NAMES_1 = { {"Überlast Q(p)", 
        "Nennlast Q(p)", 
        "Lastspiel Q(p)", 
        "Arbeitspunkt Q(p)" },
        {"Overload Q(p)", 
        "Nominal Load Q(p)", 
        "Load cycle Q(p)", 
        "Operating point Q(p)" } }; 
    /**
     * Same layout as CHART_LEGEND_NAMES_1, printed 64 pixels lower for the delivery-power curves
     * P(p).
     */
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
     * Sort orders paired by position with PROPOSAL_DATA_KEYS: the constructor writes entry 0 to
     * sortOrder_1 alongside key V and entry 1 to sortOrder_2 alongside key VarDisplPump.
     */
    protected int[] PROPOSAL_DATA_ORDER = {0,
                                           1};
    
    // objects
    // Drive component parameters for part specific calculation 
    /* ---------------------------------------------------------------------
     * Parameter-Variablen für Applikation
     */
    /** Pumpenparameter (HauptPumpe): Schwenkkörperpumpe */
    protected Parameter variableDisplacementPump;
    /**
     * Parameters without the _P1 suffix are created with SAVE and NO_USE_FOR_OPT; their _P1
     * counterparts are created with NO_SAVE and USE_FOR_OPT.
     * Pumpenparameter (HauptPumpe): Fördervolumen in ccm/rev
     */
    //Geometrischer Schluckraum
    protected Parameter pumpDisplacement;
    //Nenndruck
    protected Parameter pumpNomPressure;
    /** Pumpenparameter (HauptPumpe): Druckstufe der Pumpe in bar (= max. Betriebsdruck der Pumpe) */
    protected Parameter pumpMaxPressure;
    /** Pumpenparameter (HauptPumpe): Nenndrehzahl der Pumpe in rpm */
    protected Parameter pumpNomInputSpeed;
    /** Pumpenparameter (HauptPumpe): Maximale Drehzahl der Pumpe in rpm */
    protected Parameter pumpMaxInputSpeed;
    /** Pumpenparameter (HauptPumpe): Minimale Drehzahl der Pumpe in rpm */
    protected Parameter pumpMinInputSpeed;
    //max Beschleunigung
    protected Parameter pumpMaxAcceleration;
    /** Pumpenparameter (HauptPumpe): Massenträgheit der Pumpe in (N*m*s²)/rad */
    //Drehträgheitsmoment um Antriebsachse
    protected Parameter pumpInertia;
    // pump calculation constants
    protected Parameter pumpTotalEfficiency;
    /** Pumpenparameter (HauptPumpe): a0 */
    protected Parameter pumpLossConstant_a0;
    /** Pumpenparameter (HauptPumpe): a1 */
    protected Parameter pumpLossConstant_a1;
    /** Pumpenparameter (HauptPumpe): a2 */
    protected Parameter pumpLossConstant_a2;
    /** Pumpenparameter (HauptPumpe): a3 */
    protected Parameter pumpLossConstant_a3;    
    /** Pumpenparameter (HauptPumpe): b1 */
    protected Parameter pumpLossConstant_b1;
    /** Pumpenparameter (HauptPumpe): c1 */
    protected Parameter pumpLossConstant_c1;
    /** Pumpenparameter (HauptPumpe): d1 */
    protected Parameter pumpLossConstant_d1;
    /** Pumpenparameter (HauptPumpe): d2 */
    protected Parameter pumpLossConstant_d2;
    /** Pumpenparameter (HauptPumpe): e1 */
    protected Parameter pumpLossConstant_e1;
    /** Pumpenparameter (HauptPumpe): e2 */
    protected Parameter pumpLossConstant_e2;
    /** Pumpenparameter (HauptPumpe): f1 */
    protected Parameter pumpLossConstant_f1;
    /** Pumpenparameter (HauptPumpe): g1 */
    protected Parameter pumpLossConstant_g1;
    /** Pumpenparameter (HauptPumpe): g2 */
    protected Parameter pumpLossConstant_g2;
    /** Pumpenparameter (HauptPumpe): h0 */
    protected Parameter pumpLossConstant_h0;
    /** Pumpenparameter (HauptPumpe): h1 */
    protected Parameter pumpLossConstant_h1;
    /** Pumpenparameter (HauptPumpe): h2 */
    protected Parameter pumpLossConstant_h2;
    /** Pumpenparameter (HauptPumpe): h3 */
    protected Parameter pumpLossConstant_h3;
    // second parameter set (_P1)
    /* Shadow Parameter neighbour drvComp P1 */
    /**
     * The _P1 set mirrors the saved parameters with identical labels, defaults and limits, but uses
     * NO_SAVE and USE_FOR_OPT. None of the _P1 parameters is added to parameterList.
     * Pumpenparameter (HilfsPumpe): Schwenkkörperpumpe
     */
    protected Parameter variableDisplacementPump_P1;
    /** Pumpenparameter (HilfsPumpe): Fördervolumen in ccm/rev*/
    protected Parameter pumpDisplacement_P1;
    /**
     * Filled by setShadowParameter_P1 from entry 9 of the right neighbour's pump-1 parameter list.
     */
    protected Parameter pumpNomPressure_P1;
    /** Pumpenparameter (HilfsPumpe): Druckstufe der Pumpe in bar */
    protected Parameter pumpMaxPressure_P1;
    /**
     * Filled from entry 11 of the neighbour's pump-1 list.
     */
    protected Parameter pumpNomInputSpeed_P1;
    /**
     * Filled from entry 12 of the neighbour's pump-1 list.
     */
    protected Parameter pumpMaxInputSpeed_P1;
    /** Pumpenparameter (HilfsPumpe): Minimale Drehzahl der Pumpe in rpm */
    protected Parameter pumpMinInputSpeed_P1;
    /**
     * Filled from entry 41 of the neighbour's pump-1 list.
     */
    protected Parameter pumpMaxAcceleration_P1;
    /**
     * Filled from entry 14 of the neighbour's pump-1 list.
     */
    protected Parameter pumpInertia_P1;
    // pump calculation constants
    protected Parameter pumpTotalEfficiency_P1;
    /** Pumpenparameter (HilfsPumpe): a0 */
    protected Parameter pumpLossConstant_a0_P1;
    /**
     * Filled from entry 25 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_a1_P1;
    /**
     * Filled from entry 26 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_a2_P1;
    /**
     * Filled from entry 27 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_a3_P1;
    /** Pumpenparameter (HilfsPumpe): b1 */
    protected Parameter pumpLossConstant_b1_P1;
    /** Pumpenparameter (HilfsPumpe): c1 */
    protected Parameter pumpLossConstant_c1_P1;
    /** Pumpenparameter (HilfsPumpe): d1 */
    protected Parameter pumpLossConstant_d1_P1;
    /** Pumpenparameter (HilfsPumpe): d2 */
    protected Parameter pumpLossConstant_d2_P1;
    /**
     * Filled from entry 31 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_e1_P1;
    /**
     * Filled from entry 32 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_e2_P1;
    /**
     * Filled from entry 33 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_f1_P1;
    /**
     * Filled from entry 34 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_g1_P1;
    /**
     * Filled from entry 49 of the neighbour's pump-1 list, far from g1 because the matching
     * parameter sits near the end of parameterList.
     */
    protected Parameter pumpLossConstant_g2_P1;
    /**
     * Filled from entry 35 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_h0_P1;
    /**
     * Filled from entry 36 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_h1_P1;
    /**
     * Filled from entry 37 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_h2_P1;
    /**
     * Filled from entry 38 of the neighbour's pump-1 list.
     */
    protected Parameter pumpLossConstant_h3_P1;
    // additional parameters for control and display of result and calculated data
    protected Parameter pumpMaxOccuredDisplacement;
    /**
     * calculateLoadData tracks it as the minimum of dataValue_12, displacement times swivel angle,
     * over all steps; step 0 seeds both the minimum and the maximum.
     */
    protected Parameter pumpMinOccuredDisplacement;
    //max im Lastspiel aufgetretener Druck
    protected Parameter pumpMaxOccuredPressure;
    /**
     * Time-weighted mean of the absolute pressure from calculateLoadData; drawLoadDiagram uses it
     * as the x position of the operating-point disc in both curves.
     */
    protected Parameter pumpAverageOccuredPressure;
    /**
     * Largest dataValue_11 value of the run; drawLoadDiagram compares it with pumpMaxVolumeFlow to
     * scale the flow axis so both the load path and the pump limit fit.
     */
    protected Parameter pumpMaxOccuredVolumeFlow;
    /**
     * Smallest dataValue_11 value of the run, seeded by step 0.
     */
    protected Parameter pumpMinOccuredVolumeFlow;
    /**
     * Time-weighted mean of the absolute actual flow; it gives the y position of the operating
     * point in the Q(p) curve.
     */
    protected Parameter pumpAverageOccuredVolumeFlow;
    //max im Lastspiel aufgetretene Drehzahl
    protected Parameter pumpMaxOccuredSpeed;
    //min im Lastspiel aufgetretene Drehzahl
    protected Parameter pumpMinOccuredSpeed;
    /**
     * Time-weighted mean of the absolute speed, built like the other averages from a trapezoidal
     * sum divided by elapsed time.
     */
    protected Parameter pumpAverageOccuredSpeed;
    //max im Lastspiel aufgetretene Beschleunigung
    protected Parameter pumpMaxOccuredAcceleration;
    /**
     * Largest dataValue_15 delivery power in kW; it scales the power axis together with
     * pumpMaxPower.
     */
    protected Parameter pumpMaxOccuredDeliveryPower;
    /**
     * Time-weighted mean of absolute delivery power; the y position of the operating point in the
     * P(p) curve.
     */
    protected Parameter pumpAverageOccuredDeliveryPower;
    /**
     * Trapezoidal integral of the power loss dataValue_16 (kW) over time in seconds, hence kWs;
     * reworkValidFaultsArray turns it into drvCompAbility as its reciprocal.
     */
    protected Parameter pumpEnergyLoss;
    /**
     * Trapezoidal integral of the drive power dataValue_5 over the run, in kWs.
     */
    protected Parameter pumpEnergyConsumption;
    /**
     * Set by calcPumpDiagrams from nominal flow and nominal pressure and returned by getNomPower;
     * it is the last entry of parameterList.
     */
    protected Parameter pumpNomPower;
    /**
     * Speed in 1/min below which the torque methods stop dividing power by speed and instead blend
     * linearly between the theoretical torque and the torque at this speed.
     */
    final double TEMP_FIXED_SPEED = 500.0;
    
    // GUI components
    //CheckBoxen
    protected JCheckBoxExtd variableDisplacementPumpCheckBox;
    /**
     * Not read or written in this constructor.
     * Despite its name, this is a flag: true makes Task blink the check box.
     */
    protected boolean wizardEnabledCheckBox = false;
    /**
     * Indexed by language; initParameterAndGUIText copies the entry into
     * variableCapacityPumpLabel.
     */
    protected String[] VARIABLE_CAPACITY_PUMP_TEXT = {"Verstellpumpe", "Var. displ. pump"};
    /**
     * Placed right of the check box at x 283 by reworkNomDataEditorPanel.
     */
    protected JLabel variableCapacityPumpLabel = new JLabel();
    
    // calculation variables & constants
    protected double pumpNomVolumeFlow = 0.0;
    /**
     * Derived values in l/min from calcPumpDiagrams: displacement in cm³ divided by 1000 times
     * speed in 1/min, for example 28 cm³ at 2500 1/min gives 70 l/min; these three are plain
     * fields, so they are not saved.
     */
    protected double  pumpMaxVolumeFlow = 0.0;
    protected double  pumpMinVolumeFlow = 0.0;
    /**
     * Hydraulic power in kW at maximum flow and maximum pressure; drawLoadDiagram draws the dashed
     * P(p) limit to this height and uses it for the power scale.
     */
    protected double  pumpMaxPower = 0.0;
    /**
     * Created in the constructor and attached to the variable-displacement check box.
     */
    protected ActionListener checkBoxListener;
    
   
    // 2D Data as arrays
    // Attribute der berechneten Werte
    protected final String[][] CALCULATED_DATA_ATTR_0 	= {{"", "Zeit", "s"}, {"", "Time", "s"}};
    /**
     * Each attribute is a group-name, signal-name, unit triple, row 0 German and row 1 English,
     * with the group taken from Settings for type 38404; attribute n labels the series held in
     * dataValue_n.
     */
    protected final String[][] CALCULATED_DATA_ATTR_1 	= {{Settings.getDrvCompGroupName(38404)[0],
                                                            "Eingangsposition", "rad"}, 
                                                           {Settings.getDrvCompGroupName(38404)[1],
                                                            "Input position", "rad"}};
    /**
     * Attribute of the input speed series dataValue_2 in 1/min.
     */
    protected final String[][] CALCULATED_DATA_ATTR_2 	= {{Settings.getDrvCompGroupName(38404)[0],
                                                            "Eingangsdrehzahl", "1/min"}, 
                                                           {Settings.getDrvCompGroupName(38404)[1],
                                                            "Input speed", "1/min"}};
    /**
     * These final attributes are assigned in the constructor instead of at declaration, so each
     * constructor path must assign every one of them exactly once.
     */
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
	// Gemeinsamer Zeitverlauf
	double[] combinedTimeData;
    // Werte vom LoadCycleEditor
    protected ArrayList<double[]> calcDataFromLoadCycleEditor;

    protected final int CHART_NUMBER_POINTS;
    
    /**
     * Number n holds the values for CALCULATED_DATA_ATTR_n, so the numbering of the two groups
     * must stay aligned.
     */
    // Arrays für die zu berechnenden Werte
    /* ---------------------------------------------------------------------
     * Daten-Arrays für die Lastzyklus-Werte
     */
    /** LastZyklusWert mit Index0 muss 'Time' sein! */
    // time
    protected double[] dataValue_0;
    /**
     * Input shaft position in rad, integrated from speed with the trapezoidal rule and starting at
     * 0.
     */
    protected double[] dataValue_1;
    // speed
    protected double[] dataValue_2;
    // acceleration
    protected double[] dataValue_3;
    /**
     * Input torque in Nm: for speeds of 500 1/min and above power over angular speed plus inertia
     * times acceleration, below that a linear blend.
     */
    protected double[] dataValue_4;
    // power, integrated to the energy consumption
    protected double[] dataValue_5;
    /**
     * Copy of entry 3 of the neighbour data; it is the pressure used for the auxiliary pump's flow
     * model when both pumps run together.
     */
    protected double[] dataValue_6;
    // pressure
    protected double[] dataValue_7;
    /**
     * Copy of the flow setpoint from entry 2 of the neighbour data, passed on unchanged to the
     * left neighbour.
     */
    protected double[] dataValue_8;
    /**
     * Share of the flow setpoint carried by the auxiliary pump: 0, half of the setpoint, or its
     * modelled delivery, chosen by the pump-used flag.
     */
    protected double[] dataValue_9;
    /**
     * Share of the setpoint carried by this pump, never below zero; dataValue_14 is derived from
     * it.
     */
    protected double[] dataValue_10;
    // volume flow
    protected double[] dataValue_11;
    // pump displacement
    protected double[] dataValue_12;
    /**
     * Copy of entry 1 of the neighbour data, passed on to the left neighbour.
     */
    protected double[] dataValue_13;
    /**
     * Delivery power in kW of this pump's flow share dataValue_10 at the hydraulic pressure.
     */
    protected double[] dataValue_14;
    // delivery power
    protected double[] dataValue_15;
    /**
     * Power loss in kW from the h, f, g and e constants, clipped at zero; integrated into
     * pumpEnergyLoss.
     */
    protected double[] dataValue_16;
    /**
     * Copy of entry 5 of the neighbour data, passed on to the left neighbour.
     */
    protected double[] dataValue_17;
    protected double[] testValue_1;
    //Hilfsgröße zum Testen
    protected double[] testValue_2;
    
    /**
     * Indexed by message then language; reworkDBWizardStateMachine shows entry 0 while the
     * database opens and entry 1 once it is read.
     */
    private final String WIZARD_CONFIG_TEXT[][];
    /**
     * Indexed by failure then language: 0 file not found, 1 malformed URL, 2 other I/O failure, 3
     * no dataset with a positive ability.
     */
    private final String WIZARD_FAILURE_TEXT[][];
    
	/**
	 * Created in the constructor; it supplies the load-cycle series and the sub-cycle count, and
	 * receives delegated calls for panel layout, saving, export, GUI freezing and the first wizard
	 * stage.
	 */
	private LCE_38404 loadCycleEditor_38404;


// End of declarations for this object //////////////////////////////////////////////////////

//----------------------------------------------------------------------------------------
// Public methods
//----------------------------------------------------------------------------------------

//****************************************************************************************
//	This is the constructor of the class DrvComp_38404.
/** 
 *	@param		_project A reference to the project this axis belongs to.
 *	@param		_axis A reference to the axis this component belongs to.
 *	@param		_mainDrvComp A reference to the higher level drive component.
 *	@param		_language The language to be used.
 */
//****************************************************************************************
public DrvComp_38404(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
{
	// Java requires the superclass constructor first; parameterList, drvCompType, language,
	// sortItem_1 and the other inherited fields used below are not declared in this class.
	super(_project, _axis, _mainDrvComp, _language);	
	
	//------------------------------------------------------------------------------------
	// Instantiation of data objects
	//------------------------------------------------------------------------------------
    variableDisplacementPump = new Parameter(
									"Verstellpumpe",
									"Variable displacement pump",
									false,
									SAVE,
									NO_USE_FOR_OPT);
									
	// Numeric parameters take two names by language, three numbers, a unit and then the save and
	// optimisation flags; physical data use 0 and Double.MAX_VALUE as the last two numbers.
	pumpDisplacement = new Parameter(
									"Schluckvolumen V",
									"Displacement V",
									0.0, 0.0, Double.MAX_VALUE, 
									"cm\u00b3",
									SAVE,
									NO_USE_FOR_OPT);
									
	// Saved with SAVE, so getParAsStringList writes it; its position in parameterList determines
	// its saved number.
	pumpNomPressure = new Parameter(
									"Bemessungsdruck p_b", 
									"Nominal pressure p_b",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									SAVE,
									NO_USE_FOR_OPT);

	pumpMaxPressure = new Parameter(
									"Max. Druck p_max", 
									"Max. pressure p_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									SAVE,
									NO_USE_FOR_OPT);

	pumpNomInputSpeed = new Parameter(
									"Bemessungsdrehzahl n_b", 
									"Nominal speed n_b",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									SAVE,
									NO_USE_FOR_OPT);

	pumpMaxInputSpeed = new Parameter(
									"Max. Drehzahl n_max", 
									"Max. speed n_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									SAVE,
									NO_USE_FOR_OPT);

	pumpMinInputSpeed = new Parameter(
									"Min. Drehzahl n_min", 
									"Max. speed n_min",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									SAVE,
									NO_USE_FOR_OPT);
									 
	pumpMaxAcceleration = new Parameter(
									"Max. Beschleunigung", 
									"Max. acceleration",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/s\u00b2",
									SAVE,
									NO_USE_FOR_OPT);

	pumpInertia = new Parameter(
									"Trägheitsmoment J", 
									"Inertia J",
									0.0, 0.0, Double.MAX_VALUE, 
									"kgm\u00b2",
									SAVE,
									NO_USE_FOR_OPT);
									 
	// Unlike the other pump data it starts at 0.8 instead of 0.
	pumpTotalEfficiency = new Parameter(
									"Gesamtwirkungsgrad", 
									"Total efficiency",
									0.8, 0.0, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									 
	// Loss constants use -Double.MAX_VALUE as the lower number, so fitted coefficients of either
	// sign are accepted, whereas physical data start at 0.
	pumpLossConstant_a0 = new Parameter(
									"Konstante a0", 
									"Constant a0",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_a1 = new Parameter(
									"Konstante a1", 
									"Constant a1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_a2 = new Parameter(
									"Konstante a2", 
									"Constant a2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_a3 = new Parameter(
									"Konstante a3", 
									"Constant a3",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_b1 = new Parameter(
									"Konstante b1", 
									"Constant b1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_c1 = new Parameter(
									"Konstante c1", 
									"Constant c1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_d1 = new Parameter(
									"Konstante d1", 
									"Constant d1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_d2 = new Parameter(
									"Konstante d2", 
									"Constant d2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_e1 = new Parameter(
									"Konstante e1", 
									"Constant e1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_e2 = new Parameter(
									"Konstante e2", 
									"Constant e2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_f1 = new Parameter(
									"Konstante f1", 
									"Constant f1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_g1 = new Parameter(
									"Konstante g1", 
									"Constant g1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_g2 = new Parameter(
									"Konstante g2", 
									"Constant g2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_h0 = new Parameter(
									"Konstante h0", 
									"Constant h0",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_h1 = new Parameter(
									"Konstante h1", 
									"Constant h1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_h2 = new Parameter(
									"Konstante h2", 
									"Constant h2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									
	pumpLossConstant_h3 = new Parameter(
									"Konstante h3", 
									"Constant h3",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									 
    // The calculations test this flag with getActValue() != 0.0, while the main pump's flag is
    // tested with getActState().
    variableDisplacementPump_P1 = new Parameter(
									"Verstellpumpe",
									"Variable displacement pump",
									false,
									NO_SAVE,
									USE_FOR_OPT);
									
	// When the pump-used flag is 0 and the auxiliary pump is variable, this displacement is added
	// to the main one in the speed fallback and in calculateOptimalDisplacementAngle.
	pumpDisplacement_P1 = new Parameter(
									"Schluckvolumen V",
									"Displacement V",
									0.0, 0.0, Double.MAX_VALUE, 
									"cm\u00b3",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpNomPressure_P1 = new Parameter(
									"Bemessungsdruck p_b", 
									"Nominal pressure p_b",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMaxPressure_P1 = new Parameter(
									"Max. Druck p_max", 
									"Max. pressure p_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpNomInputSpeed_P1 = new Parameter(
									"Bemessungsdrehzahl n_b", 
									"Nominal speed n_b",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMaxInputSpeed_P1 = new Parameter(
									"Max. Drehzahl n_max", 
									"Max. speed n_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMinInputSpeed_P1 = new Parameter(
									"Min. Drehzahl n_min", 
									"Max. speed n_min",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);
									 
	pumpMaxAcceleration_P1 = new Parameter(
									"Max. Beschleunigung", 
									"Max. acceleration",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/s\u00b2",
									NO_SAVE,
									USE_FOR_OPT);

	pumpInertia_P1 = new Parameter(
									"Trägheitsmoment J", 
									"Inertia J",
									0.0, 0.0, Double.MAX_VALUE, 
									"kgm\u00b2",
									NO_SAVE,
									USE_FOR_OPT);
									 
	pumpTotalEfficiency_P1 = new Parameter(
									"Gesamtwirkungsgrad", 
									"Total efficiency",
									0.8, 0.0, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									 
	pumpLossConstant_a0_P1 = new Parameter(
									"Konstante a0", 
									"Constant a0",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_a1_P1 = new Parameter(
									"Konstante a1", 
									"Constant a1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_a2_P1 = new Parameter(
									"Konstante a2", 
									"Constant a2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_a3_P1 = new Parameter(
									"Konstante a3", 
									"Constant a3",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_b1_P1 = new Parameter(
									"Konstante b1", 
									"Constant b1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_c1_P1 = new Parameter(
									"Konstante c1", 
									"Constant c1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_d1_P1 = new Parameter(
									"Konstante d1", 
									"Constant d1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_d2_P1 = new Parameter(
									"Konstante d2", 
									"Constant d2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_e1_P1 = new Parameter(
									"Konstante e1", 
									"Constant e1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_e2_P1 = new Parameter(
									"Konstante e2", 
									"Constant e2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_f1_P1 = new Parameter(
									"Konstante f1", 
									"Constant f1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_g1_P1 = new Parameter(
									"Konstante g1", 
									"Constant g1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_g2_P1 = new Parameter(
									"Konstante g2", 
									"Constant g2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_h0_P1 = new Parameter(
									"Konstante h0", 
									"Constant h0",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_h1_P1 = new Parameter(
									"Konstante h1", 
									"Constant h1",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_h2_P1 = new Parameter(
									"Konstante h2", 
									"Constant h2",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);
									
	pumpLossConstant_h3_P1 = new Parameter(
									"Konstante h3", 
									"Constant h3",
									0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 
									"",
									NO_SAVE,
									USE_FOR_OPT);

	// Result parameters rewritten by calculateLoadData after each run; they are created with
	// NO_SAVE, and getParAsStringList only writes parameters whose getSave() is true.
	pumpMaxOccuredDisplacement = new Parameter(
									"Max. Schluckvolumen V_max",
									"Max. displacement V_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"cm\u00b3",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMinOccuredDisplacement = new Parameter(
									"Min. Schluckvolumen V_min",
									"Min. displacement V_min",
									0.0, 0.0, Double.MAX_VALUE, 
									"cm\u00b3",
									NO_SAVE,
									USE_FOR_OPT);

	// Compared with pumpMaxPressure for the red or green load field and for fault 9.
	pumpMaxOccuredPressure = new Parameter(
									"Max. Druck p_max",
									"Max. pressure p_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpAverageOccuredPressure = new Parameter(
									"Mittlerer abs. Druck",
									"Average abs. pressure",
									0.0, 0.0, Double.MAX_VALUE, 
									"bar",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMaxOccuredVolumeFlow = new Parameter(
									"Max. Volumenstrom Q_max",
									"Max. volume flow Q_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"l/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMinOccuredVolumeFlow= new Parameter(
									"Min. Volumenstrom Q_min",
									"Min. volume flow Q_min",
									0.0, 0.0, Double.MAX_VALUE, 
									"l/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpAverageOccuredVolumeFlow = new Parameter(
									"Mittlerer abs. Volumenstrom",
									"Average abs. volume flow",
									0.0, 0.0, Double.MAX_VALUE, 
									"l/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMaxOccuredSpeed = new Parameter(
									"Max. Drehzahl n_max",
									"Max. speed n_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMinOccuredSpeed = new Parameter(
									"Min. Drehzahl n_min",
									"Min. speed n_min",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);
	   									
	pumpAverageOccuredSpeed = new Parameter(
									"Mittlere abs. Drehzahl",
									"Average abs. speed",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/min",
									NO_SAVE,
									USE_FOR_OPT);

	// Holds dataValue_3 divided by 2π, so its unit matches the nominal maximum acceleration.
	pumpMaxOccuredAcceleration = new Parameter(
									"Max. Beschleunigung",
									"Max. acceleration",
									0.0, 0.0, Double.MAX_VALUE, 
									"1/s\u00b2",
									NO_SAVE,
									USE_FOR_OPT);

	pumpMaxOccuredDeliveryPower = new Parameter(
									"Max. Förderleistung P_max",
									"Max. delivery power P_max",
									0.0, 0.0, Double.MAX_VALUE, 
									"l/min",
									NO_SAVE,
									USE_FOR_OPT);	

	pumpAverageOccuredDeliveryPower = new Parameter(
									"Mittlere abs. Förderleistung",
									"Average abs. delivery power",
									0.0, 0.0, Double.MAX_VALUE, 
									"l/min",
									NO_SAVE,
									USE_FOR_OPT);

	pumpEnergyLoss = new Parameter(
									"Verlustenergie",
									"Energy loss",
									0.0, 0.0, Double.MAX_VALUE, 
									"kWs",
									NO_SAVE,
									USE_FOR_OPT);

	pumpEnergyConsumption = new Parameter(
									"Energieverbrauch",
									"Energy consumption",
									0.0, 0.0, Double.MAX_VALUE, 
									"kWs",
									NO_SAVE,
									USE_FOR_OPT);
									 
	// Not entered by the user: calcPumpDiagrams writes it whenever nominal data change.
	pumpNomPower = new Parameter(
									"Bemessungsleistung", 
									"Rated power",
									0.0, 0.0, Double.MAX_VALUE, 
									"kW",
									NO_SAVE,
									USE_FOR_OPT);	

	//------------------------------------------------------------------------------------
	// Attributes of calculated data
	//------------------------------------------------------------------------------------
	CALCULATED_DATA_ATTR_3 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Eingangsbeschleunigung", "rad/s\u00b2"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Input acceleration", "rad/s\u00b2"}};

	// ATTR_4 names the torque dataValue_4, ATTR_5 the drive power dataValue_5.
	CALCULATED_DATA_ATTR_4 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Eingangsdrehmoment", "Nm"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Input torque", "Nm"}};

	CALCULATED_DATA_ATTR_5 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Eingangsleistung", "kW"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Input power", "kW"}};

	// ATTR_6 and ATTR_7 carry the same pressure labels; only ATTR_7 is published to the chart,
	// paired with dataValue_7.
	CALCULATED_DATA_ATTR_6 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Druck", "bar"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
													    "Pressure", "bar"}};

	CALCULATED_DATA_ATTR_7 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Druck", "bar"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
													   	"Pressure", "bar"}};

	// ATTR_8, ATTR_9 and ATTR_10 share the setpoint labels for dataValue_8, dataValue_9 and
	// dataValue_10.
	CALCULATED_DATA_ATTR_8 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Volumenstrom (Sollwert)", "l/min"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Volume flow (setpoint)", "l/min"}};

	CALCULATED_DATA_ATTR_9 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Volumenstrom (Sollwert)", "l/min"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Volume flow (setpoint)", "l/min"}};

	CALCULATED_DATA_ATTR_10 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Volumenstrom (Sollwert)", "l/min"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Volume flow (setpoint)", "l/min"}};

	// ATTR_11 names the actual delivery dataValue_11, one of the five series getLoadCycleData
	// publishes to the chart.
	CALCULATED_DATA_ATTR_11 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Volumenstrom (Istwert)", "l/min"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Volume flow (actual value)", "l/min"}};

	CALCULATED_DATA_ATTR_12 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Schluckvolumen", "cm\u00b3"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Displacement", "cm\u00b3"}};
														
	// On/Off label without a unit, for dataValue_13.
	CALCULATED_DATA_ATTR_13 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Ein/Aus", ""}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"On/Off", ""}};

	CALCULATED_DATA_ATTR_14 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Förderleistung (Sollwert)", "kW"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Delivery power (setpoint)", "kW"}};

	CALCULATED_DATA_ATTR_15 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Förderleistung (Istwert)", "kW"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Delivery power (actual value)", "kW"}};

	CALCULATED_DATA_ATTR_16 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Verlustleistung", "kW"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Power loss", "kW"}};

	// ATTR_17 labels dataValue_17, copied from entry 5 of the neighbour data.
	CALCULATED_DATA_ATTR_17 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Anfangsdrehzahl", "1/min"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Start speed", "1/min"}};
														
	CALCULATED_TEST_ATTR_1	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
									  					"Testsignal 1", ""},
									  				   {Settings.getDrvCompGroupName(38404)[1],
									  					"Test signal 1", ""}};
																  
	CALCULATED_TEST_ATTR_2	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
									  					"Testsignal 2", ""},
									  				   {Settings.getDrvCompGroupName(38404)[1],
									  					"Test signal 2", ""}};

	// Empty until getLoadCycleData stores the editor's series; combineInputData reads it.
	calcDataFromLoadCycleEditor = new ArrayList<>(0);

	// Final field given its value here, after the attribute arrays.
	CHART_NUMBER_POINTS = 20;

	//------------------------------------------------------------------------------------
	// Wizard texts
	//------------------------------------------------------------------------------------
	WIZARD_CONFIG_TEXT = new String[][]{{"Wählen Sie eine Datenbankdatei zur Auswahl der Pumpe aus.", 
											"Please choose a database file for selection of pump."},
										   {"Das Programm wählt aus der Datenbank die optimale Pumpe aus.", 
										    "The program selects the optimal pump from database."},
										   {"Bitte wählen Sie, ob das Schluckvolumen der Pumpe regelbar ist.", 
										    "Please select if displacement of pump is controlled."},
										   {"Bitte geben Sie das maximale Schluckvolumen der Pumpe ein.", 
										    "Please insert pump maximum displacement."},
										   {"Bitte geben Sie das minimale Schluckvolumen der Pumpe ein.", 
										    "Please insert pump minimum displacement."},
										   {"Bitte geben Sie den Bemessungsdruck der Pumpe ein.", 
										    "Please insert pump nominal pressure."},
										   {"Bitte geben Sie den maximalen Druck der Pumpe ein.", 
										    "Please insert pump maximum pressure."},
										   {"Bitte geben Sie die Bemessungsdrehzahl der Pumpe ein.", 
										    "Please insert pump nominal speed."},
										   {"Bitte geben Sie die maximale Drehzahl der Pumpe ein.", 
										    "Please insert pump maximum speed."},
										   {"Bitte geben Sie die minimale Drehzahl der Pumpe ein.", 
										    "Please insert pump minimum speed."},
										   {"Bitte geben Sie das Trägheitsmoment der Pumpe ein.", 
										    "Please insert pump inertia."},
										   {"Bitte geben Sie den Gesamtwirkungsgrad der Pumpe ein.", 
										   	"Please insert pump efficiency."}};
										    
	// Wizard failure texts combine problem and remedy with an embedded line break in each
	// language.
	WIZARD_FAILURE_TEXT = new String[][]{{"Die Datei konnte nicht gefunden werden.\n"+
											 "Abhilfe: Bitte überprüfen Sie den Dateinamen.", 
											 "File was not found.\n"+
											 "Corrective: Please check the file name."},
										    {"Der Dateiname ist nicht korrekt.\n"+
										     "Abhilfe: Bitte überprüfen Sie den Dateinamen.", 
										     "File name is not valid.\n"+
										     "Corrective: Please check the file name."},
					   					    {"Die Datei konnte nicht geöffnet werden.\n"+
					   					     "Abhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", 
					   					     "File couldn't be opend.\n"+
					   					     "Corrective: Please check if the file is used by another program."},
											{"Es konnte kein geeignete Pumpe gefunden werden.\n"+
										     "Abhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", 
										     "No suitable pump was found.\n"+
										     "Corrective: Please use if possible a different database or reduce load."}};
									 
	//------------------------------------------------------------------------------------
	// Definition of fixed paramters
	//------------------------------------------------------------------------------------
	drvCompType.setActValue(38404);

	// Inherited field; this component takes no modules.
	modularity = 0;

	// The base class reads names, units and display configuration through these inherited fields;
	// dataNames[0].length, eight, sizes every row array built below.
	dataNames = NOM_DATA_NAMES;
	dataUnits = NOM_DATA_UNITS;
	dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
	
	// Same names as the constants at the top of the class, copied into the inherited fields that
	// export and database handling read.
	templateFileName = "templ_38404.htm";
	internalDBFileName = "pump_DP2_PH.txt";
	databaseConfigFileName = "configDB_38404.txt";

	// takeOverDataset matches database column names against nomDataKeys by position, so key k
	// always feeds the same parameter.
	nomDataKeys = NOM_DATA_KEYS;

	// reworkValidFaultsArray sizes validFaults from faultTexts[0].length, thirteen, one flag per
	// message pair.
	faultTexts = MESSAGE_TABLE_DATA;

	// Overview and load-diagram picture names; the detail picture is chosen below by the
	// variable-displacement flag.
	drvCompPictName = "pump_DP2_hyd_PH.png";
	drvCompDiagramName = "pump_D2P_hyd_PH_load.png";

	//------------------------------------------------------------------------------------
	// Default sort settings for proposals
	//------------------------------------------------------------------------------------
	sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
	// Default proposal sorting by displacement first and by the variable-displacement flag second.
	sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
	sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
	sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

	//------------------------------------------------------------------------------------
	// Listener for changes of the component name
	//------------------------------------------------------------------------------------
	drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());
	
	//------------------------------------------------------------------------------------
	// Collection of all parameters.
	//------------------------------------------------------------------------------------	
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
	// The name is taken from Settings in the current language; drvCompName's listener is already
	// attached, so this assignment is reported to it as a change.
	drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
	
	// The position of each parameter in parameterList is its saved number: getParAsStringList
	// writes the index, setParAsString and the {n:...} template placeholders look it up, and
	// setShadowParameter_P1 reads a neighbour list at these positions plus 7, so new parameters
	// must be appended.
	parameterList.add(variableDisplacementPump);
	parameterList.add(pumpDisplacement);      		
	parameterList.add(pumpNomPressure);            
	parameterList.add(pumpMaxPressure);
	parameterList.add(pumpNomInputSpeed);          
	parameterList.add(pumpMaxInputSpeed);          
	parameterList.add(pumpMinInputSpeed);
	parameterList.add(pumpInertia);           	    
	parameterList.add(pumpTotalEfficiency);           	    
	parameterList.add(pumpMaxOccuredDisplacement);
	parameterList.add(pumpMinOccuredDisplacement);
	parameterList.add(pumpMaxOccuredPressure);
	parameterList.add(pumpMaxOccuredSpeed);
	parameterList.add(pumpMinOccuredSpeed);
	parameterList.add(pumpAverageOccuredSpeed);
	parameterList.add(pumpAverageOccuredPressure);
	// The result parameters sit between the physical data and the loss constants; their positions
	// also count in the saved numbering.
	parameterList.add(pumpEnergyLoss);
	
	parameterList.add(pumpLossConstant_a0);
	parameterList.add(pumpLossConstant_a1);
	parameterList.add(pumpLossConstant_a2);
	parameterList.add(pumpLossConstant_a3);
	parameterList.add(pumpLossConstant_b1);
	parameterList.add(pumpLossConstant_c1);
	parameterList.add(pumpLossConstant_d1);
	parameterList.add(pumpLossConstant_e1);
	parameterList.add(pumpLossConstant_e2);
	parameterList.add(pumpLossConstant_f1);
	parameterList.add(pumpLossConstant_g1);
	parameterList.add(pumpLossConstant_h0);
	parameterList.add(pumpLossConstant_h1);
	parameterList.add(pumpLossConstant_h2);
	parameterList.add(pumpLossConstant_h3);

	// Position 32; the loss constants a0 to h3 occupy positions 17 to 31 before it.
	parameterList.add(pumpEnergyConsumption);
	
	// Inherited parameters are mixed into the list here, so data source, sort items and sort
	// orders also receive saved numbers.
	parameterList.add(dataSource);
	parameterList.add(pumpMaxAcceleration);	
	parameterList.add(pumpMaxOccuredAcceleration);
	parameterList.add(sortItem_0);
	parameterList.add(sortItem_1);
	parameterList.add(sortItem_2);
	parameterList.add(sortOrder_0);
	parameterList.add(sortOrder_1);
	parameterList.add(sortOrder_2);

	// g2 and d2 come after the sort orders, at positions 42 and 43, rather than next to the other
	// loss constants; moving them would change their saved numbers.
	parameterList.add(pumpLossConstant_g2);
	parameterList.add(pumpLossConstant_d2);
	
	// Last entry, position 44.
	parameterList.add(pumpNomPower);
	
	//------------------------------------------------------------------------------------
	// Checkbox
	//------------------------------------------------------------------------------------																									
	checkBoxListener = new CheckBoxListener();

	// Mirrors the flag's current state into the new check box; the if and else set the same value
	// getActState() returns.
	boolean variableCapacityPumpEnabled = true;
	if (variableDisplacementPump.getActState())
	{
		variableCapacityPumpEnabled = true;
	}
	else
	{
		variableCapacityPumpEnabled = false;
	}

	// Created with an empty text; its visible text is variableCapacityPumpLabel.
	variableDisplacementPumpCheckBox = new JCheckBoxExtd("", variableCapacityPumpEnabled);		
	variableDisplacementPumpCheckBox.addActionListener(checkBoxListener);

	//------------------------------------------------------------------------------------
	// Labels, design and values of input fields
	//------------------------------------------------------------------------------------
	if (variableDisplacementPump.getActState())
	{
		// Variable pumps show the var-details picture, fixed pumps the plain details;
		// reworkNomDataEditorPanel repeats the choice when the panel is rebuilt.
		drvCompDetailPictName = "pump_DP2_hyd_PH_var_details.png";
	}
	else
	{
		drvCompDetailPictName = "pump_DP2_hyd_PH_details.png";
	}

	// Relative resource name, resolved against this class's package.
	URL detailPictUrl = getClass().getResource(drvCompDetailPictName);
	inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(detailPictUrl));

	// All row arrays get the same length, eight, so index i refers to the same nominal data row in
	// each.
	dataNameLabels = new JLabel[dataNames[0].length];
	dataUnitLabels = new UnitLabel[dataNames[0].length];

	nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
	// No field is highlighted at first; Task and unFreezeGUI read these flags.
	wizardEnabledNomDataFields = new boolean[dataNames[0].length];

	loadDataValueFields = new JTextFieldExtd[dataNames[0].length];

	for (int i=0; i<dataNames[0].length; i++)
	{
		dataNameLabels[i] = new JLabel();
		dataNameLabels[i].setFont(Settings.STANDARD_FONT);

		dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
		dataUnitLabels[i].setFont(Settings.STANDARD_FONT);

		nomDataValueFields[i] = new JTextFieldExtd();
		nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
		nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		wizardEnabledNomDataFields[i] = false;
		// The inherited valueFieldListener reacts to both Enter and focus loss in the nominal
		// fields.
		nomDataValueFields[i].addActionListener(valueFieldListener);
		nomDataValueFields[i].addFocusListener(valueFieldListener);

		loadDataValueFields[i] = new JTextFieldExtd();
		loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
		// Load fields only display occurred values and are never edited.
		loadDataValueFields[i].setEditable(false);
		loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
	}
	
	// Both setters index rows 0 to 7 and the check box, so they must run after the loop above has
	// filled the arrays.
	setNomDataValueFields();
	setLoadDataValueFields();

	//------------------------------------------------------------------------------------
	// Creation of chart panel
	//------------------------------------------------------------------------------------
	chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
	// A null layout means children are placed with setBounds, as reworkNomDataEditorPanel does.
	chartGraphicsPanel.setLayout(null);

	//------------------------------------------------------------------------------------
	// Creation of LoadCycleEditor_38404 and extension of chart panel
	//------------------------------------------------------------------------------------
	loadCycleEditor_38404 = new LCE_38404(_project, _axis, mainDrvComp,
									this, language.getActIntValue());
	
	// Needs loadCycleEditor_38404, created on the line before, because the call is delegated to
	// it.
	reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
	
	//------------------------------------------------------------------------------------
	// Texts of parameters and GUI
	//------------------------------------------------------------------------------------
	initParameterAndGUIText();
	
	// With all data still 0, every plausibility fault is set, validFaults[0] becomes false,
	// drvCompAbility becomes -1 and the red button image is shown.
	reworkValidFaultsArray();
}


//======================================================================================================================
//======================================================================================================================

  //Nenndaten in aktueller Einheit in die Felder schreiben
  @Override
  public void setNomDataValueFields() {
    // The data-source label shows where the current values came from, for example the database
    // file name stored by takeOverDataset.
    dataSourceLabel.setText(dataSource.getActText());
    // Parameters hold values in the base unit; dividing by the active unit divisor of the row
    // converts them for display, for example 200 shown as 20 with a divisor of 10. Row order
    // follows NOM_DATA_NAMES.
    nomDataValueFields[0].setText(Settings.formatDouble(
        pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(
        pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[2].setText(Settings.formatDouble(
        pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(
        pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[4].setText(Settings.formatDouble(
        pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[5].setText(Settings.formatDouble(
        pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[6].setText(Settings.formatDouble(
        pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    // Row 7 is inertia and row 6 maximum acceleration, matching NOM_DATA_UNITS kgm² and 1/s².
    nomDataValueFields[7].setText(Settings.formatDouble(
        pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    //CheckBox setzen
    variableDisplacementPumpCheckBox.setSelected(variableDisplacementPump.getActState());
  }

//======================================================================================================================
//======================================================================================================================

  @Override
  public void setLoadDataValueFields() {
    //Anzeige in Felder schreiben
    loadDataValueFields[0].setText("");
    // Rows without an occurred counterpart (displacement, nominal pressure, nominal speed,
    // inertia) stay blank.
    loadDataValueFields[1].setText("");
    //Farbe je nach Pruefergebnis aendern
    loadDataValueFields[2].setText(Settings.formatDouble(pumpMaxOccuredPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Green when the occurred maximum pressure stays at or below p_max, red above; the same test
    // sets fault 9.
    if (pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue()) {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[3].setText("");
    // Row 4 compares the highest occurred speed with n_max; equality counts as green.
    loadDataValueFields[4].setText(Settings.formatDouble(pumpMaxOccuredSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()) {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    // Occurred minimum speed is shown without a colour check, so the field keeps its previous
    // foreground.
    loadDataValueFields[5].setText(Settings.formatDouble(pumpMinOccuredSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Occurred acceleration is stored divided by 2π, in the same unit as the nominal maximum it is
    // compared with below.
    loadDataValueFields[6].setText(Settings.formatDouble(pumpMaxOccuredAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMaxOccuredAcceleration.getActValue() <= pumpMaxAcceleration.getActValue()) {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    // Inertia has no occurred value.
    loadDataValueFields[7].setText("");
  }

//======================================================================================================================
//======================================================================================================================

  @Override
  public void setDurationMachineCycle(double _durationMachineCycle) {
    //Zykluszeit an den Lastspiel-Editor weitergeben
    loadCycleEditor_38404.setDurationMachineCycle(_durationMachineCycle);
  }


//======================================================================================================================
//======================================================================================================================

  @Override
  public double[] getLoadCycleTimeData() {
    // The editor's series replace calcDataFromRightNeighbourValuesList; entry 0 is the
    // single-cycle time series.
    calcDataFromRightNeighbourValuesList = loadCycleEditor_38404.getLoadCycleData();
    int temp_NumberOfValues = 0;
    // A zero-length array is returned when the editor has no data, so callers never see null.
    dataValue_0 = new double[temp_NumberOfValues]; //Hier Timedata
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      //Erster Zeitverlauf, damit wir die Anzahl der Werte haben
      temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
      // Copied element by element rather than aliased, so extending the time series below leaves
      // the editor's array untouched.
      dataValue_0 = new double[temp_NumberOfValues]; //Hier Timedata

      for (int i = 0; i < temp_NumberOfValues; i++) {
        dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
      }

      //Sind Subzyklen vorhanden?
      if (loadCycleEditor_38404.getNumberSubCycles() > 1) {
        // Zeitverlauf um die Anzahl der Subspiele verlängern; Endpunkt eines Subspiels ist Startpunkt des nächsten
        double[] temp_Array_0 = new double[1 + ((dataValue_0.length - 1) * (loadCycleEditor_38404.getNumberSubCycles()))];

        double temp_TimeOffset = 0.0; //Ausgangswert
        int temp_IndexOffset = 0; //Ausgangsindex
        int temp_Index = 0;

        // Sub-cycle k is shifted by k times the last time value and starts at index k(n-1), so
        // each sub-cycle's first point overwrites the previous one's last. Example: times 0, 1, 2
        // with three sub-cycles give length 7 and times 0 to 6.
        for (int k = 0; k < loadCycleEditor_38404.getNumberSubCycles(); k++) {
          temp_TimeOffset = k * (dataValue_0[dataValue_0.length - 1]); //Letzter Zeitwert im Einzelzyklus
          temp_IndexOffset = k * (dataValue_0.length - 1); //Vorherige Anzahl Daten

          for (int i = 0; i < dataValue_0.length; i++) {
            temp_Index = temp_IndexOffset + i;
            temp_Array_0[temp_Index] = temp_TimeOffset + dataValue_0[i];
          }
        } //end for NumberOfSubCycles
        // Only the extended copy is returned; with one sub-cycle the single-cycle copy is returned
        // unchanged.
        dataValue_0 = temp_Array_0;
      }
    }

    //Übertragen der Ergebnisse
    return dataValue_0;
  }


//======================================================================================================================
//======================================================================================================================

  @Override
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    // The editor data must be stored before combineInputData, which reads this field together with
    // combinedTimeData.
    calcDataFromLoadCycleEditor = loadCycleEditor_38404.getLoadCycleData();

    // The caller's list is stored by reference, so the insertions below change the caller's list
    // too.
    calcDataFromRightNeighbourValuesList = _inputDataValueList;
    // Entry 0 of the incoming list is the common time base onto which all editor data are mapped;
    // the list must hold at least this entry.
    combinedTimeData = _inputDataValueList.get(0); //Alle LCE-Daten auf diesen Zeitverlauf, angepasst durch combineInputData

    ArrayList<double[]> combinedLCEArrayList = new ArrayList<>(0);
    combinedLCEArrayList = combineInputData();

    // Each add shifts later entries right, so this exact order leaves the seven merged editor
    // series at positions 1, 3, 4, 5, 6, 7 and 8, interleaved with the neighbour's series;
    // loadCycleCalculationProcedure reads entries 0 to 8 by these positions.
    calcDataFromRightNeighbourValuesList.add(1, combinedLCEArrayList.get(0));
    calcDataFromRightNeighbourValuesList.add(3, combinedLCEArrayList.get(1));
    calcDataFromRightNeighbourValuesList.add(4, combinedLCEArrayList.get(2));
    calcDataFromRightNeighbourValuesList.add(5, combinedLCEArrayList.get(3));
    calcDataFromRightNeighbourValuesList.add(6, combinedLCEArrayList.get(4));
    calcDataFromRightNeighbourValuesList.add(7, combinedLCEArrayList.get(5));
    calcDataFromRightNeighbourValuesList.add(8, combinedLCEArrayList.get(6));

    // Fresh arrays of the common length each call, so no values from a previous run remain and
    // every index the simulation writes exists.
    dataValue_0 = new double[combinedTimeData.length]; //Hier Timedata
    dataValue_1 = new double[combinedTimeData.length];
    dataValue_2 = new double[combinedTimeData.length];
    dataValue_3 = new double[combinedTimeData.length];
    dataValue_4 = new double[combinedTimeData.length];
    dataValue_5 = new double[combinedTimeData.length];
    dataValue_6 = new double[combinedTimeData.length];

    dataValue_7 = new double[combinedTimeData.length];
    dataValue_8 = new double[combinedTimeData.length];
    dataValue_9 = new double[combinedTimeData.length];
    dataValue_10= new double[combinedTimeData.length];
    dataValue_11 = new double[combinedTimeData.length];
    dataValue_12 = new double[combinedTimeData.length];
    dataValue_13 = new double[combinedTimeData.length];

    dataValue_14= new double[combinedTimeData.length];
    dataValue_15= new double[combinedTimeData.length];
    dataValue_16= new double[combinedTimeData.length];
    dataValue_17= new double[combinedTimeData.length];

      // The simulation that follows is called with null optimisation speeds, so any step in
      // optimisation mode 3 falls back to the nominal speed through the NullPointerException
      // handler.
      testValue_1 = new double[combinedTimeData.length];
      testValue_2 = new double[combinedTimeData.length];

    //******simulation*************
    loadCycleCalculationProcedure(false, null);
    //*****************************

    //Anzeige und Fehlermeldungen aktualisieren
    setLoadDataValueFields();
    // Runs after the simulation so the fault flags use the occurred values that calculateLoadData
    // has just written.
    reworkValidFaultsArray();

    //Übertragen der Ergebnisse
    calculatedTimeAttributesList.clear();
    // Attribute list and value list are filled in the same order so attribute i labels series i;
    // only time goes into the time lists.
    calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedTimeValuesList.clear();
    calculatedTimeValuesList.add(dataValue_0);//Time data

    calculatedDataAttributesList.clear();
    // Five published signals: pressure, actual flow, displacement, delivery power and power loss.
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_7);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_15);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_16);

    calculatedDataValuesList.clear();
    // Same order as the attributes above.
    calculatedDataValuesList.add(dataValue_7);
    calculatedDataValuesList.add(dataValue_11);
    calculatedDataValuesList.add(dataValue_12);
    calculatedDataValuesList.add(dataValue_15);
    calculatedDataValuesList.add(dataValue_16);
    //Daten an das Diagramm übergeben
    if (_transferToChart) {
      // Attributes are handed over before the values, both as the lists filled above.
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);

    }

    //Weiterleitung zum nächsten Nachbar
    calcDataToLeftNeighbourValuesList.clear(); //Vor dem Befüllen löschen, da sonst bereits vorhandene Daten erneut hinzugefügt werden
    // Fifteen series leave to the left neighbour: time, position, speed, acceleration, torque,
    // drive power, pressure difference, then dataValue 8, 9, 11, 13, 14, 15, 16 and 17; the order
    // of these adds fixes each series' index in the returned list.
    calcDataToLeftNeighbourValuesList.add(dataValue_0);
    calcDataToLeftNeighbourValuesList.add(dataValue_1);
    calcDataToLeftNeighbourValuesList.add(dataValue_2);
    calcDataToLeftNeighbourValuesList.add(dataValue_3);
    calcDataToLeftNeighbourValuesList.add(dataValue_4);
    calcDataToLeftNeighbourValuesList.add(dataValue_5);
    calcDataToLeftNeighbourValuesList.add(dataValue_6);
    calcDataToLeftNeighbourValuesList.add(dataValue_8);
    calcDataToLeftNeighbourValuesList.add(dataValue_9);
    calcDataToLeftNeighbourValuesList.add(dataValue_11);
    calcDataToLeftNeighbourValuesList.add(dataValue_13);
    calcDataToLeftNeighbourValuesList.add(dataValue_14);
    calcDataToLeftNeighbourValuesList.add(dataValue_15);
    calcDataToLeftNeighbourValuesList.add(dataValue_16);
    calcDataToLeftNeighbourValuesList.add(dataValue_17);

    // The field itself is returned, so the clear() at the next call also empties the list a caller
    // still holds.
    return calcDataToLeftNeighbourValuesList;
  }//end public ArrayList<double[]> getLoadCycleData

  //======================================================================================================================
  //Lastspieldaten auf den gemeinsamen Zeitverlauf abbilden
  public ArrayList<double[]> combineInputData() {
    boolean temp_DataValid = true;
    // Returned empty when the neighbour list is empty; otherwise it receives exactly seven series.
    ArrayList<double[]> combinedLCEArrayList = new ArrayList<>(0);
    //Größen vorbereiten
    double[] combinedLCEData_1 = new double[combinedTimeData.length];
    double[] combinedLCEData_2 = new double[combinedTimeData.length];
    double[] combinedLCEData_3 = new double[combinedTimeData.length];
    double[] combinedLCEData_4 = new double[combinedTimeData.length];
    double[] combinedLCEData_5 = new double[combinedTimeData.length];
    double[] combinedLCEData_6 = new double[combinedTimeData.length];
    double[] combinedLCEData_7 = new double[combinedTimeData.length];


    for (int i = 0; i < combinedTimeData.length; i++) {
      //Sollgrößen vorbelegen
      combinedLCEData_1[i] = 0.0;
      combinedLCEData_2[i] = 0.0;
      combinedLCEData_3[i] = 0.0;
      combinedLCEData_4[i] = 0.0;
      combinedLCEData_5[i] = 0.0;
      combinedLCEData_6[i] = 0.0;
      combinedLCEData_7[i] = 0.0;
    }

    // Nothing is merged unless both the neighbour and the editor supply data; missing editor data
    // mark the result invalid, which leaves all seven series at zero.
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      if (calcDataFromLoadCycleEditor.size() > 0) { //Hat der LCE Daten?
        // n editor points and m sub-cycles give an extended series of 1 + (n-1)·m points, built
        // the same way as in getLoadCycleTimeData.
        int temp_dataLength = calcDataFromLoadCycleEditor.get(0).length;

        // Eight parallel arrays: time plus the seven editor quantities.
        double[] temp_ExtLCEData_0 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())]; //Zeit
        double[] temp_ExtLCEData_1 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_2 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_3 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_4 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_5 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_6 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_7 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];

        double temp_TimeOffset = 0.0; //Ausgangswert
        int temp_IndexOffset = 0; //Ausgangsindex
        int temp_Index = 0;

        //Lastspieldaten für alle Subzyklen aneinanderhängen
        for (int k = 0; k < loadCycleEditor_38404.getNumberSubCycles(); k++) {
          // Example: an editor cycle ending at 4 s gives offsets 0, 4 and 8 s for sub-cycles 0, 1
          // and 2.
          temp_TimeOffset = (k * calcDataFromLoadCycleEditor.get(0)[calcDataFromLoadCycleEditor.get(0).length - 1]); //Letzter Zeitwert im Einzelzyklus
          temp_IndexOffset = (k * (calcDataFromLoadCycleEditor.get(0).length - 1)); //Vorherige Anzahl Daten

          for (int i = 0; i < calcDataFromLoadCycleEditor.get(0).length; i++) {
            temp_Index = (temp_IndexOffset + i);
            // Only time receives the offset; the seven quantities repeat unchanged in every
            // sub-cycle.
            temp_ExtLCEData_0[temp_Index] = temp_TimeOffset + calcDataFromLoadCycleEditor.get(0)[i];
            temp_ExtLCEData_1[temp_Index] = calcDataFromLoadCycleEditor.get(1)[i];
            temp_ExtLCEData_2[temp_Index] = calcDataFromLoadCycleEditor.get(2)[i];
            temp_ExtLCEData_3[temp_Index] = calcDataFromLoadCycleEditor.get(3)[i];
            temp_ExtLCEData_4[temp_Index] = calcDataFromLoadCycleEditor.get(4)[i];
            temp_ExtLCEData_5[temp_Index] = calcDataFromLoadCycleEditor.get(5)[i];
            temp_ExtLCEData_6[temp_Index] = calcDataFromLoadCycleEditor.get(6)[i];
            temp_ExtLCEData_7[temp_Index] = calcDataFromLoadCycleEditor.get(7)[i];
          }
        } //end for NumberOfSubCycles

        // An empty common time base leaves all series at zero and skips the merge.
        if ((combinedTimeData.length > 0)) {
          int k = 0;
          int l = 0;

          // Two-pointer merge: k walks the common time base and l the extended editor time, both
          // expected in ascending order.
          while ((k < combinedTimeData.length) && (l < temp_ExtLCEData_0.length)) {
            //Fall 1: Zeitpunkt in beiden Verläufen vorhanden
            if (combinedTimeData[k] == temp_ExtLCEData_0[l]) {
              combinedLCEData_1[k] = temp_ExtLCEData_1[l];
              combinedLCEData_2[k] = temp_ExtLCEData_2[l];
              combinedLCEData_3[k] = temp_ExtLCEData_3[l];
              combinedLCEData_4[k] = temp_ExtLCEData_4[l];
              combinedLCEData_5[k] = temp_ExtLCEData_5[l];
              combinedLCEData_6[k] = temp_ExtLCEData_6[l];
              combinedLCEData_7[k] = temp_ExtLCEData_7[l];

              // A shared time point advances both pointers.
              k++;
              l++;
            }
            //Fall 2: Zeitpunkt liegt vor dem nächsten Lastspielpunkt; Größen 2 und 3 linear interpolieren, übrige vom vorherigen Punkt
            else if (combinedTimeData[k] < temp_ExtLCEData_0[l]) {
              // A common time before the next editor point: series 2 and 3 are interpolated
              // linearly between editor points l-1 and l, for example times 0 and 2 with values 10
              // and 30 give 20 at time 1, while series 1 and 4 to 7 keep the value of point l-1 as
              // steps.
              combinedLCEData_1[k] = temp_ExtLCEData_1[l - 1];
              combinedLCEData_2[k] = temp_ExtLCEData_2[l - 1] + (((temp_ExtLCEData_2[l] - temp_ExtLCEData_2[l - 1]) / (temp_ExtLCEData_0[l] - temp_ExtLCEData_0[l - 1])) * (combinedTimeData[k] - temp_ExtLCEData_0[l - 1]));
              combinedLCEData_3[k] = temp_ExtLCEData_3[l - 1] + (((temp_ExtLCEData_3[l] - temp_ExtLCEData_3[l - 1]) / (temp_ExtLCEData_0[l] - temp_ExtLCEData_0[l - 1])) * (combinedTimeData[k] - temp_ExtLCEData_0[l - 1]));
              combinedLCEData_4[k] = temp_ExtLCEData_4[l - 1];
              combinedLCEData_5[k] = temp_ExtLCEData_5[l - 1];
              combinedLCEData_6[k] = temp_ExtLCEData_6[l - 1];
              combinedLCEData_7[k] = temp_ExtLCEData_7[l - 1];

              k++;
            }
            //Fall 3: Ende der Maschinenzykluszeit erreicht, danach wird abgebrochen
            else {
              // A common time beyond the current editor point is only accepted when it equals the
              // machine cycle duration; that point is copied and the merge ends. Any other overrun
              // marks the data invalid, which zeroes all seven series further down.
              if (combinedTimeData[k] == mainDrvComp.getDurationMachineCycle()) {
                combinedLCEData_1[k] = temp_ExtLCEData_1[l];
                combinedLCEData_2[k] = temp_ExtLCEData_2[l];
                combinedLCEData_3[k] = temp_ExtLCEData_3[l];
                combinedLCEData_4[k] = temp_ExtLCEData_4[l];
                combinedLCEData_5[k] = temp_ExtLCEData_5[l];
                combinedLCEData_6[k] = temp_ExtLCEData_6[l];
                combinedLCEData_7[k] = temp_ExtLCEData_7[l];

                k++;
                l++;
              } else {
                System.out.println("Fehler beim Zusammenführen der Lastspieldaten in DrvComp_38404!");
                temp_DataValid = false;
              }
              // Leaves the merge loop in both cases; the remaining points are filled by the loops
              // below.
              break;
            }
          }
          //Restliche Zeitpunkte mit dem letzten Wert belegen
          while (k < combinedTimeData.length) {
            // Remaining common time points repeat the last merged value.
            combinedLCEData_1[k] = combinedLCEData_1[k - 1];
            combinedLCEData_2[k] = combinedLCEData_2[k - 1];
            combinedLCEData_3[k] = combinedLCEData_3[k - 1];
            combinedLCEData_4[k] = combinedLCEData_4[k - 1];
            combinedLCEData_5[k] = combinedLCEData_5[k - 1];
            combinedLCEData_6[k] = combinedLCEData_6[k - 1];
            combinedLCEData_7[k] = combinedLCEData_7[k - 1];

            k++;
          }

          //Übrige Lastspieldaten auf den letzten Zeitpunkt schreiben
          while (l < temp_ExtLCEData_0.length) {
            // Editor points beyond the common time base overwrite the last common point in turn,
            // so the last editor value ends up there.
            combinedLCEData_1[combinedLCEData_1.length - 1] = temp_ExtLCEData_1[l];
            combinedLCEData_2[combinedLCEData_2.length - 1] = temp_ExtLCEData_2[l];
            combinedLCEData_3[combinedLCEData_3.length - 1] = temp_ExtLCEData_3[l];
            combinedLCEData_4[combinedLCEData_4.length - 1] = temp_ExtLCEData_4[l];
            combinedLCEData_5[combinedLCEData_5.length - 1] = temp_ExtLCEData_5[l];
            combinedLCEData_6[combinedLCEData_6.length - 1] = temp_ExtLCEData_6[l];
            combinedLCEData_7[combinedLCEData_7.length - 1] = temp_ExtLCEData_7[l];


            // Runs until the editor series is exhausted.
            l++;
          }

        }

      } //end if (calcDataFromLoadCycleEditor.size() >0)
      else {
        // No editor data: the result is treated as invalid and zeroed.
        temp_DataValid = false;
      }

      //Verhalten, wenn die Daten nicht gültig waren
      if (temp_DataValid != true) {
        // Invalid data give all-zero series of the common length rather than a shorter or missing
        // list, so the insertions in getLoadCycleData still find seven arrays.
        for (int i = 0; i < combinedTimeData.length; i++) {
          combinedLCEData_1[i] = 0.0;
          combinedLCEData_2[i] = 0.0;
          combinedLCEData_3[i] = 0.0;
          combinedLCEData_4[i] = 0.0;
          combinedLCEData_5[i] = 0.0;
          combinedLCEData_6[i] = 0.0;
          combinedLCEData_7[i] = 0.0;

        }
      }

      // The order 1 to 7 is the order getLoadCycleData expects when it inserts the series into the
      // neighbour list.
      combinedLCEArrayList.add(combinedLCEData_1);
      combinedLCEArrayList.add(combinedLCEData_2);
      combinedLCEArrayList.add(combinedLCEData_3);
      combinedLCEArrayList.add(combinedLCEData_4);
      combinedLCEArrayList.add(combinedLCEData_5);
      combinedLCEArrayList.add(combinedLCEData_6);
      combinedLCEArrayList.add(combinedLCEData_7);
    } //end if calcDataFromRightNeighbourValuesList >0

    // Either empty or holding seven arrays of combinedTimeData.length.
    return combinedLCEArrayList;
  }

	
	/**
	 * Hauptberechnungsroutine der Ergebnisse im Lastzyklus
	 * 
	 * @param _calcRightNeighbour wird hier nicht ausgewertet
	 * @param _optimizationSpeed = (nur notwendig für _optimizationMode=3)
	 */
	@Override
	public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double[] _optimizationSpeed) { 

		/** Interne Arbeitsgrößen */
		double temp_Time_0 = 0.0; 
		// Time and speed pairs of the previous and current step drive the trapezoidal position and
		// the acceleration in the second pass.
		double temp_Time_1 = 0.0; 
		double temp_VolFlowSetpoint_Hyd = 0.;
		double temp_n_p = 0.;
	    double temp_Q0_Itp_delivery = 0.; 
	    double temp_Q1_Itp_delivery = 0.; 
	    double temp_Q0_Itp_ideal = 0.; 
	    double temp_Q1_Itp_ideal = 0.; 
	    double temp_Q0_Itp_leck = 0.; 
	    double temp_Q1_Itp_leck = 0.; 
	    double temp_Q_delivery = 0.; 
	    double temp_Q_ideal = 0.; 
	    double temp_Q_leck = 0.; 
	    // y is the relative swivel angle, 1 for full displacement and 0 for none; fixed pumps
	    // always use 1.
	    double temp_y = 1.; // relativer Schwenkwinkel
	    double temp_alpha = 0.; // Beschleunigung in rad/s² 
	    double temp_Pressure_Hyd = 0.; 
	    double temp_ActDeliveryPower_P2 = 0.; 
	    double temp_InputPosition= 0.; 
	    
	    // Pump1 bounds the auxiliary pump and Pump2 this pump; the larger of the two becomes the
	    // lowest allowed speed of the step.
	    double temp_Pump1_MinInputSpeed = 0.0;
	    double temp_Pump2_MinInputSpeed = 0.0;
	    
	    // Hilfsvariablen die insbesondere für OpMode1 notwendig sind
	    double temp_InputSpeed_0 = 0.; 
	    double temp_InputSpeed_1 = 0.; 
	    double temp_OptimizationSpeed = 0.;
	    
	    // State of the optimisation-mode machine, carried from step to step; 1 marks steps whose
	    // speed is ramped between neighbouring steady-state steps.
	    int temp_OptMode_1 = 0;
	    double temp_TimeSeq_Start = 0.;
	    double temp_SpeedSeq_Start = 0.;
	    double temp_TimeSeq_End = 0.;
	    double temp_SpeedSeq_End = 0.;
	    
	    // The auxiliary pump's shadow values are refreshed from the right neighbour before any
	    // formula reads them; the right neighbour must implement HydraulicsInterface.
	    this.setShadowParameter_P1();
		
		/** Anzahl der berechneten Lastzyklus-Werte
		 * Alle Arrays im calcDataFromRightNeighbourValuesList müssen die gleiche Anzahl von Werten haben,
		 * die dataValue-Arrays dürfen nicht kürzer sein. */
		int temp_NumberOfValues = 0;
		// The step count comes from the time series at entry 0; getLoadCycleData sized the
		// dataValue arrays to the same length.
		if (this.calcDataFromRightNeighbourValuesList.size() > 0) {
			temp_NumberOfValues = this.calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
	    /** Variable, die die AktOptMode-Werte bis jetzt speichert*/
		int[] temp_OptMode = new int [temp_NumberOfValues]; 
		// Stores each step's swivel angle from the first pass so the second pass can compute
		// losses and torque with it.
		double[] temp_YControlValue = new double[temp_NumberOfValues];
		
		/* ---------------------------------------------------------------------
		 * TEIL 1 - BERECHNUNG DER ANSTEUERPARAMETER-DATEN UND ÜBERGABEPARAMETER-DATEN 
		 * Inkl. Bestimmung des OptModes
		 */
		
		for (int i = 0; i < temp_NumberOfValues; i++) {
			
			/* ---------------------------------------------------------------------
			 * Ermittlung der Lastzyklus-gebundenen Werte */
			//index number in calcDataFromRightNeighbourValuesList-list
			//0	Time
			//1	Inertial Torque
			//2	VolFlow from the right word
			//3	Pressure difference, from the right word
			//4	Pressure from the right word
			//5 Additional braking torque (i.e. transmission)
			//6 OptimizationMode
			//7 PumpUsed

			this.dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// Pressure difference from entry 3, also the pressure of the auxiliary pump's model.
			this.dataValue_6[i] = calcDataFromRightNeighbourValuesList.get(3)[i];

			temp_Pressure_Hyd = calcDataFromRightNeighbourValuesList.get(4)[i];
			// Entry 4 is the hydraulic pressure at this pump, used in all loss formulas of the
			// step.
			this.dataValue_7[i] = calcDataFromRightNeighbourValuesList.get(4)[i];

			//this.dataValue_11 wird direkt in Format l/min gespeichert.
			
			temp_VolFlowSetpoint_Hyd = calcDataFromRightNeighbourValuesList.get(2)[i];
			// Entry 2 is the flow setpoint in l/min, the target of the speed and swivel-angle
			// search.
			this.dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			// Entries 1 and 5 are only stored for the left neighbour and play no part in the pump
			// model here.
			this.dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			
			// Entry 5 goes unchanged into dataValue_17.
			this.dataValue_17[i] = calcDataFromRightNeighbourValuesList.get(5)[i];
			
			// A fixed-displacement auxiliary pump gets a minimum speed scaled by pressure over its
			// maximum pressure, for example n_min 600, pressure difference 100 bar and p_max 300
			// bar give 200 1/min; a variable one keeps its full n_min.
			if (this.variableDisplacementPump_P1.getActState() == false) {
				temp_Pump1_MinInputSpeed = (this.pumpMinInputSpeed_P1.getActValue() * this.dataValue_6[i]) / //quasi wie temp_Pump2!!
						this.pumpMaxPressure_P1.getActValue();
			}
			else {
				temp_Pump1_MinInputSpeed = this.pumpMinInputSpeed_P1.getActValue();
			}
			
			// The same scaling for this pump, using the hydraulic pressure and this pump's p_max.
			if (this.variableDisplacementPump.getActState() == false) {
				temp_Pump2_MinInputSpeed = (this.pumpMinInputSpeed.getActValue() * temp_Pressure_Hyd) / 
						this.pumpMaxPressure.getActValue();
			}
			else {
				temp_Pump2_MinInputSpeed = this.pumpMinInputSpeed.getActValue();
			}
			
			// The stricter of the two minimum speeds applies to both pumps from here on.
			temp_Pump2_MinInputSpeed = Math.max(temp_Pump1_MinInputSpeed, temp_Pump2_MinInputSpeed);
						
			// Full displacement as a start value; the second pass overwrites it with displacement
			// times swivel angle.
			this.dataValue_12[i] = this.pumpDisplacement.getActValue(); //wenn V-Pumpe verbaut, dann ist der Wert gleich dem der nomPump! 	
			
			// Keeps the speed the previous step left in temp_InputSpeed_1 before this step
			// computes a new one.
			temp_InputSpeed_0 = temp_InputSpeed_1;
			
			/* ---------------------------------------------------------------------
			 * Bestimmung der OptimizationSpeed */
			
			if (calcDataFromRightNeighbourValuesList.get(6)[i] == 0.0) { 
				// Entry 6 selects the target speed: 0 the minimum speed, 1 nominal, 2 maximum, 3
				// the caller's per-step array, anything else nominal.
				temp_OptimizationSpeed = temp_Pump2_MinInputSpeed;}
			else if (calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0) {
				temp_OptimizationSpeed = this.pumpNomInputSpeed.getActValue();
			} else if (calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0) {
				temp_OptimizationSpeed = this.pumpMaxInputSpeed.getActValue();
			} else if (calcDataFromRightNeighbourValuesList.get(6)[i] == 3.0) {
				try {
					// The array must have an entry for each step; a null array lands in the catch
					// and the nominal speed is used.
					temp_OptimizationSpeed = _optimizationSpeed[i];
				} catch (NullPointerException npe) {
					temp_OptimizationSpeed = this.pumpNomInputSpeed.getActValue();
				}
			} else {
				temp_OptimizationSpeed = this.pumpNomInputSpeed.getActValue();
			}
			// The target is clamped to the range from the effective minimum to n_max, and the
			// minimum is applied last, so it wins when it exceeds n_max. Example: 3000 requested
			// with n_max 2500 and minimum 400 gives 2500.
			temp_OptimizationSpeed = Math.min(temp_OptimizationSpeed, this.pumpMaxInputSpeed.getActValue());
			temp_OptimizationSpeed = Math.max(temp_OptimizationSpeed, temp_Pump2_MinInputSpeed);

			/* ---------------------------------------------------------------------
			 * OPT-MODE-BESTIMMUNG
			 * OptMode wechselt von 0 auf 1, wenn die verwendete Pumpe (Index 7) wechselt,
			 * und zurück auf 0 beim letzten Wert oder wenn sich Index 8 zum nächsten Wert ändert.
			 */
			
			//0	Time
			//1	Inertial Torque
			//2	VolFlow from the right word
			//3	Pressure difference, from the right word
			//4	Pressure from the right word
			//5 Additional braking torque (i.e. transmission)
			//6 OptimizationMode
			//7 PumpUsed
			//8 PositionSpeedFlag
			
			if (i == 0) {
				// Step 0 is always a steady-state step, so a ramp never starts at index 0.
				temp_OptMode_1 = 0; //Weiche 6 //Weiche 7
			}
			else {
				//temp_OptMode für i > 0			
				switch (temp_OptMode_1) {
				// Mode 0 switches to 1 on the step where the pump-used flag at entry 7 differs
				// from the previous step.
				case 0: 
					if (calcDataFromRightNeighbourValuesList.get(7)[i] != calcDataFromRightNeighbourValuesList.get(7)[i-1]) {
						temp_OptMode_1 = 1;  //Weiche 9 WENN Pumpe nicht die gleiche!
					} 
					break;
				case 1: 
					// In mode 1, the machine returns to 0 on the last step or on the step just
					// before the flag at entry 8 changes; the step that switches back is itself
					// recorded as mode 0.
					if (i != (temp_NumberOfValues-1)) { //Weiche 5 //Daher, wenn nicht letzter Wert... 
						if (i < (temp_NumberOfValues-1)) {
							if (calcDataFromRightNeighbourValuesList.get(8)[i] != calcDataFromRightNeighbourValuesList.get(8)[i+1]) { //Weiche 20
								temp_OptMode_1 = 0; //Weiche 6 //Weiche 20											
							} 
						}
					} 
					else {
						temp_OptMode_1 = 0; //Weiche 6 //Weiche 5 
					}
					break;
				}
			}
			// Recorded after the switch decision, so the step that changes the state already
			// carries the new mode.
			temp_OptMode[i] = temp_OptMode_1;
						
			/* =======================================================================================
			 * 1.) OpModeBlock==0
			 * Steady State Bedingungen
			 */
			if (temp_OptMode[i] == 0) {
				
				// Zero displacement gives zero speed and flow with y = 1; every later formula with
				// (y-1) factors then drops those terms.
				if (this.pumpDisplacement.getActValue() == 0.) {
					this.dataValue_2[i] = 0.;
					this.dataValue_11[i] = 0.;	
					temp_YControlValue[i] = 1;
					
				}
				else {
					//Bestimmung der Pumpendrehzahl im Rahmen des Ansteuermodus 0 (OptMode[i]==0)
					temp_y = 1.; // Startwert: voller Schwenkwinkel
					// Q0 is the delivery at zero speed: no ideal flow, only the pressure-dependent
					// leakage d1·p + d2·p² + a0, so Q0 delivery is the negative leakage.
					temp_Q0_Itp_ideal = 0.;
					temp_Q0_Itp_leck = pumpLossConstant_d1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0.getActValue();
				    //Im Falle der V-Pumpe sind 2x Pumpengleichungen enthalten, insbesondere diesmal auch die Konstanten
					//vom zweiten Pumpenmodell (Hilfspumpe) zu beachten.
					if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						// The auxiliary pump's leakage is added only when it is variable (flag not
						// 0) and the pump-used flag is 0, the case where both pumps deliver
						// together.
						temp_Q0_Itp_leck = temp_Q0_Itp_leck + pumpLossConstant_d1_P1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2_P1.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0_P1.getActValue();
					}

					temp_Q0_Itp_delivery = temp_Q0_Itp_ideal - temp_Q0_Itp_leck;
					// Q1 is the delivery at n_max; displacement in cm³ over 1000 times 1/min gives
					// l/min, for example 28 cm³ at 2500 1/min gives 70 l/min ideal.
					temp_Q1_Itp_ideal = (this.pumpDisplacement.getActValue() / 1000 * this.pumpMaxInputSpeed.getActValue());
					temp_Q1_Itp_leck = pumpMaxInputSpeed.getActValue() * (pumpLossConstant_b1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0.getActValue();
					//Im Falle der V-Pumpe sind 2x Pumpengleichungen enthalten, insbesondere diesmal auch die Konstanten
					//vom zweiten Pumpenmodell (Hilfspumpe) zu beachten.
					if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						temp_Q1_Itp_ideal = temp_Q1_Itp_ideal + (this.pumpDisplacement_P1.getActValue() / 1000 * this.pumpMaxInputSpeed.getActValue());
						temp_Q1_Itp_leck = temp_Q1_Itp_leck + pumpMaxInputSpeed.getActValue() * (pumpLossConstant_b1_P1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1_P1.getActValue()) + pumpLossConstant_d1_P1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2_P1.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0_P1.getActValue();
					}
					
					// Q0 and Q1 define a straight delivery line over speed, used for the inverse
					// step below.
					temp_Q1_Itp_delivery = temp_Q1_Itp_ideal - temp_Q1_Itp_leck;
					
					if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
						// Speed by linear inversion between (0, Q0) and (n_max, Q1): n = (Q_set -
						// Q0)·n_max / (Q1 - Q0). Example: Q0 = -2, Q1 = 68, n_max 2500 and Q_set
						// 33 give 35·2500/70 = 1250 1/min. A pump-used value other than 0 or 1
						// keeps the previous step's speed.
						temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd-temp_Q0_Itp_delivery) * this.pumpMaxInputSpeed.getActValue() / (temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
					}
					else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd-temp_Q0_Itp_delivery) * this.pumpMaxInputSpeed.getActValue() / (temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
					}
					else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						// With a fixed auxiliary pump running together with this one, this pump is
						// sized for half the setpoint.
						temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd * 0.5 -temp_Q0_Itp_delivery) * this.pumpMaxInputSpeed.getActValue() / (temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
					}
					//Bei Schwenkkörperpumpe und Drehzahl unterhalb der OptimizationSpeed: Drehzahl anheben und Schwenkwinkel bestimmen
					if (this.variableDisplacementPump.getActState() && !(temp_InputSpeed_1 >= temp_OptimizationSpeed)) {
						// Reached for a variable pump whose computed speed is below the
						// optimisation speed (or NaN, since !(NaN >= x) is true); it runs at that
						// speed and the swivel angle is reduced until delivery meets the setpoint.
						temp_InputSpeed_1 = temp_OptimizationSpeed;
						
						if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) { 
							// Each branch passes the same setpoint share that the speed formula
							// above used, half for a fixed auxiliary pump.
							temp_y = this.calculateOptimalDisplacementAngle(temp_InputSpeed_1, temp_VolFlowSetpoint_Hyd, temp_Pressure_Hyd, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
						else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_InputSpeed_1, temp_VolFlowSetpoint_Hyd, temp_Pressure_Hyd, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
						else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_InputSpeed_1, temp_VolFlowSetpoint_Hyd * 0.5, temp_Pressure_Hyd, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
					} else {
						//Nachrechnung der erforderlichen Pumpen-Drehzahl anhand der Pumpenparameter
						//Im Falle der V-Pumpe sind 2x Pumpengleichungen enthalten, insbesondere diesmal auch die Konstanten
						//vom zweiten Pumpenmodell (Hilfspumpe) zu beachten.
						temp_Q1_Itp_leck = temp_InputSpeed_1*(pumpLossConstant_b1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0.getActValue();
						// Fixed pumps, and variable pumps already at or above the target speed,
						// keep y = 1; leakage is re-evaluated at the computed speed.
						if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_Q1_Itp_leck = temp_Q1_Itp_leck + temp_InputSpeed_1*(pumpLossConstant_b1_P1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1_P1.getActValue()) + pumpLossConstant_d1_P1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2_P1.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0_P1.getActValue();
						}
						
						// A negative leakage at that speed switches to the ideal inversion n = Q /
						// (V/1000), for example 35 l/min with 28 cm³ gives 1250 1/min; with both
						// pumps the two displacements add.
						if (temp_Q1_Itp_leck < 0) {
							if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
								temp_InputSpeed_1 = temp_VolFlowSetpoint_Hyd / (this.pumpDisplacement.getActValue() / 1000);
							}
							else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
								temp_InputSpeed_1 = temp_VolFlowSetpoint_Hyd / ((this.pumpDisplacement.getActValue() + this.pumpDisplacement_P1.getActValue()) / 1000);
							}
							else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
								temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd * 0.5) / (this.pumpDisplacement.getActValue() / 1000);
							}
						}
						
						// Even then, the step is never run below the effective minimum speed of
						// the two pumps.
						if (temp_InputSpeed_1 < temp_Pump2_MinInputSpeed) { // muss mindestens die Pump2_Speed sein!!!
							
							temp_InputSpeed_1 = (temp_Pump2_MinInputSpeed);
						}
					}
					
					// n·p product used by the a and b loss terms.
					temp_n_p = temp_InputSpeed_1 * temp_Pressure_Hyd;
					// Ideal flow scales with speed, displacement and swivel angle, for example
					// 1250 1/min × 28 cm³ × 0.5 / 1000 = 17.5 l/min.
					temp_Q_ideal = temp_InputSpeed_1  * this.pumpDisplacement.getActValue() * temp_y / 1000;
					
					//Wenn temp_y variiert werden kann, dann wird in diesem Modell die Leckage direkt auch über temp_y bestimmt.
					temp_Q_leck = (pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) 
		                    + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_b1.getActValue() * temp_n_p 
		                    + pumpLossConstant_d1.getActValue() * Math.abs(temp_Pressure_Hyd) 
		                    + pumpLossConstant_d2.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd 
		                    + pumpLossConstant_c1.getActValue() * temp_InputSpeed_1 
		                    + pumpLossConstant_a0.getActValue());
					
					// Leakage is clipped at zero, so a negative fit never lifts delivery above
					// ideal flow.
					temp_Q_leck = Math.max(0.0, temp_Q_leck);
					temp_Q_delivery = temp_Q_ideal - temp_Q_leck;			
					
					// Speed and flow of steady-state steps are written here; the second pass reads
					// them as ramp end points.
					this.dataValue_11[i] = temp_Q_delivery;
					this.dataValue_2[i] = temp_InputSpeed_1;
					temp_YControlValue[i] = temp_y;
				} //end (if pumpDisplacement...!=0)
			} //end (if OptMode0)
		}
		
		/* =======================================================================================
		 * 2.) OpModeBlock==1
		 * OptMode[i]==1, die Pumpendrehzahl wird zwischen den ermittelten Steady State Werten (vom OptMode 0) interpoliert,
		 * danach Berechnung der Ergebnisse für jeden Zeitschritt
		 */
		
	    for (int i = 0; i < temp_NumberOfValues; i++) {
	    	
	    	// Runs after the whole first pass because a ramp needs the steady-state speeds on both
	    	// sides of a mode-1 run.
	    	if (temp_OptMode[i] == 1) {
	    		
	    		if (this.pumpDisplacement.getActValue() == 0.) {
					this.dataValue_2[i] = 0.;
					this.dataValue_11[i] = 0.;
					
					temp_YControlValue[i] = 1;
					
				} else {	    		
					if ((i > 0)) { 
						// At the first mode-1 step after a mode-0 step, the ramp starts at the
						// previous step, and the forward scan stops at the first following mode-0
						// step, which gives the ramp end.
						if (temp_OptMode[i-1] == 0) { //Start Interpolation triggert (von pump0 to...)
							temp_TimeSeq_Start = this.dataValue_0[i-1];
							temp_SpeedSeq_Start = this.dataValue_2[i-1];
							
							int temp_Counter = i;
							do {
								temp_Counter++;	    			
							} while (temp_OptMode[temp_Counter] == 1);
							temp_TimeSeq_End = this.dataValue_0[temp_Counter];
							temp_SpeedSeq_End = this.dataValue_2[temp_Counter];
						}
					}
					
					// Linear ramp in time between the two steady-state speeds; example: 1000 1/min
					// at 1 s and 2000 1/min at 3 s give 1500 1/min at 2 s. Later steps of the same
					// run reuse the stored start and end.
					temp_InputSpeed_1 = (temp_SpeedSeq_Start + ((temp_SpeedSeq_End-temp_SpeedSeq_Start) / (temp_TimeSeq_End-temp_TimeSeq_Start)) * (this.dataValue_0[i]-temp_TimeSeq_Start));

	                // Drehzahl und Druck auf mindestens 0 begrenzen
					double temp_n_korr = Math.max(0.0, temp_InputSpeed_1);
	                // Speed and pressure are clipped at zero for the flow model only; the
	                // unclipped ramp speed is stored.
	                double temp_p_korr = Math.max(0.0, this.dataValue_7[i]);
	                
	                temp_n_p = temp_n_korr * temp_p_korr;
					
					// x/x == 1 is false for NaN and infinite speeds, so those, like zero or
					// negative speeds and fixed pumps, use y = 1.
					if (this.variableDisplacementPump.getActState() && !(temp_InputSpeed_1 <= 0.0) && (temp_InputSpeed_1/temp_InputSpeed_1 == 1)) { 
						//getActState() ist true, wenn Schwenkkörperpumpe verbaut
						if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_n_korr, temp_VolFlowSetpoint_Hyd, temp_p_korr, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
						else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_n_korr, temp_VolFlowSetpoint_Hyd, temp_p_korr, calcDataFromRightNeighbourValuesList.get(7)[i]);
						}
						else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_n_korr, temp_VolFlowSetpoint_Hyd * 0.5, temp_p_korr, calcDataFromRightNeighbourValuesList.get(7)[i]);
						}
					} 
					else { 
						temp_y = 1.;							
					}
					
					// Flow of the ramp step from the clipped speed and the chosen swivel angle.
					temp_Q_ideal = temp_n_korr  * this.pumpDisplacement.getActValue() * temp_y / 1000;

					// Same leakage fit as in the first pass, with clipped pressure and speed.
					temp_Q_leck = (pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) 
		                    + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_b1.getActValue() * temp_n_p
		                    + pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr) 
		                    + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr 
		                    + pumpLossConstant_c1.getActValue() * temp_n_korr 
		                    + pumpLossConstant_a0.getActValue());
		            temp_Q_leck = Math.max(0.0, temp_Q_leck);
								
					temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
					
					this.dataValue_11[i] = temp_Q_delivery;
					this.dataValue_2[i] = temp_InputSpeed_1;
					temp_YControlValue[i] = temp_y;
				} //end if displac...zero
			} //ende OptMode1
	
			// Position and previous values start from zero at the first step.
			if (i == 0) {
				//Startwerte für den ersten Zeitschritt
				temp_Time_1 = 0.;
				temp_InputSpeed_0 = 0.; 
				
			}
			
			//Ermittlung der aktuellen kurz zurückliegenden Zeitpunktdaten
			temp_Time_0 = temp_Time_1;
			// From here on every step, steady-state or ramp, is handled alike.
			temp_Time_1 = this.dataValue_0[i];
				
			// The previous speed is taken from dataValue_2 of the previous step: on the ramp steps
			// of OptMode 1 temp_InputSpeed_1 already holds the current speed.
			if (i > 0) temp_InputSpeed_0 = this.dataValue_2[i-1]; 
			// Re-read from dataValue_2 so that steps whose speed came from the first pass and ramp
			// steps enter the energy part in the same way.
			temp_InputSpeed_1 = this.dataValue_2[i];
	
			// Pressure and setpoint are reloaded per step because the ramp branch above may have
			// left other values in these locals.
			temp_Pressure_Hyd = this.dataValue_7[i];
			temp_VolFlowSetpoint_Hyd = calcDataFromRightNeighbourValuesList.get(2)[i];
	
			// The swivel angle stored for this step in either pass.
			temp_y = temp_YControlValue[i];			
			temp_n_p = temp_InputSpeed_1 * temp_Pressure_Hyd; 
			
				/* ---------------------------------------------------------------------
				 * ENERGIE-AUSGÄNGE
				 */
						
				// ------ Verlustleistung ------ //
				if (this.pumpDisplacement.getActValue() == 0.) {
					this.dataValue_16[i] = 0.;
				} 
				else {
					
					// Loss power fit in kW: swivel-angle terms h1 to h3, n·p term f1, pressure
					// terms g1 and g2, speed terms e1 and e2, constant h0, clipped at zero.
					this.dataValue_16[i] = Math.max(0.0,  
								(pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) 
				                + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
				                + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
				                + pumpLossConstant_f1.getActValue() * temp_n_p
				                + pumpLossConstant_g1.getActValue() * temp_Pressure_Hyd 
				                + pumpLossConstant_g2.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd 
				                + pumpLossConstant_e1.getActValue() * temp_InputSpeed_1
				                + pumpLossConstant_e2.getActValue() * temp_InputSpeed_1 * temp_InputSpeed_1
				                + pumpLossConstant_h0.getActValue()));
				}		     
				
				// ------ Lieferleistung in kW ------ //
				temp_ActDeliveryPower_P2 = (this.dataValue_11[i] /1000 /60) * temp_Pressure_Hyd * 100000 / 1000;
				// Hydraulic power: l/min /1000/60 gives m³/s, bar × 100000 gives Pa, /1000 gives
				// kW; for example 60 l/min at 100 bar is 0.001 m³/s × 1e7 Pa = 10 kW.
				this.dataValue_15[i] = temp_ActDeliveryPower_P2;
	
		/* ---------------------------------------------------------------------
		 * ANGABEN zur Drehwinkelbestimmung
		 */
	
		if (i == 0) {
			// The shaft starts at position 0 with zero acceleration.
			temp_InputPosition = 0.; 
			temp_alpha = 0.;
		} 
		else {
			/* ---------------------------------------------------------------------
			 * Trapezintegration nach der 0.5*(f(x0) + f(x1)) * (x1-x0)
			*/
			temp_InputPosition = temp_InputPosition + 0.5 * (temp_InputSpeed_1 + temp_InputSpeed_0) * (temp_Time_1 - temp_Time_0) * 2 * Math.PI / 60;
				
			// Above, position is integrated with the trapezoidal rule; here acceleration is the
			// speed difference over the time step, both converting 1/min to rad/s with 2π/60.
			// Example: 0 to 600 1/min in 1 s gives 62.8 rad/s² and a position of 31.4 rad.
			temp_alpha = (temp_InputSpeed_1 - temp_InputSpeed_0) * 2 * Math.PI / 60 / (temp_Time_1 - temp_Time_0);
		}
		
		// Speed is stored again because the clipping above never altered it, keeping the arrays
		// consistent.
		this.dataValue_1[i] = temp_InputPosition;
		this.dataValue_2[i] = temp_InputSpeed_1;
		this.dataValue_3[i] = temp_alpha;
		
		// The displayed displacement is the geometric one reduced by the swivel angle, for example
		// 28 cm³ at y = 0.5 gives 14 cm³.
		this.dataValue_12[i] = this.pumpDisplacement.getActValue() * temp_y;
		
		/* ---------------------------------------------------------------------
		 * TEIL 2 - BERECHNUNG ISTWERTE UND RESULTATE
		 * Aufteilung des Volumenstroms auf Hauptpumpe und Hilfspumpe
		 */
				
		if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
			
			// Pump-used flag 1: this pump carries the whole setpoint and the auxiliary pump none.
			this.dataValue_10[i] = temp_VolFlowSetpoint_Hyd;
			this.dataValue_9[i] = 0.;
		}
		else if (calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0 && this.variableDisplacementPump_P1.getActValue() == 0.0) {
			// Flag 0 with a fixed auxiliary pump: each pump carries half of the setpoint.
			this.dataValue_10[i] = temp_VolFlowSetpoint_Hyd * 0.5;
			this.dataValue_9[i] = temp_VolFlowSetpoint_Hyd * 0.5;
		}
		else if (calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0 && this.variableDisplacementPump_P1.getActValue() != 0.0) {
			
			//Pumpengleichung der Hilfspumpe wird verwendet!
			
			temp_n_p = temp_InputSpeed_1 * this.dataValue_6[i];
			// Flag 0 with a variable auxiliary pump: its delivery is modelled at this speed and at
			// the pressure difference, and this pump covers the rest of the setpoint, never less
			// than zero.
			temp_Q_ideal = (temp_InputSpeed_1 * this.pumpDisplacement_P1.getActValue() / 1000);
			temp_Q_leck = pumpLossConstant_b1_P1.getActValue() * temp_n_p + pumpLossConstant_d1_P1.getActValue() * Math.abs(this.dataValue_6[i]) + pumpLossConstant_d2_P1.getActValue() * this.dataValue_6[i] *this.dataValue_6[i] + pumpLossConstant_c1_P1.getActValue() * temp_InputSpeed_1 + pumpLossConstant_a0_P1.getActValue();
  
            temp_Q_leck = Math.max(0.0, temp_Q_leck);
			
			temp_Q_delivery = temp_Q_ideal - temp_Q_leck;		
			
			this.dataValue_9[i] = temp_Q_delivery;
			
			this.dataValue_10[i] = temp_VolFlowSetpoint_Hyd - this.dataValue_9[i];
			
			// Negative remainders arise when the auxiliary pump alone exceeds the setpoint.
			this.dataValue_10[i] = Math.max(0.0, this.dataValue_10[i]);
			
		}
		
		//Delivery Power in kW
		//this.dataValue_10[i] wird direkt in Format l/min gespeichert.
		this.dataValue_14[i] = (this.dataValue_10[i] /1000 /60) * temp_Pressure_Hyd * 100000 / 1000;
		
		/* ---------------------------------------------------------------------
		 * TEIL 3 - BERECHNUNG DER ISTWERTE BEIM DREHMOMENT
		 */
		
			//Summe aus Liefer- und Verlustleistung
		this.dataValue_5[i] = (this.dataValue_15[i] + this.dataValue_16[i]);	
			
		/* ---------------------------------------------------------------------
	    * Bestimmung des Gesamtdrehmoments.
	    * Unter 500 rpm wird linear zwischen dem theoretischen Moment und dem Moment bei 500 rpm interpoliert.
	    */
		if (this.dataValue_2[i] == 0.0) { 
			// Zero speed gives zero torque instead of dividing power by zero.
			this.dataValue_4[i] = 0.0;
		} else {

	   		// Below 500 1/min power over angular speed would grow without bound, so the torque is
	   		// blended from values at 0 and at 500 1/min.
	   		if (Math.abs(this.dataValue_2[i]) < TEMP_FIXED_SPEED) {
	   			
		   		// Flow and losses are recomputed as if the pump ran at 500 1/min with the same
		   		// pressure and swivel angle.
		   		temp_n_p = TEMP_FIXED_SPEED * temp_Pressure_Hyd; 
		   		temp_Q_ideal = TEMP_FIXED_SPEED * (this.pumpDisplacement.getActValue()) * temp_y / 1000; 
		   		
				//Wenn temp_y variiert werden kann, dann wird in diesem Modell die Leckage direkt auch über y bestimmt.
				temp_Q_leck = (pumpLossConstant_a1.getActValue() *temp_n_p * (temp_y-1) 
	                    + pumpLossConstant_a2.getActValue()*temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
	                    + pumpLossConstant_a3.getActValue()*temp_n_p * temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
	                    + pumpLossConstant_b1.getActValue() *temp_n_p 
	                    + pumpLossConstant_d1.getActValue() *Math.abs(temp_Pressure_Hyd) 
	                    + pumpLossConstant_d2.getActValue() *temp_Pressure_Hyd * temp_Pressure_Hyd 
	                    + pumpLossConstant_c1.getActValue() *TEMP_FIXED_SPEED
	                    + pumpLossConstant_a0.getActValue());	        
		           temp_Q_leck = Math.max(0.0, temp_Q_leck);
				
				temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
				
				double temp_PowerLoss_500 = Math.max(0.0,  
						(pumpLossConstant_h1.getActValue() *temp_n_p * (temp_y-1) 
		                + pumpLossConstant_h2.getActValue()*temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
		                + pumpLossConstant_h3.getActValue()*temp_n_p * temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
		                + pumpLossConstant_f1.getActValue() *temp_n_p
		                + pumpLossConstant_g1.getActValue() *temp_Pressure_Hyd 
		                + pumpLossConstant_g2.getActValue() *temp_Pressure_Hyd * temp_Pressure_Hyd
		                + pumpLossConstant_e1.getActValue() *TEMP_FIXED_SPEED
		                + pumpLossConstant_e2.getActValue() *TEMP_FIXED_SPEED *TEMP_FIXED_SPEED
		                + pumpLossConstant_h0.getActValue()));
		        
		        temp_ActDeliveryPower_P2 = (temp_Q_delivery/1000/60) * temp_Pressure_Hyd * 100000 / 1000;
		        // Torque at 500 1/min from shaft power: kW × 1000 over angular speed, for example
		        // 10 kW gives 10000/52.36 ≈ 191 Nm.
		        double temp_Torque500 =(temp_ActDeliveryPower_P2 + temp_PowerLoss_500) * 1000 / (TEMP_FIXED_SPEED * 2*Math.PI/60);
		  
		        // Theoretical torque p·V/(20π) in Nm for bar and cm³, for example 100 bar and 28
		        // cm³ give 2800/62.83 ≈ 44.6 Nm; dataValue_12 already contains the swivel angle.
		        double temp_TorqueTheoretical = (this.dataValue_7[i] * this.dataValue_12[i]/10 /2/Math.PI);
		        
		        // Linear blend from the theoretical torque at 0 1/min to the 500 1/min torque,
		        // plus inertia times acceleration; example 44.6 and 191 Nm at 250 1/min give 44.6
		        // + 146.4/500·250 ≈ 117.8 Nm.
		        this.dataValue_4[i] = temp_TorqueTheoretical + 
	            		(temp_Torque500 - temp_TorqueTheoretical)/TEMP_FIXED_SPEED *  //Steigung k
	            		dataValue_2[i] +
	            		
	            		this.pumpInertia.getActValue() * this.dataValue_3[i];
	   			
	   		} else {
				// From 500 1/min up: delivery plus loss power in kW × 1000 over angular speed,
				// plus the inertial term. Afterwards the drive power dataValue_5 is recomputed
				// from torque and speed, so it also contains the inertial share.
				this.dataValue_4[i] = this.dataValue_5[i]*1000/ (this.dataValue_2[i]*2*Math.PI/60) + this.pumpInertia.getActValue() * this.dataValue_3[i];
		    }
	    }
			//Antriebsleistung in kW aus Drehmoment und Drehzahl
			this.dataValue_5[i] = (this.dataValue_4[i] * this.dataValue_2[i])/60 * 2 * Math.PI /1000;
	    }

	    // Occurred values and energies are derived only after all steps are complete.
	    this.calculateLoadData(temp_NumberOfValues);
	}


    /**
     * Torque of one step _i at speed _speed_1, using pressure from dataValue_7 and setpoint and
     * pump-used flag from the neighbour list; it returns a one-element array and writes none of
     * the dataValue arrays.
     */
    @Override
    public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled)
    {
        double temp_Torque = 0.0;
        double temp_Value[] = {0.0};

        double temp_p_korr = 0;
        double temp_n_korr = 0;
        double temp_n_p    = 0;
        double temp_y = 1;
        double temp_Q_act = 0;
        double temp_Q_ideal = 0;
        double temp_Q_leck = 0;
        double temp_P_in = 0;
        double temp_P_verl = 0;
        double temp_alpha = 0.0;


        // Shadow values of the auxiliary pump are refreshed only when _i is 0 or 1; later steps
        // reuse them.
        if(_i < 2){
            setShadowParameter_P1();
        }

        // Zero displacement gives zero input power, and the torque below reduces to the inertial
        // term.
        if(pumpDisplacement.getActValue() == 0){
            temp_P_in = 0.0;
        }
        else{
            // Speed and pressure are clipped at zero for the flow and loss model, as in the ramp
            // steps of the full run.
            temp_n_korr    = Math.max(0.0, _speed_1);
            temp_p_korr    = Math.max(0.0, dataValue_7[_i]);
            temp_n_p       = temp_n_korr * temp_p_korr;

            // Fixed pumps and zero, negative or NaN speeds use full swivel angle; otherwise the
            // angle is searched for the full setpoint without halving it.
            if (!variableDisplacementPump.getActState()  ||  _speed_1 <= 0.0 || Double.isNaN(_speed_1)) {
                temp_y = 1;
            } else {
                temp_y = calculateOptimalDisplacementAngle( temp_n_korr,
                                                            calcDataFromRightNeighbourValuesList.get(2)[_i],
                                                            temp_p_korr,
                                                            calcDataFromRightNeighbourValuesList.get(7)[_i]
                );
            }

            temp_Q_ideal    = temp_n_korr * pumpDisplacement.getActValue() * temp_y / 1000;

            temp_Q_leck     = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                              pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                              pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                              pumpLossConstant_b1.getActValue() * temp_n_p +
                              pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr) +
                              pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr +
                              pumpLossConstant_c1.getActValue() * temp_n_korr +
                              pumpLossConstant_a0.getActValue();

            // Leakage is clipped at zero as in every other flow formula of this class.
            temp_Q_leck     = Math.max(0.0, temp_Q_leck);

            temp_Q_act      = temp_Q_ideal - temp_Q_leck;

            // Loss power fit in kW, clipped at zero; the extra unary plus signs do not change any
            // term.
            temp_P_verl     = Math.max(0.0,
                                       + pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                       + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_f1.getActValue() * temp_n_p +
                                       + pumpLossConstant_g1.getActValue() * temp_p_korr +
                                       + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr +
                                       + pumpLossConstant_e1.getActValue() * temp_n_korr +
                                       + pumpLossConstant_e2.getActValue() * temp_n_korr * temp_n_korr +
                                       + pumpLossConstant_h0.getActValue()
                                      );


            // Hydraulic power in kW from l/min and bar, as in the main procedure.
            temp_P_in       = temp_Q_act / 1000.0 / 60.0 * temp_p_korr * 100000 / 1000.0;

            // Positive delivery adds the losses; zero or negative delivery counts the losses
            // alone.
            if (temp_P_in > 0.0)  temp_P_in += temp_P_verl;
            else                     temp_P_in = temp_P_verl;
        }

        // Equal time stamps give zero acceleration instead of a division by zero.
        if( dataValue_0[_i] - _time_0 == 0 )            temp_alpha = 0;
        else                              temp_alpha = (_speed_1 - _speed_0 ) * 2.0 * Math.PI / 60 / (dataValue_0[_i] - _time_0);

        // Zero speed gives zero torque, even with acceleration.
        if( _speed_1 == 0 )     temp_Torque = 0;

        // below 500 rpm the torque is interpolated between the theoretical torque and the torque at 500 rpm
        else if (Math.abs(_speed_1) < TEMP_FIXED_SPEED)
        {

           // The blend below 500 1/min repeats the procedure of loadCycleCalculationProcedure with
           // the clipped pressure of this step.
           temp_n_p         = TEMP_FIXED_SPEED * temp_p_korr;

           temp_Q_ideal     = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() * temp_y / 1000;

           temp_Q_leck     = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                             pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                             pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                             pumpLossConstant_b1.getActValue() * temp_n_p +
                             pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr) +
                             pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr +
                             pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED +
                             pumpLossConstant_a0.getActValue();

           temp_Q_leck      = Math.max(0.0, temp_Q_leck);

           temp_Q_act       = temp_Q_ideal - temp_Q_leck;

           double temp_PowerLoss_500 = Math.max(0.0,
                                       + pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                       + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_f1.getActValue() * temp_n_p +
                                       + pumpLossConstant_g1.getActValue() * temp_p_korr +
                                       + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr +
                                       + pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED +
                                       + pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED +
                                       + pumpLossConstant_h0.getActValue()
                                     );
           temp_P_in        = temp_Q_act / 1000.0 / 60.0 * temp_p_korr * 100000 / 1000.0;

           double temp_Torque500      = (temp_P_in + temp_PowerLoss_500) * 1000 / (TEMP_FIXED_SPEED * 2 * Math.PI / 60);

           // Theoretical torque from clipped pressure and displacement times swivel angle, in Nm
           // for bar and cm³.
           double temp_TorqueTheoretical = temp_p_korr * pumpDisplacement.getActValue() * temp_y / 10.0 / 2.0 / Math.PI;

           temp_Torque                = temp_TorqueTheoretical +
                                        (temp_Torque500 - temp_TorqueTheoretical) / TEMP_FIXED_SPEED * _speed_1 +
                                        pumpInertia.getActValue() * temp_alpha;
        }

        else
        {
            // From 500 1/min up: input power over angular speed plus the inertial term.
            temp_Torque               = (temp_P_in * 1000 / (_speed_1 * 2 * Math.PI / 60)) + pumpInertia.getActValue() * temp_alpha;
        }
        temp_Value[0] = temp_Torque;
        return temp_Value;
    }

    /**
     * Recomputes all result series for an externally given speed profile; the dataValue arrays and
     * the neighbour series must have at least _time.length entries, and pressure is taken from
     * dataValue_7 of the previous full run.
     */
    @Override
    public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _speed) {

        int temp_NumberOfValues = _time.length;

        double temp_Time_0 = 0.0;
        double temp_Time_1 = 0.0;
        double temp_VolFlowSetpoint_Hyd=0.0;
        double temp_ActDeliveryPower_P2 = 0.0;
        double temp_InputPosition = 0.0;
        double temp_InputSpeed_0 = 0.0;
        double temp_InputSpeed_1 = 0.0;
        double temp_p_korr = 0;
        double temp_n_korr = 0;
        double temp_n_p    = 0;
        double temp_y      = 1.1;
        double temp_Q_delivery = 0;
        double temp_Q_ideal = 0;
        double temp_Q_leck = 0;
        double temp_P_in = 0;

        double temp_alpha = 0.0;





        // Refreshed once before the loop, since the auxiliary pump's values are used at every
        // step.
        setShadowParameter_P1();


        for(int i = 0; i < temp_NumberOfValues; i++) {
            temp_Time_0    = temp_Time_1;
            temp_Time_1    = _time[i];
            temp_InputSpeed_0   = temp_InputSpeed_1;
            temp_InputSpeed_1   = _speed[i];

            // The first step has no previous speed, so acceleration starts at zero.
            if(i == 0) {   temp_InputSpeed_0 = temp_InputSpeed_1;  }

            dataValue_2[i] = temp_InputSpeed_1;
            // Entry 2 of the neighbour data is the setpoint that is split between the pumps below.
            temp_VolFlowSetpoint_Hyd = calcDataFromRightNeighbourValuesList.get(2)[i];


            // Zero displacement gives zero delivery and zero delivery power.
            if(pumpDisplacement.getActValue() == 0){
                dataValue_15[i] = 0.0;
                dataValue_11[i] = 0.0;
            }
            else{
                temp_n_korr     = Math.max(0.0, temp_InputSpeed_1);
                temp_p_korr     = Math.max(0.0, dataValue_7[i]);
                temp_n_p        = temp_n_korr * temp_p_korr;

                // Same swivel-angle choice as getLoadCycleDataSingleStep: fixed pump or invalid
                // speed gives y = 1, otherwise the searched angle for the full setpoint.
                if (!variableDisplacementPump.getActState()  ||  temp_InputSpeed_1 <= 0.0 || Double.isNaN(temp_InputSpeed_1)) {
                    temp_y = 1;
                } else {
                    temp_y = calculateOptimalDisplacementAngle(temp_n_korr,
                                                               calcDataFromRightNeighbourValuesList.get(2)[i],
                                                               temp_p_korr,
                                                               calcDataFromRightNeighbourValuesList.get(7)[i]
                    );
                }

                temp_Q_ideal    = temp_n_korr * pumpDisplacement.getActValue()*temp_y / 1000;

                temp_Q_leck     = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                                  pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                  pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                  pumpLossConstant_b1.getActValue() * temp_n_p +
                                  pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr)+
                                  pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr+
                                  pumpLossConstant_c1.getActValue() * temp_n_korr +
                                  pumpLossConstant_a0.getActValue() ;

                temp_Q_leck     = Math.max(0.0, temp_Q_leck);

                temp_Q_delivery     = temp_Q_ideal - temp_Q_leck;

                dataValue_11[i] = temp_Q_delivery;
            }

            // n·p is recomputed from the unclipped speed and pressure for the loss power, unlike
            // the clipped values used for flow above.
            temp_n_p    = temp_InputSpeed_1 * dataValue_7[i];
            if(pumpDisplacement.getActValue() == 0){
            dataValue_16[i] = 0.0;
            }
            else{
            // Loss power fit in kW, clipped at zero; zero displacement gives zero.
            dataValue_16[i] = Math.max(0.0,
                                        + pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                        + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                        + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                        + pumpLossConstant_f1.getActValue() * temp_n_p +
                                        + pumpLossConstant_g1.getActValue() * dataValue_7[i] +
                                        + pumpLossConstant_g2.getActValue() * dataValue_7[i] * dataValue_7[i] +
                                        + pumpLossConstant_e1.getActValue() * temp_InputSpeed_1 +
                                        + pumpLossConstant_e2.getActValue() * temp_InputSpeed_1 * temp_InputSpeed_1 +
                                        + pumpLossConstant_h0.getActValue()
                                      );
            }

            // Delivery power in kW from the actual flow and the unclipped pressure.
            temp_ActDeliveryPower_P2    = dataValue_11[i] / 1000.0 / 60.0 * dataValue_7[i] * 100000 / 1000.0;

            dataValue_15[i] = temp_ActDeliveryPower_P2;


            // Position starts at 0 and is then integrated with the trapezoidal rule.
            if(i==0) {
                temp_InputPosition  = 0.0;}
            else {
                temp_InputPosition  = temp_InputPosition + 0.5 * (temp_InputSpeed_1 + temp_InputSpeed_0) *
                                      (temp_Time_1 - temp_Time_0) * 2 * Math.PI / 60;}
                if( i == 0 ) {  temp_alpha = 0; }
                else {  temp_alpha = (temp_InputSpeed_1 - temp_InputSpeed_0 ) * 2 * Math.PI / 60 / (temp_Time_1 - temp_Time_0);}

                dataValue_1[i] = temp_InputPosition;
                dataValue_2[i] = temp_InputSpeed_1;

                dataValue_3[i] = temp_alpha;

            // Displacement times swivel angle; with zero displacement the result is 0 whatever y
            // holds.
            dataValue_12[i] = pumpDisplacement.getActValue() * temp_y;
                // The flow split follows the same three cases as in loadCycleCalculationProcedure.
                if(calcDataFromRightNeighbourValuesList.get(7)[i] == 1) {
                    dataValue_10[i] = temp_VolFlowSetpoint_Hyd;
                    dataValue_9[i] = 0.0;
                }
                else if(calcDataFromRightNeighbourValuesList.get(7)[i] == 0 && variableDisplacementPump_P1.getActValue() == 0)
                {
                    dataValue_10[i] = temp_VolFlowSetpoint_Hyd * 0.5;
                    dataValue_9[i] = temp_VolFlowSetpoint_Hyd * 0.5;
                }
                else if(calcDataFromRightNeighbourValuesList.get(7)[i] == 0 && variableDisplacementPump_P1.getActValue() != 0){
                    // The auxiliary pump's delivery at this speed and at the pressure difference;
                    // this pump takes the non-negative remainder.
                    temp_n_p    = temp_InputSpeed_1 * dataValue_6[i];
                    temp_Q_ideal    = temp_InputSpeed_1 * pumpDisplacement_P1.getActValue() / 1000;
                    temp_Q_leck     = pumpLossConstant_b1_P1.getActValue() * temp_n_p +
                                      pumpLossConstant_d1_P1.getActValue() * Math.abs(dataValue_6[i]) +
                                      pumpLossConstant_d2_P1.getActValue() * dataValue_6[i] * dataValue_6[i] +
                                      pumpLossConstant_c1_P1.getActValue() * temp_InputSpeed_1 +
                                      pumpLossConstant_a0_P1.getActValue()
                                     ;
                    temp_Q_leck     = Math.max(0.0, temp_Q_leck);
                    temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
                    dataValue_9[i] = temp_Q_delivery;
                    dataValue_10[i]     = temp_VolFlowSetpoint_Hyd - dataValue_9[i];
                    dataValue_10[i]     = Math.max(0.0, dataValue_10[i]);
                }

            // Delivery plus loss power is used for the torque at 500 1/min and above.
            dataValue_5[i] = dataValue_15[i] + dataValue_16[i];
            // Zero speed gives zero torque.
            if(dataValue_2[i] == 0) {
                dataValue_4[i] = 0.0;
            }
            // below 500 rpm the torque is interpolated between the theoretical torque and the torque at 500 rpm
            else if(Math.abs(dataValue_2[i]) < TEMP_FIXED_SPEED) {


                // Below 500 1/min, flow and losses are evaluated at 500 1/min to obtain the torque
                // at that speed for the linear blend.
                temp_n_p = TEMP_FIXED_SPEED * dataValue_7[i];
                temp_Q_ideal = (TEMP_FIXED_SPEED * pumpDisplacement.getActValue()*temp_y) / 1000.0;


            temp_Q_leck      = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                               pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                               pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                               pumpLossConstant_b1.getActValue() * temp_n_p +
                               pumpLossConstant_d1.getActValue() * Math.abs(dataValue_7[i]) +
                               pumpLossConstant_d2.getActValue() * dataValue_7[i] * dataValue_7[i] +
                               pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED +
                               pumpLossConstant_a0.getActValue() ;
                temp_Q_leck      = Math.max(0.0, temp_Q_leck);

                temp_Q_delivery  = temp_Q_ideal - temp_Q_leck;


            double temp_PowerLoss_500 = Math.max(0.0,
                                                    pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                                    pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                                    pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                                    pumpLossConstant_f1.getActValue() * temp_n_p +
                                                    pumpLossConstant_g1.getActValue() * dataValue_7[i] +
                                                    pumpLossConstant_g2.getActValue() * dataValue_7[i] * dataValue_7[i] +
                                                    pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED +
                                                    pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED +
                                                    pumpLossConstant_h0.getActValue()
                                                );

            temp_ActDeliveryPower_P2 = temp_Q_delivery / 1000.0 / 60.0 * dataValue_7[i] * 100000 / 1000.0;


            // Torque at 500 1/min, for example 10 kW gives about 191 Nm.
            double temp_Torque500 = (temp_ActDeliveryPower_P2 + temp_PowerLoss_500) * 1000.0 / (TEMP_FIXED_SPEED * 2 * Math.PI / 60);

            // Theoretical torque from pressure and the displacement already reduced by the swivel
            // angle.
            double temp_TorqueTheoretical = dataValue_7[i] * dataValue_12[i] / 10 / 2 / Math.PI;

            dataValue_4[i] = temp_TorqueTheoretical + (temp_Torque500 - temp_TorqueTheoretical) / TEMP_FIXED_SPEED * dataValue_2[i] +
                             pumpInertia.getActValue() * dataValue_3[i];
        }
        else {
            // At and above 500 1/min, power over angular speed plus inertia times acceleration.
            dataValue_4[i] = dataValue_5[i] * 1000 / (dataValue_2[i] * 2 * Math.PI / 60) + pumpInertia.getActValue() * dataValue_3[i];
            }

        // Drive power recomputed from torque and speed, replacing the delivery-plus-loss sum used
        // above, so it now includes the inertial share.
        dataValue_5[i] = dataValue_4[i] * dataValue_2[i] / 60 * 2 * Math.PI / 1000;
    }

    // Occurred values and energies are rebuilt from the new series.
    calculateLoadData(temp_NumberOfValues);

    }


  /***************************BEGIN CALCULATION METHODS*****************************/

  public double calculateOptimalDisplacementAngle(double _speed, double _volFlowSetpoint, double _pressure, double _bypassOnOffState)
  {

    // inputs:
    double temp_Speed = 0.0;
    // Searches the swivel angle y in [0, 1] whose modelled delivery comes closest to the setpoint:
    // it starts at y = 1, tries y plus a step beginning at -0.5, keeps improvements, otherwise
    // multiplies the step by -0.4, and stops when the step is 1e-5 or smaller or an error is NaN.
    // A setpoint of zero or below returns 0.
    double temp_VolFlowSetpoint = 0.0;
    double temp_Pressure = 0.0;

    // controlled variable:
    double temp_y_max_It = 1.0;      // structure limit of the control variable

    // help variables:
    double temp_n_p = 0.0;
    double temp_y0_It = 0.0;         // current best value
    double temp_y1_It = 0.0;         // trial value
    double temp_Q0_It = 0.0;         // output variable at current best value
    double temp_Q1_It = 0.0;         // output variable at trial value
    double temp_Q0_It_ideal = 0.0;
    double temp_Q1_It_ideal = 0.0;
    double temp_Q0_It_leck = 0.0;
    double temp_Q1_It_leck = 0.0;
    double temp_y_Delta = 0.0;
    
    // returnValue:
    double temp_y0_It_end;


    // transfer inputs to local help variables:
    temp_Speed = _speed;
    temp_VolFlowSetpoint = _volFlowSetpoint;
    temp_Pressure = _pressure;
    

    
    // -------------------------------- Iterative determination of optimal displacement angle --------------------------------    
  
    if( temp_VolFlowSetpoint > 0.0 )
    {

      // Q = V * y * n  + Q_P1 - Q_Loss

      // ------------------ Assumption Iterative calculation ------------------
      temp_y_max_It = 1.0;  // maximum displacement 
      // start value: first test with maximum pump displacement
      temp_y0_It = temp_y_max_It;

      // calculated the leaking oil volume flow (Q_leak)
      temp_n_p = temp_Speed * temp_Pressure;

      // ideal volume flow and leakage
      temp_Q0_It_ideal = pumpDisplacement.getActValue() / 1000 * temp_y0_It * temp_Speed;
      // At y = 1 the a1 to a3 terms vanish, leaving the b, c, d and a0 leakage.
      temp_Q0_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y0_It-1.0) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y0_It-1.0) *(temp_y0_It-1.0)
                       + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y0_It-1.0) *(temp_y0_It-1.0) + pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue()
                       * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1.getActValue() * temp_Speed + pumpLossConstant_a0.getActValue();
      // additional volume flow of pump P1
      if( _bypassOnOffState == 0.0 && pumpDisplacement_P1.getActValue() != 0.0 )
      {
        // With _bypassOnOffState 0 and a non-zero auxiliary displacement, the auxiliary pump's
        // flow and leakage are added; they do not depend on y, so they only shift the delivery the
        // search must match.
        temp_Q0_It_ideal = temp_Q0_It_ideal + pumpDisplacement_P1.getActValue() / 1000.0 * temp_Speed;
        temp_Q0_It_leck  = temp_Q0_It_leck  + pumpLossConstant_b1_P1.getActValue()*temp_n_p + pumpLossConstant_d1_P1.getActValue() * temp_Pressure + pumpLossConstant_d2_P1.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1_P1.getActValue() * temp_Speed + pumpLossConstant_a0_P1.getActValue();
      }
      // filter on values smaller than 0:
      temp_Q0_It_leck = Math.max(0.0, temp_Q0_It_leck);
      // calculation of the actual volume flow
      temp_Q0_It = temp_Q0_It_ideal - temp_Q0_It_leck;

      
      // first step width:
      temp_y_Delta = -0.5 * temp_y_max_It;
      

      // iterate until the step width is small enough or a result is NaN
      do{
    

        // Check the volume flow at next calculation point:
        temp_y1_It = temp_y0_It + temp_y_Delta;
        // variable filter:
        temp_y1_It = Math.min(temp_y_max_It,temp_y1_It);
        // The trial angle is kept inside [0, 1]. Example: from y = 1 the first trial is 0.5; if
        // that is worse the step becomes 0.2, the trial 1.2 is clipped to 1.0 with an unchanged
        // error, and the step becomes -0.08.
        temp_y1_It = Math.max(0.0,          temp_y1_It);
        
        
        // calculation of the volume flow at current displacement:
        temp_Q1_It_ideal = pumpDisplacement.getActValue() / 1000 * temp_y1_It * temp_Speed;
        // Leakage at the trial angle; the a terms grow with (y-1) and so with the distance from
        // full displacement.
        temp_Q1_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y1_It-1.0) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y1_It-1.0) * (temp_y1_It-1.0)
                          + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y1_It-1.0) * (temp_y1_It-1.0) + pumpLossConstant_b1.getActValue() * temp_n_p
                          + pumpLossConstant_d1.getActValue( ) * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1.getActValue() * temp_Speed
                          + pumpLossConstant_a0.getActValue();
        // additional volume flow of pump P1
        if( _bypassOnOffState == 0.0 && pumpDisplacement_P1.getActValue() != 0.0 )
        {
          // Same auxiliary contribution as for the current best value, so both errors are compared
          // on equal terms.
          temp_Q1_It_ideal = temp_Q1_It_ideal + pumpDisplacement_P1.getActValue() / 1000.0 * temp_Speed;
          temp_Q1_It_leck  = temp_Q1_It_leck  + pumpLossConstant_b1_P1.getActValue()*temp_n_p + pumpLossConstant_d1_P1.getActValue() * temp_Pressure + pumpLossConstant_d2_P1.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1_P1.getActValue() * temp_Speed + pumpLossConstant_a0_P1.getActValue();
        }
        // filter on values smaller than 0:        
        temp_Q1_It_leck = Math.max(0.0,temp_Q1_It_leck);

        
        // calculation of the actual volume flow
        temp_Q1_It = temp_Q1_It_ideal - temp_Q1_It_leck;

      
        // ------------------ Evalution step width ------------------ 
        if( Math.abs(temp_VolFlowSetpoint - temp_Q1_It) >= Math.abs(temp_VolFlowSetpoint - temp_Q0_It))
        {
          // The error in the next step will be higher than the error in the actual step:
          temp_y_Delta = temp_y_Delta * (-0.4); // reduction of step width and change of sign
        }
        else
        {
          // Controlling in right direction
          temp_y0_It = temp_y1_It;
          // An accepted trial becomes the new best point, and the step width stays unchanged for
          // the next trial.
          temp_Q0_It = temp_Q1_It;
        }


      }while( !(Double.isNaN( Math.abs(temp_VolFlowSetpoint - temp_Q1_It) )  
                  ||
                  Double.isNaN( Math.abs(temp_VolFlowSetpoint - temp_Q0_It) ) )
              &&
              Math.abs(temp_y_Delta) > 1.0E-5);

      // ------------------------------------------------------------------------------ End of Control System ------------------------------------------------------------------------------

      temp_y0_It_end = temp_y0_It;


      // filter of results:
      temp_y0_It_end = Math.min(1.0, temp_y0_It_end);
      // The result is clipped again to [0, 1], the range of a relative swivel angle.
      temp_y0_It_end = Math.max(0.0, temp_y0_It_end);

    }
    else
    {
      // Without a positive setpoint the pump is swivelled back to zero.
      temp_y0_It_end = 0.0;
    } // end else if volume flow > 0

    // Returned in [0, 1] and multiplied by the displacement by every caller.
    return temp_y0_It_end;

  }
  /****************************END CALCULATION METHODS*****************************/ 




  /*********************************BEGIN LOAD CYCLE EDITOR and related DRAW METHODS*****************************/


  @Override
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel)
  {
    // The panel layout is delegated entirely to the load-cycle editor.
    loadCycleEditor_38404.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
  } // end reworkLoadCycleEditorPanel



  /**
   * Reduces the result series to the occurred parameters: maxima and minima step by step, averages
   * as trapezoidal integrals of absolute values divided by the elapsed time dataValue_0[i], which
   * assumes time starts at 0, and energies as trapezoidal integrals of kW over seconds, giving
   * kWs.
   */
  private void calculateLoadData(int _temp_NumberOfValues)
  {

    double temp_SumVolumeFlow = 0.0;
    double temp_SumPressure = 0.0;
    double temp_SumSpeed = 0.0;
    double temp_SumDeliveryPower = 0.0;

    double temp_deltaTime = 0.0;


    for( int i=0; i<_temp_NumberOfValues; i++)
    {


      // Step 0 contributes no time interval; afterwards each interval is the difference of
      // consecutive time stamps.
      if( i==0 ){temp_deltaTime = 0.0;}else{temp_deltaTime = dataValue_0[i]-dataValue_0[i-1];}


      // Displacment
      if( i==0)
      {
        // Step 0 seeds every extreme value, so no sentinel values are needed.
        pumpMaxOccuredDisplacement.setActValue(dataValue_12[i]);
        pumpMinOccuredDisplacement.setActValue(dataValue_12[i]);
      }
      else
      {
        pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(),dataValue_12[i]));
        pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(),dataValue_12[i]));
      }


      // VolumeFlow
      if( i==0 )
      {
        temp_SumVolumeFlow = 0.0;
        pumpAverageOccuredVolumeFlow.setActValue(dataValue_11[i]);
        pumpMaxOccuredVolumeFlow.setActValue(dataValue_11[i]);
        pumpMinOccuredVolumeFlow.setActValue(dataValue_11[i]);
      }
      else
      {
        // Example: flows of 10 and 20 l/min over 2 s starting at 0 add 30 to the sum, giving an
        // average of 15 l/min.
        temp_SumVolumeFlow = temp_SumVolumeFlow + Math.abs((dataValue_11[i-1]+dataValue_11[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredVolumeFlow.setActValue(temp_SumVolumeFlow/dataValue_0[i]);
        pumpMaxOccuredVolumeFlow.setActValue(Math.max(pumpMaxOccuredVolumeFlow.getActValue(),dataValue_11[i]));
        pumpMinOccuredVolumeFlow.setActValue(Math.min(pumpMinOccuredVolumeFlow.getActValue(),dataValue_11[i]));
      }


      // Pressure
      if(i==0)
      {
        temp_SumPressure = 0.0;
        pumpAverageOccuredPressure.setActValue(dataValue_7[i]);
      }
      else
      {
        temp_SumPressure = temp_SumPressure + Math.abs((dataValue_7[i-1]+dataValue_7[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredPressure.setActValue(temp_SumPressure/dataValue_0[i]);
      }
      if( i==0)
      {
        pumpMaxOccuredPressure.setActValue(dataValue_7[i]);
      }
      else
      {
        pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(),dataValue_7[i]));
      }


      // Speed
      if( i==0)
      {
        temp_SumSpeed = 0.0;
        pumpAverageOccuredSpeed.setActValue(dataValue_2[i]);
        pumpMaxOccuredSpeed.setActValue(dataValue_2[i]);
        pumpMinOccuredSpeed.setActValue(dataValue_2[i]);
        // Acceleration in rad/s² is divided by 2π, giving revolutions per s², the unit 1/s² of the
        // nominal maximum acceleration it is compared with.
        pumpMaxOccuredAcceleration.setActValue(dataValue_3[i]/(2.0*Math.PI));
      }
      else
      {
        temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_2[i-1]+dataValue_2[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredSpeed.setActValue(temp_SumSpeed/dataValue_0[i]);
        // Maximum and minimum speed of the run; reworkValidFaultsArray compares both in absolute
        // value with n_max.
        pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(),dataValue_2[i]));
        pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(),dataValue_2[i]));
        pumpMaxOccuredAcceleration.setActValue(Math.max(pumpMaxOccuredAcceleration.getActValue(),dataValue_3[i]/(2.0*Math.PI)));
      }


      // Power
      if(i==0)
      {
        temp_SumDeliveryPower = 0.0;
        pumpAverageOccuredDeliveryPower.setActValue(dataValue_15[i]);
        pumpMaxOccuredDeliveryPower.setActValue(dataValue_15[i]);
      }
      else
      {
        temp_SumDeliveryPower = temp_SumDeliveryPower + Math.abs((dataValue_15[i-1]+dataValue_15[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredDeliveryPower.setActValue(temp_SumDeliveryPower/dataValue_0[i]);
        pumpMaxOccuredDeliveryPower.setActValue(Math.max(pumpMaxOccuredDeliveryPower.getActValue(),dataValue_15[i]));
      }


      // Consumption
      if( i==0 )
      {
        pumpEnergyConsumption.setActValue(0.0);
        pumpEnergyLoss.setActValue(0.0);
      }
      else
      {
        // Trapezoidal energy: the mean of two consecutive kW values times the interval in seconds,
        // for example 4 and 6 kW over 2 s add 10 kWs.
        pumpEnergyConsumption.setActValue(pumpEnergyConsumption.getActValue() + 0.5*(dataValue_5[i-1]+dataValue_5[i])*temp_deltaTime);
        pumpEnergyLoss.setActValue(pumpEnergyLoss.getActValue() + 0.5*(dataValue_16[i-1]+dataValue_16[i])*temp_deltaTime);
      }
    }
  }


  /*********************************END LOAD CYCLE EDITOR and related DRAW METHODS*****************************/





/*********************************BEGIN GUI for NOMINAL DATA EDITOR and related ACTION METHODS*****************************/


  @Override
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel)
  {


    // Picture:
    if(variableDisplacementPump.getActState())
    {
      // The detail picture follows the current variable-displacement flag each time the panel is
      // rebuilt.
      drvCompDetailPictName = "pump_DP2_hyd_PH_var_details.png";
    }
    else
    {
      drvCompDetailPictName = "pump_DP2_hyd_PH_details.png";
    }
    URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      


    // parent method
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);



    // setting the position on the Nominal Data Editor Panel:
    variableDisplacementPumpCheckBox.setBounds(261,25,16,16);
    // Afterwards the check box is enabled only with manual input, a type that allows manual
    // configuration, and either no active wizard or the wizard flag wizardEnabledCheckBox set.
    variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);


    // de/activation
    variableDisplacementPumpCheckBox.setEnabled(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()) && ( Settings.getWizardNotActive() || wizardEnabledCheckBox ) );


    _nomDataEditorPanel.add(variableDisplacementPumpCheckBox);

    // The label sits 6 px right of the 16 px check box on the same row.
    variableCapacityPumpLabel.setBounds(283,25,170,16);
    _nomDataEditorPanel.add(variableCapacityPumpLabel);

  }



  /**
   * After the base class has loaded the parameters, the derived nominal flows and powers are
   * recalculated so the chart scales and getNomPower match the loaded data.
   */
  @Override
  public void setParameterList(ArrayList<String> _parameterList)
  {
    super.setParameterList(_parameterList);

    // Diagram:
    calcPumpDiagrams();
    
  }




  // Listener

  class ParameterValueChangeListener implements ParameterValueChangedListenerInterface
  {
    /**
     * Only a change of drvCompName on a component that is not a database representative, with a
     * system tabbed pane present, refreshes the bill of materials.
     */
    @Override
    public void parameterValueChanged(ParameterValueChangedEvent _pvce)
    {

      Parameter temp_Parameter = (Parameter)_pvce.getSource();
      if( temp_Parameter == drvCompName && !databaseRepresentative && project.getSystemTabbedPane() != null )
      {
        project.getSystemTabbedPane().reworkBOM();
      }

    }
  }





  // Listener
  class CheckBoxListener implements ActionListener
  {
    /**
     * Toggling the check box resets the name to the type name, reads all fields back into the
     * parameters, including the check box state, and recalculates the whole axis.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
      drvCompName.setActValue( Settings.getDrvCompTypeName(38404)[language.getActIntValue()] );
      reworkNomDataValueFields();
      axis.calcLoadCycleAxis();
    }

  }

  /*********************************END GUI for NOMINAL DATA EDITOR and related ACTION METHODS*****************************/ 







  /**********************************BEGIN ACTION METHODS AT A CHANGE OF INPUT DATA**********************************/ 

  @Override
  public void reworkNomDataValueFields()
  {
    // Transfer of state of variable displacement pump 
    if(variableDisplacementPumpCheckBox.isSelected() )
    {
      // The check box is the source of truth here; setNomDataValueFields writes in the other
      // direction.
      variableDisplacementPump.setActValue(true);
    }
    else
    {
      variableDisplacementPump.setActValue(false);
    }

    
    // Field text is parsed in the current language format, multiplied by the row's unit divisor
    // into the base unit and written back formatted, so the field shows the normalised value.
    pumpDisplacement.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(),language.getActIntValue()));
    nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
    pumpNomPressure.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(),language.getActIntValue()));
    nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
    pumpMaxPressure.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(),language.getActIntValue()));
    nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));


    // Prüfen ob Pumpendruck  > Maximaldruck?
    if(pumpMaxPressure.getActValue() < pumpNomPressure.getActValue() )
    {
      // Neuer Wert für maximalen Pumpendruck = Nenndruck
      pumpMaxPressure.setActValue(pumpNomPressure.getActValue());
      // p_max is raised to p_b when lower, for example p_b 250 and p_max 200 bar give p_max 250
      // bar.
      nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
    }


    pumpNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(),language.getActIntValue()));
    nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
    pumpMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(),language.getActIntValue()));
    nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));


    // Prüfen ob Pumpendrehzahl  > Maximaldrehzahl?
    if(pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue() )
    {
      // Neuer Wert für Maximaldrehzahl = Nenndrehzahl
      pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      // n_max is raised to n_b when lower; this depends on n_b having been read just before.
      nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
    }


    // Minimum speed
    pumpMinInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(),language.getActIntValue()));
    nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));

    // Prüfen ob Minimaldrehzahl  > Pumpendrehzahl?
    if(pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue() )
    {
      // Neuer Wert für Minimaldrehzahl = Nenndrehzahl
      pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      // n_min is lowered to n_b when higher, keeping n_min ≤ n_b ≤ n_max.
      nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
    }

    pumpMaxAcceleration.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(),language.getActIntValue()));
    nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));    

    pumpInertia.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(),language.getActIntValue()));
    nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));    



    // Derived flows and powers follow the new nominal data immediately.
    calcPumpDiagrams();

  }

  /**********************************END ACTION METHODS AT A CHANGE OF INPUT DATA**********************************/ 






/**********************************BEGIN GENERAL CALCULATION METHODS**********************************/ 



  protected void calcPumpDiagrams()
  {

    // calculate nominal, maximum and minimum volume flow
    pumpNomVolumeFlow = pumpDisplacement.getActValue()/1000 * pumpNomInputSpeed.getActValue();
    // Flows in l/min: cm³ over 1000 times 1/min, for example 28 cm³ at 1500 1/min give 42 l/min
    // nominal.
    pumpMaxVolumeFlow = pumpDisplacement.getActValue()/1000 * pumpMaxInputSpeed.getActValue();
    pumpMinVolumeFlow = pumpDisplacement.getActValue()/1000 * pumpMinInputSpeed.getActValue();

    // calculate nominal power
    pumpNomPower.setActValue( pumpNomVolumeFlow/1000/60 * pumpNomPressure.getActValue() *1E5 /1000);

    // Power in kW: 42 l/min at 250 bar is 42/60000 m³/s × 2.5e7 Pa = 17.5 kW; pumpMaxPower uses
    // maximum flow and maximum pressure.
    pumpMaxPower = pumpMaxVolumeFlow/1000/60 * pumpMaxPressure.getActValue() * 1E5/1000;

  }


 


  /**********************************END GENERAL CALCULATION METHODS**********************************/ 



  
	/*******************************************************************************************
	 * setShadowParameter_P1
	 *
	 *
	 * Description:
	 * 
	 * used to get attributes of drvComp P1 into shadow parameters
	 */
	protected void setShadowParameter_P1() {

		// temp parameter list only used by setShadowParameter_P1 method
		ArrayList<String> temp_parList_P1 = ((HydraulicsInterface) rightNeighbourDrvComp).getParListPump1();

		// read in shadow values
		variableDisplacementPump_P1.setActValueAsString(temp_parList_P1.get(7));
		// Each index read here equals the position of the matching parameter in this class's
		// parameterList plus 7, for example displacement at 1 reads entry 8 and d2 at 43 reads
		// entry 50, so the neighbour's pump-1 list must hold at least 51 entries in that layout.
		pumpDisplacement_P1.setActValueAsString(temp_parList_P1.get(8));
		pumpNomPressure_P1.setActValueAsString(temp_parList_P1.get(9));
		pumpMaxPressure_P1.setActValueAsString(temp_parList_P1.get(10));
		pumpNomInputSpeed_P1.setActValueAsString(temp_parList_P1.get(11));
		pumpMaxInputSpeed_P1.setActValueAsString(temp_parList_P1.get(12));

		pumpMinInputSpeed_P1.setActValueAsString(temp_parList_P1.get(13));
		pumpInertia_P1.setActValueAsString(temp_parList_P1.get(14));
		pumpTotalEfficiency_P1.setActValueAsString(temp_parList_P1.get(15));

		pumpLossConstant_a0_P1.setActValueAsString(temp_parList_P1.get(24));
		pumpLossConstant_a1_P1.setActValueAsString(temp_parList_P1.get(25));
		pumpLossConstant_a2_P1.setActValueAsString(temp_parList_P1.get(26));
		pumpLossConstant_a3_P1.setActValueAsString(temp_parList_P1.get(27));

		pumpLossConstant_b1_P1.setActValueAsString(temp_parList_P1.get(28));
		pumpLossConstant_c1_P1.setActValueAsString(temp_parList_P1.get(29));
		pumpLossConstant_d1_P1.setActValueAsString(temp_parList_P1.get(30));
		pumpLossConstant_e1_P1.setActValueAsString(temp_parList_P1.get(31));
		pumpLossConstant_e2_P1.setActValueAsString(temp_parList_P1.get(32));
		pumpLossConstant_f1_P1.setActValueAsString(temp_parList_P1.get(33));
		pumpLossConstant_g1_P1.setActValueAsString(temp_parList_P1.get(34));
		pumpLossConstant_h0_P1.setActValueAsString(temp_parList_P1.get(35));
		pumpLossConstant_h1_P1.setActValueAsString(temp_parList_P1.get(36));
		pumpLossConstant_h2_P1.setActValueAsString(temp_parList_P1.get(37));
		pumpLossConstant_h3_P1.setActValueAsString(temp_parList_P1.get(38));

		pumpMaxAcceleration_P1.setActValueAsString(temp_parList_P1.get(41));

		pumpLossConstant_g2_P1.setActValueAsString(temp_parList_P1.get(49));
		pumpLossConstant_d2_P1.setActValueAsString(temp_parList_P1.get(50));

	}

	/**
	 * reworkValidFaultsArray
	 * 
	 * overwrites reworkValidFaultsArray method in DrvComp
	 * 
	 * checks DrvComp attributes for valid values and set or reset validFault flags
	 * 
	 * @return
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {
		// validFaults[0] summarises the plausibility faults 2 to 8 and validFaults[1] the overload
		// faults; both start true and any fault clears its summary.
		validFaults = new boolean[faultTexts[0].length];
		validFaults[0] = true;
		validFaults[1] = true;

		// check pump Eval parameters

		// displacement
		if (pumpDisplacement.getActValue() == 0.0) {
			// A zero value is treated as missing data; negative values pass this check.
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		}

		// nominal pressure
		if (pumpNomPressure.getActValue() == 0.0) {
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		}

		// max pressure
		if (pumpMaxPressure.getActValue() == 0.0) {
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		}

		// nominal input speed
		if (pumpNomInputSpeed.getActValue() == 0.0) {
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		}

		// max input speed
		if (pumpMaxInputSpeed.getActValue() == 0.0) {
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		}

		// max pump input acceleration
		if (pumpMaxAcceleration.getActValue() == 0.0) {
			validFaults[7] = true;
			validFaults[0] = false;
		} else {
			validFaults[7] = false;
		}

		// inertia
		if (pumpInertia.getActValue() == 0.0) {
			validFaults[8] = true;
			validFaults[0] = false;
		} else {
			validFaults[8] = false;
		}

		// check pump Eval calculations

		// max pressure
		if (pumpMaxPressure.getActValue() < Math.abs(pumpMaxOccuredPressure.getActValue())) {
			// error
			validFaults[9] = true;
			// Occurred pressure is compared in absolute value, so negative pressure peaks also
			// count.
			validFaults[1] = false;
		} else {
			validFaults[9] = false;
		}

		// max speed
		if ((pumpMaxInputSpeed.getActValue() < Math.abs(pumpMaxOccuredSpeed.getActValue()))
				|| (pumpMaxInputSpeed.getActValue() < Math.abs(pumpMinOccuredSpeed.getActValue()))) {
			// error
			validFaults[10] = true;
			// Both the highest and the lowest occurred speed are compared in absolute value with
			// n_max, so reverse running beyond n_max also counts.
			validFaults[1] = false;
		} else {
			validFaults[10] = false;
		}

		// max acceleration
		if (pumpMaxAcceleration.getActValue() < Math.abs(pumpMaxOccuredAcceleration.getActValue())) {
			// error
			validFaults[12] = true;
			// Occurred acceleration is in the same per-2π unit as the nominal maximum.
			validFaults[1] = false;
		} else {
			validFaults[12] = false;
		}

		// get Drv Component efficiency (attribute ability)
		if (validFaults[1]) {
			if (pumpEnergyLoss.getActValue() > (double) 0) {
				// Without overload the ability is the reciprocal of the energy loss, for example
				// 200 kWs gives 0.005; zero loss gives Double.MAX_VALUE, and overload gives 0.
				drvCompAbility = Math.abs(1 / pumpEnergyLoss.getActValue());
			} else {
				drvCompAbility = Double.MAX_VALUE;
			}
		} else {
			drvCompAbility = 0.0;
		}

		if (!validFaults[0]) {
			// Implausible data override every other ability with -1.
			drvCompAbility = -1;
		}

		// set picture of button to indicate if Drv Component is valid or not
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when the data are plausible and the pump is not overloaded.
		if (validFaults[0] && validFaults[1]) {
			// image green
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		} else {
			// image red
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}

		// set button image
		if (!(databaseRepresentative)) {
			// Database representatives have no axis button to update.
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		return validFaults;
	}

	/**
	 * Draws Q(p) and P(p) into the chartArea bounds: tick marks and axes, a solid nominal and a
	 * dashed maximum outline, the load path and an operating-point disc per curve, and a legend;
	 * getExportData also draws it into a 330×150 image.
	 */
	@Override
	protected void drawLoadDiagram(Graphics g) {

		Graphics2D g2 = (Graphics2D) g;

		// All coordinates are taken from chartArea's bounding box.
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();

		double temp_ZeroPtX = temp_MinX;
		// The origin is the bottom-left corner; Java2D y grows downwards, so every value is
		// subtracted from temp_ZeroPtY.
		double temp_ZeroPtY = temp_Height + temp_MinY;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0F));
		g2.setFont(Settings.STANDARD_FONT);

		// draw axes
		int temp_GridLines_X = (int) temp_Width / 25;
		if (temp_GridLines_X % 2 != 0) {
			temp_GridLines_X = temp_GridLines_X - 1;
		}

		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0F));
		for (int i = 0; i <= temp_GridLines_X; i++) {

			// Ticks are spread over the width minus 10 px, the same span the x scale uses.
			g2.draw(new Line2D.Double(temp_MinX + (i * (temp_Width - 10) / temp_GridLines_X), temp_MaxY + 0,
					temp_MinX + (i * (temp_Width - 10) / temp_GridLines_X),
					temp_MaxY + 5 + 0));
			// name x axis
			if (i == temp_GridLines_X) {
				g2.drawString(axisNamesChart[0],
						(int) (temp_MinX - 4 + (i * (temp_Width - 10) / temp_GridLines_X)),
						(int) temp_MaxY + 12 + 5 + 0);
			}
		}

		// Axis x
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));

		// The y ticks use the same 25 px rule over the height.
		int temp_GridLines_Y = (int) temp_Height / 25;
		// check if number of points per side is even
		if (temp_GridLines_Y % 2 != 0) {
			temp_GridLines_Y = temp_GridLines_Y - 1;
		}

		for (int i = 0; i <= temp_GridLines_Y; i++) {
			g2.draw(new Line2D.Double(temp_MinX - 0,
					temp_MinY + 10 + (i * (temp_Height - 10) / temp_GridLines_Y),
					temp_MinX - 5 - 0,
					temp_MinY + 10 + (i * (temp_Height - 10) / temp_GridLines_Y)));
			if (i == 0) {
				g2.drawString(axisNamesChart[1],
						(int) (temp_MinX - 25),
						(int) (temp_MinY + 4 + 10 + (i * (temp_Height - 20) / temp_GridLines_Y)));
			}
		}
		// Axis y
		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));

		// get absolute max occuredPressure and max component pressure for scaling x-axis
		// do not scale with real max pressure, but with max between max occured
		// pressure and pump pressure (to assure overlap on the picture) and
		// set max of x-axis to this value
		double temp_AbsMaxPressure = Math.max(pumpMaxOccuredPressure.getActValue(),
				pumpMaxPressure.getActValue());

		// x-axis scaling factor
		double temp_xNorm = 1.0;
		if (temp_AbsMaxPressure != 0.0) {
			// Pixels per bar over the larger of occurred and rated maximum pressure, for example
			// width 330 and 320 bar give 1 px per bar.
			temp_xNorm = ((temp_Width - 10) / temp_AbsMaxPressure);
		}

		// get absolute max occured volume flow and max component volume flow for
		// scaling y-axis
		// do not scale with real max volume flow, but with max between max occured
		// volume flow and pump volume flow (to assure overlap on the picture) and set
		// max of y-axis to this value
		double temp_AbsMaxVolumeFlow = Math.max(pumpMaxOccuredVolumeFlow.getActValue(),
				pumpMaxVolumeFlow);

		// y-axis scaling factor
		double temp_yNorm_Q = 1.0;
		if (temp_AbsMaxVolumeFlow != 0.0) {
			// Flow scale over the larger of occurred and rated maximum flow, so both paths fit;
			// 1.0 when both are zero.
			temp_yNorm_Q = ((temp_Height - 10) / temp_AbsMaxVolumeFlow);
		}

		// nominal pump data
		thermalDataPath.reset();
		// draw nominal data volume flow path
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);

		// The nominal flow outline runs horizontally at nominal flow from p = 0 to p_b and then
		// drops to the axis.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - pumpNomVolumeFlow * temp_yNorm_Q);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpNomVolumeFlow * temp_yNorm_Q);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);

		maxDataPath.reset();
		// draw max allowed component data volume flow path
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// The maximum outline is dashed, 10 px on and 10 px off.
		g2.setStroke(new BasicStroke(
				2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,
				1.0F, new float[] { 10F, 10F }, 0.0F));

		// Same shape as the nominal outline, at maximum flow and p_max.
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - pumpMaxVolumeFlow * temp_yNorm_Q);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpMaxVolumeFlow * temp_yNorm_Q);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);

		// operating point, draw operating point in picture and create a path between
		// points (better visualization)
		// check if the array contains parameters, otherwise exception could occur
		if (dataValue_0.length > 0) {

			loadDataPath.reset();
			// draw operating path of component volume flow
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke(1.0F));

			// The load path joins |p| and |Q| of every step in time order.
			for (int i = 0; i < dataValue_0.length; i++) {
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_11[i]) * temp_yNorm_Q);
				} else {
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_11[i]) * temp_yNorm_Q);
				}
			}
			g2.draw(loadDataPath);

			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);

			int temp_WidthArc = 8;
			// An 8 px disc centred at the average pressure and average flow.
			g2.fillArc(
					(int) (temp_ZeroPtX + pumpAverageOccuredPressure.getActValue() * temp_xNorm) - (temp_WidthArc / 2),
					(int) (temp_ZeroPtY - pumpAverageOccuredVolumeFlow.getActValue() * temp_yNorm_Q)
							- (temp_WidthArc / 2),
					temp_WidthArc,
					temp_WidthArc,
					0, 360);
		}

		// do not scale with real max power, but with max between max occured power
		// and pump power (to assure overlap on the picture)
		double temp_AbsMaxPower = Math.max(
				pumpMaxOccuredDeliveryPower.getActValue(), pumpMaxPower);

		// y-axis scaling factor
		double temp_yNorm_P = 1.0;
		if (temp_AbsMaxPower != 0.0) {
			// Power gets its own scale on the shared y axis, so flow and power share pixels but
			// not units.
			temp_yNorm_P = ((temp_Height - 10) / temp_AbsMaxPower);
		}

		// nominal pump data
		thermalDataPath.reset();
		// draw nominal data power path
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(2.0F));

		// The power outlines rise from the origin to (p_b, P_nom) and drop to the axis, reflecting
		// power growing with pressure.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpNomPower.getActValue() * temp_yNorm_P);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);

		maxDataPath.reset();
		// draw max allowed component data power path
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(
				2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,
				1.0F, new float[] { 10F, 10F }, 0.0F));

		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpMaxPower * temp_yNorm_P);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);

		// operating point, draw operating point in picture and create a path between
		// points (better visualization)
		// check if the array contains parameters, otherwise exception could occur
		if (dataValue_0.length > 0) {

			loadDataPath.reset();
			// draw operating path of component power
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
			g2.setStroke(new BasicStroke(1.0F));

			// The power load path uses |p| and |P| of every step.
			for (int i = 0; i < dataValue_0.length; i++) {
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_15[i]) * temp_yNorm_P);
				} else {
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_15[i]) * temp_yNorm_P);
				}
			}
			g2.draw(loadDataPath);

			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
			int temp_WidthArc = 8;
			g2.fillArc(
					(int) (temp_ZeroPtX + pumpAverageOccuredPressure.getActValue() * temp_xNorm) - (temp_WidthArc / 2),
					(int) (temp_ZeroPtY - pumpAverageOccuredDeliveryPower.getActValue() * temp_yNorm_P)
							- (temp_WidthArc / 2),
					temp_WidthArc,
					temp_WidthArc,
					0, 360);
		}

		// draw legend
		int temp_LegendPosX_Q = (int) (temp_MinX + 20
				+ (temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X));
		// The x position above reduces to MinX + Width + 10 because the tick count cancels,
		// placing the legend right of the plot; rows are 16 px apart.
		int temp_LegendPosY_Q = (int) (temp_MinY + 10 + 10);

		// legend draw Q(p) part
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][0],
				temp_LegendPosX_Q, temp_LegendPosY_Q);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][1],
				temp_LegendPosX_Q, temp_LegendPosY_Q + 16);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][2],
				temp_LegendPosX_Q, temp_LegendPosY_Q + 32);
		g2.drawString("•  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][3],
				temp_LegendPosX_Q, temp_LegendPosY_Q + 48);

		int temp_LegendPosX_P = temp_LegendPosX_Q;
		// The P(p) legend starts 64 px, four rows, below the Q(p) legend.
		int temp_LegendPosY_P = temp_LegendPosY_Q + 64;

		// legend draw P(p) part
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][0],
				temp_LegendPosX_P, temp_LegendPosY_P);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][1],
				temp_LegendPosX_P, temp_LegendPosY_P + 16);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][2],
				temp_LegendPosX_P, temp_LegendPosY_P + 32);
		g2.drawString("•  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][3],
				temp_LegendPosX_P, temp_LegendPosY_P + 48);

	}

	  /**
	   * <p><b>Beschreibung:</b>
	   * Mit dieser Methode können den Diagrammen im Kapitel 'Diagramme' des Berichts die 
	   * 'Bauprojekt-spezifischen' Messsignale zugewiesen werden
	   * @param _chartPanel ChartPanel
	   **/
	  @Override
	  public void setSelectedSignalsInChartPanel( ChartPanel _chartPanel )
	  { 
	    // Two attribute triples select pressure signals for the report charts; the panel matches
	    // signals by these group, name and unit entries.
	    ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>( 0 );
	    temp_signalList.add( CALCULATED_DATA_ATTR_7 );
	    
	    String[][] temp_CALCULATED_DATA_ATTR = { { Settings.getDrvCompGroupName( 38403 )[ 0 ], "Druck", "bar" },
	                                             { Settings.getDrvCompGroupName( 38404 )[ 1 ], "Pressure", "bar" } };
	    temp_signalList.add( temp_CALCULATED_DATA_ATTR );
	  
	    _chartPanel.setSelectedSignalsPerAttribute( temp_signalList );
	  }
	
	
	  /**
	   * <p><b>Beschreibung:</b>
	   * Liefert die Parameter-Daten als ArrayList, wobei die Elemente in der ArrayList die Daten 
	   * je einer Zeile enthalten (Parameter Nr. + Parameter Aktualwert). 
	   * (bei Pumpen-Parametern wird vor der Parameter Nr. eine '-1 ', bei Lastspielzeiten
	   * wird '0 ' vor dem Lastspielnamen geschrieben.)
	   * @return ArrayList<String>
	   * */
	  @Override
	  public ArrayList<String> getParAsStringList()
	  {
	  	// Each saved parameter becomes one line "-1", tab, its parameterList index, tab, value and
	  	// newline; load-cycle lines are prefixed with "0" and a tab.
	  	ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>( 0 );
	    
	    for( int i = 0; i < parameterList.size(); i++ )
	    {
	      if( parameterList.get( i ).getSave() )
	      {
	      	temp_ParAsStringList_0.add( new StringBuilder( "-1\t" ).append( i ).append( "\t" ).append
	      			                      ( parameterList.get( i ).getAsString() ).append( "\n" ).toString() );
	      }
	    }
	    // The editor's own lines follow the parameters, so setParAsString can route them by their
	    // prefix.
	    ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_38404.getParAsStringList();
	    for( int j = 0; j < temp_ParAsStringList_1.size(); j++ )
      {
  	  	temp_ParAsStringList_0.add( new StringBuilder( "0\t" ).append( temp_ParAsStringList_1.get( j ) ).toString() );
      }
	    	
	    return temp_ParAsStringList_0;
	  }
	
	
	  /**
	   * <p><b>Beschreibung:</b>
	   * Setzt die Parameter-Einstellungen eines als ArrayList empfangenen Projekts (für Parameter, Lastspiele,...)
	   * je nach ArrayIndex-Wert in der ersten Spalte (i.d.L. 0 oder -1) auf alle Parameter (-1) oder
	   * auf alle Lastspiele (0). 
	   * (bei den Parametern werden Nr. und Wert in der zweiten und dritten Spalte übergeben) 
	   * @param _temp_ParElementsList ArrayList<String> Vektor, der alle Daten des Parameters oder Lastspiels enthält
	   * @return boolean - false -> Fehler aufgetreten, true -> fehlerfrei 
	   **/
	  @Override
	  public boolean setParAsString( ArrayList<String> _temp_ParElementsList )
	  { 
	    boolean temp_ParWriteOk = true;
	      
	    try
	    {
	    	// The first field selects the target: 0 sends the rest to the load-cycle editor, a
	    	// positive number is rejected, a negative one addresses a parameter.
	    	int temp_LoadCycleEditorIndex = Integer.parseInt( _temp_ParElementsList.get( 0 ) );
	    	if( temp_LoadCycleEditorIndex >= 0 )
		    {
	    		// The first element is removed from the caller's list before it is handed on.
	    		_temp_ParElementsList.remove( 0 );
	    		if( temp_LoadCycleEditorIndex == 0 )
	    		{
	    			temp_ParWriteOk = loadCycleEditor_38404.setParAsString( _temp_ParElementsList );
	    		}
	    		else
	    		{
	    			temp_ParWriteOk = false;	    			
	    		}
		    }
	    	else
	    	{
	        // Number and value come from the last two elements, so additional leading fields are
	        // ignored. Example: "-1", "3", "250.0" sets parameter 3, pumpMaxPressure, to 250.0.
	        int temp_ParNumber = Integer.parseInt( _temp_ParElementsList.get( _temp_ParElementsList.size() - 2 ) );
	        temp_ParWriteOk = parameterList.get( temp_ParNumber ).setActValueAsString( _temp_ParElementsList.get( _temp_ParElementsList.size() - 1 ) );
	    				
	        setNomDataValueFields();
	    	}
	    }
	    catch( Exception e )
	    {
	      // Any exception, such as an unparsable number or an index outside parameterList, yields
	      // false after printing the stack trace.
	      temp_ParWriteOk = false;
	      e.printStackTrace();
	    }
	    
	    // Derived flows and powers are recalculated even after a failure.
	    calcPumpDiagrams();
	    	    
	    return temp_ParWriteOk; 
	  }
	
	  /**
	   * <p><b>Beschreibung:</b>
	   * Hilfsmethode, um den Status der Parameter und des Lastspiel-Editors nach dem Einlesen der Komponenten-Daten
	   * zu aktualisieren
	   **/
	  @Override
	  public void finishParSetting()
	  {
	  	super.finishParSetting();
	  	// The editor is finished after the base class.
	  	loadCycleEditor_38404.finishParSetting();
	  }

	  /**
	   * <p><b>Beschreibung:</b> liefert die export-HTML-String eines Templates
	   * @param _type String Typ der Datei ("htm" / "pdf")
	   * @param _temp_AbsPicPathName String absoluter Pfad für die Bilddateien
	   * @return byte[] HTML-Inhalt
	   * */
	  @Override
	  public byte[] getExportData( String _type, String _temp_AbsPicPathName )
	  {
	  	String temp_AbsPicPathName = _temp_AbsPicPathName;
	    byte[] outputByteArray = new byte[ 0 ];
	    // No template, no output.
	    if( templateFileName.equals( "" ) ) return outputByteArray;
	        
	    try
	    {
	      URL temp_URL = getClass().getResource( templateFileName );

	      InputStream temp_InputStream = temp_URL.openStream();
	      
	      BufferedReader temp_BufferedReader = new BufferedReader( new InputStreamReader( temp_InputStream ) ); 
	      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();

	      int temp_Int;
	      // State 0 copies template characters; '{' switches to state 1, which collects a
	      // placeholder until '}'.
	      int temp_State = 0;
	      StringBuffer temp_StringBuffer = new StringBuffer( 0 );
	      while( ( temp_Int = temp_BufferedReader.read() ) != -1 )
	      {
	      	switch( temp_State )
	      	{
	      	case 0:
	      	  if( temp_Int == 123 ) // '{'
	      	  {
	      	  	temp_State = 1;
	      	  	temp_StringBuffer.setLength( 0 );
	      	  }
	      	  else
	      	  {
	      	  	tempByteArrayOutputStream.write( ( char )temp_Int );
	      	  }
	      	 break;
	      	case 1:
	      		if( temp_Int == 125 ) // '}'
	          { 
	            temp_State = 0;
	            // A placeholder is number:property, for example {3:value} becomes the formatted
	            // value of parameterList[3] and {-1:diagram} the path of the diagram image.
	            String[] temp_ParString = temp_StringBuffer.toString().split( ":" );
	            temp_StringBuffer.setLength( 0 );
	            int temp_ParNumber = Integer.parseInt( temp_ParString[ 0 ] );
	            // Negative numbers address objects rather than parameters: object, icon, diagram
	            // and chart.
	            if( temp_ParNumber < 0 )
	            {
	            	if( temp_ParString[ 1 ].equals( "object" ) )
	      			  {
		      			  // The editor's export is inserted byte for byte at the placeholder.
		      			  byte[] temp_ByteArray = loadCycleEditor_38404.getExportData( temp_AbsPicPathName );
		  	      	for( int j = 0; j < temp_ByteArray.length; j++ )
		  	      	{
		  	      		tempByteArrayOutputStream.write( (char)temp_ByteArray[ j ] );
		  	      	}
	      			  }
	      			  else if( temp_ParString[ 1 ].equals( "icon" ) )
	      			  {
	      			  	// drvCompDetailPicture in Pfad speichern
	            	String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
	      			  	// The detail picture is copied next to the export; a copy failure only
	      			  	// prints a stack trace, and both streams are closed in finally.
	      			  	FileOutputStream temp_PictOutputStream = null;
	      			  	InputStream temp_PictInputStream = null;
	      			  	try
		  							{
		  								URL temp_PictURL = getClass().getResource( drvCompDetailPictName );
		              	temp_PictInputStream = temp_PictURL.openStream();
		              	temp_PictOutputStream = new FileOutputStream( temp_AbsDestinationPath );
		      			  	int temp_PictInt;
		      			  	while( ( temp_PictInt = temp_PictInputStream.read() ) != -1 )
				            {
				              temp_PictOutputStream.write( temp_PictInt );
				            }		              	
		  							}
		  							catch( IOException e ) 
		  							{
		  								e.printStackTrace();
		  						    
		  							}
	      			  	finally
	      			  	{
	      			  		if ( temp_PictInputStream != null) 
	      			  		{
	      			  			try
	      			  			{
	      			  				temp_PictInputStream.close();
	      			  			} catch (IOException e) {}
	      			  		}
	      			  	  	if ( temp_PictOutputStream != null) 
	      			  	  	{
	      			  	  		try
	      			  	  		{
	      			  	  			temp_PictOutputStream.close();
	      			  	  		} catch (IOException e) {}
	      			  	  	}
	      			  	}
	      			  	// RelativenPfad erstellen
	      			  	String temp_RelDestinationPath = "";
	      			    // htm links relative to the last folder of the picture path, for example
	      			    // /tmp/report/pics gives pics/ plus the file name; pdf uses the absolute
	      			    // path.
	      			    if( _type.equals( "htm" ) ) 
          			  {
      			    		temp_RelDestinationPath = temp_AbsPicPathName.substring( temp_AbsPicPathName.lastIndexOf( File.separator ) + 1 ) + File.separator + drvCompDetailPictName; 
          			  }
          			  else if( _type.equals( "pdf" ) )
          			  {
          				  temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
          			  }
	      			    
	      			    char[] temp_char = temp_RelDestinationPath.toCharArray();
	      			  	for( int i = 0; i < temp_char.length; i++ )
  								{
  									// Backslashes become forward slashes so the inserted path also
  									// works as a URL path.
  									if( temp_char[ i ] == '\\' ) temp_char[ i ] = '/';									
  								}
	      			  	
  								temp_RelDestinationPath = String.valueOf( temp_char ); 
  								temp_StringBuffer.append( temp_RelDestinationPath );
	      			  }
	            else if( temp_ParString[ 1 ].equals( "diagram" ) )
	      			  {
	      			  	// The diagram is rendered off-screen into a fixed 330×150 image.
	      			  	BufferedImage temp_DiagramImage = new BufferedImage( 330, 150, BufferedImage.TYPE_INT_ARGB );
  	      				Graphics2D g2 = temp_DiagramImage.createGraphics();

	      			  	drawLoadDiagram( g2 );
	      			  	
	      			  	// drvCompDiagrammPicture in Pfad speichern
	      			  	String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
	      			  	// An IOException here, or anywhere in the loop, reaches the outer catch,
	      			  	// and the method then returns the empty array.
	      			  	ImageIO.write( temp_DiagramImage, "png", new File( temp_AbsDestinationPath ) );
	      			  	// RelativenPfad erstellen
	      			  	String temp_RelDestinationPath = "";
	      			    if( _type.equals( "htm" ) ) 
          			  {
      			    		temp_RelDestinationPath = temp_AbsPicPathName.substring( temp_AbsPicPathName.lastIndexOf( File.separator ) + 1 ) + File.separator + drvCompDiagramName; 
          			  }
          			  else if( _type.equals( "pdf" ) )
          			  {
          				  temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
          			  }
          			  
	      			  	char[] temp_char = temp_RelDestinationPath.toCharArray();
	      			  	for( int i = 0; i < temp_char.length; i++ )
  								{
  									if( temp_char[ i ] == '\\' ) temp_char[ i ] = '/';									
  								}
	      			  	
  								temp_RelDestinationPath = String.valueOf( temp_char ); 
  								temp_StringBuffer.append( temp_RelDestinationPath );
	      			  }
	            else if( temp_ParString[ 1 ].equals( "chart" ) )
	            {
	            	// The chart panel's export is inserted byte for byte.
	            	byte[] temp_ByteArray = project.getChartPanel().getExportData( _type, temp_AbsPicPathName, "" );
	      	      	for( int j = 0; j < temp_ByteArray.length; j++ )
	      	      	{
	      	      		tempByteArrayOutputStream.write( ( char )temp_ByteArray[ j ] );
	      	      	}
	            }
	            }
	            else if( temp_ParNumber < parameterList.size() )
	            {
	            	String temp_SourcePath;
			          // Parameter placeholders support name (in the current language), value
			          // (formatted) and unit.
			          if( temp_ParString[ 1 ].equals( "name" ) ) // Parametername
			          {
			            temp_SourcePath = parameterList.get( temp_ParNumber ).getName()[ language.getActIntValue() ];
			          }
			          else if( temp_ParString[ 1 ].equals( "value" ) ) // Parameterwert
			          {
			            temp_SourcePath = parameterList.get( temp_ParNumber ).getAsFormattedString( language.getActIntValue() );
			          }
			          else if( temp_ParString[ 1 ].equals( "unit" ) ) // Parametereinheit
			          {
			            temp_SourcePath = parameterList.get( temp_ParNumber ).getUnit();
			          }
			          else // Ungültige Parameter-Eigenschaft
			          {
			            // Unknown properties are replaced by nothing.
			            temp_SourcePath = "";
			          }
	            	
	            	temp_StringBuffer.append( temp_SourcePath );
	            }

  						// The buffer now holds the replacement text, since the placeholder text
  						// was cleared at '}'; numbers at or beyond parameterList.size() and the
  						// object and chart placeholders leave it empty.
  						for( int i = 0; i < temp_StringBuffer.length(); i++ )
  						{
  							tempByteArrayOutputStream.write( temp_StringBuffer.charAt( i ) );
  						}
	          }
	          else
	          {
	            // Characters between the braces are collected without being written.
	            temp_StringBuffer.append( ( char )temp_Int );
	          }
	      	break;
	      	}
	      }
	      
	      // Only reached when the whole template was read without an IOException.
	      outputByteArray = tempByteArrayOutputStream.toByteArray();
		  
	    } 
	    catch( IOException IOe )
	    {
	      IOe.printStackTrace();
	    }
	    
	    return outputByteArray;
	  }

	  /** 
	   * <p><b>Beschreibung:</b>
	   * setzt die sprachabhängigen Texte der Pumpe und des Lastspiel-Editors
	   **/
	  @Override
	  protected void initParameterAndGUIText()
	  {
	  	super.initParameterAndGUIText();
	  	
	  	// The label text follows the current language on each call, and the editor is switched to
	  	// the same language.
	  	variableCapacityPumpLabel.setText( VARIABLE_CAPACITY_PUMP_TEXT[ language.getActIntValue() ] ); 
	  	loadCycleEditor_38404.setLanguage( language.getActIntValue() );
	  	
	  }
	    
	  /** 
	   * <p><b>Beschreibung:</b>
	   * setzt alle Komponentendaten anhand der übergebenen Arrays.
	   * @param _compDataNameArray String[]
	   * @param _compDataUnitArray String[]
	   * @param _compDataValueArray String[]
	   * @param _databaseFileName String
	   **/
	  @Override
	  public void takeOverDataset( String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName )
	  {
	  	// The database file name becomes the displayed data source.
	  	dataSource.setActValue( _databaseFileName );
	    for( int i = 0; i < _compDataNameArray.length; i++ )
			{
	    	// Each column name is matched against every key; unmatched columns are ignored, and a
	    	// value that fails to parse resets its parameter with initActValue.
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 0 ] ) ) // Bezeichnung
				{
	      	drvCompName.setActValue( _compDataValueArray[ i ] );	      	
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 1 ] ) ) // Verstellpumpe
				{
	      	// "0" selects a fixed-displacement pump; any other text selects a variable one.
	      	if( _compDataValueArray[ i ].equals( "0" ) )
	      	{
		      	variableDisplacementPump.setActValue( false );
		      	variableDisplacementPumpCheckBox.setSelected( false );
	      	}
	      	else
	      	{
		      	variableDisplacementPump.setActValue( true );
	      		variableDisplacementPumpCheckBox.setSelected( true );
	      	}
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 2 ] ) ) // Verdrängungsvolumen
				{
	      	if( !pumpDisplacement.setActValueAsString( _compDataValueArray[ i ] ) ) pumpDisplacement.initActValue();
	      	nomDataValueFields[ 0 ].setText( Settings.formatDouble( pumpDisplacement.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 3 ] ) ) // Nenndruck
				{
	      	if( !pumpNomPressure.setActValueAsString( _compDataValueArray[ i ] ) ) pumpNomPressure.initActValue();
	      	nomDataValueFields[ 1 ].setText( Settings.formatDouble( pumpNomPressure.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 4 ] ) ) // Maximaldruck
				{
	      	if( !pumpMaxPressure.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMaxPressure.initActValue();
	      	nomDataValueFields[ 2 ].setText( Settings.formatDouble( pumpMaxPressure.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 5 ] ) ) // Nenndrehzahl
				{
	      	if( !pumpNomInputSpeed.setActValueAsString( _compDataValueArray[ i ] ) ) pumpNomInputSpeed.initActValue();
	      	nomDataValueFields[ 3 ].setText( Settings.formatDouble( pumpNomInputSpeed.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 6 ] ) ) // Maximaldrehzahl
				{
	      	if( !pumpMaxInputSpeed.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMaxInputSpeed.initActValue();
	      	// The clamp compares with whatever n_b holds at that moment, so it sees the new
	      	// nominal speed only when its column came earlier in the dataset.
	      	if( pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue() ) // Maximaldrehzahl muss größer/gleich Nenndrehzahl sein!
		    	{
		    		pumpMaxInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );
		    	}
	      	nomDataValueFields[ 4 ].setText( Settings.formatDouble( pumpMaxInputSpeed.getActValue() / dataUnitLabels[ 4 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 7 ] ) ) // Minimaldrehzahl
				{
	      	if( !pumpMinInputSpeed.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMinInputSpeed.initActValue();
	      	// Same dependency on column order for the minimum speed.
	      	if( pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue() ) // Minimaldrehzahl muss kleiner/gleich Nenndrehzahl sein!
		    	{
		    		pumpMinInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );
		    	}
	      	nomDataValueFields[ 5 ].setText( Settings.formatDouble( pumpMinInputSpeed.getActValue() / dataUnitLabels[ 5 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 8 ] ) ) // maximale Beschleunigung
				{
	      	if( !pumpMaxAcceleration.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMaxAcceleration.initActValue();
	      	nomDataValueFields[ 6 ].setText( Settings.formatDouble( pumpMaxAcceleration.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 9 ] ) ) // Trägheitsmoment[kg*m2]
				{
	      	if( !pumpInertia.setActValueAsString( _compDataValueArray[ i ] ) ) pumpInertia.initActValue();
	      	nomDataValueFields[ 7 ].setText( Settings.formatDouble( pumpInertia.getActValue() / dataUnitLabels[ 7 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 10 ] ) ) // Koeffizient a0
				{
	      	if( !pumpLossConstant_a0.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a0.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 11 ] ) ) // Koeffizient a1
				{
	      	if( !pumpLossConstant_a1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 12 ] ) ) // Koeffizient a2
				{
	      	if( !pumpLossConstant_a2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 13 ] ) ) // Koeffizient a3
				{
	      	if( !pumpLossConstant_a3.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a3.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 14 ] ) ) // Koeffizient b1
				{
	      	if( !pumpLossConstant_b1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_b1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 15 ] ) ) // Koeffizient c1
				{
	      	if( !pumpLossConstant_c1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_c1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 16 ] ) ) // Koeffizient d1
				{
	      	if( !pumpLossConstant_d1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_d1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 17 ] ) ) // Koeffizient d2
				{
	      	if( !pumpLossConstant_d2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_d2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 18 ] ) ) // Koeffizient e1
				{
	      	if( !pumpLossConstant_e1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_e1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 19 ] ) ) // Koeffizient e2
				{
	      	if( !pumpLossConstant_e2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_e2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 20 ] ) ) // Koeffizient f1
				{
	      	if( !pumpLossConstant_f1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_f1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 21 ] ) ) // Koeffizient g1
				{
	      	if( !pumpLossConstant_g1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_g1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 22 ] ) ) // Koeffizient g2
				{
	      	if( !pumpLossConstant_g2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_g2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 23 ] ) ) // Koeffizient h0
				{
	      	if( !pumpLossConstant_h0.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h0.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 24 ] ) ) // Koeffizient h1
				{
	      	if( !pumpLossConstant_h1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 25 ] ) ) // Koeffizient h2
				{
	      	if( !pumpLossConstant_h2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 26 ] ) ) // Koeffizient h3
				{
	      	if( !pumpLossConstant_h3.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h3.initActValue();
				}
	    	// Runs for every column inside the loop, so the derived values after the loop reflect
	    	// the complete dataset.
	    	calcPumpDiagrams();
			}
	  }

	  

	  /** 
	   * <p><b>Beschreibung:</b>
	   * liefert die Nennleistung der Pumpe
	   * @return double
	   **/
	  @Override
	  public double getNomPower()
	  {
	    // Value written by calcPumpDiagrams.
	    return( pumpNomPower.getActValue() );
	
	  }
	    
	  /** 
	   * <p><b>Beschreibung:</b>
	   * sperrt die Eingabefelder des DrvComp_38404
	   **/
	  @Override
	  public void freezeGUI()
	  {
	    // The check box and all nominal fields are locked and shown in the selection colour; the
	    // editor is frozen with them.
	    variableDisplacementPumpCheckBox.setEnabled( false );
	
	    if( nomDataValueFields != null )	
	    {
	      for( int i = 0; i < nomDataValueFields.length; i++ )
	      {
	        nomDataValueFields[ i ].setEditable( false );
	        nomDataValueFields[ i ].setBackground( Settings.SELECTED_COMPONENT_COLOR );
	      }
	    }
	    loadCycleEditor_38404.freezeGUI();
	  } 

	//-------------------------------------------------------------------------------------------------
	
	@Override
	public void unFreezeGUI()
	{
		// Stop blinking
		wizardBlinkTimer.cancel();
		
		// Enable all GUI elements
		variableDisplacementPumpCheckBox.setEnabled(true);
		// Clears the flag Task reads, so a Task run after this leaves the check box in the plain
		// colour.
		wizardEnabledCheckBox = false;
		variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);

		// Enable the nominal data fields (depending on manual input mode and configuration)
		if (nomDataValueFields != null)
		{
			for (int i = 0; i < nomDataValueFields.length; i++)
			{
				// Fields are editable only with manual input and a type that allows manual
				// configuration; the background then shows which.
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));

				// Set the caret of the text field to the end
				nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());

				// White marks editable fields, the selection colour read-only ones.
				if (nomDataValueFields[i].isEditable() == true)
					nomDataValueFields[i].setBackground(Color.WHITE);
				else
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}

		// Reset the wizard highlighting
		if (wizardEnabledNomDataFields != null)
		{
			// The loop is bounded by nomDataValueFields.length; the constructor builds both arrays
			// with the same length.
			for (int i = 0; i < nomDataValueFields.length; i++)
			{
				wizardEnabledNomDataFields[i] = false;
			}
		}

		// Enable all elements of the editors
		loadCycleEditor_38404.unFreezeGUI();
	}
	
	// ~ INNER CLASS TO BLINK THE BACKGROUND COLOR OF THE SELECTED COMPONENT FOR A WHILE
	// ...................................................................................
	class Task extends TimerTask
	{
		/**
		 * Each run toggles the highlighted fields between the blink colour and white and paints
		 * the others in the selection colour; the check box blinks only while
		 * wizardEnabledCheckBox is set.
		 */
		@Override
		public void run()
		{
			// Toggle the background color of all wizard relevant nominal data input fields
			for (int i = 0; i < nomDataValueFields.length; i++)
			{
				// The == comparison matches the colour constant that the previous run set.
				if (wizardEnabledNomDataFields[i])
				{
					if (nomDataValueFields[i].getBackground() == Settings.WIZARD_BLINKING_COLOR)
						nomDataValueFields[i].setBackground(Color.WHITE);
					else
						nomDataValueFields[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}

			if (wizardEnabledCheckBox)
			{
				if (variableDisplacementPumpCheckBox.getBackground() == Settings.WIZARD_BLINKING_COLOR)
					variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
				else
					variableDisplacementPumpCheckBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
			}
			else
				variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		}
	}
	
	//-------------------------------------------------------------------------------------------------

	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Database-backed types use the three-stage wizard below; the other path reports the
		// wizard as finished immediately.
		boolean temp_WizardFinished = false;
		
		if(Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		else
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		return temp_WizardFinished;
	}
	
	//-------------------------------------------------------------------------------------------------
	
	/**
	 * This method is reworks the project wizard (state machine) of non-database based drive components,
	 * after selecting an drive component of such an type. 
	 *
	 * @param _wizardPanel The WizardPanel instance, which corresponds to this drive component
	 * @param _start True, if the start button is pressed
	 * @param _next True, if the next button is pressed
	 * @param _back True, if the back button is pressed
	 * @return True, if wizard is finished
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// TODO: Implement non-DB wizard if necessary!
		
		return true;
	}
	
	//-------------------------------------------------------------------------------------------------

	/**
	 * This method is reworks the project wizard (state machine) of database based drive components,
	 * after selecting an drive component of such an type. 
	 *
	 * @param _wizardPanel The WizardPanel instance, which corresponds to this drive component
	 * @param _start True, if the start button is pressed
	 * @param _next True, if the next button is pressed
	 * @param _back True, if the back button is pressed
	 * @return True, if wizard is finished
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// wizardState 0 runs the load-cycle editor's wizard, 1 takes a dataset from the database,
		// 2 leaves fine tuning to the user.
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		
		if (_start)
		{
			// Start always restarts at state 0 and first aligns the chart signal selection with
			// the project.
			wizardState = 0;
			
			// Snychronize the chart panel selection with that one from the project
			setSelectedSignalsInChartPanel(project.getChartPanel());
		}
		
		switch (wizardState)
		{
			// Run the wizard of the load cycle editor first
			case 0:
				// In state 0 only Back is delegated to the editor; the wizard stays in state 0,
				// and the result reports whether the editor has finished going back.
				if (!_start && !_next)
				{
					if (_back)
					{
						temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, false, false, true);
	
						if (!temp_subWizardFinished)
						{
							wizardState = 0;
							temp_WizardFinished = false;
						}
						else
						{
							wizardState = 0;
							temp_WizardFinished = true;
						}
					}
				}
				else
				{
					if (_start)
						temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, true, false, false);
					else if (_next)
						temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, false, true, false);

					if (!temp_subWizardFinished)
					{
						wizardState = 0;
						temp_WizardFinished = false;
					}
					else
					{
						// Once the editor's wizard has finished, the next call handles the
						// database stage; this call itself returns true.
						wizardState = 1;
						temp_WizardFinished = true;
					}
				}
				break;
			
			// Take over the dataset with the highest ability from the database
			case 1:
				if (_next)
				{
					// Any exception while opening the database shows its message and returns to
					// state 0.
					boolean databaseValid = true;

					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

					// Create wizard database access object
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);

					try
					{
						wizardDatabaseDialog.openDatabaseFile();
					}
					catch (FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}
					catch (MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}
					catch (IOException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}
					catch (IllegalArgumentException e)
					{
						// IllegalArgumentException carries its own message to show.
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}

					if (databaseValid)
					{
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						
						// Get values from database
						String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
						// Keys, value rows and units come from the dialog; each row is one pump
						// dataset.
						String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
						String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
						String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();

						// Find the component with the highest ability
						int temp_Index_Ability = 0;
						// -1 marks that no dataset with a positive ability has been found yet.
						int temp_IndexMax_Ability = -1;
						double temp_Max_Ability = 0.0;
						double temp_Ability = 0.0;
						// Column 0 of each row is parsed as the ability, with a comma accepted as
						// the decimal separator; the first strictly larger positive value wins, so
						// ties keep the earlier row. Example: abilities 0, 0.4, 0.7, 0.7 select
						// row 2.
						for (int i = 0; i < temp_CompDataValuesArray.length; i++)
						{
							String[] temp_Dataset = temp_CompDataValuesArray[i];

							// Convert string to double
							temp_Ability = Double.parseDouble(temp_Dataset[temp_Index_Ability].replace(",", "."));

							// Take the first entry with a positive ability
							if (temp_IndexMax_Ability < 0)
							{
								if (temp_Ability > 0)
								{
									temp_IndexMax_Ability = i;
									temp_Max_Ability = temp_Ability;
								}
							}
							// Check if one has a higher ability, then take this one as the max one
							else
							{
								if ((temp_Ability > 0) && (temp_Ability > temp_Max_Ability))
								{
									temp_IndexMax_Ability = i;
									temp_Max_Ability = temp_Ability;
								}
							}
						}

						// Take over the dataset with the highest ability
						if (temp_IndexMax_Ability >= 0)
						{
							// The chosen dataset is taken over, input switches to automatic, and
							// the axis is recalculated with the new pump.
							takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMax_Ability], temp_DatabaseFileName);
							
							// Activate automatic input mode and calculate the load points
							manualInput.setActValue(false);
							axis.calcLoadCycleAxis();
							
							wizardState = 2;
							temp_WizardFinished = false;
						}
						else
						{
							// No dataset with a positive ability: failure text 3 is shown and the
							// wizard returns to state 0.
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
							wizardState = 0;
							temp_WizardFinished = false;
						}
					}
				}
				else if (_back)
				{
					// Back in the database stage is delegated to the editor's wizard.
					temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, false, false, true);

					if (!temp_subWizardFinished)
					{
						wizardState = 0;
						temp_WizardFinished = false;
					}
					else
					{
						wizardState = 0;
						temp_WizardFinished = true;
					}
				}
				break;

			// The wizard has ended, so the user can fine tune the parameters
			case 2:

				// In state 2, Next keeps the state and reports finished, while Back returns to
				// state 0 and also reports finished.
				if (_next)
				{
					wizardState = 2;
					temp_WizardFinished = true;
				}
				if (_back)
				{
					wizardState = 0;
					temp_WizardFinished = true;
				}
				break;

			default:
				break;
		}
		return temp_WizardFinished;
	}

}
