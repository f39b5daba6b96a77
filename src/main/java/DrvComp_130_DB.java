/**
 * Data base representative of the drive component DrvComp_130.
 */
public class DrvComp_130_DB extends DrvComp_130 {
	
	/** variable to distinguish between a normal drive component and those used to represent the actual data base content */
	private final boolean DATABASE_REPRESENTATIVE = true;
	
	private ChartGraphicsPanel chartGraphicsPanel;
	
	
	
	/** Constructor */
	public DrvComp_130_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		// The parent supplies the voltage range and load cycle input, so it must not be null.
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
		
		reworkValidFaultsArray();
	}
	
	
	
	/** Method for to calculate the load cycle data for the calculated data field sets: calcDataFromRightNeighbourValuesList */
	public void calcLoadCycleData() {
		loadCycleCalculationProcedure(false);
		
		// Set the calculated data for the drive component
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_1);
		calculatedDataValuesList.add(dataValue_4);
		calculatedDataValuesList.add(dataValue_5);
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
