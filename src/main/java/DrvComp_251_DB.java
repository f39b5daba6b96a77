/**************************************************************************
 * Database representative of drive component type 251
 **************************************************************************/
public class DrvComp_251_DB extends DrvComp_251 {

	/**
	 * Marks this instance as a database representative, as opposed to a real drive component.
	 */
	private final boolean DATABASE_REPRESENTATIVE = true;				// differ between database representatives and real drive components
	private DrvComp.ChartGraphicsPanel chartGraphicsPanel;  	// drive component specific ChartGraphicsPanel
	
	
	// ***************************************************************************************************************************************
	// constructor
	public DrvComp_251_DB (DrvComp _parentDrvComp,
						   Project _project,
						   Axis _axis,
						   DrvComp _mainDrvComp,
						   int _language) {
		
		// call super class constructor
		super (_project, _axis, _mainDrvComp, _language);
		
		this.databaseRepresentative = DATABASE_REPRESENTATIVE ;
		this.nomDataKeys = NOM_DATA_KEYS;

		this.parentDrvComp = _parentDrvComp;
		// Limits, load data and right neighbour are copied from the parent so this candidate is
		// evaluated under the parent's conditions.
		this.minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
		this.maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
		this.calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData ();
		this.rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();

		// manual input is forbidden
		this.manualInput.setActValue(false);
		// nominal data value fields must not be editable
		for (int i = 0; i < dataNames [0].length; i++) {
			// Requires nomDataValueFields to be at least as long as dataNames[0].
			nomDataValueFields [i].setEditable(false);
		}
		
		this.chartGraphicsPanel = new DrvComp.ChartGraphicsPanel ();
		chartGraphicsPanel.setLayout(null);
		
		// The first overload and fault check runs with constructor state, before any load cycle
		// calculation.
		this.checkOverload ();			// check load data for condition large than
		this.reworkValidFaultsArray ();
	
	}	// end of constructor DrvComp_251_DB
	
	
	// ***************************************************************************************************************************************
	@Override
	public void calcLoadCycleData () {
		
		// set old number of values
		this.numberOfValues_old = this.numberOfValues_new;
		// update number of values new
		this.numberOfValues_new = 0;
		// An empty input list gives zero values and a skipped loop; max, min and effective values
		// then keep their earlier values since this method does not reset them.
		if (this.calcDataFromRightNeighbourValuesList.size() > 0) {
			this.numberOfValues_new = this.calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
		/*******************************************************************************************************************************
		 * calculation of load data of drive component
		 ******************************************************************************************************************************/
		double temp_Time_0 = 0.0;							// time of previous calculated value
		double temp_Time_1 = 0.0;							// time of actual value to be calculated (in [s])
		double temp_OutputSpeed = 0.0;						// actual output speed (in [1/s])
		double temp_OutputTorque_0 = 0.0;					// powered output torque of previous value (in [Nm])
		double temp_OutputTorque_1 = 0.0;					// powered output torque of actual value to be calculated (in [Nm])
		double temp_InputSpeed_0 = 0.0;						// input speed of previous value (in [1/s])
		double temp_InputSpeed_1 = 0.0;						// input speed of actual value to be calculated (in [1/s])
		double temp_InputAcc = 0.0;							// input acceleration of actual value to be calculated (in [1/s^2])
		double temp_InputTorque = 0.0;						// input torque of actual value to be calculated (in [Nm])
		
		// Each roll is worked out separately so the drive roll load can be summed from forces at
		// the belt.
		double temp_InputTorqueDrivenRoll = 0.0;			// input torque of driven roll (in [Nm])
		double temp_InputForceDrivenRoll = 0.0;				// input force of driven roll (in [N])
		double temp_InputTorqueTensionRoll = 0.0;			// input torque of tension roll (in [Nm])
		double temp_InputForceTensionRoll = 0.0;			// input force of tension roll (in [N])
		double temp_AccForceBelt = 0.0;						// acceleration force belt (in [N])
		double temp_OutputForceDriveRoll = 0.0;				// output force of drive roll (irrespective of inertia force of drive roll) (in [N])
		double temp_InputTorqueDriveRoll = 0.0;				// input torque of drive roll (including inertia torque of drive roll) (in [Nm])
	
		double temp_SumSpeed = 0.0;							// cumulative sum of input speed
		double temp_SumQuadOutputTorque = 0.0;				// quadratic sum of powered output torque
		
		// initialize arrays
		if (this.numberOfValues_new != this.numberOfValues_old || this.dataValue_0 == null) {
			// Arrays are only reallocated on a length change; otherwise they are reused and
			// overwritten.
			this.dataValue_0 = new double [this.numberOfValues_new];		// time values
			this.dataValue_1 = new double [this.numberOfValues_new];		// input torque values
			this.dataValue_2 = new double [this.numberOfValues_new];		// input speed values
			this.dataValue_3 = new double [this.numberOfValues_new];		// input acceleration values
			this.dataValue_4 = new double [this.numberOfValues_new];		// output torque values
			this.dataValue_5 = new double [this.numberOfValues_new];		// output speed values
			this.dataValue_6 = new double [this.numberOfValues_new];		// gear input torque values
			this.dataValue_7 = new double [this.numberOfValues_new];		// gear input speed values
			this.dataValue_8 = new double [this.numberOfValues_new];		// gear input acceleration values
			this.dataValue_9 = new double [this.numberOfValues_new];		// gear input torque values (including inertia and efficiency)
			this.dataValue_10 = new double [this.numberOfValues_new];		// gear input power values
		}
		
		// calculate output speed, output torque and output power
		for (int i = 0; i < this.numberOfValues_new; i++) {

			// write input and output-data drive component to dataValues
			this.dataValue_0 [i] = this.calcDataFromRightNeighbourValuesList.get(0)[i];		// time values (in [s])
			temp_Time_0 = temp_Time_1;														// store previous time value (in [s])
			temp_Time_1 = this.dataValue_0 [i];												// actual time value (in [s])
			
			this.dataValue_1 [i] = this.calcDataFromRightNeighbourValuesList.get(1)[i];		// input torque values (in [Nm])
			this.dataValue_2 [i] = this.calcDataFromRightNeighbourValuesList.get(2)[i];		// input speed values (in [1/s])
			temp_OutputSpeed = this.dataValue_2 [i];										// store current speed value (in [1/s])
			this.dataValue_3 [i] = this.calcDataFromRightNeighbourValuesList.get(3)[i];		// input acceleration values (in [1/s^2])
			

			
			/*
			 * calculate output data of actual drive component
			 */
			this.dataValue_4[i] = this.calcDataFromRightNeighbourValuesList.get(4)[i];		// output torque (in [Nm])
			temp_OutputTorque_0 = temp_OutputTorque_1;										// store previous output torque (in [Nm])
			temp_OutputTorque_1 = this.dataValue_4[i];										// store current output torque (in [Nm])
			this.dataValue_5[i] = this.calcDataFromRightNeighbourValuesList.get(5)[i];		// output speed values (in [1/s])

			// The pulley radius ratio acts as the transmission ratio; a driven radius of 0.1 and a
			// drive radius of 0.05 give a factor 2.
			this.dataValue_6[i] = this.dataValue_1[i] * (this.drivenRollRadius.getActValue() / driveRollRadius.getActValue());				// gear input torque (in [Nm]) (ca.)
			temp_InputSpeed_0 = temp_InputSpeed_1;																							// store previous input speed (in [1/s])
			temp_InputSpeed_1 = temp_OutputSpeed * (this.drivenRollRadius.getActValue() / driveRollRadius.getActValue());					// gear input speed (in [1/s])
			this.dataValue_7[i] = temp_InputSpeed_1;																						// store current input speed (in [1/s])
			temp_InputAcc = this.dataValue_3[i] * (this.drivenRollRadius.getActValue() / driveRollRadius.getActValue());					// gear input acceleration (in [1/s^2])
			this.dataValue_8[i] = temp_InputAcc;																							// store current input acceleration (in [1/s^2])

			// calculate input torques, forces and reactions for drive roll
			temp_InputTorqueDrivenRoll = (this.drivenRollInertia.getActValue() * this.calcDataFromRightNeighbourValuesList.get(3)[i]) + temp_OutputTorque_1;	// input torque of driven roll (do not consider the tension rolls!)
			temp_InputForceDrivenRoll =  temp_InputTorqueDrivenRoll / this.drivenRollRadius.getActValue();																// input force of driven roll (do not consider the tension rolls!)
			// A tension roll turns at the driven roll acceleration scaled by the radius ratio, so
			// its inertia torque is scaled by the same ratio.
			temp_InputTorqueTensionRoll = (this.tensionRollInertia.getActValue() * this.calcDataFromRightNeighbourValuesList.get(3)[i]) * (this.drivenRollRadius.getActValue() / this.tensionRollRadius.getActValue()); 			// input torque of tension roll(s) (consider one tension roll!)
			temp_InputForceTensionRoll = temp_InputTorqueTensionRoll / this.tensionRollRadius.getActValue();																				// input force of tension roll(s) (consider one tension roll!)
			// The belt is accelerated with the driven roll's surface acceleration 2 * PI *
			// acceleration * radius.
			temp_AccForceBelt = this.beltMass.getActValue() * 2 * Math.PI * this.calcDataFromRightNeighbourValuesList.get(3)[i] * this.drivenRollRadius.getActValue();									// acceleration force belt
			// Tension roll force is multiplied by their number, and all forces add at the drive
			// roll circumference.
			temp_OutputForceDriveRoll = temp_InputForceDrivenRoll + this.tensionRollNumber.getActValue() * temp_InputForceTensionRoll + temp_AccForceBelt;												// output force of drive roll (without the drive roll inertia force)
			// Inertia of the drive roll uses the drive side acceleration, so it is added after
			// forces are turned back into a torque.
			temp_InputTorqueDriveRoll = (this.driveRollInertia.getActValue() * temp_InputAcc) + temp_OutputForceDriveRoll * this.driveRollRadius.getActValue();			// input torque of drive roll (consider the drive roll inertia torque)

			// mechanical efficiency degree
			if (temp_OutputSpeed * temp_OutputTorque_1 == 0) {
				// Sign of output speed times torque sets the power direction; with no flow the
				// efficiency is not applied.
				temp_InputTorque = temp_InputTorqueDriveRoll;		// no power flow
			} else if (temp_OutputSpeed * temp_OutputTorque_1 > 0) {
				temp_InputTorque = temp_InputTorqueDriveRoll / beltGearEfficiency.getActValue();				// powered operation mode with efficiency degree of belt (not pulley)
			} else {
				temp_InputTorque = temp_InputTorqueDriveRoll * beltGearEfficiency.getActValue();				// generating operation mode with efficiency degree of belt (not pulley)
			}		
			


			
			// write calculated values to dataValue-arrays
			this.dataValue_9[i] = temp_InputTorque;													// gear input torque (in [Nm])
			// 2 * PI / 60 / 1000 turns torque times speed per minute into kW.
			this.dataValue_10[i] = temp_InputTorque * temp_InputSpeed_1 * 2 * Math.PI / 60 / 1000;	// gear input power (in [kW])
			
			
			/***************************************************************************************************************************
			 * calculation of max, average and effective values
			 **************************************************************************************************************************/
			// calculate cumulative sum of actual input speed
			temp_SumSpeed += Math.abs((temp_InputSpeed_0 + temp_InputSpeed_1) / 2) * (temp_Time_1 - temp_Time_0);		
			// Trapezoidal time average of absolute speed; a first time of 0 gives 0 / 0, that is
			// NaN, for that step.
			this.beltGearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / temp_Time_1);
			// At the first sample max and min take that sample, so old values from an earlier
			// cycle cannot survive.
			if (i == 0) {
				this.beltGearMaxOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			} else {
				this.beltGearMaxOccuredInputSpeed.setActValue(Math.max(this.beltGearMaxOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			}
			if (i == 0) {
				this.beltGearMinOccuredInputSpeed.setActValue(temp_InputSpeed_1);
			} else {
				this.beltGearMinOccuredInputSpeed.setActValue(Math.min(this.beltGearMinOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			}
			
			// calculate quadratic sum of actual powered (!!! output torque
			temp_SumQuadOutputTorque += (temp_OutputTorque_0 + temp_OutputTorque_1) * (temp_OutputTorque_0 + temp_OutputTorque_1) / 4 * (temp_Time_1 - temp_Time_0);		
			// Trapezoidal root mean square of output torque, starting from 0 Nm at t = 0.
			this.beltGearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / temp_Time_1));
			if (i == 0) {
				this.beltGearMaxOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			} else {
				this.beltGearMaxOccuredOutputTorque.setActValue(Math.max(this.beltGearMaxOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
			}
			if (i == 0) {
				this.beltGearMinOccuredOutputTorque.setActValue(temp_OutputTorque_1);
			} else {
				this.beltGearMinOccuredOutputTorque.setActValue(Math.min(this.beltGearMinOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
			}
			
			
			
		}	// end of for-loop i
		
		// set drive component specific load data in valueFields
		this.setLoadDataValueFields ();
		// check for overload
		this.checkOverload ();
		// check valid faults array
		this.reworkValidFaultsArray ();
		
		/****************************************************************
		 * write calculated data to valueArray
		 ****************************************************************/
		// clear calculated data value attributes list and add new attributes
		calculatedDataAttributesList.clear();
		// Attributes and value arrays are matched by position and only entries 1 to 5 are
		// published.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
				
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(this.dataValue_1);
		calculatedDataValuesList.add(this.dataValue_2);
		calculatedDataValuesList.add(this.dataValue_3);
		calculatedDataValuesList.add(this.dataValue_4);
		calculatedDataValuesList.add(this.dataValue_5);
		
	}	// end of calcLoadCycleData
	
	
	// ***************************************************************************************************************************************
	@Override
	public void reworkNomDataEditorPanel (NomDataEditorPanel _nomDataEditorPanel) {
		// rework the nominal data editor panel of the super class first
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);

		// remove button "choose drive component" from nominal data editor panel
		_nomDataEditorPanel.remove(this.databaseButton);
	}
	
	
	
	// ***************************************************************************************************************************************
	@Override
	public double getDrvCompAbility () {
		// Returns the stored ability value unchanged.
		return this.drvCompAbility;
	}
	
	
	// ***************************************************************************************************************************************
	// getter-method for proposalDataKeys
	@Override
	public String[] getProposalDataKeys () {
		return PROPOSAL_DATA_KEYS;
	}	// end of method getProposalDataKeys
	
	
	
	// ***************************************************************************************************************************************
	// getter-method for proposalDataOrder
	@Override
	public int[] getProposalDataOrder () {
		return PROPOSAL_DATA_ORDER;
	}	// end of method getProposalDataOrder
	

}	// end of class DrvComp_251_DB
