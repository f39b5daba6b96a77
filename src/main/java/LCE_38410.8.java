import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A load-cycle sequence keeps its parameters. Most of them are flagged NO_SAVE and none is used
 * for optimisation. Language index 0 is German and index 1 is English.
 */
public class LCE_38410 implements UnitChangerInterface {
										// parameter: GUI language
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
										// parameter: sequence index
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE,
			NO_SAVE, NO_USE_FOR_OPT);
										// parameter: sequence profile
	private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: duration
	private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s",
			NO_SAVE, NO_USE_FOR_OPT);
										// parameter: begin position
	private Parameter sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0, -Double.MAX_VALUE,
			Double.MAX_VALUE, "mm", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: delta position
	private Parameter sequence_s_delta = new Parameter("Weg", "Distance", 0.0, -Double.MAX_VALUE,
			Double.MAX_VALUE, "mm", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: begin speed
	private Parameter sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: end speed
	private Parameter sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE,
			Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: begin acceleration
	private Parameter sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: end acceleration
	private Parameter sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0,
			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: additional mass
	private Parameter sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE,
			"kg", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: additional force
	private Parameter sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, -Double.MAX_VALUE,
			Double.MAX_VALUE, "kN", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: max speed
	private Parameter sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0,
			Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: max acceleration
	private Parameter sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0,
			Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: max jerk
	private Parameter sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE,
			"m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);
										// parameter: sequence comment
	private Parameter sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);
										// axis of this load cycle
	private Axis axis;
										// profile names per language
	private String[][] SEQUENCE_PROFIL_NAMES;

/**
 * This panel edits one sequence. Value field and button arrays are indexed by fixed positions: 5
 * start position, 7 duration, 8 to 12 distance, start speed, end speed and the accelerations, 13
 * mass, 14 force, 15 comment.
 */
class Sequence extends JPanel implements UnitChangerInterface {
										// reference to this panel
	private Sequence thisSequence = this;
										// array of sequence value enabeling buttons
	private JToggleButtonExtd [] sequenceValueEnableButton;
										// array of sequence value fields
	private JTextFieldExtd [] sequenceValueField;
										// combo box for profile selection
	private JComboBoxExtd motionProfileSelectBox;
										// units for axis fields
	protected UnitLabel [] maschineParUnitLabel = new UnitLabel [3];
										// active fileds for axis parameters
	private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd [3];

										// GUI texte : sequence
	private final String [] SEQ_NUMBER_TEXT = {"Sequenz","Sequence"};
										// GUI texte : wrong delta t
	private final String[] WRONG_T_DELTA_TEXT = {
		"Dauer der Sequenz kann nicht 0 sein.\n" +
		"Abhilfe: Wert größer 0 eingeben.",
		"Sequence duration can't be 0.\n" +
		"Corrective: Insert value greater 0."};
										// parameter: sequence index
	private Parameter sequenceIndex;
										// parameter: sequence profile
	private Parameter sequenceProfile;
										// parameter: duration timestamp
	private Parameter sequence_t_delta;
										// parameter: begin position
	private Parameter sequence_s_0;
										// parameter: delta position
	private Parameter sequence_s_delta;
										// parameter: begin speed
	private Parameter sequence_v_0;
										// parameter: end speed
	private Parameter sequence_v_1;
										// parameter: begin acceleration
	private Parameter sequence_a_0;
										// parameter: end acceleration
	private Parameter sequence_a_1;
										// parameter: additional mass
	private Parameter sequence_AddMass;
										// parameter: additional force
	private Parameter sequence_AddForce;
 										// parameter: s_delta end value enable
	private Parameter sequence_s_delta_en;
 										// parameter: speed end value enable
	private Parameter sequence_v_1_en;
										// parameter: begin acceleration value enable
	private Parameter sequence_a_0_en;
										// parameter: end acceleration value enable
	private Parameter sequence_a_1_en;
 										// parameter: max speed
	private Parameter sequence_v_max;
										// parameter: max acceleration
	private Parameter sequence_a_max;

