/*
 * Models a hydraulic valve between a pump and a cylinder in three function modes (Standard, A-RS,
 * P-RS), checks it against a load cycle, and offers its data for manual entry or for selection
 * from a database. getLoadCycleData takes the time series passed in by the right neighbour, sizes
 * the output arrays and runs loadCycleCalculationProcedure. That procedure works out, per time
 * step, the port flows, the pressures at A and B, a control signal, running extremes and energies.
 * reworkValidFaultsArray then turns these results and the nominal values into fault flags and an
 * ability score, and time plus pump flow are returned to the left. The function mode parameter is
 * read throughout: it picks data names, detail picture, template and the B-side flow shown in row
 * 8, while drawLoadDiagram draws from whatever the last calculation left in the shared arrays and
 * extremes.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JTextField;

/** This class realizes a valve of type 38420.
 */

public class DrvComp_38420 extends DrvComp{

	//----------------------------------------------------------------------

	// Initialization of component specific data and texts

	// Prefixes for texts/pictures

	// Identification
	// ---------------------------------

	/** Constant: Component type */
	protected final int TYPE = 38420;

	/** Constant: Modularity (0 = monolithic, 1=modular) */
	private final int MODULARITY = 0;

	// Images and dialect
	// ---------------------------------

	/** Constant: Picture file name of driving component */
	protected final String DRV_COMP_PICT_NAME = "valve.png";

	/** Constant: Picture file name of driving component details */
	protected final String DRV_COMP_DETAILS_PICT_NAME_0 = "valve_strd_details.png";
	/**
	 * Detail pictures are indexed by function mode: suffix _0 for Standard (mode 0), _1 for A-RS
	 * (mode 1) and _2 for P-RS (mode 2). The constructor and reworkNomDataEditorPanel copy one of
	 * them into drvCompDetailPictName according to valveFunctionMode.
	 */
	protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "valve_A-RS_details.png";
	protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "valve_P-RS_details.png";

	/** Constant: Diagramm file name of driving component */
	protected final String DRV_COMP_DIAGRAM_NAME = "valve_PH2.png";

	/** Constant: Template file name for evaluation output */
	protected final String TEMPLATE_FILE_NAME_0 = "templ_38420_strd.htm";
	/**
	 * Evaluation templates follow the same mode numbering as the detail pictures. templateFileName
	 * is switched among these three wherever the mode-dependent setup is applied.
	 */
	protected final String TEMPLATE_FILE_NAME_1 = "templ_38420_A-RS.htm";
	protected final String TEMPLATE_FILE_NAME_2 = "templ_38420_P-RS.htm";
	
	/** Constant: Database for internal calculation*/
	protected final String DATABASE_FILE_NAME = "valve_PH.txt";
	
	/** Constant: Database configuration for internal calculation*/
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38420.txt";

	/** Constant: Nominal data names */
	protected final String [][] NOM_DATA_NAMES_0 = {{"Bemessungsdruck p_b",
		                                        "Druckabfall p_delta",
												   "Max. Druck Anschluss A",
												   "Max. Druck Anschluss B",
		                                        "Max. Volumenstrom Q_max",
		                                        "Bemessungsvolumenstrom Q_AT",
		                                        "Bemessungsvolumenstrom Q_PA",
		                                        "Bemessungsvolumenstrom Q_PB",
		                                        "Bemessungsvolumenstrom Q_BT",
		                                        "Verlustenergie"},
		                                        {"Rated pressure p_b",
		                                         "Pressure drop p_delta",
												 "Max. pressure lead A",
												 "Max. pressure lead B",
		                                         "Max. volume flow Q_max",
		                                         "Rated volume flow Q_AT",
		                                         "Rated volume flow Q_PA",
		                                         "Rated volume flow Q_PB",
		                                         "Rated volume flow Q_BT",
		                                         "Energy loss"}};
	/**
	 * Names for mode 1 (A-RS) are identical to NOM_DATA_NAMES_0 except row 8, which names the
	 * B-to-A flow instead of B-to-T. This keeps the label in step with the parameter that
	 * setNomDataValueFields and reworkNomDataValueFields use for that row.
	 */
	protected final String [][] NOM_DATA_NAMES_1 = {{"Bemessungsdruck p_b",
		                                        "Druckabfall p_delta",
												   "Max. Druck Anschluss A",
												   "Max. Druck Anschluss B",
		                                        "Max. Volumenstrom Q_max",
		                                        "Bemessungsvolumenstrom Q_AT",
		                                        "Bemessungsvolumenstrom Q_PA",
		                                        "Bemessungsvolumenstrom Q_PB",
		                                        "Bemessungsvolumenstrom Q_BA",
		                                        "Verlustenergie"},
		                                        {"Rated pressure p_b",
		                                         "Pressure drop p_delta",
												 "Max. pressure lead A",
												 "Max. pressure lead B",
		                                         "Max. volume flow Q_max",
		                                         "Rated volume flow Q_AT",
		                                         "Rated volume flow Q_PA",
		                                         "Rated volume flow Q_PB",
		                                         "Rated volume flow Q_BA",
		                                         "Energy loss"}};
	/**
	 * Names for mode 2 (P-RS) differ only in row 8, which names the B-to-P flow. All three tables
	 * keep ten rows per language, so dataNames[0].length, which sizes the editor arrays in the
	 * constructor, is the same whichever mode is active.
	 */
	protected final String [][] NOM_DATA_NAMES_2 = {{"Bemessungsdruck p_b",
		                                        "Druckabfall p_delta",
												   "Max. Druck Anschluss A",
												   "Max. Druck Anschluss B",
		                                        "Max. Volumenstrom Q_max",
		                                        "Bemessungsvolumenstrom Q_AT",
		                                        "Bemessungsvolumenstrom Q_PA",
		                                        "Bemessungsvolumenstrom Q_PB",
		                                        "Bemessungsvolumenstrom Q_BP",
		                                        "Verlustenergie"},
		                                        {"Rated pressure p_b",
		                                         "Pressure drop p_delta",
												 "Max. pressure lead A",
												 "Max. pressure lead B",
		                                         "Max. volume flow Q_max",
		                                         "Rated volume flow Q_AT",
		                                         "Rated volume flow Q_PA",
		                                         "Rated volume flow Q_PB",
		                                         "Rated volume flow Q_BP",
		                                         "Energy loss"}};
	

	/** Constant: Nominal data Units */
	protected final String [] NOM_DATA_UNITS = {"bar",
												"bar",
												"bar",
												"bar",
												"l/min",
												"l/min",
												"l/min",
												"l/min",
												"l/min",
												"kWs"};

	/** Constant: Status of nominal data: displayed, no display, editable */
	protected final int [] NOM_DATA_DISPLAY_CONFIG = {3,
													  1,
													  2,
													  2,
													  3,
													  3,
													  3,
													  3,
													  3,
													  2};
	
	
	/** Constant: Axis names of chart */
	protected final String [] axisNamesChart = {"v", "F"};
	
	/** Constant: Chart legend names */
	protected final String [][] CHART_LEGEND_NAMES_1 = {{"Mögliche Last F(v)",
		                                                 "Nennlast F(v)",
		                                                 "Lastspiel F(v)",
		                                                 "Arbeitspunkt F(v)"},
                                                        {"Possible load F(v)",
		                                                 "Nominal Load F(v)",
		                                                 "Load cycle F(v)",
		                                                 "Operating point F(v)"}};
	
