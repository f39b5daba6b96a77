/**
 * Data base representative of the drive component DrvComp_191.
 */
public class DrvComp_191_DB extends DrvComp_191 {
	
	
	
	/** Constructor */
	public DrvComp_191_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		// The parent supplies the voltage range and load cycle input, so it must not be null.
		super(_project, _axis, _mainDrvComp, _language);
		// Marks this instance as a database representative rather than a component placed in the
		// drive chain.
		databaseRepresentative = true;
		
		// The values below are read from the parent once, here in the constructor; a null parent
		// fails on the next line.
		parentDrvComp = _parentDrvComp;
		// The parent's input voltage range stands in for the range a left neighbour would supply.
		minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
		maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
		// The parent's load cycle input becomes this component's input, so both work on the same
		// load cycle.
		calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
		// Shares the parent's right neighbour, as this representative has no chain position of its
		// own.
		rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
		manualInput.setActValue(false);
		// Database values are shown read-only.
		for(int i=0; i<dataNames[0].length; i++)
			nomDataValueFields[i].setEditable(false);
		
		// Runs last, once the parent values and the read-only fields are in place.
		reworkValidFaultsArray();
	}
	
	
	
	/** Method for to calculate the load cycle data for the calculated data field sets: calcDataFromRightNeighbourValuesList */
	public void calcLoadCycleData() {
		// Calculation without transfer to the chart; the list for the left neighbour is not used.
		getLoadCycleData(calcDataFromRightNeighbourValuesList, false);
		
		// Check if the nominal data fits to the entered data
		setLoadDataValueFields();
		// Runs after the load fields are filled, so the check sees the values just calculated.
		checkOverload();
		// Rebuilt last so the fault list includes the result of the overload check.
		reworkValidFaultsArray();
	}
	
	
	
	/** Method to rework the NomDataEditorPanel */
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
		// The superclass must build the panel first, or databaseButton is not yet on it to be
		// removed.
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		
		// Database entries cannot open the database themselves, so the button is removed after the
		// superclass has built the panel.
		_nomDataEditorPanel.remove(databaseButton);
	}



	/**
	 * Returns the proposal keys of this component type.
	 */
	@Override
	public String[] getProposalDataKeys() {
		return PROPOSAL_DATA_KEYS;
	}



	/**
	 * Paired with getProposalDataKeys; both return the constants of this type.
	 */
	@Override
	public int[] getProposalDataOrder() {
		return PROPOSAL_DATA_ORDER;
	}
	
	
}
