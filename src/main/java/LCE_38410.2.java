import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class LCE_38410 implements UnitChangerInterface
/*********************************************************************************************************************
 *	Load cycle editor for synchronous main drives.
 **********************************************************************************************************************/
{
	/**
	 * Its integer value, 0 for German and 1 for English, is used as the row index into every text
	 * array.
	 */
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);	// 0 or 1 is German or English
	private Parameter sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE,
			NO_USE_FOR_OPT);											// the number of sequences
	private Parameter machineCycleDuration = new Parameter("Maschinenzyklus", "Machine cycle", 0.0, 0.0,
			Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * At least one subcycle; the upper limit equals Integer.MAX_VALUE, so getActIntValue stays
	 * within int range.
	 */
	private Parameter machineSubCycleNumber = new Parameter("Anzahl Subzyklen", "Number of subcycles", 1.0, 1.0,
			2.147483647E09, "", SAVE, NO_USE_FOR_OPT);
	
	/**
	 * Taken from the first sequence whenever the panel is rebuilt.
	 */
	private Parameter loadCycle_s_start = new Parameter("Anfangsweg", "Start position", 0.0, -1.7976931348623157E308,
			Double.MAX_VALUE, "m", SAVE, NO_USE_FOR_OPT);				// _s_start of the load cycle. Is not visible in the dialog.
	private Parameter loadCycle_v_start = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0,
			-1.7976931348623157E308, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);	// _v_start of the load cycle. Is not visible in the dialog.
	
	private Project project;											// the project to which the drive belongs
	private Axis axis;													// the axis to which the drive belongs
	private DrvComp mainDrvComp;										// the main drive component for the computation of the load cycle
	private DrvComp drvComp;											// the drive component to which the load cycle belongs
	private LoadCycleEditorPanel loadCycleEditorPanel;					// the panel of the load cycle editor
	
	protected JButtonExtd checkButton;
	protected JButtonExtd viewButton;
	protected ImageIcon checkButtonImage = new ImageIcon();
	protected String[] checkButtonText = {"     Prüfen", "     Check"};
	protected String[] viewButtonText = {"     Darstellen", "     Display"};
	private final String[] MACH_CYCLE_DURATION_NAMES = {"Dauer Maschinenzyklus", "Duration machine cycle"};
	private final String[] MACH_SUB_CYCLE_NUMBER_NAMES = {"Anzahl Subzyklen Zylinder", "Number subcycles cylinder"};
	private JLabel machineCycleDurationLabel = new JLabel();
	private JLabel machineSubCycleNumberLabel = new JLabel();
	private UnitLabel machineCycleDurationUnitLabel = new UnitLabel(this, "s");
	private JTextFieldExtd machineCycleDurationValueField = new JTextFieldExtd();
	private JTextFieldExtd machineSubCycleNumberValueField = new JTextFieldExtd();	
	
	private final int[] ELEMENTS_WIDTH = {135, 57, 40};			// the widths of the elements of the load profile panel
	
	private JLabel loadCycleEditorHeadlineLabel = new JLabel();	// headline for the load cycle editor
	
	private JLabel[] sequenceParameterHeadlineLabels;			// headline labels above the parameter names of the load cycle profile table
	private JLabel[] sequenceParameterNamesLabels;				// labels for the parameter names in the headline of the load cycle profile table
	private JLabel[] sequenceParameterUnitsLabels;				// labels for the parameter units in the headline of the load cycle profile table
	private final String[][] SEQ_PAR_HEADLINES = {
			{"","","","","","","","","","Geschwindigkeit","","Beschleunigung","","","","Kommentar"},
			{"","","","","","","","","","Speed","","Acceleration","","","","","Comment"}};
	private final String[] SEQUENCE_PAR_UNITS = {"","","","","[s]","[mm]","","[s]","[mm]","[mm/s]","[mm/s]","[mm/s²]","[mm/s²]","[kg]","[kN]",""};
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH = {16,16,16,25,52,52,80,52,68,52,68,68,68,52,52,64};
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH;
	private int[] sequenceParameterNameLabelsWidth;				// Working copies of the label widths; the last column is
	private int[] sequenceParameterHeadlinesLabelsWidth;		// fitted to the width of the load cycle editor panel.
	
	private String[][] SEQUENCE_PROFIL_NAMES;					// the sequence profile names per language
	
	
	private ArrayList<Sequence> sequencesList;					// the ArrayList with the consecutive sequences of the load cycle
	
	private ValueFieldListener valueFieldEnterListener;			// the listener for pressed [Enter] in a value field
	private ButtonPressedListener buttonPressedListener;		// the action listener for button pressing
	
	private int wizardSequenceCounter;							// the sequence number which is marked as active in the wizard
	
	private JTextFieldExtd blinkingValueField;					// the value field in which one can see the wizard's progress
	
	protected boolean[] validFaults;							// fault flags; the first one selects the colour of the check button's LED
	
	/*****************************************************************************************************************
	 *	Initializes the GUI.
	 ****************************************************************************************************************/
	private void initGUI()
	{
		int temp_x_Position, temp_y_Position;
		int temp_loadCycleEditorPanelWidth;
		URL temp_URL;
		
		temp_x_Position = 6;
		temp_y_Position = 30;
		
		//_______________________________________________________________________________ check button
		
		temp_URL = this.getClass().getResource("redPoint.png");
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		checkButton = new JButtonExtd("", checkButtonImage);
		checkButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		checkButton.setHorizontalTextPosition(SwingConstants.LEFT);
		checkButton.setHorizontalAlignment(SwingConstants.LEFT);
		checkButton.addActionListener(buttonPressedListener);
		// The view button sits 18 px lower (16 px height plus a 2 px gap).
		checkButton.setBounds(temp_x_Position, temp_y_Position, 100, 16);
		
		//_______________________________________________________________________________ view button
			  
		temp_x_Position = 6;
		temp_y_Position = temp_y_Position + 16 + 2;
		
		viewButton = new JButtonExtd();
		viewButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		viewButton.setHorizontalAlignment(SwingConstants.LEFT);
		viewButton.addActionListener(buttonPressedListener);
		viewButton.setBounds(temp_x_Position, temp_y_Position, 100, 16);
				  
		// The machine cycle fields start at x = 151, to the right of the 100 px buttons.
		temp_x_Position = 151;
		temp_y_Position = 30;

		//_______________________________________________________________________________ machineCycleDurationLabel
		
		machineCycleDurationLabel.setFont(Settings.STANDARD_FONT);
		machineCycleDurationLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[0], 16);
		machineCycleDurationLabel.setOpaque(true);
		machineCycleDurationLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

		// Each element is followed by a 2 px gap; the widths come from ELEMENTS_WIDTH in order:
		// label, value field, unit.
		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + 2;  
		
		//_______________________________________________________________________________ machineCycleDurationValueField
		
		machineCycleDurationValueField.setFont(Settings.STANDARD_FONT);
		machineCycleDurationValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		machineCycleDurationValueField.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[1], 16);
		// The duration field can be edited only while no wizard is active; its background shows
		// whether it is enabled.
		machineCycleDurationValueField.setEnabled(Settings.getWizardNotActive());
		
		if (machineCycleDurationValueField.isEnabled())
		{
			machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		}
		else
		{
			machineCycleDurationValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}
			
		machineCycleDurationValueField.addActionListener(valueFieldEnterListener);
		machineCycleDurationValueField.addFocusListener(valueFieldEnterListener);

		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[1] + 2;  
		
		//_______________________________________________________________________________ machineCycleDurationUnitLabel
		
		machineCycleDurationUnitLabel.setFont(Settings.STANDARD_FONT);
		machineCycleDurationUnitLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[2], 16);
		machineCycleDurationUnitLabel.setOpaque(true);
		machineCycleDurationUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					  
		temp_x_Position = 151;
		temp_y_Position = temp_y_Position + 16 + 2;
		
		//_______________________________________________________________________________ machineSubCycleNumberLabel
		
		machineSubCycleNumberLabel.setFont(Settings.STANDARD_FONT);
		machineSubCycleNumberLabel.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[0], 16);
		machineSubCycleNumberLabel.setOpaque(true);
		machineSubCycleNumberLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[0] + 2;  

		//________________________________________________________________________________ machineSubCycleNumberValueField
		
		machineSubCycleNumberValueField.setFont(Settings.STANDARD_FONT);
		machineSubCycleNumberValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		machineSubCycleNumberValueField.setBounds(temp_x_Position, temp_y_Position, ELEMENTS_WIDTH[1], 16);
		// While the wizard is active, this field is enabled only when it is the field the wizard
		// is currently blinking.
		if (Settings.getWizardNotActive() || (!Settings.getWizardNotActive() && machineSubCycleNumberValueField == blinkingValueField))
		{
			machineSubCycleNumberValueField.setEnabled(true);
		}
		else
		{
			machineSubCycleNumberValueField.setEnabled(false);
		}
		machineSubCycleNumberValueField.addActionListener(valueFieldEnterListener);
		machineSubCycleNumberValueField.addFocusListener(valueFieldEnterListener);

		temp_x_Position = temp_x_Position + ELEMENTS_WIDTH[1] + 2;
		
		//_______________________________________________________________________________ create sequence elements
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		
		sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH.length];
		// The last element is left out on purpose; it is computed from the panel width below.
		for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length-1; i++)
		{
		  sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH[i];
		}
		
		sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH.length];
		for (int i = 0; i < sequenceParameterNameLabelsWidth.length-1; i++)
		{
			sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH[i];
		}
		
		temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();		
		// The panel width minus every column but the last, each with its 2 px gap, is the space
		// left for the last column. For example, on a 900 px panel the first 15 name widths add up
		// to 737, plus 30 for gaps, which leaves 133.
		for (int i = 0; i < sequenceParameterNameLabelsWidth.length-1; i++) temp_loadCycleEditorPanelWidth -= sequenceParameterNameLabelsWidth[i] + 2;

		// The last column takes the leftover space minus a 12 px margin (133 - 12 = 121 in the
		// example), but never less than its configured width.
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1] = Math.max(
			sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1], temp_loadCycleEditorPanelWidth-12);
		// The name and unit labels of the last column get the same width as its headline, so all
		// three rows stay aligned.
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length-1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length-1];
			
		// set position for first sequence element
		temp_x_Position = 6;
		// The table header starts at y = 70, below the two 16 px field rows at 30 and 48.
		temp_y_Position = 70;
			
		for (int i=0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			//________________________________________________________________________________________ sequenceParameterHeadlineLabel
			  
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
		    sequenceParameterHeadlineLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterHeadlinesLabelsWidth[i], 16);
		    sequenceParameterHeadlineLabels[i].setOpaque(true);
		    sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			
		    temp_y_Position += 16;
		      
			//________________________________________________________________________________________ sequenceParameterNamesLabel
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], 16);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);

			temp_y_Position += 16;
		      
			//_______________________________________________________________________________________ sequenceParameterUnitsLabels
			
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setBounds(temp_x_Position, temp_y_Position, sequenceParameterNameLabelsWidth[i], 16);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);

			// position for next sequence element
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				temp_x_Position = temp_x_Position + sequenceParameterNameLabelsWidth[i] + 2;
			}
			// Each column stacks headline, name and unit rows 16 px apart, so y goes back up by 32
			// before the next column starts.
			temp_y_Position -= 32;
		}
	}	
	
	/*****************************************************************************************************************
	 *	Initializes the language specific GUI texts.
	 ****************************************************************************************************************/
	private void initGUIText()
	{
		loadCycleEditorHeadlineLabel.setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()] + " " + drvComp.getDrvCompGroupName());
		checkButton.setText(checkButtonText[language.getActIntValue()]);
		viewButton.setText(viewButtonText[language.getActIntValue()]);
		machineCycleDurationLabel.setText(" " + MACH_CYCLE_DURATION_NAMES[language.getActIntValue()]);
		machineSubCycleNumberLabel.setText(" " + MACH_SUB_CYCLE_NUMBER_NAMES[language.getActIntValue()]);
		
		for (int i=0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}	
		
		// Value fields are filled last because their number format depends on the language.
		setValueFields();
	}
	
	/*****************************************************************************************************************
	 *	Sets all the values of the value fields of the upper part of the load profile with information
	 *	from the main drive.
	 ****************************************************************************************************************/
	public void setValueFields()
	{
		// The duration is stored in seconds and divided by the active unit divisor, so it is shown
		// in the unit chosen in the unit label.
		machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle()/machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), 3));
		// The sub cycle number is an integer but is formatted like the other values, with 3
		// decimals.
		machineSubCycleNumberValueField.setText(Settings.formatDouble(machineSubCycleNumber.getActIntValue(), language.getActIntValue(), 3));
	}
	
	/*****************************************************************************************************************
	 *	Displays a new or changed load cycle editor panel and allocates the sequences to the new GUI.
	 *	@param _loadCycleEditorPanel The panel of the load cycle editor. This panel has to be new or reset.
	 ****************************************************************************************************************/
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel)
	{
		int temp_y;
		Dimension temp_Dimension;
		URL temp_URL;
		Sequence temp_Sequence;
		
		// Set this panel on the actual loadCycleEditorPanel.
		loadCycleEditorPanel = _loadCycleEditorPanel;
		
		// Everything on the panel is removed first, so each call rebuilds the whole editor and
		// nothing from the previous layout stays behind.
		loadCycleEditorPanel.removeAll();
		
		// Headline of the load cycle editor
		loadCycleEditorHeadlineLabel.setFont(Settings.HEADLINE_FONT);
		// The 2000 px width lets the headline bar cover the panel even when the panel is wider
		// than the table.
		loadCycleEditorHeadlineLabel.setBounds(0, 0, 2000, 16);
		loadCycleEditorHeadlineLabel.setBackground(Settings.HEADLINE_BACKGROUND_COLOR);
		loadCycleEditorHeadlineLabel.setForeground(Settings.HEADLINE_TEXT_COLOR);
		loadCycleEditorHeadlineLabel.setOpaque(true);
		
		loadCycleEditorPanel.add(loadCycleEditorHeadlineLabel);
		
		// initGUI must run before initGUIText, because it creates the buttons and the sequence
		// labels whose text initGUIText then sets.
		initGUI();
		initGUIText();
		
		//____________________________________________________________ Set the correct status of the error
		//	LED of the check button.
		if (validFaults[0])
		{
			temp_URL = this.getClass().getResource("greenPoint.png");
		}
		else
		{
			temp_URL = this.getClass().getResource("redPoint.png");
		}
		// This runs after initGUI because initGUI always loads the red image. The LED turns green
		// here only when validFaults[0] is set.
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		//____________________________________________________________ add elements to the panel
		loadCycleEditorPanel.add(checkButton);
		loadCycleEditorPanel.add(viewButton);
		loadCycleEditorPanel.add(machineCycleDurationLabel);
		loadCycleEditorPanel.add(machineCycleDurationValueField);
		loadCycleEditorPanel.add(machineCycleDurationUnitLabel);
		loadCycleEditorPanel.add(machineSubCycleNumberLabel);
		loadCycleEditorPanel.add(machineSubCycleNumberValueField);
		
		for (int i=0; i < SEQ_PAR_NAMES[0].length; i++)
  		{
			loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);		
			loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
			loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
  		}
		
		// load the sequences and the loadCycle_s_start and loadCycle_v_start
		temp_y = 54; // y offset of the first sequence below the table header
		
		for (int i=0; i < sequencesList.size(); i++)
		{
			temp_Sequence = sequencesList.get(i);
			if (i == 0)
			{
				// Index 3 and index 5 of the first sequence's data become the start position and
				// start speed of the load cycle.
				loadCycle_s_start.setActValue(temp_Sequence.getSequenceData()[3]);
				loadCycle_v_start.setActValue(temp_Sequence.getSequenceData()[5]);
			}
			
			temp_Sequence.reworkSequenceGUI();			
			// Sequences start at y = 70 + 54 = 124. That is below the three 16 px header rows,
			// which begin at 70.
			temp_Sequence.setBounds(6, 70 + temp_y, temp_Sequence.getWidth(), temp_Sequence.getHeight());
			temp_y = temp_y + temp_Sequence.getHeight() + 2;
			
			loadCycleEditorPanel.add(sequencesList.get(i));			
		}
		
		// adopt the preferredSize of the loadCycleEditorPanel 
		temp_Dimension = new Dimension(0, 0);
		// Each row takes 16 px plus a 2 px gap, and 4 extra rows cover the header. For example, 5
		// sequences give 70 + 9 * 18 = 232 px.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, 70 + (4+sequencesList.size())*18);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
		
		_loadCycleEditorPanel.repaint();
		
		// The panel records which drive component last built it.
		loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}
	
	/*****************************************************************************************************************
	 *	Sets the value of durationMachineCycle.
	 *<BR>
	 *	@param _durationMachineCycle The new time of a machine cycle in seconds.
	 ****************************************************************************************************************/
	public void setDurationMachineCycle(double _durationMachineCycle)
	{
		this.machineCycleDuration.setActValue(_durationMachineCycle);
	}
	
	/*****************************************************************************************************************
	 *	Adds a new empty sequence before another.
	 ****************************************************************************************************************/
	public void addSequenceBefore(int _sequenceNumber)
	{
	    // The new sequence takes the index of the given one, which moves one place down.
	    sequencesList.add(_sequenceNumber, new Sequence(0, _sequenceNumber, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

	    // sequencesNumber always mirrors the list size before the axis load cycle is recalculated.
	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	}
	
	/*****************************************************************************************************************
	 *	Adds a new empty sequence after another.
	 ****************************************************************************************************************/
	public void addSequenceAfter(int _sequenceNumber)
	{
	    // Inserting at _sequenceNumber + 1 places the new sequence directly after the given one.
	    sequencesList.add(_sequenceNumber+1, new Sequence(0, _sequenceNumber+1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	}
	
	/*****************************************************************************************************************
	 *	Deletes a sequence.
	 ****************************************************************************************************************/
	public void deleteSequence(int _sequenceNumber)
	{
	    // The data is read before removal so that the removed sequence's end values can start the
	    // new first sequence.
	    double[] temp_SequenceData = sequencesList.get(_sequenceNumber).getSequenceData();
	    sequencesList.remove(_sequenceNumber);
	    // The size is checked after removal. When the first sequence goes and more than one
	    // remains, the new first sequence starts at time zero. It takes its start position and
	    // speed from the removed sequence's end values (4 to 3, 6 to 5).
	    if (_sequenceNumber == 0 && sequencesList.size() > 1)
	    {
	      temp_SequenceData[0] = 0.0;
	      temp_SequenceData[1] = 0.0;
	      temp_SequenceData[3] = temp_SequenceData[4];
	      temp_SequenceData[5] = temp_SequenceData[6];

	      sequencesList.get(0).setSequenceInitData(temp_SequenceData);
	    }
	    else if (sequencesList.size() == 1)
	    {
	      sequencesList.add(new Sequence(0, 0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
	    }

	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	    // The wizard marker moves back one place and never goes below 0.
	    wizardSequenceCounter--;
	    // A delete can push the counter below zero when the first sequence is active.
	    if (wizardSequenceCounter < 0) {
	      wizardSequenceCounter = 0;
	    }
	}
	
	/*****************************************************************************************************************
	 *	Replaces a sequence by one new sequence for each following motion of positive duration in _motionData.
	 *	If there is no such motion, the original sequence is kept.
	 ****************************************************************************************************************/
	public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, double _sequence_AddMass, double _sequence_AddForce)
	{
	 	
		// This starts at -1 so that the first sequence added lands exactly at _sequenceNumber. If
		// it is still -1 at the end, nothing was added.
		int temp_motionNumber = -1;							// offset of the last added sequence
		double temp_StartTime = 0.0;							// the start time of the current motion
		Sequence temp_sequence;								// for reinstallation
		ArrayList<double[]> temp_MotionDataList;

	    // With null motion data the list is left untouched, but the count and the axis load cycle
	    // are still updated.
	    if (_motionData != null)
	    {
	    	// save sequence to be splitted
		    temp_sequence = sequencesList.get(_sequenceNumber);
		    
		    // The sequence is removed before the new ones are inserted at its index; it is kept in
		    // temp_sequence to be put back if no new sequence is made.
		    sequencesList.remove(_sequenceNumber);
		    
			// keep out motions with zero length
		    temp_MotionDataList = new ArrayList<double[]>(0);			// ArrayList with motions only with positive length
		    
		    for (int i=0; i < _motionData.length; i++)
	    	{
		    	// The first motion is always kept, even with zero duration, because it supplies
		    	// the start values of the first new sequence.
		    	if (i == 0)
		    	{
		    		temp_MotionDataList.add(_motionData[0]);
		    	}
		    	else
		    	{
			    	// Index 0 of a motion holds its duration; motions of zero or negative duration
			    	// are dropped.
			    	if (_motionData[i][0] > 0.0)
			    	{
			    		temp_MotionDataList.add(_motionData[i]);
			    	}		    	
		    	}
	    	}
		    
		    // one new sequence for each following motion
		    for (int i = 1; i < temp_MotionDataList.size(); i++)
		    {
		      temp_motionNumber++;
		      // The start time is the sum of the earlier durations. For example, with durations
		      // 0.0, 0.5 and 0.25, the two sequences start at 0.0 and 0.5.
		      temp_StartTime += (temp_MotionDataList.get(i-1))[0];

		      // Index 4 is scaled by 1000 to match the [mm] columns. The position change is the
		      // difference between the two motions, for example (0.12 - 0.02) * 1000 = 100.
		      sequencesList.add(_sequenceNumber + temp_motionNumber, new Sequence(0, _sequenceNumber + temp_motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
		      		temp_StartTime, (temp_MotionDataList.get(i))[0], temp_MotionDataList.get(i-1)[4]*1000.0, 
		      		(temp_MotionDataList.get(i)[4]-temp_MotionDataList.get(i-1)[4])*1000.0, (temp_MotionDataList.get(i-1))[3], 
		      		(temp_MotionDataList.get(i))[3], temp_MotionDataList.get(i-1)[2], 
		      		(temp_MotionDataList.get(i))[2], _sequence_AddMass, _sequence_AddForce));
		      sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
		    }
		    
		    // If fewer than two motions were kept, the original sequence goes back to its old
		    // place.
		    if (temp_motionNumber == -1)
		    {
		    	sequencesList.add(_sequenceNumber, temp_sequence);
		    }		    
	    }
	    
	    sequencesNumber.setActValue(sequencesList.size());
	    axis.calcLoadCycleAxis();
	}
	
	
}
