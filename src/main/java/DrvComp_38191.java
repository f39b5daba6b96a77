/*
 * Models a three-phase servo motor as one link in a chain of drive components. It takes a load
 * cycle (time, position, speed, acceleration, torque, power, on/off) from its right neighbour and
 * works out motor torque, current, losses, input power, input frequency and over-temperature for
 * each sample; it then hands time, speed, current, input power, on/off and frequency to its left
 * neighbour. Nominal data come from the text fields (reworkNomDataValueFields) or from a database
 * row (takeOverDataset); both paths clamp the values and then call calcMotConstAndTorqueDiagrams,
 * whose constants and torqueCurves the load cycle and checkOverload read. checkOverload sets
 * mechOverload and mechOverspeed, which reworkValidFaultsArray turns into fault flags, a status
 * image and drvCompAbility, while drawLoadDiagram plots the curves and the operating path. A
 * two-state wizard takes the database motor with the smallest rated power among rows whose first
 * column is positive.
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

import javax.swing.JLabel;
import javax.swing.JTextField;

/** Class for servo motor.
 *  
*/

public class DrvComp_38191 extends DrvComp {
    
    // general data
  
    protected final int TYPE = 38191; // Constant value for drive component type.
    
    /**
     * The constructor copies this value into the inherited modularity field; what 0 selects is
     * decided outside this class.
     */
    private final int MODULARITY = 0; // Constant value for modularity.
    
    /**
     * The constructor hands these picture names and the template name below to inherited fields;
     * the details picture is also loaded in the constructor through getClass().getResource, so it
     * must be found relative to this class on the class path.
     */
    protected final String DRV_COMP_PICT_NAME          = "sm.png"; // Constant value for picture file name.
    protected final String DRV_COMP_DETAILS_PICT_NAME  = "sm_details.png"; // Constant value for picture file name.
    protected final String DRV_COMP_DIAGRAM_NAME       = "sm_diagram.png"; // Constant value for diagram file name.
    protected final String TEMPLATE_FILE_NAME          = "templ_38191.htm"; // Constant value for template file name.
    /**
     * Default database and its configuration file; the constructor copies them into
     * internalDBFileName and databaseConfigFileName.
     */
    protected final String DATABASE_FILE_NAME          = "sm_PH.txt"; // Constant value for default database file name.
    protected final String DATABASE_CONFIG_FILE_NAME   = "configDB_38191.txt"; // Constant value for default database configuration file name.
     
    // nominal data 
    
    protected final String[][] NOM_DATA_NAMES = {{ "Spannungskonstante kE", // german names
                                                   "Bemessungsspannung U_b",
                                                   "Bemessungsstrom I_b",
                                                   "Statorwiderstand R",
                                                   "Polpaarzahl",
                                                   "Trägheitsmoment J",
                                                   "Bemessungsdrehzahl n_b",
                                                   "Max. Drehzahl n_max",
                                                   "Min. Drehzahl n_min",
                                                   "Stillstandsdrehmoment M1_0",
                                                   "Bemessungsdrehmoment M1_b",                                                   
                                                   "Max. Drehmoment M1_max",
                                                   "Min. Drehmoment M1_min",
                                                   "Thermische Zeitkonstante",
                                                   "Max. Übertemperatur",
                                                   "Verlustenergie"},
                                                   
                                                  { "Voltage constant kE",                                                    
                                                    "Rated voltage U_b",
                                                    "Rated current I_b",
                                                    "Stator resistance R",
                                                    "Pole pairs",
                                                    "Inertia J",
                                                    "Rated speed n_b",
                                                    "Max. speed n_max",
                                                    "Min. speed n_min",
                                                    "Standstill torque M1_0",
                                                    "Rated torque M1_b",                                                   
                                                    "Max. torque M1_max",
                                                    "Min. torque M1_min",
                                                    "Thermal time constant",
                                                    "Max. over temperature",
                                                    "Energy loss"}};
    
    /**
     * One unit per data row, in the same order as the names in NOM_DATA_NAMES; the constructor
     * builds a UnitLabel from each entry, and that label's active divisor scales every value shown
     * in row i.
     */
    protected final String[]    NOM_DATA_UNITS   = { "mVmin", "V", "A", "Ohm", "", "kgm²", "1/min", "1/min", "1/min", "Nm", "Nm", "Nm", "Nm", "min", "K", "kWs"}; // Units for the unit labels.
    
    /**
     * Per-row display setting, again one entry for each of the sixteen rows; the constructor hands
     * it unchanged to the inherited dataDisplayConfig.
     */
    protected final int[]       NOM_DATA_DISPLAY_CONFIG = { 1, 1, 1, 1, 1, 1, 3, 3, 2, 1, 3, 3, 2, 1, 3, 2};
    
    /**
     * Indexed as [language][message][0 = message text, 1 = corrective info], with language 0
     * German and 1 English. reworkValidFaultsArray sizes validFaults from the row count of the
     * first language (20 rows) and uses the same indices for both, so the two languages must keep
     * the same rows in the same order.
     */
    protected final String[][][] MESSAGE_TABLE_DATA = // Message texts with corrective/additional info, index corresponds to index in validFaults
                                                      // (0-1: OK messages, 2-19: fault messages).
    
    // german texts
    
