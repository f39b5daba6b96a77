/**
 * A read-only variant of DrvComp_38420 that mirrors a parent component: its voltage range,
 * load-cycle input and right neighbour come from the parent, and the nominal-data fields are
 * locked. calcLoadCycleData sizes seven result arrays to the parent's input, runs the inherited
 * calculation, shows the results and rebuilds the fault set. The load-cycle editor is left as is,
 * the nominal-data editor loses its database button, and getters expose the stored ability value
 * and the proposal keys and order.
 */
public class DrvComp_38420_DB extends DrvComp_38420 {

  // Variables
  // ---------


  // Booleans
  private final boolean DATABASE_REPRESENTATIVE = true;


  // GUI - Top view of DrvComp
  private DrvComp.ChartGraphicsPanel chartGraphicsPanel;






  // Constructor
  // -----------

  public DrvComp_38420_DB(	DrvComp _parentDrvComp,
                          Project _project,
                          Axis _axis,
                          DrvComp _mainDrvComp,
                          int _language) {

    // Everything the superclass constructor does happens before the representative flag, the key
    // set and the parent data below are in place.
    super(_project, _axis, _mainDrvComp, _language);


    // 1. Activate database representative
    // -----------------------------------
    databaseRepresentative = true;
    nomDataKeys = NOM_DATA_KEYS;


    // 2. Import data
    // --------------
    parentDrvComp = _parentDrvComp;

    // These values are fixed at construction from the parent, so this component calculates in the
    // parent's context.
    minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
    maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
    calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
    rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();


    // 3. Set manualInput to false
    // ---------------------------
    manualInput.setActValue(false);
    // One value field per entry in the first row of dataNames is locked; the loop needs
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

    // The count comes from the first array in the input list; an empty list keeps it at 0, so all
    // seven arrays become empty.
    int temp_NumberOfValues = 0;

    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
    }

    // New arrays each call mean a change in input length never leaves stale results behind.
    dataValue_0 = new double[temp_NumberOfValues];
    dataValue_1 = new double[temp_NumberOfValues];
    dataValue_2 = new double[temp_NumberOfValues];
    dataValue_3 = new double[temp_NumberOfValues];
    dataValue_4 = new double[temp_NumberOfValues];
    dataValue_5 = new double[temp_NumberOfValues];
    dataValue_6 = new double[temp_NumberOfValues];

    // Called only once the arrays are sized to the current input; the fault array is rebuilt after
    // the results are shown.
    loadCycleCalculationProcedure(false, null);

    setLoadDataValueFields();


    // Rework fault array
    reworkValidFaultsArray();


  } // End calcLoadCycleData()



  //--------------------------------------------------------------------
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {

    // Remove database button
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);

    // Runs after the inherited rework, removing the database button from the panel as that step
    // left it.
    _nomDataEditorPanel.remove(databaseButton);


  } // End reworkNomDataEditorPanel()





  //--------------------------------------------------------------------
  public double getDrvCompAbility() {

    return drvCompAbility;

  } // End getDrvCompAbility()



  //--------------------------------------------------------------------
  public String[] getProposalDataKeys() {

    return PROPOSAL_DATA_KEYS;

  } // End getProposalDataKeys()



  //--------------------------------------------------------------------
  public int[] getProposalDataOrder() {

    return PROPOSAL_DATA_ORDER;

  } // End getProposalDataOrder()

}
