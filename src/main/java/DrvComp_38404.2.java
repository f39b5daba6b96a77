import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JTextField;

//========================================================================================
/**
 * This class represents a hydraulic pump.

 */
//========================================================================================
public class DrvComp_38404  extends DrvComp
{
//----------------------------------------------------------------------------------------
protected final String[] NOM_DATA_UNITS = {"cm\u00b3",
										"bar", "bar", "1/min", "1/min", "1/min", "1/s\u00b2",
										"kgm\u00b2"};

/**
 * One entry per nominal data row, in the same order as NOM_DATA_UNITS; both arrays have eight
 * entries and must keep that length and order together.
 */
protected final int[] NOM_DATA_DISPLAY_CONFIG = {1,
											  1,
										  	  3,
											  1,
										  	  3,
										  	  3,
										  	  3,
											  1};

//----------------------------------------------------------------------------------------
protected static String[] PROPOSAL_DATA_KEYS = {"V", "VarDisplPump"};
/**
 * Default sort orders for the two proposal keys, applied in the constructor to sortOrder_1 and
 * sortOrder_2 by index, so this array must have at least as many entries as PROPOSAL_DATA_KEYS.
 */
protected int[] PROPOSAL_DATA_ORDER = {0,
							 	       1};

//----------------------------------------------------------------------------------------
protected Parameter variableDisplacementPump;
/**
 * Parameters without the _P1 suffix are created with SAVE and NO_USE_FOR_OPT; their _P1
 * counterparts are created with NO_SAVE and USE_FOR_OPT.
 */
protected Parameter pumpDisplacement;      		
protected Parameter pumpNomPressure;            
protected Parameter pumpMaxPressure;
protected Parameter pumpNomInputSpeed;          
protected Parameter pumpMaxInputSpeed;          
protected Parameter pumpMinInputSpeed;
protected Parameter pumpMaxAcceleration;
protected Parameter pumpInertia;           	    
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
/**
 * The _P1 set mirrors the saved parameters with identical labels, defaults and limits, but uses
 * NO_SAVE and USE_FOR_OPT. None of the _P1 parameters is added to parameterList.
 */
protected Parameter variableDisplacementPump_P1;		
protected Parameter pumpDisplacement_P1;
protected Parameter pumpNomPressure_P1;
protected Parameter pumpMaxPressure_P1;
protected Parameter pumpNomInputSpeed_P1;
protected Parameter pumpMaxInputSpeed_P1;
protected Parameter pumpMinInputSpeed_P1;
protected Parameter pumpMaxAcceleration_P1;	
protected Parameter pumpInertia_P1;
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
/**
 * The "Occured" parameters are created with NO_SAVE and USE_FOR_OPT; only some of them are added
 * to parameterList.
 */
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
/**
 * Created with NO_SAVE and USE_FOR_OPT; it is the last entry added to parameterList.
 */
protected Parameter pumpNomPower;

/**
 * Declared but never read in this constructor.
 */
final double TEMP_FIXED_SPEED = 500.0;

//----------------------------------------------------------------------------------------
protected JCheckBoxExtd variableDisplacementPumpCheckBox;

/**
 * Not read or written in this constructor.
 */
protected boolean wizardEnabledCheckBox = false;

/**
 * German text at index 0 and English text at index 1, the same order used by every two-language
 * array in this class.
 */
protected String[] VARIABLE_CAPACITY_PUMP_TEXT = {"Verstellpumpe", "Var. displ. pump"};
protected JLabel variableCapacityPumpLabel = new JLabel();


//----------------------------------------------------------------------------------------
protected double pumpNomVolumeFlow = 0.0;
/**
 * Working values that start at 0.0; this constructor never assigns them.
 */
protected double  pumpMaxVolumeFlow = 0.0;
protected double  pumpMinVolumeFlow = 0.0;
protected double  pumpMaxPower = 0.0;

//----------------------------------------------------------------------------------------
protected ActionListener checkBoxListener;

//----------------------------------------------------------------------------------------
protected final String[][] CALCULATED_DATA_ATTR_0 	= {{"", "Zeit", "s"}, {"", "Time", "s"}};
/**
 * Each attribute table holds one row per language (index 0 German, index 1 English) of {group
 * name, signal name, unit}; the group name is looked up with the same type number 38404 that the
 * constructor stores in drvCompType.
 */
protected final String[][] CALCULATED_DATA_ATTR_1 	= {{Settings.getDrvCompGroupName(38404)[0],
														"Eingangsposition", "rad"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
													    "Input position", "rad"}};

/**
 * Same layout as CALCULATED_DATA_ATTR_1: one row per language of {group name, signal name, unit}.
 */
protected final String[][] CALCULATED_DATA_ATTR_2 	= {{Settings.getDrvCompGroupName(38404)[0],
														"Eingangsdrehzahl", "1/min"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Input speed", "1/min"}};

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
									
	// Displacement is limited to the range 0 to Double.MAX_VALUE, with a default of 0.
	pumpDisplacement = new Parameter(
									"Schluckvolumen V",
									"Displacement V",
									0.0, 0.0, Double.MAX_VALUE, 
									"cm\u00b3",
									SAVE,
									NO_USE_FOR_OPT);
									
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
									 
	// Efficiency is the only nominal value with a nonzero default (0.8). Its upper limit is
	// Double.MAX_VALUE, not 1.
	pumpTotalEfficiency = new Parameter(
									"Gesamtwirkungsgrad", 
									"Total efficiency",
									0.8, 0.0, Double.MAX_VALUE, 
									"",
									SAVE,
									NO_USE_FOR_OPT);
									 
	// Loss constants may be negative, so their range is -Double.MAX_VALUE to Double.MAX_VALUE,
	// with a default of 0.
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
									 
    // The boolean constructor overload of Parameter, with a default of false.
    variableDisplacementPump_P1 = new Parameter(
									"Verstellpumpe",
									"Variable displacement pump",
									false,
									NO_SAVE,
									USE_FOR_OPT);
									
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
									 
	// Same 0.8 default as pumpTotalEfficiency.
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

	CALCULATED_DATA_ATTR_4 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Eingangsdrehmoment", "Nm"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Input torque", "Nm"}};

