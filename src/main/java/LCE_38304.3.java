import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

//******************************************************************************************************
//**************************************** Lastzyklusberechnung ****************************************
//******************************************************************************************************
public class LCE_38304{
	private Parameter language = new Parameter("Deutsch", "English", 0 , 0, 1, SAVE, NO_USE_FOR_OPT);
	
	// SEQUENCES
	private Parameter sequencesNumber = new Parameter("Sequenzen", "Sequences", 0 , 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycle_Speed_start = new Parameter("Anfangsdrehzahl", "Start speed", 0.0 , 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
	
	// for import  (just used for import)
	protected ArrayList<Parameter> importLoadCycleParameterList = new ArrayList<Parameter>(0);
	
	// component and project
	private DrvComp drvComp;
	private Project project;
	private Axis axis;
	
	//Load cycle editor
	private JLabel optimizationNameLabel_Pump_1 = new JLabel();
	private JLabel optimizationNameLabel_Pump_2 = new JLabel();
	private JLabel startSpeedNameLabel = new JLabel();
	private JLabel startSpeedUnitLabel = new JLabel();
	private JComboBoxExtd optimizationSelectBox_Pump_1 = new JComboBoxExtd();
	private JComboBoxExtd optimizationSelectBox_Pump_2 = new JComboBoxExtd();
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd(); 
	private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Optimierung Schluckvolumen Pumpe 1", "Anfangsdrehzahl", "Optimierung Schluckvolumen Pumpe 2"}, {"Optimization displacement pump 1", "Start speed", "Optimization displacement pump 2"}};
	private final String[] SEQ_PRE_SETTINGS_UNITS = {"", "1/min", ""};
	private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH = {190,230,90,57,50};
	
	// headlines & values for the sequences
	private JLabel[] sequenceParameterHeadlineLabels;
	private JLabel[] sequenceParameterNamesLabels;
	private JLabel[] sequenceParameterUnitsLabels;
	
	/**
	 * One unit per sequence column, in the same order as the sequence parameter names.
	 */
	private final String[] SEQUENCE_PAR_UNITS = {"", "", "", "", "[s]", "", "", "[s]", "[l/min]", "[l/min]", "[bar]", "[bar]", "[l/min]", "[l/min]", "[bar]", "[bar]", "[1/min]", ""};
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED;
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED;
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED;
	
	private int[] sequenceParameterNameLabelsWidth;
	private int[] sequenceParameterHeadlinesLabelsWidth;
	
	// sequence list
	private ArrayList<Sequence> sequencesList;
	
	// listeners
	private StartSpeedValueFieldListener startSpeedValueFieldListener;
	private OptimizationSelectBoxListener optimizationSelectBoxListener;

	// variables for wizard
	private int wizardSequenceCounter;
	private boolean wizardEnabledOptimizationSelectBox_Pump_1;
	private boolean wizardEnabledOptimizationSelectBox_Pump_2;
	private boolean wizardEnabledStartSpeedValueField;
	
	//*****************************************************************************************************************************
	// function to initial the GUI
	private void initGUI(){
		
		//constants for x and y position of the gui elements
		final int GAP = 2;
		final int X_GAP_POS = 3 * GAP;
		final int START_Y_POS = 30;
		final int LINE_HEIGHT = 16;
		
		//temp variable for x/y position -> related to the loadCycleEditorPanel
		int temp_x_Position = X_GAP_POS;
		int temp_y_Position = START_Y_POS;
		
		// ********************************************************************************************************************
		//optimization Labels & Boxes & Settings for alternate displacement
		optimizationNameLabel_Pump_1.setFont(Settings.STANDARD_FONT);
		optimizationNameLabel_Pump_1.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0], LINE_HEIGHT);
		optimizationNameLabel_Pump_1.setOpaque(true);
		optimizationNameLabel_Pump_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_x_Position += LCE_PRE_SETTINGS_ELEMENTS_WIDTH[0] + GAP;

		// optimization selection boxes
		optimizationSelectBox_Pump_1.setFont(Settings.STANDARD_FONT);
		optimizationSelectBox_Pump_1.setBounds(temp_x_Position, temp_y_Position, LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1], LINE_HEIGHT);
		// The control is editable when no wizard is active, or when the wizard has explicitly
		// enabled it.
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
		// 20 px of spacing follows the second select box; no element is placed after it.
		temp_x_Position += LCE_PRE_SETTINGS_ELEMENTS_WIDTH[1] + 20;
		
