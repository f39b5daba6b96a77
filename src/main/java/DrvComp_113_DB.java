/**
 * Data base representative of the drive component DrvComp_113.
 */
public class DrvComp_113_DB extends DrvComp_113 {
	
	/** variable to distinguish between a normal drive component and those used to represent the actual data base content */
	private final boolean DATABASE_REPRESENTATIVE = true;
	
	private ChartGraphicsPanel chartGraphicsPanel;
	
	
	
	/** Constructor */
	public DrvComp_113_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		// The parent supplies the voltage range and load cycle input, so it must not be null; the
		// type and name set by the superclass stay as they are.
		super(_project, _axis, _mainDrvComp, _language);
		// Marks this instance as a database representative rather than a component placed in the
		// drive chain.
		databaseRepresentative = DATABASE_REPRESENTATIVE;
		nomDataKeys = NOM_DATA_KEYS;
		
		parentDrvComp = _parentDrvComp;
		minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
		maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
		calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
		rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
		manualInput.setActValue(false);
		// Database values are shown read-only; the loop bound comes from dataNames[0], so
		// nomDataValueFields needs at least that many entries.
		for(int i=0; i<dataNames[0].length; i++)
			nomDataValueFields[i].setEditable(false);
		
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		
		// Runs before any load cycle is calculated, so the result depends only on the inherited
		// values and the parent's data.
		checkOverload();
		reworkValidFaultsArray();
	}
	
	
	
	/** Method for to calculate the load cycle data for the calculated data field sets: calcDataFromRightNeighbourValuesList */
	public void calcLoadCycleData() {
		// Determining how many steps are required to represent the cycle according to the output specified
		numberOfValues_old = numberOfValues_new;
		// An empty input list leaves zero steps: the arrays become empty and every computed value
		// stays at its initial value.
		numberOfValues_new = 0;
		if(calcDataFromRightNeighbourValuesList.size()>0)
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		double temp_Time_0 = 0, temp_Time_1 = 0;
		double temp_OutputPower = 0, temp_InputPower = 0;
		double temp_GenerativePower_0 = 0, temp_GenerativePower_1 = 0;
		double temp_OutputCurrent_0 = 0, temp_OutputCurrent_1 = 0, temp_InputCurrent = 0;
		double temp_SumQuadOutputCurrent =  0, temp_SumGenerativePower = 0;
		double temp_MotorSpeed_0 = 0, temp_MotorSpeed_1 = 0, temp_MotorSumSpeed = 0;
		
		// The input current below is based on the maximum voltage, so the worst case input voltage
		// is assumed for the whole cycle.
		inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
		
		inverterEffectiveOutputCurrent.initActValue();
		inverterMaxOccuredOutputCurrent.initActValue();
		inverterAvarageOccuredRegenerativePower.initActValue();
		inverterMaxOccuredRegenerativePower.initActValue();
		motorAverageOccuredSpeed = 0;
		motorMaxOccuredSpeed = 0;
		
		// Arrays are reused when the step count is unchanged; every entry is overwritten in the
		// loop, so no old values remain.
		if((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
			dataValue_0 = new double[numberOfValues_new];		// Relative cycle time
			dataValue_1 = new double[numberOfValues_new];		// Motor speed
			dataValue_2 = new double[numberOfValues_new];		// Output current
			dataValue_3 = new double[numberOfValues_new];		// Output power
			
			dataValue_4 = new double[numberOfValues_new];		// Input current
			dataValue_5 = new double[numberOfValues_new];		// Input power
			dataValue_6 = new double[numberOfValues_new];		// Generative power
		}

		// Rows 0 to 3 of the input list hold time, speed, output current and output power, each at
		// least numberOfValues_new long.
		for(int i=0; i<numberOfValues_new; i++) {
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
			
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			temp_MotorSpeed_0 = temp_MotorSpeed_1;
			temp_MotorSpeed_1 = dataValue_1[i];
			
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			temp_OutputCurrent_0 = temp_OutputCurrent_1;
			temp_OutputCurrent_1 = dataValue_2[i];
			
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			temp_OutputPower = dataValue_3[i];
			
			temp_GenerativePower_0 = temp_GenerativePower_1;
			// Positive output power is drawn through the inverter and divided by the efficiency;
			// negative power is fed back and multiplied by it. With efficiency 0.95, 9.5 gives 10
			// input and -10 gives 9.5 generative.
			if(temp_OutputPower > 0) {
				temp_InputPower = temp_OutputPower / inverterEfficiency.getActValue();
				temp_GenerativePower_1 = 0;
			}
			else {
				temp_InputPower = 0;
				temp_GenerativePower_1 = -1 * temp_OutputPower * inverterEfficiency.getActValue();
			}
			dataValue_5[i] = temp_InputPower;
			dataValue_6[i] = temp_GenerativePower_1;
			
			// Power is scaled by 1000 and divided by voltage and the square root of 3; 10 at 400
			// gives about 14.43.
			temp_InputCurrent = temp_InputPower*1000 / inverterMaxOccuredInputVoltage.getActValue() / Math.sqrt(3);		// Calculating the input current from the input power and maximum input voltage
			dataValue_4[i] = temp_InputCurrent;
			
			// Trapezoid rule on the squared mean of neighbouring currents; the first step has zero
			// width when the first time is 0, so the seeded zeros add nothing.
			temp_SumQuadOutputCurrent = temp_SumQuadOutputCurrent + (((temp_OutputCurrent_0 + temp_OutputCurrent_1) * (temp_OutputCurrent_0 + temp_OutputCurrent_1)) / 4) * (temp_Time_1 - temp_Time_0);	// Calculating of the integral of the square output currents
			// Root mean square current so far; at a first time of 0 this divides 0 by 0 and gives
			// NaN until a later step.
			inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent / temp_Time_1));
			
			inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));
			
			// Trapezoid integral of generative power; divided by the elapsed time it gives the
			// average.
			temp_SumGenerativePower = temp_SumGenerativePower + ((temp_GenerativePower_0 + temp_GenerativePower_1) / 2) * (temp_Time_1 - temp_Time_0);	// Calculating of the integral of the generative power
			inverterAvarageOccuredRegenerativePower.setActValue(temp_SumGenerativePower / temp_Time_1);
			
			inverterMaxOccuredRegenerativePower.setActValue(Math.max(inverterMaxOccuredRegenerativePower.getActValue(), temp_GenerativePower_1));
			
			// The absolute mean speed is used, so both turning directions add to the average.
			temp_MotorSumSpeed += Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1) / 2) * (temp_Time_1 - temp_Time_0);	// Calculating of the (numerical) integral of the engine speeds
			motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;
			motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
		}
		
		// Fields are set once before and once after the output lists are rebuilt, each followed by
		// an overload check.
		setLoadDataValueFields();
		
		// Check if the nominal data is suitable for the calculated data
		checkOverload();
		reworkValidFaultsArray();
		
		// Set the calculated data for the drive component
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_6);
		setLoadDataValueFields();
		
		// Check if the nominal data fits to the entered data
		checkOverload();
		reworkValidFaultsArray();
	}
	
	
	
	/** Method to rework the NomDataEditorPanel */
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		
		// Database entries cannot open the database themselves, so the button is removed after the
		// superclass has built the panel.
		_nomDataEditorPanel.remove(databaseButton);
	}
	
	
	
	/** Method to get the value of the inverter ability. */
	public double getDrvCompAbility() {
		return drvCompAbility;
	}



	@Override
	public String[] getProposalDataKeys() {
		return PROPOSAL_DATA_KEYS;
	}



	@Override
	public int[] getProposalDataOrder() {
		return PROPOSAL_DATA_ORDER;
	}
	
	
}