	CALCULATED_DATA_ATTR_5 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Eingangsleistung", "kW"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Input power", "kW"}};

	CALCULATED_DATA_ATTR_6 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Druck", "bar"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
													    "Pressure", "bar"}};

	CALCULATED_DATA_ATTR_7 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Druck", "bar"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
													   	"Pressure", "bar"}};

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

	CALCULATED_DATA_ATTR_11 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Volumenstrom (Istwert)", "l/min"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Volume flow (actual value)", "l/min"}};

	CALCULATED_DATA_ATTR_12 	= new String[][]{{Settings.getDrvCompGroupName(38404)[0],
														"Schluckvolumen", "cm\u00b3"}, 
													   {Settings.getDrvCompGroupName(38404)[1],
														"Displacement", "cm\u00b3"}};
														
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

	// Starts as an empty list with initial capacity zero.
	calcDataFromLoadCycleEditor = new ArrayList<>(0);

	// Sets the number of chart points for this component to 20.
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
										    
	// Four failure messages, each with German at index 0 and English at index 1.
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

	// Sets the modularity of this component to 0.
	modularity = 0;

	// dataNames, dataUnits and dataDisplayConfig are assigned together. The label and field arrays
	// below are sized from dataNames[0].length and indexed into dataUnits with the same index, so
	// dataUnits needs at least that many entries.
	dataNames = NOM_DATA_NAMES;
	dataUnits = NOM_DATA_UNITS;
	dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
	
	// Resource file names for this type; the detail picture is resolved later through
	// getClass().getResource, so it must be on the class path next to this class.
	templateFileName = "templ_38404.htm";
	internalDBFileName = "pump_DP2_PH.txt";
	databaseConfigFileName = "configDB_38404.txt";

	nomDataKeys = NOM_DATA_KEYS;

	// The fault texts assigned here are passed on later through reworkValidFaultsArray at the end
	// of the constructor.
	faultTexts = MESSAGE_TABLE_DATA;

	drvCompPictName = "pump_DP2_hyd_PH.png";
	drvCompDiagramName = "pump_D2P_hyd_PH_load.png";

	//------------------------------------------------------------------------------------
	// Default sort settings for proposals
	//------------------------------------------------------------------------------------
	sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
	// Only sort slots 1 and 2 get defaults here; sortItem_0 and sortOrder_0 keep the values set by
	// the superclass.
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
	// Group name and default component name are looked up by type number and language index, so
	// drvCompType must already be set above.
	drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
	
	// The order of parameterList is the order of parameters as stored in the list. g2, d2 and
	// pumpNomPower are appended at the end, after the sort settings, rather than alongside their
	// related parameters. Reordering may change how parameters are saved or restored.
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
	parameterList.add(pumpEnergyLoss);
	
	// Only some loss constants are added here. d2 and g2 are added after the sort settings further
	// down.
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

	parameterList.add(pumpEnergyConsumption);
	
	parameterList.add(dataSource);
	parameterList.add(pumpMaxAcceleration);	
	parameterList.add(pumpMaxOccuredAcceleration);
	parameterList.add(sortItem_0);
	parameterList.add(sortItem_1);
	parameterList.add(sortItem_2);
	parameterList.add(sortOrder_0);
	parameterList.add(sortOrder_1);
	parameterList.add(sortOrder_2);

	// Appended after the sort settings instead of next to d1 and g1.
	parameterList.add(pumpLossConstant_g2);
	parameterList.add(pumpLossConstant_d2);
	
	parameterList.add(pumpNomPower);
	
	//------------------------------------------------------------------------------------
	// Checkbox
	//------------------------------------------------------------------------------------																									
	checkBoxListener = new CheckBoxListener();

	// The checkbox starts out matching the saved variable-displacement flag; the if/else simply
	// copies getActState().
	boolean variableCapacityPumpEnabled = true;
	if (variableDisplacementPump.getActState())
	{
		variableCapacityPumpEnabled = true;
	}
	else
	{
		variableCapacityPumpEnabled = false;
	}

	// Checkbox changes are handled by CheckBoxListener.
	variableDisplacementPumpCheckBox = new JCheckBoxExtd("", variableCapacityPumpEnabled);		
	variableDisplacementPumpCheckBox.addActionListener(checkBoxListener);

	//------------------------------------------------------------------------------------
	// Labels, design and values of input fields
	//------------------------------------------------------------------------------------
	if (variableDisplacementPump.getActState())
	{
		// The detail picture depends on whether the pump has variable displacement. At
		// construction the flag is still its default of false, so the fixed-displacement picture
		// is chosen unless the flag is changed later.
		drvCompDetailPictName = "pump_DP2_hyd_PH_var_details.png";
	}
	else
	{
		drvCompDetailPictName = "pump_DP2_hyd_PH_details.png";
	}

	// getResource returns null if the file is missing; that null is passed straight to
	// Toolkit.getImage.
	URL detailPictUrl = getClass().getResource(drvCompDetailPictName);
	inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(detailPictUrl));

	// All label and field arrays share the length of the first language's name list. Example: with
	// eight names, index 0 to 7 addresses name, unit, nominal field and load field alike.
	dataNameLabels = new JLabel[dataNames[0].length];
	dataUnitLabels = new UnitLabel[dataNames[0].length];

	nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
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
		// No nominal field is enabled for the wizard at start.
		wizardEnabledNomDataFields[i] = false;
		// The same valueFieldListener handles both Enter (action) and focus events, so edits are
		// also picked up when the field loses focus.
		nomDataValueFields[i].addActionListener(valueFieldListener);
		nomDataValueFields[i].addFocusListener(valueFieldListener);

		loadDataValueFields[i] = new JTextFieldExtd();
		loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
		// Load data fields are display-only.
		loadDataValueFields[i].setEditable(false);
		loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
	}
	
	// Fields are filled only after every array slot has been created in the loop above.
	setNomDataValueFields();
	setLoadDataValueFields();

	//------------------------------------------------------------------------------------
	// Creation of chart panel
	//------------------------------------------------------------------------------------
	chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
	// A null layout means child components must be positioned explicitly.
	chartGraphicsPanel.setLayout(null);

	//------------------------------------------------------------------------------------
	// Creation of LoadCycleEditor_38404 and extension of chart panel
	//------------------------------------------------------------------------------------
	loadCycleEditor_38404 = new LCE_38404(_project, _axis, mainDrvComp,
									this, language.getActIntValue());
	
	// Runs after loadCycleEditor_38404 is created, with the project's shared load cycle editor
	// panel.
	reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
	
	//------------------------------------------------------------------------------------
	// Texts of parameters and GUI
	//------------------------------------------------------------------------------------
	initParameterAndGUIText();
	
	// Runs last, after faultTexts has been assigned and the GUI texts have been set.
	reworkValidFaultsArray();
}

}
