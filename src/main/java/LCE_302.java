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

/**
 * Layout, calculation, export and wizard all branch on axis.getAxisOpMode(); the code's own
 * comments treat 1 as the constant speed case, which adds the start speed row, and 2 as the
 * variable speed case, and only these two values are handled.
 */
public class LCE_302 {
	
	// Konstanten
	private final String TEMPLATE_FILE_NAME_CST_SPEED	= "templ_302_LCE_cst.htm";
	/**
	 * getExportData picks the _cst template for mode 1 and the _var template for mode 2; both are
	 * read as class-path resources relative to this class.
	 */
	private final String TEMPLATE_FILE_NAME_VAR_SPEED	= "templ_302_LCE_var.htm";
	
	/**
	 * Readable names for the two boolean flags each Parameter constructor takes; the first is what
	 * getSave reports to getParAsStringList, and the second is passed as false for every parameter
	 * here.
	 */
	protected boolean SAVE 			= true;
	protected boolean NO_SAVE 		= false;
	protected boolean USE_FOR_OPT 	= true;
	protected boolean NO_USE_FOR_OPT = false;	

	/**
	 * The order in which the constructor adds these parameters to parameterList fixes their
	 * numbers in saved lines and in template placeholders; language is not added, so it is neither
	 * saved nor addressable there.
	 */
	private Parameter version 			= new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
	/**
	 * Language index 0 or 1, used directly as the first index of every two-row text array below,
	 * where row 0 holds the German texts and row 1 the English ones.
	 */
	private Parameter language 			= new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	/**
	 * Mirrors sequencesList.size(); it sits at position 1 of parameterList, and setParAsString
	 * rebuilds the sequence list whenever that position is loaded.
	 */
	private Parameter sequencesNumber 	= new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycleName 	= new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceIndex		= new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile	= new Parameter("Profil", "Profile", "Polynom", SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_0		= new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta	= new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);	
	private Parameter sequence_Q_0		= new Parameter("Anfangsvolumenstrom", "Start volume flow", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Q_1		= new Parameter("Endvolumenstrom", "Final volume flow", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Pressure	= new Parameter("Druck", "Pressure", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);	
	private Parameter sequence_V_Displ_0= new Parameter("Anfangsschluckvolumen", "Start displacement", 0.0, 0.0, Double.MAX_VALUE, "cm\u00b3", SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_V_Displ_1= new Parameter("Endschluckvolumen", "Final displacement", 0.0, 0.0, Double.MAX_VALUE, "cm\u00b3", SAVE, NO_USE_FOR_OPT);
	/**
	 * Integer parameter with range 0 to 2 whose meaning table supplies the entries of each row's
	 * On/Off combo box.
	 */
	private Parameter sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2,
															new String[][] {{"Aus", "Ein Rechtslauf"}, {"Off", "On clockwise"}}, SAVE, NO_USE_FOR_OPT);

	/**
	 * Start speed typed into the field above the sequences in mode 1; calcSequenceData copies it
	 * into column 5 of every data line.
	 */
	private Parameter loadCycle_Speed_start = new Parameter("Anfangsdrehzahl", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);

	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
	
	private DrvComp drvComp;
	private Project project;
	private Axis axis;
	/**
	 * Pump settings from the constructor or setVariableCapacityPump; each Sequence reads them at
	 * construction and when told that the pump changed, and with a fixed pump both displacement
	 * values of a sequence are set to pumpDisplacement.
	 */
	private boolean variableCapacityPump = false;
	private double pumpDisplacement = 0;
	/**
	 * Set on each getExportData call from the current mode; an empty name ends the export with an
	 * empty array.
	 */
	private String templateFileName = "";	
	
	// GUI-Komponenten LCE
	private final int ELEMENT_HEIGHT				= 16;	// Hoehe eines PreSetting-Elements in Pixel
	private final int SEQUENCE_FIELDS_START_X		= 5;
	/**
	 * Row height 16 plus 14 gives 30, the y of the start speed row below the 16 pixel headline;
	 * the headers and sequences are placed further down from it.
	 */
	private final int SEQUENCE_FIELDS_START_Y = ELEMENT_HEIGHT + 14;
	private final int SEQUENCE_FIELDS_HEIGHT = 16;
	private final int SEQUENCE_FIELDS_SPACE_X = 2;
	private final int SEQUENCE_FIELDS_SPACE_Y = 2;
	private JLabel startSpeedNameLabel			= new JLabel();
	private JLabel startSpeedUnitLabel			= new JLabel();	
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();

	// Bearbeitungselemente LCE
	private final String LCE_PRE_SETTINGS_NAMES[][] = {{"Anfangsdrehzahl"},
													   {"Start speed"}};
	private final String SEQ_PRE_SETTINGS_UNITS[] = {"1/min"};
	/**
	 * Widths of the start speed name label, value field and unit label, placed left to right with
	 * a 2 pixel gap between them.
	 */
	private final int LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[] = {130, 57, 50};
	private JLabel sequenceParameterHeadlineLabels[];
	private JLabel sequenceParameterNamesLabels[];
	private JLabel sequenceParameterUnitsLabels[];
	/**
	 * Fourteen column slots shared by all header arrays, SEQUENCE_PAR_UNITS, the width arrays and
	 * each row's sequenceValueField: 0 to 2 hold the delete and insert buttons, 3 the index, 4
	 * start time, 5 On/Off, 6 profile, 7 duration, 8 and 9 flow, 10 pressure, 11 and 12
	 * displacement, 13 a comment field. A headline entry names the group over the columns that
	 * follow it.
	 */
	private final String SEQ_PAR_HEADLINES[][] = {{"", "", "", "", "", "", "", "", "Volumenstrom", "", "", "Schluckvolumen", "", ""},
												  {"", "", "", "", "", "", "", "", "Delivery Rate", "", "", "Displacement", "", ""}};
	private final String SEQ_PAR_NAMES[][] = {{"", "", "", "Nr.", "Zeit", "Ein/Aus", "Profil", "Dauer", "Anfang", "Ende", "Druck", "Anfang", "Ende", ""},
											  {"", "", "", "Nr.", "Time", "On/Off", "Profile", "Duration", "Start", "End", "Pressure", "Start", "End", ""}};
	private final String SEQUENCE_PAR_UNITS[] = {"", "", "", "", "[s]", "", "", "[s]", "[l/min]", "[l/min]", "[bar]", "[cm\u00b3]", "[cm\u00b3]", ""};
	/**
	 * A width of 0 hides a column: in this mode the profile and both flow columns get 0. The last
	 * slot is never copied from here; initGUI computes it from the panel's remaining width.
	 */
	private final int SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[] = {16, 16, 16, 25, 52, 120, 0, 52, 0, 0, 52, 52, 52, 100};
	/**
	 * Headline widths follow the name widths, except that slot 8 spans both flow columns and slot
	 * 11 both displacement columns, while slots 9 and 12 are 0 so no second headline is drawn.
	 * Here the flow columns are 0 wide, so the flow headline is hidden too, and displacement spans
	 * 52 + 52 + 2 = 104 pixels.
	 */
	private final int SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[] = {SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9],
																		0,
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[10],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[11] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[12] + SEQUENCE_FIELDS_SPACE_X,
																		0,
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[13]};
	/**
	 * Variable speed variant: the On/Off column is hidden and the profile column shown, and the
	 * flow headline spans 52 + 52 + 2 = 106 pixels, as does the displacement headline.
	 */
	private final int SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[] = {16, 16, 16, 25, 52, 0, 80, 52, 52, 52, 52, 52, 52, 100};
	private final int SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[] = {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7], 
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9] + SEQUENCE_FIELDS_SPACE_X,
																		0,
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[10],
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[11] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[12] + SEQUENCE_FIELDS_SPACE_X,
																		0,
																		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[13]};
	/**
	 * Working copies that initGUI fills for the current mode; every Sequence row reads
	 * sequenceParameterNameLabelsWidth to place its controls, so both arrays must be filled before
	 * a row is laid out.
	 */
	private int sequenceParameterNameLabelsWidth[];
	private int sequenceParameterHeadlinesLabelsWidth[];

	// Arrays zu den Sequenz-Parametern
	private String SEQUENCE_PROFIL_NAMES[][] = {{"Polynom"},
												{"Polynomial"}};
	
	// Liste der Sequenzen
	private ArrayList<Sequence> sequencesList;
	
	// Liste der berechneten Datenzeilen
	private ArrayList<double[]> calculatedDataValueList				= new ArrayList<double[]>(0);

	// Liste der Attribute der einzelnen Datenspalten
	private ArrayList<String[][]> calculatedDataAttributesList 		= new ArrayList<String[][]>(0);
	/**
	 * One column attribute per position in a data line: 0 time, 1 volume flow, 2 pressure, 3
	 * displacement, 4 On/Off, 5 start speed. The list's size sets how many doubles
	 * calcSequenceData allocates for each line.
	 */
	private final String[][] CALCULATED_DATA_ATTR_0					= {{"Editor", "Zeit", "s"},
																	   {"Editor", "Time", "s"}};
	private final String[][] CALCULATED_DATA_ATTR_1					= {{"Editor", "Eingangsvolumenstrom", "l/min"},
																	   {"Editor", "Input volume flow", "l/min"}};
	private final String[][] CALCULATED_DATA_ATTR_2					= {{"Editor", "Druck", "bar"},
																	   {"Editor", "Pressure", "bar"}};
	private final String[][] CALCULATED_DATA_ATTR_3					= {{"Editor", "Schluckvolumen", "cm\u00b3"},
																	   {"Editor", "Displacement", "cm\u00b3"}};
	private final String[][] CALCULATED_DATA_ATTR_4					= {{"Editor", "Ein/Aus", ""},
																	   {"Editor", "On/Off", ""}};
	private final String[][] CALCULATED_DATA_ATTR_5					= {{"Editor", "Anfangsdrehzahl", ""},
																	   {"Editor", "Start speed", ""}};
	
	/**
	 * One listener instance serves both the focus and the Enter events of the start speed field.
	 */
	private StartSpeedValueFieldListener startSpeedValueFieldListener = new StartSpeedValueFieldListener();

	// Wizard-Variablen LCE
	private int LCE_WizardState				= 0;
	/**
	 * Position in sequencesList of the sequence whose wizard currently has control; the outer
	 * wizard moves it forward and backward, and deleteSequence pulls it back by one.
	 */
	private int wizardSequenceCounter		= 0;
	private final String WIZARD_HEADLINE_TEXT_1[] = {"Lastpieleditor", "Load cycle editor"};
	private final String WIZARD_CONFIG_TEXT[][] = {{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",
													"Please insert the speed at the beginning of the load cycle."}};

	
	// Konstruktor	
	public LCE_302(Project _project, Axis _axis, DrvComp _drvComp, int _language, boolean _variableCapacityPump, double _pumpDisplacement) {

		// Referenzen auf das Projekt und Achsen-Objekt merken
		this.project = _project;
		// The axis is read by initGUI below and the pump settings by the first Sequence's
		// constructor, so these assignments must come before those calls.
		this.axis = _axis;
		this.drvComp = _drvComp;
		this.variableCapacityPump = _variableCapacityPump;
		this.pumpDisplacement = _pumpDisplacement;

		// Sprache merken
		language.setActValue(_language);

		// Parameter in parameterlist uebernehmen
		parameterList.add(version);
		// sequencesNumber must stay at position 1: setParAsString tests for that number to rebuild
		// the sequence list, and saved files address parameters by their position.
		parameterList.add(sequencesNumber);
		parameterList.add(loadCycleName);
		parameterList.add(sequenceIndex);
		parameterList.add(sequenceProfile);
		parameterList.add(sequence_t_0);
		parameterList.add(sequence_t_delta);
		parameterList.add(sequence_Q_0);
		parameterList.add(sequence_Q_1);
		parameterList.add(sequence_Pressure);
		parameterList.add(sequence_V_Displ_0);
		parameterList.add(sequence_V_Displ_1);
		parameterList.add(sequence_OnOffState);
		
		parameterList.add(loadCycle_Speed_start);

		// calculatedDataAttributesList nur Liste von String-Arrays uebernehmen
		// (Inhalte aendern sich nicht, daher Referenz auf Datenelemente ausreichend)
		calculatedDataAttributesList.clear();
		// This order must match the data line positions written in calcSequenceData.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		
		// Initialisierung der Sequenz-GUI's
		initGUI();
		
		// Initialisierung der GUI-Texte
		initGUIText();
		
		// sequencesList erzeugen
		this.sequencesList = new ArrayList<Sequence>(0);
		
		// erste Sequenz anlegen und in Liste aufnehmen
		Sequence newSequence = new Sequence(0, null, 0, 0, 0);
		// The editor starts with one empty sequence at index 0, and deleteSequence replaces the
		// last deleted row the same way.
		sequencesList.add(newSequence);

		// Anzahl der Sequenzen setzen
		sequencesNumber.setActValue(sequencesList.size());	
	}


	// GUI des LoadCycleEditorPanel aufbauen
	private void initGUI() {
				
		// Lays out the start speed row at y 30, builds the header labels, picks the width arrays
		// for the mode, then sizes the last comment column from what is left of the panel width.
		// reworkLoadCycleEditorPanel calls it again, and each call creates new header label
		// objects.
		int temp_x = SEQUENCE_FIELDS_START_X;
		int temp_y = SEQUENCE_FIELDS_START_Y;
		
		// Startdrehzahleingabe vorbereiten
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setHorizontalAlignment(JLabel.LEFT);
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedNameLabel.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0], ELEMENT_HEIGHT);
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
		temp_x = SEQUENCE_FIELDS_START_X;
		
		// Header-Elemente fuer die Sequenzen erzeugen
		sequenceParameterHeadlineLabels	= new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels 	= new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels 	= new JLabel[SEQ_PAR_HEADLINES[0].length];
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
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
		
		// Header-Elemente positionieren, bei Festdrehzahl Platz fuer die Startdrehzahl lassen
		if (axis.getAxisOpMode() == 1) {
			// In mode 1 the headers move down by a row height plus 10 pixels, from y 30 to 56,
			// leaving the start speed row above them.
			temp_y = SEQUENCE_FIELDS_START_Y + ELEMENT_HEIGHT + 10;
		}
		// Zusammenstellung der Spaltenbreitenarrays
		// Festdrehzahlanwendung
		if (axis.getAxisOpMode() == 1) {
			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
			// The copy stops one short of the end, so the final comment slot stays 0 here and is
			// filled from the remaining width below.
			for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++) {
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
			}	
			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
			for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];
			}
		// Verstelldrehzahlanwendung	
		} else if (axis.getAxisOpMode() == 2) {
			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
			for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++) {
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];
			}
			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
			for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];
			}			
		}

		// Uebriggebliebene Breite als Restwert im Kommentarfeld unterbringen
		// --- Breite des LoadCycleEditorPanel holen
		int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
		// --- verbliebene Breite errechnen		
		for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
			// Every slot except the last costs its width plus a 2 pixel gap, hidden ones included.
			// Mode 1 totals 453 plus 26, so an 800 pixel panel leaves 321; mode 2 totals 517 plus
			// 26 and leaves 257.
			temp_loadCycleEditorPanelWidth = temp_loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i]
																				- SEQUENCE_FIELDS_SPACE_X;
		}
		// --- in Kommentarfelder eintragen
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] =
			Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], temp_loadCycleEditorPanelWidth - 10);
		// The comment headline slot takes the remainder less 10, or stays 0 when that is negative,
		// and the name slot reuses that width: 311 pixels in the mode 1 example above.
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1] =
			sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1];


		// Header-Elemente fuer die Sequenzen erzeugen/positionieren
		sequenceParameterHeadlineLabels	= new JLabel[SEQ_PAR_HEADLINES[0].length];
		// The labels are created again here together with their bounds, and initGUIText later sets
		// their texts.
		sequenceParameterNamesLabels 	= new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels 	= new JLabel[SEQ_PAR_HEADLINES[0].length];
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			// The headline, name and unit labels of a column share one x and stack at y, y + 16
			// and y + 32; a headline may be wider than its column when it spans a group.
			sequenceParameterHeadlineLabels[i].setBounds(temp_x, temp_y,
														 sequenceParameterHeadlinesLabelsWidth[i], ELEMENT_HEIGHT);
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterNamesLabels[i].setBounds(temp_x, temp_y + ELEMENT_HEIGHT,
													  sequenceParameterNameLabelsWidth[i], ELEMENT_HEIGHT);
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterUnitsLabels[i].setBounds(temp_x, temp_y + 2 * ELEMENT_HEIGHT,
													  sequenceParameterNameLabelsWidth[i], ELEMENT_HEIGHT);			
			// Only visible columns advance x, so zero-width columns collapse; each Sequence row
			// applies the same rule, which keeps its controls aligned under the headers.
			if (sequenceParameterNameLabelsWidth[i] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[i] + SEQUENCE_FIELDS_SPACE_X;
			}						
		}
	}
	
	// GUI-Text des LoadCycleEditorPanel aufbauen
	private void initGUIText() {
				
		// Startdrehzahl in Feld eintragen
		startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));

		// Ueberschrift uebernehmen
		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);
		
		// Elemente fuer Startdrehzahl vorbereiten
		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
		// The unit text is the same in both languages, so only the name label depends on the
		// language index.
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[0]);

		// Header fuer Sequenzen erzeugen
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
			// Unit labels got their text when initGUI created them, so only headline and name
			// texts are refreshed on a language change.
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}

	}

	// LoadCycleEditorPanel neu aufbauen nach einer Aenderung
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {

		// alte Bedienelemente loeschen
		_loadCycleEditorPanel.removeAll();
		
		// Ueberschriftszeile neu erzeugen
		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, _loadCycleEditorPanel.getWidth(), 16);
		// removeAll also drops the headline label, so it is added back first; the rest of the
		// panel is rebuilt from scratch, including initGUI, so a changed panel width or mode takes
		// effect here.
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());

		// LoadCycleEditor-Bedienelemente initialisieren
		initGUI();

		// und mit Text fuellen		
		initGUIText();
				
		// Parameterelemente fuer LoadCycleEditor erzeugen/positionieren
	
		// Startdrehzahleingaben (nur bei Festdrehzahl)
		if (axis.getAxisOpMode() == 1) {
			// The start speed row belongs to mode 1 only; in mode 2 its components are built but
			// never added.
			_loadCycleEditorPanel.add(startSpeedNameLabel);
			_loadCycleEditorPanel.add(startSpeedValueField);
			_loadCycleEditorPanel.add(startSpeedUnitLabel);
		}

		
		// Sequenzeingabeueberschriften erzeugen
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
			// Zero-width labels are skipped to match the collapsed columns; unit labels follow the
			// name width because they share its column.
			if (sequenceParameterHeadlinesLabelsWidth[i] > 0) {
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
			}
			if (sequenceParameterNameLabelsWidth[i] > 0) {
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
			}
			if (sequenceParameterNameLabelsWidth[i] > 0) {
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
			}						
		}

		// Sequenzenliste neu aufbauen
		int temp_Y = SEQUENCE_FIELDS_START_Y + 3 * (ELEMENT_HEIGHT + 2);
		// y-Position der ersten Sequenz, falls axis-OpMode Festdrehzahlantrieb,
		// dann muss noch der Platz fuer die Anfangsdrehzahleingabe ueber den
		// Sequenzen frei gehalten werden
		if (axis.getAxisOpMode() == 1) {
			// Rows begin below the three 18 pixel header lines, at 30 + 54 = 84; mode 1 adds 26
			// for the start speed row, giving 110.
			temp_Y = temp_Y + ELEMENT_HEIGHT + 10;
		}
		// Each sequence lays itself out from the new widths before it is positioned;
		// reworkSequenceGUI sets its height to 16, so with the 2 pixel gap the rows sit 18 pixels
		// apart.
		for (int i = 0; i < sequencesList.size(); i++) {
			// Sequenz auswaehlen
			Sequence temp_Sequence = sequencesList.get(i);
			
			// Sequenz-GUI neu aufbauen
			temp_Sequence.reworkSequenceGUI();

			// Sequenz positionieren
			temp_Sequence.setBounds(SEQUENCE_FIELDS_START_X, temp_Y, temp_Sequence.getWidth(), temp_Sequence.getHeight());
			
			// naechste y-Koordinate setzen
			temp_Y = temp_Y + temp_Sequence.getHeight() + SEQUENCE_FIELDS_SPACE_Y;
			
			// Sequenz in das LoadCycleEditorPanel einbinden
			_loadCycleEditorPanel.add(sequencesList.get(i));
		}
		
		// Preferred-Dimension von LoadCycleEditorPanel setzen (fuer Scrollfaehigkeit)
		Dimension temp_Dimension = _loadCycleEditorPanel.getSize();
		// The preferred height is the bottom of the last sequence placed above plus one 18 pixel
		// row, so the start speed row of mode 1 is covered. For example, 5 sequences in mode 2 give
		// 30 + 9 * 18 = 192, which lets the scroll pane scroll. The width is kept.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, temp_Y + ELEMENT_HEIGHT + 2);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);

		// GUI neu zeichnen lassen
		_loadCycleEditorPanel.repaint();
		
		// Bearbeiter eintragen
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}
	
	// Sequenz eine Position vor angeklickter Sequenz hinzufuegen
	public void addSequenceBefore(int _sequenceNumber) {

		// gesamte Sequenz-Objektliste ergaenzen		
		sequencesList.add(_sequenceNumber,
				 		  new Sequence(_sequenceNumber, null, 0, 0, 0));

		// Anzahl der Sequenzeintraege updaten
		sequencesNumber.setActValue(sequencesList.size());
		
		// Lastspielachse neu rechnen
		axis.calcLoadCycleAxis(); 
	}

	// Sequenz eine Position nach angeklickter Sequenz hinzufuegen
	public void addSequenceAfter(int _sequenceNumber) {

		// gesamte Sequenz-Objektliste ergaenzen		
		sequencesList.add(_sequenceNumber + 1,
						  new Sequence(_sequenceNumber + 1, null, 0, 0, 0));

		// Anzahl der Sequenzeintraege updaten
		sequencesNumber.setActValue(sequencesList.size());
		
		// Lastspielachse neu rechnen
		axis.calcLoadCycleAxis(); 
	}
	
	// Sequenz angeklickter Sequenz loeschen
	public void deleteSequence(int _sequenceNumber) {

		// Daten des Endpunktes merken		
		double temp_SequenceEndData[] = sequencesList.get(_sequenceNumber).getSequenceEndData();

		// gesamte Sequenz-Objektliste updaten
		sequencesList.remove(_sequenceNumber);
		
		// Daten in 1. Sequenz uebertragen
		if ((_sequenceNumber == 0) && (sequencesList.size() > 0)) {
			// When the first row is removed, the old second row becomes the start: it gets time 0
			// and flow 0, and its start displacement becomes the removed row's end displacement,
			// since it no longer has a predecessor to inherit from.
			sequencesList.get(0).setSequenceStartData(0, 0, 0, temp_SequenceEndData[3]);
		}
			
		// Wenn keine Sequenzen uebrig sind, eine leere erzeugen
		if (sequencesList.size() == 0) {
			// Deleting the only sequence replaces it with a fresh empty one, so the layout and the
			// wizard still find a row at position 0.
			sequencesList.add(new Sequence(0, null, 0, 0, 0));
		}
		
		// Anzahl der Sequenzeintraege updaten
		sequencesNumber.setActValue(sequencesList.size());

		// wizardSequenceCounter korrigieren, ungueltige
		// Index-Positionen abfangen
		wizardSequenceCounter--;
		// Clamped at 0 so the wizard can still index the first sequence.
		if (wizardSequenceCounter < 0) {
			wizardSequenceCounter = 0;
		}
		
		// Lastspielachse neu rechnen
		axis.calcLoadCycleAxis(); 
	}
		
	// Pumpendaten fuer Lastspiel uebernehmen
	public void setVariableCapacityPump(boolean _variableCapacityPump, double _pumpDisplacement) {
		// Pumpendaten merken
		this.variableCapacityPump = _variableCapacityPump;
		// Stored before the loop because each Sequence reads these outer fields directly in its
		// own setVariableCapacityPump.
		this.pumpDisplacement = _pumpDisplacement;
		
		// pumpDisplacement an die einzelnen Sequenzen weiterreichen, dort ist
		// dann der Kopiervorgang moeglich
		for (int i = 0; i < sequencesList.size(); i++) {
			Sequence temp_Sequence = sequencesList.get(i);
			temp_Sequence.setVariableCapacityPump();
		}
		
		// Lastspielachse neu rechnen
		axis.calcLoadCycleAxis(); 
	}
	
	// Daten fuer Lastspiel uebernehmen
	public ArrayList<double[]> getCalcDataValues() {

		// Bis auf die Anfangswerte der 1. Sequenz alle Anfangswerte der Sequenzen aus
		// Endwerten der letzten Sequenz setzen und neue Sequenzen berechnen
		for (int i = 0; i < sequencesList.size(); i++) {
			// Sequence 0 keeps its own start values; each later one takes index i and the end
			// time, end flow and end displacement of the one before, so rows are computed in order
			// and a change ripples down the list. Example: if sequence 0 starts at 0 s, lasts 5 s
			// and ends at flow 20, sequence 1 starts at 5 s with start flow 20.
			if (i > 0) {
				double temp_SequenceEndData[] = sequencesList.get(i - 1).getSequenceEndData();
				sequencesList.get(i).setSequenceStartData(i,
						temp_SequenceEndData[1], temp_SequenceEndData[2], temp_SequenceEndData[3]);
			}
			// A row whose duration is not positive is marked invalid and adds nothing below, but
			// it still passes its end values on to the next row.
			sequencesList.get(i).calcSequenceData();
		}

		// Ueberlappungen an den Uebergaengen der einzelnen Sequenzen behandeln
		// --- Temp-Liste anlegen
		ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
		// --- Sequenzen durchgehen und Daten in Temp-Liste uebernehmen
		for (int i = 0; i < sequencesList.size(); i++) {
			// Consecutive sequences share a point, the end of one at the start time of the next,
			// so the last collected line is dropped before the next sequence is appended. Two
			// sequences of 101 lines each in mode 2 give 101 + 101 - 1 = 201 lines.
			if (sequencesList.get(i).getValidDataAvailable() == true) {
				// alten Endpunkt loeschen, wenn sich Sequenzen ueberlappen
				if (temp_DataValueList.size() > 0) {
					temp_DataValueList.remove(temp_DataValueList.size() - 1);
				}
				temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			}
		}
		
		// Temp-Liste in Ausgabeliste uebernehmen
			
		// --- Ausgabeliste loeschen
		calculatedDataValueList.clear();
		// --- Datenspalten erzeugen
		// --- --- (solange noch Elemente in temp_DataValueList)
		if (temp_DataValueList.size() > 0) {
			// The same list object is cleared and refilled on every call, so a caller that keeps
			// the reference sees later results; with no valid sequence it comes back empty.
			for (int i = 0; i < temp_DataValueList.get(0).length; i++) {
				// Datenspalte temporaer zusammensetzen
				double[] temp_DataValues = new double[temp_DataValueList.size()];
				// Rows are transposed into columns: column i gathers element i of each merged line
				// in order, so the 201 lines above become six arrays of 201 values.
				for (int j = 0; j < temp_DataValueList.size(); j++) {
					temp_DataValues[j] = temp_DataValueList.get(j)[i];
				}
				// Datenspalte in Ausgabeliste eintragen
				calculatedDataValueList.add(temp_DataValues);
			}
		}
		
		// Ausgabeliste zurueckgeben
		return calculatedDataValueList;
	}
	
	
	///////////////////////////////////////////////////////////////////
	// Listener-Klasse fuer Startdrehzahleingaben
	class StartSpeedValueFieldListener implements FocusListener, ActionListener {

		/**
		 * Selecting the whole text on focus lets typing replace the old number.
		 */
		public void focusGained(FocusEvent e) {
			JTextFieldExtd temp_SourceField = (JTextFieldExtd)e.getSource();
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}
		/**
		 * Parses the typed text through Settings.formatString with the current language, writes
		 * the stored value back through Settings.formatDouble_6, and recalculates only if the
		 * stored value changed, so tabbing through an unchanged field causes no recalculation.
		 */
		public void focusLost(FocusEvent e) {
			// alten Wert merken
			double temp_Value = loadCycle_Speed_start.getActValue();
			// Neuen Werte uebernehmen
			loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
			startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
			// Wenn sich der Wert geaendert hat, wird eine Achsen-Neuberechnung ausgeloest
			if (temp_Value != loadCycle_Speed_start.getActValue()) {
				axis.calcLoadCycleAxis(); 
			}
		}
		public void actionPerformed(ActionEvent e) {
			// Enter moves focus to the name label, so focusLost runs and commits the value; both
			// paths share that one commit routine.
			startSpeedNameLabel.requestFocus();
		}		
	}
	
	
	// Parameterliste als String-Liste
	public ArrayList<String> getParAsStringList() {
		
		// String-Liste anlegen
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);

		// Parameter des UserInterface in Liste eintragen
		// (nur Parameter, die gespeichert werden duerfen)
		// UserInterface-Parameter- (Merkmal -1)
		for (int i = 0; i < parameterList.size(); i++) {
			// Each saved editor parameter becomes one line: -1, a tab, its position in
			// parameterList, a tab, its getAsString text and a newline; sequencesNumber, for
			// example, is written as -1 and 1 followed by its text.
			if (parameterList.get(i).getSave() == true) {
				temp_ParAsStringList_0.add("-1\t" +
										  i + "\t" +
										  parameterList.get(i).getAsString() + "\n");
			}
		}
		// Sequenz-Parameter (Merkmal Sequenznummer als String)
		for (int i = 0; i < sequencesList.size(); i++) {
			// Sequence lines get the sequence position and a tab in front of the sequence's own
			// line of -1, position and value, so a line of sequence 2 starts with 2 and then -1.
			ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
			for (int j = 0; j < temp_ParAsStringList_1.size(); j++) {
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
			}
		}
		// Rueckgabe der String-Liste
		return temp_ParAsStringList_0;
	}

	
	// Parameter aus einem String setzen
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		// Expects one line already split into fields: field 0 is -1 or a sequence position, the
		// next-to-last field is the parameter position and the last field its text. A parse or
		// index error, or a false from the parameter, makes the result false; exceptions are
		// printed, not thrown.
		boolean temp_ParWriteOk = true;
		try {
			// Parameter-Index auslesen
			int temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			// UserInterface-Parameter ?
			if (temp_SequenceIndex < 0) {
				// Parameter-Nummer und Text-Inhalt auslesen
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
				// Example: the fields -1, 2 and a text set loadCycleName, position 2 of
				// parameterList, from that text.
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
				// Sequenzliste neu aufbauen
				if (temp_ParNumber == 1) {
					// Loading position 1, the sequence count, replaces sequencesList with that
					// many empty sequences, so the count line must be read before any sequence
					// line; getParAsStringList writes all editor lines first, which keeps this
					// order.
					sequencesList = new ArrayList<Sequence>(0);
					for (int i = 0; i < parameterList.get(temp_ParNumber).getActIntValue(); i++) {
						Sequence newSequence = new Sequence(i, null, 0, 0, 0);
						sequencesList.add(newSequence);
					}
				}
			// Sequenzparameter
			} else {
				// den Index entfernen und die Liste an die Sequenz weiterreichen
				_temp_ParElementsList.remove(0);
				// Dropping field 0 hands the sequence its usual line starting with -1; this
				// changes the caller's list.
				temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}

		return temp_ParWriteOk;
	}
	

	// Parametrierung abschließen
	public void finishParSetting() {
		// Sequenzen 
		for (int i = 0; i < sequencesList.size(); i++) {
			// After loading, each row refreshes its fields and enable states from the loaded
			// parameters.
			Sequence temp_Sequence = sequencesList.get(i);
			temp_Sequence.finishParSetting();
		}
	}
	
	// Template-Datei einlesen und (Referenzen bzw. Verweise) ersetzen
	public byte[] getExportData(String _temp_PicPathName) {
		
		// Copies the mode's HTML template and replaces each {number:attribute} placeholder: a
		// number of 0 or more selects a parameter of parameterList and the attribute picks its
		// name, value, meaning or unit text in the current language, while a negative number with
		// attribute object inserts every sequence's own filled template in list order. The picture
		// path is only passed on to the sequences.
		String temp_PicPathName = _temp_PicPathName;
		
		// Byte-Array zur Zeichnung der Ergebnis-HTML-Datei
		byte[] outputByteArray = new byte[0];

		// abhaengig von der Drehzahlbetriebsart Template-Datei auswaehlen
		if (axis.getAxisOpMode() == 1) {
			templateFileName = TEMPLATE_FILE_NAME_CST_SPEED;
		} else if (axis.getAxisOpMode() == 2) {
			templateFileName = TEMPLATE_FILE_NAME_VAR_SPEED;
		} else {
			templateFileName = "";
		}

		// Modes other than 1 and 2 export nothing.
		if (templateFileName.equals("")) {
			return outputByteArray;
		}
		
		try {
			// The template is loaded as a class-path resource; an I/O error is printed and the
			// empty array from above is returned.
			URL temp_URL = this.getClass().getResource(templateFileName);
 			InputStream temp_InputStream = temp_URL.openStream();
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
			
			// Steuerung der Übertragung der Ressourcendatei
			int temp_State = 0;
			int temp_Int;

			// Puffer für ganze Worte der Ressourcendatei
			StringBuffer temp_StringBuffer = new StringBuffer(0);
			
			// Schleife zum Lesen der Ressourcendatei
			while ((temp_Int = temp_BufferedReader.read()) != -1) {				
				// Two-state scanner: state 0 copies characters through and watches for the opening
				// curly brace, code 123; state 1 collects characters into the buffer until the
				// closing brace, code 125. Text between the braces never reaches the output, and
				// an unclosed brace at the end of the file drops its tail.
				switch (temp_State) {
				case 0:
					// warten auf Beginn eines variablen Wortes in geschweiften Klammern
					if (temp_Int == 123) {
						temp_State = 1;
						temp_StringBuffer.setLength(0);
					} else {
						tempByteArrayOutputStream.write((char)temp_Int);
					}
					break;

				case 1:
					// warten auf Ende eines variablen Wortes in geschweiften Klammern
					if (temp_Int == 125) {
						temp_State = 0;
						// Wort in Parameternummer und Merkmal zerlegen
						String temp_ParString[] = temp_StringBuffer.toString().split(":");

						for (int i = 0; i < temp_ParString.length; i++) {
						}

						// The first part must be a whole number; for example {2:value} writes the
						// formatted load cycle name, the parameter at position 2.
						int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
						// Es handelt sich um einen Parameter (Textwerte uebernehmen)
						if (temp_ParNumber >= 0) {
							// Numbers past the end of parameterList produce no output at all, and
							// an attribute other than the four known ones writes an empty string.
							if (temp_ParNumber < parameterList.size()) {	
								String temp_String = "";
								if (temp_ParString[1].equals("name")) {
									temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
								} else if (temp_ParString[1].equals("value")) {
									temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
								} else if (temp_ParString[1].equals("meaning")) {
									temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
								} else if (temp_ParString[1].equals("unit")) {
									temp_String = parameterList.get(temp_ParNumber).getUnit();
								}

								// Zeichenkette in Puffer uebernehmen
								temp_StringBuffer.setLength(0);
								// The buffer is reused to hold the replacement text and is cleared
								// again when the next opening brace arrives.
								temp_StringBuffer.append(temp_String);
								// Zeichenfolge in TempByte-Array aufnehmen
								for (int i = 0; i < temp_StringBuffer.length(); i++) {
									tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
								}
							}
						// Sequenz-Objekte	
						} else {
							// Only the attribute object is handled for negative numbers, as in
							// {-1:object}; other attributes write nothing.
							if (temp_ParString[1].equals("object")) {
								// Exportdaten der Sequenzen holen
								for (int i = 0; i < sequencesList.size(); i++) {
									// Each sequence reads and fills its own template, and its
									// bytes are copied in list order where the placeholder stood.
									byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
									for (int j = 0; j < temp_ByteArray.length; j++) {
										tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
									}
								}
							}
						}
					} else {
						temp_StringBuffer.append((char)temp_Int);
					}
					break;

				}
			}
			// Byte-Array fuer Ergebnisdatei abspeichern
			outputByteArray = tempByteArrayOutputStream.toByteArray();
			
		} catch(IOException IOe) {
			IOe.printStackTrace();
		}
		
		return outputByteArray;
	}
	

	// Sprache setzen
	public void setLanguage(int _language) {
		// The index is updated first because initGUIText and each Sequence's setLanguage read it
		// to pick their text rows.
		language.setActValue(_language);
		initGUIText();
		
		// Sprache in den Sequenzen setzen
		for (int i = 0; i < sequencesList.size(); i++) {
			// Each row rebuilds its own texts from the updated outer index.
			sequencesList.get(i).setLanguage();
		}
	}


	// Wizard-Ablauf des Lastspieleditors
	// Festdrehzahl: Anfangsdrehzahl --- Sequenzen
	// Verstelldrehzahl: Sequenzen
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {

		// Outer wizard: mode 1 asks for the start speed and then hands over to the sequences one
		// by one, while mode 2 starts with the sequences. Each call applies one button press
		// (_start, _next or _back) to LCE_WizardState and returns true once the whole editor is
		// done or the user has backed out past its start.
		final int idle				=  0;	// Leerlaufzustand
		final int set_v_start		=  1;	// Eingabe Anfangsdrehzahl (Festdrehzahl)
		final int sequences			=  2;	// Wizard einer Sequenz aktiv
		final int finished			=  3;	// alle Sequenzen abgearbeitet
		
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;

		// Anfangszustand Lastspieleditor
		if (_start == true) {
			LCE_WizardState = idle;
			wizardSequenceCounter = 0;
			// Starting resets the counter and marks the previous sub-wizard as done so that the
			// loops below can enter the first sequence.
			temp_subWizardFinished = true;
		}
		
		// The states are local constants, so LCE_WizardState only ever holds 0 to 3 and the
		// default branch does nothing.
		switch (LCE_WizardState) {

		case idle:
			if (_start == true) {

				// Festdrehzahlantrieb: zuerst Anfangsdrehzahl einlesen
				if (axis.getAxisOpMode() == 1) {
					// Only the start speed field is enabled and blinks; the wizard then waits in
					// set_v_start for the next press.
					_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					startSpeedValueField.setEnabled(true);
					startSpeedValueField.setBlinkingEnabled(true);
					startSpeedValueField.requestFocus();
					temp_WizardFinished = false;
					LCE_WizardState = set_v_start;
					break;
				}
				// Verstelldrehzahlantrieb: direkt mit den Sequenzen beginnen
				if (axis.getAxisOpMode() == 2) {
					wizardSequenceCounter = 0;
					// Each sequence is started in turn while the previous one reports done. A
					// started Sequence enters its duration step and returns false, so the loop
					// stops at the first sequence; the counter then points one past it and is
					// stepped back.
					while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished == true)) {
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
						wizardSequenceCounter++;
					}
					if (temp_subWizardFinished == false) {
						wizardSequenceCounter--;
						temp_WizardFinished = false;
						LCE_WizardState = sequences;
						break;
					}
					// Reached only when no sequence stopped the loop, which needs an empty list.
					temp_WizardFinished = true;
					LCE_WizardState = finished;
				}
				break;
			}
			// A back press in idle just reports the wizard as done.
			if (_back == true) {
				temp_WizardFinished = true;
				LCE_WizardState = idle;
			}		
			break;
	
		case set_v_start:
			// Leaving the start speed step removes its blinking, disables the field again and
			// shows the stored value in formatted form before the first sequence is started.
			if (_next == true) {
				// Eingabefeld verlassen
				startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
				startSpeedValueField.setBlinkingEnabled(false);
				startSpeedValueField.setEnabled(false);
				startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
				startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

				// Die Sequenzen folgen nun bei Sequenzzaehler 0
				wizardSequenceCounter = 0;
				temp_subWizardFinished = true;
				while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished == true)) {
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
					wizardSequenceCounter++;
				}
				if (temp_subWizardFinished == false) {
					wizardSequenceCounter--;
					temp_WizardFinished = false;
					LCE_WizardState = sequences;
					break;
				}
				temp_WizardFinished = true;
				LCE_WizardState = finished;
				break;
			}
			// Backing out of the start speed step leaves the whole wizard.
			if (_back == true) {
				// Eingabefeld verlassen
				startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
				startSpeedValueField.setBlinkingEnabled(false);
				startSpeedValueField.setEnabled(false);
				startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
				startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

				temp_WizardFinished = true;
				LCE_WizardState = idle;
			}		
			break;

		// Inside a sequence each press is passed to the current one; only when that sequence
		// reports done does control move to the next or the previous sequence.
		case sequences:
			if (_next == true) {
				// Kommando an die aktuelle Sequenz weitergeben
				temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, true, false);
				// While the current sequence still has steps left, the outer state stays in
				// sequences and reports not done.
				if (temp_subWizardFinished == false) {
					temp_WizardFinished = false;
					LCE_WizardState = sequences;
					break;
				}
				// naechste Sequenzen starten
				wizardSequenceCounter++; 
				// After the finished sequence is skipped, later ones are started as in the idle
				// case; past the last one the editor wizard ends.
				temp_subWizardFinished = true;
				while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished == true)) {
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
					wizardSequenceCounter++;
				}
				if (temp_subWizardFinished == false) {
					wizardSequenceCounter--;
					temp_WizardFinished = false;
					LCE_WizardState = sequences;
					break;
				}
				temp_WizardFinished = true;
				LCE_WizardState = finished;
				break;
			}
			if (_back == true) {
				// Kommando an die aktuelle Sequenz weitergeben
				temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
				if (temp_subWizardFinished == false) {
					temp_WizardFinished = false;
					LCE_WizardState = sequences;
					break;
				}
				// Vorgaengersequenzen rueckwaerts betreten
				wizardSequenceCounter--; 
				temp_subWizardFinished = true;
				// Moving back, the previous sequence receives a back press; a completed sequence
				// then returns to its last input step and reports false, so the loop stops there
				// and the counter is stepped up to it again.
				while ((wizardSequenceCounter >= 0) && (temp_subWizardFinished == true)) {
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					wizardSequenceCounter--;
				}
				if (temp_subWizardFinished == false) {
					wizardSequenceCounter++;
					temp_WizardFinished = false;
					LCE_WizardState = sequences;
					break;
				}
				// zurueck zur Anfangsdrehzahl
				if (axis.getAxisOpMode() == 1) {
					// Backing out of sequence 0 returns to the start speed step in mode 1, or ends
					// the wizard in mode 2.
					_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					startSpeedValueField.setEnabled(true);
					startSpeedValueField.setBlinkingEnabled(true);
					startSpeedValueField.requestFocus();
					temp_WizardFinished = false;
					LCE_WizardState = set_v_start;
					break;
				}
				if (axis.getAxisOpMode() == 2) {
					temp_WizardFinished = true;
					LCE_WizardState = idle;
				}
			}		
			break;
	
		case finished:
			// Next in the finished state keeps it finished and reports true again.
			if (_next == true) {
				temp_WizardFinished = true;
				LCE_WizardState = finished;
				break;
			}
			if (_back == true) {
				// die Sequenz mit der groessten Sequenznummer beginnt,
				// daher wird der Sequenzzaehler ganz nach oben gesetzt
				wizardSequenceCounter = sequencesList.size() - 1; 
				// Backing out of the finished state re-enters the last sequence at its end,
				// falling back through earlier sequences while each reports done.
				temp_subWizardFinished = true;
				while ((wizardSequenceCounter >= 0) && (temp_subWizardFinished == true)) {
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					wizardSequenceCounter--;
				}
				if (temp_subWizardFinished == false) {
					wizardSequenceCounter++;
					temp_WizardFinished = false;
					LCE_WizardState = sequences;
					break;
				}
				// zurueck zur Anfangsdrehzahl
				if (axis.getAxisOpMode() == 1) {
					_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					startSpeedValueField.setEnabled(true);
					startSpeedValueField.setBlinkingEnabled(true);
					startSpeedValueField.requestFocus();
					temp_WizardFinished = false;
					LCE_WizardState = set_v_start;
					break;
				}
				if (axis.getAxisOpMode() == 2) {
					temp_WizardFinished = true;
					LCE_WizardState = idle;
				}
			}
			break;

		default:
			break;
		}
		
		return temp_WizardFinished;
	}

	
	// Parameterelemente im Lastspieleditor während Wizardbedienung sperren
	public void freezeGUI() {	
		// Freezing disables the start speed field, and each row rebuilds; the rows take their
		// enable states from Settings.getWizardNotActive, so that flag must already be set for
		// them to lock.
		startSpeedValueField.setEnabled(false);
		startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		// Sequenzen umparametrieren
		for (int i = 0; i < sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}

	/**
	 * Reverses freezeGUI: the start speed field is enabled with a white background, and each row
	 * forgets its blinking field and button before it rebuilds.
	 */
	public void unFreezeGUI() {
		startSpeedValueField.setEnabled(true);
		startSpeedValueField.setBackground(Color.WHITE);
		// Sequenzen umparametrieren
		for (int i = 0; i < sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}
	
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	// Innere Klasse fuer Sequenzen
	class Sequence extends JPanel {
		
		// Referenz auf das Sequence-Objekt
		private Sequence thisSequence = this;
		
		// Template-Datei
		private final String TEMPLATE_FILE_NAME[] = {"templ_302_seq_var.htm", "templ_302_seq_cst.htm"};
		/**
		 * Set by getExportData from the mode and the profile; index 1 of TEMPLATE_FILE_NAME is the
		 * constant speed template and index 0 the variable speed one.
		 */
		private String templateFileName = "";
				
		// Texteingabefelder der Parameter
		private JTextFieldExtd sequenceValueField[];
		
		// Buttons
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		
		// Button-Pictures
		private ImageIcon deleteButtonPict;
		private ImageIcon deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		
		// Pfadname, unter dem die Pictures zu finden sind
		private final String DELETE_BUTTON_PICT_NAME = "delete.png";	
		private final String DELETE_BUTTON_BLK_PICT_NAME = "delete_blk.png";	
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_BEFORE_BUTTON_BLK_PICT_NAME = "insert_before_blk.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME = "insert_after.png";
		private final String INSERT_AFTER_BUTTON_BLK_PICT_NAME = "insert_after_blk.png";
		
		// ToolTip-Texte der Buttons
		private final String DELETE_BUTTON_TOOL_TIP_TEXT[] = {"Sequenz l\u00f6schen", "Delete sequence"};
		private final String INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[] = {"Sequenz davor einf\u00fcgen", "Insert sequence before"};
		private final String INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[] = {"Sequenz danach einf\u00fcgen", "Insert sequence after"};
		
		// Ein/Aus-JComboBoxExtd
		private JComboBoxExtd sequenceOnOffSelectBox;
		
		// Profil-JComboBoxExtd
		private JComboBoxExtd motionProfileSelectBox;
		
		// Liste der Sequenzdatenzeilen
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
		
		// Variable, die das Vorhandensein von validen Daten wiederspiegelt
		private boolean validDataAvailable = false;
		
		// Fehlermeldungstexte
		private final String SEQ_NUMBER_TEXT[]					= {"Sequenz", "Sequence"};
		/**
		 * Shown as a dialog from focusLost, and in the wizard's fail_t step, when the duration is
		 * not positive.
		 */
		private final String WRONG_T_DELTA_TEXT[] = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
													 "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
		
		
		// Listener-Klassen
		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();

		// Parameter der Sequenz		
		private Parameter version				= new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
		/**
		 * The sequence's own parameter list, in the order its constructor adds them; those
		 * positions are the numbers in its saved lines and in the {number:attribute} placeholders
		 * of its template.
		 */
		private Parameter sequenceIndex			= new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
		private Parameter sequenceProfile		= new Parameter("Profil", "Profile", "Polynom", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_0			= new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_delta		= new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);	
		private Parameter sequence_Q_0			= new Parameter("Anfangsvolumenstrom", "Start volume flow", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Q_1			= new Parameter("Endvolumenstrom", "Final volume flow", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "l/min", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_Pressure		= new Parameter("Druck", "Pressure", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);	
		private Parameter sequence_V_Displ_0	= new Parameter("Anfangsschluckvolumen", "Start displacement", 0.0, 0.0, Double.MAX_VALUE, "cm\u00b3", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_V_Displ_1	= new Parameter("Endschluckvolumen", "Final displacement", 0.0, 0.0, Double.MAX_VALUE, "cm\u00b3", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_OnOffState	= new Parameter("Ein/Aus", "On/Off", 0, 0, 2,
																new String[][] {{"Aus", "Ein Rechtslauf"}, {"Off", "On clockwise"}}, SAVE, NO_USE_FOR_OPT);	

		// Parameterliste
		private ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
		
		// Wizard-Variablen
		private int wizardState					= 0;
		/**
		 * Remembered wizard targets: after every rebuild initSequenceValueFields re-enables and
		 * blinks whichever of them is not null, so the wizard's current element survives the
		 * refresh.
		 */
		private JTextFieldExtd blinkingValueField;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;

		// Sequenzueberschriften
		private final String WIZARD_HEADLINE_TEXT_1[] = {"Lastpieleditor", "Load cycle editor"};

		/**
		 * Rows of wizard prompts: 0 duration, 1 start flow, 2 end flow, 3 pressure, 4 and 5
		 * displacement, 6 insert hint, 7 delete hint, 8 On/Off; the second index is the language.
		 */
		private final String WIZARD_CONFIG_TEXT[][] = {{"Bitte geben Sie die Dauer der Sequenz ein.",
			 											 "Please insert the duration of the sequence."},
			 											{"Bitte geben Sie den Volumenstrom zu Beginn der Sequenz ein.",
			 											 "Please insert the volume flow at the beginning of the sequence."},
			 			 								{"Bitte geben Sie den Volumenstrom am Ende der Sequenz ein.",
														 "Please insert the volume flow at the end of the sequence."},
														{"Bitte geben Sie den Druck ein, der w\u00e4hrend der Sequenz herrscht.",
			 					 	 					 "Please insert the pressure applied during the sequence."},
			 					 	 					{"Bitte geben Sie das Schluckvolumen der Pumpe zu Beginn der Sequenz ein.",
			 					 		 				 "Please insert the pump displacement at the beginning of the sequence."},
			 					 		 				{"Bitte geben Sie das Schluckvolumen der Pumpe am Ende der Sequenz ein.",
														 "Please insert the pump displacement at the end of the sequence."},
			 					 		 				{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.",
			 					 		 				 "If you want to define another sequence, please press the insert button."},
														{"Wenn Sie die Sequenz l\u00f6schen wollen, dr\u00fccken Sie bitte den L\u00f6schtaster.",
														 "If you want to delete the sequence, please press the delete button."},
														{"Bitte w\u00e4hlen Sie, ob das Netz w\u00e4hrend der Sequenz ein- oder ausgeschaltet ist.",
														 "Please select if the mains is switched on or off during the sequence."}};
			

		// Konstruktor mit Uebergabe der Sequenzwerte
		public Sequence(int _sequenceIndex, String _sequenceProfile,
						double _sequence_t_0, double _sequence_Q_0, double _sequence_V_Displ_0) {

			// Parameterwerte setzen
			// Sequenzindex
			sequenceIndex.setActValue(_sequenceIndex);
			// Sequenz-Motionsprofil
			if (_sequenceProfile != null) {
				// A non-null profile name replaces the default only when it matches a name in
				// either language; every caller here passes null, so the default stays.
				for (int i = 0; i < SEQUENCE_PROFIL_NAMES.length; i++) {
					for (int j = 0; j < SEQUENCE_PROFIL_NAMES[0].length; j++) {
						if (_sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j])) {
							sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
						}
					}
				}
			}
			// Startzeit
			if (!sequence_t_0.equals(null)) {
				sequence_t_0.setActValue(_sequence_t_0);
			}
			// Volumenstrom zu Beginn
			if (!sequence_Q_0.equals(null)) {
				sequence_Q_0.setActValue(_sequence_Q_0);
			}
			// Anfangsschluckvolumen
			if (variableCapacityPump == false) {
				// With a fixed pump both displacements start at the outer pumpDisplacement; a
				// variable pump takes the given start value and keeps an end displacement of 0.
				sequence_V_Displ_0.setActValue(pumpDisplacement);
				sequence_V_Displ_1.setActValue(pumpDisplacement);
			} else {
				sequence_V_Displ_0.setActValue(_sequence_V_Displ_0);
			}
			
			// Parameter in parameterlist uebernehmen
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			parameterList.add(sequence_Q_0);
			parameterList.add(sequence_Q_1);
			parameterList.add(sequence_Pressure);
			parameterList.add(sequence_V_Displ_0);
			parameterList.add(sequence_V_Displ_1);
			parameterList.add(sequence_OnOffState);
			
			// absolutes Layout
			this.setLayout(null);
			// With the null layout, reworkSequenceGUI places every control by absolute bounds and
			// also sets the row's own size.
			this.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			
			// Buttons vorbereiten fuer Einfuege- und Loeschaktionen - Lastspieleditor

			// Button zum Loeschen dieser Sequenz
			URL temp_URL = this.getClass().getResource(DELETE_BUTTON_PICT_NAME);
			// Icons are loaded from resources found relative to this class.
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(DELETE_BUTTON_BLK_PICT_NAME);
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			deleteButton.addActionListener(buttonClickListener_1);

			// Button zum Einfuegen einer neuen Sequenz davor
			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_PICT_NAME);
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_BLK_PICT_NAME);
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.addActionListener(buttonClickListener_1);

			// Button zum Einfuegen einer neuen Sequenz danach
			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_PICT_NAME);
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_BLK_PICT_NAME);
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.addActionListener(buttonClickListener_1);

			// Parameterwertfelder vorbereiten
			this.sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
			// One field is built for every column slot, even where that column holds a button or
			// combo box; only slots 3, 4 and 7 to 13 are ever placed.
			for (int i = 0; i < sequenceValueField.length; i++) {
				sequenceValueField[i] = new JTextFieldExtd();
				sequenceValueField[i].setFont(Settings.STANDARD_FONT);
				sequenceValueField[i].setHorizontalAlignment(JTextField.RIGHT);
				sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				// Disabled fields keep black text, so computed values such as the index and the
				// start time stay readable.
				sequenceValueField[i].setDisabledTextColor(Color.BLACK);
				sequenceValueField[i].addFocusListener(parameterValueFieldListener);
				sequenceValueField[i].addActionListener(parameterValueFieldListener);
			}
			
			// Ein-Aus-Umschalter bereitstellen
			this.sequenceOnOffSelectBox = new JComboBoxExtd();
			this.sequenceOnOffSelectBox.setFont(Settings.SMALL_FONT);
			// Both boxes share one item listener, which tells them apart by which box has focus.
			this.sequenceOnOffSelectBox.addItemListener(comboBoxListener);

			// Profilauswahl bereitstellen
			this.motionProfileSelectBox = new JComboBoxExtd();
			this.motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			this.motionProfileSelectBox.addItemListener(comboBoxListener);
			
			// GUI erzeugen
			reworkSequenceGUI();
		}
		

		// GUI erneuern
		public void reworkSequenceGUI() {
			// Bedienelemente loeschen
			this.removeAll();
			
			// Variablen initialisieren;
			int temp_x = 0;
			// Rebuilds the row left to right with the same widths and collapse rule as the header,
			// so column i sits under header i. Example in mode 1 with a 311 pixel comment column:
			// eleven visible columns of 764 pixels plus eleven 2 pixel gaps make the row 786
			// pixels wide.
			int temp_y = 0;
			int temp_x_max = 0;

			// Button fuer Sequenz loeschen
			deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[0] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + SEQUENCE_FIELDS_SPACE_X;
				this.add(deleteButton);
			}

			// Button fuer Sequenz einfuegen davor
			insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[1] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + SEQUENCE_FIELDS_SPACE_X;
				this.add(insertBeforeButton);
			}

			// Button fuer Sequenz einfuegen danach
			insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[2] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + SEQUENCE_FIELDS_SPACE_X;
				this.add(insertAfterButton);
			}

			
			// Eingabefeld fuer Sequenzindex
			sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[3] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[3]);
			}

			
			// Eingabefeld fuer Startzeit
			sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[4] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[4]);
			}

			
			// Anzeigebereich fuer Ein/Aus
			sequenceOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[5], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[5] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceOnOffSelectBox);
			}
			
			// Anzeigebereich fuer Fahrprofil
			motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[6] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + SEQUENCE_FIELDS_SPACE_X;
				this.add(motionProfileSelectBox);
			}

			// Eingabefeld fuer Dauer
			sequenceValueField[7].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[7] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[7]);
			}
			
			// Eingabefeld fuer Startvolumenstrom
			sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[8] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[8] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[8]);
			}
			
			// Eingabefeld fuer Volumenstrom am Ende
			sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[9] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[9] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[9]);
			}
			
			// Eingabefeld fuer Druck
			sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[10] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[10] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[10]);
			}
			
			// Eingabefeld fuer Anfangsschluckvolumen
			sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[11] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[11] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[11]);
			}
			
			// Eingabefeld fuer Endschluckvolumen
			sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12], SEQUENCE_FIELDS_HEIGHT);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[12] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[12] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[12]);
			}
				
			// Kommentarfeld am Ende der Zeile (nicht editierbar)
			sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13], SEQUENCE_FIELDS_HEIGHT);
			// The comment field is disabled on every rebuild, whatever the wizard state.
			sequenceValueField[13].setEnabled(false);
			// .. einsetzen
			if (sequenceParameterNameLabelsWidth[13] > 0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[13] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[13]);
			}

			// The width ends one gap past the last control, and the height is a single 16 pixel
			// row.
			temp_x_max = temp_x;
			// Panelgroesse setzen
			this.setSize(temp_x_max, SEQUENCE_FIELDS_HEIGHT);
			
			// GUI-Text setzen
			initGUIText();
		}	
		
		// GUI-Text der Bedienelemente einer Sequenz setzen
		private void initGUIText() {
			// Button-Tooltips setzen (Buttons ohne Text)
			deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			// Tooltips, combo box contents and the selected profile follow the language index; the
			// method ends by refreshing values and enable states, so every rebuild resets them as
			// well.
			insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);

			// Ein-Aus-Drop-down-Box erzeugen
			Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
			// Alle Einträge der Drop-down-Box aus dem Parameter uebernehmen
			String[][] temp_MeaningArray = sequence_OnOffState.getValueMeaningArray();
			// The On/Off box is rebuilt from the current language's row of the parameter's meaning
			// table, then set to the stored value as its index.
			for (int j = 0; j < temp_MeaningArray[0].length; j++) {
				sequenceOnOffSelectBoxVector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
			}
			sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
			sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());

			// Profil-Drop-down-Box erzeugen
			int temp_SelectedIndex = motionProfileSelectBox.getSelectedIndex();
			// The profile box is refilled in the current language while keeping its selected
			// position; on the first build nothing is selected yet, so the index is -1 and the
			// stored profile is left alone until initSequenceValueFields selects it by name.
			motionProfileSelectBox.removeAllItems();
			// Alle Eintraege der Drop-down-Box aufnehmen
			for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
				motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);
			}
			motionProfileSelectBox.setSelectedIndex(temp_SelectedIndex);
			// A valid selection rewrites the stored profile text in the current language, so after
			// a language switch the parameter holds the translated name.
			if (temp_SelectedIndex >= 0) {
				sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
			}

			// Parameterwerte eintragen und Felder freigeben
			initSequenceValueFields();	
		}
		
		
		// Werte der Sequenz in die Bedienelemente uebernehmen 
		// und Bedienelemente Sequenz-abhaengig freischalten
		public void initSequenceValueFields() {
			// Writes every stored value into its field, then decides editability: buttons, boxes
			// and the duration, end flow and pressure fields follow Settings.getWizardNotActive;
			// index and start time are locked; start flow is editable only in sequence 0, start
			// displacement only in sequence 0 with a variable pump, end displacement only with a
			// variable pump.
			sequenceValueField[3].setText(Settings.formatDouble_6(sequenceIndex.getActIntValue(), language.getActIntValue()));
			sequenceValueField[4].setText(Settings.formatDouble_6(sequence_t_0.getActValue(), language.getActIntValue()));
			sequenceValueField[7].setText(Settings.formatDouble_6(sequence_t_delta.getActValue(), language.getActIntValue()));
			sequenceValueField[8].setText(Settings.formatDouble_6(sequence_Q_0.getActValue(), language.getActIntValue()));
			sequenceValueField[9].setText(Settings.formatDouble_6(sequence_Q_1.getActValue(), language.getActIntValue()));
			sequenceValueField[10].setText(Settings.formatDouble_6(sequence_Pressure.getActValue(), language.getActIntValue()));
			sequenceValueField[11].setText(Settings.formatDouble_6(sequence_V_Displ_0.getActValue(), language.getActIntValue()));
			sequenceValueField[12].setText(Settings.formatDouble_6(sequence_V_Displ_1.getActValue(), language.getActIntValue()));
			sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());
			// Selects the profile entry whose German or English name matches the stored text, so a
			// name in either language works.
			for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
				if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i])) ||
					(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))){
					motionProfileSelectBox.setSelectedIndex(i);
				}
			}
			
			// Bedienelemente je nachdem parametrieren:
			// Buttons
			deleteButton.setEnabled(Settings.getWizardNotActive());
			// All blinking is switched off here and later switched back on only for the elements
			// the wizard has remembered.
			deleteButton.setBlinkingEnabled(false);
			insertBeforeButton.setEnabled(Settings.getWizardNotActive());
			insertBeforeButton.setBlinkingEnabled(false);
			insertAfterButton.setEnabled(Settings.getWizardNotActive());
			insertAfterButton.setBlinkingEnabled(false);
			
			// Drop-down-Boxes
			// Ein-Aus-Umschalter
			sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive());
			sequenceOnOffSelectBox.setBlinkingEnabled(false);
			// und Profil-Auswahl
			motionProfileSelectBox.setEnabled(Settings.getWizardNotActive());
			motionProfileSelectBox.setBlinkingEnabled(false);
			
			// Eingabefelder
			for (int i = 0; i < sequenceValueField.length; i++) {
				if (sequenceValueField[i] != null) {
					sequenceValueField[i].setBlinkingEnabled(false);
				}
			}
			sequenceValueField[3].setEnabled(false);
			sequenceValueField[4].setEnabled(false);
			sequenceValueField[7].setEnabled(Settings.getWizardNotActive());
			// Erste Sequenz 0
			if (sequenceIndex.getActIntValue() == 0) {
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive());
			} else {
				sequenceValueField[8].setEnabled(false);
			}
			sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
			sequenceValueField[10].setEnabled(Settings.getWizardNotActive());
			// Erste Sequenz 0 bei Var-Pump
			if ((sequenceIndex.getActIntValue() == 0) && (variableCapacityPump == true)) {
				sequenceValueField[11].setEnabled(Settings.getWizardNotActive());
			} else {
				sequenceValueField[11].setEnabled(false);
			}
			// Aktuell Var-Pump
			if (variableCapacityPump == true) {
				sequenceValueField[12].setEnabled(Settings.getWizardNotActive());
			} else {
				sequenceValueField[12].setEnabled(false);
			}
			
			// The background marks editability: BASIC_BACKGROUND_COLOR_1 for enabled fields,
			// BASIC_BACKGROUND_COLOR_2 for locked ones.
			for (int i = 0; i < sequenceValueField.length; i++) {
				if (sequenceValueField[i] != null) {
					if (sequenceValueField[i].isEnabled() == true) {
						sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1); 
					} else {
						sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2); 
					}
				}
			}
			
			// The wizard's current target is enabled even where the rules above locked it, and a
			// value field also takes the focus.
			if (blinkingValueField != null) {
				blinkingValueField.setEnabled(true);
				blinkingValueField.setBlinkingEnabled(true);
				blinkingValueField.requestFocus();
			}
			if (blinkingButton != null) {
				blinkingButton.setEnabled(true);
			}
			if (blinkingButton != null) {
				blinkingButton.setBlinkingEnabled(true);
			}
			if (blinkingComboBox != null) {
				blinkingComboBox.setEnabled(true);
			}
			if (blinkingComboBox != null) {
				blinkingComboBox.setBlinkingEnabled(true);
			}
		}

		
		// Pumpendaten fuer die Sequenz uebernehmen
		public void setVariableCapacityPump() {
					
			// pumpDisplacement in die Sequenz uebertragen, wenn es eine feste Pumpe ist
			if (variableCapacityPump == false) {
				// A fixed pump overwrites both displacements with the outer pumpDisplacement; a
				// variable pump keeps its values.
				sequence_V_Displ_0.setActValue(pumpDisplacement);
				sequence_V_Displ_1.setActValue(pumpDisplacement);
			}
			
			// initSequenceValueFields below then applies its own rules to these two fields,
			// including the sequence 0 condition for field 11.
			sequenceValueField[11].setEnabled((Settings.getWizardNotActive() && variableCapacityPump));
			sequenceValueField[12].setEnabled((Settings.getWizardNotActive() && variableCapacityPump));
			// GUI parametrieren
			initSequenceValueFields();
		}
		
		// Startdaten der Sequenz uebernehmen
		public void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_Q_0, double _sequence_V_Displ_0) {
			
			// Called by getCalcDataValues and deleteSequence; the index arrives as a double and is
			// cast to int. Fields 8 and 11 are enabled for index 0 and locked otherwise, since
			// later rows take these values from the previous row's end.
			sequenceIndex.setActValue((int)_sequenceIndex);
			sequenceValueField[3].setText(Settings.formatDouble_6(sequenceIndex.getActIntValue(), language.getActIntValue()));

			sequence_t_0.setActValue(_sequence_t_0);
			sequenceValueField[4].setText(Settings.formatDouble_6(sequence_t_0.getActValue(), language.getActIntValue()));

			sequence_Q_0.setActValue(_sequence_Q_0);
			sequenceValueField[8].setText(Settings.formatDouble_6(sequence_Q_0.getActValue(), language.getActIntValue()));
			if (sequenceIndex.getActIntValue() == 0) {
				sequenceValueField[8].setEnabled(true);
			} else {
				sequenceValueField[8].setEnabled(false);
			}
				
			sequence_V_Displ_0.setActValue(_sequence_V_Displ_0);
			sequenceValueField[11].setText(Settings.formatDouble_6(sequence_V_Displ_0.getActValue(), language.getActIntValue()));
			if (sequenceIndex.getActIntValue() == 0) {
				sequenceValueField[11].setEnabled(true);
			} else {
				sequenceValueField[11].setEnabled(false);
			}
		}
		
		// Enddaten der Sequenz liefern
		public double[] getSequenceEndData() {
			// Four values in fixed positions: 0 index, 1 end time (start time plus duration), 2
			// end flow, 3 end displacement; getCalcDataValues and deleteSequence read positions 1
			// to 3. Example: start 5 s, duration 2 s, end flow 30 and end displacement 40 give the
			// index followed by 7, 30 and 40.
			double[] temp_SequenceEndData = new double[4];
			temp_SequenceEndData[0] = (double)sequenceIndex.getActIntValue();
			temp_SequenceEndData[1] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
			temp_SequenceEndData[2] = sequence_Q_1.getActValue();
			temp_SequenceEndData[3] = sequence_V_Displ_1.getActValue();
			return temp_SequenceEndData;
		}

		// Datenzeilen der Sequenz neu rechnen
		private void calcSequenceData() {

			// Sequenzachse nur bei gueltiger Dauer neu rechnen
			if (sequence_t_delta.getActValue() > 0) {

				// Punkteliste loeschen
				loadCycleCalculatedDataLineList.clear();
				
				// Festdrehzahl: variable Zeitschrittweite
				if (axis.getAxisOpMode() == 1) {

					// maximale Zeitschrittweite: 1/100 der Sequenzdauer
					double temp_MaxTimeStep = sequence_t_delta.getActValue() / (double)100;
					// Mode 1 samples with a growing step of 1 ms plus 0.01 times the elapsed time,
					// capped at a hundredth of the duration. For a 10 s sequence the step is 0.001
					// s at t = 0, 0.051 s at t = 5 s, and reaches the 0.1 s cap from t = 9.9 s on.
					double temp_MinTimeStep = 1E-3;
					
					// f(temp_Time) = temp_MinTimeStep + temp_k * temp_Time = temp_TimeStepNew
					double temp_k = 0.01;				
					double temp_TimeStep = 0;
					// -1 marks the first pass, which samples t = 0 before any step is added.
					double temp_Time = -1;
					boolean temp_Ready = false;
					do {
						// Zeit neu rechnen und pruefen
						if (temp_Time < 0.0) {
							temp_Time = 0;
						} else {
							temp_Time = temp_Time + temp_TimeStep;
						}
						// The last sample is clamped to the exact duration, so the row ends at t_0
						// + t_delta, the time at which the next sequence starts.
						if (temp_Time >= sequence_t_delta.getActValue()) {
							temp_Time = sequence_t_delta.getActValue();
							temp_Ready = true;
						}
						// Datenzeile anlegen
						// Spalten: Zeit, Volumenstrom, Druck, Schluckvolumen, Ein/Aus, Startdrehzahl
						double temp_DataLine[] = new double[calculatedDataAttributesList.size()];
						// Zeit
						temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
						// The flow column stays 0 in this mode; only pressure, displacement,
						// On/Off and start speed carry values.
						temp_DataLine[1]  = 0;
						temp_DataLine[2] = sequence_Pressure.getActValue();
						// Schluckvolumen linear zwischen Anfangs- und Endschluckvolumen
						temp_DataLine[3] = sequence_V_Displ_0.getActValue() +
							(sequence_V_Displ_1.getActValue() - sequence_V_Displ_0.getActValue()) *
							temp_Time / sequence_t_delta.getActValue();
						// Ein/Aus
						temp_DataLine[4] = sequence_OnOffState.getActValue();
						// Startdrehzahl
						temp_DataLine[5] = loadCycle_Speed_start.getActValue();

						loadCycleCalculatedDataLineList.add(temp_DataLine);
	
						// Zeitschritt fuer naechsten Rechendurchgang, mit der Zeit wachsend,
						// begrenzt auf die maximale Zeitschrittweite
						temp_TimeStep = temp_MinTimeStep + temp_k * temp_Time;
						// Test auf maximale Zeitschrittweite
						if (temp_TimeStep > temp_MaxTimeStep) {
							temp_TimeStep = temp_MaxTimeStep;
						}
	
					} while (temp_Ready == false);			// Ende Schleife ueber Zeit
					
				// Verstelldrehzahl mit Polynom-Profil: 100 gleiche Zeitschritte
				} else if (((axis.getAxisOpMode() == 2) && (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]))) ||
						(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))) {

					// gleichmaessige Verteilung der Sequenzdauer auf 100 Schritte
					double temp_TimeStep = sequence_t_delta.getActValue() / (double)100;
					// Reached outside mode 1 when the stored profile is the polynomial name, the
					// German spelling only in mode 2; it takes 101 evenly spaced samples, i = 0 to
					// 100, with flow and displacement interpolated linearly. Example: start flow
					// 10, end flow 30 and 4 s give 10 at 0 s, 20 at 2 s and 30 at 4 s.
					double temp_Time = 0;

					// Schleife ueber Zeit
					for (int i = 0; i <= 100; i++) {
						// Datenzeile anlegen
						double temp_DataLine[] = new double[calculatedDataAttributesList.size()];
						temp_Time = i * temp_TimeStep;
						// Zeit
						temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
						// Volumenstrom linear zwischen Anfangs- und Endwert
						temp_DataLine[1] = sequence_Q_0.getActValue() +
							(sequence_Q_1.getActValue() - sequence_Q_0.getActValue()) * i / (double)100;
						// Druck
						temp_DataLine[2] = sequence_Pressure.getActValue();
						// Schluckvolumen
						temp_DataLine[3] = sequence_V_Displ_0.getActValue() +
							(sequence_V_Displ_1.getActValue() - sequence_V_Displ_0.getActValue()) * i / (double)100;
						// Ein/Aus
						temp_DataLine[4] = sequence_OnOffState.getActValue();
						// Startdrehzahl
						temp_DataLine[5] = loadCycle_Speed_start.getActValue();
						loadCycleCalculatedDataLineList.add(temp_DataLine);
					}
				}
				
				// Daten sind gueltig
				validDataAvailable = true;
			} else {
				// Daten sind nicht gueltig
				validDataAvailable = false;
			}
						
		}		
		
		// Routine zur Rueckgabe der Flags der Gueltigkeit der Daten
		public boolean getValidDataAvailable() {
		 	// True after the last calcSequenceData only if the duration was positive;
		 	// getCalcDataValues skips rows where it is false.
		 	return validDataAvailable;
		}
		
		// Datenzeilen der Sequenz liefern
		public ArrayList<double[]> getSequenceLoadCycleData() {
			// Returns the row's own list rather than a copy; calcSequenceData clears and refills
			// it on each run.
			return loadCycleCalculatedDataLineList;
		}
		
				
		///////////////////////////////////////////////////////////////////
		// Erste Listener-Klasse fuer Button-Klicks
		class ButtonClickListener_1 implements ActionListener {
			/**
			 * The button passes the row's sequenceIndex as its list position; getCalcDataValues
			 * rewrites every index to match its position, and the new row receives the index it is
			 * inserted at.
			 */
			public void actionPerformed(ActionEvent e) {
				Object temp_SourceButton = e.getSource();
				// Button zum Einfuegen einer Sequenz davor
				if (temp_SourceButton == insertBeforeButton) {
					addSequenceBefore(sequenceIndex.getActIntValue());
				}	
				// Button zum Einfuegen einer Sequenz danach
				if (temp_SourceButton == insertAfterButton) {
					addSequenceAfter(sequenceIndex.getActIntValue());
				}	
				// Button zum loeschen der Sequenz
				if (temp_SourceButton == deleteButton) {
					deleteSequence(sequenceIndex.getActIntValue());
				}	
			}
		}
		
		
		///////////////////////////////////////////////////////////////////
		// Listener-Klasse fuer Drop-down-Menues
		class ComboBoxListener implements ItemListener {

			/**
			 * Reacts only to selections in a box that holds focus, so model rebuilds and
			 * setSelectedIndex calls made by initGUIText while the box is unfocused neither write
			 * parameters nor recalculate.
			 */
			public void itemStateChanged(ItemEvent ie) {

				// nur bei Auswahl eines Eintrags reagieren
				if (ie.getStateChange() == ie.SELECTED) {
					
					// Nachschau ueber das Sequenzprofil
					if (motionProfileSelectBox.hasFocus()) {
						if (ie.getStateChange() == ie.SELECTED) {
							// The previous profile's position is found by matching the stored text
							// in either language, defaulting to 0, and is compared with the new
							// selection to decide on recalculation.
							int temp_oldProfileIndex = 0;
							// bisherigen Profilindex feststellen
							for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
								if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i])) ||
									(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i]))) {
									temp_oldProfileIndex = i;
								}
							}
							// ... und parametrieren
							if (motionProfileSelectBox.getItemCount() > 0) {
								sequenceProfile.setActValue((String)motionProfileSelectBox.getSelectedItem());
							}
							// Diagramm neu rechnen lassen, wenn das Profil geaendert wurde
							if (temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex()) {
								// Recalculation follows only a change of position, so reselecting
								// the same profile does nothing.
								axis.calcLoadCycleAxis();
							}
						}
					}
										
					// Nachschau ueber Ein/Aus Sequenz
					if (sequenceOnOffSelectBox.hasFocus()) {
						if (ie.getStateChange() == ie.SELECTED) {
							// Wenn sich Sequenz Ein/Aus geaendert hat, parametrieren und Berechnungsmethode aufrufen
							if (sequence_OnOffState.getActIntValue() != sequenceOnOffSelectBox.getSelectedIndex()) {
								// Only an actual change of the On/Off index is stored and triggers
								// a recalculation.
								sequence_OnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
								axis.calcLoadCycleAxis();
							}
						}
					}
				}
			}
		}
		
		
		////////////////////////////////////////////////////////////////////////////////////////////
		// Listener-Klasse fuer Textfelder zur Reaktion auf Focus-Wechsel und Entertaste
		class ParameterValueFieldListener implements FocusListener, ActionListener {
			public void focusGained(FocusEvent e) {
				JTextField temp_SourceField = (JTextField)e.getSource();
				temp_SourceField.setText(temp_SourceField.getText());
				temp_SourceField.selectAll();
			}

			public void actionPerformed(ActionEvent e) {
				// Enter moves focus to the row panel, so focusLost commits the values.
				thisSequence.requestFocus();
			}

			/**
			 * Any field losing focus re-reads all editable values of the row (duration, both
			 * flows, pressure, both displacements), not just its own, and sets one flag if any
			 * stored value changed. A change triggers axis.calcLoadCycleAxis; otherwise the fields
			 * are only rewritten in their formatted form.
			 */
			public void focusLost(FocusEvent e) {
				boolean temp_ValuesChanged = false;
				double temp_Value = 0;
				// Sequenzdauer
				temp_Value = sequence_t_delta.getActValue();
				sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[7].getText(), language.getActIntValue()));
				if (temp_Value != sequence_t_delta.getActValue()) {
					temp_ValuesChanged = true;
				}
				// Eine Dauer von 0 ist nicht zulaessig, Hinweis an den Bediener
				if ((axis.getAxisOpMode() == 1) && 
						(sequence_t_delta.getActValue() <= 0.0)) {
					// Warnung nur, wenn der Wizard nicht aktiv ist
					if (Settings.getWizardNotActive() == true) {
						// In mode 1 a duration of 0 or less only warns, and only outside the
						// wizard, which shows its own fail_t message; the entered value stays
						// stored and calcSequenceData marks the row invalid.
						JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
					}
				} else if ((axis.getAxisOpMode() == 2) && 
					((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])) ||
					 (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))) &&
					(sequence_t_delta.getActValue() <= 0.0)) {

					// In mode 2 with the polynomial profile a non-positive duration counts as a
					// change, so a recalculation runs even if the number itself did not change.
					temp_ValuesChanged = true;
					
					// Warnung nur, wenn der Wizard nicht aktiv ist
					if (Settings.getWizardNotActive() == true) {
						JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
					}
				} 
				
				// Volumenstroeme der Sequenz
				temp_Value = sequence_Q_0.getActValue();
				// The start flow is read even when its field is locked, so the inherited value
				// shown there is written back unchanged.
				sequence_Q_0.setActValue(Settings.formatString(sequenceValueField[8].getText(),
																 language.getActIntValue()));
				if (temp_Value != sequence_Q_0.getActValue()) {
					temp_ValuesChanged = true;
				}
				temp_Value = sequence_Q_1.getActValue();
				sequence_Q_1.setActValue(Settings.formatString(sequenceValueField[9].getText(),
																 language.getActIntValue()));
				if (temp_Value != sequence_Q_1.getActValue()) {
					temp_ValuesChanged = true;
				}
				
				// Druck der Sequenz					
				temp_Value = sequence_Pressure.getActValue();
				sequence_Pressure.setActValue(Settings.formatString(sequenceValueField[10].getText(),
						 												   language.getActIntValue()));
				if (temp_Value != sequence_Pressure.getActValue()) {
					temp_ValuesChanged = true;
				}

				// Anfangsschluckvolumen
				temp_Value = sequence_V_Displ_0.getActValue();
				sequence_V_Displ_0.setActValue(Settings.formatString(sequenceValueField[11].getText(),
						 									 		        language.getActIntValue()));
				if (temp_Value != sequence_V_Displ_0.getActValue()) {
					temp_ValuesChanged = true;
				}

				// Endschluckvolumen
				temp_Value = sequence_V_Displ_1.getActValue();
				sequence_V_Displ_1.setActValue(Settings.formatString(sequenceValueField[12].getText(),
						 												   language.getActIntValue()));
				if (temp_Value != sequence_V_Displ_1.getActValue()) {
					temp_ValuesChanged = true;
				}
					
				// Bei Aenderungen Achse neu rechnen, sonst nur Felder neu setzen
				if (temp_ValuesChanged == true) {
					axis.calcLoadCycleAxis();
				} else {
					initSequenceValueFields();
				}
			}				
		}

		
		// Parameterliste als String-Liste
		public ArrayList<String> getParAsStringList() {
			
			// String-Liste anlegen
			ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
			
			
			// Parameter der Sequenz in Liste eintragen
			// (nur Parameter, die gespeichert werden duerfen)
			for (int i = 0; i < parameterList.size(); i++) {
				// Same line format as the editor's own lines, -1, position and value; the outer
				// getParAsStringList adds the sequence position in front.
				if (parameterList.get(i).getSave() == true) {
					temp_ParAsStringList.add("-1\t" +
											 i + "\t" +
											 parameterList.get(i).getAsString() + "\n");
				}
			}
			
			// Rueckgabe der String-Liste
			return temp_ParAsStringList;
		}

		
		// Parameter aus einem String setzen
		public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
			boolean temp_ParWriteOk = true;
			try {
				// Parameter-Index auslesen
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
				// Only lines marked -1 are accepted; any other marker yields false without
				// changing a parameter.
				if (temp_Index < 0) {
					// Parameter-Nummer und Text-Inhalt auslesen
					int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
				} else {
					temp_ParWriteOk = false;
				}
			} catch (Exception e) {
				temp_ParWriteOk = false;
				e.printStackTrace();
			}
			return temp_ParWriteOk;
		}
			
		// Parametrierung abschließen
		public void finishParSetting() {
			initSequenceValueFields();
		}


		// Template-Datei einlesen und (Referenzen bzw. Verweise) ersetzen
		public byte[] getExportData(String _temp_PicPathName) {
	
			// Byte-Array zur Zeichnung der Ergebnis-HTML-Datei
			byte[] outputByteArray = new byte[0];
			
			// abhaengig von der Drehzahlbetriebsart Template-Datei auswaehlen, bzw. ABBRUCH
			if (axis.getAxisOpMode() == 1) {
				// Festdrehzahl
				templateFileName = TEMPLATE_FILE_NAME[1];
			} else if (axis.getAxisOpMode() == 2) {
				// Verstelldrehzahl mit Polynom-Profil
				if (((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])) ||
					 (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))) &&
					  (axis.getAxisOpMode() == 2)) {
					// In mode 2 only the polynomial profile selects the variable speed template;
					// with another profile the name is left as it was.
					templateFileName = TEMPLATE_FILE_NAME[0];
				}
			} else {
				// Any other mode returns an empty array before a template is read.
				return outputByteArray;
			}
			
			try {
				URL temp_URL = this.getClass().getResource(templateFileName);
	 			InputStream temp_InputStream = temp_URL.openStream();
				BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
				ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				
				// Steuerung der Übertragung der Ressourcendatei
				int temp_State = 0;
				int temp_Int;

				// Puffer für ganze Worte der Ressourcendatei
				StringBuffer temp_StringBuffer = new StringBuffer(0);
				
				// Schleife zum Lesen der Ressourcendatei
				while ((temp_Int = temp_BufferedReader.read()) != -1) {				
					switch (temp_State) {
					case 0:
						// warten auf Beginn eines variablen Wortes in geschweiften Klammern
						if (temp_Int == 123) {
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						} else {
							tempByteArrayOutputStream.write((char)temp_Int);
						}
						break;

					case 1:
						// warten auf Ende eines variablen Wortes in geschweiften Klammern
						if (temp_Int == 125) {
							temp_State = 0;
							// Wort in Parameternummer und Merkmal zerlegen
							String temp_ParString[] = temp_StringBuffer.toString().split(":");
							for (int i = 0; i < temp_ParString.length; i++) {
							}
							// Same placeholder scheme as the outer template, limited to this
							// sequence's parameters, and negative numbers write nothing here;
							// {4:value}, for example, writes the formatted duration, position 4 in
							// this list.
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							// Es handelt sich um einen Parameter
							if (temp_ParNumber >= 0) {
								// (nur bis Parameterlistenlaenge uebernehmen)
								if (temp_ParNumber < parameterList.size()) {	
									String temp_String = "";
									// Parametername
									if (temp_ParString[1].equals("name")) {
										temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
									// Parameterwert
									} else if (temp_ParString[1].equals("value")) {
										temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									// Parameterintwertbedeutung
									} else if (temp_ParString[1].equals("meaning")) {
										temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
									// Parametereinheit
									} else if (temp_ParString[1].equals("unit")) {
										temp_String = parameterList.get(temp_ParNumber).getUnit();
									}
									// Zeichenkette in Puffer uebernehmen
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);
									// Zeichenfolge in TempByte-Array aufnehmen
									for (int i = 0; i < temp_StringBuffer.length(); i++) {
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
									}
								}
							}
						} else {
							temp_StringBuffer.append((char)temp_Int);
						}
						break;

					}
				}
				// Byte-Array uebernehmen
				outputByteArray = tempByteArrayOutputStream.toByteArray();
				
			} catch(IOException IOe) {
				IOe.printStackTrace();
			}
			
			return outputByteArray;
		}
		

		// Sprache setzen
		public void setLanguage() {
			// Rebuilds the texts and the profile name in the new language; the language index
			// itself is held by the outer class.
			initGUIText();
		}


		// Parameterelemente im Lastspieleditor während Wizardbedienung
		public void freezeGUI() {	
			// Freezing only rebuilds the row; initSequenceValueFields then locks the controls
			// through Settings.getWizardNotActive.
			reworkSequenceGUI();
		}

		public void unFreezeGUI() {
			blinkingValueField = null;
			blinkingButton = null;
			reworkSequenceGUI();
		}
		
		
		
		// Wizard-Ablauf einer Sequenz
		// Festdrehzahl: Dauer --- Ein/Aus --- Druck --- (Schluckvolumina bei Var-Pumpe) --- Einfuegen
		// Verstelldrehzahl: Dauer --- (Anfangsvolumenstrom nur Sequenz 0) --- Endvolumenstrom --- Druck
		// --- (Schluckvolumina bei Var-Pumpe) --- Einfuegen
		public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		
		// Sequence wizard: the first switch moves wizardState for one press, the second shows the
		// prompt and blinking element of the new state, and the result is true only in idle and
		// finished, which the outer wizard reads as done with this sequence.
		final int idle				=    0;	// Leerlaufzustand
		final int set_t_delta		=    1;	// Dauer der Sequenz
		final int set_q_start		=    2;	// Anfangsvolumenstrom
		final int set_q_end			=    3;	// Endvolumenstrom
		final int set_p				=    4;	// Druck
		final int set_displ_start	=    5;	// Anfangsschluckvolumen (Var-Pumpe)
		final int set_displ_end		=    6;	// Endschluckvolumen (Var-Pumpe)
		final int insert_info		=    7;	// Hinweis Einfuegetaster
		final int finished			=    8;	// Sequenz abgeschlossen
		final int set_on_off		=   50;	// Ein/Aus (Festdrehzahl)
		final int delete_info		= 1000;	// Hinweis Loeschtaster
		final int fail_t			= 1001;	// ungueltige Dauer
		
		boolean temp_WizardFinished = false;
	
		// _start restarts from idle, which the switch below moves on to the duration step.
		if (_start == true) {
			wizardState = idle;
		}

		// Zustandsuebergaenge je nach Button
		switch (wizardState) {

		case idle:	
			if (_start == true) {
				wizardState = set_t_delta;
				break;
			}
			if (_back == true) {
				wizardState = idle;
			}
			break;
			
		case set_t_delta:
		case fail_t:
			// Next from the duration step needs a positive duration: mode 1 goes to On/Off, mode 2
			// to the start flow for sequence 0 or straight to the end flow for later sequences,
			// which inherit their start flow. A non-positive duration leads to fail_t, which
			// behaves like the duration step but also shows the error.
			if ((_next == true) && (sequence_t_delta.getActValue() > 0.0) && (axis.getAxisOpMode() == 1)) {
				wizardState = set_on_off;
				break;
			}
			if ((_next == true) && (sequence_t_delta.getActValue() > 0.0) && (sequenceIndex.getActIntValue() == 0)
					&& (axis.getAxisOpMode() == 2)) {
				wizardState = set_q_start;
				break;
			}
			if ((_next == true) && (sequence_t_delta.getActValue() > 0.0) && (sequenceIndex.getActIntValue() != 0)
					&& (axis.getAxisOpMode() == 2)) {
				wizardState = set_q_end;
				break;
			}
			if ((_next == true) && (sequence_t_delta.getActValue() <= 0.0)) {
				wizardState = fail_t;
				break;
			}
			// Back from the duration step first offers deletion through delete_info; a second back
			// leaves the sequence.
			if (_back == true) {
				wizardState = delete_info;
			}
			break;

		case set_q_start:
			if (_next == true) {
				wizardState = set_q_end;
				break;
			}
			if (_back == true) {
				wizardState = set_t_delta;
			}
			break;

		case set_q_end:
			if (_next == true) {
				wizardState = set_p;
				break;
			}
			// Sequence 0 steps back through its start flow; later sequences skip it.
			if ((_back == true) && (sequenceIndex.getActIntValue() == 0)) {
				wizardState = set_q_start;
				break;
			}
			if (_back == true) {
				wizardState = set_t_delta;
			}
			break;

		case set_p:
			// The displacement steps appear only for a variable pump.
			if ((_next == true) && (variableCapacityPump == true)) {
				wizardState = set_displ_start;
				break;
			}
			if ((_next == true) && (variableCapacityPump == false)) {
				wizardState = insert_info;
				break;
			}
			// Back from pressure returns to the mode's previous step: On/Off in mode 1, end flow
			// in mode 2.
			if ((_back == true) && (axis.getAxisOpMode() == 1)) {
				wizardState = set_on_off;
				break;
			}
			if ((_back == true) && (axis.getAxisOpMode() == 2)) {
				wizardState = set_q_end;
			}
			break;

		case set_displ_start:
			if (_next == true) {
				wizardState = set_displ_end;
				break;
			}
			if (_back == true) {
				wizardState = set_p;
			}
			break;

		case set_displ_end:
			if (_next == true) {
				wizardState = insert_info;
				break;
			}
			if (_back == true) {
				wizardState = set_displ_start;
			}
			break;

		// The insert hint points at the insert-after button; next completes the sequence.
		case insert_info:
			if (_next == true) {
				wizardState = finished;
				break;
			}
			if ((_back == true) && (variableCapacityPump == true)) {
				wizardState = set_displ_end;
				break;
			}
			if ((_back == true) && (variableCapacityPump == false)) {
				wizardState = set_p;
			}
			break;
		
		// A finished sequence re-entered with back returns to its last input step, which is how
		// the outer wizard walks backwards.
		case finished:
			if (_next == true) {
				wizardState = finished;
				break;
			}
			if ((_back == true) && (variableCapacityPump == true)) {
				wizardState = set_displ_end;
				break;
			}
			if ((_back == true) && (variableCapacityPump == false)) {
				wizardState = set_p;
			}
			break;

		case set_on_off:
			if (_next == true) {
				wizardState = set_p;
				break;
			}
			if (_back == true) {
				wizardState = set_t_delta;
			}
			break;

		// Next from delete_info returns to the duration step, and back leaves the sequence as
		// done.
		case delete_info:
			if (_next == true) {
				wizardState = set_t_delta;
				break;
			}
			if (_back == true) {
				wizardState = idle;
			}
			break;

		default:
			break;
		}
				
		// GUI zum neuen Zustand zusammensetzen
		switch (wizardState) {

		case idle:
			// Idle clears the prompt and all blinking targets and reports done.
			reworkWizardComponents( _wizardPanel, "", "", null, null, null );
			temp_WizardFinished = true;
			break;
			
		case set_t_delta:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
					sequenceValueField[7], null, null );
			temp_WizardFinished = false;
			break;
			
		case set_q_start:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
					sequenceValueField[8], null, null );
			temp_WizardFinished = false;
			break;	
			
		case set_q_end:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
					sequenceValueField[9], null, null );
			temp_WizardFinished = false;
			break;
			
		case set_p:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[3][language.getActIntValue()], sequenceValueField[10] , null, null );
			temp_WizardFinished = false;
			break;	
			
		case set_displ_start:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[4][language.getActIntValue()], sequenceValueField[11] , null, null);
			temp_WizardFinished = false;
			break;	
			
		case set_displ_end:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[5][language.getActIntValue()], sequenceValueField[12] , null, null);
			temp_WizardFinished = false;
			break;	
			
		case insert_info:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[6][language.getActIntValue()], 
					null, insertAfterButton, null );
			temp_WizardFinished = false;
			break;	

		// Finished passes null texts and clears all targets.
		case finished:
			reworkWizardComponents( _wizardPanel, null, null, null, null, null );
			temp_WizardFinished = true;
			break;

		case set_on_off:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
					null, null, sequenceOnOffSelectBox );
			temp_WizardFinished = false;
			break;

		// delete_info points at the delete button, offering to remove this sequence before the
		// wizard leaves it backwards.
		case delete_info:
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
					null, deleteButton, null );
			temp_WizardFinished = false;
			break;

		// fail_t shows the error box and prompts for the duration field again.
		case fail_t:
			_wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
			reworkWizardComponents( _wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
					WIZARD_CONFIG_TEXT[0][language.getActIntValue()], 
					sequenceValueField[7], null, null );
			temp_WizardFinished = false;
			break;

		default:
			break;
		}
		// True means the state is idle or finished.
		return temp_WizardFinished;
	}
	

	/**
	 * Sets the wizard panel texts, stores the three blinking targets and rebuilds the row; the
	 * targets must be stored first because the rebuild reads them when it restores the enable and
	 * blink states.
	 */
	private void reworkWizardComponents(WizardPanel _wizardPanel,
										String _headlineText,
										String _configText,
										JTextFieldExtd _blinkingValueField,
										JButtonExtd _blinkingButton,
										JComboBoxExtd _blinkingComboBox) {
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);

		// blinkende Elemente merken und GUI neu aufbauen
		blinkingValueField = _blinkingValueField;
		blinkingButton = _blinkingButton;
		blinkingComboBox = _blinkingComboBox;
		reworkSequenceGUI();
	}
	
	}	
}
