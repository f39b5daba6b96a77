import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LCE_38304 {

        //***************** region sequence data area start ****************************************************************************************************
        private Parameter language 						= new Parameter("Deutsch", 							"English", 						0, 0, 1, SAVE, NO_USE_FOR_OPT);
        
        private Parameter sequenceIndex					= new Parameter("Sequenznummer", 					"Sequence index", 				0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequenceLeadingPump			= new Parameter("Führung", 							"Lead", 						0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequenceOnOffState			= new Parameter("Ein/Aus", 							"On/Off", 						1, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_t_0					= new Parameter("Startzeit", 						"Start time", 					0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_t_delta				= new Parameter("Dauer", 							"Duration", 					0.0, 0.0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_Q_P1_0				= new Parameter("Anfangsvolumenstrom Pumpe 1",		"Start volume flow pump 1",		0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_Q_P1_1				= new Parameter("Endvolumenstrom Pumpe 1",			"Final volume flow pump 1",		0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_p_P1_0				= new Parameter("Anfangsdruck Pumpe 1",				"Start pressure pump 1",		0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_p_P1_1				= new Parameter("Enddruck Pumpe 1",					"Final pressure pump 1",		0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_Q_P2_0				= new Parameter("Anfangsvolumenstrom Pumpe 2",		"Start volume flow pump 2",		0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_Q_P2_1				= new Parameter("Endvolumenstrom Pumpe 2",			"Final volume flow pump 2",		0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_p_P2_0				= new Parameter("Anfangsdruck Pumpe 2",				"Start pressure pump 2",		0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_p_P2_1				= new Parameter("Enddruck Pumpe 2",					"Final pressure pump 2",		0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, NO_USE_FOR_OPT);

        private Parameter loadCycle_Speed_start 		= new Parameter("Anfangsdrehzahl",					"Start speed",					0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);

        private Parameter sequence_Comment				= new Parameter("Kommentar", 						"Comment", 						" ", NO_SAVE, NO_USE_FOR_OPT);
        private Parameter sequence_NumOfSamplePoints	= new Parameter("Anzahl Stützpunkte", 				"Number of sample points", 		0.0, 0.0, Integer.MAX_VALUE, " ", NO_SAVE, NO_USE_FOR_OPT);

        private Axis axis;

        private int[] sequenceParameterNameLabelsWidth;
        
        /**
         * Each entry describes one column of a calculated data row; its count sets the row length.
         */
        private ArrayList<String[][]> calculatedDataAttributesList; // 1. key 0 index, 1 unit

        class Sequence extends JPanel {
                private Parameter sequenceIndex;
                private Parameter sequenceLeadingPump;
                private Parameter sequenceOnOffState;

                private Parameter sequence_t_0;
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

                private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);

                private JTextFieldExtd[] sequenceValueField;

                private JButtonExtd deleteButton;
                private JButtonExtd insertBeforeButton;
                private JButtonExtd insertAfterButton;

                private JComboBoxExtd sequenceLeadSelectBox;
                private JComboBoxExtd sequenceOnOffSelectBox;

                private boolean validDataAvailable = false;

                /**
                 * Clears and rebuilds the panel; a component is added only when its column width
                 * is positive, so a zero width hides that column, and the add order sets the
                 * left-to-right column order.
                 */
                public void reworkSequenceGUI() {
                        this.removeAll();
                        initGUI();
                        initGUIText();
                        if (sequenceParameterNameLabelsWidth[0] > 0) this.add(this.deleteButton);
                        if (sequenceParameterNameLabelsWidth[1] > 0) this.add(this.insertBeforeButton);
                        if (sequenceParameterNameLabelsWidth[2] > 0) this.add(this.insertAfterButton);
                        // Indexes of sequenceValueField match the width indexes; slots 0 to 2 and
                        // 5, 6 hold buttons and combo boxes, so those array entries may be null.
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
                 * Copies every parameter into its field using the current language for number
                 * formatting with three decimals, then colours fields by enabled state.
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

                        // Field 16 shows the class-level start speed, not a per-sequence
                        // parameter.
                        this.sequenceValueField[16].setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(), 3));

                        this.sequenceValueField[17].setText(this.sequence_Comment.getActText());

                        this.sequenceLeadSelectBox.setSelectedIndex(this.sequenceLeadingPump.getActIntValue()); // 0 = PUMP1 ,  1 = PUMP2
                        this.sequenceOnOffSelectBox.setSelectedIndex(this.sequenceOnOffState.getActIntValue()); // 0 = OFF ,  1 = ON
                        // Null check skips array slots that are occupied by buttons or combo boxes
                        // rather than text fields.
                        for (int i = 0; i < sequenceValueField.length; i++) {
                                if (sequenceValueField[i] != null) {
                                        if (sequenceValueField[i].isEnabled()) {
                                                sequenceValueField[i].setBackground(Color.WHITE);
                                        } else {
                                                sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                                        }
                                }
                        }
                        // The lead selection box gets no background update here, only the on/off
                        // box.
                        if (sequenceOnOffSelectBox.isEnabled()) {
                                sequenceOnOffSelectBox.setBackground(Color.WHITE);
                        } else {
                                sequenceOnOffSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                        }
                }

                /**
                 * Takes the end data of the preceding sequence as this sequence's start and writes
                 * both the parameters and their text fields.
                 */
                public void setSequenceStartData(double _sequenceIndex, double _sequence_t_0,  double _sequence_Q_P1_0, double _sequence_p_P1_0,  double _sequence_Q_P2_0, double _sequence_p_P2_0) {
                        // The index arrives as a double and is truncated to an int.
                        this.sequenceIndex.setActValue((int)_sequenceIndex);
                        this.sequenceValueField[3].setText(Settings.formatDouble(this.sequenceIndex.getActIntValue(), language.getActIntValue(), 3));

                        this.sequence_t_0.setActValue(_sequence_t_0);
                        this.sequenceValueField[4].setText(Settings.formatDouble(this.sequence_t_0.getActValue(), language.getActIntValue(), 3));

                        this.sequence_Q_P1_0.setActValue(_sequence_Q_P1_0);
                        this.sequenceValueField[8].setText(Settings.formatDouble(this.sequence_Q_P1_0.getActValue(), language.getActIntValue(), 3));
                        // Only the first sequence, index 0, lets the user edit its start values;
                        // later sequences take their start from the previous end and are shown
                        // read-only.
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
                 * Returns index, end time and the four final flow and pressure values in the same
                 * order setSequenceStartData takes its start values, so one sequence's end can
                 * seed the next one's start.
                 */
                public double[] getSequenceEndData() {
                        double[] temp_SequenceEndData = new double[6];
                        temp_SequenceEndData[0] = this.sequenceIndex.getActIntValue();
                        // End time is start time plus duration, so the next sequence can begin
                        // where this one stops.
                        temp_SequenceEndData[1] = this.sequence_t_0.getActValue() + this.sequence_t_delta.getActValue();
                        // Final values are parsed from the text fields rather than read from the
                        // parameters, so they reflect what is shown on screen even before the
                        // parameters are updated.
                        temp_SequenceEndData[2] = Settings.formatString(this.sequenceValueField[9].getText(), language.getActIntValue());
                        temp_SequenceEndData[3] = Settings.formatString(this.sequenceValueField[11].getText(), language.getActIntValue());
                        temp_SequenceEndData[4] = Settings.formatString(this.sequenceValueField[13].getText(), language.getActIntValue());
                        temp_SequenceEndData[5] = Settings.formatString(this.sequenceValueField[15].getText(), language.getActIntValue());


                        return temp_SequenceEndData;
                }

                /**
                 * Rebuilds the sample table only when the duration is positive; a zero or negative
                 * duration keeps the previous rows in the list but marks them invalid, so callers
                 * must check getValidDataAvailable before using getSequenceLoadCycleData.
                 */
                private void calcSequenceData () {
                        if (this.sequence_t_delta.getActValue() > 0) {
                                this.loadCycleCalculatedDataLineList.clear();
                                // Integer count of sample points divides the duration; with zero
                                // points the step is infinite and the interpolation below divides
                                // by zero, giving NaN or infinite values, because only the
                                // duration is guarded.
                                double temp_TimeStep = this.sequence_t_delta.getActValue() / this.sequence_NumOfSamplePoints.getActIntValue();
                                double temp_Time = 0;
                                // Inclusive bound yields NumOfSamplePoints + 1 rows so both the
                                // start and the end of the interval are present, e.g. 4 points
                                // over 10 s gives times t_0 + 0, 2.5, 5, 7.5 and 10 s.
                                for (int i = 0; i  <= this.sequence_NumOfSamplePoints.getActIntValue(); i ++) {
                                        // Row width follows calculatedDataAttributesList, which
                                        // must hold at least ten entries because indexes 0 to 9
                                        // are written below.
                                        double[] temp_DataLine = new double[(calculatedDataAttributesList.size())];
                                        temp_Time = i * temp_TimeStep;

                                        temp_DataLine[0] = this.sequence_t_0.getActValue() + temp_Time;

                                        temp_DataLine[1] = this.sequenceLeadingPump.getActValue(); // 0 = PUMP1, 1 = PUMP2
                                        temp_DataLine[2] = this.sequenceOnOffState.getActIntValue(); // 1 pump on,	0 pump off

                                        // Linear ramp from start to final value; with Q 10 to 20
                                        // l/min and 4 points, row i = 2 gives 10 + 10 * 2 / 4 = 15
                                        // l/min, and the last row equals the final value exactly.
                                        temp_DataLine[3] = this.sequence_Q_P1_0.getActValue() + (this.sequence_Q_P1_1.getActValue() - this.sequence_Q_P1_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();
                                        temp_DataLine[4] = this.sequence_p_P1_0.getActValue() + (this.sequence_p_P1_1.getActValue() - this.sequence_p_P1_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();

                                        temp_DataLine[5] = this.sequence_Q_P2_0.getActValue() + (this.sequence_Q_P2_1.getActValue() - this.sequence_Q_P2_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();
                                        temp_DataLine[6] = this.sequence_p_P2_0.getActValue() + (this.sequence_p_P2_1.getActValue() - this.sequence_p_P2_0.getActValue()) * (i) / this.sequence_NumOfSamplePoints.getActIntValue();

                                        // Speed is the class-level start speed, the same for every
                                        // row and every sequence, not a per-sequence ramp.
                                        temp_DataLine[7] = loadCycle_Speed_start.getActValue();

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

                public ArrayList<double[]> getSequenceLoadCycleData () {
                        return loadCycleCalculatedDataLineList;
                }

                /**
                 * Dispatches by comparing the event source with this sequence's own buttons, so
                 * one listener instance can serve all three.
                 */
                class ButtonClickListener_1 implements ActionListener {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                                Object temp_SourceButton = e.getSource();

                                if (temp_SourceButton == Sequence.this.insertBeforeButton) {
                                        // The current index identifies this sequence to the outer
                                        // insert and delete operations, so the index must stay in
                                        // step with the sequence's position.
                                        addSequenceBefore(Sequence.this.sequenceIndex.getActIntValue());
                                }

                                if (temp_SourceButton == Sequence.this.insertAfterButton) {
                                        addSequenceAfter(Sequence.this.sequenceIndex.getActIntValue());
                                }

                                if (temp_SourceButton == Sequence.this.deleteButton) {
                                        deleteSequence(Sequence.this.sequenceIndex.getActIntValue());
                                }
                        }
                }

                class ParameterValueFieldListener implements FocusListener, ActionListener {
                        @Override
                        public void focusGained(FocusEvent arg0) {
                                JTextField temp_SourceField = (JTextField)arg0.getSource();
                                // Setting the text to itself before selecting all lets the whole
                                // entry be replaced by typing.
                                temp_SourceField.setText(temp_SourceField.getText());
                                temp_SourceField.selectAll();
                        }

                        @Override
                        public void focusLost(FocusEvent e) {
                                // Axis is recalculated only when reworkValueFields reports a
                                // change, both on focus loss and on Enter.
                                if (reworkValueFields()) axis.calcLoadCycleAxis();
                        }
                        @Override
                        public void actionPerformed(ActionEvent e) {
                                if (reworkValueFields()) axis.calcLoadCycleAxis();
                        }
                }

                class SelectBoxListener implements ActionListener {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                                // Reacts only while one of the boxes has focus, so programmatic
                                // setSelectedIndex calls such as those in initSequenceValueFields
                                // do not trigger a recalculation.
                                if (sequenceLeadSelectBox.hasFocus() || sequenceOnOffSelectBox.hasFocus()) {
                                        if (reworkValueFields()) axis.calcLoadCycleAxis();
                                }
                        }
                }
        }
}