	/** Constant: Table with messages and notifications
	  * Two-dimension Array {{...deutsch...},{...English...}}<br>
	  * each consists of {Message text, Notification for solving} of type String
	  */
	protected final String [][][] MESSAGE_TABLE_DATA = {{{"<html>Ventildaten sind plausibel.<html>",
		                                               "<html>Nicht erforderlich.<html>"},
		                                               {"<html>Ventil wird nicht überlastet.<html>",
		                                               "<html>Nicht erforderlich.<html>"},
		 	                                           {"<html>Bemessungsdruck p_b kann nicht 0 sein.<html>",
		                                               "<html>Wert größer 0 eingeben.<html>"},
		                                               {"<html>Druckabfall p_delta kann nicht 0 sein.<html>",
		                                               "<html>Wert größer 0 eingeben.<html>"},
		                                               {"<html>Max. Volumenstrom Q_max kann nicht 0 sein.<html>",
                                                       "<html>Wert größer 0 eingeben.<html>"},
		                                               {"<html>Bemessungsvolumenstrom Q_AT kann nicht 0 sein.<html>",
		                                               "<html>Wert größer 0 eingeben.<html>"},
		                                               {"<html>Bemessungsvolumenstrom Q_PA kann nicht 0 sein.<html>",
                                                       "<html>Wert größer 0 eingeben.<html>"},
                                                       {"<html>Bemessungsvolumenstrom Q_PB kann nicht 0 sein.<html>",
                                                       "<html>Wert größer 0 eingeben.<html>"},
                                                       {"<html>Bemessungsvolumenstrom Q_BT kann nicht 0 sein.<html>",
                                                       "<html>Wert größer 0 eingeben.<html>"},
                                                       {"<html>Bemessungsvolumenstrom Q_BA kann nicht 0 sein.<html>",
                                                       "<html>Wert größer 0 eingeben.<html>"},
                                                       {"<html>Bemessungsvolumenstrom Q_BP kann nicht 0 sein.<html>",
                                                       "<html>Wert größer 0 eingeben.<html>"},
		                                               {"<html>Geforderter max. Druck p_max kann nicht aufgebracht werden.<html>",
                                                       "<html>Anderes Ventil wählen, Druck im Lastspiel anpassen.<html>"},
                                                       {"<html>Druckabfall p_delta ist zu groß.<html>",
                                                       "<html>Ventil mit kleinerem Druckabfall wählen, Druck im Lastspiel der Pumpe erhöhen.<html>"},		
                                                       {"<html>Beim Bremsen tritt Kavitation auf.<html>",
                                                       "<html>Anderes Ventil wählen, Druck im Lastspiel erhöhen.<html>"},
                                                       {"<html>Schaltungsart des Ventils nicht zulässig. Zylinderstange wird überlastet.<html>",
                                                       "<html>Ventil mit anderer Schaltungsart oder anderen Zylinder wählen.<html>"}},
                                                  
		                                              {{"<html>Valve data are feasible.<html>",
		                                               "<html>Not needed.<html>"},
		                                               {"<html>Valve isn't overloaded.<html>",
		                                               "<html>Not needed.<html>"},	
		                                               {"<html>Rated pressure p_b can't be 0.<html>",
		                                               "<html>Value greater 0 has to be inserted.<html>"},
		                                               {"<html>Pressure drop p_delta can't be 0.<html>",
		                                               "<html>Value greater 0 has to be inserted.<html>"},	
		                                               {"<html>Max. volume flow Q_max can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
		                                               {"<html>Rated volume flow Q_AT can't be 0.<html>",
		                                               "<html>Value greater 0 has to be inserted.<html>"},	
		                                               {"<html>Rated volume flow Q_PA can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                       {"<html>Rated volume flow Q_PB can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                       {"<html>Rated volume flow Q_BT can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},	
                                                       {"<html>Rated volume flow Q_BA can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                       {"<html>Rated volume flow Q_BP can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                       {"<html>Needed max. pressure p_max can't be applied.<html>",
                                                       "<html>Different valve has to be selected. Pressure of load has to be adapted.<html>"},	
                                                       {"<html>Pressure drop p_delta is to high.<html>",
                                                       "<html>Valve with smaller pressure drop has to be selected. Pressure of load has to be increased.<html>"},
                                                       {"<html>During braking operation Cavitation occurs.<html>",
                                                       "<html>Different valve has to be selected. Pressure of pump has to be increased.<html>"},
                                                       {"<html>Function mode of valve not allowed. Cylinder rod is overloaded.<html>",
        		                                       "<html>Valve with different function mode or different cylinder have to be selected.<html>"}}};
                                                  

	/** Constant: Keys for nominal technical data set of component in the database */
	protected final String [] NOM_DATA_KEYS = {"Type_38420",
											   "Q_max",
											   "p_delta",
		                                       "Q_AT",
		                                       "Q_PA",
		                                       "Q_PB",
		                                       "Q_BP",
		                                       "Q_BA", 
		                                       "Q_BT",
		                                       "p_b", 
		                                       "FctMode",
		                                       "SF"};
	
	/** Constant: Primary sort data */
    protected static String [] PROPOSAL_DATA_KEYS = {"p_b", "Q_max"};

    /** Constant: Array of sort order */
	protected int [] PROPOSAL_DATA_ORDER = new int[2];
	
	/** Constant: Array of function mode text */
	protected static String [][] FCT_MODE_TEXT = {{"Standard", "A-RS", "P-RS"}, 
											      {"Standard", "A-RS", "P-RS"}};

	//----------------------------------------------------------------------

	// Method parameter
	
	/** Parameter: Function mode of the valve (-) */
	protected Parameter valveFunctionMode = new Parameter
            ("Schaltungsart", "Functional Mode", 0, 0, 2, FCT_MODE_TEXT,
                                                          SAVE, NO_USE_FOR_OPT);
	
	/** Parameter: Nominal pressure of the valve (p_b) bar */
	protected Parameter valveNomPressure = new Parameter
			("Bemessungsdruck p_max", "Rated pressure p_max", 0.0, 0.0, Double.MAX_VALUE, 
										"bar", SAVE, NO_USE_FOR_OPT);

	/** Parameter: Nominal pressure drop of the valve at #p_b = p_delta (bar) */
	protected Parameter valveNomPressureDrop = new Parameter("Druckdifferenz p_delta", "Pressure drop p_delta", 
			            0.0, 0.0, Double.MAX_VALUE, 
			            "bar", SAVE, NO_USE_FOR_OPT);	
	
	/** Parameter: Max. possible volume flow of the valve (l/min) */
	protected Parameter valveMaxVolFlow = new Parameter("Max. Volumenstrom Q_max", "Max. volume flow Q_max", 
			                                             0.0, 0.0, Double.MAX_VALUE, 
			                                             "l/min", SAVE, NO_USE_FOR_OPT);

	/** Parameter: Nominal volume flow of the valve at #p_delta = p_b (l/min) */
	protected Parameter valveNomVolFlow_AT = new Parameter("Bemessungsvolumenstrom Q_AT", "Rated volume flow Q_AT", 
			                                             0.0, 0.0, Double.MAX_VALUE, 
			                                             "l/min", SAVE, NO_USE_FOR_OPT);

	/** Parameter: Nominal volume flow of the valve at #p_delta = p_b (l/min) */
	protected Parameter valveNomVolFlow_PA = new Parameter("Bemessungsvolumenstrom Q_PA", "Rated volume flow Q_PA", 
			                                             0.0, 0.0, Double.MAX_VALUE, 
			                                             "l/min", SAVE, NO_USE_FOR_OPT);
	
	/** Parameter: Nominal volume flow of the valve at #p_delta = p_b (l/min) */
	protected Parameter valveNomVolFlow_PB = new Parameter("Bemessungsvolumenstrom Q_PB", "Rated volume flow Q_PB", 
			                                             0.0, 0.0, Double.MAX_VALUE, 
			                                             "l/min", SAVE, NO_USE_FOR_OPT);
	
	/** Parameter: Nominal volume flow of the valve at #p_delta = p_b (l/min) */
	protected Parameter valveNomVolFlow_BP = new Parameter("Bemessungsvolumenstrom Q_BP", "Rated volume flow Q_BP", 
			                                             0.0, 0.0, Double.MAX_VALUE, 
			                                             "l/min", SAVE, NO_USE_FOR_OPT);
	
	/** Parameter: Nominal volume flow of the valve at #p_delta = p_b (l/min) */
	protected Parameter valveNomVolFlow_BA = new Parameter("Bemessungsvolumenstrom Q_BA", "Rated volume flow Q_BA", 
			                                             0.0, 0.0, Double.MAX_VALUE, 
			                                             "l/min", SAVE, NO_USE_FOR_OPT);
	
	/** Parameter: Nominal volume flow of the valve at #p_delta = p_b (l/min) */
	protected Parameter valveNomVolFlow_BT = new Parameter("Bemessungsvolumenstrom Q_BT", "Rated volume flow Q_BT", 
			                                             0.0, 0.0, Double.MAX_VALUE, 
			                                             "l/min", SAVE, NO_USE_FOR_OPT);

	/** Parameter: Safety factor of the valve (-) */
	protected Parameter valveSafetyFactor = new Parameter("Sicherheitsfaktor", "Safety factor", 0.0, 0.0, 1.0, 
			            "", SAVE, NO_USE_FOR_OPT);
	
	/** Parameter: Real component number (-) */
	protected Parameter drvCompNumber = new Parameter
			            ("Komponentennummer", "Component number", 1.0, 1.0, Integer.MAX_VALUE, 
	                     "", SAVE, NO_USE_FOR_OPT);	

    /** Parameter: Max. occurred pressure of the valve (p_max) bar */
    protected Parameter valveMaxOccuredPressure = new Parameter("Max. Druck p_max", "Max. pressure p_max", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "bar", NO_SAVE, USE_FOR_OPT);
	
    /** Parameter: Max. occurred volume flow of the valve (l/min) */
    protected Parameter valveMaxOccuredVolFlow = new Parameter("Max. Volumenstrom Q_max", "Max. volume flow Q_max", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "l/min", NO_SAVE, USE_FOR_OPT);
    
    
    /** Parameter: Max. occurred volume flow of the valve at AT (l/min) */
    protected Parameter valveMaxOccuredVolFlow_AT = new Parameter("Max. Volumenstrom Q_max_AT", "Max. volume flow Q_max_AT", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "l/min", NO_SAVE, USE_FOR_OPT);
    
    /** Parameter: Max. occurred volume flow of the valve at PA (l/min) */
    protected Parameter valveMaxOccuredVolFlow_PA = new Parameter("Max. Volumenstrom Q_max_PA", "Max. volume flow Q_max_PA", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "l/min", NO_SAVE, USE_FOR_OPT);
    
    /** Parameter: Max. occurred volume flow of the valve at PB (l/min) */
    protected Parameter valveMaxOccuredVolFlow_PB = new Parameter("Max. Volumenstrom Q_max_PB", "Max. volume flow Q_max_PB", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "l/min", NO_SAVE, USE_FOR_OPT);
    
    /** Parameter: Max. occurred volume flow of the valve at BP (l/min) */
    protected Parameter valveMaxOccuredVolFlow_BP = new Parameter("Max. Volumenstrom Q_max_BP", "Max. volume flow Q_max_BP", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "l/min", NO_SAVE, USE_FOR_OPT);
    
    /** Parameter: Max. occurred volume flow of the valve at BA (l/min) */
    protected Parameter valveMaxOccuredVolFlow_BA = new Parameter("Max. Volumenstrom Q_max_BA", "Max. volume flow Q_max_BA", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "l/min", NO_SAVE, USE_FOR_OPT);
    
    /** Parameter: Max. occurred volume flow of the valve at BT (l/min) */
    protected Parameter valveMaxOccuredVolFlow_BT = new Parameter("Max. Volumenstrom Q_max_BT", "Max. volume flow Q_max_BT", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "l/min", NO_SAVE, USE_FOR_OPT);

    /** Parameter: Max. occurred force at the cylinder (F) N */
    protected Parameter cylMaxOccuredForce = new Parameter("Max. Kraft", "Max. force", 0.0, 
    		                             -Double.MAX_VALUE, Double.MAX_VALUE, 
    				                     "N", NO_SAVE, USE_FOR_OPT);
	
    /** Parameter: Min. occurred force at the cylinder (F) N */
	protected Parameter cylMinOccuredForce = new Parameter("Min. Kraft", "Min. force", 0.0, 
			 -Double.MAX_VALUE, Double.MAX_VALUE, "N", NO_SAVE, USE_FOR_OPT);
	
	/** Parameter: Max. occurred speed of the cylinder (v) m/s */
	protected Parameter cylMaxOccuredSpeed = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 
			 -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, USE_FOR_OPT);
	
	/** Parameter: Min. occurred speed of the cylinder (v) m/s */
	protected Parameter cylMinOccuredSpeed = new Parameter("Min. Geschwindigkeit", "Min. speed", 0.0, 
			 -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, USE_FOR_OPT);
	
	/** Parameter: Energy loss of the valve kWs */
	protected Parameter valveEnergyLoss = new Parameter("Verlustenergie", "Energy loss", 0.0, 0.0, Double.MAX_VALUE, 
			 "kWs", NO_SAVE, USE_FOR_OPT);
	
	/** Parameter: Energy consumption of the pump kWs */
	protected Parameter valveEnergyConsumption = new Parameter("Energieverbrauch", "Energy consumption", 0.0, 0.0, Double.MAX_VALUE, 
			 "kWs", NO_SAVE, USE_FOR_OPT);
	
	/** Parameter: Max. occurred pressure of the valve (p_A) bar */
    protected Parameter valveMaxOccuredPressure_pA = new Parameter("Max. Druck Anschluss A", "Max. pressure lead A", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "bar", NO_SAVE, USE_FOR_OPT);
    
  /** Parameter: Max. occurred pressure of the valve (p_B) bar */
    protected Parameter valveMaxOccuredPressure_pB = new Parameter("Max. Druck Anschluss B", "Max. pressure lead B", 0.0, 
    											   -Double.MAX_VALUE, Double.MAX_VALUE, 
    			                                   "bar", NO_SAVE, USE_FOR_OPT);
	
	
    //----------------------------------------------------------------------
	
	// Other fields

    /** Component specific operation element: Function mode selector box */
    protected JComboBoxExtd valveFunctionModeSelectBox = new JComboBoxExtd();
    
    /** For wizard: temporary initial value valve function mode selector box */
    protected boolean wizardEnabledComboBox = false;    
    
    /** Calculated cylinder area */
    protected double cylPistonArea = 0.0;
    
    /** Calculated ring area */
    protected double cylRingArea = 0.0;
    
    /** Calculated valve type */
    protected int cylAllowedValveType = 3;
    
	/** Calculated max. occurred pressure of pump */
	protected double pumpMaxOccuredPressure = 0.0;
	
	/** Cylinder state */
	protected boolean moveOut= true; 
	
	/** Cavitation occurred during load cycle */
	protected boolean Cavitation_occured = false;
	
	/** Max. possible force of cylinder exceeded during load cycle */
	protected boolean F_max_possible_exeeded = false;
	
    /** For chart: Graphic path representing p(v_max)*/
    protected GeneralPath pathF_max_out = new GeneralPath();
    
    /** For chart: Temporary graphic path*/
    protected GeneralPath pathF_max_in = new GeneralPath();
    
    /** For chart: Graphic path representing p(v_max)*/
    protected GeneralPath pathF_min_out = new GeneralPath();
    
    /** For chart: Temporary graphic path*/
    protected GeneralPath pathF_min_in = new GeneralPath();
	    	
  	/** Item listener for selection box */
	protected ItemListener comboBoxListener = new ComboBoxListener(); 
    
	//----------------------------------------------------------------------
	
	// Axis related fields
		
	// Calculation of load cycle partial data
	
		/** Type 0: Data names, units, data value */
		protected String [][] calculatedDataAttr_0 = {{"", "Zeit", "s"}, 
	                                                  {"", "Time", "s"}};
		
		/** Type 1: Data names, units, data value */
		protected String [][] calculatedDataAttr_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom", "l/min"},
			                                         {Settings.getDrvCompGroupName(TYPE)[1], "Volume flow", "l/min"}};
			
		/** Type 2: Data names, units, data value */
		protected String [][] calculatedDataAttr_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Geschwindigkeit", "m/s"},
			                                         {Settings.getDrvCompGroupName(TYPE)[1], "Speed", "m/s"}};
			
		/** Type 3: Data names, units, data value */
		protected String [][] calculatedDataAttr_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Kraft", "N"},
			                                         {Settings.getDrvCompGroupName(TYPE)[1], "Force", "N"}};
		
