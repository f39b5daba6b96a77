import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;


public class LCE_lin  {
	
	private Parameter language = new Parameter("Deutsch","English",0,0,1,SAVE,NO_USE_FOR_OPT);
	
	private Parameter sequenceIndex =	new Parameter("Sequenznummer","Sequence index",0,0,Integer.MAX_VALUE,NO_SAVE,NO_USE_FOR_OPT);
	private Parameter sequenceProfile =	new Parameter("Profil","Profile","Polynom",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_t_delta  = new Parameter("Dauer","Duration",0.0,0.0,Double.MAX_VALUE,"s",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_s_delta = new Parameter("Weg","Distance",0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"m",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_v_0 = new Parameter("Anfangsgeschwindigkeit","Start speed",0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_v_1 = new Parameter("Endgeschwindigkeit","Final speed",0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_a_0 = new Parameter("Anfangbeschleunigung","Start acceleration",0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s\u00b2",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_a_1 = new Parameter("Endbeschleunigung","Final acceleration",0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s\u00b2",NO_SAVE,NO_USE_FOR_OPT);
	
	private	Parameter sequence_AddIncline = new Parameter("Zusatzneigung","Additional incline",0.0,-180.0,180.0,"grd",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_AddMass = new Parameter("Zusatzmasse","Additional mass",0.0,0.0,Double.MAX_VALUE,"kg",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_AddForce = new Parameter("Zusatzkraft","Additional force",0.0,0.0,Double.MAX_VALUE,"N",NO_SAVE,NO_USE_FOR_OPT);
	
	private	Parameter sequence_v_max = new Parameter("Max. Geschwindigkeit","Max. speed",0.0,0.0,Double.MAX_VALUE,"m/s",NO_SAVE,NO_USE_FOR_OPT);
	private	Parameter sequence_a_max = new Parameter("Max. Beschleunigung","Max. acceleration",0.0,0.0,Double.MAX_VALUE,"m/s\u00b2",NO_SAVE,NO_USE_FOR_OPT);
	
	private	Parameter sequence_OnOffState = new Parameter("Ein/Aus","On/Off",0,0,2,new String[][] {{"Aus","Ein Rechtslauf","Ein Linkslauf"},{"Off","On clockwise","On counterclockwise"}} ,NO_SAVE,NO_USE_FOR_OPT);
	
	private Axis axis;
	
	private String[][] SEQUENCE_PROFIL_NAMES;
	
	class Sequence extends JPanel implements UnitChangerInterface {
		
		private Sequence thisSequence = this;
		
		private JToggleButtonExtd[] sequenceValueEnableButton;
		private JTextFieldExtd[] sequenceValueField;
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;
		private JComboBoxExtd sequenceOnOffSelectBox;
		
		private JComboBoxExtd motionProfileSelectBox;
		
		private double[][] sequenceTrapezeMotionData;
		
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
		
		private boolean validDataAvailable = false;
		
		public boolean getValidDataAvailable(){
			return this.validDataAvailable;
		}
		
		public ArrayList<double[]> getSequenceLoadCycleData(){
			return loadCycleCalculatedDataLineList;
		}
		
		
		class ButtonClickListener_1 implements ActionListener {
			public void actionPerformed(ActionEvent e) {
//				 UI-Componenten, die ausgelesen werden
				Object temp_SourceButton = e.getSource(); 
				
				if (temp_SourceButton == insertBeforeButton) { // InsertBefore-Button wurde gedrückt
					addSequenceBefore(sequenceIndex.getActIntValue());
				}
				
				if (temp_SourceButton == insertAfterButton) { // InsertAfter-Button wurde gedrückt
					addSequenceAfter(sequenceIndex.getActIntValue());
				}
				
				if (temp_SourceButton == deleteButton) { // Delete-Button wurde gedrückt
					deleteSequence(sequenceIndex.getActIntValue());
				}
				
				if (temp_SourceButton == splitButton) { // Split-Button wurde gedrückt	
					// The profile is stored as display text in either language, so both the German
					// and English name at the same index are checked. Index 0 and index 1 each
					// select their own split routine; other profiles are not split.
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])){
						splitSequenceTrapeze(sequenceIndex.getActIntValue(),sequenceTrapezeMotionData,
								sequence_AddIncline.getActValue(),sequence_AddMass.getActValue(),sequence_AddForce.getActValue(),sequence_OnOffState.getActValue()); 
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])){ 
						splitSequenceTrapezeRounded(sequenceIndex.getActIntValue(),sequenceTrapezeMotionData,
								sequence_AddIncline.getActValue(),sequence_AddMass.getActValue(),sequence_AddForce.getActValue(),sequence_OnOffState.getActValue()); 
					}
				}	
			}
		}
		
		class ButtonClickListener_2 implements ActionListener {
			public void actionPerformed(ActionEvent e) {
//				 UI-Componenten, die ausgelesen werden
				Object temp_SourceButton = e.getSource(); 
				boolean temp_calcDataLoadCycle = true;
			
				// Duration must be positive before any of the optional values can be enabled.
				// Otherwise all four enable flags are forced off and a message is shown instead.
				if (sequence_t_delta.getActValue() > 0) {
					sequence_s_delta_en.setActValue(sequenceValueEnableButton[9].isSelected());
					sequence_v_1_en.setActValue(sequenceValueEnableButton[11].isSelected());
					sequence_a_0_en.setActValue(sequenceValueEnableButton[12].isSelected());
					sequence_a_1_en.setActValue(sequenceValueEnableButton[13].isSelected());
					
					// When a value is newly enabled with the wizard inactive, the GUI is rebuilt
					// and focus moves to the matching field so the user can type the value. The
					// load cycle is then recalculated later, when that field loses focus, not
					// here.
					if (temp_SourceButton == sequenceValueEnableButton[9] && sequenceValueEnableButton[9].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI();
						sequenceValueField[9].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[11] && sequenceValueEnableButton[11].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI(); 
						sequenceValueField[11].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[12] && sequenceValueEnableButton[12].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI(); 
						sequenceValueField[12].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[13] && sequenceValueEnableButton[13].isSelected() && Settings.getWizardNotActive() ){
						reworkSequenceGUI(); 
						sequenceValueField[13].requestFocus();
						temp_calcDataLoadCycle = false;
					}
				} else {
					sequence_s_delta_en.setActValue(false);
					sequence_v_1_en.setActValue(false);
					sequence_a_0_en.setActValue(false);
					sequence_a_1_en.setActValue(false);
					
					if (Settings.getWizardNotActive() ){
						JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
					}
				}
				
				// Recalculation is skipped only in the cases above where focus was handed to a
				// freshly enabled field.
				if (temp_calcDataLoadCycle) {
					axis.calcLoadCycleAxis();
				}
			}
		}
		
		class ComboBoxListener implements ItemListener {
			public void itemStateChanged(ItemEvent ie) {
				// Only reacts when the box has focus and an item is selected, so selections set by
				// code (for example setSelectedIndex below) do not retrigger this handler.
				if ((motionProfileSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED)){ //change motionProfileIndex
					// Finds the index of the currently stored profile by matching either language.
					// It stays 0 if nothing matches.
					int temp_oldProfileIndex = 0; 
					for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length;i++){
						if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])) { 
							temp_oldProfileIndex = i;
						} 
					}
					
					if (motionProfileSelectBox.getItemCount()>0){
						// The profile at index 3 requires a start speed of 0. If v_0 is not 0, the
						// selection is reverted to the old profile before it is stored.
						if ((motionProfileSelectBox.getSelectedItem().equals(SEQUENCE_PROFIL_NAMES[0][3])|| motionProfileSelectBox.getSelectedItem().equals(SEQUENCE_PROFIL_NAMES[1][3])) && (sequence_v_0.getActValue()!=0)){
							JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_V0_TEXT[language.getActIntValue()]);
							motionProfileSelectBox.setSelectedIndex(temp_oldProfileIndex);
						}
						sequenceProfile.setActValue((String)motionProfileSelectBox.getSelectedItem());
					}
					// Recalculates only if the profile index actually changed. After a revert the
					// indices match again and nothing is recalculated.
					if (temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex()) {
						axis.calcLoadCycleAxis();
					}
				}	
	            if (sequenceOnOffSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED) {
	            	// Stores the new state and recalculates only when the index differs from the
	            	// stored one, so reselecting the same state does nothing.
	            	if (sequence_OnOffState.getActIntValue() != sequenceOnOffSelectBox.getSelectedIndex()){
	            		sequence_OnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
	            		axis.calcLoadCycleAxis();
	            	}
	            }
			}
		}
		
		class ParameterValueFieldListener implements FocusListener,ActionListener { // auf FocusLost registrieren für Felder aus denen sich Werte ändern
			
			public void focusGained(FocusEvent arg0) {	//Wenn Feld den Focus erhält
				JTextField temp_SourceField = (JTextField)arg0.getSource();
				// Setting the text again lets the field apply its own formatting before the whole
				// text is selected for overwriting.
				temp_SourceField.setText(temp_SourceField.getText());	// Feld neu formatieren
				temp_SourceField.selectAll();	// Gesamter Text in Feld markieren
			}

			public void actionPerformed(ActionEvent e) { // Enter gedrückt
				// Moving focus away from the field triggers focusLost, so pressing Enter takes the
				// same path as tabbing out.
				thisSequence.requestFocus(); // Focus auf die Sequenz
			}
			
			public void focusLost(FocusEvent e) {	//Wenn sich Feld vom FOCUS löst
				// Each value is compared before and after parsing. A single difference is enough
				// to trigger one recalculation at the end.
				boolean temp_ValuesChanged = false;
				double temp_Value = 0;
				
				temp_Value = sequence_t_delta.getActValue();
				sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[8].getText(),language.getActIntValue()));
				if(temp_Value != sequence_t_delta.getActValue()){
					temp_ValuesChanged=true;
				} 
			
				// For the profile at index 2, a non-positive duration disables all optional values
				// and always counts as a change, even if the duration itself was not edited.
				if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) && sequence_t_delta.getActValue()<=0){
					sequence_s_delta_en .setActValue(false);
					sequence_v_1_en		.setActValue(false);
					sequence_a_0_en		.setActValue(false);
					sequence_a_1_en		.setActValue(false);
					temp_ValuesChanged	= true;
					
					if (Settings.getWizardNotActive() ){
						JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
					}
				}
				// For the profile at index 3 a non-positive duration only produces a message; the
				// enable flags are left unchanged.
				if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) && sequence_t_delta.getActValue()<=0 && Settings.getWizardNotActive() ){
					JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				}
				
				temp_Value = sequence_s_delta.getActValue();
				sequence_s_delta.setActValue(Settings.formatString(sequenceValueField[9].getText(),language.getActIntValue()));
				if(temp_Value != sequence_s_delta.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_v_0.getActValue();
				sequence_v_0.setActValue(Settings.formatString(sequenceValueField[10].getText(),language.getActIntValue()));
				if(temp_Value != sequence_v_0.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_v_1.getActValue();
				sequence_v_1.setActValue(Settings.formatString(sequenceValueField[11].getText(),language.getActIntValue()));
				if(temp_Value != sequence_v_1.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_a_0.getActValue();
				sequence_a_0.setActValue(Settings.formatString(sequenceValueField[12].getText(),language.getActIntValue()));
				if(temp_Value != sequence_a_0.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_a_1.getActValue();
				sequence_a_1.setActValue(Settings.formatString(sequenceValueField[13].getText(),language.getActIntValue()));
				if(temp_Value != sequence_a_1.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_AddIncline.getActValue();
				sequence_AddIncline.setActValue(Settings.formatString(sequenceValueField[14].getText(),language.getActIntValue()));
				if(temp_Value != sequence_AddIncline.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_AddMass.getActValue();
				sequence_AddMass.setActValue(Settings.formatString(sequenceValueField[15].getText(),language.getActIntValue()));
				if(temp_Value != sequence_AddMass.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_AddForce.getActValue();
				sequence_AddForce.setActValue(Settings.formatString(sequenceValueField[16].getText(),language.getActIntValue()));
				if(temp_Value != sequence_AddForce.getActValue()){
					temp_ValuesChanged=true;
				}
				
				temp_Value = sequence_v_max.getActValue();
				// The field holds the value in the unit shown on screen; multiplying by the active
				// unit divisor converts it back before it is stored. For example, a divisor of 2
				// turns an entry of 3 into 6.
				sequence_v_max.setActValue(maschineParUnitLabel[1].getActiveUnitDividor()* Settings.formatString(maschineParValueField[1].getText(),language.getActIntValue()));
				if(temp_Value != sequence_v_max.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_a_max.getActValue();
				sequence_a_max.setActValue(maschineParUnitLabel[2].getActiveUnitDividor()* Settings.formatString(maschineParValueField[2].getText(),language.getActIntValue()));
				if(temp_Value != sequence_a_max.getActValue()){
					temp_ValuesChanged=true;
				}
				temp_Value = sequence_j_max.getActValue();
				sequence_j_max.setActValue(maschineParUnitLabel[3].getActiveUnitDividor()* Settings.formatString(maschineParValueField[3].getText(),language.getActIntValue()));
				if(temp_Value != sequence_j_max.getActValue()){
					temp_ValuesChanged=true;
				}
			
				if(temp_ValuesChanged){
					axis.calcLoadCycleAxis();
				} else {	// nur für Anzeigeeffekt (Zweimal den gleichen Wert eingegeben, Format wird trotzdem korrigiert)
					initSequenceValueFields();
				}
			}
		}

		private final String[] SEQ_NUMBER_TEXT = {"Sequenz","Sequence"};
		private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.","Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
		
		private Parameter sequenceIndex;
		private Parameter sequenceProfile;
	
		private Parameter sequence_t_delta;
		private Parameter sequence_v_0;
	
		private Parameter sequence_AddIncline;
		private Parameter sequence_AddMass;
		private Parameter sequence_AddForce;
		
		private Parameter sequence_s_delta_en;
		private Parameter sequence_v_1_en;
		private Parameter sequence_a_0_en;
		private Parameter sequence_a_1_en;
		
		private Parameter sequence_OnOffState;
		
		
		public ArrayList<String> getParAsStringList(){
			ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
			
			for(int i=0;i<parameterList.size();i++){
				if(parameterList.get(i).getSave()){
					// Each saved parameter becomes one tab-separated line: -1, the parameter's
					// position in parameterList, then its own string form. Only parameters flagged
					// for saving are written.
					temp_ParAsStringList.add(-1+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
				};
			}
			
			return temp_ParAsStringList;
		}
		
		/**
		 * The first element is the owner index. Any value of 0 or more is rejected, so only lines
		 * written with -1 by getParAsStringList are accepted. The second-to-last element is the
		 * parameter position and the last is the value text.
		 */
		public boolean setParAsString(ArrayList<String> _temp_ParElementsList){
			boolean temp_ParWriteOk = true;
			try{
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0)); 
				if (temp_Index>=0){
					temp_ParWriteOk = false;
				}else {
					int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				}
			} catch (Exception e){
				temp_ParWriteOk = false;
				e.printStackTrace();
		    }
			
			return temp_ParWriteOk;
		}
	}
}