										// Listener: toogle button listener
	class ButtonClickListener_2 implements ActionListener {
		/***********************************************************************
		* actionPerformed()
		*
		* toggl button listener (sequence value enable button)
		***********************************************************************/
		public void actionPerformed(ActionEvent e) {
										// variable: source for action
			Object temp_SourceButton = e.getSource();

										// if duration is positive
			if (sequence_t_delta.getActValue() > 0) {
				// All four enable flags are copied from their buttons on every click, not just the
				// flag of the clicked button. Buttons 8, 10, 11 and 12 map to distance, end speed,
				// start acceleration and end acceleration.
				sequence_s_delta_en.setActValue(
						sequenceValueEnableButton[8].isSelected());
				sequence_v_1_en.setActValue(
						sequenceValueEnableButton[10].isSelected());
				sequence_a_0_en.setActValue(
						sequenceValueEnableButton[11].isSelected());
				sequence_a_1_en.setActValue(
						sequenceValueEnableButton[12].isSelected());
										// if isSelected: set focus
				if ((temp_SourceButton == sequenceValueEnableButton[8]) &&
						sequenceValueEnableButton[8].isSelected() &&
						Settings.getWizardNotActive()) {
					// Focus moves to the matching value field only when its button was just
					// switched on and the wizard is not active.
					sequenceValueField[8].requestFocus();
				} else if ((temp_SourceButton == sequenceValueEnableButton[10]) &&
						sequenceValueEnableButton[10].isSelected() &&
						Settings.getWizardNotActive()) {
					sequenceValueField[10].requestFocus();
				} else if ((temp_SourceButton == sequenceValueEnableButton[11]) &&
						sequenceValueEnableButton[11].isSelected() &&
						Settings.getWizardNotActive()) {
					sequenceValueField[11].requestFocus();
				} else if ((temp_SourceButton == sequenceValueEnableButton[12]) &&
						sequenceValueEnableButton[12].isSelected() &&
						Settings.getWizardNotActive()) {
					sequenceValueField[12].requestFocus();
				}
			} else {
										// set value false
				sequence_s_delta_en.setActValue(false);
				// With a duration of zero or less, no end value may be enabled, so all four flags
				// are cleared whichever button was pressed.
				sequence_v_1_en.setActValue(false);
				sequence_a_0_en.setActValue(false);
				sequence_a_1_en.setActValue(false);
										// set disable message
				if (Settings.getWizardNotActive()) {
					// The message is suppressed while the wizard is active, so automated input is
					// never blocked by a dialog.
					JOptionPane.showMessageDialog(null,
						SEQ_NUMBER_TEXT [language.getActIntValue()] +
						" " + sequenceIndex.getActIntValue() + ": " +
						WRONG_T_DELTA_TEXT [language.getActIntValue()]);
				}
			}
										// update data
			axis.calcLoadCycleAxis();
		}
	}