		// ********************************************************************************************************************
		// sequence labels
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		
		// get labels widths for speed/torque control (mode 1) or for alternate displacement control (mode 2)
		if(axis.getAxisOpMode() == 1){
			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
			// The copy stops one short of the end because the last entry is overwritten below from
			// the panel width.
			for(int i = 0; i < (sequenceParameterHeadlinesLabelsWidth.length-1); i++){
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
			}
			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
			// The last entry is left at 0 here and set from the headline width after the panel
			// width is known.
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
		// Only the fixed columns (all but the last) are subtracted, each with 2 px of spacing; the
		// remainder is what the last column may fill.
		for(int i = 0; i < (sequenceParameterNameLabelsWidth.length-1); i++){
			temp_loadCycleEditorPanelWidth -= (sequenceParameterNameLabelsWidth[i] + 2);
		}
		// The last column never shrinks below its preset width; it only grows to fill the panel,
		// minus 12 px of margin. Example: panel width 1000 with fixed columns 400+2 and 300+2
		// leaves 296, so the column becomes max(preset, 284).
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1] = Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1], temp_loadCycleEditorPanelWidth-12);
		// The last name/unit column is forced to the same width as its headline so the stacked
		// labels line up.
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length-1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1];
		
		// create & place the sequence-labels
		temp_x_Position = X_GAP_POS;
		temp_y_Position = 70;
		
		// The loop runs over SEQ_PAR_NAMES but indexes arrays sized from SEQ_PAR_HEADLINES and
		// SEQUENCE_PAR_UNITS, so all of them need at least this many entries.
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
		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][1]);
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[1]);
		optimizationNameLabel_Pump_2.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][2]);
		
		// ComboBoxes
		Vector<String> optimizationSelectBox_1_Vector = new Vector<String>();
		String[][] temp_MeaningArray = pumpOptimizingMethod_1.getValueMeaningArray();
		for(int j = 0; j < temp_MeaningArray[0].length; j++){
			// Entries are taken in index order so that the combo box index equals the parameter's
			// int value used by setSelectedIndex.
			optimizationSelectBox_1_Vector.add(j, temp_MeaningArray[language.getActIntValue()][j]);
		}
		optimizationSelectBox_Pump_1.setModel(new DefaultComboBoxModel<String>(optimizationSelectBox_1_Vector));
		// The selection is set after the new model is installed, since replacing the model resets
		// the selection.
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
		optimizationSelectBox_Pump_2.setSelectedIndex(pumpOptimizingMethod_2.getActIntValue());
		
		// set background colour of changeable textfields
		if(startSpeedValueField.isEnabled()){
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
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
		
		// initial the GUI elements
		initGUI();
		
		// set the texts of the GUI elements
		initGUIText();
		
		// put labels and values in the panel for the constant speed controlled mode
		if(axis.getAxisOpMode() == 1){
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
			if(sequenceParameterNameLabelsWidth[i] > 0){
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
			}
		}
		
		// put sequences in the loadCycleEditorPanel
		for(int i = 0; i < sequencesList.size(); i++){
			Sequence temp_Sequence = sequencesList.get(i);

			// The first sequence keeps its own start data. Only later ones are chained, so
			// sequences must be processed in list order.
			if(i == 0){
				temp_Sequence.reworkSequenceGUI();
				temp_Sequence.calcSequenceData();
				
			}else{
				// get final data of the previous sequence for the initialization of the next sequence
				double[] temp_SequenceEndData = sequencesList.get(i-1).getSequenceEndData();
				// Each sequence after the first starts from where the previous one ended. Entry 0
				// of the end data is not passed on, so the order of sequences in the list matters.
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
		// The height covers the header offset, the sequence rows and 4 extra rows, so the scroll
		// area follows the sequence count. Example: 5 sequences give 70+9*18 = 232 px.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, 70+(sequencesList.size() + 4)*18);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
	   
		_loadCycleEditorPanel.repaint();
		// Records which drive component last built this panel.
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}
	
	//**********************************************************************************************************************
	// adds a simple sequence before the given sequence number (for context menu)
	public void addSequenceBefore(int _sequenceNumber){
		// The index must lie between 0 and size, or ArrayList throws. Later sequences keep their
		// own numbers and are renumbered only by a later rework.
		sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, 100));
		sequencesNumber.setActValue(sequencesList.size());
		// The sequence count and the axis recalculation are updated after every change to the
		// list.
		axis.calcLoadCycleAxis();
	}

	//**********************************************************************************************************************
	// adds a simple sequence after the given sequence number (for context menu)
	public void addSequenceAfter(int _sequenceNumber){
		sequencesList.add(_sequenceNumber+1, new Sequence(_sequenceNumber+1, 100));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}

	//***********************************************************************************************************************
	// deletes the sequence with the given sequence number (for context menu)
	public void deleteSequence(int _sequenceNumber){
		// The end data is read before removal because it is needed to reseed the new first
		// sequence.
		double[] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();
		sequencesList.remove(_sequenceNumber);
		// When the first sequence is deleted, its successor takes over its end state, while the
		// first two start values are reset to 0.
		if(_sequenceNumber == 0 && sequencesList.size() > 0){
			sequencesList.get(0).setSequenceStartData(0.0, 0.0, temp_SequenceEndData[2], temp_SequenceEndData[3], temp_SequenceEndData[4], temp_SequenceEndData[5]);
		}
		// The list is never left empty: deleting the last sequence puts back a single default
		// sequence.
		if(sequencesList.size()==0){
			sequencesList.add(new Sequence(0, 100));
		}
		sequencesNumber.setActValue(sequencesList.size());
		// The wizard counter is clamped so it cannot go below 0.
		wizardSequenceCounter--;
		if(wizardSequenceCounter < 0){
			wizardSequenceCounter = 0;
		}
		axis.calcLoadCycleAxis();
	}

	//**********************************************************************************************************************
	// function returns the ArrayList that holds all Parameters to be imported
	public ArrayList<Parameter> getLoadCycleParameterList(){
		return importLoadCycleParameterList;
	}
	//**********************************************************************************************************************
	// function to import a load cycle from table data
	public boolean importLoadCycle(String[][] _tableDataValuesArray){
		ArrayList<Sequence> temp_SequencesList = new ArrayList<Sequence>(0);
		// add all sequences
		for(int i = 0; i < _tableDataValuesArray.length-1; i++){
			temp_SequencesList.add(i, new Sequence(i, 1));
			if(!temp_SequencesList.get(i).importLoadCycle(_tableDataValuesArray[i], _tableDataValuesArray[i+1])){
				// On the first failed sequence the import stops and the current sequences list is
				// left unchanged.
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
}
