/*
 * Models a fan as one drive component: nominal fan and facility data typed into text fields become
 * a quadratic facility curve, two joined fan pressure parabolas and two efficiency parabolas
 * (calcFanDiagrams). getLoadCycleData uses these curves to turn the volume flow supplied by the
 * load cycle editor object into speed, position, acceleration, torque and power arrays, which it
 * hands to the left neighbour. getLoadCycleDataSingleStep works the other way for one sample: it
 * finds the flow from a given speed and writes the shared dataValue arrays only when asked.
 * reworkValidFaultsArray turns zero or inconsistent inputs and speed overload into fault rows, an
 * ability value and a red or green indicator. The same state feeds the drawn p-Q diagram, the
 * htm/pdf template export and the tab-separated save format. It also drives a wizard state machine
 * that first runs the load cycle editor's own wizard and then prompts each nominal field in turn.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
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

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Character encoding for this class: UTF-8
 * The umlauts (äöü) in this file are UTF-8 encoded. They can also be represented by HTML character sequences in the following way:
 * ä: &auml;
 * ö: &ouml;
 * ü: &uuml;
 */

// Electrical drive component: Fan

public class DrvComp_290 extends DrvComp
{
	// identification fields
	protected final int TYPE = 290;
	/**
	 * Resource names are looked up relative to this class with getClass().getResource, both for
	 * the pictures and for the export template; the database file name is passed on as
	 * internalDBFileName unchanged.
	 */
	protected final String DRV_COMP_PICT_NAME = "fan.png";
	protected final String DRV_COMP_DETAIL_PICT_NAME = "fan_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "fan.png";
	protected final String TEMPLATE_FILE_NAME = "templ_290.htm";
	protected final String DATABASE_FILE_NAME = "";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_290.txt";
	
