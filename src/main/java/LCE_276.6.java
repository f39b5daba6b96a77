import java.util.ArrayList;
import javax.swing.JPanel;

public class LCE_276 {

	private Parameter sequenceIndex =
		new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile =
		new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0 =
		new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta =
		new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_s_0 =
		new Parameter("Anfangsposition", "Start position", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_s_delta =
		new Parameter("Weg", "Distance", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_r_0 =
		new Parameter("Anfangsradius", "Start radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_r_1 =
		new Parameter("Endradius", "End radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_0 =
		new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_1 =
		new Parameter("Endgeschwindigkeit", "Final speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_0 =
		new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_1 =
		new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_TensileForce_0 =
		new Parameter("Anfangszugkraft", "Start tensile force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_TensileForce_1 =
		new Parameter("Endzugkraft", "Finale tensile force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_max =
		new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_max =
		new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_j_max =
		new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);

	private boolean re_un_winder = true;
	private double minCoilRadius = 0;					//minimal Coilradius of the Wire	[m]
	private double maxCoilRadius = 0;					//maximal Coilradius of the Wire	[m]
	private double materialThickness = 0;
	private String[][] SEQUENCE_PROFIL_NAMES;
	private ArrayList<String[][]> calculatedDataAttributesList;
	
	/**
	 * Panel for one sequence of a load cycle. It keeps the sequence parameters consistent with
	 * each other and holds the sampled motion rows.
	 */
	class Sequence extends JPanel implements UnitChangerInterface {
		private double[][] sequenceTrapezeMotionData;
		
		/**
		 * Each row is laid out as [t_abs, s, v, a, TensileForce, r]. Index 4 stays 0 until the
		 * tensile-force pass at the end of calcSequenceData fills it.
		 */
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
																				//[x][y] = [ t_abs; s; v; a; TensileForce; r]
		private boolean validDataAvailable = false;
		private Parameter sequenceIndex;
		private Parameter sequenceProfile;
		private Parameter sequence_t_0;
		private Parameter sequence_t_delta;
		private Parameter sequence_s_0;
		private Parameter sequence_s_delta;
		private Parameter sequence_r_0;
		private Parameter sequence_r_1;
		private Parameter sequence_v_0;
		private Parameter sequence_v_1;
		private Parameter sequence_a_0;
		private Parameter sequence_a_1;
		private Parameter sequence_TensileForce_0;
		private Parameter sequence_TensileForce_1;
		
		private Parameter sequence_s_delta_en;
		private Parameter sequence_r_1_en;
		private Parameter sequence_v_1_en;
		private Parameter sequence_v_max;
		private Parameter sequence_a_max;

		
		/**
		 * Diese Methode berechnet die Bewegungsdaten einer Sequenz auf Grund der Parametereingaben
		 */
		private void calcSequenceData(){				
			
			// Only the first sequence has its start radius clamped into [minCoilRadius,
			// maxCoilRadius]. Later sequences take r_0 as given.
			if(this.sequenceIndex.getActValue() == 0){
				if(this.sequence_r_0.getActValue() < minCoilRadius)
					this.sequence_r_0.setActValue(minCoilRadius);
				if(this.sequence_r_0.getActValue() > maxCoilRadius)
					this.sequence_r_0.setActValue(maxCoilRadius);
			}	

			
			// nutzen der Sequenzlänge und der Drahtdurchmesser um auf den Endradius zu schließen
			if(sequence_s_delta_en.getActState()){
				// Winding keeps the cross-section area: pi*(r1² - r0²) = thickness * s, so r1 =
				// sqrt(r0² + thickness*s/pi). Example: r0 = 0.1 m, thickness = 0.002 m, s = 10 m
				// gives 0.01 + 0.006366 = 0.016366, so r1 ≈ 0.1279 m.
				if(materialThickness > 0 && re_un_winder){
					sequence_r_1.setActValue(
							Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI)));
					if(sequence_r_1.getActValue() > maxCoilRadius)
						sequence_r_1.setActValue(maxCoilRadius);
				}
				else if(materialThickness > 0 && re_un_winder == false){
					// Unwinding removes area, so r0² shrinks by thickness*s/pi. If the result
					// would fall to or below minCoilRadius², r_1 is pinned to minCoilRadius
					// instead, which also keeps sqrt away from negative arguments.
					if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
							((materialThickness *
									sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
						sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
								((materialThickness *
										sequence_s_delta.getActValue()) / Math.PI)));
					else
						sequence_r_1.setActValue(minCoilRadius);
				}
				else
					sequence_r_1.setActValue(sequence_r_0.getActValue());
			}
			else if(sequence_r_1_en.getActState()){
				
				// When the end radius is given, it must lie between r_0 and maxCoilRadius while
				// winding, and between minCoilRadius and r_0 while unwinding.
				if(re_un_winder){
					if(sequence_r_1.getActValue() < sequence_r_0.getActValue())
						sequence_r_1.setActValue(sequence_r_0.getActValue());
					if(sequence_r_1.getActValue() > maxCoilRadius)
						sequence_r_1.setActValue(maxCoilRadius);
				}
				else if(re_un_winder == false){
					if(sequence_r_1.getActValue() < minCoilRadius)
						sequence_r_1.setActValue(minCoilRadius);
					if(sequence_r_1.getActValue() > sequence_r_0.getActValue())
						sequence_r_1.setActValue(sequence_r_0.getActValue());
				}

				// Inverse of the area rule: s = |r1² - r0²| * pi / thickness. With no thickness,
				// the length cannot be derived and is set to 0.
				if(materialThickness > 0)
					sequence_s_delta.setActValue(Math.abs(
							sequence_r_1.getActValue() * sequence_r_1.getActValue() -
							sequence_r_0.getActValue() * sequence_r_0.getActValue()) * Math.PI / materialThickness);
				else
					sequence_s_delta.setActValue(0.0);
			}
										
			// Ruhe-Modus
			if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
			   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])){		
				// In rest mode, the distance is at least v0 * t_delta / 2, the distance of a
				// linear ramp from v0 down to 0. Example: v0 = 2 m/s over 3 s needs at least 3 m.
				// r_1 is then recomputed so it matches the possibly larger distance.
				if(sequence_s_delta_en.getActState() || sequence_r_1_en.getActState()){
					sequence_s_delta.setActValue(Math.max(sequence_s_delta.getActValue(), (sequence_v_0.getActValue() * sequence_t_delta.getActValue()) / 2));

					if(materialThickness > 0){
						if(re_un_winder){
							sequence_r_1.setActValue(Math.max(sequence_r_1.getActValue(),
									Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
											(materialThickness * sequence_s_delta.getActValue()) / Math.PI)));
							
							// The end radius never exceeds maxCoilRadius while winding.
							sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
						}
						else if(re_un_winder == false){
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI)));
							else
								sequence_r_1.setActValue(minCoilRadius);
						}

					}
				}
			}
			
			if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||							// Ruhe
			   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])){
				//Daten für Berechnung vorbereiten
				double[] temp_startAndEndValues = {
						sequence_t_0.getActValue(),																					//sequence_t_0
						sequence_t_delta.getActValue(),																				//sequence_t_delta
						sequence_s_0.getActValue(),																					//sequence_s_0
						sequence_s_delta.getActValue(),																				//sequence_s_delta
						sequence_v_0.getActValue(),																					//sequence_v_0
						sequence_v_1.getActValue(),																					//sequence_v_1 
						sequence_a_0.getActValue(),																					//sequence_a_0
						sequence_a_1.getActValue()																					//sequence_a_1
				};
				
				// Flags passed to getMotionDataPolynom. Distance counts as given when either the
				// length or the end radius was entered, since one was derived from the other
				// above.
				boolean[] temp_enabledValues = {
						sequence_s_delta_en.getActState() ||
						sequence_r_1_en.getActState(),
						true,
						sequence_v_1_en.getActState(),
						false,
						false
				};
				//Berechnung der Werte für alle Zeitpunkte mit Hilfe eines Polynoms

				ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);
				// A null result means the polynomial had no solution. The previous rows are then
				// kept and validDataAvailable is cleared.
				if(temp_ArrayList != null){
					loadCycleCalculatedDataLineList.clear();
					for(int i = 0; i < temp_ArrayList.size(); i++){
						// The row width comes from calculatedDataAttributesList, which must hold
						// at least 6 entries for indices 0 to 5.
						double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[0] = temp_ArrayList.get(i)[0];
						temp_DataLine[1] = temp_ArrayList.get(i)[1];
						temp_DataLine[2] = temp_ArrayList.get(i)[2];
						temp_DataLine[3] = temp_ArrayList.get(i)[3];
						if(re_un_winder){
							// The radius per sample uses the distance covered since s_0, so the
							// first row gets r_0 exactly.
							temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
							
							temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
						}
						else if(re_un_winder == false){
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
								temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
							else
								temp_DataLine[5] = 0;
							// While unwinding, a negative area term yields 0 first, and the result
							// is then raised to minCoilRadius.
							temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
						}
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}

					if(sequence_v_1_en.getActState()){
						//wird die Endgeschwindigkeit vorgegeben, kann die Weglänge erst jetzt bestimmt werden
						sequence_s_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1] - loadCycleCalculatedDataLineList.get(0)[1]);
						if(materialThickness > 0){
							if(re_un_winder){
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
										((materialThickness * sequence_s_delta.getActValue()) / Math.PI)));

								sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
							}
							else if(re_un_winder == false){
								if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
									sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													sequence_s_delta.getActValue()) / Math.PI)));
								else
									sequence_r_1.setActValue(minCoilRadius);
							}

						}else{
							sequence_r_1.setActValue(sequence_r_0.getActValue());
						}
					}

					// A given end speed is kept. Otherwise it is taken from the last sample,
					// together with both accelerations.
					if(!sequence_v_1_en.getActState())
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
						
					sequence_a_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
					sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					validDataAvailable = true;

				}else{
					//error by calculating parameters from kinematik equations
					validDataAvailable = false;
				}
			}
			
			else{	// Bewegungs-Modus: Profile = "Trape" oder "Rund"
				//	Profil Grundwerte
				double[] temp_startValues = {
						0,										//sequence_t_rel
						sequence_a_0.getActValue(),				//sequence_a
						sequence_v_0.getActValue(),				//sequence_v
						sequence_s_0.getActValue(),				//sequence_s
						sequence_t_0.getActValue()				//sequence_t_0
				};
				//	Max-Werte
				double[] temp_maxValues = {
						sequence_j_max.getActValue(),	//sequence_j_max
						sequence_a_max.getActValue(),	//sequence_a_max
						sequence_v_max.getActValue(),	//sequence_v_max
						sequence_s_delta.getActValue()	//sequence_s_delta
				};
																																								
				// The stop profile is computed first to get the shortest distance that can brake
				// from the start state. s_delta is raised to at least that distance, and
				// temp_maxValues[3] is updated so the real profile below uses the raised value.
				if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||							// Trape
				   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])){	// Trape
					//Daten für Berechnung vorbereiten
					sequenceTrapezeMotionData = SeqCalc.getStoppMotionDataTrapeze(temp_startValues, temp_maxValues);
					//neue Weglänge bei veränderter Seilgeschwindigkeit und Beschleunigung erzeugen
					sequence_s_delta.setActValue(Math.max(sequence_s_delta.getActValue(), sequenceTrapezeMotionData[1][4]));
					// This must follow the raise of s_delta. Otherwise getMotionDataTrapeze would
					// receive the old, possibly too short, distance.
					temp_maxValues[3] = sequence_s_delta.getActValue();
					//nutzen der Sequenzlänge und der Drahtdurchmesser um auf den Endradius zu schließen
					if(materialThickness > 0){
						if(re_un_winder){
							sequence_r_1.setActValue(Math.max(sequence_r_1.getActValue(),
									Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
											(materialThickness * sequence_s_delta.getActValue()) / Math.PI)));
							
							sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
						}
						else if(re_un_winder == false){
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI)));
							else
								sequence_r_1.setActValue(minCoilRadius);
						}

					}
					// Row 0 of the result is the start state. Each later row k is a phase with
					// duration in [k][0], and the end values of phase k-1 in [k-1][2..4] are the
					// start values of phase k.
					sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);
					loadCycleCalculatedDataLineList.clear();
					double temp_AbsTime = sequence_t_0.getActValue();
					boolean temp_validMotion = false;
					// Each phase with positive duration is sampled in 100 equal steps. Phases with
					// zero duration add no rows. The start row is added once, at k == 1, before
					// the first phase.
					for(int k = 1; k < sequenceTrapezeMotionData.length; k++){
							double[] temp_DataLine;
						if(k == 1){
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
							temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
							temp_DataLine[0] = temp_AbsTime;
							if(re_un_winder){
								temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
							}
							else if(re_un_winder == false){
								if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								else
									temp_DataLine[5] = 0;
								temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
							}
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						if(sequenceTrapezeMotionData[k][0] > 0){
							temp_validMotion = true;
							double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
							for(int i = 1; i <= 100 ; i++){
								temp_DataLine = new double[calculatedDataAttributesList.size()];
								double temp_RelTime = i * temp_TimeStep;
								//a;
								temp_DataLine[3] = sequenceTrapezeMotionData[k][2];
								//v;
								temp_DataLine[2] = (sequenceTrapezeMotionData[k][2] * temp_RelTime) + sequenceTrapezeMotionData[k-1][3];
								//s;
								temp_DataLine[1] = (sequenceTrapezeMotionData[k][2] / 2 * temp_RelTime * temp_RelTime) + (sequenceTrapezeMotionData[k-1][3] * temp_RelTime) + sequenceTrapezeMotionData[k-1][4];
								//t_abs
								temp_DataLine[0] = temp_AbsTime + temp_RelTime;
								// The very last sample is forced to v = 0 and a = 0, so the
								// sequence ends at rest despite rounding.
								if((k == (sequenceTrapezeMotionData.length - 1)) && i == 100){
									temp_DataLine[3] = 0;
									temp_DataLine[2] = 0;
								}
								if(re_un_winder){
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
								}
								else if(re_un_winder == false){
									if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
										temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
												((materialThickness *
														(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									else
										temp_DataLine[5] = 0;
									temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
								}
								loadCycleCalculatedDataLineList.add(temp_DataLine);

							}
							// The absolute time moves by the full phase duration, so the next
							// phase starts where this one ended.
							temp_AbsTime += sequenceTrapezeMotionData[k][0];
						}
					}
					// t_delta, v_1 and a_1 are taken from the sampled rows. Without any phase of
					// positive duration, the sequence is treated as no motion: the end values
					// equal the start values and the rows are cleared.
					if(temp_validMotion){
						sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
						sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
						validDataAvailable = true;
					}else{
						sequence_t_delta.setActValue(0.0);
						if(!sequence_r_1_en.getActState())
							sequence_r_1.setActValue(sequence_r_1.getActValue());
						sequence_v_1.setActValue(sequence_v_0.getActValue());
						sequence_a_1.setActValue(sequence_a_0.getActValue());
						loadCycleCalculatedDataLineList.clear();
						validDataAvailable = false;
					}
				} else if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) ||			//Rund
						  sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])){	//Rund
					//Daten für Berechnung vorbereiten
					sequenceTrapezeMotionData = SeqCalc.getStoppMotionDataTrapezeRounded(temp_startValues, temp_maxValues);
					// The stop distance is scaled up by a factor of 1e-8, so s_delta stays
					// marginally above the minimal braking distance of the rounded profile instead
					// of exactly equal to it.
					sequence_s_delta.setActValue(Math.max(sequence_s_delta.getActValue(), sequenceTrapezeMotionData[3][4] * 1.00000001));
					temp_maxValues[3] = sequence_s_delta.getActValue();
					if(materialThickness > 0){
						if(re_un_winder){
							sequence_r_1.setActValue(Math.max(sequence_r_1.getActValue(),
									Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() +
											(materialThickness * sequence_s_delta.getActValue()) / Math.PI)));
							
							sequence_r_1.setActValue(Math.min(sequence_r_1.getActValue(),maxCoilRadius));
						}
						else if(re_un_winder == false){
							if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
									((materialThickness *
											sequence_s_delta.getActValue()) / Math.PI) > minCoilRadius * minCoilRadius)
								sequence_r_1.setActValue(Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												sequence_s_delta.getActValue()) / Math.PI)));
							else
								sequence_r_1.setActValue(minCoilRadius);
						}

					}

					sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);
					loadCycleCalculatedDataLineList.clear();
					double temp_AbsTime = sequence_t_0.getActValue();
					boolean temp_validMotion = false;
					// This uses the same sampling scheme as the trapeze branch, with 100 samples
					// per phase of positive duration.
					for(int k = 1; k < sequenceTrapezeMotionData.length; k++){
						double[] temp_DataLine;
						if(k == 1){
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
							temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
							temp_DataLine[0] = temp_AbsTime;
							if(re_un_winder){
								temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
							}
							else if(re_un_winder == false){
								if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
										((materialThickness *
												(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
								else
									temp_DataLine[5] = 0;
								temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
							}
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						if(sequenceTrapezeMotionData[k][0] > 0){
							temp_validMotion = true;
							double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
							for(int i = 1; i <= 100 ; i++){
								temp_DataLine = new double[calculatedDataAttributesList.size()];
								double temp_RelTime = i * temp_TimeStep;
								//a;
								temp_DataLine[3] = (sequenceTrapezeMotionData[k][1] * temp_RelTime) + sequenceTrapezeMotionData[k-1][2];
								//v;
								temp_DataLine[2] = (sequenceTrapezeMotionData[k][1] / 2 * temp_RelTime * temp_RelTime) + (sequenceTrapezeMotionData[k-1][2] * temp_RelTime) + sequenceTrapezeMotionData[k-1][3];
								//s;
								temp_DataLine[1] = (sequenceTrapezeMotionData[k][1] / 6 * temp_RelTime * temp_RelTime * temp_RelTime) + (sequenceTrapezeMotionData[k-1][2] / 2 * temp_RelTime * temp_RelTime) + sequenceTrapezeMotionData[k-1][3] * temp_RelTime + sequenceTrapezeMotionData[k-1][4];
								//t_abs
								temp_DataLine[0] = temp_AbsTime + temp_RelTime;
								// As in the trapeze branch, the final sample is forced to zero
								// speed and zero acceleration.
								if((k == (sequenceTrapezeMotionData.length - 1)) && i == 100){
									temp_DataLine[3] = 0;
									temp_DataLine[2] = 0;
								}
								if(re_un_winder){
									temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() + ((materialThickness * (temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									temp_DataLine[5] = Math.min(temp_DataLine[5],maxCoilRadius);
								}
								else if(re_un_winder == false){
									if(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
											((materialThickness *
													(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI) >= 0)
										temp_DataLine[5] = Math.sqrt(sequence_r_0.getActValue() * sequence_r_0.getActValue() - 
												((materialThickness *
														(temp_DataLine[1] - sequence_s_0.getActValue())) / Math.PI));
									else
										temp_DataLine[5] = 0;
									temp_DataLine[5] = Math.max(temp_DataLine[5], minCoilRadius);
								}
								loadCycleCalculatedDataLineList.add(temp_DataLine);

							}
							temp_AbsTime += sequenceTrapezeMotionData[k][0];
						}
					}
					// This produces the same results on valid and empty motion as the trapeze
					// branch.
					if(temp_validMotion){
						sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
						sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
						validDataAvailable = true;
					}else{
						sequence_t_delta.setActValue(0.0);
						if(!sequence_r_1_en.getActState())
							sequence_r_1.setActValue(sequence_r_1.getActValue());
						sequence_v_1.setActValue(sequence_v_0.getActValue());
						sequence_a_1.setActValue(sequence_a_0.getActValue());
						loadCycleCalculatedDataLineList.clear();
						validDataAvailable = false;
						}
					}
				}

				//Zugkraft berechnen
			for(int i = 0; i < loadCycleCalculatedDataLineList.size(); i++){
						// The tensile force is interpolated linearly over time, from
						// TensileForce_0 at t_0 to TensileForce_1 at t_0 + t_delta. Example: 100 N
						// to 300 N over 4 s gives 200 N at t_0 + 2 s.
						loadCycleCalculatedDataLineList.get(i)[4] = sequence_TensileForce_0.getActValue() +
								(sequence_TensileForce_1.getActValue() - sequence_TensileForce_0.getActValue()) / sequence_t_delta.getActValue()
								* (loadCycleCalculatedDataLineList.get(i)[0] - sequence_t_0.getActValue());
				
				// The last row is set to the end force exactly, so rounding in t_abs cannot leave
				// it slightly off.
				if(i == loadCycleCalculatedDataLineList.size() - 1)
					loadCycleCalculatedDataLineList.get(i)[4] = sequence_TensileForce_1.getActValue();		
			}
		}
	}
}
