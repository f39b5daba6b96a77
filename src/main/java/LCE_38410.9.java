import javax.swing.JPanel;

public class LCE_38410 implements UnitChangerInterface {
/**
 * The language index is 0 or 1 and selects the column in every two-language text array.
 */
private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE,
        NO_USE_FOR_OPT);
private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE,
        NO_USE_FOR_OPT);
/**
 * The rows are indexed by language. Columns 0 to 2 are the profile names compared in the wizard,
 * and column 2 is the profile that takes no machine parameters.
 */
private String[][] SEQUENCE_PROFIL_NAMES;
private int wizardState;
private final String[] WIZARD_HEADLINE_TEXT_1;
private final String[][] WIZARD_CONFIG_TEXT;

class Sequence extends JPanel implements UnitChangerInterface {
private int sequenceType;
private JToggleButtonExtd[] sequenceValueEnableButton;
private JTextFieldExtd[] sequenceValueField;
private JButtonExtd deleteButton;
private JButtonExtd insertAfterButton;
private JComboBoxExtd motionProfileSelectBox;
/**
 * These hold the three machine parameters edited on pages 16 to 18. Column 0 profiles use only the
 * first two.
 */
private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[3];
/**
 * The messages are indexed by the language parameter: 0 is German, 1 is English.
 */
private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
        "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
private Parameter sequenceIndex;
private Parameter sequenceProfile;
private Parameter sequence_t_delta;
private Parameter sequence_s_delta_en;
private Parameter sequence_v_1_en;
private Parameter sequence_a_0_en;
private Parameter sequence_a_1_en;
private int wizardState;
private final String[] WIZARD_HEADLINE_TEXT_1;
private final String[][] WIZARD_CONFIG_TEXT;

public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // Eigene Wizardland
    if (sequenceType == 1)
        return true;
    boolean temp_WizardFinished = false;
    // A start call always restarts from state 0, whatever page was shown before. Case 0 then moves
    // straight on to the profile page.
    if (_start)
        wizardState = 0;
    switch (wizardState) {
        // WizardLand
        case 0: if (_start)
                    wizardState = 1;
                else if (_back)
                    wizardState = 0;
                break;
        // Profil
        case 1: if (_next) {
                    // The profile name is compared against column 2 of both language rows, so the
                    // choice is recognised whichever language it was stored in. Column 2 profiles
                    // go through the time pages (2, 21, 3) first; other profiles skip them.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 2;
                    else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 21;
                    else if (sequenceIndex.getActIntValue() > 0)
                        wizardState = 4;
                } else if (_back && sequenceIndex.getActIntValue() == 0)
                    wizardState = 0;
                else if (_back && sequenceIndex.getActIntValue() > 0)
                    wizardState = 1000;
                break;
        // Zeitszenarien
        case 2: if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() == 0)
                    wizardState = 21;
                else if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() > 0)
                    wizardState = 3;
                else if (_next && sequence_t_delta.getActValue() <= 0)
                    wizardState = 1002;
                else if (_back)
                    wizardState = 1;
                break;
        // s-Delta-En
        case 3: if (_next && sequence_s_delta_en.getActState())
                    wizardState = 4;
                else if (_next && !sequence_s_delta_en.getActState() && sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if (_next && !sequence_s_delta_en.getActState() && sequenceIndex.getActIntValue() != 0)
                    wizardState = 6;
                else if (_back && sequenceIndex.getActIntValue() == 0)
                    wizardState = 21;
                else if (_back && sequenceIndex.getActIntValue() > 0)
                    wizardState = 2;
                break;
        // s-Delta-Ena-Value
        case 4: if (_next) {
                    // For profiles other than column 2, later sequences (index above 0) jump from
                    // here straight to page 13. Only the first sequence asks for the start value
                    // and A0.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2])) {
                        if (sequenceIndex.getActIntValue() == 0)
                            wizardState = 5;
                        else
                            wizardState = 6;
                    } else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 5;
                    else
                        wizardState = 13;
                } else if (_back) {
                    // Back must mirror the forward route. Column 2 profiles came here from the
                    // enable toggle (state 3), and other profiles from the time-scenario page
                    // (state 21).
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 3;
                    else
                        wizardState = 21;
                }
                break;
        // Startgech
        case 5: if (_next) {
                    // Only column 2 profiles ask for V1, A0 and A1. Other profiles go from the
                    // start value to A0 (state 9) for the first sequence, or to page 13 otherwise.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                        sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 6;
                    else if (sequenceIndex.getActIntValue() == 0)
                            wizardState = 9;
                    else
                            wizardState = 13;
                } else if (_back) {
                    // Column 2 profiles return to the s-delta value page only when it was enabled;
                    // otherwise they return to its toggle. Other profiles always return to state
                    // 4.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2])) {
                        if (sequence_s_delta_en.getActState())
                            wizardState = 4;
                        else
                            wizardState = 3;
                    } else
                        wizardState = 4;
                } else if (_back && sequence_s_delta_en.getActState())
                    wizardState = 4;
                else if (_back && !sequence_s_delta_en.getActState())
                    wizardState = 3;
                break;
        // V1-En
        case 6: if (_next && sequence_v_1_en.getActState())
                    wizardState = 7;
                else if (_next && !sequence_v_1_en.getActState())
                    wizardState = 8;
                else if (_back && sequenceIndex.getActIntValue() == 0)
                    wizardState = 5;
                else if (_back && sequenceIndex.getActIntValue() != 0 && sequence_s_delta_en.getActState())
                    wizardState = 4;
                else if (_back && sequenceIndex.getActIntValue() != 0 && !sequence_s_delta_en.getActState())
                    wizardState = 3;
                break;
        // V1
        case 7: if (_next)
                    wizardState = 8;
                else if (_back)
                    wizardState = 6;
                break;
        // A0-En
        case 8: if (_next && sequence_a_0_en.getActState())
                    wizardState = 9;
                else if (_next && !sequence_a_0_en.getActState())
                    wizardState = 10;
                else if (_back && sequence_v_1_en.getActState())
                    wizardState = 7;
                else if (_back && !sequence_v_1_en.getActState())
                    wizardState = 6;
                break;
        // A0
        case 9: if (_next) {
                    // Other profiles reach A0 without the A1 pages, so Next and Back bypass states
                    // 10 and 11 for them.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 10;
                    else
                        wizardState = 13;
                } else if (_back) {
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 8;
                    else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 5;
                    else
                        wizardState = 4;
                }
                break;
        // A1-En
        case 10:if (_next && sequence_a_1_en.getActState())
                    wizardState = 11;
                else if (_next && !sequence_a_1_en.getActState())
                    wizardState = 13;
                else if (_back && sequence_a_0_en.getActState())
                    wizardState = 9;
                else if (_back && !sequence_a_0_en.getActState())
                    wizardState = 8;
                break;
        // A1
        case 11:if (_next)
                    wizardState = 13;
                else if (_back)
                    wizardState = 10;
                break;
        case 13:if (_next)
                    wizardState = 14;
                else if (_back) {
                    // Back from page 13 retraces the route taken: the A1 pages for column 2
                    // profiles, A0 for the first sequence, and the s-delta value page for later
                    // ones.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2])) {
                        if (sequence_a_1_en.getActState())
                            wizardState = 11;
                        else
                            wizardState = 10;
                    } else if (sequenceIndex.getActIntValue() == 0)
                        wizardState = 9;
                    else
                        wizardState = 4;
                }
                break;
        case 14:if (_next)
                    wizardState = 15;
                else if (_back)
                    wizardState = 13;
                break;
        // Extra-Profil
        case 15:if (_next) {
                    // Column 2 profiles take no machine parameters and go straight to chaining
                    // (state 19). All other profiles enter the parameter pages 16 to 18.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 19;
                    else
                        wizardState = 16;
                } else if (_back)
                    wizardState = 14;
                break;
        // Par1
        case 16:if (_next)
                    wizardState = 17;
                else if (_back)
                    wizardState = 15;
                break;
        // Par2
        case 17:if (_next) {
                    // Column 0 profiles use two machine parameters and skip Par3 (state 18).
                    // Column 1 profiles go on to Par3.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][0]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 19;
                    else
                        wizardState = 18;
                } else if (_back)
                    wizardState = 16;
                break;
        // Par3
        case 18:if (_next)
                    wizardState = 19;
                else if (_back)
                    wizardState = 17;
                break;
        // Verkettung
        case 19:if (_next)
                    wizardState = 20;
                else if (_back) {
                    // Back from the chaining page returns to the last parameter page the profile
                    // used. Column 0 returns to Par2, column 1 to Par3, and column 2 to the extra
                    // profile page, which skipped all parameter pages. For a profile text matching
                    // none of the three columns, the state is left unchanged.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][0]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 17;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][1]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 18;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 15;
                }
                break;
        // Next on the final state stays in state 20. The second switch shows an empty page for it
        // and reports the wizard as finished.
        case 20:if (_next)
                    wizardState = 20;
                else if (_back) {
                    // The Back routing is the same as for the chaining page, so leaving the
                    // finished state returns to the same parameter page.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][0]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][0]))
                        wizardState = 17;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][1]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][1]))
                        wizardState = 18;
                    else if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 15;
                }
                break;
        // t-Szenarien an
        case 21:if (_next) {
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 3;
                    else
                        wizardState = 4;
                } else if (_back) {
                    // Back returns to the duration page for column 2 profiles. Other profiles
                    // never saw that page and return to the profile choice.
                    if (sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[0][2]) ||
                            sequenceProfile.getActText().equals(LCE_38410.this.SEQUENCE_PROFIL_NAMES[1][2]))
                        wizardState = 2;
                    else
                        wizardState = 1;
                }
                break;
        // From the delete page, Next returns to the profile choice and Back leaves the wizard.
        case 1000:if (_next)
                    wizardState = 1;
                  else if (_back)
                    wizardState = 0;
                break;
        // State 1002 is the retry page for a duration of zero or less. Next stays here until the
        // duration is positive, then continues exactly as state 2 would. Back returns to the
        // profile choice.
        case 1002:if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() == 0)
                        wizardState = 21;
                  else if (_next && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() > 0)
                        wizardState = 3;
                  else if (_next && sequence_t_delta.getActValue() <= 0)
                        wizardState = 1002;
                  else if (_back)
                        wizardState = 1;
                  break;
    }
    // The second switch only draws the page for the state picked above. A state added to the first
    // switch needs a matching case here, or the panel keeps showing the previous page.
    switch (wizardState) {
        // WizardLand
        case 0: reworkWizardComponents(_wizardPanel,
                                       "", "",
                                       null,
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = true;
                break;
        // Profilauswahl
        case 1: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
                                       null,
                                       null,
                                       null,
                                       motionProfileSelectBox);
                temp_WizardFinished = false;
                break;
        // Zeitszenarien I
        case 2: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                                       sequenceValueField[7],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // s-Delta-En
        case 3: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[8],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // s-Delta-Ena-Value
        case 4: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                                       sequenceValueField[8],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Startgech
        case 5: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                                       sequenceValueField[9],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // V1-En
        case 6: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[10],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // V1-Value
        case 7: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                                       sequenceValueField[10],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A0-En
        case 8: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[11],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A0-Value
        case 9: reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
                                       sequenceValueField[11],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A1-En
        case 10:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
                                       null,
                                       sequenceValueEnableButton[12],
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // A1-Value
        case 11:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[10][language.getActIntValue()],
                                       sequenceValueField[12],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Pages 13 and 14 use text rows 12 and 13. Rows do not follow state numbers from here on,
        // so check this mapping when adding pages.
        case 13:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[12][language.getActIntValue()],
                                       sequenceValueField[13],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        case 14:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[13][language.getActIntValue()],
                                       sequenceValueField[14],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Extra-Profil
        case 15:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[20][language.getActIntValue()],
                                       sequenceValueField[15],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Par1
        case 16:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[14][language.getActIntValue()],
                                       maschineParValueField[0],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Par2
        case 17:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[15][language.getActIntValue()],
                                       maschineParValueField[1],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Par3
        case 18:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[16][language.getActIntValue()],
                                       maschineParValueField[2],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // Verkettung
        case 19:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[17][language.getActIntValue()],
                                       null,
                                       null,
                                       insertAfterButton,
                                       null);
                temp_WizardFinished = false;
                break;
        case 20:reworkWizardComponents(_wizardPanel,
                                       "", "",
                                       null,
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = true;
                break;
        // t-Szenarien an
        case 21:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[19][language.getActIntValue()],
                                       sequenceValueField[5],
                                       null,
                                       null,
                                       null);
                temp_WizardFinished = false;
                break;
        // The delete page uses text row 18 and offers the delete button, so a later sequence can
        // be removed before its profile is changed.
        case 1000:reworkWizardComponents(_wizardPanel,
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[18][language.getActIntValue()],
                                       null,
                                       null,
                                       deleteButton,
                                       null);
                temp_WizardFinished = false;
                break;
        // The failure message is set before the page is rebuilt, and the page is the same duration
        // field as state 2, so the user corrects the value in place.
        case 1002:_wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                  reworkWizardComponents(_wizardPanel,
                                         WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                         WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                                         sequenceValueField[7],
                                         null,
                                         null,
                                         null);
                  temp_WizardFinished = false;
                  break;
    }
    return temp_WizardFinished;
}
}
/*******************************************************************************************************
 * end Nested Container
 */
}