    {{// message                                                                                                          // corrective/additional info
    
        // OK messages
    
       {"<html>Motordaten sind plausibel.<html>",                                                                       "<html>Nicht erforderlich.<html>"},       //0
       {"<html>Motor wird nicht überlastet.<html>",                                                                     "<html>Nicht erforderlich.<html>"},       //1      
    
        // fault messages
      
       {"<html>Spannungskonstante kE kann nicht 0 sein.<html>",                                                       "<html>Wert größer 0 eingeben.<html>"},  //2
       {"<html>Bemessungsspannung U_b kann nicht 0 sein.<html>",                                                      "<html>Wert größer 0 eingeben.<html>"},  //3
       {"<html>Bemessungsstrom I_b kann nicht 0 sein.<html>",                                                         "<html>Wert größer 0 eingeben.<html>"},  //4
       {"<html>Statorwiderstand R kann nicht 0 sein.<html>",                                                          "<html>Wert größer 0 eingeben.<html>"},  //5      
       {"<html>Trägheitsmoment J kann nicht 0 sein.<html>",                                                           "<html>Wert größer 0 eingeben.<html>"},  //6      
       {"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>",                                                      "<html>Wert größer 0 eingeben.<html>"},  //7     
       {"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>",                                                         "<html>Wert größer 0 eingeben.<html>"},  //8     
       {"<html>Stillstandsdrehmoment M1_0 kann nicht 0 sein.<html>",                                                  "<html>Wert größer 0 eingeben.<html>"},  //9      
       {"<html>Bemessungsdrehmoment M1_b kann nicht 0 sein.<html>",                                                   "<html>Wert größer 0 eingeben.<html>"},  //10      
       {"<html>Max. Drehmoment M1_max kann nicht 0 sein.<html>",                                                      "<html>Wert größer 0 eingeben.<html>"},  //11
       {"<html>Verhältnis von Bemessungsspannung U_b, Spannungskonstante kE, Bemessungsdrehzahl n_b, Bemessungsstrom I_b und Statorwiderstand R ist nicht plausibel.<html>", "<html>Werte überprüfen und korrigieren.<html>"},        //12
       {"<html>Verhältnis von Bemessungsdrehmoment M1_b, Spannungskonstante kE und Bemessungsstrom I_b ist nicht plausibel.<html>", "<html>Werte überprüfen und korrigieren.<html>"},      //13      
       {"<html>Arbeitspunkt liegt nicht im Nennbereich, Motor wird thermisch überlastet.<html>","<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},   //14      
       {"<html>Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>","<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"},   //15      
       {"<html>Gefordertes Spitzendrehzahl kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>","<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung verringern.<html>"},   //16      
       {"<html>Thermische Zeitkonstante kann nicht 0 sein.<html>",                                                    "<html>Wert größer 0 eingeben.<html>"},  //17
       {"<html>Max. Übertemperatur kann nicht 0 sein.<html>",                                                         "<html>Wert größer 0 eingeben.<html>"},  //18 
       {"<html>Max. Übertemperatur wird überschritten, Motor wird thermisch überlastet.<html>", "<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}},  //19      
    
        // english texts
      
     {// message                                                                                                          // corrective/additional info
    
        // OK messages
        
       {"<html>Motor data are feasible.<html>",                                                                               "<html>Not needed.<html>"},       //0
       {"<html>Motor isn't overloaded.<html>",                                                                                "<html>Not needed.<html>"},       //1
    
        // fault messages
    
       {"<html>Voltage constant kE can't be 0.<html>",                                                                        "<html>Value greater 0 has to be inserted.<html>"},  //2
       {"<html>Rated voltage U_b can't be 0.<html>",                                                                          "<html>Value greater 0 has to be inserted.<html>"},  //3
       {"<html>Rated current I_b can't be 0.<html>",                                                                          "<html>Value greater 0 has to be inserted.<html>"},  //4
       {"<html>Stator resistance R can't be 0.<html>",                                                                        "<html>Value greater 0 has to be inserted.<html>"},  //5      
       {"<html>Inertia J can't be 0.<html>",                                                                                  "<html>Value greater 0 has to be inserted.<html>"},  //6      
       {"<html>Rated speed n_b can't be 0.<html>",                                                                            "<html>Value greater 0 has to be inserted.<html>"},  //7     
       {"<html>Max. speed n_max can't be 0.<html>",                                                                           "<html>Value greater 0 has to be inserted.<html>"},  //8    
       {"<html>Standstill torque M1_0 can't be 0.<html>",                                                                     "<html>Value greater 0 has to be inserted.<html>"},  //9      
       {"<html>Rated torque M1_b can't be 0.<html>",                                                                          "<html>Value greater 0 has to be inserted.<html>"},  //10      
       {"<html>Max. torque M1_max can't be 0.<html>",                                                                         "<html>Value greater 0 has to be inserted.<html>"},  //11
       {"<html>Ratio of rated voltage U_b, voltage constant kE, rated speed n_b, rated current I_b and stator resistance R isn't plausible.<html>", "<html>Values have to be checked and corrected.<html>"},        //12
       {"<html>Ratio of rated torque M1_b, voltage constant kE and rated current I_b isn't plausible.<html>", "<html>Values of have to be checked and corrected.<html>"},        //13      
       {"<html>Operational point lies above nominal range, motor will be overloaded by high temperature.<html>","<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. <html>"},   //14
       {"<html>Needed max. torque can't be applied, motor will be overloaded mechanically.<html>","<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"},   //15      
       {"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>","<html>Larger motor has to be selected. Motion function of load has to be adapted. Gear factor has to be decreased.<html>"},   //16      
       {"<html>Thermal time constant can't be 0.<html>",                                                                      "<html>Value greater 0 has to be inserted.<html>"},  //17
       {"<html>Max. over temperature can't be 0.<html>",                                                                      "<html>Value greater 0 has to be inserted.<html>"},  //18
       {"<html>Max. over temperature is exceeded, motor will be overloaded by high temperature.<html>", "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. <html>"}}};  //19          
        
    
  // end message creation table
    
    // Parameter 
    
    protected static String[] NOM_DATA_KEYS = {     "Type_38191",
                                                    "kE",
                                                    "U_b",
                                                    "I_b",
                                                    "R_s",
                                                    "polePairs",                                                    
                                                    "J",
                                                    "n_b",
                                                    "n_max",
                                                    "M1_0",                                                    
                                                    "M1_b",
                                                    "M1_max",
                                                    "Ttherm",
                                                    "T_max"};
    
    /**
     * Key names the constructor hands to sortItem_1 and sortItem_2; they are the same strings as
     * NOM_DATA_KEYS entries 10 and 6.
     */
    protected static String[] PROPOSAL_DATA_KEYS = {"M1_b", "J"};
    protected int[] PROPOSAL_DATA_ORDER = new int[2];
    
    // dialog parameters
  
    protected Parameter motorVoltageConstant   = new Parameter("Spannungskonstante", "Voltage constant",                     0.0, 0.0, Double.MAX_VALUE,  "mVmin", SAVE, NO_USE_FOR_OPT);
    /**
     * Data-sheet values: these parameters carry SAVE and NO_USE_FOR_OPT, unlike the occurred-value
     * group further down. reworkValidFaultsArray flags each of them, except pole pairs, when its
     * value is exactly 0.0.
     */
    protected Parameter motorNomVoltage        = new Parameter("Bemessungsspannung U_b", "Nominal voltage U_b",             0.0, 0.0, Double.MAX_VALUE,      "V", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorNomCurrent        = new Parameter("Bemessungsstrom I_b", "Nominal current I_b",                0.0, 0.0, Double.MAX_VALUE,      "A", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorResistance        = new Parameter("Statorwiderstand R", "Stator resistance R",                  0.0, 0.0, Double.MAX_VALUE,    "Ohm", SAVE, NO_USE_FOR_OPT);
    /**
     * Among the calculations, pole pairs enter only the input-frequency series (speed / 60 × pole
     * pairs, so 3000 1/min with 4 pole pairs gives 200 Hz). Its first two numeric arguments are
     * 1.0 instead of the 0.0 its neighbours use.
     */
    protected Parameter motorPolePairs         = new Parameter("Polpaare", "Pole pairs",                                     1.0, 1.0, Double.MAX_VALUE,       " ", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorInertia           = new Parameter("Trägheitsmoment J", "Inertia J",                             0.0, 0.0, Double.MAX_VALUE,   "kgm²", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorNomSpeed          = new Parameter("Bemessungsdrehzahl n_b", "Nominal speed n_b",               0.0, 0.0, Double.MAX_VALUE,  "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorMaxSpeed          = new Parameter("Max. Drehzahl n_max", "Max. speed n_max",                   0.0, 0.0, Double.MAX_VALUE,  "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorStandstillTorque  = new Parameter("Stillstandsdrehmoment M1_0", "Standstill Torque M1_0",       0.0, 0.0, Double.MAX_VALUE,     "Nm", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorNomTorque         = new Parameter("Bemessungsdrehmoment M1_b", "Nominal Torque M1_b",           0.0, 0.0, Double.MAX_VALUE,     "Nm", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorMaxTorque         = new Parameter("Max. Drehmoment M1_max", "Max. Torque M1_max",               0.0, 0.0, Double.MAX_VALUE,     "Nm", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorMaxOverTemp       = new Parameter("Max. Übertemperatur", "Max. over temperature",               0.0, 0.0, Double.MAX_VALUE,      "K", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorThermTimeConstant = new Parameter("Thermische Zeitkonstante", "Thermal time constant",            0.0, 0.0, Double.MAX_VALUE,    "min", SAVE, NO_USE_FOR_OPT);
    
    
    /**
     * Load-cycle results rather than data-sheet values: NO_SAVE and USE_FOR_OPT, with a range down
     * to -Double.MAX_VALUE, so negative speeds and torques from reversing motion can be stored.
     * loadCycleCalculationProcedure resets them with initActValue and updates them at every
     * sample.
     */
    protected Parameter motorAverageOccuredSpeed  = new Parameter("Mittlere abs. Drehzahl", "Average abs. Speed",                                0.0, -Double.MAX_VALUE,  Double.MAX_VALUE,  "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMaxOccuredSpeed   = new Parameter("Max. Drehzahl n_max", "Max. Speed n_max",                              0.0, -Double.MAX_VALUE,  Double.MAX_VALUE,  "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMinOccuredSpeed   = new Parameter("Min. Drehzahl n_min", "Min. Speed n_min",                              0.0, -Double.MAX_VALUE,  Double.MAX_VALUE,  "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorAverageOccuredTorque = new Parameter("Mittleres abs. Drehmoment", "Average abs. torque",                   0.0, -Double.MAX_VALUE,  Double.MAX_VALUE,     "Nm", NO_SAVE, USE_FOR_OPT);    
    protected Parameter motorMaxOccuredTorque  = new Parameter("Max. Drehmoment M1_max", "Max. Torque M1_max",                         0.0, -Double.MAX_VALUE,  Double.MAX_VALUE,     "Nm", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMinOccuredTorque  = new Parameter("Min. Drehmoment M1_min", "Min. Torque M1_min",                         0.0, -Double.MAX_VALUE,  Double.MAX_VALUE,     "Nm", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMaxOccuredOverTemp = new Parameter("Max. Übertemperatur", "Max. over temperature",                        0.0,  0.0,        Double.MAX_VALUE,      "K", NO_SAVE, USE_FOR_OPT);    
    protected Parameter motorEnergyLoss        = new Parameter("Verlustenergie", "Energy loss",                                         0.0,  0.0,        Double.MAX_VALUE,    "kWs", NO_SAVE, USE_FOR_OPT);
    /**
     * Rated power in kW. Only loadCycleCalculationProcedure writes it, as M1_b × n_b × 2π / 60 /
     * 1000, and getNomPower returns it; 9 Nm at 3000 1/min gives about 2.83 kW.
     */
    protected Parameter motorNomPower          = new Parameter("Bemessungsleistung", "Rated power",                                            0.0,  0.0,        Double.MAX_VALUE,     "kW", NO_SAVE, USE_FOR_OPT);
    
    
    // other variables
    
    protected String[] axisNamesChart = {"n", "M1"}; // Axis names for diagram.
    
    /**
     * Motor constants that calcMotConstAndTorqueDiagrams derives from the nominal parameters. They
     * stay 0.0 until that method runs, and the load cycle divides by motorTorqueConstant and
     * motorNomThermalResistance.
     */
    protected double motorPhaseVoltageConstant  = 0.0;
    protected double motorTorqueConstant = 0.0;
    protected double motorMagTorque = 0.0;
    protected double motorPolePairInductance = 0.0;
    /**
     * The inverse thermal resistance is modelled as linear in speed, 1/R_th = k0 + k1 × |n| with n
     * in 1/min; k0 sets the standstill value and k1 the slope up to the rated point.
     */
    protected double motorThermResistance_k0 = 0.0; // 1/R_th = k0 + k1 * n
    protected double motorThermResistance_k1 = 0.0;
    /**
     * Thermal resistance at rated speed, 1/(k0 + k1 × n_b); it scales the thermal time constant at
     * each sample and enters the first over-temperature guess.
     */
    protected double motorNomThermalResistance = 0.0;
    
    /**
     * Number of rows in torqueCurves. The speeds are spaced by n_max / 19, so the 20 rows run from
     * 0 to exactly n_max, and checkOverload's interpolation uses the same step.
     */
    protected final int CHART_NUMBER_POINTS = 20;
    /**
     * Has no initializer here and is replaced by a fresh array on each
     * calcMotConstAndTorqueDiagrams call; checkOverload catches NullPointerException around its
     * reads of it.
     */
    protected double[][] torqueCurves;  // Column 0: Motor speed in 1/min; 
                                        // Column 1: Torque of thermal curve in Nm; 
                                        // Column 2: Max. torque curve in Nm;
    
    protected boolean mechOverload = false;
    /**
     * These overload flags are written only by checkOverload. reworkValidFaultsArray maps them to
     * faults 15 and 16, and drawLoadDiagram switches the load path colour and legend text on
     * mechOverload.
     */
    protected boolean mechOverspeed = false;
    
    /**
     * Chart series descriptions, each laid out as [language][group name, label, unit], with the
     * group name looked up by TYPE. getLoadCycleData publishes entries 1 to 6, 9 and 10, matched
     * one to one with dataValue_1 to dataValue_6, dataValue_9 and dataValue_10.
     */
    protected final String[][] CALCULATED_DATA_ATTR_0  = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Time",  "s"}};
    
    protected final String[][] CALCULATED_DATA_ATTR_1  = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "rad"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Output position",  "rad"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_2  = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehzahl", "1/min"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Output speed",  "1/min"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_3  = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "rad/s²"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "rad/s²"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_4  = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehmoment", "Nm"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Output torque", "Nm"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_5  = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_6  = {{Settings.getDrvCompGroupName(TYPE)[0], "Drehmoment", "Nm"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Torque", "Nm"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_7  = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_8  = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_9  = {{Settings.getDrvCompGroupName(TYPE)[0], "Übertemperatur", "K"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Over temperature", "K"}};
                                                          
    protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung", "kW"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW"}};
    
    protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "On/Off",  ""}};
    
    protected final String[][] CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsfrequenz", "Hz"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Input frequency", "Hz"}};
    
    /**
     * Per-sample series filled by loadCycleCalculationProcedure, all of the same length: 0 time s,
     * 1 position rad, 2 speed 1/min, 3 acceleration rad/s², 4 output torque Nm, 5 output power kW,
     * 6 motor torque Nm, 7 current A, 8 input power kW, 9 over-temperature K, 10 power loss kW, 11
     * on/off, 12 input frequency Hz.
     */
    protected double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4, dataValue_5, dataValue_6, dataValue_7, dataValue_8, dataValue_9, dataValue_10, dataValue_11, dataValue_12;
    
    
    // wizard GUI 
    
    private final String[][] WIZARD_CONFIG_TEXT  =            {{"Wählen Sie eine Datenbankdatei zur Auswahl des Motors aus.",                                           // 0 (german)  
                                                                "Please choose a database file for selection of motor."},                                                // 1 (english)
                                                                {"Das Programm wählt aus der Datenbank den optimalen Motor aus.",                                           // 0 (german)  
                                                                "The program selects the optimal motor from database."}};                                                // 1 (english)        
                                                           
    /**
     * Failure texts indexed as [cause][language]: 0 file not found, 1 invalid file name, 2 file
     * could not be opened, 3 no suitable motor. reworkDBWizardStateMachine picks the row that
     * matches the exception it catches or the empty selection.
     */
    private final String[][] WIZARD_FAILURE_TEXT =            {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",               // 0 (german)  
                                                                   "File was not found.\nCorrective: Please check the file name."},                                      // 1 (english)
                                                                {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",                      // 0 (german)  
                                                                   "File name is not valid.\nCorrective: Please check the file name."},                                  // 1 (english)
                                                                {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",                      // 0 (german)  
                                                                   "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},                                  // 1 (english)
                                                                {"Es konnte kein geeigneter Motor gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank, ein anderes Getriebe oder reduzieren Sie die Last.",                      // 0 (german)  
                                                                   "No suitable motor was found.\nCorrective: Please use if possible a different database or gear or reduce load."}};                                  // 1 (english)                                                   

    
   // creator
  
   public DrvComp_38191(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    
     // basics
    
        super(_project, _axis, _mainDrvComp, _language);
    
      // internal data
      
        drvCompType.setActValue(TYPE);
        // These constants go into the inherited fields before anything below reads them: the label
        // loop sizes its arrays from dataNames, and reworkValidFaultsArray sizes validFaults from
        // faultTexts.
        modularity = MODULARITY; 
        dataNames  = NOM_DATA_NAMES;
        dataUnits  = NOM_DATA_UNITS;
        dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
        templateFileName = TEMPLATE_FILE_NAME;
        internalDBFileName = DATABASE_FILE_NAME;
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        nomDataKeys = NOM_DATA_KEYS;
        faultTexts = MESSAGE_TABLE_DATA;
        drvCompPictName = DRV_COMP_PICT_NAME;  
        drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME; 
        drvCompDiagramName = DRV_COMP_DIAGRAM_NAME; 
        
        // Default database sort: key M1_b first, then J, both with the order value 0 taken from
        // PROPOSAL_DATA_ORDER.
        sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
        
        // Listens for drvCompName changes; the handler refreshes the bill of materials.
        // takeOverDataset also writes drvCompName when a row carries a name.
        drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());
            
      // display active name

        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        // Both names are looked up by the numeric type and indexed by the active language, using
        // the same 0/1 language index as the text tables.
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
      
      // parameter list
      parameterList.add(motorVoltageConstant);
      // A parameter created above but left out of this list is not among those parameterList
      // offers to the inherited code; motorVoltageConstant was added just above and motorNomPower
      // closes the list.
      parameterList.add(motorNomVoltage);
      parameterList.add(motorNomCurrent);
      parameterList.add(motorResistance);      
      parameterList.add(motorInertia);      
      parameterList.add(motorNomSpeed);
      parameterList.add(motorMaxSpeed);
      parameterList.add(motorStandstillTorque);      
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
      parameterList.add(motorPolePairs);      
      parameterList.add(motorEnergyLoss);
      parameterList.add(dataSource);
      parameterList.add(sortItem_0);
      parameterList.add(sortItem_1);
      parameterList.add(sortItem_2);
      parameterList.add(sortOrder_0);
      parameterList.add(sortOrder_1);
      parameterList.add(sortOrder_2);
      parameterList.add(motorNomPower);
      
      // load image for input data
      
      URL temp_URL = getClass().getResource(DRV_COMP_DETAILS_PICT_NAME);
      // Resolved relative to this class. Toolkit.getImage returns at once and loads the image
      // later.
      inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL)); 
      
      // create input data panel
      
      dataNameLabels = new JLabel[dataNames[0].length];
      // One name label, unit label, input field, wizard flag and output field per data row
      // (sixteen each), so index i in every array refers to the same quantity.
      dataUnitLabels = new UnitLabel[dataNames[0].length];
      nomDataValueFields = new JTextFieldExtd[dataNames[0].length]; 
      wizardEnabledNomDataFields = new boolean[dataNames[0].length]; 
      loadDataValueFields = new JTextFieldExtd[dataNames[0].length]; 
      
      for (int i=0; i<dataNames[0].length; i++) {
        
        // data names
        
        dataNameLabels[i] = new JLabel();
        dataNameLabels[i].setFont(Settings.STANDARD_FONT);
        
        // data units
        
        dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
        dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
        
        // data input fields
        
        nomDataValueFields[i] = new JTextFieldExtd();
        nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
        nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
        // Input fields start with wizard enabling off; valueFieldListener picks up edits on Enter
        // (action) and on focus change.
        wizardEnabledNomDataFields[i] = false;
        nomDataValueFields[i].addActionListener(valueFieldListener);
        nomDataValueFields[i].addFocusListener(valueFieldListener);
        
        // data output fields
        
        loadDataValueFields[i] = new JTextFieldExtd();
        loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
        // Output fields only display load-cycle results, so the user cannot edit them.
        loadDataValueFields[i].setEditable(false);
        loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
        
      }
      
      // Fills both columns once so the fields show the current parameter values before any
      // calculation has run.
      setNomDataValueFields();
      setLoadDataValueFields();
      
      // initialize chart graphics panel
      
      chartGraphicsPanel = new ChartGraphicsPanel();
      // A null layout means the chart panel places its children by absolute bounds.
      chartGraphicsPanel.setLayout(null);
      
      // init parameter and GUI
      
      initParameterAndGUIText();
      
      // rework valid faults array
      
      reworkValidFaultsArray();
      
    }
    
  //  methods
  
    // set input and output data fields
    
    public void setNomDataValueFields() {

      // Shows the data source, then writes each stored parameter into its row divided by that
      // row's active unit divisor (stored value v appears as v / divisor), the inverse of the
      // parsing in reworkNomDataValueFields.
      dataSourceLabel.setText(dataSource.getActText());
      
    /* Data index:
        
        0  "Spannungskonstante kE",
        1  "Bemessungsspannung U_b",
        2  "Bemessungsstrom I_b",
        3  "Statorwiderstand R",
        4  "Polpaarzahl",
        5  "Trägheitsmoment J",
        6  "Bemessungsdrehzahl n_b",
        7  "Max. Drehzahl n_max",
        8  "Min. Drehzahl n_min",
        9  "Stillstandsdrehmoment M1_0",                       
        10 "Bemessungsdrehmoment M1_b",                                                               
        11 "Max. Drehmoment M1_max",
        12 "Min. Drehmoment M1_min",
        13 "Thermische Zeitkonstante",
        14 "Max. Übertemperatur",                                                          
        15 "Verlustenergie"
        
    */ 
      
      nomDataValueFields[0].setText(Settings.formatDouble(motorVoltageConstant.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[4].setText(Settings.formatDouble(motorPolePairs.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[5].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));      
      nomDataValueFields[6].setText(Settings.formatDouble(motorNomSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
      // Min. speed, min. torque and energy loss have no stored nominal value, so rows 8, 12 and 15
      // show 0 in this column while the output column shows the occurred values.
      nomDataValueFields[8].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));
      nomDataValueFields[9].setText(Settings.formatDouble(motorStandstillTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[10].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[11].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[12].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));
      nomDataValueFields[13].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()/dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[14].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()/dataUnitLabels[14].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[15].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));          
      
    }
    
    /**
     * Writes load-cycle results into the output column and colours each checked row green when it
     * is within its limit and red otherwise; rows with no load counterpart are cleared. Minimum
     * speed and torque are compared by absolute value, so an occurred minimum of -3500 1/min
     * against an n_max of 3000 turns red.
     */
    public void setLoadDataValueFields() {
    
      
    /* Data index:
        
        0  "Spannungskonstante kE",
        1  "Bemessungsspannung U_b",
        2  "Bemessungsstrom I_b",
        3  "Statorwiderstand R",
        4  "Polpaarzahl",
        5  "Trägheitsmoment J",                
        6  "Bemessungsdrehzahl n_b",
        7  "Max. Drehzahl n_max",
        8  "Min. Drehzahl n_min",
        9  "Stillstandsdrehmoment M1_0",                       
        10 "Bemessungsdrehmoment M1_b",                                                               
        11 "Max. Drehmoment M1_max",
        12 "Min. Drehmoment M1_min",
        13 "Thermische Zeitkonstante",
        14 "Max. Übertemperatur", 
        15 "Verlustenergie"
        
      */ 
        loadDataValueFields[0].setText("");
        loadDataValueFields[1].setText("");
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        loadDataValueFields[4].setText("");
        loadDataValueFields[5].setText("");                                                
                
        // Average speed gets no colour check because it has no limit here.
        loadDataValueFields[6].setText(Settings.formatDouble(motorAverageOccuredSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadDataValueFields[7].setText(Settings.formatDouble(motorMaxOccuredSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        // Green when the highest occurred speed is at most n_max; a value equal to n_max counts as
        // within the limit.
        if (motorMaxOccuredSpeed.getActValue() <= motorMaxSpeed.getActValue())      loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else                                                                       loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
        
        loadDataValueFields[8].setText(Settings.formatDouble(motorMinOccuredSpeed.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        if (Math.abs(motorMinOccuredSpeed.getActValue()) <= motorMaxSpeed.getActValue())      loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else                                                                               loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
        
        loadDataValueFields[9].setText("");
        
        loadDataValueFields[10].setText(Settings.formatDouble(motorAverageOccuredTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
        loadDataValueFields[11].setText(Settings.formatDouble(motorMaxOccuredTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        // These torque checks compare only against M1_max; the speed-dependent limit from
        // torqueCurves is tested in checkOverload, not here.
        if (motorMaxOccuredTorque.getActValue() <= motorMaxTorque.getActValue())   loadDataValueFields[11].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else                                                                       loadDataValueFields[11].setForeground(Settings.LOAD_DATA_RED_COLOR);
        
        loadDataValueFields[12].setText(Settings.formatDouble(motorMinOccuredTorque.getActValue()/dataUnitLabels[12].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        if (Math.abs(motorMinOccuredTorque.getActValue()) <= motorMaxTorque.getActValue())      loadDataValueFields[12].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else                                                                               loadDataValueFields[12].setForeground(Settings.LOAD_DATA_RED_COLOR);
        
        loadDataValueFields[13].setText("");
        // Over-temperature turns red only when the occurred maximum strictly exceeds the permitted
        // value, the same comparison reworkValidFaultsArray uses for fault 19.
        loadDataValueFields[14].setText(Settings.formatDouble(motorMaxOccuredOverTemp.getActValue()/dataUnitLabels[14].getActiveUnitDividor(), language.getActIntValue(), 4));
        
        if (motorMaxOccuredOverTemp.getActValue() <= motorMaxOverTemp.getActValue())   loadDataValueFields[14].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        else                                                                           loadDataValueFields[14].setForeground(Settings.LOAD_DATA_RED_COLOR);
        
        // Energy loss has no limit, so this row's colour is not set.
        loadDataValueFields[15].setText(Settings.formatDouble(motorEnergyLoss.getActValue()/dataUnitLabels[15].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    
    /**
     * Takes [0] the minimum voltage and [1] the minimum frequency from the left neighbour and
     * keeps them in inherited fields. It zeroes both entries of the array it was given and returns
     * that same array, then rebuilds the torque curves, whose voltage-limited part depends on the
     * new voltage.
     */
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
      
       minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
       // The caller's array is changed in place, so anyone still holding it sees 0.0 in both
       // entries afterwards.
       _minVoltageAndFrequencyFromLeftNeighbour[0] = 0.0;
       minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];   
       _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
       
       // Rebuilding here keeps torqueCurves in step with the supply voltage; with a voltage of
       // 0.0, every curve point above standstill comes out as 0 (see
       // calcMotConstAndTorqueDiagrams).
       calcMotConstAndTorqueDiagrams();
       
       return _minVoltageAndFrequencyFromLeftNeighbour;
       
    }
    
    
    /*
      Returned to left neighbour:
                     [0] Zeit, "s"                       (double array)
                     [1] Drehzahl, "1/min"               (double array)
                     [2] Eingangsstrom, "A"              (double array)
                     [3] Eingangsleistung, "kW"          (double array)
                     [4] Ein/Aus, "-"                    (double array)
                     [5] Eingangsfrequenz, "Hz"          (double array)
    */
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
      
     // The list is kept by reference. loadCycleCalculationProcedure reads it sample by sample and
     // reads it again after each call to the right neighbour inside its speed search.
     calcDataFromRightNeighbourValuesList = _inputDataValueList;         
     loadCycleCalculationProcedure();               
      
     // set calculated data
     
     calculatedDataAttributesList.clear();
     
     // Chart output: eight series in matching order, so attribute entry k describes value entry k;
     // time is not among them.
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);     
     calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_10);
          
     calculatedDataValuesList.clear();
     
     calculatedDataValuesList.add(dataValue_1);
     calculatedDataValuesList.add(dataValue_2);
     calculatedDataValuesList.add(dataValue_3);
     calculatedDataValuesList.add(dataValue_4);
     calculatedDataValuesList.add(dataValue_5);
     calculatedDataValuesList.add(dataValue_6);
     calculatedDataValuesList.add(dataValue_9);
     calculatedDataValuesList.add(dataValue_10);
     
     // The chart receives both lists only on request, but the lists are refilled on every call
     // either way.
     if (_transferToChart) {
       project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
       project.getChartPanel().addChartDataValues(calculatedDataValuesList);
     }
     
     // output
     
     // time
          
     calcDataToLeftNeighbourValuesList.clear();
     // Left-neighbour output in the order documented above the method; the arrays are handed over
     // without copying.
     calcDataToLeftNeighbourValuesList.add(dataValue_0); 
     
     // drive speed
     
     calcDataToLeftNeighbourValuesList.add(dataValue_2);
     
     // input current
     
     calcDataToLeftNeighbourValuesList.add(dataValue_7);
     
     // input power
     
     calcDataToLeftNeighbourValuesList.add(dataValue_8);
     
     // on/off state
        
     calcDataToLeftNeighbourValuesList.add(dataValue_11);   
     
     // input frequency
     
     calcDataToLeftNeighbourValuesList.add(dataValue_12);     
         
     // Returns the inherited list instance itself, which is cleared and refilled on every call.
     return calcDataToLeftNeighbourValuesList;  
      
    }
    
    
     /*    
                    
         *********************************************************************************************
         Calculation procedure for motor data from load cycle and motor data                         
         *********************************************************************************************
            
          IN (from right neighbour)
                 [0] "Zeit", "s"                     (double array)
                 [1] "Position", "rad",              (double array)
                 [2] "Drehzahl", "1/min",            (double array)
                 [3] "Beschleunigung", "rad/s²",     (double array)
                 [4] "Drehmoment", "Nm"              (double array)
                 [5] "Ausgangsleistung, "kW"         (double array)
                 [6] "Ein/Aus", "-"                  (double array)
     
    */    
    protected void loadCycleCalculationProcedure() {      
     
     
     // The sample count comes from the first incoming series (time). An empty list gives
     // zero-length arrays and skips the thermal block, but the speed search still runs.
     int numberOfValues = 0;
     
     // check number of values
     
     if (calcDataFromRightNeighbourValuesList.size() > 0) numberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
     
            
     // Running state of the sample loop: the *0 variables hold the previous sample and the *1
     // variables the current one, shifted at each step so the trapezoid sums can use both.
     double time0 = 0.0, time1 = 0.0;
     double outputSpeed0 = 0.0, outputSpeed1 = 0.0;
     double outputTorque = 0.0;
     double motorTorque0 = 0.0, motorTorque1 = 0.0;
     double outputAcc = 0.0;
     double sumSpeed = 0.0;
     double current0 = 0.0, current1 = 0.0;
     double quadEffectiveCurrent = 0.0;
     double sumTorque = 0.0;
     double powerLoss0 = 0.0, powerLoss1 = 0.0;                  
     double overTemperature0 = 0.0, overTemperature1 = 0.0;  
     double thermResistance = 0.0;
     double thermTimeConstant = 0.0;
    
     // init values
     
     motorMaxOccuredSpeed.initActValue();
     // Only the six speed and torque results are reset here; the over-temperature maximum is reset
     // per thermal pass, and energy loss at the first sample.
     motorMinOccuredSpeed.initActValue();
     motorAverageOccuredSpeed.initActValue();     
     motorMaxOccuredTorque.initActValue();
     motorMinOccuredTorque.initActValue();            
     motorAverageOccuredTorque.initActValue();    
     
     // calculate nominal power
     
     motorNomPower.setActValue(motorNomTorque.getActValue()*motorNomSpeed.getActValue()/60.0*2.0*Math.PI / 1000.0);
     
     // create output value arrays 
    
     dataValue_0  = new double[numberOfValues];
     // Fresh arrays on every call, so series handed out by an earlier call are not touched; within
     // this call every pass of the speed search overwrites them.
     dataValue_1  = new double[numberOfValues];
     dataValue_2  = new double[numberOfValues];
     dataValue_3  = new double[numberOfValues];
     dataValue_4  = new double[numberOfValues];
     dataValue_5  = new double[numberOfValues];
     dataValue_6  = new double[numberOfValues];
     dataValue_7  = new double[numberOfValues];
     dataValue_8  = new double[numberOfValues];
     dataValue_9  = new double[numberOfValues];
     dataValue_10 = new double[numberOfValues];
     dataValue_11 = new double[numberOfValues];
     dataValue_12 = new double[numberOfValues];
     
     // *************** Start optimization of speed of motor **********************
    
     double speedDelta = 0.0;           // delta speed for optimization of speed
     // Speed search state: speed0It is the best speed so far, with energy energyConsumption0It;
     // speed1It is the trial speed; speedMinIt and speedMaxIt bound the trials.
     double speed0It = 0.0, speed1It = 0.0, speedMinIt = 0.0, speedMaxIt = 0.0;
     double energyConsumption0It = 0.0, energyConsumption1It = 0.0;
     int optimizationLoopCounter = 0;
     
     // Constant speed series; inputSpeedIt1 is the one handed to the right neighbour on each later
     // pass.
     double[] inputSpeedIt0 = new double[numberOfValues];
     double[] inputSpeedIt1 = new double[numberOfValues];
     
     // Step search on a constant input speed. Each pass tries speed0It + speedDelta and keeps it
     // if the cycle energy falls without exceeding the max. over-temperature; otherwise the step
     // is reversed and scaled by 0.4. With n_b = 3000 the first step is 1500, and accepted steps
     // keep their size, so the loop ends after 11 rejections in total (1500 × 0.4^11 ≈ 0.063 ≤
     // 0.1). With n_b = 0 the step is 0 and only one pass runs.
     do {
            
     
      // The first pass evaluates the load exactly as received, without calling the right
      // neighbour, and its energy becomes the reference.
      if (optimizationLoopCounter == 0) {
    
       // The search starts from the rated speed with a step of half that speed, and trials are
       // bounded by 0 and n_max until the neighbour's answers narrow the bounds.
       speed0It = motorNomSpeed.getActValue();
       speedDelta = motorNomSpeed.getActValue()/2.0;
       speedMaxIt = motorMaxSpeed.getActValue();
       speedMinIt = 0.0;
       
       for (int i=0; i<numberOfValues; i++) { 
         
        inputSpeedIt0[i] = speed0It;  
         
       } 
       
       
      } else {
       
       //  new input speed
       
       speed1It = speed0It + speedDelta;
       // Keeps the trial inside the current bounds; for example, speed0It 3000, a step of 1500 and
       // n_max 4000 give a trial of 4000.
       speed1It = Math.min(speedMaxIt, speed1It);
       speed1It = Math.max(speedMinIt, speed1It);
       
       // Every sample gets the same trial speed, and the right neighbour's
       // loadCycleCalculationProcedure is then called with this series before the outputs below
       // are recalculated.
       for (int i=0; i<numberOfValues; i++) { 
         
        inputSpeedIt1[i] = speed1It;  
         
       } 
       
       // right neighbour calculation
          
       rightNeighbourDrvComp.loadCycleCalculationProcedure(true, inputSpeedIt1);
      
      }               
      
     
      // calculate motor output 
     
      for (int i=0; i<numberOfValues; i++) {
       
       // Copies incoming series 0 to 5 into dataValue_0 to dataValue_5 under the same index;
       // series 6 (on/off) is stored as dataValue_11 and passed on unchanged to the left
       // neighbour.
       dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // time in s
       // At i = 0, time0 takes the last time of the previous pass, but every i = 0 branch below
       // ignores time0.
       time0 = time1;
       time1 = dataValue_0[i];      
       dataValue_11[i] = calcDataFromRightNeighbourValuesList.get(6)[i]; // boolean value on/off received from right neighbour
       dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // position in rad
       dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // speed in 1/min, received from right neighbour
       outputSpeed0 = outputSpeed1;
       outputSpeed1 = dataValue_2[i];
       dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; // acceleration in rad/s²
       outputAcc = dataValue_3[i];
       dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i]; // output torque in Nm
       outputTorque = dataValue_4[i];
       dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i]; // output power in kW
       
       // motor torque
      
       motorTorque0 = motorTorque1;
       // Shaft torque adds the inertia torque J × acceleration to the output torque; for example,
       // J = 0.001 kgm² at 2000 rad/s² adds 2 Nm.
       motorTorque1 = motorInertia.getActValue()*outputAcc + outputTorque;
       
       dataValue_6[i] = motorTorque1;
       
       // current
    
       current0 = current1;
       
       // At zero speed both branches agree, since signum(0) is 0; otherwise the drag torque is
       // added in the direction of rotation. Example: kT 1.654 Nm/A, 9 Nm and a drag of 0.924 Nm
       // at positive speed give (9 + 0.924) / 1.654 ≈ 6.0 A.
       if (outputSpeed1 == 0.0) current1 = Math.abs(motorTorque1 / motorTorqueConstant);
       else current1 = Math.abs((motorTorque1 + Math.signum(outputSpeed1)*motorMagTorque) / motorTorqueConstant);
       
       dataValue_7[i] = current1;
       
       // power loss
       
       powerLoss0 = powerLoss1;
       // Loss in kW is the copper loss of three phases, 3 × I² × R, plus the drag power |M_drag ×
       // ω|; 6 A at 2 Ohm and 0.924 Nm at 3000 1/min give (216 + 290.3) / 1000 ≈ 0.506 kW.
       powerLoss1 = (3.0*current1*current1*motorResistance.getActValue() + Math.abs(motorMagTorque*outputSpeed1/60.0*2.0*Math.PI)) / 1000.0;
       // The input power computed next is signed shaft power plus this loss, so phases where
       // torque and speed have opposite signs lower it.
       dataValue_10[i] = powerLoss1;
       
       // input power
      
       dataValue_8[i] = (motorInertia.getActValue()*outputAcc + outputTorque)*outputSpeed1/60.0*2.0*Math.PI / 1000.0 + powerLoss1;
       
       // input frequency 
       
       dataValue_12[i] = dataValue_2[i]/60.0*motorPolePairs.getActValue();
       
       // average occured speed
       
       if (i == 0) {
        // Average speed is the trapezoid integral of |speed| divided by time1 itself, not by the
        // span since the first sample; samples of 1000 and 2000 1/min at 0 s and 1 s give 1500.
        sumSpeed = 0.0;
        motorAverageOccuredSpeed.setActValue(0.0);
       } else {
        sumSpeed = sumSpeed + Math.abs((outputSpeed0 + outputSpeed1)/2.0)*(time1-time0);
        motorAverageOccuredSpeed.setActValue(sumSpeed/time1);
       }
       
       // max of occured speed
       
       if (i == 0) motorMaxOccuredSpeed.setActValue(outputSpeed1);
       else motorMaxOccuredSpeed.setActValue(Math.max(motorMaxOccuredSpeed.getActValue(), outputSpeed1));
              
       // min of occured speed
       
       if (i == 0) motorMinOccuredSpeed.setActValue(outputSpeed1);
       else motorMinOccuredSpeed.setActValue(Math.min(motorMinOccuredSpeed.getActValue(), outputSpeed1));
       
       // average of occured torque
       
       if (i == 0) {
        // Average torque uses the same trapezoid rule on |motor torque| with the same division by
        // the current time.
        sumTorque = 0.0;
        motorAverageOccuredTorque.setActValue(0.0);
       } else {
        // Energy loss and energy consumption further down accumulate the same way in kWs, from
        // power loss and from input power; the consumption is what the speed search minimises.
        sumTorque = sumTorque + Math.abs((dataValue_6[i-1] + dataValue_6[i])/2.0)*(time1-time0);
        motorAverageOccuredTorque.setActValue(sumTorque/time1);
       }
       
       // max of occured torque 
       
       if (i == 0) motorMaxOccuredTorque.setActValue(dataValue_6[i]);
       else motorMaxOccuredTorque.setActValue(Math.max(motorMaxOccuredTorque.getActValue(), dataValue_6[i]));
              
       // min of occured torque
       
       if (i == 0) motorMinOccuredTorque.setActValue(dataValue_6[i]);
       else motorMinOccuredTorque.setActValue(Math.min(motorMinOccuredTorque.getActValue(), dataValue_6[i]));
       
       // energy loss
       
       if (i == 0) motorEnergyLoss.setActValue(0.0);
       else motorEnergyLoss.setActValue(motorEnergyLoss.getActValue() + (powerLoss0 + powerLoss1)*0.5*(time1-time0));
       
       // energy consumption
       
       if (i == 0) energyConsumption1It = 0.0;
       else energyConsumption1It += (dataValue_8[i-1] + dataValue_8[i])*0.5*(time1-time0);
       
       
      }// End:  calculate motor output 
      
      // calculate over temperature with thermal differential equation
      // conversion of kW and kWs into W and Ws (factor 1000) 
      // for each new input speed an initial over temperature is estimated for the first iteration loop 
      
      if (numberOfValues > 0) {
      
       // Thermal model: over-temperature follows tau × dθ/dt = P_loss × R_th − θ, stepped
       // implicitly from sample to sample, and the whole cycle is repeated so it ends close to
       // where it began.
       double timeRelation = 0.0; 
       // At most 10 passes; the loop condition also forces at least 2.
       int numberLoops = 10;
       int countLoop = numberLoops;
       double overTemperatureStart = 0.0, overTemperatureEnd = 0.0, overTemperatureEstimated = 0.0;
       
       // init initial estimated over temperature       
       
       overTemperature1 = motorEnergyLoss.getActValue()*1000.0 / dataValue_0[numberOfValues-1]*motorNomThermalResistance;       
       
       // The first guess, set just above, is the mean loss in W (energy loss × 1000 / end time of
       // the cycle) times the rated thermal resistance; 30 kWs over 10 s at 0.02 K/W gives 60 K.
       do {                        
      
        // init max over temperature for loop evaluation      
      
        motorMaxOccuredOverTemp.initActValue();
        // Remembers this pass's start value so its drift over the cycle can be measured
        // afterwards.
        overTemperatureStart = overTemperature1;
             
       
        for (int i=0; i<numberOfValues; i++) {
        
         // first value for over temperature estimated
         
         if (i == 0) dataValue_9[i] = overTemperature1;
         
         // For each later sample: R_th from the speed relation, a time constant scaled by R_th /
         // R_th,nom, then the implicit step.
         if (i > 0) {
         
          // calculate thermal resistance from computed relation between resistances
       
          thermResistance = 1.0/(motorThermResistance_k0 + motorThermResistance_k1*Math.abs(dataValue_2[i]));
         
          // calculate thermal time constant
         
          thermTimeConstant = motorThermTimeConstant.getActValue()*thermResistance / motorNomThermalResistance;
         
          // calculate over temperature 
       
          overTemperature0 = overTemperature1;
          // Ratio of the thermal time constant (in minutes, hence × 60) to the sample interval; a
          // long constant against a short step makes it large, so each step moves the temperature
          // only slightly.
          timeRelation = thermTimeConstant*60.0/(dataValue_0[i]-dataValue_0[i-1]);
          // Implicit step: 30 min (1800 s) over 0.1 s gives a ratio of 18000; with a steady value
          // of 500 W × 0.05 K/W = 25 K and 20 K before, the result is (25 + 18000 × 20) / 18001 ≈
          // 20.0003 K.
          overTemperature1 = (dataValue_10[i]*1000.0*thermResistance + timeRelation*overTemperature0) / (1.0+timeRelation);
          dataValue_9[i] = overTemperature1;
         
         }
       
         // The maximum is reset at the start of each pass, so after the loop it holds the maximum
         // of the final pass only.
         motorMaxOccuredOverTemp.setActValue(Math.max(motorMaxOccuredOverTemp.getActValue(), overTemperature1));
         
       } // End: calculate thermal differential equation
       
       // numberLoops − countLoop is the number of passes done, which drives both the minimum and
       // the maximum pass count in the loop condition.
       countLoop--;
       
       // After the first pass only, the next start is replaced by an extrapolation: end value plus
       // the drift per second over the cycle times the motor thermal time constant in seconds;
       // after later passes, the next pass starts from the end value. From the second pass on, the
       // loop stops once the first and last samples differ by at most 0.1 K, or after 10 passes.
       overTemperatureEnd = overTemperature1;
       
       // calculate real estimated over temperature with slope of over temperature and motor thermal time constant
       
       overTemperatureEstimated = overTemperatureEnd + (overTemperatureEnd - overTemperatureStart)/time1*motorThermTimeConstant.getActValue()*60.0;
       
       // set estimated over temperature to over temperature if first loop (over temperatureStart should be initial over temperature)
       
       if ((numberLoops - countLoop) == 1) overTemperature1 = overTemperatureEstimated;
       
       } while ((Math.abs(dataValue_9[numberOfValues-1] - dataValue_9[0]) > 0.1) && (countLoop > 0) || ((numberLoops-countLoop) < 2));
      
      } // calculate over temperature with thermal differential equation
      
      
      // control loop for speed optimization
     
      
      if (optimizationLoopCounter != 0) {                 
       
       // check for new speed max and minimum
           
       for (int i=0; i<numberOfValues; i++) {
                   
        
        // Compares the trial speed with the neighbour's returned speed at each sample: a higher
        // answer raises the lower bound, a lower answer lowers the upper bound, so later trials
        // stay within speeds the neighbour returned.
        if (inputSpeedIt1[i] < calcDataFromRightNeighbourValuesList.get(2)[i]) {
         
         // A lower bound of 0.0 counts as not yet narrowed and is replaced outright; otherwise the
         // smaller of the two values is kept.
         if (speedMinIt == 0.0) speedMinIt = calcDataFromRightNeighbourValuesList.get(2)[i];
         else speedMinIt = Math.min(calcDataFromRightNeighbourValuesList.get(2)[i], speedMinIt);
        
        }
        
        if (inputSpeedIt1[i] > calcDataFromRightNeighbourValuesList.get(2)[i]) {
         
         // An upper bound still equal to n_max counts as not yet narrowed and is replaced
         // outright; otherwise the larger of the two values is kept.
         if (speedMaxIt == motorMaxSpeed.getActValue()) speedMaxIt = calcDataFromRightNeighbourValuesList.get(2)[i];
         else speedMaxIt = Math.max(calcDataFromRightNeighbourValuesList.get(2)[i], speedMaxIt);
        
        }
        
       } 
       
       // Rejects the trial when the cycle energy did not fall or the occurred over-temperature
       // exceeds its limit: the step is reversed and cut to 40 %, so 1500 becomes −600. An
       // accepted trial becomes the new base speed and reference energy, and the step keeps its
       // size and sign.
       if ((energyConsumption1It >= energyConsumption0It) || (motorMaxOccuredOverTemp.getActValue() > motorMaxOverTemp.getActValue())) {
        speedDelta = speedDelta*(-0.4);
       } else {        
        speed0It = speed1It;
        energyConsumption0It = energyConsumption1It;
       }
      
      } else {
       
       // The first pass only records the reference energy for the load as received.
       energyConsumption0It = energyConsumption1It;
       
      }
      
      // The loop ends once the step is 0.1 or less; the series and occurred values left behind are
      // those of the last pass, whether that trial was accepted or not.
      optimizationLoopCounter++;
      
     } while (Math.abs(speedDelta) > 0.1);
     
     // *************** End optimization of speed of motor ************************
     
    }
    
    // check for over load
  
    public void checkOverload() {
    
      // Peak check: whichever of the highest and lowest occurred torque is larger in magnitude
      // must not exceed M1_max, and the speed check below works the same way against n_max. Both
      // flags are reassigned on every call, so an earlier overload clears.
      if (Math.max(Math.abs(motorMaxOccuredTorque.getActValue()), Math.abs(motorMinOccuredTorque.getActValue())) > motorMaxTorque.getActValue())        mechOverload = true;
      else mechOverload = false;
      
      if (Math.max(Math.abs(motorMaxOccuredSpeed.getActValue()), Math.abs(motorMinOccuredSpeed.getActValue())) > motorMaxSpeed.getActValue())        mechOverspeed = true;
      else mechOverspeed = false;
      
      // The curve check runs only while both peak checks passed, and stops testing once a sample
      // fails. A missing torqueCurves or series throws NullPointerException, which is caught,
      // leaving the flags as set so far.
      try {
        
       // The sample count comes from the first chart series (dataValue_1), which has the same
       // length as dataValue_2 and dataValue_6.
       if (calculatedDataValuesList.size() > 0 && calculatedDataValuesList.get(0).length > 0) {
      
        // The loop keeps running after an overload is found, but the guard inside skips all
        // further work.
        for (int i=0; i<calculatedDataValuesList.get(0).length; i++) {
           
          // Absolute speed and torque are used, so reversing and braking samples are tested
          // against the same first-quadrant curve.
          double speed = Math.abs(dataValue_2[i]);
          double torque = Math.abs(dataValue_6[i]);
          
          // only proceed when no other mechanical overload checking has given a positive result
           
          if (!mechOverload && !mechOverspeed) {
            
           // find right speed of torque curve
           
           int torqueIndex = 0;        
        
           // Finds the first curve point at or above the sample speed, starting at index 1 so
           // index − 1 stays valid; speeds above n_max stop at the last point. The test below
           // interpolates the max. torque column linearly between index − 1 and index using the
           // step n_max / 19. With n_max 3800 (step 200), 450 1/min stops at index 3 (600 1/min),
           // and the limit lies a quarter of the way from the 400 point to the 600 point.
           do {
            torqueIndex++;       
           } while ((speed > torqueCurves[torqueIndex][0]) && (torqueIndex < torqueCurves.length-1));
           
           // check whether torque is below maximum torque at special speed of torque curve
           
           if (torque > (torqueCurves[torqueIndex][2] - torqueCurves[torqueIndex-1][2]) / (motorMaxSpeed.getActValue()/19.0)*(speed - torqueCurves[torqueIndex-1][0])  + torqueCurves[torqueIndex-1][2]) mechOverload = true;
           
          }
          
         }
         
        }
         
        }  catch (NullPointerException e) {}
      
      }
    
    // classes for components
        
    class ParameterValueChangeListener implements ParameterValueChangedListenerInterface {
      
      /**
       * Only a change of drvCompName matters: it refreshes the project's bill of materials, except
       * for database representatives and while no system tabbed pane exists.
       */
      public void parameterValueChanged(ParameterValueChangedEvent _pvce) {
        
        Parameter parameter = (Parameter) _pvce.getSource();
        
        // match with parameter from which event originated
        
        if (parameter == drvCompName) {
        
         if (!databaseRepresentative && project.getSystemTabbedPane() != null) {         
          project.getSystemTabbedPane().reworkBOM();
         }
        }
        
      }
    }
    
    
    // reanalyse nominal data fields
    
    public void reworkNomDataValueFields() {
      
     /*         
        nomDataValueFields[0]  "Spannungskonstante kE",
        nomDataValueFields[1]  "Bemessungsspannung U_b",
        nomDataValueFields[2]  "Bemessungsstrom I_b",
        nomDataValueFields[3]  "Statorwiderstand R",
        nomDataValueFields[4]  "Polpaarzahl",
        nomDataValueFields[5]  "Trägheitsmoment J",        
        nomDataValueFields[6]  "Bemessungsdrehzahl n_b",
        nomDataValueFields[7]  "Max. Drehzahl n_max",
        nomDataValueFields[8]  "Min. Drehzahl n_min",
        nomDataValueFields[9]  "Stillstandsdrehmoment M1_0",                       
        nomDataValueFields[10] "Bemessungsdrehmoment M1_b",                                                               
        nomDataValueFields[11] "Max. Drehmoment M1_max",
        nomDataValueFields[12] "Min. Drehmoment M1_min",
        nomDataValueFields[13] "Thermische Zeitkonstante", 
        nomDataValueFields[14] "Max. Übertemperatur", 
    */
     
      motorVoltageConstant.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
      // Each row is parsed from its text in the active language, multiplied by its unit divisor
      // and stored, then written back from the stored value, so the field shows what the parameter
      // actually holds.
      nomDataValueFields[0].setText(Settings.formatDouble(motorVoltageConstant.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      motorNomVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
      nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      motorNomCurrent.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
      nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      motorResistance.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
      nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      motorPolePairs.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
      nomDataValueFields[4].setText(Settings.formatDouble(motorPolePairs.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      motorInertia.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
      nomDataValueFields[5].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      motorNomSpeed.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
      nomDataValueFields[6].setText(Settings.formatDouble(motorNomSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      motorMaxSpeed.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
      nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      // n_max is raised to n_b when it is lower; for example, n_b 3000 and n_max 2500 make n_max
      // 3000.
      if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
       motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
       nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      
      // Rows 8 and 12 are not read, since min. speed and min. torque have no nominal parameter.
      motorStandstillTorque.setActValue(dataUnitLabels[9].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
      nomDataValueFields[9].setText(Settings.formatDouble(motorStandstillTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));     
      
      motorNomTorque.setActValue(dataUnitLabels[10].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[10].getText(), language.getActIntValue()));
      nomDataValueFields[10].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      // M1_b may not exceed M1_0. This clamp uses the M1_0 stored just above, so M1_0 has to be
      // read first.
      if (motorNomTorque.getActValue() > motorStandstillTorque.getActValue()) {
       motorNomTorque.setActValue(motorStandstillTorque.getActValue());
       nomDataValueFields[10].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      
      motorMaxTorque.setActValue(dataUnitLabels[11].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[11].getText(), language.getActIntValue()));
      nomDataValueFields[11].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      // M1_max may not fall below M1_0; with M1_0 at 10 Nm, an entered M1_max of 8 becomes 10.
      if (motorMaxTorque.getActValue() < motorStandstillTorque.getActValue()) {
       motorMaxTorque.setActValue(motorStandstillTorque.getActValue());
       nomDataValueFields[11].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      
      motorThermTimeConstant.setActValue(dataUnitLabels[13].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[13].getText(), language.getActIntValue()));
      nomDataValueFields[13].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()/dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));   
      
      // Row 15 holds a result and is not read; the constants and torque curves are rebuilt right
      // after from the clamped values.
      motorMaxOverTemp.setActValue(dataUnitLabels[14].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[14].getText(), language.getActIntValue()));
      nomDataValueFields[14].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()/dataUnitLabels[14].getActiveUnitDividor(), language.getActIntValue(), 4));
      
      // calculate motor constants and torque diagrams
      
      calcMotConstAndTorqueDiagrams();
      
    }
    
    // create digram curves 
  
    protected void calcMotConstAndTorqueDiagrams() {
      
      // calculate motor constants
     
      motorPhaseVoltageConstant = (motorVoltageConstant.getActValue() / 1000.0) / Math.sqrt(3.0); // k_eS
      // kE is given in mV·min as a line value: / 1000 gives V·min and / √3 the phase value k_eS.
      // The torque constant is 3 × k_eS × 60 / 2π, so 100 mVmin gives k_eS ≈ 0.0577 and kT ≈ 1.654
      // Nm/A. The drag torque that follows is I_b × kT minus M1_b, floored at 0 (6 A gives 9.92
      // Nm; minus 9 Nm leaves 0.92 Nm). The inductance solves U_b² / 3 = (I_b × R + k_eS × n_b)² +
      // (ω_b × L × I_b)² for L, with ω_b = 2π × n_b / 60.
      motorTorqueConstant = 3.0*motorPhaseVoltageConstant*60.0/2.0/Math.PI; // torque constant
      
      // magnetical drag torque
      
      motorMagTorque = Math.max(0.0, motorNomCurrent.getActValue()*motorTorqueConstant - motorNomTorque.getActValue());
      
      // motor pole pair inductance
      
      motorPolePairInductance = Math.sqrt( ((motorNomVoltage.getActValue()*motorNomVoltage.getActValue()/3.0 - (motorNomCurrent.getActValue()*motorResistance.getActValue() + motorPhaseVoltageConstant*motorNomSpeed.getActValue())*(motorNomCurrent.getActValue()*motorResistance.getActValue() + motorPhaseVoltageConstant*motorNomSpeed.getActValue())) /
                                           (motorNomCurrent.getActValue()*2.0*Math.PI*motorNomSpeed.getActValue()/60.0*(motorNomCurrent.getActValue()*2.0*Math.PI*motorNomSpeed.getActValue()/60.0)) ) );
      
      
      // calculate resistance relation
     
      motorThermResistance_k0 = (3.0*(motorStandstillTorque.getActValue()+motorMagTorque)/motorTorqueConstant*(motorStandstillTorque.getActValue()+motorMagTorque)/motorTorqueConstant*motorResistance.getActValue()) / motorMaxOverTemp.getActValue();
      // k0, set just above, is the standstill copper loss 3 × ((M1_0 + M_drag) / kT)² × R divided
      // by the max. over-temperature. k1 takes the rated loss (copper loss plus drag power at n_b)
      // over the same limit, subtracts k0 and divides by n_b. In steady state, both standstill and
      // the rated point therefore sit exactly at the max. over-temperature.
      motorThermResistance_k1 = ((3.0*(motorNomTorque.getActValue()+motorMagTorque)/motorTorqueConstant*(motorNomTorque.getActValue()+motorMagTorque)/motorTorqueConstant*motorResistance.getActValue() + motorMagTorque*motorNomSpeed.getActValue()/60.0*2.0*Math.PI) / motorMaxOverTemp.getActValue() - motorThermResistance_k0) / motorNomSpeed.getActValue();
      // By construction of k0 and k1, this equals the max. over-temperature divided by the rated
      // loss.
      motorNomThermalResistance = 1.0/(motorThermResistance_k0 + motorThermResistance_k1*motorNomSpeed.getActValue());
      
      // calculate torque diagrams

      torqueCurves = new double[CHART_NUMBER_POINTS][3];
      // Column 1 holds the thermal limit and column 2 the peak limit; above standstill both are
      // capped by what the minimum supply voltage allows at each speed.
      double thermTorque = 0.0, maxTorque = 0.0, motorSpeedI = 0.0, motorMaxCurrentI = 0.0, maxVoltageTorque = 0.0;
      double quadA = 0.0, quadB = 0.0, quadC = 0.0;

      for (int i=0; i<CHART_NUMBER_POINTS; i++) {

      
       // At standstill no voltage cap is applied, so the curves start at M1_0 and M1_max.
       if (i == 0) {

        thermTorque = motorStandstillTorque.getActValue();
        maxTorque = motorMaxTorque.getActValue();
       
       } else {
      
        // calculate max. current with stator voltage 
      
        motorSpeedI = motorMaxSpeed.getActValue()/19.0*i;
             
        // Voltage limit per speed: solve (R² + (ωL)²) × I² + 2 × R × k_eS × n × I + (k_eS × n)² −
        // U_min² / 3 = 0 for I, taking the root with the plus sign.
        quadA = ((motorSpeedI/60.0*2.0*Math.PI*motorPolePairInductance)*(motorSpeedI/60.0*2.0*Math.PI*motorPolePairInductance) + (motorResistance.getActValue()*motorResistance.getActValue()));
        quadB = 2.0*motorResistance.getActValue()*motorSpeedI*motorPhaseVoltageConstant; 
        quadC = (motorSpeedI*motorPhaseVoltageConstant*(motorSpeedI*motorPhaseVoltageConstant)) - (minVoltageFromLeftNeighbour*minVoltageFromLeftNeighbour)/3.0;                                       
                                    
        // With U_min at 0.0, quadC is not negative, so this root is at most 0 or NaN, and the
        // steps below turn every curve point above standstill into 0.
        motorMaxCurrentI = (-quadB + Math.sqrt(quadB*quadB - 4.0*quadA*quadC))/(2.0*quadA);
              
        // maximum voltage torque
      
        maxVoltageTorque = motorMaxCurrentI*motorTorqueConstant - motorMagTorque;
      
        // A current too small to overcome the drag torque gives zero usable torque rather than a
        // negative one.
        if (maxVoltageTorque < 0.0) maxVoltageTorque = 0.0;
      
        // calculate torque curves to thermal current criterium
       
        thermTorque = motorStandstillTorque.getActValue() - ((motorStandstillTorque.getActValue()-motorNomTorque.getActValue())/motorNomSpeed.getActValue()) * motorMaxSpeed.getActValue()/19.0*i;           
        // The thermal torque line just above falls linearly from M1_0 at standstill to M1_b at n_b
        // and keeps falling beyond; with M1_0 10, M1_b 9 and n_b 3000 it is 8.5 Nm at 4500 1/min.
        // It is then capped by the voltage-limited torque.
        thermTorque = Math.min(thermTorque, maxVoltageTorque);
      
        // x / x differs from 1.0 exactly for 0, NaN and infinities, so any of these becomes 0; NaN
        // arises when the quadratic has no real root or the inductance radicand is negative.
        if (thermTorque/thermTorque != 1.0) thermTorque = 0.0;
      
        // calculate max. torque dependent from current and max. torque
       
        maxTorque = motorMaxTorque.getActValue();           
        maxTorque = Math.min(maxTorque, maxVoltageTorque);
      
        if (maxTorque/maxTorque != 1.0) maxTorque = 0.0;
      
       } 
       
        // The stored speed uses the same n_max / 19 step as checkOverload's interpolation, and
        // negative torques (the thermal line beyond M1_0 / slope) are stored as 0.
        torqueCurves[i][0] = motorMaxSpeed.getActValue()/19.0*i;
        torqueCurves[i][1] = Math.max(0.0, thermTorque);
        torqueCurves[i][2] = Math.max(0.0, maxTorque);
            
      }
    
    }
    
    
    // rework valid faults array and text array     
  
    public boolean[] reworkValidFaultsArray() {
          
     // A fresh array sized by the rows of the first language (20), so any index not assigned
     // below, such as 14, stays false. Index 0 collects data faults and index 1 load faults; both
     // start true, and any fault in a group clears that group's flag.
     validFaults = new boolean[faultTexts[0].length];
        
     validFaults[0] = true; // OK status reset
     validFaults[1] = true; // validation reset
         
     // check
     
     if (motorVoltageConstant.getActValue() == 0.0) {
      validFaults[2] = true;
      validFaults[0] = false;     
     } else {
      validFaults[2] = false;
     }
     
     if (motorNomVoltage.getActValue() == 0.0) {
      validFaults[3] = true;
      validFaults[0] = false;     
     } else {
      validFaults[3] = false;
     }
     
     if (motorNomCurrent.getActValue() == 0.0) {
      validFaults[4] = true;
      validFaults[0] = false;     
     } else {
      validFaults[4] = false;
     }
     
     if (motorResistance.getActValue() == 0.0) {
      validFaults[5] = true;
      validFaults[0] = false;     
     } else {
      validFaults[5] = false;
     }
     
     if (motorInertia.getActValue() == 0.0) {
      validFaults[6] = true;
      validFaults[0] = false;     
     } else {
      validFaults[6] = false;
     }
     
     if (motorNomSpeed.getActValue() == 0.0) {
      validFaults[7] = true;
      validFaults[0] = false;     
     } else {
      validFaults[7] = false;
     }
     
     if (motorMaxSpeed.getActValue() == 0.0) {
      validFaults[8] = true;
      validFaults[0] = false;     
     } else {
      validFaults[8] = false;
     }
     
     if (motorStandstillTorque.getActValue() == 0.0) {
      validFaults[9] = true;
      validFaults[0] = false;     
     } else {
      validFaults[9] = false;
     }
     
     if (motorNomTorque.getActValue() == 0.0) {
      validFaults[10] = true;
      validFaults[0] = false;     
     } else {
      validFaults[10] = false;
     }
     
     if (motorMaxTorque.getActValue() == 0.0) {
      validFaults[11] = true;
      validFaults[0] = false;     
     } else {
      validFaults[11] = false;
     }
     
     // Fault 12 is raised when the supply voltage is below back-EMF plus resistive drop at the
     // rated point: kE 100 mVmin at 3000 1/min gives 300 V, and 6 A × 2 Ohm adds 12 V, so a U_b
     // under 312 V is flagged.
     if (motorNomVoltage.getActValue() < motorNomSpeed.getActValue()*motorVoltageConstant.getActValue()/1000.0 + motorNomCurrent.getActValue()*motorResistance.getActValue()) {
      validFaults[12] = true;
      validFaults[0] = false;     
     } else {
      validFaults[12] = false;
     }
     
     // Fault 13 is raised when M1_b exceeds I_b × kT (√3 × kE / 1000 × 60 / 2π equals the torque
     // constant in calcMotConstAndTorqueDiagrams), which is the case where the drag torque
     // expression there is negative before its floor at 0.
     if (motorNomTorque.getActValue() > motorNomCurrent.getActValue()*Math.sqrt(3.0)*motorVoltageConstant.getActValue()/1000.0*60.0/2.0/Math.PI) {
      validFaults[13] = true;
      validFaults[0] = false;     
     } else {
      validFaults[13] = false;
     }
     
     if (motorThermTimeConstant.getActValue() == 0.0) {
      validFaults[17] = true;
      validFaults[0] = false;     
     } else {
      validFaults[17] = false;
     }
     
     if (motorMaxOverTemp.getActValue() == 0.0) {
      validFaults[18] = true;
      validFaults[0] = false;     
     } else {
      validFaults[18] = false;
     }
     
     // The comparison is strict, so an occurred over-temperature equal to the limit passes; flags
     // 15 and 16 below reflect the last checkOverload call.
     if (motorMaxOverTemp.getActValue() < motorMaxOccuredOverTemp.getActValue()) {
      validFaults[19] = true;
      validFaults[1] = false;     
     } else {
      validFaults[19] = false;
     }
     
     if (mechOverload) {
      validFaults[15] = true;
      validFaults[1] = false;     
     } else {
      validFaults[15] = false;
     }
     
     if (mechOverspeed) {
      validFaults[16] = true;
      validFaults[1] = false;     
     } else {
      validFaults[16] = false;
     }
     
     
                       
     // set button image
     
     URL temp_URL;
     int temp_ButtonImageNumber;
     
     // Green only when both the data and the load are fine. Unless this object is a database
     // representative, the number 0 or 1 also goes to the axis selection button.
     if (validFaults[0] && validFaults[1]) {
         temp_URL = getClass().getResource("greenPoint.png");
         temp_ButtonImageNumber = 0; 
     } else {
         temp_URL = getClass().getResource("redPoint.png");
         temp_ButtonImageNumber = 1; 
     }
     
     // set button image 
     
     if (!databaseRepresentative) axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
     checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
     
     // set performance
     
     if (validFaults[1]) drvCompAbility = 1.0;
     else drvCompAbility = 0.0;
     
     // drvCompAbility is 1 when the load fits and 0 when it does not; −1 whenever the data
     // themselves fail, which overrides the load result.
     if (validFaults[0] == false) drvCompAbility = -1;
     
     // Returns the same array that validFaults now holds.
     return validFaults;
     
    }
    
    // draw load data diagram
    
    protected void drawLoadDiagram(final Graphics _g) {
    
     // Draws into chartArea: tick marks on both axes, the two torque curves, the load path in
     // |speed| over |torque| coordinates, the average point, and a legend to the right of the
     // chart.
     Graphics2D g2 = (Graphics2D) _g;    
    
     // diagram settings
    
     double width  = chartArea.getBounds2D().getWidth();
     double height = chartArea.getBounds2D().getHeight();
     double minX = chartArea.getBounds2D().getMinX();
     double maxX = chartArea.getBounds2D().getMaxX();
     double minY = chartArea.getBounds2D().getMinY();
     double maxY = chartArea.getBounds2D().getMaxY();
     // The origin is the lower left corner of chartArea; screen y grows downward, so torques are
     // subtracted from zeroPtY.
     double zeroPtX = minX, zeroPtY = height + minY;
     
     // disable antialias drawing
    
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_OFF); 
     
     // grid default color/text color
     
     g2.setColor(Settings.chartDataGridColor);
     g2.setColor(Color.white);
     g2.setStroke(new BasicStroke(1f));
  
     // x-axis values
     
     int gridLinesX = (int) width/25;
    
     // The tick count is width / 25 rounded down to an even number: 260 px gives 10 ticks, and 285
     // px gives 11, then 10.
     if (gridLinesX%2 != 0) gridLinesX = gridLinesX - 1;
     
     g2.setColor(Settings.chartDataGridColor);
     g2.setStroke(new BasicStroke(2.0f));
     
     // Draws gridLinesX + 1 ticks, including both ends.
     for (int i=0; i<=gridLinesX; i++) {
        
       // Ticks span width − 10, the same span xNorm maps the largest speed onto, so the last tick
       // marks that speed.
       g2.draw(new Line2D.Double(minX + i*(width-10.0)/gridLinesX, maxY + 0.0, 
                                 minX + i*(width-10.0)/gridLinesX, maxY + 5.0 + 0.0));
       
       // The x-axis name sits under the last tick.
       if (i == gridLinesX) // print axis name
       {      
        g2.drawString(axisNamesChart[0], (int) (minX-4.0 + i*(width-10.0)/gridLinesX), (int) maxY+12+5+0);
       }
    
     }
     
     // The x-axis line runs across the full chartArea width, 10 px beyond the last tick.
     g2.draw(new Line2D.Double(minX, maxY + 0.0, maxX, maxY + 0.0));   
    
     // y-axis values
     
     int gridLinesY = (int) height/25;
    
     if (gridLinesY%2 != 0) gridLinesY = gridLinesY - 1;
     
     for (int i=0; i<=gridLinesY; i++) {
        
       // Y ticks run from minY + 10 down to maxY in steps of (height − 10) / gridLinesY, matching
       // yNorm's span; the axis name is printed beside the top tick.
       g2.draw(new Line2D.Double(minX - 0.0,           minY + 10.0 + i*(height-10.0)/gridLinesY, 
                                 minX - 5.0 - 0.0,     minY + 10.0 + i*(height-10.0)/gridLinesY));
       
       if (i == 0) { // print axis name         
        g2.drawString(axisNamesChart[1], (int) (minX - 25.0), (int) (minY + 4.0 + 10.0 + i*(height-20.0)/gridLinesY));
       }
     }
     
     // The y-axis line spans minY to maxY, reaching 10 px above the top tick.
     g2.draw(new Line2D.Double(minX - 0.0, minY, minX - 0.0, maxY));
          
     // calculate normalization
    
     double absMaxSpeed = Math.max(motorAverageOccuredSpeed.getActValue(), Math.max(motorNomSpeed.getActValue(), Math.max(motorMaxSpeed.getActValue(), Math.max(Math.abs(motorMinOccuredSpeed.getActValue()), Math.abs(motorMaxOccuredSpeed.getActValue())))));
     // xNorm maps the largest of the average, rated, maximum and occurred speeds onto width − 10
     // px; with 510 px and 4000 1/min that is 0.125 px per 1/min. A zero maximum leaves 1.0
     // instead of dividing by zero.
     double xNorm = 1.0;
     if (absMaxSpeed != 0.0) xNorm = (width-10.0)/absMaxSpeed;

    
     double absMaxTorque = Math.max(motorAverageOccuredTorque.getActValue(), Math.max(motorNomTorque.getActValue(), Math.max(motorMaxTorque.getActValue(), Math.max(Math.abs(motorMinOccuredTorque.getActValue()), Math.abs(motorMaxOccuredTorque.getActValue())))));
     // Torque uses the same rule over height − 10.
     double yNorm = 1.0;
     if (absMaxTorque != 0.0) yNorm = (height-10.0)/absMaxTorque;
    
     // Draw torque curve
    
     thermalDataPath.reset();
     // The paths are inherited and reused, so they are reset before each redraw.
     maxDataPath.reset();
    
     // Both curves use all 20 points, starting at the y axis.
     for (int i=0; i<CHART_NUMBER_POINTS; i++) {
      
      if (i == 0) {
       
       thermalDataPath.moveTo(zeroPtX,                          zeroPtY - torqueCurves[i][1] * yNorm);
       maxDataPath.moveTo(zeroPtX,                              zeroPtY - torqueCurves[i][2] * yNorm);
       
      } else {
      
       thermalDataPath.lineTo(zeroPtX + torqueCurves[i][0] * xNorm, 
                              zeroPtY - torqueCurves[i][1] * yNorm);
                            
       maxDataPath.lineTo    (zeroPtX + torqueCurves[i][0] * xNorm, 
                              zeroPtY - torqueCurves[i][2] * yNorm);
       
      }
      
     }
     
     // Each curve is closed down to the speed axis at n_max; the last point already lies at n_max,
     // so this is a vertical drop.
     thermalDataPath.lineTo(zeroPtX + motorMaxSpeed.getActValue()*xNorm, zeroPtY);
     g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
     g2.draw(thermalDataPath);
     
     maxDataPath.lineTo(zeroPtX + motorMaxSpeed.getActValue()*xNorm, zeroPtY);
     g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
     // The thermal curve above was drawn with the 2 px solid stroke still set from the grid; the
     // max. curve gets a dashed stroke of 10 px on, 10 px off.
     g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {10.0f, 10.0f}, 0.0f)); 
     g2.draw(maxDataPath);
          
     // Draw data points
    
     if (dataValue_0.length > 0) {
     
      // The load path uses the overload colour when mechOverload is set; it reads dataValue_0, so
      // a load cycle must have been computed first.
      loadDataPath.reset();
    
      if (mechOverload) g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
      else g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      
      g2.setStroke(new BasicStroke(1f)); 
    
      for (int i=0; i<dataValue_0.length; i++) {
    
      // Absolute values fold all four quadrants onto the first, matching the curves.
      double speed = Math.abs(dataValue_2[i]);
      double torque = Math.abs(dataValue_6[i]);
        
       if (i == 0) {
        loadDataPath.moveTo   (zeroPtX + speed*xNorm, 
                               zeroPtY - torque * yNorm);
       } else {
        loadDataPath.lineTo   (zeroPtX + speed*xNorm, 
                               zeroPtY - torque * yNorm);
       }
       
      }
     
      g2.draw(loadDataPath);
    
      // draw average torque speed point
           
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      final int widthArc = 8;
      // An 8 px filled circle centred on the average speed and average torque.
      g2.fillArc((int)(zeroPtX + motorAverageOccuredSpeed.getActValue()*xNorm)  - widthArc/2, ((int)(zeroPtY - motorAverageOccuredTorque.getActValue() * yNorm) - widthArc/2), widthArc, widthArc, 0, 360);
    
     }
    
     
     // draw legend
     
     int legendPosX = (int)(minX + 20.0 + gridLinesX * (width-10.0)/gridLinesX);
     // The legend x position is minX + 20 + (width − 10), since gridLinesX cancels out, which
     // places it 10 px right of chartArea's right edge; entries are 16 px apart.
     int legendPosY = (int)(minY + 10.0 + 10.0);
     
     g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
     g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], legendPosX, legendPosY);
     
     g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
     g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], legendPosX, legendPosY+16);
     
     // The third legend row names the load path in the path's colour, using legend entry 4 under
     // overload and entry 2 otherwise.
     if (mechOverload) {
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
      g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], legendPosX, legendPosY+32); 
     } else {
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], legendPosX, legendPosY+32); 
     }
     
     g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
     // The last legend row labels the average point with legend entry 3.
     g2.drawString("•  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], legendPosX, legendPosY+48);
    
    }
    
    // take over dataset from external database, typically used in wizards
    
    public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {
    
     // activate dataset for taking over
    
     dataSource.setActValue(_databaseFileName);
    
     // extract data for motor
     
     for (int i=0; i<_compDataNameArray.length; i++) {
      	   
 /*     nomDataValueFields[0]  "Spannungskonstante kE",
        nomDataValueFields[1]  "Bemessungsspannung U_b",
        nomDataValueFields[2]  "Bemessungsstrom I_b",
        nomDataValueFields[3]  "Statorwiderstand R",
        nomDataValueFields[4]  "Polpaarzahl",
        nomDataValueFields[5]  "Trägheitsmoment J",                
        nomDataValueFields[6]  "Bemessungsdrehzahl n_b",
        nomDataValueFields[7]  "Max. Drehzahl n_max",
        nomDataValueFields[8]  "Min. Drehzahl n_min",
        nomDataValueFields[9]  "Stillstandsdrehmoment M1_0",                       
        nomDataValueFields[10] "Bemessungsdrehmoment M1_b",                                                               
        nomDataValueFields[11] "Max. Drehmoment M1_max",
        nomDataValueFields[12] "Min. Drehmoment M1_min",
        nomDataValueFields[13] "Thermische Zeitkonstante", 
        nomDataValueFields[14] "Max. Übertemperatur",     
        nomDataValueFields[15] "Verlustenergie"  
    */   
   	   
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0]))
     {
     	 // Each name in the row is compared with every key, so column order does not matter, a
     	 // later duplicate overwrites an earlier one, and unknown names are ignored; key 0 carries
     	 // the component name.
     	 drvCompName.setActValue(_compDataValueArray[i]);
     }
  	   
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) 
     {
      // setActValueAsString reports failure with false, and the parameter then returns to its
      // initial value. Values are stored as given, without the unit divisor that
      // reworkNomDataValueFields applies to typed input; only the display is divided.
      if (!motorVoltageConstant.setActValueAsString(_compDataValueArray[i])) motorVoltageConstant.initActValue();
      nomDataValueFields[0].setText(Settings.formatDouble(motorVoltageConstant.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) 
     {
      if (!motorNomVoltage.setActValueAsString(_compDataValueArray[i])) motorNomVoltage.initActValue();
      nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) 
     {
      if (!motorNomCurrent.setActValueAsString(_compDataValueArray[i])) motorNomCurrent.initActValue();
      nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) 
     {
      if (!motorResistance.setActValueAsString(_compDataValueArray[i]))     motorResistance.initActValue();
      nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) 
     {
      // Key 5 (pole pairs) goes to field 4: up to here, the field index is one below the key
      // index.
      if (!motorPolePairs.setActValueAsString(_compDataValueArray[i]))  motorPolePairs.initActValue();
      nomDataValueFields[4].setText(Settings.formatDouble(motorPolePairs.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) 
     {
      if (!motorInertia.setActValueAsString(_compDataValueArray[i]))    motorInertia.initActValue();
      nomDataValueFields[5].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) 
     {
      if (!motorNomSpeed.setActValueAsString(_compDataValueArray[i])) motorNomSpeed.initActValue();
      nomDataValueFields[6].setText(Settings.formatDouble(motorNomSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) 
     {
      if (!motorMaxSpeed.setActValueAsString(_compDataValueArray[i])) motorMaxSpeed.initActValue();
      nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     // Field 8 (min. speed) has no key, so from here the key and field indices coincide up to key
     // 11.
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[9])) 
     {
      if (!motorStandstillTorque.setActValueAsString(_compDataValueArray[i])) motorStandstillTorque.initActValue();
      nomDataValueFields[9].setText(Settings.formatDouble(motorStandstillTorque.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
        
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[10])) 
     {
      if (!motorNomTorque.setActValueAsString(_compDataValueArray[i])) motorNomTorque.initActValue();
      nomDataValueFields[10].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[11])) 
     {
      if (!motorMaxTorque.setActValueAsString(_compDataValueArray[i])) motorMaxTorque.initActValue();
      nomDataValueFields[11].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     // Keys 12 and 13 skip field 12 (min. torque) and land in fields 13 and 14: thermal time
     // constant in minutes and max. over-temperature.
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[12])) 
     {
      if (!motorThermTimeConstant.setActValueAsString(_compDataValueArray[i])) motorThermTimeConstant.initActValue();
      nomDataValueFields[13].setText(Settings.formatDouble(motorThermTimeConstant.getActValue()/dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (_compDataNameArray[i].equals(NOM_DATA_KEYS[13])) 
     {
      if (!motorMaxOverTemp.setActValueAsString(_compDataValueArray[i])) motorMaxOverTemp.initActValue();
      nomDataValueFields[14].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()/dataUnitLabels[14].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
    }    
     
     // The same clamps as in reworkNomDataValueFields, run after all keys are read so they act on
     // the final values whatever the column order.
     if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
      motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
      nomDataValueFields[7].setText(Settings.formatDouble(motorMaxSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));      
     }
     
     if (motorNomTorque.getActValue() > motorStandstillTorque.getActValue()) {
      motorNomTorque.setActValue(motorStandstillTorque.getActValue());
      nomDataValueFields[10].setText(Settings.formatDouble(motorNomTorque.getActValue()/dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));      
     } 
     
     // The torque curves are rebuilt afterwards from the clamped values; validity flags are not
     // recomputed in this method.
     if (motorMaxTorque.getActValue() < motorStandstillTorque.getActValue()) {
      motorMaxTorque.setActValue(motorStandstillTorque.getActValue());
      nomDataValueFields[11].setText(Settings.formatDouble(motorMaxTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));      
     } 
     
     // calculate diagram
     
     calcMotConstAndTorqueDiagrams();
     
    }
    
    // return nominal power for system tree
    
    public double getNomPower() {
    
     // Reflects the last load-cycle calculation; neither takeOverDataset nor
     // reworkNomDataValueFields updates it.
     return motorNomPower.getActValue();
    
    }
    
    /*
    
      *****************************************************
      Configuration wizard dialogs for drive components
      *****************************************************
    
    */
  
    // reworking wizard state machine, return value: wizard finished after pressing previous or in case of error
    
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {          
      
     boolean wizardFinished = false; 
     
     // The type's database availability in Settings chooses the database-driven wizard or the one
     // without a database; both return true when the wizard should close.
     if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) wizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
     else                                                                 wizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);     
     
     return wizardFinished;
     
    }
    
    // reworking wizard state machine, return value: wizard finished after pressing previous or in case of error
    
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    
     // State 0 opens the database and picks a motor, and state 1 shows the result; _start always
     // restarts at state 0.
     boolean wizardFinished = false;  
       
     // go to first page by resetting state
     
     if (_start)  wizardState = 0;
     
     switch(wizardState)
     {
      // State 0 acts on Start or Next; Back is handled after the database work.
      case 0: if (_start || _next) {
              
               // other variables
               
               boolean databaseValid = true;
               
               // set configuration page and open database
               
               _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
               _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                     
               // A new DatabaseDialog replaces wizardDatabaseDialog each time state 0 runs.
               wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);                   
               
               // open database file 
                  
               try {
                                           
                // The IO catches must stay in this order: FileNotFoundException and
                // MalformedURLException are subclasses of IOException, and Java rejects a subclass
                // catch after its superclass. Each failure shows its text and keeps the wizard
                // open in state 0.
                wizardDatabaseDialog.openDatabaseFile();
                
               } catch (FileNotFoundException e) {
               
                _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
                databaseValid = false;
                wizardFinished = false;
                wizardState = 0;
                 
               } catch (MalformedURLException e) {
               
                _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
                databaseValid = false;
                wizardFinished = false;
                wizardState = 0;
                  
               } catch (IOException e) {
               
                _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
                databaseValid = false;
                wizardFinished = false;
                wizardState = 0;
               
               } catch (IllegalArgumentException e) {
               
                // An IllegalArgumentException shows its own message instead of a table text.
                _wizardPanel.setFailureMessageBox(e.getMessage());
                databaseValid = false;
                wizardFinished = false;
                wizardState = 0;
               
               }
               
               // Selection runs only when the file opened; otherwise the failure text stays shown
               // and the state remains 0.
               if (databaseValid) {
               
                _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
               
                // select motor with minimum nominal power from all suitable datasets
               
                String[] compDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                String[][] compDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                String[] compDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();                   
                String databaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                
                // get index of nominal speed, moment, and efficiency
                
                int indexN_b = -1;
                // Column indices for n_b, M1_b and the nomDataKeys[5] column, found by comparing
                // the headers with this type's keys; -1 means the header was absent.
                int indexM1_b = -1;
                int indexEff = -1;
                
                for (int i=0; i<compDataKeyArray.length; i++)  {
                 
                 if (compDataKeyArray[i].equals(nomDataKeys[7])) indexN_b = i;
                 if (compDataKeyArray[i].equals(nomDataKeys[10])) indexM1_b = i;
                 if (compDataKeyArray[i].equals(nomDataKeys[5])) indexEff = i;
                 
                }
                
                // indexMinP2 stays -1 until a row with a positive first column is found.
                int indexMinP2 = -1;
                double minP2 = 0.0;
                String[] dataset; 
                double ability=0, n_b, m1_b, eff;   
                
                // Column 0 of each row is parsed as a number, and only rows with a positive value
                // qualify; decimal commas become points before parsing. Among those rows, the one
                // with the smallest n_b × M1_b × 2π / 60 wins, and ties keep the earlier row: 3000
                // 1/min with 9 Nm (≈ 2827 W) loses to 2000 1/min with 12 Nm (≈ 2513 W).
                for (int i=0; i<compDataValuesArray.length;i++) 
                {                
                 dataset = compDataValuesArray[i];
                 ability=Double.parseDouble(dataset[0].replace(",", "."));
                 n_b=Double.parseDouble(dataset[indexN_b].replace(",", "."));
                 m1_b=Double.parseDouble(dataset[indexM1_b].replace(",", "."));                   
                 eff=Double.parseDouble(dataset[indexEff].replace(",", "."));
                 if (indexMinP2 < 0)
                 {
                  if (ability > 0) {
                   indexMinP2 = i; 
                   minP2 = (n_b*m1_b * 2 *Math.PI/60.0);
                  }
                 } 
                 else
                 {
                  if (ability>0 && ((n_b*m1_b * 2 *Math.PI/60.0) < minP2))    
                  {
                   indexMinP2 = i;
                   minP2 = (n_b*m1_b * 2 *Math.PI/60.0);
                  }
                 }
                }
                 
                // The chosen row is copied into the parameters, manual input is switched off, and
                // the axis load cycle is recalculated with the new motor before moving to the
                // result page, state 1.
                if (indexMinP2 >= 0) 
                {                
                 takeOverDataset(compDataKeyArray, compDataUnitArray, compDataValuesArray[indexMinP2], databaseFileName);              
                 manualInput.setActValue(false);
                 
                 // calculate axis and output parameter from motor
                                
                 axis.calcLoadCycleAxis();
                                                                
                 wizardFinished = false;
                 wizardState = 1;
                
                } else {
                 // With no qualifying row, the wizard shows the no-motor text and stays in state
                 // 0.
                 _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);       
                 wizardFinished = false;
                 wizardState = 0;
                }
               
               }
              }
              
              // Back on the first page closes the wizard.
              if (_back) {
               wizardFinished = true;
               wizardState = 0;
              }
              
              break;
    
      // Result page: Next finishes and stays in state 1, Back finishes and resets to state 0, and
      // any other input leaves the wizard open.
      case 1: if (_next) {
               wizardFinished = true;
               wizardState = 1;
              }
              
              if (_back) {
               wizardFinished = true;
               wizardState = 0;
              }
              
              break;    
    
     }
    
     return wizardFinished; 
    
    }
    
    // reworking wizard state machine, return value: wizard finished after pressing previous or in case of error
    
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    
     // Without a database there is nothing to configure: the state is reset on start, and this
     // method always returns false.
     boolean wizardFinished = false;  
       
     // go to first page by resetting state
     
     if (_start)  wizardState = 0;
    
     return wizardFinished;
    
    }
    
}
