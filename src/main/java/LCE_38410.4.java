import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

// Load cycle editor with its motion sequences
public class LCE_38410 implements UnitChangerInterface {

	/**
	 * Flags passed as the save and optimisation arguments of every Parameter built here, so the
	 * outer and Sequence fields share one meaning for them.
	 */
	protected boolean SAVE = true;
	protected boolean NO_USE_FOR_OPT = false;

	/**
	 * The version is stored with SAVE, so it is written along with the other saved parameters.
	 */
	private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);

	/**
	 * Outer sequence fields use NO_SAVE; each Sequence builds its own saved copies of the same
	 * parameters in its constructor, so these outer ones are not written out.
	 */
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT); 
	private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Start time may not be negative; the range runs from 0.0 up to Double.MAX_VALUE.
	 */
	private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT); // t_0
	/**
	 * Duration is limited to 0.0 or more here, but a duration of 0 is still rejected later with
	 * WRONG_T_DELTA_TEXT.
	 */
	private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT); // t_delta = t_end - t_0
	/**
	 * Start position and distance may be negative, so a motion can run in either direction.
	 */
	private Parameter sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", NO_SAVE, NO_USE_FOR_OPT); // s_0
	private Parameter sequence_s_delta = new Parameter("Weg", "Distance", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", NO_SAVE, NO_USE_FOR_OPT); // s_delta = s_end - s_0
	/**
	 * Speeds and accelerations have no lower limit, so the sign carries the direction of motion.
	 */
	private Parameter sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT); // v_0
	private Parameter sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT); // v_1
	private Parameter sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT); // a_0
	private Parameter sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT); // a_1
	/**
	 * Additional mass may not be negative; additional force may, because a load can push in either
	 * direction.
	 */
	private Parameter sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT); // AddMass
	private Parameter sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kN", NO_SAVE, NO_USE_FOR_OPT); // AddForce
	/**
	 * The limits v_max, a_max and j_max may not be negative.
	 */
	private Parameter sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT); // v_max
	private Parameter sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT); // a_max
	private Parameter sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT); // j_max
	/**
	 * The comment starts as a single space, not as an empty string.
	 */
	private Parameter sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);

	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

	/**
	 * Profile names, indexed first by profile and then by language; the Sequence constructor
	 * searches every entry of this table.
	 */
	private String[][] SEQUENCE_PROFIL_NAMES;

	private int wizardState = 0;
	private final String[] WIZARD_HEADLINE_TEXT_1;

	private final String[][] WIZARD_CONFIG_TEXT;

	/**
	 * One row of the load cycle: its own saved parameters, enable flags, input fields, edit
	 * buttons and wizard state.
	 */
	class Sequence extends JPanel implements UnitChangerInterface {

		private int sequenceType;
		/**
		 * One enable button and one text field per entry of SEQ_PAR_NAMES[0], so both arrays keep
		 * the same length and the same order.
		 */
		private JToggleButtonExtd[] sequenceValueEnableButton;
		private ImageIcon sequenceValueEnableButtonPict;
		private ImageIcon sequenceValueEnableButtonBlkPict; 
		private final String ENABLE_BUTTON_BLK_PICT_NAME   = "on_off_blk.png";
		private final String[] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabe freigeben", "Enable Input"};

		// Texteingabefelder
		private JTextFieldExtd[] sequenceValueField;
	
		// Buttons
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;

		// Grafiken
		private ImageIcon deleteButtonPict;
		private ImageIcon deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		private ImageIcon splitButtonPict;
		private ImageIcon splitButtonPict_blk;

		private final String DELETE_BUTTON_PICT_NAME 		= "delete.png";
		private final String DELETE_BUTTON_BLK_PICT_NAME 	= "delete_blk.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_BEFORE_BUTTON_BLK_PICT_NAME = "insert_before_blk.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME 	= "insert_after.png";
		private final String INSERT_AFTER_BUTTON_BLK_PICT_NAME 	= "insert_after_blk.png";
		private final String SPLIT_BUTTON_PICT_NAME		    = "split.png";
		private final String SPLIT_BUTTON_BLK_PICT_NAME		= "split_blk.png";

		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT      = {"Sequenz l\u00f6schen", "Delete sequence"};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einf\u00fcgen", "Insert sequence before"};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT  = {"Sequenz danach einf\u00fcgen", "Insert sequence after"};
		private final String[] SPLIT_BUTTON_TOOL_TIP_TEXT         = {"Sequenz teilen", "Split sequence"};
	
		// Combo Boxen
		private JComboBoxExtd motionProfileSelectBox;
	
		// Komponenten für die Eingabe der Grenzparameter der Maschine
		// Labels
		private JLabel[] maschineParNameLabel = new JLabel[3];
		/**
		 * Row 0 holds the German texts and row 1 the English ones, the same language order as
		 * every two-element text array in this class.
		 */
		private final String[][] MASCHINE_PAR_LABEL_TEXT = { {"Max. Geschwindigkeit", "Max. Beschleunigung", "Max. Ruck"}, 
															 {"Max. speed",           "Max. acceleration",   "Max. jerk"} };
		protected UnitLabel[] maschineParUnitLabel = new UnitLabel[3];
		/**
		 * The limits are kept in m/s, m/s² and m/s³, while MASCHINE_PAR_START_UNITS sets the units
		 * shown first on the unit labels.
		 */
		private final String[] MASCHINE_PAR_UNITS         = {"m/s", "m/s\u00b2", "m/s\u00b3"};
		private final String[] MASCHINE_PAR_START_UNITS = {"mm/s", "mm/s\u00b2", "mm/s\u00b3"};
		// Textfelder
		private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[3];

		private double[][] sequenceTrapezeMotionData;
		/**
		 * Starts at 1, so a new sequence begins with a single polynomial coefficient.
		 */
		private int numberOfPolynomCoefficients = 1;
		// Ergebnis-Datenzeilen
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
		/**
		 * Stays false until calculated data lines exist, so callers can tell an empty result list
		 * from a valid one.
		 */
		private boolean validDataAvailable = false;

		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
													 "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
	
		//******************************************************************************************************
		//* Listener
		//******************************************************************************************************
	
		// Buttonlistener
		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		private ButtonClickListener_2 buttonClickListener_2 = new ButtonClickListener_2();
	
		// Combobox-Listener
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
	
		// TextfeldListener
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();

		/**
		 * Unlike the outer fields, the parameters of each Sequence are built with SAVE, so every
		 * row of the cycle is saved on its own.
		 */
		private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
	
		private Parameter sequenceIndex; 
		private Parameter sequenceProfile;
		private Parameter sequence_t_0; 				// t_0
		private Parameter sequence_t_delta; 			// t_delta = t_end - t_0
		private Parameter sequence_s_0; 				// s_0
		private Parameter sequence_s_delta; 			// s_delta = s_end - s_0
		private Parameter sequence_v_0; 				// v_0
		private Parameter sequence_v_1; 				// v_1
		private Parameter sequence_a_0; 				// a_0
		private Parameter sequence_a_1; 				// a_1
		private Parameter sequence_AddMass;				// AddMass
		private Parameter sequence_AddForce;			// AddForce
	
		/**
		 * The enable flags decide which of the optional values s_delta, v_1, a_0 and a_1 were
		 * entered by the user; they are saved along with the values.
		 */
		private Parameter sequence_s_delta_en;			// s_delta enable
		private Parameter sequence_v_1_en; 	        	// v_1 enable
		private Parameter sequence_a_0_en; 	        	// a_0 enable
		private Parameter sequence_a_1_en; 	        	// a_1 enable
		
		private Parameter sequence_v_max;				// v_max
		private Parameter sequence_a_max;				// a_max
		private Parameter sequence_j_max;				// j_max
		
		private Parameter sequence_Comment;
	
		private ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

		//******************************************************************************************************
		//* Attribute für den Wizard
		//******************************************************************************************************
		// Der Zustand, in dem sich der Wizard gerade befindet
		private int wizardState = 0;
		// Das Textfeld oder der Button, das/der im Wizard-Fall blinkend angezeigt wird
		private JTextFieldExtd blinkingValueField;
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;

		private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor", "Load cycle editor"};

		/**
		 * Wizard prompts, one per step, with the German text first and the English text second;
		 * wizardState indexes the rows, so inserting a row shifts every later step. The empty row
		 * marks a step with no prompt.
		 */
		private final String[][] WIZARD_CONFIG_TEXT = {
			{"Bitte w\u00e4hlen Sie ein Bewegungsprofil aus.", "Please select a motion profile."},
			{"Bitte geben Sie die Dauer der Sequenz ein.", "Please insert the duration of the sequence."},
			{"Wenn Sie den Weg, der innerhalb der Sequenz zur\u00fcckgelegt werden soll, eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the distance covered by the sequence, please press the enable button."},
			{"Bitte geben Sie den Weg ein, der innerhalb der Sequenz zur\u00fcckgelegt werden soll.", "Please insert the distance covered by the sequence."},
			{"Bitte geben Sie die Geschwindigkeit zu Beginn der Sequenz ein.", "Please insert the speed at the beginning of the sequence."},
			{"Wenn Sie die Geschwindigkeit am Ende der Sequenz eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the speed at the end of the sequence, please press the enable button."},
			{"Bitte geben Sie die Geschwindigkeit am Ende der Sequenz ein.", "Please insert the speed at the end of the sequence."},
			{"Wenn Sie die Beschleunigung am Anfang der Sequenz eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the beginning of the sequence, please press the enable button."},
			{"Bitte geben Sie die Beschleunigung am Anfang der Sequenz ein.", "Please insert the acceleration at the beginning of the sequence."},
			{"Wenn Sie die Beschleunigung am Ende der Sequenz eingeben wollen, dr\u00fccken Sie bitte den Freigabetaster.", "If you want to define the acceleration at the end of the sequence, please press the enable button."},
			{"Bitte geben Sie die Beschleunigung am Ende der Sequenz ein.", "Please insert the acceleration at the end of the sequence."},
			{"", ""},
			{"Bitte geben Sie die zus\u00e4tzliche Masse, die f\u00fcr die Dauer der Sequenz wirkt, ein.", "Please insert the additional mass valid for the sequence."},
			{"Bitte geben Sie die zus\u00e4tzliche Lastkraft, die f\u00fcr die Dauer der Sequenz wirkt, ein.", "Please insert the additional load force valid for the sequence."},
			{"Bitte geben Sie die maximale Geschwindigkeit, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.", "Please insert the maximum speed valid for the sequence."},
			{"Bitte geben Sie die maximale Beschleunigung, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.", "Please insert the maximum acceleration valid for the sequence."},
			{"Bitte geben Sie den maximalen Ruck, der f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.", "Please insert the maximum jerk valid for the sequence."},
			{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.", "If you want to define another sequence, please press the insert button."},
			{"Wenn Sie die Sequenz l\u00f6schen wollen, dr\u00fccken Sie bitte den L\u00f6schtaster.", "If you want to delete the sequence, please press the delete button."},
			{"Bitte geben Sie die Startposition des Zylinders ein.", "Please insert the start position of the cylinder."},
			{"Bitte geben Sie einen Kommentar zur Sequenz ein.", "Please insert a comment for the sequence."}
		};

		//******************************************************************************************************
		//* Methoden der Klasse Sequence
		//******************************************************************************************************

		public Sequence(int _sequenceType, 
						int _sequenceIndex,
						String _sequenceProfile, 
						double _sequence_t_0, 
						double _sequence_t_delta, 
						double _sequence_s_0, 
						double _sequence_s_delta, 
						double _sequence_v_0, 
						double _sequence_v_1, 
						double _sequence_a_0, 
						double _sequence_a_1, 
						double _sequence_AddMass, 
						double _sequence_AddForce) {
			
			// Fresh Parameter objects for each Sequence, so rows never share values with each
			// other or with the outer fields.
			sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT); 
			sequenceProfile = new Parameter("Profil", "Profile", "Polynom", SAVE, NO_USE_FOR_OPT);
			sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT); // t_0
			sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT); // t_delta = t_end - t_0
			sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT); // s_0
			sequence_s_delta = new Parameter("Weg", "Distance", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT); // s_delta = s_end - s_0
			sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT); // v_0
			sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT); // v_1
			sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", SAVE, NO_USE_FOR_OPT); // a_0
			sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", SAVE, NO_USE_FOR_OPT); // a_1
			sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", 0.0, 0.0, Double.MAX_VALUE, "kg", SAVE, NO_USE_FOR_OPT); // AddMass
			sequence_AddForce = new Parameter("Zusatzkraft", "Additional force", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kN", SAVE, NO_USE_FOR_OPT); // AddForce
			
			sequence_s_delta_en = new Parameter("Freigabe Positions\u00e4nderung", "Enable delta position", false, SAVE, NO_USE_FOR_OPT);
			sequence_v_1_en = new Parameter("Freigabe Endgeschwindigkeit", "Enable final speed", false, SAVE, NO_USE_FOR_OPT);
			sequence_a_0_en = new Parameter("Freigabe Anfangsbeschleunigung", "Enable start acceleration", false, SAVE, NO_USE_FOR_OPT);
			sequence_a_1_en = new Parameter("Freigabe Endbeschleunigung", "Enable final acceleration", false, SAVE, NO_USE_FOR_OPT);

			sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT); // v_max
			sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b2", SAVE, NO_USE_FOR_OPT); // a_max
			sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b3", SAVE, NO_USE_FOR_OPT); // j_max

			sequence_Comment = new Parameter("Kommentar", "Comment", " ", SAVE, NO_USE_FOR_OPT);

			sequenceType = _sequenceType;
			
			// Stored for each sequence, not taken from its position in any list.
			sequenceIndex.setActValue(_sequenceIndex);
	
			//  Festlegen des aktiven Profils
			if (_sequenceProfile != null)
			{
				// Takes the profile only if the given name equals an entry in either language; on
				// no match or null it stays "Polynom". The stored value is the table entry that
				// matched, so a German name is kept in German.
				for (int i = 0; i < SEQUENCE_PROFIL_NAMES.length; i++)
				{
					// Uses the length of row 0 for every row, so all rows of SEQUENCE_PROFIL_NAMES
					// must be at least that long.
					for (int j = 0; j < SEQUENCE_PROFIL_NAMES[0].length; j++)
					{
						if ( _sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j]))
						{
							sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
						}
					}
				}
			}
			
			//  Festlegen der Parameter
			if (!sequence_t_0.equals(null))
			{
				// The field was assigned just above, so this call always runs; a null field would
				// throw here before equals is reached.
				sequence_t_0.setActValue(_sequence_t_0);
			}
			if (!sequence_t_delta.equals(null))
			{
				sequence_t_delta.setActValue(_sequence_t_delta);
			}
			if (!sequence_s_0.equals(null))
			{
				sequence_s_0.setActValue(_sequence_s_0);
			}
			if (!sequence_s_delta.equals(null))
			{
				sequence_s_delta.setActValue(_sequence_s_delta);
			}
			if (!sequence_v_0.equals(null))
			{
				sequence_v_0.setActValue(_sequence_v_0);
			}
			if (!sequence_v_1.equals(null))
			{
				sequence_v_1.setActValue(_sequence_v_1);
			}
			if (!sequence_a_0.equals(null))
			{
				sequence_a_0.setActValue(_sequence_a_0);
			}
			if (!sequence_a_1.equals(null))
			{
				sequence_a_1.setActValue(_sequence_a_1);
			}
			if (!sequence_AddMass.equals(null))
			{
				sequence_AddMass.setActValue(_sequence_AddMass);
			}
			if (!sequence_AddForce.equals(null))
			{
				sequence_AddForce.setActValue(_sequence_AddForce);
			}
	
			//  Befüllen der Parameterliste (Speicherrelevante Parameter)
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
			
			// The enable flags come before the values they govern.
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
	
			parameterList.add(sequence_AddMass);
			parameterList.add(sequence_AddForce);
			// The limits and the comment keep their defaults here, because the constructor has no
			// arguments for them.
			parameterList.add(sequence_v_max);
			parameterList.add(sequence_a_max); 
			parameterList.add(sequence_j_max); 
	
			parameterList.add(sequence_Comment);
			
			// With no layout manager, every child component needs explicit bounds, or it will not
			// show.
			setLayout(null);    // Kein automatisches Anordnen der Elemente
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			// Arrays der Buttons und Textfelder zur Eingabe der Sequenzparameter erzeugen
			sequenceValueEnableButton = new JToggleButtonExtd[SEQ_PAR_NAMES[0].length]; 
			// Schalterbild erzeugen
			URL temp_URL;
			// Bild für aktiven Schalter
			temp_URL = this.getClass().getResource("on_off.png");
			// getImage with the URL from getResource; if the image is not found the icon gets no
			// picture and the constructor does not fail.
			sequenceValueEnableButtonPict= new ImageIcon();
			sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			// Bild für deaktiven Schalter
			temp_URL = this.getClass().getResource(ENABLE_BUTTON_BLK_PICT_NAME);
			sequenceValueEnableButtonBlkPict= new ImageIcon();
			sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			// Sized the same as sequenceValueEnableButton, so index i names the same parameter in
			// both arrays.
			sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
	
			// Sequenztyp 1: Weg und Endgeschwindigkeit freigeben
			if (sequenceType == 1) {
				sequence_s_delta_en.setActValue(true);
				sequence_v_1_en.setActValue(true);
			}

			// Called last, after the parameters and enable flags are set, so the GUI is built from
			// the final values.
			reworkSequenceGUI();

		}
	} // Ende der Sequence-Klasse
}
