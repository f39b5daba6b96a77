import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class LCE_38304 {
	/**
	 * Application parameters.
	 */
	private Parameter language = 							new Parameter("Deutsch", "English", 	0, 0, 1, SAVE, NO_USE_FOR_OPT);
	
	/**
	 * Import LCE_38304 parameters.
	 */
	private Parameter sequenceIndex = 						new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * The outer import parameters are created with NO_SAVE and NO_USE_FOR_OPT. They hold imported
	 * values, while language is the only parameter here marked SAVE.
	 */
	private Parameter sequenceLeadingPump = 				new Parameter("Führung", "Lead", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceOnOffState = 					new Parameter("Ein/Aus", "On/Off", 1, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0 = 						new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta = 					new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_P1_0 = 					new Parameter("Anfangsvolumenstrom Pumpe 1", "Start volume flow pump 1", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_P1_1 = 					new Parameter("Endvolumenstrom Pumpe 1", "Final volume flow pump 1", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_p_P1_0 = 					new Parameter("Anfangsdruck Pumpe 1", "Start pressure pump 1", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_p_P1_1 = 					new Parameter("Enddruck Pumpe 1", "Final pressure pump 1", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_P2_0 = 					new Parameter("Anfangsvolumenstrom Pumpe 2", "Start volume flow pump 2", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_P2_1 = 					new Parameter("Endvolumenstrom Pumpe 2", "Final volume flow pump 2", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_p_P2_0 = 					new Parameter("Anfangsdruck Pumpe 2", "Start pressure pump 2", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_p_P2_1 = 					new Parameter("Enddruck Pumpe 2", "Final pressure pump 2", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	
	/**
	 * Sequence panel class.
	 */
	class Sequence extends JPanel {
		/**
		 * Common failure texts.
		 */
		private final String[] COMMON_FAILURE_TEXT_1 = 			{"Fehler beim Import in Sequenz ", "Failure at import in sequence "};
		/**
		 * Both failure texts are indexed by the language value, so each needs exactly one entry
		 * per language, in the same order.
		 */
		private final String[] COMMON_FAILURE_TEXT_2 = 			{" liegt nicht im zulässigen Wertebereich.", " exceeds allowed range."};
		
		/**
		 * Sequence parameters.
		 */
		private Parameter sequenceIndex;
		/**
		 * These fields hide the outer class fields of the same names inside Sequence. Code in this
		 * panel uses these fields and not the outer ones.
		 */
		private Parameter sequenceLeadingPump;
		private Parameter sequenceOnOffState;
		private Parameter sequence_t_0;
		private Parameter sequence_t_delta;
		private Parameter sequence_Q_P1_0;
		private Parameter sequence_Q_P1_1;
		private Parameter sequence_p_P1_0;
		private Parameter sequence_p_P1_1;
		private Parameter sequence_Q_P2_0;
		private Parameter sequence_Q_P2_1;
		private Parameter sequence_p_P2_0;
		private Parameter sequence_p_P2_1;
		
		/**
		 * Import a load cycle.
		 * @param firstValues - 0 = sequence index, 1 = start time, 2 = start flow pump 1, 3 = start pressure pump 1, 4 = start flow pump 2, 5 = start pressure pump 2, 7 = on/off state
		 * @param secondValues - 1 = end time, 2 = end flow pump 1, 3 = end pressure pump 1, 4 = end flow pump 2, 5 = end pressure pump 2, 6 = leading pump
		 * @return true: load cycle is set, otherwise: failure and a MessageDialog is shown.
		 */
		public boolean importLoadCycle(String[] firstValues, String[] secondValues) {
			/**
			 * Temp variables for time.
			 */
			String temp_Sequence_t_0;
			String temp_Sequence_t_1;
			double temp_Sequence_t_delta = 0.0;
			
			// Steps run in order and return at the first rejected value. Parameters set before
			// that failure keep their new values, so a failed import can leave a sequence partly
			// updated.
			if (!sequenceIndex.setActValueAsString(firstValues[0])) {																				//set sequence index parameter.
				// language is limited to 0..1, so its value is always a valid index into the
				// two-element text arrays (0 = German, 1 = English). Every message names the
				// sequence by the raw firstValues[0] text, even when that index itself was
				// rejected.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequenceIndex.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequenceOnOffState.setActValueAsString(firstValues[7])) {																				//set sequence On/Off parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequenceOnOffState.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			// The start time is checked against its own range before the duration is derived from
			// it, so an out-of-range start is reported under its own name rather than as a
			// duration failure.
			if (!sequence_t_0.setActValueAsString(firstValues[1])) {																				//set sequence time start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_t_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			
			// Only NumberFormatException from Double.parseDouble is caught here. Range rejections
			// come back from setActValue as false instead.
			try {
				// Decimal commas become dots so Double.parseDouble accepts the text.
				temp_Sequence_t_0 = firstValues[1].replace(".", "");
				temp_Sequence_t_0 = firstValues[1].replace(",", ".");
				
				temp_Sequence_t_1 = secondValues[1].replace(".", "");
				temp_Sequence_t_1 = secondValues[1].replace(",", ".");
				
				// The duration is end minus start. For example, a start of "2,5" and an end of
				// "12,5" give 12.5 - 2.5 = 10.0 s. If the end lies before the start, the result is
				// negative and is passed to setActValue as it is.
				temp_Sequence_t_delta = Double.parseDouble(temp_Sequence_t_1) - Double.parseDouble(temp_Sequence_t_0);
				if (!sequence_t_delta.setActValue(temp_Sequence_t_delta)) {																		//set sequence time parameter.
					JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_t_delta.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
					return false;
				}
			} catch (NumberFormatException e) {
				// An unparsable start or end time is reported under the duration's name, because
				// the parse happens while deriving the duration.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_t_delta.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			
			if (!sequence_Q_P1_0.setActValueAsString(firstValues[2])) {																		//set sequence pump 1 flow start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P1_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			// Start values come from firstValues and end values come from secondValues, at the
			// same positions: 2 for flow and 3 for pressure of pump 1, and 4 and 5 for pump 2.
			if (!sequence_Q_P1_1.setActValueAsString(secondValues[2])) {																			//set sequence pump 1 flow end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P1_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P1_0.setActValueAsString(firstValues[3])) {																				//set sequence pump 1 pressure start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P1_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P1_1.setActValueAsString(secondValues[3])) {																			//set sequence pump 1 pressure end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P1_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_Q_P2_0.setActValueAsString(firstValues[4])) {																			//set sequence pump 2 flow start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P2_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_Q_P2_1.setActValueAsString(secondValues[4])) {																			//set sequence pump 2 flow end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P2_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P2_0.setActValueAsString(firstValues[5])) {																				//set sequence pump 2 pressure start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P2_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P2_1.setActValueAsString(secondValues[5])) {																			//set sequence pump 2 pressure end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P2_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			// The leading pump is the only value read from secondValues that has no counterpart in
			// firstValues.
			if (!sequenceLeadingPump.setActValueAsString(secondValues[6])) {																		//set sequence leading pump parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequenceLeadingPump.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			// This point is reached only when every parameter accepted its value.
			return true;		
		}

	}



}
