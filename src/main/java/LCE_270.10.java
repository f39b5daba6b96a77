import javax.swing.JPanel;

public class LCE_270 {

    private Parameter               language                                    = new Parameter(
                                                                                            "Deutsch",
                                                                                            "English",
                                                                                            0,
                                                                                            0,
                                                                                            1,
                                                                                            SAVE,
                                                                                            NO_USE_FOR_OPT);

    private Parameter               sequenceIndex                               = new Parameter(
                                                                                            "Sequenznummer",
                                                                                            "Sequence index",
                                                                                            0,
                                                                                            0,
                                                                                            Integer.MAX_VALUE,
                                                                                            NO_SAVE,
                                                                                            NO_USE_FOR_OPT);

    private Parameter               sequenceProfile                             = new Parameter(
                                                                                            "Profil",
                                                                                            "Profile",
                                                                                            "Polynom",
                                                                                            NO_SAVE,
                                                                                            NO_USE_FOR_OPT);

    private Parameter               sequence_t_delta                            = new Parameter(
                                                                                            "Dauer",
                                                                                            "Duration",
                                                                                            0.0,
                                                                                            0.0,
                                                                                            Double.MAX_VALUE,
                                                                                            "s",
                                                                                            NO_SAVE,
                                                                                            NO_USE_FOR_OPT);
    private Axis axis;

    private String[][]              SEQUENCE_PROFIL_NAMES;

    private final String            WIZARD_HEADLINE_TEXT_1[];

    private final String[][] WIZARD_CONFIG_TEXT;

    class Sequence extends JPanel implements UnitChangerInterface {
        // Sequence
        private JToggleButtonExtd          sequenceValueEnableButton[];
        private JTextFieldExtd          sequenceValueField[];
        private JButtonExtd             deleteButton, insertAfterButton;
        private JComboBoxExtd           sequenceOnOffSelectBox, motionProfileSelectBox;
        private JTextFieldExtd          maschineParValueField[] = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
        private final String WRONG_T_DELTA_TEXT[] = {

			"Dauer der Sequenz kann nicht 0 sein.\n" + "Abhilfe: Wert größer 0 eingeben.",

			"Sequence duration can't be 0.\n" + "Corrective: Insert value greater 0." };
        // Parameters for Sequence
        private Parameter sequenceIndex, sequenceProfile, sequence_t_delta, sequence_phi_delta_en, sequence_omega_1_en, sequence_alpha_0_en, sequence_alpha_1_en;
        private int             wizardState;
        private final String            WIZARD_HEADLINE_TEXT_1[];
        private final String            WIZARD_CONFIG_TEXT[][];

