import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCE_lin
	{
	/**
	 * Language index 0 selects the German texts and 1 the English ones; it is the only parameter
	 * here that is saved.
	 */
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_s_delta = new Parameter("Weg", "Distance", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddIncline = new Parameter("Zusatzneigung", "Additional incline", 0.0, -180.0, 180.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT);
	
	private Parameter sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s³", NO_SAVE, NO_USE_FOR_OPT);
	
	/**
	 * State 0 is off, 1 and 2 are on with opposite direction of rotation; the index matches the
	 * entries of the selection box.
	 */
	private Parameter sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2,
			new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}},
			NO_SAVE, NO_USE_FOR_OPT);
	
	private String[][] SEQUENCE_PROFIL_NAMES;

	
	/**
	 * One row of the sequence editor, showing and editing the values of a single motion sequence.
	 */
	class Sequence extends JPanel implements UnitChangerInterface
		{
		/**
		 * Row 0 holds German and row 1 English texts; the first column is empty so indices 1 to 3
		 * match the machine limit fields.
		 */
		private final String[][] MASCHINE_PAR_LABEL_TEXT = {{"",		"Max. Drehzahl", 			"Max. Beschleunigung", 		"Max. Ruck",		},
															{"",		"Max. speed", 				"Max. acceleration", 		"Max. jerk",		},};
		private JLabel[] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];

		/**
		 * Rebuilds the whole panel state from the parameters: values, enable states, background
		 * colours, blinking highlight and panel height. Every step depends on the earlier ones, so
		 * the order below matters.
		 */
		public void initSequenceValueFields()
			{
			sequenceValueField[3].setText(Settings.formatDouble_5(sequenceIndex.getActIntValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[4].setText(Settings.formatDouble_5(sequence_t_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[6].setText(Settings.formatDouble_5(sequence_s_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[8].setText(Settings.formatDouble_5(sequence_t_delta.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[9].setText(Settings.formatDouble_5(sequence_s_delta.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[10].setText(Settings.formatDouble_5(sequence_v_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[11].setText(Settings.formatDouble_5(sequence_v_1.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[12].setText(Settings.formatDouble_5(sequence_a_0.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[13].setText(Settings.formatDouble_5(sequence_a_1.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[14].setText(Settings.formatDouble_5(sequence_AddIncline.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[15].setText(Settings.formatDouble_5(sequence_AddMass.getActValue(), LCE_lin.this.language.getActIntValue()));
			sequenceValueField[16].setText(Settings.formatDouble_5(sequence_AddForce.getActValue(), LCE_lin.this.language.getActIntValue()));
			
			// Machine limits are stored in base units and divided by the divisor of the unit
			// chosen in each unit label before display, e.g. 0.5 m/s shown with a divisor of 0.001
			// reads 500.
			maschineParValueField[1].setText(Settings.formatDouble_5(sequence_v_max.getActValue()/maschineParUnitLabel[1].getActiveUnitDividor(), LCE_lin.this.language.getActIntValue()));
			maschineParValueField[2].setText(Settings.formatDouble_5(sequence_a_max.getActValue()/maschineParUnitLabel[2].getActiveUnitDividor(), LCE_lin.this.language.getActIntValue()));
			maschineParValueField[3].setText(Settings.formatDouble_5(sequence_j_max.getActValue()/maschineParUnitLabel[3].getActiveUnitDividor(), LCE_lin.this.language.getActIntValue()));
			
			sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
			
			// The stored profile text may be in either language, so both name rows are compared;
			// if neither matches, the selection is left as it was.
			for(int i = 0; i < LCE_lin.this.SEQUENCE_PROFIL_NAMES[0].length; i++) //die Profile
				{
				if(sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][i])) motionProfileSelectBox.setSelectedIndex(i);
				}
			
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
			 
			// Blinking is switched off on every field first, so only the single element chosen
			// further down ends up blinking.
			for(int i = 0; i < sequenceValueField.length; i++)if(sequenceValueField[i] != null) sequenceValueField[i].setBlinkingEnabled(false);
			for(int i = 0; i < maschineParValueField.length; i++)if(maschineParValueField[i] != null) maschineParValueField[i].setBlinkingEnabled(false);
			
			//beim erstellen einer Sequenze diese Parameter sind nicht editierbar 
			sequenceValueField[3].setEnabled(false); //index
			sequenceValueField[4].setEnabled(false); //t_0
			sequenceValueField[6].setEnabled(false); //s_0
			
			// je nach Profil unterschiedlich
			if(sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][2]) )
				{
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); //t_delta
				sequenceValueField[9].setEnabled(sequence_s_delta_en.getActState() && Settings.getWizardNotActive()); //s_delta
				// Start speed can only be typed in for the first sequence; later sequences inherit
				// it from the end of their predecessor.
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[10].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[10].setEnabled(false); // v_0 nur bei Sequence[0] editierbar
				sequenceValueField[11].setEnabled(sequence_v_1_en.getActState() && Settings.getWizardNotActive()); //v_1
				sequenceValueField[12].setEnabled(sequence_a_0_en.getActState() && Settings.getWizardNotActive()); // a_0
				sequenceValueField[13].setEnabled(sequence_a_1_en.getActState() && Settings.getWizardNotActive()); //a_1
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive()); // AddIncline
				sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // AddMass
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // AddForce
				
				maschineParValueField[1].setEnabled(false); // v_max
				maschineParValueField[2].setEnabled(false); // a_max
				maschineParValueField[3].setEnabled(false); // j_max
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][0]) )
				{
				sequenceValueField[8].setEnabled(false); //t_delta
				sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); //s_delta
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[10].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[10].setEnabled(false); // v_0 nur bei Sequence[0] editierbar
				sequenceValueField[11].setEnabled(false); //v_1
				// Start acceleration follows the same rule as start speed: editable only for
				// sequence 0.
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[12].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[12].setEnabled(false); //a_0 nur bei Sequence[0] editierbar
				sequenceValueField[13].setEnabled(false); // a_1
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive()); // AddIncline
				sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // AddMass
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // AddForce
				
				maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // v_max
				maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // a_max
				// Profile index 0 uses no jerk limit, so j_max stays disabled here and is hidden
				// further down.
				maschineParValueField[3].setEnabled(false); // j_max
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][1]) )
				{
				sequenceValueField[8].setEnabled(false); //t_delta
				sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); //s_delta
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[10].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[10].setEnabled(false); // v_0 nur bei Sequence[0] editierbar
				sequenceValueField[11].setEnabled(false); //v_1
				if(sequenceIndex.getActIntValue() == 0) sequenceValueField[12].setEnabled(Settings.getWizardNotActive()); else sequenceValueField[12].setEnabled(false); //a_0 nur bei Sequence[0] editierbar
				sequenceValueField[13].setEnabled(false); //a_1
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive()); // AddIncline
				sequenceValueField[15].setEnabled(Settings.getWizardNotActive()); // AddMass
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive()); // AddForce
				
				maschineParValueField[1].setEnabled(Settings.getWizardNotActive()); // v_max
				maschineParValueField[2].setEnabled(Settings.getWizardNotActive()); // a_max
				maschineParValueField[3].setEnabled(Settings.getWizardNotActive()); // j_max
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][3]) )
				{
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); //t_delta
				sequenceValueField[9].setEnabled(false); //s_delta
				sequenceValueField[10].setEnabled(false); // v_0 
				sequenceValueField[11].setEnabled(false); //v_1
				sequenceValueField[12].setEnabled(false); //a_0
				sequenceValueField[13].setEnabled(false); //a_1
				sequenceValueField[14].setEnabled(false); // AddIncline
				sequenceValueField[15].setEnabled(false); // AddMass
				sequenceValueField[16].setEnabled(false); // AddForce
				
				maschineParValueField[1].setEnabled(false); // v_max
				maschineParValueField[2].setEnabled(false); // a_max
				maschineParValueField[3].setEnabled(false); // j_max
				}
					
			// Background colours are set after all enable states, because they read isEnabled();
			// moving this loop earlier would colour fields by stale states.
			for(int i = 0; i < sequenceValueField.length; i++) //die Hintergrundfarben
				{
				if(sequenceValueField[i] != null)
					{
					if(sequenceValueField[i].isEnabled()) sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
					else sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
			for(int i = 0; i < maschineParValueField.length; i++) //die Hintergrundfarben
				{
				if(maschineParValueField[i] != null)
					{
					if(maschineParValueField[i].isEnabled()) maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
					else maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
	
			// The element to be highlighted is enabled and made to blink after the general enable
			// rules, so it stays usable even while the wizard is active and the rules above
			// disabled it.
			if(blinkingValueField != null)
				{
				blinkingValueField.setEnabled(true);
				blinkingValueField.setBlinkingEnabled(true);
				blinkingValueField.requestFocus();
				}
			if(blinkingToggleButton != null) blinkingToggleButton.setEnabled(true);
			if(blinkingToggleButton != null) blinkingToggleButton.setBlinkingEnabled(true);
			if(blinkingButton != null) blinkingButton.setEnabled(true);
			if(blinkingButton != null) blinkingButton.setBlinkingEnabled(true);
			if(blinkingComboBox != null) blinkingComboBox.setEnabled(true);
			if(blinkingComboBox != null) blinkingComboBox.setBlinkingEnabled(true);
			
			// Panel height in pixels: 16 shows one row, 32 adds the row of machine limits.
			int temp_y_max = 0;
			
			if(sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][2]) )
				{
				splitButton.setVisible(false);
				sequenceValueEnableButton[9].setVisible(true);
				sequenceValueEnableButton[11].setVisible(true);
				sequenceValueEnableButton[12].setVisible(true);
				sequenceValueEnableButton[13].setVisible(true);
				// The loop starts at 1 because slot 0 of the label text is empty and has no
				// matching label or field.
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
					{
					maschineParNameLabel[i].setVisible(false);
					maschineParValueField[i].setVisible(false);
					maschineParUnitLabel[i].setVisible(false);
					}
				temp_y_max = 16;
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][0]) )
				{
				splitButton.setVisible(true);
				sequenceValueEnableButton[9].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				sequenceValueEnableButton[13].setVisible(false);
				// Stops one short of the end so the jerk entries are handled separately and hidden
				// for this profile.
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length-1; i++)
					{
					maschineParNameLabel[i].setVisible(true);
					maschineParValueField[i].setVisible(true);
					maschineParUnitLabel[i].setVisible(true);
					}
				maschineParNameLabel[3].setVisible(false);
				maschineParValueField[3].setVisible(false);
				maschineParUnitLabel[3].setVisible(false);
				temp_y_max = 32;
				}
			else if(	sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][1]) )
				{
				splitButton.setVisible(true);
				sequenceValueEnableButton[9].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				sequenceValueEnableButton[13].setVisible(false);
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
					{
					maschineParNameLabel[i].setVisible(true);
					maschineParValueField[i].setVisible(true);
					maschineParUnitLabel[i].setVisible(true);
					}
				temp_y_max = 32;
				}
			else if( sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][3]) )
				{
				splitButton.setVisible(true);
				sequenceValueEnableButton[9].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				sequenceValueEnableButton[13].setVisible(false);
				for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
					{
					maschineParNameLabel[i].setVisible(false);
					maschineParValueField[i].setVisible(false);
					maschineParUnitLabel[i].setVisible(false);
					}
				temp_y_max = 16;
				}
			// Only the height is changed; the width stays as laid out by the container. With no
			// matching profile the height becomes 0.
			setSize(getWidth(), temp_y_max);
			}
		
		private Parameter sequenceIndex;
		private Parameter sequenceProfile;
		private Parameter sequence_t_0;
		
		private JToggleButtonExtd[] sequenceValueEnableButton;
		private JTextFieldExtd[] sequenceValueField;
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;

		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd motionProfileSelectBox;
		
		@Override
		public void reworkValueFieldsWithUnit()
			{
			// A change of display unit needs the values redrawn with the new divisors, so this
			// delegates to the full rebuild.
			reworkSequenceGUI();
			}
		/**
		 * Copies the end state of the preceding sequence into this one; the index arrives as a
		 * double and is truncated to int.
		 */
		private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_s_0, double _sequence_v_0, double _sequence_a_0)
			{
			// The cast truncates toward zero, so the index must already be a whole number such as
			// one taken from getSequenceEndData.
			sequenceIndex.setActValue((int)_sequenceIndex);
			sequence_t_0.setActValue(_sequence_t_0);
			sequence_s_0.setActValue(_sequence_s_0);
			sequence_v_0.setActValue(_sequence_v_0);
			// For profile index 2 with the a_0 enable switch set, the sequence keeps its own start
			// acceleration instead of taking the one handed on, so only the other cases overwrite
			// a_0.
			if((sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(LCE_lin.this.SEQUENCE_PROFIL_NAMES[1][2])) && sequence_a_0_en.getActState()) {}
			else sequence_a_0.setActValue(_sequence_a_0);
			}
		/**
		 * Setting all four enable switches makes s_delta, v_1, a_0 and a_1 editable again the next
		 * time profile index 2 is shown.
		 */
		private void enableAllValueFields()
			{
			sequence_s_delta_en.setActValue(true);
			sequence_v_1_en.setActValue(true);
			sequence_a_0_en.setActValue(true);
			sequence_a_1_en.setActValue(true);
			}
		/**
		 * Returns a new five-element array on every call, so callers may keep or change it without
		 * touching this sequence.
		 */
		public double[] getSequenceEndData()
			{
			double[] temp_SequenceEndData = new double[5];
			temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
			// End time is start plus duration, e.g. t_0 = 2.0 s and t_delta = 1.5 s give 3.5 s;
			// this array feeds the next sequence's start data in the order index, t, s, v, a.
			temp_SequenceEndData[1] = sequence_t_0.getActValue()+sequence_t_delta.getActValue();
			// The distance is added only when the duration is positive, so a zero-length sequence
			// hands on its start position unchanged even if s_delta holds a value.
			if(sequence_t_delta.getActValue() > 0) temp_SequenceEndData[2] = sequence_s_0.getActValue()+sequence_s_delta.getActValue();
			else temp_SequenceEndData[2] = sequence_s_0.getActValue(); //ohne Dauer bleibt die Position unverändert
			temp_SequenceEndData[3] = sequence_v_1.getActValue();
			temp_SequenceEndData[4] = sequence_a_1.getActValue();
			return temp_SequenceEndData;
			}
		}
	}
