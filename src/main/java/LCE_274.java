/*
 * Builds and edits a load cycle as an ordered list of motion sequences, each shown as a Swing row
 * panel with fields for timing, position, speed, acceleration, additional mass and force, and
 * machine limits. Each sequence samples its motion according to its profile, two profile families
 * through SeqCalc, and getCalcDataValues chains the sequences so each one starts where its
 * predecessor ended, then joins and transposes the samples into one array per data column. The
 * outer class owns the column geometry, the shared language parameter and the sequence list, which
 * the inner Sequence rows read and change through insert, delete and split callbacks. It also
 * writes and restores parameters as tab-separated lines, fills HTML templates for export, and runs
 * a wizard that steps through each sequence's own state machine in list order. initGUI must run
 * before any Sequence is built, because each row takes its column widths from it.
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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Holds the load cycle's own parameters, the list of Sequence rows and the pixel geometry of the
 * editor table. The inner Sequence class is non-static and reads this state directly (language,
 * widths, profile names, axis, attribute list), so a Sequence can only be created through an
 * LCE_274 instance whose initGUI has already run.
 */
public class LCE_274 {
	
	/**
	 * Resource name resolved relative to this class in getExportData; the constructor copies it
	 * into templateFileName, and an empty templateFileName makes export return an empty byte
	 * array.
	 */
	private final String TEMPLATE_FILE_NAME = "templ_274_LCE.htm";
	
	//language independent
	protected boolean SAVE = true; 
	/**
	 * Flag values passed to every Parameter constructor below; getParAsStringList writes only
	 * parameters whose getSave() reports true. These are instance fields read by simple name in
	 * later initializers, so they must stay declared above the Parameter fields that use them, or
	 * those initializers become illegal forward references.
	 */
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true; 
	protected boolean NO_USE_FOR_OPT = false;
	
