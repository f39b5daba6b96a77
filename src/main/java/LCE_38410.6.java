import javax.swing.JLabel;
import javax.swing.JPanel;

/***********************************************************************************************************************
 * Profilvorgabe und Editor
 * ------------------------
 *
 **********************************************************************************************************************/

public class LCE_38410 implements UnitChangerInterface {
    
    private Parameter  language                = new Parameter       ("Deutsch",       "English",         0,                    0,                    1,                    SAVE, NO_USE_FOR_OPT);
    private Parameter  sequenceIndex           = new Parameter       ("Sequenznummer", "Sequence index",  0,                    0,                    Integer.MAX_VALUE,    NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequenceProfile         = new Parameter       ("Profil",        "Profile",         "Polynom",                                                NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_t_0            = new Parameter       ("Startzeit" ,    "Start time",     (double)0,           (double)0,          Double.MAX_VALUE,  "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_t_delta        = new Parameter       ("Dauer",         "Duration",       (double)0,           (double)0,          Double.MAX_VALUE,  "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_s_0            = new Parameter       ("Anfangsposition","Start position", (double)0,  -Double.MAX_VALUE, Double.MAX_VALUE,  "mm", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_s_delta        = new Parameter       ("Weg",           "Distance",       (double)0,  -Double.MAX_VALUE, Double.MAX_VALUE,  "mm", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_v_0            = new Parameter       ("Anfangsgeschwindigkeit","Start speed",(double)0,-Double.MAX_VALUE,Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_v_1            = new Parameter       ("Endgeschwindigkeit","Final speed", (double)0,    -Double.MAX_VALUE,  Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT);          
    private Parameter  sequence_a_0            = new Parameter       ("Anfangbeschleunigung","Start acceleration",(double)0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s\u00B2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_a_1            = new Parameter       ("Endbeschleunigung","Final acceleration",(double)0,-Double.MAX_VALUE, Double.MAX_VALUE,  "m/s\u00B2", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_AddMass        = new Parameter       ("Zusatzmasse",   "Additional mass",(double)0,         (double)0,          Double.MAX_VALUE,  "kg"  , NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_AddForce       = new Parameter       ("Zusatzkraft",   "Additional force",(double)0,   -Double.MAX_VALUE,   Double.MAX_VALUE,  "kN", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_v_max          = new Parameter       ("Max. Geschwindigkeit","Max. speed",(double)0,(double)0,          Double.MAX_VALUE,  "m/s",  NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_a_max          = new Parameter       ("Max. Beschleunigung","Max. acceleration",(double)0,(double)0,       Double.MAX_VALUE,  "m/s\u00B2",  NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_j_max          = new Parameter       ("Max. Ruck",     "Max. jerk",      (double)0,           (double)0,          Double.MAX_VALUE,  "m/s\u00B3",  NO_SAVE, NO_USE_FOR_OPT);
    private Parameter  sequence_Comment        = new Parameter       ("Kommentar",     "Comment",         " ",                                                  NO_SAVE, NO_USE_FOR_OPT);
    
    private String[][] SEQUENCE_PROFIL_NAMES;     
 
    /**
     * Panel for editing one motion sequence. The values are held in the Parameter fields of the
     * outer class, and the text fields only display them.
     */
    class Sequence extends JPanel implements UnitChangerInterface {
        
		/***************************************************************************************************************
         * Sequenztyp; nur Typ 0 erlaubt die Auswahl des Profils.
         **************************************************************************************************************/
    	private int sequenceType;
    
    	private JToggleButtonExtd[] sequenceValueEnableButton;
    	private final String[] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabe freigeben", "Enable Input"};
    	private JTextFieldExtd[] sequenceValueField;
    	
    	private JButtonExtd deleteButton, insertBeforeButton, insertAfterButton, splitButton;
    	private final String[] DELETE_BUTTON_TOOL_TIP_TEXT        = {"Sequenz l\u00f6schen",   "Delete sequence"},
                               INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einf\u00fcgen","Insert sequence before"},
                               INSERT_AFTER_BUTTON_TOOL_TIP_TEXT  = {"Sequenz danach einf\u00fcgen","Insert sequence after"},
                               SPLIT_BUTTON_TOOL_TIP_TEXT         = {"Sequenz teilen",    "Split sequence"}; 
    	
    	private JComboBoxExtd motionProfileSelectBox;
    	
    	private JLabel[] maschineParNameLabel = new JLabel[3];
    	protected UnitLabel[] maschineParUnitLabel = new UnitLabel[3];
    	
    	
    	/***************************************************************************************************************
         * Fenstertexte initialisieren/setzen.
         **************************************************************************************************************/
    	private void initGUIText() {
    		// Tooltips der Buttons in der aktiven Sprache setzen.
    		deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		splitButton.setToolTipText(SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		
    		// Beschriftung von Enable-Buttons.
    		sequenceValueEnableButton[8].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		sequenceValueEnableButton[10].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		sequenceValueEnableButton[11].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		sequenceValueEnableButton[12].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
    		
    		setSequenceValueFields();

        } // private void initGUIText()

    	
    	/***************************************************************************************************************
         * Profilauswahl, Beschriftungen und Wertefelder füllen.
         **************************************************************************************************************/
    	private void setSequenceValueFields() {
    		// MotionProfil-Selectbox.
    		motionProfileSelectBox.removeItemListener(comboBoxListener);
    		motionProfileSelectBox.removeAllItems();   
    		// Both language rows of SEQUENCE_PROFIL_NAMES must have the same length, because row 0
    		// sets the loop bound and both rows are read with the same index.
    		for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
    			// MotionProfil-Liste.
                motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);   
                // A profile stored under either the German or the English name is found, so
                // switching the language keeps the same profile selected. If no name matches, the
                // index chosen by the combo box itself is kept.
                if(SEQUENCE_PROFIL_NAMES[0][i].equals(sequenceProfile.getActText()) ||
                   SEQUENCE_PROFIL_NAMES[1][i].equals(sequenceProfile.getActText())) {   
                	// Aktives Profil selektieren.
                    motionProfileSelectBox.setSelectedIndex(i);   
                }
            } // for(int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
    		motionProfileSelectBox.addItemListener(comboBoxListener);
    		
    		// Maschinenparameter.
    		for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
    			// maschineParNameLabel has three slots, so MASCHINE_PAR_LABEL_TEXT must hold no
    			// more than three entries per language.
    			maschineParNameLabel[i].setText(MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
    		}
    		
    		// Textfelder mit Parametern füllen.
    		sequenceValueField[3].setText(Settings.formatDouble(sequenceIndex.getActIntValue(),        language.getActIntValue(), 3));	
    		sequenceValueField[4].setText(Settings.formatDouble(sequence_t_0.getActValue(),           language.getActIntValue(), 3));
    		sequenceValueField[5].setText(Settings.formatDouble(sequence_s_0.getActValue(),           language.getActIntValue(), 3));
    		sequenceValueField[7].setText(Settings.formatDouble(sequence_t_delta.getActValue(),       language.getActIntValue(), 3));
    		sequenceValueField[8].setText(Settings.formatDouble(sequence_s_delta.getActValue(),       language.getActIntValue(), 3));
    		// Speeds and accelerations are stored in m/s and m/s² but shown multiplied by 1000,
    		// e.g. a stored v_0 of 0.25 is displayed as 250.
    		sequenceValueField[9].setText(Settings.formatDouble((sequence_v_0.getActValue()*1000),    language.getActIntValue(), 3));
    		sequenceValueField[10].setText(Settings.formatDouble((sequence_v_1.getActValue()*1000),   language.getActIntValue(), 3));
    		sequenceValueField[11].setText(Settings.formatDouble((sequence_a_0.getActValue()*1000),   language.getActIntValue(), 3));
    		sequenceValueField[12].setText(Settings.formatDouble((sequence_a_1.getActValue()*1000),   language.getActIntValue(), 3));
    		sequenceValueField[13].setText(Settings.formatDouble(sequence_AddMass.getActValue(),      language.getActIntValue(), 3));
    		sequenceValueField[14].setText(Settings.formatDouble(sequence_AddForce.getActValue(),     language.getActIntValue(), 3));
    		sequenceValueField[15].setText(sequence_Comment.getActText());
    		
    		// Machine limits are shown in the unit chosen on each unit label: the stored value is
    		// divided by that label's active divisor, so changing the unit changes the text but
    		// not the stored value.
    		maschineParValueField[0].setText(Settings.formatDouble((sequence_v_max.getActValue()/maschineParUnitLabel[0].getActiveUnitDividor()), language.getActIntValue(), 3));
    		maschineParValueField[1].setText(Settings.formatDouble((sequence_a_max.getActValue()/maschineParUnitLabel[1].getActiveUnitDividor()), language.getActIntValue(), 3));
    		maschineParValueField[2].setText(Settings.formatDouble((sequence_j_max.getActValue()/maschineParUnitLabel[2].getActiveUnitDividor()), language.getActIntValue(), 3));
        } // private void setSequenceValueFields()

    	
        
    	/***************************************************************************************************************
	     * GUI für Motion-Sequenzen anpassen. Zum Beispiel bei Aktivierung der Programmierhilfe.
	     **************************************************************************************************************/
		public void reworkSequenceGUI() {
			// The panel is torn down and rebuilt from scratch, so every enable, blink and
			// visibility state below must be set again after initGUI.
			removeAll();
            initGUI();
            // initGUIText already calls setSequenceValueFields, so the field texts are refilled
            // twice here.
            initGUIText();
            setSequenceValueFields();
            
        	deleteButton.setEnabled(Settings.getWizardNotActive());
            deleteButton.setBlinkingEnabled(false);
            insertBeforeButton.setEnabled(Settings.getWizardNotActive());
            insertBeforeButton.setBlinkingEnabled(false);
            insertAfterButton.setEnabled(Settings.getWizardNotActive());
            insertAfterButton.setBlinkingEnabled(false);
            splitButton.setEnabled(Settings.getWizardNotActive());      
            splitButton.setBlinkingEnabled(false); 
            sequenceValueEnableButton[8].setEnabled(Settings.getWizardNotActive());  //endPoint
            sequenceValueEnableButton[8].setBlinkingEnabled(false);               //endPoint
            sequenceValueEnableButton[10].setEnabled(Settings.getWizardNotActive()); //v_1
            sequenceValueEnableButton[10].setBlinkingEnabled(false);               //v_1
            sequenceValueEnableButton[11].setEnabled(Settings.getWizardNotActive()); //a_0
            sequenceValueEnableButton[11].setBlinkingEnabled(false);               //a_0
            sequenceValueEnableButton[12].setEnabled(Settings.getWizardNotActive()); //a_1
            sequenceValueEnableButton[12].setBlinkingEnabled(false);               //a_1
            // Only sequence type 0 may change its profile, and only while the programming wizard
            // is not active.
            motionProfileSelectBox.setEnabled(Settings.getWizardNotActive() && (sequenceType == 0));
            motionProfileSelectBox.setBlinkingEnabled(false);
            
            // Blinking is cleared on every field first; the single field, button or combo box the
            // wizard points to is switched back on at the end.
            for(int i = 0; i < sequenceValueField.length; i++) {
            	if(sequenceValueField[i] != null) {
            		sequenceValueField[i].setBlinkingEnabled(false);
            	}
            }
            for(int i = 0; i < maschineParValueField.length; i++) {
            	if(maschineParValueField[i] != null) {
            		maschineParValueField[i].setBlinkingEnabled(false);
            	}
            }
            // Index and start time are never editable here. The start position can be edited only
            // for the first sequence (index 0).
            sequenceValueField[3].setEnabled(false); // für Index.
            sequenceValueField[4].setEnabled(false); // für tStart.
            if(sequenceIndex.getActIntValue() == 0) {    //N
            	sequenceValueField[5].setEnabled(Settings.getWizardNotActive()); // für Anfangsposition.
    		}
    		else sequenceValueField[5].setEnabled(false); // für Anfangsposition.

            sequenceValueField[13].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[14].setEnabled(Settings.getWizardNotActive());
            sequenceValueField[15].setEnabled(Settings.getWizardNotActive());
        

            // Edit-Felder aktivieren je nachdem, welches Profil gewählt ist.
            if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || 
               sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            	sequenceValueField[7].setEnabled(Settings.getWizardNotActive() && (sequenceType == 0));  // Zeit.
            	sequenceValueField[8].setEnabled(sequence_s_delta_en.getActState() && Settings.getWizardNotActive() && (sequenceType == 0));  // Endposition hinzu.
            	// v0 is editable only for the first sequence.
            	sequenceValueField[9].setEnabled(Settings.getWizardNotActive() && sequenceIndex.getActIntValue() == 0); // V0 nur für die erste Sequenz
            	sequenceValueField[10].setEnabled(sequence_v_1_en.getActState() && Settings.getWizardNotActive() && (sequenceType == 0)); // V1 zus.
            	sequenceValueField[11].setEnabled(sequence_a_0_en.getActState() && Settings.getWizardNotActive()); // a0 zus.
            	sequenceValueField[12].setEnabled(sequence_a_1_en.getActState() && Settings.getWizardNotActive()); // a1 zus.
            	maschineParValueField[0].setEnabled(false);
            	maschineParValueField[1].setEnabled(false);
            	maschineParValueField[2].setEnabled(false);
            }
            else if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
                    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            	sequenceValueField[7].setEnabled(false); // Zeit.
            	sequenceValueField[8].setEnabled(Settings.getWizardNotActive()); // Position.
            	
            	if(sequenceIndex.getActIntValue() == 0) {   //for N=0	
            		sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // for a0	
            	}
            	else {
            		sequenceValueField[9].setEnabled(false); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(false); // for a0
            	}
            	
            	sequenceValueField[10].setEnabled(false); // V1
            	sequenceValueField[12].setEnabled(false); // a1
            	maschineParValueField[0].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[2].setEnabled(false);
            }
            else { // rest
            	sequenceValueField[7].setEnabled(false); // Zeit.
                sequenceValueField[8].setEnabled(Settings.getWizardNotActive());  // Endpoint
                
                if(sequenceIndex.getActIntValue() == 0) {   //for N=0	
            		sequenceValueField[9].setEnabled(Settings.getWizardNotActive()); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(Settings.getWizardNotActive()); // for a0	
            	}
            	else {
            		sequenceValueField[9].setEnabled(false); // for V0  for first sequence
            		sequenceValueField[11].setEnabled(false); // for a0
            	}
                sequenceValueField[10].setEnabled(false); // v1
                sequenceValueField[12].setEnabled(false); // a1
                maschineParValueField[0].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
            	maschineParValueField[2].setEnabled(Settings.getWizardNotActive());
            }
          
            // Den GUI-Feldern ihre Hintergrundfarbe zuweisen.
            for(int i = 0; i < sequenceValueField.length; i++) {
            	if(sequenceValueField[i] != null) {
            		if(sequenceValueField[i].isEnabled()) sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            	}
            }
            for(int i = 0; i < maschineParValueField.length; i++) {
            	if(maschineParValueField[i] != null) {
            		if(maschineParValueField[i].isEnabled()) maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                    else maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            	}
            }

            // The wizard's target element is enabled even if the rules above disabled it, so the
            // user can always reach it; the value field also takes the focus.
            if(blinkingValueField != null) {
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
            
            /*************************************************************************************************************
             * Sichtbarkeit der Elemente und Höhe des Panels je nach Profil anpassen.
             ************************************************************************************************************/
            int temp_y_max = 0;
            // Visibility follows the same profile split as the enabling above: the profile at
            // index 2 shows the enable buttons and hides the split button and the machine limits.
            if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || 
            	sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
            	splitButton.setVisible(false);
            	sequenceValueEnableButton[8].setVisible(true);   //endPoint Check
            	sequenceValueEnableButton[10].setVisible(true);  //v_1 Check
            	sequenceValueEnableButton[11].setVisible(true);  //a_0 Check
            	sequenceValueEnableButton[12].setVisible(true);  //a_1 Check
            	for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
            		maschineParNameLabel[i].setVisible(false);
            		maschineParValueField[i].setVisible(false);
            		maschineParUnitLabel[i].setVisible(false);
            	}
            	// The panel height is 16 for the compact profile and 32 when the machine limits
            	// row is visible.
            	temp_y_max = 16;
            }
            else {
            	splitButton.setVisible(true);
            	sequenceValueEnableButton[8].setVisible(false);   //endPoint Check
            	sequenceValueEnableButton[10].setVisible(false);  //v_1 Check
            	sequenceValueEnableButton[11].setVisible(false);  //a_0 Check
            	sequenceValueEnableButton[12].setVisible(false);  //a_1 Check
            	if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || 
                   sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
            		// This loop leaves out the last label. It assumes there are exactly three
            		// machine labels, since index 2 is hidden by name below.
            		for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length-1; i++) {
                		maschineParNameLabel[i].setVisible(true);
                		maschineParValueField[i].setVisible(true);
                		maschineParUnitLabel[i].setVisible(true);
                	}
            		maschineParNameLabel[2].setVisible(false);
            		maschineParValueField[2].setVisible(false);
            		maschineParUnitLabel[2].setVisible(false);
            	}
            	else {
            		for(int i = 0; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
                		maschineParNameLabel[i].setVisible(true);
                		maschineParValueField[i].setVisible(true);
                		maschineParUnitLabel[i].setVisible(true);
                	}
            	}
            	temp_y_max = 32;
            }
            
            // Only the height changes; the current width is kept.
            setSize(getWidth(), temp_y_max);
		} // public void reworkSequenceGUI()

		
		@Override
		public void reworkValueFieldsWithUnit() {
			// A unit change means every displayed value must be converted again, so the whole
			// panel is rebuilt.
			reworkSequenceGUI();
		}
		
		
		/***************************************************************************************************************
	     * Setzt Initialisierungswerte der Sequenz.
	     * _sequenceData[0]    = Sequenznummer.
	     * _sequenceData[1]    = t0.
	     * _sequenceData[3]    = s0.
	     * _sequenceData[5]    = v0.
	     * _sequenceData[6]    = v1.
	     * _sequenceData[7]    = a0.
	     **************************************************************************************************************/
	    public void setSequenceInitData(double[] _sequenceData) {	    	
	    	// The sequence number is passed in as a double and cut to an int.
	    	sequenceIndex.setActValue((int)_sequenceData[0]);
	    	sequenceValueField[3].setText(Settings.formatDouble(sequenceIndex.getActIntValue(), language.getActIntValue(), 3));
	    	
	    	sequence_t_0.setActValue(_sequenceData[1]);
	    	sequenceValueField[4].setText(Settings.formatDouble(sequence_t_0.getActValue(), language.getActIntValue(), 3)); 

	    	sequence_s_0.setActValue(_sequenceData[3]);
    		sequenceValueField[5].setText(Settings.formatDouble(sequence_s_0.getActValue(), language.getActIntValue(), 3));
    		
    		sequence_v_0.setActValue(_sequenceData[5]);
    		sequenceValueField[9].setText(Settings.formatDouble((sequence_v_0.getActValue()*1000), language.getActIntValue(), 3));
	    	
	    	// Only a sequence of type 1 takes its distance and final speed from the passed data;
	    	// for other types the existing s_delta and v_1 are kept. The distance is taken as the
	    	// difference of entries 5 and 4, not from the s0 entry 3 used above.
	    	if(sequenceType == 1) {
	    		sequence_s_delta.setActValue(_sequenceData[5] - _sequenceData[4]);
	    		sequenceValueField[8].setText(Settings.formatDouble(sequence_s_delta.getActValue(), language.getActIntValue(), 3));
	    		
	    		sequence_v_1.setActValue(_sequenceData[6]);
                sequenceValueField[10].setText(Settings.formatDouble((sequence_v_1.getActValue()*1000),   language.getActIntValue(), 3));
	    	} 
	    	// a0 from the data is applied unless the profile is the one at index 2 and its a0
	    	// input is enabled; in that case the user's own a0 stays and only the field text below
	    	// is refreshed.
	    	if((!sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) && !sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) ||
               !sequence_a_0_en.getActState()) {	         
	    	       sequence_a_0.setActValue(_sequenceData[7]);
	            }
	    	
	    	sequenceValueField[11].setText(Settings.formatDouble((sequence_a_0.getActValue()*1000),   language.getActIntValue(), 3));
	    } // public void setSequenceInitData(double[] _sequenceData)
	    
	    
	    /***************************************************************************************************************
	     * Aktiviert alle Eingabefelder der Sequenz.
	     **************************************************************************************************************/
	    private void enableAllValueFields() {
	    	// This only sets the enable flags. The fields change only when reworkSequenceGUI runs
	    	// again.
	    	sequence_s_delta_en.setActValue(true);
	    	sequence_v_1_en.setActValue(true);
	        sequence_a_0_en.setActValue(true);
	        sequence_a_1_en.setActValue(true);
	    } // private void enableAllValueFields()
    } // class Sequence extends JPanel 

} // public class LCE_38410
