import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.JPanel;

public class LCE_38410 implements UnitChangerInterface {

	/* Inputs */

	// Parameters Load_Cycle_Sequences:
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE,
			NO_USE_FOR_OPT);
	private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0d, 0.0d, Double.MAX_VALUE, "s", NO_SAVE,
			NO_USE_FOR_OPT);
	private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0d, 0.0d, Double.MAX_VALUE, "s", NO_SAVE,
			NO_USE_FOR_OPT);
	private Parameter sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "mm",
			NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_s_delta = new Parameter("Weg", "Distance", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "mm", NO_SAVE,
			NO_USE_FOR_OPT);
	private Parameter sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "m/s",
			NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "m/s",
			NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2",
			NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2",
			NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0d, 0.0d, Double.MAX_VALUE, "kg", NO_SAVE,
			NO_USE_FOR_OPT);
	private Parameter sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "kN", NO_SAVE,
			NO_USE_FOR_OPT);
	private Parameter sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0d, 0.0d, Double.MAX_VALUE, "m/s", NO_SAVE,
			NO_USE_FOR_OPT);
	private Parameter sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0d, 0.0d, Double.MAX_VALUE, "m/s\u00b2",
			NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0d, 0.0d, Double.MAX_VALUE, "m/s\u00b3", NO_SAVE,
			NO_USE_FOR_OPT);

	// Parameter Load_Cycle:
	private Parameter machineSubCycleNumber = new Parameter("Anzahl Subzyklen", "Number of subcycles", 1d, 1d, Integer.MAX_VALUE, "", SAVE,
			NO_USE_FOR_OPT);
	private Parameter loadCycle_s_start = new Parameter("Anfangsweg", "Start position", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "m",
			SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycle_v_start = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0d, - Double.MAX_VALUE, Double.MAX_VALUE, "m/s",
			SAVE, NO_USE_FOR_OPT);

	private DrvComp mainDrvComp;

	/* SEQUENCE */
	private String[][] SEQUENCE_PROFIL_NAMES;

	private ArrayList<String[][]> calculatedDataAttributesList;

	protected boolean[] validFaults;

    class Sequence extends JPanel implements UnitChangerInterface {
		private int sequenceType;
		private double[][] sequenceTrapezeMotionData;
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
		private boolean validDataAvailable = false;
		private Parameter sequenceIndex;
		private Parameter sequenceProfile;
		private Parameter sequence_t_0;
		private Parameter sequence_t_delta;
		private Parameter sequence_s_0;
		private Parameter sequence_s_delta;
		private Parameter sequence_v_0;
		private Parameter sequence_v_1;
		private Parameter sequence_a_0;
		private Parameter sequence_a_1;
		private Parameter sequence_AddMass;
		private Parameter sequence_AddForce;
		private Parameter sequence_v_1_en;

		/**
		 * Returns index, start time, end time, start and end position in mm, start and end speed
		 * and start and end acceleration. Example: t_0 1.0 s, t_delta 0.5 s and s_0 10 mm, s_delta
		 * 5 mm give an end time of 1.5 s and an end position of 15 mm.
		 */
		public double[] getSequenceData() {
			double[] temp_SequenceData = new double[9];
			temp_SequenceData[0] = sequenceIndex.getActIntValue();
			temp_SequenceData[1] = sequence_t_0.getActValue();
			temp_SequenceData[2] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
			temp_SequenceData[3] = sequence_s_0.getActValue();

			// With zero duration the end position stays at the start, whatever distance is stored.
			if (sequence_t_delta.getActValue() > 0) {
				temp_SequenceData[4] = sequence_s_0.getActValue() + sequence_s_delta.getActValue();
			} else {
				temp_SequenceData[4] = sequence_s_0.getActValue();
			}

			temp_SequenceData[5] = sequence_v_0.getActValue();
			temp_SequenceData[6] = sequence_v_1.getActValue();
			temp_SequenceData[7] = sequence_a_0.getActValue();
			temp_SequenceData[8] = sequence_a_1.getActValue();
			return temp_SequenceData;
		}

		private void calcSequenceData() {
			loadCycleCalculatedDataLineList.clear();
			validDataAvailable = true;

			// For sequenceType 1 the end of this sequence is pinned to the load-cycle start:
			// duration runs up to one floored sub-cycle, distance returns to loadCycle_s_start and
			// the final speed equals loadCycle_v_start. Example: machine cycle 2.0 s, 4
			// sub-cycles, t_0 0.3 s gives t_delta 0.2 s before flooring.
			if (sequenceType == 1) {

				// Check if duration is the same as machine cycle and if climb is right:
				double temp_subCycleDuration = mainDrvComp.getDurationMachineCycle() / machineSubCycleNumber.getActIntValue();
				temp_subCycleDuration = Settings.floorTimeValue(temp_subCycleDuration);
				sequence_t_delta.setActValue(temp_subCycleDuration - sequence_t_0.getActValue());
				sequence_s_delta.setActValue(loadCycle_s_start.getActValue() - sequence_s_0.getActValue());
				sequence_v_1.setActValue(loadCycle_v_start.getActValue());
				// validFaults[0] starts true and every detected fault below clears it again, so it
				// is true only when slots 1 to 4 all stay false.
				validFaults[0] = true;

				if (mainDrvComp.getDurationMachineCycle() <= 0) {
					validFaults[1] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[1] = false;
				}
				// This repeats the sub-cycle division unfloored, so a t_0 just below the sub-cycle
				// length can pass here while the floored t_delta set above is negative.
				if ((mainDrvComp.getDurationMachineCycle() / machineSubCycleNumber.getActIntValue() - sequence_t_0.getActValue()) < 0) {
					validFaults[2] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[2] = false;
				}
				// A zero-length closing sequence cannot move, so the start position must already
				// equal the load-cycle start; the check is skipped when fault 2 already reports a
				// negative duration.
				if ((sequence_t_delta.getActValue() == 0) && (!validFaults[2]) && (sequence_s_0.getActValue() != loadCycle_s_start.getActValue())) {
					validFaults[3] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[3] = false;
				}
				if ((sequence_t_delta.getActValue() == 0) && (!validFaults[2]) && (sequence_v_0.getActValue() != loadCycle_v_start.getActValue())) {
					validFaults[4] = true;
					validFaults[0] = false;
					validDataAvailable = false;
				} else {
					validFaults[4] = false;
				}
			}

			
			// Profile names are matched against column 2, 0 or 1 of either row of
			// SEQUENCE_PROFIL_NAMES, so a profile text is accepted in both rows' wording; text
			// matching none of them returns with the list empty and validDataAvailable still true.
			if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
				// Polynom

				if (sequence_t_delta.getActValue() == 0) {
					// With zero duration the polynomial has no time to change anything, so
					// distance, end speed and end acceleration collapse to the start values before
					// the curve is requested.
					sequence_s_delta.setActValue(0);
					sequence_v_1.setActValue(sequence_v_0.getActValue());
					sequence_a_1.setActValue(sequence_a_0.getActValue());
				}

				// Positions enter SeqCalc in metres while the parameters are in millimetres;
				// speeds and accelerations already use metre units and pass unchanged.
				double[] temp_startAndEndValues = { sequence_t_0.getActValue(), sequence_t_delta.getActValue(), sequence_s_0.getActValue() / 1000.0, // aus
																																						// "mm"
																																						// in
																																						// "m"
						sequence_s_delta.getActValue() / 1000.0, sequence_v_0.getActValue(), sequence_v_1.getActValue(),
						sequence_a_0.getActValue(), sequence_a_1.getActValue() };
				// Each flag marks a boundary value as given; a false flag lets SeqCalc choose it,
				// and the values it chose are read back from the curve below.
				boolean[] temp_enabledValues = { sequence_s_delta_en.getActState(), true, sequence_v_1_en.getActState(), sequence_a_0_en.getActState(),
						sequence_a_1_en.getActState() };

				ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);
				// A null curve returns at once, leaving the list empty but validDataAvailable as
				// set earlier.
				if (temp_ArrayList != null) {
					for (int i = 0; i < temp_ArrayList.size(); i++) {
						// Each data line is sized by calculatedDataAttributesList, which must have
						// at least six entries for indices 0 to 5 here.
						double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[0] = temp_ArrayList.get(i)[0];
						temp_DataLine[1] = temp_ArrayList.get(i)[1];
						temp_DataLine[2] = temp_ArrayList.get(i)[2];
						temp_DataLine[3] = temp_ArrayList.get(i)[3];
						temp_DataLine[4] = sequence_AddMass.getActValue();
						temp_DataLine[5] = sequence_AddForce.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
						// The line is already in the list, so zeroing its reference here still
						// changes the stored point.
						if (Math.abs(temp_DataLine[1]) < 0.000001d) { // sehr kleine Positionswerte als Rundungsfehler auf 0 setzen
							temp_DataLine[1] = 0;
						}
					}
					// Distance is written back in millimetres from the first and last curve
					// positions, which are in metres, hence the factor 1000. Example: 0.012 m to
					// 0.037 m gives 25 mm.
					if (!sequence_s_delta_en.getActState()) {
						sequence_s_delta.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1]
								- loadCycleCalculatedDataLineList.get(0)[1]) * 1000);
					}
					if (!sequence_v_1_en.getActState()) {
						sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
					}
					if (!sequence_a_0_en.getActState()) {
						sequence_a_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
					}
					if (!sequence_a_1_en.getActState()) {
						sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					}
					validDataAvailable = true;
				} else {
					return;
				}

			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
				// "Trapez"

				double[] temp_startValues;
				double[] temp_maxValues;
				double temp_AbsTime;
				double temp_RelTime;
				double temp_TimeStep;
				double[] temp_DataLine;
				boolean temp_validMotion;

				temp_startValues = new double[5];
				temp_startValues[0] = 0.0d;
				temp_startValues[1] = sequence_a_0.getActValue();
				temp_startValues[2] = sequence_v_0.getActValue();
				temp_startValues[3] = sequence_s_0.getActValue() / 1000.0; // aus "mm" in "m"
				temp_startValues[4] = sequence_t_0.getActValue();

				temp_maxValues = new double[4];
				temp_maxValues[0] = sequence_j_max.getActValue();
				temp_maxValues[1] = sequence_a_max.getActValue();
				temp_maxValues[2] = sequence_v_max.getActValue();
				temp_maxValues[3] = sequence_s_delta.getActValue() / 1000.0; // aus "mm" in "m"
				sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);

				temp_AbsTime = sequence_t_0.getActValue();
				temp_validMotion = false;
				// Row 0 of the motion table holds the start state (acceleration, speed and
				// position in columns 2 to 4); each later row k is one phase with its duration in
				// column 0, and it is integrated from the end state of row k-1.
				for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
					// The start point is added once, when the first phase row is reached, so a
					// table with a single row yields no points at all.
					if (k == 1) {
						temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
						temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
						temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
						temp_DataLine[0] = temp_AbsTime;
						temp_DataLine[4] = sequence_AddMass.getActValue();
						temp_DataLine[5] = sequence_AddForce.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}
					// Phases of zero or negative duration add no points and do not move the clock.
					if (sequenceTrapezeMotionData[k][0] > 0) {
						temp_validMotion = true;
						// Every phase is sampled in 100 equal steps, so a sequence with n active
						// phases gives 100·n+1 points.
						temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100; // Motions-Daten wurden in 100 Schritte
																				// unterteilt
						for (int i = 1; i <= 100; i++) {
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							temp_RelTime = i * temp_TimeStep;
							temp_DataLine[3] = sequenceTrapezeMotionData[k][2];
							// Within a phase the acceleration is constant (column 2), so speed
							// grows linearly and position quadratically from the previous row's
							// speed and position.
							temp_DataLine[2] = sequenceTrapezeMotionData[k][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[k][2] / 2.0d * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]
									* temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
							temp_DataLine[0] = temp_AbsTime + temp_RelTime;
							if (Math.abs(temp_DataLine[1]) < 0.000001d) { // sehr kleine Positionswerte als Rundungsfehler auf 0 setzen
								temp_DataLine[1] = 0;
							}
							// The final sample is forced to rest: its speed and acceleration are
							// set to 0 regardless of what integration gave.
							if ((k == (sequenceTrapezeMotionData.length - 1)) && (i == 100)) { // beim letzten
																								// Punkt Geschwindigkeit
																								// und Beschleunigung
																								// auf 0.0 setzen
								temp_DataLine[3] = 0.0d;
								temp_DataLine[2] = 0.0d;
							}
							temp_DataLine[4] = sequence_AddMass.getActValue();
							temp_DataLine[5] = sequence_AddForce.getActValue();
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						// Absolute time advances by the whole phase length after its samples, so
						// the next phase starts exactly where this one ended.
						temp_AbsTime += sequenceTrapezeMotionData[k][0];
					}
				}
				// The derived duration and end values are read from the sampled points, so the
				// forced zero of the final sample makes v_1 and a_1 both 0 here.
				if (temp_validMotion) {
					sequence_t_delta.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList
							.get(0)[0]));
					sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
					sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					validDataAvailable = true;
				} else {
					sequence_t_delta.setActValue(0.0d);
					sequence_v_1.setActValue(sequence_v_0.getActValue());
					sequence_a_1.setActValue(sequence_a_0.getActValue());
					loadCycleCalculatedDataLineList.clear();
					validDataAvailable = false;
				}

			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
				// "Trapez gerundet"

				double[] temp_startValues;
				double[] temp_maxValues;
				double temp_AbsTime;
				double temp_RelTime;
				double temp_TimeStep;
				double[] temp_DataLine;
				boolean temp_validMotion;

				temp_startValues = new double[5];
				temp_startValues[0] = 0.0d;
				temp_startValues[1] = sequence_a_0.getActValue();
				temp_startValues[2] = sequence_v_0.getActValue();
				temp_startValues[3] = sequence_s_0.getActValue() / 1000.0; // aus "mm" in "m"
				temp_startValues[4] = sequence_t_0.getActValue();

				temp_maxValues = new double[4];
				temp_maxValues[0] = sequence_j_max.getActValue();
				temp_maxValues[1] = sequence_a_max.getActValue();
				temp_maxValues[2] = sequence_v_max.getActValue();
				temp_maxValues[3] = sequence_s_delta.getActValue() / 1000.0; // aus "mm" in "m"
				// The rounded profile integrates one order higher: column 1 holds the jerk of
				// phase k, and acceleration, speed and position are built from the previous row's
				// columns 2, 3 and 4.
				sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);

				loadCycleCalculatedDataLineList.clear();
				temp_AbsTime = sequence_t_0.getActValue();
				temp_validMotion = false;
				for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
					if (k == 1) {
						temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
						temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
						temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
						temp_DataLine[0] = temp_AbsTime;
						temp_DataLine[4] = sequence_AddMass.getActValue();
						temp_DataLine[5] = sequence_AddForce.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}
					if (sequenceTrapezeMotionData[k][0] > 0) {
						temp_validMotion = true;
						temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100; // Motions-Daten wurden in 100 Schritte
																				// unterteilt
						for (int i = 1; i <= 100; i++) {
							temp_DataLine = new double[calculatedDataAttributesList.size()];
							temp_RelTime = i * temp_TimeStep;
							// Acceleration grows linearly with the jerk, speed quadratically and
							// position cubically within each phase.
							temp_DataLine[3] = sequenceTrapezeMotionData[k][1] * temp_RelTime + sequenceTrapezeMotionData[k - 1][2];
							temp_DataLine[2] = sequenceTrapezeMotionData[k][1] / 2.0d * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2]
									* temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
							temp_DataLine[1] = sequenceTrapezeMotionData[k][1] / 6.0d * temp_RelTime * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2]
									/ 2.0d * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
							temp_DataLine[0] = temp_AbsTime + temp_RelTime;
							if (Math.abs(temp_DataLine[1]) < 0.000001d) { // sehr kleine Positionswerte als Rundungsfehler auf 0 setzen
								temp_DataLine[1] = 0;
							}
							if ((k == (sequenceTrapezeMotionData.length - 1)) && (i == 100)) { // beim letzten
																								// Punkt Geschwindigkeit
																								// und Beschleunigung
																								// auf 0.0 setzen
								temp_DataLine[3] = 0.0d;
								temp_DataLine[2] = 0.0d;
							}
							temp_DataLine[4] = sequence_AddMass.getActValue();
							temp_DataLine[5] = sequence_AddForce.getActValue();
							loadCycleCalculatedDataLineList.add(temp_DataLine);
						}
						temp_AbsTime += sequenceTrapezeMotionData[k][0];
					}
				}
				if (temp_validMotion) {
					sequence_t_delta.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList
							.get(0)[0]));
					sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
					sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
					validDataAvailable = true;
				} else {
					sequence_t_delta.setActValue(0.0d);
					sequence_v_1.setActValue(sequence_v_0.getActValue());
					sequence_a_1.setActValue(sequence_a_0.getActValue());
					loadCycleCalculatedDataLineList.clear();
					validDataAvailable = false;
				}

			} else {
				return;
			}
		}

		public boolean getValidDataAvailable() {
			return validDataAvailable;
		}

		/**
		 * The live list is returned, and it is cleared and refilled by calcSequenceData, so
		 * callers see later recalculations.
		 */
		public ArrayList<double[]> getSequenceLoadCycleData() {
			return loadCycleCalculatedDataLineList;
		}

		class ButtonClickListener_1 implements ActionListener {
			public void actionPerformed(ActionEvent e) {
				Object temp_SourceButton = e.getSource();
				if (temp_SourceButton == insertBeforeButton) {
					addSequenceBefore(sequenceIndex.getActIntValue());
				}
				if (temp_SourceButton == insertAfterButton) {
					addSequenceAfter(sequenceIndex.getActIntValue());
				}
				if (temp_SourceButton == deleteButton) {
					deleteSequence(sequenceIndex.getActIntValue());
				}
				// Splitting is supported only for the two trapeze profiles and hands over the
				// motion table from the last calculation, so it should follow a calcSequenceData
				// call for the current values.
				if (temp_SourceButton == splitButton) {
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])
							|| sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
						// "Trapez"
						splitSequenceTrapeze(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData,
								sequence_AddMass.getActValue(), sequence_AddForce.getActValue());
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])
							|| sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
						// "Trapez gerundet"
						splitSequenceTrapezeRounded(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData,
								sequence_AddMass.getActValue(), sequence_AddForce.getActValue());
					}
				}
			}
		}
	}
}