    /**
     * Advances the wizard one step and shows the page for the new state. Only one of _start, _next
     * and _back is expected per call; _start always resets to state 0 first. Returns true only
     * when the new state is 0 or 19, the two states that clear the panel with empty texts and no
     * components.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
        boolean temp_WizardFinished = false;
        if(_start)
            wizardState = 0;

        // state machine
        switch(wizardState) {
            case 0:
                // On start the operating mode picks the first page: mode 1 goes straight to the
                // duration page (2), mode 2 begins with the profile choice (1). Any other mode
                // leaves the state at 0, so the call returns true and the wizard ends at once.
                if(_start && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 2; // page 0 -> page 2
                else if(_start && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                else if(_back)
                    wizardState = 0;
                break;
            case 1:
                if(_next) {
                    // Column 2 of SEQUENCE_PROFIL_NAMES is checked in both rows, so the branch
                    // holds whichever language's name the box shows. A profile matching neither
                    // column skips the duration pages and jumps to state 4.
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 2;
                    else
                        wizardState = 4;
                } else if(_back)
                    wizardState = 1000;
                break;
            case 2:
                // A duration of zero or less never moves forward; it goes to 1002, which shows the
                // same duration page again with an error message. The order of these tests
                // matters: the positive checks come before the zero check, and _back is only
                // looked at when _next is false.
                if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 50;
                else if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 3;
                else if(_next && this.sequence_t_delta.getActValue() <= 0) /* check sequence duration is not 0 */
                    wizardState = 1002;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 1000;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                break;
            case 3:
                // Page 3 shows the enable toggle for sequence_phi_delta_en. If it is on, the value
                // page 4 comes next; if it is off, the index decides: index 0 goes to page 5, any
                // other index skips to page 6.
                if(_next && this.sequence_phi_delta_en.getActState())
                    wizardState = 4;
                else if(_next && !this.sequence_phi_delta_en.getActState() && this.sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if(_next && !this.sequence_phi_delta_en.getActState() && this.sequenceIndex.getActIntValue() != 0)
                    wizardState = 6;
                else if(_back)
                    wizardState = 2;
                break;
            case 4:
                if(_next) {
                    // Leaving page 4 forward is the same for both profile groups when the index is
                    // 0, since both go to page 5. For a nonzero index, column 2 profiles continue
                    // to page 6 and the other profiles jump to page 12.
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        if(this.sequenceIndex.getActIntValue() == 0)
                            wizardState = 5;
                        else
                            wizardState = 6;
                    else if(this.sequenceIndex.getActIntValue() == 0)
                        wizardState = 5;
                    else
                        wizardState = 12;
                } else if(_back) {
                    // Going back has to follow the way the user came in: column 2 profiles reached
                    // page 4 from toggle page 3, the others came straight from profile page 1.
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 3;
                    else
                        wizardState = 1;
                }
                break;
            case 5:
                if(_next) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 6;
                    else if(this.sequenceIndex.getActIntValue() == 0)
                        wizardState = 9;
                    else
                        wizardState = 12;
                } else if(_back) {
                    // Back from page 5 goes to whichever page came before it: page 4 if phi_delta
                    // was enabled or the profile is not in column 2, otherwise page 3. The two
                    // else-if branches after this block can never run, because _back is already
                    // handled here.
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        if(this.sequence_phi_delta_en.getActState())
                            wizardState = 4;
                        else
                            wizardState = 3;
                    else
                        wizardState = 4;
                } else if(_back && this.sequence_phi_delta_en.getActState())
                    wizardState = 4;
                else if(_back && !this.sequence_phi_delta_en.getActState())
                    wizardState = 3;
                break;
            case 6:
                // Pages 6/7, 8/9 and 10/11 each pair a toggle page with a value page. The value
                // page is shown only when its toggle is on; otherwise the wizard skips to the next
                // toggle page.
                if(_next && this.sequence_omega_1_en.getActState())
                    wizardState = 7;
                else if(_next && !this.sequence_omega_1_en.getActState())
                    wizardState = 8;
                else if(_back && this.sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if(_back && this.sequenceIndex.getActIntValue() != 0 && this.sequence_phi_delta_en.getActState())
                    wizardState = 4;
                else if(_back && this.sequenceIndex.getActIntValue() != 0 && !this.sequence_phi_delta_en.getActState())
                    wizardState = 3;
                break;
            case 7:
                if(_next)
                    wizardState = 8;
                else if(_back)
                    wizardState = 6;
                break;
            case 8:
                if(_next && this.sequence_alpha_0_en.getActState())
                    wizardState = 9;
                else if(_next && !this.sequence_alpha_0_en.getActState())
                    wizardState = 10;
                else if(_back && this.sequence_omega_1_en.getActState())
                    wizardState = 7;
                else if(_back && !this.sequence_omega_1_en.getActState())
                    wizardState = 6;
                break;
            case 9:
                if(_next) {
                    // Profiles outside column 2 reach page 9 from page 5 with index 0 and then
                    // jump to page 12. Back must undo that jump, to page 5, or to page 4 for a
                    // nonzero index.
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 10;
                    else
                        wizardState = 12;
                } else if(_back) {
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 8;
                    else
                        if(this.sequenceIndex.getActIntValue() == 0) wizardState = 5; else wizardState = 4;
                }
                break;                              
            case 10:
                // Page 12 follows either alpha_1 value page 11 or toggle page 10, depending on
                // whether alpha_1 is enabled.
                if(_next && this.sequence_alpha_1_en.getActState())
                    wizardState = 11;
                else if(_next && !this.sequence_alpha_1_en.getActState())
                    wizardState = 12;
                else if(_back && this.sequence_alpha_0_en.getActState())
                    wizardState = 9;
                else if(_back && !this.sequence_alpha_0_en.getActState())
                    wizardState = 8;
                break;
            case 11:
                if(_next)
                    wizardState = 12;
                else if(_back)
                    wizardState = 10;
                break;
            case 12:
                if(_next)
                    wizardState = 13;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 50;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 2)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        if(this.sequence_alpha_1_en.getActState())
                            wizardState = 11;
                        else
                            wizardState = 10;
                    else
						if(this.sequenceIndex.getActIntValue() == 0) wizardState = 9; else wizardState = 4;
                break;
            case 13:
                // These are two separate ifs, not else-if. With both flags set, _back wins and the
                // state goes to 12.
                if(_next)
                    wizardState = 14;
                if(_back)
                    wizardState = 12;
                break;
            case 14:
                if(_next)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 18;
                    else
                        wizardState = 15;
                else if(_back)
                    wizardState = 13;
                break;
            case 15:
                if(_next)
                    wizardState = 16;
                else if(_back)
                    wizardState = 14;
                break;
            case 16:
                if(_next)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 18;
                    else
                        wizardState = 17;
                else if(_back)
                    wizardState = 15;
                break;
            case 17:
                if(_next)
                    wizardState = 18;
                else if(_back)
                    wizardState = 16;
                break;
            case 18:
                if(_next)
                    wizardState = 19;
                else if(_back)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 16;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 17;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 14;
                break;
            case 19:
                // State 19 is the finished state; _next keeps it at 19, so pressing next again
                // ends the wizard again.
                if(_next)
                    wizardState = 19;
                else if(_back)
                    if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 16;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 17;
                    else if(this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 1014;
                break;
            case 50:
                // State 50 is only reached in mode 1. It shows the on/off select box, then leads
                // into the shared page 12.
                if(_next)
                    wizardState = 12;
                else if(_back)
                    wizardState = 2;
                break;
            case 1000:
                // State 1000 shows the delete button page. It is reached by going back from the
                // first real page, and moving forward again goes back to the start page for the
                // current mode.
                if(_next && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 2;
                else if(_next && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                else if(_back)
                    wizardState = 0;
                break;
                case 1002:
                // This case is the same as case 2, so the user can correct the duration on the
                // error page and continue from there. Any change to one case has to be made in the
                // other too.
                if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 50;
                else if(_next && this.sequence_t_delta.getActValue() > 0 && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 3;
                else if(_next && this.sequence_t_delta.getActValue() <= 0) /* check sequence duration is not 0 */
                    wizardState = 1002;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 1)
                    wizardState = 1000;
                else if(_back && LCE_270.this.axis.getAxisOpMode() == 2)
                    wizardState = 1;
                break;
            case 1014:
                if(_next)
                    wizardState = 15;
                else if(_back)
                    wizardState = 13;
                break;

            // not possible event
            default:
                break;
        }

        // The second switch renders the page for the state chosen above. Each page puts at most
        // one input component on the panel: a text field, a toggle, a button or a combo box, each
        // in its own argument slot of reworkWizardComponents.
        switch(wizardState) {
            // wizard finished, empty page
            case 0:
                // State 0 is reached by start with an unsupported mode or by going back from page
                // 1000; it clears the panel and reports the wizard as finished.
                reworkWizardComponents(
                        _wizardPanel,
                        "",
                        "",
                        null,
                        null,
                        null,
                        null);
                temp_WizardFinished = true;
                break;
            case 1:
                // WIZARD_HEADLINE_TEXT_1 and the inner index of WIZARD_CONFIG_TEXT use
                // language.getActIntValue(), which the language parameter limits to 0 or 1,
                // matching the two entries of each text pair.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
                        null,
                        null,
                        null,
                        this.motionProfileSelectBox);
                temp_WizardFinished = false;
                break;

            case 2:
                // sequenceValueField[8] is the duration field; it is shown here and again on error
                // page 1002.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                        this.sequenceValueField[8],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 50:
                // The config text index does not follow the state number: state 50 uses entry 19,
                // and states 3 to 18 use entries 2 to 17.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[19][language.getActIntValue()],
                        null,
                        null,
                        null,
                        this.sequenceOnOffSelectBox);
                temp_WizardFinished = false;
                break;
            case 3:
                // sequenceValueEnableButton and sequenceValueField share indices 9 to 13: the
                // toggle at an index is shown on one page and the field at the same index on the
                // next page.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[9],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
           case 4:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                        this.sequenceValueField[9],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 5:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                        this.sequenceValueField[10],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 6:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[11],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 7:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                        this.sequenceValueField[11],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 8:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[12],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 9:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
                        this.sequenceValueField[12],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 10:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
                        null,
                        this.sequenceValueEnableButton[13],
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 11:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[10][language.getActIntValue()],
                        this.sequenceValueField[13],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 12:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[11][language.getActIntValue()],
                        this.sequenceValueField[14],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 13:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[12][language.getActIntValue()],
                        this.sequenceValueField[15],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 14:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[13][language.getActIntValue()],
                        this.sequenceValueField[16],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
                case 1014:
                // Same page as state 14; only the transitions from 1014 differ.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[13][language.getActIntValue()],
                        this.sequenceValueField[16],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 15:
                // maschineParValueField entries 1 to 3 are used here; entry 0 is not shown by this
                // wizard.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[14][language.getActIntValue()],
                        this.maschineParValueField[1],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 16:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[15][language.getActIntValue()],
                        this.maschineParValueField[2],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 17:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[16][language.getActIntValue()],
                        this.maschineParValueField[3],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            case 18:
                // The last input page offers only insertAfterButton, with no value field.
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[17][language.getActIntValue()],
                        null,
                        null,
                        insertAfterButton,
                        null);
                temp_WizardFinished = false;
                break;
            case 19:
                reworkWizardComponents(
                        _wizardPanel,
                        "",
                        "",
                        null,
                        null,
                        null,
                        null);
                temp_WizardFinished = true;
                break;
            case 1000:
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[18][language.getActIntValue()],
                        null,
                        null,
                        deleteButton,
                        null);
                temp_WizardFinished = false;
                break;
                case 1002:
                /* display failure message - sequence duration can't be 0 */
                _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);             	
                reworkWizardComponents(
                        _wizardPanel,
                        this.WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        this.WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                        this.sequenceValueField[8],
                        null,
                        null,
                        null);
                temp_WizardFinished = false;
                break;
            default:
                break;
        }
        // The states 0 and 19 are the only ones that set true; a state that matches no case in the
        // second switch leaves false.
        return temp_WizardFinished;
    }

    }
}
