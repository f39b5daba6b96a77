import javax.swing.JPanel;

// Linear-cam sequences: the language, sequence index, profile and duration parameters, and the
// inner Sequence panel with its wizard state machine that picks the wizard page and its
// components for each step.
public class LCE_lin {

///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//  E i n g e b a u t e  W i z a r d- K l a s s e 
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

private Parameter language                    = new Parameter( "Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT );
private Parameter sequenceIndex               = new Parameter( "Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT );
private Parameter sequenceProfile             = new Parameter( "Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT );
private Parameter sequence_t_delta            = new Parameter( "Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT ); 

private Axis axis;

private String[][] SEQUENCE_PROFIL_NAMES;

private final String[] WIZARD_HEADLINE_TEXT_1;

private final String[][] WIZARD_CONFIG_TEXT;


///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//  I N N E R  C L A S S  S E Q U E N C E
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

class Sequence extends JPanel implements UnitChangerInterface { 
	
	
	//  Components	 
	private JToggleButtonExtd[] sequenceValueEnableButton;
	private JTextFieldExtd[]    sequenceValueField;
	private JButtonExtd         deleteButton, insertAfterButton;
	private JComboBoxExtd       sequenceOnOffSelectBox, motionProfileSelectBox;
	private JTextFieldExtd[]    maschineParValueField = new JTextFieldExtd [ MASCHINE_PAR_LABEL_TEXT[0].length ];
	
	//	Input-Error-Messages 
	private final String[] WRONG_T_DELTA_TEXT =  new String[] { "Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.", 				//Deutsch 
			                                                    "Sequence duration can't be 0.\nCorrective: Insert value greater 0." };  		       		//Englisch
	
	//  Sequence parameters
	private Parameter sequenceIndex;   
	private Parameter sequenceProfile;
	private Parameter sequence_t_delta;
	private Parameter sequence_s_delta_en; 
	private Parameter sequence_v_1_en; 
	private Parameter sequence_a_0_en;
	private Parameter sequence_a_1_en; 
	
	//  Wizard
	private int wizardState;
	
	private final String[] WIZARD_HEADLINE_TEXT_1 = new String[] { "  TERMINAL        ", "  TERMINAL       " };

	private final String[][] WIZARD_CONFIG_TEXT = new String[][] 
	
	{
			{  
				//  [0] Profil festlegen
				"Linear-Cam Manager:\nBitte Profil für Sequenz festlegen.",    					//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease choose profil for sequence." }, 						//Englisch                                                                                       

			{  
				//  [1] Dauer festlegen
				"Profil \"Polynom\":\nBitte Dauer der Sequenz in [s] festlegen.",    				//Deutsch                                                                                   
				"Profil \"Polynom\":\nPlease set sequence duration in [s]." }, 						//Englisch                                                                                       

			{  
				//  [2] s_delta optional
				"Linear-Cam Manager:\nBitte entscheiden ob Distanzänderung in der Sequenz " +
				"ausgeführt wird (empf. AN), ansonsten AUS.",    										//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease decide if a distance change for this sequence is " +
				"wanted (recomm. ON), otherwise choose OFF." }, 										//Englisch                                                                                       

			{  
				//  [3] s_delta
				"Linear-Cam Manager:\nBitte Distanzänderung in der Sequenz in [q] festlegen." ,    	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the sequence distance change in [q]." }, 			//Englisch                                                                                       

			{  
				//  [4] v_1 optional (erste Sequenz)
				"Linear-Cam Manager:\nBitte Endgeschwindigkeit für die Sequenz in [q/s] festlegen.",   	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the final velocity for the sequence in [q/s]." }, 		//Englisch                                                                                       

			{  
				//  [5] v_1 optional (nicht erste Sequenz)
				"Linear-Cam Manager:\nBitte Endgeschwindigkeit für die Sequenz in [q/s] festlegen.\n" +
				"Hinweis: Sie können diesen Wert bei der vorhergehenden Sequenz schon berücksichtigt haben.", 			//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the final velocity for the sequence in [q/s].\n" + 
				"Note: You have he velocity for preceding sequence may consider this value." }, 							//Englisch                                                                                       

			{  
				//  [6] v_1
				"Linear-Cam Manager:\nBitte Endgeschwindigkeit in [q/s] festlegen.",    			//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease choose final velocity in [q/s]." }, 					//Englisch                                                                                       

			{  
				//  [7] a_0 optional (erste Sequenz)
				"Linear-Cam Manager:\nBitte Geschwindigkeit für die Sequenz in [q/s] festlegen.",   	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the velocity for the sequence in [q/s]." }, 		//Englisch                                                                                       

			{  
				//  [8] a_0 optional (nicht erste Sequenz)
				"Linear-Cam Manager:\nBitte Geschwindigkeit für die Sequenz in [q/s] festlegen\n" +
				"Hinweis: Sie können diesen Wert bei der vorhergehenden Sequenz schon berücksichtigt haben.", 			//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the velocity for the sequence in [q/s].\n" + 
				"Note: You have the velocity for preceding sequence may consider this value." }, 							//Englisch                                                                                       
			
			{  
				//  [9] a_0
				"Linear-Cam Manager:\nBitte Geschwindigkeit in [q/s] für die Sequenz festlegen.",   //Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the velocity for the sequence in [q/s]." }, 		//Englisch                                                                                       
			
			{  
				//  [10] a_1 optional
				"Linear-Cam Manager:\nBitte Beschleunigung für die Sequenz in [q/s^2] festlegen.",  	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the acceleration for the sequence in [q/s^2]." }, 	//Englisch                                                                                       
			
			{  
				//  [11] a_1
				"Linear-Cam Manager:\nBitte Beschleunigung für die Sequenz in [q/s^2] festlegen.",  //Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set acceleration for the sequence in [q/s^2]." }, 		//Englisch                                                                                       
			
			{  
				//  [12] a_2 optional
				"Linear-Cam Manager:\nBitte Änderungsrate der Beschleunigung für die Sequenz in [q/s^3] festlegen.",  //Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the change rate for the acceleration for the sequence in [q/s^3]." }, 		//Englisch                                                                                       
			
			{  
				//  [13] a_2 
				"Linear-Cam Manager:\nBitte Änderungsrate für die Sequenz der Beschleunigung in [q/s^3] festlegen.",//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the change rate for the acceleration for the sequence in [q/s^3]." }, 		//Englisch                                                                                       
			
			{  
				//  [14] EA_t_Hold
				"Linear-Cam Manager:\nBitte Zykluszeit der Maschine in [s] festlegen.",  	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the machine cycle time in [s]." }, 		//Englisch                                                                                       
				
			{  
				//  [15] M_Rotate
				"Linear-Cam Manager:\nBitte die vollständige Wegänderung für 360° der Maschinenachse in [q] festlegen.",  	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the complete distance change for 360° of machine axis in [q]." }, 		//Englisch                                                                                       
			
			{  
				//  [16] M_FollowStart
				"Linear-Cam Manager:\nBitte den Winkel in [°] festlegen, ab dem die Kurve gefahren werden soll.",  	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set angle in [°] referring to machine angle to start the sequence." }, 		//Englisch                                                                                       
				
			{  
				//  [17] t_Delay
				"Linear-Cam Manager:\nBitte die Dauer in [s] einer Verzögerungszeit festlegen, die zusätzlich zur Zeit eingehalten wird, die sich aus dem Winkel ergibt.",  	//Deutsch                                                                                   
				"Linear-Cam manager:\nPlease set the time [s] for a delay time in addtion to a time refering to the machine angle." }, 		//Englisch                                                                                       
			
			{  
				//  [18] nächste Sequenz anhängen
				"Linear-Cam Manager:\nEine neue Sequenz wird an die vorhandene Sequenzliste angehängt.",  	//Deutsch                                                                                   
				"Linear-Cam manager:\nA new sequence will be added to the existing sequence of cams." }, 		//Englisch                                                                                       
			
			{  
				//  [19] Sequenz Rest
				"Linear-Cam Manager:\nSequenz <x>.\nHalten Sie die Taste fest und bewegen Sie die Achse mit dem Achsenpult an die Position.",  	//Deutsch                                                                                   
				"Linear-Cam manager:\nSequence <x>. Hold the button and move the jog to the position." }, 		//Englisch                                                                                       
			
			
	};
	

	/**
	 * Advances the wizard one step and refreshes the page for the new state; returns true only
	 * when the new state is 0 or 19, which clear the page and end the wizard. Exactly one of
	 * _start, _next, _back is expected per call; with none set the state stays and its page is
	 * simply redrawn.
	 */
	public boolean reworkWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back )
	{	
		//  Return true if Wizard is finished, otherwise return false
		boolean temp_WizardFinished = false;
		
		// A start always resets to state 0 first, so the start branches in case 0 run even if the
		// wizard was left in another state.
		if (_start) { wizardState = 0; }
		
		
		//  State Transition
		switch ( wizardState )
		{
		    // Op mode 1 skips profile selection and goes straight to the duration page; op mode 2
		    // begins with the profile page. Any other op mode leaves the state at 0, so the wizard
		    // finishes immediately.
		    case 0:
	    		//  Nach Aufruf des Wizards:
	    		if ( _start && axis.getAxisOpMode() == 1 )
	    		{
	    			wizardState = 2;
	    			break;
	    		}
	    		
	    		if ( _start && axis.getAxisOpMode() == 2 )
	    		{
	    			wizardState = 1;
	    			break;
	    		}
	    		
	    		if (_back) { wizardState = 0; }
	    		
			break; 
		    
			
		    case 1:
	    		if (_next)
	    		{
	    			// Profile names are looked up per language, column 2 and column 3 of both
	    			// language rows, so a profile picked while either language was active still
	    			// matches after a language switch.
	    			if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) 	{ wizardState = 2; }
	    			
	    			else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
	    				     || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) ) { wizardState = 2; }
	    			
	    			else { wizardState = 4; }
	    			// Profiles other than columns 2 and 3 skip the duration page and go straight
	    			// to the distance-change value.
	    			break;
	    		}
	    		
	    		// Back from the first page leads to state 1000, the append-sequence page, not to
	    		// 0.
	    		if (_back) { wizardState = 1000; }
	    		
			break; 
			
		    
		    case 2:
	    		// A duration above 0 is required to move on; the three op-mode and profile
	    		// branches are tested before the zero check, so a positive duration never reaches
	    		// the error state 1002.
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 1 ) { wizardState = 50; break; }
	    		
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) ) 	{ wizardState = 3; break; }  
	    		
	    		// Column-3 profiles skip all motion values and jump straight to the append page.
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) ) ) 	{ wizardState = 18; break; }  
	    		
	    		// A zero or negative duration goes to 1002, which shows the same duration field
	    		// with an error message.
	    		if ( _next && sequence_t_delta.getActValue() <= 0.0 ) { wizardState = 1002; break; }
	    		
	    		if ( _back && axis.getAxisOpMode() == 1 ) { wizardState = 1000; break; }
	    		
	    		if ( _back && axis.getAxisOpMode() == 2 ) { wizardState = 1; }
		    			
	    		break;
	    		
		    case 3:
	    		// The distance-change switch decides whether its value page (state 4) is shown;
	    		// when off, sequence 0 goes to the first-sequence velocity page and later
	    		// sequences to the page that mentions the preceding sequence.
	    		if ( _next && sequence_s_delta_en.getActState() )	{ wizardState = 4; break; }
	    		
	    		if ( _next && ! sequence_s_delta_en.getActState() ) 
	    		{ 
	    			if (sequenceIndex.getActIntValue() == 0)	{ wizardState = 5; }
	    			  	 
	    			else { wizardState = 6; }
	    			break;
		    	}
	    		
	    		if ( _back ) { wizardState = 2; }
	    			    			
	    		break;  


		    case 4:
	    		if ( _next )
	    		{    	
	    			// In state 4 only column-2 profiles continue through the optional-value chain;
	    			// other profiles jump to the acceleration page 12, except for sequence 0,
	    			// which still goes through page 5.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )
	    			{
	    				if ( sequenceIndex.getActIntValue() == 0 )	{ wizardState = 5; }
	    				else										{ wizardState = 12; }
	    			}
	    			
		    		else if ( sequenceIndex.getActIntValue() == 0 )	{ wizardState = 5; }	    		  
	    			  	 
		    		else																								{ wizardState = 6; }
		    		break;
		    	}
	    		
	    		if ( _back )
	    		{    	
	    			// Back from 4 must mirror how it was reached: non column-2 profiles came from
	    			// the profile page, column-2 profiles from the distance-change switch.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   					{	wizardState = 1; }
	    			
		    		else 																									{ wizardState = 3; }	    		  
		    	}
	    		
	    			    			
	    		break;
	    		

		    case 5:
	    		if ( _next )
	    		{ 
	    			// Non column-2 profiles leave page 5 for 9 on sequence 0 and for 12 otherwise;
	    			// column-2 profiles go on to the velocity switch (6).
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )  
	    			{
		    			if ( sequenceIndex.getActIntValue() == 0 )			{ wizardState = 9; }
		    			
		    			else 												{ wizardState = 12; }
	    			}
	    			else  { wizardState = 6; }
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )  
	    			{
	    				wizardState = 4;
		    		}
	    			else 
		    		{
						// The back target depends on the distance-change switch because page 4 was
						// only visited when it was on.
						if ( sequence_s_delta_en.getActState() )	{ wizardState = 4; }
						else 										{ wizardState = 3; }
					}
	    			break;
	    		} 
	    		
	    		// Not reached after a back press, since the block above always breaks; kept here
	    		// without effect.
	    		if ( _back && sequence_s_delta_en.getActState() )		{ wizardState = 4; break; }
	    		
	    		if ( _back && ! sequence_s_delta_en.getActState() )		{ wizardState = 3; }
		    		
	    		break;  
	    
	    		
		    case 6:	    		
	    		if ( _next && sequence_v_1_en.getActState() )		{ wizardState = 7; break; }
	    		if ( _next && ! sequence_v_1_en.getActState() )		{ wizardState = 8; break; }
	    		
	    		// Back from 6 follows the same path as forward: sequence 0 came through page 5,
	    		// later sequences came from 4 or 3 depending on the distance-change switch.
	    		if ( _back && sequenceIndex.getActIntValue() == 0 ) 		{ wizardState = 5; break; }
	    		if ( _back && sequenceIndex.getActIntValue() != 0 
	    		  && sequence_s_delta_en.getActState() )					{ wizardState = 4; break; }
	    		if ( _back && sequenceIndex.getActIntValue() != 0 
	    		  && ! sequence_s_delta_en.getActState() )					{ wizardState = 3; }
		    		
	    		break;   
		    			    		
		    		
		    case 7:
		    	if ( _next )
	    		{
		    		wizardState = 8;
		    		break;
		    	}
	    		
		    	if ( _back )
	    		{
		    		wizardState = 6;
		    	}
	    		
	    		break;
	    		
		    		
		    case 8: 	    		
	    		if ( _next )
	    		{
	    			// The a_0 switch decides whether value page 9 is shown before the a_1 switch
	    			// page 10.
	    			if     ( sequence_a_0_en.getActState() )			{ wizardState = 9; }
	    			else if( ! sequence_a_0_en.getActState() )    		{ wizardState = 10; }
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			if     ( sequence_v_1_en.getActState()  )		{ wizardState = 7; }
	    			else if( ! sequence_v_1_en.getActState() )	 	{ wizardState = 6; }
	    		}
	    		
	    		break;
	    			    		
		    case 9:
		    	if ( _next )
	    		{ 
		    		// Page 9 is shared: column-2 profiles reach it from 8 and go on to 10, others
		    		// reach it from 5 (sequence 0) and skip to 12.
		    		if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   				wizardState = 12; 
		    		else																							{ wizardState = 10; } 
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
		    		  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) 
		    		{
		    			// Back for non column-2 profiles returns to 5 on sequence 0, otherwise to
		    			// 4.
		    			if (sequenceIndex.getActIntValue() == 0)  									{ wizardState = 5; }			    	  	
			    		else 																		{ wizardState = 4; }
		    		}
		    		else 																			{ wizardState = 8; }
		    	}
	    		break;
	    		

		    case 10:	  		
		   	   	if ( _next )
	    		{
	   	   			// The a_1 switch decides whether value page 11 comes before page 12.
	   	   			if ( sequence_a_1_en.getActState() )		{ wizardState = 11; }
	   	   			else										{ wizardState = 12; }
	   	   			break;
	    		} 
		   	 
		   	 	if ( _back)
		   	 	{
		   	 		if ( sequence_a_0_en.getActState()  )			{ wizardState = 9; }
		   	 		else										 	{ wizardState = 8; }
		   	 	}
		   	 	
		    	break;
	    		
		    		
		    case 11:
		    	if ( _next )
	    		{
		    		wizardState = 12;
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		wizardState = 10;
		    	}
	    		
		    	break;
	    		
		    	
		    case 12: 	    		
	    		if ( _next )
	    		{
	    			wizardState = 13;
	    			break;
	    		}
	    		
	    		// Op mode 1 reached 12 through page 50, so back returns there.
	    		if ( _back && axis.getAxisOpMode() == 1 ) 			{ wizardState = 50; break; }
	    		
	    		if ( _back && axis.getAxisOpMode() == 2 )
	    		{
	    			// For op mode 2 the back target rebuilds the forward path: non column-2
	    			// profiles came from 9 or 4, column-2 profiles from 11 or 10 depending on the
	    			// a_1 switch.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
    			  		  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   
	    			{
	    				if (sequenceIndex.getActIntValue() == 0)  	{ wizardState = 9; }
	    				else 																	{ wizardState = 4; }
		    		}
		    		else 
		    		{
		    			if ( sequence_a_1_en.getActState() )		{ wizardState = 11; } 
		    			
		    			else 										{ wizardState = 10; }
		    		} 
	    		}
	    		
	    		
	    		break;
	    		
		    case 13: 	    		
	    		if ( _next )
	    		{
	    			// No break is needed here; the _back test after it only changes the state if
	    			// back was also set.
	    			wizardState = 14;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 12;
	    		}
	    		
	    		break;
	    		
		    case 14: 	    		
	    		if ( _next )
	    		{	    			
	    			// After the a_2 value, non column-2 profiles continue to the machine
	    			// parameters (15 to 17), column-2 profiles jump to the append page.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   
	    				{ wizardState = 15; }
	    			
	    			else { wizardState = 18; } 
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 13;
	    		}
	    		
	    		break;
	    		
			case 15:
		    	if ( _next )
	    		{
		    		wizardState = 16;
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		wizardState = 14;
		    	}
	    		
		    	break;
		    	
			case 16:				
	    		if ( _next )
	    		{    	
	    			// Column-0 profiles stop after the start-angle page; all other profiles also
	    			// get the delay page 17.
	    			if ( ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) 
		    			  && ! sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) )   { wizardState = 17; }
	    			
		    		else 					{ wizardState = 18; }
		    		break;
		    	}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 15;
	    		}
			
				break;
			
				
			case 17:				
	    		if ( _next )
	    		{
	    			wizardState = 18;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 16;
	    		}
			
				break;
			
			
			case 18:
		    	if ( _next )
	    		{
		    		wizardState = 19;
		    		break;
		    	}
	    		
		    	if ( _back ) 	
		    	{
		    		// Back from the append page returns to the last page that profile visits: 16,
		    		// 17, 14 or the duration page 2. A profile matching no column leaves the state
		    		// unchanged.
		    		if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) 
	    			    || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) )   			{ wizardState = 16; }
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][1] ) 
	    			         || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][1] ) )   	{ wizardState = 17; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
			    			 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )   	{ wizardState = 14; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
			    			 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) )   	{ wizardState =  2; } 
		    	}
	    		
		    	break;
		    	
		    	
			case 19:				
	    		if ( _next )
	    		{
	    			// Next on the finished state keeps it at 19, so repeated presses keep
	    			// returning true.
	    			wizardState = 19;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			// Column-2 profiles go back to 1014 rather than 14; 1014 shows the same a_2
	    			// page but moves forward to the machine cycle page 15.
	    			if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) 
		    			|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) )   			{	wizardState = 16; }
	    			else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][1] ) 
		    			     || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][1] ) )  	{  wizardState = 17; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
				    		 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) )  	{  wizardState = 1014; } 
		    		else if (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
				    		 || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) )  	{  wizardState = 2; } 
	    		}
			
				break;
				
					
			case 50:
	    		if ( _next )
	    		{
	    			// Op mode 1 goes from the on/off page straight to the acceleration page,
	    			// skipping the distance and velocity pages.
	    			wizardState = 12;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 2;
	    		}
	    		
				break;
				
				
			case 1000:
	    		// Page 1000 lets the user restart with a new sequence; next re-enters along the
	    		// same op-mode split as a start, back ends the wizard.
	    		if ( _next && axis.getAxisOpMode() == 1 )
	    		{
	    			wizardState = 2;
	    			break;
	    		}
	    		
	    		if ( _next && axis.getAxisOpMode() == 2 )
	    		{
	    			wizardState = 1;
	    			break;
	    		}
	    		
	    		if ( _back )
	    		{
	    			wizardState = 0;
	    		}
	    		
				break;
				
				
		    case 1002:
	    		// Same transitions as state 2, so the user can correct the duration while the
	    		// error state stays active for as long as the value is still not above 0.
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 1 ) { wizardState = 50; break; }
	    		
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) ) 	{ wizardState = 3; break; }  
	    		
	    		if ( _next && sequence_t_delta.getActValue() > 0.0 && axis.getAxisOpMode() == 2
	    			&& (   sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][3] ) 
	    				|| sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][3] ) ) ) 	{ wizardState = 18; break; }  
	    		
		    	if ( _next && sequence_t_delta.getActValue() <= 0.0 ) { wizardState = 1002; break; }
	    		
		    	if ( _back && axis.getAxisOpMode() == 1 ) { wizardState = 1000; break; }
		    	
		    	if ( _back && axis.getAxisOpMode() == 2 ) { wizardState = 1; }
	    			    		
	    		break;
	    		
				
			case 1014:
		    	if ( _next )
	    		{
		    		wizardState = 15;
		    		break;
		    	}
	    		
		    	if ( _back )
	    		{
		    		wizardState = 13;
		    	}
	    		
		    	break;
		    	
			default:
				break;
		}
		
		
		//  Wizardblätter aktualisieren 
		switch ( wizardState ) 
		{
			
		    case 0: 
		    	// State 0 clears the headline, text and components and reports the wizard as
		    	// finished.
		    	reworkWizardComponents( _wizardPanel, "", "",   null, null, null, null );
		    	temp_WizardFinished = true;
   
				break;
	
		    
		    case 1: 
		    	// Text row indices don't follow the state numbers from state 2 on: each state n
		    	// from 2 to 18 uses row n-1, state 50 uses row 19 and state 1000 uses row 18.
		    	// Language 0 picks the German text and 1 the English.
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[0][ language.getActIntValue() ], 
		    			null, null, null, motionProfileSelectBox ); 
		    	temp_WizardFinished = false;
     
				break;
		    
		    case 2: 
		    	
		    	// Field index 8 is the duration field; fields 9 to 16 and enable buttons 9, 11,
		    	// 12, 13 appear on the pages that follow.
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[1][ language.getActIntValue() ],
								sequenceValueField[8], null, null, null );
		    	temp_WizardFinished = false;

				break; 
			
  			case 3:
   	    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[2][ language.getActIntValue() ], 
						null, sequenceValueEnableButton[9], null, null );
		    	temp_WizardFinished = false;
   
				break;
			

  			case 4:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[3][ language.getActIntValue() ], 
						sequenceValueField[9], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
   

  			case 5:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[4][ language.getActIntValue() ], 
						sequenceValueField[10], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 6:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], 
		    			          WIZARD_CONFIG_TEXT[5][ language.getActIntValue() ], null,  sequenceValueEnableButton[11], null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 7:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[6][ language.getActIntValue() ], 
		    	       sequenceValueField[11], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 8:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[7][ language.getActIntValue() ], 
		    			              null, sequenceValueEnableButton[12], null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 9:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[8][ language.getActIntValue() ], 
		    			                 sequenceValueField[12], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 10:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[9][ language.getActIntValue() ], 
		    	                null,  sequenceValueEnableButton[13], null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 11:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[10][ language.getActIntValue() ], 
		    	               sequenceValueField[13], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 12:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[11][ language.getActIntValue() ], 
		    			            sequenceValueField[14], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 13:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[12][ language.getActIntValue() ], 
		    			            sequenceValueField[15], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 14:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[13][ language.getActIntValue() ], 
		    			            sequenceValueField[16], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 15:
		    		
		    	// Machine parameter fields 1 to 3 hold the cycle time, the distance per 360
		    	// degrees and the start angle.
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[14][ language.getActIntValue() ], 
		    			            maschineParValueField[1], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 16:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[15][ language.getActIntValue() ], 
		    			            maschineParValueField[2], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 17:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[16][ language.getActIntValue() ], 
		    			            maschineParValueField[3], null, null, null );
		    	temp_WizardFinished = false;
				
				break;
			

  			case 18:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[17][ language.getActIntValue() ], null, 
		    			            null, insertAfterButton , null );
		    	temp_WizardFinished = false;
				
				break;
			
  			case 19:
		    		
		    	reworkWizardComponents( _wizardPanel, "", "", null, null, null, null );
		    	
		    	temp_WizardFinished = true;
				
				break;
			
  			case 50:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[19][ language.getActIntValue() ], 
		    			            null, null, null, sequenceOnOffSelectBox );
		    	
		    	temp_WizardFinished = false;
				
				break;
			
  			case 1000:
		    		
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[18][ language.getActIntValue() ],
		    			              null, null, deleteButton,  null );
		    	
		    	temp_WizardFinished = false;
				
				break;

 			case 1002:
			    // The error message is set before the page is redrawn, and the page again shows
			    // the duration field with the duration text.
			    _wizardPanel.setFailureMessageBox( WRONG_T_DELTA_TEXT[ language.getActIntValue() ] );
		    	
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[1][ language.getActIntValue() ],
	    	    			            sequenceValueField[8], null, null, null );
		    	
		    	temp_WizardFinished = false;
				
				break;

 			case 1014:
		    	// Same page as state 14 but as its own state number, so that next and back lead to
		    	// 15 and 13.
		    	reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ], WIZARD_CONFIG_TEXT[13][ language.getActIntValue() ], 
			    			            sequenceValueField[16], null, null, null );
			    	
		    	temp_WizardFinished = false;
					
				break;

 			default:
 				break;
		}
	
	 return temp_WizardFinished;
	  
	}

} // class Sequence	
	

}
