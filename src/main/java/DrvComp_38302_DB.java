/**
 * Data base representative of the drive component DrvComp_38302.
 */
public class DrvComp_38302_DB extends DrvComp_38302 {
	
	
	
	/** Constructor */
	public DrvComp_38302_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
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
		// The parent's load cycle input becomes this component's input.
		calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
		// Shares the parent's right neighbour.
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
		// The load cycle comes from the parent, not from the own load cycle editor that
		// getLoadCycleData reads, so the arrays are allocated here.
		int temp_NumberOfValues = 0;
		// An empty list leaves the count at zero, so all arrays below are allocated with no
		// entries.
		if (calcDataFromRightNeighbourValuesList.size() > 0) {
			// The first entry sets the number of values; the other entries are taken to have the
			// same length.
			temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		// All 17 arrays get the same length and must exist before the calculation below writes
		// into them.
		dataValue_0 = new double[temp_NumberOfValues];
		dataValue_1 = new double[temp_NumberOfValues];
		dataValue_2 = new double[temp_NumberOfValues];
		dataValue_3 = new double[temp_NumberOfValues];
		dataValue_4 = new double[temp_NumberOfValues];
		dataValue_5 = new double[temp_NumberOfValues];
		dataValue_6 = new double[temp_NumberOfValues];
		dataValue_7 = new double[temp_NumberOfValues];
		dataValue_8 = new double[temp_NumberOfValues];
		dataValue_9 = new double[temp_NumberOfValues];
		dataValue_10 = new double[temp_NumberOfValues];
		dataValue_11 = new double[temp_NumberOfValues];
		dataValue_12 = new double[temp_NumberOfValues];
		dataValue_13 = new double[temp_NumberOfValues];
		dataValue_14 = new double[temp_NumberOfValues];
		dataValue_15 = new double[temp_NumberOfValues];
		dataValue_16 = new double[temp_NumberOfValues];
		
		// Must run after the arrays above are allocated.
		loadCycleCalculationProcedure(false, null);
		
		setLoadDataValueFields();
		// Rebuilt after the load fields are set, so the faults reflect the new values.
		reworkValidFaultsArray();
	}
	
	
	
	/** Method to rework the NomDataEditorPanel */
	public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		
		// Database entries cannot open the database themselves, so the button is removed after the
		// superclass has built the panel.
		_nomDataEditorPanel.remove(databaseButton);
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
