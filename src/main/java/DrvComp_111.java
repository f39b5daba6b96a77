/*
 * Models a three-phase inverter in a drive chain, from its nominal data to its load results and
 * fault checks. Voltage arrives from the left neighbour through the two getSet methods. Load-cycle
 * vectors (time, speed, output current, output power) arrive from the right neighbour in
 * getLoadCycleData, which derives input power, input current and braking power per sample, plus
 * RMS and peak values. It then returns time, input current and input power for the left neighbour.
 * Each calculation ends with setLoadDataValueFields, then checkOverload, then
 * reworkValidFaultsArray; the last reads the invOvercurrent flag that checkOverload sets. Nominal
 * data enters through the panel fields, through takeOverDataset, or through the wizard's database
 * search.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/*
 * DrvComp_111 :
 * Inverter 3AC/3AC - get calculated data from right neighbor, calculate 
 * input and feedback data and give new calculated data to left neighbor.
 */

public class DrvComp_111 extends DrvComp
{

	//***************************************************************************************
	//*** Attributes                                                                      ***
	//***************************************************************************************
	// General attributes
	// Common main component type for all components of same type in all axes
	private final int		TYPE = 111;
		
	/**
	 * Picture resource names handed to the base class; the constructor also loads the detail
	 * picture itself through getClass().getResource, so these names resolve relative to this
	 * class's package.
	 */
	private final String	DRV_COMP_PICT_NAME = "inv_3AC.png";
	private final String	DRV_COMP_DETAIL_PICT_NAME = "inv_3AC_details.png";
	private final String	DRV_COMP_DIAGRAM_NAME = "inv_3AC_diagram.png";
	/**
	 * Template, internal database and database configuration file names, all passed to base-class
	 * fields in the constructor.
	 */
	private final String	TEMPLATE_FILE_NAME = "templ_111.htm";
	private final String	DATABASE_FILE_NAME = "inv_3AC.txt";
	private final String	DATABASE_CONFIG_FILE_NAME = "configDB_111.txt";

	/**
	 * Row labels for the eight nominal-data rows, index 0 German and index 1 English, chosen by
	 * the language value. The row count of index 0 sizes every label and field array in the
	 * constructor. Adding a row therefore also needs a unit, a display-config entry and matching
	 * branches in setNomDataValueFields, setLoadDataValueFields and reworkNomDataValueFields.
	 */
	private final String[][]	NOM_DATA_NAMES = {{ 	"Min. Eingangsspannung U_min",
														"Max. Eingangsspannung U_max",
														"Bemessungsfrequenz f_b",
														"Wirkungsgrad \u03B7",
														"Bemessungsausgangsstrom I_b",
														"Max. Ausgangsstrom I_max",
														"Bemessungsbremsleistung Pr_b",
														"Max. Bremsleistung Pr_max"  },
													{ 	"Min. input voltage U_min",
														"Max. input voltage U_max",
														"Rated frequency f_b",
														"Efficiency \u03B7",
														"Rated output current I_b",
														"Max. output current I_max",
														"Rated braking power Pr_b",
														"Max. braking power Pr_max"  }
												};
											
	/**
	 * One unit per row, in the same order as NOM_DATA_NAMES; each becomes a UnitLabel whose active
	 * divisor scales what the row shows. Efficiency is a ratio and so has no unit.
	 */
	private final String[] NOM_DATA_UNITS =		{ 	"V", 
														"V",
														"Hz",
														"", 
														"A",
														"A",
														"kW",
														"kW"	};
	
	/**
	 * Passed to the base class as dataDisplayConfig, one entry per row in NOM_DATA_NAMES order.
	 */
	private final int[] 	NOM_DATA_DISPLAY_CONFIG = { 3, // Number of digits of first non zero digit - Min. input voltage
																3, // Number of digits of first non zero digit - Max. input voltage
																1, // Number of digits of first non zero digit - Rated frequency
																1, // Number of digits of first non zero digit - Efficiency
																3, // Number of digits of first non zero digit - Rated output current
																3, // Number of digits of first non zero digit - Max. output current
																2, // Number of digits of first non zero digit - Rated regenerative power
																2  // Number of digits of first non zero digit - Max. regenerative power
															};
	
	/**
	 * Axis captions drawn by drawLoadDiagram: index 0 goes under the last x tick (speed), index 1
	 * beside the top y tick (current).
	 */
	protected final String[] AXIS_NAMES_CHART	=	{	"n", 	// Axis name for x axis in chart diagram
															"I" 	// Axis name for y axis in chart diagram
														};
	
