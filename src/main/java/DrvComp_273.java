import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

//---------------------------------
public class DrvComp_273 extends DrvComp{

	//type
	private final int TYPE = 273;
	
	// drive component data
	private final String DRV_COMP_PICT_NAME =				"carriage.png";
	private final String DRV_COMP_DETAILS_PICT_NAME =		"carriage_details.png";

	private final String TEMPLATE_FILE_NAME =	"templ_" + TYPE + ".htm";
	private final String DATABASE_FILE_NAME =	"";
	protected final String DATABASE_CONFIG_FILE_NAME =		"configDB_" + TYPE + ".txt";

	private final String[][] NOM_DATA_NAMES = {	{"Trägheitsmoment Rad J_R",
												 "Radius Rad r_R",
												 "Anzahl Räder",
												 "Wirkungsgrad η",
												 "Reibwert Rad μ ",
												 "Neigung β",
												 "Masse Rad m_R",
												 "Masse Last m_L",
												 "Lastkraft FL",
												 "Lastausgleich m_A",
												 "Max. Geschwindigkeit v_max",
												 "Min. Geschwindigkeit v_min",},
												 
												{"Inertia wheel J_R",
												 "Radius wheel r_R",
												 "Number wheels",
												 "Efficiency η",
												 "Friction coeff. wheel μ ",
												 "Incline β",
												 "Mass wheel m_R",
												 "Mass load m_L",
												 "Force load FL",
												 "Load compensation m_A",
												 "Max. speed v_max",
												 "Min. speed v_min",}};

	private final String[] NOM_DATA_UNITS = {"kgm²", "m", "", "", "", "grd", "kg", "kg", "N", "kg", "m/s", "m/s"};
		
