import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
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
import java.util.Timer;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 *
 * <p>overview:</p>
 * <ul>
 * <li>class representing the super component "DrvComp" for the "library" pump, rotary</li>
 * </ul>
 */



public class DrvComp_300 extends DrvComp {
	protected final int			TYPE = 300;																						// type of componenet
	protected final String 		DRV_COMP_PICT_NAME = "pump_rot.png";															// graphics files
	protected final String 		DRV_COMP_DETAIL_PICT_NAME = "pump_rot_details.png";												// graphics files
	protected final String 		DRV_COMP_DIAGRAM_NAME = "pump_rot.png";															// graphics for diagram on hardcopy
	protected final String		TEMPLATE_FILE_NAME ="templ_300.htm";															// name of export template file
	protected final String		DATABASE_FILE_NAME ="";																			// name of internal DB file
	protected final String		DATABASE_CONFIG_FILE_NAME = "configDB_300.txt";													// name of configuration file for external DB
	// name of parameters and unit
	protected final String[][]  NOM_DATA_NAMES = {{"Stat. F\u00f6rderh\u00f6he H_s", 											// German
	  		 									   "Dyn. F\u00f6rderh\u00f6he H_d", 
	  		 									   "Dyn. Volumenstrom Q_d",
	  		 									   "Dichte \u03C1", 
	  		 									   "Bemessungsdrehzahl n1_b", 
	  		 									   "Max. Drehzahl n1_max", 
	  		 									   "Tr\u00E4gheitsmoment J", 
	  		 									   "F\u00f6rderh\u00f6he H_0",
	  		 									   "F\u00f6rderh\u00f6he H_1",
	  		 									   "Volumenstrom Q_1",
	  		 									   "Volumenstrom Q_2",
	  		 									   "Max. Wirkungsgrad \u03B7_max",
	  		 									   "Opt. Volumenstrom Q_opt"},
	  		 									  {"Stat. delivery head H_s",													// English
	  		 										   "Dyn. delivery head H_d", 
	  		 										   "Dyn. volume flow Q_d", 
	  		 										   "Density \u03C1", 
	  		 										   "Rated speed n1_b", 
	  		 										   "Max. Speed n1_max", 
	  		 										   "Inertia J", 
	  		 										   "Delivery head H_0",
	  		 										   "Delivery head H_1",
	  		 										   "Volume flow Q_1",
	  		 										   "Volume flow Q_2",
	  		 										   "Max. Efficiency \u03B7_max",
	  		 										   "Opt. volume flow Q_opt"}};
	protected final String[]    NOM_DATA_UNITS = {			"m",															// units German/English
													 			"m", 
													 			"m\u00B3/s", 
													 			"kg/m\u00B3", 
													 			"1/min",
													 			"1/min",
													 			"kgm\u00B2",
													 			"m",
													 			"m", 
													 			"m\u00B3/s", 
													 			"m\u00B3/s", 
													 			"", 
													 			"m\u00B3/s"};
	/**
	 * One entry per data field, in the same order as NOM_DATA_NAMES. All three arrays have 13
	 * entries.
	 */
	protected final int[]		NOM_DATA_DISPLAY_CONFIG = {1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 1, 1, 1};								// defines how data values are shown in data panel
	protected final String[]	axisNamesChart = {"Q",																			// axis names for chart(no hard help texts)	
												  "H, \u03B7"};																	
	protected final String[][][] MESSAGE_TABLE_DATA  = {{
														 {"<html>Daten der Anlage und der Pumpe sind plausibel.<html>","Nicht erforderlich."},
														 {"<html>Pumpe wird nicht \u00fcberlastet.<html>","Nicht erforderlich."},
														 {"<html>Statische und dynamische F\u00f6rderh\u00f6he der Anlage k\u00f6nnen nicht 0 sein.<html>", "Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Dynamischer Volumenstrom Q_d der Anlage kann nicht 0 sein.<html>", "Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Dichte kann nicht 0 sein.<html>", "Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Bemessungsdrehzahl n1_b der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Max. Drehzahl n1_max der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Tr\u00e4gheitsmoment J der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>F\u00f6rderh\u00f6he H_0 der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>F\u00f6rderh\u00f6he H_1 der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>F\u00f6rderh\u00f6he H_1 der Pumpe muss kleiner sein als H_0.<html>","Wert kleiner H_0 eingeben."},
														 {"<html>Volumenstrom Q_1 der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Volumenstrom Q_2 der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Volumenstrom Q_2 der Pumpe muss gr\u00f6\u00dfer sein als Q_1.<html>","Wert gr\u00f6\u00dfer Q_1 eingeben."},
														 {"<html>Maximaler Wirkungsgrad der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Optimaler Volumenstrom Q_opt der Pumpe kann nicht 0 sein.<html>","Wert gr\u00f6\u00dfer 0 eingeben."},
														 {"<html>Geforderte Spitzendrehzahl n1_max kann nicht aufgebracht werden, Pumpe wird mechanisch \u00fcberlastet.<html>","Gr\u00f6\u00dfere Pumpe w\u00e4hlen, Volumenstrom im Lastspiel absenken."}},  													 															
														 {{"<html>Facility data and pump data are feasible.<html>","Not needed."},													// English
														 {"<html>Pump isn't overloaded.<html>","Not needed."},
														 {"<html>Static delivery head H_s and dynamic delivery head H_d of facility can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Dynamic volume flow Q_d of facility can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Density can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Rated speed n1_b of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Max. speed n1_max of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Inertia J of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Delivery head H_0 of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Delivery head H_1 of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Delivery head H_1 of pump has to be lower than H_0.<html>","Value lower than H_0 has to be inserted."},
														 {"<html>Volume flow Q_1 of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Volume flow Q_2 of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Volume flow Q_2 of pump has to be greater than Q_1.>","<html>Value greater than Q_1 has to be inserted.<html>"},
														 {"<html>Maximum efficiency of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Optimal volume flow Q_opt of pump can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
														 {"<html>Needed max. speed n1_max can't be applied, pump will be overloaded mechanically.<html>","<html>Larger pump has to be selected. Volume flow of load has to be reduced. <html>"}}};
	// parameters
	// plant data in parameter list
	protected Parameter plantStaticDeliveryHead = new Parameter("Stat. F\u00f6rderh\u00f6he H_s","Stat. delivery head H_s",0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);
	protected Parameter plantDynamicDeliveryHead = new Parameter("Dyn. F\u00f6rderh\u00f6he H_d","Dyn. delivery head H_d",0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);
	protected Parameter plantDynamicDeliveryRate = new Parameter("Dyn. Volumenstrom Q_d","Dyn. volume flow Q_d",0,0,Double.MAX_VALUE,"m\u00B3/s",SAVE,NO_USE_FOR_OPT);
	protected Parameter plantDeliveryMediumDensity = new Parameter ("Dichte","Density",0,0,Double.MAX_VALUE, "kg/m\u00B3",SAVE,NO_USE_FOR_OPT);
	// pump data in parameter list
	protected Parameter pumpNomInputSpeed = new Parameter ("Bemessungsdrehzahl n1_b","Nominal Speed n1_b",0,0,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpMaxInputSpeed = new Parameter ("Max. Drehzahl n1_max","Max. Speed n1_max",0,0,Double.MAX_VALUE,"1/min",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpInertia = new Parameter ("Tr\u00E4gheitsmoment J","Inertia J",0,0,Double.MAX_VALUE,"kgm\u00B2",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpDeliveryHead_0 = new Parameter ("F\u00f6rderh\u00f6he H_0","Delivery head H_0",0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpDeliveryHead_1 = new Parameter ("F\u00f6rderh\u00f6he H_1","Delivery head H_1",0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpDeliveryRate_1 = new Parameter ("Volumenstrom Q_1","Volume flow Q_1",0,0,Double.MAX_VALUE,"m\u00B3/s",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpDeliveryRate_2 = new Parameter ("Max. Volumenstrom Q_2","Volume flow Q_2",0,0,Double.MAX_VALUE,"m\u00B3/s",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpEfficiency_max = new Parameter ("Max. Wirkungsgrad","Max. Efficiency",0.8,0,1.0,"",SAVE,NO_USE_FOR_OPT);
	protected Parameter pumpDeliveryRate_opt = new Parameter ("Volumenstrom Q_opt","Volume flow Q_opt",0,0,Double.MAX_VALUE,"m\u00B3/s",SAVE,NO_USE_FOR_OPT);
	/**
	 * This parameter is not saved and is recalculated on every load cycle run. It is the only one
	 * marked for optimisation use.
	 */
	protected Parameter pumpMaxOccuredInputSpeed = new Parameter ("Max. Drehzahl n1_max","Max. Speed n1_max",0,-Double.MAX_VALUE,Double.MAX_VALUE,"1/min",NO_SAVE,USE_FOR_OPT);
	// parameters for diagrams
	private int operationModeOld = 0;
	double pumpAverageOccuredDeliveryRate = 0;
	double pumpMaxOccuredDeliveryRate = 0;
	double pumpCurve1_a = 0;
	double pumpCurve1_b = 0;
	double pumpCurve1_c = 0;
	double pumpCurve2_a = 0;
	double pumpCurve2_b = 0;
	double pumpCurve2_c = 0;
	double efficiencyCurve1_a = 0;
	double efficiencyCurve1_b = 0;
	double efficiencyCurve1_c = 0;
	double efficiencyCurve2_a = 0;
	double efficiencyCurve2_b = 0;
	double efficiencyCurve2_c = 0;
	protected double[][] pumpCurves;	
	double plantCurve_a = 0;
	// data names and units for calculated data (in table and chart)
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{"","Zeit","s"},{"","Time","s"}};											// calculated data attributes time in right panel
	protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(300)[0],"F\u00f6rdervolumen","m\u00B3"},{Settings.getDrvCompGroupName(300)[1],"Delivered volume ","m\u00B3"}};	// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(300)[0],"Volumenstrom","m\u00B3/s"},{Settings.getDrvCompGroupName(300)[1],"Volume flow","m\u00B3/s"}};	// calculated data attributes		
	protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(300)[0],"F\u00f6rderleistung","kW"},{Settings.getDrvCompGroupName(300)[1],"Delivery power","kW"}};	// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(300)[0],"Eingangsposition","rad"},{Settings.getDrvCompGroupName(300)[1],"Input position","rad"}};	// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(300)[0],"Eingangsdrehzahl","1/min"},{Settings.getDrvCompGroupName(300)[1],"Input speed","1/min"}};	// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(300)[0],"Eingangsbeschleunigung","rad/s\u00B2"},{Settings.getDrvCompGroupName(300)[1],"Input acceleration","rad/s\u00B2"}};	// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(300)[0],"Eingangsdrehmoment","Nm"},{Settings.getDrvCompGroupName(300)[1],"Input torque","Nm"}};	// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(300)[0],"Eingangsleistung","kW"},{Settings.getDrvCompGroupName(300)[1],"Input power","kW"}};	// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(300)[0],"Ein/Aus",""},{Settings.getDrvCompGroupName(300)[1],"On/Off",""}};				// calculated data attributes
	protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(300)[0],"Anfangsdrehzahl","1/min"},{Settings.getDrvCompGroupName(300)[1],"Start speed","1/min"}};	// calculated data attributes
	// calculated data values
	protected double[] dataValue_0;
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	protected double[] dataValue_5;
	protected double[] dataValue_6;
	protected double[] dataValue_7;
	protected double[] dataValue_8;
	protected double[] dataValue_9;
	protected double[] dataValue_10;
	// parameters for chart legend
	protected final int			CHART_NUMBER_POINTS = 20;
	protected String[][] CHART_LEGEND_NAMES = {{"H(Q) Anlage","H(Q) Pumpe","\u03b7 Pumpe","Lastspiel","Arbeitspunkt"},  	// German
			{"H(Q) Facility","H(Q) Pump","\u03b7 Pump","Load cycle","Operating point"}};												// English
	// load cycle editor
	private LCE_300 loadCycleEditor_pump_rot;																							// load cycle editor object itself
	// wizard text (per entry: German, English)
	private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie die statische F\u00f6rderh\u00f6he der Anlage ein.",
													"Please insert static delivery head of facility."},
												   {"Bitte geben Sie die dynamische F\u00f6rderh\u00f6he der Anlage ein.",
													"Please insert dynamic delivery head of facility."},
												   {"Bitte geben Sie den dynamische Volumenstrom der Anlage ein.",
													"Please insert dynamic volume flow of facility."},
												   {"Bitte geben Sie die Dichte des F\u00f6rdermediums ein.",
													"Please insert density of medium to be pumped."},
												   {"Bitte geben Sie die Bemessungsdrehzahl der Pumpe ein.",
													"Please insert pump rated speed."},
												   {"Bitte geben Sie die maximale Drehzahl der Pumpe ein.",
													"Please insert pump maximum speed."},
												   {"Bitte geben Sie das Tr\u00E4gheitsmoment der Pumpe ein.",
													"Please insert pump inertia."},
												   {"Bitte geben Sie die F\u00f6rderh\u00f6he H_0 f\u00fcr Q=0 entsprechend der Pumpenkennlinie ein.",
													"Please insert delivery head H_0 at Q=0 according to pump characteristic."},
												   {"Bitte geben Sie die F\u00f6rderh\u00f6he H_1 f\u00fcr Q=Q_1 entsprechend der Pumpenkennlinie ein.",
													"Please insert delivery head H_1 at Q=Q_1 according to pump characteristic."},
												   {"Bitte geben Sie den Volumenstrom Q_1 entsprechend der Pumpenkennlinie ein.",
													"Please insert volume flow Q_1 according to pump characteristic."},
												   {"Bitte geben Sie den Volumenstrom Q_2 entsprechend der Pumpenkennlinie ein.",
													"Please insert volume flow Q_2 according to pump characteristic."},
												   {"Bitte geben Sie den maximalen Wirkungsgrad f\u00fcr Q=Q_opt entsprechend der Pumpenkennlinie ein.",
													"Please insert maximum efficiency at Q=Q_opt according to pump characteristic."},
												   {"Bitte geben Sie den optimalen Volumenstrom Q_opt entsprechend der Pumpenkennlinie ein.",
													"Please insert optimum volume flow Q_opt according to pump characteristic."}};

	
	/////////////
	// methods //
	/////////////
	/**
	 * constructor
	 * 
	 * @param _project					= project object (needed for chart panel or load cycle editor)
	 * @param _axis						= axis which contains component
	 * @param _mainDrvComp				= pointer to drvComp which contains component
	 * @param _language					= language; GERMAN / ENGLISH
	 */
	public DrvComp_300(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		// part I
		super(_project, _axis, _mainDrvComp, _language);	
		// type of drvComp
		drvCompType.setActValue(TYPE);
		// refer to parameter names, units and display options in data panel
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		// templateFileName, internalDBFileName, databaseConfigFileName
		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		// faultTexts and validFaults
		faultTexts = MESSAGE_TABLE_DATA;
		// drvCompPictureName & drvCompDetailName/drvCompDetailPicture
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		// diagram
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		// name of dropdown in component selection (group name and type name)
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		// part II
		// parameterList
		parameterList.add(plantStaticDeliveryHead);
		parameterList.add(plantDynamicDeliveryHead);
		parameterList.add(plantDynamicDeliveryRate);
		parameterList.add(plantDeliveryMediumDensity);
		parameterList.add(pumpNomInputSpeed);
		parameterList.add(pumpMaxInputSpeed);
		parameterList.add(pumpDeliveryHead_0);
		parameterList.add(pumpDeliveryHead_1);
		parameterList.add(pumpDeliveryRate_1);
		parameterList.add(pumpDeliveryRate_2);
		parameterList.add(pumpEfficiency_max);
		parameterList.add(pumpDeliveryRate_opt);
		// The parameter index in this list is the number written to and read from save files and
		// export templates. Reordering or inserting entries changes the meaning of existing files.
		parameterList.add(pumpMaxOccuredInputSpeed);
		// data source parameter
		parameterList.add(dataSource);		
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		// library-specific parameters
		parameterList.add(pumpInertia);
		// pictures
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		URL temp_URL;
		temp_URL = this.getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));	
		// GUI components in DrvComp superclass (data panel)
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		for (int i = 0; i < dataNames[0].length; i++) {
			dataNameLabels[i] = new JLabel();				
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this,dataUnits[i]);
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
		} // end_for
		// The fields must exist before they are filled. The load cycle editor is created
		// afterwards and is not needed here.
		setNomDataValueFields();
		setLoadDataValueFields();
		// load cycle editor
		loadCycleEditor_pump_rot = new LCE_300(_project, _axis, this, language.getActIntValue());
		// update names in case of language change
		initParameterAndGUIText();
		// update valid faults from first
		reworkValidFaultsArray();
		// diagrams
		calcPumpDiagrams();
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
	} // end_constructor
	
	
	/**
	 * method to set nominal data values in data panel
	 */
	@Override
	public void setNomDataValueFields() {
		// database info field
		dataSourceLabel.setText(dataSource.getActText());
        // parameter values to data value fields
		nomDataValueFields[0].setText(Settings.formatDouble(plantStaticDeliveryHead.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[1].setText(Settings.formatDouble(plantDynamicDeliveryHead.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[2].setText(Settings.formatDouble(plantDynamicDeliveryRate.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[3].setText(Settings.formatDouble(plantDeliveryMediumDensity.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[4].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[5].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[6].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[7].setText(Settings.formatDouble(pumpDeliveryHead_0.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[8].setText(Settings.formatDouble(pumpDeliveryHead_1.getActValue() / dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[9].setText(Settings.formatDouble(pumpDeliveryRate_1.getActValue() / dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[10].setText(Settings.formatDouble(pumpDeliveryRate_2.getActValue() / dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[11].setText(Settings.formatDouble(pumpEfficiency_max.getActValue() / dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[12].setText(Settings.formatDouble(pumpDeliveryRate_opt.getActValue() / dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
		
	} // setNomDataValueFields
		
	
	/**
	 * method to set load data values in data panel
	 */
	@Override
	public void setLoadDataValueFields() {
		int index;
		index = 0;
		// The 13 load fields are walked by index. Only index 5, max speed, shows a load value; the
		// others are cleared. Adding a field requires adding a call here in the same position.
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
 		loadDataValueFields[index].setText(Settings.formatDouble(pumpMaxOccuredInputSpeed.getActValue() / dataUnitLabels[index].getActiveUnitDividor(),language.getActIntValue(),4));
		// Green when the occurred maximum speed is within the allowed maximum, red otherwise. The
		// same limit is checked in reworkValidFaultsArray, but there it is compared with the
		// absolute value.
		if (pumpMaxOccuredInputSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()){
				loadDataValueFields[index++].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
			} else {
				loadDataValueFields[index++].setForeground(Settings.LOAD_DATA_RED_COLOR);
		} // end_if
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		loadDataValueFields[index++].setText("");
		// The curves are recomputed because the chart range depends on the maximum flow that just
		// occurred.
		calcPumpDiagrams();
	} // end_setLoadDataValueFields

	
	/**
	 * method to calc complete load cycle
	 * 
	 * remark: important notes for required data-lists/arrays!
	 *    time equidistant, time last a multiple of time steps, time first always zero
	 *    size of array must equal size of data arrays of concerning drive axis components
	 *    content of array equals data values
	 *    
	 * IMPORTANT REMARK: 
	 *    loads are calculated in load system (it's components system), so deviating from common drive philosophy looking from the motor side:
	 *    motor is a load, frequency converter a drausys
	 *    
	 * parent method in superclass
	 * 
	 * @param _inputDataValueList		= list with input data arrays for load cylce calc
	 * @param _transferToChart			= flag if results transfered or not to chart panel
	 * @return 							= calculated data arrays for next drive axis component
	 */
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		// get load cycle parameters from lce and write to local parameter arrays
        calcDataFromRightNeighbourValuesList = loadCycleEditor_pump_rot.getCalcDataValues();
        // The previous length is remembered so that the result arrays are reallocated only when
        // the length of the load cycle changes. Otherwise they are reused in place, and every list
        // that already holds them sees the new values.
        numberOfValues_old = numberOfValues_new;
        numberOfValues_new = 0;
        // An empty list leaves the count at zero. The arrays are then zero-length and the loop
        // does not run.
        if (calcDataFromRightNeighbourValuesList.size() > 0) {
        	numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
        } // end_if
		// local variables
        double temp_Time_0 = 0.0;
        double temp_Time_1 = 0.0;
        double temp_DeliveryRate_0 = 0.0;
        double temp_DeliveryRate_1 = 0.0;
        double temp_SumDeliveryRate = 0.0;
        double temp_InputPosition_0 = 0.0;
        double temp_InputPosition_1 = 0.0;
        double temp_InputSpeed_0 = 0.0; 
        double temp_InputSpeed_1 = 0.0;
        double temp_PlantDeliveryHead = 0.0;
        double temp_Eta = 0.0;
        // keep value before or reset for next calculation loop
		pumpMaxOccuredInputSpeed.initActValue();
		pumpAverageOccuredDeliveryRate = 0.0;
		pumpMaxOccuredDeliveryRate = 0.0;
		// The curve coefficients are recomputed first, because the speed solution below uses them
		// and they must match the current nominal data.
		calcPumpDiagrams();
        // initialize arrays
        if (numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
	        dataValue_0 = new double[numberOfValues_new];	// time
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
        } // end_if
        // calculate results values for load cycle time steps
        for (int i = 0; i < numberOfValues_new; i++) {
        	// first time values, then phi
        	dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];		
    		// The time and flow of the previous step are shifted into the _0 variables. On i = 0
    		// they remain 0, so the first interval runs from t = 0, which matches the rule that
    		// the first time is always zero.
    		temp_Time_0 = temp_Time_1;
    		temp_Time_1 = dataValue_0[i];
    		// cycle_data --> delivered volume
    		dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];		
    		temp_DeliveryRate_0 = temp_DeliveryRate_1;
    		temp_DeliveryRate_1 = calcDataFromRightNeighbourValuesList.get(2)[i];
    		// cycle_data --> delivery rate
    		dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
    		// calc pump output power 
			temp_PlantDeliveryHead = plantCurve_a*dataValue_2[i]*dataValue_2[i] + plantStaticDeliveryHead.getActValue();
    		// Hydraulic output power in kW: Q*H*rho*g/1000. Example 0.1 m³/s * 30 m * 1000 kg/m³ *
    		// 9.81 / 1000 = 29.43 kW.
    		dataValue_3[i] = dataValue_2[i]*temp_PlantDeliveryHead*plantDeliveryMediumDensity.getActValue()*9.81/1000;
    		// calc motor speed
    		temp_InputSpeed_0 = temp_InputSpeed_1; 
 			// When H_0 is not above H_1, the characteristic has no usable falling shape, and the
 			// speed is set to 0 for this step.
 			if (pumpDeliveryHead_0.getActValue() <= pumpDeliveryHead_1.getActValue()){
    			// pump not running
				temp_InputSpeed_1 = 0;
	    		dataValue_5[i] = temp_InputSpeed_1;
    		} else {		
    			// pump running
    			// roots and region for non-negative speeds of curve 1
    			double temp_a1 = pumpCurve1_c;
    			double temp_b1 = pumpCurve1_b*temp_DeliveryRate_1;
    			double temp_c1 = pumpCurve1_a*temp_DeliveryRate_1*temp_DeliveryRate_1 - temp_PlantDeliveryHead;
    			double temp_SpeedRel1_1;
    			double temp_SpeedRel1_2;
    			// With a zero square term the equation is linear, and both roots become the same
    			// single solution.
    			if (temp_a1 == 0){
        			temp_SpeedRel1_1 = -temp_c1/temp_b1;
        			temp_SpeedRel1_2 = temp_SpeedRel1_1;
    			} else {
        			// A negative discriminant makes Math.sqrt return NaN. Every comparison with
        			// NaN is false, so such a root never passes the region checks below.
        			temp_SpeedRel1_1 = (-temp_b1+Math.sqrt(temp_b1*temp_b1-4*temp_a1*temp_c1))/2/temp_a1;
        			temp_SpeedRel1_2 = (-temp_b1-Math.sqrt(temp_b1*temp_b1-4*temp_a1*temp_c1))/2/temp_a1;
    			} // end_if
    			// roots and region for non-negative speeds of curve 2
    			double temp_a2 = pumpCurve2_c;
    			double temp_b2 = pumpCurve2_b*temp_DeliveryRate_1;
    			double temp_c2 = pumpCurve2_a*temp_DeliveryRate_1*temp_DeliveryRate_1 - temp_PlantDeliveryHead;
    			double temp_SpeedRel2_1;
    			double temp_SpeedRel2_2;
    			if (temp_a2 == 0){
        			temp_SpeedRel2_1 = -temp_c2/temp_b2;
        			temp_SpeedRel2_2 = temp_SpeedRel2_1;
    			} else {
        			temp_SpeedRel2_1 = (-temp_b2+Math.sqrt(temp_b2*temp_b2-4*temp_a2*temp_c2))/2/temp_a2;
        			temp_SpeedRel2_2 = (-temp_b2-Math.sqrt(temp_b2*temp_b2-4*temp_a2*temp_c2))/2/temp_a2;
				} // end_if
    			// calc speed depending on defined region that includes points (0/0) and (Q_1/H_1), start with lowest root!
				if (temp_DeliveryRate_1 <= pumpDeliveryRate_1.getActValue()*temp_SpeedRel1_1 && temp_SpeedRel1_1 >= 0){
    				// case speed on curve 1
	    			temp_InputSpeed_1 = pumpNomInputSpeed.getActValue() * temp_SpeedRel1_1;
    			}
    			else if (temp_DeliveryRate_1 <= pumpDeliveryRate_1.getActValue()*temp_SpeedRel1_2 && temp_SpeedRel1_2 >= 0){
    				// case speed on curve 1
    				temp_InputSpeed_1 = pumpNomInputSpeed.getActValue() * temp_SpeedRel1_2;
    			}
    			else if (temp_DeliveryRate_1 >= pumpDeliveryRate_1.getActValue()*temp_SpeedRel2_1 && temp_SpeedRel2_1 >= 0){
    				// case speed on curve 2
    				temp_InputSpeed_1 = pumpNomInputSpeed.getActValue() * temp_SpeedRel2_1;
    			}
    			else if (temp_DeliveryRate_1 >= pumpDeliveryRate_1.getActValue()*temp_SpeedRel2_2 && temp_SpeedRel2_2 >= 0){
    				// case speed on curve 2
    				temp_InputSpeed_1 = pumpNomInputSpeed.getActValue() * temp_SpeedRel2_2;
    			}
    			else {
    				// other deviating cases should not occur after plausibility check
    				temp_InputSpeed_1 = 0;
				} //endif
	    		dataValue_5[i] = temp_InputSpeed_1;
			} // end_if
    		// calc motor position
    		temp_InputPosition_1 = temp_InputPosition_1 + 0.5*(temp_InputSpeed_1+temp_InputSpeed_0) * (temp_Time_1 - temp_Time_0)*2*Math.PI/60;
    		dataValue_4[i] = temp_InputPosition_1;
    		// calc motor acceleration
    		if (temp_Time_1 - temp_Time_0 > 0.0) {
        		// Speed difference in 1/min converted to rad/s², also when starting from standstill.
        		// Example: 1000 to 1500 1/min in 1 s gives 52.36 rad/s².
        		dataValue_6[i] = (temp_InputSpeed_1 - temp_InputSpeed_0)*2*Math.PI/60 / (temp_Time_1 - temp_Time_0);
    		} else {
    			dataValue_6[i] = 0.0;
    		} // end_if
    		// calc motor input power
    		if (temp_DeliveryRate_1 > 0.0) {
				// The efficiency curves are defined at rated speed. The flow is therefore rescaled
				// by n1_b/n before evaluating them, and Q_opt*n/n1_b is the scaled switching point
				// between the two segments.
				if (temp_DeliveryRate_1 <= pumpDeliveryRate_opt.getActValue()*temp_InputSpeed_1/pumpNomInputSpeed.getActValue()){
					// Example at rated speed with a = -80, b = 16, c = 0 and Q = 0.05: eta = -0.2
					// + 0.8 = 0.6. A zero speed here divides by zero.
					temp_Eta = efficiencyCurve1_a*temp_DeliveryRate_1*temp_DeliveryRate_1*pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()/(temp_InputSpeed_1*temp_InputSpeed_1)
							+ efficiencyCurve1_b*temp_DeliveryRate_1*pumpNomInputSpeed.getActValue()/temp_InputSpeed_1
							+ efficiencyCurve1_c;
				} else {
					temp_Eta = efficiencyCurve2_a*temp_DeliveryRate_1*temp_DeliveryRate_1*pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()/(temp_InputSpeed_1*temp_InputSpeed_1)
							+ efficiencyCurve2_b*temp_DeliveryRate_1*pumpNomInputSpeed.getActValue()/temp_InputSpeed_1
							+ efficiencyCurve2_c;
				} // end_if
				// Efficiencies of zero or below would give infinite or negative input power, so
				// the power is set to 0 instead.
				if (temp_Eta > 0){
					dataValue_8[i] = dataValue_3[i]/temp_Eta;
				} else {
					dataValue_8[i] = 0.0;
				} // end_if
    		} else if (temp_DeliveryRate_1 == 0.0) {
    			// At zero flow the efficiency curve is 0 at Q = 0. A small flow of Q_1/1000 is
    			// therefore used, so that a finite input power at standstill flow can still be
    			// estimated.
    			double temp_DelRate = pumpDeliveryRate_1.getActValue()/1000;
				temp_Eta = efficiencyCurve1_a*temp_DelRate*temp_DelRate*pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()/(temp_InputSpeed_1*temp_InputSpeed_1)
						+ efficiencyCurve1_b*temp_DelRate*pumpNomInputSpeed.getActValue()/temp_InputSpeed_1
						+ efficiencyCurve1_c;
				if (temp_Eta > 0){
					dataValue_8[i] = temp_DelRate*temp_PlantDeliveryHead*plantDeliveryMediumDensity.getActValue()*9.81/1000/temp_Eta;
				} else {
					dataValue_8[i] = 0.0;
				} // end_if
    		} // end_if
    		// calc motor torque
    		if (dataValue_8[i] > 0.0) {
    			dataValue_7[i] = pumpInertia.getActValue()*dataValue_6[i] + dataValue_8[i]*1000/(dataValue_5[i]*2*Math.PI/60);
    		} else {
    			dataValue_7[i] = 0.0;
    		} // end_if 
    		// cycle_data --> on/off
    		dataValue_9[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
    		// cycle_data --> start speed
    		dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
    		//	output hints to max values and average values
			temp_SumDeliveryRate +=  Math.abs((temp_DeliveryRate_0+temp_DeliveryRate_1)/2)* (temp_Time_1 - temp_Time_0);
			// Running average flow = integrated volume / elapsed time. On the first step the time
			// is 0, so this is 0/0 = NaN until a later step overwrites it.
			pumpAverageOccuredDeliveryRate = temp_SumDeliveryRate / temp_Time_1;
			pumpMaxOccuredDeliveryRate = Math.max(pumpMaxOccuredDeliveryRate, Math.abs(temp_DeliveryRate_1));
            // The maximum speed feeds the overload check in reworkValidFaultsArray and the
            // red/green display in setLoadDataValueFields, so both must run after this loop.
            pumpMaxOccuredInputSpeed.setActValue(Math.max(pumpMaxOccuredInputSpeed.getActValue(), dataValue_5[i]));
        } // end_for
       	setLoadDataValueFields();
       	reworkValidFaultsArray();
		// create calculated data lists
        calculatedTimeAttributesList.clear();
        calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
        calculatedTimeValuesList.clear();
        calculatedTimeValuesList.add(dataValue_0);
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        // Operation mode 1 adds the on/off signal to the chart. The attribute list and the value
        // list must get the same entries in the same order.
        if (axis.getAxisOpMode() == 1) {
        	calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
        } // end_if
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_1);  
        calculatedDataValuesList.add(dataValue_2);  
        calculatedDataValuesList.add(dataValue_3);
        if (axis.getAxisOpMode() == 1) {
        	calculatedDataValuesList.add(dataValue_9);
        } // end_if
        // depending on flag data are transfered to chart panel
        if (_transferToChart) {
            project.getChartPanel().clearAllChartData();
            project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
            project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        } // end_if
        // rework attribute combobox if operation mode has changed
        if (axis.getAxisOpMode() == 2 && operationModeOld != 2) {
        	operationModeOld = 2;
        	ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
        	temp_signalList.add(CALCULATED_DATA_ATTR_1);
        	temp_signalList.add(CALCULATED_DATA_ATTR_2);
            if (_transferToChart) {
            	project.getChartPanel().reworkDataSelectBoxes();
            	project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
            } // end_if
        } else if (axis.getAxisOpMode() == 1 && operationModeOld != 1) {
        	operationModeOld = 1;
        	ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
        	temp_signalList.add(CALCULATED_DATA_ATTR_9);
        	temp_signalList.add(CALCULATED_DATA_ATTR_2);
            if (_transferToChart) {
                project.getChartPanel().reworkDataSelectBoxes();
                project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
            } // end_if
       } // end_if
        // fill data to left neighbour array
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_4);
        calcDataToLeftNeighbourValuesList.add(dataValue_5);
        calcDataToLeftNeighbourValuesList.add(dataValue_6);
        calcDataToLeftNeighbourValuesList.add(dataValue_7);
        calcDataToLeftNeighbourValuesList.add(dataValue_8);
        calcDataToLeftNeighbourValuesList.add(dataValue_9);
        calcDataToLeftNeighbourValuesList.add(dataValue_10);
        return calcDataToLeftNeighbourValuesList;
	} // end_getLoadCycleData


	/**
	 * method to calc load cycle data of a single time step
	 * 
	 * description: --> see full load cycle calculation
	 */
	@Override
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
		// local variables
        double temp_DeliveryRate = 0.0;
        double temp_DeliveryHead = 0.0;
        double temp_Eta = 0.0;
 		double temp_InputAcceleration = 0.0;
 		double temp_InputTorque = 0.0;
 		double temp_InputPower = 0.0;
 		double temp_OutputPower = 0.0;
		// A zero time step would divide by zero, so the acceleration is set to 0 for it.
		if (dataValue_0[_i]-_time_0 == 0.0) {
			temp_InputAcceleration = 0.0;
		} else {
			temp_InputAcceleration = (_speed_1 - _speed_0)*2*Math.PI/60 / (dataValue_0[_i]-_time_0);
		} // end_if
		// roots and region for non-negative speeds of curve 1
		double temp_a1 = pumpCurve1_a - plantCurve_a;
		double temp_b1 = pumpCurve1_b*_speed_0/pumpNomInputSpeed.getActValue();
		double temp_c1 = pumpCurve1_c*(_speed_0*_speed_0)/(pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()) - plantStaticDeliveryHead.getActValue();
		double temp_DelRate1_1;
		double temp_DelRate1_2;
		if (temp_a1 == 0){
			// A zero square term makes the equation linear. A zero b as well gives an infinite or
			// NaN root, and a NaN root is filtered out below.
			temp_DelRate1_1 = -temp_c1/temp_b1;
			temp_DelRate1_2 = temp_DelRate1_1;
		} else {
			temp_DelRate1_1 = (-temp_b1+Math.sqrt(temp_b1*temp_b1-4*temp_a1*temp_c1))/2/temp_a1;
			temp_DelRate1_2 = (-temp_b1-Math.sqrt(temp_b1*temp_b1-4*temp_a1*temp_c1))/2/temp_a1;				
		} // end_if
		// roots and region for non-negative speeds of curve 2
		double temp_a2 = pumpCurve2_a - plantCurve_a;
		double temp_b2 = pumpCurve2_b*_speed_0/pumpNomInputSpeed.getActValue();
		double temp_c2 = pumpCurve2_c*(_speed_0*_speed_0)/(pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()) - plantStaticDeliveryHead.getActValue();
		double temp_DelRate2_1;
		double temp_DelRate2_2;
		if (temp_a2 == 0){
			temp_DelRate2_1 = -temp_c2/temp_b2;
			temp_DelRate2_2 = temp_DelRate2_1;
		} else {
			temp_DelRate2_1 = (-temp_b2+Math.sqrt(temp_b2*temp_b2-4*temp_a2*temp_c2))/2/temp_a2;
			temp_DelRate2_2 = (-temp_b2-Math.sqrt(temp_b2*temp_b2-4*temp_a2*temp_c2))/2/temp_a2;
		} // end_if
		// calc speed depending on defined region that includes points (0/0) and (Q_1/H_1), use maximum value of both!
		temp_DeliveryRate = 0.0;
		// The NaN check is explicit here because Math.max would otherwise carry a NaN root into
		// the result.
		if (!Double.isNaN(temp_DelRate1_1) && temp_DelRate1_1 <= pumpDeliveryRate_1.getActValue()*_speed_0/pumpNomInputSpeed.getActValue()){
			temp_DeliveryRate = Math.max(temp_DeliveryRate, temp_DelRate1_1);			// case speed on curve 1
		} // end_if
		if (!Double.isNaN(temp_DelRate1_2) && temp_DelRate1_2 <= pumpDeliveryRate_1.getActValue()*_speed_0/pumpNomInputSpeed.getActValue()){
			temp_DeliveryRate = Math.max(temp_DeliveryRate, temp_DelRate1_2);			// case speed on curve 1
		} // end_if
		if (!Double.isNaN(temp_DelRate2_1) && temp_DelRate2_1 >= pumpDeliveryRate_1.getActValue()*_speed_0/pumpNomInputSpeed.getActValue()){
			temp_DeliveryRate = Math.max(temp_DeliveryRate,temp_DelRate2_1);			// case speed on curve 2
		} // end_if
		if (!Double.isNaN(temp_DelRate2_2) && temp_DelRate2_2 >= pumpDeliveryRate_1.getActValue()*_speed_0/pumpNomInputSpeed.getActValue()){
			temp_DeliveryRate = Math.max(temp_DeliveryRate,temp_DelRate2_2);			// case speed on curve 2
		} // end_if
		temp_DeliveryHead = plantCurve_a*temp_DeliveryRate*temp_DeliveryRate + plantStaticDeliveryHead.getActValue();
		// Output power in kW at the solved flow, using the plant head. Same formula and example as
		// in the full cycle.
		temp_OutputPower = temp_DeliveryRate * temp_DeliveryHead*plantDeliveryMediumDensity.getActValue()*9.81/1000;
		// calc motor input power 
		if (temp_DeliveryRate > 0.0) {
			if (temp_DeliveryRate <= pumpDeliveryRate_opt.getActValue()*_speed_0/pumpNomInputSpeed.getActValue()){
				temp_Eta = efficiencyCurve1_a*temp_DeliveryRate*temp_DeliveryRate*pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()/(_speed_0*_speed_0)
						+ efficiencyCurve1_b*temp_DeliveryRate*pumpNomInputSpeed.getActValue()/_speed_0
						+ efficiencyCurve1_c;
			} else {
				temp_Eta = efficiencyCurve2_a*temp_DeliveryRate*temp_DeliveryRate*pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()/(_speed_0*_speed_0)
						+ efficiencyCurve2_b*temp_DeliveryRate*pumpNomInputSpeed.getActValue()/_speed_0
						+ efficiencyCurve2_c;
			} // end_if
			if (temp_Eta > 0){
				temp_InputPower = temp_OutputPower/temp_Eta;
			} else {
				temp_InputPower = 0.0;
			} // end_if
			} else if (temp_DeliveryRate == 0.0) {
			// For zero flow, this method takes the head as the pump shut-off head H_0 scaled by
			// s^2. Example: H_0 = 50 at half the rated speed gives 12.5 m. The full cycle uses the
			// plant head instead.
			double temp_PumpStaticDeliveryHead = pumpDeliveryHead_0.getActValue()*(_speed_0*_speed_0)/(pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue());
			double temp_DelRate = pumpDeliveryRate_1.getActValue()/1000;
			temp_Eta = efficiencyCurve1_a*temp_DelRate*temp_DelRate*pumpNomInputSpeed.getActValue()*pumpNomInputSpeed.getActValue()/(_speed_0*_speed_0)
					+ efficiencyCurve1_b*temp_DelRate*pumpNomInputSpeed.getActValue()/_speed_0
					+ efficiencyCurve1_c;
			if (temp_Eta > 0){
				temp_InputPower = temp_DelRate*temp_PumpStaticDeliveryHead*plantDeliveryMediumDensity.getActValue()*9.81/1000/temp_Eta;
			} else {
				temp_InputPower = 0.0;
			} // end_if
		} // end_if
		// calc motor torque
		if (temp_InputPower > 0.0) {
			// Torque from inertia and load. A zero _speed_0 with positive power divides by zero.
			temp_InputTorque = pumpInertia.getActValue()*temp_InputAcceleration + temp_InputPower*1000/(_speed_0*2*Math.PI/60);
		} else {
			temp_InputTorque = 0.0;
		} // end_if
		// depending on flag data-values are transfered
		if (_setDataValueEnabled) {
			// calculate position as sum with respect to previous calculated steps
			if (_i == 0){
				dataValue_4[_i] = 0.0;
			} else {
				// (n_prev + n) * pi/60 * dt equals the average speed * 2*pi/60 * dt, so this is
				// the same trapezoid as in the full cycle.
				dataValue_4[_i] = dataValue_4[_i-1] + (dataValue_5[_i-1] + _speed_1) * Math.PI/60 * (dataValue_0[_i]-dataValue_0[_i-1]);
			} // end_if
			dataValue_5[_i] = _speed_1;
			// calculate delivered volume as sum with respect to previous calculated steps
			if (_i == 0){
				dataValue_1[_i] = 0.0;
			} else {
				// Trapezoidal volume using the flow of the previous step, which is still stored in
				// dataValue_2[_i-1].
				dataValue_1[_i] = dataValue_1[_i-1] + (dataValue_2[_i-1] + temp_DeliveryRate) / 2 * (dataValue_0[_i]-dataValue_0[_i-1]);
			} // end_if
			// Flow is written after the volume sum, because the sum above needs the old value at
			// _i-1 and not the one of this step.
			dataValue_2[_i] = temp_DeliveryRate;
			dataValue_3[_i] = temp_OutputPower;
			dataValue_6[_i] = temp_InputAcceleration;
			dataValue_7[_i] = temp_InputTorque;
			// Input power is recomputed from torque, so here it includes the inertia share, unlike
			// the power used for the torque above.
			dataValue_8[_i] = temp_InputTorque*_speed_0*2*Math.PI/60/1000;
			// On the last step the maxima and the average are rebuilt over the whole arrays,
			// because the single steps do not accumulate them.
			if (calcDataFromRightNeighbourValuesList.size() > 0 && _i == calcDataFromRightNeighbourValuesList.get(0).length-1) {
				double temp_SumDeliveryRate = 0.0;
				pumpMaxOccuredDeliveryRate = 0;
	            pumpMaxOccuredInputSpeed.initActValue();
				for (int i = 0; i < calcDataFromRightNeighbourValuesList.get(0).length; i++) {
					if (i > 0){
						temp_SumDeliveryRate +=  Math.abs((dataValue_2[i-1]+dataValue_2[i])/2)* (dataValue_0[i] - dataValue_0[i-1]);
					} // end_if
					// At i = 0 the time is zero, so the average is briefly NaN; later iterations
					// overwrite it.
					pumpAverageOccuredDeliveryRate = temp_SumDeliveryRate / dataValue_0[i];
					pumpMaxOccuredDeliveryRate = Math.max(pumpMaxOccuredDeliveryRate, Math.abs(dataValue_2[i]));
		            pumpMaxOccuredInputSpeed.setActValue(Math.max(pumpMaxOccuredInputSpeed.getActValue(), dataValue_5[i]));
				} // end_for
		       	setLoadDataValueFields();
		       	reworkValidFaultsArray();
			} // end_if
		} // end_if

		// return value
        double[] temp_Value = {temp_InputTorque};
        return temp_Value;
	}// end_getLoadCycleDataSingleStep
	
	
	/**
	 * method to hand panel over to load cycle editor
	 * 
	 * @param _loadCycleEditorPanel		= loadCycleEditorPanel to be handed over
	 */
	@Override
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
		loadCycleEditor_pump_rot.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
	} // end_reworkLoadCycleEditorPanel
	
	
	/**
	 * method to rework parameter list with values from data panel text fields
	 *   called by data panel/reworkLoadDataParameters (see parent method)
	 */
	@Override
	public void reworkNomDataValueFields() {
			// Each value is parsed in the display unit, multiplied back to the base unit and shown
			// again. The round trip normalizes the text to four decimals.
			plantStaticDeliveryHead.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(),language.getActIntValue()));
			nomDataValueFields[0].setText(Settings.formatDouble(plantStaticDeliveryHead.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
			plantDynamicDeliveryHead.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(),language.getActIntValue()));
			nomDataValueFields[1].setText(Settings.formatDouble(plantDynamicDeliveryHead.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
			plantDynamicDeliveryRate.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(),language.getActIntValue()));
			nomDataValueFields[2].setText(Settings.formatDouble(plantDynamicDeliveryRate.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
			plantDeliveryMediumDensity.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(),language.getActIntValue()));
			nomDataValueFields[3].setText(Settings.formatDouble(plantDeliveryMediumDensity.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
			pumpNomInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(),language.getActIntValue()));
			nomDataValueFields[4].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
			pumpMaxInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(),language.getActIntValue()));
			nomDataValueFields[5].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
			// Max speed is clamped to at least rated speed, and the field is reformatted so that
			// the text shows the clamped value.
			if (pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue()){
				pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
				nomDataValueFields[5].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
			} // end_if
			pumpInertia.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(),language.getActIntValue()));
			nomDataValueFields[6].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
			pumpDeliveryHead_0.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(),language.getActIntValue()));
			nomDataValueFields[7].setText(Settings.formatDouble(pumpDeliveryHead_0.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
			pumpDeliveryHead_1.setActValue(dataUnitLabels[8].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[8].getText(),language.getActIntValue()));
			nomDataValueFields[8].setText(Settings.formatDouble(pumpDeliveryHead_1.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
			pumpDeliveryRate_1.setActValue(dataUnitLabels[9].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[9].getText(),language.getActIntValue()));
			nomDataValueFields[9].setText(Settings.formatDouble(pumpDeliveryRate_1.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
			pumpDeliveryRate_2.setActValue(dataUnitLabels[10].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[10].getText(),language.getActIntValue()));
			nomDataValueFields[10].setText(Settings.formatDouble(pumpDeliveryRate_2.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
			// Q_2 is clamped to at least Q_1. Equality still passes and makes the segment-2
			// formulas in calcPumpDiagrams divide by zero.
			if (pumpDeliveryRate_2.getActValue() < pumpDeliveryRate_1.getActValue()){
				pumpDeliveryRate_2.setActValue(pumpDeliveryRate_1.getActValue());
				nomDataValueFields[10].setText(Settings.formatDouble(pumpDeliveryRate_2.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
			} // end_if
			pumpEfficiency_max.setActValue(dataUnitLabels[11].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[11].getText(),language.getActIntValue()));
			nomDataValueFields[11].setText(Settings.formatDouble(pumpEfficiency_max.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
			pumpDeliveryRate_opt.setActValue(dataUnitLabels[12].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[12].getText(),language.getActIntValue()));
			nomDataValueFields[12].setText(Settings.formatDouble(pumpDeliveryRate_opt.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
			// Q_opt is clamped to at most Q_2. This must come after the Q_2 clamp so that it
			// compares against the final Q_2.
			if (pumpDeliveryRate_opt.getActValue() > pumpDeliveryRate_2.getActValue()){
				pumpDeliveryRate_opt.setActValue(pumpDeliveryRate_2.getActValue());
				nomDataValueFields[12].setText(Settings.formatDouble(pumpDeliveryRate_opt.getActValue()/dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
			} // end_if
			// The curves are recomputed so that the diagram and the next load cycle use the edited
			// values.
			calcPumpDiagrams();
	} // end_reworkNomDataValueFields


	/**
	 * method to calculate diagram data depending on nom and load values
	 */
	protected void calcPumpDiagrams() {
		// calc plant curve
		if (plantDynamicDeliveryRate.getActValue() > 0.0) {
			// Plant curve H = H_s + plantCurve_a*Q^2, fitted so that the dynamic part equals H_d
			// at Q_d. Example H_d = 20 m, Q_d = 0.1 m³/s: a = 2000. At zero Q_d the curve stays
			// flat at H_s instead of dividing by zero.
			plantCurve_a = plantDynamicDeliveryHead.getActValue()/plantDynamicDeliveryRate.getActValue()/plantDynamicDeliveryRate.getActValue();
		} else {
			plantCurve_a = 0;
		} // end_if
		// calc pump curve splines
		double temp_m1 = (pumpDeliveryHead_1.getActValue() - pumpDeliveryHead_0.getActValue())/pumpDeliveryRate_1.getActValue();
		// Secant slope from (Q_1/H_1) down to (Q_2/0), because segment 2 is built to reach head
		// zero at Q_2. With H_1 = 40, Q_1 = 0.1 and Q_2 = 0.2 it is -400. Q_2 equal to Q_1 divides
		// by zero.
		double temp_m2 = (- pumpDeliveryHead_1.getActValue())/(pumpDeliveryRate_2.getActValue() - pumpDeliveryRate_1.getActValue());
		// Ratio of the length of segment 1 to the length of segment 2, Q_1/(Q_2 - Q_1). With 0.1
		// and 0.2 it is 1.0. This ratio decides how the mean of the two secant slopes is scaled.
		double temp_Weighting = pumpDeliveryRate_1.getActValue()/(pumpDeliveryRate_2.getActValue() - pumpDeliveryRate_1.getActValue());
		// The common slope at Q_1 is the mean of both secants, divided by the ratio when the ratio
		// is at least 1. Example: (-100 - 400)/2/1 = -250.
		double temp_diffPumpDeliveryHead = (temp_m1 + temp_m2)/2/temp_Weighting;
		// Below a ratio of 1 the mean is multiplied instead of divided. In both cases it is scaled
		// down, so the joint slope is never steeper than the mean of the secants.
		if (temp_Weighting < 1.0){
			temp_diffPumpDeliveryHead = (temp_m1 + temp_m2)/2*(temp_Weighting);
		} // end_if
		// Each pump curve segment is a quadratic H = a*Q^2 + b*Q + c, and the two segments share
		// the point (Q_1/H_1) and the slope temp_diffPumpDeliveryHead there. With this a, segment
		// 1 passes through (0/H_0). Example H_0 = 50 m, H_1 = 40 m, Q_1 = 0.1 m³/s, slope -250: a
		// = (50 - 40 - 25)/0.01 = -1500, b = -250 + 300 = 50, c = 50, and at Q_1 the value is -15
		// + 5 + 50 = 40.
		pumpCurve1_a = (pumpDeliveryHead_0.getActValue() - pumpDeliveryHead_1.getActValue() + temp_diffPumpDeliveryHead*pumpDeliveryRate_1.getActValue())/pumpDeliveryRate_1.getActValue()/pumpDeliveryRate_1.getActValue();
		pumpCurve1_b = temp_diffPumpDeliveryHead - 2*pumpCurve1_a*pumpDeliveryRate_1.getActValue();
		pumpCurve1_c = pumpDeliveryHead_1.getActValue() - pumpCurve1_a*pumpDeliveryRate_1.getActValue()*pumpDeliveryRate_1.getActValue() - pumpCurve1_b*pumpDeliveryRate_1.getActValue();
		// Segment 2 is chosen so that it passes through (Q_1/H_1) with the common slope and
		// reaches H = 0 at Q = Q_2. Example: -(40 + 25)/0.01 = -6500. Then a*(Q_2-Q_1)^2 +
		// slope*(Q_2-Q_1) + H_1 = -65 - 25 + 40... evaluated at Q_2 = 0.2 this gives 0.
		pumpCurve2_a = -(pumpDeliveryHead_1.getActValue() - temp_diffPumpDeliveryHead*(pumpDeliveryRate_1.getActValue()-pumpDeliveryRate_2.getActValue()))/(pumpDeliveryRate_1.getActValue()-pumpDeliveryRate_2.getActValue())/(pumpDeliveryRate_1.getActValue()-pumpDeliveryRate_2.getActValue());
		// b and c are derived from the joint condition at Q_1 in the same way as for segment 1.
		// This keeps both segments continuous in value and slope at Q_1.
		pumpCurve2_b = temp_diffPumpDeliveryHead - 2*pumpCurve2_a*pumpDeliveryRate_1.getActValue();
		pumpCurve2_c = pumpDeliveryHead_1.getActValue() - pumpCurve2_a*pumpDeliveryRate_1.getActValue()*pumpDeliveryRate_1.getActValue() - pumpCurve2_b*pumpDeliveryRate_1.getActValue();
		// calc efficiency curve splines
		efficiencyCurve1_a = -pumpEfficiency_max.getActValue()/pumpDeliveryRate_opt.getActValue()/pumpDeliveryRate_opt.getActValue();
		efficiencyCurve1_b = -2*efficiencyCurve1_a*pumpDeliveryRate_opt.getActValue();
		efficiencyCurve1_c = pumpEfficiency_max.getActValue() - efficiencyCurve1_a*pumpDeliveryRate_opt.getActValue()*pumpDeliveryRate_opt.getActValue() - efficiencyCurve1_b*pumpDeliveryRate_opt.getActValue();
		// Efficiency segment 2 has the same vertex (Q_opt/eta_max) but falls to zero at Q_2. Q_opt
		// equal to Q_2 divides by zero. reworkNomDataValueFields clamps Q_opt to at most Q_2, but
		// it does not prevent equality.
		efficiencyCurve2_a = -pumpEfficiency_max.getActValue()/(pumpDeliveryRate_opt.getActValue()-pumpDeliveryRate_2.getActValue())/(pumpDeliveryRate_opt.getActValue()-pumpDeliveryRate_2.getActValue());
		efficiencyCurve2_b = -2*efficiencyCurve2_a*pumpDeliveryRate_opt.getActValue();
		efficiencyCurve2_c = pumpEfficiency_max.getActValue() - efficiencyCurve2_a*pumpDeliveryRate_opt.getActValue()*pumpDeliveryRate_opt.getActValue() - efficiencyCurve2_b*pumpDeliveryRate_opt.getActValue();
		// calculate diagrams values
		pumpCurves = new double[CHART_NUMBER_POINTS][4];
		double temp_SystemDeliveryHead = 0.0;
		double temp_PumpDeliveryHead = 0.0;
		double temp_Efficiency = 0.0;
		for (int i=0; i<CHART_NUMBER_POINTS; i++) {
			// The x range covers the largest of the occurred flow, the plant design flow and Q_2,
			// so the load cycle path always fits inside the chart. It does not change inside the
			// loop.
			double temp_AbsMaxDeliveryRate = Math.max(pumpMaxOccuredDeliveryRate,Math.max(plantDynamicDeliveryRate.getActValue(),pumpDeliveryRate_2.getActValue()));
			// Equidistant points from 0 to the maximum inclusive. Example: a maximum of 0.19 with
			// 20 points gives a step of 0.01.
			pumpCurves[i][0] = temp_AbsMaxDeliveryRate/(CHART_NUMBER_POINTS-1)*i;
			if (plantDynamicDeliveryRate.getActValue() > 0.0) {
				temp_SystemDeliveryHead = plantStaticDeliveryHead.getActValue() + plantDynamicDeliveryHead.getActValue()*pumpCurves[i][0]*pumpCurves[i][0]/plantDynamicDeliveryRate.getActValue()/plantDynamicDeliveryRate.getActValue();
			} else {
				temp_SystemDeliveryHead = plantStaticDeliveryHead.getActValue();
			} // end_if
			// Segment 1 is used strictly below Q_1 and segment 2 from Q_1 on. Both segments give
			// the same value at Q_1, so the boundary choice does not cause a jump.
			if (pumpCurves[i][0]< pumpDeliveryRate_1.getActValue()){
				temp_PumpDeliveryHead = pumpCurve1_a*pumpCurves[i][0]*pumpCurves[i][0] + pumpCurve1_b*pumpCurves[i][0]+pumpCurve1_c;
			} else {
				temp_PumpDeliveryHead = pumpCurve2_a*pumpCurves[i][0]*pumpCurves[i][0] + pumpCurve2_b*pumpCurves[i][0]+pumpCurve2_c;
			} // endif checkCurveRegion
			// Heads and efficiencies below zero are clipped for the chart. Beyond Q_2, segment 2
			// would otherwise go negative.
			temp_PumpDeliveryHead = Math.max(0,temp_PumpDeliveryHead);
			if (pumpCurves[i][0]< pumpDeliveryRate_opt.getActValue()){
				temp_Efficiency = efficiencyCurve1_a*pumpCurves[i][0]*pumpCurves[i][0] + efficiencyCurve1_b*pumpCurves[i][0]+efficiencyCurve1_c;
			} else {
				temp_Efficiency = efficiencyCurve2_a*pumpCurves[i][0]*pumpCurves[i][0] + efficiencyCurve2_b*pumpCurves[i][0]+efficiencyCurve2_c;
			} // end_if
			temp_Efficiency = Math.max(0,temp_Efficiency);
			// squared check keeps INFINITY entries but maps zero and NaN entries to 0
			if (temp_SystemDeliveryHead*temp_SystemDeliveryHead > 0) {
				pumpCurves[i][1] = temp_SystemDeliveryHead;
			} else {
				pumpCurves[i][1] = 0;
			} // end_if
			if (temp_PumpDeliveryHead*temp_PumpDeliveryHead > 0) {
				pumpCurves[i][2] = temp_PumpDeliveryHead;
			} else {
				pumpCurves[i][2] = 0;			
			} // end_if
			if (temp_Efficiency*temp_Efficiency > 0) {
				pumpCurves[i][3] = temp_Efficiency;
			} else {
				pumpCurves[i][3] = 0;			
			} // end_if
		} // end_for
	} // end_calcPumpDiagrams		 
	
	
	/**
	 * method to rework valid faults array
	 *  -->parent method in superclass
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {
		// The flag array has one entry per message row. Index i selects row i of
		// MESSAGE_TABLE_DATA.
		validFaults = new boolean[faultTexts[0].length];
		// check nominal data
		validFaults[0] = true;
		// check load data (maximum load values of cycle)
		validFaults[1] = true;
		// check nominal data
		if(plantStaticDeliveryHead.getActValue() == 0 && plantDynamicDeliveryHead.getActValue() == 0){
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		} // end_if
		// A zero design flow is a fault only when there is a dynamic head to fit. With H_d = 0 the
		// plant curve stays flat.
		if(plantDynamicDeliveryRate.getActValue() == 0 && plantDynamicDeliveryHead.getActValue() > 0 ){
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		} // end_if
		if(plantDeliveryMediumDensity.getActValue() == 0){
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		} // end_if
		if(pumpNomInputSpeed.getActValue() == 0){
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		} // end_if
		if(pumpMaxInputSpeed.getActValue() == 0){
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		} // end_if
		if(pumpInertia.getActValue() == 0){
			validFaults[7] = true;
			validFaults[0] = false;
		} else {
			validFaults[7] = false;
		} // end_if
		if(pumpDeliveryHead_0.getActValue() == 0){
			validFaults[8] = true;
			validFaults[0] = false;
		} else {
			validFaults[8] = false;
		} // end_if
		if(pumpDeliveryHead_1.getActValue() == 0){
			validFaults[9] = true;
			validFaults[0] = false;
		} else {
			validFaults[9] = false;
		} // end_if
		if(pumpDeliveryHead_1.getActValue() >= pumpDeliveryHead_0.getActValue()){
			validFaults[10] = true;
			validFaults[0] = false;
		} else {
			validFaults[10] = false;
		} // end_if
		if(pumpDeliveryRate_1.getActValue() == 0){
			validFaults[11] = true;
			validFaults[0] = false;
		} else {
			validFaults[11] = false;
		} // end_if
		if(pumpDeliveryRate_2.getActValue() == 0){
			validFaults[12] = true;
			validFaults[0] = false;
		} else {
			validFaults[12] = false;
		} // end_if
		// This check also holds when both are zero, so a zero Q_2 raises flags 12 and 13 together.
		if(pumpDeliveryRate_2.getActValue() <= pumpDeliveryRate_1.getActValue()){
			validFaults[13] = true;
			validFaults[0] = false;
		} else {
			validFaults[13] = false;
		} // end_if
		if(pumpEfficiency_max.getActValue() == 0){
			validFaults[14] = true;
			validFaults[0] = false;
		} else {
			validFaults[14] = false;
		} // end_if
		if(pumpDeliveryRate_opt.getActValue() == 0){
			validFaults[15] = true; 
			validFaults[0] = false;
		} else {
			validFaults[15] = false;
		} // end_if
		// capture over-range of input speed
		if (pumpMaxInputSpeed.getActValue() < Math.abs(pumpMaxOccuredInputSpeed.getActValue())) {
			validFaults[16] = true;
			validFaults[1] = false;
		} else {
			validFaults[16] = false;
		} // end_if
		// set button image to reflect result						
		URL temp_URL;
		int temp_ButtonImageNumber;
		if (validFaults[0] && validFaults[1]){
			temp_URL = this.getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;			// no faults
		} else {
			temp_URL = this.getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;				// faults
		} // end_if    			
		// Database representatives have no position button on the axis, so only the own check
		// image is updated for them.
		if (!databaseRepresentative) {
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		} // end_if
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));	
		// set drvCompAbility
		if (validFaults[1]) {
			drvCompAbility = 1.0;
		} else {
			drvCompAbility = 0;
		} // end_if
		if (!validFaults[0]) {
			drvCompAbility = -1.0;
		} // end_if
		return validFaults;
	} // end_reworkValidFaultsArray
	
	
	/**
	 * method for load diagram of drive system component
	 * 
	 *   parent method in superclass
	 * 
	 */
	@Override
	protected void drawLoadDiagram (Graphics _g) {
		Graphics2D g2 = (Graphics2D) _g;
		// dimensions for diagrams
		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();
		double temp_ZeroPtX = temp_MinX;
		double temp_ZeroPtY = temp_Height + temp_MinY;
		// draw axis grids
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		Stroke pathStroke = new BasicStroke(1.0f);
		g2.setStroke(pathStroke);
		g2.setFont(Settings.STANDARD_FONT);
		// x axis
		int temp_GridLines_X = (int) temp_Width / 25;
		// An even number of grid lines is enforced, so that a middle grid line exists.
		if(temp_GridLines_X%2 != 0){temp_GridLines_X--;}	// insure even nuber for secured time axis pos in middle
		g2.setColor(Settings.chartDataGridColor);
		pathStroke = new BasicStroke(2.0f);
		g2.setStroke(pathStroke);			
		for (int i = 0; i <= temp_GridLines_X; i++){
				g2.draw(new Line2D.Double(  temp_MinX + i*(temp_Width-10)/temp_GridLines_X, temp_MaxY+0, 
						                    temp_MinX + i*(temp_Width-10)/temp_GridLines_X, temp_MaxY + 5 + 0));
				if (i == temp_GridLines_X) {
					g2.drawString(axisNamesChart[0], (int)(temp_MinX - 4 + i*(temp_Width-10)/temp_GridLines_X), (int) temp_MaxY + 12 + 5 + 0);
				} // end_if
		} // end_for
	    g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0, temp_MaxX, temp_MaxY+0));
		// y axis
		int temp_GridLines_Y = (int) temp_Height / 25;
		if(temp_GridLines_Y%2 != 0){temp_GridLines_Y--;}	// insure even nuber for secured time axis pos in middle
		for(int i=0; i<=temp_GridLines_Y; i++) {
	        g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY+10 + i*(temp_Height-10)/temp_GridLines_Y, temp_MinX -5-0,
	        		temp_MinY+10 +  i*(temp_Height-10)/temp_GridLines_Y));
			if (i == 0) {
				g2.drawString(axisNamesChart[1], (int)(temp_MinX - 25), (int)(temp_MinY  + 4 + 10 + i*(temp_Height-20)/temp_GridLines_Y));
			} // end_if
		} // end_for
		g2.draw(new Line2D.Double(temp_MinX -0, temp_MinY, temp_MinX - 0, temp_MaxY));
		// calculate normalization factors
		double temp_AbsMaxDeliveryRate = Math.max(pumpMaxOccuredDeliveryRate,Math.max(plantDynamicDeliveryRate.getActValue(),pumpDeliveryRate_2.getActValue()));
		double temp_xNorm = 1.0;
		// A zero maximum keeps the factor at 1 instead of dividing by zero.
		if (temp_AbsMaxDeliveryRate != 0.0){
			temp_xNorm = (temp_Width-10)/temp_AbsMaxDeliveryRate;
		} // end_if
		double temp_AbsDeliveryHead = 0.0;
		for (int i=0; i<pumpCurves.length; i++){
			temp_AbsDeliveryHead = Math.max(temp_AbsDeliveryHead,Math.max(pumpCurves[i][1], pumpCurves[i][2]));
		} // end_for
		// Plant head and pump head share one y scale. Efficiency has its own scale so that it
		// fills the full chart height.
		double temp_yNorm1 = 1.0;
		if (temp_AbsDeliveryHead != 0.0){
			temp_yNorm1 = (temp_Height-10)/temp_AbsDeliveryHead;
		} // end_if
		double temp_AbsEfficiency = 0.0;
		for (int i=0; i<pumpCurves.length; i++){
			temp_AbsEfficiency = Math.max(pumpCurves[i][3], temp_AbsEfficiency);
		} // end_for
		double temp_yNorm2 = 1.0;
		if (temp_AbsEfficiency != 0.0){
			temp_yNorm2 = (temp_Height-10)/temp_AbsEfficiency;
		} // end_if
		// draw static pump rate diagram
		GeneralPath temp_SystemDeliveryHeadPath = new GeneralPath();
		GeneralPath temp_PumpDeliveryHeadPath = new GeneralPath();
		GeneralPath temp_PumpEfficiencyPath = new GeneralPath();
		for (int i=0; i<CHART_NUMBER_POINTS; i++){
			if (i == 0) {
				temp_SystemDeliveryHeadPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - pumpCurves[i][1]*temp_yNorm1);
				temp_PumpDeliveryHeadPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - pumpCurves[i][2]*temp_yNorm1);
				temp_PumpEfficiencyPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - pumpCurves[i][3]*temp_yNorm2);
			} else {
				temp_SystemDeliveryHeadPath.lineTo(temp_ZeroPtX + pumpCurves[i][0]*temp_xNorm, temp_ZeroPtY - pumpCurves[i][1]*temp_yNorm1);
				temp_PumpDeliveryHeadPath.lineTo(temp_ZeroPtX + pumpCurves[i][0]*temp_xNorm, temp_ZeroPtY - pumpCurves[i][2]*temp_yNorm1);
				temp_PumpEfficiencyPath.lineTo(temp_ZeroPtX + pumpCurves[i][0]*temp_xNorm, temp_ZeroPtY - pumpCurves[i][3]*temp_yNorm2);
			} // end_if
		} // end_for
		g2.setColor(Color.red);
		g2.draw(temp_SystemDeliveryHeadPath);
		g2.setColor(Color.DARK_GRAY);
		g2.draw(temp_PumpDeliveryHeadPath);
		pathStroke = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f , new float[] {5.0f, 5.0f}, 0.0f);
		g2.setStroke(pathStroke);
		g2.setColor(Color.blue);
		g2.draw(temp_PumpEfficiencyPath);
		// draw working points delivery rate
		if (dataValue_0.length>0){
			loadDataPath.reset();
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			pathStroke = new BasicStroke(2.0f);
			g2.setStroke(pathStroke);
			double temp_AbsDeliveryRate = 0.0;
			double temp_DeliveryHead = 0.0;
			for (int i=0; i< dataValue_0.length; i++){
				temp_AbsDeliveryRate = Math.abs(dataValue_2[i]);
				// The operating point is placed on the plant curve (column 1) by linear
				// interpolation between table points. A flow above the table range keeps the head
				// of the previous point.
				for (int j=1; j<pumpCurves.length; j++){
					if (temp_AbsDeliveryRate >= pumpCurves[j-1][0] && temp_AbsDeliveryRate <= pumpCurves[j][0]){
						temp_DeliveryHead = pumpCurves[j-1][1] + (pumpCurves[j][1]-pumpCurves[j-1][1])/(pumpCurves[j][0]-pumpCurves[j-1][0]) * (temp_AbsDeliveryRate-pumpCurves[j-1][0]);
					} // end_if
				} // end_for
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + temp_AbsDeliveryRate*temp_xNorm, temp_ZeroPtY-temp_DeliveryHead*temp_yNorm1);
				} else {
					loadDataPath.lineTo(temp_ZeroPtX + temp_AbsDeliveryRate*temp_xNorm, temp_ZeroPtY-temp_DeliveryHead*temp_yNorm1);
				} // end_if
			} // end_for
			g2.draw(loadDataPath);
			// draw average working point of load cycle and segment ideal characteristics
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			temp_DeliveryHead = 0.0;
			for (int j=1; j<pumpCurves.length; j++){
				// The average operating point is interpolated on the plant curve in the same way.
				// A NaN average matches no interval and keeps head 0.
				if (pumpAverageOccuredDeliveryRate >= pumpCurves[j-1][0] && pumpAverageOccuredDeliveryRate <= pumpCurves[j][0]){
					temp_DeliveryHead = pumpCurves[j-1][1] + (pumpCurves[j][1]-pumpCurves[j-1][1])/(pumpCurves[j][0]-pumpCurves[j-1][0]) * (pumpAverageOccuredDeliveryRate-pumpCurves[j-1][0]);
				} // end_if
			} // end_for
			g2.fillArc((int)(temp_ZeroPtX +  pumpAverageOccuredDeliveryRate*temp_xNorm) - temp_WidthArc/2, 
					(int)(temp_ZeroPtY - temp_DeliveryHead * temp_yNorm1)  - temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
		} // end_if
		// draw legend
		int temp_LegendPosX = (int) (temp_MinX + 20 + (temp_GridLines_X)*(temp_Width-10)/temp_GridLines_X);
		int temp_LegendPosY = (int) (temp_MinY + 10+ 10);
		g2.setColor(Color.red);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		g2.setColor(Color.DARK_GRAY);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + 16);
		g2.setColor(Color.blue);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 32);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY + 48);
		g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY + 64);
	} // end_drawLoadDiagram
	

	/**
	 * getParAsStringList
	 * 
	 * Class parameters to string list (for save).
	 * Please consider load cycle editor parameters in be processed list, too!
	 * 
	 * parent method in superclass
	 * 
	 *
	 * @return _ParAsStringList		= parameters as string list
	 */
	@Override
	public ArrayList<String> getParAsStringList() {
		// variables
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		// cycle through parameters in parameter list
		for(int i = 0; i < parameterList.size(); i++) {
			// Only parameters flagged for saving are written. Each line has the form -1, tab, list
			// index, tab, value, so that the index survives skipped entries.
			if (parameterList.get(i).getSave()) { 
				temp_ParAsStringList_0.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
			}
		} // end_for
		// for load cycle editor: string list with identifiers (-1, 0, else others to be defined if necessary)
		ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_pump_rot.getParAsStringList();
		for(int j=0; j<temp_ParAsStringList_1.size(); j++) {
			// Load cycle editor lines get the prefix 0, which setParAsString uses to route them
			// back.
			temp_ParAsStringList_0.add("0"+"\t"+temp_ParAsStringList_1.get(j));
		} // end_for
		// return
		return temp_ParAsStringList_0;
	}

	
	/**
	 * setParAsString
	 * 
	 * Reads parameters from string list and  overwrites actual parameter list.
	 * Rework of load data must be treated separately if needed
	 * 
	 * parent method in superclass
	 * 
	 * @param _temp_ParElementsList		= parameters as string list
	 *
	 * @return _ParWriteOK 				= true if TRUE, else false 
	 */
	@Override
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		// variables
		boolean temp_ParWriteOk = true;
		try {
			// The first element selects the target: negative for own parameters, 0 for the load
			// cycle editor, and any other value is rejected.
			int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			if (temp_LoadCycleEditorIndex >= 0) {
				_temp_ParElementsList.remove(0);
				if (temp_LoadCycleEditorIndex == 0) {
					// load cycle editor parameters
					temp_ParWriteOk = loadCycleEditor_pump_rot.setParAsString(_temp_ParElementsList);
				} else {
					temp_ParWriteOk = false;
				} // endif
			} else {
				// parameters
				// get parameter number
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2)); 
				// set parameter
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				setNomDataValueFields();
			} // end_if
		} // end_try
		catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		} // end_catch
		// return
		return temp_ParWriteOk;
	}
	
	
	/**
	 * method to rework parameter attributes after setting
	 * 
	 * parent method in superclass
	 */
	@Override
	public void finishParSetting() {
		loadCycleEditor_pump_rot.finishParSetting();
	} // end_finishParSetting


	/**
	 * getExportData
	 * 
	 * return byte array for export, parsed template produces by tags
	 * { "attribute" : "action" }
	 * "attribute" = parameterNumber / -1
	 *    "parameterNumber" 	--> parameter number and language is inserted
	 *    -1 if "action"		--> take predefined action:
	 *        object			--> object specific (parent method in loadCycleEditorXXX)
	 *        icon				--> insert icon image
	 *        diagram			--> insert load diagram image
	 *        chart				--> insert chart from project
	 *  "action"  				--> name/value/unit (value incl. unit)
	 * 
	 * parent method in superclass
	 * 
	 * @param _type					= export typ: pdf or htm
	 * @param _temp_AbsPicPathName	= absolute path and filename of picture
	 * @return _outputByteArray 	= byte array with export data to be written to res file
	 */	
	@Override
	public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
		String temp_AbsPicPathName = _temp_AbsPicPathName;
        byte[] outputByteArray = new byte[0];
		if (templateFileName.equals("")) {
			return outputByteArray;
		}
        try {
            // get template file as input stream
        	URL temp_URL = this.getClass().getResource(templateFileName);
            InputStream temp_InputStream = temp_URL.openStream();
            BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
            ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
            int temp_Int;
            // some action when reading
            int temp_State = 0;
            StringBuffer temp_StringBuffer = new StringBuffer(0);
            while( (temp_Int = temp_BufferedReader.read()) != -1) {
            	switch(temp_State){
            	case 0:
            		// if no tag {, --> write else
            		if (temp_Int == 123){
            			temp_State = 1;
                		temp_StringBuffer.setLength(0);
            		} else {
                		tempByteArrayOutputStream.write((char) temp_Int);
            		} // end_if
            		break;
            	case 1:
            		// if tag }, analyse tag string, write parameter, continue
            		if (temp_Int == 125){
                		temp_State = 0;
                		// A tag has the form number:action. A tag without a colon throws
                		// ArrayIndexOutOfBoundsException, which the IOException catch does not
                		// handle.
                		String[] temp_ParString = temp_StringBuffer.toString().split(":");
                		temp_StringBuffer.setLength(0);
                		int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                		if (temp_ParNumber < 0) {									// object: getExportDataObject --> loadCycleEditor if one exists
                			if (temp_ParString[1].equals("object")){
                				// include load cycle editor or characteristics, etc; for further infos see definition of load cycle editor or mainDrvComp
                				byte[] temp_ByteArray = loadCycleEditor_pump_rot.getExportData(temp_AbsPicPathName);
        	            		for (int j=0; j<temp_ByteArray.length; j++){
        	                		tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
        	            		} // end_for
        	            	} else
        	            		if (temp_ParString[1].equals("icon")){				// icon is copied to export dir and path is included into htm file
        	            			// consider different types
                    				// absolut path for pdf, relative path for htm
        	            			String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
            	            		FileOutputStream temp_PictOutputStream = null;
            	            		InputStream temp_PictInputStream =  null;
            	            		try{
            	            			URL temp_PictURL = this.getClass().getResource(drvCompDetailPictName);
            	            			temp_PictInputStream = temp_PictURL.openStream();
                	            		temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
           	            				int temp_PictInt;
	            	            		while( (temp_PictInt = temp_PictInputStream.read()) != -1) {
	            	            			temp_PictOutputStream.write(temp_PictInt);
	            	            		} // end_while
            	            		}
            	                	catch (IOException e)
            	                	{
            	    	                e.printStackTrace();
            	        			}
            	        			finally{
            	        				if (temp_PictInputStream != null) {
            	        					try {
            	        						temp_PictInputStream.close();
            	        					}
            	        					 catch (java.io.IOException e) { }
            	        				} // end_if
            	        				if (temp_PictOutputStream != null) {
            	        					try {
            	        						temp_PictOutputStream.close();
            	        					}
            	        					 catch (java.io.IOException e) { }
            	        				} // end_if
            	        			} // end_finally                				
           	                     	String temp_RelDestinationPath;
                		            // htm uses the last folder name plus the file name, relative
                		            // to the document. pdf uses the full path. Other types insert
                		            // nothing.
                		            if (_type.equals("htm")) {
                		            	// only last directory level and file name, image is placed relative to file.htm
                		            	// put each level separated by \ (will be catched later on)
                		            	temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator) + 1) + File.separator + drvCompDetailPictName;
                		            } else if (_type.equals("pdf")){
                		            	// for pdf: take absolut path of graphic file
                		            	// put each level separated by \ (will be catched later on)
                		            	temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
                		            } else {
                		            	temp_RelDestinationPath = "";
                		            } // end_if
                		            // change \ into /, for path names on all components
                		            char[] temp_char = temp_RelDestinationPath.toCharArray();
                		    		// Backslashes are turned into forward slashes so that the path
                		    		// works in both htm and pdf output.
                		    		for (int i=0; i<temp_char.length; i++){
                		    			if (temp_char[i] == '\\'){temp_char[i] = '/';}
                		    		} // end_for
                		    		temp_RelDestinationPath = String.valueOf(temp_char);
            	            		temp_StringBuffer.append(temp_RelDestinationPath);
        	            	} else
        	            		if (temp_ParString[1].equals("diagram")){		// insert load diagram
        	            			// create chart image
        	                        BufferedImage temp_DiagramImage = new BufferedImage(330,150, BufferedImage.TYPE_INT_ARGB);
        	                		Graphics2D g2 = temp_DiagramImage.createGraphics();
                    				drawLoadDiagram(g2);
                    				// save as picture file in export dir; path is included into htm file
                    				String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
                    				ImageIO.write(temp_DiagramImage,"png",new File(temp_AbsDestinationPath));
                   	            	// include relative path to htm file
                   	            	String temp_RelDestinationPath;
        		                    if (_type.equals("htm")) {
                	            		// only last directory level and file name, image is placed relative to file.htm
                	            		// put each level separated by \ (will be catched later on)
        		                    	temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator) + 1) + File.separator + drvCompDiagramName;
        		                    } else if (_type.equals("pdf")){
                    	            	// for pdf: take absolut path of graphic file
                    	            	// put each level separated by \ (will be catched later on)
        		                    	temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
        		                    } else {
        		                    	temp_RelDestinationPath = "";
        		                    } // end_if
           		                     // change \ into /
        		                    char[] temp_char = temp_RelDestinationPath.toCharArray();
        		    				for (int i=0; i<temp_char.length; i++){
        		    					if (temp_char[i] == '\\'){temp_char[i] = '/';}
        		    				} // end_for
        		    				temp_RelDestinationPath = String.valueOf(temp_char);
        		    				temp_StringBuffer.append(temp_RelDestinationPath);
        	            		} else
        	            			if (temp_ParString[1].equals("chart")){		// insert chart from project
        	            				byte[] temp_ByteArray = project.getChartPanel().getExportData(_type,temp_AbsPicPathName,"");
	            	                	for (int j=0; j<temp_ByteArray.length; j++){
	            	                		tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
	            	            		} // end_for
        	            			} // end_if
                		} else if (temp_ParNumber < parameterList.size()){
                			// parameters
                			String temp_SourcePath;
                			// insert parameter to StringBuffer
                			if (temp_ParString[1].equals("name")){
                				temp_SourcePath = parameterList.get(temp_ParNumber).getName()[this.language.getActIntValue()];
                			} else if (temp_ParString[1].equals("value")){
                				temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(this.language.getActIntValue());
                			} else if (temp_ParString[1].equals("unit")){
                				temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
                			} else {
                				temp_SourcePath = "";
                			} // end if
                			temp_StringBuffer.append(temp_SourcePath);
                		} // end_if
                		// save string buffer
                		for (int i=0; i<temp_StringBuffer.length(); i++){
	                		tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
	            		} // end_for
            		} else {
                		temp_StringBuffer.append((char) temp_Int);
            		} // end_if
                	break;
            	} // end_switch
            } // end_while
            // the result is in the outpuByteArray
    		outputByteArray = tempByteArrayOutputStream.toByteArray();
    	} // end_try
        catch (IOException IOe)
        {
            IOe.printStackTrace();
        } // end_catch
		return outputByteArray;
	} // end_getExportData

	
	/**
	 * method doing language dependent initializations for given panel
	 * 
	 * parent method in superclass
	 */		
	@Override
	protected void initParameterAndGUIText() {
		super.initParameterAndGUIText();
		loadCycleEditor_pump_rot.setLanguage(language.getActIntValue());
	} // end_initParameterAndGUIText

	
	/**
	 * method to freeze GUI
	 * 
	 * parent method in superclass
	 */
	@Override
	public void freezeGUI() {
		if (nomDataValueFields != null) {
			for (int i = 0; i < nomDataValueFields.length; i++) {
				nomDataValueFields[i].setEditable(false);
				nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			} // end_for
		} // end_if
		loadCycleEditor_pump_rot.freezeGUI();
	} // end_freezeGUI


	/**
	 * method to unfreeze GUI (normal operation)
	 * 
	 * parent method in superclass
	 */
	@Override
	public void unFreezeGUI() {
		// unFreezeGUI cancels the blink timer unconditionally, so a timer must already exist when
		// it is called.
		wizardBlinkTimer.cancel();
		if (nomDataValueFields != null) {
			for (int i = 0; i < nomDataValueFields.length; i++) {
				// Fields are editable only when manual input is on and this component type allows
				// manual configuration.
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue())); 
				nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
				if (nomDataValueFields[i].isEditable()) {
					nomDataValueFields[i].setBackground(Color.WHITE);
				} else{
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
				} // end_if
			} // end_for
		} // end_if
		if (wizardEnabledNomDataFields != null) {
			for (int i = 0; i < nomDataValueFields.length; i++) {
				wizardEnabledNomDataFields[i] = false;
			} // end_for
		} // end_if
		loadCycleEditor_pump_rot.unFreezeGUI();
	} // end_unfreezeGUI

	
	/**
	 * method containing sequential state machine for component specific wizard
	 * 
	 * --> parent method in superclass
	 * 
	 * @param _wizardPanel		= wizard panel which contains input fields and buttons
	 * @param _start			= flag if call initiates call (from button)
	 * @param _next				= flag if call initiates call (from button)
	 * @param _back				= flag if call initiates call (from button)
	 * @return					= true if wizard has finished
	 */
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
 		boolean temp_subWizardFinished = false;
 		
 		// IMPORTANT NOTE: 
		//   abs-arithmetic must only give valid results if all inputs were entered before (no doublettes)!
		//   that's why wizard has to be run top-down, as input fields are grayed out, they are not readable!
 		
 		
 		//////////////
		// wizard start
		//////////////

		if (_start) {
			// Start always restarts at state 0, whatever state was reached before.
			wizardState = 0;
		} // end_if
		
		
		switch (wizardState) {
		
		
			//////////////
			// state 0
			//   wizard state machine for load cycle editor
			//////////////

			case 0:
				// State 0 first runs the load cycle editor's own wizard. The data fields of this
				// component start only once that sub-wizard reports it is finished.
				if (_start) {
					temp_subWizardFinished = loadCycleEditor_pump_rot.reworkWizardStateMachine(_wizardPanel, true, false, false);
					if (temp_subWizardFinished) {
						// update head text and config text for calling panel
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						// set field being edited and call blinking timer
						nomDataValueFields[0].setEditable(true);
						wizardEnabledNomDataFields[0] = true;
						nomDataValueFields[0].requestFocus();
						// A new timer is created on each entry, because a cancelled Timer cannot
						// be scheduled again. The Task is called every 500 ms.
						wizardBlinkTimer = new Timer();
						wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 1;
					} else {
						// if sub wizard does not return finished at call: wait for reaction by returning false!
						temp_WizardFinished = false;
						wizardState = 0;
					} // end_if
				} else if (_next) {
					temp_subWizardFinished = loadCycleEditor_pump_rot.reworkWizardStateMachine(_wizardPanel, false, true, false);
					if (temp_subWizardFinished) {
						// update head text and config text for calling panel
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						// set field being edited and call blinking timer
						nomDataValueFields[0].setEditable(true);
						wizardEnabledNomDataFields[0] = true;
						nomDataValueFields[0].requestFocus();
						wizardBlinkTimer = new Timer();
						wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 1;
					} else {
						temp_WizardFinished = false;
						wizardState = 0;
					}
				} else if (_back) {
					temp_subWizardFinished = loadCycleEditor_pump_rot.reworkWizardStateMachine(_wizardPanel, false, false, true);
					if (temp_subWizardFinished) {
						// Going back out of state 0 finishes this wizard and stops the blinking.
						wizardBlinkTimer.cancel();
						temp_WizardFinished = true;
						wizardState = 0;
					} else {
						temp_WizardFinished = false;
						wizardState = 0;
					} // end_if
				} // end_if
			break;
			
			//////////////
			// state 1
			//////////////			
		
				case 1:
					// set current field not editable
					nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
					nomDataValueFields[0].setEditable(false);
					wizardEnabledNomDataFields[0] = false;				
					nomDataValueFields[0].setText(Settings.formatDouble(plantStaticDeliveryHead.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
					if (_next) {
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[1].setEditable(true);
						wizardEnabledNomDataFields[1] = true;
						nomDataValueFields[1].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 2;
					} else if (_back) {
						// set return flags and state
						wizardBlinkTimer.cancel();
						nomDataValueFields[0].setBackground(null);
						// set back flag to load cycle editor (state = 0 coded)
						temp_subWizardFinished = loadCycleEditor_pump_rot.reworkWizardStateMachine(_wizardPanel, false, false, true);
						if (temp_subWizardFinished) {
							temp_WizardFinished = true;
							wizardState = 0;
						} else {
							// if sub wizard does not return finished at call: wait for reaction by returning false!
							temp_WizardFinished = false;
							wizardState = 0;
						} // end_if
					} // end_if
				break;

		
			//////////////
			// state 2
			//////////////			
		
			case 2:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if ((plantStaticDeliveryHead.getActValue() > 0) || (plantDynamicDeliveryHead.getActValue() > 0)) {
						// set field not editable, get entry
						nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
						nomDataValueFields[1].setEditable(false);
						wizardEnabledNomDataFields[1] = false;
						nomDataValueFields[1].setText(Settings.formatDouble(plantDynamicDeliveryHead.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[2].setEditable(true);
						wizardEnabledNomDataFields[2] = true;
						nomDataValueFields[2].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 3;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "")  + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[1].requestFocus();
						temp_WizardFinished = false;
						wizardState = 2;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
					nomDataValueFields[1].setEditable(false);
					wizardEnabledNomDataFields[1] = false;
					nomDataValueFields[1].setText(Settings.formatDouble(plantDynamicDeliveryHead.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[0].setEditable(true);
					wizardEnabledNomDataFields[0] = true;
					nomDataValueFields[0].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 1;
				} // end_if
			break;
	
		
			//////////////
			// state 3
			//////////////	
		
			case 3:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (!(plantDynamicDeliveryRate.getActValue() == 0 && plantDynamicDeliveryHead.getActValue() > 0)) {
						// set field not editable, get entry
						nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
						nomDataValueFields[2].setEditable(false);
						wizardEnabledNomDataFields[2] = false;
						nomDataValueFields[2].setText(Settings.formatDouble(plantDynamicDeliveryRate.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[3].setEditable(true);
						wizardEnabledNomDataFields[3] = true;
						nomDataValueFields[3].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 4;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "  + MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[2].requestFocus();
						temp_WizardFinished = false;
						wizardState = 3;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
					nomDataValueFields[2].setEditable(false);
					wizardEnabledNomDataFields[2] = false;
					nomDataValueFields[2].setText(Settings.formatDouble(plantDynamicDeliveryRate.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[1].setEditable(true);
					wizardEnabledNomDataFields[1] = true;
					nomDataValueFields[1].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 2;
				} // end_if
			break;

			//////////////
			// state 4
			//////////////			
		
			case 4:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (plantDeliveryMediumDensity.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
						nomDataValueFields[3].setEditable(false);
						wizardEnabledNomDataFields[3] = false;
						nomDataValueFields[3].setText(Settings.formatDouble(plantDeliveryMediumDensity.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[4].setEditable(true);
						wizardEnabledNomDataFields[4] = true;
						nomDataValueFields[4].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 5;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "")  + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[3].requestFocus();
						temp_WizardFinished = false;
						wizardState = 4;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
					nomDataValueFields[3].setEditable(false);
					wizardEnabledNomDataFields[3] = false;
					nomDataValueFields[3].setText(Settings.formatDouble(plantDeliveryMediumDensity.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[2].setEditable(true);
					wizardEnabledNomDataFields[2] = true;
					nomDataValueFields[2].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 3;
				} // end_if
			break;

			
			//////////////
			// state 5
			//////////////			
		
			case 5:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpNomInputSpeed.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
						nomDataValueFields[4].setEditable(false);
						wizardEnabledNomDataFields[4] = false;
						nomDataValueFields[4].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[5].setEditable(true);
						wizardEnabledNomDataFields[5] = true;
						nomDataValueFields[5].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 6;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "")  + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "  + MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[4].requestFocus();
						temp_WizardFinished = false;
						wizardState = 5;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
					nomDataValueFields[4].setEditable(false);
					wizardEnabledNomDataFields[4] = false;
					nomDataValueFields[4].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[3].setEditable(true);
					wizardEnabledNomDataFields[3] = true;
					nomDataValueFields[3].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 4;
				} // end_if
			break;

			//////////////
			// state 6
			//////////////			
		
			case 6:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpMaxInputSpeed.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
						nomDataValueFields[5].setEditable(false);
						wizardEnabledNomDataFields[5] = false;
						nomDataValueFields[5].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[6].setEditable(true);
						wizardEnabledNomDataFields[6] = true;
						nomDataValueFields[6].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 7;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[5].requestFocus();
						temp_WizardFinished = false;
						wizardState = 6;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
					nomDataValueFields[5].setEditable(false);
					wizardEnabledNomDataFields[5] = false;
					nomDataValueFields[5].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[4].setEditable(true);
					wizardEnabledNomDataFields[4] = true;
					nomDataValueFields[4].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 5;
				} // end_if
			break;

			//////////////
			// state 7
			//////////////			
		
			case 7:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpInertia.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
						nomDataValueFields[6].setEditable(false);
						wizardEnabledNomDataFields[6] = false;
						nomDataValueFields[6].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[7].setEditable(true);
						wizardEnabledNomDataFields[7] = true;
						nomDataValueFields[7].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 8;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[6].requestFocus();
						temp_WizardFinished = false;
						wizardState = 7;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
					nomDataValueFields[6].setEditable(false);
					wizardEnabledNomDataFields[6] = false;
					nomDataValueFields[6].setText(Settings.formatDouble(pumpInertia.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[5].setEditable(true);
					wizardEnabledNomDataFields[5] = true;
					nomDataValueFields[5].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 6;
				} // end_if
			break;

			//////////////
			// state 8
			//////////////			
		
			case 8:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpDeliveryHead_0.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
						nomDataValueFields[7].setEditable(false);
						wizardEnabledNomDataFields[7] = false;
						nomDataValueFields[7].setText(Settings.formatDouble(pumpDeliveryHead_0.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[8].setEditable(true);
						wizardEnabledNomDataFields[8] = true;
						nomDataValueFields[8].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 9;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[7].requestFocus();
						temp_WizardFinished = false;
						wizardState = 8;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
					nomDataValueFields[7].setEditable(false);
					wizardEnabledNomDataFields[7] = false;
					nomDataValueFields[7].setText(Settings.formatDouble(pumpDeliveryHead_0.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[6].setEditable(true);
					wizardEnabledNomDataFields[6] = true;
					nomDataValueFields[6].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 7;
				} // end_if
			break;

			
			//////////////
			// state 9
			//////////////			
		
			case 9:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpDeliveryHead_1.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
						nomDataValueFields[8].setEditable(false);
						wizardEnabledNomDataFields[8] = false;
						nomDataValueFields[8].setText(Settings.formatDouble(pumpDeliveryHead_1.getActValue() / dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[9].setEditable(true);
						wizardEnabledNomDataFields[9] = true;
						nomDataValueFields[9].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 10;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][9][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "  + MESSAGE_TABLE_DATA[language.getActIntValue()][9][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[8].requestFocus();
						temp_WizardFinished = false;
						wizardState = 9;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
					nomDataValueFields[8].setEditable(false);
					wizardEnabledNomDataFields[8] = false;
					nomDataValueFields[8].setText(Settings.formatDouble(pumpDeliveryHead_1.getActValue() / dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[7].setEditable(true);
					wizardEnabledNomDataFields[7] = true;
					nomDataValueFields[7].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 8;
				} // end_if
			break;

			//////////////
			// state 10
			//////////////			
		
			case 10:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpDeliveryRate_1.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[9].setCaretPosition(nomDataValueFields[9].getText().length());
						nomDataValueFields[9].setEditable(false);
						wizardEnabledNomDataFields[9] = false;
						nomDataValueFields[9].setText(Settings.formatDouble(pumpDeliveryRate_1.getActValue() / dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[10].setEditable(true);
						wizardEnabledNomDataFields[10] = true;
						nomDataValueFields[10].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 11;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][11][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "  + MESSAGE_TABLE_DATA[language.getActIntValue()][11][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[9].requestFocus();
						temp_WizardFinished = false;
						wizardState = 10;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[9].setCaretPosition(nomDataValueFields[9].getText().length());
					nomDataValueFields[9].setEditable(false);
					wizardEnabledNomDataFields[9] = false;
					nomDataValueFields[9].setText(Settings.formatDouble(pumpDeliveryRate_1.getActValue() / dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[8].setEditable(true);
					wizardEnabledNomDataFields[8] = true;
					nomDataValueFields[8].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 9;
				} // end_if
			break;

			//////////////
			// state 11
			//////////////			
		
			case 11:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpDeliveryRate_2.getActValue() > 0 && pumpDeliveryRate_2.getActValue() > pumpDeliveryRate_1.getActValue()) {
						// set field not editable, get entry
						nomDataValueFields[10].setCaretPosition(nomDataValueFields[10].getText().length());
						nomDataValueFields[10].setEditable(false);
						wizardEnabledNomDataFields[10] = false;
						nomDataValueFields[10].setText(Settings.formatDouble(pumpDeliveryRate_2.getActValue() / dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[11].setEditable(true);
						wizardEnabledNomDataFields[11] = true;
						nomDataValueFields[11].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 12;
					} else {
						// informations of wrong input
						if (pumpDeliveryRate_2.getActValue() <= 0) {
							// The message shown depends on which of the two conditions failed: row
							// 12 for zero, row 13 for not above Q_1.
							_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][12][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "  + MESSAGE_TABLE_DATA[language.getActIntValue()][12][1].replaceAll("<html>", ""));
						} else if (pumpDeliveryRate_2.getActValue() <= pumpDeliveryRate_1.getActValue()) {
							_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][13][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "  + MESSAGE_TABLE_DATA[language.getActIntValue()][13][1].replaceAll("<html>", ""));
						} // end_if
						// do not allow state change
						nomDataValueFields[10].requestFocus();
						temp_WizardFinished = false;
						wizardState = 11;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[10].setCaretPosition(nomDataValueFields[10].getText().length());
					nomDataValueFields[10].setEditable(false);
					wizardEnabledNomDataFields[10] = false;
					nomDataValueFields[10].setText(Settings.formatDouble(pumpDeliveryRate_2.getActValue() / dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[9].setEditable(true);
					wizardEnabledNomDataFields[9] = true;
					nomDataValueFields[9].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 10;
				} // end_if
			break;

			
			//////////////
			// state 12
			//////////////			
		
			case 12:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpEfficiency_max.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[11].setCaretPosition(nomDataValueFields[11].getText().length());
						nomDataValueFields[11].setEditable(false);
						wizardEnabledNomDataFields[11] = false;
						nomDataValueFields[11].setText(Settings.formatDouble(pumpEfficiency_max.getActValue() / dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
						// call next config for panel
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][language.getActIntValue()]);
						// set field being edited
						nomDataValueFields[12].setEditable(true);
						wizardEnabledNomDataFields[12] = true;
						nomDataValueFields[12].requestFocus();
						// set return flags and state
						temp_WizardFinished = false;
						wizardState = 13;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][14][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "  + MESSAGE_TABLE_DATA[language.getActIntValue()][14][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[11].requestFocus();
						temp_WizardFinished = false;
						wizardState = 12;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[11].setCaretPosition(nomDataValueFields[11].getText().length());
					nomDataValueFields[11].setEditable(false);
					wizardEnabledNomDataFields[11] = false;
					nomDataValueFields[11].setText(Settings.formatDouble(pumpEfficiency_max.getActValue() / dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[10].setEditable(true);
					wizardEnabledNomDataFields[10] = true;
					nomDataValueFields[10].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 11;
				} // end_if
			break;

			
			//////////////
			// state 13
			//////////////			
		
			case 13:
				// forward
				if (_next) {
					// entry check: do not switch forward if entry is implausible
					if (pumpDeliveryRate_opt.getActValue() > 0) {
						// set field not editable, get entry
						nomDataValueFields[12].setCaretPosition(nomDataValueFields[12].getText().length());
						nomDataValueFields[12].setEditable(false);
						wizardEnabledNomDataFields[12] = false;
						nomDataValueFields[12].setText(Settings.formatDouble(pumpDeliveryRate_opt.getActValue() / dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
						// call cancel timer
						wizardBlinkTimer.cancel();
						// remove background indicating last field
						nomDataValueFields[12].setBackground(null);
						// set return flags and state
						temp_WizardFinished = true;
						wizardState = 14;
					} else {
						// informations of wrong input
						_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][15][0].replaceAll("<html>", "") + "\n" +	FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "   + MESSAGE_TABLE_DATA[language.getActIntValue()][15][1].replaceAll("<html>", ""));
						// do not allow state change
						nomDataValueFields[12].requestFocus();
						temp_WizardFinished = false;
						wizardState = 13;
					} // end_if
				// backwards 
				} else if (_back) {
					// set current field not editable
					nomDataValueFields[12].setCaretPosition(nomDataValueFields[12].getText().length());
					nomDataValueFields[12].setEditable(false);
					wizardEnabledNomDataFields[12] = false;
					nomDataValueFields[12].setText(Settings.formatDouble(pumpDeliveryRate_opt.getActValue() / dataUnitLabels[12].getActiveUnitDividor(),language.getActIntValue(),4));
					// set back config for panel
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);
					// set parent field being edited
					nomDataValueFields[11].setEditable(true);
					wizardEnabledNomDataFields[11] = true;
					nomDataValueFields[11].requestFocus();
					// set return flags and state
					temp_WizardFinished = false;
					wizardState = 12;
				} // end_if
			break;

		//////////////
		// state 14
		//////////////			
	
		case 14:
			// In state 14, next keeps reporting finished. Back reopens the last field and restarts
			// the blinking.
			if (_next) {
				// set return flags and state
				temp_WizardFinished = true;
				wizardState = 14;
			} else if (_back) {
				// update head text and config text for calling panel
				_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][language.getActIntValue()]);
				// set field being edited and call blinking timer
				nomDataValueFields[12].setEditable(true);
				wizardEnabledNomDataFields[12] = true;
				nomDataValueFields[12].requestFocus();
				wizardBlinkTimer = new Timer();
				wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
				// set return flags and state
				temp_WizardFinished = false;
				wizardState = 13;
			} // end_if
		break;

		// end_wizard									
		} // endswitch
		return temp_WizardFinished;
	} // end_reworkWizardStateMachine	
		
} // DrvComp_300
