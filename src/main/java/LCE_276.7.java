import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LCE_276 {

  /**
   * The language value 0 or 1 is used directly as the index into the two-element text arrays.
   */
  private Parameter      language                    = new Parameter( "Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT );
  private Parameter      sequenceIndex               = new Parameter( "Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequenceProfile             = new Parameter( "Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_t_delta            = new Parameter( "Dauer", "Duration", 0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_s_delta            = new Parameter( "Weg", "Distance", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_r_0                = new Parameter( "Anfangsradius", "Start radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_r_1                = new Parameter( "Endradius", "End radius", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_v_0                = new Parameter( "Anfangsgeschwindigkeit", "Start speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_v_1                = new Parameter( "Endgeschwindigkeit", "Final speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_a_0                = new Parameter( "Anfangbeschleunigung", "Start acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_a_1                = new Parameter( "Endbeschleunigung", "Final acceleration", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_TensileForce_0     = new Parameter( "Anfangszugkraft", "Start tensile force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_TensileForce_1     = new Parameter( "Endzugkraft", "Finale tensile force", 0.0, 0.0, Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_v_max              = new Parameter( "Max. Geschwindigkeit", "Max. speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_a_max              = new Parameter( "Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT );
  private Parameter      sequence_j_max              = new Parameter( "Max. Ruck", "Max. jerk", 0.0, 0.0, Double.MAX_VALUE, "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT );

  private Axis           axis;

  private boolean        re_un_winder                = true;                                                // re / true = rewinder, un / false = unwinder
  private double         minCoilRadius               = 0.0;
  private double         maxCoilRadius               = 0.0;

  private String[][]     SEQUENCE_PROFIL_NAMES;

  class Sequence extends JPanel implements UnitChangerInterface {
    /**
     * This keeps a reference to the panel so the inner listener classes can move focus to it.
     */
    private Sequence                thisSequence                       = this;

    private JRadioButtonExtd []     sequenceValueEnableButton;
    private JTextFieldExtd []       sequenceValueField;

    private JButtonExtd             deleteButton;
    private JButtonExtd             insertBeforeButton;
    private JButtonExtd             insertAfterButton;
    private JButtonExtd             splitButton;
    private JComboBoxExtd           motionProfileSelectBox;
    private double [][]             sequenceTrapezeMotionData;

    /**
     * This holds the calculated load cycle lines of this sequence. It starts empty.
     */
    private ArrayList<double []>    loadCycleCalculatedDataLineList    = new ArrayList<double []>( 0 );
    private boolean                 validDataAvailable                 = false;

    private final String            SEQ_NUMBER_TEXT []                 = { "Sequenz", "Sequence" };
    private final String            WRONG_T_DELTA_TEXT []              = { "Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert gr\u00f6\u00dfer 0 eingeben.",
        "Sequence duration can't be 0.\nCorrective: Insert value greater 0." };

    /**
     * These fields hide the outer fields of the same names inside Sequence. Names not redeclared
     * here still refer to the outer LCE_276 fields.
     */
    private Parameter               sequenceIndex;
    private Parameter               sequenceProfile;
    private Parameter               sequence_t_delta;
    private Parameter               sequence_r_0;
    private Parameter               sequence_TensileForce_0;
    private Parameter               sequence_TensileForce_1;
    private Parameter               sequence_s_delta_en;
    private Parameter               sequence_r_1_en;
    private Parameter               sequence_v_1_en;

    public boolean getValidDataAvailable() {
      return validDataAvailable;
    }

    public ArrayList<double []> getSequenceLoadCycleData() {
      return loadCycleCalculatedDataLineList;
    }

    class ButtonClickListener_1 implements ActionListener {

      @Override
      public void actionPerformed( final ActionEvent e ) {
        Object temp_SourceButton = e.getSource();
        if( temp_SourceButton == insertBeforeButton ) {
          addSequenceBefore( sequenceIndex.getActIntValue() );
        }
        if( temp_SourceButton == insertAfterButton ) {
          addSequenceAfter( sequenceIndex.getActIntValue() );
        }
        if( temp_SourceButton == deleteButton ) {
          deleteSequence( sequenceIndex.getActIntValue() );
        }
        if( temp_SourceButton == splitButton ) {
          // Profile texts are matched against both rows of SEQUENCE_PROFIL_NAMES, so a stored name
          // in either language is recognized. Column 0 gets the trapeze split and column 1 the
          // rounded trapeze split. Any other profile is never split.
          if( ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][0] ) ) || ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][0] ) ) ) {
            splitSequenceTrapeze( sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, sequence_TensileForce_0.getActValue(), sequence_TensileForce_1.getActValue() );
          } else if( ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][1] ) ) || ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][1] ) ) ) {
            splitSequenceTrapezeRounded( sequenceIndex.getActIntValue(), sequenceTrapezeMotionData, sequence_TensileForce_0.getActValue(), sequence_TensileForce_1.getActValue() );
          }
        }
      }

    }

    class ButtonClickListener_2 implements ActionListener {

      @Override
      public void actionPerformed( final ActionEvent e ) {
        Object temp_SourceButton = e.getSource();
        boolean temp_calcDataLoadCycle = true;
        if( sequence_t_delta.getActValue() > 0 ) {
          // Enable buttons 8, 10 and 12 pair with value fields 8 (distance), 10 (end radius) and
          // 12 (final speed). The flags are only taken over while the duration is positive.
          sequence_s_delta_en.setActValue( sequenceValueEnableButton[8].isSelected() );
          sequence_r_1_en.setActValue( sequenceValueEnableButton[10].isSelected() );
          sequence_v_1_en.setActValue( sequenceValueEnableButton[12].isSelected() );
          // When an enable button has just been switched on, the panel is rebuilt and focus moves
          // to its value field. The recalculation is skipped here because leaving that field runs
          // focusLost, which recalculates if a value changed.
          if( ( temp_SourceButton == sequenceValueEnableButton[8] ) && sequenceValueEnableButton[8].isSelected() && Settings.getWizardNotActive() ) {
            reworkSequenceGUI();
            sequenceValueField[8].requestFocus();
            temp_calcDataLoadCycle = false;
          } else if( ( temp_SourceButton == sequenceValueEnableButton[10] ) && sequenceValueEnableButton[10].isSelected() && Settings.getWizardNotActive() ) {
            reworkSequenceGUI();
            sequenceValueField[10].requestFocus();
            temp_calcDataLoadCycle = false;
          } else if( ( temp_SourceButton == sequenceValueEnableButton[12] ) && sequenceValueEnableButton[12].isSelected() && Settings.getWizardNotActive() ) {
            reworkSequenceGUI();
            sequenceValueField[12].requestFocus();
            temp_calcDataLoadCycle = false;
          }
        } else {
          // A duration of zero or less resets all three enable flags to their initial state. The
          // load cycle is still recalculated afterwards.
          sequence_s_delta_en.initActState();
          sequence_r_1_en.initActState();
          sequence_v_1_en.initActState();
          // Message boxes are suppressed while the wizard is active, so no modal dialog interrupts
          // it.
          if( Settings.getWizardNotActive() ) {
            JOptionPane.showMessageDialog( null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()] );
          }
        }
        if( temp_calcDataLoadCycle ) {
          axis.calcLoadCycleAxis();
        }
      }

    }

    class ComboBoxListener implements ItemListener {

      @Override
      public void itemStateChanged( final ItemEvent ie ) {
        // The previous profile index must be read from the stored text before it is overwritten
        // below. If no name matches, it stays 0.
        int temp_oldProfileIndex = 0;
        if( ie.getStateChange() == ItemEvent.SELECTED ) {
          // Each column of SEQUENCE_PROFIL_NAMES is one profile and each row one language, so the
          // loop runs over the columns of row 0.
          for( int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++ ) {
            if( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][i] ) || sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][i] ) ) {
              temp_oldProfileIndex = i;
            }
          }
          // An empty box has no selected item, so the stored profile is left unchanged.
          if( motionProfileSelectBox.getItemCount() > 0 ) {
            sequenceProfile.setActValue( (String)motionProfileSelectBox.getSelectedItem() );
          }
          // The recalculation runs only when the selection moved to another profile, not when the
          // same profile is reselected.
          if( temp_oldProfileIndex != motionProfileSelectBox.getSelectedIndex() ) {
            axis.calcLoadCycleAxis();
          }
        }
      }

    }

    class ParameterValueFieldListener implements FocusListener, ActionListener {

      @Override
      public void focusGained( final FocusEvent arg0 ) {
        // Rewriting the field's own text and then selecting it all means typing replaces the whole
        // value instead of appending to it.
        JTextFieldExtd temp_SourceField = (JTextFieldExtd)arg0.getSource();
        temp_SourceField.setText( temp_SourceField.getText() );
        temp_SourceField.selectAll();
      }

      @Override
      public void actionPerformed( final ActionEvent e ) {
        // Enter moves focus to the panel. That fires focusLost, so pressing Enter and leaving the
        // field take the same parse and recalculation path.
        thisSequence.requestFocus();
      }

      @Override
      public void focusLost( final FocusEvent e ) {
        // Every field is parsed again and compared with its previous value by exact double
        // equality. Only a real change starts a recalculation.
        boolean temp_ValuesChanged = false;
        double temp_Value = 0d;

        temp_Value = sequence_t_delta.getActValue();
        sequence_t_delta.setActValue( Settings.formatString( sequenceValueField[7].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_t_delta.getActValue() ) {
          temp_ValuesChanged = true;
        }

        // For the profile in column 2 a non-positive duration disables distance, end radius and
        // final speed. It also forces a recalculation.
        if( ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[0][2] ) || ( sequenceProfile.getActText().equals( SEQUENCE_PROFIL_NAMES[1][2] ) ) ) && ( sequence_t_delta.getActValue() <= 0 ) ) {
          sequence_s_delta_en.initActState();
          sequence_r_1_en.initActState();
          sequence_v_1_en.initActState();
          temp_ValuesChanged = true;
          if( Settings.getWizardNotActive() ) {
            JOptionPane.showMessageDialog( null, SEQ_NUMBER_TEXT[language.getActIntValue()] + " " + sequenceIndex.getActIntValue() + ": " + WRONG_T_DELTA_TEXT[language.getActIntValue()] );
          }
        }

        temp_Value = sequence_s_delta.getActValue();
        sequence_s_delta.setActValue( Settings.formatString( sequenceValueField[8].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_s_delta.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_r_0.getActValue();
        sequence_r_0.setActValue( Settings.formatString( sequenceValueField[9].getText(), language.getActIntValue() ) );
        // The start radius is never below minCoilRadius. The upper clamp to maxCoilRadius applies
        // only to an unwinder (re_un_winder false).
        if( sequence_r_0.getActValue() < minCoilRadius ) {
          sequence_r_0.setActValue( minCoilRadius );
        }
        if( ( re_un_winder == false ) && ( sequence_r_0.getActValue() > maxCoilRadius ) ) {
          sequence_r_0.setActValue( maxCoilRadius );
        }
        // The comparison comes after clamping, so a clamped value that equals the old one counts
        // as unchanged.
        if( temp_Value != sequence_r_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_r_1.getActValue();
        sequence_r_1.setActValue( Settings.formatString( sequenceValueField[10].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_r_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_v_0.getActValue();
        sequence_v_0.setActValue( Settings.formatString( sequenceValueField[11].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_v_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_v_1.getActValue();
        sequence_v_1.setActValue( Settings.formatString( sequenceValueField[12].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_v_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_a_0.getActValue();
        sequence_a_0.setActValue( Settings.formatString( sequenceValueField[13].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_a_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_a_1.getActValue();
        sequence_a_1.setActValue( Settings.formatString( sequenceValueField[14].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_a_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_TensileForce_0.getActValue();
        sequence_TensileForce_0.setActValue( Settings.formatString( sequenceValueField[15].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_TensileForce_0.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_TensileForce_1.getActValue();
        sequence_TensileForce_1.setActValue( Settings.formatString( sequenceValueField[16].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_TensileForce_1.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_v_max.getActValue();
        // The maximum values are read from the machine parameter fields and multiplied by the
        // divisor of the unit currently shown. For example, a shown 2.0 with divisor 0.5 is stored
        // as 1.0.
        sequence_v_max.setActValue( maschineParUnitLabel[1].getActiveUnitDividor() * Settings.formatString( maschineParValueField[1].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_v_max.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_a_max.getActValue();
        sequence_a_max.setActValue( maschineParUnitLabel[2].getActiveUnitDividor() * Settings.formatString( maschineParValueField[2].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_a_max.getActValue() ) {
          temp_ValuesChanged = true;
        }

        temp_Value = sequence_j_max.getActValue();
        sequence_j_max.setActValue( maschineParUnitLabel[3].getActiveUnitDividor() * Settings.formatString( maschineParValueField[3].getText(), language.getActIntValue() ) );
        if( temp_Value != sequence_j_max.getActValue() ) {
          temp_ValuesChanged = true;
        }

        if( temp_ValuesChanged ) {
          axis.calcLoadCycleAxis();
        } else {
          // When nothing changed, the fields are refilled from the stored values. This replaces
          // whatever the user typed with the stored value's formatting.
          initSequenceValueFields();
        }
      }

    }

    // Each saved parameter becomes a line "-1<TAB>parameter number<TAB>value"
    public ArrayList<String> getParAsStringList() {
      ArrayList<String> temp_ParAsStringList = new ArrayList<String>( 0 );
      for( int i = 0; i < parameterList.size(); i++ ) {
        if( parameterList.get( i ).getSave() ) {
          temp_ParAsStringList.add( "-1\t" + i + "\t" + parameterList.get( i ).getAsString() + "\n" );
        }
      }
      return temp_ParAsStringList;
    }

    // Only lines with a negative leading index belong to the sequence
    public boolean setParAsString( ArrayList<String> _temp_ParElementsList ) {
      boolean temp_ParWriteOk = true;
      try {
        // The first element decides ownership. Zero or positive means the line belongs to another
        // owner, and false is returned without writing.
        int temp_Index = Integer.parseInt( _temp_ParElementsList.get( 0 ) );
        if( temp_Index >= 0 ) {
          temp_ParWriteOk = false;
        } else {
          // The parameter number is the second-last element and the value text is the last
          // element, matching the line layout written by getParAsStringList.
          int temp_ParNumber = Integer.parseInt( _temp_ParElementsList.get( _temp_ParElementsList.size() - 2 ) );
          temp_ParWriteOk = parameterList.get( temp_ParNumber ).setActValueAsString( _temp_ParElementsList.get( _temp_ParElementsList.size() - 1 ) );
        }
      } catch( Exception e ) {
        temp_ParWriteOk = false;
        e.printStackTrace();
      }
      return temp_ParWriteOk;
    }

    /**
     * Once all parameter lines are read, the panel is rebuilt so it shows the loaded values.
     */
    public void finishParSetting() {
      reworkSequenceGUI();
    }

  }

}
