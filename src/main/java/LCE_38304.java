import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Timer;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class LCE_38304
{

   class StartSpeedValueFieldListener
        implements FocusListener, ActionListener
    {
      public void focusGained( FocusEvent e )
      {
        JTextField temp_SourceField = (JTextField)e.getSource();

        // Writing the current text back before selectAll leaves the whole value selected on focus,
        // so typing replaces the old entry instead of appending to it.
        temp_SourceField.setText(temp_SourceField.getText());
        temp_SourceField.selectAll();
      }


      public void focusLost( FocusEvent e )
      {
        // Recalculation runs only when reworkValueFields accepts the input; on a rejected entry
        // the axis keeps its last calculated state.
        if ( reworkValueFields() == true  )         // if field input correct entry
          axis.calcLoadCycleAxis();
      }

      /**
       * Pressing Enter fires this, and leaving the field afterwards fires focusLost as well, so
       * one edit can recalculate the axis twice.
       */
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
       * Selection changes made while neither box holds the focus, such as setting a box's value
       * from code, are ignored here, so only a user's choice triggers a recalculation.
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
   * These switches must stay declared above the parameters that use them, since a field
   * initializer may not refer by simple name to a field declared further down.
   */
  protected boolean NO_SAVE = false;    // not to save

  // switch for optimizing
  protected boolean USE_FOR_OPT = true;     // to use, is target of optimization
  protected boolean NO_USE_FOR_OPT = false; // not to use,

  // file version
  private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);

  // language
  private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);

  // number of sequences
  private Parameter sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE,
          NO_USE_FOR_OPT);

  // load cycle file name
  private Parameter loadCycleName = new Parameter("Lastspielname", "Load cycle Name", "Lastspiel/Load cycle", SAVE,
          NO_USE_FOR_OPT);

  // optimizing method
  private Parameter pumpOptimizingMethod_1 = new Parameter("Optimierung Pumpe 1", "Optimization pump 1", 1, 0, 3,
          new String[][]{{"Min. Drehzahl der Pumpe 1", "Nenndrehzahl der Pumpe 1", "Max. Drehzahl der Pumpe 1",
          "Min. Energieverbrauch Motor und Pumpen"},
          {"Min. speed of pump 1", "Nom. speed of pump 1", "Max. speed of pump 1",
          "Min. energy consumption of motor and pumps"}}, SAVE, NO_USE_FOR_OPT);
  /**
   * Pump 2 uses the same four methods and default as pump 1, only with its own texts.
   */
  private Parameter pumpOptimizingMethod_2 = new Parameter("Optimierung Pumpe 2", "Optimization pump 2", 1, 0, 3,
          new String[][]{{"Min. Drehzahl der Pumpe 2", "Nenndrehzahl der Pumpe 2", "Max. Drehzahl der Pumpe 2",
          "Min. Energieverbrauch Motor und Pumpen"},
          {"Min. speed of pump 2", "Nom. speed of pump 2", "Max. speed of pump 2",
          "Min. energy consumption of motor and pumps"}}, SAVE, NO_USE_FOR_OPT);

  // sequences
  private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE,
          NO_USE_FOR_OPT);            // sequence number
  /**
   * The range 0 to 1 selects one of the two leading pumps.
   */
  private Parameter sequenceLeadingPump = new Parameter("F\u00fchrung", "Lead", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);      // leading pump
  /**
   * The default 1 sets a new sequence to the on state.
   */
  private Parameter sequenceOnOffState = new Parameter("Ein/Aus", "On/Off", 1, 0, 1, NO_SAVE, NO_USE_FOR_OPT);       // on/off state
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
  private Parameter loadCycle_Speed_start = new Parameter("Anfangsdrehzahl", "Start speed", 0.0, 0.0,
          Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);    // start speed of engine

  private Parameter sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);         // comment
  /**
   * The upper limit 2.147483647E09 equals Integer.MAX_VALUE, so the count can still be held in an
   * int.
   */
  private Parameter sequence_NumOfSamplePoints = new Parameter("Anzahl St\u00fctzpunkte", "Number of sample points",
          0.0, 0.0, 2.147483647E09, " ", NO_SAVE, NO_USE_FOR_OPT); // number of samplepoints in recorder

  // list of all parameters
  protected ArrayList<Parameter> parameterList = new ArrayList<>(0);
  /**
   * Initial capacity 0 only sets the starting size, and the list grows as parameters are added.
   */
  protected ArrayList<Parameter> importLoadCycleParameterList = new ArrayList<>(0);

  // instances
  private DrvComp drvComp;
  private Project project;
  private Axis axis;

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
  private JLabel optimizationNameLabel_Pump_1 = new JLabel();
  private JLabel optimizationNameLabel_Pump_2 = new JLabel();

  private JLabel startSpeedNameLabel = new JLabel();
  private JLabel startSpeedUnitLabel = new JLabel();

  private JComboBoxExtd optimizationSelectBox_Pump_1 = new JComboBoxExtd();
  private JComboBoxExtd optimizationSelectBox_Pump_2 = new JComboBoxExtd();

  private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();

  // arrays with text in both languages
  private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Optimierung Schluckvolumen Pumpe 1", "Anfangsdrehzahl",
          "Optimierung Schluckvolumen Pumpe 2"},
          {"Optimization displacement pump 1", "Start speed", "Optimization displacement pump 2"}};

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
   * These point to whichever width set is in use and must have as many entries as there are table
   * columns.
   */
  private int[] sequenceParameterNameLabelsWidth;
  private int[] sequenceParameterHeadlinesLabelsWidth;

private final String[][] SEQUENCE_LEAD_NAMES;
private final String[][] SEQUENCE_ON_OFF_NAMES;

private ArrayList<Sequence> sequencesList;

  private ArrayList<double[]> calculatedDataValueList;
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
  
  private int wizardSequenceCounter;
  private int LCE_WizardState;
  private Timer LCE_WizardBlinkTimer;
  private final int WIZARD_BLINKING_TIME;

  private boolean wizardEnabledOptimizationSelectBox_Pump_1;
  private boolean wizardEnabledOptimizationSelectBox_Pump_2;
  private boolean wizardEnabledStartSpeedValueField;

  private final String[] WIZARD_HEADLINE_TEXT_1;
  private final String[][] WIZARD_CONFIG_TEXT;


}
