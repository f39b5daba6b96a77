/////////////////////////////////////////////////////////////////////////////
/**
 * This class provides a DC machine in separate excitation for the usage in the program part
 * "drive data".
 * In this case database representative, means almost all data is given by a database inquiry.
 */
public class DrvComp_210_DB extends DrvComp_210{

	// all drive components exist as own objects. All motors are basically performance classes which vary only by the drive data stored in database
	// Therefore all class characteristics are the same for all performance classes.
	// Differentiation is done with this boolean:
	private final boolean DATABASE_REPRESENTATIVE = true;

    private DrvComp.ChartGraphicsPanel chartGraphicsPanel; 
	
    /**
     * Constructor 
     *
     * @param _parentDrvComp
     *            DriveComponent the component this one takes its voltages and load cycle data from
     * @param _project
     *            Project the project of this drive component
     * @param _axis
     *            Axis the axis of this drive component
     * @param _mainDrvComp
     *            DriveComponent the drive component represents the project
     * @param _language
     *            int the current language
     */
	public DrvComp_210_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		
		// The parent must be set before any of its voltages or load cycle data are read. It must
		// not be null.
		super(_project, _axis, _mainDrvComp, _language);

		databaseRepresentative =  DATABASE_REPRESENTATIVE;

		// Main parameters:
		// initialize 
		parentDrvComp = _parentDrvComp;
		
		minVoltageFromLeftNeighbour =  parentDrvComp.getMinInputVoltage();
		maxVoltageFromLeftNeighbour =  parentDrvComp.getMaxInputVoltage();
		// The list is taken from the parent here, in the constructor, and is not fetched again in
		// calcLoadCycleData.
		calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
		rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
		
		manualInput.setActValue(false);
		
		// nominal data is given by the database and cannot be edited
		for (int i = 0; i < dataNames[0].length; i++) {
			nomDataValueFields[i].setEditable(false);
		}
		
		this.chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();  
		chartGraphicsPanel.setLayout(null );
		
