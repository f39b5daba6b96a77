/*
 * Builds and runs an editor for a two-pump load cycle: a row of global settings (start speed in
 * axis mode 1, one optimization method per pump in mode 2) above a table whose rows are Sequence
 * panels. Each Sequence holds a duration and start/end flows and pressures, and takes its start
 * time and start values from the previous row's end data. getCalcDataValues samples every row by
 * linear interpolation and merges the samples into ten column arrays. Edits are parsed back into
 * Parameter objects, and axis.calcLoadCycleAxis() runs when something changed. Saving as
 * tab-separated lines, HTML template export and a step-by-step wizard that hands control from the
 * global inputs to each row in turn complete the class.
 */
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The suppression also reaches the nested Sequence class, a JPanel subclass that declares no
 * serialVersionUID.
 */
@SuppressWarnings("serial")
public class LCE_38304
{

   /**
    * Listens on the start speed field: focus gain selects the whole text, and focus loss or Enter
    * commits the field and recalculates the axis if any value changed.
    */
   class StartSpeedValueFieldListener
        implements FocusListener, ActionListener
    {
      public void focusGained( FocusEvent e )
      {
        // The text is written back unchanged and then fully selected, so the next keystroke
        // replaces the whole number instead of inserting into it.
        JTextField temp_SourceField = (JTextField)e.getSource();

        temp_SourceField.setText(temp_SourceField.getText());
        temp_SourceField.selectAll();
      }


      public void focusLost( FocusEvent e )
      {
        // focusLost and actionPerformed share reworkValueFields, so leaving the field and pressing
        // Enter both commit. reworkValueFields also reads both optimization boxes, so a pending
        // box change is committed here as well.
        if ( reworkValueFields() == true  )         // if field input correct entry
          axis.calcLoadCycleAxis();
      }

      public void actionPerformed( ActionEvent e )
      {
        if ( reworkValueFields() == true )             // if field input correct entry
          axis.calcLoadCycleAxis();
      }
    }

    class OptimizationSelectBoxListener
        implements ActionListener
    {
      /**
       * Selection events fired by code, such as setSelectedIndex or setModel in initGUIText,
       * arrive while neither box has focus and are ignored. Only a user's choice in a focused box
       * leads to reworkValueFields and a recalculation.
       */
      public void actionPerformed( ActionEvent e )
      {
	      // only react if one of the select boxes has the focus
	      if((optimizationSelectBox_Pump_1.hasFocus() == true)||(optimizationSelectBox_Pump_2.hasFocus() == true))
	      {
          if ( reworkValueFields() == true  )         // if field input correct entry
            axis.calcLoadCycleAxis();
        }
      }
    }


  //********************************************************************
  // CONSTANTS - ATTRIBUTES
  //********************************************************************

  // template file name
  private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_38304_LCE_cst.htm";
  private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_38304_LCE_var.htm";

  // declare decimal digits
  private final int DEC_DIG_3 = 3;

  // switch for saving
  protected boolean SAVE = true;        // to save
  /**
   * The save flag is what getSave() later reports, and getParAsStringList writes only parameters
   * where it is true; the second pair marks whether a parameter is a target of optimization.
   */
  protected boolean NO_SAVE = false;    // not to save

  // switch for optimizing
  protected boolean USE_FOR_OPT = true;     // to use, is target of optimization
  protected boolean NO_USE_FOR_OPT = false; // not to use,

  // file version
  /**
   * Version of the editor
   */
  private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);

  // language
  /**
   * Application parameters.
   * Selectable languages in the load cycle editor (only German and English, "0" = german) - not for optimization
   * The language value is limited to 0 or 1 and is saved. It is used as the row index into every
   * two-language text table in this class.
   * Index 0 is German and 1 is English. Every text array read with language.getActIntValue()
   * must have both entries in that order.
   */
  private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);

  // SEQUENCES
  // number of sequences
  /**
   * Number of sequences in this Load cycle - not for optimization
   */
  private Parameter sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE,
          NO_USE_FOR_OPT);

  // load cycle file name
  /**
   * Name of the load cycle
   */
  private Parameter loadCycleName = new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE,
          NO_USE_FOR_OPT);

  // optimizing method
  private Parameter pumpOptimizingMethod_1 = new Parameter("Optimierung Pumpe 1", "Optimization pump 1", 1, 0, 3,
          new String[][]{{"Min. Drehzahl der Pumpe 1", "Nenndrehzahl der Pumpe 1", "Max. Drehzahl der Pumpe 1",
          "Min. Energieverbrauch Motor und Pumpen"},
          {"Min. speed of pump 1", "Nom. speed of pump 1", "Max. speed of pump 1",
          "Min. energy consumption of motor and pumps"}}, SAVE, NO_USE_FOR_OPT);
  /**
   * Both optimization parameters range from 0 to 3 and default to 1. The meaning array has one row
   * per language with four texts each, and initGUIText copies them into the select box in value
   * order, so a box index equals the parameter value.
   */
  private Parameter pumpOptimizingMethod_2 = new Parameter("Optimierung Pumpe 2", "Optimization pump 2", 1, 0, 3,
          new String[][]{{"Min. Drehzahl der Pumpe 2", "Nenndrehzahl der Pumpe 2", "Max. Drehzahl der Pumpe 2",
          "Min. Energieverbrauch Motor und Pumpen"},
          {"Min. speed of pump 2", "Nom. speed of pump 2", "Max. speed of pump 2",
          "Min. energy consumption of motor and pumps"}}, SAVE, NO_USE_FOR_OPT);

  //***************** region sequence data area start ****************************************************************************************************
  // sequences
  /**
   * Import LCE_38304 parameters.
   * This parameter holds the variable number of the current sequence
   * The sequence index can range from 0 to Integer.MAX_VALUE and is not saved. An index of 0
   * marks the first sequence, which unlocks the extra editable fields.
   * The index range starts at 0. The wizard treats index 0 as the first sequence, which is the
   * only one that asks for start flows and start pressures.
   */
  // choice box index parameter
  private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE,
          NO_USE_FOR_OPT);            // sequence number
  // sequence data parameters
  /**
   * This parameter identifies which hydraulic pump leads <br>
   * "0" = pump 1 <br>
   * "1" = pump 2 <br> - not for optimization
   * The lead value is 0 or 1 and is used directly as the index into the lead select box.
   * The outer import parameters are created with NO_SAVE and NO_USE_FOR_OPT. They hold imported
   * values, while language is the only parameter here marked SAVE.
   */
  private Parameter sequenceLeadingPump = new Parameter("F\u00fchrung", "Lead", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);      // leading pump
  /**
   * This parameter identifies whether the pump is turned on or off <br>
   * "0" = pump off <br>
   * "1" = pump on <br> - not for optimization
   * The on/off value is 0 or 1 and defaults to 1. It is used directly as the index into the
   * on/off select box.
   */
  private Parameter sequenceOnOffState = new Parameter("Ein/Aus", "On/Off", 1, 0, 1, NO_SAVE, NO_USE_FOR_OPT);       // on/off state
  /**
   * These outer sequence parameters are NO_SAVE and appear in parameterList and
   * importLoadCycleParameterList. The Sequence panels never write them, because each panel
   * declares its own fields with the same names, which hide these.
   */
  private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE,
          NO_USE_FOR_OPT);             // start time
  private Parameter sequence_t_delta = new Parameter("Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE,
          NO_USE_FOR_OPT);         // duration time
  private Parameter sequence_Q_P1_0 = new Parameter("Anfangsvolumenstrom Pumpe 1", "Start volume flow pump 1", 0.0,
          0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);          // delivery rate start pump 1
  private Parameter sequence_Q_P1_1 = new Parameter("Endvolumenstrom Pumpe 1", "Final volume flow pump 1", 0.0, 0.0,
          Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);          // delivery rate final pump 1
  private Parameter sequence_p_P1_0 = new Parameter("Anfangsdruck Pumpe 1", "Start pressure pump 1", 0.0, 0.0,
          Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);          // pressure start pump 1
  private Parameter sequence_p_P1_1 = new Parameter("Enddruck Pumpe 1", "Final pressure pump 1", 0.0, 0.0,
          Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);          // pressure final pump 1
  private Parameter sequence_Q_P2_0 = new Parameter("Anfangsvolumenstrom Pumpe 2", "Start volume flow pump 2", 0.0,
          0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);          // delivery rate start pump 2
  private Parameter sequence_Q_P2_1 = new Parameter("Endvolumenstrom Pumpe 2", "Final volume flow pump 2", 0.0, 0.0,
          Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);          // delivery rate final pump 2
  private Parameter sequence_p_P2_0 = new Parameter("Anfangsdruck Pumpe 2", "Start pressure pump 2", 0.0, 0.0,
          Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);          // pressure start pump 2
  private Parameter sequence_p_P2_1 = new Parameter("Enddruck Pumpe 2", "Final pressure pump 2", 0.0, 0.0,
          Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);          // pressure final pump 2
  /**
   * Start speed for the whole load cycle
   */
  private Parameter loadCycle_Speed_start = new Parameter("Anfangsdrehzahl", "Start speed", 0.0, 0.0,
          Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);    // start speed of engine

  private Parameter sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);         // comment
  /**
   * Sets into how many equal intervals calcSequenceData splits a duration; a sequence then yields
   * this number plus one rows.
   */
  private Parameter sequence_NumOfSamplePoints = new Parameter("Anzahl St\u00fctzpunkte", "Number of sample points",
          0.0, 0.0, 2.147483647E09, " ", NO_SAVE, NO_USE_FOR_OPT); // number of samplepoints in recorder

  // list of all parameters
  protected ArrayList<Parameter> parameterList = new ArrayList<>(0);
  // for import  (just used for import)
  /**
   * Parameters read when a load cycle is imported
   */
  protected ArrayList<Parameter> importLoadCycleParameterList = new ArrayList<>(0);

  // instances
  // component and project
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
   * getExportData sets this from the axis mode on each call. It stays empty only until the first
   * call made in mode 1 or 2, and while empty the export returns no bytes.
   */
  private String templateFileName = "";

  // sizes of elements
  private final int ELEMENT_HEIGHT = 16;
  private final int PRE_SETTINGS_FIELDS_START_Y = 30;

  private final int SEQUENCE_FIELDS_START_X = 6;
  private final int SEQUENCE_FIELDS_START_Y = 70;
  private final int SEQUENCE_FIELDS_HEIGHT = 16;
  private final int SEQUENCE_FIELDS_SPACE_X = 2;  // space from field to field in x direction
  private final int SEQUENCE_FIELDS_SPACE_Y = 2;  // space from field to field in y direction

  // elements
  //Load cycle editor
  private JLabel optimizationNameLabel_Pump_1 = new JLabel();
  private JLabel optimizationNameLabel_Pump_2 = new JLabel();

  private JLabel startSpeedNameLabel = new JLabel();
  private JLabel startSpeedUnitLabel = new JLabel();

  /**
   * Both boxes are placed on the panel only in mode 2 by reworkLoadCycleEditorPanel; in mode 1 the
   * start speed widgets are shown instead.
   */
  private JComboBoxExtd optimizationSelectBox_Pump_1 = new JComboBoxExtd();
  private JComboBoxExtd optimizationSelectBox_Pump_2 = new JComboBoxExtd();

  private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();

  // arrays with text in both languages
  private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Optimierung Schluckvolumen Pumpe 1", "Anfangsdrehzahl",
          "Optimierung Schluckvolumen Pumpe 2"},
          {"Optimization displacement pump 1", "Start speed", "Optimization displacement pump 2"}};

  /**
   * Only entry 1 is read, as the unit text after the start speed field.
   */
  private final String[] SEQ_PRE_SETTINGS_UNITS = {"", "1/min", ""};

  // widths of the pre settings elements
  private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH = {190, 230, 90, 57, 50};

// columns for sequences
  private JLabel[] sequenceParameterHeadlineLabels;
  private JLabel[] sequenceParameterNamesLabels;
  private JLabel[] sequenceParameterUnitsLabels;

  // legend names of the table
  private final String[][] SEQ_PAR_HEADLINES
          = { {"", "", "", "", "", "", "", "", "Volumenstrom Pumpe 1", "", "Druck Pumpe 1", "", "Volumenstrom Pumpe 2", "", "Druck Pumpe 2", "", "Drehzahl", "Kommentar"},
            {"", "", "", "", "", "", "", "", "Delivery rate pump 1", "", "Pressure pump 1", "", "Delivery rate pump 2", "", "Pressure pump 2", "", "Speed", "Comment"}
          };

  /**
   * Column layout shared by every table and width array: 0 to 2 are the delete, insert-before and
   * insert-after buttons, 3 the number, 4 the start time, 5 the lead, 6 on/off, 7 the duration, 8
   * to 15 start/end pairs of pump 1 flow, pump 1 pressure, pump 2 flow and pump 2 pressure, 16 the
   * speed, 17 the comment. A Sequence's value field array uses the same index.
   */
  private final String[][] SEQ_PAR_NAMES
          = {{"", "", "", "Nr.", "Zeit", "F\u00fchrung", "Ein/Aus", "Dauer", "Anfang", "Ende", "Anfang", "Ende", "Anfang", "Ende", "Anfang", "Ende", "Anfang", ""},
            {"", "", "", "Nr.", "Time", "Lead", "On/Off", "Duration", "Start", "End", "Start", "End", "Start", "End", "Start", "End", "Start", ""}
          };

  // units of the table
  private final String[] SEQUENCE_PAR_UNITS = {"", "", "", "", "[s]", "", "", "[s]", "[l/min]", "[l/min]", "[bar]", "[bar]", "[l/min]", "[l/min]", "[bar]", "[bar]", "[1/min]", ""};

  // label width in the table
  private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED;  // for fixed speed
  private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED; // for fixed speed
  private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;  // for variable speed
  private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED; // for variable speed

  /**
   * These working copies are made by initGUI from the tables of the current axis mode. Their last
   * element is then replaced by the width left over for the comment column.
   */
  private int[] sequenceParameterNameLabelsWidth;
  private int[] sequenceParameterHeadlinesLabelsWidth;

/**
 * Rows are languages. Within a row the index equals the Parameter value (lead 0 is pump 1, on/off
 * 0 is off), so these texts are used directly as select box items.
 */
private final String[][] SEQUENCE_LEAD_NAMES;
private final String[][] SEQUENCE_ON_OFF_NAMES;

  // sequence list
