public class DrvComp_38404 extends DrvComp {
    protected Parameter variableDisplacementPump;
    protected Parameter pumpDisplacement;
    protected Parameter pumpInertia;
    protected Parameter pumpLossConstant_a0;
    protected Parameter pumpLossConstant_a1;
    protected Parameter pumpLossConstant_a2;
    protected Parameter pumpLossConstant_a3;
    protected Parameter pumpLossConstant_b1;
    protected Parameter pumpLossConstant_c1;
    protected Parameter pumpLossConstant_d1;
    protected Parameter pumpLossConstant_d2;
    protected Parameter pumpLossConstant_e1;
    protected Parameter pumpLossConstant_e2;
    protected Parameter pumpLossConstant_f1;
    protected Parameter pumpLossConstant_g1;
    protected Parameter pumpLossConstant_g2;
    protected Parameter pumpLossConstant_h0;
    protected Parameter pumpLossConstant_h1;
    protected Parameter pumpLossConstant_h2;
    protected Parameter pumpLossConstant_h3;
    protected Parameter variableDisplacementPump_P1;
    protected Parameter pumpDisplacement_P1;
    protected Parameter pumpLossConstant_a0_P1;
    protected Parameter pumpLossConstant_b1_P1;
    protected Parameter pumpLossConstant_c1_P1;
    protected Parameter pumpLossConstant_d1_P1;
    protected Parameter pumpLossConstant_d2_P1;
    protected double[] dataValue_0;
    protected double[] dataValue_1;
    protected double[] dataValue_2;
    protected double[] dataValue_3;
    protected double[] dataValue_4;
    protected double[] dataValue_5;
    protected double[] dataValue_6;
    protected double[] dataValue_7;
    protected double[] dataValue_9;
    protected double[] dataValue_10;
    protected double[] dataValue_11;
    protected double[] dataValue_12;
    protected double[] dataValue_15;
    protected double[] dataValue_16;

