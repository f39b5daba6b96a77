/**************************************************************************
 * Database representative of drive component type 250
 **************************************************************************/
public class DrvComp_250_DB extends DrvComp_250 {

	private final boolean DATABASE_REPRESENTATIVE = true;		// differ between database representatives and real drive components
	private DrvComp.ChartGraphicsPanel chartGraphicsPanel;  	// drive component specific ChartGraphicsPanel
	
	
	
	// ***************************************************************************************************************************************
	// constructor
	public DrvComp_250_DB (DrvComp _parentDrvComp,
						   Project _project,
						   Axis _axis,
						   DrvComp _mainDrvComp,
						   int _language) {

		// call super class constructor
		super (_project, _axis, _mainDrvComp, _language);
		
		// The flag is written after the super constructor has run, so anything the super
		// constructors do still sees a real drive component rather than a database representative.
		this.databaseRepresentative = DATABASE_REPRESENTATIVE;
		this.nomDataKeys = NOM_DATA_KEYS;

		this.parentDrvComp = _parentDrvComp;
		// The voltage limits, load cycle input and right neighbour are taken over from the parent
		// component, so this representative is calculated with exactly the same boundary
		// conditions as the component it may replace.
		this.minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
		this.maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
		// The list is shared by reference, not copied, so a later calcLoadCycleData call works on
		// whatever the parent's list holds at that moment.
		this.calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData ();
		this.rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();

		// manual input is forbidden
		this.manualInput.setActValue(false);
		// nominal data value fields must not be editable
		for (int i = 0; i < dataNames[0].length; i++) {
			// The loop runs over dataNames[0].length, so nomDataValueFields must have at least
			// that many entries or this throws an ArrayIndexOutOfBoundsException.
			nomDataValueFields[i].setEditable(false);
		}

		this.chartGraphicsPanel = new DrvComp.ChartGraphicsPanel ();
		chartGraphicsPanel.setLayout(null);
		
		// Overload and fault checks run once here with the constructor state, before any load
		// cycle has been calculated, so the representative carries a fault state from the start.
		this.checkOverload ();			// check load data for condition large than
		this.reworkValidFaultsArray ();
		
	}	// end of constructor DrvComp_250_DB
	
	
	
