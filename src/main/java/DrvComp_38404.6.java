import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.JLabel;

public class DrvComp_38404 extends DrvComp
{

  protected Parameter variableDisplacementPump;
  protected Parameter pumpDisplacement;
  protected Parameter pumpNomPressure;
  protected Parameter pumpMaxPressure;
  protected Parameter pumpNomInputSpeed;
  protected Parameter pumpMaxInputSpeed;
  protected Parameter pumpMinInputSpeed;
  protected Parameter pumpMaxAcceleration;
  protected Parameter pumpInertia;
  protected Parameter pumpLossConstant_a0;
  protected Parameter pumpLossConstant_a1;
  protected Parameter pumpLossConstant_a2;
  protected Parameter pumpLossConstant_a3;
  protected Parameter pumpLossConstant_b1;
  protected Parameter pumpLossConstant_c1;
  protected Parameter pumpLossConstant_d1;
  protected Parameter pumpLossConstant_d2;
  protected Parameter pumpDisplacement_P1;
  protected Parameter pumpLossConstant_a0_P1;
  protected Parameter pumpLossConstant_b1_P1;
  protected Parameter pumpLossConstant_c1_P1;
  protected Parameter pumpLossConstant_d1_P1;
  protected Parameter pumpLossConstant_d2_P1;
  
  protected Parameter pumpMaxOccuredDisplacement;
  protected Parameter pumpMinOccuredDisplacement;
  protected Parameter pumpMaxOccuredPressure;
  protected Parameter pumpAverageOccuredPressure;
  protected Parameter pumpMaxOccuredVolumeFlow;
  protected Parameter pumpMinOccuredVolumeFlow;
  protected Parameter pumpAverageOccuredVolumeFlow;
  protected Parameter pumpMaxOccuredSpeed;
  protected Parameter pumpMinOccuredSpeed;
  protected Parameter pumpAverageOccuredSpeed;
  protected Parameter pumpMaxOccuredAcceleration;
  protected Parameter pumpMaxOccuredDeliveryPower;
  protected Parameter pumpAverageOccuredDeliveryPower;
  protected Parameter pumpEnergyConsumption;

  protected Parameter pumpNomPower;

  protected JCheckBoxExtd variableDisplacementPumpCheckBox;
  protected boolean wizardEnabledCheckBox;
  protected JLabel variableCapacityPumpLabel;
  
  protected double pumpNomVolumeFlow;
  protected double pumpMaxVolumeFlow;
  protected double pumpMinVolumeFlow;
  protected double pumpMaxPower;
  
  protected double[] dataValue_0;  // time
  protected double[] dataValue_2;  // speed
  protected double[] dataValue_3;  // acceleration
  protected double[] dataValue_5;  // power, integrated to the energy consumption
  protected double[] dataValue_7;  // pressure
  protected double[] dataValue_11; // volume flow
  protected double[] dataValue_12; // pump displacement
  protected double[] dataValue_15; // delivery power




  private LCE_38404 loadCycleEditor_38404;





  /***************************BEGIN CALCULATION METHODS*****************************/