private ArrayList<Sequence> sequencesList;

  /**
   * The result of getCalcDataValues is one array per data column (ten), each as long as the merged
   * row count. It is cleared and refilled on every call and returned by reference.
   */
  private ArrayList<double[]> calculatedDataValueList;
  /**
   * Each entry describes one column of a calculated data row; its count sets the row length.
   */
  // 1. key 0 index, 1 unit
  private ArrayList<String[][]> calculatedDataAttributesList;

  // names of calculated data
  private final String[][] CALCULATED_DATA_ATTR_0;

  private final String[][] CALCULATED_DATA_ATTR_1;

  private final String[][] CALCULATED_DATA_ATTR_2;

  private final String[][] CALCULATED_DATA_ATTR_3;

  private final String[][] CALCULATED_DATA_ATTR_4;

  private final String[][] CALCULATED_DATA_ATTR_5;

  private final String[][] CALCULATED_DATA_ATTR_6;

  private final String[][] CALCULATED_DATA_ATTR_7;

  private final String[][] CALCULATED_DATA_ATTR_8;

  private final String[][] CALCULATED_DATA_ATTR_9;


  //********************************************************************
  // POINTER
  //********************************************************************

  // listener
  private StartSpeedValueFieldListener startSpeedValueFieldListener;
  private OptimizationSelectBoxListener optimizationSelectBoxListener;
  
  /**
   * Counter for the manual load cycle wizard -> configuration
   */
  // variables for wizard
  private int wizardSequenceCounter;
  /**
   * Outer wizard step: 0 is the first global input, 1 is the pump 2 box in mode 2, 3 means a
   * sequence wizard is active and 4 means all sequences are done. No step 2 is used.
   */
  private int LCE_WizardState;
  /**
   * Replaced with a new Timer whenever the blink starts again, because a cancelled java.util.Timer
   * accepts no further tasks.
   */
  private Timer LCE_WizardBlinkTimer;
  /**
   * The blink period is in milliseconds. Each tick flips one colour, so a full on/off cycle takes
   * 1000 ms.
   */
  private final int WIZARD_BLINKING_TIME;

  /**
   * Each flag does two jobs. It lets initGUI keep its widget enabled while the wizard runs, and it
   * tells LCE_TimerTask which widget to blink. Every flag is written next to the matching
   * setEnabled call.
   */
  private boolean wizardEnabledOptimizationSelectBox_Pump_1;
  private boolean wizardEnabledOptimizationSelectBox_Pump_2;
  private boolean wizardEnabledStartSpeedValueField;

  private final String[] WIZARD_HEADLINE_TEXT_1;
  /**
   * Row 0 prompts for the pump 1 box and row 1 for the pump 2 box, both in mode 2. Row 2 prompts
   * for the start speed in mode 1. Columns are languages.
   */
  private final String[][] WIZARD_CONFIG_TEXT;

	/**
	 * Fills the tables, registers the parameters, builds the global widgets and then creates one
	 * default Sequence with 100 sample points. project, axis and the project's load cycle editor
	 * panel must be available, because initGUI reads the axis mode and the panel width.
	 */
	public LCE_38304(Project project_, Axis axis_, DrvComp drvComp_, int language_)
	{
		// Mode 1 name widths: the lead column 5 is 0 and hidden, on/off column 6 is 70 pixels. The
		// speed column 16 is 0 in both modes. initGUI does not copy the last entry; it replaces it
		// with the space left in the panel.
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
		// Mode 2 swaps the two select box columns, with lead at 70 and on/off at 0, so the total
		// width is the same as in mode 1.
		SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED = new int[]{16, 16, 16, 30, 57, 70, 0, 57, 57, 57, 57, 57, 57, 57, 57, 57, 0,
				100};
		// Worked number: headline 8 gets 57 + 57 + 2 = 116 pixels, which covers columns 8 and 9
		// and the gap between them, while headline 9 gets 0.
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
		SEQUENCE_LEAD_NAMES = new String[][]{{"Pumpe 1", "Pumpe 2"}, {"Pump 1", "Pump 2"}};
		SEQUENCE_ON_OFF_NAMES = new String[][]{{"Aus", "Ein"}, {"Off", "On"}};
		calculatedDataValueList = new ArrayList<>(0);
		calculatedDataAttributesList = new ArrayList<>(0);
		// Each attribute table is indexed [language][group, name, unit]. Table k describes column
		// k of every calculated row, in the order calcSequenceData fills a row: time, lead,
		// on/off, pump 1 flow, pump 1 pressure, pump 2 flow, pump 2 pressure, start speed and the
		// two optimization methods.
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
		// The wizard starts at its first step. The timer created here is not scheduled; the wizard
		// replaces it when blinking starts, and unFreezeGUI cancels whichever timer is current.
		wizardSequenceCounter = 0;
		LCE_WizardState = 0;
		LCE_WizardBlinkTimer = new Timer();
		WIZARD_BLINKING_TIME = 500;
		WIZARD_HEADLINE_TEXT_1 = new String[]{"Lastpieleditor", "Load cycle editor"};
		// Rows 0 and 1 are used in mode 2 and row 2 in mode 1, as selected in
		// reworkWizardStateMachine.
		WIZARD_CONFIG_TEXT = new String[][]{{"Bitte wählen Sie die Optimierungsmethode für das Schluckvolumen der Pumpe 1.",
				"Please select optimization method for displacement opf pump 1."},
				{"Bitte wählen Sie die Optimierungsmethode für das Schluckvolumen der Pumpe 2.",
				"Please select optimization method for displacement opf pump 2."},
				{"Bitte geben Sie die Drehzahl ein, die am Anfang des Lastspiels herrscht.",
				"Please insert the speed at the beginning of the load cycle."}};
		project = project_;
		axis = axis_;
		drvComp = drvComp_;
		// Set before initGUIText runs, because every text lookup below uses this value as its row
		// index.
		language.setActValue(language_);                        // the selected language is stored as parameter
		// A parameter's position in this list is its number in saved lines and in export
		// placeholders such as {16:value}. Adding or reordering entries therefore changes the
		// meaning of existing files and templates. Here 1 is the sequence count, 16 the start
		// speed, and 18 and 19 the optimization methods.
		parameterList.add(version);
		// Index 1. setParAsString treats a loaded value for this index as the number of sequences
		// to create.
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
		// Together with the line above, this list follows columns 1 to 7 of the first row passed
		// to Sequence.importLoadCycle: start time, pump 1 flow and pressure, pump 2 flow and
		// pressure, lead, on/off.
		importLoadCycleParameterList.add(sequence_Q_P1_0);
		importLoadCycleParameterList.add(sequence_p_P1_0);
		importLoadCycleParameterList.add(sequence_Q_P2_0);
		importLoadCycleParameterList.add(sequence_p_P2_0);
		importLoadCycleParameterList.add(sequenceLeadingPump);
		importLoadCycleParameterList.add(sequenceOnOffState);

		// Cleared first so it holds exactly the ten tables below. Their count sets the length of
		// every calculated row.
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
		// Both listeners must exist before initGUI, which registers them on the widgets.
		optimizationSelectBoxListener = new OptimizationSelectBoxListener();

		// initGUI needs the axis and project assigned above and computes the column widths used by
		// every Sequence.
		initGUI();
		initGUIText();
		// The first Sequence is created only now, because its constructor lays out its fields
		// using sequenceParameterNameLabelsWidth, which initGUI has just set.
		sequencesList = new ArrayList<>(0);
		sequencesList.add(new Sequence(0, 100));
		// sequencesNumber mirrors the list size after every change, so the saved count matches the
		// rows that follow it.
		sequencesNumber.setActValue(sequencesList.size());
	}

  //******************************************************************************************************
  //**************************************** Lastzyklusberechnung ****************************************
  //******************************************************************************************************
	//*****************************************************************************************************************************
	// function to initial the GUI
	private void initGUI(){
		
		//constants for x and y position of the gui elements
		final int GAP = 2;
		// Lays out the global widgets and the three table header rows, and sets the column widths
		// for the current axis mode. reworkLoadCycleEditorPanel calls it again, so bounds and
		// enabled states are re-applied to the same global widgets, while the header labels and
		// width arrays are created anew each time.
		final int X_GAP_POS = 3 * GAP;
		final int START_Y_POS = 30;
		final int LINE_HEIGHT = 16;
		
		//temp variable for x/y position -> related to the loadCycleEditorPanel
		int temp_x_Position = X_GAP_POS;
		int temp_y_Position = START_Y_POS;
		
		// ********************************************************************************************************************
		//optimization Labels & Boxes & Settings for alternate displacement
		optimizationNameLabel_Pump_1.setFont(Settings.STANDARD_FONT);
		// Row one is at y 30 with x starting at 6. The pump 1 label is 190 wide and its box starts
		// at 6 + 190 + 2 = 198. In mode 1 the speed label is 90 wide, the field starts at 98 and
		// the unit at 98 + 57 + 2 = 157.
		optimizationNameLabel_Pump_1.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0], LINE_HEIGHT);
		optimizationNameLabel_Pump_1.setOpaque(true);
		optimizationNameLabel_Pump_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_x_Position += LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] + GAP;

		// optimization selection boxes
		optimizationSelectBox_Pump_1.setFont(Settings.STANDARD_FONT);
		optimizationSelectBox_Pump_1.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1], LINE_HEIGHT);
		// While Settings.getWizardNotActive() is false, the box stays enabled only if the wizard
		// currently prompts for it, so a rebuild during the wizard keeps the prompt state.
		optimizationSelectBox_Pump_1.setEnabled(Settings.getWizardNotActive() || wizardEnabledOptimizationSelectBox_Pump_1);
		optimizationSelectBox_Pump_1.addActionListener(optimizationSelectBoxListener);
		
		// ********************************************************************************************************************
		//start speed Labels & Boxes & Settings for constant speed
		temp_x_Position = X_GAP_POS;
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2], LINE_HEIGHT);
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_x_Position += LCE_PRE_SETTINGS_ELEMENTS_WIDTH[2] + GAP;
		startSpeedValueField.setFont(Settings.STANDARD_FONT);
		startSpeedValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		startSpeedValueField.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3], LINE_HEIGHT);
		startSpeedValueField.setEnabled(Settings.getWizardNotActive() || wizardEnabledStartSpeedValueField);
		startSpeedValueField.addFocusListener(startSpeedValueFieldListener);
		startSpeedValueField.addActionListener(startSpeedValueFieldListener);
		temp_x_Position += LCE_PRE_SETTINGS_ELEMENTS_WIDTH[3] + GAP;
		startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
		startSpeedUnitLabel.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[4], LINE_HEIGHT);
		startSpeedUnitLabel.setOpaque(true);
		startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
		// ********************************************************************************************************************
		// 2nd label & box row
		temp_x_Position = X_GAP_POS;
		// Row two is at y 30 + 16 + 2 = 48 and holds the pump 2 widgets.
		temp_y_Position += LINE_HEIGHT + GAP;
		optimizationNameLabel_Pump_2.setFont(Settings.STANDARD_FONT);
		optimizationNameLabel_Pump_2.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0], LINE_HEIGHT);
		optimizationNameLabel_Pump_2.setOpaque(true);
		optimizationNameLabel_Pump_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_x_Position += LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] + GAP;

		// optimization selection boxes
		optimizationSelectBox_Pump_2.setFont(Settings.STANDARD_FONT);
		optimizationSelectBox_Pump_2.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1], LINE_HEIGHT);
		optimizationSelectBox_Pump_2.setEnabled(Settings.getWizardNotActive() || wizardEnabledOptimizationSelectBox_Pump_2);
		optimizationSelectBox_Pump_2.addActionListener(optimizationSelectBoxListener);
		temp_x_Position += LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1] + 20;
		
		// ********************************************************************************************************************
		// sequence labels
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		
		// get labels widths for speed/torque control (mode 1) or for alternate displacement control (mode 2)
		if(axis.getAxisOpMode() == 1){
			// Only modes 1 and 2 assign these arrays. On the first call they are still null, so
			// the axis has to be in one of these modes when the editor is built.
			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
			// The copy stops one short of the end, leaving the last (comment) width at 0, so the
			// panel-width rule below decides it.
			for(int i = 0; i < (sequenceParameterHeadlinesLabelsWidth.length-1); i++){
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
			}
			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
			for(int i = 0; i < (sequenceParameterNameLabelsWidth.length-1); i++){
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];
			}
		}else if(axis.getAxisOpMode() == 2){
			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
			for(int i = 0; i < (sequenceParameterHeadlinesLabelsWidth.length-1); i++){
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];
			}
			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
			for(int i = 0; i < (sequenceParameterNameLabelsWidth.length-1); i++){
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];
			}
		}
		
		// adapt width of the last column headline to the available space in the loadCycleeditor
		int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
		// Subtracts each of the first 17 name widths plus 2, the zero-width columns included. In
		// either mode this sum is 752, so a panel 900 wide leaves 900 - 752 - 12 = 136 for the
		// comment column. A panel 764 wide or narrower gives 0, and a comment column of width 0 is
		// then not added to the panel.
		for(int i = 0; i < (sequenceParameterNameLabelsWidth.length-1); i++){
			temp_loadCycleEditorPanelWidth -= (sequenceParameterNameLabelsWidth[i] + 2);
		}
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1] = Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1], temp_loadCycleEditorPanelWidth-12);
		// The comment column's name and unit labels take the same width as its headline.
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length-1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1];
		
		// create & place the sequence-labels
		temp_x_Position = X_GAP_POS;
		// Each column has its headline at y 70, its name at 86 and its unit at 102. After each
		// column y is moved back by two line heights to 70.
		temp_y_Position = 70;
		
		for(int i = 0; i < SEQ_PAR_NAMES[0].length; i++){
			//headlines
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterHeadlinesLabelsWidth[i], LINE_HEIGHT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			temp_y_Position += LINE_HEIGHT;
			//names
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], LINE_HEIGHT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			temp_y_Position += LINE_HEIGHT;
			//units
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], LINE_HEIGHT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			
			// calculate x-position for the next headline-label 
			if(sequenceParameterNameLabelsWidth[i] > 0){
				// Zero-width columns do not advance x, so the next column starts where the hidden
				// one would be. Hidden labels are still created and positioned but never added.
				temp_x_Position += (sequenceParameterNameLabelsWidth[i] + GAP); 
			}
			// calculate initial y-position for the next headline-label 
			temp_y_Position -= 2*LINE_HEIGHT;
		}
	}
	
	//**********************************************************************************************************************
	// function to initial the texts of the GUI
	private void initGUIText(){
		// for the whole load cycle editor
		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);
		
		//Labels
		optimizationNameLabel_Pump_1.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
		// Every text is looked up with the language value as row index, so this method
		// re-translates all global labels. setLanguage calls it again after a language change.
		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][1]);
		// The unit comes from the language-independent SEQ_PRE_SETTINGS_UNITS.
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[1]);
		optimizationNameLabel_Pump_2.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][2]);
		
		// ComboBoxes
		Vector<String> optimizationSelectBox_1_Vector = new Vector<String>();
		// The option count comes from row 0 of the meaning array and the texts from the current
		// language row, so both rows must have the same length, four here.
		String[][] temp_MeaningArray = pumpOptimizingMethod_1.getValueMeaningArray();
		for(int j = 0; j < temp_MeaningArray[0].length; j++){
			optimizationSelectBox_1_Vector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
		}
		// A new model replaces the old items. A fresh DefaultComboBoxModel selects its first item,
		// so the stored value is selected again right after.
		optimizationSelectBox_Pump_1.setModel(new DefaultComboBoxModel<String>(optimizationSelectBox_1_Vector));
		optimizationSelectBox_Pump_1.setSelectedIndex(pumpOptimizingMethod_1.getActIntValue());
		
		Vector<String> optimizationSelectBox_2_Vector = new Vector<String>();
		temp_MeaningArray = pumpOptimizingMethod_2.getValueMeaningArray();
		for(int j = 0; j < temp_MeaningArray[0].length; j++){
			optimizationSelectBox_2_Vector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
		}
		optimizationSelectBox_Pump_2.setModel(new DefaultComboBoxModel<String>(optimizationSelectBox_2_Vector));
		optimizationSelectBox_Pump_2.setSelectedIndex(pumpOptimizingMethod_2.getActIntValue());
		
		// sequence names
		for(int i = 0; i < SEQ_PAR_NAMES[0].length; i++){
			// Only headline and name labels are translated. Unit labels keep the
			// language-independent units set in initGUI.
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}
		
		// set the values of the textfields or combo boxes
		initSequenceValueFields();
	}
	
	//**********************************************************************************************************************
	// function to initial the texts of the values in the textfields & comboBoxes
	public void initSequenceValueFields(){
		//values
		startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(), 3));
		// combo boxes:
		optimizationSelectBox_Pump_1.setSelectedIndex(pumpOptimizingMethod_1.getActIntValue());
		// Shows the stored values in the global widgets, then colours each one white if enabled
		// and with the basic background if locked. initGUIText calls this after every text
		// rebuild.
		optimizationSelectBox_Pump_2.setSelectedIndex(pumpOptimizingMethod_2.getActIntValue());
		
		// set background colour of changeable textfields
		if(startSpeedValueField.isEnabled()){
			// The colour follows the enabled state set by initGUI or by the wizard, so this must
			// run after those calls.
			startSpeedValueField.setBackground(Color.WHITE);
		}else{
			startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}
		if(optimizationSelectBox_Pump_1.isEnabled()){
			optimizationSelectBox_Pump_1.setBackground(Color.WHITE);
		}else{
			optimizationSelectBox_Pump_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}
		if(optimizationSelectBox_Pump_2.isEnabled()){
			optimizationSelectBox_Pump_2.setBackground(Color.WHITE);
		}else{
			optimizationSelectBox_Pump_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}
	}
	
	//*********************************************************************************************************************
	// function to rework the GUI in the loadCycleEditorPanel belonging to the parent-drive 
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel){
		// remove all GUI Elements from the loadCycleEditorPanel -> afterwards re-built them to rework the GUI
		_loadCycleEditorPanel.removeAll();
		
		// headline
		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, _loadCycleEditorPanel.getWidth(), 16);
		// The panel is emptied first and then refilled, so the headline label must be added again.
		// It spans the full panel width at height 16.
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
		
		// initial the GUI elements
		initGUI();
		
		// set the texts of the GUI elements
		initGUIText();
		
		// put labels and values in the panel for the constant speed controlled mode
		if(axis.getAxisOpMode() == 1){
			// Mode 1 shows the start speed input, and mode 2 shows the two optimization boxes
			// instead. The other mode's widgets are built but not added.
			_loadCycleEditorPanel.add(startSpeedNameLabel);
			_loadCycleEditorPanel.add(startSpeedValueField);
			_loadCycleEditorPanel.add(startSpeedUnitLabel);
			
		// put labels and values in the panel for the alternate displacement controlled mode
		}else if(axis.getAxisOpMode() == 2){
			_loadCycleEditorPanel.add(optimizationNameLabel_Pump_1);
			_loadCycleEditorPanel.add(optimizationSelectBox_Pump_1);
			_loadCycleEditorPanel.add(optimizationNameLabel_Pump_2);
			_loadCycleEditorPanel.add(optimizationSelectBox_Pump_2);
		}
		
		// put sequence - labels in the loadCycleEditorPanel, width = 0 -> not put into
		for(int i = 0; i < SEQ_PAR_NAMES[0].length; i++){
			// Columns of width 0 are left out: lead or on/off depending on mode, the speed column
			// always, and the comment when no space is left.
			if(sequenceParameterNameLabelsWidth[i] > 0){
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
			}
		}
		
		// put sequences in the loadCycleEditorPanel
		for(int i = 0; i < sequencesList.size(); i++){
			// Each row after the first takes its start time and start flows and pressures from the
			// previous row's end data. Because the loop runs front to back, a changed end value
			// reaches all later rows in one pass. Element 0 of the end data is not used; the list
			// position i becomes the row's new number.
			Sequence temp_Sequence = sequencesList.get(i);

			// The first row keeps its own start values. They are the only start values a user can
			// edit.
			if(i == 0){
				temp_Sequence.reworkSequenceGUI();
				temp_Sequence.calcSequenceData();
				
			}else{
				// get final data of the previous sequence for the initialization of the next sequence
				double[] temp_SequenceEndData = sequencesList.get(i-1).getSequenceEndData();
				temp_Sequence.setSequenceStartData(i, temp_SequenceEndData[1], temp_SequenceEndData[2], temp_SequenceEndData[3], temp_SequenceEndData[4], temp_SequenceEndData[5]);
				temp_Sequence.reworkSequenceGUI();
				temp_Sequence.calcSequenceData();
			}
			// place the sequence-panel
			temp_Sequence.setBounds(6, 70 + (i+3) * 18, temp_Sequence.getWidth(), 16);
			// FINALLY... add the next sequence to the JPanel
			_loadCycleEditorPanel.add(sequencesList.get(i));
		}
		
		// new dimension for the GUI-elements of loadcycleeditor panel
		Dimension temp_Dimension = new Dimension(0,0);
		// Rows are placed 18 pixels apart (16 high plus 2 gap), starting three rows below y 70, so
		// row 0 is at 124 and row 1 at 142. The preferred height 70 + (n + 4) * 18 fits the header
		// and n rows with room below; one row gives 160. The preferred width is kept.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, 70+(sequencesList.size() + 4)*18);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
	   
		_loadCycleEditorPanel.repaint();
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}
	
	//**********************************************************************************************************************
	// adds a simple sequence before the given sequence number (for context menu)
	public void addSequenceBefore(int _sequenceNumber){
		// Inserting at position n makes the new default sequence number n and shifts the old row n
		// and all later rows down by one. Their stored numbers and start values are refreshed the
		// next time setSequenceStartData runs for them, as in reworkLoadCycleEditorPanel and
		// getCalcDataValues.
		sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, 100));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}

	//**********************************************************************************************************************
	// adds a simple sequence after the given sequence number (for context menu)
	public void addSequenceAfter(int _sequenceNumber){
		// The new sequence goes directly after position n, so addSequenceAfter(0) puts it at
		// position 1.
		sequencesList.add(_sequenceNumber+1, new Sequence(_sequenceNumber+1, 100));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}

	//***********************************************************************************************************************
	// deletes the sequence with the given sequence number (for context menu)
	public void deleteSequence(int _sequenceNumber){
		// End data is read before removal because a deleted first row hands its end values on to
		// the new first row.
		double[] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();
		sequencesList.remove(_sequenceNumber);
		// When the first row is deleted, the new first row gets number 0, start time 0 and the
		// deleted row's end flows and pressures as its start values. Number 0 also unlocks its
		// start fields.
		if(_sequenceNumber == 0 && sequencesList.size() > 0){
			sequencesList.get(0).setSequenceStartData(0.0, 0.0, temp_SequenceEndData[2], temp_SequenceEndData[3], temp_SequenceEndData[4], temp_SequenceEndData[5]);
		}
		// The list never stays empty; deleting the last remaining row leaves a fresh default
		// sequence with 100 sample points.
		if(sequencesList.size()==0){
			sequencesList.add(new Sequence(0, 100));
		}
		sequencesNumber.setActValue(sequencesList.size());
		// Moves the wizard's sequence counter back by one, but not below 0.
		wizardSequenceCounter--;
		if(wizardSequenceCounter < 0){
			wizardSequenceCounter = 0;
		}
		axis.calcLoadCycleAxis();
	}

	//**********************************************************************************************************************
	// function returns the ArrayList that holds all Parameters to be imported
	public ArrayList<Parameter> getLoadCycleParameterList(){
		// Returns the live list, not a copy, in the column order set up in the constructor.
		return importLoadCycleParameterList;
	}
	//**********************************************************************************************************************
	// function to import a load cycle from table data
	public boolean importLoadCycle(String[][] _tableDataValuesArray){
		// Rows are read in pairs: row i supplies the start and row i + 1 the end of sequence i, so
		// n rows make n - 1 sequences and the last row only supplies end values. Each imported
		// sequence has one sample point, so it yields two calculated rows. Example: rows at times
		// 0, 5 and 8 give sequences of 5 s and 3 s.
		ArrayList<Sequence> temp_SequencesList = new ArrayList<Sequence>(0);
		// add all sequences
		for(int i = 0; i < _tableDataValuesArray.length-1; i++){
			temp_SequencesList.add(i, new Sequence(i, 1));
			// On the first failing row the method returns false and the current sequences stay in
			// place, because the new list is built separately and swapped in only at the end. An
			// array with fewer than two rows passes and leaves an empty list.
			if(!temp_SequencesList.get(i).importLoadCycle(_tableDataValuesArray[i], _tableDataValuesArray[i+1])){
				return false;
			}
		}
		// clear the old sequences list and replace it by the imported one
		sequencesList.clear();
		sequencesList = temp_SequencesList;
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
		return true;
	}

    
      /**
       * Recalculates every sequence and returns the merged samples as column arrays. Step one
       * chains start data front to back, as reworkLoadCycleEditorPanel does, and recomputes each
       * row. Step two concatenates the rows of sequences with valid data. Step three transposes
       * the rows into one array per column.
       */
      public ArrayList<double[]> getCalcDataValues(){
            
            //generate time data
            for(int i = 0; i < sequencesList.size(); i++){
                // Start data must be set before calcSequenceData runs, since the rows are
                // interpolated from these start values.
                if(i > 0){
                double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
                sequencesList.get(i).setSequenceStartData(i, temp_SequenceEndData[1], temp_SequenceEndData[2],temp_SequenceEndData[3],
                                                          temp_SequenceEndData[4], temp_SequenceEndData[5]);
                
                }

                //all sequences calculate their loadCycle
                sequencesList.get(i).calcSequenceData();
            }


            //collect all calculated data
            ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
            
            for(int i = 0; i< sequencesList.size(); i++){
                // Sequences with a duration of 0 or less contribute no rows.
                if(sequencesList.get(i).getValidDataAvailable()){
                // For adjacent rows the previous end sample and the next start sample have the
                // same time, because the start time is copied from start time plus duration, so
                // the last collected row is dropped before appending. Two valid sequences of 100
                // sample points give 101 + 101 - 1 = 201 rows. Removing from this local list
                // leaves each sequence's own list intact.
                if(temp_DataValueList.size() > 0){
                //remove TimeMark (for new startTime) of previous Sequence, because it is not needed any more
                temp_DataValueList.remove(temp_DataValueList.size() - 1);  
                }
                
                temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
                }
            }
            
            //reordering data blocks
            calculatedDataValueList.clear();
            // Column i of the result collects element i of every row. With ten values per row and
            // 201 rows, the list holds ten arrays of 201 values. With no valid rows, the list
            // stays empty.
            if(temp_DataValueList.size() > 0){
                for(int i = 0; i < temp_DataValueList.get(0).length; i++){
                    double[] temp_DataValues = new double[temp_DataValueList.size()];

                    for(int j = 0; j < temp_DataValueList.size(); j++){
                        temp_DataValues[j] = temp_DataValueList.get(j)[i];
                    }

                    calculatedDataValueList.add(temp_DataValues);
                }   
            }  
        
        // The same list object is returned each time, and the next call clears it.
        return calculatedDataValueList;
    }
    
    /**
     * Copies the global widget contents into their parameters and reports whether any of them
     * changed. The box listener and the speed field listener both call it and recalculate the axis
     * only on true.
     */
    private boolean reworkValueFields(){
        boolean temp_ValuesChanged = false;
        double temp_Value = 0;
        
        //check and get optimizing method from ComboBox
        if(optimizationSelectBox_Pump_1.getSelectedIndex() != pumpOptimizingMethod_1.getActIntValue()){
            // The box index equals the parameter value because the box was filled from the
            // parameter's meaning row in value order.
            pumpOptimizingMethod_1.setActValue(optimizationSelectBox_Pump_1.getSelectedIndex());
            temp_ValuesChanged = true;
        }
        
        
        if(optimizationSelectBox_Pump_2.getSelectedIndex() != pumpOptimizingMethod_2.getActIntValue()){
            pumpOptimizingMethod_2.setActValue(optimizationSelectBox_Pump_2.getSelectedIndex());
            temp_ValuesChanged = true;
        }
        
        
        // The old value is kept so a change can be detected. The field is then rewritten from the
        // parameter with three decimals, so the display is normalized even when nothing changed
        // and shows whatever value the parameter kept.
        temp_Value = loadCycle_Speed_start.getActValue();
        // The text is converted by Settings.formatString using the current language, the
        // counterpart of the formatDouble output shown in the field.
        loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
        startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(),3));
        if(temp_Value != loadCycle_Speed_start.getActValue()){
            temp_ValuesChanged = true;
        }
    return temp_ValuesChanged;    
    }
    
    
    
    
    /**
     * Global lines come first, so on reload the sequence count (parameter 1) creates the rows
     * before their lines arrive. Each row's own line, which starts with -1, gets the row's list
     * position and a tab in front, so a row line reads position, -1, parameter number, string
     * form. Of the global parameters, only version, count, name, start speed and both optimization
     * methods are flagged SAVE.
     */
    public ArrayList<String> getParAsStringList(){
        ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
        
        // first value of structure: index of global parameterList or sequence
        // -1:  -> global parameterList
        //  k:  -> Number of sequence
        for(int i =0; i < parameterList.size();i++){
            if(parameterList.get(i).getSave() == true){
                temp_ParAsStringList_0.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
            }
        }
                                                                                                  
        for(int i =0; i < sequencesList.size();i++){
            ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
            
            for(int j=0; j < temp_ParAsStringList_1.size(); j++){
                temp_ParAsStringList_0.add(i+"\t"+temp_ParAsStringList_1.get(j));
            } 
        }    
       
        return temp_ParAsStringList_0;
    }
    
    /**
     * Takes one saved line already split into elements, and the first element picks the target: -1
     * for a global parameter, otherwise a row position. For a row, the first element is removed
     * and the rest, starting with -1, is passed on. For a global, the parameter number is the
     * second-to-last element and the string form the last one.
     */
    public boolean setParAsString( ArrayList<String> _temp_ParElementsList ){
               
        boolean temp_ParWriteOk = true;
                     
        int temp_SequenceIndex;
        
        
        try{
        temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));
        
        if(temp_SequenceIndex >= 0){
        // This removes the element from the list the caller passed in.
        _temp_ParElementsList.remove(0);
        // A position beyond the current list throws, and the catch below turns that into false.
        temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
        }
        else{
        
        int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2 ));
        temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
             
        // Loading the count rebuilds the list with that many default sequences, so any rows that
        // existed or were already filled are discarded, and later row lines write into the new
        // ones. Example: a count of 3 creates positions 0, 1 and 2.
        if(temp_ParNumber == 1){
            
            //clear all sequences and create them new, as much as was loaded
            sequencesList = new ArrayList<Sequence>(0);
            for(int i=0;i < parameterList.get(temp_ParNumber).getActIntValue();i++){
                //only index, no values are given
                sequencesList.add(new Sequence(i, 100));
            }
            
           }
            
        }
        
        }
        catch(Exception e){
            // Any parse or index error makes only this line fail; the stack trace is printed and
            // false returned.
            temp_ParWriteOk = false;
            e.printStackTrace();
        }
        
        return temp_ParWriteOk;    
    }
    
    /**
     * Runs after all lines are loaded, so each row shows its loaded values. The global widgets are
     * not refreshed here.
     */
    public void finishParSetting(){
     //hand over the command to all sequences
     for(int i =0; i < sequencesList.size();i++){
        sequencesList.get(i).finishParSetting();
     }  
    }
    
    /**
     * Fills the HTML template of the current axis mode and returns it as bytes. Text outside
     * braces is copied, and text inside braces is a placeholder of the form number:key, replaced
     * when the closing brace is read. The picture path is handed on unchanged to each sequence's
     * export.
     */
    public byte[] getExportData( String _temp_PicPathName ){
        
        String temp_PicPathName = _temp_PicPathName;
                
        byte[] outputByteArray = new byte[0];
       
        if(axis.getAxisOpMode() == 1){
            templateFileName = "templ_38304_LCE_cst.htm";
        }
        else if(axis.getAxisOpMode() == 2 ){
            templateFileName = "templ_38304_LCE_var.htm";
        }
        
        
         
        // The name stays empty only if no call so far ran in mode 1 or 2; then no bytes are
        // returned.
        if(templateFileName.equals("")){
            return outputByteArray;
        }

     
        try{

        // The template is loaded as a class resource, located relative to this class.
        URL temp_URL = this.getClass().getResource(templateFileName);
        
        InputStream temp_InputStream =  temp_URL.openStream();          
        BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));

        
        ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
         
       
        int temp_Int ;
        
        int temp_State = 0;
        
        StringBuffer temp_StringBuffer = new StringBuffer(0);

              
            // State 0 copies characters. A '{' (code 123) switches to state 1 and clears the
            // placeholder buffer.
            while((temp_Int = temp_BufferedReader.read()) != -1){
 
                  
              //normal Char
              if(temp_State == 0){
                if(temp_Int == 123){  // {
               temp_State = 1;
               temp_StringBuffer.setLength(0);
                }
                else{
                 // write(int) stores the low eight bits of each character, so the output has one
                 // byte per template character.
                 tempByteArrayOutputStream.write((char)temp_Int); 
                }
              }
             
             
             else if(temp_State == 1){
                // On '}' (code 125) the collected text is split at ':'. Element 0 must be an
                // integer and element 1 the key, as in {16:unit}.
                if(temp_Int == 125){  // }
                  temp_State = 0;
                  //write the name of the variable from template 

                 String[] temp_ParString = temp_StringBuffer.toString().split(":"); 
                 
                 for(int i = 0 ; i < temp_ParString.length; i++){
                 }     
                 int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                 
               //special parameter  
                if (temp_ParNumber < 0){   // handle here special parameter
                    
                    // Example: {-1:object} is replaced by the exports of all rows, one after
                    // another in list order. Other keys with a negative number produce nothing.
                    if(temp_ParString[1].equals("object")){  // search always this element for this special parameter
                      for(int i =0; i < sequencesList.size(); i++){
                        
                        byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
                         for(int j=0; j<temp_ByteArray.length;j++){
                            // Casting a byte to char and writing it keeps the same low eight bits,
                            // so the row bytes pass through unchanged.
                            tempByteArrayOutputStream.write((char)temp_ByteArray[j]);  
                          }
                        
                      } 
                      
                    }   
                }
                    
               //normal parameter
                else if(temp_ParNumber < parameterList.size()){

                    // Example: {16:value} becomes the start speed formatted for the current
                    // language, and {16:name} its name in that language. An unknown key gives an
                    // empty string, and numbers at or above the list size produce nothing.
                    String temp_String;
                    if(temp_ParString[1].equals("name")){
                      temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                    }
                    else if(temp_ParString[1].equals("value")){
                      temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                    }
                    else if(temp_ParString[1].equals("meaning")){
                        temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
                    }
                    else if(temp_ParString[1].equals("unit")){
                      temp_String = parameterList.get(temp_ParNumber).getUnit();
                    }

                    else{
                      temp_String = "";
                    }

                    // The placeholder buffer is reused for the replacement text; it is cleared
                    // again at the next '{'.
                    temp_StringBuffer.setLength(0);
                    temp_StringBuffer.append(temp_String);

                    for(int i=0; i< temp_StringBuffer.length();i++){
                      tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i)); 
                    }

                 }
                   
                
                }
                else{
                 // Placeholder characters collect until the closing brace, so a template ending
                 // inside a placeholder drops that text.
                 temp_StringBuffer.append((char)temp_Int);    
                }
             }
             
            }
            outputByteArray = tempByteArrayOutputStream.toByteArray();
             
        }
        catch ( IOException IOe){
            // A read error is printed and an empty array returned, since outputByteArray is
            // assigned only after the loop completes.
            IOe.printStackTrace();
        }
       return outputByteArray; 
   }


    /**
     * Stores the new language, then re-translates the global labels and boxes, re-formats the
     * global values, and finally rebuilds each row's tooltips, boxes and values.
     */
    public void setLanguage(int _language){
        language.setActValue(_language);
        initGUIText();

        //refresh all sequences
        for(int i =0; i < sequencesList.size();i++){
            sequencesList.get(i).setLanguage();
        }  
    }

    
    
    /**
     * Runs one wizard step per call: _start begins at the first global input, and _next and _back
     * move forward and back. It returns true when the wizard leaves this editor, either past the
     * last row (state 4) or back before the first input (state 0 with _back). In mode 1 the only
     * global step is the start speed; in mode 2 it is pump 1 and then pump 2. After that, control
     * passes to the row wizards in turn, tracked by wizardSequenceCounter.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back){
      boolean temp_WizardFinished = false;
      boolean temp_subWizardFinished = false;
       
      //if start was triggert reset all necessary variables
      if(_start){
        // A start always resets both the step and the row counter.
        LCE_WizardState = 0;
        this.wizardSequenceCounter = 0;
      }
            
        
      switch(LCE_WizardState){
        case 0:
             
            if(_start){
            
                //operationsmode of axis is constant speed
                if(axis.getAxisOpMode() == 1){
                   // Mode 1 prompts for the start speed with text row 2, enables the field and
                   // focuses it.
                   _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                   startSpeedValueField.setEnabled(true);
                   this.wizardEnabledStartSpeedValueField = true;
                   startSpeedValueField.requestFocus();
                }
           
                //operationsmode of axis is variable speed
                else if(axis.getAxisOpMode() == 2){
                     _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                     _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                     optimizationSelectBox_Pump_1.setEnabled(true);
                     wizardEnabledOptimizationSelectBox_Pump_1 = true;
                }
                
                // A fresh Timer is needed because an earlier one may have been cancelled; the
                // first tick runs at once.
                LCE_WizardBlinkTimer = new Timer();
                LCE_WizardBlinkTimer.schedule(new LCE_TimerTask(), 0, WIZARD_BLINKING_TIME);
                 
                temp_WizardFinished = false;
                LCE_WizardState = 0;
            }
          
            if(_next){
              
               //operationsmode of axis is constant speed ...
               if(axis.getAxisOpMode() == 1){
             
                  // Closes the speed step: the caret moves to the end, the field is locked and
                  // refilled from the stored value with three decimals, its blink flag is cleared
                  // and the blink stops.
                  startSpeedValueField.setCaretPosition((startSpeedValueField.getText().length()));
                  startSpeedValueField.setEnabled(false);
                  startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(),3));
                  wizardEnabledStartSpeedValueField = false;
                  startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                  LCE_WizardBlinkTimer.cancel();
                     
                  // A row wizard started with _start returns false, because it then waits for its
                  // duration. The loop therefore starts the row at the counter and leaves the
                  // counter one past it, and the decrement below points it back at that row. With
                  // an empty list the loop is skipped and the wizard finishes.
                  temp_subWizardFinished = true;
                  
                  //start or (if last started wizard has not finished) restart sequence wizards
                  while(wizardSequenceCounter< this.sequencesList.size() && temp_subWizardFinished){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true,false, false);
                    wizardSequenceCounter++;    
                  }
                  
                  if(temp_subWizardFinished == false){// go one sequence back
                      wizardSequenceCounter--;
                      temp_WizardFinished = false;
                      // State 3 hands every later _next and _back to the active row.
                      LCE_WizardState = 3;
                  }
                  else{
                     temp_WizardFinished = true;
                     LCE_WizardState = 4;    
                  }
              }
               
             //operationsmode of axis is variable speed 
             else if(axis.getAxisOpMode() == 2){
                   // Mode 2 moves from the pump 1 box to the pump 2 box.
                   optimizationSelectBox_Pump_1.setEnabled(false);
                   wizardEnabledOptimizationSelectBox_Pump_1 = false;
               
                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                  optimizationSelectBox_Pump_2.setEnabled(true);
                  wizardEnabledOptimizationSelectBox_Pump_2 = true;
                    
                  temp_WizardFinished = false;
                  LCE_WizardState = 1;
              }       
            }
            
          
            // Going back from the first global step ends the wizard backwards: the input is
            // locked, the blink stopped and true returned.
            if(_back){
               
               if(axis.getAxisOpMode() == 1){
                  startSpeedValueField.setCaretPosition((startSpeedValueField.getText().length()));
                  startSpeedValueField.setEnabled(false);
                  startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(),3));
                  wizardEnabledStartSpeedValueField = false;
                  startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    
               }
               else if(axis.getAxisOpMode() == 2){
                  optimizationSelectBox_Pump_1.setEnabled(false);
                  wizardEnabledOptimizationSelectBox_Pump_1 = false;       
               }
               
               LCE_WizardBlinkTimer.cancel();
               temp_WizardFinished = true;
               LCE_WizardState = 0;
            }
        break;
          
        case 1:
            // State 1 locks the pump 2 box on every call, before acting on _next or _back.
            optimizationSelectBox_Pump_2.setEnabled(false);
            wizardEnabledOptimizationSelectBox_Pump_2 = false;
            
            if(_next){
                // Leaving the global steps stops the global blink, and each row runs its own blink
                // timer.
                LCE_WizardBlinkTimer.cancel();
                temp_subWizardFinished = true;
              
               //start or (if last started wizard has not finished) restart sequence wizards
                while(wizardSequenceCounter < this.sequencesList.size() && temp_subWizardFinished){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true,false, false);
                    wizardSequenceCounter++;    
                }

                if(temp_subWizardFinished == false){// go one sequence back
                      wizardSequenceCounter--;  
                      temp_WizardFinished = false;
                      LCE_WizardState = 3;
                }
                else{
                      temp_WizardFinished = true;
                      LCE_WizardState = 4;    
                }
                
            }
            
            if(_back){
                  // Back from pump 2 re-opens the pump 1 box with its prompt.
                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                  optimizationSelectBox_Pump_1.setEnabled(true);
                  wizardEnabledOptimizationSelectBox_Pump_1 = true;
                  temp_WizardFinished = false;
                  LCE_WizardState = 0;
            }
        break;        
            
            
        case 3:
           if(_next){
                // Forwards _next to the active row, which returns true only after its last step,
                // the insert-after prompt.
                temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false ,true ,false );
                if(temp_subWizardFinished == false){
                  temp_WizardFinished = false;
                  LCE_WizardState = 3;
                }
                else{

                    // The finished row is left, and the following rows are started as after the
                    // global steps.
                    wizardSequenceCounter++;
                    temp_subWizardFinished = true;
                  
                    while(wizardSequenceCounter < this.sequencesList.size() && temp_subWizardFinished){
                        temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true,false, false);
                        wizardSequenceCounter++;    
                    }
   
                    if(temp_subWizardFinished == false){// go one sequence back
                        wizardSequenceCounter--;
                        temp_WizardFinished = false;
                        LCE_WizardState = 3;
                    }
                    else{
                        temp_WizardFinished = true;
                        LCE_WizardState = 4;    
                    }  
                }
           } 
           
           if(_back){
                // _back is sent to the active row. If that row went back past its first step it
                // returns true, and the loop sends _back to the previous row, which re-opens its
                // comment field and returns false. The counter then stands one below the row that
                // stopped, hence the increment.
                temp_subWizardFinished = true;
               
                //go back sequences as long as one of them is unfinished
                while(wizardSequenceCounter >= 0 && temp_subWizardFinished==true){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false,false ,true );
                    wizardSequenceCounter--;
                }
                
                if(temp_subWizardFinished == false){
                      wizardSequenceCounter++; 
                      temp_WizardFinished = false;
                      LCE_WizardState = 3;
                }
                else{
                  // All rows were backed out, so the last global step is re-opened with a new
                  // blink timer: the start speed in mode 1, or the pump 2 box in mode 2.
                  wizardSequenceCounter= 0;
                  
                  this.LCE_WizardBlinkTimer = new Timer();
                  this.LCE_WizardBlinkTimer.schedule(new LCE_TimerTask(), 0, WIZARD_BLINKING_TIME);

                  if(axis.getAxisOpMode() == 1){
                       _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                       _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                       startSpeedValueField.setEnabled(true);
                       this.wizardEnabledStartSpeedValueField = true;
                       startSpeedValueField.requestFocus();
                       temp_WizardFinished = false;
                       LCE_WizardState = 0; 
                  }
                  else if(axis.getAxisOpMode() == 2){
                        _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        optimizationSelectBox_Pump_2.setEnabled(true);
                        wizardEnabledOptimizationSelectBox_Pump_2 = true;
                        temp_WizardFinished = false;
                        LCE_WizardState = 1; 
                  }     
                }
           }   
        break;    
            
        case 4:
            if(_next){
                // Past the last row, further _next calls keep reporting the wizard as finished.
                temp_WizardFinished = true;
                LCE_WizardState = 4;
            }
            
            if(_back){
                //start last sequence wizard
                wizardSequenceCounter = this.sequencesList.size()-1;
                // Back from the end re-enters the last row, which is in its finished state and
                // goes back to its comment field.
                temp_subWizardFinished = true;
                
                
                //(if current sequence has not finished) restart sequence wizards in reverse order
                while(wizardSequenceCounter >= 0 && temp_subWizardFinished){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false,false, true);
                    wizardSequenceCounter--;    
                }
                
                if(temp_subWizardFinished == false){// go one sequence back
                      wizardSequenceCounter++;
                      temp_WizardFinished = false;
                      LCE_WizardState = 3;
                }
                else{
                  wizardSequenceCounter= 0;
                
                  this.LCE_WizardBlinkTimer = new Timer();
                  this.LCE_WizardBlinkTimer.schedule(new LCE_TimerTask(), 0, WIZARD_BLINKING_TIME);

                  if(axis.getAxisOpMode() == 1){
                       _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                       _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                       startSpeedValueField.setEnabled(true);
                       this.wizardEnabledStartSpeedValueField = true;
                       startSpeedValueField.requestFocus();
                       temp_WizardFinished = false;
                       LCE_WizardState = 0; 
                  }
                  else if(axis.getAxisOpMode() == 2){
                        _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        optimizationSelectBox_Pump_2.setEnabled(true);
                        wizardEnabledOptimizationSelectBox_Pump_2 = true;
                        temp_WizardFinished = false;
                        LCE_WizardState = 1; 
                  }     
                }
                
                
            }
           
        break;        
            
    }    
    
    return temp_WizardFinished;
    }

	/**
	 * Runs every 500 ms on the java.util.Timer thread. Each global input whose wizard flag is set
	 * flips between the blink colour and white, unflagged boxes are set to white, and an unflagged
	 * speed field gets the basic background.
	 */
	class LCE_TimerTask extends TimerTask{
		@Override
		public void run() {
			// Optimization Select Box Pump 1
			if (wizardEnabledOptimizationSelectBox_Pump_1) {
				// The colour check compares references; it works because getBackground returns the
				// same colour object that was set on the previous tick.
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
				startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
		}
	}

	/**
	 * Locks every global input and every row; only the speed field gets the grey background here.
	 */
	public void freezeGUI() {
		optimizationSelectBox_Pump_1.setEnabled(false);
		optimizationSelectBox_Pump_2.setEnabled(false);

		startSpeedValueField.setEnabled(false);
		startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

		for (int i = 0; i < sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}

	/**
	 * Ends any wizard state. It stops the global blink (cancelling an already cancelled Timer has
	 * no effect), clears the three blink flags, enables and whitens all global inputs, and then
	 * unfreezes each row.
	 */
	public void unFreezeGUI() {
		LCE_WizardBlinkTimer.cancel();

		wizardEnabledOptimizationSelectBox_Pump_1 = false;
		optimizationSelectBox_Pump_1.setEnabled(true);
		optimizationSelectBox_Pump_1.setBackground(Color.white);

		wizardEnabledOptimizationSelectBox_Pump_2 = false;
		optimizationSelectBox_Pump_2.setEnabled(true);
		optimizationSelectBox_Pump_2.setBackground(Color.white);

		startSpeedValueField.setEnabled(true);
		wizardEnabledStartSpeedValueField = false;
		startSpeedValueField.setBackground(Color.WHITE);

		for (int i = 0; i < sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}

	/**
	 * One panel per load cycle sequence. It holds its own parameter set, value fields and
	 * insert/delete buttons, and it has its own wizard blink state.
	 * Sequence panel class.
	 * GUI panel of one control sequence, located within a container panel.
	 * This panel holds the value fields of one sequence. The inner fields of the same names
	 * hide the outer Parameter fields, but language is always read from the enclosing
	 * instance.
	 */
	class Sequence extends JPanel {

		private final String TEMPLATE_FILE_NAME_CST_SPEED = "templ_38304_Seq_cst.htm";
		private final String TEMPLATE_FILE_NAME_VAR_SPEED = "templ_38304_Seq_var.htm";
		/**name of the template file for definition of element to be exported into the HTML Page*/
		private String templateFileName = "";

		//sequence parameter inputs
		/** value fields array */
		private JTextFieldExtd[] sequenceValueField;
		//buttons
		/** line selection dialog buttons */
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;

		//button pictures
		private ImageIcon deleteButtonPict;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertAfterButtonPict;

		private final String DELETE_BUTTON_PICT_NAME = "delete.png";
		private final String INSERT_BEFORE_BUTTON_PICT_NAME = "insert_before.png";
		private final String INSERT_AFTER_BUTTON_PICT_NAME = "insert_after.png";

		//button tool tip text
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

		/** combo boxes of the sequence */
		private JComboBoxExtd sequenceLeadSelectBox;
		private JComboBoxExtd sequenceOnOffSelectBox;

		/**
		 * Holds this row's calculated samples, rebuilt by calcSequenceData. Each sample has one
		 * value per entry of calculatedDataAttributesList.
		 */
		private ArrayList<double[]> loadCycleCalculatedDataLineList  =  new ArrayList<double[]>(0);

		/**
		 * Stays false until a calculation with a positive duration; getCalcDataValues skips rows
		 * where it is false.
		 */
		private boolean validDataAvailable = false;

		/** text string array for seq text */
		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		/**
		 * Shown when the duration is 0 or less, by reworkValueFields outside the wizard and by the
		 * wizard's duration step.
		 */
		private final String[] WRONG_T_DELTA_TEXT = {
				"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.",
				"Sequence duration can't be 0.\nCorrective: Insert value greater 0."
		};
		/**
		 * Common failure texts.
		 */
		private final String[] COMMON_FAILURE_TEXT_1 = {"Fehler beim Import in Sequenz ", "Failure at import in sequence "};
		/**
		 * Appended after a parameter name to complete the import error that COMMON_FAILURE_TEXT_1
		 * starts.
		 * Both failure texts are indexed by the language value, so each needs exactly one entry
		 * per language, in the same order.
		 */
		private final String[] COMMON_FAILURE_TEXT_2 = {" liegt nicht im zulässigen Wertebereich.", " exceeds allowed range."};

		private ButtonClickListener_1 buttonClickListener_1;
		private ParameterValueFieldListener parameterValueFieldListener;
		private SelectBoxListener selectBoxListener;

		private Parameter version  = new Parameter("Version", "Version", "01.00.00", SAVE,
				NO_USE_FOR_OPT);
		/**
		 * Sequence parameters.
		 * Parameter objects
		 * These fields hide the outer class fields of the same names inside Sequence. Code in this
		 * panel uses these fields and not the outer ones.
		 */
		private Parameter sequenceIndex      = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE,
				NO_USE_FOR_OPT);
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
		 * calcSequenceData divides the duration by this count, so it must be at least 1. The
		 * constructors in this class pass 100 for new rows and 1 for imported ones.
		 */
		private Parameter sequence_NumOfSamplePoints   = new Parameter("Anzahl Stützpunkte", "Number of sample points", 0.0, 0.0, Integer.MAX_VALUE, " ", SAVE, NO_USE_FOR_OPT);
		/** Parameterlist, Arraylist */
		private ArrayList<Parameter> parameterList   =  new ArrayList<Parameter>(0);
		/**
		 * Filled in the same seven-column order as the outer import list.
		 */
		private ArrayList<Parameter> importLoadCycleParameterList   =  new ArrayList<Parameter>(0);

		/**
		 * This row's wizard step: 0 is the start or the delete prompt, 1 the duration, 2 the lead
		 * or on/off box, 3 to 10 the eight pump values, 12 the comment, 13 the insert-after prompt
		 * and 14 finished.
		 */
		private int wizardState = 0;
		/**
		 * blink timer for wizard
		 * A cancelled java.util.Timer cannot be scheduled again, so each restart of the
		 * blink creates a new Timer.
		 */
		private Timer wizardBlinkTimer = new Timer();
		private final int WIZARD_BLINKING_TIME = 500;
		//wizard variables
		/**
		 * boolean array for value change in wizard indication
		 * Each flag mirrors the enabled state of the field with the same index. Every
		 * setEnabled call on a field is paired with a write here, so the two must stay in
		 * sync.
		 */
		private boolean[] wizardEnabledSequenceValueFields;
		/**
		 * These flags pick which button or box the Task blinks; each is cleared when its widget is
		 * locked again.
		 */
		private boolean wizardDeleteEnabledButton = false;
		private boolean wizardInsertBeforeEnabledButton = false;
		private boolean wizardInsertAfterEnabledButton = false;
		private boolean wizardEnabledLeadSelectBox = false;
		private boolean wizardEnabledOnOffSelectBox = false;

		private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor", "Load cycle editor"};
		/**
		 * Rows are prompt numbers used by the wizard steps, and columns are languages.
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

		/**
		 * Shared by all editable value fields of this row. Focus gain selects the text; focus loss
		 * or Enter rereads every field of the row and recalculates the axis if anything changed.
		 */
		class ParameterValueFieldListener implements FocusListener, ActionListener {
			@Override
			public void focusGained(FocusEvent e) {
				JTextField temp_SourceField = (JTextField) e.getSource();

				temp_SourceField.setText(temp_SourceField.getText());
				temp_SourceField.selectAll();
			}

			@Override
			public void focusLost(FocusEvent e) {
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
		 * The row's stored number is used as its list position, so the buttons act on the right
		 * place only while the number equals the position. setSequenceStartData renumbers rows
		 * after the first.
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

		/**
		 * Like the global box listener, it ignores selection events fired while neither box has
		 * focus, such as those from setSelectedIndex when values are shown.
		 */
		class SelectBoxListener implements ActionListener {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (sequenceLeadSelectBox.hasFocus() || sequenceOnOffSelectBox.hasFocus()) {
					if (reworkValueFields()) {
						axis.calcLoadCycleAxis();
					}
				}
			}
		}

		/**
		 * Builds one row: it stores the number and sample count, registers the parameters, creates
		 * the listeners and lays out the widgets. The enclosing editor must already have computed
		 * sequenceParameterNameLabelsWidth.
		 */
		public Sequence(int _sequenceIndex, int _numberOfSamplePoints) {
			sequenceIndex.setActValue(_sequenceIndex);
			sequence_NumOfSamplePoints.setActValue(_numberOfSamplePoints);
			// The initial timer is never scheduled, so its thread is ended here; the wizard creates a new one.
			wizardBlinkTimer.cancel();

			// Positions in this list are the numbers in saved lines and row template placeholders:
			// 1 number, 2 on/off, 3 start time, 4 duration, 5 to 12 pressures and flows, 13 lead,
			// 14 start speed, 15 comment, 16 sample points. Entry 14 is the editor's shared start
			// speed, so every row saves it, and loading it from any row line writes that one
			// shared parameter.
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

			importLoadCycleParameterList.add(sequence_t_0);
			importLoadCycleParameterList.add(sequence_Q_P1_0);
			importLoadCycleParameterList.add(sequence_p_P1_0);
			importLoadCycleParameterList.add(sequence_Q_P2_0);
			importLoadCycleParameterList.add(sequence_p_P2_0);
			importLoadCycleParameterList.add(sequenceLeadingPump);
			importLoadCycleParameterList.add(sequenceOnOffState);

			// Absolute layout; initGUI places every child by pixel bounds.
			setLayout(null);
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			// Indexed by column. Slots 0 to 2, 5 and 6 stay null because those columns hold
			// buttons and select boxes, which is why the loops over this array check for null.
			sequenceValueField     = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
			wizardEnabledSequenceValueFields = new boolean[SEQ_PAR_NAMES[0].length];
			for (int i=0; i<SEQ_PAR_NAMES[0].length; i++)
				wizardEnabledSequenceValueFields[i] = false;

			// The listeners must exist before reworkSequenceGUI registers them on the new widgets.
			buttonClickListener_1  = new ButtonClickListener_1();
			parameterValueFieldListener = new ParameterValueFieldListener();
			selectBoxListener = new SelectBoxListener();

			reworkSequenceGUI();
		}

		
		/**
		 * Import a load cycle.
		 * @param firstValues - 0 = sequence index, 1 = start time, 2 = start flow pump 1, 3 = start pressure pump 1, 4 = start flow pump 2, 5 = start pressure pump 2, 6 = leading pump, 7 = on/off state
		 * @param secondValues - 1 = end time, 2 = end flow pump 1, 3 = end pressure pump 1, 4 = end flow pump 2, 5 = end pressure pump 2
		 * @return true: load cycle is set, otherwise: failure and a MessageDialog is shown.
		 */
		public boolean importLoadCycle(String[] firstValues, String[] secondValues) {
			/**
			 * Temp variables for time.
			 */
			String temp_Sequence_t_0;
			String temp_Sequence_t_1;
			double temp_Sequence_t_delta = 0.0;
			
			// Each value goes through setActValueAsString. A false result shows a message naming
			// the row (the text of column 0) and the parameter, and the import stops. Parameters
			// set before the failure keep their new values.
			if (!sequenceIndex.setActValueAsString(firstValues[0])) {																				//set sequence index parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequenceIndex.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequenceOnOffState.setActValueAsString(firstValues[7])) {																				//set sequence On/Off parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequenceOnOffState.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_t_0.setActValueAsString(firstValues[1])) {																				//set sequence time start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_t_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			
			try {
				// Times are converted by removing '.' and then turning ',' into '.', so '1.000,5'
				// becomes 1000.5 and '12,5' becomes 12.5. The duration is the next row's time
				// minus this row's, for example 1002.5 - 1000.5 = 2.0.
				temp_Sequence_t_0 = firstValues[1].replace(".", "");
				temp_Sequence_t_0 = temp_Sequence_t_0.replace(",", ".");
				
				temp_Sequence_t_1 = secondValues[1].replace(".", "");
				temp_Sequence_t_1 = temp_Sequence_t_1.replace(",", ".");
				
				temp_Sequence_t_delta = Double.parseDouble(temp_Sequence_t_1) - Double.parseDouble(temp_Sequence_t_0);
				// If setActValue reports false for the difference, the row gets the same range
				// message as the other fields.
				if (!sequence_t_delta.setActValue(temp_Sequence_t_delta)) {																		//set sequence time parameter.
					JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_t_delta.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
					return false;
				}
			} catch (NumberFormatException e) {
				// Time text that cannot be parsed ends up here, and the message names the
				// duration.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_t_delta.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			
			// Start values come from this row and end values from the next row, each in the same
			// column.
			if (!sequence_Q_P1_0.setActValueAsString(firstValues[2])) {																		//set sequence pump 1 flow start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P1_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_Q_P1_1.setActValueAsString(secondValues[2])) {																			//set sequence pump 1 flow end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P1_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P1_0.setActValueAsString(firstValues[3])) {																				//set sequence pump 1 pressure start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P1_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P1_1.setActValueAsString(secondValues[3])) {																			//set sequence pump 1 pressure end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P1_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_Q_P2_0.setActValueAsString(firstValues[4])) {																			//set sequence pump 2 flow start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P2_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_Q_P2_1.setActValueAsString(secondValues[4])) {																			//set sequence pump 2 flow end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_Q_P2_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P2_0.setActValueAsString(firstValues[5])) {																				//set sequence pump 2 pressure start parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P2_0.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			if (!sequence_p_P2_1.setActValueAsString(secondValues[5])) {																			//set sequence pump 2 pressure end parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequence_p_P2_1.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			// The leading pump, like the on/off state, is read from this row.
			if (!sequenceLeadingPump.setActValueAsString(firstValues[6])) {																		//set sequence leading pump parameter.
				JOptionPane.showMessageDialog(null, COMMON_FAILURE_TEXT_1[language.getActIntValue()] + firstValues[0] + ".\n" + sequenceLeadingPump.getName()[language.getActIntValue()] + COMMON_FAILURE_TEXT_2[language.getActIntValue()]);
				return false;
			}
			return true;		
		}

		
		//init all Components
		private void initGUI() {
			// Builds every widget of the row at y 0, left to right, and advances x by width + 2
			// only for columns wider than 0, so hidden columns take no space. With the mode 1
			// widths the buttons sit at x 0, 18 and 36 and the number field at 54. All widgets are
			// created anew on each call.
			int xPos = 0;
			
			deleteButtonPict = new ImageIcon();
			URL url = getClass().getResource("delete.png");
		 	deleteButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
			deleteButton = new JButtonExtd(deleteButtonPict);
			deleteButton.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[0], 16);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			// While the wizard runs, the buttons are created locked; the wizard enables the delete
			// and insert-after buttons when it prompts for them.
			deleteButton.setEnabled(Settings.getWizardNotActive());
			deleteButton.addActionListener(buttonClickListener_1);
			if (sequenceParameterNameLabelsWidth [0] > 0)
				xPos += sequenceParameterNameLabelsWidth[0] + 2;
			
			insertBeforeButtonPict = new ImageIcon();
			url = getClass().getResource("insert_before.png");
			insertBeforeButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict);
			insertBeforeButton.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[1], 16);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.setEnabled(Settings.getWizardNotActive());
			insertBeforeButton.addActionListener(buttonClickListener_1);
			if (sequenceParameterNameLabelsWidth [1] > 0)
				xPos += sequenceParameterNameLabelsWidth[1] + 2;
			
			insertAfterButtonPict = new ImageIcon();
			url = getClass().getResource("insert_after.png");
			insertAfterButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict);
			insertAfterButton.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[2], 16);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.setEnabled(Settings.getWizardNotActive());
			insertAfterButton.addActionListener(buttonClickListener_1);
			if (sequenceParameterNameLabelsWidth [2] > 0)
				xPos += sequenceParameterNameLabelsWidth[2] + 2;
			
			// Number and start time are display-only: they are always locked, with black disabled
			// text so they stay readable.
			sequenceValueField[3] = new JTextFieldExtd();
			sequenceValueField[3].setFont(Settings.STANDARD_FONT);
			sequenceValueField[3].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[3].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[3], 16);
			sequenceValueField[3].setEnabled(false);
			sequenceValueField[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);				
			sequenceValueField[3].setDisabledTextColor(Color.BLACK);
			if (sequenceParameterNameLabelsWidth [3] > 0)
				xPos += sequenceParameterNameLabelsWidth[3] + 2;
			
			sequenceValueField[4] = new JTextFieldExtd();
			sequenceValueField[4].setFont(Settings.STANDARD_FONT);
			sequenceValueField[4].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[4].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[4], 16);
			sequenceValueField[4].setEnabled(false);
			sequenceValueField[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);				
			sequenceValueField[4].setDisabledTextColor(Color.BLACK);
			if (sequenceParameterNameLabelsWidth [4] > 0)
				xPos += sequenceParameterNameLabelsWidth[4] + 2;
			
			sequenceLeadSelectBox = new JComboBoxExtd();
			sequenceLeadSelectBox.setFont(Settings.STANDARD_FONT);
			// Items are inserted here, and initGUIText replaces them with a new model; both places
			// set the selection from the parameter.
			sequenceLeadSelectBox.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[5], 16);
			//setting language specific text
			for (int j = 0; j < SEQUENCE_ON_OFF_NAMES[0].length; j++) 
				sequenceLeadSelectBox.insertItemAt(SEQUENCE_LEAD_NAMES[language.getActIntValue()][j], j);
			sequenceLeadSelectBox.setSelectedIndex(sequenceLeadingPump.getActIntValue());
			// Enabled either when no wizard runs or when the wizard currently prompts for this
			// box, which keeps the prompt across a rebuild.
			sequenceLeadSelectBox.setEnabled(Settings.getWizardNotActive() || wizardEnabledLeadSelectBox);
			sequenceLeadSelectBox.addActionListener(selectBoxListener);
			if (sequenceParameterNameLabelsWidth [5] > 0)
				xPos += sequenceParameterNameLabelsWidth[5] + 2;
			
			sequenceOnOffSelectBox = new JComboBoxExtd();
			sequenceOnOffSelectBox.setFont(Settings.STANDARD_FONT);
			sequenceOnOffSelectBox.setBounds(xPos, 0, sequenceParameterNameLabelsWidth[6], 16);
			//setting language specific text
			for (int j = 0; j < SEQUENCE_ON_OFF_NAMES[0].length; j++) 
				sequenceOnOffSelectBox.insertItemAt(SEQUENCE_ON_OFF_NAMES[language.getActIntValue()][j], j);
			sequenceOnOffSelectBox.setSelectedIndex(sequenceOnOffState.getActIntValue());
			sequenceOnOffSelectBox.setEnabled(Settings.getWizardNotActive() || wizardEnabledOnOffSelectBox);
			sequenceOnOffSelectBox.addActionListener(selectBoxListener);
			if (sequenceParameterNameLabelsWidth [6] > 0)
				xPos += sequenceParameterNameLabelsWidth[6] + 2;
			
			sequenceValueField[7] = new JTextFieldExtd();
			sequenceValueField[7].setFont(Settings.STANDARD_FONT);
			sequenceValueField[7].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[7].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[7], 16);
			sequenceValueField[7].setDisabledTextColor(Color.BLACK);
			sequenceValueField[7].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[7]);
			sequenceValueField[7].addFocusListener(parameterValueFieldListener);
			sequenceValueField[7].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [7] > 0)
				xPos += sequenceParameterNameLabelsWidth[7] + 2;
						
			//editable only in the first sequence
			sequenceValueField[8] = new JTextFieldExtd();
			sequenceValueField[8].setFont(Settings.STANDARD_FONT);
			sequenceValueField[8].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[8].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[8], 16);
			// Later rows get these start values from setSequenceStartData, copied from the
			// previous row's end values.
			sequenceValueField[8].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[8].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[8]);
			else
				sequenceValueField[8].setEnabled(false);
			sequenceValueField[8].addFocusListener(parameterValueFieldListener);
			sequenceValueField[8].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [8] > 0)
				xPos += sequenceParameterNameLabelsWidth[8] + 2;
			
			sequenceValueField[9] = new JTextFieldExtd();
			sequenceValueField[9].setFont(Settings.STANDARD_FONT);
			sequenceValueField[9].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[9].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[9], 16);
			sequenceValueField[9].setDisabledTextColor(Color.BLACK);
			sequenceValueField[9].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[9]);
			sequenceValueField[9].addFocusListener(parameterValueFieldListener);
			sequenceValueField[9].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [9] > 0)
				xPos += sequenceParameterNameLabelsWidth[9] + 2;
			
			sequenceValueField[10] = new JTextFieldExtd();
			sequenceValueField[10].setFont(Settings.STANDARD_FONT);
			sequenceValueField[10].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[10].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[10], 16);
			sequenceValueField[10].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[10].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[10]);
			else
				sequenceValueField[10].setEnabled(false);
			sequenceValueField[10].addFocusListener(parameterValueFieldListener);
			sequenceValueField[10].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [10] > 0)
				xPos += sequenceParameterNameLabelsWidth[10] + 2;
			
			sequenceValueField[11] = new JTextFieldExtd();
			sequenceValueField[11].setFont(Settings.STANDARD_FONT);
			sequenceValueField[11].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[11].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[11], 16);
			sequenceValueField[11].setDisabledTextColor(Color.BLACK);
			sequenceValueField[11].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[11]);
			sequenceValueField[11].addFocusListener(parameterValueFieldListener);
			sequenceValueField[11].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [11] > 0)
				xPos += sequenceParameterNameLabelsWidth[11] + 2;
			
			sequenceValueField[12] = new JTextFieldExtd();
			sequenceValueField[12].setFont(Settings.STANDARD_FONT);
			sequenceValueField[12].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[12].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[12], 16);
			sequenceValueField[12].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[12].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[12]);
			else
				sequenceValueField[12].setEnabled(false);
			sequenceValueField[12].addFocusListener(parameterValueFieldListener);
			sequenceValueField[12].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [12] > 0)
				xPos += sequenceParameterNameLabelsWidth[12] + 2;
			
			sequenceValueField[13] = new JTextFieldExtd();
			sequenceValueField[13].setFont(Settings.STANDARD_FONT);
			sequenceValueField[13].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[13].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[13], 16);
			sequenceValueField[13].setDisabledTextColor(Color.BLACK);
			sequenceValueField[13].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[13]);
			sequenceValueField[13].addFocusListener(parameterValueFieldListener);
			sequenceValueField[13].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [13] > 0)
				xPos += sequenceParameterNameLabelsWidth[13] + 2;
			
			sequenceValueField[14] = new JTextFieldExtd();
			sequenceValueField[14].setFont(Settings.STANDARD_FONT);
			sequenceValueField[14].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[14].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[14], 16);
			sequenceValueField[14].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[14].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[14]);
			else
				sequenceValueField[14].setEnabled(false);
			sequenceValueField[14].addFocusListener(parameterValueFieldListener);
			sequenceValueField[14].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [14] > 0)
				xPos += sequenceParameterNameLabelsWidth[14] + 2;
			
			sequenceValueField[15] = new JTextFieldExtd();
			sequenceValueField[15].setFont(Settings.STANDARD_FONT);
			sequenceValueField[15].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[15].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[15], 16);
			sequenceValueField[15].setDisabledTextColor(Color.BLACK);
			sequenceValueField[15].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[15]);
			sequenceValueField[15].addFocusListener(parameterValueFieldListener);
			sequenceValueField[15].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [15] > 0)
				xPos += sequenceParameterNameLabelsWidth[15] + 2;
			
			sequenceValueField[16] = new JTextFieldExtd();
			sequenceValueField[16].setFont(Settings.STANDARD_FONT);
			sequenceValueField[16].setHorizontalAlignment(SwingConstants.RIGHT);
			sequenceValueField[16].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[16], 16);
			sequenceValueField[16].setDisabledTextColor(Color.BLACK);
			if (sequenceIndex.getActIntValue() == 0)
				sequenceValueField[16].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[16]);
			else
				sequenceValueField[16].setEnabled(false);
			sequenceValueField[16].addFocusListener(parameterValueFieldListener);
			sequenceValueField[16].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [16] > 0)
				xPos += sequenceParameterNameLabelsWidth[16] + 2;
			
			sequenceValueField[17] = new JTextFieldExtd();
			sequenceValueField[17].setFont(Settings.STANDARD_FONT);
			// The comment is left-aligned text, unlike the right-aligned numbers.
			sequenceValueField[17].setHorizontalAlignment(SwingConstants.LEFT);
			sequenceValueField[17].setBounds(xPos, 0, sequenceParameterNameLabelsWidth[17], 16);
			sequenceValueField[17].setDisabledTextColor(Color.BLACK);
			sequenceValueField[17].setEnabled(Settings.getWizardNotActive() || wizardEnabledSequenceValueFields[17]);
			sequenceValueField[17].addFocusListener(parameterValueFieldListener);
			sequenceValueField[17].addActionListener(parameterValueFieldListener);
			if (sequenceParameterNameLabelsWidth [17] > 0)
				xPos += sequenceParameterNameLabelsWidth[17];	
			
			// The row is as wide as its visible columns plus their gaps, and the last column adds
			// no trailing gap. In mode 1 with a 136-pixel comment column that is 718 + 15 * 2 +
			// 136 = 884.
			this.setSize(xPos, 16);
			
			//set values in the value fields
			initSequenceValueFields();
		}
			
		//init the GUI text depending on the selected language
		private void initGUIText() {
			// Sets the tooltips, rebuilds both box models in the current language and restores
			// their selections, then refreshes the value texts, so a language change also
			// re-formats the numbers.
			deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
			
			Vector<String> sequenceLeadSelectBoxVector = new Vector<String>();
			for (int j = 0; j < SEQUENCE_LEAD_NAMES[0].length; j++) 
				sequenceLeadSelectBoxVector.add(j, SEQUENCE_LEAD_NAMES[language.getActIntValue()][j]);
			//setting language specific text
			sequenceLeadSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceLeadSelectBoxVector));
			// A new model selects its first entry, so the stored value is selected again.
			sequenceLeadSelectBox.setSelectedIndex(sequenceLeadingPump.getActIntValue());
			
			Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
			for (int j = 0; j < SEQUENCE_ON_OFF_NAMES[0].length; j++) 
				sequenceOnOffSelectBoxVector.add(j, SEQUENCE_ON_OFF_NAMES[language.getActIntValue()][j]);
			//setting language specific text
			sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
			sequenceOnOffSelectBox.setSelectedIndex(sequenceOnOffState.getActIntValue());
			
			//set values in the value fields and labels for selected parameters
			initSequenceValueFields();
		}


                /**
                 * Rebuilds the row from scratch: all children are removed, new widgets are
                 * created, texts are applied, and only columns wider than 0 are added. In mode 1
                 * the lead box is left out and in mode 2 the on/off box, and the speed field in
                 * both.
                 */
                public void reworkSequenceGUI() {
                        this.removeAll();
                        initGUI();
                        initGUIText();
                        if (sequenceParameterNameLabelsWidth[0] > 0) this.add(this.deleteButton);
                        if (sequenceParameterNameLabelsWidth[1] > 0) this.add(this.insertBeforeButton);
                        if (sequenceParameterNameLabelsWidth[2] > 0) this.add(this.insertAfterButton);
                        if (sequenceParameterNameLabelsWidth[3] > 0) this.add(this.sequenceValueField[3]);
                        if (sequenceParameterNameLabelsWidth[4] > 0) this.add(this.sequenceValueField[4]);
                        if (sequenceParameterNameLabelsWidth[5] > 0) this.add(this.sequenceLeadSelectBox);
                        if (sequenceParameterNameLabelsWidth[6] > 0) this.add(this.sequenceOnOffSelectBox);
                        
                        if (sequenceParameterNameLabelsWidth[7] > 0) this.add(this.sequenceValueField[7]);
                        if (sequenceParameterNameLabelsWidth[8] > 0) this.add(this.sequenceValueField[8]);
                        if (sequenceParameterNameLabelsWidth[9] > 0) this.add(this.sequenceValueField[9]);
                        if (sequenceParameterNameLabelsWidth[10] > 0) this.add(this.sequenceValueField[10]);
                        if (sequenceParameterNameLabelsWidth[11] > 0) this.add(this.sequenceValueField[11]);
                        if (sequenceParameterNameLabelsWidth[12] > 0) this.add(this.sequenceValueField[12]);
                        if (sequenceParameterNameLabelsWidth[13] > 0) this.add(this.sequenceValueField[13]);
                        if (sequenceParameterNameLabelsWidth[14] > 0) this.add(this.sequenceValueField[14]);
                        if (sequenceParameterNameLabelsWidth[15] > 0) this.add(this.sequenceValueField[15]);

                        if (sequenceParameterNameLabelsWidth[16] > 0) this.add(this.sequenceValueField[16]);

                        if (sequenceParameterNameLabelsWidth[17] > 0) this.add(this.sequenceValueField[17]);
                }

                /**
                 * Writes every stored value into the row with three decimals. Field 16 shows the
                 * editor-wide start speed, the same in every row. Backgrounds then follow each
                 * field's enabled state.
                 */
                public void initSequenceValueFields() {


                        this.sequenceValueField[3].setText(Settings.formatDouble(this.sequenceIndex.getActIntValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[4].setText(Settings.formatDouble(this.sequence_t_0.getActValue(), language.getActIntValue(), 3));

                        this.sequenceValueField[7].setText(Settings.formatDouble(this.sequence_t_delta.getActValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[8].setText(Settings.formatDouble(this.sequence_Q_P1_0.getActValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[9].setText(Settings.formatDouble(this.sequence_Q_P1_1.getActValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[10].setText(Settings.formatDouble(this.sequence_p_P1_0.getActValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[11].setText(Settings.formatDouble(this.sequence_p_P1_1.getActValue(), language.getActIntValue(), 3));

                        this.sequenceValueField[12].setText(Settings.formatDouble(this.sequence_Q_P2_0.getActValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[13].setText(Settings.formatDouble(this.sequence_Q_P2_1.getActValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[14].setText(Settings.formatDouble(this.sequence_p_P2_0.getActValue(), language.getActIntValue(), 3));
                        this.sequenceValueField[15].setText(Settings.formatDouble(this.sequence_p_P2_1.getActValue(), language.getActIntValue(), 3));

                        this.sequenceValueField[16].setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(), 3));

                        this.sequenceValueField[17].setText(this.sequence_Comment.getActText());

                        this.sequenceLeadSelectBox.setSelectedIndex(this.sequenceLeadingPump.getActIntValue()); // 0 = PUMP1 ,  1 = PUMP2
                        this.sequenceOnOffSelectBox.setSelectedIndex(this.sequenceOnOffState.getActIntValue()); // 0 = OFF ,  1 = ON
                        // Null slots are the button and box columns.
                        for (int i = 0; i < sequenceValueField.length; i++) {
                                if (sequenceValueField[i] != null) {
                                        if (sequenceValueField[i].isEnabled()) {
                                                sequenceValueField[i].setBackground(Color.WHITE);
                                        } else {
                                                sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                                        }
                                }
                        }
                        // Only the on/off box gets a background here.
                        if (sequenceOnOffSelectBox.isEnabled()) {
                                sequenceOnOffSelectBox.setBackground(Color.WHITE);
                        } else {
                                sequenceOnOffSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                        }
                }

                /**
                 * Sets the number, start time and four start values and shows them. Fields 8, 10,
                 * 12 and 14 are unlocked for number 0 and locked otherwise, so renumbering a row
                 * also changes which start fields can be edited. The callers in this class pass
                 * the list position as the number.
                 */
                public void setSequenceStartData(double _sequenceIndex, double _sequence_t_0,  double _sequence_Q_P1_0, double _sequence_p_P1_0,  double _sequence_Q_P2_0, double _sequence_p_P2_0) {
                        // The number arrives as a double and is truncated to int.
                        this.sequenceIndex.setActValue((int)_sequenceIndex);
                        this.sequenceValueField[3].setText(Settings.formatDouble(this.sequenceIndex.getActIntValue(), language.getActIntValue(), 3));

                        this.sequence_t_0.setActValue(_sequence_t_0);
                        this.sequenceValueField[4].setText(Settings.formatDouble(this.sequence_t_0.getActValue(), language.getActIntValue(), 3));

                        this.sequence_Q_P1_0.setActValue(_sequence_Q_P1_0);
                        this.sequenceValueField[8].setText(Settings.formatDouble(this.sequence_Q_P1_0.getActValue(), language.getActIntValue(), 3));
                        if (this.sequenceIndex.getActIntValue() == 0) {
                                this.sequenceValueField[8].setEnabled(true);
                        } else {
                                this.sequenceValueField[8].setEnabled(false);
                        }

                        this.sequence_p_P1_0.setActValue(_sequence_p_P1_0);
                        this.sequenceValueField[10].setText(Settings.formatDouble(this.sequence_p_P1_0.getActValue(), language.getActIntValue(), 3));
                        if (this.sequenceIndex.getActIntValue() == 0) {
                                this.sequenceValueField[10].setEnabled(true);
                        } else {
                                this.sequenceValueField[10].setEnabled(false);
                        }

                        this.sequence_Q_P2_0.setActValue(_sequence_Q_P2_0);
                        this.sequenceValueField[12].setText(Settings.formatDouble(this.sequence_Q_P2_0.getActValue(), language.getActIntValue(), 3));
                        if (this.sequenceIndex.getActIntValue() == 0) {
                                this.sequenceValueField[12].setEnabled(true);
                        } else {
                                this.sequenceValueField[12].setEnabled(false);
                        }

                        this.sequence_p_P2_0.setActValue(_sequence_p_P2_0);
                        this.sequenceValueField[14].setText(Settings.formatDouble(this.sequence_p_P2_0.getActValue(), language.getActIntValue(), 3));
                        if (this.sequenceIndex.getActIntValue() == 0) {
                                this.sequenceValueField[14].setEnabled(true);
                        } else {
                                this.sequenceValueField[14].setEnabled(false);
                        }
                }

                /**
                 * Returns six values: [0] number, [1] end time as start time plus duration, then
                 * the end values [2] pump 1 flow, [3] pump 1 pressure, [4] pump 2 flow and [5]
                 * pump 2 pressure. Example: start 5 s and duration 3 s give an end time of 8 s,
                 * which becomes the next row's start time.
                 */
                public double[] getSequenceEndData() {
                        double[] temp_SequenceEndData = new double[6];
                        temp_SequenceEndData[0] = this.sequenceIndex.getActIntValue();
                        temp_SequenceEndData[1] = this.sequence_t_0.getActValue() + this.sequence_t_delta.getActValue();
                        // Final values are read from the parameters, so imported and unrounded
                        // values are handed on.
                        temp_SequenceEndData[2] = this.sequence_Q_P1_1.getActValue();
                        temp_SequenceEndData[3] = this.sequence_p_P1_1.getActValue();
                        temp_SequenceEndData[4] = this.sequence_Q_P2_1.getActValue();
                        temp_SequenceEndData[5] = this.sequence_p_P2_1.getActValue();


                        return temp_SequenceEndData;
                }

                /**
                 * Samples the row at N + 1 equally spaced times, N being the sample count, and
                 * interpolates each flow and pressure linearly from start to end. Example: start
                 * 10 s, duration 2 s and N = 100 give steps of 0.02 s and samples from 10.00 to
                 * 12.00 s; a flow going from 0 to 50 l/min is 25 at sample 50. Lead, on/off, start
                 * speed and both optimization methods are copied unchanged into every sample.
                 */
                private void calcSequenceData () {
                        // A duration of 0 or less marks the data invalid and keeps the samples of
                        // any earlier run, which getCalcDataValues then ignores.
                        if (this.sequence_t_delta.getActValue() > 0) {
                                this.loadCycleCalculatedDataLineList.clear();
                                double temp_TimeStep = this.sequence_t_delta.getActValue() / this.sequence_NumOfSamplePoints.getActIntValue();
                                double temp_Time = 0;
                                for (int i = 0; i  <= this.sequence_NumOfSamplePoints.getActIntValue(); i ++) {
                                        // The row length equals the number of attribute tables,
                                        // ten, so column k matches CALCULATED_DATA_ATTR_k.
                                        double[] temp_DataLine = new double[(calculatedDataAttributesList.size())];
                                        temp_Time = i * temp_TimeStep;

                                        temp_DataLine[0] = this.sequence_t_0.getActValue() + temp_Time;

                                        temp_DataLine[1] = this.sequenceLeadingPump.getActValue(); // 0 = PUMP1, 1 = PUMP2
                                        temp_DataLine[2] = this.sequenceOnOffState.getActIntValue(); // 1 pump on,	0 pump off

                                        temp_DataLine[3] = this.sequence_Q_P1_0.getActValue() + (this.sequence_Q_P1_1.getActValue() - this.sequence_Q_P1_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();
                                        temp_DataLine[4] = this.sequence_p_P1_0.getActValue() + (this.sequence_p_P1_1.getActValue() - this.sequence_p_P1_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();

                                        temp_DataLine[5] = this.sequence_Q_P2_0.getActValue() + (this.sequence_Q_P2_1.getActValue() - this.sequence_Q_P2_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();
                                        temp_DataLine[6] = this.sequence_p_P2_0.getActValue() + (this.sequence_p_P2_1.getActValue() - this.sequence_p_P2_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();

                                        temp_DataLine[7] = loadCycle_Speed_start.getActValue();

                                        // The optimization methods are read from the enclosing
                                        // editor, so each sample carries the global choice that
                                        // holds at calculation time.
                                        temp_DataLine[8] = pumpOptimizingMethod_1.getActIntValue();
                                        temp_DataLine[9] = pumpOptimizingMethod_2.getActIntValue();

                                        loadCycleCalculatedDataLineList.add(temp_DataLine);
                                }
                                this.validDataAvailable = true;
                        } else {
                                this.validDataAvailable = false;
                        }
                }
                
                public boolean getValidDataAvailable() {
                        return validDataAvailable;
                }

                /**
                 * Returns the internal list, not a copy; getCalcDataValues adds its entries to a
                 * separate list.
                 */
                public ArrayList<double[]> getSequenceLoadCycleData () {
                        return loadCycleCalculatedDataLineList;
                }


        /**
         * Reworks the values from the value boxes after user input.
         *
         * @return boolean, true if one or more values were reworked
         */
        private boolean reworkValueFields()
        {
            // Reads both boxes and the value fields 7 to 15 and 17 back into the parameters;
            // fields 3, 4 and 16 are not read. Every numeric field is rewritten from its stored
            // value with three decimals, so the display is normalized even when nothing changed.
            boolean temp_ValuesChanged = false;
            double temp_Value = 0;
            // get sequence leading pump value
            if (sequenceLeadSelectBox.getSelectedIndex() != sequenceLeadingPump.getActIntValue())
            {
                sequenceLeadingPump.setActValue(sequenceLeadSelectBox.getSelectedIndex());
                temp_ValuesChanged = true;
            }
            // get sequence active state
            if (sequenceOnOffSelectBox.getSelectedIndex() != sequenceOnOffState.getActIntValue())
            {
                sequenceOnOffState.setActValue(sequenceOnOffSelectBox.getSelectedIndex());
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_t_delta.getActValue();
            sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[7].getText(),
                                                               language.getActIntValue()));
            sequenceValueField[7].setText(Settings.formatDouble(sequence_t_delta.getActValue(),
                                                                language.getActIntValue(), 3));
            if (temp_Value != sequence_t_delta.getActValue())
            {
                temp_ValuesChanged = true;
            }
            // test on wrong t_delta
            if (sequence_t_delta.getActValue() <= 0)
            {
                // Outside the wizard a bad duration is reported at once, while the wizard reports
                // it itself when Next is pressed on the duration step. The value is stored either
                // way, and calcSequenceData then marks the data invalid.
                if (Settings.getWizardNotActive())
                {
                    JOptionPane.showMessageDialog(null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " "
                        + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()]);
                }
            }
            temp_Value = sequence_Q_P1_0.getActValue();
            sequence_Q_P1_0.setActValue(Settings.formatString(sequenceValueField[8].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[8].setText(Settings.formatDouble(sequence_Q_P1_0.getActValue(),
                                                                language.getActIntValue(), 3));
            if (temp_Value != sequence_Q_P1_0.getActValue())
            {
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_Q_P1_1.getActValue();
            sequence_Q_P1_1.setActValue(Settings.formatString(sequenceValueField[9].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[9].setText(Settings.formatDouble(sequence_Q_P1_1.getActValue(),
                                                                language.getActIntValue(), 3));
            if (temp_Value != sequence_Q_P1_1.getActValue())
            {
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_p_P1_0.getActValue();
            sequence_p_P1_0.setActValue(Settings.formatString(sequenceValueField[10].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[10].setText(Settings.formatDouble(sequence_p_P1_0.getActValue(),
                                                                 language.getActIntValue(), 3));
            if (temp_Value != sequence_p_P1_0.getActValue())
            {
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_p_P1_1.getActValue();
            sequence_p_P1_1.setActValue(Settings.formatString(sequenceValueField[11].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[11].setText(Settings.formatDouble(sequence_p_P1_1.getActValue(),
                                                                 language.getActIntValue(), 3));
            if (temp_Value != sequence_p_P1_1.getActValue())
            {
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_Q_P2_0.getActValue();
            sequence_Q_P2_0.setActValue(Settings.formatString(sequenceValueField[12].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[12].setText(Settings.formatDouble(sequence_Q_P2_0.getActValue(),
                                                                 language.getActIntValue(), 3));
            if (temp_Value != sequence_Q_P2_0.getActValue())
            {
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_Q_P2_1.getActValue();
            sequence_Q_P2_1.setActValue(Settings.formatString(sequenceValueField[13].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[13].setText(Settings.formatDouble(sequence_Q_P2_1.getActValue(),
                                                                 language.getActIntValue(), 3));
            if (temp_Value != sequence_Q_P2_1.getActValue())
            {
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_p_P2_0.getActValue();
            sequence_p_P2_0.setActValue(Settings.formatString(sequenceValueField[14].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[14].setText(Settings.formatDouble(sequence_p_P2_0.getActValue(),
                                                                 language.getActIntValue(), 3));
            if (temp_Value != sequence_p_P2_0.getActValue())
            {
                temp_ValuesChanged = true;
            }
            temp_Value = sequence_p_P2_1.getActValue();
            sequence_p_P2_1.setActValue(Settings.formatString(sequenceValueField[15].getText(),
                                                              language.getActIntValue()));
            sequenceValueField[15].setText(Settings.formatDouble(sequence_p_P2_1.getActValue(),
                                                                 language.getActIntValue(), 3));
            if (temp_Value != sequence_p_P2_1.getActValue())
            {
                temp_ValuesChanged = true;
            }
            // comment: tabs replaced, length limited to 50 characters
            String temp_SequenceComment = sequenceValueField[17].getText();
            // Tabs become spaces because tabs separate the elements of a saved line.
            temp_SequenceComment = temp_SequenceComment.replaceAll("\t", " ");
            // Example: a 60-character comment keeps characters 0 to 49.
            if (temp_SequenceComment.length() > 50)
            {
                sequence_Comment.setActValue(temp_SequenceComment.substring(0,50));
            }
            else
            {
                sequence_Comment.setActValue(temp_SequenceComment);
            }
            sequenceValueField[17].setText(sequence_Comment.getActText());
            return temp_ValuesChanged;
        }

        /**
         * This method returns the saveable parameters as an ArrayList of Strings.
         * Each string holds -1, the parameter index and the parameter as string,
         * separated by tabs and ended by a line feed.
         */
        public ArrayList<String> getParAsStringList()
        {
            // The outer getParAsStringList puts this row's list position in front of each of these
            // lines.
            ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
            for (int i=0;i<parameterList.size();i++)
            {
                // Only parameters flagged for saving are written; the sequence's own parameters
                // and the shared start speed are created with SAVE.
                if (parameterList.get(i).getSave())
                {
                    temp_ParAsStringList.add ("-1" + "\t" + i + "\t"
                                              + parameterList.get(i).getAsString() + "\n");
                }
            }
            return temp_ParAsStringList;
        }

        /**
         * This method sets the parameters from an ArrayList of Strings.
         */
        public boolean setParAsString (ArrayList<String> _temp_ParElementsList)
        {
            boolean temp_ParWriteOk = true;
            try
            {
                // The outer method has already removed the row position, so the first element here
                // must be -1; any non-negative value makes the line fail. As in the outer method,
                // the parameter number and string form are taken from the end of the list.
                int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
                if (temp_Index >= 0)
                {
                    temp_ParWriteOk = false;
                }
                else
                {
                    int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
                    temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString
                        (_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
                }
            }
            catch (Exception e)
            {
                temp_ParWriteOk = false;
                e.printStackTrace();
            }
            return temp_ParWriteOk;
        }

        /**
         * This method finishes the parameter setting.
         */
        public void finishParSetting()
        {
            initSequenceValueFields();
        }

        /**
         *  This method returns the template data with the parameter placeholders filled in
         */
        public byte[] getExportData(String _temp_PicPathName)
        {
            // The same two-state template fill as the outer getExportData, using the row templates
            // of the current mode and this row's parameterList. Only numbers from 0 up to the list
            // size are replaced, there is no object key, and an unknown key gives an empty string.
            int temp_Int = 0;
            byte[] outputByteArray = new byte[0];
            if (axis.getAxisOpMode() == 1)
            {
                // const mode
                templateFileName = "templ_38304_Seq_cst.htm";
            }
            else if (axis.getAxisOpMode() == 2)
            {
                // var mode
                templateFileName = "templ_38304_Seq_var.htm";
            }
            // return nothing if no template file defined
            if (templateFileName.equals("")) return outputByteArray;
            try
            {
                URL temp_URL = getClass().getResource(templateFileName);
                // loading the template
                InputStream temp_InputStream = temp_URL.openStream();
                BufferedReader temp_BufferedReader =
                    new BufferedReader(new InputStreamReader(temp_InputStream));
                ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
                int temp_State = 0;
                StringBuffer temp_StringBuffer = new StringBuffer(0);
                while ((temp_Int = temp_BufferedReader.read()) != -1)
                {
                    switch(temp_State)
                    {
                        case 0:
                            // look for leading '{'
                            if (temp_Int == '{')
                            {
                                temp_State = 1;
                                temp_StringBuffer.setLength(0);
                            }
                            // if not '{' copy character
                            else
                            {
                                tempByteArrayOutputStream.write((char) temp_Int);
                            }
                        break;
                        // save parameter request
                        case 1:
                            // if trailing '}' found
                            if (temp_Int == '}')
                            {
                                temp_State = 0;
                                // get the data
                                String[] temp_ParString = temp_StringBuffer.toString().split(":");
                                for (int i=0; i< temp_ParString.length; i++)
                                {
                                }
                                int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                                // Example: {4:value} becomes this row's duration and {14:value}
                                // the shared start speed, each formatted for the current language.
                                if (temp_ParNumber >= 0 && temp_ParNumber < parameterList.size())
                                {
                                    String temp_String = "";
                                    if (temp_ParString[1].equals("name"))
                                    {
                                        temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                                    }
                                    else if (temp_ParString[1].equals("value"))
                                    {
                                        temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                                    }
                                    else if (temp_ParString[1].equals("meaning"))
                                    {
                                        temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
                                    }
                                    else if (temp_ParString[1].equals("unit"))
                                    {
                                        temp_String = parameterList.get(temp_ParNumber).getUnit();
                                    }
                                    temp_StringBuffer.setLength(0);
                                    temp_StringBuffer.append(temp_String);
                                    for (int i=0; i<temp_StringBuffer.length(); i++)
                                    {
            						tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
                                    }
                                }
                            }
                            // if not '}' save character
                            else
                            {
                                temp_StringBuffer.append((char) temp_Int);
                            }
                        break;
                    }
                }
                outputByteArray = tempByteArrayOutputStream.toByteArray();
            }
            catch (IOException IOe)
            {
                // A read error is printed and an empty array returned.
                IOe.printStackTrace();
            }
            return outputByteArray;
        }

        /**
         * Sets the GUI texts to the actual language.
         */
        public void setLanguage()
        {
            // The language value is read from the enclosing editor, so rebuilding the texts is
            // enough.
            initGUIText();
        }

        /**
         * Helper method printing the current stack trace.
         */
        public void showTrace()
        {
            // Prints the current thread's call stack to standard output, one frame per line,
            // starting with this method, followed by an empty line.
            for (StackTraceElement trace : new Throwable().getStackTrace())
            {
                System.out.println(trace);
            }
            System.out.println();
        }

        /**
         * This method freezes the GUI of the sequence.
         */
        public void freezeGUI()
        {
            // Locks every value field, the three buttons and the on/off box, and greys the fields.
            for (int i = 0; i < sequenceValueField.length; i++)
            {
                if (sequenceValueField[i] != null)
                {
                    sequenceValueField[i].setEnabled(false);
                    sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                }
            }
            insertBeforeButton.setEnabled(false);
            insertAfterButton.setEnabled(false);
            deleteButton.setEnabled(false);
            sequenceOnOffSelectBox.setEnabled(false);
        }

        /**
         * This method unfreezes the GUI of the sequence and resets the wizard indications.
         */
        public void unFreezeGUI()
        {
            // stop the TimerTask
            wizardBlinkTimer.cancel();
            // The blink timer is cancelled first so no further Task run recolours the buttons.
            // Each button is then enabled with the basic background and its blink flag cleared.
            insertBeforeButton.setEnabled(true);
            insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            wizardInsertBeforeEnabledButton = false;
            insertAfterButton.setEnabled(true);
            insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            wizardInsertAfterEnabledButton = false;
            deleteButton.setEnabled(true);
            deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            wizardDeleteEnabledButton = false;
            // on/off select box
            wizardEnabledOnOffSelectBox = false;
            sequenceOnOffSelectBox.setEnabled(true);
            sequenceOnOffSelectBox.setBackground(Color.white);
            // Fields 3 and 4 are not enabled here and stay display-only.
            sequenceValueField[7].setEnabled(true);
            // Fields 8, 10, 12, 14 and 16 are re-enabled only for the sequence at index 0; for
            // other sequences they keep their current enabled state.
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[8].setEnabled(true);
            }
            sequenceValueField[9].setEnabled(true);
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[10].setEnabled(true);
            }
            sequenceValueField[11].setEnabled(true);
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[12].setEnabled(true);
            }
            sequenceValueField[13].setEnabled(true);
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[14].setEnabled(true);
            }
            sequenceValueField[15].setEnabled(true);
            if (sequenceIndex.getActIntValue() == 0)
            {
                sequenceValueField[16].setEnabled(true);
            }
            sequenceValueField[17].setEnabled(true);
            // value fields
            for (int i=0; i<sequenceValueField.length; i++)
            {
                if (sequenceValueField[i] != null)
                {
                    // A field is white only if it is both editable and enabled; all others get the
                    // basic background.
                    if (sequenceValueField[i].isEditable() && sequenceValueField[i].isEnabled())
                    {
                        sequenceValueField[i].setBackground(Color.WHITE);
                    }
                    else
                    {
                        sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    }
                }
            }
            // All value field blink flags are cleared, so a later initGUI rebuild keeps no field
            // enabled for the wizard.
            if (wizardEnabledSequenceValueFields != null)
            {
                for (int i=0; i<wizardEnabledSequenceValueFields.length; i++)
                {
                    wizardEnabledSequenceValueFields[i] = false;
                }
            }
        }

			   
			  // Steps through the sequence fields one at a time; returns true once the wizard is finished.
			  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
			              boolean _start, boolean _next, boolean _back) {
			            // Each step opens one input (enabled, flagged to blink and focused). On
			            // the following call it closes that input again: caret to the end, locked,
			            // text refilled from the stored value, flag cleared. Row 0 walks through
			            // duration, box, then start and end of pump 1 flow, pump 1 pressure, pump
			            // 2 flow and pump 2 pressure, then comment and insert-after. Later rows
			            // skip the start values (states 3, 5, 7 and 9), which come from the
			            // previous row. The speed field 16 is never prompted.
			            boolean temp_WizardFinished = false;
			            if (_start) {
			              // A start restarts this row from its first step, whatever state it was
			              // in.
			              wizardState = 0;
			            }
			            switch (wizardState) {
			            case 0:
			              if (_start) {
			            	  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
			                sequenceValueField[7].setEnabled(true);
			                wizardEnabledSequenceValueFields[7] = true;
			                sequenceValueField[7].requestFocus();
			                // A new timer is created because a cancelled one cannot take tasks;
			                // the Task starts blinking at once.
			                wizardBlinkTimer = new java.util.Timer();
			                wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
			                temp_WizardFinished = false;
			                wizardState = 1;
			              }
			              // Reached with _next after going back to the delete prompt: the delete
			              // button is locked again and the duration is re-opened while the blink
			              // keeps running.
			              if (_next) {
			            	  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
			                deleteButton.setEnabled(false);
			                wizardDeleteEnabledButton = false;
			                sequenceValueField[7].setEnabled(true);
			                wizardEnabledSequenceValueFields[7] = true;
			                sequenceValueField[7].requestFocus();
			                temp_WizardFinished = false;
			                wizardState = 1;
			              }
			              // Back from the delete prompt leaves this row backwards and stops its
			              // blink, so the outer wizard moves on to the previous row.
			              if (_back) {
			                wizardBlinkTimer.cancel();
			                deleteButton.setEnabled(false);
			                wizardDeleteEnabledButton = false;
			                deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			                temp_WizardFinished = true;
			                wizardState = 0;
			              }
			              break;
			            case 1:
			              if (_next) {
			                // Only a positive duration lets the wizard move on. The value checked
			                // is the one reworkValueFields stored when the field lost focus or
			                // Enter was pressed.
			                if (sequence_t_delta.getActValue() > 0) {
			                  sequenceValueField[7]
			                      .setCaretPosition(sequenceValueField[7]
			                          .getText().length());
			                  sequenceValueField[7].setEnabled(false);
			                  wizardEnabledSequenceValueFields[7] = false;
			                  sequenceValueField[7].setText(Settings.formatDouble(
			                      sequence_t_delta.getActValue(), language.getActIntValue(), 3));
			                  // Mode 1 then prompts for the on/off box and mode 2 for the lead
			                  // box, matching which of the two the row shows.
			                  if (axis.getAxisOpMode() == 1){
			                    _wizardPanel
			                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                    _wizardPanel
			                        .setConfigText(WIZARD_CONFIG_TEXT[14][language.getActIntValue()]);
			                    sequenceOnOffSelectBox.setEnabled(true);
			                    wizardEnabledOnOffSelectBox = true;
			                  } else if (axis.getAxisOpMode() == 2){
			                    _wizardPanel
			                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                    _wizardPanel
			                        .setConfigText(WIZARD_CONFIG_TEXT[13][language.getActIntValue()]);
			                    sequenceLeadSelectBox.setEnabled(true);
			                    wizardEnabledLeadSelectBox = true;
			                  }
			                  temp_WizardFinished = false;
			                  wizardState = 2;
			                } else {
			                  _wizardPanel.setFailureMessageBox(WRONG_T_DELTA_TEXT[language.getActIntValue()]);
			                  sequenceValueField[7].requestFocus();
			                  temp_WizardFinished = false;
			                  wizardState = 1;
			                }
			              }
			              if (_back) {  
			                sequenceValueField[7]
			                    .setCaretPosition(sequenceValueField[7].getText()
			                        .length());
			                sequenceValueField[7].setEnabled(false);
			                sequenceValueField[7].setText(Settings.formatDouble(
			                    sequence_t_delta.getActValue(), language.getActIntValue(), 3));
			                wizardEnabledSequenceValueFields[7] = false;
			                // Rows after the first offer deletion as the step before their
			                // duration. The first row has no such step and returns true, which
			                // hands control back to the global steps.
			                if (sequenceIndex.getActIntValue()>0){
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][language.getActIntValue()]);
			                  deleteButton.setEnabled(true);
			                  wizardDeleteEnabledButton = true;
			                  temp_WizardFinished = false;
			                  wizardState = 0;
			                } else {
			                  wizardBlinkTimer.cancel();
			                  sequenceValueField[7].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			                  temp_WizardFinished = true;
			                  wizardState = 0;
			                }
			              }
			              break;
			            case 2:
			              // State 2 locks the box on every call, before acting on _next or _back.
			              if (axis.getAxisOpMode() == 1){
			            	sequenceOnOffSelectBox.setEnabled(false);
		                    wizardEnabledOnOffSelectBox = false;
			              } else if (axis.getAxisOpMode() == 2){
				            	sequenceLeadSelectBox.setEnabled(false);
			                    wizardEnabledLeadSelectBox = false;  
			              }
			              temp_WizardFinished = false;
			              if (_next) {
			                // Row 0 goes on to the pump 1 start flow, while later rows go straight
			                // to the pump 1 end flow.
			                if (sequenceIndex.getActIntValue() == 0) {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
			                  sequenceValueField[8].setEnabled(true);
			                  wizardEnabledSequenceValueFields[8] = true;
			                  sequenceValueField[8].requestFocus();
			                  wizardState = 3;
			                }
			                else {
			                	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
			                  sequenceValueField[9].setEnabled(true);
			                  wizardEnabledSequenceValueFields[9] = true;
			                  sequenceValueField[9].requestFocus();
			                  wizardState = 4;
			                }

			              }
			              if (_back) {
			            	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			            	_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);  
			                sequenceValueField[7].setEnabled(true);
			                wizardEnabledSequenceValueFields[7] = true;
			                sequenceValueField[7].requestFocus();
			                wizardState = 1;
			              }
			              break;
			            case 3:
			              // From here on, each state first closes the field it opened, then opens
			              // the next input (_next) or the previous one (_back).
			              sequenceValueField[8]
			                  .setCaretPosition(sequenceValueField[8].getText()
			                      .length());
			              sequenceValueField[8].setEnabled(false);
			              sequenceValueField[8].setText(Settings.formatDouble(
			                  sequence_Q_P1_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[8] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
			                sequenceValueField[9].setEnabled(true);
			                wizardEnabledSequenceValueFields[9] = true;
			                sequenceValueField[9].requestFocus();
			                wizardState = 4;
			              }
			              if (_back) {
			            	 if (_back){  
			            		if (axis.getAxisOpMode() == 1){
				                    _wizardPanel
				                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                    _wizardPanel
				                        .setConfigText(WIZARD_CONFIG_TEXT[14][language.getActIntValue()]);
				                    sequenceOnOffSelectBox.setEnabled(true);
				                    wizardEnabledOnOffSelectBox = true;
				                  } else if (axis.getAxisOpMode() == 2){
				                    _wizardPanel
				                        .setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                    _wizardPanel
				                        .setConfigText(WIZARD_CONFIG_TEXT[13][language.getActIntValue()]);
				                    sequenceLeadSelectBox.setEnabled(true);
				                    wizardEnabledLeadSelectBox = true;
				                  }
			                  temp_WizardFinished = false;
			                  wizardState = 2;  
			               }  
			              }
			              break;
			            case 4:
			              sequenceValueField[9]
			                  .setCaretPosition(sequenceValueField[9].getText()
			                      .length());
			              sequenceValueField[9].setEnabled(false);
			              sequenceValueField[9].setText(Settings.formatDouble(
			                  sequence_Q_P1_1.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[9] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                if (sequenceIndex.getActIntValue() == 0) {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
			                  sequenceValueField[10].setEnabled(true);
			                  wizardEnabledSequenceValueFields[10] = true;
			                  sequenceValueField[10].requestFocus();
			                  wizardState = 5;
			                }
			                else {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
			                  sequenceValueField[11].setEnabled(true);
			                  wizardEnabledSequenceValueFields[11] = true;
			                  sequenceValueField[11].requestFocus();
			                  wizardState = 6;
			                }
			              }
			              if (_back) { 
			                if (sequenceIndex.getActIntValue() == 0) {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
				                sequenceValueField[8].setEnabled(true);
				                wizardEnabledSequenceValueFields[8] = true;
				                sequenceValueField[8].requestFocus();
				                wizardState = 3;
				              }
				              else {
			            		if (axis.getAxisOpMode() == 1){
			                    _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
				                sequenceOnOffSelectBox.setEnabled(true);
				                wizardEnabledOnOffSelectBox = true;
			                  } else if (axis.getAxisOpMode() == 2){
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[13][language.getActIntValue()]);
				                sequenceLeadSelectBox.setEnabled(true);
				                wizardEnabledLeadSelectBox = true;		  
			                  }
			                  temp_WizardFinished = false;
			                  wizardState = 2; 
			              }  
			              }
			              break;
			            case 5:
			              sequenceValueField[10]
			                  .setCaretPosition(sequenceValueField[10].getText()
			                      .length());
			              sequenceValueField[10].setEnabled(false);
			              sequenceValueField[10].setText(Settings.formatDouble(
			                  sequence_p_P1_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[10] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
			                sequenceValueField[11].setEnabled(true);
			                wizardEnabledSequenceValueFields[11] = true;
			                sequenceValueField[11].requestFocus();
			                wizardState = 6;
			              }
			              if (_back) {
			            	if (_back){
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
			                sequenceValueField[9].setEnabled(true);
			                wizardEnabledSequenceValueFields[9] = true;
			                sequenceValueField[9].requestFocus();
			                wizardState = 4;}
			              }
			              break;
			            case 6:
			              sequenceValueField[11]
			                  .setCaretPosition(sequenceValueField[11].getText()
			                      .length());
			              sequenceValueField[11].setEnabled(false);
			              sequenceValueField[11].setText(Settings.formatDouble(
			                  sequence_p_P1_1.getActValue(), language.getActIntValue(),
			                  3));
			              wizardEnabledSequenceValueFields[11] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                if (sequenceIndex.getActIntValue() == 0) {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
			                  sequenceValueField[12].setEnabled(true);
			                  wizardEnabledSequenceValueFields[12] = true;
			                  sequenceValueField[12].requestFocus();
			                  wizardState = 7;
			                }
			                else {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
			                  sequenceValueField[13].setEnabled(true);
			                  wizardEnabledSequenceValueFields[13] = true;
			                  sequenceValueField[13].requestFocus();
			                  wizardState = 8;
			                }
			              }
			              if (_back) {
			            		if (sequenceIndex.getActIntValue() == 0) {
					                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
					                sequenceValueField[10].setEnabled(true);
					                wizardEnabledSequenceValueFields[10] = true;
					                sequenceValueField[10].requestFocus();
					                wizardState = 5;
					              }
					              else {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
				                sequenceValueField[9].setEnabled(true);
				                wizardEnabledSequenceValueFields[9] = true;
				                sequenceValueField[9].requestFocus();
				                wizardState = 4;
					              }
			            }
			              break;
			            case 7:
			              sequenceValueField[12]
			                  .setCaretPosition(sequenceValueField[12].getText()
			                      .length());
			              sequenceValueField[12].setEnabled(false);
			              sequenceValueField[12].setText(Settings.formatDouble(
			                  sequence_Q_P2_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[12] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			            	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
			                sequenceValueField[13].setEnabled(true);
			                wizardEnabledSequenceValueFields[13] = true;
			                sequenceValueField[13].requestFocus();
			                wizardState = 8;
			              }
			              if (_back) {
			            	  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);	
			            	  sequenceValueField[11].setEnabled(true);
			            	  wizardEnabledSequenceValueFields[11] = true;
			            	  sequenceValueField[11].requestFocus();
			            	  wizardState = 6;
			              }
			              break;
			            case 8:
			              sequenceValueField[13]
			                  .setCaretPosition(sequenceValueField[13].getText()
			                      .length());
			              sequenceValueField[13].setEnabled(false);
			              sequenceValueField[13].setText(Settings.formatDouble(
			                  sequence_Q_P2_1.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[13] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			            	if (sequenceIndex.getActIntValue() == 0) {
		            		  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
			                  sequenceValueField[14].setEnabled(true);
			                  wizardEnabledSequenceValueFields[14] = true;
			                  sequenceValueField[14].requestFocus();
			                  wizardState = 9;
			                }
		                else {
			                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                  sequenceValueField[15].setEnabled(true);
			                  wizardEnabledSequenceValueFields[15] = true;
			                  sequenceValueField[15].requestFocus();
			                  wizardState = 10;
			                }
			              }
			              if (_back) {
			            	  if (sequenceIndex.getActIntValue() == 0) {
					                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
					                sequenceValueField[12].setEnabled(true);
					                wizardEnabledSequenceValueFields[12] = true;
					                sequenceValueField[12].requestFocus();
					                wizardState = 7;
					              }
					              else {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
				                sequenceValueField[11].setEnabled(true);
				                wizardEnabledSequenceValueFields[11] = true;
				                sequenceValueField[11].requestFocus();
				                wizardState = 6;
					              }
			            }
			              break;
			            case 9:
			              sequenceValueField[14]
			                  .setCaretPosition(sequenceValueField[14].getText()
			                      .length());
			              sequenceValueField[14].setEnabled(false);
			              sequenceValueField[14].setText(Settings.formatDouble(
			                  sequence_p_P2_0.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[14] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                sequenceValueField[15].setEnabled(true);
			                wizardEnabledSequenceValueFields[15] = true;
			                sequenceValueField[15].requestFocus();
			                wizardState = 10;
			              }
			              if (_back) {
					        	_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
						        sequenceValueField[13].setEnabled(true);
						        wizardEnabledSequenceValueFields[13] = true;
						        sequenceValueField[13].requestFocus();
						        wizardState = 8;
			              }
			              break;
			            case 10:
			              sequenceValueField[15]
			                  .setCaretPosition(sequenceValueField[15].getText()
			                      .length());
			              sequenceValueField[15].setEnabled(false);
			              sequenceValueField[15].setText(Settings.formatDouble(
			                  sequence_p_P2_1.getActValue(), language.getActIntValue(), 3));
			              wizardEnabledSequenceValueFields[15] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                // No step 11 is used: Next goes from the pump 2 end pressure to the
			                // comment, state 12.
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
			                sequenceValueField[17].setEnabled(true);
			                wizardEnabledSequenceValueFields[17] = true;
			                sequenceValueField[17].requestFocus();
			                wizardState = 12;
			              }
			              if (_back) {
			            	  if (sequenceIndex.getActIntValue() == 0) {
					                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
					                sequenceValueField[14].setEnabled(true);
					                wizardEnabledSequenceValueFields[14] = true;
					                sequenceValueField[14].requestFocus();
					                wizardState = 9;
					              }
					              else {
				                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
				                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
				                sequenceValueField[13].setEnabled(true);
				                wizardEnabledSequenceValueFields[13] = true;
				                sequenceValueField[13].requestFocus();
				                wizardState = 8;
					              }
			              }
			              break;
			            case 12:
			              sequenceValueField[17]
			                  .setCaretPosition(sequenceValueField[17].getText()
			                      .length());
			              sequenceValueField[17].setEnabled(false);
			              // The comment is refilled as stored text, not as a number.
			              sequenceValueField[17].setText(sequence_Comment.getActText());
			              wizardEnabledSequenceValueFields[17] = false;
			              temp_WizardFinished = false;
			              if (_next) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                // The last prompt invites an extra row through the insert-after
			                // button, which runs addSequenceAfter through ButtonClickListener_1.
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);
			                insertAfterButton.setEnabled(true);
			                wizardInsertAfterEnabledButton = true;
			                wizardState = 13;
			              }
			              if (_back) {
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                sequenceValueField[15].setEnabled(true);
			                wizardEnabledSequenceValueFields[15] = true;
			                sequenceValueField[15].requestFocus();
			                wizardState = 10;
			              }
			              break;
			            case 13:
			              if (_next) {
			                // Next here finishes this row: the blink stops, the button is locked,
			                // and true is returned so the outer wizard starts the next row or
			                // ends.
			                wizardBlinkTimer.cancel();
			                insertAfterButton.setEnabled(false);
			                wizardInsertAfterEnabledButton = false;
			                insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			                temp_WizardFinished = true;
			                wizardState = 14;
			              }
			              if (_back) {
			                insertAfterButton.setEnabled(false);
			                wizardInsertAfterEnabledButton = false;
			                deleteButton.setEnabled(false);
			                wizardDeleteEnabledButton = false;
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
			                sequenceValueField[15].setEnabled(true);
			                wizardEnabledSequenceValueFields[15] = true;
			                sequenceValueField[15].requestFocus();
			                temp_WizardFinished = false;
			                wizardState = 10;
			              }
			              break;
			            case 14:
			              // State 14 is the finished state, and Next keeps returning true.
			              if (_next) {
			                temp_WizardFinished = true;
			                wizardState = 14;
			              }
			              if (_back) {
			                // Back from the finished state restarts the blink, since state 13
			                // cancelled it, and re-opens the comment.
			                wizardBlinkTimer = new java.util.Timer();
			                wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
			                _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
			                _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
			                sequenceValueField[17].setEnabled(true);
			                wizardEnabledSequenceValueFields[17] = true;
			                sequenceValueField[17].requestFocus();
			                wizardState = 12;
			              }
			              break;
			            // Unknown states, 11 included, do nothing and return false.
			            default:
			              break;
			            }
			            return temp_WizardFinished;
			  }

		
		/** Called on each timer tick; makes the wizard-enabled value fields, buttons and select boxes blink **/
		class Task extends java.util.TimerTask {
			/**
			 * Runs every 500 ms on the timer thread. Flagged fields and boxes flip between the
			 * blink colour and white, and flagged buttons between the blink colour and the basic
			 * background. Unflagged fields and buttons get the basic background and unflagged
			 * boxes white, so while the blink runs even enabled fields that are not being prompted
			 * show grey.
			 */
			public void run() {
				for(int i=0; i<sequenceValueField.length; i++) {
					if(sequenceValueField[i] != null) {
						if(wizardEnabledSequenceValueFields[i]) {
							if(sequenceValueField[i].getBackground() == Settings.WIZARD_BLINKING_COLOR)
								sequenceValueField[i].setBackground(Color.WHITE);
							else
								sequenceValueField[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
						}
						else
							sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					}
				}
				if(wizardInsertAfterEnabledButton) {
					if(insertAfterButton.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					else
						insertAfterButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				if(wizardInsertBeforeEnabledButton) {
					if(insertBeforeButton.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					else
						insertBeforeButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				if(wizardDeleteEnabledButton) {
					if(deleteButton.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					else
						deleteButton.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				if(wizardEnabledLeadSelectBox) {
					if(sequenceLeadSelectBox.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						sequenceLeadSelectBox.setBackground(Color.white);
					else
						sequenceLeadSelectBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					sequenceLeadSelectBox.setBackground(Color.white);
				if(wizardEnabledOnOffSelectBox) {
					if(sequenceOnOffSelectBox.getBackground() == Settings.WIZARD_BLINKING_COLOR)
						sequenceOnOffSelectBox.setBackground(Color.white);
					else
						sequenceOnOffSelectBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					sequenceOnOffSelectBox.setBackground(Color.white);
			}
		}
	}
}
