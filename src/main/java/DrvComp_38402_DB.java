/**
 * DrvComp_38402_DB - database representative of DrvComp 38402
 */
public class DrvComp_38402_DB extends DrvComp_38402{

    /**
     * Fixed true and written into the inherited representative flag by the constructor.
     */
    private final boolean DATABASE_REPRESENTATIVE = true;

    // **************************
    // * private local variable *
    // **************************
    private DrvComp.ChartGraphicsPanel chartGraphicsPanel;

    // *************************
    // * Konstruktor *
    // *************************
    public DrvComp_38402_DB(   DrvComp _parentDrvComp,
                            Project _project,
                            Axis _axis,
                            DrvComp _mainDrvComp,
                            int _language){
        super ( _project, _axis, _mainDrvComp, _language);

        // Representative initialisation
        databaseRepresentative = DATABASE_REPRESENTATIVE;

        // Data Base initialisation
        nomDataKeys = NOM_DATA_KEYS;
        // Voltage limits, load-cycle inputs and right neighbour are read from the parent once
        // during construction, so the parent must be non-null and already configured.
        parentDrvComp = _parentDrvComp;
        minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();

        calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();

        rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();

        // Allow only data base calculation of nomial data
        manualInput.setActValue(false);
        // Nominal fields up to dataNames[0].length are locked against manual entry, so
        // nomDataValueFields must have at least that many entries.
        for (int i = 0; i < dataNames[0].length; i++){
            nomDataValueFields[i].setEditable(false);
        }

        // Uses the ChartGraphicsPanel type nested in DrvComp, given a null layout.
        chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);

        reworkValidFaultsArray();
    }

    @Override
    public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel){
        // Empty override leaves the load cycle editor panel unchanged.
        return;
    }

    @Override
    public void calcLoadCycleData(){

        int temp_NumberOfValues = 0;
        double[] temp_OptimizationSpeed = null;

        // With no input rows the count stays 0, every result array is empty and null speeds reach
        // the calculation.
        if ( calcDataFromRightNeighbourValuesList.size() > 0){
            temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
            temp_OptimizationSpeed = new double[temp_NumberOfValues];
            // Operation mode: 0 = min speed, 1 = nominal speed, 2 = max speed, otherwise nominal speed
            for ( int i = 0; i< temp_NumberOfValues; i++){
                // The mode row here is index 5: 0.0, 1.0 and 2.0 select the minimum, nominal and
                // maximum speed, and any other value, for example 4.0, selects nominal.
                if ( calcDataFromRightNeighbourValuesList.get(5)[i] == 0.0){
                    temp_OptimizationSpeed[i] = pumpMinInputSpeed.getActValue();
                }else if ( calcDataFromRightNeighbourValuesList.get(5)[i] == 1.0){
                    temp_OptimizationSpeed[i] = pumpNomInputSpeed.getActValue();
                }else if ( calcDataFromRightNeighbourValuesList.get(5)[i] == 2.0){
                    temp_OptimizationSpeed[i] = pumpMaxInputSpeed.getActValue();
                }else{
                    temp_OptimizationSpeed[i] = pumpNomInputSpeed.getActValue();
                }
            }
        }

        // Seventeen result arrays, dataValue_0 to dataValue_16, are reset to the sample count
        // before the calculation fills them; this variant allocates no test arrays.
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

        loadCycleCalculationProcedure(false, temp_OptimizationSpeed);

        setLoadDataValueFields();

        // Faults are re-evaluated only after the fields reflect the new results.
        reworkValidFaultsArray();

        calculatedTimeAttributesList.clear();
        calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
        calculatedTimeValuesList.clear();
        calculatedTimeValuesList.add(dataValue_0);

        // Both lists receive nine entries in matching order, so index i pairs a key with its
        // array; dataValue_15 is among the published arrays.
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_13);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_14);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_15);

        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_12);
        calculatedDataValuesList.add(dataValue_13);
        calculatedDataValuesList.add(dataValue_1);
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_14);
        calculatedDataValuesList.add(dataValue_8);
        calculatedDataValuesList.add(dataValue_9);
        calculatedDataValuesList.add(dataValue_11);
        calculatedDataValuesList.add(dataValue_15);
    }

    @Override
    public void reworkNomDataEditorPanel( NomDataEditorPanel _nomDataEditorPanel){
        // Removing the button after the inherited rework ensures the panel ends without it.
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);

        // Remove data bank button
        _nomDataEditorPanel.remove(databaseButton);
    }

    @Override
    public double getDrvCompAbility(){
        return drvCompAbility;
    }

    @Override
    public String[] getProposalDataKeys(){
        return PROPOSAL_DATA_KEYS;
    }

    @Override
    public int[] getProposalDataOrder(){
        return PROPOSAL_DATA_ORDER;
    }
}