    @Override
    public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled)
    {
        double temp_Torque = 0.0;
        double temp_Value[] = {0.0};

        double temp_p_korr = 0;
        double temp_n_korr = 0;
        double temp_n_p    = 0;
        double temp_y = 1;
        double temp_Q_act = 0;
        double temp_Q_ideal = 0;
        double temp_Q_leck = 0;
        double temp_P_in = 0;
        double temp_P_verl = 0;
        double temp_alpha = 0.0;


        // The shadow _P1 parameters are refreshed only on the first two steps, not on every step.
        if(_i < 2){
            setShadowParameter_P1();
        }

        if(pumpDisplacement.getActValue() == 0){
            temp_P_in = 0.0;
        }
        else{
            // Negative speed and pressure are clamped to 0, so the flow and loss polynomials never
            // see negative operating points.
            temp_n_korr    = Math.max(0.0, _speed_1);
            temp_p_korr    = Math.max(0.0, dataValue_7[_i]);
            temp_n_p       = temp_n_korr * temp_p_korr;

            // A NaN or non-positive speed falls back to full displacement (temp_y = 1) instead of
            // calling the optimiser.
            if (!variableDisplacementPump.getActState()  ||  _speed_1 <= 0.0 || Double.isNaN(_speed_1)) {
                temp_y = 1;
            } else {
                temp_y = calculateOptimalDisplacementAngle( temp_n_korr,
                                                            calcDataFromRightNeighbourValuesList.get(2)[_i],
                                                            temp_p_korr,
                                                            calcDataFromRightNeighbourValuesList.get(7)[_i]
                );
            }

            // Ideal flow is speed times displacement times the fraction temp_y, divided by 1000.
            // For example 1500 * 50 * 1 / 1000 = 75.
            temp_Q_ideal    = temp_n_korr * pumpDisplacement.getActValue() * temp_y / 1000;

            // The a1 to a3 terms scale with (temp_y - 1), so they vanish at full displacement and
            // only apply when the pump is swivelled back.
            temp_Q_leck     = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                              pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                              pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                              pumpLossConstant_b1.getActValue() * temp_n_p +
                              pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr) +
                              pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr +
                              pumpLossConstant_c1.getActValue() * temp_n_korr +
                              pumpLossConstant_a0.getActValue();

            // Negative leakage from the polynomial fit is cut to 0, so actual flow never exceeds
            // ideal flow.
            temp_Q_leck     = Math.max(0.0, temp_Q_leck);

            temp_Q_act      = temp_Q_ideal - temp_Q_leck;

            temp_P_verl     = Math.max(0.0,
                                       + pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                       + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_f1.getActValue() * temp_n_p +
                                       + pumpLossConstant_g1.getActValue() * temp_p_korr +
                                       + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr +
                                       + pumpLossConstant_e1.getActValue() * temp_n_korr +
                                       + pumpLossConstant_e2.getActValue() * temp_n_korr * temp_n_korr +
                                       + pumpLossConstant_h0.getActValue()
                                      );


            // Flow divided by 1000 and by 60, times pressure times 100000, then divided by 1000.
            // For example 60 flow at 100 pressure gives 60 / 1000 / 60 * 100 * 100000 / 1000 = 10.
            temp_P_in       = temp_Q_act / 1000.0 / 60.0 * temp_p_korr * 100000 / 1000.0;

            // Loss power is added only when the delivered hydraulic power is positive. When
            // leakage exceeds ideal flow, the negative hydraulic part is dropped and the input
            // power is the loss power alone.
            if (temp_P_in > 0.0)  temp_P_in += temp_P_verl;
            else                     temp_P_in = temp_P_verl;
        }

        // A zero time step would divide by zero, so the acceleration term is forced to 0 instead.
        if( dataValue_0[_i] - _time_0 == 0 )            temp_alpha = 0;
        else                              temp_alpha = (_speed_1 - _speed_0 ) * 2.0 * Math.PI / 60 / (dataValue_0[_i] - _time_0);

        // A zero speed has no torque from power; this also avoids dividing by zero speed below.
        if( _speed_1 == 0 )     temp_Torque = 0;

        // below 500 rpm the torque is interpolated between the theoretical torque and the torque at 500 rpm
        else if (Math.abs(_speed_1) < 500)
        {

           temp_n_p         = 500 * temp_p_korr;

           temp_Q_ideal     = 500 * pumpDisplacement.getActValue() * temp_y / 1000;

           temp_Q_leck     = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                             pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                             pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                             pumpLossConstant_b1.getActValue() * temp_n_p +
                             pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr) +
                             pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr +
                             pumpLossConstant_c1.getActValue() * 500 +
                             pumpLossConstant_a0.getActValue();

           temp_Q_leck      = Math.max(0.0, temp_Q_leck);

           temp_Q_act       = temp_Q_ideal - temp_Q_leck;

           // Same loss-power polynomial as the running case, but with speed fixed at 500, so the
           // torque at 500 rpm can be formed as the upper anchor of the low-speed interpolation.
           double temp_PowerLoss_500 = Math.max(0.0,
                                       + pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                       + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                       + pumpLossConstant_f1.getActValue() * temp_n_p +
                                       + pumpLossConstant_g1.getActValue() * temp_p_korr +
                                       + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr +
                                       + pumpLossConstant_e1.getActValue() * 500 +
                                       + pumpLossConstant_e2.getActValue() * 500 * 500 +
                                       + pumpLossConstant_h0.getActValue()
                                     );
           temp_P_in        = temp_Q_act / 1000.0 / 60.0 * temp_p_korr * 100000 / 1000.0;

           // Power in kW at 500 rpm divided by the angular speed 500 * 2π / 60 ≈ 52.36 rad/s gives
           // torque; for example 10 kW gives about 191 N·m.
           double temp_Torque500      = (temp_P_in + temp_PowerLoss_500) * 1000 / (500 * 2 * Math.PI / 60);

           // Pressure times displacement times temp_y, divided by 10 and by 2π. With pressure 100
           // and displacement 50 this gives 100 * 50 / 10 / 6.283 ≈ 79.6.
           double temp_TorqueTheoretical = temp_p_korr * pumpDisplacement.getActValue() * temp_y / 10.0 / 2.0 / Math.PI;

           // Linear blend: at speed 0 it gives the theoretical torque, at 500 it gives
           // temp_Torque500, plus the inertia term. A negative speed above -500 extrapolates on
           // the other side of the theoretical value.
           temp_Torque                = temp_TorqueTheoretical +
                                        (temp_Torque500 - temp_TorqueTheoretical) / 500.0 * _speed_1 +
                                        pumpInertia.getActValue() * temp_alpha;
        }

        else
        {
            // Above 500 rpm the torque is power divided by angular speed. Here temp_P_in is 0 when
            // the displacement is 0, and then only the inertia term remains.
            temp_Torque               = (temp_P_in * 1000 / (_speed_1 * 2 * Math.PI / 60)) + pumpInertia.getActValue() * temp_alpha;
        }
        temp_Value[0] = temp_Torque;
        return temp_Value;
    }

    @Override
    public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _speed) {

        int temp_NumberOfValues = _time.length;

        double temp_Time_0 = 0.0;
        double temp_Time_1 = 0.0;
        double temp_VolFlowSetpoint_Hyd=0.0;
        double temp_ActDeliveryPower_P2 = 0.0;
        double temp_InputPosition = 0.0;
        double temp_InputSpeed_0 = 0.0;
        double temp_InputSpeed_1 = 0.0;
        double temp_p_korr = 0;
        double temp_n_korr = 0;
        double temp_n_p    = 0;
        double temp_y      = 1.1;
        double temp_Q_delivery = 0;
        double temp_Q_ideal = 0;
        double temp_Q_leck = 0;
        double temp_P_in = 0;

        double temp_alpha = 0.0;





        // The _P1 parameters are refreshed once before the loop, because the split into
        // dataValue_9 and dataValue_10 below reads them.
        setShadowParameter_P1();


        for(int i = 0; i < temp_NumberOfValues; i++) {
            temp_Time_0    = temp_Time_1;
            temp_Time_1    = _time[i];
            temp_InputSpeed_0   = temp_InputSpeed_1;
            temp_InputSpeed_1   = _speed[i];

            // On the first sample the previous speed equals the current speed, so the acceleration
            // starts at 0 and there is no jump from the initial 0.
            if(i == 0) {   temp_InputSpeed_0 = temp_InputSpeed_1;  }

            // The current speed is stored here and again further down. The optimiser call and the
            // flow split both read row i of the neighbour list.
            dataValue_2[i] = temp_InputSpeed_1;
            temp_VolFlowSetpoint_Hyd = calcDataFromRightNeighbourValuesList.get(2)[i];


            if(pumpDisplacement.getActValue() == 0){
                dataValue_15[i] = 0.0;
                dataValue_11[i] = 0.0;
            }
            else{
                temp_n_korr     = Math.max(0.0, temp_InputSpeed_1);
                temp_p_korr     = Math.max(0.0, dataValue_7[i]);
                temp_n_p        = temp_n_korr * temp_p_korr;

                if (!variableDisplacementPump.getActState()  ||  temp_InputSpeed_1 <= 0.0 || Double.isNaN(temp_InputSpeed_1)) {
                    temp_y = 1;
                } else {
                    temp_y = calculateOptimalDisplacementAngle(temp_n_korr,
                                                               calcDataFromRightNeighbourValuesList.get(2)[i],
                                                               temp_p_korr,
                                                               calcDataFromRightNeighbourValuesList.get(7)[i]
                    );
                }

                temp_Q_ideal    = temp_n_korr * pumpDisplacement.getActValue()*temp_y / 1000;

                temp_Q_leck     = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                                  pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                  pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                  pumpLossConstant_b1.getActValue() * temp_n_p +
                                  pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr)+
                                  pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr+
                                  pumpLossConstant_c1.getActValue() * temp_n_korr +
                                  pumpLossConstant_a0.getActValue() ;

                temp_Q_leck     = Math.max(0.0, temp_Q_leck);

                temp_Q_delivery     = temp_Q_ideal - temp_Q_leck;

                dataValue_11[i] = temp_Q_delivery;
            }

            // The loss power uses the raw, unclamped speed and pressure. This differs from the
            // clamped values used for flow, so negative inputs can still change dataValue_16.
            temp_n_p    = temp_InputSpeed_1 * dataValue_7[i];
            if(pumpDisplacement.getActValue() == 0){
            dataValue_16[i] = 0.0;
            }
            else{
            dataValue_16[i] = Math.max(0.0,
                                        + pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                        + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                        + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                        + pumpLossConstant_f1.getActValue() * temp_n_p +
                                        + pumpLossConstant_g1.getActValue() * dataValue_7[i] +
                                        + pumpLossConstant_g2.getActValue() * dataValue_7[i] * dataValue_7[i] +
                                        + pumpLossConstant_e1.getActValue() * temp_InputSpeed_1 +
                                        + pumpLossConstant_e2.getActValue() * temp_InputSpeed_1 * temp_InputSpeed_1 +
                                        + pumpLossConstant_h0.getActValue()
                                      );
            }

            temp_ActDeliveryPower_P2    = dataValue_11[i] / 1000.0 / 60.0 * dataValue_7[i] * 100000 / 1000.0;

            dataValue_15[i] = temp_ActDeliveryPower_P2;


            if(i==0) {
                temp_InputPosition  = 0.0;}
            else {
                // Position is integrated with the trapezoidal rule and converted from rpm·s to
                // radians through 2π / 60.
                temp_InputPosition  = temp_InputPosition + 0.5 * (temp_InputSpeed_1 + temp_InputSpeed_0) *
                                      (temp_Time_1 - temp_Time_0) * 2 * Math.PI / 60;}
                if( i == 0 ) {  temp_alpha = 0; }
                else {  temp_alpha = (temp_InputSpeed_1 - temp_InputSpeed_0 ) * 2 * Math.PI / 60 / (temp_Time_1 - temp_Time_0);}

                dataValue_1[i] = temp_InputPosition;
                dataValue_2[i] = temp_InputSpeed_1;

                dataValue_3[i] = temp_alpha;

            // dataValue_12 holds the effective displacement, and the theoretical torque below
            // reads it.
            dataValue_12[i] = pumpDisplacement.getActValue() * temp_y;
                // Flag value 1 sends the whole setpoint flow to dataValue_10. Flag value 0 either
                // halves it or lets the _P1 pump deliver its own flow, with the remainder going to
                // dataValue_10. Any other flag value leaves dataValue_9 and dataValue_10 at their
                // previous contents for index i.
                if(calcDataFromRightNeighbourValuesList.get(7)[i] == 1) {
                    dataValue_10[i] = temp_VolFlowSetpoint_Hyd;
                    dataValue_9[i] = 0.0;
                }
                else if(calcDataFromRightNeighbourValuesList.get(7)[i] == 0 && variableDisplacementPump_P1.getActValue() == 0)
                {
                    dataValue_10[i] = temp_VolFlowSetpoint_Hyd * 0.5;
                    dataValue_9[i] = temp_VolFlowSetpoint_Hyd * 0.5;
                }
                else if(calcDataFromRightNeighbourValuesList.get(7)[i] == 0 && variableDisplacementPump_P1.getActValue() != 0){
                    temp_n_p    = temp_InputSpeed_1 * dataValue_6[i];
                    temp_Q_ideal    = temp_InputSpeed_1 * pumpDisplacement_P1.getActValue() / 1000;
                    temp_Q_leck     = pumpLossConstant_b1_P1.getActValue() * temp_n_p +
                                      pumpLossConstant_d1_P1.getActValue() * Math.abs(dataValue_6[i]) +
                                      pumpLossConstant_d2_P1.getActValue() * dataValue_6[i] * dataValue_6[i] +
                                      pumpLossConstant_c1_P1.getActValue() * temp_InputSpeed_1 +
                                      pumpLossConstant_a0_P1.getActValue()
                                     ;
                    temp_Q_leck     = Math.max(0.0, temp_Q_leck);
                    temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
                    dataValue_9[i] = temp_Q_delivery;
                    // The remainder is clamped at 0, so dataValue_10 stays non-negative even when
                    // the _P1 pump delivers more than the setpoint.
                    dataValue_10[i]     = temp_VolFlowSetpoint_Hyd - dataValue_9[i];
                    dataValue_10[i]     = Math.max(0.0, dataValue_10[i]);
                }

            // This is a preliminary total power. It is used only in the else branch and is
            // overwritten after the torque is known.
            dataValue_5[i] = dataValue_15[i] + dataValue_16[i];
            if(dataValue_2[i] == 0) {
                dataValue_4[i] = 0.0;
            }
            // below 500 rpm the torque is interpolated between the theoretical torque and the torque at 500 rpm
            else if(Math.abs(dataValue_2[i]) < 500) {


                // temp_y still holds the value from this sample's displacement branch. When the
                // displacement is 0, it keeps the value from an earlier sample, or its initial
                // 1.1.
                temp_n_p = 500.0 * dataValue_7[i];
                temp_Q_ideal = (500.0 * pumpDisplacement.getActValue()*temp_y) / 1000.0;


            temp_Q_leck      = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) +
                               pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                               pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                               pumpLossConstant_b1.getActValue() * temp_n_p +
                               pumpLossConstant_d1.getActValue() * Math.abs(dataValue_7[i]) +
                               pumpLossConstant_d2.getActValue() * dataValue_7[i] * dataValue_7[i] +
                               pumpLossConstant_c1.getActValue() * 500 +
                               pumpLossConstant_a0.getActValue() ;
                temp_Q_leck      = Math.max(0.0, temp_Q_leck);

                temp_Q_delivery  = temp_Q_ideal - temp_Q_leck;


            double temp_PowerLoss_500 = Math.max(0.0,
                                                    pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) +
                                                    pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                                    pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1) * (temp_y - 1) +
                                                    pumpLossConstant_f1.getActValue() * temp_n_p +
                                                    pumpLossConstant_g1.getActValue() * dataValue_7[i] +
                                                    pumpLossConstant_g2.getActValue() * dataValue_7[i] * dataValue_7[i] +
                                                    pumpLossConstant_e1.getActValue() * 500 +
                                                    pumpLossConstant_e2.getActValue() * 500 * 500 +
                                                    pumpLossConstant_h0.getActValue()
                                                );

            temp_ActDeliveryPower_P2 = temp_Q_delivery / 1000.0 / 60.0 * dataValue_7[i] * 100000 / 1000.0;


            double temp_Torque500 = (temp_ActDeliveryPower_P2 + temp_PowerLoss_500) * 1000.0 / (500 * 2 * Math.PI / 60);

            // The theoretical torque uses dataValue_12, so it already includes temp_y.
            double temp_TorqueTheoretical = dataValue_7[i] * dataValue_12[i] / 10 / 2 / Math.PI;

            dataValue_4[i] = temp_TorqueTheoretical + (temp_Torque500 - temp_TorqueTheoretical) / 500.0 * dataValue_2[i] +
                             pumpInertia.getActValue() * dataValue_3[i];
        }
        else {
            dataValue_4[i] = dataValue_5[i] * 1000 / (dataValue_2[i] * 2 * Math.PI / 60) + pumpInertia.getActValue() * dataValue_3[i];
            }

        // Power is recomputed from torque × angular speed in kW, so the stored power includes the
        // inertia and low-speed interpolation effects.
        dataValue_5[i] = dataValue_4[i] * dataValue_2[i] / 60 * 2 * Math.PI / 1000;
    }

    // Processes the whole array length; every dataValue array must hold at least _time.length
    // entries.
    calculateLoadData(temp_NumberOfValues);

    }
}
