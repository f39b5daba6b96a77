import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import javax.swing.SwingConstants;

// ===================================================================
// Class for load cycle editor 38402.
// ===================================================================

public class LCE_38402 implements UnitChangerInterface {

	// ===================================================================
	// Member variables
	// ===================================================================

	// general
  
	// Template file name for HTML export
  private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_38402_LCE_cst.htm";  
  /**
   * Chosen in getExportData from axis.getAxisOpMode(): mode 1 (constant motor speed) uses the
   * first template, mode 2 (adjustable speed) the second.
   */
  private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_38402_LCE_var.htm";
  
  // Values
  private final int DEC_DIG_3 = 3;
  
  // Save Flag
  protected boolean SAVE = true;
  /**
   * Passed to every Parameter; getParAsStringList writes a parameter only when its save flag is
   * true, so NO_SAVE parameters keep their list position but never appear in a saved file.
   */
  protected boolean NO_SAVE = false;
  
  // Flag if use for optimizing
  protected boolean USE_FOR_OPT = true;
  protected boolean NO_USE_FOR_OPT = false;
	
  // Parameters
  private Parameter version = new Parameter("Version",
	                                          "Version",
	                                          "01.00.00",
	                                          SAVE,
	                                          NO_USE_FOR_OPT);
  /**
   * Range 0 to 1; its value is the first index into every two-language text array of this class,
   * with 0 selecting the German and 1 the English text. It is not added to parameterList, so it is
   * neither saved nor reachable from export placeholders.
   */
  private Parameter language = new Parameter("Deutsch",
	 		   						                     "English",
	 		   						                     0,
	 		   						                     0,
	 		   						                     1,
	 		   						                     SAVE,
	 		   						                     NO_USE_FOR_OPT);
  /**
   * Position 1 in parameterList; it is kept equal to sequencesList.size() after every add, delete
   * and import, and setParAsString treats a loaded value at position 1 as the signal to rebuild
   * the sequence list with that many rows.
   */
  private Parameter sequencesNumber = new Parameter("Sequenzen",
                                                    "Sequences", 
			        						                        0,
			        						                        0,
			        						                        Integer.MAX_VALUE,
			        						                        SAVE,
			        						                        NO_USE_FOR_OPT);
  /**
   * Position 2 in parameterList, saved with the editor data.
   */
  private Parameter loadCycleName = new Parameter("Lastspielname",
		                                              "Load cycle Name",
		                                              "Lastspiel/Load cycle",
                                                  SAVE,
                                                  NO_USE_FOR_OPT);
  	
  /**
   * Created in the constructor and saved at position 10; the value fields, wizard checks and
   * sequence calculations of this class read the cycle duration from mainDrvComp instead, while
   * setDurationMachineCycle writes this parameter.
   */
  private Parameter machineCycleDuration;    
  
  /**
   * Divisor of the machine cycle duration in calcSequenceData: a 12 s machine cycle with 2
   * subcycles gives a 6 s subcycle that the closing sequence fills up. Saved at position 11.
   */
  private Parameter machineSubCycleNumber = new Parameter("Anzahl Subzyklen",
	                                                        "Number of subcycles",
	                                                        1.0,
	                                                        1.0,
	                                                        Integer.MAX_VALUE,
                                                          "",
	                                                        SAVE,
	                                                        NO_USE_FOR_OPT);
  
  /**
   * Start pressure of the first row, refreshed by getLoadCycleData and reworkLoadCycleEditorPanel;
   * the closing row copies it as its end pressure so the cycle ends at the pressure it began with.
   * Not in parameterList, so not saved.
   */
  private Parameter loadCycle_Pressure_start = new Parameter("Anfangsdruck", 
			        					                                       "Start pressure",
			        					                                       0.0,
			        					                                       0.0,
			        					                                       Double.MAX_VALUE,
			        					                                       "bar",
			       		                                           NO_SAVE,
			       		                                           NO_USE_FOR_OPT);
  
  /**
   * On/off state of the first row, captured in getLoadCycleData; reworkSequenceData copies it into
   * the closing row so that row ends in the state the cycle started with.
   */
  private Parameter loadCycle_OnOff_start = new Parameter("Ein/Aus Start",
                                                          "On/Off Start",
                                                          1.0,
                                                          0.0,
                                                          1.0,
                                                          "",
                                                          NO_SAVE,
			       		                                        NO_USE_FOR_OPT);
  
  /**
   * Values 0 to 3 match the rows of the meaning table one to one, which lets initGUIText fill the
   * selection box in that order and use the box index directly as the value. Saved at position 13
   * and written into column 4 of every sampled data line.
   */
  private Parameter pumpOptimizingMethod_1 = new Parameter("Optimierung",
				                                                   "Optimization",
				                                                   1, 
				                                                   0,
				                                                   3,
				                                                   new String[][] {{"Min. Drehzahl der Pumpe",
	                                                                                "Nenndrehzahl der Pumpe",
	                                                                                "Max. Drehzahl der Pumpe",
	                                                                                "Min. Energieverbrauch Motor und Pumpe"},
	    	                                                                             {"Min. speed of pump",
	    	                                                                              "Nom. speed of pump",
	    	                                                                              "Max. speed of pump",
	    	                                                                              "Min. energy consumption of motor and pump"}},
		        			                                           SAVE,
		        			                                           NO_USE_FOR_OPT);
  
  /**
   * Saved at position 12; calcSequenceData writes this one value into column 3 of every data line
   * of every row, so it is constant over the whole cycle.
   */
  private Parameter sequence_Speed_start = new Parameter("Anfangsdrehzahl",
		                                                     "Start speed",  
		         					                                       0.0,
		         					                                       0.0,
		         					                                       Double.MAX_VALUE,
		         					                                       "1/min",
		         					                                       SAVE,
		         					                                       NO_USE_FOR_OPT);
  
  /**
   * The editor-level sequence parameters from here to sequence_Comment are NO_SAVE and fill
   * positions 3 to 9 of parameterList; each Sequence holds its own saved copies, and these entries
   * only keep positions 10 to 13 stable for saved lines and export placeholders.
   */
  private Parameter sequenceIndex = new Parameter("Sequenznummer",
		                                              "Sequence index",
		                                              0, 
		                                              0,
		                                              Integer.MAX_VALUE,
		                                              NO_SAVE,
		                                              NO_USE_FOR_OPT);
  
  /**
   * Meaning table rows are languages and columns follow the value, so 0 reads Off and 1 reads On.
   */
  private Parameter sequenceOnOffState = new Parameter("Ein/Aus",
                                                       "On/Off",
                                                       1, 
                                                       0,
                                                       1,
                                                       new String[][] {{"Aus",
	    	         						                                      "Ein"},
	         					                                          {"Off",
	         					                                           "On"}},
                                                       NO_SAVE,
                                                       NO_USE_FOR_OPT);
  
  private Parameter sequence_t_0 = new Parameter("Startzeit",
		                                             "Start time", 
			        	                               0.0,
			        	                               0.0,
			        	                               Double.MAX_VALUE,
                                                 "s",
                                                 NO_SAVE,
			        	                               NO_USE_FOR_OPT);
  
  private Parameter sequence_t_delta = new Parameter("Dauer",
		                                                 "Duration", 
		         	                                   0.0,
		         	                                   0.0,
		         	                                   Double.MAX_VALUE,
		         	                                   "s",
                                                     NO_SAVE,
		         	                                   NO_USE_FOR_OPT);
  
  private Parameter sequence_Pressure_start = new Parameter("Anfangsdruck",
		        		                                            "Start pressure",
		        		                                            0.0,
		        		                                            0.0,
		        		                                            Double.MAX_VALUE,
		        		                                            "bar",
		        		                                            NO_SAVE,
		        		                                            NO_USE_FOR_OPT);
  
  private Parameter sequence_Pressure_end = new Parameter("Enddruck",
		        		                                          "Final pressure", 
		        		                                          0.0,
		        		                                          0.0,
		        		                                          Double.MAX_VALUE,
		        		                                          "bar",
		        		                                          NO_SAVE,
		        		                                          NO_USE_FOR_OPT);
  
  /**
   * A single space as the default text.
   */
  private Parameter sequence_Comment = new Parameter("Kommentar",
		                                                 "Comment",
		                                                 " ",
                                                     NO_SAVE,
                                                     NO_USE_FOR_OPT);
  
  // Parameter list
  protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
  
  // Import parameter list
  protected ArrayList<Parameter> importLoadCycleParameterList = new ArrayList<Parameter>(0);
  
  // References to project and components
  private Project project;
  /**
   * Supplies getAxisOpMode(), which selects the column widths, the template, the settings shown
   * and the wizard path; calcLoadCycleAxis() is called after every committed change.
   */
  private Axis axis;
  /**
   * Holds the machine cycle duration that the duration field shows and edits and that the closing
   * sequence divides into subcycles.
   */
  private DrvComp mainDrvComp;
  /**
   * Provides the group name for the headline and the fault dialog, and shows its selected signals
   * in the chart when the display button is pressed.
   */
  private DrvComp drvComp;
  
  // Template file name for HTML export
  private String templateFileName = "";
  
  // Left get button layout
  private final int BUTTON_WIDTH = 100;
  /**
   * All layout values are pixels; one settings row steps ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y
   * = 18 px, so the second settings row lies at 30 + 18 = 48.
   */
  private final int ELEMENT_HEIGHT = 16;
  private final int PRE_SETTINGS_FIELDS_START_Y = 30;
  private final int SEQUENCE_FIELDS_START_X = 6; 
  /**
   * Three blocks side by side: buttons from x 6 to 106, machine cycle block from 151 to 151 + 135
   * + 2 + 57 + 2 + 40 = 387, and the optimization or start speed block from 400.
   */
  private final int MACH_CYCLE_START_X = 151;
  private final int OPTM_FIELDS_START_X = 400;
  /**
   * The table header has three 16 px label rows starting at y 70 with no gaps, ending at 118;
   * sequence row i is placed at 70 + (3 + i) * 18, so row 0 sits at 124 and row 1 at 142.
   */
  private final int SEQUENCE_FIELDS_START_Y = 70;
  private final int SEQUENCE_FIELDS_HEIGHT = 16;
  private final int SEQUENCE_FIELDS_SPACE_X = 2;
  private final int SEQUENCE_FIELDS_SPACE_Y = 2;
  
   //  Left buttons
  protected JButtonExtd checkButton;
  /**
   * Check opens the fault dialog, display sends drvComp's signals to the chart panel; both are
   * ignored while the wizard runs.
   */
  protected JButtonExtd viewButton;
  
  /**
   * Resource names resolved relative to this class; the green dot means validFaults[0] is set, the
   * red one means at least one fault was found.
   */
  protected final String GREEN_POINT = "greenPoint.png";
  protected final String RED_POINT = "redPoint.png";
  
  /**
   * One shared icon object; setImage swaps the picture in place, so a button that already holds
   * the icon shows whichever dot was loaded last.
   */
  protected ImageIcon checkButtonImage = new ImageIcon();
  
  /**
   * Indexed by language; the leading spaces indent the text.
   */
  protected String[] checkButtonText = {"     Pr\u00fcfen",
    		                                "     Check"};
  protected String[] viewButtonText = {"     Darstellen",
		                                   "     Display"};
  /**
   * Column titles of the fault dialog table, indexed by language.
   */
  protected String[][] FAULT_TABLE_HEADLINES = {{"Meldung",
	                                               "Abhilfe"},
                                               {"Message",
	                                               "Corrective"}};
  protected String[][] validMessageTableData;
  
  // Optimization and start speed settings
  private JLabel optimizationNameLabel_Pump_1 = new JLabel();
  private JLabel startSpeedNameLabel = new JLabel();
  private JLabel startSpeedUnitLabel = new JLabel();
  
  private JComboBoxExtd optimizationSelectBox_Pump_1 = new JComboBoxExtd();

  private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();
  
