import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds the language, the on/off state and the profile parameters, together with the width tables
 * that control the layout of the sequence lines. A width of zero anywhere in these tables hides
 * the matching component.
 */
public class LCE_lin
{
   /**
    * A number representing the language selected. 0 means german, 1 means
    * english.
    */
   private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE,
         NO_USE_FOR_OPT);
   /**
    * This parameter represents if the sequence is turned on and in which
    * direction.
    */
   private Parameter sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2,
         new String[][] { { "Aus", "Ein Rechtslauf", "Ein Linkslauf" }, { "Off", "On clockwise",
               "On counterclockwise" } }, NO_SAVE, NO_USE_FOR_OPT);
   /**
    * This parameter represents the profile of a movement.
    */
   private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom",
         NO_SAVE, NO_USE_FOR_OPT);

   /**
    * The needed static size (width) of the name labels. If name labels
    * width size is 0 it will not be drawn by the GUI
    */
   private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;

   /**
    * The complete width of all name labels of the sequence configuration. if a
    * name label will not be drawn by the GUI, it is width is 0.
    */
   private int[] sequenceParameterNameLabelsWidth;
   /**
    * The complete width of all value fields of the machine configuration. if a
    * value field will not be drawn by the GUI, it is width is 0.
    */
   private int[] machineParameterValueFieldsWidth;
   /**
    * The complete width of all name labels of the machine configuration. if a
    * name label will not be drawn by the GUI, it is width is 0.
    */
   private int[] machineParameterNameLabelsWidth;
   /**
    * The complete width of all unit labels of the machine configuration. if a
    * unit label will not be drawn by the GUI, it is width is 0.
    */
   private int[] machineParameterUnitLabelsWidth;
   
   /**
    * The names of the possible motion profiles of a sequence, first index
    * is the language.
    */
   private String[][] SEQUENCE_PROFIL_NAMES;  
   
   /**
    * This sequence jpanel object is needed for the GUI.
    */
   class Sequence extends JPanel implements UnitChangerInterface
   {
      /**
       * The buttons for enabling the input of sequence values.
       */
      private JToggleButtonExtd[] sequenceValueEnableButton;
      /**
       * The first entry is german and the second is english. Both are indexed by the language
       * value.
       */
      private final String ENABLE_BUTTON_TOOL_TIP_TEXT[] = 
      { 
         "Eingabe freigeben", // german
         "Enable Input" // english
      };
      /**
       * The array contains the values of the position, speed, acceleration and
       * jerk fields of this sequence configurationlines GUI.
       */
      private JTextFieldExtd[] sequenceValueField;
      /**
       * A button with the text "delete".
       */
      private JButtonExtd deleteButton;
      /**
       * A button with the text "insert before".
       */
      private JButtonExtd insertBeforeButton;
      /**
       * A button with the text "insert after".
       */
      private JButtonExtd insertAfterButton;
      /**
       * A button with the text "split".
       */
      private JButtonExtd splitButton;
      /**
       * The text of the delete button
       */
     private final String DELETE_BUTTON_TOOL_TIP_TEXT[] = 
      {
        "Sequenz löschen", // delete sequence
        "Delete sequence" // delete sequence
      };
      /**
       * The text of the insert before button
       */
      private final String INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[] = 
      {
        "Sequenz davor einfügen", // insert sequence before
        "Insert sequence before"// insert sequence before
      };
      /**
       * The text of the insert after button
       */
      private final String INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[] = 
      {
        "Sequenz danach einfügen", // insert sequence after
        "Insert sequence after"// insert sequence after
      };      
      /**
       * The text of the split button
       */
      private final String SPLIT_BUTTON_TOOL_TIP_TEXT[] = 
      {
        "Sequenz teilen", // split sequence
        "Split sequence"// split sequence
      };
      /**
       * A JComboBox with the given Possibilitys for an activated sequence: Off,
       * Rotate right, Rotate left.
       * 
       */
      private JComboBoxExtd sequenceOnOffSelectBox;
      /**
       * A JComboBox with the given Possibilitys for Profile.
       * 
       */
      private JComboBoxExtd motionProfileSelectBox;
      
      /**
       * Translations for labes of machine parameters
       */
      private final String[][] MASCHINE_PAR_LABEL_TEXT = 
      { 
         { "", "Max. Drehzahl", "Max. Beschleunigung", "Max. Ruck" },
         { "", "Max. speed", "Max. acceleration", "Max. jerk" }
      };
      /*
       * The labels with the names of the maximal parameters.
       */
      private JLabel maschineParNameLabel[] = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
      /*
       * The value fields with the values of the maximal parameters of the
       * motor and the mechanics. These fields are used for input of this parameters.
       */
      private JTextFieldExtd maschineParValueField[] = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
      /**
       * The units of the maximal parameters.
       */
      protected UnitLabel maschineParUnitLabel[] = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
      
      /**
       * This parameter stores and represents the profile of the sequence.
       */
      private Parameter sequenceProfile;
      /**
       * This parameter stores and represents if this sequence is activated or
       * deactivated.
       */
      private Parameter sequence_OnOffState;
      
      /**
       * Rebuilds the sequence line from scratch. Every component is placed left to right, and a
       * component is added only if its configured width is greater than zero, so the width arrays
       * alone decide which columns appear. The first row holds the sequence values and the second
       * row holds the machine parameters. It ends by setting the texts for the current language.
       */
      public void reworkSequenceGUI()
      {
         // Everything is removed first so that a column whose width has become zero disappears,
         // and so that components shown last time are not added twice.
         removeAll();
         // Running x position. It moves on by each visible component's width plus a 2 pixel gap.
         int temp_x = 0;
         int temp_y = 0;
         /*
          * The maximum in x of the first row.
          */         
         int temp_x_max = 0;
         
         /*
          * Translationpart for buttons:
          */         
         /*
          * The first argument is the x coordinate, the second the y coordinate and 
          * the third the width.
          * If a component is not visible its width is zero.
          */
         deleteButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[0], 16);
         // setBounds is still called for a hidden component, but x does not move on, so the next
         // visible component takes its place. With widths 40, 0 and 50, the third component starts
         // at x = 42.
         if (sequenceParameterNameLabelsWidth[0] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[0] + 2;
            add(deleteButton);
         }
         insertBeforeButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[1], 16);
         if (sequenceParameterNameLabelsWidth[1] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[1] + 2;
            add(insertBeforeButton);
         }
         insertAfterButton.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[2], 16);
         if (sequenceParameterNameLabelsWidth[2] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[2] + 2;
            add(insertAfterButton);
         }
         sequenceValueField[3].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[3], 16);
         if (sequenceParameterNameLabelsWidth[3] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[3] + 2;
            add(sequenceValueField[3]);
         }
         sequenceValueField[4].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[4], 16);
         if (sequenceParameterNameLabelsWidth[4] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[4] + 2;
            add(sequenceValueField[4]);
         }
         // Row y is 0 here, which equals temp_y in the first row.
         sequenceOnOffSelectBox.setBounds(temp_x, 0, sequenceParameterNameLabelsWidth[5], 16);
         if (sequenceParameterNameLabelsWidth[5] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[5] + 2;
            add(sequenceOnOffSelectBox);
         }
         sequenceValueField[6].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[6], 16);
         if (sequenceParameterNameLabelsWidth[6] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[6] + 2;
            add(sequenceValueField[6]);
         }
         motionProfileSelectBox.setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[7], 16);
         if (sequenceParameterNameLabelsWidth[7] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[7] + 2;
            add(motionProfileSelectBox);
         }
         sequenceValueField[8].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[8], 16);
         if (sequenceParameterNameLabelsWidth[8] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[8] + 2;
            add(sequenceValueField[8]);
         }
         // Columns 9, 11, 12 and 13 share their width between a 15 pixel enable button, a 1 pixel
         // gap and the value field. Both parts are shown or hidden together, depending on that
         // column's width.
         sequenceValueEnableButton[9].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[9] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[9]);
         }
         // The field gets the column width minus 16. For a width of 80, the button takes 15, the
         // gap takes 1 and the field takes 64.
         sequenceValueField[9].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[9] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[9] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[9] - 15 + 2;
            add(sequenceValueField[9]);
         }
         sequenceValueField[10].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[10], 16);
         if (sequenceParameterNameLabelsWidth[10] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[10] + 2;
            add(sequenceValueField[10]);
         }
         sequenceValueEnableButton[11].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[11] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[11]);
         }
         sequenceValueField[11].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[11] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[11] > 0)
         {
            // The button (15 + 1) plus this step (width - 16 + 2) moves x on by width + 2 in
            // total, the same as a single-component column.
            temp_x = temp_x + sequenceParameterNameLabelsWidth[11] - 15 - 1 + 2;
            add(sequenceValueField[11]);
         }
         sequenceValueEnableButton[12].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[12] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[12]);
         }
         sequenceValueField[12].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[12] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2;
            add(sequenceValueField[12]);
         }
         sequenceValueEnableButton[13].setBounds(temp_x, temp_y, 15, 16);
         if (sequenceParameterNameLabelsWidth[13] > 0)
         {
            temp_x = temp_x + 15 + 1;
            add(sequenceValueEnableButton[13]);
         }
         sequenceValueField[13].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[13] - 15 - 1, 16);
         if (sequenceParameterNameLabelsWidth[13] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[13] - 15 - 1 + 2;
            add(sequenceValueField[13]);
         }
         sequenceValueField[14].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[14], 16);
         if (sequenceParameterNameLabelsWidth[14] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[14] + 2;
            add(sequenceValueField[14]);
         }
         sequenceValueField[15].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[15], 16);
         if (sequenceParameterNameLabelsWidth[15] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[15] + 2;
            add(sequenceValueField[15]);
         }
         sequenceValueField[16].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[16], 16);
         if (sequenceParameterNameLabelsWidth[16] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[16] + 2;
            add(sequenceValueField[16]);
         }
         // Column 17 is always disabled, so it is display-only and the user cannot edit it.
         sequenceValueField[17].setBounds(temp_x, temp_y, sequenceParameterNameLabelsWidth[17], 16);
         sequenceValueField[17].setEnabled( false );
         if (sequenceParameterNameLabelsWidth[17] > 0)
         {
            temp_x = temp_x + sequenceParameterNameLabelsWidth[17] + 2;
            add(sequenceValueField[17]);
         }
         /*
          * The first row ends here; the machine parameters follow in a
          * second row.
          */
         temp_x_max = temp_x;
         // The second row is indented by the first two label widths plus their gaps. For a width
         // of 40, it starts at x = 2 * (40 + 2) = 84.
         temp_x = 2 * (SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[0]+2);
         // The second row sits directly below the first, which is 16 pixels high.
         temp_y =  16;
         
         /*
          * Translationpart for Machine Parameters:
          */
         /**
          * The split button is only drawn if its width is greater than zero.
          */
         splitButton.setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[0], 16);
         // Whether the split button is shown depends on machineParameterValueFieldsWidth[0],
         // although its own width comes from machineParameterNameLabelsWidth[0].
         if (machineParameterValueFieldsWidth[0] > 0)
         {
            temp_x = temp_x + machineParameterValueFieldsWidth[0] + 2;
            add(splitButton);
         }
         /**
          * This runs:
          * - over all maximal parameters of the maschine (Speed, acceleration, jerk)
          * - except of the first, the split button, because it is only optional
          *   visible and therefore does not belong to the maximal parameters.
          */ 
         for (int i = 1 ; i < MASCHINE_PAR_LABEL_TEXT[0].length ; i++)
         {
            /*
             * Only the parts with a width greater than zero will be drawn in the gui.
             */
            maschineParNameLabel[i].setBounds(temp_x, temp_y, machineParameterNameLabelsWidth[i], 16);
            if (machineParameterNameLabelsWidth[i] > 0)
            {
               temp_x = temp_x + machineParameterNameLabelsWidth[i] + 2;
               add(maschineParNameLabel[i]);
            }
            maschineParValueField[i].setBounds(temp_x, temp_y, machineParameterValueFieldsWidth[i], 16);
            if (machineParameterValueFieldsWidth[i] > 0)
            {
               temp_x = temp_x + sequenceParameterNameLabelsWidth[15] + 2;
               add(maschineParValueField[i]);
            }
            maschineParUnitLabel[i].setBounds(temp_x, temp_y, machineParameterUnitLabelsWidth[i], 16);
            if (machineParameterNameLabelsWidth[i] > 0)
            {
               temp_x = temp_x + machineParameterUnitLabelsWidth[i] + 2;
               add(maschineParUnitLabel[i]);
            }
         }
         /*
          * Because of removeAll(); the width of the panels is regenerated
          * completely. 
          */
         setSize(temp_x_max, 16);
         // Texts are set after the layout, so that newly added components show the current
         // language.
         initGUIText();
      } // end of reworkSequenceGUI

      
      
      /**
       * Applies the current language to tooltips, combo box entries and machine parameter labels.
       * The selections are kept, because they are restored from the stored parameters rather than
       * from the old combo box contents.
       */
      private void initGUIText()
      {
         // language holds 0 for german or 1 for english, and that value is used directly as the
         // index into the two-entry text arrays.
         deleteButton.setToolTipText(DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         insertBeforeButton.setToolTipText(INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         insertAfterButton.setToolTipText(INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         splitButton.setToolTipText(SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[9].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[11].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[12].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         sequenceValueEnableButton[13].setToolTipText(ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
         /*
          * This construct is made to change the language on the fly for the
          * "sequenceOnOffSelectBox".
          */
         Vector<String> sequenceOnOffSelectBoxVector = new Vector<String>();
         // The meaning array holds one row per language, with the same order of states in each
         // row.
         String[][] temp_MeaningArray = sequence_OnOffState.getValueMeaningArray();
         // The german row decides the number of entries, so both language rows must have the same
         // length.
         for (int j = 0; j < temp_MeaningArray[0].length; j++)
         {
            sequenceOnOffSelectBoxVector.add(j,
                  temp_MeaningArray[language.getActIntValue()][j]);
         }
         // Replacing the model drops the old selection, so it is set again from the stored on/off
         // state in the next line.
         sequenceOnOffSelectBox.setModel(new DefaultComboBoxModel<String>(sequenceOnOffSelectBoxVector));
         sequenceOnOffSelectBox.setSelectedIndex(sequence_OnOffState.getActIntValue());

         // The stored profile text may be in either language. It is matched against both name
         // rows, so a language switch still finds the same profile. If nothing matches, index 0 is
         // selected.
         int temp_SelectedIndex = 0;
         // If several entries match, the last matching index wins.
         for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
         {
            if ((sequenceProfile.getActText()
                  .equals(SEQUENCE_PROFIL_NAMES[0][i]))
                  || (sequenceProfile.getActText()
                        .equals(SEQUENCE_PROFIL_NAMES[1][i])))
            {
               temp_SelectedIndex = i;
            }
         }
         // The items are rebuilt in the current language at the same positions, so the index found
         // above still refers to the same profile.
         motionProfileSelectBox.removeAllItems();
         for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
            motionProfileSelectBox.insertItemAt(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i],
                  i);
         motionProfileSelectBox.setSelectedIndex(temp_SelectedIndex);
         if (temp_SelectedIndex >= 0)
         {
            // The stored profile text is rewritten in the current language, so it matches the
            // entry shown in the box.
            sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
         }
         // Starts at 1, because entry 0 of the label texts is empty and no name label is shown for
         // the split button slot.
         for (int i = 1 ; i < MASCHINE_PAR_LABEL_TEXT[0].length ; i++)
         {
            maschineParNameLabel[i].setText(MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
         }
         initSequenceValueFields();
      }
      
   } // end of the sequence panel (inner class)
   
}