  public double calculateOptimalDisplacementAngle(double _speed, double _volFlowSetpoint, double _pressure, double _bypassOnOffState)
  {

    // inputs:
    double temp_Speed = 0.0;
    double temp_VolFlowSetpoint = 0.0;
    double temp_Pressure = 0.0;

    // controlled variable:
    double temp_y_max_It = 1.0;      // structure limit of the control variable

    // help variables:
    double temp_n_p = 0.0;
    double temp_y0_It = 0.0;         // current best value
    double temp_y1_It = 0.0;         // trial value
    double temp_Q0_It = 0.0;         // output variable at current best value
    double temp_Q1_It = 0.0;         // output variable at trial value
    double temp_Q0_It_ideal = 0.0;
    double temp_Q1_It_ideal = 0.0;
    double temp_Q0_It_leck = 0.0;
    double temp_Q1_It_leck = 0.0;
    double temp_y_Delta = 0.0;
    
    // returnValue:
    double temp_y0_It_end;


    // transfer inputs to local help variables:
    temp_Speed = _speed;
    temp_VolFlowSetpoint = _volFlowSetpoint;
    temp_Pressure = _pressure;
    

    
    // -------------------------------- Iterative determination of optimal displacement angle --------------------------------    
  
    if( temp_VolFlowSetpoint > 0.0 )
    {

      // Q = V * y * n  + Q_P1 - Q_Loss

      // ------------------ Assumption Iterative calculation ------------------
      temp_y_max_It = 1.0;  // maximum displacement 
      // start value: first test with maximum pump displacement
      temp_y0_It = temp_y_max_It;

      // calculated the leaking oil volume flow (Q_leak)
      temp_n_p = temp_Speed * temp_Pressure;

      // ideal volume flow and leakage
      temp_Q0_It_ideal = pumpDisplacement.getActValue() / 1000 * temp_y0_It * temp_Speed;
      // The a1..a3 terms scale with (y-1), so they vanish at y = 1. At full displacement only the
      // b, c, d and a0 terms remain.
      temp_Q0_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y0_It-1.0) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y0_It-1.0) *(temp_y0_It-1.0)
                       + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y0_It-1.0) *(temp_y0_It-1.0) + pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue()
                       * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1.getActValue() * temp_Speed + pumpLossConstant_a0.getActValue();
      // additional volume flow of pump P1
      if( _bypassOnOffState == 0.0 && pumpDisplacement_P1.getActValue() != 0.0 )
      {
        temp_Q0_It_ideal = temp_Q0_It_ideal + pumpDisplacement_P1.getActValue() / 1000.0 * temp_Speed;
        temp_Q0_It_leck  = temp_Q0_It_leck  + pumpLossConstant_b1_P1.getActValue()*temp_n_p + pumpLossConstant_d1_P1.getActValue() * temp_Pressure + pumpLossConstant_d2_P1.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1_P1.getActValue() * temp_Speed + pumpLossConstant_a0_P1.getActValue();
      }
      // filter on values smaller than 0:
      temp_Q0_It_leck = Math.max(0.0, temp_Q0_It_leck);
      // calculation of the actual volume flow
      temp_Q0_It = temp_Q0_It_ideal - temp_Q0_It_leck;

      
      // first step width:
      temp_y_Delta = -0.5 * temp_y_max_It;
      

      // iterate until the step width is small enough or a result is NaN
      do{
    

        // Check the volume flow at next calculation point:
        temp_y1_It = temp_y0_It + temp_y_Delta;
        // variable filter:
        temp_y1_It = Math.min(temp_y_max_It,temp_y1_It);
        temp_y1_It = Math.max(0.0,          temp_y1_It);
        
        
        // calculation of the volume flow at current displacement:
        temp_Q1_It_ideal = pumpDisplacement.getActValue() / 1000 * temp_y1_It * temp_Speed;
        // This must stay the same formula as the one for the start point. Otherwise the two errors
        // being compared would not be comparable.
        temp_Q1_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y1_It-1.0) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y1_It-1.0) * (temp_y1_It-1.0)
                          + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y1_It-1.0) * (temp_y1_It-1.0) + pumpLossConstant_b1.getActValue() * temp_n_p
                          + pumpLossConstant_d1.getActValue( ) * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1.getActValue() * temp_Speed
                          + pumpLossConstant_a0.getActValue();
        // additional volume flow of pump P1
        if( _bypassOnOffState == 0.0 && pumpDisplacement_P1.getActValue() != 0.0 )
        {
          temp_Q1_It_ideal = temp_Q1_It_ideal + pumpDisplacement_P1.getActValue() / 1000.0 * temp_Speed;
          temp_Q1_It_leck  = temp_Q1_It_leck  + pumpLossConstant_b1_P1.getActValue()*temp_n_p + pumpLossConstant_d1_P1.getActValue() * temp_Pressure + pumpLossConstant_d2_P1.getActValue() * temp_Pressure*temp_Pressure + pumpLossConstant_c1_P1.getActValue() * temp_Speed + pumpLossConstant_a0_P1.getActValue();
        }
        // filter on values smaller than 0:        
        temp_Q1_It_leck = Math.max(0.0,temp_Q1_It_leck);

        
        // calculation of the actual volume flow
        temp_Q1_It = temp_Q1_It_ideal - temp_Q1_It_leck;

      
        // ------------------ Evalution step width ------------------ 
        if( Math.abs(temp_VolFlowSetpoint - temp_Q1_It) >= Math.abs(temp_VolFlowSetpoint - temp_Q0_It))
        {
          // The error in the next step will be higher than the error in the actual step:
          temp_y_Delta = temp_y_Delta * (-0.4); // reduction of step width and change of sign
        }
        else
        {
          // Controlling in right direction
          temp_y0_It = temp_y1_It;
          temp_Q0_It = temp_Q1_It;
        }


      }while( !(Double.isNaN( Math.abs(temp_VolFlowSetpoint - temp_Q1_It) )  
                  ||
                  Double.isNaN( Math.abs(temp_VolFlowSetpoint - temp_Q0_It) ) )
              &&
              Math.abs(temp_y_Delta) > 1.0E-5);

      // ------------------------------------------------------------------------------ End of Control System ------------------------------------------------------------------------------

      temp_y0_It_end = temp_y0_It;


      // filter of results:
      temp_y0_It_end = Math.min(1.0, temp_y0_It_end);
      temp_y0_It_end = Math.max(0.0, temp_y0_It_end);

    }
    else
    {
      temp_y0_It_end = 0.0;
    } // end else if volume flow > 0

    return temp_y0_It_end;

  }
  /****************************END CALCULATION METHODS*****************************/ 




  /*********************************BEGIN LOAD CYCLE EDITOR and related DRAW METHODS*****************************/


  @Override
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel)
  {
    // All load cycle editor layout is handed to the separate editor object. It must exist before
    // this is called.
    loadCycleEditor_38404.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
  } // end reworkLoadCycleEditorPanel



  /**
   * Walks the first _temp_NumberOfValues samples of the data arrays and updates the occurred max,
   * min, average and energy parameters. Every array must hold at least that many entries. With a
   * count of 0 no parameter is touched.
   */
  private void calculateLoadData(int _temp_NumberOfValues)
  {

    double temp_SumVolumeFlow = 0.0;
    double temp_SumPressure = 0.0;
    double temp_SumSpeed = 0.0;
    double temp_SumDeliveryPower = 0.0;

    double temp_deltaTime = 0.0;


    for( int i=0; i<_temp_NumberOfValues; i++)
    {


      // The first sample has no interval. All sums start there, and the extreme values are seeded
      // with the first sample's values.
      if( i==0 ){temp_deltaTime = 0.0;}else{temp_deltaTime = dataValue_0[i]-dataValue_0[i-1];}


      // Displacment
      if( i==0)
      {
        pumpMaxOccuredDisplacement.setActValue(dataValue_12[i]);
        pumpMinOccuredDisplacement.setActValue(dataValue_12[i]);
      }
      else
      {
        pumpMaxOccuredDisplacement.setActValue(Math.max(pumpMaxOccuredDisplacement.getActValue(),dataValue_12[i]));
        pumpMinOccuredDisplacement.setActValue(Math.min(pumpMinOccuredDisplacement.getActValue(),dataValue_12[i]));
      }


      // VolumeFlow
      if( i==0 )
      {
        temp_SumVolumeFlow = 0.0;
        pumpAverageOccuredVolumeFlow.setActValue(dataValue_11[i]);
        pumpMaxOccuredVolumeFlow.setActValue(dataValue_11[i]);
        pumpMinOccuredVolumeFlow.setActValue(dataValue_11[i]);
      }
      else
      {
        // Trapezoid integral of the absolute flow. Divided by the current time, it gives a running
        // time-weighted mean magnitude. For flows 10 and 20 at times 0 and 2, the sum is 15*2 = 30
        // and the mean is 30/2 = 15. The division by dataValue_0[i] instead of the elapsed span is
        // only correct when the series starts at time 0.
        temp_SumVolumeFlow = temp_SumVolumeFlow + Math.abs((dataValue_11[i-1]+dataValue_11[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredVolumeFlow.setActValue(temp_SumVolumeFlow/dataValue_0[i]);
        // Max and min use the signed values, unlike the averages, which use absolute values.
        pumpMaxOccuredVolumeFlow.setActValue(Math.max(pumpMaxOccuredVolumeFlow.getActValue(),dataValue_11[i]));
        pumpMinOccuredVolumeFlow.setActValue(Math.min(pumpMinOccuredVolumeFlow.getActValue(),dataValue_11[i]));
      }


      // Pressure
      if(i==0)
      {
        temp_SumPressure = 0.0;
        pumpAverageOccuredPressure.setActValue(dataValue_7[i]);
      }
      else
      {
        temp_SumPressure = temp_SumPressure + Math.abs((dataValue_7[i-1]+dataValue_7[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredPressure.setActValue(temp_SumPressure/dataValue_0[i]);
      }
      if( i==0)
      {
        pumpMaxOccuredPressure.setActValue(dataValue_7[i]);
      }
      else
      {
        pumpMaxOccuredPressure.setActValue(Math.max(pumpMaxOccuredPressure.getActValue(),dataValue_7[i]));
      }


      // Speed
      if( i==0)
      {
        temp_SumSpeed = 0.0;
        pumpAverageOccuredSpeed.setActValue(dataValue_2[i]);
        pumpMaxOccuredSpeed.setActValue(dataValue_2[i]);
        pumpMinOccuredSpeed.setActValue(dataValue_2[i]);
        // Acceleration is stored divided by 2*pi, in both the seed and the running maximum.
        pumpMaxOccuredAcceleration.setActValue(dataValue_3[i]/(2.0*Math.PI));
      }
      else
      {
        temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_2[i-1]+dataValue_2[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredSpeed.setActValue(temp_SumSpeed/dataValue_0[i]);
        pumpMaxOccuredSpeed.setActValue(Math.max(pumpMaxOccuredSpeed.getActValue(),dataValue_2[i]));
        pumpMinOccuredSpeed.setActValue(Math.min(pumpMinOccuredSpeed.getActValue(),dataValue_2[i]));
        pumpMaxOccuredAcceleration.setActValue(Math.max(pumpMaxOccuredAcceleration.getActValue(),dataValue_3[i]/(2.0*Math.PI)));
      }


      // Power
      if(i==0)
      {
        temp_SumDeliveryPower = 0.0;
        pumpAverageOccuredDeliveryPower.setActValue(dataValue_15[i]);
        pumpMaxOccuredDeliveryPower.setActValue(dataValue_15[i]);
      }
      else
      {
        temp_SumDeliveryPower = temp_SumDeliveryPower + Math.abs((dataValue_15[i-1]+dataValue_15[i])/2.0)*temp_deltaTime;
        pumpAverageOccuredDeliveryPower.setActValue(temp_SumDeliveryPower/dataValue_0[i]);
        pumpMaxOccuredDeliveryPower.setActValue(Math.max(pumpMaxOccuredDeliveryPower.getActValue(),dataValue_15[i]));
      }


      // Consumption
      if( i==0 )
      {
        pumpEnergyConsumption.setActValue(0.0);
      }
      else
      {
        // The energy is the trapezoid integral of the signed power without abs. Negative power
        // therefore reduces the total, unlike the delivery power average.
        pumpEnergyConsumption.setActValue(pumpEnergyConsumption.getActValue() + 0.5*(dataValue_5[i-1]+dataValue_5[i])*temp_deltaTime);
      }
    }
  }


  /*********************************END LOAD CYCLE EDITOR and related DRAW METHODS*****************************/





/*********************************BEGIN GUI for NOMINAL DATA EDITOR and related ACTION METHODS*****************************/


  @Override
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel)
  {


    // Picture:
    if(variableDisplacementPump.getActState())
    {
      // The detail picture follows the stored variable-displacement state. It is set before the
      // parent call builds the panel.
      drvCompDetailPictName = "pump_DP2_hyd_PH_var_details.png";
    }
    else
    {
      drvCompDetailPictName = "pump_DP2_hyd_PH_details.png";
    }
    URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      


    // parent method
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);



    // setting the position on the Nominal Data Editor Panel:
    variableDisplacementPumpCheckBox.setBounds(261,25,16,16);
    variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);


    // de/activation
    variableDisplacementPumpCheckBox.setEnabled(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()) && ( Settings.getWizardNotActive() || wizardEnabledCheckBox ) );


    _nomDataEditorPanel.add(variableDisplacementPumpCheckBox);

    variableCapacityPumpLabel.setBounds(283,25,170,16);
    _nomDataEditorPanel.add(variableCapacityPumpLabel);

  }



  @Override
  public void setParameterList(ArrayList<String> _parameterList)
  {
    // After new parameters are loaded, the derived flows and powers are recomputed, so they never
    // lag behind the loaded values.
    super.setParameterList(_parameterList);

    // Diagram:
    calcPumpDiagrams();
    
  }




  // Listener

  class ParameterValueChangeListener implements ParameterValueChangedListenerInterface
  {
    @Override
    public void parameterValueChanged(ParameterValueChangedEvent _pvce)
    {

      Parameter temp_Parameter = (Parameter)_pvce.getSource();
      // The BOM is rebuilt only for a name change on a component that is not a database
      // representative, and only when the tabbed pane exists.
      if( temp_Parameter == drvCompName && !databaseRepresentative && project.getSystemTabbedPane() != null )
      {
        project.getSystemTabbedPane().reworkBOM();
      }

    }
  }





  // Listener
  class CheckBoxListener implements ActionListener
  {
    @Override
    public void actionPerformed(ActionEvent e)
    {
      // Toggling the checkbox resets the name to this type's name in the current language. It then
      // rereads all fields and recalculates the load cycle axis, in that order, so the axis sees
      // the new state.
      drvCompName.setActValue( Settings.getDrvCompTypeName(38404)[language.getActIntValue()] );
      reworkNomDataValueFields();
      axis.calcLoadCycleAxis();
    }

  }

  /*********************************END GUI for NOMINAL DATA EDITOR and related ACTION METHODS*****************************/ 







  /**********************************BEGIN ACTION METHODS AT A CHANGE OF INPUT DATA**********************************/ 

  @Override
  public void reworkNomDataValueFields()
  {
    // Transfer of state of variable displacement pump 
    if(variableDisplacementPumpCheckBox.isSelected() )
    {
      // The checkbox state is copied into the parameter before anything else, so later steps read
      // the new state.
      variableDisplacementPump.setActValue(true);
    }
    else
    {
      variableDisplacementPump.setActValue(false);
    }

    
    // Each field is parsed, scaled by its unit divisor into the stored unit, and written back
    // formatted with 4 decimals. This normalizes what the user typed.
    pumpDisplacement.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(),language.getActIntValue()));
    nomDataValueFields[0].setText(Settings.formatDouble(pumpDisplacement.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
    pumpNomPressure.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(),language.getActIntValue()));
    nomDataValueFields[1].setText(Settings.formatDouble(pumpNomPressure.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
    pumpMaxPressure.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(),language.getActIntValue()));
    nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));


    // Prüfen ob Pumpendruck  > Maximaldruck?
    if(pumpMaxPressure.getActValue() < pumpNomPressure.getActValue() )
    {
      // Neuer Wert für maximalen Pumpendruck = Nenndruck
      pumpMaxPressure.setActValue(pumpNomPressure.getActValue());
      nomDataValueFields[2].setText(Settings.formatDouble(pumpMaxPressure.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
    }


    pumpNomInputSpeed.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(),language.getActIntValue()));
    nomDataValueFields[3].setText(Settings.formatDouble(pumpNomInputSpeed.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
    pumpMaxInputSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(),language.getActIntValue()));
    nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));


    // Prüfen ob Pumpendrehzahl  > Maximaldrehzahl?
    if(pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue() )
    {
      // Neuer Wert für Maximaldrehzahl = Nenndrehzahl
      pumpMaxInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[4].setText(Settings.formatDouble(pumpMaxInputSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
    }


    // Minimum speed
    pumpMinInputSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(),language.getActIntValue()));
    nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));

    // Prüfen ob Minimaldrehzahl  > Pumpendrehzahl?
    if(pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue() )
    {
      // Neuer Wert für Minimaldrehzahl = Nenndrehzahl
      pumpMinInputSpeed.setActValue(pumpNomInputSpeed.getActValue());
      nomDataValueFields[5].setText(Settings.formatDouble(pumpMinInputSpeed.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
    }

    pumpMaxAcceleration.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(),language.getActIntValue()));
    nomDataValueFields[6].setText(Settings.formatDouble(pumpMaxAcceleration.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));    

    pumpInertia.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(),language.getActIntValue()));
    nomDataValueFields[7].setText(Settings.formatDouble(pumpInertia.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));    



    // Must come last so the diagram values use the freshly normalized inputs.
    calcPumpDiagrams();

  }

  /**********************************END ACTION METHODS AT A CHANGE OF INPUT DATA**********************************/ 






/**********************************BEGIN GENERAL CALCULATION METHODS**********************************/ 



  protected void calcPumpDiagrams()
  {

    // calculate nominal, maximum and minimum volume flow
    pumpNomVolumeFlow = pumpDisplacement.getActValue()/1000 * pumpNomInputSpeed.getActValue();
    pumpMaxVolumeFlow = pumpDisplacement.getActValue()/1000 * pumpMaxInputSpeed.getActValue();
    pumpMinVolumeFlow = pumpDisplacement.getActValue()/1000 * pumpMinInputSpeed.getActValue();

    // calculate nominal power
    pumpNomPower.setActValue( pumpNomVolumeFlow/1000/60 * pumpNomPressure.getActValue() *1E5 /1000);

    // The maximum power pairs maximum flow with maximum pressure. It is kept only as a field, not
    // as a Parameter.
    pumpMaxPower = pumpMaxVolumeFlow/1000/60 * pumpMaxPressure.getActValue() * 1E5/1000;

  }


 


  /**********************************END GENERAL CALCULATION METHODS**********************************/ 



  

}