		/** Type 4: Data names, units, data value */
		protected String [][] calculatedDataAttr_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Druck Anschluss A", "bar"},
			                                         {Settings.getDrvCompGroupName(TYPE)[1], "Pressure terminal A", "bar"}};
			
		/** Type 5: Data names, units, data value */
		protected String [][] calculatedDataAttr_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Druck Anschluss B", "bar"},
			                                         {Settings.getDrvCompGroupName(TYPE)[1], "Pressure terminal B", "bar"}};
			
		/** Type 6: Data names, units, data value */
		protected String [][] calculatedDataAttr_6 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ansteuersignal", "%"},
				                                      {Settings.getDrvCompGroupName(TYPE)[1], "Control signal", "%"}};
				
	// Calculation for axis chart graphics
	
	    /** Number of calculated chart points between 0 and cylMax*/
	    protected final int CHART_NUMBER_POINTS = 20;
	    
	    /** For chart: Holds two arrays with x- and y-floating point values for using the
		  * XYSeries constructor. This array represents the max. load possivle by cyl and pump.
		  * The two dimensions contain the array x- and y-values. */
	    protected double [][] forceMoveOutCurve = new double[CHART_NUMBER_POINTS+1][2];
	    
		  /** For chart: Holds two arrays with x- and y-floating point values for using the
			* XYSeries constructor. This array represents the max. load possivle by cyl and pump.
			* The two dimensions contain the array x- and y-values. */
		protected double [][] forceMoveInCurve = new double[CHART_NUMBER_POINTS+1][2];
	
	// Calculation of input and output data
	
		/** Time*/
		protected double [] dataValue_0;
	
		/** Data value: Volume flow */
		protected double [] dataValue_1;
		
		/** Data value: Speed */
		protected double [] dataValue_2;
		
		/** Data value: Force */
		protected double [] dataValue_3;
		
		/** Data value: Pressure A */
		protected double [] dataValue_4;
		
		/** Data value: Pressure B */
		protected double [] dataValue_5;
		
		/** Data value: Control signal in % */
		protected double [] dataValue_6;
		
	//----------------------------------------------------------------------
	 
	// Wizard
	
	/** Constant: Wizard configuration text */
	private final String [][] WIZARD_CONFIG_TEXT = {{"Wählen Sie eine Datenbankdatei zur Auswahl des Ventils aus.",
			                                      "Please choose a database file for selection of valve."},
		                                            {"Das Programm wählt aus der Datenbank das optimale Ventil aus.",
		                                              "The program selects the optimal valve from database."}};
	
	/** Constant: Failure warning texts, indices of second dimension:<br>
	  * 0: File name not found. <br>
	  * 1: Invalid file name.<br>
	  * 2: File couldn't be opened.<br>
	  * 3: No suitable valve found. */
	private final String [][] WIZARD_FAILURE_TEXT = {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
			                                          "File was not found.\nCorrective: Please check the file name."},
		                                             {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
		                                              "File name is not valid.\nCorrective: Please check the file name."},
		                                             {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
		                                              "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		                                             {"Es konnte kein geeignetes Ventil gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
                                                      "No suitable valve was found.\nCorrective: Please use if possible a different database or reduce load."}};
	
	//----------------------------------------------------------------------
	
	/**
	 * Constructor for instance creation
	 * @param _project Link to parent project
	 * @param _axis Link to parent axis
	 * @param _mainDrvComp Link to parent main driving component
	 * @param _language Actual language code (0 or 1)
	 */
	public DrvComp_38420(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		
		// Java requires the base constructor first. The steps below then fill inherited fields
		// such as parameterList, the sort items, drvCompType and the editor arrays, which the base
		// part provides.
		super(_project, _axis, _mainDrvComp, _language);
		
		// Component specific identification			
		drvCompType.setActValue(TYPE);
		// These inherited fields receive references to this class's constant arrays, not copies.
		// Changing an element through, say, dataUnits would therefore change NOM_DATA_UNITS
		// itself.
		modularity = MODULARITY;
		dataNames = NOM_DATA_NAMES_0; // is reworked with reworkNomDataEditorPanel()
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
    	templateFileName = TEMPLATE_FILE_NAME_0; // is also reworked with reworkNomDataEditorPanel()
    	internalDBFileName = DATABASE_FILE_NAME;
    	databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		nomDataKeys = NOM_DATA_KEYS;
		faultTexts = MESSAGE_TABLE_DATA;
		
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

		
		// Calculation of sorting order representation
    	this.sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		// Database proposals are sorted first by p_b and then by Q_max, taken from
		// PROPOSAL_DATA_KEYS.
		this.sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		// PROPOSAL_DATA_ORDER is a fresh int[2] that this class never fills. Both sort orders are
		// therefore set to 0.
		this.sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		this.sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		// Names of type/group
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		// Type and group names are looked up by language index, in the same order as the
		// two-language text tables above (index 0 German, index 1 English).
		// initParameterAndGUIText later replaces the group name with a version that carries the
		// component number.
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		
		//----------------------------------------------------------------------
		
		// Reset of parameter of dynamic output in case of load cycle modification 
        // must be done for each parameter before start of simulation

		// New parameters
		parameterList.add(valveFunctionMode);
		// Every Parameter created above is registered in the shared parameterList, next to the
		// inherited dataSource and sort parameters. A parameter left out of this list is not
		// reached by code that walks the list, for example when values are reset before a
		// simulation.
		parameterList.add(valveNomPressure);
		parameterList.add(valveNomPressureDrop);
		parameterList.add(valveMaxVolFlow);
		parameterList.add(valveNomVolFlow_AT);
		parameterList.add(valveNomVolFlow_PA);
		parameterList.add(valveNomVolFlow_PB);
		parameterList.add(valveNomVolFlow_BP);
		parameterList.add(valveNomVolFlow_BA);
		parameterList.add(valveNomVolFlow_BT);
		parameterList.add(valveSafetyFactor);
		parameterList.add(valveMaxOccuredPressure);
		parameterList.add(valveMaxOccuredVolFlow);
		parameterList.add(valveMaxOccuredVolFlow_AT);
		parameterList.add(valveMaxOccuredVolFlow_PA);
		parameterList.add(valveMaxOccuredVolFlow_PB);
		parameterList.add(valveMaxOccuredVolFlow_BP);
		parameterList.add(valveMaxOccuredVolFlow_BA);
		parameterList.add(valveMaxOccuredVolFlow_BT);
		parameterList.add(cylMaxOccuredForce);
		parameterList.add(cylMinOccuredForce);
		parameterList.add(cylMaxOccuredSpeed);
		parameterList.add(cylMinOccuredSpeed);
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		parameterList.add(valveEnergyLoss);
		parameterList.add(valveEnergyConsumption);
		
		// New parameters depending on instance
		parameterList.add(drvCompNumber);
		parameterList.add(valveMaxOccuredPressure_pA);
		parameterList.add(valveMaxOccuredPressure_pB);
		
		//----------------------------------------------------------------------	
		
		// Representation of load data
    	valveFunctionModeSelectBox.removeAllItems();
    	// Fills the selector with the mode texts of the current language. The loop bound uses the
    	// German row, which has the same three entries as the English row.
    	for (int i = 0; i < FCT_MODE_TEXT[0].length; i++) {
    		valveFunctionModeSelectBox.addItem(FCT_MODE_TEXT[language.getActIntValue()][i]);
    	}
    	valveFunctionModeSelectBox.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // The listener is attached only after the items are added, so this first filling sends it
        // no events. initParameterAndGUIText later refills the box with the listener already
        // attached, which is why the listener checks the item count before acting.
        valveFunctionModeSelectBox.addItemListener(comboBoxListener);
        
    	// Names, detail picture and template are chosen from the stored mode. The mode parameter
    	// starts at 0, so a newly created component begins in Standard mode. A value outside 0 to
    	// 2 would keep the Standard names and template assigned earlier and leave
    	// drvCompDetailPictName as inherited.
    	if (valveFunctionMode.getActIntValue() == 0) {
    		dataNames = NOM_DATA_NAMES_0;
    		drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_0;
    		templateFileName = TEMPLATE_FILE_NAME_0;
    	}
    	else if (valveFunctionMode.getActIntValue() == 1) {
    		dataNames = NOM_DATA_NAMES_1;
    		drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
    		templateFileName = TEMPLATE_FILE_NAME_1;
    	}
    	else if (valveFunctionMode.getActIntValue() == 2) {
    		dataNames = NOM_DATA_NAMES_2;
    		drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
    		templateFileName = TEMPLATE_FILE_NAME_2;
    	}
    	// The picture is looked up next to this class on the class path. Class.getResource returns
    	// null when no resource of that name exists.
    	URL temp_URL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
        // Editor arrays are sized from the active name table, ten rows for every mode. They must
        // exist before setNomDataValueFields and setLoadDataValueFields write into them a few
        // lines further down.
        dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		// Each row gets a name label, a unit label bound to its unit string, and an editable value
		// field. Both action and focus events of that field go to the shared valueFieldListener.
		// Each row also gets a read-only load field, and its wizard permission flag starts as
		// false.
		for (int i=0; i<dataNames[0].length; i++) {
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
        
        // Both columns are filled from the current parameter values. At this point the nominal
        // values are still at their initial values and no load cycle has run.
        setNomDataValueFields();
        setLoadDataValueFields();   		
        
        // Adjust chart panel to load diagram
  		this.chartGraphicsPanel = (new ChartGraphicsPanel());
  		this.chartGraphicsPanel.setLayout(null);
  		
  		//----------------------------------------------------------------------
  		
		// Set all parameters texts GUI elements, depending on language
  		initParameterAndGUIText();
		
		// Rework validFaults array
		this.reworkValidFaultsArray();

	}
	
	/** Sets data values of corresponding text fields
	  * representing nominal machine data of the database machine */
	public void setNomDataValueFields() {
		
		// Each stored value is divided by its row's active unit divisor and then formatted for the
		// current language. For example, a stored 100 with divisor 10 is shown as 10.
		// reworkNomDataValueFields applies the inverse conversion.
		dataSourceLabel.setText(dataSource.getActText());
		nomDataValueFields[0].setText(Settings.formatDouble(valveNomPressure.getActValue()/
				                                            dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(valveNomPressureDrop.getActValue()/
                                                            dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Rows 2, 3 and 9 are not written in the nominal column. They hold occurred values only,
		// which setLoadDataValueFields puts into the load column.
		nomDataValueFields[4].setText(Settings.formatDouble(valveMaxVolFlow.getActValue()/
                                                            dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(valveNomVolFlow_AT.getActValue()/
                                                            dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[6].setText(Settings.formatDouble(valveNomVolFlow_PA.getActValue()/
                                                            dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[7].setText(Settings.formatDouble(valveNomVolFlow_PB.getActValue()/
                                                            dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Row 8 is shared by three parameters: the mode decides whether Q_BT, Q_BA or Q_BP is
		// shown. dataNames is switched to the table whose row 8 names that same flow.
		if(valveFunctionMode.getActIntValue() == 0) {
			dataNames = NOM_DATA_NAMES_0;
			nomDataValueFields[8].setText(Settings.formatDouble(valveNomVolFlow_BT.getActValue()/
                                                            dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		else if(valveFunctionMode.getActIntValue() == 1) {
			dataNames = NOM_DATA_NAMES_1;
			nomDataValueFields[8].setText(Settings.formatDouble(valveNomVolFlow_BA.getActValue()/
                                                            dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		else if(valveFunctionMode.getActIntValue() == 2) {
			dataNames = NOM_DATA_NAMES_2;
			nomDataValueFields[8].setText(Settings.formatDouble(valveNomVolFlow_BP.getActValue()/
                                                            dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		// Brings the selector in line with the parameter. If the index already matches, no item
		// event is sent. If it differs, the listener sees that the parameter already holds the new
		// index and does nothing, so this call cannot start a recalculation.
		valveFunctionModeSelectBox.setSelectedIndex(valveFunctionMode.getActIntValue());
	}
	
	/** Sets data values of corresponding text fields
	  * representing load cycle data of the database machine */
	public void setLoadDataValueFields() {

		// Row 0 of the load column shows the highest pump pressure of the last run. It turns green
		// while that pressure stays at or below the rated pressure p_b and red otherwise; for
		// example, 120 bar against p_b 100 bar is shown in red.
		loadDataValueFields[0].setText(Settings.formatDouble(valveMaxOccuredPressure.getActValue()/
                                                            dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (valveMaxOccuredPressure.getActValue() <= valveNomPressure.getActValue()) {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}		
		// Row 1 (pressure drop) has no occurred counterpart, so its load field is blanked.
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText(Settings.formatDouble(valveMaxOccuredPressure_pA.getActValue()/
                                                            dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));		
		loadDataValueFields[3].setText(Settings.formatDouble(valveMaxOccuredPressure_pB.getActValue()/
                                                            dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));		
		// The occurred flow is coloured against Q_max with the same at-or-below rule as the
		// pressure. Rows 2, 3 and 5 to 9 are never recoloured here and keep their current
		// foreground.
		loadDataValueFields[4].setText(Settings.formatDouble(valveMaxOccuredVolFlow.getActValue()/
                                                            dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		if (valveMaxOccuredVolFlow.getActValue() <= valveMaxVolFlow.getActValue()) {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}
		else {
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		}
		loadDataValueFields[5].setText(Settings.formatDouble(valveMaxOccuredVolFlow_AT.getActValue()/
                                                            dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[6].setText(Settings.formatDouble(valveMaxOccuredVolFlow_PA.getActValue()/
                                                            dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[7].setText(Settings.formatDouble(valveMaxOccuredVolFlow_PB.getActValue()/
                                                            dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Mirrors setNomDataValueFields: row 8 shows the occurred flow of whichever B-side path
		// belongs to the active mode.
		if(valveFunctionMode.getActIntValue() == 0) {
			loadDataValueFields[8].setText(Settings.formatDouble(valveMaxOccuredVolFlow_BT.getActValue()/
                                                            dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		else if(valveFunctionMode.getActIntValue() == 1) {
			loadDataValueFields[8].setText(Settings.formatDouble(valveMaxOccuredVolFlow_BA.getActValue()/
                                                            dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		else if(valveFunctionMode.getActIntValue() == 2) {
			loadDataValueFields[8].setText(Settings.formatDouble(valveMaxOccuredVolFlow_BP.getActValue()/
                                                            dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		
		
		
		// The energy loss in kWs is the trapezoid sum accumulated by
		// loadCycleCalculationProcedure.
		loadDataValueFields[9].setText(Settings.formatDouble(valveEnergyLoss.getActValue()/
				                                            dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
	}
	
	/**
	 * Sets data values for component number and initializes corresponding parameters
	 * @param _drvCompNumber New component number
	 */
	public void setDrvCompNumber(int _drvCompNumber) {
		
		// The number is stored before the text refresh, because that refresh reads it to build the
		// numbered group name, the headline and the calculated data names.
		drvCompNumber.setActValue(_drvCompNumber);
		
		//----------------------------------------------------------------------		
		
		// Reset names of type/group
		initParameterAndGUIText();
	}
	
	/** Routine getting load data and performing load calculation
	  * @param _inputDataValueList Array containing load cycle input data
	  * @return Array of data values, created from dynamic simulation */
	public ArrayList<double []> getLoadCycleData(ArrayList<double []> _inputDataValueList, 
			                                     boolean _transferToChart) {	
		
		// Get load cycle data
		this.calcDataFromRightNeighbourValuesList = _inputDataValueList;

		//----------------------------------------------------------------------
	
		// Load time series
		int temp_NumberOfValues = 0;
		// An empty input list gives zero-length arrays, so the calculation loop runs no steps.
		// Otherwise the time series in entry 0 sets the step count, and every other entry the
		// procedure reads must be at least that long.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
		    temp_NumberOfValues =  calcDataFromRightNeighbourValuesList.get(0).length;
		}
		// Output arrays are reallocated on every call so that they match the current input length.
		// loadCycleCalculationProcedure writes into them by index and does not allocate them
		// itself, so these lines must come first.
		dataValue_0 = new double[temp_NumberOfValues];
		dataValue_1 = new double[temp_NumberOfValues];
		dataValue_2 = new double[temp_NumberOfValues];
		dataValue_3 = new double[temp_NumberOfValues];
		dataValue_4 = new double[temp_NumberOfValues];
		dataValue_5 = new double[temp_NumberOfValues];
		dataValue_6 = new double[temp_NumberOfValues];
		
		// Call of private method (special calculation procedure)
		this.loadCycleCalculationProcedure(false, null);
		// Display and fault evaluation run after the calculation, because both read what it leaves
		// behind: the extremes, the energy loss and the cavitation and force flags.
		setLoadDataValueFields();
				
	    // Rework valid faults information
	    this.reworkValidFaultsArray();

	    //----------------------------------------------------------------------
	    
		// Add values to calculated data with respect to their origin
		this.calculatedDataAttributesList.clear();
		// Only volume flow, the two port pressures and the control signal are passed on to the
		// chart. Speed and force (attribute tables 2 and 3) are computed but used only by
		// drawLoadDiagram.
		this.calculatedDataAttributesList.add(this.calculatedDataAttr_1); // volume flow
		this.calculatedDataAttributesList.add(this.calculatedDataAttr_4); // pressure A
		this.calculatedDataAttributesList.add(this.calculatedDataAttr_5); // pressure B
		this.calculatedDataAttributesList.add(this.calculatedDataAttr_6); // Control signal in %
		// Values are added in the same order as the attributes, so position k of both lists
		// describes the same series.
		this.calculatedDataValuesList.clear();
		this.calculatedDataValuesList.add(dataValue_1);
		this.calculatedDataValuesList.add(dataValue_4);
		this.calculatedDataValuesList.add(dataValue_5);
		this.calculatedDataValuesList.add(dataValue_6);
		
		// Transfer of calculated data to output panel
		if (_transferToChart) {
			project.getChartPanel().addChartDataAttributes(this.calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(this.calculatedDataValuesList);
		}
		
		//----------------------------------------------------------------------
		
		// Packing of return array (input data and calculated data)
		calcDataToLeftNeighbourValuesList.clear();
		// The neighbour on the left receives time and pump flow (Q_PA + Q_PB), in that order. The
		// same list object is cleared and refilled on every call, so a reference kept from an
		// earlier call changes along with it.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_1);

		return calcDataToLeftNeighbourValuesList;
	}
	
	/**
	 * Calculation procedure running through load cycle, doing time step calculation
	 * 
	 * @param _calcRightNeighbour Also regard right neighbour
	 * @param _optimizationSpeed Speed data from optimization procedure
	 */
	public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double [] _optimizationSpeed) {
		// inner variable
		// volume flow
		double temp_Time_0 = 0;
		double temp_Time_1 = 0;
		double temp_speed_1 = 0;
		double temp_PumpPressure = 0;// unit bar
		double temp_Q_PB = 0;// unit l/min
		double temp_Q_AT = 0;
		double temp_Q_PA = 0;
		double temp_Q_BT = 0;
		double temp_Q_BP = 0;;
		double temp_Q_BA = 0;;
		double temp_p_delta_left = 0;
		double temp_p_delta_right = 0;
		double temp_F_max_possible = 0;
		double temp_F_Cavitation = 0;
		double temp_ActCylPower_0 = 0;
		double temp_ActCylPower_1 = 0;
		double temp_ActPumpPower_0 = 0;
		double temp_ActPumpPower_1 = 0;
		

		// Squared ratio of the rated flows, used on the move-in path: (Q_PB/Q_AT)². For example,
		// Q_PB 24 and Q_AT 12 give 4. With Q_AT at 0 this double division gives an infinite or NaN
		// value rather than an exception.
		double temp_ValveFlowRel_In = (valveNomVolFlow_PB.getActValue()*valveNomVolFlow_PB.getActValue())
										/(valveNomVolFlow_AT.getActValue()*valveNomVolFlow_AT.getActValue());
		double temp_ValveFlowRel_Out = 0;
		// For move-out, the denominator is the rated B-side flow of the active mode: Q_BT, Q_BA or
		// Q_BP. For example, Q_PA 24 over Q_BT 12 gives (24/12)² = 4. A mode outside 0 to 2 leaves
		// the ratio at 0.
		if(valveFunctionMode.getActIntValue() == 0) {
			temp_ValveFlowRel_Out = (valveNomVolFlow_PA.getActValue()*valveNomVolFlow_PA.getActValue())
										/(valveNomVolFlow_BT.getActValue()*valveNomVolFlow_BT.getActValue());
		}
		else if(valveFunctionMode.getActIntValue() == 1) {
			temp_ValveFlowRel_Out = (valveNomVolFlow_PA.getActValue()*valveNomVolFlow_PA.getActValue())
										/(valveNomVolFlow_BA.getActValue()*valveNomVolFlow_BA.getActValue());
		}
		else if(valveFunctionMode.getActIntValue() == 2) {
			temp_ValveFlowRel_Out = (valveNomVolFlow_PA.getActValue()*valveNomVolFlow_PA.getActValue())
										/(valveNomVolFlow_BP.getActValue()*valveNomVolFlow_BP.getActValue());
		}
		
		
		// Intitalize max data
        valveMaxOccuredPressure.initActValue();//only intitial value "0"
        // All extremes are reset before the loop. Inside the loop, step 0 seeds each extreme with
        // its first value rather than comparing against the reset value, so a negative pressure or
        // force can also end up as the maximum.
        valveMaxOccuredVolFlow.initActValue();
        valveMaxOccuredVolFlow_AT.initActValue();
        valveMaxOccuredVolFlow_PA.initActValue();
        valveMaxOccuredVolFlow_PB.initActValue();
        valveMaxOccuredVolFlow_BT.initActValue();
        valveMaxOccuredVolFlow_BA.initActValue();
        valveMaxOccuredVolFlow_BP.initActValue();
        cylMaxOccuredForce.initActValue();
        cylMinOccuredForce.initActValue();
        cylMaxOccuredSpeed.initActValue();
        cylMinOccuredSpeed.initActValue();
        // Only the force flag is cleared here. The cavitation flag is cleared inside the loop at
        // step 0, and both flags can only switch to true during the run.
        F_max_possible_exeeded = false;
        
        // initial cylinder area
        cylPistonArea = 0;
        cylRingArea = 0;
        
        // initial max. pump pressure
        pumpMaxOccuredPressure = 0;
		
        // Number of time steps
	    int temp_NumberOfValues = 0;
	    // Same length rule as in getLoadCycleData. The dataValue arrays written below must already
	    // have been sized to this count by the caller.
	    if (calcDataFromRightNeighbourValuesList.size()>0) {
		    temp_NumberOfValues =  calcDataFromRightNeighbourValuesList.get(0).length;	
	    } 
	    
	    //----------------------------------------------------------------------
	    
		// Add up over all time steps
	    for (int i = 0; i < temp_NumberOfValues; i++) {
	    	
		
	    	// Layout of the input entries used here: 0 time, 1 pump pressure in bar, 2 cylinder
	    	// speed in m/s, 3 force, 4 piston area, 5 ring area, 6 allowed valve type. Force and
	    	// both areas are multiplied by entry 7. The previous time moves into temp_Time_0 so
	    	// the energy trapezoid at the end of the step has both ends.
	    	dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
	    	temp_Time_0 = temp_Time_1;
	    	temp_Time_1 = dataValue_0[i];
	    	temp_PumpPressure = calcDataFromRightNeighbourValuesList.get(1)[i];

	    	
	    	temp_speed_1 = calcDataFromRightNeighbourValuesList.get(2)[i]; // Data value: Speed
	    	dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // Data value: Speed
	    	dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i] 
	    			         * calcDataFromRightNeighbourValuesList.get(7)[i]; // Data value: Force	
	    	// The areas are overwritten on every step. After the loop they hold the last step's
	    	// values, which drawLoadDiagram later uses for the possible-force lines.
	    	cylPistonArea = calcDataFromRightNeighbourValuesList.get(4)[i] 
					    	          * calcDataFromRightNeighbourValuesList.get(7)[i];	
	    	cylRingArea =   calcDataFromRightNeighbourValuesList.get(5)[i] 
	    	 		          * calcDataFromRightNeighbourValuesList.get(7)[i]; 		
	    	
	    	// change status of cylinder
	    	if (i == 0 && temp_speed_1 == 0) {
	    		// Direction rule: positive speed means move-out and negative speed means move-in.
	    		// Zero speed keeps the previous direction, except that zero at step 0 counts as
	    		// move-out, so a run that starts at standstill is never treated as moving in.
	    		moveOut = true;
	    	}
	    	else if (temp_speed_1 > 0){
	    		moveOut = true;
	    	}
	    	else if (temp_speed_1 < 0){
	    		moveOut = false;
	    	}
	    	
	    	// calculation of volume flow on left and right
	    	if (moveOut == false) {
	    		// Move-in: Q_PB follows the ring area and Q_AT the piston area. Speed is negative
	    		// here, so the sign flip gives positive flows. m/s times m² times 1000 times 60
	    		// gives l/min; for example, -0.1 m/s on a 0.001 m² ring gives 6 l/min.
	    		temp_Q_PB = -temp_speed_1*cylRingArea*1000*60;			    // unit l/min	    
	    		temp_Q_AT = -temp_speed_1*cylPistonArea*1000*60;			// unit l/min
	    		temp_Q_PA = 0;
	    		temp_Q_BT = 0;
	    		temp_Q_BP = 0;
	    		temp_Q_BA = 0;
	    	}
	    	// Standard
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 0) {
	    		// Standard move-out: Q_PA follows the piston area and Q_BT the ring area. For
	    		// example, 0.1 m/s with 0.002 m² and 0.001 m² gives 12 and 6 l/min.
	    		temp_Q_PA = temp_speed_1*cylPistonArea*1000*60;			// unit l/min	    
	    		temp_Q_BT = temp_speed_1*cylRingArea*1000*60;			// unit l/min
	    		temp_Q_PB = 0;
	    		temp_Q_AT = 0;
	    		temp_Q_BP = 0;
	    		temp_Q_BA = 0;
	    	}
	    	// A-RS
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 1) {
	    		// A-RS move-out: the ring flow is booked as Q_BA and subtracted from the piston
	    		// flow, so the pump part Q_PA shrinks. With the numbers above, Q_BA is 6 and Q_PA
	    		// is 12 - 6 = 6 l/min.
	    		temp_Q_BA = temp_speed_1*cylRingArea*1000*60;			// unit l/min	    	    
	    		temp_Q_PA = temp_speed_1*cylPistonArea*1000*60  - temp_Q_BA;		
	    		temp_Q_BT = 0;
	    		temp_Q_PB = 0;
	    		temp_Q_AT = 0;
	    		temp_Q_BP = 0;
	    	}
	    	// P-RS
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 2) {
	    		// P-RS splits the flow the same way as A-RS but books the ring flow as Q_BP
	    		// instead of Q_BA.
	    		temp_Q_BP = temp_speed_1*cylRingArea*1000*60;			// unit l/min	    	    
	    		temp_Q_PA = temp_speed_1*cylPistonArea*1000*60  - temp_Q_BP;		
	    		temp_Q_BA = 0;
	    		temp_Q_BT = 0;
	    		temp_Q_PB = 0;
	    		temp_Q_AT = 0;
	    	}
	    	
	    	// Pump flow is the sum of the two pump-side paths. In each branch above, one of them
	    	// is set to 0, so this picks up whichever path is active.
	    	dataValue_1[i] = temp_Q_PA + temp_Q_PB;    //volume flow of pump
	    	
	    	// move in
	    	if (moveOut == false) {
	    		// Move-in pressures satisfy the force balance p_A·A_K - p_B·A_R = F/1e5 (bar, with
	    		// F in N and areas in m²) together with the flow ratio. Example: ratio 1, A_K
	    		// 0.002, A_R 0.001, pump 100 bar and F -5000 N give p_B = (4·100 + 25)/(0.5 + 4) ≈
	    		// 94.4 bar. Then p_A = 4·(100 - 94.4) ≈ 22.2 bar, which balances back to -5000 N.
	    		dataValue_5[i] = (temp_ValveFlowRel_In*(cylPistonArea*cylPistonArea)/(cylRingArea*cylRingArea)*temp_PumpPressure - dataValue_3[i]/cylPistonArea/100000)
	    		                                                                / (cylRingArea/cylPistonArea + temp_ValveFlowRel_In*(cylPistonArea*cylPistonArea)/(cylRingArea*cylRingArea));
	    		// p_A uses the p_B computed on the line above, so these two assignments must stay
	    		// in this order.
	    		dataValue_4[i] = temp_ValveFlowRel_In*(cylPistonArea*cylPistonArea)/(cylRingArea*cylRingArea)*(temp_PumpPressure - dataValue_5[i]);
	    	}
	    	// move out - Standard
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 0) {
	    		// Standard move-out solves the same force balance for p_A first. Example: ratio 1,
	    		// A_K 0.002, A_R 0.001, pump 100 bar and F 10000 N give F/A_K/1e5 = 50 bar and
	    		// (A_R/A_K)³ = 0.125. So p_A = (50 + 12.5)/1.125 ≈ 55.6 bar, and then p_B =
	    		// 0.25·(100 - 55.6) ≈ 11.1 bar.
	    		dataValue_4[i] = (dataValue_3[i]/cylPistonArea/100000 + temp_ValveFlowRel_Out*(cylRingArea*cylRingArea*cylRingArea)/(cylPistonArea*cylPistonArea*cylPistonArea)*temp_PumpPressure)
                                                       / (1 + temp_ValveFlowRel_Out*(cylRingArea*cylRingArea*cylRingArea)/(cylPistonArea*cylPistonArea*cylPistonArea));
	    		dataValue_5[i] = temp_ValveFlowRel_Out*(cylRingArea*cylRingArea)/(cylPistonArea*cylPistonArea)*(temp_PumpPressure - dataValue_4[i]);
	    	}
	    	// move out - A-RS
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 1) {
	    		// A-RS uses k = ratio/(A_K/A_R - 1)² and p_B = p_A + (pump - p_A)·k. Example:
	    		// ratio 1 and A_K/A_R = 2 give k = 1, so the denominator is 1. With F 10000 N and
	    		// pump 100 bar, p_A = 50 + 0.5·100 = 100 bar and p_B = 100 bar; 100·0.002 -
	    		// 100·0.001 balances the 10000 N.
	    		dataValue_4[i] = (dataValue_3[i]/cylPistonArea/100000 + cylRingArea/cylPistonArea*temp_ValveFlowRel_Out/((cylPistonArea/cylRingArea - 1)*(cylPistonArea/cylRingArea - 1))*temp_PumpPressure)
                										/ (1 - cylRingArea/cylPistonArea*(1 - temp_ValveFlowRel_Out/((cylPistonArea/cylRingArea - 1)*(cylPistonArea/cylRingArea - 1))));
	    		dataValue_5[i] = dataValue_4[i] + (temp_PumpPressure - dataValue_4[i])*(temp_ValveFlowRel_Out/((cylPistonArea/cylRingArea - 1)*(cylPistonArea/cylRingArea - 1)));
	    	}
	    	// move out - P-RS
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 2) {
	    		// P-RS adds the pump pressure on the B side: p_B = ratio·(A_R/A_K)²·(pump - p_A) +
	    		// pump. Example: ratio 1, A_R/A_K 0.5, pump 100 bar and F 10000 N give p_A = (50 +
	    		// 0.625·100)/1.125 = 100 bar, and p_B is also 100 bar.
	    		dataValue_4[i] = (dataValue_3[i]/cylPistonArea/100000 + (temp_ValveFlowRel_Out*(cylRingArea*cylRingArea*cylRingArea)/(cylPistonArea*cylPistonArea*cylPistonArea) + cylRingArea/cylPistonArea)*temp_PumpPressure)
                                                       / (1 + temp_ValveFlowRel_Out*(cylRingArea*cylRingArea*cylRingArea)/(cylPistonArea*cylPistonArea*cylPistonArea));
	    		dataValue_5[i] = temp_ValveFlowRel_Out*(cylRingArea*cylRingArea)/(cylPistonArea*cylPistonArea)*(temp_PumpPressure - dataValue_4[i]) + temp_PumpPressure;
	    	}
	    		    	
//--------------------------------------------------------------------------------------------------------------
	    	
	    	// Calcilation of control signal in %
	    	// move in
	    	if (moveOut == false) {
	    		// The control signal in percent is the required flow over the rated flow, scaled
	    		// by √(Δp_nom/Δp_actual) from the quadratic orifice law. Standard example: 12
	    		// l/min over Q_PA 24, with Δp_nom 10 bar and pump minus p_A 44.4 bar, gives
	    		// 100·0.5·√0.225 ≈ 23.7 %. During move-in the speed is negative, so the signal is
	    		// negative too.
	    		dataValue_6[i] = 100 * temp_speed_1*cylRingArea*1000*60 / (valveNomVolFlow_PB.getActValue())
	    		                                                                *Math.sqrt(valveNomPressureDrop.getActValue()/(temp_PumpPressure - dataValue_5[i]));
	    	}
	    	// move out - Standard
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 0) {
	    		dataValue_6[i] = 100 * temp_speed_1*cylPistonArea*1000*60 / (valveNomVolFlow_PA.getActValue())
                                                                            *Math.sqrt(valveNomPressureDrop.getActValue()/(temp_PumpPressure - dataValue_4[i]));
	    	}
	    	// move out - A-RS
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 1) {
	    		// A-RS divides the piston-side flow by the combined opening of both paths. Each
	    		// rated flow is scaled by √(its own pressure drop/Δp_nom), and both paths share
	    		// one signal value.
	    		dataValue_6[i] = 100 * temp_speed_1*cylPistonArea*1000*60 / (valveNomVolFlow_PA.getActValue()*Math.sqrt((temp_PumpPressure - dataValue_4[i])/valveNomPressureDrop.getActValue()) 
	    												                                + valveNomVolFlow_BA.getActValue()*Math.sqrt((dataValue_5[i] - dataValue_4[i])/valveNomPressureDrop.getActValue()));
	    	}
	    	// move out - P-RS
	    	else if (moveOut == true && valveFunctionMode.getActIntValue() == 2) {
	    		dataValue_6[i] = 100 * temp_speed_1*cylPistonArea*1000*60 / (valveNomVolFlow_PA.getActValue())
                                                                      *Math.sqrt(valveNomPressureDrop.getActValue()/(temp_PumpPressure - dataValue_4[i]));
	    		
	    	}	 
//---------------------------------------------------------------------------------------------------------------

		    cylAllowedValveType = (int) calcDataFromRightNeighbourValuesList.get(6)[i];
	    	
        // Check max. occurred Values and update
        if (i == 0) {valveMaxOccuredPressure.setActValue(temp_PumpPressure);}
        else        {valveMaxOccuredPressure.setActValue(Math.max(valveMaxOccuredPressure.getActValue(), temp_PumpPressure));}

        // The port pressure maxima use the same seeding rule as the pump pressure maximum just
        // above: step 0 stores the value, and later steps keep the larger one.
        if (i == 0) {valveMaxOccuredPressure_pA.setActValue(dataValue_4[i]);} 
        else        {valveMaxOccuredPressure_pA.setActValue(Math.max(valveMaxOccuredPressure_pA.getActValue(), dataValue_4[i]));}

        if (i == 0) {valveMaxOccuredPressure_pB.setActValue(dataValue_5[i]);} 
        else        {valveMaxOccuredPressure_pB.setActValue(Math.max(valveMaxOccuredPressure_pB.getActValue(), dataValue_5[i]));}	
        
        // The overall flow maximum is the piston-side flow |v·A_K·60000| in both directions and in
        // every mode. For example, 0.1 m/s on 0.002 m² gives 12 l/min.
        if (i == 0) {valveMaxOccuredVolFlow.setActValue(Math.abs(temp_speed_1*cylPistonArea*1000*60));}
        else        {valveMaxOccuredVolFlow.setActValue(Math.max(valveMaxOccuredVolFlow.getActValue(), Math.abs(temp_speed_1*cylPistonArea*1000*60)));}

        // Per-path maxima: a path that is idle in a step contributes 0 to the comparison, so a
        // path used only in one direction still ends with its largest flow from that direction.
        if (i == 0) {valveMaxOccuredVolFlow_AT.setActValue(temp_Q_AT);}
        else        {valveMaxOccuredVolFlow_AT.setActValue(Math.max(valveMaxOccuredVolFlow_AT.getActValue(), temp_Q_AT));}

        if (i == 0) {valveMaxOccuredVolFlow_PA.setActValue(temp_Q_PA);}
        else        {valveMaxOccuredVolFlow_PA.setActValue(Math.max(valveMaxOccuredVolFlow_PA.getActValue(), temp_Q_PA));}

        if (i == 0) {valveMaxOccuredVolFlow_PB.setActValue(temp_Q_PB);}
        else        {valveMaxOccuredVolFlow_PB.setActValue(Math.max(valveMaxOccuredVolFlow_PB.getActValue(), temp_Q_PB));}

        if (i == 0) {valveMaxOccuredVolFlow_BT.setActValue(temp_Q_BT);}
        else        {valveMaxOccuredVolFlow_BT.setActValue(Math.max(valveMaxOccuredVolFlow_BT.getActValue(), temp_Q_BT));}

        if (i == 0) {valveMaxOccuredVolFlow_BA.setActValue(temp_Q_BA);}
        else        {valveMaxOccuredVolFlow_BA.setActValue(Math.max(valveMaxOccuredVolFlow_BA.getActValue(), temp_Q_BA));}

        if (i == 0) {valveMaxOccuredVolFlow_BP.setActValue(temp_Q_BP);}
        else        {valveMaxOccuredVolFlow_BP.setActValue(Math.max(valveMaxOccuredVolFlow_BP.getActValue(), temp_Q_BP));}

        // The cavitation check compares the force with a limit that depends on direction and mode.
        // Once the flag is set, it stays set for the rest of the run.
        temp_F_Cavitation = 0;
        if (i == 0) {Cavitation_occured = false;}
        
        // Check cavitation of valve
        // move in
        if (moveOut == false) {
        	// Move-in limit: F = pump·1e5·A_K³/A_R²·ratio. For example, 100 bar, A_K 0.002, A_R
        	// 0.001 and ratio 1 give 80000 N, and any force above that sets the flag.
        	temp_F_Cavitation = temp_PumpPressure*100000*cylPistonArea*cylPistonArea*cylPistonArea/(cylRingArea*cylRingArea)*temp_ValveFlowRel_In;
        	if (dataValue_3[i] > temp_F_Cavitation) {Cavitation_occured = true;}
        }
    	// move out - Standard
        else if (moveOut == true && valveFunctionMode.getActIntValue() == 0) {
        	// Move-out limits are compared with the negated force, so only forces below minus the
        	// limit count. Standard example: 100 bar, A_R 0.001, A_K 0.002 and ratio 1 give
        	// 1e7·1e-9/4e-6 = 2500 N, so a force below -2500 N sets the flag.
        	temp_F_Cavitation = temp_PumpPressure*100000*cylRingArea*cylRingArea*cylRingArea/(cylPistonArea*cylPistonArea)*temp_ValveFlowRel_Out;
        	if (-dataValue_3[i] > temp_F_Cavitation) {Cavitation_occured = true;}
        }
        // move out - A-RS
        else if (moveOut == true && valveFunctionMode.getActIntValue() == 1) {
        	// A-RS and P-RS use their own limit expressions, with the same comparison against the
        	// negated force as Standard.
        	temp_F_Cavitation = temp_PumpPressure*100000*(cylRingArea/((1 - cylPistonArea/cylRingArea)*(1 - cylPistonArea/cylRingArea))*temp_ValveFlowRel_Out);
        	if (-dataValue_3[i] > temp_F_Cavitation) {Cavitation_occured = true;}
        }
        // move out - P-RS
        else if (moveOut == true && valveFunctionMode.getActIntValue() == 2) {
        	temp_F_Cavitation = temp_PumpPressure*100000*(cylRingArea + cylRingArea*cylRingArea*cylRingArea/(cylPistonArea*cylPistonArea)*temp_ValveFlowRel_Out);
        	if (-dataValue_3[i] > temp_F_Cavitation) {Cavitation_occured = true;}
        }
	    
    	// Check possible force of cylinder
        // move in
        if (moveOut == false) {
        	// Pressure drops follow Δp = Δp_nom·(Q/Q_nom)². For example, 6 l/min through a path
        	// rated 12 l/min with Δp_nom 10 bar drops 2.5 bar. The possible move-in force is
        	// negative, so it is exceeded by a force below it: with 100 bar, A_R 0.001 and no
        	// drops the limit is -10000 N.
        	temp_p_delta_left = valveNomPressureDrop.getActValue()*temp_Q_PB*temp_Q_PB/(valveNomVolFlow_PB.getActValue()*valveNomVolFlow_PB.getActValue());
        	temp_p_delta_right = valveNomPressureDrop.getActValue()*temp_Q_AT*temp_Q_AT/(valveNomVolFlow_AT.getActValue()*valveNomVolFlow_AT.getActValue());
        	temp_F_max_possible = -(temp_PumpPressure*cylRingArea - temp_p_delta_left*cylRingArea - temp_p_delta_right*cylPistonArea)*100000;
        	if (dataValue_3[i] < temp_F_max_possible) {F_max_possible_exeeded = true;}
        }
    	// move out - Standard
        else if (moveOut == true && valveFunctionMode.getActIntValue() == 0) {
        	// Standard move-out example: pump 100 bar, A_K 0.002 and A_R 0.001. 12 l/min through
        	// Q_PA 24 drops 2.5 bar, and 6 l/min through Q_BT 12 drops 2.5 bar. Together they give
        	// (0.2 - 0.005 - 0.0025)·1e5 = 19250 N; a larger force sets the flag.
        	temp_p_delta_left = valveNomPressureDrop.getActValue()*temp_Q_PA*temp_Q_PA/(valveNomVolFlow_PA.getActValue()*valveNomVolFlow_PA.getActValue());
        	temp_p_delta_right = valveNomPressureDrop.getActValue()*temp_Q_BT*temp_Q_BT/(valveNomVolFlow_BT.getActValue()*valveNomVolFlow_BT.getActValue());
        	temp_F_max_possible = (temp_PumpPressure*cylPistonArea - temp_p_delta_left*cylPistonArea - temp_p_delta_right*cylRingArea)*100000;
        	if (dataValue_3[i] > temp_F_max_possible) {F_max_possible_exeeded = true;}
        }
        // move out - A-RS
        else if (moveOut == true && valveFunctionMode.getActIntValue() == 1) {
        	temp_p_delta_left = valveNomPressureDrop.getActValue()*temp_Q_PA*temp_Q_PA
        			/(valveNomVolFlow_PA.getActValue()*valveNomVolFlow_PA.getActValue());
        	temp_p_delta_right = valveNomPressureDrop.getActValue()*temp_Q_BA*temp_Q_BA/(valveNomVolFlow_BA.getActValue()*valveNomVolFlow_BA.getActValue());
        	// In A-RS the ring side sits at the A pressure plus the B-A drop, and this ring-side
        	// pressure reduces the possible force.
        	temp_F_max_possible = (temp_PumpPressure*cylPistonArea - temp_p_delta_left*cylPistonArea - temp_PumpPressure*cylRingArea + temp_p_delta_left*cylRingArea 
        			- temp_p_delta_right*cylRingArea)*100000;
        	if (dataValue_3[i] > temp_F_max_possible) {F_max_possible_exeeded = true;}
        }
        // move out - P-RS
        else if (moveOut == true && valveFunctionMode.getActIntValue() == 2) {
        	// P-RS also subtracts pump pressure times ring area, plus the B-P drop on the ring
        	// area, from the pushing force.
        	temp_p_delta_left = valveNomPressureDrop.getActValue()*temp_Q_PA*temp_Q_PA/(valveNomVolFlow_PA.getActValue()*valveNomVolFlow_PA.getActValue());
        	temp_p_delta_right = valveNomPressureDrop.getActValue()*temp_Q_BP*temp_Q_BP/(valveNomVolFlow_BP.getActValue()*valveNomVolFlow_BP.getActValue());
        	temp_F_max_possible = (temp_PumpPressure*cylPistonArea - temp_p_delta_left*cylPistonArea - temp_PumpPressure*cylRingArea - temp_p_delta_right*cylRingArea)*100000;
        	if (dataValue_3[i] > temp_F_max_possible) {F_max_possible_exeeded = true;}
        }

        // The force and speed extremes give drawLoadDiagram its axis scaling.
        if (i == 0) {cylMaxOccuredForce.setActValue(dataValue_3[i]);}      
        else        {cylMaxOccuredForce.setActValue(Math.max(cylMaxOccuredForce.getActValue(), dataValue_3[i]));}

        if (i == 0) {cylMinOccuredForce.setActValue(dataValue_3[i]);} 
        else        {cylMinOccuredForce.setActValue(Math.min(cylMinOccuredForce.getActValue(), dataValue_3[i]));}

        if (i == 0) {cylMaxOccuredSpeed.setActValue(temp_speed_1);}       
        else        {cylMaxOccuredSpeed.setActValue(Math.max(cylMaxOccuredSpeed.getActValue(), temp_speed_1));}

        if (i == 0) {cylMinOccuredSpeed.setActValue(temp_speed_1);} 
        else        {cylMinOccuredSpeed.setActValue(Math.min(cylMinOccuredSpeed.getActValue(), temp_speed_1));}
        
        // Energies are integrated in kWs with the trapezoid rule. Step 0 sets both powers to 0, so
        // the first interval averages from zero. Pump power in kW is Q/60000·p·1e5/1000; for
        // example, 12 l/min at 100 bar gives 2 kW. Cylinder power is F·v/1000; for example, 10000
        // N at 0.1 m/s gives 1 kW.
        if (i == 0) {
        	valveEnergyLoss.setActValue(0.0); 
        	valveEnergyConsumption.setActValue(0.0);
        	temp_ActPumpPower_0 = 0;
        	temp_ActPumpPower_1 = 0;
        	temp_ActCylPower_0 = 0;
        	temp_ActCylPower_1 = 0;
        } 
        else        {
        	temp_ActCylPower_0 = temp_ActCylPower_1;
        	temp_ActCylPower_1 = dataValue_3[i]*(temp_speed_1)/1000;
        	temp_ActPumpPower_0 = temp_ActPumpPower_1;
        	temp_ActPumpPower_1 = dataValue_1[i]/1000/60*temp_PumpPressure*100000/1000;
        	valveEnergyConsumption.setActValue(valveEnergyConsumption.getActValue() + (temp_ActPumpPower_0 + temp_ActPumpPower_1)*0.5*(temp_Time_1 - temp_Time_0));
        	// The loss adds pump minus cylinder power. With 2 kW and 1 kW at both ends of a 0.5 s
        	// step, it grows by (1 + 1)·0.5·0.5 = 0.5 kWs.
        	valveEnergyLoss.setActValue(valveEnergyLoss.getActValue() + (temp_ActPumpPower_1 - temp_ActCylPower_1 + temp_ActPumpPower_0 - temp_ActCylPower_0)*0.5*(temp_Time_1 - temp_Time_0));
        	}
        
        // pumpMaxOccuredPressure skips step 0 and keeps the largest absolute pump pressure of the
        // later steps. It sets the height of the possible-force lines in drawLoadDiagram.
        if (i == 0)  {pumpMaxOccuredPressure = 0;} 
        else         {pumpMaxOccuredPressure = Math.max(Math.abs(temp_PumpPressure), pumpMaxOccuredPressure);}
	    	
	    }
	}
	
	/** Reworks GUI elements of nomDataEditorPanel after change of selection in DrvCompSelector
	  * Implements operation element visualization depending on manualInputEnabled
	  * @param _nomDataEditorPanel Link to parent nominal data editor panel */
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
			
	    // The mode-dependent names, picture and template are set before the base routine is
	    // called, so they are already in place when it builds the editor rows.
	    if (valveFunctionMode.getActIntValue() == 0) {
			dataNames = NOM_DATA_NAMES_0;
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_0;
			templateFileName = TEMPLATE_FILE_NAME_0;
		}
		else if (valveFunctionMode.getActIntValue() == 1) {
			dataNames = NOM_DATA_NAMES_1;
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
			templateFileName = TEMPLATE_FILE_NAME_1;
		}
		else if (valveFunctionMode.getActIntValue() == 2) {
			dataNames = NOM_DATA_NAMES_2;
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
			templateFileName = TEMPLATE_FILE_NAME_2;
		}
 		URL temp_URL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
	    // The selector sits at fixed pixel bounds on the panel. It is enabled only when three
	    // conditions hold: manual input is on, manual configuration is allowed for this type, and
	    // either no wizard is running or the wizard has enabled it.
	    valveFunctionModeSelectBox.setBounds(261, 25, 103, 16);
	    valveFunctionModeSelectBox.setEnabled(manualInput.getActState() 
	    									  && Settings.getDrvCompManConfig(drvCompType.getActIntValue())
	    									  && (Settings.getWizardNotActive() || wizardEnabledComboBox));
	    
	    // The selector is added after the base routine, so it comes on top of the rows that
	    // routine adds.
	    _nomDataEditorPanel.add(valveFunctionModeSelectBox);
	}
		
  	/** Listener class for the function mode selection box */
	class ComboBoxListener implements ItemListener {
		/**
		 * Acts only on a selection event, with all three items present and an index that differs
		 * from the stored mode. It then stores the mode, shows the matching row-8 value, reads
		 * every editor field back into its parameter and recalculates the load cycle of the axis.
		 */
		public void itemStateChanged(ItemEvent ie) {
			if(ie.getStateChange() == ItemEvent.SELECTED 
					&& (FCT_MODE_TEXT[0].length == valveFunctionModeSelectBox.getItemCount()) // to avoid problems with initialization
											// description: with clearing of selection box an event is generated change index to 0
					&& (valveFunctionMode.getActIntValue() != valveFunctionModeSelectBox.getSelectedIndex())) { 
				valveFunctionMode.setActValue(valveFunctionModeSelectBox.getSelectedIndex());
				setNomDataValueFields();
				reworkNomDataValueFields();                    
				axis.calcLoadCycleAxis(); 
			}
		}
	}
	
	/** Read values of text fields of manually edited component
	  * and store them in corresponding fields of machine object */
	public void reworkNomDataValueFields() {
		
		// The mode is taken from the selector first, because it decides which B-side parameter
		// receives the row-8 value below.
		valveFunctionMode.setActValue(valveFunctionModeSelectBox.getSelectedIndex());
		
		// Each field is parsed with the number format of the current language and multiplied by
		// its unit divisor, the inverse of the display in setNomDataValueFields. For example, the
		// text 10 with divisor 10 stores 100.
		valveNomPressure.setActValue(dataUnitLabels[0].getActiveUnitDividor() * 
									 Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		valveNomPressureDrop.setActValue(dataUnitLabels[1].getActiveUnitDividor() * 
                                    Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));	
		valveMaxVolFlow.setActValue(dataUnitLabels[4].getActiveUnitDividor() * 
									   Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));	
		valveNomVolFlow_AT.setActValue(dataUnitLabels[5].getActiveUnitDividor() * 
				                       Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));	
		valveNomVolFlow_PA.setActValue(dataUnitLabels[6].getActiveUnitDividor() * 
	                                   Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));			
        valveNomVolFlow_PB.setActValue(dataUnitLabels[7].getActiveUnitDividor() * 
	                                   Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));			
        if (valveFunctionMode.getActIntValue() == 0) {
			valveNomVolFlow_BT.setActValue(dataUnitLabels[8].getActiveUnitDividor() * 
	                                       Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
        }
        else if (valveFunctionMode.getActIntValue() == 1) {
			valveNomVolFlow_BA.setActValue(dataUnitLabels[8].getActiveUnitDividor() * 
	                                       Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
        }
        else if (valveFunctionMode.getActIntValue() == 2) {
			valveNomVolFlow_BP.setActValue(dataUnitLabels[8].getActiveUnitDividor() * 
	                                       Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
        }
	}
	
	/** Rework of valid machine faults array */
	public boolean[] reworkValidFaultsArray() {
		
		// Initialisation
		validFaults = new boolean[faultTexts[0].length];		
        
		// Check validity of nominal data categories and calc drvCompAbility
		validFaults[0] = true;
		// Index 0 means the nominal data are usable and index 1 that the valve is not overloaded.
		// Both start true, and each detected problem clears one of them. Every other index lines
		// up with a row of MESSAGE_TABLE_DATA, and true there means that message applies.
		validFaults[1] = true;		
		
		// Indices 2 to 7 flag zero values of p_b, p_delta, Q_max, Q_AT, Q_PA and Q_PB. A zero in
		// any of them clears index 0.
		if (valveNomPressure.getActValue() == 0) {
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else {validFaults[2] = false;}
		
		if (valveNomPressureDrop.getActValue() == 0) {
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else {validFaults[3] = false;}
		
		if (valveMaxVolFlow.getActValue() == 0) {
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else {validFaults[4] = false;}
		
		if (valveNomVolFlow_AT.getActValue() == 0) {
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else {validFaults[5] = false;}
		
		if (valveNomVolFlow_PA.getActValue() == 0) {
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else {validFaults[6] = false;}
		
		if (valveNomVolFlow_PB.getActValue() == 0) {
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else {validFaults[7] = false;}
		
		// Only the B-side flow of the active mode is required: Q_BP (index 10) for P-RS, Q_BA
		// (index 9) for A-RS and Q_BT (index 8) for Standard.
		if (valveNomVolFlow_BP.getActValue() == 0 && valveFunctionMode.getActIntValue() == 2) {
			validFaults[10] = true;
			validFaults[0] = false;
		}
		else {validFaults[10] = false;}
		
		if (valveNomVolFlow_BA.getActValue() == 0 && valveFunctionMode.getActIntValue() == 1) {
			validFaults[9] = true;
			validFaults[0] = false;
		}
		else {validFaults[9] = false;}
		
		if (valveNomVolFlow_BT.getActValue() == 0 && valveFunctionMode.getActIntValue() == 0) {
			validFaults[8] = true;
			validFaults[0] = false;
		}
		else {validFaults[8] = false;}
		
		// Index 11 compares the absolute value of the highest pump pressure of the last run with
		// p_b. For example, -120 bar against p_b 100 bar also raises the flag.
		if (valveNomPressure.getActValue() < Math.abs(valveMaxOccuredPressure.getActValue())) {// unit bar
			validFaults[11] = true;
			validFaults[1] = false;
		}
		else {validFaults[11] = false;}
		
		// Indices 12 and 13 take the flags left by loadCycleCalculationProcedure, so they describe
		// the last run rather than the current nominal values.
		if (F_max_possible_exeeded) {
			validFaults[12] = true;
			validFaults[1] = false;
		}
		else {validFaults[12] = false;}
		
		if (Cavitation_occured) {
			validFaults[13] = true;
			validFaults[1] = false;
		}
		else {validFaults[13] = false;}
		
		// cylinder force select distingwith valve on both side, on the rod side, on the piston side
		// 0. without valve, 1. valve on the rod side and the other side, 2. valve on the piston side only
		if (((valveFunctionMode.getActIntValue() == 0 && (cylAllowedValveType == 0 || cylAllowedValveType == 2))) 
			|| (valveFunctionMode.getActIntValue() == 1 && (cylAllowedValveType == 0 || cylAllowedValveType == 1)) 
			|| (valveFunctionMode.getActIntValue() == 2 && (cylAllowedValveType == 0 || cylAllowedValveType == 1))) {
			// Index 14: Standard is rejected for allowed types 0 and 2, and A-RS and P-RS for
			// types 0 and 1. The field starts at 3, which no mode rejects, and each calculation
			// step overwrites it with the last input value.
			validFaults[14] = true;
			validFaults[1] = false;
		}
		else {validFaults[14] = false;}
		
		// Valve ability: reciprocal energy loss (kWs)
		if (validFaults[1]) {
			// Ability is the reciprocal of the energy loss, so a lower loss ranks higher; for
			// example, 0.5 kWs gives 2. A loss that is not positive gives Double.MAX_VALUE and an
			// overload gives 0. Unusable nominal data override all of these with -1.
			if (valveEnergyLoss.getActValue() > 0 ) {drvCompAbility = Math.abs(1 / valveEnergyLoss.getActValue());}
			else 									{drvCompAbility = Double.MAX_VALUE;}
		}
		else {drvCompAbility = 0;}
		
		if (!validFaults[0]) {drvCompAbility = -1;}

		
		URL temp_URL;
		int temp_ButtonImageNumber;
		// The green check is shown only when both summary flags hold. The axis position button is
		// updated as well, unless this object represents a database entry.
		if (validFaults[0] && validFaults[1]) {
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else {
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		if (!databaseRepresentative) axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Returns the field itself. Callers share this array, and the next call replaces it with a
		// new one.
		return validFaults;
	}
	
	/** Customizing of basic routine to calculate and draw the static load diagram 
	  * @param _g Graphics element (passed on by calling pane) */	
	protected void drawLoadDiagram(Graphics _g) {

		// All bounds are read from chartArea, and every position below is computed relative to
		// them.
		Graphics2D g2 = (Graphics2D)_g;
		
		double temp_Width   = chartArea.getBounds2D().getWidth();
		double temp_Height  = chartArea.getBounds2D().getHeight();
		double temp_MinX	= chartArea.getBounds2D().getMinX();
		double temp_MaxX    = chartArea.getBounds2D().getMaxX();
		double temp_MinY	= chartArea.getBounds2D().getMinY();
		double temp_MaxY	= chartArea.getBounds2D().getMaxY();
		
		double temp_ZeroPtX = temp_MinX;
        double temp_ZeroPtY = temp_Height + temp_MinY;
		
		//----------------------------------------------------------------------

		// Draw coordinate system
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2));
		g2.setFont(Settings.STANDARD_FONT);
		
		// Draw grid (nearly one vertical grid line each 25 pixel)
		int temp_GridLines_X = (int) temp_Width/25 + 1;
		// The grid count is width/25 + 1, made odd so that a middle line exists for the zero axis.
		// For example, width 290 gives 12, reduced to 11, and width 300 gives 13.
		if (temp_GridLines_X % 2 == 0) {temp_GridLines_X = temp_GridLines_X - 1;}
		int temp_GridLines_Y = (int) temp_Height/25 + 1;
		if (temp_GridLines_Y % 2 == 0) {temp_GridLines_Y = temp_GridLines_Y - 1;}

		// Calculate position of zero point in canvas
		temp_ZeroPtY = temp_MinY + 10
				       + ((temp_GridLines_Y + 1)/2.0 - 1)*(temp_Height - 10)/(temp_GridLines_Y - 1);
		// As for y just above, the x zero lies on the middle grid line. With 13 vertical lines it
		// is (13+1)/2 - 1 = 6 spacings of (width - 10)/12 from the left edge, which is half of
		// width - 10.
		temp_ZeroPtX = temp_MinX + ((temp_GridLines_X + 1)/2.0 - 1)*(temp_Width - 10)/(temp_GridLines_X - 1);
		
		// Vertical gridlines
		for (int i = 0; i < temp_GridLines_X; i++) {
			// Vertical grid lines are 5-pixel ticks below the x axis, and the v label is written
			// under the last tick.
			g2.draw(new Line2D.Double(temp_MinX + i*(temp_Width - 10)/(temp_GridLines_X - 1),
					                  temp_ZeroPtY + 0,
					                  temp_MinX + i*(temp_Width - 10)/(temp_GridLines_X - 1),
					                  temp_ZeroPtY + 5 + 0));
            if (i == (temp_GridLines_X - 1)) {g2.drawString(axisNamesChart[0], 
                		                                    (int) (temp_MinX - 4 + i*(temp_Width - 10)/(temp_GridLines_X - 1)),
            			                                    (int) temp_ZeroPtY + 12 + 5 + 0);}
			}

		// Horizontal gridlines
        for (int i = 0; i < temp_GridLines_Y; i++) {
                // Horizontal grid lines are 5-pixel ticks left of the y axis, and the F label is
                // written at the top tick.
                g2.draw(new Line2D.Double(temp_ZeroPtX - 0,
                		                  temp_MinY + 10 + i*(temp_Height - 10)/(temp_GridLines_Y - 1),
                		                  temp_ZeroPtX - 5 - 0,
                		                  temp_MinY + 10 + i*(temp_Height - 10)/(temp_GridLines_Y - 1))); 
                if (i == 0) {g2.drawString(axisNamesChart[1], 
                		                   (int) (temp_ZeroPtX - 12),
                		                   (int) (temp_MinY + 4 + i*(temp_Height - 20)/(temp_GridLines_Y - 1)));}
                }
        
        // X-axis (zero x-line)
        g2.draw(new Line2D.Double(temp_MinX,
                		          temp_ZeroPtY,
                		          temp_MaxX,
                		          temp_ZeroPtY));

        // Y-axis (zero y-line)
        g2.draw(new Line2D.Double(temp_ZeroPtX - 0,
                		         temp_MinY,
                		         temp_ZeroPtX - 0,
                		         temp_MaxY));
        
		//----------------------------------------------------------------------
		
        // Calculation of plot factors
		// going out
		
		double temp_AbsMaxSpeed = Math.max(Math.abs(cylMaxOccuredSpeed.getActValue()), 
				Math.abs(cylMinOccuredSpeed.getActValue()));
		// The scales put the largest absolute speed and force at half the usable width and height
		// from the zero point. For example, width 310 and a maximum speed of 0.15 m/s give 1000
		// pixels per m/s. A zero maximum keeps the scale at 1.
		double temp_xNorm = 1;
		if (temp_AbsMaxSpeed != 0) {temp_xNorm = (temp_Width - 10)/temp_AbsMaxSpeed/2;}
		// Possible forces are the largest pump pressure after step 0 times the piston area
		// (pushing) or times the ring area (pulling), using the areas of the last step. For
		// example, 100 bar on 0.002 m² gives 20000 N.
		double temp_MaxPossibleForce_pos = pumpMaxOccuredPressure * 100000 * cylPistonArea;
		double temp_MaxPossibleForce_neg = -pumpMaxOccuredPressure * 100000 * cylRingArea;
		
		// prepare array for graphic operation
		for (int i = 0; i < forceMoveInCurve.length; i++) {
			// Both curves have CHART_NUMBER_POINTS + 1 = 21 points at constant force. The move-out
			// curve spans speeds from 0 to the largest absolute speed, and the move-in curve spans
			// from 0 to its negative.
			forceMoveInCurve[i][0] = -temp_AbsMaxSpeed * i / (CHART_NUMBER_POINTS);
			forceMoveInCurve[i][1] = temp_MaxPossibleForce_neg;
		}
		// prepare array for graphic operation
		for (int i = 0; i < forceMoveOutCurve.length; i++) {
			forceMoveOutCurve[i][0] = temp_AbsMaxSpeed * i / (CHART_NUMBER_POINTS);
			forceMoveOutCurve[i][1] = temp_MaxPossibleForce_pos;
		}

		// The force scale covers both measured extremes and both possible forces, so neither the
		// load path nor the limit lines run off the chart.
		double temp_AbsMaxForce = Math.max(Math.abs(cylMaxOccuredForce.getActValue()), 
				                  Math.max(Math.abs(cylMinOccuredForce.getActValue()),
                                           Math.max(temp_MaxPossibleForce_pos,
                                        		    Math.abs(temp_MaxPossibleForce_neg))));
        double temp_yNorm_F = 1;
        if (temp_AbsMaxForce != 0) {temp_yNorm_F = (temp_Height - 10)/temp_AbsMaxForce/2;}
        
        

        //----------------------------------------------------------------------
		
		
		// Draw graph of max. occuring forces	
        
		// going out
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// Limit lines are dashed, 10 pixels on and 10 off. Screen y grows downward, which is why
		// forces are subtracted from the zero point.
		g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, 
				     new float[] {10,10}, 0));
		pathF_max_out.reset();
		for (int i = 0; i < forceMoveOutCurve.length; i++) {
			if (i == 0) {pathF_max_out.moveTo(temp_ZeroPtX,
					                       temp_ZeroPtY - forceMoveOutCurve[i][1] * temp_yNorm_F);}
			else       	{pathF_max_out.lineTo(temp_ZeroPtX + forceMoveOutCurve[i][0] * temp_xNorm,
					                          temp_ZeroPtY - forceMoveOutCurve[i][1] * temp_yNorm_F);}
        	}
		
		g2.draw(pathF_max_out);
		
		// going in
		pathF_min_in.reset();
		for (int i = 0; i < forceMoveInCurve.length; i++) {
			if (i == 0) {pathF_min_in.moveTo(temp_ZeroPtX,
	                       						 temp_ZeroPtY - forceMoveInCurve[i][1] * temp_yNorm_F);}
			else       	{pathF_min_in.lineTo(temp_ZeroPtX + forceMoveInCurve[i][0] * temp_xNorm,
	                          					 temp_ZeroPtY - forceMoveInCurve[i][1] * temp_yNorm_F);}
	    	}

		g2.draw(pathF_min_in);
		
		//----------------------------------------------------------------------
		
		// Draw load data path	
		
		if (dataValue_0.length > 0) {
			// The load path joins the (speed, force) points of every step of the last run. It is
			// skipped when that run had no steps.
			loadDataPath.reset();
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke(1));
			for (int i = 0; i < dataValue_0.length; i++) {
				if (i == 0) {loadDataPath.moveTo(temp_ZeroPtX + dataValue_2[i] * temp_xNorm,
									       		 temp_ZeroPtY - dataValue_3[i] * temp_yNorm_F);}
				else        {loadDataPath.lineTo(temp_ZeroPtX + dataValue_2[i] * temp_xNorm,
						                      	 temp_ZeroPtY - dataValue_3[i] * temp_yNorm_F);}
			}
			g2.draw(loadDataPath);
		}
		
		//----------------------------------------------------------------------
		
		// Draw legend lines and texts
		int temp_LegendPosX_F = (int) (temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10)/(temp_GridLines_X));
		// The legend x position is minX + 20 + (width - 10), which is 10 pixels right of the chart
		// area. Only legend entries 0 and 2 are drawn, one for each kind of line drawn above.
		int temp_LegendPosY_F = (int) (temp_MinY + 10 + 10);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString(("\u2014  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][0]), temp_LegendPosX_F, temp_LegendPosY_F);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString(("\u2014  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][2]), temp_LegendPosX_F, temp_LegendPosY_F + 16);
}
	
    //----------------------------------------------------------------------
	
	// Internal routines

	/**  Initialization of parameter properties, synchronous with language change
	  *  and display in correspondence to existence of representing dataset 
	  */
	protected void initParameterAndGUIText() {
		
		// The base texts come first; the steps below extend or overwrite the parts that depend on
		// this component.
		super.initParameterAndGUIText();
			
		// Representation of load data
		valveFunctionModeSelectBox.removeAllItems();
		// Refilling the selector sends selection events while it holds fewer than three items, and
		// the listener ignores those. The final setSelectedIndex restores the stored mode.
		for (int i=0; i < FCT_MODE_TEXT[0].length; i++) {
			valveFunctionModeSelectBox.addItem(FCT_MODE_TEXT[language.getActIntValue()][i]);
		}
		valveFunctionModeSelectBox.setSelectedIndex(valveFunctionMode.getActIntValue());
		
    	// Types names with both type and number
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()] +
				                     " " + drvCompNumber.getAsString());
    	// The group name gets the component number appended after a space, and the editor headline
    	// repeats it.
    	project.getNomDataEditorPanel().getNomDataHeadlineLabel().setText(" "
                + Settings.dataEditorHeadline[language.getActIntValue()] + " " 
                + drvCompGroupName.getActText());
    	
    	// Names of all calculated attributes with drvCompNumber
	    this.calculatedDataAttr_1[0][0] = (Settings.getDrvCompGroupName(TYPE)[0]) + " " + drvCompNumber.getAsString();
	    // Column 0 of each attribute table, in both languages, takes the numbered group name, so
	    // the chart series of separate valve instances carry different names.
	    this.calculatedDataAttr_1[1][0] = (Settings.getDrvCompGroupName(TYPE)[1]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_2[0][0] = (Settings.getDrvCompGroupName(TYPE)[0]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_2[1][0] = (Settings.getDrvCompGroupName(TYPE)[1]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_3[0][0] = (Settings.getDrvCompGroupName(TYPE)[0]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_3[1][0] = (Settings.getDrvCompGroupName(TYPE)[1]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_4[0][0] = (Settings.getDrvCompGroupName(TYPE)[0]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_4[1][0] = (Settings.getDrvCompGroupName(TYPE)[1]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_5[0][0] = (Settings.getDrvCompGroupName(TYPE)[0]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_5[1][0] = (Settings.getDrvCompGroupName(TYPE)[1]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_5[0][0] = (Settings.getDrvCompGroupName(TYPE)[0]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_6[1][0] = (Settings.getDrvCompGroupName(TYPE)[1]) + " " + drvCompNumber.getAsString();
	    this.calculatedDataAttr_6[0][0] = (Settings.getDrvCompGroupName(TYPE)[0]) + " " + drvCompNumber.getAsString();
	}
		
	
	/** Takes over a full dataset from foreign component (database component, wizard) */
	public void takeOverDataset (String [] _compDataNameArray, String [] _compDataUnitArray, String [] _compDataValueArray, 
			                     String _databaseFileName) {
		
		// Records the database file name as the data source, then matches each incoming key
		// against NOM_DATA_KEYS. Keys that match none of them are ignored.
		dataSource.setActValue(_databaseFileName);
		
	    for (int i = 0; i < _compDataNameArray.length; i++) {
		
	    	if (_compDataNameArray[i].equals(nomDataKeys[0])) {
				drvCompName.setActValue(_compDataValueArray[i]);
			}
	    	
        	if (_compDataNameArray[i].equals(nomDataKeys[1])) {
     	       // A value that fails to parse resets the parameter to its initial value rather than
     	       // keeping the previous one.
     	       if (!valveMaxVolFlow.setActValueAsString(_compDataValueArray[i]))
   	                    {valveMaxVolFlow.initActValue();}
            }	
        	
			if (_compDataNameArray[i].equals(nomDataKeys[2])) {
				if (!valveNomPressureDrop.setActValueAsString(_compDataValueArray[i]))
						{valveNomPressureDrop.initActValue();}            
			}
	    	
        	if (_compDataNameArray[i].equals(nomDataKeys[3])) {
                if (!valveNomVolFlow_AT.setActValueAsString(_compDataValueArray[i]))
						{valveNomVolFlow_AT.initActValue();}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[4])) {
                if (!valveNomVolFlow_PA.setActValueAsString(_compDataValueArray[i]))
						{valveNomVolFlow_PA.initActValue();}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[5])) {
                if (!valveNomVolFlow_PB.setActValueAsString(_compDataValueArray[i]))
						{valveNomVolFlow_PB.initActValue();}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[6])) {
                if (!valveNomVolFlow_BP.setActValueAsString(_compDataValueArray[i]))
						{valveNomVolFlow_BP.initActValue();}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[7])) {
                if (!valveNomVolFlow_BA.setActValueAsString(_compDataValueArray[i]))
						{valveNomVolFlow_BA.initActValue();}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[8])) {
                if (!valveNomVolFlow_BT.setActValueAsString(_compDataValueArray[i]))
						{valveNomVolFlow_BT.initActValue();}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[9])) {
                if (!valveNomPressure.setActValueAsString(_compDataValueArray[i]))
                            {valveNomPressure.initActValue();}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[10])) {
        		// Compare string with name of function mode and get proper index 
        		for (int j=0; j < FCT_MODE_TEXT[0].length; j++) {
        			// The function mode arrives as text and is accepted in either language. A text
        			// that matches no mode leaves the mode unchanged.
        			if (_compDataValueArray[i].equals(FCT_MODE_TEXT[0][j])
        					|| _compDataValueArray[i].equals(FCT_MODE_TEXT[1][j])) {
        				valveFunctionMode.setActValue(j);
        			}
        		}
            }
        	if (_compDataNameArray[i].equals(nomDataKeys[11])) {
                if (!valveSafetyFactor.setActValueAsString(_compDataValueArray[i]))
                            {valveSafetyFactor.initActValue();}
            }
        	// The fields are refreshed after every key, so during the loop they show partial data;
        	// only the last refresh shows the full set.
        	setNomDataValueFields();
	   }
	}
	    		        
	/** Deactivates GUI elements in order to avoid changes during simulation */
	public void freezeGUI() {
		// Locks the selector and every value field. The null check covers a call made before the
		// field array exists.
		valveFunctionModeSelectBox.setEnabled(false);		
    	if (nomDataValueFields != null) {
	    	for (int i=0; i<nomDataValueFields.length; i++) {
				nomDataValueFields[i].setEditable(false);
				nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);		
	    	}   		
    	}
	}
	
	/** Reactivates GUI elements after simulation*/
	public void unFreezeGUI() {
		// Stops the wizard blink timer and withdraws the wizard's permissions. Fields then become
		// editable only with manual input on and manual configuration allowed for this type, with
		// a white background when editable.
		wizardBlinkTimer.cancel();
		valveFunctionModeSelectBox.setEnabled(true);	
		wizardEnabledComboBox = false;
		valveFunctionModeSelectBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    	if (nomDataValueFields != null) {
	    	for (int i = 0; i < nomDataValueFields.length; i++) {
	    		nomDataValueFields[i].setEditable(manualInput.getActState()
			        			                      && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
	    		// Moves the caret to the end of the text so the field shows its last characters.
	    		nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
	    		if (nomDataValueFields[i].isEditable())	{		
	    			nomDataValueFields[i].setBackground(Color.WHITE);
	    		}
	    		else {		
	    			nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
	    		}
	    	}   		
    	}
    	if (wizardEnabledNomDataFields != null) {
	    	for (int i = 0; i < nomDataValueFields.length; i++) {
	    		wizardEnabledNomDataFields[i] = false;
	    	}
    	}		
	}
	
	/** Method realizing all actions for the wizard state machine, dependent on wizard
	  * cycle state, including transfer of data and changes of project state.
	  * @param _wizardPanel Link to parent nom. data editor panel
	  * @param _start Start of wizard cycle (true) or continuing of existing cycle (false)
	  * @param _next "Next" button is pressed (true)
	  * @param _back "Back" button is pressed (true)
	  * @return Wizard cycle finished (true) */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, 
			boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		// Chooses the database or the non-database wizard according to whether a database is
		// available for this type. The result tells the caller whether the cycle has finished.
		if (Settings.getDrvCompDBAvailability(this.drvCompType.getActIntValue())) {
			temp_WizardFinished = this.reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else {
			temp_WizardFinished = this.reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);			
		}	
		return temp_WizardFinished;
	}	
	
	/** Method realizing all actions for the database wizard state machine, dependent on wizard
	  * cycle state, including transfer of data and changes of project state.
	  * @param _wizardPanel Link to parent nom. data editor panel
	  * @param _start Start of wizard cycle (true) or continuing of existing cycle (false)
	  * @param _next "Next" button is pressed (true)
	  * @param _back "Back" button is pressed (true)
	  * @return Wizard cycle finished (true) */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, 
	                     boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;    

		// A start always begins again at state 0. State 0 loads the database and takes over the
		// best dataset, and state 1 waits for next or back.
		if (_start) {wizardState = 0;}
		switch (wizardState) {

			case 0: {
        		// Without start or next, state 0 reacts only to back, which ends the wizard.
        		if (!(_start || _next)) {
        			if (_back) {
        				temp_WizardFinished = true;
        				wizardState = 0;
        			}
        			break;
        		}
				boolean databaseValid = true;
        		_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
        		_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
				this.wizardDatabaseDialog = new DatabaseDialog(this.drvComp, this.project, this.axis, 
                		                  this.mainDrvComp, language.getActIntValue(), true);		
			    // FileNotFoundException and MalformedURLException are subclasses of IOException,
			    // so they must be caught before it. Each failure shows its own text, stays in
			    // state 0 and, through databaseValid, skips the selection below.
			    // IllegalArgumentException shows the exception's own message.
			    try {
					this.wizardDatabaseDialog.openDatabaseFile();
				}
				catch (FileNotFoundException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} 
				catch (MalformedURLException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} 
				catch (IOException e) {
					_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch (IllegalArgumentException e) {
					_wizardPanel.setFailureMessageBox(e.getMessage());
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}				
				if (databaseValid) {
	        		_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
	        		_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					
			        String [] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
					String [][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
					String [] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
					String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
										
					// Search for best value
					int temp_Index_Ability = 0; // Index of "ability"		
		  	        int temp_IndexMax_Ability = -1;
		  	        double temp_Max_Ability = 0;
					for (int i = 0; i < temp_CompDataValuesArray.length; i ++) {
						// Select data set with maximum value				
					    String [] temp_Dataset = temp_CompDataValuesArray[i];
						// Column 0 of each dataset holds the ability value, parsed after a decimal
						// comma is replaced by a point. Only positive values compete, and a tie
						// keeps the earlier dataset. For example, the values 0,5, 2 and 2 select
						// index 1.
						double temp_Ability = Double.parseDouble(temp_Dataset[temp_Index_Ability].replace(",", "."));
						if (temp_IndexMax_Ability < 0) {
							if (temp_Ability > 0) {						
			        			temp_IndexMax_Ability = i;
			        			temp_Max_Ability = temp_Ability;
							}
						}
						else {
							if (temp_Ability > 0) {
								if (temp_Ability > temp_Max_Ability) {
			        				temp_IndexMax_Ability = i;
			        				temp_Max_Ability = temp_Ability;
								}
							}
						}
					}
					// Take over best dataset
					if (temp_IndexMax_Ability >= 0) {
						// Taking over the dataset switches off manual input and recalculates the
						// axis with the new values before moving to state 1.
						this.takeOverDataset (temp_CompDataKeyArray, temp_CompDataUnitArray, 
								temp_CompDataValuesArray[temp_IndexMax_Ability], temp_DatabaseFileName);
						manualInput.setActValue(false);
						axis.calcLoadCycleAxis();
						temp_WizardFinished = false;
						wizardState = 1;
					}		
					else {
						// If no dataset has a positive ability, failure text 3 is shown and the
						// wizard stays in state 0.
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
			    break;	
			}            
			case 1: {
        		// Next ends the wizard and keeps the data. Back also ends it but returns to state
        		// 0.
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
		}
		return temp_WizardFinished;	
	}
	
	/** Method realizing all actions for the non database wizard state machine, dependent on wizard
	  * cycle state, including transfer of data and changes of project state.
	  * @param _wizardPanel Link to parent nom. data editor panel
	  * @param _start Start of wizard cycle (true) or continuing of existing cycle (false)
	  * @param _next "Next" button is pressed (true)
	  * @param _back "Back" button is pressed (true)
	  * @return Wizard cycle finished (true) */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, 
	                     boolean _start, boolean _next, boolean _back) {
		// Without a database there is nothing to select, so this wizard reports itself finished at
		// once.
		return true;
	}

}
