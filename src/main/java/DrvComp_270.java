import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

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
import javax.swing.SwingConstants;

/**
 * Load component for a rotating load with optional eccentric mass. It turns the motion profile
 * from its load cycle editor into torque, power and speed series, and passes input-side series on
 * to the left neighbour.
 */
public class DrvComp_270 extends DrvComp {

	// change this for a new DrvComp
	
	private final int TYPE = 270;
	private final String DRV_COMP_PICT_NAME = "rotatory.png";
	private final String DRV_COMP_DETAIL_PICT_NAME = "rotatory_details.png";
	private final String TEMPLATE_FILE_NAME = "templ_270.htm";
	private final String DATABASE_FILE_NAME = "";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_270.txt";
	
	// change this if input data is to be entered or changed for a new DrvComp
	// add or remove any data item depending on the needs for the DrvComp to be realized
	// add or remove data units depending on the needs
	
	// dataNames[0][x] = German; dataNames[1][x] = English
	
	private final String[][] NOM_DATA_NAMES = { {"Trägheitsmoment J", "Lastmoment ML", "Neigung β", "Exzentrische Masse m", "Versatz exz. Masse r", "Versatzwinkel φ", "Max. Drehzahl n_max", "Min. Drehzahl n_min"},
			  {"Inertia J", "Load torque ML", "Incline β", "Excentric mass m", "Distance exc. mass r", "Start angle φ", "Max. speed n_max", "Min. speed n_min"} };
	
	private final String[] NOM_DATA_UNITS = {"kgm²", "Nm", "grd", "kg", "m", "grd", "1/min", "1/min"};
	
	// select how individual data items are to be displayed in the input window
	// add or remove depending on the number and needs of the data
	// 1 = normal text field
	// 2 = not editable text field
		
