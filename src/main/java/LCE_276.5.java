import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCE_276 {
    private Parameter language  = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);

    private Parameter sequenceIndex  = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequenceProfile    = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_0     = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_delta    = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_s_0     = new Parameter("Anfangsposition", "Start position", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_s_delta    = new Parameter("Weg", "Distance", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_r_0     = new Parameter("Anfangsradius", "Start radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_r_1    = new Parameter("Endradius", "End radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_v_0     = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_v_1     = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, 0.0, Double.MAX_VALUE, "m/s",NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_a_0      = new Parameter("Anfangbeschleunigung", "Start acceleration",  0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_a_1      = new Parameter("Endbeschleunigung","Final acceleration", 0.0,  -Double.MAX_VALUE,  Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_TensileForce_0 = new Parameter("Anfangszugkraft","Start tensile force", 0.0, 0.0,  Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_TensileForce_1 = new Parameter("Endzugkraft", "Finale tensile force",  0.0,  0.0,  Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_v_max   = new Parameter("Max. Geschwindigkeit","Max. speed", 0.0, 0.0, Double.MAX_VALUE,"m/s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_a_max   = new Parameter("Max. Beschleunigung","Max. acceleration", 0.0,  0.0, Double.MAX_VALUE,"m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_j_max   = new Parameter("Max. Ruck","Max. jerk",  0.0,  0.0, Double.MAX_VALUE,"m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);
     private String[][] SEQUENCE_PROFIL_NAMES;

/*****************************************************************************************************************
 *
 *   Class "Sequence"
 *
 *****************************************************************************************************************/

class Sequence extends JPanel implements UnitChangerInterface {

    // reference into GUI Element Lists
    private JRadioButtonExtd[]        sequenceValueEnableButton;
    private JTextFieldExtd[]          sequenceValueField;
    private JButtonExtd               deleteButton;
    private JButtonExtd               insertBeforeButton;
    private JButtonExtd               insertAfterButton;
    private JButtonExtd               splitButton;

    private JComboBoxExtd             motionProfileSelectBox;

    private final String[][]             MASCHINE_PAR_LABEL_TEXT = {
            {"", "Max. Geschwindigkeit", "Max. Beschleunigung", "Max. Ruck"},
            {"", "Max. speed",            "Max. acceleration",    "Max. jerk"}};


    private JLabel[]                  maschineParNameLabel  = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
    private JTextFieldExtd[]          maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
    protected UnitLabel[]            maschineParUnitLabel  = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];


    private Parameter sequenceIndex;


    //-------------------Methoden--------------------------------------
    // initialisiere Sequenz Felder
    public void initSequenceValueFields() {

        sequenceValueEnableButton[8].setSelected(sequence_s_delta_en.getActState());
        sequenceValueEnableButton[10].setSelected(sequence_r_1_en.getActState());
        sequenceValueEnableButton[12].setSelected(sequence_v_1_en.getActState());

        sequenceValueField[3].setText(Settings.formatDouble_5(sequenceIndex.getActIntValue(), language.getActIntValue()));
        sequenceValueField[4].setText(Settings.formatDouble_5(sequence_t_0.getActValue(), language.getActIntValue()));
        sequenceValueField[5].setText(Settings.formatDouble_5(sequence_s_0.getActValue(), language.getActIntValue()));
        sequenceValueField[7].setText(Settings.formatDouble_5(sequence_t_delta.getActValue(), language.getActIntValue()));
        sequenceValueField[8].setText(Settings.formatDouble_5(sequence_s_delta.getActValue(), language.getActIntValue()));
        sequenceValueField[9].setText(Settings.formatDouble_5(sequence_r_0.getActValue(), language.getActIntValue()));
        sequenceValueField[10].setText(Settings.formatDouble_5(sequence_r_1.getActValue(), language.getActIntValue()));
        sequenceValueField[11].setText(Settings.formatDouble_5(sequence_v_0.getActValue(), language.getActIntValue()));
        sequenceValueField[12].setText(Settings.formatDouble_5(sequence_v_1.getActValue(), language.getActIntValue()));
        sequenceValueField[13].setText(Settings.formatDouble_5(sequence_a_0.getActValue(), language.getActIntValue()));
        sequenceValueField[14].setText(Settings.formatDouble_5(sequence_a_1.getActValue(), language.getActIntValue()));
        sequenceValueField[15].setText(Settings.formatDouble_5(sequence_TensileForce_0.getActValue(), language.getActIntValue()));
        sequenceValueField[16].setText(Settings.formatDouble_5(sequence_TensileForce_1.getActValue(), language.getActIntValue()));

        // Machine limits are stored in base units and divided by the unit label's active divisor
        // for display, so a stored 2.0 m/s shown with a divisor of 1000 reads 0.002.
        maschineParValueField[1].setText(Settings.formatDouble_5(sequence_v_max.getActValue() / maschineParUnitLabel[1].getActiveUnitDividor(), language.getActIntValue()));
        maschineParValueField[2].setText(Settings.formatDouble_5(sequence_a_max.getActValue() / maschineParUnitLabel[2].getActiveUnitDividor(), language.getActIntValue()));
        maschineParValueField[3].setText(Settings.formatDouble_5(sequence_j_max.getActValue() / maschineParUnitLabel[3].getActiveUnitDividor(), language.getActIntValue()));


        // Selects the combo entry whose German or English name matches the stored profile text; if
        // no name matches, the selection is left unchanged, and if several matched, the last one
        // wins.
        for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++) {
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) ||
                    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])      )
                motionProfileSelectBox.setSelectedIndex(i);
        }


        // Editing buttons are usable only while the wizard is not active; blinking is reset here
        // and restored later for any element the wizard still marks.
        deleteButton.setEnabled(Settings.getWizardNotActive());
        deleteButton.setBlinkingEnabled(false);

        insertBeforeButton.setEnabled(Settings.getWizardNotActive());
        insertBeforeButton.setBlinkingEnabled(false);

        insertAfterButton.setEnabled(Settings.getWizardNotActive());
        insertAfterButton.setBlinkingEnabled(false);

        splitButton.setEnabled(Settings.getWizardNotActive());
        splitButton.setBlinkingEnabled(false);


        sequenceValueEnableButton[8].setEnabled(Settings.getWizardNotActive());
        sequenceValueEnableButton[8].setBlinkingEnabled(false);

        sequenceValueEnableButton[10].setEnabled(Settings.getWizardNotActive());
        sequenceValueEnableButton[10].setBlinkingEnabled(false);

        sequenceValueEnableButton[12].setEnabled(Settings.getWizardNotActive());
        sequenceValueEnableButton[12].setBlinkingEnabled(false);


        motionProfileSelectBox.setEnabled(Settings.getWizardNotActive());
        motionProfileSelectBox.setBlinkingEnabled(false);


        for (int i=0; i<sequenceValueField.length; i++) {
            if (sequenceValueField[i] != null)
                sequenceValueField[i].setBlinkingEnabled(false);
        }
        for (int i=0; i<maschineParValueField.length; i++) {
            if (maschineParValueField[i] != null)
                maschineParValueField[i].setBlinkingEnabled(false);
        }


        sequenceValueField[3].setEnabled(false); // Sequenznummer
        sequenceValueField[4].setEnabled(false); // Startzeit
        sequenceValueField[5].setEnabled(false); // Anfangsposition
        sequenceValueField[13].setEnabled(false); // Anfangsbeschleunigung
        sequenceValueField[14].setEnabled(false); // Endbeschleunigung

        sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // Anfangszugkraft
        sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // Endzugkraft



        // The same three-way profile split is repeated further down for visibility; the branches
        // here and there must stay in step, or a field could be enabled while hidden.
        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            sequenceValueField[7].setEnabled(Settings.getWizardNotActive()); // Dauer
            sequenceValueField[8].setEnabled(sequence_s_delta_en.getActState() && Settings.getWizardNotActive()); // Wegfeld
            // Start radius and start speed are editable only on the first sequence, index 0; later
            // sequences take them from the end of the previous one.
            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // Startradius
            else
                sequenceValueField[9].setEnabled(false);

            sequenceValueField[10].setEnabled(sequence_r_1_en.getActState() && Settings.getWizardNotActive()); // Endradius

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // Startgeschwindigkeit
            else
                sequenceValueField[11].setEnabled(false); // Startgeschwindigkeit

            sequenceValueField[12].setEnabled(sequence_v_1_en.getActState() && Settings.getWizardNotActive()); // Endgeschwindigkeit

            maschineParValueField[1].setEnabled(false); // max Geschwindigkeit
            maschineParValueField[2].setEnabled(false); // max Beschleunigung
            maschineParValueField[3].setEnabled(false); // max Ruck

        }
        else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            sequenceValueField[7].setEnabled(false); // Dauer
            sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); // Wegfeld

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // Startradius
            else
                sequenceValueField[9].setEnabled(false);

            sequenceValueField[10].setEnabled(sequence_r_1_en.getActState() && Settings.getWizardNotActive()); // Endradius

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // Startgeschwindigkeit
            else
                sequenceValueField[11].setEnabled(false); // Startgeschwindigkeit

            sequenceValueField[12].setEnabled(false); // Endgeschwindigkeit

            sequenceValueField[14].setEnabled(false); // Endbeschleunigung

            maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // max Geschwindigkeit
            maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // max Beschleunigung
            maschineParValueField[3].setEnabled(false); // max Ruck
        }
        else {
            sequenceValueField[7].setEnabled(false); // Dauer
            sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); // Wegfeld

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // Startradius
            else
                sequenceValueField[9].setEnabled(false);

            sequenceValueField[10].setEnabled(sequence_r_1_en.getActState() && Settings.getWizardNotActive()); // Endradius

            if (sequenceIndex.getActIntValue() == 0)
                sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // Startgeschwindigkeit
            else
                sequenceValueField[11].setEnabled(false); // Startgeschwindigkeit

            sequenceValueField[12].setEnabled(false); // Endgeschwindigkeit

            sequenceValueField[14].setEnabled(false); // Endbeschleunigung

            maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // max Geschwindigkeit
            maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // max Beschleunigung
            maschineParValueField[3].setEnabled(Settings.getWizardNotActive()); // max Ruck
        }

        // Eventuelle Änderungen umsetzen ...
        for (int i=0; i<sequenceValueField.length; i++) {
            if (sequenceValueField[i] != null) {
                if (sequenceValueField[i].isEnabled()) sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                else                                   sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            }
        }
        for (int i=0; i<maschineParValueField.length; i++) {
            if (maschineParValueField[i] != null) {
                if (maschineParValueField[i].isEnabled()) maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                else                                      maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            }
        }

        // falls noch ein Zahlenfeld blinkt, so soll es das weiterhin tun ...
        if (blinkingValueField != null) {
            blinkingValueField.setEnabled(true);
            blinkingValueField.setBlinkingEnabled(true);
            blinkingValueField.requestFocus();
        }
        if (blinkingRadioButtonGroup != null) {

            // Every button in the blinking group is cast to JRadioButtonExtd; a plain button added
            // to that group would throw ClassCastException here.
            Enumeration<AbstractButton> temp_ButtonElements = blinkingRadioButtonGroup.getElements();
            while (temp_ButtonElements.hasMoreElements()) {
                JRadioButtonExtd temp_BlinkingButton = (JRadioButtonExtd)temp_ButtonElements.nextElement();
                temp_BlinkingButton.setEnabled(true);
                temp_BlinkingButton.setBlinkingEnabled(true);
            }
        }
        if (blinkingButton != null) {
            blinkingButton.setEnabled(true);
        }
        if (blinkingButton != null)
            blinkingButton.setBlinkingEnabled(true);

        if (blinkingComboBox != null) {
            blinkingComboBox.setEnabled(true);
        }
        if (blinkingComboBox != null)
            blinkingComboBox.setBlinkingEnabled(true);

        int temp_y_max = 0;


        // The profile is matched against both the German and English name at the same column, so a
        // saved profile text in either language selects the same branch; index 2 is the one with
        // enable buttons and no machine limits, index 0 hides the jerk limit, any other profile
        // shows all three limits.
        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            sequenceValueEnableButton[8].setVisible(true);
            sequenceValueEnableButton[10].setVisible(true);
            sequenceValueEnableButton[12].setVisible(true);
            splitButton.setVisible(false);
            sequenceValueEnableButton[12].setVisible(true);

            // The loops over the machine parameter arrays start at 1 because slot 0 has an empty
            // label and is not used as a field.
            for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
                maschineParNameLabel[i].setVisible(false);
                maschineParValueField[i].setVisible(false);
                maschineParUnitLabel[i].setVisible(false);
            }
            temp_y_max = 16;
        }
        else if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
                sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            sequenceValueEnableButton[8].setVisible(false);
            sequenceValueEnableButton[10].setVisible(false);
            sequenceValueEnableButton[12].setVisible(false);
            splitButton.setVisible(true);
            sequenceValueEnableButton[12].setVisible(false);

            // Stops one short of the end so the jerk limit in slot 3 stays out of the loop; it is
            // hidden explicitly just below.
            for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length-1; i++) {
                maschineParNameLabel[i].setVisible(true);
                maschineParValueField[i].setVisible(true);
                maschineParUnitLabel[i].setVisible(true);
            }
            maschineParNameLabel[3].setVisible(false);
            maschineParValueField[3].setVisible(false);
            maschineParUnitLabel[3].setVisible(false);

            temp_y_max = 32;
        }
        else {
            sequenceValueEnableButton[8].setVisible(false);
            sequenceValueEnableButton[10].setVisible(false);
            sequenceValueEnableButton[12].setVisible(false);
            splitButton.setVisible(true);
            sequenceValueEnableButton[12].setVisible(false);

            for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
                maschineParNameLabel[i].setVisible(true);
                maschineParValueField[i].setVisible(true);
                maschineParUnitLabel[i].setVisible(true);
            }

            temp_y_max = 32;
        }

        // Panel height depends on the profile: 16 when the machine parameter row is hidden, 32
        // when it is shown.
        setSize(getWidth(), temp_y_max);

    }


    /**
     * A unit change re-runs the sequence GUI rework so displayed values pick up the new divisor.
     */
    @Override
    public void reworkValueFieldsWithUnit(){
        reworkSequenceGUI();
    }



    /**
     * Sets the values carried over from the preceding sequence; the index arrives as a double and
     * is truncated to int.
     */
    private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_s_0, double _sequence_r_0,  double _sequence_v_0) {
        sequenceIndex.setActValue((int)_sequenceIndex);
        sequence_t_0.setActValue(_sequence_t_0);
        sequence_s_0.setActValue(_sequence_s_0);
        sequence_r_0.setActValue(_sequence_r_0);
        sequence_v_0.setActValue(_sequence_v_0);
    }


    /**
     * Despite the name, this clears the distance and end radius enable flags and sets only the end
     * speed flag.
     */
    private void enableAllValueFields() {
        sequence_s_delta_en.setActValue(false);
        sequence_r_1_en.setActValue(false);
        sequence_v_1_en.setActValue(true);
    }

    /**
     * Returns five values in a fixed order: index, end time, end position, end radius, end speed;
     * the order matches the arguments of setSequenceStartData after the index, so the result can
     * seed the next sequence.
     */
    public double[] getSequenceEndData() {

        double temp_SequenceEndData[] = new double[5];

        temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
        // End time is start time plus duration, e.g. 1.5 s plus 2.0 s gives 3.5 s.
        temp_SequenceEndData[1] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
        // The end position advances by the distance only when the duration is positive; with a
        // zero duration the sequence ends where it started, whatever distance is set.
        if (sequence_t_delta.getActValue() > 0) temp_SequenceEndData[2] = sequence_s_0.getActValue() + sequence_s_delta.getActValue();
        else                         temp_SequenceEndData[2] = sequence_s_0.getActValue();

        temp_SequenceEndData[3] = sequence_r_1.getActValue();
        temp_SequenceEndData[4] = sequence_v_1.getActValue();

        return(temp_SequenceEndData);
    }

}

}
