import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCE_270 {
    //Andere Parameter
    private Parameter language = new Parameter("Deutsch", "English", 
                                                0, 0, 1, SAVE, NO_USE_FOR_OPT);
	
	    /**
	     * Defaults to "Polynom". It is not saved, so it starts from this default in each session.
	     */
	    private Parameter sequenceProfile = new Parameter("Profil", "Profile","Polynom",
													NO_SAVE, NO_USE_FOR_OPT);
	    private Parameter sequence_OnOffState = new Parameter("Ein/Aus","On/Off", 0, 0, 2, 
	                                            new String[][] {{"Aus","Ein Rechtslauf", "Ein Linkslauf"}, 
	                                                            {"Off","On clockwise", "On counterclockwise"}},
	                                            NO_SAVE, NO_USE_FOR_OPT);
    
    private int[] sequenceParameterNameLabelsWidth, machineParameterValueFieldsWidth, 
                    machineParameterNameLabelsWidth, machineParameterUnitLabelsWidth;
    
    /**
     * Row 0 holds the German names and row 1 the English names. Both rows are indexed by the same
     * profile position, so they must have the same length.
     */
    private String[][] SEQUENCE_PROFIL_NAMES;
    
    
    /**
     * One row of sequence controls. The column widths come from the outer width arrays, and the
     * texts follow the outer language parameter.
     */
    class Sequence extends JPanel implements UnitChangerInterface {
		
		private JToggleButtonExtd[] sequenceValueEnableButton;
			private final String[] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabefeld freigeben", 
																"Enable input field"};
			
		private JTextFieldExtd[] sequenceValueField;
		private JButtonExtd deleteButton, insertBeforeButton, insertAfterButton, splitButton;
            private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz l\u00f6schen", 
                                                                "Delete sequence"},
                               INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einf\u00fcgen", 
                                                                "Insert sequence before"},
                                INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einf\u00fcgen", 
                                                                "Insert sequence after"},
                                       SPLIT_BUTTON_TOOL_TIP_TEXT = {"Sequenz teilen", 
                                                                "Split sequence"};
			
		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd motionProfileSelectBox;
        	// Maschinenparameter
        private final String[][] MASCHINE_PAR_LABEL_TEXT = {{"", "Max. Drehzahl", "Max. Beschleunigung", "Max. Ruck"},
                                                            {"", "Max. speed", "Max. acceleration", "Max. jerk"}};
        /**
         * All three arrays are sized from the label table, so adding a machine parameter label
         * also adds a slot for its field and unit label.
         */
        private JLabel[] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
        private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
        protected UnitLabel[] maschineParUnitLabel = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
        
        /**
         * These fields shadow the outer fields of the same name. Inside this class, all references
         * go to these, not to the outer ones.
         */
        private Parameter sequenceProfile, sequence_OnOffState;
 		
        public void reworkSequenceGUI() {
    	    int temp_x = 0, temp_y = 0, temp_x_max = 0;
    		// Clears all children first, so a column whose width became 0 since the last call no
    		// longer appears.
    		removeAll();
    		
    		// Each control gets its bounds even when its column width is 0, but it is only added
    		// to the panel when the width is positive, so a zero width hides that column. Every
    		// visible column moves the cursor by its width plus a 2 px gap.
    		deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], 16);
        	if(sequenceParameterNameLabelsWidth[0] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[0] + 2;
        		add(deleteButton);
        	}
    		insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
        	if(sequenceParameterNameLabelsWidth[1] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[1] + 2;
        		add(insertBeforeButton);
        	}
    		insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], 16);
        	if(sequenceParameterNameLabelsWidth[2] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[2] + 2;
        		add(insertAfterButton);
        	}
        	
            sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], 16);
        	if(sequenceParameterNameLabelsWidth[3] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[3] + 2;
        		add(sequenceValueField[3]);
        	}
        	
            sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], 16);
        	if(sequenceParameterNameLabelsWidth[4] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[4] + 2;
        		add(sequenceValueField[4]);
        	}
        	
            sequenceOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[5], 16);
        	if(sequenceParameterNameLabelsWidth[5] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[5] + 2;
        		add(sequenceOnOffSelectBox);
        	}
        	
            sequenceValueField[6].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], 16);
        	if(sequenceParameterNameLabelsWidth[6] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[6] + 2;
        		add(sequenceValueField[6]);
        	}
        	
            motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], 16);
        	if(sequenceParameterNameLabelsWidth[7] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[7] + 2;
        		add(motionProfileSelectBox);
        	}
        	
            sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8], 16);
        	if(sequenceParameterNameLabelsWidth[8] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[8] + 2;
        		add(sequenceValueField[8]);
        	}
        	
            // Columns 9, 11, 12 and 13 share their width between a 15 px enable button, a 1 px gap
            // and the text field. For a width of 60 the button takes 15, the field 44, and the
            // cursor moves 16 + 44 + 2 = 62, the same as a plain 60 px column.
            sequenceValueEnableButton[9].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[9] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[9]);
        	}
            // The field width is the column width minus 16, so a positive column width below 16
            // gives a negative field width.
            sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[9] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[9] - 15 - 1 + 2;
        		add(sequenceValueField[9]);
        	}
        	
            sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10], 16);
        	if(sequenceParameterNameLabelsWidth[10] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[10] + 2;
        		add(sequenceValueField[10]);
        	}
        	
            sequenceValueEnableButton[11].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[11] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[11]);
        	}
            sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[11] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[11] - 15 - 1 + 2;
        		add(sequenceValueField[11]);
        	}
        	
            sequenceValueEnableButton[12].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[12] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[12]);
        	}
            sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[12] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2;
        		add(sequenceValueField[12]);
        	}
        	
            sequenceValueEnableButton[13].setBounds(temp_x, temp_y, 15, 16);
        	if(sequenceParameterNameLabelsWidth[13] > 0) {
        		temp_x += 15 + 1;
        		add(sequenceValueEnableButton[13]);
        	}
            sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13] - 15 - 1, 16);
        	if(sequenceParameterNameLabelsWidth[13] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[13] - 15 - 1 + 2;
        		add(sequenceValueField[13]);
        	}
        	
            sequenceValueField[14].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);
        	if(sequenceParameterNameLabelsWidth[14] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[14] + 2;
        		add(sequenceValueField[14]);
        	}
        	
            sequenceValueField[15].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[15], 16);
        	if(sequenceParameterNameLabelsWidth[15] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[15] + 2;
        		add(sequenceValueField[15]);
        	}
        	
            sequenceValueField[16].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[16], 16);
        	if(sequenceParameterNameLabelsWidth[16] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[16] + 2;
        		add(sequenceValueField[16]);
        	}
        	
            sequenceValueField[17].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[17], 16);
            // Field 17 is always disabled, so it only displays a value and the user cannot edit
            // it.
            sequenceValueField[17].setEnabled(false);
        	if(sequenceParameterNameLabelsWidth[17] > 0) {
        		temp_x += sequenceParameterNameLabelsWidth[17] + 2;
        		add(sequenceValueField[17]);
        	}
        	
        	
        	// The panel width is taken from this first row only. The machine parameter row below
        	// does not change it.
        	temp_x_max = temp_x;
        	
        	
        	// The second row starts at y = 16, indented by two delete-button columns. A width of
        	// 20 puts its start at x = 2 * (20 + 2) = 44.
        	temp_x = 2 * (sequenceParameterNameLabelsWidth[0] + 2); temp_y = 16;
            splitButton.setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[0], 16);
        	if(machineParameterValueFieldsWidth[0] > 0) {
        		temp_x += machineParameterValueFieldsWidth[0] + 2;
        		add(splitButton);
        	}

        	// Starts at 1 because slot 0 of the machine parameter arrays has an empty label text.
        	// Its place in the row is taken by the split button.
        	for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
	            maschineParNameLabel[i].setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[i], 16);
	        	if(machineParameterNameLabelsWidth[i] > 0) {
	        		temp_x += machineParameterNameLabelsWidth[i] + 2;
	        		add(maschineParNameLabel[i]);
	        	}
	            maschineParValueField[i].setBounds(temp_x, temp_y, machineParameterValueFieldsWidth[i], 16);
	        	if(machineParameterValueFieldsWidth[i] > 0) {
	        		temp_x += sequenceParameterNameLabelsWidth[15] + 2;
	        		add(maschineParValueField[i]);
	        	}
	            maschineParUnitLabel[i].setBounds(temp_x, temp_y, machineParameterUnitLabelsWidth[i], 16);
	        	if(machineParameterNameLabelsWidth[i] > 0) {
	        		temp_x += machineParameterUnitLabelsWidth[i] + 2;
	        		add(maschineParUnitLabel[i]);
	        	}
	        }
        	
    	    setSize(temp_x_max, 16);
            // Texts, tool tips and combo box models are set after the layout, so they follow the
            // current language on every rework.
            initGUIText();
    	}
        
        private void initGUIText() {
            deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]); 
            insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            splitButton.setToolTipText(SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            
            sequenceValueEnableButton[9].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            sequenceValueEnableButton[11].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            sequenceValueEnableButton[12].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            sequenceValueEnableButton[13].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
            
            Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
            // One row per language, indexed by the language value, 0 for German and 1 for English.
            // Column j is the text for state j.
            String[][] temp_MeaningArray = sequence_OnOffState.getValueMeaningArray();
            for(int j = 0; j < temp_MeaningArray[0].length; j++) {
            	sequenceOnOffSelectBoxVector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
            }
            sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
            // The state value ranges from 0 to 2, matching the three entries added above.
            sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
            
            int temp_SelectedIndex = 0;
            // A profile name matches in either language, so a value saved under the other language
            // is still found. If several entries match, the last one wins. If none matches, the
            // index stays 0.
            for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
            	if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i])
                || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))
            		temp_SelectedIndex = i;
            }
            
            // The list is rebuilt so the names appear in the current language. The saved index is
            // reapplied afterwards, because rebuilding the list can change the selection.
            motionProfileSelectBox.removeAllItems();
            for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
            	motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);
            }
            motionProfileSelectBox.setSelectedIndex(temp_SelectedIndex);
            	
            	// Profilname in der aktuellen Sprache als Parameterwert setzen
            if(temp_SelectedIndex >= 0) 
            	sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
            
	        // Starts at 1 because slot 0 has no label text.
	        for(int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
	            maschineParNameLabel[i].setText(MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
	        }
            
            initSequenceValueFields();
        }
        
    }
    
}
