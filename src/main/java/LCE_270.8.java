import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LCE_270 
{
	//Language selection:
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
		    
	//Values for one sequence
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_phi_delta = new Parameter("Winkeländerung", "Delta angle", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_omega_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_omega_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_alpha_0 = new Parameter("Anfangswinkelbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_alpha_1 = new Parameter("Endwinkelbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddInertia = new Parameter("Zusatzträgheit", "Additional inertia", 0.0, 0.0, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddTorque = new Parameter("Zusatzlastmoment", "Additional load torque", 0.0, 0.0, Double.MAX_VALUE, "Nm", NO_SAVE, NO_USE_FOR_OPT);
	
	private Parameter sequence_omega_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_alpha_max = new Parameter("Max. Winkelbeschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_jerk_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "rad/s³", NO_SAVE, NO_USE_FOR_OPT);
		
	private Parameter sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2, new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"},{"Off", "On clockwise", "On counterclockwise"}}, NO_SAVE, NO_USE_FOR_OPT);
		
	private Axis axis;
		
	//Motion profile names per language
	private String[][] SEQUENCE_PROFIL_NAMES;
		 
	//---------------------Panel for one sequence---------------------------------------------------------------------------------------	
	class Sequence extends JPanel implements UnitChangerInterface
	{
		/**
		 * Kept so the inner listener classes can reach the panel itself, for example to move focus
		 * onto it.
		 */
		private LCE_270.Sequence thisSequence = this;
		//-----Panel-----
		
		private JToggleButtonExtd[] sequenceValueEnableButton;
		private JTextFieldExtd[] sequenceValueField;
		
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;
		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd motionProfileSelectBox;
		private double[][] sequenceTrapezeMotionData;	
		
		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.", 
													 "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
		
		//-------Sequence--List----------------------------------------------------------------------
									
		private Parameter sequenceIndex ; 
		private Parameter sequenceProfile ;
		private Parameter sequence_t_delta ;
		private Parameter sequence_AddInertia ;  
		private Parameter sequence_AddMass ;
		private Parameter sequence_AddTorque;                          	              	
		
		private Parameter sequence_phi_delta_en;
		private Parameter sequence_omega_1_en;             	                         	              
		private Parameter sequence_alpha_0_en;            
		private Parameter sequence_alpha_1_en;     
		
		private Parameter sequence_OnOffState;  
		
		
		//Create listener for many buttons
		
		class ButtonClickListener_1 implements ActionListener
		{
			public void actionPerformed(ActionEvent e) 
			{
				//Get the Objekt that generated the event	
				Object temp_SourceButton = e.getSource();
				
				if(temp_SourceButton == insertBeforeButton)	{addSequenceBefore(sequenceIndex.getActIntValue());}
				if(temp_SourceButton == insertAfterButton)	{addSequenceAfter(sequenceIndex.getActIntValue());}						
				if(temp_SourceButton == deleteButton)		{deleteSequence(sequenceIndex.getActIntValue());}
				
				if(temp_SourceButton == splitButton)
				{
					  // The split is chosen by the profile name in either language: index 0 is the
					  // trapeze and index 1 the rounded trapeze. Any other profile is not split.
					  if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || 
				  	     sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) //for trapeze
				  	 {
				      	 splitSequenceTrapeze(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, 
				      			 			  sequence_AddInertia.getActValue(), sequence_AddMass.getActValue(), sequence_AddTorque.getActValue(),
				      			              sequence_OnOffState.getActValue());
				  	 }
				  	 else
				  	 {
				    	 if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || 
				    	    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) //for rounded trapeze
				    	 {
				    		 splitSequenceTrapezeRounded(sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, 
				    		 				    		 sequence_AddInertia.getActValue(), sequence_AddMass.getActValue(), sequence_AddTorque.getActValue(),
				    		 				    		 sequence_OnOffState.getActValue());
				    	 }
				  	 }
				}
			}
		}
		
		
		//Create listener for the sequence value enable buttons
		class ButtonClickListener_2 implements ActionListener
		{
			public void actionPerformed(ActionEvent e) 
			{					
				//Get the Objekt that generated the event	
				Object temp_SourceButton = e.getSource();
           
				boolean temp_calcDataLoadCycle = true;
				
				// Enabling values only makes sense with a positive duration; otherwise all four
				// enable flags are cleared regardless of which button was pressed.
				if(sequence_t_delta.getActValue() > 0) //available input only if t_delta > 0
            	{
					// All four flags are copied from their buttons on every click, not only the
					// flag of the source button, so parameters and buttons stay in sync.
					sequence_phi_delta_en.setActValue(sequenceValueEnableButton[9].isSelected());
                    sequence_omega_1_en.setActValue(sequenceValueEnableButton[11].isSelected());
                    sequence_alpha_0_en.setActValue(sequenceValueEnableButton[12].isSelected());
                    sequence_alpha_1_en.setActValue(sequenceValueEnableButton[13].isSelected());
                    
                    //newly enabled value: rework GUI and focus its field instead of recalculating
                    if(temp_SourceButton == sequenceValueEnableButton[9] && sequenceValueEnableButton[9].isSelected() && Settings.getWizardNotActive())
                    {
                           reworkSequenceGUI();
                           sequenceValueField[9].requestFocus();
                           temp_calcDataLoadCycle = false;
                    }
                    else if(temp_SourceButton == sequenceValueEnableButton[11] && sequenceValueEnableButton[11].isSelected() && Settings.getWizardNotActive())
                    {
                           reworkSequenceGUI();                          
                           sequenceValueField[11].requestFocus(); 
                           temp_calcDataLoadCycle = false;
                    }
                    else if(temp_SourceButton == sequenceValueEnableButton[12] && sequenceValueEnableButton[12].isSelected() && Settings.getWizardNotActive())
                    {
                           reworkSequenceGUI();                          
                           sequenceValueField[12].requestFocus();
                           temp_calcDataLoadCycle = false;
                    }
                    else if(temp_SourceButton == sequenceValueEnableButton[13] && sequenceValueEnableButton[13].isSelected() && Settings.getWizardNotActive())
                    {
                    	   reworkSequenceGUI();                          
                           sequenceValueField[13].requestFocus();
                           temp_calcDataLoadCycle = false;
                    }             
            	}
            	else //no sequence duration: disable all value inputs
            	{                            
            		sequence_phi_delta_en.setActValue(false);
            		sequence_omega_1_en.setActValue(false);
            		sequence_alpha_0_en.setActValue(false);
            		sequence_alpha_1_en.setActValue(false);
            		
            		// Message dialogs are suppressed while the wizard runs, so automated input
            		// does not block on a dialog.
            		if(Settings.getWizardNotActive())
            		{
            			JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
            		}
            	}
				
                //Calculate new x, y values in load cycle array and refresh the panel:
                if(temp_calcDataLoadCycle)
                {
                	axis.calcLoadCycleAxis();
                }	                                
			}
		}
		
		
		//create listener for many combo boxes
		class ComboBoxListener implements ItemListener
		{
			public void itemStateChanged(ItemEvent ie) 
			{			
				//State changed handling only by true situation
				if(ie.getStateChange() == ItemEvent.SELECTED)
				{
					// Only reacting while the box has focus keeps programmatic item changes, such
					// as filling or preselecting the box, from rewriting the profile and
					// recalculating.
					if(motionProfileSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED)
					{    	
		        	   int temp_oldProfileIndex = 0;
		        
		        	   //readout old selection
		        	   for(int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++)
		        	   {
		        		   if(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || 
		        			  sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))
		        		   {
		        			   temp_oldProfileIndex = i;   
		        		   }      	           
		        	   }
		        	
		        	   //only if the combo box is fill then read out
		        	   if(motionProfileSelectBox.getItemCount() > 0)
		        	   {
		        		   sequenceProfile.setActValue((String)motionProfileSelectBox.getSelectedItem()); //Selection name of profile									     	              
		        	   }
		        
		        	   //comparison between first and actual selected entry
		        	   if(temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex()) //if profile changed
		        	   {
		        		   axis.calcLoadCycleAxis(); //the x,y values of load cycle has to be new calculated
		        	   }
					}
					if(sequenceOnOffSelectBox.hasFocus() && ie.getStateChange() == ItemEvent.SELECTED)
					{    	          
						// The stored state is updated only when the selection really differs, so
						// reselecting the same entry does not recalculate the load cycle.
						if(sequence_OnOffState.getActIntValue() != sequenceOnOffSelectBox.getSelectedIndex()) //if direction has changed
						{
							sequence_OnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());	
							axis.calcLoadCycleAxis();
						}
					}
				}
			}
		}
		
		
		//create listener for many text fields values
		class ParameterValueFieldListener implements FocusListener, ActionListener
		{	
			public void focusGained(FocusEvent e) 
	        {
	    		JTextFieldExtd temp_SourceField = (JTextFieldExtd)e.getSource(); //getSource of focusEvent!	    		
	    		
	    		// Writing the text back before selectAll resets the field so the whole content is
	    		// selected and the next key press replaces the value.
	    		temp_SourceField.setText(temp_SourceField.getText());
	    		temp_SourceField.selectAll();
	        }
	       
	        public void actionPerformed(ActionEvent e)
	        {
	        	// Pressing Enter moves focus to the sequence panel, which fires focusLost and so
	        	// applies the value the same way as leaving the field.
	        	thisSequence.requestFocus();
	        }
	       
	        public void focusLost(FocusEvent e) 
	        {
	        	boolean temp_ValuesChanged = false;
	        	double temp_Value = 0.0;
	        	
	        	//save old value and write new value, remember if value changed
 
                temp_Value = sequence_t_delta.getActValue();
                // Each field is parsed with the active language's number format, then compared
                // with the value saved just before, so only a real change triggers a
                // recalculation.
                sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[8].getText(), language.getActIntValue()));
                if(temp_Value != sequence_t_delta.getActValue()) {temp_ValuesChanged = true;}
                                
                // In operating mode 1 a duration of zero or less only raises the message; unlike
                // the mode 2 branch below it does not disable the value inputs or mark the values
                // as changed.
                if(axis.getAxisOpMode() == 1 && sequence_t_delta.getActValue() <= 0)
                {
                	if(Settings.getWizardNotActive())
                	{
                		JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                	}
                }
                else
                {
                 	//no input if no sequence duration available
                	 if(axis.getAxisOpMode() == 2 && 
                        (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || 
                    	 sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) && sequence_t_delta.getActValue() <= 0)
                     {
                     		sequence_phi_delta_en.setActValue(false);
                     		sequence_omega_1_en.setActValue(false);
                     		sequence_alpha_0_en.setActValue(false);
                     		sequence_alpha_1_en.setActValue(false);
                    	 
                     		// The enable flags were forced off, so the load cycle has to be
                     		// recalculated even when no typed value differed.
                     		temp_ValuesChanged = true;
                     		
                     		if(Settings.getWizardNotActive())
                     		{
                     			JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                     		}                    	 
                     }
                }
                
                temp_Value = sequence_phi_delta.getActValue();
                sequence_phi_delta.setActValue(Settings.formatString(sequenceValueField[9].getText(), language.getActIntValue()));
                if(temp_Value != sequence_phi_delta.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_omega_0.getActValue();
                sequence_omega_0.setActValue(Settings.formatString(sequenceValueField[10].getText(), language.getActIntValue()));
                if(temp_Value != sequence_omega_0.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_omega_1.getActValue();
                sequence_omega_1.setActValue(Settings.formatString(sequenceValueField[11].getText(), language.getActIntValue()));
                if(temp_Value != sequence_omega_1.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_alpha_0.getActValue();
                sequence_alpha_0.setActValue(Settings.formatString(sequenceValueField[12].getText(), language.getActIntValue()));
                if(temp_Value != sequence_alpha_0.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_alpha_1.getActValue();
                sequence_alpha_1.setActValue(Settings.formatString(sequenceValueField[13].getText(), language.getActIntValue()));
                if(temp_Value != sequence_alpha_1.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_AddInertia.getActValue();
                sequence_AddInertia.setActValue(Settings.formatString(sequenceValueField[14].getText(), language.getActIntValue()));
                if(temp_Value != sequence_AddInertia.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_AddMass.getActValue();
                sequence_AddMass.setActValue(Settings.formatString(sequenceValueField[15].getText(), language.getActIntValue()));
                if(temp_Value != sequence_AddMass.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_AddTorque.getActValue();
                sequence_AddTorque.setActValue(Settings.formatString(sequenceValueField[16].getText(), language.getActIntValue()));
                if(temp_Value != sequence_AddTorque.getActValue()) {temp_ValuesChanged = true;}                             
                
                temp_Value = sequence_omega_max.getActValue();
                // The three machine limits come from the machine parameter fields, multiplied by
                // the divisor of the unit currently selected in their unit label, so the stored
                // value stays independent of the displayed unit.
                sequence_omega_max.setActValue(maschineParUnitLabel[1].getActiveUnitDividor() * Settings.formatString(maschineParValueField[1].getText(), language.getActIntValue()));
                if(temp_Value != sequence_omega_max.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_alpha_max.getActValue();
                sequence_alpha_max.setActValue(maschineParUnitLabel[2].getActiveUnitDividor() * Settings.formatString(maschineParValueField[2].getText(), language.getActIntValue()));
                if(temp_Value != sequence_alpha_max.getActValue()) {temp_ValuesChanged = true;}
                
                temp_Value = sequence_jerk_max.getActValue();
                sequence_jerk_max.setActValue(maschineParUnitLabel[3].getActiveUnitDividor() * Settings.formatString(maschineParValueField[3].getText(), language.getActIntValue()));
                if(temp_Value != sequence_jerk_max.getActValue()) {temp_ValuesChanged = true;}   
                
				// When nothing changed, no recalculation runs, but the fields are rewritten from
				// the stored parameters so invalid or reformatted text the user typed is replaced
				// by the current values.
				if(temp_ValuesChanged) 
				{
					axis.calcLoadCycleAxis();
				}
				else
				{
					initSequenceValueFields(); //set same value
				}	
			}					        
        }	
		
		/**
		 * Only parameters marked for saving are written, one line each: marker "-1", the
		 * parameter's position in parameterList, and its value, tab separated and ending in a
		 * newline. Example: "-1\t3\t2.5\n".
		 */
		public ArrayList<String> getParAsStringList()
		{
			ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
			
			// The index written is the list position, so changing the order of parameterList
			// breaks reading back saved files.
			for(int i=0; i<parameterList.size(); i++)
			{
				if(parameterList.get(i).getSave())
				{   
					//first element marker "-1"
					//second element is the parameter number, third element is the string value of it
					temp_ParAsStringList.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");					
				}
			}
			
			return temp_ParAsStringList;
		}
		
		/**
		 * Returns false if the first element is not a negative number, if any element fails to
		 * parse, or if the parameter rejects the value; the exception is printed and not rethrown.
		 */
		public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
		{
			boolean temp_ParWriteOk = true;
					
			//check if first element is "-1" to identify it as a sequence parameter
			try
			{
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
				
				//only if the first element of the list is smaller than zero it's an own sequence parameter
				if(temp_Index >= 0) 
				{				
					temp_ParWriteOk = false;
				}
				else
				{
					//parameter number is the second last element of the list
					int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2)); 
					
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));  //actual value	
				}				
			}
			catch(Exception e)
			{
				temp_ParWriteOk = false;
				e.printStackTrace();
			}

			return temp_ParWriteOk;			
		}
		
		/**
		 * Called after all parameters have been read in, so the fields are filled only once, from
		 * the complete set of values.
		 */
		public void finishParSetting()
		{
			initSequenceValueFields();
		}
	}
}