		reworkValidFaultsArray();
		
	}		
	
	
	/**
	 * Calculates the load cycle data of the DC machine.
	 */
	@Override
	public void calcLoadCycleData(){

		// Remember the previous sample count so the result arrays are reallocated only when the
		// count changes.
		numberOfValues_old = numberOfValues_new;  
		
	
		numberOfValues_new = 0;
		// check if the number of data sets are given
		if(calcDataFromRightNeighbourValuesList.size() > 0){
			// All input columns are assumed to have the length of column 0. At least six columns
			// are read below.
			numberOfValues_new = (calcDataFromRightNeighbourValuesList.get(0)).length;   
		}
		
		double temp_Time_0 = 0.0   ; 
		double temp_Time_1 = 0.0   ; 
		double temp_OutputSpeed_0 = 0.0   ; 
		double temp_OutputSpeed_1 = 0.0   ; 
		double temp_OutputTorque = 0.0   ; 
		double temp_MotorTorque_0 = 0.0   ; 
		double temp_MotorTorque_1 = 0.0   ; 
		double temp_OutputAcc = 0.0   ; 
		double temp_SumSpeed = 0.0  ;
		double temp_SumQuadArmCurrent = 0.0  ; 
		double temp_ExcCurrent = 0.0  ; 
		double temp_ArmCurrent_0 = 0.0  ;
		double temp_ArmCurrent_1 = 0.0  ;  
		double temp_QuadEffArmCurrent = 0.0; 
		double temp_SumTorque = 0.0  ;
		double temp_OverTemperature_0 = 0.0; 
		double temp_OverTemperature_1 = 0.0;
		
		// initialize motor occurred speed / torque
		motorMaxOccuredSpeed.initActValue();
		motorMinOccuredSpeed.initActValue();
		motorAverageOccuredSpeed.initActValue();
		motorMaxOccuredTorque.initActValue();
		motorMinOccuredTorque.initActValue();
		motorAverageOccuredTorque.initActValue();
		
		// instantiate / instantiate new if necessary
		if(numberOfValues_new != numberOfValues_old || dataValue_0 == null){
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
			
		}
		
		
		for(int i = 0; i < numberOfValues_new; i++){

			// get values from the load cycle input data
			dataValue_0[i] = (calcDataFromRightNeighbourValuesList.get(0))[i];
			temp_Time_0 = temp_Time_1 ;
			temp_Time_1 = dataValue_0[i];

			dataValue_1[i] = (calcDataFromRightNeighbourValuesList.get(1))[i];
			
			dataValue_2[i] = (calcDataFromRightNeighbourValuesList.get(2))[i];
			temp_OutputSpeed_0 = temp_OutputSpeed_1 ;
			temp_OutputSpeed_1 = dataValue_2[i];
			
			dataValue_3[i] = (calcDataFromRightNeighbourValuesList.get(3))[i];
			temp_OutputAcc = dataValue_3[i];

			dataValue_4[i] = (calcDataFromRightNeighbourValuesList.get(4))[i];
			temp_OutputTorque = dataValue_4[i];

			dataValue_5[i] = (calcDataFromRightNeighbourValuesList.get(5))[i];
			temp_MotorTorque_0 = temp_MotorTorque_1 ;  
			
			// Motor torque
			temp_MotorTorque_1 = motorInertia.getActValue() * temp_OutputAcc + temp_OutputTorque;
			dataValue_6[i] = temp_MotorTorque_1;
			
			// nominal excitation current, weakening if necessary:
			// needed Ua =  Ra*Ia + kU*Iexc*w
			double temp_NeededArmVoltage = temp_MotorTorque_1 *	motorArmResistance.getActValue()/(motorNomExcCurrent.getActValue()*motorConstant_2) + 
										   motorNomExcCurrent.getActValue()*motorConstant_1 * (temp_OutputSpeed_1) *2*Math.PI/60.0;
			
			// check if temp_NeededArmVoltage <= minimum voltage available from the left neighbour component
			if(temp_NeededArmVoltage <= minVoltageFromLeftNeighbour){
				temp_ExcCurrent = motorNomExcCurrent.getActValue();
			}
			else{
				//  kU*Iexc*w - Ua/2 =  +- sqrt( (Ua/2)^2 - Ra * Ia * kU *w )
				// = Ua/2kU*w +- sqrt( (Ua/2kU*w)^2 - Ra * Ia /kU * w )
				double temp_Var = (minVoltageFromLeftNeighbour*minVoltageFromLeftNeighbour)/(4*motorConstant_1*(temp_OutputSpeed_1) *2*Math.PI/60.0) - 
								  (temp_MotorTorque_1 * motorArmResistance.getActValue()/ motorConstant_2 );
				// The discriminant is not positive, so only the vertex of the quadratic is used.
				if(temp_Var <= 0){
					// field weakening exists, no armature current available...
					temp_ExcCurrent = (minVoltageFromLeftNeighbour/ (2*motorConstant_1 *(temp_OutputSpeed_1) *2*Math.PI/60.0) );
				}
				else{
					// calculate excitation current
					temp_ExcCurrent = minVoltageFromLeftNeighbour/(2*motorConstant_1 * (temp_OutputSpeed_1) *2*Math.PI/60.0) +
							  		  Math.sqrt(temp_Var/(motorConstant_1 * (temp_OutputSpeed_1) *2*Math.PI/60.0));
				}
			}	

			// The excitation current is never allowed above its nominal value, even if the
			// quadratic gives more.
			temp_ExcCurrent = Math.min(motorNomExcCurrent.getActValue(), temp_ExcCurrent);
			dataValue_9[i] = temp_ExcCurrent; 
			
			temp_ArmCurrent_0 = temp_ArmCurrent_1;
			
			if(motorConstant_2 > 0){
				// temp_ExcCurrent can be 0 here, for example at infinite speed in the vertex
				// branch. A zero value makes the armature current non-finite.
				temp_ArmCurrent_1 = temp_MotorTorque_1 / (temp_ExcCurrent * motorConstant_2);
			}
			else{
				temp_ArmCurrent_1 = 0.0;
			}
			
			dataValue_7[i] = temp_ArmCurrent_1;
			
			// Motor power in kW
			dataValue_8[i] = (temp_MotorTorque_1 * temp_OutputSpeed_1 *2*Math.PI/60.0)/1000.0; 

			// The first power value above is overwritten in every case. Losses are charged by
			// dividing by the efficiency when motoring and by multiplying by it when braking.
			if(temp_OutputSpeed_1 * temp_OutputTorque == 0){
				dataValue_8[i] = 0.0;
			}
			else if(temp_OutputSpeed_1 * temp_OutputTorque > 0){
				// Torque and speed have the same direction and motor powers
				dataValue_8[i] = (motorInertia.getActValue() * temp_OutputAcc + temp_OutputTorque/motorEfficiency.getActValue()) * 
								  temp_OutputSpeed_1 *2*Math.PI/60.0 /1000.0; 
			
			}
			else{
				// Torque and speed have the opposite directions and motor is braking
				dataValue_8[i] = (motorInertia.getActValue() * temp_OutputAcc + temp_OutputTorque * motorEfficiency.getActValue()) * 
								  temp_OutputSpeed_1 *2*Math.PI/60.0 /1000.0; 

			}
			
			// motor speed
			// average of the absolute speed
			temp_SumSpeed += Math.abs((temp_OutputSpeed_0 + temp_OutputSpeed_1)/2.0)*(temp_Time_1 - temp_Time_0); 
			
			// This divides by the latest time. If the first sample is at t = 0, the result is NaN
			// for that step.
			motorAverageOccuredSpeed.setActValue( temp_SumSpeed/ temp_Time_1);
			
			motorMaxOccuredSpeed.setActValue(Math.max(motorMaxOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			
			motorMinOccuredSpeed.setActValue(Math.min(motorMinOccuredSpeed.getActValue(), temp_OutputSpeed_1));
			
			// The square of the trapezoid mean current is accumulated for an RMS-style value. The
			// result is kept only in a local variable.
			temp_SumQuadArmCurrent  += (temp_ArmCurrent_0+temp_ArmCurrent_1)*(temp_ArmCurrent_0+temp_ArmCurrent_1)/4.0 * (temp_Time_1 - temp_Time_0);
			temp_QuadEffArmCurrent = temp_SumQuadArmCurrent / (temp_Time_1);
			
			temp_SumTorque += Math.abs((temp_MotorTorque_0+temp_MotorTorque_1)/2.0) * (temp_Time_1 - temp_Time_0);
			motorAverageOccuredTorque.setActValue( temp_SumTorque / (temp_Time_1));
			
			// max 
			motorMaxOccuredTorque.setActValue(Math.max(motorMaxOccuredTorque.getActValue(), temp_MotorTorque_1));
			
			// min
			motorMinOccuredTorque.setActValue(Math.min(motorMinOccuredTorque.getActValue(), temp_MotorTorque_1));
			

		}
		// calculate the overtemperature over the load cycle, starting from the value given by the average torque
		
		if(numberOfValues_new > 0){

			// The start value scales the maximum overtemperature with (average torque / nominal
			// torque)^2. For example, half the nominal torque gives a quarter of the maximum
			// overtemperature.
			temp_OverTemperature_1 = motorAverageOccuredTorque.getActValue()*motorAverageOccuredTorque.getActValue()/ motorNomTorque.getActValue()/motorNomTorque.getActValue()*motorMaxOverTemp.getActValue();
			double temp_TimeRelation = 0.0;
			int temp_NumberLoops = 10;
			int temp_CountLoop = temp_NumberLoops;
			double temp_ThermalTorque = 0.0;
			double temp_AbsSpeed = 0.0;
			double temp_OverTemperature_Start = 0.0;
			double temp_OverTemperature_End = 0.0;
			double temp_OverTemperature_Estimated = 0.0;
			
			// Fixed-point search for a periodic thermal state. Each pass runs the load cycle once,
			// starting from temp_OverTemperature_1, the end temperature of the previous pass. The
			// loop always runs at least two passes. After that it stops once the cycle's first and
			// last overtemperature differ by no more than 0.1, or after ten passes in total.
			do{
				motorMaxOccuredOverTemp.initActValue();	
				temp_OverTemperature_Start = temp_OverTemperature_1;
				
				for(int i = 0; i < numberOfValues_new; i++){

					temp_ThermalTorque = 0.0;
					// find the total torque according to the speed and the speed - torque curve:
					temp_AbsSpeed = Math.abs(dataValue_2[i]);

					if(i == 0){
						dataValue_10[i] = temp_OverTemperature_1;
					}
					if(i > 0){

						// Linear interpolation on the speed–torque curve. This assumes ascending
						// speeds in column 0. For a speed that sits exactly on a breakpoint, the
						// later segment wins.
						for(int j = 1; j < torqueCurves.length; j++){
							if(temp_AbsSpeed >= torqueCurves[j-1][0] && temp_AbsSpeed <= torqueCurves[j][0]){
								temp_ThermalTorque = torqueCurves[j-1][1] + (torqueCurves[j][1]-torqueCurves[j-1][1])/(torqueCurves[j][0]-torqueCurves[j-1][0])*(temp_AbsSpeed - torqueCurves[j-1][0]);
	
							}
						}
	
						temp_OverTemperature_0 = temp_OverTemperature_1; 
						// Ratio of the thermal time constant (minutes, converted to seconds) to
						// the time step. A zero time step between two samples makes this infinite.
						temp_TimeRelation = motorThermTimeConstant.getActValue()*60/(dataValue_0[i]-dataValue_0[i-1]);  
						
						// Implicit first-order step. The new overtemperature is a weighted mean of
						// the steady-state value for the current torque and the previous value,
						// with the ratio as the weight. Example: a steady value of 80, a previous
						// value of 20 and a ratio of 3 give (80 + 3*20)/4 = 35. If no torque curve
						// segment matches the speed, temp_ThermalTorque stays 0 and the quotient
						// is not finite.
						temp_OverTemperature_1 = 
										  ( dataValue_6[i]*dataValue_6[i]/temp_ThermalTorque/temp_ThermalTorque*motorMaxOverTemp.getActValue() + 
													  temp_TimeRelation * temp_OverTemperature_0) /
											    (1+temp_TimeRelation);
				
						dataValue_10[i] = temp_OverTemperature_1; 
											  
					}
					motorMaxOccuredOverTemp.setActValue(Math.max(motorMaxOccuredOverTemp.getActValue(), temp_OverTemperature_1));
				}

				temp_CountLoop -= 1;
				

				// estimate the starting value of the next iteration
				temp_OverTemperature_End = temp_OverTemperature_1;
				temp_OverTemperature_Estimated = (temp_OverTemperature_End + (temp_OverTemperature_End - temp_OverTemperature_Start)/(temp_Time_1)*motorThermTimeConstant.getActValue()*60);

				// Only after the first pass is the start value replaced by an extrapolation. The
				// drift over one cycle (end minus start) is scaled by the thermal time constant in
				// seconds divided by the cycle length. With a drift of 2 over a 60 s cycle and a
				// 10 min constant, the next start is End + 2/60*600 = End + 20. Later passes
				// restart from the plain end value.
				if(temp_NumberLoops - temp_CountLoop == 1){
					temp_OverTemperature_1 = temp_OverTemperature_Estimated;
				}

			}
			while( 	(Math.abs(dataValue_10[numberOfValues_new-1] - dataValue_10[0]) > 1E-1 && temp_CountLoop > 0) || 
					temp_NumberLoops - temp_CountLoop < 2			);

		}
	
		// fill in attributes and values for all sample points lists

		this.calculatedDataAttributesList.clear();    
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_10);

		this.calculatedDataValuesList.clear();
		this.calculatedDataValuesList.add(dataValue_1);
		this.calculatedDataValuesList.add(dataValue_2);
		this.calculatedDataValuesList.add(dataValue_3);
		this.calculatedDataValuesList.add(dataValue_4);
		this.calculatedDataValuesList.add(dataValue_5);
		this.calculatedDataValuesList.add(dataValue_6);
		this.calculatedDataValuesList.add(dataValue_10);
		
		setLoadDataValueFields();
		
		checkOverload();
		reworkValidFaultsArray();

	}

	/**
	 * Removes the database button from the nomDataEditorPanel
	 *
	 * @param _nomDataEditorPanel
	 * 
	 */
	@Override
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel){

		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		// the data is already given by the database:
		_nomDataEditorPanel.remove(databaseButton);

		
	}

	@Override
	public double getDrvCompAbility(){
		return drvCompAbility;
	}

	/**
	 * Returns an array of strings, whereby each string is a key to the drive data type stored in the database
	 *
	 * @return 
	 * 			the array of required keys
	 */
	@Override
	public String[] getProposalDataKeys() {
		return PROPOSAL_DATA_KEYS;
	}
	
	/**
	 * Returns an int array where each element represents the order in which the previously selected values are sent.
	 *
	 * @return 
	 * 			the array of the order
	 */
	@Override
	public int[] getProposalDataOrder() {
		return PROPOSAL_DATA_ORDER;
	}

}
