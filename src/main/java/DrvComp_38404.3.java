import java.util.ArrayList;

/**
 * Rechenmodul für eine Hydraulikpumpe
 */

public class DrvComp_38404 extends DrvComp {
  protected Parameter variableDisplacementPump;
  protected Parameter pumpDisplacement; //Geometrischer Schluckraum
  protected Parameter pumpNomPressure; //Nenndruck
  protected Parameter pumpMaxPressure; //max Druck
  protected Parameter pumpNomInputSpeed; //Nenndrehzahl
  protected Parameter pumpMaxInputSpeed; //max Drehzahl
  protected Parameter pumpMinInputSpeed; //min Drehzahl
  protected Parameter pumpMaxAcceleration; //max Beschleunigung
  protected Parameter pumpInertia; //Drehträgheitsmoment um Antriebsachse
  protected Parameter pumpMaxOccuredPressure; //max im Lastspiel aufgetretener Druck
  protected Parameter pumpMaxOccuredSpeed; //max im Lastspiel aufgetretene Drehzahl
  protected Parameter pumpMinOccuredSpeed; //min im Lastspiel aufgetretene Drehzahl
  protected Parameter pumpMaxOccuredAcceleration; //max im Lastspiel aufgetretene Beschleunigung

  //CheckBoxen
  protected JCheckBoxExtd variableDisplacementPumpCheckBox;
  //-------------
  // Attribute der berechneten Werte
  protected final String[][] CALCULATED_DATA_ATTR_0;
  protected final String[][] CALCULATED_DATA_ATTR_7;
  protected final String[][] CALCULATED_DATA_ATTR_11;
  protected final String[][] CALCULATED_DATA_ATTR_12;
  protected final String[][] CALCULATED_DATA_ATTR_15;
  protected final String[][] CALCULATED_DATA_ATTR_16;
  //-------------
  // Gemeinsamer Zeitverlauf
  double[] combinedTimeData;

  //-------------
  // Werte vom LoadCycleEditor
  protected ArrayList<double[]> calcDataFromLoadCycleEditor;
  //-------------
  // Arrays für die zu berechnenden Werte
  protected double[] dataValue_0;
  protected double[] dataValue_1;
  protected double[] dataValue_2;
  protected double[] dataValue_3;
  protected double[] dataValue_4;
  protected double[] dataValue_5;
  protected double[] dataValue_6;
  protected double[] dataValue_7;
  protected double[] dataValue_8;
  protected double[] dataValue_9;
  protected double[] dataValue_10;
  protected double[] dataValue_11;
  protected double[] dataValue_12;
  protected double[] dataValue_13;
  protected double[] dataValue_14;
  protected double[] dataValue_15;
  protected double[] dataValue_16;
  protected double[] dataValue_17;

  //-----------------
  protected double[] testValue_1;
  protected double[] testValue_2; //Hilfsgröße zum Testen

  private LCE_38404 loadCycleEditor_38404;

//======================================================================================================================
//======================================================================================================================

