/*
 * Edits a load cycle as an ordered list of sequences, each shown as one row of input fields on a
 * shared editor panel, and turns them into time series of volume, volume flow, on/off state and
 * start speed. The outer class owns the editor-wide parameters, the column layout and the sequence
 * list. Each inner Sequence panel owns its own parameters, widgets and per-sequence calculation.
 * getCalcDataValues chains the sequences so each starts where the previous ended, joins their rows
 * and transposes them into one array per column. The same objects also serialise to tab-separated
 * parameter lines, fill HTML templates and drive a step-by-step wizard, with axis operating mode 1
 * (constant speed) or 2 (variable speed) choosing layout, calculation and template.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

///////////////////////////////////////////////////////////////////////////////
// Lastspieleditor 300
public class LCE_300 {
	
	// Attribute /////////////////////////////////////////////////////////////

	// Templates fuer HTML-Export
	private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_300_LCE_cst.htm";
	/**
	 * getExportData picks the editor's template by axis mode; each sequence picks its own template
	 * for the rows it inserts.
	 */
	private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_300_LCE_var.htm";
	
	/**
	 * These flags are passed into every Parameter below; getParAsStringList writes a parameter
	 * only when its getSave() is true.
	 */
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	
	// Parameter Lastspieleditor
	private Parameter version = 
		new Parameter("Version","Version","01.00.00", SAVE, NO_USE_FOR_OPT);
	// ACHTUNG: Anpassen mit Aenderungen in getParAsStringList und setParAsString !!!
	private Parameter language = 
		new Parameter("Deutsch","English",0,0,1, SAVE, NO_USE_FOR_OPT);
	/**
	 * Position 1 in parameterList. Whenever setParAsString reads parameter 1, it rebuilds the
	 * sequence list from this count, so the count has to be restored before any sequence line.
	 */
	private Parameter sequencesNumber = 
		new Parameter("Sequenzen","Sequences",0,0,Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycleName = 
		new Parameter("Lastspielname","Load cycle Name","Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);
	
	/**
	 * The sequence-level entries from here down to sequence_OnOffState are built with NO_SAVE in
	 * the editor, unlike their counterparts in Sequence. They still occupy positions 3 to 11 of
	 * parameterList, which puts loadCycle_Speed_start at number 12.
	 */
	private Parameter sequenceIndex = 
		new Parameter("Sequenznummer","Sequence index",0,0,Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile =
		new Parameter("Profil","Profile","Polynom", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0 =
		new Parameter("Startzeit","Start time",0.0,0.0,Double.MAX_VALUE,"s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta =
		new Parameter("Dauer","Duration",0.0,0.0,Double.MAX_VALUE,"s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_V_0 =
		new Parameter("Anfangsvolumen","Start volume",0.0,0.0,Double.MAX_VALUE,"m\u00b3", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_V_delta =
		new Parameter("Volumen","Volume",0.0,0.0,Double.MAX_VALUE,"m\u00b3", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_0 =
		new Parameter("Anfangsvolumenstrom","Start volume flow",0.0,0.0,Double.MAX_VALUE,"m\u00b3/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_1 =
		new Parameter("Endvolumenstrom","Final volume flow",0.0,0.0,Double.MAX_VALUE,"m\u00b3/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_OnOffState =
		new Parameter("Ein/Aus","On/Off",0,0,2,
				new String[][]{{"Aus", "Ein Rechtslauf"},
							   {"Off", "On clockwise"}}, NO_SAVE, NO_USE_FOR_OPT);
	
	/**
	 * Shown and edited only in mode 1, yet its value is copied into column 4 of every calculated
	 * row of every sequence in both modes.
	 */
	private Parameter loadCycle_Speed_start =
		new Parameter("Anfangsdrehzahl","Start speed",0.0,-Double.MAX_VALUE,Double.MAX_VALUE,"1/min", SAVE, NO_USE_FOR_OPT);
		
	// Interne Referenzen
	protected ArrayList <Parameter> parameterList = new ArrayList <Parameter> (0);
	/**
	 * Handed to the editor panel as its last modifier after each rebuild.
	 */
	private DrvComp drvComp;
	/**
	 * Supplies the editor panel: initGUI reads its width and initGUIText sets its headline label.
	 */
	private Project project;
	/**
	 * Supplies the operating mode read throughout, and recalculates the load cycle after edits.
	 */
	private Axis axis;
	/**
	 * Set on each getExportData call; it stays empty when the axis mode is neither 1 nor 2, and
	 * that ends the export early.
	 */
	private String templateFileName = "";

	// Bildschirmlayout und Komponenten
	private final int ELEMENT_HEIGHT = 16;
	/**
	 * Layout origin in pixels. The mode-1 start speed row sits at y 30, and the table header goes
	 * below it.
	 */
	private final int SEQUENCE_FIELDS_START_X = 5;
	private final int SEQUENCE_FIELDS_START_Y = 30;
	private final int SEQUENCE_FIELDS_HEIGHT = ELEMENT_HEIGHT;
	private final int SEQUENCE_FIELDS_SPACE_X = 2;
	private final int SEQUENCE_FIELDS_SPACE_Y = 2;
	
	private JLabel startSpeedNameLabel = new JLabel();
	private JLabel startSpeedUnitLabel = new JLabel();
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();
	private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Anfangsdrehzahl"},
													   {"Start speed"}};
	private final String[] SEQ_PRE_SETTINGS_UNITS = {"1/min"};   
	/**
	 * Widths of the start speed name label, value field and unit label; the name label is 5 + 125
	 * = 130 px wide.
	 */
	private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED = {SEQUENCE_FIELDS_START_X + 125,
			                                                         57, 50};	

	
	/**
	 * Rebuilt on every initGUI call. Entry i belongs to table column i, with the same index as in
	 * the column arrays below.
	 */
	private JLabel[] sequenceParameterHeadlineLabels;
	private JLabel[] sequenceParameterNamesLabels;
	private JLabel[] sequenceParameterUnitsLabels;
	/**
	 * Thirteen columns in both languages. Column i lines up with sequence widget i: 0 to 2
	 * buttons, 3 number, 4 start time, 5 on/off box, 6 start volume under the total-volume
	 * headline, 7 profile box, 8 duration, 9 volume, 10 start flow, 11 end flow, 12 a disabled
	 * filler field.
	 */
	private final String[][] SEQ_PAR_HEADLINES = {{"", "", "", "", "", "", "Gesamt-", "", "", "", "Volumenstrom", "", ""},
			                         	  		  {"", "", "", "", "", "", "Over all", "", "", "", "Delivery Rate", "", ""}};
	private final String[][] SEQ_PAR_NAMES = {{"", "", "", "Nr.", "Zeit", "Ein/Aus", "volumen", "Profil", "Dauer", "Volumen", "Anfang", "Ende", ""},
			                         		  {"", "", "", "Nr.", "Time", "On/Off", "volume", "Profile", "Duration", "Volume", "Start", "End", ""}};
	private final String[] SEQUENCE_PAR_UNITS = {"", "", "", "", "[s]", "", "[m\u00b3]", "", "[s]", "[m\u00b3]", "[m\u00b3/s]", "[m\u00b3/s]", ""};
	/**
	 * A width of zero hides a column: neither its header labels nor its sequence widget are added,
	 * and x does not advance. In mode 1 this hides both volumes, the profile and both flows.
	 * initGUI does not copy the last entry but recomputes it from the panel width.
	 */
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED = { 16, 16, 16,
			25, 52, 120, 0, 0, 52, 0, 0, 0, 100};
	// Kopfzeile: Spalten 10 und 11 teilen sich eine Ueberschrift
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED = {SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[11],
																		0,
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[12]};
	/**
	 * Mode 2 layout: hides the on/off box in column 5 and shows the volumes, the profile and both
	 * flows.
	 */
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = { 16, 16, 16,
			25, 52, 0, 52, 80, 52, 52, 52, 52, 100};
	/**
	 * The combined headline width for columns 10 and 11 is 52 + 52 + 2 = 106 px, exactly both
	 * columns plus their 2 px gap, so a single volume-flow headline spans them.
	 */
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED = { SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9],
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[10] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + 2,
		0,
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12]};
	/**
	 * Working copies for the current mode, filled by initGUI and read by every Sequence when it
	 * lays out its row. They must exist before any Sequence is built.
	 */
	private int[] sequenceParameterNameLabelsWidth;
	private int[] sequenceParameterHeadlinesLabelsWidth; 
	
	/**
	 * One row per language and one entry per profile. The profile is stored as language-specific
	 * text, so every comparison checks both rows.
	 */
	private String[][] SEQUENCE_PROFIL_NAMES = {{"Polynom"},{"Polynomial"},};
	/**
	 * A sequence's position in this list is meant to equal its sequenceIndex, because the row
	 * buttons pass sequenceIndex back as the list position.
	 */
	private ArrayList <Sequence> sequencesList;
	
	/**
	 * Reused result of getCalcDataValues: one double array per calculated column, cleared and
	 * refilled on each call.
	 */
	private ArrayList <double[]> calculatedDataValueList = new ArrayList <double[]> (0);
	/**
	 * Describes the calculated columns in row order: time, volume, volume flow, on/off, start
	 * speed. Its size also sets the row length in calcSequenceData.
	 */
	private ArrayList <String[][]> calculatedDataAttributesList = new ArrayList <String[][]> (0);
	/**
	 * Each entry holds, per language, a source tag, a column name and a unit.
	 */
	private final String[][] CALCULATED_DATA_ATTR_0 = 
							{{"Editor", "Zeit", "s"}, {"Editor", "Time", "s"}};
	private final String[][] CALCULATED_DATA_ATTR_1 = 
							{{"Editor", "Eingangsvolumen", "m\u00b3"}, {"Editor", "Input volume", "m\u00b3"}};
	private final String[][] CALCULATED_DATA_ATTR_2 = 
							{{"Editor", "Eingangsvolumenstrom", "m\u00b3/s"}, {"Editor", "Input volume flow", "m\u00b3/s"}};
	private final String[][] CALCULATED_DATA_ATTR_3 = 
							{{"Editor", "Ein/Aus", ""}, {"Editor", "On/Off", ""}};
	private final String[][] CALCULATED_DATA_ATTR_4 = 
							{{"Editor", "Anfangsdrehzahl", ""}, {"Editor", "Start speed", ""}};

	/**
	 * One listener instance handles both focus loss and Enter on the start speed field.
	 */
	private StartSpeedValueFieldListener startSpeedValueFieldListener = new StartSpeedValueFieldListener();
	
	/**
	 * Outer wizard step: 0 idle, 1 start speed entry in mode 1, 2 a sequence's own wizard is
	 * active, 3 finished.
	 */
	private int LCE_WizardState = 0;
	/**
	 * Position of the sequence whose wizard is current while LCE_WizardState is 2.
	 */
	private int wizardSequenceCounter = 0;
	private final String[] WIZARD_HEADLINE_TEXT_1 = 
		{"Lastpieleditor", "Load cycle editor"};

	/**
	 * Prompt for the mode-1 start speed step, per language.
	 */
	private final String[][] WIZARD_CONFIG_TEXT =
		{
			{
			 "Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",
			 "Please insert the speed at the beginning of the load cycle."
			}
		};
	
	
	// Methoden //////////////////////////////////////////////////////////////

	// Konstruktor
	public LCE_300 (Project _project, Axis _axis, DrvComp _drvComp, int _language) {

		// These references must be set before initGUI runs, because it reads the axis mode and the
		// project's editor panel width.
		project = _project;
		axis = _axis;
		drvComp = _drvComp;
		
		// Parameterliste und Sprache
		language.setActValue(_language);
		// The order of additions defines the parameter numbers used in saved lines and export
		// placeholders; inserting an entry shifts every later number.
		parameterList.add(version);
		parameterList.add(sequencesNumber);
		parameterList.add(loadCycleName);
		parameterList.add(sequenceIndex);
		parameterList.add(sequenceProfile);
		parameterList.add(sequence_t_0);
		parameterList.add(sequence_t_delta);
		parameterList.add(sequence_V_0);
		parameterList.add(sequence_V_delta);
		parameterList.add(sequence_Q_0);
		parameterList.add(sequence_Q_1);
		parameterList.add(sequence_OnOffState);
		parameterList.add(loadCycle_Speed_start);
		
		// Attribute fuer berechnete Daten
		calculatedDataAttributesList.clear();
		// Five attribute entries, so every calculated row carries five values.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		
		// GUI
		initGUI();
		// initGUIText writes into the label arrays that initGUI has just created.
		initGUIText();
		
		// Sequenzliste erzeugen
		sequencesList = new ArrayList <Sequence> (0);
		// Built only after initGUI, because the Sequence constructor lays out its row from
		// sequenceParameterNameLabelsWidth. The list always starts with one empty sequence at
		// index 0.
		sequencesList.add(new Sequence(0,null,0.0,0.0,0.0));
		
		// Anzahl der Sequenzen festlegen
		sequencesNumber.setActValue(sequencesList.size());
	}
	
	
	// Gestaltung der Bedienoberflaeche
	private void initGUI() {

		// Eingabefelder
		int temp_x = SEQUENCE_FIELDS_START_X;
		// Starts at y 30. Mode 1 later pushes the table down by 16 + 10 = 26 px to leave room for
		// the start speed row.
		int temp_y = SEQUENCE_FIELDS_START_Y;
		
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setHorizontalAlignment(JLabel.LEFT);
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedNameLabel.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0], ELEMENT_HEIGHT);
		
		// Each element moves x on by its width plus the 2 px gap, so the value field starts at 5 +
		// 130 + 2 = 137.
		temp_x = temp_x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0] + SEQUENCE_FIELDS_SPACE_X;
		
		startSpeedValueField.setFont(Settings.STANDARD_FONT);
		startSpeedValueField.setHorizontalAlignment(JTextField.RIGHT);
		startSpeedValueField.addFocusListener(startSpeedValueFieldListener);
		startSpeedValueField.addActionListener(startSpeedValueFieldListener);
		startSpeedValueField.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1], ELEMENT_HEIGHT);
		
		temp_x = temp_x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1] + SEQUENCE_FIELDS_SPACE_X;
		
		startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
		startSpeedUnitLabel.setHorizontalAlignment(JLabel.LEFT);
		startSpeedUnitLabel.setOpaque(true);
		startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedUnitLabel.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[2], ELEMENT_HEIGHT);
		
		// Parameternamen
		temp_x = SEQUENCE_FIELDS_START_X;
		
		// The arrays take their length from the headline table (13 entries), which matches the
		// loop bound over the names table.
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		
		for (int i=0; i<SEQ_PAR_NAMES[0].length; i++) {
			sequenceParameterHeadlineLabels[i] = new JLabel();		
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);		
		}

		// Bei konstanter Drehzahl Zeile fuer Anfangsdrehzahl freilassen
		if (axis.getAxisOpMode() == 1)
			temp_y = temp_y + ELEMENT_HEIGHT + 10;

		// Spaltenbreiten berechnen (1: konstante, 2: variable Drehzahl)
		if (axis.getAxisOpMode() == 1) {
			
			// The copy stops one entry short, so the last width stays 0 until it is set from the
			// panel width below.
			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
			for (int i=0; i<sequenceParameterHeadlinesLabelsWidth.length-1; i++) 				
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
			for (int i=0; i<sequenceParameterNameLabelsWidth.length-1; i++) 				
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];
		}
		
		else if (axis.getAxisOpMode() == 2) {
			
			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
			for (int i=0; i<sequenceParameterHeadlinesLabelsWidth.length-1; i++) 				
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];
			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
			for (int i=0; i<sequenceParameterNameLabelsWidth.length-1; i++) 				
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];
		}

		// Works out the width left for the last column: panel width minus every other column and
		// one gap each. In mode 2 with an 800 px panel, the other widths sum to 465 and twelve
		// gaps add 24, leaving 311.
		int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
		
		// One 2 px gap is subtracted for each of the twelve leading columns, counting hidden ones
		// as well.
		for (int i=0; i<sequenceParameterNameLabelsWidth.length-1; i++) 
			temp_loadCycleEditorPanelWidth = 
			temp_loadCycleEditorPanelWidth - 
				sequenceParameterNameLabelsWidth[i] - SEQUENCE_FIELDS_SPACE_X;
		
		// Letzte Spalte fuellt die restliche Breite
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = 
			Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], 
					 temp_loadCycleEditorPanelWidth - 10);  
		
		// With the lines above, the last width is max(0, remaining - 10): 301 px in the 800 px
		// example, and 0 while the panel has no width yet. The name and unit labels and the
		// sequence filler field use the same value.
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1] = 
			sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1];
		
		// Gestaltung der GUI
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		// The labels are created again on each pass, so a rebuilt panel never keeps positions from
		// an earlier mode.
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		
		for (int i=0; i<SEQ_PAR_NAMES[0].length; i++) {
			
			sequenceParameterHeadlineLabels[i] = new JLabel();		
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			// The headline, name and unit rows stack at y, y + 16 and y + 32 in the same column.
			sequenceParameterHeadlineLabels[i].setBounds(temp_x, temp_y, 
					sequenceParameterHeadlinesLabelsWidth[i],
					ELEMENT_HEIGHT);
			
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterNamesLabels[i].setBounds(temp_x, temp_y + ELEMENT_HEIGHT, 
					sequenceParameterNameLabelsWidth[i],
					ELEMENT_HEIGHT);
			
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);	
			sequenceParameterUnitsLabels[i].setBounds(temp_x, temp_y + 2 * ELEMENT_HEIGHT, 
					sequenceParameterNameLabelsWidth[i],
					ELEMENT_HEIGHT);
			
			// Only visible columns advance x, so hidden columns collapse. The column-11 headline
			// label has width 0 and sits at column 11's x.
			if (sequenceParameterNameLabelsWidth[i] > 0)
				temp_x = temp_x + sequenceParameterNameLabelsWidth[i] + SEQUENCE_FIELDS_SPACE_X;
		}
	
	}

	
	// Initialisierung der Textelemente der GUI
	private void initGUIText() {

		// The language value picks row 0 (German texts) or row 1 (English texts) in every table
		// used here.
		startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(),language.getActIntValue()));
		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);
		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[0]);
		
		// Unit labels are not touched here; initGUI set their text, and it has no language
		// variants.
		for (int i=0; i<SEQ_PAR_NAMES[0].length; i++) {
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}
	}

	
	// Ausgabe der Bedienoberflaeche
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {

		// removeAll drops the sequences and labels. Everything visible is re-added below, starting
		// with the headline label across the full panel width.
		_loadCycleEditorPanel.removeAll();
		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, 
				_loadCycleEditorPanel.getWidth(), ELEMENT_HEIGHT);
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());

		// Rerunning the layout also picks up a changed panel width, since the last column is sized
		// from it.
		initGUI(); // wichtig beim Wechsel von axisOpmode !!!
		initGUIText();
		
		// The start speed row exists only in mode 1.
		if (axis.getAxisOpMode() == 1) {
			_loadCycleEditorPanel.add(startSpeedNameLabel);
			_loadCycleEditorPanel.add(startSpeedValueField);
			_loadCycleEditorPanel.add(startSpeedUnitLabel);
		}
		
		// Zero-width columns are left off the panel.
		for (int i=0; i<SEQ_PAR_NAMES[0].length; i++) {
			if (sequenceParameterHeadlinesLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
			if (sequenceParameterNameLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
			if (sequenceParameterNameLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
		}
		
		// Sequenzen unterhalb der Tabellenkoepfe beginnen
		int temp_y = SEQUENCE_FIELDS_START_Y + 3 * ELEMENT_HEIGHT + 3 * SEQUENCE_FIELDS_SPACE_Y;  
		// Sequences start 30 + 48 + 6 = 84 px down in mode 2, and 26 px further down in mode 1.
		if (axis.getAxisOpMode() == 1)
			temp_y = temp_y + ELEMENT_HEIGHT + 10;

		// Sequenzen anzeigen
		for (int i=0; i<sequencesList.size(); i++) {
			// Each sequence rebuilds its row from the current widths before it is placed. Rows
			// then stack with a 2 px gap.
			Sequence temp_Sequence = sequencesList.get(i);
			temp_Sequence.reworkSequenceGUI();
			temp_Sequence.setBounds(SEQUENCE_FIELDS_START_X, temp_y,
					temp_Sequence.getWidth(), temp_Sequence.getHeight());
			temp_y = temp_y + temp_Sequence.getHeight() + SEQUENCE_FIELDS_SPACE_Y;
			_loadCycleEditorPanel.add(sequencesList.get(i));
		}
		
		// Scrollen
		Dimension temp_Dimension = _loadCycleEditorPanel.getSize();
		// The preferred height is the bottom of the last sequence placed above plus one 18 px row,
		// so the start speed row of mode 1 is covered. Example: 3 sequences in mode 2 give 30 +
		// 7·18 = 156 px.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, temp_y+18);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
		
		_loadCycleEditorPanel.repaint();
		
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}
	
	
	// Sequenz einfuegen
	public void addSequenceBefore(int _sequenceNumber) {

		// The new sequence takes the given position and index, and the sequences after it keep
		// their old stored index until getCalcDataValues renumbers them. Example: inserting before
		// 1 in [0, 1, 2] gives stored indexes 0, 1, 1, 2 until then.
		sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, null, 0.0, 0.0, 0.0));
		sequencesNumber.setActValue(sequencesList.size());
		
		// Asks the axis to recalculate after the list has changed.
		axis.calcLoadCycleAxis();
	}
	
	
	// Sequenz anhaengen
	public void addSequenceAfter(int _sequenceNumber) {

		// Inserting after the last of three sequences (number 2) appends at position 3.
		sequencesList.add(_sequenceNumber + 1, new Sequence(_sequenceNumber + 1, null, 0.0, 0.0, 0.0));
		sequencesNumber.setActValue(sequencesList.size());
		
		axis.calcLoadCycleAxis();
	}
	
	//Sequenz loeschen
	public void deleteSequence(int _sequenceNumber) {
		
		// The end data has to be read before removal, because its end flow carries over when the
		// first sequence is deleted.
		double [] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();
		
		// When position 0 is removed, the new first sequence gets index 0, start time 0, start
		// volume 0 and the removed one's end flow. This is needed because getCalcDataValues sets
		// start data only from position 1 on.
		sequencesList.remove(_sequenceNumber);
		// Endvolumenstrom der geloeschten ersten Sequenz auf neue erste Sequenz uebertragen
		if (_sequenceNumber == 0 && sequencesList.size() > 0)
			sequencesList.get(0).setSequenceStartData(0.0, 0.0, 0.0, temp_SequenceEndData[3]);
		// An empty list is refilled with one default sequence, so the editor always keeps at least
		// one row.
		if (sequencesList.size() == 0)
			sequencesList.add(new Sequence(0,null,0.0,0.0,0.0));

		sequencesNumber.setActValue(sequencesList.size());
		
		// Moves the wizard's position back by one after a removal, never below 0.
		wizardSequenceCounter--;
		if (wizardSequenceCounter < 0) wizardSequenceCounter = 0;
		
		axis.calcLoadCycleAxis();
	}

	// Berechnete Daten auf Anfrage liefern
	public ArrayList <double[]> getCalcDataValues () {

		// Alle Sequenzen berechnen
		for (int i=0; i<sequencesList.size(); i++) {
			// From position 1 on, each sequence receives its position as index and the previous
			// end time, volume and flow as its start. Example: a previous sequence with start 0 s,
			// duration 5 s, start volume 0, volume 2 and end flow 0.4 makes the next one start at
			// 5 s, volume 2, flow 0.4. Position 0 keeps its own start values.
			if (i>0) {
				double [] temp_SequenceEndData = sequencesList.get(i-1).getSequenceEndData();
				sequencesList.get(i).setSequenceStartData(i, 
						temp_SequenceEndData[1], temp_SequenceEndData[2], temp_SequenceEndData[3]);
				sequencesList.get(i).calcSequenceData();
			}
			sequencesList.get(i).calcSequenceData(); 
		}	
		
		// Alle berechneten Daten einsammeln
		ArrayList <double[]> temp_DataValueList = new ArrayList <double[]> (0);
		// Rows are joined only from sequences with valid data; an invalid sequence is skipped
		// without breaking the chain of rows.
		for (int i=0; i<sequencesList.size(); i++) {
			if (sequencesList.get(i).getValidDataAvailable()) {
				// The last row of the previous valid sequence is dropped, because the next
				// sequence starts at that end time. In mode 1, rows at 0, 1, 2 s and at 2, 3, 4 s
				// join to five rows at 0, 1, 2, 3, 4 s, and the 2 s row comes from the second
				// sequence.
				if (temp_DataValueList.size() > 0)
					// Letzte Zeile im Lastspiel als eine Instanz, Sequenzen ineinander uebergehen lassen
					temp_DataValueList.remove(temp_DataValueList.size()-1); 
				temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			}
		}
		
		// Serialisieren
		calculatedDataValueList.clear();
		
		// Transposes rows into columns. The five-row example gives five arrays of length five,
		// array i holding column i of every row. With no rows, the result stays empty.
		if (temp_DataValueList.size() > 0) {
			for (int i=0; i<temp_DataValueList.get(0).length; i++) {
				double[] temp_DataValues = new double[temp_DataValueList.size()];
				for (int j=0; j<temp_DataValueList.size(); j++)
					temp_DataValues[j] = temp_DataValueList.get(j)[i]; 
				calculatedDataValueList.add(temp_DataValues);
			}
		}
		
		// Returns the field itself, so a later call clears and refills the list an earlier caller
		// still holds.
		return calculatedDataValueList;
	}
		
	
	// Listener fuer TextfieldFelder	
	class StartSpeedValueFieldListener
	implements FocusListener, ActionListener {
		/**
		 * Selecting the whole text lets the next keystroke replace the value.
		 */
		public void focusGained(FocusEvent arg0) {
			JTextFieldExtd temp_SourceField = (JTextFieldExtd) arg0.getSource();
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}
		/**
		 * Parses the typed text in the current language's number format, writes back the formatted
		 * stored value, and recalculates only if that value changed.
		 */
		public void focusLost(FocusEvent e) {
			double temp_Value = loadCycle_Speed_start.getActValue();
			loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
			startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
			if (temp_Value != loadCycle_Speed_start.getActValue())
				axis.calcLoadCycleAxis();
		}
		/**
		 * Enter moves focus away, and focusLost then commits the value.
		 */
		public void actionPerformed(ActionEvent e) {
			startSpeedNameLabel.requestFocus();
		}
	}
	
	
	// Parameterliste zurueckgeben (-1: Vom Lastspieleditor, sonst Sequenzindex)
	public ArrayList <String> getParAsStringList() {

		// Lines are tab separated and end in a newline. Editor lines start with -1 and the
		// parameter number, e.g. the sequence count line starts "-1", tab, "1", tab. Only
		// parameters reporting getSave() are written.
		ArrayList <String> temp_ParAsStringList_0 = new ArrayList <String> (0);
		
		// Parameter des Lastspieleditors
		for (int i=0; i<parameterList.size(); i++)
			if (parameterList.get(i).getSave())
				temp_ParAsStringList_0.add(
						"-1"+"\t"+i+"\t"+
					    parameterList.get(i).getAsString()+"\n");
		
		// Parameter der Sequenzen
		for (int i=0; i<sequencesList.size(); i++) {
			// Each sequence line gets the sequence position in front of the sequence's own line,
			// so a line of sequence 2 starts "2", tab, "-1", tab.
			ArrayList <String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
			for (int j=0; j<temp_ParAsStringList_1.size(); j++)
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
		}
		
		// Editor lines come first, so the sequence count is restored before any sequence line.
		return temp_ParAsStringList_0;
	}
	

	// Parameter setzen
	public boolean setParAsString(ArrayList <String> _temp_ParElementsList) {

		// Expects one saved line already split into elements. The first element selects the
		// target, and the last two give the parameter number and value.
		boolean temp_ParWriteOk = true;
		
		try {
			
			// Parameter fuer Sequenzliste einlesen
			int temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			// For a sequence, the position element is removed and the rest handed on. For example,
			// elements 2, -1, 3, 5 set parameter 3 of sequence 2. A position past the list end
			// throws, and the method returns false.
			if (temp_SequenceIndex >= 0) {
				_temp_ParElementsList.remove(0);
				temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			}

			// Parameter fuer Lastspieleditor einlesen
			else {
				// The parameter number is the second-to-last element and the value the last,
				// however many elements come before them.
				int temp_ParNumber = Integer.parseInt(
						_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(
						_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				
				// Neue Sequenzliste erzeugen
				if (temp_ParNumber == 1) {
					// Reading parameter 1 replaces the whole list with that many default
					// sequences. Sequence lines read before it are lost, and a count of 0 leaves
					// the list empty.
					sequencesList = new ArrayList <Sequence> (0);
					for (int i=0; i<parameterList.get(temp_ParNumber).getActIntValue(); i++) 
						sequencesList.add(new Sequence(i,null,0.0,0.0,0.0));
				}
			}
			
		} catch (Exception e) {
			// Any parse or index failure prints its stack trace and is reported as false.
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		
		return temp_ParWriteOk;
	}
	
	
	// Parametersetzung abschliessen (Anzeigen)
	public void finishParSetting() {
		// Refreshes each sequence's fields from the values just loaded.
		for (int i=0; i<sequencesList.size(); i++)
			sequencesList.get(i).finishParSetting();
	}


	// Html-Druckdaten bereitstellen
	public byte[] getExportData(String _temp_PicPathName) {

		// The empty array is returned for any axis mode other than 1 or 2, and after a read
		// failure.
		byte[] outputByteArray = new byte[0];
		
		// Templatedatei auswaehlen
		if (axis.getAxisOpMode() == 1)
			templateFileName = TEMPLATE_FILE_NAME_CST_SPEED;
		else if (axis.getAxisOpMode() == 2)
			templateFileName = TEMPLATE_FILE_NAME_VAR_SPEED;
		else
			templateFileName = "";
		
		if (templateFileName.equals("")) {
			
			return outputByteArray;
			
		} else {
	
			// HTML-Templatedatei parsen
			URL temp_URL;
			InputStream temp_InputStream;
			BufferedReader temp_BufferedReader;
	
			try {
		
				// The template is looked up as a class resource next to this class.
				temp_URL = this.getClass().getResource(templateFileName);
				temp_InputStream = temp_URL.openStream();
				temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
		
				ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				
				int temp_Int;
				int temp_State = 0;
				StringBuffer temp_StringBuffer = new StringBuffer(0);
		
				// Two-state scan: state 0 copies characters through, and state 1 collects the text
				// between braces. The braces themselves are never written.
				while ((temp_Int = temp_BufferedReader.read()) != -1) {
		
					switch (temp_State) {
		
						// Routing ohne Tag-Klammern
						case 0:
							// Each character goes through ByteArrayOutputStream.write(int), which
							// keeps only its low eight bits.
							if (temp_Int == '{') {
								temp_State = 1;
								temp_StringBuffer.setLength(0);
							} else {
								tempByteArrayOutputStream.write((char) temp_Int);
							}
							break;
		
						// Name von Parameter lesen
						case 1:
							// A placeholder reads "number:field". For example, {12:value} becomes
							// the formatted start speed, and {-1:object} becomes the exported rows
							// of every sequence in list order.
							if (temp_Int == '}') {
								temp_State = 0;
		
								// Parname behandeln
								String [] temp_ParString = temp_StringBuffer.toString().split(":");
								for (int i=0; i<temp_ParString.length; i++);
		
								// A negative number with a field other than object, or a number at
								// or above the list size, writes nothing. Inside the list, an
								// unknown field name writes an empty string.
								int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
								
								// Parameter von der Sequenzliste
								if (temp_ParNumber < 0) {
									// Parzeile
									if (temp_ParString[1].equals("object")) {
										for (int i=0; i<sequencesList.size(); i++) {
											byte[] temp_ByteArray = sequencesList.get(i).getExportData(_temp_PicPathName);
											for (int j=0; j<temp_ByteArray.length; j++) 
												tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
										}
									}
		
								// Parameter von der Objektliste
								} else if (temp_ParNumber < parameterList.size()) {
		
									// Parname ersetzen
									String temp_String = "";
									// The language value picks the name variant; value and meaning
									// are formatted for the same language.
									if (temp_ParString[1].equals("name")) 
										temp_String = parameterList.get(temp_ParNumber).
										getName()[language.getActIntValue()];
									else if (temp_ParString[1].equals("value"))
										temp_String = parameterList.get(temp_ParNumber).
										getAsFormattedString(language.getActIntValue());
									else if (temp_ParString[1].equals("meaning"))
										temp_String = parameterList.get(temp_ParNumber).
										getActIntValueMeaning(language.getActIntValue());
									else if (temp_ParString[1].equals("unit"))
										temp_String = parameterList.get(temp_ParNumber).
										getUnit();
		
									// The buffer is reused to hold the replacement text and is
									// cleared again at the next opening brace.
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);
		
									// Parnamen ausgeben
									for (int i=0; i<temp_StringBuffer.length(); i++)
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
								}
							} else {
								temp_StringBuffer.append((char) temp_Int);
							}
							break;
						}
				}
				
				// Reached only when the whole template was read. An IOException skips this step,
				// so the result stays empty.
				outputByteArray = tempByteArrayOutputStream.toByteArray();
		
		
			} catch (IOException IOe) {IOe.printStackTrace();}

		}
	
		return outputByteArray;
	}


	// Sprache setzen
	public void setLanguage(int _language) {
		
		// Sets the editor language and relabels the editor; each sequence then relabels itself
		// from the same shared language parameter.
		language.setActValue(_language);
		initGUIText();
		
		// Sprache an alle Sequenzen weitergeben
		for (int i=0; i<sequencesList.size(); i++)
			sequencesList.get(i).setLanguage();
	}
	
		
	// Statemachine fuer Wizard
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		
		// Returns true when the outer wizard has nothing left to ask, either because it finished
		// (state 3) or because it was backed out to state 0.
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		
		// A start always resets both state and position. temp_subWizardFinished is primed to true
		// so the loops below can start a sequence.
		if (_start) {
			LCE_WizardState = 0;
			wizardSequenceCounter = 0;
			temp_subWizardFinished = true;
		}
		
		switch (LCE_WizardState) {
			
			// Start mit Warten auf Startbestaetigung des Wizards
			case 0: if (_start) {
						// Mode 1 first asks for the start speed: the field is enabled, set
						// blinking and focused.
						if (axis.getAxisOpMode() == 1) {
							_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
							startSpeedValueField.setEnabled(true);
							startSpeedValueField.setBlinkingEnabled(true);
							startSpeedValueField.requestFocus();
							temp_WizardFinished = false;
							LCE_WizardState = 1;
							
						} else if (axis.getAxisOpMode() == 2) {
							wizardSequenceCounter = 0;
							// Starts sequences in turn until one still needs input. Starting a
							// sequence always puts it on its duration step, which returns false,
							// so with any sequence present the loop stops at position 0: the
							// counter becomes 1 and is then stepped back to 0.
							while (wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished) {
								temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
								wizardSequenceCounter++;
							} 
							// Not finished means a sequence wizard is active at the counter's
							// position. All sequences report finished only when the list is empty.
							if (!temp_subWizardFinished) {
								wizardSequenceCounter--;
								temp_WizardFinished = false;
								LCE_WizardState = 2;
							} else {
								temp_WizardFinished = true;
								LCE_WizardState = 3;
							}
						}
						
					} else if (_back) {
						temp_WizardFinished = true;
						LCE_WizardState = 0;
					}
					break;
			
			// Drehzahl bei konstanter Drehzahl
			case 1: if (_next) {
						// Next on the start speed step locks the field, rewrites its formatted
						// value and starts the first sequence as in state 0.
						startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
						startSpeedValueField.setBlinkingEnabled(false);
						startSpeedValueField.setEnabled(false);
						startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(),language.getActIntValue()));
						startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						wizardSequenceCounter = 0;
						temp_subWizardFinished = true;
						while (wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
							wizardSequenceCounter++;
						} 
						if (!temp_subWizardFinished) {
							wizardSequenceCounter--;
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							temp_WizardFinished = true;
							LCE_WizardState = 3;
						}
						
					} else if (_back) {
						startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
						startSpeedValueField.setBlinkingEnabled(false);
						startSpeedValueField.setEnabled(false);
						startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(),language.getActIntValue()));
						startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						temp_WizardFinished = true;
						LCE_WizardState = 0;
					}
					break;
					
			// Sequenz bearbeiten
			case 2: 
				// Next is forwarded to the current sequence. Only when that sequence reports
				// finished does the counter move on and the next sequence start.
				if (_next) {
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, true, false);
						if (!temp_subWizardFinished) {
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							// Example with three sequences: finishing sequence 0 starts sequence 1
							// and leaves the counter at 1. Finishing sequence 2 runs past the end,
							// so the outer wizard reports finished in state 3.
							wizardSequenceCounter++;
							temp_subWizardFinished = true;
							while (wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished) {
							 	temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
								wizardSequenceCounter++;
							}
							if (!temp_subWizardFinished) {
								wizardSequenceCounter--;
								temp_WizardFinished = false;
								LCE_WizardState = 2;
							} else {
								temp_WizardFinished = true;
								LCE_WizardState = 3;
							}
						}
					} else if (_back) {
						// Back is forwarded to the current sequence. It reports finished once it
						// has stepped back past its first step, and the earlier sequences then get
						// back in turn until one still has a step to show.
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
						if (!temp_subWizardFinished) {
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							wizardSequenceCounter--;
							temp_subWizardFinished = true;
							// The previous sequence is in its final state 5, so one back puts it
							// on its end flow step (mode 2) or on/off step (mode 1), and the loop
							// stops there.
							while (wizardSequenceCounter >= 0 && temp_subWizardFinished) {
							 	temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
								wizardSequenceCounter--;
							}
							if (!temp_subWizardFinished) {
								wizardSequenceCounter++;
								temp_WizardFinished = false;
								LCE_WizardState = 2;
							} else {
								// Backing out of sequence 0 returns to the start speed step in
								// mode 1, or leaves the wizard at state 0 in mode 2.
								if (axis.getAxisOpMode() == 1) {
									_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
									_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
									startSpeedValueField.setEnabled(true);
									startSpeedValueField.setBlinkingEnabled(true);
									startSpeedValueField.requestFocus();
									temp_WizardFinished = false;
									LCE_WizardState = 1;
								} else if (axis.getAxisOpMode() == 2) {
									temp_WizardFinished = true;
									LCE_WizardState = 0;
								}
							}
						}
					}		
					break;
			
			// Fertig und
			// Alles wieder runter
			case 3: if (_next) {
						// Next after the end keeps the wizard finished.
						temp_WizardFinished = true;
						LCE_WizardState = 3;
					} else if (_back) {
						// Back from the end re-enters the last sequence at its last question, e.g.
						// its end flow step in mode 2.
						wizardSequenceCounter = sequencesList.size() - 1;
						temp_subWizardFinished = true;
						while (wizardSequenceCounter >= 0 && temp_subWizardFinished) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
							wizardSequenceCounter--;
						}
						if (!temp_subWizardFinished) {
							wizardSequenceCounter++;
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							if (axis.getAxisOpMode() == 1) {
								_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
								_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
								startSpeedValueField.setEnabled(true);
								startSpeedValueField.setBlinkingEnabled(true);
								startSpeedValueField.requestFocus();
								temp_WizardFinished = false;
								LCE_WizardState = 1;
							} else if (axis.getAxisOpMode() == 2) {
								temp_WizardFinished = true;
								LCE_WizardState = 0;
							}
						}
					}
			
		}
		
		return temp_WizardFinished;
	}
	
	
	// Bedienoberflaeche einfrieren (Wizard)
	public void freezeGUI() {
		// Locks the start speed field and has every sequence redraw; the sequences' enabled states
		// follow Settings.getWizardNotActive() at that moment.
		startSpeedValueField.setEnabled(false);
		startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		for (int i=0; i<sequencesList.size(); i++)
			sequencesList.get(i).freezeGUI();
	}

	// Bedienoberflaeche 'auftauen'
	public void unFreezeGUI() {
		// Reopens the start speed field on a white background. Each sequence clears its blinking
		// field and button before it redraws.
		startSpeedValueField.setEnabled(true);
		startSpeedValueField.setBackground(Color.WHITE);
		for (int i=0; i<sequencesList.size(); i++)
			sequencesList.get(i).unFreezeGUI();
	}

	
	///////////////////////////////////////////////////////////////////////////
	// Teilklasse Sequenz
	class Sequence extends JPanel {

		// Attribute ////////////////////////////////////////////////////////////

		private Sequence thisSequence = this;
		
		// Templates fuer HTML-Export
		private final String[] TEMPLATE_FILE_NAME = 
			{"templ_300_seq_var.htm",
			 "templ_300_seq_cst.htm"};
		/**
		 * Chosen in getExportData: template 1 in mode 1, template 0 in mode 2 with the polynomial
		 * profile.
		 */
		private String templateFileName = "";
		
		// Bildschirmlayout und Komponenten
		private JTextFieldExtd[] sequenceValueField;
		/**
		 * Row buttons for delete and insert before/after, each built from two icons.
		 * ButtonClickListener_1 maps them to the editor's list operations using this sequence's
		 * index.
		 */
		private JButtonExtd deleteButton; 
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		
		private ImageIcon deleteButtonPict; 
		private ImageIcon deleteButtonPict_blk; 
		private ImageIcon insertBeforeButtonPict; 
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		private final String DELETE_BUTTON_PICT_NAME = "delete.png";
		private final String DELETE_BUTTON_BLK_PICT_NAME = "delete_blk.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_BEFORE_BUTTON_BLK_PICT_NAME = "insert_before_blk.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME = "insert_after.png";
		private final String INSERT_AFTER_BUTTON_BLK_PICT_NAME = "insert_after_blk.png";
		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz l\u00f6schen", "Delete sequence"};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einf\u00fcgen", "Insert sequence before"};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einf\u00fcgen", "Insert sequence after"};
		
		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd motionProfileSelectBox;

		/**
		 * Rows computed by calcSequenceData, each with one value per calculated column;
		 * getSequenceLoadCycleData returns this list by reference.
		 */
		private ArrayList <double[]> loadCycleCalculatedDataLineList = new ArrayList <double[]> (0); 
		/**
		 * Gates the join in getCalcDataValues. It becomes false after a non-positive duration in
		 * mode 1 or a failed polynomial calculation.
		 */
		private boolean validDataAvailable = false;

		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		private final String[] WRONG_T_DELTA_TEXT = 
			{"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
			 "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};

		// Listener
		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		/**
		 * Each listener is a single instance shared by all widgets of this row.
		 */
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();
	
		
		// Parameter der Sequenz
		// ACHTUNG: Anpassen mit Aenderungen in getParAsStringList und setParAsString !!!
		private Parameter version = 
			new Parameter("Version","Version","01.00.00", SAVE, NO_USE_FOR_OPT);
		/**
		 * Unlike the editor's copies, these sequence parameters are built with SAVE; their list
		 * positions 0 to 9 are the numbers used in saved lines and export placeholders.
		 */
		private Parameter sequenceIndex = 
			new Parameter("Sequenznummer","Sequence index",0,0,Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
		private Parameter sequenceProfile =
			new Parameter("Profil","Profile","Polynom", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_0 =
			new Parameter("Startzeit","Start time",0.0,0.0,Double.MAX_VALUE,"s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_delta =
			new Parameter("Dauer","Duration",0.0,0.0,Double.MAX_VALUE,"s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_V_0 =
			new Parameter("Anfangsvolumen","Start volume",0.0,0.0,Double.MAX_VALUE,"m\u00b3", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_V_delta =
			new Parameter("Volumen","Volume",0.0,0.0,Double.MAX_VALUE,"m\u00b3", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Q_0 =
			new Parameter("Anfangsvolumenstrom","Start volume flow",0.0,0.0,Double.MAX_VALUE,"m\u00b3/s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Q_1 =
			new Parameter("Endvolumenstrom","Final volume flow",0.0,0.0,Double.MAX_VALUE,"m\u00b3/s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_OnOffState =
			new Parameter("Ein/Aus","On/Off",0,0,2,
					new String[][]{{"Aus", "Ein Rechtslauf"},
								   {"Off", "On clockwise"}}, SAVE, NO_USE_FOR_OPT);
		
		// Interne Referenzen
		private ArrayList <Parameter> parameterList = new ArrayList <Parameter> (0);
		
		/**
		 * Sequence wizard step: 0 idle, 1 duration, 2 start flow, 3 end flow, 4 offer to insert
		 * another sequence, 5 done, 50 on/off choice, 1000 offer to delete, 1001 duration error.
		 */
		private int wizardState = 0;
		
		/**
		 * The widgets the wizard points at. As long as they are set, initSequenceValueFields
		 * enables them and makes them blink on every redraw.
		 */
		private JTextFieldExtd blinkingValueField;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;
		
		// Sonstige Texte
		private final String[] WIZARD_HEADLINE_TEXT_1 =  
			{"Lastpieleditor", "Load cycle editor"};

		/**
		 * The wizard refers to these rows by number: 0 duration, 1 start flow, 2 end flow, 3
		 * insert offer, 4 delete offer, 5 on/off.
		 */
		private final String[][] WIZARD_CONFIG_TEXT =
			{
				{
				 "Bitte geben Sie die Dauer der Sequenz ein.",
				 "Please insert the duration of the sequence."
				},
				{
				 "Bitte geben Sie den Volumenstrom zu Beginn der Sequenz ein.",
				 "Please insert the volume flow at the beginning of the sequence."
				},
				{
				 "Bitte geben Sie den Volumenstrom am Ende der Sequenz ein.",
				 "Please insert the volume flow at the end of the sequence."
				},
				{
				 "Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.",
				 "If you want to define another sequence, please press the insert button."
				},
				{
				 "Wenn Sie die Sequenz l\u00f6schen wollen, dr\u00fccken Sie bitte den L\u00f6schtaster.",
				 "If you want to delete the sequence, please press the delete button."
				},
				{
				 "Bitte w\u00e4hlen Sie, ob das Netz w\u00e4hrend der Sequenz ein- oder ausgeschaltet ist.",
				 "Please select if the mains is switched on or off during the sequence."
				}
			};

		
		// Methoden /////////////////////////////////////////////////////////////
		
			
		// Konstruktor
		public Sequence(int _sequenceIndex, String _sequenceProfile,
				double _sequence_t_0, double _sequence_V_0, double _sequence_Q_0) {
			
			// Parameterliste
			sequenceIndex.setActValue(_sequenceIndex);
			// The given profile name is accepted in either language. Every caller in this class
			// passes null, which keeps the default.
			if (_sequenceProfile != null) {
				for (int i=0; i<SEQUENCE_PROFIL_NAMES.length; i++)
					for (int j=0; j<SEQUENCE_PROFIL_NAMES[0].length; j++)
						if (_sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j]))
							sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
			}
			if (!sequence_t_0.equals(null))
				sequence_t_0.setActValue(_sequence_t_0);
			if (!sequence_V_0.equals(null))
				sequence_V_0.setActValue(_sequence_V_0);
			if (!sequence_Q_0.equals(null))
				sequence_Q_0.setActValue(_sequence_Q_0);
			// The order fixes parameter numbers 0 to 9: 3 start time, 4 duration, 5 start volume,
			// 6 volume, 7 start flow, 8 end flow, 9 on/off.
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			parameterList.add(sequence_V_0);
			parameterList.add(sequence_V_delta);
			parameterList.add(sequence_Q_0);
			parameterList.add(sequence_Q_1);
			parameterList.add(sequence_OnOffState);
			
			// GUI
			setLayout(null);
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			
			// The icons are loaded as class resources next to this class.
			URL temp_URL;
			temp_URL = this.getClass().getResource(DELETE_BUTTON_PICT_NAME);
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(DELETE_BUTTON_BLK_PICT_NAME);
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL)); 
			deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			deleteButton.addActionListener(buttonClickListener_1);
			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_PICT_NAME);
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_BLK_PICT_NAME);
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.addActionListener(buttonClickListener_1);
			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_PICT_NAME);
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_BLK_PICT_NAME);
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.addActionListener(buttonClickListener_1);
			// One field per column keeps column index and field index equal. Fields 0, 1, 2, 5 and
			// 7 are created but never placed, since buttons and combo boxes take those columns.
			sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
			
			for (int i=0; i<sequenceValueField.length; i++) {				

				sequenceValueField[i] = new JTextFieldExtd();
				sequenceValueField[i].setFont(Settings.STANDARD_FONT);
				sequenceValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				sequenceValueField[i].setDisabledTextColor(Color.BLACK);
				sequenceValueField[i].addFocusListener(parameterValueFieldListener);
				sequenceValueField[i].addActionListener(parameterValueFieldListener);
			}
			
			// Both combo boxes start empty; initGUIText fills them.
			sequenceOnOffSelectBox = new JComboBoxExtd();
			sequenceOnOffSelectBox.setFont(Settings.SMALL_FONT);
			sequenceOnOffSelectBox.addItemListener(comboBoxListener);
		
			motionProfileSelectBox = new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			motionProfileSelectBox.addItemListener(comboBoxListener);

			// Depends on the outer width arrays already being set.
			reworkSequenceGUI();
		}


	
		// Gestaltung der Bedienoberflaeche fuer 1 Parsatz
		public void reworkSequenceGUI() {
			
			// The row is rebuilt from scratch, so a column switched to width 0 disappears.
			removeAll();
			
			int temp_x = 0;
			int temp_y = 0;
			int temp_x_max = 0;
			
			// Every widget gets bounds, but only a widget with nonzero width is added and moves x
			// on by its width + 2. In mode 1 the row holds the three buttons, number, start time,
			// on/off box, duration and filler.
			deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[0] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + SEQUENCE_FIELDS_SPACE_X;
				add(deleteButton);
			}
			insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[1] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + SEQUENCE_FIELDS_SPACE_X;
				add(insertBeforeButton);
			}
			insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[2] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + SEQUENCE_FIELDS_SPACE_X;
				add(insertAfterButton);
			}
			sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[3] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[3]);
			}
			sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[4] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[4]);
			}
			// The on/off box takes column 5, which mode 2 hides.
			sequenceOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[5], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[5] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceOnOffSelectBox);
			}
			sequenceValueField[6].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[6] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[6]);
			}
			// The profile box takes column 7, which mode 1 hides.
			motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[7] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + SEQUENCE_FIELDS_SPACE_X;
				add(motionProfileSelectBox);
			}
			sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[8] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[8] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[8]);
			}
			sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[9] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[9] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[9]);
			}
			sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[10] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[10] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[10]);
			}
			sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11], ELEMENT_HEIGHT);
			if (sequenceParameterNameLabelsWidth[11] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[11] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[11]);
			}
			// The filler field in the last column is disabled on every layout.
			sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12], ELEMENT_HEIGHT);
			sequenceValueField[12].setEnabled(false);
			if (sequenceParameterNameLabelsWidth[12] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[12] + SEQUENCE_FIELDS_SPACE_X;
				add(sequenceValueField[12]);
			}
			// The final x is the row width including a trailing gap, and the editor uses it when
			// stacking rows. In mode 2 with an 800 px panel, twelve visible columns totalling 766
			// px plus 24 px of gaps give 790.
			temp_x_max = temp_x;

			setSize(temp_x_max, ELEMENT_HEIGHT);
			
			// Texts and field values are refreshed after every layout, which also reapplies the
			// enabled states and the wizard's blinking targets.
			initGUIText();
		}

		
		// Initialisierung der Textelemente der GUI
		private void initGUIText() {

			// The tool tips follow the current language.
			deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			// The on/off box is refilled with the meanings in the current language and then
			// reselected from the parameter, so switching language keeps the choice.
			Vector<String> sequenceOnOffSelectBoxVector = new Vector <String>();
			String[][] temp_MeaningArray = sequence_OnOffState.getValueMeaningArray();
			for (int j=0; j<temp_MeaningArray[0].length; j++) 
				sequenceOnOffSelectBoxVector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
			sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel <String> (sequenceOnOffSelectBoxVector));
			sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
			// The profile box keeps its selected position across the language switch, and the
			// stored profile text is rewritten in the new language. At construction the box is
			// empty, the index is -1 and nothing is written.
			int temp_SelectedIndex = motionProfileSelectBox.getSelectedIndex();
			motionProfileSelectBox.removeAllItems();
			for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++) 
				motionProfileSelectBox.insertItemAt(
						SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);
			motionProfileSelectBox.setSelectedIndex(temp_SelectedIndex);
			if (temp_SelectedIndex >= 0)
				sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
			initSequenceValueFields();
		}
	
		
		// Initialisierung der Feldwerte
		public void initSequenceValueFields() {
				
				// Field indexes follow the column layout: 3 number, 4 start time, 6 start volume,
				// 8 duration, 9 volume, 10 start flow, 11 end flow.
				sequenceValueField[3].setText(Settings.formatDouble_6(sequenceIndex.getActIntValue(), language.getActIntValue()));
				sequenceValueField[4].setText(Settings.formatDouble_6(sequence_t_0.getActValue(), language.getActIntValue()));
				sequenceValueField[6].setText(Settings.formatDouble_6(sequence_V_0.getActValue(), language.getActIntValue()));
				sequenceValueField[8].setText(Settings.formatDouble_6(sequence_t_delta.getActValue(), language.getActIntValue()));
				sequenceValueField[9].setText(Settings.formatDouble_6(sequence_V_delta.getActValue(), language.getActIntValue()));
				sequenceValueField[10].setText(Settings.formatDouble_6(sequence_Q_0.getActValue(), language.getActIntValue()));
				sequenceValueField[11].setText(Settings.formatDouble_6(sequence_Q_1.getActValue(), language.getActIntValue()));
				sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());

				// The profile is matched by its text in either language and selected by position.
				for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++)
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) ||
						sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))
						motionProfileSelectBox.setSelectedIndex(i);

			// Buttons and combo boxes are enabled only while no wizard runs, and every blinking
			// flag is cleared. The stored wizard targets, re-enabled at the end, are the
			// exception.
			deleteButton.setEnabled(Settings.getWizardNotActive());
			deleteButton.setBlinkingEnabled(false);
			insertBeforeButton.setEnabled(Settings.getWizardNotActive());
			insertBeforeButton.setBlinkingEnabled(false);
			insertAfterButton.setEnabled(Settings.getWizardNotActive());
			insertAfterButton.setBlinkingEnabled(false);
			sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive());
			sequenceOnOffSelectBox.setBlinkingEnabled(false);
			motionProfileSelectBox.setEnabled(Settings.getWizardNotActive());
			motionProfileSelectBox.setBlinkingEnabled(false);
			
			for (int i=0; i<sequenceValueField.length; i++)
				if (sequenceValueField[i] != null)
					sequenceValueField[i].setBlinkingEnabled(false);

			// Only the duration, the end flow and, for sequence 0, the start flow are user inputs.
			// The other fields show values passed on from the previous sequence or calculated.
			sequenceValueField[3].setEnabled(false);
			sequenceValueField[4].setEnabled(false);
			sequenceValueField[6].setEnabled(false);
			sequenceValueField[8].setEnabled(Settings.getWizardNotActive());
			sequenceValueField[9].setEnabled(false);
			
			// Later sequences take their start flow from the previous end flow, so only index 0
			// may edit it.
			if (sequenceIndex.getActIntValue() == 0) 
				sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
			else 
				sequenceValueField[10].setEnabled(false);
				
			sequenceValueField[11].setEnabled(Settings.getWizardNotActive());

			// Editable fields get background colour 1 and locked fields colour 2.
			for (int i=0; i<sequenceValueField.length; i++) {
				if (sequenceValueField[i] != null) {
					if (sequenceValueField[i].isEnabled())
						sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
					else 	
						sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				}
			}
			// Runs last, so the wizard targets stay enabled, focused and blinking while the rest
			// of the row is locked.
			if (blinkingValueField != null) {
				blinkingValueField.setEnabled(true);
				blinkingValueField.setBlinkingEnabled(true);
				blinkingValueField.requestFocus();
			}
			if (blinkingButton != null)
				blinkingButton.setEnabled(true);
			if (blinkingButton != null)
				blinkingButton.setBlinkingEnabled(true);
			if (blinkingComboBox != null)
				blinkingComboBox.setEnabled(true);
			if (blinkingComboBox != null)
				blinkingComboBox.setBlinkingEnabled(true);
		}
		
		
		// Startwerte setzen
		private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_V_0, double _sequence_Q_0) {
		
			// The index arrives as a double and is truncated to int. Each value is shown in its
			// field straight away.
			sequenceIndex.setActValue((int) _sequenceIndex);
			sequenceValueField[3].setText(Settings.formatDouble_6(sequenceIndex.getActIntValue(), language.getActIntValue()));
			sequence_t_0.setActValue(_sequence_t_0);
			sequenceValueField[4].setText(Settings.formatDouble_6(sequence_t_0.getActValue(), language.getActIntValue()));
			sequence_V_0.setActValue(_sequence_V_0);
			sequenceValueField[6].setText(Settings.formatDouble_6(sequence_V_0.getActValue(), language.getActIntValue()));
			sequence_Q_0.setActValue(_sequence_Q_0);
			sequenceValueField[10].setText(Settings.formatDouble_6(sequence_Q_0.getActValue(), language.getActIntValue()));
			
			// Same rule as in initSequenceValueFields, except that here the field is enabled
			// whether or not a wizard runs.
			if (sequenceIndex.getActIntValue() == 0) 
				sequenceValueField[10].setEnabled(true);
			else 
				sequenceValueField[10].setEnabled(false);
		}
		
		
		// Endwerte zuerueckgeben
		public double[] getSequenceEndData() {
			// Returns index, end time, end volume and end flow, in that order, for the next
			// sequence's start.
			double [] temp_SequenceEndData = new double[4];
			temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
			temp_SequenceEndData[1] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
			// With a duration of zero the volume change is ignored. Start volume 3 with volume 2
			// gives 5 for a positive duration, but 3 when the duration is 0.
			if (sequence_t_delta.getActValue() > 0.)
				temp_SequenceEndData[2] = sequence_V_0.getActValue() + sequence_V_delta.getActValue();
			else
				temp_SequenceEndData[2] = sequence_V_0.getActValue();
			// The end flow is Q_1, which the mode 2 calculation overwrites with its last
			// calculated flow.
			temp_SequenceEndData[3] = sequence_Q_1.getActValue();
		
			return temp_SequenceEndData;
		}
		
		
		// Berechnung der Sequenzdaten
		private void calcSequenceData() {

			// Konstante Drehzahl
			if (axis.getAxisOpMode() == 1) {
				
				// The rows are cleared first, so a non-positive duration leaves no rows.
				loadCycleCalculatedDataLineList.clear();

				// Nur bei positiver Sequenzdauer
				if (sequence_t_delta.getActValue() <= 0.) { 
					validDataAvailable = false;
				
				} else {
					// The time step grows with elapsed time: 1 ms plus 1 % of the time so far,
					// never more than a hundredth of the duration. For a 10 s sequence the step is
					// 0.001 s at t 0 and 0.051 s at t 5, and it is capped at 0.1 s from t 9.9 s
					// on.
					double temp_MaxTimeStep = sequence_t_delta.getActValue()/100.; 
					double temp_MinTimeStep = 1.E-3;
					double temp_k = 1.E-2;
					double temp_TimeStep = 0.;
					double temp_Time = -1.;
					boolean temp_Ready = false;
					
					// Time starts at -1, so the first pass writes a row at exactly 0.
					do {
						if (temp_Time < 0.)
							temp_Time = 0.;
						else
							temp_Time = temp_Time + temp_TimeStep;
						// The last step is clipped, so the final row lands exactly on the
						// duration.
						if (temp_Time >= sequence_t_delta.getActValue()) {
							temp_Time = sequence_t_delta.getActValue();
							temp_Ready = true;
						}
						// In mode 1 the volume and flow columns are 0. The row carries absolute
						// time (start time plus elapsed), the on/off state and the start speed.
						double [] temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
						temp_DataLine[1] = 0.;
						temp_DataLine[2] = 0.; 
						temp_DataLine[3] = sequence_OnOffState.getActValue();
						temp_DataLine[4] = loadCycle_Speed_start.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
						
						temp_TimeStep = temp_MinTimeStep + temp_k*temp_Time;
						temp_TimeStep = Math.min(temp_TimeStep, temp_MaxTimeStep);
		
					} while (!temp_Ready);
					
					validDataAvailable = true; 
				}
				
			// Variable Drehzahl mit Polynomanfahrprofil
			} else if (axis.getAxisOpMode() == 2 &&
					sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
					sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
										
				// Inputs for SeqCalc.getMotionDataPolynom: start time, duration, start volume,
				// volume, start flow, end flow and two zeros. Only entries 1 and 2 of the five
				// flags below are set.
				double [] temp_startAndEndValues =
					{sequence_t_0.getActValue(),
					 sequence_t_delta.getActValue(),
					 sequence_V_0.getActValue(),
					 sequence_V_delta.getActValue(),
					 sequence_Q_0.getActValue(),
					 sequence_Q_1.getActValue(), 0, 0};
				
				boolean[] temp_enabledValues = new boolean[5];
				temp_enabledValues[1] = true;
				temp_enabledValues[2] = true;
				
				// A null result marks failure. Otherwise, the first three entries of each returned
				// row are copied into the time, volume and flow columns.
				ArrayList <double[]> temp_ArrayList = 
					SeqCalc.getMotionDataPolynom(
							temp_startAndEndValues, temp_enabledValues);
								
				// Erfolgsmeldung
				if (temp_ArrayList != null) {
					
					// Old rows are cleared only on success. On failure they remain, but
					// validDataAvailable keeps them out of getCalcDataValues.
					loadCycleCalculatedDataLineList.clear();
					for (int i=0;i<temp_ArrayList.size();i++) {
						double [] temp_DataLine = new double[calculatedDataAttributesList.size()];
						temp_DataLine[0] = temp_ArrayList.get(i)[0]; 
						temp_DataLine[1] = temp_ArrayList.get(i)[1]; 
						temp_DataLine[2] = temp_ArrayList.get(i)[2]; 
						temp_DataLine[3] = sequence_OnOffState.getActValue();
						temp_DataLine[4] = loadCycle_Speed_start.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}
					
					// Endwerte korrigieren
					sequence_V_delta.setActValue(
							loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[1] -
							loadCycleCalculatedDataLineList.get(0)[1]);
					// Together with the line above, the volume and end flow are taken from the
					// calculated rows: volume = last volume - first volume, end flow = last flow.
					// The next sequence then starts from what was actually computed.
					sequence_Q_1.setActValue(
							loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[2]);
							
					validDataAvailable = true;
							
				// Fehler
				} else {
					validDataAvailable = false;
				}
			}	
		}
		
		
		public boolean getValidDataAvailable() {
			return validDataAvailable;
		}
		
		// Daten der Sequenz zurueckgeben
		public  ArrayList <double[]> getSequenceLoadCycleData() {
			// Returns the live list, not a copy.
			return loadCycleCalculatedDataLineList;
		}
		
		
		
		
		// Listener fuer Knopfdrucke	
		class ButtonClickListener_1
		implements ActionListener {
			/**
			 * Each button passes this sequence's stored index as the list position.
			 */
			public void actionPerformed(ActionEvent e) {
				Object temp_SourceButton = e.getSource();
				if (temp_SourceButton == insertBeforeButton) 
					addSequenceBefore(sequenceIndex.getActIntValue());
				if (temp_SourceButton == insertAfterButton) 
					addSequenceAfter(sequenceIndex.getActIntValue());
				if (temp_SourceButton == deleteButton) 
					deleteSequence(sequenceIndex.getActIntValue());
			}
		}

		
		// Listener fuer ComboBox-Felder
		class ComboBoxListener implements ItemListener {	    
			/**
			 * Item events also fire when code fills or reselects the boxes. Acting only while a
			 * box has focus keeps those programmatic changes from storing values or triggering a
			 * recalculation.
			 */
			public void itemStateChanged(ItemEvent ie) {
			    if (ie.getStateChange() == ie.SELECTED) {
			    	
			    	if (motionProfileSelectBox.hasFocus() && ie.getStateChange() == ie.SELECTED) {
			    		int temp_oldProfileIndex = 0;
				    	for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++) {
							if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) ||
								sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))
								temp_oldProfileIndex = i;
						}
			    		// Stores the selected item's text, so the profile is kept in the language
			    		// currently displayed.
			    		if (motionProfileSelectBox.getItemCount() > 0)
			    			sequenceProfile.setActValue((String) motionProfileSelectBox.getSelectedItem());
			    		// Recalculates only when the chosen profile position differs from the one
			    		// stored before.
			    		if (temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex())
							axis.calcLoadCycleAxis();
			    	}
				    	
			    	// The on/off state is stored by position, and a recalculation runs only on a
			    	// real change.
			    	if (sequenceOnOffSelectBox.hasFocus() && ie.getStateChange() == ie.SELECTED &&
			    		sequence_OnOffState.getActIntValue() != sequenceOnOffSelectBox.getSelectedIndex()) {
			    		sequence_OnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
						axis.calcLoadCycleAxis();
					}
			    }
			}
		}
		
		
		// Listener fuer TextfieldFelder	
		class ParameterValueFieldListener
		implements FocusListener, ActionListener {

			/**
			 * Same select-all behaviour as the start speed field.
			 */
			public void focusGained(FocusEvent arg0) {
				JTextField temp_SourceField =  (JTextField) arg0.getSource();
				temp_SourceField.setText(temp_SourceField.getText());
				temp_SourceField.selectAll();
			}
			
			/**
			 * Enter moves focus to the row panel, and focusLost then commits the values.
			 */
			public void actionPerformed(ActionEvent e) {
				thisSequence.requestFocus();
			}

			/**
			 * Reads all three editable fields, whichever one lost focus. Any changed value
			 * triggers one recalculation; otherwise the fields are reformatted from the stored
			 * values.
			 */
			public void focusLost(FocusEvent e) {
					
				boolean temp_ValuesChanged = false;

				double temp_Value = 0.;
				
				temp_Value = sequence_t_delta.getActValue();
				sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[8].getText(), language.getActIntValue()));
				if (temp_Value != sequence_t_delta.getActValue())
					temp_ValuesChanged = true;
				
				// Behandlung von sequence_t_delta <= 0
				if (axis.getAxisOpMode() == 1 &&
					sequence_t_delta.getActValue() <= 0.) 
				{
					// In mode 1 a non-positive duration only produces a warning, and only outside
					// the wizard, which shows its own error step instead.
					if (Settings.getWizardNotActive())
						JOptionPane.showMessageDialog(null,
								SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+
								sequenceIndex.getActIntValue()+": "+
								WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				} else if ((axis.getAxisOpMode() == 2) &&
						   (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
							sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) &&
					       (sequence_t_delta.getActValue() <= 0.))					
						{ 
						// In mode 2 with the polynomial profile, a non-positive duration forces
						// the recalculation even if the value did not change.
						temp_ValuesChanged = true;
						if (Settings.getWizardNotActive())
							JOptionPane.showMessageDialog(null,
									SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+
									sequenceIndex.getActIntValue()+": "+
									WRONG_T_DELTA_TEXT[language.getActIntValue()]);
						
					}
				
				temp_Value = sequence_Q_0.getActValue();
				sequence_Q_0.setActValue(Settings.formatString(sequenceValueField[10].getText(), language.getActIntValue()));
				if (temp_Value != sequence_Q_0.getActValue())
					temp_ValuesChanged = true;
				
				temp_Value = sequence_Q_1.getActValue();
				sequence_Q_1.setActValue(Settings.formatString(sequenceValueField[11].getText(), language.getActIntValue()));
				if (temp_Value != sequence_Q_1.getActValue())
					temp_ValuesChanged = true;
				
				if (temp_ValuesChanged)
					axis.calcLoadCycleAxis();
				else
					initSequenceValueFields();
			}
			
		}
		
		
		// Parameterliste zurueckgeben
		public ArrayList <String> getParAsStringList() {

			
			// Lines start with -1 and the parameter number; the editor puts the sequence position
			// in front.
			ArrayList <String> temp_ParAsStringList = new ArrayList <String> (0);		
		
			// Parameter der Sequenz
			for (int i=0; i<parameterList.size(); i++)
				if (parameterList.get(i).getSave())
					temp_ParAsStringList.add(
							"-1" + "\t" + i + "\t" +
						    parameterList.get(i).getAsString() + "\n");
			return temp_ParAsStringList;
		}
		
		
		// Parameter setzen
		public boolean setParAsString(ArrayList <String> _temp_ParElementsList) {

			boolean temp_ParWriteOk = true;
			
			try {			
				// Parameter der Sequenz
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
				// A non-negative first element marks a line meant for the editor rather than a
				// sequence, so it is rejected.
				if (temp_Index >= 0)
					temp_ParWriteOk = false;
				else {
					// As in the editor, the last two elements are the parameter number and the
					// value.
					int temp_ParNumber = Integer.parseInt(
							_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(
						_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				}
				
			} catch (Exception e) {
				temp_ParWriteOk = false;
				e.printStackTrace();
			}
			
			return temp_ParWriteOk;
		}
		
		
		// Parametersetzung abschliessen (Anzeigen)
		public void finishParSetting() {
			initSequenceValueFields();
		}


		// Html-Druckdaten bereitstellen
		public byte[] getExportData(String _temp_PicPathName) {

			// The empty array is returned for axis modes other than 1 and 2, and after a read
			// failure.
			byte[] outputByteArray = new byte[0];
			
			// Templatedatei auswaehlen
			if (axis.getAxisOpMode() == 1)
				templateFileName = TEMPLATE_FILE_NAME[1];
			else if (axis.getAxisOpMode() == 2) {
				// In mode 2, only the polynomial profile has a template.
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) ||
					sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
					templateFileName = TEMPLATE_FILE_NAME[0];
			} else {
				return outputByteArray;
			}

			// HTML-Templatedatei parsen
			URL temp_URL;
			InputStream temp_InputStream;
			BufferedReader temp_BufferedReader;
	
			try {
		
				// Same scan as the editor's export, but placeholders refer only to this sequence's
				// parameters. Numbers outside 0 to 9 write nothing, and there is no object field.
				temp_URL = this.getClass().getResource(templateFileName);
				temp_InputStream = temp_URL.openStream();
				temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
		
				ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				
				int temp_Int;
				int temp_State = 0;
				StringBuffer temp_StringBuffer = new StringBuffer(0);
		
				while ((temp_Int = temp_BufferedReader.read()) != -1) {
		
					switch (temp_State) {
		
						// Routing ohne Tag-Klammern
						case 0:
							if (temp_Int == '{') {
								temp_State = 1;
								temp_StringBuffer.setLength(0);
							} else {
								tempByteArrayOutputStream.write((char) temp_Int);
							}
							break;
		
						// Name von Parameter lesen
						case 1:
							if (temp_Int == '}') {
								temp_State = 0;
		
								// Parname behandeln
								String [] temp_ParString = temp_StringBuffer.toString().split(":");
								for (int i=0; i<temp_ParString.length; i++);
		
								int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
								
								// Parameter von der Objektliste
								if (temp_ParNumber >= 0 && temp_ParNumber < parameterList.size()) {
		
									// Parname ersetzen
									String temp_String = "";
									if (temp_ParString[1].equals("name")) 
										temp_String = parameterList.get(temp_ParNumber).
										getName()[language.getActIntValue()];
									else if (temp_ParString[1].equals("value"))
										temp_String = parameterList.get(temp_ParNumber).
										getAsFormattedString(language.getActIntValue());
									else if (temp_ParString[1].equals("meaning"))
										temp_String = parameterList.get(temp_ParNumber).
										getActIntValueMeaning(language.getActIntValue());
									else if (temp_ParString[1].equals("unit"))
										temp_String = parameterList.get(temp_ParNumber).
										getUnit();
		
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);
		
									// Parnamen ausgeben
									for (int i=0; i<temp_StringBuffer.length(); i++)
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
								}
							} else {
								temp_StringBuffer.append((char) temp_Int);
							}
							break;
						}
				}
				
				outputByteArray = tempByteArrayOutputStream.toByteArray();
		
		
			} catch (IOException IOe) {IOe.printStackTrace();}
	
			return outputByteArray;
		}

		// Sprache setzen
		public void setLanguage() {
			// Relabelling also refills the combo boxes and the field values.
			initGUIText();
		}
		
		// Bedienoberflaeche einfrieren (Wizard)
		public void freezeGUI() {
			// The redraw reapplies enabled states from Settings.getWizardNotActive() and keeps any
			// current blinking targets.
			reworkSequenceGUI();
		}

		// Bedienoberflaeche 'auftauen'
		public void unFreezeGUI() {
			// Clearing the targets before the redraw stops them from being re-enabled and set
			// blinking.
			blinkingValueField = null;
			blinkingButton = null;
			reworkSequenceGUI();
		}

		
		// Statemachine fuer Wizard
		public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
			
			// Works in two passes: the first switch moves from the current state according to the
			// button pressed, and the second shows the new state and decides the return value.
			boolean temp_WizardFinished = false;
			
			// A start forces state 0, which the first switch then turns into 1, the duration step.
			if (_start)
				wizardState = 0;
				
			switch (wizardState) {
				
				// Start mit Warten auf Startbestaetigung des Wizards
				case 0: if (_start) wizardState = 1;
						else if (_back) wizardState = 0;
						break;
						
				// Sequenzdauer eingeben
				case 1: if (_next && sequence_t_delta.getActValue() > 0 &&
						    axis.getAxisOpMode() == 1)
								wizardState = 50;
						else if (_next && sequence_t_delta.getActValue() > 0 &&
							     sequenceIndex.getActIntValue() == 0 &&
								 axis.getAxisOpMode() == 2) 
								wizardState = 2;
						else if (_next && sequence_t_delta.getActValue() > 0 && 
							     sequenceIndex.getActIntValue() != 0 && 
								 axis.getAxisOpMode() == 2)
								wizardState = 3;
						
						else if (_next && sequence_t_delta.getActValue() <=0)
							wizardState = 1001;
						else if (_back) wizardState = 1000; 
						// Next with a positive duration goes to on/off (mode 1), to start flow
						// (mode 2, sequence 0) or to end flow (mode 2, later sequences). A
						// non-positive duration goes to error step 1001, and back offers deletion
						// in 1000.
						break;

				// Volumenstrom am Anfang der Sequenz eingeben
				case 2:  if (_next) wizardState = 3;
						 else if (_back) wizardState = 1;
						 break;

				// Volumenstrom am Ende der Sequenz eingeben
				case 3:  if (_next) wizardState = 4;
						 else if (_back && sequenceIndex.getActIntValue() == 0) wizardState = 2;
						 else if (_back && sequenceIndex.getActIntValue() != 0) wizardState = 1;
						 break;
						 
				// Frage nach neuer Sequenz (kein break: Rueckweg haengt wie bei 5 vom Modus ab)
				case 4: if (_next) wizardState = 5;
						else if (_back) wizardState = 3;
						
				// Fertig und wieder hochgehen
				case 5: if (_next) wizardState = 5;
						else if (_back && axis.getAxisOpMode() == 1) wizardState = 50;
						else if (_back && axis.getAxisOpMode() == 2) wizardState = 3;
						// Through the fall-through from 4, back leads to on/off (50) in mode 1 or
						// to end flow (3) in mode 2, while next from 4 ends in 5.
						break;

				// Netz an oder aus
				case 50: if (_next) wizardState = 4;
						 else if (_back) wizardState = 1;
						 // In mode 1 the on/off step follows the duration, and back returns to it.
						 break;
						 
				// Sequenz loeschen
				case 1000: if (_next) wizardState = 1;
						   else if (_back) wizardState = 0;
						   // From the delete offer, next returns to the duration step, and back
						   // leaves at state 0, which is reported as finished.
						   break;
						 
				// Fehlermeldung Sequenzdauer falsch
				case 1001: if (_next && sequence_t_delta.getActValue() > 0. &&
							      axis.getAxisOpMode() == 1)
								wizardState = 50;
						   else if (_next && sequence_t_delta.getActValue() > 0 &&
									sequenceIndex.getActIntValue() == 0 &&
									axis.getAxisOpMode() == 2) 
										wizardState = 2;
						   else if (_next && sequence_t_delta.getActValue() > 0 && 
							     		sequenceIndex.getActIntValue() != 0 && 
								 		axis.getAxisOpMode() == 2)
								 			wizardState = 3;
						   else if (_next && sequence_t_delta.getActValue() <= 0)
								 		wizardState = 1001;
						   else if (_back) wizardState = 1000; 
						   // The error step reacts like the duration step, so a corrected duration
						   // moves on normally.
						   break;
			}

			// Only states 0 and 5 return true; they tell the editor to move to the previous or
			// next sequence.
			switch (wizardState) {
			
				// State 0 clears the wizard texts and every blinking target.
				case 0: reworkWizardComponents(_wizardPanel, "", "", null, null, null);
						temp_WizardFinished = true;
						break;
	
				// Sequenzdauer eingeben
				case 1: reworkWizardComponents(_wizardPanel, 
							       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
									WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
							       sequenceValueField[8], null, null);
						temp_WizardFinished = false;
						break;
	
				// Volumenstrom am Anfang der Sequenz eingeben
				case 2: reworkWizardComponents(_wizardPanel, 
			       				WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					       		WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
					       		 sequenceValueField[10], null, null);
			       		temp_WizardFinished = false;
						break;
						
				// Volumenstrom am Ende der Sequenz eingeben
				case 3: reworkWizardComponents(_wizardPanel, 
			       				WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					       		WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
					       		sequenceValueField[11], null, null);
							temp_WizardFinished = false;
							break;
							
				// Frage nach neuer Sequenz
				case 4: reworkWizardComponents(_wizardPanel, 
			       				WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					       		WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
					       		null, insertAfterButton, null);
			       		temp_WizardFinished = false;
			       		break;
			       		
				// Fertig
				case 5: reworkWizardComponents(_wizardPanel, null, null, null, null, null);
						temp_WizardFinished = true;
						break;
						
				// Netz ein oder aus
				case 50: reworkWizardComponents(_wizardPanel, 
				       				WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
						       		WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
			       		 			null, null, sequenceOnOffSelectBox);
			       		 		temp_WizardFinished = false;
			       		 		break;
						
				// Sequenz loeschen
				case 1000: reworkWizardComponents(_wizardPanel, 
			       				WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					       		WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
			       		 		null, deleteButton, null);
			       		 	temp_WizardFinished = false;
			       		 	break;
			       		 	
				// Fehlermeldung Sequenzdauer falsch
				case 1001: _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
							reworkWizardComponents(_wizardPanel, 
   									WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
        							WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
        							sequenceValueField[8], null, null);
							temp_WizardFinished = false;
							break;
			}

			return temp_WizardFinished;
		}
		
		
		/**
		 * Sets the wizard texts, stores the new blinking targets and redraws. The redraw must come
		 * after storing, because initSequenceValueFields enables and blinks whatever targets are
		 * stored at that point.
		 */
		private void reworkWizardComponents(WizardPanel _wizardPanel, 
					String _headlineText, String _configText,
					JTextFieldExtd _blinkingValueField, JButtonExtd _blinkingButton, JComboBoxExtd _blinkingComboBox) {
			_wizardPanel.setHeadline_1_Text(_headlineText);
			_wizardPanel.setConfigText(_configText);
			blinkingValueField = _blinkingValueField;
			blinkingButton = _blinkingButton;
			blinkingComboBox = _blinkingComboBox;
			reworkSequenceGUI();
		}
	
	
	}


}
