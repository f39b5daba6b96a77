import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LCE_38304 {

	protected boolean SAVE = true;
	protected boolean NO_USE_FOR_OPT = false;

	// Version
	private Parameter version            = new Parameter("Version", "Version", "01.00.00", SAVE,
				NO_USE_FOR_OPT);
	private Parameter sequenceIndex      = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE,
				NO_USE_FOR_OPT);
	private Parameter sequenceLeadingPump = new Parameter("Führung", "Lead", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceOnOffState = new Parameter("Ein/Aus", "On/Off", 1, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0       = new Parameter("Startzeit", "Start time", 0.0, 0.0,  Double.MAX_VALUE, "s", NO_SAVE,
				NO_USE_FOR_OPT);
	private Parameter sequence_t_delta   = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE,
				NO_USE_FOR_OPT);
	private Parameter sequence_Q_P1_0    = new Parameter("Anfangsvolumenstrom Pumpe 1", "Start volume flow pump 1", 0.0,
				0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_P1_1    = new Parameter("Endvolumenstrom Pumpe 1", "Final volume flow pump 1", 0.0,
				0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_p_P1_0    = new Parameter("Anfangsdruck Pumpe 1", "Start pressure pump 1", 0.0, 0.0,
				Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_p_P1_1    = new Parameter("Enddruck Pumpe 1", "Final pressure pump 1", 0.0, 0.0,
				Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);

	protected ArrayList<Parameter> parameterList   =  new ArrayList<Parameter>(0);
	protected ArrayList<Parameter> importLoadCycleParameterList   =  new ArrayList<Parameter>(0);

	private JComboBoxExtd optimizationSelectBox_Pump_1 = new JComboBoxExtd();
	private JComboBoxExtd optimizationSelectBox_Pump_2 = new JComboBoxExtd();

	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();

	private ArrayList<Sequence> sequencesList;

	private Timer LCE_WizardBlinkTimer;
	private final int WIZARD_BLINKING_TIME;
	private boolean wizardEnabledOptimizationSelectBox_Pump_1;
	private boolean wizardEnabledOptimizationSelectBox_Pump_2;
	private boolean wizardEnabledStartSpeedValueField;

	private final String[] WIZARD_HEADLINE_TEXT_1;
	private final String[][] WIZARD_CONFIG_TEXT;

	/**
	 * Flips each wizard-marked control between the blink colour and its resting colour on every
	 * run, which makes marked controls flash. It runs on the java.util.Timer thread rather than
	 * the Swing event thread.
	 */
	class LCE_TimerTask extends TimerTask{
		@Override
		public void run() {
			// Optimization Select Box Pump 1
			if (wizardEnabledOptimizationSelectBox_Pump_1) {
				// The comparison is by reference, so the toggle works only while getBackground
				// returns the same Color instance that was set. An equal but distinct Color would
				// never read as "blinking" and the field would stay lit.
				if (optimizationSelectBox_Pump_1.getBackground() == Settings.WIZARD_BLINKING_COLOR) {
					optimizationSelectBox_Pump_1.setBackground(Color.white);
				} else {
					optimizationSelectBox_Pump_1.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
			} else {
				optimizationSelectBox_Pump_1.setBackground(Color.white);
			}
			
			// Optimization Select Box Pump 2
			if (wizardEnabledOptimizationSelectBox_Pump_2) {
				if (optimizationSelectBox_Pump_2.getBackground() == Settings.WIZARD_BLINKING_COLOR) {
					optimizationSelectBox_Pump_2.setBackground(Color.white);
				} else {
					optimizationSelectBox_Pump_2.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
			} else {
				optimizationSelectBox_Pump_2.setBackground(Color.white);
			}
			// Start Speed Value Field
			if (wizardEnabledStartSpeedValueField) {
				if (startSpeedValueField.getBackground() == Settings.WIZARD_BLINKING_COLOR) {
					startSpeedValueField.setBackground(Color.WHITE);
				} else {
					startSpeedValueField.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
			} else {
				// Unlike the two select boxes, which rest on white, the start speed field falls
				// back to the panel background colour when it is not marked.
				startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
		}
	}

	/**
	 * Disables the outer controls and then every sequence panel. The blink flags and the timer are
	 * left untouched.
	 */
	public void freezeGUI() {
		optimizationSelectBox_Pump_1.setEnabled(false);
		optimizationSelectBox_Pump_2.setEnabled(false);

		// The background is set explicitly so a field frozen mid-blink does not keep the highlight
		// colour.
		startSpeedValueField.setEnabled(false);
		startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

		for (int i = 0; i < sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}

	public void unFreezeGUI() {
		// A cancelled java.util.Timer rejects any further schedule call with
		// IllegalStateException. Blinking can therefore resume only on a new Timer instance.
		LCE_WizardBlinkTimer.cancel();

		// Each flag is cleared together with its colour reset, so a timer run already in progress
		// paints white rather than re-lighting the control.
		wizardEnabledOptimizationSelectBox_Pump_1 = false;
		optimizationSelectBox_Pump_1.setEnabled(true);
		optimizationSelectBox_Pump_1.setBackground(Color.white);

		wizardEnabledOptimizationSelectBox_Pump_2 = false;
		optimizationSelectBox_Pump_2.setEnabled(true);
		optimizationSelectBox_Pump_2.setBackground(Color.white);

		startSpeedValueField.setEnabled(true);
		wizardEnabledStartSpeedValueField = false;
		startSpeedValueField.setBackground(Color.WHITE);

		// Each panel is unfrozen in list order, after the outer controls.
		for (int i = 0; i < sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}

	/**
	 * One panel per load cycle sequence. It holds its own parameter set, value fields and
	 * insert/delete buttons, and it has its own wizard blink state.
	 */
	class Sequence extends JPanel {

		private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_38304_Seq_cst.htm";
		private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_38304_Seq_var.htm";
		private String templateFileName = "";

		private JTextFieldExtd[] sequenceValueField;
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;

		private ImageIcon deleteButtonPict;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertAfterButtonPict;

		private final String DELETE_BUTTON_PICT_NAME = "delete.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME = "insert_after.png";

		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {
				"Sequenz löschen",
				"Delete sequence"
		};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {
				"Sequenz davor einfügen",
				"Insert sequence before"
		};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {
				"Sequenz danach einfügen",
				"Insert sequence after"
		};

		private JComboBoxExtd sequenceLeadSelectBox;
		private JComboBoxExtd sequenceOnOffSelectBox;

		/**
		 * Starts empty and grows as calculated rows are added. Each entry is one row of doubles.
		 */
		private ArrayList<double[]> loadCycleCalculatedDataLineList  =  new ArrayList<double[]>(0);

		private boolean validDataAvailable = false;

		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		/**
		 * Each text array is indexed by language: 0 is German and 1 is English. This message
		 * covers a zero duration, even though the duration parameter's own range starts at 0.0.
		 */
		private final String[] WRONG_T_DELTA_TEXT = {
				"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.",
				"Sequence duration can't be 0.\nCorrective: Insert value greater 0."
		};
		private final String[] COMMON_FAILURE_TEXT_1 = {"Fehler beim Import in Sequenz ", "Failure at import in sequence "};
		/**
		 * Appended after a parameter name to complete the import error that COMMON_FAILURE_TEXT_1
		 * starts.
		 */
		private final String[] COMMON_FAILURE_TEXT_2 = {" liegt nicht im zulässigen Wertebereich.", "exceeds allowed range."};

		private ButtonClickListener_1 buttonClickListener_1;
		private ParameterValueFieldListener parameterValueFieldListener;
		private SelectBoxListener selectBoxListener;

		private Parameter version  = new Parameter("Version", "Version", "01.00.00", SAVE,
				NO_USE_FOR_OPT);
		private Parameter sequenceIndex      = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE,
				NO_USE_FOR_OPT);
		/**
		 * Lead accepts only 0 or 1, one value per pump. On/Off defaults to 1.
		 */
		private Parameter sequenceLeadingPump = new Parameter("Führung", "Lead", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
		private Parameter sequenceOnOffState = new Parameter("Ein/Aus", "On/Off", 1, 0, 1, SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_0       = new Parameter("Startzeit", "Start time", 0.0, 0.0,  Double.MAX_VALUE, "s", SAVE,
				NO_USE_FOR_OPT);
		private Parameter sequence_t_delta   = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE,
				NO_USE_FOR_OPT);
		private Parameter sequence_Q_P1_0    = new Parameter("Anfangsvolumenstrom Pumpe 1", "Start volume flow pump 1", 0.0,
				0.0, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Q_P1_1    = new Parameter("Endvolumenstrom Pumpe 1", "Final volume flow pump 1", 0.0,
				0.0, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_p_P1_0    = new Parameter("Anfangsdruck Pumpe 1", "Start pressure pump 1", 0.0, 0.0,
				Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_p_P1_1    = new Parameter("Enddruck Pumpe 1", "Final pressure pump 1", 0.0, 0.0,
				Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Q_P2_0    = new Parameter("Anfangsvolumenstrom Pumpe 2", "Start volume flow pump 2", 0.0,
				0.0, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Q_P2_1    = new Parameter("Endvolumenstrom Pumpe 2", "Final volume flow pump 2", 0.0,
				0.0, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_p_P2_0    = new Parameter("Anfangsdruck Pumpe 2", "Start pressure pump 2", 0.0, 0.0,
				Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_p_P2_1    = new Parameter("Enddruck Pumpe 2", "Final pressure pump 2", 0.0, 0.0,
				Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Comment   = new Parameter("Kommentar", "Comment", " ", SAVE, NO_USE_FOR_OPT);
		/**
		 * Declared with double values but capped at Integer.MAX_VALUE. The constructor sets it
		 * from an int.
		 */
		private Parameter sequence_NumOfSamplePoints   = new Parameter("Anzahl Stützpunkte", "Number of sample points", 0.0, 0.0, Integer.MAX_VALUE, " ", SAVE, NO_USE_FOR_OPT);
		private ArrayList<Parameter> parameterList   =  new ArrayList<Parameter>(0);
		private ArrayList<Parameter> importLoadCycleParameterList   =  new ArrayList<Parameter>(0);

		private int wizardState = 0;
		private Timer wizardBlinkTimer = new Timer();
		private final int WIZARD_BLINKING_TIME = 500;
		private boolean[] wizardEnabledSequenceValueFields;
		private boolean wizardDeleteEnabledButton = false;
		private boolean wizardInsertBeforeEnabledButton = false;
		private boolean wizardInsertAfterEnabledButton = false;
		private boolean wizardEnabledLeadSelectBox = false;
		private boolean wizardEnabledOnOffSelectBox = false;

		private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor", "Load cycle editor"};
		/**
		 * The first index is the wizard step (0 to 14, as numbered below) and the second is the
		 * language.
		 */
		private final String[][] WIZARD_CONFIG_TEXT = {
		//0
		{	"Bitte geben Sie die Dauer der Sequenz ein.",
			"Please insert the duration of the sequence."},
		//1
		{	"Bitte geben Sie den Volumenstrom der Pumpe 1 zu Beginn der Sequenz ein.",
			"Please insert the volume flow for pump 1 at the beginning of the sequence."},
		//2 
		{	"Bitte geben Sie den Volumenstrom der Pumpe 1 am Ende der Sequenz ein.",
			"Please insert the volume flow for pump 1 at the end of the sequence."},
		//3		
		{	"Bitte geben Sie den Druck der Pumpe 1 ein, der zu Beginn der Sequenz herrscht.",
			"Please insert the pressure for pump 1 applied at the beginning of the sequence."},
		//4 
		{	"Bitte geben Sie den Druck der Pumpe 1 ein, der am Ende der Sequenz herrscht.",
			"Please insert the pressure for pump 1 applied at the end of the sequence."},
		//5 
		{	"Bitte geben Sie den Volumenstrom der Pumpe 2 zu Beginn der Sequenz ein.",
			"Please insert the volume flow for pump 2 at the beginning of the sequence."},
		//6 
		{	"Bitte geben Sie den Volumenstrom der Pumpe 2 am Ende der Sequenz ein.",
			"Please insert the volume flow for pump 2 at the end of the sequence."},
		//7 
		{	"Bitte geben Sie den Druck der Pumpe 2 ein, der zu Beginn der Sequenz herrscht.",
			"Please insert the pressure for pumnp 2 applied at the beginning of the sequence."},
		//8 
		{	"Bitte geben Sie den Druck der Pumpe 2 ein, der am Ende der Sequenz herrscht.",
			"Please insert the pressure for pump 2 applied at the end of the sequence."},
		//9
		{	"Bitte geben Sie die Drehzahl ein, die am Anfang der Sequenz herrscht.",
			"Please insert the speed at the beginning of the sequence."},
		//10 
		{	"Bitte geben Sie einen Kommentar zur Sequenz ein.",
			"Please insert a comment for the sequence."},
		//11 
		{	"Wenn Sie eine weitere Sequenz eingeben wollen, drücken Sie bitte den Einfügetaster.",
			"If you want to define another sequence, please press the insert button."},
		//12 
		{	"Wenn Sie die Sequenz löschen wollen, drücken Sie bitte den Löschtaster.",
			"If you want to delete the sequence, please press the delete button."},
		//13 
		{	"Bitte wählen Sie die Pumpe, die während der Sequenz führend ist.",
			"Please select the pump leading during the sequence."},
		//14	
		{	"Bitte wählen Sie, ob das Netz während der Sequenz ein- oder ausgeschaltet ist.",
			"Please select if the mains is switched on or off during the sequence."}
		};

		class ParameterValueFieldListener implements FocusListener, ActionListener {
			@Override
			public void focusGained(FocusEvent e) {
				JTextField temp_SourceField = (JTextField) e.getSource();

				// The field's own text is written back before selectAll, so typing on focus
				// replaces the whole value instead of appending to it.
				temp_SourceField.setText(temp_SourceField.getText());
				temp_SourceField.selectAll();
			}

			@Override
			public void focusLost(FocusEvent e) {
				// The load cycle axis is recalculated only when reworkValueFields reports true. A
				// false result leaves the axis as it was.
				if (reworkValueFields()) {
					axis.calcLoadCycleAxis();
				}
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				if (reworkValueFields()) {
					axis.calcLoadCycleAxis();
				}
			}

		}

		/**
		 * One listener is shared by all three buttons and tells them apart by source identity. The
		 * sequence index is read at click time, so it follows any renumbering done after the panel
		 * was built.
		 */
		class ButtonClickListener_1 implements ActionListener {
			@Override
			public void actionPerformed(ActionEvent e) {
				Object temp_SourceButton = e.getSource();

				if (temp_SourceButton == insertBeforeButton) {
					addSequenceBefore(sequenceIndex.getActIntValue());
				}

				if (temp_SourceButton == insertAfterButton) {
					addSequenceAfter(sequenceIndex.getActIntValue());
				}

				if (temp_SourceButton == deleteButton) {
					deleteSequence(sequenceIndex.getActIntValue());
				}
			}
		}

		class SelectBoxListener implements ActionListener {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only events from a box that has keyboard focus are handled. Programmatic changes
				// to the selection, made while the box lacks focus, do not trigger a
				// recalculation.
				if (sequenceLeadSelectBox.hasFocus() || sequenceOnOffSelectBox.hasFocus()) {
					if (reworkValueFields()) {
						axis.calcLoadCycleAxis();
					}
				}
			}
		}

		/**
		 * _sequenceIndex becomes this panel's index for the insert and delete actions.
		 * _numberOfSamplePoints is stored as this sequence's sample point count.
		 */
		public Sequence(int _sequenceIndex, int _numberOfSamplePoints) {
			sequenceIndex.setActValue(_sequenceIndex);
			sequence_NumOfSamplePoints.setActValue(_numberOfSamplePoints);

			// The order of adding defines the order of parameterList. Pump 2 values come before
			// the pump 1 flows, and the speed and comment come last.
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceOnOffState);
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			parameterList.add(sequence_p_P1_0);
			parameterList.add(sequence_p_P1_1);
			parameterList.add(sequence_Q_P2_0);
			parameterList.add(sequence_Q_P2_1);
			parameterList.add(sequence_p_P2_0);
			parameterList.add(sequence_p_P2_1);
			parameterList.add(sequence_Q_P1_0);
			parameterList.add(sequence_Q_P1_1);
			parameterList.add(sequenceLeadingPump);
			parameterList.add(loadCycle_Speed_start);
			parameterList.add(sequence_Comment);
			parameterList.add(sequence_NumOfSamplePoints);

			// The import list holds only start time, start values, lead and on/off state. End
			// values and duration are not part of it.
			importLoadCycleParameterList.add(sequence_t_0);
			importLoadCycleParameterList.add(sequence_Q_P1_0);
			importLoadCycleParameterList.add(sequence_p_P1_0);
			importLoadCycleParameterList.add(sequence_Q_P2_0);
			importLoadCycleParameterList.add(sequence_p_P2_0);
			importLoadCycleParameterList.add(sequenceLeadingPump);
			importLoadCycleParameterList.add(sequenceOnOffState);

			setLayout(null);
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			// One value field and one wizard flag are created for each name in the first language
			// row of SEQ_PAR_NAMES, so both arrays always have the same length.
			sequenceValueField     = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
			wizardEnabledSequenceValueFields = new boolean[SEQ_PAR_NAMES[0].length];
			for (int i=0; i<SEQ_PAR_NAMES[0].length; i++)
				wizardEnabledSequenceValueFields[i] = false;

			buttonClickListener_1  = new ButtonClickListener_1();
			parameterValueFieldListener = new ParameterValueFieldListener();
			selectBoxListener = new SelectBoxListener();

			// Runs last, because it needs the value field array and all three listeners to exist
			// already.
			reworkSequenceGUI();
		}

	}

}
