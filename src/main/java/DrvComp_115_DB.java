/**
 * Data base representative of the drive component DrvComp_115.
 */
public class DrvComp_115_DB extends DrvComp_115 {
	
	/** variable to distinguish between a normal drive component and those used to represent the actual data base content */
	private final boolean DATABASE_REPRESENTATIVE = true;
	
	private ChartGraphicsPanel chartGraphicsPanel;
	
	
	
	/** Constructor */
	public DrvComp_115_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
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
		
		checkOverload();
		reworkValidFaultsArray();
	}
	
	
	
	/** Method for to calculate the load cycle data for the calculated data field sets: calcDataFromRightNeighbourValuesList */
	public void calcLoadCycleData() {
		loadCycleCalculationProcedure();
		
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
