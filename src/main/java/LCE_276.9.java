import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class LCE_276 {

    /* -------------------------------------------------- main programm --------------------------------------------------*/
    private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);

    /*___________________________________________ Sequenz ____________________________________________*/
    /*..........................................................................................Parameter.......*/
    /*------------------------------------- int --------------------*/
    private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
    /*------------------------------------- String --------------------*/
    private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
    /*------------------------------------- double --------------------*/
    private Parameter sequence_t_delta = new Parameter("Dauer",
            "Duration",
            0.0, 0.0, Double.MAX_VALUE,
            "s",
            NO_SAVE,
            NO_USE_FOR_OPT);

    /*-------------------------------------------------------*/
    private String[][] SEQUENCE_PROFIL_NAMES;

    /*-------------------------------------------------------*/
    private int wizardState;


    class Sequence extends JPanel implements UnitChangerInterface {


        /*-------------------------------------------------------*/
        private Parameter sequenceIndex;
        private Parameter sequenceProfile;
        private Parameter sequence_t_delta;
        private Parameter sequence_s_delta_en;
        private Parameter sequence_r_1_en;
        private Parameter sequence_v_1_en;
        private int wizardState;


        /*--------------------------- WIZARD_HEADLINE_1 description----------------------------*/
        private final String[] WIZARD_HEADLINE_TEXT_1;

        /*--------------------------- CONFIG_TEXT description-------------------------------*/
        private final String[][] WIZARD_CONFIG_TEXT;

        /**
         * Advances the wizard one step and redraws it. The first switch picks the next state from
         * the current state and the flags; the second switch sets headline, config text and the
         * highlighted control for the state it lands on. Returns true only in states 0 and 16.
         */
        public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
            boolean temp_WizardFinished = false;
            // A start request always resets to state 0 before the transition switch, so the same
            // call then moves on to state 1 and shows the profile step.
            if (_start)
                wizardState = 0; // reset wizard state
            // Transitions are tried in order, so when several flags are set, _next wins over
            // _back. With neither flag the state stays as it is, and the second switch only
            // repaints it.
            switch (wizardState) {
                /*================================================== 0 ==========================================*/
                case 0:
                    if (_start) wizardState = 1;                    // Go to 1
                    else if (_back) wizardState = 0;
                    break;
                /*================================================== 1 ==========================================*/
                case 1: // profile
                    if (_next) {
                        // Column 2 of both language rows of SEQUENCE_PROFIL_NAMES is checked, so
                        // the branch works whichever language the profile text was set in. Those
                        // profiles go straight to the duration step. Every other profile goes
                        // through the machine parameter steps 12 to 14 first.
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 2; // duration
                        else
                            wizardState = 12; // mas. par. 1

                    } else if (_back)
                        wizardState = 1000;
                    break;
                /*================================================== 2 ==========================================*/
                case 2: // duration
                    // A duration of 0 or less sends the wizard to 1002 instead of step 3. The two
                    // conditions cover every non-NaN value, so _next never falls through to _back
                    // here.
                    if (_next && sequence_t_delta.getActValue() > 0)
                        wizardState = 3; // Go to 3
                    else if (_next && sequence_t_delta.getActValue() <= 0)
                        wizardState = 1002; // Go to 1002
                    else if (_back)
                        wizardState = 1; // back to 1
                    break;
                /*================================================== 3 ==========================================*/
                case 3: // value enable selection
                    // Only the first matching flag counts: s_delta is checked first, then r_1,
                    // then v_1. Index 0 and non-zero index split r_1 into 6/7 and v_1 into 8/9. If
                    // _next is set and no flag matches, and _back is not set, the state stays at
                    // 3.
                    if (_next && sequence_s_delta_en.getActState())
                        wizardState = 5; // Go to 5
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // Go to 6
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() != 0)
                        wizardState = 7; // Go to 7
                    else if (_next && sequence_v_1_en.getActState() && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // Go to 8
                    else if (_next && sequence_v_1_en.getActState() && sequenceIndex.getActIntValue() != 0)
                        wizardState = 9; // Go to 9
                    else if (_back) {
                        // Going back retraces the forward path: profiles matching column 2 return
                        // to duration (2), the rest return to profile (1).
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 2; // back to 2
                        else
                            wizardState = 1; // back to 1
                    }
                    break;
                /*================================================== 4 ==========================================*/
                case 4: // value enable selection
                    // Same priority order as state 3, but v_1 is not a choice here. Any other
                    // _next leads to 10, so this state never keeps _next without moving.
                    if (_next && sequence_s_delta_en.getActState())
                        wizardState = 5; // Go to 5
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // Go to 6
                    else if (_next && sequence_r_1_en.getActState() && sequenceIndex.getActIntValue() != 0)
                        wizardState = 7; // Go to 7
                    else if (_next)
                        wizardState = 10; //  Go to 10
                    else if (_back) {
                        // Going back depends on the profile column. Column 0 profiles left 13 for
                        // 4 directly, so they return to 13. Column 1 profiles came through 14. A
                        // profile matching neither column keeps the state at 4.
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                            wizardState = 13; // back to 13
                        else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
                            wizardState = 14; // Go back to 14
                    }

                    break;
                /*================================================== 5 ==========================================*/
                case 5: // sequence len
                    // Index 0 goes through the r1/v1 step at 6. Any other index skips straight to
                    // 10.
                    if (_next && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // Go to 6
                    else if (_next && sequenceIndex.getActIntValue() != 0)
                        wizardState = 10; // Go to 10
                    else if (_back) {
                        // Returns to whichever selection step was used on the way in: 3 for column
                        // 2 profiles, 4 for all others.
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 3; // back to 3

                        else
                            wizardState = 4; // back to 4
                    }
                    break;
                /*================================================== 6 ==========================================*/
                case 6: // sequence index=0, r1
                    // The checks run in order, so with r_1 enabled the wizard always goes on to 7,
                    // whatever the index.
                    if (_next && sequence_r_1_en.getActState())
                        wizardState = 7; // Go to 7
                    else if (_next && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // Go to 8
                    else if (_next && sequenceIndex.getActIntValue() != 0)
                        wizardState = 10; // Go to 10
                    else if (_back && sequence_s_delta_en.getActState())
                        wizardState = 5; // back to 5
                    else
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 7 ==========================================*/
                case 7: // r1
                    // Index 0 continues to the v1 step at 8. Any other index goes to 10.
                    if (_next && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // Go to 8
                    else if (_next && sequenceIndex.getActIntValue() != 0)
                        wizardState = 10; // Go to 10
                    else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // back to 6
                    else
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 8 ==========================================*/
                case 8: // sequence index=0, v1
                    // The extra step 9 is offered only for column 2 profiles with v_1 enabled. All
                    // other cases go straight to 10.
                    if (_next && sequence_v_1_en.getActState()) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 9; // Go to 9
                        else
                            wizardState = 10; // Go to 10
                    } else if (_next && !sequence_v_1_en.getActState())
                        wizardState = 10; // Go to 10
                    else if (_back && sequence_r_1_en.getActState())
                        wizardState = 7; // back to 7
                    else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 6; // back to 6
                    else if (_back && sequence_s_delta_en.getActState())
                        wizardState = 5; // back to 5
                    else
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 9 ==========================================*/
                case 9:
                    if (_next)
                        wizardState = 10; // Go to 10
                    else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // back to 8
                    else if (_back && sequenceIndex.getActIntValue() != 0)
                        wizardState = 3; // back to 3
                    break;
                /*================================================== 10 ==========================================*/
                case 10:
                    if (_next)
                        wizardState = 11; // go to 11
                    else if (_back && sequence_v_1_en.getActState()) {
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 9; // back to 9
                    } else if (_back && sequenceIndex.getActIntValue() == 0)
                        wizardState = 8; // back to 8
                    else if (_back && sequence_r_1_en.getActState())
                        wizardState = 7; // back to 7
                    else if (_back && sequence_s_delta_en.getActState())
                        wizardState = 5; // back to 5
                    break;
                /*================================================== 11 ==========================================*/
                case 11:
                    if (_next) {
                        // Both branches lead to 15, so the profile test does not change the result
                        // here.
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                            wizardState = 15; // Go to 15
                        else
                            wizardState = 15; // Go to 15

                    } else if (_back)
                        wizardState = 10; // back to 10
                    break;
                /*================================================== 12 ==========================================*/
                case 12: // mas par 1
                    if (_next)
                        wizardState = 13; // Go to 13
                    else if (_back)
                        wizardState = 1; // back to 1
                    break;
                /*================================================== 13 ==========================================*/
                case 13: //  mas. par. 2
                    if (_next) {
                        // Column 0 profiles need only two machine parameters and skip 14. All
                        // others go through 14.
                        if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                            wizardState = 4; //  Go to 4
                        else
                            wizardState = 14; //  Go to 14
                    } else if (_back)
                        wizardState = 12; //  back to 12
                    break;
                /*================================================== 14 ==========================================*/
                case 14: //  mas. par. 3
                    if (_next)
                        wizardState = 4; //  Go to 4
                    else if (_back)
                        wizardState = 13; //  back to 13
                    break;
                /*================================================== 15 ==========================================*/
                case 15: // insert after
                    if (_next)
                        wizardState = 16;// Go to end
                    else if (_back)
                        wizardState = 11; //  Back to 11
                    break;
                /*================================================== 16 ==========================================*/
                case 16: // end
                    // 16 is terminal for _next. Back goes to 1011, which repeats the state-11
                    // screen but returns to 15 instead of stepping through from 10.
                    if (_next)
                        wizardState = 16;// keep
                    else if (_back)
                        wizardState = 1011; //  Back to 11 rev.
                    break;
                /*================================================== 1000 ==========================================*/
                case 1000:
                    // 1000 is the delete step reached by going back from the profile step. Next
                    // returns to profile, and back goes to 0, which ends the wizard.
                    if (_next)
                        wizardState = 1; //  Go to 1
                    else if (_back)
                        wizardState = 0; //  back to 0
                    break;
                /*================================================== 1002 invalid duration ==========================================*/
                case 1002: // invalid duration
                    // Same rule as state 2: the error state is left forward only once the duration
                    // is above 0. Otherwise it stays 1002 and shows the message again.
                    if (_next && sequence_t_delta.getActValue() > 0)
                        wizardState = 3; // Go to 3
                    else if (_next && sequence_t_delta.getActValue() <= 0)
                        wizardState = 1002; //  keep
                    else if (_back)
                        wizardState = 1; // back to 1
                    break;
                /*================================================== 1011 ==========================================*/
                case 1011:
                    if (_next)
                        wizardState = 15; // Go to 15
                    else if (_back)
                        wizardState = 10; //  back to 10
                    break;
                // Unknown states are left unchanged, and the second switch then leaves the panel
                // as it was and returns false.
                default:
                    break;
            }
            // Rendering runs after the transition, so the panel always shows the state just
            // entered. Every text lookup uses language.getActIntValue(), which is 0 or 1, as the
            // column index.
            switch (wizardState) {
                /*________________________________________________ state 0 ____________________________________________*/
                case 0:
                    // States 0 and 16 clear the texts and all highlighted controls, and report the
                    // wizard as finished.
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            "", // headline 1
                            "", // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = true;
                    break;
                /*________________________________________________ state 1 ____________________________________________*/
                case 1: // profile
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[0][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            motionProfileSelectBox); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 2 ____________________________________________*/
                case 2: // duration
                    // sequenceValueField indices 7 to 16 and maschineParValueField indices 1 to 3
                    // are bound to specific steps. Reordering either array changes which field is
                    // highlighted.
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[1][language.getActIntValue()], // config text
                            sequenceValueField[7], // blinking parameter value field
                            null, // blinking radio button group
                            null, //  blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 3 ____________________________________________*/
                case 3: // value enable selection
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[2][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            valueEnableButtonGroup, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 4 ____________________________________________*/
                case 4: // value enable selection
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[3][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            valueEnableButtonGroup, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 5 ____________________________________________*/
                case 5: // sequence len
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[4][language.getActIntValue()], // config text
                            sequenceValueField[8], //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 6 ____________________________________________*/
                case 6: // sequence index=0,r1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[5][language.getActIntValue()], // config text
                            sequenceValueField[9], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 7 ____________________________________________*/
                case 7: // r1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[6][language.getActIntValue()], // config text
                            sequenceValueField[10], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 8 ____________________________________________*/
                case 8: // sequence index=0,v1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[7][language.getActIntValue()], // config text
                            sequenceValueField[11], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 9 ____________________________________________*/
                case 9:
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[8][language.getActIntValue()], // config text
                            sequenceValueField[12], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 10 ____________________________________________*/
                case 10:
                    // Steps 10 and 11 use fields 15 and 16. Indices 13 and 14 are not highlighted
                    // by any step.
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[9][language.getActIntValue()], // config text
                            sequenceValueField[15], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 11 ____________________________________________*/
                case 11:
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[10][language.getActIntValue()], // config text
                            sequenceValueField[16], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;

                /*________________________________________________ state 12 ____________________________________________*/
                case 12: // mas par 1
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[11][language.getActIntValue()], // config text
                            maschineParValueField[1], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;

                /*________________________________________________ state 13 ____________________________________________*/
                case 13: //  mas. par. 2
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[12][language.getActIntValue()], // config text
                            maschineParValueField[2], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 14 ____________________________________________*/
                case 14: //  mas. par. 3
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[13][language.getActIntValue()], // config text
                            maschineParValueField[3], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box
                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 15 ____________________________________________*/
                case 15: // insert after
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[14][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            insertAfterButton, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 16 ____________________________________________*/
                case 16: // end
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            "", // headline 1
                            "", // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = true;
                    break;
                /*________________________________________________ state 1000 ____________________________________________*/
                case 1000:
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[15][language.getActIntValue()], // config text
                            null, //  blinking parameter value field
                            null, // blinking radio button group
                            deleteButton, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 1002 invalid duration ____________________________________________*/
                case 1002: // invalid duration
                    // The failure box is set before the redraw, and the duration field is
                    // highlighted again so the value can be corrected in place.
                    _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[1][language.getActIntValue()], // config text
                            sequenceValueField[7], // blinking parameter value field
                            null, // blinking radio button group
                            null, //  blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                /*________________________________________________ state 1011 ____________________________________________*/
                case 1011: // back from end
                    // Same text and field as state 11. Only the transitions differ, so that back
                    // from the end returns through 15.
                    reworkWizardComponents(_wizardPanel, // WIZARD_PANEL
                            WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // headline 1
                            WIZARD_CONFIG_TEXT[10][language.getActIntValue()], // config text
                            sequenceValueField[16], // blinking parameter value field
                            null, // blinking radio button group
                            null, // blinking button
                            null); // blinking combo box

                    temp_WizardFinished = false;
                    break;
                default:
                    break;
            }

            return temp_WizardFinished;
        }

        /**
         * Sets the panel texts and stores at most one highlighted control of each kind. Passing
         * null clears that kind. reworkSequenceGUI runs last, so it sees the new selection.
         */
        private void reworkWizardComponents(WizardPanel _wizardPanel,
                                            String _headlineText,
                                            String _configText,
                                            JTextFieldExtd _blinkingValueField,
                                            ButtonGroup _blinkingRadioButtonGroup,
                                            JButtonExtd _blinkingButton,
                                            JComboBoxExtd _blinkingComboBox) {
            _wizardPanel.setHeadline_1_Text(_headlineText);
            _wizardPanel.setConfigText(_configText);

            // These fields are replaced on every call, never merged, so a control stays
            // highlighted only while the current step passes it.
            blinkingValueField = _blinkingValueField;
            blinkingRadioButtonGroup = _blinkingRadioButtonGroup;
            blinkingButton = _blinkingButton;
            blinkingComboBox = _blinkingComboBox;

            reworkSequenceGUI();
        }

        /*------------------------------------- parameter button ----------------------------------*/
        private ButtonGroup valueEnableButtonGroup;
        private JTextFieldExtd[] sequenceValueField;
        private JButtonExtd deleteButton;
        private JButtonExtd insertAfterButton;
        private JComboBoxExtd motionProfileSelectBox;
        private JTextFieldExtd blinkingValueField;
        private ButtonGroup blinkingRadioButtonGroup;
        private JButtonExtd blinkingButton;
        private JComboBoxExtd blinkingComboBox;
        /*------------------------------------ virtualMaschineParameterFields --------------------------------*/
        private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
        /**
         * Index 0 is German and index 1 is English, the same order as the language parameter.
         */
        private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
                "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
    }
}
