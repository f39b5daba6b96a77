import java.util.ArrayList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LCE_lin {

  // Sprache
  private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);

  //-----------------------------------------------------------------------------
  // Sequence-Parameters
  //-----------------------------------------------------------------------------
  private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_s_delta = new Parameter("Weg", "Distance", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_AddIncline = new Parameter("Zusatzneigung", "Additional incline", 0.0, -180.0, 180.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * The values 0 to 2 index the off, clockwise and counterclockwise texts. The raw value is copied
   * into column 7 of each data line.
   */
  private Parameter sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2, new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}}, NO_SAVE, NO_USE_FOR_OPT);

  /**
   * Unlike the other sequence parameters this one is saved, and it is copied into column 8 of
   * every data line.
   */
  private Parameter sequence_Speed_start = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);

  private Axis axis;

  private String[][] SEQUENCE_PROFIL_NAMES;
  private ArrayList<String[][]> calculatedDataAttributesList;

  //-----------------------------------------------------------------------------
  // Sequence (Klasse Sequence)
  //-----------------------------------------------------------------------------
  class Sequence extends JPanel implements UnitChangerInterface {

    // Attribute (Objekte der Klasse)
    private JComboBoxExtd motionProfileSelectBox;

    /**
     * The segment table from the last trapeze calculation. Row 0 is the start state and each later
     * row is one segment.
     */
    private double[][] sequenceTrapezeMotionData;

    // Array-Liste für die berechneten Datenzeilen
    private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);

    // Kennzeichen für gültige berechnete Daten
    private boolean validDataAvailable = false;

    // Für Anzeige-Text
    private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};

    // Parameter
    private Parameter sequenceIndex;
    private Parameter sequenceProfile;
    private Parameter sequence_t_0;
    private Parameter sequence_t_delta;
    private Parameter sequence_s_0;

    private void calcSequenceData() {

      // Betriebsart 2: Pause bei Anfangsgeschwindigkeit <> 0 nicht zulässig, dann Profil zurücksetzen!
      if (axis.getAxisOpMode() == 2) {
        // Column 3 of SEQUENCE_PROFIL_NAMES is the pause profile. In mode 2 a pause requires zero
        // start speed, so after the message the selection falls back to combo index 2, and the
        // parameter is reread from the box to keep both in step.
        if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3]))
            && sequence_v_0.getActValue() != 0.0) {
          JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": "
              + WRONG_V0_TEXT[language.getActIntValue()]);
          motionProfileSelectBox.setSelectedIndex(2);
          sequenceProfile.setActValue((String) motionProfileSelectBox.getSelectedItem());
        }
      }

      if (axis.getAxisOpMode() == 1) {
        // Betriebsart 1: Datenzeilen ohne Bewegung über die Dauer verteilen
        loadCycleCalculatedDataLineList.clear();

        // A zero or negative duration yields an empty list marked invalid instead of a loop that
        // would never advance past time zero.
        if (sequence_t_delta.getActValue() <= 0.0) {
          validDataAvailable = false;
        } else {
          // Zeitschritt wächst mit der Zeit, höchstens ein Hundertstel der Dauer
          double temp_MaxTimeStep = sequence_t_delta.getActValue() / 100.0;
          double temp_MinTimeStep = 0.001;
          double temp_k = 0.01;
          double temp_TimeStep = 0.0;
          // -1 marks the first pass, so the first line is written at relative time 0 before any
          // step is added.
          double temp_Time = -1.0;
          boolean temp_Ready = false;
          do {
            if (temp_Time < 0.0) {
              temp_Time = 0.0;
            } else {
              temp_Time += temp_TimeStep;
            }
            // The last line is clamped to exactly the duration, so the final sample lands on t_0 +
            // t_delta even when the step overshoots.
            if (temp_Time >= sequence_t_delta.getActValue()) {
              temp_Time = sequence_t_delta.getActValue();
              temp_Ready = true;
            }
            // Each line is sized to calculatedDataAttributesList, but indices 0 to 9 are written
            // directly, so that list must hold at least ten entries. Column order: 0 time, 1
            // position, 2 speed, 3 acceleration, 4 to 8 the additional sequence parameters, 9 the
            // profile number.
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
            temp_DataLine[1] = 0;
            temp_DataLine[2] = 0;
            temp_DataLine[3] = 0;
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. je nach Profil angehängt
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
              temp_DataLine[9] = 0;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
              temp_DataLine[9] = 1;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
              temp_DataLine[9] = 2;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
              temp_DataLine[9] = 3;
            }
            loadCycleCalculatedDataLineList.add(temp_DataLine);

            // The step grows with elapsed time and is capped at a hundredth of the duration. For a
            // 10 s duration it starts at 0.001 s, grows as 0.001 + 0.01·t, and reaches the 0.1 s
            // cap at t = 9.9 s.
            temp_TimeStep = temp_MinTimeStep + temp_k * temp_Time;
            temp_TimeStep = Math.min(temp_TimeStep, temp_MaxTimeStep);
          } while (!temp_Ready);

          validDataAvailable = true;
        }
      } // von if Betriebsart 1

      // Polynom
      else if ((axis.getAxisOpMode() == 2 && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2])) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {

        // Bahnberechnung: Rest je nach Enable!
        double[] temp_startAndEndValues = {sequence_t_0.getActValue(), sequence_t_delta.getActValue(), sequence_s_0.getActValue(), sequence_s_delta.getActValue(), sequence_v_0.getActValue(), sequence_v_1.getActValue(),
            sequence_a_0.getActValue(), sequence_a_1.getActValue()};
        // The order must match SeqCalc.getMotionDataPolynom: distance, duration (always enabled),
        // final speed, start acceleration, final acceleration. Values that are not enabled are
        // left for the calculation to determine.
        boolean[] temp_enabledValues = {sequence_s_delta_en.getActState(), true, sequence_v_1_en.getActState(), sequence_a_0_en.getActState(), sequence_a_1_en.getActState()};
        ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);

        // Ergebnis vorhanden
        if (temp_ArrayList != null) {

          loadCycleCalculatedDataLineList.clear();

          // loadCycleCalculatedDataLineList erstellen: Zeit, Weg, Geschwindigkeit, Beschleunigung und Zusatzparameter
          for (int i = 0; i < temp_ArrayList.size(); i++) {
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            temp_DataLine[0] = temp_ArrayList.get(i)[0];
            temp_DataLine[1] = temp_ArrayList.get(i)[1];
            temp_DataLine[2] = temp_ArrayList.get(i)[2];
            temp_DataLine[3] = temp_ArrayList.get(i)[3];
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. angehängt
            temp_DataLine[9] = 2;
            loadCycleCalculatedDataLineList.add(temp_DataLine);
          }

          // Nicht freigegebene Parameter aus dem Ergebnis übernehmen
          if (sequence_s_delta_en.getActState() == false) {
            sequence_s_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1] - loadCycleCalculatedDataLineList.get(0)[1]);
          }
          if (sequence_v_1_en.getActState() == false) {
            sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
          }
          if (sequence_a_0_en.getActState() == false) {
            sequence_a_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
          }
          if (sequence_a_1_en.getActState() == false) {
            sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
          }

          validDataAvailable = true;
        } else { // keine Lösung
          validDataAvailable = false;
        }
      } // von elseif Polynom

      // Trapezprofil
      else if ((axis.getAxisOpMode() == 2 && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {

        // Startwerte
        double[] temp_startValues = {0.0, sequence_a_0.getActValue(), sequence_v_0.getActValue(), sequence_s_0.getActValue(), sequence_t_0.getActValue()};
        // Maximalwerte
        double[] temp_maxValues = {sequence_j_max.getActValue(), sequence_a_max.getActValue(), sequence_v_max.getActValue(), sequence_s_delta.getActValue()};

        // Row 0 holds the start state, with columns 2, 3 and 4 as acceleration, speed and
        // position. Each later row is one segment, with column 0 its duration and column 2 its
        // constant acceleration.
        sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);

        // Teilbewegungen als Punkte einer 100-feinen Aufteilung numerisch ausgeben
        loadCycleCalculatedDataLineList.clear();

        double temp_AbsTime = sequence_t_0.getActValue();

        // validMotion nur true, falls Bewegung ausgeführt werden muss
        boolean temp_validMotion = false;

        // Segments start at k = 1 because each one continues from the end state stored in row k-1.
        for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
          // The start point is added once, before the first segment. The segment loops begin at i
          // = 1, so no time point is duplicated at segment borders.
          if (k == 1) { // Für Start
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
            temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
            temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
            temp_DataLine[0] = temp_AbsTime;
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. angehängt
            temp_DataLine[9] = 0;
            loadCycleCalculatedDataLineList.add(temp_DataLine);
          }

          // Falls Zeitintervall > 0: 100 Punkte berechnen, hinzufügen und die Zeiten aufaddieren
          if (sequenceTrapezeMotionData[k][0] > 0) {
            temp_validMotion = true;
            double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
            for (int i = 1; i <= 100; i++) {
              double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
              double temp_RelTime = i * temp_TimeStep;
              // Explizite Trapez-Segment-Lösung (Schrittweite dt)
              temp_DataLine[3] = sequenceTrapezeMotionData[k][2]; // a(t)
              // Constant acceleration: v = a·t + v_prev and s = a/2·t² + v_prev·t + s_prev, with t
              // measured from the start of the segment.
              temp_DataLine[2] = sequenceTrapezeMotionData[k][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]; // v(t)
              temp_DataLine[1] = sequenceTrapezeMotionData[k][2] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4]; // s(t)
              temp_DataLine[0] = temp_AbsTime + temp_RelTime;

              // Letzten Punkt auf Stillstand setzen
              if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                temp_DataLine[3] = 0.0; // a(t)
                temp_DataLine[2] = 0.0; // v(t)
              }

              // Andere angehängte Parameter vom Parameterset!
              temp_DataLine[4] = sequence_AddIncline.getActValue();
              temp_DataLine[5] = sequence_AddMass.getActValue();
              temp_DataLine[6] = sequence_AddForce.getActValue();
              temp_DataLine[7] = sequence_OnOffState.getActValue();
              temp_DataLine[8] = sequence_Speed_start.getActValue();
              // Segment-Nr. angehängt
              temp_DataLine[9] = 0;
              loadCycleCalculatedDataLineList.add(temp_DataLine);
            }

            // Zeiten auf absoluter Zeitachse aufaddieren
            temp_AbsTime += sequenceTrapezeMotionData[k][0];
          } // Ende Falls Zeitintervall > 0
        } // Ende For k

        // Duration, final speed and final acceleration are taken from the generated curve, so the
        // parameters follow what the calculation produced.
        if (temp_validMotion) {
          // Parameter nachjustieren
          sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
          sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
          sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
          validDataAvailable = true;
        } else { // Nur Pause, ohne Bewegung!
          // Parameter nachjustieren
          sequence_t_delta.setActValue(0.0);
          sequence_v_1.setActValue(sequence_v_0.getActValue());
          sequence_a_1.setActValue(sequence_a_0.getActValue());
          // Daten zurücksetzen
          loadCycleCalculatedDataLineList.clear();
          validDataAvailable = false;
        }
      } // von elseif Trapezprofil

      // Trapeze rounded
      else if ((axis.getAxisOpMode() == 2 && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {

        // Startwerte
        double[] temp_startValues = {0.0, sequence_a_0.getActValue(), sequence_v_0.getActValue(), sequence_s_0.getActValue(), sequence_t_0.getActValue()};
        // Maximalwerte
        double[] temp_maxValues = {sequence_j_max.getActValue(), sequence_a_max.getActValue(), sequence_v_max.getActValue(), sequence_s_delta.getActValue()};
        // In the rounded result, column 1 of each segment row is the constant jerk. Acceleration,
        // speed and position are integrated from the end state of row k-1.
        sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);

        // Teilbewegungen als Punkte einer 100-feinen Aufteilung numerisch ausgeben
        loadCycleCalculatedDataLineList.clear();

        double temp_AbsTime = sequence_t_0.getActValue();

        // validMotion nur true, falls Bewegung ausgeführt werden muss
        boolean temp_validMotion = false;

        for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {
          if (k == 1) { // Für Start
            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
            temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
            temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
            temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
            temp_DataLine[0] = temp_AbsTime;
            // Andere angehängte Parameter vom Parameterset!
            temp_DataLine[4] = sequence_AddIncline.getActValue();
            temp_DataLine[5] = sequence_AddMass.getActValue();
            temp_DataLine[6] = sequence_AddForce.getActValue();
            temp_DataLine[7] = sequence_OnOffState.getActValue();
            temp_DataLine[8] = sequence_Speed_start.getActValue();
            // Segment-Nr. angehängt
            temp_DataLine[9] = 1;
            loadCycleCalculatedDataLineList.add(temp_DataLine);
          }

          // Falls Zeitintervall > 0: 100 Punkte berechnen, hinzufügen und die Zeiten aufaddieren
          if (sequenceTrapezeMotionData[k][0] > 0) {
            temp_validMotion = true;
            double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;
            for (int i = 1; i <= 100; i++) {
              double[] temp_DataLine = new double[calculatedDataAttributesList.size()];
              double temp_RelTime = i * temp_TimeStep;
              // Explizite Trapez-Segment-Lösung (Schrittweite dt)
              temp_DataLine[3] = sequenceTrapezeMotionData[k][1] * temp_RelTime + sequenceTrapezeMotionData[k - 1][2]; // a(t)
              temp_DataLine[2] = sequenceTrapezeMotionData[k][1] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]; // v(t)
              temp_DataLine[1] = sequenceTrapezeMotionData[k][1] / 6 * temp_RelTime * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3]
                  * temp_RelTime + sequenceTrapezeMotionData[k - 1][4]; // s(t)
              temp_DataLine[0] = temp_AbsTime + temp_RelTime;
              // Letzten Punkt auf Stillstand setzen
              if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                temp_DataLine[3] = 0.0; // a(t)
                temp_DataLine[2] = 0.0; // v(t)
              }

              // Andere angehängte Parameter vom Parameterset!
              temp_DataLine[4] = sequence_AddIncline.getActValue();
              temp_DataLine[5] = sequence_AddMass.getActValue();
              temp_DataLine[6] = sequence_AddForce.getActValue();
              temp_DataLine[7] = sequence_OnOffState.getActValue();
              temp_DataLine[8] = sequence_Speed_start.getActValue();
              // Segment-Nr. angehängt
              temp_DataLine[9] = 1;
              loadCycleCalculatedDataLineList.add(temp_DataLine);

            }

            // Zeiten auf absoluter Zeitachse aufaddieren
            temp_AbsTime += sequenceTrapezeMotionData[k][0];
          } // Ende Falls Zeitintervall > 0
        } // Ende For k

        // End values are taken over from the last generated point, the same way as for the plain
        // trapeze.
        if (temp_validMotion) {
          // Parameter nachjustieren
          sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);
          sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
          sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
          validDataAvailable = true;

        } else { // Nur Pause, ohne Bewegung!
          // Sequenz-Parameter nachjustieren
          sequence_t_delta.setActValue(0.0);
          sequence_v_1.setActValue(sequence_v_0.getActValue());
          sequence_a_1.setActValue(sequence_a_0.getActValue());

          loadCycleCalculatedDataLineList.clear();
          validDataAvailable = false;
        }
      } // von elseif Trapeze rounded

      // This check runs after the branches above, not as part of the else chain. In mode 1 with
      // the pause profile, it replaces the lines produced by mode 1.
      if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
        // Pause: 100 Punkte im Stillstand über die Dauer verteilen

        loadCycleCalculatedDataLineList.clear();

        // The pause samples run i = 0 to 99, so the last one lies at t_0 + 0.99·t_delta, not at
        // the full duration. For a 2 s pause the step is 0.02 s and the last time is t_0 + 1.98 s.
        // With zero duration, all 100 lines share time t_0.
        double tempTimeStep = (sequence_t_delta.getActValue()) / 100;
        for (int i = 0; i < 100; i++) {
          double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

          temp_DataLine[0] = sequence_t_0.getActValue() + tempTimeStep * i;
          // The position stays at the start position while speed and acceleration are zero.
          temp_DataLine[1] = sequence_s_0.getActValue();
          temp_DataLine[2] = 0;
          temp_DataLine[3] = 0;
          // Andere angehängte Parameter vom Parameterset!
          temp_DataLine[4] = sequence_AddIncline.getActValue();
          temp_DataLine[5] = sequence_AddMass.getActValue();
          temp_DataLine[6] = sequence_AddForce.getActValue();
          temp_DataLine[7] = sequence_OnOffState.getActValue();
          temp_DataLine[8] = sequence_Speed_start.getActValue();
          // Segment-Nr. angehängt
          temp_DataLine[9] = 3;
          loadCycleCalculatedDataLineList.add(temp_DataLine);
        }

        // Parameter-Korrektur
        sequence_s_delta.setActValue(0.0);
        sequence_v_1.setActValue(0.0);
        sequence_a_0.setActValue(0.0);
        sequence_a_1.setActValue(0.0);

        validDataAvailable = true;

      }

    } // von calcSequenceData()
  } // von Sequenz
}
