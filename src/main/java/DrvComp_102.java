import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class DrvComp_102 extends DrvComp {
	
	private final int TYPE = 102;               			                      // Type of this drive component
	private final int MODULARITY = 0;           			                      // Modularity (0 = non modular, 1 = modular)
	private final String DRV_COMP_PICT_NAME = "mains_1DC.png";				      // Picture for axis component selection at the technical drive diagram
	private final String DRV_COMP_DETAIL_PICT_NAME = "mains_1DC_details.png"; // Picture for axis component details at the axis component detail frame
	private final String DRV_COMP_DIAGRAM_NAME = "mains_1DC_diagram.png";     // Picture for components at the axis diagram and the axis components overview
	private final String TEMPLATE_FILE_NAME = "templ_102.htm";                // HTML template file name for data export
	/**
	 * An empty database file name is passed on to internalDBFileName as it stands.
	 */
	private final String DATABASE_FILE_NAME = "";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_102.txt";
	  
	private final String[][] NOM_DATA_NAMES = {{"Netzspannung U", "Mittlerer Strom I", "Max. Strom I_max", "Mittlere Leistung P", "Max. Leistung P_max", "Min. Leistung P_min", "Energieverbrauch"},
	                                           {"Mains voltage U", "Average current I", "Max. current I_max", "Average power P", "Max. power P_max", "Min. power P_min", "Energy consumption"}}; // Data names
	private final String[] NOM_DATA_UNITS = {"V", "A", "A", "kW", "kW", "kW", "kWs"};          // Data units
	private final int[] NOM_DATA_DISPLAY_CONFIG = {1, 2, 2, 2, 2, 2, 2};       // Display configuration
	
	// Fault message table data
	private final String MESSAGE_TABLE_DATA[][][] = {{{"<html>Netzdaten sind plausibel.<html>", "Nicht erforderlich."}, {"<html>Netzspannung kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"}},
   	                                                {{"<html>Mains data are feasible.<html>", "Not needed."}, {"<html>Mains voltage can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"}}};	
	
	// Machine related Parameter
	private Parameter mainsNomVoltage = new Parameter("Netzspannung U", "Mains Voltage U", 24.0, 0, 1000, "V", SAVE, NO_USE_FOR_OPT);
	
	// Calculated data
	private Parameter mainsAverageOutputCurrent = new Parameter("Mittlerer Ausgangsstrom I", "Average Output Current I", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
	private Parameter mainsMaxOccuredOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", "Max. Output Current I_max", 0.0, 0, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
	private Parameter mainsAvarageOutputPower = new Parameter("Mittlere Ausgangsleistung P", "Average Output Power P", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	private Parameter mainsMaxOccuredOutputPower = new Parameter("Max. Ausgangsleistung P_max", "Max. Output Power P_max", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	private Parameter mainsMinOccuredOutputPower = new Parameter("Min. Ausgangsleistung P_min", "Min. Output Power P_min", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
	private Parameter mainsEnergyConsumption = new Parameter("Energieverbrauch W", "Energy Consumption W", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT);
	
	/**
	 * ATTR_0 describes the time series. It is not added to calculatedDataAttributesList in
	 * getLoadCycleData.
	 */
	private final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},
                                                       {Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}};	  // Attributes of calculated data set 0 (e.g. labels, ...)
	private final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsstrom", "A"},
                                                       {Settings.getDrvCompGroupName(TYPE)[1], "Output current", "A"}};	  // Attributes of calculated data set 1 (e.g. labels, ...)
	private final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
                                                       {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};	  // Attributes of calculated data set 2 (e.g. labels, ...)
	
	private double[] dataValue_0, dataValue_1, dataValue_2;
	private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie den Betrag der Netzspannung ein.", "Please insert the value of mains voltage."}};
	
	// constructor
	public DrvComp_102(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		
		super(_project, _axis, _mainDrvComp, _language);                          // call of the constructor of the super class
		
		// DrvComp attributes and parameters
		drvCompType.setActValue(TYPE);         															// Loading drive component type
		modularity = MODULARITY;       																	// Loading drive component modularity
		
		dataNames = NOM_DATA_NAMES;

		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		templateFileName = TEMPLATE_FILE_NAME;                                         // Name of the HTML template file
		internalDBFileName = DATABASE_FILE_NAME;                                  	   // Name of database file	
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;                            // Name of database configuration file
		
		faultTexts = MESSAGE_TABLE_DATA;                                           // Name drive component failure texts
		
		drvCompPictName = DRV_COMP_PICT_NAME;                                      // Set path for picture of drive component
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;                         // Set path for picture of drive component details
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;                                // Set path for picture of drive diagram marker
		
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);/* Set the drive component group name according
		* to selected language */
		
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);	   /* Set the drive component name according
		* to selected language */
		
		
		// Insert parameters into the parameter list
		// basic parameters
    	parameterList.add(mainsNomVoltage);
    	
    	parameterList.add(mainsAverageOutputCurrent);
    	parameterList.add(mainsMaxOccuredOutputCurrent);
    	parameterList.add(mainsAvarageOutputPower);
    	parameterList.add(mainsMaxOccuredOutputPower);
    	parameterList.add(mainsMinOccuredOutputPower);
    	parameterList.add(mainsEnergyConsumption);
    	
    	// submitted data
    	parameterList.add(dataSource);

	    // results sorting settings
    	parameterList.add(sortItem_0);
    	parameterList.add(sortItem_1);
    	parameterList.add(sortItem_2);
    	parameterList.add(sortOrder_0);
    	parameterList.add(sortOrder_1);
    	parameterList.add(sortOrder_2);

		// Load the drive component picture into a JLabel
		URL temp_URL = this.getClass().getResource(drvCompDetailPictName);		
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// All UI arrays are sized by the number of data names (7) and are indexed in parallel with
		// dataUnits and dataDisplayConfig. Those arrays must keep the same length.
		dataNameLabels = new JLabel[dataNames[0].length];
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];			   // Nominal data UI elements
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];             // Wizard enabled flags
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];			   // Load data UI elements
		
		for (int i = 0; i < dataNames[0].length; i++) {
			
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]); // Create unit label and pass reference to this and the unit setting configuration
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// Nominal fields start outside wizard control; the wizard enables field 0 only while
			// it is in state 0.
			wizardEnabledNomDataFields[i] = false;
		    nomDataValueFields[i].addActionListener(valueFieldListener);
		    nomDataValueFields[i].addFocusListener(valueFieldListener);		
		    
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields only show calculated results and are never edited.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}
		
		// These calls require the UI arrays created above. reworkValidFaultsArray also sets the
		// check and axis button images for the initial voltage.
		setNomDataValueFields();																/* Set the nominal data UI elements to the nominal data   
		parameter values or data set values */
		setLoadDataValueFields();																// Load the load data value fields
		initParameterAndGUIText();						                                        // Initialize GUI element texts and tool tips
		reworkValidFaultsArray();																// Rework validFaults array
	}
	
	// Method to set nominal data value fields
	@Override
	public void setNomDataValueFields() {

		dataSourceLabel.setText(dataSource.getActText());
		// The stored voltage is divided by the active unit divisor for display, which is the
		// inverse of reworkNomDataValueFields.
		nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
		// The remaining nominal fields have no nominal value for this component and always show 0.
		nomDataValueFields[1].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
	}

	// Method to receive and set min voltage and frequency from left neighbour 
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {

		// The array passed in is overwritten in place and returned. After the call the caller sees
		// this component's voltage and a frequency of 0 instead of its own values.
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
		_minVoltageAndFrequencyFromLeftNeighbour[0] = mainsNomVoltage.getActValue();
	
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		// The frequency is always reported as 0 to the left neighbour.
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0;
		
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}
	
	// Method to receive and set the maximum voltage from left neighbour
	@Override
	public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {

		// The argument is not used. The left neighbour always gets the nominal mains voltage.
		return mainsNomVoltage.getActValue(); 
	}
		
	// Method to set load values in load data value fields
	@Override
	public void setLoadDataValueFields() {
		
		// Voltage has no load value, so its load field is left blank.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText(Settings.formatDouble(mainsAverageOutputCurrent.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[2].setText(Settings.formatDouble(mainsMaxOccuredOutputCurrent.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[3].setText(Settings.formatDouble(mainsAvarageOutputPower.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[4].setText(Settings.formatDouble(mainsMaxOccuredOutputPower.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[5].setText(Settings.formatDouble(mainsMinOccuredOutputPower.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
		loadDataValueFields[6].setText(Settings.formatDouble(mainsEnergyConsumption.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

	}
	
	// Calculation and output of drive component load cycle data      
	@Override                                                                      // This line is needed to mark a method as overridden from it's super class
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		
		double temp_Time_0 = 0, temp_Time_1 = 0, temp_OutputPower_0=0, temp_OutputPower_1=0, temp_OutputCurrent_0 = 0, temp_OutputCurrent_1 = 0, temp_SumOutputCurrent = 0, temp_SumOutputPower = 0;
		
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// Inherits basic calculation input data values list from right neighbour
		numberOfValues_old = numberOfValues_new;                                     // Shift number of points in cycle number to old number
		// With an empty input list the count stays 0. The arrays become empty and all results keep
		// their initial values.
		numberOfValues_new = 0;                                       // Reset new amount of points in cycle
		// Set the number of points to the size of the first subarray of the input list
		if (calcDataFromRightNeighbourValuesList.size()>0) {
			
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;                           
		}
		
		// Results are reset before every calculation, so they describe only the current cycle.
		mainsAverageOutputCurrent.initActValue();
    	mainsMaxOccuredOutputCurrent.initActValue();
    	mainsAvarageOutputPower.initActValue();
    	mainsMaxOccuredOutputPower.initActValue();
    	mainsMinOccuredOutputPower.initActValue();
    	mainsEnergyConsumption.initActValue();
    		
		// Reallocate the data arrays if the number of values has been changed
		
		if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) { 

			dataValue_0 = new double[numberOfValues_new];
			dataValue_1 = new double[numberOfValues_new];
			dataValue_2 = new double[numberOfValues_new];
		}
        
		 // Each sample is read from the right neighbour's list: index 0 holds time in s and index
		 // 1 holds output power in kW, index 2 for a 170 (index 1: its input current). Both must be
		 // at least numberOfValues_new long, which is taken from index 0.
		 for (int i=0 ; i<numberOfValues_new ; i++) {
    		
    		dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];           // Get and save time values
    		
    		temp_Time_0 = temp_Time_1;
    		temp_Time_1 = dataValue_0[i];                                           // Current time
    		
    		dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(rightNeighbourDrvComp.getDrvCompType() == 170 ? 2 : 1)[i];    	   // Get and save output power
    		
    		temp_OutputPower_0 = temp_OutputPower_1;
    		temp_OutputPower_1 = dataValue_2[i];                                    
    		
    		
    		// Power is converted to current with I = P*1000/U. For example, 2.4 kW at 24 V gives
    		// 100 A. mainsNomVoltage is the divisor, so a voltage of 0 yields infinite or NaN
    		// values here; reworkValidFaultsArray flags that case.
    		dataValue_1[i] = temp_OutputPower_1*1000.0/mainsNomVoltage.getActValue();      // Calculate output current
    		
    		temp_OutputCurrent_0 = temp_OutputCurrent_1;
    		temp_OutputCurrent_1 = dataValue_1[i];                                  // Current output current
    		    		
            
			// Trapezoidal integral of current over time. The previous-sample values start at 0, so
			// the first step integrates from t = 0 with a starting current of 0.
			temp_SumOutputCurrent = temp_SumOutputCurrent + (temp_OutputCurrent_0 + temp_OutputCurrent_1)/2.0*(temp_Time_1-temp_Time_0);
            // The running average is the integral divided by the latest time, not by the sample
            // count. It is rewritten on every sample, so only the last value remains.
            mainsAverageOutputCurrent.setActValue(temp_SumOutputCurrent/temp_Time_1);
            
            // Calculations (see power)
            mainsMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(mainsMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));
			
    		// Trapezoidal integral of power. For times 0, 1, 2 s and powers 0, 2, 2 kW, the sum is
    		// 0 + 1 + 2 = 3 kWs, and the average is 3/2 = 1.5 kW.
    		temp_SumOutputPower = temp_SumOutputPower + (temp_OutputPower_0 + temp_OutputPower_1)/2.0*(temp_Time_1-temp_Time_0);
            mainsAvarageOutputPower.setActValue(temp_SumOutputPower/temp_Time_1);
            
            // Get maximum and minimum power
            mainsMaxOccuredOutputPower.setActValue(Math.max(mainsMaxOccuredOutputPower.getActValue(), temp_OutputPower_1));
            // Min and max start from the value set by initActValue, so that value takes part in
            // the comparison.
            mainsMinOccuredOutputPower.setActValue(Math.min(mainsMinOccuredOutputPower.getActValue(), temp_OutputPower_1));
            
            // Calculations (see power)
            if (i>0) {
			    
				// Energy is accumulated only from the second sample on, so the first point adds
				// nothing. The unit is kWs because power is in kW and time is in s.
				mainsEnergyConsumption.setActValue(mainsEnergyConsumption.getActValue() + (temp_OutputPower_0 + temp_OutputPower_1)*0.5*(temp_Time_1-temp_Time_0));
			}	
		}
         
		setLoadDataValueFields();						                       // Set load data value fields
		
		////// Save calculated data in these arrays
		
		calculatedDataAttributesList.clear();
		// Only current and power are published as calculated data. Time travels separately to the
		// left neighbour.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
				
		// The two value arrays must stay in the same order as the attribute entries added above.
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_2);

		////// Transfer the calculated data attributes and data values of lists to the chart 
		if (_transferToChart) {
			
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
       	// Return the drive component load cycle data arrays to left neighbour
      	calcDataToLeftNeighbourValuesList.clear();		
      	
      	////// Add time values to left neighbour 	
      	calcDataToLeftNeighbourValuesList.add(dataValue_0); 
      	
      	// The left neighbour receives only the time array from this component.
      	return calcDataToLeftNeighbourValuesList;
	}
	
	// Methode to rework all nominal data value fields and update the values of the corresponding model attributes of this class when focus lost or enter pressed at an JTextField
	@Override
	public void reworkNomDataValueFields() {
		
		// Rework value field 0: mains Voltage U
		mainsNomVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));	
		// The field is rewritten from the stored value, so the text shows the normalized,
		// formatted number. The value is stored as display value times the unit divisor.
		nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
	}
	
	// Method to test if input data are valid. If false is returned the ValidFaults array contains the false validating message numbers.
	@Override
	public boolean[] reworkValidFaultsArray() {
		
		// One flag per fault text row: index 0 means data feasible, index 1 means voltage is 0.
		// With the shown table the array length is 2.
		validFaults = new boolean[faultTexts[0].length];
		validFaults[0] = true;
		
		// Input data check
		if (mainsNomVoltage.getActValue()==0) {
			 
		    validFaults[1] = true;
		    validFaults[0] = false;
		}
		else {
			 
		    validFaults[1] = false;
		}
		
		URL temp_URL;
		int temp_ButtonImageNumber;
		
		if(validFaults[0] == true) {
			
			temp_URL = getClass().getResource("greenPoint.png");
			// Button image number 0 stands for the valid state and 1 for the invalid one, matching
			// the green and red point pictures.
			temp_ButtonImageNumber = 0;
		}
		else {
			
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		
		// A database representative is not placed on an axis, so it does not update the axis
		// selection button.
		if (databaseRepresentative == false) {
			
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
			
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Set drive component ability
		if (validFaults[0] == false) {
			
			// Ability is -1 when any fault is set and 1 otherwise.
			drvCompAbility = -1;
		}
		else {

			drvCompAbility = 1;
		}

		return validFaults;
	}
	
	// Wizard state machine method to give instructions to the user. A return value of true brings back the execution to the axis layer.
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		
		boolean temp_WizardFinished = false;
		
		// State machine when start button was pressed
		if (_start == true) {
			
			// Pressing start always restarts the wizard from state 0, whatever the previous state
			// was.
			wizardState = 0;
		}
		
		switch (wizardState) {
		
		
		case 0 :  // Wizard start state
			
			if (_start == true) { 
				
				_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
				nomDataValueFields[0].setEditable(true);
				wizardEnabledNomDataFields[0] = true;
				nomDataValueFields[0].requestFocus();
				
				// Start an new timer at every state change for letting the selected nominal data value field blink
				wizardBlinkTimer = new Timer();
				// The blink task runs immediately and then every 500 ms until the timer is
				// cancelled. A new Timer is created on every entry into state 0, so each path out
				// of state 0 must cancel it.
				wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
    			
    			temp_WizardFinished = false;
    			wizardState = 0;
			}
			
			
			if (_next == true) {
				
				// Next is accepted only for a voltage greater than 0. Otherwise the fault message
				// is shown, the focus stays on the field, and the timer keeps running.
				if (mainsNomVoltage.getActValue()>0) {
					
					nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
					nomDataValueFields[0].setEditable(false);
					wizardEnabledNomDataFields[0] = false;
					nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
					
					wizardBlinkTimer.cancel(); 
					
					// Returning true hands control back to the axis layer. State 1 remembers that
					// this component is done.
					temp_WizardFinished = true;
	    			wizardState = 1;
				}
				else {
					
					// The html tags are stripped because the message box shows plain text.
					_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][1][0].replaceAll("<html>", "") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][1][1].replaceAll("<html>", ""));
					nomDataValueFields[0].requestFocus();
					temp_WizardFinished = false;
	    			wizardState = 0;
				}
			}
			
			
			if (_back == true) {
				
				// Going back leaves the component as well, but stays in state 0 so a later start
				// begins here again.
				wizardBlinkTimer.cancel();
				
				nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
				nomDataValueFields[0].setEditable(false);
				wizardEnabledNomDataFields[0] = false;
				nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
				
				temp_WizardFinished = true;
    			wizardState = 0;
			}
			break;
			
		case 1 :  // Wizard finish state
			
			if (_next == true) {

    			// In the finish state, next only returns to the axis layer again.
    			temp_WizardFinished = true;
    			wizardState = 1;
			}
			
			
			if (_back == true) {
				
				// Going back from the finish state re-enters the input step. This repeats the
				// state 0 start actions, including a new blink timer.
				_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				
				_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
				nomDataValueFields[0].setEditable(true);
				wizardEnabledNomDataFields[0] = true;
				nomDataValueFields[0].requestFocus();
				
				// Start an new timer at every state change for letting the selected nominal data value field blink
				wizardBlinkTimer = new Timer();
				wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);

    			temp_WizardFinished = false;
    			wizardState = 0;
			}
			
			break;
		}
		
		return temp_WizardFinished;
	}
}
