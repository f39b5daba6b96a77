import java.awt.Color;
import javax.swing.JPanel;

public class LCE_38304 {
	
	class Sequence extends JPanel {
		
		private JTextFieldExtd[] sequenceValueField;
		
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		
		private JComboBoxExtd sequenceLeadSelectBox;
		private JComboBoxExtd sequenceOnOffSelectBox;
		
		private boolean[] wizardEnabledSequenceValueFields;
		
		private boolean wizardDeleteEnabledButton;
		private boolean wizardInsertBeforeEnabledButton;
		private boolean wizardInsertAfterEnabledButton;
		
		private boolean wizardEnabledLeadSelectBox;
		private boolean wizardEnabledOnOffSelectBox;
		
		/** Called on each timer tick; makes the wizard-enabled value fields, buttons and select boxes blink **/
		class Task extends java.util.TimerTask {
			/**
			 * Runs on the java.util.Timer thread, not the Swing event thread; each call flips
			 * every enabled control between the blink color and its rest color, so the blink
			 * period is two ticks.
			 */
			public void run() {
				// Null slots are skipped, but wizardEnabledSequenceValueFields must be at least as
				// long as sequenceValueField or this loop throws.
				for(int i=0; i<sequenceValueField.length; i++) {
					if(sequenceValueField[i] != null) {
						if(wizardEnabledSequenceValueFields[i]) {
							// The toggle compares by reference, so it only flips back if
							// getBackground returns the same Color object that was set; an equal
							// but distinct Color would keep the field stuck on the blink color.
							if(sequenceValueField[i].getBackground() == Settings.WIZARD_BLINKING_COLOR)
								sequenceValueField[i].setBackground(Color.WHITE);
							else
								sequenceValueField[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
						}
						else
							sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
				// Buttons rest on BASIC_BACKGROUND_COLOR_2 while the select boxes rest on white; a
				// disabled control is reset to its rest color on every tick.
				if(wizardInsertAfterEnabledButton) {
					if(insertAfterButton.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					else
						insertAfterButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				if(wizardInsertBeforeEnabledButton) {
					if(insertBeforeButton.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					else
						insertBeforeButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				if(wizardDeleteEnabledButton) {
					if(deleteButton.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					else
						deleteButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				if(wizardEnabledLeadSelectBox) {
					if(sequenceLeadSelectBox.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						sequenceLeadSelectBox.setBackground(Color.white);
					else
						sequenceLeadSelectBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					sequenceLeadSelectBox.setBackground(Color.white);
				if(wizardEnabledOnOffSelectBox) {
					if(sequenceOnOffSelectBox.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						sequenceOnOffSelectBox.setBackground(Color.white);
					else
						sequenceOnOffSelectBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					sequenceOnOffSelectBox.setBackground(Color.white);
			}
		}
	}
}
