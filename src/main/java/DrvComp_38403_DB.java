/**
 * A read-only variant of DrvComp_38403 that takes its voltage range, load-cycle input and right
 * neighbour from a parent component instead of from user input. The constructor wires in the
 * parent's data and locks the nominal-data fields. calcLoadCycleData then sizes twenty result
 * arrays to the parent's input, runs the inherited calculation, shows the results and rebuilds the
 * fault set. The nominal-data editor loses its database button, and getters return the stored
 * ability value and the proposal keys and order.
 */
public class DrvComp_38403_DB extends DrvComp_38403 {

  // Variables
  // ---------


  // Booleans
  private final boolean DATABASE_REPRESENTATIVE = true;


  // GUI - Top view of DrvComp
  private DrvComp.ChartGraphicsPanel chartGraphicsPanel;






  // Constructor
  // -----------

  public DrvComp_38403_DB(	DrvComp _parentDrvComp,
                          Project _project,
                          Axis _axis,
                          DrvComp _mainDrvComp,
                          int _language) {

    // The superclass constructor finishes before any line below runs, so all of its work happens
    // before the representative flag, the key set and the parent data are set here.
    super(_project, _axis, _mainDrvComp, _language);


    // 1. Activate database representative
    // -----------------------------------
    databaseRepresentative = true;
    nomDataKeys = NOM_DATA_KEYS;


    // 2. Import data
    // --------------
    parentDrvComp = _parentDrvComp;

    // Voltage limits, the load-cycle input list and the right neighbour all come from the parent,
    // so this component calculates in the parent's context rather than its own.
    minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
    maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
    calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
    rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();


    // 3. Set manualInput to false
    // ---------------------------
    manualInput.setActValue(false);
    // Locks one value field per entry in the first row of dataNames, so no value can be typed in;
    // nomDataValueFields must be at least that long.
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
  public void calcLoadCycleData() {

    // The value count is the length of the first array in the input list; an empty list leaves it
    // at 0, giving zero-length result arrays.
    int temp_NumberOfValues = 0;

    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
    }

    // New arrays on every call mean results from an earlier input of a different length never
    // carry over.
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
    dataValue_18 = new double[temp_NumberOfValues];
    dataValue_19 = new double[temp_NumberOfValues];

    // Runs only after all twenty arrays match the current input length; the fault array is rebuilt
    // last, after the new values are shown.
    loadCycleCalculationProcedure(false, null);

    setLoadDataValueFields();


    // Rework fault array
    reworkValidFaultsArray();


  } // End calcLoadCycleData()





  //--------------------------------------------------------------------
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {

    // Remove database button
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);

    // Runs after the inherited rework, so the database button is taken off the panel as that step
    // left it.
    _nomDataEditorPanel.remove(databaseButton);

  } // End reworkNomDataEditorPanel()





  //--------------------------------------------------------------------
  public double getDrvCompAbility() {

    return drvCompAbility;

  } // End getDrvCompAbility()



  //--------------------------------------------------------------------
  public String[] getProposalDataKeys() {

    // Returns the array itself, not a copy, so a caller that changes it changes what every later
    // call returns.
    return PROPOSAL_DATA_KEYS;

  } // End getProposalDataKeys()



  //--------------------------------------------------------------------
  public int[] getProposalDataOrder() {

    return PROPOSAL_DATA_ORDER;

  } // End getProposalDataOrder()

}
