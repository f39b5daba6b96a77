/*
 * Models a three-phase regenerative infeed drive component. It keeps its rated data as Parameters,
 * works out input power, input current and an absolute average output power from a time/power load
 * cycle, and checks these against the rated limits. Voltage figures arrive through the two
 * getSet…FromLeftNeighbour methods. These must run before getLoadCycleData, because the current
 * calculation divides by the voltage stored there. getLoadCycleData fills the shared dataValue
 * arrays, refreshes the load fields, and then calls checkOverload before reworkValidFaultsArray,
 * since the fault array reads the overpower flag. Rated values come from the text fields, from a
 * database wizard that picks the smallest suitable row, or from a step-by-step input wizard that
 * leaves only its current field editable.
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
 * Specialises DrvComp for type 135. The constructor hands the tables below to the parent, and the
 * overridden methods supply the infeed-specific load calculation, fault checks and wizard flow.
 */
public class DrvComp_135
    extends DrvComp
{
    //
    // Constants
    //
	private final int TYPE                               = 135;
	/**
	 * Image resources are resolved with getClass().getResource, so they are looked up relative to
	 * this class's package on the class path.
	 */
	private final String DRV_COMP_PICT_NAME              = "re_infeed_3AC.png";
	private final String DRV_COMP_DETAIL_PICT_NAME       = "re_infeed_3AC_details.png";
	private final String DRV_COMP_DIAGRAM_NAME           = "re_infeed_3AC_diagram.png";
	/**
	 * Handed to the parent in the constructor as templateFileName; this class does not open it
	 * itself.
	 */
	private final String TEMPLATE_FILE_NAME              = "templ_135.htm";
	private final String DATABASE_FILE_NAME              = "";
	/**
	 * Stored as databaseConfigFileName in the parent. It is protected rather than private, unlike
	 * the other file-name constants.
	 */
	protected final String DATABASE_CONFIG_FILE_NAME     = "configDB_135.txt";
	    			    									
	/**
	 * Data row labels indexed [language][row], where language is language.getActIntValue(). Row i
	 * names nomDataValueFields[i], loadDataValueFields[i] and dataUnitLabels[i], so the eight
	 * entries per language fix the length of all those arrays.
	 */
	private final String[][] NOM_DATA_NAMES = {{"Min. Eingangsspannung U_min", // 0                                                                                             
								                "Max. Eingangsspg. U1_max",    // 1                                                                                          
								                "Bemessungsfrequenz f_b",      // 2
								                "Bemessungsausgangsspg. U2_b", // 3 
								                "Wirkungsgrad \u03B7",         // 4                                                                                          
								                "Bemessungsleistung P_b",      // 5                                                                                          
								                "Max. Leistung P_max",         // 6  
								                "Min. Leistung P_min"},        // 7  									               			
										       {"Min. input voltage U_min",   // 0
								                "Max. input voltage U1_max",   // 1
								                "Rated frequencyz f_b",        // 2
								                "Rated output voltage U2_b",   // 3
								                "Efficiency \u03B7",           // 4
								                "Rated power P_b",             // 5
								                "Max. power P_max",            // 6
								                "Min. power P_min"}};          // 7
								                                                        				                  		
	/**
	 * Base unit per data row, given to each UnitLabel. Row 4 (efficiency) has no unit, and rows 5
	 * to 7 are in kW, matching the unit of the power Parameters.
	 */
	private final String[] NOM_DATA_UNITS    =  {"V",                        // 0
						                        "V",                        // 1
						                        "Hz",                       // 2
						                        "V",                        // 3
						                        "",                         // 4
	 					                        "kW",                       // 5
	 					                        "kW",                       // 6
						                        "kW"};                      // 7
														                				
	/**
	 * One entry per data row, passed unchanged to the parent as dataDisplayConfig; its meaning is
	 * decided by the parent.
	 */
	private final int[] NOM_DATA_DISPLAY_CONFIG = {3,                       // 0
							                       3,                       // 1 
							                       1,                       // 2  
							                       1,                       // 3  
							                       1,                       // 4  
							                       3,                       // 5
							                       3,                       // 6
							                       2};                      // 7
                                                            				
	/**
	 * Fault texts indexed [language][row][0 = message, 1 = remedy]. Each row index equals an index
	 * of validFaults in reworkValidFaultsArray. Rows 0 and 1 are the "all right" entries, 2 to 8
	 * are zero-value input faults, and 9 to 12 are load overload faults. The non-database wizard
	 * also reads rows 3 to 8 for its failure boxes.
	 */
	private final String[][][] MESSAGE_TABLE_DATA = {{{"<html>Daten der Ein-/R\u00FCckspeisung sind plausibel.<html>", // 0
										               "Nicht erforderlich."},
										              {"<html>Ein-/R\u00FCckspeisung wird nicht \u00FCberlastet.<html>", // 1 
										               "Nicht erforderlich."},
										              {"<html>Bemessungseingangsspannung U1_b kann nicht 0 sein.<html>", // 2
										               "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
										              {"<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>",    // 3                                                                                     
										               "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
										              {"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>",          // 4
										               "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
										              {"<html>Bemessungsausgangsspannung U2_b kann nicht 0 sein.<html>", // 5
										               "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
										              {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>",             // 6
										               "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
										              {"<html>Bemessungsleistung P_b kann nicht 0 sein.<html>",          // 7
										               "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
										              {"<html>Max. Leistung P_max kann nicht 0 sein.<html>",             // 8  
										               "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},                                                               
										              {"<html>Bemessungseingangsspannung U1_b ist gr\u00F6\u00DFer als Netzspannung, Ein-/R\u00FCckspeisung wird eventuell thermisch \u00FCberlastet.<html>", // 9
										               "<html>Ein-/R\u00FCckspeisung mit kleinerer Bemessungseingangsspannung U1_b w\u00E4hlen, Ein-/R\u00FCckspeisung an anderes Netz anschlie\u00DFen.<html>"},
										              {"<html>Max. zul\u00E4ssige Eingangsspannung U1_max ist kleiner als Netzspannung, Ein-/R\u00FCckspeisung wird spannungsm\u00E4\u00DFig \u00FCberlastet.<html>", // 10
										               "<html>Ein-/R\u00FCckspeisung mit gr\u00F6\u00DFerer zul\u00E4ssiger Eingangsspannung U1_max w\u00E4hlen, Ein-/R\u00FCckspeisung an anderes Netz anschlie\u00DFen.<html>"},
				                                      {"<html>Arbeitspunkt liegt nicht im Nennbereich, Ein-/R\u00FCckspeisung wird thermisch \u00FCberlastet.<html>", // 11
				                                       "<html>Gr\u00F6\u00DFere Ein-/R\u00FCckspeisung w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
				                                      {"<html>Geforderte Spitzenleistung kann nicht aufgebracht werden, Ein-/R\u00FCckspeisung wird stromm\u00E4\u00DFig \u00FCberlastet.<html>", // 12
				                                       "<html>Gr\u00F6\u00DFere Ein-/R\u00FCckspeisung w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}},
										     {{"<html>Regenerative infeed data are feasible.<html>",                 // 0
									           "Not needed."},
									          {"<html>Regenerative infeed isn't overloaded.<html>",                 // 1 
									           "Not needed."},
									          {"<html>Rated input voltage U1_b can't be 0.<html>",                  // 2
									           "<html>Value greater 0 has to be inserted.<html>"},
									          {"<html>Max. input voltage U1_max can't be 0.<html>",                 // 3                                                                                     
									           "<html>Value greater 0 has to be inserted.<html>"},
									          {"<html>Rated frequency f_b can't be 0.<html>",                       // 4
									           "<html>Value greater 0 has to be inserted.<html>"},
									          {"<html>Rated output voltage U2_b can't be 0.<html>",                 // 5
									           "<html>Value greater 0 has to be inserted.<html>"},
									          {"<html>Efficiency \u03B7 can't be 0.<html>",                         // 6
									           "<html>Value greater 0 has to be inserted.<html>"},
									          {"<html>Rated power P_b can't be 0.<html>",                           // 7
									           "<html>Value greater 0 has to be inserted.<html>"},
									          {"<html>Max. power P_max can't be 0.<html>",                          // 8  
									           "<html>Value greater 0 has to be inserted.<html>"},                                                               
									          {"<html>Rated input voltage U1_b is higher than mains voltage, Regenerative infeed may be overloaded by high temperature.<html>", // 9
									           "<html>Regenerative infeed with smaller rated input voltage U1_b has to be selected. Regenerative infeed has to be connected to other mains.<html>"},
									          {"<html>Max. allowed input voltage U1_max is smaller than mains voltage, regenerative infeed will be overloaded by voltage.<html>", // 10
									           "<html>Regenerative infeed with higher allowed max. input voltage U1_max has to be selected. Regenerative infeed has to be connected to other mains.<html>"},
	                                      {"<html>Operational point lies above nominal range, regenerative infeed will be overloaded by high temperature.<html>", // 11
	                                       "<html>Larger regenerative infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
	                                      {"<html>Needed max. power P_max can't be applied, regenerative infeed will be overloaded by high current.<html>", // 12
			                               "<html>Larger regenerative infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}}};

	private final double VOLTAGE_FACTOR = 0.9;
    //
	// Parameters
	//
	private Parameter infeedMinInputVoltage      = new Parameter("Min. Eingangsspannung U1_min", // Name german 
			                                                     "Min. input voltage U1_min",    // Name english
			                                                     400.0,                          // Actual value
			                                                     0.0,                            // Min value
			                                                     Double.MAX_VALUE,               // Max value
			                                                     "V",                            // Unit
			                                                     SAVE,                           // Save to file
			                                                     NO_USE_FOR_OPT);                // Use for optimization
                                                                            
	/**
	 * Upper input voltage limit. reworkNomDataValueFields raises it to the minimum input voltage
	 * when it is entered lower. With the default 400/450 V, an incoming voltage of 460 V raises
	 * fault row 10.
	 */
	private Parameter infeedMaxInputVoltage      = new Parameter("Max. Eingangsspannung U1_max", // Name german 
                                                                 "Max. input voltage U1_max",    // Name english
                                                                 450.0,                          // Actual value
                                                                 0.0,                            // Min value
                                                                 Double.MAX_VALUE,               // Max value
                                                                 "V",                            // Unit
                                                                 SAVE,                           // Save to file
                                                                 NO_USE_FOR_OPT);                // Use for optimization
                                                                            
	/**
	 * Rated frequency. It is capped at 60 Hz and is only checked for being non-zero; the load
	 * calculation does not use it.
	 */
	private Parameter infeedNomFrequency         = new Parameter("Bemessungsfrequenz f_b",    // Name german 
		                                                         "Rated frequency f_b",       // Name english
		                                                         50.0,                        // Actual value
		                                                         0.0,                         // Min value
		                                                         60.0,                        // Max value
		                                                         "Hz",                        // Unit
		                                                         SAVE,                        // Save to file
		                                                         NO_USE_FOR_OPT);             // Use for optimization
                                                                            
	/**
	 * Rated output voltage. It is passed on to the right neighbour as both the minimum and the
	 * maximum voltage, and it fills the constant DC-link voltage curve dataValue_4.
	 */
	private Parameter infeedNomOutputVoltage     = new Parameter("Bemessungsspannung U2_b",   // Name german 
                                                                 "Rated voltage U2_b",        // Name english
                                                                 600.0,                       // Actual value
                                                                 0.0,                         // Min value
                                                                 Double.MAX_VALUE,            // Max value
                                                                 "V",                         // Unit
                                                                 SAVE,                        // Save to file
                                                                 NO_USE_FOR_OPT);             // Use for optimization
                                                                            
	/**
	 * Efficiency η in the range 0.5 to 1.0. Motoring output power is divided by it and
	 * regenerative power is multiplied by it. At the default 1.0, input power equals output power.
	 */
	private Parameter infeedEfficiency           = new Parameter("Wirkungsgrad",              // Name german 
		                                                         "Efficiency",                // Name english
		                                                         1.0,                         // Actual value
		                                                         0.5,                         // Min value
		                                                         1.0,                         // Max value
		                                                         "",                          // Unit
		                                                         SAVE,                        // Save to file
		                                                         NO_USE_FOR_OPT);             // Use for optimization
                                                                            
	/**
	 * Rated (continuous) output power in kW. It starts at 0.0, so fault row 7 is active until a
	 * value is entered or taken from the database. The database wizard ranks candidate rows by
	 * this column.
	 */
	private Parameter infeedNomOutputPower       = new Parameter("Bemessungsleistung P_b",      // Name german 
                                                                 "Rated power P_b",             // Name english
                                                                 0.0,                           // Actual value
                                                                 0.0,                           // Min value
                                                                 Double.MAX_VALUE,              // Max value
                                                                 "kW",                          // Unit
                                                                 SAVE,                          // Save to file
                                                                 USE_FOR_OPT);                  // Use for optimization
                                                                            
	/**
	 * Peak power limit in kW. checkOverload compares it with the largest absolute power that
	 * occurred, and reworkNomDataValueFields keeps it at or above the rated power.
	 */
	private Parameter infeedMaxOutputPower       = new Parameter("Max. Leistung P_max",         // Name german 
                                                                 "Max. power P_max",            // Name english
                                                                 0.0,                           // Actual value
                                                                 0.0,                           // Min value
                                                                 Double.MAX_VALUE,              // Max value
                                                                 "kW",                          // Unit
                                                                 SAVE,                          // Save to file
                                                                 NO_USE_FOR_OPT);               // Use for optimization
                                                                            
	/**
	 * Not saved. It is overwritten by getSetMaxVoltageFromLeftNeighbour with the voltage the left
	 * neighbour supplies. It is the divisor in the input current formula and the value compared
	 * with both input voltage limits.
	 */
	private Parameter infeedMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U1_max", // Name german 
                                                                   "Max. input voltage U1_max",    // Name english
                                                                   0.0,                            // Actual value
                                                                   -Double.MAX_VALUE,              // Min value
                                                                   Double.MAX_VALUE,               // Max value
                                                                   "V",                            // Unit
                                                                   NO_SAVE,                        // Save to file
                                                                   USE_FOR_OPT);                   // Use for optimization
                                                                            
	/**
	 * Time-weighted average of |P| over the load cycle, computed in getLoadCycleData. Its lower
	 * bound of -Double.MAX_VALUE lets setActValue accept any result.
	 */
	private Parameter infeedAverageOutputPower   = new Parameter("Mittlere Leistung",           // Name german 
                                                                 "Average power",               // Name english
                                                                 0.0,                           // Actual value
                                                                 -Double.MAX_VALUE,             // Min value
                                                                 Double.MAX_VALUE,              // Max value
                                                                 "kW",                          // Unit
                                                                 NO_SAVE,                       // Save to file
                                                                 USE_FOR_OPT);                  // Use for optimization
                                                                            
	/**
	 * Largest signed output power in the last load cycle, seeded from the first sample.
	 */
	private Parameter infeedMaxOccuredOutputPower = new Parameter("Max. Leistung P_max",       // Name german 
                                                                  "Max. power P_max",          // Name english
                                                                  0.0,                         // Actual value
                                                                  -Double.MAX_VALUE,           // Min value
                                                                  Double.MAX_VALUE,            // Max value
                                                                  "kW",                        // Unit
                                                                  NO_SAVE,                     // Save to file
                                                                  USE_FOR_OPT);                // Use for optimization
                                                                            
	/**
	 * Smallest signed output power in the last load cycle, so it holds the deepest regenerative
	 * (negative) peak. Its display and overload check use the absolute value.
	 */
	private Parameter infeedMinOccuredOutputPower = new Parameter("Max. Leistung P_max",       // Name german 
                                                                  "Max. power P_max",          // Name english
                                                                  0.0,                         // Actual value
                                                                  -Double.MAX_VALUE,           // Min value
                                                                  Double.MAX_VALUE,            // Max value
                                                                  "kW",                        // Unit
                                                                  NO_SAVE,                     // Save to file
                                                                  USE_FOR_OPT);                // Use for optimization
	                                                                            
	/**
	 * Set only by checkOverload and read by reworkValidFaultsArray to decide fault row 12, which
	 * is why checkOverload must run first.
	 */
	protected boolean infeedOverpower  = false;
	//
	// Variables
	//
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(TYPE)[0],"Zeit",             "s"},
		                                                 {Settings.getDrvCompGroupName(TYPE)[1],"Time",             "s"}};
                                                         
	/**
	 * Each chart attribute table is [language][group name, signal name, unit]. getLoadCycleData
	 * pairs an attribute table with a dataValue array by list position.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsleistung", "kW"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1],"Output power",     "kW"}};    
                                                        
	/**
	 * Describes dataValue_2, the per-sample input current in A handed to the left neighbour.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsstrom",    "A"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1],"Input current",    "A"}};      
                                                        
	/**
	 * Describes dataValue_3, the per-sample input power in kW after efficiency.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsleistung", "kW"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1],"Input power",      "kW"}};                                                           
                                                        
	/**
	 * Describes dataValue_4, which holds the rated output voltage for every sample.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0],"Zwischenkreisspannung", "V"},
			                                             {Settings.getDrvCompGroupName(TYPE)[1],"DC-Link voltage",        "V"}};   
			                                            
	/**
	 * Per-sample results of getLoadCycleData: 0 time, 1 output power, 2 input current, 3 input
	 * power, 4 DC-link voltage. They are reallocated only when the sample count changes, so lists
	 * handed out earlier share these arrays and see later results.
	 */
	protected double[] dataValue_0;
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	
	/**
	 * Current step of whichever wizard state machine is running. Steps 0 to 9 are normal steps (5
	 * is skipped), and 1000 plus a step number marks a zero-value failure at that step.
	 */
	private int wizardState = 0;
	
	/**
	 * Field the input wizard is currently asking for. When it is non-null, reworkGUI enables,
	 * unlocks and focuses it; unFreezeGUI clears it.
	 */
	private JTextFieldExtd blinkingValueField;
	
	/**
	 * Wizard prompts indexed [row][language]: rows 0 and 1 for the database wizard, rows 2 to 8
	 * for the input wizard, one per nominal field 0 to 6.
	 */
	private final String[][] WIZARD_CONFIG_TEXT = {{"W\u00E4hlen Sie eine Datenbankdatei zur Auswahl der Einspeisung aus.",                         // 0
			                                        "Please choose a database file for selection of infeed."},
			                                       {"Das Programm w\u00E4hlt aus der Datenbank die optimale Einspeisung aus.",                      // 1
			                                        "The program selects the optimal infeed from database."},
			                                       {"Bitte geben Sie die minimale Eingangsspannung ein.",                                           // 2
			                                        "Please insert minimum input voltage."},
			                                       {"Bitte geben Sie die maximale Eingangsspannung ein.",                                           // 3
			                                        "Please insert maximum input voltage."},
			                                       {"Bitte geben Sie die Bemessungsfrequenz ein.",                                                  // 4
			                                        "Please insert rated frequency."},
			                                       {"Bitte geben Sie die Bemessungsausgangsspannung ein.",                                          // 5
			                                        "Please insert rated output voltage."},
			                                       {"Bitte geben Sie den Wirkungsgrad ein.",                                                        // 6
			                                        "Please insert efficiency."},
			                                       {"Bitte geben Sie die Bemessungsleistung ein.",                                                  // 7
			                                        "Please insert rated power."},
			                                       {"Bitte geben Sie die maximale Leistung ein.",                                                   // 8
			                                        "Please insert maximum power."}};			                                                        
			                                       
	/**
	 * Database wizard failure texts indexed [row][language]. Rows 0 to 2 match the three file
	 * exceptions caught when opening the database, and row 3 is shown when no row qualifies.
	 */
	private final String[][] WIZARD_FAILURE_TEXT = {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte \u00FCberpr\u00FCfen Sie den Dateinamen.",                                         // 0
			                                         "File was not found.\nCorrective: Please check the file name."},
			                                        {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte \u00FCberpr\u00FCfen Sie den Dateinamen.",                                            // 1
			                                         "File name is not valid.\nCorrective: Please check the file name."},
			                                        {"Die Datei konnte nicht ge\u00F6ffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", // 2
			                                         "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
			                                        {"Es konnte keine geeignete Einspeisung gefunden werden.\nAbhilfe: W\u00E4hlen Sie wenn m\u00F6glich eine andere Datenbank oder reduzieren Sie die Last.", // 3
			                                         "No suitable infeed was found.\nCorrective: Please use if possible a different database or reduce load."}};
		                                           
			                                                
			                                                
	//
	// Constructor
	//
    public DrvComp_135(Project _project,
    		           Axis    _axis,
                       DrvComp _mainDrvComp,
                       int     _language)
    {
        // The parent is built first. All fields below are assigned after this call returns, so the
        // parent constructor cannot see the tables of this class.
        super(_project,
        	  _axis,
        	  _mainDrvComp,
        	  _language);

        // Store parameters used by superior methods which are called by constructor _super(_language)                  	  
    	drvCompType.setActValue(TYPE);        	
    	// These tables must be in place before the label loop below, because each UnitLabel takes
    	// its unit from dataUnits.
    	dataNames            = NOM_DATA_NAMES;
    	dataUnits            = NOM_DATA_UNITS;
		dataDisplayConfig    = NOM_DATA_DISPLAY_CONFIG;    	   	
		
		// File names and the fault table are handed to the parent, which works with them through
		// its own fields.
		templateFileName                = TEMPLATE_FILE_NAME;
		internalDBFileName              = DATABASE_FILE_NAME;
		databaseConfigFileName          = DATABASE_CONFIG_FILE_NAME;		
    	faultTexts                      = MESSAGE_TABLE_DATA;
    	
		// Only the detail picture is loaded in this constructor; the other two names are left to
		// the parent.
		drvCompPictName       = DRV_COMP_PICT_NAME;    	  
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName    = DRV_COMP_DIAGRAM_NAME;
    	
    	// Store necessary data in parent class for using this functionality
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]); // Write to parent 
        // Like the group name before it, the type name is looked up by type number and current
        // language index and then written to the parent's Parameter.
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);        // Write to parent
    	
        // General initializations for GUI
        parameterList.add(infeedMinInputVoltage);
        // Registers each Parameter with the parent's list, including the non-saved load results
        // and the inherited database source and sort settings. The SAVE/NO_SAVE flag on each
        // Parameter decides what is written to file.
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
        parameterList.add(dataSource);
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);        
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);        
                               
        // The icon is created empty and filled in below, so the label already refers to the same
        // icon object whose image is replaced.
        inputDataPict = new ImageIcon();
        inputDataPicLabel = new JLabel(inputDataPict);
        
        // Loads the detail picture through the default AWT toolkit from the class-relative
        // resource.
        URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
        inputDataPict.setImage(java.awt.Toolkit.getDefaultToolkit().getImage(temp_URL));
    	
    	// Every per-row widget array is sized from the number of data names (eight). Later loops
    	// and the fixed indices 0 to 7 depend on this length.
    	dataNameLabels        = new JLabel[dataNames[0].length];
    	dataUnitLabels        = new UnitLabel[dataNames[0].length];
    	nomDataValueFields    = new JTextFieldExtd[dataNames[0].length];
    	loadDataValueFields   = new JTextFieldExtd[dataNames[0].length]; 
    	wizardEnabledNomDataFields = new boolean[dataNames[0].length];
    	    	
    	// Builds one label set per data row. Nominal fields start editable and report edits
    	// through the shared valueFieldListener. Load fields are read-only, because they only show
    	// results.
    	for (int i = 0; i < (dataNames[0].length); i++)
    	{
    		dataNameLabels[i] = new JLabel();  
    		dataNameLabels[i].setFont(Settings.STANDARD_FONT);    		
    		
    		// The UnitLabel supplies the divisor that converts between the stored base unit and
    		// the unit currently shown.
    		dataUnitLabels[i] = new UnitLabel(this,dataUnits[i]);
    		dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
    		
    		nomDataValueFields[i] = new JTextFieldExtd();    		
    		nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
    		nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
    		// No field belongs to the wizard yet; reworkGUI recalculates these flags each time it
    		// runs.
    		wizardEnabledNomDataFields[i] = false;
    		nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            
            // Load fields mirror the nominal rows so that each calculated value sits beside its
            // limit.
            loadDataValueFields[i] = new JTextFieldExtd();    		
    		loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
    		loadDataValueFields[i].setEditable(false);
    		loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);        		            
    	}    	
    	// Fills the fields from the Parameter defaults. This must come after the loop, because
    	// both methods divide by dataUnitLabels[i].getActiveUnitDividor().
    	setNomDataValueFields();
    	setLoadDataValueFields();
    	   	    	
    	// A null layout means any child components must be positioned explicitly.
    	chartGraphicsPanel = new ChartGraphicsPanel();    
    	chartGraphicsPanel.setLayout(null);    	
    	    	    	    
        initParameterAndGUIText();        
        // Builds the initial fault state from the defaults. checkOverload goes first so that
        // reworkValidFaultsArray reads a current overpower flag. With a rated power of 0.0, fault
        // row 7 is set from the start.
        checkOverload();
        reworkValidFaultsArray();        
    }
    
    /**
     * Writes rated values into nominal fields 0 to 6 in the display unit. Field 7 is not written
     * here.
     */
    public void setNomDataValueFields()
	{		    	
    	// Shows where the current nominal data came from, such as manual input or a database file,
    	// as text from the dataSource Parameter.
    	dataSourceLabel.setText(dataSource.getActText());
    	
    	// The displayed value is the stored value divided by the unit divisor. With 400 V stored
    	// and a divisor of 1, the field shows 400; with a divisor of 1000, it would show 0.4. The
    	// text has 4 digits in total and uses the language's number format.
    	nomDataValueFields[0].setText(Settings.formatDouble(infeedMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),
	                                                        language.getActIntValue(),            // Language
	                                                        4));                                  // Number of total digits
	
	    nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
	                                                        language.getActIntValue(),            // Language
	                                                        4));                                  // Number of total digits
	    
	    nomDataValueFields[2].setText(Settings.formatDouble(infeedNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),
	                                                        language.getActIntValue(),            // Language
	                                                        4));                                  // Number of total digits
	    
	    nomDataValueFields[3].setText(Settings.formatDouble(infeedNomOutputVoltage.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),
	                                                        language.getActIntValue(),            // Language
	                                                        4));                                  // Number of total digits
	    
	    nomDataValueFields[4].setText(Settings.formatDouble(infeedEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),
	                                                        language.getActIntValue(),            // Language
	                                                        4));                                  // Number of total digits
	    
	    nomDataValueFields[5].setText(Settings.formatDouble(infeedNomOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),
	                                                        language.getActIntValue(),            // Language
	                                                        4));                                  // Number of total digits
	    
	    nomDataValueFields[6].setText(Settings.formatDouble(infeedMaxOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
	                                                        language.getActIntValue(),            // Language
	                                                        4));                                  // Number of total digits
	}
    
    /**
     * Shows load-cycle results beside the nominal fields. Each result is green when it stays
     * within its limit and red otherwise, using the same rules as the fault checks.
     */
    public void setLoadDataValueFields()
	{		    	
    	// Rows 0 and 1 both show the incoming voltage. Row 0 is checked against the lower limit
    	// here, and row 1 against the upper limit below.
    	loadDataValueFields[0].setText(Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),
	                                                         language.getActIntValue(),              // Language
                                                             4));                                    // Number of total digits
    	// Green when incoming voltage ≥ U1_min. With U1_min = 400 V, an incoming 380 V turns row 0
    	// red, matching fault row 9.
    	if (infeedMaxOccuredInputVoltage.getActValue() >= infeedMinInputVoltage.getActValue()) 
    								{loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
	    else                        {loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);}	                                                         
	
	    // Same incoming voltage as row 0. This time it is green only while it does not exceed
	    // U1_max (fault row 10).
	    loadDataValueFields[1].setText(Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
	                                                         language.getActIntValue(),              // Language
                                                             4));                                    // Number of total digits
	    if (infeedMaxOccuredInputVoltage.getActValue() <= infeedMaxInputVoltage.getActValue()) 
		                        {loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
	    else                        {loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);}	                                                         
	    
	    // Frequency, output voltage and efficiency have no load counterpart, so their load fields
	    // are blanked.
	    loadDataValueFields[2].setText("");
	    loadDataValueFields[3].setText("");                                                       
	    loadDataValueFields[4].setText("");
	                          
	    // Average absolute power against the rated power. For example, 12 kW average against 15 kW
	    // rated is green, and 16 kW is red (fault row 11).
	    loadDataValueFields[5].setText(Settings.formatDouble(infeedAverageOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),
	                                                         language.getActIntValue(),              // Language
	                                                         4));                                    // Number of total digits
	    if (infeedAverageOutputPower.getActValue() <= infeedNomOutputPower.getActValue()) 
                            {loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
	    else                    {loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);}
	    
	    // Peak positive power against P_max, the same limit that checkOverload applies.
	    loadDataValueFields[6].setText(Settings.formatDouble(infeedMaxOccuredOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
	                                                         language.getActIntValue(),              // Language
	                                                         4));                                    // Number of total digits
	    if (infeedMaxOccuredOutputPower.getActValue() <= infeedMaxOutputPower.getActValue()) 
                            {loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
	    else                    {loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);}
	    
	    // Row 7 shows the lowest, usually negative, power, but it is coloured by comparison with
	    // P_max in row 6.
	    loadDataValueFields[7].setText(Settings.formatDouble(infeedMinOccuredOutputPower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),
	                                                         language.getActIntValue(),              // Language
	                                                         4));                                    // Number of total digits
	    // Absolute values are compared so that regenerative peaks count like motoring peaks. With
	    // P_max = 25 kW, a minimum of -30 kW is red even though -30 < 25.
	    if (Math.abs(infeedMinOccuredOutputPower.getActValue()) <= Math.abs(infeedMaxOutputPower.getActValue())) 
                            {loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);}
	    else                    {loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);}

	}
    
    /**
     * Recomputes enabled, editable, background and blinking state of all nominal fields. It also
     * gives the wizard's current field priority over the normal rules, which is why it runs at the
     * end of every wizard step.
     */
    public void reworkGUI()
    {
	    // Check, database and input buttons are usable only while no wizard is active.
	    checkButton.setEnabled(Settings.getWizardNotActive());
	    databaseButton.setEnabled(Settings.getWizardNotActive());
	    inputButton.setEnabled(Settings.getWizardNotActive());
	    	    
	    // The null check allows this method to run while the field array is not yet fully filled.
	    for (int i = 0; i < nomDataValueFields.length; ++i)
	    { 		 
	    	if (nomDataValueFields[i] != null)
	    	{
	    		// Clears every wizard flag first; the loop below sets at most the flag for the
	    		// blinking field again.
	    		wizardEnabledNomDataFields[i] = false;
	    		
	    		nomDataValueFields[i].setBlinkingEnabled(false);
	    		nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());					 //  Independent from input or database
	    		
			    // A field accepts typing only with manual input on and manual configuration
			    // allowed for type 135. Database-loaded values are therefore read-only.
			    nomDataValueFields[i].setEditable(manualInput.getActState() &&
	                                              Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
			    
	            // An enabled and editable field gets the input background colour; every other
	            // field gets the selected-component colour.
	            if (nomDataValueFields[i].isEnabled() && nomDataValueFields[i].isEditable()) nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
	            else                                                                         nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
	    	}
		}   	
	    
	    // Applied after the general loop so that it overrides it. While a wizard is active, every
	    // other field is disabled, but this one is enabled, editable, blinking and focused.
	    if (blinkingValueField != null)
	    {
	    	for (int i = 0; i < nomDataValueFields.length; ++i)
	    	{ 		 	    
			 	// Fields are matched by equals, so the flag is set at the index whose field object
			 	// equals the blinking field.
			 	if (nomDataValueFields[i].equals(blinkingValueField)) wizardEnabledNomDataFields[i] = true;			 		
		    }
	    	
	    	blinkingValueField.setEnabled(true);
	    	blinkingValueField.setEditable(true);
	    	blinkingValueField.setBlinkingEnabled(true);
	    	blinkingValueField.requestFocus();
	    } 
    }

	//
	// Methods
	//

	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour)
	{
		// Keeps the left neighbour's minimum voltage, then overwrites the same array slot with
		// this component's rated output voltage. The caller's array is changed in place and
		// returned as the requirement for the right neighbour.
		minVoltageFromLeftNeighbour   = _minVoltageAndFrequencyFromLeftNeighbour[0];	
		// For example, an incoming {400, 50} is stored as 400 V and 50 Hz and then returned as
		// {600, 0.0} with the default rated output voltage.
		_minVoltageAndFrequencyFromLeftNeighbour[0] = infeedNomOutputVoltage.getActValue(); // Set min. output voltage to rated output voltage of this component --> Provide minimum voltage requirement for rigth neighbour	
		
		// The frequency is stored but then cleared in the returned array, so components to the
		// right see 0.0 as the frequency requirement.
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];			
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;		                                   // Frequency is ignored
		
		return _minVoltageAndFrequencyFromLeftNeighbour;				
	}
	
	/**
	 * Receives the maximum supply voltage and returns the rated output voltage as the maximum
	 * voltage for the right neighbour.
	 */
	public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
	{
		maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;	 
		// This becomes the voltage used for both input-voltage checks and as the divisor for input
		// current, so it must be set before getLoadCycleData runs.
		infeedMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
		
		return infeedNomOutputVoltage.getActValue();  // Return this components limit for rigth neighbour voltage calculation	                                   		                        
	}
			
	/**
	 * Converts the load cycle into input-side data. Index 0 of the incoming list must hold time
	 * stamps and index 1 output power in kW. The method returns time, input current and input
	 * power for the left neighbour, and it also updates the average, maximum and minimum power and
	 * the fault state.
	 */
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList,
			                                    boolean             _transferToChart)
	{
		// The incoming list is kept by reference in the parent field rather than copied.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// The previous count is kept to decide below whether the result arrays can be reused.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		
		// An empty list leaves the count at 0, so zero-length arrays are returned and the sample
		// loop is skipped.
		if (calcDataFromRightNeighbourValuesList.size() > 0) numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		 
		// Calculate input current and power
		double temp_Time_0            = 0.0;
		double temp_Time_1            = 0.0;
		double temp_OutputPower_0     = 0.0;
		double temp_OutputPower_1     = 0.0;
		double temp_InputPower_0      = 0.0;
		double temp_InputPower_1      = 0.0;		
		double temp_InputCurrent      = 0.0;
		double temp_SumOutputPower    = 0.0;
		
		// Resets the statistics so that an empty load cycle does not keep values from a previous
		// call.
		infeedAverageOutputPower.initActValue();
		infeedMaxOccuredOutputPower.initActValue();
		infeedMinOccuredOutputPower.initActValue();
		
		// Attention: _inputDataValueList.get(0) returns the time array!!
		// dataset[0]: Time
		// dataset[1]: Output power
		
		// Two cases must be considered:
		// a. Number of values is changed
		// b. Number is the same as before but entries have changed 				
		if ((numberOfValues_new != numberOfValues_old) || ! (dataValue_0 != null))
		{	   
			// New arrays are needed only when the length changes or none exist yet. Otherwise the
			// old arrays are refilled in place, and every earlier holder of them sees the new
			// values.
			dataValue_0 = new double[numberOfValues_new]; 
			dataValue_1 = new double[numberOfValues_new];
			dataValue_2 = new double[numberOfValues_new];
			dataValue_3 = new double[numberOfValues_new];
			dataValue_4 = new double[numberOfValues_new];
		}
	    
		if (numberOfValues_new > 0)
		{
		    for (int i = 0; i < numberOfValues_new; i++)
			{
			   // Shifts the current sample into the previous slot before reading the next one, so
			   // each pass can integrate the interval that ends at sample i.
			   temp_Time_0        = temp_Time_1;
			   temp_Time_1        = calcDataFromRightNeighbourValuesList.get(0)[i];
			   dataValue_0[i] = temp_Time_1;
					   
			   temp_OutputPower_0 = temp_OutputPower_1;                   		   
			   temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];
			   dataValue_1[i] = temp_OutputPower_1;  // kW 
			   
			   // In case of recuperation mode (negative power) the power is multiplied by eta instead of divided by eta
			   temp_InputPower_0 = temp_InputPower_1; 
			   // Motoring power (> 0) needs more input than output, so it is divided by η.
			   // Regenerative power returns less than it delivers, so it is multiplied. With η =
			   // 0.95, +10 kW gives 10.53 kW and −10 kW gives −9.5 kW.
			   if (temp_OutputPower_1 > 0) temp_InputPower_1 = temp_OutputPower_1 / infeedEfficiency.getActValue();
			   else                        temp_InputPower_1 = temp_OutputPower_1 * infeedEfficiency.getActValue();
			   dataValue_3[i] = temp_InputPower_1;  // kW
			   
			   // The DC-link voltage is shown as the constant rated output voltage for every
			   // sample.
			   dataValue_4[i] = infeedNomOutputVoltage.getActValue();  // V
			   // Factor sqrt(3) for three phase system
			   temp_InputCurrent = Math.abs(temp_InputPower_1) * 1000 / infeedMaxOccuredInputVoltage.getActValue() / Math.sqrt(3);
			   // The current is the line current of a three-phase supply: |P_in| · 1000 / U / √3.
			   // For 10 kW at 400 V this gives 10000 / 400 / 1.732 ≈ 14.4 A. With the stored
			   // voltage at 0.0, double division yields Infinity, or NaN when the power is also 0.
			   dataValue_2[i] = temp_InputCurrent;  // A
			   
			   // Intervals where both ends are zero add nothing. This also avoids 0/0 in the
			   // sign-change formula below.
			   if ((Math.abs(temp_OutputPower_0) + Math.abs(temp_OutputPower_1)) > 0.0)
			   {   
				   // Same sign: trapezoid of |P|. For 10 to 20 kW over 1 s this adds 15 kJ. Sign
				   // change or a zero end: the two triangles on each side of the zero crossing,
				   // (P0² + P1²) / (|P0| + |P1|) · Δt / 2. For 10 to −10 kW over 2 s this adds 10.
				   // For 0 to 10 kW the result equals the trapezoid.
				   if ((temp_OutputPower_0 * temp_OutputPower_1) >  0.0) temp_SumOutputPower = temp_SumOutputPower + 0.5 * Math.abs(temp_OutputPower_0 + temp_OutputPower_1) * (temp_Time_1 - temp_Time_0);  // Same sign
				   else                                                  temp_SumOutputPower = temp_SumOutputPower + 0.5 * (Math.abs(temp_OutputPower_0) +                                                // Different sign
				                                                                  (temp_OutputPower_1 * temp_OutputPower_1 - Math.abs(temp_OutputPower_0 * temp_OutputPower_1)) /
				                                                                  (Math.abs(temp_OutputPower_0) + Math.abs(temp_OutputPower_1))) * (temp_Time_1 - temp_Time_0);   
			   }			   			   			   	
			   // Rewritten on every pass, so the kept value is the absolute energy divided by the
			   // last time stamp. A first time stamp of 0.0 makes this NaN for that pass only.
			   infeedAverageOutputPower.setActValue(temp_SumOutputPower / temp_Time_1);
			   
			   // The first sample seeds the maximum, so the reset value from initActValue never
			   // takes part in the comparison.
			   if (i == 0) infeedMaxOccuredOutputPower.setActValue(temp_OutputPower_1);
			   else        infeedMaxOccuredOutputPower.setActValue(Math.max(infeedMaxOccuredOutputPower.getActValue(), temp_OutputPower_1)); 
			   
			   // Seeded the same way. For samples 5, −8 and 3 kW, this ends at −8 and the maximum
			   // ends at 5.
			   if (i == 0) infeedMinOccuredOutputPower.setActValue(temp_OutputPower_1);
			   else        infeedMinOccuredOutputPower.setActValue(Math.min(infeedMinOccuredOutputPower.getActValue(), temp_OutputPower_1)); 
			}	
		}
		
		// Write data to point chart (via project)
		calculatedDataAttributesList.clear();
		// Attributes and values are matched by list position: output power with dataValue_1, and
		// DC-link voltage with dataValue_4.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_4);
		
		// Passing false still recomputes everything; it only skips pushing the curves to the
		// project's chart panel.
		if (_transferToChart)
		{
		    project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
		    project.getChartPanel().addChartDataValues(calculatedDataValuesList);   
		}
		
		// Allocate data for left neighbour diagram
		calcDataToLeftNeighbourValuesList.clear();
		// The left neighbour receives time first, then input current, then input power; it reads
		// these by position.
		calcDataToLeftNeighbourValuesList.add(dataValue_0); 
		calcDataToLeftNeighbourValuesList.add(dataValue_2);							
		calcDataToLeftNeighbourValuesList.add(dataValue_3);							
		
		// Calculate utilization
		setLoadDataValueFields();	   	
	    // Runs after setLoadDataValueFields and before reworkValidFaultsArray, because the fault
	    // array depends on the overpower flag computed here from the new extremes.
	    checkOverload();
	    reworkValidFaultsArray();	
				    
	    return calcDataToLeftNeighbourValuesList;
	}
	
	/**
	 * Sets the overpower flag when P_max is below the larger of |max power| and |min power|. For
	 * P_max = 20 kW with extremes of 15 and −25 kW, 25 > 20 gives true.
	 */
	public void checkOverload()
	{
		// Check if max. power is sufficient	
		if (infeedMaxOutputPower.getActValue() < Math.max(Math.abs(infeedMaxOccuredOutputPower.getActValue()),
				                                          Math.abs(infeedMinOccuredOutputPower.getActValue()))) infeedOverpower = true;
		else infeedOverpower = false;		
	}
	
	/**
	 * Reads the seven editable nominal fields back into their Parameters (display value × unit
	 * divisor) and rewrites each field in normalised format. Field 7 is not read.
	 */
	public void reworkNomDataValueFields()
	{
		// For example, "0,4" typed in German number format with a divisor of 1000 would store 400
		// V and show "0,4" again in the fixed 4-digit format.
		infeedMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(),language.getActIntValue()));		
        nomDataValueFields[0].setText(Settings.formatDouble(infeedMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),
                language.getActIntValue(),            // Language
                4));                                  // Number of total digits
		
        infeedMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(),language.getActIntValue()));		
        nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
                language.getActIntValue(),            // Language
                4));                                  // Number of total digits
		// Keeps U1_max ≥ U1_min. Entering min 400 and max 380 stores and shows 400 as the maximum.
		if (infeedMaxInputVoltage.getActValue() < infeedMinInputVoltage.getActValue())
		{   
			infeedMaxInputVoltage.setActValue(infeedMinInputVoltage.getActValue());
			nomDataValueFields[1].setText(Settings.formatDouble(infeedMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
	                language.getActIntValue(),            // Language
	                4));                                  // Number of total digits
		} 
		
		// Each remaining field follows the same parse, store and reformat pattern, so whatever the
		// Parameter stores is what the user sees.
		infeedNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(),language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(infeedNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),
                language.getActIntValue(),            // Language
                4));                                  // Number of total digits
		
		infeedNomOutputVoltage.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(),language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(infeedNomOutputVoltage.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),
                language.getActIntValue(),            // Language
                4));                                  // Number of total digits
		
		// Efficiency has no unit, so its divisor only passes through whatever the UnitLabel for an
		// empty unit returns.
		infeedEfficiency.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(),language.getActIntValue()));	
		nomDataValueFields[4].setText(Settings.formatDouble(infeedEfficiency.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),
                language.getActIntValue(),            // Language
                4));                                  // Number of total digits
		
		infeedNomOutputPower.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(),language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(infeedNomOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),
                language.getActIntValue(),            // Language
                4));                                  // Number of total digits
		
		infeedMaxOutputPower.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(),language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(infeedMaxOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
                language.getActIntValue(),            // Language
                4));                                  // Number of total digits
		// Keeps P_max ≥ P_b. Rated 15 kW and max 10 kW leaves both at 15 kW, and the field shows
		// the rated value.
		if (infeedMaxOutputPower.getActValue() < infeedNomOutputPower.getActValue())
		{   
			infeedMaxOutputPower.setActValue(infeedNomOutputPower.getActValue());
			nomDataValueFields[6].setText(Settings.formatDouble(infeedNomOutputPower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
	                language.getActIntValue(),            // Language
	                4));                                  // Number of total digits
		} 
	}
	
	/**
	 * Rebuilds the fault flags, the check button image, the axis button image and drvCompAbility
	 * from the current Parameters. Row 0 stays true only if no zero-value fault (rows 2–8) fires,
	 * and row 1 only if no overload fault (rows 9–12) fires.
	 */
	public boolean[] reworkValidFaultsArray()
	{		
		// Sized by the number of message rows (13), so validFaults[i] always lines up with
		// faultTexts[language][i].
		validFaults = new boolean[faultTexts[0].length];
		validFaults[0] =  true;
		validFaults[1] =  true;
		
		// Exact comparison with 0.0. Each rated Parameter must be non-zero, because zero is the
		// value the zero-value fault rows and the wizard's failure states react to.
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
		
		if (infeedEfficiency.getActValue() == 0.0)
		{
			validFaults[6] = true;
			validFaults[0] = false;
        }
		else
		{		
			validFaults[6] = false;
		}
		
		if (infeedNomOutputPower.getActValue() == 0.0)
		{
			validFaults[7] = true;
			validFaults[0] = false;
        }
		else
		{		
			validFaults[7] = false;
		}
		
		if (infeedMaxOutputPower.getActValue() == 0.0)
		{
			validFaults[8] = true;
			validFaults[0] = false;
        }
		else
		{		
			validFaults[8] = false;
		}
				
		// Fault row 9: the incoming voltage is below the lower limit. With U1_min = 400 V and 380
		// V incoming, this row is set and row 1 is cleared.
		if (infeedMinInputVoltage.getActValue() > infeedMaxOccuredInputVoltage.getActValue())
		{
			validFaults[9] = true;
			validFaults[1] = false;
        }
		else
		{		
			validFaults[9] = false;
		}
		
		// Fault row 10: the incoming voltage is above U1_max, for example 460 V against 450 V.
		if (infeedMaxInputVoltage.getActValue() < infeedMaxOccuredInputVoltage.getActValue())
		{
			validFaults[10] = true;
			validFaults[1]  = false;
        }
		else
		{		
			validFaults[10] = false;
		}
		
		// Fault row 11: the average absolute power from getLoadCycleData is above the rated power.
		if (infeedNomOutputPower.getActValue() < infeedAverageOutputPower.getActValue())
		{
			validFaults[11]  = true;
			validFaults[1]  = false;
        }
		else
		{		
			validFaults[11] = false;
		}
		
		// Fault row 12 takes over the flag from checkOverload, which must have run since the last
		// power change.
		if (infeedOverpower)
		{
			validFaults[12] = true;
			validFaults[1]  = false;
        }
		else
		{		
			validFaults[12] = false;
		}
		
		URL temp_URL;
		int temp_ButtonImageNumber;
		
		// Set button image 
		if (validFaults[0] && validFaults[1])
		{   
			// Green only when both summary rows are still true; any single fault switches both the
			// check button and the axis button to red.
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else
		{   
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// A component that only stands for a database row does not update the axis selection
		// button.
		if (! databaseRepresentative) axis.setAxisCompPosSelectButtonImage(this,temp_ButtonImageNumber);		
		// The check button's icon is replaced in place, so whatever shows checkButtonImage is
		// updated.
		checkButtonImage.setImage(java.awt.Toolkit.getDefaultToolkit().getImage(temp_URL));	
			
		// drvCompAbility < 0  --> Drive component is not feasible, not needed, or faulty configured (only truly numerical input supported. Unfeasible entries like 0 for drive inertia cannot be interpreted) 
		// drvCompAbility = 0  --> Drive component doesn't move load
		// drvCompAbility > 0  --> Drive component can move load		
		if (validFaults[1]) drvCompAbility = 1.0;
		else                drvCompAbility = 0.0;		
		// Applied last so that an implausible configuration (−1) overrides the overload result (0)
		// or the no-overload result (1).
		if (!validFaults[0]) drvCompAbility = -1.0;				
			
		return validFaults;
	}	

    /**
     * Rated output power in kW as stored, not converted to the unit being shown.
     */
    public double getNomPower()
    {
    	return infeedNomOutputPower.getActValue();
    }
    
    /**
     * Returns true when the wizard for this component is finished or has been left. Which state
     * machine runs depends on whether Settings reports a database for type 135.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
    {	
    	boolean temp_WizardFinished = false;
    	
    	
    	if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel,_start,_next,_back);
    	else                                                                 temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel,_start,_next,_back);    	
    	
    	return temp_WizardFinished;
    	
    }
    
    /**
     * Two-state wizard. State 0 opens a database and takes over the row with the smallest rated
     * power that has a positive ability. State 1 waits for next or back, and both end the wizard.
     */
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
    {	
    	boolean temp_WizardFinished = false;    	
    	// Starting always returns to the database step, whatever state a previous run left.
    	if (_start) wizardState = 0;
    	    	    
    	switch (wizardState)
    	{   	
    	    case 0: // Choose database
    		    if (_start || _next)
                {
                	boolean databaseValid = true;
                	
                	// The dialog is created new on every pass so that it uses the current
                	// language.
                	_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                	_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                	
                	// DatabaseDialog must be newly generated to apply the language
                	wizardDatabaseDialog = new DatabaseDialog(drvComp,project,axis,mainDrvComp,language.getActIntValue(),true);                	
                	
                	// FileNotFoundException and MalformedURLException are subclasses of
                	// IOException, so they must be caught before it. Every failure shows its text
                	// and keeps the wizard in state 0, ready for another attempt.
                	try 
                	{
                		// Open database file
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
                		// The exception's own message is shown unchanged instead of a text from
                		// WIZARD_FAILURE_TEXT.
                		_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
                	}
                	
                	// After a successful open, the prompt changes to the automatic-selection text
                	// before the rows are evaluated.
                	if (databaseValid)
                    {
                		_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                    	_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                    	
                    	// Get database values                      
                        String[] temp_CompDataKeyArray  = wizardDatabaseDialog.getCompDataKeyArray();
                        String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                        String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                        String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                        
                        // Search for column index of rated power
                        int temp_Index_P_b = -1;
                        int temp_Index_I_b = -1;
                               	
                        double temp_Ability;                 
						// Finds the column whose key equals nomDataKeys[6]; the last match wins.
						// The lookups below need this index to be found.
						for (int i = 0; i < temp_CompDataKeyArray.length; i++)
						{
							if   (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) temp_Index_P_b   = i;	                                     					
						}
						
						// Find drive with minimum power
						int temp_IndexMin_P2 = -1;
						double temp_Min_P2 = 0.0;						
						
						// Column 0 of every row is read as that row's ability and the found column
						// as its rated power. Decimal commas become dots before parsing, so "7,5"
						// reads as 7.5.
						for (int i = 0; i < temp_CompDataValuesArray.length; i++)
						{
							String[] temp_Dataset = temp_CompDataValuesArray[i];						
							 											
							temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
							double temp_P_b = Double.parseDouble(temp_Dataset[temp_Index_P_b].replace(",", ".")); 
																					
							// The first row with ability > 0 starts the search; rows with ability
							// ≤ 0 are never chosen.
							if   (temp_IndexMin_P2 < 0) 
							{	
								if (temp_Ability > 0.0) 
								{
									temp_IndexMin_P2 = i;
									temp_Min_P2 = temp_P_b;
								}	
							}		
							else
							{	
								// Strict "<" keeps the earlier row on ties. For rows (ability,
								// P_b) = (1, 15), (0, 5), (1, 11), the third row is chosen,
								// because the second has no ability.
								if ((temp_Ability > 0.0) && (temp_P_b < temp_Min_P2))
								{	
									temp_IndexMin_P2 = i;									
									temp_Min_P2 = temp_P_b;
								}	
							}
						}
						
						// A negative index means no row qualified; the else branch reports this
						// with failure text 3 and stays in state 0.
						if (temp_IndexMin_P2 >= 0)
						{
							// Take over selected dataset from database dialog
                            takeOverDataset(temp_CompDataKeyArray,temp_CompDataUnitArray,temp_CompDataValuesArray[temp_IndexMin_P2],temp_DatabaseFileName);  
                            // Switching to database mode makes reworkGUI lock the nominal fields
                            // against typing.
                            manualInput.setActValue(false);   // Deactivate manual input --> Activates settings suitable for database loading
                                	
                    	    
                            // Recalculates the axis so that the new rated data are checked against
                            // the load cycle straight away.
                            axis.calcLoadCycleAxis();   // Calculate load cycle for axis being attached to
                              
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
                
                // Back from the first step leaves the wizard. It is tested after the next branch,
                // so back wins if both flags are set.
                if (_back)
                {
                    temp_WizardFinished = true;
                    wizardState = 0;
                }
                break;
                
    	    // The chosen values are already applied, so next confirms and back returns to state 0;
    	    // both report the wizard as finished.
    	    case 1: // Database values applied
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
    	}    	
    	
    	return temp_WizardFinished;
    }
    
    /**
     * Recomputes the GUI state and keeps the current blinking field.
     */
    public void freezeGUI()
    {
    	reworkGUI();
    }
    
    public void unFreezeGUI()
    {
    	// Clearing the wizard field first means reworkGUI forces no field editable, and normal
    	// editability applies again.
    	blinkingValueField = null;
    	reworkGUI();
    }
    
    /**
     * Input wizard in two passes. The first switch moves wizardState on the start, next and back
     * flags and the stored value of the current field. The second switch shows the prompt and
     * blinking field for the new state and decides whether the wizard is finished.
     */
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
    {	
    	boolean temp_WizardFinished = false;    	
    	// Start resets to 0, and case 0 below immediately moves to state 1, so starting shows the
    	// minimum-voltage prompt.
    	if (_start) wizardState = 0;
    	    	    
    	switch (wizardState)
    	{   
    	    // Input
    		//  
    	    case 0: // Start
    	    	if (_start) wizardState = 1;
    	    	else if (_back) wizardState = 0;
    	    	break;
            
    	    // The minimum input voltage has no zero check, so next always moves on.
    	    case 1: // Minimum input voltage
                if (_next)
                {
                    wizardState = 2;
                }
                else if (_back)
                {
                    wizardState = 0;
                }
                break;
                
    	    case 2: // Maximum input voltage
    	    	// A value of exactly 0 leads to failure state 1002 and not to the next step. A
    	    	// negative value matches neither next branch, so the state is kept unless back is
    	    	// also set.
    	    	if (_next && (infeedMaxInputVoltage.getActValue() > 0.0)) wizardState = 3;
    	    	else if (_next && (infeedMaxInputVoltage.getActValue() == 0.0)) wizardState = 1002;    	    	
    	    	else if (_back) wizardState = 1;
    	    	break;
    	    	
    	    case 3: // Rated frequency
    	    	if (_next && (infeedNomFrequency.getActValue() > 0.0)) wizardState = 4;
    	    	else if (_next && (infeedNomFrequency.getActValue() == 0.0)) wizardState = 1003;
    	    	else if (_back) wizardState = 2;
    	    	break;
    	    	
    	    case 4: // Rated output voltage
    	    	// Step 4 moves to 6; there is no step 5.
    	    	if (_next && (infeedNomOutputVoltage.getActValue() > 0.0)) wizardState = 6;
    	    	else if (_next && (infeedNomOutputVoltage.getActValue() == 0.0)) wizardState = 1004;
    	    	else if (_back) wizardState = 3;
    	    	break;
    	    	
    	    case 6: // Efficiency
    	    	if (_next && (infeedEfficiency.getActValue() > 0.0)) wizardState = 7;
    	    	else if (_next && (infeedEfficiency.getActValue() == 0.0)) wizardState = 1006;
    	    	else if (_back) wizardState = 4;
    	    	break;
    	    	
    	    case 7: // Rated power
    	    	if (_next && (infeedNomOutputPower.getActValue() > 0.0)) wizardState = 8;
    	    	else if (_next && (infeedNomOutputPower.getActValue() == 0.0)) wizardState = 1007;
    	    	else if (_back) wizardState = 6;
    	    	break;
        
    	    case 8: // Maximum power
    	    	if (_next && (infeedMaxOutputPower.getActValue() > 0.0)) wizardState = 9;
    	    	else if (_next && (infeedMaxOutputPower.getActValue() == 0.0)) wizardState = 1008;
    	    	else if (_back) wizardState = 7;
    	    	break;     
    	    	
    	    case 9: // Finished
    	    	// Next on the finished step keeps it finished; back reopens the maximum-power
    	    	// step.
    	    	if (_next) wizardState = 9;
    	    	else if (_back) wizardState = 8;
    	    	break;               	    	    
        	    	
            // Input failures
    	    case 1002: // Maximum input voltage failure
    	    	// Each failure state repeats the check of its normal step, so a corrected non-zero
    	    	// value continues as if the step had passed, and back returns to the previous
    	    	// normal step.
    	    	if (_next && (infeedMaxInputVoltage.getActValue() > 0.0)) wizardState = 3;
    	    	else if (_next && (infeedMaxInputVoltage.getActValue() == 0.0)) wizardState = 1002;    	    	
    	    	else if (_back) wizardState = 1;
    	    	break;
    	    	
    	    case 1003: // Rated frequency failure
    	    	if (_next && (infeedNomFrequency.getActValue() > 0.0)) wizardState = 4;
    	    	else if (_next && (infeedNomFrequency.getActValue() == 0.0)) wizardState = 1003;
    	    	else if (_back) wizardState = 2;
    	    	break;
    	    	
    	    case 1004: // Rated output voltage failure
    	    	if (_next && (infeedNomOutputVoltage.getActValue() > 0.0)) wizardState = 6;
    	    	else if (_next && (infeedNomOutputVoltage.getActValue() == 0.0)) wizardState = 1004;
    	    	else if (_back) wizardState = 3;
    	    	break;
    	    	
    	    case 1006: // Efficiency failure
    	    	if (_next && (infeedEfficiency.getActValue() > 0.0)) wizardState = 7;
    	    	else if (_next && (infeedEfficiency.getActValue() == 0.0)) wizardState = 1006;
    	    	else if (_back) wizardState = 4;
    	    	break;
    	    	
    	    case 1007: // Rated power failure
    	    	if (_next && (infeedNomOutputPower.getActValue() > 0.0)) wizardState = 8;
    	    	else if (_next && (infeedNomOutputPower.getActValue() == 0.0)) wizardState = 1007;
    	    	else if (_back) wizardState = 6;
    	    	break;
        
    	    case 1008: // Maximum power failure
    	    	if (_next && (infeedMaxOutputPower.getActValue() > 0.0)) wizardState = 9;
    	    	else if (_next && (infeedMaxOutputPower.getActValue() == 0.0)) wizardState = 1008;
    	    	else if (_back) wizardState = 7;
    	    	break;              	    
    	}
    	
    	// The second pass shows whatever state the first pass reached.
    	switch (wizardState)
    	{   	
    		// Input
    	    case 0: // Start       			
    	    	// State 0 clears headline and prompt and releases the blinking field, then reports
    	    	// the wizard as finished. This is how back from the first prompt ends it.
    	    	reworkWizardComponents(_wizardPanel,"","",null);  
    	    	temp_WizardFinished = true;
    	    	break;
    	    	    	    	
    	    case 1: // Minimum input voltage    	    	    
    	    	reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[2][language.getActIntValue()],nomDataValueFields[0]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
        	    	
    	    case 2: // Maximum input voltage
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[3][language.getActIntValue()],nomDataValueFields[1]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    case 3: // Rated frequency
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[4][language.getActIntValue()],nomDataValueFields[2]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    case 4: // Rated output voltage
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[5][language.getActIntValue()],nomDataValueFields[3]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    case 6: // Efficiency
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[6][language.getActIntValue()],nomDataValueFields[4]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    case 7: // Rated power
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[7][language.getActIntValue()],nomDataValueFields[5]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
        
    	    case 8: // Maximum power
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[8][language.getActIntValue()],nomDataValueFields[6]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    // Like state 0, this clears the wizard display and reports finished; the entered
    	    // values are already in the Parameters.
    	    case 9: // Finished
    	    	reworkWizardComponents(_wizardPanel,"","",null);  
    	    	temp_WizardFinished = true;
    	    	break; 
    	    	
            // Input failures
    	    case 1002: // Maximum input voltage failure 
    	    	// Builds a plain-text message box from the matching zero-value fault row: message,
    	    	// newline, remedy headline and remedy. Both the opening and closing tags in the
    	    	// table are written as "<html>", so replaceAll removes all of them.
    	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") + "\n" +
                                                  FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
                                                  MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));  
    	    	
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[3][language.getActIntValue()],nomDataValueFields[1]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;    
    	    	    	    	    	 
    	    case 1003: // Rated frequency failure
    	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "") + "\n" +
                                                  FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
                                                  MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));  
    	    	
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[4][language.getActIntValue()],nomDataValueFields[2]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    case 1004: // Rated output voltage failure
    	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "") + "\n" +
                                                  FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
                                                  MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));  
    	    	
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[5][language.getActIntValue()],nomDataValueFields[3]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    case 1006: // Efficiency failure
    	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "") + "\n" +
                                                  FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
                                                  MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));  
    	    	
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[6][language.getActIntValue()],nomDataValueFields[4]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
    	    	
    	    case 1007: // Rated power failure
    	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "") + "\n" +
                                                  FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
                                                  MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));  
    	    	
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[7][language.getActIntValue()],nomDataValueFields[5]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;
        
    	    case 1008: // Maximum power failure
    	    	_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "") + "\n" +
                                                  FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
                                                  MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));  
    	    	
    		    reworkWizardComponents(_wizardPanel,drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],WIZARD_CONFIG_TEXT[8][language.getActIntValue()],nomDataValueFields[6]);   
    	    	temp_WizardFinished = false;    	    	
    	    	break;              	    
    	}    	
    	
    	return temp_WizardFinished;
    }
    
    /**
     * Shared output step of the input wizard: sets the texts, records which field must blink, and
     * lets reworkGUI apply it.
     */
    private void reworkWizardComponents(WizardPanel    _wizardPanel,
                                        String         _headlineText,
                                        String         _configText,
                                        JTextFieldExtd _blinkingValueField)
    {
    	_wizardPanel.setHeadline_1_Text(_headlineText);
        _wizardPanel.setConfigText(_configText);
        // Null releases the wizard field, so reworkGUI returns all fields to their normal
        // editability.
        blinkingValueField = _blinkingValueField;        
         
        // Must run after the field is stored, because reworkGUI reads blinkingValueField to decide
        // which field to enable and focus.
        reworkGUI();
    }

}
