/**
 * Read-only variant of DrvComp_262 whose nominal data and load-cycle input come from a parent
 * component; the user cannot edit nominal values here.
 */
public class DrvComp_262_DB extends DrvComp_262{

        // additional static parameters
        private final boolean DATABASE_REPRESENTATIVE = true;

        // additional gui components
        private ChartGraphicsPanel chartGraphicsPanel;                                   

        // constructor (updated)
        public DrvComp_262_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language){

        // setup references and flags
        super(_project, _axis, _mainDrvComp, _language);
        databaseRepresentative = true;

        // setup arrays
        nomDataKeys = NOM_DATA_KEYS;

        // setup data values --> nominal data from database
        parentDrvComp = _parentDrvComp;
        // Voltage limits are copied from the parent once, at construction, so later changes on the
        // parent are not seen until a new instance is built.
        minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
        
        // Holds the parent's list itself, not a copy, so each later calcLoadCycleData run reads
        // whatever the parent currently stores.
        calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
        rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
        
        manualInput.setActValue(false);
        
        // Locks every nominal field; dataNames[0].length is taken as the field count, so
        // nomDataValueFields must have at least that many entries.
        for(int i = 0; i < dataNames[0].length; i++){

            nomDataValueFields[i].setEditable(false);
        }
        
        // setup GUI
        chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);

        // Sets the fault state from the fresh nominal data before any load cycle has been
        // calculated.
        reworkValidFaultsArray();
        }
          
        // method to calc load data (overload indicators and other display values)    
        @Override
        public void calcLoadCycleData(){

            // The _0/_1 pairs hold the previous and current sample; starting at zero makes the
            // first interval run from time 0 to the first time stamp.
            double temp_Time_0 = 0.0;
            double temp_Time_1 = 0.0;
            double temp_OutputSpeed = 0.0;
            double temp_OutputTorque_0 = 0.0;
            double temp_OutputTorque_1 = 0.0;
            double temp_InputSpeed_0 = 0.0;
            double temp_InputSpeed_1 = 0.0;
            double temp_InputAcc = 0.0;
            double temp_InputTorque = 0.0;
            double temp_SumSpeed = 0.0;
            double temp_SumQuadOutputTorque = 0.0;

            // reset occurred speeds and torques
            gearMaxOccuredInputSpeed.initActValue();
            gearMinOccuredInputSpeed.initActValue();
            gearAverageOccuredInputSpeed.initActValue();
            gearMaxOccuredOutputTorque.initActValue();
            gearMinOccuredOutputTorque.initActValue();
            gearEffectiveOutputTorque.initActValue();

            // ensure expected length of each data-array
            if(calcDataFromRightNeighbourValuesList.size() > 0){

                // Remembering the old length lets the arrays below be reused when the sample count
                // has not changed.
                numberOfValues_old = numberOfValues_new;
                numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
            }
            else{

                // With no input columns the arrays shrink to length zero and the loop is skipped,
                // leaving all occurred values at their init state.
                numberOfValues_old = numberOfValues_new;
                numberOfValues_new = 0;
            }

            // The arrays are only rebuilt on a length change or on first use; otherwise old
            // contents are overwritten in place, which also changes the arrays already handed out
            // through calculatedDataValuesList.
            if((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)){

                dataValue_0 = new double[numberOfValues_new];     // "t" [s]
                dataValue_1 = new double[numberOfValues_new];     // "SpeedOut" [rpm] 
                dataValue_2 = new double[numberOfValues_new];     // "SpeedIn" [rpm] 
                dataValue_3 = new double[numberOfValues_new];     // "AccIn" [rpm/s] 
                dataValue_4 = new double[numberOfValues_new];     // "TorqueOut" [Nm]
                dataValue_5 = new double[numberOfValues_new];     // "PowerOut" [kW] 
                dataValue_6 = new double[numberOfValues_new];     // "SpeedMot" [rpm] 
                dataValue_7 = new double[numberOfValues_new];     // "SpeedDrv" [rpm] 
                dataValue_8 = new double[numberOfValues_new];     // "AccDrv" [rpm/s] 
                dataValue_9 = new double[numberOfValues_new];     // "TorqMot" [Nm] 
                dataValue_10 = new double[numberOfValues_new];    // "PowerMot" [kW]    
            }

            // start loop through all input-values
            for(int i = 0; i < numberOfValues_new; i++){

                // ---------------- clone input value-arrays --------------------------------------------------

                dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];    // Time [s] (duration needed)

                temp_Time_0 = temp_Time_1;
                temp_Time_1 = dataValue_0[i];

                dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];    // --> "SpeedOut" [rpm] 
                dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];    // --> "SpeedIn" [rpm] 

                // The sign check below uses column 2 ("SpeedIn") as output speed, not column 1.
                temp_OutputSpeed = dataValue_2[i];

                dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];    // --> "AccIn" [rpm/s] 
                dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i];    // --> "TorqueOut" [Nm] 

                temp_OutputTorque_0 = temp_OutputTorque_1;
                temp_OutputTorque_1 = dataValue_4[i];

                dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];    // --> "PowerOut" [kW] 

                // ---------------- set value-arrays based on in- or output-parameters ------------------------

                dataValue_6[i] = dataValue_1[i] * gearFactor.getActValue();    // "SpeedMot" [rpm]  

                temp_InputSpeed_0 = temp_InputSpeed_1;
                // Input speed is the output-side speed times gearFactor; for example 300 rpm with
                // a factor of 5 gives 1500 rpm.
                temp_InputSpeed_1 = calcDataFromRightNeighbourValuesList.get(2)[i] * gearFactor.getActValue();    // "SpeedDrv" [rpm] 

                dataValue_7[i] = temp_InputSpeed_1;

                temp_InputAcc = dataValue_3[i] * gearFactor.getActValue();    // "AccDrv" [rpm/s] 

                dataValue_8[i] = temp_InputAcc;    

                // A zero product means no power flow, so efficiency is left out; positive means
                // forward (losses raise input torque), negative means backward (losses lower it).
                if (temp_OutputSpeed * temp_OutputTorque_1 == 0){    // output parameter torque --> input parameter torque

                    // Input torque is inertia times input acceleration plus output torque scaled
                    // down by gearFactor; for example 0.01 * 600 + 50 / 5 = 16 Nm.
                    temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue();
                }
                else if(temp_OutputSpeed * temp_OutputTorque_1 > 0){    // forward mode --> efficiency direct (output power / efficiency)

                    temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue() / gearEfficiency.getActValue();
                }
                else{    // backward mode --> efficiency direct (output power * efficiency)

                    temp_InputTorque = gearInertia.getActValue() * temp_InputAcc + temp_OutputTorque_1 / gearFactor.getActValue() * gearEfficiency.getActValue();
                }

                dataValue_9[i] = temp_InputTorque;    // "TorqMot" [Nm]   

                // Converts Nm and rpm to kW: 16 Nm at 1500 rpm gives 16 * 1500 * 2pi / 60 / 1000 =
                // about 2.51 kW.
                dataValue_10[i] = temp_InputTorque * temp_InputSpeed_1 * 2 * Math.PI / 60 / 1000;    // "PowerMot" [kW] 

                // diagram-editor tasks (calc average)
                temp_SumSpeed = temp_SumSpeed + Math.abs((temp_InputSpeed_0+temp_InputSpeed_1)/2) *(temp_Time_1-temp_Time_0);

                // Divides by the current time stamp, assuming the cycle starts at 0; a first
                // sample at time 0 gives 0/0 and a NaN average until a later sample follows.
                gearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / temp_Time_1);    // set average Speed
                
                // set max and min Values
                gearMaxOccuredInputSpeed.setActValue(Math.max(gearMaxOccuredInputSpeed.getActValue(), temp_InputSpeed_1));
                gearMinOccuredInputSpeed.setActValue(Math.min(gearMinOccuredInputSpeed.getActValue(), temp_InputSpeed_1));  
                
                // Trapezoid of squared mean torque per interval; its root over elapsed time below
                // gives the RMS (effective) output torque.
                temp_SumQuadOutputTorque = temp_SumQuadOutputTorque + ((temp_OutputTorque_0+temp_OutputTorque_1) *
                        (temp_OutputTorque_0+temp_OutputTorque_1) / 4 * (temp_Time_1-temp_Time_0));
                
               gearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / temp_Time_1));  
               
                // set max and min Values
                gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(), temp_OutputTorque_1));
                gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(), temp_OutputTorque_1));  
                
            } // ---------------- end of value-loop (calculation) ----------------------------------------------

            // setup data-entries --> these data are displayed in the panel of "settings/info"            
            setLoadDataValueFields();           
            
            // check/update valid-status (comparing with data from left neighbour)
            checkOverload();
            reworkValidFaultsArray();            
             
            // setup data attributes --> these attributes will be treated as header-entries for: info-boxes, drop-down-menues and combo-boxes
            calculatedDataAttributesList.clear();
            calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
            calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
            calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
            calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
            calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);

            // setup calculated data-values as references
            calculatedDataValuesList.clear();
            // Only the input columns 1 to 5 are published, not the derived motor-side arrays 6 to
            // 10.
            calculatedDataValuesList.add(dataValue_1);
            calculatedDataValuesList.add(dataValue_2);
            calculatedDataValuesList.add(dataValue_3);
            calculatedDataValuesList.add(dataValue_4);
            calculatedDataValuesList.add(dataValue_5);

            // ---------------- save updated fields -----------------------------------------------------------

            // setup data-entries --> these data are displayed in the panel of "settings/info" 
            setLoadDataValueFields();
            
            // setup valid-status (comparing with data from left neighbour)
            reworkValidFaultsArray();
        }
        
        @Override
        // method to remove the database button from the nominal data editor panel
        public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel){
            // The base panel is built first, then the database button is removed, since values
            // here already come from the database.
            super.reworkNomDataEditorPanel(_nomDataEditorPanel);
            _nomDataEditorPanel.remove(databaseButton);
        }

        // methods to exchange abstract data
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