										// Listener: combo box listener
	class ComboBoxListener implements ItemListener {
		/***********************************************************************
		* itemStateChanged()
		*
		* acction for moving through the combo box
		***********************************************************************/
		public void itemStateChanged(ItemEvent ie) {
										// if an item was selected
			if (ie.getStateChange() == 1) {
										// temp profile index
				int temp_oldProfileIndex = 0;
				// The previous profile index is found by matching the stored text in either
				// language, and it defaults to 0 if nothing matches. Recalculation runs only when
				// the newly selected index differs from that index.
				for (int i = 0 ; i < SEQUENCE_PROFIL_NAMES [0].length ; i++) {
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][i]) ||
						sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][i])) {
						temp_oldProfileIndex = i;
					}
				}
										// update profile
				if (motionProfileSelectBox.getItemCount() > 0) {
					// The profile text is taken from the box only when it has items. This keeps
					// the stored profile from being replaced while the box is empty.
					sequenceProfile.setActValue(
							(String)motionProfileSelectBox.getSelectedItem());
				}
										// if sequence profile has changed
				if (temp_oldProfileIndex !=
						motionProfileSelectBox.getSelectedIndex()) {
					axis.calcLoadCycleAxis();
				}
			}
		}
	}

										// Listener: focus listener
										// Listener: action listener
	class ParameterValueFieldListener implements FocusListener, ActionListener {
		/***********************************************************************
		* focusGained()
		*
		* focusListener: checks focus
		***********************************************************************/
		public void focusGained(FocusEvent event) {
										// string: source textfield
			JTextFieldExtd temp_SourceField = (JTextFieldExtd)event.getSource();
			// All text is selected when the field gains focus, so typing replaces the old value.
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}

		/***********************************************************************
		* actionPerformed()
		*
		* actionListener : checks focus, if enter is given
		***********************************************************************/
		public void actionPerformed(ActionEvent e) {
			// Pressing Enter moves focus to the panel. The resulting focusLost is what commits the
			// entered values.
			thisSequence.requestFocus();
		}

	   	/***********************************************************************
		* focusLost()
		*
		* focusListener : update data if focus lost
		***********************************************************************/
		public void focusLost(FocusEvent e) {
										// boolean: values changed
			boolean temp_ValuesChanged = false;
										// double: temp value
			double temp_Value = 0;

										// update sequence t_delta
			temp_Value = sequence_t_delta.getActValue();
			sequence_t_delta.setActValue(Settings.formatString(
						sequenceValueField[7].getText(),
						language.getActIntValue()));
			// Duration is parsed and then floored by Settings.floorTimeValue. The change check
			// compares the floored value with the old one, so an entry that floors to the stored
			// value counts as no change.
			sequence_t_delta.setActValue(Settings.floorTimeValue(sequence_t_delta.getActValue()));
										// if value is changed
			if (temp_Value != sequence_t_delta.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// if profile 2 and t-delta is <= 0
			if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][2]) ||
					sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][2])) &&
					(sequence_t_delta.getActValue() <= 0.0)) {
										// disable s delta end value
				sequence_s_delta_en.setActValue(false);
										// disable end speed value
				sequence_v_1_en.setActValue(false);
										// disable begin acceleration value
				sequence_a_0_en.setActValue(false);
										// disable end acceleration value
				sequence_a_1_en.setActValue(false);
										// update data
				axis.calcLoadCycleAxis();
										// set disable message
				if (Settings.getWizardNotActive()) {
					// This check applies only to the third profile, at index 2. The flags are
					// cleared and recalculated before the message appears, so the model is already
					// consistent when the user sees it.
					JOptionPane.showMessageDialog(null,
						SEQ_NUMBER_TEXT [language.getActIntValue()] +
						" " + sequenceIndex.getActIntValue() + ": " +
						WRONG_T_DELTA_TEXT [language.getActIntValue()]);
				}
			}
										// if first sequence
			if (sequenceIndex.getActIntValue() == 0) {
										// check value for begin position
				temp_Value = sequence_s_0.getActValue();
				// The start position is read only for the first sequence. Later sequences keep
				// their stored value, whatever their field shows.
				sequence_s_0.setActValue(Settings.formatString(
						sequenceValueField[5].getText(),
						language.getActIntValue()));
				if (temp_Value != sequence_s_0.getActValue()) {
										// update, if changed
					temp_ValuesChanged = true;
				}
			}
										// check value for delta position
			temp_Value = sequence_s_delta.getActValue();
			sequence_s_delta.setActValue(Settings.formatString(
					sequenceValueField[8].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_s_delta.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for begin speed
			temp_Value = sequence_v_0.getActValue();
			// The field value is divided by 1000 before it is stored, so an entry of 1500 stores
			// 1.5 in the m/s parameter. The same scaling applies to end speed and to both
			// accelerations, but not to positions, mass or force.
			sequence_v_0.setActValue(Settings.formatString(
					sequenceValueField[9].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_v_0.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for end speed
			temp_Value = sequence_v_1.getActValue();
			sequence_v_1.setActValue(Settings.formatString(
					sequenceValueField[10].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_v_1.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for begin acceleration
			temp_Value = sequence_a_0.getActValue();
			sequence_a_0.setActValue(Settings.formatString(
					sequenceValueField[11].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_a_0.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for end acceleration
			temp_Value = sequence_a_1.getActValue();
			sequence_a_1.setActValue(Settings.formatString(
					sequenceValueField[12].getText(),
					language.getActIntValue())/1000);
			if (temp_Value != sequence_a_1.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for additional mass
			temp_Value = sequence_AddMass.getActValue();
			sequence_AddMass.setActValue(Settings.formatString(
					sequenceValueField[13].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_AddMass.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for additional force
			temp_Value = sequence_AddForce.getActValue();
			sequence_AddForce.setActValue(Settings.formatString(
					sequenceValueField[14].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_AddForce.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// update comment
			String temp_SequenceComment = sequenceValueField[15].getText();
										// delete tab-signs
			temp_SequenceComment = temp_SequenceComment.replaceAll("\t"," ");
			// Tabs are replaced first because the save format separates fields with tabs. The
			// comment is then cut to 50 characters and written back, so the field shows exactly
			// what is stored.
			if (temp_SequenceComment.length() > 50) {
										// if text is longer, than 50 chars
				sequence_Comment.setActValue(temp_SequenceComment.substring(0,50));
			} else {
										// text from textfield
				sequence_Comment.setActValue(temp_SequenceComment);
			}
										// set new text to field
			sequenceValueField [15].setText(sequence_Comment.getActText());

										// calc maximum axis values
			temp_Value = sequence_v_max.getActValue();
			// The field value is multiplied by the divisor of the unit currently chosen on the
			// matching label, so the stored maximum does not depend on the unit shown. Index 0 is
			// speed, 1 is acceleration and 2 is jerk.
			sequence_v_max.setActValue(maschineParUnitLabel [0].getActiveUnitDividor()*
					Settings.formatString(maschineParValueField [0].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_v_max.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for max acceleration
			temp_Value = sequence_a_max.getActValue();
			sequence_a_max.setActValue(maschineParUnitLabel [1].getActiveUnitDividor()*
					Settings.formatString(maschineParValueField [1].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_a_max.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}
										// check value for max jerk
			temp_Value = sequence_j_max.getActValue();
			sequence_j_max.setActValue(maschineParUnitLabel [2].getActiveUnitDividor()*
					Settings.formatString(maschineParValueField [2].getText(),
					language.getActIntValue()));
			if (temp_Value != sequence_j_max.getActValue()) {
										// update, if changed
				temp_ValuesChanged = true;
			}

										// if values are changed
			if (temp_ValuesChanged) {
										// update data
				axis.calcLoadCycleAxis();
			} else {
										// reset values
				setSequenceValueFields();
			}
		}
	}

	/***************************************************************************
	* getParAsStringList()
	*
	* get parameter as strings for saving to file
	***************************************************************************/
	public ArrayList<String> getParAsStringList() {
										// string list: list of active parameters
		ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
										// get active parameters of save-action
		for (int i = 0 ; i < parameterList.size() ; i++) {
										// if parameter is activated for saving
			if (parameterList.get(i).getSave()) {
										// add parameter to list
				temp_ParAsStringList.add("-1" + "\t" + i + "\t" +
						parameterList.get(i).getAsString() + "\n");
			}
		}
		// Each line has the form "-1", a tab, the parameter index, a tab, the value text and a
		// newline. Only parameters marked for saving are included, and they appear in list order.
		return temp_ParAsStringList;
	}

	/***************************************************************************
	* setParAsString()
	*
	* set parameter values by given string
	* returns: true if reading was correct
	***************************************************************************/
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
										// boolean: reading was ok
		boolean temp_ParWriteOk = true;

		// The expected element layout is combination index, then parameter number as the
		// second-to-last element, then the value text as the last. This matches the lines built by
		// getParAsStringList. A missing element, a bad number or an out-of-range parameter number
		// throws, and that is reported as false.
		try {
										// get parameter combination index
			int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
										// only negative indices are accepted here
			if (temp_Index >= 0) {
				// Only the negative combination index written by getParAsStringList, which is -1,
				// belongs to this object. Any index of 0 or more is rejected.
				temp_ParWriteOk = false;
			} else {
										// check for parameter number
				int temp_ParNumber = Integer.parseInt(
						_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
										// transmit text to parameter
				temp_ParWriteOk &= parameterList.get(temp_ParNumber).setActValueAsString(
						_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
										// return boolean
		return temp_ParWriteOk;
	}

	/***************************************************************************
	* finishParSetting()
	*
	* finish parameter setting
	***************************************************************************/
	public void finishParSetting() {
		// Rebuilding the GUI after loading makes the fields reflect the values just read.
		reworkSequenceGUI();
	}

	/***************************************************************************
	* getExportData()
	*
	* fill the profile's template with parameter data and return it
	***************************************************************************/
	public byte [] getExportData(String _temp_PicPathName) {
										// byte array output
		byte [] outputByteArray  = new byte[0];
										// load gui template
		if ( sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][0]) ||
				sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][0])) {
										// set sequence 0 file
			templateFileName = TEMPLATE_FILE_NAME [0];
		} else if ( sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][1]) ||
				sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][1])) {
										// set sequence 1 file
			templateFileName = TEMPLATE_FILE_NAME [1];
		} else if ( sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [0][2]) ||
				sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES [1][2])) {
										// set sequence 2 file
			templateFileName = TEMPLATE_FILE_NAME [2];
		}
										// if template file name is not set
		if (templateFileName.equals("")) {
										// return empty array
			return outputByteArray;
		}

		// The template is copied through a two-state parser. Text outside braces is copied
		// unchanged. Text between '{' and '}' must have the form "number:name", "number:value" or
		// "number:unit", and it is replaced by that parameter's name in the current language, its
		// formatted value, or its unit. Braces do not nest, and an unknown field name produces no
		// output.
		try {
										// URL: location of template file
			URL temp_URL = getClass().getResource(templateFileName);
			// getResource returns null if the template is not on the class path. The result is
			// used directly here.
			InputStream temp_InputStream = temp_URL.openStream();
										// buffered reader for file input
			BufferedReader temp_BufferedReader =
				new BufferedReader(new InputStreamReader(temp_InputStream));
										// array of output data
			ByteArrayOutputStream tempByteArrayOutputStream =
				new ByteArrayOutputStream();
										// temp integer for buffered reader output
			int temp_Int;
										// state of finite state machine
			int temp_State = 0;
										// string buffer for parameters
			StringBuffer temp_StringBuffer = new StringBuffer(0);
										// process whole file
			while((temp_Int = temp_BufferedReader.read()) != (-1)) {
										// using finite state matchine for parsing template file
				switch (temp_State) {
										// normal mode
				case 0:
										// found begin of parameter
					if (temp_Int == (int)'{') {
										// enter parameter mode
						temp_State = 1;
										// clear temporary parameter string
						temp_StringBuffer.setLength(0);
					} else {
										// simply copy data
						tempByteArrayOutputStream.write((char)temp_Int);
					}
					break;
										// parameter mode
				case 1:
										// if end of parameter is found
					if (temp_Int == (int)'}') {
										// switch back to original mode
						temp_State = 0;
										// read parameter definitions from string
										// variable
						String temp_String;
										// spilt string for parameter definition
						String [] temp_ParString = temp_StringBuffer.toString().split(":");
						for (int i = 0 ; i < temp_ParString.length ; i++) {
						}
										// if number is valid
						int temp_ParNumber = Integer.parseInt(temp_ParString [0]);
						// A placeholder whose number is outside the parameter list produces no
						// output. A non-numeric number makes parseInt throw, and that exception is
						// not an IOException.
						if ((temp_ParNumber >= 0) && (temp_ParNumber < parameterList.size())) {
										// if value is a name
							if (temp_ParString [1].equals("name")) {
										// get temp string
								temp_String = 
										parameterList.get(temp_ParNumber).getName() [language.getActIntValue()];
									} else if (temp_ParString [1].equals("value")) {
										// get temp string 
										temp_String = 
										parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									} else if (temp_ParString [1].equals("unit")) {
										// get temp string
								temp_String = 
										parameterList.get(temp_ParNumber).getUnit();
									} else {
										// no output
										temp_String = "";
									}
										// clear temp string buffer
								temp_StringBuffer.setLength(0);
										// add read value
								temp_StringBuffer.append(temp_String);
										// write data to array
								for (int i = 0 ; i < temp_StringBuffer.length() ; i++) {
									// ByteArrayOutputStream.write(int) keeps only the low 8 bits
									// of each char.
									tempByteArrayOutputStream.write((temp_StringBuffer.charAt(i)));
								}
							}
						} else {
										// write parameter character to string
						temp_StringBuffer.append((char)temp_Int);
					}
					break;
				}
			}
										// write filed data to output field
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		} catch (IOException IOe) {
			IOe.printStackTrace();
		}
										// return output array
		return outputByteArray;
	}

	/*******************************************************************************
	* setLanguage()
	*
	* set language specific elements
	*******************************************************************************/
	public void setLanguage() {
		// Only the texts are refreshed here. The stored values are unaffected.
		initGUIText();
	}

	/*******************************************************************************
	* freezeGUI()
	*
	* state freeze modifier
	*******************************************************************************/
	public void freezeGUI() {
		reworkSequenceGUI();
	}

	/*******************************************************************************
	* unFreezeGUI()
	*
	* state unfreeze modifier
	*******************************************************************************/
	public void unFreezeGUI() {
		// The blinking references are cleared before the rework, so no stale field keeps blinking
		// after the GUI is unfrozen.
		blinkingValueField = null;
		blinkingToggleButton = null;
		blinkingButton = null;
		blinkingComboBox = null;
		reworkSequenceGUI();
	}
}
}
