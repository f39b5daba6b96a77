/**
 * A read-only variant of DrvComp_38410 that mirrors a parent component. The constructor copies the
 * parent's voltage range, load-cycle input and right neighbour, and locks the nominal-data fields.
 * It also loads four cylinder values from fixed positions in the parent's parameter list and
 * redisplays the nominal data. calcLoadCycleData sizes fifteen result arrays to the parent's first
 * input series, then calculates, displays and rebuilds the fault set. The nominal-data editor
 * loses its database button.
 */
public class DrvComp_38410_DB extends DrvComp_38410 {

  // Variables
  // ---------


  // Booleans
  private final boolean DATABASE_REPRESENTATIVE = true;


  // GUI - Top view of DrvComp
  private DrvComp.ChartGraphicsPanel chartGraphicsPanel;






  // Constructor
  // -----------

  public DrvComp_38410_DB(	DrvComp _parentDrvComp,
                          Project _project,
                          Axis _axis,
                          DrvComp _mainDrvComp,
                          int _language) {

    // The superclass constructor finishes before the flag, keys and parent data below are set, so
    // none of them are in place during its work.
    super(_project, _axis, _mainDrvComp, _language);


    // 1. Activate database representative
    // -----------------------------------
    databaseRepresentative = true;
    nomDataKeys = NOM_DATA_KEYS;


    // 2. Import data
    // --------------
    parentDrvComp = _parentDrvComp;

    // Taking these from the parent makes this component compute against the parent's supply
    // voltage range, load cycle and right-hand neighbour.
    minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
    maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
    calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
    rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();


    // 3. Set manualInput to false
    // ---------------------------
    manualInput.setActValue(false);
    // Makes one value field per entry in the first row of dataNames read-only; nomDataValueFields
    // must be at least that long.
    for (int i = 0; i < dataNames[0].length; i++) {
      nomDataValueFields[i].setEditable(false);
    }


    // 4. Rework GUI components
    // ------------------------

    // 4.1 Top view of DrvComp
    // ***********************
    chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
    chartGraphicsPanel.setLayout(null);

    // 4.2 Setting values at nomDataEditorPanel
    // ****************************************
    cylStrokeFactor.setActValueAsString(parentDrvComp.getParameterList().get(7));
    cylStroke.setActValueAsString(parentDrvComp.getParameterList().get(8));
    cylIncline.setActValueAsString(parentDrvComp.getParameterList().get(11));
    cylNumber.setActValueAsString(parentDrvComp.getParameterList().get(34));

    // Redisplays the nominal fields so the four values just loaded from the parent appear in the
    // locked fields.
    setNomDataValueFields();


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

    // Requires a non-empty input list; with no first series, get(0) throws
    // IndexOutOfBoundsException before any array is sized.
    combinedTimeData = calcDataFromRightNeighbourValuesList.get(0);

    // Each of the fifteen arrays takes the length of the first input series, e.g. 200 points give
    // 200-element arrays, replacing those from the previous call.
    dataValue_0 = new double[combinedTimeData.length];
    dataValue_1 = new double[combinedTimeData.length];
    dataValue_2 = new double[combinedTimeData.length];
    dataValue_3 = new double[combinedTimeData.length];
    dataValue_4 = new double[combinedTimeData.length];
    dataValue_5 = new double[combinedTimeData.length];
    dataValue_6 = new double[combinedTimeData.length];
    dataValue_7 = new double[combinedTimeData.length];
    dataValue_8 = new double[combinedTimeData.length];
    dataValue_9 = new double[combinedTimeData.length];
    dataValue_10 = new double[combinedTimeData.length];
    dataValue_11 = new double[combinedTimeData.length];
    dataValue_12 = new double[combinedTimeData.length];
    dataValue_13 = new double[combinedTimeData.length];
    dataValue_14 = new double[combinedTimeData.length];

    // Calculation runs only once all arrays are sized; the fault array is rebuilt after the
    // results are shown.
    loadCycleCalculationProcedure(false, null);

    setLoadDataValueFields();


    // Rework fault array
    reworkValidFaultsArray();


  } // End calcLoadCycleData()





  //--------------------------------------------------------------------
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {

    // Remove database button
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);

    // The inherited rework runs first, and the database button is then removed from the panel as
    // that step left it.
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