	//---parameters---
	private Parameter version 					  = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
	/**
	 * Language selector shared by the whole editor, including every Sequence: its integer value,
	 * in the range 0 to 1, picks the row of each two-row text table, row 0 holding the German and
	 * row 1 the English texts. It is not added to parameterList, so it is neither saved nor
	 * reachable from template tokens.
	 */
	private Parameter language                    = new Parameter("Deutsch", "English", 0,0,1, SAVE, NO_USE_FOR_OPT);
	/**
	 * Kept equal to sequencesList.size() after each insert, delete and split. It sits at index 1
	 * of parameterList, and setParAsString treats a value loaded for index 1 as the signal to
	 * rebuild sequencesList with that many default sequences.
	 */
	private Parameter sequencesNumber             = new Parameter("Sequenzen","Sequences",0,0,Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycleName               = new Parameter("Lastspielname","Load cycle Name","Lastspiel/Load cycle", SAVE, NO_USE_FOR_OPT);
	/**
	 * The sequence-level parameters repeated here are NO_SAVE copies that this class does not
	 * assign after construction; each Sequence has its own fields of the same names. Being in
	 * parameterList, these outer copies can still be addressed by number from export template
	 * tokens.
	 */
	private Parameter sequenceIndex 			  = new Parameter("Sequenznummer","Sequence index",0,0,Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile 			  = new Parameter("Profil","Profile","Polynom", NO_SAVE, NO_USE_FOR_OPT); //0 - trapeze; 1 - trapeze rounded; 2 - polynom; 3 - holding brake
	private Parameter sequence_t_0 			  	  = new Parameter("Startzeit","Start time",0,0,Double.MAX_VALUE,"s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_t_delta 			  = new Parameter("Dauer","Duration",0,0,Double.MAX_VALUE,"s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_s_0 			  	  = new Parameter("Anfangsposition","Start position",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_s_delta 			  = new Parameter("Weg","Distance",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_0 			  	  = new Parameter("Anfangsgeschwindigkeit","Start speed",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_1 			  	  = new Parameter("Endgeschwindigkeit","Final speed",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_0 			  	  = new Parameter("Anfangbeschleunigung","Start acceleration",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_1 			  	  = new Parameter("Endbeschleunigung","Final acceleration",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddMass   		  = new Parameter("Zusatzmasse", "Additional mass", 0,0,Double.MAX_VALUE,"kg", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_AddForce   		  = new Parameter("Zusatzkraft", "Additional force", 0,0,Double.MAX_VALUE,"N", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_v_max 			  = new Parameter("Max. Geschwindigkeit","Max. speed",0,0,Double.MAX_VALUE,"m/s", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_a_max 			  = new Parameter("Max. Beschleunigung","Max. acceleration",0,0,Double.MAX_VALUE,"m/s²", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_j_max 			  = new Parameter("Max. Ruck","Max. jerk",0,0,Double.MAX_VALUE,"m/s³", NO_SAVE, NO_USE_FOR_OPT);
	
	/**
	 * Fixes the numeric index of each load cycle parameter: the index is written into saved lines
	 * by getParAsStringList, read back by setParAsString and used in template tokens such as
	 * {1:value}. Reordering the adds in the constructor changes saved files and templates, and
	 * index 1 must remain sequencesNumber because setParAsString rebuilds the sequence list on
	 * that index.
	 */
	protected ArrayList<Parameter> parameterList  = new ArrayList<Parameter>(0);

	//---base modules---
	private Project project ;
	/**
	 * Told through calcLoadCycleAxis after structural changes and after value edits in any row, so
	 * the results are recomputed from the current list.
	 */
	private Axis axis;
	/**
	 * Only handed to the editor panel at the end of reworkLoadCycleEditorPanel.
	 */
	private DrvComp drvComp;
	
	/**
	 * Template used by getExportData; an empty name short-circuits export to an empty array.
	 */
	private String  templateFileName = "";
	
	//---GUI-Parameters---
	private final int ELEMENT_HEIGHT = 16;
	
	/**
	 * Origin of the header block inside the editor panel. The three header rows (headline, name,
	 * unit) are SEQUENCE_FIELDS_HEIGHT tall each and touch without gaps, while the sequence rows
	 * below them are separated by SEQUENCE_FIELDS_SPACE_Y.
	 */
	private final int SEQUENCE_FIELDS_START_X = 5;
	private final int SEQUENCE_FIELDS_START_Y = 30;
	private final int SEQUENCE_FIELDS_HEIGHT  = 16;
	private final int SEQUENCE_FIELDS_SPACE_X = 2;
	private final int SEQUENCE_FIELDS_SPACE_Y = 2;
	/**
	 * An enable toggle is drawn at the left edge of the column whose field it unlocks, and that
	 * field is narrowed by ENABLE_BUTTON_WIDTH + ENABLE_BUTTON_SPACE_X. For the 68 px distance
	 * column this leaves 68 - 15 - 1 = 52 px for the text field.
	 */
	private final int ENABLE_BUTTON_WIDTH     = 15;
	private final int ENABLE_BUTTON_SPACE_X   = 1;
	
	/**
	 * One label per table column for each of the three header rows. initGUI recreates all three
	 * arrays on every call, so references to earlier label objects no longer match what
	 * reworkLoadCycleEditorPanel adds to the panel.
	 */
	private JLabel   [] sequenceParameterHeadlineLabels;
	private JLabel   [] sequenceParameterNamesLabels;
	private JLabel   [] sequenceParameterUnitsLabels;
	
	//-- configure labels ---
	private final String [][] SEQ_PAR_HEADLINES = {
		{"" ,"","" ,"" ,"" ,"" ,"", "","", "Geschwindigkeit","","Beschleunigung","","Zusatz-","Zusatz-",""				    },
		{"" ,"","" ,""  ,"" ,"" ,"", "","", "Speed"			 ,"","Acceleration"   ,"","Additional","Additional",""			    }
	};

	/**
	 * Column titles per language, sixteen columns that line up with SEQUENCE_PAR_UNITS and the
	 * width tables. Columns 0 to 2 sit above the delete and insert buttons and column 15 is the
	 * filler, so those titles are empty.
	 */
	private final String [][] SEQ_PAR_NAMES = {
		{"" ,"" ,""  ,"Nr.","Zeit"      ,"Position"  ,"Profil"  ,"Dauer" ,"Weg"     ,"Anfang"  ,"Ende"   ,"Anfang"      ,"Ende"      ,"masse"    ,"lastkraft" ,""                      },
		{"" ,"" ,""  ,"Nr.","Time"      ,"Position"  ,"Profile"  ,"Duration","Distance","Start"   ,"End"    ,"Start"       ,"End"       ,"mass"     ,"force"     ,""                       }
	};
	
	/**
	 * Units are written into the unit labels once, when initGUI creates them, and are not switched
	 * with the language.
	 */
	private final String [] SEQUENCE_PAR_UNITS ={
			"", "", "", "", "[s]", "[m]", "", "[s]", "[m]", "[m/s]","[m/s]","[m/s²]","[m/s²]","[kg]","[N]","" 
	};
	
	/**
	 * Pixel width of each of the sixteen table columns, also used for the matching controls of
	 * each Sequence row. initGUI never copies the value at index 15; it sizes the filler column
	 * from the panel width instead.
	 */
	private final int [] SEQUENCE_PAR_NAME_LABELS_WIDTH = {16,16,16,25,52,52,80,52,68, 52, 68, 68, 68, 52, 52,100};
	// speed and acceleration headlines span two columns each
	private final int [] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH = 
									{SEQUENCE_PAR_NAME_LABELS_WIDTH[0]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[1]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[2]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[3]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[4]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[5]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[6]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[7]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[8] 
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[9] + SEQUENCE_PAR_NAME_LABELS_WIDTH[10] + 2
									,0
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[11] + SEQUENCE_PAR_NAME_LABELS_WIDTH[12] + 2
									,0
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[13] 
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[14]
									,SEQUENCE_PAR_NAME_LABELS_WIDTH[15] 
									};

	/**
	 * Widths of the three limit labels in a trapeze row's second line, summed from table columns
	 * so each value field lines up under a first-line column. The second line starts at x 36, the
	 * split button moves it to 54, and the first label is 25 + 52 + 52 + 4 = 133 px, so the speed
	 * limit field starts at 54 + 133 + 2 = 189, the x of the profile box. Traced the same way, the
	 * acceleration and jerk fields land at 466 and 660, under the end speed and additional mass
	 * fields.
	 */
	private final int [] MASCHINE_PAR_LABELS_WIDTH = 
								{SEQUENCE_PAR_NAME_LABELS_WIDTH[3] 
								+SEQUENCE_PAR_NAME_LABELS_WIDTH[4]
								+SEQUENCE_PAR_NAME_LABELS_WIDTH[5] + 4
								,SEQUENCE_PAR_NAME_LABELS_WIDTH[8] 
								+SEQUENCE_PAR_NAME_LABELS_WIDTH[10] + 2+1
								,SEQUENCE_PAR_NAME_LABELS_WIDTH[12]
								};

	/**
	 * Widths of the unit labels after each limit field, borrowed from columns 6, 11 and 14 so the
	 * next limit label starts on a first-line column boundary, at x 325 and 590 for the second and
	 * third.
	 */
	private final int [] MASCHINE_PAR_UNIT_LABELS_WIDTH = 
								{SEQUENCE_PAR_NAME_LABELS_WIDTH[6] 
								,SEQUENCE_PAR_NAME_LABELS_WIDTH[11]
								,SEQUENCE_PAR_NAME_LABELS_WIDTH[14]
								};
	
	/**
	 * Working copies of the column widths, with the filler width filled in by initGUI. Each
	 * Sequence constructor lays out its first line from sequenceParameterNameLabelsWidth, so these
	 * must be set before any Sequence is created.
	 */
	private int [] sequenceParameterNameLabelsWidth;
	private int [] sequenceParameterHeadlinesLabelsWidth;
	
	/**
	 * Profile names per language; the column number is the profile number that calcSequenceData
	 * writes into data column 6 and the index of the profile box. Stored profile texts may be in
	 * either language, so each profile test in this file compares against both rows.
	 */
	private String [][] SEQUENCE_PROFIL_NAMES = {{"Trapez","Trapez erw.","Polynom","Haltebremse"}
												,{"Trapeze","Trapeze ext.","Polynomial","Hold. brake"}};
	
	
	/**
	 * Rows in display order. The row buttons use each Sequence's sequenceIndex as its list
	 * position, while inserts leave the sequences after them with their old indices;
	 * getCalcDataValues rewrites the index of positions 1 and up, so it has to run between such a
	 * change and the next button press for the positions to match again.
	 */
	private ArrayList<Sequence> sequencesList;
	/**
	 * Result of getCalcDataValues, one array per data column. It is cleared and refilled on each
	 * call and returned itself, so a caller holding an earlier result sees it change.
	 */
	private ArrayList<double[]> calculatedDataValueList = new ArrayList<double[]>(0); // List of data values for load cycle
	/**
	 * Column descriptions matched by position to the arrays in calculatedDataValueList.
	 */
	private ArrayList<String[][]> calculatedDataAttributesList = new ArrayList<String[][]>(0); // List of attribute strings for load cycle
		
	/**
	 * Each table holds, per language, a source tag, a column title and a unit string for one data
	 * column; ATTR_0 describes column 0 (time) and so on up to the profile number in column 6.
	 */
	private final String [][] CALCULATED_DATA_ATTR_0 = {{"Editor", "Zeit", "s"},{"Editor", "Time", "s"}};
	private final String [][] CALCULATED_DATA_ATTR_1 = {{"Editor", "Eingangsposition", "m"},{"Editor", "Input position", "m"}};
	private final String [][] CALCULATED_DATA_ATTR_2 = {{"Editor", "Eingangsgeschwindigkeit", "m/s"},{"Editor", "Input speed", "m/s"}};
	private final String [][] CALCULATED_DATA_ATTR_3 = {{"Editor", "Eingangsbeschleunigung", "m/s²"},{"Editor", "Input acceleration", "m/s²"}};
	private final String [][] CALCULATED_DATA_ATTR_4 = {{"Editor", "Zusatzmasse", "kg"},{"Editor", "Add. mass", "kg"}};
	private final String [][] CALCULATED_DATA_ATTR_5 = {{"Editor", "Zusatzlast", "N"},{"Editor", "Add. load", "N"}};
	private final String [][] CALCULATED_DATA_ATTR_6 = {{"Editor", "Profilnummer", ""},{"Editor", "Profile number", ""}};
	
	//---Wizard-Parameters---
	private int wizardState = 0; 
	/**
	 * Position in sequencesList of the sequence whose own wizard is active; deleteSequence moves
	 * it back by one and keeps it at 0 or above.
	 */
	private int wizardSequenceCounter = 0;
	
	//---Konstruktor---
	public LCE_274(Project _project, Axis _axis, DrvComp _drvComp, int _language) {
		// The editor panel must already have its width when this runs, since initGUI derives the
		// filler column from it.
		project = _project;
		axis = _axis;
		drvComp = _drvComp;
		// The language is set first because initGUIText and every Sequence built below read it.
		language.setActValue(_language);
		
		templateFileName = TEMPLATE_FILE_NAME;
		
		// The order of these adds fixes the parameter numbers used in saved lines and templates:
		// version 0, sequencesNumber 1, loadCycleName 2, sequenceIndex 3, and so on up to
		// sequence_j_max at 17.
		parameterList.add(version);
		parameterList.add(sequencesNumber);
		parameterList.add(loadCycleName);
		parameterList.add(sequenceIndex); 
		parameterList.add(sequenceProfile);
		parameterList.add(sequence_t_0);
		parameterList.add(sequence_t_delta);
		parameterList.add(sequence_s_0);
		parameterList.add(sequence_s_delta);
		parameterList.add(sequence_v_0);			
		parameterList.add(sequence_v_1);			
		parameterList.add(sequence_a_0);			
		parameterList.add(sequence_a_1);
		parameterList.add(sequence_AddMass );     
		parameterList.add(sequence_AddForce);     
		parameterList.add(sequence_v_max);			
		parameterList.add(sequence_a_max);			
		parameterList.add(sequence_j_max);			
		
		calculatedDataAttributesList.clear();
		// These seven tables, added in data column order, make calculatedDataAttributesList.size()
		// equal 7, which calcSequenceData uses as the length of each sampled data line.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);

		// Layout has to be computed before the first Sequence is built, because the Sequence
		// constructor places its controls with sequenceParameterNameLabelsWidth.
		initGUI();
		initGUIText();
		
		sequencesList = new ArrayList<Sequence>(0);
		// The starting sequence gets a null profile, so it keeps sequenceProfile's initial text,
		// which equals SEQUENCE_PROFIL_NAMES[0][2]; it is therefore treated as a polynomial with
		// all values zero.
		sequencesList.add(new Sequence(0,null,0,0,0,0,0,0,0,0,0,0)); //add first standard sequence
		sequencesNumber.setActValue(sequencesList.size());
	}
	
	/**
	 * Rebuilds the column widths and all header labels from scratch; reworkLoadCycleEditorPanel
	 * calls it again so the filler column follows the current panel width. Labels are only
	 * created, styled and positioned here, and get their texts from initGUIText.
	 */
	private void initGUI(){
		//Init sequence parameter names length array-
		sequenceParameterHeadlinesLabelsWidth = new int [SEQUENCE_PAR_HEADLINE_LABELS_WIDTH.length];
		// Copying stops one short of the end, so the last slot stays 0 and the Math.max below only
		// keeps the filler width from going negative.
		for (int i=0; i<sequenceParameterHeadlinesLabelsWidth.length-1; i++) {
			sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH[i];
		}
		
		sequenceParameterNameLabelsWidth = new int [SEQUENCE_PAR_NAME_LABELS_WIDTH.length];
		for (int i=0; i<sequenceParameterNameLabelsWidth.length-1; i++) {
			sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH[i];
		}
		
		// The filler width is the panel width minus the first fifteen columns and their 2 px gaps,
		// minus 10. Those columns and gaps take 737 + 30 = 767 px, so a 1000 px panel gives 1000 -
		// 767 - 10 = 223 px, and any panel of 777 px or less gives a filler of 0.
		int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
		for (int i=0; i<sequenceParameterNameLabelsWidth.length-1; i++) {
			temp_loadCycleEditorPanelWidth  = temp_loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i] - 2;
		}
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1]    = Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1],temp_loadCycleEditorPanelWidth-10);
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length-1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1]; // -10 for scrollpane vertical bar
		
		//set parameter fields position for headline ...
		int temp_x = SEQUENCE_FIELDS_START_X;
		int temp_y = SEQUENCE_FIELDS_START_Y; 
		//create, initialize and add parameter headlines ...
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		for (int i=0; i<SEQ_PAR_NAMES[0].length; i++){
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterHeadlineLabels[i].setBounds(temp_x, temp_y, sequenceParameterHeadlinesLabelsWidth[i], SEQUENCE_FIELDS_HEIGHT);

			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterNamesLabels[i].setBounds(temp_x, temp_y+SEQUENCE_FIELDS_HEIGHT, sequenceParameterNameLabelsWidth[i], SEQUENCE_FIELDS_HEIGHT);
			
			// Units get their text only here, with a leading space as padding.
			sequenceParameterUnitsLabels[i] = new JLabel(" "+SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterUnitsLabels[i].setBounds(temp_x, temp_y+2*SEQUENCE_FIELDS_HEIGHT, sequenceParameterNameLabelsWidth[i], SEQUENCE_FIELDS_HEIGHT);
			
			// A zero-width column, the filler on a narrow panel, does not advance x, so it adds no
			// gap. Headline labels reuse this x with their own widths, so the two-column speed and
			// acceleration headlines cover the zero-width headline that follows each of them.
			if (sequenceParameterNameLabelsWidth[i]>0){
				temp_x = temp_x + sequenceParameterNameLabelsWidth[i] + SEQUENCE_FIELDS_SPACE_X;
			}
		}
	}
	
	/**
	 * Fills headline and name labels in the current language with one leading space of padding;
	 * the labels must already exist, so initGUI runs first.
	 */
	private void initGUIText(){
		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" "+Settings.loadCycleEditorHeadline[language.getActIntValue()]);
		
		for (int i=0; i<SEQ_PAR_NAMES[0].length; i++){
			sequenceParameterHeadlineLabels[i].setText(" "+SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" "+SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}
	}

	/**
	 * Rebuilds the whole editor panel: empties it, places the headline across the full width,
	 * recreates the header labels with fresh widths and stacks each sequence row beneath them in
	 * list order. Rows differ in height by profile, so each row is refreshed before its height is
	 * read.
	 */
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel){
		_loadCycleEditorPanel.removeAll();
		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0,0,_loadCycleEditorPanel.getWidth(),ELEMENT_HEIGHT);
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
		
		initGUI(); //Setting actual length of sequence components and positions,...
		initGUIText();
		for (int i=0; i<SEQ_PAR_NAMES[0].length; i++){
			_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
			_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
			_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
		}

		// The header rows take 3 × (16 + 2) = 54 px, so the first sequence sits at
		// SEQUENCE_FIELDS_START_Y + 54 = 84.
		int temp_y = 3*(SEQUENCE_FIELDS_HEIGHT + SEQUENCE_FIELDS_SPACE_Y);
		for (int i=0; i<sequencesList.size(); i++) {
			Sequence temp_Sequence;
			temp_Sequence = sequencesList.get(i);
			// reworkSequenceGUI sets the row height, 16 px or 32 px for the trapeze profiles with
			// their limit line, which the next two lines use for placement and spacing.
			temp_Sequence.reworkSequenceGUI();
			temp_Sequence.setBounds(SEQUENCE_FIELDS_START_X, SEQUENCE_FIELDS_START_Y + temp_y, temp_Sequence.getWidth() , temp_Sequence.getHeight());
			temp_y = temp_y + temp_Sequence.getHeight() + SEQUENCE_FIELDS_SPACE_Y;
			_loadCycleEditorPanel.add(sequencesList.get(i));
		}
		Dimension temp_Dimension = _loadCycleEditorPanel.getSize();
		// The preferred height is the bottom of the last sequence placed above plus one 18 px row,
		// so taller trapeze rows are covered. For example, two one-row sequences give 30 + 6·18 =
		// 138. This is what lets an enclosing scroll pane scroll.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, SEQUENCE_FIELDS_START_Y + temp_y + SEQUENCE_FIELDS_HEIGHT+SEQUENCE_FIELDS_SPACE_Y);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
		
		_loadCycleEditorPanel.repaint();

		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}
	
	/**
	 * Inserts a fresh zero-valued sequence at _sequenceNumber, pushing the clicked sequence and
	 * all later ones one place down; those keep their old sequenceIndex until getCalcDataValues
	 * renumbers them.
	 */
	public void addSequenceBefore(int _sequenceNumber){
		sequencesList.add(_sequenceNumber,new Sequence(_sequenceNumber,null,0,0,0,0,0,0,0,0,0,0)); //add standard sequence
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}
	
	/**
	 * Inserts after the given position; for the last position this appends, since ArrayList.add
	 * accepts the list size as index.
	 */
	public void addSequenceAfter(int _sequenceNumber){
		sequencesList.add(_sequenceNumber+1,new Sequence(_sequenceNumber+1,null,0,0,0,0,0,0,0,0,0,0)); //add standard sequence
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}

	/**
	 * Removes a sequence and refills an emptied list. When the first one is removed, its successor
	 * becomes the start of the cycle: index, time, position and acceleration are set to 0 but the
	 * start speed is the removed sequence's end speed, so deleting a first sequence that ended at
	 * 2 m/s leaves the new first one starting at 2 m/s.
	 */
	public void deleteSequence(int _sequenceNumber){
		// End data must be read before removal; afterwards this position refers to the next
		// sequence.
		double [] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();
		sequencesList.remove(_sequenceNumber);
		if (_sequenceNumber == 0 && sequencesList.size()>0){
			sequencesList.get(0).setSequenceStartData(0,0,0,temp_SequenceEndData[3],0);
		}
		// An emptied list gets a new default sequence, so deleting never leaves the editor without
		// a row.
		if (sequencesList.size() == 0) {
			sequencesList.add(new Sequence(0,null,0,0,0,0,0,0,0,0,0,0)); //add standard sequence
		}
		sequencesNumber.setActValue(sequencesList.size());
		// Moves the wizard pointer back with the shrinking list.
		wizardSequenceCounter--;
		if (wizardSequenceCounter<0) wizardSequenceCounter = 0;
		axis.calcLoadCycleAxis();
	}

	/**
	 * Replaces an extended-trapeze sequence with one polynomial sequence per motion phase of
	 * positive duration. Row 0 of _motionData is the start state and each later row the state
	 * after a phase, read as duration in column 0 and acceleration, speed and position in columns
	 * 2, 3 and 4, so a phase runs from row i-1 to row i. Example: phase durations 0.2, 0 and 0.3
	 * give two sequences, at positions n and n+1.
	 */
	public void splitSequenceTrapezeRounded(int _sequenceNumber, double [][] _motionData,double _sequence_AddMass,double _sequence_AddForce){
		// _motionData stays null until the sequence has been calculated with a trapeze profile;
		// then nothing is split, but the count and the axis are still refreshed.
		if (_motionData != null){
			int temp_motionNumber = -1;
			Sequence temp_sequence = sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			for (int i = 1; i < _motionData.length; i++){
				if (_motionData[i][0] > 0){
					temp_motionNumber++;
					sequencesList.add (_sequenceNumber + temp_motionNumber, new Sequence (_sequenceNumber + temp_motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], _motionData[i-1][0], _motionData[i][0],_motionData[i-1][4], _motionData[i][4]-_motionData[i-1][4],_motionData[i-1][3], _motionData[i][3],_motionData[i-1][2], _motionData[i][2], _sequence_AddMass, _sequence_AddForce)); //add polynom sequence for motion phase
					// All four value flags are set so recalculation reproduces the phase's end
					// distance, speed and accelerations instead of deriving them.
					sequencesList.get(_sequenceNumber+temp_motionNumber).enableAllValueFields();
				}
			}
			// If no phase had a positive duration, the original sequence goes back to its old
			// position, leaving the list unchanged.
			if (temp_motionNumber==-1) sequencesList.add(_sequenceNumber,temp_sequence); 
		}
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}
	
	/**
	 * Same as splitSequenceTrapezeRounded, except that both start and end acceleration of each new
	 * polynomial come from the phase row's column 2, the constant acceleration that
	 * calcSequenceData applies during that trapeze phase.
	 */
	public void splitSequenceTrapeze        (int _sequenceNumber, double [][] _motionData,double _sequence_AddMass,double _sequence_AddForce){
		if (_motionData != null){
			int temp_motionNumber = -1;
			Sequence temp_sequence = sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			for (int i = 1; i < _motionData.length; i++){
				if (_motionData[i][0] > 0){
					temp_motionNumber++;
					sequencesList.add (_sequenceNumber + temp_motionNumber, new Sequence (_sequenceNumber + temp_motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], _motionData[i-1][0], _motionData[i][0],_motionData[i-1][4], _motionData[i][4]-_motionData[i-1][4],_motionData[i-1][3], _motionData[i][3],_motionData[i][2], _motionData[i][2], _sequence_AddMass, _sequence_AddForce)); //add polynom sequence for motion phase
					sequencesList.get(_sequenceNumber+temp_motionNumber).enableAllValueFields();
				}
			}
			if (temp_motionNumber==-1) sequencesList.add(_sequenceNumber,temp_sequence); 
		}
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}
	
	/**
	 * Chains and samples every sequence, then returns the load cycle as one array per data column.
	 * In the first loop each sequence after the first takes its index from its list position and
	 * its start time, position, speed and acceleration from its predecessor's end data; the
	 * predecessor was calculated in the previous pass of the same loop, so values it derives, such
	 * as its end speed, are fresh when read.
	 */
	public ArrayList<double[]> getCalcDataValues(){
		for (int i=0; i < sequencesList.size(); i++) {
			if (i>0) {
				double [] temp_SequenceEndData = sequencesList.get(i-1).getSequenceEndData();
				sequencesList.get(i).setSequenceStartData(i,temp_SequenceEndData[1],temp_SequenceEndData[2],temp_SequenceEndData[3],temp_SequenceEndData[4]);
				sequencesList.get(i).calcSequenceData();
			}
			sequencesList.get(i).calcSequenceData();
		}
		
		//Concat single sequences to one data array.
		ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0); 
		for (int i=0; i < sequencesList.size(); i++) {
			// Sequences without valid data, such as a trapeze with no phase of positive duration,
			// add no points. Example: two valid sequences of 101 points each join to 201 points,
			// because the shared boundary point is kept once.
			if (sequencesList.get(i).getValidDataAvailable()){
				if (temp_DataValueList.size()>0) temp_DataValueList.remove(temp_DataValueList.size()-1); //remove last data point of first and middle sequence to avoid duplicate elements
				temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			}
		}
		
		//Transpose data values from data array ((pos,vel,acc,...) (pos,vel,acc,...) (pos,vel,acc,...) to single array lists (pos,pos,pos,...) (vel,vel,vel,...) (acc,acc,acc,...)
		calculatedDataValueList.clear();
		// With no valid sequence the result stays empty. Otherwise the column count is taken from
		// the first line, seven for the lines built by calcSequenceData, and each column array
		// gets one entry per joined point.
		if (temp_DataValueList.size() > 0) {
			for (int i=0; i<temp_DataValueList.get(0).length; i++){
				double [] temp_DataValues = new double[temp_DataValueList.size()];
				for (int j=0; j<temp_DataValueList.size(); j++){
					temp_DataValues[j] = temp_DataValueList.get(j)[i];
				}
				calculatedDataValueList.add(temp_DataValues);
			}
		}
		
		return calculatedDataValueList;
	}
	
	/**
	 * Serializes the editor as text lines. Load cycle parameters come first as "-1\t" + number +
	 * "\t" + value + "\n"; each sequence's own lines, which also start with -1, are then prefixed
	 * with the sequence's list position, so a saved profile line of the third sequence begins
	 * "2\t-1\t2\t". Writing the load cycle lines first lets sequencesNumber rebuild the list on
	 * reload before any sequence line is addressed.
	 */
	public ArrayList<String> getParAsStringList(){
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		for (int i=0; i<parameterList.size(); i++){
			if (parameterList.get(i).getSave()) {
				temp_ParAsStringList_0.add("-1\t" + i + "\t" + parameterList.get(i).getAsString()+"\n");
			}
		}
		for (int i=0; i<sequencesList.size(); i++) { 
			ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
			for (int j=0; j<temp_ParAsStringList_1.size(); j++){
				temp_ParAsStringList_0.add(i+"\t"+temp_ParAsStringList_1.get(j));
			}
		}
		return temp_ParAsStringList_0;
	}
	
	/**
	 * Restores one saved line already split into its tab-separated elements. A first element of 0
	 * or more names a sequence: it is removed, changing the caller's list in place, and the rest
	 * goes to that sequence. For -1 the parameter number and value are the last two elements, so
	 * ["-1", "1", "3"] sets sequencesNumber to 3 and replaces the list with three default
	 * sequences, dropping any loaded before. A bad number or index prints the exception and
	 * returns false.
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList){
		boolean temp_ParWriteOk = true;
		try {
			int temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0)); //Index for sequence. -1 for load cycle parameter not for one of the sequences
			if (temp_SequenceIndex >= 0) {
				_temp_ParElementsList.remove(0);
				temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			} else {
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() -2));
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
				// Parameter 1 is sequencesNumber; its value sets how many default sequences the
				// following sequence lines will fill.
				if (temp_ParNumber==1){
					sequencesList = new ArrayList<Sequence>(0);
					for (int i =0; i < parameterList.get(temp_ParNumber).getActIntValue(); i++){
						sequencesList.add(new Sequence(i,null,0,0,0,0,0,0,0,0,0,0));
					}
				}
			}
  	    } catch (Exception e) {
	    		temp_ParWriteOk = false;
	    		e.printStackTrace();
  	    }
		return temp_ParWriteOk;
	}

	/**
	 * Called once all lines are restored: redraws each row from its loaded parameters, since
	 * setParAsString only changes parameter values.
	 */
	public void finishParSetting(){
		for (int i=0; i<sequencesList.size(); i++){
			sequencesList.get(i).finishParSetting();
		}
	}

	/**
	 * Produces the export document from the template resource, copying text character by character
	 * except tokens written as {number:field}. A negative number with field object inserts each
	 * sequence's own export in list order; a number inside parameterList is replaced by that
	 * parameter's name, formatted value, meaning or unit in the current language, any other field
	 * giving empty text. A larger number drops the token, as is text after a '{' that is never
	 * closed. An IOException is printed and yields an empty array.
	 */
	public byte[] getExportData(String _temp_PicPathName){
		String temp_PicPathName = _temp_PicPathName;
		byte [] outputByteArray = new byte[0];
		if (templateFileName.equals("")) return outputByteArray;
		
		try {
			URL temp_URL = this.getClass().getResource(templateFileName);
			InputStream temp_InputStream = temp_URL.openStream();
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
		    ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
		    int temp_In;
		    int temp_State = 0;
		    StringBuffer temp_StringBuffer = new StringBuffer(0);
		    // temp_State 0 copies characters; state 1 collects a token between braces in
		    // temp_StringBuffer, which is cleared at each '{'.
		    while((temp_In = temp_BufferedReader.read()) != -1) {
		    		switch(temp_State) {
		    		case 0: if (temp_In == '{'){
			    					temp_State = 1;
			    					temp_StringBuffer.setLength(0);// Remove old string from string buffer
		    				} else {
		    					tempByteArrayOutputStream.write((char)temp_In);
		    				}
		    				break;
		    		case 1: if (temp_In == '}'){
		    					temp_State = 0;
		    					String [] temp_ParString = temp_StringBuffer.toString().split(":");
		    					for (int i=0; i<temp_ParString.length; i++){
		    					}
		    					int temp_ParNumber = Integer.parseInt(temp_ParString[0]); //Negative number for the sequence objects, otherwise index of a load cycle parameter
		    					if (temp_ParNumber < 0){ 
		    						// For negative numbers only the field object has an effect;
		    						// any other field inserts nothing.
		    						if (temp_ParString[1].equals("object")){
		    							for (int i = 0; i < sequencesList.size(); i++){
		    								byte [] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
		    								for (int j = 0; j < temp_ByteArray.length; j++){
		    									tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
		    								}
		    							}
		    						}
		    					} else if (temp_ParNumber < parameterList.size()) {
			    					String temp_String;
		    						if (temp_ParString[1].equals("name")){
			    						temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
			    					} else 	if (temp_ParString[1].equals("value")){
			    						temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
			    					} else 	if (temp_ParString[1].equals("meaning")){
			    						temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
			    					} else	if (temp_ParString[1].equals("unit")){
			    						temp_String = parameterList.get(temp_ParNumber).getUnit();
			    					} else {
			    						temp_String = "";
			    					}
			    					temp_StringBuffer.setLength(0);
			    					temp_StringBuffer.append(temp_String);
		    						for (int i = 0; i < temp_StringBuffer.length(); i++){
		    							tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
		    						}
		    					}
		    				} else {
		    					temp_StringBuffer.append((char)temp_In); 
		    				}
		    				break;
		    		}
		    }
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		} catch (IOException IOe){
			IOe.printStackTrace();
		}
		return outputByteArray;
	}
	
	/**
	 * Switches the language for the header texts and for every sequence, whose profile boxes are
	 * refilled with the translated names.
	 */
	public void setLanguage(int _language){
		language.setActValue(_language);
		initGUIText();
		for (int i=0; i<sequencesList.size(); i++){
			sequencesList.get(i).setLanguage();
		}
	}

	/**
	 * Runs the editor-level wizard by driving each sequence's own state machine in list order,
	 * returning true once every sequence has finished or Back has walked out past the first one.
	 * wizardState 0 means a sequence is still in progress and 1 that all are done. A sequence's
	 * machine returns true only in its start and end states, which is what moves the counter on to
	 * the next sequence or back to the previous one.
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		if (_start) {
			wizardState = 0;
			wizardSequenceCounter = 0;
			temp_subWizardFinished = true;
		}
		
		//State machine
		switch (wizardState) {
		case 0: // Pseudostate
			if (_start) { 
				// The counter advances after each call, so when sequence k stops the loop it
				// stands at k + 1 and is stepped back below. Starting a sequence puts it at its
				// profile prompt and returns false, so with three sequences the loop stops at
				// sequence 0 and the counter ends at 0.
				while ((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished){
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,true,false,false);
					wizardSequenceCounter++;
				}
				if (temp_subWizardFinished == false) {
					wizardSequenceCounter = wizardSequenceCounter - 1;
					temp_WizardFinished = false;
					wizardState = 0;
				} else {
					temp_WizardFinished = true;
					wizardState = 1;
				}
			}
			if (_next) { 
				// Next goes to the current sequence; once that one reports finished, the following
				// sequences are started in turn just as in the start branch.
				temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,false,true,false);
				if (temp_subWizardFinished == false) {
					temp_WizardFinished = false;
					wizardState = 0;
				} else {
					wizardSequenceCounter++;
					temp_subWizardFinished = true;
					while ((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished){
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,true,false,false);
						wizardSequenceCounter++;
					}
					if (temp_subWizardFinished == false) {
						wizardSequenceCounter = wizardSequenceCounter - 1;
						temp_WizardFinished = false;
						wizardState = 0;
					} else {
						temp_WizardFinished = true;
						wizardState = 1;
					}
				}
			}
			if (_back) { 
				temp_subWizardFinished = true;
				// Back goes to the current sequence and, while sequences report reaching their
				// start state, on to earlier ones; the counter is decremented after each call and
				// corrected by one when a sequence stops the walk.
				while ((wizardSequenceCounter >= 0) && temp_subWizardFinished){
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,false,false,true);
					wizardSequenceCounter--;
				}
				if (temp_subWizardFinished == false) {
					wizardSequenceCounter = wizardSequenceCounter + 1;
					temp_WizardFinished = false;
					wizardState = 0;
				} else {
					temp_WizardFinished = true;
					wizardState = 0;
				}
			}
			break;
		case 1:
			if (_next) { 
				temp_WizardFinished = true;
				wizardState = 1;
			}
			if (_back) { 
				// From the finished state Back re-enters the last sequence and walks backwards
				// from there.
				wizardSequenceCounter = sequencesList.size() - 1;
				temp_subWizardFinished = true;
				while ((wizardSequenceCounter >= 0) && temp_subWizardFinished){
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,false,false,true);
					wizardSequenceCounter--;
				}
				if (temp_subWizardFinished == false) {
					wizardSequenceCounter = wizardSequenceCounter + 1;
					temp_WizardFinished = false;
					wizardState = 0;
				} else {
					temp_WizardFinished = true;
					wizardState = 0;
				}
			}
			break;
		default:
			break;
		}

		return temp_WizardFinished;
	}

	/**
	 * Redraws each row, so while Settings reports an active wizard the rows show their controls
	 * disabled except for the current wizard target.
	 */
	public void freezeGUI() {
		for (int i=0; i<  sequencesList.size(); i++){
			sequencesList.get(i).freezeGUI();
		}
	}
	
	/**
	 * Like freezeGUI, but each row first drops its wizard targets.
	 */
	public void unFreezeGUI() {
		for (int i=0; i<  sequencesList.size(); i++){
			sequencesList.get(i).unFreezeGUI();
		}
	}
	
	//================================== Sequence Class ====================================
	class Sequence extends JPanel implements UnitChangerInterface {
		
		//---thisSequence---
		private Sequence thisSequence = this;
	
		//---parameters---
		private final String [] TEMPLATE_FILE_NAME = {"templ_274_seq_tr.htm","templ_274_seq_tr_ext.htm","templ_274_seq_poly.htm","templ_274_seq_brake.htm"};
		/**
		 * Set by getExportData to the TEMPLATE_FILE_NAME entry whose index is the profile number,
		 * or left empty when the profile text matches no name.
		 */
		private String  templateFileName = "";
		
		//---GUI-elements---
		private JToggleButtonExtd [] sequenceValueEnableButton;
		/**
		 * The same pair of icons is handed to all four enable toggles.
		 */
		private ImageIcon sequenceValueEnableButtonPict;
		private ImageIcon sequenceValueEnableButtonBlkPict;
		private final String ENABLE_BUTTON_PICT_NAME = "on_off.png";
		private final String ENABLE_BUTTON_BLK_PICT_NAME = "on_off_blk.png";
		private final String [] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabe freigeben","Enable Input"}; 
		/**
		 * Text fields indexed by table column; columns 0 to 2 hold buttons and column 6 the
		 * profile box, so those slots stay null and loops over this array skip nulls.
		 */
		private JTextFieldExtd[]   sequenceValueField;
		
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;
		private ImageIcon deleteButtonPict;
		private ImageIcon deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		private ImageIcon splitButtonPict;
		private ImageIcon splitButtonPict_blk;
		private final String DELETE_BUTTON_PICT_NAME = "delete.png";
		private final String DELETE_BUTTON_BLK_PICT_NAME = "delete_blk.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_BEFORE_BUTTON_BLK_PICT_NAME = "insert_before_blk.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME = "insert_after.png";
		private final String INSERT_AFTER_BUTTON_BLK_PICT_NAME = "insert_after_blk.png";
		private final String SPLIT_BUTTON_PICT_NAME = "split.png";
		private final String SPLIT_BUTTON_BLK_PICT_NAME = "split_blk.png";
		private final String [] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz löschen","Delete sequence"}; 
		private final String [] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einfügen","Insert sequence before"}; 
		private final String [] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einfügen","Insert sequence after"}; 
		private final String [] SPLIT_BUTTON_TOOL_TIP_TEXT = {"Sequenz teilen","Split sequence"}; 
		
		/**
		 * Profile chooser for column 6; its item index is the profile number and its item texts
		 * follow the current language.
		 */
		private JComboBoxExtd motionProfileSelectBox;
		
		/**
		 * Labels of the limit line for speed, acceleration and jerk, shown only for the two
		 * trapeze profiles.
		 */
		private JLabel [] maschineParNameLabel = new JLabel[3];
		private final String [][] MASCHINE_PAR_LABEL_TEXT = 
		{{"Max. Geschwindigkeit","Max. Beschleunigung","Max. Ruck"},
			{"Max. speed","Max. acceleration","Max. jerk"}};
		/**
		 * Unit labels of the three limits, each given this row as its UnitChangerInterface.
		 * getActiveUnitDividor divides a stored limit for display, and focusLost multiplies an
		 * entered value by it before storing.
		 */
		protected UnitLabel[] maschineParUnitLabel = new UnitLabel[3];
		private final String [] MASCHINE_PAR_UNITS =
		{"m/s","m/s²","m/s³"};
		private JTextFieldExtd[]  maschineParValueField = new JTextFieldExtd[3];
		
		/**
		 * Result of the last trapeze or extended-trapeze calculation: row 0 is the start state,
		 * each later row a phase with its duration in column 0, jerk in column 1 and the
		 * acceleration, speed and position reached at its end in columns 2 to 4, as read by
		 * calcSequenceData. The split button hands it to the split methods; it stays null until
		 * such a calculation has run.
		 */
		private double [][] sequenceTrapezeMotionData;
		private int numberOfPolynomCoefficients = 1;
		
		/**
		 * Sampled points of this sequence, each a fresh seven-entry array of time, position,
		 * speed, acceleration, additional mass, additional force and profile number;
		 * getSequenceLoadCycleData returns this list itself.
		 */
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new  ArrayList<double[]>(0);
		/**
		 * Set by calcSequenceData; getCalcDataValues joins only sequences for which it is true.
		 */
		private boolean validDataAvailable = false;
		
		private final String[] SEQ_NUMBER_TEXT={"Sequenz",
													 "Sequence"};
		/**
		 * Shown by the focus and toggle handlers when the duration is not positive, and by the
		 * wizard as its failure message in state 1002.
		 */
		private final String [] WRONG_T_DELTA_TEXT      = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.","Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
		/**
		 * Shown when the holding brake is chosen or kept while the start speed is not 0; the
		 * profile is then reverted or replaced by the polynomial.
		 */
		private final String [] WRONG_V0_TEXT = {"Profil \"Haltebremse\" wird überschrieben, da Anfangsgeschwindigkeit der Sequenz nicht 0 ist.\nAbhilfe: Antrieb erst stillsetzen.","Profile \"Holding brake\" will be overwritten, because start speed of sequence is not 0.\nCorrective: Drive has to be stopped first."};
		
		//---Listeners---
		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		private ButtonClickListener_2 buttonClickListener_2 = new ButtonClickListener_2();
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();
		
		//---parameters---
		private Parameter version 					  = new Parameter("Version","Version","01.00.00", SAVE, NO_USE_FOR_OPT);
		/**
		 * Position of this row in sequencesList; the row's buttons pass it to the outer insert,
		 * delete and split methods as the list position.
		 */
		private Parameter sequenceIndex 			  = new Parameter("Sequenznummer","Sequence index",0,0,Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
		private Parameter sequenceProfile 			  = new Parameter("Profil","Profile","Polynom", SAVE, NO_USE_FOR_OPT); //0 - trapeze; 1 - trapeze rounded; 2 - polynom; 3 - holding brake
		private Parameter sequence_t_0 			  	  = new Parameter("Startzeit","Start time",0,0,Double.MAX_VALUE,"s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_t_delta 			  = new Parameter("Dauer","Duration",0,0,Double.MAX_VALUE,"s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_s_0 			  	  = new Parameter("Anfangsposition","Start position",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_s_delta 			  = new Parameter("Weg","Distance",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_v_0 			  	  = new Parameter("Anfangsgeschwindigkeit","Start speed",0,-Double.MAX_VALUE, Double.MAX_VALUE,"m/s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_v_1 			  	  = new Parameter("Endgeschwindigkeit","Final speed",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_a_0 			  	  = new Parameter("Anfangbeschleunigung","Start acceleration",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s²", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_a_1 			  	  = new Parameter("Endbeschleunigung","Final acceleration",0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s²", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_AddMass   		  = new Parameter("Zusatzmasse", "Additional mass", 0,0,Double.MAX_VALUE,"kg", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_AddForce   		  = new Parameter("Zusatzkraft", "Additional force", 0,0,Double.MAX_VALUE,"N", SAVE, NO_USE_FOR_OPT);
		/**
		 * Value flags: true means the user fixes the value in the matching field, false means
		 * calcSequenceData derives it from the polynomial result. setSequenceStartData also keeps
		 * a fixed start acceleration instead of inheriting it.
		 */
		private Parameter sequence_s_delta_en 		  = new Parameter("Freigabe Positionsänderung","Enable delta position",false, SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_v_1_en 			  = new Parameter("Freigabe Endgeschwindigkeit","Enable final speed",false, SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_a_0_en 			  = new Parameter("Freigabe Anfangsbeschleunigung","Enable start acceleration",false, SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_a_1_en 			  = new Parameter("Freigabe Endbeschleunigung","Enable final acceleration",false, SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_v_max 			  = new Parameter("Max. Geschwindigkeit","Max. speed",0,0,Double.MAX_VALUE,"m/s", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_a_max 			  = new Parameter("Max. Beschleunigung","Max. acceleration",0,0,Double.MAX_VALUE,"m/s²", SAVE, NO_USE_FOR_OPT);
		private Parameter sequence_j_max 			  = new Parameter("Max. Ruck","Max. jerk",0,0,Double.MAX_VALUE,"m/s³", SAVE, NO_USE_FOR_OPT);
		
		/**
		 * Parameter numbers in saved lines and templates follow the add order in the constructor:
		 * version 0, sequenceIndex 1, sequenceProfile 2, the four flags 3 to 6, sequence_t_0 7,
		 * sequence_t_delta 8, and so on up to sequence_j_max at 19.
		 */
		private ArrayList<Parameter> parameterList  = new ArrayList<Parameter>(0);
		
		//---Wizard-Parameters---
		private int wizardState = 0; 

		//---GUI-Components for wizard---
		private JTextFieldExtd blinkingValueField;
		/**
		 * Wizard target controls, at most one of each kind, set by reworkWizardComponents.
		 * reworkSequenceGUI enables and blinks whichever are set after it has disabled the rest,
		 * and unFreezeGUI clears them all.
		 */
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;

		//---Wizard-Texts---
		private final String [] WIZARD_HEADLINE_TEXT_1  = {"Lastpieleditor","Load cycle editor"};
		/**
		 * Prompt rows in [prompt][language] order. Wizard state s shows row s - 1 for states 1 to
		 * 11, states 13 to 18 show rows 12 to 17, state 1000 shows row 18, and states 1002 and
		 * 1014 reuse rows 1 and 13.
		 */
		private final String [][] WIZARD_CONFIG_TEXT  = {
				{"Bitte wählen Sie ein Bewegungsprofil aus.","Please select a motion profile."},
				{"Bitte geben Sie die Dauer der Sequenz ein.","Please insert the duration of the sequence."},
				{"Wenn Sie den Weg, der innerhalb der Sequenz zurückgelegt werden soll, eingeben wollen, drücken Sie bitte den Freigabetaster.","If you want to define the distance covered by the sequence, please press the enable button."},
				{"Bitte geben Sie den Weg ein, der innerhalb der Sequenz zurückgelegt werden soll.","Please insert the distance covered by the sequence."},
				{"Bitte geben Sie die Geschwindigkeit zu Beginn der Sequenz ein.","Please insert the speed at the beginning of the sequence."},
				{"Wenn Sie die Geschwindigkeit am Ende der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster.","If you want to define the speed at the end of the sequence, please press the enable button."},
				{"Bitte geben Sie die Geschwindigkeit am Ende der Sequenz ein.","Please insert the speed at the end of the sequence."},
				{"Wenn Sie die Beschleunigung am Anfang der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster.","If you want to define the acceleration at the beginning of the sequence, please press the enable button."},
				{"Bitte geben Sie die Beschleunigung am Anfang der Sequenz ein.","Please insert the acceleration at the beginning of the sequence."},
				{"Wenn Sie die Beschleunigung am Ende der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster.","If you want to define the acceleration at the end of the sequence, please press the enable button."},
				{"Bitte geben Sie die Beschleunigung am Ende der Sequenz ein.","Please insert the acceleration at the end of the sequence."},
				{"",""},
				{"Bitte geben Sie die zusätzliche Masse, die für die Dauer der Sequenz wirkt, ein.","Please insert the additional mass valid for the sequence."},
				{"Bitte geben Sie die zusätzliche Lastkraft, die für die Dauer der Sequenz wirkt, ein.","Please insert the additional load force valid for the sequence."},
				{"Bitte geben Sie die maximale Geschwindigkeit, die für die Dauer der Sequenz gültig ist, ein.","Please insert the maximum speed valid for the sequence."},
				{"Bitte geben Sie die maximale Beschleunigung, die für die Dauer der Sequenz gültig ist, ein.","Please insert the maximum acceleration valid for the sequence."},
				{"Bitte geben Sie den maximalen Ruck, der für die Dauer der Sequenz gültig ist, ein.","Please insert the maximum jerk valid for the sequence."},
				{"Wenn Sie eine weitere Sequenz eingeben wollen, drücken Sie bitte den Einfügetaster.","If you want to define another sequence, please press the insert button."},
				{"Wenn Sie die Sequenz löschen wollen, drücken Sie bitte den Löschtaster.","If you want to delete the sequence, please press the delete button."},
		};

		//---Konstruktor---
		public Sequence(int _sequenceIndex, String _sequenceProfile, double _sequence_t_0, double _sequence_t_delta, double _sequence_s_0, double _sequence_s_delta, double _sequence_v_0, double _sequence_v_1, double _sequence_a_0, double _sequence_a_1, double _sequence_AddMass, double _sequence_AddForce) {
			// A row panel for one sequence. A null or unknown profile text keeps sequenceProfile's
			// initial value; a known one is stored exactly as given, in either language. The
			// constructor then lays out the first line from the outer column widths and the limit
			// line beneath it, and finally sets texts and the real height through initGUIText and
			// reworkSequenceGUI, which need every control created first.
			super();
			sequenceIndex.setActValue(_sequenceIndex);
			if (_sequenceProfile != null) {
				// Both language rows are searched, so a split can pass the profile name in
				// whichever language is active.
				for (int i=0; i < SEQUENCE_PROFIL_NAMES.length; i++) {
					for (int j=0; j < SEQUENCE_PROFIL_NAMES[0].length; j++) {
						if (_sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j])) {
							sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
						}
					}
				}
			}
			if (sequence_t_0.equals(null) == false) sequence_t_0.setActValue(_sequence_t_0);
			if (sequence_t_delta.equals(null) == false) sequence_t_delta.setActValue(_sequence_t_delta);
			if (sequence_s_0.equals(null) == false) sequence_s_0.setActValue(_sequence_s_0);
			if (sequence_s_delta.equals(null) == false)	sequence_s_delta.setActValue(_sequence_s_delta);
			if (sequence_v_0.equals(null) == false) sequence_v_0.setActValue(_sequence_v_0);
			if (sequence_v_1.equals(null) == false) sequence_v_1.setActValue(_sequence_v_1);
			if (sequence_a_0.equals(null) == false) sequence_a_0.setActValue(_sequence_a_0);
			if (sequence_a_1.equals(null) == false) sequence_a_1.setActValue(_sequence_a_1);
			if (sequence_AddMass.equals(null) == false) sequence_AddMass.setActValue(_sequence_AddMass);
			if (sequence_AddForce.equals(null) == false) sequence_AddForce.setActValue(_sequence_AddForce);
			
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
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
			parameterList.add(sequence_v_max);			
			parameterList.add(sequence_a_max);			
			parameterList.add(sequence_j_max);			
			
			//Initialize GUI
			this.removeAll();
			this.setLayout(null);
			
			sequenceValueEnableButton = new JToggleButtonExtd[SEQ_PAR_NAMES[0].length];
			// Icons are loaded as class-relative resources through the AWT toolkit.
			URL temp_URL = this.getClass().getResource(ENABLE_BUTTON_PICT_NAME);
			sequenceValueEnableButtonPict = new ImageIcon();
			sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(ENABLE_BUTTON_BLK_PICT_NAME);
			sequenceValueEnableButtonBlkPict = new ImageIcon();
			sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			
			sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];

			//set parameter fields position for headline ...
			int temp_x = 0;
			int temp_y = 0; 
			int temp_x_max = 0;

			//Row 1
			
			temp_URL = this.getClass().getResource(DELETE_BUTTON_PICT_NAME);
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(DELETE_BUTTON_BLK_PICT_NAME);
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			deleteButton = new JButtonExtd(deleteButtonPict,deleteButtonPict_blk);
			deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], ELEMENT_HEIGHT);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			deleteButton.addActionListener(buttonClickListener_1); 
			this.add(deleteButton);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + SEQUENCE_FIELDS_SPACE_X;
			
			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_PICT_NAME);
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_BEFORE_BUTTON_BLK_PICT_NAME);
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict,insertBeforeButtonPict_blk);
			insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], ELEMENT_HEIGHT);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.addActionListener(buttonClickListener_1); 
			this.add(insertBeforeButton);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[1] +SEQUENCE_FIELDS_SPACE_X;

			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_PICT_NAME);
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(INSERT_AFTER_BUTTON_BLK_PICT_NAME);
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict,insertAfterButtonPict_blk);
			insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], ELEMENT_HEIGHT);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.addActionListener(buttonClickListener_1); 
			this.add(insertAfterButton);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[2]+SEQUENCE_FIELDS_SPACE_X;

			// Index, start time and start position fields get no listeners; reworkSequenceGUI
			// keeps them disabled and their disabled text is shown in black.
			sequenceValueField[3] = new JTextFieldExtd (); //for sequence index
			sequenceValueField[3].setFont(Settings.STANDARD_FONT);
			sequenceValueField[3].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], ELEMENT_HEIGHT);
			sequenceValueField[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[3].setDisabledTextColor(Color.BLACK);
			this.add(sequenceValueField[3]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[3]+SEQUENCE_FIELDS_SPACE_X;

			sequenceValueField[4] = new JTextFieldExtd (); //for start times
			sequenceValueField[4].setFont(Settings.STANDARD_FONT);
			sequenceValueField[4].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], ELEMENT_HEIGHT);
			sequenceValueField[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[4].setDisabledTextColor(Color.BLACK);
			this.add(sequenceValueField[4]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[4]+SEQUENCE_FIELDS_SPACE_X;

			sequenceValueField[5] = new JTextFieldExtd (); //for start positions
			sequenceValueField[5].setFont(Settings.STANDARD_FONT);
			sequenceValueField[5].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[5].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[5], ELEMENT_HEIGHT);
			sequenceValueField[5].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueField[5].setDisabledTextColor(Color.BLACK);
			this.add(sequenceValueField[5]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[5]+SEQUENCE_FIELDS_SPACE_X;

			// The item listener is attached only after the profile names are inserted, so filling
			// the box here never reaches ComboBoxListener.
			motionProfileSelectBox = new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], ELEMENT_HEIGHT);
			for (int j = 0; j < SEQUENCE_PROFIL_NAMES[0].length; j++) {
				motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][j],j); 
			}
			motionProfileSelectBox.addItemListener(comboBoxListener);
			this.add(motionProfileSelectBox);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[6]+SEQUENCE_FIELDS_SPACE_X;
			
			sequenceValueField[7] = new JTextFieldExtd (); //for sequence times
			sequenceValueField[7].setFont(Settings.STANDARD_FONT);
			sequenceValueField[7].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[7].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], ELEMENT_HEIGHT);
			sequenceValueField[7].setDisabledTextColor(Color.BLACK);
			sequenceValueField[7].addFocusListener(parameterValueFieldListener);
			sequenceValueField[7].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[7]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[7]+SEQUENCE_FIELDS_SPACE_X;
			
			// The toggle takes the first 15 px of the distance column and the field the remaining
			// 68 - 15 - 1 = 52 px; the end speed and both acceleration columns are split the same
			// way.
			sequenceValueEnableButton[8] = new JToggleButtonExtd (sequenceValueEnableButtonPict,sequenceValueEnableButtonBlkPict);
			sequenceValueEnableButton[8].setBounds(temp_x, temp_y, ENABLE_BUTTON_WIDTH, ELEMENT_HEIGHT);
			sequenceValueEnableButton[8].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueEnableButton[8].addActionListener(buttonClickListener_2); 
			this.add(sequenceValueEnableButton[8]);
			temp_x = temp_x + ENABLE_BUTTON_WIDTH + ENABLE_BUTTON_SPACE_X;
			
			sequenceValueField[8] = new JTextFieldExtd (); //for travelling distances
			sequenceValueField[8].setFont(Settings.STANDARD_FONT);
			sequenceValueField[8].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8]-ENABLE_BUTTON_WIDTH-ENABLE_BUTTON_SPACE_X, ELEMENT_HEIGHT);
			sequenceValueField[8].setDisabledTextColor(Color.BLACK);
			sequenceValueField[8].addFocusListener(parameterValueFieldListener);
			sequenceValueField[8].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[8]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[8]-ENABLE_BUTTON_WIDTH+SEQUENCE_FIELDS_SPACE_X;
			
			sequenceValueField[9] = new JTextFieldExtd (); //for start velocities
			sequenceValueField[9].setFont(Settings.STANDARD_FONT);
			sequenceValueField[9].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9], ELEMENT_HEIGHT);
			sequenceValueField[9].setDisabledTextColor(Color.BLACK);
			sequenceValueField[9].addFocusListener(parameterValueFieldListener);
			sequenceValueField[9].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[9]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[9]+SEQUENCE_FIELDS_SPACE_X;
			
			sequenceValueEnableButton[10] = new JToggleButtonExtd (sequenceValueEnableButtonPict,sequenceValueEnableButtonBlkPict);
			sequenceValueEnableButton[10].setBounds(temp_x, temp_y, ENABLE_BUTTON_WIDTH, ELEMENT_HEIGHT);
			sequenceValueEnableButton[10].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueEnableButton[10].addActionListener(buttonClickListener_2); 
			this.add(sequenceValueEnableButton[10]);
			temp_x = temp_x + ENABLE_BUTTON_WIDTH + ENABLE_BUTTON_SPACE_X;
			
			sequenceValueField[10] = new JTextFieldExtd (); //for end velocities
			sequenceValueField[10].setFont(Settings.STANDARD_FONT);
			sequenceValueField[10].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10]-ENABLE_BUTTON_WIDTH-ENABLE_BUTTON_SPACE_X, ELEMENT_HEIGHT);
			sequenceValueField[10].setDisabledTextColor(Color.BLACK);
			sequenceValueField[10].addFocusListener(parameterValueFieldListener);
			sequenceValueField[10].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[10]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[10]-ENABLE_BUTTON_WIDTH-ENABLE_BUTTON_SPACE_X+SEQUENCE_FIELDS_SPACE_X;
			
			sequenceValueEnableButton[11] = new JToggleButtonExtd (sequenceValueEnableButtonPict,sequenceValueEnableButtonBlkPict);
			sequenceValueEnableButton[11].setBounds(temp_x, temp_y, ENABLE_BUTTON_WIDTH, ELEMENT_HEIGHT);
			sequenceValueEnableButton[11].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueEnableButton[11].addActionListener(buttonClickListener_2); 
			this.add(sequenceValueEnableButton[11]);
			temp_x = temp_x + ENABLE_BUTTON_WIDTH + ENABLE_BUTTON_SPACE_X;
			
			sequenceValueField[11] = new JTextFieldExtd (); //for start accelerations
			sequenceValueField[11].setFont(Settings.STANDARD_FONT);
			sequenceValueField[11].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11]-ENABLE_BUTTON_WIDTH-ENABLE_BUTTON_SPACE_X, ELEMENT_HEIGHT);
			sequenceValueField[11].setDisabledTextColor(Color.BLACK);
			sequenceValueField[11].addFocusListener(parameterValueFieldListener);
			sequenceValueField[11].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[11]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[11]-ENABLE_BUTTON_WIDTH-ENABLE_BUTTON_SPACE_X+SEQUENCE_FIELDS_SPACE_X;
			
			sequenceValueEnableButton[12] = new JToggleButtonExtd (sequenceValueEnableButtonPict,sequenceValueEnableButtonBlkPict);
			sequenceValueEnableButton[12].setBounds(temp_x, temp_y, ENABLE_BUTTON_WIDTH, ELEMENT_HEIGHT);
			sequenceValueEnableButton[12].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sequenceValueEnableButton[12].addActionListener(buttonClickListener_2); 
			this.add(sequenceValueEnableButton[12]);
			temp_x = temp_x + ENABLE_BUTTON_WIDTH + ENABLE_BUTTON_SPACE_X;
			
			sequenceValueField[12] = new JTextFieldExtd (); //for end accelerations
			sequenceValueField[12].setFont(Settings.STANDARD_FONT);
			sequenceValueField[12].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12]-ENABLE_BUTTON_WIDTH-ENABLE_BUTTON_SPACE_X, ELEMENT_HEIGHT);
			sequenceValueField[12].setDisabledTextColor(Color.BLACK);
			sequenceValueField[12].addFocusListener(parameterValueFieldListener);
			sequenceValueField[12].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[12]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[12]-ENABLE_BUTTON_WIDTH-ENABLE_BUTTON_SPACE_X+SEQUENCE_FIELDS_SPACE_X;

			sequenceValueField[13] = new JTextFieldExtd (); //for  additional mass
			sequenceValueField[13].setFont(Settings.STANDARD_FONT);
			sequenceValueField[13].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13], ELEMENT_HEIGHT);
			sequenceValueField[13].setDisabledTextColor(Color.BLACK);
			sequenceValueField[13].addFocusListener(parameterValueFieldListener);
			sequenceValueField[13].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[13]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[13]+SEQUENCE_FIELDS_SPACE_X;
			
			sequenceValueField[14] = new JTextFieldExtd (); //for additional load force
			sequenceValueField[14].setFont(Settings.STANDARD_FONT);
			sequenceValueField[14].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[14].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], ELEMENT_HEIGHT);
			sequenceValueField[14].setDisabledTextColor(Color.BLACK);
			sequenceValueField[14].addFocusListener(parameterValueFieldListener);
			sequenceValueField[14].addActionListener(parameterValueFieldListener);
			this.add(sequenceValueField[14]);
			temp_x = temp_x + sequenceParameterNameLabelsWidth[14] + SEQUENCE_FIELDS_SPACE_X;

			// Filler field, never enabled; it is added, and extends the row width, only when
			// initGUI gave the filler column a positive width.
			sequenceValueField[15] = new JTextFieldExtd (); //empty filler up to the panel width
			sequenceValueField[15].setFont(Settings.STANDARD_FONT);
			sequenceValueField[15].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[15].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[15], ELEMENT_HEIGHT);
			sequenceValueField[14].setDisabledTextColor(Color.BLACK);
			sequenceValueField[15].setEnabled(false);
			if (sequenceParameterNameLabelsWidth[15]>0) {
				temp_x = temp_x + sequenceParameterNameLabelsWidth[15] + SEQUENCE_FIELDS_SPACE_X;
				this.add(sequenceValueField[15]);
			}

			//Store maximum horizontal position values
			temp_x_max = temp_x;

			//Row 2
			temp_x = 2*(SEQUENCE_PAR_NAME_LABELS_WIDTH[0]+SEQUENCE_FIELDS_SPACE_X);
			// Limit line for the trapeze profiles, one element height below the first line,
			// starting at x 36 under the insert-after button.
			temp_y = ELEMENT_HEIGHT; 

			temp_URL = this.getClass().getResource(SPLIT_BUTTON_PICT_NAME);
			splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = this.getClass().getResource(SPLIT_BUTTON_BLK_PICT_NAME);
			splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			splitButton = new JButtonExtd(splitButtonPict,splitButtonPict_blk);
			splitButton.setBounds(temp_x, temp_y, SEQUENCE_PAR_NAME_LABELS_WIDTH[1], ELEMENT_HEIGHT);
			splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			splitButton.addActionListener(buttonClickListener_1); 
			this.add(splitButton);
			temp_x = temp_x + SEQUENCE_PAR_NAME_LABELS_WIDTH[0]+SEQUENCE_FIELDS_SPACE_X;
			
			// Label, value field and unit label for the speed, acceleration and jerk limits; with
			// the width tables the three value fields start at x 189, 466 and 660.
			for (int i=0; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
				maschineParNameLabel[i] = new JLabel();
				maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParNameLabel[i].setBounds(temp_x, temp_y, MASCHINE_PAR_LABELS_WIDTH[i], ELEMENT_HEIGHT);
				maschineParNameLabel[i].setOpaque(true);
				maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParNameLabel[i].setHorizontalAlignment(SwingConstants.RIGHT);
				this.add(maschineParNameLabel[i]);
				temp_x = temp_x + MASCHINE_PAR_LABELS_WIDTH[i]+SEQUENCE_FIELDS_SPACE_X;

				maschineParValueField[i] = new JTextFieldExtd (); //for machine parameter
				maschineParValueField[i].setFont(Settings.STANDARD_FONT);
				maschineParValueField[i].setHorizontalAlignment(SwingConstants.RIGHT);
				maschineParValueField[i].setBounds(temp_x, temp_y, SEQUENCE_PAR_NAME_LABELS_WIDTH[14], ELEMENT_HEIGHT);
				maschineParValueField[i].setDisabledTextColor(Color.BLACK);
				maschineParValueField[i].addFocusListener(parameterValueFieldListener);
				maschineParValueField[i].addActionListener(parameterValueFieldListener);
				this.add(maschineParValueField[i]);
				temp_x = temp_x + SEQUENCE_PAR_NAME_LABELS_WIDTH[14] + SEQUENCE_FIELDS_SPACE_X;

				maschineParUnitLabel[i] = new UnitLabel(this,MASCHINE_PAR_UNITS[i]);
				maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParUnitLabel[i].setBounds(temp_x, temp_y, MASCHINE_PAR_UNIT_LABELS_WIDTH[i], ELEMENT_HEIGHT);
				maschineParUnitLabel[i].setOpaque(true);
				maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParUnitLabel[i].setHorizontalAlignment(SwingConstants.LEFT);
				this.add(maschineParUnitLabel[i]);
				temp_x = temp_x + MASCHINE_PAR_UNIT_LABELS_WIDTH[i]+SEQUENCE_FIELDS_SPACE_X;
			}

			// The height starts at one line; reworkSequenceGUI below sets the height that matches
			// the profile.
			this.setSize(temp_x_max, ELEMENT_HEIGHT);
			this.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			
			initGUIText();
			reworkSequenceGUI();
		}

		/**
		 * Applies the current language to tooltips, limit labels and the profile box. The box is
		 * refilled with translated names, the old index reselected and the profile text stored in
		 * the new language. Because ComboBoxListener matches the profile against both languages,
		 * reselecting the same index does not start a recalculation.
		 */
		private void initGUIText(){
			deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			splitButton.setToolTipText(SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			sequenceValueEnableButton[8].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			sequenceValueEnableButton[10].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			sequenceValueEnableButton[11].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			sequenceValueEnableButton[12].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			// An index of -1, as during construction before any selection, is reselected as is and
			// leaves the profile text untouched.
			int temp_SelectedIndex = motionProfileSelectBox.getSelectedIndex();
			motionProfileSelectBox.removeAllItems();
			for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
				motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i],i); 
			}
			motionProfileSelectBox.setSelectedIndex(temp_SelectedIndex);
			if (temp_SelectedIndex >= 0) sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
			
			for (int i=0; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
				maschineParNameLabel[i].setText(MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
			}
		}
		
		/**
		 * Redraws the row from its parameters: writes every value, selects the profile, enables
		 * fields by profile and wizard state, colours them, re-enables the wizard targets, shows
		 * or hides the profile-specific controls and sets the row height. The order matters:
		 * colours follow the enabled state, and wizard targets are re-enabled after the blanket
		 * disabling.
		 */
		public void reworkSequenceGUI() {
			sequenceValueField[3].setText(Settings.formatDouble_5(sequenceIndex.getActIntValue(),language.getActIntValue()));
			sequenceValueField[4].setText(Settings.formatDouble_5(sequence_t_0.getActValue(),language.getActIntValue()));
			sequenceValueField[5].setText(Settings.formatDouble_5(sequence_s_0.getActValue(),language.getActIntValue()));
			sequenceValueField[7].setText(Settings.formatDouble_5(sequence_t_delta.getActValue(),language.getActIntValue()));
			sequenceValueField[8].setText(Settings.formatDouble_5(sequence_s_delta.getActValue(),language.getActIntValue()));
			sequenceValueField[9].setText(Settings.formatDouble_5(sequence_v_0.getActValue(),language.getActIntValue()));
			sequenceValueField[10].setText(Settings.formatDouble_5(sequence_v_1.getActValue(),language.getActIntValue()));
			sequenceValueField[11].setText(Settings.formatDouble_5(sequence_a_0.getActValue(),language.getActIntValue()));
			sequenceValueField[12].setText(Settings.formatDouble_5(sequence_a_1.getActValue(),language.getActIntValue()));
			sequenceValueField[13].setText(Settings.formatDouble_5(sequence_AddMass.getActValue(),language.getActIntValue()));
			sequenceValueField[14].setText(Settings.formatDouble_5(sequence_AddForce.getActValue(),language.getActIntValue()));
			// Limits are stored in base units and shown divided by the unit label's divisor;
			// focusLost multiplies by the same divisor when reading them back.
			maschineParValueField[0].setText(Settings.formatDouble_5(sequence_v_max.getActValue()/maschineParUnitLabel[0].getActiveUnitDividor(),language.getActIntValue()));
			maschineParValueField[1].setText(Settings.formatDouble_5(sequence_a_max.getActValue()/maschineParUnitLabel[1].getActiveUnitDividor(),language.getActIntValue()));
			maschineParValueField[2].setText(Settings.formatDouble_5(sequence_j_max.getActValue()/maschineParUnitLabel[2].getActiveUnitDividor(),language.getActIntValue()));
			// The box index is the profile number; a profile text matching no name leaves the
			// selection as it was.
			for (int i=0; i<SEQUENCE_PROFIL_NAMES[0].length; i++) {
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])) {
					motionProfileSelectBox.setSelectedIndex(i);
				}
			}
			
			// While the wizard is active every button, toggle and the profile box are disabled and
			// stop blinking; the current wizard target is re-enabled at the end.
			deleteButton.setEnabled(Settings.getWizardNotActive());
			deleteButton.setBlinkingEnabled(false);
			insertBeforeButton.setEnabled(Settings.getWizardNotActive());
			insertBeforeButton.setBlinkingEnabled(false);
			insertAfterButton.setEnabled(Settings.getWizardNotActive());
			insertAfterButton.setBlinkingEnabled(false);
			splitButton.setEnabled(Settings.getWizardNotActive());
			splitButton.setBlinkingEnabled(false);
			sequenceValueEnableButton[8].setEnabled(Settings.getWizardNotActive());
			sequenceValueEnableButton[8].setBlinkingEnabled(false);
			sequenceValueEnableButton[10].setEnabled(Settings.getWizardNotActive());
			sequenceValueEnableButton[10].setBlinkingEnabled(false);
			sequenceValueEnableButton[11].setEnabled(Settings.getWizardNotActive());
			sequenceValueEnableButton[11].setBlinkingEnabled(false);
			sequenceValueEnableButton[12].setEnabled(Settings.getWizardNotActive());
			sequenceValueEnableButton[12].setBlinkingEnabled(false);
			
			motionProfileSelectBox.setEnabled(Settings.getWizardNotActive());
			motionProfileSelectBox.setBlinkingEnabled(false);
			for (int i=0; i<sequenceValueField.length; i++) {
				if (sequenceValueField[i] != null) sequenceValueField[i].setBlinkingEnabled(false);
			}
			for (int i=0; i<maschineParValueField.length; i++) {
				if (maschineParValueField[i] != null) maschineParValueField[i].setBlinkingEnabled(false);
			}
			
			// Index, start time and start position are never editable; they come from the list
			// position and the previous sequence.
			sequenceValueField[3].setEnabled(false);
			sequenceValueField[4].setEnabled(false);
			sequenceValueField[5].setEnabled(false);
			// Polynomial: duration, mass and force are editable, distance, end speed and both
			// accelerations only when their flag is set. Start speed is editable only in the first
			// sequence, since later ones inherit it from their predecessor; the limit fields stay
			// disabled.
			if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
				//Case: Polynom profile
				
				sequenceValueField[7].setEnabled(Settings.getWizardNotActive());
				sequenceValueField[8].setEnabled(sequence_s_delta_en.getActState() && Settings.getWizardNotActive());
				if (sequenceIndex.getActIntValue() == 0) {
					sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
				} else {
					sequenceValueField[9].setEnabled(false);
				}
				sequenceValueField[10].setEnabled(sequence_v_1_en.getActState() && Settings.getWizardNotActive());
				sequenceValueField[11].setEnabled(sequence_a_0_en.getActState() && Settings.getWizardNotActive());
				sequenceValueField[12].setEnabled(sequence_a_1_en.getActState() && Settings.getWizardNotActive());
				sequenceValueField[13].setEnabled(Settings.getWizardNotActive());
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive());
				maschineParValueField[0].setEnabled(false);
				maschineParValueField[1].setEnabled(false);
				maschineParValueField[2].setEnabled(false);
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
				//Case: Trapecium profile ...
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive());
				sequenceValueField[7].setEnabled(false);
				if (sequenceIndex.getActIntValue() == 0) {
					sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
					sequenceValueField[11].setEnabled(Settings.getWizardNotActive());
				} else {
					sequenceValueField[9].setEnabled(false);
					sequenceValueField[11].setEnabled(false);
				}				
				sequenceValueField[10].setEnabled(false);
				sequenceValueField[12].setEnabled(false);
				sequenceValueField[13].setEnabled(Settings.getWizardNotActive());
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive());
				maschineParValueField[0].setEnabled(Settings.getWizardNotActive());
				maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
				maschineParValueField[2].setEnabled(false);
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
				//Case: Trapecium profile rounded ...
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive());
				sequenceValueField[7].setEnabled(false);
				if (sequenceIndex.getActIntValue() == 0) {
					sequenceValueField[9].setEnabled(Settings.getWizardNotActive());
					sequenceValueField[11].setEnabled(Settings.getWizardNotActive());
				} else {
					sequenceValueField[9].setEnabled(false);
					sequenceValueField[11].setEnabled(false);
				}				
				sequenceValueField[10].setEnabled(false);
				sequenceValueField[12].setEnabled(false);
				sequenceValueField[13].setEnabled(Settings.getWizardNotActive());
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive());
				maschineParValueField[0].setEnabled(Settings.getWizardNotActive());
				maschineParValueField[1].setEnabled(Settings.getWizardNotActive());
				maschineParValueField[2].setEnabled(Settings.getWizardNotActive());
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
				//Case: Hold break
				sequenceValueField[7].setEnabled(Settings.getWizardNotActive());
				sequenceValueField[8].setEnabled(false);
				sequenceValueField[9].setEnabled(false);
				sequenceValueField[10].setEnabled(false);
				sequenceValueField[11].setEnabled(false);
				sequenceValueField[12].setEnabled(false);
				sequenceValueField[13].setEnabled(false);
				sequenceValueField[14].setEnabled(false);
				maschineParValueField[0].setEnabled(false);
				maschineParValueField[1].setEnabled(false);
				maschineParValueField[2].setEnabled(false);
			}

			// The background follows the enabled state just set, so this has to come after the
			// enabling above.
			for (int i=0; i < sequenceValueField.length; i++) {
				if (sequenceValueField[i] != null) {					
					if (sequenceValueField[i].isEnabled()) {
						sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
					} else {
						sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
			}
			for (int i=0; i < maschineParValueField.length; i++) {
				if (maschineParValueField[i] != null) {					
					if (maschineParValueField[i].isEnabled()) {
						maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
					} else {
						maschineParValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
			}
			
			// The wizard target is enabled, blinking and focused even when the profile rules above
			// disabled it.
			if (blinkingValueField != null) { blinkingValueField.setEnabled(true); blinkingValueField.setBlinkingEnabled(true); blinkingValueField.requestFocus(); }
			if (blinkingToggleButton != null) blinkingToggleButton.setEnabled(true);
			if (blinkingToggleButton != null) blinkingToggleButton.setBlinkingEnabled(true);
			if (blinkingButton != null) blinkingButton.setEnabled(true);
			if (blinkingButton != null) blinkingButton.setBlinkingEnabled(true);
			if (blinkingComboBox != null) blinkingComboBox.setEnabled(true);
			if (blinkingComboBox != null) blinkingComboBox.setBlinkingEnabled(true);

			// Row height by profile: one line for polynomial and holding brake, two for the
			// trapeze profiles with their limit line; a profile text matching none leaves 0.
			int temp_y_max = 0;

			if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
				splitButton.setVisible(false);
				sequenceValueEnableButton[8].setVisible(true);
				sequenceValueEnableButton[10].setVisible(true);
				sequenceValueEnableButton[11].setVisible(true);
				sequenceValueEnableButton[12].setVisible(true);
				for (int i=0; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
					maschineParNameLabel[i].setVisible(false);
					maschineParValueField[i].setVisible(false);
					maschineParUnitLabel[i].setVisible(false);
				}
				temp_y_max = ELEMENT_HEIGHT;
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
				splitButton.setVisible(true);
				sequenceValueEnableButton[8].setVisible(false);
				sequenceValueEnableButton[10].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				// The plain trapeze shows only the speed and acceleration limits; the jerk
				// controls stay hidden.
				for (int i=0; i<MASCHINE_PAR_LABEL_TEXT[0].length-1; i++) {
					maschineParNameLabel[i].setVisible(true);
					maschineParValueField[i].setVisible(true);
					maschineParUnitLabel[i].setVisible(true);
				}
				maschineParNameLabel[2].setVisible(false);
				maschineParValueField[2].setVisible(false);
				maschineParUnitLabel[2].setVisible(false);
				temp_y_max = 2*ELEMENT_HEIGHT;
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
				splitButton.setVisible(true);
				sequenceValueEnableButton[8].setVisible(false);
				sequenceValueEnableButton[10].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				for (int i=0; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
					maschineParNameLabel[i].setVisible(true);
					maschineParValueField[i].setVisible(true);
					maschineParUnitLabel[i].setVisible(true);
				}
				temp_y_max = 2*ELEMENT_HEIGHT;
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
				splitButton.setVisible(false);
				sequenceValueEnableButton[8].setVisible(false);
				sequenceValueEnableButton[10].setVisible(false);
				sequenceValueEnableButton[11].setVisible(false);
				sequenceValueEnableButton[12].setVisible(false);
				for (int i=0; i<MASCHINE_PAR_LABEL_TEXT[0].length; i++) {
					maschineParNameLabel[i].setVisible(false);
					maschineParValueField[i].setVisible(false);
					maschineParUnitLabel[i].setVisible(false);
				}
				temp_y_max = ELEMENT_HEIGHT;
			}
			// reworkLoadCycleEditorPanel reads this height to stack the rows.
			this.setSize(this.getWidth(),temp_y_max);
			
		}

		/**
		 * Unit change callback: a redraw rescales the limit fields with the new divisor.
		 */
		@Override
		public void reworkValueFieldsWithUnit() {
			reworkSequenceGUI();
		}
		
		/**
		 * Links this sequence to its predecessor's end. The start acceleration is kept only for a
		 * polynomial whose a_0 flag is set, and otherwise inherited too. Example: a predecessor
		 * ending at 2.5 s, 1.3 m, 0.8 m/s and 0 m/s² passes exactly these as this sequence's start
		 * values.
		 */
		private void setSequenceStartData(double _sequenceIndex, double _sequence_t_0, double _sequence_s_0, double _sequence_v_0,double _sequence_a_0) {
			// The index arrives as a double from the end data array and is cast back.
			sequenceIndex.setActValue((int)_sequenceIndex);
			sequence_t_0.setActValue(_sequence_t_0);
			sequence_s_0.setActValue(_sequence_s_0);
			sequence_v_0.setActValue(_sequence_v_0);
			if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) &&  sequence_a_0_en.getActState()) {
				//do not change start acceleration
			} else {
				sequence_a_0.setActValue(_sequence_a_0);
			}
		}
		
		/**
		 * Used after a split so each new polynomial keeps the end distance, speed and
		 * accelerations it was created with instead of deriving them.
		 */
		private void enableAllValueFields() {
			sequence_s_delta_en.setActValue(true);
			sequence_v_1_en.setActValue(true);
			sequence_a_0_en.setActValue(true);
			sequence_a_1_en.setActValue(true);
		}
		
		/**
		 * End state handed to the next sequence as [index, end time, end position, end speed, end
		 * acceleration]. Position advances by the distance only for a positive duration: t0 2,
		 * duration 0.5, s0 1 and distance 0.3 give [i, 2.5, 1.3, v1, a1], while duration 0 keeps
		 * position 1.
		 */
		public double [] getSequenceEndData() {
			double [] temp_SequenceEndData = new double[5];
			temp_SequenceEndData[0] = sequenceIndex.getActIntValue();
			temp_SequenceEndData[1] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
			
			if (sequence_t_delta.getActValue() > 0) {
				temp_SequenceEndData[2] = sequence_s_0.getActValue() + sequence_s_delta.getActValue();
			} else {
				temp_SequenceEndData[2] = sequence_s_0.getActValue();
			}
			temp_SequenceEndData[3] = sequence_v_1.getActValue();
			temp_SequenceEndData[4] = sequence_a_1.getActValue();
			return temp_SequenceEndData;
		}
		
		/**
		 * Samples this sequence according to its profile and writes back the values the profile
		 * derives. A holding brake with a non-zero start speed is first turned into a polynomial
		 * with a message; selecting index 2 also triggers ComboBoxListener, which sees the profile
		 * number change from 3 to 2 and calls calcLoadCycleAxis. Polynomial and both trapeze
		 * profiles are calculated by SeqCalc, the holding brake directly at the end.
		 */
		private void calcSequenceData(){
			if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3]))
					&& (sequence_v_0.getActValue() != 0)) {
						JOptionPane.showMessageDialog (null,SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_V0_TEXT[language.getActIntValue()]);
						motionProfileSelectBox.setSelectedIndex(2);
						sequenceProfile.setActValue((String)motionProfileSelectBox.getSelectedItem());
			}

			//Cases for profiles that use SeqCalc
		    if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) 
		    	|| sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
				//Case: polynom profile

				double [] temp_startAndEndValues = {sequence_t_0.getActValue(),   // insert start time t0
			    								 	sequence_t_delta.getActValue(), // insert delta t
			    								 	sequence_s_0.getActValue(),     // insert start position s0
			    								 	sequence_s_delta.getActValue(), // insert delta s
			    								 	sequence_v_0.getActValue(),     // insert start velocity v0
			    								 	sequence_v_1.getActValue(),     // insert final velocity v1
			    								 	sequence_a_0.getActValue(),     // insert start acceleration a0
			    								 	sequence_a_1.getActValue()};    // insert final acceleration a1
			    boolean [] temp_enabledValues = {sequence_s_delta_en.getActState(),
							   					 true,     						    // final position is always active
							   					 sequence_v_1_en.getActState(),
							   					 sequence_a_0_en.getActState(),
							   					 sequence_a_1_en.getActState()};
			    // A null result marks the sequence invalid; its previous points stay in the list
			    // but getCalcDataValues no longer joins them.
			    ArrayList<double[]> temp_ArrayList = SeqCalc.getMotionDataPolynom(temp_startAndEndValues,temp_enabledValues);
			    if (temp_ArrayList != null){
			    	loadCycleCalculatedDataLineList.clear();
			    	for (int i=0; i < temp_ArrayList.size(); i++) {
			    		double [] temp_DataLine = new double[calculatedDataAttributesList.size()]; //Do not reuse object, otherwise differences may occur to old data values in loadCycleCalculatedDataLineList becasue they are two times the same object.
			    		temp_DataLine[0] = temp_ArrayList.get(i)[0];
			    		temp_DataLine[1] = temp_ArrayList.get(i)[1];
			    		temp_DataLine[2] = temp_ArrayList.get(i)[2];
			    		temp_DataLine[3] = temp_ArrayList.get(i)[3];
			    		temp_DataLine[4] = sequence_AddMass.getActValue();
			    		temp_DataLine[5] = sequence_AddForce.getActValue();
			    		temp_DataLine[6] = 2; //indicates the profile
			    		loadCycleCalculatedDataLineList.add(temp_DataLine);
			    	}
			    	// Values the user did not fix are taken from the result: distance as last
			    	// minus first position, end speed and end acceleration from the last point,
			    	// start acceleration from the first. For positions running from 1.0 to 1.4 the
			    	// distance becomes 0.4.
			    	if (sequence_s_delta_en.getActState() == false) {
			    		sequence_s_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[1]-loadCycleCalculatedDataLineList.get(0)[1]);
			    	}
			    	if (sequence_v_1_en.getActState() == false) {
			    		sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[2]);
			    	}
			    	if (sequence_a_0_en.getActState() == false) {
			    		sequence_a_0.setActValue(loadCycleCalculatedDataLineList.get(0)[3]);
			    	}
			    	if (sequence_a_1_en.getActState() == false) {
			    		sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[3]);
			    	}
			    	validDataAvailable = true;
			    } else {
			    	validDataAvailable = false;
			    }
		    } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) 
		    	|| sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
		    	//Case: trapeze profile
		    	double [] temp_startValues = {0,                              // fixed start jerk
											  sequence_a_0.getActValue(), 	  // insert start acceleration a0
											  sequence_v_0.getActValue(),     // insert start velocity v0
											  sequence_s_0.getActValue(),     // insert start position s0
											  sequence_t_0.getActValue()};	  // insert start time t0
		    			
		    	// Here the distance and the limits are inputs, and the duration is an output
		    	// written back after sampling.
		    	double [] temp_maxValues = {sequence_j_max.getActValue(),     // insert max. jerk
											sequence_a_max.getActValue(), 	  // insert max. acceleration
											sequence_v_max.getActValue(),     // insert max. velocity
											sequence_s_delta.getActValue()};  // insert delta s
		    			
		    	sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapeze(temp_startValues, temp_maxValues);
		    			
		    	//Generate points for all motion phases of data maybe more than one motion phase for one sequence for trapeze case
		    	loadCycleCalculatedDataLineList.clear();
		    	double temp_AbsTime = sequence_t_0.getActValue();
		    	boolean temp_validMotion = false;
		    	// One start point from row 0 at t0, then 100 steps for each phase with positive
		    	// duration under that phase's constant acceleration: v = a·t + v_prev and s =
		    	// a/2·t² + v_prev·t + s_prev, with v_prev and s_prev from the previous row.
		    	// Example: a 0.5 s phase with a = 2 starting at rest at 0 ends at v = 1 and s =
		    	// 0.25. Zero-duration phases add no points but still serve as previous row.
		    	for (int k=1; k < sequenceTrapezeMotionData.length; k++){
		    		if (k==1){ 
		    			//First entry in data array
		    			double [] temp_DataLine = new double[calculatedDataAttributesList.size()]; //Do not reuse object, otherwise differences may occur to old data values in loadCycleCalculatedDataLineList becasue they are two times the same object.
		    			// Row 0 holds the start state with acceleration, speed and position in
		    			// columns 2, 3 and 4, written once as the first point at t0.
		    			temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
		    			temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
		    			temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
		    			temp_DataLine[0] = temp_AbsTime;
		    			temp_DataLine[4] = sequence_AddMass.getActValue();
			    		temp_DataLine[5] = sequence_AddForce.getActValue();
			    		temp_DataLine[6] = 0; //indicates profile
		    			loadCycleCalculatedDataLineList.add(temp_DataLine);
		    		}
		    		if (sequenceTrapezeMotionData[k][0] > 0){
			    		temp_validMotion = true;
		    			// The step is recomputed per phase, so a 1 s phase is sampled every 0.01 s
		    			// and a 0.1 s phase every 0.001 s.
		    			double temp_TimeStep = sequenceTrapezeMotionData[k][0]/100;
		    			for (int i=1; i <= 100; i++){
		    				double [] temp_DataLine = new double[calculatedDataAttributesList.size()]; //Do not reuse object, otherwise differences may occur to old data values in loadCycleCalculatedDataLineList becasue they are two times the same object.
		    				double temp_RelTime = i*temp_TimeStep;
			    			temp_DataLine[3] = sequenceTrapezeMotionData[k][2];
			    			temp_DataLine[2] = sequenceTrapezeMotionData[k][2]*temp_RelTime+ sequenceTrapezeMotionData[k-1][3];
			    			temp_DataLine[1] = sequenceTrapezeMotionData[k][2]/2*temp_RelTime*temp_RelTime + sequenceTrapezeMotionData[k-1][3]*temp_RelTime + sequenceTrapezeMotionData[k-1][4];
			    			temp_DataLine[0] = temp_AbsTime + temp_RelTime; 
			    			// The very last point is forced to zero speed and acceleration, which
			    			// happens only when the last row itself has a positive duration.
			    			if ((k==sequenceTrapezeMotionData.length-1) && (i == 100)) {
			    				//Last entry in data array
			    				temp_DataLine[3] = 0;
			    				temp_DataLine[2] = 0;
			    			}
			    			temp_DataLine[4] = sequence_AddMass.getActValue();
			    			temp_DataLine[5] = sequence_AddForce.getActValue();
			    			temp_DataLine[6] = 0; //indicates profile
			    			loadCycleCalculatedDataLineList.add(temp_DataLine);
		    			}
		    			// Absolute time advances by whole phases only; zero-duration phases leave
		    			// it unchanged.
		    			temp_AbsTime = temp_AbsTime + sequenceTrapezeMotionData[k][0];
		    		}
		    	}
		    	// Duration, end speed and end acceleration are read from the samples, e.g. phases
		    	// of 0.5, 1 and 0.5 s give a duration of 2 s.
		    	if (temp_validMotion) {
		    		//At least one motion phase with positive duration assumed
		    		sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[0]-loadCycleCalculatedDataLineList.get(0)[0]);
		    		sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[2]);
		    		sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[3]);
		    		validDataAvailable = true;
		    	} else {
		    		//No positive duration for a phase, resulting in corresponding changes in duration, end speed and end acceleration.
		    		sequence_t_delta.setActValue(0);
		    		sequence_v_1.setActValue(sequence_v_0.getActValue());
		    		sequence_a_1.setActValue(sequence_a_0.getActValue());
		    		loadCycleCalculatedDataLineList.clear();
			    	validDataAvailable = false;
		    	}
		    } else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) 
		    	|| sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
		    	
		    	// Extended trapeze: the same inputs as the plain trapeze, marked with profile
		    	// number 1 in the data lines.
		    	double [] temp_startValues = {0,                              // fixed start jerk
											  sequence_a_0.getActValue(), 	  // insert start acceleration a0
											  sequence_v_0.getActValue(),     // insert start velocity v0
											  sequence_s_0.getActValue(),     // insert start position s0
											  sequence_t_0.getActValue()};	  // insert start time t0
		    			
		    	double [] temp_maxValues = {sequence_j_max.getActValue(),     // insert max. jerk
											sequence_a_max.getActValue(), 	  // insert max. acceleration
											sequence_v_max.getActValue(),     // insert max. velocity
											sequence_s_delta.getActValue()};  // insert delta s
		    			
		    	sequenceTrapezeMotionData = SeqCalc.getMotionDataTrapezeRounded(temp_startValues, temp_maxValues);
		    			
		    	//Generate points for all motion phases of data maybe more than one motion phase for one sequence for trapeze rounded case
		    	loadCycleCalculatedDataLineList.clear();
		    	double temp_AbsTime = sequence_t_0.getActValue();
		    	boolean temp_validMotion = false;
		    	for (int k=1; k < sequenceTrapezeMotionData.length; k++){
		    		if (k==1){ 
		    			//First entry in data array
		    			double [] temp_DataLine = new double[calculatedDataAttributesList.size()]; //Do not reuse object, otherwise differences may occur to old data values in loadCycleCalculatedDataLineList becasue they are two times the same object.
		    			temp_DataLine[3] = sequenceTrapezeMotionData[0][2];
		    			temp_DataLine[2] = sequenceTrapezeMotionData[0][3];
		    			temp_DataLine[1] = sequenceTrapezeMotionData[0][4];
		    			temp_DataLine[0] = temp_AbsTime;
		    			temp_DataLine[4] = sequence_AddMass.getActValue();
			    		temp_DataLine[5] = sequence_AddForce.getActValue();
			    		temp_DataLine[6] = 1; //indicates profile
		    			loadCycleCalculatedDataLineList.add(temp_DataLine);
		    		}
		    		if (sequenceTrapezeMotionData[k][0] > 0){
			    		temp_validMotion = true;
		    			double temp_TimeStep = sequenceTrapezeMotionData[k][0]/100;
		    			for (int i=1; i <=100; i++){
		    				double [] temp_DataLine = new double[calculatedDataAttributesList.size()]; //Do not reuse object, otherwise differences may occur to old data values in loadCycleCalculatedDataLineList becasue they are two times the same object.
		    				double temp_RelTime = i*temp_TimeStep;
			    			// Each phase has a constant jerk j in column 1, so a = j·t + a_prev, v
			    			// = j/2·t² + a_prev·t + v_prev and s = j/6·t³ + a_prev/2·t² + v_prev·t
			    			// + s_prev. Example: j = 4 from rest after 0.5 s gives a = 2, v = 0.5
			    			// and s ≈ 0.083.
			    			temp_DataLine[3] = sequenceTrapezeMotionData[k][1]*temp_RelTime + sequenceTrapezeMotionData[k-1][2];
			    			temp_DataLine[2] = sequenceTrapezeMotionData[k][1]/2*temp_RelTime*temp_RelTime + sequenceTrapezeMotionData[k-1][2]*temp_RelTime + sequenceTrapezeMotionData[k-1][3];
			    			temp_DataLine[1] = sequenceTrapezeMotionData[k][1]/6*temp_RelTime*temp_RelTime*temp_RelTime + sequenceTrapezeMotionData[k-1][2]/2*temp_RelTime*temp_RelTime + sequenceTrapezeMotionData[k-1][3]*temp_RelTime + sequenceTrapezeMotionData[k-1][4];
			    			temp_DataLine[0] = temp_AbsTime + temp_RelTime;
			    			if  ((k==sequenceTrapezeMotionData.length-1) && (i == 100)) {
			    				//Last entry in data array
			    				temp_DataLine[3] = 0;
			    				temp_DataLine[2] = 0;
			    			}
			    			temp_DataLine[4] = sequence_AddMass.getActValue();
			    			temp_DataLine[5] = sequence_AddForce.getActValue();
			    			temp_DataLine[6] = 1; //indicates profile
			    			loadCycleCalculatedDataLineList.add(temp_DataLine);
		    			}
		    			temp_AbsTime = temp_AbsTime + sequenceTrapezeMotionData[k][0];
		    		}
		    	}
		    	if (temp_validMotion) {
		    		//At least one motion phase with positive duration assumed
		    		sequence_t_delta.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[0]-loadCycleCalculatedDataLineList.get(0)[0]);
		    		sequence_v_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[2]);
		    		sequence_a_1.setActValue(loadCycleCalculatedDataLineList.get(loadCycleCalculatedDataLineList.size()-1)[3]);
		    		validDataAvailable = true;
		    	} else {
		    		//No positive duration for a phase, resulting in corresponding changes in duration, end speed and end acceleration.
		    		sequence_t_delta.setActValue(0);
		    		sequence_v_1.setActValue(sequence_v_0.getActValue());
		    		sequence_a_1.setActValue(sequence_a_0.getActValue());
		    		loadCycleCalculatedDataLineList.clear();
			    	validDataAvailable = false;
		    	}
		    }
		    
	    	// Cases for motion profiles that are not calculated by SeqCalc
	    	if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
		    	//Case: holding brake profile
		    	loadCycleCalculatedDataLineList.clear();
		    	// Holding brake: 100 points at t0 + i·duration/100 for i from 0 to 99, at the
		    	// start position with zero speed and acceleration, so t0 2 and duration 1 give
		    	// times 2.00 to 2.99. A brake only gets here with zero start speed, because the
		    	// check at the top replaced the others, and it counts as valid even for duration
		    	// 0, where all points share t0.
		    	double tempTimeStep = sequence_t_delta.getActValue()/100;
		    	for (int i=0; i<100; i++) {
		    		double [] temp_DataLine = new double[calculatedDataAttributesList.size()]; //Do not reuse object, otherwise differences may occur to old data values in loadCycleCalculatedDataLineList becasue they are two times the same object.
		    		temp_DataLine[0] = sequence_t_0.getActValue() + tempTimeStep*i;
		    		temp_DataLine[1] = sequence_s_0.getActValue();
		    		temp_DataLine[2] = 0;
		    		temp_DataLine[3] = 0;
		    		temp_DataLine[4] = sequence_AddMass.getActValue();
		    		temp_DataLine[5] = sequence_AddForce.getActValue();
		    		temp_DataLine[6] = 3; //indicates profile
		    		loadCycleCalculatedDataLineList.add(temp_DataLine);
		    	}
		    	// Distance, end speed and both accelerations are zeroed so the next sequence
		    	// starts at rest at the same position.
		    	sequence_s_delta.setActValue(0);
		    	sequence_v_1.setActValue(0);
		    	sequence_a_0.setActValue(0);
		    	sequence_a_1.setActValue(0);
		    	
		    	validDataAvailable = true;
		    } 

		}
		
		public boolean getValidDataAvailable() {
			return validDataAvailable;
		}
		
		/**
		 * Returns the live list, not a copy; the next calcSequenceData clears and refills it.
		 */
		public ArrayList<double[]> getSequenceLoadCycleData() {
			return loadCycleCalculatedDataLineList;
		}
		
		//---Button-Lisners-Class---
		class ButtonClickListener_1 implements ActionListener {
			/**
			 * Row buttons: insert and delete act on sequenceIndex as list position. Split acts
			 * only for the two trapeze profiles, handing over the motion data of the last
			 * calculation together with this row's mass and force; for other profiles the split
			 * button is hidden and does nothing.
			 */
			public void actionPerformed (ActionEvent e){
				Object temp_SourceButton = e.getSource();
				if (temp_SourceButton == insertBeforeButton) {addSequenceBefore (sequenceIndex.getActIntValue());}
				if (temp_SourceButton == insertAfterButton ) {addSequenceAfter  (sequenceIndex.getActIntValue());}
				if (temp_SourceButton == deleteButton      ) {deleteSequence(sequenceIndex.getActIntValue());}
				if (temp_SourceButton == splitButton){
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
						//Case: Trapecium
						splitSequenceTrapeze(sequenceIndex.getActIntValue(),sequenceTrapezeMotionData,sequence_AddMass.getActValue(),sequence_AddForce.getActValue());
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
						splitSequenceTrapezeRounded(sequenceIndex.getActIntValue(),sequenceTrapezeMotionData,sequence_AddMass.getActValue(),sequence_AddForce.getActValue());
					}
				}
			}
		}              

		//---Button-Listener-Class---
		class ButtonClickListener_2 implements ActionListener {
			/**
			 * Enable toggles. With a positive duration all four flags copy their toggle states.
			 * Switching a toggle on outside the wizard only redraws and focuses the newly unlocked
			 * field, leaving the recalculation to that field's focusLost; every other case
			 * recalculates at once. A duration of 0 or less clears all four flags and, outside the
			 * wizard, explains why.
			 */
			public void actionPerformed (ActionEvent e){
				Object temp_SourceButton = e.getSource();
				boolean temp_calcDataLoadCycle = true;
				if (sequence_t_delta.getActValue() > 0 ){
					// All four flags are refreshed on every click, whichever toggle was pressed.
					sequence_s_delta_en.setActValue(sequenceValueEnableButton[8].isSelected());
					sequence_v_1_en.setActValue(sequenceValueEnableButton[10].isSelected());
					sequence_a_0_en.setActValue(sequenceValueEnableButton[11].isSelected());
					sequence_a_1_en.setActValue(sequenceValueEnableButton[12].isSelected());
					
					if (temp_SourceButton == sequenceValueEnableButton[8]  && sequenceValueEnableButton[8].isSelected() == true  && Settings.getWizardNotActive()) {
						reworkSequenceGUI();
						sequenceValueField[8].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[10] && sequenceValueEnableButton[10].isSelected() == true && Settings.getWizardNotActive()) {
						reworkSequenceGUI();
						sequenceValueField[10].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[11] && sequenceValueEnableButton[11].isSelected() == true && Settings.getWizardNotActive()) {
						reworkSequenceGUI();
						sequenceValueField[11].requestFocus();
						temp_calcDataLoadCycle = false;
					} else if (temp_SourceButton == sequenceValueEnableButton[12] && sequenceValueEnableButton[12].isSelected() == true && Settings.getWizardNotActive()) {
						reworkSequenceGUI();
						sequenceValueField[12].requestFocus();
						temp_calcDataLoadCycle = false;
					}
				} else {
					sequence_s_delta_en.setActValue(false);
					sequence_v_1_en.setActValue(false);
					sequence_a_0_en.setActValue(false);
					sequence_a_1_en.setActValue(false);
					if (Settings.getWizardNotActive()) JOptionPane.showMessageDialog (null,SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				}
				if (temp_calcDataLoadCycle) axis.calcLoadCycleAxis();
			}
		}              

		//---ComboBox-Listener-Class---
		class ComboBoxListener implements ItemListener {
			/**
			 * Profile choice. The previous profile number is found from the stored text, 0 if it
			 * matches nothing. Choosing the holding brake while the start speed is not 0 is
			 * refused with a message and the old index reselected, which raises a nested SELECTED
			 * event. The selected name is stored, and the axis recalculated only when the profile
			 * number changed, e.g. from 2 to 0, not when initGUIText reselects the same index in
			 * another language.
			 */
			public void itemStateChanged(ItemEvent ie) {
				if (ie.getStateChange() == ItemEvent.SELECTED){
					int temp_oldProfileIndex=0;
					for (int i=0; i < SEQUENCE_PROFIL_NAMES[0].length; i++) {
						if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][i]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][i])) {
							temp_oldProfileIndex = i;
						}
					}
					// The box is empty while initGUIText refills it, so there is no item to read.
					if (motionProfileSelectBox.getItemCount() > 0) {
						if ((motionProfileSelectBox.getSelectedItem().equals(SEQUENCE_PROFIL_NAMES[0][3]) || motionProfileSelectBox.getSelectedItem().equals(SEQUENCE_PROFIL_NAMES[1][3]))
							 && (sequence_v_0.getActValue() != 0)) {
									JOptionPane.showMessageDialog (null,SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_V0_TEXT[language.getActIntValue()]);
									motionProfileSelectBox.setSelectedIndex(temp_oldProfileIndex);
						}
						sequenceProfile.setActValue((String)motionProfileSelectBox.getSelectedItem());
					}
					if (temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex()) axis.calcLoadCycleAxis();
				}
			}
		}              
		
		class ParameterValueFieldListener implements FocusListener, ActionListener {
			public void focusGained(FocusEvent e){
				JTextFieldExtd temp_SourceField = (JTextFieldExtd)e.getSource();
				temp_SourceField.setText(temp_SourceField.getText()); // setting again the textfield to enable new formating for unit change
				temp_SourceField.selectAll();
			}
			public void actionPerformed(ActionEvent e){
				thisSequence.requestFocus(); //Focus on parent panel will enable a focuslost event of focussed component
			}		
			/**
			 * Reads every value field of the row, not just the one that lost focus, parsing each
			 * in the current language and converting the limits with their unit divisors. Any
			 * value that differs from its stored parameter triggers a recalculation; otherwise the
			 * row is only redrawn, restoring the formatting of the fields.
			 */
			public void focusLost(FocusEvent e){
				boolean temp_ValuesChanged = false;
				
				double temp_Value = 0;

				temp_Value = sequence_t_delta.getActValue();
				sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[7].getText(),language.getActIntValue()));
				if (temp_Value != sequence_t_delta.getActValue()) temp_ValuesChanged = true;
				// A polynomial needs a positive duration: with 0 or less its flags are cleared so
				// no end condition stays fixed, and a message is shown outside the wizard.
				if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) && (sequence_t_delta.getActValue() <= 0)) {
					sequence_s_delta_en.setActValue(false);
					sequence_v_1_en.setActValue(false);
					sequence_a_0_en.setActValue(false);
					sequence_a_1_en.setActValue(false);
					if (Settings.getWizardNotActive()) JOptionPane.showMessageDialog (null,SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				}
				// A holding brake with a non-positive duration only gets the message.
				if ((sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) && (sequence_t_delta.getActValue() <= 0) 
				    && Settings.getWizardNotActive()) {
							JOptionPane.showMessageDialog (null,SEQ_NUMBER_TEXT[language.getActIntValue()]+" "+sequenceIndex.getActIntValue()+": "+WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				}

				temp_Value = sequence_s_delta.getActValue();
				sequence_s_delta.setActValue(Settings.formatString(sequenceValueField[8].getText(),language.getActIntValue()));
				if (temp_Value != sequence_s_delta.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_v_0.getActValue();
				sequence_v_0.setActValue(Settings.formatString(sequenceValueField[9].getText(),language.getActIntValue()));
				if (temp_Value != sequence_v_0.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_v_1.getActValue();
				sequence_v_1.setActValue(Settings.formatString(sequenceValueField[10].getText(),language.getActIntValue()));
				if (temp_Value != sequence_v_1.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_a_0.getActValue();
				sequence_a_0.setActValue(Settings.formatString(sequenceValueField[11].getText(),language.getActIntValue()));
				if (temp_Value != sequence_a_0.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_a_1.getActValue();
				sequence_a_1.setActValue(Settings.formatString(sequenceValueField[12].getText(),language.getActIntValue()));
				if (temp_Value != sequence_a_1.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_AddMass.getActValue();
				sequence_AddMass.setActValue(Settings.formatString(sequenceValueField[13].getText(),language.getActIntValue()));
				if (temp_Value != sequence_AddMass.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_AddForce.getActValue();
				sequence_AddForce.setActValue(Settings.formatString(sequenceValueField[14].getText(),language.getActIntValue()));
				if (temp_Value != sequence_AddForce.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_v_max.getActValue();
				sequence_v_max.setActValue(maschineParUnitLabel[0].getActiveUnitDividor() * Settings.formatString(maschineParValueField[0].getText(),language.getActIntValue()));
				if (temp_Value != sequence_v_max.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_a_max.getActValue();
				sequence_a_max.setActValue(maschineParUnitLabel[1].getActiveUnitDividor() * Settings.formatString(maschineParValueField[1].getText(),language.getActIntValue()));
				if (temp_Value != sequence_a_max.getActValue()) temp_ValuesChanged = true;

				temp_Value = sequence_j_max.getActValue();
				sequence_j_max.setActValue(maschineParUnitLabel[2].getActiveUnitDividor() * Settings.formatString(maschineParValueField[2].getText(),language.getActIntValue()));
				if (temp_Value != sequence_j_max.getActValue()) temp_ValuesChanged = true;

				if (temp_ValuesChanged){
					axis.calcLoadCycleAxis();
				} else {
					reworkSequenceGUI();
				}
			}
		}
		
		/**
		 * Same line format as the load cycle lines, "-1", tab, parameter number, tab, value; the
		 * outer getParAsStringList adds this row's list position in front.
		 */
		public ArrayList<String> getParAsStringList(){
			ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
			for (int i=0; i<parameterList.size(); i++){
				if (parameterList.get(i).getSave()) {
					temp_ParAsStringList.add("-1\t" + i + "\t" + parameterList.get(i).getAsString()+"\n");
				}
			}
			return temp_ParAsStringList;
		}
		
		/**
		 * Expects the element list after the outer setParAsString removed the sequence position,
		 * so it starts with -1; a non-negative first element returns false. Example: ["-1", "8",
		 * "1.5"] passes "1.5" to parameter 8, the duration.
		 */
		public boolean setParAsString(ArrayList<String> _temp_ParElementsList){
			boolean temp_ParWriteOk = true;
			try {
				int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0)); //Index for sequence. -1 for load cycle parameter not for one of the sequences
				if (temp_Index >= 0) {
					temp_ParWriteOk = false; //wrong situation - should not happen, the sequence index was already removed by the load cycle class
				} else {
					int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() -2));
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
				}
	  	    } catch (Exception e) {
		    		temp_ParWriteOk = false;
		    		e.printStackTrace();
	  	    }
			return temp_ParWriteOk;
		}
		
		/**
		 * Shows the restored values, profile and enabled fields once loading has finished.
		 */
		public void finishParSetting(){
			reworkSequenceGUI();
		}

		/**
		 * Exports this row with the template for its profile, indexed by profile number. Tokens
		 * {number:field} take a parameter number from 0 to 19 and the fields name, value or unit;
		 * other fields give empty text, and negative or larger numbers drop the token. A profile
		 * matching no name, or an IOException, gives an empty array.
		 */
		public byte[] getExportData(String _temp_PicPathName){
			byte [] outputByteArray = new byte[0];
			templateFileName = "";
			if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
				templateFileName = TEMPLATE_FILE_NAME[0];
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
				templateFileName = TEMPLATE_FILE_NAME[1];
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
				templateFileName = TEMPLATE_FILE_NAME[2];
			} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
				templateFileName = TEMPLATE_FILE_NAME[3];
			}
			if (templateFileName.equals("")) return outputByteArray;
			
			try {
				URL temp_URL = this.getClass().getResource(templateFileName);
				InputStream temp_InputStream = temp_URL.openStream();
				BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
			    ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
			    int temp_In;
			    int temp_State = 0;
			    StringBuffer temp_StringBuffer = new StringBuffer(0);
			    while((temp_In = temp_BufferedReader.read()) != -1) {
			    		switch(temp_State) {
			    		case 0: if (temp_In == '{'){
				    					temp_State = 1;
				    					temp_StringBuffer.setLength(0);// Remove old string from string buffer
			    				} else {
			    					tempByteArrayOutputStream.write((char)temp_In);
			    				}
			    				break;
			    		case 1: if (temp_In == '}'){
			    					temp_State = 0;
			    					String [] temp_ParString = temp_StringBuffer.toString().split(":");
			    					int temp_ParNumber = Integer.parseInt(temp_ParString[0]); 
			    					if ((temp_ParNumber >= 0) && (temp_ParNumber < parameterList.size())) {
				    					String temp_String;
			    						if (temp_ParString[1].equals("name")){
			    							temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
			    						} else 	if (temp_ParString[1].equals("value")){
				    						temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
			    						} else if (temp_ParString[1].equals("unit")){
			    							temp_String = parameterList.get(temp_ParNumber).getUnit();
				    					} else {
				    						temp_String = "";
				    					}
				    					temp_StringBuffer.setLength(0);
				    					temp_StringBuffer.append(temp_String);
			    						for (int i = 0; i < temp_StringBuffer.length(); i++){
			    							tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
			    						}
			    					}
			    				} else {
			    					temp_StringBuffer.append((char)temp_In); 
			    				}
			    				break;
			    		}
			    }
				outputByteArray = tempByteArrayOutputStream.toByteArray();
			} catch (IOException IOe){
				IOe.printStackTrace();
			}
			return outputByteArray;
		}
		
		/**
		 * Refills the translated tooltips, limit labels and profile names.
		 */
		public void setLanguage(){
			initGUIText();
		}

		public void freezeGUI() {
			reworkSequenceGUI();
		}
		
		/**
		 * Clears the wizard targets first so the redraw no longer forces any of them enabled.
		 */
		public void unFreezeGUI() {
			blinkingValueField = null;
			blinkingToggleButton = null;
			blinkingButton = null;
			blinkingComboBox = null;
			reworkSequenceGUI();
		}
		
		/**
		 * Wizard for one sequence: the first switch picks the next state from the current one, the
		 * button and the profile, the second shows that state's prompt and target control. It
		 * returns true only in state 0, reached by backing out past the delete offer, and in the
		 * end state 19. A trapeze in the first sequence passes 1, 4, 5, 9, 13, 14, 15, 16, 18 and
		 * 19, one start and nine Next presses; a polynomial asks for the duration first and
		 * branches on each enable toggle.
		 */
		public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
			boolean temp_WizardFinished = false;


			if (_start) {
				// Start resets to the pseudostate, which the switch below moves to the profile
				// prompt.
				wizardState = 0;
			} 
			
			//calculate new state
			switch (wizardState) {
			case 0: // Pseudostate
				if (_start) { wizardState = 1;
				} else if (_back) {	wizardState = 0; 
				}
				break;
			case 1:
				if (_next)      { 
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						wizardState = 2;
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
						//Case: Haltepunkt/Holding point
						wizardState = 2;
					} else { wizardState = 4; 
					}
				} else if (_back)   { wizardState = 1000; 
				}
				break;
			case 2:
				// A non-positive duration leads to 1002, which repeats the duration prompt with a
				// failure message until a positive value is entered; a holding brake then goes
				// straight to the insert prompt, state 18.
				if      (_next && (sequence_t_delta.getActValue() > 0)&&(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2])||sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))) { wizardState = 3; }
				else if (_next && (sequence_t_delta.getActValue() > 0)&&(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3])||sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3]))) { wizardState = 18; }
				// case for non-positive sequence time  
				else if (_next && (sequence_t_delta.getActValue() <= 0))                   { wizardState = 1002; }
				else if (_back)                                            { wizardState = 1; }
				break;
			case 3:
				// The toggle state decides the branch: pressing the enable toggle before Next
				// leads to the distance prompt (4), otherwise to the start speed (5, first
				// sequence only) or the end speed toggle (6).
				if      (_next && (sequence_s_delta_en.getActState())) { wizardState = 4; }
				else if (_next && (sequence_s_delta_en.getActState() == false) && (sequenceIndex.getActIntValue() == 0)) { wizardState = 5; }
				else if (_next && (sequence_s_delta_en.getActState() == false) && !(sequenceIndex.getActIntValue() == 0)) { wizardState = 6; }
				else if (_back)                                            { wizardState = 2; }
				break;
			case 4:
				// After the distance, polynomials go on to the start speed or the end speed
				// toggle; trapezes ask for the start speed only in the first sequence and
				// otherwise go straight to the mass, state 13.
				if (_next)      { 
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						if (sequenceIndex.getActIntValue() == 0) {
							wizardState = 5;
						} else {
							wizardState = 6;
						}
					} else {
						if (sequenceIndex.getActIntValue() == 0) {
							wizardState = 5;
						} else {
							wizardState = 13;
						}
					}
				} else if (_back)   { 
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						wizardState = 3; 
					} else { 
						wizardState = 1; 
					}
				}
				break;
			case 5:
				// From the start speed, polynomials continue with the end speed toggle; trapezes
				// ask for the start acceleration (9), which only the first sequence may set.
				if (_next)      { 
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						wizardState = 6;
					} else { 
						if (sequenceIndex.getActIntValue() == 0 ) {
							wizardState = 9;
						} else {
							wizardState = 13; 
						}
					}
				} else if (_back)   { 
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						if (sequence_s_delta_en.getActState() == true) {
							wizardState = 4;
						} else {
							wizardState = 3;
						}
					} else {
						wizardState = 4; 
					}
				} else if (_back && sequence_s_delta_en.getActState())  { wizardState = 4; 
				} else if (_back && sequence_s_delta_en.getActState() == false)  { wizardState = 3;  
				}
				break;
			case 6:
				// States 6 to 11 walk through the three optional end conditions: each toggle
				// prompt (6, 8, 10) leads to its value prompt (7, 9, 11) only when the flag was
				// switched on.
				if      (_next && (sequence_v_1_en.getActState()))    	               { wizardState = 7; } 
				else if (_next && (sequence_v_1_en.getActState() == false)) 	{ wizardState = 8; } 
				else if (_back && (sequenceIndex.getActIntValue() == 0))             { wizardState = 5; 
				} else if (_back && !(sequenceIndex.getActIntValue() == 0) && (sequence_s_delta_en.getActState())) { wizardState = 4; 
				} else if (_back && !(sequenceIndex.getActIntValue() == 0) && (sequence_s_delta_en.getActState() == false)) { wizardState = 3; 
				}
				break;
			case 7:
				if (_next) {
					wizardState = 8;
				} else if (_back) {
					wizardState = 6;
				}
				break;
			case 8:
				if      (_next && (sequence_a_0_en.getActState())) { wizardState = 9; } 
				else if (_next && (sequence_a_0_en.getActState() == false)) { wizardState = 10; } 
				else if (_back && (sequence_v_1_en.getActState())) { wizardState = 7; } 
				else if (_back && (sequence_v_1_en.getActState() == false)) { wizardState = 6; } 
				break;
			case 9:
				if (_next) {
					// The start acceleration prompt is shared: polynomials go on to the end
					// acceleration toggle, trapezes to the mass.
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						wizardState = 10;
					} else { 
						wizardState = 13; 
					}
				} else if (_back) {
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						wizardState = 8;
					} else { 
						if (sequenceIndex.getActIntValue() == 0) {
							wizardState = 5;
						} else {
							wizardState = 4;
						}
					}
				}
				break;
			case 10:
				if      (_next && (sequence_a_1_en.getActState())) { wizardState = 11; } 
				else if (_next && (sequence_a_1_en.getActState() == false)) { wizardState = 13; } 
				else if (_back && (sequence_a_0_en.getActState())) { wizardState = 9; } 
				else if (_back && (sequence_a_0_en.getActState() == false)) { wizardState = 8; } 
				break;
			case 11:
				if (_next) {
					wizardState = 13;
				} else if (_back) {
					wizardState = 10;
				}
				break;
			case 13:
				// Mass then force; Back from the mass retraces the path the profile took to get
				// here.
				if (_next) { 
					wizardState = 14; 
				} else if (_back) {
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						if (sequence_a_1_en.getActState() == true) {
							wizardState = 11; 
						} else {
							wizardState = 10; 
						}
					} else if (sequenceIndex.getActIntValue() == 0) {
						wizardState = 9;
					} else {
						wizardState = 4;
					}
				}
				break;
			case 14:
				// Polynomials have no limits and go from the force to the insert prompt; trapezes
				// continue with the speed and acceleration limits (15, 16), and the extended
				// trapeze also with jerk (17).
				if (_next) { 
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom 
						wizardState = 18;
					} else {
						wizardState = 15; 
					}
				} else if (_back)     { wizardState = 13; 
				}
				break;
			case 15:
				if (_next) { wizardState = 16;
				} else if (_back) { wizardState = 14; 
				}
				break;
			case 16:
				if (_next) { 
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
						//Case: Trapecium
						wizardState = 18;
					} else {
						wizardState = 17; 
					}
				} else if (_back)     { wizardState = 15; 
				}
				break;
			case 17:
				if      (_next) { wizardState = 18; }
				else if (_back) { wizardState = 16; }
				break;
			case 18:
				// Next from the insert prompt finishes the sequence (19); Back returns to the last
				// value prompt of the profile.
				if (_next) { 
					wizardState = 19;
				} else if (_back) {
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
						//Case: Trapecium
						wizardState = 16;
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
						//Case: Trapecium Rounded
						wizardState = 17;
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom
						wizardState = 14;
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
						//Case: Holding point
						wizardState = 2;
					} 
				}
				break;
			case 19:
				// Back from the finished state: polynomials go to 1014, which shows the force
				// prompt but sends Next straight back to the insert prompt.
				if (_next) { wizardState = 19; 
				} else if (_back) {
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) {
						//Case: Trapecium
						wizardState = 16;
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) {
						//Case: Trapecium Rounded
						wizardState = 17;
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) {
						//Case: Polynom
						wizardState = 1014;
					} else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) {
						//Case: Holding point
						wizardState = 2;
					} 
				}
				break;
			case 1000:
				// 1000 offers deletion after Back from the profile prompt; Next returns to the
				// profile prompt, Back ends this sequence's wizard in state 0.
				if (_next) 						{ wizardState = 1; }
				else if (_back)            		{ wizardState = 0; }
				break;
				//state after a non-positive sequence time
			case 1002:
				if      (_next && (sequence_t_delta.getActValue() > 0)&&(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2])||sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))) { wizardState = 3 ; }
				else if (_next && (sequence_t_delta.getActValue() > 0)&&(sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3])||sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3]))) { wizardState = 18; }
				else if (_next && (sequence_t_delta.getActValue() <= 0))                   { wizardState = 1002 ; }
				else if (_back)                                            { wizardState = 1 ; }
				break;
			case 1014:
				if (_next) { wizardState = 18;  } 
				else if (_back)     { wizardState = 13; }
				break;
			default:
				break;
			}
			
			//enter new state
			switch (wizardState) {
			// Entering a state sets its prompt and the one control that blinks and stays enabled;
			// states 0 and 19 clear the prompt and all targets.
			case 0: 
				reworkWizardComponents(_wizardPanel, "", "",null,null,null,null);
				temp_WizardFinished = true; // is final state
				break;
			case 1: 
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()],null,null,null,motionProfileSelectBox);
				temp_WizardFinished = false; 
				break;
			case 2:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[1][language.getActIntValue()],sequenceValueField[7],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 3:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[2][language.getActIntValue()],null,sequenceValueEnableButton[8],null,null);
				temp_WizardFinished = false; 
				break;
			case 4:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[3][language.getActIntValue()],sequenceValueField[8],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 5:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[4][language.getActIntValue()],sequenceValueField[9],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 6:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[5][language.getActIntValue()],null,sequenceValueEnableButton[10],null,null);
				temp_WizardFinished = false; 
				break;
			case 7:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[6][language.getActIntValue()],sequenceValueField[10],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 8:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[7][language.getActIntValue()],null,sequenceValueEnableButton[11],null,null);
				temp_WizardFinished = false; 
				break;
			case 9:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[8][language.getActIntValue()],sequenceValueField[11],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 10:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[9][language.getActIntValue()],null,sequenceValueEnableButton[12],null,null);
				temp_WizardFinished = false; 
				break;
			case 11:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[10][language.getActIntValue()],sequenceValueField[12],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 13:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[12][language.getActIntValue()],sequenceValueField[13],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 14:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[13][language.getActIntValue()],sequenceValueField[14],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 15:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[14][language.getActIntValue()],maschineParValueField[0],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 16:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[15][language.getActIntValue()],maschineParValueField[1],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 17:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[16][language.getActIntValue()],maschineParValueField[2],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 18:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[17][language.getActIntValue()],null,null,insertAfterButton,null);
				temp_WizardFinished = false; 
				break;
			case 19:
				reworkWizardComponents(_wizardPanel, "", "",null,null,null,null);
				temp_WizardFinished = true; // is final state
				break;
			case 1000:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[18][language.getActIntValue()],null,null,deleteButton,null);
				temp_WizardFinished = false; 
				break;
			case 1002:
				// The failure message is set before the duration prompt is shown again.
				_wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[1][language.getActIntValue()],sequenceValueField[7],null,null,null);
				temp_WizardFinished = false; 
				break;
			case 1014:
				reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[13][language.getActIntValue()],sequenceValueField[14],null,null,null);
				temp_WizardFinished = false; 
				break;
			default:
				break;
			}
			
			return temp_WizardFinished;
		}
		
		/**
		 * Shows the texts on the wizard panel, makes the given controls the wizard targets, null
		 * clearing a kind, and redraws the row so that, while Settings reports the wizard active,
		 * only these targets are enabled.
		 */
		private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText, JTextFieldExtd _blinkingValueField, JToggleButtonExtd _blinkingToggleButton, JButtonExtd _blinkingButton, JComboBoxExtd _blinkingComboBox) {
			_wizardPanel.setHeadline_1_Text(_headlineText);
			_wizardPanel.setConfigText(_configText);
			blinkingValueField = _blinkingValueField;
			blinkingToggleButton = _blinkingToggleButton;
			blinkingButton = _blinkingButton;
			blinkingComboBox = _blinkingComboBox;
			reworkSequenceGUI();
		}
	}
}
