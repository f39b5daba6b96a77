public class DrvComp_38404 extends DrvComp {

	/* ---------------------------------------------------------------------
	 * Parameter-Variablen für Applikation
	 */
	
	/** Pumpenparameter (HauptPumpe): Schwenkkörperpumpe */
	protected Parameter variableDisplacementPump; 
	/** Pumpenparameter (HauptPumpe): Fördervolumen in ccm/rev */
	protected Parameter pumpDisplacement;
	/** Pumpenparameter (HauptPumpe): Druckstufe der Pumpe in bar (= max. Betriebsdruck der Pumpe) */
	protected Parameter pumpMaxPressure;
	/** Pumpenparameter (HauptPumpe): Nenndrehzahl der Pumpe in rpm */
	protected Parameter pumpNomInputSpeed;
	/** Pumpenparameter (HauptPumpe): Maximale Drehzahl der Pumpe in rpm */
	protected Parameter pumpMaxInputSpeed;
	/** Pumpenparameter (HauptPumpe): Minimale Drehzahl der Pumpe in rpm */
	protected Parameter pumpMinInputSpeed;
	/** Pumpenparameter (HauptPumpe): Massenträgheit der Pumpe in (N*m*s²)/rad */
	protected Parameter pumpInertia;
	
	/** Pumpenparameter (HauptPumpe): a0 */
	protected Parameter pumpLossConstant_a0;
	/** Pumpenparameter (HauptPumpe): a1 */
	protected Parameter pumpLossConstant_a1;
	/** Pumpenparameter (HauptPumpe): a2 */
	protected Parameter pumpLossConstant_a2;
	/** Pumpenparameter (HauptPumpe): a3 */
	protected Parameter pumpLossConstant_a3;	
	/** Pumpenparameter (HauptPumpe): b1 */
	protected Parameter pumpLossConstant_b1;
	/** Pumpenparameter (HauptPumpe): c1 */
	protected Parameter pumpLossConstant_c1;
	/** Pumpenparameter (HauptPumpe): d1 */
	protected Parameter pumpLossConstant_d1;
	/** Pumpenparameter (HauptPumpe): d2 */
	protected Parameter pumpLossConstant_d2;
	/** Pumpenparameter (HauptPumpe): e1 */
	protected Parameter pumpLossConstant_e1;
	/** Pumpenparameter (HauptPumpe): e2 */
	protected Parameter pumpLossConstant_e2;
	/** Pumpenparameter (HauptPumpe): f1 */
	protected Parameter pumpLossConstant_f1;
	/** Pumpenparameter (HauptPumpe): g1 */
	protected Parameter pumpLossConstant_g1;
	/** Pumpenparameter (HauptPumpe): g2 */
	protected Parameter pumpLossConstant_g2;
	
	/** Pumpenparameter (HauptPumpe): h0 */
	protected Parameter pumpLossConstant_h0;
	/** Pumpenparameter (HauptPumpe): h1 */
	protected Parameter pumpLossConstant_h1;
	/** Pumpenparameter (HauptPumpe): h2 */
	protected Parameter pumpLossConstant_h2;
	/** Pumpenparameter (HauptPumpe): h3 */
	protected Parameter pumpLossConstant_h3;	
	
	/** Pumpenparameter (HilfsPumpe): Schwenkkörperpumpe */
	protected Parameter variableDisplacementPump_P1; 
	/** Pumpenparameter (HilfsPumpe): Fördervolumen in ccm/rev*/
	protected Parameter pumpDisplacement_P1;
	/** Pumpenparameter (HilfsPumpe): Druckstufe der Pumpe in bar */
	protected Parameter pumpMaxPressure_P1;
	/** Pumpenparameter (HilfsPumpe): Minimale Drehzahl der Pumpe in rpm */
	protected Parameter pumpMinInputSpeed_P1;

	/** Pumpenparameter (HilfsPumpe): a0 */
	protected Parameter pumpLossConstant_a0_P1;
	/** Pumpenparameter (HilfsPumpe): b1 */
	protected Parameter pumpLossConstant_b1_P1;
	/** Pumpenparameter (HilfsPumpe): c1 */
	protected Parameter pumpLossConstant_c1_P1;
	/** Pumpenparameter (HilfsPumpe): d1 */
	protected Parameter pumpLossConstant_d1_P1;
	/** Pumpenparameter (HilfsPumpe): d2 */
	protected Parameter pumpLossConstant_d2_P1;
	
	/* ---------------------------------------------------------------------
	 * Daten-Arrays für die Lastzyklus-Werte
	 */
	
	/** LastZyklusWert mit Index0 muss 'Time' sein! */
	protected double[] dataValue_0;
	/** LastZyklusWert */
	protected double[] dataValue_1;
	/** LastZyklusWert */
	protected double[] dataValue_2;
	/** LastZyklusWert */
	protected double[] dataValue_3;
	/** LastZyklusWert */
	protected double[] dataValue_4;
	/** LastZyklusWert */
	protected double[] dataValue_5;
	/** LastZyklusWert */
	protected double[] dataValue_6;
	/** LastZyklusWert */
	protected double[] dataValue_7;
	/** LastZyklusWert */
	protected double[] dataValue_8;
	/** LastZyklusWert */
	protected double[] dataValue_9;
	/** LastZyklusWert */
	protected double[] dataValue_10;
	/** LastZyklusWert */
	protected double[] dataValue_11;
	/** LastZyklusWert */
	protected double[] dataValue_12;
	/** LastZyklusWert */
	protected double[] dataValue_13;
	/** LastZyklusWert */
	protected double[] dataValue_14;
	/** LastZyklusWert */
	protected double[] dataValue_15;
	/** LastZyklusWert */
	protected double[] dataValue_16;
	/** LastZyklusWert */
	protected double[] dataValue_17;
	
	/**
	 * Hauptberechnungsroutine der Ergebnisse im Lastzyklus
	 * 
	 * @param _calcRightNeighbour wird hier nicht ausgewertet
	 * @param _optimizationSpeed = (nur notwendig für _optimizationMode=3)
	 */
	@Override
	public void loadCycleCalculationProcedure(boolean _calcRightNeighbour, double[] _optimizationSpeed) { 

		/** Interne Arbeitsgrößen */
		double temp_Time_0 = 0.0; 
		double temp_Time_1 = 0.0; 
		double temp_VolFlowSetpoint_Hyd = 0.;
		double temp_n_p = 0.;
	    double temp_Q0_Itp_delivery = 0.; 
	    double temp_Q1_Itp_delivery = 0.; 
	    double temp_Q0_Itp_ideal = 0.; 
	    double temp_Q1_Itp_ideal = 0.; 
	    double temp_Q0_Itp_leck = 0.; 
	    double temp_Q1_Itp_leck = 0.; 
	    double temp_Q_delivery = 0.; 
	    double temp_Q_ideal = 0.; 
	    double temp_Q_leck = 0.; 
	    double temp_y = 1.; // relativer Schwenkwinkel
	    double temp_alpha = 0.; // Beschleunigung in rad/s² 
	    double temp_Pressure_Hyd = 0.; 
	    double temp_ActDeliveryPower_P2 = 0.; 
	    double temp_InputPosition= 0.; 
	    
	    double temp_Pump1_MinInputSpeed = 0.0;
	    double temp_Pump2_MinInputSpeed = 0.0;
	    
	    // Hilfsvariablen die insbesondere für OpMode1 notwendig sind
	    double temp_InputSpeed_0 = 0.; 
	    double temp_InputSpeed_1 = 0.; 
	    double temp_OptimizationSpeed = 0.;
	    
	    int temp_OptMode_1 = 0;
	    double temp_TimeSeq_Start = 0.;
	    double temp_SpeedSeq_Start = 0.;
	    double temp_TimeSeq_End = 0.;
	    double temp_SpeedSeq_End = 0.;
	    
	    // This runs before any P1 parameter is read in the loop.
	    this.setShadowParameter_P1();
		
		/** Anzahl der berechneten Lastzyklus-Werte
		 * Alle Arrays im calcDataFromRightNeighbourValuesList müssen die gleiche Anzahl von Werten haben,
		 * die dataValue-Arrays dürfen nicht kürzer sein. */
		int temp_NumberOfValues = 0;
		if (this.calcDataFromRightNeighbourValuesList.size() > 0) {
			// Every column is assumed to have the length of column 0; the dataValue arrays must be
			// at least that long.
			temp_NumberOfValues = this.calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
	    /** Variable, die die AktOptMode-Werte bis jetzt speichert*/
		int[] temp_OptMode = new int [temp_NumberOfValues]; 
		double[] temp_YControlValue = new double[temp_NumberOfValues];
		
		/* ---------------------------------------------------------------------
		 * TEIL 1 - BERECHNUNG DER ANSTEUERPARAMETER-DATEN UND ÜBERGABEPARAMETER-DATEN 
		 * Inkl. Bestimmung des OptModes
		 */
		
		for (int i = 0; i < temp_NumberOfValues; i++) {
			
			/* ---------------------------------------------------------------------
			 * Ermittlung der Lastzyklus-gebundenen Werte */
			//index number in calcDataFromRightNeighbourValuesList-list
			//0	Time
			//1	Inertial Torque
			//2	VolFlow from the right word
			//3	Pressure difference, from the right word
			//4	Pressure from the right word
			//5 Additional braking torque (i.e. transmission)
			//6 OptimizationMode
			//7 PumpUsed

			this.dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			this.dataValue_6[i] = calcDataFromRightNeighbourValuesList.get(3)[i];

			temp_Pressure_Hyd = calcDataFromRightNeighbourValuesList.get(4)[i];
			this.dataValue_7[i] = calcDataFromRightNeighbourValuesList.get(4)[i];

			//this.dataValue_11 wird direkt in Format l/min gespeichert.
			
			temp_VolFlowSetpoint_Hyd = calcDataFromRightNeighbourValuesList.get(2)[i];
			this.dataValue_8[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			this.dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(1)[i];

			//Delivery Power in kW
			//this.dataValue_10[i] wird direkt in Format l/min gespeichert.
			this.dataValue_14[i] = (this.dataValue_10[i] /1000 /60) * temp_Pressure_Hyd * 100000 / 1000;
			
			this.dataValue_17[i] = calcDataFromRightNeighbourValuesList.get(5)[i];
			
			if (this.variableDisplacementPump_P1.getActState() == false) {
				temp_Pump1_MinInputSpeed = (this.pumpMinInputSpeed_P1.getActValue() * this.dataValue_6[i]) / //quasi wie temp_Pump2!!
						this.pumpMaxPressure_P1.getActValue();
			}
			else {
				temp_Pump2_MinInputSpeed = temp_Pump1_MinInputSpeed;
			}
			
			if (this.variableDisplacementPump.getActState() == false) {
				// For a fixed-displacement pump, the minimum speed is scaled by the ratio of
				// working pressure to rated pressure. Example: 600 rpm, 100 of 200 bar gives 300
				// rpm.
				temp_Pump2_MinInputSpeed = (this.pumpMinInputSpeed.getActValue() * temp_Pressure_Hyd) / 
						this.pumpMaxPressure.getActValue();
			}
			else {
				temp_Pump2_MinInputSpeed = this.pumpMinInputSpeed.getActValue();
			}
			
			// The stricter (higher) of the two pump minimums applies to the shared drive speed.
			temp_Pump2_MinInputSpeed = Math.max(temp_Pump1_MinInputSpeed, temp_Pump2_MinInputSpeed);
						
			this.dataValue_12[i] = this.pumpDisplacement.getActValue(); //wenn V-Pumpe verbaut, dann ist der Wert gleich dem der nomPump! 	
			
			temp_InputSpeed_0 = temp_InputSpeed_1;
			
			/* ---------------------------------------------------------------------
			 * Bestimmung der OptimizationSpeed */
			
			if (calcDataFromRightNeighbourValuesList.get(6)[i] == 0.0) { 
				// The mode values 0, 1 and 2 select the minimum, nominal and maximum speed. Any
				// other value except 3 falls back to nominal.
				temp_OptimizationSpeed = temp_Pump2_MinInputSpeed;}
			else if (calcDataFromRightNeighbourValuesList.get(6)[i] == 1.0) {
				temp_OptimizationSpeed = this.pumpNomInputSpeed.getActValue();
			} else if (calcDataFromRightNeighbourValuesList.get(6)[i] == 2.0) {
				temp_OptimizationSpeed = this.pumpMaxInputSpeed.getActValue();
			} else if (calcDataFromRightNeighbourValuesList.get(6)[i] == 3.0) {
				try {
					temp_OptimizationSpeed = _optimizationSpeed[i];
				} catch (NullPointerException npe) {
					temp_OptimizationSpeed = this.pumpNomInputSpeed.getActValue();
				}
			} else {
				temp_OptimizationSpeed = this.pumpNomInputSpeed.getActValue();
			}
			// The speed is clamped to the maximum first and then raised to the minimum. If the
			// minimum is above the maximum, the minimum wins.
			temp_OptimizationSpeed = Math.min(temp_OptimizationSpeed, this.pumpMaxInputSpeed.getActValue());
			temp_OptimizationSpeed = Math.max(temp_OptimizationSpeed, temp_Pump2_MinInputSpeed);

			/* ---------------------------------------------------------------------
			 * OPT-MODE-BESTIMMUNG
			 * OptMode wechselt von 0 auf 1, wenn die verwendete Pumpe (Index 7) wechselt,
			 * und zurück auf 0 beim letzten Wert oder wenn sich Index 8 zum nächsten Wert ändert.
			 */
			
			//0	Time
			//1	Inertial Torque
			//2	VolFlow from the right word
			//3	Pressure difference, from the right word
			//4	Pressure from the right word
			//5 Additional braking torque (i.e. transmission)
			//6 OptimizationMode
			//7 PumpUsed
			//8 PositionSpeedFlag
			
			if (i == 0) {
				temp_OptMode_1 = 0; //Weiche 6 //Weiche 7
			}
			else {
				//temp_OptMode für i > 0			
				switch (temp_OptMode_1) {
				case 0: 
					// Mode 1 starts when the pump-used column changes between successive values.
					if (calcDataFromRightNeighbourValuesList.get(7)[i] != calcDataFromRightNeighbourValuesList.get(7)[i-1]) {
						temp_OptMode_1 = 1;  //Weiche 9 WENN Pumpe nicht die gleiche!
					} 
					break;
				case 1: 
					// Mode 1 ends at the last value, or when the position/speed flag at index 8
					// changes to the next value. The last value is therefore always mode 0.
					if (i != (temp_NumberOfValues-1)) { //Weiche 5 //Daher, wenn nicht letzter Wert... 
						if (i < (temp_NumberOfValues-1)) {
							if (calcDataFromRightNeighbourValuesList.get(8)[i] != calcDataFromRightNeighbourValuesList.get(8)[i+1]) { //Weiche 20
								temp_OptMode_1 = 0; //Weiche 6 //Weiche 20											
							} 
						}
					} 
					else {
						temp_OptMode_1 = 0; //Weiche 6 //Weiche 5 
					}
					break;
				}
			}
			temp_OptMode[i] = temp_OptMode_1;
						
			/* =======================================================================================
			 * 1.) OpModeBlock==0
			 * Steady State Bedingungen
			 */
			if (temp_OptMode[i] == 0) {
				
				if (this.pumpDisplacement.getActValue() == 0.) {
					this.dataValue_2[i] = 0.;
					this.dataValue_11[i] = 0.;	
					temp_YControlValue[i] = 1;
					
				}
				else {
					//Bestimmung der Pumpendrehzahl im Rahmen des Ansteuermodus 0 (OptMode[i]==0)
					temp_y = 1.; // Startwert: voller Schwenkwinkel
					temp_Q0_Itp_ideal = 0.;
					// At speed 0 the ideal flow is 0, so the delivered flow at that end of the
					// line is minus the pressure-dependent leakage only.
					temp_Q0_Itp_leck = pumpLossConstant_d1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0.getActValue();
				    //Im Falle der V-Pumpe sind 2x Pumpengleichungen enthalten, insbesondere diesmal auch die Konstanten
					//vom zweiten Pumpenmodell (Hilfspumpe) zu beachten.
					if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						temp_Q0_Itp_leck = temp_Q0_Itp_leck + pumpLossConstant_d1_P1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2_P1.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0_P1.getActValue();
					}

					temp_Q0_Itp_delivery = temp_Q0_Itp_ideal - temp_Q0_Itp_leck;
					temp_Q1_Itp_ideal = (this.pumpDisplacement.getActValue() / 1000 * this.pumpMaxInputSpeed.getActValue());
					temp_Q1_Itp_leck = pumpMaxInputSpeed.getActValue() * (pumpLossConstant_b1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0.getActValue();
					//Im Falle der V-Pumpe sind 2x Pumpengleichungen enthalten, insbesondere diesmal auch die Konstanten
					//vom zweiten Pumpenmodell (Hilfspumpe) zu beachten.
					if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						temp_Q1_Itp_ideal = temp_Q1_Itp_ideal + (this.pumpDisplacement_P1.getActValue() / 1000 * this.pumpMaxInputSpeed.getActValue());
						temp_Q1_Itp_leck = temp_Q1_Itp_leck + pumpMaxInputSpeed.getActValue() * (pumpLossConstant_b1_P1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1_P1.getActValue()) + pumpLossConstant_d1_P1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2_P1.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0_P1.getActValue();
					}
					
					temp_Q1_Itp_delivery = temp_Q1_Itp_ideal - temp_Q1_Itp_leck;
					
					if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
						// The speed is taken from a straight line of delivered flow over speed,
						// running from Q0 at speed 0 to Q1 at maximum speed. The leakage terms
						// shift the line, so the result is the speed at which net delivery meets
						// the setpoint.
						temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd-temp_Q0_Itp_delivery) * this.pumpMaxInputSpeed.getActValue() / (temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
					}
					else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd-temp_Q0_Itp_delivery) * this.pumpMaxInputSpeed.getActValue() / (temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
					}
					else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
						// With the pump-used flag at 0 and P1 not variable, each pump is modelled
						// as carrying half the setpoint flow. This matches the even split written
						// to dataValue_9 and dataValue_10 in Part 2.
						temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd * 0.5 -temp_Q0_Itp_delivery) * this.pumpMaxInputSpeed.getActValue() / (temp_Q1_Itp_delivery-temp_Q0_Itp_delivery);
					}
					//Bei Schwenkkörperpumpe und Drehzahl unterhalb der OptimizationSpeed: Drehzahl anheben und Schwenkwinkel bestimmen
					if (this.variableDisplacementPump.getActState() && !(temp_InputSpeed_1 >= temp_OptimizationSpeed)) {
						temp_InputSpeed_1 = temp_OptimizationSpeed;
						
						if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) { 
							temp_y = this.calculateOptimalDisplacementAngle(temp_InputSpeed_1, temp_VolFlowSetpoint_Hyd, temp_Pressure_Hyd, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
						else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_InputSpeed_1, temp_VolFlowSetpoint_Hyd, temp_Pressure_Hyd, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
						else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_InputSpeed_1, temp_VolFlowSetpoint_Hyd * 0.5, temp_Pressure_Hyd, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
					} else {
						//Nachrechnung der erforderlichen Pumpen-Drehzahl anhand der Pumpenparameter
						//Im Falle der V-Pumpe sind 2x Pumpengleichungen enthalten, insbesondere diesmal auch die Konstanten
						//vom zweiten Pumpenmodell (Hilfspumpe) zu beachten.
						temp_Q1_Itp_leck = temp_InputSpeed_1*(pumpLossConstant_b1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1.getActValue()) + pumpLossConstant_d1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0.getActValue();
						if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_Q1_Itp_leck = temp_Q1_Itp_leck + temp_InputSpeed_1*(pumpLossConstant_b1_P1.getActValue()*temp_Pressure_Hyd+pumpLossConstant_c1_P1.getActValue()) + pumpLossConstant_d1_P1.getActValue()*temp_Pressure_Hyd + pumpLossConstant_d2_P1.getActValue()* temp_Pressure_Hyd * temp_Pressure_Hyd + pumpLossConstant_a0_P1.getActValue();
						}
						
						// A negative leakage makes the model unusable here, so the speed falls
						// back to the purely geometric value. Example: 60 l/min with 40 ccm/rev
						// gives 1500 rpm.
						if (temp_Q1_Itp_leck < 0) {
							if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
								temp_InputSpeed_1 = temp_VolFlowSetpoint_Hyd / (this.pumpDisplacement.getActValue() / 1000);
							}
							else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
								temp_InputSpeed_1 = temp_VolFlowSetpoint_Hyd / ((this.pumpDisplacement.getActValue() + this.pumpDisplacement_P1.getActValue()) / 1000);
							}
							else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
								temp_InputSpeed_1 = (temp_VolFlowSetpoint_Hyd * 0.5) / (this.pumpDisplacement.getActValue() / 1000);
							}
						}
						
						// The computed speed is never allowed below the combined minimum from the
						// pump minimum-speed rules.
						if (temp_InputSpeed_1 < temp_Pump2_MinInputSpeed) { // muss mindestens die Pump2_Speed sein!!!
							
							temp_InputSpeed_1 = (temp_Pump2_MinInputSpeed);
						}
					}
					
					temp_n_p = temp_InputSpeed_1 * temp_Pressure_Hyd;
					// ccm/rev times rpm divided by 1000 gives l/min. Example: 1500 rpm times 40
					// ccm times y = 1 gives 60 l/min.
					temp_Q_ideal = temp_InputSpeed_1  * this.pumpDisplacement.getActValue() * temp_y / 1000;
					
					//Wenn temp_y variiert werden kann, dann wird in diesem Modell die Leckage direkt auch über temp_y bestimmt.
					temp_Q_leck = (pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) 
		                    + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_b1.getActValue() * temp_n_p 
		                    + pumpLossConstant_d1.getActValue() * Math.abs(temp_Pressure_Hyd) 
		                    + pumpLossConstant_d2.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd 
		                    + pumpLossConstant_c1.getActValue() * temp_InputSpeed_1 
		                    + pumpLossConstant_a0.getActValue());
					
					// Leakage is clamped at 0 so the fitted polynomial can never add flow.
					temp_Q_leck = Math.max(0.0, temp_Q_leck);
					temp_Q_delivery = temp_Q_ideal - temp_Q_leck;			
					
					this.dataValue_11[i] = temp_Q_delivery;
					this.dataValue_2[i] = temp_InputSpeed_1;
					temp_YControlValue[i] = temp_y;
				} //end (if pumpDisplacement...!=0)
			} //end (if OptMode0)
		}
		
		/* =======================================================================================
		 * 2.) OpModeBlock==1
		 * OptMode[i]==1, die Pumpendrehzahl wird zwischen den ermittelten Steady State Werten (vom OptMode 0) interpoliert,
		 * danach Berechnung der Ergebnisse für jeden Zeitschritt
		 */
		
	    for (int i = 0; i < temp_NumberOfValues; i++) {
	    	
	    	if (temp_OptMode[i] == 1) {
	    		
	    		if (this.pumpDisplacement.getActValue() == 0.) {
					this.dataValue_2[i] = 0.;
					this.dataValue_11[i] = 0.;
					
					temp_YControlValue[i] = 1;
					
				} else {	    		
					if ((i > 0)) { 
						// The start and end of the sequence are captured only on the first step of
						// a mode-1 run. The following mode-1 steps reuse them, so the run must
						// start after a mode-0 step that already holds its steady-state speed in
						// dataValue_2.
						if (temp_OptMode[i-1] == 0) { //Start Interpolation triggert (von pump0 to...)
							temp_TimeSeq_Start = this.dataValue_0[i-1];
							temp_SpeedSeq_Start = this.dataValue_2[i-1];
							
							int temp_Counter = i;
							do {
								temp_Counter++;	    			
							} while (temp_OptMode[temp_Counter] == 1);
							temp_TimeSeq_End = this.dataValue_0[temp_Counter];
							temp_SpeedSeq_End = this.dataValue_2[temp_Counter];
						}
					}
					
					// This is a linear speed ramp over time between the last mode-0 point before
					// the run and the first mode-0 point after it. Example: 1000 rpm at 2 s and
					// 1600 rpm at 4 s give 1300 rpm at 3 s.
					temp_InputSpeed_1 = (temp_SpeedSeq_Start + ((temp_SpeedSeq_End-temp_SpeedSeq_Start) / (temp_TimeSeq_End-temp_TimeSeq_Start)) * (this.dataValue_0[i]-temp_TimeSeq_Start));

	                // Drehzahl und Druck auf mindestens 0 begrenzen
					double temp_n_korr = Math.max(0.0, temp_InputSpeed_1);
	                double temp_p_korr = Math.max(0.0, this.dataValue_7[i]);
	                
	                temp_n_p = temp_n_korr * temp_p_korr;
					
					// For a finite positive speed, n/n is exactly 1. If the speed is NaN or
					// infinite, the test fails, so a broken interpolation falls back to full
					// swivel angle y = 1 and does not reach calculateOptimalDisplacementAngle.
					if (this.variableDisplacementPump.getActState() && !(temp_InputSpeed_1 <= 0.0) && (temp_InputSpeed_1/temp_InputSpeed_1 == 1)) { 
						//getActState() ist true, wenn Schwenkkörperpumpe verbaut
						if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_n_korr, temp_VolFlowSetpoint_Hyd, temp_p_korr, calcDataFromRightNeighbourValuesList.get(7)[i]); 
						}
						else if (this.variableDisplacementPump_P1.getActValue() != 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_n_korr, temp_VolFlowSetpoint_Hyd, temp_p_korr, calcDataFromRightNeighbourValuesList.get(7)[i]);
						}
						else if (this.variableDisplacementPump_P1.getActValue() == 0.0 && calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0) {
							temp_y = this.calculateOptimalDisplacementAngle(temp_n_korr, temp_VolFlowSetpoint_Hyd * 0.5, temp_p_korr, calcDataFromRightNeighbourValuesList.get(7)[i]);
						}
					} 
					else { 
						temp_y = 1.;							
					}
					
					temp_Q_ideal = temp_n_korr  * this.pumpDisplacement.getActValue() * temp_y / 1000;

					temp_Q_leck = (pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y - 1) 
		                    + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
		                    + pumpLossConstant_b1.getActValue() * temp_n_p
		                    + pumpLossConstant_d1.getActValue() * Math.abs(temp_p_korr) 
		                    + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr 
		                    + pumpLossConstant_c1.getActValue() * temp_n_korr 
		                    + pumpLossConstant_a0.getActValue());
		            temp_Q_leck = Math.max(0.0, temp_Q_leck);
								
					temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
					
					this.dataValue_11[i] = temp_Q_delivery;
					this.dataValue_2[i] = temp_InputSpeed_1;
					temp_YControlValue[i] = temp_y;
				} //end if displac...zero
			} //ende OptMode1
	
			// At the first step, the previous time and speed are set to 0 so the integration below
			// starts from rest.
			if (i == 0) {
				//Startwerte für den ersten Zeitschritt
				temp_Time_1 = 0.;
				temp_InputSpeed_0 = 0.; 
				
			}
			
			//Ermittlung der aktuellen kurz zurückliegenden Zeitpunktdaten
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = this.dataValue_0[i];
				
			// temp_InputSpeed_1 still holds the value from the previous iteration at this point,
			// so it becomes the previous speed. This line must stay before dataValue_2 is read.
			temp_InputSpeed_0 = temp_InputSpeed_1; 
			temp_InputSpeed_1 = this.dataValue_2[i];
	
			temp_Pressure_Hyd = this.dataValue_7[i];
			temp_VolFlowSetpoint_Hyd = calcDataFromRightNeighbourValuesList.get(2)[i];
	
			temp_y = temp_YControlValue[i];			
			temp_n_p = temp_InputSpeed_1 * temp_Pressure_Hyd; 
			
				/* ---------------------------------------------------------------------
				 * ENERGIE-AUSGÄNGE
				 */
						
				// ------ Verlustleistung ------ //
				if (this.pumpDisplacement.getActValue() == 0.) {
					this.dataValue_16[i] = 0.;
				} 
				else {
					
					// Power loss comes from a polynomial in n·p, the swivel angle, pressure and
					// speed, clamped at 0.
					this.dataValue_16[i] = Math.max(0.0,  
								(pumpLossConstant_h1.getActValue() * temp_n_p * (temp_y - 1) 
				                + pumpLossConstant_h2.getActValue() * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
				                + pumpLossConstant_h3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y - 1)*(temp_y - 1) 
				                + pumpLossConstant_f1.getActValue() * temp_n_p
				                + pumpLossConstant_g1.getActValue() * temp_Pressure_Hyd 
				                + pumpLossConstant_g2.getActValue() * temp_Pressure_Hyd * temp_Pressure_Hyd 
				                + pumpLossConstant_e1.getActValue() * temp_InputSpeed_1
				                + pumpLossConstant_e2.getActValue() * temp_InputSpeed_1 * temp_InputSpeed_1
				                + pumpLossConstant_h0.getActValue()));
				}		     
				
				// ------ Lieferleistung in kW ------ //
				temp_ActDeliveryPower_P2 = (this.dataValue_11[i] /1000 /60) * temp_Pressure_Hyd * 100000 / 1000;
				this.dataValue_15[i] = temp_ActDeliveryPower_P2;
	
		/* ---------------------------------------------------------------------
		 * ANGABEN zur Drehwinkelbestimmung
		 */
	
		if (i == 0) {
			temp_InputPosition = 0.; 
			temp_alpha = 0.;
		} 
		else {
			/* ---------------------------------------------------------------------
			 * Trapezintegration nach der 0.5*(f(x0) + f(x1)) * (x1-x0)
			*/
			temp_InputPosition = temp_InputPosition + 0.5 * (temp_InputSpeed_1 + temp_InputSpeed_0) * (temp_Time_1 - temp_Time_0) * 2 * Math.PI / 60;
				
			// Angular acceleration is the speed difference in rad/s divided by the time step. Two
			// samples with the same time give a division by zero.
			temp_alpha = (temp_InputSpeed_1 - temp_InputSpeed_0) * 2 * Math.PI / 60 / (temp_Time_1 - temp_Time_0);
		}
		
		this.dataValue_1[i] = temp_InputPosition;
		this.dataValue_2[i] = temp_InputSpeed_1;
		this.dataValue_3[i] = temp_alpha;
		
		// The effective displacement is the nominal displacement times y. It overwrites the
		// nominal value stored in Part 1.
		this.dataValue_12[i] = this.pumpDisplacement.getActValue() * temp_y;
		
		/* ---------------------------------------------------------------------
		 * TEIL 2 - BERECHNUNG ISTWERTE UND RESULTATE
		 * Aufteilung des Volumenstroms auf Hauptpumpe und Hilfspumpe
		 */
				
		if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1.0) {
			
			// When the pump-used flag is 1, the main pump delivers the whole setpoint and the
			// auxiliary pump delivers nothing.
			this.dataValue_10[i] = temp_VolFlowSetpoint_Hyd;
			this.dataValue_9[i] = 0.;
		}
		else if (calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0 && this.variableDisplacementPump_P1.getActValue() == 0.0) {
			this.dataValue_10[i] = temp_VolFlowSetpoint_Hyd * 0.5;
			this.dataValue_9[i] = temp_VolFlowSetpoint_Hyd * 0.5;
		}
		else if (calcDataFromRightNeighbourValuesList.get(7)[i] == 0.0 && this.variableDisplacementPump_P1.getActValue() != 0.0) {
			
			//Pumpengleichung der Hilfspumpe wird verwendet!
			
			temp_n_p = temp_InputSpeed_1 * this.dataValue_6[i];
			// The auxiliary pump is evaluated at the shared drive speed, against the pressure
			// difference from column 3, not the working pressure.
			temp_Q_ideal = (temp_InputSpeed_1 * this.pumpDisplacement_P1.getActValue() / 1000);
			temp_Q_leck = pumpLossConstant_b1_P1.getActValue() * temp_n_p + pumpLossConstant_d1_P1.getActValue() * Math.abs(this.dataValue_6[i]) + pumpLossConstant_d2_P1.getActValue() * this.dataValue_6[i] *this.dataValue_6[i] + pumpLossConstant_c1_P1.getActValue() * temp_InputSpeed_1 + pumpLossConstant_a0_P1.getActValue();
  
            temp_Q_leck = Math.max(0.0, temp_Q_leck);
			
			temp_Q_delivery = temp_Q_ideal - temp_Q_leck;		
			
			this.dataValue_9[i] = temp_Q_delivery;
			
			// The main pump delivers whatever the auxiliary pump does not, never less than 0.
			this.dataValue_10[i] = temp_VolFlowSetpoint_Hyd - this.dataValue_9[i];
			
			this.dataValue_10[i] = Math.max(0.0, this.dataValue_10[i]);
			
		}
		/* ---------------------------------------------------------------------
		 * TEIL 3 - BERECHNUNG DER ISTWERTE BEIM DREHMOMENT
		 */
		
			//Summe aus Liefer- und Verlustleistung
		this.dataValue_5[i] = (this.dataValue_15[i] + this.dataValue_16[i]);	
			
		/* ---------------------------------------------------------------------
	    * Bestimmung des Gesamtdrehmoments.
	    * Unter 500 rpm wird linear zwischen dem theoretischen Moment und dem Moment bei 500 rpm interpoliert.
	    */
		if (this.dataValue_2[i] == 0.0) { 
			this.dataValue_4[i] = 0.0;
		} else {

	   		// Below 500 rpm, dividing power by speed becomes unstable, so torque is interpolated
	   		// linearly between the theoretical torque at 0 rpm and the model torque at 500 rpm.
	   		if (Math.abs(this.dataValue_2[i]) < 500.0) {
	   			
		   		temp_n_p = 500.0 * temp_Pressure_Hyd; 
		   		temp_Q_ideal = 500.0 * (this.pumpDisplacement.getActValue()) * temp_y / 1000; 
		   		
				//Wenn temp_y variiert werden kann, dann wird in diesem Modell die Leckage direkt auch über y bestimmt.
				temp_Q_leck = (pumpLossConstant_a1.getActValue() *temp_n_p * (temp_y-1) 
	                    + pumpLossConstant_a2.getActValue()*temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
	                    + pumpLossConstant_a3.getActValue()*temp_n_p * temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
	                    + pumpLossConstant_b1.getActValue() *temp_n_p 
	                    + pumpLossConstant_d1.getActValue() *Math.abs(temp_Pressure_Hyd) 
	                    + pumpLossConstant_d2.getActValue() *temp_Pressure_Hyd * temp_Pressure_Hyd 
	                    + pumpLossConstant_c1.getActValue() *500
	                    + pumpLossConstant_a0.getActValue());	        
		           temp_Q_leck = Math.max(0.0, temp_Q_leck);
				
				temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
				
				double temp_PowerLoss_500 = Math.max(0.0,  
						(pumpLossConstant_h1.getActValue() *temp_n_p * (temp_y-1) 
		                + pumpLossConstant_h2.getActValue()*temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
		                + pumpLossConstant_h3.getActValue()*temp_n_p * temp_n_p * temp_n_p * (temp_y-1)*(temp_y-1) 
		                + pumpLossConstant_f1.getActValue() *temp_n_p
		                + pumpLossConstant_g1.getActValue() *temp_Pressure_Hyd 
		                + pumpLossConstant_g2.getActValue() *temp_Pressure_Hyd * temp_Pressure_Hyd
		                + pumpLossConstant_e1.getActValue() *500
		                + pumpLossConstant_e2.getActValue() *500 *500
		                + pumpLossConstant_h0.getActValue()));
		        
		        temp_ActDeliveryPower_P2 = (temp_Q_delivery/1000/60) * temp_Pressure_Hyd * 100000 / 1000;
		        // kW times 1000 divided by rad/s gives Nm. Example: 20 kW at 500 rpm is 20000
		        // divided by 52.36, about 382 Nm.
		        double temp_Torque500 =(temp_ActDeliveryPower_P2 + temp_PowerLoss_500) * 1000 / (500 * 2*Math.PI/60);
		  
		        // Pressure in bar times displacement in ccm, divided by 10 and by 2π, gives Nm.
		        // Example: 200 bar times 50 ccm gives about 159 Nm.
		        double temp_TorqueTheoretical = (this.dataValue_7[i] * this.dataValue_12[i]/10 /2/Math.PI);
		        
		        // Inertia times angular acceleration adds the torque needed to speed up the pump.
		        this.dataValue_4[i] = temp_TorqueTheoretical + 
	            		(temp_Torque500 - temp_TorqueTheoretical)/500 *  //Steigung k
	            		dataValue_2[i] +
	            		
	            		this.pumpInertia.getActValue() * this.dataValue_3[i];
	   			
	   		} else {
				// Torque is power divided by angular speed plus the inertia term. Example: 20 kW
				// at 1500 rpm gives about 127 Nm.
				this.dataValue_4[i] = this.dataValue_5[i]*1000/ (this.dataValue_2[i]*2*Math.PI/60) + this.pumpInertia.getActValue() * this.dataValue_3[i];
		    }
	    }
			//Antriebsleistung in kW aus Drehmoment und Drehzahl
			this.dataValue_5[i] = (this.dataValue_4[i] * this.dataValue_2[i])/60 * 2 * Math.PI /1000;
	    }

	    // This runs only after every dataValue array has been filled for all values.
	    this.calculateLoadData(temp_NumberOfValues);
	}

}