  //Nenndaten in aktueller Einheit in die Felder schreiben
  @Override
  public void setNomDataValueFields() {
    dataSourceLabel.setText(dataSource.getActText());
    // Stored values are divided by the active unit divisor for display and shown with 4 decimals
    // in the current language format.
    nomDataValueFields[0].setText(Settings.formatDouble(
        pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(
        pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[2].setText(Settings.formatDouble(
        pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(
        pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[4].setText(Settings.formatDouble(
        pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[5].setText(Settings.formatDouble(
        pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[6].setText(Settings.formatDouble(
        pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    nomDataValueFields[7].setText(Settings.formatDouble(
        pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),
        language.getActIntValue(), 4));
    //CheckBox setzen
    variableDisplacementPumpCheckBox.setSelected(variableDisplacementPump.getActState());
  }

//======================================================================================================================
//======================================================================================================================

  @Override
  public void setLoadDataValueFields() {
    //Anzeige in Felder schreiben
    loadDataValueFields[0].setText("");
    loadDataValueFields[1].setText("");
    //Farbe je nach Pruefergebnis aendern
    loadDataValueFields[2].setText(Settings.formatDouble(pumpMaxOccuredPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Green when the occurred pressure is at or below the max pressure, red when it is above.
    if (pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue()) {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[3].setText("");
    loadDataValueFields[4].setText(Settings.formatDouble(pumpMaxOccuredSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Same check for the occurred speed against the max input speed.
    if (pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue()) {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    // The minimum occurred speed is shown without a colour check.
    loadDataValueFields[5].setText(Settings.formatDouble(pumpMinOccuredSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    // The acceleration uses the same at-or-below rule as pressure and speed.
    loadDataValueFields[6].setText(Settings.formatDouble(pumpMaxOccuredAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    if (pumpMaxOccuredAcceleration.getActValue() <= pumpMaxAcceleration.getActValue()) {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    loadDataValueFields[7].setText("");
  }

//======================================================================================================================
//======================================================================================================================

  @Override
  public void setDurationMachineCycle(double _durationMachineCycle) {
    //Zykluszeit an den Lastspiel-Editor weitergeben
    loadCycleEditor_38404.setDurationMachineCycle(_durationMachineCycle);
  }


//======================================================================================================================
//======================================================================================================================

  @Override
  public double[] getLoadCycleTimeData() {
    // Reads the editor data for a single machine cycle. Element 0 is taken as the time axis and
    // its length sets the number of points.
    calcDataFromRightNeighbourValuesList = loadCycleEditor_38404.getLoadCycleData();
    // If the editor returns no data, an empty time array is returned.
    int temp_NumberOfValues = 0;
    dataValue_0 = new double[temp_NumberOfValues]; //Hier Timedata
    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      //Erster Zeitverlauf, damit wir die Anzahl der Werte haben
      temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
      dataValue_0 = new double[temp_NumberOfValues]; //Hier Timedata

      for (int i = 0; i < temp_NumberOfValues; i++) {
        dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
      }

      //Sind Subzyklen vorhanden?
      if (loadCycleEditor_38404.getNumberSubCycles() > 1) {
        // Zeitverlauf um die Anzahl der Subspiele verlängern; Endpunkt eines Subspiels ist Startpunkt des nächsten
        double[] temp_Array_0 = new double[1 + ((dataValue_0.length - 1) * (loadCycleEditor_38404.getNumberSubCycles()))];

        double temp_TimeOffset = 0.0; //Ausgangswert
        int temp_IndexOffset = 0; //Ausgangsindex
        int temp_Index = 0;

        for (int k = 0; k < loadCycleEditor_38404.getNumberSubCycles(); k++) {
          // Each copy is shifted by k times the last time of one cycle. With a cycle ending at 2.0
          // s, subcycle 2 starts at 4.0 s.
          temp_TimeOffset = k * (dataValue_0[dataValue_0.length - 1]); //Letzter Zeitwert im Einzelzyklus
          // The index step is n - 1, not n. The last slot of subcycle k is the first slot of
          // subcycle k + 1 and is overwritten by it.
          temp_IndexOffset = k * (dataValue_0.length - 1); //Vorherige Anzahl Daten

          for (int i = 0; i < dataValue_0.length; i++) {
            temp_Index = temp_IndexOffset + i;
            temp_Array_0[temp_Index] = temp_TimeOffset + dataValue_0[i];
          }
        } //end for NumberOfSubCycles
        dataValue_0 = temp_Array_0;
      }
    }

    //Übertragen der Ergebnisse
    return dataValue_0;
  }


//======================================================================================================================
//======================================================================================================================

  @Override
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    // Fresh editor data is read on every call, so edits made in the editor are picked up before
    // combining.
    calcDataFromLoadCycleEditor = loadCycleEditor_38404.getLoadCycleData();

    calcDataFromRightNeighbourValuesList = _inputDataValueList;
    // The incoming list must hold at least one array. Its element 0 is the shared time axis that
    // all editor values are mapped onto.
    combinedTimeData = _inputDataValueList.get(0); //Alle LCE-Daten auf diesen Zeitverlauf, angepasst durch combineInputData

    ArrayList<double[]> combinedLCEArrayList = new ArrayList<>(0);
    combinedLCEArrayList = combineInputData();

    // Order matters here. Inserting at 1 shifts the former element 1 to index 2, where it stays.
    // The inserts at 3 to 8 then follow it, so the input list needs at least two entries.
    calcDataFromRightNeighbourValuesList.add(1, combinedLCEArrayList.get(0));
    calcDataFromRightNeighbourValuesList.add(3, combinedLCEArrayList.get(1));
    calcDataFromRightNeighbourValuesList.add(4, combinedLCEArrayList.get(2));
    calcDataFromRightNeighbourValuesList.add(5, combinedLCEArrayList.get(3));
    calcDataFromRightNeighbourValuesList.add(6, combinedLCEArrayList.get(4));
    calcDataFromRightNeighbourValuesList.add(7, combinedLCEArrayList.get(5));
    calcDataFromRightNeighbourValuesList.add(8, combinedLCEArrayList.get(6));

    // New arrays are made on each run rather than refilled. Arrays handed out by an earlier call
    // are therefore not changed.
    dataValue_0 = new double[combinedTimeData.length]; //Hier Timedata
    dataValue_1 = new double[combinedTimeData.length];
    dataValue_2 = new double[combinedTimeData.length];
    dataValue_3 = new double[combinedTimeData.length];
    dataValue_4 = new double[combinedTimeData.length];
    dataValue_5 = new double[combinedTimeData.length];
    dataValue_6 = new double[combinedTimeData.length];

    dataValue_7 = new double[combinedTimeData.length];
    dataValue_8 = new double[combinedTimeData.length];
    dataValue_9 = new double[combinedTimeData.length];
    dataValue_10= new double[combinedTimeData.length];
    dataValue_11 = new double[combinedTimeData.length];
    dataValue_12 = new double[combinedTimeData.length];
    dataValue_13 = new double[combinedTimeData.length];

    dataValue_14= new double[combinedTimeData.length];
    dataValue_15= new double[combinedTimeData.length];
    dataValue_16= new double[combinedTimeData.length];
    dataValue_17= new double[combinedTimeData.length];

      testValue_1 = new double[combinedTimeData.length];
      testValue_2 = new double[combinedTimeData.length];

    //******simulation*************
    loadCycleCalculationProcedure(false, null);
    //*****************************

    //Anzeige und Fehlermeldungen aktualisieren
    setLoadDataValueFields();
    // This runs after setLoadDataValueFields, once the occurred maxima from the calculation are
    // known.
    reworkValidFaultsArray();

    //Übertragen der Ergebnisse
    calculatedTimeAttributesList.clear();
    calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedTimeValuesList.clear();
    calculatedTimeValuesList.add(dataValue_0);//Time data

    calculatedDataAttributesList.clear();
    // Only values 7, 11, 12, 15 and 16 go to the chart. Attributes and values are added in the
    // same order, so they must stay paired index by index.
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_7);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_15);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_16);

    calculatedDataValuesList.clear();
    calculatedDataValuesList.add(dataValue_7);
    calculatedDataValuesList.add(dataValue_11);
    calculatedDataValuesList.add(dataValue_12);
    calculatedDataValuesList.add(dataValue_15);
    calculatedDataValuesList.add(dataValue_16);
    //Daten an das Diagramm übergeben
    if (_transferToChart) {
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);

    }

    //Weiterleitung zum nächsten Nachbar
    calcDataToLeftNeighbourValuesList.clear(); //Vor dem Befüllen löschen, da sonst bereits vorhandene Daten erneut hinzugefügt werden
    // The neighbour list leaves out values 7, 10 and 12. Its order is the index layout the
    // receiving component reads, so entries must not be reordered.
    calcDataToLeftNeighbourValuesList.add(dataValue_0);
    calcDataToLeftNeighbourValuesList.add(dataValue_1);
    calcDataToLeftNeighbourValuesList.add(dataValue_2);
    calcDataToLeftNeighbourValuesList.add(dataValue_3);
    calcDataToLeftNeighbourValuesList.add(dataValue_4);
    calcDataToLeftNeighbourValuesList.add(dataValue_5);
    calcDataToLeftNeighbourValuesList.add(dataValue_6);
    calcDataToLeftNeighbourValuesList.add(dataValue_8);
    calcDataToLeftNeighbourValuesList.add(dataValue_9);
    calcDataToLeftNeighbourValuesList.add(dataValue_11);
    calcDataToLeftNeighbourValuesList.add(dataValue_13);
    calcDataToLeftNeighbourValuesList.add(dataValue_14);
    calcDataToLeftNeighbourValuesList.add(dataValue_15);
    calcDataToLeftNeighbourValuesList.add(dataValue_16);
    calcDataToLeftNeighbourValuesList.add(dataValue_17);

    return calcDataToLeftNeighbourValuesList;
  }//end public ArrayList<double[]> getLoadCycleData

  //======================================================================================================================
  //Lastspieldaten auf den gemeinsamen Zeitverlauf abbilden
  public ArrayList<double[]> combineInputData() {
    boolean temp_DataValid = true;
    ArrayList<double[]> combinedLCEArrayList = new ArrayList<>(0);
    //Größen vorbereiten
    double[] combinedLCEData_1 = new double[combinedTimeData.length];
    double[] combinedLCEData_2 = new double[combinedTimeData.length];
    double[] combinedLCEData_3 = new double[combinedTimeData.length];
    double[] combinedLCEData_4 = new double[combinedTimeData.length];
    double[] combinedLCEData_5 = new double[combinedTimeData.length];
    double[] combinedLCEData_6 = new double[combinedTimeData.length];
    double[] combinedLCEData_7 = new double[combinedTimeData.length];


    // Zero is the result wherever no editor point applies.
    for (int i = 0; i < combinedTimeData.length; i++) {
      //Sollgrößen vorbelegen
      combinedLCEData_1[i] = 0.0;
      combinedLCEData_2[i] = 0.0;
      combinedLCEData_3[i] = 0.0;
      combinedLCEData_4[i] = 0.0;
      combinedLCEData_5[i] = 0.0;
      combinedLCEData_6[i] = 0.0;
      combinedLCEData_7[i] = 0.0;
    }

    if (calcDataFromRightNeighbourValuesList.size() > 0) {
      if (calcDataFromLoadCycleEditor.size() > 0) { //Hat der LCE Daten?
        int temp_dataLength = calcDataFromLoadCycleEditor.get(0).length;

        // The length uses the same 1 + (n - 1) * subcycles rule as getLoadCycleTimeData, so both
        // time axes line up point for point.
        double[] temp_ExtLCEData_0 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())]; //Zeit
        double[] temp_ExtLCEData_1 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_2 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_3 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_4 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_5 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_6 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];
        double[] temp_ExtLCEData_7 = new double[1 + (temp_dataLength - 1) * (loadCycleEditor_38404.getNumberSubCycles())];

        double temp_TimeOffset = 0.0; //Ausgangswert
        int temp_IndexOffset = 0; //Ausgangsindex
        int temp_Index = 0;

        //Lastspieldaten für alle Subzyklen aneinanderhängen
        for (int k = 0; k < loadCycleEditor_38404.getNumberSubCycles(); k++) {
          temp_TimeOffset = (k * calcDataFromLoadCycleEditor.get(0)[calcDataFromLoadCycleEditor.get(0).length - 1]); //Letzter Zeitwert im Einzelzyklus
          temp_IndexOffset = (k * (calcDataFromLoadCycleEditor.get(0).length - 1)); //Vorherige Anzahl Daten

          for (int i = 0; i < calcDataFromLoadCycleEditor.get(0).length; i++) {
            temp_Index = (temp_IndexOffset + i);
            temp_ExtLCEData_0[temp_Index] = temp_TimeOffset + calcDataFromLoadCycleEditor.get(0)[i];
            temp_ExtLCEData_1[temp_Index] = calcDataFromLoadCycleEditor.get(1)[i];
            temp_ExtLCEData_2[temp_Index] = calcDataFromLoadCycleEditor.get(2)[i];
            temp_ExtLCEData_3[temp_Index] = calcDataFromLoadCycleEditor.get(3)[i];
            temp_ExtLCEData_4[temp_Index] = calcDataFromLoadCycleEditor.get(4)[i];
            temp_ExtLCEData_5[temp_Index] = calcDataFromLoadCycleEditor.get(5)[i];
            temp_ExtLCEData_6[temp_Index] = calcDataFromLoadCycleEditor.get(6)[i];
            temp_ExtLCEData_7[temp_Index] = calcDataFromLoadCycleEditor.get(7)[i];
          }
        } //end for NumberOfSubCycles

        // k walks the shared time axis and l walks the extended editor axis.
        if ((combinedTimeData.length > 0)) {
          int k = 0;
          int l = 0;

          while ((k < combinedTimeData.length) && (l < temp_ExtLCEData_0.length)) {
            //Fall 1: Zeitpunkt in beiden Verläufen vorhanden
            if (combinedTimeData[k] == temp_ExtLCEData_0[l]) {
              combinedLCEData_1[k] = temp_ExtLCEData_1[l];
              combinedLCEData_2[k] = temp_ExtLCEData_2[l];
              combinedLCEData_3[k] = temp_ExtLCEData_3[l];
              combinedLCEData_4[k] = temp_ExtLCEData_4[l];
              combinedLCEData_5[k] = temp_ExtLCEData_5[l];
              combinedLCEData_6[k] = temp_ExtLCEData_6[l];
              combinedLCEData_7[k] = temp_ExtLCEData_7[l];

              k++;
              l++;
            }
            //Fall 2: Zeitpunkt liegt vor dem nächsten Lastspielpunkt; Größen 2 und 3 linear interpolieren, übrige vom vorherigen Punkt
            else if (combinedTimeData[k] < temp_ExtLCEData_0[l]) {
              combinedLCEData_1[k] = temp_ExtLCEData_1[l - 1];
              combinedLCEData_2[k] = temp_ExtLCEData_2[l - 1] + (((temp_ExtLCEData_2[l] - temp_ExtLCEData_2[l - 1]) / (temp_ExtLCEData_0[l] - temp_ExtLCEData_0[l - 1])) * (combinedTimeData[k] - temp_ExtLCEData_0[l - 1]));
              combinedLCEData_3[k] = temp_ExtLCEData_3[l - 1] + (((temp_ExtLCEData_3[l] - temp_ExtLCEData_3[l - 1]) / (temp_ExtLCEData_0[l] - temp_ExtLCEData_0[l - 1])) * (combinedTimeData[k] - temp_ExtLCEData_0[l - 1]));
              combinedLCEData_4[k] = temp_ExtLCEData_4[l - 1];
              combinedLCEData_5[k] = temp_ExtLCEData_5[l - 1];
              combinedLCEData_6[k] = temp_ExtLCEData_6[l - 1];
              combinedLCEData_7[k] = temp_ExtLCEData_7[l - 1];

              k++;
            }
            //Fall 3: Ende der Maschinenzykluszeit erreicht, danach wird abgebrochen
            else {
              if (combinedTimeData[k] == mainDrvComp.getDurationMachineCycle()) {
                combinedLCEData_1[k] = temp_ExtLCEData_1[l];
                combinedLCEData_2[k] = temp_ExtLCEData_2[l];
                combinedLCEData_3[k] = temp_ExtLCEData_3[l];
                combinedLCEData_4[k] = temp_ExtLCEData_4[l];
                combinedLCEData_5[k] = temp_ExtLCEData_5[l];
                combinedLCEData_6[k] = temp_ExtLCEData_6[l];
                combinedLCEData_7[k] = temp_ExtLCEData_7[l];

                k++;
                l++;
              } else {
                System.out.println("Fehler beim Zusammenführen der Lastspieldaten in DrvComp_38404!");
                temp_DataValid = false;
              }
              // The loop always ends after case 3, whether the point matched or not.
              break;
            }
          }
          //Restliche Zeitpunkte mit dem letzten Wert belegen
          while (k < combinedTimeData.length) {
            combinedLCEData_1[k] = combinedLCEData_1[k - 1];
            combinedLCEData_2[k] = combinedLCEData_2[k - 1];
            combinedLCEData_3[k] = combinedLCEData_3[k - 1];
            combinedLCEData_4[k] = combinedLCEData_4[k - 1];
            combinedLCEData_5[k] = combinedLCEData_5[k - 1];
            combinedLCEData_6[k] = combinedLCEData_6[k - 1];
            combinedLCEData_7[k] = combinedLCEData_7[k - 1];

            k++;
          }

          //Übrige Lastspieldaten auf den letzten Zeitpunkt schreiben
          while (l < temp_ExtLCEData_0.length) {
            combinedLCEData_1[combinedLCEData_1.length - 1] = temp_ExtLCEData_1[l];
            combinedLCEData_2[combinedLCEData_2.length - 1] = temp_ExtLCEData_2[l];
            combinedLCEData_3[combinedLCEData_3.length - 1] = temp_ExtLCEData_3[l];
            combinedLCEData_4[combinedLCEData_4.length - 1] = temp_ExtLCEData_4[l];
            combinedLCEData_5[combinedLCEData_5.length - 1] = temp_ExtLCEData_5[l];
            combinedLCEData_6[combinedLCEData_6.length - 1] = temp_ExtLCEData_6[l];
            combinedLCEData_7[combinedLCEData_7.length - 1] = temp_ExtLCEData_7[l];


            l++;
          }

        }

      } //end if (calcDataFromLoadCycleEditor.size() >0)
      else {
        // Without editor data, the data is treated as invalid and all zeros are returned.
        temp_DataValid = false;
      }

      //Verhalten, wenn die Daten nicht gültig waren
      if (temp_DataValid != true) {
        for (int i = 0; i < combinedTimeData.length; i++) {
          combinedLCEData_1[i] = 0.0;
          combinedLCEData_2[i] = 0.0;
          combinedLCEData_3[i] = 0.0;
          combinedLCEData_4[i] = 0.0;
          combinedLCEData_5[i] = 0.0;
          combinedLCEData_6[i] = 0.0;
          combinedLCEData_7[i] = 0.0;

        }
      }

      combinedLCEArrayList.add(combinedLCEData_1);
      combinedLCEArrayList.add(combinedLCEData_2);
      combinedLCEArrayList.add(combinedLCEData_3);
      combinedLCEArrayList.add(combinedLCEData_4);
      combinedLCEArrayList.add(combinedLCEData_5);
      combinedLCEArrayList.add(combinedLCEData_6);
      combinedLCEArrayList.add(combinedLCEData_7);
    } //end if calcDataFromRightNeighbourValuesList >0

    return combinedLCEArrayList;
  }
}
