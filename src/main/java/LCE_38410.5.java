import java.awt.Color;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LCE_38410 implements UnitChangerInterface {

	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);

	private final int [] MASCHINE_PAR_LABELS_WIDTH;
	private final int [] MASCHINE_PAR_UNIT_LABELS_WIDTH;

	private int [] sequenceParameterNameLabelsWidth;
	private String [][] SEQUENCE_PROFIL_NAMES; 

	/*
	 * Panel for one sequence row: buttons, value fields, profile combo box and,
	 * in a second line, the maschine parameter labels.
	 */
	class Sequence extends JPanel implements UnitChangerInterface {
		private int sequenceType;  // 0=original sequence, with input fields (from error line), 1=split sequence, without input fields
		private JToggleButtonExtd [] sequenceValueEnableButton;
		private ImageIcon sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict;
		private JTextFieldExtd [] sequenceValueField;
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;
		private ImageIcon deleteButtonPict, deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict, insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict, insertAfterButtonPict_blk;
		private ImageIcon splitButtonPict, splitButtonPict_blk;
		private JComboBoxExtd motionProfileSelectBox;
		private JLabel [] maschineParNameLabel = new JLabel[3];  // 3 for maschineParNameLabel, maschineParValueField and maschineParUnitLabel
		private final String [][] MASCHINE_PAR_LABEL_TEXT = {{ "Max. Geschwindigkeit", "Max. Beschleunigung", "Max. Ruck"},
														     { "Max. speed",           "Max. acceleration",  "Max. jerk"}};
		protected UnitLabel [] maschineParUnitLabel = new UnitLabel[3];  // 3 for maschineParNameLabel, maschineParValueField and maschineParUnitLabel
		private final String [] MASCHINE_PAR_UNITS = {"m/s", "m/s\u00b2", "m/s\u00b3"};			
		private final String [] MASCHINE_PAR_START_UNITS = {"mm/s", "mm/s\u00b2", "mm/s\u00b3"};	
		private JTextFieldExtd [] maschineParValueField = new JTextFieldExtd[3];		

		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		private ButtonClickListener_2 buttonClickListener_2 = new ButtonClickListener_2();
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();

		private Parameter sequenceIndex;
		private Parameter sequenceProfile;

		/**
		 * Lays out one sequence row with absolute bounds, left to right, each column taking its
		 * width from sequenceParameterNameLabelsWidth plus a 2 pixel gap. Buttons and toggles are
		 * always created and positioned but only added and wired for the original sequence type 0,
		 * so split rows keep the column spacing without showing them.
		 * sequenceParameterNameLabelsWidth needs at least 16 entries, and sequenceValueField and
		 * sequenceValueEnableButton need to be allocated up to index 15 and 12, before this runs;
		 * sequenceIndex and sequenceProfile must not be null.
		 */
		private void initGUI(){	
            URL temp_URL;
			int temp_x = 0;
			int temp_y = 0;
			int temp_x_max = 0;
			
			// delete-button
            temp_URL = getClass().getResource("delete.png");
            deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("delete_blk.png");
            deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);	
			// Every element in a row is 16 pixels high, matching the row height used for setSize.
			deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], 16);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				deleteButton.addActionListener(buttonClickListener_1);
				this.add(deleteButton);
			}
			// Column 0 holds the delete button; the running x always adds the column width plus a
			// 2 pixel gap so later columns line up with the header widths.
			temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + 2; 

			// insert_before-button
            temp_URL = getClass().getResource("insert_before.png");
            insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("insert_before_blk.png");
            insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);	
			insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				insertBeforeButton.addActionListener(buttonClickListener_1);
				this.add(insertBeforeButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + 2; 

			// insert_after-button
            temp_URL = getClass().getResource("insert_after.png");
            insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("insert_after_blk.png");
            insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);	
			insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], 16);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				insertAfterButton.addActionListener(buttonClickListener_1);
				this.add(insertAfterButton);
			}
			temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + 2; 

			// sequenceIndex
			sequenceValueField[3] = new JTextFieldExtd();
			sequenceValueField[3].setFont(Settings.STANDARD_FONT);
			sequenceValueField[3].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], 16);
			sequenceValueField[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[3].setDisabledTextColor(Color.BLACK);
			this.add(sequenceValueField[3]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + 2; 
			
			// actOrder
			sequenceValueField[4] = new JTextFieldExtd();
			sequenceValueField[4].setFont(Settings.STANDARD_FONT);
			sequenceValueField[4].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], 16);
			sequenceValueField[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[4].setDisabledTextColor(Color.BLACK);
			this.add(sequenceValueField[4]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + 2; 
			
			// sequenceProfile
			sequenceValueField[5] = new JTextFieldExtd();
			sequenceValueField[5].setFont(Settings.STANDARD_FONT);
			sequenceValueField[5].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[5].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[5], 16);
			sequenceValueField[5].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[5].setDisabledTextColor(Color.BLACK);
			// Only the original sequence with index 0 lets the profile field be edited; every
			// other row shows the value without focus or action handling.
			if (sequenceIndex.getActIntValue() == 0 && sequenceType == 0) {  // original sequence, only for error line
				sequenceValueField[5].addFocusListener(parameterValueFieldListener);
				sequenceValueField[5].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[5]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + 2; 
			
			// motion-profile-selected-box
			motionProfileSelectBox = new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], 16);
			// Both language rows must have the same length, since the count is taken from row 0
			// but the texts from the active language row.
			for (int j = 0; j < SEQUENCE_PROFIL_NAMES[0].length; j++) {
				// The language parameter is limited to 0 or 1, which keeps this row index inside
				// the two-row name table.
				motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][j], j);
			}
			int temp_ProfileIndex = 0;
			for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
				// A stored profile may be in either language, so both name rows are checked; if
				// none matches, index 0 is kept, and with several matches the last one wins.
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])) {  // profile is identified by its German or English name
					temp_ProfileIndex = i;
				}
			}
			motionProfileSelectBox.setSelectedIndex(temp_ProfileIndex);  
			// The listener is added after the initial selection, so setting the starting index
			// does not fire a profile change.
			motionProfileSelectBox.addItemListener(comboBoxListener);
			this.add(motionProfileSelectBox);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + 2; 
			
			// tTotal
			sequenceValueField[7] = new JTextFieldExtd();
			sequenceValueField[7].setFont(Settings.STANDARD_FONT);
			sequenceValueField[7].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[7].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], 16);
			sequenceValueField[7].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[7].addFocusListener(parameterValueFieldListener);
				sequenceValueField[7].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[7]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + 2; 

			// tA, activate/deactivate-button
			sequenceValueEnableButton[8] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			sequenceValueEnableButton[8].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[8].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[8].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[8]);
			}
			temp_x = temp_x + 15 + 1; 
			// tA, value
			sequenceValueField[8] = new JTextFieldExtd();
			sequenceValueField[8].setFont(Settings.STANDARD_FONT);
			sequenceValueField[8].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8] - 15 - 1, 16);
			sequenceValueField[8].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[8].addFocusListener(parameterValueFieldListener);
				sequenceValueField[8].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[8]);
			// Advance by the full column width plus the usual 2 gap, because the toggle's 16
			// pixels were already added before the field.
			temp_x = temp_x + sequenceParameterNameLabelsWidth[8] - 15 - 1 + 2; 

			// posB
			sequenceValueField[9] = new JTextFieldExtd();
			sequenceValueField[9].setFont(Settings.STANDARD_FONT);
			sequenceValueField[9].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9], 16);
			sequenceValueField[9].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[9].addFocusListener(parameterValueFieldListener);
				sequenceValueField[9].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[9]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[9] + 2; 
			
			// tB, activate/deactivate-button
			sequenceValueEnableButton[10] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			sequenceValueEnableButton[10].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[10].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[10].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[10]);
			}
			temp_x = temp_x + 15 + 1; 
			// tB, value
			sequenceValueField[10] = new JTextFieldExtd();
			sequenceValueField[10].setFont(Settings.STANDARD_FONT);
			sequenceValueField[10].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10] - 15 - 1, 16);
			sequenceValueField[10].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[10].addFocusListener(parameterValueFieldListener);
				sequenceValueField[10].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[10]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[10] - 15 - 1 + 2; 
			
			// tT, activate/deactivate-button
			sequenceValueEnableButton[11] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			sequenceValueEnableButton[11].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[11].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[11].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[11]);
			}
			temp_x = temp_x + 15 + 1; 
			// tT, value
			sequenceValueField[11] = new JTextFieldExtd();
			sequenceValueField[11].setFont(Settings.STANDARD_FONT);
			sequenceValueField[11].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11] - 15 - 1, 16);
			sequenceValueField[11].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[11].addFocusListener(parameterValueFieldListener);
				sequenceValueField[11].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[11]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[11] - 15 - 1 + 2; 
			
			// vQs, activate/deactivate-button
			sequenceValueEnableButton[12] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);	
			sequenceValueEnableButton[12].setBounds(temp_x, temp_y, 15, 16);
			sequenceValueEnableButton[12].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				sequenceValueEnableButton[12].addActionListener(buttonClickListener_2);
				this.add(sequenceValueEnableButton[12]);
			}
			temp_x = temp_x + 15 + 1; 
			// vQs, value
			sequenceValueField[12] = new JTextFieldExtd();
			sequenceValueField[12].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
			sequenceValueField[12].setDisabledTextColor(Color.BLACK);
			if (sequenceType == 0) {  // original sequence only
				sequenceValueField[12].addFocusListener(parameterValueFieldListener);
				sequenceValueField[12].addActionListener(parameterValueFieldListener);
			}
			this.add(sequenceValueField[12]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2; 
			
			// order_old
			sequenceValueField[13] = new JTextFieldExtd();
			sequenceValueField[13].setFont(Settings.STANDARD_FONT);
			sequenceValueField[13].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13], 16);
			sequenceValueField[13].setDisabledTextColor(Color.BLACK);
			// Order and error fields get listeners for every sequence type, unlike the value
			// fields above.
			sequenceValueField[13].addFocusListener(parameterValueFieldListener);
			sequenceValueField[13].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[13]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[13] + 2;
			
			// order_new
			sequenceValueField[14] = new JTextFieldExtd();
			sequenceValueField[14].setFont(Settings.STANDARD_FONT);
			sequenceValueField[14].setHorizontalAlignment(JTextField.RIGHT);
			sequenceValueField[14].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);
			sequenceValueField[14].setDisabledTextColor(Color.BLACK);
			sequenceValueField[14].addFocusListener(parameterValueFieldListener);
			sequenceValueField[14].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[14]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[14] + 2;
			
			// error-text-field
			sequenceValueField[15] = new JTextFieldExtd();
			sequenceValueField[15].setFont(Settings.STANDARD_FONT);
			sequenceValueField[15].setHorizontalAlignment(JTextField.LEFT);
			sequenceValueField[15].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[15], 16);
			sequenceValueField[15].setDisabledTextColor(Color.BLACK);
			sequenceValueField[15].addFocusListener(parameterValueFieldListener);
			sequenceValueField[15].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[15]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[15] + 2;
			// The row width stops here, so the second line of machine parameters does not widen
			// the panel; the height is also fixed at 16 below, which leaves the second line at y =
			// 16 outside the size set in this method.
			temp_x_max = temp_x;  // size is set later; the maschine parameters of the second line are not taken into account
			
			// split-button, second line
			temp_x = 2 * (sequenceParameterNameLabelsWidth[0] + 2); 
			temp_y = 16;
            temp_URL = getClass().getResource("split.png");
            splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
            temp_URL = getClass().getResource("split_blk.png");
            splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			splitButton = new JButtonExtd(splitButtonPict, splitButtonPict_blk);	
			splitButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
			splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			if (sequenceType == 0) {
				splitButton.addActionListener(buttonClickListener_1);
				this.add(splitButton);
			}
			// The step uses the width of column 0, while the button itself was sized with column
			// 1; the machine labels start from this offset.
			temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + 2; 

			// maschine parameter labels (e. g. max. velocity), value fields and unit labels in the second line
			for (int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
				maschineParNameLabel[i] = new JLabel();
				maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParNameLabel[i].setBounds(temp_x, temp_y, MASCHINE_PAR_LABELS_WIDTH[i], 16);
				maschineParNameLabel[i].setOpaque(true);
				maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParNameLabel[i].setHorizontalAlignment(JLabel.RIGHT);
				this.add(maschineParNameLabel[i]);
				temp_x = temp_x + MASCHINE_PAR_LABELS_WIDTH[i] + 2; 
				// value field
				maschineParValueField[i] = new JTextFieldExtd();
				maschineParValueField[i].setFont(Settings.STANDARD_FONT);
				maschineParValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				// Machine parameter value fields reuse the width of column 14, so changing that
				// column also resizes all three fields and shifts the unit labels.
				maschineParValueField[i].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);  // maschineParameter always as large as order_new
				maschineParValueField[i].setDisabledTextColor(Color.BLACK);
				maschineParValueField[i].addFocusListener(parameterValueFieldListener);
				maschineParValueField[i].addActionListener(parameterValueFieldListener);
				this.add(maschineParValueField[i]);
				temp_x = temp_x + sequenceParameterNameLabelsWidth[14] + 2; 
				// unit label
				maschineParUnitLabel[i] = new UnitLabel(this, MASCHINE_PAR_UNITS[i]);  // this = belonging sequence
				maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
				// Values start in millimetre units, while the base unit handed to the label is
				// metres.
				maschineParUnitLabel[i].setActiveUnit(MASCHINE_PAR_START_UNITS[i]);
				maschineParUnitLabel[i].setBounds(temp_x, temp_y, MASCHINE_PAR_UNIT_LABELS_WIDTH[i], 16);
				maschineParUnitLabel[i].setOpaque(true);
				maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParUnitLabel[i].setHorizontalAlignment(JLabel.LEFT);
				this.add(maschineParUnitLabel[i]);
				temp_x = temp_x + MASCHINE_PAR_UNIT_LABELS_WIDTH[i] + 2; 
			}
			// Width covers only the first line and height is a single row of 16, even though the
			// split button and machine parameter fields are placed at y = 16.
			this.setSize(temp_x_max, 16); 
		}
	}

}
