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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DrvComp_38111 extends DrvComp{

	// Member variables -------------------------------------------------------
	// MODULARITY								no modular structure -> 0
	//											single module -> 1
	//											multiple module -> 2

	// Project (e.g. German) specific data
	private final int TYPE = 38111;										// Type is defined in class Settings
	private final int MODULARITY = 0;									// Modularity is defined above

	private final String DRV_COMP_PICT_NAME = "inv_3AC.png";					// Picture name of drive component
	private final String DRV_COMP_DETAIL_PICT_NAME = "inv_3AC_details.png";		// Picture name of drive component details
	private final String DRV_COMP_DIAGRAM_NAME = "inv_3AC_diagram.png";		// Picture with diagram data
	private final String TEMPLATE_FILE_NAME = "templ_38111.htm";			// Web template file name
	private final String DATABASE_FILE_NAME = "inv_3AC_PH.txt";				// Database file name
	private final String DATABASE_CONFIG_FILE_NAME = "configDB_38111.txt";	// Config file for InputDataDialog

	private final String [][] NOM_DATA_NAMES = 			// Name and unit of drive component nominal data
	{	// German (0)
		{	"Min. Eingangsspannung U_min",			// Minimum allowed input voltage
			"Max. Eingangsspannung U_max",			// Maximum allowed input voltage
			"Bemessungsfrequenz f_b",				// Inverter rated frequency
			"Wirkungsgrad \u03B7",					// Inverter efficency
			"Bemessungsausgangsstrom I_b",			// Inverter rated current (input and output current can differ)
			"Max. Ausgangsstrom I_max",				// Inverter maximum output current
			"Max. Dauer \u00DCberlast",				// Inverter maximal duration over load (current > rated value)
			"Bemessungsbremsleistung Pr_b",			// Inverter rated regenerative power (depending on the return converter)
			"Max. Bremsleistung Pr_max",			// Inverter maximal regenerative power (short time)
			"Verlustenergie"						// Energy loss
		},	
		// English (1)
		{	"Min. input voltage U_min",				// Minimum allowed input voltage
			"Max. input voltage U_max", 			// Maximum allowed input voltage
			"Rated frequency f_b", 					// Inverter rated frequency
			"Efficiency \u03B7",					// Inverter efficency
			"Rated output current I_b",				// Inverter rated current (input and output current can differ)
			"Max. output current I_max",			// Inverter maximum output current
			"Max. duration overload",				// Inverter maximal duration over load (current > rated value)
			"Rated braking power Pr_b",
			"Max. braking power Pr_max",
			"Energy loss"							// Energy loss
		}
	};
	
	private final String [] NOM_DATA_UNITS =			// Units of drive component nominal data
	{	"V",		// Minimum allowed input voltage
		"V",		// Maximum allowed input voltage
		"Hz",		// Inverter rated frequency
		"",			// Inverter efficency
		"A",		// Inverter rated current (input and output current can differ)
		"A",		// Inverter maximum output current
		"s",		// Inverter maximal duration over load (current > rated value)
		"kW",		// Inverter rated regenerative power (depending on return module)
		"kW",		// Inverter maximal regenerative power (short time)
		"kWs",		// Energy loss
	};
	
	private final int [] NOM_DATA_DISPLAY_CONFIG =	// Insertion of units, 0=no unit to display, 1=number and "/" before unit, 2=only "/" before unit, 3=only number before unit
	{	3, 3, 1, 1, 3, 3, 3, 2, 2, 2
	};
	
	protected final String [] AXIS_NAMES_CHART =				// Axis names in chart
	{	"n",
		"I"
	};

	private final String [] [] [] FAULT_TEXTS = 		// Messages which are shown when inverter data are not feasible or not commonly used
	{	// German (0)
		{	// No. 0, no faults
			{	"<html>Umrichterdaten sind plausibel.<html>", 
				"Nicht erforderlich."
			},
			// No. 1, no maloperation
			{	"<html>Umrichter wird nicht \u00FCberlastet.<html>",
				"Nicht erforderlich."
			},
			// No. 2 to 6, data input faults
			// No. 2, max. input voltage U_max is 0
			{	"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>",
				"<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"
			},
			// No. 3, rated frequency f_b is 0
			{	"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>",
				"<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"
			},
			// No. 4, efficiency \u03B7 is 0
			{	"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>",
				"<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"
			},
			// No. 5, rated current I_b is 0
			{	"<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>",
				"<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"
			},
			// No. 6, max. current I_max is 0
			{	"<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>",
				"<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"
			},
			// No. 7 to 12, malapplciation faults
			// No. 7, min. input voltage lies above mains voltage
			{	"<html>Min. zul\u00E4ssige Eingangsspannung U_min ist gr\u00F6\u00DFer als Netzspannung.<html>",
				"<html>Umrichter mit kleinerer zul\u00E4ssiger Eingangsspannung w\u00E4hlen, Umrichter an anderes Netz anschlie\u00DFen.<html>"
			},
			// No. 8, max. input voltage is smaller than mains voltage
			{	"<html>Max. zul\u00E4ssige Eingangsspannung U_max ist kleiner als Netzspannung, Umrichter wird spannungsm\u00E4\u00DFig \u00FCberlastet.<html>",
				"<html>Umrichter mit gr\u00F6\u00DFerer zul\u00E4ssiger Eingangsspannung w\u00E4hlen, Umrichter an anderes Netz anschlie\u00DFen.<html>"
			},
			// No. 9, effective output current needed by machine lies above rated current, overthermal detected
			{	"<html>Arbeitspunkt liegt nicht im Nennbereich, Umrichter wird thermisch \u00FCberlastet.<html>",
				"<html>Gr\u00F6\u00DFeren Umrichter w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"
			},
			// No. 10, max. or peak output current needed by machine lies above inverters max. current, overcurrent detected
			{	"<html>Geforderter Spitzenstrom I_max kann nicht aufgebracht werden, Umrichter wird stromm\u00E4\u00DFig \u00FCberlastet.<html>",
				"<html>Gr\u00F6\u00DFeren Umrichter w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebe\u00FCbersetzung erh\u00F6hen.<html>"
			},
			// No. 11, regenerative power Pr lies above capacity
			{	"<html>Geforderte Bremsleistung Pr kann nicht aufgebracht werden.<html>",
				"<html>Umrichter mit Bremschopper w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"
			},
			// No. 12, duration of overload lies above allowed range
			{	"<html>Zul\u00E4ssige Dauer der \u00DCberlast wird \u00FCberschritten, Umrichter wird thermisch \u00FCberlastet.<html>",
				"<html>Gr\u00F6\u00DFeren Umrichter w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"
			}
		},
		// English (1)
		{	// No. 0, no faults
			{	"<html>Inverter data are feasible.<html>", 
				"Not needed."
			},
			// No. 1, no maloperation
			{	"<html>Inverter isn't overloaded.<html>",
				"Not needed."
			},
			// No. 2 to 6, data input faults
			// No. 2, max. input voltage U_max is 0
			{	"<html>Max. input voltage U_max can't be 0.<html>",
				"<html>Value greater 0 has to be inserted.<html>"
			},
			// No. 3, rated frequency f_b is 0
			{	"<html>Rated frequency f_b can't be 0.<html>",
				"<html>Value greater 0 has to be inserted.<html>"
			},
			// No. 4, efficiency \u03B7 is 0
			{	"<html>Efficiency \u03B7 can't be 0.<html>",
				"<html>Value greater 0 has to be inserted.<html>"
			},
			// No. 5, rated current I_b is 0
			{	"<html>Rated output current I_b can't be 0.<html>",
				"<html>Value greater 0 has to be inserted.<html>"
			},
			// No. 6, max. current I_max is 0
			{	"<html>Max. output current I_max can't be 0.<html>",
				"<html>Value greater 0 has to be inserted.<html>"
			},
			// No. 7 to 12, malapplciation faults
			// No. 7, min. input voltage lies above mains voltage
			{	"<html>Min. allowed input voltage U_min lies above the mains voltage.<html>",
				"<html>Inverter with lower allowed min. input voltage has to be selected. Inverter has to be connected to other mains.<html>"
			},
			// No. 8, max. input voltage is smaller than mains voltage
			{	"<html>Max. allowed input voltage U_max is smaller than mains voltage, inverter will be overloaded by voltage.<html>",
				"<html>Inverter with higher allowed max. input voltage has to be selected. Inverter has to be connected to other mains.<html>"
			},
			// No. 9, effective output current needed by machine lies above rated current, overthermal detected
			{	"<html>Operational point lies above nominal range, inverter will be overloaded by high temperature.<html>",
				"<html>Larger inverter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"
			},
			// No. 10, max. or peak output current needed by machine lies above inverters max. current, overcurrent detected
			{	"<html>Needed max output current I_max can't be applied, inverter will be overloaded by high current.<html>",
				"<html>Larger inverter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"
			},
			// No. 11, regenerative power Pr lies above capacity
			{	"<html>Needed braking power Pr can't be applied.<html>",
				"<html>Inverter with chopper has to be selected., Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"
			},
			// No. 12, duration of overload lies above allowed range
			{	"<html>Duration of overload lies above allowed range, inverter will be overloaded by high temperature.<html>",
				"<html>Larger inverter has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"
			}
		}
	};
	
	protected final double VOLTAGE_FACTOR = 1.0;							// Factor between input voltage and output voltage

	protected final String [] NOM_DATA_KEYS =			// Key name for each date
	{	"Type_38111",				// Inverter type
		"U_min",					// Min. allowed input voltage
		"U_max",					// Max. allowed input voltage		(1)
		"f_b",						// Rated frequency					(2)
		"Eff",						// Efficiency						(3)
		"I_b",						// Rated current					(4)
		"I_max",					// Max. allowed current				(5)
		"t_max",					// Max. duration of overcurrent		(6)
		"P_b",						// Rated power						(7)
		"k_E",						// Loss Constant E					(8)
		"k_F",						// Loss Constant F					(9)
		"k_G",						// Loss Constant G					(10)
		"k_K",						// Loss Constant K					(11)
		"k_L",						// Loss Constant L					(12)
		"k_O",						// Loss Constant O					(13)
	};	
	
	// Variables used as keys for data sorting
	protected static String [] PROPOSAL_DATA_KEYS =	// Keys used for data sorting
	{	"Type_38111",				// Inverter type
		"I_b"						// Nominal current
	};		
	
	protected int [] PROPOSAL_DATA_ORDER =			// Data order for sorting of data (0 = downwards, 1 = upwards)
	{	0, 0						// Type and nominal current are sorted downwards
	};
	
	// Parameters of inverter model	
	protected	 Parameter inverterMinInputVoltage =			// Parameter for min. input Voltage of inverter
				 new Parameter ("Min. Eingangsspannung U_min",	// Name in German language
				 				"Min. input voltage U_min",		// Name in English language
			 	 				380.0,							// Default value
			 	 				0.0, 							// Min value
			 	 				1000.0,							// Max value
			 	 				"V",							// Unit (no unit = null string)
			 	 				SAVE,							// Save user input in file
			 	 				NO_USE_FOR_OPT);				// Can be used as optimization parameter? (possible = true)	 
	
	protected	 Parameter inverterMaxInputVoltage =			// Parameter for max. input voltage of inverter
				 new Parameter ("Max. Eingangsspannung", 		// Name in German language
								"Max. input voltage",			// Name in English language
								400.0,							// Default value
								0.0, 							// Min value
								1000.0,							// Max value
								"V",							// Unit (no unit = null string)
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter? (possible = true)	 
	
	protected	 Parameter inverterNomFrequency =				// Parameter for rated frequency of inverter
				 new Parameter ("Bemessungsfrequenz f",			// Name in German language
				 				"Rated frequency f", 			// Name in English language
				 				50.0, 							// Default value
				 				0.0, 							// Min value
								60.0,							// Max value
				 				"Hz",							// Unit (no unit = null string)
				 				SAVE,							// Save user input in file
				 				NO_USE_FOR_OPT);				// Can be used as optimization parameter? (possible = true)
						 			
	protected	 Parameter inverterEfficiency =					// Parameter for inverter efficency
				 new Parameter ("Wirkungsgrad",					// Name in German language
				 				"Efficiency", 					// Name in English language
								1.0,							// Default value
								0.5, 							// Min value
								1.0,							// Max value
								"",								// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter? (possible = true)	
				 				
	protected	 Parameter inverterNomOutputCurrent =			// Parameter for rated output current of inverter
				 new Parameter ("Bemessungsausgangsstrom I_b",	// Name in German language
				 				"Rated output current I_b",		// Name in English language
				 				0.0, 							// Start value
				 				0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
				 				"A",							// Unit (no unit = null string)
				 				SAVE,							// Save user input in file
				 				NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterMaxOutputCurrent =			// Parameter for short time max. output current of inverter
				 new Parameter ("Max. Ausgangsstrom I_max",		// Name in German language
				 				"Max. output current I_max",	// Name in English language
				 				0.0, 							// Start value
				 				0.0, 							// Min value
				 				Double.MAX_VALUE,				// Max value
				 				"A",							// Unit (no unit = null string)				 			
				 				SAVE,							// Save user input in file
				 				NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterMaxDurationOverload =		// Max. duration of overload
				 new Parameter ("Max. Dauer \u00DCberlast",		// Name in German language
								"Max. duration over load",		// Name in English language
								0.0,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"s",							// Unit (no unit = null string)
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterNomRegenerativePower =		// Parameter for rated regenerative power of return module
				 new Parameter ("Bemessungsbremsleistung Pr_b",	// Name in German language
				 				"Rated regenerative power Pr_b",// Name in English language
				 				0.0, 							// Default value
				 				0.0, 							// Min value
				 				0.0,							// Max value
				 				"kW",							// Unit (no unit = null string)				 			
				 				SAVE,							// Save user input in file
				 				NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterMaxRegenerativePower =		// Parameter for short time regenerative power
				 new Parameter ("Max. Bremsleistung Pr_max",	// Name in German language
				 				"Max. regenerative power Pr_max",// Name in English language
				 				0.0, 							// Start value
				 				0.0, 							// Min value
				 				0.0,							// Max value
				 				"kW",							// Unit (no unit = null string)				 			
				 				SAVE,							// Save user input in file
				 				NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterNomPower =					// Rated power of inverter
				 new Parameter ("Bemessungsleistung P_b",		// Name in German language
				 				"Rated Power P_b",				// Name in English language
				 				0.0,							// Default value
								0.0,							// Min value
								Double.MAX_VALUE,				// Max value
								"kW",							// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterLossConstant_E =				// Constant for loss function of inverter
				 new Parameter ("Konstante E",					// Name in German language
				 				"Constant E", 					// Name in English language
								500.0,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"",								// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterLossConstant_F =				// Constant for loss function of inverter
				 new Parameter ("Konstante F",					// Name in German language
				 				"Constant F", 					// Name in English language
								10.0,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"",								// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterLossConstant_G =				// Constant for loss function of inverter
				 new Parameter ("Konstante G",					// Name in German language
				 				"Constant G", 					// Name in English language
								0.01,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"",								// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterLossConstant_K =				// Constant for loss function of inverter
				 new Parameter ("Konstante K",					// Name in German language
				 				"Constant K", 					// Name in English language
								0.927,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"",								// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterLossConstant_L =				// Constant for loss function of inverter
				 new Parameter ("Konstante L",					// Name in German language
				 				"Constant L", 					// Name in English language
								0.79,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"",								// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterLossConstant_O =				// Constant for loss function of inverter
				 new Parameter ("Konstante O",					// Name in German language
				 				"Constant O", 					// Name in English language
								20.0,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"",								// Unit (no unit = null string)	
								SAVE,							// Save user input in file
								NO_USE_FOR_OPT);				// Can be used as optimization parameter?

	protected	 Parameter inverterMaxOccuredInputVoltage =		// Parameter for max. occured input Voltage
				 new Parameter ("Max. Eingangsspannung U", 		// Name in German language
								"Max. input voltage U", 		// Name in English language
				 				0.0, 							// Start value
				 				-Double.MAX_VALUE, 				// Min value
				 				Double.MAX_VALUE,				// Max value
				 				"V",							// Unit (no unit = null string)	
				 				NO_SAVE,						// Save user input in file
				 				USE_FOR_OPT);					// Can be used as optimization parameter? (possible = true)	
			
	protected	 Parameter inverterEffectiveOutputCurrent =		// Parameter for effective output current
				 new Parameter ("Effektiver Ausgangsstrom", 	// Name in German language
				 				"RMS output current",			// Name in English language
				 				0.0, 							// Start value
				 				-Double.MAX_VALUE, 				// Min value
				 				Double.MAX_VALUE,				// Max value
				 				"A",							// Unit (no unit = null string)	
				 				NO_SAVE,						// Save user input in file
				 				USE_FOR_OPT);					// Can be used as optimization parameter? (possible = true)	
	
	protected	 Parameter inverterMaxOccuredOutputCurrent =	// Parameter for max. output current
	 			 new Parameter ("Max. Ausgangsstrom I_max", 	// Name in German language
				 				"Max. output current I_max",		// Name in English language
				 				0.0, 							// Start value
				 				-Double.MAX_VALUE, 				// Min value
				 				Double.MAX_VALUE,				// Max value
				 				"A",							// Unit (no unit = null string)	
				 				NO_SAVE,						// Save user input in file
				 				USE_FOR_OPT);					// Can be used as optimization parameter? (possible = true)	

	protected	 Parameter inverterMaxOccuredDurationOverload =	// Max. occured duration of overload
	 			 new Parameter ("Max. Dauer \u00DCberlast", 	// Name in German language
								"Max. duration overload",		// Name in English language
								0.0,							// Default value
								0.0, 							// Min value
								Double.MAX_VALUE,				// Max value
								"s",							// Unit (no unit = null string)
								NO_SAVE,						// Save user input in file
								USE_FOR_OPT);					// Can be used as optimization parameter?

	protected	 Parameter inverterAvarageOccuredRegenerativePower =// Parameter for avarage occured regenerative power
	 			 new Parameter ("Mittlere Bremsleistung",		// Name in German language
								"Average regenerative power",	// Name in English language
								0.0,							// Start value
								-Double.MAX_VALUE,				// Min value
								Double.MAX_VALUE,				// Max value
								"kW",							// Unit (no unit = null string)	
								NO_SAVE,						// Save user input in file
								USE_FOR_OPT);					// Can be used as optimization parameter?

	protected	 Parameter inverterMaxOccuredRegenerativePower =// Parameter for max. occured regenerative power	
	 			 new Parameter ("Max. Bremsleistung",			// Name in German language
								"Max. regenerative power",		// Name in English language
								0.0,							// Start value
								-Double.MAX_VALUE,				// Min value
								Double.MAX_VALUE,				// Max value
								"kW",							// Unit (no unit = null string)	
								NO_SAVE,						// Save user input in file
								USE_FOR_OPT);					// Can be used as optimization parameter?

	protected	 Parameter inverterEnergyLoss =					// Parameter for energy loss of inverter
	 			 new Parameter ("Verlustenergie",			// Name in German language
	 							"Energy loss",					// Name in English language
	 							0.0, 							// Start value
	 							0.0, 							// Min value
	 							Double.MAX_VALUE,				// Max value
	 							"kWs",							// Unit (no unit = null string)	 							
	 							NO_SAVE,						// Save user input in file
	 							USE_FOR_OPT);					// Can be used as optimization parameter?

	protected 	 double		 motorAverageOccuredSpeed = 0.0;
	protected 	 double		 motorMaxOccuredSpeed = 0.0;
	
	// Calculated data --------------------------------------------------------
	
	protected final String [][] CALCULATED_DATA_ATTR_0 =		// Attributes of all calculated data, _0 means position of data in data list
	// {Type Name, Unit} similar to Hashtable of value field, contains [][0]=name in German language, [][1]=name in English language
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								// Drive comp. type name of hypothetical component
			"Zeit", 												// Data name in German language
			"s" 													// Unit
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								// Drive comp. type name of hypothetical component
			"Time", 												// Data name in English language
			"s" 													// Unit
		}
	};
	protected final String [][] CALCULATED_DATA_ATTR_1 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Drehzahl", 											
			"1/min" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"Speed", 											
			"1/min" 												
		}
	};	
	protected final String [][] CALCULATED_DATA_ATTR_2 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Ausgangsstrom", 									
			"A" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"Output current", 										
			"A" 												
		}
	};		
	protected final String [][] CALCULATED_DATA_ATTR_3 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Ausgangsleistung", 										
			"kW" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"Output power", 											
			"kW" 												
		}
	};		
	protected final String [][] CALCULATED_DATA_ATTR_4 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Eingangsstrom", 									
			"A" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"Input current", 										
			"A" 												
		}
	};		
	protected final String [][] CALCULATED_DATA_ATTR_5 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Eingangsleistung", 										
			"kW" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"Input power", 											
			"kW" 												
		}
	};		
	protected final String [][] CALCULATED_DATA_ATTR_6 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Bremsleistung", 										
			"kW" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"Braking power", 											
			"kW" 												
		}
	};																	
	protected final String [][] CALCULATED_DATA_ATTR_7 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Verlustleistung", 										
			"kW" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"Power loss", 											
			"kW" 												
		}
	};	
	protected final String [][] CALCULATED_DATA_ATTR_8 =		
	{	{	Settings.getDrvCompGroupName(TYPE)[0],								
			"Ein/Aus", 												
			"" 												
		},
		{	Settings.getDrvCompGroupName(TYPE)[1],								
			"On/Off", 											
			"" 												
		}
	};	
	
	protected double [] dataValue_0; 
	protected double [] dataValue_1;
	protected double [] dataValue_2;
	protected double [] dataValue_3;
	protected double [] dataValue_4;
	protected double [] dataValue_5;
	protected double [] dataValue_6;
	protected double [] dataValue_7;
	protected double [] dataValue_8;
	
	// WizardPanel ------------------------------------------------------------
	private final String [][] WIZARD_CONFIG_TEXT =				// [text][language], German (0), English (1)
	{	// Choose database file
		{	"W\u00e4hlen Sie eine Datenbankdatei zur Auswahl des Umrichters aus.",
			"Please choose a database file for selection of inverter."
		},
		// Optimal inverter is selected from database
		{	"Das Programm w\u00e4hlt aus der Datenbank den optimalen Umrichter aus.",
			"The program selects the optimal inverter from database."
		}
	};

	private final String [][] WIZARD_FAILURE_TEXT =				// [text][language], German (0), English (1)
	{	// File wasn't found
		{	"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte \u00fcberpr\u00fcfen Sie den Dateinamen.",
			"File was not found.\nCorrective: Please check the file name."
		},
		// File name isn't typed in correctly
		{	"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte \u00fcberpr\u00fcfen Sie den Dateinamen.",
			"File name is not valid.\nCorrective: Please check the file name."
		},
		// File can't be accessed
		{	"Die Datei konnte nicht ge\u00f6ffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
			"File couldn't be opend.\nCorrective: Please check if the file is used by another program."
		},
		// No adequate inverter was found
		{	"Es konnte kein geeigneter Umrichter gefunden werden.\nAbhilfe: W\u00e4hlen Sie wenn m\u00f6glich eine andere Datenbank oder reduzieren Sie die Last.",
			"No suitable inverter was found.\nCorrective: Please use if possible a different database or reduce load."
		}
	};
	
	
	// Constructors -----------------------------------------------------------
	
	/**
	 *  Constructor of class DrvComp_38111 with the reference to main panel (Project), axis and language
	 */
	public DrvComp_38111(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
	{	
		// The superclass must be built first because every field set below belongs to it.
		super(_project, _axis, _mainDrvComp, _language); 
		// Constructor of superclass DrvComp
		
		// Project (e.g. German) specific data
		drvCompType.setActValue(TYPE);							// Write protected type variable
		modularity = MODULARITY;								// Single, mono or multi modular component
		dataNames = NOM_DATA_NAMES;								// Data names of nominal values
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;			// Data display configuration
		templateFileName = TEMPLATE_FILE_NAME;					// Web template file name
		internalDBFileName = DATABASE_FILE_NAME;				// Database file name
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;		// Database config file
		nomDataKeys = NOM_DATA_KEYS;							// Keys of nominal values to be output on export dataset
		faultTexts = FAULT_TEXTS;								// Fault texts						
		drvCompPictName = DRV_COMP_PICT_NAME;					// Picture with drive component scecific data
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;		// Picture with drive component scecific data
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;				// Picture with diagram data
		// Access to private elements by public get() / set() functions of DrvComp - class
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);		// Start setting of sorting of items at first and second item sorting elements
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);	// Start setting of sorting order at first and second sorting order element	
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

		// Add listener to check when value has changed
		drvCompName.addParameterValueChangedListener(new ParameterValueChangeListener());

		// Group and display names are looked up by type and language index after the type is set
		// above, so this must come after setActValue(TYPE).
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);			// Set to general data of drive component type
		drvCompName.setActValue(		 Settings.getDrvCompTypeName( drvCompType.getActIntValue())[language.getActIntValue()]);		// Standard set to name of drive component type
		
		// Add nominal parameter list for optimization and update data
		parameterList.add(inverterMinInputVoltage);						// Add nominal and other parameter of data to parameter vector	
		parameterList.add(inverterMaxInputVoltage);	
		parameterList.add(inverterNomFrequency);			
		parameterList.add(inverterEfficiency); 			
		parameterList.add(inverterNomOutputCurrent);	
		parameterList.add(inverterMaxOutputCurrent); 
		parameterList.add(inverterNomRegenerativePower);	
		parameterList.add(inverterMaxRegenerativePower);
		parameterList.add(inverterMaxOccuredInputVoltage);				// Add load data of data vector to parameter vector
		parameterList.add(inverterEffectiveOutputCurrent);	
		parameterList.add(inverterMaxOccuredOutputCurrent);	
		parameterList.add(inverterAvarageOccuredRegenerativePower);	
		parameterList.add(inverterMaxOccuredRegenerativePower);
		parameterList.add(inverterNomPower);
		parameterList.add(inverterLossConstant_E);
		parameterList.add(inverterLossConstant_F);
		parameterList.add(inverterLossConstant_G);
		parameterList.add(inverterLossConstant_K);
		parameterList.add(inverterLossConstant_L);
		parameterList.add(inverterLossConstant_O);
		parameterList.add(inverterEnergyLoss);							// Energy loss
		parameterList.add(dataSource);									// Add parameters for data source file name
		parameterList.add(inverterMaxDurationOverload);					// Add parameters for max. duration overload
		parameterList.add(inverterMaxOccuredDurationOverload);	
		parameterList.add(sortItem_0);									// Add parameter list for proposal of reference data
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2); 
		parameterList.add(sortOrder_0); 
		parameterList.add(sortOrder_1); 
		parameterList.add(sortOrder_2); 
		
		// Create picture of drive component details
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		URL temp_URL = this.getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// Create labels and buttons
		dataNameLabels = new JLabel [dataNames[0].length];					// Label which is printed in front of value field
		dataUnitLabels = new UnitLabel [dataNames[0].length];				// Label which is printed behind input field
		nomDataValueFields = new JTextFieldExtd [dataNames[0].length];		// Text input value field of drive component data
		wizardEnabledNomDataFields = new boolean [dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd [dataNames[0].length];		// Text input value field of load data
		
		// One label, unit, input field and load field is created per nominal data name, ten in
		// all. Indices 0-9 match NOM_DATA_UNITS and NOM_DATA_DISPLAY_CONFIG.
		for (int i=0; i<dataNames[0].length; i++)
		{	dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);

			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);			// Align text value to right
			wizardEnabledNomDataFields[i] = false;
			nomDataValueFields[i].addActionListener(valueFieldListener);			// Add listener to check when value was entered and reworked
			nomDataValueFields[i].addFocusListener(valueFieldListener);				// Add listener to check when focus has changed

			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);		// Align text value to right
		}
		// The fields must be filled after they are created in the loop.
		setNomDataValueFields();
		setLoadDataValueFields();
				
		// Create panel object for diagram graphics
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);

		// Init parameter and GUI text
		initParameterAndGUIText();
		
		// Create and work check button image and valid faults array with fault description data for check button
		reworkValidFaultsArray();
	} 

	@Override
	public void setNomDataValueFields()
	{
		dataSourceLabel.setText(dataSource.getActText());	
		// Values are stored in base units and divided by the active unit divisor only for display.
		// Indices 9 (energy loss) is not written here.
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(inverterMaxDurationOverload.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
	}
	
	// =========================================================================
	// ===  Methods regarding lower and right axes =============================
	// =========================================================================
	// Methods regarding axis on which this drive component is sense of use ----
	
	/**
	 * Sets the limit from left and returns limits to right
	 * @return	double[0] = minVoltageFromLeftNeighbour
	 * 			double[1] = minFrequencyFromLeftNeighbour
	 */
	@Override
	public double [] getSetMinVoltageAndFrequencyFromLeftNeighbour(double [] _minVoltageAndFrequencyFromLeftNeighbour)
	{	
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];				// Get and save min. voltage from inverter to the left
		// Voltage passes through scaled by VOLTAGE_FACTOR (1.0, so unchanged). The frequency limit
		// handed further left is always reset to 0.0.
		_minVoltageAndFrequencyFromLeftNeighbour[0] = (minVoltageFromLeftNeighbour * VOLTAGE_FACTOR);	// Leave voltage which is the left voltage minus loss voltage or so
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];			// Get and save min. frequency from inverter to the left				
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;										// Leave frequency which is the left frquency plus slip or so
		
		return _minVoltageAndFrequencyFromLeftNeighbour;										// Return limit map array
	}		
	
	/** 
	 * Gets and transfers maximum voltage (U) of axis and brake chopper to left neighbour
	 */
	@Override
	public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
	{	maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;									// Get and save max voltage on DC-bus
		// Incoming maximum DC voltage becomes the occurred input voltage. Both the load checks and
		// the input current calculation depend on this value, so it has to be set before
		// loadCycleCalculationProcedure runs.
		inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);				// Get and save max occured voltage from left neighbour
		return (maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR);									// Return input voltage of inverter
	}
	
	/** 
	 * Fills the value fields with actual data
	 */
	@Override
	public void setLoadDataValueFields()
	{
		// Input voltage
		loadDataValueFields[0].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));	// Max. occured input voltage
		// Index 0 turns green when the occurred voltage is at least U_min, and index 1 when it is
		// at most U_max. Both fields show the same occurred voltage.
		if (inverterMaxOccuredInputVoltage.getActValue() >= inverterMinInputVoltage.getActValue())
		{		loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}else	loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[1].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));	// Max. occured input voltage
		if (inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue())
		{		loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}else	loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
			
		// Frequency
		loadDataValueFields[2].setText("");																									// Max. occured rated frequency
		loadDataValueFields[3].setText("");																									// Max. occured efficency
		
		// Current
		loadDataValueFields[4].setText(Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));	// Effective output current
		if (inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue())
		{		loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}else	loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[5].setText(Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));		// Max. occured output current
		if (inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue())
		{		loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}else	loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[6].setText(Settings.formatDouble(inverterMaxOccuredDurationOverload.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));		// Max. occured duration over load
		if (inverterMaxOccuredDurationOverload.getActValue() <= inverterMaxDurationOverload.getActValue())
		{		loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}else	loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		// Regeneration
		loadDataValueFields[7].setText(Settings.formatDouble(inverterAvarageOccuredRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));	// Average regenerative power
		if (inverterAvarageOccuredRegenerativePower.getActValue() <= inverterNomRegenerativePower.getActValue())
		{		loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}else	loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[8].setText(Settings.formatDouble(inverterMaxOccuredRegenerativePower.getActValue()/dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));	// Max. occured regenerative power
		if (inverterMaxOccuredRegenerativePower.getActValue() <= inverterMaxRegenerativePower.getActValue())
		{		loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		}else	loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		// Energy loss
		loadDataValueFields[9].setText(Settings.formatDouble(inverterEnergyLoss.getActValue()/dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));	// Energy loss
	}	

	/** 
	 * Calculates the from right neighbour given axis value
	 * @param _inputDataValueList 	axis data values coming from right side (not modified)
	 * @param _transferToChart		should calculated data of load be transfered to chart panel?
	 * @return values calculated to be given to its left neighbour
	 */
	@Override
	public ArrayList <double []> getLoadCycleData(ArrayList <double []> _inputDataValueList, boolean _transferToChart)
	{	
		// The input list is kept by reference and only read. Columns: [0] time, [1] speed, [2]
		// output current, [3] output power, [4] on/off, [5] loss-model factor.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;					// Transfer input values
		loadCycleCalculationProcedure();											// Start calculation in helper method

		// Transfer case specific data to chart panel
		calculatedDataAttributesList.clear();												// Add to temporarily attribute list

		// Only output current, output power, regenerative power and losses go to the chart. Time,
		// speed, input current, input power and on/off are passed to the left neighbour below.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);							// Add specific calculated data names
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6); 
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_7);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_2); 											// Add specific calculated data values
		calculatedDataValuesList.add(dataValue_3); 
		calculatedDataValuesList.add(dataValue_6); 
		calculatedDataValuesList.add(dataValue_7);
		
		if (_transferToChart)
		{
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);		// Add axis specific data attributes to data chart panel
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);				// Add axis specific data values
		}
	
		// The list order (time, speed, input current, input power, on/off) is the column layout
		// the left neighbour reads, so it must not be reordered.
		calcDataToLeftNeighbourValuesList.clear();									// Clear array because later values are added
		calcDataToLeftNeighbourValuesList.add(dataValue_0);							// Time
		calcDataToLeftNeighbourValuesList.add(dataValue_1);							// Speed
		calcDataToLeftNeighbourValuesList.add(dataValue_4);							// Input current
		calcDataToLeftNeighbourValuesList.add(dataValue_5);							// Input power
		calcDataToLeftNeighbourValuesList.add(dataValue_8);							// On/Off
		
		return calcDataToLeftNeighbourValuesList;
	}
	
	/*
	 * Calculates needed data of inverter
	*/
	protected void loadCycleCalculationProcedure()
	{
		// Sample count is taken from the first column only. All other columns, up to index 5, are
		// read with that length and must be at least as long. An empty input list produces
		// zero-length output arrays and leaves the statistics at their initial values.
		int					temp_NumberOfValues					= 0;											// Number of data values in input list
		if (calcDataFromRightNeighbourValuesList.size() > 0)
			temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
		
		double				temp_Time_0							= 0.0;											// Time at start of treated interval
		double				temp_Time_1							= 0.0;											// Time at end of treated interval	
		double 				temp_OutputPower 					= 0.0;											// Output power
		double 				temp_InputPower 					= 0.0;											// Input power
		double 				temp_GenerativePower_0  			= 0.0;											// Regenerative power at start of treated interval
		double 				temp_GenerativePower_1  			= 0.0;											// Regenerative power at end of treated interval
		double 				temp_OutputCurrent_0  				= 0.0;											// Output current at start of treated interval
		double 				temp_OutputCurrent_1  				= 0.0;											// Output current at end of treated interval
		double 				temp_InputCurrent 					= 0.0;											// Input current (loss current neeeded to get power)
		double 				temp_SumQuadOutputCurrent  			= 0.0;											// Sum of rated current squared, need for effective current
		double 				temp_SumGenerativePower  			= 0.0;											// Sum of regenerative power, need for avarage power
		double 				temp_MotorSpeed_0  					= 0.0;											// Motor speed at start of treated interval
		double 				temp_MotorSpeed_1  					= 0.0;											// Motor speed at end of treated interval
		double 				temp_MotorSumSpeed  				= 0.0;											// Motor sum speed, need for avarage speed
		double 				temp_DurationOverload  				= 0.0;											// Duration of overload, reset when current drops below rated current
		
		// Input data analysing
		// Input list: [0] time, [1] speed, [2] output current, [3] output power, [4] on/off, [5] value used in loss calculation
		
	 	// Set all inverter attributes to first time value
		inverterEffectiveOutputCurrent.initActValue();
		inverterMaxOccuredOutputCurrent.initActValue();
		inverterMaxOccuredDurationOverload.initActValue();
		inverterAvarageOccuredRegenerativePower.initActValue();
		inverterMaxOccuredRegenerativePower.initActValue();
		motorAverageOccuredSpeed = 0.0;
		motorMaxOccuredSpeed = 0.0;
		
		// New arrays are allocated on every run. References handed out by an earlier
		// getLoadCycleData therefore keep the old data and do not follow this run.
		dataValue_0 = new double [temp_NumberOfValues];						// Time
		dataValue_1 = new double [temp_NumberOfValues];						// Speed
		dataValue_2 = new double [temp_NumberOfValues];						// Output current
		dataValue_3 = new double [temp_NumberOfValues];						// Output power
		dataValue_4 = new double [temp_NumberOfValues];						// Input current
		dataValue_5 = new double [temp_NumberOfValues];						// Input power
		dataValue_6 = new double [temp_NumberOfValues];						// Regenerative power
		dataValue_7 = new double [temp_NumberOfValues];						// Power loss
		dataValue_8 = new double [temp_NumberOfValues];						// On/Off

		for (int i=0; i<temp_NumberOfValues; i++)
		{	
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];	// Time
			// Time, speed and current keep a sliding pair (_0 = previous sample, _1 = current
			// sample) for trapezoid integration. Every _1 starts at 0.0, so the first interval is
			// measured from origin 0.
			temp_Time_0 = temp_Time_1;											// Time 0 is time 1 of last run
			temp_Time_1 = dataValue_0[i];										// Time 1 is newest time value
			
			dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(4)[i];	// On/Off
			
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];	// Speed
			temp_MotorSpeed_0 = temp_MotorSpeed_1;								// Speed 0 is Speed 1 of last run
			temp_MotorSpeed_1 = dataValue_1[i];									// Speed 1 is newest Speed value
			
			// Column [4] (on/off) multiplies current and power, so a 0 there removes the sample
			// from output current, output power and the losses driven by current. Because the loss
			// constant E is not gated, losses still appear while the drive is off.
			dataValue_2[i] = dataValue_8[i]*calcDataFromRightNeighbourValuesList.get(2)[i];	// Output current
			temp_OutputCurrent_0 = temp_OutputCurrent_1;						// Output current 0 is Output current 1 of last run
			temp_OutputCurrent_1 = dataValue_2[i];								// Output current 1 is newest output current value
			
			dataValue_3[i] = dataValue_8[i]*calcDataFromRightNeighbourValuesList.get(3)[i];	// Output power
			temp_OutputPower = dataValue_3[i];									// Output power 1 is newest output power value
			// Losses of inverter
			dataValue_7[i] = (inverterLossConstant_E.getActValue() + dataValue_2[i] * (inverterLossConstant_F.getActValue() + inverterLossConstant_G.getActValue() * calcDataFromRightNeighbourValuesList.get(5)[i]))	// Losses
							 * (inverterLossConstant_K.getActValue() - inverterLossConstant_L.getActValue() * Math.exp(-inverterNomPower.getActValue()/inverterLossConstant_O.getActValue()))/1000.0; // /1000 due to kW instead of W
			
			// The previous regenerative value must be shifted before the new one is set, because
			// the trapezoid sum further down needs both interval ends.
			temp_GenerativePower_0=temp_GenerativePower_1;
			// Power flow direction decides the split: a positive sum of output power and losses is
			// drawn from the input, and a negative sum is stored as regenerative power with the
			// sign flipped. Exactly zero counts as regenerative with 0.0. The two columns are
			// therefore never both non-zero in the same sample.
			if (temp_OutputPower + dataValue_7[i] > 0.0)
			{	temp_InputPower = temp_OutputPower + dataValue_7[i]; 		// Positive load direction
				temp_GenerativePower_1 = 0.0;
			}else
			{	temp_InputPower = 0.0;
				temp_GenerativePower_1 = -1.0*(temp_OutputPower + dataValue_7[i]);	// Negative load direction
			}
			dataValue_5[i] = temp_InputPower;
			dataValue_6[i] = temp_GenerativePower_1;
			
			// Input current is derived as three-phase line current from input power in kW: I =
			// P*1000 / (U*sqrt(3)). Example: 10 kW at 400 V gives 10000/400/1.732 = 14.43 A. When
			// the occurred input voltage is still 0.0, this division yields Infinity (or NaN for 0
			// kW) in every sample.
			temp_InputCurrent = temp_InputPower*1000.0/inverterMaxOccuredInputVoltage.getActValue()/Math.sqrt(3.0); 					// Input current period
			dataValue_4[i] = temp_InputCurrent;
			
			// Trapezoid rule on the square of the mean of two neighbouring current samples,
			// ((I0+I1)/2)^2 * dt. Example: I0=10 A, I1=20 A, dt=0.1 s adds 225*0.1 = 22.5 A^2s. On
			// the first pass I0 and t0 are 0.0, so the first interval always runs from time 0 and
			// current 0.
			temp_SumQuadOutputCurrent += (temp_OutputCurrent_0+temp_OutputCurrent_1)*(temp_OutputCurrent_0+temp_OutputCurrent_1)/4.0*(temp_Time_1-temp_Time_0);	// Sum of output current
			// RMS is the square-root integral divided by the latest time, so it is refreshed every
			// sample and the value after the last sample is what counts. If the first time value
			// is 0.0 this gives NaN (0/0) at that sample.
			inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent/temp_Time_1));											// Save effective output current value
			
			// Math.abs is applied to the stored maximum and to the new sample, so
			// negative currents also raise the peak. The peak starts from the value initActValue
			// restores.
			inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));	// Save max. output current value
			
			// Max. duration over load
			if (temp_OutputCurrent_1 >= inverterNomOutputCurrent.getActValue())			// Overload found?
			{	temp_DurationOverload += (temp_Time_1-temp_Time_0);						// Add time increment
			}else
			{	temp_DurationOverload = 0.0;
			}
			
			if (temp_DurationOverload > inverterMaxOccuredDurationOverload.getActValue())
			{
				inverterMaxOccuredDurationOverload.setActValue(temp_DurationOverload);	// Save max. duration over amount
			}
			
			// Save avarage regenerative power value
			temp_SumGenerativePower += ((temp_GenerativePower_0 + temp_GenerativePower_1)/2.0*(temp_Time_1-temp_Time_0));	// Sum of regenerative power
			// Average regenerative power is the time integral divided by the latest time, in the
			// same way as the RMS current. It is NaN if the first time is 0.0.
			inverterAvarageOccuredRegenerativePower.setActValue(temp_SumGenerativePower/temp_Time_1);	// Save avarage regenerative power value
			
			// Save max. regenerative power value
			inverterMaxOccuredRegenerativePower.setActValue(Math.max(inverterMaxOccuredRegenerativePower.getActValue(), temp_GenerativePower_1));	// Max. regenerative power should always be increasing
			
			// Save avarage speed and max. speed
			temp_MotorSumSpeed += Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1)/2.0)*(temp_Time_1-temp_Time_0);		// Sum of motor speed
			// Average speed integrates the absolute value of the mean speed in each interval, so
			// reversing speeds do not cancel out.
			motorAverageOccuredSpeed = temp_MotorSumSpeed/temp_Time_1;													// Avarage speed related to time 0
			motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));							// Max. speed
			
			// Save energy loss value of inverter
			if (i == 0)	inverterEnergyLoss.setActValue(0.0);
			else		inverterEnergyLoss.setActValue(inverterEnergyLoss.getActValue() + (dataValue_7[i-1]+dataValue_7[i])*0.5 * (temp_Time_1-temp_Time_0));
		}
	} 
	
	/**
	 * Check if parameter values have changed
	 */
	class ParameterValueChangeListener implements ParameterValueChangedListenerInterface
	{
		@Override
		public void parameterValueChanged(ParameterValueChangedEvent _pvce)							// Check if value has changed
		{
			Parameter temp_Parameter = (Parameter) _pvce.getSource();							// Get source parameter
			
			// Only a name change on a real, non-database component rebuilds the bill of material,
			// and only once the tabbed pane exists.
			if (temp_Parameter == drvCompName)													// View name changed event
				if (databaseRepresentative == false)											// Only use BOM reworking when drive comp is not a database element
					if (project.getSystemTabbedPane() != null)									// Is tabbed pane available already
						project.getSystemTabbedPane().reworkBOM();								// React on name change and rework bill of material
		}
	}	

	// =========================================================================
	// === Methods regarding main view panel ===================================
	// =========================================================================
	
	/**
	 * Reworks all technical input data
	 */
	@Override
	public void reworkNomDataValueFields()
	{
		// Text is parsed in the displayed unit and multiplied by the unit divisor to get the base
		// value, then formatted back so the field shows the normalised value.
		inverterMinInputVoltage.setActValue(		dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		inverterMaxInputVoltage.setActValue(		dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		// Max input voltage is raised to min input voltage when it is smaller, so that U_min <=
		// U_max always holds after manual entry. The field is rewritten to match.
		if (inverterMaxInputVoltage.getActValue() < inverterMinInputVoltage.getActValue())		// Max. input voltage smaller than min. one?
		{	inverterMaxInputVoltage.setActValue(inverterMinInputVoltage.getActValue());			// Set max value equal min. one
			nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		inverterNomFrequency.setActValue(			dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		inverterEfficiency.setActValue( 			dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		inverterNomOutputCurrent.setActValue(		dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		inverterMaxOutputCurrent.setActValue(		dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		// In the same way, max output current is raised to rated current when it is smaller, so
		// that I_b <= I_max holds.
		if (inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue())	// Max. output current smaller than nominal one?
		{	inverterMaxOutputCurrent.setActValue(inverterNomOutputCurrent.getActValue());		// Set max value equal rated one
			nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		}
		inverterMaxDurationOverload.setActValue(	dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(inverterMaxDurationOverload.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
	}

	/*
	 * Check if fault occurs and set fault array to true or false
	 */
	@Override
	public boolean [] reworkValidFaultsArray()
	{
		// The array length follows the fault text table (13 entries). Index 0 means the data are
		// valid and index 1 means not overloaded. Indices 2-6 can only clear index 0, and indices
		// 7-12 can only clear index 1.
		validFaults = new boolean [faultTexts[0].length];							// Set the validFaults length
		
		validFaults[0] = true;			// Are input data valid?
		validFaults[1] = true;															// Is drive comp not overloaded?
		
		// Exact comparison with 0.0 is used. Negative values are not caught here, only the
		// parameter min of 0.0 limits them.
		if (inverterMaxInputVoltage.getActValue() == 0.0)
		{			// Input data inserted wrong?
			validFaults[2] = true;
			validFaults[0] = false;
		}else		validFaults[2] = false;
		
		if (inverterNomFrequency.getActValue() == 0.0)
		{
			validFaults[3] = true;
			validFaults[0] = false;
		}else		validFaults[3] = false;
		
		if (inverterEfficiency.getActValue() == 0.0)
		{
			validFaults[4] = true;
			validFaults[0] = false;
		}else		validFaults[4] = false;
		
		if (inverterNomOutputCurrent.getActValue() == 0.0)
		{
			validFaults[5] = true;
			validFaults[0] = false;
		}else		validFaults[5] = false;
		
		if (inverterMaxOutputCurrent.getActValue() == 0.0)
		{
			validFaults[6] = true;
			validFaults[0] = false;
		}else		validFaults[6] = false;
		
		if (inverterMinInputVoltage.getActValue() > inverterMaxOccuredInputVoltage.getActValue())
		{			// Min. input voltage over net voltage?
			validFaults[7] = true;
			validFaults[1] = false;						// Overload detected
		}else		validFaults[7] = false;

		if (inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue())
		{			// Max. input voltage under net voltage?
			validFaults[8] = true;
			validFaults[1] = false;						// Overload detected
		}else		validFaults[8] = false;		
		
		if (inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue())
		{			// Effective current over rated current?
			validFaults[9] = true;
			validFaults[1] = false;						// Overload detected
		}else		validFaults[9] = false;

		if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue())
		{			// Max. occured current over max. allowed current?
			validFaults[10] = true;
			validFaults[1] = false;						// Overload detected
		}else		validFaults[10] = false;
		
		// Any regenerative power above zero is reported as a fault, whatever the rated braking
		// power. The rated and maximum braking power parameters have a max of 0.0.
		if ((inverterAvarageOccuredRegenerativePower.getActValue() > 0.0) || (inverterMaxOccuredRegenerativePower.getActValue() > 0.0))
		{			// Regenerative power occured?
			validFaults[11] = true;
			validFaults[1] = false;						// Overload detected
		}else		validFaults[11] = false;		

		// Only a duration strictly above the allowed maximum raises fault 12, so a stretch that
		// exactly reaches the limit does not count as a fault.
		if (inverterMaxOccuredDurationOverload.getActValue() > inverterMaxDurationOverload.getActValue())
		{			// Duration of overload is too big?
			validFaults[12] = true;
			validFaults[1] = false;						// Overload detected
		}else		validFaults[12] = false;		
		
		// Work button image
		URL temp_URL;
		int temp_ButtonImageNumber;
		// Green only when the data are valid and there is no overload.
		if (validFaults[0] == true && validFaults[1] == true)
		{		temp_URL = getClass().getResource("greenPoint.png");	// Inverter has no observed faults in its dataset and no overload
				temp_ButtonImageNumber = 0;				// Green point
		}else	{temp_URL = getClass().getResource("redPoint.png");						// Inverter has observed faults in its dataset or is overloaded
				 temp_ButtonImageNumber = 1;			// Red point
		}
		// Database representatives do not update the axis button, so only real components change
		// the axis panel.
		if (databaseRepresentative == false)			// Database elements should be of same kind than real ones
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);	// Set button image also in axis panel (which is in some cases other than those in drive comp panel)
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Ability encoding: 1.0 means it handles the load, 0.0 means overloaded, and -1.0 means
		// invalid data. The invalid-data case is checked last so that it overrides the overload
		// result.
		if (validFaults[1] == true) drvCompAbility = 1.0;					// 0.0 to +1.0	drive comp is able to handle load
		else						drvCompAbility = 0.0;					// -1.0 to 0.0	drive comp is overloaded
		if (validFaults[0] == false) drvCompAbility = -1.0;				// -1.0			incorrect data has been typed in

		return validFaults;
	}

	/**
	 * Draw diagrams
	 * @param _g	Graphics component
	 */
	@Override
	protected void drawLoadDiagram(Graphics _g)
	{	
		Graphics2D g2 = (Graphics2D) _g;
		
		// Some initial variables
		double temp_Width  = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height+temp_MinY;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); 	// Switch antialiasing off

		// Preset drawing colors
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		
		// Draw x axis
		g2.setStroke(new BasicStroke(1.0f));
		g2.setFont(Settings.STANDARD_FONT);
		// Grid line count is the width divided by 25 px, rounded down to an even number so the
		// middle line falls on an integer index. Example: 310 px gives 12 lines.
		int temp_GridLines_X = (int) temp_Width/25;									// x gridlines are proportional to the width of the chart
		if (temp_GridLines_X%2 != 0) temp_GridLines_X--;							// To avoid problems in drawing the 0.0 point of axes, temp_GridLines_X is always 2n 									
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0f));
		for (int i=0; i<=temp_GridLines_X; i++)
		{
			g2.draw(new Line2D.Double(temp_MinX+i*(temp_Width-10.0)/temp_GridLines_X,  temp_MaxY+0.0,
	                                  temp_MinX+i*(temp_Width-10.0)/temp_GridLines_X,  temp_MaxY+5.0+0.0));
			if (i == temp_GridLines_X)												// Last iteration is at the end, here the name of axis is inserted
			{	g2.drawString(AXIS_NAMES_CHART[0], (int)(temp_MinX-4.0+i*(temp_Width-10.0)/temp_GridLines_X), (int) temp_MaxY + 12 + 5 + 0);	
			}							
		}
		
		// Draw x axis line internal (default black) on top of external axis line above
		g2.draw(new Line2D.Double(temp_MinX,  temp_MaxY+0.0,
        						  temp_MaxX,  temp_MaxY+0.0));
		
		// Draw y axis
		int temp_GridLines_Y = (int) temp_Height/25;								// y gridlines are proportional to the height of the chart
		if (temp_GridLines_Y%2 != 0) temp_GridLines_Y--;							// To avoid problems in drawing the 0.0 point of axes, temp_GridLines_Y is always 2n 									
		for (int i=0; i<=temp_GridLines_Y; i++)
		{
			g2.draw(new Line2D.Double(temp_MinX-0.0,              temp_MinY+10.0+i*(temp_Height-10.0)/temp_GridLines_Y,
	                                  temp_MinX-5.0-0.0,              temp_MinY+10.0+i*(temp_Height-10.0)/temp_GridLines_Y));
			if (i == 0)		// Axis name is inserted at i=0
			{	g2.drawString(AXIS_NAMES_CHART[1], (int)(temp_MinX-25.0), (int) (temp_MinY+4.0+10.0+i*(temp_Height-20.0)/temp_GridLines_Y));								
			}									
		}
		
		// Draw y axis line internal (default black) on top of external axis line above
		g2.draw(new Line2D.Double(temp_MinX-0.0,  temp_MinY,
				  				  temp_MinX-0.0,  temp_MaxY));
		
		// Draw speed and current data values (speed, current nom value, current max value, current of Load cycle)
		// Scaling of data (norming of data depending on actual diagram size)
		double temp_maxSpeed = motorMaxOccuredSpeed;									// Use speed of motor from load cycle
		double temp_xNorm = 1.0;
		// A maximum speed of 0 is replaced by 1 to prevent division by zero in the x scaling.
		if (temp_maxSpeed == 0.0) temp_maxSpeed = 1.0;										// Preset speed if no value is inside
		temp_xNorm = (temp_Width-10.0)/temp_maxSpeed;										// Norming data due to height and width of chart input-load window

		// The y scale fits the largest of RMS, rated, maximum and peak occurred current, so both
		// limit lines and the load curve stay inside the chart.
		double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(),	// Effective current
										Math.max(inverterNomOutputCurrent.getActValue(),	// Nominal current
										Math.max(inverterMaxOutputCurrent.getActValue(),		// Maximum current
												 inverterMaxOccuredOutputCurrent.getActValue())));	// Current from load cycle
		double temp_yNorm = 1.0;
		// If all currents are 0 the scale stays at 1.0 to avoid division by zero.
		if (temp_maxCurrent != 0.0)	temp_yNorm = (temp_Height-10.0)/temp_maxCurrent;	// Norming data due to height and width of chart drive-component window

		// Draw nominal current line
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-inverterNomOutputCurrent.getActValue()*temp_yNorm);
		thermalDataPath.lineTo(temp_ZeroPtX+temp_maxSpeed*temp_xNorm, temp_ZeroPtY-inverterNomOutputCurrent.getActValue()*temp_yNorm);
		g2.draw(thermalDataPath);
		
		// Draw maximum current line
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke(new BasicStroke(2.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL, 1.0f,new float[] {10, 10}, 0.0f));
		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()*temp_yNorm);
		maxDataPath.lineTo(temp_ZeroPtX+temp_maxSpeed*temp_xNorm, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()*temp_yNorm);
		g2.draw(maxDataPath);
		
		// Draw speed and current line
		if (dataValue_0.length > 0)
		{	loadDataPath.reset();
			if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue())	// Max. occured output current lies above max. allowed
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			else
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke(1.0f));
			for (int i=0; i<dataValue_0.length; i++)
				if (i == 0)		// initial moveTo
					loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm);
				else
					loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm);
			g2.draw(loadDataPath);
			// Draw effective point on speed and current curve
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			// The marker sits at average speed and RMS current, the thermal operating point.
			g2.fillArc((int)(temp_ZeroPtX+motorAverageOccuredSpeed*temp_xNorm)-temp_WidthArc/2, (int)(temp_ZeroPtY-inverterEffectiveOutputCurrent.getActValue()*temp_yNorm)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
		}
	
		// Draw legend details
		int temp_LegendPosX = (int) (temp_MinX+20.0+temp_GridLines_X*(temp_Width-10.0)/temp_GridLines_X);
		int temp_LegendPosY = (int) (temp_MinY+10.0+10.0);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY+16);
		if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue())	// Max. occured output current lies above max. allowed
		{	g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY+32);
		}
		else		
		{	g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString("\u2014  "+CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY+32);
		}
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2022  "+CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY+48);
		
	}
	
	/**
	 * Take over new dataset from file
	 * @param _compDataNameArray
	 * @param _compDataUnitArray
	 * @param _compDataValueArray
	 * @param _databaseFileName
	 */
	@Override
	public void takeOverDataset(String [] _compDataNameArray, String [] _compDataUnitArray, String [] _compDataValueArray, String _databaseFileName)
	{
		dataSource.setActValue(_databaseFileName);
		for (int i=0; i<_compDataNameArray.length; i++)												// Get name of drive component and its parameters
		{
			// Key index and field index are offset by one: nomDataKeys[0] is the type name, so
			// nomDataKeys[1] fills field 0. From key 8 on, the keys fill parameters without a
			// field (nominal power and loss constants).
			if (_compDataNameArray[i].equals(nomDataKeys[0]))		drvCompName.setActValue(_compDataValueArray[i]);
			if (_compDataNameArray[i].equals(nomDataKeys[1])) {
				// A value that fails to parse resets the parameter to its init value instead of
				// keeping the previous dataset's value.
				if (inverterMinInputVoltage.setActValueAsString(_compDataValueArray[i]) == false)			// Save min. input voltage from set of component inside of DB
					inverterMinInputVoltage.initActValue();
				nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[2]))	{	
				if (inverterMaxInputVoltage.setActValueAsString(_compDataValueArray[i]) == false)		// Save max. input voltage from set of component inside of DB
					inverterMaxInputVoltage.initActValue();
				nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[3]))	{	
				if (inverterNomFrequency.setActValueAsString(_compDataValueArray[i]) == false)			// Save rated frequency from set of component inside of DB
					inverterNomFrequency.initActValue();
				nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[4]))	{	
				if (inverterEfficiency.setActValueAsString(_compDataValueArray[i]) == false)			// Save efficiency from set of component inside of DB
					inverterEfficiency.initActValue();
				nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[5]))	{	
				if (inverterNomOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false)		// Save rated current from set of component inside of DB
					inverterNomOutputCurrent.initActValue();
				nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[6]))	{	
				if (inverterMaxOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false)		// Save max. current from set of component inside of DB
					inverterMaxOutputCurrent.initActValue();
				nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			// Key 7 is "t_max", which is mapped to maximum overload duration and shown in field 6.
			if (_compDataNameArray[i].equals(nomDataKeys[7]))	{
				if (inverterMaxDurationOverload.setActValueAsString(_compDataValueArray[i]) == false)		// Save max. duration of overload from set of component inside of DB
					inverterMaxDurationOverload.initActValue();
				nomDataValueFields[6].setText(Settings.formatDouble(inverterMaxDurationOverload.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
			}
			if (_compDataNameArray[i].equals(nomDataKeys[8]))	{
				if (inverterNomPower.setActValueAsString(_compDataValueArray[i]) == false)		// Save nominal power from set of component inside of DB
					inverterNomPower.initActValue();
			}			
			if (_compDataNameArray[i].equals(nomDataKeys[9]))	{
				if (inverterLossConstant_E.setActValueAsString(_compDataValueArray[i]) == false)		// Save loss constant  from set of component inside of DB
					inverterLossConstant_E.initActValue();
			}			
			if (_compDataNameArray[i].equals(nomDataKeys[10]))	{
				if (inverterLossConstant_F.setActValueAsString(_compDataValueArray[i]) == false)		// Save loss constant from set of component inside of DB
					inverterLossConstant_F.initActValue();
			}			
			if (_compDataNameArray[i].equals(nomDataKeys[11]))	{
				if (inverterLossConstant_G.setActValueAsString(_compDataValueArray[i]) == false)		// Save loss constant from set of component inside of DB
					inverterLossConstant_G.initActValue();
			}			
			if (_compDataNameArray[i].equals(nomDataKeys[12]))	{
				if (inverterLossConstant_K.setActValueAsString(_compDataValueArray[i]) == false)		// Save loss constant from set of component inside of DB
					inverterLossConstant_K.initActValue();
			}			
			if (_compDataNameArray[i].equals(nomDataKeys[13]))	{
				if (inverterLossConstant_L.setActValueAsString(_compDataValueArray[i]) == false)		// Save loss constant from set of component inside of DB
					inverterLossConstant_L.initActValue();
			}			
			if (_compDataNameArray[i].equals(nomDataKeys[14]))	{
				if (inverterLossConstant_O.setActValueAsString(_compDataValueArray[i]) == false)		// Save loss constant from set of component inside of DB
					inverterLossConstant_O.initActValue();
			}			
		}
	}
	
	/**
	 * Getter method for nominal power of inverter
	 * @return	nominal power in unit kilowatt [kW]
	 */
	@Override
	public double getNomPower()
	{	return inverterNomPower.getActValue();
	}
	
	/**
	 * The state machine steered by method wizardPerformNext which selects an inverter by wizard and takes over
	 * the reference data from database element to input field. Method is directly called from
	 * WizardDialogContent in method actionPerformed when button was pressed. Therefore the state machine
	 * has to go through all both AxisWizard and WizardDialogContent states. Input parameters of this
	 * method are _start, _next and back which correspond to button press of wizardDialog. Method
	 * returns a boolean attribute, if true is returned the wizardDialog is closed
	 * @param _wizardPanel		Reference to wizard config panel
	 * @param _start			Start button was pressed
	 * @param _next				Method was performed due to next button
	 * @param _back				Back button was pressed
	 * @return					Has wizard finished execution and requests closing of dialog
	 */
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{	
		boolean temp_WizardFinished = false;		// Set default value to false which means dialog stays open
		// Database availability for the component type decides which state machine runs.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		else
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		return temp_WizardFinished;
	}
	
	/**
	 * The state machine of the wizard at work if there is a database wizard available for this element
	 * @param _wizardPanel
	 * @param _start
	 * @param _next
	 * @param _back
	 * @return
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;		// Set default value to false which means dialog stays open
		
		if (_start == true)
		{	wizardState = 0;												// Wizard starts on state 0
		}

		// State 0 selects and takes over the inverter, and state 1 waits for the closing button.
		switch (wizardState)
		{
			case 0: 	
				// Start state (directly set next state and open new config dialog)
				if (_start || _next)
				{	

					boolean databaseValid = true;
					
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);									

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);							// Choose database file, text for database choose panel
					
					// A new database dialog is created on every start/next in state 0. Each
					// failure shows its message and stays in state 0, so the user can choose
					// another file.
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true); 	// Create a new object which allows opening a database file
					
					try
					{
						wizardDatabaseDialog.openDatabaseFile();
						
					} catch (FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);			// By not successful restart to ask which database file should be used
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
						
					} catch (MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);			// By not successful restart to ask which database file should be used
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
						
					} catch (IOException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);			// By not successful restart to ask which database file should be used
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
						
					} catch (IllegalArgumentException e)
					{
						_wizardPanel.setFailureMessageBox(e.getMessage());			// By not successful restart to ask which database file should be used
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					
					if (databaseValid == true)
					{
						// Now start, database file was transfered. Select best fitting inverter and transfer all given reference data to this object
						// and create Bill Of Material. Also set manual input false to display correct input fields
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);									

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);							// Optimal inverter is selected from database

						// Work table sense of data arrays (keys and the values)
						String [] 		temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
						String [][] 	temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
						String [] 		temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
						String  		temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();

						// Search for voltage and current index
						int temp_Index_U_max = -1;
						int temp_Index_I_b   = -1;
						
						for (int i=0; i<temp_CompDataKeyArray.length; i++)
						{
							// Column indices are found by key name. If U_max or I_b is missing,
							// the index stays -1 and the parse below throws
							// ArrayIndexOutOfBoundsException.
							if (temp_CompDataKeyArray[i].equals(nomDataKeys[2]))		temp_Index_U_max = i;
							if (temp_CompDataKeyArray[i].equals(nomDataKeys[5]))		temp_Index_I_b   = i;
						}
						
						// Search able component with minimum power U_max * I_b
						int temp_IndexMin_P2 = -1;
						double temp_Min_P2 = 0.0;
						
						double temp_Ability = 0.0;
						
						for(int i=0; i<temp_CompDataValuesArray.length;i++)
						{
							String [] temp_Dataset = temp_CompDataValuesArray[i];
							
							// Column 0 of every dataset is read as ability. Only a value above 0
							// qualifies, and decimal commas are turned into points first.
							temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",","."));
							double temp_U_max = Double.parseDouble(temp_Dataset[temp_Index_U_max].replace(",","."));
							double temp_I_b   = Double.parseDouble(temp_Dataset[temp_Index_I_b  ].replace(",","."));
							
							// The first qualifying inverter sets the reference. After that, only a
							// strictly smaller U_max*I_b replaces it, so ties keep the earlier
							// row. Example: 400 V*10 A = 4000 is beaten by 230 V*16 A = 3680.
							if (temp_IndexMin_P2 < 0)								// No inverter found heretofore, therefore this is the first
							{
								if (temp_Ability > 0.0) 
								{
									temp_IndexMin_P2 = i; 							// Set the index to this inverter index
									temp_Min_P2 = temp_U_max * temp_I_b;			// Set minimal power
								}				
							}else
							{
								if (temp_Ability > 0.0 && (temp_U_max * temp_I_b < temp_Min_P2))// New plausible inverter found which needs smaller power than current min. inverter?
								{
									temp_IndexMin_P2 = i; 							// Set the index to this inverter index
									temp_Min_P2 = temp_U_max * temp_I_b;			// Set minimal power
								}				
							}						
						}
						
						if (temp_IndexMin_P2 >= 0) // If an inverter was found...
						{
							takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
							
							// Manual input is cleared and the whole axis is recalculated so that
							// the new component's checks use the data just taken over.
							manualInput.setActValue(false);							// Set manual input to false, so network is successfully dimensioned
							axis.calcLoadCycleAxis();								// Check whole axis again for the new component
							temp_WizardFinished = false;							// Dialog stays open, when back button is pressed then the dialog is closed
							wizardState = 1;
						}else
						{
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);	// By not finding a suitable inverter restart to ask which database file should be used
							temp_WizardFinished = false;
							wizardState = 0;
						}
					}
				}
				if (_back)	// Abort configuration
				{	
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;

			// In state 1, both next and back close the dialog. Back also returns the state to 0
			// for the next start.
			case 1: 		// Due to next button of wizardDialog wizard is finished
				if (_next)
				{	temp_WizardFinished = true;
					wizardState = 1;
				}	
				if (_back)	// We are going back in configuring the wizard
				{	
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
		}
		return temp_WizardFinished;
	}

	/**
	 * The state machine of the wizard at work if there is no database wizard available for this element
	 * @param _wizardPanel
	 * @param _start
	 * @param _next
	 * @param _back
	 * @return
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;		// Set default value to false which means dialog stays open
		
		if (_start == true)
		{	wizardState = 0;												// Wizard starts on state 0
		}
		
		// Without a database the wizard always reports finished and closes at once.
		return true;
	}
}
