import java.util.ArrayList;
import java.util.Timer;

/**
 * Editor for a hydraulic load cycle made of sequences, with German/English labels and a wizard
 * that asks for pump optimization methods and start speed.
 */
public class LCE_38304
{
	/**
	 * Counter for the manual load cycle wizard -> configuration
	 */
	private int wizardSequenceCounter;

	/**
	 * Version of the editor
	 */
	private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);

	/**
	 * Selectable languages in the load cycle editor (only German and English, "0" = german) - not for optimization
	 */
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);

	/**
	 * Number of sequences in this Load cycle - not for optimization
	 */
	private Parameter sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);

	/**
	 * Name of the load cycle
	 */
	private Parameter loadCycleName = new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);

	/**
	 * This parameter holds the variable number of the current sequence
	 */
	private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * This parameter identifies which hydraulic pump leads <br>
	 * "0" = pump 1 <br>
	 * "1" = pump 2 <br> - not for optimization
	 */
	private Parameter sequenceLeadingPump = new Parameter("Führung", "Lead", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * This parameter identifies whether the pump is turned on or off <br>
	 * "0" = pump off <br>
	 * "1" = pump on <br> - not for optimization
	 */
	private Parameter sequenceOnOffState = new Parameter("Ein/Aus", "On/Off", 1, 0, 1, NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The begin of the current sequence
	 */
	private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE,
			NO_USE_FOR_OPT);

	/**
	 * The duration of the current sequence
	 */
	private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE,
			NO_USE_FOR_OPT);

	/**
	 * The start flow value during the current sequence for pump 1
	 */
	private Parameter sequence_Q_P1_0 = new Parameter("Anfangsvolumenstrom Pumpe 1", "Start volume flow pump 1", 0.0, 0.0,
			Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The end flow value during the current sequence for pump 1
	 */
	private Parameter sequence_Q_P1_1 = new Parameter("Endvolumenstrom Pumpe 1", "Final volume flow pump 1", 0.0, 0.0,
			Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The start pressure value during the current sequence for pump 1
	 */
	private Parameter sequence_p_P1_0 = new Parameter("Anfangsdruck Pumpe 1", "Start pressure pump 1", 0.0, 0.0,
			Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The end pressure value during the current sequence for pump 1
	 */
	private Parameter sequence_p_P1_1 = new Parameter("Enddruck Pumpe 1", "Final pressure pump 1", 0.0, 0.0,
			Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The begin flow value during the current sequence for pump 2
	 */
	private Parameter sequence_Q_P2_0 = new Parameter("Anfangsvolumenstrom Pumpe 2", "Start volume flow pump 2", 0.0, 0.0,
			Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The end flow value during the current sequence for pump 2
	 */
	private Parameter sequence_Q_P2_1 = new Parameter("Endvolumenstrom Pumpe 2", "Final volume flow pump 2", 0.0, 0.0,
			Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The start pressure value during the current sequence for pump 2
	 */
	private Parameter sequence_p_P2_0 = new Parameter("Anfangsdruck Pumpe 2", "Start pressure pump 2", 0.0, 0.0,
			Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * The end pressure value during the current sequence for pump 2
	 */
	private Parameter sequence_p_P2_1 = new Parameter("Enddruck Pumpe 2", "Final pressure pump 2", 0.0, 0.0,
			Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * Start speed for the whole load cycle
	 */
	private Parameter loadCycle_Speed_start = new Parameter("Anfangsdrehzahl", "Start speed", 0.0, 0.0, Double.MAX_VALUE,
			"1/min", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * A comment text parameter for a sequence
	 */
	private Parameter sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * A parameter for number of sample points
	 */
	private Parameter sequence_NumOfSamplePoints = new Parameter("Anzahl Stützpunkte", "Number of sample points", 0.0, 0.0,
			2.147483647E09, " ", NO_SAVE, NO_USE_FOR_OPT);

	/**
	 * All parameters of the load cycle editor
	 */
	protected ArrayList<Parameter> parameterList = new ArrayList<>(0);

	/**
	 * Parameters read when a load cycle is imported
	 */
	protected ArrayList<Parameter> importLoadCycleParameterList = new ArrayList<>(0);

	/**
	 * The drive component of this load cycle
	 */
	private DrvComp drvComp;

	/**
	 * The project of this load cycle
	 */
	private Project project;

	/**
	 * The axis to which this load cycle is assigned
	 */
	private Axis axis;

	/**
	 * Widths of the parameter name labels for constant speed
	 */
	private final int SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[];

	/**
	 * Widths of the headline labels for constant speed
	 */
	private final int SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[];

	/**
	 * Widths of the parameter name labels for variable speed
	 */
	private final int SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[];

	/**
	 * Widths of the headline labels for variable speed
	 */
	private final int SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[];

	/**
	 * Sets up layout widths, bilingual texts and parameter lists, then builds the GUI and starts
	 * with one sequence. language_ follows the language parameter: 0 = German, 1 = English.
	 */
	public LCE_38304(Project project_, Axis axis_, DrvComp drvComp_, int language_)
	{
		// One width per column, 18 columns. A width of 0 hides that column. Constant and variable
		// speed differ only at indices 5 and 6, where the 70 and the 0 swap places, so only one of
		// those two columns is visible per mode.
		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED = new int[]{16, 16, 16, 30, 57, 0, 70, 57, 57, 57, 57, 57, 57, 57, 57, 57, 0,
				100};
		// start and end values of a pair share one headline column
		SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED = new int[]{SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[11] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[12] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[13] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[14] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[15] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[16], SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[17]};
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = new int[]{16, 16, 16, 30, 57, 70, 0, 57, 57, 57, 57, 57, 57, 57, 57, 57, 0,
				100};
		// Same scheme as for constant speed: each start/end pair gets one headline of both widths
		// plus 2, e.g. 57 + 57 + 2 = 116, and the slot after it is 0. Both headline arrays must
		// keep the 18 entries of their name arrays.
		SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED = new int[]{SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[14] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[15] + 2, 0,
				SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[16], SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[17]};
		// Indexed [language][value]. Row 0 is German and row 1 English, matching the language
		// parameter. Column 0 is pump 1 (lead) or off (on/off), matching the parameter values 0
		// and 1.
		SEQUENCE_LEAD_NAMES = new String[][]{{"Pumpe 1", "Pumpe 2"}, {"Pump 1", "Pump 2"}};
		SEQUENCE_ON_OFF_NAMES = new String[][]{{"Aus", "Ein"}, {"Off", "On"}};
		calculatedDataValueList = new ArrayList<>(0);
		calculatedDataAttributesList = new ArrayList<>(0);
		// Each attribute is {"Editor", name, unit}, one row per language. The add order below sets
		// the order of the calculated data columns: time, lead, on/off, flow 1, pressure 1, flow
		// 2, pressure 2, start speed, optimization 1, optimization 2.
		CALCULATED_DATA_ATTR_0 = new String[][]{{"Editor", "Zeit", "s"}, {"Editor", "Time", "s"}};
		CALCULATED_DATA_ATTR_1 = new String[][]{{"Editor", "Führung", ""}, {"Editor", "Lead", ""}};
		CALCULATED_DATA_ATTR_2 = new String[][]{{"Editor", "Ein/Aus", ""}, {"Editor", "On/Off", ""}};
		CALCULATED_DATA_ATTR_3 = new String[][]{{"Editor", "Volumenstrom Pumpe 1", "l/min"},
				{"Editor", "Volume flow pump 1", "l/min"}};
		CALCULATED_DATA_ATTR_4 = new String[][]{{"Editor", "Druck Pumpe 1", "bar"},
				{"Editor", "Pressure pump 1", "bar"}};
		CALCULATED_DATA_ATTR_5 = new String[][]{{"Editor", "Volumenstrom Pumpe 2", "l/min"},
				{"Editor", "Volume flow pump 2", "l/min"}};
		CALCULATED_DATA_ATTR_6 = new String[][]{{"Editor", "Druck Pumpe 2", "bar"},
				{"Editor", "Pressure pump 2", "bar"}};
		CALCULATED_DATA_ATTR_7 = new String[][]{{"Editor", "Anfangsdrehzahl", "1/min"},
				{"Editor", "Start speed", "1/min"}};
		CALCULATED_DATA_ATTR_8 = new String[][]{{"Editor", "Optimierung Pumpe 1", ""},
				{"Editor", "Optimization pump 1", ""}};
		CALCULATED_DATA_ATTR_9 = new String[][]{{"Editor", "Optimierung Pumpe 2", ""},
				{"Editor", "Optimization pump 2", ""}};
		// The wizard always starts from its first step, with no sequence counted yet.
		wizardSequenceCounter = 0;
		LCE_WizardState = 0;
		LCE_WizardBlinkTimer = new Timer();
		// Blink period of the wizard highlight. java.util.Timer takes milliseconds, so this is
		// half a second if it is passed there.
		WIZARD_BLINKING_TIME = 500;
		// Indexed by language: 0 = German, 1 = English.
		WIZARD_HEADLINE_TEXT_1 = new String[]{"Lastpieleditor", "Load cycle editor"};
		// Unlike the other text arrays, this one is indexed [step][language]. The steps are: pump
		// 1 method, pump 2 method, start speed.
		WIZARD_CONFIG_TEXT = new String[][]{{"Bitte wählen Sie die Optimierungsmethode für das Schluckvolumen der Pumpe 1.",
				"Please select optimization method for displacement opf pump 1."},
				{"Bitte wählen Sie die Optimierungsmethode für das Schluckvolumen der Pumpe 2.",
				"Please select optimization method for displacement opf pump 2."},
				{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",
				"Please insert the speed at the beginning of the load cycle."}};
		project = project_;
		axis = axis_;
		drvComp = drvComp_;
		language.setActValue(language_);                        // the selected language is stored as parameter
		// Every editor parameter, including the non-saved per-sequence ones and both optimization
		// methods. The sequence parameters here are not grouped by pump.
		parameterList.add(version);
		parameterList.add(sequencesNumber);
		parameterList.add(loadCycleName);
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
		parameterList.add(pumpOptimizingMethod_1);
		parameterList.add(pumpOptimizingMethod_2);
		parameterList.add(sequence_NumOfSamplePoints);
		// parameters read when a load cycle is imported
		importLoadCycleParameterList.add(sequence_t_0);
		// Only start time, start values, lead and on/off are read on import. The end values (_1)
		// and the duration are not in this list.
		importLoadCycleParameterList.add(sequence_Q_P1_0);
		importLoadCycleParameterList.add(sequence_p_P1_0);
		importLoadCycleParameterList.add(sequence_Q_P2_0);
		importLoadCycleParameterList.add(sequence_p_P2_0);
		importLoadCycleParameterList.add(sequenceLeadingPump);
		importLoadCycleParameterList.add(sequenceOnOffState);

		// The attribute list holds exactly the ten entries added below, in their column order.
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_7);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);

		// Add listener for required inputs by the user.
		startSpeedValueFieldListener = new StartSpeedValueFieldListener();
		// Both listeners are created before initGUI, so the GUI can attach them to the start speed
		// field and the optimization selection.
		optimizationSelectBoxListener = new OptimizationSelectBoxListener();

		// initGUI must run before initGUIText so the texts have components to go into.
		// sequencesList is assigned only after both calls.
		initGUI();
		initGUIText();
		sequencesList = new ArrayList<>(0);
		// The editor always starts with exactly one sequence.
		sequencesList.add(new Sequence(0, 100));
		// Keeps the sequence count parameter equal to the list size, here 1.
		sequencesNumber.setActValue(sequencesList.size());
	}
}
