import java.util.ArrayList;
import javax.swing.JPanel;

public class LCE_270 {

    private Parameter sequenceProfile = new Parameter(("Profil"),("Profile"), "Polynom", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_0 = new Parameter(("Startzeit"),("Start time"), 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_delta = new Parameter(("Dauer"),("Duration"), 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_phi_0 = new Parameter(("Anfangswinkel"),("Start angle"), 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_phi_delta = new Parameter(("Winkeländerung"),("Delta angle"), 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_omega_0 = new Parameter(("Anfangsgeschwindigkeit"),("Start speed"), 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_omega_1 = new Parameter(("Endgeschwindigkeit"),("Final speed"), 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_alpha_0 = new Parameter(("Anfangswinkelbeschleunigung"),("Start acceleration"), 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_alpha_1 = new Parameter(("Endwinkelbeschleunigung"),("Final acceleration"), 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_AddInertia = new Parameter(("Zusatzträgheit"),("Additional inertia"), 0.0, 0.0, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_AddTorque = new Parameter(("Zusatzlastmoment"),("Additional load torque"), 0.0, 0.0, Double.MAX_VALUE, "Nm", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_omega_max = new Parameter(("Max. Geschwindigkeit"),("Max. speed"), 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_alpha_max = new Parameter(("Max. Winkelbeschleunigung"),("Max. acceleration"), 0.0, 0.0, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_jerk_max = new Parameter(("Max. Ruck"),("Max. jerk"), 0.0, 0.0, Double.MAX_VALUE, "rad/s³", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_OnOffState = new Parameter(("Ein/Aus"),("On/Off"), 0, 0, 2, new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}}, NO_SAVE, NO_USE_FOR_OPT);
    private Parameter loadCycle_Speed_start = new Parameter(("Anfangsdrehzahl"),("Start speed"), 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);

    // Class members
    private Axis axis;

    private String[][] SEQUENCE_PROFIL_NAMES;

    private ArrayList<String[][]> calculatedDataAttributesList;





    // *******************************************************************************************
    // * Class Sequence
    // ******************************************************************************************

    class Sequence extends JPanel implements UnitChangerInterface {

        private double[][] sequenceTrapezeMotionData;


        // members
        private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<>(0);  // Berechnung in Sequenz

        private boolean validDataAvailable = false;

        private Parameter sequenceProfile;
        private Parameter  sequence_t_0;
        private Parameter sequence_t_delta;
        private Parameter sequence_phi_0;
        private Parameter sequence_phi_delta;
        private Parameter sequence_omega_0;
        private Parameter sequence_omega_1;
        private Parameter sequence_alpha_0;
        private Parameter sequence_alpha_1;
        private Parameter sequence_AddInertia;
        private Parameter sequence_AddMass;
        private Parameter sequence_AddTorque;
        private Parameter sequence_phi_delta_en;
        private Parameter sequence_omega_1_en;
        private Parameter sequence_alpha_0_en;
        private Parameter sequence_alpha_1_en;
        private Parameter sequence_omega_max;   // only for trapeze motion

        /*****************************************************************************
         * Berechnung
         ****************************************************************************/

        private void calcSequenceData() {

            // neue Berechnung --> alte Daten löschen
            if (axis.getAxisOpMode() == 1) {  // Simulation

                // The old lines are cleared only inside this simulation branch. In the other
                // branches clearing waits until the calculation has run, and the polynomial branch
                // clears only if it got a result.
                loadCycleCalculatedDataLineList

                        .clear();

                // A duration of zero or less produces no lines at all. The list stays empty, and
                // the data is marked as not valid.
                if (sequence_t_delta.getActValue() <= 0) {

                    // ungültig
                    validDataAvailable = false;

                } else {

                    // Schrittweite



                    double temp_MaxTimeStep = sequence_t_delta.getActValue() / 100;
                    double temp_MinTimeStep = 1e-3;
                    double temp_k = 1e-2;

                    double temp_TimeStep = 0;

                    double temp_Time = -1;

                    boolean temp_Ready = false;

                    do {


                        // Zeit

                        if (temp_Time < 0) {
                            temp_Time = 0;
                        } else {
                            temp_Time += temp_TimeStep;
                        }

                        // The last sample is clamped to exactly t_delta, so the final line always
                        // ends at t_0 + t_delta, even when the steps do not fit evenly.
                        if (temp_Time >= sequence_t_delta.getActValue()) {
                            temp_Time = sequence_t_delta.getActValue();
                            temp_Ready = true;
                        }

                        // Berechnungszeile hinzufügen



                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                        temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
                        // In simulation mode no motion is computed, so phi, omega and alpha stay
                        // 0. Only the time and the load values are filled in.
                        temp_DataLine[1] = 0;
                        temp_DataLine[2] = 0;

                        temp_DataLine[3] = 0;
                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);

                        // Schrittweite wächst mit der Zeit, begrenzt auf die maximale Schrittweite
                        temp_TimeStep = temp_MinTimeStep + temp_k * (temp_Time);
                        temp_TimeStep = Math.min(temp_TimeStep, temp_MaxTimeStep);


                    } while (!temp_Ready);

                    validDataAvailable = true;
                }

            } else if (((axis.getAxisOpMode() == 2) && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]))  // Polynom
                    || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) { // Polynom

                // Berechnung

                // Eingangswerte
                // startValues:
                // t_0, t_delta, phi_0, phi_delta, omega_0, omega_1, alpha_0, alpha_1
                //   0    1        2       3          4        5        6        7

                double[] temp_startAndEndValues = new double[]{
                        sequence_t_0.getActValue(),
                        sequence_t_delta.getActValue(),
                        sequence_phi_0.getActValue(),
                        sequence_phi_delta.getActValue(),
                        (sequence_omega_0.getActValue()) * (2 * Math.PI / 60),
                        (sequence_omega_1.getActValue()) * (2 * Math.PI / 60),
                        sequence_alpha_0.getActValue(),
                        sequence_alpha_1.getActValue()};

                // Freigaben
                // enableValues:
                // phi_delta, t_delta, omega_1, alpha_0, alpha_1
                //     0          1       2          3         4

                boolean[] temp_enabledValues = new boolean[]{
                        sequence_phi_delta_en.getActState(),
                        true,
                        sequence_omega_1_en.getActState(),
                        sequence_alpha_0_en.getActState(),
                        sequence_alpha_1_en.getActState()};

                ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues, temp_enabledValues);

                // A null result means the calculation found no solution. In that case the previous
                // lines are kept but marked as not valid.
                if (temp_ArrayList != null) {

                    // Berechnung hat Ergebnis geliefert

                    // Berechnung in Objektvariable umspeichern
                    // t_i, phi_i, omega_i, alpha_i, Add. Inertia,Add. Mass, Add. Torque, OnOff, Start Speed

                    // vorhandene Verlaufsdaten löschen
                    loadCycleCalculatedDataLineList.clear();

                    for (int i = 0; i < temp_ArrayList.size(); i++) {



                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                        // zu kopieren: t, phi und alpha
                        // zu berechnen: omega

                        temp_DataLine[0] = temp_ArrayList.get(i)[0];
                        temp_DataLine[1] = temp_ArrayList.get(i)[1];
                        temp_DataLine[2] = (temp_ArrayList.get(i)[2]) / (2 * Math.PI / 60);  // rad/s ---> U/min
                        temp_DataLine[3] = temp_ArrayList.get(i)[3];

                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);
                    }

                    // nicht freigegebene Werte aus der Berechnung übernehmen

                    if (!sequence_phi_delta_en.getActState()) {
                        // The angle change is the last phi minus the first phi, not an absolute
                        // angle.
                        sequence_phi_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[1] - loadCycleCalculatedDataLineList.get(0)[1]);
                    }

                    if (!sequence_omega_1_en.getActState()) {
                        sequence_omega_1.setActValue((loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]));
                    }

                    if (!sequence_alpha_0_en.getActState()) {
                        sequence_alpha_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
                    }

                    if (!sequence_alpha_1_en.getActState()) {
                        sequence_alpha_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);
                    }

                    validDataAvailable = true;


                } else {
                    // keine Daten Berechnung liefert null zurück
                    validDataAvailable = false;
                }


            } else if (((axis.getAxisOpMode() == 2) && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]))  // Trapez
                    || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) { // Trapez

                // Trapezberechnung


                // Eingangswerte
                // startValues:
                // j_0, a_0, v_0, phi_0, t_0
                //   0    1     2      3     4

                double[] temp_startValues = new double[]{
                        0,
                        sequence_alpha_0.getActValue(),
                        (sequence_omega_0.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_0.getActValue(),
                        sequence_t_0.getActValue()};

                // Max values are given in the order jerk, acceleration, speed, angle. Max speed is
                // converted from 1/min to rad/s, and the angle change is the distance to travel.
                double[] temp_maxValues = new double[]{
                        sequence_jerk_max.getActValue(),
                        sequence_alpha_max.getActValue(),
                        (sequence_omega_max.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_delta.getActValue()};


                // The result holds one row per section, plus row 0 for the start state. The
                // columns are duration, jerk, acceleration, speed and angle.
                sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);


                // vorhandene Verlaufsdaten löschen
                loadCycleCalculatedDataLineList.clear();

                // Berechnete Daten kopieren
                // Berechnung in Objektvariable umspeichern
                // t_i, phi_i, omega_i, alpha_i, Add. Inertia,Add. Mass, Add. Torque, OnOff, Start Speed

                boolean temp_validMotion = false;

                // The absolute time advances by each section's duration, so each section's sample
                // times follow directly after the previous section.
                double temp_AbsTime = sequence_t_0.getActValue();

                for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {

                    // The start point is taken from row 0 and written once, before the first
                    // section is sampled. Each section then adds 100 lines for i = 1..100, so its
                    // start point is never written twice.
                    if (k == 1) {

                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];


                        temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
                        temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
                        temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
                        temp_DataLine[0] = temp_AbsTime;

                        temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);
                    }

                    // Sections with zero or negative duration are skipped entirely, so they add no
                    // lines and do not advance the absolute time. The next section then builds on
                    // row k-1, which is the skipped row, not the last one that was sampled.
                    if (sequenceTrapezeMotionData[k][0] > 0) {

                        temp_validMotion = true;

                        // Abschnitt k mit konstanter Beschleunigung wird in 100 Schritte zerlegt
                        // Spalten: 0 Dauer, 1 Ruck, 2 Beschleunigung, 3 Geschwindigkeit, 4 Winkel

                        double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;

                        for (int i = 1; i <= 100; i++) {

                            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                            double temp_RelTime = (i * temp_TimeStep);  // Zeitanteil relativ zum Start des Abschnitts k

                            temp_DataLine[3] = sequenceTrapezeMotionData[k][2];  // konstante Beschleunigung im Abschnitt
                            // Within section k the acceleration from column 2 is constant, so
                            // speed grows linearly from the previous row's end speed in column 3.
                            // Angle is the integral of that: a/2·t² + v_prev·t + phi_prev.
                            temp_DataLine[2] = sequenceTrapezeMotionData[k][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
                            temp_DataLine[1] = (sequenceTrapezeMotionData[k][2]) / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
                            temp_DataLine[0] = temp_AbsTime + temp_RelTime;

                            // Endwerte
                            if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                                temp_DataLine[3] = 0;  // letzter Abschnitt --> a = 0
                                temp_DataLine[2] = 0;  // letzter Abschnitt --> v = 0;
                            }

                            // Speed is computed in rad/s and stored in 1/min. For example, 2π
                            // rad/s divided by (2π/60) gives 60 1/min.
                            temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                            temp_DataLine[4] = sequence_AddInertia.getActValue();
                            temp_DataLine[5] = sequence_AddMass.getActValue();
                            temp_DataLine[6] = sequence_AddTorque.getActValue();

                            temp_DataLine[7] = sequence_OnOffState.getActValue();

                            temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                            loadCycleCalculatedDataLineList.add(temp_DataLine);
                        }

                        temp_AbsTime += sequenceTrapezeMotionData[k][0];
                    }
                }

                // A valid motion needs at least one section with positive duration. Duration and
                // end values are then taken from the sampled lines.
                if (temp_validMotion) {
                    //  Berechnung gelungen

                    // Daten anpassen
                    // Eigener Parameter für die Dauer dieser Sequence
                    sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);

                    // Endwerte
                    sequence_omega_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
                    sequence_alpha_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);

                    validDataAvailable = true;
                } else {
                    // kein Abschnitt mit positiver Dauer

                    sequence_t_delta.setActValue(0);

                    // With no motion the end values fall back to the start values. The list is
                    // cleared, so no start line stays behind.
                    sequence_omega_1.setActValue(sequence_omega_0.getActValue());
                    sequence_alpha_1.setActValue(sequence_alpha_0.getActValue());

                    loadCycleCalculatedDataLineList.clear();

                    validDataAvailable = false;
                }


            } else if ((axis.getAxisOpMode() == 2) && sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])  // Abgerundetes Trapez (S-Formen)
                    || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {  // Abgerundetes Trapez (S-Formen)

                // Abgerundete Trapezberechnung (S-Formen)


                // Eingangswerte
                // startValues:
                // j_0, a_0, v_0, phi_0, t_0
                //   0    1     2      3     4

                double[] temp_startValues = new double[]{
                        0,
                        sequence_alpha_0.getActValue(),
                        (sequence_omega_0.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_0.getActValue(),
                        sequence_t_0.getActValue()};

                // These are the same inputs as for the trapezoid. Only the calculation routine
                // differs.
                double[] temp_maxValues = new double[]{
                        sequence_jerk_max.getActValue(),
                        sequence_alpha_max.getActValue(),
                        (sequence_omega_max.getActValue() / 60) * 2 * Math.PI,
                        sequence_phi_delta.getActValue()};

                sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);

                // vorhandene Verlaufsdaten löschen
                loadCycleCalculatedDataLineList.clear();

                // Berechnung in Objektvariable umspeichern
                // t_i, phi_i, omega_i, alpha_i, Add. Inertia,Add. Mass, Add. Torque, OnOff, Start Speed

                boolean temp_validMotion = false;

                double temp_AbsTime = sequence_t_0.getActValue();

                for (int k = 1; k < sequenceTrapezeMotionData.length; k++) {

                    if (k == 1) {

                        double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                        temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
                        temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
                        temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
                        temp_DataLine[0] = temp_AbsTime;

                        temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                        temp_DataLine[4] = sequence_AddInertia.getActValue();
                        temp_DataLine[5] = sequence_AddMass.getActValue();
                        temp_DataLine[6] = sequence_AddTorque.getActValue();
                        temp_DataLine[7] = sequence_OnOffState.getActValue();

                        temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                        loadCycleCalculatedDataLineList.add(temp_DataLine);
                    }

                    if (sequenceTrapezeMotionData[k][0] > 0) {

                        temp_validMotion = true;

                        // Abschnitt k mit konstantem Ruck wird in 100 Schritte zerlegt
                        // Spalten: 0 Dauer, 1 Ruck, 2 Beschleunigung, 3 Geschwindigkeit, 4 Winkel

                        double temp_TimeStep = sequenceTrapezeMotionData[k][0] / 100;

                        for (int i = 1; i <= 100; i++) {

                            double[] temp_DataLine = new double[calculatedDataAttributesList.size()];

                            double temp_RelTime = (i * temp_TimeStep);  // Zeitanteil relativ zum Start des Abschnitts k

                            // In the rounded profile the jerk from column 1 is constant within
                            // section k, so alpha, omega and phi are polynomials of degree 1, 2
                            // and 3 built from the previous row's end values (columns 2, 3, 4).
                            temp_DataLine[3] = sequenceTrapezeMotionData[k][1] * temp_RelTime + sequenceTrapezeMotionData[k - 1][2];
                            temp_DataLine[2] = sequenceTrapezeMotionData[k][1] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] * temp_RelTime + sequenceTrapezeMotionData[k - 1][3];
                            temp_DataLine[1] = sequenceTrapezeMotionData[k][1] / 6 * temp_RelTime * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][2] / 2 * temp_RelTime * temp_RelTime + sequenceTrapezeMotionData[k - 1][3] * temp_RelTime + sequenceTrapezeMotionData[k - 1][4];
                            temp_DataLine[0] = temp_AbsTime + temp_RelTime;

                            // Endwerte
                            if (k == sequenceTrapezeMotionData.length - 1 && i == 100) {
                                temp_DataLine[3] = 0;  // letzter Abschnitt --> a = 0
                                temp_DataLine[2] = 0;  // letzter Abschnitt --> v = 0;
                            }

                            temp_DataLine[2] = (temp_DataLine[2]) / (2 * Math.PI / 60);

                            temp_DataLine[4] = sequence_AddInertia.getActValue();
                            temp_DataLine[5] = sequence_AddMass.getActValue();
                            temp_DataLine[6] = sequence_AddTorque.getActValue();
                            temp_DataLine[6] = sequence_AddTorque.getActValue();

                            temp_DataLine[7] = sequence_OnOffState.getActValue();

                            temp_DataLine[8] = loadCycle_Speed_start.getActValue();

                            loadCycleCalculatedDataLineList.add(temp_DataLine);
                        }

                        temp_AbsTime += sequenceTrapezeMotionData[k][0];
                    }
                }

                if (temp_validMotion) {
                    //  Berechnung gelungen

                    // Daten anpassen
                    // Eigener Parameter für die Dauer dieser Sequence
                    sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[0] - loadCycleCalculatedDataLineList.get(0)[0]);

                    // Endwerte
                    sequence_omega_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[2]);
                    sequence_alpha_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size() - 1)[3]);

                    validDataAvailable = true;
                } else {
                    // kein Abschnitt mit positiver Dauer

                    sequence_t_delta.setActValue(0);

                    sequence_omega_1.setActValue(sequence_omega_0.getActValue());
                    sequence_alpha_1.setActValue(sequence_alpha_0.getActValue());

                    loadCycleCalculatedDataLineList.clear();

                    validDataAvailable = false;
                }


            }
        }

        /**************************************************************************
         * get-Methods
         **************************************************************************/

        public boolean getValidDataAvailable() {
            return validDataAvailable;
        }

        /**
         * The live list is returned, and it is cleared and refilled on every calculation. Callers
         * must not keep it across a recalculation, or they must copy it first.
         */
        public ArrayList<double[]> getSequenceLoadCycleData(){

            return loadCycleCalculatedDataLineList;
        }
    }
}