	// parameter fields
	protected final String [][] NOM_DATA_NAMES =
			{{"Dyn. Druck p_d", "Dyn. Volumenstrom Q_d", "Bemessungsdrehzahl n1_b", "Max. Drehzahl n1_max", "Trägheitsmoment J",
				"Druck p_0", "Druck p_1", "Volumenstrom Q_1", "Volumenstrom Q_2", 
				"Max. Wirkungsgrad η_max", "Opt. Volumenstrom Q_opt"},
			{"Dyn. pressure p_d", "Dyn. volume flow Q_d", "Rated speed n1_b", "Max. Speed n1_max", "Inertia J",
				"Pressure p_0", "Pressure p_1", "Volume flow Q_1", "Volume flow Q_2",
				"Max. Efficiency η_max", "Opt. volume flow Q_opt"}};
	/**
	 * Units and display configuration are indexed like the columns of NOM_DATA_NAMES. Entry k
	 * belongs to nomDataValueFields[k] and dataUnitLabels[k], so all three arrays must keep 11
	 * entries in the order that setNomDataValueFields and reworkNomDataValueFields read them.
	 */
	protected final String [] NOM_DATA_UNITS = {"N/m²", "m³/s", "1/min", "1/min", "kgm²", "N/m²", "N/m²", "m³/s", "m³/s", "", "m³/s"};
	protected final int [] NOM_DATA_DISPLAY_CONFIG = {1, 1, 1, 3, 1, 1, 1, 1, 1, 1, 1};
	/**
	 * Indexed as [language][row][0 = message, 1 = remedy]. Row k is the text for validFaults[k] in
	 * reworkValidFaultsArray, and the wizard error states read rows 2 to 13 directly by number, so
	 * a row cannot move without changing both places.
	 */
	protected final String [][][] MESSAGE_TABLE_DATA = 
		{{{"<html>Daten der Anlage und des Lüfters sind plausibel.<html>", "Nicht erforderlich."}, {"<html>Lüfter wird nicht überlastet.<html>", "Nicht erforderlich."},
			   {"<html>Dynamischer Druck der Anlage kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
			   {"<html>Dynamischer Volumenstrom Q_d der Anlage kann nicht 0 sein.<html>", "Wert größer 0 eingeben."},
			   {"<html>Bemessungsdrehzahl n1_b des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Max. Drehzahl n1_max des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Trägheitsmoment J des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Druck p_0 des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Druck p_1 des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Volumenstrom Q_1 des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Volumenstrom Q_2 des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Volumenstrom Q_2 des Lüfters muss größer sein als Q_1.<html>",  "Wert größer Q_1 eingeben."},
			   {"<html>Maximaler Wirkungsgrad des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Optimaler Volumenstrom Q_opt des Lüfters kann nicht 0 sein.<html>",  "Wert größer 0 eingeben."},
			   {"<html>Geforderte Spitzendrehzahl n1_max kann nicht aufgebracht werden,"
			            + " Lüfter wird mechanisch überlastet.<html>", "Größeren Lüfter wählen,"
				   		+ " Volumenstrom im Lastspiel absenken."}},
		{{"<html>Facility data and fan data are feasible.<html>", "Not needed."}, {"<html>Fan isn't overloaded.<html>", "Not needed."},
			   {"<html>Dynamic pressure p_d of facility can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Dynamic volume flow Q_d of facility can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Rated speed n1_b of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Max. speed n1_max of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Inertia J of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Preasure p_0 of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Preasure p_1 of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Volume flow Q_1 of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Volume flow Q_2 of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Volume flow Q_2 of fan has to be greater than Q_1.>",  "<html>Value greater than Q_1 has to be inserted.<html>"},
			   {"<html>Maximum efficiency of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Optimal volume flow Q_opt of fan can't be 0.<html>",  "<html>Value greater 0 has to be inserted.<html>"},
			   {"<html>Needed max. speed n1_max can't be applied, fan will be overloaded mechanically.<html>", "<html>Larger fan has to"
			    + " be selected. Volume flow of load has to be reduced. <html>"}}};
	
	// Parameter list elements
	// Nominal data
	protected Parameter fanDynamicPressure = new Parameter("Dyn. Druck p_d", "Dyn. preasure p_d", 0.0, 0, Double.MAX_VALUE, "N/m²",
			SAVE, NO_USE_FOR_OPT);
	/**
	 * Every nominal parameter here starts at 0.0 except the maximum efficiency, which is given 0.8
	 * and a bound of 1.0. A freshly built component therefore trips most zero checks in
	 * reworkValidFaultsArray until real data are entered.
	 */
	protected Parameter fanDynamicDeliveryRate = new Parameter("Dyn. Volumenstrom Q_d", "Dyn. volume flow Q_d", 0.0, 0, Double.MAX_VALUE, "m³/s",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanNomInputSpeed = new Parameter("Bemessungsdrehzahl n1_b", "Nominal Speed n1_b", 0.0, 0, Double.MAX_VALUE, "1/min",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanMaxInputSpeed = new Parameter("Max. Drehzahl n1_max", "Max. Speed n1_max", 0.0, 0, Double.MAX_VALUE, "1/min",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanInertia = new Parameter("Trägheitsmoment J", "Inertia J", 0.0, 0, Double.MAX_VALUE, "kgm²",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanPressure_0 = new Parameter("Druck p_0", "Pressure p_0", 0.0, 0, Double.MAX_VALUE, "N/m²",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanPressure_1 = new Parameter("Druck p_1", "Pressure p_1", 0.0, 0, Double.MAX_VALUE, "N/m²",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanDeliveryRate_1 = new Parameter("Volumenstrom Q_1", "Volume flow Q_1", 0.0, 0, Double.MAX_VALUE, "m³/s",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanDeliveryRate_2 = new Parameter("Max. Volumenstrom Q_2", "Volume flow Q_2", 0.0, 0, Double.MAX_VALUE, "m³/s",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanEfficiency_max = new Parameter("Max. Wirkungsgrad", "Max. Efficiency", 0.8, 0, 1.0, "",
			SAVE, NO_USE_FOR_OPT);
	protected Parameter fanDeliveryRate_opt = new Parameter("Volumenstrom Q_opt", "Volume flow Q_opt", 0.0, 0, Double.MAX_VALUE, "m³/s",
			SAVE, NO_USE_FOR_OPT);
	
	// Load data
	protected Parameter fanMaxOccuredInputSpeed = new Parameter("Max. Drehzahl n1_max", "Max. Speed n1_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min",
			NO_SAVE, USE_FOR_OPT);
	
	private int operationModeOld = 0;                   // operation mode at last loadCycleEditor call
	
	/**
	 * Mean and peak absolute volume flow over the load cycle, rebuilt by getLoadCycleData and by
	 * the last step of getLoadCycleDataSingleStep. The peak widens the flow axis of fanCurves and
	 * of the drawn chart, and the mean places the drawn operating point.
	 */
	double fanAverageOccuredDeliveryRate = 0.0;
	double fanMaxOccuredDeliveryRate = 0.0;
	
	/**
	 * Fan pressure curve at rated speed, p = a·Q² + b·Q + c; curve 1 covers flows below Q_1 and
	 * curve 2 flows from Q_1 on. At another speed ratio r = n/n1_b the load calculations use p =
	 * a·Q² + b·r·Q + c·r².
	 */
	double fanCurve1_a = 0.0;
	double fanCurve1_b = 0.0;
	double fanCurve1_c = 0.0;
	
	double fanCurve2_a = 0.0;
	double fanCurve2_b = 0.0;
	double fanCurve2_c = 0.0;
	
	/**
	 * Efficiency parabolas around Q_opt at rated speed: curve 1 rises from 0 at Q = 0 to η_max at
	 * Q_opt, and curve 2 falls from η_max at Q_opt to 0 at Q_2.
	 */
	double efficiencyCurve1_a = 0.0;
	double efficiencyCurve1_b = 0.0;
	double efficiencyCurve1_c = 0.0;
	
	double efficiencyCurve2_a = 0.0;
	double efficiencyCurve2_b = 0.0;
	double efficiencyCurve2_c = 0.0;
	
	/**
	 * Facility curve p = systemCurve_a·Q², fitted through the dynamic point (Q_d, p_d); it stays
	 * 0.0 while Q_d is not positive.
	 */
	double systemCurve_a = 0.0;
	
	/**
	 * Calculated load data presentation
	 */
	
	protected final String [][] CALCULATED_DATA_ATTR_0 = {{"", "Zeit", "s"}, {"", "Time", "s"}};
	/**
	 * Each attribute array is [language][group name, signal name, unit], with the group name taken
	 * from Settings for type 290. getLoadCycleData passes them to the chart panel, and attributes
	 * 1, 2 and 9 also serve as the preselected signals when the axis operation mode changes.
	 */
	protected final String [][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(290)[0], "Volumen", "m³"},
														{Settings.getDrvCompGroupName(290)[1], "Volume ", "m³"}};
	protected final String [][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(290)[0], "Volumenstrom", "m³/s"},
														{Settings.getDrvCompGroupName(290)[1], "Volume flow", "m³/s"}};
	protected final String [][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(290)[0], "Förderleistung", "kW"},
														{Settings.getDrvCompGroupName(290)[1], "Delivery power", "kW"}};
	protected final String [][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(290)[0], "Eingangsposition", "rad"},
														{Settings.getDrvCompGroupName(290)[1], "Input position", "rad"}};
	protected final String [][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(290)[0], "Eingangsdrehzahl", "1/min"},
														{Settings.getDrvCompGroupName(290)[1], "Input speed", "1/min"}};
	protected final String [][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(290)[0], "Eingangsbeschleunigung", "rad/s²"},
														{Settings.getDrvCompGroupName(290)[1], "Input acceleration", "rad/s²"}};
	protected final String [][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(290)[0],
																"Eingangsdrehmoment", "Nm"},
														{Settings.getDrvCompGroupName(290)[1], "Input torque", "Nm"}};
	protected final String [][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(290)[0], "Eingangsleistung", "kW"},
														{Settings.getDrvCompGroupName(290)[1], "Input power", "kW"}};
	protected final String [][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(290)[0], "Ein/Aus", ""},
														{Settings.getDrvCompGroupName(290)[1], "On/Off", ""}};
	protected final String [][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(290)[0], "Anfangsdrehzahl", "1/min"},
														{Settings.getDrvCompGroupName(290)[1], "Start speed", "1/min"}};

	/**
	 * The eleven arrays form one table with a row per load cycle sample: 0 time, 1 volume, 2
	 * volume flow, 3 delivery power in kW, 4 input position in rad, 5 input speed in 1/min, 6
	 * acceleration in rad/s², 7 torque in Nm, 8 input power in kW, 9 on/off, 10 start speed. This
	 * matches CALCULATED_DATA_ATTR_0 to _10.
	 */
	protected double[] dataValue_0;            // array for recording load status data
	protected double[] dataValue_1;            // array for recording load status data - parameter for further selection by property classes
	protected double[] dataValue_2;            // array for recording load status data 
	protected double[] dataValue_3;            // array for recording load status data
	protected double[] dataValue_4;            // array for recording load status data
	protected double[] dataValue_5;            // array for recording load status data
	protected double[] dataValue_6;            // array for recording load status data
	protected double[] dataValue_7;            // array for recording load status data
	protected double[] dataValue_8;            // array for recording load status data
	protected double[] dataValue_9;            // array for recording load status data
	protected double[] dataValue_10;           // array for recording load status data
	
	// chart fields
	protected final int CHART_NUMBER_POINTS = 20;
	/**
	 * Built by calcFanDiagrams as CHART_NUMBER_POINTS rows of four columns. drawLoadDiagram plots
	 * every column and interpolates column 1 to place load samples and the operating point on the
	 * facility curve.
	 */
	protected double[][] fanCurves;                            // 0: deliveryRate_x-values, 1: system head values, 2: Fan head values, 3: Efficiency values
	protected final String [] axisNamesChart = {"Q", "p, η"};         // axis names for chart
	/**
	 * Legend order matches the draw order and colours in drawLoadDiagram: red facility curve, dark
	 * grey fan curve, blue dashed efficiency, then the load path and the operating point.
	 */
	protected String [][] CHART_LEGEND_NAMES =
			{{"p(Q) Anlage", "p(Q) Lüfter", "η Lüfter", "Lastspiel", "Arbeitspunkt"},
			{"p(Q) Facility", "p(Q) Fan", "η Fan", "Load cycle", "Operating point"}};
	
	/**
	 * States of reworkWizardStateMachine are 0 (idle or finished), 1 and 2 (inside the load cycle
	 * editor's wizard), 3 to 13 (the eleven nominal inputs) and 14 (done). States 1003 to 1013 and
	 * 2011 are error prompts.
	 */
	private int wizardState = 0;                               // Wizard state
	private JTextFieldExtd blinkingValueField;                 // Text field that should blink and should be focused
	/**
	 * Prompt row k belongs to nomDataValueFields[k], in the order that wizard states 3 to 13 visit
	 * them; the error states reuse the prompt of the field they re-ask for.
	 */
	private final String [][] WIZARD_CONFIG_TEXT =
		{{"Bitte geben Sie den dynamischen Druck der Anlage ein.", 
			"Please insert dynamic pressure of facility."}, {"Bitte geben Sie den dynamischen Volumenstrom der Anlage ein.", 
				"Please insert dynamic volume flow of facility."},
		 {"Bitte geben Sie die Bemessungsdrehzahl des Lüfters ein.", 
			"Please insert fan rated speed."}, {"Bitte geben Sie die maximale Drehzahl des Lüfters ein.", 
				"Please insert fan maximum speed."},
		 {"Bitte geben Sie das Trägheitsmoment des Lüfters ein.", 
			"Please insert fan inertia."}, {"Bitte geben Sie den Druck p_0(Q=0) des Lüfters ein.", 
				"Please insert fan pressure p_0(Q=0)."},
		 {"Bitte geben Sie den Druck p_1(Q_1) des Lüfters ein.",
			"Please insert fan pressure p_1(Q_1)."}, {"Bitte geben Sie den Volumenstrom Q_1 des Lüfters ein.",
				"Please insert fan volume flow Q_1."},
		 {"Bitte geben Sie den Volumenstrom Q_2(p=0) des Lüfters ein.", 
			"Please insert fan volume flow Q_2(p=0)."}, {"Bitte geben Sie den maximalen Wirkungsgrad des Lüfters ein.", 
				"Please insert fan maximum efficiency."},
		 {"Bitte geben Sie den Volumenstrom Q_opt des Lüfters ein, bei dem der maximale Wirkungsgrad auftritt.",
			"Please insert fan volume flow Q_opt, where maximum efficiency occurs."}};

	/**
	 * Supplies the time, volume, flow, on/off and start speed columns that getLoadCycleData reads.
	 * It also receives the save, language, freeze and wizard calls that this component forwards.
	 */
	private LCE_300 loadCycleEditor_pump_rot;

	/**
	 * Constructor
	 * @param _project: reference to the project of this component
	 * @param _axis: reference to the axis this component is mounted on
	 * @param _mainDrvComp: reference to the main component of this component
	 * @param _language : 0 for german; 1 for english
	 */
	
	public DrvComp_290(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
	{
		// The steps run in a fixed order. The name, unit and display arrays must be assigned
		// before the field loop sizes the GUI arrays from dataNames[0].length. The unit labels
		// must exist before setNomDataValueFields divides by their active unit.
		// loadCycleEditor_pump_rot must exist before initParameterAndGUIText, whose override
		// passes the language to it.
		super(_project, _axis, _mainDrvComp, _language);
		
		// set type
		drvCompType.setActValue(TYPE);

		// configue parameter fields
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;

		// configue table fields
		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		faultTexts = MESSAGE_TABLE_DATA;
				
		// set file names
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		
		// set component level names 
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

		// add this specific parameter fields to parameterList
		parameterList.add(fanDynamicPressure);
		// getParAsStringList saves each entry under its position in parameterList, and
		// setParAsString looks it up by that same position. The order of these add calls therefore
		// decides which stored value lands in which parameter, and template placeholders refer to
		// the same positions.
		parameterList.add(fanDynamicDeliveryRate);
		parameterList.add(fanNomInputSpeed);
		parameterList.add(fanMaxInputSpeed);
		parameterList.add(fanPressure_0);
		parameterList.add(fanPressure_1);
		parameterList.add(fanDeliveryRate_1);
		parameterList.add(fanDeliveryRate_2);
		parameterList.add(fanEfficiency_max);
		parameterList.add(fanDeliveryRate_opt);
		parameterList.add(fanMaxOccuredInputSpeed);
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		// fanInertia is added after the sort items even though it is shown as the fifth nominal
		// field. Its list position, not its display row, is what saved lines and template
		// placeholders point at.
		parameterList.add(fanInertia);			
				
		// set image for component picture (detail)
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		// Toolkit.getImage returns at once and loads the picture lazily; the label shows it once
		// it has been fetched.
		URL temp_URL = getClass().getResource(drvCompDetailPictName); //URL-path for image load	
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
		// configure nominal data field arrays
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		for (int i = 0; i < dataNames[0].length; i++)
		{
			// nominal and load cycle data field arrays
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			wizardEnabledNomDataFields[i] = false;
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}
		// Fills the fields from the parameter values. setLoadDataValueFields also calls
		// calcFanDiagrams, so fanCurves exists before any chart can be drawn.
		setNomDataValueFields(); // fan nominal data fields
		setLoadDataValueFields(); // fan load data fields
		
		// add component specific load cycle editor panels
		// 1. pump rotational speed
		loadCycleEditor_pump_rot = new LCE_300(_project, _axis, this, language.getActIntValue());
		
		// set parameter variables and displayed texts related to parameter list
		initParameterAndGUIText();
		
		// The fault check runs once before any load cycle is calculated, so the check button image
		// and the axis selector button already reflect the initial data.
		reworkValidFaultsArray();
		calcFanDiagrams();
		
		// Initialize fields for chart generation
		chartGraphicsPanel = new ChartGraphicsPanel();
		// With a null layout the panel does not arrange its children itself, so anything added to
		// it must be given explicit bounds.
		chartGraphicsPanel.setLayout(null);
	}

	/**
	 * Set nominal data value fields (text components)
	 */
	
	@Override
	public void setNomDataValueFields()
	{
		dataSourceLabel.setText(dataSource.getActText());

		// Each field shows the stored SI value divided by its label's active unit divisor,
		// formatted by Settings with 4 as the digit argument. reworkNomDataValueFields multiplies
		// by the same divisor, so with a divisor of 1000 a stored 1500 is shown as 1.5 and read
		// back as 1500.
		nomDataValueFields[0].setText(Settings.formatDouble((fanDynamicPressure.getActValue() / dataUnitLabels[0].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble((fanDynamicDeliveryRate.getActValue() / dataUnitLabels[1].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble((fanNomInputSpeed.getActValue() / dataUnitLabels[2].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble((fanMaxInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble((fanInertia.getActValue() / dataUnitLabels[4].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble((fanPressure_0.getActValue() / dataUnitLabels[5].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble((fanPressure_1.getActValue() / dataUnitLabels[6].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble((fanDeliveryRate_1.getActValue() / dataUnitLabels[7].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[8].setText(Settings.formatDouble((fanDeliveryRate_2.getActValue() / dataUnitLabels[8].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[9].setText(Settings.formatDouble((fanEfficiency_max.getActValue() / dataUnitLabels[9].getActiveUnitDividor()), language.getActIntValue(), 4));
		nomDataValueFields[10].setText(Settings.formatDouble((fanDeliveryRate_opt.getActValue() / dataUnitLabels[10].getActiveUnitDividor()), language.getActIntValue(), 4));
	}

	/**
	 * Set load data value fields (text components)
	 */
	
	@Override
	public void setLoadDataValueFields()
	{
		// Only row 3, the speed row, has a load value; every other row is blanked so that no stale
		// text survives a recalculation.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		loadDataValueFields[2].setText("");
		loadDataValueFields[3].setText(Settings.formatDouble((fanMaxOccuredInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor()), language.getActIntValue(), 4));
		// Green while the highest speed in the load cycle stays at or below n1_max, red otherwise.
		// For example, 1200 against 1000 1/min turns red, the case that reworkValidFaultsArray
		// reports as row 14 using the absolute value.
		if (fanMaxOccuredInputSpeed.getActValue() <= fanMaxInputSpeed.getActValue())
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);

		loadDataValueFields[4].setText("");	
		loadDataValueFields[5].setText("");
		loadDataValueFields[6].setText("");
		loadDataValueFields[7].setText("");
		loadDataValueFields[8].setText("");
		loadDataValueFields[9].setText("");
		loadDataValueFields[10].setText("");

		// The curve table is rebuilt here because fanMaxOccuredDeliveryRate, just changed by a
		// load calculation, can widen the flow axis of fanCurves.
		calcFanDiagrams();
	}
	
	/**
	 * Edit enables/disables of GUI elements
	 */
	
	public void reworkGUI()
	{
		// buttons
		checkButton.setEnabled(Settings.getWizardNotActive());
		// While a wizard runs, every button and nominal field is disabled. Only the field held in
		// blinkingValueField is re-enabled further down, which is how the wizard restricts input
		// to the value it is asking for.
		databaseButton.setEnabled(Settings.getWizardNotActive());
		inputButton.setEnabled(Settings.getWizardNotActive());
		
		// input fields
		for (int i = 0; i < nomDataValueFields.length; i++)
		{
			if (nomDataValueFields[i] != null)
			{
				wizardEnabledNomDataFields[i] = false;
				nomDataValueFields[i].setBlinkingEnabled(false);
				nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
				// Editing needs both the component's manual input state and the manual
				// configuration permission for this type. Fields that end up disabled or read-only
				// get the selected-component background, so the user can tell them apart.
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
				if (nomDataValueFields[i].isEnabled() && nomDataValueFields[i].isEditable())
					nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
				else
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}
		
		// Runs after the loop because the loop first clears every field's blinking and wizard
		// flag. Matching with equals marks the wizard slot of the prompted field, and requestFocus
		// puts the caret there.
		if (blinkingValueField != null)
		{
			for (int i = 0; i < nomDataValueFields.length; i++)
				if(nomDataValueFields[i].equals(blinkingValueField))
					wizardEnabledNomDataFields[i] = true;
			blinkingValueField.setEnabled(true);
			blinkingValueField.setEditable(true);
			blinkingValueField.setBlinkingEnabled(true);
			blinkingValueField.requestFocus();
		}
	}
	
	/**
	 * Calculate the component-specific valid load cycle data with calculation parameters (within the property classes)
	 * and return the data values for the left neighbour component
	 */

	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
	{
		// local fields
		double temp_Time_0 = 0.0;        // calculation variable 1
		// Time and flow are carried as previous/current pairs (_0/_1) across loop iterations, so
		// each step can use the trapezoid rule. Both pairs start at 0, so the first sample
		// integrates from time 0 and speed 0.
		double temp_Time_1 = 0.0;        // calculation variable 2
		double temp_DeliveryRate_0 = 0.0;
		double temp_DeliveryRate_1 = 0.0; 
		double temp_SumDeliveryRate = 0.0;
		double temp_InputPosition_1 = 0.0;
		double temp_InputSpeed_0 = 0.0;
		double temp_InputSpeed_1 = 0.0;
		double temp_SystemPressure = 0.0;
		double temp_Eta = 0.0;

		// Save old and get new input data values
		calcDataFromRightNeighbourValuesList = loadCycleEditor_pump_rot.getCalcDataValues();
		// The input columns come from loadCycleEditor_pump_rot: 0 time, 1 volume, 2 volume flow, 3
		// on/off, 4 start speed. The sample count is the length of column 0, or 0 for an empty
		// list, and the previous count is kept to decide whether to reallocate.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		if (calcDataFromRightNeighbourValuesList.size() > 0)
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;

		// Initialization of max load display fields
		fanMaxOccuredInputSpeed.initActValue();
		// Peaks and mean are reset so that each call reflects only the current cycle.
		// calcFanDiagrams runs here so the curve coefficients used below match the current nominal
		// data.
		fanAverageOccuredDeliveryRate = 0;
		fanMaxOccuredDeliveryRate = 0;
		calcFanDiagrams();

		// Allocation of new calculated valid load cycle data fields if necessary
		if (numberOfValues_new != numberOfValues_old || dataValue_0 == null)
		{
			// calculated data allocation
			dataValue_0 = new double [numberOfValues_new];
			// When the count is unchanged the existing arrays are reused and overwritten in place.
			// A changed count, or the first call, replaces all eleven arrays together so their
			// lengths always agree.
			dataValue_1 = new double [numberOfValues_new];
			dataValue_2 = new double [numberOfValues_new];
			dataValue_3 = new double [numberOfValues_new];
			dataValue_4 = new double [numberOfValues_new];
			dataValue_5 = new double [numberOfValues_new];
			dataValue_6 = new double [numberOfValues_new];
			dataValue_7 = new double [numberOfValues_new];
			dataValue_8 = new double [numberOfValues_new];
			dataValue_9 = new double [numberOfValues_new];
			dataValue_10 = new double [numberOfValues_new];
		}	

		// Filling of the arrays consistent with the semantics of data inputs and time
		for (int i = 0; i < numberOfValues_new; i++)
		{
			// Manage time
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// temp_Time_0 must take the previous time before temp_Time_1 is overwritten; this
			// order is what makes temp_Time_1 - temp_Time_0 the step width.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
		
			// The volume column is copied unchanged here, whereas getLoadCycleDataSingleStep
			// integrates its own volume from the flow.
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
	
			// Get delivery rate (located in input data column 2)
			temp_DeliveryRate_0 = temp_DeliveryRate_1;
			temp_DeliveryRate_1 = calcDataFromRightNeighbourValuesList.get(2)[i];
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			
			// Calculation of pressure according to system curve and working point
			temp_SystemPressure =  systemCurve_a * dataValue_2[i] * dataValue_2[i];
			// Delivery power in kW is flow times facility pressure over 1000; for example s = 100
			// and Q = 2 m³/s give p = 400 N/m² and 0.8 kW. The operating point is taken to lie on
			// the facility curve, and the fan speed that produces that pressure is solved for
			// next.
			dataValue_3[i] = dataValue_2[i] * temp_SystemPressure / 1000.0;
			
			// Calculate fan speed according to intersection of system curve with fan curve
			temp_InputSpeed_0 = temp_InputSpeed_1;
			// a) fan curve 1
			// A: quadratic coefficient
			// B: linear coefficient
			// C: zero-order coefficient
			double temp_a1 = fanCurve1_c;
			// With r = n/n1_b, the fan curve a·Q² + b·r·Q + c·r² must equal the facility pressure
			// at the known Q. That gives c·r² + (b·Q)·r + (a·Q² - p) = 0, which is why the
			// coefficient roles are swapped here. When c is 0 the equation is linear and both
			// roots are -C/B.
			double temp_b1 = fanCurve1_b * temp_DeliveryRate_1;
			double temp_c1 = fanCurve1_a * temp_DeliveryRate_1 * temp_DeliveryRate_1 - temp_SystemPressure;
			double temp_SpeedRel1_1, temp_SpeedRel1_2;
			if (temp_a1 == 0.0)
				temp_SpeedRel1_1 = temp_SpeedRel1_2 = -temp_c1 / temp_b1;
			else
			{
				// Both roots are kept because the section tests below decide which one applies. A
				// negative discriminant yields NaN roots, and since NaN fails every comparison
				// there, such a root is never picked.
				temp_SpeedRel1_1 = (-temp_b1 + Math.sqrt(temp_b1 * temp_b1 - 4 * temp_a1 * temp_c1)) / 2 / temp_a1;
				temp_SpeedRel1_2 = (-temp_b1 - Math.sqrt(temp_b1 * temp_b1 - 4 * temp_a1 * temp_c1)) / 2 / temp_a1;
			}
			// b) fan curve 2
			double temp_a2 = fanCurve2_c;
			// Curve 2 is solved the same way with its own coefficients, for flows at or beyond the
			// speed-scaled Q_1.
			double temp_b2 = fanCurve2_b * temp_DeliveryRate_1;
			double temp_c2 = fanCurve2_a * temp_DeliveryRate_1 * temp_DeliveryRate_1 - temp_SystemPressure;
			double temp_SpeedRel2_1, temp_SpeedRel2_2;
			if (temp_a2 == 0.0)
				temp_SpeedRel2_1 = temp_SpeedRel2_2 = -temp_c2 / temp_b2;
			else
			{
				temp_SpeedRel2_1 = (-temp_b2 + Math.sqrt(temp_b2 * temp_b2 - 4 * temp_a2 * temp_c2)) / 2 / temp_a2;
				temp_SpeedRel2_2 = (-temp_b2 - Math.sqrt(temp_b2 * temp_b2 - 4 * temp_a2 * temp_c2)) / 2 / temp_a2;
			}
			// c) Calculate positive speed according to positive speed ratio SpeedRel1_1
			if (temp_DeliveryRate_1 <= fanDeliveryRate_1.getActValue() * temp_SpeedRel1_1 && temp_SpeedRel1_1 >= 0.0)
				temp_InputSpeed_1 = fanNomInputSpeed.getActValue() * temp_SpeedRel1_1;
			// d) SpeedRel1_2
			else if (temp_DeliveryRate_1 <= fanDeliveryRate_1.getActValue() * temp_SpeedRel1_2 && temp_SpeedRel1_2 >= 0.0)
				temp_InputSpeed_1 = fanNomInputSpeed.getActValue() * temp_SpeedRel1_2;
			// e) SpeedRel2_1
			else if (temp_DeliveryRate_1 >= fanDeliveryRate_1.getActValue() * temp_SpeedRel2_1 && temp_SpeedRel2_1 >= 0.0)
				temp_InputSpeed_1 = fanNomInputSpeed.getActValue() * temp_SpeedRel2_1;
			// f) SpeedRel2_2
			else if (temp_DeliveryRate_1 >= fanDeliveryRate_1.getActValue() * temp_SpeedRel2_2 && temp_SpeedRel2_2 >= 0.0)
				temp_InputSpeed_1 = fanNomInputSpeed.getActValue() * temp_SpeedRel2_2;
			// g) no solution
			else
				temp_InputSpeed_1 = 0.0;
			// The speed is the first non-negative root that puts Q on its own section, whose
			// boundary moves with speed as Q_1·r, or 0 if none fits. Example with p_0 = 1000, p_1
			// = 800, Q_1 = 1, Q_2 = 3, n1_b = 1000, s = 100 and Q = 1: curve 1 gives r ≈ 0.381,
			// but Q_1·r < 1. Curve 2's root r ≈ 0.465 passes, giving about 465 1/min.
			dataValue_5[i] = temp_InputSpeed_1;
			// Position integrates speed with the trapezoid rule and converts 1/min to rad/s by
			// 2π/60. Going from 0 to 600 1/min over 1 s adds 0.5·600·1·2π/60 ≈ 31.4 rad, and the
			// acceleration below is 600·2π/60/1 ≈ 62.8 rad/s².
			temp_InputPosition_1 = temp_InputPosition_1 + 0.5 * (temp_InputSpeed_1 + temp_InputSpeed_0) * (temp_Time_1 - temp_Time_0) * 2 * Math.PI / 60.0;
			dataValue_4[i] = temp_InputPosition_1;
			// Acceleration is taken as zero only for a zero time step, which also covers the
			// first sample where both times are 0.
			if (temp_Time_1 - temp_Time_0 > 0)
				dataValue_6[i] = (temp_InputSpeed_1 - temp_InputSpeed_0) * 2 * Math.PI / 60.0 / (temp_Time_1 - temp_Time_0);
			else
				dataValue_6[i] = 0.0;
		
			// Efficiency calculation
			if (dataValue_3[i] > 0)
			{
				// The efficiency curves are defined at rated speed, so the flow is mapped back by
				// n1_b/n and the section boundary Q_opt is scaled by n/n1_b. Input power is
				// delivery power divided by that efficiency.
				if (temp_DeliveryRate_1 <= fanDeliveryRate_opt.getActValue() * temp_InputSpeed_1 / fanNomInputSpeed.getActValue())
					temp_Eta = efficiencyCurve1_a * temp_DeliveryRate_1 * temp_DeliveryRate_1 * fanNomInputSpeed.getActValue() * fanNomInputSpeed.getActValue()
					  / (temp_InputSpeed_1 * temp_InputSpeed_1) + efficiencyCurve1_b * temp_DeliveryRate_1 * fanNomInputSpeed.getActValue() / temp_InputSpeed_1 
					  + efficiencyCurve1_c;
				else
					temp_Eta = efficiencyCurve2_a * temp_DeliveryRate_1 * temp_DeliveryRate_1 * fanNomInputSpeed.getActValue() * fanNomInputSpeed.getActValue()
					  / (temp_InputSpeed_1 * temp_InputSpeed_1) + efficiencyCurve2_b * temp_DeliveryRate_1 * fanNomInputSpeed.getActValue() / temp_InputSpeed_1 
					  + efficiencyCurve2_c;
				// A non-positive efficiency leaves input power at 0. Torque below is J·α plus
				// input power·1000/ω, and stays 0 while input power is 0; for example 1 kW at 600
				// 1/min (ω ≈ 62.8 rad/s) adds about 15.9 Nm.
				if (temp_Eta > 0)
					dataValue_8[i] = dataValue_3[i] / temp_Eta;
				else
					dataValue_8[i] = 0.0;
			}
			else
				dataValue_8[i] = 0.0;
		
			// Input torque calculations
			if (dataValue_8[i] > 0)
				dataValue_7[i] = fanInertia.getActValue() * dataValue_6[i]
				  + (dataValue_8[i] * 1000.0 / (dataValue_5[i] * 2 * Math.PI / 60.0));
			else
				dataValue_7[i] = 0.0;
	    
			// Get On/Off data
			dataValue_9[i] = calcDataFromRightNeighbourValuesList.get(3)[i];		
			// Get start speed data
			dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
			
			// Get max values
			temp_SumDeliveryRate = temp_SumDeliveryRate + Math.abs((temp_DeliveryRate_0 + temp_DeliveryRate_1) / 2.0) 
			  * (temp_Time_1 - temp_Time_0);
			// Mean flow is the trapezoid integral of |Q| divided by the elapsed time. It is
			// overwritten every sample, so what remains after the loop is the mean over the whole
			// cycle; for example 0 then 2 m³/s over 1 s gives 1 m³/s.
			fanAverageOccuredDeliveryRate = temp_SumDeliveryRate / temp_Time_1;
			fanMaxOccuredDeliveryRate = Math.max(fanMaxOccuredDeliveryRate, Math.abs (temp_DeliveryRate_1));
			// The speed peak ends up in fanMaxOccuredInputSpeed, which setLoadDataValueFields
			// displays and reworkValidFaultsArray compares with n1_max right after the loop.
			fanMaxOccuredInputSpeed.setActValue(Math.max(fanMaxOccuredInputSpeed.getActValue(), dataValue_5[i]));			
		}

		// Update load data components
		setLoadDataValueFields();

		// Set validFaults
		reworkValidFaultsArray();
		
		// Transfer data to chart panel
		calculatedTimeAttributesList.clear();
		// The chart lists are cleared and refilled on every call. Only volume, volume flow and
		// delivery power are offered as signals, plus on/off when the axis operation mode is 1.
		// The chart panel's data are replaced only when _transferToChart is set.
		calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
		calculatedTimeValuesList.clear();
		calculatedTimeValuesList.add(dataValue_0);
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		
		if (axis.getAxisOpMode() == 1)
			calculatedDataAttributesList.add (CALCULATED_DATA_ATTR_9);
	
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		if (axis.getAxisOpMode() == 1)
			calculatedDataValuesList.add(dataValue_9);
		if (_transferToChart)
		{
			project.getChartPanel().clearAllChartData();
			project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
			project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
		// Preselection of chart signals if the operation mode has changed
		if (axis.getAxisOpMode() == 2 && operationModeOld != 2)
		{
			// Preselection happens only when the axis operation mode differs from the one seen on
			// the previous call, so a user's own selection survives recalculations in the same
			// mode. operationModeOld is updated even without _transferToChart, so such a call uses
			// up the mode change without touching the chart.
			operationModeOld = 2;
			ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
			temp_signalList.add(CALCULATED_DATA_ATTR_1);
			temp_signalList.add(CALCULATED_DATA_ATTR_2);
			if (_transferToChart)
			{
				project.getChartPanel().reworkDataSelectBoxes();
				project.getChartPanel().setSelectedSignalsPerAttribute (temp_signalList);
			}
		}
		else if (axis.getAxisOpMode() == 1 && operationModeOld != 1)
		{
			operationModeOld = 1;
			ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
			temp_signalList.add(CALCULATED_DATA_ATTR_9);
			temp_signalList.add(CALCULATED_DATA_ATTR_2);
			if (_transferToChart)
			{
				project.getChartPanel().reworkDataSelectBoxes();
				project.getChartPanel().setSelectedSignalsPerAttribute (temp_signalList);
			}
		}
 
		// Transfer data values to left neighbour component
		calcDataToLeftNeighbourValuesList.clear();
		// The left neighbour receives eight columns in this fixed order: time, position, speed,
		// acceleration, torque, input power, on/off, start speed. The list object is reused, so a
		// caller's earlier reference to it sees the new contents.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_4);
		calcDataToLeftNeighbourValuesList.add(dataValue_5);
		calcDataToLeftNeighbourValuesList.add(dataValue_6);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		calcDataToLeftNeighbourValuesList.add(dataValue_9);
		calcDataToLeftNeighbourValuesList.add(dataValue_10);
		return calcDataToLeftNeighbourValuesList;
	}

	/**
	 * Calculate a single load cycle step and return the input torque of this component
	 * _setDataValueEnabled shall only enabled at the last calculation step of the load editor
	 * dataValue fields shall not be changed in iterative loops
	 */
	
	@Override
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled)
	{
		// local fields
		double temp_DeliveryRate = 0.0;
		// _speed_0 is the speed used for the fan curves, power and torque, and _speed_1 the speed
		// recorded when _setDataValueEnabled is set. Acceleration is (_speed_1 - _speed_0)·2π/60
		// over dataValue_0[_i] - _time_0, or 0 for a zero step. getLoadCycleData must have run
		// first, since dataValue_0 is read here.
		double temp_Pressure = 0.0;
		double temp_Eta = 0.0;
		double temp_InputAcceleration = 0.0;
		double temp_InputTorque = 0.0;
		double temp_InputPower = 0.0;
		double temp_OutputPower = 0;
		
		// Input acceleration calculation (with respect to interpolation)
		if (dataValue_0[_i] - _time_0 == 0)
			temp_InputAcceleration = 0.0;
		else
			temp_InputAcceleration = (_speed_1 - _speed_0) * 2 * Math.PI / 60.0 / (dataValue_0[_i] - _time_0);
		
		// Calculate delivery rate according to intersection of system curve with fan curve
		// a) fan curve 1
		// A: quadratic coefficient
		// B: linear coefficient
		// C: zero-order coefficient
		double temp_a1 = fanCurve1_a - systemCurve_a;
		// Here the speed is known and the flow is not. With r = _speed_0/n1_b, equating a·Q² +
		// b·r·Q + c·r² with the facility curve s·Q² gives (a - s)·Q² + b·r·Q + c·r² = 0; when a -
		// s is 0 it is linear with root -C/B.
		double temp_b1 = fanCurve1_b * _speed_0 / fanNomInputSpeed.getActValue();
		double temp_c1 = fanCurve1_c * (_speed_0 * _speed_0) /
		  (fanNomInputSpeed.getActValue() * fanNomInputSpeed.getActValue());
		double temp_DelRate1_1, temp_DelRate1_2;
		if (temp_a1 == 0)
			temp_DelRate1_1 = temp_DelRate1_2 = -temp_c1 / temp_b1;
		else
		{
			temp_DelRate1_1 = (-temp_b1 + Math.sqrt(temp_b1 * temp_b1 - 4 * temp_a1 * temp_c1)) / 2 / temp_a1;
			temp_DelRate1_2 = (-temp_b1 - Math.sqrt(temp_b1 * temp_b1 - 4 * temp_a1 * temp_c1)) / 2 / temp_a1;
		}
		// b) fan curve 2
		double temp_a2 = fanCurve2_a - systemCurve_a;
		double temp_b2 = fanCurve2_b * _speed_0 / fanNomInputSpeed.getActValue();
		double temp_c2 = fanCurve2_c * (_speed_0 * _speed_0)
		  / (fanNomInputSpeed.getActValue() * fanNomInputSpeed.getActValue());
		double temp_DelRate2_1, temp_DelRate2_2;
		if (temp_a2 == 0)
			temp_DelRate2_1 = temp_DelRate2_2 = -temp_c2 / temp_b2;
		else
		{
			// The selection below mirrors getLoadCycleData. Continuing its example at 465 1/min (r
			// ≈ 0.465), curve 1 gives roots ≈ -3.54 and 1.22, and 1.22 exceeds Q_1·r ≈ 0.465.
			// Curve 2 gives ≈ -0.79 and 1.00, and 1.00 ≥ 0.465 is taken, so the flow returns to
			// about 1 m³/s.
			temp_DelRate2_1 = (-temp_b2 + Math.sqrt(temp_b2 * temp_b2 - 4 * temp_a2 * temp_c2)) / 2 / temp_a2;
			temp_DelRate2_2 = (-temp_b2 - Math.sqrt(temp_b2 * temp_b2 - 4 * temp_a2 * temp_c2)) / 2 / temp_a2;
		}
		// c) DelRate1_1
		if (temp_DelRate1_1 >= 0.0 && 
				temp_DelRate1_1 <= fanDeliveryRate_1.getActValue() * _speed_0 / fanNomInputSpeed.getActValue())
			temp_DeliveryRate = temp_DelRate1_1;
		// d) DelRate1_2
		else if (temp_DelRate1_2 >= 0.0 &&
				temp_DelRate1_2 <= fanDeliveryRate_1.getActValue() * _speed_0 / fanNomInputSpeed.getActValue())
				temp_DeliveryRate = temp_DelRate1_2;
		// e) DelRate2_1
		else if (temp_DelRate2_1 >= 0.0 && temp_DelRate2_1 >= fanDeliveryRate_1.getActValue() * _speed_0 / fanNomInputSpeed.getActValue())
			temp_DeliveryRate = temp_DelRate2_1;
		// f) DelRate2_2
		else if (temp_DelRate2_2 >= 0.0 && temp_DelRate2_2 >= fanDeliveryRate_1.getActValue() * _speed_0 / fanNomInputSpeed.getActValue())
			temp_DeliveryRate = temp_DelRate2_2;
		// g) no solution
		else
			temp_DeliveryRate = 0.0;
		// Calculation of pressure according to system curve and working point
		temp_Pressure =  systemCurve_a * temp_DeliveryRate * temp_DeliveryRate;
		// Calculate power
		temp_OutputPower = temp_DeliveryRate * temp_Pressure / 1000.0;

		// Efficiency calculation
		if (temp_OutputPower > 0)
		{
			// Efficiency branch and flow mapping follow getLoadCycleData but use _speed_0. Input
			// power is 0 when delivery power or efficiency is not positive, and the torque is then
			// 0 as well.
			if (temp_DeliveryRate <= fanDeliveryRate_opt.getActValue() * _speed_0 / fanNomInputSpeed.getActValue())
				temp_Eta = efficiencyCurve1_a * temp_DeliveryRate * temp_DeliveryRate * fanNomInputSpeed.getActValue() *
				  fanNomInputSpeed.getActValue() / (_speed_0 * _speed_0)
				  + efficiencyCurve1_b * temp_DeliveryRate * fanNomInputSpeed.getActValue() / _speed_0 + efficiencyCurve1_c;
			else
				temp_Eta = efficiencyCurve2_a * temp_DeliveryRate * temp_DeliveryRate * fanNomInputSpeed.getActValue() *
				  fanNomInputSpeed.getActValue() / (_speed_0 * _speed_0)
				  + efficiencyCurve2_b * temp_DeliveryRate * fanNomInputSpeed.getActValue() / _speed_0 + efficiencyCurve2_c;
			if (temp_Eta > 0)
				temp_InputPower = temp_OutputPower / temp_Eta;
			else
				temp_InputPower = 0.0;
		}
		else
			temp_InputPower = 0.0;

		// Input torque calculations
		if (temp_InputPower > 0)
			temp_InputTorque = fanInertia.getActValue() * temp_InputAcceleration 
			  + (temp_InputPower * 1000.0 / (_speed_0 * 2 * Math.PI / 60.0));
		else
			temp_InputTorque = 0.0;

		// Only the accepted step writes the shared arrays. Position and volume are integrated from
		// row _i - 1, so repeated trial writes would shift them. (n_prev + n)·π/60·Δt is the same
		// trapezoid as 0.5·(n_prev + n)·2π/60·Δt, using the stored previous speed and _speed_1.
		if (_setDataValueEnabled)
		{
			// Input position calculation (with respect to interpolation)
			if (_i == 0)
				dataValue_4[_i] = 0.0;
			else
				dataValue_4[_i] = dataValue_4[_i - 1]
			   	  + (dataValue_5[_i - 1] + _speed_1) * Math.PI / 60 * (dataValue_0[_i] - dataValue_0[_i - 1]);
			// Input speed
			dataValue_5[_i] = _speed_1;
			
			// Delivery volume
			if (_i == 0)
				dataValue_1[_i] = 0.0;
			else
				dataValue_1[_i] = dataValue_1[_i - 1] + 
				  (dataValue_2[_i - 1] + temp_DeliveryRate) / 2.0
				  * (dataValue_0[_i] - dataValue_0[_i -1]);

			// Delivery flow
			dataValue_2[_i] = temp_DeliveryRate;
			
			// Delivery power
			dataValue_3[_i] = temp_OutputPower;

			// Acceleration
			dataValue_6[_i] = temp_InputAcceleration;

			// Input torque
			dataValue_7[_i] = temp_InputTorque;

			// Input power
			dataValue_8[_i] = temp_InputTorque * _speed_0 * 2 * Math.PI / 60.0 / 1000.0;

			// Critical values
			if (calcDataFromRightNeighbourValuesList.size() > 0 &&
			  _i == (calcDataFromRightNeighbourValuesList.get(0).length - 1))
			{
				// Initialization of max values
				double temp_SumDeliveryRate = 0;
				// After the last sample the peaks and mean are rebuilt from the stored arrays
				// rather than accumulated per step, so they depend only on the final contents of
				// the table; the load fields and fault rows are then refreshed as in
				// getLoadCycleData.
				fanMaxOccuredDeliveryRate = 0.0;
				fanMaxOccuredInputSpeed.initActValue();
				
				for (int i = 0; i < calcDataFromRightNeighbourValuesList.get(0).length; i++)
				{
					// Get max values
					if (i > 0)
						temp_SumDeliveryRate = temp_SumDeliveryRate 
						  + (Math.abs ((dataValue_2[i - 1] + dataValue_2[i]) / 2.0) * (dataValue_0[i] - dataValue_0[i - 1]));
					// Same trapezoid mean as getLoadCycleData, with the first row adding nothing;
					// the value left after the last row is the mean over the cycle.
					fanAverageOccuredDeliveryRate = temp_SumDeliveryRate / dataValue_0[i];
					fanMaxOccuredDeliveryRate = Math.max(fanMaxOccuredDeliveryRate, Math.abs (dataValue_2[i]));
					fanMaxOccuredInputSpeed.setActValue(Math.max(fanMaxOccuredInputSpeed.getActValue(), dataValue_5[i]));			
				}
				// Update load data components
				setLoadDataValueFields(); 

				// Set validFaults
				reworkValidFaultsArray();
			}
		}

		// return torque of this component
		double [] temp_Value = {temp_InputTorque};
		// A one-element array whose index 0 is the input torque in Nm at _speed_0, inertia share
		// included.
		return temp_Value;
	}
	
	/**
	 * Method for reworking the load cycle editor panel 
	 * 
	 */

	@Override
	public void reworkLoadCycleEditorPanel (LoadCycleEditorPanel _loadCycleEditorPanel)
	{
		// Delegates entirely; this method adds nothing of its own to the editor panel.
		loadCycleEditor_pump_rot.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
	}

	/**
	 * rework the content of the nominal data value fields to the corresponding arrays and parameters
	 * 
	 */

	@Override
	public void reworkNomDataValueFields ()
	{
		// Check value inputs in the corresponding units and assign them to the correct variable
		fanDynamicPressure.setActValue(dataUnitLabels[0].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		// Each value is read as field text times the active unit divisor and immediately written
		// back formatted, so the field shows exactly what was stored.
		nomDataValueFields[0].setText(Settings.formatDouble((fanDynamicPressure.getActValue() 
		  / dataUnitLabels[0].getActiveUnitDividor()), language.getActIntValue(), 4));
		
		fanDynamicDeliveryRate.setActValue(dataUnitLabels[1].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble((fanDynamicDeliveryRate.getActValue() 
		  / dataUnitLabels[1].getActiveUnitDividor()), language.getActIntValue(), 4));

		fanNomInputSpeed.setActValue(dataUnitLabels[2].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble((fanNomInputSpeed.getActValue() 
		  / dataUnitLabels[2].getActiveUnitDividor()), language.getActIntValue(), 4));

		fanMaxInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble((fanMaxInputSpeed.getActValue() 
		  / dataUnitLabels[3].getActiveUnitDividor()), language.getActIntValue(), 4));
		// n1_max is raised to n1_b when entered lower, so 800 with a rated speed of 1000 1/min
		// becomes 1000. This compares with the n1_b read just above, so the order of these blocks
		// matters.
		if (fanMaxInputSpeed.getActValue() < fanNomInputSpeed.getActValue())
		{
			fanMaxInputSpeed.setActValue(fanNomInputSpeed.getActValue());
			nomDataValueFields[3].setText(Settings.formatDouble((fanMaxInputSpeed.getActValue() 
			  / dataUnitLabels[3].getActiveUnitDividor()), language.getActIntValue(), 4));
		}

		fanInertia.setActValue(dataUnitLabels[4].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble((fanInertia.getActValue() 
		  / dataUnitLabels[4].getActiveUnitDividor()), language.getActIntValue(), 4));

		fanPressure_0.setActValue(dataUnitLabels[5].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble((fanPressure_0.getActValue() 
		  / dataUnitLabels[5].getActiveUnitDividor()), language.getActIntValue(), 4));

		fanPressure_1.setActValue(dataUnitLabels[6].getActiveUnitDividor() * 
		 Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble((fanPressure_1.getActValue() 
		  / dataUnitLabels[6].getActiveUnitDividor()), language.getActIntValue(), 4));

		fanDeliveryRate_1.setActValue(dataUnitLabels[7].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble((fanDeliveryRate_1.getActValue() 
		  / dataUnitLabels[7].getActiveUnitDividor()), language.getActIntValue(), 4));

		fanDeliveryRate_2.setActValue(dataUnitLabels[8].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble((fanDeliveryRate_2.getActValue() 
		  / dataUnitLabels[8].getActiveUnitDividor()), language.getActIntValue(), 4));
		// Q_2 is raised to Q_1 when lower. Equality still passes here and is reported later as
		// fault row 11, which requires Q_2 > Q_1.
		if (fanDeliveryRate_2.getActValue() < fanDeliveryRate_1.getActValue())
		{
			fanDeliveryRate_2.setActValue(fanDeliveryRate_1.getActValue());
			nomDataValueFields[8].setText(Settings.formatDouble((fanDeliveryRate_2.getActValue() 
			  / dataUnitLabels[8].getActiveUnitDividor()), language.getActIntValue(), 4));
		}

		fanEfficiency_max.setActValue(dataUnitLabels[9].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
		nomDataValueFields[9].setText(Settings.formatDouble((fanEfficiency_max.getActValue() 
		  / dataUnitLabels[9].getActiveUnitDividor()), language.getActIntValue(), 4));
		
		fanDeliveryRate_opt.setActValue(dataUnitLabels[10].getActiveUnitDividor() * 
		  Settings.formatString(nomDataValueFields[10].getText(), language.getActIntValue()));
		nomDataValueFields[10].setText(Settings.formatDouble((fanDeliveryRate_opt.getActValue() 
		  / dataUnitLabels[10].getActiveUnitDividor()), language.getActIntValue(), 4));
		// Q_opt is capped at Q_2, using Q_2 as possibly corrected just above, so the efficiency
		// maximum never lies beyond the zero-pressure flow.
		if (fanDeliveryRate_opt.getActValue() > fanDeliveryRate_2.getActValue())
		{
			fanDeliveryRate_opt.setActValue(fanDeliveryRate_2.getActValue());
			nomDataValueFields[10].setText(Settings.formatDouble((fanDeliveryRate_opt.getActValue() 
			  / dataUnitLabels[10].getActiveUnitDividor()), language.getActIntValue(), 4));
		}
		
		// Recomputed last so the curves use every corrected value; load results and fault rows are
		// not recalculated here.
		calcFanDiagrams();
	}

	/**
	 * Method for calculating the parameters of fan diagrams
	 */
	
	protected void calcFanDiagrams()
	{
		// a) System curve
		if (fanDynamicDeliveryRate.getActValue() > 0)
			systemCurve_a = fanDynamicPressure.getActValue() / fanDynamicDeliveryRate.getActValue() / fanDynamicDeliveryRate.getActValue();
		else
			systemCurve_a = 0.0;
		
		// b) Fan curve
		// gradients m1 and m2 of the two fan curve sections
		double temp_m1 = (fanPressure_1.getActValue() - fanPressure_0.getActValue()) / fanDeliveryRate_1.getActValue();
		// m1 is the chord slope from (0, p_0) to (Q_1, p_1), and m2 the chord slope from (Q_1,
		// p_1) to (Q_2, 0). The facility curve above gives, for example, s = 400/2² = 100 for p_d
		// = 400 N/m² and Q_d = 2 m³/s.
		double temp_m2 = -fanPressure_1.getActValue() / (fanDeliveryRate_2.getActValue() - fanDeliveryRate_1.getActValue());
		// The weighting compares the widths of the two sections. The slope d at the joint is the
		// mean chord slope divided by the weighting, or multiplied by it when the weighting is
		// below 1. Either way the factor is at most 1, and for equal widths d is the plain mean.
		double temp_Weighting =fanDeliveryRate_1.getActValue() / (fanDeliveryRate_2.getActValue() - fanDeliveryRate_1.getActValue());
		// interpolate diff. fan delivery head at interface of parabolas
		double temp_diffFanDeliveryHead = (temp_m1 + temp_m2) / 2 / temp_Weighting;
		// for weightings below 1 the mean gradient is scaled instead of divided
		if (temp_Weighting < 1.0)
			temp_diffFanDeliveryHead = (temp_m1 + temp_m2) / 2 * temp_Weighting;
		
		// calculate parabola parameters for fan curve 1
		fanCurve1_a = (fanPressure_0.getActValue() - fanPressure_1.getActValue() + 
		  temp_diffFanDeliveryHead * fanDeliveryRate_1.getActValue()) / fanDeliveryRate_1.getActValue() /
		  fanDeliveryRate_1.getActValue();
		// Both parabolas pass through (Q_1, p_1) with slope d there, so the fan curve is smooth at
		// the joint; curve 1 also passes through (0, p_0). Example p_0 = 1000, p_1 = 800, Q_1 = 1,
		// Q_2 = 3: m1 = -200, m2 = -400, weighting 0.5, d = -150, curve 1 = 50·Q² - 250·Q + 1000.
		fanCurve1_b = temp_diffFanDeliveryHead - 2 * fanCurve1_a * fanDeliveryRate_1.getActValue();
		fanCurve1_c = fanPressure_1.getActValue()- fanCurve1_a * fanDeliveryRate_1.getActValue() * 
		  fanDeliveryRate_1.getActValue() - fanCurve1_b * fanDeliveryRate_1.getActValue();

		// calculate parabola parameters for fan curve 2
		fanCurve2_a = -(fanPressure_1.getActValue() - temp_diffFanDeliveryHead * 
		  (fanDeliveryRate_1.getActValue() - fanDeliveryRate_2.getActValue())) /
		  (fanDeliveryRate_1.getActValue() - fanDeliveryRate_2.getActValue()) /
		  (fanDeliveryRate_1.getActValue() - fanDeliveryRate_2.getActValue());
		// Curve 2 reaches 0 at Q_2; in the example it is -125·Q² + 100·Q + 825. Its coefficients
		// are finite only for Q_2 ≠ Q_1, and curve 1's only for Q_1 ≠ 0, the conditions of fault
		// rows 9 and 11.
		fanCurve2_b = temp_diffFanDeliveryHead - 2 * fanCurve2_a * fanDeliveryRate_1.getActValue();
		fanCurve2_c = fanPressure_1.getActValue()- fanCurve2_a * fanDeliveryRate_1.getActValue() * 
		  fanDeliveryRate_1.getActValue() - fanCurve2_b * fanDeliveryRate_1.getActValue();
		
		// c) Efficiency curves
		// Efficiency curve 1
		efficiencyCurve1_a = - fanEfficiency_max.getActValue() / fanDeliveryRate_opt.getActValue() / fanDeliveryRate_opt.getActValue();
		// Curve 1 has its vertex η_max at Q_opt, and its constant term works out to 0, so η(0) =
		// 0. For η_max = 0.8 and Q_opt = 1 this gives η = -0.8·Q² + 1.6·Q, which is 0.6 at Q =
		// 0.5.
		efficiencyCurve1_b = -2 * efficiencyCurve1_a * fanDeliveryRate_opt.getActValue();
		efficiencyCurve1_c = fanEfficiency_max.getActValue() - efficiencyCurve1_a * fanDeliveryRate_opt.getActValue() * fanDeliveryRate_opt.getActValue()
		  - efficiencyCurve1_b * fanDeliveryRate_opt.getActValue();
		// Efficiency curve 2
		efficiencyCurve2_a = -fanEfficiency_max.getActValue() / (fanDeliveryRate_opt.getActValue() - fanDeliveryRate_2.getActValue())
		  / (fanDeliveryRate_opt.getActValue() - fanDeliveryRate_2.getActValue());
		// Curve 2 shares the vertex and reaches 0 at Q_2; with Q_2 = 3 it is η = -0.2·Q² + 0.4·Q +
		// 0.6, again 0.6 at Q = 2.
		efficiencyCurve2_b = -2 * efficiencyCurve2_a * fanDeliveryRate_opt.getActValue();
		efficiencyCurve2_c = fanEfficiency_max.getActValue() - efficiencyCurve2_a * fanDeliveryRate_opt.getActValue()
		  * fanDeliveryRate_opt.getActValue() - efficiencyCurve2_b * fanDeliveryRate_opt.getActValue();
		
		// d) Reset array
		fanCurves = new double [CHART_NUMBER_POINTS][4];
		
		// fanCurves was just replaced by a new array, so drawLoadDiagram always reads a complete
		// table. The loop samples the rated-speed curves, not the load speeds.
		double temp_SystemPressure = 0.0;
		double temp_FanDeliveryHead = 0.0;
		double temp_Efficiency = 0.0;
		
		// e) Build array
		for (int i = 0; i < CHART_NUMBER_POINTS; i++)
		{
			// The flow axis runs from 0 to the largest of the peak load flow, Q_d and Q_2, in
			// CHART_NUMBER_POINTS - 1 equal steps; a maximum of 3.8 m³/s gives 0.0, 0.2 and so on
			// up to 3.8. drawLoadDiagram uses the same maximum for its x scale.
			double temp_AbsMaxDeliveryRate = Math.max(fanMaxOccuredDeliveryRate, Math.max(fanDynamicDeliveryRate.getActValue(), fanDeliveryRate_2.getActValue()));
			fanCurves[i][0] = temp_AbsMaxDeliveryRate / (CHART_NUMBER_POINTS - 1.0) * i;
			if (fanDynamicDeliveryRate.getActValue() > 0)
				temp_SystemPressure = systemCurve_a * fanCurves[i][0] * fanCurves[i][0];
			else
				temp_SystemPressure = 0.0;
			// At rated speed the section boundary is Q_1 itself; the load calculations scale it
			// with speed instead. At Q_1 both parabolas give p_1, so the choice there does not
			// change the value.
			if (fanCurves[i][0] < fanDeliveryRate_1.getActValue())
				temp_FanDeliveryHead= fanCurve1_a * fanCurves[i][0] * fanCurves[i][0] + fanCurve1_b * fanCurves[i][0] + fanCurve1_c;
			else
				temp_FanDeliveryHead= fanCurve2_a * fanCurves[i][0] * fanCurves[i][0] + fanCurve2_b * fanCurves[i][0] + fanCurve2_c;
			// Negative heads and efficiencies beyond the zero points are clipped to 0, so the
			// plotted curves end on the axis.
			temp_FanDeliveryHead = Math.max(0, temp_FanDeliveryHead);
			if (fanCurves[i][0] < fanDeliveryRate_opt.getActValue())
				temp_Efficiency= efficiencyCurve1_a * fanCurves[i][0] * fanCurves[i][0] + efficiencyCurve1_b * fanCurves[i][0] + efficiencyCurve1_c;
			else
				temp_Efficiency= efficiencyCurve2_a * fanCurves[i][0] * fanCurves[i][0] + efficiencyCurve2_b * fanCurves[i][0] + efficiencyCurve2_c;
			temp_Efficiency = Math.max(0, temp_Efficiency);
			// Squaring before the test also turns NaN into 0.0, because Math.max passes a NaN
			// through and NaN·NaN > 0 is false. This keeps undefined curve values, such as those
			// from a zero Q_1, out of the chart.
			if ((temp_SystemPressure * temp_SystemPressure) > 0.0)
				fanCurves[i][1] = temp_SystemPressure;
			else
				fanCurves[i][1] = 0.0;
			if ((temp_FanDeliveryHead * temp_FanDeliveryHead) > 0.0)
				fanCurves[i][2] = temp_FanDeliveryHead;
			else
				fanCurves[i][2] = 0.0;
			if ((temp_Efficiency * temp_Efficiency) > 0.0)
				fanCurves[i][3] = temp_Efficiency;
			else
				fanCurves[i][3] = 0.0;
		}
	}

	/**
	 * rework the array for valid faults
	 * returns the array
	 */

	@Override
	public boolean[] reworkValidFaultsArray()
	{
		// Rows 0 and 1 are summary flags that start true. Row 0 is cleared by any data fault (rows
		// 2 to 13) and row 1 by the overload fault (row 14). The array is rebuilt each call and
		// sized from the message table, so both stay the same length.
		int temp_ButtonImageNumber;
		URL temp_URL;
		
		validFaults = new boolean[faultTexts[0].length];
		validFaults[0] = true;
		validFaults[1] = true;
		
		// Check data for zero values
		// Dynamic pressure
		if (fanDynamicPressure.getActValue() == 0)
		{
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else
			validFaults[2] = false;
		
		// Dynamic delivery rate
		if (fanDynamicDeliveryRate.getActValue() == 0 && fanDynamicPressure.getActValue() > 0)
		{
			// A zero Q_d is reported only when p_d is non-zero, so a facility with both values at
			// zero shows just the p_d message.
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else
			validFaults[3] = false;
		
		// Nominal input speed
		if (fanNomInputSpeed.getActValue() == 0)
		{
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else
			validFaults[4] = false;
		
		// Max. input speed
		if (fanMaxInputSpeed.getActValue() == 0)
		{
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else
			validFaults[5] = false;
		
		// Fan inertia
		if (fanInertia.getActValue() == 0)
		{
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else
			validFaults[6] = false;
		
		// Fan pressure 0
		if (fanPressure_0.getActValue() == 0)
		{
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else
			validFaults[7] = false;
		
		// Fan pressure 1
		if (fanPressure_1.getActValue() == 0)
		{
			validFaults[8] = true;
			validFaults[0] = false;
		}
		else
			validFaults[8] = false;
		
		// Fan deliveryRate 1
		if (fanDeliveryRate_1.getActValue() == 0)
		{
			validFaults[9] = true;
			validFaults[0] = false;
		}
		else
			validFaults[9] = false;
		
		// Fan deliveryRate 2
		if (fanDeliveryRate_2.getActValue() == 0)
		{
			validFaults[10] = true;
			validFaults[0] = false;
		}
		else
			validFaults[10] = false;
		
		// Fan deliveryRate 1 and 2 mix
		if (fanDeliveryRate_2.getActValue() <= fanDeliveryRate_1.getActValue())
		{
			// Row 11 also catches equal Q_1 and Q_2, which reworkNomDataValueFields lets through,
			// and it fires together with rows 9 and 10 when both flows are 0.
			validFaults[11] = true;
			validFaults[0] = false;
		}
		else
			validFaults[11] = false;
		
		// Fan max efficiency
		if (fanEfficiency_max.getActValue() == 0)
		{
			validFaults[12] = true;
			validFaults[0] = false;
		}
		else
			validFaults[12] = false;
		
		// Fan delivery rate at maximum fan efficiency
		if (fanDeliveryRate_opt.getActValue() == 0)
		{
			validFaults[13] = true;
			validFaults[0] = false;
		}
		else
			validFaults[13] = false;
		
		// Overload
		if (fanMaxInputSpeed.getActValue() < Math.abs(fanMaxOccuredInputSpeed.getActValue()))
		{
			// Overload compares the absolute peak load speed with n1_max and clears only row 1, so
			// the data still count as plausible.
			validFaults[14] = true;
			validFaults[1] = false;
		}
		else
			validFaults[14] = false;
		
		// Prepare red point instead of green point if a fault occured
		if (!validFaults[0] || !validFaults[1])
		{
			// The picture is red when either summary flag is cleared. Image number 1 or 0 goes to
			// the axis selector button unless databaseRepresentative is set.
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		else
		{
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		
		if (!databaseRepresentative)
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		
		// show the check result on the check button
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// drvCompAbility is 1.0 without overload and 0.0 with overload. It becomes -1.0 whenever
		// data are implausible, because the last test overrides the first; a zero inertia with
		// overload still gives -1.0.
		if (validFaults[1])
			drvCompAbility = 1.0;
		else
			drvCompAbility = 0.0;
		if (!validFaults[0])
			drvCompAbility = -1.0;
		return validFaults;
	}
		
	/**
	 * create an MVC (model/view/controller) component view 
	 * overwrite of this class implementation
	 * @param _g: graphics component where the drive component shall be drawn
	 * MVC component
	 */

	@Override
	protected void drawLoadDiagram(Graphics _g)
	{
		// All coordinates come from chartArea's bounds, with y growing downward. The origin is the
		// lower-left corner (minX, minY + height), and plotted values are subtracted from it; 10
		// px are kept free, so the scales use width - 10 and height - 10.
		Graphics2D g2 = (Graphics2D) _g;
		
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;

		// disable antialiasing only for this component
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
		
		g2.setColor (Settings.chartDataGridColor);
		g2.setColor (Color.white);
		g2.setStroke(new BasicStroke (1));

		// Draw axes
		
		g2.setFont(Settings.STANDARD_FONT);
		
		// Number of grid lines for x-axis
		int temp_GridLines_X = (int) temp_Width / 25;
		// Tick count is width/25 rounded down to an even number; a width of 330 gives 13, reduced
		// to 12 ticks spaced 320/12 ≈ 26.7 px.
		if (temp_GridLines_X % 2 != 0) // use an even number of grid lines
		    temp_GridLines_X = temp_GridLines_X - 1;
			   	 
		g2.setColor (Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke (2));

		// Draw x-axis ticks and name
		for (int i = 0; i <= temp_GridLines_X; i++)
		{
			// The x name Q is written only under the last tick; on the y axis the name is written
			// only beside the first, topmost tick.
			g2.draw (new Line2D.Double(temp_MinX + i*(temp_Width - 10) / temp_GridLines_X, temp_MaxY + 0,
			  temp_MinX + i*(temp_Width - 10) / temp_GridLines_X, temp_MaxY + 5 + 0));
			if (i == temp_GridLines_X)
				g2.drawString(axisNamesChart[0],
				  (int) (temp_MinX - 4 + i*(temp_Width - 10) / temp_GridLines_X), (int) temp_MaxY + 12 + 5 + 0);
		}
		g2.draw (new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));

		// Number of grid lines for y-axis
		int temp_GridLines_Y = (int) (temp_Height) / 25;
		if (temp_GridLines_Y % 2 != 0) // use an even number of grid lines
			temp_GridLines_Y = temp_GridLines_Y - 1;

		// Draw y-axis ticks and name
		for (int i = 0; i <= temp_GridLines_Y; i++)
		{
			g2.draw (new Line2D.Double(temp_MinX-0, temp_MinY + 10 + i*(temp_Height - 10) / temp_GridLines_Y,
			  temp_MinX-5-0, temp_MinY + 10 + i*(temp_Height - 10) / temp_GridLines_Y));
			if (i == 0)
				g2.drawString(axisNamesChart[1], (int) (temp_MinX - 25),
				  (int) (temp_MinY + 4 + 10 + i*(temp_Height - 20) / temp_GridLines_Y));
		}
		g2.draw (new Line2D.Double(temp_MinX-0, temp_MinY, temp_MinX-0, temp_MaxY));
		
		// The x scale maps the same maximum flow that calcFanDiagrams used onto width - 10 pixels,
		// so the last curve point lands on the last tick. The scale stays 1.0 when that maximum is
		// 0.
		double temp_AbsMaxDeliveryRate = Math.max(fanMaxOccuredDeliveryRate, Math.max(fanDynamicDeliveryRate.getActValue(), fanDeliveryRate_2.getActValue()));
		double temp_xNorm = 1.0;
		if (temp_AbsMaxDeliveryRate != 0.0)
			temp_xNorm = (temp_Width - 10) / temp_AbsMaxDeliveryRate;
		
		// Both pressure curves share one y scale fitted to the higher of facility and fan heads,
		// while efficiency gets its own scale so its peak also reaches the top. The diagram
		// therefore compares shapes, not values in one unit.
		double temp_AbsDeliveryHead = 0.0;
		for (int i = 0; i < fanCurves.length; i++)
			temp_AbsDeliveryHead = Math.max(temp_AbsDeliveryHead, Math.max (fanCurves[i][1], fanCurves[i][2]));
		double temp_yNorm1 = 1.0;
		if (temp_AbsDeliveryHead != 0.0)
			temp_yNorm1 = (temp_Height - 10) / temp_AbsDeliveryHead;

		double temp_AbsEfficiency = 0.0;
		for (int i = 0; i < fanCurves.length; i++)
			temp_AbsEfficiency = Math.max(fanCurves[i][3], temp_AbsEfficiency);
		double temp_yNorm2 = 1.0;
		if (temp_AbsEfficiency != 0.0)
			temp_yNorm2 = (temp_Height - 10) / temp_AbsEfficiency;
		
		// Define drawing pathes for System characteristic, fan character and efficiency
		GeneralPath temp_SystemDeliveryHeadPath = new GeneralPath();
		GeneralPath temp_FanDeliveryHeadPath = new GeneralPath();
		GeneralPath temp_FanEfficiencyPath = new GeneralPath();
		
		// Paths
		for (int i = 0; i < CHART_NUMBER_POINTS; i++)
		{
			// Each path starts with moveTo at the origin's x, where the first table point has Q =
			// 0, and continues with lineTo through the remaining points.
			if (i == 0)
			{
				temp_SystemDeliveryHeadPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - fanCurves[i][1] * temp_yNorm1);
				temp_FanDeliveryHeadPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - fanCurves[i][2] * temp_yNorm1);
				temp_FanEfficiencyPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - fanCurves[i][3] * temp_yNorm2);
			}
			else
			{
				temp_SystemDeliveryHeadPath.lineTo(temp_ZeroPtX + fanCurves[i][0] * temp_xNorm, temp_ZeroPtY - fanCurves[i][1] * temp_yNorm1);
				temp_FanDeliveryHeadPath.lineTo(temp_ZeroPtX + fanCurves[i][0] * temp_xNorm, temp_ZeroPtY - fanCurves[i][2] * temp_yNorm1);
				temp_FanEfficiencyPath.lineTo(temp_ZeroPtX + fanCurves[i][0] * temp_xNorm, temp_ZeroPtY - fanCurves[i][3] * temp_yNorm2);
			}
		}
		
		// Draw system and fan delivery head
		g2.setColor (Color.red);
		g2.draw(temp_SystemDeliveryHeadPath);
		
		g2.setColor (Color.DARK_GRAY);
		g2.draw(temp_FanDeliveryHeadPath);
		
		// Dashed pattern 5 px on and 5 px off, set after the two solid pressure curves are drawn,
		// so only the efficiency curve is dashed.
		g2.setStroke(new BasicStroke (2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1,
				new float[] {5,5}, 0));
		g2.setColor (Color.blue);
		g2.draw(temp_FanEfficiencyPath);
		
		// Draw data paths
		if (dataValue_0.length > 0)
		{
			// loadDataPath is reset before each use, so a repaint shows only the current samples.
			loadDataPath.reset();
			
			// Draw loadDataPath
			g2.setColor (Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke (2));
			double temp_AbsDeliveryRate = 0.0;
			double temp_DeliveryHead = 0.0;
			for (int i = 0; i < dataValue_0.length; i++)
			{
				// Generate data symbols
				temp_AbsDeliveryRate = Math.abs(dataValue_2[i]);
				// Each sample is placed on the facility curve: its |Q| is located between two
				// neighbouring table points and the facility pressure is interpolated linearly.
				// For example |Q| = 0.3 between 0.2 and 0.4, with pressures 4 and 16, gives 10. A
				// flow matching no segment keeps the previous sample's pressure.
				for (int j = 1; j < fanCurves.length; j++)
				{
					if (temp_AbsDeliveryRate >= fanCurves[j - 1][0] && temp_AbsDeliveryRate <= fanCurves[j][0])
						temp_DeliveryHead = fanCurves[j - 1][1] + (fanCurves[j][1] - fanCurves[j - 1][1]) / (fanCurves[j][0] - fanCurves[j - 1][0])
						  * (temp_AbsDeliveryRate - fanCurves[j - 1][0]);
				}
				if (i == 0)
					loadDataPath.moveTo(temp_ZeroPtX + temp_AbsDeliveryRate * temp_xNorm,
					  temp_ZeroPtY - temp_DeliveryHead * temp_yNorm1);
				else
					loadDataPath.lineTo(temp_ZeroPtX + temp_AbsDeliveryRate * temp_xNorm,
					  temp_ZeroPtY - temp_DeliveryHead * temp_yNorm1);
			}
			g2.draw(loadDataPath);
			
			// Draw working point
			g2.setColor (Settings.LOAD_DATA_PATH_COLOR_1);
			// The operating point is the mean load flow, interpolated on the facility curve the
			// same way and drawn as an 8 px filled circle centred on that spot.
			int temp_WidthArc = 8;
			temp_DeliveryHead = 0;
			for (int j = 1; j < fanCurves.length; j++)
			{
				if (fanAverageOccuredDeliveryRate >= fanCurves[j - 1][0] && fanAverageOccuredDeliveryRate <= fanCurves[j][0])
					temp_DeliveryHead = fanCurves[j - 1][1] + (fanCurves[j][1] - fanCurves[j - 1][1]) / (fanCurves[j][0] - fanCurves[j - 1][0])
					  * (fanAverageOccuredDeliveryRate - fanCurves[j - 1][0]);
			}
			g2.fillArc((int) (temp_ZeroPtX + fanAverageOccuredDeliveryRate * temp_xNorm) - temp_WidthArc / 2,
			  (int) (temp_ZeroPtY - temp_DeliveryHead * temp_yNorm1) - temp_WidthArc / 2, temp_WidthArc,
			  temp_WidthArc, 0, 360);
		}
		
		// The legend starts 20 px to the right of the last x tick, outside the plotted width, with
		// one line every 16 px in the colours used for the curves.
		int temp_LegendPosX = (int) (temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X);
		int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
		g2.setColor (Color.red);
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		g2.setColor (Color.DARK_GRAY);
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + 16);
		g2.setColor (Color.blue);
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 32);
		g2.setColor (Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY + 48);
		g2.drawString("•  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY + 64);
	}

	/**
	 * getParAsStringList method get the component parameters
	 * returns ArrayList<String>
	 * overwrite of this class implementation
	 */

	@Override
	public ArrayList<String> getParAsStringList()
	{
		// get local parameter list strings
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		
		// Only parameters marked for saving are written. Each line is -1, a tab, its position in
		// parameterList, a tab, its getAsString text and a newline; the leading -1 tells
		// setParAsString that the line belongs to this component.
		for (int i = 0; i < parameterList.size(); i++)
			if (parameterList.get(i).getSave())
				temp_ParAsStringList_0.add(
				  new StringBuilder("-1" + "\t").append(i)
				  .append("\t").append(parameterList.get(i).getAsString()).append("\n").toString());

		// add strings of component specific load cycle editor panels
		// 1. pump rotational speed
		ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_pump_rot.getParAsStringList();
		// Lines from the load cycle editor are prefixed with 0 and a tab, the selector that
		// setParAsString uses to forward them back to the editor.
		for (int i = 0; i < temp_ParAsStringList_1.size(); i++)
			temp_ParAsStringList_0.add(new StringBuilder("0" + "\t").append(temp_ParAsStringList_1.get(i)).toString());

		return temp_ParAsStringList_0;
	}

	/**
	 * setParAsString method set the component parameters
	 * returns true, if parameters set successfully
	 * overwrite of this class implementation
	 */

	@Override
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{
		boolean temp_ParWriteOk = true;
		try
		{
			// check if parameter belongs to component or component specific load 
			//cycle editor panel
			int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			// The first element selects the target. 0 forwards the rest to the load cycle editor
			// after removing the selector from the caller's list, any other non-negative value is
			// rejected, and a negative value means a component parameter.
			if (temp_LoadCycleEditorIndex >= 0)
			{
				_temp_ParElementsList.remove(0); // necessary for generic setting of the parameters of a
				// load cycle editor parameter
				switch (temp_LoadCycleEditorIndex)
				{
				case 0:
					temp_ParWriteOk = loadCycleEditor_pump_rot.setParAsString(_temp_ParElementsList);
					break;
				default:
					temp_ParWriteOk = false;
				}
			}
			else
			{
				// Parameter number is located at index: size - 2, parameter value at: size - 1
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()- 2));
				// Only the last two elements are used, position and value; for example ["-1", "3",
				// "1500"] sets parameterList entry 3. Only the text fields are refreshed
				// afterwards; curves and fault rows are left to later calls.
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));

				setNomDataValueFields(); // refresh the nominal data fields from the parameters
			}
		}
		catch (Exception e)
		{
			// Any parsing or index failure, such as a non-numeric selector or a position outside
			// parameterList, returns false after the stack trace is printed.
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		return temp_ParWriteOk;
	}
	
	/**
	 * perform work after parameter setting is done
	 */
	
	@Override
	public void finishParSetting()
	{
		// Only the load cycle editor is told that setting is complete; this component's values
		// were already applied per line by setParAsString.
		loadCycleEditor_pump_rot.finishParSetting();
	}

	/**
	 * getExportData method get the property class exported data
	 * overwrites the general function of property class with an own implementation
	 */

	@Override
	public byte[] getExportData(String _type, String _temp_AbsPicPathName)
	{
		// Returns an empty array when there is no template or when an IOException occurs;
		// otherwise it returns the template text with each {number:key} placeholder expanded.
		String temp_AbsPicPathName = _temp_AbsPicPathName;
		byte[] outputByteArray = new byte[0];

		// return, if no template file
		if (templateFileName.equals(""))  

			return outputByteArray;
		/*
		 * Read template and replace placeholders between { and } by useful values
		 */

		try
		{
			// Open template file and interpret it byte by byte (ASCII)
			URL temp_URL = this.getClass().getResource(templateFileName);
			InputStream temp_InputStream = temp_URL.openStream();
           	BufferedReader temp_BufferedReader =
			   new BufferedReader(new InputStreamReader(temp_InputStream));
           	ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();        
           	int temp_Int;
           	int temp_State = 0;
           	StringBuffer temp_StringBuffer = new StringBuffer(0);
			// A two-state scanner. State 0 copies characters and switches to state 1 on '{'. State
			// 1 collects characters up to '}' and then expands them. Braces cannot nest, and a
			// template that ends inside a placeholder drops the collected text.
			while ((temp_Int = temp_BufferedReader.read()) != -1)
			{
				switch (temp_State)
				{
					// Reading one of the template file's signs
				case 0: 
					{
						// {, enter automaton from template state
						if (temp_Int == '{')
						{
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						}
						// other signs: copy to byte out put stream
						else
							tempByteArrayOutputStream.write((char) temp_Int);
						break;      					  
					}
					// In {}-structure
				case 1:
					{
						// } : leave automaton and generate output signals
						if (temp_Int == '}')
						{
							temp_State = 0;
							String [] temp_ParString;
							// The placeholder is split at ':'. A negative number selects a special
							// item (object, icon, diagram or chart), and a number inside
							// parameterList selects the name, value or unit of that parameter, for
							// example {3:unit}. Any other number or key adds nothing.
							temp_ParString = (temp_StringBuffer.toString().split(":"));
							temp_StringBuffer.setLength(0);
							// Generate the output sign string that has to be written to the temp_ByteArrayOutputStream
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							// property class displayed parameters
							if (temp_ParNumber < 0)
							{
								if (temp_ParString[1].equals("object")) // load cycle
								{
									// object and chart bytes go straight into the output. icon,
									// diagram and parameter text are collected in
									// temp_StringBuffer and written after the branch; the buffer
									// was emptied after the split, so it holds only this
									// placeholder's result.
									byte[] temp_ByteArray=loadCycleEditor_pump_rot.getExportData(temp_AbsPicPathName);
									for (int j = 0; j < temp_ByteArray.length; j++)
										tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
								}
								else if (temp_ParString[1].equals("icon")) // icon
								{	
									// Paths are built with File.separator and then turned into
									// forward slashes for the document.
									String temp_AbsDestinationPath = new StringBuilder(String.valueOf(temp_AbsPicPathName)).append(File.separator).append(drvCompDetailPictName).toString();
									FileOutputStream temp_PictOutputStream = null;
									InputStream temp_PictInputStream = null;
									try
									{
										// The icon item copies the detail picture resource byte by
										// byte into the picture folder under its own file name and
										// is replaced by a path to that copy. A copy failure is
										// only printed, and the path is still emitted.
										URL temp_PictURL = this.getClass().getResource(drvCompDetailPictName);
										temp_PictInputStream = temp_PictURL.openStream();
										temp_PictOutputStream = new FileOutputStream (temp_AbsDestinationPath);
										int temp_PictInt;
										while ((temp_PictInt = temp_PictInputStream.read()) != -1)
											temp_PictOutputStream.write(temp_PictInt);
									}
									catch (IOException e)
									{
										e.printStackTrace();
									}
									finally
									{
										if (temp_PictInputStream != null)
											try {temp_PictInputStream.close();} catch (IOException e){};
										if (temp_PictOutputStream != null)
											try {temp_PictOutputStream.close();} catch (IOException e){};
									}
									// Relative path with '/' as file separator
									String temp_RelDestinationPath;
									// For htm the path is the picture folder's last name plus the
									// file name, relative to the document; for pdf it is the
									// absolute path; any other type gives an empty path.
									// Backslashes then become slashes, so pics\fan_details.png
									// turns into pics/fan_details.png.
									if(_type.equals("htm")){
										temp_RelDestinationPath = new StringBuilder(temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)).append(File.separator).append(drvCompDetailPictName).toString();
									}
									else if(_type.equals("pdf")){
										temp_RelDestinationPath = new StringBuilder(String.valueOf(temp_AbsPicPathName)).append(File.separator).append(drvCompDetailPictName).toString(); 
									}
									else temp_RelDestinationPath = "";
									char[] temp_char = temp_RelDestinationPath.toCharArray();
									for (int i = 0; i < temp_char.length; i++)
										if (temp_char[i] == '\\')
											temp_char[i] = '/';
									temp_RelDestinationPath = String.valueOf(temp_char);
									temp_StringBuffer.append(temp_RelDestinationPath);
								}
								else if (temp_ParString[1].equals("diagram")) //load diagram
								{	
									// The diagram is drawn off-screen into a 330 × 150 ARGB image
									// by drawLoadDiagram and saved as PNG under
									// drvCompDiagramName, with its path built as for the icon. An
									// IOException while writing aborts the whole export and leaves
									// the result empty.
									BufferedImage temp_DiagramImage = new
									BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
									Graphics2D g2 = temp_DiagramImage.createGraphics();
									drawLoadDiagram(g2); // draw load diagram onto graphics context of temp_DiagramImage
									String temp_AbsDestinationPath =
									  new StringBuilder(String.valueOf(temp_AbsPicPathName)).append(File.separator).append(drvCompDiagramName).toString();
									ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));
									// Relative path with '/' as file separator
									String temp_RelDestinationPath;
									if(_type.equals("htm")){
										temp_RelDestinationPath = new StringBuilder(temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)).append(File.separator).append(drvCompDiagramName).toString();
									}
									else if(_type.equals("pdf")){
										temp_RelDestinationPath = new StringBuilder(String.valueOf(temp_AbsPicPathName)).append(File.separator).append(drvCompDiagramName).toString(); 
									}
									else temp_RelDestinationPath = "";
									char[] temp_char = temp_RelDestinationPath.toCharArray();
									for (int i = 0; i < temp_char.length; i++)
										if (temp_char[i] == '\\')
											temp_char[i] = '/';
									temp_RelDestinationPath = String.valueOf(temp_char);
									temp_StringBuffer.append(temp_RelDestinationPath);								
								}
								else if (temp_ParString[1].equals("chart")) // chart
								{	
									// The chart panel produces its own export bytes for the same
									// type and picture folder; they are inserted as they are.
									byte[] temp_ByteArray=project.getChartPanel().getExportData(_type, temp_AbsPicPathName, "");
									for (int j = 0; j < temp_ByteArray.length; j++)
										tempByteArrayOutputStream.write((char) temp_ByteArray[j]);				
								}
							}
							// component displayed parameters or all parameters have to be exported
							else if (temp_ParNumber < parameterList.size())
							{
								// name uses the current language, value the parameter's formatted
								// string in that language, and unit the plain unit text; an
								// unknown key leaves the empty string.
								String temp_SourcePath = "";
								if (temp_ParString[1].equals("name"))
									temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
								else if (temp_ParString[1].equals("value"))
									temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
								else if (temp_ParString[1].equals("unit"))
									temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
								temp_StringBuffer.append(temp_SourcePath);
							}
							for (int i = 0; i < temp_StringBuffer.length(); i++)
                        		tempByteArrayOutputStream.write((temp_StringBuffer.charAt(i)));								
						}
						// other signs: write to temp_StringBuffer
						else
							temp_StringBuffer.append((char)temp_Int);
						break;
					}
				} // End switch
			} // End while
			outputByteArray = tempByteArrayOutputStream.toByteArray();
			
		} // End try
		catch (IOException IOe) 
		{
			IOe.printStackTrace();
		}
		return outputByteArray;
	}

	/**
	 * Method: initParameterAndGUIText: initialize both the GUI text elements and the parameter array
	 */
	
	@Override
	protected void initParameterAndGUIText()
	{
		// The superclass sets up the common texts first; the load cycle editor then gets the same
		// language index.
		super.initParameterAndGUIText();
		loadCycleEditor_pump_rot.setLanguage(language.getActIntValue());
	}

	/**
	 * Method: freezeGUI: freeze GUI completely
	 */
	
	@Override
	public void freezeGUI()
	{
		// freezeGUI keeps blinkingValueField, so a field prompted by the wizard stays editable.
		// unFreezeGUI clears it before reworkGUI, which returns every field to normal editing.
		reworkGUI();
		loadCycleEditor_pump_rot.freezeGUI();
	}
	
	/**
	 * Method: unfreezeGUI: unfreeze GUI
	 */
	
	@Override
	public void unFreezeGUI()
	{
		blinkingValueField = null;
		reworkGUI();
		loadCycleEditor_pump_rot.unFreezeGUI();
	}
		
	/**
	 * Method: reworkWizardStateMachine: Wizard-dialog core
	 */
	
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, 
	  boolean _start, boolean _next, boolean _back)
	{
		// The first switch moves wizardState according to the pressed button and the values just
		// entered; the second renders the resulting state. A zero value leads from state k to
		// error state 1000 + k, which shows the matching message and re-prompts the same field
		// until it is corrected.
		boolean temp_WizardFinished = false;
        boolean temp_subWizardFinished = false;

        // _start always restarts at 0, which the first switch then advances to 1 in the same call.
        if (_start)
			wizardState = 0;
		switch (wizardState)
		{
			case 0: if (_start)
						wizardState = 1;
					else if (_back)
					{
					    wizardState = 0;
					}
				break;
			// State 1 exists only for the start call. The next call moves to 2 unconditionally,
			// and from then on the load cycle editor's wizard receives the buttons.
			case 1: wizardState = 2;
				break;
			// fan data input
			case 3: if (_next && fanDynamicPressure.getActValue() > 0)
				    wizardState = 4;
				else if (_next && fanDynamicPressure.getActValue() == 0)
					wizardState = 1003;
				else if (_back)
					wizardState = 2;
				break;
			case 4: if (_next && fanDynamicDeliveryRate.getActValue() > 0)
				    wizardState = 5;
				else if (_next && fanDynamicDeliveryRate.getActValue() == 0)
					wizardState = 1004;
				else if (_back)
					wizardState = 3;
				break;
			case 5: if (_next && fanNomInputSpeed.getActValue() > 0)
				    wizardState = 6;
				else if (_next && fanNomInputSpeed.getActValue() == 0)
					wizardState = 1005;
				else if (_back)
					wizardState = 4;
				break;
			case 6: if (_next && fanMaxInputSpeed.getActValue() > 0)
				    wizardState = 7;
				else if (_next && fanMaxInputSpeed.getActValue() == 0)
					wizardState = 1006;
				else if (_back)
					wizardState = 5;
				break;
			case 7: if (_next && fanInertia.getActValue() > 0)
				    wizardState = 8;
				else if (_next && fanInertia.getActValue() == 0)
					wizardState = 1007;
				else if (_back)
					wizardState = 6;
				break;
			case 8: if (_next && fanPressure_0.getActValue() > 0)
				    wizardState = 9;
				else if (_next && fanPressure_0.getActValue() == 0)
					wizardState = 1008;
				else if (_back)
					wizardState = 7;
				break;
			case 9: if (_next && fanPressure_1.getActValue() > 0)
				    wizardState = 10;
				else if (_next && fanPressure_1.getActValue() == 0)
					wizardState = 1009;
				else if (_back)
					wizardState = 8;
				break;
			case 10: if (_next && fanDeliveryRate_1.getActValue() > 0)
				    wizardState = 11;
				else if (_next && fanDeliveryRate_1.getActValue() == 0)
					wizardState = 1010;
				else if (_back)
					wizardState = 9;
				break;
			// Q_2 has two failure cases: 0 leads to 1011, and a value not above Q_1 leads to 2011.
			// Going back from either returns to the Q_1 prompt.
			case 11: if (_next && fanDeliveryRate_2.getActValue() > 0
			  		&& fanDeliveryRate_2.getActValue() > fanDeliveryRate_1.getActValue())
				    wizardState = 12;
				else if (_next && fanDeliveryRate_2.getActValue() == 0)
					wizardState = 1011;
				else if (_next && (fanDeliveryRate_2.getActValue() > 0
				  		&& fanDeliveryRate_2.getActValue() <= fanDeliveryRate_1.getActValue()))
					wizardState = 2011;
				else if (_back)
					wizardState = 10;
				break;
			case 12: if (_next && fanEfficiency_max.getActValue() > 0)
				    wizardState = 13;
				else if (_next && fanEfficiency_max.getActValue() == 0)
					wizardState = 1012;
				else if (_back)
					wizardState = 11;
				break;
			case 13: if (_next && fanDeliveryRate_opt.getActValue() > 0)
				    wizardState = 14;
				else if (_next && fanDeliveryRate_opt.getActValue() == 0)
					wizardState = 1013;
				else if (_back)
					wizardState = 12;
				break;
			// 14 is the end state; next keeps it there, and the second switch reports the wizard
			// as finished.
			case 14: if (_next)
					wizardState = 14;
					// end state
				else if (_back)
					wizardState = 13;
				break;
			case 2011:  if (_next && fanDeliveryRate_2.getActValue() > 0
	  			&& fanDeliveryRate_2.getActValue() > fanDeliveryRate_1.getActValue())
				    wizardState = 12;
				else if (_next && fanDeliveryRate_2.getActValue() == 0)
					wizardState = 1011;
				else if (_next && (fanDeliveryRate_2.getActValue() > 0
				  		&& fanDeliveryRate_2.getActValue() <= fanDeliveryRate_1.getActValue()))
					wizardState = 2011;
				else if (_back)
					wizardState = 10;
				break;
			// Error messages for inconsistent fan data
			case 1003:  if (_next && fanDynamicPressure.getActValue() > 0)
				    wizardState = 4;
				else if (_next && fanDynamicPressure.getActValue() == 0)
					wizardState = 1003;
				else if (_back)
					wizardState = 2;
				break;
			case 1004:  if (_next && fanDynamicDeliveryRate.getActValue() > 0)
				    wizardState = 5;
				else if (_next && fanDynamicDeliveryRate.getActValue() == 0)
					wizardState = 1004;
				else if (_back)
					wizardState = 3;
				break;
			case 1005: if (_next && fanNomInputSpeed.getActValue() > 0)
				    wizardState = 6;
				else if (_next && fanNomInputSpeed.getActValue() == 0)
					wizardState = 1005;
				else if (_back)
					wizardState = 4;
				break;
			case 1006:  if (_next && fanMaxInputSpeed.getActValue() > 0)
				    wizardState = 7;
				else if (_next && fanMaxInputSpeed.getActValue() == 0)
					wizardState = 1006;
				else if (_back)
					wizardState = 5;
				break;
			case 1007:  if (_next && fanInertia.getActValue() > 0)
				    wizardState = 8;
				else if (_next && fanInertia.getActValue() == 0)
					wizardState = 1007;
				else if (_back)
					wizardState = 6;
				break;
			case 1008:  if (_next && fanPressure_0.getActValue() > 0)
			    wizardState = 9;
				else if (_next && fanPressure_0.getActValue() == 0)
					wizardState = 1008;
				else if (_back)
					wizardState = 7;
				break;
			case 1009:  if (_next && fanPressure_1.getActValue() > 0)
			    wizardState = 10;
				else if (_next && fanPressure_1.getActValue() == 0)
					wizardState = 1009;
				else if (_back)
					wizardState = 8;
				break;
			case 1010:  if (_next && fanDeliveryRate_1.getActValue() > 0)
			    wizardState = 11;
				else if (_next && fanDeliveryRate_1.getActValue() == 0)
					wizardState = 1010;
				else if (_back)
					wizardState = 9;
				break;
			case 1011:  if (_next && fanDeliveryRate_2.getActValue() > 0
	  			&& fanDeliveryRate_2.getActValue() > fanDeliveryRate_1.getActValue())
				    wizardState = 12;
				else if (_next && fanDeliveryRate_2.getActValue() == 0)
					wizardState = 1011;
				else if (_next && (fanDeliveryRate_2.getActValue() > 0
				  		&& fanDeliveryRate_2.getActValue() <= fanDeliveryRate_1.getActValue()))
					wizardState = 2011;
				else if (_back)
					wizardState = 10;
				break;
			case 1012: if (_next && fanEfficiency_max.getActValue() > 0)
			    wizardState = 13;
				else if (_next && fanEfficiency_max.getActValue() == 0)
					wizardState = 1012;
				else if (_back)
					wizardState = 11;
				break;
			case 1013: if (_next && fanDeliveryRate_opt.getActValue() > 0)
			    wizardState = 14;
				else if (_next && fanDeliveryRate_opt.getActValue() == 0)
					wizardState = 1013;
				else if (_back)
					wizardState = 12;
				break;
		}
		switch (wizardState)
		{
			// State 0 reports finished and clears prompt and blinking field. State 1 restarts the
			// editor's wizard and returns that wizard's own result.
			case 0: reworkWizardComponents(_wizardPanel, "", "", null);
				    temp_WizardFinished = true; // final state wizard
					break;
			case 1: reworkWizardComponents(_wizardPanel, "", "", null);
					temp_subWizardFinished = loadCycleEditor_pump_rot.reworkWizardStateMachine(_wizardPanel, true, false, false);
					temp_WizardFinished = temp_subWizardFinished;   // target true at the end of the load cycle editor
					break;
			// Until the sub-wizard reports completion, this state just forwards the buttons. On
			// completion, next jumps straight to the first fan prompt in the same call, and back
			// ends the whole wizard in state 0.
			case 2: reworkWizardComponents(_wizardPanel, "", "", null);
				    temp_subWizardFinished =
				    loadCycleEditor_pump_rot.reworkWizardStateMachine(_wizardPanel, _start, _next, _back);
					if (temp_subWizardFinished) // final state of the load cycle editor subprogram
					{
						if (_next)
						{
							wizardState = 3;
							reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
									WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
									nomDataValueFields[0]);  // start fan programming
							temp_WizardFinished = false;
						}
						else if (_back)
						{
							reworkWizardComponents(_wizardPanel, "", "", null);
							wizardState = 0;
							temp_WizardFinished = true;
						}
					}
					else
						temp_WizardFinished = false;
					break;
			case 3: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
					nomDataValueFields[0]);  // start fan programming
					temp_WizardFinished = false;
					break;
			case 4: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
					nomDataValueFields[1]);
					temp_WizardFinished = false;
					break;
			case 5: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
					nomDataValueFields[2]);
					temp_WizardFinished = false;
					break;
			case 6: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
					nomDataValueFields[3]);
					temp_WizardFinished = false;
					break;
			case 7: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
					nomDataValueFields[4]);
					temp_WizardFinished = false;
					break;
			case 8: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
					nomDataValueFields[5]);
					temp_WizardFinished = false;
					break;
			case 9: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
					nomDataValueFields[6]);
					temp_WizardFinished = false;
					break;
			case 10: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
					nomDataValueFields[7]);
					temp_WizardFinished = false;
					break;
			case 11: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
					nomDataValueFields[8]);
					temp_WizardFinished = false;
					break;
			case 12: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
					nomDataValueFields[9]);
					temp_WizardFinished = false;
					break;
			case 13: reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
					WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[10][language.getActIntValue()],
					nomDataValueFields[10]);
					temp_WizardFinished = false;
					break;
			case 14: reworkWizardComponents(_wizardPanel, "", "", null);
					temp_WizardFinished = true;     // final state fan programming
					break;
			// Error messages for inconsistent fan data
			case 1011: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][10][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][10][1].replaceAll("<html>", ""));
					// Error states show the message and remedy of the matching MESSAGE_TABLE_DATA
					// row with the <html> tags removed, then re-prompt the field at fault. States
					// 1003 to 1010 use rows 2 to 9, 1011 uses row 10, 2011 row 11, and 1012 and
					// 1013 rows 12 and 13.
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
							nomDataValueFields[8]);
					temp_WizardFinished = false;
					break;
			case 1003: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
							nomDataValueFields[0]);
					temp_WizardFinished = false;
					break;
			case 1004: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
							nomDataValueFields[1]);
					temp_WizardFinished = false;
					break;
			case 1005: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
							nomDataValueFields[2]);
					temp_WizardFinished = false;
					break;
			case 1006: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
							nomDataValueFields[3]);
					temp_WizardFinished = false;
					break;
			case 1007: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
							nomDataValueFields[4]);
					temp_WizardFinished = false;
					break;
			case 1008: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
							nomDataValueFields[5]);
					temp_WizardFinished = false;
					break;
			case 1009: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
							nomDataValueFields[6]);
					temp_WizardFinished = false;
					break;
			case 1010: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][9][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][9][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
							nomDataValueFields[7]);
					temp_WizardFinished = false;
					break;
			case 2011: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][11][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][11][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
							nomDataValueFields[8]);
					temp_WizardFinished = false;
					break;
			case 1012: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][12][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][12][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
							nomDataValueFields[9]);
					temp_WizardFinished = false;
					break;
			case 1013: _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][13][0].replaceAll("<html>", "")
						+ "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][13][1].replaceAll("<html>", ""));
					reworkWizardComponents(_wizardPanel, drvCompGroupName.getActText() +
							WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[10][language.getActIntValue()],
							nomDataValueFields[10]);
					temp_WizardFinished = false;
					break;
		} // end switch
	return temp_WizardFinished;
	}
	
	// Rework wizard components

	private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, 
			String _configText, JTextFieldExtd _blinkingValueField)
	{
		// Setting blinkingValueField before reworkGUI is what makes exactly that field editable,
		// blinking and focused; passing null leaves every field disabled while a wizard is active.
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);
		blinkingValueField = _blinkingValueField;
		reworkGUI();
	}
}