  /**
   * First index is the language; second index 0 names the optimization box and 1 the start speed
   * field.
   */
  private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Optimierung Schluckvolumen",             // 0
	                                                    "Anfangsdrehzahl",                        // 1
	                                                    "Optimierung Schluckvolumen Pumpe 2"},    // 2
	                                                   {"Optimization displacement",
	                                                    "Start speed",
	                                                    "Optimization displacement pump 2"}};
  
  /**
   * Units aligned by column with LCE_PRE_SETTINGS_NAMES and shared by both languages.
   */
  private final String[] SEQ_PRE_SETTINGS_UNITS = {"",
		                                               "1/min",
		                                               ""};
  
  /**
   * Worked positions: optimization label 400 to 590, box from 592 to 822; start speed label 400 to
   * 490, value from 492, unit from 551.
   */
  private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH = {190,   // Optimizing method text
                                                         230,   // Optimizing method selection box
                                                         90,   // Start speed text 
                                                         57,    // Start speed value
                                                         50};   // Start speed unit
  
  // Machine cycle
  private final String[] MACH_CYCLE_DURATION_NAMES = {"Dauer Maschinenzyklus",
	                                                    "Duration machine cycle"};
  private final String[] MACH_SUB_CYCLE_NUMBER_NAMES = {"Anzahl Subzyklen Pumpe",
		                                                    "Number subcycles pump"};
  private final String MACH_CYCLE_UNIT = "s";
  
  private JLabel machineCycleDurationLabel = new JLabel();
  private JLabel machineSubCycleNumberLabel = new JLabel();
  /**
   * The label gets this editor as its UnitChangerInterface; the field shows seconds divided by
   * getActiveUnitDividor() and focusLost multiplies entered text back by it, and
   * reworkValueFieldsWithUnit redraws the field from the current divisor.
   */
  private UnitLabel machineCycleDurationUnitLabel = new UnitLabel(this, "s");
  
  private JTextFieldExtd machineCycleDurationValueField = new JTextFieldExtd();
  private JTextFieldExtd machineSubCycleNumberValueField = new JTextFieldExtd();
  
  /**
   * Widths of name, value and unit in both machine cycle rows.
   */
  private final int[] ELEMENTS_WIDTH = {135, // Machine cycle name
                                         57,  // Machine cycle value
                                         40}; // Machine cycle unit
  
  // Sequence table
  private JLabel[] sequenceParameterHeadlineLabels;
  /**
   * Each of the ten columns gets three stacked labels: headline, name and unit.
   */
  private JLabel[] sequenceParameterNamesLabels;
  private JLabel[] sequenceParameterUnitsLabels;
  
  /**
   * The ten columns by index are 0 delete, 1 insert before, 2 insert after, 3 number, 4 start
   * time, 5 on/off, 6 duration, 7 start pressure, 8 end pressure and 9 comment; the same indexes
   * address the width arrays and each row's sequenceValueField slots.
   */
  private final String[][] SEQ_PAR_HEADLINES = {{"", "", "", "", "", "", "", "Druck", "", "Kommentar"}, //  0
	                                              {"", "", "", "", "", "", "", "Pressure", "", "Comment"}};
  private final String[][] SEQ_PAR_NAMES = {{"", "", "", "Nr.", "Zeit", "Ein/Aus", "Dauer", "Anfang", "Ende", ""}, //  0
	                                          {"", "", "", "Nr.", "Time", "On/Off", "Duration", "Start", "End", ""}};
  
  /**
   * Shared by both languages; shown in the third header row.
   */
  private final String[] SEQUENCE_PAR_UNITS = {"", "", "", "", "[s]", "", "[s]", "[bar]", "[bar]", ""};
  
  /**
   * The delete, insert-before and insert-after widths also size the three buttons of every row.
   */
  private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED = {16,   // delete button
  		                                                             16,  // insert before button
  		                                                             16,  // insert after button
  		                                                             30,  // sequence index
		                                                               57,  // sequence time
		                                                               70,  // sequence on/off
		                                                               57,  // sequence duration
		                                                               57,  // start pressure
		                                                               57,  // end pressure
		                                                              100}; // Comment
  // cst speed
  private final int[]SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED = {SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[0], 
	                                                                   SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[1], 
	                                                                   SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[2],
	                                                                   SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[3],
		                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[4],
		                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[5],
		                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[6],
		                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[7] + SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[8] + SEQUENCE_FIELDS_SPACE_X,
		                                                                 0,   // covered by pressure headline
		                                                                 SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[9]};
  // var speed
  private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = {16,   // delete button
		                                                             16,  // insert before button
		                                                             16,  // insert after button
		                                                             30,  // sequence index
		                                                             57,  // sequence time
                                                                 0,   // sequence on/off
		                                                             57,  // sequence duration
		                                                             57,  // start pressure
		                                                             57,  // end pressure
		                                                              100}; // Comment
  // var speed
  private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED = {SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0], 
	                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[1], 
	                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[2],
	                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[3],
	                                                                    SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[4],
		                                                                  SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[5],
		                                                                  SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[6],
		                                                                  SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[7] + SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[8] + SEQUENCE_FIELDS_SPACE_X,
		                                                                  0,   // covered by pressure headline
		                                                                  SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[9]};
  
  /**
   * Filled in initGUI from the arrays for the current operating mode, with the last entry replaced
   * by the comment width derived from the panel width; reworkSequenceGUI lays out every row from
   * the same arrays, so header and rows stay aligned.
   */
  private int[] sequenceParameterNameLabelsWidth; 
  private int[] sequenceParameterHeadlinesLabelsWidth;
  /**
   * Rows in display order; the closing sequence of type 1 is appended last by the constructor,
   * importLoadCycle and setParAsString.
   */
  private ArrayList<Sequence> sequencesList;
  
  // Data that have to be calculated for main program
  private ArrayList<double[]> calculatedDataValueList = 
      									            new ArrayList<double[]>(0);
  /**
   * One entry per data column, in the order calcSequenceData fills them: 0 time, 1 on/off, 2
   * pressure, 3 start speed, 4 optimization. Its size sets the length of every data line; each
   * entry is [language][group, name, unit].
   */
  private ArrayList<String [][]> calculatedDataAttributesList = 
      																		new ArrayList<String [][]>(0);
  
  /**
   * The headline width of column 7 is 57 + 57 + 2 = 116 in both modes, so the pressure headline
   * spans the start and end pressure columns, which is why column 8 has headline width 0.
   */
  private final String[][] CALCULATED_DATA_ATTR_0 = {{"Editor", "Zeit", "s"},  //  0
	                                                   {"Editor", "Time", "s"}};
  
  private final String[][] CALCULATED_DATA_ATTR_1 = {{"Editor", "Ein/Aus", ""},   //  0
   	                                                 {"Editor", "On/Off", ""}};
    
  private final String[][] CALCULATED_DATA_ATTR_2 = {{"Editor", "Druck", "bar"},   //  0
   	                                                 {"Editor", "Pressure", "bar"}};
  
  private final String[][] CALCULATED_DATA_ATTR_3 = {{"Editor", "Anfangsdrehzahl", "1/min"},    //  0
                                                     {"Editor", "Start speed", "1/min"}};    //  1
  
  private final String[][] CALCULATED_DATA_ATTR_4 = {{"Editor", "Optimierung", ""},   //  0
	                                                   {"Editor", "Optimization", ""}};  //  1
  
  // Listener definition
  private ValueFieldListener valueFieldEnterListener;
  /**
   * Each listener is shared by several components and tells them apart through the event source or
   * by rereading every field.
   */
  private ButtonPressedListener buttonPressedListener;
  private OptimizationSelectBoxListener optimizationSelectBoxListener;
  
  // Variables for wizard
  private int wizardSequenceCounter = 0;
  /**
   * Editor wizard states: 0 idle, 1 machine cycle duration, 2 subcycles, 3 optimization (mode 2),
   * 4 start speed (mode 1), 5 a sequence's own wizard is running, 6 finished, 1001 duration
   * rejected. wizardSequenceCounter is the list position of the sequence whose wizard is active in
   * state 5.
   */
  private int LCE_WizardState = 0;
  
   // Dialog texts
  private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor",                          // 0
                                                   "Load cycle editor"};                      // 1
  
  /**
   * Indexed [prompt][language], the reverse of the other text tables; prompt 0 is the duration, 1
   * the subcycles, 2 the optimization method and 3 the start speed.
   */
  private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie die Dauer des Maschinenzyklus ein.",                                         // 0
                                                  "Please insert duration of machine cycle."},                                                 // 0
                                                 {"Bitte geben Sie die Anzahl der Subzyklen ein, aus denen der Maschinenzyklus bestehen soll.",              // 1
                                                  "Please insert number of subcycles, the machine cycle shall consist of."},                   // 1
                                                 {"Bitte w\u00e4hlen Sie die Optimierungsmethode f\u00fcr das Schluckvolumen.",                                      // 2
                                                  "Please select optimization method for displacement."},                                      // 2
                                                 {"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",                // 3
                                                  "Please insert the speed at the beginning of the load cycle."}};                // 3
  
  /**
   * Shown in the wizard failure box when the duration is not above 0; indexed by language.
   */
  private final String[] WRONG_MACH_CYCLE_DURATION_TEXT =
		                                            {"Dauer des Maschinenzyklus fehlerhaft, Wert gr\u00f6\u00dfer 0 eingeben.",
                                                 "Wrong mchine cycle duration, insert value greater 0."};
  
  /**
   * The component the wizard highlights at present. The inner Sequence class reads and writes
   * these same fields, so whichever of reworkGUI or reworkSequenceGUI runs last enables, blinks
   * and focuses it.
   */
  private JTextFieldExtd blinkingValueField;
	private JButtonExtd blinkingButton;
	private JComboBoxExtd blinkingComboBox;
	
	// Messages  [Messages (German, English)][checking code][Fault message, Corrective]
	private final String[][][] FAULT_TEXTS =
    {{{"<html>Daten des Lastspiels sind plausibel.<html>",  //  0
   	  "<html>Nicht erforderlich.<html>"},                   //  0
   	 {"<html>Die Dauer des Maschinenzyklus kann nicht 0 sein.<html>",  //  1
   	  "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},                        //  1
   	 {"<html>Eingegebenes Lastspiel ist l\u00e4nger als der Subzyklus.<html>",  //  2
   	  "<html>Lastspiel verk\u00fcrzen oder Anzahl der Subzyklen verringern.<html>"},  //  2
   	 {"<html>Druck verl\u00e4uft nach einer Sprungfunktion am Ende des Lastspiels.<html>",  //  3
      "<html>Eingabewert des Enddrucks in letzter editierbarer Sequenz anpassen.<html>"}},  //  3
     {{"<html>Load cycle editor data are feasible.<html>",  //  0
   	  "<html>Not needed.<html>"},                     //  0
   	 {"<html>Machine cycle duration can't be 0.<html>",   //  1
   	  "<html>Value greater 0 has to be inserted.<html>"},   //  1
   	 {"<html>Edited load cycle exeeds duration of subcycle.<html>",  //  2
   	  "<html>Load cycle has to be shortend or number of subcycles to decreased.<html>"},  //  2
   	 {"<html>Pressure shows step function at the end of load cycle.<html>",  //  3
   	  "<html>Modify pressure end value in last editable sequence.<html>"}}}; //  3
  
  /**
   * One flag per fault code, four in all, sized from the German block of FAULT_TEXTS; index 0 set
   * means the data are feasible. The closing sequence writes all four in calcSequenceData, the
   * check button's dot and the fault dialog read them.
   */
  protected boolean[] validFaults = new boolean[FAULT_TEXTS[0].length];
  
  // ===================================================================
  // Constructor
  // ===================================================================

  public LCE_38402(Project _project, Axis _axis, DrvComp _mainDrvComp, 
		              DrvComp _drvComp, int _language) {
    
    // Set references
    project = _project;
    // Project supplies the editor panel and chart panel, axis the operating mode and
    // recalculation, and the two DrvComp references the cycle duration and the group name.
    axis = _axis;
    mainDrvComp = _mainDrvComp;
    drvComp = _drvComp;
    
    machineCycleDuration = new Parameter("Maschinenzyklus",
	                                       "Machine cycle",
                        					       0.0,
                        					       0.0,
                        					       Double.MAX_VALUE,
                        					       "s",
                        					       SAVE,
                        					       NO_USE_FOR_OPT);
    
    // Set before initGUIText runs so the first texts come out in the chosen language.
    language.setActValue(_language);
    
    // Add parameters to parameter list
    parameterList.add(version);
    // List order defines the parameter numbers used in saved lines and in {number:field}
    // placeholders of the template; inserting or moving an entry changes which parameter an
    // existing number refers to.
    parameterList.add(sequencesNumber);
    parameterList.add(loadCycleName);
    
    parameterList.add(sequenceIndex);
	  parameterList.add(sequenceOnOffState);
	  parameterList.add(sequence_t_0);
	  parameterList.add(sequence_t_delta);
	  parameterList.add(sequence_Pressure_start);
	  parameterList.add(sequence_Pressure_end);
	  parameterList.add(sequence_Comment);
    
	  parameterList.add(machineCycleDuration);
	  parameterList.add(machineSubCycleNumber);
    parameterList.add(sequence_Speed_start);
	  parameterList.add(pumpOptimizingMethod_1);

    // Fill attributes list for values to be calculated
    calculatedDataAttributesList.clear();
    
    // Order must match the data line columns filled in calcSequenceData.
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
    
    // Create action listeners
    valueFieldEnterListener = new ValueFieldListener();
    // Created before initGUI, which attaches them to the fields it sets up.
    buttonPressedListener = new ButtonPressedListener();
    optimizationSelectBoxListener = new OptimizationSelectBoxListener();
    
    // Create component layout and text
    initGUI();
    // initGUI needs the operating mode and the panel width; initGUIText then sets texts and calls
    // setLCEValueFields, which reads the duration from mainDrvComp.
    initGUIText();
    
    // Create sequence list
    sequencesList = new ArrayList<Sequence>(0);
    
    // Default content: one editable row (type 0, index 0) and the closing row (type 1, index 1),
    // each sampled with 100 intervals.
    sequencesList.add(new Sequence(0, 0, 100));
    sequencesList.add(new Sequence(1, 1, 100));
    
    // Keeps the saved row count equal to the list size; createLoadCycleDataList below leaves the
    // data list empty here because no row has been calculated yet.
    sequencesNumber.setActValue(sequencesList.size());
    
    // Create load cycle edit list
		createLoadCycleDataList();
  }
  
  // ===================================================================
  // Initialize the GUI of the load cycle editor
  // ===================================================================
  private void initGUI() {
  
    // Layout cursor; each component is placed with setBounds from it, so the panel is expected to
    // use absolute positioning.
    int temp_x_Position = SEQUENCE_FIELDS_START_X;
    int temp_y_Position = PRE_SETTINGS_FIELDS_START_Y;
    
    // Create image icon for check of valid faults
    URL temp_URL = getClass().getResource(RED_POINT);
    // Starts with the red dot; reworkLoadCycleEditorPanel picks green or red from validFaults[0]
    // on each rebuild.
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    
    // Create left get buttons
    checkButton = new JButtonExtd("", checkButtonImage);
    // A new button is created on every initGUI call, and reworkLoadCycleEditorPanel adds that new
    // one after calling removeAll on the panel.
    checkButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    checkButton.setHorizontalTextPosition(SwingConstants.LEFT);
    checkButton.setHorizontalAlignment(SwingConstants.LEFT);
    checkButton.addActionListener(buttonPressedListener);
    checkButton.setBounds(temp_x_Position, 
    		                  temp_y_Position,
    		                  BUTTON_WIDTH,
    		                  ELEMENT_HEIGHT);
    
    temp_x_Position = SEQUENCE_FIELDS_START_X;
    // Second button row at y 30 + 16 + 2 = 48.
    temp_y_Position = temp_y_Position + ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;
    
    viewButton = new JButtonExtd();
    viewButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    viewButton.setHorizontalAlignment(SwingConstants.LEFT);
    viewButton.addActionListener(buttonPressedListener);
    viewButton.setBounds(temp_x_Position, 
                         temp_y_Position,
                         BUTTON_WIDTH,
                         ELEMENT_HEIGHT);
    // Create machine cycle name label
    temp_x_Position = MACH_CYCLE_START_X;
    // Back to the top row for the machine cycle block at x 151.
    temp_y_Position = PRE_SETTINGS_FIELDS_START_Y;
    
    machineCycleDurationLabel.setFont(Settings.STANDARD_FONT);
    machineCycleDurationLabel.setBounds(temp_x_Position,
    		                                temp_y_Position,
    		                                ELEMENTS_WIDTH[0],
                                        ELEMENT_HEIGHT);
    machineCycleDurationLabel.setOpaque(true);
    machineCycleDurationLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    
    // Value field at 151 + 135 + 2 = 288.
    temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;
    
    // Create machine cycle value field
    machineCycleDurationValueField.setFont(Settings.STANDARD_FONT);
    machineCycleDurationValueField.setHorizontalAlignment(SwingConstants.RIGHT);
    machineCycleDurationValueField.setBounds(temp_x_Position,
                                             temp_y_Position,
                                             ELEMENTS_WIDTH[1],
                                             ELEMENT_HEIGHT);
    // Editable only while no wizard runs; reworkGUI enables it again during the wizard when it is
    // the highlighted field.
    machineCycleDurationValueField.setEnabled(Settings.getWizardNotActive());
    if(machineCycleDurationValueField.isEnabled()) {
      machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
    }
    else {
    	machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    }
    machineCycleDurationValueField.addActionListener(valueFieldEnterListener);
    // Enter and focus loss go to the same listener; Enter only moves focus, so focusLost does the
    // parsing.
    machineCycleDurationValueField.addFocusListener(valueFieldEnterListener);
    
    // Create machine cycle duration unit label
    temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[1] + SEQUENCE_FIELDS_SPACE_X;
    
    machineCycleDurationUnitLabel.setFont(Settings.STANDARD_FONT);
    // Unit label at 288 + 57 + 2 = 347.
    machineCycleDurationUnitLabel.setBounds(temp_x_Position,
                                            temp_y_Position,
                                            ELEMENTS_WIDTH[2],
                                            ELEMENT_HEIGHT);
    machineCycleDurationUnitLabel.setOpaque(true);
    machineCycleDurationUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    
    // Create machine cycle number label
    temp_x_Position = MACH_CYCLE_START_X;
    // The subcycle row shares the columns of the duration row, one row lower at y 48; it has no
    // unit label.
    temp_y_Position = temp_y_Position + ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;
    
    machineSubCycleNumberLabel.setFont(Settings.STANDARD_FONT);
    machineSubCycleNumberLabel.setBounds(temp_x_Position,
    		                                 temp_y_Position,
    		                                 ELEMENTS_WIDTH[0],
                                         ELEMENT_HEIGHT);
    machineSubCycleNumberLabel.setOpaque(true);
    machineSubCycleNumberLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    
    temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;
    
    // Create machine cycle number value field
    machineSubCycleNumberValueField.setFont(Settings.STANDARD_FONT);
    machineSubCycleNumberValueField.setHorizontalAlignment(SwingConstants.RIGHT);
    machineSubCycleNumberValueField.setBounds(temp_x_Position,
                                              temp_y_Position,
                                              ELEMENTS_WIDTH[1],
                                              ELEMENT_HEIGHT);
    machineSubCycleNumberValueField.setEnabled(Settings.getWizardNotActive());
    if(machineSubCycleNumberValueField.isEnabled()) {
      machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
    }
    else {
      	machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    }
    machineSubCycleNumberValueField.addActionListener(valueFieldEnterListener);
    machineSubCycleNumberValueField.addFocusListener(valueFieldEnterListener);
    // Create optimization selection boxes
    temp_x_Position = OPTM_FIELDS_START_X;
    // Optimization block starts at x 400, y 30.
    temp_y_Position = PRE_SETTINGS_FIELDS_START_Y;
    
    optimizationNameLabel_Pump_1.setFont(Settings.STANDARD_FONT);
    optimizationNameLabel_Pump_1.setBounds(temp_x_Position,
    		                                   temp_y_Position,
    		                                   LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0],
                                      	     ELEMENT_HEIGHT);
    optimizationNameLabel_Pump_1.setOpaque(true);
    optimizationNameLabel_Pump_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    
    temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] + SEQUENCE_FIELDS_SPACE_X;
    
    optimizationSelectBox_Pump_1.setFont(Settings.STANDARD_FONT);
    optimizationSelectBox_Pump_1.setBounds(temp_x_Position,
                                      	   temp_y_Position,
                                      	   LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1],
                                           ELEMENT_HEIGHT);
    // The action listener ignores selections made while the box has no focus, so setSelectedIndex
    // calls in code do not count as user edits.
    optimizationSelectBox_Pump_1.setEnabled(Settings.getWizardNotActive());
    optimizationSelectBox_Pump_1.addActionListener(optimizationSelectBoxListener);
    
    temp_x_Position = OPTM_FIELDS_START_X;
    // Start speed row at y 48 under the optimization row; reworkLoadCycleEditorPanel adds only one
    // of the two blocks, depending on the operating mode.
    temp_y_Position = temp_y_Position + ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;
    
    startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
    startSpeedNameLabel.setBounds(temp_x_Position,
    		                          temp_y_Position,
    		                          LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2],
                                  ELEMENT_HEIGHT);
    startSpeedNameLabel.setOpaque(true);
    startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    
    temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2] + SEQUENCE_FIELDS_SPACE_X;
    
    startSpeedValueField.setFont(Settings.STANDARD_FONT);
    startSpeedValueField.setHorizontalAlignment(SwingConstants.RIGHT);
    startSpeedValueField.setBounds(temp_x_Position, 
                                      temp_y_Position,
                                      LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3],
                                      ELEMENT_HEIGHT);
    startSpeedValueField.setEnabled(Settings.getWizardNotActive());
    startSpeedValueField.addFocusListener(valueFieldEnterListener);
    startSpeedValueField.addActionListener(valueFieldEnterListener);
    
    temp_x_Position = temp_x_Position + LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3] + SEQUENCE_FIELDS_SPACE_X;
    
    startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
    startSpeedUnitLabel.setBounds(temp_x_Position,
    		                          temp_y_Position,
    		                          LCE_PRE_SETTINGS_ELEMENTS_WIDTH[4],
                                  ELEMENT_HEIGHT);
    startSpeedUnitLabel.setOpaque(true);
    startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    
    // Create Table Title
    temp_x_Position = SEQUENCE_FIELDS_START_X;
    temp_y_Position = temp_y_Position + ELEMENT_HEIGHT + SEQUENCE_FIELDS_SPACE_Y;
    
    // Create parameter names labels
    sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    // All three label arrays have ten slots, one per column.
    sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    
    // Set widths of labels and text fields
    // Motor speed is constant
    if(axis.getAxisOpMode() == 1) {
      
      // Copy width
      sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
      // The loop copies all entries but the last one; the last, the comment column, is computed
      // below from the panel width.
      for(int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++) {
        sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
      }
      
      // Copy width
      sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length]; 
      for(int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
        sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];
      }
    }
    // Motor speed is adjustable
    else if (axis.getAxisOpMode() == 2) {
    	
      // Copy width
      sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length]; 
      for(int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++) {
        sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];
      }
    
      // Copy width
      sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length]; 
      for(int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
        sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];
      }
    }
    
    // Calculate remaining width for the comment column
    int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
    // Subtracts the width and gap of columns 0 to 8 from the panel width. Constant speed: widths
    // 376 plus nine 2 px gaps give 394, so an 800 px panel leaves 406. Adjustable speed: the
    // on/off width is 0 but its gap is still subtracted, giving 324 and leaving 476.
    for(int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++) {
      temp_loadCycleEditorPanelWidth = temp_loadCycleEditorPanelWidth - 
          sequenceParameterNameLabelsWidth[i] - SEQUENCE_FIELDS_SPACE_X;
    }
    
    // Set width of comment column
    sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = 
    		Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1],
        	         temp_loadCycleEditorPanelWidth - 12);
    
    // The comment column of the name and unit rows takes the headline width, so all three header
    // rows and the row fields line up.
    sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1] = 
    		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1];
    
    // Create parameter name labels
    temp_x_Position = SEQUENCE_FIELDS_START_X;
    temp_y_Position = SEQUENCE_FIELDS_START_Y;
    
    // Each column stacks headline, name and unit labels 16 px apart at the same x. Constant speed
    // columns start at x 6, 24, 42, 60, 92, 151, 223, 282, 341 and 400; the 116 px pressure
    // headline at 282 covers column 8 at 341.
    for(int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
    	
      sequenceParameterHeadlineLabels[i] = new JLabel();
      sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
      sequenceParameterHeadlineLabels[i].setBounds(temp_x_Position,
      		                                         temp_y_Position,
      		                                         sequenceParameterHeadlinesLabelsWidth[i],
                                                   SEQUENCE_FIELDS_HEIGHT);
      sequenceParameterHeadlineLabels[i].setOpaque(true);
      sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
      temp_y_Position = temp_y_Position + SEQUENCE_FIELDS_HEIGHT;
      
      sequenceParameterNamesLabels[i] = new JLabel();
      sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
      sequenceParameterNamesLabels[i].setBounds(temp_x_Position,
      		                                      temp_y_Position,
      		                                      sequenceParameterNameLabelsWidth[i],
                                              	SEQUENCE_FIELDS_HEIGHT);
      sequenceParameterNamesLabels[i].setOpaque(true);
      sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
      
      temp_y_Position = temp_y_Position + SEQUENCE_FIELDS_HEIGHT;
      
      sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
      sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
      sequenceParameterUnitsLabels[i].setBounds(temp_x_Position,
                                                temp_y_Position,
                                                sequenceParameterNameLabelsWidth[i],
                                                SEQUENCE_FIELDS_HEIGHT);
      sequenceParameterUnitsLabels[i].setOpaque(true);
      sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
      
      // A zero-width column adds no width and no gap, so the hidden on/off column of mode 2 takes
      // no space, and reworkLoadCycleEditorPanel does not add its labels.
      if(sequenceParameterNameLabelsWidth[i] > 0) {
        temp_x_Position = temp_x_Position + sequenceParameterNameLabelsWidth[i] + SEQUENCE_FIELDS_SPACE_X; 
      }
      
      // Returns to the headline row for the next column.
      temp_y_Position = temp_y_Position - 2 * SEQUENCE_FIELDS_HEIGHT;
    }
  }
  
  // ===================================================================
  // Initialize the text of the load cycle editor
  // ===================================================================
  private void initGUIText() {
    
	  // Headline text: leading space, the Settings headline in the active language, a space and
	  // the drive component group name.
	  project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + 
    		                      Settings.loadCycleEditorHeadline[language.getActIntValue()] + 
    		                      " " + drvComp.getDrvCompGroupName());
    
    checkButton.setText(checkButtonText[language.getActIntValue()]);
    viewButton.setText(viewButtonText[language.getActIntValue()]);
    
    machineCycleDurationLabel.setText(" " + MACH_CYCLE_DURATION_NAMES[language.getActIntValue()]);
    machineSubCycleNumberLabel.setText(" " + MACH_SUB_CYCLE_NUMBER_NAMES[language.getActIntValue()]);
    
    optimizationNameLabel_Pump_1.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
    startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][1]);
    startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[1]);
    
    // Displacement optimization selection list
    Vector<String> optimizationSelectBox_1_Vector = new Vector<String>();
    // Rebuilt on every language change so the box lists the meanings in the active language.
    String[][] temp_MeaningArray = pumpOptimizingMethod_1.getValueMeaningArray();
    
    // The bound comes from the German row; both language rows have four entries.
    for(int j = 0; j < temp_MeaningArray[0].length; j++) {
      optimizationSelectBox_1_Vector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
    }

    optimizationSelectBox_Pump_1.setModel(new DefaultComboBoxModel(optimizationSelectBox_1_Vector));
    // Restores the selection after the model was replaced.
    optimizationSelectBox_Pump_1.setSelectedIndex(pumpOptimizingMethod_1.getActIntValue());
    
    for(int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
      sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
      sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
    }
    setLCEValueFields();
  }
  
  /**
   * Redraws the settings fields from their sources: duration from mainDrvComp divided by the unit
   * divisor, subcycles and start speed from their parameters, each with three decimals in the
   * active language's format.
   */
  public void setLCEValueFields() {
	    // Set pre settings value fields
	    machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle()/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), DEC_DIG_3));
	    // The integer subcycle count goes through formatDouble as well, so it is shown in the same
	    // decimal format as the other fields.
	    machineSubCycleNumberValueField.setText(Settings.formatDouble(machineSubCycleNumber.getActIntValue(), language.getActIntValue(), DEC_DIG_3));
	    startSpeedValueField.setText(Settings.formatDouble(sequence_Speed_start.getActValue(), language.getActIntValue(),DEC_DIG_3));
	    
	    optimizationSelectBox_Pump_1.setSelectedIndex(pumpOptimizingMethod_1.getActIntValue());
	    // Set Background colors
  	  if(startSpeedValueField.isEnabled()) {
  	    	startSpeedValueField.setBackground(Color.WHITE);
  	  }
  	  else {
  	  	startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
  	  }
      if(optimizationSelectBox_Pump_1.isEnabled()) {
        optimizationSelectBox_Pump_1.setBackground(Color.WHITE);
      }
      else {
      	optimizationSelectBox_Pump_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      }
  }

  /**
   * Rebuilds the whole panel: clears it, re-adds the headline, recreates the editor components
   * through initGUI (so the comment width follows the current panel width), reloads the check dot,
   * adds the mode-specific settings, the visible header columns and every sequence row, then sizes
   * and repaints the panel.
   */
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
    
    // Remove components from load cycle editor panel
    _loadCycleEditorPanel.removeAll();
    _loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 
	                                                                    0, 
	                                                                    _loadCycleEditorPanel.getWidth(),
	                                                                    ELEMENT_HEIGHT);
    _loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
    
    // Add GUI
    initGUI();
    initGUIText();
    
    // Create image icon for check of valid faults
    URL temp_URL;
    // validFaults[0] holds the result of the closing row's last calcSequenceData.
    if(validFaults[0] == true) {
        temp_URL = getClass().getResource(GREEN_POINT);
    }
    else {
    	temp_URL = getClass().getResource(RED_POINT);
    }
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    
    // Add components
    _loadCycleEditorPanel.add(checkButton);
    _loadCycleEditorPanel.add(viewButton);
    
    // Add machine cycle duration allocation label and value field
    _loadCycleEditorPanel.add(machineCycleDurationLabel);
    _loadCycleEditorPanel.add(machineCycleDurationValueField);
    _loadCycleEditorPanel.add(machineCycleDurationUnitLabel);
    
    // Add machine cycle number allocation label and value field
    _loadCycleEditorPanel.add(machineSubCycleNumberLabel);
    _loadCycleEditorPanel.add(machineSubCycleNumberValueField);
    
    // Mode 1 shows the start speed field, mode 2 the optimization box; any other mode shows
    // neither.
    if(axis.getAxisOpMode() == 1) {
      // Add speed parameters
      _loadCycleEditorPanel.add(startSpeedNameLabel);
      _loadCycleEditorPanel.add(startSpeedValueField);
      _loadCycleEditorPanel.add(startSpeedUnitLabel);
    }
    else if(axis.getAxisOpMode() == 2) {
    	// Add displacement optimization selection for pump 1
      _loadCycleEditorPanel.add(optimizationNameLabel_Pump_1);
      _loadCycleEditorPanel.add(optimizationSelectBox_Pump_1);
    }
      
    for(int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
      // Columns with name width 0 are left out, which hides the on/off column in mode 2.
      if(sequenceParameterNameLabelsWidth[i] > 0) {
        _loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
        _loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
        _loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
      }
    }
    
    // Add sequence lines
    for(int i = 0; i < sequencesList.size(); i++) {
        
      Sequence temp_Sequence = sequencesList.get(i);
      
      if(i == 0) {
        // Refreshes the load cycle start pressure from the first row's start pressure, index 3 of
        // getSequenceData.
        loadCycle_Pressure_start.setActValue(temp_Sequence.getSequenceData()[3]);
      }
      
      temp_Sequence.reworkSequenceGUI();
      // Rows are placed below the three header rows; row 2 lands at 70 + 5 * 18 = 160.
      temp_Sequence.setBounds(SEQUENCE_FIELDS_START_X, 
	                SEQUENCE_FIELDS_START_Y + (3 + i) * (SEQUENCE_FIELDS_HEIGHT + SEQUENCE_FIELDS_SPACE_Y),
	                temp_Sequence.getWidth(),
	                SEQUENCE_FIELDS_HEIGHT);
      _loadCycleEditorPanel.add(sequencesList.get(i));
    }
    
    // Recalculate size of panel
    Dimension temp_Dimension = new Dimension(0, 0);
    // Height leaves one spare row under the last one: with 2 rows, 70 + 6 * 18 = 178. The width
    // stays the current preferred width.
    temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, 
                           SEQUENCE_FIELDS_START_Y + (4 + sequencesList.size()) * (SEQUENCE_FIELDS_HEIGHT + SEQUENCE_FIELDS_SPACE_Y));
    
    _loadCycleEditorPanel.setPreferredSize(temp_Dimension);
    
    // Paint panel again
    _loadCycleEditorPanel.repaint();
    
    // Mark loadCycleEditorPanel to be repainted again when DrvComp gets active
    // Required at repaint of load cycle editor
    _loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
  }
  
  // ===================================================================
  // Set the duration of the machine cycle as detected from import
  // ===================================================================
  public void setDurationMachineCycle(double _durationMachineCycle) {
    
    // Stores the duration in the saved parameter only; the fields and checks of this class keep
    // using mainDrvComp's value.
    machineCycleDuration.setActValue(_durationMachineCycle);
  }
  
  // ===================================================================
  // Add sequence at selected place
  // ===================================================================
  public void addSequenceBefore(int _sequenceNumber) {
    
    // Inserts an editable row at the given list position with that number as its index; later rows
    // keep their old indexes until getLoadCycleData renumbers each row as previous index + 1.
    sequencesList.add(_sequenceNumber, new Sequence(0, _sequenceNumber, 100));
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }
  
  // ===================================================================
  // Add sequence at selected place + 1
  // ===================================================================
  public void addSequenceAfter(int _sequenceNumber) {
    
    // Inserted at the next position but given the clicked row's index. With rows [0, 1 closing],
    // inserting after 0 yields [0, 0, 1]; renumbering in getLoadCycleData turns this into [0, 1,
    // 2].
    sequencesList.add(_sequenceNumber + 1, new Sequence(0, _sequenceNumber, 100));
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }
  
  // ===================================================================
  // Delete sequence at selected place
  // ===================================================================
  public void deleteSequence(int _sequenceNumber) {
    
    // The argument is used as list position; the row buttons pass their sequenceIndex, which
    // matches the position once getLoadCycleData has renumbered the rows.
    sequencesList.remove(_sequenceNumber);

    // When only the closing row is left, a new editable row is put in front of it, so the table
    // keeps at least one editable row.
    if(sequencesList.size() == 1) {
      sequencesList.add(0, new Sequence(0, 0, 100));
    }
    
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
    
    // Moves the wizard pointer back with the removed row, but never below 0.
    wizardSequenceCounter--;
    if(wizardSequenceCounter < 0) {
      wizardSequenceCounter = 0;
    }
  }
  
  // ===================================================================
  // Get the load cycle parameter list for the import
  // ===================================================================
  public ArrayList<Parameter> getLoadCycleParameterList() {
    
    return importLoadCycleParameterList;
  }
  
  // ===================================================================
  // Import the data for a table from the wizard
  // ===================================================================
  public boolean importLoadCycle(String [][] _tableDataValuesArray) {
    
    // Row i and row i + 1 of the table make one sequence: start time and start pressure from row
    // i, duration = time of row i + 1 minus time of row i, end pressure = pressure of row i + 1.
    // Times 0, 2, 5 with pressures 10, 50, 50 give 0 to 2 s rising 10 to 50 bar, 2 to 5 s at 50
    // bar, then the closing row.
    ArrayList<Sequence> temp_SequencesList = new ArrayList<Sequence>(0);
    
    for(int i = 0; i < _tableDataValuesArray.length - 1; i++) {
      
      // One sample interval per imported row, so each row is a straight line between its two table
      // points.
      temp_SequencesList.add(i, new Sequence(0, i, 1));
      // A failing row stops the import and returns false with sequencesList untouched, because the
      // new rows are collected in a separate list; the row itself has already shown the message.
      if(temp_SequencesList.get(i).importLoadCycle(_tableDataValuesArray[i], _tableDataValuesArray[i + 1]) == false) {
        return false;
      }
    }
    
    // The closing sequence of type 1 is appended after the imported sequences.
    temp_SequencesList.add(new Sequence(1, temp_SequencesList.size(), 1));
    
    // The old list is emptied, then replaced by the new one.
    sequencesList.clear();
    sequencesList = temp_SequencesList;
    
    sequencesNumber.setActValue(sequencesList.size());
    
    return true;
  }
  
	// ===================================================================
  // Create the load cycle data lists
  // ===================================================================
  public void createLoadCycleDataList() {
    
	  // The list stays empty unless the last row, the closing one, reported valid data in its
	  // latest calcSequenceData.
	  calculatedDataValueList.clear();
	  
	  // In the constructor no row has been calculated yet, so the flag is false and no data are
	  // built.
	  if(sequencesList.get(sequencesList.size() -1).getValidDataAvailable() == true) {
 
	    // Create new load cycle edit list
		  ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
    
		  for(int i = 0; i < sequencesList.size(); i++) {
		  
			  if(sequencesList.get(i).getSequenceLoadCycleData().size() > 0) {
				  // Before a row's lines are appended, the last collected line is dropped, because
				  // it is the same instant as that row's first line (end time of one row equals
				  // start time of the next). Rows with 101 lines over 0 to 2 s and 101 lines over
				  // 2 to 5 s join to 201 lines. Rows with no lines are skipped and trigger no
				  // drop.
				  if(temp_DataValueList.size() > 0) {
					  temp_DataValueList.remove(temp_DataValueList.size() - 1);
				  }
				  temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			  }
		  }
    
		  // Create class member array from temp array
		  if(temp_DataValueList.size() > 0) {
				// Transposes the collected lines: each line is one instant with five values, each
				// output array holds one value over all instants, so 201 lines give five arrays of
				// 201 values, in attribute order.
				for(int i = 0; i < temp_DataValueList.get(0).length; i++) {
	
					double[] temp_DataValues = new double [temp_DataValueList.size()];
					for(int j = 0; j < temp_DataValueList.size(); j++) {
	  		
						temp_DataValues[j] = temp_DataValueList.get(j)[i];
					}
					calculatedDataValueList.add(temp_DataValues);
				}
		  }
	  }
  }
  
  /**
   * Redraws only the duration field, the one value shown through the unit label's divisor.
   */
  public void reworkValueFieldsWithUnit() {
	  
    // Rework value fields with unit
    machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle()/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), DEC_DIG_3));
  }
  
  // ===================================================================
  // Get the data lists
  // ===================================================================
  public ArrayList<double[]> getLoadCycleData() {
    
    // Chains the rows in list order. Row 0 supplies the load cycle start pressure (index 3) and
    // on/off state (index 5); every later row takes index, end time and end pressure of the
    // previous row, which has already been reworked and calculated earlier in this same loop, so
    // start times add up: durations 2 s and 3 s put the closing row at 5 s.
    for(int i = 0; i < sequencesList.size(); i++) {
    
      Sequence temp_Sequence = sequencesList.get(i);
      
      // Read before row 0 is calculated; row 0's own values come only from its fields.
      if(i == 0) {
        loadCycle_Pressure_start.setActValue(temp_Sequence.getSequenceData()[3]);
        loadCycle_OnOff_start.setActValue(temp_Sequence.getSequenceData()[5]);
      }
      else {
        // The closing row also takes the load cycle start pressure as end pressure and the start
        // on/off state in reworkSequenceData.
        double[] temp_SequenceData = sequencesList.get(i-1).getSequenceData();
        temp_Sequence.reworkSequenceData(temp_SequenceData);
      }
      
      // Must follow the rework, because the sample times start from the start time just set; for
      // the closing row it also sets the duration and the fault flags.
      temp_Sequence.calcSequenceData();
    }
    
    // Joins and transposes the fresh row data; the returned list stays empty when the closing row
    // found a fault that makes the data invalid.
    createLoadCycleDataList();
    
    return calculatedDataValueList;
  }
  
  // ===================================================================
  // Get the number of subcycles
  // ===================================================================
  public int getNumberSubCycles() {
    
  	// Integer view of the subcycle parameter.
  	return machineSubCycleNumber.getActIntValue();
  }
  
  // ===================================================================
  // Listener class for optimization selection box
  // ===================================================================
  class OptimizationSelectBoxListener implements ActionListener {
    
	  public void actionPerformed(ActionEvent e) {
		  // Acts only when the box has focus, so model rebuilds and setSelectedIndex calls from
		  // initGUIText and setLCEValueFields are not taken as user choices.
		  if(optimizationSelectBox_Pump_1.hasFocus() || optimizationSelectBox_Pump_1.hasFocus()) {
				boolean temp_ValueChanged = false;
			  
			  if(optimizationSelectBox_Pump_1.getSelectedIndex() != pumpOptimizingMethod_1.getActIntValue()) {
				  pumpOptimizingMethod_1.setActValue(optimizationSelectBox_Pump_1.getSelectedIndex());
				  temp_ValueChanged = true;
			  }
		  
				//Only if values have changed recalculate load cycle axis
				if(temp_ValueChanged){
			  axis.calcLoadCycleAxis();
				}
		  }
	  }
  }

  // ===================================================================
  // Listener class for load cycle editor buttons
  // ===================================================================
  class ButtonPressedListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      
      // Buttons do nothing while the wizard runs.
      if(Settings.getWizardNotActive() == true) {
        Object temp_SourceField = e.getSource();
        // The dialog reads the validFaults flags set by the closing row's last calculation.
        if(temp_SourceField == checkButton) {
        	// Open dialog
          new FaultDialog(drvComp.getDrvCompGroupName(), 
          		            FAULT_TABLE_HEADLINES[language.getActIntValue()],
          		            FAULT_TEXTS,
          		            validFaults,
          		            language.getActIntValue());
        }
        else if(temp_SourceField == viewButton) {
        	// Sends drvComp's selected signals to the project's chart panel.
        	drvComp.setSelectedSignalsInChartPanel(project.getChartPanel());
        }
      }
    }
  }
  
  // ===================================================================
  // Listener class for load cycle editor value field
  // ===================================================================
  class ValueFieldListener implements ActionListener, FocusListener {

    public void focusGained(FocusEvent focusEvent) {
      
      // Setting the text to itself and then selecting it all makes the next keystroke replace the
      // whole value.
      JTextFieldExtd temp_SourceField = (JTextFieldExtd)focusEvent.getSource();
      temp_SourceField.setText(temp_SourceField.getText());
      temp_SourceField.selectAll();
    }
    
    // Enter key moves the focus away so the value is taken over
    public void actionPerformed(ActionEvent e) {
      
      machineCycleDurationLabel.requestFocus();
   }  
        
    /**
     * Focus loss of any of the three settings fields rereads all three, so a value typed in one
     * field and not yet committed in another is taken over too; the axis is recalculated only when
     * at least one value changed.
     */
    public void focusLost(FocusEvent e) {
      
		  boolean temp_ValueChanged = false;
	    double temp_value = 0.0;
      
		  //*******************************
		  // machine cycle
		  
      temp_value = machineCycleDurationUnitLabel.getActiveUnitDividor() *
      	           Settings.formatString(machineCycleDurationValueField.getText(), 
      	           												 language.getActIntValue());
      
      // Round time value
      temp_value = Settings.roundTimeValue(temp_value);
      // With divisor 1 and entered 2.5, temp_value is 2.5 after roundTimeValue; the field shows
      // the rounded value divided back by the divisor.
      machineCycleDurationValueField.setText(Settings.formatDouble(temp_value/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), DEC_DIG_3));
      
      // Compared with the stored duration in seconds; mainDrvComp is written only on change.
      if(temp_value != mainDrvComp.getDurationMachineCycle()) {
    	  temp_ValueChanged = true;
        mainDrvComp.setDurationMachineCycle(temp_value);
      }

      
		  //*******************************
		  // Number of subcycles
		  
		  temp_value = machineSubCycleNumber.getActValue();
		  
		  // The old value kept above is compared with the parsed one; only a difference marks a
		  // change.
		  machineSubCycleNumber.setActValue(Settings.formatString(machineSubCycleNumberValueField.getText(), language.getActIntValue()));

		  machineSubCycleNumberValueField.setText(Settings.
		  		                                     formatDouble(machineSubCycleNumber.getActValue(),
					                                  		            language.getActIntValue(),
					                                  		            DEC_DIG_3));

	    if(temp_value != machineSubCycleNumber.getActValue()) {
	    	temp_ValueChanged = true;
	    }
      
	    //*****************************
      // Start speed
      
      temp_value = sequence_Speed_start.getActValue();
      
      // Parsed in both modes, although only mode 1 shows this field on the panel.
      sequence_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
      
      startSpeedValueField.setText(Settings.formatDouble(sequence_Speed_start.getActValue(), language.getActIntValue(), DEC_DIG_3));
      
      if(temp_value != sequence_Speed_start.getActValue()) {
    	  temp_ValueChanged = true;
      }
      
			//Only if values have changed recalculate load cycle axis
			if(temp_ValueChanged){
			  // Recalculation goes through the axis; the typed values are already stored at this
			  // point.
			  axis.calcLoadCycleAxis();
			}
    }    
  }
  
  // ===================================================================
  // Get the parameters of all sequences
  // ===================================================================
  public ArrayList<String> getParAsStringList() {
    
    // Each saved editor parameter yields "-1", tab, its list position, tab, its value and a
    // newline; unsaved parameters are skipped but still count positions, so numbers are list
    // positions. sequencesNumber at position 1 comes before any row line, so on load the list is
    // rebuilt to the right size before rows are filled.
    ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
    
    // Get parameters and save in ArrayList of Strings
    for(int i = 0; i < parameterList.size(); i++) {
    	if (parameterList.get(i).getSave()) {
    		temp_ParAsStringList_0.add("-1\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
    	}
    }
    
    for(int i = 0; i < sequencesList.size(); i++) {
      
      ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
      
      for(int j = 0; j < temp_ParAsStringList_1.size(); j++) {
        // Row lines get their list position and a tab prefixed to the row's own
        // "-1\t<position>\t<value>" line.
        temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
      }
    }
    
    return temp_ParAsStringList_0;
  }

  // ===================================================================
  // Set the parameters of all sequences
  // ===================================================================
  public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
    
    // Local variables
    boolean temp_ParWriteOk = true;
    
    // Expects one saved line already split into fields; any parse error or out-of-range index
    // lands in the catch and returns false.
    try {
    
      // Get sequence number
      int temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));
      
      // A row number of 0 or more strips that field and lets that row parse the rest; a negative
      // number marks an editor parameter, whose position is the second-to-last field and whose
      // value is the last.
      if(temp_SequenceIndex >= 0) {
        _temp_ParElementsList.remove(0);
        // Set sequence parameter
        temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
      }
      // Set machine data because sequence number was negative
      else {
        // Get parameter number
        int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
        
        // Set machine parameter
        temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
        
        // Loading the row count rebuilds the list: a count of 3 gives editable rows 0 and 1 and a
        // closing row 2, ready for the row lines that follow.
        if(temp_ParNumber == 1) {
          
          // Delete all sequences
          sequencesList = new ArrayList<Sequence>(0);
          
          // Create sequences
          for(int i = 0; i < parameterList.get(temp_ParNumber).getActIntValue() - 1; i++) {
            sequencesList.add(new Sequence(0, i, 100));
          }
          // The closing row gets index count - 1, the last position.
          sequencesList.add(new Sequence(1, parameterList.get(temp_ParNumber).getActIntValue() - 1, 100));
        }
      }
    }
    catch(Exception e) {
      // The stack trace is printed and the line counts as not written.
      temp_ParWriteOk = false;
      e.printStackTrace();
    }
    
    return temp_ParWriteOk;
  }
  
  // ===================================================================
  // Finish the parameter setting
  // ===================================================================
  public void finishParSetting() {
    
	  // After all lines are loaded, each row rebuilds its fields from its loaded parameters before
	  // the axis is recalculated.
	  for(int i = 0; i < sequencesList.size(); i++) {
	    sequencesList.get(i).finishParSetting();
	  }
	  axis.calcLoadCycleAxis();
  }
    
  // ===================================================================
  // Method to get the export data as byte array
  // ===================================================================
  public byte[] getExportData(String _temp_PicPathName) {
    
    String temp_PicPathName = _temp_PicPathName;
    byte[] outputByteArray = new byte[0];
    
    // A mode other than 1 or 2 keeps the previous template name; while that is still the initial
    // empty name, an empty array is returned.
    if (axis.getAxisOpMode() == 1) {
    	templateFileName = TEMPLATE_FILE_NAME_CST_SPEED;
    }
    else if (axis.getAxisOpMode() == 2) {
    	templateFileName = TEMPLATE_FILE_NAME_VAR_SPEED;
    }
    
    if(templateFileName.equals("")) {
      return outputByteArray;
    }
    
    try {
      
      InputStream temp_InputStream;
      BufferedReader temp_BufferedReader;
      
      // Open template file
      URL temp_URL = getClass().getResource(templateFileName);
      // The template is read as a class resource relative to this class.
      temp_InputStream = temp_URL.openStream();
      temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
      
      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
      
      // Loop through template data
      int temp_Int;
      // Two-state scanner: state 0 copies characters, a '{' switches to state 1, which collects
      // characters until '}' and then replaces the collected "number:field" text. "{12:value}"
      // yields the formatted start speed, "{-1:object}" the exports of all rows in order.
      int temp_State = 0;
      StringBuffer temp_StringBuffer = new StringBuffer(0);

      while((temp_Int = temp_BufferedReader.read()) != -1) {
        
        switch(temp_State) {
        
          case 0 : 
            // Write data to output stream
            if(temp_Int == '{') {
              temp_State = 1;
              temp_StringBuffer.setLength(0);
            }
            else {
              // ByteArrayOutputStream.write keeps the low 8 bits of each character.
              tempByteArrayOutputStream.write((char)temp_Int);
            }
            break;
            
          case 1 :
            // Format data for output stream
            if(temp_Int == '}') {
              temp_State = 0;
              String[] temp_ParString = temp_StringBuffer.toString().split(":");
              
              for(int i = 0; i < temp_ParString.length; i++) {
              }
              
              // The number before the colon must be an integer; a NumberFormatException is not an
              // IOException and so is not caught by the handler below.
              int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
              
              // Negative numbers are reserved for objects; only the field name "object" produces
              // output, the rows' export data in list order.
              if(temp_ParNumber < 0) {
              
                // Object is required
                if(temp_ParString[1].equals("object")) {

                // Get sequence objects
                  for(int i = 0; i < sequencesList.size(); i++) {
                    // Each row fills its own row template and returns bytes that are copied
                    // unchanged.
                    byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
                    for(int j = 0; j < temp_ByteArray.length; j++) {
                      tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
                    }
                  }
                }
              }
              else if(temp_ParNumber < parameterList.size()) {
                
                // Fields: name in the active language, formatted value, meaning text of the
                // integer value, or unit; an unknown field inserts nothing. Numbers at or above
                // the list size insert nothing either.
                String temp_String = "";
                if(temp_ParString[1].equals("name")) {
                  temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                }
                else if(temp_ParString[1].equals("value")) {
                  temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                }
                else if(temp_ParString[1].equals("meaning")) {
                  temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
                }
                else if(temp_ParString[1].equals("unit")) {
                  temp_String = parameterList.get(temp_ParNumber).getUnit();
                }
               
                // The collection buffer is reused for the replacement text and emptied again on
                // the next '{'.
                temp_StringBuffer.setLength(0);
                temp_StringBuffer.append(temp_String);
                
                for(int i = 0; i < temp_StringBuffer.length(); i++) {
                  tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));  
                }
              }
            }
            else {
              temp_StringBuffer.append((char)temp_Int);
            }
        
        }
      }
      
      // Reached only when the whole template was read; on an IOException the empty array is
      // returned.
      outputByteArray = tempByteArrayOutputStream.toByteArray();
    }
    catch(IOException IOe) {
      IOe.printStackTrace();
    }
    
    return outputByteArray;
  }
  
  public void setLanguage(int _language) {
    
    // Only the editor texts are redrawn here; rows update their texts through their own
    // setLanguage.
    language.setActValue(_language);
    
    initGUIText();
  }

  // ===================================================================
  // Rework Wizard State Machine
  // ===================================================================
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, 
		                                      boolean _start,
		                                      boolean _next,
		                                      boolean _back) {
    
    // Called once per wizard button: the first switch moves the state according to the start, next
    // and back flags, the second sets the prompt and highlighted field for the new state. Returns
    // true when the wizard is idle or finished, false while input is awaited. Path: 1 duration, 2
    // subcycles, then 4 start speed (mode 1) or 3 optimization (mode 2), then the rows' own
    // wizards.
    boolean temp_WizardFinished = false;
    boolean temp_subWizardFinished = false;
    
    // Set the wizard state accordingly
    if(_start == true) {
    	// A start always restarts from state 0 at the first row, which case 0 then moves to 1.
    	LCE_WizardState = 0;
    	wizardSequenceCounter = 0;
    }
    
    // State machine part 1 to rework LCE_WizardState
    switch(LCE_WizardState) {
    
      case 0 :
        // Start
        if(_start == true) {
        	LCE_WizardState = 1;
        }
        // Back
        else if(_back == true) {
        	LCE_WizardState = 0;
        }
        break;
    
      case 1:
        // Next - Dauer Maschinenzyklus
    		if(_next == true && mainDrvComp.getDurationMachineCycle() <= 0) {
    			// Next with a duration of 0 or less goes to the error state, which shows the
    			// failure box and asks again.
    			LCE_WizardState = 1001;
    		}
        else if(_next == true && mainDrvComp.getDurationMachineCycle() > 0) {
          LCE_WizardState = 2;
        } 
        // Back
        else if(_back == true) {
        	LCE_WizardState = 0;
        }
        break;
        
      case 2:
        // Next1 - Start speed
        if(_next == true && axis.getAxisOpMode() == 1) {
        	// Mode 1 asks for the start speed and skips the optimization step; mode 2 does the
        	// reverse.
        	LCE_WizardState = 4;
        }
        // Next2 - Modification of displacement optimizing method
        else if(_next == true && axis.getAxisOpMode() == 2) {
        	LCE_WizardState = 3;
        }
        // Back
        else if(_back == true) {
        	LCE_WizardState = 1;
        }
        break;
        
      case 3:
        // Next - Start wizards of the sequences
        if(_next == true) {
          
          // Rework wizard components
          reworkWizardComponents(_wizardPanel, 
              WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
              "",
              null,
              null);
          
          // Starts each row's wizard in list order. A closing row returns true at once; an
          // editable row returns false because it now shows its first prompt, which ends the loop.
          temp_subWizardFinished = true;
          
          // The counter is moved one past each started row, so after the loop it points one past
          // the active row.
          while(wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished == true) {
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, 
                                                                                                       true,
                                                                                                       false,
                                                                                                       false);
            wizardSequenceCounter = wizardSequenceCounter + 1;
          }

          // A row took over: the counter goes back to that row and the editor waits in state 5.
          // Otherwise every row was done and the wizard ends in state 6.
          if(temp_subWizardFinished == false) {
            
            wizardSequenceCounter = wizardSequenceCounter - 1;
            temp_WizardFinished = false;
            LCE_WizardState = 5;
          }
          else {
            
            temp_WizardFinished = true;
            // The counter stays one past the last row here, while state 6 going back sets it anew
            // from the list size.
            LCE_WizardState = 6;
          }
        }
        // Back
        else if(_back == true) {
        	LCE_WizardState = 2;
        }
        break;
        
      case 4:
        // Next - Start wizards of the sequences
        if(_next == true) {
          
          // Rework wizard components
          reworkWizardComponents(_wizardPanel, 
              WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
              "",
              null,
              null);
          
          temp_subWizardFinished = true;
          
          while(wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished == true) {
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, 
                                                                                                       true,
                                                                                                       false,
                                                                                                       false);
            wizardSequenceCounter = wizardSequenceCounter + 1;
          }

          if(temp_subWizardFinished == false) {
            
            wizardSequenceCounter = wizardSequenceCounter - 1;
            temp_WizardFinished = false;
            LCE_WizardState = 5;
          }
          else {

            wizardSequenceCounter = wizardSequenceCounter - 1;
            temp_WizardFinished = true;
            LCE_WizardState = 6;
          }
        }
        // Back
        else if(_back == true) {
        	LCE_WizardState = 2;
        }
        break;
      
      case 5:
        // Next
        if(_next == true) {
          
          // Next is handed to the active row; false means it showed its next prompt.
          temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,
                                                                                                     false,
                                                                                                     true,
                                                                                                     false);
          
          if(temp_subWizardFinished == false) {
            temp_WizardFinished = false;
          }
          else {
            
            // The active row finished, so the following rows are started in turn exactly as in
            // states 3 and 4.
            wizardSequenceCounter = wizardSequenceCounter + 1;
            temp_subWizardFinished = true;
            
            while(wizardSequenceCounter < sequencesList.size() && temp_subWizardFinished == true) {
              temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, 
                                                                                                         true,
                                                                                                         false,
                                                                                                         false);
              wizardSequenceCounter = wizardSequenceCounter + 1;
            }
            
            if(temp_subWizardFinished == false) {
              
              wizardSequenceCounter = wizardSequenceCounter - 1;
              temp_WizardFinished = false;
            }
            else {
              wizardSequenceCounter = wizardSequenceCounter - 1;
              temp_WizardFinished = true;
              LCE_WizardState = 6;
            }
          }
        }
        // Back
        else if(_back == true) {
          
          // Back is handed to the active row; true means it went back past its first prompt to its
          // idle state.
          temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,
                                                                                                     false,
                                                                                                     false,
                                                                                                     true);
          
          if(temp_subWizardFinished == false) {
            temp_WizardFinished = false;
          }
          else {
            
            wizardSequenceCounter = wizardSequenceCounter - 1;
            temp_subWizardFinished = true;
            
            // Earlier rows get a back step from their final state, which moves them to their
            // comment prompt and returns false, so the loop usually stops at the first earlier
            // editable row; closing rows return true and are passed.
            while(wizardSequenceCounter >= 0 && temp_subWizardFinished == true) {
              temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, 
                                                                                                         false,
                                                                                                         false,
                                                                                                         true);
              wizardSequenceCounter = wizardSequenceCounter - 1;
            }
            
            if(temp_subWizardFinished == false) {
              
              wizardSequenceCounter = wizardSequenceCounter + 1;
              temp_WizardFinished = false;
            }
            else {
              // Every row went back to idle, so the editor returns to its last settings prompt;
              // the counter was left at -1 by the loop and is raised back to 0.
              if(axis.getAxisOpMode() == 1) {
                LCE_WizardState = 4;
              }
              else if(axis.getAxisOpMode() == 2) {
                LCE_WizardState = 3;
              }
              
              wizardSequenceCounter = wizardSequenceCounter + 1;
              temp_WizardFinished = false;
            }
          }
        }
        break;
        
      case 6:
        // Next
        if(_next == true) {
          temp_WizardFinished = true;
          LCE_WizardState = 6;
        }
        // Back
        else if(_back == true) {
          
        	// Going back from the end starts at the row before the closing one, the last editable
        	// row.
        	wizardSequenceCounter = sequencesList.size() - 2;
          
          temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel,
                                                                                                     false,
                                                                                                     false,
                                                                                                     true);
          
          if(temp_subWizardFinished == false) {
            temp_WizardFinished = false;
            // That row showed a prompt again, so the editor returns to state 5 with the counter on
            // it.
            LCE_WizardState = 5;
          }
          else {
            
            wizardSequenceCounter = wizardSequenceCounter - 1;
            temp_subWizardFinished = true;
            
            while(wizardSequenceCounter >= 0 && temp_subWizardFinished == true) {
              temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, 
                                                                                                         false,
                                                                                                         false,
                                                                                                         true);
              wizardSequenceCounter = wizardSequenceCounter - 1;
            }
            
            if(temp_subWizardFinished == false) {
              
              wizardSequenceCounter = wizardSequenceCounter + 1;
              temp_WizardFinished = false;
            }
            else {
              if(axis.getAxisOpMode() == 1) {
                LCE_WizardState = 4;
              }
              else if(axis.getAxisOpMode() == 2) {
                LCE_WizardState = 3;
              }
              
              wizardSequenceCounter = wizardSequenceCounter + 1;
              temp_WizardFinished = false;
            }
          }
        }
        break;
        
  		case 1001:
        // Next - Dauer Maschinenzyklus
  			if(_next == true && mainDrvComp.getDurationMachineCycle() <= 0) {
				// Stays in the error state until the duration is greater than 0.
				LCE_WizardState = 1001;
			}
			else if(_next == true && mainDrvComp.getDurationMachineCycle() > 0) {
			  LCE_WizardState = 2;
			} 
			// Back
			else if(_back == true) {
				LCE_WizardState = 0;
			}
			break;
		
    }
    
    // State machine part 2 - Reworking the LCE_WizardState
    switch(LCE_WizardState) {
    
      // State 5 has no case in this switch because the active row already set the prompt and
      // highlighted field.
      case 0 :
        reworkWizardComponents(_wizardPanel,
      		                   "",
      		                   "",
      		                   null,
      		                   null);
        // Idle: texts cleared, no highlighted component, reported as finished.
        temp_WizardFinished = true;
        break;
        
      case 1:
        // Dauer Maschinenzyklus
        reworkWizardComponents(_wizardPanel, 
                               WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                               WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
                               machineCycleDurationValueField,
                               null);
        temp_WizardFinished = false;
        break;
        
      case 2:
          // Anzahl Subzyklen
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                                 machineSubCycleNumberValueField,
                                 null);
          temp_WizardFinished = false;
          break;
          
      case 3:
          // Optimization method
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                                 null,
                                 optimizationSelectBox_Pump_1);
          temp_WizardFinished = false;
          break;
            
      case 4:
        // Start speed
        reworkWizardComponents(_wizardPanel, 
                               WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                               WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                               startSpeedValueField,
                               null);
        temp_WizardFinished = false;
        break;
        
      case 6:
        reworkWizardComponents(_wizardPanel,
                               WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                               "",
                               null,
                               null);
        temp_WizardFinished = true;
        break;
      
  		case 1001:
  			// The failure box is shown in addition to the duration prompt, which is repeated.
  			_wizardPanel.setFailureMessageBox(WRONG_MACH_CYCLE_DURATION_TEXT[language.getActIntValue()]);
  			// Dauer Maschinenzyklus
	      reworkWizardComponents(_wizardPanel, 
	                             WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
	                             WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
	                             machineCycleDurationValueField,
	                             null);
	      temp_WizardFinished = false;
	      break;
    }
    
    return temp_WizardFinished;
  }

  // ===================================================================
  // Freeze GUI
  // ===================================================================
  public void freezeGUI() {
    
	  // Clears the editor's highlighted field and box, then reapplies the enabled states; the rows
	  // then rebuild with the current wizard status.
	  blinkingValueField = null;
	  blinkingComboBox = null;
	  
	  reworkGUI();
	  
	  // Each row also reruns its layout and enabled states.
	  for(int i = 0; i < sequencesList.size(); i++) {
	    sequencesList.get(i).freezeGUI();
	  }
  }

  // ===================================================================
  // Unfreeze GUI
  // ===================================================================
  public void unFreezeGUI() {
    
	  blinkingValueField = null;
	  blinkingComboBox = null;
	  
	  reworkGUI();
	  
	  for(int i = 0; i < sequencesList.size(); i++) {
	    sequencesList.get(i).unFreezeGUI();
	  }
  }

  // ===================================================================
  // Rework Wizard its components
  // ===================================================================
  private void reworkWizardComponents(WizardPanel _wizardPanel,
		                                  String _headlineText, 
		                                  String _configText,
		                                  JTextFieldExtd _blinkingValueField,
		                                  JComboBoxExtd _blinkingComboBox) {
    
    // Set dialog texts
    _wizardPanel.setHeadline_1_Text(_headlineText);
    // The highlighted components are stored in the shared fields before reworkGUI, which reads
    // them.
    _wizardPanel.setConfigText(_configText);
    
    blinkingValueField = _blinkingValueField;
    blinkingComboBox = _blinkingComboBox;
    
    // Reapplies enabled states, backgrounds and highlighting.
    reworkGUI();
  }

  // ===================================================================
  // Rework GUI of Load Cycle Editor
  // ===================================================================
  public void reworkGUI() {

    // Reset all components not influenced by wizard active status
	  startSpeedValueField.setBlinkingEnabled(false);
    machineCycleDurationValueField.setBlinkingEnabled(false);
    machineSubCycleNumberValueField.setBlinkingEnabled(false);
   
    // All settings fields are editable only while no wizard runs; the highlighted one is enabled
    // again below.
    startSpeedValueField.setEnabled(Settings.getWizardNotActive());
    machineCycleDurationValueField.setEnabled(Settings.getWizardNotActive());
    machineSubCycleNumberValueField.setEnabled(Settings.getWizardNotActive());
    
    if(startSpeedValueField.isEnabled()) {
    	startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
    }
    else {
    	startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    }
    
    if(machineCycleDurationValueField.isEnabled()) {
    	machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
    }
    else {
    	machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    }
    
    if(machineSubCycleNumberValueField.isEnabled()) {
    	machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
    }
    else {
    	machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
    }
    
    // The box is blinked off and its enabled state reset before the highlight is applied.
    optimizationSelectBox_Pump_1.setBlinkingEnabled(false);
    optimizationSelectBox_Pump_1.setEnabled(Settings.getWizardNotActive());
    
    // Now get the sparse components reset by wizard active status
    if(blinkingValueField != null) {
    	// During the wizard only the highlighted field is enabled; requesting focus lets the user
    	// type into it at once.
    	blinkingValueField.setEnabled(true);
    	blinkingValueField.setBlinkingEnabled(true);
    	blinkingValueField.requestFocus();
    }
    if(blinkingComboBox != null) {
    	blinkingComboBox.setEnabled(true);
    }
    if(blinkingComboBox != null) {
    	blinkingComboBox.setBlinkingEnabled(true);
    }
  }
  
  // ===================================================================
  // Inner class for sequences
  // ===================================================================
  class Sequence extends JPanel {
    
    /**
     * Lets the inner field listener move focus to the row panel, where this would refer to the
     * listener itself.
     */
    private Sequence thisSequence;
    
    // Template file name for HTML export
    private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_38402_Seq_cst.htm";
    private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_38402_Seq_var.htm";
    private String templateFileName = "";
    
    /**
     * 0 for an editable row with buttons and field listeners; 1 for the closing row, whose
     * duration and end values are computed to fill up the subcycle, which has no buttons or
     * listeners and which the wizard skips.
     */
    private int sequenceType;
    
    // Value fields
    private JTextFieldExtd[] sequenceValueField;
    
    // Buttons
    private JButtonExtd deleteButton;
    /**
     * Created for every row but added and wired only for type 0.
     */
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
    
    // Tool tip texts
    private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz l\u00f6schen",                   //  0
    		                                                  "Delete sequence"};               //  1
    private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einf\u00fcgen",    //  0
    		                                                         "Insert sequence before"};        //  1
    private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einf\u00fcgen",    //  0
    		                                                        "Insert sequence after"};         //  1
    
    // Select box
    private JComboBoxExtd sequenceOnOffSelectBox;
    private SelectBoxListener selectBoxListener;
    
    // Data that have to be calculated for load cycle edit
    private ArrayList<double[]> loadCycleCalculatedDataLineList = 
    	                                      new ArrayList<double[]>(0);
    
    // Flag that signals if valid data are available
    private boolean validDataAvailable = false;
    
    // Dialog text for wizard failure message box
    private final String[] SEQ_NUMBER_TEXT = {"Sequenz",
                                              "Sequence"};
    
    /**
     * Used in the message box outside the wizard and in the wizard failure box; the newline
     * separates message and remedy.
     */
    private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
                                                 "Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
    
    /**
     * Import messages read: first text, row number from the table, ".", newline, parameter name in
     * the active language, second text.
     */
    private final String[] COMMON_FAILURE_TEXT_1 = {"Fehler beim Import in Sequenz ",
    		                                            "Failure at import in sequence "};
    
    private final String[] COMMON_FAILURE_TEXT_2 = {" liegt nicht im zul\u00e4ssigen Wertebereich.",
  		                                            " exceeds allowed range."};
    
    // Listeners
    private ButtonClickListener_1 buttonClickListener_1;
    /**
     * Created in the constructor before the components they are attached to.
     */
    private ParameterValueFieldListener parameterValueFieldListener;
    
    // Parameters
    private Parameter version;
    
    /**
     * This row's own saved parameters; they shadow the editor-level NO_SAVE ones, while
     * sequence_Speed_start and pumpOptimizingMethod_1 are read from the editor.
     */
    private Parameter sequenceIndex;
    private Parameter sequenceOnOffState;
    private Parameter sequence_t_0;
    private Parameter sequence_t_delta;
    private Parameter sequence_Pressure_start;
    private Parameter sequence_Pressure_end;
    private Parameter sequence_Comment;
    /**
     * Number of sample intervals; calcSequenceData produces this number plus one data lines.
     */
    private Parameter sequence_NumOfSamplePoints;
    
    // Parameter list
    private ArrayList<Parameter> parameterList;
    
    // Import parameter list
    private ArrayList<Parameter> importLoadCycleParameterList;
    
    // Variables for wizard
    private int sequenceWizardState = 0;
    
    // Dialog texts
    private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor",               // 0
                                                     "Load cycle editor"};           // 1
    
    /**
     * Indexed [prompt][language]: 0 duration, 1 start pressure, 2 end pressure, 3 comment, 4
     * insert another row, 5 delete this row, 6 on/off.
     */
    private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie die Dauer der Sequenz ein.",                              //  0
                                                    "Please insert the duration of the sequence."},                            //  0
                                                   {"Bitte geben Sie den Druck ein, der zu Beginn der Sequenz herrscht.",   //  1
                                                    "Please insert the pressure applied at the beginning of the sequence."},  //  1
                                                   {"Bitte geben Sie den Druck ein, der am Ende der Sequenz herrscht.",      // 2
                                                    "Please insert the pressure applied at the end of the sequence."},        // 2
                                                   {"Bitte geben Sie einen Kommentar zur Sequenz ein.",                      // 3
                                                    "Please insert a comment for the sequence."},                             // 3
                                                   {"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.",      // 4
                                                    "If you want to define another sequence, please press the insert button."},   // 4
                                                   {"Wenn Sie die Sequenz l\u00f6schen wollen, dr\u00fccken Sie bitte den L\u00f6schtaster.",               // 5
                                                    "If you want to delete the sequence, please press the delete button."},      // 5
                                                   {"Bitte w\u00e4hlen Sie, ob das Netz w\u00e4hrend der Sequenz ein- oder ausgeschaltet ist.",                                           // 6
                                                    "Please select if the mains is switched on or off during the sequence."}};    // 6
    
    // ===================================================================
    // Constructor
    // ===================================================================
      
    public Sequence(int _sequenceType, int _sequenceIndex, int _numberOfSamplePoints) {
    
      // Set reference to this object
      thisSequence = this;
      
      // Create listeners
      buttonClickListener_1 = new ButtonClickListener_1();
      // All three listeners are created before the components that use them.
      parameterValueFieldListener = new ParameterValueFieldListener();
      selectBoxListener = new SelectBoxListener();
      
      // Parameters
      version = new Parameter("Version",
                              "Version",
                              "01.00.00",
                              SAVE,
                              NO_USE_FOR_OPT);
      sequenceIndex = new Parameter("Sequenznummer",
 	                                  "Sequence index",
 	                                  0, 
 	                                  0,
 	                                  Integer.MAX_VALUE,
 	                                  SAVE,
 	                                  NO_USE_FOR_OPT);
      sequenceOnOffState = new Parameter("Ein/Aus",
                                         "On/Off",
                                         1, 
                                         0,
                                         1,
                                         new String[][] {{"Aus",
  	    	         						                        "Ein"},
  	         					                            {"Off",
  	         					                             "On"}},
                                         SAVE,
                                         NO_USE_FOR_OPT);
      sequence_t_0 = new Parameter("Startzeit",
  	   		                         "Start time", 
  		        	                   0.0,
  		        	                   0.0,
  		        	                   Double.MAX_VALUE,
                                   "s",
                                   SAVE,
  		        	                   NO_USE_FOR_OPT);
      sequence_t_delta = new Parameter("Dauer",
  	   		                           "Duration", 
  	         	                     0.0,
  	         	                     0.0,
  	         	                     Double.MAX_VALUE,
  	         	                     "s",
                                   SAVE,
  	         	                     NO_USE_FOR_OPT);
      sequence_Pressure_start = new Parameter("Anfangsdruck",
  	        		                            "Start pressure",
  	        		                            0.0,
  	        		                            0.0,
  	        		                            Double.MAX_VALUE,
  	        		                            "bar",
  	        		                            SAVE,
  	        		                            NO_USE_FOR_OPT);
      sequence_Pressure_end = new Parameter("Enddruck",
  	        		                          "Final pressure", 
  	        		                          0.0,
  	        		                          0.0,
  	        		                          Double.MAX_VALUE,
  	        		                          "bar",
  	        		                          SAVE,
  	        		                          NO_USE_FOR_OPT);
      sequence_Comment = new Parameter("Kommentar",
  	                                   "Comment",
  	                                   " ",
  	                                   SAVE,
  	                                   NO_USE_FOR_OPT);
      sequence_NumOfSamplePoints = new Parameter("Anzahl St\u00fctzpunkte",
                                                 "Number of sample points",
                                                  0.0,
	                    			                    0.0,
	                                              Integer.MAX_VALUE,
	                  			                      " ",
	                  			                      SAVE,
	                  			                      NO_USE_FOR_OPT);
  
      // Create parameter list
      parameterList = new ArrayList<Parameter>(0);
      
      // Create import parameter list
      importLoadCycleParameterList = new ArrayList<Parameter>(0);
      
      // Set before the buttons and fields are built, because their listeners are attached only for
      // type 0.
      sequenceType = _sequenceType;
      sequenceIndex.setActValue(_sequenceIndex);
      sequence_NumOfSamplePoints.setActValue(_numberOfSamplePoints);
      
      // List order defines the parameter numbers of this row's saved lines and template
      // placeholders, positions 0 to 8.
      parameterList.add(version);
      parameterList.add(sequenceIndex);
  	  parameterList.add(sequenceOnOffState);
  	  parameterList.add(sequence_t_0);
  	  parameterList.add(sequence_t_delta);
  	  parameterList.add(sequence_Pressure_start);
  	  parameterList.add(sequence_Pressure_end);
  	  parameterList.add(sequence_Comment);
  	  parameterList.add(sequence_NumOfSamplePoints);
  	  
  	  // Holds start time and start pressure; the editor's importLoadCycle fills rows through this
  	  // row's importLoadCycle method instead.
  	  importLoadCycleParameterList.add(sequence_t_0);
  	  importLoadCycleParameterList.add(sequence_Pressure_start);
  	    
      // Create GUI
      setLayout(null);
      // With no layout manager, reworkSequenceGUI places every component with setBounds.
      setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      
      // Ten slots matching the columns; slots 0, 1, 2 and 5 stay null because those columns are
      // buttons and the on/off box, which is why the background loop skips null entries.
      sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
      
      // ********************************
      // Create buttons and value fields
      
      // Create delete button
      URL temp_URL = getClass().getResource(DELETE_BUTTON_PICT_NAME);
      deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      
      temp_URL = getClass().getResource(DELETE_BUTTON_BLK_PICT_NAME);
      deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      
      deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
      deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      
	    // The closing row's buttons have no listener, so it cannot insert or delete rows.
	    if(sequenceType == 0) {
	      deleteButton.addActionListener(buttonClickListener_1);
	    }
      
      // Create insert before button
      temp_URL = getClass().getResource(INSERT_BEFORE_BUTTON_PICT_NAME);
      insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      
      temp_URL = getClass().getResource(INSERT_BEFORE_BUTTON_BLK_PICT_NAME);
      insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      
      insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
      insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      
	    if(sequenceType == 0) {
	      insertBeforeButton.addActionListener(buttonClickListener_1);
	    }
      
      // Create insert after button
      temp_URL = getClass().getResource(INSERT_AFTER_BUTTON_PICT_NAME);
      insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      
      temp_URL = getClass().getResource(INSERT_AFTER_BUTTON_BLK_PICT_NAME);
      insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      
      insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
      insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      
	    if(sequenceType == 0) {
	      insertAfterButton.addActionListener(buttonClickListener_1);
	    }
      
      // Create sequence index value field
      sequenceValueField[3] = new JTextFieldExtd();
      sequenceValueField[3].setFont(Settings.STANDARD_FONT);
      sequenceValueField[3].setHorizontalAlignment(SwingConstants.RIGHT);
      sequenceValueField[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      // Index and time fields are never enabled; black disabled text keeps them readable.
      sequenceValueField[3].setDisabledTextColor(Color.BLACK);
      
      // Create sequence time value field
      sequenceValueField[4] = new JTextFieldExtd();
      sequenceValueField[4].setFont(Settings.STANDARD_FONT);
      sequenceValueField[4].setHorizontalAlignment(SwingConstants.RIGHT);
      sequenceValueField[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      sequenceValueField[4].setDisabledTextColor(Color.BLACK);
      
      // Create on/off select box
      sequenceOnOffSelectBox = new JComboBoxExtd();
      sequenceOnOffSelectBox.setFont(Settings.STANDARD_FONT);
      // Attached for every row type; the handler acts only when the box has focus, and the closing
      // row's box is disabled.
      sequenceOnOffSelectBox.addActionListener(selectBoxListener);
      
      // Create sequence duration value field
      sequenceValueField[6] = new JTextFieldExtd();
      sequenceValueField[6].setFont(Settings.STANDARD_FONT);
      sequenceValueField[6].setHorizontalAlignment(SwingConstants.RIGHT);
      sequenceValueField[6].setDisabledTextColor(Color.BLACK);
      // Only editable rows commit edits from their fields.
      if(sequenceType == 0) {
        sequenceValueField[6].addFocusListener(parameterValueFieldListener);
        sequenceValueField[6].addActionListener(parameterValueFieldListener);
      }
      
      // Create sequence start pressure value field
      sequenceValueField[7] = new JTextFieldExtd();
      sequenceValueField[7].setFont(Settings.STANDARD_FONT);
      sequenceValueField[7].setHorizontalAlignment(SwingConstants.RIGHT);
      sequenceValueField[7].setDisabledTextColor(Color.BLACK);
      if(sequenceType == 0) {
        sequenceValueField[7].addFocusListener(parameterValueFieldListener);
        sequenceValueField[7].addActionListener(parameterValueFieldListener);
      }
      
      // Create sequence end pressure value field
      sequenceValueField[8] = new JTextFieldExtd();
      sequenceValueField[8].setFont(Settings.STANDARD_FONT);
      sequenceValueField[8].setHorizontalAlignment(SwingConstants.RIGHT);
      sequenceValueField[8].setDisabledTextColor(Color.BLACK);
      if(sequenceType == 0) {
        sequenceValueField[8].addFocusListener(parameterValueFieldListener);
        sequenceValueField[8].addActionListener(parameterValueFieldListener);
      }

      // Create comment value field
      sequenceValueField[9] = new JTextFieldExtd();
      sequenceValueField[9].setFont(Settings.STANDARD_FONT);
      sequenceValueField[9].setHorizontalAlignment(SwingConstants.LEFT);
      sequenceValueField[9].setDisabledTextColor(Color.BLACK);
      if(sequenceType == 0) {
        sequenceValueField[9].addFocusListener(parameterValueFieldListener);
        sequenceValueField[9].addActionListener(parameterValueFieldListener);
      }
      
      // Lays out the row and fills its texts from the default parameter values.
      reworkSequenceGUI();
    }
    
    // ===================================================================
    // Method to import a load cycle line
    // ===================================================================
    public boolean importLoadCycle(String [] _parValuesAsString_0, String [] _parValuesAsString_1) {
      
      // Reads index and start time from this table row, start pressure from column 3 of it, and
      // end time and end pressure from the next row; each rejected value shows a message naming
      // the parameter and returns false.
      double temp_Sequence_t_delta = 0;
      
      if(sequenceIndex.setActValueAsString(_parValuesAsString_0[0]) == false) {
        
        // Create information message text
        JOptionPane.showMessageDialog(null, 
                                      COMMON_FAILURE_TEXT_1[language.getActIntValue()] + 
                                      _parValuesAsString_0[0] +
                                      ".\n" +
                                      sequenceIndex.getName()[language.getActIntValue()] + 
                                      COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
        return false;
      }
      
      if(sequence_t_0.setActValueAsString(_parValuesAsString_0[1]) == false) {
        
        // Create information message text
        JOptionPane.showMessageDialog(null, 
                                      COMMON_FAILURE_TEXT_1[language.getActIntValue()] + 
                                      _parValuesAsString_0[0] +
                                      ".\n" +
                                      sequence_t_0.getName()[language.getActIntValue()] + 
                                      COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
        return false;
      }
      
      try {
        
        // Replace , by . to parse the time values
        String temp_Sequence_t_0 = _parValuesAsString_0[1].replace(".", "");
        temp_Sequence_t_0 = temp_Sequence_t_0.replace(",", ".");
        String temp_Sequence_t_1 = _parValuesAsString_1[1].replace(".", "");
        temp_Sequence_t_1 = temp_Sequence_t_1.replace(",", ".");
        // Duration is the difference of the two times: 5 minus 2 gives 3 s.
        temp_Sequence_t_delta = Double.parseDouble(temp_Sequence_t_1) - 
                                Double.parseDouble(temp_Sequence_t_0);
        
        if(sequence_t_delta.setActValue(temp_Sequence_t_delta) == false) {
        
          // Create information message text
          JOptionPane.showMessageDialog(null, 
	                                      COMMON_FAILURE_TEXT_1[language.getActIntValue()] + 
		                                    _parValuesAsString_0[0] +
		                                    ".\n" +
		                                    sequence_t_delta.getName()[language.getActIntValue()] + 
		                                    COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
          return false;
        }
      }
      catch(NumberFormatException NFe) {
        // Create information message text
        JOptionPane.showMessageDialog(null, 
                                      COMMON_FAILURE_TEXT_1[language.getActIntValue()] + 
                                      _parValuesAsString_0[0] +
                                      ".\n" +
                                      sequence_t_delta.getName()[language.getActIntValue()] + 
                                      COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
        return false;
      }

      // Start pressure from this table row.
      if(sequence_Pressure_start.setActValueAsString(_parValuesAsString_0[3]) == false) {
        
         // Create information message text
         JOptionPane.showMessageDialog(null, 
                                       COMMON_FAILURE_TEXT_1[language.getActIntValue()] + 
                                       _parValuesAsString_0[0] +
                                       ".\n" +
                                       sequence_Pressure_start.getName()[language.getActIntValue()] + 
                                       COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
         return false;
      }
      
      // End pressure from the next table row, so consecutive rows join without a step.
      if(sequence_Pressure_end.setActValueAsString(_parValuesAsString_1[3]) == false) {
          
        // Create information message text
        JOptionPane.showMessageDialog(null, 
                                      COMMON_FAILURE_TEXT_1[language.getActIntValue()] + 
                                      _parValuesAsString_0[0] +
                                      ".\n" +
                                      sequence_Pressure_end.getName()[language.getActIntValue()] + 
                                      COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
        return false;
      }
      
      return true;
    }
    
    // ===================================================================
    // Initialize the text of the sequences
    // ===================================================================
    private void initGUIText() {
      
      // Tooltips in the active language, then all field texts.
      deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
      insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
      insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
      
      setSequenceValueFields();
    }
    
    private void setSequenceValueFields() {
    	
    	// The integer index goes through formatDouble like the other values.
    	sequenceValueField[3].setText(Settings.formatDouble(sequenceIndex.getActIntValue(),
   		                        		                   language.getActIntValue(),
   		                        		                   DEC_DIG_3));
    	sequenceValueField[4].setText(Settings.formatDouble(sequence_t_0.getActValue(),
   		                        		                   language.getActIntValue(),
   		                        		                   DEC_DIG_3));
					      
    	sequenceValueField[6].setText(Settings.formatDouble(sequence_t_delta.getActValue(),
						  		                                  language.getActIntValue(),
						  		                                  DEC_DIG_3));
					      
      sequenceValueField[7].setText(Settings.formatDouble(sequence_Pressure_start.getActValue(),
						  		                                  language.getActIntValue(),
						  		                                  DEC_DIG_3));
					      
      sequenceValueField[8].setText(Settings.formatDouble(sequence_Pressure_end.getActValue(),
						  		                                  language.getActIntValue(),
						  		                                  DEC_DIG_3));
				
      sequenceValueField[9].setText(sequence_Comment.getActText());				      

      // Get selection values
      Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
      String[][] temp_MeaningArray = sequenceOnOffState.getValueMeaningArray();
      
      for(int j = 0; j < temp_MeaningArray[0].length; j++) {
        sequenceOnOffSelectBoxVector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
      }

      // Replacing the model and selection may fire the box's action event; the listener ignores it
      // unless the box has focus.
      sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel(sequenceOnOffSelectBoxVector));
      sequenceOnOffSelectBox.setSelectedIndex(sequenceOnOffState.getActIntValue());
    }
    // ===================================================================
    // Listener class for method buttons
    // ===================================================================
    class ButtonClickListener_1 implements ActionListener {
      
      public void actionPerformed(ActionEvent e) {
        
        Object temp_SourceButton = e.getSource();
        
        // Each handler passes this row's index, which the editor uses as list position.
        if(temp_SourceButton == insertBeforeButton) {
          addSequenceBefore(sequenceIndex.getActIntValue());
        }
        if(temp_SourceButton == insertAfterButton) {
          addSequenceAfter(sequenceIndex.getActIntValue());
        }
        if(temp_SourceButton == deleteButton) {
          deleteSequence(sequenceIndex.getActIntValue());
        }
      }
    }
      
    // ===================================================================
    // Listener class for load cycle editor parameter fields
    // ===================================================================
    class ParameterValueFieldListener implements FocusListener, ActionListener {
     
      // Select the whole text when gaining focus
      public void focusGained(FocusEvent focusEvent) {

        // Selecting the whole text makes typing replace the value.
        JTextFieldExtd temp_SourceField = (JTextFieldExtd)focusEvent.getSource();
        temp_SourceField.setText(temp_SourceField.getText());
        temp_SourceField.selectAll();
      }
        
      // Enter key moves the focus away so the value is taken over
      public void actionPerformed(ActionEvent e) {
        
        // Moving focus to the row panel triggers focusLost, which commits the values.
        thisSequence.requestFocus();
      }  
        
      /**
       * Any field losing focus rereads all four editable fields of this row and recalculates the
       * axis only if duration or a pressure changed; comment edits alone do not recalculate.
       */
      public void focusLost(FocusEvent e) {
        
        // Check result, if essential values are not changed, the axis doesn't need reworking
        boolean temp_ValuesChanged = false;
        double temp_Value = 0.0;
        
        // *************
        // Dauer
        
        temp_Value = sequence_t_delta.getActValue();
        
        sequence_t_delta.setActValue(Settings.formatString(
        		                           sequenceValueField[6].getText(), 
  		                                 language.getActIntValue()));
        // Duration is floored with floorTimeValue before display and comparison.
        sequence_t_delta.setActValue(Settings.floorTimeValue(sequence_t_delta.getActValue()));
        
        sequenceValueField[6].setText(Settings.formatDouble(sequence_t_delta.getActValue(),
    		                                                language.getActIntValue(),
    		                                                DEC_DIG_3));
        
        if(temp_Value != sequence_t_delta.getActValue()) {
        	temp_ValuesChanged = true;
        }

        // Outside the wizard a duration of 0 or less only shows a message; the value stays. The
        // wizard handles it with state 1002.
        if(sequence_t_delta.getActValue() <= 0 &&
           Settings.getWizardNotActive() == true) {

          // Create information message text
          JOptionPane.showMessageDialog(null, 
                                         SEQ_NUMBER_TEXT[language.getActIntValue()] + 
                                         " " +
                                         sequenceIndex.getActIntValue() +
                                         ": " +
                                         WRONG_T_DELTA_TEXT[language.getActIntValue()]);
        }
        
        // *************
        // Anfangsdruck
        
        temp_Value = sequence_Pressure_start.getActValue();
        
        // Parsed for every row, but only row 0's field is enabled, and getLoadCycleData overwrites
        // the start pressure of later rows with the previous end pressure.
        sequence_Pressure_start.setActValue(Settings.formatString(
        		                                sequenceValueField[7].getText(), 
	                                        language.getActIntValue()));
        sequenceValueField[7].setText(Settings.formatDouble(sequence_Pressure_start.getActValue(),
                                                            language.getActIntValue(),
                                                            DEC_DIG_3));
        
        if(temp_Value != sequence_Pressure_start.getActValue()) {
        	temp_ValuesChanged = true;
        }

        // *************
        // Enddruck
        
        temp_Value = sequence_Pressure_end.getActValue();
        
        sequence_Pressure_end.setActValue(Settings.formatString(
        		                              sequenceValueField[8].getText(), 
	                                      language.getActIntValue()));
        sequenceValueField[8].setText(Settings.formatDouble(sequence_Pressure_end.getActValue(),
    		                                                language.getActIntValue(),
    		                                                DEC_DIG_3));
        
        if(temp_Value != sequence_Pressure_end.getActValue()) {
        	temp_ValuesChanged = true;
        }
        
        // *************
        // Comment
        
        String temp_SequenceComment = sequenceValueField[9].getText();
        // Tabs become spaces because saved lines use tabs as field separators.
        temp_SequenceComment = temp_SequenceComment.replaceAll("\t", " ");
        
        // Comments are cut to 50 characters.
        if(temp_SequenceComment.length() > 50) {
            sequence_Comment.setActValue(temp_SequenceComment.substring(0, 50));
        }
        else {
            sequence_Comment.setActValue(temp_SequenceComment);
        }
        
        sequenceValueField[9].setText(sequence_Comment.getActText());
        
				//Only if values have changed recalculate load cycle axis
			 	if(temp_ValuesChanged == true) {
			    // Recalculation goes through the axis.
			    axis.calcLoadCycleAxis();
			 	}
      }
    }
    
    // ===================================================================
    // Listener class for on/off selection box
    // ===================================================================
    class SelectBoxListener implements ActionListener {
      
  	  public void actionPerformed(ActionEvent e) {
  		  // Only focused selections count, so model rebuilds do not change the value.
  		  if(sequenceOnOffSelectBox.hasFocus() == true) {
  			  if(sequenceOnOffSelectBox.getSelectedIndex() != sequenceOnOffState.getActIntValue()) {
  				  sequenceOnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
  				  axis.calcLoadCycleAxis();
  			  }
  		  }
  	  }
    }
    
    // ===================================================================
    // Get the parameters of the sequence
    // ===================================================================
    public ArrayList<String> getParAsStringList() {
    
      // Each saved parameter yields "-1", tab, its position in this row's list, tab, its value and
      // a newline; the editor prefixes the row number.
      ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
      
      // Get parameters and save in ArrayList of Strings
      for(int i = 0; i < parameterList.size(); i++) {
      	if (parameterList.get(i).getSave()) {
      		temp_ParAsStringList.add("-1\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
      	}
      }
      
      return temp_ParAsStringList;
    }

    // ===================================================================
    // Set the parameters of the sequence
    // ===================================================================
    public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
      
      // Local variables
      boolean temp_ParWriteOk = true;
      
      // Expects the row line without its row number; the first remaining field must be negative,
      // otherwise the line is rejected.
      try {
      
        // Get index
        int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
        
        // A non-negative first field returns false without writing anything.
        if(temp_Index >= 0) {
        
          // Parameter error causes
          temp_ParWriteOk = false;
        }
        // Set sequence parameter
        else {
          
          // Get parameter number
          int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
          
          // Set sequence parameter
          temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
        }
      }
      catch(Exception e) {
        temp_ParWriteOk = false;
        e.printStackTrace();
      }
      
      return temp_ParWriteOk;
    }
    
    // ===================================================================
    // Finish the parameter setting
    // ===================================================================
    public void finishParSetting() {
      
    	// Loaded values reach the fields only through this rebuild.
    	reworkSequenceGUI();
    }

    // ===================================================================
    // Rework the GUI of the sequences
    // ===================================================================
    public void reworkSequenceGUI() {
      
      // Rebuilds the row from the current column widths; x starts at 0 inside the row panel, which
      // the editor places at x 6, so columns line up with the header (column 3 at 54 here, 60 on
      // the panel).
      this.removeAll();

      int temp_x = 0, temp_y = 0;
      
      // Add delete button
      deleteButton.setBounds(temp_x, 
      		                  temp_y,
      		                  sequenceParameterNameLabelsWidth[0],
      		                  SEQUENCE_FIELDS_HEIGHT);
      
      // Buttons are added only for editable rows with a nonzero column width.
      if(sequenceParameterNameLabelsWidth[0] > 0 && sequenceType == 0) {
        this.add(deleteButton); 
      }
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + SEQUENCE_FIELDS_SPACE_X;
      
      // Add insert before sequence button
      insertBeforeButton.setBounds(temp_x, 
                 		             temp_y,
                  		           sequenceParameterNameLabelsWidth[1],
                  		           SEQUENCE_FIELDS_HEIGHT);
           
      if(sequenceParameterNameLabelsWidth[1] > 0 && sequenceType == 0) {
        this.add(insertBeforeButton); 
      }
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + SEQUENCE_FIELDS_SPACE_X;
      
      // Add insert after sequence button
      insertAfterButton.setBounds(temp_x, 
                 		              temp_y,
                  		            sequenceParameterNameLabelsWidth[2],
                  		            SEQUENCE_FIELDS_HEIGHT);
           
      if(sequenceParameterNameLabelsWidth[2] > 0 && sequenceType == 0) {
        this.add(insertAfterButton); 
      }
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + SEQUENCE_FIELDS_SPACE_X;
      
      // The cursor advances by width plus 2 px gap after each column.
      sequenceValueField[3].setBounds(temp_x,
	                                    temp_y,
	                                    sequenceParameterNameLabelsWidth[3],
	                                    SEQUENCE_FIELDS_HEIGHT); 

      if(sequenceParameterNameLabelsWidth[3] > 0) {
	      this.add(sequenceValueField[3]);
      }
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + SEQUENCE_FIELDS_SPACE_X;
      
      sequenceValueField[4].setBounds(temp_x,
                                      temp_y,
                                      sequenceParameterNameLabelsWidth[4],
                                      SEQUENCE_FIELDS_HEIGHT); 

      if(sequenceParameterNameLabelsWidth[4] > 0) {
              this.add(sequenceValueField[4]);
      }
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + SEQUENCE_FIELDS_SPACE_X;
      
      sequenceOnOffSelectBox.setBounds(temp_x,
                                       temp_y,
                                       sequenceParameterNameLabelsWidth[5],
                                       SEQUENCE_FIELDS_HEIGHT); 

      // The cursor advances only when the on/off column is visible, so in mode 2 the duration
      // field moves into its place with no extra gap, as in the header.
      if(sequenceParameterNameLabelsWidth[5] > 0) {
              temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + SEQUENCE_FIELDS_SPACE_X;
              this.add(sequenceOnOffSelectBox);
      }

      sequenceValueField[6].setBounds(temp_x,
	                                    temp_y,
	                                    sequenceParameterNameLabelsWidth[6],
	                                    SEQUENCE_FIELDS_HEIGHT); 

      if(sequenceParameterNameLabelsWidth[6] > 0) {
	      this.add(sequenceValueField[6]);
      }
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + SEQUENCE_FIELDS_SPACE_X;
      
      sequenceValueField[7].setBounds(temp_x,
	                                    temp_y,
	                                    sequenceParameterNameLabelsWidth[7],
	                                    SEQUENCE_FIELDS_HEIGHT); 

      if(sequenceParameterNameLabelsWidth[7] > 0) {
	      this.add(sequenceValueField[7]);
      }
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + SEQUENCE_FIELDS_SPACE_X;
      
      // Column 8 is positioned whether or not it is added.
      if(sequenceParameterNameLabelsWidth[8] > 0) {
	      this.add(sequenceValueField[8]);
      }
      sequenceValueField[8].setBounds(temp_x, 
	                                    temp_y,
	                                    sequenceParameterNameLabelsWidth[8],
	                                    SEQUENCE_FIELDS_HEIGHT);
      
      temp_x = temp_x + sequenceParameterNameLabelsWidth[8] + SEQUENCE_FIELDS_SPACE_X;
      
      sequenceValueField[9].setBounds(temp_x, 
	                                    temp_y,
	                                    sequenceParameterNameLabelsWidth[9],
	                                    SEQUENCE_FIELDS_HEIGHT);
      
      if(sequenceParameterNameLabelsWidth[9] > 0) {
	      this.add(sequenceValueField[9]);
      }
      // No gap after the last column; the row width is the sum of all columns and gaps, 394 px
      // plus the comment width in constant speed mode.
      temp_x = temp_x + sequenceParameterNameLabelsWidth[9];
      
      this.setSize(temp_x, 
	                 SEQUENCE_FIELDS_HEIGHT);

      // Update text of components
      initGUIText();
 
 			// Rework wizard subcomponents
      deleteButton.setEnabled(Settings.getWizardNotActive());
      deleteButton.setBlinkingEnabled(false);
      
      insertBeforeButton.setEnabled(Settings.getWizardNotActive());
      insertBeforeButton.setBlinkingEnabled(false);
      
      insertAfterButton.setEnabled(Settings.getWizardNotActive());
      insertAfterButton.setBlinkingEnabled(false);
      
      // Index and start time are always computed, never typed.
      sequenceValueField[3].setEnabled(false);
      sequenceValueField[3].setBlinkingEnabled(false);
      
      sequenceValueField[4].setEnabled(false);
      sequenceValueField[4].setBlinkingEnabled(false);
      
      sequenceValueField[6].setEnabled(Settings.getWizardNotActive() == true && sequenceType == 0);
      sequenceValueField[6].setBlinkingEnabled(false);

      // Only row 0 takes a typed start pressure; later rows start at the previous row's end
      // pressure.
      if(sequenceIndex.getActIntValue() == 0) {
        sequenceValueField[7].setEnabled(Settings.getWizardNotActive() == true && sequenceType == 0);
      }
      else {
        sequenceValueField[7].setEnabled(false);
      }
      sequenceValueField[7].setBlinkingEnabled(false);
      
      sequenceValueField[8].setEnabled(Settings.getWizardNotActive() == true && sequenceType == 0);
      sequenceValueField[8].setBlinkingEnabled(false);
      
      sequenceValueField[9].setEnabled(Settings.getWizardNotActive() == true && sequenceType == 0);
      sequenceValueField[9].setBlinkingEnabled(false);
      
      sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive() == true && sequenceType == 0);
      sequenceOnOffSelectBox.setBlinkingEnabled(false);
      
      // Set background color of components
      for(int i = 0; i < sequenceValueField.length; i++) {
        
    	  // Enabled fields get a white background, disabled ones the panel color.
    	  if(sequenceValueField[i] != null) {
      
      		if(sequenceValueField[i].isEnabled()) {
      		  sequenceValueField[i].setBackground(Color.WHITE);
          }
          else {
      	  	sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
          }
        }
      }
      
      if(sequenceOnOffSelectBox.isEnabled()) {
        sequenceOnOffSelectBox.setBackground(Color.WHITE);
      }
      else {
      	sequenceOnOffSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      }
      
      // Now get the sparse components reset by wizard active status
      if(blinkingValueField != null) {
      	// The shared highlighted component is enabled, blinked and focused, whether the editor or
      	// a row set it.
      	blinkingValueField.setEnabled(true);
      	blinkingValueField.setBlinkingEnabled(true);
      	blinkingValueField.requestFocus();
      }
      if(blinkingButton != null) {
      	blinkingButton.setEnabled(true);
      }
      if(blinkingButton != null) {
      	blinkingButton.setBlinkingEnabled(true);
      }
      if(blinkingComboBox != null) {
      	blinkingComboBox.setEnabled(true);
      }
      if(blinkingComboBox != null) {
      	blinkingComboBox.setBlinkingEnabled(true);
      }
    }
    
    // ===================================================================
    // Rework method to be used after import of parameters
    // ===================================================================
    public void reworkSequenceData(double [] _sequenceData) {
     
      // With no previous data the row becomes the first one: index 0 and start time 0.
      if(_sequenceData == null) {
        sequenceIndex.setActValue(0);
        sequence_t_0.setActValue(0.0);
      }
      else {
        // Takes the previous row's index + 1, its end time (index 2) and its end pressure (index
        // 4).
        sequenceIndex.setActValue((int)_sequenceData[0] + 1);
        sequence_t_0.setActValue(_sequenceData[2]);
        sequence_Pressure_start.setActValue(_sequenceData[4]);
        // The closing row also ends at the load cycle start pressure and takes the start on/off
        // state, so the cycle closes on itself.
        if(sequenceType == 1) {
            sequence_Pressure_end.setActValue(loadCycle_Pressure_start.getActValue());
        }
        if(sequenceType == 1) {
            sequenceOnOffState.setActValue(loadCycle_OnOff_start.getActIntValue());
        }
      }
    
      setSequenceValueFields();
    }
    
    // ===================================================================
    // Get the data of the sequence
    // ===================================================================
    public double [] getSequenceData() {
    
      // Layout: 0 index, 1 start time, 2 end time (start + duration), 3 start pressure, 4 end
      // pressure, 5 on/off state.
      double [] temp_SequenceData = new double[6];
    
      temp_SequenceData[0] = (double)sequenceIndex.getActIntValue();
      temp_SequenceData[1] = sequence_t_0.getActValue();
      temp_SequenceData[2] = sequence_t_0.getActValue() + sequence_t_delta.getActValue();
      temp_SequenceData[3] = sequence_Pressure_start.getActValue();
      temp_SequenceData[4] = sequence_Pressure_end.getActValue();
      temp_SequenceData[5] = sequenceOnOffState.getActIntValue();
      
      return temp_SequenceData;
    }
    
    // ===================================================================
    // Create the data list with the data of the sequences
    // ===================================================================
    private void calcSequenceData() {
      
      // Assumed valid; only the closing row's checks can clear it.
      validDataAvailable = true;
      
      loadCycleCalculatedDataLineList.clear();
      
      if(sequenceType == 1) {
        
          // Subcycle length = machine cycle duration / subcycles, floored: 12 s and 2 subcycles
          // give 6 s.
          double temp_subCycleDuration = 
          	mainDrvComp.getDurationMachineCycle()/(double)machineSubCycleNumber.getActIntValue();
          
          // Floor time value
          temp_subCycleDuration = Settings.floorTimeValue(temp_subCycleDuration);
          
          // The closing row fills the rest of the subcycle: rows ending at 5 s leave 6 - 5 = 1 s.
          sequence_t_delta.setActValue(temp_subCycleDuration - sequence_t_0.getActValue());
          sequence_Pressure_end.setActValue(loadCycle_Pressure_start.getActValue());
          
          // Check valid faults

          validFaults[0] = true;
          
          // Fault 1: duration 0 or less makes the data invalid.
          if(mainDrvComp.getDurationMachineCycle() <= 0) {
	            validFaults[1] = true;
	            validFaults[0] = false;
	            validDataAvailable = false;
          }
          else {
          	validFaults[1] = false;
          }

          // Fault 2: rows reaching past the subcycle end, computed without flooring. With a 6 s
          // subcycle and a start time of 7 s the result is -1, so the data are invalid.
          if((mainDrvComp.getDurationMachineCycle()/(double)machineSubCycleNumber.getActIntValue()) - 
             sequence_t_0.getActValue() < 0 ) {
            validFaults[2] = true;
            validFaults[0] = false;
            validDataAvailable = false;
          }
          else {
            validFaults[2] = false;
          }
          
          // Fault 3: rows ending exactly at the subcycle end while the last pressure differs from
          // the start pressure means a pressure step at the cycle end. It only clears
          // validFaults[0]; the data stay valid.
          if(sequence_t_delta.getActValue() == 0 &&
             validFaults[2] == false &&
             sequence_Pressure_start.getActValue() !=
             loadCycle_Pressure_start.getActValue()) {
	            validFaults[3] = true;
	            validFaults[0] = false;
          }
          else {
            validFaults[3] = false;
          }
      }
          
      // A duration of 0 or less produces no lines, and createLoadCycleDataList skips such rows.
      if(sequence_t_delta.getActValue() > 0) {
   
        // Calculate common time step for speed and pressure values
        double temp_TimeStep = sequence_t_delta.getActValue()/
                               (sequence_NumOfSamplePoints.getActIntValue());
        
          // Time step = duration / sample intervals: 2 s with 100 intervals gives 0.02 s.
          double temp_Time = 0;
        
        // Calculate speed and pressure values for time values
        for(int i = 0; i <= sequence_NumOfSamplePoints.getActIntValue(); i++) {
          
          // One value per attribute, five in all.
          double [] temp_DataLine = new double [calculatedDataAttributesList.size()];
        
          // i runs from 0 to the interval count inclusive, so 100 intervals give 101 lines from
          // the start time to the end time.
          temp_Time = i * temp_TimeStep;
          temp_DataLine[0] = sequence_t_0.getActValue() + temp_Time;
          temp_DataLine[1] = sequenceOnOffState.getActIntValue();
          // Linear pressure ramp: from 10 to 50 bar over 100 intervals, i = 25 gives 10 + 40 * 25
          // / 100 = 20 bar.
          temp_DataLine[2] = sequence_Pressure_start.getActValue() + 
                            (sequence_Pressure_end.getActValue() - sequence_Pressure_start.getActValue()) * i / 
                            (sequence_NumOfSamplePoints.getActIntValue());
          // Start speed and optimization method are editor values repeated on every line.
          temp_DataLine[3] = sequence_Speed_start.getActValue();
          temp_DataLine[4] = pumpOptimizingMethod_1.getActIntValue();
          loadCycleCalculatedDataLineList.add(temp_DataLine);
        }
      }
    }
    
    // ==================================================================
    // Get data if valid data are available
    // ===================================================================
    public boolean getValidDataAvailable() {
      
      // Set by the latest calcSequenceData; false before the first calculation.
      return validDataAvailable;
    }
    
    // ===================================================================
    // Create the data for the calculated values list
    // ===================================================================
    public ArrayList<double[]> getSequenceLoadCycleData() {
    
      // Returns the row's own list, which calcSequenceData clears and refills;
      // createLoadCycleDataList copies its lines with addAll.
      return loadCycleCalculatedDataLineList;
    }
  
    // ===================================================================
    // Method to get the export data as byte array
    // ===================================================================
    public byte[] getExportData(String _temp_PicPathName) {
          
          
        // Same template scanner as the editor's export, but only numbers from 0 up to this row's
        // list size are replaced, and only name, value and unit are supported.
        byte[] outputByteArray = new byte[0];
        
        if (axis.getAxisOpMode() == 1) {
        	templateFileName = TEMPLATE_FILE_NAME_CST_SPEED;
        }
        else if (axis.getAxisOpMode() == 2) {
        	templateFileName = TEMPLATE_FILE_NAME_VAR_SPEED;
        }
        
        if(templateFileName.equals("")) {
          return outputByteArray;
        }
        
        try {
          
          InputStream temp_InputStream;
          BufferedReader temp_BufferedReader;
          
          // Open template file
          URL temp_URL = getClass().getResource(templateFileName);
    			temp_InputStream = temp_URL.openStream();
          temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
          
          ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
          
          // Loop through template data
          int temp_Int;
          // State 0 copies characters, state 1 collects the placeholder text between '{' and '}'.
          int temp_State = 0;
          StringBuffer temp_StringBuffer = new StringBuffer(0);

          while((temp_Int = temp_BufferedReader.read()) != -1) {
            
            switch(temp_State) {
            
              case 0 : 
                // Write data to output stream
                if(temp_Int == '{') {
                  temp_State = 1;
                  temp_StringBuffer.setLength(0);
                }
                else {
                  tempByteArrayOutputStream.write((char)temp_Int);
                }
                break;
                
              case 1 :
                // Format data for output stream
                if(temp_Int == '}') {
                  temp_State = 0;
                  String[] temp_ParString = temp_StringBuffer.toString().split(":");
                  
                  for(int i = 0; i < temp_ParString.length; i++) {
               
                  }
                  
                  int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                  
                  // Negative or too large numbers insert nothing.
                  if(temp_ParNumber >= 0 && temp_ParNumber < parameterList.size()) {
                    
                    String temp_String = "";
                    if(temp_ParString[1].equals("name")) {
                      temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                    }
                    else if(temp_ParString[1].equals("value")) {
                      temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                    }
                    else if(temp_ParString[1].equals("unit")) {
                      temp_String = parameterList.get(temp_ParNumber).getUnit();
                    }
                   
                    temp_StringBuffer.setLength(0);
                    temp_StringBuffer.append(temp_String);
                    
                    for(int i = 0; i < temp_StringBuffer.length(); i++) {
                      tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));  
                    }
                  }
                }
                else {
                  temp_StringBuffer.append((char)temp_Int);
                }
            
            }
        
          }
          
          outputByteArray = tempByteArrayOutputStream.toByteArray();
        }
        catch(IOException IOe) {
          IOe.printStackTrace();
        }
        
        return outputByteArray;
    }

    /**
     * Rebuilds tooltips and field texts in the current language.
     */
    public void setLanguage() {
      
      initGUIText();
    }

   // ===================================================================
   // Freeze GUI
   // ===================================================================
   public void freezeGUI() {
   
     // Reapplies enabled states for the current wizard status and keeps any highlighted component.
     reworkSequenceGUI();
   }
  
   // ===================================================================
   // Unfreeze GUI
   // ===================================================================
   public void unFreezeGUI() {
    
     // Clears all shared highlights first, so the rebuild leaves no component blinking.
     blinkingValueField = null;
     blinkingButton = null;
     blinkingComboBox = null;
     reworkSequenceGUI();
   }
    
    // ===================================================================
    // Rework Wizard its state machine
    // ===================================================================
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
      
   	  // No operation for automatically calculated sequences
 	  	if(sequenceType == 1) {
 	  		
 		    // Closing rows report finished at once, so the editor's loops pass over them.
 		    return true;
 	    }
      boolean temp_WizardFinished = false;
      
      // Set the wizard state accordingly
      if(_start == true) {
        // A start always restarts this row from state 0. Row states: 1 on/off (mode 1), 2
        // duration, 3 start pressure (row 0 only), 4 end pressure, 5 comment, 6 insert prompt, 7
        // finished, 1000 delete prompt, 1002 duration rejected.
        sequenceWizardState = 0;
      }
     
      // State machine part 1 to rework sequenceWizardState
      switch(sequenceWizardState) {
    
        case 0 :
        	// Start - Ein/Aus
          if(_start == true && axis.getAxisOpMode() == 1) {
          	// Mode 1 starts with on/off, mode 2, which has no on/off column, with the duration.
          	sequenceWizardState = 1;
          }
          // Start - Dauer der Sequenz
          else if(_start == true && axis.getAxisOpMode() == 2) {
          	sequenceWizardState = 2;
          }
          // Back
          else if(_back == true) {
          	sequenceWizardState = 0;
          }
          break;
      
        case 1:
          // Next
          if(_next == true) {
            sequenceWizardState = 2;
          } 
          // Back
          else if(_back == true && sequenceIndex.getActIntValue() == 0) {
          	sequenceWizardState = 0;
          }
          else if(_back == true && sequenceIndex.getActIntValue() > 0) {
            // Going back from the first prompt of a later row offers deleting the row; another
            // back returns to idle.
            sequenceWizardState = 1000;
          }
          break;
          
        case 2:
          // Next1 - Dauer
          if(_next == true && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() == 0) {
            sequenceWizardState = 3;
          } 
          // Next2 - Dauer
          else if(_next == true && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() > 0) {
          	sequenceWizardState = 4;
          } 
          // Next3 - Dauer
          else if(_next == true && sequence_t_delta.getActValue() <= 0) {
  		      // A duration of 0 or less leads to the error state, which repeats the duration
  		      // prompt.
  		      sequenceWizardState = 1002;
          }
          // Back
          else if(_back == true && axis.getAxisOpMode() == 1) {
          	sequenceWizardState = 1;
          }
          else if(_back == true && axis.getAxisOpMode() == 2 && sequenceIndex.getActIntValue() == 0) {
          	sequenceWizardState = 0;
          }
          else if(_back == true && axis.getAxisOpMode() == 2 && sequenceIndex.getActIntValue() > 0) {
            sequenceWizardState = 1000;
          }
          break;
        
        case 3:
          // Next
          if(_next == true) {
          	sequenceWizardState = 4;
          } 
          // Back
          else if(_back == true) {
          	sequenceWizardState = 2;
          }
          break;
          
        case 4:
          // Next
          if(_next == true) {
            sequenceWizardState = 5;
          } 
          // Back
          else if(_back == true && sequenceIndex.getActIntValue() == 0) {
          	sequenceWizardState = 3;
          }
          else if(_back == true && sequenceIndex.getActIntValue() > 0) {
          	sequenceWizardState = 2;
          }
          break;
        
        case 5:
          // Next
          if(_next == true) {
            sequenceWizardState = 6;
          } 
          // Back
          else if(_back == true) {
          	sequenceWizardState = 4;
          }
          break;
          
        case 6:
          // Next
          if(_next == true) {
            sequenceWizardState = 7;
          } 
          // Back
          else if(_back == true) {
          	sequenceWizardState = 5;
          }
          break;
          
        case 7:
          // Next
          if(_next == true) {
            // Finished stays finished on next.
            sequenceWizardState = 7;
          } 
          // Back
          else if(_back == true) {
          	// Back from finished returns to the comment prompt, passing over the insert prompt.
          	sequenceWizardState = 5;
          }
          break;

        case 1000:
          // Next1 - Insert sequence dialog
          if(_next == true && axis.getAxisOpMode() == 1) {
            // Next from the delete prompt resumes at this row's first prompt for the mode.
            sequenceWizardState = 1;
          } 
          // Next2 - Insert sequence dialog
          else if(_next == true && axis.getAxisOpMode() == 2) {
          	sequenceWizardState = 2;
          }
          // Back
          else if(_back == true) {
          	sequenceWizardState = 0;
          }
          break;
        
  			case 1002:
				// Next1 - Dauer
          if(_next == true && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() == 0) {
            // The error state checks the duration again and continues like state 2.
            sequenceWizardState = 3;
          }
          // Next2 - Dauer 
					else if(_next == true && sequence_t_delta.getActValue() > 0 && sequenceIndex.getActIntValue() > 0) {
          	sequenceWizardState = 4;
          }
          else if(_next == true && sequence_t_delta.getActValue() <= 0) {
		      sequenceWizardState = 1002;
          }
          // Back
          else if(_back == true) {
          	sequenceWizardState = 0;
          }
					break;
      }
     
      // State machine part 2 - Reworking the sequenceWizardState
      switch(sequenceWizardState) {
      
        // Idle: texts cleared, nothing highlighted, reported as finished.
        case 0 :
        	// Rework wizard components
          reworkWizardComponents(_wizardPanel,
        		                   "",
        		                   "",
        		                   null,
        		                   null,
        		                   null);
          temp_WizardFinished = true;
          break;
          
        case 1:
          // Ein/Aus der Sequenz
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                                 null,
                                 null,
                                 sequenceOnOffSelectBox);
          // The on/off box is highlighted; its own listener commits the choice.
          temp_WizardFinished = false;
          break;
          
        case 2:
          // Dauer der Sequenz
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
                                 sequenceValueField[6],
                                 null,
                                 null);
          temp_WizardFinished = false;
          break;
         
        case 3:
          // Anfangsdruck der ersten Sequenz
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[1][language.getActIntValue()],
                                 sequenceValueField[7],
                                 null,
                                 null);
          temp_WizardFinished = false;
          break;
            
        case 4:
          // Enddruck der aktuellen Sequenz
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                                 sequenceValueField[8],
                                 null,
                                 null);
          temp_WizardFinished = false;
          break;
        
        case 5:
          // Kommentar der aktuellen Sequenz
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                                 sequenceValueField[9],
                                 null,
                                 null);
          temp_WizardFinished = false;
          break;
          
        case 6:
          // The insert-after button is highlighted; pressing it calls addSequenceAfter, next goes
          // on without inserting.
          reworkWizardComponents(_wizardPanel,
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                                 null,
                                 insertAfterButton,
                                 null);
          temp_WizardFinished = false;
          break;  
          
        case 7:
          // A null prompt text is passed to the wizard panel in the finished state.
          reworkWizardComponents(_wizardPanel,
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 null,
                                 null,
                                 null,
                                 null);
          temp_WizardFinished = true;
          break;  

        case 1000:
          // Insertion of another sequence than the first one
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                                 null,
                                 deleteButton,
                                 null);
          // The delete button is highlighted while waiting for next or back.
          temp_WizardFinished = false;
        break;
      
        case 1002:
  		    // Dauer der Sequenz
  		    _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
  		    
          // Dauer der Sequenz
          reworkWizardComponents(_wizardPanel, 
                                 WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                 WIZARD_CONFIG_TEXT[0][language.getActIntValue()],
                                 sequenceValueField[6],
                                 null,
                                 null);
          // Failure box plus the repeated duration prompt on its field.
          temp_WizardFinished = false;
          break;
      }
         
      return temp_WizardFinished;
    }
    
    // ===================================================================
    // Rework Wizard its components
    // ===================================================================
    private void reworkWizardComponents(WizardPanel _wizardPanel, 
                                        String _headlineText, 
                                        String _configText,
                                        JTextFieldExtd _blinkingValueField,
                                        JButtonExtd _blinkingButton,
                                        JComboBoxExtd _blinkingComboBox) {
      
      // Set dialog texts
      _wizardPanel.setHeadline_1_Text(_headlineText);
      // The three highlighted components are stored in the editor's shared fields.
      _wizardPanel.setConfigText(_configText);
      
      blinkingValueField = _blinkingValueField;
      blinkingButton = _blinkingButton;
      blinkingComboBox = _blinkingComboBox;
      
      // Rebuilding the row applies the new highlight.
      reworkSequenceGUI();
    }
  
  }
}
