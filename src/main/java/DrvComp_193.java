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

/**
 * Contains the program part for stepping motor data management, diagram calculation and display.
 */
@SuppressWarnings("serial")
public class DrvComp_193 extends DrvComp {
	/**
	 * Final type number of this drive component.
	 */
	protected final int TYPE					= 193;
	/**
	 * Final string with picture file name of stepping motor for placing in GUI.
	 */
	protected final String DRV_COMP_PICT_NAME 			= "step_m.png";
	/**
	 * Final string with picture file name of stepping motor parameters for placing in GUI.
	 */
	protected final String DRV_COMP_DETAILS_PICT_NAME	= "step_m_details.png";
	/**
	 * Final string with picture file name of stepping motor diagram for placing in GUI.
	 */
	protected final String DRV_COMP_DIAGRAM_NAME 		= "step_m_diagram.png";
	/**
	 * Final string for HTML template file name with motor parameters.
	 */
	protected final String TEMPLATE_FILE_NAME 			= "templ_193.htm";
	/**
	 * Final string for internal motor database file name.
	 */
	protected final String DATABASE_FILE_NAME 			= "step_m.txt";
	/**
	 * Final string containing the configuration file name for the database.
	 */
	protected final String DATABASE_CONFIG_FILE_NAME	= "configDB_193.txt";
	/**
	 * Final two-dimensional string array containing the names of values from a stepping motor dataset.
	 * First index: 0 for german, 1 for english.
	 */
	protected final String[][] NOM_DATA_NAMES		= {{"Bemessungsspannung U_b",		// 0
														"Bemessungsstrom I_b",			// 1
														"Wicklungswiderstand",			// 2
														"Wicklungen",					// 3
														"Rel. Einschaltdauer/Wicklung",	// 4
														"Schritte pro Umdrehung",		// 5
														"Trägheitsmoment J",			// 6
														"Max. Startfrequenz f_s",		// 7
														"Max. Frequenz f_max",			// 8
														"Max. Drehzahl n_max",			// 9
														"Min. Drehzahl n_min",			// 10
														"Stillstandsdrehmoment M1_0",	// 11
														"Max. Drehmoment M1_s(f_s)",	// 12
														"Max. Drehmoment M1_max",		// 13
														"Min. Drehmoment M1_min"},		// 14
													   {"Rated voltage U_b",			// 0
														"Rated current I_b",			// 1
														"Winding resistance",			// 2
														"Windings",						// 3
														"Duty cycle per winding",		// 4
														"Steps per turn",				// 5
														"Inertia J",					// 6
														"Max. start frequency f_s",		// 7
														"Max. frequency f_max",			// 8
														"Max. speed n_max",				// 9
														"Min. speed n_min",				// 10
														"Standstill torque M1_0",		// 11
														"Max. torque M1_s(f_s)",		// 12
														"Max. torque M1_max",			// 13
														"Min. torque M1_min"}};			// 14
	/**
	 * Final string array containing the units of values from a stepping motor dataset.
	 */
	protected final String[] NOM_DATA_UNITS 		= {"V",		// 0
													   "A",		// 1
													   "Ohm",	// 2
													   "",		// 3
													   "",		// 4
													   "",		// 5
													   "kgm²",	// 6
													   "Hz",	// 7
													   "Hz",	// 8
													   "1/min",	// 9
													   "1/min",	// 10
													   "Nm",	// 11
													   "Nm",	// 12
													   "Nm",	// 13
													   "Nm"};	// 14
	/**
	 * Final integer array for configuration of the display style (like list or multi column list)
	 * for the nominal data fields.<br>
	 * "1" means simple list style. "2" means multi column list style.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG	= {1,	// 0
													   1,	// 1
													   1,	// 2
													   1,	// 3
													   1,	// 4
													   1,	// 5
													   1,	// 6
													   1,	// 7
													   1,	// 8
													   2,	// 9
													   2,	// 10
													   1,	// 11
													   1,	// 12
													   2,	// 13
													   2};	// 14
	/**
	 * Final three-dimensional string array containing the message texts.
	 * First index: 0 for german, 1 for english. Second index stands for different fault situations.
	 * Third index: 0 for the message, 1 for the corrective.
	 */
	protected final String[][][] MESSAGE_TABLE_DATA = {{// 0 Drive component ability
														{"<html>Motordaten sind plausibel.<html>",
														 "Nicht erforderlich."},
														// 1 Drive ability
														{"<html>Motor wird nicht überlastet.<html>",
														 "Nicht erforderlich."},
														// 2 Max. Eingangsspannung kann nicht 0 sein
														{"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 3 Bemessungsstrom kann nicht 0 sein
														{"<html>Bemessungsstrom I_b kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 4 Wicklungswiderstand kann nicht 0 sein
														{"<html>Wicklungswiderstand kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 5 Anzahl der Wicklungen kann nicht 0 sein
														{"<html>Anzahl der Wickungen kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 6 Schritte/Umdrehung kann nicht 0 sein
														{"<html>Schritte/Umdrehung können nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 7 Trägheitsmoment kann nicht 0 sein
														{"<html>Trägheitsmoment J kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 8 Max. Startfrequenz kann nicht 0 sein
														{"<html>Max. Startfrequenz f_s kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 9 Max. Frequenz muss größer sein als f_s
														{"<html>Max. Frequenz f_max muss größer sein als f_s.<html>",
														 "Wert größer f_s eingeben."},
														// 10 Stillstandsdrehmoment kann nicht 0 sein
														{"<html>Stillstandsdrehmoment M1_0 kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 11 Drehmoment M1_s_f_s kann nicht 0 sein
														{"<html>Max. Drehmoment M1_s(f_s)kann nicht 0 sein.<html>",
														 "Wert größer 0 eingeben."},
														// 12 Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet
														{"<html>Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
														 "Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen."},
														// 13 Gefordertes Spitzendrehzahl kann nicht aufgebracht werden
														{"<html>Gefordertes Spitzendrehzahl kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
														 "Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung verringern."}},
													   {// 0 Drive component ability
														{"<html>Motor data are feasible.<html>",
														 "Not needed."},
														// 1 Drive ability
														{"<html>Motor isn't overloaded.<html>",
														 "Not needed."},
														// 2 Max. input voltage can't be 0
														{"<html>Max. input voltage U_max can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 3 Rated current can't be 0
														{"<html>Rated current I_b can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 4 Winding resistance can't be 0
														{"<html>Winding resistance can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 5 Number of windings can't be 0
														{"<html>Number of windings can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 6 Number of steps per turn can't be 0
														{"<html>Number of steps per turn can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 7 Inertia can't be 0
														{"<html>Inertia J can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 8 Max. start frequency can't be 0
														{"<html>Max. start frequency f_s can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 9 Max. frequency has to be greater than f_s
														{"<html>Max. frequency f_max has to be greater than f_s.<html>",
														 "<html>Value greater than f_s has to be inserted.<html>"},
														// 10 Standstill torque can't be 0
														{"<html>Standstill torque M1_0 can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 11 Max. torque M1_s_f_s can't be 0
														{"<html>Max. torque M1_s(f_s) can't be 0.<html>",
														 "<html>Value greater 0 has to be inserted.<html>"},
														// 12 Needed peak motor torque can't be applied due to mechanical overload
														{"<html>Needed max. torque can't be applied, motor will be overloaded mechanically.<html>",
														 "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"},
														// 13 Needed peak motor speed can't be applied due to mechanical overload
														{"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>",
														 "<html>Larger motor has to be selected. Motion function of load has to be adapted. Gear factor has to be decreased.<html>"}}};
	/**
	 * String array containing the keys of values from a stepping motor dataset.
	 * Abbreviations for column headings in axes list and for database operations.
	 */
	protected static String[] NOM_DATA_KEYS	= {"Type_193",		// 0
											   "U_b",			// 1
											   "I_b",			// 2
											   "R",				// 3
											   "Windings",		// 4
											   "DC",			// 5
											   "Steps",			// 6
											   "J",				// 7
											   "f_s",			// 8
											   "f_max",			// 9
											   "M1_0",			// 10
											   "M1_s"};			// 11
	/**
	 * String array containing the keys to be used as sorting criteria in the database.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = {"M1_0",
												  	"J"};
	/**
	 * Array containing the sort order of the proposal data values for the default sorting.
	 */
	protected int[] PROPOSAL_DATA_ORDER	= new int[2];
	
	protected Parameter motorNomVoltage				= new Parameter("Bemessungsspannung U_b",		"Rated voltage U_b",		0,	0,	Double.MAX_VALUE,	"V",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorNomCurrent				= new Parameter("Bemessungsstrom I_b",			"Rated current I_b",		0,	0,	Double.MAX_VALUE,	"A",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorResistance				= new Parameter("Wicklungswiderstand",			"Winding resistance",		0,	0,	Double.MAX_VALUE,	"Ohm",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorWindings				= new Parameter("Wicklungen",					"Windings",					2,	2,	Integer.MAX_VALUE,	"",		SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorDutyCyclePerWinding	= new Parameter("Rel. Einschaltdauer/Wicklung",	"Duty cycle per winding",	0.5,0.5,1,				"",		SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorSteps					= new Parameter("Schrittzahl",					"Steps",					0,	0,	Integer.MAX_VALUE,	"",		SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorInertia				= new Parameter("Trägheitsmoment J",			"Inertia J",				0,	0,	Double.MAX_VALUE,	"kgm²",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorMaxStartFrequency		= new Parameter("Max. Startfrequenz f_s",		"Max. start frequency f_s",	0,	0,	Double.MAX_VALUE,	"Hz",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorMaxFrequency			= new Parameter("Max. Frequenz f_max",			"Max. frequency f_max",		0,	0,	Double.MAX_VALUE,	"Hz",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorStandstillTorque		= new Parameter("Stillstandsdrehmoment M1_0",	"Standstill Torque M1_0",	0,	0,	Double.MAX_VALUE,	"Nm",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorNomStartTorque 		= new Parameter("Max. Drehmoment M1_s(f_s)",	"Max. torque M1_s(f_s)",	0,	0,	Double.MAX_VALUE,	"Nm",	SAVE,		NO_USE_FOR_OPT);
	protected Parameter motorAverageOccuredSpeed	= new Parameter("Mittlere abs. Drehzahl",		"Average abs. speed",		0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"1/min",NO_SAVE,	USE_FOR_OPT);
	protected Parameter motorMaxOccuredSpeed		= new Parameter("Max. Drehzahl n_max",			"Max. Speed n_max",			0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"1/min",NO_SAVE,	USE_FOR_OPT);
	protected Parameter motorMinOccuredSpeed		= new Parameter("Min. Drehzahl n_min",			"Min. Speed n_min",			0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"1/min",NO_SAVE,	USE_FOR_OPT);
	protected Parameter motorAverageOccuredTorque	= new Parameter("Mittleres abs. Drehmoment",	"Average abs. torque",		0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"Nm",	NO_SAVE,	USE_FOR_OPT);
	protected Parameter motorMaxOccuredTorque		= new Parameter("Max. Drehmoment M1_max",		"Max. Torque M1_max",		0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"Nm",	NO_SAVE,	USE_FOR_OPT);
	protected Parameter motorMinOccuredTorque		= new Parameter("Min. Drehmoment M1_min",		"Min. Torque M1_min",		0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"Nm",	NO_SAVE,	USE_FOR_OPT);
	/**
	 * Names of the axes.
	 */
	protected String[] axisNamesChart	= {"lg(n)", "M1"};
	/**
	 * The maximum speed to be achieved in the motor datasheet, calculated from max. frequency [Hz].
	 */
	protected double motorMaxSpeed		= 0;
	/**
	 * The start maximum speed to be achieved in the motor datasheet, calculated from starting frequency [Hz].
	 */
	protected double motorMaxStartSpeed	= 0;
	/**
	 * Motor thermal resistance [°C/W].
	 * Currently 0 calculated.
	 */
	protected double motorThermalResistance = 0;
	/**
	 * Number of calculated torque curve points for plotting a polynomial curve.
	 */
	protected final int CHART_NUMBER_POINTS = 20;
	/**
	 * Two-dimensional array containing speed and torque values of the motor torque curve for plotting a polynomial curve.<br>
	 * The first index holds the points along the speed axis.<br>
	 * The second index is 0 for the logarithm of the speed value on the x-axis, 1 for the load torque (not known, 0) and 2 for the
	 * maximum torque.
	 */
	protected double[][] torqueCurves;
	/**
	 * Equals true, if overload due to too high torque occurs.
	 */
	protected boolean mechOvertorque	= false;
	/**
	 * Equals true, if overload due to too high speed occurs.
	 */
	protected boolean mechOverspeed		= false;
	/**
	 * First motor torque curve coefficient of the torque curve part with lower speed.
	 * M1(n)=a*n^2+b*n+c.
	 */
	protected double motorTorqueCurve1_a	= 0;
	/**
	 * See also motorTorqueCurve1_a.
	 */
	protected double motorTorqueCurve1_b	= 0;
	/**
	 * See also motorTorqueCurve1_a.
	 */
	protected double motorTorqueCurve1_c	= 0;
	/**
	 * First motor torque curve coefficient of the torque curve part with higher speed.
	 * M1(n)=a*n^2+b*n+c.
	 */
	protected double motorTorqueCurve2_a	= 0;
	/**
	 * See also motorTorqueCurve2_a.
	 */
	protected double motorTorqueCurve2_b	= 0;
	/**
	 * See also motorTorqueCurve2_a.
	 */
	protected double motorTorqueCurve2_c	= 0;

	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Time".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_0	= {{Settings.getDrvCompGroupName(TYPE)[0],"Zeit",			"s"	  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Time",			"s"	  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Output position".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1	= {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsposition",	"rad"  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Output position",	"rad"  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Output speed".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_2	= {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsdrehzahl",	"1/min"},
														   {Settings.getDrvCompGroupName(TYPE)[1],"Output speed",	"1/min"}};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Output acceleration".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_3	= {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsbeschleunigung",	"rad/s²"},
														   {Settings.getDrvCompGroupName(TYPE)[1],"Output acceleration",	"rad/s²"}};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Output torque".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_4	= {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsdrehmoment",	"Nm"  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Output torque",	"Nm"  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Output power".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_5	= {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsleistung",	"kW"  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Output power",	"kW"  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Torque".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_6	= {{Settings.getDrvCompGroupName(TYPE)[0],"Drehmoment",			"Nm"  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Torque",			"Nm"  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Input current".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_7	= {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsstrom",		"A"  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Input current",	"A"  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Input power".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_8	= {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsleistung",	"kW"  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Input power",	"kW"  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Windings".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_9	= {{Settings.getDrvCompGroupName(TYPE)[0],"Wicklungen",			""  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Windings",		""  }};
	/**
	 * Final two-dimensional string array containing the parameters for calculated data value "Rated voltage".
	 * First index determines the language:
	 * 0: german;
	 * 1: english.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_10	= {{Settings.getDrvCompGroupName(TYPE)[0],"Bemessungsspannung",	"V"  },
														   {Settings.getDrvCompGroupName(TYPE)[1],"Rated voltage",	"V"  }};
	
	/**
	 * Array containing the data value "Time".
	 */
	protected double[] dataValue_0;
	/**
	 * Array containing the data value "Output position".
	 */
	protected double[] dataValue_1;
	/**
	 * Array containing the data value "Output speed".
	 */
	protected double[] dataValue_2;
	/**
	 * Array containing the data value "Output acceleration".
	 */
	protected double[] dataValue_3;
	/**
	 * Array containing the data value "Output torque".
	 */
	protected double[] dataValue_4;
	/**
	 * Array containing the data value "Output power".
	 */
	protected double[] dataValue_5;
	/**
	 * Array containing the data value "Torque".
	 */
	protected double[] dataValue_6;
	/**
	 * Array containing the data value "Input current".
	 */
	protected double[] dataValue_7;
	/**
	 * Array containing the data value "Input power".
	 */
	protected double[] dataValue_8;
	/**
	 * Array containing the data value "Windings".
	 */
	protected double[] dataValue_9;
	/**
	 * Array containing the data value "Rated voltage".
	 */
	protected double[] dataValue_10;
	
	// Wizard texts:
	/**
	 * Configuration text of each wizard step. Depending from language selection.
	 */
	private final String[][] WIZARD_CONFIG_TEXT		= {{"Wählen Sie eine Datenbankdatei zur Auswahl des Motors aus.",
														"Please choose a database file for selection of motor."},
													   {"Das Programm wählt aus der Datenbank den optimalen Motor aus.",
														"The program selects the optimal motor from database."}};
	/**
	 * Failure message upon shutdown of wizard. Depending from language selection.
	 */
	private final String[][] WIZARD_FAILURE_TEXT	= {{"Die Datei konnte nicht gefunden werden.\n" +
														"Abhilfe: Bitte überprüfen Sie den Dateinamen.",
														"File was not found.\n" +
														"Corrective: Please check the file name."},
													   {"Der Dateiname ist nicht korrekt.\n" +
														"Abhilfe: Bitte überprüfen Sie den Dateinamen.",
														"File name is not valid.\n" +
														"Corrective: Please check the file name."},
													   {"Die Datei konnte nicht geöffnet werden.\n" +
														"Abhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen " +
														"Programm benutzt wird.",
														"File couldn't be opend.\n" +
														"Corrective: Please check if the file is used by another program."},
													   {"Es konnte kein geeigneter Motor gefunden werden.\n" +
														"Abhilfe: Wählen Sie wenn möglich eine andere Datenbank, ein anderes Getriebe " +
														"oder reduzieren Sie die Last.",
														"No suitable motor was found.\n" +
														"Corrective: Please use if possible a different database or gear or reduce load."}};

	/**
	 * Constructor, setting the class references to the given parameter, setting constants and building GUIs.
	 */
	public DrvComp_193(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);
		drvCompType.setActValue(TYPE);
		dataNames				= NOM_DATA_NAMES;
		dataUnits				= NOM_DATA_UNITS;
		dataDisplayConfig		= NOM_DATA_DISPLAY_CONFIG;
		templateFileName		= TEMPLATE_FILE_NAME;
		internalDBFileName		= DATABASE_FILE_NAME;
		databaseConfigFileName	= DATABASE_CONFIG_FILE_NAME;
		nomDataKeys				= NOM_DATA_KEYS;
		faultTexts				= MESSAGE_TABLE_DATA;
		drvCompPictName			= DRV_COMP_PICT_NAME;
		drvCompDetailPictName	= DRV_COMP_DETAILS_PICT_NAME;
		drvCompDiagramName		= DRV_COMP_DIAGRAM_NAME;
		// Define the default sorting for this drive component:
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		// Group and type names are looked up after the type number is set, in the current
		// language.
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		// Add parameters to parameter list, in the same order as defined in this file.
		parameterList.add(motorNomVoltage);
		parameterList.add(motorNomCurrent);
		parameterList.add(motorResistance);
		parameterList.add(motorWindings);
		parameterList.add(motorDutyCyclePerWinding);
		parameterList.add(motorSteps);
		parameterList.add(motorInertia);
		parameterList.add(motorMaxStartFrequency);
		parameterList.add(motorMaxFrequency);
		parameterList.add(motorStandstillTorque);
		parameterList.add(motorNomStartTorque);
		// Add parameters to parameter list, which don't belong to config file and shouldn't be saved:
		parameterList.add(motorAverageOccuredSpeed);
		parameterList.add(motorAverageOccuredTorque);
		parameterList.add(motorMaxOccuredSpeed);
		parameterList.add(motorMinOccuredSpeed);
		parameterList.add(motorMaxOccuredTorque);
		parameterList.add(motorMinOccuredTorque);
		// Add selection parameters:
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		
		// Build drive component main GUI panel:
		// Read images:
		URL temp_URL;
		temp_URL				= this.getClass().getResource(DRV_COMP_DETAILS_PICT_NAME);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Build data GUI panel:
		dataNameLabels				= new JLabel[dataNames[0].length];
		dataUnitLabels				= new UnitLabel[dataNames[0].length];
		nomDataValueFields			= new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields	= new boolean[dataNames[0].length];
		loadDataValueFields			= new JTextFieldExtd[dataNames[0].length];
		for(int i=0;i<dataNames[0].length;i++) {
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
			// Text is set in setNomDataValueFields()
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
			// Text is set in setLoadDataValueFields()
		}
		// The fields are filled only after all labels exist, because the unit divisors come from
		// dataUnitLabels.
		setNomDataValueFields();
		setLoadDataValueFields();
		
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		
		initParameterAndGUIText();
		// Run once at construction so the check image and ability reflect the default (zero) data.
		reworkValidFaultsArray();
	}
	
	/**
	 * Method sets the values and settings from the drive component parameter list to the data component value fields.
	 */
	public void setNomDataValueFields() {
		dataSourceLabel.setText(dataSource.getActText());
		nomDataValueFields[0].setText(Settings.formatDouble(motorNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(motorNomCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(motorResistance.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		// Windings and steps are shown from their integer value, so fractional input is dropped in
		// the display.
		nomDataValueFields[3].setText(Settings.formatDouble(motorWindings.getActIntValue()/dataUnitLabels[3].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(motorDutyCyclePerWinding.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(motorSteps.getActIntValue()/dataUnitLabels[5].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(motorMaxStartFrequency.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble(motorMaxFrequency.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		// Indices 9, 10, 13 and 14 have no datasheet value and always show 0. The load values
		// appear in the load column.
		nomDataValueFields[9].setText(Settings.formatDouble(0.0,
				language.getActIntValue(), 4));
		nomDataValueFields[10].setText(Settings.formatDouble(0.0,
				language.getActIntValue(), 4));
		nomDataValueFields[11].setText(Settings.formatDouble(motorStandstillTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[12].setText(Settings.formatDouble(motorNomStartTorque.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		nomDataValueFields[13].setText(Settings.formatDouble(0.0,
				language.getActIntValue(), 4));
		nomDataValueFields[14].setText(Settings.formatDouble(0.0,
				language.getActIntValue(), 4));
	}
	
	/**
	 * Method sets the values and settings from the load data parameter list into the GUI text field.
	 */
	public void setLoadDataValueFields() {
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText("");
		loadDataValueFields[5].setText("");
		loadDataValueFields[6].setText("");
		loadDataValueFields[7].setText("");
		loadDataValueFields[8].setText("");
		loadDataValueFields[9].setText(Settings.formatDouble(motorMaxOccuredSpeed.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),
									   language.getActIntValue(), 4));
		// Check, if speed component max. is higher than datasheet value:
		if(motorMaxOccuredSpeed.getActValue() <= motorMaxSpeed)
			loadDataValueFields[9].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[9].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[10].setText(Settings.formatDouble(motorMinOccuredSpeed.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),
									    language.getActIntValue(), 4));
		// Check, if speed component min. is higher than datasheet value:
		if(Math.abs(motorMinOccuredSpeed.getActValue()) <= motorMaxSpeed)
			loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[11].setText("");
		loadDataValueFields[12].setText("");
		loadDataValueFields[13].setText(Settings.formatDouble(motorMaxOccuredTorque.getActValue()/dataUnitLabels[13].getActiveUnitDividor(),
									    language.getActIntValue(), 4));
		// Check, if peak motor torque is higher than datasheet value:
		if(motorMaxOccuredTorque.getActValue() <= motorStandstillTorque.getActValue())
			loadDataValueFields[13].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[13].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[14].setText(Settings.formatDouble(motorMinOccuredTorque.getActValue()/dataUnitLabels[14].getActiveUnitDividor(),
									    language.getActIntValue(), 4));
		// Check, if peak motor torque is higher than datasheet value:
		if(Math.abs(motorMinOccuredTorque.getActValue()) <= motorStandstillTorque.getActValue())
			loadDataValueFields[14].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[14].setForeground(Settings.LOAD_DATA_RED_COLOR);
	}
	
	/**
	 * Method sets the min. voltage and min. frequency values to be met by this drive component and returnes the transferred array with
	 * configured values.
	 */
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(
			double[] _minVoltageAndFrequencyFromLeftNeighbour) {
		// Get:
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		// Each entry is read and then set to 0 in the same array. The caller gets that array back,
		// so no minimum voltage or frequency is passed on to the left.
		_minVoltageAndFrequencyFromLeftNeighbour[0] = 0;
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0;
		// Set: (none)
		// Apply these parameters:
		calcTorqueDiagrams();
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}
	
	/**
	 * Method calculating the operation values from the data of the right neighbour.
	 * Fills the calculated data lists and optionally transfers them to the chart panel.
	 * Return value is the vector with data to the left neighbour.
	 */
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// Do all calculations and save the data in the variables of this class. Return the data to left neighbour and transfer to chart panel.
		loadCycleCalculationProcedure();
		// Add the calculated data to the calculated data array. For drawing the chart display for the axis, the calculated data is copied to this
		// class and also in the axis object.
		
		// All attributes:
		calculatedDataAttributesList.clear();
		// The attribute and value lists are filled in the same order, so entry k of one belongs to
		// entry k of the other.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
				
		// All values:
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);
		calculatedDataValuesList.add(dataValue_6);
		
		if(_transferToChart) {
			// Then transfer all calculated data to diagram panel in one time, because maxima has to be detected among all data before painting:
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
		// Tranfer to left neighbour:
		calcDataToLeftNeighbourValuesList.clear();
		
		// The data for the left neighbour is time, speed, input current, input power, windings and
		// rated voltage, in this order.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_2);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		calcDataToLeftNeighbourValuesList.add(dataValue_9);
		calcDataToLeftNeighbourValuesList.add(dataValue_10);
		
		return calcDataToLeftNeighbourValuesList;
	}
	
	/**
	 * Method containing the calculation procedure for the data operation of the axis.
	 */
	protected void loadCycleCalculationProcedure() {
		// Calculates the developed shaft torque and power.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		// With an empty input list the count stays 0 and all result arrays are empty.
		if(calcDataFromRightNeighbourValuesList.size() > 0) {
			// Index 0 holds the time values
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		double	temp_Time_0				= 0;
		double	temp_Time_1				= 0;
		double	temp_OutputSpeed_0		= 0;
		double	temp_OutputSpeed_1		= 0;
		double	temp_OutputAcc			= 0;
		double	temp_OutputTorque		= 0;
		double	temp_MotorTorque_0		= 0;
		double	temp_MotorTorque_1		= 0;
		double	temp_ElPowerLoss		= 0;
		double	temp_SumSpeed			= 0;
		double	temp_SumTorque			= 0;
		
		// Extremes and averages are reset before every run. The i == 0 branches below then seed
		// them with the first point.
		motorMaxOccuredSpeed.initActValue();
		motorMinOccuredSpeed.initActValue();
		motorAverageOccuredSpeed.initActValue();
		motorMaxOccuredTorque.initActValue();
		motorMinOccuredTorque.initActValue();
		motorAverageOccuredTorque.initActValue();
		
		// The arrays are reused when the point count is unchanged. Values from the last run are
		// overwritten in the loop below.
		if(numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
			// Values have to be re-instantiated:
			dataValue_0		= new double[numberOfValues_new];
			dataValue_1		= new double[numberOfValues_new];
			dataValue_2		= new double[numberOfValues_new];
			dataValue_3		= new double[numberOfValues_new];
			dataValue_4		= new double[numberOfValues_new];
			dataValue_5		= new double[numberOfValues_new];
			dataValue_6		= new double[numberOfValues_new];
			dataValue_7		= new double[numberOfValues_new];
			dataValue_8		= new double[numberOfValues_new];
			dataValue_9		= new double[numberOfValues_new];
			dataValue_10	= new double[numberOfValues_new];
		}
		for(int i=0;i<numberOfValues_new;i++) {
			// Parameters of data points:
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// The previous point's time and speed are shifted into the _0 variables before the
			// current values are read.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			temp_OutputSpeed_0 = temp_OutputSpeed_1;
			temp_OutputSpeed_1 = dataValue_2[i];
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			temp_OutputAcc = dataValue_3[i];
			dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
			temp_OutputTorque = dataValue_4[i];
			dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];
			temp_MotorTorque_0 = temp_MotorTorque_1;
			// Motor torque is the rotor inertia times the output acceleration plus the output
			// torque.
			temp_MotorTorque_1 = motorInertia.getActValue()*temp_OutputAcc + temp_OutputTorque;
			dataValue_6[i] = temp_MotorTorque_1;
			// Input current is always the rated current, independent of load.
			dataValue_7[i] = motorNomCurrent.getActValue();
			// Power = duty cycle per winding * current^2 * el. resistance * number of windings [kW]:
			temp_ElPowerLoss	= motorDutyCyclePerWinding.getActValue()*motorNomCurrent.getActValue()*motorNomCurrent.getActValue()*
								  motorResistance.getActValue()*motorWindings.getActValue()/1000;
			// + mechanical power (J*acc + M2)*omega:
			if(temp_OutputSpeed_1*temp_OutputTorque == 0) {
				dataValue_8[i] = temp_ElPowerLoss;
			} else {
				// Mechanical power in kW is torque times speed in 1/min converted to rad/s
				// (2*pi/60), divided by 1000. Example: 1 Nm at 600 1/min gives about 0.0628 kW.
				dataValue_8[i] = temp_ElPowerLoss + ((motorInertia.getActValue()*temp_OutputAcc + temp_OutputTorque)*temp_OutputSpeed_1)*
								 2*Math.PI/60/1000;
			}
			dataValue_9[i] = motorWindings.getActIntValue();
			dataValue_10[i] = motorNomVoltage.getActValue();
			// Keep max and min values and calc average:
			if(i == 0) {	// Set temp torque/speed with the value of the first point, initialize average
				temp_SumSpeed = 0;
				motorAverageOccuredSpeed.setActValue(0);
			} else {
				// Trapezoidal integration of absolute speed over time. Dividing by the current
				// time gives the mean from time 0 up to this point.
				temp_SumSpeed += Math.abs((temp_OutputSpeed_0+temp_OutputSpeed_1)/2)*(temp_Time_1-temp_Time_0);
				motorAverageOccuredSpeed.setActValue(temp_SumSpeed/temp_Time_1);
			}
			if(i == 0)
				motorMaxOccuredSpeed.setActValue(temp_OutputSpeed_1);
			else
				motorMaxOccuredSpeed.setActValue(Math.max(motorMaxOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			if(i == 0)
				motorMinOccuredSpeed.setActValue(temp_OutputSpeed_1);
			else
				motorMinOccuredSpeed.setActValue(Math.min(motorMinOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			// Initialize average:
			if(i == 0) {
				temp_SumTorque = 0;
				motorAverageOccuredTorque.setActValue(0);
			} else {
				// Same trapezoidal averaging for torque, using the motor torque just stored for
				// this and the previous point.
				temp_SumTorque += Math.abs((dataValue_6[i-1]+dataValue_6[i])/2)*(temp_Time_1-temp_Time_0);
				motorAverageOccuredTorque.setActValue(temp_SumTorque/temp_Time_1);
			}
			if(i == 0)
				motorMaxOccuredTorque.setActValue(dataValue_6[i]);
			else
				motorMaxOccuredTorque.setActValue(Math.max(motorMaxOccuredTorque.getActValue(), dataValue_6[i]));
			if(i == 0)
				motorMinOccuredTorque.setActValue(dataValue_6[i]);
			else
				motorMinOccuredTorque.setActValue(Math.min(motorMinOccuredTorque.getActValue(), dataValue_6[i]));
		}
	}
	
	/**
	 * Method checks if load cycle is mechanically feasible and sets the overload flags.
	 */
	public void checkOverload() {
		// Check, if motor torque is higher than standstill torque datasheet value:
		if((Math.max(Math.abs(motorMaxOccuredTorque.getActValue()), Math.abs(motorMinOccuredTorque.getActValue())) > 
			motorStandstillTorque.getActValue()))
			mechOvertorque = true;
		else
			mechOvertorque = false;
		
		// Check, if occurring speed is higher than max. speed value:
		if((Math.max(Math.abs(motorMaxOccuredSpeed.getActValue()), Math.abs(motorMinOccuredSpeed.getActValue())) > motorMaxSpeed))
			mechOverspeed = true;
		else
			mechOverspeed = false;
		
		// Check, if torque or speed is overtopped at certain points:
		try {
			// Points are counted from the first calculated value array, and dataValue_2 and
			// dataValue_6 are indexed with the same count.
			if(calculatedDataValuesList.size() > 0) {
				if(calculatedDataValuesList.get(0).length > 0) {
					for(int i=0;i<calculatedDataValuesList.get(0).length;i++) {
						double temp_Speed = Math.abs(dataValue_2[i]);
						double temp_Torque = Math.abs(dataValue_6[i]);
						// The point-wise check only runs while no global overload is flagged. Once
						// mechOvertorque is set, the remaining points are skipped.
						if(!mechOvertorque && !mechOverspeed) {
							// The index starts at 1 so that index-1 is always a valid lower curve
							// point. The search stops at the last point, so speeds above the curve
							// use the last segment.
							int temp_IndexTorqueCurves = 0;
							do {
								temp_IndexTorqueCurves++;
							} while(temp_Speed > Math.pow(10, torqueCurves[temp_IndexTorqueCurves][0]) && 
									temp_IndexTorqueCurves < (torqueCurves.length-1));
							// Linear interpolation of the available torque between two
							// neighbouring curve points, along lg(n). The point spacing is
							// lg(n_max)/19, matching the 20 points built in calcTorqueDiagrams.
							if(temp_Torque > (torqueCurves[temp_IndexTorqueCurves][2]-torqueCurves[temp_IndexTorqueCurves-1][2])/
											  (Math.log10(motorMaxSpeed)/19)*(Math.log10(temp_Speed)-torqueCurves[temp_IndexTorqueCurves-1][0])+
											  torqueCurves[temp_IndexTorqueCurves-1][2])
								mechOvertorque = true;
						}
					}
				}
			}
		} catch(NullPointerException npe) {
			// If exception occurs, no data are transferred and calculateData value list is empty.
		}
	}
	
	/**
	 * Method that has to read the nominal data value fields and set the actual values from these fields.
	 * It has also to check the values and bring these into correct format (e.g. int).
	 */
	public void reworkNomDataValueFields() {
		// Each field is read, scaled by the active unit divisor, and written back formatted. This
		// normalises what the user typed.
		motorNomVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()*
										Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(motorNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorNomCurrent.setActValue(dataUnitLabels[1].getActiveUnitDividor()*
										Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(motorNomCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorResistance.setActValue(dataUnitLabels[2].getActiveUnitDividor()*
										Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(motorResistance.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorWindings.setActValue(dataUnitLabels[3].getActiveUnitDividor()*
										Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(motorWindings.getActIntValue()/dataUnitLabels[3].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorDutyCyclePerWinding.setActValue(dataUnitLabels[4].getActiveUnitDividor()*
										Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(motorDutyCyclePerWinding.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorSteps.setActValue(dataUnitLabels[5].getActiveUnitDividor()*
										Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(motorSteps.getActIntValue()/dataUnitLabels[5].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorInertia.setActValue(dataUnitLabels[6].getActiveUnitDividor()*
									   Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorMaxStartFrequency.setActValue(dataUnitLabels[7].getActiveUnitDividor()*
									  		  Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(motorMaxStartFrequency.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		motorMaxFrequency.setActValue(dataUnitLabels[8].getActiveUnitDividor()*
									  		  Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble(motorMaxFrequency.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
		// Check if max start frequency is higher than max frequency:
		if(motorMaxFrequency.getActValue() < motorMaxStartFrequency.getActValue()) {
			motorMaxFrequency.setActValue(motorMaxStartFrequency.getActValue());
			nomDataValueFields[8].setText(Settings.formatDouble(motorMaxFrequency.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),
										  language.getActIntValue(), 4));
		}
		motorStandstillTorque.setActValue(dataUnitLabels[11].getActiveUnitDividor()*
								  			   Settings.formatString(nomDataValueFields[11].getText(), language.getActIntValue()));
		nomDataValueFields[11].setText(Settings.formatDouble(motorStandstillTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),
									   language.getActIntValue(), 4));
		motorNomStartTorque.setActValue(dataUnitLabels[12].getActiveUnitDividor()*
							   			    Settings.formatString(nomDataValueFields[12].getText(), language.getActIntValue()));
		nomDataValueFields[12].setText(Settings.formatDouble(motorNomStartTorque.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),
									   language.getActIntValue(), 4));
		// Check if nominal start torque is higher than standstill torque:
		if(motorNomStartTorque.getActValue() > motorStandstillTorque.getActValue()) {
			motorNomStartTorque.setActValue(motorStandstillTorque.getActValue());
			nomDataValueFields[12].setText(Settings.formatDouble(motorNomStartTorque.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),
										  language.getActIntValue(), 4));
		}
		// Apply this new parameters:
		calcTorqueDiagrams();
	}
	
	/**
	 * Method calculates torque diagrams from motor parameters.
	 */
	protected void calcTorqueDiagrams() {
		// The maximum speed can only be calculated from steps and max. frequency:
		if(motorSteps.getActIntValue() > 0) {
			// Speed in 1/min is the step frequency divided by steps per turn, times 60. Example:
			// 2000 Hz / 200 steps * 60 = 600 1/min.
			motorMaxSpeed = motorMaxFrequency.getActValue()/motorSteps.getActIntValue()*60;
			motorMaxStartSpeed = motorMaxStartFrequency.getActValue()/motorSteps.getActIntValue()*60;
		} else {
			// A positive value keeps log10(motorMaxSpeed) finite for the axis scaling and the
			// curve points.
			motorMaxSpeed = 0.01;	// To avoid 0 for log
			motorMaxStartSpeed = 0;
		}
		torqueCurves = new double[CHART_NUMBER_POINTS][3];
		// The low-speed and high-speed curves are two parabolas joined at the start speed n_s.
		// Both pass through M1_s there with the same gradient, temp_diffTorque. The low-speed
		// parabola gives M1_0 at speed 0, and the high-speed one falls to 0 at motorMaxSpeed.
		double temp_m1			= (motorNomStartTorque.getActValue()-motorStandstillTorque.getActValue())/motorMaxStartSpeed;
		double temp_m2			= (-motorNomStartTorque.getActValue())/(motorMaxSpeed-motorMaxStartSpeed);
		// Ratio of start speed to the remaining speed range. Example: n_s = 150 and n_max = 600
		// 1/min give 150/450 = 0.333.
		double temp_Weighting	= motorMaxStartSpeed/(motorMaxSpeed-motorMaxStartSpeed);
		// The gradient at n_s is the mean of the two secant slopes, scaled by the weighting. A
		// weighting below 1 multiplies instead of divides, so the result is always scaled down
		// rather than up.
		double temp_diffTorque	= (temp_m1+temp_m2)/2/temp_Weighting;	// Torque gradient at the start speed
		if(temp_Weighting < 1) {
			temp_diffTorque	= (temp_m1+temp_m2)/2*temp_Weighting;
		}
		// Solved so that M1(0) = M1_0, M1(n_s) = M1_s and M1'(n_s) = temp_diffTorque.
		motorTorqueCurve1_a		= (motorStandstillTorque.getActValue()-motorNomStartTorque.getActValue()+
								  	  temp_diffTorque*motorMaxStartSpeed)/motorMaxStartSpeed/motorMaxStartSpeed;
		// Forces the derivative 2*a*n_s + b to equal temp_diffTorque at the start speed.
		motorTorqueCurve1_b		= temp_diffTorque-2*motorTorqueCurve1_a*motorMaxStartSpeed;
		// Forces the curve value at n_s to equal M1_s.
		motorTorqueCurve1_c		= motorNomStartTorque.getActValue()-motorTorqueCurve1_a*motorMaxStartSpeed*motorMaxStartSpeed-
								  motorTorqueCurve1_b*motorMaxStartSpeed;
		// Solved so that the high-speed curve reaches exactly 0 Nm at motorMaxSpeed while keeping
		// M1_s and the gradient at n_s.
		motorTorqueCurve2_a		= -(motorNomStartTorque.getActValue()-temp_diffTorque*(motorMaxStartSpeed-motorMaxSpeed))/
								  (motorMaxStartSpeed-motorMaxSpeed)/(motorMaxStartSpeed-motorMaxSpeed);
		// Same tangency condition at n_s as for the low-speed curve, so the two parts join without
		// a kink.
		motorTorqueCurve2_b		= temp_diffTorque-2*motorTorqueCurve2_a*motorMaxStartSpeed;
		motorTorqueCurve2_c		= motorNomStartTorque.getActValue()-motorTorqueCurve2_a*motorMaxStartSpeed*motorMaxStartSpeed -
								  motorTorqueCurve2_b*motorMaxStartSpeed;
		// Calculate steps between 0 and max speed depending on log:
		double temp_LogAbsMaxSpeed	= Math.log10(motorMaxSpeed);
		double temp_MaxTorque		= 0;
		// Calculating the parabola of torque for points:
		for(int i=0;i<CHART_NUMBER_POINTS;i++) {
			// X values are equally spaced in lg(n) from 0 to lg(n_max) over 19 intervals. Example:
			// n_max = 600 gives a step of about 0.146. Index 0 is lg(n) = 0, that is 1 1/min, not
			// speed 0.
			torqueCurves[i][0] = temp_LogAbsMaxSpeed/(CHART_NUMBER_POINTS-1)*i;	// X
			// Below the start speed the low-speed parabola applies, at and above it the high-speed
			// parabola.
			if(torqueCurves[i][0] < Math.log10(motorMaxStartSpeed))
				temp_MaxTorque	= motorTorqueCurve1_a*Math.pow(10, torqueCurves[i][0])*Math.pow(10, torqueCurves[i][0])+
								  motorTorqueCurve1_b*Math.pow(10, torqueCurves[i][0])+motorTorqueCurve1_c;
			else
				temp_MaxTorque	= motorTorqueCurve2_a*Math.pow(10, torqueCurves[i][0])*Math.pow(10, torqueCurves[i][0])+
								  motorTorqueCurve2_b*Math.pow(10, torqueCurves[i][0])+motorTorqueCurve2_c;
			// The parabolas can go below zero near their ends, so the available torque is clipped
			// at 0 Nm.
			temp_MaxTorque = Math.max(0, temp_MaxTorque);
			// Column 1 always stays 0.
			torqueCurves[i][1] = 0;	// Load is not known here
			torqueCurves[i][2] = Math.max(0, temp_MaxTorque);
		}
	}
	
	/**
	 * Method has to detect all feasibility errors and save them into the validFaults array.
	 * Method also refreshes the check images and the drive component ability.
	 */
	public boolean[] reworkValidFaultsArray() {
		// The array has one entry per message in the fault table. Entry 0 means the data is
		// plausible and entry 1 means the cycle is feasible. Each check can only clear one of
		// those two.
		validFaults = new boolean[faultTexts[0].length];

		// Check parameters:
		// 0 Drive component ability:
		validFaults[0] = true;
		// 1 Drive ability:
		validFaults[1] = true;
		// 2 Max. input voltage can't be 0:
		if(motorNomVoltage.getActValue() == 0) {
			validFaults[2] = true;
			validFaults[0] = false;
		} else
			validFaults[2] = false;
		// 3 Rated current can't be 0:
		if(motorNomCurrent.getActValue() == 0) {
			validFaults[3] = true;
			validFaults[0] = false;
		} else
			validFaults[3] = false;
		// 4 Winding resistance can't be 0:
		if(motorResistance.getActValue() == 0) {
			validFaults[4] = true;
			validFaults[0] = false;
		} else
			validFaults[4] = false;
		// 5 Windings can't be 0:
		if(motorWindings.getActIntValue() == 0) {
			validFaults[5] = true;
			validFaults[0] = false;
		} else
			validFaults[5] = false;
		// 6 Step per turn can't be 0:
		if(motorSteps.getActIntValue() == 0) {
			validFaults[6] = true;
			validFaults[0] = false;
		} else
			validFaults[6] = false;
		// 7 Inertia can't be 0:
		if(motorInertia.getActValue() == 0) {
			validFaults[7] = true;
			validFaults[0] = false;
		} else
			validFaults[7] = false;
		// 8 Max. start frequency can't be 0:
		if(motorMaxStartFrequency.getActValue() == 0) {
			validFaults[8] = true;
			validFaults[0] = false;
		} else
			validFaults[8] = false;
		// 9 Max. frequency has to be greater than max. start frequency:
		if(motorMaxFrequency.getActValue() <= motorMaxStartFrequency.getActValue()) {
			validFaults[9] = true;
			validFaults[0] = false;
		} else
			validFaults[9] = false;
		// 10 Standstill torque can't be 0:
		if(motorStandstillTorque.getActValue() == 0) {
			validFaults[10] = true;
			validFaults[0] = false;
		} else
			validFaults[10] = false;
		// 11 Nominal torque can't be 0:
		if(motorNomStartTorque.getActValue() == 0) {
			validFaults[11] = true;
			validFaults[0] = false;
		} else
			validFaults[11] = false;
		// 12 Needed peak motor torque can't be applied due to mechanical overload:
		if(mechOvertorque) {
			validFaults[12] = true;
			validFaults[1] = false;
		} else
			validFaults[12] = false;
		// 13 Needed peak motor speed can't be applied to mechanical overload:
		if(mechOverspeed) {
			validFaults[13] = true;
			validFaults[1] = false;
		} else
			validFaults[13] = false;

		// Refresh other things depending on these parameters, e.g. background image:
		URL temp_URL;
		int temp_ButtonImageNumber;	// Axis component button image
		// Select image and ability text:
		if(validFaults[0] && validFaults[1]) {
			temp_URL = this.getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber	= 0;
		} else {
			temp_URL = this.getClass().getResource("redPoint.png");
			temp_ButtonImageNumber	= 1;
		}
		// Change the icons of axis component panels:
		if(!databaseRepresentative)
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		// Change image of tab icon:
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		// Save drive ability for ones value:
		if(validFaults[1])
			drvCompAbility = 1;
		else
			drvCompAbility = 0;
		// Set ability to invalid, if data set is not loaded:
		if(!validFaults[0])
			drvCompAbility = -1;
		return validFaults;
	}
	
	/**
	 * Method to draw a torque/speed diagram with datasheet data and operation data.
	 */
	protected void drawLoadDiagram(Graphics _g) {
		Graphics2D g2 = (Graphics2D)_g;
		double temp_Width		= chartArea.getBounds2D().getWidth();
		double temp_Height		= chartArea.getBounds2D().getHeight();
		double temp_MinX		= chartArea.getBounds2D().getMinX();
		double temp_MaxX		= chartArea.getBounds2D().getMaxX();
		double temp_MinY		= chartArea.getBounds2D().getMinY();
		double temp_MaxY		= chartArea.getBounds2D().getMaxY();
		double temp_ZeroPtX		= temp_MinX;
		double temp_ZeroPtY		= temp_Height+temp_MinY;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		
		// Set default graphics settings:
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0f));
		g2.setFont(Settings.STANDARD_FONT);
		
		// Draw x axis ticks with 25 px min distance:
		int temp_GridLines_X = (int)temp_Width/25;
		// The tick count is made even so the axis divides into halves. 1 to 24 px of width then
		// lose their ticks.
		if((temp_GridLines_X%2) != 0) temp_GridLines_X--;	// Make it dividable by 2
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2));
		for(int i=0;i<=temp_GridLines_X;i++) {
			g2.draw(new Line2D.Double(temp_MinX+i*(temp_Width-10)/temp_GridLines_X, temp_MaxY+0, 
							  		  temp_MinX+i*(temp_Width-10)/temp_GridLines_X, temp_MaxY+5+0));
			if(i == temp_GridLines_X)
				g2.drawString(axisNamesChart[0], (int)(temp_MinX-4+i*(temp_Width-10)/temp_GridLines_X), (int)temp_MaxY+12+5+0);
		}
		// Draw abscissa parallel line:
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0, temp_MaxX, temp_MaxY+0));
		
		// Draw y axis ticks with 25 px min distance:
		int temp_GridLines_Y = (int)temp_Height/25;
		if((temp_GridLines_Y%2) != 0) temp_GridLines_Y--;	// Make it dividable by 2
		for(int i=0;i<=temp_GridLines_Y;i++) {
			g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY+10+i*(temp_Height-10)/temp_GridLines_Y,
									  temp_MinX-5-0, temp_MinY+10+i*(temp_Height-10)/temp_GridLines_Y));
			if(i == 0)
				g2.drawString(axisNamesChart[1], (int)(temp_MinX-25), (int)(temp_MinY+4+10+i*(temp_Height-20)/temp_GridLines_Y));
		}
		// Draw ordinate parallel line:
		g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY, temp_MinX-0, temp_MaxY));
		
		// Draw speed axis divided by logarithmic values:
		/** Maximum speed [min^-1]. */
		double temp_AbsMaxSpeed	= Math.max(motorAverageOccuredSpeed.getActValue(),
										   Math.max(motorMaxSpeed, Math.max(Math.abs(motorMinOccuredSpeed.getActValue()),
												   Math.abs(motorMaxOccuredSpeed.getActValue()))));
		/** Logarithm of maximum speed [min^-1]. */
		double temp_LogAbsMaxSpeed	= Math.log10(temp_AbsMaxSpeed);
		/** Normalizing factor for x axis [px]. */
		double temp_xNorm = 1;
		// lg(1) is 0, so the scale would be infinite. In that case a factor of 1 px per decade is
		// used.
		if(temp_LogAbsMaxSpeed != 0)
			temp_xNorm = (temp_Width-10)/temp_LogAbsMaxSpeed;
		// Draw torque axis divided by linear values:
		/** Maximum torque along characteristic motor torque curve [Nm]. */
		double temp_AbsMaxTorque	= Math.max(motorAverageOccuredTorque.getActValue(),
										   Math.max(motorStandstillTorque.getActValue(),
												   Math.max(Math.abs(motorMinOccuredTorque.getActValue()),
														   	Math.abs(motorMaxOccuredTorque.getActValue()))));
		/** Normalizing factor for y axis [px]. */
		double temp_yNorm = 1;
		// A zero maximum torque keeps the factor at 1 px/Nm so the division is avoided.
		if(temp_AbsMaxTorque != 0)
			temp_yNorm = (temp_Height-10)/temp_AbsMaxTorque;
		
		// Draw polygon of the max. torque curve:
		maxDataPath.reset();
		for(int i=0;i<CHART_NUMBER_POINTS;i++) {
			if(i == 0)
				maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-torqueCurves[i][2]*temp_yNorm);
			else
				maxDataPath.lineTo(temp_ZeroPtX+torqueCurves[i][0]*temp_xNorm, temp_ZeroPtY-torqueCurves[i][2]*temp_yNorm);
		}
		// Close line down to zero torque at max. speed:
		maxDataPath.lineTo(temp_ZeroPtX+Math.log10(motorMaxSpeed)*temp_xNorm, temp_ZeroPtY);
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {10.0f, 10.0f}, 0.0f));
		g2.draw(maxDataPath);
		
		// Plot all torque peak values along speed points:
		// Check if values are existing in variables:
		if(dataValue_0.length > 0) {
			loadDataPath.reset();
			if(mechOvertorque || mechOverspeed)	// Change color, if load cycle is not possible
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			else
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke(1.0f));
			for(int i=0;i<dataValue_0.length;i++) {
				// Plot points along data graph from 0 to t_end
				// X-value is logarithmic:
				double temp_LogSpeed = Math.log10(Math.abs(dataValue_2[i]));
				// Speeds below 1 1/min, including 0 (log gives -Infinity), are drawn at the left
				// edge.
				temp_LogSpeed = Math.max(0, temp_LogSpeed);
				double temp_Torque = Math.abs(dataValue_6[i]);
				if(i == 0)
					loadDataPath.moveTo(temp_ZeroPtX+(temp_LogSpeed)*temp_xNorm, temp_ZeroPtY-temp_Torque*temp_yNorm);
				else
					loadDataPath.lineTo(temp_ZeroPtX+(temp_LogSpeed)*temp_xNorm, temp_ZeroPtY-temp_Torque*temp_yNorm);
			}
			g2.draw(loadDataPath);
			// Draw point of average speed and average torque:
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			// The average point uses the same log clamp, so an average speed below 1 1/min sits on
			// the left edge.
			g2.fillArc((int)(temp_ZeroPtX+Math.max(0, Math.log10(motorAverageOccuredSpeed.getActValue()))*temp_xNorm)-temp_WidthArc/2, 
					   (int)(temp_ZeroPtY-motorAverageOccuredTorque.getActValue()*temp_yNorm)-temp_WidthArc/2, 
					   temp_WidthArc, temp_WidthArc, 0, 360);
		}
		
		// Legend:
		int temp_LegendPosX = (int)(temp_MinX+20+temp_GridLines_X*(temp_Width-10)/temp_GridLines_X);
		int temp_LegendPosY = (int)(temp_MinY+10+10);
		
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][0],
					  temp_LegendPosX, temp_LegendPosY);
		
		if(mechOvertorque || mechOverspeed)
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
		else
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		if(!mechOvertorque && !mechOverspeed)
			g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][2],
					  	  temp_LegendPosX, temp_LegendPosY+16*1);
		else
			g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][4],
				  	  temp_LegendPosX, temp_LegendPosY+16*1);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("•  "+CHART_LEGEND_NAMES[language.getActIntValue()][3],
					  temp_LegendPosX, temp_LegendPosY+16*2);
	}
	
	/**
	 * Method that takes the motor parameters from the given dataset into the drive component.
	 * Method has to be rewriten to each drive component to set the right data parameters.
	 */
	public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray,
			String _databaseFileName) {
		// Use the unit array only in the case, that different units in different databases are given!
		
		// Save database file name into data source string:
		dataSource.setActValue(_databaseFileName);
		
		// Fill the correct parameters with the given values:
		for(int i=0;i<_compDataNameArray.length;i++) {
			// 0 Drive type:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[0]))
				drvCompName.setActValue(_compDataValueArray[i]);
			// 1 Rated voltage U_b [V]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
				// A value that cannot be parsed resets the parameter to its initial value instead
				// of keeping the old one.
				if(!motorNomVoltage.setActValueAsString(_compDataValueArray[i]))
					motorNomVoltage.initActValue();
				nomDataValueFields[0].setText(Settings.formatDouble(motorNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),
										 	  language.getActIntValue(), 4));
			}
			// 2 Rated current I_b [A]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
				if(!motorNomCurrent.setActValueAsString(_compDataValueArray[i]))
					motorNomCurrent.initActValue();
				nomDataValueFields[1].setText(Settings.formatDouble(motorNomCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
										 	  language.getActIntValue(), 4));
			}
			// 3 Winding resistance R [Ohm]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
				if(!motorResistance.setActValueAsString(_compDataValueArray[i]))
					motorResistance.initActValue();
				nomDataValueFields[2].setText(Settings.formatDouble(motorResistance.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),
									    	  language.getActIntValue(), 4));
			}
			// 4 Number of windings:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
				if(!motorWindings.setActValueAsString(_compDataValueArray[i]))
					motorWindings.initActValue();
				nomDataValueFields[3].setText(Settings.formatDouble(motorWindings.getActIntValue()/dataUnitLabels[3].getActiveUnitDividor(),
									  		  language.getActIntValue(), 4));
			}
			// 5 Duty cycle per winding:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
				if(!motorDutyCyclePerWinding.setActValueAsString(_compDataValueArray[i]))
					motorDutyCyclePerWinding.initActValue();
				nomDataValueFields[4].setText(Settings.formatDouble(motorDutyCyclePerWinding.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
			}
			// 6 Steps per turn:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
				if(!motorSteps.setActValueAsString(_compDataValueArray[i]))
					motorSteps.initActValue();
				nomDataValueFields[5].setText(Settings.formatDouble(motorSteps.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
			}
			// 7 Inertia J [kgm^2]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
				if(!motorInertia.setActValueAsString(_compDataValueArray[i]))
					motorInertia.initActValue();
				nomDataValueFields[6].setText(Settings.formatDouble(motorInertia.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
			}
			// 8 Max. start frequency f_s [Hz]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {
				if(!motorMaxStartFrequency.setActValueAsString(_compDataValueArray[i]))
					motorMaxStartFrequency.initActValue();
				nomDataValueFields[7].setText(Settings.formatDouble(motorMaxStartFrequency.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
			}
			// 9 Max. frequency f_max [Hz]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[9])) {
				if(!motorMaxFrequency.setActValueAsString(_compDataValueArray[i]))
					motorMaxFrequency.initActValue();
				nomDataValueFields[8].setText(Settings.formatDouble(motorMaxFrequency.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
			}
			// 10 Standstill torque M1_0 [Nm]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[10])) {
				if(!motorStandstillTorque.setActValueAsString(_compDataValueArray[i]))
					motorStandstillTorque.initActValue();
				nomDataValueFields[11].setText(Settings.formatDouble(motorStandstillTorque.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
			}
			// 11 Max. torque M1_s(f_s) [Nm]:
			if(_compDataNameArray[i].equals(NOM_DATA_KEYS[11])) {
				if(!motorNomStartTorque.setActValueAsString(_compDataValueArray[i]))
					motorNomStartTorque.initActValue();
				nomDataValueFields[12].setText(Settings.formatDouble(motorNomStartTorque.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),
									  language.getActIntValue(), 4));
			}
		}

		// Check if max start frequency is higher than max frequency:
		if(motorMaxFrequency.getActValue() < motorMaxStartFrequency.getActValue()) {
			motorMaxFrequency.setActValue(motorMaxStartFrequency.getActValue());
			nomDataValueFields[8].setText(Settings.formatDouble(motorMaxFrequency.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),
										  language.getActIntValue(), 4));
		}
		// Check if nominal start torque is higher than standstill torque:
		if(motorNomStartTorque.getActValue() > motorStandstillTorque.getActValue()) {
			motorNomStartTorque.setActValue(motorStandstillTorque.getActValue());
			nomDataValueFields[12].setText(Settings.formatDouble(motorNomStartTorque.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),
										   language.getActIntValue(), 4));
		}
		// Apply this new parameters:
		calcTorqueDiagrams();
	}
	
	/**
	 * Method checks if the given parameters are equal to the already saved parameter values.
	 */
	public boolean isEqual(ArrayList<String> _parameterAsStringList) {
		boolean temp_IsEqual = true;
		// For all parameters the same order as in parameter list is used here:
		temp_IsEqual = temp_IsEqual && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));
		temp_IsEqual = temp_IsEqual && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));
		temp_IsEqual = temp_IsEqual && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));
		temp_IsEqual = temp_IsEqual && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));
		temp_IsEqual = temp_IsEqual && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10));
		temp_IsEqual = temp_IsEqual && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11));
		temp_IsEqual = temp_IsEqual && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12));
		temp_IsEqual = temp_IsEqual && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13));
		temp_IsEqual = temp_IsEqual && parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14));
		temp_IsEqual = temp_IsEqual && parameterList.get(15).getAsString().equals(_parameterAsStringList.get(15));
		temp_IsEqual = temp_IsEqual && parameterList.get(16).getAsString().equals(_parameterAsStringList.get(16));
		temp_IsEqual = temp_IsEqual && parameterList.get(17).getAsString().equals(_parameterAsStringList.get(17));
		return temp_IsEqual;
	}
	
	/**
	 * Method sets wizard configuration step and other variables.
	 * Is the drive component contained in database, the method lets user choose a motor from database.
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		// The branch is chosen by whether a database exists for this component type.
		if(Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
			// Database is available
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		else
			// No database
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		return temp_WizardFinished;
	}
	
	/**
	 * Method is called by reworkWizardStateMachine(WizardPanel, boolean, boolean, boolean) and contains the wizard state machine for
	 * selecting a motor from a database.
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		if(_start)
			wizardState = 0;
		switch(wizardState) {
			case 0:	// Let user select original motor database:								// Step 0
				if(_start || _next) {
					boolean databaseValid = true;
					// Change headline:
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					// Change config text:
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					// Open database dialog and go on in state machine, when dialog output is available, set dialog without 'build' button:
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
					// Every failure resets the wizard to step 0 and skips the dataset selection.
					try {
						wizardDatabaseDialog.openDatabaseFile();
					} catch(FileNotFoundException e) {
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					} catch(MalformedURLException e) {
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					} catch(IOException e) {
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					} catch(IllegalArgumentException e) {
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					
					if(databaseValid) {
						// Change headline:
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						// Change config text:
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						// Take drive component parameters from database and choose the best one.
						// The selection criteria are hard-coded here. Because this criterion can be more complex than one normal sorting or
						// alignment is not possible, they have to be written new for every drive component type. User can always change the
						// motor data after placing the component into axis and motor is chosen from database.
						// Get data from database dialog:
						String[] temp_CompDataKeyArray		= wizardDatabaseDialog.getCompDataKeyArray();
						String[][] temp_CompDataValuesArray	= wizardDatabaseDialog.getCompDataValuesArray();
						String[] temp_CompDataUnitArray		= wizardDatabaseDialog.getCompDataUnitArray();
						String temp_DatabaseFileName		= wizardDatabaseDialog.getDatabaseFileName();
						int temp_Index_n_b					= -1;	// Nominal speed
						int temp_Index_M1_b					= -1;	// Nominal torque
						int temp_Index_Eff					= -1;	// Efficiency
						// Column positions are looked up by key, so the database column order does
						// not matter.
						for(int i=0;i<temp_CompDataKeyArray.length;i++) {
							if(temp_CompDataKeyArray[i].equals(nomDataKeys[6]))
								temp_Index_n_b = i;
							if(temp_CompDataKeyArray[i].equals(nomDataKeys[9]))
								temp_Index_M1_b = i;
							if(temp_CompDataKeyArray[i].equals(nomDataKeys[5]))
								temp_Index_Eff = i;
						}
						// Search for the index of the dataset with minimum power P2 = M1_b*n_b*2*pi/60:
						int temp_IndexMin_P2	= -1;
						double temp_Min_P2		= 0;
						double temp_Ability		= 0;
						for(int i=0;i<temp_CompDataValuesArray.length;i++) {
							// Iterate through the lines of data array:
							String[] temp_Dataset = temp_CompDataValuesArray[i];	// Data of single motor
							// Column 0 is read as the dataset's ability. Only rows with a value
							// above 0 are candidates. Commas are replaced so that decimal commas
							// parse.
							temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
							double temp_n_b = Double.parseDouble(temp_Dataset[temp_Index_n_b].replace(",", "."));
							double temp_M1_b = Double.parseDouble(temp_Dataset[temp_Index_M1_b].replace(",", "."));
							double temp_Eff = Double.parseDouble(temp_Dataset[temp_Index_Eff].replace(",", "."));
							// The first eligible row seeds the minimum. After that only a strictly
							// smaller product replaces it, so on ties the earlier row wins.
							if(temp_IndexMin_P2 < 0) {
								if(temp_Ability > 0) {
									temp_IndexMin_P2 = i;
									temp_Min_P2 = temp_n_b*temp_M1_b*2*Math.PI/60;
								}
							} else {
								if(temp_Ability > 0 && temp_n_b*temp_M1_b*2*Math.PI/60 < temp_Min_P2) {
									temp_IndexMin_P2 = i;
									temp_Min_P2 = temp_n_b*temp_M1_b*2*Math.PI/60;
								}
							}
						}
						// A negative index means no row had a positive ability, and the wizard
						// stays at step 0 with a failure message.
						if(temp_IndexMin_P2 >= 0) {
							// Take over all motor data from database into the motor of axis component:
							takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2],
											temp_DatabaseFileName);
							// Mark the motor to be automatically selected:
							manualInput.setActValue(false);
							// Apply new motor parameter and recalculate other parameters:
							axis.calcLoadCycleAxis();
							temp_WizardFinished = false;
							wizardState = 1;
						} else {
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
							temp_WizardFinished = false;
							wizardState = 0;
						}
					}
				}
				// Back from step 0 ends the wizard.
				if(_back) {
					temp_WizardFinished = true;
					wizardState = 0;
				}
			break;
			case 1:	// Ready:																// Step 1
				// Finish message end:
				if(_next) {
					temp_WizardFinished = true;
					wizardState = 1;
				}
				if(_back) {
					temp_WizardFinished = true;
					wizardState = 0;
				}
			break;
		}
		return temp_WizardFinished;
	}
	
	/**
	 * Method is called by reworkWizardStateMachine(WizardPanel, boolean, boolean, boolean) and contains the wizard state machine for
	 * setting non-DB-based component parameters.
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		// With no database the wizard only resets its state and never reports completion.
		if(_start)
			wizardState = 0;
		return temp_WizardFinished;
	}
}
