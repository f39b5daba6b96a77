import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCE_276 {

  private final String TEMPLATE_FILE_NAME = "templ_LCE_winder.htm";
  
  private Parameter language = 
    new Parameter("Deutsch","English",0,0,1,SAVE,NO_USE_FOR_OPT);
  
  private Parameter sequencesNumber = new Parameter("Sequenzen","Sequences",0,0,Integer.MAX_VALUE,SAVE,NO_USE_FOR_OPT);
  
  protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
  
  private Axis axis;

  private ArrayList<Sequence> sequencesList;
  private String[][] SEQUENCE_PROFIL_NAMES;

  private boolean re_un_winder = true;
  private double minCoilRadius = 0;
  private double maxCoilRadius = 0;
  private double materialThickness = 0;

  private String templateFileName = "";

  private ArrayList<double[]> calculatedDataValueList;

  // variables for the wizard state machine
  private int wizardState;
  private int wizardSequenceCounter;

  /*
   * methods split the sequence into a trapezeidal form
   */
  public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, double _sequence_TensileForce_0, double _sequence_TensileForce_1) {
    if (_motionData != null) {
      int temp_motionNumber = -1;
      // copy the sequence and remove it from the list
      Sequence temp_sequence = sequencesList.get(_sequenceNumber);
      // The removed sequence is kept in temp_sequence so it can be put back at the same index when
      // no motion segment has a positive duration.
      sequencesList.remove(_sequenceNumber);
      double temp_t_0 = 0;
      double temp_t_sum = 0;
      // Row 0 is only the start point, so durations are summed from row 1. Row i holds the
      // duration of the segment that ends at point i.
      for (int i = 1; i < _motionData.length; i++) {
        temp_t_sum += _motionData[i][0];
      }
      // Slope of the tensile force over the whole split duration, so every sub-sequence continues
      // the same linear ramp. Example: force 100 to 200 over segments of 1 s, 2 s and 1 s gives a
      // slope of 25 per second. If all durations are zero the sum is zero and the slope is
      // infinite or NaN, but then no sub-sequence is created, so it is never used.
      double temp_m_TensileForce = (_sequence_TensileForce_1 - _sequence_TensileForce_0) / temp_t_sum;      

      for (int i = 1; i < _motionData.length; i++) {
        // Start time of segment i, measured from the beginning of the split sequence. It is the
        // sum of the durations of all earlier rows.
        temp_t_0 += _motionData[i - 1][0];
        // Segments with zero or negative duration are skipped, so the sub-sequence indices stay
        // contiguous after _sequenceNumber.
        if (_motionData[i][0] > 0) {
          temp_motionNumber++;
          // Each sub-sequence is inserted directly after the previous one, so the new pieces take
          // the original's position in order. Column 4 is used as position start and delta, column
          // 3 as start/end values, and column 2 for both of the next two arguments. The tensile
          // force is interpolated at both ends of the segment.
          sequencesList.add(_sequenceNumber + temp_motionNumber, 
                            new Sequence(_sequenceNumber + temp_motionNumber, 
                                         SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
                                         temp_t_0, 
                                         _motionData[i][0], 
                                         _motionData[i - 1][4], 
                                         (_motionData[i][4] - _motionData[i - 1][4]), 
                                         _motionData[i - 1][3], 
                                         _motionData[i][3], 
                                         _motionData[i][2], 
                                         _motionData[i][2], 
                                         (_sequence_TensileForce_0 + temp_m_TensileForce * temp_t_0), 
                                         (_sequence_TensileForce_0 + temp_m_TensileForce * (temp_t_0 + _motionData[i][0])))
                                         );
          sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
        }
      }
      // 'temp_motionNumber'=-1 means no sub sequence could be created
      // -> insert the original sequence
      if (temp_motionNumber == -1) {
        sequencesList.add(_sequenceNumber, temp_sequence);
      }
    }
    // The sequence count parameter is updated even when _motionData is null, so it always matches
    // the list size.
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }
  
  /*
   * methods split the sequence into a rounded trapezeidal form
   */
  public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, double _sequence_TensileForce_0, double _sequence_TensileForce_1) {
    if (_motionData != null) {
      int temp_motionNumber = -1;
      // copy the sequence and remove it from the list
      Sequence temp_sequence = sequencesList.get(_sequenceNumber);
      sequencesList.remove(_sequenceNumber);
      double temp_t_0 = 0;
      double temp_t_sum = 0;
      for (int i = 1; i < _motionData.length; i++) {
        temp_t_sum += _motionData[i][0];
      }
      // Same linear force ramp as in splitSequenceTrapeze. It is only used when at least one
      // segment has a positive duration.
      double temp_m_TensileForce = (_sequence_TensileForce_1 - _sequence_TensileForce_0) / temp_t_sum;
      
      for (int i = 1; i < _motionData.length; i++) {
        temp_t_0 += _motionData[i - 1][0];
        if (_motionData[i][0] > 0) {
          temp_motionNumber++;
          // This differs from the trapeze split only in the ninth argument: it takes column 2 of
          // the previous row instead of the current row, so that value can change within a
          // segment.
          sequencesList.add(_sequenceNumber + temp_motionNumber, 
                            new Sequence(_sequenceNumber + temp_motionNumber, 
                                         SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
                                         temp_t_0, 
                                         _motionData[i][0], 
                                         _motionData[i - 1][4], 
                                         (_motionData[i][4] - _motionData[i - 1][4]), 
                                         _motionData[i - 1][3], 
                                         _motionData[i][3], 
                                         _motionData[i - 1][2], 
                                         _motionData[i][2], 
                                         _sequence_TensileForce_0 + temp_m_TensileForce * temp_t_0, 
                                         _sequence_TensileForce_0 + temp_m_TensileForce * (temp_t_0 + _motionData[i][0]))
                                         );
          sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
        }
      }
      // 'temp_motionNumber'=-1 means no sub sequence could be created
      // -> insert the original sequence
      if (temp_motionNumber == -1) {
        sequencesList.add(_sequenceNumber, temp_sequence);
      }
    }
    sequencesNumber.setActValue(sequencesList.size());
    axis.calcLoadCycleAxis();
  }

  /*
   * method to set the winder parameters
   */
  public void setWinderParameter(boolean _re_un_winder, double _minCoilDiameter, double _maxCoilDiameter, double _materialThickness) {
    // The diameter arguments are stored unchanged in the radius fields. No halving happens here.
    re_un_winder = _re_un_winder;
    minCoilRadius = _minCoilDiameter;
    maxCoilRadius = _maxCoilDiameter;
    materialThickness = _materialThickness;
  }

  /*
   * method gets the load cycle curve as list of double arrays,
   * one array per data column
   */
  public ArrayList<double[]> getCalcDataValues() {
    for (int i = 0; i < sequencesList.size(); i++) { // all sequences and ...
      // update the start values of the sequence (start time, start position)
      if (i > 0) {
        double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
        sequencesList.get(i).setSequenceStartData(i, temp_SequenceEndData[1], 
                                                  temp_SequenceEndData[2],
                                                  temp_SequenceEndData[3],
                                                  temp_SequenceEndData[4]);
        // The data is calculated right after the new start values are set, and then once more by
        // the unconditional call below.
        sequencesList.get(i).calcSequenceData();
      }
      // ... calculate all data (s,v,a,j)
      sequencesList.get(i).calcSequenceData();
    }

    // get all sequence related load cycle data values 
    // and combine them to one list (skip endand start points which are identical)
    ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
    for (int i = 0; i < sequencesList.size(); i++) {
      if (sequencesList.get(i).getValidDataAvailable()) {
        // The last point of the previous sequence equals the first point of this one, so it is
        // dropped to avoid a duplicate sample at the joint. Sequences without valid data are
        // skipped entirely.
        if (temp_DataValueList.size() > 0) {
          // remove one point (which is identical with the next), since the next sequence starts there
          temp_DataValueList.remove(temp_DataValueList.size() - 1);
        }
        temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
      }
    }
    
    // store the acquired data in the arrays
    calculatedDataValueList.clear();
    if (temp_DataValueList.size() > 0) {
      // Transposes the rows (one per time point) into columns (one array per value). All rows are
      // assumed to have the length of the first row.
      for (int i = 0; i < temp_DataValueList.get(0).length; i++) {
        double[] temp_DataValues = new double[temp_DataValueList.size()];
        for (int j = 0; j < temp_DataValueList.size(); j++) {
          temp_DataValues[j] = temp_DataValueList.get(j)[i];
        }
        calculatedDataValueList.add(temp_DataValues);
      }
    }
    
    return calculatedDataValueList;
  }
  
  /*
   * Methods will get all parameters (from this class and all sequences from this class)
   */
  public ArrayList<String> getParAsStringList() {
    // first get the parameter from this class which may be saved
    ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
    for (int i = 0; i < parameterList.size(); i++) {
      if (parameterList.get(i).getSave()) {
        // Class parameters are written with sequence index -1. setParAsString uses this negative
        // value to tell them apart from sequence parameters.
        temp_ParAsStringList_0.add("-1\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
      }
    }
    // ... add the parameter from all sequences
    for (int i = 0; i < sequencesList.size(); i++) {
      ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
      for (int j = 0; j < temp_ParAsStringList_1.size(); j++) {
        // Each sequence line is prefixed with its list index, which setParAsString reads back as
        // the first element.
        temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
      }
    }
    return temp_ParAsStringList_0;
  }
  
  public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
    boolean temp_ParWriteOk = true;
    try {
      // The first element selects the target. A value of 0 or more is a sequence index; a negative
      // value means a parameter of this class.
      int temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));
      if (temp_SequenceIndex >= 0) {
        // get parameters from the related sequence
        _temp_ParElementsList.remove(0);
        temp_ParWriteOk =  sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
      } else {
        // first get number of parameter from the second last element
        int temp_ParNumber =  Integer.parseInt(
            _temp_ParElementsList.get(_temp_ParElementsList.size() - 2)
            );
        // ... then set the parameter value from the last element
        temp_ParWriteOk = parameterList.get(temp_ParNumber).
            setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
        // the special handling for the sequences numbers 
          if (temp_ParNumber == 1) {
          // replace sequence list by a new one 
          sequencesList = new ArrayList<Sequence>(0);
          // and initiate it with empty sequences
          for (int i = 0; i < parameterList.get(temp_ParNumber).getActIntValue(); i++) {
            sequencesList.add(new Sequence(i, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
          }
        }
      }
    } catch (Exception e) {
      temp_ParWriteOk = false;
      e.printStackTrace();
    }
    return temp_ParWriteOk;
  }

  public void finishParSetting() {
    for (int i = 0; i < sequencesList.size(); i++) {
      sequencesList.get(i).finishParSetting();
    }
  }


  public byte[] getExportData(String _temp_PicPathName) {
    String temp_PicPathName = _temp_PicPathName;
    byte[] outputByteArray = new byte[0];
    // return a void object if the template name ist void
    if (templateFileName.equals("")) {
      return outputByteArray;
    }
    try {
      // get the pattern html file from the package 
      URL temp_URL = this.getClass().getResource(templateFileName);
      InputStream temp_InputStream = temp_URL.openStream();
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));

      // the ByteArrayOutput stream is used as help to create and store temporary the output byte array
      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();       

      // States of the state machine: 0 - byte transfer, 1 - parameter acquisition 
      int temp_State = 0;  
      StringBuffer temp_StringBuffer = new StringBuffer(0);
      int temp_Int = 0;
      // Template text is copied as-is, while "{number:field}" placeholders are replaced.
      // Characters are written with write(int), so only the low byte of each char reaches the
      // output.
      while ((temp_Int = temp_BufferedReader.read()) != -1) {
        switch (temp_State) {
          // state 0 - byte transfer, 
          case 0:
            // switch to state 1 if '{' found 
            if (temp_Int == '{') {
              temp_State = 1;
              // The buffer is cleared on each '{', so a placeholder never contains text from an
              // earlier one.
              temp_StringBuffer.setLength(0);
            } else {
              // ... standard: only transfer byte
              tempByteArrayOutputStream.write((char) temp_Int);
            }
            break;
            // state 1 - parameter acquisition
            case 1:
              // switch to state 0 if '}' found and ...
              if (temp_Int == '}') {
                temp_State = 0;
                // extract from string the elements separated by ':'
                String[] temp_ParString = temp_StringBuffer.toString().split(":");
                for (int i = 0; i < temp_ParString.length; i++) {
                  // the first element is the parameter number, the second element 
                  // determine what to export (name, value, meaning or unit)
                }
                // A number that cannot be parsed, or a placeholder without a ':' field, throws an
                // unchecked exception that is not caught here.
                int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                // parameter number negative 
                // corresponds to 'sequencesList' of this class
                if (temp_ParNumber < 0) {
                  if (temp_ParString[1].equals("object")) {
                    for (int i = 0; i < sequencesList.size(); i++) {
                      byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
                      for (int j = 0; j < temp_ByteArray.length; j++) {
                        tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
                      }
                    }
                  }
                } else {
                  // parameter number positive
                  // ... get the string to export from the Parameter
                  if (temp_ParNumber < parameterList.size()) {
                    String temp_String;
                    if (temp_ParString[1].equals("name")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getName()[language.getActIntValue()];
                    } else if (temp_ParString[1].equals("value")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getAsFormattedString(language.getActIntValue());
                    } else if (temp_ParString[1].equals("meaning")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getActIntValueMeaning(language.getActIntValue());
                    } else if (temp_ParString[1].equals("unit")) {
                      temp_String = 
                          parameterList.get(temp_ParNumber).
                          getUnit();
                    } else {
                      // An unknown field name writes an empty string.
                      temp_String = "";
                    }
                    // ... and write the string byte wise into the output byte array
                    temp_StringBuffer.setLength(0);
                    temp_StringBuffer.append(temp_String);
                    for (int i = 0; i < temp_StringBuffer.length(); i++) {
                      tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
                    }
                  }
                }
              } else {
                // transfer all byte into the parameter string buffer
                temp_StringBuffer.append((char) temp_Int);
              }
              break;
              default:
                break;
        }
      }
      // transfer the output stream into the byte array
      outputByteArray = tempByteArrayOutputStream.toByteArray();
      
    } catch (IOException IOe) {
      IOe.printStackTrace();
    }
    
    return outputByteArray;
  }

  /*
   * method to set the language
   */
  
  public void setLanguage(int _language) {
    // set the new language 
    language.setActValue(_language);
    // set the new related GUI texts
    initGUIText();
    // set the new language also in all sequences
    for (int i = 0; i < sequencesList.size(); i++) {
      sequencesList.get(i).setLanguage();
    }
  }
  
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, 
                                          boolean _start, boolean _next, boolean _back) {
    boolean temp_WizardFinished = false;
    boolean temp_subWizardFinished = false;
    // A start resets the counters. The sub-finished flag is set to true so that an empty sequence
    // list counts as finished at once.
    if (_start) {
      wizardState = 0;
      wizardSequenceCounter = 0;
      // set for the case that no sequence is there
      temp_subWizardFinished = true;
    }
    switch (wizardState) {
      case 0: // sequences wizard states
        if (_start) {
          // start all sequences
          while ((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished) {
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                reworkWizardStateMachine(_wizardPanel, true, false, false);
            wizardSequenceCounter++;
          }
          if (!temp_subWizardFinished) {
            // The loop has already stepped past the sequence that stayed open, so the counter is
            // moved back to point at it.
            wizardSequenceCounter--;
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            temp_WizardFinished = true;
            // switch to the next state for finishing of wizard
            wizardState = 1;
          }
        }
        if (_next) {
          // finish the last sequence
          temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
              reworkWizardStateMachine(_wizardPanel, false, true, false);
          if (!temp_subWizardFinished) {
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            wizardSequenceCounter++;
            // start all remeining sequences
            temp_subWizardFinished = true;
            while ((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished) {
              temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                  reworkWizardStateMachine(_wizardPanel, true, false, false);
              wizardSequenceCounter++;
            }
            if (!temp_subWizardFinished) {
              wizardSequenceCounter--;
              temp_WizardFinished = false;
              // remain in this state
              wizardState = 0;
            } else {
              temp_WizardFinished = true;
              // switch to the next state for finishing of wizard
              wizardState = 1;
            }
          }
        }
        if (_back) {
          // finish all sequences
          temp_subWizardFinished = true;
          // Steps back through the sequences until one of them stays open. The counter is moved
          // forward again so it points at that sequence.
          while ((wizardSequenceCounter >= 0) && temp_subWizardFinished) {
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                reworkWizardStateMachine(_wizardPanel, false, false, true);
            wizardSequenceCounter--;
          }
          if (!temp_subWizardFinished) {
            wizardSequenceCounter++;
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            temp_WizardFinished = true;
            // remain in this state (sequence wizard is the first one)
            wizardState = 0;
          }                    
        }
        break;
      case 1: // finishing of wizard
        if (_next) {
          temp_WizardFinished = true;
          // remain in this state
          wizardState = 1;
        }
        if (_back) {
          // Going back from the finishing state starts again at the last sequence. With an empty
          // list the counter is -1 and the loop does not run.
          wizardSequenceCounter = sequencesList.size() - 1;
          // finish all sequences
          temp_subWizardFinished = true;
          while ((wizardSequenceCounter >= 0) && temp_subWizardFinished) {
            temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).
                reworkWizardStateMachine(_wizardPanel, false, false, true);
            wizardSequenceCounter--;
          }
          if (!temp_subWizardFinished) {
            wizardSequenceCounter++;
            temp_WizardFinished = false;
            // remain in this state
            wizardState = 0;
          } else {
            temp_WizardFinished = true;
            // remain in this state (sequence wizard is the first one)
            wizardState = 0;
          }                    
        }
        break;
    }
    return temp_WizardFinished;
  }
  
  public void freezeGUI() {
    for (int i = 0; i < sequencesList.size(); i++) {
      sequencesList.get(i).freezeGUI();
    }
  }

  public void unFreezeGUI() {
    for (int i = 0; i < sequencesList.size(); i++) {
      sequencesList.get(i).unFreezeGUI();
    }
  }
  
/*
 *
 * Sequence class with all parameter
 * 
 */
  class Sequence extends JPanel implements UnitChangerInterface {

    private Sequence thisSequence = this;

    // pattern names as full string
    private final String[] TEMPLATE_FILE_NAME = 
      {"templ_276_seq_tr.htm",
       "templ_276_seq_tr_ext.htm",
       "templ_276_seq_poly.htm"
      };
    
    private String templateFileName = "";
    
    private JRadioButtonExtd[] sequenceValueEnableButton;
    private ButtonGroup valueEnableButtonGroup;
    private ImageIcon sequenceValueEnableButtonPict;
    private ImageIcon sequenceValueEnableButtonBlkPict;
    private final String ENABLE_BUTTON_PICT_NAME = "on_off.png";
    private final String ENABLE_BUTTON_BLK_PICT_NAME = "on_off_blk.png";
    private final String[] 
        ENABLE_BUTTON_TOOL_TIP_TEXT =
        {"Eingabe freigeben",
         "Enable Input"
         };
    
    private JTextFieldExtd[] sequenceValueField;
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
    private final String[] 
        DELETE_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz l\u00f6schen",
         "Delete sequence"
         };
    private final String[] 
        INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz davor einf\u00fcgen",
         "Insert sequence before"
         };
    private final String[] 
        INSERT_AFTER_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz danach einf\u00fcgen",
         "Insert sequence after"
         };
    private final String[] 
        SPLIT_BUTTON_TOOL_TIP_TEXT =
        {"Sequenz teilen",
         "Split sequence"
         };

    private JComboBoxExtd motionProfileSelectBox;
    private final String[][] MASCHINE_PAR_LABEL_TEXT =
      { 
       {"", "Max. Geschwindigkeit", "Max. Beschleunigung", "Max. Ruck"},
       {"", "Max. speed", "Max. acceleration", "Max. jerk"} 
      };
    private JLabel[] maschineParNameLabel = 
      new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
    private JTextFieldExtd[] maschineParValueField = 
      new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
    protected UnitLabel[] maschineParUnitLabel = 
      new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
    private final String[] MASCHINE_PAR_UNITS =	
      {"","m/s","m/s\u00b2","m/s\u00b3"};    

    private double[][] sequenceTrapezeMotionData;
    private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
    
    private boolean validDataAvailable = false;

    // list of parameters, first the sequence related parameters, second the machine parameters
    private Parameter version;
    private Parameter sequenceIndex;
    private Parameter sequenceProfile;
    private Parameter sequence_t_0;
    private Parameter sequence_t_delta;    
    private Parameter sequence_s_0;
    private Parameter sequence_s_delta;
    private Parameter sequence_r_0;
    private Parameter sequence_r_1;
    private Parameter sequence_v_0;
    private Parameter sequence_v_1;
    private Parameter sequence_a_0;
    private Parameter sequence_a_1;
    private Parameter sequence_TensileForce_0;
    private Parameter sequence_TensileForce_1;
    private Parameter sequence_s_delta_en;
    private Parameter sequence_r_1_en;
    private Parameter sequence_v_1_en;
    private Parameter sequence_v_max;
    private Parameter sequence_a_max;
    private Parameter sequence_j_max;
    
    private ArrayList<Parameter> parameterList;
    
    private final String[] SEQ_NUMBER_TEXT =
    {"Sequenz", "Sequence"
    };

    private final String[] WRONG_T_DELTA_TEXT =
    {"Dauer der Sequenz kann nicht 0 sein.\n" +
     "Abhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",

     "Sequence duration can't be 0.\n" +
     "Corrective: Insert value greater 0."
     };
    
    // listener objects

    private ButtonClickListener_1 buttonClickListener_1 = 
      new ButtonClickListener_1();

    private ButtonClickListener_2 buttonClickListener_2 = 
     new ButtonClickListener_2();

    private ComboBoxListener comboBoxListener = new ComboBoxListener();

    private ParameterValueFieldListener parameterValueFieldListener =
      new ParameterValueFieldListener();


    // variables for the wizard state machine
    private int wizardState;
    private JTextFieldExtd blinkingValueField;
    private ButtonGroup blinkingRadioButtonGroup;
    private JButtonExtd blinkingButton;
    private JComboBoxExtd blinkingComboBox;
        
    private final String[] WIZARD_HEADLINE_TEXT_1;

    private final String[][] WIZARD_CONFIG_TEXT;
    
  }
}