	/**
	 * 1 marks an input row and 2 marks a calculated row, in the same order as NOM_DATA_NAMES and
	 * NOM_DATA_UNITS.
	 */
	private final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1,
												   1, 1,
												   1, 1,
												   1, 1,
												   1, 1,
												   2, 2};
	
	// table[language][fault index][text, suggestion]
	private final String[][][] MESSAGE_TABLE_DATA = { {	{"<html>Lastdaten sind plausibel.<html>", "Nicht erforderlich."},
														{"<html>Mechanik wird nicht überlastet.<html>", "Nicht erforderlich."},
														{"<html>Trägheitsmoment Rad J_R kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>"},
														{"<html>Radius Rad r_R kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
														{"<html>Masse Rad m_R kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
														{"<html>Maximale Beschleunigung kann nicht größer Erdbeschleunigung g sein.<html>", "<html>Lastausgleich auf 0 setzen oder Beschleunigung reduzieren.<html>"}},
														 	
													{	{"<html>Load data are feasible.<html>", "Not needed."},
														{"<html>Mecanical system isn't overloaded.<html>", "Not needed."},
														{"<html>Inertia wheel J_R can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>"},
														{"<html>Radius wheel r_R can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
														{"<html>Mass wheel m_R can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
														{"<html>Maximum acceleration can't be larger than earth acceleration g.<html>", "<html>Load compensation has to be set to 0 or acceleration has to be reduced.<html>"}}};
	// drive component parameter
	// special
	private Parameter wheelInertia  	  =	new Parameter("Trägheitsmoment Rad J_R",	
														"Inertia wheel J_R",			0.0,	0,		Double.MAX_VALUE,	"kgm²",	SAVE, NO_USE_FOR_OPT);
	private Parameter wheelRadius 		  =	new Parameter("Radius Rad r_R",				
														"Radius wheel r_R",				0.0,	0,		Double.MAX_VALUE,	"m",   	SAVE, NO_USE_FOR_OPT);
	private Parameter wheelNumber 		  =	new Parameter("Anzahl Räder",		
														"Number wheels",			1.0,		1,	Integer.MAX_VALUE,		"",   	SAVE, NO_USE_FOR_OPT);
	private Parameter carriageEfficiency  =	new Parameter("Wirkungsgrad Fahrwerk",		
														"Efficiency carriage",			1.0,		0,	1,					"",   	SAVE, NO_USE_FOR_OPT);
	private Parameter wheelFrictionCoefficient = new Parameter("Reibwert",
														"Friction coefficient",			0.0,	0,      Double.MAX_VALUE,	"",   	SAVE, NO_USE_FOR_OPT);
	private Parameter carriageRadiant	  =	new Parameter ("Neigung beta",
														"Radiant beta",					0.0,		-90,    90,					"grd", 	SAVE, NO_USE_FOR_OPT);
	private Parameter wheelMass		   	  = new Parameter ("Masse Rad m_R",
														"Mass wheel m_R",				0.0,	0,      Double.MAX_VALUE,	"kg",  	SAVE, NO_USE_FOR_OPT);
	private Parameter loadMass			  = new Parameter ("Masse Last m_L",
														"Mass load m_L",				0.0,	0,      Double.MAX_VALUE,	"kg", 	SAVE, NO_USE_FOR_OPT);
	private Parameter loadForce		   	  = new Parameter ("Lastkraft FL",
														"Load force FL",				0.0,	0,      Double.MAX_VALUE,	"N",	SAVE, NO_USE_FOR_OPT);
	private Parameter loadCompensation	  = new Parameter ("Lastausgleich m_A",
														"Load compensation m_A",		0.0,	0,      Double.MAX_VALUE,	"kg", 	SAVE, NO_USE_FOR_OPT);
	// calculated
	protected Parameter loadMaxOccuredSpeed = new Parameter ("Max. Geschwindigkeit v_max",
														"Max. speed v_max",				0.0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"m/s",	NO_SAVE, USE_FOR_OPT);
	protected Parameter loadMinOccuredSpeed = new Parameter ("Min. Geschwindigkeit v_min",
														"Min. speed v_min",				0.0,	-Double.MAX_VALUE,Double.MAX_VALUE,	"m/s",	NO_SAVE, USE_FOR_OPT);

	// drive component internal
	double maxOccuredAcceleration = 0;
	private int operationModeOld = 0;

	// constants
	private final double EARTH_ACCELEARTION = 9.81;

	// calculated data (time-axis, outputs in left side bar)
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{"", "Zeit", "s"},
																	{"", "Time", "s"}};
	protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "m"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Output position", "m"}};
	protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsgeschwindigkeit", "m/s"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "m/s"}};
	protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "m/s²"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "m/s²"}};
	protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangskraft", "N"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Output force", "N"}};
	protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad"}};
	protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s²"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s²"}};
	protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm"}};
	protected final String[][] CALCULATED_DATA_ATTR_10= {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_11= {{Settings.getDrvCompGroupName(TYPE)[0], "Ein Rechtslauf", ""},
																	{Settings.getDrvCompGroupName(TYPE)[1], "On clockwise", ""}};
	protected final String[][] CALCULATED_DATA_ATTR_12= {{Settings.getDrvCompGroupName(TYPE)[0], "Ein Linkslauf", ""},
																	{Settings.getDrvCompGroupName(TYPE)[1], "On counterclockwise", ""}};
	protected final String[][] CALCULATED_DATA_ATTR_13= {{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},
																	{Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}};	
	protected final String[][] CALCULATED_DATA_ATTR_14= {{Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min"},
																	{Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min"}};																																			

	double[] dataValue_0;
	double[] dataValue_1;
	double[] dataValue_2;
	double[] dataValue_3;
	double[] dataValue_4;
	double[] dataValue_5;
	double[] dataValue_6;
	double[] dataValue_7;
	double[] dataValue_8;
	double[] dataValue_9;
	double[] dataValue_10;
	double[] dataValue_11;
	double[] dataValue_12;
	double[] dataValue_13;
	double[] dataValue_14;

	// load cycle editor
	private LCE_lin loadCycleEditor_linear;

	// wizard
	private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie das Trägheitsmoment eines Rades ein.",
													"Please insert wheel inertia."},
													{"Bitte geben Sie den Radius des Rades ein.",
													"Please insert wheel radius."},
													{"Bitte geben Sie die Anzahl der Räder ein.",
													"Please insert wheel number."},
													{"Bitte geben Sie den Wirkungsgrad des Fahrwerks ein.",
													"Please insert carriage efficiency."},
													{"Bitte geben Sie den Reibwert eines Rades ein.",
													"Please insert wheel friction coefficient."},
													{"Bitte geben Sie die Neigung des Fahrwerkes bezogen auf die Horizontale ein.",
													"Please insert incline of carriage in relation to horizontal position."},
													{"Bitte geben Sie die Masse eines Rades ein.",
													"Please insert wheel mass."},
													{"Bitte geben Sie die Masse der Last ein.",
													"Please insert load mass."},
													{"Bitte geben Sie, falls vorhanden, die zusätzlich wirkende Lastkraft ein.",
													"Please insert if existent the additionally acting load force."},
													{"Bitte geben Sie, falls vorhanden, die Masse des Lastausgleiches ein.",
													"Please insert if existent the mass of load compensation."}};

	//----------------------------------------
	// constructor
	public DrvComp_273(Project _project,
		               Axis _axis,
					   DrvComp _mainDrvComp,
					   int _language){

		super(_project, _axis, _mainDrvComp, _language);

		drvCompType.setActValue(TYPE);

		// display data
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;

		templateFileName = TEMPLATE_FILE_NAME;

		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;

		// table[language][fault index][text, suggestion]
		faultTexts = MESSAGE_TABLE_DATA;

		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;

		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

		// fill parameter container list
		// special
		parameterList.add(wheelInertia);
		parameterList.add(wheelRadius);
		parameterList.add(wheelNumber);
		parameterList.add(carriageEfficiency);
		parameterList.add(wheelFrictionCoefficient);
		parameterList.add(carriageRadiant);
		parameterList.add(wheelMass);
		parameterList.add(loadMass);
		parameterList.add(loadForce);
		parameterList.add(loadCompensation);
		// basic
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		// calculated
		parameterList.add(loadMaxOccuredSpeed);
		parameterList.add(loadMinOccuredSpeed);
		
		// drive component picture
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
			URL temp_URL = getClass().getResource(drvCompDetailPictName);
			inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		// All arrays are sized from the 12 display names, but only entries 0 to 9 are editable
		// inputs. Entries 10 and 11 show the calculated speeds.
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];

		// initialize data field labels
		for(int i = 0;i < dataNames[0].length;i++){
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

		// set data values to data labels
		setNomDataValueFields();
		setLoadDataValueFields();
		
		// load cycle editor
		loadCycleEditor_linear = new LCE_lin(_project, _axis, this, language.getActIntValue());

		// Initialize text in GUI
		initParameterAndGUIText();

		// initialize valid faults array
		reworkValidFaultsArray();
	}

	//----------------------------------------
	// set data values of text data labels
		public void setNomDataValueFields(){
	
		// set nominal data value fields
		dataSourceLabel.setText(dataSource.getActText());
		// Values are stored in base units and divided by the active unit divisor for display, with
		// 4 decimals.
		nomDataValueFields[0].setText(Settings.formatDouble((wheelInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble((wheelRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble((wheelNumber.getActIntValue() / dataUnitLabels[2].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble((carriageEfficiency.getActValue() / dataUnitLabels[3].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble((wheelFrictionCoefficient.getActValue() / dataUnitLabels[4].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble((carriageRadiant.getActValue() / dataUnitLabels[5].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble((wheelMass.getActValue() / dataUnitLabels[6].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble((loadMass.getActValue() / dataUnitLabels[7].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble((loadForce.getActValue() / dataUnitLabels[8].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[9].setText(Settings.formatDouble((loadCompensation.getActValue() / dataUnitLabels[9].getActiveUnitDividor()), language.getActIntValue(), 4));

	}

	//----------------------------------------
	// set actual load data value fields
	public void setLoadDataValueFields(){
		// Only the two calculated speed rows carry load values. The input rows are blanked.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");		
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText("");
		loadDataValueFields[5].setText("");
		loadDataValueFields[6].setText("");		
		loadDataValueFields[7].setText("");
		loadDataValueFields[8].setText("");
		loadDataValueFields[9].setText("");
		loadDataValueFields[10].setText(Settings.formatDouble(loadMaxOccuredSpeed.getActValue() / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[11].setText(Settings.formatDouble(loadMinOccuredSpeed.getActValue() / dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));		
	}

	//----------------------------------------
	// calculate output values of load cycle editor
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList,
		                                        boolean _transferToChart){

		//***** calculation  start *****

		// get input data values of the load cycle editor
		// index [value type][value row]
		calcDataFromRightNeighbourValuesList = loadCycleEditor_linear.getCalcDataValues();

		// get number of values from input list
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;

		// If the editor delivers no columns, the sample count becomes 0 and all outputs are empty
		// arrays.
		if(calcDataFromRightNeighbourValuesList.size() > 0){
			numberOfValues_new =calcDataFromRightNeighbourValuesList.get(0).length;
		}

		double temp_LoadForce = 0;
		double temp_LinearForce = 0;
		double temp_OutputPosition = 0;
		double temp_OutputSpeed = 0;
		double temp_OutputAcceleration = 0;
		double temp_InputTorque = 0;
		double temp_InputPower = 0;
		double temp_OutputPower = 0;

		//if input array list resized reset 
		if(numberOfValues_new != numberOfValues_old ||
			dataValue_0 == null){
			// # of calculated values differs from # of values in input array
			// reset
			dataValue_0 = new double[numberOfValues_new];
			dataValue_1 = new double[numberOfValues_new];
			dataValue_2 = new double[numberOfValues_new];
			dataValue_3 = new double[numberOfValues_new];
			dataValue_4 = new double[numberOfValues_new];
			dataValue_5 = new double[numberOfValues_new];
			dataValue_6 = new double[numberOfValues_new];
			dataValue_7 = new double[numberOfValues_new];
			dataValue_8 = new double[numberOfValues_new];
			dataValue_9 = new double[numberOfValues_new];
			dataValue_10 = new double[numberOfValues_new];
			dataValue_11 = new double[numberOfValues_new];
			dataValue_12 = new double[numberOfValues_new];
			dataValue_13 = new double[numberOfValues_new];
			dataValue_14 = new double[numberOfValues_new];
		}

		for(int i = 0;i < numberOfValues_new;i++){
			// time
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			
			// axis position
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			temp_OutputPosition = dataValue_1[i];

			// axis speed
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			temp_OutputSpeed = dataValue_2[i];

			// axis acceleration
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];		
			temp_OutputAcceleration = dataValue_3[i];

			// load force acts against the direction of motion
			temp_LoadForce = 0;

			// The external load force, plus the extra force in column 6, always opposes the
			// motion. At exactly zero speed it is 0.
			if(temp_OutputSpeed > 0){
				temp_LoadForce = loadForce.getActValue() + calcDataFromRightNeighbourValuesList.get(6)[i];
			}
			
			if(temp_OutputSpeed < 0){
				temp_LoadForce = -loadForce.getActValue() - calcDataFromRightNeighbourValuesList.get(6)[i];
			}	
					
			dataValue_4[i] = temp_LoadForce;

			// axis power
			temp_OutputPower = temp_LoadForce * temp_OutputSpeed / 1000;
			dataValue_5[i] = temp_OutputPower;

			// input position, input speed, input acceleration
			if(wheelRadius.getActValue() == 0){
				// radius wheel has to be greater 0
				dataValue_6[i] = 0;
				dataValue_7[i] = 0;
				dataValue_8[i] = 0;
			}
			else{
				// Travel in m divided by the wheel radius gives the wheel angle in rad. For
				// example, 0.5 m with r_R = 0.1 m gives 5 rad.
				dataValue_6[i] = temp_OutputPosition / wheelRadius.getActValue();
				// Carriage speed in m/s converted to wheel speed in 1/min as v / (2π r_R) * 60.
				// For example, 1 m/s with r_R = 0.1 m gives about 95.5 1/min.
				dataValue_7[i] = temp_OutputSpeed / (2 * Math.PI * wheelRadius.getActValue()) * 60;
				dataValue_8[i] = temp_OutputAcceleration / wheelRadius.getActValue();
			}
			
			double temp_FrictionForce = 0;

			if(temp_OutputSpeed != 0){
					
				// Rolling friction is total moved mass * g * μ * |cos(incline)|. The moved mass is
				// the load plus every wheel plus the extra mass in column 5, and the incline is β
				// plus the extra angle in column 4, in degrees. For example, 100 kg, μ = 0.1 and
				// 0° give 98.1 N. The force is only applied while moving and takes the sign of the
				// speed.
				temp_FrictionForce = (loadMass.getActValue() + wheelNumber.getActIntValue() * wheelMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i]) * EARTH_ACCELEARTION * wheelFrictionCoefficient.getActValue()
									* Math.abs(Math.cos(((carriageRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i]) * Math.PI / 180)));

					if(temp_OutputSpeed < 0){
						temp_FrictionForce *= -1;
					}
			}	
			
			// static force from incline minus load compensation
			double temp_StaticForceLoad = 0;
			// Downhill component of the weight, minus the weight of the compensation mass. For
			// example, 100 kg at 30° gives 490.5 N, and m_A = 20 kg takes away 196.2 N. The result
			// can be negative, and it also acts at standstill.
			temp_StaticForceLoad = (loadMass.getActValue()  + wheelNumber.getActIntValue() * wheelMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i]) * EARTH_ACCELEARTION
								  * Math.sin(((carriageRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i]) * Math.PI / 180))
								  - (loadCompensation.getActValue() * EARTH_ACCELEARTION);

			double temp_AccForceLoad = 0;
			// The compensation mass is added here because it is accelerated together with the
			// carriage, even though above it only offsets the static force.
			temp_AccForceLoad = (loadMass.getActValue()  + wheelNumber.getActIntValue() * wheelMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i] + loadCompensation.getActValue()) * temp_OutputAcceleration;

			temp_LinearForce = temp_FrictionForce + temp_StaticForceLoad + temp_AccForceLoad + temp_LoadForce;

			// A value of 3 in column 9 marks the axis as switched off, and the input torque is
			// forced to 0 regardless of the forces.
			if(calcDataFromRightNeighbourValuesList.get(9)[i] == 3){
				// axis switched off by motion cycle editor
				temp_InputTorque = 0;
			}
			else{
				// force and torque can be calculated

				double temp_LinForceTorque = temp_LinearForce * wheelRadius.getActValue();

				double temp_AccTorqueWheel = 0;

				if(wheelRadius.getActValue() != 0){
					// Wheel inertia torque is n * J_R * α, with α = a / r_R. It is skipped when
					// the radius is 0 to avoid dividing by zero.
					temp_AccTorqueWheel = wheelNumber.getActIntValue() * wheelInertia.getActValue() * temp_OutputAcceleration / wheelRadius.getActValue();
				}

				temp_InputTorque = temp_LinForceTorque + temp_AccTorqueWheel;

				// subtract efficiency for all motions except brake process
				if(temp_InputTorque * dataValue_7[i] > 0){
					temp_InputTorque /= carriageEfficiency.getActValue();
				}

				// increase torque by efficiency
				if(temp_InputTorque * dataValue_7[i] < 0){
					temp_InputTorque *= carriageEfficiency.getActValue();
				}
			}
		
			dataValue_9[i] = temp_InputTorque;
			
			// Power in kW from torque in Nm and speed in 1/min. For example, 10 Nm at 1000 1/min
			// gives 10 * 1000 * 2π / 60 / 1000 ≈ 1.047 kW.
			temp_InputPower = temp_InputTorque * dataValue_7[i] * 2 * Math.PI / 60 / 1000;

			dataValue_10[i] = temp_InputPower;

			// ### switches and faults ###

			// ### left/right motion ###
			// switch sets right motion to high
			if(calcDataFromRightNeighbourValuesList.get(7)[i] == 1){
				dataValue_11[i] = 1;
				dataValue_12[i] = 0;
			}
			else if(calcDataFromRightNeighbourValuesList.get(7)[i] == 2){
				// switch sets left motion to high
				dataValue_11[i] = 0;
				dataValue_12[i] = 1;
			}
			else{
				// switch sets left/right motion to low
				dataValue_11[i] = 0;
				dataValue_12[i] = 0;
			}

			// ### initialize on/off case ###
			if(axis.getAxisOpMode() == 1){
				dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(7)[i];
			}
			else if(dataValue_7[i] == 0 && dataValue_9[i] == 0 && calcDataFromRightNeighbourValuesList.get(9)[i] == 3){
				// motion cycle set axis off
				dataValue_13[i] = 0;
			}
			else if(dataValue_7[i] > 0){
				// right motion
				dataValue_13[i] = 1;
			}
			else{
				// left motion
				dataValue_13[i] = 2;
			}

			// Column 8 is a start speed in m/s and is converted to 1/min in the same way as the
			// output speed. Unlike above, there is no check here for a zero radius.
			dataValue_14[i] = calcDataFromRightNeighbourValuesList.get(8)[i] / (2 * Math.PI * wheelRadius.getActValue()) * 60;

			// set maximum and minimum occured speed,
			// for other calculated values no statistics needed
			if(i == 0){
				loadMaxOccuredSpeed.setActValue(dataValue_2[i]);
			}
			else{
				loadMaxOccuredSpeed.setActValue(Math.max(loadMaxOccuredSpeed.getActValue(), dataValue_2[i]));	
			}

			if(i == 0){
				loadMinOccuredSpeed.setActValue(dataValue_2[i]);
			}
			else{
				loadMinOccuredSpeed.setActValue(Math.min(loadMinOccuredSpeed.getActValue(), dataValue_2[i]));	
			}

			if(i == 0){
				maxOccuredAcceleration = temp_OutputAcceleration;
			}
			else{
				maxOccuredAcceleration = Math.max(maxOccuredAcceleration, temp_OutputAcceleration);
			}
		}
			
		// check plausibility of calculated data
		// and set validFaults array
		reworkValidFaultsArray();

		//***** calculation end *****

		// ##### print data to screen #####

		// diagram data

		// building up data structure for diagram
		calculatedTimeAttributesList.clear();
		calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
		
		calculatedTimeValuesList.clear();
		calculatedTimeValuesList.add(dataValue_0);

		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		// In axis operation mode 1 the two switch signals are charted as well. The attribute list
		// and the value list must be extended in the same order.
		if(axis.getAxisOpMode() == 1){
			calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
			calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
		}
				
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);
		if(axis.getAxisOpMode() == 1){
			calculatedDataValuesList.add(dataValue_11);
			calculatedDataValuesList.add(dataValue_12);
		}

		if(_transferToChart == true){
			// delete all datas in chart
			project.getChartPanel().clearAllChartData();
	
			// send data to chart
			project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
			project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
			
		}

		

		// switch axis operation mode
		if(axis.getAxisOpMode() == 2){
			if(operationModeOld != 2){
				// save actual operation mode
				operationModeOld = 2;
		
				// set list of signals which have to be plotted
				ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
				temp_signalList.add(CALCULATED_DATA_ATTR_1);
				temp_signalList.add(CALCULATED_DATA_ATTR_2);

				if( _transferToChart == true){
					// set data select boxes in chart into the operation mode
					project.getChartPanel().reworkDataSelectBoxes();
					// select the required signals in the chart
					project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
				}
			}			
		}										
		else if(axis.getAxisOpMode() == 1){
			if(operationModeOld != 1){
				// save actual operation mode
				operationModeOld = 1;
	
				// set list of signals which have to be plotted
				ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
				temp_signalList.add(CALCULATED_DATA_ATTR_11);
				temp_signalList.add(CALCULATED_DATA_ATTR_12);
				temp_signalList.add(CALCULATED_DATA_ATTR_2);
				if( _transferToChart == true){
					// set data select boxes in chart into the operation mode
					project.getChartPanel().reworkDataSelectBoxes();
					// select the required signals in the chart
					project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
				}
			}
		}
								
		// ##### transfer data #####

		// transfer data to left neighbour

		// clear output list values
		calcDataToLeftNeighbourValuesList.clear();

		// program all values for the left neighbour with actual values
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_6);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		calcDataToLeftNeighbourValuesList.add(dataValue_9);
		calcDataToLeftNeighbourValuesList.add(dataValue_10);
		calcDataToLeftNeighbourValuesList.add(dataValue_13);
		calcDataToLeftNeighbourValuesList.add(dataValue_14);

		return calcDataToLeftNeighbourValuesList;
	}

	//----------------------------------------
	// calculate single step of load cycle editor
	public double[] getLoadCycleDataSingleStep(int _i,
		                                       double _time_0,
	    								       double _speed_0,
											   double _speed_1,
											   boolean _setDataValueEnabled){
			
		double temp_LoadForce = 0;
		double temp_LinearForce = 0;
		double temp_OutputSpeed = 0;
		double temp_OutputAcceleration = 0;
		double temp_InputAcceleration = 0;
		double temp_InputTorque = 0;

		// load force acts against the direction of motion
		temp_LoadForce = 0;

		if(_speed_1 > 0){
			temp_LoadForce = loadForce.getActValue() + calcDataFromRightNeighbourValuesList.get(6)[_i];
		}
		else if(_speed_1 < 0){
			temp_LoadForce = -loadForce.getActValue() - calcDataFromRightNeighbourValuesList.get(6)[_i];
		}
		else{
			temp_LoadForce = 0;
		}

		// input acceleration
		if(dataValue_0[_i] - _time_0 == 0){
			temp_InputAcceleration = 0;
		}
		else{
			// Converts a speed change in 1/min into rad/s² over the step time. For example, 0 to
			// 60 1/min in 0.5 s gives 2π / 0.5 ≈ 12.57 rad/s².
			temp_InputAcceleration = (2 * Math.PI * (_speed_1 - _speed_0) / 60) / (dataValue_0[_i] - _time_0);
		}

		// axis speed
		temp_OutputSpeed = (2 * Math.PI * _speed_1 / 60) * wheelRadius.getActValue();

		// axis acceleration
		temp_OutputAcceleration = temp_InputAcceleration * wheelRadius.getActValue();
		
		double temp_FrictionForce = 0;

		if(temp_OutputSpeed != 0){
				
			temp_FrictionForce = (loadMass.getActValue() + wheelNumber.getActIntValue() * wheelMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[_i]) * EARTH_ACCELEARTION * wheelFrictionCoefficient.getActValue()
								* Math.abs(Math.cos(((carriageRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[_i]) * Math.PI / 180)));

				if(temp_OutputSpeed < 0){
					temp_FrictionForce *= -1;
				}
		}
				
		// static force from incline minus load compensation
		double temp_StaticForceLoad = 0;
		
		temp_StaticForceLoad = (loadMass.getActValue()  + wheelNumber.getActIntValue() * wheelMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[_i]) * EARTH_ACCELEARTION
							  * Math.sin(((carriageRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[_i]) * Math.PI / 180))
							  - (loadCompensation.getActValue() * EARTH_ACCELEARTION);

		double temp_AccForceLoad = 0;
		 
		temp_AccForceLoad = (loadMass.getActValue()  + wheelNumber.getActIntValue() * wheelMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[_i] + loadCompensation.getActValue()) * temp_OutputAcceleration;

		temp_LinearForce = temp_FrictionForce + temp_StaticForceLoad + temp_AccForceLoad + temp_LoadForce;

		double temp_LinForceTorque = temp_LinearForce * wheelRadius.getActValue();

		double temp_AccTorqueWheel = 0;

		if(wheelRadius.getActValue() != 0){
			temp_AccTorqueWheel = wheelNumber.getActIntValue() * wheelInertia.getActValue() * temp_OutputAcceleration / wheelRadius.getActValue();
		}

		temp_InputTorque = temp_LinForceTorque + temp_AccTorqueWheel;

		// subtract efficiency for all motions except brake process
		if(temp_InputTorque * temp_OutputSpeed > 0){
			temp_InputTorque /= carriageEfficiency.getActValue();
		}
		// increase torque by efficiency
		if(temp_InputTorque * temp_OutputSpeed < 0){
			temp_InputTorque *= carriageEfficiency.getActValue();
		}

		// values should be stored, when _setDataValueEnabled = true
		if(_setDataValueEnabled == true){

			// input position
			if(_i == 0){
				// The first step takes its start position from column 1 of the right
				// neighbour's data, converted from m to rad by the wheel radius.
				dataValue_6[_i] = (wheelRadius.getActValue() == 0) ? 0 : calcDataFromRightNeighbourValuesList.get(1)[_i] / wheelRadius.getActValue();
			}
			else{
				// Trapezoidal integration of input speed in 1/min: (n_prev + n_now) / 2 * 2π / 60
				// * dt simplifies to (n_prev + n_now) * π / 60 * dt. For example, 60 1/min at both
				// ends over 1 s gives 2π rad.
				dataValue_6[_i] = dataValue_6[_i - 1] + ((dataValue_7[_i - 1] + _speed_1) * Math.PI / 60 * (dataValue_0[_i] - dataValue_0[_i - 1]));
			}

			// input speed
			dataValue_7[_i] = _speed_1;

			dataValue_1[_i] = dataValue_6[_i] * wheelRadius.getActValue();

			dataValue_2[_i] = temp_OutputSpeed;

			dataValue_3[_i] = temp_OutputAcceleration;

			dataValue_4[_i] = temp_LoadForce;

			// Output power in kW from the external load force alone, as in the full-cycle
			// calculation.
			dataValue_5[_i] = temp_LoadForce * temp_OutputSpeed / 1000;

			dataValue_8[_i] = temp_InputAcceleration;

			dataValue_9[_i] = temp_InputTorque;

			// Power in kW from torque in Nm and input speed in 1/min.
			dataValue_10[_i] = temp_InputTorque * _speed_1 * 2 * Math.PI / 60 / 1000;
			
			// Statistics, display and fault checks are refreshed only once the last sample index
			// has been stored, so intermediate steps leave them unchanged.
			if(calcDataFromRightNeighbourValuesList.size() > 0){
				if(_i == calcDataFromRightNeighbourValuesList.get(0).length - 1){
	
					for(int i = 0;i < calcDataFromRightNeighbourValuesList.get(0).length;i++){
						// set maximum and minimum occured speed,
						// for other calculated values no statistics needed
						if(i == 0){
							loadMaxOccuredSpeed.setActValue(dataValue_2[i]);
						}
						else{
							loadMaxOccuredSpeed.setActValue(Math.max(loadMaxOccuredSpeed.getActValue(), dataValue_2[i]));	
						}

						if(i == 0){
							loadMinOccuredSpeed.setActValue(dataValue_2[i]);
						}
						else{
							loadMinOccuredSpeed.setActValue(Math.min(loadMinOccuredSpeed.getActValue(), dataValue_2[i]));	
						}
							
						if(i == 0){
							maxOccuredAcceleration = dataValue_3[i];
						}
						else{
							maxOccuredAcceleration = Math.max(maxOccuredAcceleration, dataValue_3[i]);
						}
					}
	
					// display actual load data
					setLoadDataValueFields();
	
					// check plausibility of calculated data
					// and set validFaults array
					reworkValidFaultsArray();
				}
			}

		}

		// transfer calculated input data to simulation output value list
		double[] temp_Value = {temp_InputTorque};

		return temp_Value;
	}

	//----------------------------------------
	// change editor panel content regarding to the parameters
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel){
		loadCycleEditor_linear.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
	}

	//----------------------------------------
	// rework double values in nominal data text fields
	public void reworkNomDataValueFields(){
				
		// Each field is parsed, converted to base units with the active unit divisor, stored, and
		// then written back in normalized form. This way the field shows the value as it was
		// actually accepted.
		wheelInertia.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble((wheelInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor()), language.getActIntValue(), 4));

		wheelRadius.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble((wheelRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor()), language.getActIntValue(), 4));

		wheelNumber.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble((wheelNumber.getActIntValue() / dataUnitLabels[2].getActiveUnitDividor()), language.getActIntValue(), 4));

		carriageEfficiency.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble((carriageEfficiency.getActValue() / dataUnitLabels[3].getActiveUnitDividor()), language.getActIntValue(), 4));

		wheelFrictionCoefficient.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble((wheelFrictionCoefficient.getActValue() / dataUnitLabels[4].getActiveUnitDividor()), language.getActIntValue(), 4));

		carriageRadiant.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble((carriageRadiant.getActValue() / dataUnitLabels[5].getActiveUnitDividor()), language.getActIntValue(), 4));
		
		wheelMass.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble((wheelMass.getActValue() / dataUnitLabels[6].getActiveUnitDividor()), language.getActIntValue(), 4));

		loadMass.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble((loadMass.getActValue() / dataUnitLabels[7].getActiveUnitDividor()), language.getActIntValue(), 4));
		
		loadForce.setActValue(dataUnitLabels[8].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble((loadForce.getActValue() / dataUnitLabels[8].getActiveUnitDividor()), language.getActIntValue(), 4));

		loadCompensation.setActValue(dataUnitLabels[9].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
		nomDataValueFields[9].setText(Settings.formatDouble((loadCompensation.getActValue() / dataUnitLabels[9].getActiveUnitDividor()), language.getActIntValue(), 4));

	}
	//----------------------------------------
	// recalculate all faults that could exist in carriage
	// and set suggestions to component picture
	public boolean[] reworkValidFaultsArray(){	
	
		// A fresh array is built on every call. Flags 0 and 1 are summary flags: faults 2 to 4
		// clear flag 0, and fault 5 clears flag 1.
		validFaults = new boolean[faultTexts[0].length];

		// plausible load data
		validFaults[0] = true;

		// mechanics is not overloaded
		validFaults[1] = true;

		// inertia wheel greater 0
		if(wheelInertia.getActValue() == 0){
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else{
			validFaults[2] = false;
		}

		// radius wheel greater 0
		if(wheelRadius.getActValue() == 0){
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else{
			validFaults[3] = false;
		}

		// mass wheel greater 0
		if(wheelMass.getActValue() == 0){
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else{
			validFaults[4] = false;
		}

		// acceleration less or equal earth constant
		if(maxOccuredAcceleration > EARTH_ACCELEARTION && loadCompensation.getActValue() > 0){
			validFaults[5] = true;
			validFaults[1] = false;
		}
		else{
			validFaults[5] = false;
		}

		// check availability of component
		URL temp_URL;
		int temp_ButtonImageNumber;
		
		// The icon turns green only when both summary flags are set.
		if(validFaults[0] == true && validFaults[1] == true){
			// all fault flags are false, component simulation is ready to start
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else{
			// faults occured, component simulation can not be started
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		// A component that only stands for a database entry does not update the axis button bar.
		if(databaseRepresentative == false){
			// change button bar icon
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}

		// change picture "ready" in drive component picture in drive component GUI
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// set data capacity
		if(validFaults[0] == false){
			drvCompAbility = -1;
		}
		else{
			drvCompAbility = 1;
		}

		return validFaults;
	}

	//-------------------------------------------
	// returns all parameters to be saved of the carriage and its load cycle editor
	public ArrayList<String> getParAsStringList(){
			
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);

		// parameter of actual drive component
		for(int i = 0;i < parameterList.size();i++){
			if(parameterList.get(i).getSave() == true){
				// Each saved line has the form "-1<TAB>index<TAB>value<LF>". The -1 marks it as
				// belonging to the main component, and only parameters flagged SAVE are written.
				temp_ParAsStringList_0.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
			}
		}

		// parameter of load cycle editor
		ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_linear.getParAsStringList();
	
		for(int j = 0;j < temp_ParAsStringList_1.size();j++){
			// Load cycle editor lines are prefixed with 0, which setParAsString routes back to the
			// editor.
			temp_ParAsStringList_0.add("0" + "\t" + temp_ParAsStringList_1.get(j));
		}
		
		return temp_ParAsStringList_0;
	}
	
	//-------------------------------------------
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList){

		boolean temp_ParWriteOk = true;

		try{
			// first element of entry is the index
			// if index < 0 -> main component entry
			// else subcomp entry

			int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));

			// A prefix of 0 or more addresses a subcomponent, and only 0, the load cycle editor,
			// is accepted. The prefix is removed before the entry is passed on.
			if(temp_LoadCycleEditorIndex >= 0){
				// load cycle editor entry
				_temp_ParElementsList.remove(0);

				if(temp_LoadCycleEditorIndex == 0){
					temp_ParWriteOk = loadCycleEditor_linear.setParAsString(_temp_ParElementsList);
				}
				else{
					temp_ParWriteOk = false;
				}
			}
			else{

				// last entry minus 1 is parameter number 
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));

				// parameter of main component
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));

				// set parameters to nominal data value fields
				setNomDataValueFields();
			}
		}
		catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}

		return temp_ParWriteOk;

	}

	//-------------------------------------------
	public void finishParSetting(){

		loadCycleEditor_linear.finishParSetting();

	}

	//-------------------------------------------
	// ##### including carriage parameters, load cycle editor, chart #####
	public byte[] getExportData(String _type, String _temp_AbsPicPathName){

		String temp_AbsPicPathName = _temp_AbsPicPathName;

		byte[] outputByteArray = new byte[0];

		// Without a template, an empty byte array is returned.
		if(templateFileName.equals("")){
			// drive component template doesn't exist
			return outputByteArray;
		}

		try{
			// get template file from resource
			URL temp_URL = getClass().getResource(templateFileName);
			InputStream temp_InputStream = temp_URL.openStream();
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader (temp_InputStream));

			int temp_Int;
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
			int temp_State = 0;
			StringBuffer temp_StringBuffer = new StringBuffer(0);

			/*
			 * automaton:
			 * -> read char from file
			 * -> check if char should be exchanged
			 * -> write char into stream
			 */

			while ((temp_Int = temp_BufferedReader.read()) != -1){
				
				// Template automaton. In state 0, characters are copied until '{'. In state 1,
				// characters are collected until '}' and the placeholder "number:key" is then
				// replaced. A negative number selects object, icon, diagram or chart. A number
				// inside parameterList selects the name, value or unit of that parameter. Any
				// other placeholder writes nothing, and a placeholder still open at the end of the
				// file is dropped.
				switch(temp_State){
					case 0:
						if(temp_Int == '{'){
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						}
						else{
							// ByteArrayOutputStream.write keeps only the low 8 bits, so characters
							// above 255 do not survive unchanged.
							tempByteArrayOutputStream.write((char)temp_Int);
						}
					break;
	
					case 1:
						if(temp_Int == '}'){
							// replacement char found
							temp_State = 0;
							
							String[] temp_ParString = temp_StringBuffer.toString().split(":");
							temp_StringBuffer.setLength(0);
							// A non-numeric placeholder number throws NumberFormatException, which
							// is not an IOException and so leaves this method.
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);	
	
							if(temp_ParNumber < 0){
	
								// subcomponent data will be replaced

								if(temp_ParString[1].equals("object") == true){

									// load cycle editor
									byte[] temp_ByteArray = loadCycleEditor_linear.getExportData(temp_AbsPicPathName);

									// write subcomponent byte array
									for(int j = 0;j < temp_ByteArray. length;j++){
										tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
									}
								}

								else if(temp_ParString[1].equals("icon") == true){
									// save drive component detail picture

									String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;

									// save picture
									FileOutputStream temp_PictOutputStream= null;
									InputStream temp_PictInputStream = null;
									try {
										URL temp_PictURL = getClass().getResource(drvCompDetailPictName);
										temp_PictInputStream = temp_PictURL.openStream();
										temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);

										int temp_PictInt;
										while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
											temp_PictOutputStream.write(temp_PictInt);
										}
									}catch (IOException e) {
										e.printStackTrace();
									}
									finally {
										if (temp_PictInputStream != null) {
											try {
												temp_PictInputStream.close();
											}catch (IOException e) {}
										}
										if (temp_PictOutputStream != null) {
											try {
												temp_PictOutputStream.close();
											}catch (IOException e) {}
										}
									}	

									// relative path for html
									String temp_RelDestinationPath = "";
									if(_type.equals("htm")){
										// For htm, the path consists of the last folder name plus
										// the file name, relative to the document. For pdf, the
										// full path is used. Both then have backslashes turned
										// into forward slashes.
										temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator) + 1) + File.separator + drvCompDetailPictName;
									}
									else if(_type.equals("pdf")){
										temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
									}

									// change "\" symbols to "/" symbols for HTML
									char[] temp_char = temp_RelDestinationPath.toCharArray();

									for( int i = 0;i < temp_char.length;i++){
										if(temp_char[i] == '\\'){
											temp_char[i] = '/';
										}
									}
									temp_RelDestinationPath = String.valueOf(temp_char);

									// write picture path (relative for htm, absolute for pdf)
									temp_StringBuffer.append(temp_RelDestinationPath);

								}

								else if(temp_ParString[1].equals("diagram") == true){
									// save drive component diagram

									// get BufferedImage of diagram channel
									BufferedImage temp_DiagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
									Graphics2D g2 = temp_DiagramImage.createGraphics();
					
									// call drawLoadDiagram function for actual diagram state
									drawLoadDiagram(g2);
					
									// set absolute picture path
									String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;

									// save image to path
									ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));

									// relative path for html
									String temp_RelDestinationPath = "";
									if(_type.equals("htm")){
										temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator) + 1) + File.separator + drvCompDiagramName;
									}
									else if(_type.equals("pdf")){
										temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
									}

									// change "\" symbols to "/" symbols for HTML
									char[] temp_char = temp_RelDestinationPath.toCharArray();

									for( int i = 0;i < temp_char.length;i++){
										if(temp_char[i] == '\\'){
											temp_char[i] = '/';
										}
									}
									temp_RelDestinationPath = String.valueOf(temp_char);

									// write picture path (relative for htm, absolute for pdf)
									temp_StringBuffer.append(temp_RelDestinationPath);


								}

								else if(temp_ParString[1].equals("chart") == true){
									// save chart																									
									byte[] temp_ByteArray = project.getChartPanel().getExportData(_type, temp_AbsPicPathName, "");

									// write chart byte array
									for(int j = 0;j < temp_ByteArray. length;j++){
										tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
									}


								}
							}
							// main component data will be replaced
							
							else if(temp_ParNumber < parameterList.size()){
	
								String temp_SourcePath = "";
	
								if(temp_ParString[1].equals("name") == true){
									temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
								}
								else if(temp_ParString[1].equals("value") == true){
									temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
								}
								else if(temp_ParString[1].equals("unit") == true){
									temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
								}
	
								// write parameter text
								temp_StringBuffer.append(temp_SourcePath);
							}
							
							// write string buffer to stream
							for(int i = 0;i < temp_StringBuffer.length(); i++){
								tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
							}
						}
	
						else{
							temp_StringBuffer.append((char)temp_Int);
						}
					break;

				}
			}

			outputByteArray = tempByteArrayOutputStream.toByteArray();

		}
		catch(IOException IOe){
			IOe.printStackTrace();
		}
		
		return outputByteArray;
	}


	//################################################ 
	//################################################
	// language

	//----------------------------------------
	// function sets language of internal text components
	protected void initParameterAndGUIText(){

		// The base texts are set first, and then the load cycle editor is given the same language.
		super.initParameterAndGUIText();

		loadCycleEditor_linear.setLanguage(language.getActIntValue());
		
	}

	//################################################ 
	//################################################
	// GUI

	//----------------------------------------
	public void freezeGUI(){

		// freeze fixed input GUI
		if(nomDataValueFields != null){
			for(int i = 0;i < nomDataValueFields.length;i++){
				nomDataValueFields[i].setEditable(false);
				nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}

		// freeze load cycle editor
		loadCycleEditor_linear.freezeGUI();
	}

	//----------------------------------------
	public void unFreezeGUI(){

		// stop timer
		wizardBlinkTimer.cancel();

		if(nomDataValueFields != null){
			for(int i = 0;i < nomDataValueFields.length;i++){
				// Fields are editable only when manual input is on and manual configuration is
				// allowed for this component type.
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
				nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
				if(nomDataValueFields[i].isEditable()){
					nomDataValueFields[i].setBackground(Color.WHITE);
				}
				else{
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
			}
		}

		// set wizard enabled flags to false
		if(wizardEnabledNomDataFields != null){
			for(int i = 0;i < nomDataValueFields.length;i++){
				wizardEnabledNomDataFields[i] = false;
			}
		}

		// unfreeze load cycle editor
		loadCycleEditor_linear.unFreezeGUI();
	}

	//################################################ 
	//################################################
	// wizard

	//-------------------------------------------
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back){

		// run wizard for load cycle editor and for GUI

		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;

		if(_start == true){

			wizardState = 0;
		}
		
		// State 0 forwards all input to the load cycle editor wizard until it reports completion.
		// States 1 to 10 then walk through the ten input fields in order, and state 11 means
		// finished. Only states 1, 2 and 7 refuse to advance on a value of 0 or less. The other
		// states commit their field on every call.
		switch(wizardState){

		//################################# DRIVE COMPONENT ########################################
		//################################################## LOAD CYCLE EDITOR #####################################################################

			case 0:
				
				// update load cycle editor wizard
				if(_start == true){
					// update load cycle editor wizard if started

					temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, true, false, false);

					if(temp_subWizardFinished == false){
						// load cycle editor wizard is processing
						temp_WizardFinished = false;
						wizardState = 0;
					}
					else{
						// load cycle editor wizard finished or stopped
						// start drive component wizard

						// set headline and description text
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						
						// step to next GUI : manual input
						nomDataValueFields[0].setEditable(true);
						wizardEnabledNomDataFields[0] = true;
						nomDataValueFields[0].requestFocus();

						// start blinking
						wizardBlinkTimer = new Timer();
						// The field blink starts immediately and repeats every 500 ms. It is
						// stopped on back from state 0 or 1 and on next in state 10.
						wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);

						// step to next state
						temp_WizardFinished = false;
						wizardState = 1;
					}
				}
				if(_next == true){
					// update load cycle editor wizard if next button pressed

					temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, true, false);

					if(temp_subWizardFinished == false){
						// load cycle editor wizard is processing
						temp_WizardFinished = false;
						wizardState = 0;
					}
					else{
						// load cycle editor wizard finished or stopped
						// start drive component wizard

						// set headline and description text
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						
						// step to next GUI: manual input
						nomDataValueFields[0].setEditable(true);
						wizardEnabledNomDataFields[0] = true;
						nomDataValueFields[0].requestFocus();

						// start blinking
						wizardBlinkTimer = new Timer();
						wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);

						// step to next state
						temp_WizardFinished = false;
						wizardState = 1;
					}
				}
				// Going back out of state 0 ends this wizard only after the load cycle editor
				// wizard has itself been left.
				if(_back == true){

					// quit drive component wizard only if load cycle editor wizard closed

					temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);

					if(temp_subWizardFinished == false){
						// load cycle editor wizard is processing
						temp_WizardFinished = false;
						wizardState = 0;
					}
					else{
						// load cycle editor wizard finished or stopped
						// stop drive component wizard

						// stop blinking
						wizardBlinkTimer.cancel();

						// drive component processing is completed
						temp_WizardFinished = true;
						wizardState = 0;
					}
				}

			break;
			
			//################################################## CARRIAGE #####################################################################

			case 1:
				// manual input

				if(_next == true){

					// Inertia must be above 0 to continue. Otherwise, fault row 2 is shown without
					// its html tags and the wizard stays in this state.
					if(wheelInertia.getActValue() > 0){
						// stop and display manual input
						nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
						nomDataValueFields[0].setEditable(false);
						wizardEnabledNomDataFields[0] = false;
						nomDataValueFields[0].setText(Settings.formatDouble((wheelInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor()), language.getActIntValue(), 4));

						// step to next GUI : manual input
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						nomDataValueFields[1].setEditable(true);
						wizardEnabledNomDataFields[1] = true;
						nomDataValueFields[1].requestFocus();

						// step to next state
						temp_WizardFinished = false;
						wizardState = 2;
					}
					else{

						// show failure message
						_wizardPanel.setFailureMessageBox((MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "")
															+ "\n"
															+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1]
															+ ": "
															+ MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", "")));

						nomDataValueFields[0].requestFocus();
						temp_WizardFinished = false;
						wizardState = 1;
					}

				}
				if(_back == true){

					// stop and display manual input
					nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
					nomDataValueFields[0].setEditable(false);
					wizardEnabledNomDataFields[0] = false;
					nomDataValueFields[0].setText(Settings.formatDouble((wheelInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor()), language.getActIntValue(), 4));
					
					// stop blinking
					wizardBlinkTimer.cancel();
					nomDataValueFields[0].setBackground(null);

					// update load cycle editor wizard
					temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);

					if(temp_subWizardFinished == false){
						// load cycle editor wizard is processing
						temp_WizardFinished = false;
						wizardState = 0;
					}
					else{
						// load cycle editor wizard finished or stopped
						// stop drive component wizard

						// drive component processing is completed
						temp_WizardFinished = true;
						wizardState = 0;
					}


				}
			break;

		//-----------------------------------------

			case 2:
				// manual input

				if(_next == true){

					// The radius must be above 0 to continue, and fault row 3 is shown otherwise.
					if(wheelRadius.getActValue() > 0){
						// stop and display manual input
						nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
						nomDataValueFields[1].setEditable(false);
						wizardEnabledNomDataFields[1] = false;
						nomDataValueFields[1].setText(Settings.formatDouble((wheelRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor()), language.getActIntValue(), 4));

						// step to next GUI : manual input
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
						nomDataValueFields[2].setEditable(true);
						wizardEnabledNomDataFields[2] = true;
						nomDataValueFields[2].requestFocus();

						// step to next state
						temp_WizardFinished = false;
						wizardState = 3;
					}
					else{

						// show failure message
						_wizardPanel.setFailureMessageBox((MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "")
															+ "\n"
															+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1]
															+ ": "
															+ MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", "")));

						nomDataValueFields[1].requestFocus();
						temp_WizardFinished = false;
						wizardState = 2;
					}
				}
				if(_back == true){

					// stop and display manual input
					nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
					nomDataValueFields[1].setEditable(false);
					wizardEnabledNomDataFields[1] = false;
					nomDataValueFields[1].setText(Settings.formatDouble((wheelRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor()), language.getActIntValue(), 4));

					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					nomDataValueFields[0].setEditable(true);
					wizardEnabledNomDataFields[0] = true;
					nomDataValueFields[0].requestFocus();
					temp_WizardFinished = false;
					wizardState = 1;
				}
			break;

		//-----------------------------------------

			case 3:
				// manual input

				// stop and display manual input
				nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
				nomDataValueFields[2].setEditable(false);
				wizardEnabledNomDataFields[2] = false;
				nomDataValueFields[2].setText(Settings.formatDouble((wheelNumber.getActValue() / dataUnitLabels[2].getActiveUnitDividor()), language.getActIntValue(), 4));

				// all conditions correct
				temp_WizardFinished = false;

				if(_next == true){

					// step to next GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
					nomDataValueFields[3].setEditable(true);
					wizardEnabledNomDataFields[3] = true;
					nomDataValueFields[3].requestFocus();

					// step to next state
					wizardState = 4;
				}
				if(_back == true){
					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					nomDataValueFields[1].setEditable(true);
					wizardEnabledNomDataFields[1] = true;
					nomDataValueFields[1].requestFocus();

					// step to previous state
					wizardState = 2;
				}
			break;

		//-----------------------------------------

			case 4:
				// manual input

				// stop and display manual input
				nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
				nomDataValueFields[3].setEditable(false);
				wizardEnabledNomDataFields[3] = false;
				nomDataValueFields[3].setText(Settings.formatDouble((carriageEfficiency.getActValue() / dataUnitLabels[3].getActiveUnitDividor()), language.getActIntValue(), 4));

				// all conditions correct
				temp_WizardFinished = false;

				if(_next == true){

					// step to next GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
					nomDataValueFields[4].setEditable(true);
					wizardEnabledNomDataFields[4] = true;
					nomDataValueFields[4].requestFocus();

					// step to next state
					wizardState = 5;
				}
				if(_back == true){
					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
					nomDataValueFields[2].setEditable(true);
					wizardEnabledNomDataFields[2] = true;
					nomDataValueFields[2].requestFocus();

					// step to previous state
					wizardState = 3;
				}
			break;

			//-----------------------------------------

			case 5:
				// manual input

				// stop and display manual input
				nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
				nomDataValueFields[4].setEditable(false);
				wizardEnabledNomDataFields[4] = false;
				nomDataValueFields[4].setText(Settings.formatDouble((wheelFrictionCoefficient.getActValue() / dataUnitLabels[4].getActiveUnitDividor()), language.getActIntValue(), 4));

				// all conditions correct
				temp_WizardFinished = false;

				if(_next == true){

					// step to next GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
					nomDataValueFields[5].setEditable(true);
					wizardEnabledNomDataFields[5] = true;
					nomDataValueFields[5].requestFocus();

					// step to next state
					wizardState = 6;
				}
				if(_back == true){
					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
					nomDataValueFields[3].setEditable(true);
					wizardEnabledNomDataFields[3] = true;
					nomDataValueFields[3].requestFocus();

					// step to previous state
					wizardState = 4;
				}
			break;

		//-----------------------------------------

			case 6:
				// manual input

				// stop and display manual input
				nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
				nomDataValueFields[5].setEditable(false);
				wizardEnabledNomDataFields[5] = false;
				nomDataValueFields[5].setText(Settings.formatDouble((carriageRadiant.getActValue() / dataUnitLabels[5].getActiveUnitDividor()), language.getActIntValue(), 4));

				// all conditions correct
				temp_WizardFinished = false;

				if(_next == true){

					// step to next GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
					nomDataValueFields[6].setEditable(true);
					wizardEnabledNomDataFields[6] = true;
					nomDataValueFields[6].requestFocus();

					// step to next state
					wizardState = 7;
				}
				if(_back == true){
					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
					nomDataValueFields[4].setEditable(true);
					wizardEnabledNomDataFields[4] = true;
					nomDataValueFields[4].requestFocus();

					// step to previous state
					wizardState = 5;
				}
			break;

		//-----------------------------------------

			case 7:
				// manual input

				if(_next == true){

				// The wheel mass must be above 0 to continue, and fault row 4 is shown otherwise.
				if(wheelMass.getActValue() > 0){
					// stop and display manual input
					nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
					nomDataValueFields[6].setEditable(false);
					wizardEnabledNomDataFields[6] = false;
					nomDataValueFields[6].setText(Settings.formatDouble((wheelMass.getActValue() / dataUnitLabels[6].getActiveUnitDividor()), language.getActIntValue(), 4));

					// step to next GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
					nomDataValueFields[7].setEditable(true);
					wizardEnabledNomDataFields[7] = true;
					nomDataValueFields[7].requestFocus();

					// step to next state
					temp_WizardFinished = false;
					wizardState = 8;
				}
				else{

					// show failure message
					_wizardPanel.setFailureMessageBox((MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "")
														+ "\n"
														+ FAULT_TABLE_HEADLINES[language.getActIntValue()][1]
														+ ": "
														+ MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", "")));

					nomDataValueFields[6].requestFocus();
					temp_WizardFinished = false;
					wizardState = 7;
				}
			}
				if(_back == true){

					// stop and display manual input
					nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
					nomDataValueFields[6].setEditable(false);
					wizardEnabledNomDataFields[6] = false;
					nomDataValueFields[6].setText(Settings.formatDouble((wheelMass.getActValue() / dataUnitLabels[6].getActiveUnitDividor()), language.getActIntValue(), 4));

					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
					nomDataValueFields[5].setEditable(true);
					wizardEnabledNomDataFields[5] = true;
					nomDataValueFields[5].requestFocus();
					temp_WizardFinished = false;
					wizardState = 6;
				}
			break;

		//-----------------------------------------
	
			case 8:
				// manual input

				// stop and display manual input
				nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
				nomDataValueFields[7].setEditable(false);
				wizardEnabledNomDataFields[7] = false;
				nomDataValueFields[7].setText(Settings.formatDouble((loadMass.getActValue() / dataUnitLabels[7].getActiveUnitDividor()), language.getActIntValue(), 4));

				// all conditions correct
				temp_WizardFinished = false;

				if(_next == true){

					// step to next GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
					nomDataValueFields[8].setEditable(true);
					wizardEnabledNomDataFields[8] = true;
					nomDataValueFields[8].requestFocus();

					// step to next state
					wizardState = 9;
				}
				if(_back == true){
					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
					nomDataValueFields[6].setEditable(true);
					wizardEnabledNomDataFields[6] = true;
					nomDataValueFields[6].requestFocus();

					// step to previous state
					wizardState = 7;
				}
			break;

		//-----------------------------------------

			case 9:
				// manual input

				// stop and display manual input
				nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
				nomDataValueFields[8].setEditable(false);
				wizardEnabledNomDataFields[8] = false;
				nomDataValueFields[8].setText(Settings.formatDouble((loadForce.getActValue() / dataUnitLabels[8].getActiveUnitDividor()), language.getActIntValue(), 4));

				if(_next == true){

					// step to next GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
					nomDataValueFields[9].setEditable(true);
					wizardEnabledNomDataFields[9] = true;
					nomDataValueFields[9].requestFocus();

					// step to next state
					wizardState = 10;
				}
				if(_back == true){
					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
					nomDataValueFields[7].setEditable(true);
					wizardEnabledNomDataFields[7] = true;
					nomDataValueFields[7].requestFocus();
					temp_WizardFinished = false;

					// step to previous state
					wizardState = 8;
				}
			break;

		//-----------------------------------------

			case 10:
				// manual input

				// stop and display manual input
				nomDataValueFields[9].setCaretPosition(nomDataValueFields[9].getText().length());
				nomDataValueFields[9].setEditable(false);
				wizardEnabledNomDataFields[9] = false;
				nomDataValueFields[9].setText(Settings.formatDouble((loadCompensation.getActValue() / dataUnitLabels[9].getActiveUnitDividor()), language.getActIntValue(), 4));

				if(_next == true){
					
					// stop blinking
					wizardBlinkTimer.cancel();
					nomDataValueFields[9].setBackground(null);

					// drive component processing is completed
					temp_WizardFinished = true;
					// State 11 reports the wizard as finished on every further next.
					wizardState = 11;	
				}
				if(_back == true){

					// step to previous GUI : manual input
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
					nomDataValueFields[8].setEditable(true);
					wizardEnabledNomDataFields[8] = true;
					nomDataValueFields[8].requestFocus();
					temp_WizardFinished = false;

					// step to previous state
					wizardState = 9;
				}
			break;

			//-----------------------------------------

			case 11:
				// wizard completed

				if(_next == true){

					// drive component processing is completed
					temp_WizardFinished = true;
					wizardState = 11;
				}
				// Back from the finished state reopens the last field and restarts the blink
				// timer, because it was cancelled on finishing.
				if(_back == true){

					// set headline and description text
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);

					// step to previous GUI : manual input
					nomDataValueFields[9].setEditable(true);
					wizardEnabledNomDataFields[9] = true;
					nomDataValueFields[9].requestFocus();
						
					// start blinking
					wizardBlinkTimer = new Timer();
					wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);

					// step to previous state
					temp_WizardFinished = false;
					wizardState = 10;
				}

			break;

		}

		return temp_WizardFinished;


	}



}