	private final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 1, 1, 1, 1, 2, 2};
	
	private final String[][][] MESSAGE_TABLE_DATA =
		{		
			// German Texts
			{ 
				// Message texts
				{ "<html>Lastdaten sind plausibel.<html>", "Nicht erforderlich." },
				{ "<html>Trägheitsmoment J kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>" }
			},
			
			// English texts
			{
				// Message texts
				{ "<html>Load data are feasible.<html>", "Not needed." },
				{ "<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" }
			}
		};
	
	// add or remove parameters of load as needed
	
	private Parameter loadInertia = new Parameter("Trägheitsmoment J", "Inertia J", 0., 0.0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT);
	private Parameter loadTorque = new Parameter("Lastmoment ML", "Load torque ML", 0., 0.0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
	private Parameter loadIncline = new Parameter("Neigung beta", "Radiant beta", 0., 0.0, 360, "grd", SAVE, NO_USE_FOR_OPT);
	private Parameter loadExcMass = new Parameter("Exzentrische Masse m", "Excentrical mass m", 0., 0.0, Double.MAX_VALUE, "kg", SAVE, NO_USE_FOR_OPT);
	private Parameter loadExcMassDistance = new Parameter("Versatz exz. Masse r", "Distance exc. mass r", 0., 0.0, Double.MAX_VALUE, "m", SAVE, NO_USE_FOR_OPT);
	private Parameter loadExcMassStartAngle = new Parameter("Versatzwinkel phi", "Offset angle phi", 0., 0.0, 360, "grd", SAVE, NO_USE_FOR_OPT);
	
	protected Parameter loadMaxOccuredSpeed = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	protected Parameter loadMinOccuredSpeed = new Parameter("Min. Drehzahl n_min", "Min. speed n_min", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
	
	private int operationModeOld = 0;
	
	// add or remove any data output label depending on the needs for the DrvComp to be realized
	
	// CALCULATED_DATA_ATTR_0 is always a time attribute
	// CALCULATED_DATA_ATTR_1 .. CALCULATED_DATA_ATTR_x are data attributes

	// dataName[0][x] = German; dataName[1][x] = English
	
	protected final String[][] CALCULATED_DATA_ATTR_0 = {
			{ "", "Zeit", "s" },
			{ "", "Time", "s" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_1 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "rad" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output position", "rad" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_2 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehzahl", "1/min" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "1/min" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_3 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "rad/s²" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "rad/s²" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_4 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehmoment", "Nm" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output torque", "Nm" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_5 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_6 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_7 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_8 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s²" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s²" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_9 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_10 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_11 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ein Rechtslauf", "" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "On clockwise", "" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_12 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ein Linkslauf", "" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "On counterclockwise", "" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_13 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", "" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "On/Off", "" }
		};
	
	protected final String[][] CALCULATED_DATA_ATTR_14 = {
			{ Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min" },
			{ Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min" }
		};
	
	// no changes needed here
	
	// dataValue is only a helper to avoid continuous memory allocation/ deallocation
	
	double[] dataValue_0;	// time
	double[] dataValue_1;	// output angle
	double[] dataValue_2;	// output speed
	double[] dataValue_3;	// output acceleration
	double[] dataValue_4;	// output torque
	double[] dataValue_5;	// output power
	double[] dataValue_6;	// input angle
	double[] dataValue_7;	// input speed
	double[] dataValue_8;	// input acceleration
	double[] dataValue_9;	// input torque
	double[] dataValue_10;	// input power
	double[] dataValue_11;	// cw
	double[] dataValue_12;	// ccw
	double[] dataValue_13;	// On/off
	double[] dataValue_14;	// Start speed for on/off
	
	// help variables in case of a continuous speed jump
	
	double inputAngle_CST[];
	double inputSpeed_CST[];
	
	// add or replace any wizard config text as needed
	
	// first dimension of array is individual config text as line number
	// second dimension is language (0 = German, 1 = English)
	
	private final String[][] WIZARD_CONFIG_TEXT = 
	{
		{
			"Bitte geben Sie das Trägheitsmoment der Last ein.",
			"Please insert load inertia."
		},
		{
			"Bitte geben Sie, falls vorhanden, das zusätzlich wirkende Lastmoment ein.",
			"Please insert if existent the additionally acting load torque."
		},
		{
			"Bitte geben Sie die Neigung der Last bezogen auf die Horizontale ein.",
			"Please insert radiant of load in relation to horizontal position."
		},
		{
			"Bitte geben Sie, falls vorhanden, die exzentrische Masse auf der Last ein.",
			"Please insert if existent the additionally excentric mass of the load."
		},
		{
			"Bitte geben Sie, falls vorhanden, den Abstand der exzentrischen Masse von der Rotationsachse der Last ein.",
			"Please insert if existent the distance of the additionally excentric mass from the rotation axis of the load."
		},
		{
			"Bitte geben Sie, falls vorhanden, den Versatzwinkel der exzentrischen Masse bezogen auf den Startwinkel der Last ein.",
			"Please insert if existent the offset angle of the additionally excentric mass in relation to the start angle of the load."
		}
	};
	
	private LCE_270 loadCycleEditor_270; // load cycle editor for drive component "270"
	
	public DrvComp_270(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);
		
		// no changes needed here
		
		// set driving component specific GUI items and parameters
		
		drvCompType.setActValue(TYPE); 								// type (class) of current driving component
		dataNames = NOM_DATA_NAMES; 								// names of the data
		dataUnits = NOM_DATA_UNITS; 								// units of the data
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG; 				// input panel configuration for data
		templateFileName = TEMPLATE_FILE_NAME; 						// filepath+filename of GUI template
		internalDBFileName = DATABASE_FILE_NAME;					// filepath+filename of database
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;			// filepath+filename of configuration file
		faultTexts = MESSAGE_TABLE_DATA; 							// fault texts
		drvCompPictName = DRV_COMP_PICT_NAME;						// filepath+filename of image
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;	
		
		// init driving component group name and type name
		
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

		// init list of parameters
		
		parameterList.add(loadInertia);
		parameterList.add(loadTorque);
		parameterList.add(loadIncline);
		parameterList.add(loadExcMass);
		parameterList.add(loadExcMassDistance);
		parameterList.add(loadExcMassStartAngle);
		
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		parameterList.add(loadMaxOccuredSpeed);
		parameterList.add(loadMinOccuredSpeed);
		
		// init GUI items
		
		inputDataPict = new ImageIcon(); 							// a picture showing the configuration
		inputDataPicLabel = new JLabel(inputDataPict); 				// label to hold picture
		
		// filepath+filename of GUI picture
		
		URL temp_URL = getClass().getResource(drvCompDetailPictName);
				
		// set GUI picture
				
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// init input window labels and text fields
		
		dataNameLabels = new JLabel[dataNames[0].length]; 			// input windows label for data text
		dataUnitLabels = new UnitLabel[dataNames[0].length]; 		// input windows label for unit of data
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length]; 	// input window text field for nominal data to be modified via gui
		wizardEnabledNomDataFields = new boolean[dataNames[0].length]; 	// input state via wizard that may be realized
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length]; 	// input window text field for result data
		
		for (int i=0; i<dataNames[0].length; i++)
		{	
			dataNameLabels[i] = new JLabel(); 						// instanziate label
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);	// instanziate unit label
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i] = new JTextFieldExtd(); 			// instanziate text field
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			wizardEnabledNomDataFields[i] = false;					// the wizard can not edit nominal data by default
			
			// add a value field listener that is capable to check the input data
			
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			loadDataValueFields[i] = new JTextFieldExtd(); 			// instanziate text field
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false); 				// not editable by default
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);	
		}
				
		// display any nominal input value
		
		setNomDataValueFields();
		
		// display all result data
		
		setLoadDataValueFields();
			
		// instantiate a load cycle editor (contains the whole functionality)
		
		loadCycleEditor_270 = new LCE_270(_project, _axis, this, language.getActIntValue());
		
		// init language
		
		initParameterAndGUIText();
		
		// rework parameter fault table
		reworkValidFaultsArray();
	}
	
	public void setNomDataValueFields()
	{
		// display the name of the used data source
		
		dataSourceLabel.setText(dataSource.getActText());
		
		/* text field entry with activated unit adapted value, formatted as a string, 
		 * considering the active language
		 */
		
		nomDataValueFields[0].setText(Settings.formatDouble(loadInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(loadTorque.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(loadIncline.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(loadExcMass.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(loadExcMassDistance.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(loadExcMassStartAngle.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
	}
	
	public void setLoadDataValueFields()
	{
		// text field entry formatted as a string, considering the active language
		
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText("");
		loadDataValueFields[4].setText("");
		loadDataValueFields[5].setText("");
		loadDataValueFields[6].setText(Settings.formatDouble(loadMaxOccuredSpeed.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[7].setText(Settings.formatDouble(loadMinOccuredSpeed.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
	}
	public ArrayList<double[]> getLoadCycleData
		(
			ArrayList<double[]> _inputDataValueList, 	// list of data samples from the inputside neighbour driving components
			boolean _transferToChart						// transfer the output data to the chart panel or not
		)
	{
		// in this example the load data are not used, therefore _inputDataValueList is also not used
		
		// get calculated data from the load cycle editor
		// calculated input data from the right neighbour
		
		calcDataFromRightNeighbourValuesList = loadCycleEditor_270.getCalcDataValues();
		
		// Keep the previous sample count so the value arrays are only reallocated when the size
		// changes.
		numberOfValues_old = numberOfValues_new;
		
		numberOfValues_new = 0;
		// An empty list from the editor leaves the count at 0. The loop then does nothing and the
		// min/max speed parameters keep their old values.
		if (calcDataFromRightNeighbourValuesList.size() > 0) numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		
		// calculation variables
		
		double temp_Inertia = 0;
		double temp_Weight = 0;
		double temp_LoadTorque = 0;
		double temp_OutputAngle = 0;
		double temp_OutputSpeed = 0;
		double temp_OutputAcceleration = 0;
		double temp_InputTorque = 0;
		double temp_InputPower = 0;
		double temp_OutputPower = 0;
		
		// if new array size or first start
		
		if (numberOfValues_new != numberOfValues_old || dataValue_0 == null)     
		{
			// initialize dataValue arrays with new size
			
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
			
			// helper arrays for continuous cycle mode
		
			inputAngle_CST = new double[numberOfValues_new];
			inputSpeed_CST = new double[numberOfValues_new];
		}
				
		// calculate load data for all values	
		for (int i=0; i<numberOfValues_new; i++)
		{
		
			// transfer time, angle, speed and acceleration
		
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; 
			temp_OutputAngle = dataValue_1[i];
			
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; 
			temp_OutputSpeed = dataValue_2[i];
			
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; 
			temp_OutputAcceleration = dataValue_3[i];
			
			// load torque
			
			temp_LoadTorque = 0;
			// Load torque always opposes the direction of motion. At zero speed it is 0 and the
			// column 6 extra torque is ignored, so a standstill sample carries no friction-like
			// torque.
			if (temp_OutputSpeed > 0) temp_LoadTorque = loadTorque.getActValue()+calcDataFromRightNeighbourValuesList.get(6)[i]; // n>0	
			if (temp_OutputSpeed < 0) temp_LoadTorque = -loadTorque.getActValue()-calcDataFromRightNeighbourValuesList.get(6)[i]; // n<0	
			
			dataValue_4[i] = temp_LoadTorque; 
			
			// load power
			
			temp_OutputPower = temp_LoadTorque*temp_OutputSpeed*2*PI/60/1000;
			dataValue_5[i] = temp_OutputPower;
			
			// load input angle
			
			dataValue_6[i] = dataValue_1[i];
			
			// load input speed
			
			dataValue_7[i] = dataValue_2[i];
			
			// load input acceleration
			
			dataValue_8[i] = dataValue_3[i];
			
			// load input torque
			
			// eccentric mass influence
			
			temp_Weight = loadExcMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i];
			// Total inertia is J plus the column 4 inertia plus the eccentric mass as a point
			// mass, m*r². Example: m = 2 kg and r = 0.5 m add 0.5 kgm².
			temp_Inertia = loadInertia.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i] + temp_Weight*loadExcMassDistance.getActValue()*loadExcMassDistance.getActValue();
			
			// Input torque is inertia torque plus gravity torque of the eccentric mass plus load
			// torque. The gravity term is m*g*r*sin(angle + φ)*cos(β). Angles are entered in
			// degrees and converted with 2π/360; the output angle is already in radians.
			temp_InputTorque = temp_Inertia*temp_OutputAcceleration+ 
							   temp_Weight*sin(temp_OutputAngle+loadExcMassStartAngle.getActValue()*2*PI/360)*9.81*cos(loadIncline.getActValue()*2*PI/360)*loadExcMassDistance.getActValue()
							   + temp_LoadTorque;
			
			dataValue_9[i] = temp_InputTorque;
			
			// load input power
			
			temp_InputPower = temp_InputTorque*temp_OutputSpeed*2*PI/60/1000;
			dataValue_10[i] = temp_InputPower;
			
			// cw and ccw mode and on/off
			
			// cw mode
				
			if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0)
			{
				dataValue_11[i] = 1.0;
				dataValue_12[i] = 0.0;
			}
			else if (calcDataFromRightNeighbourValuesList.get(7)[i] == 2.0)
			{
				// ccw mode
						
				dataValue_11[i] = 0.0;
				dataValue_12[i] = 1.0;
			}
					
			else
			{
				// on/off mode
						
				dataValue_11[i] = 0.0;
				dataValue_12[i] = 0.0;
			}
					
			// transfer on/off state
				
			dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(7)[i];
				
			// transfer on/off start speed
				
			dataValue_14[i] = calcDataFromRightNeighbourValuesList.get(8)[i];
		
			// set data of the dynamic parameters
			
			if (i == 0) loadMaxOccuredSpeed.setActValue(dataValue_2[i]);
			else loadMaxOccuredSpeed.setActValue(Math.max(loadMaxOccuredSpeed.getActValue(),dataValue_2[i]));
			
			if (i == 0) loadMinOccuredSpeed.setActValue(dataValue_2[i]);
			else loadMinOccuredSpeed.setActValue(Math.min(loadMinOccuredSpeed.getActValue(),dataValue_2[i]));
		}
		
		// rework fault table because of changes of dynamical parameters
		
		reworkValidFaultsArray();
				
		// the stored sequence of time attributes only contain CALCULATED_DATA_ATTR_0
		
		calculatedTimeAttributesList.clear();
		calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
		
		// the corresponding time data value arrays are similar ordered
		
		calculatedTimeValuesList.clear();
		calculatedTimeValuesList.add(dataValue_0);
		
		// the stored sequence of data attributes contain all data attributes
		
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		// Operation mode 1 adds the direction flags. The attribute list and the value list must
		// keep the same order and length, because they are matched by index.
		if (axis.getAxisOpMode() == 1)
		{
			calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
			calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
		}

		// the corresponding data value arrays are similar ordered
		
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);
		if (axis.getAxisOpMode() == 1)
		{
			calculatedDataValuesList.add(dataValue_11);
			calculatedDataValuesList.add(dataValue_12);
		}
				
		// store calculated data in chart panel
		
		if (_transferToChart)
		{
			// first, clear selection of attributes in chart panel
			
			project.getChartPanel().clearAllChartData();
			
			project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
			project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
			
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);		
		}
		
		// change the displayed charts dependent on the active operation mode
		
		if (axis.getAxisOpMode() == 2
			&& operationModeOld != 2)
		{
			operationModeOld = 2;
			
			ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
			
			temp_signalList.add(CALCULATED_DATA_ATTR_1);
			temp_signalList.add(CALCULATED_DATA_ATTR_2);
			
			if (_transferToChart)
			{
				project.getChartPanel().reworkDataSelectBoxes();
				project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
			}
		}
			
		else if (axis.getAxisOpMode() == 1
			&& operationModeOld != 1)
		{
			operationModeOld = 1;
				
			ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
			
			temp_signalList.add(CALCULATED_DATA_ATTR_11);
			temp_signalList.add(CALCULATED_DATA_ATTR_12);
			temp_signalList.add(CALCULATED_DATA_ATTR_2);
			
			if (_transferToChart)
			{
				project.getChartPanel().reworkDataSelectBoxes();
				project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
			}
		}
		
		// transfer all calculated data via a global data array to the load cycle editor
		// in this order
		
		calcDataToLeftNeighbourValuesList.clear();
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
	
	/**
	 * Recalculates one sample for a step-wise speed profile and returns the input torque as a
	 * one-element array. It relies on getLoadCycleData having sized the arrays and filled
	 * dataValue_0 with times beforehand. It must be called with rising _i, because each angle
	 * builds on sample _i-1.
	 */
	public double[] getLoadCycleDataSingleStep
	(
		int _i,					// start value from where to calculate techn. data from the input table		 
		double _time_0,			// time for a single step for output signals
		double _speed_0,		// old speed for a single step
		double _speed_1,		// new speed for a single step
		boolean _setDataValueEnabled // if false, the values are calculated but not set in the global list
	)
	{		
		// calculation variables
		
		double temp_Inertia = 0;
		double temp_Weight = 0;
		double temp_LoadTorque = 0;
		double temp_OutputAngle = 0;
		double temp_OutputAcceleration = 0;
		double temp_InputTorque = 0;
		
		// load torque
		
		if (_speed_1 > 0) temp_LoadTorque = loadTorque.getActValue()+calcDataFromRightNeighbourValuesList.get(6)[_i]; // n>0	
		else if (_speed_1 < 0) 	temp_LoadTorque = -loadTorque.getActValue()-calcDataFromRightNeighbourValuesList.get(6)[_i]; // n<0
		else temp_LoadTorque = 0.0; // n=0
		
		// load output angle
		// first in model: trapezoidal integration
		
		if (_i==0 )	// first value taken from the load cycle editor
		{
			inputAngle_CST[_i] = calcDataFromRightNeighbourValuesList.get(1)[_i];
		}
		
		else
		{
			// Trapezoidal integration of speed in 1/min into an angle in rad: (n_prev + n)/2 *
			// 2π/60 * Δt, which reduces to (n_prev + n)*π/60*Δt. Example: 60 and 60 1/min over 1 s
			// gives 2π rad.
			inputAngle_CST[_i] = inputAngle_CST[_i-1]+(inputSpeed_CST[_i-1]+_speed_1)*PI/60*(dataValue_0[_i]-dataValue_0[_i-1]);
		}
		
		inputSpeed_CST[_i] = _speed_1;
		
		temp_OutputAngle = inputAngle_CST[_i];
		
		// load output acceleration
		
		if (dataValue_0[_i]-_time_0 == 0)
		{
			temp_OutputAcceleration = 0; 
		}
		
		else
		{
			// Difference quotient in rad/s². Example: 0 to 60 1/min in 0.5 s gives 2π/0.5 ≈ 12.57
			// rad/s².
			temp_OutputAcceleration = (_speed_1-_speed_0)*2*PI/60/(dataValue_0[_i]-_time_0);
		}
		
		// load input torque
			
		// eccentric mass influence
		
		temp_Weight = loadExcMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[_i];
		temp_Inertia = loadInertia.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[_i] + temp_Weight*loadExcMassDistance.getActValue()*loadExcMassDistance.getActValue();
	
		temp_InputTorque = temp_Inertia*temp_OutputAcceleration+ 
						   temp_Weight*sin(temp_OutputAngle+loadExcMassStartAngle.getActValue()*2*PI/360)*9.81*cos(loadIncline.getActValue()*2*PI/360)*loadExcMassDistance.getActValue()
						   + temp_LoadTorque;
		
		// With the flag false, only the torque is returned. The output arrays stay untouched, but
		// inputAngle_CST and inputSpeed_CST are still updated.
		if(_setDataValueEnabled == true)
		{
			// load speed
			
			dataValue_7[_i] = _speed_1;
			
			// load torque
			
			dataValue_4[_i] = temp_LoadTorque;
			
			// load input angle
			
			dataValue_6[_i] = inputAngle_CST[_i];
			
			// load acceleration
			
			dataValue_8[_i] = temp_OutputAcceleration;
			
			// set data to calculated data attributes
			
			dataValue_1[_i] = dataValue_6[_i]; // angle
			dataValue_2[_i] = dataValue_7[_i]; // speed
			dataValue_3[_i] = dataValue_8[_i]; // acceleration
			dataValue_5[_i] = temp_LoadTorque*dataValue_2[_i]*2*PI/60/1000; // power
			dataValue_9[_i] = temp_InputTorque; // input torque
			dataValue_10[_i] = temp_InputTorque*_speed_1*2*PI/60/1000; // input power
			
			// check if all arrays are filled up to get values to set dynamic parameters
			
			if (calcDataFromRightNeighbourValuesList.size() > 0)
			{
				// The speed range and fault table are refreshed only once, at the last sample,
				// after every speed entry has been written.
				if (_i == calcDataFromRightNeighbourValuesList.get(0).length - 1)
				{
					for (int i = 0; i<(calcDataFromRightNeighbourValuesList.get(0).length); i++)
					{
						// set data of dynamic parameters
						
						if (i == 0) loadMaxOccuredSpeed.setActValue(dataValue_2[i]);
						else loadMaxOccuredSpeed.setActValue(Math.max(loadMaxOccuredSpeed.getActValue(),dataValue_2[i]));
						
						if (i == 0) loadMinOccuredSpeed.setActValue(dataValue_2[i]);
						else loadMinOccuredSpeed.setActValue(Math.min(loadMinOccuredSpeed.getActValue(),dataValue_2[i]));
					}
					
					// display any result value in corresponding input window text field
					
					setLoadDataValueFields();
					
					// rework fault table because of changes of dynamical parameters
					
					reworkValidFaultsArray();
				}
			}
		}
		
		double[] temp_Value = {temp_InputTorque};
		
		return temp_Value;
	}

	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel)
	{
		// rework load cycle editor panel of current driving component for language or changes in the load cycle editor
		
		loadCycleEditor_270.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
	}

	/**
	 * Reads each field back in base units, then rewrites it formatted. This normalizes the text
	 * for the active language and unit divisor.
	 */
	public void reworkNomDataValueFields()
	{
		// rework input windows or right neighbor data values for language changes
		
		/* text field entry with activated unit adapted value, formatted as a double value, 
		 * to avoid number format exceptions if invalid characters are typed in text field
		 */
		
		loadInertia.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(loadInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		loadTorque.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(loadTorque.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		loadIncline.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(loadIncline.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		loadExcMass.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(loadExcMass.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		loadExcMassDistance.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(loadExcMassDistance.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		
		loadExcMassStartAngle.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(loadExcMassStartAngle.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));

	}

	/**
	 * Index 0 is the overall ok flag and index 1 is the zero-inertia fault; the indices follow the
	 * rows of MESSAGE_TABLE_DATA. Any fault clears index 0, which also drives the red or green
	 * indicator and drvCompAbility = -1 or +1.
	 */
	public boolean[] reworkValidFaultsArray()
	{
		// first general reworking of component load and dynamic data
		
		// define length of fault array and fill with passed test as default
		
		validFaults = new boolean[faultTexts[0].length];
		validFaults[0] =  true;
		
		// now reworking of specific data
		
		// check inertia
		
		if (loadInertia.getActValue() == 0)
		{
			validFaults[1] = true;
			validFaults[0] = false;
		}

		else
		{
			validFaults[1] = false;
		}
		
		// redisplay button selection image (depending on checkbutton)
		
		URL temp_URL;
		int temp_ButtonImageNumber;
		
		if (validFaults[0])
		{
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else
		{
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		
		// update axis component position select button
		
		if (!databaseRepresentative)
		{
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
		
		// update DrvComp check button
		
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// calculate ability value corresponding to validness of driving component
		
		if(validFaults[0]==false) drvCompAbility = -1.0;
		else drvCompAbility = 1.0;
		
		return validFaults;
	}

	/**
	 * Own saved parameters are written with index -1 and their position in parameterList. Editor
	 * lines are prefixed with 0. setParAsString relies on this sign convention to route lines on
	 * reload.
	 */
	public ArrayList<String> getParAsStringList()
	{	
		// get parameter of the drive component as list of strings (separated by tabs)
		// string index = drive component index negative + parameter index positive
		
		// single values
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		
		for (int i = 0; i<parameterList.size(); i++)
		{
			// Only parameters flagged SAVE are written. The min/max speed parameters are
			// recomputed, not stored.
			if (parameterList.get(i).getSave())
			temp_ParAsStringList_0.add(-1+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
		}
		
		// values from the load cycle editor
		// string index = drive component index positive 
		
		ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_270.getParAsStringList();
		
		for (int j = 0; j<temp_ParAsStringList_1.size(); j++)
		{
			temp_ParAsStringList_0.add("0"+"\t"+temp_ParAsStringList_1.get(j));
		}
		
		return temp_ParAsStringList_0;
		
	}
	
	/**
	 * A first element of 0 or more routes the line to a load cycle editor, and only editor 0 is
	 * accepted. A negative first element means an own parameter: the second-to-last element is its
	 * index and the last is its value. Parse or index errors are caught and reported as false.
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{
		
		// write parameter as string to (modify) parameters
		// first character in the first string describes the destination of the parameter
		
		boolean temp_ParWriteOk = true;
		
		try
		{	
			// get drive component index negative + parameter index positive
			
			int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			
			// set value of the load cycle editor of the driving component
			
			if (temp_LoadCycleEditorIndex >= 0)
			{
				// cut drive component index
				
				_temp_ParElementsList.remove(0);
				
				// set values in drive component
				
				if (temp_LoadCycleEditorIndex == 0)
				{
					// load cycle editor 0
					
					temp_ParWriteOk = loadCycleEditor_270.setParAsString(_temp_ParElementsList); // method for setting parameters within the load cycle editor
				}
				else
				{
					temp_ParWriteOk = false;
				}
			}
			
			// set value of drive component itself
			
			else
			{
				// attribute number
				
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				
				// write parameter to list
			
				// and set ready status for write operation
				
				// method for setting value
				
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));	
				
				// GUI of drive component
				
				setNomDataValueFields();
			}
		}
		catch(Exception e)
		{
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		
		return temp_ParWriteOk;
	}
	
	public void finishParSetting()
	{
		// finish parameter setting (just in load cycle editor)
		
		loadCycleEditor_270.finishParSetting();
	}
	
	/**
	 * Copies the HTML template, replacing each {number:field} token. A negative number selects a
	 * general item (object, icon, diagram, chart). A number of 0 or more selects parameter name,
	 * value or unit. Numbers past the parameter list, and unknown fields, produce empty text. A
	 * '{' with no closing '}' drops the rest of the template.
	 */
	public byte[] getExportData(String _type, String _temp_AbsPicPathName)
	{
		String temp_AbsPicPathName = _temp_AbsPicPathName;
			
		// uses the decoded symbols {parNumber:field} in the html template
		
		// decoded symbol
		int temp_ParNumber;
		
		// initialize byte array
		byte[] outputByteArray = new byte [0];
		
		// return if no template file is created
		if (templateFileName.equals("")) return outputByteArray;
			
		try
		{	
			URL temp_URL = getClass().getResource(templateFileName);
				
			InputStream temp_InputStream = temp_URL.openStream();
							
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
	
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				
				int temp_Int; // used int for character transfer
				
				/* {	: start symbol of a decoded symbol
				 * }	: end symbol of a decoded symbol
				 * :	: delimiter between parameter number and field
				 */
				
				// state variable for state machine
				// different actions depending on state (0: normal, 1: waiting for decoded symbol)
				
				int temp_State = 0;
				
				// StringBuffer for decoded symbol
				
				StringBuffer temp_StringBuffer = new StringBuffer(0);
				
				// inner loop to search for decoded symbols
				
				while ((temp_Int = temp_BufferedReader.read()) != -1)
				{
					switch (temp_State)
					{
						case 0  :	// normal state
									if (temp_Int == '{')
									{
										temp_State = 1;
										temp_StringBuffer.setLength(0);	// reset the buffer
									}
									else
									{
										// Characters are written as single bytes, so only the low
										// 8 bits of each template character survive.
										tempByteArrayOutputStream.write((char)temp_Int);
									}
									break;
									
						case 1	:	// decoding state
									// end symbol stops decoding state, all after "{" is treated as decoded symbol
									if (temp_Int == '}') // inner loop search for '}'
									{
										temp_State = 0;
										
										// read parameters from string buffer
										
										String[] temp_ParString =  temp_StringBuffer.toString().split(":");
										temp_StringBuffer.setLength(0);				// reset the buffer
										
										// get specific parameter from decoded symbol
										
										temp_ParNumber = Integer.parseInt(temp_ParString[0]);
										
										// index negative, so a General data item is necessary
																				
										if (temp_ParNumber < 0)
										{
											// load cycle editor drawing parameters
											
											if (temp_ParString[1].equals("object"))
											{
												// export object list including drawing parameters
												
												// get the bytes from the loadcycle editor
												
												byte temp_ByteArray[] = loadCycleEditor_270.getExportData(temp_AbsPicPathName);
												
												for (int j = 0; j<temp_ByteArray.length; j++)
												{
													// copy the bytes to the actual byte array
													tempByteArrayOutputStream.write((char)temp_ByteArray[j]);		
												}
											}
											
											// load cycle editor icon
											
											else if (temp_ParString[1].equals("icon"))
											{
												// store the load cycle editor background picture into the export directory
												
												String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
												
												// copy file from inside the jar into the export directory
												
												FileOutputStream temp_PictOutputStream = null;
												InputStream temp_PictInputStream = null;
												
												try 
												{
													URL temp_PictURL = getClass().getResource(drvCompDetailPictName);
													temp_PictInputStream = temp_PictURL.openStream();											
																						
													temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
												
													int temp_PictInt;
													// copy the picture byte by byte
													
													while ((temp_PictInt = temp_PictInputStream.read()) != -1)
													{
														temp_PictOutputStream.write(temp_PictInt);
													}
												}
												
												catch (IOException IOe2)
												{
													IOe2.printStackTrace();
												}
												
												finally 
												{
													// close streams
													if (temp_PictInputStream != null) 
													{
														try 
														{
															temp_PictInputStream.close();
														}
														catch (IOException ex) {}
													}
													if (temp_PictOutputStream != null) 
													{
														try 
														{
															temp_PictOutputStream.close();
														}
														catch (IOException ex) {}
													}
												}
												
												// the picture has to be inherited by the html file
												// dependent on requested type the address must be adjusted
												
												String temp_RelDestinationPath;
												
												if (_type.equals("htm"))
												{
													// take only the last part of the address for relative address
													temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1) + File.separator + drvCompDetailPictName;
												}
												
												else if (_type.equals("pdf"))
												{
													// for pdf the absolute path is needed
													temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
												}
												
												else temp_RelDestinationPath = "";
												
												// change any backslash into slash
												
												char[] temp_char = temp_RelDestinationPath.toCharArray();
												// 92 is '\\' and 47 is '/', so links use forward
												// slashes.
												for (int i=0; i<temp_char.length; i++)
												{
													if (temp_char[i] == 92)
														temp_char[i] = 47;
												}
												temp_RelDestinationPath = String.valueOf(temp_char);
												
												// generate the html string
												
												temp_StringBuffer.append(temp_RelDestinationPath);
											}
											
											// load diagram
											
											else if (temp_ParString[1].equals("diagram"))
											{
												// create a bufferd image
												
												BufferedImage temp_DiagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);

												// get the graphics object of the buffered image
												
												Graphics2D g2 = temp_DiagramImage.createGraphics();
												
												// draw load diagram
												
												drawLoadDiagram(g2);
												
												
												// store that image
												
												String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
												
												ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));
												
												
												// the picture has to be inherited by the html file
												// dependent on requested type the address must be adjusted
												
												String temp_RelDestinationPath;
												
												if (_type.equals("htm"))
												{
													// take only the last part of the address
													temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1) + File.separator + drvCompDiagramName;
												}
												
												else if (_type.equals("pdf"))
												{
													// for pdf the absolute path is needed
													temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;												
												}
												
												else temp_RelDestinationPath = "";
												
												// change any backslash into slash
												
												char[] temp_char = temp_RelDestinationPath.toCharArray();
												for (int i=0; i<temp_char.length; i++)
												{
													if (temp_char[i] == 92)
														temp_char[i] = 47;
												}
												temp_RelDestinationPath = String.valueOf(temp_char);
												
												// generate the html string
												
												temp_StringBuffer.append(temp_RelDestinationPath);
											}
											
											// cycle editor not exported directly but using the loadCycleEditor_270.getExportData method
											
											// ------------------ transfer of chart data --------------------------
											
											else if (temp_ParString[1].equals("chart"))
											{
												// send the string and the absolute path pointing to the directory for the export data to ChartPanel 
												// get the char that represents the whole numeric data
												
												byte temp_ByteArray[] = project.getChartPanel().getExportData(_type, temp_AbsPicPathName, "");
												
												for (int j = 0; j<temp_ByteArray.length; j++)
												{
													// copy the bytes to the actual byte array
													tempByteArrayOutputStream.write((char)temp_ByteArray[j]);		
												}
											}
										}
										
										// index not negative, so a parameter of this component is exported
										
										else if (temp_ParNumber < parameterList.size()) 
										{
											
											// generate a local string variable
											
											String temp_SourcePath;
											
									
											if (temp_ParString[1].equals("name"))
											{
												// take the parameter name in the active language
												temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
											}
											
											else if (temp_ParString[1].equals("value"))
											{
												temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
											}
											else if (temp_ParString[1].equals("unit"))
											{
												temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
												
											}
										
											
											else temp_SourcePath = "";
											
											// generate the html string
											
											temp_StringBuffer.append(temp_SourcePath);
										}
										
										// transfer the content of the stringbuffer to the byteoutputstream
										
										for (int i = 0; i<temp_StringBuffer.length(); i++)
										{
											// Token text such as a path, name or value is written
											// through the same buffer that collected the token. It
											// is cleared before appending, so no token characters
											// leak.
											tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
										}
										
									}
									
									// not the end of a decoded symbol so just write the character into an internal stringbuffer
									
									else
									{
										temp_StringBuffer.append((char)temp_Int);
									}
									break;
					}
				}
				
				// get the byte array from the output stream
				outputByteArray = tempByteArrayOutputStream.toByteArray();
			}
			
			catch (IOException IOe)
			{
				IOe.printStackTrace();
			}
			
			// return the byte array
			return outputByteArray;
	}
	
	protected void initParameterAndGUIText()
	{
		// init language
		
		super.initParameterAndGUIText();
		
		// Init the load cycle editor language
		
		loadCycleEditor_270.setLanguage(language.getActIntValue());
	}
	
	public void freezeGUI()
	{
		// freeze the graphical user interface (deactivate input text fields)
		
		if (nomDataValueFields != null)
		{
			for (int i = 0; i<nomDataValueFields.length; i++)
			{
				nomDataValueFields[i].setEditable(false);
				nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}
		
		// freeze GUI of the load cycle editor panel
		
		loadCycleEditor_270.freezeGUI();
	}
	
	public void unFreezeGUI()
	{
		// un-freeze the graphical user interface (activate input text fields)
				
		wizardBlinkTimer.cancel(); // stop any wizard activity
				
		if (nomDataValueFields != null)
		{
			for (int i = 0; i<nomDataValueFields.length; i++)
			{
				// activate normal mode input for all input text fields
				
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
				nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
				
				if (nomDataValueFields[i].isEditable())
					nomDataValueFields[i].setBackground(Color.WHITE);
				else
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}
			
		if (wizardEnabledNomDataFields != null)
		{
			for (int i = 0; i<nomDataValueFields.length; i++)
			{
				// wizard is not activated
				
				wizardEnabledNomDataFields[i] = false;
			}
		}
		// un-freeze GUI of the load cycle editor panel
		
		loadCycleEditor_270.unFreezeGUI();
	}
	
	/**
	 * Each call handles one event (start, next or back) and returns true only when this
	 * component's wizard is finished or left backwards. State 0 defers to the editor's own wizard.
	 * States 1 to 6 edit fields 0 to 5. State 7 is done and can reopen field 5 on back.
	 */
	public boolean reworkWizardStateMachine
	(
		WizardPanel _wizardPanel,
		boolean _start, 
		boolean _next, 
		boolean _back	
	)
	{
		// rework the wizard
		
		// default end state not reached
		
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false; 
		
		// check if the wizard shall be started
				
		if (_start)
		{
			wizardState = 0;
		}
			
		// a mealy state machine is realized for the wizard
		
		switch (wizardState)
		{
			case 0:
				// go to the load cycle editor wizard
				
				if (_start)
				{ 
					// calling subWizard, event routed to the LCE wizard
					
					temp_subWizardFinished = loadCycleEditor_270.reworkWizardStateMachine(_wizardPanel, true, false, false);
					
					if (temp_subWizardFinished)
					{
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						nomDataValueFields[0].setEditable(true);
						wizardEnabledNomDataFields[0] = true;
						nomDataValueFields[0].requestFocus();
						wizardBlinkTimer = new Timer(); // start a timer
						// The blink task runs every 500 ms, starting at once. Each new Timer here
						// must be matched by a cancel on leaving the wizard.
						wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);				
						// create a blink timer that starts the blinking after one initial flash				
						temp_WizardFinished = false;
						wizardState = 1;
					}
					else
					{
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
				
				if (_next)
				{
					temp_subWizardFinished = loadCycleEditor_270.reworkWizardStateMachine(_wizardPanel, false, true, false);
					
					if (temp_subWizardFinished)
					{
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						nomDataValueFields[0].setEditable(true);
						wizardEnabledNomDataFields[0] = true;
						nomDataValueFields[0].requestFocus();
						wizardBlinkTimer = new Timer(); // start a timer
						wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);				
						// create a blink timer that starts the blinking after one initial flash				
						temp_WizardFinished = false;
						wizardState = 1;
					}
					
					else
					{
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
				
				if (_back)
				{
					temp_subWizardFinished = loadCycleEditor_270.reworkWizardStateMachine(_wizardPanel, false, false, true);
					
					if (temp_subWizardFinished)
					{
						wizardBlinkTimer.cancel();
						temp_WizardFinished = true;
						wizardState = 0;
					}	
					else
					{
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
				
				break;
				
			// go to input field 0, 1, 2, 3, 4, 5
			
			case 1: 
					
					if (_next)
					{	
						// next, if input data entered
						
						if (loadInertia.getActValue() > 0)
						{
							nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
							nomDataValueFields[0].setEditable(false);
							wizardEnabledNomDataFields[0] = false;
							nomDataValueFields[0].setText(Settings.formatDouble(loadInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
							nomDataValueFields[1].setEditable(true);
							wizardEnabledNomDataFields[1] = true;
							nomDataValueFields[1].requestFocus();
							temp_WizardFinished = false;
							wizardState = 2;
						}
						
						// stay at current state and pop up failure message
						
						else
						{
							// display failure message
							
							_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][1][0].replaceAll("<html>", "")+"\n"
									+FAULT_TABLE_HEADLINES[language.getActIntValue()][1]+": "+MESSAGE_TABLE_DATA[language.getActIntValue()][1][1].replaceAll("<html>", ""));
							nomDataValueFields[0].requestFocus();
							temp_WizardFinished = false;
							wizardState = 1;	
						}
					}
					
					if (_back)
					{
						// back, if no input data inserted via wizard or not yet 
						
						nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
						nomDataValueFields[0].setEditable(false);						
						wizardEnabledNomDataFields[0] = false; 
						
						// text field entry with activated unit adapted value, formatted as a double value, 
						// to avoid number format exceptions if invalid characters are typed in text field
						
						nomDataValueFields[0].setText(Settings.formatDouble(loadInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
						wizardBlinkTimer.cancel();
						nomDataValueFields[0].setBackground(null);
						// Going back from the first field hands the back event to the editor
						// wizard. Both branches return to state 0.
						temp_subWizardFinished = loadCycleEditor_270.reworkWizardStateMachine(_wizardPanel, false, false, true);
						
						if (temp_subWizardFinished)
						{
							temp_WizardFinished = true;
							wizardState = 0;
						}
						
						else
						{
							temp_WizardFinished = false;
							wizardState = 0;
						}
					}
					
					break;
					
			case 2: 
					
					// disable data edit mode
					
					nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
					nomDataValueFields[1].setEditable(false);
					wizardEnabledNomDataFields[1] = false;
					
					// text field entry with activated unit adapted value, formatted as a double value, 
					// to avoid number format exceptions if invalid characters are typed in text field
					
					nomDataValueFields[1].setText(Settings.formatDouble(loadTorque.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
					temp_WizardFinished = false;
								
					if (_next)
					{	
						// enable the next data input field
						
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
						nomDataValueFields[2].setEditable(true);
						wizardEnabledNomDataFields[2] = true;
						nomDataValueFields[2].requestFocus();
						wizardState = 3;
					}
					
					if (_back)
					{
						// enable the input data field 0
						
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						nomDataValueFields[0].setEditable(true);
						wizardEnabledNomDataFields[0] = true;
						nomDataValueFields[0].requestFocus();
						wizardState = 1;
					}
					
					break;
					
			case 3: 
					
					// disable data edit mode
					
					nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
					nomDataValueFields[2].setEditable(false);
					wizardEnabledNomDataFields[2] = false;
					
					// text field entry with activated unit adapted value, formatted as a double value, 
					// to avoid number format exceptions if invalid characters are typed in text field
					
					nomDataValueFields[2].setText(Settings.formatDouble(loadIncline.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
					temp_WizardFinished = false;
								
					if (_next)
					{	
						// enable the next data input field
						
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
						nomDataValueFields[3].setEditable(true);
						wizardEnabledNomDataFields[3] = true;
						nomDataValueFields[3].requestFocus();
						wizardState = 4;
					}
					
					if (_back)
					{
						// enable the input data field 1
						
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						nomDataValueFields[1].setEditable(true);
						wizardEnabledNomDataFields[1] = true;
						nomDataValueFields[1].requestFocus();
						wizardState = 2;
					}
					
					break;
					
			case 4: 
					
					// disable data edit mode
					
					nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
					nomDataValueFields[3].setEditable(false);
					wizardEnabledNomDataFields[3] = false;
					
					// text field entry with activated unit adapted value, formatted as a double value, 
					// to avoid number format exceptions if invalid characters are typed in text field
					
					nomDataValueFields[3].setText(Settings.formatDouble(loadExcMass.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
					temp_WizardFinished = false;
								
					if (_next)
					{	
						// enable the next data input field
						
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
						nomDataValueFields[4].setEditable(true);
						wizardEnabledNomDataFields[4] = true;
						nomDataValueFields[4].requestFocus();
						wizardState = 5;
					}
					
					if (_back)
					{
						// enable the input data field 2
						
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
						nomDataValueFields[2].setEditable(true);
						wizardEnabledNomDataFields[2] = true;
						nomDataValueFields[2].requestFocus();
						wizardState = 3;
					}
					
					break;
					
			case 5: 
					
					// disable data edit mode
					
					nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
					nomDataValueFields[4].setEditable(false);
					wizardEnabledNomDataFields[4] = false;
					
					// text field entry with activated unit adapted value, formatted as a double value, 
					// to avoid number format exceptions if invalid characters are typed in text field
					
					nomDataValueFields[4].setText(Settings.formatDouble(loadExcMassDistance.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
						temp_WizardFinished = false;
						
					if (_next)
						{	
							// enable the next data input field
							
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
							nomDataValueFields[5].setEditable(true);
							wizardEnabledNomDataFields[5] = true;
							nomDataValueFields[5].requestFocus();
							wizardState = 6;
						}
						
						if (_back)
						{
							// enable the input data field 3
							
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
							nomDataValueFields[3].setEditable(true);
							wizardEnabledNomDataFields[3] = true;
							nomDataValueFields[3].requestFocus();
							wizardState = 4;
						}
						
						break;
					
			case 6: 
						
						// disable data edit mode
						
						nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
						nomDataValueFields[5].setEditable(false);
						wizardEnabledNomDataFields[5] = false;
						
						// text field entry with activated unit adapted value, formatted as a double value, 
						// to avoid number format exceptions if invalid characters are typed in text field
						
						nomDataValueFields[5].setText(Settings.formatDouble(loadExcMassStartAngle.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
							
						if (_next)
							{	
								// wizard finished successful
								
								wizardBlinkTimer.cancel();
								nomDataValueFields[5].setBackground(null);
								temp_WizardFinished = true;
								wizardState = 7;
							}
							
							if (_back)
							{
								// enable the input data field 4
								
								_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
								nomDataValueFields[4].setEditable(true);
								wizardEnabledNomDataFields[4] = true;
								nomDataValueFields[4].requestFocus();
								temp_WizardFinished = false;
								wizardState = 5;
							}
							
							break;
							

				case 7: 
							
							// this state is the rework from a next/back state, enable old wizard conditions
							
							if (_next)
								{	
									// wizard finished successful
									
									temp_WizardFinished = true;
									wizardState = 7;
								}
									
								if (_back)
								{
									// reset to state 6
									
									// enable old wizard conditions at input data field 5
									
									_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
									_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]); // the old text
									nomDataValueFields[5].setEditable(true);
									wizardEnabledNomDataFields[5] = true;
									nomDataValueFields[5].requestFocus();
									wizardBlinkTimer = new Timer(); // start a new timer
									wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);				
									// create a blink timer that starts the blinking after one initial flash				
									temp_WizardFinished = false;
									wizardState = 6;
								}
						
								break;
				
			default: break;
								
										
		}

		// return final state of the wizard
		
		return temp_WizardFinished;
	}
}