	/**
	 * Fault texts indexed as [language][fault][0 = message, 1 = remedy]. The fault index is the
	 * same as the validFaults index in reworkValidFaultsArray. Entries 0 and 1 are group flags
	 * that stay true while no entry or load check fails, 2 to 6 flag zero nominal entries, and 7
	 * to 11 flag load checks. The length of faultTexts[0], twelve, sizes the validFaults array.
	 */
	private final String[][][] FAULT_TEXTS =	{	{	{	"<html>Umrichterdaten sind plausibel.<html>", 			         		
																"<html>Nicht erforderlich.<html>"	}, // Group -> all valid
														{	"<html>Umrichter wird nicht überlastet.<html>", 			         		
																"<html>Nicht erforderlich.<html>"	}, // Group -> no overloadings
														{	"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>", 		
        														"<html>Wert größer 0 eingeben.<html>"	}, // 2. entry -> U_max not valid 	3AC
														{	"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", 		
        														"<html>Wert größer 0 eingeben.<html>"	}, // 3. entry -> f_b not valid
														{	"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>", 	
        														"<html>Wert größer 0 eingeben.<html>"	}, // 4. entry -> Eta not valid 	3AC
			  											{	"<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>", 		
        														"<html>Wert größer 0 eingeben.<html>"	}, // 5. entry -> I_b not valid 	3AC
			  											{	"<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>", 		
        														"<html>Wert größer 0 eingeben.<html>"	}, // 6. entry -> I_max not valid 	3AC
														{	"<html>Min. zulässige Eingangsspannung U_min ist größer als Netzspannung.<html>", 	
								 										"<html>Umrichter mit kleinerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>"},// 7. entry -> U_min to high 	3AC
														{	"<html>Max. zulässige Eingangsspannung U_max ist kleiner als Netzspannung, " +
																	"Umrichter wird spannungsmäßig überlastet.<html>", 	
        														"<html>Umrichter mit größerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>"  	},// 8. entry -> U_max to low 	3AC
														{	"<html>Arbeitspunkt liegt nicht im Nennbereich, Umrichter wird thermisch überlastet.<html>", 
								 										"<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"  	},// 9. entry -> Over Load rated current 	3AC
														{	"<html>Geforderter Spitzenstrom I_max kann nicht aufgebracht werden, " +
								 													"Umrichter wird strommäßig überlastet.<html>", 	
        														"<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, " +
				 																"Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"  	},// 10. entry -> Over Load peak current 	3AC
														{	"<html>Geforderte Bremsleistung Pr kann nicht aufgebracht werden.<html>", 	
	 																"<html>Umrichter mit Bremschopper wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, " +
			 																	"Bewegungsgesetz im Lastspiel anpassen.<html>"  	}// 11. entry -> Over Load regenerative power 	3AC
													
													
												},
												{	{	"<html>Inverter data are feasible.<html>", 			         		
																"<html>Not needed.<html>"	}, // Group -> all valid
														{	"<html>Inverter isn't overloaded.<html>", 			         		
																"<html>Not needed.<html>"	}, // Group -> no overloadings
														{	"<html>Max. input voltage U_max can't be 0.<html>", 		
        														"<html>Value greater 0 has to be inserted.<html>"	}, // 2. entry -> U_max not valid 	3AC
														{	"<html>Rated frequency f_b can't be 0.<html>", 		
        														"<html>Value greater 0 has to be inserted.<html>"	}, // 3. entry -> f_b not valid
														{	"<html>Efficiency \u03B7 can't be 0.<html>", 	
        														"<html>Value greater 0 has to be inserted.<html>"	}, // 4. entry -> Eta not valid 	3AC
			  											{	"<html>Rated output current I_b can't be 0.<html>", 		
        														"<html>Value greater 0 has to be inserted.<html>"	}, // 5. entry -> I_b not valid 	3AC
			  											{	"<html>Max. output current I_max can't be 0.<html>",
        														"<html>Value greater 0 has to be inserted.<html>"	}, // 6. entry -> I_max not valid 	3AC
														{	"<html>Min. allowed input voltage U_min lies above the mains voltage.<html>", 	
								 										"<html>Inverter with lower allowed min. input voltage has to be selected. " +
								 												"Inverter has to be connected to other mains.<html>"}, // 7. entry -> U_min to high 	3AC
														{	"<html>Max. allowed input voltage U_max is smaller than mains voltage, " +
														      		"inverter will be overloaded by voltage.<html>", 	
        														"<html>Inverter with higher allowed max. input voltage has to be selected. " +
        																"Inverter has to be connected to other mains.<html>"  	},// 8. entry -> U_max to low 	3AC
														{	"<html>Operational point lies above nominal range, " +
								 													"inverter will be overloaded by high temperature.<html>", 
								 										"<html>Larger inverter has to be selected. Load has to be reduced. " +
								 												"Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}, // 9. entry -> Over Load rated current 	3AC
														{	"<html>Needed max output current I_max can't be applied, " +
								 													"inverter will be overloaded by high current.<html>", 	
        														"<html>Larger inverter has to be selected. Load has to be reduced. " +
				 																"Acceleration has to be reduced. Motion function of load has to be adapted. " +
				 																	"Gear factor has to be increased.<html>"}, // 10. entry -> Over Load peak current 	3AC
														{	"<html>Needed braking power Pr can't be applied.<html>",
	 																"<html>Inverter with chopper has to be selected., Load has to be reduced. " +
			 																	"Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}// 11. entry -> Over Load regenerative power 	3AC
													
													
												}
											};
							
							
	
	/**
	 * Scales the voltage passed on to the left neighbour and the voltage used in rated power; at
	 * 1.0 the voltage passes through unchanged.
	 */
	protected final double	VOLTAGE_FACTOR = 1.0;							// Faktor for calculation of U_effective
	
	/**
	 * Database column keys. Index 0 matches the component name column, and indices 1 to 6 map to
	 * the first six nominal parameters in takeOverDataset. The wizard looks up indices 2 (U_max)
	 * and 5 (I_b). There are no keys for the braking powers, so a database row never sets them.
	 */
	protected final String[ ]	NOM_DATA_KEYS =		{	// Keys for translation between data base and nominal data of main component fields
															"Type_111",   // Key for component type name
															"U_min",
															"U_max", 
															"f_b", 
															"Eff",
															"I_b",
															"I_max"
														};
 
	/**
	 * Initial sort columns for the database list, written into sortItem_1 and sortItem_2 by the
	 * constructor; the array is static, so all instances share it.
	 */
	protected static String[] PROPOSAL_DATA_KEYS =	{	"I_b",
														"U_max"
													};
	/**
	 * Initial values for sortOrder_1 and sortOrder_2, in the same order as PROPOSAL_DATA_KEYS.
	 */
	protected	int[]	PROPOSAL_DATA_ORDER =		{							// Initialisation of proposed sort order for data base list
														0,
														0
													};													
							
	// Data entrys
	protected Parameter inverterMinInputVoltage;
	/**
	 * Nominal parameters shown in the nominal data fields in declaration order, from min input
	 * voltage at field 0 to max braking power at field 7.
	 */
	protected Parameter inverterMaxInputVoltage;
	protected Parameter inverterNomFrequency;
	protected Parameter inverterEfficiency;								
	protected Parameter inverterNomOutputCurrent;								
	protected Parameter inverterMaxOutputCurrent;
	/**
	 * reworkValidFaultsArray never reads the two braking-power limits: any positive braking power
	 * raises fault 11. Only the load field coloring compares braking power against them.
	 */
	protected Parameter inverterNomRegenerativePower;
	protected Parameter inverterMaxRegenerativePower;
	
	// Defaults in load element
	protected Parameter	inverterMaxOccuredInputVoltage;
	/**
	 * RMS output current over the cycle, from trapezoidal integration of the squared current in
	 * getLoadCycleData; fault 9 and the field color compare it with the rated output current.
	 */
	protected Parameter	inverterEffectiveOutputCurrent;
	/**
	 * Peak output current magnitude over the cycle; checkOverload compares it with the maximum
	 * output current.
	 */
	protected Parameter	inverterMaxOccuredOutputCurrent;
	/**
	 * Time average of braking power over the cycle, from trapezoidal integration divided by the
	 * last time stamp.
	 */
	protected Parameter	inverterAvarageOccuredRegenerativePower;
	/**
	 * Largest braking power of any sample; with the average above, it drives fault 11.
	 */
	protected Parameter	inverterMaxOccuredRegenerativePower;
	
	/**
	 * Rated power in kW, recomputed at the start of every getLoadCycleData as
	 * U_max·VOLTAGE_FACTOR·I_b·√3/1000. For example, 400 V and 10 A give 400·10·1.732/1000 ≈ 6.93
	 * kW. getNomPower returns this value, so it is 0 until the first load calculation.
	 */
	protected Parameter	inverterNomPower;

	// For extended data panel
	protected double motorAverageOccuredSpeed	=	0.0;				// Average occured speed of adjacent main component in rigth neighbour axis in rpm
	/**
	 * Peak speed magnitude, which sets the x-axis scale in drawLoadDiagram; the average speed
	 * above positions the operating-point marker.
	 */
	protected double	motorMaxOccuredSpeed	=	0.0;	// Max. occured speed of adjacent main component in rigth neighbour axis in rpm

	/**
	 * Set by checkOverload when the peak output current exceeds the maximum output current. It is
	 * read by reworkValidFaultsArray for fault 10 and by drawLoadDiagram for the load curve color.
	 */
	protected boolean	invOvercurrent			=	false;			

	// Names of labels and associated units for plausibility output
	// For calculated data
	protected final String[][]	CALCULATED_DATA_ATTR_0 = {	{Settings.getDrvCompGroupName(TYPE)[0],"Zeit", "s"},
															{Settings.getDrvCompGroupName(TYPE)[1],"Time", "s"}
				  	                      					};
	/**
	 * Chart attribute rows are [group name, label, unit] per language. Of these, getLoadCycleData
	 * pushes only sets 2, 3 and 6 to the chart list, paired with dataValue_2, dataValue_3 and
	 * dataValue_6.
	 */
	protected final String[][]	CALCULATED_DATA_ATTR_1 = {	{Settings.getDrvCompGroupName(TYPE)[0],"Drehzahl", "1/min"},
														    {Settings.getDrvCompGroupName(TYPE)[1],"Speed", "1/min"}
							      							};		
	/**
	 * Label set for output current, paired with dataValue_2 in the chart lists.
	 */
	protected final String[][]	CALCULATED_DATA_ATTR_2 = { {Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsstrom", "A"},
													   		   {Settings.getDrvCompGroupName(TYPE)[1],"Output current", "A"}
			  	 											};	
	/**
	 * Label set for output power, paired with dataValue_3.
	 */
	protected final String[][]	CALCULATED_DATA_ATTR_3 = { {Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsleistung", "kW"},
													   		   {Settings.getDrvCompGroupName(TYPE)[1],"Output power", "kW"}
			 												} ;

	protected final String[][]	CALCULATED_DATA_ATTR_4 = { {Settings.getDrvCompGroupName(TYPE)[0],"Eingangsstrom", "A"},
													   		   {Settings.getDrvCompGroupName(TYPE)[1],"Input current", "A"}
					  	                      				};
	
	protected final String[][]	CALCULATED_DATA_ATTR_5 = { {Settings.getDrvCompGroupName(TYPE)[0],"Eingangsleistung", "kW"},
													   		   {Settings.getDrvCompGroupName(TYPE)[1],"Input power", "kW"}
			  	 											};	
	
	/**
	 * Label set for braking power, paired with dataValue_6.
	 */
	protected final String[][]	CALCULATED_DATA_ATTR_6 = { {Settings.getDrvCompGroupName(TYPE)[0],"Bremsleistung", "kW"},
													   		   {Settings.getDrvCompGroupName(TYPE)[1],"Braking power", "kW"}
			 												} ;
	
	
	// Data values for diagrams
	protected double[] dataValue_0;
	/**
	 * Per-sample vectors filled by getLoadCycleData. Indices 0 to 3 are copied from the right
	 * neighbour (time, speed, output current, output power). Index 4 is input current, 5 input
	 * power and 6 braking power, all derived here. The arrays are reallocated only when the sample
	 * count changes. The chart and left-neighbour lists hold these same array objects, so a later
	 * call with the same count overwrites values they already reference.
	 */
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	protected double[] dataValue_5;
	protected double[] dataValue_6;

	
		/**
		 * Wizard guidance texts as [step][language]: the first is shown while the database is
		 * opened, the second once the search runs.
		 */
		private final String[][]	WIZARD_CONFIG_TEXT = {	{"Wählen Sie eine Datenbankdatei zur Auswahl des Umrichters aus.",
															 "Please choose a database file for selection of inverter."},
														  {"Das Programm wählt aus der Datenbank den optimalen Umrichter aus.",
															"The program selects the optimal inverter from database."}
														 };

	/**
	 * Wizard failure texts as [cause][language]: 0 file not found, 1 malformed URL, 2 other
	 * IOException, 3 no row with positive ability.
	 */
	private final String[][]	WIZARD_FAILURE_TEXT = {	{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
															 "File was not found.\nCorrective: Please check the file name."},
														  {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
														    "File name is not valid.\nCorrective: Please check the file name."},
														  {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
														    "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
														  {"Es konnte kein geeigneter Umrichter gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
															"No suitable inverter was found.\nCorrective: Please use if possible a different database or reduce load."}
														 };
	
		//***************************************************************************************
		//*** Constructors                                                                    ***
		//***************************************************************************************	
	
	/**
	 * Constructor
	* 
	* @param _project 			parent project 
	* @param _axis 				parent axis
	* @param _mainDrvComp		associated main drive component
	* @param _language			set initial language
	*/
		
	public DrvComp_111(	Project _project, 
						Axis _axis, 
						DrvComp _mainDrvComp,
						int _language
						) 
	{
		// Fields assigned below, such as drvCompType, sortItem_1 and parameterList, belong to the
		// base class and are used right after this call.
		super(_project, _axis, _mainDrvComp, _language);
		
		// The type must be set first, because the group and component names below are looked up
		// through drvCompType.
		drvCompType.setActValue( TYPE );
		
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		
		nomDataKeys = NOM_DATA_KEYS;
		faultTexts = FAULT_TEXTS;
		
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

		// The default database sort uses the two proposal keys, I_b first and then U_max.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		// Both name lookups return per-language arrays indexed by the current language value.
		drvCompGroupName.setActValue( Settings.getDrvCompGroupName( drvCompType.getActIntValue() )[ language.getActIntValue() ] );
		drvCompName.setActValue( Settings.getDrvCompTypeName( drvCompType.getActIntValue() )[ language.getActIntValue() ] );
		
		// Init parameterList
		// Data Entrys
		inverterMinInputVoltage 				= new Parameter("Min. Eingangsspannung U_min", "Min. input voltage U_min", 
																380.0, 0, 1000., "V", 
																SAVE, NO_USE_FOR_OPT);
		// Input voltages default to 380 V (min) and 400 V (max), while rated and max output
		// current default to 0. So reworkValidFaultsArray flags faults 5 and 6 until real currents
		// are entered.
		inverterMaxInputVoltage 				= new Parameter("Max. Eingangsspannung", "Max. input voltage", 
																400.0, 0, 1000., "V", 
																SAVE, NO_USE_FOR_OPT);
		inverterNomFrequency	 				= new Parameter("Bemessungsfrequenz f", "Rated frequency f", 
																50.0, 0, 60., "Hz", 
																SAVE, NO_USE_FOR_OPT);
		// Efficiency defaults to 1, so input power equals motoring output power and braking power
		// equals its magnitude until a real value is set.
		inverterEfficiency 						= new Parameter("Wirkungsgrad", "Efficiency", 
																1., 0.5000, 1., "", 
																SAVE, NO_USE_FOR_OPT);
		inverterNomOutputCurrent		 		= new Parameter("Bemessungsausgangsstrom I_b", "Rated output current I_b", 
																0.0, 0, Double.MAX_VALUE, "A", 
																SAVE, NO_USE_FOR_OPT);
		inverterMaxOutputCurrent		 		= new Parameter("Max. Ausgangsstrom I_max","Max. output current I_max",
																0.0, 0, Double.MAX_VALUE, "A", 
																SAVE, NO_USE_FOR_OPT);
		inverterNomRegenerativePower   			= new Parameter("Bemessungsbremsleistung Pr_b", "Rated regenerative power Pr_b", 
																0.0, 0, 0.0, "kW", 
																SAVE, NO_USE_FOR_OPT);
		inverterMaxRegenerativePower   			= new Parameter("Max. Bremsleistung Pr_max","Max. regenerative power Pr_max", 
																0.0, 0, 0.0, "kW", 
																SAVE, NO_USE_FOR_OPT);
		
		// Load defaults
		inverterMaxOccuredInputVoltage			= new Parameter("Max. Eingangsspannung U","Max. input voltage U",
																0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", 
																NO_SAVE, NO_USE_FOR_OPT);
		inverterEffectiveOutputCurrent			= new Parameter("Effektiver Ausgangsstrom","RMS output current",
																0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", 
																NO_SAVE, USE_FOR_OPT);
		inverterMaxOccuredOutputCurrent			= new Parameter("Max. Ausgangsstrom I_max","Max. output current I_max",
																0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", 
																NO_SAVE, USE_FOR_OPT);
		inverterAvarageOccuredRegenerativePower	= new Parameter("Mittlere Bremsleistung","Average regenerative power",
																0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW",
																NO_SAVE, USE_FOR_OPT);
		inverterMaxOccuredRegenerativePower		= new Parameter("Max. Bremsleistung","Max. regenerative power",
																0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", 
																NO_SAVE, USE_FOR_OPT);
		inverterNomPower						= new Parameter("Bemessungsleistung","Rated power",
																0.0, 0, Double.MAX_VALUE, "kW", 
																NO_SAVE, USE_FOR_OPT);

		// Entries in parameterList are positional, and isEqual compares fixed positions. Inserting
		// or reordering adds here changes which parameters that comparison covers.
		parameterList.add( inverterMinInputVoltage );
		parameterList.add( inverterMaxInputVoltage );
		parameterList.add( inverterNomFrequency );
		parameterList.add( inverterEfficiency );
		parameterList.add( inverterNomOutputCurrent );
		parameterList.add( inverterMaxOutputCurrent );
		parameterList.add( inverterNomRegenerativePower );
		parameterList.add( inverterMaxRegenerativePower );
		
		parameterList.add( inverterMaxOccuredInputVoltage );
		parameterList.add( inverterEffectiveOutputCurrent );
		parameterList.add( inverterMaxOccuredOutputCurrent );
		parameterList.add( inverterAvarageOccuredRegenerativePower );
		parameterList.add( inverterMaxOccuredRegenerativePower );
		
		parameterList.add( dataSource );
		parameterList.add( sortItem_0 );
		parameterList.add( sortItem_1 );
		parameterList.add( sortItem_2 );
		parameterList.add( sortOrder_0 );
		parameterList.add( sortOrder_1 );
		parameterList.add( sortOrder_2 );
		
		// The rated power is appended after the sort entries, so it does not shift the positions
		// isEqual compares.
		parameterList.add(inverterNomPower);
		
		// Init input data panel
		inputDataPict = new ImageIcon();
		// The detail picture for the input data panel is loaded from a class resource through the
		// default Toolkit.
		inputDataPicLabel = new JLabel( inputDataPict );
		URL temp_URL =  getClass().getResource( DRV_COMP_DETAIL_PICT_NAME );
		inputDataPict.setImage( Toolkit.getDefaultToolkit().getImage(temp_URL) );

		// Every per-row array is sized by the number of language-0 row names, eight here, and row
		// index i means the same quantity in all of them.
		dataNameLabels = new JLabel[ dataNames[0].length ];
		dataUnitLabels = new UnitLabel[ dataNames[0].length ];
		nomDataValueFields = new JTextFieldExtd[ dataNames[0].length ];
		wizardEnabledNomDataFields = new boolean[ dataNames[0].length ];
		loadDataValueFields = new JTextFieldExtd[ dataNames[0].length ];
		
		for( int i = 0; i < dataNames[0].length; i++ )
		{
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont( Settings.STANDARD_FONT );
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont( Settings.STANDARD_FONT );

			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont( Settings.STANDARD_FONT );
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// No nominal field is wizard-enabled at construction.
			wizardEnabledNomDataFields[i] = false;
			// One listener handles both Enter (action) and focus loss on every nominal field.
			nomDataValueFields[i].addActionListener( valueFieldListener );
			nomDataValueFields[i].addFocusListener( valueFieldListener );
		
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont( Settings.STANDARD_FONT );
			// Load fields are read-only; only setLoadDataValueFields writes them.
			loadDataValueFields[i].setEditable( false );
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}
		
		// Fills both panels from the default parameter values before any load calculation has run.
		setNomDataValueFields();
		setLoadDataValueFields();

		// Init ChartGraphicsPanel
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		// A null layout means children of the chart panel are positioned absolutely.
		chartGraphicsPanel.setLayout( null );
		
		// Do 1st calculations
		initParameterAndGUIText();
		// Runs the checks once on defaults; checkOverload must come first because
		// reworkValidFaultsArray reads invOvercurrent. With defaults, faults 5 and 6 (zero
		// currents) and 7 (380 V minimum above a 0 V occurred voltage) are active. The check
		// button starts red and drvCompAbility starts at -1.
		checkOverload();
		reworkValidFaultsArray();
	}
	
		//***************************************************************************************
		//*** Methods                                                                         ***
		//***************************************************************************************
	

	/**
	 * 	Set all nominal data panel fields
	 */
	public void setNomDataValueFields()
	{
		// Each value shown is the stored value divided by its row's active unit divisor;
		// reworkNomDataValueFields multiplies by the same divisor on the way back.
		dataSourceLabel.setText( dataSource.getActText() );
		
		nomDataValueFields[ 0 ].setText( Settings.formatDouble(inverterMinInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		nomDataValueFields[ 1 ].setText( Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		nomDataValueFields[ 2 ].setText( Settings.formatDouble(inverterNomFrequency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		nomDataValueFields[ 3 ].setText( Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		nomDataValueFields[ 4 ].setText( Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		nomDataValueFields[ 5 ].setText( Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		nomDataValueFields[ 6 ].setText( Settings.formatDouble(inverterNomRegenerativePower.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		nomDataValueFields[ 7 ].setText( Settings.formatDouble(inverterMaxRegenerativePower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );

	}
	
	
		
	/**
	 * 	Get minimum voltage and frequency from left neighbour and store them.
	 *
	 *	@param _minVoltageAndFrequencyFromLeftNeighbour 	[minimum voltage from left neighbour, minimum frequency from left neighbour] in V and Hz
	 *
	 *	@return												[minimum voltage * voltage factor, 0.] in V and Hz
	 */
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour( double[] _minVoltageAndFrequencyFromLeftNeighbour )
	{
		// Get values
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[ 0 ];
		// The caller's array is changed in place and returned as the same object. Index 0 is
		// replaced by the voltage times VOLTAGE_FACTOR.
		_minVoltageAndFrequencyFromLeftNeighbour[ 0 ] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
		
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[ 1 ];
		// Frequency is stored, but 0 is passed on. For example, input [400, 50] stores 400 V and
		// 50 Hz and returns the same array holding [400, 0].
		_minVoltageAndFrequencyFromLeftNeighbour[ 1 ] = 0.;
		
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}	



	/**
	 * 	Get maximum voltage from left neighbour and sets this value in max. occured input voltage.
	 *
	 *
	 *	@param _maxVoltageFromLeftNeighbour 	maximum voltage from left neighbour
	 *
	 *	@return									maximum voltage multiplied by the voltage factor
	 */
	public double getSetMaxVoltageFromLeftNeighbour( double _maxVoltageFromLeftNeighbour )
	{
		// Get value
		maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
		// The received voltage becomes the occurred input voltage. Load row coloring, faults 7 and
		// 8, and the input current divisor in getLoadCycleData all use it.
		inverterMaxOccuredInputVoltage.setActValue( maxVoltageFromLeftNeighbour );
			
		// Returns the voltage scaled by VOLTAGE_FACTOR; the scaled value is not stored.
		return maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
	}

	

	/**
	 * 	Set all load data panel fields
	 */
	public void setLoadDataValueFields()
	{
		// Rows 0 and 1 both show the occurred input voltage. Row 0 turns green when it is at or
		// above the minimum, and row 1 when it is at or below the maximum.
		loadDataValueFields[ 0 ].setText( Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		if( inverterMaxOccuredInputVoltage.getActValue() >= inverterMinInputVoltage.getActValue() )
		{
			loadDataValueFields[ 0 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else
		{
			loadDataValueFields[ 0 ].setForeground( Settings.LOAD_DATA_RED_COLOR );
		}
		
		loadDataValueFields[ 1 ].setText( Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		if( inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue() )
		{
			loadDataValueFields[ 1 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else
		{
			loadDataValueFields[ 1 ].setForeground( Settings.LOAD_DATA_RED_COLOR );
		}

		// Frequency and efficiency have no load-side value, so their load fields are blank.
		loadDataValueFields[ 2 ].setText( "" );

		loadDataValueFields[ 3 ].setText( "" );

		// Green when the RMS output current does not exceed the rated output current, which is the
		// same test as fault 9 inverted.
		loadDataValueFields[ 4 ].setText( Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		if( inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue() )
		{
			loadDataValueFields[ 4 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else
		{
			loadDataValueFields[ 4 ].setForeground( Settings.LOAD_DATA_RED_COLOR );
		}

		loadDataValueFields[ 5 ].setText( Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		if( inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue() )
		{
			loadDataValueFields[ 5 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else
		{
			loadDataValueFields[ 5 ].setForeground( Settings.LOAD_DATA_RED_COLOR );
		}
		
		loadDataValueFields[ 6 ].setText( Settings.formatDouble(inverterAvarageOccuredRegenerativePower.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		// Braking powers are colored against the braking limits; with the default 0 limits, any
		// braking shows red.
		if( inverterAvarageOccuredRegenerativePower.getActValue() <= inverterNomRegenerativePower.getActValue() )
		{
			loadDataValueFields[ 6 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else
		{
			loadDataValueFields[ 6 ].setForeground( Settings.LOAD_DATA_RED_COLOR );
		}
		
		loadDataValueFields[ 7 ].setText( Settings.formatDouble(inverterMaxOccuredRegenerativePower.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		if( inverterMaxOccuredRegenerativePower.getActValue() <= inverterMaxRegenerativePower.getActValue())
		{
			loadDataValueFields[ 7 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else
		{
			loadDataValueFields[ 7 ].setForeground( Settings.LOAD_DATA_RED_COLOR );
		}

	}

	

	/**
	 * 	Get load cycle data from rigth neighbor axis and calculate load data for drive main components in this axis
	 *
	 *	@param _inputDataValueList		ArrayList of all load cycle data values from right neighbor axis. 
	 *									The order of data vectors in arraylist is time, speed, current/torque and power
	 *
	 *  @param _transferToChart			true -> transfer data to chart
	 *
	 *	@return							ArrayList of data vectors for the left neighbour: time, input current and input power
	 */
	
	public ArrayList<double[]> getLoadCycleData( ArrayList<double[]> _inputDataValueList, boolean _transferToChart )
	{
		// Keeps a reference to the neighbour's list rather than a copy. It needs at least four
		// vectors whenever vector 0 has samples, each at least as long as vector 0. An empty list
		// gives zero samples, so the loop is skipped and the results keep the values set by the
		// resets below.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		
		// The previous sample count decides below whether the result arrays can be reused.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		if( calcDataFromRightNeighbourValuesList.size() > 0 )
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
	
		// Each quantity is tracked as a (previous, current) pair for trapezoid steps. Before the
		// first sample, previous time and values are 0, so the first step spans time 0 to the
		// first time stamp. That step adds nothing when the first stamp is 0.
		double temp_Time_0 = 0.;
		double temp_Time_1 = 0.;
		
		double temp_OutputPower = 0.;
		double temp_InputPower = 0.;
		double temp_GenerativePower_0 = 0.;
		double temp_GenerativePower_1 = 0.;
		
		double temp_OutputCurrent_0 = 0.;
		double temp_OutputCurrent_1 = 0.;
		double temp_InputCurrent	= 0. ;
		double temp_SumQuadOutputCurrent = 0.;
		double temp_SumGenerativePower = 0.;
		
		double temp_MotorSpeed_0 = 0.;
		double temp_MotorSpeed_1 = 0.;
		double temp_MotorSumSpeed = 0.;
		
		// Clears the accumulated results so a new cycle does not mix with the previous one.
		inverterEffectiveOutputCurrent.initActValue();
		inverterMaxOccuredOutputCurrent.initActValue();
		inverterAvarageOccuredRegenerativePower.initActValue();
		inverterMaxOccuredRegenerativePower.initActValue();
		// Rated power depends only on nominal data, but is refreshed here on every call; see the
		// field comment for a worked value.
		inverterNomPower.setActValue(inverterMaxInputVoltage.getActValue()*VOLTAGE_FACTOR*inverterNomOutputCurrent.getActValue()*Math.sqrt(3)/1000);
		motorAverageOccuredSpeed	= 0.;
		motorMaxOccuredSpeed		= 0.;
		
		// Allocates on the first call (arrays still null) or when the sample count changed;
		// otherwise the old arrays are overwritten in place.
		if( numberOfValues_new != numberOfValues_old ||
			dataValue_0 == null )
		{
			dataValue_0 = new double[ numberOfValues_new ];
			dataValue_1 = new double[ numberOfValues_new ];
			dataValue_2 = new double[ numberOfValues_new ];
			dataValue_3 = new double[ numberOfValues_new ];
			dataValue_4 = new double[ numberOfValues_new ];
			dataValue_5 = new double[ numberOfValues_new ];
			dataValue_6 = new double[ numberOfValues_new ];
		}


		for( int i = 0; i < numberOfValues_new; i++ )
		{
			dataValue_0[ i ] = calcDataFromRightNeighbourValuesList.get( 0 )[ i ];			// Time in s
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[ i ];
			
			dataValue_1[ i ] = calcDataFromRightNeighbourValuesList.get( 1 )[ i ];			// Speed in 1/min
			temp_MotorSpeed_0 = temp_MotorSpeed_1;
			temp_MotorSpeed_1 = dataValue_1[ i ];
			
			dataValue_2[ i ] = calcDataFromRightNeighbourValuesList.get( 2 )[ i ];			// Current in A
			temp_OutputCurrent_0 = temp_OutputCurrent_1;
			temp_OutputCurrent_1 = dataValue_2[ i ];
			
			dataValue_3[ i ] = calcDataFromRightNeighbourValuesList.get( 3 )[ i ];			// Power  in kW
			temp_OutputPower = dataValue_3[ i ];
			temp_GenerativePower_0 = temp_GenerativePower_1;
			
			// Positive power is motoring: input power is output over efficiency and braking power
			// is 0. Otherwise input power is 0 and braking power is -P·η. With η = 0.95, P = 10 kW
			// gives 10.53 kW input, and P = -4 kW gives 3.8 kW braking.
			if(temp_OutputPower > 0.){														// Chooses between power and braking power
				temp_InputPower = temp_OutputPower / inverterEfficiency.getActValue() ;
				temp_GenerativePower_1 = 0.;
			}
			else{
				temp_InputPower = 0.;
				temp_GenerativePower_1 = -1 * temp_OutputPower * inverterEfficiency.getActValue() ;
			}
			
			dataValue_5[ i ] = temp_InputPower;
			dataValue_6[ i ] = temp_GenerativePower_1;

			// Three-phase input current I = P·1000/(U·√3) with U the occurred input voltage. For
			// example, 10.53 kW at 400 V gives about 15.2 A. If that voltage is 0, double division
			// yields Infinity, or NaN when input power is also 0.
			temp_InputCurrent = ( temp_InputPower * 1000 / 
					( inverterMaxOccuredInputVoltage.getActValue() ) / Math.sqrt(3) );
			dataValue_4[ i ] = temp_InputCurrent;
			
			
			// Adds the squared trapezoid mean ((i0+i1)/2)² times the interval, then takes sqrt of
			// the sum over elapsed time. For t = 0, 1, 2 s and currents 0, 10, 10 A, the sum is
			// 25+100 = 125, and √(125/2) ≈ 7.9 A. It is recomputed every sample, so the last
			// sample leaves the whole-cycle value.
			temp_SumQuadOutputCurrent += (temp_OutputCurrent_0+temp_OutputCurrent_1)*(temp_OutputCurrent_0+temp_OutputCurrent_1)
					/4.*(temp_Time_1-temp_Time_0);
			inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent/temp_Time_1));
			
			// The running maximum starts from the value reset by initActValue above. All
			// sample currents count by their magnitude, so negative currents can raise it too.
			inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()),Math.abs(temp_OutputCurrent_1)));
			
			// Trapezoid integral of braking power divided by elapsed time. For t = 0, 1, 2 s and
			// braking 0, 4, 4 kW, the sum is 2+4 = 6 and the average is 3 kW.
			temp_SumGenerativePower += ( (temp_GenerativePower_0+temp_GenerativePower_1)/2. )*(temp_Time_1-temp_Time_0);
			inverterAvarageOccuredRegenerativePower.setActValue( temp_SumGenerativePower / temp_Time_1);
			
			// Running peak of the per-sample braking power, which is never negative.
			inverterMaxOccuredRegenerativePower.setActValue(Math.max(inverterMaxOccuredRegenerativePower.getActValue(), 
													  temp_GenerativePower_1));
			
			// Average speed uses the magnitude of each trapezoid mean, so reversing segments add
			// rather than cancel. The peak speed tracks absolute speed.
			temp_MotorSumSpeed += Math.abs(( temp_MotorSpeed_0+temp_MotorSpeed_1 )/2.)*( temp_Time_1-temp_Time_0 );
			motorAverageOccuredSpeed = ( temp_MotorSumSpeed / temp_Time_1);
			motorMaxOccuredSpeed = Math.max( motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1) );
		}
		
		// Order matters: fields first, then checkOverload sets invOvercurrent, and
		// reworkValidFaultsArray reads it.
		setLoadDataValueFields();
		checkOverload();
		reworkValidFaultsArray();
		
		// Add only chart data that have to show in chart 
		calculatedDataAttributesList.clear();
		// Both chart lists are cleared and refilled, so repeated calls do not pile up. Attribute
		// and value entries are added in matching order: output current, output power, braking
		// power.
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_2 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_3 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_6 );
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add( dataValue_2 );
		calculatedDataValuesList.add( dataValue_3 );
		calculatedDataValuesList.add( dataValue_6 );
		// Chart data is pushed only on request, but the chart lists are rebuilt either way.
		if( _transferToChart )
		{
			project.getChartPanel().addChartDataAttributes( calculatedDataAttributesList );
			project.getChartPanel().addChartDataValues( calculatedDataValuesList );
		}
		// The left neighbour receives time, input current and input power, in that order.
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add( dataValue_0 );
		calcDataToLeftNeighbourValuesList.add( dataValue_4 );
		calcDataToLeftNeighbourValuesList.add( dataValue_5 );
		
		// Returns the shared list field, which the next call clears and refills.
		return calcDataToLeftNeighbourValuesList;
	}



	/**
	 *  Check for overloads	
	 */
	public void checkOverload()
	{
		// Strictly greater only: a peak equal to the maximum output current is not an overcurrent.
		if( inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue() )
			{
			invOvercurrent = true;
		}
		else{
			invOvercurrent = false;
		}
	}


	
	/**
	 *  Reworks nominal data value fields	
	 */
	public void reworkNomDataValueFields()
	{
		// Parses the field in the current language, multiplies by the unit divisor to get the
		// stored value, then rewrites the field in normalized form.
		inverterMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * 
				Settings.formatString( nomDataValueFields[ 0 ].getText(), language.getActIntValue() ));
		nomDataValueFields[ 0 ].setText( Settings.formatDouble(inverterMinInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		inverterMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 1 ].getText(), language.getActIntValue() ));
		nomDataValueFields[ 1 ].setText( Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		// The max voltage is raised to the min when entered below it: min 380 V with a max of 360
		// V typed becomes 380 V. The min is never lowered.
		if( inverterMaxInputVoltage.getActValue() < inverterMinInputVoltage.getActValue() )
		{
			inverterMaxInputVoltage.setActValue( inverterMinInputVoltage.getActValue() );
			nomDataValueFields[ 1 ].setText( Settings.formatDouble(inverterMaxInputVoltage.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
					language.getActIntValue(), 4 ) );
		}
		inverterNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 2 ].getText(), language.getActIntValue() ));
		nomDataValueFields[ 2 ].setText( Settings.formatDouble(inverterNomFrequency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		inverterEfficiency.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 3 ].getText(), language.getActIntValue() ));
		nomDataValueFields[ 3 ].setText( Settings.formatDouble(inverterEfficiency.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		inverterNomOutputCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 4 ].getText(), language.getActIntValue() ));
		nomDataValueFields[ 4 ].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		inverterMaxOutputCurrent.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 5 ].getText(), language.getActIntValue() ));
		nomDataValueFields[ 5 ].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), 
				language.getActIntValue(), 4 ) );
		// The same rule applies to currents: a max output current below the rated current is
		// raised to the rated current.
		if( inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue() )
		{
			inverterMaxOutputCurrent.setActValue( inverterNomOutputCurrent.getActValue() );
			nomDataValueFields[ 5 ].setText( Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), 
					language.getActIntValue(), 4 ) );
		}
	}
	
	

	/**
	 *  Rework valid faults array	
	 * 
	 * 	@return boolean array with appendant fault determinations (true -> active, false -> inactive)
	 */
	public boolean[ ] reworkValidFaultsArray()
	{
		// A new array is built on each call, sized from the fault texts. The two group flags start
		// true, and any failing check below clears its group.
		validFaults = new boolean[ faultTexts[0].length ];
		validFaults[0] = true;
		validFaults[1] = true;
		
		// Set and check entry fault determination -> validFaults[2-6].
		if( inverterMaxInputVoltage.getActValue() == 0. )
		{
			// 2. entry U_max not valid
			validFaults[ 2 ] = true;
			validFaults[ 0 ] = false;
		}
		else
			validFaults[ 2 ] = false;
		
		// Only an exact 0 counts as invalid for these entries, and the minimum input voltage has
		// no such check.
		if( inverterNomFrequency.getActValue() == 0. )
		{	
			// 3. entry f_b not valid
			validFaults[ 3 ] = true;
			validFaults[ 0 ] = false;
		}
		else
			validFaults[ 3 ] = false;
		
		if( inverterEfficiency.getActValue() == 0. )
		{
			// 4. entry: eta not valid
			validFaults[ 4 ] = true;
			validFaults[ 0 ] = false;
		}
		else
			validFaults[ 4 ] = false;
		
		if( inverterNomOutputCurrent.getActValue() == 0. )
		{
			// 5. Entry: I_b is not valid
			validFaults[ 5 ] = true;
			validFaults[ 0 ] = false;
		}
		else
			validFaults[ 5 ] = false;
		
		if( inverterMaxOutputCurrent.getActValue() == 0. )
		{
			// 6. Entry: I_max is not valid
			validFaults[ 6 ] = true;
			validFaults[ 0 ] = false;
		}
		else
			validFaults[ 6 ] = false;
		
		
		// Check load data -> validFaults[7-11].
		if( inverterMinInputVoltage.getActValue() > inverterMaxOccuredInputVoltage.getActValue() )
		{
			// 7. Over Load: U_min to high
			validFaults[ 7 ] = true;
			validFaults[ 1 ] = false;
		}
		else
			validFaults[ 7 ] = false;
		
		// Faults 7 and 8 compare the limits with the occurred input voltage from the left
		// neighbour, not with any nominal mains value.
		if( inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue() )
		{
			// 8. Over Load : U_max to low			
			validFaults[ 8 ] = true;
			validFaults[ 1 ] = false;
		}
		else
			validFaults[ 8 ] = false;
		
		// Thermal overload means the RMS output current exceeds the rated output current.
		if( inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue() )	
		{
			// 9. Over Load: thermally
			validFaults[ 9 ] = true;
			validFaults[ 1 ] = false;
		}
		else
			validFaults[ 9 ] = false;
		
		// Uses the flag from the latest checkOverload, so that call must precede this one after
		// the currents change.
		if( invOvercurrent )
		{
			// 10. Over Load: peak current
			validFaults[ 10 ] = true;
			validFaults[ 1 ] = false;
		}
		else
			validFaults[ 10 ] = false;
		
		// Any positive braking power, average or peak, raises fault 11, whatever the braking-power
		// limits are.
		if( inverterAvarageOccuredRegenerativePower.getActValue() > 0 ||
			inverterMaxOccuredRegenerativePower.getActValue() > 0){
			
			//	11. Over Load: regenerative power
			validFaults[ 11 ] = true;
			validFaults[ 1 ] = false;
			
		}
		else
			validFaults[ 11 ] = false;
			
		
		//	Check if any faults occured to set button image and drive component ability
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when both groups pass; button image 0 means green and 1 means red.
		if( validFaults[ 0 ] &&
			validFaults[ 1 ] )
		{
			temp_URL =  getClass().getResource( "greenPoint.png" );	// Image of check button
			temp_ButtonImageNumber = 0;
		}
		else
		{
			temp_URL =  getClass().getResource( "redPoint.png" );	// Image of check button
			temp_ButtonImageNumber = 1;
		}
		// A database representative component leaves the axis button alone and updates only its
		// own check button.
		if( !databaseRepresentative )
			axis.setAxisCompPosSelectButtonImage( this, temp_ButtonImageNumber );		// Set button image in axis
		
		// Set button image in nominal data panel
		checkButtonImage.setImage( Toolkit.getDefaultToolkit().getImage(temp_URL) );
		
		// Ability is 1 with no faults and 0 with overloads only. It is -1 when any nominal entry
		// is invalid, which overrides an overload.
		if ( validFaults[ 1 ] )
			drvCompAbility = 1.0;
		else
			drvCompAbility = 0.0;		// Overloads exist
		if ( !validFaults [ 0 ] )
			drvCompAbility = -1.0; 		// Not all nominal entries ok
		
		return validFaults;
	
	}
	
	
	
	/**
	 * Draw load diagram of current over speed
	 * 
	 * @param _g 	Graphics for drawing the load diagram
 	 */
	@Override
	protected void drawLoadDiagram( Graphics _g )
	{
		Graphics2D g2 = (Graphics2D) _g;
		
 		// Set chart area
 		double temp_Width = chartArea.getBounds2D().getWidth();
 		// The origin is the bottom-left corner of the chart area, so y values are subtracted from
 		// its bottom.
 		double temp_Height = chartArea.getBounds2D().getHeight();
 		double temp_MinX = chartArea.getBounds2D().getMinX();
 		double temp_MaxX = chartArea.getBounds2D().getMaxX();
 		double temp_MinY = chartArea.getBounds2D().getMinY();
 		double temp_MaxY = chartArea.getBounds2D().getMaxY();
 		double temp_ZeroPtX = temp_MinX;
 		double temp_ZeroPtY = temp_Height + temp_MinY;
 		
 		// Background color of drawing area
 		g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
 		g2.setColor( Settings.chartDataGridColor );
 		g2.setColor( Color.white );
 		g2.setStroke( new BasicStroke( 1 ) );
 		g2.setFont( Settings.STANDARD_FONT );

 		// x-axis
 		int temp_GridLines_X = (int)temp_Width/25;
 		// The tick count is one per 25 px, forced even. A width of 290 gives 11, reduced to 10.
 		// Ticks are spaced (width−10)/count apart, so the last tick lands 10 px before the right
 		// edge.
 		if( temp_GridLines_X%2 != 0 )
 			temp_GridLines_X -= 1;
 		g2.setColor(Settings.chartDataGridColor);
 		g2.setStroke( new BasicStroke( 2 ) );
 		for( int i = 0; i <= temp_GridLines_X; i++ )
 		{
 			java.awt.geom.Line2D.Double temp_Line = new java.awt.geom.Line2D.Double(	temp_MinX + i*(temp_Width-10.)/temp_GridLines_X, temp_MaxY + 0.,
																						temp_MinX + i*(temp_Width-10.)/temp_GridLines_X, temp_MaxY + 5. + 0. );
 			g2.draw( temp_Line );
 			
 			// The speed caption goes under the last x tick.
 			if( i == temp_GridLines_X )
 				g2.drawString( AXIS_NAMES_CHART[0], (int)(temp_MinX-4+i*(temp_Width-10.)/temp_GridLines_X),
 													(int)(temp_MaxY)+12+5+0 );
 		}
 		java.awt.geom.Line2D.Double temp_Line = new java.awt.geom.Line2D.Double(	temp_MinX, temp_MaxY + 0.,
																					temp_MaxX, temp_MaxY + 0. );
 		g2.draw( temp_Line );
 		
 		// y-axis
 		int temp_GridLines_Y = (int)temp_Height/25;
 		if( temp_GridLines_Y%2 != 0 )
 			temp_GridLines_Y -= 1;
 		for( int i = 0; i <= temp_GridLines_Y; i++ )
 		{
 			// Y ticks start 10 px below the top and are spread over height−10 px.
 			temp_Line = new java.awt.geom.Line2D.Double(temp_MinX - 0., temp_MinY + 10. + i*(temp_Height - 10.)/temp_GridLines_Y,
	 													temp_MinX - 5. - 0., temp_MinY + 10. + i*(temp_Height - 10.)/temp_GridLines_Y );
 			g2.draw( temp_Line );
 			
 			//Names of y-axis achsis
 			if( i == 0 )
 			{
 				// The current caption sits beside the top tick.
 				g2.drawString( AXIS_NAMES_CHART[1],(int)(temp_MinX - 25),(int)(temp_MinY + 4. + 10. + i*(temp_Height - 20.)/temp_GridLines_Y) );
 			}
 		}
 		temp_Line = new java.awt.geom.Line2D.Double(temp_MinX - 0., temp_MinY,
													temp_MinX - 0., temp_MaxY );
 		g2.draw( temp_Line );

 		
 		// Set x and y axis scale
 		double temp_maxSpeed = motorMaxOccuredSpeed;
 		double temp_xNorm = 1.;
 		// A zero peak speed is replaced by 1 to keep the x scale finite; the rated and max lines
 		// still span the full width.
 		if( temp_maxSpeed == 0. )
 			temp_maxSpeed = 1.;						// Avoid division by zero	
 		temp_xNorm = ( temp_Width-10.) / temp_maxSpeed; 
 		// The y scale is fitted to the largest of RMS, rated, max and peak current, so every line
 		// stays inside the area. Height 210 px with 20 A gives 10 px per A; if all are 0, the
 		// scale stays 1.
 		double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(), 
										  Math.max(inverterNomOutputCurrent.getActValue(), 
				  								   Math.max(inverterMaxOutputCurrent.getActValue(), inverterMaxOccuredOutputCurrent.getActValue())));
 		double temp_yNorm = 1.;
 		if( temp_maxCurrent != 0. )
 			temp_yNorm = ( temp_Height-10. ) / temp_maxCurrent; 
 		
		// Draw rated current and max. current
 		thermalDataPath.reset();
 		g2.setColor( Settings.THERM_DATA_PATH_COLOR_1 );
 		// The rated output current is drawn as a horizontal line from the origin across
 		// maxSpeed·xNorm, which equals width−10.
 		thermalDataPath.moveTo( temp_ZeroPtX, temp_ZeroPtY - inverterNomOutputCurrent.getActValue()*temp_yNorm );
 		thermalDataPath.lineTo( temp_ZeroPtX + temp_maxSpeed * temp_xNorm, 
 								temp_ZeroPtY - inverterNomOutputCurrent.getActValue()*temp_yNorm );
 		g2.draw( thermalDataPath );

 		maxDataPath.reset();
		g2.setColor( Settings.MAX_DATA_PATH_COLOR_1 );
		// The max output current line uses a 10/10 dashed stroke, so it differs from the solid
		// rated line.
		g2.setStroke(new BasicStroke(2, 0, 2, 1, new float[] {10,10}, 0));
		maxDataPath.moveTo( temp_ZeroPtX, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue()*temp_yNorm );
		maxDataPath.lineTo( temp_ZeroPtX + temp_maxSpeed * temp_xNorm, 
							temp_ZeroPtY - inverterMaxOutputCurrent.getActValue()*temp_yNorm );
		g2.draw( maxDataPath );
		
		// Draw loads
		if( dataValue_0.length > 0 )
		{
			// The load curve plots current magnitude against speed magnitude per sample, folding
			// negative speed or current into the first quadrant. It is drawn in the overcurrent
			// color when invOvercurrent is set.
			loadDataPath.reset();
			if(invOvercurrent){
				g2.setColor( Settings.LOAD_DATA_PATH_COLOR_3 );
			}
			else
				g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1 );
				
			g2.setStroke(new BasicStroke(1) );
			for( int i = 0; i < dataValue_0.length; i++ )
			{

				if( i == 0 )
					loadDataPath.moveTo( 	temp_ZeroPtX + Math.abs(dataValue_1[ i ]) * temp_xNorm,
											temp_ZeroPtY - Math.abs(dataValue_2[ i ]) * temp_yNorm );
				else
					loadDataPath.lineTo( 	temp_ZeroPtX + Math.abs(dataValue_1[ i ]) * temp_xNorm,
											temp_ZeroPtY - Math.abs(dataValue_2[ i ]) * temp_yNorm );
				
			}
			g2.draw( loadDataPath );

		
			// Draw operating point (average speed, RMS output current)
			g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1 );
			// The operating-point marker is an 8 px filled circle centred at (average speed, RMS
			// current).
			int temp_WidthArc = 8;  
			g2.fillArc(	(int)(temp_ZeroPtX + motorAverageOccuredSpeed*temp_xNorm) - temp_WidthArc / 2, 
						(int)(temp_ZeroPtY - inverterEffectiveOutputCurrent.getActValue() * temp_yNorm) - temp_WidthArc / 2,
						temp_WidthArc, temp_WidthArc, 
						0, 360 );		
		}
			
		
		// Draw legend
		int temp_LegendPosX = (int) (temp_MinX + 20. + temp_GridLines_X*(temp_Width-10.)/temp_GridLines_X),
			temp_LegendPosY = (int) (temp_MinY + 10. + 10.);
		// Legend text starts 20 px right of the last x tick (temp_GridLines_X cancels). Entries
		// are 0 max current, 1 rated current, 2 or 4 load curve depending on overcurrent, and 5
		// operating point.
		g2.setColor( Settings.MAX_DATA_PATH_COLOR_1 );
		g2.drawString( "\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX , temp_LegendPosY );
		g2.setColor( Settings.THERM_DATA_PATH_COLOR_1 );
		g2.drawString( "\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX , temp_LegendPosY+16 );
		if(invOvercurrent)
		{
			g2.setColor( Settings.LOAD_DATA_PATH_COLOR_3 );
			g2.drawString( "\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX , temp_LegendPosY+32 );
		}	
		else
		{
			g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1 );
			g2.drawString( "\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX , temp_LegendPosY+32 );
		}
		g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1 );
		g2.drawString( "\u2022  "+CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX , temp_LegendPosY+48 );

	}
	
	
	
	/**
	 * 	Actualizes nominal data of this main drive component with the input data set.
	 * 
	 *  @param _compDataNameArray		keys of the data set
	 *  @param _compDataUnitArray		units of the data set
	 *  @param _compDataValueArray		values of the data set
	 *  @param _databaseFileName		name of the database file used as data source
	 */
	public void takeOverDataset( String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName )
	{
		// Records the database file name as the data source before copying values.
		dataSource.setActValue( _databaseFileName );

		
		// Every incoming key is matched against NOM_DATA_KEYS and unmatched keys are ignored. If a
		// key appears twice, its last value wins. Unlike reworkNomDataValueFields, no clamping of
		// max against min or rated values is done here.
		for( int i = 0; i < _compDataNameArray.length; i++ )
		{
			if( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[0] ) )
				drvCompName.setActValue( _compDataValueArray[ i ] );
			
			if( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[1] ) )
			{
				// If the text does not parse into the parameter, initActValue resets it instead;
				// the field is refreshed either way.
				if(!inverterMinInputVoltage.setActValueAsString( _compDataValueArray[ i ] ))
					inverterMinInputVoltage.initActValue();
				nomDataValueFields[ 0 ].setText( Settings.formatDouble(inverterMinInputVoltage.getActValue() / 
						dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
			}
			
			if( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[2] ) )
			{
				if(!inverterMaxInputVoltage.setActValueAsString( _compDataValueArray[ i ] ))
					inverterMaxInputVoltage.initActValue();
				nomDataValueFields[ 1 ].setText( Settings.formatDouble(inverterMaxInputVoltage.getActValue() / 
						dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
			}
			
			if( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[3] ) )						
			{
				if(!inverterNomFrequency.setActValueAsString( _compDataValueArray[ i ] ))
					inverterNomFrequency.initActValue();
				nomDataValueFields[ 2 ].setText( Settings.formatDouble(inverterNomFrequency.getActValue() / 
						dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
			}
			
			if( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[4] ) )
			{
				if(!inverterEfficiency.setActValueAsString( _compDataValueArray[ i ] ))
					inverterEfficiency.initActValue();
				nomDataValueFields[ 3 ].setText( Settings.formatDouble(inverterEfficiency.getActValue() / 
						dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
			}
			
			if( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[5] ) )
			{
				if(!inverterNomOutputCurrent.setActValueAsString( _compDataValueArray[ i ] ))
					inverterNomOutputCurrent.initActValue();
				nomDataValueFields[ 4 ].setText( Settings.formatDouble(inverterNomOutputCurrent.getActValue() / 
						dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
			}
			if( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[6] ) )
			{
				if(!inverterMaxOutputCurrent.setActValueAsString( _compDataValueArray[ i ] ))
					inverterMaxOutputCurrent.initActValue();
				nomDataValueFields[ 5 ].setText( Settings.formatDouble(inverterMaxOutputCurrent.getActValue() / 
						dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
			}

		}
		
	}
	
	
	
	/**	
	 * 	Compares parameter values of main drive component with values of input ArrayList
	 * 
 	 * @param _parameterAsStringList	ArrayList of parameter values as string
 	 * @return							Boolean value true, if equal, else false
	 */
	public boolean isEqual( ArrayList<String> _parameterAsStringList )
	{
		// Temp vairable to tell, if both objects are equal
		boolean temp_IsEqual = true;
		
		// Compare all values
		temp_IsEqual = temp_IsEqual && parameterList.get( 3 ).getAsString().equals( _parameterAsStringList.get( 3 ) );
		// Only positions 3 and 7 to 14 are compared, as strings, and the chain stops at the first
		// mismatch. A list with fewer than 15 entries makes get throw IndexOutOfBoundsException.
		temp_IsEqual = temp_IsEqual && parameterList.get( 7 ).getAsString().equals( _parameterAsStringList.get( 7 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 8 ).getAsString().equals( _parameterAsStringList.get( 8 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 9 ).getAsString().equals( _parameterAsStringList.get( 9 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 10 ).getAsString().equals( _parameterAsStringList.get( 10 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 11 ).getAsString().equals( _parameterAsStringList.get( 11 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 12 ).getAsString().equals( _parameterAsStringList.get( 12 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 13 ).getAsString().equals( _parameterAsStringList.get( 13 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 14 ).getAsString().equals( _parameterAsStringList.get( 14 ) );
		
		
		return temp_IsEqual;
		
	}
	
	
	//***************************************************************************************
	//*** Getter-, setter- and other methods                                             ***
	//***************************************************************************************
	
	
	/** 
	 *  Get nominal power
	 *  @return value of nominal power
	 *  in kW
	 */
	@Override
	public double getNomPower()
	{
		// Returns the value computed in the latest getLoadCycleData, or 0 before the first one.
		return inverterNomPower.getActValue();
	}
	
		
	@Override
	public boolean reworkWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back )
	{
		boolean temp_WizardFinished = false;
		
		// Runs the database wizard only when a database is available for this component type;
		// otherwise the non-database path finishes at once.
		if( Settings.getDrvCompDBAvailability( drvCompType.getActIntValue() ) )
			temp_WizardFinished = reworkDBWizardStateMachine( _wizardPanel, _start, _next, _back );
		else
			temp_WizardFinished = reworkNonDBWizardStateMachine( _wizardPanel, _start, _next, _back );
		
		return temp_WizardFinished;
	}



	private  boolean reworkDBWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back )
	{
		boolean temp_WizardFinished = false;
		
		// A start request always resets to state 0.
		if( _start )
			wizardState = 0;
			
		switch( wizardState )
			{
				// Select inverter that suits the load data by reading from database
				case 0:		
					if( _start ||
						_next )
						{
							// Each catch clears this flag, shows its message and stays in state 0,
							// so the search below runs only after the file opened.
							boolean databaseValid = true;
							_wizardPanel.setHeadline_1_Text( drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()] );
							_wizardPanel.setConfigText( WIZARD_CONFIG_TEXT[0][language.getActIntValue()] );
							
							wizardDatabaseDialog = new DatabaseDialog( drvComp, project, axis, mainDrvComp, language.getActIntValue(), true );
							
							// Open file 
							try 
							{
								wizardDatabaseDialog.openDatabaseFile();
							} 
							catch (FileNotFoundException e) 
							{
								_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[0][language.getActIntValue()] );
								databaseValid = false;
								temp_WizardFinished = false;
								wizardState = 0;
							}
							catch (MalformedURLException e) 
							{
								_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[1][language.getActIntValue()] );
								databaseValid = false;
								temp_WizardFinished = false;
								wizardState = 0;
							}
							catch (IOException e) 
							{
								_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[2][language.getActIntValue()] );
								databaseValid = false;
								temp_WizardFinished = false;
								wizardState = 0;
							}
							catch (IllegalArgumentException e) 
							{
								// For this exception the dialog's own message is shown rather than
								// a fixed text.
								_wizardPanel.setFailureMessageBox( e.getMessage() );
								databaseValid = false;
								temp_WizardFinished = false;
								wizardState = 0;
							}
							
							if ( databaseValid )
							{
								_wizardPanel.setHeadline_1_Text( drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()] );
								_wizardPanel.setConfigText( WIZARD_CONFIG_TEXT[1][language.getActIntValue()] );
								
								String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
								String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
								String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
								
								String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
								
								// Perform database filtering									
								// Find indexes
								int temp_Index_U_max = -1;
								// Finds the U_max and I_b columns by key. If a key is absent, its
								// index stays -1 and reading temp_Dataset[-1] below throws
								// ArrayIndexOutOfBoundsException.
								int temp_Index_I_b = -1;
								for( int i = 0; i < temp_CompDataKeyArray.length; i++ )
								{
									if( temp_CompDataKeyArray[ i ].equals( nomDataKeys[2] ) )	// U_max
										temp_Index_U_max = i;
									if( temp_CompDataKeyArray[ i ].equals( nomDataKeys[5] ) )	// I_b
										temp_Index_I_b = i;
								}
								
								// Search for dataset with minimum P2
								int temp_IndexMin_P2 = -1; 		
								double temp_Min_P2 = 0.;		// Initialisation of local minimum power value
								double temp_Ability = 0.;
								for( int i = 0; i < temp_CompDataValuesArray.length; i++ )
								{				
									String[] temp_Dataset = temp_CompDataValuesArray[ i ];
									// Column 0 holds the ability value, and only rows with ability
									// above 0 are candidates. Comma decimals are turned into
									// points before parsing.
									temp_Ability = Double.parseDouble( temp_Dataset[ 0 ].replace(",", ".") );
									double temp_U_max = Double.parseDouble( temp_Dataset[ temp_Index_U_max ].replace(",", ".") );
									double temp_I_b = Double.parseDouble( temp_Dataset[ temp_Index_I_b ].replace(",", ".") );
									// The first candidate seeds the minimum of U_max·I_b; later
									// candidates replace it only if strictly smaller, so ties keep
									// the earliest row. For example, rows (1, 400 V, 10 A) = 4000
									// and (1, 400 V, 8 A) = 3200 pick the second, and a row with
									// ability 0 is skipped.
									if (temp_IndexMin_P2 < 0)
									{
										if (temp_Ability > 0.)
										{
											temp_IndexMin_P2 = i;
											temp_Min_P2 = temp_U_max * temp_I_b;	
										}
									}
									else
									{
										if ( temp_Ability > 0. )
										{
											if ( temp_U_max * temp_I_b < temp_Min_P2 )	
											{
												temp_IndexMin_P2 = i;
												temp_Min_P2 = temp_U_max * temp_I_b;
											}
										}
									}
								}
										
								// Put dataset in panel
								if ( temp_IndexMin_P2 >= 0 )
								{
									// Copies the chosen row, marks the values as not entered by
									// hand, then recalculates the axis with the new data.
									takeOverDataset( temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[ temp_IndexMin_P2 ], temp_DatabaseFileName );
									manualInput.setActValue( false );		// Values were taken from database
									axis.calcLoadCycleAxis();
									
									// Open next panel
									temp_WizardFinished = false;
									wizardState = 1;
								}
								
								else
								{
									// No row had positive ability, so the failure text is shown
									// and the wizard stays in state 0.
									_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[3][language.getActIntValue()] );
									temp_WizardFinished = false;
									wizardState = 0;	
								}
								

								
							}
									
						}
					
					// Back in state 0 ends the wizard.
					if( _back )
					{
						// Last step, wizard terminated
						temp_WizardFinished = true;
						wizardState = 0;
					}
					
					break;
		
				// In last step nothing is to do
				case 1:
					// In state 1, next ends the wizard and stays in state 1, while back ends it
					// and returns to state 0.
					if( _next )
					{
						// Last step, wizard terminated
						temp_WizardFinished = true;
						wizardState = 1;
					}
					
					if( _back )
					{
						// Last step, wizard terminated
						temp_WizardFinished = true;
						wizardState = 0;
					}
					
					break;							
				
			}

		return temp_WizardFinished;
	}
	

	
	/**
	 * Without a database there is nothing to select: start resets the state and the wizard always
	 * reports finished.
	 */
	private  boolean reworkNonDBWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back )
	{
		boolean temp_WizardFinished = false;
		
		if( _start )
			wizardState = 0;
		
		
		
		return true;
	}
	
	
	

}