	// ***************************************************************************************************************************************
	@Override
	public void calcLoadCycleData () {
		
		// set old number of values
		numberOfValues_old = numberOfValues_new;
		// update number of values new
		numberOfValues_new = 0;
		// On an empty input list the cycle has zero values, the arrays become empty and the loop
		// below is skipped; the actual values then stay as initActValue left them.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
		/***************************************************************************************************************************
		 * calculation of load data of drive component
		 **************************************************************************************************************************/
		double temp_Time_0 = 0;						// time of previous calculated value
		double temp_Time_1 = 0;						// time of actual value to be calculated (in [s])
		double temp_OutputSpeed = 0;				// actual output speed (in [1/s])
		double temp_OutputTorque_0 = 0;				// powered output torque of previous value (in [Nm])
		double temp_OutputTorque_1 = 0;				// powered output torque of actual value to be calculated (in [Nm])
		double temp_InputSpeed_0 = 0;				// input speed of previous value (in [1/s])
		double temp_InputSpeed_1 = 0;				// input speed of actual value to be calculated (in [1/s])
		double temp_InputAcc = 0;					// input acceleration of actual value to be calculated (in [1/s^2])
		double temp_InputTorque = 0;				// input torque of actual value to be calculated (in [Nm])
		double temp_SumSpeed = 0;					// cumulative sum of input speed
		double temp_SumQuadOutputTorque = 0;		// quadratic sum of powered output torque

		// initialise all actual values of drive component data
		gearMaxOccuredInputSpeed.initActValue();			// maximum occurred input speed during load cycle (in [1/s])
		// Max and min start from whatever initActValue sets, not from the first sample, so if that
		// start value lies outside the cycle's range it stays the reported max or min.
		gearMinOccuredInputSpeed.initActValue();			// minimum occurred input speed during load cycle (in [1/s])
		gearAverageOccuredInputSpeed.initActValue();		// average occurred input speed during load cycle (in [1/s])
		gearMaxOccuredOutputTorque.initActValue();			// maximum powered (!!! torque during load cycle (in [Nm])
		gearMinOccuredOutputTorque.initActValue();			// minimum powered (!!! torque during load cycle (in [Nm])
		gearEffectiveOutputTorque.initActValue();			// effective powered (!!! torque during load cycle (in [Nm])
		
		// initialize arrays
		if (numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
			// Arrays are reallocated only when the length changes or none exist yet; otherwise the
			// previous arrays are overwritten in place, so references handed out earlier see the
			// new values.
			dataValue_0 = new double[numberOfValues_new];		// time values
			dataValue_1 = new double[numberOfValues_new];		// input torque values
			dataValue_2 = new double[numberOfValues_new];		// input speed values
			dataValue_3 = new double[numberOfValues_new];		// input acceleration values
			dataValue_4 = new double[numberOfValues_new];		// output torque values
			dataValue_5 = new double[numberOfValues_new];		// output speed values
			dataValue_6 = new double[numberOfValues_new];		// gear input torque values
			dataValue_7 = new double[numberOfValues_new];		// gear input speed values
			dataValue_8 = new double[numberOfValues_new];		// gear input acceleration values
			dataValue_9 = new double[numberOfValues_new];		// gear input torque values (including inertia and efficiency)
			dataValue_10 = new double[numberOfValues_new];		// gear input power values
		}
		
		// calculate output speed, output torque and output power
		for (int i = 0; i < numberOfValues_new; i++) {
			
			// write input data of right neighbour drive component to exchange array
			this.dataValue_0 [i] = this.calcDataFromRightNeighbourValuesList.get(0)[i];		// time values (in [s])
			// The previous time starts at 0, so the first sample integrates from t = 0 to its own
			// time using the zero initial speed and torque as left end values.
			temp_Time_0 = temp_Time_1;														// store previous time value (in [s])
			temp_Time_1 = this.dataValue_0 [i];												// actual time value (in [s])
			
			this.dataValue_1 [i] = this.calcDataFromRightNeighbourValuesList.get(1)[i];		// input torque values (in [Nm])
			this.dataValue_2 [i] = this.calcDataFromRightNeighbourValuesList.get(2)[i];		// input speed values (in [1/s])
			temp_OutputSpeed = this.dataValue_2 [i];										// store current speed value (in [1/s])
			this.dataValue_3 [i] = this.calcDataFromRightNeighbourValuesList.get(3)[i];		// input acceleration values (in [1/s^2])
			
			// calculate output data of actual drive component
			this.dataValue_4[i] = this.calcDataFromRightNeighbourValuesList.get(4)[i];		// output torque (in [Nm])
			temp_OutputTorque_0 = temp_OutputTorque_1;										// store previous output torque (in [Nm])
			temp_OutputTorque_1 = this.dataValue_4[i];										// store current output torque (in [Nm])
			
			this.dataValue_5[i] = this.calcDataFromRightNeighbourValuesList.get(5)[i];		// output speed values (in [1/s])

			this.dataValue_6[i] = this.dataValue_1[i] * this.gearFactor.getActValue();								// gear input torque (in [Nm]) (ca.)
			temp_InputSpeed_0 = temp_InputSpeed_1;																	// store previous input speed (in [1/s])
			// Gear input speed is output speed times gearFactor; with gearFactor 3 and an output
			// speed of 1000 1/s the input speed is 3000 1/s.
			temp_InputSpeed_1 = this.calcDataFromRightNeighbourValuesList.get(2) [i] * gearFactor.getActValue();	// gear input speed (in [1/s])
			this.dataValue_7[i] = temp_InputSpeed_1;																// store current input speed (in [1/s])
			temp_InputAcc = this.dataValue_3[i] * gearFactor.getActValue();											// gear input acceleration (in [1/s^2])
			this.dataValue_8[i] = temp_InputAcc;																	// store current input acceleration (in [1/s^2])
			
			// consideration of mechanical efficiency degree
			if (temp_OutputSpeed * temp_OutputTorque_1 == 0) {
				// The sign of speed times torque decides the power flow direction: zero means no
				// flow and efficiency is left out.
				temp_InputTorque = this.gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue();		// no power flow
			} else if (temp_OutputSpeed * temp_OutputTorque_1 > 0) {
				// Powered mode divides by the efficiency, so input torque exceeds the load share;
				// with torque 30 Nm, gearFactor 3 and efficiency 0.9 the share is 10 / 0.9 = 11.1
				// Nm.
				temp_InputTorque = this.gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue() / this.gearEfficiency.getActValue();		// powered operation mode
			} else {
				// Generating mode multiplies by the efficiency, so the same 30 Nm gives a load
				// share of 10 * 0.9 = 9 Nm.
				temp_InputTorque = this.gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue() * this.gearEfficiency.getActValue();		// generating operation mode
			}		
			this.dataValue_9[i] = temp_InputTorque;													// gear input torque (in [Nm])
			// The factor 2 * PI / 60 / 1000 turns torque times a speed in revolutions per minute
			// into kW; 10 Nm at 3000 gives 10 * 3000 * 0.10472 / 1000 = 3.14 kW.
			this.dataValue_10[i] = temp_InputTorque * temp_InputSpeed_1 * 2 * Math.PI / 60 / 1000;	// gear input power (in [kW])

			
			/***********************************************************************************************************************************************
			 * calculation of max, average and effective values
			 ***********************************************************************************************************************************************/
			// calculate cumulative sum of actual input speed
			temp_SumSpeed += Math.abs((temp_InputSpeed_0 + temp_InputSpeed_1) / 2) * (temp_Time_1 - temp_Time_0);		
			// This is a trapezoidal time average of the absolute speed; if the first time value is
			// 0 the division gives NaN (0 / 0) until a later sample has a positive time.
			this.gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / temp_Time_1);
			this.gearMaxOccuredInputSpeed.setActValue(Math.max(this.gearMaxOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			this.gearMinOccuredInputSpeed.setActValue(Math.min(this.gearMinOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
			
			// calculate quadratic sum of actual output torque
			temp_SumQuadOutputTorque += (temp_OutputTorque_0 + temp_OutputTorque_1) * (temp_OutputTorque_0 + temp_OutputTorque_1) / 4 * (temp_Time_1 - temp_Time_0);		
			// Root mean square by trapezoids: torques 10 and 20 Nm over 2 s add 15 * 15 * 2 = 450,
			// giving sqrt(450 / 2) = 15 Nm at t = 2 s.
			this.gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / temp_Time_1));
			this.gearMaxOccuredOutputTorque.setActValue(Math.max(this.gearMaxOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
			this.gearMinOccuredOutputTorque.setActValue(Math.min(this.gearMinOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
			
		}	// end of for-loop i
		
		// set drive component specific load data in valueFields
		this.setLoadDataValueFields ();
		// check for overload
		this.checkOverload ();
		// check valid faults array
		this.reworkValidFaultsArray ();

		
		/***********************************************************
		 * write calculated data to valueArray
		 ***********************************************************/
		// clear calculated data value attributes list and add new attributes
		calculatedDataAttributesList.clear();
		// Only attributes 1 to 5 and value arrays 1 to 5 are published, and the two lists must
		// stay in the same order since entries are matched by position.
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
		// Returns the stored ability value as it stands; nothing in this class calculates it.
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
	

}	// end of class DrvComp_250_DB
