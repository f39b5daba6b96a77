import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCE_270 {

    private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);

    /**
     * Ranges from 0 up; only index 0 is treated as the first sequence.
     */
    private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_phi_0 = new Parameter("Anfangswinkel", "Start angle", 0.0, -1.7976931348623157E308, Double.MAX_VALUE, "rad", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_phi_delta = new Parameter("Winkel\u00e4nderung", "Delta angle", 0.0, -1.7976931348623157E308, Double.MAX_VALUE, "rad", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_omega_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -1.7976931348623157E308, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_omega_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -1.7976931348623157E308, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_alpha_0 = new Parameter("Anfangswinkelbeschleunigung", "Start acceleration", 0.0, -1.7976931348623157E308, Double.MAX_VALUE, "rad/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_alpha_1 = new Parameter("Endwinkelbeschleunigung", "Final acceleration", 0.0, -1.7976931348623157E308, Double.MAX_VALUE, "rad/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_AddInertia = new Parameter("Zusatztr\u00e4gheit", "Additional inertia", 0.0, 0.0, Double.MAX_VALUE, "kgm\u00b2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_AddTorque = new Parameter("Zusatzlastmoment", "Additional load torque", 0.0, 0.0, Double.MAX_VALUE, "Nm", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_omega_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_alpha_max = new Parameter("Max. Winkelbeschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "rad/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_jerk_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "rad/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);
    /**
     * Selection index 0 is off, 1 is clockwise, 2 is counterclockwise, matching the string table
     * rows for each language.
     */
    private Parameter sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2,
            new String[][] { { "Aus", "Ein Rechtslauf", "Ein Linkslauf" }, { "Off", "On clockwise", "On counterclockwise" } }, NO_SAVE, NO_USE_FOR_OPT);

    private String[][] SEQUENCE_PROFIL_NAMES;

    class Sequence extends JPanel implements UnitChangerInterface {

        private JToggleButtonExtd[] sequenceValueEnableButton;

        private JTextFieldExtd[] sequenceValueField;

        private JButtonExtd deleteButton;
        private JButtonExtd insertBeforeButton;
        private JButtonExtd insertAfterButton;
        private JButtonExtd splitButton;
        private JComboBoxExtd sequenceOnOffSelectBox;
        private JComboBoxExtd motionProfileSelectBox;

        /**
         * Row 0 is German and row 1 is English, chosen by the language value. Index 0 is empty so
         * that indices 1 to 3 line up with speed, acceleration and jerk.
         */
        private final String[][] MASCHINE_PAR_LABEL_TEXT = { { "", "Max. Drehzahl", "Max. Beschleunigung", "Max. Ruck" }, { "", "Max. speed", "Max. acceleration", "Max. jerk" } };

        private JLabel[] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
        
        private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
        
        
        public void initSequenceValueFields() {

            sequenceValueField[3].setText(Settings.formatDouble_5(sequenceIndex.getActIntValue(), language.getActIntValue()));
            sequenceValueField[4].setText(Settings.formatDouble_5(sequence_t_0.getActValue(), language.getActIntValue()));
            sequenceValueField[6].setText(Settings.formatDouble_5(sequence_phi_0.getActValue(), language.getActIntValue()));
            
            sequenceValueField[8].setText(Settings.formatDouble_5(sequence_t_delta.getActValue(), language.getActIntValue()));
            sequenceValueField[9].setText(Settings.formatDouble_5(sequence_phi_delta.getActValue(), language.getActIntValue()));
            
            sequenceValueField[10].setText(Settings.formatDouble_5(sequence_omega_0.getActValue(), language.getActIntValue()));
            sequenceValueField[11].setText(Settings.formatDouble_5(sequence_omega_1.getActValue(), language.getActIntValue()));
            sequenceValueField[12].setText(Settings.formatDouble_5(sequence_alpha_0.getActValue(), language.getActIntValue()));
            sequenceValueField[13].setText(Settings.formatDouble_5(sequence_alpha_1.getActValue(), language.getActIntValue()));
            
            sequenceValueField[14].setText(Settings.formatDouble_5(sequence_AddInertia.getActValue(), language.getActIntValue()));
            sequenceValueField[15].setText(Settings.formatDouble_5(sequence_AddMass.getActValue(), language.getActIntValue()));
            sequenceValueField[16].setText(Settings.formatDouble_5(sequence_AddTorque.getActValue(), language.getActIntValue()));
            
            // Stored machine limits are divided by the unit label's active divisor so the field
            // shows them in the selected unit.
            maschineParValueField[1].setText(Settings.formatDouble_5(sequence_omega_max.getActValue() / maschineParUnitLabel[1].getActiveUnitDividor(), language.getActIntValue()));
            maschineParValueField[2].setText(Settings.formatDouble_5(sequence_alpha_max.getActValue() / maschineParUnitLabel[2].getActiveUnitDividor(), language.getActIntValue()));
            maschineParValueField[3].setText(Settings.formatDouble_5(sequence_jerk_max.getActValue() / maschineParUnitLabel[3].getActiveUnitDividor(), language.getActIntValue()));
            
            sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
            
            // Editing controls are usable only while no wizard is running; any earlier blinking is
            // cleared here and only the control set below is restored.
            deleteButton.setEnabled(Settings.getWizardNotActive());
            deleteButton.setBlinkingEnabled(false);
            insertBeforeButton.setEnabled(Settings.getWizardNotActive());
            insertBeforeButton.setBlinkingEnabled(false);
            insertAfterButton.setEnabled(Settings.getWizardNotActive());
            insertAfterButton.setBlinkingEnabled(false);
            splitButton.setEnabled(Settings.getWizardNotActive());
            splitButton.setBlinkingEnabled(false);
            
            sequenceValueEnableButton[9].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[9].setBlinkingEnabled(false);
            sequenceValueEnableButton[11].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[11].setBlinkingEnabled(false);
            sequenceValueEnableButton[12].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[12].setBlinkingEnabled(false);
            sequenceValueEnableButton[13].setEnabled(Settings.getWizardNotActive());
            sequenceValueEnableButton[13].setBlinkingEnabled(false);
            
            sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive());  
            sequenceOnOffSelectBox.setBlinkingEnabled(false);
            
            motionProfileSelectBox.setEnabled(Settings.getWizardNotActive());
            motionProfileSelectBox.setBlinkingEnabled(false);
            
            // Null checks are needed because not every slot of the field arrays is filled, for
            // example index 0 of the machine parameter arrays, whose label text is empty.
            for (int i = 0; i < sequenceValueField.length; i++) {
                if (sequenceValueField[i] != null)
                    sequenceValueField[i].setBlinkingEnabled(false);
            }

            for (int i = 0; i < maschineParValueField.length; i++) {
                if (maschineParValueField[i] != null)
                    maschineParValueField[i].setBlinkingEnabled(false);
            }
            
            // Index, start time and start angle are always read-only because they are derived from
            // the sequence order.
            sequenceValueField[3].setEnabled(false); // nicht veränderbar
            sequenceValueField[4].setEnabled(false); // nicht veränderbar
            sequenceValueField[6].setEnabled(false); // nicht veränderbar
            
            sequenceValueField[14].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[15].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[16].setEnabled(Settings.getWizardNotActive());
            
            // Profile names are compared in both languages (row 0 and row 1), so a stored profile
            // text matches whichever language is active. Column 2 leaves duration and the end
            // values editable, each gated by its enable flag, and the machine limit fields are
            // read-only.
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
            {
                sequenceValueField[8].setEnabled(Settings.getWizardNotActive());
                sequenceValueField[9].setEnabled(sequence_phi_delta_en.getActState() && Settings.getWizardNotActive());
                
                // Only the first sequence (index 0) may set its start speed; later sequences take
                // it from the end of the one before.
                if (sequenceIndex.getActIntValue() == 0)
                    sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
                else
                    sequenceValueField[10].setEnabled(false);
                
                sequenceValueField[11].setEnabled(sequence_omega_1_en.getActState() && Settings.getWizardNotActive());
                sequenceValueField[12].setEnabled(sequence_alpha_0_en.getActState() && Settings.getWizardNotActive());
                sequenceValueField[13].setEnabled(sequence_alpha_1_en.getActState() && Settings.getWizardNotActive());
                maschineParValueField[1].setEnabled(false);
                maschineParValueField[2].setEnabled(false);
                maschineParValueField[3].setEnabled(false);
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
                sequenceValueField[8].setEnabled(false);
                
                if (sequenceIndex.getActIntValue() == 0) {
                    sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
                    sequenceValueField[12].setEnabled(Settings.getWizardNotActive());
                } else {
                    sequenceValueField[10].setEnabled(false);
                    sequenceValueField[12].setEnabled(false);
                }
                
                sequenceValueField[11].setEnabled(false);
                sequenceValueField[13].setEnabled(false);

                maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[2].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[3].setEnabled(false);
            } else
            {
                sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
                sequenceValueField[8].setEnabled(false);
                
                if (sequenceIndex.getActIntValue() == 0) {
                    sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
                    sequenceValueField[12].setEnabled(Settings.getWizardNotActive());
                } else {
                    sequenceValueField[10].setEnabled(false);
                    sequenceValueField[12].setEnabled(false);
                }
                
                sequenceValueField[11].setEnabled(false);
                sequenceValueField[13].setEnabled(false);

                maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[2].setEnabled(Settings.getWizardNotActive());
                maschineParValueField[3].setEnabled(Settings.getWizardNotActive());
            }

            // Background colour follows the enabled state, so this must run after all setEnabled
            // calls above.
            for (int i = 0; i < sequenceValueField.length; i++)
            {
                if (sequenceValueField[i] != null)
                {
                    if (sequenceValueField[i].isEnabled())
                        sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else
                        sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                }
            }

            for (int i = 0; i < maschineParValueField.length; i++)
            {
                if (maschineParValueField[i] != null)
                {
                    if (maschineParValueField[i].isEnabled())
                        maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else
                        maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                }
            }

            // Applied last so that the one highlighted control stays enabled and blinking even
            // when the wizard state disabled it above.
            if (blinkingValueField != null)
            {
                blinkingValueField.setEnabled(true);
                blinkingValueField.setBlinkingEnabled(true);
                blinkingValueField.requestFocus();
            }
            
            if (blinkingToggleButton != null)
                blinkingToggleButton.setEnabled(true);
                
            if (blinkingToggleButton != null)
                blinkingToggleButton.setBlinkingEnabled(true);

            if (blinkingButton != null)
                blinkingButton.setEnabled(true);
                
            if (blinkingButton != null)
                blinkingButton.setBlinkingEnabled(true);
            
            if (blinkingComboBox != null)
                blinkingComboBox.setEnabled(true);
                
            if (blinkingComboBox != null)
                blinkingComboBox.setBlinkingEnabled(true);
            
            int temp_y_max = 0;
            
            if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
            {
                
                splitButton.setVisible(false);
                sequenceValueEnableButton[9].setVisible(true);
                sequenceValueEnableButton[11].setVisible(true);
                sequenceValueEnableButton[12].setVisible(true);
                sequenceValueEnableButton[13].setVisible(true);
                
                // Index 0 of the machine parameter arrays is skipped; its label text is empty.
                for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
                {
                    maschineParNameLabel[i].setVisible(false);
                    maschineParValueField[i].setVisible(false);
                    maschineParUnitLabel[i].setVisible(false);
                }
                
                // Panel height in pixels: the machine limit row is hidden here, so 16 is used
                // instead of 32.
                temp_y_max = 16;
            } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
                
                splitButton.setVisible(true);
                sequenceValueEnableButton[9].setVisible(false);
                sequenceValueEnableButton[11].setVisible(false);
                sequenceValueEnableButton[12].setVisible(false);
                sequenceValueEnableButton[13].setVisible(false);

                // Stops one short of the end so the jerk row (index 3) stays hidden under this
                // profile.
                for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length - 1; i++)
                {
                    maschineParNameLabel[i].setVisible(true);
                    maschineParValueField[i].setVisible(true);
                    maschineParUnitLabel[i].setVisible(true);
                }
                
                maschineParNameLabel[3].setVisible(false);
                maschineParValueField[3].setVisible(false);
                maschineParUnitLabel[3].setVisible(false);
                
                temp_y_max = 32;
            } else {
                
                splitButton.setVisible(true);
                sequenceValueEnableButton[9].setVisible(false);
                sequenceValueEnableButton[11].setVisible(false);
                sequenceValueEnableButton[12].setVisible(false);
                sequenceValueEnableButton[13].setVisible(false);

                for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
                {
                    maschineParNameLabel[i].setVisible(true);
                    maschineParValueField[i].setVisible(true);
                    maschineParUnitLabel[i].setVisible(true);
                }
                
                temp_y_max = 32;
            }
            
            // Only the height changes; the current width is kept.
            setSize(getWidth(), temp_y_max);
        }

        /**
         * Called when the unit changes, so the displayed values are rebuilt in the new unit.
         */
        public void reworkValueFieldsWithUnit() {
            reworkSequenceGUI();
        }

        /**
         * Parameters follow the layout of the array returned by getSequenceEndData: index, start
         * time, start angle, start speed, start acceleration.
         */
        private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_phi_0, double _sequence_omega_0, double _sequence_alpha_0) {
            // The index arrives as a double from the end-data array and is truncated to int here.
            sequenceIndex.setActValue((int) _sequenceIndex);
            sequence_t_0.setActValue(_sequence_t_0);
            sequence_phi_0.setActValue(_sequence_phi_0);
            sequence_omega_0.setActValue(_sequence_omega_0);
            // Under the profile at column 2 of SEQUENCE_PROFIL_NAMES, an enabled start
            // acceleration keeps the user's own value and is not overwritten by the incoming one;
            // under every other profile, or when that enable flag is off, the passed value is
            // taken.
            if (!(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) || !sequence_alpha_0_en.getActState())
                sequence_alpha_0.setActValue(_sequence_alpha_0);
        }

        /**
         * Sets all four enable flags that gate editing of fields 9, 11, 12 and 13 under the
         * profile at column 2.
         */
        private void enableAllValueFields() {
            sequence_phi_delta_en.setActValue(true);
            sequence_omega_1_en.setActValue(true);
            sequence_alpha_0_en.setActValue(true);
            sequence_alpha_1_en.setActValue(true);
        }

        /**
         * Returns five values in the order index, end time, end angle, end speed, end
         * acceleration, shaped to match the parameter list of setSequenceStartData so the end of
         * one sequence can feed the start of the next.
         */
        public double[] getSequenceEndData() {
            double[] temp_SequenceEndData = new double[5];

            temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
            // End time is start time plus duration, e.g. t_0 = 2.0 s and t_delta = 1.5 s give 3.5
            // s.
            temp_SequenceEndData[1] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
            // The angle change is added only when the duration is positive; a zero-length sequence
            // passes on its start angle unchanged. Example: phi_0 = 1.0, phi_delta = 0.5, t_delta
            // = 0 gives an end angle of 1.0, not 1.5.
            if (sequence_t_delta.getActValue() > 0.0)
                temp_SequenceEndData[2] = sequence_phi_0.getActValue() + sequence_phi_delta.getActValue();
            else
                temp_SequenceEndData[2] = sequence_phi_0.getActValue();

            temp_SequenceEndData[3] = sequence_omega_1.getActValue();
            temp_SequenceEndData[4] = sequence_alpha_1.getActValue();

            return temp_SequenceEndData;
        }
    }
}
