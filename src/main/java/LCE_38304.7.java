import java.awt.Color;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LCE_38304 {
	
	/**
	 * The language value is limited to 0 or 1 and is saved. It is used as the row index into every
	 * two-language text table in this class.
	 */
	private Parameter language = 
		new Parameter(
			"Deutsch",
			"English",
			0, 
			0, 
			1, 
			SAVE, 
			NO_USE_FOR_OPT
		);
	
	/**
	 * The sequence index can range from 0 to Integer.MAX_VALUE and is not saved. An index of 0
	 * marks the first sequence, which unlocks the extra editable fields.
	 */
	private Parameter sequenceIndex = 
		new Parameter(
			"Sequenznummer",
			"Sequence index",
			0, 
			0, 
			Integer.MAX_VALUE, 
			NO_SAVE, 
			NO_USE_FOR_OPT
		);
	
	/**
	 * The lead value is 0 or 1 and is used directly as the index into the lead select box.
	 */
	private Parameter sequenceLeadingPump = 
		new Parameter(
			"Führung",
			"Lead",
			0, 
			0, 
			1, 
			NO_SAVE, 
			NO_USE_FOR_OPT
		);
	
	/**
	 * The on/off value is 0 or 1 and defaults to 1. It is used directly as the index into the
	 * on/off select box.
	 */
	private Parameter sequenceOnOffState = 
		new Parameter(
			"Ein/Aus",
			"On/Off",
			1, 
			0, 
			1, 
			NO_SAVE, 
			NO_USE_FOR_OPT
		);
	
	/**
	 * This array holds one width per column in display order: three buttons, fields 3 and 4, the
	 * lead and on/off boxes, then fields 7 to 17. It needs at least 18 entries.
	 */
	private int[] sequenceParameterNameLabelsWidth;
	/**
	 * The first index is the language, 0 or 1, and the second is the entry shown in the lead box.
	 */
	private final String[][] SEQUENCE_LEAD_NAMES;
	/**
	 * The first index is the language, 0 or 1, and the second is the entry shown in the on/off
	 * box.
	 */
	private final String[][] SEQUENCE_ON_OFF_NAMES;
	/*
	 * Sequence panel
	 */
	class Sequence extends JPanel {
		
		//sequence parameter inputs
		private JTextFieldExtd[] sequenceValueField;
		
		//buttons
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		
		//button pictures
		private ImageIcon deleteButtonPict;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertAfterButtonPict;
		
		//button tool tip text		
		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz löschen","Delete sequence"};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einfügen","Insert sequence before"};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einfügen","Insert sequence after"};
		
		private JComboBoxExtd sequenceLeadSelectBox;
		
		private JComboBoxExtd sequenceOnOffSelectBox;

		private ButtonClickListener_1 buttonClickListener_1;
		private ParameterValueFieldListener parameterValueFieldListener;
		private SelectBoxListener selectBoxListener;
		
		/**
		 * These fields hide the outer fields of the same name, so inside Sequence the names refer
		 * to this panel's own parameters.
		 */
		private Parameter sequenceIndex;
		private Parameter sequenceLeadingPump;
		private Parameter sequenceOnOffState;
		
		//wizard variables
		private boolean[] wizardEnabledSequenceValueFields;
		private boolean wizardEnabledLeadSelectBox;
		private boolean wizardEnabledOnOffSelectBox;
		
		//init all Components
		private void initGUI() {
			// The controls are placed left to right in one row, and xPos is where the next control
			// starts.
			int xPos = 0;
			
			// Each icon is loaded from a resource next to this class. getResource gives null if
			// the image file is absent.
			deleteButtonPict = new ImageIcon();
			URL url = getClass().getResource("delete.png");
		 	deleteButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
			deleteButton = new JButtonExtd(deleteButtonPict);
			// Slots 0 to 2 of the width array belong to the three buttons, so sequenceValueField
			// uses only indices 3 to 17. Slots 5 and 6 belong to the two select boxes.
			deleteButton.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[0], 16);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			// Delete and insert are available only while the wizard is not active. No wizard flag
			// can enable them.
			deleteButton.setEnabled(Settings.getWizardNotActive());
			deleteButton.addActionListener(buttonClickListener_1);
			// A column with width 0 takes no room and adds no 2-pixel gap. For example, widths 20,
			// 0 and 30 put the three controls at x = 0, 22 and 22.
			if (sequenceParameterNameLabelsWidth [0] > 0)
				xPos += sequenceParameterNameLabelsWidth[0] + 2;
			
			insertBeforeButtonPict = new ImageIcon();
			url = getClass().getResource("insert_before.png");
			insertBeforeButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict);
			insertBeforeButton.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[1], 16);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.setEnabled(Settings.getWizardNotActive());
			insertBeforeButton.addActionListener(buttonClickListener_1);
			if (sequenceParameterNameLabelsWidth [1] > 0)
				xPos += sequenceParameterNameLabelsWidth[1] + 2;
			
			insertAfterButtonPict = new ImageIcon();
			url = getClass().getResource("insert_after.png");
			insertAfterButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict);
			insertAfterButton.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[2], 16);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.setEnabled(Settings.getWizardNotActive());
			insertAfterButton.addActionListener(buttonClickListener_1);
			if (sequenceParameterNameLabelsWidth [2] > 0)
				xPos += sequenceParameterNameLabelsWidth[2] + 2;
			
			// Fields 3 and 4 are always disabled, so they only display values and get no
			// listeners. The black disabled-text colour keeps them readable.
			sequenceValueField[3] = new JTextFieldExtd();
			sequenceValueField[3].setFont(Settings.STANDARD_FONT);
			sequenceValueField[3].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[3].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[3], 16);
			sequenceValueField[3].setEnabled(false);
			sequenceValueField[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);				
			sequenceValueField[3].setDisabledTextColor(Color.BLACK);
			if (sequenceParameterNameLabelsWidth [3] > 0)
				xPos += sequenceParameterNameLabelsWidth[3] + 2;
			
			sequenceValueField[4] = new JTextFieldExtd();
			sequenceValueField[4].setFont(Settings.STANDARD_FONT);
			sequenceValueField[4].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[4].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[4], 16);
			sequenceValueField[4].setEnabled(false);
			sequenceValueField[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);				
			sequenceValueField[4].setDisabledTextColor(Color.BLACK);
			if (sequenceParameterNameLabelsWidth [4] > 0)
				xPos += sequenceParameterNameLabelsWidth[4] + 2;
			
			sequenceLeadSelectBox = new JComboBoxExtd();
			sequenceLeadSelectBox.setFont(Settings.STANDARD_FONT);
			sequenceLeadSelectBox.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[5], 16);
			//setting language specific text
			for (int j = 0; j < SEQUENCE_ON_OFF_NAMES[0].length; j++) 
				sequenceLeadSelectBox.insertItemAt(SEQUENCE_LEAD_NAMES[language.getActIntValue()][j], j);
			// The selection is set before the listener is attached, so the initial choice does not
			// reach selectBoxListener. The value must be 0 or 1, which is the range of
			// sequenceLeadingPump.
			sequenceLeadSelectBox.setSelectedIndex(sequenceLeadingPump.getActIntValue());
			// While the wizard is active, the box stays usable only if wizardEnabledLeadSelectBox
			// is set.
			sequenceLeadSelectBox.setEnabled(Settings.getWizardNotActive() || wizardEnabledLeadSelectBox);
			sequenceLeadSelectBox.addActionListener(selectBoxListener);
			if (sequenceParameterNameLabelsWidth [5] > 0)
				xPos += sequenceParameterNameLabelsWidth[5] + 2;
			
			sequenceOnOffSelectBox = new JComboBoxExtd();
			sequenceOnOffSelectBox.setFont(Settings.STANDARD_FONT);
			sequenceOnOffSelectBox.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[6], 16);
			//setting language specific text
			for (int j = 0; j < SEQUENCE_ON_OFF_NAMES[0].length; j++) 
				sequenceOnOffSelectBox.insertItemAt(SEQUENCE_ON_OFF_NAMES[language.getActIntValue()][j], j);
			// The selection is set before the listener is attached, so the initial choice does not
			// reach selectBoxListener. The Parameter range keeps the value at 0 or 1, and its
			// default of 1 selects the second entry.
			sequenceOnOffSelectBox.setSelectedIndex(sequenceOnOffState.getActIntValue());
			sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive() || wizardEnabledOnOffSelectBox);
			sequenceOnOffSelectBox.addActionListener(selectBoxListener);
			if (sequenceParameterNameLabelsWidth [6] > 0)
				xPos += sequenceParameterNameLabelsWidth[6] + 2;
			
			sequenceValueField[7] = new JTextFieldExtd();
			sequenceValueField[7].setFont(Settings.STANDARD_FONT);
			sequenceValueField[7].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[7].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[7], 16);
			sequenceValueField[7].setDisabledTextColor(Color.BLACK);
			// An editable field is enabled whenever the wizard is not active. While the wizard
			// runs, it is enabled only if its flag in wizardEnabledSequenceValueFields is set.
			sequenceValueField[7].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[7]);
			sequenceValueField[7].addFocusListener(parameterValueFieldListener);
			sequenceValueField[7].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [7] > 0)
				xPos += sequenceParameterNameLabelsWidth[7] + 2;
						
			//editable only in the first sequence
			sequenceValueField[8] = new JTextFieldExtd();
			sequenceValueField[8].setFont(Settings.STANDARD_FONT);
			sequenceValueField[8].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[8].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[8], 16);
			sequenceValueField[8].setDisabledTextColor(Color.BLACK);
			// Fields 8, 10, 12, 14 and 16 can be edited only in the sequence whose index is 0. In
			// every later sequence they stay disabled and only show their values, whatever the
			// wizard state is.
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[8]);
			else
				sequenceValueField[8].setEnabled(false);
			sequenceValueField[8].addFocusListener(parameterValueFieldListener);
			sequenceValueField[8].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [8] > 0)
				xPos += sequenceParameterNameLabelsWidth[8] + 2;
			
			sequenceValueField[9] = new JTextFieldExtd();
			sequenceValueField[9].setFont(Settings.STANDARD_FONT);
			sequenceValueField[9].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[9].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[9], 16);
			sequenceValueField[9].setDisabledTextColor(Color.BLACK);
			sequenceValueField[9].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[9]);
			sequenceValueField[9].addFocusListener(parameterValueFieldListener);
			sequenceValueField[9].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [9] > 0)
				xPos += sequenceParameterNameLabelsWidth[9] + 2;
			
			sequenceValueField[10] = new JTextFieldExtd();
			sequenceValueField[10].setFont(Settings.STANDARD_FONT);
			sequenceValueField[10].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[10].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[10], 16);
			sequenceValueField[10].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[10].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[10]);
			else
				sequenceValueField[10].setEnabled(false);
			sequenceValueField[10].addFocusListener(parameterValueFieldListener);
			sequenceValueField[10].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [10] > 0)
				xPos += sequenceParameterNameLabelsWidth[10] + 2;
			
			sequenceValueField[11] = new JTextFieldExtd();
			sequenceValueField[11].setFont(Settings.STANDARD_FONT);
			sequenceValueField[11].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[11].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[11], 16);
			sequenceValueField[11].setDisabledTextColor(Color.BLACK);
			sequenceValueField[11].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[11]);
			sequenceValueField[11].addFocusListener(parameterValueFieldListener);
			sequenceValueField[11].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [11] > 0)
				xPos += sequenceParameterNameLabelsWidth[11] + 2;
			
			sequenceValueField[12] = new JTextFieldExtd();
			sequenceValueField[12].setFont(Settings.STANDARD_FONT);
			sequenceValueField[12].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[12].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[12], 16);
			sequenceValueField[12].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[12].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[12]);
			else
				sequenceValueField[12].setEnabled(false);
			sequenceValueField[12].addFocusListener(parameterValueFieldListener);
			sequenceValueField[12].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [12] > 0)
				xPos += sequenceParameterNameLabelsWidth[12] + 2;
			
			sequenceValueField[13] = new JTextFieldExtd();
			sequenceValueField[13].setFont(Settings.STANDARD_FONT);
			sequenceValueField[13].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[13].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[13], 16);
			sequenceValueField[13].setDisabledTextColor(Color.BLACK);
			sequenceValueField[13].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[13]);
			sequenceValueField[13].addFocusListener(parameterValueFieldListener);
			sequenceValueField[13].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [13] > 0)
				xPos += sequenceParameterNameLabelsWidth[13] + 2;
			
			sequenceValueField[14] = new JTextFieldExtd();
			sequenceValueField[14].setFont(Settings.STANDARD_FONT);
			sequenceValueField[14].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[14].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[14], 16);
			sequenceValueField[14].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[14]);
			else
				sequenceValueField[14].setEnabled(false);
			sequenceValueField[14].addFocusListener(parameterValueFieldListener);
			sequenceValueField[14].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [14] > 0)
				xPos += sequenceParameterNameLabelsWidth[14] + 2;
			
			sequenceValueField[15] = new JTextFieldExtd();
			sequenceValueField[15].setFont(Settings.STANDARD_FONT);
			sequenceValueField[15].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[15].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[15], 16);
			sequenceValueField[15].setDisabledTextColor(Color.BLACK);
			sequenceValueField[15].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[15]);
			sequenceValueField[15].addFocusListener(parameterValueFieldListener);
			sequenceValueField[15].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [15] > 0)
				xPos += sequenceParameterNameLabelsWidth[15] + 2;
			
			sequenceValueField[16] = new JTextFieldExtd();
			sequenceValueField[16].setFont(Settings.STANDARD_FONT);
			sequenceValueField[16].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[16].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[16], 16);
			sequenceValueField[16].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[16]);
			else
				sequenceValueField[16].setEnabled(false);
			sequenceValueField[16].addFocusListener(parameterValueFieldListener);
			sequenceValueField[16].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [16] > 0)
				xPos += sequenceParameterNameLabelsWidth[16] + 2;
			
			// Field 17 is left-aligned, unlike the right-aligned value fields before it.
			sequenceValueField[17] = new JTextFieldExtd();
			sequenceValueField[17].setFont(Settings.STANDARD_FONT);
			sequenceValueField[17].setHorizontalAlignment(SwingConstants.LEFT);
			sequenceValueField[17].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[17], 16);
			sequenceValueField[17].setDisabledTextColor(Color.BLACK);
			sequenceValueField[17].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[17]);
			sequenceValueField[17].addFocusListener(parameterValueFieldListener);
			sequenceValueField[17].addActionListener(parameterValueFieldListener);
			// The last column adds no trailing gap. The panel width is therefore the sum of all
			// widths plus 2 for each nonzero column before the last one.
			if (sequenceParameterNameLabelsWidth [17] > 0)
				xPos += sequenceParameterNameLabelsWidth[17];	
			
			// The height of 16 matches the height given to every control in the row.
			this.setSize(xPos, 16);
			
			//set values in the value fields
			initSequenceValueFields();
		}
			
		//init the GUI text depending on the selected language
		private void initGUIText() {
			// Each tool-tip array holds German text at index 0 and English at index 1. The
			// language value, limited to 0..1, selects the entry.
			deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			
			Vector<String> sequenceLeadSelectBoxVector = new Vector<String>();
			for (int j = 0; j < SEQUENCE_LEAD_NAMES[0].length; j++) 
				sequenceLeadSelectBoxVector.add(j, SEQUENCE_LEAD_NAMES[language.getActIntValue()][j]);
			//setting language specific text
			sequenceLeadSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceLeadSelectBoxVector));
			sequenceLeadSelectBox.setSelectedIndex(sequenceLeadingPump.getActIntValue());
			
			Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
			for (int j = 0; j < SEQUENCE_ON_OFF_NAMES[0].length; j++) 
				sequenceOnOffSelectBoxVector.add(j, SEQUENCE_ON_OFF_NAMES[language.getActIntValue()][j]);
			//setting language specific text
			sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
			// As with the lead box, this restores the stored on/off choice in the newly translated
			// model.
			sequenceOnOffSelectBox.setSelectedIndex(sequenceOnOffState.getActIntValue());
			
			//set values in the value fields and labels for selected parameters
			initSequenceValueFields();
		}
	}
}
