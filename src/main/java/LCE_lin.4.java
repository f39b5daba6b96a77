import java.awt.Color;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LCE_lin
{
	//constants
	protected boolean SAVE								= true;
	protected boolean NO_USE_FOR_OPT					= false;
	
	private Parameter version							= new Parameter("Version",									"Version", 						"01.00.00", 						SAVE, 				NO_USE_FOR_OPT);
	private Parameter sequenceIndex 					= new Parameter("Sequenznummer", 							"Sequence index", 					0,				0,		Integer.MAX_VALUE, 					NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequenceProfile					= new Parameter("Profil", 									"Profile",							"Polynom", 							NO_SAVE,			NO_USE_FOR_OPT);
	private Parameter sequence_t_0 						= new Parameter("Startzeit", 								"Start time", 						0.0, 			0.0, 	Double.MAX_VALUE, "s", 				NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_t_delta 					= new Parameter("Dauer", 									"Duration", 						0.0, 			0.0, 	Double.MAX_VALUE, "s", 				NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_s_0 						= new Parameter("Anfangsposition", 							"Start position", 					0.0, 			-Double.MAX_VALUE, Double.MAX_VALUE, "m", 				NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_s_delta					= new Parameter("Weg", 										"Distance", 						0.0, 			-Double.MAX_VALUE, Double.MAX_VALUE, "m", 				NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_v_0 						= new Parameter("Anfangsgeschwindigkeit", 					"Start speed", 						0.0, 			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s", 			NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_v_1 						= new Parameter("Endgeschwindigkeit", 						"Final speed", 						0.0, 			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s", 			NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_a_0 						= new Parameter("Anfangbeschleunigung", 					"Start acceleration", 				0.0, 			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00B2", 		NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_a_1 						= new Parameter("Endbeschleunigung", 						"Final acceleration", 				0.0, 			-Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00B2", 		NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_AddIncline 				= new Parameter("Zusatzneigung", 							"Additional incline", 				0.0,     		-180.0,  180.0, 					 "grd", 			NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_AddMass 					= new Parameter("Zusatzmasse", 								"Additional mass", 					0.0,    		0.0, 	Double.MAX_VALUE, "kg", 				NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_AddForce 				= new Parameter("Zusatzkraft", 								"Additional force", 				0.0, 	 		0.0, 	Double.MAX_VALUE, "N", 					NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_v_max 					= new Parameter("Max. Geschwindigkeit", 					"Max. speed", 						0.0, 			0.0,	Double.MAX_VALUE, "m/s", 			NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_a_max 					= new Parameter("Max. Beschleunigung", 						"Max. acceleration", 				0.0, 			0.0,	Double.MAX_VALUE, "m/s\u00B2", 		NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_j_max 					= new Parameter("Max. Ruck", 								"Max. jerk", 						0.0, 			0.0,	Double.MAX_VALUE, "m/s\u00B3", 		NO_SAVE, 			NO_USE_FOR_OPT);
	private Parameter sequence_OnOffState				= new Parameter("Ein/Aus", 									"On/Off",							0, 	0, 2,  new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}},			NO_SAVE, 		NO_USE_FOR_OPT);
	
	protected ArrayList<Parameter> parameterList		= new ArrayList<>(0);
	
	private String[][] SEQUENCE_PROFIL_NAMES;
	
	private String[] WIZARD_HEADLINE_TEXT_1;
	
	private String[][] WIZARD_CONFIG_TEXT;
	
	// custom made classes
	class Sequence extends JPanel implements UnitChangerInterface
	{
		//graphic properties
		private JToggleButtonExtd 				[] sequenceValueEnableButton;
		private ImageIcon 						  sequenceValueEnableButtonPict; 										
		private ImageIcon 						  sequenceValueEnableButtonBlkPict;	
		private JTextFieldExtd					[] sequenceValueField;
		
		private JButtonExtd							deleteButton;			
		private JButtonExtd							insertBeforeButton;			
		private JButtonExtd							insertAfterButton;			
		private JButtonExtd							splitButton;			
					
		private ImageIcon							deleteButtonPict;			
		private ImageIcon							deleteButtonPict_blk;			
		private ImageIcon							insertBeforeButtonPict;			
		private ImageIcon							splitButtonPict;
		
		/**
		 * Builds one load-cycle sequence panel from its saved values. Because this is an inner
		 * class, every construction reassigns the enclosing LCE_lin fields and parameterList, so
		 * those fields always describe the most recently built Sequence.
		 */
		public Sequence(int _sequenceIndex, String _sequenceProfile, double _sequence_t_0, double _sequence_t_delta, double _sequence_s_0, double _sequence_s_delta, double _sequence_v_0, double _sequence_v_1, double _sequence_a_0, double _sequence_a_1, double _sequence_AddIncline, double _sequence_AddMass, double _sequence_AddForce, double _sequence_OnOffState)
		{
			// These assignments replace the NO_SAVE field defaults with SAVE versions. The initial
			// values and ranges stay the same as the field declarations; only the save flag
			// differs.
			version 			= new Parameter("Version", 									"Version", 						"01.00.00", 						SAVE, NO_USE_FOR_OPT);
			sequenceIndex 		= new Parameter("Sequenznummer", 							"Sequence index", 					0,				0,		Integer.MAX_VALUE, 					SAVE, NO_USE_FOR_OPT);
			sequenceProfile 	= new Parameter("Profil", 									"Profile",							"Polynom", 							SAVE, NO_USE_FOR_OPT);
			
			sequence_t_0 		= new Parameter("Startzeit", 								"Start time", 						0.0, 			0.0, 	Double.MAX_VALUE, "s", 				SAVE, NO_USE_FOR_OPT);
			sequence_t_delta 	= new Parameter("Dauer", 									"Duration", 						0.0, 			0.0, 	Double.MAX_VALUE, "s", 				SAVE, NO_USE_FOR_OPT);
				
			sequence_s_0 		= new Parameter("Anfangsposition", 							"Start position", 					0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m", 				SAVE, NO_USE_FOR_OPT);
			sequence_s_delta 	= new Parameter("Weg", 										"Distance", 						0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m", 				SAVE, NO_USE_FOR_OPT);
			sequence_v_0 		= new Parameter("Anfangsgeschwindigkeit", 					"Start speed", 						0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s", 			SAVE, NO_USE_FOR_OPT);
			sequence_v_1 		= new Parameter("Endgeschwindigkeit", 						"Final speed", 						0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s", 			SAVE, NO_USE_FOR_OPT);
			sequence_a_0 		= new Parameter("Anfangbeschleunigung", 					"Start acceleration", 				0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s\u00B2", 		SAVE, NO_USE_FOR_OPT);
			sequence_a_1 		= new Parameter("Endbeschleunigung", 						"Final acceleration", 				0.0, -Double.MAX_VALUE,	Double.MAX_VALUE, "m/s\u00B2", 		SAVE, NO_USE_FOR_OPT);
			
			sequence_AddIncline = new Parameter("Zusatzneigung", 							"Additional incline", 				0.0, -180.0,  180.0,                 		"grd",              SAVE, NO_USE_FOR_OPT);
			sequence_AddMass 	= new Parameter("Zusatzmasse", 								"Additional mass", 					0.0, 			0.0, 	Double.MAX_VALUE, "kg", 				SAVE, NO_USE_FOR_OPT);
			sequence_AddForce 	= new Parameter("Zusatzkraft", 								"Additional force", 				0.0, 	 		0.0, 	Double.MAX_VALUE, "N",              SAVE, NO_USE_FOR_OPT);
			
			// The four enable flags start as false. Their values come only from later UI or
			// loading, never from constructor arguments.
			sequence_s_delta_en = new Parameter("Freigabe Positions\u00E4nderung", 			"Enable delta position",			false, 										SAVE, NO_USE_FOR_OPT);
			
			sequence_v_1_en		= new Parameter("Freigabe Endgeschwindigkeit", 				"Enable final speed",				false, 										SAVE, NO_USE_FOR_OPT);
			
			sequence_a_0_en		= new Parameter("Freigabe Anfangsbeschleunigung", 			"Enable start acceleration",		false, 										SAVE, NO_USE_FOR_OPT);
			sequence_a_1_en		= new Parameter("Freigabe Endbeschleunigung", 				"Enable final acceleration",		false, 										SAVE, NO_USE_FOR_OPT);
			
			sequence_v_max 		= new Parameter("Max. Geschwindigkeit", 					"Max. speed", 						0.0, 			0.0,	Double.MAX_VALUE, "m/s", 			SAVE, NO_USE_FOR_OPT);
			sequence_a_max 		= new Parameter("Max. Beschleunigung", 						"Max. acceleration", 				0.0, 			0.0,	Double.MAX_VALUE, "m/s\u00B2", 		SAVE, NO_USE_FOR_OPT);
			sequence_j_max 		= new Parameter("Max. Ruck", 								"Max. jerk", 						0.0, 			0.0,	Double.MAX_VALUE, "m/s\u00B3", 		SAVE, NO_USE_FOR_OPT);
			
			sequence_OnOffState = new Parameter("Ein/Aus", 									"On/Off",							0, 	0, 2,  new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}},			SAVE, NO_USE_FOR_OPT);
			
			// A fresh list is created so that it holds only this sequence's parameters. If the old
			// list were reused, the parameters of earlier sequences would accumulate in it.
			parameterList = new ArrayList<>(0);
			
			// The wizard starts at step 0, the first row of WIZARD_CONFIG_TEXT, which asks for the
			// motion profile.
			wizardState = 0;
			
			// Every text table is indexed with column 0 for German and column 1 for English. Any
			// new entry must keep both columns in that order.
			WIZARD_HEADLINE_TEXT_1 = new String[] {"Lastpieleditor",	"Load cycle editor"	};
			
			// Each row is one wizard prompt, so a row's index is the wizardState value that shows
			// it. Inserting a row shifts every later step.
			WIZARD_CONFIG_TEXT = new String[][]
		    {
		    	{"Bitte w\u00E4hlen Sie ein Bewegungsprofil aus.", "Please select a motion profile."},
		    	{"Bitte geben Sie die Dauer der Sequenz ein.", "Please insert the duration of the sequence."},
		    	{"Wenn Sie den Weg, der innerhalb der Sequenz zur\u00FCckgelegt werden soll, eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the distance covered by the sequence, please press the enable button."},
		    	{"Bitte geben Sie den Weg ein, der innerhalb der Sequenz zur\u00FCckgelegt werden soll.", "Please insert the distance covered by the sequence."},
		    	{"Bitte geben Sie die Geschwindigkeit zu Beginn der Sequenz ein.", "Please insert the speed at the beginning of the sequence."},
		    	{"Wenn Sie die Geschwindigkeit am Ende der Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the speed at the end of the sequence, please press the enable button."},
		    	{"Bitte geben Sie die Geschwindigkeit am Ende der Sequenz ein.", "Please insert the speed at the end of the sequence."},
		    	{"Wenn Sie die Beschleunigung am Anfang der Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the beginning of the sequence, please press the enable button."},
		    	{"Bitte geben Sie die Beschleunigung am Anfang der Sequenz ein.", "Please insert the acceleration at the beginning of the sequence."},
		    	{"Wenn Sie die Beschleunigung am Ende der Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the end of the sequence, please press the enable button."},
		    	{"Bitte geben Sie die Beschleunigung am Ende der Sequenz ein.", "Please insert the acceleration at the end of the sequence."},
		    	{"Bitte geben Sie die Zusatzneigung, die f\u00FCr die Dauer der Sequenz wirkt, ein.", "Please insert the additional radiant valid for the sequence."},
		    	{"Bitte geben Sie die zus\u00E4tzliche Masse, die f\u00FCr die Dauer der Sequenz wirkt, ein.", "Please insert the additional mass valid for the sequence."},
		    	{"Bitte geben Sie die zus\u00E4tzliche Lastkraft, die f\u00FCr die Dauer der Sequenz wirkt, ein.", "Please insert the additional load force valid for the sequence."},
		    	{"Bitte geben Sie die maximale Geschwindigkeit, die f\u00FCr die Dauer der Sequenz g\u00FCltig ist, ein.", "Please insert the maximum speed valid for the sequence."},
		    	{"Bitte geben Sie die maximale Beschleunigung, die f\u00FCr die Dauer der Sequenz g\u00FCltig ist, ein.", "Please insert the maximum acceleration valid for the sequence."},
		    	{"Bitte geben Sie den maximalen Ruck, der f\u00FCr die Dauer der Sequenz g\u00FCltig ist, ein.", "Please insert the maximum jerk valid for the sequence."},
		    	{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00FCcken Sie bitte den Einf\u00FCgetaster.", "If you want to define another sequence, please press the insert button."},
		    	{"Wenn Sie die Sequenz l\u00F6schen wollen, dr\u00FCcken Sie bitte den L\u00F6schtaster.", "If you want to delete the sequence, please press the delete button."},
		    	{"Bitte w\u00E4hlen Sie, ob das Netz w\u00E4hrend der Sequenz ein- oder ausgeschaltet ist.", "Please select if the mains is switched on or off during the sequence."},
		    };
			
			// Outside the declared range of 0 to Integer.MAX_VALUE, the outcome depends on how
			// Parameter.setActValue treats it.
			sequenceIndex.setActValue(_sequenceIndex);
			
			// A null profile keeps the default "Polynom". A non-null name that matches no entry
			// also keeps the default, because only an exact match is assigned.
			if(_sequenceProfile != null)
			{
				// The profile is matched against every language column, so a German or an English
				// name is accepted. The match stores the name exactly as it appears in the table.
				for(int i = 0; i<SEQUENCE_PROFIL_NAMES.length; i++)
				{
					// The inner bound is taken from row 0, so every row of SEQUENCE_PROFIL_NAMES
					// must have at least as many columns as the first row.
					for(int j = 0; j<SEQUENCE_PROFIL_NAMES[0].length; j++)
					{
						if(_sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j]))	sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
					}
				}
			}
			
			// The start time and all later values are set in the same units as declared on their
			// Parameter, for example seconds and metres. The maximum speed, acceleration and jerk
			// get no argument here and stay at 0.0.
			if(!sequence_t_0.equals(null))					sequence_t_0.setActValue(_sequence_t_0);
			if(!sequence_t_delta.equals(null))				sequence_t_delta.setActValue(_sequence_t_delta);
			
			if(!sequence_s_0.equals(null))					sequence_s_0.setActValue(_sequence_s_0);
			if(!sequence_s_delta.equals(null))				sequence_s_delta.setActValue(_sequence_s_delta);
			if(!sequence_v_0.equals(null))					sequence_v_0.setActValue(_sequence_v_0);
			if(!sequence_v_1.equals(null))					sequence_v_1.setActValue(_sequence_v_1);
			if(!sequence_a_0.equals(null))					sequence_a_0.setActValue(_sequence_a_0);
			if(!sequence_a_1.equals(null))					sequence_a_1.setActValue(_sequence_a_1);		
		
			// The incline is declared in degrees with a range of -180.0 to 180.0. The mass and
			// force ranges start at 0.0.
			if(!sequence_AddIncline.equals(null))			sequence_AddIncline.setActValue(	_sequence_AddIncline);
			if(!sequence_AddMass.equals(null))				sequence_AddMass.setActValue(		_sequence_AddMass);
			if(!sequence_AddForce.equals(null))				sequence_AddForce.setActValue(		_sequence_AddForce);
			
			// The on/off state arrives as a double but is declared as an index from 0 to 2. Index
			// 0 is off, 1 is on clockwise and 2 is on counterclockwise, the same as the columns of
			// the name table.
			if(!sequence_OnOffState.equals(null))			sequence_OnOffState.setActValue(	_sequence_OnOffState);

			// The list keeps insertion order, so anything that walks parameterList by position
			// sees the version, index and profile first. The enable flags come next, then the
			// times, motion values, additions, limits and finally the on/off state.
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
			
			// Each enable flag is added ahead of the value it gates, so a consumer reading in list
			// order meets the flag before that value.
			parameterList.add(sequence_s_delta_en);
			
			parameterList.add(sequence_v_1_en);
			
			parameterList.add(sequence_a_0_en);
			parameterList.add(sequence_a_1_en);
			
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			
			parameterList.add(sequence_s_0);
			parameterList.add(sequence_s_delta);
			parameterList.add(sequence_v_0);
			parameterList.add(sequence_v_1);
			parameterList.add(sequence_a_0);
			parameterList.add(sequence_a_1);
			
			parameterList.add(sequence_AddIncline);
			parameterList.add(sequence_AddMass);
			parameterList.add(sequence_AddForce);
			
			parameterList.add(sequence_v_max);
			parameterList.add(sequence_a_max);
			parameterList.add(sequence_j_max);
			
			parameterList.add(sequence_OnOffState);
	
			// With a null layout, no layout manager places the children. Every component must
			// receive explicit bounds, which reworkSequenceGUI is expected to set.
			this.setLayout(null);
			this.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
			// Class.getResource resolves the image name relative to this class's package. It
			// returns null if the file is not found there.
			URL temp_URL = this.getClass().getResource("delete.png");
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));

			temp_URL = this.getClass().getResource("delete_blk.png");
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			// Each button receives a normal image and a "_blk" image. The same listener is
			// attached to delete, insert and split, so that listener has to tell them apart by
			// their source.
			deleteButton		= new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			deleteButton.addActionListener(buttonClickListener_1);
	
			temp_URL = this.getClass().getResource("insert_before.png");
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("insert_before_blk.png");
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			insertBeforeButton	= new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.addActionListener(buttonClickListener_1);
			
			temp_URL = this.getClass().getResource("insert_after.png");
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("insert_after_blk.png");
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			insertAfterButton	= new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.addActionListener(buttonClickListener_1);

			// There is one enable toggle for every entry in the first row of SEQ_PAR_NAMES. The
			// array index therefore matches the parameter name index.
			sequenceValueEnableButton 		= new JToggleButtonExtd[SEQ_PAR_NAMES[0].length];

			temp_URL = this.getClass().getResource("on_off.png");
			// The image is set after construction of an empty ImageIcon, in the same way as the
			// other icons, but through setImage.
			sequenceValueEnableButtonPict = new ImageIcon();
			sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("on_off_blk.png");
			sequenceValueEnableButtonBlkPict = new ImageIcon();
			sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			// All toggles share the same two images and the same listener, buttonClickListener_2.
			// The listener must identify the toggle by its array position.
			for(int i=0; i<sequenceValueEnableButton.length; i++)
			{
				sequenceValueEnableButton[i] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);
				sequenceValueEnableButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				sequenceValueEnableButton[i].addActionListener(buttonClickListener_2);
			}
			
			temp_URL = this.getClass().getResource("split.png");
			splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			temp_URL = this.getClass().getResource("split_blk.png");
			splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			splitButton			= new JButtonExtd(splitButtonPict, splitButtonPict_blk);
			splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			splitButton.addActionListener(buttonClickListener_1);
			
			// There is one value field per parameter name, the same length as
			// sequenceValueEnableButton. Index i of the two arrays refers to the same parameter.
			sequenceValueField				= new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
			
			for(int i=0; i<sequenceValueField.length; i++)
			{
				// Each field reports both focus changes and Enter presses to
				// parameterValueFieldListener. A value is therefore taken either when the field
				// loses focus or when the user confirms.
				sequenceValueField[i] = new JTextFieldExtd();
				sequenceValueField[i].setFont(Settings.STANDARD_FONT);	
				sequenceValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				// The disabled text colour is set to black so that values stay readable when a
				// field is switched off.
				sequenceValueField[i].setDisabledTextColor(Color.BLACK);
				sequenceValueField[i].addFocusListener(parameterValueFieldListener);
				sequenceValueField[i].addActionListener(parameterValueFieldListener);
			}
			
			// Index 0 is skipped here, so entry 0 of the three maschinePar arrays is not created
			// by this loop. All three arrays must be at least as long as the first row of
			// MASCHINE_PAR_LABEL_TEXT.
			for(int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			{
				maschineParNameLabel[i]	= new JLabel();
				maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParNameLabel[i].setOpaque(true);
				maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParNameLabel[i].setHorizontalAlignment(JLabel.RIGHT);
			
				maschineParValueField[i]	= new JTextFieldExtd();
				maschineParValueField[i].setFont(Settings.STANDARD_FONT);	
				maschineParValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				maschineParValueField[i].setDisabledTextColor(Color.BLACK);
				maschineParValueField[i].addFocusListener(parameterValueFieldListener);
				maschineParValueField[i].addActionListener(parameterValueFieldListener);
				
				// The unit label receives this panel as its UnitChangerInterface, which lets a
				// change of unit call back into this Sequence.
				maschineParUnitLabel[i]	= new UnitLabel(this, MASCHINE_PAR_UNITS[i]);
				maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParUnitLabel[i].setOpaque(true);
				maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParUnitLabel[i].setHorizontalAlignment(JLabel.LEFT);
			}
	
			// Both combo boxes share comboBoxListener. Item events fired while they are filled
			// later will reach that listener.
			sequenceOnOffSelectBox	= new JComboBoxExtd();
			sequenceOnOffSelectBox.setFont(Settings.SMALL_FONT);
			sequenceOnOffSelectBox.addItemListener(comboBoxListener);
			
			motionProfileSelectBox	= new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			motionProfileSelectBox.addItemListener(comboBoxListener);
			
			// This call comes last because it relies on every component and parameter created
			// above.
			reworkSequenceGUI();
		}	
	}
	
}
