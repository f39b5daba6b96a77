import java.awt.Color;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LCE_38304
{
    private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
    // choice box index parameter
    private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index",
                                                    0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
    // sequence data parameters
    private Parameter sequenceLeadingPump = new Parameter("Führung", "Lead",
                                                          0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequenceOnOffState = new Parameter("Ein/Aus", "On/Off",
                                                         1, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_t_delta = new Parameter("Dauer", "Duration",
                                                       0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_Q_P1_0 = new Parameter("Anfangsvolumenstrom Pumpe 1",
                                                      "Start volume flow pump 1",
                                                      0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_Q_P1_1 = new Parameter("Endvolumenstrom Pumpe 1", "Final volume flow pump 1",
                                                      0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_p_P1_0 = new Parameter("Anfangsdruck Pumpe 1", "Start pressure pump 1",
                                                      0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_p_P1_1 = new Parameter("Enddruck Pumpe 1", "Final pressure pump 1",
                                                      0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_Q_P2_0 = new Parameter("Anfangsvolumenstrom Pumpe 2",
                                                      "Start volume flow pump 2",
                                                      0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_Q_P2_1 = new Parameter("Endvolumenstrom Pumpe 2", "Final volume flow pump 2",
                                                      0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_p_P2_0 = new Parameter("Anfangsdruck Pumpe 2", "Start pressure pump 2",
                                                      0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_p_P2_1 = new Parameter("Enddruck Pumpe 2", "Final pressure pump 2",
                                                      0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
    private Parameter sequence_Comment = new Parameter("Kommentar", "Comment", " ", NO_SAVE, NO_USE_FOR_OPT);
    // Parameterlist, Arraylist
    protected ArrayList<Parameter> parameterList = new ArrayList<>(0);
    // other local objects
    private Axis axis;
    private String templateFileName = "";

    /**
     * GUI panel of one control sequence, located within a container panel.
     */
    class Sequence extends JPanel
    {
        /**name of the template file for definition of element to be exported into the HTML Page*/
        private String templateFileName = "";
        /** value fields array */
        private JTextFieldExtd[] sequenceValueField;
        /** line selection dialog buttons */
        private JButtonExtd deleteButton, insertBeforeButton,
            insertAfterButton;
        /** combo boxes of the sequence */
        private JComboBoxExtd sequenceLeadSelectBox, sequenceOnOffSelectBox;
        /** text string array for seq text */
        private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
        private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\n"
                                                     + "Abhilfe: Wert größer 0 eingeben.",
                                                     "Sequence duration can't be 0.\n"
                                                     + "Corrective: Insert value greater 0."};
        /** Parameter objects */
        private Parameter sequenceIndex;
        private Parameter sequenceLeadingPump;
        private Parameter sequenceOnOffState;
        private Parameter sequence_t_delta;
        private Parameter sequence_Q_P1_0;
        private Parameter sequence_Q_P1_1;
        private Parameter sequence_p_P1_0;
        private Parameter sequence_p_P1_1;
        private Parameter sequence_Q_P2_0;
        private Parameter sequence_Q_P2_1;
        private Parameter sequence_p_P2_0;
        private Parameter sequence_p_P2_1;
        private Parameter sequence_Comment;
        /** Parameterlist, Arraylist */
        private ArrayList<Parameter> parameterList;
        /** blink timer for wizard */
        private Timer wizardBlinkTimer;
        /** boolean array for value change in wizard indication */
        private boolean[] wizardEnabledSequenceValueFields;
        private boolean wizardDeleteEnabledButton,
            wizardInsertBeforeEnabledButton,
            wizardInsertAfterEnabledButton,
            wizardEnabledOnOffSelectBox;

        /**
         * Reworks the values from the value boxes after user input.
         *
         * @return boolean, true if one or more values were reworked
         */
        private boolean reworkValueFields()
        {
            // Reports a change only when a stored value actually differs, so re-entering the same
            // number leaves the result false.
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
            // Each value field is parsed with the current language, then written back formatted to
            // three decimals, so the field always shows the normalized stored value rather than
            // the raw user text.
            sequence_t_delta.setActValue(Settings.formatString(sequenceValueField[7].getText(),
                                                               language.getActIntValue()));
            sequenceValueField[7].setText(Settings.formatDouble(sequence_t_delta.getActValue(),
                                                                language.getActIntValue(), 3));
            // Compares the old and the new double exactly; the value has already been set, so the
            // check only decides the return value.
            if (temp_Value != sequence_t_delta.getActValue())
            {
                temp_ValuesChanged = true;
            }
            // test on wrong t_delta
            if (sequence_t_delta.getActValue() <= 0)
            {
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
            // Tabs are replaced because saved parameter lines use tabs as field separators. A
            // 60-character comment is cut to its first 50 characters.
            temp_SequenceComment = temp_SequenceComment.replaceAll("\t", " ");
            if (temp_SequenceComment.length() > 50)
            {
                sequence_Comment.setActValue(temp_SequenceComment.substring(0,50));
            }
            else
            {
                sequence_Comment.setActValue(temp_SequenceComment);
            }
            // Writes the trimmed comment back so the field shows exactly what was stored. A
            // comment change does not set the return flag.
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
            ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
            for (int i=0;i<parameterList.size();i++)
            {
                // Only parameters flagged for saving are written; every sequence parameter shown
                // here is created with NO_SAVE.
                if (parameterList.get(i).getSave())
                {
                    // The index written is the position in parameterList, so reading back only
                    // works while the list keeps the same order.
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
                // The first element must be a negative index for this object's own parameters;
                // zero or above marks data for some other target and is refused by returning
                // false.
                int temp_Index = Integer.parseInt(_temp_ParElementsList.get(0));
                if (temp_Index >= 0)
                {
                    temp_ParWriteOk = false;
                }
                else
                {
                    // The parameter number and its value are taken from the last two elements,
                    // matching the "-1 \t index \t value" lines written by getParAsStringList once
                    // split on tabs. A non-numeric number or an out-of-range index lands in the
                    // catch and returns false.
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
            int temp_Int = 0;
            byte[] outputByteArray = new byte[0];
            // Only op modes 1 and 2 pick a template; any other mode keeps the previous file name,
            // which starts empty and makes the method return an empty array.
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
                // getResource resolves the name relative to this class's package; if the template
                // is absent the URL is null and openStream throws a NullPointerException instead
                // of an IOException.
                URL temp_URL = getClass().getResource(templateFileName);
                // loading the template
                InputStream temp_InputStream = temp_URL.openStream();
                // The reader uses the platform default charset, so non-ASCII template text depends
                // on the machine's encoding.
                BufferedReader temp_BufferedReader =
                    new BufferedReader(new InputStreamReader(temp_InputStream));
                ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
                int temp_State = 0;
                StringBuffer temp_StringBuffer = new StringBuffer(0);
                // Two-state scan: state 0 copies characters through, state 1 collects the text
                // between '{' and '}' as a placeholder. A '{' with no closing '}' leaves its
                // remaining characters collected but never written.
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
                                // The char value goes to write(int), which stores only the low
                                // eight bits; template characters beyond that range do not survive
                                // the copy unchanged.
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
                                // Out-of-range indexes are dropped: the placeholder produces no
                                // output at all. An in-range index with an unknown field writes an
                                // empty string.
                                if (temp_ParNumber >= 0 && temp_ParNumber < parameterList.size())
                                {
                                    String temp_String = "";
                                    // A placeholder without ':' has a one-element split result, so
                                    // reading index 1 throws ArrayIndexOutOfBoundsException.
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
            						// Writes each char through write(int), which keeps only the
            						// low eight bits, so a substituted value outside that range
            						// loses its high bits in the export.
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
                IOe.printStackTrace();
            }
            return outputByteArray;
        }

        /**
         * Sets the GUI texts to the actual language.
         */
        public void setLanguage()
        {
            initGUIText();
        }

        /**
         * Helper method printing the current stack trace.
         */
        public void showTrace()
        {
            // The stack is taken from a new Throwable, so the first element printed is this method
            // itself.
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
            // Null slots are skipped because not every index of the field array holds a field.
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
            sequenceValueField[7].setEnabled(true);
            // Fields 10, 12, 14 and 16 are re-enabled only for the sequence at index 0; for other
            // sequences they keep their current enabled state.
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
            // The wizard flag array may never have been created, so it is checked for null before
            // the flags are cleared.
            if (wizardEnabledSequenceValueFields != null)
            {
                for (int i=0; i<wizardEnabledSequenceValueFields.length; i++)
                {
                    wizardEnabledSequenceValueFields[i] = false;
                }
            }
        }

    }
}
