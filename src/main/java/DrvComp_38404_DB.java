/**
 * A read-only variant of DrvComp_38404 that mirrors a parent component: its voltage range,
 * load-cycle input and right neighbour all come from the parent, and every nominal-data field is
 * locked. calcLoadCycleData sizes eighteen data arrays and two test arrays to the parent's input.
 * It then runs the inherited calculation, shows the results and rebuilds the fault set, in that
 * order. The load-cycle editor is left unchanged, the nominal-data editor loses its database
 * button, and getters hand out the stored ability value and the proposal keys and order.
 */
public class DrvComp_38404_DB extends DrvComp_38404 {

  // Variables
  // ---------


  // Booleans
  private final boolean DATABASE_REPRESENTATIVE = true;


  // GUI - Top view of DrvComp
  private DrvComp.ChartGraphicsPanel chartGraphicsPanel;






  // Constructor
  // -----------

  public DrvComp_38404_DB(	DrvComp _parentDrvComp,
                          Project _project,
                          Axis _axis,
                          DrvComp _mainDrvComp,
                          int _language) {

    // The superclass constructor completes first, so anything it does runs while the
    // database-representative flag is not yet set and before any parent data is present.
    super(_project, _axis, _mainDrvComp, _language);


    // 1. Activate database representative
    // -----------------------------------
    databaseRepresentative = true;
    nomDataKeys = NOM_DATA_KEYS;


    // 2. Import data
    // --------------
    parentDrvComp = _parentDrvComp;

    // These four values are taken from the parent at construction, which makes this component
    // calculate in the parent's context instead of its own neighbours'.
    minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
    maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
    calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
    rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();


    // 3. Set manualInput to false
    // ---------------------------
    manualInput.setActValue(false);
    // One field per entry in the first row of dataNames is made read-only; the loop needs
    // nomDataValueFields to be at least that long.
    for (int i = 0; i < dataNames[0].length; i++) {
      nomDataValueFields[i].setEditable(false);
    }


    // 4. Rework GUI components
    // ------------------------

    // 4.1 Top view of DrvComp
    // ***********************
    chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
    chartGraphicsPanel.setLayout(null);


    // 5. Rework array containing valid faults
    // ---------------------------------------
    reworkValidFaultsArray();



  } // End constructor



  //--------------------------------------------------------------------
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {

    // No remove button

  } // End reworkLoadCycleEditorPanel()



  //--------------------------------------------------------------------
  public void calcLoadCycleData() {

    int temp_NumberOfValues = 0;
    double[] temp_OptimizationSpeed = null;

    // With an empty input list the count stays 0, so every result array below has length zero.
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      // The number of values per series is the length of the first array in the list, e.g. 120
      // time points give 120-element result arrays.
      temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
      // Calculate array for optimization speed
      temp_OptimizationSpeed = new double[temp_NumberOfValues];
      for (int i = 0; i < temp_NumberOfValues; i++) {
        if (calcDataFromRightNeighbourValuesList.get(5)[i] == 0.0) {
          temp_OptimizationSpeed[i] = pumpMinInputSpeed.getActValue();
        } else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 1.0) {
          temp_OptimizationSpeed[i] = pumpNomInputSpeed.getActValue();
        } else if (calcDataFromRightNeighbourValuesList.get(5)[i] == 2.0) {
          temp_OptimizationSpeed[i] = pumpMaxInputSpeed.getActValue();
        } else {
          // Should never get to this point
          temp_OptimizationSpeed[i] = pumpNomInputSpeed.getActValue();
        }
      }
    }

    // All arrays are replaced on each call, so results from an earlier, differently sized input
    // cannot remain.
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
    dataValue_17 = new double[temp_NumberOfValues];
    // The two test arrays are sized alongside the data arrays so that every output series has one
    // slot per input value.
    testValue_1 = new double[temp_NumberOfValues];
    testValue_2 = new double[temp_NumberOfValues];

    // Called only after all result arrays match the current input length; the fault array is
    // rebuilt after the values are displayed.
    loadCycleCalculationProcedure(false, null);

    setLoadDataValueFields();


    // Rework fault array
    reworkValidFaultsArray();


  } // End calcLoadCycleData()





  //--------------------------------------------------------------------
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {

    // Remove database button
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);

    // The inherited rework runs first, then the database button is removed from the panel as that
    // step left it.
    _nomDataEditorPanel.remove(databaseButton);


  } // End reworkNomDataEditorPanel()





  //--------------------------------------------------------------------
  public double getDrvCompAbility() {

    return drvCompAbility;

  } // End getDrvCompAbility()



  //--------------------------------------------------------------------
  public String[] getProposalDataKeys() {

    // Hands out the array itself rather than a copy, so changes by a caller affect every later
    // call.
    return PROPOSAL_DATA_KEYS;

  } // End getProposalDataKeys()



  //--------------------------------------------------------------------
  public int[] getProposalDataOrder() {

    return PROPOSAL_DATA_ORDER;

  } // End getProposalDataOrder()

}
