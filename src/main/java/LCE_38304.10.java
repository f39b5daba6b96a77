import java.util.Timer;
import javax.swing.JPanel;

public class LCE_38304 {

	/**
	 * Index 0 is German and 1 is English. Every text array read with language.getActIntValue()
	 * must have both entries in that order.
	 */
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1,
			SAVE, NO_USE_FOR_OPT);
	
	/**
	 * The index range starts at 0. The wizard treats index 0 as the first sequence, which is the
	 * only one that asks for start flows and start pressures.
	 */
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index",
            0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	  private Parameter sequence_t_delta = new Parameter("Dauer", "Duration",
	            0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);

	    private Parameter sequence_Q_P1_0 = new Parameter(
	            "Anfangsvolumenstrom Pumpe 1", "Start volume flow pump 1", 0.0, 0.0,
	            Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	    private Parameter sequence_Q_P1_1 = new Parameter(
	            "Endvolumenstrom Pumpe 1", "Final volume flow pump 1", 0.0, 0.0,
	            Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	    private Parameter sequence_p_P1_0 = new Parameter("Anfangsdruck Pumpe 1",
	            "Start pressure pump 1", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE,
	            NO_USE_FOR_OPT);
	    private Parameter sequence_p_P1_1 = new Parameter("Enddruck Pumpe 1",
	            "Final pressure pump 1", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE,
	            NO_USE_FOR_OPT);

	    private Parameter sequence_Q_P2_0 = new Parameter(
	            "Anfangsvolumenstrom Pumpe 2", "Start volume flow pump 2", 0.0, 0.0,
	            Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	    private Parameter sequence_Q_P2_1 = new Parameter(
	            "Endvolumenstrom Pumpe 2", "Final volume flow pump 2", 0.0, 0.0,
	            Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	    private Parameter sequence_p_P2_0 = new Parameter("Anfangsdruck Pumpe 2",
	            "Start pressure pump 2", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE,
	            NO_USE_FOR_OPT);
	    private Parameter sequence_p_P2_1 = new Parameter("Enddruck Pumpe 2",
	            "Final pressure pump 2", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE,
	            NO_USE_FOR_OPT);

	    /**
	     * The default is a single space. State 12 copies this text straight into field 17 without
	     * formatting it.
	     */
	    private Parameter sequence_Comment = new Parameter("Kommentar", "Comment",
	            " ", NO_SAVE, NO_USE_FOR_OPT);
	    
	    private Axis axis;

		private final String[] WIZARD_HEADLINE_TEXT_1;
		
		private final String[][] WIZARD_CONFIG_TEXT;
		
		/**
		 * This panel holds the value fields of one sequence. The inner fields of the same names
		 * hide the outer Parameter fields, but language is always read from the enclosing
		 * instance.
		 */
		class Sequence extends JPanel {

				private JTextFieldExtd[] sequenceValueField;

				private JButtonExtd deleteButton;

				private JButtonExtd insertAfterButton;

				private JComboBoxExtd sequenceLeadSelectBox;

				private JComboBoxExtd sequenceOnOffSelectBox;

				/**
				 * The German text comes first and the English second, so this array matches the
				 * language index.
				 */
				private final String[] WRONG_T_DELTA_TEXT = {
						"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.",
						"Sequence duration can't be 0.\nCorrective: Insert value greater 0."};

				private Parameter sequenceIndex;

			  private Parameter sequence_t_delta;

			  private Parameter sequence_Q_P1_0;
			  private Parameter sequence_Q_P1_1;
			  private Parameter sequence_p_P1_0;
			  private Parameter sequence_p_P1_1;

			  private Parameter sequence_Q_P2_0;
			  private Parameter sequence_Q_P2_1;
			  private Parameter sequence_p_P2_0;
			  private Parameter sequence_p_P2_1;

			  private Parameter sequence_Comment;

			  /**
			   * The wizard steps through states 0 to 10, then 12, 13 and 14. No branch ever sets
			   * state 11.
			   */
			  private int wizardState;

			  /**
			   * A cancelled java.util.Timer cannot be scheduled again, so each restart of the
			   * blink creates a new Timer.
			   */
			  private Timer wizardBlinkTimer;

			  /**
			   * Each flag mirrors the enabled state of the field with the same index. Every
			   * setEnabled call on a field is paired with a write here, so the two must stay in
			   * sync.
			   */
			  private boolean[] wizardEnabledSequenceValueFields;

			  private boolean wizardDeleteEnabledButton;

			  private boolean wizardInsertAfterEnabledButton;

			  private boolean wizardEnabledLeadSelectBox;

			  private boolean wizardEnabledOnOffSelectBox;

			  private final String[] WIZARD_HEADLINE_TEXT_1;

			  private final String[][] WIZARD_CONFIG_TEXT;
			   
			  // Steps through the sequence fields one at a time; returns true once the wizard is finished.
			  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
			              boolean _start, boolean _next, boolean _back) {
			            // The method returns true only when the wizard ends: back from state 0,
			            // back from state 1 on the first sequence, or next in states 13 and 14.
			            boolean temp_WizardFinished = false;
			            // Start resets the state before the switch, so a start always runs the
			            // case 0 branch. If start and next are both true, both branches of case 0
			            // run.
			            if (_start) {
			              wizardState = 0;
			            }
			            switch (wizardState) {
			            case 0:
			              if (_start) {
			            	  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
			                sequenceValueField[7].setEnabled(true);
			                wizardEnabledSequenceValueFields[7] = true;
			                sequenceValueField[7].requestFocus();
			                // The blink runs at once and then every 500 ms until a branch that
			                // ends the wizard cancels it.
			                wizardBlinkTimer = new java.util.Timer();
			                wizardBlinkTimer.schedule(new Task(), 0, 500);
			                temp_WizardFinished = false;
			                wizardState = 1;
			              }
			              // In state 0, next is reached by going back from state 1 on a later
			              // sequence. It removes the delete button that was offered then and
			              // returns to the duration field.
			              if (_next) {
			            	  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
			                deleteButton.setEnabled(false);
			                wizardDeleteEnabledButton = false;
			                sequenceValueField[7].setEnabled(true);
			                wizardEnabledSequenceValueFields[7] = true;
			                sequenceValueField[7].requestFocus();
			                temp_WizardFinished = false;
			                wizardState = 1;
			              }
			              // Back from state 0 ends the wizard. The timer must be cancelled here,
			              // otherwise the blink task keeps running.
			              if (_back) {
			                wizardBlinkTimer.cancel();
			                deleteButton.setEnabled(false);
			                wizardDeleteEnabledButton = false;
			                deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			                temp_WizardFinished = true;
			                wizardState = 0;
			              }
			              break;
			            // State 1 edits the duration in field 7.
			            case 1:
			              if (_next) {
			                // A duration of 0 is refused, because the range allows 0 while a
			                // sequence needs a length. On failure the field stays enabled and the
			                // state stays at 1.
			                if (sequence_t_delta.getActValue() > 0) {
			                  // The caret moves to the end before the field is locked. The text is
			                  // then rewritten from the parameter with 3 decimals, so the field
			                  // shows the stored value rather than the raw input.
			                  sequenceValueField[7]
			                      .setCaretPosition(sequenceValueField[7]
			                          .getText().length());
			                  sequenceValueField[7].setEnabled(false);
			                  wizardEnabledSequenceValueFields[7] = false;
			                  sequenceValueField[7].setText(Settings.formatDouble(
			                      sequence_t_delta.getActValue(), language.getActIntValue(), 3));
			                  // Axis mode 1 offers the on/off box with text 14, and mode 2 offers
			                  // the lead box with text 13. In any other mode no box is enabled,
			                  // but state 2 is still entered.
			                  if (axis.getAxisOpMode() == 1){
			                    _wizardPanel
			                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                    _wizardPanel
			                        .setConfigText(WIZARD_CONFIG_TEXT[14][language.getActIntValue()]);
			                    sequenceOnOffSelectBox.setEnabled(true);
			                    wizardEnabledOnOffSelectBox = true;
			                  } else if (axis.getAxisOpMode() == 2){
			                    _wizardPanel
			                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                    _wizardPanel
			                        .setConfigText(WIZARD_CONFIG_TEXT[13][language.getActIntValue()]);
			                    sequenceLeadSelectBox.setEnabled(true);
			                    wizardEnabledLeadSelectBox = true;
			                  }
			                  temp_WizardFinished = false;
			                  wizardState = 2;
			                } else {
			                  _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
			                  sequenceValueField[7].requestFocus();
			                  temp_WizardFinished = false;
			                  wizardState = 1;
			                }
			              }
			              if (_back) {  
			                sequenceValueField[7]
			                    .setCaretPosition(sequenceValueField[7].getText()
			                        .length());
			                sequenceValueField[7].setEnabled(false);
			                sequenceValueField[7].setText(Settings.formatDouble(
			                    sequence_t_delta.getActValue(), language.getActIntValue(), 3));
			                wizardEnabledSequenceValueFields[7] = false;
			                // On a later sequence, back goes to state 0 and offers the delete
			                // button. On the first sequence, back ends the wizard, so the first
			                // sequence has no delete step.
			                if (sequenceIndex.getActIntValue()>0){
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][language.getActIntValue()]);
			                  deleteButton.setEnabled(true);
			                  wizardDeleteEnabledButton = true;
			                  temp_WizardFinished = false;
			                  wizardState = 0;
			                } else {
			                  wizardBlinkTimer.cancel();
			                  sequenceValueField[7].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			                  temp_WizardFinished = true;
			                  wizardState = 0;
			                }
			              }
			              break;
			            // Leaving state 2 in either direction first locks the select box that
			            // state 1 opened for the current axis mode.
			            case 2:
			              if (axis.getAxisOpMode() == 1){
			            	sequenceOnOffSelectBox.setEnabled(false);
		                    wizardEnabledOnOffSelectBox = false;
			              } else if (axis.getAxisOpMode() == 2){
				            	sequenceLeadSelectBox.setEnabled(false);
			                    wizardEnabledLeadSelectBox = false;  
			              }
			              temp_WizardFinished = false;
			              if (_next) {
			                // Only the first sequence asks for start values. A later sequence
			                // skips from here to the final flow of pump 1, field 9.
			                if (sequenceIndex.getActIntValue() == 0) {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
			                  sequenceValueField[8].setEnabled(true);
			                  wizardEnabledSequenceValueFields[8] = true;
			                  sequenceValueField[8].requestFocus();
			                  wizardState = 3;
			                }
			                else {
			                	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
			                  sequenceValueField[9].setEnabled(true);
			                  wizardEnabledSequenceValueFields[9] = true;
			                  sequenceValueField[9].requestFocus();
			                  wizardState = 4;
			                }

			              }
			              // Back from state 2 re-opens the duration field, so the duration check
			              // in state 1 runs again on the next step.
			              if (_back) {
			            	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			            	_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);  
			                sequenceValueField[7].setEnabled(true);
			                wizardEnabledSequenceValueFields[7] = true;
			                sequenceValueField[7].requestFocus();
			                wizardState = 1;
			              }
			              break;
			            // States 3 to 10 share one pattern. Each call first locks the field the
			            // state owns and reformats it from its parameter with 3 decimals, then
			            // opens the neighbour field for next or back.
			            case 3:
			              sequenceValueField[8]
			                  .setCaretPosition(sequenceValueField[8].getText()
			                      .length());
			              sequenceValueField[8].setEnabled(false);
			              sequenceValueField[8].setText(Settings.formatDouble(
			                  sequence_Q_P1_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[8] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
			                sequenceValueField[9].setEnabled(true);
			                wizardEnabledSequenceValueFields[9] = true;
			                sequenceValueField[9].requestFocus();
			                wizardState = 4;
			              }
			              if (_back) {
			            	 if (_back){  
			            		// Back from the start flow returns to the select box of state 2,
			            		// with the same mode split as in state 1.
			            		if (axis.getAxisOpMode() == 1){
				                    _wizardPanel
				                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                    _wizardPanel
				                        .setConfigText(WIZARD_CONFIG_TEXT[14][language.getActIntValue()]);
				                    sequenceOnOffSelectBox.setEnabled(true);
				                    wizardEnabledOnOffSelectBox = true;
				                  } else if (axis.getAxisOpMode() == 2){
				                    _wizardPanel
				                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                    _wizardPanel
				                        .setConfigText(WIZARD_CONFIG_TEXT[13][language.getActIntValue()]);
				                    sequenceLeadSelectBox.setEnabled(true);
				                    wizardEnabledLeadSelectBox = true;
				                  }
			                  temp_WizardFinished = false;
			                  wizardState = 2;  
			               }  
			              }
			              break;
			            // State 4 owns field 9, the final flow of pump 1.
			            case 4:
			              sequenceValueField[9]
			                  .setCaretPosition(sequenceValueField[9].getText()
			                      .length());
			              sequenceValueField[9].setEnabled(false);
			              sequenceValueField[9].setText(Settings.formatDouble(
			                  sequence_Q_P1_1.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[9] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                // The index check here mirrors state 2. Index 0 continues with the
			                // start pressure, field 10 in state 5, and later sequences jump to the
			                // final pressure, field 11 in state 6.
			                if (sequenceIndex.getActIntValue() == 0) {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
			                  sequenceValueField[10].setEnabled(true);
			                  wizardEnabledSequenceValueFields[10] = true;
			                  sequenceValueField[10].requestFocus();
			                  wizardState = 5;
			                }
			                else {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
			                  sequenceValueField[11].setEnabled(true);
			                  wizardEnabledSequenceValueFields[11] = true;
			                  sequenceValueField[11].requestFocus();
			                  wizardState = 6;
			                }
			              }
			              if (_back) { 
			                // Going back also has to skip the start-value states on a later
			                // sequence, so the index is checked again.
			                if (sequenceIndex.getActIntValue() == 0) {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
				                sequenceValueField[8].setEnabled(true);
				                wizardEnabledSequenceValueFields[8] = true;
				                sequenceValueField[8].requestFocus();
				                wizardState = 3;
				              }
				              else {
			            		// In mode 1 this path shows text 9, while the forward path from
			            		// state 1 shows text 14 for the same box.
			            		if (axis.getAxisOpMode() == 1){
			                    _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
				                sequenceOnOffSelectBox.setEnabled(true);
				                wizardEnabledOnOffSelectBox = true;
			                  } else if (axis.getAxisOpMode() == 2){
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[13][language.getActIntValue()]);
				                sequenceLeadSelectBox.setEnabled(true);
				                wizardEnabledLeadSelectBox = true;		  
			                  }
			                  temp_WizardFinished = false;
			                  wizardState = 2; 
			              }  
			              }
			              break;
			            case 5:
			              sequenceValueField[10]
			                  .setCaretPosition(sequenceValueField[10].getText()
			                      .length());
			              sequenceValueField[10].setEnabled(false);
			              sequenceValueField[10].setText(Settings.formatDouble(
			                  sequence_p_P1_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[10] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
			                sequenceValueField[11].setEnabled(true);
			                wizardEnabledSequenceValueFields[11] = true;
			                sequenceValueField[11].requestFocus();
			                wizardState = 6;
			              }
			              if (_back) {
			            	if (_back){
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
			                sequenceValueField[9].setEnabled(true);
			                wizardEnabledSequenceValueFields[9] = true;
			                sequenceValueField[9].requestFocus();
			                wizardState = 4;}
			              }
			              break;
			            // State 6 owns field 11, the final pressure of pump 1. After it, pump 2
			            // follows in the same pattern with fields 12 to 15.
			            case 6:
			              sequenceValueField[11]
			                  .setCaretPosition(sequenceValueField[11].getText()
			                      .length());
			              sequenceValueField[11].setEnabled(false);
			              sequenceValueField[11].setText(Settings.formatDouble(
			                  sequence_p_P1_1.getActValue(), language.getActIntValue(),
			                  3));
			              wizardEnabledSequenceValueFields[11] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                // On the first sequence the next state is 7, the start flow of pump 2.
			                // On a later sequence it is 8, the final flow of pump 2.
			                if (sequenceIndex.getActIntValue() == 0) {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
			                  sequenceValueField[12].setEnabled(true);
			                  wizardEnabledSequenceValueFields[12] = true;
			                  sequenceValueField[12].requestFocus();
			                  wizardState = 7;
			                }
			                else {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
			                  sequenceValueField[13].setEnabled(true);
			                  wizardEnabledSequenceValueFields[13] = true;
			                  sequenceValueField[13].requestFocus();
			                  wizardState = 8;
			                }
			              }
			              if (_back) {
			            		if (sequenceIndex.getActIntValue() == 0) {
					                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
					                sequenceValueField[10].setEnabled(true);
					                wizardEnabledSequenceValueFields[10] = true;
					                sequenceValueField[10].requestFocus();
					                wizardState = 5;
					              }
					              else {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
				                sequenceValueField[9].setEnabled(true);
				                wizardEnabledSequenceValueFields[9] = true;
				                sequenceValueField[9].requestFocus();
				                wizardState = 4;
					              }
			            }
			              break;
			            case 7:
			              sequenceValueField[12]
			                  .setCaretPosition(sequenceValueField[12].getText()
			                      .length());
			              sequenceValueField[12].setEnabled(false);
			              sequenceValueField[12].setText(Settings.formatDouble(
			                  sequence_Q_P2_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[12] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			            	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
			                sequenceValueField[13].setEnabled(true);
			                wizardEnabledSequenceValueFields[13] = true;
			                sequenceValueField[13].requestFocus();
			                wizardState = 8;
			              }
			              if (_back) {
			            	  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);	
			            	  sequenceValueField[11].setEnabled(true);
			            	  wizardEnabledSequenceValueFields[11] = true;
			            	  sequenceValueField[11].requestFocus();
			            	  wizardState = 6;
			              }
			              break;
			            // State 8 owns field 13, the final flow of pump 2.
			            case 8:
			              sequenceValueField[13]
			                  .setCaretPosition(sequenceValueField[13].getText()
			                      .length());
			              sequenceValueField[13].setEnabled(false);
			              sequenceValueField[13].setText(Settings.formatDouble(
			                  sequence_Q_P2_1.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[13] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			            	// On the first sequence the next state is 9, the start pressure of
			            	// pump 2. On a later sequence it is 10, the final pressure of pump 2.
			            	if (sequenceIndex.getActIntValue() == 0) {
		            		  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
			                  sequenceValueField[14].setEnabled(true);
			                  wizardEnabledSequenceValueFields[14] = true;
			                  sequenceValueField[14].requestFocus();
			                  wizardState = 9;
			                }
		                else {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                  sequenceValueField[15].setEnabled(true);
			                  wizardEnabledSequenceValueFields[15] = true;
			                  sequenceValueField[15].requestFocus();
			                  wizardState = 10;
			                }
			              }
			              if (_back) {
			            	  if (sequenceIndex.getActIntValue() == 0) {
					                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
					                sequenceValueField[12].setEnabled(true);
					                wizardEnabledSequenceValueFields[12] = true;
					                sequenceValueField[12].requestFocus();
					                wizardState = 7;
					              }
					              else {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
				                sequenceValueField[11].setEnabled(true);
				                wizardEnabledSequenceValueFields[11] = true;
				                sequenceValueField[11].requestFocus();
				                wizardState = 6;
					              }
			            }
			              break;
			            case 9:
			              sequenceValueField[14]
			                  .setCaretPosition(sequenceValueField[14].getText()
			                      .length());
			              sequenceValueField[14].setEnabled(false);
			              sequenceValueField[14].setText(Settings.formatDouble(
			                  sequence_p_P2_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[14] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                sequenceValueField[15].setEnabled(true);
			                wizardEnabledSequenceValueFields[15] = true;
			                sequenceValueField[15].requestFocus();
			                wizardState = 10;
			              }
			              if (_back) {
					        	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
						        sequenceValueField[13].setEnabled(true);
						        wizardEnabledSequenceValueFields[13] = true;
						        sequenceValueField[13].requestFocus();
						        wizardState = 8;
			              }
			              break;
			            // State 10 owns field 15, the final pressure of pump 2. Next goes straight
			            // to the comment in field 17 as state 12. Field 16 is never opened by the
			            // wizard.
			            case 10:
			              sequenceValueField[15]
			                  .setCaretPosition(sequenceValueField[15].getText()
			                      .length());
			              sequenceValueField[15].setEnabled(false);
			              sequenceValueField[15].setText(Settings.formatDouble(
			                  sequence_p_P2_1.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[15] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
			                sequenceValueField[17].setEnabled(true);
			                wizardEnabledSequenceValueFields[17] = true;
			                sequenceValueField[17].requestFocus();
			                wizardState = 12;
			              }
			              if (_back) {
			            	  // Back returns to the start pressure of pump 2 on the first sequence
			            	  // only, and otherwise to the final flow of pump 2.
			            	  if (sequenceIndex.getActIntValue() == 0) {
					                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
					                sequenceValueField[14].setEnabled(true);
					                wizardEnabledSequenceValueFields[14] = true;
					                sequenceValueField[14].requestFocus();
					                wizardState = 9;
					              }
					              else {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
				                sequenceValueField[13].setEnabled(true);
				                wizardEnabledSequenceValueFields[13] = true;
				                sequenceValueField[13].requestFocus();
				                wizardState = 8;
					              }
			              }
			              break;
			            // The comment is copied back as plain text and is not formatted as a
			            // number.
			            case 12:
			              sequenceValueField[17]
			                  .setCaretPosition(sequenceValueField[17].getText()
			                      .length());
			              sequenceValueField[17].setEnabled(false);
			              sequenceValueField[17].setText(sequence_Comment.getActText());
			              wizardEnabledSequenceValueFields[17] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);
			                insertAfterButton.setEnabled(true);
			                wizardInsertAfterEnabledButton = true;
			                wizardState = 13;
			              }
			              if (_back) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                sequenceValueField[15].setEnabled(true);
			                wizardEnabledSequenceValueFields[15] = true;
			                sequenceValueField[15].requestFocus();
			                wizardState = 10;
			              }
			              break;
			            // State 13 offers the insert-after button. Next ends the wizard and stops
			            // the blink.
			            case 13:
			              if (_next) {
			                wizardBlinkTimer.cancel();
			                insertAfterButton.setEnabled(false);
			                wizardInsertAfterEnabledButton = false;
			                insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			                temp_WizardFinished = true;
			                wizardState = 14;
			              }
			              // Back also clears the delete flag, although it returns past the comment
			              // state straight to field 15 in state 10.
			              if (_back) {
			                insertAfterButton.setEnabled(false);
			                wizardInsertAfterEnabledButton = false;
			                deleteButton.setEnabled(false);
			                wizardDeleteEnabledButton = false;
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                sequenceValueField[15].setEnabled(true);
			                wizardEnabledSequenceValueFields[15] = true;
			                sequenceValueField[15].requestFocus();
			                temp_WizardFinished = false;
			                wizardState = 10;
			              }
			              break;
			            // After the wizard ends, next keeps returning true and the state stays at
			            // 14.
			            case 14:
			              if (_next) {
			                temp_WizardFinished = true;
			                wizardState = 14;
			              }
			              // The timer was cancelled when state 13 ended the wizard, so back has to
			              // create a new one before the blink can resume at the comment field.
			              if (_back) {
			                wizardBlinkTimer = new java.util.Timer();
			                wizardBlinkTimer.schedule(new Task(), 0, 500);
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
			                sequenceValueField[17].setEnabled(true);
			                wizardEnabledSequenceValueFields[17] = true;
			                sequenceValueField[17].requestFocus();
			                wizardState = 12;
			              }
			              break;
			            // State 11 and any state above 14 fall through here. The method then
			            // returns false and changes nothing.
			            default:
			              break;
			            }
			            return temp_WizardFinished;
			  }
		}
}
